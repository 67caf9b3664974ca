/*
 * Defines the Silver production that builds a RandomVal from a lower and an upper bound, using a
 * captured RandomRange dictionary to do the actual drawing. Per-production attribute tables are
 * static arrays shared by every instance; initProductionAttributeDefinitions must fill them before
 * any node is evaluated. The local result runs the dictionary's randomRangeT over the lazy min,
 * max and inherited randomIn, and the synthesized randomValue and randomOut read the first and
 * second halves of that pair. Runtime reification can check and reify the children but always ends
 * in an error, because no dictionary is available there; Factory is the working construction path.
 */
package silver.util.random;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PrandomRangeVal extends silver.util.random.NRandomVal {
	public static final int i_min = 0;
	public static final int i_max = 1;
	public static final String[] childNames = { "min", "max" };
	public static final String[] childTypes = { null, null };
	/**
	 * Sizes every local-attribute table below, so all of them share one index space taken from
	 * Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_util_random_randomRangeVal;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by the synthesized-attribute constants in Init; entries stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRandomVal.num_syn_attrs];
	/**
	 * One row per child (indexes 0 and 1); the rows themselves start out null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[i_max + 1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRandomVal.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field holds either the value as passed in or, once a getter has run, the demanded
	 * value written back over it.
	 */
	private Object
		child_min,
		child_max;
	/**
	 * RandomRange dictionary for the element type; the result local calls its randomRangeT member,
	 * so it must be non-null before result is evaluated.
	 */
	public final CRandomRange d_silver_util_random_RandomRange_a0;
	
	public PrandomRangeVal(final NOriginInfo origin, final boolean
			isUniqueInvocation, final CRandomRange d_silver_util_random_RandomRange_a0, final Object
			child_min, final Object child_max) {
		super(isUniqueInvocation);
		this.child_min = child_min;
		this.child_max = child_max;
		this.d_silver_util_random_RandomRange_a0 = d_silver_util_random_RandomRange_a0;
	}
	
	/**
	 * The shorter overloads default origin to null and isUniqueInvocation to false, and each one
	 * ends in the four-argument constructor.
	 */
	public PrandomRangeVal(final NOriginInfo origin, final CRandomRange
			d_silver_util_random_RandomRange_a0, final Object child_min, final Object child_max) {
		this(origin, false, d_silver_util_random_RandomRange_a0, child_min, child_max);
	}
	
	public PrandomRangeVal(final boolean isUniqueInvocation, final CRandomRange
			d_silver_util_random_RandomRange_a0, final Object child_min, final Object child_max) {
		this(null, isUniqueInvocation, d_silver_util_random_RandomRange_a0, child_min, child_max);
	}
	
	public PrandomRangeVal(final CRandomRange d_silver_util_random_RandomRange_a0, final Object
			child_min, final Object child_max) {
		this(null, d_silver_util_random_RandomRange_a0, child_min, child_max);
	}
	
	public final Object getChild_min() {
		// Demands the stored child and writes the result back into the field, so later calls and
		// getChildLazy see the demanded value.
		final Object retVal = (child_min = Util.demand(child_min));
		
		return retVal;
	}
	
	public final Object getChild_max() {
		final Object retVal = (child_max = Util.demand(child_max));
		
		return retVal;
	}
	
	@Override
	public final boolean isChildDecorable(int childIndex) {
		// Every index, including out-of-range ones, reports not decorable.
		switch (childIndex) {
		case i_min:
			return false;
		case i_max:
			return false;
		default:
			return false;
		}
	}
	
	/**
	 * Forces the child through its getter; an unknown index gives null rather than an exception.
	 */
	public final Object getChild(final int i) {
		switch (i) {
		case i_min:
			return getChild_min();
		case i_max:
			return getChild_max();
		default:
			return null;
		}
	}
	
	/**
	 * Returns the field without demanding it, which may be the original lazy value or an already
	 * demanded one.
	 */
	public final Object getChildLazy(final int i) {
		switch (i) {
		case i_min:
			return child_min;
		case i_max:
			return child_max;
		default:
			return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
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
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating gives back this same node rather than a copy.
		return this;
	}
	
	/**
	 * hasForward is false, so evalForward below should not be reached; it throws if it is.
	 */
	public final boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:util:random:randomRangeVal erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int attr) {
		return localIsForward[attr];
	}
	
	public final boolean isLocalDecorable(final int attr) {
		return localDecorable[attr];
	}
	
	public Lazy getLocal(final int attr) {
		return localAttributes[attr];
	}
	
	public final Lazy getLocalDecSite(final int attr) {
		return localDecSites[attr];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}
	
	public final String getName() {
		return "silver:util:random:randomRangeVal";
	}
	
	/**
	 * Unifies one fresh variable with both children's runtime types, so they must agree: a min of
	 * type Integer binds the variable to Integer, then max must also unify with Integer, giving
	 * RandomVal<Integer>. A SilverException raised while typing or unifying a child is wrapped in
	 * a TraceException that names that child.
	 */
	public final TypeRep getType() {
		// Both children share the type variable of the resulting RandomVal
		final VarTypeRep sharedVar = new VarTypeRep();
		try {
			if (!TypeRep.unify(sharedVar, Reflection.getType(getChild_min()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'min' of production 'silver:util:random:randomRangeVal'", e);
		}
		try {
			if (!TypeRep.unify(sharedVar, Reflection.getType(getChild_max()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'max' of production 'silver:util:random:randomRangeVal'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"),
				sharedVar);
	}
	
	/**
	 * Fills the shared static tables; until this runs, the result local and both synthesized
	 * entries are null for every instance.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomRangeVal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Calls the dictionary's randomRangeT with the two children passed unforced, plus
				// the lazy inherited randomIn taken from the RandomVal context, so no value is
				// computed until the result itself is demanded.
				return ((common.NodeFactory)Util.<common.NodeFactory>uncheckedCast(((PrandomRangeVal)context.getNode()).d_silver_util_random_RandomRange_a0.getMember_randomRangeT())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(0), context.childAsIsLazy(1), context.contextInheritedLazy(silver.util.random.Init.silver_util_random_randomIn__ON__silver_util_random_RandomVal)}, null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), Integer.valueOf(65), Integer.valueOf(40), Integer.valueOf(65), Integer.valueOf(76), Integer.valueOf(2287), Integer.valueOf(2323));
			}
		};
		synthesizedAttributes[silver.util.random.Init.silver_util_random_randomValue__ON__silver_util_random_RandomVal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// randomValue is the first component of the result pair, read through its fst
				// annotation.
				return ((Afst)context.localAsIs(silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomRangeVal)).getAnno_silver_core_fst();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), Integer.valueOf(66), Integer.valueOf(20), Integer.valueOf(66), Integer.valueOf(28), Integer.valueOf(2345), Integer.valueOf(2353));
			}
		};
		synthesizedAttributes[silver.util.random.Init.silver_util_random_randomOut__ON__silver_util_random_RandomVal] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// randomOut is the second component of the same result local, so both synthesized
				// attributes derive from a single randomRangeT call.
				return Util.uncheckedCast(((Asnd)context.localAsIs(silver.util.random.Init.silver_util_random_result__ON__silver_util_random_randomRangeVal)).getAnno_silver_core_snd());
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/util/random/Util.sv"), Integer.valueOf(67), Integer.valueOf(18), Integer.valueOf(67), Integer.valueOf(26), Integer.valueOf(2373), Integer.valueOf(2381));
			}
		};
	}
	
	/**
	 * Single shared runtime-type descriptor for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PrandomRangeVal> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PrandomRangeVal> {
		
		/**
		 * Checks the requested type, child count and annotations, then reifies both children, and
		 * only after that fails, since no RandomRange dictionary can be found at runtime; so every
		 * call ends in an exception, whichever check fails first.
		 */
		public final PrandomRangeVal reify(NAST origAST, ConsCell givenRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			// Prepare a TypeRep for the resulting type
			VarTypeRep freshTypeVar = new VarTypeRep();
			TypeRep retType_prodType = new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), freshTypeVar);
			
			// Binds freshTypeVar through the requested type: asking for RandomVal<Integer> binds
			// it to Integer, which then constrains both children.
			if (!TypeRep.unify(resultType, retType_prodType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + retType_prodType.toString() + " production " + "silver:util:random:randomRangeVal" + " AST.");
			
			if (childASTs.length != 2)
				throw new SilverError("Production " + "silver:util:random:randomRangeVal" + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + "silver:util:random:randomRangeVal" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object child1;
			// Reify Child: min
			try {
				// Both children are reified against the same freshTypeVar, so min and max must
				// have the element type of the requested RandomVal.
				child1 = Reflection.reify(givenRules, freshTypeVar, childASTs[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:util:random:randomRangeVal", "min", 2, 0, se);
			}
			
			Object child2;
			// Reify Child: max
			try {
				child2 = Reflection.reify(givenRules, freshTypeVar, childASTs[1]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:util:random:randomRangeVal", "max", 2, 1, se);
			}
			
			// The RandomRange instance for the type variable is not available at runtime
			throw new SilverError("Can't construct production " + getName() + " because context silver:util:random:RandomRange a cannot be resolved at runtime");
		}
		
		/**
		 * Reads two children (an array shorter than two fails on indexing first) and then always
		 * throws, for the same missing-dictionary reason as reify.
		 */
		public final PrandomRangeVal constructDirect(final Object[] children, final Object[] annotations) {
			int childCounter = 0;
			final Object child_min = children[childCounter++];
			final Object child_max = children[childCounter++];
			
			// The RandomRange instance for the type variable is not available at runtime
			throw new SilverError("Can't construct production " + getName() + " because context silver:util:random:RandomRange a cannot be resolved at runtime");
		}
		
		public final String getName() {
			return "silver:util:random:randomRangeVal";
		}
		
		public final RTTIManager.Nonterminalton<NRandomVal> getNonterminalton() {
			return NRandomVal.nonterminalton;
		}
		
		public final String getTypeUnparse() {
			// Human-readable signature: both children share the type variable of the result, under
			// a RandomRange constraint.
			return "RandomRange a => top::RandomVal<a> ::= min::a max::a ";
		}
		
		public final int getChildCount() {
			return 2;
		}
		
		public final int getAnnoCount() {
			return 0;
		}
		
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		public final String[] getChildNames() {
			return childNames;
		}
		
		public final String[] getChildTypes() {
			return childTypes;
		}
		
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	public final RTTIManager.Prodleton<PrandomRangeVal> getProdleton() { return prodleton; }
	
	/**
	 * Closes over a dictionary so the production can be built as an ordinary two-argument
	 * function; this is how nodes get the dictionary that reify cannot supply.
	 */
	public static final class Factory extends NodeFactory<NRandomVal> {
		public final CRandomRange d_silver_util_random_RandomRange_a0;
		public Factory(final CRandomRange d_silver_util_random_RandomRange_a0) {
			super();
			this.d_silver_util_random_RandomRange_a0 = d_silver_util_random_RandomRange_a0;
		}
		
		public final NRandomVal invoke(final OriginContext originCtx, final
				Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations, and uses only the first two entries of children
			// as min and max.
			return new PrandomRangeVal(d_silver_util_random_RandomRange_a0, children[0], children[1]);
		}
		
		public final AppTypeRep getType() {
			VarTypeRep sharedVar = new VarTypeRep();
			// Describes a two-argument function a -> a -> RandomVal<a> in which all three
			// occurrences are one shared variable.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), sharedVar), sharedVar), new AppTypeRep(new BaseTypeRep("silver:util:random:RandomVal"), sharedVar));
		}
		
		public final String toString() {
			return "silver:util:random:randomRangeVal";
		}
		
	}
	
}
