/*
 * Matches a list AST by its first cons cell: a node holds two sub-patterns, h for the head and t
 * for the rest of the list, and passes each of them its share of the value it is matched against.
 * The static tables are indexed by attribute numbers from Init, and
 * initProductionAttributeDefinitions fills them with the equations for pp, for each child's
 * matchWith and for substitution. Nodes are built by the constructors, by Factory, by
 * Prodleton.reify or constructDirect, and by duplicate, evalUndecorate and updateOriginInfo.
 * Children are kept lazily and are demanded on first access. Every equation reads this node's
 * inherited matchWith and expects listAST(consAST(_, _)), following forwards until it finds that
 * shape.
 */
package silver.rewrite;

import silver.core.PconsAST;
import silver.core.PlistAST;

/**
 * A node with two ASTPattern children, no annotations and no forward; every construction route
 * passes the children in h, t order, matching i_h and i_t.
 */
@SuppressWarnings("unused")
public final class PconsListASTPattern extends NASTPattern {
	/**
	 * Child indices used by getChild, getChildLazy, isChildDecorable and as the row index into
	 * childInheritedAttributes; they must agree with the order of childNames, childTypes and the
	 * constructor parameters.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Parallel to childTypes and returned by Prodleton for reflection: position 0 is h and
	 * position 1 is t, both typed ASTPattern.
	 */
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:rewrite:ASTPattern", "silver:rewrite:ASTPattern"};
	/**
	 * Count of local attributes taken from Init; it sizes every local table below, and the code
	 * here writes no entries into any of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consListASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized attribute numbers;
	 * initProductionAttributeDefinitions sets the pp and substitution slots, and getSynthesized
	 * returns null for any slot left unset.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTPattern.num_syn_attrs];
	/**
	 * One row per child, filled in the static block below; each row is indexed by inherited
	 * attribute number and holds the equation that gives that child its value.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Both rows must exist before initProductionAttributeDefinitions writes the matchWith
		// equations into them; a static initializer runs at class initialization, before any
		// static method of the class can be called.
		childInheritedAttributes[i_h] = new common.Lazy[NASTPattern.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[NASTPattern.num_inh_attrs];
	}
	
	/* Members */
	private Object child_h;
	/**
	 * Typed Object because a child may still be an unevaluated thunk or may already be a demanded
	 * NASTPattern; getChild_h and getChild_t overwrite the thunk with its value once it is forced.
	 */
	private Object child_t;
	
	/* Constructors */
	
