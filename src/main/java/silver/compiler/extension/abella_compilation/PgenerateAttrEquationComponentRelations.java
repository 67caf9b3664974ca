/*
 * Builds Abella relation text for a named component by decorating a node over three children:
 * clauses, the component name and a list of inherited attribute names. The node's computed local
 * attrGroups, together with the component and inheritedAttrs children, is passed to
 * PgenerateAttrEquationComponentRelations_help, which produces the string. Children are held
 * unevaluated until demanded. Factory exposes the same call to generic callers with positional
 * arguments.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

public final class PgenerateAttrEquationComponentRelations extends FunctionNode {
  /**
   * Child positions in constructor order; getChild, getChildLazy and childInheritedAttributes
   * index by these.
   */
  public static final int i_clauses = 0;
  public static final int i_component = 1;
  public static final int i_inheritedAttrs = 2;
  /**
   * clauses and inheritedAttrs are cons lists, and component is a string.
   */
  public static final Class<?>[] childTypes = new Class<?>[] {ConsCell.class, StringCatter.class, ConsCell.class};
  /**
   * The local count comes from Init and sizes the static local tables, which every instance
   * shares.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations;
  public static final String[] occurs_local = new String[PgenerateAttrEquationComponentRelations.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[PgenerateAttrEquationComponentRelations.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateAttrEquationComponentRelations.num_local_attrs][];
  public PgenerateAttrEquationComponentRelations(final Object c_clauses, final Object c_component, final Object c_inheritedAttrs) {
    super();
    this.clauses = c_clauses;
    this.component = c_component;
    this.inheritedAttrs = c_inheritedAttrs;
  }
  private Object clauses;
  public final ConsCell getChild_clauses() {
    // Forces the stored child and caches the result in the field, so each child is evaluated at
    // most once through this accessor.
    return (ConsCell) (this.clauses = Util.demand(this.clauses));
  }
  private Object component;
  public final StringCatter getChild_component() {
    return (StringCatter) (this.component = Util.demand(this.component));
  }
  private Object inheritedAttrs;
  public final ConsCell getChild_inheritedAttrs() {
    return (ConsCell) (this.inheritedAttrs = Util.demand(this.inheritedAttrs));
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_clauses: return this.getChild_clauses();
    case i_component: return this.getChild_component();
    case i_inheritedAttrs: return this.getChild_inheritedAttrs();
    // Indices outside 0..2 yield null rather than an exception.
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the child as stored, possibly still an unevaluated thunk.
    case i_clauses: return clauses;
    case i_component: return component;
    case i_inheritedAttrs: return inheritedAttrs;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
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
    // No range check: a key outside localAttributes throws ArrayIndexOutOfBoundsException.
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:generateAttrEquationComponentRelations";
  }
  public static StringCatter invoke(final OriginContext originCtx, final Object c_clauses, final Object c_component, final Object c_inheritedAttrs) {
    // Any failure, including failures inside the helper, is rethrown as a TraceException that
    // carries this function's name.
    try {
      // Decoration is required so the attrGroups local can be computed from this node.
      final DecoratedNode context = new PgenerateAttrEquationComponentRelations(c_clauses, c_component, c_inheritedAttrs).decorate(originCtx);
      // clauses is not passed on directly; the helper receives the attrGroups local instead. The
      // component and inheritedAttrs children are passed lazily, so they are forced only if the
      // helper uses them.
      return PgenerateAttrEquationComponentRelations_help.invoke(originCtx, context.localAsIsLazy(Init.attrGroups__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations), context.childAsIsLazy(i_component), context.childAsIsLazy(i_inheritedAttrs));
    } catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateAttrEquationComponentRelations", t); }
  }
  public final static NodeFactory<? extends StringCatter> factory = new Factory();
  public final static class Factory extends NodeFactory<StringCatter> {
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken positionally as clauses, component, inheritedAttrs; annotations are
      // ignored.
      return PgenerateAttrEquationComponentRelations.invoke(originCtx, children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type: [Pair<String,Pair<AbellaType,[DefClause]>>] -> String -> [String] -> String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause")))))), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:generateAttrEquationComponentRelations";
    }
  }
}
