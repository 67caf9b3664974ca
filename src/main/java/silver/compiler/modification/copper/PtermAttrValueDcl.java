/*
 * Holds one declaration of a value named by a String (`fn`) with a Type (`ty`), as a production of
 * the ValueDclInfo nonterminal, and supplies that production's attribute equations. Children are
 * kept unevaluated until a getter forces them. Per-production tables are static and shared by
 * every instance, and `initProductionAttributeDefinitions` must fill them before any decoration
 * reads an attribute. Those equations give the full name, an equality test against an inherited
 * `compareTo` declaration, a monomorphic type scheme, and dispatcher factories. `Prodleton`
 * rebuilds a node from an AST with shape checks, and `Factory` builds one from plain argument
 * arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

@SuppressWarnings("unused")
public final class PtermAttrValueDcl extends NValueDclInfo {
	/**
	 * Child indices used by every switch and attribute lookup below; `fn` is child 0 and `ty` is
	 * child 1, matching the order of `childNames` and of the constructor parameters.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = {"fn","ty"};
	/**
	 * The `fn` slot is null while `ty` names its nonterminal, which matches `isChildDecorable`
	 * treating only `ty` as decorable.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:type:Type"};
	/**
	 * The local-attribute count comes from the grammar's `Init` class, and every local table below
	 * is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termAttrValueDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by the attribute indices in each grammar's `Init` class; a slot that
	 * `initProductionAttributeDefinitions` never sets stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs]; // from NValueDclInfo
	/**
	 * Only the `ty` row gets an array, in the static block below; the `fn` row stays null because
	 * a String child receives no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs]; // from NValueDclInfo
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1 here, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[i_ty] = new common.Lazy[NType.num_inh_attrs];
	}
	/**
	 * Each child field holds either an unforced thunk or, after its getter has run, the forced
	 * value that replaced it.
	 */
	private Object child_fn;
	private Object child_ty;
	public static final RTTIManager.Prodleton<PtermAttrValueDcl> prodleton = new Prodleton();
	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	/**
	 * Children are stored as given, without forcing, and the two annotations are passed to the
	 * superclass; `originNotes` is not stored by this constructor.
	 */
	public PtermAttrValueDcl(final NOriginInfo originNotes, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		child_fn = c_fn;
		child_ty = c_ty;
		
		
		
	}
	/**
	 * The shorter constructors default `isUniqueInvocation` to false and `originNotes` to null,
	 * then delegate to the full constructor.
	 */
	public PtermAttrValueDcl(final NOriginInfo originNotes, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(originNotes, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PtermAttrValueDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PtermAttrValueDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * `Util.demand` forces the stored thunk, and writing the result back means later calls skip
	 * re-forcing; the cast throws ClassCastException if the child is not a StringCatter.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	/**
	 * A null array returns this node unchanged. Otherwise slot 0 is `sourceGrammar` and slot 1 is
	 * `sourceLocation`, and a null slot keeps the current value. For example, `{null, loc}` keeps
	 * the grammar and replaces only the location. Children are passed over in whatever state they
	 * are in, forced or not.
	 */
	public final PtermAttrValueDcl updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null)
			return this;
		assert annos.length == 2;
		return new PtermAttrValueDcl(this.child_fn, this.child_ty, (annos[0] != null) ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, (annos[1] != null) ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}
	
	
	/**
	 * The child-index accessors all return null, or false, for any index other than 0 or 1.
	 */
	public String getNameOfChild(final int i) {
		switch (i) {
			case 0: return "fn";
			case 1: return "ty";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch (i) {
			case 0: return getChild_fn();
			case 1: return getChild_ty();
			default: return null;
		}
	}
	/**
	 * Unlike `getChild`, this returns the raw field without forcing it, so it may hand back an
	 * unevaluated thunk.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return child_fn;
			case 1: return child_ty;
			default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Reads the shared static table, so an attribute without an equation here yields null, and an
	 * index past the table throws.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * `fn` is reused as stored, while `ty` is taken back in undecorated form from the decorated
	 * context; the annotations are copied unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtermAttrValueDcl(child_fn, context.childUndecoratedLazy(i_ty), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * The production never forwards, so `evalForward` is unreachable unless this method is
	 * changed.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:termAttrValueDcl erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:modification:copper:termAttrValueDcl";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}
	/**
	 * Installs this production's synthesized-attribute equations into `synthesizedAttributes`.
	 * Each equation is a Lazy evaluated against the decorated node, and its `getSourceLocation`
	 * reports where that equation is written in the grammar source.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// `fullName` is the `fn` child taken as is, without decoration, so the declared name
			// and the full name are the same string.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return context.childAsIs(i_fn);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), Integer.valueOf(73), Integer.valueOf(2), Integer.valueOf(73), Integer.valueOf(20), Integer.valueOf(2094), Integer.valueOf(2112));
				}
			};
		}
		{
			// `isEqual` compares this declaration with the inherited `compareTo` node. It walks
			// that node and its forwards until it finds a `PtermAttrValueDcl`, then compares names
			// and types. Every step is wrapped in thunks, so `compareTo` is demanded only when
			// `isEqual` itself is read.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							
							// The scrutinee is the inherited `compareTo` attribute, already
							// decorated, read from this node's context.
							final common.Thunk<common.DecoratedNode> __SV_LOCAL_4955___match_expr_4956 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
								public final common.DecoratedNode eval() {
									return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
								}
							});
							
							return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
								
									// This is the failure result for the match. As written it
									// evaluates to false, so a `compareTo` that never reaches this
									// production compares unequal.
									final common.Thunk<Boolean> __SV_LOCAL_4959___match_fail_4960 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											
											return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															
															return (Boolean) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:copper:DclInfo.sv:74:2\n")));
															
														}
													});
													return false;
												}
											}).eval();
											
										}
									});
									
									// Loop: if the current node is this production, compare and
									// return. Otherwise, if it forwards, step to its forward and
									// retry; if it does not, return the failure result. For
									// example, a different ValueDclInfo production that forwards
									// once to a `termAttrValueDcl` is compared after one step.
									return new common.PatternLazy<common.DecoratedNode,Boolean>() {
										public final Boolean eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
											while (true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final common.Node scrutineeNode = scrutinee.getNode();
												if (true && (scrutineeNode instanceof PtermAttrValueDcl)) {
													
													// These lazily pull the other declaration's `fn`, as
													// is, and its `ty`, decorated, so neither is forced
													// unless the comparison below needs it.
													final common.Thunk<StringCatter> __SV_LOCAL___pv4961___sv_pv_4962_fn2 = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															return (StringCatter) scrutinee.childAsIs(PtermAttrValueDcl.i_fn);
														}
													});
													final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv4963___sv_pv_4964_ty2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
														public final common.DecoratedNode eval() {
															return scrutinee.childDecorated(PtermAttrValueDcl.i_ty);
														}
													});
													
													return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
														
															final common.Thunk<Boolean> __SV_LOCAL_4966___match_fail_4965 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	
																	return (Boolean) __SV_LOCAL_4959___match_fail_4960.eval();
																	
																}
															});
															
															return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																			
																			return (Boolean) __SV_LOCAL_4966___match_fail_4965.eval();
																			
																		}
																	});
																
																	return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																		
																			final common.Thunk<common.DecoratedNode> __SV_LOCAL_4969_ty2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return ( common.DecoratedNode) __SV_LOCAL___pv4963___sv_pv_4964_ty2.eval();
																				}
																			});
																			
																			return (Boolean) new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
																				public final Boolean eval() {
																				
																					final common.Thunk<StringCatter> __SV_LOCAL_4970_fn2 = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {
																						public final StringCatter eval() {
																							return (StringCatter) __SV_LOCAL___pv4961___sv_pv_4962_fn2.eval();
																						}
																					});
																					
																					// The `&&` short-circuits, so types are compared
																					// only when names are equal. For example, names "a"
																					// and "b" give false without touching either type.
																					// Both types are passed through `new` to undecorate
																					// them before the Type equality is applied.
																					return (Boolean) new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childAsIsLazy(PtermAttrValueDcl.i_fn), __SV_LOCAL_4970_fn2}, null) && (Boolean) new silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(PtermAttrValueDcl.i_ty)));
																						}
																					}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return common.Util.uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(context.getNode(), null), __SV_LOCAL_4969_ty2));
																						}
																					})}, null);
																				
																				}
																			}).eval();
																		
																		}
																	}).eval();
																	
																}
															}).eval();
															
														}
													}).eval();
													
												}
												// A node that is not this production and has no
												// forward ends the search with the failure result.
												if (!scrutineeIter.getNode().hasForward())
													return (Boolean) __SV_LOCAL_4959___match_fail_4960.eval();
												scrutineeIter = scrutineeIter.forward();
											}
										}
									}.eval(context, (common.DecoratedNode) __SV_LOCAL_4955___match_expr_4956.eval());
									
								}
							}).eval();
							
						}
					}).eval();
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(20), Integer.valueOf(2115), Integer.valueOf(2133));
				}
			};
		}
		{
			// `typeScheme` wraps the undecorated `ty` child in `PmonoType`; the origin is built as
			// a new construction from this node.
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.<NType>transformUndecorate(context.childDecoratedLazy(PtermAttrValueDcl.i_ty), new common.OriginContext(context.getNode(), null)));
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(33), Integer.valueOf(2137), Integer.valueOf(2168));
				}
			};
		}
		{
			// `refDispatcher` is the static `PtermAttrValueReference` factory rather than a new
			// node, so every decoration returns the same object.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return PtermAttrValueReference.factory;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(78), Integer.valueOf(45), Integer.valueOf(2174), Integer.valueOf(2217));
				}
			};
		}
		{
			// `defDispatcher` likewise returns the shared `PtermAttrValueValueDef` factory.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return PtermAttrValueValueDef.factory;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), Integer.valueOf(79), Integer.valueOf(2), Integer.valueOf(79), Integer.valueOf(44), Integer.valueOf(2220), Integer.valueOf(2262));
				}
			};
		}
		{
			// Both left-hand-side dispatchers return error-production factories (`PerrorDefLHS`
			// here and `PerrorTransAttrDefLHS` below), so LHS definitions are routed to those
			// productions for this kind of declaration.
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return PerrorDefLHS.factory;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), Integer.valueOf(80), Integer.valueOf(2), Integer.valueOf(80), Integer.valueOf(37), Integer.valueOf(2265), Integer.valueOf(2300));
				}
			};
		}
		{
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return PerrorTransAttrDefLHS.factory;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/DclInfo.sv"), Integer.valueOf(81), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(51), Integer.valueOf(2303), Integer.valueOf(2352));
				}
			};
		}
		
	}
	/**
	 * Runtime type information for this production: reflective rebuilding from an AST, direct
	 * construction, and metadata about children and annotations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtermAttrValueDcl> {
		/**
		 * Checks run in this order: the requested result type must unify with ValueDclInfo, there
		 * must be exactly 2 children, and the annotation names must match exactly. Only then are
		 * the children and annotations reified, each in its own try block, so a failure reports
		 * which part was bad.
		 */
		public PtermAttrValueDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// `unify` is given the caller's `resultType`, so a type variable there can be bound to
			// ValueDclInfo instead of causing a mismatch.
			if(!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termAttrValueDcl AST.");
			if(childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termAttrValueDcl expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// `Arrays.equals` is positional, so the same two annotation names given in the other
			// order are rejected.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termAttrValueDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fn = null;
			Object c_ty;
			try {
				// `fn` is reified as String and `ty` below as
				// `silver:compiler:definition:type:Type`; a SilverException is rewrapped with the
				// production name, child name, child count 2 and child index.
				c_fn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
				c_ty = null;
			} catch(common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "fn", 2, 0, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				c_ty = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
				a_silver_compiler_definition_env_sourceGrammar = null;
			} catch(common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "ty", 2, 1, e);
			}
			Object a_silver_compiler_definition_env_sourceLocation;
			try {
				// Annotations are looked up by fixed positions 0 and 1, which the name check above
				// has already tied to `sourceGrammar` and `sourceLocation`.
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
				a_silver_compiler_definition_env_sourceLocation = null;
			} catch(common.exceptions.SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			try {
				a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
			} catch(common.exceptions.SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:copper:termAttrValueDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PtermAttrValueDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		/**
		 * Children are read as `fn`, then `ty`, and annotations as `sourceGrammar`, then
		 * `sourceLocation`. The counter is reset to 0 between the two arrays. Nothing checks array
		 * lengths, so a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public PtermAttrValueDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_fn = children[counter];
			counter++;
			final Object c_ty = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PtermAttrValueDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		public String getName() {
			return "silver:compiler:modification:copper:termAttrValueDcl";
		}
		public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}
		public String getTypeUnparse() {
			// The signature is spelled out as text: two positional children, then the named
			// annotations with their types.
			return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Every instance shares the single static prodleton.
	 */
	public RTTIManager.Prodleton<PtermAttrValueDcl> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends NodeFactory<NValueDclInfo> {
		/**
		 * `originCtx` is not used, and the node is always built with `isUniqueInvocation` false;
		 * the positions follow the same child and annotation order as `constructDirect`.
		 */
		public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtermAttrValueDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}
		/**
		 * The function type is built one application at a time, in the order String, Type, String,
		 * Location, ending in ValueDclInfo, with the annotation names `sourceGrammar` and
		 * `sourceLocation` attached to the function constructor.
		 */
		public final AppTypeRep getType() {
			{final AppTypeRep f23 = new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String"));
			final AppTypeRep f24 = new AppTypeRep(f23, new BaseTypeRep("silver:compiler:definition:type:Type"));
			{final AppTypeRep f27 = new AppTypeRep(f24, new BaseTypeRep("String"));
			final AppTypeRep f28 = new AppTypeRep(f27, new BaseTypeRep("silver:core:Location"));
			return new AppTypeRep(f28, new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
			}}
		}
		public final String toString() {
			return "silver:compiler:modification:copper:termAttrValueDcl";
		}
	}
}
