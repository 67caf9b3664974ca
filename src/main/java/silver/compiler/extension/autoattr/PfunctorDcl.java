/*
 * Defines the functorDcl production of the AttributeDclInfo nonterminal, the environment entry for
 * a functor attribute: a name string plus an optional list of parameter types. Each node holds its
 * two children, as thunks or as values, along with two annotations. The attribute equations live
 * in static Lazy tables that initProductionAttributeDefinitions fills, so every instance shares
 * them, and the getters look them up by attribute number. The equations mark the attribute as
 * synthesized and build a polymorphic type scheme over one fresh type variable. They also compare
 * entries by name and parameters, and choose the handler and dispatcher factories that other code
 * invokes. Prodleton rebuilds nodes from ASTs after type and arity checks, and Factory builds them
 * from positional argument arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.compiler.definition.type.PpolyType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Maybe_a0;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;

/**
 * A production with no forward: hasForward returns false and evalUndecorate returns the node
 * itself. Attribute behaviour comes from the static tables below, not from per-instance state.
 */
public final class PfunctorDcl extends NAttributeDclInfo {

	/**
	 * Child indices; they match the order of childNames and the cases in getChild, getChildLazy
	 * and getNameOfChild.
	 */
	public static final int i_fn = 0;
	public static final int i_params = 1;

	public static final String[] childNames = {"fn", "params"};
	// child type names may be null
	public static final String[] childTypes = new String[] {null, null};

