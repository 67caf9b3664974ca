/*
 * Represents one instance member definition of the form `name = expression ;` and defines every
 * attribute equation for it. Each node keeps four children (the member name, the '=' token, the
 * expression and the ';' token) as possibly-unevaluated objects and forces them on first access.
 * The equations sit in static tables shared by all nodes, and the runtime calls them with the
 * decorated node as `context`. They have to be installed by initProductionAttributeDefinitions
 * before any node is decorated. Within those equations, the member's type scheme feeds its skolem
 * variables, the instance substitution and the remaining contexts, and these in turn shape the
 * expression's environment, errors and flow frame.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.TypeRep;

import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unchecked")
public final class PinstanceBodyItem extends silver.compiler.definition.core.NInstanceBodyItem {

	/**
	 * Child indices. They match the order of childNames, the constructor parameters and the switch
	 * cases in getChild and getChildLazy, so all of these must change together.
	 */
	public static final int i_id = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Printable child names, indexed by the i_ constants above and returned by the Prodleton for
	 * reflection.
	 */
	public static final String[] childNames = new String[] {"id","_G_2","e","_G_0"};
	/**
	 * Child type names, parallel to childNames. The null entries sit at the two token positions, 1
	 * and 3, whose getters return TEqual_t and TSemi_t instead of a nonterminal.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:QName",null,"silver:compiler:definition:core:Expr",null};
	/**
	 * Number of local attribute slots on this production. It sizes every per-local table below,
	 * and keys passed to getLocal and its siblings must stay under it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_instanceBodyItem;
	/**
	 * Local attribute names by key, read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations by attribute index, shared by every node of this production. Each
	 * equation receives the decorated node, so a single table serves all instances. Slots never
	 * assigned in initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInstanceBodyItem.num_syn_attrs];
	/**
	 * Inherited equations for each child, one row per child index. Only rows 0 and 2 are
	 * allocated, below; rows 1 and 3 stay null because the token children are not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	/**
	 * Whether each local is a decorable nonterminal, by local key.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Local attribute equations by local key, filled in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * Decoration sites for locals by key. No slot is assigned here.
	 */
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Inherited equations supplied to locals, one row per local key. No row is allocated here, so
	 * getLocalInheritedAttributes returns null for every key.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for a forward tree. It is unused in practice because hasForward is
	 * false, but the runtime can still read it through getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInstanceBodyItem.num_inh_attrs];
	/**
	 * Whether each local is a forward, by key.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Row for the QName child, sized to the number of inherited attributes on QName so it can
		// be indexed by QName's attribute indices.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		// Row for the Expr child, sized the same way for Expr's inherited attributes.
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	/**
	 * One entry per child; -1 for all four.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[PinstanceBodyItem.num_local_attrs];
	/**
	 * Single reflection descriptor shared by all nodes; see Prodleton below.
	 */
	public static final common.RTTIManager.Prodleton<PinstanceBodyItem> prodleton = new Prodleton();
	/**
	 * Shared factory that builds nodes from child arrays; see Factory below.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NInstanceBodyItem> factory = new Factory();

	/**
	 * Each child field holds either a finished value or a deferred one. The getters replace it
	 * with the forced value, so later reads skip the evaluation.
	 */
	private Object child_id;
	private Object child__G_2;
	private Object child_e;
	private Object child__G_0;
	/**
	 * Primary constructor. Every other constructor delegates here, and children are stored exactly
	 * as passed, without being forced.
	 */
	public PinstanceBodyItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_2, final Object c_e, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		child_id = c_id;
		child__G_2 = c__G_2;
		child_e = c_e;
		child__G_0 = c__G_0;
	}
	/**
	 * Uses false for the uniqueness flag.
	 */
	public PinstanceBodyItem(final silver.core.NOriginInfo origin, final Object c_id, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(origin, false, c_id, c__G_2, c_e, c__G_0);
	}
	/**
	 * Uses a null origin.
	 */
	public PinstanceBodyItem(final boolean isUniqueInvocation, final Object c_id, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, isUniqueInvocation, c_id, c__G_2, c_e, c__G_0);
	}
	/**
	 * Uses a null origin and false for uniqueness, by way of the constructor above.
	 */
	public PinstanceBodyItem(final Object c_id, final Object c__G_2, final Object c_e, final Object c__G_0) {
		this(null, c_id, c__G_2, c_e, c__G_0);
	}
	/**
	 * Forces the stored child with Util.demand, casts it to NQName and writes the result back into
	 * the field. A second call returns the cached node without evaluating again.
	 */
	public final NQName getChild_id() {
		final NQName result = (NQName) common.Util.demand(child_id);
		child_id = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the '=' token child at index 1.
	 */
	public final TEqual_t getChild__G_2() {
		final TEqual_t result = (TEqual_t) common.Util.demand(child__G_2);
		child__G_2 = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the expression child at index 2.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern for the ';' token child at index 3.
	 */
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	/**
	 * Only the nonterminal children, 0 (QName) and 2 (Expr), can be decorated; the token children
	 * and any out-of-range index report false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}
	/**
	 * Returns forced children through the getters, so calling this also caches the value. Any
	 * index outside 0–3 yields null instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_id();
		case 1: return getChild__G_2();
		case 2: return getChild_e();
		case 3: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the raw field contents without forcing them. This can be a deferred value if no
	 * getter has run yet; out-of-range indices yield null.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_id;
		case 1: return child__G_2;
		case 2: return child_e;
		case 3: return child__G_0;
		default: return null;
		}
	}

	/**
	 * There are no per-child decoration sites, so every index yields null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Looks up the shared equation by index with no range check. An index at or past
	 * NInstanceBodyItem.num_syn_attrs throws ArrayIndexOutOfBoundsException, and an unset slot
	 * returns null.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Always null for now, since no row of localInheritedAttributes is allocated.
	 */
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * Row 0 or 2 gives the equations for that child; rows 1 and 3 are null.
	 */
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy. The two nonterminal children are taken undecorated and lazily
	 * from the decorated context, while the token children are reused as stored. The origin is
	 * kept, and uniqueness resets to false through the five-argument constructor.
	 */
	public final common.Node evalUndecorate(final DecoratedNode context) {
		return new PinstanceBodyItem(origin, context.childUndecoratedLazy(0) , child__G_2, context.childUndecoratedLazy(2) , child__G_0);
	}
	/**
	 * This production has no forward, so the runtime must not call evalForward.
	 */
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if something ignores hasForward; it fails with an internal error instead of
	 * returning a tree.
	 */
	public final common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:instanceBodyItem erroneously claimed to forward");
	}
	/**
	 * Returns the shared table even though nothing forwards.
	 */
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	/**
	 * Returns the shared equation for the local key; its value is computed by the runtime when
	 * demanded.
	 */
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	/**
	 * Same count that sizes the local tables above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:compiler:definition:core:instanceBodyItem";
	}
	/**
	 * Copies this tree with new origin information. When a redex is given, the origin records both
	 * this node and the redex; otherwise it records this node alone. Both cases pass notes and a
	 * flag marking the node as newly constructed.
	 */
	public final NInstanceBodyItem duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The QName and Expr children are forced and duplicated recursively with no redex, so the
		// same notes run through the whole copied subtree. The token children are shared, and the
		// isUnique flag is carried over.
		return new PinstanceBodyItem(oi, isUnique, getChild_id().duplicate(null, notes), child__G_2 , getChild_e().duplicate(null, notes), child__G_0);
	}


	/**
	 * Same children, not forced, paired with the given origin. Only the origin information
	 * changes.
	 */
	public final NInstanceBodyItem updateOriginInfo(silver.core.NOriginInfo oi) {
		return new PinstanceBodyItem(oi, isUnique, child_id, child__G_2 , child_e, child__G_0);
	}



	/**
	 * Builds a new type representation on each call.
	 */
	public common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
	}


	/**
	 * Installs every equation into the static tables. Locals depend on each other in this order:
	 * typeScheme first, then memberSkolemVars, then instSubst, then memberContexts, then cmDefs
	 * and cmOccursDefs, which feed the expression's environment. boundVars combines the instance
	 * type with the skolem variables. Nothing is evaluated here; each Lazy runs only when its
	 * attribute is demanded during decoration.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparses the item as the member's name, " = ", the expression's own unparse and ";". For
		// example, name `eq` with an expression unparsing to `f` gives "eq = f;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_InstanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)),new common.StringCatter(new common.StringCatter(" = "),new common.StringCatter(((common.StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)),new common.StringCatter(";"))));
			}
			// Reports where this equation is defined in the grammar source, for the runtime's
			// diagnostics.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),127,16,127,45,5269,5298);
			}
		};
		// Looks up child 0 as a value name and takes the type scheme from the lookup. Each
		// attribute value is passed through attrAccessCopy under an origin context for this node
		// before it is used.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NPolyType) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),129,36,129,61,5337,5362);
			}
		};
		// Creates fresh type variables from the scheme's bound variables. instSubst pairs them
		// with the bound variables, and boundVars appends them after the instance type's free
		// variables. The bound variables are read lazily through a Thunk, so typeScheme is only
		// forced when freshTyVars demands it.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.type.PfreshTyVars.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
					}
				}));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),130,41,130,74,5405,5438);
			}
		};
		// Computes the substitution that specialises the member's type to this instance, by
		// pattern matching on the scheme's list of contexts.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_instSubst__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Scrutinee of the match: the context list of the looked-up member's type
						// scheme.
						final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell) context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
							}
						});
						return (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Outermost failure branch. Every inner failure (matchFail2
								// through matchFail5) eventually delegates to it.
								final common.Thunk<Object> matchFail = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (silver.compiler.definition.type.NSubstitution) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:132:4\n")));
													}
												});
												return silver.compiler.definition.type.PemptySubst.invoke(new common.OriginContext(context.getNode(), null));
											}
										}).eval();
									}
								});
								// The first context of the member's type is the class itself; unify its type with the instance type
								return new common.PatternLazy<common.ConsCell, silver.compiler.definition.type.NSubstitution>() {
									public final silver.compiler.definition.type.NSubstitution eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
										final common.ConsCell scrutinee = scrutineeIter;
										// An empty context list cannot match the cons pattern, so
										// it goes straight to the outermost failure branch.
										if (!(!scrutineeIter.nil())) {return (silver.compiler.definition.type.NSubstitution) matchFail.eval();}
										// First context, decorated further down so its production
										// can be inspected.
										final common.Thunk<silver.compiler.definition.type.NContext> ctxHead = new common.Thunk<silver.compiler.definition.type.NContext>(new common.Thunk.Evaluable<silver.compiler.definition.type.NContext>() {
											public final silver.compiler.definition.type.NContext eval() {
												return (silver.compiler.definition.type.NContext) scrutinee.head();
											}
										});
										new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Failure branch for the inner match on the head
												// context; it falls back to the outer one.
												final common.Thunk<Object> matchFail2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (silver.compiler.definition.type.NSubstitution) matchFail.eval();
													}
												});
												// Matches the decorated head context against
												// instContext. If the node is not an instContext,
												// the loop follows its forward and tries again, so a
												// context that forwards to an instContext also
												// matches. A node that neither matches nor forwards
												// fails through matchFail2.
												return new common.PatternLazy<DecoratedNode, silver.compiler.definition.type.NSubstitution>() {
													public final silver.compiler.definition.type.NSubstitution eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															final common.Node scrutineeNode = scrutinee.getNode();
															if (scrutineeNode instanceof silver.compiler.definition.type.PinstContext) {
																// Class name from child 0 of the instContext, taken
																// as-is without decoration.
																final common.Thunk<common.StringCatter> clsName = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																	public final common.StringCatter eval() {
																		return (common.StringCatter) scrutinee.childAsIs(0);
																	}
																});
																// Type from child 1 of the instContext, decorated.
																final common.Thunk<DecoratedNode> ty = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(1);
																	}
																});
																return (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// matchFail3 through matchFail5 each wrap the branch
																		// above them, so a failed guard ends up at
																		// matchFail2 and then matchFail.
																		final common.Thunk<Object> matchFail3 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return (silver.compiler.definition.type.NSubstitution) matchFail2.eval();
																			}
																		});
																		return (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				final common.Thunk<Object> matchFail4 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return (silver.compiler.definition.type.NSubstitution) matchFail3.eval();
																					}
																				});
																				return (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						final common.Thunk<Object> matchFail5 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return (silver.compiler.definition.type.NSubstitution) matchFail4.eval();
																							}
																						});
																						return ((Boolean) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return (DecoratedNode) ty.eval();
																									}
																								});
																								return (Boolean) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										final common.Thunk<common.StringCatter> cls = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
																											public final common.StringCatter eval() {
																												return (common.StringCatter) clsName.eval();
																											}
																										});
																										// Guard: the context's class name must equal the
																										// inherited className of this item, compared as Java
																										// strings. For example, a head context for class
																										// `Eq` matches only inside an instance whose
																										// className is `Eq`.
																										return ((common.StringCatter) cls.eval()).toString().equals(((common.StringCatter) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem)).toString());
																									}
																								}).eval();
																							}
																						}).eval()).booleanValue() ? (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								final common.Thunk<DecoratedNode> patTy = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {
																									public final DecoratedNode eval() {
																										return (DecoratedNode) ty.eval();
																									}
																								});
																								return (silver.compiler.definition.type.NSubstitution) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return (common.StringCatter) clsName.eval();
																											}
																										});
																										// Composes two substitutions: first the unification
																										// of the context's type with the instance type, then
																										// the mapping from the scheme's bound variables to
																										// the fresh skolem variables.
																										return silver.compiler.definition.type.PcomposeSubst.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												// The matched type is undecorated before unifying.
																												// The instance type is read lazily from the
																												// inherited instanceType attribute.
																												return silver.compiler.definition.type.Punify.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(patTy, new common.OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem));
																											}
																										}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												// Pairs the type scheme's bound variables with
																												// memberSkolemVars; the skolem list is passed as-is
																												// and lazily.
																												return silver.compiler.definition.type.PzipVarsIntoSkolemizedSubstitution.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
																													}
																												}), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem));
																											}
																										}));
																									}
																								}).eval();
																							}
																						}).eval() : (silver.compiler.definition.type.NSubstitution) matchFail5.eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																}).eval();
															}
															// Neither an instContext nor a forwarding node, so
															// this context cannot match.
															if (!(scrutineeIter.getNode().hasForward())) {
																return (silver.compiler.definition.type.NSubstitution) matchFail2.eval();
															}
															// Retries the loop on the forwarded tree of the same
															// context.
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context, ((common.Decorable) ctxHead.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
											}
										}).eval();
									}
								}.eval(context, (common.ConsCell) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			// Source span covering the whole match that defines instSubst.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),132,4,140,7,5483,5948);
			}
		};
		// Computes the member's contexts other than the first, specialised to this instance; it
		// reads the same scheme contexts that instSubst matched on.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								return (common.ConsCell) context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
							}
						});
						return (common.ConsCell) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								final common.Thunk<Object> matchFail = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return (common.ConsCell) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (common.ConsCell) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:InstanceDcl.sv:142:4\n")));
													}
												});
												return common.ConsCell.nil;
											}
										}).eval();
									}
								});
								// Drop the class context itself and apply the instance substitution to the remaining contexts
								return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
									public final common.ConsCell eval(final DecoratedNode context, final common.ConsCell scrutineeIter) {
										final common.ConsCell scrutinee = scrutineeIter;
										// An empty context list fails the cons pattern here as
										// well, and takes this match's own failure branch.
										if (!(!scrutineeIter.nil())) {return (common.ConsCell) matchFail.eval();}
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												return (silver.compiler.definition.type.NContext) scrutinee.head();
											}
										});
										// Everything after the first context; the first context
										// itself is not used.
										final common.Thunk<common.ConsCell> restContexts = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return (common.ConsCell) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											public final Object eval() {
												final common.Thunk<Object> matchFail2 = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return (common.ConsCell) matchFail.eval();
													}
												});
												return (common.ConsCell) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return (common.ConsCell) matchFail2.eval();
															}
														});
														return (common.ConsCell) new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																final common.Thunk<common.ConsCell> contexts = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		return (common.ConsCell) restContexts.eval();
																	}
																});
																// Maps performContextSubstitution over the remaining
																// contexts using the List Functor instance.
																// invokePartial supplies instSubst at argument
																// position 1 and leaves the other parameter for map
																// to fill with each context. For example, contexts
																// [C a, D a] give [D a] with instSubst applied.
																return (common.ConsCell) new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return silver.compiler.definition.type.PperformContextSubstitution.factory.invokePartial(new int[]{1}, new Object[]{context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_instSubst__ON__silver_compiler_definition_core_instanceBodyItem)});
																	}
																}), contexts}, null);
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
								}.eval(context, (common.ConsCell) matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),142,4,145,7,5995,6111);
			}
		};
		// Type variables in scope for the member: the free variables of the inherited instance
		// type followed by memberSkolemVars, joined with the List append instance.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The instance type is copied and decorated here only so its freeVariables
						// attribute can be read.
						return ((common.Decorable) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem)))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
					}
				}), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_memberSkolemVars__ON__silver_compiler_definition_core_instanceBodyItem)}, null);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),146,34,146,84,6147,6197);
			}
		};
		// The errors attribute is a collection. Its accumulator is created only when no earlier
		// code has created it, so pieces added from different places collect in the same CAerrors.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),148,16,148,37,6216,6237);
			}
		});
		// The guard repeats before each addPiece, so each piece can be added no matter which code
		// ran first.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((common.CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Short-circuit &&: if the lookup failed, this piece adds nothing and the lookup
				// errors above report the problem. Otherwise it searches the expected members for
				// a Just with string equality. A miss yields a one-element list; a hit yields an
				// empty list.
				return ((Boolean) ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean) silver.core.Plookup.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_expectedClassMembers__ON__silver_compiler_definition_core_InstanceBodyItem)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Message example: member `neq` in an instance of class `Eq` gives
								// "Unexpected instance member neq for class Eq", attached to the
								// origin of child 0.
								return new common.StringCatter(new common.StringCatter("Unexpected instance member "),new common.StringCatter(((common.StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName)),new common.StringCatter(new common.StringCatter(" for class "),((common.StringCatter) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_className__ON__silver_compiler_definition_core_InstanceBodyItem)))));
							}
						}));
					}
				}), common.ConsCell.nil) : common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),150,4,151,97,6259,6446);
			}
		});
		// The item's full name comes from the value lookup of child 0. It is used to check
		// membership above and to name the expression's frame below.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((silver.compiler.definition.core.NQNameLookup) new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),153,17,153,40,6467,6490);
			}
		};
		// The member name is resolved in the unchanged outer environment, not in the extended one
		// given to the expression.
		childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem);}public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),155,11,155,18,6504,6511);};
		};
		// Definitions contributed by the member's own contexts. Each context in memberContexts is
		// decorated, and its contextMemberDefs function is called with boundVars, the grammar name
		// and the location of child 0. The per-context lists are concatenated with the List Plus
		// monoid.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The lambda decorates each context against this node's context before reading
			// contextMemberDefs; the three arguments are passed lazily.
			return (common.ConsCell) ((common.NodeFactory) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextMemberDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] {context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem),context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem),context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName)}, null);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")));
		}
		public final String toString() {
			return "lambda at silver:compiler:definition:core:InstanceDcl.sv:159:6";
		}
	} , context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),158,4,160,21,6542,6655);
			}
		};
		// Same construction as cmDefs, but it collects occurs declarations through
		// contextMemberOccursDefs.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_161_8_cmOccursDefs__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return (common.ConsCell) ((common.NodeFactory) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_contextMemberOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[] {context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_boundVars__ON__silver_compiler_definition_core_instanceBodyItem),context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem),context.childDecoratedSynthesizedLazy(0,silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName)}, null);
		}
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Context")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
		}
		public final String toString() {
			return "lambda at silver:compiler:definition:core:InstanceDcl.sv:163:6";
		}
	} , context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_memberContexts__ON__silver_compiler_definition_core_instanceBodyItem)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),162,4,164,21,6701,6820);
			}
		};
		// Environment for the expression: a new scope over the outer env, plus an occurs layer.
		// The scope holds cmDefs followed by the transitive superclass definitions of every
		// instance that cmDefs introduces. The occurs layer holds cmOccursDefs followed by the
		// transitive superclass occurs declarations of those same instances.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.env.PnewScopeEnv(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// invokePartial fills the first three arguments of
										// transitiveSuperDefs with the outer env, the instance
										// type and an empty list. flatMap then applies the
										// remaining argument to each instance info from the list
										// below and concatenates the results.
										return silver.compiler.definition.type.syntax.PtransitiveSuperDefs.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem), common.ConsCell.nil});
									}
								}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
									public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
										// Instance declarations carried by each definition in
										// cmDefs. These are the instances whose superclasses must
										// also be in scope.
										return (common.ConsCell) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
									}
									public final common.TypeRep getType() {
										return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Def")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")));
									}
									public final String toString() {
										return "lambda at silver:compiler:definition:core:InstanceDcl.sv:167:87";
									}
								} , context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem)));
									}
								})));
							}
						})}, null);
					}
				}), new silver.compiler.definition.env.PoccursEnv(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_161_8_cmOccursDefs__ON__silver_compiler_definition_core_instanceBodyItem), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Same partial application for occurs declarations. Note
										// that the instance list is still drawn from cmDefs, not
										// from cmOccursDefs.
										return silver.compiler.definition.type.syntax.PtransitiveSuperOccursDefs.factory.invokePartial(new int[]{0, 1, 2}, new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_instanceType__ON__silver_compiler_definition_core_InstanceBodyItem), common.ConsCell.nil});
									}
								}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										return common.Util.uncheckedCast(silver.core.PflatMap.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
									public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
										return (common.ConsCell) ((common.Decorable) common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_instList__ON__silver_compiler_definition_env_Def);
									}
									public final common.TypeRep getType() {
										return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:Def")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:InstDclInfo")));
									}
									public final String toString() {
										return "lambda at silver:compiler:definition:core:InstanceDcl.sv:169:101";
									}
								} , context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_157_8_cmDefs__ON__silver_compiler_definition_core_instanceBodyItem)));
									}
								})));
							}
						})}, null);
					}
				}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem)));}public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),166,4,170,17,6836,7117);};
		};
		// The expression starts with an empty list of origin rules.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;}public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),171,18,171,20,7137,7139);};
		};
		// The expression is marked as a root.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;}public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),172,13,172,17,7154,7158);};
		};
		// Looks up the current grammar among the compiled grammars with searchEnvTree, takes the
		// first match and reads the grammarFlowTypes inherited on that root.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_175_8_myFlow__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode) common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),175,38,175,113,7217,7292);
			}
		};
		// Same search and head selection as myFlow, but reads productionFlowGraphs.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_176_8_myProds__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((DecoratedNode) common.Util.uncheckedCast(silver.core.Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.definition.env.PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_InstanceBodyItem));
					}
				})))).inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),176,46,176,125,7340,7419);
			}
		};
		// Builds a flow graph for this standalone expression from its flowDefs, the outer env,
		// myProds and myFlow. The expression is not part of a production body, so it needs its own
		// graph.
		localAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_178_8_myFlowGraph__ON__silver_compiler_definition_core_instanceBodyItem] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.compiler.definition.flow.driver.PconstructAnonymousGraph.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_InstanceBodyItem), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_176_8_myProds__ON__silver_compiler_definition_core_instanceBodyItem), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_175_8_myFlow__ON__silver_compiler_definition_core_instanceBodyItem));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),178,41,178,102,7463,7524);
			}
		};
		// Frame for the expression: a global expression context named by this item's fullName. It
		// combines the folded frameContexts, the type scheme's type, myFlowGraph and the grammar
		// name. Everything except the fullName is passed as a deferred value.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.definition.core.PglobalExprContext(false, context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_InstanceBodyItem), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((common.NodeFactory) common.Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_frameContexts__ON__silver_compiler_definition_core_InstanceBodyItem)}, null);
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.type.NType) context.localDecorated(silver.compiler.definition.core.Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_instanceBodyItem).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)));
					}
				}), context.localAsIsLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_InstanceDcl_sv_178_8_myFlowGraph__ON__silver_compiler_definition_core_instanceBodyItem), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem));}public final silver.core.NLocation getSourceLocation() {
						return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/InstanceDcl.sv"),180,12,180,140,7539,7667);};
		};
	}
	/**
	 * Reflection descriptor. It rebuilds nodes from AST values and describes the production's
	 * shape to the runtime.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PinstanceBodyItem> {

		public Prodleton() { }

		/**
		 * Rebuilds a node from an AST. First it checks that the requested result type unifies with
		 * InstanceBodyItem, that there are exactly 4 children and that there are no annotations.
		 * Then it reifies each child against its expected type in index order. Any child failure
		 * is wrapped with the production name, the child name, the child count 4 and the failing
		 * index, so nested errors show which child was at fault.
		 */
		public final PinstanceBodyItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
			// Rejects a request for any other nonterminal type before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError( "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:instanceBodyItem AST." ); }
			// A child count other than 4 fails here, before any indexing into childASTs.
			if (childASTs.length != 4) { throw new common.exceptions.SilverError( "Production silver:compiler:definition:core:instanceBodyItem expected 4 child(ren), but got " + childASTs.length + "."); }

			final String[] expectedAnnotationNames = new String[] { };

			// The expected list is empty, so any annotation name at all fails, and the message
			// names both the expected and the received sets.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError( "Production silver:compiler:definition:core:instanceBodyItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }

			Object c_id = null;
			Object c__G_2;
			try {
				// Child 0 is reified as a QName.
				c_id = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
				c__G_2 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "id", 4, 0, e);
			}
			Object c_e;
			try {
				// Child 1 is reified as the '=' token type.
				c__G_2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
				c_e = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "_G_2", 4, 1, e);
			}
			Object c__G_0;
			try {
				// Child 2 is reified as an Expr.
				c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
				c__G_0 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "e", 4, 2, e);
			}
			try {
				// Child 3 is reified as the ';' token type.
				c__G_0 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:instanceBodyItem", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new PinstanceBodyItem(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT) , c_id, c__G_2, c_e, c__G_0);
		}
		/**
		 * Builds a node from a child array in index order 0–3, with a null origin and uniqueness
		 * false. Annotations are ignored, and the array must hold at least 4 entries.
		 */
		public final PinstanceBodyItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_id = children[counter];
			counter++;
			final Object c__G_2 = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c__G_0 = children[counter];
			counter++;
			counter = 0;return new PinstanceBodyItem(c_id, c__G_2, c_e, c__G_0);
		}
		public final String getName() {
			return "silver:compiler:definition:core:instanceBodyItem";
		}
		public final common.RTTIManager.Nonterminalton<NInstanceBodyItem> getNonterminalton() {
			return NInstanceBodyItem.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Signature text for this production, in grammar notation.
			return "top::InstanceBodyItem ::= id::QName '=' e::Expr ';' ";
		}
		public final int getChildCount() {
			return 4;
		}
		public final int getAnnoCount() {
			return 0;
		}
		/**
		 * The inherited-attribute occurrence list is not defined in this class; it is returned as
		 * inherited.
		 */
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		/**
		 * The same per-child equation table that the node instances use.
		 */
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final common.RTTIManager.Prodleton<PinstanceBodyItem> getProdleton() {
		return prodleton;
	}
	/**
	 * Factory used when this production is called as a function value.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NInstanceBodyItem> {


		public final silver.compiler.definition.core.NInstanceBodyItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context, marked as a new construction. The
			// children are taken positionally from indices 0–3 and left unforced.
			return new PinstanceBodyItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// A curried function type with 4 parameters (QName, Equal_t, Expr, Semi_t) that
			// returns InstanceBodyItem, built by applying one AppTypeRep per parameter and one for
			// the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:instanceBodyItem";
		}
	}
}
