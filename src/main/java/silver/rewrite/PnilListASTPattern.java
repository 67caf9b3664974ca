/*
 * Represents the empty-list pattern, a production with no children, and uses it to match an empty
 * list AST. Its pretty-print attribute yields the text "[]". Its substitution attribute decorates
 * the inherited matchWith AST and checks that it is a listAST whose child is a nilAST, following
 * forwards at each level. On success it gives just an empty binding list, and on failure it gives
 * nothing. The static attribute tables are filled by initProductionAttributeDefinitions and shared
 * by all instances; the Prodleton rebuilds a node from a reflected AST and the Factory builds one
 * from an origin context.
 */
package silver.rewrite;

import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PlistAST;
import silver.core.Ploc;
import silver.core.PnilAST;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The node has no children and no annotations, so every per-child accessor falls through to its
 * default case.
 */
public final class PnilListASTPattern extends NASTPattern {

	

	// Child Definitions
	public static final String childNames[] = new String[] {
	};
	public static final String childTypes[] = new String[] {
	};

	
	// Local Attributes
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_nilListASTPattern;
	/**
	 * Sized by the local-attribute count kept in Init, which getNumberOfLocalAttrs also returns,
	 * so indexes below that count stay in range.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Init Synthesized Attributes
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	
	// Init Inherited Attributes on Children
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {
	};

	// Init Local Attribute References
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Lazy slots are indexed by the same local-attribute numbers as occurs_local; an unset slot
	 * reads as null.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	
	// Init Local Inherited Attributes
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	
	// Init Inherited Attributes on Forward
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	/**
	 * Entries keep the Java default of false unless set elsewhere, so getLocalIsForward reports
	 * false for them.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Empty because there are no children whose inherited context could need type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	
	/**
	 * The uniqueness flag goes to the superclass, and duplicate and updateOriginInfo pass it back
	 * through isUnique so copies keep it.
	 */
	public PnilListASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	/**
	 * A node built only from an origin is not a unique invocation.
	 */
	public PnilListASTPattern(final NOriginInfo origin) {
		this(origin, false);
	}

