/*
 * Defines the Metaterm production that wraps a single Term. Its unparse is the child Term's
 * unparse, and its isAtomic is always true. initProductionAttributeDefinitions stores both in the
 * static synthesizedAttributes table, which every instance shares, and getSynthesized looks them
 * up by index. The production never forwards. getType checks that the child's reflected type
 * unifies with Term. reify rebuilds the node from an AST after checking the result type, the child
 * count and the annotation names.
 */
package silver.compiler.extension.abella_compilation;

import common.Lazy;
import common.Node;
import common.NodeFactory;

public final class PtermMetaterm extends silver.compiler.extension.abella_compilation.NMetaterm {
  public static final int i_t = 0;
  public static final Class<?>[] childTypes = {
    silver.compiler.extension.abella_compilation.NTerm.class
  };
  private Object t;
  /**
   * Sizes the local-attribute tables, so any local key must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_termMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Forward-inherited and synthesized tables are sized by NMetaterm's counts and indexed by the
   * attribute indices held in Init.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.abella_compilation.NMetaterm.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.abella_compilation.NMetaterm.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  static {
    // Child 0 (i_t) gets one inherited-attribute slot per inherited attribute of Term.
    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.abella_compilation.NTerm.num_inh_attrs];
  }

  public PtermMetaterm(final silver.core.NOriginInfo origin, final Object c_t) {
    this.t = c_t;
  }
  /**
   * Delegates to the two-argument constructor with a null origin.
   */
  public PtermMetaterm(final Object c_t) {
    this(null, c_t);
  }
  
  /** Access the child 't' @{@link silver.compiler.extension.abella_compilation.NTerm}. */
  public final silver.compiler.extension.abella_compilation.NTerm getChild_t() {
    // Caches the demanded Term in the field, so getChildLazy afterwards returns the evaluated
    // child.
    return (silver.compiler.extension.abella_compilation.NTerm) (this.t = common.Util.demand(this.t));
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_t();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.t;
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // Gives null for any index whose slot initProductionAttributeDefinitions has not set, since
    // Java array elements start as null.
    return synthesizedAttributes[index];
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
  public boolean hasForward() {
    // Because this returns false, evalForward should never be reached, and it throws if it is.
    return false;
  }
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:termMetaterm erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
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
    return "silver:compiler:extension:abella_compilation:termMetaterm";
  }
  @Override
  public final common.TypeRep getType() {
    try {
      
      // Forces the child through getChild_t and unifies its reflected type with Term. A mismatch
      // throws, and any SilverException from this check is wrapped with the child and production
      // names.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), common.Reflection.getType((this.getChild_t())))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:termMetaterm'", e);
    }

    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
  }
  static void initProductionAttributeDefinitions() {
    // Unparse passes straight through to the child: it decorates child i_t and returns that Term's
    // unparse, adding no brackets or other text.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return (common.StringCatter)(((common.DecoratedNode)context.childDecorated(PtermMetaterm.i_t))).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term);}
    };
  
    // isAtomic is the constant true whatever the child is, so the child is never inspected for it.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;}
    };
  
  }
public static PtermMetaterm reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
  // This check runs only when Java assertions are enabled; otherwise mismatched lengths go on to
  // the name comparison below.
  assert (annotationNames.length == annotationASTs.length);
  final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
  // The requested result type must unify with Metaterm. Asking for a Term here, for example,
  // throws instead of building the node.
  if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:termMetaterm AST.");
  // Exactly one child AST is accepted; zero or two throws an error that gives the count.
  if (childASTs.length != 1)
    throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:termMetaterm expected 1 child(ren), but got " + childASTs.length + ".");
  final String[] expectedAnnotationNames = new String[]{};
  // No annotations are expected, so any annotation name makes the arrays unequal and throws.
  if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:termMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  Object t = null;
  try {
    // Reifies the single child as a Term. A failure is rethrown naming child "t", its position 1
    // and index i_t.
    t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), childASTs[0]);
  }
  catch (final common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:termMetaterm", "t", 1, PtermMetaterm.i_t, e);
  }
  return new silver.compiler.extension.abella_compilation.PtermMetaterm(t);
}
public static final NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm> factory = new Factory();

public static final class Factory extends NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm> {

  public Factory() {
  }

  @Override
  public final silver.compiler.extension.abella_compilation.NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Builds the node directly from children[0] without decorating it. The annotations array is
    // not read.
    return new PtermMetaterm(children[0]);
  }

  @Override
  public final common.AppTypeRep getType() {
    // Type rep of a one-argument constructor from Term to Metaterm.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:termMetaterm";
  }
}

}
