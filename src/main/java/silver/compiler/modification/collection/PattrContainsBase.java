/*
 * Represents one statement node that sets the base value of a collection attribute on a left-hand
 * side. The node has six children: three nonterminals (dl, attr and e) and three tokens. Each
 * child is kept unevaluated until a getter demands it, and the forced value is then cached.
 * Attribute equations live in static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions must fill them before any node is decorated. The node's
 * meaning comes from evalForward, which builds a replacement statement from the decorated
 * children. Prodleton rebuilds nodes from reflected ASTs, and Factory builds them from positional
 * argument arrays.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAproductionAttributes;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production for <code>dl.attr := e;</code>, the base value of a collection attribute.
 * Forwards to the base-definition dispatcher of the attribute, or to an error
 * definition when the left-hand side or the attribute is not found.
 */
public  final class PattrContainsBase extends NProductionStmt
 {
	/**
	 * Child positions, matching the constructor's argument order and the childNames and childTypes
	 * arrays. Positions 1, 3 and 5 hold tokens (a dot, a BaseContains_t and a semicolon, going by
	 * their getters); the even positions hold nonterminals.
	 */
	public static final int i_dl = 0;
	public static final int i__G_4 = 1;
	public static final int i_attr = 2;
	public static final int i__G_2 = 3;
	public static final int i_e = 4;
	public static final int i__G_0 = 5;
	/**
	 * Names for each child position, in index order; Prodleton.getChildNames hands this array out
	 * as is.
	 */
	public static final String[] childNames = new String[]{
			"dl", "_G_4", "attr", "_G_2", "e", "_G_0" };
	/**
	 * Nonterminal type names per child position; token positions hold null here, and their token
	 * types appear only in reify and Factory.getType.
	 */
	public static final String[] childTypes = new String[]{
			"silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null };
	/**
	 * Number of local attributes this production declares; it sizes every per-local table below,
	 * so all of them share one index space.
	 */
	public static final int num_local_attrs = silver.compiler.modification.collection.Init.count_local__ON__silver_compiler_modification_collection_attrContainsBase;
	/**
	 * Name of each local attribute by local index, read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized attribute equations shared by all instances, indexed by the nonterminal's
	 * synthesized attribute number, which comes from NProductionStmt.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row of inherited-attribute equations per child. Only the rows for dl, attr and e are
	 * allocated below; the token rows stay null, so getChildInheritedAttributes returns null for
	 * indices 1, 3 and 5.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		// Each row is sized by that child's nonterminal inherited-attribute count, so each row is
		// indexed by that nonterminal's attribute numbers, not by ProductionStmt's.
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * The following per-local tables are all indexed by local attribute number and sized by
	 * num_local_attrs.
	 */
	public static final boolean[] localDecorable = new boolean [num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Equations for inherited attributes given to the forward tree, indexed by ProductionStmt's
	 * inherited attribute number and returned by getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Set to -1 for all six children, one entry per child position.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the caller passed, possibly a thunk; the matching
	 * getter replaces it with the forced value.
	 */
	private Object child_dl;
	private Object child_dot;
	private Object child_attr;
	private Object child_contains;
	private Object child_e;
	private Object child_semi;
	/**
	 * Single shared Prodleton that getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<PattrContainsBase> prodleton = new Prodleton();

	/**
	 * Primary constructor; all other constructors delegate here. Children are stored without being
	 * forced, so building a node evaluates none of them.
	 */
	public PattrContainsBase(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_contains, final Object c_e, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_dl = c_dl;
		this.child_dot = c_dot;
		this.child_attr = c_attr;
		this.child_contains = c_contains;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}

	/**
	 * Uses false for isUniqueInvocation.
	 */
	public PattrContainsBase(final NOriginInfo origin, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_contains, final Object c_e, final Object c_semi) {
		this(origin, false, c_dl, c_dot, c_attr, c_contains, c_e, c_semi);
	}

	/**
	 * Uses a null origin.
	 */
	public PattrContainsBase(final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_contains, final Object c_e, final Object c_semi) {
		this(null, isUniqueInvocation, c_dl, c_dot, c_attr, c_contains, c_e, c_semi);
	}

	/**
	 * Uses a null origin and false for isUniqueInvocation.
	 */
	public PattrContainsBase(final Object c_dl, final Object c_dot, final Object c_attr, final Object c_contains, final Object c_e, final Object c_semi) {
		this(null, c_dl, c_dot, c_attr, c_contains, c_e, c_semi);
	}

	/**
	 * Util.demand forces the stored value, and the result is written back so later calls skip
	 * forcing. The cast throws if the child is not a DefLHS. The other five getters follow the
	 * same pattern.
	 */
	public final NDefLHS getChild_dl() {
		final NDefLHS result = (NDefLHS) Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	/**
	 * Token child at position 1; it stays undecorated and is passed through unchanged by duplicate
	 * and evalUndecorate.
	 */
	public final TDot_t getChild__G_4() {
		final TDot_t result = (TDot_t) Util.demand(child_dot);
		child_dot = result;
		return result;
	}
	public final NQNameAttrOccur getChild_attr() {
		final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	/**
	 * Token child at position 3, the base-contains token between attr and e.
	 */
	public final TBaseContains_t getChild__G_2() {
		final TBaseContains_t result = (TBaseContains_t) Util.demand(child_contains);
		child_contains = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * Token child at position 5, the closing semicolon.
	 */
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * Only the nonterminal children dl, attr and e are decorable; the tokens and any out-of-range
	 * index give false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i_dl:
			return true;
		case i__G_4:
			return false;
		case i_attr:
			return true;
		case i__G_2:
			return false;
		case i_e:
			return true;
		case i__G_0:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Returns the forced child through its getter, which also caches it. An index outside 0 to 5
	 * gives null instead of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_dl:
			return getChild_dl();
		case i__G_4:
			return getChild__G_4();
		case i_attr:
			return getChild_attr();
		case i__G_2:
			return getChild__G_2();
		case i_e:
			return getChild_e();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored value without forcing it. This is a thunk until the matching getter has
	 * run once, and the forced value afterwards.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_dl:
			return child_dl;
		case i__G_4:
			return child_dot;
		case i_attr:
			return child_attr;
		case i__G_2:
			return child_contains;
		case i_e:
			return child_e;
		case i__G_0:
			return child_semi;
		default:
			return null;
		}
	}

	/**
	 * Has no decoration sites for any child, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads the shared table, so an index outside the synthesized attribute count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * Returns null for the token rows, which are never allocated.
	 */
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy with the same origin. The three decorable children are taken in
	 * their undecorated form from the decorated context, while the token children are reused
	 * exactly as stored.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new silver.compiler.modification.collection.PattrContainsBase(origin, context.childUndecoratedLazy(0), child_dot, context.childUndecoratedLazy(2), child_contains, context.childUndecoratedLazy(4), child_semi);
	}

	/**
	 * Reports that a forward exists, so the runtime obtains this node's meaning from evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Reads found on dl first and on attr second; because && short-circuits, attr's found is never
	 * demanded when dl is not found. If both are true, attr's attrDcl is decorated with this
	 * context and no inherited attributes, and its attrBaseDefDispatcher is invoked on the
	 * decorated dl, the decorated attr and a wrapped e. Otherwise, an error-definition factory
	 * receives the combined error list and then the same three arguments. Either result is
	 * duplicated for forwarding, tied to this node and a source label.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) ((((Boolean)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_DefLHS)).booleanValue() && ((Boolean)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue()) ? ((NProductionStmt)((NodeFactory)((Decorable)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.modification.collection.Init.silver_compiler_modification_collection_attrBaseDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo)).invoke(new OriginContext(context.getNode(), null), 
			new Object[]{
			context.childDecoratedLazy(0), 
			context.childDecoratedLazy(2), 
			new Thunk(new Thunk.Evaluable<Object>() {
				// Defers decorating e until the dispatcher needs it, and wraps the decorated e
				// with a fresh construction origin so the forward tree reuses this decoration of
				// e.
				@Override public final Object eval() {
					return (new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4)));
				}
			}
			)
	}
, null)) : ((NProductionStmt)((common.NodeFactory)new DispatchNodeFactory(PerrorAttributeDef.factory, 3).invoke(new OriginContext(context.getNode(), null),
			new Object[]{
	new Thunk(new Thunk.Evaluable<Object>() {
		// Appends dl's errors before attr's errors using the list semigroup. For example, errors
		// [a] on dl and [b] on attr give [a, b], and if both lists are empty the error statement
		// gets an empty list.
		@Override public final Object eval() {
			return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null),
				new Object[]{
			context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS), 
			context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameAttrOccur)
		}
, null);
		}
	}
)
}
, null)).invoke(new OriginContext(context.getNode(), null),
			new Object[]{
			context.childDecoratedLazy(0), 
			context.childDecoratedLazy(2), 
			new Thunk(new Thunk.Evaluable<Object>() {
				// Same deferred wrapping of e as in the found branch, so both branches hand the
				// same argument shape to the statement they build.
				@Override public final Object eval() {
					return (new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4)));
				}
			}
			)
	}
, null))).duplicateForForwarding(context.getNode(), "Collection.sv:418:4");
	}

	/**
	 * Returns the shared forward table itself, not a copy.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	/**
	 * Local tables are shared statics, so every instance sees the same equations.
	 */
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	/**
	 * Same count that sizes every per-local table.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * Full grammar name of the production; it matches the strings used by Prodleton and Factory.
	 */
	@Override
	public String getName() {
		return "silver:compiler:modification:collection:attrContainsBase";
	}

	/**
	 * Builds a copy whose origin names this node, plus the redex when one is given. The three
	 * decorable children are duplicated recursively with a null redex, while token children are
	 * shared unchanged. Calling it forces dl, attr and e through their getters.
	 */
	@Override
	public silver.compiler.definition.core.NProductionStmt duplicate(final Node redex, final ConsCell forward) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, forward, Boolean.valueOf(true), forward, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), forward, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.modification.collection.PattrContainsBase(oi, isUnique, getChild_dl().duplicate(null, forward), child_dot, getChild_attr().duplicate(null, forward), child_contains, getChild_e().duplicate(null, forward), child_semi);
	}

	/**
	 * Copies the node with a new origin only. Children are passed as stored, so no child is
	 * forced.
	 */
	@Override
	public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new silver.compiler.modification.collection.PattrContainsBase(oi, isUnique, child_dl, child_dot, child_attr, child_contains, child_e, child_semi);
	}

	/**
	 * The production's result nonterminal type; it is the same type reify unifies against.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the shared static equation tables. This must run before any node is decorated, because
	 * lookups read these tables directly and an entry not yet set is null.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// Unparse builds, by right-nested string appends, a tab, dl's unparse, a dot, attr's
		// unparse, " := ", e's unparse and a semicolon. For example, dl "top", attr "errors" and e
		// "[]" give "\ttop.errors := [];". Each tail is a thunk, so later parts are computed only
		// when the string is demanded.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
						new Object[]{
				new StringCatter("\t"), 
				new Thunk(new Thunk.Evaluable<Object>() {
					// Second level of the nesting: dl's unparse followed by the rest.
					@Override public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
									new Object[]{
							context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), 
							new Thunk(new Thunk.Evaluable<Object>() {
								@Override public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
												new Object[]{
										new StringCatter("."), 
										new Thunk(new Thunk.Evaluable<Object>() {
											@Override public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
															new Object[]{
													context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), 
													new Thunk(new Thunk.Evaluable<Object>() {
														@Override public final Object eval() {
															// Appends the assignment sign, then e's unparse and
															// the semicolon.
															return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
																		new Object[]{
																new StringCatter(" := "), 
																new Thunk(new Thunk.Evaluable<Object>() {
																	@Override public final Object eval() {
																		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
																					new Object[]{
																			context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), 
																			new StringCatter(";")
																	}
, null);
																	}
																}
)
														}
, null);
														}
													}
)
											}
, null);
										}
									}
)
							}
, null);
								}
							}
)
					}
, null);
					}
				}
)
			}
, null);
			}
// Source position of this unparse equation, carried in a Ploc value for error reporting. Every
// equation below carries its own such method.
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(407),
		Integer.valueOf(16),
		Integer.valueOf(407),
		Integer.valueOf(87),
		Integer.valueOf(14575),
		Integer.valueOf(14646));
}
		};

		// Copies config from the enclosing statement down to dl. The blocks that follow copy more
		// parent attributes down unchanged, each to the children listed in its comment.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies config to attr as well, so dl, attr and e all read the same configuration.
childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies config to e.
childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies grammarName to dl; the next two blocks copy it to attr and e.
childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
                	@Override
                	public final Object eval(final DecoratedNode context) {
                		final OriginContext originCtx = context.originCtx;
                		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
                	}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies grammarName to attr.
childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
                	@Override
                	public final Object eval(final DecoratedNode context) {
                		final OriginContext originCtx = context.originCtx;
                		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
                	}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies grammarName to e.
childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
                	@Override
                	public final Object eval(final DecoratedNode context) {
                		final OriginContext originCtx = context.originCtx;
                		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
                	}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies compiledGrammars to dl; it is given to e as well, but no equation gives it to attr.
childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies compiledGrammars to e.
childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies frame to dl and, in the next block, to e; attr receives no frame from this production.
childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
                	@Override
                	public final Object eval(final DecoratedNode context) {
                		final OriginContext originCtx = context.originCtx;
                		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
                	}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies frame to e.
childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
                	@Override
                	public final Object eval(final DecoratedNode context) {
                		final OriginContext originCtx = context.originCtx;
                		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
                	}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies env to all three decorable children, starting with dl.
childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies env to attr, so name lookup for the attribute uses the statement's environment.
childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies env to e.
childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Only e receives finalSubst from this production.
childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies originRules to dl and, in the next block, to e.
childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
                	@Override
                	public final Object eval(final DecoratedNode context) {
                		final OriginContext originCtx = context.originCtx;
                		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
                	}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies originRules to e.
childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies flowEnv to dl and, in the next block, to e.
childInheritedAttributes[i_dl][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
// Copies flowEnv to e.
childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(408),
		Integer.valueOf(2),
		Integer.valueOf(408),
		Integer.valueOf(96),
		Integer.valueOf(14650),
		Integer.valueOf(14744));
}
		};
		// Creates the productionAttributes collection object only when the slot is still empty, so
		// an object already placed there is kept together with anything attached to it.
		if (silver.compiler.modification.collection.PattrContainsBase.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			silver.compiler.modification.collection.PattrContainsBase.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)silver.compiler.modification.collection.PattrContainsBase.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(411),
		Integer.valueOf(30),
		Integer.valueOf(411),
		Integer.valueOf(32),
		Integer.valueOf(14863),
		Integer.valueOf(14865));
}
	});
		// The same guarded creation, applied to the defs collection attribute.
		if (silver.compiler.modification.collection.PattrContainsBase.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			silver.compiler.modification.collection.PattrContainsBase.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)silver.compiler.modification.collection.PattrContainsBase.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(412),
		Integer.valueOf(14),
		Integer.valueOf(412),
		Integer.valueOf(16),
		Integer.valueOf(14881),
		Integer.valueOf(14883));
}
	});

		// Gives dl the decorated attr child as defLHSattr, so the left-hand side can see which
		// attribute is being defined on it.
		childInheritedAttributes[i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
                        	@Override
                        	public final Object eval(final DecoratedNode context) {
                        		final OriginContext originCtx = context.originCtx;
                        		return context.childDecorated(i_attr);
                        	}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(414),
		Integer.valueOf(18),
		Integer.valueOf(414),
		Integer.valueOf(22),
		Integer.valueOf(14906),
		Integer.valueOf(14910));
}
		};
		// Gives attr the type of dl as attrFor, so the attribute is looked up on that type.
		// attrAccessCopy runs under a fresh origin context for this node.
		childInheritedAttributes[i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS));
			}
public final NLocation getSourceLocation() {
	 return new Ploc(
		new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"),
		Integer.valueOf(415),
		Integer.valueOf(17),
		Integer.valueOf(415),
		Integer.valueOf(27),
		Integer.valueOf(14929),
		Integer.valueOf(14939));
}
		};
	}

	/**
	 * Runtime reflection support for this production: it rebuilds nodes from ASTs and reports the
	 * production's names, arity and tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PattrContainsBase> {
		public Prodleton(){}

		/**
		 * Validates, in order, the result type, the child count (exactly 6) and the annotations
		 * (none allowed), then reifies the children left to right. For example, five child ASTs
		 * fail with "expected 6 child(ren), but got 5." A failure while reifying a child is
		 * rethrown together with the production name, the child's name, the child count and the
		 * child's index.
		 */
		@Override
		public PattrContainsBase reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are enabled; the annotation name array is compared
			// below in any case.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:attrContainsBase AST.");
			} else {
				if (childASTs.length != 6) {
					throw new SilverError("Production silver:compiler:modification:collection:attrContainsBase expected 6 child(ren), but got " + childASTs.length + ".");
				} else {
					// Any annotation name at all makes Arrays.equals fail against this empty
					// array, so the production is rejected.
					final String[] expectedAnnotationNames = new String[]{};
					if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
						throw new SilverError("Production silver:compiler:modification:collection:attrContainsBase expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
					} else {
						Object c_dl = null;
						try {
							c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
						} catch (final SilverException e) {
							throw new ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "dl", 6, 0, e);
						}
						Object c_dot = null;
						try {
							// Token children are reified against their token types, which
							// childTypes leaves as null.
							c_dot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
						} catch (final SilverException e) {
							throw new ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_4", 6, 1, e);
						}
						Object c_attr = null;
						try {
							c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
						} catch (final SilverException e) {
							throw new ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "attr", 6, 2, e);
						}
						Object c_contains = null;
						try {
							c_contains = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:BaseContains_t"), childASTs[3]);
						} catch (final SilverException e) {
							throw new ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_2", 6, 3, e);
						}
						Object c_e = null;
						try {
							c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[4]);
						} catch (final SilverException e) {
							throw new ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "e", 6, 4, e);
						}
						Object c_semi = null;
						try {
							c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
						} catch (final SilverException e) {
							throw new ChildReifyTraceException("silver:compiler:modification:collection:attrContainsBase", "_G_0", 6, 5, e);
						}
						// The rebuilt node's origin records the source AST and the rewrite rules,
						// and marks that it came from reification.
						return new PattrContainsBase(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_dot, c_attr, c_contains, c_e, c_semi);
					}
				}
			}
		}
		/**
		 * Reads the six children by position in constructor order and ignores annotations. An
		 * array with fewer than six entries throws ArrayIndexOutOfBoundsException. The node is
		 * built with no origin.
		 */
		@Override
		public PattrContainsBase constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
