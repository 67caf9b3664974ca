/*
 * Represents the empty case of an AST pattern list: a node with no children, no local attributes
 * and no forward. Its synthesized attributes live in a static table shared by every instance,
 * which initProductionAttributeDefinitions fills in once. They give an empty pretty-print list, an
 * empty pattern list, and a substitution that succeeds only when the inherited AST list is, or
 * forwards to, an empty AST list. Every constructor chains down to the two-argument one. Prodleton
 * rebuilds a node from a reflected AST after validating it, and Factory builds one from an origin
 * context.
 */
package silver.rewrite;

import java.util.Arrays;

public final class PnilASTPattern extends NASTPatterns {

	public static final String childNames[] = {  }; 

	public static final String childTypes[] = {  }; 

	/**
	 * All local-attribute arrays below are sized by this count from Init, so they stay consistent
	 * with each other.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilASTPattern;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the Init slot constants for the nonterminal's synthesized attributes; slots stay
	 * null until initProductionAttributeDefinitions assigns them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NASTPatterns.num_syn_attrs];

	/**
	 * Empty because the production has no children, so there is no per-child row to hand out.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {};

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Sized for every inherited attribute of the nonterminal; returned as is by
	 * getForwardInheritedAttributes even though this node never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NASTPatterns.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {  }; 

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	/**
	 * Every other constructor ends here; origin may be null when no origin information is
	 * supplied.
	 */
	public PnilASTPattern(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnilASTPattern(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}

	public PnilASTPattern(final boolean isUniqueInvocation) { 
		this(null, isUniqueInvocation);
	}


	public PnilASTPattern() { 
		this(null);
	}



	/**
	 * With no children, every index falls through to the default, so nothing is ever reported as
	 * decorable.
	 */
	@Override
	public boolean isChildDecorable(final int childIndex) {
		switch(childIndex) {
			default: return false;
		}
	}

	/**
	 * No children exist, so every index yields null; getChildLazy and getChildDecSite follow the
	 * same rule.
	 */
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	// Synthesized
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	// Local Inherited Attributes
	public common.Lazy[] getLocalInheritedAttributes(int index) {
		return localInheritedAttributes[index];
	}

	// Child Inherited Attributes
	public common.Lazy[] getChildInheritedAttributes(int index) {
		return childInheritedAttributes[index];
	}

	/**
	 * A childless node has nothing to undecorate, so the node itself serves as its undecorated
	 * form.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Callers are expected to check hasForward first; because it is always false here, reaching
	 * this method signals an internal inconsistency.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:nilASTPattern erroneously claimed to forward");
	}

	// Forward Inherited
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// Does local i have a defined forward that should be used as its forward?
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:rewrite:nilASTPattern";
	}

	/**
	 * With a redex, the new origin records both this node and the redex, and notes is passed in
	 * both note positions; without one, only this node is recorded. The uniqueness flag carries
	 * over in both cases.
	 */
	@Override
	public silver.rewrite.NASTPatterns duplicate(common.Node redex, common.ConsCell notes) {
		silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.rewrite.PnilASTPattern(oi, isUnique);
	}

	@Override
	public silver.rewrite.NASTPatterns updateOriginInfo(silver.core.NOriginInfo oi) {
		// Builds a fresh node rather than mutating this one, so the old node keeps its origin.
		return new silver.rewrite.PnilASTPattern(oi, isUnique);
	}

	@Override
	public final common.TypeRep getType() {
		// Reports the nonterminal type, not the production, which is what type unification against
		// other ASTPatterns values expects.
		return new common.BaseTypeRep("silver:rewrite:ASTPatterns");
	}

	/**
	 * Must run before attribute evaluation asks for any of the three slots it assigns; unassigned
	 * slots in the table remain null.
	 */
	static void initProductionAttributeDefinitions() {
		// silver:langutil:pps on silver:rewrite:ASTPatterns
		synthesizedAttributes[Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return 
				common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"),Integer.valueOf(152),Integer.valueOf(12),Integer.valueOf(152),Integer.valueOf(14),Integer.valueOf(4225),Integer.valueOf(4227));
			}
		};

		// silver:rewrite:astPatterns on silver:rewrite:ASTPatterns
		synthesizedAttributes[Init.silver_rewrite_astPatterns__ON__silver_rewrite_ASTPatterns] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return 
				common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"),Integer.valueOf(153),Integer.valueOf(20),Integer.valueOf(153),Integer.valueOf(22),Integer.valueOf(4249),Integer.valueOf(4251));
			}
		};

		// silver:rewrite:substitution on silver:rewrite:ASTPatterns
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return 
				new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
					public final silver.core.NMaybe eval() {
						// Deferred so the inherited value is fetched only when the match runs; the
						// copy is made under a fresh origin context tied to this node.
						common.Thunk<silver.core.NASTs> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NASTs>() {
							public final silver.core.NASTs eval() {
								return (silver.core.NASTs)(new common.OriginContext(context.getNode(), null)).attrAccessCopy((silver.core.NASTs)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns));
							}
						});
						return (silver.core.NMaybe)new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
							public final silver.core.NMaybe eval() {
								// The failure branch of the match. It evaluates to nothing, so a
								// non-empty AST list yields nothing rather than stopping
								// evaluation.
								common.Thunk<silver.core.NMaybe> matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
									public final silver.core.NMaybe eval() {
										return (silver.core.NMaybe)new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
											public final silver.core.NMaybe eval() {
												new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
													public final silver.core.NMaybe eval() {
														return (silver.core.NMaybe)common.Util.<silver.core.NMaybe>uncheckedCast(silver.core.Perror.invoke((new common.OriginContext(context.getNode(), null)), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:155:4\n")));
													}
												});
												return new silver.core.Pnothing(false);
											}
										}).eval();
									}
								});
								// Applied to matchExpr decorated with no inherited attributes, so
								// the loop below starts from that decorated AST list.
								return new common.PatternLazy<common.DecoratedNode,silver.core.NMaybe>() {
									public final silver.core.NMaybe eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Follow forwards until the scrutinee matches or nothing is left to forward to
										while(true) {
											common.DecoratedNode scrutinee = scrutineeIter;
											// Example: if the scrutinee is a node that forwards to
											// an empty AST list, the first pass takes default and
											// moves to the forward, and the second pass matches
											// and returns just an empty list.
											switch(scrutinee.getNode()) {
												case silver.core.PnilAST nilAst:
													// An empty AST list matches with an empty substitution
													return new silver.core.Pjust(false, common.ConsCell.nil);
												// Stops with nothing once a node neither matches nor
												// forwards, so the loop always ends on a finite
												// forwarding chain.
												default:
													if (scrutineeIter.getNode().hasForward())
														scrutineeIter = scrutineeIter.forward();
													else
														return (silver.core.NMaybe)matchFail.eval();
											}
										}
									}
								}.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
							}
						}).eval();
					}
				}).eval();
			}
			// Points at the source span of the pattern match that defines substitution, which is
			// used when reporting errors from this attribute.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"),Integer.valueOf(155),Integer.valueOf(4),Integer.valueOf(158),Integer.valueOf(7),Integer.valueOf(4278),Integer.valueOf(4355));
			}
		};
	}

	/**
	 * One shared instance that the runtime type-information manager uses to reify and construct
	 * this production.
	 */
	public static final common.RTTIManager.Prodleton<silver.rewrite.PnilASTPattern> prodleton = new silver.rewrite.PnilASTPattern.Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.rewrite.PnilASTPattern> {
		@Override
		public silver.rewrite.PnilASTPattern reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This is only checked when Java assertions are enabled; otherwise the later name
			// comparison is the only annotation check.
			assert(annotationNames.length == annotationASTs.length);
			{
				common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTPatterns");
				// Unification lets a caller expecting a more general or variable type still accept
				// an ASTPatterns node.
				if (!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + 
						" production silver:rewrite:nilASTPattern AST.");
				}
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:rewrite:nilASTPattern expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{  };
			// The expected array is empty, so any annotation name at all makes this comparison
			// fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:rewrite:nilASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin records the reflected AST and the rewrite rules, marked as coming from
			// reification.
			return new silver.rewrite.PnilASTPattern(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
	
		@Override
		public silver.rewrite.PnilASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new silver.rewrite.PnilASTPattern();
		}
	
		public String getName() {
			return "silver:rewrite:nilASTPattern";
		}
	
		public common.RTTIManager.Nonterminalton<silver.rewrite.NASTPatterns> getNonterminalton() {
			return silver.rewrite.NASTPatterns.nonterminalton;
		}
	
		/**
		 * The signature text: an ASTPatterns result with no arguments.
		 */
		public String getTypeUnparse() {
			return "top::ASTPatterns ::= ";
		}
	
		public int getChildCount() {
			return 0;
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
	
	@Override
	public common.RTTIManager.Prodleton<silver.rewrite.PnilASTPattern> getProdleton() {
		return prodleton;
	}

	
	/**
	 * Shared factory for building this production through the generic NodeFactory interface.
	 */
	public static final common.NodeFactory<silver.rewrite.NASTPatterns> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.rewrite.NASTPatterns> {
		@Override
		public final silver.rewrite.NASTPatterns invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; the children and annotation arrays are
			// not read, since the production has neither.
			return new silver.rewrite.PnilASTPattern(originCtx.makeNewConstructionOrigin(true));
		}
	
		@Override
		public final common.AppTypeRep getType() {
			// Describes a zero-argument function whose result is ASTPatterns, matching the
			// production's empty signature.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("silver:rewrite:ASTPatterns"));
		}
	
		@Override
		public final String toString() {
			return "silver:rewrite:nilASTPattern";
		}
	}

}
