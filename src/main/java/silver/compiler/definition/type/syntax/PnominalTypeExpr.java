/*
 * Represents a type expression that is a single qualified type name, with that name as its one
 * child "q". Nodes are built directly through the constructors, from a child array through Factory
 * or Prodleton.constructDirect, or from a reflected AST through Prodleton.reify. The attribute
 * equations live in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them; until it runs, getSynthesized returns null for
 * these slots. Every equation goes through the child's type lookup: unparse copies the child's
 * text, typerep takes the looked-up type scheme's typerep, and mentionedAliases and errors branch
 * on whether the name was found and whether its declaration is a type or an alias.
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

import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for one use of the production; the only per-instance state is the child, because all
 * attribute equations sit in the static tables below.
 */
public final class PnominalTypeExpr extends NTypeExpr {

	/**
	 * Index of the single child, used by every index switch below and by the equations'
	 * childDecorated calls.
	 */
	public static final int i_q = 0;

	/**
	 * Parallel with childTypes: entry 0 gives the child's name and its nonterminal, and the
	 * Prodleton hands both out.
	 */
	public static final String childNames[] = { "q" };
	public static final String childTypes[] = { "silver:compiler:definition:core:QNameType" };

	/**
	 * Count of local attributes taken from Init; it sizes every local-attribute table that
	 * follows.
	 */
	public static final int num_local_attrs = silver.compiler.definition.type.syntax.Init.count_local__ON__silver_compiler_definition_type_syntax_nominalTypeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, indexed by the Init constants and
	 * shared by all instances.
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[NTypeExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes =
		new Lazy[1][];
	static {
		// The child's inherited-attribute slots are sized by QNameType's inherited-attribute
		// count; nothing in this class assigns them.
		childInheritedAttributes[0] = new Lazy[NQNameType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = 
		new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];

	/**
	 * Holds whatever the constructor received, which may not be evaluated yet; getChild_q replaces
	 * it with the demanded node so later reads skip the demand.
	 */
	private Object childQ;

	/**
	 * Single shared instance that gives runtime type information and reflective construction for
	 * this production.
	 */
	public static final RTTIManager.Prodleton<PnominalTypeExpr> prodleton = new PnominalTypeExpr.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PnominalTypeExpr> {
		/**
		 * Checks in order that the requested result type unifies with TypeExpr, that there is
		 * exactly one child, and that there are no annotations, and only then reifies the child as
		 * a QNameType. For example, two child ASTs fail with "expected 1 child(ren), but got 2.".
		 */
		public PnominalTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:nominalTypeExpr AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:type:syntax:nominalTypeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so Arrays.equals fails on any non-empty annotationNames.
			String expectedAnnotationNames[] = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:syntax:nominalTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object childQ = null;
			try {
				childQ = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[0]);
			} catch (SilverException sx) {
				// Wraps a child failure with the production name, the child name "q", the child
				// count 1 and the failing index 0, so the error shows where in the tree
				// reification broke.
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:nominalTypeExpr", "q", 1, 0, sx);
			}
			// The origin records the source AST and the rules and marks the node as built by
			// reification.
			return new PnominalTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childQ);
		}
		/**
		 * Takes children[0] as the child and ignores annos; the new node has a null origin and is
		 * not marked unique.
		 */
		public PnominalTypeExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object childQ = children[counter];
			counter++;
			counter = 0;
			return new PnominalTypeExpr(childQ);
		}

		public String getName() { return "silver:compiler:definition:type:syntax:nominalTypeExpr"; }

		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return silver.compiler.definition.type.syntax.NTypeExpr.nonterminalton; }

		public String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:core:QNameType)"; }

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() { return PnominalTypeExpr.occurs_inh; }

		public String[] getChildNames() { return PnominalTypeExpr.childNames; }
		public String[] getChildTypes() { return PnominalTypeExpr.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PnominalTypeExpr.childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PnominalTypeExpr> getProdleton() { return prodleton; }

	/**
	 * Main constructor; the other three delegate to it, with a null origin and false uniqueness as
	 * defaults.
	 */
	public PnominalTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childQ) {
		super(origin, isUniqueInvocation);

		this.childQ = childQ;
	}

	public PnominalTypeExpr(final NOriginInfo origin, final Object childQ) {
		this(origin, false, childQ);
	}

	public PnominalTypeExpr(final boolean isUniqueInvocation, final Object childQ) {
		this(null, isUniqueInvocation, childQ);
	}

	public PnominalTypeExpr(final Object childQ) {
		this(null, childQ);
	}

	/**
	 * Casts the demanded value to NQNameType, so a child of another type fails here with a
	 * ClassCastException and not when the node is built.
	 */
	public final NQNameType getChild_q() {
		NQNameType result = (NQNameType) Util.demand(childQ);
		childQ = result;
		return result;
	}

	/**
	 * A unique node must not be copied (assertion). Null annos returns this same node; otherwise
	 * the new node keeps the origin and the child but is no longer unique, since the two-argument
	 * constructor passes false.
	 */
	public final PnominalTypeExpr updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;

		assert annos.length == 0;
		return new PnominalTypeExpr(origin, childQ);
	}

	/**
	 * Maps index 0 to "q"; any other index gives null and does not throw.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_q: return "q";
		default: return null;
		}
	}

	/**
	 * Only index 0 is decorable; every other index gives false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_q: return true;
		default: return false;
		}
	}

	/**
	 * Index 0 forces and caches the child through getChild_q, while getChildLazy below returns the
	 * stored value without demanding it.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_q: return getChild_q();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_q: return childQ;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }

	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Rebuilds the node from the context's undecorated child and keeps the current origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnominalTypeExpr(origin, context.childUndecoratedLazy(i_q));
	}


	/**
	 * Returns false, which tells callers not to call evalForward; that method throws if it is
	 * called anyway.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:syntax:nominalTypeExpr erroneously claimed to forward");
	}

	/**
	 * Shares the static table; it is never filled here because the production does not forward.
	 */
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

	public String getName() { return "silver:compiler:definition:type:syntax:nominalTypeExpr"; }

	/**
	 * With a non-null redex, the origin records both this node and the redex, otherwise only this
	 * node. The child is duplicated deeply, with a null redex and the same notes, and uniqueness
	 * is kept.
	 */
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		return new PnominalTypeExpr(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_q().duplicate(null, notes));
	}

	// Specialized version for no redex or notes
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, this reuses the stored child as is and does not copy it, so both nodes
		// share one child.
		return new PnominalTypeExpr(oi, isUnique, childQ);
	}

	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"); }
	
	/**
	 * Fills the shared equation table. Each collection attribute is created only when its slot is
	 * null, and then a piece is added, so errors ends up with two pieces from this production. The
	 * two concrete slots, unparse and typerep, are overwritten on each call.
	 */
	static void initProductionAttributeDefinitions() {
		// concrete attribute "langutil:unparse" in compiler:definition:type:syntax:nominalTypeExpr
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The text is exactly the child's unparse value, with nothing added.
					return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType);
				}
				public final NLocation getSourceLocation() {
					// Gives the grammar-source position of this equation for error reports.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(182), Integer.valueOf(2), Integer.valueOf(182), Integer.valueOf(26), Integer.valueOf(7522), Integer.valueOf(7546));
				}
			};

		// collection attribute "compiler:definition:type:syntax:mentionedAliases" in compiler:definition:type:syntax:nominalTypeExpr
		if (synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)
			synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAmentionedAliases(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Adds a list only when the lookup found the name and its declaration is a
					// type alias. The list is the alias's full name followed by the aliases that
					// the declaration itself mentions, so an alias to an alias gives both names.
					// In every other case it adds nil. Because && short-circuits, the declaration
					// is decorated only after the found check passes.
					return ((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((Boolean)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue()?new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The head of the list is kept lazy, so the full name is computed only when the list is
		// read.
		return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
	}
}), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The tail is the declaration's own mentionedAliases list, decorated with no inherited
		// attributes.
		return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_syntax_mentionedAliases__ON__silver_compiler_definition_env_TypeDclInfo);
	}
})):ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(184), Integer.valueOf(2), Integer.valueOf(187), Integer.valueOf(12), Integer.valueOf(7550), Integer.valueOf(7712));
				}
			});

		// collection attribute "langutil:errors" in compiler:definition:type:syntax:nominalTypeExpr
		if (synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)
			synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The first errors piece passes on whatever errors the child's type lookup
					// reports, for example an unknown name.
					return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(189), Integer.valueOf(2), Integer.valueOf(189), Integer.valueOf(36), Integer.valueOf(7716), Integer.valueOf(7750));
				}
			});

		// collection attribute "langutil:errors" in compiler:definition:type:syntax:nominalTypeExpr
		if (synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null)
			synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
		((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The second errors piece fires only when the name was found but its
					// declaration is not a plain type. An alias gives "<name> is a type alias,
					// expecting N type arguments.", and anything else gives "<name> is not a
					// type.". If neither applies, it adds nil.
					return ((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((Boolean)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isType__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue()?(((Boolean)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTypeAlias__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue()?new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// The message is built by right-nested String appends, each wrapped in a thunk, so nothing
		// is concatenated until the error text is demanded.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" is a type alias, expecting "), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// N is the length of the alias type scheme's bound variables, turned into a string. For
		// example, an alias Pair with two bound variables gives "Pair is a type alias, expecting 2
		// type arguments.".
		return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Decorates the declaration, reads its type scheme, and then decorates that scheme to get
		// its boundVars list.
		return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_TypeDclInfo))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType);
	}
})}, null);
	}
})}, null);
	}
}), new StringCatter(" type arguments.")}, null);
	}
})}, null);
	}
})}, null);
	}
}));
	}
}), ConsCell.nil):new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// This branch is taken when the declaration is found, is not a type and is not an alias.
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new StringCatter(" is not a type.")}, null);
	}
}));
	}
}), ConsCell.nil)):ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(190), Integer.valueOf(2), Integer.valueOf(194), Integer.valueOf(59), Integer.valueOf(7753), Integer.valueOf(8149));
				}
			});

		// concrete attribute "typerep" in compiler:definition:type:syntax:nominalTypeExpr
		synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Takes the type scheme from the child's type lookup, decorates it with no
					// inherited attributes, and returns a copy of its typerep. The result does not
					// depend on whether the lookup reported errors.
					return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(48), Integer.valueOf(8153), Integer.valueOf(8199));
				}
			};

	}

	/**
	 * Lets generic code build the production from a child array; the array index used is i_q.
	 */
	public static final NodeFactory<NTypeExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeExpr> {
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The new node's origin comes from the calling context, the node is not unique, and
			// annotations are ignored.
			return new PnominalTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[i_q]);
		}
		public final AppTypeRep getType() {
			// Describes the production as a one-argument function from QNameType to TypeExpr,
			// written as a function type constructor applied first to the argument type and then
			// to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QNameType")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}
		public final String toString() {
			// Returns the full production name, the same string that getName gives.
			return "silver:compiler:definition:type:syntax:nominalTypeExpr";
		}
	}

}
