/*
 * Forms an encoded name string from a grammar name and a short name. Each colon in the grammar
 * name becomes the separator "$*$", and the short name is joined after one more separator. invoke
 * decorates a node over the two string children. It returns the String semigroup append of two
 * lazily evaluated parts: the rewritten grammar name and the separator-prefixed short name. A
 * nested Factory exposes the call positionally, along with its type.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.DecoratedNode;
import common.FunctionNode;

public final class PbuildEncodedName extends FunctionNode {

public static final int i_grammarName = 0;
public static final int i_shortName = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_buildEncodedName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child, none filled: neither string child carries an inherited attribute table.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds a possibly lazy string until its getter forces it and caches the
   * result.
   */
  private Object child_grammarName;
  private Object child_shortName;

  public PbuildEncodedName(final Object c_grammarName, final Object c_shortName) {
    super();
    this.child_grammarName = c_grammarName;
    this.child_shortName = c_shortName;
  }

  /**
   * demand forces a thunk if one is present, and the result is stored back, so the grammar name is
   * evaluated at most once through this getter.
   */
  public final common.StringCatter getChild_grammarName() {
    common.StringCatter undecChild = (common.StringCatter)common.Util.demand(this.child_grammarName);
    this.child_grammarName = undecChild;
    return undecChild;
  }

  public final common.StringCatter getChild_shortName() {
    common.StringCatter undecChild = (common.StringCatter)common.Util.demand(this.child_shortName);
    this.child_shortName = undecChild;
    return undecChild;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_grammarName();
    case 1: return getChild_shortName();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_grammarName;
    case 1: return this.child_shortName;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  @Override
  public common.Lazy getLocal(int key) { return localAttributes[key]; }
  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:extension:abella_compilation:abella:buildEncodedName"; }

  /**
   * Both children are read through childAsIsLazy, so neither string is evaluated until the append
   * needs it.
   */
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_grammarName, final Object c_shortName) {
    try {
    final DecoratedNode context = new PbuildEncodedName(c_grammarName, c_shortName).decorate(originCtx);

    // The outer append joins the rewritten grammar name to the separator-prefixed short name. For
    // example, grammarName "a:b" and shortName "f" give "a$*$b" followed by "$*$f", which is
    // "a$*$b$*$f".
    return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {

        // substitute replaces each ":" in the grammar name with "$*$"; a name with no colons
        // passes through unchanged.
        return silver.core.Psubstitute.invoke(originCtx, (new common.StringCatter(":")), (new common.StringCatter("$*$")), (((DecoratedNode)(context)).childAsIsLazy(0)));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

      public final Object eval() {

        // The separator is placed before the short name whether or not the grammar name contained
        // a colon, so "core" and "f" give "core$*$f".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { (new common.StringCatter("$*$")), (((DecoratedNode)(context)).childAsIsLazy(1)) }, null);
      }
    }) }, null));
    } catch (Throwable t) {
      // Failures raised during this call are rewrapped with this function's name for tracing.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:buildEncodedName", t);
    }
  }
/**
 * Shared factory instance for generic invocation.
 */
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
        public Factory() {}

        @Override
        public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
          // children[0] is the grammar name and children[1] the short name, matching invoke's
          // parameter order.
          return silver.compiler.extension.abella_compilation.abella.PbuildEncodedName.invoke(originCtx, children[0], children[1]);
        }

        @Override
        public final common.AppTypeRep getType() {
          // Curried type representation: a two-argument function taking String, then String, and
          // yielding String.
          return (common.AppTypeRep)(new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(2, new String[] {
      })), (new common.BaseTypeRep("String")))), (new common.BaseTypeRep("String")))), (new common.BaseTypeRep("String"))));
        }

        @Override
        public final String toString() { return "silver:compiler:extension:abella_compilation:abella:buildEncodedName"; }
      }

}
