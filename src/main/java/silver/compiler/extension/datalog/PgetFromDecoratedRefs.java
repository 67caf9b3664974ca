/*
 * Looks up a decorated tree by a string identifier through Datalog.fromDatalogID. Unlike the other
 * functions here, invoke never builds or decorates a node of this class. It forces the string
 * argument and returns the lookup result directly. The declared result is a decorated value of a
 * fresh type variable, so each caller fixes which nonterminal it expects.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Datalog;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PgetFromDecoratedRefs extends FunctionNode  {
  public static final int i_str = 0;
  private Object child_str;
  public final StringCatter getChild_str() {
    StringCatter tmp = (StringCatter)common.Util.demand(child_str);
    child_str = tmp;
    return tmp;
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_str();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_str;
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_getFromDecoratedRefs;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * The single String child needs no inherited attributes, so its entry stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:datalog:getFromDecoratedRefs"; }

  public PgetFromDecoratedRefs(final Object c_str) {
    super();
    this.child_str = c_str;
  }
  public static common.DecoratedNode invoke(final OriginContext originCtx, final Object c_str) {
    try {
      
      // The identifier is forced here, inside the try, so any error from evaluating it or from
      // fromDatalogID is caught and wrapped below.
      return Datalog.fromDatalogID((StringCatter)common.Util.demand(c_str));
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function silver:compiler:extension:datalog:getFromDecoratedRefs", t);
    }
  }

  public final static class Factory extends NodeFactory<common.DecoratedNode> {
    
    public final common.DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PgetFromDecoratedRefs.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // The fresh type variable makes the result polymorphic, String -> Decorated a, with a chosen
      // at each use site.
      VarTypeRep freshTypeVar_92657 = new VarTypeRep();
      new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new DecoratedTypeRep(freshTypeVar_92657));
    }
    public final String toString() { return "silver:compiler:extension:datalog:getFromDecoratedRefs"; }
  }

  /**
   * Shared factory with no fields of its own, for calling this function through the generic node
   * interface.
   */
  public static final NodeFactory<common.DecoratedNode> factory = new Factory();
}
