/*
 * Finds an Integer not present in a list, starting from an initial value. It tests membership with
 * PcontainsBy using integer equality, and if the value is present it calls itself with the value
 * plus one. The first absent value becomes an intPattern whose token text is the value's string
 * form and whose location is bogusLoc. For example, list [3, 4, 6] with initial 3 tests 3 and 4,
 * then yields a pattern for 5.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

public final class PgenerateMissingIntegerPattern {

public PgenerateMissingIntegerPattern() {
  super();
}

public static silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object c_lst, final Object c_initial) {
  final DecoratedNode context = TopNode.singleton;
  try {
    // Each step is one recursive Java call, so a list holding a long run of consecutive candidates
    // means that many nested calls.
    return ((Boolean) silver.core.PcontainsBy.invoke(originCtx, new NodeFactory<Boolean>() {
    	public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambda_94826_args, final Object[] namedArgs) {
    	  // Unboxes both sides before comparing, so two distinct Integer objects holding the same
    	  // number count as equal.
    	  return Boolean.valueOf(((Integer)Util.demandIndex(lambda_94826_args, 0)).intValue() == ((Integer)Util.demandIndex(lambda_94826_args, 1)).intValue());
    	}
    
    	@Override
    	public final TypeRep getType() {
    		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"));
    	}
    
    	@Override
    	public final String toString() {
    		return "lambda at silver:compiler:extension:patternmatching:Case.sv:699:16";
    	}
    
    }
    , c_initial, c_lst)).booleanValue() ? PgenerateMissingIntegerPattern.invoke(originCtx, c_lst, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  
        // The next candidate is passed lazily. Integer.MAX_VALUE plus one wraps to
        // Integer.MIN_VALUE under Java int arithmetic.
        return Integer.valueOf(((Integer) Util.demand(c_initial)).intValue() + 1);
      }})) : new silver.compiler.extension.patternmatching.PintPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  
        // The token text comes from the ConvertiblePrim toString member applied to the found
        // value.
        return new silver.compiler.definition.core.TInt_t((common.StringCatter) new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] { c_initial }, null), silver.core.PbogusLoc.invoke(originCtx));
      }}));
  } catch (final Throwable t) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:generateMissingIntegerPattern", t);
  }
}

public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {

	public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return PgenerateMissingIntegerPattern.invoke(originCtx, children[0], children[1]);
	}

	@Override
	public final common.AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer"))), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:patternmatching:generateMissingIntegerPattern";
	}

}

public final static common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

}
