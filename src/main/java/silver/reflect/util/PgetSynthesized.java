/*
 * Wraps Reflection.getSynthesized as a two-argument function node whose first argument may be any
 * value, passed on forced but uncast, and whose second must force to a StringCatter naming the
 * attribute. An instance forces and caches each argument through its getters. Factory keeps the
 * TypeRep given at creation and feeds the first two children to the static invoke. invoke returns
 * Reflection's NEither and rethrows any Throwable inside a TraceException naming the function. The
 * local-attribute tables are static, shared by all instances and sized from Init.
 */
package silver.reflect.util;

import common.AppTypeRep;
import common.BaseTypeRep;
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

public final class PgetSynthesized extends FunctionNode {
  public static final int i_x = 0;
  public static final int i_attr = 1;
  /**
   * Every per-local static array below takes its length from this count and exists once per class,
   * not per instance.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_reflect_util_getSynthesized;
  public static final String[] occurs_local = new String[PgetSynthesized.num_local_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final boolean[] localDecorable = new boolean[PgetSynthesized.num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[PgetSynthesized.num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[PgetSynthesized.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgetSynthesized.num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[PgetSynthesized.num_local_attrs];

  /**
   * Holds the argument as passed until a getter stores its forced value here in place of the
   * original.
   */
  private Object child_x;
  private Object child_attr;
  public final TypeRep typeRep_a0;

  public PgetSynthesized(final TypeRep typeRep_a0, final Object child_x, final Object child_attr) {
    super();
    this.child_x = child_x;
    this.child_attr = child_attr;
    this.typeRep_a0 = typeRep_a0;
  }

  /**
   * Returns Object with no cast, because x may be any value rather than only a decorated node.
   */
  public final Object getChild_x() {
    final Object tmp = Util.demand(this.child_x);
    this.child_x = tmp;
    return tmp;
  }

  public final StringCatter getChild_attr() {
    // The cast throws ClassCastException if attr does not force to a StringCatter.
    final Object tmp = Util.demand(this.child_attr);
    this.child_attr = tmp;
    return (StringCatter) tmp;
  }
  /**
   * Both named cases and the default return false, so no index is ever decorable.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    
    
      case i_x: return false;
    
      case i_attr: return false; // assume silver:core:String
      default: return false;
    }
  }
  /**
   * Forces through the getters, caching the result; any index other than 0 or 1 yields null.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
    
    
      case i_x: return getChild_x();
    
      case i_attr: return getChild_attr();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    
    
      case i_x: return this.child_x;
    
      case i_attr: return this.child_attr;
      default: return null;
    }
  }
  /**
   * No child has a decoration site; every index returns null.
   */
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
    return PgetSynthesized.localInheritedAttributes[index];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int index) {
    return PgetSynthesized.childInheritedAttributes[index];
  }



  /**
   * The static table lookup throws ArrayIndexOutOfBoundsException for an index outside 0 to
   * num_local_attrs-1.
   */
  @Override
 public boolean isLocalDecorable(int i) {
    switch (i) {
    
    
      default: return PgetSynthesized.localDecorable[i];
    }
  }
  @Override
  public Lazy getLocal(int i) {
    return PgetSynthesized.localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(int i) {
    return PgetSynthesized.localDecSites[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PgetSynthesized.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(int i) {
    return PgetSynthesized.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:reflect:util:getSynthesized";
  }

  public static NEither invoke(final OriginContext context, final TypeRep typeRep, final Object child_x, final Object child_attr) {
    try {
      // x is forced before attr; with attr holding "pp" the call is
      // Reflection.getSynthesized(typeRep, forcedX, "pp").
      return Reflection.getSynthesized(typeRep, Util.demand(child_x), ((StringCatter)Util.demand(child_attr)).toString());
    } catch (Throwable __t) {
      // Catching Throwable also wraps the ClassCastException from the cast above, so callers see
      // one exception type carrying the function name.
      throw new TraceException("Error while evaluating function silver:reflect:util:getSynthesized", __t);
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
      // Reads only children[0] and children[1]; annotations are ignored.
      return PgetSynthesized.invoke(context, typeRep_a0, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      VarTypeRep nodeVar = new VarTypeRep();
      VarTypeRep resultVar = new VarTypeRep();
      // Unlike the decorated first argument of getInherited, the first argument here is the bare
      // nodeVar, giving nodeVar -> String -> Either String resultVar.
      return    new AppTypeRep(
                new AppTypeRep(
                new AppTypeRep(
                new FunctionTypeRep(2, new String[] {
  
                }),
  
                 nodeVar), new BaseTypeRep("String")), new AppTypeRep(
                new AppTypeRep(
                new BaseTypeRep("silver:core:Either"
  ), new BaseTypeRep("String")), resultVar)
      );
    }
    public final String toString() {
      return "silver:reflect:util:getSynthesized";
    }
  }
}
