/*
 * Builds the two-argument step function for a right fold. Given a Definition and the String
 * accumulated so far, it returns the Definition's unparsed text with the accumulator appended
 * after it. For example, folding definitions a and b from "" yields unparse(a) ++ (unparse(b) ++
 * ""), which keeps list order.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;

class AppendDefinitionFactory
        extends NodeFactory<StringCatter> {
    /**
     * UnparseDefinition reaches the decoration context through this owner.
     */
    final FoldContents owner;

    AppendDefinitionFactory(FoldContents owner) {
        this.owner = owner;
    }

    @Override
    public final StringCatter invoke (OriginContext originCtx, Object[] lambdaArgs, Object[] namedArgs) {
        // Argument 0 is wrapped in a thunk, so it is unparsed only when append demands it.
        // Argument 1, the accumulator, is forced by demandIndex.
        return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new UnparseDefinition(this, lambdaArgs)), Util.demandIndex(lambdaArgs, 1)}, null);
    }

    @Override
    public final TypeRep getType() {
        // Definition -> String -> String.
        return (new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Definition")), new BaseTypeRep("String")), new BaseTypeRep("String")));
    }

    @Override
    public final String toString() {
        return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:2380:11";
    }
}
