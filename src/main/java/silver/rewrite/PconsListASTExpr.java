/*
 * Represents one cons cell of a list expression in the rewrite AST, with a head child h and a tail
 * child t, both ASTExpr nodes. initProductionAttributeDefinitions fills two synthesized
 * attributes: pp renders the node as "(h :: t)", and value takes the tail's value, requires it to
 * be a list AST (following forwards if needed), and prepends the head's value. Children are held
 * lazily and forced on first access through getChild_h and getChild_t, which cache the forced
 * value. The Prodleton rebuilds the node from a reflected AST and the Factory builds it from a
 * child array; both take the head at index 0 and the tail at index 1.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PconsListASTExpr extends NASTExpr  {

	/**
	 * Child indices used by every switch and array below; h is always slot 0 and t slot 1.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	/**
	 * Parallel to childTypes and to the i_h/i_t indices; the Prodleton exposes both arrays for
	 * reflection.
	 */
	public static final String childNames[] = new String[] {"h", "t"};
	public static final String childTypes[] = new String[] {"silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr"};
	/**
	 * Sizes every per-local array below, so those arrays stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_consListASTExpr;

	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute id; only the pp and value slots are filled, by
	 * initProductionAttributeDefinitions, so other slots stay null.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each row indexed by inherited attribute id.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[2][];
	static {
		childInheritedAttributes[i_h] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[num_inh_attrs];
	}
	public static final boolean localDecorable[] = new boolean[num_local_attrs];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	/**
	 * A row is present only where a local has inherited attributes; other entries stay null.
	 */
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][]; // array (indexed by local attr id)
	// of array (indexed by inh attr id)
	public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * -1 for both children, one entry per child.
	 */
	public static final int childInhContextTypeVars[] = new int[] {-1, -1};

	/**
	 * Holds either a pending lazy value or, once getChild_h has run, the forced NASTExpr itself.
	 */
	private Object child_h;
	private Object child_t;
	/**
	 * Children may be thunks; nothing is evaluated at construction time.
	 */
	public PconsListASTExpr(final NOriginInfo origin, boolean isUnique, Object c_h, Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsListASTExpr(final NOriginInfo origin, Object c_h, Object c_t) {
		this(origin, false, c_h, c_t);
	}
	/**
	 * Builds a node with a null origin.
	 */
	public PconsListASTExpr(boolean isUnique, Object c_h, Object c_t) {
		this(null, isUnique, c_h, c_t);
	}
	public PconsListASTExpr(Object c_h, Object c_t) {
		this((NOriginInfo) null, c_h, c_t);
	}
	public final NASTExpr getChild_h() {
		// Util.demand forces the stored value; writing it back means later calls skip
		// re-evaluation.
		NASTExpr undecorated_h = (NASTExpr)Util.demand(child_h);
		child_h = undecorated_h;
		return undecorated_h;
	}
	public final NASTExpr getChild_t() {
		NASTExpr undecorated_t = (NASTExpr)Util.demand(child_t);
		child_t = undecorated_t;
		return undecorated_t;
	}
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child, unlike getChildLazy, which returns the stored value as is; out-of-range
	 * indices give null.
	 */
	@Override public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}
	@Override public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Returns null for attributes this production does not define.
	 */
	@Override
	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int localID) {
		return localInheritedAttributes[localID];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int childID) {
		return childInheritedAttributes[childID];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsListASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * The production never forwards, so evalForward is unreachable by a correct caller and throws
	 * if reached.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:consListASTExpr erroneously claimed to forward");
	}
	/**
	 * Shared, unfilled array; with no forward, nothing is stored in it here.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int localID) {
		return localIsForward[localID];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@Override
	public Lazy getLocal(final int localId) {
		return localAttributes[localId];
	}
	@Override
	public Lazy getLocalDecSite(final int localId) {
		return localDecSites[localId];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int attrIndex) {
		return occurs_local[attrIndex];
	}

	@Override public String getName() {
		return "silver:rewrite:consListASTExpr";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. The children are duplicated with a null redex, so only the top node carries the
	 * redex.
	 */
	@SuppressWarnings("unchecked")
	@Override public NASTExpr duplicate(final Node redex, final ConsCell anno) {
		final NOriginInfo oi;
		if (redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, anno, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), anno, OriginsUtil.SET_AT_NEW_OIT);
		// Forces both children before copying them, so any pending child computation runs here.
		return new PconsListASTExpr(oi, isUnique,
			(getChild_h()).duplicate(null, anno),
			(getChild_t()).duplicate(null, anno)
		);
	}

	/**
	 * Passes the raw child fields through, so unforced children stay unforced in the copy.
	 */
	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo origin_) {
		return new PconsListASTExpr(origin_, isUnique,
			child_h,
			child_t);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Fills the synthesized attribute table; until this runs, getSynthesized returns null for pp
	 * and value.
	 */
	static void initProductionAttributeDefinitions() {
		// pp builds the document cat(cat("(", pp(h)), cat(cat(" :: ", pp(t)), ")")), so for heads
		// a and b it prints "(a :: b)".
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return  new Pcat( (boolean) false,  new Pcat( (boolean) false,  new Ptext( (boolean) false,  new StringCatter("(")),
					new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return  new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), (Object[]) new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
						}
					})),  new Pcat( (boolean) false,  new Pcat( (boolean) false,  new Ptext( (boolean) false,  new StringCatter(" :: ")),
					new Thunk(new Thunk.Evaluable() {
						public final Object eval() {
							return  new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), (Object[]) new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
						}
					})),
					new Ptext( (boolean) false,  new StringCatter(")"))
				));
			} public final silver.core.NLocation getSourceLocation() {
				return  new silver.core.Ploc( new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(27), Integer.valueOf(11), Integer.valueOf(27), Integer.valueOf(35), Integer.valueOf(791), Integer.valueOf(815));
			}
		};
		// value decorates the tail's value, matches it as a list AST, and returns a new list AST
		// whose first element is the head's value.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return  new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Reads the tail's (child 1) value through attrAccessCopy; evaluated once
						// when the match below decorates it.
						Thunk<NAST> matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return (NAST) new OriginContext(context.getNode(), null). attrAccessCopy((NAST) context.childDecorated(1). synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
							}
						});
						return (NAST)  new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Fallback when the tail's value is not a list AST even after
								// following its forwards; raises the error "Rewrite type error".
								Thunk<NAST> matchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return (NAST)  new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return (NAST)  Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),  new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:29:4\n")));
													}
												});
												return (NAST)  Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),  new StringCatter("Rewrite type error")));
											}
										}).eval();
									}
								});
								// Receives the tail's value decorated with this node as context,
								// and loops down its forward chain until a list AST matches or no
								// forward is left.
								return (NAST) new  PatternLazy<DecoratedNode, NAST>() {
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// A direct list AST match; child 0 of that node is the
											// existing element list that becomes the tail of the
											// result.
											if (scrutineeNode instanceof silver.core.PlistAST) {
												Thunk<DecoratedNode> scrutineeTail = new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return  scrutinee.childDecorated(0);
													}
												});
												return (NAST)  new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return (NAST) matchFail.eval();
															}
														});
														return (NAST)  new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																// The existing elements are taken lazily, so the
																// tail's elements are not evaluated when the list is
																// built.
																Thunk<DecoratedNode> tail = new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return (DecoratedNode) scrutineeTail.eval();
																	}
																});
																// Builds listAST(consAST(h.value, tail)); the head's
																// value stays lazy and the tail is undecorated
																// before reuse. Example: h.value = x and t.value =
																// listAST(e) give listAST(consAST(x, e)).
																return  new silver.core.PlistAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,  new silver.core.PconsAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,  context.childDecoratedSynthesizedLazy(0, Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr),  Thunk.<NAST>transformUndecorate(tail, new OriginContext(context.getNode(), null))));
															}
														}).eval();
													}
												}).eval();
											}
											else if (!scrutineeIter.getNode().hasForward()) {
												// A non-list node without a forward cannot match, so
												// the fallback error is raised.
												return (NAST) matchFail.eval();
											}
											// Steps to the forward and retests, so a node that
											// forwards to a list AST still matches.
											scrutineeIter = (DecoratedNode) scrutineeIter.forward();
										}
									}
								}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
							}
						}).eval();
					}
				}).eval();
			} public final silver.core.NLocation getSourceLocation() {
				return  new silver.core.Ploc( new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(29), Integer.valueOf(4), Integer.valueOf(32), Integer.valueOf(7), Integer.valueOf(835), Integer.valueOf(947));
			}
		};
	}
	/**
	 * Runtime type information for this production, used to reify it from an AST and to construct
	 * it directly.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PconsListASTExpr> {

		/**
		 * Checks the result type, the child count and the annotations before reifying, so a
		 * mismatched AST fails with a message that names this production.
		 */
		public PconsListASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			assert annotationNames.length == annotationASTs.length;

			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");

			// The declared result type must unify with ASTExpr; for example, asking for a
			// different nonterminal fails here.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}

			// Exactly two child ASTs are needed; for example, three children report "expected 2
			// child(ren), but got 3".
			if(childASTs.length != 2)
				throw new SilverError("Production " + getName() + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");

			// The production takes no annotations, so any non-empty list of annotation names is
			// rejected.
			final String[] expectedAnnotationNames = (String[])new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Reify the children.
			Object c_h = null; try {
				// A failure while reifying the head is rewrapped with the child name "h" and index
				// 0, so the trace points at this child.
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consListASTExpr", "h", 2, 0, e);
			}
			Object c_t = null; try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:consListASTExpr", "t", 2, 1, e);
			}

			// The origin records the source AST and the rules, marked as set from reification.
			return new PconsListASTExpr((NOriginInfo)new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t);
		}

		/**
		 * Reads the head, then the tail, from the array in order; annotations are ignored and the
		 * node gets a null origin.
		 */
		@SuppressWarnings("unchecked") public PconsListASTExpr constructDirect(final Object[] children, final Object[] anno) {
			int counter = 0;
			final Object c_h = children[counter]; ++counter;
			final Object c_t = children[counter]; ++counter;
			counter = 0;
			return new PconsListASTExpr(c_h, c_t);
		}
		public String getName() { return "silver:rewrite:consListASTExpr"; }
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return silver.rewrite.NASTExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::ASTExpr ::= h::ASTExpr t::ASTExpr "; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Shared instance returned by getProdleton for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PconsListASTExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PconsListASTExpr> getProdleton() { return prodleton; }

	public static final NodeFactory<NASTExpr> factory = new Factory();

	/**
	 * Function-style constructor taking two ASTExpr children and returning an ASTExpr, matching
	 * the type built in getType.
	 */
	public static final class Factory extends NodeFactory<NASTExpr> {
		@SuppressWarnings("unchecked")
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, unlike constructDirect, which leaves it
			// null.
			return new PconsListASTExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type of a two-argument function with no annotations: ASTExpr, ASTExpr to
			// ASTExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}),  new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:consListASTExpr";
		}
	}

}
