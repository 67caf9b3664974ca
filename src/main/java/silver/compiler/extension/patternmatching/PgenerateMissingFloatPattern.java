/*
 * Finds a Float not present in a list, starting from an initial value. It tests membership with
 * PcontainsBy using float equality, and if the value is present it calls itself with the value
 * plus 1.0. The first absent value becomes a fltPattern whose token text is the value's string
 * form and whose location is bogusLoc. For example, list [0.0, 1.0] with initial 0.0 tests 0.0 and
 * 1.0, then yields a pattern for 2.0.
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

import silver.core.PcontainsBy;

public final class PgenerateMissingFloatPattern {

public PgenerateMissingFloatPattern() {
  super();
}

public static silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object c_lst, final Object c_initial) {
  final DecoratedNode context = TopNode.singleton;
  try {
    // Each step is one recursive Java call, so a list holding a long run of consecutive candidates
    // means that many nested calls.
    return ((Boolean) PcontainsBy.invoke(originCtx, new NodeFactory<Boolean>() {
    	public final Boolean invoke(final common.OriginContext originCtx, final Object[] lambda_94827_args, final Object[] namedArgs) {
    	  // Compares primitive values with ==, so equal floats match, while NaN equals nothing,
    	  // not even NaN.
    	  return Boolean.valueOf(((Float)Util.demandIndex(lambda_94827_args, 0)).floatValue() == ((Float)Util.demandIndex(lambda_94827_args, 1)).floatValue());
    	}
    
    	@Override
    	public final TypeRep getType() {
    		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("Float")), new BaseTypeRep("Float")), new BaseTypeRep("Boolean"));
    	}
    
    	@Override
    	public final String toString() {
    		return "lambda at silver:compiler:extension:patternmatching:Case.sv:703:16";
    	}
    
    }
    , c_initial, c_lst)).booleanValue() ? PgenerateMissingFloatPattern.invoke(originCtx, c_lst, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  
        // The next candidate is passed as a thunk and is forced only when the next membership test
        // reads it.
        return Float.valueOf(((Float) Util.demand(c_initial)).floatValue() + 1.0F);
      }})) : new silver.compiler.extension.patternmatching.PfltPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {  
        // The token text comes from the ConvertiblePrim toString member applied to the found
        // value.
        return new silver.compiler.definition.core.TFloat_t((common.StringCatter) new silver.core.Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(originCtx, new Object[] { c_initial }, null), silver.core.PbogusLoc.invoke(originCtx));
      }}));
  } catch (final Throwable t) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:generateMissingFloatPattern", t);
  }
}

public static final class Factory extends common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> {

	public final silver.compiler.extension.patternmatching.NPattern invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return PgenerateMissingFloatPattern.invoke(originCtx, children[0], children[1]);
	}

	@Override
	public final common.AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Float"))), new BaseTypeRep("Float")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:extension:patternmatching:generateMissingFloatPattern";
	}

}

public final static common.NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

}
