/*
 * Defines the rewrite pattern that matches a float literal AST. The node holds one Float child,
 * which is stored lazily and forced on demand. Static tables hold its attribute definitions, and
 * `initProductionAttributeDefinitions` fills in two of them. `pp` renders the float as a text
 * document. `substitution` decorates the inherited `matchWith` AST and follows its forwards until
 * it reaches a `floatAST` node, then compares the two values, giving `just(nil)` on a match and
 * `nothing` otherwise. `Prodleton` rebuilds the node from reflected ASTs, and `Factory` builds it
 * from a child array.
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

import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PfloatASTPattern extends NASTPattern {
	/**
	 * Index of the single child `f`, used with `childAsIs` and `childAsIsLazy` in the attribute
	 * equations below.
	 */
	public static final int i_f = 0;
	public static final String[] childNames = { "f" };
	public static final String[] childTypes = { null };
	/**
	 * Size of every per-local array below, taken from `Init` so it agrees with the attribute
	 * numbering the rest of the grammar uses.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_floatASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute numbers in `Init`. Slots stay null until
	 * `initProductionAttributeDefinitions` runs, so `getSynthesized` returns null for them before
	 * then.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The row for `f` is never assigned here, so
	 * `getChildInheritedAttributes(0)` yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

//Constructor
	public PfloatASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f) {
		super(origin, isUniqueInvocation);

	//Children
		child_f = c_f;
	}
	public PfloatASTPattern(final NOriginInfo origin, final Object c_f) {
		this(origin, false, c_f);
	}
	public PfloatASTPattern(final boolean isUniqueInvocation, final Object c_f) {
		this(null, isUniqueInvocation, c_f);
	}
	public PfloatASTPattern(final Object c_f) {
		this(null, c_f);
	}

//Access and update of children
	private Object child_f;
	/**
	 * `Util.demand` forces a lazy child. Writing the result back means later calls return the
	 * cached Float without evaluating again. The cast throws if the forced value is not a Float.
	 */
	public final Float getChild_f() {
		final Float result = (Float)Util.demand(child_f);
		child_f = result;
		return result;
	}
	/**
	 * The only child is a primitive Float, so every index reports not decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_f();
		default: return null;
		}
	}
	/**
	 * Unlike `getChild`, this returns the stored value without forcing it, so callers may get an
	 * unevaluated thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_f;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

//Attributes
		public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

//undecorate
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

//forward
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:floatASTPattern erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

//other
	public String getName() {
		return "silver:rewrite:floatASTPattern";
	}
	/**
	 * Records this node as the origin of the copy. With a redex the copy gets origin-and-redex
	 * info carrying the notes; without one it gets plain origin info. The child is passed along
	 * unforced, and uniqueness is kept.
	 */
	public NASTPattern duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PfloatASTPattern(oi, isUnique, child_f);
	}
	/**
	 * Keeps the same child and uniqueness flag and replaces only the origin info.
	 */
	public NASTPattern updateOriginInfo(final NOriginInfo oi) {
		return new PfloatASTPattern(oi, isUnique, child_f);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:rewrite:ASTPattern");
	}

