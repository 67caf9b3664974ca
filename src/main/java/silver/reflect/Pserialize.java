/*
 * Wraps the serialize function as a one-child function node. invoke decorates a fresh node that
 * holds the lazy argument and hands that unevaluated child to Preflect.invoke to get an AST. It
 * then decorates the AST under the node and reads one synthesized attribute from it as the Either
 * result. The static arrays are attribute slots shared by every instance, sized from Init counts.
 * The Factory lets callers apply the function through the generic NodeFactory interface and
 * reports its type: an argument of any type to an Either of String and String.
 */
package silver.reflect;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NEither;
import silver.reflect.util.Preflect;

public final class Pserialize extends FunctionNode {
  public static final int i_x = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_serialize;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {
  	-1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the thunk passed in or, once getChild_x has run, its forced value.
   */
  private Object child_x;
  
  public Pserialize(final Object a_x) {
    super();
    this.child_x = a_x;
  }
  public final Object getChild_x() {
    // Forcing and writing the result back means later calls return the cached value without
    // demanding the thunk again.
    Object tmp = Util.demand(this.child_x);
    this.child_x = tmp;
    return tmp;
  }
  
  @Override
  public Object getChild(final int i) {
    // Only index 0 exists, so any other index yields null rather than an exception.
    switch(i) {
    case 0: return getChild_x();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.child_x;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  @Override
  public String getName() {
    return "silver:reflect:serialize";
  }
  
  public static NEither invoke(final OriginContext context, final Object c_x) {
    try {
      // Decorating first gives the AST decoration below a parent node. The child is passed as-is
      // lazy, so the demanding happens inside Preflect.invoke.
      final DecoratedNode n = new Pserialize(c_x).decorate(context);
      
      // Evaluate expression
      return (NEither) ((Decorable) Preflect.invoke(context, n.childAsIsLazy(Pserialize.i_x))).decorate(n, (Lazy[]) null).synthesized(Init.silver_reflect_serialize__ON__silver_core_AST);
    } catch (final Throwable t) {
      // Any failure, including a failed cast of the reflected or synthesized value, is rethrown
      // wrapped with the function name, keeping the original cause.
      throw new TraceException("Error while evaluating function silver:reflect:serialize", t);
    }
  }
  
  public static final NodeFactory<NEither> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NEither> {
    @Override
    public final NEither invoke(final OriginContext context, final Object[] c, final Object[] anno) {
      // Only the first child is read and annotations in anno are ignored, so c needs at least one
      // element.
      return Pserialize.invoke(context, c[0]);
    }
    /**
     * Builds a new type variable on each call, so every request gets its own unbound argument
     * type.
     */
    @Override
    public final AppTypeRep getType() {
      // Variables bound in the type
      final VarTypeRep typeVar = new VarTypeRep();
      // Body type
      return new AppTypeRep(
               
               new AppTypeRep(new FunctionTypeRep(1, new String[] {
     }), typeVar), new AppTypeRep(
                    
                    new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new BaseTypeRep("String")
               )
           );
    }
    @Override
    public final String toString() {
      return "silver:reflect:serialize";
    }
  }
}
