/*
 * Represents one parsed declaration with nine children (a functor keyword, an attribute keyword, a
 * name `a`, a `::=` token, type parameters `params`, occurs and on keywords, a name list `qs`, and
 * a semicolon) and gives it meaning only by forwarding. The nine children are held in fields that
 * may start as thunks, and each getter forces and caches its value. Static tables indexed by the
 * `i_` constants describe child names, types and inherited-attribute slots to the runtime. The
 * unparse equation rebuilds source text from `a` and `qs`. `evalForward` rewrites the node into a
 * single-attribute declaration appended to occurs declarations built from `qs`, and
 * `getChildDecSite` points `a` and `params` at their copies inside that forward tree. `Prodleton`
 * rebuilds the node from an AST, validating the result type, the child count and the annotations
 * first.
 */
package silver.compiler.extension.autoattr.convenience;

import java.util.Arrays;

/**
 * A production of the AGDcl nonterminal with nine children and no annotations; `hasForward`
 * returns true, so attributes this class does not define are answered by the tree from
 * `evalForward`.
 */
public final class PfunctorParamsAttributeDclMultiple extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child index constants, numbered in constructor argument order. For example, `i__G_8` is slot
	 * 0 (the functor keyword) and `i__G_0` is slot 8 (the semicolon); `childNames`, `childTypes`
	 * and every switch below depend on this numbering.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_a = 2;
	public static final int i__G_5 = 3;
	public static final int i_params = 4;
	public static final int i__G_3 = 5;
	public static final int i__G_2 = 6;
	public static final int i_qs = 7;
	public static final int i__G_0 = 8;
	/**
	 * Must stay in step with `getNameOfChild`; the entry at index k is the name returned for child
	 * k.
	 */
	public static final String[] childNames = new String[]{"_G_8", "_G_7", "a", "_G_5", "params", "_G_3", "_G_2", "qs", "_G_0"};
	/**
	 * Token children have a null type here, and only the three nonterminal children `a`, `params`
	 * and `qs` carry a type name; these are exactly the children that `isChildDecorable` reports
	 * as decorable.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExprs", null, null, "silver:compiler:extension:convenience:QNames", null};
	/**
	 * Taken from the generated Init class; every local-attribute table below is sized by it, so
	 * index lookups into those tables must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_convenience_functorParamsAttributeDclMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by AGDcl synthesized-attribute numbers from Init; this production fills only the
	 * unparse slot, in `initProductionAttributeDefinitions`.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
	/**
	 * One row per child (nine rows), but the static block fills only the rows for `a`, `params`
	 * and `qs`; the token rows stay null because tokens receive no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[9][];
	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so
		// the row can be indexed with that nonterminal's attribute numbers.
		childInheritedAttributes[i_a] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_params] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_qs] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	/**
	 * Equations for inherited attributes passed to the forward tree, sized by AGDcl's
	 * inherited-attribute count; no entries are written anywhere in this class.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * `-1` for all nine children; no child gets an inherited context type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or, after its getter has run once, the
	 * demanded value itself.
	 */
	private Object childFunctor;
	private Object childAttribute;
	private Object child_a;
	private Object childCceq;
	private Object child_params;
	private Object childOccurs;
	private Object childOn;
	private Object child_qs;
	private Object childSemi;

	/**
	 * Primary constructor; it stores children as given, without forcing them, so construction
	 * stays lazy until a getter or decoration demands a child.
	 */
	public PfunctorParamsAttributeDclMultiple(final silver.core.NOriginInfo origin, final boolean isUnique, final Object functor, final Object attribute, final Object c_a, final Object cceq, final Object c_params, final Object occurs, final Object on, final Object c_qs, final Object semi) {
		super(origin, isUnique);
		this.childFunctor = functor;
		this.childAttribute = attribute;
		this.child_a = c_a;
		this.childCceq = cceq;
		this.child_params = c_params;
		this.childOccurs = occurs;
		this.childOn = on;
		this.child_qs = c_qs;
		this.childSemi = semi;
	}
	/**
	 * Convenience overloads: a missing `isUnique` defaults to false and a missing origin defaults
	 * to null, and each overload delegates toward the primary constructor.
	 */
	public PfunctorParamsAttributeDclMultiple(final silver.core.NOriginInfo origin, final Object functor, final Object attribute, final Object c_a, final Object cceq, final Object c_params, final Object occurs, final Object on, final Object c_qs, final Object semi) {
		this(origin, false, functor, attribute, c_a, cceq, c_params, occurs, on, c_qs, semi);
	}
	public PfunctorParamsAttributeDclMultiple(final boolean isUnique, final Object functor, final Object attribute, final Object c_a, final Object cceq, final Object c_params, final Object occurs, final Object on, final Object c_qs, final Object semi) {
		this(null, isUnique, functor, attribute, c_a, cceq, c_params, occurs, on, c_qs, semi);
	}
	public PfunctorParamsAttributeDclMultiple(final Object functor, final Object attribute, final Object c_a, final Object cceq, final Object c_params, final Object occurs, final Object on, final Object c_qs, final Object semi) {
		this(null, functor, attribute, c_a, cceq, c_params, occurs, on, c_qs, semi);
	}

	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.autoattr.TFunctor_kwd getChild__G_8() {
		// `Util.demand` forces the field if it holds a thunk. Writing the result back into the
		// field means a later call returns the cached value without evaluating it again.
		final silver.compiler.extension.autoattr.TFunctor_kwd result = (silver.compiler.extension.autoattr.TFunctor_kwd) common.Util.demand(this.childFunctor);
		this.childFunctor = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_7() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.childAttribute);
		this.childAttribute = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.NName getChild_a() {
		// The same force-and-cache pattern is used for a decorable child; the cast fails at
		// runtime if the supplied thunk yields something other than an NName.
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TCCEQ_t getChild__G_5() {
		final silver.compiler.definition.core.TCCEQ_t result = (silver.compiler.definition.core.TCCEQ_t) common.Util.demand(this.childCceq);
		this.childCceq = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.type.syntax.NTypeExprs getChild_params() {
		final silver.compiler.definition.type.syntax.NTypeExprs result = (silver.compiler.definition.type.syntax.NTypeExprs) common.Util.demand(this.child_params);
		this.child_params = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) common.Util.demand(this.childOccurs);
		this.childOccurs = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TOn_kwd getChild__G_2() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(this.childOn);
		this.childOn = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.extension.convenience.NQNames getChild_qs() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.demand(this.child_qs);
		this.child_qs = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.childSemi);
		this.childSemi = result;
		return result;
	}

	// Synthesized attribute definitions for this production specifically.
	static void initProductionAttributeDefinitions() {
		// Builds the unparse text as a right-nested chain of String-semigroup appends, each tail
		// wrapped in a Thunk so it is computed only when append needs it. For a name whose `name`
		// attribute is `x` and a `qs` unparse of `Q`, the result is "functor attribute x occurs on
		// Q;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("functor attribute "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// `childDecoratedSynthesizedLazy` reads the `name` synthesized attribute from the
				// decorated `a` child, so `a` must be decorable here; it is listed as decorable in
				// `isChildDecorable`.
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" occurs on "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_qs, silver.compiler.extension.convenience.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new common.StringCatter(";")}, null);
			}})}, null);
			}})}, null);
			}})}, null);
		}
			public final silver.core.NLocation getSourceLocation() {
				// Source position reported for this equation, given as file path, start and end
				// line/column, and character offsets.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/convenience/Convenience.sv"), 25, 2, 25, 85, 931, 1014);
			}
		};
	}

	/**
	 * Shared factory used to build this production generically from a child array.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		public Factory() {}
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads the nine children from `children` positions 0 to 8 in declaration order and
			// ignores `annotations`, since the production has none. The origin comes from the
			// calling context, and `isUnique` is always false.
			return new PfunctorParamsAttributeDclMultiple(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a nine-argument function type applied to each child's type in order,
			// ending with the AGDcl result type; the order must match the constructor arguments.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(9, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple";
		}
	}

	@Override
	public final String getNameOfChild(final int index) {
		// Maps an index back to its child name; indices outside 0 to 8 return null instead of
		// throwing.
		switch(index) {
		case i__G_8: return "_G_8";
		case i__G_7: return "_G_7";
		case i_a: return "a";
		case i__G_5: return "_G_5";
		case i_params: return "params";
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_qs: return "qs";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int index) {
		// True only for `a`, `params` and `qs`; token children are never decorated, and
		// out-of-range indices answer false.
		switch(index) {
		case i__G_8: return false;
		case i__G_7: return false;
		case i_a: return true;
		case i__G_5: return false;
		case i_params: return true;
		case i__G_3: return false;
		case i__G_2: return false;
		case i_qs: return true;
		case i__G_0: return false;
		default: return false;
		}
	}

	@Override
	public final Object getChild(final int index) {
		// Goes through the typed getters, so asking for a child forces and caches it.
		switch(index) {
		case i__G_8: return this.getChild__G_8();
		case i__G_7: return this.getChild__G_7();
		case i_a: return this.getChild_a();
		case i__G_5: return this.getChild__G_5();
		case i_params: return this.getChild_params();
		case i__G_3: return this.getChild__G_3();
		case i__G_2: return this.getChild__G_2();
		case i_qs: return this.getChild_qs();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so callers can pass a thunk on unevaluated;
		// this differs from `getChild`.
		switch(index) {
		case i__G_8: return this.childFunctor;
		case i__G_7: return this.childAttribute;
		case i_a: return this.child_a;
		case i__G_5: return this.childCceq;
		case i_params: return this.child_params;
		case i__G_3: return this.childOccurs;
		case i__G_2: return this.childOn;
		case i_qs: return this.child_qs;
		case i__G_0: return this.childSemi;
		default: return null;
		}
	}

	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		case i_a: return new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			return context.forward().childDecorated(i__G_8).childDecorated(i_a);
		}};
		case i_params: return new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			return context.forward().childDecorated(i__G_8).childDecorated(i_params);
		}};
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must equal the length of `childNames` and the number of constructor children.
		return 9;
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Indexes `occurs_local` directly, so `index` must lie in 0 to `num_local_attrs - 1`.
		return occurs_local[index];
	}

	@Override
	public final common.Lazy getSynthesized(final int index) {
		// A null entry means this production defines no equation for that synthesized attribute;
		// because `hasForward` is true, it is then answered via the forward.
		return synthesizedAttributes[index];
	}

	@Override
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public final boolean hasForward() {
		// Always true: this production has no full semantics of its own and relies on
		// `evalForward`.
		return true;
	}

	@Override
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy that keeps the token children as they are and takes `a`,
		// `params` and `qs` back through `childUndecoratedLazy`. It uses the overload without
		// `isUnique`, so the copy is not unique.
		return new PfunctorParamsAttributeDclMultiple(this.origin, this.childFunctor, this.childAttribute, context.childUndecoratedLazy(i_a), this.childCceq, context.childUndecoratedLazy(i_params), this.childOccurs, this.childOn, context.childUndecoratedLazy(i_qs), this.childSemi);
	}

	// Forwards to the single-declaration form, appended with occurs-on declarations for each listed nonterminal.
	@Override
	public final common.Node evalForward(final common.DecoratedNode context) {
		// The forward pairs two declarations with appendAGDcl. First is a
		// functorParamsAttributeDcl that reuses the functor, attribute, `::=` and semicolon tokens
		// as they are. It takes `a` and `params` wrapped in DecorationSiteWrapper around this
		// node's decorated children, which is how those children end up decorated at the sites
		// named in `getChildDecSite`. `duplicateForForwarding` then tags the result with this node
		// and a source note.
		return new silver.compiler.definition.core.PappendAGDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.extension.autoattr.PfunctorParamsAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(PfunctorParamsAttributeDclMultiple.i__G_8), context.childAsIsLazy(PfunctorParamsAttributeDclMultiple.i__G_7), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Wrapping the already-decorated child, instead of passing it undecorated, lets the
			// inner declaration decorate it at its own position while this node still reads it
			// through `childDecorated`.
			return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PfunctorParamsAttributeDclMultiple.i_a));
		}}), context.childAsIsLazy(PfunctorParamsAttributeDclMultiple.i__G_5), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			return new silver.compiler.definition.type.syntax.NTypeExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(PfunctorParamsAttributeDclMultiple.i_params));
		}}), context.childAsIsLazy(PfunctorParamsAttributeDclMultiple.i__G_0)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Second part: the attribute name is rebuilt as an undecorated qualified name with an
			// empty type-argument list (botlNone). It is then passed, together with the `qnames`
			// synthesized attribute of `qs`, to makeOccursDclsHelp, which is evaluated lazily
			// inside a Thunk.
			return silver.compiler.extension.convenience.PmakeOccursDclsHelp.invoke(new common.OriginContext(context.getNode(), null), new silver.compiler.extension.convenience.PqNameWithTL(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(PfunctorParamsAttributeDclMultiple.i_a), new common.OriginContext(context.getNode(), null))), new silver.compiler.definition.type.syntax.PbotlNone(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), context.childDecoratedSynthesizedLazy(PfunctorParamsAttributeDclMultiple.i_qs, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
		}})).duplicateForForwarding(context.getNode(), "Convenience.sv:27:4");
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple";
	}

	@Override
	public final silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records only this node, and in both cases the notes are kept.
		silver.core.NOriginInfo o;
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		// The decorable children are deep-duplicated with the same notes, but without a redex,
		// while the token children are shared as they are. `isUnique` is carried over from this
		// node.
		return new PfunctorParamsAttributeDclMultiple(o, this.isUnique, this.childFunctor, this.childAttribute, this.getChild_a().duplicate(null, notes), this.childCceq, this.getChild_params().duplicate(null, notes), this.childOccurs, this.childOn, this.getChild_qs().duplicate(null, notes), this.childSemi);
	}

	@Override
	public final PfunctorParamsAttributeDclMultiple updateAnnos(final Object[] annos) {
		// Annotations may only be updated on non-unique nodes. A null array leaves the node
		// unchanged; otherwise the array must be empty, and a copy is returned that keeps the
		// origin and lazy children and is marked not unique.
		assert !isUnique;

		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PfunctorParamsAttributeDclMultiple(this.origin, this.childFunctor, this.childAttribute, this.child_a, this.childCceq, this.child_params, this.childOccurs, this.childOn, this.child_qs, this.childSemi);
	}

	@Override
	public final silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Replaces only the origin and keeps `isUnique` and every child field, whether forced or
		// not.
		return new PfunctorParamsAttributeDclMultiple(oi, this.isUnique, this.childFunctor, this.childAttribute, this.child_a, this.childCceq, this.child_params, this.childOccurs, this.childOn, this.child_qs, this.childSemi);
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfunctorParamsAttributeDclMultiple> {

		public Prodleton() {}
		@Override
		public PfunctorParamsAttributeDclMultiple reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The caller must pass annotation names and ASTs of equal length; the validations
			// below run in order and throw on the first mismatch.
			assert(annotationNames.length == annotationASTs.length);

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// The requested result type must unify with AGDcl. For example, asking to reify this
			// production as some other nonterminal fails here before any child is touched.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple AST.");
			}
			// Exactly nine child ASTs are required. For example, eight children produce "expected
			// 9 child(ren), but got 8."
			if (childASTs.length != 9) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple expected " + "9" + " child(ren), " + "but" + " got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// This production takes no annotations, so any supplied annotation name fails the
			// comparison against the empty array.
			if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object functor = null;
			Object attribute = null;
			Object a = null;
			Object cceq = null;
			Object params = null;
			Object occurs = null;
			Object on = null;
			Object qs = null;
			Object semi = null;
			// Each child is reified against its declared type in slot order. A failure is rethrown
			// as ChildReifyTraceException carrying the production name, the child name, the child
			// count and the slot index, so the error points at the failing child.
			try {
				functor = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Functor_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_8", 9, 0, s);
			}
			try {
				attribute = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_7", 9, 1, s);
			}
			try {
				a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "a", 9, 2, s);
			}
			try {
				cceq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:CCEQ_t"), childASTs[3]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_5", 9, 3, s);
			}
			try {
				params = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExprs"), childASTs[4]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "params", 9, 4, s);
			}
			try {
				occurs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[5]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_3", 9, 5, s);
			}
			try {
				on = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[6]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_2", 9, 6, s);
			}
			try {
				qs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[7]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "qs", 9, 7, s);
			}
			try {
				semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple", "_G_0", 9, 8, s);
			}
			// The reified node's origin records the source AST and the rules, marked as set by
			// reification; `isUnique` defaults to false through the chosen constructor.
			return new PfunctorParamsAttributeDclMultiple(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), functor, attribute, a, cceq, params, occurs, on, qs, semi);
		}

		@Override
		public final PfunctorParamsAttributeDclMultiple constructDirect(final Object[] children, final Object[] annos) {
			// Consumes the nine children positionally in constructor order and ignores `annos`.
			// The node gets a null origin and `isUnique` false.
			int counter = 0;
			final Object functor = children[counter++];
			final Object attribute = children[counter++];
			final Object a = children[counter++];
			final Object cceq = children[counter++];
			final Object params = children[counter++];
			final Object occurs = children[counter++];
			final Object on = children[counter++];
			final Object qs = children[counter++];
			final Object semi = children[counter++];
			counter = 0;
			return new PfunctorParamsAttributeDclMultiple(functor, attribute, a, cceq, params, occurs, on, qs, semi);
		}

		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			// Links this production to the AGDcl nonterminal's runtime descriptor.
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		@Override
		public final String getName() {
			return "silver:compiler:extension:autoattr:convenience:functorParamsAttributeDclMultiple";
		}
		@Override
		public final String getTypeUnparse() {
			// Human-readable signature: the result type comes first, then the nine child types in
			// slot order, matching the type built by `Factory.getType`.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:autoattr:Functor_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:CCEQ_t silver:compiler:definition:type:syntax:TypeExprs silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}
		@Override
		public final int getChildCount() {
			return 9;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Single shared runtime descriptor returned by `getProdleton` for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PfunctorParamsAttributeDclMultiple> prodleton = new Prodleton();
	@Override
	public final common.RTTIManager.Prodleton<PfunctorParamsAttributeDclMultiple> getProdleton() {
		return prodleton;
	}
}
