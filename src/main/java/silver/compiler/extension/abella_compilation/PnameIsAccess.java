/*
 * Tests whether a relation name is an access name, meaning it begins with $access_ or
 * $local_access_. The static invoke does the work: it wraps the argument in a node, decorates it
 * and reads the child lazily through that context. The Factory forwards to invoke, so the function
 * can also be passed around as a value.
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

import silver.core.PstartsWith;

public final class PnameIsAccess extends FunctionNode {
	public static final int i_rel = 0;
	public static final Class<?>[] childTypes = { StringCatter.class };
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nameIsAccess;
	public static final String[] occurs_local     = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = { null };
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * The argument as passed in; getChild_rel forces it and stores the result back here.
	 */
	private Object rel;
	// Constructor
	public PnameIsAccess(final Object c_rel) {
		super();
		this.rel = c_rel;
	}
	// Accessors for children
	public final StringCatter getChild_rel() {
		// Forces the argument on first use and caches it in the field.
		return (StringCatter) (rel = Util.demand(this.rel));
	}
	public final Object getChild(final int index) {
		switch (index) {
		case 0:	return getChild_rel();
		default: return null;
		}
	}
	
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0:	return rel;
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
	public final String getName() { return "silver:compiler:extension:abella_compilation:nameIsAccess"; }
	// Evaluation method or static "inline" method
	public static final Boolean invoke(final OriginContext originCtx, final Object c_rel) {
		try {
			// Decorating gives a context whose childAsIsLazy hands the argument to startsWith
			// without forcing it here.
			final DecoratedNode context = new PnameIsAccess(c_rel).decorate(originCtx);
			 return (Boolean)(PstartsWith.invoke(originCtx, new StringCatter("$access_"), /*child index*/(Object)(context.childAsIsLazy(0))) || PstartsWith.invoke(originCtx, new StringCatter("$local_access_"), /*child index*/(Object)(context.childAsIsLazy(0))));  
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:nameIsAccess", t);
		}
	}
	public static final NodeFactory<? extends Boolean> factory = new Factory();
	public static final class Factory extends NodeFactory<Boolean> {
		public Factory() { super(); }
		public final Boolean invoke(final OriginContext originCtx, final Object[] anchorSymbols, final Object[] anchorAnnotations) {
			// Uses only the first anchor symbol; the annotations are ignored.
			return PnameIsAccess.invoke(originCtx, anchorSymbols[0]);
		}
		public final AppTypeRep getType() {
			// The function type String to Boolean, with one parameter and no named parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:nameIsAccess"; }
	}
}
