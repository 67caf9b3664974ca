/*
 * Supplies the two-argument function that FoldDefinesThunk hands to foldr. The function takes a
 * pair of a String and an AbellaType, plus the text built so far, and returns a longer string.
 * Each call builds a DefineStringThunk over that call's own arguments.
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

class DefineStringFactory extends NodeFactory<StringCatter> {
    final FoldDefinesThunk this$40;

    DefineStringFactory(final FoldDefinesThunk parent) {
        this.this$40 = parent;
    }

    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The thunk is evaluated at once, so each call returns its finished string; namedArgs is
        // not used.
        return new Thunk<StringCatter>(new DefineStringThunk(this, originCtx, args)).eval();
    }

    @Override
    public final TypeRep getType() {
        // Reads as (Pair<String, AbellaType>, String) -> String: two positional parameters and
        // none named.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
        return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:2351:15";
    }
}
