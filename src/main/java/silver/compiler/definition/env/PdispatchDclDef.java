/*
 * Builds the Def node whose single child d holds an EnvItem<TypeDclInfo>. The child is stored
 * unevaluated in child_d and forced only on first request through getChild_d. Attribute equations
 * live in static arrays indexed by attribute numbers from Init, and
 * initProductionAttributeDefinitions fills the typeList and dispatchDclList slots, so it must run
 * before those attributes are demanded. Prodleton rebuilds a node from an AST after checking its
 * type, child count and annotations, while Factory builds one straight from an argument array.
 */
package silver.compiler.definition.env;

import common.StringCatter;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdispatchDclDef extends NDef {
	/**
	 * Index of the only child, shared by the switch statements, childDecoratedLazy calls and the
	 * reify step.
	 */
	public static final int i_d = 0;
	public static final String[] childNames = new String[]{"d" };
	public static final String[] childTypes = new String[]{null };
	/**
	 * Local attribute count comes from Init; every local-attribute array below is sized by it, so
	 * they are empty when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_dispatchDclDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by NDef's synthesized attribute numbers; only typeList and dispatchDclList
	 * get equations here and every other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDef.num_syn_attrs];
	/**
	 * One row per child; row 0 is allocated in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDef.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the unevaluated child until getChild_d runs, and the evaluated NEnvItem after that.
	 */
	private Object child_d;
	/**
	 * Because the field is overwritten, getChildLazy returns the evaluated value rather than the
	 * original lazy object once this has run; the cast fails if the demanded value is not an
	 * NEnvItem.
	 */
	public final silver.compiler.definition.env.NEnvItem getChild_d() {
		// Demand the child once and keep the evaluated value
		silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem)common.Util.demand(child_d);
		child_d = result;
		return result;
	}

	/**
	 * The origin argument is not stored here; only isUniqueInvocation is passed on to NDef.
	 */
	public PdispatchDclDef(final NOriginInfo origin, final boolean isUniqueInvocation, Object d) {
		super(isUniqueInvocation);
		this.child_d = d;
	}
	/**
	 * Each shorter constructor delegates to the three-argument one, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PdispatchDclDef(final NOriginInfo origin, Object d) { this(origin, false, d); }

	public PdispatchDclDef(final boolean isUniqueInvocation, Object d) { this(null, isUniqueInvocation, d); }
	public PdispatchDclDef(Object d) { this(null, d); }

	@Override
	public boolean isChildDecorable(final int c) {
		// Only index 0 is decorable; any other index, including negative ones, reports false.
		switch(c) {
			case i_d:
				return true;
			default:
				return false;
		}
	}
	@Override
	public Object getChild(final int c) {
		// Index 0 forces and caches the child; an out-of-range index yields null instead of
		// throwing.
		switch(c) {
			case i_d:
				return this.getChild_d();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int c) {
		// Returns the field without forcing it, so the value may still be unevaluated.
		switch(c) {
			case i_d:
				return this.child_d;
			default:
				return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int c) {
		// No child has a decoration site, so every index yields null.
		switch(c) {
			default:
				return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy getSynthesized(final int c) {
		// Index must be below NDef.num_syn_attrs; attributes with no equation in this production
		// yield null.
		return synthesizedAttributes[c];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int prod) {
		return localInheritedAttributes[prod];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int c) {
		return childInheritedAttributes[c];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		// Rebuilds an undecorated copy from child 0's undecorated form taken through the context,
		// with isUniqueInvocation false.
		return new PdispatchDclDef(context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		// Since this is false, evalForward is not expected to run; if it does, it throws an
		// internal error naming the production.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int prod) {
		return localIsForward[prod];
	}
	@Override
	public boolean isLocalDecorable(final int c) {
		return localDecorable[c];
	}
	@Override
	public common.Lazy getLocal(final int c) {
		return localAttributes[c];
	}
	@Override
	public common.Lazy getLocalDecSite(final int c) {
		return localDecSites[c];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:env:dispatchDclDef";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Def");
	}

	static {
		// Row 0 is sized to NEnvItem's inherited attribute count so equations for child d can be
		// stored by attribute number.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];
	}
	static void initProductionAttributeDefinitions() {
		// typeList is a one-element list holding the child's decorated value turned back into
		// undecorated form, kept lazy through transformUndecorate.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeList__ON__silver_compiler_definition_env_Def] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(
					common.Thunk.transformUndecorate(context.childDecoratedLazy(PdispatchDclDef.i_d)), 
					common.ConsCell.nil);
			}

			// Source span of the equation in the grammar file, used when reporting evaluation
			// errors.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), 98, 17, 98, 21,
					2900, 2904);
			}
		};
		// dispatchDclList is a one-element list holding child d's dcl synthesized attribute, taken
		// lazily from the decorated child.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_dispatchDclList__ON__silver_compiler_definition_env_Def] = new common.Lazy() { 
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.ConsCell(
					(context.childDecoratedSynthesizedLazy(PdispatchDclDef.i_d, silver.compiler.definition.env.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem)), 
					common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(
					new StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), 100, 24, 100, 31,
					2988, 2995);
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdispatchDclDef> {
		public Prodleton() {}

		@Override
		public PdispatchDclDef reify(
				final NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; otherwise mismatched arrays pass through
			// to the checks below.
			assert annotationNames.length == annotationASTs.length;

			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			// The requested result type must unify with Def; for example, asking for an Env from
			// this production's AST raises SilverError.
			if(!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but" +
			" found " + givenType.toString() + " production silver:compiler:definition:env:dispatchDclDef AST.");

			// Exactly one child AST is accepted; zero or two raise SilverError before any child is
			// reified.
			if(childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:dispatchDclDef " +
					"expected 1 child(ren), but got " + childASTs.length + ".");


			// No annotations are expected, so any non-empty annotationNames array fails the
			// comparison.
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:env:dispatchDclDef " +
					"expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), " +
					"but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object silver_compiler_definition_env_d = null;

			// The child AST is reified against EnvItem<TypeDclInfo>; any SilverException is
			// rewrapped with the production and child name so the failing path is traceable.
			try {
				silver_compiler_definition_env_d = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), childASTs[PdispatchDclDef.i_d]);
			} catch (common.exceptions.SilverException se) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:dispatchDclDef", "d", 1, 0, se);
			}

			return new PdispatchDclDef(silver_compiler_definition_env_d);
		}

		@Override
		public PdispatchDclDef constructDirect(final Object[] children, final Object[] annos) { 
			// Only children[0] is read; annos is ignored and the counter does not affect the
			// result.
			int counter = 0;
			Object silver_compiler_definition_env_d = children[counter];
			counter++;
			counter = 0;
			return new PdispatchDclDef(silver_compiler_definition_env_d);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:dispatchDclDef";
		}

		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NDef> getNonterminalton() {
			return silver.compiler.definition.env.NDef.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:TypeDclInfo>)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PdispatchDclDef> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdispatchDclDef> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		public Factory() {}

		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; children[0] becomes child d, and
			// isUniqueInvocation is false.
			return new PdispatchDclDef(false, children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from EnvItem<TypeDclInfo> to Def, with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:dispatchDclDef";
		}
	}
	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
}
