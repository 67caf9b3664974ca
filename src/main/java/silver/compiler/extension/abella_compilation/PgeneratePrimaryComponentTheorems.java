/*
 * Builds a string by handing its inputs on to PgeneratePrimaryComponentTheoremBodies. invoke wraps
 * the three arguments in a function node and decorates it, so that the locals at Init's attrsByNT
 * and prodsByNT indices can be evaluated from those children. It then passes those two locals,
 * plus the component child as it stands, to the bodies generator. The Factory exposes the same
 * call through the generic NodeFactory argument-array interface and reports the function's type.
 * Any failure during evaluation is rethrown wrapped with this function's qualified name.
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
import common.Util;
import common.exceptions.TraceException;

public final class PgeneratePrimaryComponentTheorems extends FunctionNode {

	/**
	 * Child indices follow the argument order of the constructor and invoke, and they match the
	 * case numbers used in getChild and getChildLazy.
	 */
	public static final int i_attrOccurrences = 0;
	public static final int i_prods = 1;
	public static final int i_component = 2;
	public static final Class<?> [] childTypes = new Class<?> [] {ConsCell.class, ConsCell.class, StringCatter.class};
	/**
	 * The local count comes from Init, and the three local tables below are sized to it. Any Init
	 * index used with this node, such as attrsByNT or prodsByNT, must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final Lazy [] [] childInheritedAttributes = new Lazy [3] [];
	public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy [] [] localInheritedAttributes = new Lazy [num_local_attrs] [];
	/**
	 * A child field holds whatever was passed in, evaluated or not. The typed getters store the
	 * demanded result back into the field, so later reads reuse it instead of demanding again.
	 */
	private Object child_attrOccurrences;
	private Object child_prods;
	private Object child_component;
	public PgeneratePrimaryComponentTheorems(final Object c_attrOccurrences, final Object c_prods, final Object c_component) { super(); this.child_attrOccurrences = c_attrOccurrences; this.child_prods = c_prods; this.child_component = c_component; }
	public final ConsCell getChild_attrOccurrences() { return (ConsCell) (child_attrOccurrences = Util.demand(child_attrOccurrences)); }
	public final ConsCell getChild_prods() { return (ConsCell) (child_prods = Util.demand(child_prods)); }
	public final StringCatter getChild_component() { return (StringCatter) (child_component = Util.demand(child_component)); }
	/**
	 * getChild forces the child through its typed getter, while getChildLazy returns the stored
	 * field unchanged. Any index other than 0 to 2 yields null from both.
	 */
	public final Object getChild(final int i) { switch(i) { case 0: return getChild_attrOccurrences(); case 1: return getChild_prods(); case 2: return getChild_component(); default: return null; } } public final Object getChildLazy(final int i) { switch(i) { case 0: return child_attrOccurrences; case 1: return child_prods; case 2: return child_component; default: return null; } }
	public final int getNumberOfChildren() { return 3; }
	public final Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public final Lazy getLocal(final int i) { return localAttributes[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public final String getName() { return "silver:compiler:extension:abella_compilation:generatePrimaryComponentTheorems"; }
	public static final StringCatter invoke(final OriginContext originCtx, final Object c_attrOccurrences, final Object c_prods, final Object c_component) {
		try {
			// Decoration has to come first, because the locals read on the next line are
			// attributes of the decorated node, not of the bare function node.
			final DecoratedNode context = (DecoratedNode) new PgeneratePrimaryComponentTheorems(c_attrOccurrences, c_prods, c_component).decorate(originCtx);
			// The two locals and child 2 are passed through the lazy accessors rather than forced
			// here, so what actually gets evaluated is left to the bodies generator.
			return PgeneratePrimaryComponentTheoremBodies.invoke(originCtx, context.localAsIsLazy(Init.attrsByNT__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems), context.localAsIsLazy(Init.prodsByNT__ON__silver_compiler_extension_abella_compilation_generatePrimaryComponentTheorems), context.childAsIsLazy(2));
		} catch (final Throwable t) {
			// The original throwable is kept as the cause, and this function's name is added to
			// the trace. This also covers errors raised inside the bodies generator.
			throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:generatePrimaryComponentTheorems", t);
		}
	}

	public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {

		public final StringCatter invoke(final OriginContext originCtx, final Object[] c, final Object[] anno) {
			// Arguments are taken by position from c in child order, and annotations are ignored.
			return PgeneratePrimaryComponentTheorems.invoke(originCtx, c[0], c[1], c[2]);
		}
		public final AppTypeRep getType() {
							// The nested applications read as a three-argument function type. It
							// is applied in turn to a list of Pair(String, list of Pair(String,
							// AbellaType)), a list of Pair(String, AbellaType) and a String, with
							// String as the result.
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
						}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generatePrimaryComponentTheorems";
		}
	}
}
