/*
 * Defines the onceBottomUp strategy expression node, which holds one child strategy s plus genName
 * and location annotations and is translated entirely by forwarding. evalForward builds a PrecComb
 * whose name comes from the local attribute recVarName and whose body is a Pchoice between a
 * PoneTraversal over a reference to that same name and the child s. Names for the inner pieces are
 * made by appending suffixes to genName. The nested Prodleton and Factory build instances from
 * reflected ASTs or from plain arrays, and the static tables are shared by every instance.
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
import common.Thunk.Evaluable;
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

/**
 * The attribute tables below are static and shared across instances; an instance stores only its
 * child, handing genName and location to the superclass constructor.
 */
@SuppressWarnings("unused")
public final class PonceBottomUp extends NStrategyExpr {

	/**
	 * Index of the only child, used by getChild, getChildLazy, childDecoratedLazy in the forward
	 * and the child reify error.
	 */
	public static final int i_s = 0;
	public static final String childTypes[] = {"silver:compiler:extension:strategyattr:StrategyExpr"};
	/**
	 * The count comes from Init and sizes occurs_local, localAttributes, localInheritedAttributes
	 * and localInhContextTypeVars alike.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_onceBottomUp;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is allocated in the static block below with one slot per inherited
	 * attribute.
	 */
	public static final  Lazy[][] childInheritedAttributes = new  Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public  static final int[] childInhContextTypeVars = new int[] {-1};
	public  static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	}

	public PonceBottomUp(final NOriginInfo origin, final Object s, final Object genName, final Object location) {
		super(genName, location);
		this.child_s = s;
	}

	/**
	 * Delegates with a null origin.
	 */
	public PonceBottomUp(final Object s, final Object genName, final Object location) {
		this(null, s, genName, location);
	}
	/**
	 * Holds either the unevaluated thunk passed to the constructor or, after getChild_s runs, the
	 * demanded node itself.
	 */
	private Object child_s;
	/**
	 * Demands the child and writes the result back into child_s, so later calls skip
	 * re-evaluation.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr result = (NStrategyExpr) Util.demand(child_s);
		child_s = result;
		return result;
	}
	/**
	 * Any index other than i_s yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_s: return this.getChild_s();
		default: return null;
		}
	}
	/**
	 * Returns whatever child_s holds right now: a thunk before getChild_s has been called, the
	 * node afterwards.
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
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean hasForward() {
		return true;
	}
	/**
	 * Every argument below is a Thunk, so nothing, including recVarName, is computed until the
	 * PrecComb demands it. Argument order is the name, the body, the generated name, then the
	 * location.
	 */
	public Node evalForward(final DecoratedNode context) {
		return 
		new PrecComb(
			new Thunk(new Evaluable() {
				public final Object eval() {
					// The bound name is built from the local recVarName.
					return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_147_2_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp), new Thunk(new Evaluable() {
						public final Object eval() {
							return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(150), Integer.valueOf(10), Integer.valueOf(150), Integer.valueOf(27), Integer.valueOf(4238), Integer.valueOf(4255));
						}
					}));
				}
			}),
			new Thunk(new Evaluable() {
				public final Object eval() {
					// Pchoice receives the PoneTraversal, the child s, a generated name and a
					// location, in that order.
					return new Pchoice(
						new Thunk(new Evaluable() {
							public final Object eval() {
								return new PoneTraversal(
									new Thunk(new Evaluable() {
										public final Object eval() {
											// Refers to makeQName of the same recVarName local
											// used at the top of the forward, so the name
											// referenced here and the name bound there come from
											// one local attribute.
											return new PnameRef(
												new Thunk(new Evaluable() {
													public final Object eval() {
														return PmakeQName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_147_2_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp), new Thunk(new Evaluable() {
															public final Object eval() {
																return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(150), Integer.valueOf(35), Integer.valueOf(150), Integer.valueOf(61), Integer.valueOf(4263), Integer.valueOf(4289));
															}
														}));
													}
												}),
												new Thunk(new Evaluable() {
													public final Object eval() {
														// Appends a suffix to genName; for genName "g" this
														// yields "g_left_one_arg".
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
															new Thunk(new Evaluable() {
																public final Object eval() {
																	// genName is read from the node Pnew returns for
																	// this context, cast to AgenName.
																	return ((AgenName)Pnew.<Object>invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
																}
															}),
															new StringCatter("_left_one_arg")
														}, null);
													}
												}),
												new Thunk(new Evaluable() {
													public final Object eval() {
														return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(150), Integer.valueOf(35), Integer.valueOf(150), Integer.valueOf(61), Integer.valueOf(4263), Integer.valueOf(4289));
													}
												})
											);
										}
									}),
									new Thunk(new Evaluable() {
										public final Object eval() {
											// Name for the PoneTraversal; for genName "g" this is
											// "g_left".
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
												new Thunk(new Evaluable() {
													public final Object eval() {
														return ((AgenName)Pnew.<Object>invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
													}
												}),
												new StringCatter("_left")
											}, null);
										}
									}),
									new Thunk(new Evaluable() {
										public final Object eval() {
											return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(150), Integer.valueOf(31), Integer.valueOf(150), Integer.valueOf(62), Integer.valueOf(4259), Integer.valueOf(4290));
										}
									})
								);
							}
						}),
						Thunk.transformUndecorate(context.childDecoratedLazy(PonceBottomUp.i_s)),
						new Thunk(new Evaluable() {
							public final Object eval() {
								// An empty suffix is appended, so the choice takes genName as it
								// is.
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
									new Thunk(new Evaluable() {
										public final Object eval() {
											return ((AgenName)Pnew.<Object>invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
										}
									}),
									new StringCatter("")
								}, null);
							}
						}),
						new Thunk(new Evaluable() {
							public final Object eval() {
								return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(150), Integer.valueOf(31), Integer.valueOf(150), Integer.valueOf(82), Integer.valueOf(4259), Integer.valueOf(4310));
							}
						})
					);
				}
			}),
			new Thunk(new Evaluable() {
				public final Object eval() {
					// The outer PrecComb likewise receives genName with an empty suffix.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
						new Thunk(new Evaluable() {
							public final Object eval() {
								return ((AgenName)Pnew.<Object>invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_compiler_extension_strategyattr_genName();
							}
						}),
						new StringCatter("")
					}, null);
				}
			}),
			new Thunk(new Evaluable() {
				public final Object eval() {
					// Location annotation for the outer node; the inner Plocs give narrower spans
					// for the pieces they are attached to.
					return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(150), Integer.valueOf(6), Integer.valueOf(150), Integer.valueOf(82), Integer.valueOf(4234), Integer.valueOf(4310));
				}
			})
		);
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:strategyattr:onceBottomUp";
	}
	/**
	 * Demands the child and checks that its runtime type unifies with StrategyExpr before
	 * reporting StrategyExpr as this node's type. A SilverException from the check is rethrown as
	 * a TraceException naming child s.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(this.getChild_s()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException ex) {
			throw new TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:onceBottomUp'", ex);
		}
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Installs the recVarName definition into the static localAttributes table; until this runs
	 * that slot is null, so getLocal returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// recVarName: "onceBottomUp_" followed by a freshly generated integer
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_147_2_recVarName__ON__silver_compiler_extension_strategyattr_onceBottomUp] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {
					new StringCatter("onceBottomUp_"),
					new Thunk(new Evaluable() {
						public final Object eval() {
							return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[] {
								new Thunk(new Evaluable() {
									public final Object eval() {
										// Worked example: if PgenInt yields 42, the local
										// evaluates to "onceBottomUp_42".
										return PgenInt.invoke(new OriginContext(context.undecorate(), null));
									}
								})
							}, null);
						}
					})
				}, null);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PonceBottomUp> {

		/**
		 * Rebuilds a node from a reflected AST. It checks the requested result type, the child
		 * count and the annotation names before it reifies anything, and it wraps each reify
		 * failure in an exception that names the child or annotation involved.
		 */
		public PonceBottomUp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled with -ea.
			assert(annotationNames.length == annotationASTs.length);
			final int genNameIndex = 0;
			final int locationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// A resultType that does not unify with StrategyExpr is rejected before any child is
			// reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:onceBottomUp AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:onceBottomUp expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
			// Arrays.equals compares position by position, so the annotations must arrive as
			// genName then location; the same two names in the other order are rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:onceBottomUp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object s = null;
			try {
				// The child is reified with the same rules and must reify as a StrategyExpr.
				s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			} catch(SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:onceBottomUp", "s", 1, PonceBottomUp.i_s, ex);
			}
			Object genName = null;
			try {
				// Slot 0 is genName and must reify as String; slot 1 is location and must reify as
				// silver:core:Location.
				genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(SilverException ex) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceBottomUp", "silver:compiler:extension:strategyattr:genName", ex);
			}
			Object location = null;
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(SilverException ex) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:onceBottomUp", "silver:core:location", ex);
			}
			return new PonceBottomUp(s, genName, location);
		}

		/**
		 * Reads positionally with no length checks: children[0] is s, annos[0] is genName and
		 * annos[1] is location. Arrays that are too short raise ArrayIndexOutOfBoundsException.
		 */
		public PonceBottomUp constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object s = children[counter];
			counter++;
			// The counter is reset because children and annotations live in separate arrays, each
			// indexed from 0.
			counter = 0;
			Object genName = annos[counter];
			counter++;
			Object location = annos[counter];
			counter++;
			return new PonceBottomUp(s, genName, location);
		}

		public String getName() {
			return "silver:compiler:extension:strategyattr:onceBottomUp";
		}

		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}

		/**
		 * Unparsed signature shows one child s of type StrategyExpr producing a StrategyExpr.
		 */
		public String getTypeUnparse() {
			return "top::StrategyExpr ::= " + "s::StrategyExpr ";
		}

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 2; }

		/**
		 * occurs_inh is inherited from NStrategyExpr, not declared in this class.
		 */
		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return childTypes; }

		/**
		 * Exposes the static table itself, so writes through it affect every instance.
		 */
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}
	public RTTIManager.Prodleton<PonceBottomUp> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared Prodleton instance, returned by getProdleton for every node.
	 */
	final public static RTTIManager.Prodleton<PonceBottomUp> prodleton = new Prodleton();
	public final static NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		/**
		 * originCtx is not used; children[0] is s, annotations[0] is genName and annotations[1] is
		 * location, matching constructDirect.
		 */
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PonceBottomUp(children[0], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// Curried type built from the inside out: a function with one positional parameter and
			// the named annotations genName and location, applied in turn to StrategyExpr for s,
			// String for genName, Location for location, and ending in the StrategyExpr result.
			return (AppTypeRep) new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"genName", "location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:onceBottomUp";
	}
	}
}
