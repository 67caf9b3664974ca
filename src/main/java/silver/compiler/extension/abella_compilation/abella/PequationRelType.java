/*
 * Builds the type of an equation relation from a tree type. invoke decorates a one-child function
 * node, then returns nested ParrowAbellaType nodes: the tree type twice, then
 * Init.global_nodeTreeType, ending in the name type "prop". Factory exposes the same construction
 * through NodeFactory with type AbellaType -> AbellaType.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

public final class PequationRelType extends FunctionNode {
  public static final int i_treeTy = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_equationRelType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The single child is an AbellaType, so its inherited-attribute array is sized by AbellaType's
    // inherited-attribute count.
    childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
  }
  private Object child_treeTy;
  
  
  public static final NodeFactory<NAbellaType> factory = new Factory();
  
  public PequationRelType(final Object c_treeTy) {
    super();
    this.child_treeTy = c_treeTy;
  }
  
  /**
   * Demands the child, casts it to NAbellaType and stores the result back, so the original thunk
   * is not demanded again.
   */
  public final NAbellaType getChild_treeTy() {
    final NAbellaType result = (NAbellaType) Util.demand(this.child_treeTy);
    this.child_treeTy = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_treeTy();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_treeTy;
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren(){
    return 1;
  }
  
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PequationRelType.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PequationRelType.childInheritedAttributes[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return PequationRelType.localAttributes[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PequationRelType.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PequationRelType.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:equationRelType";
  }
  
  public static NAbellaType invoke(final OriginContext originCtx, final Object c_treeTy) {
    try {
      final DecoratedNode context = (new PequationRelType(c_treeTy)).decorate(originCtx);
      
      // Nested to the right: ParrowAbellaType(treeTy, ParrowAbellaType(treeTy,
      // ParrowAbellaType(global_nodeTreeType, prop))). For a tree type T, the chain reads T, T,
      // nodeTreeType, prop. Each use of the child is read from the decorated node and turned back
      // into an undecorated value by transformUndecorate. The inner nodes are built only when
      // their Thunk is demanded.
      return (NAbellaType)new ParrowAbellaType(Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new ParrowAbellaType(Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new ParrowAbellaType(Init.global_nodeTreeType, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
            return new PnameAbellaType(new StringCatter("prop"));
          }}));
        }}));
      }}));
    } catch (final Throwable t) {
      // Any Throwable caught here, from decorating or building the outer node, is rethrown as a
      // TraceException that names this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:equationRelType", t);
    }
  }
  
  
  public static final class Factory extends NodeFactory<NAbellaType> {
    public Factory() {
      super();
    }
    
    @Override
    public final NAbellaType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes children[0] as the tree type; the origin context is forwarded, and named arguments
      // are ignored.
      return PequationRelType.invoke(originCtx, children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:equationRelType";
    }
  }
}
