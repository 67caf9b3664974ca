/*
 * Defines the tree node for an expression that turns the value of its one child expression into an
 * integer AST. Two attributes are set up by initProductionAttributeDefinitions: pp and value. pp
 * prints as "toInteger(" plus the child's pp plus ")". value reads the child's value and matches
 * it against the boolean, float, integer and string AST productions, then converts the payload to
 * an integer. The attribute tables are static and shared by every instance, so
 * initProductionAttributeDefinitions must run before any decorated node asks for an attribute.
 * Prodleton rebuilds the node from a reflected AST, and Factory builds it from an origin context.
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

public final class PtoIntegerASTExpr extends NASTExpr  {
	/**
	 * Index of child a; it matches position 0 in childNames, childTypes and the per-child tables.
	 */
	public static final int i_a = 0;
	public static final String[] childNames = { "a" };
	public static final String[] childTypes = { "silver:rewrite:ASTExpr" };

	/**
	 * The local attribute count comes from Init and sizes every local table below, so those tables
	 * stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toIntegerASTExpr;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Entries stay null until initProductionAttributeDefinitions installs them, and they are
	 * shared by all instances of the production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
	/**
	 * There is one row per child, and the static block sizes row 0 to the nonterminal's inherited
	 * attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	static {
		childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1, };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, once getChild_a has run, the demanded NASTExpr itself.
	 */
	private Object child_a;

	/**
	 * The shorter constructors chain into this one, defaulting the origin to null and isUnique to
	 * false.
	 */
	public PtoIntegerASTExpr(final NOriginInfo origin, final boolean isUnique, final Object c_a) {
		super(origin, isUnique);
		this.child_a = c_a;
	}
	public PtoIntegerASTExpr(final NOriginInfo origin, final Object c_a) {
		this(origin, false, c_a);
	}
	public PtoIntegerASTExpr(final boolean isUnique, final Object c_a) {
		this(null, isUnique, c_a);
	}
	public PtoIntegerASTExpr(final Object c_a) {
		this(null, c_a);
	}
	/**
	 * Demands the child and writes the result back into child_a, so later calls, and getChildLazy,
	 * see the evaluated node without forcing it again.
	 */
	public final NASTExpr getChild_a() {
		NASTExpr result =  (NASTExpr)common.Util.demand(child_a);
		child_a = result;
		return result;
	}
	/**
	 * Only child 0 exists, and it is decorable; any other index answers false.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
			case  0: return true;
			default: return false;
		}
	}
	/**
	 * An index other than 0 yields null rather than an exception, and getChildLazy behaves the
	 * same way.
	 */
	public Object getChild(int index) {
		switch(index) {
			case  0: return getChild_a();
			default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
			case  0: return child_a;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public common.Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
	public common.Lazy[] getLocalInheritedAttributes(final int prodIndex) { return localInheritedAttributes[prodIndex]; }
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
	/**
	 * Rebuilds the node from the context's undecorated lazy child, keeping this node's origin;
	 * isUnique falls back to false through the two-argument constructor.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PtoIntegerASTExpr(this.origin, context.childUndecoratedLazy(0));
	}
	/**
	 * hasForward reports false, so evalForward should not be reached and throws an internal error
	 * if it is.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:toIntegerASTExpr erroneously claimed to forward");
		}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int attrIndex) { return localIsForward[attrIndex]; }
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	public common.Lazy getLocal(int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:rewrite:toIntegerASTExpr";
	}

	
	/**
	 * When a redex is given, the origin records it next to this node; otherwise only this node is
	 * recorded. The child is duplicated recursively with a null redex, so only the top copy
	 * carries the redex, while notes flow to every level.
	 */
	public NASTExpr duplicate(final Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		final PtoIntegerASTExpr prod;
        prod = new PtoIntegerASTExpr(oi, this.isUnique, this.getChild_a().duplicate(null, notes));
		return prod;
	}
	/**
	 * Reuses child_a as it stands, evaluated or still a thunk, so only the top node gets the new
	 * origin info.
	 */
	public NASTExpr updateOriginInfo(final NOriginInfo oi){
        return new PtoIntegerASTExpr(oi, this.isUnique, this.child_a);
    }

	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Fills the static synthesizedAttributes slots for pp and value; a decorated node asking for
	 * either before this call would find null.
	 */
	static void initProductionAttributeDefinitions() {
		// pp: "toInteger(" ++ a.pp ++ ")"
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 
					(new Pcat(false, (new Pcat(false, (new Ptext(false, new StringCatter("toInteger("))), (new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return 
								(new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().
									invoke(new OriginContext(context.getNode(), null),new Object[]{
							context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)}, null);
						}
					})))), (new Ptext(false, new StringCatter(")")))))
				;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"),
					Integer.valueOf(372), Integer.valueOf(11), Integer.valueOf(372), Integer.valueOf(33), Integer.valueOf(10115), Integer.valueOf(10137));
			}
		};
		
		// value: converts the value of a to an integer AST, matching on its kind
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			// Produces the integer AST by matching on the production of the child's value; each
			// nested thunk is evaluated at once, so the result is computed when this attribute is
			// demanded.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 
					(new Thunk(new Thunk.Evaluable<NAST>() {
					public final NAST eval() {
						return 
							(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								final Thunk<NAST> matchExpr;
								// scrutinee: a.value
								 {
									// The scrutinee is the child's value attribute, copied through
									// attrAccessCopy with this node as the origin context, and it
									// is evaluated only when the match starts.
									matchExpr = 
										(new Thunk(new Thunk.Evaluable<NAST>() {
										public final NAST eval() {
											return 
												((NAST)(new OriginContext(context.getNode(), null)).attrAccessCopy((NAST)(context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
										}
									}));
								}
								// Raised when no case applies, either directly or through
								// forwarding, and it reports the error "Invalid values".
								final Thunk<NAST> matchFail = new Thunk(new Thunk.Evaluable<NAST>() {
									public final NAST eval() {
										return (NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
											public final NAST eval() {
												new Thunk(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														return 
															(Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:374:4\n"))));
													}
												});
												return 
													(Util.<NAST>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Invalid values"))));
											}
										})
										).eval();
									}
								});
								// The scrutinee is decorated with no inherited attributes, and
								// then each production test runs in order. The first test that
								// succeeds returns, and the loop goes around again only after
								// moving to a forward.
								return (new PatternLazy<DecoratedNode, NAST>() {
									public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// Boolean case: child 0 of the boolean AST is taken as
											// is and converted by the Boolean toInteger member.
											// The result is wrapped in a new PintegerAST with a
											// fresh construction origin.
											if (scrutineeNode instanceof PbooleanAST) {
												final Thunk<Boolean>  pvB;
												pvB = new Thunk(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return
														 (Boolean)(scrutinee.childAsIs(0));
													}
												});
												return 
													(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														new Thunk(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return 
																	(matchFail.eval());
															}
														});
														return 
															(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																final Thunk<Boolean> b = new Thunk(new Thunk.Evaluable<Boolean>() {
																	public final Boolean eval() {
																		return (Boolean)(pvB.eval());
																	}
																});
																return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (new Isilver_core_ConvertiblePrim_Boolean()).getMember_toInteger().
																			invoke(new OriginContext(context.getNode(), null), new Object[]{b}, null);
																	}
																}));
															}
														})).eval();
													}
												})).eval();
											}
											// Float case: same shape as the boolean case, but the
											// payload goes through the Float toInteger member.
											if (scrutineeNode instanceof PfloatAST) {
												final Thunk<Float>  pvF;
												pvF = new Thunk(new Thunk.Evaluable<Float>() {
													public final Float eval() {
														return
														 (Float)(scrutinee.childAsIs(0));
													}
												});
												return 
													(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														new Thunk(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return 
																	(matchFail.eval());
															}
														});
														return 
															(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																final Thunk<Float> f = new Thunk(new Thunk.Evaluable<Float>() {
																	public final Float eval() {
																		return (Float)(pvF.eval());
																	}
																});
																return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (new Isilver_core_ConvertiblePrim_Float()).getMember_toInteger().
																			invoke(new OriginContext(context.getNode(), null), new Object[]{f}, null);
																	}
																}));
															}
														})).eval();
													}
												})).eval();
											}
											// Integer case: a fresh PintegerAST is built around
											// the converted payload instead of returning the
											// scrutinee, so the result carries a new construction
											// origin.
											if (scrutineeNode instanceof PintegerAST) {
												final Thunk<Integer>  pvI;
												pvI = new Thunk(new Thunk.Evaluable<Integer>() {
													public final Integer eval() {
														return
														 (Integer)(scrutinee.childAsIs(0));
													}
												});
												return 
													(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														new Thunk(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return 
																	(matchFail.eval());
															}
														});
														return 
															(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																final Thunk<Integer> i = new Thunk(new Thunk.Evaluable<Integer>() {
																	public final Integer eval() {
																		return (Integer)(pvI.eval());
																	}
																});
																return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (new Isilver_core_ConvertiblePrim_Integer()).getMember_toInteger().
																			invoke(new OriginContext(context.getNode(), null), new Object[]{i}, null);
																	}
																}));
															}
														})).eval();
													}
												})).eval();
											}
											// String case: the StringCatter payload goes through
											// the String toInteger member; how text that is not
											// numeric is handled is decided by that member.
											if (scrutineeNode instanceof PstringAST) {
												final Thunk<StringCatter>  pvS;
												pvS = new Thunk(new Thunk.Evaluable<StringCatter>() {
													public final StringCatter eval() {
														return
														 (StringCatter)(scrutinee.childAsIs(0));
													}
												});
												return 
													(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
													public final NAST eval() {
														new Thunk(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																return 
																	(matchFail.eval());
															}
														});
														return 
															(NAST)(new Thunk(new Thunk.Evaluable<NAST>() {
															public final NAST eval() {
																final Thunk<StringCatter> s = new Thunk(new Thunk.Evaluable<StringCatter>() {
																	public final StringCatter eval() {
																		return (StringCatter)(pvS.eval());
																	}
																});
																return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return (new Isilver_core_ConvertiblePrim_String()).getMember_toInteger().
																			invoke(new OriginContext(context.getNode(), null), new Object[]{s}, null);
																	}
																}));
															}
														})).eval();
													}
												})).eval();
											}
											// no pattern matched: fail unless the scrutinee forwards, then retry on the forward
											if (!scrutineeIter.getNode().hasForward()) {
												return 
													(matchFail.eval());
											}
											// Retries the four tests on the forwarded tree. The
											// loop ends only when a case matches or a node without
											// a forward reaches matchFail.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}).eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
							}
						})).eval();
					}
				})).eval();
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"),
					Integer.valueOf(374), Integer.valueOf(4), Integer.valueOf(380), Integer.valueOf(7), Integer.valueOf(10157), Integer.valueOf(10404));
			}
		};
		
		
	}
	/**
	 * Runtime type information for this production, used to rebuild it from a reflected AST and to
	 * describe its shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtoIntegerASTExpr> {
		public PtoIntegerASTExpr reify(final NAST origAST,
		                               final ConsCell rules,
		                               final TypeRep resultType,
		                               final NAST[] childASTs,
		                               final String[] annotationNames,
		                               final NAST[] annotationASTs) {
			// The check runs only when Java assertions are enabled; without them, arrays of
			// different lengths pass through.
			assert annotationNames.length == annotationASTs.length; // These *should* always be parallel arrays!
		
			
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			// Fails when the requested result type cannot unify with ASTExpr, for example when an
			// Integer is requested.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " +
					resultType.toString() + ", but found " + givenType.toString() +
					" production silver:rewrite:toIntegerASTExpr AST.");
			}
			
			// Exactly one child AST is accepted; zero or two children raise an error that names
			// the count received.
			if (!(childASTs.length == 1)) {
				throw new SilverError("Production silver:rewrite:toIntegerASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// This production takes no annotations, so any annotation name makes the array
			// comparison fail.
			final String[] expectedAnnotationNames = new String[] { };
		
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:toIntegerASTExpr expected " +
					Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		
			final Object childA;
			
			// The child is reified as an ASTExpr. Any failure is rewrapped with the production
			// name, child name a, a child count of 1 and index 0, so nested errors show their
			// path.
			try {
				childA = Reflection.reify(rules,
				                          new common.BaseTypeRep("silver:rewrite:ASTExpr"),
				                          childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:toIntegerASTExpr", "a", 1, 0, e);
			}
			// The origin marks the node as built by reification and records origAST and the rules.
			return new PtoIntegerASTExpr(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				childA);
		}
		
		/**
		 * Takes only children[0] and ignores annotations; the node is built with a null origin and
		 * isUnique false.
		 */
		public PtoIntegerASTExpr constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object childA = children[counter++];
			counter = 0;
			
			return new PtoIntegerASTExpr(childA);
		}
		
		public String getName() {
			return "silver:rewrite:toIntegerASTExpr";
		}
		
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		
		
		
		public String getTypeUnparse() {
			return "top::ASTExpr ::= a::ASTExpr ";
		}
		
		/**
		 * Matches getNumberOfChildren and childNames: one child and no annotations.
		 */
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		
		public common.Lazy[][] getChildInheritedAttributes() {
        	return childInheritedAttributes;
        }
	}
	public RTTIManager.Prodleton<PtoIntegerASTExpr> getProdleton() { return prodleton; }
	/**
	 * A single shared instance, which getProdleton returns for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PtoIntegerASTExpr> prodleton = new Prodleton();
	
	/**
	 * Builds nodes when the production is called as a function value, taking the origin from the
	 * caller's context.
	 */
	public static final class Factory extends NodeFactory<NASTExpr> {
       public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
       	// Only children[0] is read, and annotations are ignored.
       	return new PtoIntegerASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
       }
    
       /**
        * Describes a function of one ASTExpr argument returning ASTExpr, with no named parameters.
        */
       public final AppTypeRep getType() {
       	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[0]),new BaseTypeRep("silver:rewrite:ASTExpr")),new BaseTypeRep("silver:rewrite:ASTExpr")
       	);
       }
       
       public final String toString() {
      	 return "silver:rewrite:toIntegerASTExpr";
       }
	}
	
	/**
	 * A single shared factory for calls to this production.
	 */
	public static final NodeFactory<NASTExpr> factory = new Factory();
}
