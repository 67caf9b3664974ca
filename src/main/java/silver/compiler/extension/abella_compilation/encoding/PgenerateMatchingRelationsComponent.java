/*
 * Produces text by joining the strings of the defs local with "\n" between them. invoke builds a
 * node holding two children, a list of (String, AbellaType) pairs and a component string, and
 * decorates it. The defs local is then read lazily through that decorated context and handed to
 * Pimplode. A Factory lets the function also be called from an argument array.
 */
package silver.compiler.extension.abella_compilation.encoding;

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

import silver.core.Pimplode;

public final class PgenerateMatchingRelationsComponent extends FunctionNode {

/**
 * Child index constants match the order of the constructor arguments and of getChild.
 */
public static final int i_prods = 0;

public static final int i_component = 1;

/**
 * Local count comes from Init and sizes the per-local arrays, which are indexed by that same
 * numbering.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Two entries, one per child, left unset here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final int[] childInhContextTypeVars = { -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * prods and component each hold either a pending lazy value or, once requested, the forced value.
 */
private Object prods;

private Object component;

public PgenerateMatchingRelationsComponent(final Object prods, final Object component) {
	super();
	this.prods = prods;
	this.component = component;
	
}
/**
 * Forces prods once and caches the list in the field so later reads do not re-evaluate it.
 */
@SuppressWarnings("unchecked")
public final ConsCell getChild_prods() {
	ConsCell tmp = (ConsCell)Util.demand(prods);
	prods = tmp;
	return (ConsCell)tmp;
}
/**
 * Same caching pattern as getChild_prods, for the component string.
 */
@SuppressWarnings("unchecked")
public final StringCatter getChild_component() {
	StringCatter tmp = (StringCatter)Util.demand(component);
	component = tmp;
	return (StringCatter)tmp;
}
/**
 * Indexes 0 and 1 force and return the children; any other index returns null.
 */
public Object getChild(final int i) {
	switch(i) {
	case 0: return getChild_prods();
	case 1: return getChild_component();
	default: return null;}
}
public Object getChildLazy(final int i) {
	switch(i) {
	case 0: return this.prods;
	case 1: return this.component;
	default: return null;}
}
public final int getNumberOfChildren() { return 2; }
public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
public Lazy getLocal(final int index) {
	return localAttributes[index];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent";
}
/**
 * The defs local is passed lazily, so Pimplode decides when it is evaluated. An empty defs list
 * gives "", and a single element comes back with no separator. Any Throwable is wrapped in a
 * TraceException naming this function.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object prods, final Object component) {
	try {
		final DecoratedNode context = new PgenerateMatchingRelationsComponent(prods, component).decorate(originCtx);
		return Pimplode.invoke(originCtx, new StringCatter("\n"), context.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_556_2_defs__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsComponent));
	} catch(Throwable t) {
		throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent", t);
	}
}

	public static final NodeFactory<StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * children[0] is the pair list and children[1] the component string, matching the
		 * constructor order.
		 */
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgenerateMatchingRelationsComponent.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Describes a two-argument function: a list of (String, AbellaType) pairs, then a String,
		 * returning a String.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsComponent";
		}
	}

}
