/*
 * Builds a PairBody_c node from two Term_c children separated by a comma child, and supplies the
 * lookup tables and metadata the attribute-evaluation runtime reads by index. Children are stored
 * as passed and evaluated on first access by the typed getters, which write the result back into
 * the field. Static Lazy tables, indexed by keys from Init, hold attribute equations shared by
 * every instance. initProductionAttributeDefinitions fills the synthesized ast entry, which pairs
 * the first term's ast with a deferred single-element pair built from the second term's ast. The
 * nested Prodleton and Factory rebuild the node from an AST or from a plain children array.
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

import silver.compiler.extension.abella_compilation.abella.PaddPairContents;
import silver.compiler.extension.abella_compilation.abella.PsinglePairContents;
import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({ "unchecked", "unused" })
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 extends NPairBody_c {
  // Children are stored exactly as given and nothing is evaluated here, so an error inside a child
  // shows up only when a getter or getChild first reaches it.
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0(NOriginInfo origin, Object c_t1, Object c__G_1, Object c_t2) {
    this.child_t1 = c_t1;
    this.child__G_1 = c__G_1;
    this.child_t2 = c_t2;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0(Object c_t1, Object c__G_1, Object c_t2) {
    this(null, c_t1, c__G_1, c_t2);
  }
  // These indices match the order used by childTypes, getChild, getChildLazy, reify's childASTs
  // and the children arrays read by constructDirect and Factory.invoke.
  public static final int i_t1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_t2 = 2;
  // Index 1 carries no type name; only the two Term_c children at indices 0 and 2 have one.
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
  // The local attribute count comes from Init, and occurs_local, localAttributes,
  // localInheritedAttributes and localInhContextTypeVars are all sized by it.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPairBody_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NPairBody_c.num_syn_attrs];
  // One row per child; the static block allocates rows 0 and 2, each sized to NTerm_c's inherited
  // attribute count, while row 1 stays null, so getChildInheritedAttributes(1) returns null.
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_t1;
  public final NTerm_c getChild_t1() {
    // Util.demand yields the child's value and the write-back caches it, so later calls return the
    // same object without evaluating again; the cast fails if the child is not an NTerm_c.
    NTerm_c tmp = (NTerm_c)Util.demand(child_t1); child_t1 = tmp; return tmp;
  }
  private Object child__G_1;
  public final TComma_t getChild__G_1() {
    TComma_t tmp = (TComma_t)Util.demand(child__G_1); child__G_1 = tmp; return tmp;
  }
  private Object child_t2;
  public final NTerm_c getChild_t2() {
    NTerm_c tmp = (NTerm_c)Util.demand(child_t2); child_t2 = tmp; return tmp;
  }
  // Unlike getChildLazy, this evaluates the child; any index outside 0 to 2 falls through to null
  // instead of throwing.
  public Object getChild(int i) {
    switch (i) {
      case 0: return getChild_t1();
      case 1: return getChild__G_1();
      case 2: return getChild_t2();
    }
    return null;
  }
  // Returns the stored field as it stands: whatever was passed to the constructor until a typed
  // getter has run, and the cached result afterwards.
  public Object getChildLazy(int i) {
    switch (i) {
      case 0: return child_t1;
      case 1: return child__G_1;
      case 2: return child_t2;
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy getSynthesized(int i) {
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(int localAttrKey) {
    return localInheritedAttributes[localAttrKey];
  }
  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }
  // Because this is false, callers must not reach evalForward, which only throws.
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(int inhAttrKey) {
    return forwardInheritedAttributes[inhAttrKey];
  }
  public Lazy getLocal(int localAttrKey) {
    return localAttributes[localAttrKey];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0";
  }
  // Each child is evaluated and unified with its declared type in order t1, _G_1, t2, so the first
  // child that fails is the one named in the TraceException; on success the result is always
  // PairBody_c.
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(SilverException __egject_unify_e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0'", __egject_unify_e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(getChild__G_1()))) throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(SilverException __egject_unify_e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0'", __egject_unify_e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch(SilverException __egject_unify_e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0'", __egject_unify_e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0> {
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0";
    }
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      Object c_t1;
      Object c__G_1;
      Object c_t2;
      // This assert runs only when the JVM has assertions enabled; otherwise mismatched annotation
      // arrays reach the name check below unchanged.
      assert annotationNames.length == annotationASTs.length;
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c");
        if(!TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 AST.");
        }
      }
      // For example, a childASTs array of length 2 fails here with "expected 3 child(ren), but got
      // 2." before any child is reified.
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = new String[] {  };
        // The expected list is empty, so this passes only when annotationNames is empty; any
        // single name fails and is reported through Util.namesToString.
        if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      c_t1 = null;
      try {
        c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        // The wrapper records the production name, child name, child count 3 and index 0, so a
        // nested failure shows which child of which production could not be rebuilt.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0", "t1", 3, 0, e);
      }
      c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0", "_G_1", 3, 1, e);
      }
      c_t2 = null;
      try {
        c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0", "t2", 3, 2, e);
      }
      final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 res = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0(c_t1, c__G_1, c_t2);
      return res;
    }
    /**
     * Reads exactly the first three entries of children in index order and ignores annos; an array
     * shorter than three throws ArrayIndexOutOfBoundsException.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_t1 = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_t2 = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0(c_t1, c__G_1, c_t2);
    }
    @Override
    public RTTIManager.Nonterminalton<NPairBody_c> getNonterminalton() {
      return NPairBody_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, showing the comma child as a literal between
      // the two terms.
      return " => top::PairBody_c ::= t1::Term_c ',' t2::Term_c ";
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
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0> getProdleton() {
    return prodleton;
  }
  public static final class Factory extends NodeFactory<NPairBody_c> {
    /**
     * Uses children 0 to 2 as t1, _G_1 and t2; originCtx and annotations are not passed to the
     * node.
     */
    public final NPairBody_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0(children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Curried form: a three-parameter function type with an empty name array, applied in turn to
      // Term_c, Comma_t and Term_c, with PairBody_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_165_0";
    }
  }
  public static final NodeFactory<NPairBody_c> factory = new Factory();
  // Initialization methods
  static void initProductionAttributeDefinitions() {
    // Stores the ast equation at the slot Init assigns to ast on PairBody_c; it must run before
    // any instance's ast is demanded, or the slot is still null.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PairBody_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The first argument is t1's ast as a lazy value and the second is a Thunk, so neither
        // child's ast is computed while the pair is built; for input t1 ',' t2 the result is
        // PaddPairContents(ast of t1, PsinglePairContents(ast of t2)).
        return new PaddPairContents(context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
                                   new Thunk(new Thunk.Evaluable<Object>() {
                                   public final Object eval() {
                                     // Runs only when the Thunk is first forced, and reads t2's
                                     // ast through the same decorated context captured from the
                                     // outer eval.
                                     return new PsinglePairContents(context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
                                   }
                                   }));
      }
    };
  }
}
