/*
 * A node type for the StrategyExpr nonterminal with one child, s, and two annotations, genName and
 * location. Its only behaviour is a forward: evalForward rewrites the node into a PrepeatS wrapped
 * around a PonceTopDown of the undecorated child, and derives both genName values from this node's
 * own genName. The static attribute tables are sized from the NStrategyExpr and Init counts and
 * are shared by every instance. The nested Prodleton rebuilds instances from AST values after
 * checking the result type, the child count and the annotation names. Factory builds instances
 * directly from argument arrays.
 */
package silver.compiler.extension.strategyattr;

import java.util.Arrays;

public final class Poutermost extends silver.compiler.extension.strategyattr.NStrategyExpr {
	public static final int i_s = 0;
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * The local-attribute count comes from Init, and every per-local table below (occurs_local,
	 * localAttributes, localInheritedAttributes, localInhContextTypeVars) is sized by it.
	 */
	public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_outermost;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * There is one row per child, so there is only row 0 for s, and the static block gives that
	 * row one slot per inherited attribute of NStrategyExpr.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	static {
		// silver:compiler:extension:strategyattr:outermost
		childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];}
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * This holds either an unevaluated thunk or, after the first getChild_s call, the demanded
	 * node itself.
	 */
	private Object child_s;
	public static final common.RTTIManager.Prodleton<Poutermost> prodleton = new Prodleton();
	public static final common.NodeFactory<NStrategyExpr> factory = new Factory();

	// Constructor taking origin information (not stored by this production)
	public Poutermost(final silver.core.NOriginInfo origin, Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
		// The origin argument is neither passed to the superclass nor stored, so both constructors
		// build identical nodes.
		super(a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);

		// initialize member data and setup class
		child_s = c_s;

	}

	// Constructor without origin information
	public Poutermost(Object c_s, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
		this(null, c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}

	// Accessors for children
	public final NStrategyExpr getChild_s() {
		// The demanded result is written back into child_s, so later calls return the cached node
		// instead of evaluating the thunk again.
		NStrategyExpr result = (NStrategyExpr) common.Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Only index 0 (i_s) is a child, and any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_s: return getChild_s();
		default: return null;
		}
	}

	/**
	 * This returns the stored value as is, which may still be an unevaluated thunk, unlike
	 * getChild.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_s: return child_s;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * These lookups index shared static arrays without a range check, so an out-of-range index
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returning true makes evalForward the source of this node's behaviour.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is PrepeatS(PonceTopDown(s)). The child reaches it through the lazy decorated
	 * child, undecorated by transformUndecorate. Each genName is computed by calling Pnew on the
	 * context to get an undecorated copy, reading that copy's genName and appending a suffix. For
	 * a genName of "foo", the inner PonceTopDown gets "foo_repeat_arg" and the outer PrepeatS gets
	 * "foo", since "" is appended. The two Ploc values are fixed source spans.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.extension.strategyattr.PrepeatS(
		new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.compiler.extension.strategyattr.PonceTopDown(
		common.Thunk.transformUndecorate(context.childDecoratedLazy(i_s)),
		new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { 
		new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}),
		
new common.StringCatter("_repeat_arg"),
 }, null);}}),
		
new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.core.Ploc(
new common.StringCatter("StrategyUtils.sv"),
189,
13,
189,
42,
5360,
5389);}})
);}}),
		
new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { 
		new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return ((silver.compiler.extension.strategyattr.AgenName)common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}),
		
new common.StringCatter(""),
 }, null);}}),
		
new common.Thunk(new common.Thunk.Evaluable<Object>(){public final Object eval(){return new silver.core.Ploc(
new common.StringCatter("StrategyUtils.sv"),
189,
6,
189,
43,
5353,
5390);}})
);
	}

	/**
	 * The forward-inherited table is shared and static, indexed like the synthesized table.
	 */
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:outermost";
	}

	/**
	 * Computing the type forces the child and checks that its runtime type unifies with
	 * StrategyExpr. Any Silver failure is wrapped with a trace message that names child 's'.
	 */
	public final common.TypeRep getType() {
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), common.Reflection.getType(getChild_s()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:outermost'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Poutermost> {
		/**
		 * Reify checks, in this order, the result type, the child count and the annotation names,
		 * and only then reifies the child and each annotation, so a malformed AST fails before any
		 * child work is done.
		 */
		public Poutermost reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// This check runs only when JVM assertions are enabled, and the mismatch is otherwise
			// caught by the annotation-name comparison below.
			assert annotationNames.length == annotationASTs.length;

			int ia_silver_compiler_extension_strategyattr_genName = 0;
			int ia_silver_core_location = 1;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");

			// The requested result type must unify with StrategyExpr. A request for any other
			// nonterminal fails here with a SilverError.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +
					resultType.toString() + ", but found " + givenType.toString() +
					" production silver:compiler:extension:strategyattr:outermost AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:outermost expected 1 child(ren), but got " +
				childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
			// Arrays.equals demands the exact names in the exact order, so [location, genName] is
			// rejected even though both annotations are present.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:outermost expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;Object a_silver_compiler_extension_strategyattr_genName;
			try {
				// Child failures are wrapped with the production name, the child name "s", the
				// child count 1 and the index 0.
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
				a_silver_compiler_extension_strategyattr_genName = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:outermost", "s", 1, 0, e);
			}
			Object a_silver_core_location;
			// annotationASTs[0] is reified as String because the name check above fixed index 0 to
			// genName.
			try {a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
				a_silver_core_location = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:outermost", "silver:compiler:extension:strategyattr:genName", e);
			}
			try {
				// Index 1 is reified as silver:core:Location, which matches the second expected
				// annotation name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:outermost", "silver:core:location", e);
			}

			return new Poutermost(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
		}

		public Poutermost constructDirect(Object[] children, Object[] annos) {
			// The counter walks the children array first and is then reset to 0 for annos.
			// Children come as [s] and annotations as [genName, location], and extra entries are
			// ignored.
			int counter = 0;
			Object c_s = children[counter];
			counter++;
			counter = 0;
			Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			Object a_silver_core_location = annos[counter];
			counter++;

			return new Poutermost(c_s, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:outermost";
		}

		public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::StrategyExpr ::= s::StrategyExpr ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 2;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public common.RTTIManager.Prodleton<Poutermost> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends common.NodeFactory<NStrategyExpr> {
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is ignored, and the positional order of the annotations must be genName
			// and then location.
			return new silver.compiler.extension.strategyattr.Poutermost(children[i_s], annotations[0], annotations[1]);
		}
		public final common.AppTypeRep getType() {
			// The type is built as nested applications: a function type with one positional
			// parameter and the named parameters genName and location, applied to StrategyExpr,
			// String and Location for those slots and to StrategyExpr as the result.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.FunctionTypeRep(1, new String[] {"genName", "location"}), 
							new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
						), 
						new common.BaseTypeRep("String")
					), 
					new common.BaseTypeRep("silver:core:Location")
				), 
				new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")
			);
		}
		public String toString() {
			return "silver:compiler:extension:strategyattr:outermost";
		}
	}

}
