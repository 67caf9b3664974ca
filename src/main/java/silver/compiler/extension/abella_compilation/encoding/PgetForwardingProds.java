/*
 * Maps each element of one local attribute of a decorated node to a production name. invoke
 * decorates a node that holds the environment and fetches that local lazily by its Init key. It
 * then maps a lambda over the local: the lambda decorates each element, reads its snd, decorates
 * that value, reads its fullName, and passes the name to PnameToProd. The result has one String
 * per element, in the local's order.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.compiler.extension.abella_compilation.abella.PnameToProd;
import silver.core.Isilver_core_Functor_List;

public final class PgetForwardingProds extends FunctionNode {
	/**
	 * Index of the single child, the environment.
	 */
	public static final int i_env = 0;
	
	
	
	
	
	/**
	 * Local attribute count from Init. It sets the length of each per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_getForwardingProds;
	
	public static final String[] occurs_local =new String[PgetForwardingProds.num_local_attrs];
	
	
	
	
	
	
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	
	public static final Lazy[] localAttributes =new Lazy[PgetForwardingProds.num_local_attrs];
	
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgetForwardingProds.num_local_attrs][];
	
	
	
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	
	public static final int[] localInhContextTypeVars =new int[PgetForwardingProds.num_local_attrs];
	
	
	
	
	
	
	/**
	 * Holds the unevaluated environment until getChild_env stores the forced DecoratedNode in its
	 * place.
	 */
	private Object child_env;
	
	public PgetForwardingProds(final Object c_env) {
		super();
		
		
		child_env = c_env;
	}
	
	/**
	 * Forces the child and caches it back in the field. A value that is not a DecoratedNode fails
	 * the cast.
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
		return PgetForwardingProds.localInheritedAttributes[key];
	}
	
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PgetForwardingProds.childInheritedAttributes[key];
	}
	
	
	@Override
	public Lazy getLocal(final int key) {
		return PgetForwardingProds.localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return PgetForwardingProds.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PgetForwardingProds.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:encoding:getForwardingProds";
	}
	
	public static ConsCell invoke(final OriginContext originCtx, final Object c_env) {
		try {
		// Decoration must come first, because the local read at the end of the map call is looked
		// up through this context.
		final DecoratedNode context = new PgetForwardingProds(c_env).decorate(originCtx);
		// The mapped list is the local attribute fetched with localAsIsLazy, so it is handed to
		// map without being forced here. The lambda is defined inline as a NodeFactory.
		return (ConsCell) new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() { @Override public final StringCatter invoke(final OriginContext originCtx,final Object[] args, final Object[] namedArgs) {
			return PnameToProd.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public Object eval() {
				// Each element is decorated with context as parent and with no inherited
				// attributes (null). Its snd is then decorated the same way before fullName is
				// read, so every step goes through a decorated node.
				return ((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
			}}));
		}@Override public final TypeRep getType() {
			// The lambda's type runs from a Pair of String and ValueDclInfo to String, which fixes
			// the element type the local must have.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new BaseTypeRep("String"));
		}@Override public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:2046:13"; } }, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_2043_2_fwds__ON__silver_compiler_extension_abella_compilation_encoding_getForwardingProds)}, null);
		} catch (Throwable t) {
			// Any failure, including one inside the mapped lambda if it runs during this call, is
			// rethrown wrapped with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:getForwardingProds", t);
		}
	}
	
	public static final NodeFactory<ConsCell> factory = new Factory();
	
	public static final class Factory extends NodeFactory<ConsCell> {
		
		public Factory() { super(); }
		
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Passes only the first child on, unforced, and ignores annotations.
			return PgetForwardingProds.invoke(originCtx, children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from Decorated Env to a list of String.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));        }
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:encoding:getForwardingProds";
		}
	}
}
