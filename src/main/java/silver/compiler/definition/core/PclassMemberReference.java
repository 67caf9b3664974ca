/*
 * Builds the expression node for a reference to a type-class member, named by one decorated
 * qualified-name child `q`. All instances share static tables of lazy attribute equations, which
 * `initProductionAttributeDefinitions` fills. Evaluating an attribute on a decorated node looks up
 * the matching table entry by index. The type-scheme local comes from the lookup on `q`. Both the
 * type and the member's contexts come from that local: the first context becomes the instance head
 * and the rest are folded together, both under the final substitution inherited from the enclosing
 * expression. `Prodleton` rebuilds nodes from an AST through reflection, and `Factory` builds them
 * from a child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NContexts;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

/**
 * Production node with a single child and no forward; all attribute behaviour is driven by the
 * static tables below, so instances carry only the child and origin data.
 */
public final class PclassMemberReference extends NExpr {

// Child indices
	public static final int i_q = 0;
	/**
	 * Child names, indexed by the `i_` constants; index 0 is `q`, matching `i_q`.
	 */
	public static final String[] childNames = new String[] { "q" };
	/**
	 * The single entry is null rather than a type string, so callers reading child types get no
	 * type name for `q` from this table.
	 */
	public static final String[] childTypes = new String[] { null };

// Attribute tables
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_classMemberReference;
	/**
	 * Names of local attributes by index, returned by `getNameOfLocalAttr`; filled elsewhere,
	 * since the constructor only sizes it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Equation for each synthesized attribute, indexed by the `Init` attribute index; shared by
	 * every instance, so one assignment defines the attribute for all nodes of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the single row holds equations for the inherited attributes passed to
	 * `q`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

// Local attribute tables
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for the local attributes `typeScheme`, `instHead` and `contexts`, indexed by their
	 * `Init` indices.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Decoration sites for locals; `getLocalDecSite` returns entries from here.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * For each local that is decorated, the equations for the inherited attributes it receives; a
	 * row is used only where some code creates it.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations for a forward; `hasForward` returns false, so nothing here is consulted
	 * for forwarding.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Flags telling whether a local is the forward; all entries start false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child; -1 for `q` marks that no inherited-context type variable is tied to it.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
	-1	};

	/**
	 * Same role as the child table, but one entry per local attribute.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sizes the row for child 0 by the inherited-attribute count of `QName`, because `q` is
		// decorated as a `QName`.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}

// Constructor
	public PclassMemberReference(final NOriginInfo originNotes, final boolean isUniqueInvocation, final Object c_q) {
		// Origin notes and the uniqueness flag go to the `NExpr` base; only the child is kept
		// here.
		super(originNotes, isUniqueInvocation);
		// May hold an unevaluated thunk; it is demanded only when `getChild_q` is first called.
		this.child_q = c_q;
	}

	/**
	 * Convenience constructor: not a unique invocation.
	 */
	public PclassMemberReference(final NOriginInfo originNotes, final Object c_q) {
		this(originNotes, false, c_q);
	}

	/**
	 * Convenience constructor with no origin notes.
	 */
	public PclassMemberReference(final boolean isUniqueInvocation, final Object c_q) {
		this(null, isUniqueInvocation, c_q);
	}

	/**
	 * Convenience constructor with no origin and not unique; used by `constructDirect`.
	 */
	public PclassMemberReference(final Object c_q) {
		this(null, c_q);
	}

	/**
	 * Holds either the thunk given at construction or, after the first demand, the `DecoratedNode`
	 * itself.
	 */
	private Object child_q;
	/**
	 * Forces the child and stores the result back into the field, so later calls skip
	 * re-evaluating the thunk.
	 */
	public final DecoratedNode getChild_q() {
		// The cast needs the demanded value to be a `DecoratedNode`, which fits the `@q::QName`
		// signature in `getTypeUnparse`.
		final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
		child_q = result;
		return result;
	}

	/**
	 * Only index 0 (`q`) is decorable; any other index reports false.
	 */
	@Override
	public boolean isChildDecorable(final int index)
	{
		switch (index) {
		case 0: return true;
		default: return false;
		}
	}

	/**
	 * Forces the child for index 0; other indices yield null instead of throwing.
	 */
	@Override
	public Object getChild(final int index)
	{
		switch (index) {
		case 0: return getChild_q();
		default: return null;
		}
	}

