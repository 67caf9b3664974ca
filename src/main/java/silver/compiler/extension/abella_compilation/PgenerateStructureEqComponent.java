/*
 * Produces text by folding over the local at Init's grouped index, where each group is a list of
 * (String, AbellaType) pairs. Each group is passed, together with the component string, to
 * PgenerateStructureEqComponentGroup. Its output is followed by ".\n" and then by the folded text
 * of the remaining groups. invoke decorates a function node on the prods list and the component,
 * so the grouped local can be evaluated, then calls Pfoldr with an anonymous NodeFactory as the
 * combining function and "" as the seed. For groups g1 and g2 the result is group(g1) + ".\n" +
 * group(g2) + ".\n", and with no groups it is "".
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
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Pfoldr;

public final class PgenerateStructureEqComponent extends FunctionNode {

	public static final int i_prods = 0;
	public static final int i_component = 1;
	/**
	 * Child 0 is the production list and child 1 the component string. The childAsIsLazy(1) call
	 * inside the fold relies on this order.
	 */
	public static final Class<?> [] childTypes = new Class<?> [] {ConsCell.class, StringCatter.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponent;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final Lazy [] [] childInheritedAttributes = new Lazy [2] [];
	public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy [] [] localInheritedAttributes = new Lazy [num_local_attrs] [];
	private Object child_prods;
	private Object child_component;
	public PgenerateStructureEqComponent(final Object c_prods, final Object c_component) { super(); this.child_prods = c_prods; this.child_component = c_component; }
	/**
	 * Each getter demands its child and stores the result back, so a child is demanded once
	 * through this path.
	 */
	public final ConsCell getChild_prods() { return (ConsCell) (child_prods = Util.demand(child_prods)); }
	public final StringCatter getChild_component() { return (StringCatter) (child_component = Util.demand(child_component)); }
	public final Object getChild(final int i) { switch(i) { case 0: return getChild_prods(); case 1: return getChild_component(); default: return null; } } public final Object getChildLazy(final int i) { switch(i) { case 0: return child_prods; case 1: return child_component; default: return null; } }
	public final int getNumberOfChildren() { return 2; }
	public final Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public final Lazy getLocal(final int i) { return localAttributes[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public final String getName() { return "silver:compiler:extension:abella_compilation:generateStructureEqComponent"; }
	public static final StringCatter invoke(final OriginContext originCtx, final Object c_prods, final Object c_component) {
		try {
			final DecoratedNode context = (DecoratedNode) new PgenerateStructureEqComponent(c_prods, c_component).decorate(originCtx);
			// Foldr combines from the right, with the seed "" as the last piece. As a result every
			// group's text, including the last group's, ends with ".\n".
			return (StringCatter) Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {

				@Override
				public final StringCatter invoke(final OriginContext originCtx, final Object[] c, final Object[] anno) {
					// c[0] is the current group and c[1] the already folded text for the groups
					// after it. Either may still be unevaluated, which is why both go through
					// Util.demand before use.
					final Object prodGroup = c[0];
					final Object rest = c[1];
					return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Every group call receives the component through the same lazy
							// reference to child 1 of the decorated node.
							return PgenerateStructureEqComponentGroup.invoke(originCtx, (ConsCell) Util.demand(prodGroup), context.childAsIsLazy(1));
						}
					}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The separator goes directly after the group's text and before the
							// rest, so there is no leading separator.
							return  (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(".\n"), (StringCatter) Util.demand(rest)}, null);
						}
					})}, null);
				}

				@Override
				public final TypeRep getType() {
					// Reports the lambda as a two-argument function taking a group (a list of
					// Pair(String, AbellaType)) and a String, and returning a String. This matches
					// how Pfoldr calls it with an element and an accumulator.
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
				}
				@Override
				public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:139:15"; }
			}, new StringCatter(""), context.localAsIsLazy(Init.grouped__ON__silver_compiler_extension_abella_compilation_generateStructureEqComponent));
		} catch (final Throwable t) {
			// The cause is kept and this function's name is added, including for failures raised
			// inside a group call.
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:generateStructureEqComponent", t);
		}
	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		public final StringCatter invoke(final OriginContext originCtx, final Object[] c, final Object[] anno) {
			// Arguments are taken by position from c, with c[0] the production list and c[1] the
			// component; annotations are ignored.
			return PgenerateStructureEqComponent.invoke(originCtx, c[0], c[1]);
		}
		public final AppTypeRep getType() {
							// Same shape as the lambda's type: a list of Pair(String, AbellaType)
							// and a String, returning a String.
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
						}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generateStructureEqComponent";
		}
	}
}
