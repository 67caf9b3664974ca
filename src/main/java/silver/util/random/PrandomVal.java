/*
 * Represents a RandomVal node with no children that carries a Random dictionary for its value type
 * and produces one random value from it. The dictionary is captured at construction, either
 * directly or through Factory. The lazy equations set up in initProductionAttributeDefinitions
 * later read it from the node. The local result equation calls the dictionary, and randomValue and
 * randomOut both take apart that same local. Runtime reification and direct construction have no
 * way to supply the dictionary, so every path through reify and constructDirect ends by throwing.
 */
package silver.util.random;

import common.VarTypeRep;

import silver.core.NOriginInfo;

public final class PrandomVal extends NRandomVal {

	public static final String[] childNames = { };
	public static final String[] childTypes = { };
	
	/**
	 * These tables are static, so every PrandomVal shares one set of equations. Their sizes come
	 * from the grammar-wide counts in Init, and the child arrays are empty because this production
	 * has no children.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomVal;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized for every RandomVal synthesized attribute; slots this production does not define stay
	 * null, and getSynthesized hands back that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = (common.Lazy[])new common.Lazy[NRandomVal.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = (common.Lazy[][])new common.Lazy[][]{
	};
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = (common.Lazy[])new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = (common.Lazy[])new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = (common.Lazy[][])new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = (common.Lazy[])new common.Lazy[NRandomVal.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The Random dictionary for the value type. The result equation calls getMember_randomT on it,
	 * so demanding result on a node built with a null dictionary throws a NullPointerException.
	 */
	public final CRandom d_silver_util_random_Random_a0;
	/**
	 * The three shorter constructors all delegate here, defaulting uDecorated to false and origin
	 * to null.
	 */
	public PrandomVal(final NOriginInfo origin, final boolean uDecorated, final CRandom c_random) {
		super(uDecorated);

		this.d_silver_util_random_Random_a0 = c_random;
	}
	public PrandomVal(final NOriginInfo origin, final CRandom c_random) {
		this(origin, false, c_random);
	}
	public PrandomVal(final boolean uDecorated, final CRandom c_random) {
		this(null, uDecorated, c_random);
	}
	public PrandomVal(final CRandom c_random) {
		this(null, c_random);
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			
			default:
				// There are no children, so no matter what, this is invalid.
				return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		// With no children, getChild, getChildLazy and getChildDecSite return null for any index,
		// including 0 or a negative one, instead of throwing.
		switch(index) {
			
			default:
				return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			
			default:
				return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
			
			default:
				return null;
		}
	}

