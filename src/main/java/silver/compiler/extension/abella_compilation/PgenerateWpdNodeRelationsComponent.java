/*
 * Produces one text block of Abella definitions for a component by decorating a function node over
 * its five arguments, then mapping a per-group generator over the node's grouped local and joining
 * the results. The locals "grouped" and "associatedByGroups" are read through Init indices from
 * the decorated node, so everything they derive stays lazy until the final join forces it. Each
 * mapped call receives the same associatedByGroups value and component name; only the group
 * element differs. Any failure during evaluation is rethrown wrapped with this function's
 * qualified name.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.Pimplode;

/**
 * Function node whose children are the five arguments, kept unforced until a getter or a local
 * needs them.
 */
public final class PgenerateWpdNodeRelationsComponent extends FunctionNode {
	public static final int i_attrOccurrences = 0;
	public static final int i_localAttrs = 1;
	public static final int i_associatedAttrs = 2;
	public static final int i_prods = 3;
	public static final int i_component = 4;
	/**
	 * Runtime classes of the children, in the same order as the i_ index constants: four lists and
	 * one string.
	 */
	public static final Class<?> [] childTypes = new Class<?> [] {ConsCell.class, ConsCell.class, ConsCell.class, ConsCell.class, StringCatter.class, };
	/**
	 * Local count comes from Init, and it sizes the three local tables below, so those tables and
	 * the Init indices must agree.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child; the size 5 must match getNumberOfChildren.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Child fields hold either a forced value or something still to be demanded; the typed getters
	 * overwrite them with the demanded result.
	 */
	private Object child_attrOccurrences;
	private Object child_localAttrs;
	private Object child_associatedAttrs;
	private Object child_prods;
	private Object child_component;
	public PgenerateWpdNodeRelationsComponent(final Object c_attrOccurrences, final Object c_localAttrs, final Object c_associatedAttrs, final Object c_prods, final Object c_component) {
		super();
		this.child_attrOccurrences = c_attrOccurrences;
		this.child_localAttrs = c_localAttrs;
		this.child_associatedAttrs = c_associatedAttrs;
		this.child_prods = c_prods;
		this.child_component = c_component;
	}

	public final ConsCell getChild_attrOccurrences() {
		// Stores the demanded result back into the field, so later calls and getChildLazy see the
		// forced value instead of evaluating again.
		return (ConsCell) (child_attrOccurrences = Util.demand(child_attrOccurrences));
	}

	public final ConsCell getChild_localAttrs() {
		return (ConsCell) (child_localAttrs = Util.demand(child_localAttrs));
	}

	public final ConsCell getChild_associatedAttrs() {
		return (ConsCell) (child_associatedAttrs = Util.demand(child_associatedAttrs));
	}

	public final ConsCell getChild_prods() {
		return (ConsCell) (child_prods = Util.demand(child_prods));
	}

	public final StringCatter getChild_component() {
		return (StringCatter) (child_component = Util.demand(child_component));
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_attrOccurrences: return getChild_attrOccurrences();
		case i_localAttrs: return getChild_localAttrs();
		case i_associatedAttrs: return getChild_associatedAttrs();
		case i_prods: return getChild_prods();
		case i_component: return getChild_component();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_attrOccurrences: return child_attrOccurrences;
		case i_localAttrs: return child_localAttrs;
		case i_associatedAttrs: return child_associatedAttrs;
		case i_prods: return child_prods;
		case i_component: return child_component;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponent";
	}

	// Joins the Define clauses generated for every group of the component.
	public static StringCatter invoke(final OriginContext originCtx, final Object c_attrOccurrences, final Object c_localAttrs, final Object c_associatedAttrs, final Object c_prods, final Object c_component) {
		try {
			// Decoration is needed so that the locals defined against this function can be
			// computed from the children.
			final DecoratedNode context = new PgenerateWpdNodeRelationsComponent(c_attrOccurrences, c_localAttrs, c_associatedAttrs, c_prods, c_component).decorate(originCtx);
			// Implode with an empty separator simply concatenates the per-group strings in list
			// order; an empty grouped list gives an empty result.
			return Pimplode.invoke(originCtx, new StringCatter(""), new Thunk(new Thunk.Evaluable() {

				@Override
				public final Object eval() {
					// List map applies the partially applied group generator to each element of
					// the grouped local, preserving order.
					return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {
							new Thunk(new Thunk.Evaluable() {

								@Override
								public final Object eval() {
									// Fills parameters 1 and 2 of the group generator with
									// associatedByGroups and the component child (index 4),
									// leaving parameter 0 for the group element that map supplies.
									return PgenerateWpdNodeRelationsComponentGroup.factory.invokePartial(new int[] {1, 2}, new Object[] {context.localAsIsLazy(Init.associatedByGroups__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent), context.childAsIsLazy(4)});
								}
							}),
							context.localAsIsLazy(Init.grouped__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponent),
					}, null);
				}
			}));
		} catch (final Throwable t) {
			// Wraps any throwable, including errors from forcing lazy children, so the trace names
			// this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponent", t);
		}
	}

	/**
	 * Shared factory used when this function is called as a first-class value rather than through
	 * invoke.
	 */
	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are passed positionally, in the order of the i_ constants; annotations are
			// ignored.
			return PgenerateWpdNodeRelationsComponent.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type with five parameters: two lists of pairs of String with lists
			// of String and AbellaType pairs, a list of String and String-list pairs, a list of
			// String and AbellaType pairs, and a String, returning String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponent";
		}

	}
}
