/*
 * Builds the name string "$wpd_node_" followed by the unparse of an AbellaType. invoke decorates a
 * one-child function node with the caller's origin context to read that unparse, and rethrows any
 * error as a TraceException naming the function; Factory routes generic calls to invoke.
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
import common.Util;

import silver.core.Isilver_core_Semigroup_String;

public final class PwpdNodeTypeName extends FunctionNode  {

  public static final int i_treeTy = 0;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_wpdNodeTypeName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives the single child an inherited-attribute row sized to NAbellaType.num_inh_attrs; no
    // entry of it is filled in this class.
    childInheritedAttributes[0] = new Lazy[NAbellaType.num_inh_attrs];
  }
  /**
   * Forced on first access with Util.demand, and the result is cached in place of the thunk.
   */
  private Object child_treeTy;
  public final NAbellaType getChild_treeTy() {
    NAbellaType undecChild = (NAbellaType)Util.demand(this.child_treeTy);
    this.child_treeTy = undecChild;
    return (NAbellaType)undecChild;
  }
  /**
   * Only index 0 exists; any other index returns null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_treeTy();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_treeTy;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:wpdNodeTypeName";
  }

  public PwpdNodeTypeName(final Object c_treeTy) {
    this.child_treeTy = c_treeTy;
  }
  /**
   * For a tree type whose unparse is "T" the result is "$wpd_node_T"; the unparse is handed to the
   * append as a lazy value rather than computed here.
   */
  public static StringCatter invoke(final common.OriginContext originCtx, final Object c_treeTy) {
    try {
  
      DecoratedNode context = new PwpdNodeTypeName(c_treeTy).decorate(originCtx);
      return (StringCatter)
      
      new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("$wpd_node_"), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType) },
      null);
      
    } catch (Throwable __trace) {
      // Catches Throwable, so failures from forcing the child or from the append are wrapped with
      // this function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:wpdNodeTypeName", __trace);
    }
  }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() { super(); }
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Uses children[0] as the tree type and ignores the named-argument array.
      return PwpdNodeTypeName.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Function type with one parameter, an AbellaType, returning a String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:wpdNodeTypeName";
    }
  }
}
