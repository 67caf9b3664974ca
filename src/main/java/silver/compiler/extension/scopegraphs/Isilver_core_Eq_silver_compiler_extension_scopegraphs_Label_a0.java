/*
 * Tests two Label values for equality by decorating each with the shared top-level context and no
 * inherited attributes, reading its synthesized name attribute, and comparing the two names as
 * strings; getType reports the two-argument function type to runtime type checks.
 */
package silver.compiler.extension.scopegraphs;

public class Isilver_core_Eq_silver_compiler_extension_scopegraphs_Label_a0 implements silver.core.CEq {
	/**
	 * Every decoration here uses the single top node as parent, so the name attribute must be
	 * computable without any inherited attributes.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;
	public common.NodeFactory<Boolean> getMember_eq() {
		return new common.NodeFactory<Boolean>() {
			// The actual body of the lambda function
			public final Boolean invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return ((common.StringCatter)((common.Decorable)common.Util.demandIndex(args,0)).decorate(context, (common.Lazy[])null, null).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_name__ON__silver_compiler_extension_scopegraphs_Label)).toString().equals(((common.StringCatter)((common.Decorable)common.Util.demandIndex(args,1)).decorate(context, (common.Lazy[])null, null).synthesized(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_name__ON__silver_compiler_extension_scopegraphs_Label)).toString());
			}
	
			// The type of the above lambda function
			public final common.TypeRep getType() {
				// One fresh type variable is used for both arguments, so both Labels must share
				// the same type parameter.
				final common.VarTypeRep vTyr = new common.VarTypeRep();
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), vTyr)), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), vTyr)), new common.BaseTypeRep("Boolean"));
			}
	
			public final String toString() {
				return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:33:7";
			}
	
		};
	}
}
