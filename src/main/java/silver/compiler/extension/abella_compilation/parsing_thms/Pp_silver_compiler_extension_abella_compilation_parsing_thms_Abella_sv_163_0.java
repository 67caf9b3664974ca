/*
 * Builds a pair-body node from a first term, a comma token and a second term, and defines one
 * synthesized attribute, ast, that turns the two terms into pair contents: PaddPairContents
 * holding the first term's ast, followed by a deferred PsinglePairContents holding the second
 * term's ast. The comma child is kept only so the node matches its three-child shape; it gets no
 * inherited-attribute row and plays no part in ast. Children are stored as objects that may be
 * unevaluated and are forced by the typed getters, which store the result back. Attribute tables
 * are static and shared across instances, so initProductionAttributeDefinitions must fill the ast
 * slot before decoration reads it. Nodes come from the constructor, Factory.invoke or reify from a
 * generic AST.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Reflection;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0 extends NPairBody_c {
  /**
   * Child positions: 0 and 2 are the terms and 1 is the comma token; the same numbers are used in
   * getChild, getChildLazy and reify.
   */
  public static final int i_t1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_t2 = 2;
  /**
   * Expected runtime class of each child in positional order; the middle entry is a token class,
   * not a nonterminal.
   */
  public static final Class<?>[] childTypes = new Class<?>[] { NTerm_c.class, TComma_t.class, NTerm_c.class };

  /**
   * Local attribute count comes from Init and sizes occurs_local, localAttributes and
   * localInheritedAttributes alike.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by PairBody_c's attribute counts so that Init's attribute indexes for this nonterminal
   * fit.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPairBody_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NPairBody_c.num_syn_attrs];
  /**
   * Three rows, but the static block fills only rows 0 and 2; row 1, for the comma token, stays
   * null, so getChildInheritedAttributes(1) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[i_t1] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[i_t2] = new Lazy[NTerm_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // Translation of child 't1':
  private Object childT1;

  // Translation of child '_G_1':
  private Object childComma;

  // Translation of child 't2':
  private Object childT2;

  /**
   * The origin argument is not stored; each child argument may be a finished value or a deferred
   * one that a getter resolves later.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0(final NOriginInfo origin, final Object cT1, final Object cComma, final Object cT2) {
    this.childT1 = cT1;
    this.childComma = cComma;
    this.childT2 = cT2;
  }

  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0(final Object cT1, final Object cComma, final Object cT2) {
    this(null, cT1, cComma, cT2);
  }

  // Access the translation of child 't1':
  public final NTerm_c getChild_t1() {
    // Storing the demanded value back means later calls, and getChildLazy, see the resolved child.
    this.childT1 = common.Util.demand(this.childT1);
    return (NTerm_c)this.childT1;
  }

  // Access the translation of child '_G_1':
  public final TComma_t getChild__G_1() {
    this.childComma = common.Util.demand(this.childComma);
    return (TComma_t)this.childComma;
  }

  // Access the translation of child 't2':
  public final NTerm_c getChild_t2() {
    this.childT2 = common.Util.demand(this.childT2);
    return (NTerm_c)this.childT2;
  }

  /**
   * Forces the requested child; indexes other than 0, 1 or 2 return null instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_t1();
      case 1: return this.getChild__G_1();
      case 2: return this.getChild_t2();
      default: return null;
    }
  }
  /**
   * Returns whatever is currently stored, which stays unforced until the matching typed getter has
   * been called.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.childT1;
      case 1: return this.childComma;
      case 2: return this.childT2;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Lookups into the shared static tables; an index past a table's length throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * With no forward, evalForward is never expected to run and throws if it does.
   */
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0 erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0";
  }

  /**
   * Forces all three children and checks them in order t1, comma, t2 against Term_c, Comma_t and
   * Term_c; the first mismatch or Silver exception is rethrown as a TraceException naming that
   * child, and the later children are not checked.
   */
  public final TypeRep getType() {
    // Unify the type of child 't1' with its expected type.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child \'t1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0\'", se);
    }
    // Unify the type of child '_G_1' with its expected type.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(this.getChild__G_1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child \'_G_1\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0\'", se);
    }
    // Unify the type of child 't2' with its expected type.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.TraceException("While constructing type of child \'t2\' of production \'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0\'", se);
    }
    // return type of the production.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c");
  }

  /**
   * Until this runs, the ast entry in synthesizedAttributes is null, so it must run before any
   * node of this production is decorated for ast.
   */
  static void initProductionAttributeDefinitions() {
    // Attribute ast occurs on PairBody_c
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PairBody_c] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Child 0's ast goes straight into PaddPairContents, while the second argument is a Thunk,
        // so the PsinglePairContents for child 2 is built only when that argument is demanded;
        // child 1, the comma, is never read.
        return (Object)new silver.compiler.extension.abella_compilation.abella.PaddPairContents(context.<Object>childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), (new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return (Object)new silver.compiler.extension.abella_compilation.abella.PsinglePairContents(context.<Object>childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
          }
        })));
      }
    };
  }

  /**
   * Validates in order: result type against PairBody_c, then exactly three child ASTs, then no
   * annotations, then reifies children 0, 1, 2 in turn; for example, two child ASTs fail with
   * "expected 3 child(ren), but got 2." before any child is touched.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when assertions are enabled in the JVM.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0 AST.");
    }
    if (childASTs.length != 3) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0 expected 3 child(ren), but got " + childASTs.length + ".");
    }

    // Arrays.equals against an empty array passes only when annotationNames is itself empty.
    final String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    Object cT1 = null;
    Object cComma = null;
    Object cT2 = null;
    // Each child is reified against its own expected type; a failure is rethrown as a
    // ChildReifyTraceException carrying the child's name, the total count of 3 and its position,
    // so later children are not attempted.
    try {
      cT1 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0", "t1", 3, 0, se);
    }
    try {
      // The comma token is rebuilt from its AST like the term children, so a mismatched token AST
      // fails here with '_G_1' in the trace.
      cComma = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[1]);
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0", "_G_1", 3, 1, se);
    }
    try {
      cT2 = (Object)Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
    } catch (common.exceptions.SilverException se) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0", "t2", 3, 2, se);
    }

    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0(cT1, cComma, cT2);
  }

  public static final class Factory extends common.NodeFactory<NPairBody_c> {
    /**
     * originCtx and annotations are ignored; children must hold at least three entries in the
     * order t1, comma, t2.
     */
    public final NPairBody_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0(children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried constructor type: a three-argument function applied to Term_c, Comma_t and Term_c,
      // yielding PairBody_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_163_0";
    }
  }
  /**
   * Shared factory instance for building this production from an array of children.
   */
  public static final NodeFactory<NPairBody_c> factory = new Factory();
}