	// Complete constructor
	public PconsListASTPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		// The uniqueness flag given to the superclass is read back as isUnique by duplicate and
		// updateOriginInfo, so copies keep it.
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	/**
	 * Convenience form that marks the invocation as not unique.
	 */
	public PconsListASTPattern(final silver.core.NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	/**
	 * Convenience form with a null origin.
	 */
	public PconsListASTPattern(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	/**
	 * Shortest form: null origin and not unique, as used by constructDirect.
	 */
	public PconsListASTPattern(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}
	
	/* Prodleton for this production: */
	public static final common.RTTIManager.Prodleton<PconsListASTPattern> prodleton = new Prodleton();
	/**
	 * Runtime description of this production, used to rebuild a node from a generic AST and to
	 * report its name, type, child count and child tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsListASTPattern> {
		public Prodleton() {}
	
		@Override
		public PconsListASTPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The name and value arrays for annotations must pair up by position.
			assert annotationNames.length == annotationASTs.length;
			// The requested result type must unify with ASTPattern; otherwise a SilverError names
			// both types.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTPattern");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consListASTPattern AST.");
			// Exactly two child ASTs are accepted, one for h and one for t.
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:rewrite:consListASTPattern expected 2 child(ren), but got " + childASTs.length + ".");
			// The expected annotation list is empty, so any annotation name at all makes the
			// equality test fail and raises an error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:consListASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Each child is reified as an ASTPattern with the same rules; a failure is rethrown
			// with the production name, the child name, the child count and the index (0 for h) so
			// the error shows which child broke.
			Object new_h = null;
			try {
				new_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
			} catch (final common.exceptions.SilverException exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consListASTPattern", "h", childASTs.length, 0, exc);
			}
			Object new_t = null;
			try {
				new_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[1]);
			} catch (final common.exceptions.SilverException exc) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:consListASTPattern", "t", childASTs.length, 1, exc);
			}
			// The origin records the source AST and rules and is marked as set by reification.
			return new PconsListASTPattern(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), new_h, new_t);
		}
	
		@Override
		public PconsListASTPattern constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken positionally, index 0 for h and index 1 for t; annotations are
			// ignored and the node gets no origin.
			int counter = 0;
			final Object new_h = children[counter];
			counter += 1;
			final Object new_t = children[counter];
			counter += 1;
			counter = 0;
			return new PconsListASTPattern(new_h, new_t);
		}
		
		public String getName() {
			return "silver:rewrite:consListASTPattern";
		}
		/**
		 * Links this production to the ASTPattern nonterminal's shared runtime description.
		 */
		public common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ASTPattern ::= h::ASTPattern t::ASTPattern ";
		}
		/**
		 * Both counts must agree with childNames, with getNumberOfChildren and with the empty
		 * annotation list that reify checks.
		 */
		public int getChildCount() {
			return 2;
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
	 * Every instance returns the one shared prodleton.
	 */
	@Override
	public common.RTTIManager.Prodleton<PconsListASTPattern> getProdleton() { return prodleton; }

	/* Factory for this production */
	public static final common.NodeFactory<NASTPattern> factory = new Factory();
	/**
	 * Lets the production be called as a function value: arguments arrive as an array and the
	 * result is typed as the nonterminal.
	 */
	public static final class Factory extends common.NodeFactory<NASTPattern> {
		public Factory() {}
		@Override
		public final NASTPattern invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			// children[0] becomes h and children[1] becomes t; annotations are ignored, and the
			// origin is a new construction origin from the caller's context.
			return new PconsListASTPattern(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type ASTPattern -> ASTPattern -> ASTPattern: a two-parameter function type
			// applied in turn to the two parameter types and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTPattern")), new common.BaseTypeRep("silver:rewrite:ASTPattern")), new common.BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:consListASTPattern";
		}
	}
	/**
	 * Forces the child, stores the value back over the thunk so later calls skip the demand, and
	 * casts it; a child that is not an NASTPattern fails the cast here.
	 */
	public final NASTPattern getChild_h() {
		final NASTPattern t = (NASTPattern)common.Util.demand(this.child_h);
		this.child_h = t;
		return t;
	}
	public final NASTPattern getChild_t() {
		final NASTPattern t = (NASTPattern)common.Util.demand(this.child_t);
		this.child_t = t;
		return t;
	}
	/**
	 * Both children are decorable; any other index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_h: return true;
			case i_t: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter; an unknown index gives null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_h: return this.getChild_h();
			case i_t: return this.getChild_t();
			default: return null;
		}
	}
	/**
	 * Returns the child as stored, possibly still an unevaluated thunk, so no evaluation happens.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_h: return this.child_h;
			case i_t: return this.child_t;
			default: return null;
		}
	}
	/**
	 * Children have no decoration sites, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	/**
	 * Reads the table filled by initProductionAttributeDefinitions; an index past the table's end
	 * throws.
	 */
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	/**
	 * Keeps this node's origin and takes each child's undecorated form lazily from the decorated
	 * context.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsListASTPattern(this.origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
	}
	
	/* Forward stuff */
	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward answers false, so this is reached only by a caller that ignores that answer; it
	 * always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:consListASTPattern erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * These local accessors index tables of length num_local_attrs, so a key outside that range
	 * throws.
	 */
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "silver:rewrite:consListASTPattern"; }
	/**
	 * A fresh type representation of ASTPattern is built on each call.
	 */
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:ASTPattern"); }
	
	/**
	 * Deep copy: this node gets new origin info and both children are copied recursively.
	 */
	@Override
	public silver.rewrite.NASTPattern duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// With a redex the origin records both this node and the redex; without one it records
		// only this node. Both are marked as set at construction.
		if (redex != null)
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		// Children are forced and copied with a null redex, so only the root of the copy records
		// the redex; isUnique carries over.
		return new PconsListASTPattern(oi, this.isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
	}
	/**
	 * Only the origin changes: the children are passed as stored, possibly unevaluated, and are
	 * shared with this node, not copied.
	 */
	@Override
	public silver.rewrite.NASTPattern updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PconsListASTPattern(oi, this.isUnique, this.child_h, this.child_t);
	}
	
