/*
 * Defines the ProductionStmt tree node for a statement written as dl.transAttr.attr = e; it keeps
 * eight children that are forced lazily and then cached. The node's meaning comes almost entirely
 * from its forward. evalForward pulls the name out of a concrete DefLHS and builds a plain
 * attribute definition whose left side combines that name with transAttr. The static tables hold
 * this production's equations and are shared by every instance: an unparse string, plus env,
 * grammarName and config passed down to the DefLHS child. The static block sizes the per-child
 * tables, and initProductionAttributeDefinitions fills them. Factory and Prodleton rebuild nodes
 * from positional arrays or from reified ASTs.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * <pre>top::ProductionStmt ::= dl::DefLHS '.' transAttr::QNameAttrOccur '.' attr::QNameAttrOccur '=' e::Expr ';'</pre>
 * Forwards to an attributeDef whose left-hand side is a transAttrDefLHS built from the name in dl and transAttr.
 */
public final class PtransAttributeDef extends NProductionStmt {
/**
 * Child positions in source order. Even indices are the nonterminal children; odd indices are the
 * dot, dot, equals and semicolon tokens, which carry the _G_ names.
 */
public static final int i_dl = 0;
public static final int i__G_6 = 1;
public static final int i_transAttr = 2;
public static final int i__G_4 = 3;
public static final int i_attr = 4;
public static final int i__G_2 = 5;
public static final int i_e = 6;
public static final int i__G_0 = 7;
/**
 * Type names indexed like the i_ constants; the token positions 1, 3, 5 and 7 hold null.
 */
public static final String[] childTypes = {
	"silver:compiler:definition:core:DefLHS",
	null,
	"silver:compiler:definition:core:QNameAttrOccur",
	null,
	"silver:compiler:definition:core:QNameAttrOccur",
	null,
	"silver:compiler:definition:core:Expr",
	null
};

/**
 * Number of local attributes, taken from Init; the local tables below are sized from it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transAttributeDef;


public static final String[] occurs_local = new String[num_local_attrs];


public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];


public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];


/**
 * Per-child inherited equation tables with one slot per child index. Only slots 0, 2, 4 and 6 get
 * arrays in the static block, so the token slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];


public static final Lazy[][][] childTransInheritedAttributes = new Lazy[8][][];


public static final Lazy[][] childTransDecSites = new Lazy[8][];


public static final Lazy[] localAttributes = new Lazy[num_local_attrs];


public static final Lazy[] localDecSites = new Lazy[num_local_attrs];


public static final boolean[] localIsForward = new boolean[num_local_attrs];


public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];


public static final Lazy[][][] localTransInheritedAttributes = new Lazy[num_local_attrs][][];


public static final Lazy[][] localTransDecSites = new Lazy[num_local_attrs][];


/**
 * One entry per child, and every entry is -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};


public static final int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * Each child field holds either a value or an unevaluated thunk until its typed getter replaces it
 * with the forced result.
 */
private Object child_dl;
private Object child_dot1;
private Object child_transAttr;
private Object child_dot2;
private Object child_attr;
private Object child_equal;
private Object child_e;
private Object child_semi;
	/**
	 * The superclass receives isUniqueInvocation and the location annotation; the eight children
	 * are stored as given, without being forced.
	 */
	public PtransAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_dot1, final Object c_transAttr, final Object c_dot2, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_dl = c_dl;
		this.child_dot1 = c_dot1;
		this.child_transAttr = c_transAttr;
		this.child_dot2 = c_dot2;
		this.child_attr = c_attr;
		this.child_equal = c_equal;
		this.child_e = c_e;
		this.child_semi = c_semi;
	}
	/**
	 * Convenience overload that passes false for isUniqueInvocation.
	 */
	public PtransAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_dot1, final Object c_transAttr, final Object c_dot2, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi, final Object a_silver_core_location) {
		this(origin, false, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi, a_silver_core_location);
	}
	/**
	 * Convenience overload that passes a null origin.
	 */
	public PtransAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_dot1, final Object c_transAttr, final Object c_dot2, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi, a_silver_core_location);
	}
	/**
	 * Shortest overload: null origin and isUniqueInvocation false. Factory, Prodleton and
	 * evalUndecorate all build nodes through it.
	 */
	public PtransAttributeDef(final Object c_dl, final Object c_dot1, final Object c_transAttr, final Object c_dot2, final Object c_attr, final Object c_equal, final Object c_e, final Object c_semi, final Object a_silver_core_location) {
		this(null, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi, a_silver_core_location);
	}
	/**
	 * Util.demand forces a possible thunk, and writing the result back means later calls skip the
	 * demand. The same pattern repeats for all eight getters, and each getter casts to that
	 * child's expected class.
	 */
	public final NDefLHS getChild_dl() {
		final NDefLHS result = (NDefLHS) Util.demand(child_dl);
		child_dl = result;
		return result;
	}
	public final TDot_t getChild__G_6() {
		final TDot_t result = (TDot_t) Util.demand(child_dot1);
		child_dot1 = result;
		return result;
	}
	public final NQNameAttrOccur getChild_transAttr() {
		final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_transAttr);
		child_transAttr = result;
		return result;
	}
	public final TDot_t getChild__G_4() {
		final TDot_t result = (TDot_t) Util.demand(child_dot2);
		child_dot2 = result;
		return result;
	}
	public final NQNameAttrOccur getChild_attr() {
		final NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
		child_attr = result;
		return result;
	}
	public final TEqual_t getChild__G_2() {
		final TEqual_t result = (TEqual_t) Util.demand(child_equal);
		child_equal = result;
		return result;
	}
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	/**
	 * Maps an index to the typed getter, so a child is forced here; an index outside 0 to 7 gives
	 * null instead of an exception.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_dl();
		case 1: return this.getChild__G_6();
		case 2: return this.getChild_transAttr();
		case 3: return this.getChild__G_4();
		case 4: return this.getChild_attr();
		case 5: return this.getChild__G_2();
		case 6: return this.getChild_e();
		case 7: return this.getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it. Before the first getChild call this may still
	 * be a thunk.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_dl;
		case 1: return this.child_dot1;
		case 2: return this.child_transAttr;
		case 3: return this.child_dot2;
		case 4: return this.child_attr;
		case 5: return this.child_equal;
		case 6: return this.child_e;
		case 7: return this.child_semi;
		default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so no child has a decoration site and the result is
	 * null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 8;
	}
	/**
	 * The lookup tables below are static, so every node of this production shares one set of
	 * equations; the per-node values come from the DecoratedNode the equations are run against.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes (final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes (final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy[][] getLocalTransInheritedAttributes (final int key) {
		return localTransInheritedAttributes[key];
	}
	public Lazy[][] getChildTransInheritedAttributes (final int key) {
		return childTransInheritedAttributes[key];
	}
	public Lazy[] getLocalTransDecSites (final int key) {
		return localTransDecSites[key];
	}
	public Lazy[] getChildTransDecSites (final int key) {
		return childTransDecSites[key];
	}
	/**
	 * Rebuilds an undecorated copy. The nonterminal children 0, 2, 4 and 6 come back through the
	 * context as undecorated lazies, while the token fields and the location are reused directly.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtransAttributeDef(context.childUndecoratedLazy(0), this.child_dot1, context.childUndecoratedLazy(2), this.child_dot2, context.childUndecoratedLazy(4), this.child_equal, context.childUndecoratedLazy(6), this.child_semi, anno_silver_core_location);
	}
/**
 * Always true, so a decorated node of this production can fall back to evalForward for anything it
 * does not define itself.
 */
