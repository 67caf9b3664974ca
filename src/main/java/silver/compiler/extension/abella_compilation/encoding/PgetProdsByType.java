/*
 * Returns a local attribute of a node decorated with the given environment, as it stands, fetched
 * by its Init key. invoke therefore does only two things: it decorates a node and looks up that
 * local. By the Factory's type, the result is a list of pairs of a String and a list of (String,
 * AbellaType) pairs.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PgetProdsByType extends FunctionNode {
	/**
	 * Index of the single child, the environment.
	 */
	public static final int i_env = 0;
	
	
	
	
	
	/**
	 * Local attribute count from Init. It sizes occurs_local and the other per-local arrays, so
	 * they all share the key space used by getLocal.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_getProdsByType;
	
	public static final String[] occurs_local =new String[PgetProdsByType.num_local_attrs];
	
	
	
	
	
	
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	
	public static final Lazy[] localAttributes =new Lazy[PgetProdsByType.num_local_attrs];
	
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgetProdsByType.num_local_attrs][];
	
	
	
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	
	public static final int[] localInhContextTypeVars =new int[PgetProdsByType.num_local_attrs];
	
	
	
	
	
	
	/**
	 * Holds the environment as passed until getChild_env forces and caches it.
	 */
	private Object child_env;
	
	public PgetProdsByType(final Object c_env) {
		super();
		
		
		child_env = c_env;
	}
	
	/**
	 * Forces the stored child, then overwrites the field with the result so the next call returns
	 * it directly.
	 */
	public final DecoratedNode getChild_env() {
		final DecoratedNode result = (DecoratedNode) Util.demand(child_env);
		child_env = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_env();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_env;
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PgetProdsByType.localInheritedAttributes[key];
	}
	
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgetProdsByType.childInheritedAttributes[key];
	}
	
	
	@Override
	public Lazy getLocal(final int key) {
		return PgetProdsByType.localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PgetProdsByType.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PgetProdsByType.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:getProdsByType";
	}
	
	public static ConsCell invoke(final OriginContext originCtx, final Object c_env) {
		try {
		// The local below is read through this context, so the node has to be decorated first.
		final DecoratedNode context = new PgetProdsByType(c_env).decorate(originCtx);
		// localAsIs returns the local's value, which the caller receives as is. The cast to
		// ConsCell fails if the value is not a list.
		return (ConsCell) context.localAsIs(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2022_2_expandProd__ON__silver_compiler_extension_abella_compilation_encoding_getProdsByType);
		} catch (Throwable t) {
			// Any failure while decorating or reading the local is rethrown as a TraceException
			// that names this function.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:getProdsByType", t);
		}
	}
	
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		
		public Factory() { super(); }
		
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Forwards only children[0]; annotations are not used.
			return PgetProdsByType.invoke(originCtx, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a function from Decorated Env to a list of Pair(String, list of
			// Pair(String, AbellaType)).
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))))));        }
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:getProdsByType";
		}
	}
}
