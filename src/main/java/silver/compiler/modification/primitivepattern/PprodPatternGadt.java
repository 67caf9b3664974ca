/*
 * Defines the primitive-match branch that names a production, binds that production's children
 * with VarBinders and yields an expression when the scrutinee node was built by that production.
 * Instance state is just three child slots; all attribute equations sit in static tables indexed
 * by Init constants, filled by initProductionAttributeDefinitions and shared by every instance.
 * The equations read the value lookup on the qn child and derive a signature, plus a pair of
 * contexts and type from fullySkolemizeProductionType. From these they pass binding types, names
 * and environments down to the ns and e children. A substitution runs from a refinement of the
 * scrutinee type through the first type check, the expression and the second check, while the
 * substitution handed upward stays the one received; errors, free variables, unparse text and a
 * Java translation string flow upward, and Prodleton and Factory rebuild or construct nodes from
 * ASTs and argument arrays.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PbogusNamedSignature;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PcomposeSubst;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PfreshInhSet;
import silver.compiler.definition.type.PperformContextSubstitution;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.translation.java.core.PmakeProdName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenInt;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PzipWith;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.util.treeset.PremoveAll;

/**
 * Node for one production-named branch of a primitive match; its behaviour comes from the static
 * equation tables below rather than from instance logic, and each accessor simply indexes those
 * tables with a key supplied by the runtime.
 */
