/*
 * Builds an IO action that runs a random generator child against the incoming IO state and exposes
 * the generator's outcome as the action's result. The child r is stored lazily and forced on first
 * use by getChild_r. The local res equation passes r and the inherited stateIn to runRandomGenT,
 * and the stateOut and stateVal equations both read that one IOVal, taking its io and iovalue
 * attributes. Prodleton rebuilds the node from an AST and Factory builds it from a children array,
 * and both go through the same one-argument constructor.
 */
package silver.util.random;

import common.VarTypeRep;

import silver.core.NIO;
import silver.core.NOriginInfo;
import silver.core.NRandomGen;

public final class PrunRandomGen extends NIO {

	/**
	 * Position 0 in childNames, childTypes, childInheritedAttributes and childInhContextTypeVars
	 * all describes this child.
	 */
	public static final int i_r = 0;

	public static final String[] childNames = { "r", };
	public static final String[] childTypes = { null, };
	
	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_runRandomGen;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = (common.Lazy[])new common.Lazy[NIO.num_syn_attrs];
	/**
	 * getChildInheritedAttributes(0) returns this null entry, and an index of 1 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final common.Lazy[][] childInheritedAttributes = (common.Lazy[][])new common.Lazy[][]{
		null,	};
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = (common.Lazy[])new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = (common.Lazy[])new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = (common.Lazy[][])new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = (common.Lazy[])new common.Lazy[NIO.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The -1 entry for r is kept in step with the single entry in childInheritedAttributes.
	 */
	public static final int[] childInhContextTypeVars = new int[]{
		-1,	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the forced NRandomGen; getChild_r replaces the thunk
	 * with its value.
	 */
	private Object child_r;
	/**
	 * The three shorter constructors all delegate here, defaulting uDecorated to false and origin
	 * to null.
	 */
	public PrunRandomGen(final NOriginInfo origin, final boolean uDecorated, final Object c_r) {
		super(uDecorated);

		this.child_r = c_r;
	}
	public PrunRandomGen(final NOriginInfo origin, final Object c_r) {
		this(origin, false, c_r);
	}
	public PrunRandomGen(final boolean uDecorated, final Object c_r) {
		this(null, uDecorated, c_r);
	}
	public PrunRandomGen(final Object c_r) {
		this(null, c_r);
	}

	public final NRandomGen getChild_r() {
		// demand forces the stored value, and writing the value back means a second call skips
		// evaluation. After that, getChildLazy returns the forced node instead of the thunk.
		final NRandomGen childResult = (NRandomGen)common.Util.demand(child_r);
		this.child_r = childResult;
		return childResult;
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		switch(index) {
			// r is never decorable here, the same as any other index.
			case i_r: return false;
			
			default:
				return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		switch(index) {
			case i_r: return getChild_r();
			
			default:
				return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
			// Returns the raw field, which is the thunk until getChild_r has run and the node
			// afterwards.
			case i_r: return this.child_r;
			
			default:
				return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {
		// No index has a decoration site, r included.
		switch(index) {
			
			default:
				return null;
		}
	}

	// Node provides declarations for getNumberOfChildren: returns number of children.
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	// Node provides declarations for getSynthesized(int)
	@Override
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	// Node provides declarations for getLocalInheritedAttributes(int)
	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		// Only index 0 is valid; it yields the null entry for r.
		return childInheritedAttributes[childIndex];
	}

	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating returns this same node, keeping r in whatever state it is in, thunk or
		// forced.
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
		throw new common.exceptions.SilverInternalError("Production silver:util:random:runRandomGen erroneously claimed to forward");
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
		return getProdleton().getName();
	}

	// Type of this node, with the value type taken from the child's type
	@Override
	public final common.TypeRep getType() {
		// The same tv0 links the child and the result. Unifying RandomGen<tv0> with r's runtime
		// type binds it, so a child of type RandomGen<Integer> makes this IO<Integer>.
		final VarTypeRep tv0 = new VarTypeRep();

		final common.TypeRep childType_r;
		try {
			childType_r = new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), tv0);
			// This forces r through getChild_r, so asking for the type evaluates the child if it
			// was still a thunk.
			if (!common.TypeRep.unify(childType_r, common.Reflection.getType(this.getChild_r()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch(common.exceptions.SilverException e) {
			// A failed unification, or any SilverException raised while forcing r, is rethrown as
			// a TraceException naming child r.
			throw new common.exceptions.TraceException("While constructing type of child 'r' of production 'silver:util:random:runRandomGen'", e);
		}
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), tv0);
	}

	// Initialize every equation that belongs to this production
	static final void initProductionAttributeDefinitions() {
		// Initialize every local equation that belongs to this production
				localAttributes[silver.util.random.Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen] = new common.Lazy() {
						@Override
						public final Object eval(final common.DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;
							// r and stateIn are both passed lazily, so runRandomGenT receives
							// thunks rather than evaluated values.
							return silver.util.random.PrunRandomGenT.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(silver.util.random.PrunRandomGen.i_r), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
						}

						public final silver.core.NLocation getSourceLocation() {
							return ((silver.core.NLocation)new silver.core.Ploc((common.StringCatter)new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/RandomMonad.sv"), (Integer)26, (Integer)24, (Integer)26, (Integer)53, (Integer)597, (Integer)626));
						}
				};

		synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
						@Override
						public final Object eval(final common.DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;
							// stateOut is the io attribute of the IOVal in res; stateVal below
							// reads iovalue from the same res.
							return ((silver.core.NIOVal)context.localAsIs(silver.util.random.Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
						}

						public final silver.core.NLocation getSourceLocation() {
							return ((silver.core.NLocation)new silver.core.Ploc((common.StringCatter)new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/RandomMonad.sv"), (Integer)27, (Integer)17, (Integer)27, (Integer)23, (Integer)645, (Integer)651));
						}
				};

		synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
						@Override
						public final Object eval(final common.DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;
							// The iovalue goes through attrAccessCopyPoly with an origin context
							// built from this node, rather than being returned as read.
							return new common.OriginContext(context.getNode(), null).attrAccessCopyPoly(((silver.core.NIOVal)context.localAsIs(silver.util.random.Init.silver_util_random_RandomMonad_sv_26_8_res__ON__silver_util_random_runRandomGen)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));
						}

						public final silver.core.NLocation getSourceLocation() {
							return ((silver.core.NLocation)new silver.core.Ploc((common.StringCatter)new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/RandomMonad.sv"), (Integer)28, (Integer)17, (Integer)28, (Integer)28, (Integer)670, (Integer)681));
						}
				};


	}

	// Prodleton implementation.
	public static final common.RTTIManager.Prodleton<PrunRandomGen> prodleton = new PrunRandomGen.Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PrunRandomGen> {
		/**
		 * Validates in order: the expected type against IO<tv0>, exactly 1 child, and no
		 * annotations. For example, an AST with 2 children fails with "expected 1 child(ren), but
		 * got 2."
		 */
		public silver.util.random.PrunRandomGen reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep expectedType, final silver.core.NAST[] astChildren, final String[] namedChildren, final silver.core.NAST[] astAnnotations) {
			assert namedChildren.length == astAnnotations.length;
			final common.TypeRep typeView0;

			final common.VarTypeRep tv0 = new common.VarTypeRep();

				typeView0 = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), tv0);
			if(!common.TypeRep.unify(expectedType, typeView0)) {
				throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + typeView0.toString() + " production silver:util:random:runRandomGen AST.");
			}
			if(astChildren.length != 1) {
				throw new common.exceptions.SilverError("Production silver:util:random:runRandomGen expected " + 1 + " child(ren), but got " + astChildren.length + ".");
			}
			final String[] expectedAnnos = new String[] { };
			if(!java.util.Arrays.equals(namedChildren, expectedAnnos)) {
				throw new common.exceptions.SilverError("Production silver:util:random:runRandomGen expected " +common.Util.namesToString(expectedAnnos, "no")+ " annotation(s), but got " + common.Util.namesToString(namedChildren, "none") + ".");
			}

			Object c_r = null;

			// The child is reified at RandomGen<tv0>, reusing the tv0 already unified with
			// expectedType, so an expected IO<String> requires a RandomGen<String> child. A
			// failure is wrapped with the production name, child name r, child count 1 and
			// position 0.
			try { c_r = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), tv0), astChildren[0]); }
			catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:util:random:runRandomGen", "r", 1, 0, e);
			}
		return new silver.util.random.PrunRandomGen(c_r);
		}

		public final PrunRandomGen constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			// Takes the first element as r without checking the array length, so an empty array
			// throws ArrayIndexOutOfBoundsException.
			final Object c_r = children[i++];
			int j = 0;
			return new silver.util.random.PrunRandomGen(c_r);
		}

