/*
 * Builds and evaluates one node of a period-separated list of interface elements: an element, a
 * '.' terminal, then the rest of the list. Each instance keeps its three children as they were
 * passed in, possibly unevaluated, and a typed getter forces a child on first use and caches the
 * result in the same field. Attribute definitions live in static arrays that every instance
 * shares. initProductionAttributeDefinitions fills the ast slot, and until it runs that slot stays
 * null. The nested Prodleton rebuilds a node from AST values with checks on type, child count and
 * annotations, and Factory builds one directly from an array of children.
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

/**
 * Node class for the elem '.' rest production; hasForward returns false, so every attribute it
 * answers comes from its own static tables and none from a forward.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0 extends NInterfaceContents_List_c {
  // index of child `elem`
  public static final int i_elem=0;
  
  // index of child `_G_1` (the '.' terminal)
  public static final int i__G_1=1;
  
  // index of child `rest`
  public static final int i_rest=2;
  
  /**
   * Silver type names of the children by index; index 1 is null because the '.' child is a
   * terminal, whose type is given only in getType and reify.
   */
  @SuppressWarnings("unused")
  
  public static final String[] childTypes = {
    "silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c"
  };
  
  /**
   * Sized to the nonterminal's inherited-attribute count and indexed the same way; being static,
   * these definitions are the same for every instance.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceContents_List_c.num_inh_attrs];
  
  /**
   * Indexed by the Init attribute index for InterfaceContents_List_c;
   * initProductionAttributeDefinitions puts the ast definition here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceContents_List_c.num_syn_attrs];
  
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0> prodleton = new Prodleton();
  public static final NodeFactory<NInterfaceContents_List_c> factory = new Factory();
  
  /**
   * Local count comes from Init, and occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars are all sized from it, so a count of zero gives empty arrays.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Each child field holds whatever the constructor got, a value or a thunk, until its getter
   * forces it and writes back the demanded value.
   */
  private Object child_elem;
  private Object child__G_1;
  private Object child_rest;
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * One row per child; the static block fills only rows i_elem and i_rest, so row i__G_1 stays
   * null and getChildInheritedAttributes(1) returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    childInheritedAttributes[i_elem] = new Lazy[NInterfaceElement_c.num_inh_attrs];
    childInheritedAttributes[i_rest] = new Lazy[NInterfaceContents_List_c.num_inh_attrs];
    
  }
  
  /**
   * Only stores the children and demands none of them, so building a node never forces a child's
   * computation.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0(final NOriginInfo origin, Object c_elem, Object c__G_1, Object c_rest) {
    super();
    
    this.child_elem = c_elem;
    this.child__G_1 = c__G_1;
    this.child_rest = c_rest;
  }
  /**
   * Util.demand forces a lazy child; writing the result back means later calls skip the demand,
   * and the cast throws ClassCastException if the value is not an NInterfaceElement_c.
   */
  public final silver.compiler.extension.abella_compilation.parsing_thms.NInterfaceElement_c getChild_elem() {
    silver.compiler.extension.abella_compilation.parsing_thms.NInterfaceElement_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NInterfaceElement_c)Util.demand(child_elem);
    child_elem = result;
    return result;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  /**
   * Same as the main constructor with a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0(Object c_elem, Object c__G_1, Object c_rest) {
    this(null, c_elem, c__G_1, c_rest);
  }
  /**
   * Forces the '.' terminal the same way and caches it; the cast expects a TPeriod_t.
   */
  public final silver.compiler.extension.abella_compilation.parsing_thms.TPeriod_t getChild__G_1() {
    silver.compiler.extension.abella_compilation.parsing_thms.TPeriod_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TPeriod_t)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  
  /**
   * Dispatches on index to the forcing getters, so a child comes back evaluated; any index other
   * than 0, 1 or 2 gives null.
   */
  public Object getChild(final int index) {
    return ((index == 0)? getChild_elem() : ((index == 1)? getChild__G_1() : ((index == 2)? getChild_rest() : null)));
  }
  public final silver.compiler.extension.abella_compilation.parsing_thms.NInterfaceContents_List_c getChild_rest() {
    silver.compiler.extension.abella_compilation.parsing_thms.NInterfaceContents_List_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NInterfaceContents_List_c)Util.demand(child_rest);
    child_rest = result;
    return result;
  }
  
  /**
   * Unlike getChild, hands back the stored field as is, so a child that was never forced is still
   * a thunk here; other indexes give null.
   */
  public Object getChildLazy(final int index) {
    return ((index == 0)? child_elem : ((index == 1)? child__G_1 : ((index == 2)? child_rest : null)));
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward returning false, so the call always throws.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0 erroneously claimed to forward");
  }
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0"; }
  /**
   * Forces all three children, then unifies each one's runtime type with its expected base type; a
   * failed unification throws SilverInternalError, and that or any SilverException is wrapped in a
   * TraceException naming the child.
   */
  public final common.TypeRep getType() {
    try {
      if(!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c"), common.Reflection.getType(getChild_elem()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'elem' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0'", e);
    }
    try {
      if(!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), common.Reflection.getType(getChild__G_1()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0'", e);
    }
    try {
      if(!common.TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c"), common.Reflection.getType(getChild_rest()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0'", e);
    }
    // All three checks passed, so the node's type is the fixed list nonterminal type.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c");
  }
  
  // ast = cons(elem.ast, rest.ast)
  static void initProductionAttributeDefinitions() {
    // The list's ast is cons of elem's ast and rest's ast; childDecoratedSynthesizedLazy passes
    // both as lazy values, so neither child's ast is computed until the cons is inspected.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_List_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pcons.invoke(
        new OriginContext(context.undecorate(), null),
        context.childDecoratedSynthesizedLazy(i_elem, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceElement_c),
        context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceContents_List_c));
      }
    };
  }
  
  /**
   * Runtime handle for this production, used to reify a node from AST values or to build one
   * straight from a children array.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are on; the annotation check below rejects any mismatch
      // of names anyway.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c");
      // The requested resultType must unify with InterfaceContents_List_c, or the request is
      // rejected before any child is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0 AST.");
      }
      // Exactly three child ASTs are required, one each for elem, '.', and rest.
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so Arrays.equals passes only when no annotations are given;
      // names such as {"x"} are reported against "no".
      String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Each child is reified with its expected type; a failure is wrapped in
      // ChildReifyTraceException with the child's name, the count 3 and its position, here 0.
      Object c_elem = null;
      try {
        c_elem = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0", "elem", 3, 0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0", "_G_1", 3, 1, e);
      }
      Object c_rest = null;
      try {
        c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0", "rest", 3, 2, e);
      }
      // The children come back already reified, and the two-argument constructor gives the node a
      // null origin.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0(c_elem, c__G_1, c_rest);
    }
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0], [1] and [2] in that order, so an array shorter than 3 throws
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      
      Object c_elem = children[counter];
      ++counter;
      Object c__G_1 = children[counter];
      ++counter;
      Object c_rest = children[counter];
      ++counter;
      
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0(c_elem, c__G_1, c_rest);
    }
    public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0"; }
    public RTTIManager.Nonterminalton<NInterfaceContents_List_c> getNonterminalton() { return NInterfaceContents_List_c.nonterminalton; }
    /**
     * Signature of the production as Silver source text, showing the child names and the '.'
     * terminal.
     */
    public String getTypeUnparse() { return " => top::InterfaceContents_List_c ::= elem::InterfaceElement_c '.' rest::InterfaceContents_List_c "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0> getProdleton() { return prodleton; }
  /**
   * Builds nodes from a children array in elem, '.', rest order, the same order as the
   * constructor.
   */
  public static final class Factory extends NodeFactory<NInterfaceContents_List_c> {
    @Override
    public final NInterfaceContents_List_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only the first three entries of children are used; the node is built with a null origin.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0(children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: FunctionTypeRep(3, no named parameters) applied to
      // InterfaceElement_c, Period_t and InterfaceContents_List_c in turn, with
      // InterfaceContents_List_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(3, new String[]{}),
              new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c")),
            new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")),
          new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c")),
        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceContents_List_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_98_0";
    }
  }
}
