/*
 * Models the antiquoteAST_c production: an AST_c node with four children, namely an escape
 * terminal, a left curly, an Expr and a right curly. Children are stored as given, possibly
 * unevaluated, and each typed getter forces its child once and caches the result in the field.
 * Attribute definitions live in static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the unparse, ast and errors entries. Factory and
 * Prodleton build instances from a child array or from reified AST values, and both use the same
 * four-child order as the index constants.
 */
package silver.compiler.extension.astconstruction;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.reflect.concretesyntax.NAST_c;

/**
 *	Production attribute class: silver:compiler:extension:astconstruction:antiquoteAST_c
 */
public final class PantiquoteAST_c extends NAST_c {
/**
 * Child index constants: escape 0, left curly 1, expression 2, right curly 3. They must match the
 * order used by getChild, getNameOfChild, getChildLazy and both construction paths.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;
	public static final String[] childNames = new String[]{"_G_3", "_G_2", "e", "_G_0"};
	/**
	 * Only the expression slot carries a type name and the terminal slots are null, which matches
	 * isChildDecorable returning true only for index 2.
	 */
	public static final String[] childTypes = new String[]{	null, null, "silver:compiler:definition:core:Expr", null	};
	/**
	 * Every per-local array below is sized from this count, so they all share one length and one
	 * key space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_antiquoteAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by AST_c attribute numbers; entries stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
		/**
		 * One row per child, but only the expression row gets an array in the static block, so the
		 * three terminal rows stay null.
		 */
		public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{	-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field first holds whatever the caller passed, possibly a thunk; the matching getter
	 * replaces it with the forced value.
	 */
	private Object childEscape;
	private Object childLCurly;
	private Object childExpr;
	private Object childRCurly;
static {
	
	// Sized to Expr's inherited-attribute count because the expression is the only decorable
	// child; its slots are filled elsewhere.
	childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
}

	/**
	 * Canonical constructor; the shorter overloads default origin to null and isUniqueInvocation
	 * to false.
	 */
	public PantiquoteAST_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childEscape, final Object childLCurly, final Object childExpr, final Object childRCurly) {
		super(origin, isUniqueInvocation);
		this.childEscape = childEscape;
		this.childLCurly = childLCurly;
		this.childExpr = childExpr;
		this.childRCurly = childRCurly;
	}
	// Generated constructors that call the "canonical" constructor.
	public PantiquoteAST_c(final NOriginInfo origin, final Object childEscape, final Object childLCurly, final Object childExpr, final Object childRCurly) { this(origin, false, childEscape, childLCurly, childExpr, childRCurly); }
	public PantiquoteAST_c(final boolean isUniqueInvocation, final Object childEscape, final Object childLCurly, final Object childExpr, final Object childRCurly) { this(null, isUniqueInvocation, childEscape, childLCurly, childExpr, childRCurly); }
	public PantiquoteAST_c(final Object childEscape, final Object childLCurly, final Object childExpr, final Object childRCurly) { this(null, childEscape, childLCurly, childExpr, childRCurly); }

