/*
 * Builds a Term node that holds one Integer child, and keeps the static tables the runtime reads
 * for its attributes. The child is stored unforced and is forced and cached on the first typed
 * read. Its unparse attribute is the integer's text and its isAtomic attribute is true. The
 * synthesized slots stay null until initProductionAttributeDefinitions fills them. Prodleton
 * rebuilds the node from an AST after checking type, child count and annotations, and Factory
 * builds it from a plain argument array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PintTerm extends NTerm {
  /**
   * Index of the only child, passed to childAsIsLazy inside the attribute definitions below.
   */
  public static final int i_i = 0;

  /**
   * One entry per child, matching the child count of 1 reported by getNumberOfChildren and the
   * Prodleton.
   */
  public static final String[] childTypes = {null};

  // Attribute table sizes and string -> int lookup arrays
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_intTerm;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * These tables are static, so every PintTerm instance shares them; they are sized by NTerm's
   * attribute counts, not per production.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTerm.num_inh_attrs];
  /**
   * Only the unparse and isAtomic slots are assigned here, by initProductionAttributeDefinitions;
   * getSynthesized returns null for any other index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerm.num_syn_attrs];

 // Attribute access functions to quickly populate arrays
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry for the single child; -1 is the value held for it.
   */
  public static final int[] childInhContextTypeVars = {-1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor that takes children as arguments; the origin is not stored.
  public PintTerm(final NOriginInfo origin, final Object c_i) {
    
    
    // The origin argument is dropped, so the two constructors build equal nodes.
    this.child_i = c_i;
  }

  public PintTerm(final Object c_i) {
    this(null, c_i);
  }

  // Node accessors for children.
  private Object child_i;
  /**
   * demand forces the stored value, which may be a thunk, and the result is written back so later
   * calls skip forcing; a non-Integer value fails the cast with ClassCastException.
   */
  public final Integer getChild_i() {
    Integer result = (Integer) common.Util.demand(child_i);
    child_i = result;
    return result;
  }
  /**
   * Index 0 forces the child; any other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_i();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_i;
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    // The key indexes the shared static table directly; a key outside 0..num_local_attrs-1 throws
    // ArrayIndexOutOfBoundsException.
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
 // Node accessors for local bits

  @Override
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public boolean hasForward()  {
    // With no forward, the runtime must not call evalForward, which only throws.
    return false;

  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  @Override
  public common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

   public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    // num_local_attrs is static; reading it through this gives the same shared count for every
    // instance.
    return this.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:intTerm";
  }

  public final common.TypeRep getType() {
    try {
      // Forces the child and unifies its runtime type with Integer; a failure, or any
      // SilverException raised while forcing, is rethrown as a TraceException naming child 'i'.
      if (!common.TypeRep.unify(new common.BaseTypeRep("Integer"), common.Reflection.getType(getChild_i())))
       throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException s) {
      throw new common.exceptions.TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:abella:intTerm'", s);
    }

    // When the check passes, the result is always the Term base type; nothing in it depends on the
    // child's value.
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
  }

 
 


  /**
   * Fills the shared synthesized-attribute table, so it must run before any decorated PintTerm
   * asks for unparse or isAtomic.
   */
  static void initProductionAttributeDefinitions() {
    // silver:compiler:extension:abella_compilation:abella:intTerm.silver:langutil:unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
  
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
    
        // Calls Integer's toString through the ConvertiblePrim instance and passes the child
        // lazily; for example a child of -7 unparses to "-7".
        return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(silver.compiler.extension.abella_compilation.abella.PintTerm.i_i)}, null);
      }
    
    };

    // silver:compiler:extension:abella_compilation:abella:intTerm.silver:compiler:extension:abella_compilation:abella:isAtomic
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
  
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
    
        // isAtomic is true for every intTerm, whatever the integer's value.
        return true;
      }
    
    };

  }

 



  /**
   * Single shared metadata instance, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PintTerm> prodleton = new PintTerm.Prodleton();



  public static final class Prodleton extends common.RTTIManager.Prodleton<PintTerm> {
    @Override
    public common.RTTIManager.Nonterminalton<NTerm> getNonterminalton() { return NTerm.nonterminalton; }

    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:intTerm";
    }

    @Override
    public String getTypeUnparse() {
      // Signature text of one Integer child named i that yields a Term.
      return "top::Term ::= i::Integer ";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return silver.compiler.extension.abella_compilation.abella.PintTerm.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return silver.compiler.extension.abella_compilation.abella.PintTerm.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.abella_compilation.abella.PintTerm.childInheritedAttributes;
    }

    @Override
    public PintTerm reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Java checks this only when assertions are enabled; otherwise mismatched arrays reach the
      // annotation check unchecked.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:intTerm AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:intTerm expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name makes the arrays differ and raises a
      // SilverError.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:intTerm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_i = null;
      try {
        // A failure converting the child is wrapped with the production name, child name "i",
        // child count 1 and index 0.
        c_i = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:intTerm", "i", 1, 0, e);
      }
  
      return new PintTerm(c_i);
    }

    @Override
    public PintTerm constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_i = children[counter];
      counter++;

      counter = 0;
  
      return new PintTerm(c_i);
    }

  }
  public common.RTTIManager.Prodleton<PintTerm> getProdleton() {
    return prodleton;
  }

 public static final common.NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTerm> {
    /**
     * The origin context and annotations are ignored, and children[0] is stored as given, forced
     * or not.
     */
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PintTerm(children[0]);
    }

    public final common.AppTypeRep getType() {
      // Type of a one-argument function from Integer to Term, with no named parameters.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:intTerm";
    }
  }
}