Object c_dl = children[i++];
Object c_dot = children[i++];
Object c_attr = children[i++];
Object c_contains = children[i++];
Object c_e = children[i++];
Object c_semi = children[i++];
i = 0;
			return new PattrContainsBase(c_dl, c_dot, c_attr, c_contains, c_e, c_semi);
		}
		public String getName() {
			return "silver:compiler:modification:collection:attrContainsBase";
		}

		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		public String getTypeUnparse() {
			// Human-readable signature listing the six children in index order, tokens included.
			return "top::ProductionStmt ::= dl::DefLHS '.' attr::QNameAttrOccur ':=' e::Expr ';' ";
		}

		public int getChildCount() {
			return 6;
		}

		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the inherited-attribute name table that the class inherits from its nonterminal.
		 */
		public String[] getOccursInh() {
			return PattrContainsBase.occurs_inh;
		}

		public String[] getChildNames() {
			return PattrContainsBase.childNames;
		}

		public String[] getChildTypes() {
			return PattrContainsBase.childTypes;
		}

		/**
		 * Returns the shared table itself, so changes made through it affect every instance.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PattrContainsBase.childInheritedAttributes;
		}

	}
	@Override
	public RTTIManager.Prodleton<PattrContainsBase> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used to build this production from positional arguments, for example when
	 * another node forwards to it.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}
		@Override
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PattrContainsBase(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type built by applying a six-argument FunctionTypeRep with no named
			// parameters to each child type in order. The last application is to ProductionStmt,
			// the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:modification:collection:BaseContains_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:attrContainsBase";
		}
	}
}
