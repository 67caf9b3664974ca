/*
 * Stands for a one-element lexer-class list holding a single QName child n; it defines no
 * synthesized attributes of its own (initProductionAttributeDefinitions is empty) and instead
 * forwards. evalForward builds a lexerClassListMain node from the already-decorated n and a fresh
 * lexerClassListNull, then marks that node as this one's forward. child_n holds whatever object
 * the caller passed, possibly unevaluated, and getChild_n replaces it with the demanded QName the
 * first time it is read. The Prodleton reifies the one child from an AST as a QName, and the
 * Factory takes it from children[0].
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClassListOne extends NLexerClassList {
	/**
	 * This is the index of child n, used by the switches below and by childDecorated(0) and
	 * childUndecoratedLazy(0).
	 */
	public static final int i_n = 0;
	public static final String[] childNames = new String[]{"n"};
	public static final String[] childTypes = new String[]{"silver:compiler:definition:core:QName"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassListOne;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row, for child n; the static block below sizes it to QName's
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLexerClassList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single entry belongs to child n.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The field may hold an unevaluated value until getChild_n demands it; getChildLazy and
	 * updateOriginInfo read it without forcing it.
	 */
	private Object child_n;

	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];

	}

	public PlexerClassListOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n) {
		super(origin, isUniqueInvocation);
		child_n = n;
	}
	public PlexerClassListOne(final NOriginInfo origin, final Object n) {
		this(origin, false, n);
	}
	public PlexerClassListOne(final boolean isUniqueInvocation, final Object n) {
		this(null, isUniqueInvocation, n);
	}
	public PlexerClassListOne(final Object n) {
		this(null, n);
	}

	/**
	 * Util.demand forces the stored value, and the result is written back, so later calls and
	 * getChildLazy see the evaluated QName.
	 */
	public final NQName getChild_n() {
		final NQName undecorated = (NQName)common.Util.demand(child_n);
		child_n = undecorated;
		return undecorated;
	}
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_n();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		// This returns the raw field without forcing it, so the result may still be unevaluated.
		case 0: return child_n;
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		// The decoration site for n reads child 0 of the forwarded tree, which is the decorated n
		// that evalForward passes into the lexerClassListMain node.
		case 0: return new Lazy() {
				public final Object eval(final DecoratedNode context) { return context.forward().childDecorated(0); }
			};
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 1; }
	/** Synthesized attribute access. Do NOT use unless you know what you're doing! */
	public Lazy getSynthesized(final int index)                    { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key)                                             { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key)                                             { return childInheritedAttributes[key]; }
	
	/**
	 * The child is passed lazily through childUndecoratedLazy(0), so undecorating does not force
	 * it; the two-argument constructor resets isUniqueInvocation to false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {return new PlexerClassListOne(origin, 
		context.childUndecoratedLazy(0));}

	public boolean hasForward() { return true; }
	/**
	 * Each new node gets a construction origin derived from this node. The Thunk defers
	 * context.childDecorated(0) until the lexerClassListMain node demands its first child, and
	 * DecorationSiteWrapper hands over the n already decorated here rather than an undecorated
	 * copy. duplicateForForwarding then tags the result with this node and the source location
	 * string.
	 */
	public Node evalForward(final DecoratedNode context)      {
		return ((Node)(new PlexerClassListMain(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval(){
					return new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).
							makeNewConstructionOrigin(true), context.childDecorated(0));
				}
			}) ,
			new PlexerClassListNull(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)))).duplicateForForwarding(context.getNode(),
		"TerminalDcl.sv:156:14");
	}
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
	
	

	public String getName() { return "silver:compiler:modification:copper:lexerClassListOne"; }

	@Override
	public NLexerClassList duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		
		// Unlike updateOriginInfo, this copy is deep: the child is demanded and duplicated with no
		// redex and the same notes.
		return new PlexerClassListOne(oi, isUnique, getChild_n().duplicate(null, notes));
	}
	
	@Override
	public NLexerClassList updateOriginInfo(final NOriginInfo oi) {
		// The stored child_n is reused as it is, unforced, so the old and new nodes share the same
		// child object.
		return new PlexerClassListOne(oi, isUnique, child_n);
	}
	
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"); }
	/**
	 * The method is empty; this production assigns no synthesized attributes itself, so every slot
	 * of synthesizedAttributes stays null.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PlexerClassListOne> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassListOne> {
		@Override
		public PlexerClassListOne reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassList");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:modification:copper:lexerClassListOne" + " AST.");
			
			// Check arity
			if(childASTs.length != 1)
				throw new SilverError("Production " + "silver:compiler:modification:copper:lexerClassListOne" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			
			// Check annotations
			final String[] expectedAnnotationNames = new String[]{  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + "silver:compiler:modification:copper:lexerClassListOne" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			// Do the rest
			Object n = null;
			// Any SilverException raised while reifying the child is rethrown as a
			// ChildReifyTraceException that names this production, child "n", a child count of 1
			// and index 0.
			try {
				n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassListOne", "n", 1, 0, e);
			}
			return new PlexerClassListOne(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), n);
		}
		
		/**
		 * The first child is taken without a length check, so an empty children array throws
		 * ArrayIndexOutOfBoundsException; annos is ignored.
		 */
		@Override
		public PlexerClassListOne constructDirect(final Object[] children, final Object[] annos) { int counter = 0; final Object n = children[counter]; counter++; counter = 0; return new PlexerClassListOne(n); }
		
		public String getName() { return "silver:compiler:modification:copper:lexerClassListOne"; }
		public RTTIManager.Nonterminalton<NLexerClassList> getNonterminalton() { return NLexerClassList.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:modification:copper:LexerClassList ::= silver:compiler:definition:core:QName)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		
	
	}
	@Override
	public RTTIManager.Prodleton<PlexerClassListOne> getProdleton() { return prodleton; }
	public static final NodeFactory<NLexerClassList> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NLexerClassList> {
		public Factory() {}
		public final NLexerClassList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is stored unforced, and annotations are ignored.
			return new PlexerClassListOne(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		
		public final AppTypeRep getType() {
			// The type is a one-argument function from QName to LexerClassList.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassList"));
		}
		
		public final String toString() { return "silver:compiler:modification:copper:lexerClassListOne"; }
	}
	
}
