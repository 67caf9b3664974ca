/*
 * Represents one attribute declaration record as a tree node with three children: a name string
 * fn, a list of type variables bound, and a Type ty. The sourceGrammar and sourceLocation
 * annotations are handed to the superclass. Children are kept as possibly unevaluated objects; the
 * typed getters force them on first use and cache the forced value in the same field. Only ty is
 * decorable, and the node never forwards. The Factory, the Prodleton's reify and constructDirect
 * all build instances through the seven-argument constructor; they differ only in the origin they
 * supply.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production restrictedInhDcl of AttributeDclInfo.
 */
public final class PrestrictedInhDcl extends silver.compiler.definition.env.NAttributeDclInfo {
	/**
	 * Child positions fn=0, bound=1 and ty=2. The switch statements below, childNames and the
	 * childInheritedAttributes table all rely on this same order, so changing one means changing
	 * all of them.
	 */
	public static final int i_fn = 0;
	public static final int i_bound = 1;
	public static final int i_ty = 2;
	public static final String[] childNames = {"fn", "bound", "ty"};
	/**
	 * Nonterminal type of each child. Entries are null for fn and bound because they are a string
	 * and a list rather than tree nodes, which is why only ty is decorable.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:type:Type"};

	/**
	 * The local attribute count comes from Init. Every per-local table below is sized by it, so a
	 * key valid for one table is valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedInhDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so every instance of this production shares it; getSynthesized reads it by index,
	 * and num_syn_attrs comes from NAttributeDclInfo.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only the ty row is allocated below, sized to NType's inherited attribute
	 * count; the rows for fn and bound stay null, so getChildInheritedAttributes(0) or (1) returns
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_ty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Children are stored exactly as given without forcing, so a thunk passed here is evaluated
	 * only when one of the getters demands it.
	 */
	public PrestrictedInhDcl(final NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUnique, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}

	/**
	 * Same as the main constructor with isUnique fixed to false.
	 */
	public PrestrictedInhDcl(final NOriginInfo origin, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Same as the main constructor with no origin supplied.
	 */
	public PrestrictedInhDcl(final boolean isUnique, final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUnique, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * No origin and isUnique false; constructDirect uses this path.
	 */
	public PrestrictedInhDcl(final Object c_fn, final Object c_bound, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, false, c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	private Object child_fn;
	/**
	 * Util.demand forces the stored value, the cast expects a StringCatter, and writing the result
	 * back means later calls skip evaluation. A value of another type fails here with a
	 * ClassCastException.
	 */
	public final common.StringCatter getChild_fn() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	private Object child_bound;
	/**
	 * Forces bound the same way; the value is expected to be a ConsCell list of TyVar, matching
	 * the type used by reify.
	 */
	public final common.ConsCell getChild_bound() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_bound);
		child_bound = result;
		return result;
	}

	private Object child_ty;
	/**
	 * Forces ty and caches it as an NType. This is the only child that getChild may return as a
	 * decorable node.
	 */
	public final silver.compiler.definition.type.NType getChild_ty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	/**
	 * Agrees with childNames. An index outside 0..2 yields null rather than throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "fn";
			case 1: return "bound";
			case 2: return "ty";
			default: return null;
		}
	}

	/**
	 * Only index 2 (ty) is decorable, consistent with childTypes having a type only for ty.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child; compare getChildLazy, which returns the stored value untouched.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_bound();
			case 2: return getChild_ty();
			default: return null;
		}
	}

	/**
	 * Returns the raw field. It is still an unevaluated thunk until the matching getter has run
	 * once, and the forced value after that.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_bound;
			case 2: return child_ty;
			default: return null;
		}
	}

	/**
	 * No child of this production has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy. fn and bound are reused as stored, ty is replaced by the
	 * context's undecorated lazy child 2, and both annotations are copied. The copy has no origin
	 * and is not unique.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PrestrictedInhDcl(null, false, child_fn, child_bound, context.childUndecoratedLazy(2), getAnno_silver_compiler_definition_env_sourceGrammar(), getAnno_silver_compiler_definition_env_sourceLocation());
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward, which always returns false here.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:implicit_monads:restrictedInhDcl erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:implicit_monads:restrictedInhDcl";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PrestrictedInhDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedInhDcl> {
		@Override
		public PrestrictedInhDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			// unify can bind type variables inside resultType, so a caller asking for a partly
			// unknown type still succeeds when it is compatible.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedInhDcl AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals needs the same names in the same order. For example, {sourceLocation,
			// sourceGrammar} is rejected, and so is a list with a third name.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:implicit_monads:restrictedInhDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			try {
				// fn is rebuilt as a String value.
				c_fn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "fn", 3, 0, ex);
			}
			Object c_bound = null;
			try {
				// bound is rebuilt as a list whose element type is TyVar, written as "[]" applied
				// to TyVar.
				c_bound = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "bound", 3, 1, ex);
			}
			Object c_ty = null;
			try {
				c_ty = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "ty", 3, 2, ex);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Taking annotationASTs by position is valid because the name check above fixed
				// both the count and the order: index 0 is sourceGrammar and index 1 is
				// sourceLocation.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "silver:compiler:definition:env:sourceGrammar", ex);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedInhDcl", "silver:compiler:definition:env:sourceLocation", ex);
			}
			// The new node is given an origin that records the source AST and the rules, marked as
			// set from reification. isUnique defaults to false.
			return new PrestrictedInhDcl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_bound, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PrestrictedInhDcl constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are taken purely by position with no origin. The arrays
			// must follow fn, bound, ty and sourceGrammar, sourceLocation order.
			return new PrestrictedInhDcl(false, children[0], children[1], children[2], annos[0], annos[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:implicit_monads:restrictedInhDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.env.NAttributeDclInfo> getNonterminalton() {
			return silver.compiler.definition.env.NAttributeDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 2;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PrestrictedInhDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.env.NAttributeDclInfo> {
		@Override
		public final silver.compiler.definition.env.NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context's construction origin; the argument
			// positions match constructDirect.
			return new PrestrictedInhDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}

		@Override
		public final TypeRep getType() {
			// The nesting reads from the inside out: a 3-argument function type carrying the two
			// annotation names is applied to String, then to [TyVar], then to Type, and the result
			// is AttributeDclInfo. This is the same shape getTypeUnparse spells out.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:implicit_monads:restrictedInhDcl";
		}
	}
}
