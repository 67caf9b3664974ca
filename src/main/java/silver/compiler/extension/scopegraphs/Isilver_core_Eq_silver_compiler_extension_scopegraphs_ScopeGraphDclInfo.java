/*
 * Tests two ScopeGraphDclInfo values for equality by decorating each under the top-level context
 * with no inherited attributes and comparing their synthesized fullName strings, so two infos with
 * the same fullName compare equal whatever else they hold.
 */
package silver.compiler.extension.scopegraphs;

public class Isilver_core_Eq_silver_compiler_extension_scopegraphs_ScopeGraphDclInfo implements silver.core.CEq {
	static final common.DecoratedNode context = common.TopNode.singleton;
	public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			// The actual body of the lambda function
			public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Arguments 0 and 1 are demanded in order; each must be Decorable or the cast
				// throws ClassCastException.
				return ((common.StringCatter)((common.Decorable)common.Util.demandIndex(args,0)).decorate(context, (common.Lazy[])null, null).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo)).toString().equals(((common.StringCatter)((common.Decorable)common.Util.demandIndex(args,1)).decorate(context, (common.Lazy[])null, null).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_extension_scopegraphs_ScopeGraphDclInfo)).toString());
			}
	
			// The type of the above lambda function
			public final common.TypeRep getType() {
				// The type has no type variables: both arguments are plain ScopeGraphDclInfo and
				// the result is Boolean.
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:ScopeGraphDclInfo")), new common.BaseTypeRep("Boolean"));
			}
	
			public final String toString() {
				return "lambda at silver:compiler:extension:scopegraphs:Env.sv:27:7";
			}
	
		};
	}
}
