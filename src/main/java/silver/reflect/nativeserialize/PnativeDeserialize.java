/*
 * Exposes native deserialization as a one-child function node whose argument must be a byte array
 * and whose result type is set by a TypeRep supplied from outside. invoke forces the argument,
 * casts it to byte[] and passes it with that TypeRep to Reflection.nativeDeserialize, returning
 * its Either. Because the result type varies, there is no shared factory. Instead, getFactory
 * builds a Factory bound to one TypeRep, and that Factory forwards each call with it.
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
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NEither;

// A function with a builtin external rep
public final class PnativeDeserialize extends FunctionNode {
  public static final int i_x = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_nativeserialize_nativeDeserialize;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {
  	-1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_x;
  /**
   * Target type given at construction. invoke is static and takes its own TypeRep instead of
   * reading this field.
   */
  public final TypeRep typeRep_a0;

  public PnativeDeserialize(final TypeRep tr, final Object a_x) {
    super();
    this.child_x = a_x;
    this.typeRep_a0 = tr;
  }
  public final byte[] getChild_x() {
    // The cast makes a value that is not a byte array fail here with ClassCastException. The
    // forced array then replaces the thunk, so it is demanded only once.
    byte[] tmp = (byte[]) Util.demand(this.child_x);
    this.child_x = tmp;
    return tmp;
  }
  
  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_x();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored child untouched, which is still the thunk until getChild_x has forced it.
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
    return "silver:reflect:nativeserialize:nativeDeserialize";
  }
  
  public static NEither invoke(final OriginContext context, final TypeRep tr, final Object c_x) {
    // A ClassCastException from the byte[] cast is caught below along with any other error.
    try {
      
      // Evaluate expression
      return Reflection.nativeDeserialize(tr,
          (byte[]) Util.demand(c_x));
    } catch (final Throwable t) {
      // Wrapping keeps the function name in the trace while preserving the original cause.
      throw new TraceException("Error while evaluating function silver:reflect:nativeserialize:nativeDeserialize", t);
    }
  }
  
  public static final NodeFactory<NEither> getFactory(final TypeRep tr) {
    // Each call allocates a new Factory, and nothing is cached per TypeRep.
    return new Factory(tr);
  }
  
  public static final class Factory extends NodeFactory<NEither> {
    public final TypeRep typeRep_a0;
    public Factory(final TypeRep tr) {
      this.typeRep_a0 = tr;
    }
    
    @Override
    public final NEither invoke(final OriginContext context, final Object[] c, final Object[] anno) {
      return PnativeDeserialize.invoke(context, this.typeRep_a0, c[0]);
    }
    /**
     * Reports ByteArray to an Either of String and a fresh type variable. That variable is not
     * tied to typeRep_a0.
     */
    @Override
    public final AppTypeRep getType() {
      // Variables bound in the type
      final VarTypeRep typeVar = new VarTypeRep();
      // Body type
      return new AppTypeRep(
               
               new AppTypeRep(new FunctionTypeRep(1, new String[] {
     }), new BaseTypeRep("silver:core:ByteArray")), new AppTypeRep(
                    
                    new AppTypeRep(new BaseTypeRep("silver:core:Either"), new BaseTypeRep("String")), typeVar
               )
           );
    }
    @Override
    public final String toString() {
      return "silver:reflect:nativeserialize:nativeDeserialize";
    }
  }
}
