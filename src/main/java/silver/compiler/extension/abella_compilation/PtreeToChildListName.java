/*
 * Builds a name by putting "$ChildList_" in front of a String tree name, so "Expr" gives
 * "$ChildList_Expr". invoke decorates a node holding the name as its only child and appends the
 * prefix to that child, read lazily from the context. Factory gives array-based callers the same
 * call. The static attribute tables are shared by every instance.
 */
package silver.compiler.extension.abella_compilation;

import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

public final class PtreeToChildListName extends FunctionNode {
  public static final int i_treeName = 0;
  public static final Class<?>[] childTypes = {
    common.StringCatter.class
  };
  private Object treeName;
  /**
   * Sizes occurs_local, localAttributes and localInheritedAttributes; local keys must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_treeToChildListName;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public PtreeToChildListName(final Object c_treeName) {
    this.treeName = c_treeName;
  }
  
  /** Access the child 'treeName' @{@link common.StringCatter}. */
  public final common.StringCatter getChild_treeName() {
    // The demanded value replaces the field, so the argument is demanded at most once through this
    // getter.
    return (common.StringCatter) (this.treeName = common.Util.demand(this.treeName));
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_treeName();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field unforced, which may still be an unevaluated argument.
      case 0: return this.treeName;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:treeToChildListName";
  }
  

public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_treeName) {
    try {
    final common.DecoratedNode context = new PtreeToChildListName(c_treeName).decorate(originCtx);
    // childAsIsLazy passes the tree name without forcing it, so it is evaluated only when the
    // append reads it.
    return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("$ChildList_"), context.childAsIsLazy(PtreeToChildListName.i_treeName)}, null);
    } catch (final Throwable t) {
      // Any failure, including one from evaluating the tree name, is wrapped with this function's
      // name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:treeToChildListName", t);
    }
  }
public static final NodeFactory<? extends common.StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<common.StringCatter> {

  public Factory() {
  }

  @Override
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Reads only children[0]; named arguments are ignored.
    return PtreeToChildListName.invoke(originCtx, children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Function type from String to String.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:treeToChildListName";
  }
}

}
