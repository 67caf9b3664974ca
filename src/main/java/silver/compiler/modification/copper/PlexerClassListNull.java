/*
 * Stands for the empty lexer-class list: a node with no children and no forward, whose one defined
 * synthesized attribute, unparse, yields the empty string. The static attribute tables are shared
 * by every instance and are sized from Init counts. initProductionAttributeDefinitions fills the
 * unparse slot; until it runs, getSynthesized returns null for that index. The Prodleton rebuilds
 * the node from a reflected AST after checking its type, that it has zero children and that it has
 * no annotations, while the Factory builds it from an origin context. duplicate and
 * updateOriginInfo return fresh nodes that differ only in origin info, because there is no child
 * to copy.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClassListNull extends NLexerClassList {
	/**
	 * Both arrays are empty, matching getNumberOfChildren returning 0 and the arity check in
	 * reify.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	/**
	 * This count sizes every local table below, so any key passed to getLocal, getLocalDecSite,
	 * isLocalDecorable or getNameOfLocalAttr must lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassListNull;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The array is indexed by synthesized-attribute index and shared across instances; any slot
	 * that initProductionAttributeDefinitions does not assign stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The array has no rows because there are no children, so getChildInheritedAttributes with any
	 * key throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * The array is sized to the nonterminal's inherited-attribute count even though hasForward is
	 * false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLexerClassList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	/**
	 * This is the only constructor that calls super; the other three delegate here, defaulting
	 * origin to null and isUniqueInvocation to false.
	 */
	public PlexerClassListNull(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PlexerClassListNull(final NOriginInfo origin) {
		this(origin, false);
	}
	public PlexerClassListNull(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PlexerClassListNull() {
		this(null);
	}

	/**
	 * Only the default branch exists in this and the next three switches, so every index reports
	 * not decorable and yields a null child, lazy child or decoration site.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 0; }
	/** Synthesized attribute access. Do NOT use unless you know what you're doing! */
	public Lazy getSynthesized(final int index)                    { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key)                                             { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key)                                             { return childInheritedAttributes[key]; }
	
	/**
	 * There are no children to undecorate, so the node itself is returned.
	 */
	public Node evalUndecorate(final DecoratedNode context) {return this;}

	public boolean hasForward() { return false; }
	/**
	 * Callers must check hasForward first; because it returns false, reaching this method is an
	 * internal error.
	 */
	public Node evalForward(final DecoratedNode context)      { throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassListNull erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes()                    { return forwardInheritedAttributes;	}
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	/** Local attribute access. Do NOT use unless you know what you're doing! */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	/** Local decoration site access. Do NOT use unless you know what you're doing! */
	public Lazy getLocalDecSite(final int key)                   {	return localDecSites[key]; }
	public final int getNumberOfLocalAttrs()        { return num_local_attrs;						}
	public final String getNameOfLocalAttr(final int index)  { return occurs_local[index]; }
	
	

	public String getName() { return "silver:compiler:modification:copper:lexerClassListNull"; }

	/**
	 * The new origin records this node as its origin, and also the redex and notes when a redex is
	 * given; the uniqueness flag carries over unchanged.
	 */
	@Override
	public NLexerClassList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		
		return new PlexerClassListNull(oi, isUnique);
	}
	
	/**
	 * This builds a new node rather than mutating this one, so the receiver keeps its old origin
	 * info.
	 */
	@Override
	public NLexerClassList updateOriginInfo(final NOriginInfo oi) {
		return new PlexerClassListNull(oi, isUnique);
	}
	
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"); }
	static void initProductionAttributeDefinitions() {
		// The unparse attribute of an empty list is always the empty StringCatter, whatever the
		// context; getSourceLocation reports where this definition sits in the grammar source.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassList] = new Lazy() {
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/TerminalDcl.sv"), 185, 15, 185, 17, 5910, 5912);
				}
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new StringCatter("");
				}
			};
	}
	public static final RTTIManager.Prodleton<PlexerClassListNull> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassListNull> {
		@Override
		public PlexerClassListNull reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation names and ASTs are parallel arrays; only the names are checked below,
			// since this production takes none.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
			// Unification lets a resultType that is a type variable accept LexerClassList, while a
			// mismatched concrete type raises a SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:modification:copper:lexerClassListNull" + " AST.");
			
			// Check arity
			if(childASTs.length != 0)
				throw new SilverError("Production " + "silver:compiler:modification:copper:lexerClassListNull" + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			
			// Check annotations
			final String[] expectedAnnotationNames = new String[]{  };
			// The comparison is element by element against an empty array, so any annotation name
			// at all, e.g. {"x"}, is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + "silver:compiler:modification:copper:lexerClassListNull" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			// Do the rest
			return new PlexerClassListNull(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		
		/**
		 * Both the children and annos arrays are ignored; the counter is set but never read.
		 */
		@Override
		public PlexerClassListNull constructDirect(final Object[] children, final Object[] annos) { int counter = 0; counter = 0; return new PlexerClassListNull(); }
		
		public String getName() { return "silver:compiler:modification:copper:lexerClassListNull"; }
		public RTTIManager.Nonterminalton<NLexerClassList> getNonterminalton() { return NLexerClassList.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:LexerClassList ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
	
	}
	@Override
	public RTTIManager.Prodleton<PlexerClassListNull> getProdleton() { return prodleton; }
	public static final NodeFactory<NLexerClassList> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NLexerClassList> {
		public Factory() {}
		public final NLexerClassList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The children and annotations arrays are ignored; the origin is a fresh construction
			// origin from originCtx, and the node is never marked as a unique invocation.
			return new PlexerClassListNull(originCtx.makeNewConstructionOrigin(true), false);
		}
		
		public final AppTypeRep getType() {
			// The type is a zero-argument function returning LexerClassList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{ }), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"));
		}
		
		public final String toString() { return "silver:compiler:modification:copper:lexerClassListNull"; }
	}
	
}