	/**
	 * Leaves the origin unset and keeps only the uniqueness flag.
	 */
	public PnilListASTPattern(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * The cast selects the origin-taking constructor, giving a null origin and a non-unique node.
	 */
	public PnilListASTPattern() {
		this((NOriginInfo)null);
	}

	

	@Override
	public boolean isChildDecorable(final int i) {
		// With zero children every index is out of range, so each one reports not decorable.
		switch(i) {
		
			default: return false;
		}
	}

	@Override
	public Object getChild(final int i) {
		// No child exists, so each index yields null.
		switch(i) {
		
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// The lazy form matches getChild: null for each index.
		switch(i) {
		
			default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int i) {
		// No decoration sites exist because there are no children.
		switch(i) {
		
			default: return null;
		}
	}

	

	/**
	 * Agrees with the empty childNames and childTypes arrays and with the Prodleton's child count
	 * of zero.
	 */
	@Override public final int getNumberOfChildren() { return 0; }

	/**
	 * Slots left unset by initProductionAttributeDefinitions return null, since the shared array
	 * starts empty.
	 */
	public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

	public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

	public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Undecorating returns the node itself because there are no decorated children to strip.
		return this; //identity!
	}

	@Override
	public boolean hasForward() {
		// Because this reports false, both pattern loops in substitution stop at a node of this
		// kind rather than asking for its forward.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward, so it raises an internal error instead of
		// returning a node.
		throw new common.exceptions.SilverInternalError("Production silver:rewrite:nilListASTPattern erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }

	public common.Lazy getLocal(final int i) { return localAttributes[i]; }

	public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	public final int getNumberOfLocalAttrs() { return Init.count_local__ON__silver_rewrite_nilListASTPattern; }
	
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override public final String getName() { return "silver:rewrite:nilListASTPattern"; }

	@Override
	public NASTPattern duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex and passes the notes
		// twice; without one, it records only this node and the notes.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilListASTPattern(oi, isUnique);
	}
	
	@Override
	public NASTPattern updateOriginInfo(final NOriginInfo originInfo) {
		 // Only the origin changes; there are no children to copy, and the uniqueness flag is
		 // kept.
		 return new PnilListASTPattern(originInfo, isUnique);
	}

	@Override
	public final common.TypeRep getType() {
		// The type is the plain ASTPattern nonterminal with no type arguments.
		return new common.BaseTypeRep("silver:rewrite:ASTPattern");
	}

	/**
	 * Stores the attribute equations in the shared static table, so it must run before pp or
	 * substitution is evaluated on any instance.
	 */
	static void initProductionAttributeDefinitions() {
		
		// The pretty-print ignores context and yields the literal "[]", matching the list syntax
		// this pattern stands for.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = 
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new silver.langutil.pp.Ptext(false, new common.StringCatter("[]"));
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(50), Integer.valueOf(11), Integer.valueOf(50), Integer.valueOf(17), Integer.valueOf(1838), Integer.valueOf(1844));
				}
			};
		// Builds a chain of thunks that is forced straight away, so the match runs when the
		// attribute is demanded.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = 
			new common.Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return new Thunk<NMaybe>(
						new Thunk.Evaluable<NMaybe>() {
							@Override
							public final NMaybe /* silver:core:Maybe<[silver:rewrite:Pair<silver:rewrite:NamedASTPattern silver:rewrite:ASTPattern>]> */ eval() {
								// The AST being matched against this pattern
								Thunk<NAST> matchExpr = new Thunk<NAST>(
									new Thunk.Evaluable<NAST>() {
										@Override
										public final NAST eval() {
											// Reads the inherited matchWith AST and copies it
											// under a fresh origin context whose node is this
											// pattern.
											return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
										}
									}
								);
								return new Thunk<NMaybe>(
									new Thunk.Evaluable<NMaybe>() {
										@Override
										public final NMaybe eval() {
											// This failure path is shared by both levels of the
											// match and yields nothing.
											Thunk<NMaybe> matchFailContinuation = new Thunk<NMaybe>(
												new Thunk.Evaluable<NMaybe>() {
													@Override
													public final NMaybe eval() {
														return new Thunk<NMaybe>(
															new Thunk.Evaluable<NMaybe>() {
																@Override
																public final NMaybe eval() {
																	new Thunk<NMaybe>(
																		new Thunk.Evaluable<NMaybe>() {
																			@Override
																			public final NMaybe eval() {
																				return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:52:4\n")));
																			}
																		}
																	);
																	return new Pnothing(false);
																}
															}
														).eval();
													}
												}
											);
											return new PatternLazy<DecoratedNode, NMaybe>() {
												@Override
												public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
													// The loop walks the scrutinee's forward chain until
													// it finds a listAST or reaches a node without a
													// forward.
													while (true) {
														final DecoratedNode scrutinee = scrutineeIter;
														Node scrutineeNode = scrutinee.getNode();
														// Is the scrutinee a(n) PlistAST?
														if (scrutineeNode instanceof PlistAST) {
															// The list's child 0 is decorated lazily, only after
															// the outer listAST test succeeds.
															Thunk<DecoratedNode> listChild = new Thunk<DecoratedNode>(
																new Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(0);
																	}
																}
															);
															return new Thunk<NMaybe>(
																new Thunk.Evaluable<NMaybe>() {
																	@Override
																	public final NMaybe eval() {
																		// A failure at the inner level defers to the outer
																		// failure path, so a listAST whose child is not a
																		// nilAST also yields nothing.
																		Thunk<NMaybe> innerMatchFailContinuation = new Thunk<NMaybe>(
																			new Thunk.Evaluable<NMaybe>() {
																				@Override
																				public final NMaybe eval() {
																					return matchFailContinuation.eval();
																				}
																			}
																		);
																		return new PatternLazy<DecoratedNode, NMaybe>() {
																			@Override
																			public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																				while (true) {
																					DecoratedNode scrutinee = scrutineeIter;
																					Node scrutineeNode = scrutinee.getNode();
																					// Is the scrutinee a(n) PnilAST?
																					if (scrutineeNode instanceof PnilAST) {
																						// A nil pattern binds no variables, so a match gives
																						// just an empty list. For example, listAST(nilAST())
																						// yields just([]).
																						return new Pjust(false, ConsCell.nil);
																					}
																					// Does the scrutinee require forwarding?
																					if (!scrutineeIter.getNode().hasForward()) {
																						return innerMatchFailContinuation.eval();
																					}
																					scrutineeIter = scrutineeIter.forward();
																				}
																			}
																		}.eval(context, (DecoratedNode) listChild.eval());
																	}
																}
															).eval();
														}
														// Does the scrutinee require forwarding?
														if (!scrutineeIter.getNode().hasForward()) {
															return matchFailContinuation.eval();
														}
														scrutineeIter = scrutineeIter.forward();
													}
												}
											}.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null));
										}
									}
								).eval();
							}
						}
					).eval();
				}
				
				public final NLocation getSourceLocation() {
					return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(52), Integer.valueOf(4), Integer.valueOf(55), Integer.valueOf(7), Integer.valueOf(1871), Integer.valueOf(1957));
				}
			};
	}

	

	// Prodleton for PnilListASTPattern
	public static final common.RTTIManager.Prodleton<PnilListASTPattern> prodleton = new Prodleton();

	/**
	 * Lets reflection and reification handle this production by name, arity and type without an
	 * instance.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PnilListASTPattern> {
		@Override
		public PnilListASTPattern reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs must be parallel arrays.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			// The requested result type must unify with ASTPattern, or the reified AST is rejected
			// with both types in the message.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:nilListASTPattern AST.");
			// Any child AST is an error, since the production takes none.
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:rewrite:nilListASTPattern expected 0 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = new String[] {};
			// The only accepted annotation list is an empty one; the message names what was
			// expected and what was found.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:rewrite:nilListASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			
			// The origin points back at the reflected AST and carries the rewrite rules, marked as
			// set by reification.
			return new PnilListASTPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PnilListASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			counter = 0;
			
			return new PnilListASTPattern();
		}

		public String getName() {
			return "silver:rewrite:nilListASTPattern";
		}

		public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}

		public String getTypeUnparse() {
			// This signature lists no parameters, consistent with the zero child and annotation
			// counts below.
			return "top::ASTPattern ::= ";
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// Takes the inherited-attribute names from the ASTPattern superclass, since this class
			// defines none of its own.
			return PnilListASTPattern.occurs_inh;
		}

		public String[] getChildNames() {
			return PnilListASTPattern.childNames;
		}

		public String[] getChildTypes() {
			return PnilListASTPattern.childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return PnilListASTPattern.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PnilListASTPattern> getProdleton() {
		return prodleton;
	}

	// Factory for PnilListASTPattern
	public static final common.NodeFactory<NASTPattern> factory = new Factory();
	
	// Factory for building nodes of PnilListASTPattern
	public static final class Factory extends common.NodeFactory<NASTPattern> {
		@Override
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node's origin comes from the calling context's construction origin, and the
			// children and annotations arrays are not read.
			return new PnilListASTPattern(originCtx.makeNewConstructionOrigin(true));
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Built as a function type of zero parameters that returns ASTPattern.
			return (common.AppTypeRep) new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
			}), new common.BaseTypeRep("silver:rewrite:ASTPattern"));
		}

		@Override
		public final String toString() {
			return "silver:rewrite:nilListASTPattern";
		}
	}

}