		public final String getName() { return "silver:util:random:runRandomGen"; }

		public final common.RTTIManager.Nonterminalton<NIO> getNonterminalton() { return NIO.nonterminalton; }
		public final String getTypeUnparse() { return "top::IO<a> ::= r::RandomGen<a> "; }
		public final int getChildCount() { return 1; }

		public final int getAnnoCount() { return 0; }

		@Override
		public final String[] getOccursInh() { return PrunRandomGen.occurs_inh; }

		public final String[] getChildNames() { return childNames; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public final common.RTTIManager.Prodleton<PrunRandomGen> getProdleton() { return PrunRandomGen.prodleton; }

	// Factory (higher order use).
	public static final common.NodeFactory<NIO> factory = new PrunRandomGen.Factory();

	// Factory.
	public static final class Factory extends common.NodeFactory<NIO> {
		public Factory() {	}

		public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is read; annotations, originCtx and any further children do not
			// affect the node.
			return new PrunRandomGen(children[0]);
		}

		public final common.AppTypeRep getType() {
			final VarTypeRep tv0 = new VarTypeRep();

			// The type is a one-argument function from RandomGen<a> to IO<a>, with the same fresh
			// variable in both places.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("silver:core:RandomGen"), tv0)), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), tv0));
		}

		public final String toString() { return "silver:util:random:runRandomGen"; }
	}
}
