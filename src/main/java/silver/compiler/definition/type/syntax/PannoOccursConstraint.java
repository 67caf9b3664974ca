/*
 * Represents one parsed constraint of the form 'annotation' name, optional bracketed type
 * arguments, 'occurs' 'on' type, and computes its attributes: an unparse string, a contexts list,
 * error messages and occurrence definitions. Each instance stores its six children lazily and
 * forces them only when asked. Attribute equations are not per instance:
 * initProductionAttributeDefinitions fills shared static tables once, and decoration reads them by
 * attribute index. The equations share derived locals: the attribute lookup on the name child, its
 * type scheme, a substitution built from the type arguments, and the resulting attribute type.
 * Factory and Prodleton build instances either from plain child values or by reifying an AST.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TAnnotation_kwd;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.type.Akind;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PannoOccursContext;
import silver.compiler.definition.type.ParrowKind;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PperformRenaming;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PzipVarsAndTypesIntoSubstitution;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pcompose;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production node for the annotation-occurs constraint. Equations are registered in the static
 * tables below and looked up through the getters, so instances carry only their children, origin
 * and uniqueness flag.
 */
@SuppressWarnings("unchecked")
public final class PannoOccursConstraint extends NConstraint {
	/**
	 * Child indices into getChild, getChildLazy, childNames and childTypes. Indices 0, 3 and 4 are
	 * the keyword tokens; 1, 2 and 5 are the name, the bracketed type arguments and the target
	 * type.
	 */
	public static final int i__G_5 =	0;
	public static final int i_at =	1;
	public static final int i_attl =	2;
	public static final int i__G_2 =	3;
	public static final int i__G_1 =	4;
	public static final int i_t =	5;
	/**
	 * Parallel to the index constants. Prodleton exposes it, and the names reappear in reify
	 * failure traces, so it must stay in child order.
	 */
	public static final String[] childNames =
		{"_G_5", "at", "attl", "_G_2", "_G_1", "t"};
	/**
	 * A null entry marks a terminal child. These are exactly the children that isChildDecorable
	 * reports false for and that get no inherited-attribute row.
	 */
	public static final String[] childTypes =
		{null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:type:syntax:TypeExpr"};
	/**
	 * Number of local attributes this production defines. Every per-local array below is sized by
	 * it and indexed by the local keys from Init.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_definition_type_syntax_annoOccursConstraint;
	/**
	 * Maps each local key to its name for getNameOfLocalAttr. It is sized here but not filled in
	 * this class.
	 */
	public static final String[] occurs_local =
		new String[PannoOccursConstraint.num_local_attrs];
	/**
	 * One slot per synthesized attribute of Constraint, shared by all instances. A slot left null
	 * means this production gives no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes =
		new Lazy[NConstraint.num_syn_attrs];
	/**
	 * One row per child. Only rows 1, 2 and 5 are allocated in the static block, because the
	 * terminal children take no inherited attributes, so rows 0, 3 and 4 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[6][];
	/**
	 * Per-local flags and tables are indexed by the same local keys as localAttributes. They are
	 * read through isLocalDecorable, getLocalDecSite, getLocalInheritedAttributes and
	 * getLocalIsForward.
	 */
	public static final boolean[] localDecorable =
		new boolean[PannoOccursConstraint.num_local_attrs];
	/**
	 * Holds the local equations for dcl, fName, atTypeScheme, rewrite, attrTy and instDcl,
	 * installed in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] localAttributes =
		new Lazy[PannoOccursConstraint.num_local_attrs];
	public static final Lazy[] localDecSites =
		new Lazy[PannoOccursConstraint.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[PannoOccursConstraint.num_local_attrs][];
	/**
	 * Sized for Constraint's inherited attributes even though this production never forwards, so
	 * getForwardInheritedAttributes has a table to return.
	 */
	public static final Lazy[] forwardInheritedAttributes =
		new Lazy[NConstraint.num_inh_attrs];
	public static final boolean[] localIsForward =
		new boolean[PannoOccursConstraint.num_local_attrs];
	// initialize the lazy child context variable occurrences
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};
	/**
	 * Left at Java's default of zero for every local, unlike the child table above, which sets
	 * each entry to -1 explicitly.
	 */
	public static final int[] localInhContextTypeVars =
		new int[PannoOccursConstraint.num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or the evaluated value. The typed getters
	 * overwrite the field with the forced value, so a child is evaluated at most once through
	 * them.
	 */
	private Object child_annotation;
	private Object child_at;
	private Object child_attl;
	private Object child_occurs;
	private Object child_on;
	private Object child_t;

	/**
	 * Single shared instances, assigned in the static block so they exist before any Factory or
	 * Prodleton use.
	 */
	public static final RTTIManager.Prodleton<PannoOccursConstraint> prodleton;
	public static final NodeFactory<NConstraint> factory;

	static {
		// Each allocated row is sized by the child nonterminal's own inherited-attribute count, so
		// indices from that nonterminal's Init fit.
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NTypeExpr.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * Main constructor; the other three fill in a null origin and/or a false uniqueness flag and
	 * delegate here. Children are stored as given, with no forcing or checking.
	 */
	public PannoOccursConstraint(final NOriginInfo origin, boolean isUnique, final Object c_annotation, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_t) {
		super(origin, isUnique);
		this.child_annotation = c_annotation;
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child_occurs = c_occurs;
		this.child_on = c_on;
		this.child_t = c_t;
	}

	/**
	 * Non-unique variant with an explicit origin.
	 */
	public PannoOccursConstraint(final NOriginInfo origin, final Object c_annotation, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_t) {
		this(origin, false, c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
	}

	/**
	 * Variant with no origin info, used when the caller has none to record.
	 */
	public PannoOccursConstraint(boolean isUnique, final Object c_annotation, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_t) {
		this(null, isUnique, c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
	}

	/**
	 * Shortest form: no origin and not unique. constructDirect uses it.
	 */
	public PannoOccursConstraint(final Object c_annotation, final Object c_at, final Object c_attl, final Object c_occurs, final Object c_on, final Object c_t) {
		this(null, c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
	}

	/**
	 * Each typed getter follows the same pattern. Util.demand forces a thunk (or returns a plain
	 * value), the cast fixes the child's type, and storing the result back means later calls and
	 * getChildLazy see the evaluated value.
	 */
	public final TAnnotation_kwd getChild__G_5() {
		final TAnnotation_kwd result = (TAnnotation_kwd) Util.demand(this.child_annotation);
		this.child_annotation = result;
		return result;
	}

	/**
	 * The attribute name child. Equations decorate it to run the attribute lookup and to read its
	 * name and unparse.
	 */
	public final NQName getChild_at() {
		final NQName result = (NQName) Util.demand(this.child_at);
		this.child_at = result;
		return result;
	}

	/**
	 * The bracketed type-argument child. Its types, missingCount and unparse feed the arity, kind
	 * and substitution logic.
	 */
	public final NBracketedOptTypeExprs getChild_attl() {
		final NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(this.child_attl);
		this.child_attl = result;
		return result;
	}

	/**
	 * The 'occurs' keyword token, kept only for reconstruction and unparsing.
	 */
	public final TOccurs_kwd getChild__G_2() {
		final TOccurs_kwd result = (TOccurs_kwd) Util.demand(this.child_occurs);
		this.child_occurs = result;
		return result;
	}

	/**
	 * The 'on' keyword token, handled like the other keyword children.
	 */
	public final TOn_kwd getChild__G_1() {
		final TOn_kwd result = (TOn_kwd) Util.demand(this.child_on);
		this.child_on = result;
		return result;
	}

	/**
	 * The type the annotation is said to occur on. Its typerep and errorsKindStar are read by the
	 * equations.
	 */
	public final NTypeExpr getChild_t() {
		final NTypeExpr result = (NTypeExpr) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	/**
	 * True exactly for the nonterminal children 1, 2 and 5, matching the allocated
	 * childInheritedAttributes rows. Any other index, including out-of-range values, gives false
	 * rather than an exception.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return true;
		case 3:
			return false;
		case 4:
			return false;
		case 5:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Forces the requested child through its typed getter, so the field is cached as a side
	 * effect. An unknown index returns null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild__G_5();
		case 1:
			return getChild_at();
		case 2:
			return getChild_attl();
		case 3:
			return getChild__G_2();
		case 4:
			return getChild__G_1();
		case 5:
			return getChild_t();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so a caller may get either a thunk or an
	 * evaluated value depending on earlier getter calls.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_annotation;
		case 1:
			return this.child_at;
		case 2:
			return this.child_attl;
		case 3:
			return this.child_occurs;
		case 4:
			return this.child_on;
		case 5:
			return this.child_t;
		default:
			return null;
		}
	}

	/**
	 * This production declares no child decoration sites, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	/**
	 * Must agree with the six index constants and with the Prodleton child count.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Looks up the shared table, so the result does not depend on which instance is asked.
	 */
	public Lazy getSynthesized(final int index) {
		return PannoOccursConstraint.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PannoOccursConstraint.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PannoOccursConstraint.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy. The decorable children come back in undecorated form from the
	 * decorated context, while the keyword tokens and the origin are reused from this node as they
	 * are.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PannoOccursConstraint(
				this.origin,
				this.child_annotation,
				context.childUndecoratedLazy(i_at),
				context.childUndecoratedLazy(i_attl),
				this.child_occurs,
				this.child_on,
				context.childUndecoratedLazy(i_t));
	}

	/**
	 * The production has no forward, so decoration evaluates every attribute from its own
	 * equations.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if something ignores hasForward; it fails loudly rather than returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:annoOccursConstraint erroneously claimed to forward");
	}

	/**
	 * Returns the empty-by-default shared table; nothing in this class fills it.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return PannoOccursConstraint.forwardInheritedAttributes;
	}

	/**
	 * These local accessors all index shared static tables by the local key, with no bounds check
	 * beyond the array's own.
	 */
	public boolean getLocalIsForward(final int key) {
		return PannoOccursConstraint.localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return PannoOccursConstraint.localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return PannoOccursConstraint.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return PannoOccursConstraint.localDecSites[key];
	}

	/**
	 * Same count that sized the local arrays.
	 */
	public final int getNumberOfLocalAttrs() {
		return PannoOccursConstraint.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PannoOccursConstraint.occurs_local[index];
	}

	/**
	 * Full production name, the same string used in Factory, Prodleton and error messages.
	 */
	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:annoOccursConstraint";
	}

	/**
	 * Makes a deep copy with fresh origin info that records this node as origin and, when redex is
	 * non-null, the redex too. The three nonterminal children are forced and duplicated with the
	 * same notes, while keyword tokens are shared.
	 */
	@Override
	public NConstraint duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PannoOccursConstraint(oi,
			this.isUnique,
			this.child_annotation,
			getChild_at().duplicate(null, notes),
			getChild_attl().duplicate(null, notes),
			this.child_occurs,
			this.child_on,
			getChild_t().duplicate(null, notes));
	}

	/**
	 * Copies the node with only the origin replaced. The child fields are passed as stored, so
	 * thunks stay unforced and are shared with the copy.
	 */
	@Override
	public NConstraint updateOriginInfo(NOriginInfo oi) {
		return new PannoOccursConstraint(oi,
			this.isUnique,
			this.child_annotation,
			this.child_at,
			this.child_attl,
			this.child_occurs,
			this.child_on,
			this.child_t);
	}

	/**
	 * Every instance reports the Constraint nonterminal type, with no type arguments.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
	}

	/**
	 * Installs every equation of this production into the shared tables. It must run before any
	 * instance is decorated. Collection attributes are created on first use and then extended, so
	 * each piece below appends rather than replaces.
	 */
	final static void initProductionAttributeDefinitions() {
		// Unparse concatenates "annotation ", the name's unparse, the type arguments' unparse, "
		// occurs on " and the target type's unparse. No separator is inserted between the name and
		// the arguments, so any spacing there comes from the arguments' own unparse. Each later
		// part sits in a thunk, so it is built only when the string is demanded.
		PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] { new StringCatter("annotation "), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(i_attl, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] { new StringCatter(" occurs on "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) }, null);}}) }, null);}}) }, null);}}) }, null);}
			// Source span of the equation, reported when an error or origin needs a location.
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 196, 16, 196, 89, 8307, 8380);
			}
		};
		// Contexts yields a one-element list holding an occurs context built from the full
		// attribute name, the argument types, the computed attribute type and the target's
		// typerep. Locals are passed as-is lazies, so none of them is evaluated here.
		PannoOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_syntax_Constraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.ConsCell(new PannoOccursContext(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_annoOccursConstraint), context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_annoOccursConstraint), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr)), common.ConsCell.nil);}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 197, 17, 197, 74, 8399, 8456);
			}
		};
		// dcl is the declaration found by the attribute lookup on the name child. It is decorated,
		// and its isAnnotation is read by the second error piece.
		PannoOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(),null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup);}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 199, 37, 199, 59, 8498, 8520);
			}
		};
		// fName is the fully qualified name from the same lookup. It feeds contexts, the
		// not-an-annotation message and the occurrence instance.
		PannoOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(),null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 200, 29, 200, 56, 8551, 8578);
			}
		};
		// The errors collection is created on the first piece if no other code has done so. The
		// same guard repeats before each piece, so the order of registration does not matter.
		if (PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((common.CollectionAttribute)PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(),null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 202, 16, 202, 41, 8597, 8622);
			}
		});
		if (PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((common.CollectionAttribute)PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((Boolean)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(),null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)context.localDecorated(Init.silver_compiler_definition_type_syntax_dcl__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isAnnotation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),null), context.childDecoratedLazy(i_at), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null), new Object[] { context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_annoOccursConstraint), new StringCatter(" is not an annotation") }, null);}}));}}), common.ConsCell.nil) : common.ConsCell.nil;}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 204, 4, 206, 11, 8644, 8767);
			}
		});
		if (PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((common.CollectionAttribute)PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((Integer)context.childDecorated(i_attl).synthesized(Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs)).intValue() > 0 ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(),null), context.childDecoratedLazy(i_attl), new StringCatter("Annotation type arguments cannot contain _"));}}), common.ConsCell.nil) : common.ConsCell.nil;}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 209, 4, 211, 11, 8792, 8905);
			}
		});
		if (PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// arity mismatch is reported first; a kind mismatch only when the arity matches
			return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),null), new Object[] {
					new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); } }) }, null)).intValue()
				!= ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),null), new Object[] {
					context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null)).intValue()
				? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Both messages in this piece are anchored on the name child and use its short
					// name, not fName. Example: with 2 bound variables and 1 argument the text is
					// "name expects 2 type variables, but 1 were provided."
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(i_at), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter(" expects "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); } }) }, null);
									} }) }, null);
								} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter(" type variables, but "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
											} }) }, null);
										} }), new StringCatter(" were provided.") }, null);
									} }) }, null);
								} }) }, null);
							} }) }, null);
						} }) }, null);
					} }));
				} }), ConsCell.nil)
				: ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_neq())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Kinds of the declared bound variables, read from each variable's kind
					// annotation, in declaration order.
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new NodeFactory<NKind>() {
						public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return ((Akind)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind(); }
						public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind")); }
						public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:219:16"; }
					}, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); } }) }, null);
				} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Kinds of the supplied argument types. Each type is decorated against this
					// node with no inherited attributes, only to read its kindrep.
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new NodeFactory<NKind>() {
						public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (NKind)originCtx.attrAccessCopy((NKind)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); }
						public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind")); }
						public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:219:56"; }
					}, context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
				} }) }, null)).booleanValue()
				? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Kind-mismatch message: the name, " has kind ", the annotation's overall
					// kind, then the kinds of the supplied arguments.
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(),null), context.childDecoratedLazy(i_at), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { context.childDecoratedSynthesizedLazy(i_at, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter(" has kind "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return PprettyKind.invoke(new OriginContext(context.getNode(),null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										// The overall kind is a right fold of arrowKind over the
										// variable kinds ending in starKind. For variable kinds k1
										// and k2 this gives arrowKind(k1, arrowKind(k2,
										// starKind)); with no variables it is just starKind.
										return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(),null), ParrowKind.factory, new PstarKind(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new NodeFactory<NKind>() {
												public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return ((Akind)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind(); }
												public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind")); }
												public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:221:77"; }
											}, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); } }) }, null);
										} })));
									} }));
								} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new StringCatter(" but type variable(s) have kind(s) "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											// The supplied kinds are pretty-printed and joined
											// with ", ", then the message ends with a period.
											return Pimplode.invoke(new OriginContext(context.getNode(),null), new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
													// Composes kindrep lookup with prettyKind, so each
													// argument type maps straight to its printed kind.
													return Util.uncheckedCast(Pcompose.invoke(new OriginContext(context.getNode(),null), PprettyKind.factory, new NodeFactory<NKind>() {
														public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (NKind)originCtx.attrAccessCopy((NKind)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); }
														public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind")); }
														public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:222:87"; }
													}));
												} }), context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
											} }));
										} }), new StringCatter(".") }, null);
									} }) }, null);
								} }) }, null);
							} }) }, null);
						} }) }, null);
					} }));
				} }), ConsCell.nil)
				: ConsCell.nil;}
			// Span covering the whole arity-and-kind check.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 215, 4, 223, 11, 9009, 9610);
			}
		});
		// Fifth piece, registered under the same create-if-absent guard.
		if (PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((CollectionAttribute)PannoOccursConstraint.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Passes on the target type's errorsKindStar, which reports when the type the
			// annotation occurs on is not of the plain star kind.
			return context.childDecorated(i_t).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 225, 16, 225, 32, 9631, 9647);
			}
		});
		// atTypeScheme is the type scheme of the looked-up attribute. As a local it is computed
		// once per decorated node, although the arity check, kind check, rewrite and attrTy all
		// read its boundVars.
		PannoOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.OriginContext(context.getNode(),null).attrAccessCopy(((silver.compiler.definition.type.NPolyType)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(),null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_at).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)));}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 227, 33, 227, 62, 9685, 9714);
			}
		};
		// rewrite pairs the scheme's bound variables with the supplied argument types into a
		// substitution, in order. For variables a and b with arguments String and Integer it maps
		// a to String and b to Integer.
		PannoOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_228_8_rewrite__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return PzipVarsAndTypesIntoSubstitution.invoke(new common.OriginContext(context.getNode(),null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); } }), context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs));}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 228, 34, 228, 101, 9750, 9817);
			}
		};
		// attrTy is the attribute's declared type with its bound variables renamed by rewrite, but
		// only when the variable kinds equal the argument kinds as lists. Lists of different
		// lengths are never equal, so an arity mismatch also falls to the error branch.
		PannoOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind)).getMember_eq())).invoke(new OriginContext(context.getNode(),null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new NodeFactory<NKind>() {
						public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return ((Akind)Util.demandIndex(args, 0)).getAnno_silver_compiler_definition_type_kind(); }
						public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:type:Kind")); }
						public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:230:11"; }
					}, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType); } }) }, null);
				} }), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(),null), new Object[] { new NodeFactory<NKind>() {
						public final NKind invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (NKind)originCtx.attrAccessCopy((NKind)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type)); }
						public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Kind")); }
						public final String toString() { return "lambda at silver:compiler:definition:type:syntax:Constraint.sv:230:51"; }
					}, context.childDecoratedSynthesizedLazy(i_attl, Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs) }, null);
				} }) }, null)).booleanValue()
				? PperformRenaming.invoke(new OriginContext(context.getNode(),null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new OriginContext(context.getNode(),null).attrAccessCopy((NType)context.localDecorated(Init.silver_compiler_definition_type_syntax_Constraint_sv_227_8_atTypeScheme__ON__silver_compiler_definition_type_syntax_annoOccursConstraint).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType)); } }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_228_8_rewrite__ON__silver_compiler_definition_type_syntax_annoOccursConstraint))
				: new PerrorType(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false);}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 230, 4, 232, 20, 9864, 10011);
			}
		};
		// instDcl asks the inherited constraint position for its occursInstDcl function and
		// applies it to the full name, the target typerep and attrTy. What kind of occurrence
		// definition results therefore depends on where the constraint appears.
		PannoOccursConstraint.localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_234_21_instDcl__ON__silver_compiler_definition_type_syntax_annoOccursConstraint] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return ((NodeFactory)((NConstraintPosition)new common.OriginContext(context.getNode(),null).attrAccessCopy(((NConstraintPosition)context.inherited(Init.silver_compiler_definition_type_syntax_constraintPos__ON__silver_compiler_definition_type_syntax_Constraint)))).synthesized(Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition)).invoke(new common.OriginContext(context.getNode(),null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_fName__ON__silver_compiler_definition_type_syntax_annoOccursConstraint), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_attrTy__ON__silver_compiler_definition_type_syntax_annoOccursConstraint)}, null);}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 234, 46, 234, 103, 10060, 10117);
			}
		};
		// occursDefs is a collection attribute handled like errors: create it if absent, then
		// append this production's piece.
		if (PannoOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] == null) {
			PannoOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint] = new CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint);
		}
		((common.CollectionAttribute)PannoOccursConstraint.synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_type_syntax_Constraint]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Contributes exactly one occurrence definition, the instDcl local, still unevaluated.
			return new common.ConsCell(context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_234_21_instDcl__ON__silver_compiler_definition_type_syntax_annoOccursConstraint), common.ConsCell.nil);}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/type/syntax/Constraint.sv"), 235, 20, 235, 29, 10139, 10148);
			}
		});
	}

	/**
	 * Builds nodes from a positional children array in the index-constant order. A fresh
	 * construction origin is taken from the calling context, and the annotations argument is
	 * ignored because the production declares none.
	 */
	public static final class Factory extends NodeFactory<NConstraint> {
		@Override
		public final NConstraint invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PannoOccursConstraint(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
		}

		/**
		 * Curried function type: six argument types applied in child order, with Constraint as the
		 * result.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(
			6, new String[]
				{}), new common.BaseTypeRep("silver:compiler:definition:core:Annotation_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:Constraint"));
		}

		/**
		 * Printed form of the factory is the production name.
		 */
		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:annoOccursConstraint";
		}
	}

	/**
	 * Runtime-type handle used to rebuild this production from an AST and to describe its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PannoOccursConstraint> {
		@Override
		public PannoOccursConstraint reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and values must pair up one to one, and the check is active only when Java
			// assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:Constraint");
			// Unification may bind type variables inside resultType, and a failure aborts before
			// any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:annoOccursConstraint AST.");
			}
			// A wrong child count is rejected before indexing childASTs, so fewer than 6 never
			// reaches an index error.
			if (childASTs.length != 6) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:annoOccursConstraint expected 6 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list, so any supplied annotation name makes the comparison fail.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:annoOccursConstraint expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_annotation;
			Object c_at;
			// Children are reified one at a time in index order, so the first failing child is the
			// one reported.
			try {
				c_annotation = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Annotation_kwd"), childASTs[0]);
				c_at = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "_G_5", 6, 0, e);
			}
			Object c_attl;
			try {
				c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
				c_attl = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "at", 6, 1, e);
			}
			Object c_occurs;
			try {
				c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
				c_occurs = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "attl", 6, 2, e);
			}
			Object c_on;
			try {
				c_occurs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
				c_on = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "_G_2", 6, 3, e);
			}
			Object c_t;
			try {
				c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
				c_t = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "_G_1", 6, 4, e);
			}
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:annoOccursConstraint", "t", 6, 5, e);
			}
			// The origin records the source AST and the rules with the reification origin kind,
			// unlike Factory, which uses a construction origin.
			return new PannoOccursConstraint(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
		}

		@Override
		public PannoOccursConstraint constructDirect(final Object[] children, final Object[] annotationValues) {
			int i = 0;
			final Object c_annotation = children[i++];
			final Object c_at = children[i++];
			final Object c_attl = children[i++];
			final Object c_occurs = children[i++];
			final Object c_on = children[i++];
			final Object c_t = children[i++];
			i = 0;
			return new PannoOccursConstraint(c_annotation, c_at, c_attl, c_occurs, c_on, c_t);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:annoOccursConstraint";
		}

		/**
		 * Links this production to the shared Constraint nonterminal handle.
		 */
		public RTTIManager.Nonterminalton<NConstraint> getNonterminalton() {
			return NConstraint.nonterminalton;
		}

		/**
		 * Readable signature showing the child names, their types and the keyword tokens in source
		 * order.
		 */
		public String getTypeUnparse() {
			return "top::Constraint ::= 'annotation' at::QName attl::BracketedOptTypeExprs 'occurs' 'on' t::TypeExpr ";
		}

		/**
		 * Same count as getNumberOfChildren and the reify check.
		 */
		public int getChildCount() {
			return 6;
		}

		/**
		 * Zero, consistent with the empty expected annotation list in reify.
		 */
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Exposes the inherited-attribute occurrence names table through the handle.
		 */
		public String[] getOccursInh() {
			return PannoOccursConstraint.occurs_inh;
		}

		public String[] getChildNames() {
			return PannoOccursConstraint.childNames;
		}

		public String[] getChildTypes() {
			return PannoOccursConstraint.childTypes;
		}

		/**
		 * Returns the shared table itself, not a copy, so any change made through it affects every
		 * instance.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PannoOccursConstraint.childInheritedAttributes;
		}
	}
	/**
	 * Every instance returns the same static handle.
	 */
	@Override
	public RTTIManager.Prodleton<PannoOccursConstraint> getProdleton() {
		return PannoOccursConstraint.prodleton;
	}
}
