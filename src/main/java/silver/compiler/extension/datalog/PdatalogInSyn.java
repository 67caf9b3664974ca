/*
 * Expands a synthesized attribute declaration that is marked 'datalog' 'in' into four ordinary
 * attribute-grammar declarations, and the node forwards to them. The twelve children are stored as
 * possibly unevaluated values and forced by typed getters. The equations that
 * initProductionAttributeDefinitions puts into the shared static tables work in a chain: the
 * AGDclList local builds the declaration list, combinedAGDcls folds it into a consAGDcls chain,
 * and fwrd merges that chain into one AGDcl, which evalForward returns. The nested Prodleton and
 * Factory classes rebuild the node from an AST or from argument arrays; only reify checks the
 * child count and the single location annotation.
 */
package silver.compiler.extension.datalog;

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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PattributeDclSyn;
import silver.compiler.definition.core.PconsAGDcls;
import silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls;
import silver.compiler.definition.core.PnameListOne;
import silver.compiler.definition.core.PnilAGDcls;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TPlusPlus_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.extension.autoattr.PpropagateOnNTListDcl_c;
import silver.compiler.extension.autoattr.TMonoid_kwd;
import silver.compiler.extension.autoattr.TPropagate_kwd;
import silver.compiler.extension.autoattr.convenience.PmonoidAttributeDclMultiple;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PmakeOccursDclsHelp;
import silver.compiler.extension.convenience.PqNameWithTL;
import silver.compiler.extension.convenience.PqNamesSingle;
import silver.compiler.modification.collection.PplusplusOperator;
import silver.compiler.modification.list.PemptyList;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pfoldr;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PunsafeTracePrint;

/**
 * Every equation table below is static and indexed by attribute or local keys. All instances
 * therefore share the same equations, and only the stored children differ between nodes.
 */
