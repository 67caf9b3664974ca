/*
 * Defines the downUp strategy-expression node, which has two StrategyExpr children, s1 and s2, and
 * two annotations, genName and location. Children are stored as given, possibly unevaluated, and
 * are forced and cached the first time they are read. Nodes are built in one of three ways: the
 * Prodleton, which checks and reifies an AST; the Factory, which takes positional arrays; or the
 * constructors directly. The node has no attribute equations of its own beyond one local,
 * recVarName. evalForward rewrites it into a PrecComb whose body sequences s1, a PallTraversal
 * over a reference back to the recursion name, and s2; initProductionAttributeDefinitions must
 * fill the recVarName slot before that local is demanded.
 */
package silver.compiler.extension.strategyattr;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.metatranslation.PmakeName;
import silver.compiler.metatranslation.PmakeQName;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.Pnew;

public final class PdownUp extends NStrategyExpr {

	public static final int i_s1 = 0;
	public static final int i_s2 = 1;

	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr" };

	/**
	 * Holds either a thunk or the already forced NStrategyExpr; getChild_s1 replaces a thunk with
	 * its value.
	 */
	private Object child_s1;
	private Object child_s2;

	/**
	 * The origin argument is not stored; genName and location go to the NStrategyExpr superclass
	 * and the children are kept unforced.
	 */
	public PdownUp(final NOriginInfo origin, final Object s1, final Object s2, final Object genName, final Object location) {
		super(genName, location);
		this.child_s1 = s1;
		this.child_s2 = s2;
	}

	public PdownUp(final Object s1, final Object s2, final Object genName, final Object location) {
		this(null, s1, s2, genName, location);
	}

	public final NStrategyExpr getChild_s1() {
		// Util.demand forces a thunk, and writing the result back means later reads skip
		// re-evaluation and share the same child object.
		NStrategyExpr result = (NStrategyExpr)Util.demand(child_s1);
		child_s1 = result;
		return result;
	}

	public final NStrategyExpr getChild_s2() {
		NStrategyExpr result = (NStrategyExpr)Util.demand(child_s2);
		child_s2 = result;
		return result;
	}

	@Override
	public final Object getChild(final int i) {
		// Index 0 is s1 and 1 is s2, matching i_s1 and i_s2; any other index yields null rather
		// than an exception.
		switch(i) {
		case 0: return getChild_s1();
		case 1: return getChild_s2();
		default: return null;
		}
	}

	/**
	 * Unlike getChild this returns the stored field as is, so a child that has not been read yet
	 * comes back as its thunk without being evaluated.
	 */
	public final Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_s1;
		case 1: return child_s2;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public static final RTTIManager.Prodleton<PdownUp> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdownUp> {
		@Override
		public PdownUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// reify checks the result type, the child count and the exact annotation names before
			// it reifies anything, so a malformed AST fails early with a message naming downUp.
			assert(annotationNames.length == annotationASTs.length);

			// These fixed indices are only valid because the Arrays.equals check below forces
			// annotationNames to be exactly genName then location.
			final int genNameIndex = 0;
			final int locationIndex = 1;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// Unification lets a resultType that is a type variable or already StrategyExpr pass;
			// any other concrete nonterminal is rejected.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:strategyattr:downUp" + " AST.");
			}

			// Validate nonterminal children count
			if (childASTs.length != 2) {
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:downUp" + " expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Validate annotations
			String[] expectedAnnotationNames = new String[] {  "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
			// Arrays.equals compares in order, so the same two annotations listed in reverse order
			// are rejected, as are missing or extra ones.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:extension:strategyattr:downUp" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify children
			Object reifiedS1 = null;
			try {
				reifiedS1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(final SilverException e) {
				// Each child failure is wrapped with the production name, the child name, the
				// child count 2 and the child index, so a nested reify error traces back to this
				// position.
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:downUp", "s1", 2, 0, e);
			}

			Object reifiedS2 = null;
			try {
				reifiedS2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:downUp", "s2", 2, 1, e);
			}

			// Reify annotations
			Object reifiedGenName = null;
			Object reifiedLocation = null;

			try {
				reifiedGenName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:downUp", "silver:compiler:extension:strategyattr:genName", e);
			}
			try {
				reifiedLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:downUp", "silver:core:location", e);
			}

			// The four-argument constructor passes a null origin.
			return new PdownUp(reifiedS1, reifiedS2, reifiedGenName, reifiedLocation);
		}

		@Override
		public final PdownUp constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are read positionally; i is reset to 0 because the two
			// arrays are indexed independently, children as s1 then s2 and annos as genName then
			// location.
			int i = 0;
			final Object reifiedS1 = children[i++];
			final Object reifiedS2 = children[i++];
			i = 0;
			final Object reifiedGenName = annos[i++];
			final Object reifiedLocation = annos[i++];
			return new PdownUp(null, reifiedS1, reifiedS2, reifiedGenName, reifiedLocation);
		}

		public final String getName() { return "silver:compiler:extension:strategyattr:downUp"; }

		public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }

		public final String getTypeUnparse() { return "top::StrategyExpr ::= s1::StrategyExpr s2::StrategyExpr "; }

		public final int getChildCount() { return 2; }

		public final int getAnnoCount() { return 2; }

		public final String[] getOccursInh() { return PdownUp.occurs_inh; }

		public final String[] getChildTypes() { return PdownUp.childTypes; }