public boolean hasForward () { return true; }

	/**
	 * Forwards to attributeDef(transAttrDefLHS(name, transAttr), '.', attr, '=', e, ';', location).
	 * The name comes from dl and transAttr from child 2. Child 1, the first dot,
	 * appears nowhere in the forward. Children 3 to 7 are passed on, so the forward keeps this
	 * node's second dot, attr, equals sign, expression and semicolon.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		// Everything passed here is a thunk or lazy child, so nothing runs until the attributeDef
		// actually demands a child. A DefLHS that is not concrete therefore fails only when the
		// left side's name is demanded.
		return new PattributeDef(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The new left side takes a name extracted by pattern matching on dl, together
				// with transAttr (child 2) in undecorated form.
				return new PtransAttrDefLHS(false, new common.Thunk<NQName>(new common.Thunk.Evaluable<NQName>() {
					public final NQName eval() {
						// The match operates on the decorated dl child so that it can follow
						// forwards.
						final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public final common.DecoratedNode eval() {
								return context.childDecorated(0);
							}
						});
						return (NQName) new common.Thunk<NQName>(new common.Thunk.Evaluable<NQName>() {
							public final NQName eval() {
								// Failure branch shared by both exits of the match loop; when
								// evaluated it raises a Silver error with the message "Unexpected
								// concrete DefLHS".
								final common.Thunk<NQName> matchFail = new common.Thunk<NQName>(new common.Thunk.Evaluable<NQName>() {
									public final NQName eval() {
										return (NQName) new common.Thunk<NQName>(new common.Thunk.Evaluable<NQName>() {
											public final NQName eval() {
												// This inner thunk is built but never evaluated, so
												// its message is not the one reported.
												new common.Thunk<NQName>(new common.Thunk.Evaluable<NQName>() {
													public final NQName eval() {
														return (NQName) Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:core ProductionBody.sv:373:8\n")));
													}
												});
												return (NQName) Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Unexpected concrete DefLHS")));
											}
										}).eval();
									}
								});
								// The match loop examines the scrutinee node. If it is not a
								// concrete DefLHS and it forwards, the loop moves to the forward
								// and tries again. For example, a DefLHS that forwards once to a
								// concrete one matches on the second pass.
								return new common.PatternLazy<common.DecoratedNode,NQName>() {
									public final NQName eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while (true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											final common.Node scrutineeNode = scrutinee.getNode();
											// Only a concrete DefLHS matches; its child 0 holds
											// the qualified name.
											if (scrutineeNode instanceof PconcreteDefLHS) {
												final common.Thunk<common.DecoratedNode> pvQ = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													public final common.DecoratedNode eval() {
														return scrutinee.childDecorated(0);
													}
												});
												return (NQName) new common.Thunk<NQName>(new common.Thunk.Evaluable<NQName>() {
	;	
													public final NQName eval() {
														// Built but never evaluated; this branch always
														// succeeds once the instanceof test has passed.
														new common.Thunk<NQName>(new common.Thunk.Evaluable<NQName>() {
															public final NQName eval() {
																return (NQName) matchFail.eval();
															}
														});
														return (NQName) new common.Thunk<NQName>(new common.Thunk.Evaluable<NQName>() {
															public final NQName eval() {
																final common.Thunk<common.DecoratedNode> q = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																	public final common.DecoratedNode eval() {	
																		return (common.DecoratedNode) pvQ.eval();
																	}
																});
																// The name is undecorated so that it can become a
																// fresh child of the new transAttrDefLHS.
																return (NQName) ((common.DecoratedNode) q.eval()).undecorate();
															}
														}).eval();
													}
												}).eval();
											}
											// When the chain ends without reaching a concrete
											// DefLHS, the match fails through matchFail. A node
											// that forwards to itself would keep this loop
											// running.
											if (!scrutineeIter.getNode().hasForward()) return (NQName) matchFail.eval();
											// Moves one step down the forward chain; the loop then
											// re-reads the node at the new position.
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (common.DecoratedNode) matchExpr.eval());
							}
						}).eval();
					}
				}), Thunk.<NQName>transformUndecorate(context.childDecoratedLazy(2)));
			}
		}), context.childAsIsLazy(3), Thunk.<NQName>transformUndecorate(context.childDecoratedLazy(4)), context.childAsIsLazy(5), Thunk.<NExpr>transformUndecorate(context.childDecoratedLazy(6)), context.childAsIsLazy(7), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The forward's location is the location annotation of the term that
				// PgetTermThatWasDecorated returns for this context, cast to Alocation. The dot
				// token at index 1 is therefore not needed to place it.
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}
	/**
	 * Indexed by inherited-attribute number; an entry stays null unless some equation fills it.
	 */
	public Lazy getForwardInheritedAttributes (final int index) {
		return forwardInheritedAttributes[index];
	}
	/**
	 * Reads the shared local equation by its Init key; the same key indexes localDecSites and
	 * localIsForward.
	 */
	public Lazy getLocal (final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite (final int key) {
		return localDecSites[key];
	}
	public boolean getLocalIsForward (final int key) {
		return localIsForward[key];
	}
	/**
	 * Returns the static count, so every instance reports the same number, and getNameOfLocalAttr
	 * reads from an array of that size.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@SuppressWarnings("unchecked")
	@Override public String getName() {
		return "silver:compiler:definition:core:transAttributeDef";
	}
	@SuppressWarnings("unchecked")
	@Override public final TypeRep getType() {
		// Each block unifies a child's runtime type with the declared type, in child order. Each
		// child is forced to do this, and the first mismatch is wrapped in a TraceException that
		// names the child.
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:DefLHS"), Reflection.getType(this.getChild_dl()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException se) { throw new TraceException("While constructing type of child 'dl' of production 'silver:compiler:definition:core:transAttributeDef'", se); }
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Dot_t"), Reflection.getType(this.getChild__G_6()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException se) { throw new TraceException("While constructing type of child '_G_6' of production 'silver:compiler:definition:core:transAttributeDef'", se); }
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), Reflection.getType(this.getChild_transAttr()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException se) { throw new TraceException("While constructing type of child 'transAttr' of production 'silver:compiler:definition:core:transAttributeDef'", se); }
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Dot_t"), Reflection.getType(this.getChild__G_4()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException se) { throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:definition:core:transAttributeDef'", se); }
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), Reflection.getType(this.getChild_attr()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException se) { throw new TraceException("While constructing type of child 'attr' of production 'silver:compiler:definition:core:transAttributeDef'", se); }
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Equal_t"), Reflection.getType(this.getChild__G_2()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException se) { throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:definition:core:transAttributeDef'", se); }
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Expr"), Reflection.getType(this.getChild_e()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException se) { throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:core:transAttributeDef'", se); }
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(this.getChild__G_0()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException se) { throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:definition:core:transAttributeDef'", se); }
		// Reached only when all eight children have unified.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	/**
	 * Must run before any node is decorated, because the equation tables start out empty; it
	 * writes into the arrays for child 0 that the static block has already allocated.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is built as nested right-associated string appends. For dl "top", transAttr "a",
		// attr "b" and e "x" the result is "\ttop.a.b = x;". The dots and the " = " are literals,
		// not the token children.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Each append receives its right operand as a thunk, so the tail of the string is only
			// computed when append needs it.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("\t"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("."), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														public final Object eval() {
															return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(" = "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(6, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.StringCatter(";")}, null);
																}
															})}, null);
														}
													})}, null);
												}
											})}, null);
										}
									})}, null);
								}
							})}, null);
						}
					})}, null);
				}
			})}, null);
		}};
		// The DefLHS child gets the same env as the statement. Children 2, 4 and 6 get no
		// inherited equations in this method.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		}};
		// grammarName is copied unchanged from the statement to child 0.
		childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		}};
		// config is copied unchanged from the statement to child 0.
		childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		}};
	}
	/**
	 * Builds nodes from positional arrays. Children are read from indices 0 to 7 and the location
	 * from annotations[0], without checking array lengths.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
			return new PtransAttributeDef(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Curried type read from the innermost level outward. It takes DefLHS, Dot_t,
			// QNameAttrOccur, Dot_t, QNameAttrOccur, Equal_t, Expr and Semi_t, then the Location
			// annotation, and yields ProductionStmt. The arity of 8 given to FunctionTypeRep
			// matches the eight children.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {"location"}), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:transAttributeDef";
		}
	}
	public static final RTTIManager.Prodleton<PtransAttributeDef> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtransAttributeDef> {
		/**
		 * Rebuilds a node from an AST. The result type, child count and annotation names are
		 * checked first; then each child is reified in order against its declared type.
		 */
		public PtransAttributeDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// The requested type must unify with ProductionStmt; a type variable there is bound by
			// the unification.
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:transAttributeDef AST.");
			// Exactly eight child ASTs are required, one per grammar symbol including the tokens.
			if (childASTs.length != 8) throw new SilverError("Production silver:compiler:definition:core:transAttributeDef expected " + 8 + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares order and length, so the only accepted annotation list is the
			// single name silver:core:location.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:transAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_dl;
			int ch_dl = 0;
			// A failure while reifying a child is rethrown with the production name, the child's
			// name, the child count and the child's index. The tokens are reported under their _G_
			// names.
			try {
				c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[ch_dl]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttributeDef", "dl", 8, ch_dl, e);
			}
			final Object c_dot1;
			int ch_dot1 = 1;
			try {
				c_dot1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[ch_dot1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttributeDef", "_G_6", 8, ch_dot1, e);
			}
			final Object c_transAttr;
			int ch_transAttr = 2;
			try {
				c_transAttr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[ch_transAttr]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttributeDef", "transAttr", 8, ch_transAttr, e);
			}
			final Object c_dot2;
			int ch_dot2 = 3;
			try {
				c_dot2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[ch_dot2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttributeDef", "_G_4", 8, ch_dot2, e);
			}
			final Object c_attr;
			int ch_attr = 4;
			try {
				c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[ch_attr]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttributeDef", "attr", 8, ch_attr, e);
			}
			final Object c_equal;
			int ch_equal = 5;
			try {
				c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[ch_equal]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttributeDef", "_G_2", 8, ch_equal, e);
			}
			final Object c_e;
			int ch_e = 6;
			try {
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[ch_e]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttributeDef", "e", 8, ch_e, e);
			}
			final Object c_semi;
			int ch_semi = 7;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[ch_semi]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:transAttributeDef", "_G_0", 8, ch_semi, e);
			}
			final Object a_silver_core_location;
			int ai_silver_core_location = 0;
			// The location is the only annotation, so it is read from index 0 after the name check
			// above.
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ai_silver_core_location]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:transAttributeDef", "silver:core:location", e);
			}
			return new PtransAttributeDef(c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi, a_silver_core_location);
		}
		/**
		 * Takes children and annotations positionally, in the same order as the constructor's
		 * parameters, without any type or length checks.
		 */
		public PtransAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_dl = children[counter];
			counter++;
			final Object c_dot1 = children[counter];
			counter++;
			final Object c_transAttr = children[counter];
			counter++;
			final Object c_dot2 = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_equal = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			// The counter restarts at 0 because annotations are counted separately from children.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PtransAttributeDef(c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi, a_silver_core_location);
		}
		public String getName() {
			return "silver:compiler:definition:core:transAttributeDef";
		}
		/**
		 * Links this production to the ProductionStmt nonterminal's runtime type information.
		 */
		public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ProductionStmt ::= dl::DefLHS '.' transAttr::QNameAttrOccur '.' attr::QNameAttrOccur '=' e::Expr ';' ";
		}
		public int getChildCount() {
			return 8;
		}
		public int getAnnoCount() {
			return 1;
		}
		/**
		 * Returns the static occurs_inh table that this class inherits.
		 */
		public String[] getOccursInh() {
			return PtransAttributeDef.occurs_inh;
		}
		public String[] getChildTypes() {
			return PtransAttributeDef.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PtransAttributeDef.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PtransAttributeDef> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared factory that creates nodes through the shortest constructor.
	 */
	public static final NodeFactory<NProductionStmt> factory = new Factory();
	static {
		// Runs during class initialization, so it completes before any static method of this class
		// runs. Each nonterminal child gets tables sized by its own nonterminal's inherited and
		// synthesized attribute counts, while the token indices 1, 3, 5 and 7 get no tables.
		childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
		childTransInheritedAttributes[0] = new Lazy[NDefLHS.num_syn_attrs][];
		childTransDecSites[0] = new Lazy[NDefLHS.num_syn_attrs];
		childInheritedAttributes[2] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childTransInheritedAttributes[2] = new Lazy[NQNameAttrOccur.num_syn_attrs][];
		childTransDecSites[2] = new Lazy[NQNameAttrOccur.num_syn_attrs];
		childInheritedAttributes[4] = new Lazy[NQNameAttrOccur.num_inh_attrs];
		childTransInheritedAttributes[4] = new Lazy[NQNameAttrOccur.num_syn_attrs][];
		childTransDecSites[4] = new Lazy[NQNameAttrOccur.num_syn_attrs];
		childInheritedAttributes[6] = new Lazy[NExpr.num_inh_attrs];
		childTransInheritedAttributes[6] = new Lazy[NExpr.num_syn_attrs][];
		childTransDecSites[6] = new Lazy[NExpr.num_syn_attrs];
	}
}
