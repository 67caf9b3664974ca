/*
 * Builds the ASTExpr tree node that wraps exactly one Expr child, e, and keeps that child lazy
 * until it is first demanded. Its attribute tables are static arrays that every instance shares,
 * and their slots are indexed by numbers from the Init classes. initProductionAttributeDefinitions
 * fills the pretty-print slot, so it must run before pp is read on any instance. hasForward
 * returns true, but evalForward passes the message "no forward" to the core error function, so any
 * attribute that is not defined here and falls through to the forward ends up there. Prodleton
 * rebuilds the node from a generic AST during reification, while Factory and constructDirect build
 * it directly from an array of children.
 */
package silver.compiler.extension.rewriting;

import common.Lazy;

import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PantiquoteASTExpr extends silver.rewrite.NASTExpr {
	/**
	 * Index of the only child, e, which matches case 0 in getChild and getChildLazy and
	 * childASTs[0] in reify.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", };
	/**
	 * The count of local attributes comes from Init and sets the size of occurs_local,
	 * localAttributes, localInheritedAttributes and localInhContextTypeVars.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child; row 0 is allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The row for child e is sized by the inherited-attribute count of Expr, so every
		// inherited index of Expr fits in it.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	/**
	 * Holds either a deferred value or the evaluated Expr; getChild_e overwrites it with the
	 * demanded result.
	 */
	private Object child_e;
	public PantiquoteASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
	}
	/**
	 * The one-argument constructor below delegates here with a null origin.
	 */
	public PantiquoteASTExpr(final NOriginInfo origin, final Object c_e) {
		super();
		this.child_e = c_e;
	}
	public PantiquoteASTExpr(final Object c_e) {
		this(null, c_e);
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		// The child is demanded once and written back into child_e, so later calls skip
		// re-evaluation; the cast fails if the demanded value is not an NExpr.
		return (silver.compiler.definition.core.NExpr) (this.child_e = common.Util.demand(this.child_e));
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			// getChild forces the child, while getChildLazy returns the stored value untouched;
			// any index other than 0 yields null in both.
			case 0: return this.getChild_e();
			default: return null;
			}
		}
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return this.child_e;
			default: return null;
			}
		}
	@Override
	public final int getNumberOfChildren() { return 1; }
	/**
	 * These accessors index the shared static tables, so an index outside a table's size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy getSynthesized(final int i) { return PantiquoteASTExpr.synthesizedAttributes[i]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int i) { return PantiquoteASTExpr.localInheritedAttributes[i]; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return PantiquoteASTExpr.childInheritedAttributes[i]; }
	@Override
	public boolean hasForward() {
		return true;
		}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Any attribute lookup that reaches the forward ends in this error call rather than in a
		// real forwarded node.
		return (silver.rewrite.NASTExpr) Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("no forward"));
		}
	@Override
	public Lazy getForwardInheritedAttributes(final int i) {
		return this.forwardInheritedAttributes[i];
	}
	@Override
	public Lazy getLocal(final int i) {
		return this.localAttributes[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return this.occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:rewriting:antiquoteASTExpr";
	}
	@Override
	public final common.TypeRep getType() {
		try {
			// Demands child e and unifies its runtime type with Expr; a mismatch raises an
			// internal error, which the catch below wraps.
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Expr"), common.Reflection.getType(this.getChild_e()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
				}
			}
		catch (common.exceptions.SilverException e) {
			// Adds the child and production names to any failure from demanding or typing the
			// child, so the trace shows where it arose.
			throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:rewriting:antiquoteASTExpr'", e);
			}
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
		}
	static void initProductionAttributeDefinitions() {
		// pp nests Pcat as cat(cat(text "antiquoteASTExpr {", pp of the child's text), text "}");
		// for a child that unparses to x + 1 the result reads antiquoteASTExpr {x + 1}.
		PantiquoteASTExpr.synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.langutil.pp.Ptext(new common.StringCatter("antiquoteASTExpr {"));
							}
						}), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// Applies pp from the Show instance for Document to a Ptext of the
								// child's unparse; each part sits in a Thunk, so nothing is
								// computed until the document is rendered.
								return (silver.langutil.pp.NDocument) new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// Reads the child's unparse attribute lazily through the
										// decorated context instead of demanding it here.
										return new silver.langutil.pp.Ptext(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr));
									}
								})}, null);
							}
						}));
					}
				}), new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Ptext(new common.StringCatter("}"));
					}
				}));
			}
		};
	}
	public static final common.RTTIManager.Prodleton<PantiquoteASTExpr> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteASTExpr> {
		@Override
		public PantiquoteASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This length check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			// Rejects reification when the requested result type cannot unify with ASTExpr, for
			// example when a Strategy is asked for.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:antiquoteASTExpr AST.");
				}
			// Exactly one child AST is accepted; zero or two children give an error that states
			// the count received.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:antiquoteASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
				}
			String[] expectedAnnotationNames = new String[] {};
			// The expected name list is empty, so reification passes only when no annotations are
			// given at all.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:antiquoteASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			Object c_e = null;
			try {
				// Reifies the single child as an Expr; a failure is rethrown with the production
				// name, the child name, the child count 1 and the index 0.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				}
				catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:antiquoteASTExpr", "e", 1, 0, e);
					}
			return new PantiquoteASTExpr(c_e);
			}
		@Override
		public PantiquoteASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes only children[0]; the annos argument is not read.
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PantiquoteASTExpr(c_e);
		}
		public String getName() { return "silver:compiler:extension:rewriting:antiquoteASTExpr"; }
		public common.RTTIManager.Nonterminalton<silver.rewrite.NASTExpr> getNonterminalton() { return silver.rewrite.NASTExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::ASTExpr ::= e::Expr "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() {
			return PantiquoteASTExpr.childInheritedAttributes;
			}
		}
	@Override
	public common.RTTIManager.Prodleton<PantiquoteASTExpr> getProdleton() { return prodleton; }
	public static final common.NodeFactory<silver.rewrite.NASTExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.rewrite.NASTExpr> {
		@Override
		public final silver.rewrite.NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and builds the node from children[0].
			return new PantiquoteASTExpr(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type reads as a one-argument function from Expr to ASTExpr with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
			}
		@Override
		public final String toString() { return "silver:compiler:extension:rewriting:antiquoteASTExpr"; }
		}
	}
