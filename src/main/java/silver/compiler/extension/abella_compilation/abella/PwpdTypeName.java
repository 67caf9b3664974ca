/*
 * Builds a name string for an Abella type. The single child is a lazily supplied AbellaType tree.
 * invoke decorates a node holding that child, reads the child's unparse synthesized attribute, and
 * puts the fixed prefix "$wpd_" in front of it using the String semigroup append. The static
 * tables describe the node's children and locals to the runtime, and the nested Factory lets
 * callers apply the function through a generic children array. Any failure during evaluation is
 * rethrown as a TraceException that names the function.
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

import silver.core.Isilver_core_Semigroup_String;

public final class PwpdTypeName extends FunctionNode {

public static final int i_treeTy = 0;
/**
 * The count comes from Init and sizes occurs_local, localAttributes and both local tables, so any
 * index passed to getLocal, getNameOfLocalAttr or getLocalInheritedAttributes must be below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_wpdTypeName;
public static final String[] occurs_local = new String [num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PwpdTypeName.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy [PwpdTypeName.num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int [PwpdTypeName.num_local_attrs];
static {
	// The only child slot gets one entry per inherited attribute of AbellaType, so equations for
	// the child's inherited attributes can be stored by attribute index.
	childInheritedAttributes[i_treeTy] = new Lazy[NAbellaType.num_inh_attrs];
	
}

  private Object child_treeTy;
public final NAbellaType getChild_treeTy() {
    // The stored value may still be a thunk; demanding it and writing the result back means later
    // calls skip re-evaluation.
    NAbellaType result = (NAbellaType)common.Util.demand(child_treeTy);
    child_treeTy = result;
    return result;
  }

  public PwpdTypeName(final Object c_treeTy) {
    
    this.child_treeTy = c_treeTy;
}

  @Override
  public Object getChild(final int i) {
    switch (i) {
    case i_treeTy: return getChild_treeTy();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    // Returns whatever is stored, which is the forced AbellaType only if getChild_treeTy has
    // already run.
    case i_treeTy: return child_treeTy;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int stateIndex) {
	return localInheritedAttributes[stateIndex];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  @Override
  public common.Lazy getLocal(final int attr) {
    return localAttributes[attr];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
  	  return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
  	  return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:wpdTypeName";
  }

  
    public static StringCatter invoke(final OriginContext originCtx, final Object c_treeTy) {
      try {
        DecoratedNode context = new PwpdTypeName(c_treeTy).decorate(originCtx);
        // The result is "$wpd_" followed by the child's unparse, so an unparse of "nat" gives
        // "$wpd_nat". The child attribute is handed to append as a lazy value rather than being
        // forced at this point.
        return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("$wpd_"), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)}, null);
      } catch (final Throwable t) {
        throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:wpdTypeName", t);
      }
    }
  

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}

    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PwpdTypeName.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from AbellaType to String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:wpdTypeName";
    }
  }

  /**
   * A shared instance, so callers can apply the function without creating a new Factory.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();
}
