/*
 * Builds the Strategy tree node that holds exactly one Expr child, e, which is stored lazily and
 * is forced on first access through getChild_e. Static attribute tables are shared by every
 * instance and addressed by slot numbers from the Init classes; initProductionAttributeDefinitions
 * installs the pretty-print definition and must run before pp is requested. The node reports a
 * forward, but evaluating it calls the core error function with "no forward", so only attributes
 * that do not depend on forwarding give a result. Reification through Prodleton checks the result
 * type, child count and annotations before it builds the node, and Factory and constructDirect
 * build it from a children array.
 */
package silver.compiler.extension.rewriting;

import common.Lazy;

import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PantiquoteStrategy extends silver.rewrite.NStrategy {
	/**
	 * Position of child e, used by case 0 in the child accessors and by childASTs[0] during
	 * reification.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", };
	/**
	 * The local-attribute count from Init sizes every per-local table declared below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_antiquoteStrategy;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one inherited-attribute row per child; the static block fills row 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by the number of inherited attributes on Expr, so any Expr inherited slot can be
		// stored for child e.
		childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	/**
	 * Starts as whatever the caller passed, possibly a deferred value, and is replaced by the
	 * evaluated Expr after the first demand.
	 */
	private Object child_e;
	public PantiquoteStrategy(final NOriginInfo origin, final Object c_e) {
		super();
		this.child_e = c_e;
	}
	public PantiquoteStrategy(final Object c_e) {
		// Delegates with a null origin, so callers that only have the child use this form.
		this(null, c_e);
	}
	public final silver.compiler.definition.core.NExpr getChild_e() {
		// Demanding writes the evaluated value back to child_e, so the child is evaluated at most
		// once per node; a value that is not an NExpr fails the cast.
		return (silver.compiler.definition.core.NExpr) (this.child_e = common.Util.demand(this.child_e));
	}
	@Override
	public Object getChild(final int i) {
		switch(i) {
			// getChild forces evaluation and getChildLazy does not; indexes other than 0 return
			// null from both.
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
	 * Static lookups shared across instances; an index outside a table's bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Lazy getSynthesized(final int i) { return PantiquoteStrategy.synthesizedAttributes[i]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int i) { return PantiquoteStrategy.localInheritedAttributes[i]; }
	@Override public Lazy[] getChildInheritedAttributes(final int i) { return PantiquoteStrategy.childInheritedAttributes[i]; }
	@Override
	public boolean hasForward() {
		return true;
		}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Requests that reach the forward end in this error call instead of yielding a Strategy.
		return (silver.rewrite.NStrategy) Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("no forward"));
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
		return "silver:compiler:extension:rewriting:antiquoteStrategy";
	}
	@Override
	public final common.TypeRep getType() {
		try {
			// Forces child e and checks that its runtime type unifies with Expr before Strategy is
			// reported as this node's type.
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Expr"), common.Reflection.getType(this.getChild_e()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
				}
			}
		catch (common.exceptions.SilverException e) {
			// Any failure while forcing or typing the child is rethrown with the child and
			// production named.
			throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:rewriting:antiquoteStrategy'", e);
			}
		return new common.BaseTypeRep("silver:rewrite:Strategy");
	}
	static void initProductionAttributeDefinitions() {
		// pp builds cat(cat(text "antiquoteStrategy {", pp of the child's text), text "}"); a
		// child unparsing to s gives antiquoteStrategy {s}.
		PantiquoteStrategy.synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new silver.langutil.pp.Pcat(new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								return new silver.langutil.pp.Ptext(new common.StringCatter("antiquoteStrategy {"));
							}
						}), new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final Object eval() {
								// The Show instance for Document supplies pp, applied to a Ptext
								// wrapping the child's unparse; the surrounding Thunks defer each
								// piece until the document is used.
								return (silver.langutil.pp.NDocument) new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
										// The child's unparse is taken lazily from the decorated
										// context, so the child is decorated only when this text
										// is needed.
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
	public static final common.RTTIManager.Prodleton<PantiquoteStrategy> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteStrategy> {
		@Override
		public PantiquoteStrategy reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Enforced only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
			// Fails when the requested type does not unify with Strategy, naming both types in the
			// message.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:antiquoteStrategy AST.");
				}
			// Any count other than one child AST is an error that reports the number received.
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:antiquoteStrategy expected 1 child(ren), but got " + childASTs.length + ".");
				}
			String[] expectedAnnotationNames = new String[] {};
			// No annotation names are expected, so any non-empty list is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:rewriting:antiquoteStrategy expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			Object c_e = null;
			try {
				// The child AST must reify to an Expr; errors are wrapped with the production,
				// child name "e", child count 1 and index 0.
				c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				}
				catch (common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:rewriting:antiquoteStrategy", "e", 1, 0, e);
					}
			return new PantiquoteStrategy(c_e);
			}
		@Override
		public PantiquoteStrategy constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only the first element of children is used, and annos is ignored.
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PantiquoteStrategy(c_e);
		}
		public String getName() { return "silver:compiler:extension:rewriting:antiquoteStrategy"; }
		public common.RTTIManager.Nonterminalton<silver.rewrite.NStrategy> getNonterminalton() { return silver.rewrite.NStrategy.nonterminalton; }
		public String getTypeUnparse() { return "top::Strategy ::= e::Expr "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() {
			return PantiquoteStrategy.childInheritedAttributes;
			}
		}
	@Override
	public common.RTTIManager.Prodleton<PantiquoteStrategy> getProdleton() { return prodleton; }
	public static final common.NodeFactory<silver.rewrite.NStrategy> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.rewrite.NStrategy> {
		@Override
		public final silver.rewrite.NStrategy invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds from children[0]; the origin context and annotations passed in are not used.
			return new PantiquoteStrategy(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Encodes the one-argument function type from Expr to Strategy with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:rewrite:Strategy"));
			}
		@Override
		public final String toString() { return "silver:compiler:extension:rewriting:antiquoteStrategy"; }
		}
	}
