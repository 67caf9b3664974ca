package silver.rewrite;

import common.DecoratedNode;
import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Ploc;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PandASTExpr extends NASTExpr {
	

	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childNames = {"a", "b"};
	public static final String[] childTypes = {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_andASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by ASTExpr synthesized attribute number. Only pp and value are filled, by
	 * initProductionAttributeDefinitions, and other entries stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children means neither child's inherited attributes depend on a context type
	 * variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child gets a table with one slot per inherited attribute of ASTExpr. Slots left
		// null have no default equation from this production.
		childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NASTExpr.num_inh_attrs];
	}
	
	private Object child_a;
	private Object child_b;
	
	
	/**
	 * Construct a new object of production silver:rewrite:andASTExpr.
	 * 
	 * @param isUniqueInvocation Whether this is a unique invocation
	 * @param c_a Child a of type silver:rewrite:ASTExpr
	 * @param c_b Child b of type silver:rewrite:ASTExpr
	 */
	public PandASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		// The children are stored as given, possibly as lazy thunks, and are not demanded here.
		super(origin, isUniqueInvocation);
	
		this.child_a = c_a;
		this.child_b = c_b;
	}

	/**
	 * Construct a new object of production silver:rewrite:andASTExpr.
	 * 
	 * @param c_a Child a of type silver:rewrite:ASTExpr
	 * @param c_b Child b of type silver:rewrite:ASTExpr
	 */
	public PandASTExpr(final NOriginInfo origin, final Object c_a, final Object c_b) {
		// Without a unique-invocation flag the node is treated as not unique.
		this(origin, false, c_a, c_b);
	}

	/**
	 * Construct a new object of production silver:rewrite:andASTExpr.
	 * 
	 * @param isUniqueInvocation Whether this is a unique invocation
	 * @param c_a Child a of type silver:rewrite:ASTExpr
	 * @param c_b Child b of type silver:rewrite:ASTExpr
	 */
	public PandASTExpr(final boolean isUniqueInvocation, final Object c_a, final Object c_b) {
		// A null origin means the node carries no origin information.
		this(null, isUniqueInvocation, c_a, c_b);
	}

	/**
	 * Construct a new object of production silver:rewrite:andASTExpr.
	 * 
	 * @param c_a Child a of type silver:rewrite:ASTExpr
	 * @param c_b Child b of type silver:rewrite:ASTExpr
	 */
	public PandASTExpr(final Object c_a, final Object c_b) {
		this(null, c_a, c_b);
	}

	public final NASTExpr getChild_a() {
		// Demands the child, which may still be a lazy thunk, and stores the result back in the
		// field. Later calls and getChildLazy then see the evaluated node instead of re-running
		// the thunk.
		NASTExpr result = (NASTExpr)common.Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final NASTExpr getChild_b() {
		NASTExpr result = (NASTExpr)common.Util.demand(child_b);
		child_b = result;
		return result;
	}

	/**
	 * @param index the index of a child.
	 * @return Whether the child at the given index is decorable.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		// Both children are decorable. Any other index, including negative ones, reports false.
		switch(index) {
			case i_a:

				return true;

			case i_b:

				return true;

		default:
			return false;
		}
	}

	/**
	 * @param index the index of the child to get.
	 *
	 * @return The demanded version of the child at the given index, or null if there is no such child. This returns a child which is <strong>not</strong> yet decorated.
	 */
	@Override
	public Object getChild(int index) {
		// An index other than 0 or 1 yields null rather than an exception.
		switch (index) {
			case i_a: return this.getChild_a();
			case i_b: return this.getChild_b();
			default:
				return null;
		}
	}

	/**
	 * @param index the index of the child to get.
	 *
	 * @return The undemanded Lazy backing of the child at the given index, or null if there is no such child.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			// Returns whatever the field currently holds. This is the unevaluated thunk until
			// getChild_a has been called, and the demanded node afterwards.
			case i_a: return this.child_a;
			case i_b: return this.child_b;
			default:
				return null;
		}
	}

	/**
	 * @param index the index of the child.
	 *
	 * @return The decoration site of the child at the given index; always null for this production.
	 */
	public common.Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index yields null.
		switch(index) {

		default:
			return null;
		}
	}

	/**
	 * @return The number of children this node has
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 *
	 * @param index The index of a synthesized attribute
	 * @return The default definition of said synthesized attribute. null if there is none.
	 */
	public common.Lazy getSynthesized(int index) {
		// The index must be a valid synthesized attribute number for ASTExpr, or the array access
		// throws.
		return synthesizedAttributes[index];
	}

	/**
	 * @param key The index of a local attribute.
	 * @return The array of default inherited attributes for said local attribute
	 */
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * @param key The index of a child.
	 * @return The array of default inherited attributes for said child
	 */
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated node from the context's undecorated children, keeping this node's
	 * origin.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PandASTExpr(this.origin,
			context.childUndecoratedLazy(i_a),
			context.childUndecoratedLazy(i_b));
	}
	/**
	 * @return Whether this production forwards.
	 */
	@Override
	public boolean hasForward() { return false; }

	/**
	 * Never reached in normal use, since hasForward returns false. Reaching it means a caller
	 * ignored that answer.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:andASTExpr erroneously claimed to forward");
	}
	/**
	 * @return The default set of inherited attributes to pass to a nodes forward.
	 */
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 *
	 * @param key The index of a local attribute.
	 * @return If the local has an associated forward.
	 */
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }

	/**
	 *
	 * @param key The index of a local attribute.
	 * @return Whether the local is decorable.
	 */
	public boolean isLocalDecorable(int key) { return localDecorable[key]; }

	/**
	 *
	 * @param key The index of a local attribute.
	 * @return The default definition of the local attribute
	 */
	public common.Lazy getLocal(int key) { return localAttributes[key]; }

	/**
	 *
	 * @param key The index of a local attribute.
	 * @return The decoration site of the local attribute.
	 */
	public common.Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "silver:rewrite:andASTExpr"; } 

	@Override
	public NASTExpr duplicate(final common.Node redex, final common.ConsCell forwardTrace) {
		// Only this node records the redex. The children are duplicated with a null redex, so
		// their origin info links only to themselves and the forward trace.
		NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardTrace, true, forwardTrace, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, forwardTrace, common.OriginsUtil.SET_AT_NEW_OIT);	
		}
		return new PandASTExpr(oi, this.isUnique,
			getChild_a().duplicate(null, forwardTrace),
			getChild_b().duplicate(null, forwardTrace));
	}

	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		// Reuses the raw child fields without demanding them, so a child that is still lazy stays
		// lazy in the copy.
		return new PandASTExpr(
			oi,
			this.isUnique,
			child_a,
			child_b);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Must run before any node of this production is decorated. Otherwise getSynthesized returns
	 * null for pp and value.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;

				// Pretty-prints as "(" a " && " b ")". For example, children printing x and y give
				// "(x && y)". Each child's pp is wrapped in a thunk, so it is computed only when
				// the document is rendered.
				return new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
					}
				})), new Pcat(false, new Pcat(false, new Ptext(false, new common.StringCatter(" && ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
					}
				})), new Ptext(false, new common.StringCatter(")"))));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 129, 11, 129, 35, 3194, 3218);
			}
		};
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;

				return new common.Thunk<NAST>(new common.Thunk.Evaluable <NAST>() {
					@Override
					public final NAST eval() {
						// Child a's value is copied for this node's origin context, then decorated
						// with no inherited attributes. The decorated copy is what the pattern
						// match below inspects.
						final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable <NAST>() {
							@Override
							public final NAST eval() {
								return (NAST)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}
						});
						return new common.Thunk<NAST>(new common.Thunk.Evaluable <NAST>() {
							@Override
							public final NAST eval() {
								final common.Thunk<NAST> matchFail = new common.Thunk<NAST>(new common.Thunk.Evaluable <NAST>() {
									@Override
									public final NAST eval() {
										return new common.Thunk<NAST>(new common.Thunk.Evaluable <NAST>() {
											@Override
											public final NAST eval() {
												new common.Thunk<NAST>(new common.Thunk.Evaluable <NAST>() {
													@Override
													public final NAST eval() {
														return (NAST)common.Util.<NAST>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:131:4\n")));
													}
												});
												return (NAST)common.Util.<NAST>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));
											}
										}).eval();
									}
								});
								return new common.PatternLazy<DecoratedNode,NAST>() {
									@Override
									public final NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while(true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
										common.Node scrutineeNode = scrutinee.getNode();
										// Only booleanAST values are matched. Any other node is
										// followed through its forwards until a booleanAST turns
										// up. A node that does not forward falls through to the
										// "Invalid values" error.
										if(scrutineeNode instanceof PbooleanAST) {
											final common.Thunk<Boolean> scrutineeValue = new common.Thunk<Boolean>(new common.Thunk.Evaluable <Boolean>() {
												@Override
												public final Boolean eval() {
													return (Boolean)scrutinee.<Boolean>childAsIs(0);
												}
											});
											return new common.Thunk<NAST>(new common.Thunk.Evaluable <NAST>() {
												@Override
												public final NAST eval() {
													final common.Thunk<NAST> matchFailInner = new common.Thunk<NAST>(new common.Thunk.Evaluable <NAST>() {
														@Override
														public final NAST eval() {
															return (NAST)matchFail.eval();
														}
													});
													return new common.PatternLazy<Boolean,NAST>() {
														@Override
														public final NAST eval(final common.DecoratedNode context, Boolean scrutineeIter) {
															final Boolean scrutinee = scrutineeIter;
														// Short-circuits: when a is false the result is a
														// fresh booleanAST(false), and b's value is never
														// demanded, so an error inside b does not surface.
														// For example, false && anything gives false.
														if(!(scrutinee)) {
															return new PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, false);
														}
														// When a is true the result is b's value as it
														// stands, so b's value need not be a boolean here. A
														// non-boolean b is passed through rather than
														// checked.
														if((scrutinee)) {
															return (NAST)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((NAST)context.childDecorated(PandASTExpr.i_b).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
														}
														return (NAST)matchFailInner.eval();
													}}.eval(context, (Boolean)scrutineeValue.eval());
												}
											}).eval();
										}
										else {
											if(scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
												continue;
											}
										}
										return (NAST)matchFail.eval();
									}
								}}.eval(context, ((common.Decorable) matchExpr.eval()).decorate(context, (common.Lazy[]) null, (common.Lazy) null));
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), 131, 4, 135, 7, 3238, 3375);
			}
		};
	}

	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first two children are used and annotations are ignored. The origin is a
			// new construction origin from the caller's context.
			return new PandASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a two-argument function from ASTExpr and ASTExpr to ASTExpr, with no named
			// annotation parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:andASTExpr";
		}
	}

	public static final RTTIManager.Prodleton<PandASTExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PandASTExpr> {

		@Override
		public PandASTExpr reify(final NAST origAST, final common.ConsCell forwardTrace, common.TypeRep expected, NAST[] childASTs, final String[] annoNames, final NAST[] annoVals) {
			// The name and value arrays must pair up one to one. This production takes no
			// annotations, which the check below enforces.
			assert(annoNames.length == annoVals.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			// Fails before any child is reified when the requested type cannot unify with ASTExpr.
			if(!common.TypeRep.unify(expected, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + expected.toString() + ", but found " + givenType.toString() + " production silver:rewrite:andASTExpr AST.");
			}
			// Exactly two child ASTs are required, in the order a then b.
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:rewrite:andASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnoNames = {};
			if(!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:andASTExpr expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
			}
			Object c_a = null;
			Object c_b = null;
			try {
				// A failure while reifying a child is rethrown with the production name, the child
				// name and its index out of 2. This shows which subtree could not be rebuilt.
				c_a = common.Reflection.reify(forwardTrace, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:andASTExpr", "a", 2, 0, e);
			}
			try {
				c_b = common.Reflection.reify(forwardTrace, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:andASTExpr", "b", 2, 1, e);
			}
			// The rebuilt node's origin points at the AST it was reified from and is marked as set
			// by reification.
			return new PandASTExpr(new silver.core.PoriginOriginInfo(origAST, true, forwardTrace, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}

		@Override
		public PandASTExpr constructDirect(Object[] children, Object[] annotations) {
			int counter = 0;
			// Children are read positionally, a first and b second. This path records no origin.
			final Object c_a = children[counter];
			counter++;
			final Object c_b = children[counter];
			counter++;
			counter = 0;
			return new PandASTExpr(c_a, c_b);
		}

		public String getName() { return "silver:rewrite:andASTExpr"; }

		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }

		/**
		 * Matches childNames and childTypes: two ASTExpr children named a and b.
		 */
		public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr b::ASTExpr "; }

		public int getChildCount() { return 2; }

		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildNames() { return childNames; }
		
		public String[] getChildTypes() { return childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PandASTExpr> getProdleton() { return prodleton; }

	public static final NodeFactory<NASTExpr> factory = new Factory();
}
