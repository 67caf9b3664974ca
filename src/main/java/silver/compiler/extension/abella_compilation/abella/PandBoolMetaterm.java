/*
 * Models an Abella `Metaterm` node built from three `Term` children (t1, t2, result), each stored
 * lazily and forced into an `NTerm` on first access. Attribute equations live in static tables
 * shared by every instance: `initProductionAttributeDefinitions` fills the synthesized slots, and
 * the getter overrides only index into these tables. The node never forwards, its unparse renders
 * as "t1 && t2 = result", and it reports itself as atomic. The nested Prodleton rebuilds nodes
 * from reflected ASTs after checking the result type, child count and annotations, while the
 * Factory builds them straight from a positional child array.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PandBoolMetaterm extends NMetaterm {

  /**
   * Holds either a not-yet-evaluated value or the forced `NTerm`; `getChild_t1` writes the
   * demanded result back here, so later calls find a plain value.
   */
  private Object child_t1;
  public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_t1() {
    silver.compiler.extension.abella_compilation.abella.NTerm tmp_child_t1 = (silver.compiler.extension.abella_compilation.abella.NTerm) Util.demand(child_t1);
    child_t1 = tmp_child_t1;
    return tmp_child_t1;
  }
  /**
   * Child indices 0, 1 and 2 tie together `getChild`, `getChildLazy`, `childInheritedAttributes`,
   * `childTypes` and reify, so this order must stay t1, t2, result everywhere.
   */
  public static final int i_t1 = 0;

  private Object child_t2;
  public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_t2() {
    silver.compiler.extension.abella_compilation.abella.NTerm tmp_child_t2 = (silver.compiler.extension.abella_compilation.abella.NTerm) Util.demand(child_t2);
    child_t2 = tmp_child_t2;
    return tmp_child_t2;
  }
  public static final int i_t2 = 1;

  private Object child_result;
  public final silver.compiler.extension.abella_compilation.abella.NTerm getChild_result() {
    silver.compiler.extension.abella_compilation.abella.NTerm tmp_child_result = (silver.compiler.extension.abella_compilation.abella.NTerm) Util.demand(child_result);
    child_result = tmp_child_result;
    return tmp_child_result;
  }
  public static final int i_result = 2;

  /**
   * Children may be passed as thunks or as evaluated values, because each getter forces them
   * through `Util.demand` on first use.
   */
  public PandBoolMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
    super();
    this.child_t1 = c_t1;
    this.child_t2 = c_t2;
    this.child_result = c_result;
  }

  public PandBoolMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
    // Creates the node with a null origin.
    this(null, c_t1, c_t2, c_result);
  }

  /**
   * Forces the requested child; any index outside 0 to 2 yields null instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0:
        return getChild_t1();
      case 1:
        return getChild_t2();
      case 2:
        return getChild_result();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return child_t1;
      case 1:
        return child_t2;
      case 2:
        return child_result;
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Every per-local table below is sized by this count taken from `Init`.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_andBoolMetaterm;

  public static final String[] occurs_local = new String[PandBoolMetaterm.num_local_attrs];

  /**
   * Stays sized to the Metaterm inherited-attribute count even though this production never
   * forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy [NMetaterm.num_inh_attrs];

  /**
   * Indexed by local-attribute number with no bounds check, so an index at or beyond
   * `num_local_attrs` throws `ArrayIndexOutOfBoundsException`.
   */
  public static final Lazy[] localAttributes = new Lazy[PandBoolMetaterm.num_local_attrs];
  
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PandBoolMetaterm.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) { return PandBoolMetaterm.occurs_local[i]; }

  /**
   * Has one row per child, and the static block below allocates each row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public static final Lazy[][] localInheritedAttributes = new Lazy[PandBoolMetaterm.num_local_attrs][];
  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  static {
    // Each row holds one slot per `NTerm` inherited attribute, and every slot starts out null.
    childInheritedAttributes[PandBoolMetaterm.i_t1] = new Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[PandBoolMetaterm.i_t2] = new Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[PandBoolMetaterm.i_result] = new Lazy[NTerm.num_inh_attrs];
  }

  /**
   * Filled by `initProductionAttributeDefinitions`; until that runs, `getSynthesized` returns null
   * for every index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
  @Override
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

  @Override
  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }

  /**
   * Holds -1 for each of the three children, in index order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[PandBoolMetaterm.num_local_attrs];

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores `hasForward` returning false, so this production has no
    // forward tree to build.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:andBoolMetaterm erroneously claimed to forward");
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:andBoolMetaterm";
  }

  @Override
  public final TypeRep getType() {
    // Forces each child in turn and unifies it with `Term`. The first failure, whether a false
    // unify or an exception while forcing, is rethrown as a `TraceException` that names the child.
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException se) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:andBoolMetaterm'", se);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException se) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:andBoolMetaterm'", se);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_result()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException se) {
      throw new TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:andBoolMetaterm'", se);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }

  /**
   * Registers this production's equations in the shared `synthesizedAttributes` table; nodes only
   * read the table, so this must run before any of them is decorated.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds a right-nested append, t1 ++ (" && " ++ (t2 ++ (" = " ++ result))), with each
        // tail in a `Thunk` so it is evaluated only when the append demands it. Example: if the
        // children unparse to "x", "y" and "z", the result is "x && y = z".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_t1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" && "), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_t2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" = "), context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy () {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Always true for this production, whatever its children are.
        return true;
      }
    };
  }

  /**
   * Supplies the reflection hooks for this production. A single instance is held in the static
   * `prodleton` field.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PandBoolMetaterm> {
    @Override
    public PandBoolMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in this order: the annotation arrays must align, the requested type must unify
      // with `Metaterm`, there must be exactly three children, and there must be no annotations.
      // Only then are the children reified.
      assert(annotationNames.length == annotationASTs.length);

      // check that this production builds this nonterminal type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:andBoolMetaterm AST.");
      }

      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:andBoolMetaterm expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any supplied annotation name makes `Arrays.equals` false
      // and raises the error below.
      final String[] expectedAnnotationNames = new String[] {
};
      if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:andBoolMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      final Object c_t1;
      final Object c_t2;
      final Object c_result;
      try {
        // Each child is reified as a `Term` in index order. A failure is wrapped with the child's
        // name, the total of 3 and its index, so the first bad child stops the rest.
        c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_t1]);
      } catch(SilverException sve) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:andBoolMetaterm", "t1", 3, i_t1, sve);
      }
      try {
        c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_t2]);
      } catch(SilverException sve) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:andBoolMetaterm", "t2", 3, i_t2, sve);
      }
      try {
        c_result = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_result]);
      } catch(SilverException sve) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:andBoolMetaterm", "result", 3, i_result, sve);
      }
      // Uses the constructor without origin, so a reified node has a null origin.
      return new PandBoolMetaterm(c_t1, c_t2, c_result);
    }

    @Override
    public PandBoolMetaterm constructDirect(final Object[] children, final Object[] annos) {
      // Reads the first three entries in order as t1, t2 and result, and ignores `annos`. An array
      // shorter than three throws `ArrayIndexOutOfBoundsException`.
      int cCounter = 0;
      Object c_t1 = children[cCounter++];
      Object c_t2 = children[cCounter++];
      Object c_result = children[cCounter++];

      cCounter = 0;
      return new PandBoolMetaterm(c_t1, c_t2, c_result);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:andBoolMetaterm";
    }

    @Override
    public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // The unparsed signature for this production.
      return "top::Metaterm ::= t1::Term t2::Term result::Term ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      // Refers to `occurs_inh`, which this class does not declare, so it resolves through the
      // superclass.
      return PandBoolMetaterm.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return PandBoolMetaterm.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PandBoolMetaterm.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PandBoolMetaterm> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared Prodleton, also returned by `getProdleton` on every instance.
   */
  public static final RTTIManager.Prodleton<PandBoolMetaterm> prodleton = new Prodleton();

  /**
   * Type names listed in child-index order, which `getChildTypes` exposes for reflection.
   */
  public static final String[] childTypes = new String[] {
    "silver:compiler:extension:abella_compilation:abella:Term",
    "silver:compiler:extension:abella_compilation:abella:Term",
    "silver:compiler:extension:abella_compilation:abella:Term"
  };

  /**
   * A shared `Factory`, for code that builds Metaterms through a `NodeFactory` rather than calling
   * the constructor.
   */
  public static final NodeFactory<NMetaterm> factory = new Factory();

  public static final class Factory extends NodeFactory<NMetaterm> {
    @Override
    public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the children by position 0, 1 and 2 and does not use `originCtx` or `annotations`.
      return new PandBoolMetaterm(children[0], children[1], children[2]);
    }

    @Override
    public final AppTypeRep getType() {
      // Encodes the curried type Term -> Term -> Term -> Metaterm by applying a three-argument
      // `FunctionTypeRep` with no named parameters to each `Term` in child order, then to the
      // `Metaterm` result.
      return new AppTypeRep(
         new AppTypeRep(
          new AppTypeRep(
           new AppTypeRep(
            new FunctionTypeRep(
             3, new String[] {
            }),
            new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
           new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
          new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")),
         new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }

    @Override
    public final String toString() {
      // Returns the same full production name as `getName`.
      return "silver:compiler:extension:abella_compilation:abella:andBoolMetaterm";
    }
  }

}
