/*
 * Builds the innermost strategy node, which holds one StrategyExpr child and defines its meaning
 * by forwarding rather than by its own equations. evalForward lazily assembles PrecComb(name,
 * PbottomUp(Ptry(Psequence(s, PnameRef(name))))), so the recursion variable named by the local
 * recVarName wraps a bottom-up pass that tries s and then refers back to itself. recVarName is
 * defined in initProductionAttributeDefinitions, which must have filled localAttributes before the
 * forward is demanded. Generated names for the built nodes come from the genName annotation plus
 * fixed suffixes. Prodleton rebuilds the node from an AST or from arrays, and Factory builds it
 * from children and annotations.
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

public final class Pinnermost extends NStrategyExpr {
	/**
	 * Index of the only child, s; used to key childInheritedAttributes and the factory's children
	 * array.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = { "silver:compiler:extension:strategyattr:StrategyExpr" };
	/**
	 * Size of the local attribute tables; recVarName's slot index is an Init constant within this
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_innermost;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the inherited and synthesized counts of NStrategyExpr, so every attribute of the
	 * nonterminal has a slot here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block gives child s a row as wide as the nonterminal's
	 * inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, each -1, and one entry per local attribute.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[Pinnermost.num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, once getChild_s has run, the demanded StrategyExpr.
	 */
	private Object child_s;
	public Pinnermost(final NOriginInfo origin, final Object __child_s, final Object __genName, final Object __location) {
		super(__genName, __location);
		this.child_s = __child_s;
	}
	public Pinnermost(final Object __child_s, final Object __genName, final Object __location) {
		this(null, __child_s, __genName, __location);
	}
	/**
	 * Forces the stored child and writes the result back, so later calls and getChildLazy see the
	 * evaluated node instead of re-running the thunk.
	 */
	public final NStrategyExpr getChild_s() {
		final NStrategyExpr tmp = (NStrategyExpr)Util.demand(this.child_s);
		this.child_s = tmp;
		return tmp;
	}
	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index yields null rather than an exception.
		switch (index) {
		case 0: return this.getChild_s();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the child without forcing it, which may be a thunk or an evaluated node
		// depending on whether getChild_s has run.
		switch (index) {
		case 0: return this.child_s;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Reporting a forward lets attributes not defined on this production be answered by the tree
	 * that evalForward builds.
	 */
	@Override public boolean hasForward() { return true; }

	/**
	 * Nothing here is evaluated eagerly: each argument is a Thunk, so sub-nodes, names and
	 * locations are only built when the forwarded tree is inspected, and the child is passed
	 * through undecorated.
	 */
	public Node evalForward(final DecoratedNode context) {
		return new PrecComb(new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// The recursion variable is bound with a name built from the recVarName local,
				// taken as-is and not re-evaluated per use.
				return PmakeName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_177_2_recVarName__ON__silver_compiler_extension_strategyattr_innermost), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Each Ploc fixes a source location in StrategyUtils.sv for the generated
						// node it accompanies.
						return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(180), Integer.valueOf(10), Integer.valueOf(180), Integer.valueOf(27), Integer.valueOf(5130), Integer.valueOf(5147));
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return new PbottomUp(new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Ptry(new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The sequence runs the child s first, then PnameRef to the same
								// recVarName, so a successful rewrite triggers another pass of the
								// enclosing recursion.
								return new Psequence(Thunk.transformUndecorate(context.childDecoratedLazy(Pinnermost.i_s)), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return new PnameRef(new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												// Uses the same local as the binding name, so the
												// reference and the binder always agree.
												return PmakeQName.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_177_2_recVarName__ON__silver_compiler_extension_strategyattr_innermost), new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(180), Integer.valueOf(64), Integer.valueOf(180), Integer.valueOf(90), Integer.valueOf(5184), Integer.valueOf(5210));
													}
												}));
											}
										}), new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												// Each generated name appends a suffix to this
												// node's genName; with genName "g" this gives
												// "g_bottomUp_arg_try_arg_snd".
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														// genName is read from the result of Pnew on the
														// context, cast to AgenName; each thunk repeats this
														// lookup independently.
														return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
													}
												}), new StringCatter("_bottomUp_arg_try_arg_snd")}, null);
											}
										}), new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(180), Integer.valueOf(64), Integer.valueOf(180), Integer.valueOf(90), Integer.valueOf(5184), Integer.valueOf(5210));
											}
										}));
									}
								}), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// With genName "g" the sequence node is named
										// "g_bottomUp_arg_try_arg".
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
											}
										}), new StringCatter("_bottomUp_arg_try_arg")}, null);
									}
								}), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(180), Integer.valueOf(44), Integer.valueOf(180), Integer.valueOf(90), Integer.valueOf(5164), Integer.valueOf(5210));
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// With genName "g" the try node is named "g_bottomUp_arg".
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
									}
								}), new StringCatter("_bottomUp_arg")}, null);
							}
						}), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(180), Integer.valueOf(40), Integer.valueOf(180), Integer.valueOf(91), Integer.valueOf(5160), Integer.valueOf(5211));
							}
						}));
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Appending the empty string leaves the name unchanged, so with genName
						// "g" the bottom-up node is named "g".
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
							}
						}), new StringCatter("")}, null);
					}
				}), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(180), Integer.valueOf(31), Integer.valueOf(180), Integer.valueOf(92), Integer.valueOf(5151), Integer.valueOf(5212));
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// The top PrecComb also gets genName unchanged, for example "g".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((AgenName)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
					}
				}), new StringCatter("")}, null);
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return new Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(180), Integer.valueOf(6), Integer.valueOf(180), Integer.valueOf(92), Integer.valueOf(5126), Integer.valueOf(5212));
			}
		}));
	}
	public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:compiler:extension:strategyattr:innermost"; }

	/**
	 * Checks that the demanded child unifies with StrategyExpr before returning StrategyExpr; a
	 * SilverException raised during the check is rethrown with the production and child named.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.getType(this.getChild_s()))) {
				throw new SilverInternalError("Unification failed.");
			}
		}catch(final SilverException e) {
				throw new TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:innermost'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}
	/**
	 * Installs the recVarName equation into localAttributes; until this runs that slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_177_2_recVarName__ON__silver_compiler_extension_strategyattr_innermost] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The name is "innermost_" followed by the decimal form of a PgenInt result, for
				// example "innermost_7" if PgenInt returns 7, so each instance can get its own
				// recursion variable.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("innermost_"), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return PgenInt.invoke(new OriginContext(context.undecorate(), null));
							}
						})}, null);
					}
				})}, null);
			}
		};
	}

	/**
	 * Reflective constructor used by the runtime type manager to rebuild this production from an
	 * AST or from plain arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pinnermost> {
		@Override
		public Pinnermost reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and AST values are paired by position, so both arrays must have
			// equal length.
			assert (annotationNames.length == annotationASTs.length);
			int childIndex = 0;
			// genName sits at annotation index 0 and location at index 1, matching the exact order
			// required below.
			final int genNameIndex = childIndex++;
			final int locationIndex = childIndex++;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			// The requested result type must unify with StrategyExpr, or the AST is rejected
			// before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:innermost AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:innermost expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The names must match exactly and in this order; an extra, missing or reordered
			// annotation fails even if the set is the same.
			if(!Arrays.equals(annotationNames, new String[]{"silver:compiler:extension:strategyattr:genName", "silver:core:location"})) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:innermost expected " + Util.namesToString(new String[]{"silver:compiler:extension:strategyattr:genName", "silver:core:location"}, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object a_s = null;
			Object a_genName = null;
			Object a_location = null;
			try {
				// Each reification is wrapped separately so an error reports which child or
				// annotation failed.
				a_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
			}catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:innermost", "s", 1, 0, e);
			}

			try {
				a_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
			}catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:innermost", "silver:compiler:extension:strategyattr:genName", e);
			}

			try {
				a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			}catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:innermost", "silver:core:location", e);
			}

			return new Pinnermost(a_s, a_genName, a_location);
		}
		
		public Pinnermost constructDirect(final Object[] children, final Object[] annos) {
			int childIndex = 0;
			// children[0] is s; childIndex is then reset so annos[0] is genName and annos[1] is
			// location.
			final Object a_s = children[childIndex];
			childIndex++;
			childIndex = 0;
			final Object a_genName = annos[childIndex];
			childIndex++;
			final Object a_location = annos[childIndex];
			childIndex++;
			return new Pinnermost(a_s, a_genName, a_location);
		}

		public String getName() { return "silver:compiler:extension:strategyattr:innermost"; }

		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {  return NStrategyExpr.nonterminalton; }

		/**
		 * Signature text shown for this production: one StrategyExpr child producing a
		 * StrategyExpr.
		 */
		public String getTypeUnparse() { return "top::StrategyExpr ::= s::StrategyExpr "; }

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 2; }

		public String[] getOccursInh() { return Pinnermost.occurs_inh; }
		public String[] getChildTypes(){ return childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<Pinnermost> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pinnermost> getProdleton() { return prodleton; }
	public static final NodeFactory<NStrategyExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr> {
		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same layout as constructDirect: the child at i_s, then genName and location in
			// annotation order.
			return new Pinnermost(children[Pinnermost.i_s], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type with one child and the named annotations genName and location, applied
			// in turn to StrategyExpr, String, Location and finally the StrategyExpr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"genName", "location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:innermost";
		}
	}
}
