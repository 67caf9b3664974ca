/*
 * Represents the onceTopDown strategy-expression production at run time, with one child s and two
 * annotations, genName and location. Instances come from the constructors, from the Prodleton
 * (rebuilding from an AST or from value arrays) or from Factory. All attribute tables are static
 * arrays shared by every instance and sized from Init counts. hasForward is true, and evalForward
 * rewrites the node into a rec combinator: the generated name is bound to choice(s,
 * oneTraversal(reference to that name)). The local recVarName that supplies that name stays null
 * until initProductionAttributeDefinitions fills its slot.
 */
package silver.compiler.extension.strategyattr;

import common.NodeFactory;

public final class PonceTopDown extends silver.compiler.extension.strategyattr.NStrategyExpr {
	/**
	 * Index of child s, used by getChild, getChildLazy, evalForward's childDecoratedLazy and
	 * Factory.invoke.
	 */
	public static final int i_s = 0;

	/**
	 * An array of the types of children of this production.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:extension:strategyattr:StrategyExpr", };

	/**
	 * The number of local attributes that {@link PonceTopDown} has.
	 */	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_onceTopDown;

	/**
	 * An array of the names of local attributes that {@link PonceTopDown} has.
	 */	public static final String[] occurs_local = new String[PonceTopDown.num_local_attrs];
	/**
	 * An array of the forwarding production-value inherited attributes that {@link PonceTopDown} has.
	 */	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
	/**
	 * An array of the production-value synthesized attributes that {@link PonceTopDown} has.
	 */	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
	/**
	 * An array of the production-value inherited attributes that children of {@link PonceTopDown} have.
	 */	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		// There is only one row, because the production has one child; it is sized by
		// StrategyExpr's inherited-attribute count so each inherited attribute has a slot.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];		
	}

	
	/**
	 * An array of the production-value inherited attributes for local attributes that {@link PonceTopDown} has.
	 */	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PonceTopDown.num_local_attrs][];
	/**
	 * An array the context-dependent variables of this production for children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	/**
	 * An array of the context-dependent variables of this production for locals.
	 */
	public static final int[] localInhContextTypeVars = new int[PonceTopDown.num_local_attrs];

	/**
	 * Stores s exactly as passed, which may be an unevaluated thunk; getChild_s forces it later.
	 * genName and location go to the superclass.
	 */
	public PonceTopDown(final silver.core.NOriginInfo origin, final Object s, final Object genName, final Object location) {
		super(genName, location);
		this.child_s = s;
	}
	/**
	 * Same as the four-argument form with a null origin.
	 */
	public PonceTopDown(final Object s, final Object genName, final Object location) {
		this(null, s, genName, location);
	}
	/**
	 * The prodleton for {@link PonceTopDown}.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PonceTopDown>{
		/**
		 * Reify {@link PonceTopDown}.
		 */
		@Override
		public silver.compiler.extension.strategyattr.PonceTopDown reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs ) {
			// Validation runs before any child is reified: annotation arrays must pair up, the
			// requested type must unify with StrategyExpr, there must be exactly one child, and
			// annotation names must match in order. For example, {location, genName} fails
			// Arrays.equals even though both names are present.
			assert annotationNames.length == annotationASTs.length;
			final int genNameIndex = 0;
			final int locationIndex = 1;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:onceTopDown AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:onceTopDown expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName" , "silver:core:location" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:onceTopDown expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object s = null;
			Object genName;
			try {
				// The child is reified at type StrategyExpr. A failure is rethrown with the
				// production name, child name "s", child count 1 and index 0, so the error shows
				// where in the AST it happened.
				s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
				genName = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:onceTopDown", "s", 1, 0, e);
			}
			Object location;
			try {
				// Annotation positions follow expectedAnnotationNames: index 0 is genName, read as
				// a String, and index 1 is location, read as a Location.
				genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
				location = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceTopDown", "silver:compiler:extension:strategyattr:genName", e);
			}
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceTopDown", "silver:core:location", e);
			}
			// Goes through the three-argument constructor, so a reified node carries a null
			// origin.
			return new silver.compiler.extension.strategyattr.PonceTopDown(s, genName, location);
		}
		/**
		 * Builds {@link PonceTopDown} directly from its child and annotation values.
		 */
		@Override
		public silver.compiler.extension.strategyattr.PonceTopDown constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are read from separate arrays, so the counter restarts at
			// 0: children[0] is s, annos[0] is genName and annos[1] is location. Lengths are not
			// checked, so a shorter array throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object s = children[counter];++counter;
			counter = 0;
			final Object genName = annos[counter];++counter;
			final Object location = annos[counter];++counter;
			return new silver.compiler.extension.strategyattr.PonceTopDown(s, genName, location);
		}
		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:onceTopDown"; }
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() { return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton; }	
		@Override
		public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 2; }
		@Override
		public String[] getOccursInh() { return PonceTopDown.occurs_inh; }
	
	
		@Override
		public String[] getChildTypes() { return PonceTopDown.childTypes;	}
	
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	
	}
	/**
	 * The singleton Prodleton for {@link PonceTopDown}.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PonceTopDown> prodleton = new Prodleton();

	/**
	 * Returns the shared static Prodleton, so every instance reports the same object.
	 */
	public common.RTTIManager.Prodleton<silver.compiler.extension.strategyattr.PonceTopDown> getProdleton() {
		return prodleton;
	}

	@Override
	public common.Lazy getForwardInheritedAttributes(final int index) {
		// Reads the shared static table; the index must be below NStrategyExpr.num_inh_attrs.
		return forwardInheritedAttributes[index];
	}
	
	/**
	 * Get method for local attributes.
	 */
	@Override
	public common.Lazy getLocal(final int key){
		// Returns null for the recVarName slot until initProductionAttributeDefinitions has stored
		// its equation.
		return localAttributes[key];
	}
	
	/**
	 * Comes from Init's count for this production and matches the sizes of occurs_local and
	 * localAttributes.
	 */
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

    /**
     * Returns the name of the local attribute at the given index.
     */
    @Override
    public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; } 
    
	/**
	 * An array of the production-value local attributes that {@link PonceTopDown} has.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:onceTopDown";
	}
	@Override
	public final common.TypeRep getType() {
		try {
			// Forces child s through getChild_s and checks that its type unifies with
			// StrategyExpr. A mismatch is raised as an internal error and wrapped with the child's
			// name. The result is then a fixed base type, because this production has no type
			// variables.
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), common.Reflection.getType(this.getChild_s())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:onceTopDown'", e);
		}
	
	
		return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	/**
	 * Access to the child s.
	 */
	private Object child_s;
	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s() {
		// util demand evaluates a thunk if child_s holds one. Writing the result back means later
		// calls, and getChildLazy, see the evaluated node and do not evaluate it again.
		silver.compiler.extension.strategyattr.NStrategyExpr tmp = (silver.compiler.extension.strategyattr.NStrategyExpr) common.Util.demand(child_s);
		child_s = tmp;
		return (silver.compiler.extension.strategyattr.NStrategyExpr)tmp;
	}
	/**
	 * @param index the index of the child
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_s: return getChild_s();
		// Any index other than 0 returns null instead of throwing.
		default: return null;
		}
	}
	/**
	 * @param index the index of the child
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored field without forcing it, so it is still a thunk until getChild_s has
		// run once.
		case i_s: return child_s;
		default: return null;
		}
	}
	/**
	 * 
	 * @return the number of children on this production
	 */
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Shared static table, so every instance answers with the same equation for a given index.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasForward() { return true; }
	
	/**
	 * Because hasForward is true, attributes that have no equation here are taken from the tree
	 * built below. The result is rec(name, choice(s, oneTraversal(nameRef(name, g_right_one_arg),
	 * g_right), g), g). With genName "g" and recVarName "onceTopDown_7", the rec binds
	 * onceTopDown_7 and the inner reference points back to it. All arguments are thunks, so
	 * nothing is evaluated until the forward tree needs it.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.extension.strategyattr.PrecComb(
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reads the recVarName local through the context; the nameRef below reads
						// the same local, so the binding and the reference use the same string.
						return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_157_2_recVarName__ON__silver_compiler_extension_strategyattr_onceTopDown), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Ploc(new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(160), Integer.valueOf(10), Integer.valueOf(160), Integer.valueOf(27), Integer.valueOf(4524), Integer.valueOf(4541));
							}
						}));
					}
				}),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The child is passed undecorated, taken from this node's lazy decorated
						// child, so the forward tree decorates its own copy of s.
						return new silver.compiler.extension.strategyattr.Pchoice(
								common.Thunk.<silver.compiler.extension.strategyattr.NStrategyExpr>transformUndecorate(context.<silver.compiler.extension.strategyattr.NStrategyExpr>childDecoratedLazy(PonceTopDown.i_s)),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.extension.strategyattr.PoneTraversal(
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.extension.strategyattr.PnameRef(
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// The reference name comes from the same recVarName
																		// local as the binder above.
																		return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_157_2_recVarName__ON__silver_compiler_extension_strategyattr_onceTopDown), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new silver.core.Ploc(new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(160), Integer.valueOf(55), Integer.valueOf(160), Integer.valueOf(81), Integer.valueOf(4569), Integer.valueOf(4595));
																			}
																		}));
																	}
																}),
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// Suffix "_right_one_arg" on this node's genName,
																		// e.g. "g" becomes "g_right_one_arg".
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// Pnew on the context yields an undecorated node,
																				// whose genName annotation is then read.
																				return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
																			}
																		}), new common.StringCatter("_right_one_arg")}, null);
																	}
																}),
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new silver.core.Ploc(new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(160), Integer.valueOf(55), Integer.valueOf(160), Integer.valueOf(81), Integer.valueOf(4569), Integer.valueOf(4595));
																	}
																}));
													}
												}),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Suffix "_right", e.g. "g" becomes "g_right".
														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
															}
														}), new common.StringCatter("_right")}, null);
													}
												}),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.core.Ploc(new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(160), Integer.valueOf(51), Integer.valueOf(160), Integer.valueOf(82), Integer.valueOf(4565), Integer.valueOf(4596));
													}
												}));
									}
								}),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Appending the empty string leaves genName unchanged, so
										// the choice gets "g" itself.
										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
											}
										}), new common.StringCatter("")}, null);
									}
								}),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.core.Ploc(new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(160), Integer.valueOf(31), Integer.valueOf(160), Integer.valueOf(82), Integer.valueOf(4545), Integer.valueOf(4596));
									}
								}));
					}
				}),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Same as for the choice: the rec node receives genName unchanged.
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
							}
						}), new common.StringCatter("")}, null);
					}
				}),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Ploc(new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(160), Integer.valueOf(6), Integer.valueOf(160), Integer.valueOf(82), Integer.valueOf(4520), Integer.valueOf(4596));
					}
				}));
	}
	/**
	 * Must run before any PonceTopDown instance asks for recVarName, because it is the only shown
	 * code that fills that localAttributes slot.
	 */
	static final void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_157_2_recVarName__ON__silver_compiler_extension_strategyattr_onceTopDown] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Builds "onceTopDown_" followed by the decimal form of the genInt result. For
				// example, 42 gives "onceTopDown_42", which evalForward uses as the rec name.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("onceTopDown_"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The integer comes from genInt, and toString's lazy argument is
								// what calls it.
								return silver.core.PgenInt.invoke(new common.OriginContext(context.undecorate(), null));
							}
						})}, null);
					}
				})}, null);
			}
		};
	}

/**
 * The singleton NodeFactory for {@link PonceTopDown}.
 */
public final static NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

/**
 * The implementation of the NodeFactory for {@link PonceTopDown}.
 */
public final static class Factory extends NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
	@Override
	public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext _oc, final Object[] children, final Object[] annotations) {
		// Same layout as constructDirect: children[i_s] is s, annotations[0] is genName and
		// annotations[1] is location.
		return new silver.compiler.extension.strategyattr.PonceTopDown(children[PonceTopDown.i_s], annotations[0], annotations[1]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Describes a function that takes one positional StrategyExpr plus named genName (String)
		// and location (Location) and returns StrategyExpr. The nesting applies the type arguments
		// in that order.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"genName","location",}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:strategyattr:onceTopDown";
	}
}
}
