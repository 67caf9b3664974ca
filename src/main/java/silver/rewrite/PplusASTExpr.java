/*
 * Defines a binary sum node for the ASTExpr tree. It holds two child expressions lazily, prints
 * itself as "(a + b)", and computes a value attribute that adds the two children's values when
 * both are float ASTs or both are integer ASTs. The static arrays are attribute tables shared by
 * every instance. initProductionAttributeDefinitions fills the synthesized entries, so
 * getSynthesized returns null for those indices until it has run. Factory and Prodleton build
 * instances from a plain child array or from reified ASTs.
 */
package silver.rewrite;

import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PplusASTExpr extends NASTExpr {
	/**
	 * Child indices used by getChild, getChildLazy and the attribute definitions below; they
	 * follow the order of childNames and childTypes.
	 */
	public static final int i_a = 0;
	public static final int i_b = 1;
	public static final String[] childNames = new String[]{"a", "b",};
	public static final String[] childTypes = new String[]{"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr",};
	/**
	 * Number of local attributes on this production; it sizes every per-local array below, so all
	 * of them share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_plusASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute id; entries stay null until
	 * initProductionAttributeDefinitions stores the pp and value definitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One inherited-attribute table per child, in child order; the static block gives each child a
	 * table sized num_inh_attrs.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or an already demanded NASTExpr; getChild_a overwrites it
	 * with the demanded node so later calls skip evaluation.
	 */
	private Object child_a;
	private Object child_b;
	public static final common.RTTIManager.Prodleton<PplusASTExpr> prodleton = new PplusASTExpr.Prodleton();
	public static final common.NodeFactory<NASTExpr> factory = new Factory();
	/**
	 * The main constructor. The shorter overloads delegate to it, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PplusASTExpr(final silver.core.NOriginInfo origin,final boolean isUniqueInvocation,final Object c_a,final Object c_b) {
		super(origin, isUniqueInvocation);
		this.child_a = c_a;
		this.child_b = c_b;
	}
	public PplusASTExpr(final silver.core.NOriginInfo origin,final Object c_a,final Object c_b) {
		this(origin, false, c_a, c_b);
	}
	public PplusASTExpr(final boolean isUniqueInvocation,final Object c_a,final Object c_b) {
		this(null, isUniqueInvocation, c_a, c_b);
	}
	public PplusASTExpr(final Object c_a,final Object c_b) {
		this(null, c_a, c_b);
	}
	public final NASTExpr getChild_a() {
		// Forces the child and stores the result back into the field, so the child is evaluated at
		// most once through this accessor.
		NASTExpr result = (NASTExpr)common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}
	public final NASTExpr getChild_b() {
		NASTExpr result = (NASTExpr)common.Util.demand(this.child_b);
		this.child_b = result;
		return result;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_a();
			case 1: return this.getChild_b();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_a;
			case 1: return this.child_b;
			default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		// Reads the shared static table directly; an index outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return this.synthesizedAttributes[index];
	}
	@Override
	@SuppressWarnings("unchecked")
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return (common.Lazy[])this.localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
			// Rebuilds this node from the context's undecorated children and keeps this node's
			// origin. The uniqueness flag is not carried over, because the three-argument
			// constructor passes false.
			return new PplusASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Only reached if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:plusASTExpr erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) { return this.localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(int key) { return this.localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(int key) { return this.localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	@Override
	public String getName() {
		return "silver:rewrite:plusASTExpr";
	}
	@Override
	public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
			final silver.core.NOriginInfo oi;
			if(redex != null)
				oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
			else
				oi = new silver.core.PoriginOriginInfo(this, (Boolean)true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
			return new PplusASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
	}
	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
			// Keeps the children exactly as stored, without forcing them, and changes only the
			// origin.
			return new PplusASTExpr(oi, this.isUnique, this.child_a, this.child_b);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}
	public static final class Factory extends common.NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the first two entries of children in order and ignores annotations; the origin
			// is marked as a new construction from the caller's context.
			return new PplusASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried function type ASTExpr -> ASTExpr -> ASTExpr, expressed as a two-argument
			// function type applied to the two child types and then the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() { return "silver:rewrite:plusASTExpr"; }
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PplusASTExpr> {
		@Override
		public String getName() { return "silver:rewrite:plusASTExpr"; }
		@Override
		public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr b::ASTExpr "; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override
		public PplusASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			// Throws if the requested result type cannot unify with ASTExpr, before any child is
			// examined.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:plusASTExpr AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:rewrite:plusASTExpr expected 2 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:plusASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			final Object c_a;
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:plusASTExpr", "a", 2, 0, e);
			}
			final Object c_b;
			try {
				c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:plusASTExpr", "b", 2, 1, e);
			}
			// The origin records the source AST and the rules, with a flag marking that the node
			// came from reification.
			return new PplusASTExpr(new silver.core.PoriginOriginInfo(origAST, (Boolean)true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
		}
		@Override
		public PplusASTExpr constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as a and children[1] as b; annos are not read, and the node is
			// built with no origin.
			int counter = 0;
			final Object c_a = children[counter];
			counter++;
			final Object c_b = children[counter];
			counter++;
			counter = 0;
			return new PplusASTExpr(c_a, c_b);
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PplusASTExpr> getProdleton() {
		return PplusASTExpr.prodleton;
	}

	static void initProductionAttributeDefinitions() {
		// Builds cat(cat(text "(", pp a), cat(cat(text " + ", pp b), text ")")). For example,
		// children printing as "1" and "2" give "(1 + 2)".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Each child's document is produced inside a thunk, so a child's pp attribute is
				// demanded only when the document is rendered.
				return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
			}})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" + ")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(i_b, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
			}})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
		} 
			// Source span reported for this attribute definition, used when its evaluation needs a
			// location.
			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), (Integer)266, (Integer)11, (Integer)266, (Integer)34, (Integer)7400, (Integer)7423);
			}
		
			}; // end defintion for silver_langutil_pp
		// Computes value through nested thunks. The left child's value is decorated and matched
		// first, then the right child's value, and the result is a new AST of the same kind
		// holding the sum.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
				// Copies the left child's value attribute through attrAccessCopy. leftValue is
				// evaluated only when the outer match decorates it.
				final common.Thunk<silver.core.NAST> leftValue = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
					return (silver.core.NAST)(new common.OriginContext(context.getNode(),null)).attrAccessCopy((silver.core.NAST)(context.childDecorated(i_a)).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
				}});
			return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
				final common.Thunk<silver.core.NAST> rightValue = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
					return (silver.core.NAST)(new common.OriginContext(context.getNode(),null)).attrAccessCopy((silver.core.NAST)(context.childDecorated(i_b)).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
				}});
			return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
				// Shared failure path used by every fallback. Evaluating it calls Perror with
				// "Invalid values", so the value attribute fails whenever the two kinds do not
				// match.
				final common.Thunk<silver.core.NAST> noMatch = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
					return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
						final common.Thunk<silver.core.NAST> patternError = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							return (silver.core.NAST)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(),null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:268:4\n")));
						}});
						new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
								return patternError.eval();
							}});
						return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
							return (silver.core.NAST)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(),null), new common.StringCatter("Invalid values")));
						}}).eval();
					}}).eval();
				}});
				// Matches the decorated left value. A float or integer AST picks a branch; any
				// other node is replaced by its forward and retried, and a node with no forward
				// ends in noMatch.
				return (new common.PatternLazy<common.DecoratedNode,silver.core.NAST>() { public final silver.core.NAST eval(common.DecoratedNode context,common.DecoratedNode scrutineeIter) {
					PATTERN_MATCHING_LOOP: while(true) {
						final common.DecoratedNode scrutinee = scrutineeIter;
						final common.Node scrutineeNode = scrutinee.getNode();
						// Float branch: the right value must also be a float AST. A float on the
						// left and an integer on the right ends in floatYFallback, then noMatch,
						// then the error.
						if(scrutineeNode instanceof silver.core.PfloatAST) {
							final common.Thunk<Float> floatXPattern = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() {
								// The float payload is child 0 of the float AST, read as-is and
								// cast to Float.
								return (Float)(scrutinee.childAsIs(0));
							}});
							return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
								final common.Thunk<silver.core.NAST> floatFallback = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
									return noMatch.eval();
								}});
							return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
								final common.Thunk<silver.core.NAST> floatYFallback = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
									return floatFallback.eval();
								}});
							// Inner matcher over the decorated right value, following the same
							// forward-chain rule as the outer matcher.
							return (new common.PatternLazy<common.DecoratedNode,silver.core.NAST>() { public final silver.core.NAST eval(common.DecoratedNode context,common.DecoratedNode scrutineeIter) {
								PATTERN_MATCHING_LOOP: while(true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									final common.Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof silver.core.PfloatAST) {
										final common.Thunk<Float> floatYPattern = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() {
											return (Float)(scrutinee.childAsIs(0));
										}});
										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
											new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
												return floatYFallback.eval();
											}});
										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
											final common.Thunk<Float> floatYValue = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() {
												return floatYPattern.eval();
											}});
										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
											final common.Thunk<Float> floatXValue = new common.Thunk<Float>(new common.Thunk.Evaluable<Float>() { public final Float eval() {
												return floatXPattern.eval();
											}});
										return (silver.core.PfloatAST)(new silver.core.PfloatAST(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				        			  // Unboxes both payloads and adds them. For example, 1.5 and
				        			  // 2.0 give a new float AST holding 3.5. The sum is computed
				        			  // only when the new node's child is demanded.
				        			  return floatXValue.eval() + floatYValue.eval();
										}})));
										}}).eval();
										}}).eval();
									}}).eval();
									}
									// The right value is neither a float AST nor forwarding, so
									// the float branch gives up through its fallback chain.
									if(!(scrutineeIter.getNode().hasForward())) {
										return floatYFallback.eval();
									} else {
										scrutineeIter = scrutineeIter.forward();
										continue PATTERN_MATCHING_LOOP;
									}
								}
							}
								}).eval(context, ((common.Decorable)rightValue.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}}).eval();
							}}).eval();
						}
						// Integer branch, reached only when the left node is not a float AST. It
						// mirrors the float branch but reads Integer payloads.
						if(scrutineeNode instanceof silver.core.PintegerAST) {
							final common.Thunk<Integer> intXPattern = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
									return (Integer)(scrutinee.childAsIs(0));
								}});
							return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
								final common.Thunk<silver.core.NAST> intFallback = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
									return noMatch.eval();
								}});
							return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
								final common.Thunk<silver.core.NAST> intYFallback = new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
									return intFallback.eval();
								}});
							// Inner matcher for the right value in the integer branch. It succeeds
							// only on an integer AST, reached directly or through forwarding.
							return (new common.PatternLazy<common.DecoratedNode,silver.core.NAST>() { public final silver.core.NAST eval(common.DecoratedNode context,common.DecoratedNode scrutineeIter) {
								PATTERN_MATCHING_LOOP: while(true) {
									final common.DecoratedNode scrutinee = scrutineeIter;
									final common.Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof silver.core.PintegerAST) {
										final common.Thunk<Integer> intYPattern = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
											return (Integer)(scrutinee.childAsIs(0));
										}});
										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
											new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
												return intYFallback.eval();
											}});
										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
											final common.Thunk<Integer> intYValue = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
												return intYPattern.eval();
											}});
										return new common.Thunk<silver.core.NAST>(new common.Thunk.Evaluable<silver.core.NAST>() { public final silver.core.NAST eval() {
											final common.Thunk<Integer> intXValue = new common.Thunk<Integer>(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
												return intXPattern.eval();
											}});
										return (silver.core.PintegerAST)(new silver.core.PintegerAST(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				        			  // Plain Java int addition. For example, 2 and 3 give an
				        			  // integer AST holding 5, and Integer.MAX_VALUE plus 1 wraps
				        			  // to Integer.MIN_VALUE.
				        			  return intXValue.eval().intValue() + intYValue.eval().intValue();
										}})));
										}}).eval();
										}}).eval();
									}}).eval();
									}
									// The right value is not an integer AST and does not forward,
									// so this falls through to noMatch and the "Invalid values"
									// error.
									if(!(scrutineeIter.getNode().hasForward())) {
										return intYFallback.eval();
									} else {
										scrutineeIter = scrutineeIter.forward();
										continue PATTERN_MATCHING_LOOP;
									}
								}
							}
								}).eval(context, ((common.Decorable)rightValue.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}}).eval();
							}}).eval();
						}
						// The left value is neither a float nor an integer AST. Without a forward
						// to try, the whole value attribute fails through noMatch.
						if(!(scrutineeIter.getNode().hasForward())) {
							return noMatch.eval();
						} else {
							// Retries the match on the forwarded node. The loop ends only at a
							// matching node or at a node without a forward.
							scrutineeIter = scrutineeIter.forward();
							continue PATTERN_MATCHING_LOOP;
						}
					}
				}
					}).eval(context, ((common.Decorable)leftValue.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
				}}).eval();
			}}).eval();
			}}).eval();
		} 
			// Source span covering the whole value definition, used for this attribute's location.
			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), (Integer)268, (Integer)4, (Integer)272, (Integer)7, (Integer)7443, (Integer)7619);
			}
		
			}; // end defintion for silver_rewrite_value
	}
}
