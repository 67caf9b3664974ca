/*
 * Computes a list ordering for a node by recursing over a graph stored as a TreeMap from each node
 * to a TreeSet of nodes. invoke decorates a temporary node for the two arguments and folds right
 * over its local edges_out list, starting from nil. For each element x it appends the recursive
 * result for x to x consed onto the rest, so everything reached from x appears before x itself.
 * The recursive call sits in a thunk and runs only when the append demands it.
 */
package silver.compiler.extension.abella_compilation;

import silver.core.Isilver_core_Alt_List;
import silver.core.Pcons;
import silver.core.Pfoldr;

public final class PgraphToOrder extends common.FunctionNode {
  /**
   * Child positions used by getChild, getChildLazy and the childAsIsLazy lookup of the graph
   * inside invoke.
   */
  public static final int i_initial = 0;
  public static final int i_graph = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_graphToOrder;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Has two rows, one per child, looked up by child index.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {
-1
,-1
}
;
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Like the graph field, this one is replaced by its forced value the first time its getter runs,
   * so each thunk is evaluated at most once.
   */
  private Object child_initial;
  private Object child_graph;
  public PgraphToOrder(final Object c_initial, final Object c_graph) {
    super();
    this.child_initial = c_initial;
    this.child_graph = c_graph;
  }
  public final Object getChild_initial() {
    final Object result = (Object)common.Util.demand(child_initial);
    child_initial = result;
    return result;
  }
  /**
   * The cast requires the forced graph to be a TreeMap whose values are TreeSets, which is the
   * runtime form of the Graph type.
   */
  public final java.util.TreeMap<Object, java.util.TreeSet<Object>> getChild_graph() {
    final java.util.TreeMap<Object, java.util.TreeSet<Object>> result = (java.util.TreeMap<Object, java.util.TreeSet<Object>>)common.Util.demand(child_graph);
    child_graph = result;
    return result;
  }
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_initial();
    case 1: return this.getChild_graph();
    default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return child_initial;
    case 1: return child_graph;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:graphToOrder";
  }
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  /**
   * Example: if edges_out is [b, c] and both b and c have empty edges_out, the fold gives
   * graphToOrder(b) ++ [b] ++ graphToOrder(c) ++ [c] = [b, c]. initial itself is never added by
   * this call, and a node reached along two paths is listed once per path.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_initial, final Object c_graph) {
    try {
      final common.DecoratedNode context = new PgraphToOrder(c_initial, c_graph).decorate(originCtx);
      return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast(Pfoldr.invoke(originCtx, new common.NodeFactory<common.ConsCell>() {
        public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
          return (common.ConsCell)((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[] {
          new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PgraphToOrder.invoke(originCtx, common.Util.<Object>demandIndex(args, 0), context.childAsIsLazy(PgraphToOrder.i_graph));
            }
          })
          ,new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Conses the current element onto the folded tail, which places it after the nodes
              // reached from it.
              return Pcons.invoke(originCtx, common.Util.<Object>demandIndex(args, 0), common.Util.<Object>demandIndex(args, 1));
            }
          })
          }, null);
        }
        // Describes the lambda as a two-argument function from an element and a list of elements
        // to a list; the VarTypeRep created here is discarded.
        public final common.TypeRep getType() {
          new common.VarTypeRep();
          return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("b70548")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("b70548"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("b70548")));
        }
        public final String toString() {
          return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:198:11";
        }
      }, common.ConsCell.nil, context.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_RootSpec_sv_195_2_edges_out__ON__silver_compiler_extension_abella_compilation_graphToOrder)));
    } catch(Throwable __e) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:graphToOrder", __e);
    }
  }
  /**
   * Lets the function be called as a first-class value; it forwards the first two array entries to
   * invoke.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
      public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgraphToOrder.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Uses one fresh type variable in all three positions, so the node type, the Graph element
      // type and the result list element type have to agree.
      final common.VarTypeRep freshTypeVar_70548 = new common.VarTypeRep();
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), freshTypeVar_70548), new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), freshTypeVar_70548)), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_70548));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:graphToOrder";
    }
  }
}
