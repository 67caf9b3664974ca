/*
 * Turns a name into a function name by putting $fun__ in front of it, so f becomes $fun__f. Calls
 * go through the static invoke, either directly or through the Factory. Invoke decorates a node
 * that holds the argument and passes the child lazily to the string append from the String
 * Semigroup instance.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;

public final class PnameToFun extends FunctionNode {
	public static final int i_s = 0;
	public static final Class<?>[] childTypes = { StringCatter.class };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nameToFun;
	public static final String[] occurs_local     = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = { null };
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * The argument as passed in; getChild_s forces it and writes the result back here.
	 */
	private Object s;
	// Constructor
	public PnameToFun(final Object c_s) {
		super();
		this.s = c_s;
	}
	// Accessors for children
	public final StringCatter getChild_s() {
		// Forces the argument on first use and caches the forced string in the field.
		return (StringCatter) (s = Util.demand(this.s));
	}
	public final Object getChild(final int index) {
		switch (index) {
		case 0:	return getChild_s();
		default: return null;
		}
	}
	
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0:	return s;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	// Accessors for local attributes
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	// Miscellaneous
	public final String getName() { return "silver:compiler:extension:abella_compilation:nameToFun"; }
	// Evaluation method or static "inline" method
	public static final StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final DecoratedNode context = new PnameToFun(c_s).decorate(originCtx);
			 return (StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("$fun__"), /*child index*/(Object)(context.childAsIsLazy(0)) }, null));  
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nameToFun", t);
		}
	}
	public static final NodeFactory<? extends StringCatter> factory = new Factory();
	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() { super(); }
		public final StringCatter invoke(final OriginContext originCtx, final Object[] anchorSymbols, final Object[] anchorAnnotations) {
			// Forwards the first anchor symbol to invoke; annotations are ignored.
			return PnameToFun.invoke(originCtx, anchorSymbols[0]);
		}
		public final AppTypeRep getType() {
			// The function type String to String, with one parameter and no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:nameToFun"; }
	}
}
