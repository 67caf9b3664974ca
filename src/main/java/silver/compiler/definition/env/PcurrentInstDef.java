/*
 * Builds the Def for the current instance by wrapping a new PcurrentInstDcl inside a PtcInstDef,
 * and rethrows any failure during construction as a TraceException naming this function.
 */
package silver.compiler.definition.env;

/**
 * Function silver:compiler:definition:env:currentInstDef: the definition of the instance in whose body the code stands.
 */
public final class PcurrentInstDef {
	/**
	 * Arguments arrive as grammar, location, name and type, but PcurrentInstDcl takes name and
	 * type as children first and grammar and location as annotations after, so they are reordered
	 * below; the inner node gets no origin and the outer one a construction origin.
	 */
	public static NDef invoke(final common.OriginContext originCtx, final Object sg, final Object sl, final Object fn, final Object ty) {
		try {
			return new PtcInstDef(originCtx.makeNewConstructionOrigin(true), false, new PcurrentInstDcl(false, fn, ty, sg, sl));
		} catch (final Throwable t) {
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:currentInstDef", t);
		}
	}

	public static final common.NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDef> {
		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children must hold the four arguments in the order String, Location, String, Type
			// that getType shows.
			return PcurrentInstDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:currentInstDef";
		}
	}
}
