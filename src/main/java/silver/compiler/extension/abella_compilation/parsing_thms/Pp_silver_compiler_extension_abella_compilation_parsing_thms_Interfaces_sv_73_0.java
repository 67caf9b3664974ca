/*
 * Defines a Silver production that builds a Clauses_c node from three children: a head metaterm, a
 * comma token and a body metaterm. The production never forwards. Children are stored as possibly
 * unevaluated objects and are replaced by their demanded values the first time they are read. The
 * attribute tables are static, so every instance shares them, and
 * initProductionAttributeDefinitions fills the ast slot with a one-element list of the pair
 * (hd.ast, just(body.ast)). Prodleton rebuilds instances from reflected ASTs after checking type,
 * arity and annotations. Factory and Prodleton.constructDirect build instances from a positional
 * children array, and all three paths end in the three-child constructor.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pjust;
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0 extends NClauses_c {

  /**
   * Positions of the children in getChild, getChildLazy and the per-child tables. Position 1 is
   * the comma token, which is exposed through getChild__G_1 under the child name _G_1.
   */
  public static final int i_hd = 0;
  public static final int i__G_1 = 1;
  public static final int i_body = 2;

  /**
   * Entry 1 is null because the comma child is a terminal with no nonterminal type name. Only
   * entries 0 and 2 name Metaterm_c.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"};
  /**
   * Sizes the local-attribute tables below. The count comes from Init, so occurs_local,
   * localAttributes and their related arrays all have this same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_inh_attrs and num_syn_attrs, which are resolved through the NClauses_c
   * superclass. These arrays are static, so their contents apply to every instance of this
   * production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes;
  static {
    // Gives one slot per child, but only the metaterm children at 0 and 2 get arrays sized by
    // NMetaterm_c's inherited-attribute count. Slot 1 stays null because the comma is a terminal.
    childInheritedAttributes = new Lazy[3][];
    childInheritedAttributes[0] = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Held as Object so each field can be an unevaluated thunk until demanded. The typed getters
   * overwrite each field with its demanded value, so later reads skip evaluation.
   */
  private Object child_hd;
  private Object child_comma;
  private Object child_body;
  
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0> prodleton = new Prodleton();
  public static final NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NClauses_c> factory = new Factory();

  /**
   * The origin parameter is accepted but not stored. Only the three children are kept.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0(final NOriginInfo origin, final Object c_hd, final Object c_comma, final Object c_body) {
    this.child_hd = c_hd;
    this.child_comma = c_comma;
    this.child_body = c_body;
  }

  /**
   * Every other construction path uses this constructor: reify, constructDirect and
   * Factory.invoke. It passes a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0(final Object c_hd, final Object c_comma, final Object c_body) {
    this(null, c_hd, c_comma, c_body);
  }

  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c getChild_hd() {
    // Util.demand forces the stored value. Writing the result back into the field caches it, so
    // the cast and the evaluation happen only once per child.
    silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c) Util.demand(child_hd);
    child_hd = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.abella_compilation.parsing_thms.TComma_t getChild__G_1() {
    silver.compiler.extension.abella_compilation.parsing_thms.TComma_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public final silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c getChild_body() {
    silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NMetaterm_c) Util.demand(child_body);
    child_body = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  public Object getChild(final int index) {
    // An index outside 0..2 returns null rather than throwing.
    switch (index) {
      case 0: return getChild_hd();
      case 1: return getChild__G_1();
      case 2: return getChild_body();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    // Returns the field as stored without forcing it. The value may be a thunk, or a value already
    // cached by one of the typed getters.
    switch (index) {
      case 0: return child_hd;
      case 1: return child_comma;
      case 2: return child_body;
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    // Reads the static table shared by all instances. An index of num_syn_attrs or more throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0";
  }

  public final TypeRep getType() {
    // Checking each child forces all three children. A failed unification or a runtime error is
    // wrapped in a TraceException that names the failing child. When all checks pass, the result
    // is always the base type Clauses_c.
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_hd()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'hd' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_body()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 'body' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0'", e);
    }

    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
  }

  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // top.ast is a one-element list holding the pair (hd.ast, just(body.ast))
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The list cell is built eagerly, but its head is a thunk, so the pair is created only
        // when the head is read. The children's ast values are then fetched lazily by child index
        // 0 and 2. For example, if hd.ast is A and body.ast is B, the result is [(A, just(B))].
        return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {

          @Override
          public final Object eval() {
            return new Ppair(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), new Thunk(new Thunk.Evaluable<Object>() {

              @Override
              public final Object eval() {
                // The body is always wrapped in just, so this production never yields a pair whose
                // second element is nothing.
                return new Pjust(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c));
              }

            }));
          }

        }), ConsCell.nil);
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0> {

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The assert is checked only when the JVM runs with assertions enabled. It requires one AST
      // for each annotation name.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
      // Unifying resultType with Clauses_c rejects a request for any other type with a
      // SilverError.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0 AST.");
      }
      // Rejects any AST whose child count is not exactly three, before any child is reified.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // This production declares no annotations, so any supplied name makes the arrays unequal.
      // For example, annotationNames {"location"} raises a SilverError that reports "no" expected
      // annotations.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_hd = null;
      // Each child is reified against its declared type in order hd, comma, body. On failure the
      // SilverException is wrapped with the production name, the child name, the child count 3 and
      // the child's index, so the error points at the exact child.
      try {
        c_hd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0", "hd", 3, 0, e);
      }
      Object c_comma = null;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0", "_G_1", 3, 1, e);
      }
      Object c_body = null;
      try {
        c_body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0", "body", 3, 2, e);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0(c_hd, c_comma, c_body);
    }

    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children in the order hd, comma, body. The array's length is not
      // checked, so fewer than three elements throws ArrayIndexOutOfBoundsException, and annos is
      // not read.
      int counter = 0;
      Object c_hd = children[counter];
      counter += 1;
      Object c_comma = children[counter];
      counter += 1;
      Object c_body = children[counter];
      counter += 1;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0(c_hd, c_comma, c_body);
    }

    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0";
    }
    public RTTIManager.Nonterminalton<NClauses_c> getNonterminalton() {
      return silver.compiler.extension.abella_compilation.parsing_thms.NClauses_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // The human-readable signature of this production: a Clauses_c built from a Metaterm_c, a
      // literal comma and a Metaterm_c.
      return " => top::Clauses_c ::= hd::Metaterm_c ',' body::Metaterm_c ";
    }
    /**
     * Must match the three children that reify and constructDirect read. Annotation count is zero,
     * matching the empty expectedAnnotationNames in reify.
     */
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this static reference resolves through the
      // NClauses_c superclass.
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NClauses_c> {

    @Override
    public final NClauses_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node from the first three array positions. originCtx and annotations are not
      // read.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0(children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is built by applying a three-argument function type to each child type in order,
      // Metaterm_c, Comma_t and Metaterm_c, and then to the Clauses_c result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"));
    }

    @Override
    public final String toString() {
      // Returns the same fully qualified production name as getName and Prodleton.getName.
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_73_0";
    }
  }
}
