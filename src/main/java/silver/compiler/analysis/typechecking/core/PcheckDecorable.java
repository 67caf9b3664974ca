/*
 * Represents a check that a type can be decorated, given an environment e and a type l. The type
 * is first rewritten by the inherited downSubst into the local refined. upSubst then composes the
 * incoming substitution, with failures ignored, with the substitution produced by refined's
 * unifyInstanceDecorable. typeerror reports a failed composition unless refined is already an
 * error type, but a skolem type is judged instead by a lookup of its name in the environment's
 * occursTree. leftpp prints l under finalSubst and rightpp names the expectation; the rest is
 * runtime plumbing that always keeps e at index 0 and l at index 1.
 */
package silver.compiler.analysis.typechecking.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PignoreFailure;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.definition.type.PprettyType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnull;

/**
 * Never forwards, because hasForward is false, so its attributes come only from the equations that
 * initProductionAttributeDefinitions installs in the static tables.
 */
public final class PcheckDecorable extends NTypeCheck {
	/**
	 * Children are stored exactly as passed, possibly as unevaluated thunks, and are forced only
	 * when a getter first asks for them.
	 */
	public PcheckDecorable(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childE, final Object childL) {
		super(isUniqueInvocation);
		this.childE = childE;
		this.childL = childL;
	}
	/**
	 * These convenience overloads default the origin to null and isUniqueInvocation to false.
	 */
	public PcheckDecorable(final NOriginInfo origin, final Object childE, final Object childL) { this(origin, false, childE, childL); }
	public PcheckDecorable(final boolean isUniqueInvocation, final Object childE, final Object childL) { this(null, isUniqueInvocation, childE, childL); }
	public PcheckDecorable(final Object childE, final Object childL) { this(null, childE, childL); }
	/**
	 * These indices are shared by getChild, getChildLazy, the name and decorability switches, and
	 * the equations, which read l through childDecoratedLazy(1) and e through childAsIs(0).
	 */
	public static final int i_e = 0;
	public static final int i_l = 1;
	private Object childE;
	public final silver.compiler.definition.env.NEnv getChild_e() {
		// Util.demand forces the thunk; storing the result back means later calls, and
		// getChildLazy, see the evaluated Env instead of forcing again.
		final silver.compiler.definition.env.NEnv undec = (silver.compiler.definition.env.NEnv)Util.demand(childE);
		childE = undec;
		return undec;
	}
	private Object childL;
	public final silver.compiler.definition.type.NType getChild_l() {
		// Same force-and-cache step as getChild_e, here for the Type child.
		final silver.compiler.definition.type.NType undec = (silver.compiler.definition.type.NType)Util.demand(childL);
		childL = undec;
		return undec;
	}
	@Override
	public final PcheckDecorable updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated.
		assert(!isUnique);
		// A null array means no annotation change, so the same node is returned.
		if (annos == null) {
			return this;
		}
		// The production declares no annotations, so only an empty array is accepted, and the
		// result is a fresh copy with the same two children.
		assert(annos.length == 0);
		return new PcheckDecorable(childE, childL);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_e: return "e";
		case i_l: return "l";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Only l is decorated; e is passed around as a plain Env, which is why
		// childInheritedAttributes has no row for index 0.
		case i_e: return false;
		case i_l: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_e: return getChild_e();
		case i_l: return getChild_l();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_e: return childE;
		case i_l: return childL;
		default: return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	public static final String[] childNames = {"e", "l"};
	public static final String[] childTypes = {"silver:compiler:definition:env:Env", "silver:compiler:definition:type:Type"};
	/**
	 * The local-attribute count comes from Init; refined is the only local this file assigns.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_typechecking_core_checkDecorable;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Row 1 is sized for Type's inherited attributes; row 0 stays null because e is never
	 * decorated.
	 */
	public static final Lazy[][] childInheritedAttributes; static {
		childInheritedAttributes = new Lazy[2][];
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Node evalUndecorate(final DecoratedNode context) { return new PcheckDecorable(childE, context.childUndecoratedLazy(1)); }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:analysis:typechecking:core:checkDecorable erroneously claimed to forward"); }
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:analysis:typechecking:core:checkDecorable"; }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
	}
	/**
	 * Runtime type information used by reflection to rebuild this production from an AST;
	 * getProdleton returns this same instance.
	 */
	public static final RTTIManager.Prodleton<PcheckDecorable> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PcheckDecorable> {
		@Override
		public PcheckDecorable reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs must pair up one to one before any checks run.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck");
			// Fails when the caller asks for a nonterminal other than TypeCheck, for example
			// reifying this AST where an Expr is expected.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:typechecking:core:checkDecorable AST.");
			}
			// Exactly two child ASTs are required, in the order e then l.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:analysis:typechecking:core:checkDecorable expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// No annotations are expected, so any annotation name at all raises an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:analysis:typechecking:core:checkDecorable expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object childE = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, child name, child count 2 and child index, so the trace points
				// at the failing child.
				childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:Env"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkDecorable", "e", 2, 0, e);
			}
			Object childL = null;
			try {
				childL = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:typechecking:core:checkDecorable", "l", 2, 1, e);
			}
			return new PcheckDecorable(childE, childL);
		}
		@Override
		public PcheckDecorable constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally, e then l; annotations are ignored, and resetting
			// counter does not affect the result.
			int counter = 0;
			final Object childE = children[counter]; ++counter;
			final Object childL = children[counter]; ++counter;
			counter = 0;
			return new PcheckDecorable(childE, childL);
		}
		@Override
		public String getName() { return "silver:compiler:analysis:typechecking:core:checkDecorable"; }
		@Override
		public RTTIManager.Nonterminalton<NTypeCheck> getNonterminalton() { return NTypeCheck.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:analysis:typechecking:core:TypeCheck ::= silver:compiler:definition:env:Env silver:compiler:definition:type:Type)"; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<PcheckDecorable> getProdleton() { return prodleton; }
	/**
	 * Factory used when the production is invoked as a function value.
	 */
	public static final NodeFactory<NTypeCheck> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeCheck> {
		@Override
		public final NTypeCheck invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context and annotations, and always builds a non-unique node.
			return new PcheckDecorable(false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried form of the production's signature: a two-argument function type applied to
			// Env, then Type, with TypeCheck as the result, matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:analysis:typechecking:core:TypeCheck"));
		}
		@Override
		public final String toString() { return "silver:compiler:analysis:typechecking:core:checkDecorable"; }
	}
	/**
	 * Fills the static Lazy tables; until this runs, getLocal and getSynthesized return null for
	 * these slots. Each equation reads the node's values through the DecoratedNode context it is
	 * given.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// refined is l, taken in undecorated form through transformUndecorate, rewritten by
			// the inherited downSubst. The other equations read it through localDecorated, so one
			// decorated copy is shared per node.
			localAttributes[Init.silver_compiler_analysis_typechecking_core_Checking_sv_63_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorable] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return PperformSubstitution.invoke(new OriginContext(context.getNode(), null)
					, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))
					, context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
				}
			
				@Override
				public final NLocation getSourceLocation() {
					// Gives the span in Checking.sv that defines this equation, for error
					// reporting.
					return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv")
							, Integer.valueOf(63)
							, Integer.valueOf(2)
							, Integer.valueOf(64)
							, Integer.valueOf(43)
							, Integer.valueOf(2035)
							, Integer.valueOf(2102));
				}
				};
		}
		{
			// upSubst strips any failure from downSubst with ignoreFailure, then composes it with
			// the substitution that refined's unifyInstanceDecorable produces. Both arguments are
			// thunks, so neither side is computed until composeSubst needs it.
			synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return PcomposeSubst.invoke(new OriginContext(context.getNode(), null)
					, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PignoreFailure.invoke(new OriginContext(context.getNode(), null)
							, context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
						}
					})
					, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return context.localDecorated(Init.silver_compiler_analysis_typechecking_core_Checking_sv_63_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorable).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_unifyInstanceDecorable__ON__silver_compiler_definition_type_Type);
						}
					}));
				}
			
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv")
							, Integer.valueOf(66)
							, Integer.valueOf(2)
							, Integer.valueOf(66)
							, Integer.valueOf(91)
							, Integer.valueOf(2106)
							, Integer.valueOf(2195));
				}
				};
		}
		{
			// typeerror is a Boolean computed on demand by pattern-matching a substituted copy of
			// refined.
			synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Thunk(new Thunk.Evaluable<Boolean>() {
						@Override
						public final Boolean eval() {
							// Applies upSubst to refined once more, so variables bound by the
							// decorability unification are visible before the match inspects the
							// type's shape.
							final Thunk<NType> matchExpr = new Thunk(new Thunk.Evaluable<NType>() {
								@Override
								public final NType eval() {
									return PperformSubstitution.invoke(new OriginContext(context.getNode(), null)
											, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_analysis_typechecking_core_Checking_sv_63_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorable), new OriginContext(context.getNode(), null))
											, context.contextSynthesizedLazy(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)); }
								});
							return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
								@Override
								public final Boolean eval() {
									// matchFail is the fallback verdict used whenever the
									// scrutinee is not a skolem type.
									final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() {
										@Override
										public final Boolean eval() {
											return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
												@Override
												public final Boolean eval() {
													new Thunk(new Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null)
															, new StringCatter("Error: pattern match failed at silver:compiler:analysis:typechecking:core:Checking.sv:69:4\n")));
														}
													});
													// True only when upSubst reports failure and refined
													// is not an error type. For example, failure true
													// with isError false gives true, while isError true
													// gives false, so a type that is already an error
													// adds no second error.
													return (Boolean)((silver.compiler.definition.type.NSubstitution)context.synthesized(Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution) && !(boolean)context.localDecorated(Init.silver_compiler_analysis_typechecking_core_Checking_sv_63_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorable).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isError__ON__silver_compiler_definition_type_Type); }
												}).eval();
										} });
									// The scrutinee is matchExpr decorated with no inherited
									// attributes.
									return new PatternLazy<DecoratedNode, Boolean>() {
										@Override
										public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
										// follow forwards until the scrutinee is a skolemType or cannot forward any further
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											// On a skolem type the verdict ignores upSubst's
											// failure flag: it is Pnull of an environment search,
											// so it is true when the search finds nothing.
											if (scrutinee.getNode() instanceof silver.compiler.definition.type.PskolemType) {
												final Thunk<silver.compiler.definition.type.NTyVar> tv = new Thunk(new Thunk.Evaluable<silver.compiler.definition.type.NTyVar>() {
													@Override
													public final silver.compiler.definition.type.NTyVar eval() { return (silver.compiler.definition.type.NTyVar)scrutinee.childAsIs(0); }
												});
												return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
													@Override
													public final Boolean eval() {
														new Thunk(new Thunk.Evaluable<Boolean>() {
															@Override
															public final Boolean eval() {
																return (Boolean)matchFail.eval();
															}
														});
														return Pnull.invoke(new OriginContext(context.getNode(), null)
														, new Thunk(new Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// The search key is refined's typeName and the tree
																// is e's occursTree; e is read with childAsIs(0)
																// because it is never decorated.
																return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null)
																, new Thunk(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return context.localDecorated(Init.silver_compiler_analysis_typechecking_core_Checking_sv_63_8_refined__ON__silver_compiler_analysis_typechecking_core_checkDecorable).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
																	} })
																, new Thunk(new Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		// occursTree is a synthesized attribute of the Env
																		// child itself, not of this node.
																		return ((silver.compiler.definition.env.NEnv)context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_occursTree__ON__silver_compiler_definition_env_Env);
																	} })); }
														})); } }).eval(); }
											// A non-skolem node with no forward ends the match,
											// giving matchFail; otherwise the loop steps to its
											// forward and tests again.
											if (!scrutineeIter.getNode().hasForward()) {
												return (Boolean)matchFail.eval();
											} else {
												scrutineeIter = scrutineeIter.forward();
											}
										} } }.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
								} }).eval();
						}
			}).eval();
				}
			
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv")
							, Integer.valueOf(68)
							, Integer.valueOf(2)
							, Integer.valueOf(72)
							, Integer.valueOf(8)
							, Integer.valueOf(2199)
							, Integer.valueOf(2404));
				}
				};
		}
		{
			synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// leftpp uses finalSubst rather than downSubst, so the printed type carries
					// every binding in that substitution.
					return PprettyType.invoke(new OriginContext(context.getNode(), null)
					, new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return PperformSubstitution.invoke(new OriginContext(context.getNode(), null)
							, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))
							, context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck));
						}
					}));
				}
			
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv")
							, Integer.valueOf(74)
							, Integer.valueOf(2)
							, Integer.valueOf(74)
							, Integer.valueOf(67)
							, Integer.valueOf(2408)
							, Integer.valueOf(2473));
				}
				};
		}
		{
			synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// rightpp is a fixed phrase describing the expected kind of type.
					return new StringCatter("a decorable type");
				}
			
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/analysis/typechecking/core/Checking.sv")
							, Integer.valueOf(75)
							, Integer.valueOf(2)
							, Integer.valueOf(75)
							, Integer.valueOf(35)
							, Integer.valueOf(2476)
							, Integer.valueOf(2509));
				}
				};
		}
	}
	/**
	 * Holds -1 for both children; localInhContextTypeVars is sized by the local count and keeps
	 * Java's zero defaults.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
}
