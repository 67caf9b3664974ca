/*
 * Represents a Term node for a bracketed list whose single child is a ListContents value. The
 * child is stored as a possibly unevaluated value and is forced and cached the first time it is
 * read by name. initProductionAttributeDefinitions fills the shared static synthesized table so
 * that unparse wraps the child's unparse in square brackets and isAtomic is always true. The
 * nested Prodleton checks a reflected AST and reifies the child as ListContents, while Factory
 * builds a node straight from an array. The node never forwards.
 */
package silver.compiler.extension.abella_compilation.abella;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlistTerm extends NTerm {
  /**
   * Index of the only child, used by getChild/getChildLazy and by the unparse definition to reach
   * the child's attribute.
   */
  public static final int i_contents = 0;
  public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:abella:ListContents" };
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.abella.Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_listTerm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * A single row for the one child, sized in the static block and shared by every instance.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds one entry, set to -1, matching the single child.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The child is a ListContents, so its row is sized by that nonterminal's inherited-attribute
    // count rather than Term's.
    childInheritedAttributes[0] = new common.Lazy[NListContents.num_inh_attrs];
    
  }

  /**
   * Starts as the constructor argument, possibly a thunk, and becomes the forced NListContents
   * after getChild_contents runs.
   */
  private Object child_contents;

  /**
   * The origin argument is not kept; the one-argument constructor passes null.
   */
  public PlistTerm(final NOriginInfo origin, final Object c_contents) {
    super();
    child_contents = c_contents;
  }

  public PlistTerm(final Object c_contents) {
    this(null, c_contents);
  }

  // Child access by name

  public final NListContents getChild_contents() {
    // Forces the stored value, casts it and writes it back, so the thunk is evaluated once; a
    // non-ListContents value throws ClassCastException.
    final NListContents result = (NListContents) common.Util.demand(child_contents);
    child_contents = result;
    return result;
  }

  // Child access by indexing

  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_contents();
      default: return null;
    }
  }

  /**
   * Returns the field unforced; any index other than 0 gives null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_contents;
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  // Synthesized access

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  // inherited access

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:listTerm erroneously claimed to forward");
  }

  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  // Local access

  public common.Lazy getLocal(final int key) {
    // Looks up the shared static table by key; a key outside num_local_attrs throws
    // ArrayIndexOutOfBoundsException.
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:listTerm";
  }

  public final common.TypeRep getType() {
    // Forces the child and unifies its runtime type with ListContents; failure becomes a
    // TraceException naming child 'contents', otherwise the node's type is Term.
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ListContents"), common.Reflection.getType(getChild_contents()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'contents' of production 'silver:compiler:extension:abella_compilation:abella:listTerm'", e);

    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");

  }

  static void initProductionAttributeDefinitions() {
    // definition of unparse
    // production unparse attribute definition for listTerm
    synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.StringCatter("["), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_contents, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ListContents), new common.StringCatter("]") }, null);
          }
        }) }, null);
      }
    };
    // definition of isAtomic
    // production isAtomic attribute definition for listTerm
    synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
    };

  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PlistTerm> {
    /**
     * Requires the requested type to unify with Term, exactly one child AST and no annotations,
     * throwing SilverError on the first mismatch.
     */
    public PlistTerm reify(final NAST origAST$ast, final common.ConsCell rules$cell, final common.TypeRep resultType, final NAST[] childASTs$array, final String[] annotationNames$array, final NAST[] annotationASTs$array) {
      assert annotationNames$array.length == annotationASTs$array.length;
      final common.TypeRep givenType$rt = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
      if(!common.TypeRep.unify(resultType, givenType$rt)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType$rt.toString() + " production silver:compiler:extension:abella_compilation:abella:listTerm AST.");
      }
      if(childASTs$array.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:listTerm expected 1 child(ren), but got " + childASTs$array.length + ".");
      }
      String[] expectedAnnotationNames$array = new String[0];
      if(!java.util.Arrays.equals(annotationNames$array, expectedAnnotationNames$array)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:listTerm expected " + common.Util.namesToString(expectedAnnotationNames$array, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames$array, "none") + ".");
      }
      final Object c_contents;
      // The child is reified as ListContents; a failure is wrapped with the child name, child
      // count 1 and index 0.
      try {
        c_contents = common.Reflection.reify(rules$cell, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ListContents"), childASTs$array[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:listTerm", "contents", 1, 0, e);
      }
    
      return new PlistTerm(c_contents);
    }

    /**
     * Uses only the first array entry and ignores annotations; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PlistTerm constructDirect(final Object[] children$array, final Object[] annotations$array) {
      int counter = 0;
      final Object c_contents = children$array[counter];
      counter++;
      counter = 0;
      return new PlistTerm(c_contents);
    }

    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:listTerm";
    }

    public common.RTTIManager.Nonterminalton<NTerm> getNonterminalton() {
      return NTerm.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::Term ::= contents::ListContents ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  public static final common.RTTIManager.Prodleton<PlistTerm> prodleton = new Prodleton();

  public common.RTTIManager.Prodleton<PlistTerm> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NTerm> {
    public Factory() { super(); }
    /**
     * Ignores the origin context and annotations and wraps the first array entry as the contents
     * child.
     */
    public final NTerm invoke(final common.OriginContext originCtx$context, final Object[] children$array, final Object[] annotations$array) {
      return new PlistTerm(children$array[0]);
    }

    public final common.AppTypeRep getType() {
      // Type ListContents -> Term, formed by applying a one-argument function type to ListContents
      // and then to the Term result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ListContents")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }

    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:listTerm"; }
  }

}
