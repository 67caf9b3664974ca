/*
 * Turns text into a list of Facts that all carry the name given as the second argument. invoke
 * decorates a node holding the text and the name, then maps a lambda over the local attribute
 * registered as listLines on that node. The lambda calls StringToFact on one element together with
 * the name. The map goes through the list Functor instance, and both the element and the name
 * reach StringToFact as thunks rather than forced values.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;

public final class PfromCSVString extends FunctionNode  {
  public static final int i_inCSV = 0;
  private Object child_inCSV;
  public final StringCatter getChild_inCSV() {
    // Forces the input text and stores the evaluated string back into the field, so repeated calls
    // do not re-evaluate it.
    StringCatter tmp = (StringCatter)common.Util.demand(child_inCSV);
    child_inCSV = tmp;
    return tmp;
  }
  public static final int i_factName = 1;
  private Object child_factName;
  public final StringCatter getChild_factName() {
    StringCatter tmp = (StringCatter)common.Util.demand(child_factName);
    child_factName = tmp;
    return tmp;
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_inCSV();
      case 1: return getChild_factName();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_inCSV;
      case 1: return child_factName;
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 2; }

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_fromCSVString;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Both children are strings, not nonterminals, so no inherited-attribute slot arrays are created
   * and each entry here stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:datalog:fromCSVString"; }

  public PfromCSVString(final Object c_inCSV, final Object c_factName) {
    super();
    this.child_inCSV = c_inCSV;
    this.child_factName = c_factName;
  }
  public static ConsCell invoke(final OriginContext originCtx, final Object c_inCSV, final Object c_factName) {
    try {
      final common.DecoratedNode context = (new PfromCSVString(c_inCSV, c_factName)).decorate(originCtx);
      
      
      // map takes its arguments positionally as {function, list} with no annotations; its result
      // is cast to ConsCell to match the declared [Fact] return type.
      return (ConsCell)(new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<NFact>() {
        public final NFact invoke(final OriginContext originCtx, final Object[] lambda_92666_args, final Object[] lambda_92666_annotations) {
          // The element is read from the lambda's first positional argument inside a thunk, so
          // StringToFact decides when that element is forced.
          return PStringToFact.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return common.Util.demandIndex(lambda_92666_args, 0);
            }
          })
          , context.childAsIsLazy(1));
        }
        public final common.TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:datalog:Fact")); }
        // Gives the lambda its source position as its printed form.
        public final String toString() { return "lambda at silver:compiler:extension:datalog:IO.sv:32:13"; }
      }
      , context.localAsIsLazy(Init.silver_compiler_extension_datalog_IO_sv_31_2_listLines__ON__silver_compiler_extension_datalog_fromCSVString)}, null));
    } catch (final Throwable t) {
      // Errors thrown while building the mapped list are reported under this function's name;
      // errors inside thunks forced after invoke returns escape this wrapper.
      throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:fromCSVString", t);
    }
  }

  public final static class Factory extends NodeFactory<ConsCell> {
    
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PfromCSVString.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Encodes String -> String -> [Fact]: input text, then fact name, then the resulting list.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:datalog:Fact"))); }
    public final String toString() { return "silver:compiler:extension:datalog:fromCSVString"; }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();
}
