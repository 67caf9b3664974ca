/*
 * Implements the onceDownUp strategy form as a tree node. The node has two strategy children, s1
 * and s2, and two annotations, genName and location. It defines no attribute equations beyond one
 * local, recVarName, and instead forwards to a PrecComb whose body is a Pchoice of (a Pchoice of
 * s1 and a PoneTraversal over a PnameRef back to the rec name) and s2. Every node it builds gets a
 * genName formed from this node's own genName plus a positional suffix, and a fixed source
 * location in StrategyUtils.sv. Prodleton and Factory create instances from reified ASTs or from
 * positional arrays. The static attribute tables are shared by all instances and must be filled
 * before attributes are evaluated.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.Lazy;
import common.StringCatter;
import common.TypeRep;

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

/**
 * Production node for onceDownUp; each instance holds only its two children, and all attribute
 * definitions live in the static tables below.
 */
public final class PonceDownUp extends NStrategyExpr {
	/**
	 * Child index of s1, used with getChild, getChildLazy and childInheritedAttributes.
	 */
	public static final int i_s1 = 0;
	public static final int i_s2 = 1;
	/**
	 * Declared child types, in the same order as the child indices above.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr",
		"silver:compiler:extension:strategyattr:StrategyExpr"}
;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_onceDownUp;
	/**
	 * Names of the local attributes, read by getNameOfLocalAttr; sized by the Init count and not
	 * filled in this class.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static tables shared by every instance; an entry is a Lazy that receives the DecoratedNode
	 * as context when it is evaluated, so no per-instance state is needed.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * One entry per child, set to -1 for both s1 and s2.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	/**
	 * Java zero-fills this array, so every local starts with 0.
	 */
	public static final int[] localInhContextTypeVars =  new int[num_local_attrs];
	static {
		// Each child gets its own row sized to the nonterminal's inherited-attribute count, so
		// equations for s1 and s2 are stored separately by attribute index.
		childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NStrategyExpr.num_inh_attrs];
	}
	
	/**
	 * Holds either an unevaluated thunk or the forced node; getChild_s1 overwrites it with the
	 * forced result.
	 */
	private Object child_s1;
	private Object child_s2;
	
	/**
	 * The genName and location annotations go to the superclass; the children are stored as given,
	 * without forcing them.
	 */
	public PonceDownUp(final NOriginInfo origin, Object c_s1, Object c_s2, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
		super(a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
		this.child_s1 = c_s1;
		this.child_s2 = c_s2;
	}
	/**
	 * Convenience constructor that passes a null origin.
	 */
	public PonceDownUp(Object c_s1, Object c_s2, Object a_silver_compiler_extension_strategyattr_genName, Object a_silver_core_location) {
		this(null, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	public final NStrategyExpr getChild_s1() {
		// Forces the child, which may still be a thunk, and casts it to a strategy expression.
		final NStrategyExpr result = (NStrategyExpr) common.Util.demand(child_s1);
		// Caches the forced value so later calls return it directly instead of forcing again.
		child_s1 = result;
		return result;
	}
	public final NStrategyExpr getChild_s2() {
		final NStrategyExpr result = (NStrategyExpr) common.Util.demand(child_s2);
		child_s2 = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Index 0 is s1 and index 1 is s2; any other index gives null rather than an exception.
		switch(index) {
		case 0: return getChild_s1();
		case 1: return getChild_s2();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so this can give a thunk where getChild would
	 * give a node.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_s1;
		case 1: return child_s2;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Looks up the shared static table; the index must be below NStrategyExpr.num_syn_attrs or the
	 * array access throws.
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
	@Override
	public boolean hasForward() {
		// Always true, so attributes with no local equation are taken from the tree built by
		// evalForward.
		return true;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Builds the forward tree; PrecComb takes four thunks in this order: the bound name, the
		// body, the genName and the location.
		return new PrecComb(new common.Thunk(new common.Thunk.Evaluable<Object>() {

			@Override
			public final Object eval() {
						// Turns the recVarName local into a name. The PnameRef further down reads
						// the same local, so the reference inside the traversal points at this
						// binder.
						return PmakeName.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_167_2_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
									// Fixed source location in StrategyUtils.sv attached to the
									// generated name.
									return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(170), Integer.valueOf(10), Integer.valueOf(170), Integer.valueOf(27), Integer.valueOf(4826), Integer.valueOf(4843));
							}}));
					}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			@Override
			public final Object eval() {
						// The body is a Pchoice. Its left side is the inner choice built below,
						// and its right side is child s2, taken undecorated from the decorated
						// child at index 1.
						return new Pchoice(new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
									// The inner choice puts child s1, undecorated from the
									// decorated child at index 0, on the left and the
									// one-traversal on the right.
									return new Pchoice(common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
											// Wraps the back-reference in a one-traversal, so the
											// recursive strategy is applied through this node.
											return new PoneTraversal(new common.Thunk(new common.Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
													// Reference to the rec-bound name, which gives the
													// repeated application its recursion.
													return new PnameRef(new common.Thunk(new common.Thunk.Evaluable<Object>() {

											@Override
											public final Object eval() {
															// Same local as in the binder above, turned into a
															// qualified name at the same fixed location.
															return PmakeQName.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_167_2_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp), new common.Thunk(new common.Thunk.Evaluable<Object>() {

													@Override
													public final Object eval() {
																	return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(170), Integer.valueOf(56), Integer.valueOf(170), Integer.valueOf(82), Integer.valueOf(4872), Integer.valueOf(4898));
															}}));
													}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

											@Override
											public final Object eval() {
															// Suffix genName by position in the built tree. For
															// example, a genName of "g" gives
															// "g_left_right_one_arg" for this reference.
															return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {

															@Override
															public final Object eval() {
																			// Gets a node from Pnew applied to the context,
																			// casts it to AgenName and reads its genName
																			// annotation; every generated genName in this method
																			// starts this way.
																			return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
																	}}), new StringCatter("_left_right_one_arg")}, null);
													}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

											@Override
											public final Object eval() {
															return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(170), Integer.valueOf(56), Integer.valueOf(170), Integer.valueOf(82), Integer.valueOf(4872), Integer.valueOf(4898));
													}}));
									}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
											// Names the one-traversal by its position: genName
											// plus "_left_right".
											return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {

											@Override
											public final Object eval() {
															return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
													}}), new StringCatter("_left_right")}, null);
									}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

							@Override
							public final Object eval() {
											return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(170), Integer.valueOf(52), Integer.valueOf(170), Integer.valueOf(83), Integer.valueOf(4868), Integer.valueOf(4899));
									}}));
					}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
									// Names the inner choice genName plus "_left", since it is the
									// left operand of the outer choice.
									return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
													return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
											}}), new StringCatter("_left")}, null);
							}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
									return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(170), Integer.valueOf(31), Integer.valueOf(170), Integer.valueOf(83), Integer.valueOf(4847), Integer.valueOf(4899));
							}}));
					}}), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
									// Appending the empty string gives the outer choice this
									// node's genName unchanged.
									return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {

									@Override
									public final Object eval() {
													return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
											}}), new StringCatter("")}, null);
							}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
									return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(170), Integer.valueOf(31), Integer.valueOf(170), Integer.valueOf(104), Integer.valueOf(4847), Integer.valueOf(4920));
							}}));
					}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			@Override
			public final Object eval() {
						// The PrecComb also takes this node's genName unchanged.
						return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {

						@Override
						public final Object eval() {
										return ((AgenName)common.Util.uncheckedCast(Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
								}}), new StringCatter("")}, null);
					}}), new common.Thunk(new common.Thunk.Evaluable<Object>() {

			@Override
			public final Object eval() {
						// Location covering the whole rewritten expression in StrategyUtils.sv.
						return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(170), Integer.valueOf(6), Integer.valueOf(170), Integer.valueOf(104), Integer.valueOf(4822), Integer.valueOf(4920));
					}}));
		}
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
		return "silver:compiler:extension:strategyattr:onceDownUp";
	}

	public final TypeRep getType() {
		// Forces s1 and checks that its runtime type unifies with StrategyExpr.
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"),
			common.Reflection.getType(getChild_s1()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}

		} catch(common.exceptions.SilverException e) {
			// Wraps any Silver failure, including the unification failure thrown just above, with
			// a message naming child s1 and this production.
			throw new common.exceptions.TraceException(
				"While constructing type of child 's1' of production 'silver:compiler:extension:strategyattr:onceDownUp'",
				e);
		}
		
		// Same check for s2; both children are forced, so calling getType evaluates any thunk
		// children.
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"),
			common.Reflection.getType(getChild_s2()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}

		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException(
				"While constructing type of child 's2' of production 'silver:compiler:extension:strategyattr:onceDownUp'",
				e);
		}
		
		// The result type is fixed, because the production has no type variables.
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	
	/**
	 * Fills the shared local-attribute slot for recVarName. This must run before any instance
	 * evaluates that local, or getLocal returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
			localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_167_2_recVarName__ON__silver_compiler_extension_strategyattr_onceDownUp] = new common.Lazy() {
					@Override
					public final Object eval(final common.DecoratedNode context) {
						common.OriginContext originCtx = context.originCtx;
						// Builds the name as "onceDownUp_" followed by an integer. For example, if
						// PgenInt returns 7, the name is "onceDownUp_7".
						return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter("onceDownUp_"), new common.Thunk(new common.Thunk.Evaluable<Object>() {

								@Override
								public final Object eval() {
												// Converts the integer from PgenInt to a String with
												// the Integer ConvertiblePrim instance.
												return (new Isilver_core_ConvertiblePrim_Integer()).getMember_toString().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {

												@Override
												public final Object eval() {
																return PgenInt.invoke(new common.OriginContext(context.undecorate(), null));
														}})}, null);
										}})}, null);
						}
				};
				}
		/**
		 * Runtime type information for this production; it rebuilds nodes from ASTs and from
		 * positional arrays.
		 */
		public static final class Prodleton extends common.RTTIManager.Prodleton<PonceDownUp> {
	@Override
	public PonceDownUp reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		// Each annotation name must pair with exactly one annotation AST.
		assert(annotationNames.length == annotationASTs.length);
		int genNameIndex = 0, locationIndex = 1;
		String[] expectedAnnotationNames;

		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
		// Rejects a request for any result type that cannot unify with StrategyExpr.
		if(!TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() + " production silver:compiler:extension:strategyattr:onceDownUp AST.");
		// The AST must carry exactly two children, matching s1 and s2.
		if(childASTs.length != 2)
			throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:onceDownUp expected 2 child(ren), but got " + childASTs.length + ".");

		// Check that the annotations are present and properly ordered
		expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
		// Arrays.equals compares order as well as content, so only genName followed by location is
		// accepted. Missing, extra or swapped annotations all fail.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:onceDownUp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

		Object c_s1 = null;
		Object c_s2 = null;
			Object a_silver_compiler_extension_strategyattr_genName = null;
			Object a_silver_core_location = null;
			// Reifies each child as a StrategyExpr. A failure is rethrown with the production
			// name, the child name, the child count and the child index.
			try { c_s1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]); }
			catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:onceDownUp", "s1", 2, 0, e); }
			try { c_s2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]); }
			catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:onceDownUp", "s2", 2, 1, e); }
			// Reifies genName as a String and location as a Location, matching the checked order
			// of index 0 and then index 1.
			try { a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]); }
			catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceDownUp", "silver:compiler:extension:strategyattr:genName", e); }
			try { a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]); }
			catch(common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceDownUp", "silver:core:location", e); }
		// The reified node is built without an origin.
		return new PonceDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	@Override
	public PonceDownUp constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		Object c_s1 = children[counter];
			counter++;
			Object c_s2 = children[counter];
			counter++;
		// Resets the counter so annotations are read from index 0 of their own array.
		counter = 0;
		Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			Object a_silver_core_location = annos[counter];
			counter++;
		return new PonceDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:onceDownUp";
	}
	@Override
	public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
		return NStrategyExpr.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// Signature text: two StrategyExpr children and a StrategyExpr result.
		return "top::StrategyExpr ::= s1::StrategyExpr s2::StrategyExpr ";
	}
	@Override
	public int getChildCount() {
		return 2;
	}
	@Override
	public int getAnnoCount() {
		// Two annotations, genName and location, as checked in reify.
		return 2;
	}
	@Override
	public String[] getOccursInh() {
		return occurs_inh;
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
	/**
	 * Single shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PonceDownUp> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PonceDownUp> getProdleton() { return prodleton; }
	/**
	 * Shared factory that builds this production from positional argument arrays.
	 */
	public static final common.NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStrategyExpr> {
		
		@Override
		public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps the arrays by position: children[0] is s1, children[1] is s2, annotations[0] is
			// genName and annotations[1] is location.
			return new PonceDownUp(children[0], children[1], annotations[0], annotations[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds the function type by applying the two-parameter function type with named
			// annotations genName and location to its argument types in order: two StrategyExpr
			// children, String and Location, then the StrategyExpr result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2,
			new String[]{"genName", "location"}),
			new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
			new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")),
			new BaseTypeRep("String")),
			new BaseTypeRep("silver:core:Location")),
			new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			// Uses the full production name, the same as getName.
			return "silver:compiler:extension:strategyattr:onceDownUp";
		}
	}
}
