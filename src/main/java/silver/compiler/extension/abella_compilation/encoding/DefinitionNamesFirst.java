/*
 * Acts as a one-argument function value for DefinitionNames. It takes an entry with the same shape
 * as the elements of generateContents' funRelClauses and returns a new pair on each call.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;

import silver.core.NPair;
import silver.core.Ppair;

/**
 * Lambda mapping (String, (AbellaType, [DefClause])) to (String, AbellaType), as getType states.
 * The name goes through PnameToFun, and the DefClause list is dropped.
 */
class DefinitionNamesFirst extends NodeFactory<NPair> {
    /**
     * The DefinitionNames instance that created this lambda. It is passed to both thunks as their
     * parent.
     */
    final DefinitionNames this$41;

    DefinitionNamesFirst(final DefinitionNames parent) {
        this.this$41 = parent;
    }

    /**
     * Only originCtx and args are used, and namedArgs is ignored. originCtx goes only to the name
     * thunk, because ArgSndFstThunk is given just this factory and args.
     */
    @Override
    public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Both components are thunks over the same args, so neither is computed until it is read
        // from the pair.
        return new Ppair(new Thunk(new PnameToFunThunk(this, originCtx, args)), new Thunk(new ArgSndFstThunk(this, args)));
    }

    @Override
    public final TypeRep getType() {
        // Keep this in step with the argument shape that ArgSndFstThunk unpacks.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")));
    }

    /**
     * Returns a fixed source location string, which is the printed form of this factory.
     */
    @Override
    public final String toString() {
        return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:2365:29";
    }
}
