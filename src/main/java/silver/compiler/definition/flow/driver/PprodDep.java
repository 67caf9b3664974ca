/*
 * Forms a production's dependency key by prefixing its name with "prod:", so "foo" becomes
 * "prod:foo"; the Factory exposes the same function as a one-argument String to String
 * NodeFactory.
 */
package silver.compiler.definition.flow.driver;

/**
 * {@code function prodDep production signature silver:compiler:definition:flow:driver:prodDep}
 */
public final class PprodDep {
	public static common.StringCatter invoke (final common.OriginContext originCtx, final Object prod) {
		final common.DecoratedNode context = common.TopNode.singleton;
		try {
			// Concatenation goes through the String semigroup's append member, with the literal
			// prefix first and prod passed as received.
			return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("prod:"), prod}, null);
		} catch (final Throwable _t) {
			// Any failure is rethrown wrapped with this function's name.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:prodDep", _t);
		}
	}
	
	public static final common.NodeFactory<common.StringCatter> factory = new PprodDep.Factory();
	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		public Factory() { }
		
		@Override
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is used, as the production name.
			return PprodDep.invoke(originCtx, children[0]);
		}
		
		@Override
		public final common.AppTypeRep getType() {
			// Type String to String.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
		}
		
		
		@Override
		public final String toString() { return "silver:compiler:definition:flow:driver:prodDep"; }
	}
}
