/*
 * Implements a Def tree node whose only child, d, is an EnvItem over ValueDclInfo. Each instance
 * holds just that child, and it is forced on first access. All attribute behaviour lives in static
 * tables shared by every instance. initProductionAttributeDefinitions fills those tables with
 * equations that pass Def's inherited attributes down to the child, rebuild a PlxrClsDef around
 * the child's renamed or prepended result, and expose the child as a one-element list. Equality
 * works by pattern-matching the compareTo Def to reach its child. The static block must create the
 * child's inherited-attribute row before those equations are written into it. Prodleton and
 * Factory give the runtime reflective and by-name ways to build nodes.
 */
package silver.compiler.modification.copper;

public final class PlxrClsDef extends silver.compiler.definition.env.NDef {
	/**
	 * Index of the single child, matching the position used by getChild, childDecorated(0) and
	 * children[0].
	 */
	public static final int i_d = 0;
	/**
	 * Parallel to childTypes: position 0 names child d, so getNameOfChild(0) gives "d" and any
	 * other index has no entry.
	 */
	public static final String[] childNames = { "d" };
	public static final String[] childTypes = { null };
	/**
	 * Local attribute count taken from the grammar-wide Init registry; it sizes the
	 * local-attribute tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lxrClsDef;
	public static final String [] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized-attribute equations indexed by Def attribute index. Slots left null have no
	 * equation from this production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; each row is an equation table keyed by the child's own
	 * inherited-attribute indices.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count but never filled here, because this production has no
	 * forward.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 for child d.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unforced child value or, after getChild_d, the forced EnvItem that replaced
	 * it.
	 */
	private Object child_d;
	static {
		// Child d is an EnvItem, so its row is sized by EnvItem's inherited count, not Def's. It
		// must exist before initProductionAttributeDefinitions stores equations into it, or those
		// writes would fail on a null row.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];
	}
	/**
	 * The origin argument is accepted but not kept. isUnique goes to the superclass, where
	 * updateAnnos checks it.
	 */
	public PlxrClsDef(final silver.core.NOriginInfo origin, boolean isUnique, final Object a_d) {
		super(isUnique);
		this.child_d = a_d;
	}
	/**
	 * The shorter constructors all end here or at the full constructor. Their default is a
	 * non-unique node with no origin.
	 */
	public PlxrClsDef(final silver.core.NOriginInfo origin, final Object a_d) {
		this(origin, false, a_d);
	}
	public PlxrClsDef(boolean isUnique, final Object a_d) {
		this(null, isUnique, a_d);
	}
	public PlxrClsDef(final Object a_d) {
		this(null, a_d);
	}
	/**
	 * Forces the stored child once and writes the result back into child_d. Later calls then
	 * return the EnvItem directly, and getChildLazy sees the forced value too.
	 */
	public final silver.compiler.definition.env.NEnvItem getChild_d() {
		silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem)common.Util.demand(this.child_d);
		this.child_d = result;
		return result;
	}
	/**
	 * Only valid on non-unique nodes. With null annotations the node itself is returned. Otherwise
	 * the array must be empty, since the production has no annotations, and a fresh non-unique
	 * copy shares the same, possibly still unforced, child.
	 */
	public final PlxrClsDef updateAnnos(final Object[] annos) {
		assert (!this.isUnique);
		if(annos == null)
			return this;
		assert(annos.length == 0);
		return new PlxrClsDef(this.child_d);
	}
	/**
	 * Only index 0 names a child. For example, index 1 falls to the default and returns null.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: { return "d"; }
		default: { return null; }
		}
	}
	/**
	 * Child 0 is decorable, so the runtime decorates d using the equations in
	 * childInheritedAttributes[0].
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: { return true; }
		default: { return false; }
		}
	}
	/**
	 * Unlike getChildLazy, this forces the child through getChild_d.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: { return this.getChild_d(); }
		default: { return null; }
		}
	}
	/**
	 * Returns the raw stored value without forcing it. It is a thunk if getChild_d has not yet
	 * run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: { return this.child_d; }
		default: { return null; }
		}
	}
	/**
	 * No child of this production has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: { return null; }
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds a plain node from the lazily undecorated child of the decorated context. The copy
	 * is always non-unique and has no origin.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return new silver.compiler.modification.copper.PlxrClsDef(context.childUndecoratedLazy(0));
	}
	/**
	 * Because this is false, evalForward below is reached only through a contract breach, and it
	 * reports that as an internal error.
	 */
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:lxrClsDef erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:modification:copper:lxrClsDef"; }
	/**
	 * Type is the fixed Def nonterminal. It has no type parameters, unlike the child's
	 * EnvItem<ValueDclInfo>.
	 */
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:Def"); }
	// Registers the attribute equations of this production.
	static void initProductionAttributeDefinitions() {
		// Child d gets filterItems by copying the filterItems value this Def node inherited. The
		// slot index is EnvItem's attribute index, while the lookup uses Def's.
		childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_EnvItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterItems__ON__silver_compiler_definition_env_Def);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		};
		// filterIncludeOnly is a collection attribute. The slot is created only if empty, so a
		// collector set up elsewhere is kept. This production then sets its base value to the
		// child's own filterIncludeOnly result.
		if (synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] == null) {
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def] = new silver.compiler.definition.env.CAfilterIncludeOnly(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_Def]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeOnly__ON__silver_compiler_definition_env_EnvItem);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		});
		// Same create-if-empty and set-base steps as filterIncludeOnly. The base here is the
		// child's filterIncludeHiding result.
		if (synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] == null) {
			synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def] = new silver.compiler.definition.env.CAfilterIncludeHiding(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_Def]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_filterIncludeHiding__ON__silver_compiler_definition_env_EnvItem);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		});
		// withRenames passes straight through from this Def node to child d. The child's renamed
		// result depends on it.
		childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_EnvItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_withRenames__ON__silver_compiler_definition_env_Def);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		};
		// renamed wraps the child's renamed EnvItem, taken lazily, in a new non-unique PlxrClsDef.
		// The production stays the same while its item changes.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final silver.compiler.definition.env.NDef eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.modification.copper.PlxrClsDef(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_renamed__ON__silver_compiler_definition_env_EnvItem));
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		};
		// pfx passes from the Def node to child d. The child's prepended result below depends on
		// it.
		childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_EnvItem] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.env.Init.silver_compiler_definition_env_pfx__ON__silver_compiler_definition_env_Def);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		};
		// prepended mirrors renamed: a new PlxrClsDef built around the child's lazily taken
		// prepended result.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final silver.compiler.definition.env.NDef eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.modification.copper.PlxrClsDef(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_prepended__ON__silver_compiler_definition_env_EnvItem));
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		};
		// The child's compareTo is the child of the Def this node received as compareTo. This lets
		// the two EnvItems be compared directly. If that Def cannot be matched as a PlxrClsDef,
		// demanding the value raises an error.
		childInheritedAttributes[0][silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_EnvItem] = new common.Lazy() {
			public final common.DecoratedNode eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
					public final common.DecoratedNode eval() {
						// matchExpr is the Def inherited as compareTo, the value being
						// destructured. It is computed only when the match below evaluates it.
						common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def);
							}
						});
						return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public final common.DecoratedNode eval() {
								// matchFail builds and raises the destruct error. For example, it
								// reports that compareTo was demanded on child d of this
								// production, that the given value was rendered by genericShow,
								// and that it does not match.
								common.Thunk<common.DecoratedNode> matchFail = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
									public final common.DecoratedNode eval() {
										return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
											public final common.DecoratedNode eval() {
												new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														return (common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:copper:Env.sv:29:2\n")));
													}
												});
												return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														// The mismatching value is wrapped lazily so that
														// genericShow renders it only when the error text is
														// built.
														common.Thunk<common.DecoratedNode> failedValue = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
															public final common.DecoratedNode eval() {
																return (common.DecoratedNode)matchExpr.eval();
															}
														});
														// The message is a chain of nested String append
														// calls. Each call appends one fragment ahead of the
														// rest, so the pieces come out in the order written.
														return (common.DecoratedNode)common.Util.<common.DecoratedNode>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new common.StringCatter("Destruct attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new common.StringCatter("compareTo"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new common.StringCatter(" demanded on child "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new common.StringCatter("d"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new common.StringCatter(" of production "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new common.StringCatter("silver:compiler:modification:copper:lxrClsDef"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new common.StringCatter(" when given value "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{ new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																															public final Object eval() {
																																return silver.core.PgenericShow.invoke(new common.OriginContext(context.getNode(), null), failedValue);
																															}
																														}), new common.StringCatter(" does not match.") }, null);
																													}
																												}) }, null);
																											}
																										}) }, null);
																									}
																								}) }, null);
																							}
																						}) }, null);
																					}
																				}) }, null);
																			}
																		}) }, null);
																	}
																}) }, null);
															}
														})));
													}
												}).eval();
											}
										}).eval();
									}
								});
								// Matches the compareTo Def against this production. Forwards are
								// followed until a node is a PlxrClsDef or has no forward left.
								return new common.PatternLazy<common.DecoratedNode, common.DecoratedNode>() {
									@Override public final common.DecoratedNode eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Loop example: if the scrutinee is some other production
										// that forwards to a PlxrClsDef, the first pass fails the
										// instanceof test. hasForward is then true, so the loop
										// moves to the forward, and the second pass matches.
										while(true) {
											final common.DecoratedNode scrutinee = (common.DecoratedNode)scrutineeIter;
											final common.Node scrutineeNode = (common.Node)scrutinee.getNode();
											// On a match the result is that node's decorated child
											// 0, which becomes d's compareTo value.
											if (scrutineeNode instanceof silver.compiler.modification.copper.PlxrClsDef) {
												common.Thunk<common.DecoratedNode> pvA = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														return (common.DecoratedNode)scrutinee.childDecorated(0);
													}
												});
												return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
															public final common.DecoratedNode eval() {
																return (common.DecoratedNode)matchFail.eval();
															}
														});
														return (common.DecoratedNode)new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
															public final common.DecoratedNode eval() {
																common.Thunk<common.DecoratedNode> childValue = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																	public final common.DecoratedNode eval() {
																		return (common.DecoratedNode)pvA.eval();
																	}
																});
																return (common.DecoratedNode)childValue.eval();
															}
														}).eval();
													}
												}).eval();
											}
											// A non-forwarding node that is not a PlxrClsDef
											// cannot match, so matchFail raises the error.
											if (scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); }
											else { return (common.DecoratedNode)matchFail.eval(); }
										}
									}
								}.eval(context, (common.DecoratedNode)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		};
		// isEqual is answered through the same compareTo match. It checks that the other Def is,
		// or forwards to, a PlxrClsDef, then returns this node's child isEqual.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final Boolean eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public final common.DecoratedNode eval() {
								return (common.DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_Def);
							}
						});
						return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// A failed match gives false rather than an error, so a Def of a
								// different production simply compares unequal.
								common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:copper:Env.sv:29:2\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return new common.PatternLazy<common.DecoratedNode, Boolean>() {
									@Override public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while(true) {
											final common.DecoratedNode scrutinee = (common.DecoratedNode)scrutineeIter;
											final common.Node scrutineeNode = (common.Node)scrutinee.getNode();
											// On a match the result comes from this node's own
											// child d. That child has already been given the other
											// node's child as compareTo through the equation
											// above.
											if (scrutineeNode instanceof silver.compiler.modification.copper.PlxrClsDef) {
												common.Thunk<common.DecoratedNode> d = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														return (common.DecoratedNode)scrutinee.childDecorated(0);
													}
												});
												return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return (Boolean)matchFail.eval();
															}
														});
														return (Boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																	public final common.DecoratedNode eval() {
																		return (common.DecoratedNode)d.eval();
																	}
																});
																// Reads isEqual from this node's decorated child 0,
																// not from the matched node, because the comparison
																// target reaches the child as its inherited
																// compareTo.
																return ((Boolean)context.childDecorated(0).synthesized(silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_EnvItem)).booleanValue();
															}
														}).eval();
													}
												}).eval();
											}
											// Forwards are followed exactly as in the compareTo
											// match. A chain that ends without a PlxrClsDef yields
											// false.
											if (scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); }
											else { return (Boolean)matchFail.eval(); }
										}
									}
								}.eval(context, (common.DecoratedNode)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 29, 2, 29, 122, 569, 689); }
		};
		// lexerClassList has an entry only for this production among those shown here. It is a
		// one-element list holding the child, undecorated lazily.
		synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassList__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// transformUndecorate keeps the undecoration lazy, so building the list does not
				// force child d.
				return new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 30, 2, 30, 28, 692, 718); }
		};
		// valueList holds the same single undecorated child as lexerClassList, so the item shows
		// up in both lists.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			public final common.ConsCell eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (common.ConsCell)new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), common.ConsCell.nil);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Env.sv"), 31, 2, 31, 23, 721, 742); }
		};
	}
	/**
	 * Runtime descriptor used to rebuild PlxrClsDef nodes from ASTs or child arrays. It also
	 * reports the production's name, signature and child tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlxrClsDef> {
		@Override
		public PlxrClsDef reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays and must have equal length.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			// The requested type must unify with Def. For example, asking for a different
			// nonterminal fails here before any child is reified.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lxrClsDef AST.");
			}
			// Exactly one child AST is required. Given two, the error reads "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lxrClsDef expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The production has no annotations, so the expected name list is empty. Any supplied
			// annotation name makes Arrays.equals false.
			String[] expectedAnnotationNames = new String[]{
			};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lxrClsDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object a_d = null;
			try {
				// Child d is reified against EnvItem applied to ValueDclInfo, the same child type
				// given in getTypeUnparse.
				a_d = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[0]);
			} catch (common.exceptions.SilverException _either) {
				// Any failure while reifying the child is rewrapped with the production name and
				// child name d, so the trace shows where the bad AST sat.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lxrClsDef", "d", 1, 0, _either);
			}
			return new PlxrClsDef(a_d);
		}
		@Override
		public PlxrClsDef constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object a_d = children[counter];
			counter++;
			counter = 0;
			return new PlxrClsDef(a_d);
		}
		public String getName() {
			return "silver:compiler:modification:copper:lxrClsDef";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NDef> getNonterminalton() {
			return silver.compiler.definition.env.NDef.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:ValueDclInfo>)";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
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
	 * Shared descriptor instance returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<PlxrClsDef> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PlxrClsDef> getProdleton() {
		return prodleton;
	}
	/**
	 * By-name constructor shared as a value. Its invoke builds a non-unique node.
	 */
	public static final common.NodeFactory<silver.compiler.definition.env.NDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.env.NDef> {
		/**
		 * Ignores the origin context and annotations. The node holds children[0] unforced.
		 */
		public final silver.compiler.definition.env.NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.modification.copper.PlxrClsDef(false, children[0]);
		}
		/**
		 * Reports the one-child function type from EnvItem<ValueDclInfo> to Def, matching the
		 * signature in getTypeUnparse.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{
			}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		public final String toString() {
			return "silver:compiler:modification:copper:lxrClsDef";
		}
	}
}
