/*
 * Cuts a piece out of the string child by calling Psubstring with two bounds read from this
 * function node's local attributes, firstSplit and lastSplit. invoke decorates a node holding the
 * single child so that those locals can be looked up through the decorated context. The local
 * attribute table is sized from Init's count for this function. Factory lets generic callers pass
 * the child in an array, and failures are rethrown as TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.Psubstring;

public final class PaccessToAttrName extends FunctionNode {

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_accessToAttrName;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One child means one inherited-attribute slot, and nothing in this class fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int i_str = 0;

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds the value as passed, possibly a thunk, until getChild_str forces it and stores the
	 * StringCatter.
	 */
	private Object str;
	
	public final StringCatter getChild_str() {
		// Forces and caches the child; a value that is not a StringCatter fails here with
		// ClassCastException.
		StringCatter result = (StringCatter) Util.demand(this.str);
		this.str = result;
		return result;
	}
	

	public PaccessToAttrName(final Object str) {
		super();
		this.str = str;	
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		// Only index 0 is valid; every other index returns null.
		case i_str: return getChild_str();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_str: return this.str;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PaccessToAttrName.localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PaccessToAttrName.childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PaccessToAttrName.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PaccessToAttrName.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PaccessToAttrName.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:abella:accessToAttrName";
	}
	
	/**
	 * Top-level dispatch method
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object str) {
		try {
			final DecoratedNode context = new PaccessToAttrName(str).decorate(originCtx);
			// Psubstring receives, in order, a thunk for the first index, the lazy lastSplit local
			// as the second index and the lazy str child as the string. The first index is
			// firstSplit plus 3, so a firstSplit of 10 passes 13.
			return (StringCatter)Psubstring.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {
		// localAsIs forces firstSplit only when the thunk runs, and the value is unboxed from
		// Integer before the addition.
		return ((Integer)context.localAsIs((Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_119_2_firstSplit__ON__silver_compiler_extension_abella_compilation_abella_accessToAttrName))).intValue() + 3;
	}}), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_abella_NameTranslation_sv_120_2_lastSplit__ON__silver_compiler_extension_abella_compilation_abella_accessToAttrName), context.childAsIsLazy(i_str));
		} catch (Throwable t) {
			// Wraps any Throwable, including a failed cast of a local, so the trace names this
			// function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:accessToAttrName", t);
		}
	}
    
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// The single positional child is the string, and named arguments are ignored.
			return PaccessToAttrName.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from String to String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:accessToAttrName";
		}
	}

}