public final class PdatalogInSyn extends NAGDcl {
	/**
	 * Positions of the twelve children, matching the case numbers in getChild and getChildLazy.
	 * The suffixes count downward: i__G_11 is position 0 (the 'synthesized' keyword) and i__G_0 is
	 * position 11 (the semicolon).
	 */
	public static final int i__G_11 = 0;
	public static final int i__G_10 = 1;
	public static final int i__G_9 = 2;
	public static final int i__G_8 = 3;
	public static final int i_a = 4;
	public static final int i_tl = 5;
	public static final int i__G_5 = 6;
	public static final int i_te = 7;
	public static final int i__G_3 = 8;
	public static final int i__G_2 = 9;
	public static final int i_qs = 10;
	public static final int i__G_0 = 11;
	/**
	 * Type names are given only for the four nonterminal children at positions 4, 5, 7 and 10. The
	 * terminal positions hold null, which matches the static block at the end, where only those
	 * four positions get inherited-attribute arrays.
	 */
	public static final String[] childTypes = { null, null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:convenience:QNames", null };
	/**
	 * Sized from the count that Init keeps for this production. occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars therefore share one length and are
	 * indexed by the same local keys, such as the AGDclList, combinedAGDcls and fwrd keys used
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_datalogInSyn;
	/**
	 * One slot per local key, read by getNameOfLocalAttr under the same key. This class allocates
	 * the array but writes none of its entries.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots for inherited attributes given to the forward, indexed by inherited-attribute key.
	 * This class sets none of them, so getForwardInheritedAttributes returns null for every key
	 * unless other code fills a slot.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Indexed by synthesized-attribute key. initProductionAttributeDefinitions fills only the
	 * unparse slot, so getSynthesized returns null for every other key in this table.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child position, twelve in all. Rows 4, 5, 7 and 10 are allocated in the static
	 * block, and the terminal rows stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[12][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One -1 entry for each of the twelve children.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only location goes to the superclass, and this constructor does not store the origin
	 * argument. Each child is stored exactly as received, which may be an unevaluated thunk; the
	 * matching getter forces it on first use.
	 */
	public PdatalogInSyn(final NOriginInfo origin, final Object synthesizedKwd, final Object datalogKwd, final Object inKwd, final Object attributeKwd, final Object a, final Object tl, final Object colonColon, final Object te, final Object occursKwd, final Object onKwd, final Object qs, final Object semi, final Object location) {
		super(location);
		child_synthesizedKwd = synthesizedKwd;
		child_datalogKwd = datalogKwd;
		child_inKwd = inKwd;
		child_attributeKwd = attributeKwd;
		child_a = a;
		child_tl = tl;
		child_colonColon = colonColon;
		child_te = te;
		child_occursKwd = occursKwd;
		child_onKwd = onKwd;
		child_qs = qs;
		child_semi = semi;
	}

	/**
	 * Overload that supplies a null origin. Factory.invoke, reify and constructDirect all build
	 * nodes through it.
	 */
	public PdatalogInSyn(final Object synthesizedKwd, final Object datalogKwd, final Object inKwd, final Object attributeKwd, final Object a, final Object tl, final Object colonColon, final Object te, final Object occursKwd, final Object onKwd, final Object qs, final Object semi, final Object location) {
		this(null, synthesizedKwd, datalogKwd, inKwd, attributeKwd, a, tl, colonColon, te, occursKwd, onKwd, qs, semi, location);
	}

	/**
	 * Holds the unforced value of child 0 until getChild__G_11 runs once, and the forced
	 * TSynthesized_kwd after that. The other eleven child fields follow the same pattern with
	 * their own getters.
	 */
	private Object child_synthesizedKwd;

	public final TSynthesized_kwd getChild__G_11() {
		// Util.demand evaluates the stored value if it is a thunk. The result is then written back
		// to the field, so a later call does not evaluate it again, and getChildLazy returns the
		// forced object from then on. If the child is of another type, the cast throws
		// ClassCastException.
		final TSynthesized_kwd result = (TSynthesized_kwd) Util.demand(child_synthesizedKwd);
		child_synthesizedKwd = result;
		return result;
	}

	private Object child_datalogKwd;

	public final TDatalog getChild__G_10() {
		final TDatalog result = (TDatalog) Util.demand(child_datalogKwd);
		child_datalogKwd = result;
		return result;
	}

	private Object child_inKwd;

	public final TIn getChild__G_9() {
		final TIn result = (TIn) Util.demand(child_inKwd);
		child_inKwd = result;
		return result;
	}

	private Object child_attributeKwd;

	public final TAttribute_kwd getChild__G_8() {
		final TAttribute_kwd result = (TAttribute_kwd) Util.demand(child_attributeKwd);
		child_attributeKwd = result;
		return result;
	}

	private Object child_a;

	public final NName getChild_a() {
		final NName result = (NName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	private Object child_tl;

	public final NBracketedOptTypeExprs getChild_tl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_tl);
		child_tl = result;
		return result;
	}

	private Object child_colonColon;

	public final TColonColon_t getChild__G_5() {
		final TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
		child_colonColon = result;
		return result;
	}

	private Object child_te;

	public final NTypeExpr getChild_te() {
		final NTypeExpr result = (NTypeExpr) Util.demand(child_te);
		child_te = result;
		return result;
	}

	private Object child_occursKwd;

	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result = (TOccurs_kwd) Util.demand(child_occursKwd);
		child_occursKwd = result;
		return result;
	}

