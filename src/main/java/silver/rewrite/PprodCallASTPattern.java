/*
 * Implements the tree-rewriting pattern that matches a production call by name, with child
 * patterns and annotation patterns. Instances hold three children and are built in one of three
 * ways: directly, through the factory, or from an AST through the prodleton's reify. They are then
 * decorated with an inherited matchWith AST. The static tables are filled by
 * initProductionAttributeDefinitions, which defines the pretty-print document and the substitution
 * result for this node. It also passes the matched AST's children and annotation bindings down as
 * the matchWith of child 1 and child 2. A substitution exists only when the production names agree
 * and both child substitutions exist; it is then their concatenation.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NASTs;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PnonterminalAST;
import silver.core.Pnothing;
import silver.core.Punit;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * One node of this production; the three child slots may hold unevaluated thunks until a getter
 * forces them.
 */
public final class PprodCallASTPattern extends NASTPattern {
	public static final int i_prodName = 0;
	public static final int i_children = 1;
	public static final int i_annotations = 2;
	/**
	 * Index 0 holds null while indices 1 and 2 name the nonterminal types of the children and
	 * annotations slots; reify and getType use the same three type names.
	 */
	public static final String[] childTypes = {null,"silver:rewrite:ASTPatterns","silver:rewrite:NamedASTPatterns"};
	/**
	 * Sizes the local-attribute tables below, so occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_prodCallASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only rows 1 and 2 are allocated below, so row 0 stays null and
	 * getChildInheritedAttributes(0) returns null for the String child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Each row is sized by the child nonterminal's own inherited-attribute count, because the
		// matchWith equations are stored by that nonterminal's index.
		childInheritedAttributes[1]=new Lazy[NASTPatterns.num_inh_attrs];
		childInheritedAttributes[2]=new Lazy[NNamedASTPatterns.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * All three children use -1 here, the same value for every index.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the constructor was given and is overwritten with the
	 * forced value the first time its getter runs.
	 */
	private Object child_prodName;
	private Object child_children;
	private Object child_annotations;
	/**
	 * The children are stored exactly as passed, so a thunk passed here is not evaluated until
	 * getChild or a typed getter demands it.
	 */
	public PprodCallASTPattern(final NOriginInfo origin, final Object c_prodName, final Object c_children, final Object c_annotations) {
		super();
		this.child_prodName = c_prodName;
		this.child_children = c_children;
		this.child_annotations = c_annotations;
	}
	/**
	 * Delegates with a null origin, the form used by reify, constructDirect and the factory.
	 */
	public PprodCallASTPattern(final Object c_prodName, final Object c_children, final Object c_annotations) {
		this(null, c_prodName, c_children, c_annotations);
	}
	/**
	 * Util.demand's result is written back into the field, so a second call returns the cached
	 * value instead of forcing again; the cast fails if the forced value is not a StringCatter.
	 */
	public final StringCatter getChild_prodName() {
		return (common.StringCatter) (child_prodName = Util.demand(child_prodName));
	}
	public final NASTPatterns getChild_children() {
		return (silver.rewrite.NASTPatterns) (child_children = Util.demand(child_children));
	}
	public final NNamedASTPatterns getChild_annotations() {
		return (silver.rewrite.NNamedASTPatterns) (child_annotations = Util.demand(child_annotations));
	}
	/**
	 * Forces the child before returning it; an index outside 0..2 yields null rather than an
	 * exception.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
			case 0: return getChild_prodName();
			case 1: return getChild_children();
			case 2: return getChild_annotations();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored value untouched, which may still be an unevaluated
	 * thunk.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return child_prodName;
			case 1: return child_children;
			case 2: return child_annotations;
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The production never forwards, so the matchWith loops below stop at this kind of node
	 * instead of following a forward chain.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:prodCallASTPattern erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(int index) {
		return forwardInheritedAttributes[index];
	}
	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:rewrite:prodCallASTPattern";
	}
	/**
	 * Forces every child to check its runtime type, so calling this evaluates all three thunks.
	 */
	@Override
	public final common.TypeRep getType() {
		try {
			// A unification failure raises SilverInternalError inside the try, so it is rethrown
			// as a TraceException naming the offending child, as is any other SilverException from
			// forcing or reflecting the child.
			if(!common.TypeRep.unify(new common.BaseTypeRep("String"),common.Reflection.getType(this.getChild_prodName()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) { 
			throw new common.exceptions.TraceException("While constructing type of child 'prodName' of production 'silver:rewrite:prodCallASTPattern'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:ASTPatterns"),common.Reflection.getType(this.getChild_children()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) { 
			throw new common.exceptions.TraceException("While constructing type of child 'children' of production 'silver:rewrite:prodCallASTPattern'", e);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:rewrite:NamedASTPatterns"),common.Reflection.getType(this.getChild_annotations()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) { 
			throw new common.exceptions.TraceException("While constructing type of child 'annotations' of production 'silver:rewrite:prodCallASTPattern'", e);
		}
		// The result type is fixed because the production has no type parameters.
		return new common.BaseTypeRep("silver:rewrite:ASTPattern");
	}
	/**
	 * Runtime type information for the production, used to rebuild a node from a generic AST and
	 * to construct one from an argument array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PprodCallASTPattern> {
		public Prodleton() {
			super();
		}
		@Override
		public final PprodCallASTPattern reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; the name comparison below does not
			// read annotationASTs.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
			// Unification may bind type variables in resultType, so a caller asking for a
			// polymorphic result learns it is an ASTPattern.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:prodCallASTPattern AST.");
			}
			// For example, an AST with 2 children fails here with "expected 3 child(ren), but got
			// 2."
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:rewrite:prodCallASTPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The production declares no annotations, so the only accepted annotationNames is an
			// empty array; any name at all triggers the error.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:prodCallASTPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order 0, 1, 2, so an error in the first child is reported
			// before the later children are examined.
			Object c_prodName = null;
			Object c_children;
			try {
				c_prodName = Reflection.reify(
					rules, new BaseTypeRep("String"),
					childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the failure with the production name, child name, child count 3 and index
				// 0 so the trace points at the failing position.
				throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "prodName", 3, 0, e);
			}
			Object c_annotations;
			try {
				c_children = Reflection.reify(
					rules, new BaseTypeRep("silver:rewrite:ASTPatterns"),
					childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "children", 3, 1, e);
			}
			c_annotations = null;
			try {
				c_annotations = Reflection.reify(
					rules, new BaseTypeRep("silver:rewrite:NamedASTPatterns"),
					childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:rewrite:prodCallASTPattern", "annotations", 3, 2, e);
			}
			// The reified children are already values, so the getters' demand step has nothing
			// left to force.
			return new PprodCallASTPattern(
				c_prodName,
				c_children,
				c_annotations
			);
		}
		@Override
		public final PprodCallASTPattern constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_prodName = children[counter];
			counter++;
			final Object c_children = children[counter];
			counter++;
			final Object c_annotations = children[counter];
			counter++;
			counter = 0;
			return new PprodCallASTPattern(
				c_prodName,
				c_children,
				c_annotations
			);
		}
		@Override
		public final String getName() {
			return "silver:rewrite:prodCallASTPattern";
		}
		@Override
		public final RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() {
			return NASTPattern.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			return "top::ASTPattern ::= prodName::String children::ASTPatterns annotations::NamedASTPatterns ";
		}
		@Override
		public final int getChildCount() {
			return 3;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() {
			return NASTPattern.occurs_inh;
		}
		@Override
		public final String[] getChildTypes() {
			return PprodCallASTPattern.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return PprodCallASTPattern.childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<PprodCallASTPattern> prodleton = new Prodleton();
	@Override
	public final RTTIManager.Prodleton<PprodCallASTPattern> getProdleton() {
		return prodleton;
	}
	/**
	 * Exposes the production as a curried function value over the three children.
	 */
	public static final class Factory extends common.NodeFactory<NASTPattern> {
		public Factory() {
			super();
		}
		@Override
		public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PprodCallASTPattern(
				children[0],
				children[1],
				children[2]
			);
		}
		@Override
		public final AppTypeRep getType() {
			// Encodes String -> ASTPatterns -> NamedASTPatterns -> ASTPattern as nested
			// applications of a three-argument function type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}),new BaseTypeRep("String")),new BaseTypeRep("silver:rewrite:ASTPatterns")),new BaseTypeRep("silver:rewrite:NamedASTPatterns")),new BaseTypeRep("silver:rewrite:ASTPattern"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:prodCallASTPattern";
		}
	}
	public static final common.NodeFactory<NASTPattern> factory = new Factory();
	/**
	 * Must run before any node of this production is decorated, since the attribute tables are
	 * empty until these assignments are made.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds cat(text(prodName), cat(cat(text("("), pp(implode(", ", children.pps ++
		// annotations.pps))), text(")"))). For example, prodName "foo" with child pps a, b and
		// annotation pps x=c renders as foo(a, x=c) with b in between: foo(a, b, x=c).
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each operand is a thunk, so the name and argument documents are built only when
				// the document is consumed.
				return new Pcat(new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return (NDocument)((Isilver_langutil_pp_Show_silver_langutil_pp_Document)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document())).getMember_pp().invoke(new common.OriginContext(context.undecorate(), null),new Object[]{new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return new Ptext(context.childAsIsLazy(0));
							}
						}))}, null);
					}
				})), new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return new Pcat(new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return new Pcat(new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										return new Ptext(new StringCatter("("));
									}
								})), new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
									@Override public final Object eval() {
										return (NDocument)((Isilver_langutil_pp_Show_silver_langutil_pp_Document)(new Isilver_langutil_pp_Show_silver_langutil_pp_Document())).getMember_pp().invoke(new common.OriginContext(context.undecorate(), null),new Object[]{new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												// The separator is placed only between items, so an
												// empty combined list gives just "()" after the
												// name.
												return PppImplode.invoke(new common.OriginContext(context.undecorate(), null),new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
													@Override public final Object eval() {
														return new Ptext(new StringCatter(", "));
													}
												})),new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
													@Override public final Object eval() {
														// Child positional documents come before annotation
														// documents because append keeps the order of its
														// two list arguments.
														return (ConsCell)((Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))).getMember_append().invoke(new common.OriginContext(context.undecorate(), null),new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__silver_rewrite_ASTPatterns),context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns)}, null);
													}
												})));
											}
										}))}, null);
									}
								})));
							}
						})), new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return new Ptext(new StringCatter(")"));
							}
						})));
					}
				})));
			}
		};
		// Passes the matched AST's positional children down as matchWith for child 1, so each
		// child pattern is matched against the corresponding sub-AST.
		childInheritedAttributes[1][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPatterns] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new common.Thunk<NASTs>((common.Thunk.Evaluable<NASTs>)(new common.Thunk.Evaluable<NASTs>() {
					@Override public final NASTs eval() {
						// Used when the matched AST is not a nonterminalAST
						final common.Thunk<NASTs> fail = new common.Thunk<NASTs>((common.Thunk.Evaluable<NASTs>)(new common.Thunk.Evaluable<NASTs>() {
							@Override public final NASTs eval() {
								return (NASTs)(new common.Thunk<NASTs>((common.Thunk.Evaluable<NASTs>)(new common.Thunk.Evaluable<NASTs>() {
									@Override public final NASTs eval() {
										new common.Thunk<NASTs>((common.Thunk.Evaluable<NASTs>)(new common.Thunk.Evaluable<NASTs>() {
											@Override
											public final NASTs eval() {
												return (NASTs)Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite ASTPattern.sv:14:23\n"));
											}
										}));
										return (NASTs)Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("not nonterminalAST"));
									}
								}))).eval();
							}
						}));
						// The inner thunk is evaluated at once, so this equation returns a plain
						// value when demanded.
						return (NASTs)(new common.Thunk<NASTs>((common.Thunk.Evaluable<NASTs>)(new common.Thunk.Evaluable<NASTs>() {
							@Override public final NASTs eval() {
								// Reads this pattern's own inherited matchWith AST, which the loop
								// below decorates with this context and no extra inherited
								// attributes.
								final common.Thunk<NAST> currMatch = new common.Thunk<NAST>((common.Thunk.Evaluable<NAST>)(new common.Thunk.Evaluable<NAST>() {
									@Override
									public final NAST eval() {
										return (NAST)new OriginContext(context.undecorate(), null).attrAccessCopy((Tracked)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
									}
								}));
								// Follows the forward chain of the decorated AST until a
								// nonterminalAST production is reached; a node with no forward
								// that is not a nonterminalAST ends in fail.
								return new common.PatternLazy<DecoratedNode, NASTs>() {
									@Override
									public final NASTs eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.undecorate();
											// When the match succeeds, the child 0 thunk and the
											// child 2 thunk are created but never evaluated; only
											// child 1 is used.
											if (scrutineeNode instanceof PnonterminalAST) {
												new common.Thunk<StringCatter>((common.Thunk.Evaluable<StringCatter>)(new common.Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return (StringCatter)(scrutinee.childAsIs(0));
													}
												}));
												// Child 1 of the nonterminalAST holds the positional
												// child ASTs.
												final common.Thunk<DecoratedNode> matchedC = new common.Thunk<DecoratedNode>((common.Thunk.Evaluable<DecoratedNode>)(new common.Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(1);
													}
												}));
												new common.Thunk<DecoratedNode>((common.Thunk.Evaluable<DecoratedNode>)(new common.Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(2);
													}
												}));
												return (NASTs)(new common.Thunk<NASTs>((common.Thunk.Evaluable<NASTs>)(new common.Thunk.Evaluable<NASTs>() {
													@Override
													public final NASTs eval() {
														final common.Thunk<DecoratedNode> c = new common.Thunk<DecoratedNode>((common.Thunk.Evaluable<DecoratedNode>)(new common.Thunk.Evaluable<DecoratedNode>() {
															@Override
															public final DecoratedNode eval() {
																return (DecoratedNode)matchedC.eval();
															}
														}));
														// Undecorates so child 1 receives a plain ASTs
														// value, matching the type the ASTPatterns child
														// expects for matchWith.
														return (NASTs)((DecoratedNode)(c.eval())).undecorate();
													}
												}))).eval();
											}
											// Checked only after the instanceof test fails, so a
											// forwarding nonterminalAST is matched directly
											// without following its forward.
											if (!scrutineeIter.undecorate().hasForward()) {
												return (NASTs)fail.eval();
											}
											// Replaces the scrutinee with its forward and repeats
											// the instanceof test on it.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NAST)(currMatch.eval())).decorate(context, (Lazy[])null));
							}
						}))).eval();
					}
				}))).eval();
			}
		};
		// Same matching loop as for child 1, but hands the annotations child the bindings list
		// computed on the matched AST's child 2 instead of the AST itself.
		childInheritedAttributes[2][Init.silver_rewrite_matchWith__ON__silver_rewrite_NamedASTPatterns] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new common.Thunk<ConsCell>((common.Thunk.Evaluable<ConsCell>)(new common.Thunk.Evaluable<ConsCell>() {
					@Override public final ConsCell eval() {
						// Used when the matched AST is not a nonterminalAST
						final common.Thunk<ConsCell> fail = new common.Thunk<ConsCell>((common.Thunk.Evaluable<ConsCell>)(new common.Thunk.Evaluable<ConsCell>() {
							@Override public final ConsCell eval() {
								return (ConsCell)(new common.Thunk<ConsCell>((common.Thunk.Evaluable<ConsCell>)(new common.Thunk.Evaluable<ConsCell>() {
									@Override public final ConsCell eval() {
										new common.Thunk<ConsCell>((common.Thunk.Evaluable<ConsCell>)(new common.Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return (ConsCell)Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite ASTPattern.sv:15:26\n"));
											}
										}));
										return (ConsCell)Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("not nonterminalAST"));
									}
								}))).eval();
							}
						}));
						return (ConsCell)(new common.Thunk<ConsCell>((common.Thunk.Evaluable<ConsCell>)(new common.Thunk.Evaluable<ConsCell>() {
							@Override public final ConsCell eval() {
								// The AST is read from this node's own matchWith, not from the
								// annotations child's.
								final common.Thunk<NAST> currMatch = new common.Thunk<NAST>((common.Thunk.Evaluable<NAST>)(new common.Thunk.Evaluable<NAST>() {
									@Override
									public final NAST eval() {
										return (NAST)new OriginContext(context.undecorate(), null).attrAccessCopy((Tracked)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
									}
								}));
								return new common.PatternLazy<DecoratedNode, ConsCell>() {
									@Override
									public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.undecorate();
											if (scrutineeNode instanceof PnonterminalAST) {
												new common.Thunk<StringCatter>((common.Thunk.Evaluable<StringCatter>)(new common.Thunk.Evaluable<StringCatter>() {
													@Override
													public final StringCatter eval() {
														return (StringCatter)(scrutinee.childAsIs(0));
													}
												}));
												new common.Thunk<DecoratedNode>((common.Thunk.Evaluable<DecoratedNode>)(new common.Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(1);
													}
												}));
												// Child 2 of the nonterminalAST holds the named
												// annotation ASTs; only this thunk of the three is
												// evaluated.
												final common.Thunk<DecoratedNode> matchedA = new common.Thunk<DecoratedNode>((common.Thunk.Evaluable<DecoratedNode>)(new common.Thunk.Evaluable<DecoratedNode>() {
													@Override
													public final DecoratedNode eval() {
														return scrutinee.childDecorated(2);
													}
												}));
												return (ConsCell)(new common.Thunk<ConsCell>((common.Thunk.Evaluable<ConsCell>)(new common.Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														final common.Thunk<DecoratedNode> a = new common.Thunk<DecoratedNode>((common.Thunk.Evaluable<DecoratedNode>)(new common.Thunk.Evaluable<DecoratedNode>() {
															@Override
															public final DecoratedNode eval() {
																return (DecoratedNode)matchedA.eval();
															}
														}));
														// The value passed down is the bindings attribute of
														// the decorated annotation ASTs, a list rather than
														// an AST.
														return (ConsCell)((DecoratedNode)(a.eval())).synthesized(Init.silver_rewrite_bindings__ON__silver_core_NamedASTs);
													}
												}))).eval();
											}
											// As for child 1, a non-nonterminalAST without a
											// forward ends in the error-raising fail thunk.
											if (!scrutineeIter.undecorate().hasForward()) {
												return (ConsCell)fail.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, ((NAST)(currMatch.eval())).decorate(context, (Lazy[])null));
							}
						}))).eval();
					}
				}))).eval();
			}
		};
		// Combines three Maybe values with map and two ap calls: the name check, child 1's
		// substitution and child 2's substitution. The result is just(childrenSub ++
		// annotationsSub) only when all three are just, and nothing when any is nothing.
		synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
			@SuppressWarnings("unchecked")
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The outer ap applies the partially applied function to the annotations
				// substitution from child 2.
				return (NMaybe)((Isilver_core_Apply_silver_core_Maybe)(new Isilver_core_Apply_silver_core_Maybe())).getMember_ap().invoke(new common.OriginContext(context.undecorate(), null),new Object[]{new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return (NMaybe)((Isilver_core_Apply_silver_core_Maybe)(new Isilver_core_Apply_silver_core_Maybe())).getMember_ap().invoke(new common.OriginContext(context.undecorate(), null),new Object[]{new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								// Curried: ignores the unit result of the name check, then appends both substitutions
								return (NMaybe)((Isilver_core_Functor_silver_core_Maybe)(new Isilver_core_Functor_silver_core_Maybe())).getMember_map().invoke(new common.OriginContext(context.undecorate(), null),new Object[]{new common.NodeFactory<common.NodeFactory<common.NodeFactory<ConsCell>>>() {
									@Override
									public final common.NodeFactory<common.NodeFactory<ConsCell>> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
										Object unitArg = children[0];
										return new common.NodeFactory<common.NodeFactory<ConsCell>>() {
											@Override
											public final common.NodeFactory<ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
												final Object childrenSubstitution = children[0];
												return new common.NodeFactory<ConsCell>() {
													@Override
													public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
														final Object annotationsSubstitution = children[0];
														// The children substitution comes first in the
														// resulting list of name and AST pairs, followed by
														// the annotation substitution.
														return (ConsCell)((Isilver_core_Semigroup_a0_a1)(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))).getMember_append().invoke(originCtx,new Object[]{(ConsCell)Util.demand(childrenSubstitution),(ConsCell)Util.demand(annotationsSubstitution)}, null);
													}
													@Override
													public final TypeRep getType() {
														// Reports the lambda's innermost stage as a function
														// from a list of String and AST pairs to such a
														// list.
														return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))));
													}
													@Override
													public final String toString() {
														return "lambda at silver:rewrite:ASTPattern.sv:18:6";
													}
												};
											}
											@Override
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))));
											}
											@Override
											public final String toString() {
												return "lambda at silver:rewrite:ASTPattern.sv:18:6";
											}
										};
									}
									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST"))))));
									}
									@Override
									public final String toString() {
										return "lambda at silver:rewrite:ASTPattern.sv:18:6";
									}
								},new common.Thunk<NMaybe>((common.Thunk.Evaluable<NMaybe>)(new common.Thunk.Evaluable<NMaybe>() {
									@Override public final NMaybe eval() {
										// Used when the production names differ or the AST is not a nonterminalAST
										final common.Thunk<NMaybe> fail = new common.Thunk<NMaybe>((common.Thunk.Evaluable<NMaybe>)(new common.Thunk.Evaluable<NMaybe>() {
											@Override public final NMaybe eval() {
												return (NMaybe)(new common.Thunk<NMaybe>((common.Thunk.Evaluable<NMaybe>)(new common.Thunk.Evaluable<NMaybe>() {
													@Override public final NMaybe eval() {
														new common.Thunk<NMaybe>((common.Thunk.Evaluable<NMaybe>)(new common.Thunk.Evaluable<NMaybe>() {
															@Override
															public final NMaybe eval() {
																return (NMaybe)Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite ASTPattern.sv:18:6\n"));
															}
														}));
														// The thunk above holding an error is created but
														// not evaluated, so nothing is returned without any
														// runtime error.
														return new Pnothing();
													}
												}))).eval();
											}
										}));
										return (NMaybe)(new common.Thunk<NMaybe>((common.Thunk.Evaluable<NMaybe>)(new common.Thunk.Evaluable<NMaybe>() {
											@Override public final NMaybe eval() {
												// The same inherited matchWith AST as the child
												// equations, decorated and scanned by the loop
												// below.
												final common.Thunk<NAST> currMatch = new common.Thunk<NAST>((common.Thunk.Evaluable<NAST>)(new common.Thunk.Evaluable<NAST>() {
													@Override
													public final NAST eval() {
														return (NAST)new OriginContext(context.undecorate(), null).attrAccessCopy((Tracked)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
													}
												}));
												return new common.PatternLazy<DecoratedNode, NMaybe>() {
													@Override
													public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
														while (true) {
															final DecoratedNode scrutinee = scrutineeIter;
															Node scrutineeNode = scrutinee.undecorate();
															// Child 1 and child 2 thunks are created but not
															// evaluated here, because the name check needs only
															// child 0.
															if (scrutineeNode instanceof PnonterminalAST) {
																// Child 0 of a nonterminalAST is the production name
																// recorded in the AST.
																final common.Thunk<StringCatter> otherProdName = new common.Thunk<StringCatter>((common.Thunk.Evaluable<StringCatter>)(new common.Thunk.Evaluable<StringCatter>() {
																	@Override
																	public final StringCatter eval() {
																		return (StringCatter)(scrutinee.childAsIs(0));
																	}
																}));
																new common.Thunk<DecoratedNode>((common.Thunk.Evaluable<DecoratedNode>)(new common.Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(1);
																	}
																}));
																new common.Thunk<DecoratedNode>((common.Thunk.Evaluable<DecoratedNode>)(new common.Thunk.Evaluable<DecoratedNode>() {
																	@Override
																	public final DecoratedNode eval() {
																		return scrutinee.childDecorated(2);
																	}
																}));
																// String equality between this pattern's prodName
																// and the AST's name. For example, a pattern named
																// foo against an AST for foo yields just(unit),
																// while an AST for bar yields nothing.
																return ((Boolean)(new common.Thunk<Boolean>((common.Thunk.Evaluable<Boolean>)(new common.Thunk.Evaluable<Boolean>() {
																	@Override
																	public final Boolean eval() {
																		final common.Thunk<StringCatter> boundOtherProdName = new common.Thunk<StringCatter>((common.Thunk.Evaluable<StringCatter>)(new common.Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				return (StringCatter)otherProdName.eval();
																			}
																		}));
																		// context.childAsIsLazy(0) is this pattern's own
																		// prodName, passed lazily to the Eq String instance.
																		return (Boolean)((Isilver_core_Eq_String)(new Isilver_core_Eq_String())).getMember_eq().invoke(new common.OriginContext(context.undecorate(), null),new Object[]{context.childAsIsLazy(0),boundOtherProdName}, null);
																	}
																}))).eval()).booleanValue()
																		? (NMaybe)(new common.Thunk<NMaybe>((common.Thunk.Evaluable<NMaybe>)(new common.Thunk.Evaluable<NMaybe>() {
																	@Override
																	public final NMaybe eval() {
																		new common.Thunk<StringCatter>((common.Thunk.Evaluable<StringCatter>)(new common.Thunk.Evaluable<StringCatter>() {
																			@Override
																			public final StringCatter eval() {
																				return (StringCatter)otherProdName.eval();
																			}
																		}));
																		// Only the presence of the just matters; the unit
																		// payload is ignored by the lambda.
																		return new Pjust(new common.Thunk<Object>((common.Thunk.Evaluable<Object>)(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Punit();
																			}
																		})));
																	}
																}))).eval()
																		: (NMaybe)fail.eval();
															}
															// An AST that is neither a nonterminalAST nor
															// forwarding fails the name check and yields
															// nothing.
															if (!scrutineeIter.undecorate().hasForward()) {
																return (NMaybe)fail.eval();
															}
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context, ((NAST)(currMatch.eval())).decorate(context, (Lazy[])null));
											}
										}))).eval();
									}
								}))}, null);
							}
						})),context.childDecoratedSynthesizedLazy(1, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPatterns)}, null);
					}
				})),context.childDecoratedSynthesizedLazy(2, Init.silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns)}, null);
			}
		};
	}
}
