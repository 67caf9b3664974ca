/*
 * Defines the tree node for an ASTExpr term with two ASTExpr children: a note expression a and a
 * body b. Children are held lazily and forced on first access. The attribute equations live in
 * static tables that every instance shares; initProductionAttributeDefinitions fills them, and the
 * accessors look them up by index. The pp equation renders the term as attachNote <a> on {<b>}
 * end. The value equation reifies a's value into an OriginNote and, on success, returns b's value
 * copied under an origin context that carries that note; on failure it raises an error with the
 * reify message. Prodleton and Factory build instances from reflected ASTs or from raw child
 * arrays.
 */
package silver.rewrite;

import common.Thunk;

import silver.core.NAST;
import silver.core.NEither;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;

/**
 * An instance holds only its two child slots; every equation table below is static, so all
 * instances of this production share them.
 */
public final class PnoteAttachmentASTExpr extends NASTExpr {
	/**
	 * Child indices used by getChild, getChildLazy and the decorated-node child lookups; the value
	 * equation reads child 0 as the note and child 1 as the body.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childTypes = { "silver:rewrite:ASTExpr","silver:rewrite:ASTExpr" };
	/**
	 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars,
	 * so all four tables have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_noteAttachmentASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
	/**
	 * The outer array has one slot per child, and the static block gives each slot an
	 * inherited-attribute table sized to NASTExpr.num_inh_attrs.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NASTExpr.num_inh_attrs];
	}
	/**
	 * Each slot holds either the value passed to the constructor, possibly unevaluated, or the
	 * NASTExpr stored back by getChild_a or getChild_b after forcing.
	 */
	private Object child_a;
	private Object child_b;
	/**
	 * The origin argument is not stored; only isUniqueInvocation reaches the superclass.
	 */
	public PnoteAttachmentASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a, final Object b) {
		super(isUniqueInvocation);
		this.child_a = a;
		this.child_b = b;
	}
	/**
	 * These overloads default origin to null and isUniqueInvocation to false.
	 */
	public PnoteAttachmentASTExpr(final NOriginInfo origin, final Object a, final Object b) {
		this(origin, false, a, b);
	}
	public PnoteAttachmentASTExpr(final boolean isUniqueInvocation, final Object a, final Object b) {
		this(null, isUniqueInvocation, a, b);
	}
	public PnoteAttachmentASTExpr(final Object a, final Object b) {
		this(null, a, b);
	}
	/**
	 * Forces the slot with demand and writes the result back, so later calls return the cached
	 * node without forcing again; the cast fails if the child is not an NASTExpr.
	 */
	public final NASTExpr getChild_a() {
		NASTExpr result = (NASTExpr) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}
	public final NASTExpr getChild_b() {
		NASTExpr result = (NASTExpr) common.Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Forces the child; any index other than 0 or 1 returns null rather than throwing.
		switch (index) {
		case 0: return this.getChild_a();
		case 1: return this.getChild_b();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the slot as it stands, which may still be unevaluated, so callers can pass the
		// child on without forcing it.
		case 0: return this.child_a;
		case 1: return this.child_b;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	/**
	 * The index is an attribute index from Init; a slot that initProductionAttributeDefinitions
	 * never assigned returns null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, passed lazily; the
	 * copy has no origin and isUniqueInvocation false.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PnoteAttachmentASTExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so this is reached only if a caller ignores that answer, and it
	 * always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:noteAttachmentASTExpr erroneously claimed to forward");
	}
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:rewrite:noteAttachmentASTExpr";
	}
	@Override
	public final common.TypeRep getType() {
		// Forces both children and unifies each child's runtime type with ASTExpr; a failed
		// unification or any SilverException from the lookup is rethrown as a TraceException
		// naming child a or b.
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:ASTExpr"), common.Reflection.getType(this.getChild_a()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'a' of production 'silver:rewrite:noteAttachmentASTExpr'", e);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:ASTExpr"), common.Reflection.getType(this.getChild_b()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'b' of production 'silver:rewrite:noteAttachmentASTExpr'", e);
		}
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Must run before any attribute of this production is demanded; until then the table slots it
	 * assigns hold null.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds cat(cat(text, pp a), cat(cat(text, pp b), text)), every piece in a Thunk; for
		// example, if a prints as n and b as e, the document reads attachNote n on {e} end.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.langutil.pp.Ptext(false, new common.StringCatter("attachNote "));
							}
						}), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// The child's pp attribute is passed lazily and turned into a
								// Document through the pp member of the Show Document instance.
								return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
							}
						}));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return new silver.langutil.pp.Ptext(false, new common.StringCatter(" on {"));
									}
								}), new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
									}
								}));
							}
						}), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.langutil.pp.Ptext(false, new common.StringCatter("} end"));
							}
						}));
					}
				}));
			}
		};
		// The value equation returns an AST; each stage is wrapped in a Thunk and forced
		// immediately with eval, so the result is computed when the equation runs.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final silver.core.NAST eval() {
						final Thunk<NEither> matchExpr = new common.Thunk<NEither>(new common.Thunk.Evaluable() {
							@Override
							public final NEither eval() {
								// Reifies child 0's value attribute as an OriginNote; the Either
								// result is Left with a message on failure and Right with the note
								// on success.
								return silver.reflect.util.Preify.invoke(new common.OriginContext(context.getNode(), null), new common.BaseTypeRep("silver:core:OriginNote"), context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}
						});
						return (NAST) (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
							@Override
							public final silver.core.NAST eval() {
								// Holds the error raised when the scrutinee is neither Left nor
								// Right and has no forward; being a Thunk, it is raised only if
								// forced.
								final common.Thunk<NAST> matchFail = new common.Thunk<NAST>(new common.Thunk.Evaluable() {
									@Override
									public final silver.core.NAST eval() {
										return (NAST) (silver.core.NAST) common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite ASTExpr.sv:257:14\n")));
									}
								});
								return (silver.core.NAST) new common.PatternLazy<common.DecoratedNode, NAST>() {
									@Override
									public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Walk the scrutinee and its forwards until a production matches
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											final common.Node scrutineeNode = scrutinee.getNode();
											// The reify failed; the message is the Left child,
											// read as is without decoration.
											if (scrutineeNode instanceof silver.core.Pleft) {
												final common.Thunk<common.StringCatter> pvMsg = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable() {
													@Override
													public final common.StringCatter eval() {
														return (common.StringCatter) scrutinee.childAsIs(0);
													}
												});
												return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
													@Override
													public final silver.core.NAST eval() {
														new common.Thunk(new common.Thunk.Evaluable<NAST>() {
															@Override
															public final silver.core.NAST eval() {
																return (NAST) matchFail.eval();
															}
														});
														return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
															@Override
															public final silver.core.NAST eval() {
																final common.Thunk<common.StringCatter> msg = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable() {
																	@Override
																	public final common.StringCatter eval() {
																		return pvMsg.eval();
																	}
																});
																// Joins the fixed prefix and the message through the
																// String Semigroup append; for example, a message
																// bad gives Invalid value for
																// noteAttachmentASTExpr's note: bad.
																return (NAST) (silver.core.NAST) common.Util.<silver.core.NAST>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable() {
																	@Override
																	public final Object eval() {
																		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("Invalid value for noteAttachmentASTExpr's note: "), msg}, null);
																	}
																})));
															}
														}).eval();
													}
												}).eval();
											}
											// The reify succeeded; the Right child is the
											// OriginNote to attach.
											if (scrutineeNode instanceof silver.core.Pright) {
												final common.Thunk<NOriginNote> pvNote = new common.Thunk<NOriginNote>(new common.Thunk.Evaluable() {
													@Override
													public final NOriginNote eval() {
														return (NOriginNote) scrutinee.childAsIs(0);
													}
												});
												return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
													@Override
													public final silver.core.NAST eval() {
														new common.Thunk(new common.Thunk.Evaluable<NAST>() {
															@Override
															public final silver.core.NAST eval() {
																return (NAST) matchFail.eval();
															}
														});
														return (silver.core.NAST) new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
															@Override
															public final silver.core.NAST eval() {
																final common.Thunk<NOriginNote> note = new common.Thunk<NOriginNote>(new common.Thunk.Evaluable() {
																	@Override
																	public final NOriginNote eval() {
																		return pvNote.eval();
																	}
																});
																// Creates an origin context whose notes array holds
																// exactly this one note and passes child 1's
																// decorated value attribute to its attrAccessCopy,
																// so the result is derived from b's value under that
																// note.
																return (NAST) (silver.core.NAST) new common.OriginContext(context.getNode(), new silver.core.NOriginNote[] { (silver.core.NOriginNote) note.eval() }).attrAccessCopy((common.Tracked) context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
															}
														}).eval();
													}
												}).eval();
											}
											// Neither production matched here; with no forward
											// left, the pattern-match error from matchFail is
											// raised.
											if (!(scrutineeIter.getNode().hasForward())) {
												return (NAST) matchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NEither) matchExpr.eval()).decorate(context, (common.Lazy[]) null));
							}
						}).eval();
					}
				}).eval();
			}
		};
	}

	/**
	 * Runtime type information for this production: it rebuilds nodes from reflected ASTs or child
	 * arrays and reports the production's name, signature and child layout.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PnoteAttachmentASTExpr> {
		@Override
		public PnoteAttachmentASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			// The requested result type must unify with ASTExpr; otherwise reify fails before it
			// looks at any child.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:noteAttachmentASTExpr AST.");
			}
			// For example, three child ASTs give the message expected 2 child(ren), but got 3.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:rewrite:noteAttachmentASTExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// The expected annotation list is empty, so any non-empty annotationNames is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:noteAttachmentASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
		Object a = null;
		Object b;
			try {
				// Children are reified in order as ASTExpr; if child 0 fails, child 1 is never
				// tried, and the trace exception records the production, the child name, the count
				// 2 and the child index.
				a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
				b = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:noteAttachmentASTExpr", "a", 2, 0, e);
			}
			try {
				b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:noteAttachmentASTExpr", "b", 2, 1, e);
			}
			return new PnoteAttachmentASTExpr(a, b);
		}
		@Override
		public PnoteAttachmentASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object a = children[counter];
			++counter;
			Object b = children[counter];
			++counter;
			counter = 0;
			return new PnoteAttachmentASTExpr(a, b);
		}
		@Override
		public String getName() {
			return "silver:rewrite:noteAttachmentASTExpr";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text for this production: two ASTExpr children producing an ASTExpr.
			return "top::ASTExpr ::= a::ASTExpr b::ASTExpr ";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	};
	/**
	 * One shared Prodleton, returned by getProdleton on every instance.
	 */
	public static final common.RTTIManager.Prodleton<PnoteAttachmentASTExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PnoteAttachmentASTExpr> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NASTExpr> factory = new Factory();
	public final static class Factory extends common.NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnoteAttachmentASTExpr(children[0], children[1]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Nests applications so that a two-argument function type, with no named parameters,
			// is applied to the ASTExpr types of a and b and then to the ASTExpr result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() { return "silver:rewrite:noteAttachmentASTExpr"; }
	}
}