	private Object child_onKwd;

	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result = (TOn_kwd) Util.demand(child_onKwd);
		child_onKwd = result;
		return result;
	}

	private Object child_qs;

	public final NQNames getChild_qs() {
		final NQNames result = (NQNames) Util.demand(child_qs);
		child_qs = result;
		return result;
	}

	private Object child_semi;

	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * Maps each position to its forcing getter, so this call evaluates the child and caches it.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild__G_11();
		case 1:
			return getChild__G_10();
		case 2:
			return getChild__G_9();
		case 3:
			return getChild__G_8();
		case 4:
			return getChild_a();
		case 5:
			return getChild_tl();
		case 6:
			return getChild__G_5();
		case 7:
			return getChild_te();
		case 8:
			return getChild__G_3();
		case 9:
			return getChild__G_2();
		case 10:
			return getChild_qs();
		case 11:
			return getChild__G_0();
		// Positions outside 0..11 give null rather than an exception; getChildLazy does the same.
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored field without forcing it. The result is still a
	 * thunk unless the matching getter has already run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_synthesizedKwd;
		case 1:
			return child_datalogKwd;
		case 2:
			return child_inKwd;
		case 3:
			return child_attributeKwd;
		case 4:
			return child_a;
		case 5:
			return child_tl;
		case 6:
			return child_colonColon;
		case 7:
			return child_te;
		case 8:
			return child_occursKwd;
		case 9:
			return child_onKwd;
		case 10:
			return child_qs;
		case 11:
			return child_semi;
		default:
			return null;
		}
	}

	/**
	 * Fixed at 12. This agrees with the childInheritedAttributes rows, the length check in reify
	 * and Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 12;
	}

	/**
	 * Returns null for any synthesized key that has no equation in the shared table; only the
	 * unparse key is filled in this class.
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
	 * Always true, because every instance forwards to the tree that evalForward builds.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * Takes the fwrd local in undecorated form through Thunk.transformUndecorate and passes it to
	 * PunsafeTracePrint, together with a message thunk. The message is "begin unparse\n" joined
	 * with the unparse of the decorated fwrd local and a closing "\n". Because each piece is
	 * wrapped in a thunk, the unparse is computed only if the message is demanded.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) Util.uncheckedCast(PunsafeTracePrint.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_50_2_fwrd__ON__silver_compiler_extension_datalog_datalogInSyn)), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// The String semigroup's append joins two values, and nesting it gives left ++
				// (middle ++ right). For an unparse U, the message is "begin unparse\n" ++ (U ++
				// "\n").
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("begin unparse\n"), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Reads unparse from the decorated form of the same fwrd local
								// whose undecorated form is forwarded, so the text describes
								// exactly the tree being forwarded to.
								return context.localDecorated(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_50_2_fwrd__ON__silver_compiler_extension_datalog_datalogInSyn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl);
							}
						}), new StringCatter("\n") }, null);
					}
				}) }, null);
			}
		})));
	}

	/**
	 * Returns null for every key, because this class never fills forwardInheritedAttributes.
	 */
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	/**
	 * Returns the shared equation for a local key. The keys are Init constants, such as the three
	 * whose equations initProductionAttributeDefinitions sets.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:datalog:datalogInSyn";
	}

	/**
	 * Forces each of the twelve children through its getter and unifies its runtime type with the
	 * declared child type, returning AGDcl only if all twelve pass. A failed unification throws
	 * SilverInternalError inside the try. The catch wraps that error, or any other SilverException
	 * from the getter or Reflection.getType, in a TraceException naming the child and this
	 * production.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), Reflection.getType(this.getChild__G_11()))) {
				// Thrown inside the try so that the catch below adds which child was being
				// checked.
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_11' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:Datalog"), Reflection.getType(this.getChild__G_10()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_10' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:In"), Reflection.getType(this.getChild__G_9()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_9' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), Reflection.getType(this.getChild__G_8()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_8' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Name"), Reflection.getType(this.getChild_a()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'a' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), Reflection.getType(this.getChild_tl()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'tl' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), Reflection.getType(this.getChild__G_5()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), Reflection.getType(this.getChild_te()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'te' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), Reflection.getType(this.getChild__G_3()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:On_kwd"), Reflection.getType(this.getChild__G_2()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:convenience:QNames"), Reflection.getType(this.getChild_qs()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'qs' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"), Reflection.getType(this.getChild__G_0()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:datalog:datalogInSyn'", e);
		}
		// Reached only after all twelve checks succeed. The production's type takes no parameters,
		// so the result is the plain AGDcl base type with nothing substituted into it.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Installs four equations in the shared static tables: unparse, then the locals AGDclList,
	 * combinedAGDcls and fwrd. Each is a Lazy evaluated against the DecoratedNode it is given, so
	 * nothing is computed until that attribute or the forward is requested. fwrd reads
	 * combinedAGDcls, which reads AGDclList, so building the forward evaluates all three in that
	 * order of dependence.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse text rebuilds the declaration from the children's unparses rather than from
		// stored source text.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds "synthesized attribute " ++ name ++ tl.unparse ++ " :: " ++ te.unparse ++
				// " occurs on " ++ qs.unparse ++ ";" as appends nested to the right, reading
				// children 4, 5, 7 and 10. For example, with name "x", tl unparsing to "<a>", te
				// to "Integer" and qs to "Expr", the result is "synthesized attribute x<a> ::
				// Integer occurs on Expr;". The 'datalog' and 'in' tokens are not part of this
				// text.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("synthesized attribute "), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Child 4 contributes its name attribute rather than an unparse, so it
						// appears as a bare identifier immediately after the keyword text.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// The type-list unparse follows the name with no separator.
								// Whatever spacing appears comes from that child's own unparse.
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter(" :: "), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(7, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// qs contributes its unparse, and the literal ";"
																// closes the text.
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(10, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";") }, null);
															}
														}) }, null);
													}
												}) }, null);
											}
										}) }, null);
									}
								}) }, null);
							}
						}) }, null);
					}
				}) }, null);
			}
		};
		// The expansion, built as a four-element list ending in nil: the plain synthesized
		// attribute declaration, its occurs declarations, a monoid attribute holding facts, and a
		// propagate declaration for that monoid attribute. Each element is a thunk, so a
		// declaration is built only when the fold or a later consumer demands it.
		localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_36_2_AGDclList__ON__silver_compiler_extension_datalog_datalogInSyn] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Rebuilds the attribute declaration from the original tokens at positions
						// 0, 3, 6 and 11 and the undecorated name, type list and type. The
						// 'datalog' and 'in' tokens at positions 1 and 2 are left out, which gives
						// the ordinary synthesized attribute form.
						return new PattributeDclSyn(context.childAsIsLazy(0), context.childAsIsLazy(3), Thunk.transformUndecorate(context.childDecoratedLazy(4)), Thunk.transformUndecorate(context.childDecoratedLazy(5)), context.childAsIsLazy(6), Thunk.transformUndecorate(context.childDecoratedLazy(7)), context.childAsIsLazy(11));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Pairs the attribute name, wrapped as a QNameId, with the type
								// list tl. It passes every entry of qs's qnames list, so the
								// occurs declarations cover all the names listed, not just the
								// first.
								return PmakeOccursDclsHelp.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new PqNameWithTL(new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new PqNameId(Thunk.transformUndecorate(context.childDecoratedLazy(4)));
											}
										}), Thunk.transformUndecorate(context.childDecoratedLazy(5)));
									}
								}), context.childDecoratedSynthesizedLazy(10, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Declares a monoid attribute of type [Fact], with the
										// empty list [] as identity and ++ as the combining
										// operator, occurring on the first qs name with no type
										// arguments. Its tokens carry fixed locations naming
										// ConcreteSyntax.sv rather than positions taken from this
										// node's children.
										return new PmonoidAttributeDclMultiple(new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TMonoid_kwd(new StringCatter("monoid"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(5), Integer.valueOf(40), Integer.valueOf(11), Integer.valueOf(1566), Integer.valueOf(1572)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TAttribute_kwd(new StringCatter("attribute"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(12), Integer.valueOf(40), Integer.valueOf(21), Integer.valueOf(1573), Integer.valueOf(1582)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The monoid attribute's name comes from
												// PgenerateFactsAttribName, applied to the declared
												// name and this node's location. The propagate
												// declaration below calls it with the same two
												// arguments, so both declarations refer to one
												// attribute name.
												return PgenerateFactsAttribName.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Pnew applied to the context gives an undecorated
														// node, and only its location annotation is read.
														// The same expression supplies the location in the
														// propagate declaration and in combinedAGDcls.
														return ((Alocation) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
													}
												}));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// No type arguments are attached to the monoid
												// attribute's name, even when the user's attribute
												// takes parameters through tl.
												return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(73), Integer.valueOf(40), Integer.valueOf(73), Integer.valueOf(1634), Integer.valueOf(1634));
													}
												}));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TColonColon_t(new StringCatter("::"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(74), Integer.valueOf(40), Integer.valueOf(76), Integer.valueOf(1635), Integer.valueOf(1637)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Writes the list type [Fact] as bracket tokens
												// around a nominal type named Fact.
												return new PlistTypeExpr(new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TLSqr_t(new StringCatter("["), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(77), Integer.valueOf(40), Integer.valueOf(78), Integer.valueOf(1638), Integer.valueOf(1639)));
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PnominalTypeExpr(new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new PqNameTypeId(new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new TIdUpper_t(new StringCatter("Fact"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(78), Integer.valueOf(40), Integer.valueOf(82), Integer.valueOf(1639), Integer.valueOf(1643)));
																	}
																}));
															}
														}));
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TRSqr_t(new StringCatter("]"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(82), Integer.valueOf(40), Integer.valueOf(83), Integer.valueOf(1643), Integer.valueOf(1644)));
													}
												}));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TWith_kwd(new StringCatter("with"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(84), Integer.valueOf(40), Integer.valueOf(88), Integer.valueOf(1645), Integer.valueOf(1649)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The empty list literal [] supplied as the monoid's
												// identity value.
												return new PemptyList(new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TLSqr_t(new StringCatter("["), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(89), Integer.valueOf(40), Integer.valueOf(90), Integer.valueOf(1650), Integer.valueOf(1651)));
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TRSqr_t(new StringCatter("]"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(90), Integer.valueOf(40), Integer.valueOf(91), Integer.valueOf(1651), Integer.valueOf(1652)));
													}
												}));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TComma_t(new StringCatter(","), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(91), Integer.valueOf(40), Integer.valueOf(92), Integer.valueOf(1652), Integer.valueOf(1653)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// The ++ operator supplied as the monoid's combining
												// operation.
												return new PplusplusOperator(new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TPlusPlus_t(new StringCatter("++"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(92), Integer.valueOf(40), Integer.valueOf(94), Integer.valueOf(1653), Integer.valueOf(1655)));
													}
												}));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TOccurs_kwd(new StringCatter("occurs"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(95), Integer.valueOf(40), Integer.valueOf(101), Integer.valueOf(1656), Integer.valueOf(1662)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TOn_kwd(new StringCatter("on"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(102), Integer.valueOf(40), Integer.valueOf(104), Integer.valueOf(1663), Integer.valueOf(1665)));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// A single-entry name list, so the monoid attribute
												// occurs on exactly one name.
												return new PqNamesSingle(new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PqNameWithTL(new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Takes the head of qs's qnames list and decorates
																// it against this context with a null
																// inherited-attribute array. It then reads that
																// entry's qnwtQN. This requires the list to have at
																// least one element; the propagate target below
																// repeats the same lookup.
																return ((Decorable) Util.uncheckedCast(Phead.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(10, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL);
															}
														}), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(135), Integer.valueOf(40), Integer.valueOf(135), Integer.valueOf(1696), Integer.valueOf(1696));
																	}
																}));
															}
														}));
													}
												}));
											}
										}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(40), Integer.valueOf(135), Integer.valueOf(40), Integer.valueOf(136), Integer.valueOf(1696), Integer.valueOf(1697)));
											}
										}));
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Last cons of the list. Its tail is ConsCell.nil, which
										// closes the four-element list.
										return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Propagates the generated facts attribute on the
												// first qs name only. It reuses the name-generation
												// call and the head lookup from the monoid
												// declaration, so both declarations name the same
												// attribute and the same target.
												return new PpropagateOnNTListDcl_c(new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TPropagate_kwd(new StringCatter("propagate"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(43), Integer.valueOf(5), Integer.valueOf(43), Integer.valueOf(14), Integer.valueOf(1731), Integer.valueOf(1740)));
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PnameListOne(new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// Same arguments as the PgenerateFactsAttribName
																		// call in the monoid declaration. If one call is
																		// changed, the other must change with it, or the
																		// propagate will name a different attribute.
																		return PgenerateFactsAttribName.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return ((Alocation) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
																			}
																		}));
																	}
																}));
															}
														}));
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TOn_kwd(new StringCatter("on"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(43), Integer.valueOf(67), Integer.valueOf(43), Integer.valueOf(69), Integer.valueOf(1793), Integer.valueOf(1795)));
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new PnameListOne(new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// Same head-of-qnames lookup as in the monoid
																// declaration, so propagation targets exactly the
																// name the monoid attribute occurs on.
																return ((Decorable) Util.uncheckedCast(Phead.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(10, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL);
															}
														}));
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(43), Integer.valueOf(100), Integer.valueOf(43), Integer.valueOf(101), Integer.valueOf(1826), Integer.valueOf(1827)));
													}
												}));
											}
										}), ConsCell.nil);
									}
								}));
							}
						}));
					}
				}));
			}
		};
		// Folds the AGDclList list from the right with consAGDcls, starting from nilAGDcls, so the
		// declarations keep their list order. For example, [d1, d2, d3, d4] becomes consAGDcls(d1,
		// consAGDcls(d2, consAGDcls(d3, consAGDcls(d4, nilAGDcls())))). The list is read with
		// localAsIsLazy, so its elements are passed undecorated.
		localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_46_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInSyn] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// invokeNamedPartial with index 0 fills the consAGDcls location annotation
						// from this node's location and leaves the two children open. The result
						// is the binary function that Pfoldr applies to each element and the
						// accumulated tail.
						return PconsAGDcls.factory.invokeNamedPartial(null, new int[] { 0 }, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((Alocation) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
							}
						}) });
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Starting value of the fold, and the tail of the innermost consAGDcls.
						return new PnilAGDcls();
					}
				}), context.localAsIsLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_36_2_AGDclList__ON__silver_compiler_extension_datalog_datalogInSyn)));
			}
		};
		// Turns the combined AGDcls chain into a single AGDcl through PmakeAppendAGDclOfAGDcls.
		// This is the node that evalForward wraps and forwards to.
		localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_50_2_fwrd__ON__silver_compiler_extension_datalog_datalogInSyn] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The combinedAGDcls local is read decorated and then undecorated by
				// Thunk.transformUndecorate, so the function receives a plain AGDcls tree.
				return PmakeAppendAGDclOfAGDcls.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_46_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogInSyn)));
			}
		};
	}

	/**
	 * Runtime descriptor for this production. It rebuilds nodes from an AST through reify or from
	 * argument arrays through constructDirect, and it reports the production's name, signature,
	 * counts and tables.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdatalogInSyn> {
		/**
		 * Validates before building anything. The requested result type must unify with AGDcl,
		 * there must be exactly 12 child ASTs, and the annotation names must equal exactly
		 * ["silver:core:location"]. Each child is then reified in position order against its
		 * expected type. A failure is rethrown as ChildReifyTraceException with the child's name,
		 * the count 12 and its position, so the first failing child stops the build.
		 */
		public PdatalogInSyn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Unification runs before any child is read, so a request for a different nonterminal
			// fails without reifying children.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:datalogInSyn AST.");
			}
			if (childASTs.length != 12) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:datalog:datalogInSyn expected 12 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals compares length and order, so a missing, extra or differently named
			// annotation is rejected here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:datalog:datalogInSyn expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object synthesizedKwd = null;
			Object datalogKwd;
			try {
				synthesizedKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), childASTs[0]);
				// Setting the next child's variable to null inside the try keeps it definitely
				// assigned for Java's flow analysis. The following block then overwrites it with
				// the reified value or throws.
				datalogKwd = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "_G_11", 12, 0, e);
			}
			Object inKwd;
			try {
				datalogKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:Datalog"), childASTs[1]);
				inKwd = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "_G_10", 12, 1, e);
			}
			Object attributeKwd;
			try {
				inKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:In"), childASTs[2]);
				attributeKwd = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "_G_9", 12, 2, e);
			}
			Object a;
			try {
				attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[3]);
				a = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "_G_8", 12, 3, e);
			}
			Object tl;
			try {
				a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[4]);
				tl = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "a", 12, 4, e);
			}
			Object colonColon;
			try {
				tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[5]);
				colonColon = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "tl", 12, 5, e);
			}
			Object te;
			try {
				colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[6]);
				te = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "_G_5", 12, 6, e);
			}
			Object occursKwd;
			try {
				te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[7]);
				occursKwd = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "te", 12, 7, e);
			}
			Object onKwd;
			try {
				occursKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[8]);
				onKwd = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "_G_3", 12, 8, e);
			}
			Object qs;
			try {
				onKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[9]);
				qs = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "_G_2", 12, 9, e);
			}
			Object semi;
			try {
				qs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[10]);
				semi = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "qs", 12, 10, e);
			}
			Object location;
			try {
				semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[11]);
				location = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "_G_0", 12, 11, e);
			}
			try {
				// The location annotation is reified last, after all twelve children. Its failures
				// are reported as AnnotationReifyTraceException under the full annotation name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:datalog:datalogInSyn", "silver:core:location", e);
			}
			// Goes through the constructor that supplies a null origin.
			return new PdatalogInSyn(synthesizedKwd, datalogKwd, inKwd, attributeKwd, a, tl, colonColon, te, occursKwd, onKwd, qs, semi, location);
		}

		/**
		 * Reads the twelve children in position order, then resets counter to 0 to index the
		 * annotation array, whose only entry is location. It checks no lengths: an array that is
		 * too short raises ArrayIndexOutOfBoundsException, and extra entries are ignored.
		 */
		public PdatalogInSyn constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object synthesizedKwd = children[counter];
			counter++;
			final Object datalogKwd = children[counter];
			counter++;
			final Object inKwd = children[counter];
			counter++;
			final Object attributeKwd = children[counter];
			counter++;
			final Object a = children[counter];
			counter++;
			final Object tl = children[counter];
			counter++;
			final Object colonColon = children[counter];
			counter++;
			final Object te = children[counter];
			counter++;
			final Object occursKwd = children[counter];
			counter++;
			final Object onKwd = children[counter];
			counter++;
			final Object qs = children[counter];
			counter++;
			final Object semi = children[counter];
			counter++;
			// Reset because the annotations are indexed separately from the children.
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PdatalogInSyn(synthesizedKwd, datalogKwd, inKwd, attributeKwd, a, tl, colonColon, te, occursKwd, onKwd, qs, semi, location);
		}

		public String getName() {
			return "silver:compiler:extension:datalog:datalogInSyn";
		}

		/**
		 * Links the production to the AGDcl nonterminal's shared descriptor.
		 */
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		/**
		 * Same shape as the grammar rule: twelve children, four of them named and the rest literal
		 * tokens.
		 */
		public String getTypeUnparse() {
			return "top::AGDcl ::= \'synthesized\' \'datalog\' \'in\' \'attribute\' a::Name tl::BracketedOptTypeExprs \'::\' te::TypeExpr \'occurs\' \'on\' qs::QNames \';\' ";
		}

		public int getChildCount() {
			return 12;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PdatalogInSyn> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared singleton returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdatalogInSyn> prodleton = new Prodleton();

	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Builds nodes from argument arrays in grammar order.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		/**
		 * Ignores originCtx and takes children[0] through children[11] plus annotations[0] as
		 * location.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdatalogInSyn(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], annotations[0]);
		}

		/**
		 * Curried type. FunctionTypeRep(12, {"location"}) stands for twelve positional parameters
		 * and one named location. The fourteen AppTypeRep layers then apply, from the innermost
		 * out, the twelve child types in position order, then Location, and finally the result
		 * AGDcl.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(12, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new BaseTypeRep("silver:compiler:extension:datalog:Datalog")), new BaseTypeRep("silver:compiler:extension:datalog:In")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:extension:datalog:datalogInSyn";
		}
	}

	static {
		// Only the nonterminal children get inherited-attribute rows, each sized by that
		// nonterminal's own inherited-attribute count. The terminal rows stay null, which matches
		// the null entries in childTypes.
		childInheritedAttributes[4] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[10] = new Lazy[NQNames.num_inh_attrs];
	}
}
