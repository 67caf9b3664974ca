/*
 * Represents one parse-tree node for the concrete syntax t3 '=' t1 '||' t2 of a SubMetaterm_c. It
 * holds five children: positions 0, 2 and 4 are Term_c nodes, and positions 1 and 3 are the '='
 * and '||' tokens. Children are stored as possibly unevaluated objects and forced on first access
 * through the typed getters, which write the forced value back into the field. Attribute equations
 * live in static arrays shared by every instance, and initProductionAttributeDefinitions installs
 * the one synthesized equation here, ast. Instances come from the constructors, from the Factory
 * given a children array, or from the Prodleton, which rebuilds one from an AST after checking its
 * type, child count and annotations.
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

import silver.compiler.extension.abella_compilation.abella.PorBoolMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unchecked", "unused"})
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0 extends NSubMetaterm_c {
  
  // Child position constants, each matching the index used by getChild, getChildLazy and
  // childTypes: t3 is 0, the '=' token 1, t1 2, the '||' token 3 and t2 4.
  public static final int i_t3 = 0;
  
  public static final int i__G_3 = 1;
  
  public static final int i_t1 = 2;
  
  public static final int i__G_1 = 3;
  
  public static final int i_t2 = 4;
  
  // Declared type name per child position; the token positions 1 and 3 hold null, so only the
  // three Term_c positions name a nonterminal here.
  public static final String[] childTypes = new String[] {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"}
  ;
  
  // This count from Init sizes occurs_local, localAttributes, localInheritedAttributes and
  // localInhContextTypeVars, so all four stay the same length.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0;
  
  public static final String[] occurs_local = new String[num_local_attrs];
  
  // These static tables are shared by every instance of this production; they hold attribute
  // equations indexed by attribute number, not values of one node.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
  
  // One outer slot per child; only the three Term_c children get an inner array in the static
  // block below, so lookups for token positions 1 and 3 yield null.
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  // One entry per child position, and all five are -1.
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1}
  ;
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // initializer for childInheritedAttributes
  static {
    // Each inner array is sized by Term_c's inherited-attribute count, and every entry starts out
    // null.
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
  }

  // Each child field may hold an unevaluated value until its getter forces it, and from then on
  // holds the forced node or token.
  private Object child_t3;

  private Object child_eq3;

  private Object child_t1;

  private Object child_or1;

  private Object child_t2;

  // Stores the five children as given, in syntax order, without forcing any of them.
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0(
      final NOriginInfo origin, final Object child_t3, final Object child_eq3,final Object child_t1,
      final Object child_or1, final Object child_t2) {
    this.child_t3 = child_t3;
    this.child_eq3 = child_eq3;
    this.child_t1 = child_t1;
    this.child_or1 = child_or1;
    this.child_t2 = child_t2;
  }

  // Delegates with null origin information.
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0(final Object child_t3, final Object child_eq3, final Object child_t1,
      final Object child_or1, final Object child_t2) {
    this(null,child_t3,child_eq3,child_t1,child_or1,child_t2);
  }
  
  
  // getters for children
  public final NTerm_c getChild_t3() {
    // Forces the child with Util.demand, casts it and writes it back, so later calls and
    // getChildLazy see the forced value; a child of another class fails here with a
    // ClassCastException.
    final NTerm_c undecChild_t3;
    undecChild_t3 = (NTerm_c) Util.demand(child_t3);
    child_t3 = undecChild_t3;
    return undecChild_t3;
  }
  
  // Same force-and-cache pattern for the '=' token at position 1.
  public final TEq_t getChild__G_3() {
    final TEq_t undecChild_eq3;
    undecChild_eq3 = (TEq_t) Util.demand(child_eq3);
    child_eq3 = undecChild_eq3;
    return undecChild_eq3;
  }
  
  public final NTerm_c getChild_t1() {
    final NTerm_c undecChild_t1;
    undecChild_t1 = (NTerm_c) Util.demand(child_t1);
    child_t1 = undecChild_t1;
    return undecChild_t1;
  }
  
  // Same force-and-cache pattern for the '||' token at position 3.
  public final TSilverOr_t getChild__G_1() {
    final TSilverOr_t undecChild_or1;
    undecChild_or1 = (TSilverOr_t) Util.demand(child_or1);
    child_or1 = undecChild_or1;
    return undecChild_or1;
  }
  
  public final NTerm_c getChild_t2() {
    final NTerm_c undecChild_t2;
    undecChild_t2 = (NTerm_c) Util.demand(child_t2);
    child_t2 = undecChild_t2;
    return undecChild_t2;
  }
  
  
  // Forcing access by position; any index outside 0 to 4 returns null rather than throwing.
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_t3();
      case 1: return getChild__G_3();
      case 2: return getChild_t1();
      case 3: return getChild__G_1();
      case 4: return getChild_t2();
      default: return null;
    }
  }
  
  
  // Returns the stored field without forcing it, so before the matching getter has run this can be
  // an unevaluated value, and after it the forced one.
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_t3;
      case 1: return child_eq3;
      case 2: return child_t1;
      case 3: return child_or1;
      case 4: return child_t2;
      default: return null;
    }
  }
  
  
  public final int getNumberOfChildren() {
    return 5;
  }
  
  // The index is an attribute number of SubMetaterm_c; a slot stays null unless an equation was
  // installed, and initProductionAttributeDefinitions sets only the ast slot.
  public Lazy getSynthesized(final int index) {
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
    // No forward exists, so callers must check this before evalForward, which only throws.
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0 erroneously claimed to forward");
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
  
  
  // Entries of occurs_local start null, so an index whose name was never set returns null.
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0";
  }
  
  // Checks children 0 to 4 in order by unifying each one's runtime type with its expected one,
  // which forces every child. A SilverException raised while checking a child is rethrown as a
  // TraceException naming that child, so checking stops at the first such child.
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_3()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverOr_t"), Reflection.getType(getChild__G_1()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0'", e);
    }
    // Once all five checks pass, the node's type is SubMetaterm_c whatever the children were.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }
  
  // Fills only the ast slot of the shared synthesized table, and getSynthesized reads that same
  // slot, so this must run before any node of this production is asked for ast.
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy () {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Arguments go in the order t1, t2, t3, not in syntax order. For input x = a || b, child 2
        // (a) comes first, child 4 (b) second and child 0 (x) last. Each is that child's own ast
        // attribute, requested through childDecoratedSynthesizedLazy rather than evaluated inline
        // here.
        return new PorBoolMetaterm(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }
    }
    ;
  }
  
  
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0> {
    /**
     * Rebuilds a node from its reflected AST. The checks run in order: the result type must unify
     * with SubMetaterm_c, there must be exactly 5 children, and there must be no annotations at
     * all, since the expected name list is empty and Arrays.equals needs the arrays to match
     * exactly.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0 reify(final NAST origAST, final ConsCell rules,  final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0 AST.");
      }
      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0 expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {
};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type in position order. A failure at position i
      // is reported through ChildReifyTraceException with the child's name, the count 5 and i, and
      // no later child is attempted.
      Object child_t3 = null;
      try {
         child_t3 = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0", "t3", 5, 0, e);
      }
      Object child_eq3 = null;
      try {
         child_eq3 = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0", "_G_3", 5, 1, e);
      }
      Object child_t1 = null;
      try {
         child_t1 = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0", "t1", 5, 2, e);
      }
      Object child_or1 = null;
      try {
         child_or1 = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverOr_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0", "_G_1", 5, 3, e);
      }
      Object child_t2 = null;
      try {
         child_t2 = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0", "t2", 5, 4, e);
      }
      // The rebuilt node carries no origin information, because the five-argument constructor
      // passes null.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0(child_t3, child_eq3, child_t1, child_or1, child_t2);
    }
    
    /**
     * Reads exactly children[0] to children[4] in position order and does not read annos, matching
     * the zero annotations this production takes; fewer than five entries leads to an
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object child_t3 = children[counter];
      ++counter;
      Object child_eq3 = children[counter];
      ++counter;
      Object child_t1 = children[counter];
      ++counter;
      Object child_or1 = children[counter];
      ++counter;
      Object child_t2 = children[counter];
      ++counter;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0(child_t3, child_eq3, child_t1, child_or1, child_t2);
    }
    
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0";
    }
    
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      // Readable signature of the production, following the child order t3, '=', t1, '||', t2.
      return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c '||' t2::Term_c ";
    }
    
    public int getChildCount() {
      return 5;
    }
    
    public int getAnnoCount() {
      // Matches the empty annotation list that reify checks for.
      return 0;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    
  }
  
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0> getProdleton() {
    return prodleton;
  }
  
  
  // A single shared Prodleton, which getProdleton returns for every instance.
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0> prodleton = new Prodleton();
  
  // start RTTI infrastructure 
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node from the first five entries of children in position order; originCtx and
      // annotations are not passed on to it.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0(children[0], children[1], children[2], children[3], children[4]);
    }
    
    public final AppTypeRep getType() {
      // Curried type of the constructor: a five-parameter function type applied in turn to Term_c,
      // Eq_t, Term_c, SilverOr_t and Term_c, with SubMetaterm_c as the final application, the
      // result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {
}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverOr_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_95_0";
    }
    
  }
  
}