	/**
	 * Sized from Init's count of locals for this production; every local table below uses this
	 * length, so a local key must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_functorDcl;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by AttributeDclInfo's synthesized-attribute numbers; being static, it holds one set
	 * of equations read by every functorDcl node.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count even though the production does not forward;
	 * getForwardInheritedAttributes hands out this array itself.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, after the first getChild_fn call, the demanded string.
	 */
	private Object child_fn;
	/**
	 * Util.demand forces the stored object, and the result is written back. Later calls therefore
	 * get the cached StringCatter without forcing again.
	 */
	public final StringCatter getChild_fn() {
		StringCatter result = (StringCatter)Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	private Object child_params;
	/**
	 * Same demand-and-cache step as getChild_fn, applied to the optional parameter-type list.
	 */
	public final NMaybe getChild_params() {
		NMaybe result = (NMaybe)Util.demand(child_params);
		child_params = result;
		return result;
	}

	/**
	 * Returns this unchanged when annos is null. Otherwise it builds a new node that shares the
	 * same child objects and replaces each annotation only where its array slot is non-null. For
	 * example, {null, loc} keeps sourceGrammar and swaps in loc as sourceLocation. The assert
	 * requires the current node to be non-unique.
	 */
	public final PfunctorDcl updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;

		assert annos.length == 2;
		return new PfunctorDcl(child_fn, child_params, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * The superclass stores the uniqueness flag and both annotations; the children are kept
	 * exactly as passed, forced later through the getters.
	 */
	public PfunctorDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_params, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fn = c_fn;
		this.child_params = c_params;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null, and all of
	 * them reach the constructor above.
	 */
	public PfunctorDcl(final NOriginInfo origin, final Object c_fn, final Object c_params, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PfunctorDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_params, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Used by updateAnnos, reify, constructDirect and the single-name constructor, so every node
	 * built through those paths is non-unique.
	 */
	public PfunctorDcl(final Object c_fn, final Object c_params, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * As the declarations of functor attributes without parameters build it.
	 */
	public PfunctorDcl(final Object fn, final Object sourceGrammar, final Object sourceLocation) {
		// Supplies a non-unique Pnothing as params. The typeScheme equation then yields only the
		// bare type variable, and propagateDispatcher receives that Nothing.
		this(fn, new silver.core.Pnothing(false), sourceGrammar, sourceLocation);
	}


	/**
	 * Names follow childNames; an index other than 0 or 1 yields null rather than throwing.
	 */
	public String getNameOfChild(int index) {
		switch(index) {
			case 0:
			return "fn";
			case 1:
			return "params";
			default: return null;
		}
	}

	/**
	 * Neither child, a String and a Maybe, is decorated as a nonterminal, so each index reports
	 * false.
	 */
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0:
			return false;
			case 1:
			return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter, which also caches it. Compare getChildLazy, which
	 * returns the stored object without forcing it.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0:
			return getChild_fn();
			case 1:
			return getChild_params();
			default: return null;
		}
	}

	public Object getChildLazy(int index) {
		switch(index) {
			case 0:
			return child_fn;
			case 1:
			return child_params;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so the switch has only the default case and returns null for
	 * any index.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}


	/**
	 * Reads the shared static table; a slot with no equation gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PfunctorDcl.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PfunctorDcl.childInheritedAttributes[key];
	}

	/**
	 * The node is already undecorated, so it serves as its own result.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller skips the hasForward check; it throws instead of producing a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:functorDcl erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return PfunctorDcl.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PfunctorDcl.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PfunctorDcl.localDecorable[key];
	}

	/**
	 * Local lookups index the static tables by key; tyVar is the local whose equation
	 * initProductionAttributeDefinitions stores here.
	 */
	public Lazy getLocal(final int key) {
		return PfunctorDcl.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PfunctorDcl.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * The same full name as compareKey's value and as the names reported by Prodleton and Factory.
	 */
	public String getName() {
		return "silver:compiler:extension:autoattr:functorDcl";
	}

	/**
	 * Builds a new BaseTypeRep on each call; the production has no type parameters, so its type is
	 * the plain nonterminal.
	 */
	public final TypeRep getType() {
		TypeRep result = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
		return result;
	}


	/**
	 * Fills the static equation tables for all instances. Until it runs, getSynthesized and
	 * getLocal return null for these slots. Each Lazy is evaluated against the DecoratedNode that
	 * demands it and reads children through that context rather than through instance fields.
	 */
	static void initProductionAttributeDefinitions() {
		// fullName is the fn child, with no prefix or change added.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return context.childAsIs(0);
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(20), Integer.valueOf(826), Integer.valueOf(844));
			}
		};

		// compareKey is the same constant for every functorDcl, so the key alone never tells two
		// such entries apart; isEqual compares their contents.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new StringCatter("silver:compiler:extension:autoattr:functorDcl");
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(32), Integer.valueOf(847), Integer.valueOf(877));
			}
		};

		// isEqual returns true only when the inherited compareTo node is a functorDcl, either
		// directly or through its forward chain, with an equal fn string and an equal params
		// value.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
			final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
				public final DecoratedNode eval() {
					// compareTo is read lazily, only once the pattern match below starts.
					return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
				}
			});
			return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											 return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:26:2\n") ));
										}
									});
									// A compareTo that matches no functorDcl yields false here
									// rather than raising an error.
									return false;
								}
							}).eval();
						}
					});
					return new PatternLazy<DecoratedNode, Boolean>() {
						public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							// pattern match repeat:
							while(true) {
								final DecoratedNode scrutinee = scrutineeIter;
								// match transform:
								final Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof PfunctorDcl) {
									final Thunk<StringCatter> var_fn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
										public final StringCatter eval() {
											// The other node's children are wrapped in thunks and
											// are forced only when the comparison below reaches
											// them.
											return (StringCatter)scrutinee.childAsIs(0);
										}
									});
									final Thunk<NMaybe> var_params = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
										public final NMaybe eval() {
											return (NMaybe)scrutinee.childAsIs(1);
										}
									});
									// match success branch:
									{
										return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean) matchFail.eval();
													}
												});
												return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean) innerMatchFail.eval();
															}
														});
														return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<NMaybe> var_params_local = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return (NMaybe) var_params.eval();
																	}
																});
																final Thunk<StringCatter> var_fn_local = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																	public final StringCatter eval() {
																		return (StringCatter) var_fn.eval();
																	}
																});
																// The && short-circuits. When the names differ, say
																// "a:f" against "a:g", the result is false and the
																// params values are never compared. params are
																// compared with Eq on Maybe of a list of Type, so
																// Nothing equals only Nothing, and two Just lists
																// must agree element by element.
																return  (Boolean)((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), var_fn_local}, null)).booleanValue()  &&  (Boolean)((Boolean)Util.uncheckedCast(((NodeFactory<?>)new Isilver_core_Eq_silver_core_Maybe_a0(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_silver_compiler_definition_type_Type())).getMember_eq()).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1), var_params_local}, null))).booleanValue() ;
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
								}
								
								// match failure
								if (!scrutineeIter.getNode().hasForward()) {
									return (Boolean)matchFail.eval();
								}
								scrutineeIter = scrutineeIter.forward();
							}
						}
					}.eval(context, (DecoratedNode)matchExpr.eval());
				}
			}).eval();
		}
	});
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(32), Integer.valueOf(847), Integer.valueOf(877));
			}
		};

		// tyVar is a fresh type variable of star kind obtained from freshTyVar. typeScheme reads
		// this same local slot both for the bound-variable list and for the result type.
		localAttributes[Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return ((NodeFactory<?>)Util.uncheckedCast(silver.compiler.definition.type.Init.global_freshTyVar.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)}, null);
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(51), Integer.valueOf(881), Integer.valueOf(930));
			}
		};

		// typeScheme quantifies over the single tyVar. With params Nothing, the body is just that
		// variable. With Just tys, it applies a function type of arity length(tys), with no named
		// parameters, to tys followed by the variable. For tys = [T1, T2], that is arity 2 applied
		// to T1, T2 and then the variable.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl), ConsCell.nil), new Thunk<NType>(new Thunk.Evaluable<NType>() {
		public final NType eval() {
			final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
				public final NMaybe eval() {
					// The scrutinee is the params child; the branches below distinguish Just from
					// Nothing.
					return (NMaybe)context.childAsIs(1);
				}
			});
			return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
				public final NType eval() {
					final Thunk<NType> matchFail = new Thunk<NType>(new Thunk.Evaluable<NType>() {
						public final NType eval() {
							// Reached only if params is neither a Pjust nor a Pnothing.
							return (NType) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:30:4\n") ));
						}
					});
					return new PatternLazy<NMaybe, NType>() {
						public final NType eval(final DecoratedNode context, NMaybe scrutineeIter) {
							final NMaybe scrutineeNode = scrutineeIter;
							// select the right case branch
							if (scrutineeNode instanceof Pjust) {
								final Thunk<ConsCell> var_tys = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// tys is the list inside Just, read lazily from the Pjust
										// child.
										return (ConsCell)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
									}
								});
								// match success branch:
								{
									return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
										public final NType eval() {
											new Thunk<NType>(new Thunk.Evaluable<NType>() {
												public final NType eval() {
													return (NType) matchFail.eval();
												}
											});
											return (NType) new Thunk<NType>(new Thunk.Evaluable<NType>() {
												public final NType eval() {
													final Thunk<ConsCell> var_tys_local = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return (ConsCell) var_tys.eval();
														}
													});
													// appTypes receives the function type and the
													// argument list; the arity and the appended list are
													// both passed as thunks.
													return (NType) ((NodeFactory<?>)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return ((NodeFactory<?>)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {var_tys_local }, null);
														}
													}), ConsCell.nil), new Thunk<Object>(new Thunk.Evaluable<Object>() {
														public final Object eval() {
															// Appends a one-element list holding the variable
															// type, so the variable is always the last argument.
															// An empty tys gives arity 0, with the variable as
															// the only argument.
															return ((NodeFactory<?>)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {var_tys_local , new ConsCell(new PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl)), ConsCell.nil)}, null);
														}
													})}, null);
												}
											}).eval();
										}
									}).eval();
								}
							}
							if (scrutineeNode instanceof Pnothing) {
								// match success branch:
								{
									// Nothing branch: the scheme body is the variable alone, with
									// no function type around it.
									return new PvarType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl));
								}
							}
							
							// match failure
							return (NType)matchFail.eval();
						}
					}.eval(context, (NMaybe) matchExpr.eval());
				}
			}).eval();
		}
	}));
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(29), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(9), Integer.valueOf(933), Integer.valueOf(1114));
			}
		};

		// isSynthesized is the constant true for every functorDcl node.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return true;
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(27), Integer.valueOf(1117), Integer.valueOf(1142));
			}
		};

		// Decorated access uses the ordinary synthesized-attribute handler factory.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return PsynDecoratedAccessHandler.factory;
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(57), Integer.valueOf(1148), Integer.valueOf(1203));
			}
		};

		// Undecorated access goes through accessBounceDecorate, built with DispatchNodeFactory and
		// invoked with the synthesized decorated handler as its one argument.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new DispatchNodeFactory(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynDecoratedAccessHandler.factory}, null);
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(81), Integer.valueOf(1206), Integer.valueOf(1285));
			}
		};

		// Data access reuses the synthesized-attribute handler factory.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return PsynDataAccessHandler.factory;
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(47), Integer.valueOf(1288), Integer.valueOf(1333));
			}
		};

		// Attribute definitions dispatch to the synthesized-attribute definition production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return PsynthesizedAttributeDef.factory;
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(39), Integer.valueOf(2), Integer.valueOf(39), Integer.valueOf(50), Integer.valueOf(1336), Integer.valueOf(1384));
			}
		};

		// Occurrence declarations dispatch to the functor-specific attribution production.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return PfunctorAttributionDcl.factory;
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(52), Integer.valueOf(1417), Integer.valueOf(1467));
			}
		};

		// propagate dispatches to propagateFunctor; the params child is passed lazily, so it is
		// not forced when this dispatcher is built.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new DispatchNodeFactory(PpropagateFunctor.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1)}, null);
			}			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(41), Integer.valueOf(53), Integer.valueOf(1470), Integer.valueOf(1521));
			}
		};

	}

	/**
	 * A single shared instance that describes this production for reflection and AST reification.
	 */
	public static final RTTIManager.Prodleton<PfunctorDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctorDcl> {

		/**
		 * Every check runs before any child is reified. The result type must unify with
		 * AttributeDclInfo, and exactly 2 children are required. The annotation names must equal
		 * the expected array in order, so reversing them fails. A 3-child AST throws with the
		 * message "expected 2 child(ren), but got 3.".
		 */
		public PfunctorDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:functorDcl AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:autoattr:functorDcl expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
					"Production silver:compiler:extension:autoattr:functorDcl expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + "."
				);
			}

			Object c_fn = null;
			try {
				// fn is reified as a String; on failure the error is rethrown with the production
				// name, child name, child count 2 and index 0 for tracing.
				c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "fn", 2, 0, e);
			}
			Object c_params = null;
			try {
				// params is reified as Maybe of a list of Type, matching the signature that
				// getTypeUnparse reports.
				c_params = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "params", 2, 1, e);
			}

			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotations are read at fixed positions 0 and 1, which holds because the name
				// check above has already fixed their order.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}

			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:functorDcl", "silver:compiler:definition:env:sourceLocation", e);
			}

			return new PfunctorDcl(c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		/**
		 * Reads children and annotations strictly by position, with counter restarting at 0 for
		 * the annotations. Neither array's length is checked, so each needs at least 2 entries or
		 * an index exception is thrown.
		 */
		public PfunctorDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fn = children[counter];
			counter++;
			final Object c_params = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PfunctorDcl(c_fn, c_params, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		public String getName() {
			return "silver:compiler:extension:autoattr:functorDcl";
		}

		public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
			return NAttributeDclInfo.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:AttributeDclInfo ::= String silver:core:Maybe<[silver:compiler:definition:type:Type]>; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		/**
		 * These counts agree with childNames and with the two annotation names that reify expects.
		 */
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PfunctorDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds nodes from positional argument arrays.
	 */
	public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttributeDclInfo> {

		/**
		 * Builds a non-unique node from positional children and annotations; originCtx is not
		 * passed on to the node.
		 */
		public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunctorDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}

		/**
		 * Curried type: a FunctionTypeRep with 2 positional parameters plus named sourceGrammar
		 * and sourceLocation. It is applied to String, Maybe<[Type]>, String and Location, and
		 * yields AttributeDclInfo.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type")))), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
		}

		public final String toString() {
			return "silver:compiler:extension:autoattr:functorDcl";
		}
	}

}