//initialization
	/**
	 * Initialize the attribute definitions for this production.
	 */
	static void initProductionAttributeDefinitions() {
		// `pp` wraps the float's `toString` inside a `text` document and passes it through `Show
		// Document`'s `pp` member. The `toString` call sits in a thunk, so the child is forced
		// only when the text content is demanded.
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext createContext_c = context.originCtx;
				return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
						.getMember_pp()
						.invoke(new OriginContext(context.getNode(), null),
							new Object[] { new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_ConvertiblePrim_Float()
											.getMember_toString()
											.invoke(new OriginContext(context.getNode(), null),
												new Object[] { context.childAsIsLazy(i_f) },
												null);
								}
							})) },
							null);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(91), Integer.valueOf(11), Integer.valueOf(91), Integer.valueOf(35), Integer.valueOf(2731), Integer.valueOf(2755));
			}
		};
		// `substitution` matches this pattern against the inherited `matchWith` AST. Since a float
		// pattern binds no names, a success carries an empty binding list.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext createContext_c = context.originCtx;
				return new Thunk(new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
						// Thunked, so the inherited `matchWith` attribute is read and copied only
						// once the match actually runs.
						final Thunk<NAST> matchExpr = new Thunk(new Thunk.Evaluable<NAST>() {
							public final NAST eval() {
								return (NAST)new OriginContext(context.getNode(), null).attrAccessCopy((NAST)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
							}
						});
						return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								// Result when no floatAST with an equal value is matched
								final Thunk<NMaybe> matchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
											public final NMaybe eval() {
												new Thunk(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														return (NMaybe)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
															new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:93:4\n")));
													}
												});
												return new Pnothing(false);
											}
										}).eval();
									}
								});
								// The scrutinee starts as `matchExpr`, decorated with no inherited
								// attributes. Each loop step either settles the match or moves one
								// step along the forwarding chain.
								return new PatternLazy<DecoratedNode, NMaybe>() {
									public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Follow the forwarding chain until a floatAST is found
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// Only a `floatAST` node is compared. Any other node
											// either fails or is replaced by its forward.
											if (scrutineeNode instanceof PfloatAST) {
												final Thunk<Float> matchedValue = new Thunk(new Thunk.Evaluable<Float>() {
													public final Float eval() {
														return (Float)scrutinee.childAsIs(0);
													}
												});
												return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
													public final NMaybe eval() {
														// A value mismatch falls back to the same result as
														// a structural mismatch, namely `nothing`.
														final Thunk<NMaybe> guardFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
															public final NMaybe eval() {
																return (NMaybe)matchFail.eval();
															}
														});
														return ((Boolean)new Thunk(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<Float> f1 = new Thunk(new Thunk.Evaluable<Float>() {
																	public final Float eval() {
																		return (Float)matchedValue.eval();
																	}
																});
																// Uses primitive float equality. For example, a
																// pattern of 1.5 against floatAST(1.5) gives true,
																// and against floatAST(2.0) gives false. NaN never
																// compares equal, so a NaN pattern never matches.
																return ((Float)context.childAsIs(i_f)).floatValue() == ((Float)f1.eval()).floatValue();
															}
														}).eval()).booleanValue()
															? (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
																public final NMaybe eval() {
																	new Thunk(new Thunk.Evaluable<Float>() {
																		public final Float eval() {
																			return (Float)matchedValue.eval();
																		}
																	});
																	// Success returns `just` of an empty list, because
																	// this pattern binds no variables.
																	return new Pjust(false, ConsCell.nil);
																}
															}).eval()
															: (NMaybe)guardFail.eval();
													}
												}).eval();
											}
											// A node that is neither `floatAST` nor forwarding
											// ends the search with failure. For example, a node
											// forwarding to floatAST(2.0) is matched against 2.0
											// after one step.
											if (!scrutineeIter.getNode().hasForward()) {
												return (NMaybe)matchFail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy)null));
							}
						}).eval();
					}
				}).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(93), Integer.valueOf(4), Integer.valueOf(96), Integer.valueOf(7), Integer.valueOf(2782), Integer.valueOf(2876));
			}
		};
	}

//RTTI
	public static final RTTIManager.Prodleton<PfloatASTPattern> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfloatASTPattern> {
		/**
		 * Checks that `resultType` unifies with `ASTPattern`, that there is exactly one child, and
		 * that there are no annotations, throwing `SilverError` on each mismatch. The child is
		 * then reified as Float. Origin info marks the node as built by reification.
		 */
		public PfloatASTPattern reify(NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays and must have equal length.
			assert annotationNames.length == annotationASTs.length; // sanity check

			TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:rewrite:floatASTPattern AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:floatASTPattern expected 1 child(ren), but got "+childASTs.length+".");
			}
			String[] expectedAnnotationNames = {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:floatASTPattern expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
			Object child_f = null;
			try {
				// A failure here is rethrown as `ChildReifyTraceException` naming child `f` at
				// index 0 of 1, so the error shows which child broke.
				child_f = Reflection.reify(rules, new BaseTypeRep("Float"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:floatASTPattern", "f", 1, 0, e);
			}

			final NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PfloatASTPattern(origin, child_f);
		}
		/**
		 * Takes only `children[0]`. The `annos` argument is ignored because the production has no
		 * annotations.
		 */
		public PfloatASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object child_f = children[counter];
			counter++;
			counter = 0;
			return new PfloatASTPattern(child_f);
		}
		public String getName() {
			return "silver:rewrite:floatASTPattern";
		}
		public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature returned for this production: one Float child, producing
			// `ASTPattern`.
			return "top::ASTPattern ::= f::Float ";
		}
		public int getChildCount() {
			return 1;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PfloatASTPattern> getProdleton() {
		return prodleton;
	}

//NodeFactory
	public static final NodeFactory<NASTPattern> factory = new Factory();
	public final static class Factory extends NodeFactory<NASTPattern> {
		/**
		 * Origin info comes from the calling context. Only `children[0]` is read, and annotations
		 * are ignored.
		 */
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfloatASTPattern(originCtx.makeNewConstructionOrigin(true), children[0]);
		}
		public final AppTypeRep getType() {
			// Type of the constructor as a function from one Float argument to `ASTPattern`.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Float")), new BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		public final String toString() {
			return "silver:rewrite:floatASTPattern";
		}
	}
}
