/*
 * Represents the LabelRegex production lbl, which wraps a single Label child and defines the
 * attribute f for it. The child is stored possibly unevaluated and is forced on first access
 * through getChild_l1, which then caches the result. initProductionAttributeDefinitions fills the
 * shared static synthesizedAttributes table. Its f entry yields a two-argument function that reads
 * lex_edges or var_edges, depending on whether the decorated child is a lex_label or a var_label,
 * and it follows forwards until one of them matches. Prodleton and Factory offer two ways to build
 * an instance: from a reflected AST after type, child-count and annotation checks, or directly
 * from an argument array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NOriginInfo;
import silver.core.Perror;

@SuppressWarnings("unused")
public final class Plbl extends NLabelRegex {
	/**
	 * Index of the only child. It is used both by getChild and to fetch the decorated child when f
	 * is evaluated.
	 */
	public static final int i_l1 = 0;
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:scopegraphs:Label"
	};
	/**
	 * The local attribute tables below are all sized by this count, so they must agree with Init's
	 * numbering of lbl's locals.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_lbl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every lbl node and indexed by Init's attribute numbers. An entry stays null until
	 * initProductionAttributeDefinitions stores its equation.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLabelRegex.num_syn_attrs];
	/**
	 * One row per child. The row for l1 is sized by the number of inherited attributes on Label,
	 * so an equation for any of them can sit at that attribute's index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static { childInheritedAttributes[i_l1] = new Lazy[NLabel.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLabelRegex.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[Plbl.num_local_attrs];
	/**
	 * Holds either a thunk or the already evaluated NLabel. getChild_l1 replaces the thunk with
	 * its value, so later reads skip evaluation.
	 */
	private Object child_l1;
	public final NLabel getChild_l1() {
		NLabel result = (NLabel) Util.demand(child_l1);
		child_l1 = result; return result;
	}
	@Override
	public Object getChild(final int index) {
		// Any index other than 0 yields null rather than failing, since lbl has exactly one child.
		switch (index) {
		case 0: return getChild_l1();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Unlike getChild, this returns the stored value as it is, without forcing it.
		case 0: return child_l1;
		default: return null;
		}
	}
	@Override
	@SuppressWarnings("unused")
	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index yields null.
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the child's undecorated form, so the copy carries no decoration
		// from its context.
		return new Plbl(context.childUndecoratedLazy(0));
	}
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so this is reached only if a caller ignores that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:lbl erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public Plbl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l1) {
		// The origin argument is not kept; only the uniqueness flag goes to the superclass.
		super(isUniqueInvocation);
		this.child_l1 = c_l1;
	}
	public Plbl(final NOriginInfo origin, final Object c_l1) {
		this(origin, false, c_l1);
	}
	public Plbl(final boolean isUniqueInvocation, final Object c_l1) {
		this(null, isUniqueInvocation, c_l1);
	}
	public Plbl(final Object c_l1) {
		this(null, c_l1);
	}
	static void initProductionAttributeDefinitions() {
		// f yields a function value rather than a list. Callers pass a String and a list of
		// decorated Scopes and get back a flattened list of Scopes. The String argument is not
		// read in the body.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_f__ON__silver_compiler_extension_scopegraphs_LabelRegex] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new NodeFactory<ConsCell>() { @Override public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
							// Wrapped in a thunk, so the child is decorated only when the function
							// is actually invoked.
							final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { @Override public final DecoratedNode eval() {
									return context.childDecorated(Plbl.i_l1);
								}});
							return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
									// Kept lazy, so the error is raised only when no case matches
									// after every forward has been followed.
									final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { @Override public final ConsCell eval() {
											return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Query.sv:55:6\n")));
										}});
									return new PatternLazy<DecoratedNode, ConsCell>() { @Override public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											// Walks the forwarding chain. Each pass tests the
											// current node against the two label productions. If
											// neither matches but the node forwards, it retries
											// with the forward; a node that neither matches nor
											// forwards ends in matchFail.
											for (;;) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												if ((scrutineeNode instanceof Plex_label)) {
													// For lex_label, maps each Scope in the second
													// argument to its lex_edges list and concatenates
													// the results. For example, scopes [s1, s2] with
													// s1.lex_edges = [a] and s2.lex_edges = [b, c] give
													// [a, b, c], and an empty scope list gives an empty
													// list.
													return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																	return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<ConsCell>() { @Override public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																			return (ConsCell) ((DecoratedNode) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_extension_scopegraphs_lex_edges__ON__silver_compiler_extension_scopegraphs_Scope);
																		} @Override public final TypeRep getType() {
																			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))));
																		} @Override public final String toString() {
																			return "lambda at silver:compiler:extension:scopegraphs:Query.sv:57:37";
																		} }, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																					// The scope list reaches map as a thunk, so it is
																					// not forced until map needs it.
																					return Util.demandIndex(args, 1);
																				}})}, null);
																}})}, null);
												}
												if ((scrutineeNode instanceof Pvar_label)) {
													// Same shape as the lex_label case, but reads
													// var_edges from each Scope.
													return (ConsCell) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																	return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] { new NodeFactory<ConsCell>() { @Override public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
																			return (ConsCell) ((DecoratedNode) Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_extension_scopegraphs_var_edges__ON__silver_compiler_extension_scopegraphs_Scope);
																		} @Override public final TypeRep getType() {
																			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))));
																		} @Override public final String toString() {
																			return "lambda at silver:compiler:extension:scopegraphs:Query.sv:56:37";
																		} }, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
																					return Util.demandIndex(args, 1);
																				}})}, null);
																}})}, null);
												}
												// Only a node that declares a forward is replaced by
												// its forward; otherwise the match has run out of
												// candidates.
												if (scrutineeIter.getNode().hasForward()) {
													scrutineeIter = scrutineeIter.forward();
												}
												else {
													return (ConsCell) matchFail.eval();
												}
											}
										}}.eval(context, (DecoratedNode) matchExpr.eval());
								}}).eval();
						}}).eval();
				} @Override public final TypeRep getType() {
					// Describes the value as a function of two arguments, a String and a list of
					// decorated Scopes, that returns a list of decorated Scopes.
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope")))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))));
				} @Override public final String toString() {
					return "lambda at silver:compiler:extension:scopegraphs:Query.sv:54:4";
				} };
		}};
	}
	public RTTIManager.Prodleton<Plbl> getProdleton() { return prodleton; }
	/**
	 * One shared instance serves reflection for every lbl node.
	 */
	public static final RTTIManager.Prodleton<Plbl> prodleton = new Prodleton();
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
	}
	public String getName() {
		return "silver:compiler:extension:scopegraphs:lbl";
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Plbl> {
		/**
		 * Checks, in order, that the requested type unifies with LabelRegex, that exactly one
		 * child AST is given and that there are no annotations. It raises SilverError at the first
		 * mismatch, before any child is reified.
		 */
		public Plbl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:lbl AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:lbl expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:lbl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_l1 = null;
			try {
				// The child is reified as a Label with the same rules. A failure is rethrown
				// wrapped with the production name, the child name and its position, so the trace
				// shows where in the tree it happened.
				c_l1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), childASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:lbl", "l1", 1, 0, e);
			}
			return new Plbl(c_l1);
		}
		/**
		 * Reads the child from children[0]. annos is not read, because lbl declares no
		 * annotations.
		 */
		public Plbl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_l1 = children[counter++];
			counter = 0;
			return new Plbl(c_l1);
		}
		public String getName() { return "silver:compiler:extension:scopegraphs:lbl"; }
		public RTTIManager.Nonterminalton<NLabelRegex> getNonterminalton() { return NLabelRegex.nonterminalton; }
		public String getTypeUnparse() { return "top::LabelRegex ::= l1::Label "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final NodeFactory<NLabelRegex> factory = new Factory();
	public static final class Factory extends NodeFactory<NLabelRegex> {
		/**
		 * Builds the node from children[0]; originCtx and annotations are not used.
		 */
		public final NLabelRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Plbl(children[0]);
		}
		@Override public final AppTypeRep getType() {
			// Type of the constructor: a one-argument function from Label to LabelRegex.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:extension:scopegraphs:Label")), new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelRegex"));
		}
		@Override public final String toString() {
			return "silver:compiler:extension:scopegraphs:lbl";
		}
	}
}
