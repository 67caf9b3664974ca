/*
 * Builds the checkNonterminal production of the TypeCheck nonterminal from three children: an Env,
 * a Boolean and a Type. The constructors store each child unevaluated, and its typed getter forces
 * it once and writes the result back. Static tables indexed by the i_ constants describe children,
 * locals and attributes to the runtime; only the Type child is decorable and takes inherited
 * attributes. Nodes come from the constructors, from Factory.invoke, from
 * Prodleton.constructDirect, or from Prodleton.reify, which checks an AST's type, child count and
 * annotations before reifying each child.
 */
package silver.compiler.analysis.typechecking.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Checks that the type l is a nonterminal type, or a reference to one when allowRefs holds; e is the environment its name is looked up in.
 */
public final class PcheckNonterminal extends NTypeCheck {
	/**
	 * Child indices. Every switch below and the childNames, childTypes and
	 * childInheritedAttributes arrays follow this order, so the values must stay 0, 1 and 2.
	 */
	public static final int i_e = 0;
	public static final int i_allowRefs = 1;
	public static final int i_l = 2;
	public static final String[] childNames = new String[]{"e", "allowRefs", "l"};
	/**
	 * Only l has a recorded type name; e and allowRefs have null here, which matches
	 * isChildDecorable being true only for l.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:type:Type"};
	/**
	 * The local count comes from Init, and every per-local array below is sized from it when the
	 * class loads; those arrays start as nulls, falses or zeros.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_typechecking_core_checkNonterminal;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeCheck.num_syn_attrs];
	/**
	 * One slot per child, and only l is given an array, in the static block, so
	 * getChildInheritedAttributes returns null for e and allowRefs.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeCheck.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Sized by Type's inherited-attribute count because these slots hold what child l is given
		// when it is decorated.
		childInheritedAttributes[i_l] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unevaluated value or, after its getter has run, the forced
	 * result.
	 */
	private Object child_e;
	private Object child_allowRefs;
	private Object child_l;

	/**
	 * Only isUniqueInvocation reaches the superclass; the origin argument is not stored by this
	 * constructor.
	 */
	public PcheckNonterminal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_allowRefs, final Object c_l) {
		super(isUniqueInvocation);
		this.child_e = c_e;
		this.child_allowRefs = c_allowRefs;
		this.child_l = c_l;
	}
	/**
	 * Chains with isUniqueInvocation set to false.
	 */
	public PcheckNonterminal(final NOriginInfo origin, final Object c_e, final Object c_allowRefs, final Object c_l) {
		this(origin, false, c_e, c_allowRefs, c_l);
	}
	/**
	 * Chains with a null origin.
	 */
	public PcheckNonterminal(final boolean isUniqueInvocation, final Object c_e, final Object c_allowRefs, final Object c_l) {
		this(null, isUniqueInvocation, c_e, c_allowRefs, c_l);
	}
	public PcheckNonterminal(final Object c_e, final Object c_allowRefs, final Object c_l) {
		this((NOriginInfo) null, c_e, c_allowRefs, c_l);
	}
	/**
	 * Forces child_e with Util.demand, casts it to NEnv and stores the result back so later calls
	 * skip the evaluation; a value that is not an Env fails the cast.
	 */
	public final silver.compiler.definition.env.NEnv getChild_e() {
		final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final Boolean getChild_allowRefs() {
		final Boolean result = (Boolean) Util.demand(this.child_allowRefs);
		this.child_allowRefs = result;
		return result;
	}
	public final silver.compiler.definition.type.NType getChild_l() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	/**
	 * Asserts the node is not unique. A null array means no change and returns this node; any
	 * other array must be empty, since the production has no annotations, and yields a fresh node
	 * sharing the same child fields.
	 */
	public final PcheckNonterminal updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PcheckNonterminal((NOriginInfo) null, child_e, child_allowRefs, child_l);
	}
	/**
	 * Indices outside 0 to 2 give null here and in getChild and getChildLazy, and false in
	 * isChildDecorable.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_e: return "e";
			case i_allowRefs: return "allowRefs";
			case i_l: return "l";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_e: return false;
			case i_allowRefs: return false;
			case i_l: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_e: return getChild_e();
			case i_allowRefs: return getChild_allowRefs();
			case i_l: return getChild_l();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored field without forcing it, so an unevaluated child stays
	 * unevaluated.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_e: return child_e;
			case i_allowRefs: return child_allowRefs;
			case i_l: return child_l;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Rebuilds the node with e and allowRefs as stored but takes l from the context's undecorated
	 * child, because l is the only decorable child; the copy has a null origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PcheckNonterminal((NOriginInfo) null, child_e, child_allowRefs, context.childUndecoratedLazy(i_l)); }
	public boolean hasForward() { return false; }
	/**
	 * hasForward always returns false, so any call here throws an internal error.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:analysis:typechecking:core:checkNonterminal erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:analysis:typechecking:core:checkNonterminal"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck"); }
	/**
	 * Empty: this class registers no attribute definitions for the production.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PcheckNonterminal> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PcheckNonterminal> {
		/**
		 * Checks, in order, that the requested result type unifies with TypeCheck, that there are
		 * exactly three child ASTs and that no annotation names are given, each failure throwing
		 * SilverError. For example, two child ASTs fail with "expected 3 child(ren), but got 2."
		 * Each child is then reified against its declared type.
		 */
		public PcheckNonterminal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:typechecking:core:checkNonterminal AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:analysis:typechecking:core:checkNonterminal expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:analysis:typechecking:core:checkNonterminal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// Children are reified in index order, so an error in e is reported before allowRefs
			// or l is tried; a SilverException is rethrown as ChildReifyTraceException carrying
			// the child's name, the child count and its index.
			Object c_e = null;
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[i_e]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkNonterminal", "e", 3, i_e, e);
			}
			Object c_allowRefs = null;
			try {
				c_allowRefs = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[i_allowRefs]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkNonterminal", "allowRefs", 3, i_allowRefs, e);
			}
			Object c_l = null;
			try {
				c_l = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[i_l]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkNonterminal", "l", 3, i_l, e);
			}
			// The reified node gets a null origin.
			return new PcheckNonterminal((NOriginInfo) null, c_e, c_allowRefs, c_l);
		}
		public PcheckNonterminal constructDirect(final Object[] children, final Object[] annos) {
			// Takes children by position: 0 is e, 1 is allowRefs, 2 is l. The annos array is
			// ignored, and the node is not unique.
			return new PcheckNonterminal(children[0], children[1], children[2]);
		}
		public String getName() { return "silver:compiler:analysis:typechecking:core:checkNonterminal"; }
		public RTTIManager.Nonterminalton<NTypeCheck> getNonterminalton() { return NTypeCheck.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:analysis:typechecking:core:TypeCheck ::= silver:compiler:definition:env:Env Boolean silver:compiler:definition:type:Type)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PcheckNonterminal> getProdleton() { return prodleton; }
	public static final NodeFactory<NTypeCheck> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeCheck> {
		public final NTypeCheck invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from positional children 0 to 2 with a null origin and as not
			// unique; originCtx and annotations play no part.
			return new PcheckNonterminal((NOriginInfo) null, false, children[0], children[1], children[2]);
		}
		/**
		 * Curried function type: Env, then Boolean, then Type, giving TypeCheck, with no named
		 * parameters.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck")); }
		public final String toString() { return "silver:compiler:analysis:typechecking:core:checkNonterminal"; }
	}
}