	// Node provides declarations for getNumberOfChildren: returns number of children.
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	// Node provides declarations for getSynthesized(int)
	@Override
	public final common.Lazy getSynthesized(final int index) {
		// Indexes straight into the shared table, so an index at or beyond
		// NRandomVal.num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	// Node provides declarations for getLocalInheritedAttributes(int)
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		// childInheritedAttributes is empty, so any childIndex, even 0, throws
		// ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[childIndex];
	}

	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating returns this same node, so the captured dictionary is kept.
		return this;
	}

	// Node provides declarations for hasForward: no, this has no forward.
	@Override
	public final boolean hasForward() {
		return false;
	}

	// Node provides declarations for evalForward: should never be called
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:util:random:randomVal erroneously claimed to forward");
	}

	// Node provides declarations for getForwardInheritedAttributes.
	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// Node provides declarations for getLocalIsForward(int)
	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		// The name comes from the prodleton, so the node and its runtime type info report the same
		// production name.
		return getProdleton().getName();
	}

	// Type of this node, with a fresh type variable for the value type
	@Override
	public final common.TypeRep getType() {
		// Each call makes a new unbound variable, so two calls give RandomVal types that are not
		// tied to each other. There is no child whose type could fix the variable.
		final VarTypeRep tv0 = new VarTypeRep();

		return new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), tv0);
	}

	/**
	 * Fills the static equation slots. It has to run before any node's result, randomValue or
	 * randomOut is demanded; until then those slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		// Initialize every local equation that belongs to this production
				localAttributes[silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomVal] = new common.Lazy() {
						@Override
						public final Object eval(final common.DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;
							// Reads the dictionary from the node being decorated and casts its
							// randomT member to a node factory. It then invokes the factory with
							// one child, the inherited randomIn passed lazily rather than as a
							// value, and no annotations.
							return ((common.NodeFactory)common.Util.uncheckedCast(((silver.util.random.PrandomVal)context.getNode()).d_silver_util_random_Random_a0.getMember_randomT())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.util.random.Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal)}, null);
						}

						public final silver.core.NLocation getSourceLocation() {
							return ((silver.core.NLocation)new silver.core.Ploc((common.StringCatter)new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), (Integer)51, (Integer)40, (Integer)51, (Integer)61, (Integer)1894, (Integer)1915));
						}
				};

		synthesizedAttributes[silver.util.random.Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new common.Lazy() {
						@Override
						public final Object eval(final common.DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;
							// Both synthesized equations share the local result. randomValue takes
							// its fst annotation, so result has to be a pair at runtime, or this
							// cast fails with ClassCastException.
							return ((silver.core.Afst)context.localAsIs(silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomVal)).getAnno_silver_core_fst();
						}

						public final silver.core.NLocation getSourceLocation() {
							return ((silver.core.NLocation)new silver.core.Ploc((common.StringCatter)new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), (Integer)52, (Integer)20, (Integer)52, (Integer)28, (Integer)1937, (Integer)1945));
						}
				};

		synthesizedAttributes[silver.util.random.Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new common.Lazy() {
						@Override
						public final Object eval(final common.DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;
							// randomOut is the snd annotation of the same pair, passed through
							// uncheckedCast so it can be returned as whatever type the attribute
							// expects.
							return common.Util.uncheckedCast(((silver.core.Asnd)context.localAsIs(silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomVal)).getAnno_silver_core_snd());
						}

						public final silver.core.NLocation getSourceLocation() {
							return ((silver.core.NLocation)new silver.core.Ploc((common.StringCatter)new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), (Integer)53, (Integer)18, (Integer)53, (Integer)26, (Integer)1965, (Integer)1973));
						}
				};


	}

	// Prodleton implementation.
	public static final common.RTTIManager.Prodleton<PrandomVal> prodleton = new PrandomVal.Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrandomVal> {
		/**
		 * Checks the expected type, then the child count, then the annotation names, and each
		 * failure gives a SilverError naming both sides. For example, an AST with 1 child fails
		 * with "expected 0 child(ren), but got 1."
		 */
		public silver.util.random.PrandomVal reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep expectedType, final silver.core.NAST[] astChildren, final String[] namedChildren, final silver.core.NAST[] astAnnotations) {
			assert namedChildren.length == astAnnotations.length;
			final common.TypeRep typeView0;

			final common.VarTypeRep tv0 = new common.VarTypeRep();

				// The expected type is unified with RandomVal of a fresh variable, so any
				// RandomVal<T> passes and any other type fails.
				typeView0 = new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), tv0);
			if(!common.TypeRep.unify(expectedType, typeView0)) {
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + typeView0.toString() + " production silver:util:random:randomVal AST.");
			}
			if(astChildren.length != 0) {
				throw new common.exceptions.SilverError("Production silver:util:random:randomVal expected " + 0 + " child(ren), but got " + astChildren.length + ".");
			}
			final String[] expectedAnnos = new String[] { };
			if(!java.util.Arrays.equals(namedChildren, expectedAnnos)) {
				throw new common.exceptions.SilverError("Production silver:util:random:randomVal expected " +common.Util.namesToString(expectedAnnos, "no")+ " annotation(s), but got " + common.Util.namesToString(namedChildren, "none") + ".");
			}


		// Even a well-formed AST cannot be reified, because the Random dictionary for the value
		// type has no runtime source here.
		throw new common.exceptions.SilverError("Can't construct production " + getName() + " because context silver:util:random:Random a cannot be resolved at runtime");
		}

		public final PrandomVal constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			int j = 0;
			// Direct construction fails for the same reason as reify, whatever children and
			// annotations are passed.
			throw new common.exceptions.SilverError("Can't construct production " + getName() + " because context silver:util:random:Random a cannot be resolved at runtime");
		}

		public final String getName() { return "silver:util:random:randomVal"; }

		public final common.RTTIManager.Nonterminalton<NRandomVal> getNonterminalton() { return silver.util.random.NRandomVal.nonterminalton; }
		/**
		 * The unparsed type shows the Random constraint on a that the dictionary field satisfies.
		 */
		public final String getTypeUnparse() { return "Random a => top::RandomVal<a> ::= "; }
		public final int getChildCount() { return 0; }

		public final int getAnnoCount() { return 0; }

		@Override
		public final String[] getOccursInh() { return PrandomVal.occurs_inh; }

		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public final common.RTTIManager.Prodleton<PrandomVal> getProdleton() { return PrandomVal.prodleton; }

	// Factory.
	public static final class Factory extends common.NodeFactory<NRandomVal> {

		/**
		 * Holding the dictionary lets Factory act as a first-class constructor. Every node it
		 * makes gets this same dictionary.
		 */
		public final CRandom d_silver_util_random_Random_a0;

		public Factory(final CRandom c_random) {
			d_silver_util_random_Random_a0 = c_random;
		}

		public final NRandomVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children, annotations and originCtx are not consulted; each call builds a fresh node
			// around the stored dictionary.
			return new PrandomVal(d_silver_util_random_Random_a0);
		}

		public final common.AppTypeRep getType() {
			final VarTypeRep tv0 = new VarTypeRep();

			// The type is a zero-argument function returning RandomVal of a fresh variable.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:util:random:RandomVal"), tv0));
		}

		public final String toString() { return "silver:util:random:randomVal"; }
	}
}
