/*
 * Represents an expression node with one child expression `a` that turns the child's primitive
 * value into a string value and pretty-prints as `toString(a)`. The child is stored unevaluated
 * and forced on first access. Two attribute equations live in static tables shared by every
 * instance, and `initProductionAttributeDefinitions` must fill those tables before any attribute
 * is read. The `value` equation decorates the child's value and matches it against boolean, float,
 * integer and string AST nodes, following forwards when none match. The nested `Prodleton`
 * supports reflective reification and direct construction, and `Factory` builds instances with a
 * construction origin.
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

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/** Production toStringASTExpr. */
public final class PtoStringASTExpr extends NASTExpr {
	
	/**
	 * Index of the only child; used as the switch key in the child accessors and as the row index
	 * into `childInheritedAttributes`.
	 */
	public static final int i_a = 0;
	
	/**
	 * These arrays are parallel and indexed by `i_a`; the `Prodleton` returns `childNames` and
	 * `childTypes` as they are.
	 */
	public static final String[] childNames = {"a"};
	public static final String[] childTypes = {"silver:rewrite:ASTExpr"};
	public static final int[] childInhContextTypeVars = {-1};
	
	/**
	 * Holds either an unevaluated value or, after `getChild_a` has run, the forced `NASTExpr`.
	 */
	private Object child_a; // :: a::ASTExpr
	public final NASTExpr getChild_a() {
		// `Util.demand` forces a pending value; writing the result back on the next line caches
		// it, so later calls skip the evaluation.
		NASTExpr result = (NASTExpr) Util.demand(child_a);
		child_a = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(int index) {
		// Only `i_a` is decorable; any other index gives false, matching the null that `getChild`
		// returns for it.
		switch (index) {
			case i_a: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch (index) {
			case i_a: return getChild_a();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			// Returns the field without forcing it, so the result is forced or not depending on
			// whether `getChild_a` ran earlier.
			case i_a: return child_a;
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Every other constructor delegates here, defaulting the origin to null and `initUniq` to
	 * false; the child is stored without being evaluated.
	 */
	public PtoStringASTExpr(final NOriginInfo origin, boolean initUniq, Object ca) {
		super(origin, initUniq);
		this.child_a = ca;
	}

	public PtoStringASTExpr(final NOriginInfo origin, Object ca) {
		this(origin, false, ca);
	}

	public PtoStringASTExpr(boolean initUniq, Object ca) {
		this(null, initUniq, ca);
	}

	public PtoStringASTExpr(Object ca) {
		this(null, ca);
	}

	/**
	 * Sizes every local-attribute table below, so they all share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toStringASTExpr;

	/**
	 * Reads the static table shared by all instances; an entry stays null until
	 * `initProductionAttributeDefinitions` assigns it.
	 */
	public Lazy getSynthesized(final int index) { 
		return synthesizedAttributes[index];
	}

	/**
	 * Sized by the inherited-attribute count of `NASTExpr`; no entries are set here because this
	 * production does not forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * One row per child; the static block allocates the row for `a` sized by the
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_a] = new Lazy[NASTExpr.num_inh_attrs]; 
	}
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs]; 
	public boolean isLocalDecorable(int index) { return localDecorable[index]; }
 	public boolean getLocalIsForward(int index) { return localIsForward[index]; }
	public Lazy getLocal(int index) { return localAttributes[index]; }
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public Lazy getLocalDecSite(int index) { return localDecSites[index]; }
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public Lazy[] getLocalInheritedAttributes(int invocationIndex) { 
		return localInheritedAttributes[invocationIndex]; 
	}
	
	/**
	 * Rebuilds the node with the same origin and the child's undecorated lazy value taken from the
	 * context, dropping any decoration.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PtoStringASTExpr(
			origin,
			context.childUndecoratedLazy(i_a)
		);
	}
	
	@Override
	public boolean hasForward() {
		// Because this returns false, `evalForward` should never be called; it throws an internal
		// error if it is.
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:toStringASTExpr erroneously claimed to forward");
	}
	
	/**
	 * Indexed by the attribute indices in `Init`; only the `pp` and `value` slots are assigned in
	 * this class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
	
	// Occurs declarations.
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	/** Returns the string name of the local specified.  Used for debugging. **/
	public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
	
	@Override
	public String getName() {
		return "silver:rewrite:toStringASTExpr";
	}

	/**
	 * The copy's origin points back at this node. When `redexTree` is given, the redex and `subs`
	 * are also recorded. The child is duplicated with a null redex, so only the top-level copy
	 * carries the redex; `isUnique` is carried over.
	 */
	@Override
	public NASTExpr duplicate(Node redexTree, ConsCell subs) {
		NOriginInfo duplicateOI;
		if (redexTree != null) { // record the redex in the origin info
			duplicateOI = new PoriginAndRedexOriginInfo(this, redexTree, subs, Boolean.valueOf(true), subs, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			duplicateOI = new PoriginOriginInfo(this, Boolean.valueOf(true), subs, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtoStringASTExpr(duplicateOI, this.isUnique, getChild_a().duplicate(null, subs));
	}
	
	@Override
	public NASTExpr updateOriginInfo(NOriginInfo newOriginInfo) {
		// Passes `child_a` through as it is, possibly unevaluated, so changing the origin never
		// forces the child.
		return new PtoStringASTExpr(newOriginInfo, isUnique, child_a);
	}
	
	@Override
	public final TypeRep getType() {
		// Allocates a new type representation on each call.
		return new BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Fills the two synthesized-attribute slots; it must run before `getSynthesized` is used for
	 * `pp` or `value`, which otherwise return null.
	 */
	static void initProductionAttributeDefinitions() {
	
		// Builds `cat(cat(text("toString("), pp of a), text(")"))`. The child's `pp` is fetched
		// through the Show instance for Document inside a Thunk, so the child is pretty-printed
		// only when the document is evaluated. For example, a child that prints as `x` gives
		// `toString(x)`.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("toString(")), new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null); } })), new Ptext(false, new StringCatter(")")));
			}

			// Source position attached to this equation, returned as a `Ploc`.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(414), Integer.valueOf(11), Integer.valueOf(414), Integer.valueOf(32), Integer.valueOf(11210), Integer.valueOf(11231));
			}
		};
		// Computes the child's `value`, decorates it with no inherited attributes, and
		// pattern-matches it to build a string AST.
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { 
					// Reads the child's `value` through `attrAccessCopy` with an origin context
					// built from this node; this is evaluated only when the match starts.
					final Thunk<NAST> tmpvar_scrutinee = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.childDecorated(i_a).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)); } });
					return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
						// Evaluating this calls `Perror` with "Invalid values"; it is reached only
						// when no case matches and the node has no forward.
						final Thunk<NAST> tmpvar_fail = new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:416:4\n"))); } }); return (NAST) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values"))); } }).eval(); } });

						// The match starts with `iter` set to the decorated scrutinee; `matchex`
						// is not read inside `eval`.
						return new PatternLazy<DecoratedNode, NAST>() {
							@Override
							public final NAST eval(final DecoratedNode matchex, DecoratedNode iter) {
								// Each pass tests the current node against the four constructor
								// cases in order. The first one that matches returns. Otherwise
								// the loop moves to the node's forward, or fails if there is none.
								while(true) {
									final DecoratedNode scrutinee = iter;
									final Node scrutineeNode = scrutinee.getNode();
									// Boolean case: child 0 is taken as-is (undecorated) as a
									// Boolean. It is converted by the Boolean ConvertiblePrim
									// `toString` and wrapped in a new `PstringAST` with a fresh
									// construction origin. For example, `booleanAST(true)` yields
									// a `stringAST` holding that instance's text for true.
									if (scrutineeNode instanceof PbooleanAST) {
										final Thunk<Boolean> x_b_0 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() { return (Boolean) scrutinee.childAsIs(0); } });
										return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
											new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { return (NAST) tmpvar_fail.eval(); } });
											return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
												final Thunk<Boolean> b = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { @Override public final Boolean eval() { return (Boolean) x_b_0.eval(); } });
												return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {b}, null); } }));
											} }).eval();
										} }).eval();
									}
									
									// Float case: like the boolean case, but it reads a Float and
									// converts it through the Float ConvertiblePrim instance.
									if (scrutineeNode instanceof PfloatAST) {
										final Thunk<Float> x_f_1 = new Thunk<Float>(new Thunk.Evaluable<Float>() { @Override public final Float eval() { return (Float) scrutinee.childAsIs(0); } });
										return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
											new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { return (NAST) tmpvar_fail.eval(); } });
											return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
												final Thunk<Float> f = new Thunk<Float>(new Thunk.Evaluable<Float>() { @Override public final Float eval() { return (Float) x_f_1.eval(); } });
												return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {f}, null); } }));
											} }).eval();
										} }).eval();
									}
									
									// Integer case: child 0 is read as an Integer and converted
									// through the Integer ConvertiblePrim instance into a new
									// string AST.
									if (scrutineeNode instanceof PintegerAST) {
										final Thunk<Integer> x_i_2 = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { @Override public final Integer eval() { return (Integer) scrutinee.childAsIs(0); } });
										return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
											new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { return (NAST) tmpvar_fail.eval(); } });
											return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
												final Thunk<Integer> i = new Thunk<Integer>(new Thunk.Evaluable<Integer>() { @Override public final Integer eval() { return (Integer) x_i_2.eval(); } });
												return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {i}, null); } }));
											} }).eval();
										} }).eval();
									}
									
									// String case: instead of returning the matched node, it still
									// builds a new `PstringAST` from the String ConvertiblePrim
									// `toString` of the child.
									if (scrutineeNode instanceof PstringAST) {
										final Thunk<StringCatter> x_s_3 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); } });
										return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
											new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() { return (NAST) tmpvar_fail.eval(); } });
											return (NAST) new Thunk<NAST>(new Thunk.Evaluable<NAST>() { @Override public final NAST eval() {
												final Thunk<StringCatter> s = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { @Override public final StringCatter eval() { return (StringCatter) x_s_3.eval(); } });
												return new PstringAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_ConvertiblePrim_String().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {s}, null); } }));
											} }).eval();
										} }).eval();
									}
									
									// no pattern matched here: retry on the forward, or fail
									if (!iter.getNode().hasForward()) {
										// The node has no forward, so no further case can match
										// and the failure thunk raises the error.
										return (NAST) tmpvar_fail.eval();
									}
									// Retries all four cases on the forwarded node, so a value
									// that forwards to one of the primitive AST constructors is
									// still converted.
									iter = iter.forward();
								}
							}
						}.eval(context, ((Decorable) tmpvar_scrutinee.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
					} }).eval();
				} }).eval();
			}

			// Source span attached to the `value` equation, returned as a `Ploc`.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(416), Integer.valueOf(4), Integer.valueOf(422), Integer.valueOf(7), Integer.valueOf(11251), Integer.valueOf(11490));
			}
		};

	}
	
	/**
	 * Runtime type information for this production: its name, nonterminal, signature and counts.
	 * It also supports building instances from an AST or from a raw children array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtoStringASTExpr> {
		public String getName() { return "silver:rewrite:toStringASTExpr"; }
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }

		public String getTypeUnparse() {
			return "top::ASTExpr ::= a::ASTExpr ";
		}

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PtoStringASTExpr.occurs_inh; }
		public String[] getChildNames() { return PtoStringASTExpr.childNames; }
		public String[] getChildTypes() { return PtoStringASTExpr.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PtoStringASTExpr.childInheritedAttributes; }

		@Override
		public PtoStringASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:toStringASTExpr AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:toStringASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:toStringASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_a = null;
			try {
				// A reification error in the child is wrapped in `ChildReifyTraceException`, which
				// names child `a` at position 0 of 1.
				c_a = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:toStringASTExpr", "a", 1, 0, e);
			}
			// The origin records the source AST and the rules and is marked as coming from
			// reification.
			return new PtoStringASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a);
		}

		@Override
		public PtoStringASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_a = children[counter];
			counter++;
			counter = 0;
			return new PtoStringASTExpr(c_a);
		}
	}
	@Override
	public RTTIManager.Prodleton<PtoStringASTExpr> getProdleton() { return prodleton; }
	/**
	 * Single shared instance returned by `getProdleton` for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PtoStringASTExpr> prodleton = new Prodleton();
	
	public static final class Factory extends NodeFactory<NASTExpr> {
		public Factory() {}
		
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses `children[0]` as the unevaluated child and ignores `annotations`; the origin
			// comes from the caller's context.
			return new PtoStringASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A one-argument function type, applied first to the parameter type and then to the
			// result type; both are ASTExpr.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		@Override
		public final String toString() { return "silver:rewrite:toStringASTExpr"; }
	}
	/**
	 * Shared factory instance; it keeps no state between calls.
	 */
	public static final NodeFactory<NASTExpr> factory = new Factory();

}
