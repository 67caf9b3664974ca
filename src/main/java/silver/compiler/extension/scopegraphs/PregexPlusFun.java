/*
 * Builds one-or-more repetition in function form: for a factory r, it returns the concatenation of
 * r with the star of r, built through PregexCatFun and PregexStarFun. The result is a NodeFactory
 * over ConsCell, and Factory exposes the function to callers that pass arguments as an array.
 */
package silver.compiler.extension.scopegraphs;

@SuppressWarnings("unused")
public final class PregexPlusFun { 
	public static common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object c_r) { 
		
		Object tmp;
		final common.DecoratedNode context = common.TopNode.singleton;
		
		try {
			// The star is wrapped in a Thunk, so PregexStarFun runs only if PregexCatFun demands
			// its second argument, and it receives the same r and origin context.
			tmp =silver.compiler.extension.scopegraphs.PregexCatFun.invoke(originCtx, c_r,new common.Thunk(  new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.compiler.extension.scopegraphs.PregexStarFun.invoke(originCtx, c_r);
					}
					}));
		
		} catch(Throwable __t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:regexPlusFun", __t);
		}
	
		// The cast is unchecked and relies on PregexCatFun returning a NodeFactory.
		return (common.NodeFactory<common.ConsCell>)tmp;
	}
	public static final class Factory extends common.NodeFactory<common.NodeFactory<common.ConsCell>> {
		@Override
		public final common.NodeFactory<common.ConsCell> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { 
			// Only children[0] is passed on as r, and annotations are not read.
			return PregexPlusFun.invoke(originCtx, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			final common.VarTypeRep freshTypeVar_40895 = new common.VarTypeRep();
		
			// Describes a one-argument function whose argument and result are both functions from
			// a Pair of a decorated Scope and a String list to a list of such pairs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))))), new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Scope"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))))));
		}
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:regexPlusFun";
		}
	}
	/**
	 * Holds one Factory instance, through which callers invoke the function with an argument
	 * array.
	 */
	public static final common.NodeFactory<? extends common.NodeFactory<common.ConsCell>> factory = new Factory();
}
