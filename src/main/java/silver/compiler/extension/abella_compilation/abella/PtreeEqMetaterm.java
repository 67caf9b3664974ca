/*
 * Models a Metaterm tree node with two Term children and the runtime hooks that build, type and
 * evaluate it. The constructors store both children as given, and the typed getters force them on
 * first access and keep the forced node. Prodleton rebuilds the node from an AST by reflection
 * after checking the result type, child count and annotations. Factory builds it from positional
 * children. The attribute tables are static arrays shared by every instance and indexed by Init
 * constants, and initProductionAttributeDefinitions fills the two synthesized entries that this
 * production defines.
 */
package silver.compiler.extension.abella_compilation.abella;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtreeEqMetaterm extends NMetaterm {
  /**
   * Positional child indices, used by getChild, getChildLazy, the childInheritedAttributes table,
   * reify and Factory; t1 is slot 0 and t2 is slot 1.
   */
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  /**
   * Declared type of each child in index order; Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term" };
  /**
   * The local-attribute count comes from Init, and occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars are all sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_treeEqMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs]; 
  /**
   * Sized by Metaterm's inherited and synthesized counts; each entry stays null until something
   * assigns it, and getSynthesized and getForwardInheritedAttributes return entries by index
   * without checks.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMetaterm.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMetaterm.num_syn_attrs];
  /**
   * One row per child; the static block below sizes each row to Term's inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[i_t1] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[i_t2] = new common.Lazy[NTerm.num_inh_attrs];
  };
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PtreeEqMetaterm.num_local_attrs][];
  /**
   * One entry per child, both set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PtreeEqMetaterm.num_local_attrs];

  private Object child_t1;

  private Object child_t2;

  public PtreeEqMetaterm(final NOriginInfo origin, Object c_t1, Object c_t2) {
    super();
    this.child_t1 = c_t1;
    this.child_t2 = c_t2;
  }

  public PtreeEqMetaterm(Object c_t1, Object c_t2) {
    this(null, c_t1, c_t2);
  }

  /**
   * demand forces the stored value if it is still a thunk; writing the result back means later
   * calls return the cached node without forcing again.
   */
  public final NTerm getChild_t1() {
    common.Node tmpChild = (common.Node)common.Util.demand(child_t1);
    child_t1 = tmpChild;
    return (NTerm) tmpChild;
  }

  public final NTerm getChild_t2() {
    common.Node tmpChild = (common.Node)common.Util.demand(child_t2);
    child_t2 = tmpChild;
    return (NTerm) tmpChild;
  }

  /**
   * Forces the child; any index other than 0 or 1 falls through to null.
   */
  public Object getChild(int index) {
    switch (index) {
      case i_t1: return getChild_t1();
      case i_t2: return getChild_t2();
    }
    return null;
  }

  /**
   * Returns the stored value unforced, which may still be a thunk or may already be a node cached
   * by an earlier getter call.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case i_t1: return child_t1;
      case i_t2: return child_t2;
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public common.Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * No forward exists, so evalForward below only throws if it is ever called.
   */
  public boolean hasForward() {
    return false;
  }


  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:abella:treeEqMetaterm" + " erroneously claimed to forward");
  }

  public common.Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }

  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return prodleton.getName();
  }

  /**
   * Forces both children and unifies each one's runtime type with Term, t1 first. A failed check
   * or a SilverException is wrapped in a TraceException that names the child. If both pass, the
   * result is always the Metaterm base type.
   */
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_t1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:treeEqMetaterm'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_t2()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:treeEqMetaterm'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<PtreeEqMetaterm> {
    /**
     * Checks run in this order: the requested type must unify with Metaterm, there must be exactly
     * two child ASTs, and there must be no annotations. Then each child is reified as a Term, t1
     * before t2. For example, three child ASTs stop at the count check with "expected 2
     * child(ren), but got 3".
     */
    public PtreeEqMetaterm reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:abella:treeEqMetaterm" + " AST.");
      }
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:abella:treeEqMetaterm" + " expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // Empty list, so any annotation name at all makes the equality check fail.
      String[] expectedAnnotationNames = new String[] {  };
      if(!java.util.Arrays.equals(annotationNames,expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:abella:treeEqMetaterm" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // A failure while reifying a child is rethrown with the production name, child name, child
      // count and index, which shows where in the AST it broke.
      Object c_t1 = null;
      try {
        c_t1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_t1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:treeEqMetaterm", "t1", 2, i_t1, e);
      }
      Object c_t2 = null;
      try {
        c_t2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[i_t2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:treeEqMetaterm", "t2", 2, i_t2, e);
      }
      return new PtreeEqMetaterm(c_t1, c_t2);
    }

    /**
     * Reads children[0] as t1 and children[1] as t2, so the array needs at least two entries.
     */
    public PtreeEqMetaterm constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_t1 = children[counter];
      counter++;
      Object c_t2 = children[counter];
      counter++;
      counter = 0;
      return new PtreeEqMetaterm(c_t1, c_t2);
    }

    public String getName () {
      return "silver:compiler:extension:abella_compilation:abella:treeEqMetaterm";
    }

    public common.RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }

    public String getTypeUnparse () {
      // Readable signature of the production: a Metaterm built from two Terms.
      return "top::Metaterm ::= t1::Term t2::Term ";
    }

    public int getChildCount() {
      return 2;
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

  /**
   * A single Prodleton shared by all instances; getName and getProdleton both go through it.
   */
  public static final common.RTTIManager.Prodleton<PtreeEqMetaterm> prodleton = new Prodleton();

  public common.RTTIManager.Prodleton<PtreeEqMetaterm> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NMetaterm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NMetaterm> {
    public final NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children are taken by the i_t1 and i_t2 positions, the same order that constructDirect
      // uses.
      return new PtreeEqMetaterm(children[i_t1], children[i_t2]);
    }

    public final common.AppTypeRep getType() {
      // Curried form: a two-argument function type applied to Term, then Term, then the Metaterm
      // result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:treeEqMetaterm";
    }
  }

  static void initProductionAttributeDefinitions() {
    // The unparse is t1's unparse, then " ~ ", then t2's unparse. For example, children that
    // unparse to "x" and "y" give "x ~ y". The inner append is wrapped in a Thunk, so the
    // separator and t2's unparse are only built when the outer append demands them.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_t1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.StringCatter(" ~ "), context.childDecoratedSynthesizedLazy(i_t2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
            }})}, null);
        }};
    // isAtomic is the constant true, whatever the children are.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return true;
        }};
  }

}
