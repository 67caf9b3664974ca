/*
 * Defines the cons case of the rewrite pattern list type: a node holding one head pattern and a
 * tail pattern list, plus the attribute equations that give such a node its behaviour. The static
 * tables hold those equations, indexed by attribute ids, and initProductionAttributeDefinitions
 * fills them; decoration reads them through getSynthesized and getChildInheritedAttributes. The
 * inherited matchWith list is matched against consAST. Its first element goes to the head pattern
 * and its rest to the tail list, while substitution joins the children's bindings only if that
 * same match succeeds. Factory and Prodleton let the runtime build nodes from argument arrays or
 * reify them from an AST, with type and arity checks.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PconsAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Punit;

/**
 * A node of the pattern-list type with exactly two children, head and tail; all its attribute
 * equations live in the shared static tables rather than in instances.
 */
public final class PconsASTPattern extends NASTPatterns {
	/**
	 * Child slot indexes used by the attribute equations; h is slot 0 and t is slot 1, the same
	 * order getChild, getChildLazy and the factory use.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Parallel to childTypes: position i gives the name and the type of child slot i, which
	 * reflective callers read through Prodleton.
	 */
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:rewrite:ASTPattern", "silver:rewrite:ASTPatterns"};
	
	
	/**
	 * Size of each per-local table below; every local table is allocated at this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized equations, one slot per attribute id of the list type; getSynthesized indexes it
	 * directly, so an id without an equation yields null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One inner table per child, because each child's inherited attributes are indexed by the
	 * attribute ids of that child's own type.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned as is by getForwardInheritedAttributes; nothing in this class writes to it, which
	 * matches hasForward reporting false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int childInhContextTypeVars[] = new int[] {-1,-1,};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	static {
		// Head slot sized for single-pattern inherited attributes, tail slot for pattern-list
		// ones; the matchWith equations below index each with the id for that type.
		childInheritedAttributes[0] = new Lazy[NASTPattern.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NASTPatterns.num_inh_attrs];
	}
	
	/**
	 * Stores the children exactly as given, evaluated or not; they are forced only through
	 * getChild_h and getChild_t, and the uniqueness flag goes to the superclass.
	 */
	public PconsASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_h, Object c_t) {
		super(origin, isUniqueInvocation);
		child_h = c_h;
		child_t = c_t;
	}
	
	/**
	 * Non-unique construction with an explicit origin.
	 */
	public PconsASTPattern(final NOriginInfo origin, Object c_h, Object c_t) {
	   this(origin, false, c_h, c_t);
	}
	
	/**
	 * Construction with no origin info, only a uniqueness flag.
	 */
	public PconsASTPattern(final boolean isUniqueInvocation, Object c_h, Object c_t) {
		   this(null, isUniqueInvocation, c_h, c_t);
	}
	
	/**
	 * Plain construction: no origin and not unique, as constructDirect uses.
	 */
	public PconsASTPattern(Object c_h, Object c_t) {
	  this(null, c_h, c_t);
	}
	
	/**
	 * Holds either an unevaluated value or the forced pattern; after the first getChild_h call it
	 * holds the forced result.
	 */
	private Object child_h;
	public final NASTPattern getChild_h() {
		// Util.demand forces a pending value; writing the result back means later calls skip the
		// forcing and see the same object.
		NASTPattern result = (NASTPattern) Util.demand(child_h);
		child_h = result;
		return result;
	}
	
	/**
	 * Same caching rule as child_h, for the tail list.
	 */
	private Object child_t;
	public final NASTPatterns getChild_t() {
		NASTPatterns result = (NASTPatterns) Util.demand(child_t);
		child_t = result;
		return result;
	}
	
	
	/**
	 * Both children are decorable; any other index answers false.
	 */
	public boolean isChildDecorable(int childIndex) {
		switch (childIndex) {
		case 0:  return true; 
		case 1:  return true; 
		default: return false;
		}
	}
	
	/**
	 * Forcing access: returns the evaluated child for slot 0 or 1 and null for any other index, so
	 * an out-of-range index gives no exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:  return getChild_h();
		case 1:  return getChild_t();
		default: return null;
		}
	}
	
	/**
	 * Non-forcing access: returns the stored value, which may still be unevaluated, so callers can
	 * pass a child on without computing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:  return child_h;
		case 1:  return child_t;
		default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 2; }
	
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }

	@Override public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

	/**
	 * Builds an undecorated copy from the context's lazily undecorated children, keeping this
	 * node's origin instead of creating a new one.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PconsASTPattern(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * The node never forwards; evalForward only throws, and is reached only if a caller ignores
	 * hasForward.
	 */
	@Override public boolean hasForward() { return false; }
	@Override public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:consASTPattern erroneously claimed to forward");
	}
	
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override public boolean getLocalIsForward(int key) { return localIsForward[key]; }

	@Override public boolean isLocalDecorable(int key) { return localDecorable[key]; }

	@Override public Lazy getLocal(int key) { return localAttributes[key]; }
	@Override public Lazy getLocalDecSite(int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:rewrite:consASTPattern"; }

	/**
	 * Exposes the constructor as a runtime function value that takes the head and then the tail.
	 */
	public static final class Factory extends NodeFactory<NASTPatterns> {
		@Override
		public final NASTPatterns invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context; children are passed on unforced, slot 0
			// as head and slot 1 as tail.
			return new PconsASTPattern(originCtx.makeNewConstructionOrigin(true),children[0],children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type ASTPattern -> ASTPatterns -> ASTPatterns: a two-argument function type
			// applied to the head type, then the tail type, then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), 
					new BaseTypeRep("silver:rewrite:ASTPattern")), 
					new BaseTypeRep("silver:rewrite:ASTPatterns")), 
					new BaseTypeRep("silver:rewrite:ASTPatterns"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:consASTPattern";
		}
	}

	/**
	 * One shared instance, since Factory holds no state.
	 */
	public static final NodeFactory<NASTPatterns> factory = new Factory();

	/**
	 * Copies the subtree with fresh origin info: with a redex the origin records both this node
	 * and the redex, otherwise only this node; both forms carry the notes.
	 */
	@Override
	public NASTPatterns duplicate(Node redex, ConsCell notes) {
		NOriginInfo oi;
		if(redex != null)
			 oi = (NOriginInfo) new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			 oi = (NOriginInfo) new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);

		// Both children are forced and duplicated with a null redex, so only the top copy refers
		// to the redex; the unique flag carries over.
		return new PconsASTPattern(oi, isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
	}

	/**
	 * Swaps only the origin; the child fields are reused as they are, so unevaluated children stay
	 * unevaluated.
	 */
	@Override
	public NASTPatterns updateOriginInfo(NOriginInfo oi) { return new PconsASTPattern(oi, isUnique, child_h, child_t); }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:ASTPatterns"); }

	/**
	 * Fills the static equation tables; the entries written below are null until this runs, so it
	 * has to run before decoration of this production reads them.
	 */
	static void initProductionAttributeDefinitions() { 
	{ synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = new Lazy() {
			// pps of the list is the head's pp prepended to the tail's pps, both taken lazily from
			// the decorated children. For example, a head pp of x and tail pps of [y] give [x, y].
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				new ConsCell(
				context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern),
				context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns))
				;
			}
			// Reports where this equation is defined; the numbers are passed through unchanged.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(132), Integer.valueOf((int)12), Integer.valueOf((int)132), Integer.valueOf((int)25), Integer.valueOf((int)3612), Integer.valueOf((int)3625));
			}
		}
	;
	}
	{ synthesizedAttributes[Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = new Lazy() {
			// astPatterns rebuilds the plain pattern list: the head child is undecorated lazily,
			// with an origin context naming this node, and consed onto the tail's astPatterns.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				new ConsCell(
				Thunk.transformUndecorate(context.childDecoratedLazy(i_h),new OriginContext(context.getNode(), null)),
				context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns))
				;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(133), Integer.valueOf((int)20), Integer.valueOf((int)133), Integer.valueOf((int)39), Integer.valueOf((int)3647), Integer.valueOf((int)3666));
			}
		}
	;
	}
	{ childInheritedAttributes[i_h][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
			// matchWith for the head: takes this list's inherited matchWith, expects a consAST and
			// gives the head pattern that list's first element; any other shape raises an error
			// when demanded.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NAST>() {
				public final NAST eval() {
					// Copies the inherited list through attrAccessCopy with an origin context
					// naming this node; the copy is deferred until the match demands it.
					final Thunk<NASTs> matchExpr = new Thunk(new Thunk.Evaluable<NASTs>() {
					public final NASTs eval() {
					return (NASTs) new OriginContext(context.getNode(), null).attrAccessCopy((NASTs) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
					}
					});
					return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
					// Failure result: evaluating it calls Perror with the message not consAST, so
					// a mismatch surfaces only when the head's matchWith is actually used.
					final Thunk<NAST> matchFail = new Thunk(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
					return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
					@SuppressWarnings("unchecked")
					public final NAST eval() {
					new Thunk(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
					return (NAST) Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:135:16\n")));
					}
					});
					return (NAST) Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not consAST")));
					}
					}).eval();
					}
					});
					// Match loop: tests the decorated scrutinee for consAST and, if it is another
					// production that forwards, retries on its forward; a mismatch that does not
					// forward ends in matchFail.
					return new PatternLazy<DecoratedNode, NAST>() {
						@SuppressWarnings("unchecked")
						public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							for(;;) {
								final DecoratedNode scrutinee = scrutineeIter;
								Node scrutineeNode = scrutinee.getNode();
								// Only an exact consAST node passes this test; forwarding
								// productions get here again through the loop below.
								if (scrutineeNode instanceof PconsAST) {
									// Child accessors are thunks, so only the element that is
									// needed gets decorated.
									final Thunk<DecoratedNode> pvH = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
									return (DecoratedNode) scrutinee.childDecorated(0);
									}
									});
									final Thunk<DecoratedNode> pvT = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
									return (DecoratedNode) scrutinee.childDecorated(1);
									}
									});
									return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
									final Thunk<NAST> matchFail2 = new Thunk(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
									return (NAST) matchFail.eval();
									}
									});
									return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
									new Thunk(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
									return (NAST) matchFail2.eval();
									}
									});
									return (NAST) new Thunk(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
									final Thunk<DecoratedNode> h = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
									return (DecoratedNode) pvH.eval();
									}
									});
									// The first element is decorated child 0 of the consAST; it is
									// undecorated and duplicated with an origin context naming
									// this node, so the pattern gets a fresh tracked copy and not
									// the decorated node.
									return (NAST) ((Tracked) ((DecoratedNode) h.eval()).undecorate()).duplicate(new OriginContext(context.getNode(), null));
									}
									}).eval();
									}
									}).eval();
									}
									}).eval();
								}
								// Example: if the scrutinee forwards to a consAST, the first pass
								// misses, the else branch moves to the forward, and the second
								// pass matches it.
								if (!scrutineeIter.getNode().hasForward()) { 
									return (NAST) matchFail.eval();
								} else {
									scrutineeIter = (DecoratedNode) scrutineeIter.forward();
								}
							}
						}
					}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
					}
					}).eval();
				}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(135), Integer.valueOf((int)16), Integer.valueOf((int)135), Integer.valueOf((int)89), Integer.valueOf((int)3687), Integer.valueOf((int)3760));
			}
		}
	;
	}
	{ childInheritedAttributes[i_t][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = new Lazy() {
			// matchWith for the tail: same match as for the head, but it yields the consAST's
			// second child, so each tail list sees the rest of the AST list.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NASTs>() {
				public final NASTs eval() {
					final Thunk<NASTs> matchExpr = new Thunk(new Thunk.Evaluable<NASTs>() {
					public final NASTs eval() {
					return (NASTs) new OriginContext(context.getNode(), null).attrAccessCopy((NASTs) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
					}
					});
					return (NASTs) new Thunk<NASTs>(new Thunk.Evaluable<NASTs>() {
					public final NASTs eval() {
					final Thunk<NASTs> matchFail = new Thunk(new Thunk.Evaluable<NASTs>() {
					public final NASTs eval() {
					return (NASTs) new Thunk(new Thunk.Evaluable<NASTs>() {
					@SuppressWarnings("unchecked")
					public final NASTs eval() {
					new Thunk(new Thunk.Evaluable<NASTs>() {
					public final NASTs eval() {
					return (NASTs) Util.<NASTs>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:136:16\n")));
					}
					});
					return (NASTs) Util.<NASTs>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("not consAST")));
					}
					}).eval();
					}
					});
					return new PatternLazy<DecoratedNode, NASTs>() {
						@SuppressWarnings("unchecked")
						public final NASTs eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							for(;;) {
								final DecoratedNode scrutinee = scrutineeIter;
								Node scrutineeNode = scrutinee.getNode();
								// Same constructor test as the head equation; failure here also
								// raises not consAST.
								if (scrutineeNode instanceof PconsAST) {
									final Thunk<DecoratedNode> pvH = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
									return (DecoratedNode) scrutinee.childDecorated(0);
									}
									});
									final Thunk<DecoratedNode> pvT = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
									return (DecoratedNode) scrutinee.childDecorated(1);
									}
									});
									return (NASTs) new Thunk(new Thunk.Evaluable<NASTs>() {
									public final NASTs eval() {
									final Thunk<NASTs> matchFail2 = new Thunk(new Thunk.Evaluable<NASTs>() {
									public final NASTs eval() {
									return (NASTs) matchFail.eval();
									}
									});
									return (NASTs) new Thunk(new Thunk.Evaluable<NASTs>() {
									public final NASTs eval() {
									new Thunk(new Thunk.Evaluable<NASTs>() {
									public final NASTs eval() {
									return (NASTs) matchFail2.eval();
									}
									});
									return (NASTs) new Thunk(new Thunk.Evaluable<NASTs>() {
									public final NASTs eval() {
									final Thunk<DecoratedNode> t = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
									return (DecoratedNode) pvT.eval();
									}
									});
									// Child 1 is undecorated and duplicated the same way as the
									// head, giving the tail list its own tracked copy.
									return (NASTs) ((Tracked) ((DecoratedNode) t.eval()).undecorate()).duplicate(new OriginContext(context.getNode(), null));
									}
									}).eval();
									}
									}).eval();
									}
									}).eval();
								}
								// Same forwarding walk as for the head, so both children accept
								// the same scrutinee shapes.
								if (!scrutineeIter.getNode().hasForward()) { 
									return (NASTs) matchFail.eval();
								} else {
									scrutineeIter = (DecoratedNode) scrutineeIter.forward();
								}
							}
						}
					}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
					}
					}).eval();
				}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(136), Integer.valueOf((int)16), Integer.valueOf((int)136), Integer.valueOf((int)89), Integer.valueOf((int)3778), Integer.valueOf((int)3851));
			}
		}
	;
	}
	{ synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = new Lazy() {
			// substitution is ap(ap(map(f, check), head substitution), tail substitution) in
			// Maybe: just the joined bindings when the check and both children give just, and
			// nothing when any of them gives nothing.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				((NodeFactory<Object>)(new Isilver_core_Apply_silver_core_Maybe().getMember_ap()))
				.invoke(new OriginContext(context.getNode(), null), new Object[] {
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
				return 
				((NodeFactory<Object>)(new Isilver_core_Apply_silver_core_Maybe().getMember_ap()))
				.invoke(new OriginContext(context.getNode(), null), new Object[] {
				new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
				return 
				((NodeFactory<Object>)(new Isilver_core_Functor_silver_core_Maybe().getMember_map()))
				.invoke(new OriginContext(context.getNode(), null), new Object[] {
				new NodeFactory<Object>() {
					// Curried three-step lambda: it takes the Unit from the check and does not use
					// it, then takes the head's bindings and the tail's bindings and appends them.
					public final NodeFactory<? extends Object> invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
						return new NodeFactory<Object>() {
							public final NodeFactory<Object> invoke(final OriginContext originCtx, final Object[] leftArgs, final Object[] namedArgs) {
								return new NodeFactory<Object>() {
									// Appends left then right with the list semigroup; each
									// argument is a thunk, so a list is demanded only when append
									// needs it. Example: left [(x, a)] and right [(y, b)] give
									// [(x, a), (y, b)].
									public final Object invoke(final OriginContext originCtx, final Object[] rightArgs, final Object[] namedArgs) {
										return 
										((NodeFactory<Object>)Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
										.invoke(originCtx, new Object[] {
										new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
										return Util.<Object>demandIndex(leftArgs, 0);
										}
										}),
										new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
										return Util.<Object>demandIndex(rightArgs, 0);
										}
										})}, null);
									}
									// Type of the innermost step: a list of name and AST pairs to
									// a list of the same.
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
									}
									public final String toString() { return "lambda at silver:rewrite:ASTPattern.sv:139:6"; }
								};
							}
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
							}
							public final String toString() { return "lambda at silver:rewrite:ASTPattern.sv:139:6"; }
						};
					}
					// Type of the whole lambda: Unit -> [Pair String AST] -> [Pair String AST] ->
					// [Pair String AST]; the inner getType methods give the remaining curried
					// parts.
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))))));
					}
					public final String toString() { return "lambda at silver:rewrite:ASTPattern.sv:139:6"; }
				}, 
				new Thunk(new Thunk.Evaluable<NMaybe>() {
				// The check: matches the inherited matchWith against consAST in the same
				// forwarding loop as the child equations, but yields just unit on success.
				public final NMaybe eval() {
					final Thunk<NASTs> matchExpr = new Thunk(new Thunk.Evaluable<NASTs>() {
					public final NASTs eval() {
					return (NASTs) new OriginContext(context.getNode(), null).attrAccessCopy((NASTs) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
					}
					});
					return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
					final Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
					return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
					@SuppressWarnings("unchecked")
					public final NMaybe eval() {
					new Thunk(new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
					return (NMaybe) Util.<NMaybe>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:139:6\n")));
					}
					});
					// On a mismatch this yields nothing instead of raising, so substitution
					// becomes nothing rather than an error.
					return new Pnothing(false);
					}
					}).eval();
					}
					});
					return new PatternLazy<DecoratedNode, NMaybe>() {
						@SuppressWarnings("unchecked")
						public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							for(;;) {
								final DecoratedNode scrutinee = scrutineeIter;
								Node scrutineeNode = scrutinee.getNode();
								// Passing this test is all the check needs; the elements
								// themselves are not looked at.
								if (scrutineeNode instanceof PconsAST) {
									final Thunk<DecoratedNode> pvH = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
									return (DecoratedNode) scrutinee.childDecorated(0);
									}
									});
									final Thunk<DecoratedNode> pvT = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
									return (DecoratedNode) scrutinee.childDecorated(1);
									}
									});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
									final Thunk<NMaybe> matchFail2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
									return (NMaybe) matchFail.eval();
									}
									});
									return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
									new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
									return (NMaybe) matchFail2.eval();
									}
									});
									// A successful constructor test gives just unit, which map
									// then feeds to the lambda.
									return new Pjust(false, new Punit(false));
									}
									}).eval();
									}
									}).eval();
								}
								// Non-forwarding mismatch gives nothing; a forwarding one is
								// retried on its forward.
								if (!scrutineeIter.getNode().hasForward()) { 
									return (NMaybe) matchFail.eval();
								} else {
									scrutineeIter = (DecoratedNode) scrutineeIter.forward();
								}
							}
						}
					}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
					}
					}).eval();
				}
				})}, null);
				}
				}), 
				context.childDecoratedSynthesizedLazy(i_h, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern)}, null);
				}
				}), 
				context.childDecoratedSynthesizedLazy(i_t, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns)}, null)
				;
			}
			// Covers the whole substitution equation; the numbers are passed through unchanged.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(138), Integer.valueOf((int)4), Integer.valueOf((int)146), Integer.valueOf((int)5), Integer.valueOf((int)3878), Integer.valueOf((int)4151));
			}
		}
	;
	}
	}
	/**
	 * Runtime type information for the production: reflective building from ASTs, direct building
	 * from arrays, and metadata about children and attributes.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PconsASTPattern> {
		/**
		 * Checks, in order, that the requested type unifies with the list type, that exactly two
		 * child ASTs are given and that there are no annotations, then reifies each child against
		 * its declared type.
		 */
		public PconsASTPattern reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// The annotation arrays are parallel; this is checked only when assertions are
			// enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPatterns");
			// A failing unify rejects the AST before any child is reified.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:consASTPattern AST.");

			// Example: three child ASTs give an error saying 2 were expected and 3 were found.
			if (childASTs.length != 2)
				throw new SilverError("Production silver:rewrite:consASTPattern expected " + 2 + " child(ren), but got " + childASTs.length + ".");

			String[] expectedAnnotationNames = new String[0];
			// The expected names are an empty array, so any annotation at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:rewrite:consASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[0]);
			}
			catch (SilverException s) {
				// Wraps the child's failure with the production name, child name, child count and
				// index, so the error shows where reification stopped.
				throw new ChildReifyTraceException("silver:rewrite:consASTPattern", "h", 2, 0, s);
			}

			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPatterns"), childASTs[1]);
			}
			catch (SilverException s) {
				// Same wrapping for the tail, with index 1.
				throw new ChildReifyTraceException("silver:rewrite:consASTPattern", "t", 2, 1, s);
			}

			// The reified node's origin records the source AST and the rules, marked with the
			// reification origin kind.
			return new PconsASTPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		/**
		 * Takes head then tail from the front of children; annotations are ignored and no origin
		 * is attached.
		 */
		public PconsASTPattern constructDirect(Object[] children, Object[] annotations) {
			int i = 0;
			Object c_h = children[i++];
			Object c_t = children[i++];
			i = 0;
			return new PconsASTPattern(c_h, c_t);
		}

		public String getName() {
				return "silver:rewrite:consASTPattern";
		}

		public RTTIManager.Nonterminalton<NASTPatterns> getNonterminalton() {
			return NASTPatterns.nonterminalton;
		}

		/**
		 * Signature text naming the result and both children.
		 */
		public String getTypeUnparse() {
			return "top::ASTPatterns ::= h::ASTPattern t::ASTPatterns ";
		}
		/**
		 * Agrees with getNumberOfChildren and the arity check in reify.
		 */
		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Shares the inherited-attribute name table of the list type.
		 */
		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Returns the live static table, so writes through it change the equations for every node
		 * of this production.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PconsASTPattern> prodleton = new Prodleton();

	@Override public RTTIManager.Prodleton<PconsASTPattern> getProdleton() { return prodleton; }
}
