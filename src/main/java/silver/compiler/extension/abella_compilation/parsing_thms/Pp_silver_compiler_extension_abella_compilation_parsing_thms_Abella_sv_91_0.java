/*
 * Represents one parsed SubMetaterm_c built from the shape "t3 = t1 >= t2", with three Term_c
 * children and two token children. Children are stored as plain Objects and are only evaluated and
 * cast when a typed getter first asks for them. Attribute definitions live in static tables that
 * every instance shares, and initProductionAttributeDefinitions fills the `ast` slot of those
 * tables. Nodes can be built three ways: through the constructors, through Prodleton.reify from a
 * generic AST after arity, type and annotation checks, or through Factory/constructDirect from a
 * positional array. getType forces every child and unifies it with its declared type before it
 * reports SubMetaterm_c.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0 extends NSubMetaterm_c {

  /**
   * Children are kept exactly as passed, so they may still be unevaluated. The typed getters force
   * them later, and this constructor never stores the origin argument.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0(final NOriginInfo origin, final Object c_t3, final Object c_eq3, final Object c_t1, final Object c_greaterEq1, final Object c_t2) {
    child_t3 = c_t3;
    child_eq3 = c_eq3;
    child_t1 = c_t1;
    child_greaterEq1 = c_greaterEq1;
    child_t2 = c_t2;
  }

  /**
   * Used by reify, constructDirect and Factory.invoke, so those paths always pass a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0(final Object c_t3, final Object c_eq3, final Object c_t1, final Object c_greaterEq1, final Object c_t2) {
    this(null, c_t3, c_eq3, c_t1, c_greaterEq1, c_t2);
  }

  // t3
  public static final int i_t3 = 0;
  /**
   * Holds either the raw value given to the constructor or, once getChild_t3 has run, the forced
   * NTerm_c that replaces it.
   */
  private Object child_t3;

  public final NTerm_c getChild_t3() {
    // If the stored value is not an NTerm_c once demanded, the cast throws ClassCastException
    // instead of a Silver error.
    NTerm_c tmp_child_t3 = (NTerm_c) common.Util.demand(child_t3);
    // Writing the forced value back means a later call, and getChildLazy, sees the evaluated child
    // rather than the original input.
    child_t3 = tmp_child_t3;
    return tmp_child_t3;
  }

  // _G_3
  public static final int i__G_3 = 1;
  private Object child_eq3;

  public final TEq_t getChild__G_3() {
    // Position 1 is the '=' token. It is cast to TEq_t and cached the same way as the term
    // children.
    TEq_t tmp_child_eq3 = (TEq_t) common.Util.demand(child_eq3);
    child_eq3 = tmp_child_eq3;
    return tmp_child_eq3;
  }

  // t1
  public static final int i_t1 = 2;
  private Object child_t1;

  public final NTerm_c getChild_t1() {
    NTerm_c tmp_child_t1 = (NTerm_c) common.Util.demand(child_t1);
    child_t1 = tmp_child_t1;
    return tmp_child_t1;
  }

  // _G_1
  public static final int i__G_1 = 3;
  private Object child_greaterEq1;

  public final TGreaterEq_t getChild__G_1() {
    // Position 3 is the '>=' token, cast to TGreaterEq_t.
    TGreaterEq_t tmp_child_greaterEq1 = (TGreaterEq_t) common.Util.demand(child_greaterEq1);
    child_greaterEq1 = tmp_child_greaterEq1;
    return tmp_child_greaterEq1;
  }

  // t2
  public static final int i_t2 = 4;
  private Object child_t2;

  public final NTerm_c getChild_t2() {
    NTerm_c tmp_child_t2 = (NTerm_c) common.Util.demand(child_t2);
    child_t2 = tmp_child_t2;
    return tmp_child_t2;
  }

  /**
   * Forces the chosen child through its typed getter. An index outside 0..4 yields null rather
   * than an exception.
   */
  public Object getChild(final int i) {
    switch (i) {
    case i_t3:
      return getChild_t3();
    case i__G_3:
      return getChild__G_3();
    case i_t1:
      return getChild_t1();
    case i__G_1:
      return getChild__G_1();
    case i_t2:
      return getChild_t2();
    default:
      return null;
    }
  }

  /**
   * Returns whatever is stored without forcing it. That is the raw constructor input until the
   * matching typed getter has cached the evaluated child.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_t3:
      return child_t3;
    case i__G_3:
      return child_eq3;
    case i_t1:
      return child_t1;
    case i__G_1:
      return child_greaterEq1;
    case i_t2:
      return child_t2;
    default:
      return null;
    }
  }

  /**
   * Indexed like the i_ constants. The token positions 1 and 3 hold null, and only the three
   * Term_c positions carry a nonterminal name.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c" };

  public final int getNumberOfChildren() {
    // The count 5 must stay in step with childTypes, childInheritedAttributes,
    // childInhContextTypeVars and the length check in reify.
    return 5;
  }

  /**
   * The size of every local-attribute table below comes from this count in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0;

  /**
   * Read by getNameOfLocalAttr, one entry per local attribute index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static, so one table serves every instance. Slots are indexed by SubMetaterm_c
   * inherited-attribute number.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSubMetaterm_c.num_inh_attrs];

  /**
   * Indexed by SubMetaterm_c synthesized-attribute number. A slot stays null unless a definition
   * is stored in it, as initProductionAttributeDefinitions does for ast.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSubMetaterm_c.num_syn_attrs];

  /**
   * One inner table per child. The static block below allocates only positions 0, 2 and 4, so the
   * token positions keep a null inner array.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Holds -1 for each of the five children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each term child gets a table sized to NTerm_c's inherited attributes. Tokens take no
    // inherited attributes, so they are skipped.
    childInheritedAttributes[i_t3] = new common.Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[i_t1] = new common.Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[i_t2] = new common.Lazy[NTerm_c.num_inh_attrs];
  }


  public common.Lazy getForwardInheritedAttributes(final int index) {
    // May return null when no forward-inherited definition exists at that index.
    return forwardInheritedAttributes[index];
  }

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public common.Lazy getSynthesized(final int i) {
    // Returns the shared definition for attribute i, which is null for any attribute this
    // production does not define.
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public boolean hasForward() {
    // This production never forwards, so evalForward must not be reached. It throws if something
    // calls it anyway.
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0";
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled. The annotation comparison below catches
      // mismatches regardless.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      // Fails when the caller expects some type that cannot unify with SubMetaterm_c.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0" + " AST.");
      }
      // Rejects an AST with a different arity before any child is touched, so the indexes 0..4
      // below are in range.
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0" + " expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // Because the expected list is empty, any annotation name in the input makes Arrays.equals
      // false and raises the error.
      final String[] expectedAnnotationNames = new String[] {  };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object n0 = null;
      // Each child is reified against its declared type, in order 0 to 4. A failure is rethrown
      // with the child's name, the arity 5 and the index so the trace points at the broken child.
      try {
        n0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0", "t3", 5, 0, e);
      }
      Object n1 = null;
      try {
        n1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0", "_G_3", 5, 1, e);
      }
      Object n2 = null;
      try {
        n2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0", "t1", 5, 2, e);
      }
      Object n3 = null;
      try {
        n3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:GreaterEq_t"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0", "_G_1", 5, 3, e);
      }
      Object n4 = null;
      try {
        n4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0", "t2", 5, 4, e);
      }
      // The reified children are already values, so the getters' demand step has nothing left to
      // evaluate for them.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0(n0, n1, n2, n3, n4);
    }
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Takes the first five entries in order and ignores annotations. The length is not checked,
      // so an array shorter than five throws ArrayIndexOutOfBoundsException.
      int i = 0;
      final Object n0 = (children[i++]);
      final Object n1 = (children[i++]);
      final Object n2 = (children[i++]);
      final Object n3 = (children[i++]);
      final Object n4 = (children[i++]);
      i = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0(n0, n1, n2, n3, n4);
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0";
    }
    public common.RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature, listing the children in the same order as the i_ constants.
      return " => top::SubMetaterm_c ::= t3::Term_c '=' t1::Term_c '>=' t2::Term_c ";
    }
    public int getChildCount() {
      // Must agree with getNumberOfChildren and the reify arity check.
      return 5;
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

  public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0> getProdleton() {
    return prodleton;
  }

  /**
   * Single shared descriptor, returned by getProdleton from every instance.
   */
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0> prodleton = new Prodleton();

  public static final common.NodeFactory<NSubMetaterm_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NSubMetaterm_c> {
    @Override
    public final NSubMetaterm_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Like constructDirect, maps array positions straight to t3, '=', t1, '>=', t2. The origin
      // context and the annotations are not used.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0(children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_91_0";
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a five-argument function type is applied in turn to Term_c, Eq_t, Term_c,
      // GreaterEq_t and Term_c, and the result type SubMetaterm_c is applied last.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.AppTypeRep(
                    new common.FunctionTypeRep(5, new String[] { }),
                    new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
                  ),
                  new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")
                ),
                new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
              ),
              new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:GreaterEq_t")
            ),
            new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
          ),
          new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c")
        );
    }
  }

  /**
   * Forces every child, so calling this evaluates any children that are still lazy. The checks run
   * in child order and stop at the first failure.
   */
  public final common.TypeRep getType() {
    try {
      // A false unify result becomes an internal error. The catch then wraps it, like any other
      // Silver exception, with the name of the child being checked.
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t3())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't3' of production '" + getName() + "'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), common.Reflection.getType(getChild__G_3())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production '" + getName() + "'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t1())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't1' of production '" + getName() + "'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:GreaterEq_t"), common.Reflection.getType(getChild__G_1())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production '" + getName() + "'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), common.Reflection.getType(getChild_t2())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't2' of production '" + getName() + "'", e);
    }
    // Reached only when all five children unify with their declared types.
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }

  /**
   * Must run before any instance's ast is requested; otherwise the synthesized slot is still null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c.ast = new(silver.compiler.extension.abella_compilation.abella:PgreaterEqMetaterm, context.2.ast, context.4.ast, context.0.ast)
        common.OriginContext originCtx = context.originCtx;
        // Arguments go in the order child 2, child 4, child 0. For input "a = b >= c", t3 is a, t1
        // is b and t2 is c, so the node is built from the asts of b, c, a. The '>=' operands come
        // first and the term before '=' comes last.
        return new silver.compiler.extension.abella_compilation.abella.PgreaterEqMetaterm(
          context.<silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c>childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
        ,
          context.<silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c>childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
        ,
          context.<silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c>childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c)
        );
      }
    };
  }

}
