/*
 * Represents one parsed theorem as a Silver tree node of type ParsedElement, with two children: a
 * name of type String and a statement of type Metaterm. Each child is stored as it arrives,
 * possibly as an unevaluated thunk, and is forced and cached the first time its getter runs.
 * Attribute equations sit in static Lazy tables that every instance shares, and
 * initProductionAttributeDefinitions fills them; here it defines only encode, which joins the
 * name, "&", the statement's unparse and ". ". The nested Prodleton rebuilds nodes from a
 * reflected AST or a plain child array, and Factory builds them from an argument array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

public final class PnonextensibleTheorem extends silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement {
  /**
   * Child positions, used by reify to pick each child's AST from childASTs and to report which
   * child failed.
   */
  public static final int i_name = 0;
  public static final int i_stmt = 1;
  /**
   * Indexed by child position: the slot for the String name is null, while the stmt slot names the
   * Metaterm nonterminal type.
   */
  public static final String[] childTypes = {
      null,

      "silver:compiler:extension:abella_compilation:abella:Metaterm"};
  /**
   * The local attribute count comes from the generated Init class, and it sizes every per-local
   * table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_nonextensibleTheorem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement.num_syn_attrs];
  /**
   * One slot per child. Only slot 1 gets an array in the static block, so slot 0 (the String name)
   * stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, both -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by Metaterm's inherited-attribute count, so equations can supply inherited attributes
    // to the stmt child when it is decorated.
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.abella.NMetaterm.num_inh_attrs];
  }
  /**
   * Holds either the raw child value or a thunk, until the matching getter replaces it with the
   * forced result.
   */
  private Object child_name;
  private Object child_stmt;
  public PnonextensibleTheorem(final silver.core.NOriginInfo origin, final Object c_name, final Object c_stmt) {
    this.child_name = c_name;
    this.child_stmt = c_stmt;
  }
  public PnonextensibleTheorem(final Object c_name, final Object c_stmt) {
    this(null, c_name, c_stmt);
  }
  /**
   * Forces the stored child with demand and writes the result back, so later calls skip evaluation
   * and getChildLazy then returns the forced value. A value of another type fails at the cast.
   */
  public final common.StringCatter getChild_name() {
common.StringCatter result = ((common.StringCatter)(common.Util.demand(child_name)));
child_name = result;
return result;
  }
  public final silver.compiler.extension.abella_compilation.abella.NMetaterm getChild_stmt() {
silver.compiler.extension.abella_compilation.abella.NMetaterm result = ((silver.compiler.extension.abella_compilation.abella.NMetaterm)(common.Util.demand(child_stmt)));
child_stmt = result;
return result;
  }
  /**
   * Forces the child, unlike getChildLazy, which hands back whatever is stored (possibly an
   * unforced thunk). Any index other than 0 or 1 yields null.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild_name();
      case 1: return this.getChild_stmt();
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_name;
      case 1: return this.child_stmt;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * The index is an attribute number from Init. Slots with no equation in
   * initProductionAttributeDefinitions hold null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int prod) {
    return localInheritedAttributes[prod];
  }
  public common.Lazy[] getChildInheritedAttributes(final int child) {
    return childInheritedAttributes[child];
  }
  /**
   * Returning false tells callers not to call evalForward, which only throws.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem erroneously claimed to forward");
  }
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem";
  }
  /**
   * Forces both children and unifies each runtime type with its declared type, name with String
   * and stmt with Metaterm. A mismatch is wrapped in a TraceException that names the child.
   */
  @SuppressWarnings("unchecked")
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("String"), (common.TypeRep)common.Reflection.getType(this.getChild_name()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException ex) {
      throw new common.exceptions.TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem'", ex);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), (common.TypeRep)common.Reflection.getType(this.getChild_stmt()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (final common.exceptions.SilverException ex) {
      throw new common.exceptions.TraceException("While constructing type of child 'stmt' of production 'silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem'", ex);
    }
    // Both children checked out, so the node's type is the fixed nonterminal ParsedElement.
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement");
  }
  static void initProductionAttributeDefinitions() {
    // encode builds name ++ ("&" ++ (unparse(stmt) ++ ". ")) through String's Semigroup append.
    // The thunks delay each right-hand part until append asks for it. For example, name "foo" with
    // stmt unparsing to "a = b" gives "foo&a = b. ".
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_ParsedElement] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // childAsIsLazy(0) passes the name without decoration, since a String carries no
        // attributes.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("&"), new common.Thunk(new common.Thunk.Evaluable() {
            public final Object eval() {
              // Decorates the stmt child and lazily asks for its unparse attribute, using the
              // attribute index from the abella package's Init.
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm), new common.StringCatter(". ")}, null);
            }
})}, null);
            }
})}, null);
      }
};
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem> {
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement> getNonterminalton() {
      return silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement.nonterminalton;
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem";
    }
    public String getTypeUnparse() {
      return "top::ParsedElement ::= name::String stmt::Metaterm ";
    }
    /**
     * Checks run in order: the requested type must unify with ParsedElement, there must be exactly
     * 2 child ASTs, and there must be no annotations. Each child is then reified against its
     * declared type.
     */
    public PnonextensibleTheorem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Parallel arrays: each annotation name pairs with the AST at the same position.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem AST.");
      }
      if (!(childASTs.length == 2)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem expected " + Integer.toString(2) + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all raises a SilverError.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_name = null;
      try {
        c_name = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_name]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the production name, the child name, the child count and the
        // child index, so the error trace points at the bad subtree.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem", "name", 2, i_name, e);
      }
      Object c_stmt = null;
      try {
        c_stmt = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"), childASTs[i_stmt]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem", "stmt", 2, i_stmt, e);
      }
      // The two-argument constructor leaves the origin null.
      return new silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem(c_name, c_stmt);
    }
    /**
     * Takes children in declaration order, name then stmt, without checking types. The annotation
     * array is not read, matching getAnnoCount returning 0.
     */
    public PnonextensibleTheorem constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_name = children[counter];
      counter++;
      Object c_stmt = children[counter];
      counter++;
      counter = 0;
      return new silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem(c_name, c_stmt);
    }
    public int getAnnoCount() {
      return 0;
    }
    public int getChildCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem.occurs_inh;
    }
    public String[] getChildTypes() {
      return silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem.childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PnonextensibleTheorem> getProdleton() {
    return prodleton;
  }
  /**
   * One shared Prodleton and one Factory serve every instance and every reflective lookup of this
   * production.
   */
  public static final common.RTTIManager.Prodleton<PnonextensibleTheorem> prodleton = new silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem.Prodleton();
  public static final common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement> {
    /**
     * Takes children[0] as name and children[1] as stmt. Neither the origin context nor the
     * annotations are used.
     */
    public final silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PnonextensibleTheorem(children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried type String -> Metaterm -> ParsedElement: a two-argument function type with no
      // named parameters, applied to each argument type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String [] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:nonextensibleTheorem";
    }
  }
}
