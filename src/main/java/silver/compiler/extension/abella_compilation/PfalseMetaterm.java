/*
 * Provides a childless Metaterm node that stands for the constant false. Its unparse yields the
 * string "false" and its isAtomic attribute yields true. Both definitions are stored by
 * initProductionAttributeDefinitions in a static table shared by every instance. reify accepts
 * only an AST with no children and no annotations. Factory ignores its arguments and returns a
 * fresh node, and the node never forwards.
 */
package silver.compiler.extension.abella_compilation;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfalseMetaterm extends silver.compiler.extension.abella_compilation.NMetaterm {

  /**
   * Empty because this production has no children, in line with getNumberOfChildren returning 0.
   */
  public static final Class<?> [] childTypes = {};
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_falseMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * A zero-length outer array, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * No state is kept; the origin argument is not used in this body.
   */
  public PfalseMetaterm(final NOriginInfo origin) {
    super();
  }
  public PfalseMetaterm() {
    this(null);
  }

  @Override
  public Object getChild(final int index) {
    // With only a default case, every index returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Zero children, so tree walkers that loop up to this count never call getChild.
   */
  @Override public final int getNumberOfChildren() { return 0; }

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Since this is false, evalForward is only reached by a caller that ignores the flag, and it
   * then throws.
   */
  @Override public boolean hasForward() { return false; }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

  @Override
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  @Override public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  public String getName() { return "silver:compiler:extension:abella_compilation:falseMetaterm"; }

  @Override
  public final common.TypeRep getType() {
    // No child needs to be checked, so the type is returned directly without any unification.
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
  }

  static void initProductionAttributeDefinitions() {
    // Unparse is the fixed text "false", whatever the context.
    synthesizedAttributes[silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return new common.StringCatter("false");
    }};
    // isAtomic is fixed at true for this production.
    synthesizedAttributes[silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      return java.lang.Boolean.TRUE;
    }};
    // No forward inherited attributes.
  }

  /**
   * Validates in order: the result type must unify with Metaterm, there must be zero child ASTs
   * and there must be no annotations. It then returns a new node.
   */
  public static silver.compiler.extension.abella_compilation.PfalseMetaterm reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    common.TypeRep returnType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
    if (!common.TypeRep.unify(resultType, returnType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + returnType.toString() + " production silver:compiler:extension:abella_compilation:falseMetaterm AST.");
    }
    // Any child AST makes this fail, and the message reports how many were found.
    if (!(childASTs.length == 0)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:falseMetaterm expected 0 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = {  };
    // Any annotation name at all differs from the empty expected list and raises the error.
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:falseMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    return new silver.compiler.extension.abella_compilation.PfalseMetaterm();
  }

  public static final common.NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm> factory = 
    new Factory();

  public final static class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm> {

    @Override
    public final silver.compiler.extension.abella_compilation.NMetaterm invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      // Both the child array c and the annotation array a are ignored, since there is nothing to
      // fill in.
      return new silver.compiler.extension.abella_compilation.PfalseMetaterm();
    }
    @Override
    public final common.AppTypeRep getType() {
      // A zero-argument function type whose result is Metaterm.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:falseMetaterm";
    }

  }
}
