/*
 * Builds a map keyed by String from a list of String pairs. It hands the input list and a lazily
 * created empty map, ordered by the String Ord instance, to the treemap add function. Any failure
 * is rethrown wrapped with this function's name. Factory exposes the same call through the generic
 * node-factory interface.
 */
package silver.compiler.definition.env;

import common.OriginContext;

import java.util.TreeMap;

public final class PdirectBuildTree {

  public static TreeMap<Object, common.ConsCell> invoke(OriginContext originCtx, Object c_eis) {
    common.DecoratedNode context = common.TopNode.singleton;
    try {
      // The empty map sits inside a Thunk, so it is only created if Padd forces it.
      return silver.util.treemap.Padd.invoke(originCtx, c_eis,new common.Thunk(new common.Thunk.Evaluable<Object>(){
      public final Object eval() {
      return silver.util.treemap.Pempty.invoke(originCtx, new silver.core.Isilver_core_Ord_String());
      }}));
    } catch (Throwable t) {
     // The original Throwable is kept as the cause, so the trace shows both this function's name
     // and the underlying error.
     throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:directBuildTree", t);
    }
  }
  public static final common.NodeFactory<TreeMap<Object, common.ConsCell>> factory = new Factory();

  public static final class Factory extends common.NodeFactory<TreeMap<Object, common.ConsCell>> {
    public Factory() {}
    @Override
    public final TreeMap<Object, common.ConsCell> invoke(final OriginContext originCtx, final Object[] _children, final Object[] _anno_indices) {
    // Only the first child is read; any further entries in _children and all of _anno_indices are
    // ignored.
    return PdirectBuildTree.invoke(originCtx, _children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
    // One fresh type variable is shared by the pair's second component and the map's value type,
    // so for example a list of String/Integer pairs types as a map from String to Integer.
    common.VarTypeRep freshTypeVar_1806 = new common.VarTypeRep();
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), freshTypeVar_1806))), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), freshTypeVar_1806));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:env:directBuildTree";
    }
  }
}