	/**
	 * Forces the stored child with Util.demand, casts it, and writes it back so later calls skip
	 * the demand; a value of another type fails here with a ClassCastException.
	 */
	public final silver.compiler.extension.astconstruction.TEscapeAST_t getChild__G_3() {
		final silver.compiler.extension.astconstruction.TEscapeAST_t undecChild = (silver.compiler.extension.astconstruction.TEscapeAST_t)common.Util.demand(this.childEscape);
		this.childEscape = undecChild;
		return undecChild;
	}
	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		final silver.compiler.definition.core.TLCurly_t undecChild = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(this.childLCurly);
		this.childLCurly = undecChild;
		return undecChild;
	}
	/**
	 * Same force-and-cache pattern; this is the child that decoration, duplicate and the unparse
	 * attribute all go through.
	 */
	public final silver.compiler.definition.core.NExpr getChild_e() {
		final silver.compiler.definition.core.NExpr undecChild = (silver.compiler.definition.core.NExpr)common.Util.demand(this.childExpr);
		this.childExpr = undecChild;
		return undecChild;
	}
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t undecChild = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(this.childRCurly);
		this.childRCurly = undecChild;
		return undecChild;
	}

	/**
	 * A null array returns this node unchanged; otherwise the production has no annotations, so
	 * the array must be empty and the copy keeps the origin and children, built with
	 * isUniqueInvocation false.
	 */
	@Override
	public final PantiquoteAST_c updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null)
			return this;
		assert(annos.length == 0);
		return new PantiquoteAST_c(this.origin, this.childEscape, this.childLCurly, this.childExpr, this.childRCurly);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "_G_3";
		case 1: return "_G_2";
		case 2: return "e";
		case 3: return "_G_0";
		default: return null;
		}
	}
	/**
	 * Only index 2, the Expr, can be decorated; the terminals and any out-of-range index report
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}
	/**
	 * Unlike getChildLazy below, this forces the child, so a thunk is evaluated and cached on
	 * first access.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild__G_3();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild_e();
		case 3: return this.getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the raw field, which is still a thunk if the matching getter has not yet run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.childEscape;
		case 1: return this.childLCurly;
		case 2: return this.childExpr;
		case 3: return this.childRCurly;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with the Expr child taken from the decorated context in undecorated form;
	 * the three terminals are reused as stored.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteAST_c(this.origin, this.childEscape, this.childLCurly, context.childUndecoratedLazy(i_e), this.childRCurly);
	}
	/**
	 * Because this returns false, evalForward should never be reached; if it is, it throws an
	 * internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:astconstruction:antiquoteAST_c erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:astconstruction:antiquoteAST_c";
	}
	/**
	 * Origin info records this node, plus redex and notes when redex is non-null. The Expr child
	 * is forced and duplicated recursively with a null redex, while the terminals are shared as
	 * stored.
	 */
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if(redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PantiquoteAST_c(oi, this.isUnique, this.childEscape, this.childLCurly, this.getChild_e().duplicate(null, notes), this.childRCurly);
	}
	/**
	 * Keeps the uniqueness flag and the children, unforced, and swaps only the origin.
	 */
	@Override
	public NAST_c updateOriginInfo(NOriginInfo oi) {
		return new PantiquoteAST_c(oi, this.isUnique, this.childEscape, this.childLCurly, this.childExpr, this.childRCurly);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
	}

	/**
	 * Fills the shared synthesized slots for unparse, ast and errors; until it runs,
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
// Decorates the Expr child, reads its unparse string and wraps it in the antiquote delimiters; for
// example, a child unparsing to x + 1 gives ${x + 1}.
return new common.StringCatter(new common.StringCatter("${"), new common.StringCatter(((common.StringCatter)((context.childDecorated(i_e)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))), new common.StringCatter("}")));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(36), Integer.valueOf(929), Integer.valueOf(963));
			}
		};

		synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
// Builds a PantiquoteAST node whose single child is the Expr, undecorated through a lazy transform
// so it is not evaluated until demanded.
return new PantiquoteAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_e), new common.OriginContext(context.getNode(), null)));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(29), Integer.valueOf(966), Integer.valueOf(993));
			}
		};

		// Errors is a collection attribute, and it is created only when the slot is still empty so
		// contributions registered earlier at this index are kept; this production adds only the
		// empty-list base.
		if (synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null)
			synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new CAerrors(silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		((common.CollectionAttribute) synthesizedAttributes[silver.reflect.concretesyntax.Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(
			new common.Lazy() {
				public final Object eval(final DecoratedNode context) {
					common.OriginContext originCtx = context.originCtx;
return common.ConsCell.nil;
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(19), Integer.valueOf(996), Integer.valueOf(1013));
				}
			}
		);
	}

	public static final class Factory extends common.NodeFactory<silver.reflect.concretesyntax.NAST_c> {
		@Override
public final silver.reflect.concretesyntax.NAST_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children positionally from indices 0 to 3, so the array needs at least four
			// entries in the order of the index constants; annotations are ignored.
			return new PantiquoteAST_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:astconstruction:EscapeAST_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c")); }
		public final String toString() { return "silver:compiler:extension:astconstruction:antiquoteAST_c"; }
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteAST_c> {
		/**
		 * Checks, in order, that the requested type unifies with AST_c, that exactly four child
		 * ASTs are given and that no annotations are named, then reifies each child against its
		 * declared type. For example, three child ASTs raise "expected 4 child(ren), but got 3."
		 */
		public PantiquoteAST_c reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:antiquoteAST_c AST.");
			if (childASTs.length != 4)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:antiquoteAST_c expected 4 child(ren), but got " + childASTs.length + ".");
			String expectedAnnotationNames[] = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:antiquoteAST_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object reifiedChild__G_3;
			Object reifiedChild__G_2;
			Object reifiedChild_e;
			Object reifiedChild__G_0;
			try {
				reifiedChild__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:astconstruction:EscapeAST_t"), childASTs[0]);
				reifiedChild__G_2 = null;
			} catch (common.exceptions.SilverException e1) {
				// A child failure is rethrown tagged with the child name, the child count 4 and
				// its index, here 0 for the escape terminal.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST_c", "_G_3", 4, 0, e1);
			}
			try {
				reifiedChild__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
				reifiedChild_e = null;
			} catch (common.exceptions.SilverException e2) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST_c", "_G_2", 4, 1, e2);
			}
			try {
				reifiedChild_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
				reifiedChild__G_0 = null;
			} catch (common.exceptions.SilverException e3) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST_c", "e", 4, 2, e3);
			}
			try {
				reifiedChild__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e4) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquoteAST_c", "_G_0", 4, 3, e4);
			}
			// The origin records the source AST and the rule list and is marked as coming from
			// reification.
			return new PantiquoteAST_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reifiedChild__G_3, reifiedChild__G_2, reifiedChild_e, reifiedChild__G_0);
		}
		/**
		 * Reads the four children in index order and builds a node with no origin; the annotations
		 * argument is not used.
		 */
		public PantiquoteAST_c constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
		final Object reifiedChild__G_3 = children[counter];
		counter++;
		final Object reifiedChild__G_2 = children[counter];
		counter++;
		final Object reifiedChild_e = children[counter];
		counter++;
		final Object reifiedChild__G_0 = children[counter];
		counter++;
			counter = 0;
		return new PantiquoteAST_c(reifiedChild__G_3, reifiedChild__G_2, reifiedChild_e, reifiedChild__G_0);
		}
		public String getName() {
			return "silver:compiler:extension:astconstruction:antiquoteAST_c";
		}
		public common.RTTIManager.Nonterminalton<silver.reflect.concretesyntax.NAST_c> getNonterminalton() {
			return silver.reflect.concretesyntax.NAST_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:reflect:concretesyntax:AST_c ::= silver:compiler:extension:astconstruction:EscapeAST_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * Shared runtime-type descriptor, also returned by getProdleton on every instance.
	 */
	public static final common.RTTIManager.Prodleton<PantiquoteAST_c> prodleton = new Prodleton();

	public common.RTTIManager.Prodleton<PantiquoteAST_c> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building this production from a child array.
	 */
	public static final common.NodeFactory<silver.reflect.concretesyntax.NAST_c> factory = new Factory();
}
