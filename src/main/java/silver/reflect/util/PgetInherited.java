/*
 * Wraps the runtime's Reflection.getInherited as a two-argument function node whose first argument
 * must force to a DecoratedNode and whose second must force to a StringCatter naming the
 * attribute. Callers either build an instance, whose child getters force and cache each argument,
 * or go through Factory, which keeps the TypeRep given at creation and passes the first two
 * children to the static invoke. invoke forces both arguments, turns the name into a String and
 * returns Reflection's NEither. Any Throwable is rethrown inside a TraceException naming the
 * function. The local-attribute tables are static, shared by all instances and sized from Init.
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.NEither;

public final class PgetInherited extends FunctionNode {
  public static final int i_x = 0;
  public static final int i_attr = 1;
  /**
   * Sizes every per-local static array below; they are allocated once when the class loads and
   * shared by all instances.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_getInherited;
  public static final String[] occurs_local = new String[PgetInherited.num_local_attrs];

  /**
   * One row per child, indexed by i_x and i_attr; the rows start out null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final boolean[] localDecorable = new boolean[PgetInherited.num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[PgetInherited.num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[PgetInherited.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgetInherited.num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PgetInherited.num_local_attrs];

  /**
   * Holds the argument as passed, possibly unevaluated, until its getter replaces it with the
   * forced value.
   */
  private Object child_x;
  private Object child_attr;
  public final TypeRep typeRep_a0;

  public PgetInherited(final TypeRep typeRep_a0, final Object child_x, final Object child_attr) {
    super();
    this.child_x = child_x;
    this.child_attr = child_attr;
    this.typeRep_a0 = typeRep_a0;
  }

  public final DecoratedNode getChild_x() {
    // Writing the forced value back means later getter calls and getChildLazy see the result
    // instead of the original argument.
    final Object tmp = Util.demand(this.child_x);
    this.child_x = tmp;
    return (DecoratedNode) tmp;
  }

  public final StringCatter getChild_attr() {
    final Object tmp = Util.demand(this.child_attr);
    this.child_attr = tmp;
    return (StringCatter) tmp;
  }
  /**
   * No child is decorable, so every index, including out-of-range ones, yields false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    
    
      case i_x: return false;
      case i_attr: return false; // assume silver:core:String
      default: return false;
    }
  }
  @Override
  public Object getChild(final int i) {
    switch (i) {
    
    
      case i_x: return getChild_x();
      case i_attr: return getChild_attr();
      default: return null;
    }
  }
  /**
   * Returns the stored object without forcing it; after a getter has run, this is already the
   * forced value.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    
    
      case i_x: return this.child_x;
      case i_attr: return this.child_attr;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      
      
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }


  @Override
  public Lazy[] getLocalInheritedAttributes(int index) {
    return PgetInherited.localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int index) {
    return PgetInherited.childInheritedAttributes[index];
  }



  /**
   * An index outside 0 to num_local_attrs-1 throws ArrayIndexOutOfBoundsException from the table
   * lookup.
   */
  @Override
 public boolean isLocalDecorable(int i) {
    switch (i) {
    
    
      default: return PgetInherited.localDecorable[i];
    }
  }
  @Override
  public Lazy getLocal(int i) {
    return PgetInherited.localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(int i) {
    return PgetInherited.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PgetInherited.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int i) {
    return PgetInherited.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:reflect:util:getInherited";
  }

  public static NEither invoke(final OriginContext context, final TypeRep typeRep, final Object child_x, final Object child_attr) {
    try {
      // Java evaluates arguments left to right, so x is forced before attr; with attr holding
      // "env" the call becomes Reflection.getInherited(typeRep, node, "env"), and a
      // non-DecoratedNode x fails the cast first.
      return Reflection.getInherited(typeRep, ((DecoratedNode)Util.demand(child_x)), ((StringCatter)Util.demand(child_attr)).toString());
    } catch (Throwable __t) {
      throw new TraceException("Error while evaluating function silver:reflect:util:getInherited", __t);
    }
  }

  public static final NodeFactory<NEither> getFactory(TypeRep typeRep) {
    return new Factory(typeRep);
  }

  public static final class Factory extends NodeFactory<NEither> {
    public final TypeRep typeRep_a0;

    public Factory(TypeRep typeRep) {
      this.typeRep_a0 = typeRep;
    }
    @Override
    public final NEither invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
      // Only the first two children are read and the annotations are ignored.
      return PgetInherited.invoke(context, typeRep_a0, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      VarTypeRep nodeVar = new VarTypeRep();
      new VarTypeRep();
      VarTypeRep resultVar = new VarTypeRep();
      // Read outside in, the type is a two-argument function from Decorated nodeVar and String to
      // Either String resultVar, with fresh variables on each call.
      return    new AppTypeRep(
                new AppTypeRep(
                new AppTypeRep(
                new FunctionTypeRep(2, new String[] {
  
                }), new DecoratedTypeRep(nodeVar)), new BaseTypeRep("String")), new AppTypeRep(
                new AppTypeRep(
                new BaseTypeRep("silver:core:Either"
  ), new BaseTypeRep("String")), resultVar)
      );
    }
    public final String toString() {
      return "silver:reflect:util:getInherited";
    }
  }
}