public final class PprodPatternGadt extends NPrimPattern {
	/**
	 * Child positions; the equations reach children through context.childDecorated(0), (1) and
	 * (2), so these values, childNames, the switch statements and the constructor argument order
	 * must all agree: qn is the production name, ns the binders, e the branch expression.
	 */
	public static final int i_qn = 0;
	public static final int i_ns = 1;
	public static final int i_e = 2;
	/**
	 * Names in child-index order, handed out by Prodleton.getChildNames; reordering them without
	 * also moving the indices would pair a name with the wrong child.
	 */
	public static final String[] childNames = {"qn", "ns", "e" };
	/**
	 * One entry per child, each null, returned by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = { null, null, null };
	/**
	 * Count of locals taken from Init; it sizes every per-local table below, so each local key
	 * used in the equations must be smaller than this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_prodPatternGadt;
	/**
	 * Local names by key, read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of PrimPattern; initProductionAttributeDefinitions fills
	 * the slots for unparse, freeVars, errors, upSubst and translation, and slots left null have
	 * no equation in this class. The errors and freeVars slots hold collection objects that gather
	 * several pieces rather than a single Lazy.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPattern.num_syn_attrs];
	/**
	 * Inherited equations this node supplies to its children, one row per child; the rows are
	 * allocated in the static block below and each row is indexed by Init constants belonging to
	 * that child's nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	/**
	 * Per-local flag read by isLocalDecorable.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for the locals, such as sig, prod_type, chk, errCheck1, errCheck2 and
	 * scrutineeName, indexed by local key and read through getLocal.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Per-local decoration sites read by getLocalDecSite; initProductionAttributeDefinitions
	 * stores none here.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inherited equations for decorable locals, one row per local key; the errCheck1 and errCheck2
	 * rows receive downSubst and finalSubst equations below, so those rows must already be
	 * allocated when initProductionAttributeDefinitions runs, or the stores throw
	 * NullPointerException.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for PrimPattern's inherited attributes but not filled by this class, since hasForward
	 * reports false and there is no forward to decorate.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPattern.num_inh_attrs];
	/**
	 * Per-local flag read by getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	/**
	 * Per-local counterpart of childInhContextTypeVars, left at Java's default of zero.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Inner rows are sized by each child's own nonterminal, QName for qn, VarBinders for ns
		// and Expr for e, so an equation must be stored under an index from the matching
		// nonterminal or it may overflow the row or land in the wrong slot.
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NVarBinders.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * Each child slot starts as whatever the constructor received, possibly an unevaluated thunk,
	 * and is overwritten with the DecoratedNode once a getChild_ accessor demands it.
	 */
	private Object child_qn;
	private Object child_ns;
	private Object child_e;
	/**
	 * Primary constructor; the children are stored without being forced, so building a node does
	 * no attribute work.
	 */
	public PprodPatternGadt(final NOriginInfo origin, boolean isUniqueInvocation, Object c_qn, Object c_ns, Object c_e) {
		super(origin, isUniqueInvocation);
		this.child_qn = c_qn;
		this.child_ns = c_ns;
		this.child_e = c_e;
	}
	/**
	 * Convenience constructors default isUniqueInvocation to false and the origin to null.
	 */
	public PprodPatternGadt(final NOriginInfo origin, Object c_qn, Object c_ns, Object c_e) { this(origin, false, c_qn, c_ns, c_e); }
	public PprodPatternGadt(boolean isUniqueInvocation, Object c_qn, Object c_ns, Object c_e) { this(null, isUniqueInvocation, c_qn, c_ns, c_e); }
	public PprodPatternGadt(Object c_qn, Object c_ns, Object c_e) { this(null, c_qn, c_ns, c_e); }
	/**
	 * Forces the qn child through Util.demand and writes the result back into the field, so later
	 * calls and getChildLazy see the DecoratedNode instead of the thunk; a value that is not a
	 * DecoratedNode fails the cast with ClassCastException.
	 */
	public final DecoratedNode getChild_qn() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_qn);
		child_qn = result;return result;
	}
	/**
	 * Same demand-and-store step for the binders child.
	 */
	public final DecoratedNode getChild_ns() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_ns);
		child_ns = result;return result;
	}
	/**
	 * Same demand-and-store step for the expression child.
	 */
	public final DecoratedNode getChild_e() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_e);
		child_e = result;return result;
	}
	/**
	 * All three children are decorable; any other index yields false rather than an exception.
	 */
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		case 2: return true;
		default: return false;
		}
	}
	/**
	 * Forcing access by index that delegates to the storing accessors; indexes outside 0 to 2
	 * return null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_qn();
		case 1: return this.getChild_ns();
		case 2: return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * Returns the raw slot without forcing, so the result is a thunk or a DecoratedNode depending
	 * on whether a getChild_ accessor has already run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_qn;
		case 1: return child_ns;
		case 2: return child_e;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site in this production; every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * These table accessors index the static arrays directly; keys come from Init and are not
	 * range-checked here, so an out-of-range key raises ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating goes through the forward parent of the given context and returns that node's
	 * undecorated form rather than rebuilding a PprodPatternGadt from its children.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return context.getForwardParent().undecorate();
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means a caller ignored hasForward; the error names the production so the
		// failure can be traced.
		throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:prodPatternGadt erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:modification:primitivepattern:prodPatternGadt";
	}
	/**
	 * Copies the node with fresh origin information: when a redex is given the record names both
	 * this node and the redex along with the forward stack, otherwise only this node; the copy
	 * keeps isUnique and receives the same child slot objects unforced.
	 */
	@Override
	public NPrimPattern duplicate(final Node redex, final ConsCell forwardStack) {
		Object origInfo;
		if (redex != null) {
			origInfo =
				new PoriginAndRedexOriginInfo(this, redex, forwardStack, true, forwardStack, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origInfo =
				new PoriginOriginInfo(this, true, forwardStack, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PprodPatternGadt((NOriginInfo) origInfo, isUnique, child_qn, child_ns, child_e);
	}
	/**
	 * Makes a copy carrying the given origin while keeping the uniqueness flag and the same child
	 * slots.
	 */
	@Override
	public NPrimPattern updateOriginInfo(final NOriginInfo oi) {
		return new PprodPatternGadt(oi, isUnique, child_qn, child_ns, child_e);
	}
	/**
	 * Reports the nonterminal type PrimPattern as a base type with no parameters.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
	}
	/**
	 * Fills the shared tables; it must run before any node is decorated. For the collection
	 * attributes errors and freeVars, whichever definition runs first creates the collection
	 * object, and the null checks make later definitions add to the existing object instead of
	 * replacing it.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse concatenates the name, the binders in parentheses and the expression after an
		// arrow; for name foo, binders printing as a, b and expression x the result is foo(a, b)
		// -> x. Each nested append is wrapped in a Thunk so the pieces are built only when the
		// string is demanded.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
						context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
								new StringCatter("("),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return
										new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
										context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinders),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
												new StringCatter(") -> "),
												context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
											}, null);
										}})
									}, null);
								}})
							}, null);
						}})
					}, null);
				}
				// Locates this equation in PrimitiveMatch.sv; the later Lazy equations carry the
				// same kind of locator for their own definitions.
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(301), Integer.valueOf(16), Integer.valueOf(301), Integer.valueOf(71), Integer.valueOf(13038), Integer.valueOf(13093)); }
			}; // end definition of silver_langutil_unparse
		// freeVars is a collection attribute; its slot is created here if empty, and this class
		// then installs the base value.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			((Object[]) synthesizedAttributes)[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_modification_primitivepattern_PrimPattern]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Base value removes the names bound by the binders from the expression's free
					// variables: if e uses x, y and z and the binders bind x, the result holds y
					// and z. The binders' boundNames is the list of names to remove and e's
					// freeVars is the set they are removed from.
					return
						PremoveAll.invoke(new OriginContext(context.getNode(), null),
						context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_primitivepattern_boundNames__ON__silver_compiler_modification_primitivepattern_VarBinders),
						context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(303), Integer.valueOf(18), Integer.valueOf(303), Integer.valueOf(57), Integer.valueOf(13116), Integer.valueOf(13155)); }
			}); // end definition of silver_compiler_definition_core_freeVars
		// chk is the arity check: a one-element error list when the name resolves to at least one
		// declaration and the binder count differs from prod_type's arity, otherwise empty. For a
		// two-child production matched as foo(x), arity 2 against count 1 gives foo has 2
		// parameters but 1 patterns were provided. It is surfaced only through the second errors
		// piece, which returns it once a production declaration is found.
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_305_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The && short-circuits, so for a name with no declarations the binder count
					// and prod_type's arity are never demanded and the result is the empty list.
					return
						!Pnull.invoke(new OriginContext(context.getNode(), null),
							new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return
										((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
							}})
						).booleanValue() &&
						((Integer)context.childDecorated(1).synthesized(Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders)).intValue() !=
						((Integer)context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type)).intValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									// The error is attached to the qn child, so it is reported at
									// the name; the arity and varBinderCount are converted to text
									// with the Integer toString member inside lazy thunks.
									return
										PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),
											context.childDecoratedLazy(0),
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return
													new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
													context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return
															new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
															new StringCatter(" has "),
															new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																return
																	new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																		return
																			new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{
																			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																				return
																					context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type);
																			}})
																		}, null);
																	}}),
																	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																		return
																			new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																			new StringCatter(" parameters but "),
																			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																				return
																					new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																						return
																							new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{
																							context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_primitivepattern_varBinderCount__ON__silver_compiler_modification_primitivepattern_VarBinders)
																						}, null);
																					}}),
																					new StringCatter(" patterns were provided")
																				}, null);
																			}})
																		}, null);
																	}})
																}, null);
															}})
														}, null);
													}})
												}, null);
											}}));
								}}), ConsCell.nil) : ConsCell.nil;
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(306), Integer.valueOf(4), Integer.valueOf(307), Integer.valueOf(159), Integer.valueOf(13191), Integer.valueOf(13427)); }
			}; // end definition of silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_305_8_chk
		// Creates the shared errors collection if no earlier definition has; this method adds four
		// pieces to it.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			((Object[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// First errors piece: passes through whatever errors the value lookup on qn
					// reports, unchanged.
					return
						((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(309), Integer.valueOf(16), Integer.valueOf(309), Integer.valueOf(37), Integer.valueOf(13448), Integer.valueOf(13469)); }
			}); // end definition of silver_langutil_errors (piece)
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			((Object[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Second errors piece decides whether the name denotes a production by
					// examining only the first of the looked-up declarations. An empty list gives
					// no error here, since the lookup's own errors come from the first piece; a
					// first declaration that is, or forwards to, a prodDcl yields chk; anything
					// else yields the single error name is not a production.
					return
						new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							// matchExpr holds the declaration list of the value lookup on qn,
							// which is the value the outer case examines.
							Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								return
									(ConsCell)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
							}});
							return
								(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									// Reached when the name's first declaration is not a production
									Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										// matchFail builds a one-element list with the message foo
										// is not a production. for a name foo, attached to the qn
										// child; both the head failure and the end of the forward
										// chain fall back to it.
										return
											(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													return
														(ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
														new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:311:4\n")));
												}});
												return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													return
														PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),
														context.childDecoratedLazy(0),
														new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															return
																new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
																new StringCatter(" is not a production.")
															}, null);
														}}));
												}}), ConsCell.nil);
											}}).eval();
									}});
									// Outer case over the declaration list: a cons cell is handled
									// by inspecting its head only, and nil returns the empty list.
									return new PatternLazy<ConsCell, ConsCell>() {
										@Override
										public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
											// scrutinee keeps the list in a final local so the
											// thunk below can read its head.
											ConsCell scrutinee = scrutineeIter;
											if (!scrutineeIter.nil()) {
												// headDcl is demanded further down, then decorated
												// with this node as parent and no inherited
												// attributes so its forward chain can be walked.
												Thunk<NValueDclInfo> headDcl = new Thunk(new Thunk.Evaluable<NValueDclInfo>() { public final NValueDclInfo eval() {
													return (NValueDclInfo)scrutinee.head();
												}});
												new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
													return scrutinee.tail();
												}});
												return
													(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
														// headFail delegates to matchFail, so any mismatch
														// on the head declaration ends in the
														// not-a-production error.
														Thunk<ConsCell> headFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
															return (ConsCell)matchFail.eval();
														}});
														// Inner case runs on the decorated head declaration
														// rather than on the raw list element.
														return new PatternLazy<DecoratedNode, ConsCell>() {
															@Override
															public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																// Follow forwards until a prodDcl is found or none remain
																while (true) {
																	// Each pass tests the current decorated node; the
																	// loop variable is reassigned at the end so the next
																	// pass sees the node it forwards to.
																	DecoratedNode scrutinee = scrutineeIter;
																	// scrutineeNode is the undecorated node whose class
																	// decides whether this is a production declaration.
																	Node scrutineeNode = scrutinee.getNode();
																	// A prodDcl found anywhere along the forward chain
																	// gives the arity check chk.
																	if (scrutineeNode instanceof PprodDcl) {
																		new Thunk(new Thunk.Evaluable<NNamedSignature>() { public final NNamedSignature eval() {
																			return (NNamedSignature)scrutinee.childAsIs(0);
																		}});
																		new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
																			return (NMaybe)scrutinee.childAsIs(1);
																		}});
																		new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
																			return (Boolean)scrutinee.childAsIs(2);
																		}});
																		return
																			(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																				Thunk<ConsCell> childFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																					return (ConsCell)headFail.eval();
																				}});
																				return
																					(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																						Thunk<ConsCell> childFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																							return (ConsCell)childFail1.eval();
																						}});
																						return
																							(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																								Thunk<ConsCell> childFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																									return (ConsCell)childFail2.eval();
																								}});
																								return
																									(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																										new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
																											return (ConsCell)childFail3.eval();
																										}});
																										// A production declaration was found, so the
																										// arity-check local chk is the result; it is the
																										// empty list when the counts agree.
																										return (ConsCell)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_305_8_chk__ON__silver_compiler_modification_primitivepattern_prodPatternGadt);
																									}}).eval();
																							}}).eval();
																					}}).eval();
																			}}).eval();
																	}
																	// No production declaration so far and no further
																	// forward: the head is not a production, so the
																	// not-a-production error is returned.
																	if (!scrutineeIter.getNode().hasForward()) {
																		return (ConsCell)headFail.eval();
																	}
																	// Step to the node this declaration forwards to and
																	// test it on the next pass.
																	scrutineeIter = scrutineeIter.forward();
																}
															}
														}.eval(context, ((Decorable)headDcl.eval()).decorate(context, (Lazy[])null, (Lazy)null));
													}}).eval();
											}
											// Empty declaration list: this piece reports nothing,
											// because the lookup's errors are already collected by
											// the first piece.
											if (scrutinee.nil()) {
												return ConsCell.nil;
											}
											return (ConsCell)matchFail.eval();
										}
									}.eval(context, (ConsCell)matchExpr.eval());
								}}).eval();
						}}).eval();
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(311), Integer.valueOf(4), Integer.valueOf(315), Integer.valueOf(7), Integer.valueOf(13491), Integer.valueOf(13643)); }
			}); // end definition of silver_langutil_errors (piece)
		// sig is the named signature of the resolved declaration when the lookup's found flag is
		// true, and the value from PbogusNamedSignature otherwise, so later locals have a
		// signature to read either way.
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_317_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The declaration is decorated with this node as parent and no inherited
					// attributes before namedSignature is read from it.
					return
						((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo) :
						PbogusNamedSignature.invoke(new OriginContext(context.getNode(), null));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(318), Integer.valueOf(4), Integer.valueOf(320), Integer.valueOf(30), Integer.valueOf(13682), Integer.valueOf(13779)); }
			}; // end definition of silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_317_8_sig
		// Passes the signature's type scheme to fullySkolemizeProductionType; the result is a pair
		// whose first component becomes prod_contexts and whose second becomes prod_type.
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						PfullySkolemizeProductionType.invoke(new OriginContext(context.getNode(), null),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NNamedSignature)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_317_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
						}}));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(322), Integer.valueOf(53), Integer.valueOf(322), Integer.valueOf(97), Integer.valueOf(13835), Integer.valueOf(13879)); }
			}; // end definition of silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_prod_contexts_type
		localAttributes[Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// prod_contexts is the first component of that pair: the contexts zipped
					// against the declaration's own contexts in contextOccursDefs and contextDefs,
					// and whose emptiness decides whether translation declares the typed scrutinee
					// variable.
					return
						Util.uncheckedCast(((Afst)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).getAnno_silver_core_fst());
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(323), Integer.valueOf(42), Integer.valueOf(323), Integer.valueOf(64), Integer.valueOf(13978), Integer.valueOf(14000)); }
			}; // end definition of silver_compiler_modification_primitivepattern_prod_contexts
		localAttributes[Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// prod_type is the second component; its arity feeds chk, its input types feed
					// bindingTypes and its output type feeds expectedScrutineeType.
					return
						Util.uncheckedCast(((Asnd)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_322_8_prod_contexts_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).getAnno_silver_core_snd());
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(324), Integer.valueOf(33), Integer.valueOf(324), Integer.valueOf(55), Integer.valueOf(14035), Integer.valueOf(14057)); }
			}; // end definition of silver_compiler_modification_primitivepattern_prod_type
		// bindingTypes gives the binders one type per signature input: zipWith pairs each input
		// element of sig with the matching input type of prod_type, and for a shared element the
		// type is replaced by its decoratedType. With inputs a and b where only a is shared and
		// input types T1 and T2, the binders get the decoratedType of T1, then T2.
		childInheritedAttributes[1][Init.silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						PzipWith.invoke(new OriginContext(context.getNode(), null),
						new NodeFactory<NType>() {
							@Override
							public final NType invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return
								((Boolean)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement)).booleanValue() ?
									(NType)originCtx.attrAccessCopy((NType)((Decorable)Util.demandIndex(args, 1)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type)) :
									(NType)Util.demandIndex(args, 1); }
							// Reports the lambda's type as a two-argument function from
							// NamedSignatureElement and Type to Type.
							@Override
							public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")); }
							@Override
							public final String toString() { return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:327:4"; } },
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							// Input elements come from sig, which falls back to the bogus
							// signature when the lookup found nothing.
							return ((NNamedSignature)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_317_8_sig__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
						}}),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							// Input types come from prod_type, the output of
							// fullySkolemizeProductionType, not directly from the signature's type
							// scheme.
							return context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type);
						}}));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(326), Integer.valueOf(20), Integer.valueOf(328), Integer.valueOf(44), Integer.valueOf(14082), Integer.valueOf(14227)); }
			}; // end definition of silver_compiler_modification_primitivepattern_bindingTypes__ON__silver_compiler_modification_primitivepattern_VarBinders
		// Binder numbering starts at zero for the first child of the matched production.
		childInheritedAttributes[1][Init.silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						0;
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(329), Integer.valueOf(20), Integer.valueOf(329), Integer.valueOf(21), Integer.valueOf(14249), Integer.valueOf(14250)); }
			}; // end definition of silver_compiler_modification_primitivepattern_bindingIndex__ON__silver_compiler_modification_primitivepattern_VarBinders
		// bindingNames are the input names of the first declaration's signature, or the empty list
		// when the lookup returned no declarations; unlike sig, this tests dcls for emptiness
		// rather than the found flag.
		childInheritedAttributes[1][Init.silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						Pnull.invoke(new OriginContext(context.getNode(), null),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
						}})
					).booleanValue() ? ConsCell.nil : (ConsCell)((NNamedSignature)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(330), Integer.valueOf(20), Integer.valueOf(330), Integer.valueOf(106), Integer.valueOf(14272), Integer.valueOf(14358)); }
			}; // end definition of silver_compiler_modification_primitivepattern_bindingNames__ON__silver_compiler_modification_primitivepattern_VarBinders
		// matchingAgainst is nothing when there are no declarations and just the lookup's dcl
		// otherwise; the dcl is wrapped in a thunk so it is read only if the binders use it.
		childInheritedAttributes[1][Init.silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						Pnull.invoke(new OriginContext(context.getNode(), null),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
						}})
					).booleanValue() ? new Pnothing(false) : new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);
						}}));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(331), Integer.valueOf(23), Integer.valueOf(331), Integer.valueOf(96), Integer.valueOf(14383), Integer.valueOf(14456)); }
			}; // end definition of silver_compiler_modification_primitivepattern_matchingAgainst__ON__silver_compiler_modification_primitivepattern_VarBinders
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_334_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// contextOccursDefs flattens, with the list monoid's concat, one list of
					// occurs declarations per pair of contexts. zipWith pairs each entry of
					// prod_contexts with the matching context of the declaration's own signature,
					// using the empty list when dcls is empty, and asks the first context of each
					// pair for its contextPatternOccursDefs function.
					return
						((NodeFactory)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[]{
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								PzipWith.invoke(new OriginContext(context.getNode(), null),
								new NodeFactory<ConsCell>() {
									@Override
									public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return
									(ConsCell)((NodeFactory)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_modification_primitivepattern_contextPatternOccursDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[]{
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												Util.demandIndex(args, 1);
										}}),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// That function is applied to the paired context, the
											// signature's free variables or the empty list when
											// the name did not resolve, scrutineeName, the name's
											// location and the inherited grammar name.
											return
												Pnull.invoke(originCtx,
												new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													return
														((NQNameLookup)originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
												}})
											).booleanValue() ? ConsCell.nil : (ConsCell)((NNamedSignature)((Decorable)((NQNameLookup)originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
										}}),
										context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt),
										context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName),
										context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern)
									}, null); }
									// Type reported for the lambda: two Contexts to a list of
									// OccursDclInfo.
									@Override
									public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"))); }
									@Override
									public final String toString() { return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:336:6"; } },
								context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return
										Pnull.invoke(new OriginContext(context.getNode(), null),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
										}})
									).booleanValue() ? ConsCell.nil : (ConsCell)((NNamedSignature)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
								}}));
						}})
					}, null);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(334), Integer.valueOf(45), Integer.valueOf(341), Integer.valueOf(107), Integer.valueOf(14604), Integer.valueOf(14972)); }
			}; // end definition of silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_334_8_contextOccursDefs
		childInheritedAttributes[1][Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The binders see the inherited environment extended by occursEnv with
					// contextOccursDefs, so the occurs declarations derived from the production's
					// contexts are visible to them and, through the binders' env, to the
					// expression.
					return
						new PoccursEnv(false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_334_8_contextOccursDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_PrimPattern));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(342), Integer.valueOf(11), Integer.valueOf(342), Integer.valueOf(48), Integer.valueOf(14985), Integer.valueOf(15022)); }
			}; // end definition of silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders
		localAttributes[Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// expectedScrutineeType is prod_type's output type when that type reports
					// isData, and otherwise that output type wrapped in PdecoratedType with a
					// fresh inherited set from freshInhSet. errCheck1 and the refinement in
					// errCheck1's downSubst both compare it with the inherited scrutineeType.
					return
						((Boolean)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type)).booleanValue() ?
							new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type)) :
							new PdecoratedType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_modification_primitivepattern_prod_type__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type));
								}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return
										PfreshInhSet.invoke(new OriginContext(context.getNode(), null));
								}}));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(345), Integer.valueOf(4), Integer.valueOf(347), Integer.valueOf(59), Integer.valueOf(15087), Integer.valueOf(15207)); }
			}; // end definition of silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt
		// errCheck1's finalSubst is errCheck2's upSubst composed with the inherited finalSubst, so
		// the first check resolves its types with everything learned later in the chain.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						PcomposeSubst.invoke(new OriginContext(context.getNode(), null),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
						}}),
						context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(349), Integer.valueOf(65), Integer.valueOf(349), Integer.valueOf(112), Integer.valueOf(15275), Integer.valueOf(15322)); }
			}; // end definition of silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck
		// errCheck2 receives the same composed substitution as errCheck1, so both error messages
		// print types under one substitution.
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						PcomposeSubst.invoke(new OriginContext(context.getNode(), null),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
						}}),
						context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(350), Integer.valueOf(65), Integer.valueOf(350), Integer.valueOf(112), Integer.valueOf(15404), Integer.valueOf(15451)); }
			}; // end definition of silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// errCheck1 checks expectedScrutineeType against the inherited scrutineeType;
					// its downSubst comes from the refinement equation further down.
					return
						new Pcheck(false, context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(352), Integer.valueOf(14), Integer.valueOf(352), Integer.valueOf(61), Integer.valueOf(15488), Integer.valueOf(15535)); }
			}; // end definition of silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			((Object[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Third errors piece: when errCheck1 reports a type error, one message is
					// attached to the whole pattern, naming qn and printing errCheck1's leftpp and
					// rightpp, the two sides of that check; otherwise the piece is empty.
					return
						((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),
									context,
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return
											new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
											context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return
													new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
													new StringCatter(" has type "),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return
															new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
															new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																return
																	context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
															}}),
															new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																return
																	new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																	new StringCatter(" but we're trying to match against "),
																	new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																		return
																			context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
																	}})
																}, null);
															}})
														}, null);
													}})
												}, null);
											}})
										}, null);
									}}));
						}}), ConsCell.nil) : ConsCell.nil;
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(353), Integer.valueOf(16), Integer.valueOf(355), Integer.valueOf(23), Integer.valueOf(15553), Integer.valueOf(15748)); }
			}); // end definition of silver_langutil_errors (piece)
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// errCheck2 checks the expression's typerep against the inherited returnType.
					return
						new Pcheck(false, context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(357), Integer.valueOf(14), Integer.valueOf(357), Integer.valueOf(46), Integer.valueOf(15767), Integer.valueOf(15799)); }
			}; // end definition of silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
			((Object[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Fourth errors piece: a type error in errCheck2 produces one message attached
					// to the e child, printing rightpp as the expected type and leftpp as the type
					// found; otherwise the piece is empty.
					return
						((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								PerrFromOrigin.invoke(new OriginContext(context.getNode(), null),
									context.childDecoratedLazy(2),
									new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return
											new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
											new StringCatter("pattern expression should have type "),
											new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return
													new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return
															context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
													}}),
													new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
														return
															new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
															new StringCatter(" instead it has type "),
															new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																return
																	context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
															}})
														}, null);
													}})
												}, null);
											}})
										}, null);
									}}));
						}}), ConsCell.nil) : ConsCell.nil;
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(358), Integer.valueOf(16), Integer.valueOf(360), Integer.valueOf(23), Integer.valueOf(15817), Integer.valueOf(16011)); }
			}); // end definition of silver_langutil_errors (piece)
		synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// upSubst hands back the received downSubst unchanged, so substitutions
					// produced inside this branch, including the refinement, do not reach the
					// pattern's parent through this attribute.
					return
						context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(366), Integer.valueOf(16), Integer.valueOf(366), Integer.valueOf(29), Integer.valueOf(16291), Integer.valueOf(16304)); }
			}; // end definition of silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern
		childInheritedAttributes[1][Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The binders resolve types with the pattern's inherited finalSubst, not the
					// composed one the two checks use.
					return
						context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(367), Integer.valueOf(18), Integer.valueOf(367), Integer.valueOf(32), Integer.valueOf(16324), Integer.valueOf(16338)); }
			}; // end definition of silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_VarBinders
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The type-checking thread starts here: errCheck1's downSubst composes the
					// inherited finalSubst with the refinement that produceRefinement derives from
					// scrutineeType and expectedScrutineeType. The chain then runs errCheck1, e
					// and errCheck2, and errCheck2's upSubst is fed back as the expression's
					// finalSubst and into both checks' finalSubst.
					return
						PcomposeSubst.invoke(new OriginContext(context.getNode(), null),
						context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								PproduceRefinement.invoke(new OriginContext(context.getNode(), null),
								context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern),
								context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_expectedScrutineeType__ON__silver_compiler_modification_primitivepattern_prodPatternGadt));
						}}));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(370), Integer.valueOf(24), Integer.valueOf(370), Integer.valueOf(113), Integer.valueOf(16505), Integer.valueOf(16594)); }
			}; // end definition of silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The expression starts from errCheck1's upSubst, so the refinement is already
					// in effect while the expression is typed.
					return
						context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_349_18_errCheck1__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(371), Integer.valueOf(16), Integer.valueOf(371), Integer.valueOf(33), Integer.valueOf(16612), Integer.valueOf(16629)); }
			}; // end definition of silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr
		localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// errCheck2 continues from the expression's upSubst, closing the thread.
					return
						context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(372), Integer.valueOf(24), Integer.valueOf(372), Integer.valueOf(33), Integer.valueOf(16655), Integer.valueOf(16664)); }
			}; // end definition of silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck
		childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The expression's finalSubst is errCheck2's upSubst alone, without composing
					// the pattern's inherited finalSubst; contextDefs reads this value to
					// substitute into the contexts.
					return
						context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_350_18_errCheck2__ON__silver_compiler_modification_primitivepattern_prodPatternGadt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(374), Integer.valueOf(17), Integer.valueOf(374), Integer.valueOf(34), Integer.valueOf(16724), Integer.valueOf(16741)); }
			}; // end definition of silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// scrutineeName is __scrutinee_ followed by an integer from genInt, for
					// example __scrutinee_7 when genInt returns 7; contextOccursDefs, contextDefs
					// and translation all read this one local, so they agree on the variable name.
					return
						new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
						new StringCatter("__scrutinee_"),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return
										PgenInt.invoke(new OriginContext(context.getNode(), null));
								}})
							}, null);
						}})
					}, null);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(379), Integer.valueOf(32), Integer.valueOf(379), Integer.valueOf(68), Integer.valueOf(16942), Integer.valueOf(16978)); }
			}; // end definition of silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName
		localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_380_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// contextDefs mirrors contextOccursDefs but produces environment definitions:
					// each skolemized context is first rewritten by performContextSubstitution
					// with the expression's finalSubst, then asked for contextPatternDefs; the
					// per-pair lists are concatenated.
					return
						((NodeFactory)Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_concat())).invoke(new OriginContext(context.getNode(), null), new Object[]{
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								PzipWith.invoke(new OriginContext(context.getNode(), null),
								new NodeFactory<ConsCell>() {
									// The lambda hands contextPatternDefs the paired declared
									// context, the signature's free variables or the empty list,
									// scrutineeName, the name's location and the grammar name, the
									// same arguments contextOccursDefs passes.
									@Override
									public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return
									(ConsCell)((NodeFactory)((Decorable)PperformContextSubstitution.invoke(originCtx,
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												Util.demandIndex(args, 0);
										}}),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Reading the expression's inherited finalSubst ties
											// these definitions to errCheck2's upSubst, so they
											// reflect the types settled after the expression is
											// checked.
											return
												context.childDecorated(2).inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr);
										}})
									)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_modification_primitivepattern_contextPatternDefs__ON__silver_compiler_definition_type_Context)).invoke(originCtx, new Object[]{
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												Util.demandIndex(args, 1);
										}}),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												Pnull.invoke(originCtx,
												new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													return
														((NQNameLookup)originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
												}})
											).booleanValue() ? ConsCell.nil : (ConsCell)((NNamedSignature)((Decorable)((NQNameLookup)originCtx.attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
										}}),
										context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt),
										context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_QName),
										context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_primitivepattern_PrimPattern)
									}, null); }
									// Type of this lambda: two Contexts to a list of Def.
									@Override
									public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:type:Context")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:env:Def"))); }
									@Override
									public final String toString() { return "lambda at silver:compiler:modification:primitivepattern:PrimitiveMatch.sv:382:6"; } },
								context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return
										Pnull.invoke(new OriginContext(context.getNode(), null),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup);
										}})
									).booleanValue() ? ConsCell.nil : (ConsCell)((NNamedSignature)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature);
								}}));
						}})
					}, null);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(380), Integer.valueOf(29), Integer.valueOf(387), Integer.valueOf(107), Integer.valueOf(17009), Integer.valueOf(17413)); }
			}; // end definition of silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_380_8_contextDefs
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The expression's environment is a new scope holding contextDefs followed by
					// the binders' defs, layered over the environment given to the binders, which
					// already includes contextOccursDefs.
					return
						new PnewScopeEnv(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{
								context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_380_8_contextDefs__ON__silver_compiler_modification_primitivepattern_prodPatternGadt),
								context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_primitivepattern_VarBinders)
							}, null);
						}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								context.childDecorated(1).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_primitivepattern_VarBinders);
						}}));
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(388), Integer.valueOf(10), Integer.valueOf(388), Integer.valueOf(53), Integer.valueOf(17425), Integer.valueOf(17468)); }
			}; // end definition of silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr
		// The branch expression is marked as not being a root expression.
		childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return
						false;
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(390), Integer.valueOf(13), Integer.valueOf(390), Integer.valueOf(18), Integer.valueOf(17484), Integer.valueOf(17489)); }
			}; // end definition of silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr
		synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// translation emits one Java if-statement. With P standing for the class name
					// from makeProdName and T for the translated return type, a branch with
					// contexts yields if(scrutineeNode instanceof P) { final P __scrutinee_7 =
					// (P)scrutineeNode; then the binders' translation, then return (T) followed by
					// the expression's translation and ; }.
					return
						new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
						new StringCatter("if(scrutineeNode instanceof "),
						new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return
								new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return
										PmakeProdName.invoke(new OriginContext(context.getNode(), null),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
										}}));
								}}),
								new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return
										new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
										new StringCatter(") { "),
										new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return
												new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
												new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													// The typed scrutinee variable is declared only when
													// prod_contexts is non-empty; besides translation,
													// scrutineeName is read only by contextOccursDefs
													// and contextDefs, which zip over prod_contexts and
													// yield nothing for an empty list.
													return
														Pnull.invoke(new OriginContext(context.getNode(), null),
														context.localAsIsLazy(Init.silver_compiler_modification_primitivepattern_prod_contexts__ON__silver_compiler_modification_primitivepattern_prodPatternGadt)
													).booleanValue() ?
														new StringCatter("") :
														new StringCatter(new StringCatter("final "), new StringCatter(PmakeProdName.invoke(new OriginContext(context.getNode(), null),
														new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															return
																((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
														}})
													), new StringCatter(new StringCatter(" "), new StringCatter((StringCatter)context.localAsIs(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_379_8_scrutineeName__ON__silver_compiler_modification_primitivepattern_prodPatternGadt), new StringCatter(new StringCatter(" = ("), new StringCatter(PmakeProdName.invoke(new OriginContext(context.getNode(), null),
														new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															return
																((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
														}})
													), new StringCatter(")scrutineeNode; ")))))));
												}}),
												new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													return
														new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
														context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinders),
														new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
															return
																new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																new StringCatter(" return ("),
																new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																	return
																		new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																		new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																			// The cast type is the inherited returnType after
																			// applying the pattern's finalSubst, converted to
																			// Java with transType.
																			return
																				((Decorable)PperformSubstitution.invoke(new OriginContext(context.getNode(), null),
																				context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern),
																				context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern)
																			)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
																		}}),
																		new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																			return
																				new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																				new StringCatter(")"),
																				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
																					return
																						new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{
																						context.childDecoratedSynthesizedLazy(2, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr),
																						new StringCatter("; }")
																					}, null);
																				}})
																			}, null);
																		}})
																	}, null);
																}})
															}, null);
														}})
													}, null);
												}})
											}, null);
										}})
									}, null);
								}})
							}, null);
						}})
					}, null);
				}
				public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(392), Integer.valueOf(20), Integer.valueOf(394), Integer.valueOf(131), Integer.valueOf(17514), Integer.valueOf(17902)); }
			}; // end definition of silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern
	}
	/**
	 * Runtime type-information handle used to rebuild this production from an AST or construct it
	 * from raw child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PprodPatternGadt> {
		@Override
		public PprodPatternGadt reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays; this check runs only when Java assertions are
			// enabled.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
			// Fails unless resultType unifies with PrimPattern; the message shows both types.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:prodPatternGadt AST.");
			// Exactly three child ASTs are required, in the order qn, ns, e.
			if(childASTs.length != 3) throw new SilverError("Production silver:compiler:modification:primitivepattern:prodPatternGadt expected 3 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			// This production has no annotations, so any annotation name makes the arrays differ
			// and is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:modification:primitivepattern:prodPatternGadt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_qn = null;
			// Each child is reified as a Decorated type; a failure is rethrown as
			// ChildReifyTraceException carrying the production name, the child name, the child
			// count and the child's index, so the trace shows which child failed.
			try {
			c_qn = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "qn", 3, 0, e); }
			Object c_ns = null;
			try {
			c_ns = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders")), childASTs[1]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "ns", 3, 1, e); }
			Object c_e = null;
			try {
			c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[2]);
			} catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:prodPatternGadt", "e", 3, 2, e); }
			// The node's origin records the AST and rules with the reification origin type; the
			// children are the reified values.
			return new PprodPatternGadt(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_qn, c_ns, c_e);
		}
		@Override
		public PprodPatternGadt constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_qn = children[counter];
			counter += 1;
			Object c_ns = children[counter];
			counter += 1;
			Object c_e = children[counter];
			counter += 1;
			counter = 0;
			return new PprodPatternGadt(c_qn, c_ns, c_e);
		}
		/**
		 * Same production name as getName on instances.
		 */
		public String getName() {
			return "silver:compiler:modification:primitivepattern:prodPatternGadt";
		}
		/**
		 * Links back to the PrimPattern nonterminal's shared descriptor.
		 */
		public RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
			return NPrimPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			// Printable production signature: three Decorated children with empty inherited sets,
			// producing PrimPattern.
			return "(silver:compiler:modification:primitivepattern:PrimPattern ::= Decorated silver:compiler:definition:core:QName with {} Decorated silver:compiler:modification:primitivepattern:VarBinders with {} Decorated silver:compiler:definition:core:Expr with {})";
		}
		/**
		 * This count and getAnnoCount must agree with childNames and the checks in reify: three
		 * children, no annotations.
		 */
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PprodPatternGadt.occurs_inh;
		}
		public String[] getChildNames() {
			return PprodPatternGadt.childNames;
		}
		public String[] getChildTypes() {
			return PprodPatternGadt.childTypes;
		}
		/**
		 * Exposes the same inherited-equation table the instances use.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PprodPatternGadt.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PprodPatternGadt> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared Prodleton returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PprodPatternGadt> prodleton = new Prodleton();
	/**
	 * Factory used where the production is invoked as a function value.
	 */
	public static final class Factory extends NodeFactory<NPrimPattern> {
		@Override
		public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return
			new PprodPatternGadt(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: three Decorated arguments, QName, VarBinders and Expr,
			// returning PrimPattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinders"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern")); }
		@Override
		public final String toString() {
			return "silver:compiler:modification:primitivepattern:prodPatternGadt";
		}
	}
	/**
	 * Shared factory instance.
	 */
	public static final NodeFactory<NPrimPattern> factory = new Factory();
}
