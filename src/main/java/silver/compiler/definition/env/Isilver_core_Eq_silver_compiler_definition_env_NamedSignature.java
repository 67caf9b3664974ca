/*
 * Decides equality of two NamedSignature values. The getMember_eq function first compares their
 * fullName attributes as strings. Only when those match does it compare their typeScheme PolyType
 * values, using an Eq instance assembled from PolyType's compareTo and isEqual members. getType
 * and toString describe the returned function for type checks and error traces.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.type.NPolyType;
import silver.core.CEq;
import silver.core.Isilver_core_Eq_a0;

public class Isilver_core_Eq_silver_compiler_definition_env_NamedSignature implements CEq {
static final DecoratedNode context = TopNode.singleton;

@Override
public NodeFactory<Boolean> getMember_eq() {
return new NodeFactory<Boolean>() {
@Override
	public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		 // The && short-circuits, so two different full names give false without reading either
		 // type scheme. A fresh Eq instance for PolyType is built on every call, and its eq
		 // function is invoked with two thunks and no named arguments.
		 return ((StringCatter)(((NNamedSignature)Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature))).toString().equals(((StringCatter)(((NNamedSignature)Util.demandIndex(args, 1)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature))).toString()) && ((Boolean)((NodeFactory<?>)Util.<Object>uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType,silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType).getMember_eq())).invoke(originCtx, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Passes the first signature's typeScheme through originCtx.attrAccessCopy
					// before it is compared; the second thunk does the same for the other
					// argument.
					return originCtx.attrAccessCopy((NPolyType)((NNamedSignature)Util.demandIndex(args, 0)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return originCtx.attrAccessCopy((NPolyType)((NNamedSignature)Util.demandIndex(args, 1)).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature));
				}
			})}, null));
	}
@Override
public final TypeRep getType() {
    // Declared as a two-argument function from NamedSignature and NamedSignature to Boolean, with
    // no named parameters.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("Boolean"));
}
@Override
public final String toString() {
    return "lambda at silver:compiler:definition:env:NamedSignature.sv:212:7";
}
};
}
}
