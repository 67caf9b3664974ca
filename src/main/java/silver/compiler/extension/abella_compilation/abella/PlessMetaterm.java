/*
 * Represents a metaterm node with three Term children, t1, t2 and result, for the relation written
 * "t1 < t2 = result". Children are held as possibly unevaluated values, and each is forced and
 * cached on first named access. Per-production attribute tables are static and shared by every
 * instance, so initProductionAttributeDefinitions must fill the synthesized slots before any
 * unparse or isAtomic lookup on a decorated node. The nested Prodleton rebuilds a node from a
 * reflected AST after checking its type, child count and annotations, and Factory builds one
 * straight from a child array. The node never forwards.
 */
package silver.compiler.extension.abella_compilation.abella;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlessMetaterm extends NMetaterm {
  /**
   * Child indices, used both by getChild/getChildLazy and by the attribute definitions when they
   * ask the decorated context for a child's synthesized attribute; they must match the
   * constructor's argument order.
   */
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  public static final int i_result = 2;
  public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term" };
  /**
   * The local-attribute count comes from the package Init class and sizes each per-local array
   * below, so all of them have the same length.
   */
  public static final int num_local_attrs = silver.compiler.extension.abella_compilation.abella.Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_lessMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; each row is created in the static block, sized by the child's nonterminal
   * inherited-attribute count, and is shared by every instance of this production.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds one entry per child, each set to -1; its length must stay equal to the child count of 3.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // All three children are Terms, so every row is sized by NTerm.num_inh_attrs; a child of
    // another nonterminal would need that type's count here.
    childInheritedAttributes[0] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NTerm.num_inh_attrs];
    
  }

  /**
   * Each child field first holds whatever the constructor received, possibly a thunk, and is
   * replaced by the forced NTerm once the matching getter runs.
   */
  private Object child_t1;
  private Object child_t2;
  private Object child_result;

  /**
   * The origin argument is accepted but not stored; the three-argument constructor passes null for
   * it.
   */
  public PlessMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
    super();
    child_t1 = c_t1;
    child_t2 = c_t2;
    child_result = c_result;
  }

  public PlessMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
    this(null, c_t1, c_t2, c_result);
  }

  // Child access by name

  public final NTerm getChild_t1() {
    // Forcing and writing back means later calls skip the demand step; the cast fails with
    // ClassCastException if the forced value is not an NTerm.
    final NTerm result = (NTerm) common.Util.demand(child_t1);
    child_t1 = result;
    return result;
  }

  public final NTerm getChild_t2() {
    final NTerm result = (NTerm) common.Util.demand(child_t2);
    child_t2 = result;
    return result;
  }

  public final NTerm getChild_result() {
    final NTerm result = (NTerm) common.Util.demand(child_result);
    child_result = result;
    return result;
  }

  // Child access by indexing

  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_t1();
      case 1: return getChild_t2();
      case 2: return getChild_result();
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it, so the result is the original lazy value until
   * the named getter has run, and the cached NTerm afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_t1;
      case 1: return child_t2;
      case 2: return child_result;
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 3; }

  // Synthesized access

  public common.Lazy getSynthesized(final int index) {
    // Indexes the shared static table, so an index at or beyond num_syn_attrs throws
    // ArrayIndexOutOfBoundsException, and a slot not set by initProductionAttributeDefinitions
    // yields null.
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

  /**
   * Reached only if a caller ignores hasForward returning false; it always throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:lessMetaterm erroneously claimed to forward");
  }

  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  // Local access

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:lessMetaterm";
  }

  public final common.TypeRep getType() {
    // Each child is forced and its runtime type unified with Term in turn; a failure is rethrown
    // as a TraceException naming that child, so t1 is reported before t2 and result are checked.
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_t1()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:lessMetaterm'", e);

    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_t2()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:lessMetaterm'", e);

    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_result()))) { throw new common.exceptions.SilverInternalError("Unification failed."); }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:lessMetaterm'", e);

    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");

  }

  static void initProductionAttributeDefinitions() {
    // definition of unparse
    // production unparse attribute definition for lessMetaterm
    synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_t1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.StringCatter(" < "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_t2, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.StringCatter(" = "), context.childDecoratedSynthesizedLazy(i_result, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term) }, null);
                  }
                }) }, null);
              }
            }) }, null);
          }
        }) }, null);
      }
    };
    // definition of isAtomic
    // production isAtomic attribute definition for lessMetaterm
    synthesizedAttributes[silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }
    };

  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PlessMetaterm> {
    /**
     * Checks in order that the requested type unifies with Metaterm, that exactly three child ASTs
     * are given and that no annotation names are present; any mismatch throws SilverError before a
     * child is reified.
     */
    public PlessMetaterm reify(final NAST origAST$ast, final common.ConsCell rules$cell, final common.TypeRep resultType, final NAST[] childASTs$array, final String[] annotationNames$array, final NAST[] annotationASTs$array) {
      assert annotationNames$array.length == annotationASTs$array.length;
      final common.TypeRep givenType$rt = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      if(!common.TypeRep.unify(resultType, givenType$rt)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType$rt.toString() + " production silver:compiler:extension:abella_compilation:abella:lessMetaterm AST.");
      }
      if(childASTs$array.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:lessMetaterm expected 3 child(ren), but got " + childASTs$array.length + ".");
      }
      String[] expectedAnnotationNames$array = new String[0];
      if(!java.util.Arrays.equals(annotationNames$array, expectedAnnotationNames$array)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:lessMetaterm expected " + common.Util.namesToString(expectedAnnotationNames$array, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames$array, "none") + ".");
      }
      final Object c_t1;
      final Object c_t2;
      final Object c_result;
      // Children are reified left to right as Term; a failure is wrapped with the production name,
      // child name, child count 3 and that child's index so the error shows where in the AST it
      // arose.
      try {
        c_t1 = common.Reflection.reify(rules$cell, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs$array[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:lessMetaterm", "t1", 3, 0, e);
      }
      try {
        c_t2 = common.Reflection.reify(rules$cell, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs$array[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:lessMetaterm", "t2", 3, 1, e);
      }
      try {
        c_result = common.Reflection.reify(rules$cell, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs$array[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:lessMetaterm", "result", 3, 2, e);
      }
    
      return new PlessMetaterm(c_t1, c_t2, c_result);
    }

    /**
     * Takes the first three array entries in constructor order, ignores the annotation array, and
     * does no type checking; fewer than three entries throws ArrayIndexOutOfBoundsException.
     */
    public PlessMetaterm constructDirect(final Object[] children$array, final Object[] annotations$array) {
      int counter = 0;
      final Object c_t1 = children$array[counter];
      counter++;
      final Object c_t2 = children$array[counter];
      counter++;
      final Object c_result = children$array[counter];
      counter++;
      counter = 0;
      return new PlessMetaterm(c_t1, c_t2, c_result);
    }

    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:lessMetaterm";
    }

    public common.RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text for this production: a Metaterm built from three Term children.
      return "top::Metaterm ::= t1::Term t2::Term result::Term ";
    }

    public int getChildCount() {
      return 3;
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

  public static final common.RTTIManager.Prodleton<PlessMetaterm> prodleton = new Prodleton();

  public common.RTTIManager.Prodleton<PlessMetaterm> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NMetaterm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NMetaterm> {
    public Factory() { super(); }
    /**
     * Ignores the origin context and annotations and passes the first three entries in order to
     * the three-argument constructor.
     */
    public final NMetaterm invoke(final common.OriginContext originCtx$context, final Object[] children$array, final Object[] annotations$array) {
      return new PlessMetaterm(children$array[0], children$array[1], children$array[2]);
    }

    public final common.AppTypeRep getType() {
      // Builds the curried type Term -> Term -> Term -> Metaterm by applying a three-argument
      // function type to each Term argument in turn and finally to the Metaterm result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }

    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:lessMetaterm"; }
  }

}
