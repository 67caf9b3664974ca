/*
 * Exposes native serialization as a one-child function node that takes a value of any type and
 * produces an Either of String and ByteArray. invoke forces the lazy argument and passes the
 * result straight to Reflection.nativeSerialize. The node instance and its static attribute arrays
 * play no part in that path. The singleton factory forwards the first positional argument to
 * invoke and describes the type with a fresh type variable for the argument.
 */
package silver.reflect.nativeserialize;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NEither;

// A function with a builtin external rep
public final class PnativeSerialize extends FunctionNode {
  public static final int i_x = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_nativeserialize_nativeSerialize;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {
  	-1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Starts as the caller's possibly lazy value and is replaced by its forced form after the first
   * getChild_x.
   */
  private Object child_x;
  
  public PnativeSerialize(final Object a_x) {
    super();
    this.child_x = a_x;
  }
  public final Object getChild_x() {
    // There is no cast here, unlike the deserializer, since any value type is accepted.
    Object tmp = Util.demand(this.child_x);
    this.child_x = tmp;
    return tmp;
  }
  
  @Override
  public Object getChild(final int i) {
    // Index 0 is the only child, and other indices return null.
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
    return "silver:reflect:nativeserialize:nativeSerialize";
  }
  
  /**
   * context is accepted to keep the common invoke shape but is not read here.
   */
  public static NEither invoke(final OriginContext context, final Object c_x) {
    try {
      
      // Evaluate expression
      return Reflection.nativeSerialize(
          Util.demand(c_x));
    } catch (final Throwable t) {
      // Any error from demanding the argument or from serialization is wrapped with the function's
      // name and the original cause.
      throw new TraceException("Error while evaluating function silver:reflect:nativeserialize:nativeSerialize", t);
    }
  }
  
  public static final NodeFactory<NEither> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NEither> {
    @Override
    public final NEither invoke(final OriginContext context, final Object[] c, final Object[] anno) {
      // Annotations are ignored and only c[0] is read, so c must have at least one element.
      return PnativeSerialize.invoke(context, c[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Variables bound in the type
      final VarTypeRep typeVar = new VarTypeRep();
      // Body type
      return new AppTypeRep(
               
               new AppTypeRep(new FunctionTypeRep(1, new String[] {
     }), typeVar), new AppTypeRep(
                    
                    new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:ByteArray")
               )
           );
    }
    @Override
    public final String toString() {
      return "silver:reflect:nativeserialize:nativeSerialize";
    }
  }
}
