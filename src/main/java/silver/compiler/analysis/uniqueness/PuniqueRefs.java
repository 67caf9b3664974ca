/*
 * Defines a tree node for one kind of InterfaceItem that holds a single child: a list of (String,
 * UniqueRefSite) pairs. The child may arrive as an unevaluated thunk and is forced on first
 * access, then cached. The initProductionAttributeDefinitions method fills static attribute tables
 * that every instance shares. It registers an isEqual equation that compares this node's list with
 * the node given by the inherited compareTo attribute. It also adds this node's list to the
 * uniqueRefs collection and adds true to hasUniqueRefs. Instances are built by the Prodleton
 * (reify and constructDirect) and by the Factory, all through the single-argument constructor.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PuniqueRefs extends NInterfaceItem {

	/**
	 * Index of the only child; the equations read the child through childAsIs with this index.
	 */
	public static final int i_val = 0;

	/**
	 * Holds one entry, null, to match the single child.
	 */
	public static final String[] childTypes = {
		null};

	/**
	 * Number of local attributes, taken from Init; it sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_uniqueRefs;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These static tables are shared by every instance. Their slots stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot per child; the inner arrays are not allocated here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PuniqueRefs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PuniqueRefs.num_local_attrs][];
	/**
	 * Holds -1 for the one child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PuniqueRefs.num_local_attrs];

	/**
	 * Holds a thunk until getChild_val forces it, and the forced ConsCell after that.
	 */
	private Object child_val;

	/**
	 * Every other constructor delegates here; the origin argument is not stored.
	 */
	public PuniqueRefs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
		super(isUniqueInvocation);
		this.child_val = c_val;
	}

	public PuniqueRefs(final NOriginInfo origin, final Object c_val) {
		this(origin, false, c_val);
	}
	public PuniqueRefs(final boolean isUniqueInvocation, final Object c_val) {
		this(null, isUniqueInvocation, c_val);
	}
	public PuniqueRefs(final Object c_val) {
		this(null, c_val);
	}

	/**
	 * Util.demand forces the child, and the result is written back so later calls skip evaluation.
	 * The cast throws ClassCastException if the value is not a ConsCell.
	 */
	public final ConsCell getChild_val() { ConsCell result = (ConsCell)Util.demand(child_val); child_val = result; return result; }
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_val();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_val;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns null for any key whose equation has not been registered.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returns this node itself, without using the context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
	return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:analysis:uniqueness:uniqueRefs erroneously claimed to forward");
		}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() {
		return "silver:compiler:analysis:uniqueness:uniqueRefs";
	}

	@Override
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite"))), Reflection.getType(this.getChild_val()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'val' of production 'silver:compiler:analysis:uniqueness:uniqueRefs'", e);
		}

		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}

	/**
	 * Must run before any instance is evaluated, since getSynthesized reads these tables. The
	 * collection slots are created only when they are empty, so pieces from other code that
	 * reaches the same slot accumulate rather than replace each other.
	 */
	static void initProductionAttributeDefinitions() {
		// isEqual is computed by pattern matching on the node supplied through the inherited
		// compareTo attribute.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = (OriginContext) context.originCtx;
				return new Thunk(new Thunk.Evaluable<Boolean>() {
					@SuppressWarnings("unchecked")
					@Override
					public final Boolean eval() {
						// begin inline PmatchRuleList
						Thunk<DecoratedNode> matchExpr = new Thunk(
						new Thunk.Evaluable<DecoratedNode>() {
							@SuppressWarnings("unchecked")
							@Override
							public final DecoratedNode eval() {
						return (DecoratedNode)context
							.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
							}
						});
						// begin inline PmatchCaseBody
						// skip caseHead
						final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
							@SuppressWarnings("unchecked")
							@Override
							public final Boolean eval() {
								// begin inline PerrorPrintLnRule
								return (Boolean)new Thunk(
									new Thunk.Evaluable<Boolean>() {
										@SuppressWarnings("unchecked")
										@Override
										public final Boolean eval() {
											{ // EvExprStmt (eager create)
												// begin inline PerrorRule
												new Thunk(
													new Thunk.Evaluable<Boolean>() {
														@SuppressWarnings("unchecked")
														@Override
														public final Boolean eval() {
															return (Boolean)Util.uncheckedCast(Perror.invoke(
															new OriginContext(context.getNode(), null),
															new StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness Equality.sv:40:8\n")));
														}
														});
												// end inline PerrorRule
											} // end EvExprStmt
															return false;
										}
									}).eval();
								// end inline PerrorPrintLnRule
							}
							});
						// If the scrutinee is this production, its list is compared with ours.
						// Otherwise the match retries on the scrutinee's forward. When there is no
						// forward, matchFail is used.
						return (Boolean)new PatternLazy<DecoratedNode,Boolean>(
						) {
							@Override
							public final Boolean eval(final DecoratedNode context, final DecoratedNode scrutineeIter) {
								DecoratedNode scrutinee = scrutineeIter;
								Node scrutineeNode = scrutinee.getNode();
								// begin inline PmatchPatternHead
								if(scrutineeNode instanceof PuniqueRefs) {
									// begin inline PmatchSubPattern
									final Thunk<ConsCell> pvVal2 = new Thunk(
										new Thunk.Evaluable<ConsCell>() {
											@SuppressWarnings("unchecked")
											@Override
											public final ConsCell eval() {
												// Takes the other node's list as is, without
												// decorating it.
												return (ConsCell)scrutinee.childAsIs(PuniqueRefs.i_val);
											}
											});
									// end inline PmatchSubPattern
									// begin inline PmatchCaseBody
									return (Boolean)new Thunk(
										new Thunk.Evaluable<Boolean>() {
											@SuppressWarnings("unchecked")
											@Override
											public final Boolean eval() {
												// skip caseHead
												new Thunk(new Thunk.Evaluable<Boolean>() {
													@SuppressWarnings("unchecked")
													@Override
													public final Boolean eval() {
														return (Boolean)matchFail.eval();
													}
													});
												return (Boolean)new Thunk(
													new Thunk.Evaluable<Boolean>() {
														@SuppressWarnings("unchecked")
														@Override
														public final Boolean eval() {
															// skip patternLet
															final Thunk<ConsCell> val2 = new Thunk(
																new Thunk.Evaluable<ConsCell>() {
																	@SuppressWarnings("unchecked")
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell)pvVal2.eval();
																	}
																	});
															// skip guard
															// begin inline PcallRule
															return (((NodeFactory<Boolean>)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_silver_compiler_analysis_uniqueness_UniqueRefSite())).getMember_eq())))
																.invoke(new OriginContext(context.getNode(), null),
																new Object[]{context.childAsIsLazy(0), val2},
																null)).booleanValue();
															// end inline PcallRule
														}
													}).eval();
											}
										}).eval();
									// end inline PmatchCaseBody
								}
								// end inline PmatchPatternHead
								 if (!scrutineeIter.getNode().hasForward()) {
									return (Boolean)matchFail.eval();
									 } else {
										return this.eval(context, scrutineeIter.forward());
									 }
								}
							}.eval(context, (DecoratedNode)matchExpr.eval());
						// end inline PmatchRuleList
					}
				}).eval();
			}
		};
		// Creates the collection attribute only if no earlier definition created it.
		if (synthesizedAttributes[(Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem)] == null) {
			synthesizedAttributes[(Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem)] = new CAuniqueRefs(Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[(Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem)]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = (OriginContext) context.originCtx;
				// Contributes this node's whole list, unforced, as its piece of uniqueRefs.
				return context.childAsIs(PuniqueRefs.i_val);
			}
		});
		if (synthesizedAttributes[(Init.silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem)] == null) {
			synthesizedAttributes[(Init.silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem)] = new CAhasUniqueRefs(Init.silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)synthesizedAttributes[(Init.silver_compiler_analysis_uniqueness_hasUniqueRefs__ON__silver_compiler_driver_util_InterfaceItem)]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = (OriginContext) context.originCtx;
				// This production always contributes true to hasUniqueRefs.
				return true;
			}
		});
	}

	// Implementation of nodeleton pattern to store RTTI for this node
	public static final RTTIManager.Prodleton<PuniqueRefs> prodleton = new Prodleton();
	/**
	 * Rebuilds instances from AST values, and supplies names, counts and child tables used at run
	 * time.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PuniqueRefs> {
		@Override
		public PuniqueRefs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			{ // running the type unification
				final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
				// The requested result type must unify with InterfaceItem, or reification fails
				// with a SilverError.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:uniqueRefs AST.");
				}
			}

			// Exactly one child AST is accepted.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:uniqueRefs expected 1 child(ren), but got " + childASTs.length + ".");
			}
				// The expected annotation list is empty, so any supplied annotation name makes the
				// comparison fail.
				final String[] expectedAnnotationNames = {
					};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:analysis:uniqueness:uniqueRefs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			Object c_val = null;
				try {
					// Reifies the child at type [(String, UniqueRefSite)]. Errors are wrapped with
					// the production name, the child name 'val', the child count 1 and the index
					// 0.
					c_val = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite"))), childASTs[0]);
	 			} catch(final SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:analysis:uniqueness:uniqueRefs", "val", 1, 0, e);
				}
			return new PuniqueRefs(c_val);
		}

		@Override
		public PuniqueRefs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is used; the annos argument is ignored.
			final Object c_val = children[counter];
			counter++;
			counter = 0;
			return new PuniqueRefs(c_val);
		}

		public String getName() {
			return "silver:compiler:analysis:uniqueness:uniqueRefs";
		}

		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::InterfaceItem ::= val::[(String,UniqueRefSite)] ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PuniqueRefs.occurs_inh;
		}
		public String[] getChildTypes() {
			return PuniqueRefs.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PuniqueRefs.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PuniqueRefs> getProdleton() {
		return prodleton;
	}

	// wrapping factory
	public static final NodeFactory<NInterfaceItem> factory = new Factory();

	// How to create an instance given the children
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are not passed on; only the first child reaches
			// the constructor.
			return new PuniqueRefs(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a function of one argument, [(String, UniqueRefSite)], that returns an
			// InterfaceItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:UniqueRefSite")))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:analysis:uniqueness:uniqueRefs";
		}
	}
}
