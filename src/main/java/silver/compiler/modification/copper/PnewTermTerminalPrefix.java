/*
 * Represents a terminal-prefix node that is built from one regular-expression child and is defined
 * almost entirely by forwarding. When the node is decorated, evalForward builds a
 * PnewTermModifiersTerminalPrefix that holds the decorated child and an empty modifier list
 * (PterminalModifiersNone). The child is held lazily in child_r, and getChild_r forces it once and
 * caches the result. The static attribute tables belong to the class, not to one instance;
 * initProductionAttributeDefinitions fills only the unparse slot, which copies the child's
 * unparse. Prodleton, Factory, duplicate and updateOriginInfo each build new instances with fresh
 * or updated origin information.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.concrete_syntax.NRegExpr;
import silver.compiler.definition.concrete_syntax.PterminalModifiersNone;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PnewTermTerminalPrefix extends NTerminalPrefix {

	// Full constructor
	public PnewTermTerminalPrefix(final NOriginInfo origin, final boolean isUnique, final Object c_r) {
		// The child is stored exactly as passed, which may be an unevaluated thunk; only
		// getChild_r forces it.
		super(origin, isUnique);
		this.child_r = c_r;
	}
	
	// Constructor without uniqueness flag
	public PnewTermTerminalPrefix(final NOriginInfo origin, final Object c_r) {
		this(origin, false, c_r);
	}
	
	// Constructor without origin
	public PnewTermTerminalPrefix(final boolean isUnique, final Object c_r) {
		this(null, isUnique, c_r);
	}
	
	// Constructor without origin or uniqueness flag
	public PnewTermTerminalPrefix(final Object c_r) {
		this(null, c_r);
	}

	// Number of local attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_newTermTerminalPrefix;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	
	
	
	
	/**
	 * Index of the only child, r. The switch statements, childNames, childTypes and attribute
	 * lookups all use slot 0 for it.
	 */
	public static final int i_r = 0;
	public static final String[] childNames = new String[] {"r"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:concrete_syntax:RegExpr"};
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalPrefix.num_syn_attrs];
	/**
	 * One slot per child; the static block fills slot 0 with an array sized to the inherited
	 * attributes of RegExpr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites= new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes= new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalPrefix.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Child access
	public final NRegExpr getChild_r() {
		// The demanded value is written back into child_r, so later calls return the stored node
		// without demanding again.
		final NRegExpr result = (NRegExpr) Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}
	/**
	 * Holds either the raw constructor argument or, after getChild_r has run, the NRegExpr it
	 * produced.
	 */
	private Object child_r;
	
	static {
		childInheritedAttributes[0] = new Lazy[NRegExpr.num_inh_attrs];
	}

	@Override
	public final PnewTermTerminalPrefix updateAnnos(Object[] annotations) {
		// The production has no annotations, so only null or an empty array is accepted. The copy
		// is built through the two-argument constructor, which drops uniqueness and leaves child_r
		// unforced.
		assert(!isUnique);
		if(annotations == null) {
			return this;
		}
		assert(annotations.length == 0);	
		return new PnewTermTerminalPrefix(origin, this.child_r);
	}
	
	
	// Children attribute support
	@Override
	public String getNameOfChild(final int i) {
		// Only index 0 (i_r) is recognised; any other index falls through to null here, and to
		// false or null in the accessors below.
		switch(i) {
			case PnewTermTerminalPrefix.i_r: return "r";
		}
		return null;
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case PnewTermTerminalPrefix.i_r: return true;
		}
		return false;
	}
	
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case PnewTermTerminalPrefix.i_r: return this.getChild_r();
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case PnewTermTerminalPrefix.i_r: return this.child_r;
		}
		return null;
	}
	
	
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			// The child's decoration site is child 0 of the forward. Evaluating it forces
			// context.forward() and returns the child as decorated inside the forwarded
			// PnewTermModifiersTerminalPrefix.
			case PnewTermTerminalPrefix.i_r: return new Lazy() { public Object eval(final DecoratedNode context) { return context.forward().childDecorated(0); } };
		}
		return null;
	}
	
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	// Synthesized attribute support
	
	
	
	
	@Override
	public Lazy getSynthesized(final int i) {
		// The index is not range-checked, so a value outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException. A slot that initProductionAttributeDefinitions did not
		// fill returns null.
		return synthesizedAttributes[i];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	// Undecorated Support
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node is rebuilt from the child's undecorated form, obtained lazily through
		// childUndecoratedLazy(0). The origin is kept, but the copy is created non-unique.
		return new PnewTermTerminalPrefix(this.origin, context.childUndecoratedLazy(0));
	}
	
	// Forwarding Support
	

	
	@Override
	public boolean hasForward() {
		// Returning true tells callers that evalForward supplies this node's forward.
		return true;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Three nodes are built, each with its own fresh construction origin taken from the
		// current node: the forward itself (created unique), a thunk for its child, and
		// PterminalModifiersNone. The thunk delays wrapping context.childDecorated(0) in a
		// DecorationSiteWrapper until the forward's child is demanded. duplicateForForwarding then
		// ties the result to this node and tags it with the source position string.
		return ((Node) new PnewTermModifiersTerminalPrefix( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new NRegExpr.DecorationSiteWrapper( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); } }), new PterminalModifiersNone( new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))).duplicateForForwarding(context.getNode(), "Prefix.sv:64:14" );
	}
	
	
	
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	// Local attribute support
	
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	// Copy / Parsing Support
	
	@Override
	public String getName() {
		return "silver:compiler:modification:copper:newTermTerminalPrefix";
	}
	
	@Override
	public NTerminalPrefix duplicate(final Node redex, final ConsCell nt) {
		final NOriginInfo oi;
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records only this node.
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, nt, true, nt, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo( this, true, nt, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forces the child and deep-duplicates it with a null redex, so only the top node records
		// the redex.
		return new PnewTermTerminalPrefix(oi, this.isUnique, this.getChild_r().duplicate(null, nt));
	}
	

	@Override
	public NTerminalPrefix updateOriginInfo(NOriginInfo oi) {
		// Unlike duplicate, this leaves child_r unforced and keeps the current uniqueness flag.
		return new PnewTermTerminalPrefix(oi, this.isUnique, this.child_r);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
	}
	
// Reified AST Support
	public static final class Prodleton extends RTTIManager.Prodleton<PnewTermTerminalPrefix> {
		@Override
		public PnewTermTerminalPrefix reify(final NAST origAST, final ConsCell originRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Three checks run in order: the result type must unify with TerminalPrefix, there
			// must be exactly one child AST, and there must be no annotations. Each failure throws
			// a SilverError that names the production.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:newTermTerminalPrefix AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:newTermTerminalPrefix expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:newTermTerminalPrefix expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_r = null;
			try {
				// The single child is reified as a RegExpr. Any SilverException it raises is
				// rethrown as a ChildReifyTraceException that names this production and child "r".
				c_r = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:newTermTerminalPrefix", "r", 1, 0, e);
			}
			return new PnewTermTerminalPrefix(new PoriginOriginInfo( origAST, Boolean.valueOf(true), originRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_r);
		}

		@Override
		public PnewTermTerminalPrefix constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the one child from position 0 and ignores annotations. The result has a null
			// origin and is not unique.
			int counter = 0;		final Object c_r = children[counter]; ++counter;
			counter = 0;
			return new PnewTermTerminalPrefix(c_r);
		}

		public String getName() {
			return "silver:compiler:modification:copper:newTermTerminalPrefix";
		}

		public RTTIManager.Nonterminalton<NTerminalPrefix> getNonterminalton() {
			return NTerminalPrefix.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:TerminalPrefix ::= silver:compiler:definition:concrete_syntax:RegExpr)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PnewTermTerminalPrefix.occurs_inh;
		}

		public String[] getChildNames() {
			return PnewTermTerminalPrefix.childNames;
		}

		public String[] getChildTypes() {
			return PnewTermTerminalPrefix.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PnewTermTerminalPrefix.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PnewTermTerminalPrefix> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PnewTermTerminalPrefix> prodleton = new Prodleton();
	
	// Factory for constructing this production from its children
	public static final NodeFactory<NTerminalPrefix> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTerminalPrefix> {
		@Override
		public final NTerminalPrefix invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes children[0] through unforced, sets a construction origin from originCtx, and
			// marks the node non-unique.
			return new PnewTermTerminalPrefix(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			TypeRep typeRep;
			// Apply the function type to each child type
			{
				// A one-parameter function type is applied first to RegExpr and then to
				// TerminalPrefix, which matches the "TerminalPrefix ::= RegExpr" string returned
				// by getTypeUnparse.
				typeRep = new FunctionTypeRep(1, new String[] {});
				
				typeRep = new AppTypeRep(typeRep, new BaseTypeRep("silver:compiler:definition:concrete_syntax:RegExpr"));
			}
			return new AppTypeRep(typeRep, new BaseTypeRep("silver:compiler:modification:copper:TerminalPrefix"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:newTermTerminalPrefix";
		}
	}

	static void initProductionAttributeDefinitions() {
		// The unparse of this node is the unparse of its decorated child r, passed through
		// unchanged. getSourceLocation reports the span in Prefix.sv where this equation is
		// defined.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefix] = new Lazy() { @Override public final Object eval(final DecoratedNode context) { {
final OriginContext originCtx = context.originCtx;
{ return context.childDecorated(i_r).synthesized(silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr);
} } } public final NLocation getSourceLocation() { return new Ploc(new StringCatter( "../grammars/silver/compiler/modification/copper/Prefix.sv"), 63, 2, 63, 26, 2450, 2474); } };
	}
	

}