	/**
	 * Registers the production's equations in the static tables; until it runs, the pp and
	 * substitution slots and both children's matchWith slots hold null.
	 */
	static void initProductionAttributeDefinitions() {
		// pp builds cat(cat(text("("), pp h), cat(cat(text(" :: "), pp t), text(")"))); children
		// printing as x and y give "(x :: y)".
		synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Renders child 0's pp value through the Show instance for Document,
						// inside a thunk, so the child's document is computed only when the thunk
						// is demanded.
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern) }, null);
					}
				})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" :: ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern) }, null);
					}
				})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
			}
			
			// Source span reported for this equation.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), 31, 11, 31, 35, 1187, 1211);
			}
		};
		// The head child's matchWith: the head element of this node's matchWith list, copied.
		childInheritedAttributes[i_h][silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
						final common.Thunk<silver.core.NAST> matchExpr = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							@Override
							public final silver.core.NAST eval() {
								// This node's inherited matchWith, passed through attrAccessCopy
								// with this node as origin context.
								return (silver.core.NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.inherited(silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
							}
						});
						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							@Override
							public final silver.core.NAST eval() {
								// Failure of either match level: calling Perror with "not
								// listAST(consAST(_, _))" aborts evaluation, so h's matchWith
								// fails when the shape is wrong.
								final common.Thunk<silver.core.NAST> matchFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
									@Override
									public final silver.core.NAST eval() {
										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
											@Override
											public final silver.core.NAST eval() {
												new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
													@Override
													public final silver.core.NAST eval() {
														return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:33:16\n")));
													}
												});
												return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("not listAST(consAST(_, _))")));
											}
										}).eval();
									}
								});
								// The matched value is decorated with no inherited attributes,
								// then tested: a listAST goes on to its child, and anything else
								// is retried through its forward until none is left.
								return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
									@Override
									public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											common.DecoratedNode scrutinee = scrutineeIter;
											common.Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PlistAST) {
												// Child 0 of the listAST, the node that is expected
												// to be a consAST.
												final common.Thunk<common.DecoratedNode> scrutineeTmp = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													@Override
													public final common.DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
													@Override
													public final silver.core.NAST eval() {
														// Delegates to the outer failure, so a mismatch at
														// the inner level gives the same error.
														final common.Thunk<silver.core.NAST> matchFail2 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
															@Override
															public final silver.core.NAST eval() {
																return matchFail.eval();
															}
														});
														return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
															@Override
															public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																// Same forward-following loop, now looking for a
																// consAST in the list's child.
																while (true) {
																	common.DecoratedNode scrutinee = scrutineeIter;
																	common.Node scrutineeNode = scrutinee.getNode();
																	if (scrutineeNode instanceof PconsAST) {
																		// Child 0 of the consAST, the list's head element.
																		final common.Thunk<common.DecoratedNode> hChild = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																			@Override
																			public final common.DecoratedNode eval() {
																				return scrutinee.childDecorated(0);
																			}
																		});
																		new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																			@Override
																			public final common.DecoratedNode eval() {
																				return scrutinee.childDecorated(1);
																			}
																		});
																		// The nested thunks are each evaluated on the spot,
																		// so once this branch is reached the head copy is
																		// built at once.
																		return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			@Override
																			public final silver.core.NAST eval() {
																				final common.Thunk<silver.core.NAST> matchFail3 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																					@Override
																					public final silver.core.NAST eval() {
																						return matchFail2.eval();
																					}
																				});
																				return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																					@Override
																					public final silver.core.NAST eval() {
																						new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							@Override
																							public final silver.core.NAST eval() {
																								return matchFail3.eval();
																							}
																						});
																						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							@Override
																							public final silver.core.NAST eval() {
																								final common.Thunk<common.DecoratedNode> hNode = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																									@Override
																									public final common.DecoratedNode eval() {
																										return hChild.eval();
																									}
																								});
																								// The head is undecorated and copied with this node
																								// as origin context; for listAST(consAST(a, r)) the
																								// result is a copy of a.
																								return (silver.core.NAST)((common.Tracked)hNode.eval().undecorate()).duplicate(new common.OriginContext(context.getNode(), null));
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																	// Neither a consAST nor forwarding to one, so the
																	// match fails with the error above.
																	if (!scrutineeIter.getNode().hasForward()) {
																		return matchFail2.eval();
																	}
																	scrutineeIter = scrutineeIter.forward();
																}
															}
														}.eval(context, (common.DecoratedNode)scrutineeTmp.eval());
													}
												}).eval();
											}
											// No listAST reached after following every forward, so
											// the outer failure applies.
											if (!scrutineeIter.getNode().hasForward()) {
												return matchFail.eval();
											}
											// Retries the test on the forwarded tree.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}
						}).eval();
					}
				}).eval();
			}
			
			// Source span reported for this equation.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), 33, 16, 33, 113, 1232, 1329);
			}
		};
		// The tail child's matchWith: the same shape test as for h, but the result rewraps the
		// rest of the list.
		childInheritedAttributes[i_t][silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
					@Override
					public final silver.core.NAST eval() {
						final common.Thunk<silver.core.NAST> matchExpr = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							@Override
							public final silver.core.NAST eval() {
								return (silver.core.NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.inherited(silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
							}
						});
						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
							@Override
							public final silver.core.NAST eval() {
								// Same failure as for h: a mismatch aborts through Perror with
								// "not listAST(consAST(_, _))".
								final common.Thunk<silver.core.NAST> matchFail = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
									@Override
									public final silver.core.NAST eval() {
										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
											@Override
											public final silver.core.NAST eval() {
												new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
													@Override
													public final silver.core.NAST eval() {
														return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:34:16\n")));
													}
												});
												return (silver.core.NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("not listAST(consAST(_, _))")));
											}
										}).eval();
									}
								});
								return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
									@Override
									public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											common.DecoratedNode scrutinee = scrutineeIter;
											common.Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PlistAST) {
												final common.Thunk<common.DecoratedNode> scrutineeTmp = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													@Override
													public final common.DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
													@Override
													public final silver.core.NAST eval() {
														final common.Thunk<silver.core.NAST> matchFail2 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
															@Override
															public final silver.core.NAST eval() {
																return matchFail.eval();
															}
														});
														return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
															@Override
															public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																while (true) {
																	common.DecoratedNode scrutinee = scrutineeIter;
																	common.Node scrutineeNode = scrutinee.getNode();
																	if (scrutineeNode instanceof PconsAST) {
																		new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																			@Override
																			public final common.DecoratedNode eval() {
																				return scrutinee.childDecorated(0);
																			}
																		});
																		// Child 1 of the consAST, the rest of the list.
																		final common.Thunk<common.DecoratedNode> tChild = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																			@Override
																			public final common.DecoratedNode eval() {
																				return scrutinee.childDecorated(1);
																			}
																		});
																		return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																			@Override
																			public final silver.core.NAST eval() {
																				final common.Thunk<silver.core.NAST> matchFail3 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																					@Override
																					public final silver.core.NAST eval() {
																						return matchFail2.eval();
																					}
																				});
																				return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																					@Override
																					public final silver.core.NAST eval() {
																						new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							@Override
																							public final silver.core.NAST eval() {
																								return matchFail3.eval();
																							}
																						});
																						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
																							@Override
																							public final silver.core.NAST eval() {
																								final common.Thunk<common.DecoratedNode> tNode = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																									@Override
																									public final common.DecoratedNode eval() {
																										return tChild.eval();
																									}
																								});
																								// Wraps the undecorated tail in a new listAST with a
																								// fresh construction origin; for listAST(consAST(a,
																								// r)) the t child is matched against listAST(r).
																								return new PlistAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(tNode, new common.OriginContext(context.getNode(), null)));
																							}
																						}).eval();
																					}
																				}).eval();
																			}
																		}).eval();
																	}
																	// The list's child is not a consAST and has no
																	// forward left.
																	if (!scrutineeIter.getNode().hasForward()) {
																		return matchFail2.eval();
																	}
																	scrutineeIter = scrutineeIter.forward();
																}
															}
														}.eval(context, (common.DecoratedNode)scrutineeTmp.eval());
													}
												}).eval();
											}
											// The value is not a listAST and has no forward left.
											if (!scrutineeIter.getNode().hasForward()) {
												return matchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}
						}).eval();
					}
				}).eval();
			}
			
			// Source span reported for this equation.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), 34, 16, 34, 122, 1347, 1453);
			}
		};
		// substitution is ap(ap(map(f, check), sub h), sub t) over Maybe: it is just(sub h ++ sub
		// t) when check and both child results are just, and nothing otherwise. For example
		// just([("x", a)]) and just([("y", b)]) give just([("x", a), ("y", b)]).
		synthesizedAttributes[silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.core.Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Apply_silver_core_Maybe().getMember_ap().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Curried lambda with three levels: the outer argument (check's
								// unit) is ignored, the middle one is h's list and the inner one
								// is t's list.
								return new silver.core.Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.NodeFactory<common.NodeFactory<? extends common.NodeFactory<common.ConsCell>>>() {
									@Override
									public final common.NodeFactory<? extends common.NodeFactory<common.ConsCell>> invoke(final common.OriginContext originCtx, final java.lang.Object[] outerArgs, final java.lang.Object[] namedArgs) {
										return new common.NodeFactory<common.NodeFactory<common.ConsCell>>() {
											@Override
											public final common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final java.lang.Object[] middleArgs, final java.lang.Object[] namedArgs) {
												return new common.NodeFactory<common.ConsCell>() {
													@Override
													public final common.ConsCell invoke(final common.OriginContext originCtx, final java.lang.Object[] innerArgs, final java.lang.Object[] namedArgs) {
														// Joins the two lists with the List Semigroup
														// append, so h's bindings come first.
														return (common.ConsCell) ((common.NodeFactory) common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																// Each argument is forced from its array only when
																// append demands it.
																return common.Util.demandIndex(middleArgs, 0);
															}
														}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return common.Util.demandIndex(innerArgs, 0);
															}
														}) }, null);
													}
													@Override
													public final common.TypeRep getType() {
														// Type of the innermost level: a list of (String,
														// AST) pairs to a list of the same.
														return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST"))));
													}
													@Override
													public final String toString() {
														return "lambda at silver:rewrite:ASTPattern.sv:37:6";
													}
												};
											}
											@Override
											public final common.TypeRep getType() {
												// Type of the middle level: takes one pair list and
												// returns the innermost function.
												return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")))));
											}
											@Override
											public final String toString() {
												return "lambda at silver:rewrite:ASTPattern.sv:37:6";
											}
										};
									}
									@Override
									public final common.TypeRep getType() {
										// Type of the whole lambda: takes Unit and returns the
										// two-list function.
										return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:Unit")), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:AST"))))));
									}
									@Override
									public final String toString() {
										return "lambda at silver:rewrite:ASTPattern.sv:37:6";
									}
								}, new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
									@Override
									public final silver.core.NMaybe eval() {
										// Reads this node's matchWith again, as the child
										// equations do.
										final common.Thunk<silver.core.NAST> matchExpr2 = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() {
											@Override
											public final silver.core.NAST eval() {
												return (silver.core.NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.inherited(silver.rewrite.Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
											}
										});
										return new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
											@Override
											public final silver.core.NMaybe eval() {
												// Unlike the child equations, a failed shape test
												// here gives nothing, not an error, so a non-list
												// value makes substitution nothing.
												final common.Thunk<silver.core.NMaybe> matchFail4 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
													@Override
													public final silver.core.NMaybe eval() {
														return new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
															@Override
															public final silver.core.NMaybe eval() {
																new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
																	@Override
																	public final silver.core.NMaybe eval() {
																		return (silver.core.NMaybe)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:37:6\n")));
																	}
																});
																return new silver.core.Pnothing(false);
															}
														}).eval();
													}
												});
												// The same listAST-then-consAST test with forward
												// following, used only to decide just or nothing.
												return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
													@Override
													public final silver.core.NMaybe eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
														while (true) {
															common.DecoratedNode scrutinee = scrutineeIter;
															common.Node scrutineeNode = scrutinee.getNode();
															if (scrutineeNode instanceof PlistAST) {
																final common.Thunk<common.DecoratedNode> scrutineeTmp2 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																	@Override
																	public final common.DecoratedNode eval() {
																		return scrutinee.childDecorated(0);
																	}
																});
																return new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
																	@Override
																	public final silver.core.NMaybe eval() {
																		final common.Thunk<silver.core.NMaybe> matchFail5 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
																			@Override
																			public final silver.core.NMaybe eval() {
																				return matchFail4.eval();
																			}
																		});
																		return new common.PatternLazy<common.DecoratedNode, silver.core.NMaybe>() {
																			@Override
																			public final silver.core.NMaybe eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																				while (true) {
																					common.DecoratedNode scrutinee = scrutineeIter;
																					common.Node scrutineeNode = scrutinee.getNode();
																					if (scrutineeNode instanceof PconsAST) {
																						new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																							@Override
																							public final common.DecoratedNode eval() {
																								return scrutinee.childDecorated(0);
																							}
																						});
																						new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																							@Override
																							public final common.DecoratedNode eval() {
																								return scrutinee.childDecorated(1);
																							}
																						});
																						return new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
																							@Override
																							public final silver.core.NMaybe eval() {
																								final common.Thunk<silver.core.NMaybe> matchFail6 = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
																									@Override
																									public final silver.core.NMaybe eval() {
																										return matchFail5.eval();
																									}
																								});
																								return new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
																									@Override
																									public final silver.core.NMaybe eval() {
																										new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
																											@Override
																											public final silver.core.NMaybe eval() {
																												return matchFail6.eval();
																											}
																										});
																										// The shape matched; the head and tail are not
																										// inspected here, because the children's own
																										// substitutions handle them.
																										return new silver.core.Pjust(false, new silver.core.Punit(false));
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// No consAST inside the list, so the result is
																					// nothing.
																					if (!scrutineeIter.getNode().hasForward()) {
																						return matchFail5.eval();
																					}
																					scrutineeIter = scrutineeIter.forward();
																				}
																			}
																		}.eval(context, (common.DecoratedNode)scrutineeTmp2.eval());
																	}
																}).eval();
															}
															// No listAST at all, so the result is nothing.
															if (!scrutineeIter.getNode().hasForward()) {
																return matchFail4.eval();
															}
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context, ((common.Decorable)matchExpr2.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
											}
										}).eval();
									}
								}) }, null);
							}
						}), context.childDecoratedSynthesizedLazy(0, silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern) }, null);
					}
				}), context.childDecoratedSynthesizedLazy(1, silver.rewrite.Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern) }, null);
			}
			
			// Source span reported for this equation.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), 36, 4, 44, 5, 1480, 1762);
			}
		};
	}
}