	/**
	 * Returns the stored value unforced, which may still be a thunk, so callers can pass it on
	 * without evaluating it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_q;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren()
	{
		// Fixed at one, matching `childNames` and the checks in `reify` and `Factory`.
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index)
	{
		// Shared table lookup; an index whose equation was never set yields null.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// Returns the inherited equations for the local at `key`, such as the five that `instHead`
		// and `contexts` each receive.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		// Only key 0 has a row, sized in the static block.
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context)
	{
		// Undecorating takes the form held by the forward parent of the decorated context, rather
		// than rebuilding a node from this one's child.
		return context.getForwardParent().undecorate();
	}

	@Override
	public boolean hasForward() {
		// Callers must not call `evalForward`, which throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context)
	{
		// Reaching here means some caller ignored `hasForward`; it fails with an internal error
		// instead of returning a node.
		throw new SilverInternalError("Production silver:compiler:definition:core:classMemberReference erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		// Returns the shared table; unused for forwarding since there is no forward.
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		// All entries are false unless set elsewhere.
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		// Lets generic code walk locals by index up to this bound.
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName()
	{
		// Full grammar-qualified production name, the same string used in errors and by
		// `Prodleton.getName`.
		return "silver:compiler:definition:core:classMemberReference";
	}

	/**
	 * Copies this node with new origin info recording the redex and transformation when there is
	 * one; the child value is shared, not rebuilt.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell transformation) {
		final NOriginInfo oi;
		if (redex != null) {
			// With a redex, the origin links both this node and the redex, tagged with the
			// new-origin type `SET_AT_NEW_OIT`.
			oi = new PoriginAndRedexOriginInfo(this, redex, transformation, Boolean.valueOf(true), transformation, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			// Without a redex only this node is recorded as the origin.
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), transformation, OriginsUtil.SET_AT_NEW_OIT);
		}
		// The uniqueness flag and the child value, forced or not, carry over unchanged.
		return new PclassMemberReference(oi, this.isUnique, child_q);
	}
	
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Same child and uniqueness; only the origin info is replaced.
		return new PclassMemberReference(oi, this.isUnique, child_q);
	}

	@Override
	public final TypeRep getType()
	{
		// Every instance reports the nonterminal type `Expr`.
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Installs every equation into the static tables; it must run before any node of this
	 * production evaluates an attribute, or lookups return null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparsing this expression is exactly the unparse of the name `q`, with nothing added
		// around it.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Source span reported for this equation in error traces.
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 210, 16, 210, 25, 7268, 7277);
			}
		};
		// The `freeVars` collection may already exist from another contributor; it is created only
		// when absent so their pieces stay attached.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() {
			// This production's piece of `freeVars`: a set holding just the referenced name.
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a one-element list from `q`'s `name`, read lazily, and turns it into a
				// set ordered by the string `Ord` instance; a reference named "show" contributes
				// {"show"}.
				return PfromList.invoke(new OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 211, 18, 211, 39, 7297, 7318);
			}
		});
		// Type scheme of the member: read `q`'s `lookupValue`, then that lookup's `typeScheme`,
		// each access copied with a fresh origin context for this node.
		localAttributes[Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The inner copy yields the `QNameLookup`, and the outer copy yields the
				// `PolyType`; if the lookup found nothing, the result depends on how the lookup
				// defines `typeScheme`.
				return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))
					.synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 213, 36, 213, 60, 7357, 7381);
			}
		};
		// The expression's type is the `typerep` of the decorated `typeScheme` local, so
		// `typeScheme` is the single source for both type and contexts.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference)
					.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 214, 16, 214, 34, 7399, 7417);
			}
		};
		// The first context of the member's type scheme, with the final substitution applied
		localAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The outer thunk is built and evaluated immediately, so the whole match runs when
				// this local is demanded.
				return new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
				// The match scrutinee is the list of contexts of the decorated type scheme.
				final Thunk<ConsCell> __SV_LOCAL_29719___match_expr_29720 = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { 
					return (ConsCell)(ConsCell)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference)
				.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
				}});
				return (NContext)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
					// Failure branch, shared by the empty case and any nested mismatch: it raises
					// the error that a class member needs at least one context.
					final Thunk<NContext> __SV_LOCAL_29727___match_fail_29728 = (Thunk<NContext>)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
						return (NContext)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
						
						new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
							return (NContext)
							(NContext)Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:217:4\n")));
						}});
						return (NContext)(NContext)Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Class member should have at least one context!")));
						}}).eval();
					}});

					// Match on the context list: a non-empty list takes its head; an empty list
					// reaches the failure branch at the end.
					return new PatternLazy<ConsCell, NContext>() { public NContext eval(final DecoratedNode context, final ConsCell scrutineeIter) {
						final ConsCell scrutinee = scrutineeIter;
						if (!scrutineeIter.nil()) {
							final Thunk<NContext> __SV_LOCAL_29734___sv_pv_29735_c = (Thunk<NContext>)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
								// Head of the list, bound lazily; it is read only when the
								// substitution below demands it.
								return (NContext)(NContext)scrutinee.head();
							}});

							new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { 
								return (ConsCell)scrutinee.tail();
							}});

							return (NContext)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
								final Thunk<NContext> __SV_LOCAL_29732___match_fail_29733 = (Thunk<NContext>)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
									return (NContext)__SV_LOCAL_29727___match_fail_29728.eval();
								}});

								return (NContext)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
									
								new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
									return (NContext)__SV_LOCAL_29732___match_fail_29733.eval();
								}});

								return (NContext)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
									final Thunk<NContext> __SV_LOCAL_29729_c = (Thunk<NContext>)new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
										return (NContext)__SV_LOCAL_29734___sv_pv_29735_c.eval();
									}});

								// Applies the enclosing expression's `finalSubst`, passed lazily
								// as inherited, to the first context.
								return (NContext)PperformContextSubstitution.invoke(new OriginContext(context.getNode(), null), __SV_LOCAL_29729_c, context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr));

								}}).eval();
									
								}}).eval();
							}}).eval();

						}
						// Empty context list: evaluating the failure thunk raises the error.
						return (NContext)__SV_LOCAL_29727___match_fail_29728.eval();
					}}.eval(context, (ConsCell)__SV_LOCAL_29719___match_expr_29720.eval());
				}}).eval();

				}}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 217, 4, 220, 7, 7457, 7621);
			}
		};
		// `instHead` is decorated as a `Context`, so it needs its own inherited attributes; this
		// one passes the enclosing expression's `env`, letting the context resolve names in the
		// same scope.
		localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 221, 17, 221, 24, 7640, 7647);
			}
		};
		// Passes the enclosing `frame` so the context is checked in the same surrounding
		// definition.
		localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 222, 19, 222, 28, 7668, 7677);
			}
		};
		// Passes the enclosing `config` unchanged.
		localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 223, 20, 223, 30, 7699, 7709);
			}
		};
		// Passes the enclosing `grammarName`, so anything the context reports belongs to the same
		// grammar.
		localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 224, 25, 224, 40, 7736, 7751);
			}
		};
		// Passes the enclosing `compiledGrammars`; together with the four above, this gives
		// `instHead` the same five inherited values as this expression.
		localInheritedAttributes[Init.silver_compiler_definition_core_instHead__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_type_Context] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 225, 30, 225, 50, 7783, 7803);
			}
		};
		// The remaining contexts of the member's type scheme, substituted and folded together
		localAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same match structure as `instHead`, but it binds the tail instead of the head.
				return new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
				final Thunk<ConsCell> __SV_LOCAL_29742___match_expr_29743 = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { 
					// The scrutinee is again the decorated type scheme's context list, so both
					// locals agree on which context counts as first.
					return (ConsCell)(ConsCell)context.localDecorated(Init.silver_compiler_definition_core_typeScheme__ON__silver_compiler_definition_core_classMemberReference)
				.synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType);
				}});
				return (NContexts)new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
					// An empty context list raises the same class-member error as `instHead`.
					final Thunk<NContexts> __SV_LOCAL_29750___match_fail_29751 = (Thunk<NContexts>)new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
						return (NContexts)new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
						
						new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
							return (NContexts)
							(NContexts)Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core:Expr.sv:227:4\n")));
						}});
						return (NContexts)(NContexts)Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Class member should have at least one context!")));
						}}).eval();
					}});

					return new PatternLazy<ConsCell, NContexts>() { public NContexts eval(final DecoratedNode context, final ConsCell scrutineeIter) {
						final ConsCell scrutinee = scrutineeIter;
						if (!scrutineeIter.nil()) {
							
							new Thunk<NContext>(new Thunk.Evaluable<NContext>() { public NContext eval() { 
								return (NContext)(NContext)scrutinee.head();
							}});

							// The rest of the contexts after the first, bound lazily.
							final Thunk<ConsCell> __SV_LOCAL_29759___sv_pv_29760_cs = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { 
								return (ConsCell)scrutinee.tail();
							}});

							return (NContexts)new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
								final Thunk<NContexts> __SV_LOCAL_29755___match_fail_29756 = (Thunk<NContexts>)new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
									return (NContexts)__SV_LOCAL_29750___match_fail_29751.eval();
								}});

								return (NContexts)new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
									
								new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
									return (NContexts)__SV_LOCAL_29755___match_fail_29756.eval();
								}});

								return (NContexts)new Thunk<NContexts>(new Thunk.Evaluable<NContexts>() { public NContexts eval() { 
									final Thunk<ConsCell> __SV_LOCAL_29752_cs = (Thunk<ConsCell>)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public ConsCell eval() { 
										return (ConsCell)__SV_LOCAL_29759___sv_pv_29760_cs.eval();
									}});

								// Folds the substituted tail through the global `foldContexts`
								// function; with [Eq a, Show b] and b := String, the tail [Show b]
								// becomes [Show String] before folding, and a one-context scheme
								// folds an empty list.
								return (NContexts)((NodeFactory)Util.uncheckedCast(silver.compiler.definition.env.Init.global_foldContexts.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() { 
								// Uses the list `Functor` map to apply the substitution to each
								// remaining context.
								return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() { 
								// Partial application fixes argument 1 to the lazy `finalSubst`
								// and leaves argument 0, the context, open for `map` to supply.
								return PperformContextSubstitution.factory.invokePartial(new int[]{1}, new Object[]{context.contextInheritedLazy(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr)});
									}}), __SV_LOCAL_29752_cs }, null);
							}}) }, null);

								}}).eval();
									
								}}).eval();
							}}).eval();

						}
						// Reached only for an empty list; it raises the error.
						return (NContexts)__SV_LOCAL_29750___match_fail_29751.eval();
					}}.eval(context, (ConsCell)__SV_LOCAL_29742___match_expr_29743.eval());
				}}).eval();

				}}).eval();
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 227, 4, 230, 7, 7843, 8031);
			}
		};
		// The folded `contexts` value is decorated as `Contexts`; it takes the enclosing
		// expression's `env`.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 231, 17, 231, 24, 8050, 8057);
			}
		};
		// Passes the enclosing `frame` to the contexts.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 232, 19, 232, 28, 8078, 8087);
			}
		};
		// Passes the enclosing `config` to the contexts.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 233, 20, 233, 30, 8109, 8119);
			}
		};
		// Passes the enclosing `grammarName` to the contexts.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 234, 25, 234, 40, 8146, 8161);
			}
		};
		// Passes the enclosing `compiledGrammars`; this matches the five inherited values given to
		// `instHead`.
		localInheritedAttributes[Init.silver_compiler_definition_core_contexts__ON__silver_compiler_definition_core_classMemberReference][silver.compiler.definition.env.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override
			@SuppressWarnings("unused")
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr);
			}
			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 235, 30, 235, 50, 8193, 8213);
			}
		};
	}
	/**
	 * Reflection support: rebuilds this production from an AST, and reports its arity, names and
	 * type for generic runtime code.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PclassMemberReference> {

		@Override
		public PclassMemberReference reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// Each annotation name must pair with one annotation AST.
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType;
			// The production always builds an `Expr`, so the requested type must unify with it.
			givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// A failed unification means the caller asked for another nonterminal; it throws
			// instead of building a wrongly typed node.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:classMemberReference AST.");}
			// Exactly one child AST is needed; any other count fails before any child is reified.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:classMemberReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// This production takes no annotations, so any given name fails the equality check.
			final String [] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:classMemberReference expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");}
			Object c_q = null;
			try {
				// The child is reified as a decorated `QName`, matching the `@q::QName` signature.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException s) {
				// Wraps a child failure with the production name, the child name `q`, a child
				// count of 1 and index 0, so the trace shows where it failed.
				throw new ChildReifyTraceException("silver:compiler:definition:core:classMemberReference", "q", 1, 0, s);
			}

			// The origin records the source AST and rules, tagged as coming from reification.
			return new PclassMemberReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
		}

		@Override
		public PclassMemberReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			// Reads the single child at position 0; the counter steps past it and is then reset,
			// since there are no annotations to read.
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PclassMemberReference(c_q);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:classMemberReference";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text: an `Expr` made from a decorated `QName` child named `q`.
		 */
		@Override
		public String getTypeUnparse() { return "top::Expr ::= @q::QName "; } 

		/**
		 * One child and zero annotations, consistent with the checks in `reify`.
		 */
		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildNames() { return childNames; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	/**
	 * Single shared reflection descriptor for the production.
	 */
	public static final RTTIManager.Prodleton<PclassMemberReference> prodleton = new Prodleton();	
	@Override
	public RTTIManager.Prodleton<PclassMemberReference> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used when the production is called as a function value.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Builds the node from `children[0]`, ignoring annotations and any extra entries.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			final NOriginInfo oi;
			// The origin is made fresh from the caller's origin context.
			oi = originCtx.makeNewConstructionOrigin(true);
			return new PclassMemberReference(oi, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
				// Function type of one positional argument and no named ones, taking a decorated
				// `QName` and returning `Expr`.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:classMemberReference";
		}
	}
}
