/*
 * Represents the expression form `traverse ( h :: t )` as a tree node with six children: four
 * terminal tokens and the two AppExpr operands h and t. A node can be built directly, through
 * Factory, or through Prodleton.reify, which first checks a reflected AST's type, child count and
 * annotation. Child fields may hold unforced values until their typed getters force and cache
 * them. The equations installed by initProductionAttributeDefinitions give the unparse string and
 * a local transform built from both children's traverseTransform. evalForward turns that local
 * transform into the Expr this node forwards to.
 */
package silver.compiler.extension.rewriting;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The six child slots follow source order: keyword, open paren, h, double colon, t, close paren.
 * The single location annotation is handed to the superclass.
 */
public final class PtraverseConsList extends NExpr {
	/**
	 * These child index constants are used by reify, getChild, getChildLazy and the attribute
	 * equations. Each relies on positions 0 to 5 matching the constructor's child parameter order.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_h = 2;
	public static final int i__G_2 = 3;
	public static final int i_t = 4;
	public static final int i__G_0 = 5;
	/**
	 * Only the two AppExpr children, at indices 2 and 4, have a nonterminal type name. The
	 * terminal slots are null.
	 */
	public static final java.lang.String[] childTypes = { null, null, "silver:compiler:definition:core:AppExpr", null, "silver:compiler:definition:core:AppExpr", null };
	/**
	 * This count sizes the four local tables below. The transform local defined in
	 * initProductionAttributeDefinitions is stored by its Init index into localAttributes.
	 */
	public static final int num_local_attrs = silver.compiler.extension.rewriting.Init.count_local__ON__silver_compiler_extension_rewriting_traverseConsList;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child. The static block fills only the rows for h and t, so the rows
	 * for the four tokens stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every one of the six children has -1 here.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child is held as Object because it may still be an unforced lazy value until its typed
	 * getter runs.
	 */
	private java.lang.Object child_traverse;
	private java.lang.Object child_lparen;
	private java.lang.Object child_h;
	private java.lang.Object child_colonColon;
	private java.lang.Object child_t;
	private java.lang.Object child_rparen;
	static
	{
		// Each AppExpr child gets a slot for every inherited attribute of AppExpr, so equations
		// can be stored by attribute index.
		childInheritedAttributes[i_h] = new common.Lazy[silver.compiler.definition.core.NAppExpr.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.core.NAppExpr.num_inh_attrs];
	}
	public static final RTTIManager.Prodleton<PtraverseConsList> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtraverseConsList> {
		public Prodleton() {}
		/**
		 * Rebuilds a node from a reflected AST. It checks in order that the requested type unifies
		 * with Expr, that exactly six child ASTs were given, and that the annotation names are
		 * exactly the single location name. Any mismatch throws SilverError before any child is
		 * reified.
		 */
		public PtraverseConsList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Location is the only annotation, so its AST is read from position 0 of
			// annotationASTs.
			final int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!(TypeRep.unify(resultType, givenType))) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseConsList AST."); }
			if (childASTs.length != 6) { throw new SilverError("Production silver:compiler:extension:rewriting:traverseConsList expected 6 child(ren), but got " + childASTs.length + "."); }
			String[] expectedAnnotationNames = { "silver:core:location" };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:extension:rewriting:traverseConsList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			java.lang.Object e__G_5;
			// Each child is reified against its expected type. A failure is rethrown tagged with
			// the production name, child name, child count 6 and the child's index; a bad h, for
			// example, is reported as index 2.
			try {
				e__G_5 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[i__G_5]);
			} catch (common.exceptions.SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "_G_5", 6, 0, ex);
			}
			java.lang.Object e__G_4;
			try {
				e__G_4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[i__G_4]);
			} catch (common.exceptions.SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "_G_4", 6, 1, ex);
			}
			java.lang.Object e_h;
			try {
				e_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[i_h]);
			} catch (common.exceptions.SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "h", 6, 2, ex);
			}
			java.lang.Object e__G_2;
			try {
				e__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_2]);
			} catch (common.exceptions.SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "_G_2", 6, 3, ex);
			}
			java.lang.Object e_t;
			try {
				e_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[i_t]);
			} catch (common.exceptions.SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "t", 6, 4, ex);
			}
			java.lang.Object e__G_0;
			try {
				e__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[i__G_0]);
			} catch (common.exceptions.SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "_G_0", 6, 5, ex);
			}
			// The annotation is reified after all six children, so a child failure is reported
			// before any annotation failure.
			final java.lang.Object anno_silver_core_location;
			try {
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (common.exceptions.SilverException ex) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:rewriting:traverseConsList", "silver:core:location", ex);
			}
			// The values are passed in child-index order to the seven-argument constructor, which
			// leaves the origin null.
			return new PtraverseConsList(e__G_5, e__G_4, e_h, e__G_2, e_t, e__G_0, anno_silver_core_location);
		}
		/**
		 * Takes children and annotations that are already built, in index order. The counter
		 * resets to 0 before reading annos because that array is indexed separately. No lengths
		 * are checked, so a short array throws ArrayIndexOutOfBoundsException.
		 */
		public PtraverseConsList constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final java.lang.Object local_e__G_5 = children[counter];
			counter++;
			final java.lang.Object local_e__G_4 = children[counter];
			counter++;
			final java.lang.Object local_e_h = children[counter];
			counter++;
			final java.lang.Object local_e__G_2 = children[counter];
			counter++;
			final java.lang.Object local_e_t = children[counter];
			counter++;
			final java.lang.Object local_e__G_0 = children[counter];
			counter++;
			counter = 0;
			final java.lang.Object local_anno_silver_core_location = annos[counter];
			counter++;
			return new PtraverseConsList(local_e__G_5, local_e__G_4, local_e_h, local_e__G_2, local_e_t, local_e__G_0, local_anno_silver_core_location);
		}
		public java.lang.String getName() { return "silver:compiler:extension:rewriting:traverseConsList"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		/**
		 * Describes the concrete form: four tokens around the h and t AppExpr children.
		 */
		public java.lang.String getTypeUnparse() { return "top::Expr ::= 'traverse' '(' h::AppExpr '::' t::AppExpr ')' "; }
		public int getChildCount() { return 6; }
		public int getAnnoCount() { return 1; }
		public java.lang.String[] getOccursInh() { return PtraverseConsList.occurs_inh; }
		public java.lang.String[] getChildTypes() { return PtraverseConsList.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PtraverseConsList.childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PtraverseConsList> getProdleton() { return prodleton; }
	/**
	 * Every other constructor delegates here. The location goes to the superclass, and the
	 * children are stored exactly as given, without forcing them.
	 */
	public PtraverseConsList(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object _child_traverse, final java.lang.Object _child_lparen, final java.lang.Object _child_h, final java.lang.Object _child_colonColon, final java.lang.Object _child_t, final java.lang.Object _child_rparen, final java.lang.Object _anno_silver_core_location) {
		super(isUniqueInvocation, _anno_silver_core_location);
		this.child_traverse = _child_traverse;
		this.child_lparen = _child_lparen;
		this.child_h = _child_h;
		this.child_colonColon = _child_colonColon;
		this.child_t = _child_t;
		this.child_rparen = _child_rparen;
	}
	/**
	 * Sets isUniqueInvocation to false.
	 */
	public PtraverseConsList(final NOriginInfo origin, final java.lang.Object _child_traverse, final java.lang.Object _child_lparen, final java.lang.Object _child_h, final java.lang.Object _child_colonColon, final java.lang.Object _child_t, final java.lang.Object _child_rparen, final java.lang.Object _anno_silver_core_location) {
		this(origin, false, _child_traverse, _child_lparen, _child_h, _child_colonColon, _child_t, _child_rparen, _anno_silver_core_location);
	}
	/**
	 * Passes a null origin.
	 */
	public PtraverseConsList(final boolean isUniqueInvocation, final java.lang.Object _child_traverse, final java.lang.Object _child_lparen, final java.lang.Object _child_h, final java.lang.Object _child_colonColon, final java.lang.Object _child_t, final java.lang.Object _child_rparen, final java.lang.Object _anno_silver_core_location) {
		this(null, isUniqueInvocation, _child_traverse, _child_lparen, _child_h, _child_colonColon, _child_t, _child_rparen, _anno_silver_core_location);
	}
	public PtraverseConsList(final java.lang.Object _child_traverse, final java.lang.Object _child_lparen, final java.lang.Object _child_h, final java.lang.Object _child_colonColon, final java.lang.Object _child_t, final java.lang.Object _child_rparen, final java.lang.Object _anno_silver_core_location) {
		this(null, _child_traverse, _child_lparen, _child_h, _child_colonColon, _child_t, _child_rparen, _anno_silver_core_location);
	}
	/**
	 * Forces the stored value with Util.demand and casts it to the token type. The forced value is
	 * written back, so later calls return it without forcing again. A value of the wrong type
	 * fails with ClassCastException.
	 */
	public final TTraverse_t getChild__G_5() {
		final TTraverse_t tmp_child_traverse = (TTraverse_t)common.Util.demand(child_traverse);
		child_traverse = tmp_child_traverse;
		return tmp_child_traverse;
	}
	/**
	 * Same force-and-cache pattern, for the open paren token.
	 */
	public final TLParen_t getChild__G_4() {
		final TLParen_t tmp_child_lparen = (TLParen_t)common.Util.demand(child_lparen);
		child_lparen = tmp_child_lparen;
		return tmp_child_lparen;
	}
	/**
	 * Same force-and-cache pattern, yielding the undecorated AppExpr for h.
	 */
	public final NAppExpr getChild_h() {
		final NAppExpr tmp_child_h = (NAppExpr)common.Util.demand(child_h);
		child_h = tmp_child_h;
		return tmp_child_h;
	}
	/**
	 * Same force-and-cache pattern, for the double colon token.
	 */
	public final TColonColon_t getChild__G_2() {
		final TColonColon_t tmp_child_colonColon = (TColonColon_t)common.Util.demand(child_colonColon);
		child_colonColon = tmp_child_colonColon;
		return tmp_child_colonColon;
	}
	/**
	 * Same force-and-cache pattern, yielding the undecorated AppExpr for t.
	 */
	public final NAppExpr getChild_t() {
		final NAppExpr tmp_child_t = (NAppExpr)common.Util.demand(child_t);
		child_t = tmp_child_t;
		return tmp_child_t;
	}
	public final TRParen_t getChild__G_0() {
		final TRParen_t tmp_child_rparen = (TRParen_t)common.Util.demand(child_rparen);
		child_rparen = tmp_child_rparen;
		return tmp_child_rparen;
	}
	/**
	 * Maps an index to its forcing getter. Any index outside 0 to 5 returns null rather than
	 * throwing.
	 */
	public java.lang.Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild__G_5();
		case 1:
			return getChild__G_4();
		case 2:
			return getChild_h();
		case 3:
			return getChild__G_2();
		case 4:
			return getChild_t();
		case 5:
			return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored field as is. It may still be an unforced value if
	 * its getter has not run yet.
	 */
	public java.lang.Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child_traverse;
		case 1:
			return child_lparen;
		case 2:
			return child_h;
		case 3:
			return child_colonColon;
		case 4:
			return child_t;
		case 5:
			return child_rparen;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 6; }
	/**
	 * Reads the shared static table. Any index this production never assigned holds null.
	 */
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Copies this node, taking h and t from the decorated context in undecorated form. The four
	 * tokens and the location are reused from this node's fields.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtraverseConsList(child_traverse, child_lparen, context.childUndecoratedLazy(i_h), child_colonColon, context.childUndecoratedLazy(i_t), child_rparen, anno_silver_core_location);
	}
	/**
	 * This always returns true, so the expression's meaning comes from evalForward.
	 */
	public boolean hasForward() { return true; }
	public Node evalForward(final DecoratedNode context) {
		// The forward is built from the inside out. The transform local, fetched lazily from the
		// context, passes through silver.core.Pnew, then Preflect, then Ptranslate. The two inner
		// steps are wrapped in Thunks, so neither the local nor Preflect is evaluated until
		// Ptranslate demands its argument. Each step gets an OriginContext naming this node.
		return silver.compiler.metatranslation.Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() { return silver.reflect.util.Preflect.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() { return common.Util.<java.lang.Object>uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_rewriting_Rewriting_sv_95_2_transform__ON__silver_compiler_extension_rewriting_traverseConsList))); }})); }}));
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final java.lang.String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public java.lang.String getName() { return "silver:compiler:extension:rewriting:traverseConsList"; }
	/**
	 * Each call returns a fresh BaseTypeRep.
	 */
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
	/**
	 * Installs the equations into the shared static tables. Until this runs, the unparse slot and
	 * the transform local hold null for every node of this production.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
			public final java.lang.Object eval(final DecoratedNode context) {
				// Builds the result from nested StringCatter pieces and reads the unparse of h and
				// t from their decorated forms. For example, if h unparses as "x" and t as "xs",
				// the result is "traverse (x :: xs)".
				return new StringCatter(new StringCatter("traverse ("), new StringCatter(((StringCatter)context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr)), new StringCatter(new StringCatter(" :: "), new StringCatter(((StringCatter)context.childDecorated(i_t).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr)), new StringCatter(")")))));
			}
		};
		localAttributes[Init.silver_compiler_extension_rewriting_Rewriting_sv_95_2_transform__ON__silver_compiler_extension_rewriting_traverseConsList] = new common.Lazy() {
			public final java.lang.Object eval(final DecoratedNode context) {
				// Builds a PconsListCongruence from the traverseTransform synthesized by h and by
				// t. Both values are passed lazily, so neither child's transform is computed while
				// the congruence is being constructed.
				return new silver.rewrite.PconsListCongruence(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(i_h, silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.extension.rewriting.Init.silver_compiler_extension_rewriting_traverseTransform__ON__silver_compiler_definition_core_AppExpr));
			}
		};
	}
	/**
	 * Shared Factory instance that builds nodes of this production from positional arrays.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		/**
		 * Reads children[0] to children[5] in child-index order and takes annotations[0] as the
		 * location. As in constructDirect, no array lengths are checked.
		 */
		public final NExpr invoke(final OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			return new PtraverseConsList(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}
		/**
		 * Gives a curried type: a six-child function with a location annotation, applied in turn
		 * to the six child types, then Location, then the result Expr. The order of these
		 * applications must match the array order used in invoke.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
		public final java.lang.String toString() { return "silver:compiler:extension:rewriting:traverseConsList"; }
	}
}
