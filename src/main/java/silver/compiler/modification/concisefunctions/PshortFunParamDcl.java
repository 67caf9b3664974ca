/*
 * Builds the environment entry that declares a short-function parameter: a ValueDclInfo node whose
 * children are a name string and a Type, with sourceGrammar and sourceLocation annotations.
 * Children are held lazily and forced on first access. Per-attribute behaviour lives in static
 * tables that all instances share, and initProductionAttributeDefinitions fills them before any
 * synthesized attribute is demanded; until then getSynthesized returns null entries. The name is
 * reported as fullName and the type as a monoType scheme. Equality walks the compared node's
 * forwards looking for the same production. Factory and Prodleton rebuild instances from
 * positional arrays or reified ASTs.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorTransAttrDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Pnew;

public final class PshortFunParamDcl extends NValueDclInfo {
	/**
	 * Positional child indices. getChild, getChildLazy and the attribute code (childAsIs(0),
	 * childDecorated(1)) rely on the name being 0 and the type being 1.
	 */
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final String[] childNames = { "fn", "ty" };
	/**
	 * The entry for the name child is null because that child is a plain String, not a
	 * nonterminal; only the type child has a nonterminal type name.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:type:Type" };
	/**
	 * The local attribute count comes from the grammar's Init. It sizes every per-local table
	 * below, so all of them share the same index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute indices declared in the env and core Init classes. Each entry stays
	 * null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. Slot 0 stays null because the name child is never decorated. Slot 1 is
	 * allocated in the static block below, sized to the inherited attributes of NType.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for the inherited attributes of ValueDclInfo, but it is never consulted for this
	 * production, because hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1, so neither child draws inherited attributes from a context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the decorable type child gets an inherited-attribute array; this matches
		// isChildDecorable, which returns true only for index 1.
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}

	
	
	/**
	 * Each child field holds either an unevaluated thunk or its forced value. The typed getters
	 * overwrite the field with the forced result, so the thunk is evaluated at most once through
	 * them.
	 */
	private Object child_fn;
	private Object child_ty;

	/**
	 * Primary constructor. The origin argument is accepted but not stored or passed to super; only
	 * the unique-invocation flag and the two annotations reach NValueDclInfo.
	 */
	public PshortFunParamDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation); 
		child_fn = c_fn;
		child_ty = c_ty;
	}

	/**
	 * Overloads below fill in defaults: isUniqueInvocation becomes false, and origin becomes null
	 * when it is omitted.
	 */
	public PshortFunParamDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public PshortFunParamDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public PshortFunParamDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * Forces the name child through Util.demand and casts it to StringCatter, then caches it. A
	 * later getChild_fn call only re-demands the already-forced value.
	 */
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the type child, cast to NType.
	 */
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}

	/**
	 * Only the type child is decorable. Out-of-range indices return false instead of throwing.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Returns forced values through the typed getters; any index other than 0 or 1 yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_fn();
			case 1: return getChild_ty();
			default: return null;
		}
	}

	/**
	 * Returns the raw field, which may still be an unforced thunk. This lets callers pass the
	 * child on without evaluating it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fn;
			case 1: return child_ty;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * No bounds check: an index beyond num_syn_attrs throws, and an index that was never assigned
	 * returns null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds a plain node from a decorated one. The name is reused as stored, and the type child
	 * is replaced by its undecorated lazy form from the context. Annotations are copied unchanged,
	 * and the four-argument constructor leaves isUniqueInvocation false and origin null.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PshortFunParamDcl(	child_fn,
						context.childUndecoratedLazy(1),
						anno_silver_compiler_definition_env_sourceGrammar,
						anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * This production never forwards, so evalForward below is reachable only if a caller ignores
	 * this flag.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
	}

	/**
	 * Reports the nonterminal ValueDclInfo, not the production, as the runtime type.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
	}

	public static final RTTIManager.Prodleton<PshortFunParamDcl> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PshortFunParamDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NValueDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NValueDclInfo> {
		public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps the generic arrays positionally: children[0] is the name, children[1] the type,
			// annotations[0] sourceGrammar and annotations[1] sourceLocation. originCtx is
			// ignored, and the node is always created with isUniqueInvocation false.
			return new PshortFunParamDcl(false, children[0], children[1], annotations[0], annotations[1]);
		}

		public final AppTypeRep getType() {
			// Curried type of the constructor. A function taking two positional arguments plus the
			// named annotations sourceGrammar and sourceLocation is applied to String, Type,
			// String and Location in that order, giving ValueDclInfo. This mirrors getTypeUnparse.
			return new AppTypeRep(	new AppTypeRep(	new AppTypeRep(	new AppTypeRep(	new AppTypeRep(	new FunctionTypeRep(	2,
												new String[] {"sourceGrammar", "sourceLocation"}
									),
									new BaseTypeRep("String")
							),
							new BaseTypeRep("silver:compiler:definition:type:Type")
					),
					new BaseTypeRep("String")
			),
			new BaseTypeRep("silver:core:Location")
		),
		new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
		}

		public final String toString() {
			return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PshortFunParamDcl> {
		/**
		 * Rebuilds a node from an AST after four checks: the result type unifies, the AST has
		 * exactly two children, the annotation names match exactly, and each child and annotation
		 * reifies. A failure in any step raises a SilverError or a trace exception naming the
		 * failing part.
		 */
		public PshortFunParamDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_compiler_definition_env_sourceGrammar = 0;
			final int ia_silver_compiler_definition_env_sourceLocation = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
			// unify may bind type variables in resultType. Asking for a variable type therefore
			// succeeds and fixes it to ValueDclInfo, while asking for any other nonterminal
			// throws.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:concisefunctions:shortFunParamDcl AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals demands the same length and order. For example, the two annotation
			// names given in reverse order fail here, even though the set of names is the same.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			try {
				// Each child is reified against its declared type. A failure is rewrapped with the
				// production name, the child name, the child count 2 and the child index, so the
				// trace points at the exact child.
				c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "fn", 2, 0, e);
			}
			Object c_ty = null;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "ty", 2, 1, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// The annotation indices 0 and 1 are valid only because the name check above has
				// already fixed the order.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PshortFunParamDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		/**
		 * Reads children and annotations by position, with the counter reset to 0 between the two
		 * arrays. Lengths are not checked, so arrays shorter than two throw
		 * ArrayIndexOutOfBoundsException, and extra entries are ignored.
		 */
		public PshortFunParamDcl constructDirect(final Object[] args, final Object[] annos) {
			int counter = 0;
			final Object c_fn = args[counter];
			counter++;
			final Object c_ty = args[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PshortFunParamDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		public final String getName() {
			return "silver:compiler:modification:concisefunctions:shortFunParamDcl";
		}

		public final RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
			return NValueDclInfo.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
		}

		public final int getChildCount() {
			return 2;
		}

		public final int getAnnoCount() {
			return 2;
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

	/**
	 * Installs the attribute equations into the shared synthesizedAttributes table. Every instance
	 * reads these same Lazy objects and receives its own node through the DecoratedNode context.
	 */
	static void initProductionAttributeDefinitions() {
	// fullName is the name child returned as stored, with no decoration or transformation.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childAsIs(0);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(21), Integer.valueOf(17), Integer.valueOf(21), Integer.valueOf(19), Integer.valueOf(600), Integer.valueOf(602));
		}
	};
	// isEqual compares this declaration with the node supplied through the inherited compareTo
	// attribute. The result is true only when the other node is, or forwards to, this same
	// production with an equal name and an equal type; otherwise the result is false.
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					// The compared node is fetched lazily from the inherited compareTo attribute,
					// so it is demanded only when the match below runs.
					final Thunk<DecoratedNode> __SV_LOCAL_6592___match_expr_6593 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
						public final DecoratedNode eval() {
							return (DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
						}
					});
					return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
						public final Boolean eval() {
							// Result on a failed match. The error thunk built inside is never
							// evaluated, so a mismatch yields false rather than raising the
							// pattern-match error.
							final Thunk<Boolean> __SV_LOCAL_6596___match_fail_6597 = new Thunk(new Thunk.Evaluable<Boolean>() {
								public final Boolean eval() {
									return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											new Thunk(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													return Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:concisefunctions:DclInfo.sv:22:2\n")));
												}
											});
											return false;
										}
									}).eval();
								}
							});
							return new PatternLazy<DecoratedNode, Boolean>() {
								// Scans the compared node and then each of its forwards in turn.
								// The first node that is a PshortFunParamDcl is compared field by
								// field; a node with no forward ends the scan with the failure
								// result.
								public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									while(true) {
										final DecoratedNode scrutinee = scrutineeIter;
										
										final Node scrutineeNode = scrutinee.getNode();
										if(scrutineeNode instanceof PshortFunParamDcl) {
											// The other node's name and decorated type are bound
											// lazily, so neither is forced unless the comparison
											// below reaches it.
											final Thunk<StringCatter> __SV_LOCAL___pv6598___sv_pv_6599_fn2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter)scrutinee.childAsIs(0);
												}
											});
											final Thunk<DecoratedNode> __SV_LOCAL___pv6600___sv_pv_6601_ty2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
												public final DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													final Thunk<Boolean> __SV_LOCAL_6603___match_fail_6602 = new Thunk(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return __SV_LOCAL_6596___match_fail_6597.eval();
														}
													});
													return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															new Thunk(new Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	return __SV_LOCAL_6603___match_fail_6602.eval();
																}
															});
															return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	final Thunk<DecoratedNode> __SV_LOCAL_6606_ty2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
																		public final DecoratedNode eval() {
																			return __SV_LOCAL___pv6600___sv_pv_6601_ty2.eval();
																		}
																	});
																	return (Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
																		public final Boolean eval() {
																			final Thunk<StringCatter> __SV_LOCAL_6607_fn2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
																				public final StringCatter eval() {
																					return __SV_LOCAL___pv6598___sv_pv_6599_fn2.eval();
																				}
																			});
																			// The names are compared with String equality first,
																			// and && short-circuits, so the types are compared
																			// only when the names match. Both type children are
																			// undecorated with Pnew before Type equality runs.
																			// For example, two entries both named x, one with
																			// Integer and one with String, yield false at the
																			// second test.
																			return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), __SV_LOCAL_6607_fn2}, null) && (Boolean)new Isilver_core_Eq_silver_compiler_definition_type_Type().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)));
																				}
																			}), new Thunk(new Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), __SV_LOCAL_6606_ty2));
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
										
										// Forwarding chains are followed until a node without a
										// forward is reached; at that point the failure result,
										// false, is returned.
										if(!scrutineeIter.getNode().hasForward()) {
											return __SV_LOCAL_6596___match_fail_6597.eval();
										}
										scrutineeIter = scrutineeIter.forward();
									}
								}
							}.eval(context, __SV_LOCAL_6592___match_expr_6593.eval());
						}
					}).eval();
				}
			}).eval();
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(22), Integer.valueOf(20), Integer.valueOf(606), Integer.valueOf(624));
		}
	};
	synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The type scheme is a monoType wrapping the undecorated type child, so it carries no
			// bound type variables. The new construction origin is tied to this node.
			return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(24), Integer.valueOf(19), Integer.valueOf(24), Integer.valueOf(32), Integer.valueOf(645), Integer.valueOf(658));
		}
	};
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// References to the declared name are built with the PshortFunParamReference factory.
			return PshortFunParamReference.factory;
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(26), Integer.valueOf(22), Integer.valueOf(26), Integer.valueOf(44), Integer.valueOf(683), Integer.valueOf(705));
		}
	};
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Value definitions that name this declaration are routed to the PerrorValueDef
			// factory.
			return PerrorValueDef.factory;
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(27), Integer.valueOf(22), Integer.valueOf(27), Integer.valueOf(35), Integer.valueOf(729), Integer.valueOf(742));
		}
	};
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Left-hand-side definitions are dispatched to the PerrorDefLHS factory.
			return PerrorDefLHS.factory;
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(28), Integer.valueOf(25), Integer.valueOf(28), Integer.valueOf(36), Integer.valueOf(831), Integer.valueOf(842));
		}
	};
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_transDefLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Translation-attribute left-hand sides are dispatched to the PerrorTransAttrDefLHS
			// factory.
			return PerrorTransAttrDefLHS.factory;
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/concisefunctions/DclInfo.sv"), Integer.valueOf(29), Integer.valueOf(30), Integer.valueOf(29), Integer.valueOf(50), Integer.valueOf(883), Integer.valueOf(903));
		}
	};
	}
}