		public final Lazy[][] getChildInheritedAttributes() { return PdownUp.childInheritedAttributes; }
	}

	public final RTTIManager.Prodleton<PdownUp> getProdleton() { return prodleton; }

	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(OriginContext context, final Object[] children, final Object[] annotations) {
			// The OriginContext is ignored, and positions must follow the same order as
			// constructDirect: children s1, s2 and annotations genName, location.
			return new PdownUp(children[0], children[1], annotations[0], annotations[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried type of the production: a function taking two positional
			// arguments and the named annotations genName and location, applied in turn to
			// StrategyExpr, StrategyExpr, String and Location, with StrategyExpr as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "genName",  "location" }), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:strategyattr:downUp"; }
	}

	public final String getName() { return "silver:compiler:extension:strategyattr:downUp"; }

	/**
	 * Forces both children and checks each against StrategyExpr; a unification failure, or any
	 * SilverException raised while computing a child's type, is rethrown as a TraceException that
	 * names the child.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(getChild_s1()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException ex) { throw new TraceException("While constructing type of child 's1'" + " of production '" + "silver:compiler:extension:strategyattr:downUp" + "'", ex); } // end type check for child s1 under downUp
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(getChild_s2()))) { throw new SilverInternalError("Unification failed."); }
		} catch (SilverException ex) { throw new TraceException("While constructing type of child 's2'" + " of production '" + "silver:compiler:extension:strategyattr:downUp" + "'", ex); } // end type check for child s2 under downUp
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * The attribute tables below are static, so all downUp nodes share one set of equations, sized
	 * by the nonterminal's inherited and synthesized counts and by Init's local count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_downUp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child, indexed by i_s1 and i_s2; the static block allocates each row with room
	 * for every inherited attribute of StrategyExpr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NStrategyExpr.num_inh_attrs];
	}

	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int dcl) {
		return localInheritedAttributes[dcl];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int dcl) {
		return childInheritedAttributes[dcl];
	}

	@Override
	public final boolean hasForward() {
		// Returning true makes evalForward's tree the forward for this node.
		return true;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Builds a PrecComb from four thunks: a binding name, a body, a name string and a
		// location. The body is Psequence(Psequence(s1, PallTraversal(...)), s2), with each
		// generated node's genName derived from this node's genName plus a suffix for its
		// position. For example, if genName is "g", the inner sequence gets "g_fst", the traversal
		// "g_fst_snd" and its argument "g_fst_snd_all_arg". The outer sequence and the PrecComb
		// both get "g" unchanged.
		return new PrecComb(
		new Thunk(new Thunk.Evaluable<Object>() {
			
			// The binding name comes from the recVarName local, and the PnameRef inside the
			// traversal reads the same local, so the definition and the reference use one
			// identical name.
			@Override
			public final Object eval() { return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_77_2_recVarName__ON__silver_compiler_extension_strategyattr_downUp), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Ploc(new StringCatter("StrategyUtils.sv"), 80, 10, 80, 27, 2135, 2152); } })); }
		}),
		new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Psequence(new Thunk(new Thunk.Evaluable<Object>() {
			
			// The children are passed undecorated through transformUndecorate, so the forward tree
			// takes fresh copies of s1 and s2 rather than the decorated ones of this node.
			@Override
			public final Object eval() { return new Psequence(Thunk.transformUndecorate(context.childDecoratedLazy(PdownUp.i_s1)), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new PallTraversal(new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new PnameRef(new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return PmakeQName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_77_2_recVarName__ON__silver_compiler_extension_strategyattr_downUp), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Ploc(new StringCatter("StrategyUtils.sv"), 80, 56, 80, 82, 2181, 2207); } })); }
		}), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			
			// Pnew yields an undecorated copy of this node, which is cast to AgenName only to read
			// its genName annotation.
			@Override
			public final Object eval() { return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("_fst_snd_all_arg")}, null); } }), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Ploc(new StringCatter("StrategyUtils.sv"), 80, 56, 80, 82, 2181, 2207); } })); } }), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("_fst_snd")}, null); } }), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Ploc(new StringCatter("StrategyUtils.sv"), 80, 52, 80, 83, 2177, 2208); } })); } }), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("_fst")}, null); } }), new Thunk(new Thunk.Evaluable<Object>() {
			
			// s2 is the second part of the outer sequence, so it runs after s1 and the traversal
			// have been combined.
			@Override
			public final Object eval() { return new Ploc(new StringCatter("StrategyUtils.sv"), 80, 31, 80, 83, 2156, 2208); } })); } }), Thunk.transformUndecorate(context.childDecoratedLazy(PdownUp.i_s2)), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			
			// Appending an empty string gives the outer sequence the same genName as this node,
			// and the PrecComb below is given that same string.
			@Override
			public final Object eval() { return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("")}, null); } }), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Ploc(new StringCatter("StrategyUtils.sv"), 80, 31, 80, 104, 2156, 2229); } })); } }), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); } }), new StringCatter("")}, null); } }), new Thunk(new Thunk.Evaluable<Object>() {
			
			// Each Ploc is a fixed source location in StrategyUtils.sv attached to the generated
			// node it accompanies, not the location of this downUp node.
			@Override
			public final Object eval() { return new Ploc(new StringCatter("StrategyUtils.sv"), 80, 6, 80, 104, 2131, 2229); } }));
	}

	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	static void initProductionAttributeDefinitions() {
		// Fills the recVarName slot of the shared localAttributes table; until this runs, that
		// entry is null and demanding the local would fail.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_77_2_recVarName__ON__silver_compiler_extension_strategyattr_downUp] = new Lazy() {
		
			@Override
			public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
				// The name is "downUp_" followed by the decimal text of PgenInt's result; for
				// example, if PgenInt returns 7 the local becomes "downUp_7". Distinct integers
				// keep recursion names of different downUp nodes apart.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("downUp_"), new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			
			@Override
			public final Object eval() { return PgenInt.invoke(new OriginContext(context.undecorate(), null)); } })}, null); } })}, null);
			}
		};
	}

}
