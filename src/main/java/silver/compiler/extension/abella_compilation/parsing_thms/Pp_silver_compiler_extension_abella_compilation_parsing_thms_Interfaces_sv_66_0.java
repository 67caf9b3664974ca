/*
 * Defines a parse-tree node for a `RelNames_c` built from a `Qname_colon_t` token, a `Colon_t`
 * token and a `Ty_c` subtree. Each child is held as either a value or a deferred thunk; the typed
 * getters force it on first access and cache the result. All attribute tables are static, so every
 * instance shares them. `initProductionAttributeDefinitions` fills the synthesized `ast` slot with
 * a one-element list that pairs the name's lexeme with the `ty` child's own `ast`. `Prodleton`
 * rebuilds a node from an AST after checking its type, child count and annotations, and `Factory`
 * builds one straight from a children array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0 extends NRelNames_c {
  /**
   * These child indices are shared by `getChild`, `getChildLazy`, `childInheritedAttributes` and
   * the `Prodleton` error reports, so they must stay in step with the constructor's argument
   * order.
   */
  public static final int i_name = 0; /* name::Qname_colon_t */
  public static final int i__G_1 = 1; /* _G_1::Colon_t */
  public static final int i_ty = 2; /* ty::Ty_c */
  
  /**
   * Entries are null for the two token children and a type name only for `ty`, the one nonterminal
   * child.
   */
  public final static String[] childTypes = new String[] {null, null, "silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"};
  /**
   * This count sizes `occurs_local`, `localAttributes`, `localInheritedAttributes` and
   * `localInhContextTypeVars`, so all four always have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0;
  
  public final static String[] occurs_local = new String[num_local_attrs];
  
  /**
   * `num_inh_attrs` and `num_syn_attrs` are not declared here and come through `NRelNames_c`; the
   * arrays are static and filled once for all instances.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one row per child, but only the `ty` row is allocated (in the static block), so the
   * rows for indices 0 and 1 stay null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * The value is -1 for each of the three children.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Until the matching `getChild_` method runs, each of these fields may hold an unevaluated thunk
   * rather than the child itself.
   */
  private Object name; /* name::Qname_colon_t */
  private Object colon; /* _G_1::Colon_t */
  private Object ty; /* ty::Ty_c */
  
  static {
    // Only `ty` gets a row, sized by `NTy_c`'s inherited-attribute count; the token children take
    // no inherited attributes.
    childInheritedAttributes[i_ty] = new Lazy[NTy_c.num_inh_attrs];
  }
  
  /**
   * The origin argument `o` is not stored; the children are kept exactly as passed, thunks
   * included.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0(final NOriginInfo o, Object c_name, Object c__G_1, Object c_ty) {
     
    this.name = c_name;
    this.colon = c__G_1;
    this.ty = c_ty;
  }
  
  
  /**
   * Delegates with a null origin, so both constructors leave the node in the same state.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0(Object c_name, Object c__G_1, Object c_ty) {
    this(null, c_name, c__G_1, c_ty);
  }
  
  public final TQname_colon_t getChild_name() {
    // `demand` forces a thunk, and the cast fails if the child is not a `Qname_colon_t`. Writing
    // the result back means later calls and `getChildLazy` see the evaluated value.
    TQname_colon_t result = (TQname_colon_t) common.Util.demand(this.name);
    this.name = result; /*Replace the thunk with its value!*/
    return result;
  }

  
  public final TColon_t getChild__G_1() {
    // Same force-and-cache pattern as `getChild_name`, for the colon token.
    TColon_t result = (TColon_t) common.Util.demand(this.colon);
    this.colon = result; /*Replace the thunk with its value!*/
    return result;
  }

  
  public final NTy_c getChild_ty() {
    // Same force-and-cache pattern, for the `Ty_c` subtree.
    NTy_c result = (NTy_c) common.Util.demand(this.ty);
    this.ty = result; /*Replace the thunk with its value!*/
    return result;
  }

  
  /**
   * Access a child by index.
   *
   * @param index The index of the child to access.
   * @return The child at the requested index.
   */
  public Object getChild(final int index) {
    // Each index forces its child through the typed getter; any index other than 0 to 2 yields
    // null rather than an exception.
    switch (index) {
    case 0:
      return this.getChild_name();
    case 1:
      return this.getChild__G_1();
    case 2:
      return this.getChild_ty();
    default:
      return null;
    }
  }

  /**
   * Access a child as it was originally constructed.
   *
   * @param index The index of the child to access.
   * @return The lazy wrapped child that was used to construct this production.
   */
  public Object getChildLazy(final int index) {
    // Nothing is forced here: the result is a thunk if that child's getter has not run yet, and
    // the cached value afterwards.
    switch (index) {
    case 0:
      return this.name;
    case 1:
      return this.colon;
    case 2:
      return this.ty;
    default:
      return null;
    }
  }

  /**
   * Gets the number of children this production has.
   *
   * @return The number of children.
   */
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Access a synthesized attribute by index.
   *
   * @param index The index of the synthesized attribute being accessed.
   * @return The lazy wrapped synthesized attribute.
   */
  public common.Lazy getSynthesized(final int index) {
    // There is no bounds check, so an index outside `num_syn_attrs` throws
    // `ArrayIndexOutOfBoundsException`. A slot not set by `initProductionAttributeDefinitions`
    // returns null.
    return synthesizedAttributes[index];
  }

  /**
   * Access the inherited attributes for a local by index.
   *
   * @param key The index of the local.
   * @return The set of inherited attributes that occur on this local.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // A row here is null unless something outside this class allocated it, because the static
    // block allocates none.
    return localInheritedAttributes[key];
  }

  /**
   * Access the inherited attributes for a child by index.
   *
   * @param key The index of the child.
   * @return The set of inherited attributes that occur on this child.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    // Keys 0 and 1 return null, and key 2 returns the array sized for `Ty_c`'s inherited
    // attributes.
    return childInheritedAttributes[key];
  }

  /**
   * Whether this production forwards or has a forward-equivalent aspect production.
   *
   * @return true if it does, false if it does not.
   */
  @Override
  public boolean hasForward() {
    // Because this returns false, callers should never reach `evalForward`.
    return false;
  }

  @Override public Node evalForward(final DecoratedNode context) {
    // Reaching this means `hasForward` and the caller disagree, so it fails loudly instead of
    // returning a node.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0 erroneously claimed to forward");
  }
  
  /**
   * Access the inherited attributes of the forward tree.
   *
   * @param index The index of the forward tree's inherited attributes.
   * @return The set of all inherited attributes of the forward tree.
   */
  public Lazy getForwardInheritedAttributes(final int index) {
    // The result is indexed by inherited attribute; entries are null unless set elsewhere.
    return forwardInheritedAttributes[index];
  }

  /**
   * Access a local attribute by index.
   *
   * @param key The index of the local attribute being accessed.
   * @return The lazy wrapped local attribute.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    // This returns the shared static count, so it is the same for every instance.
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0";
  }
  
  /**
   * Each of the three checks forces its child and unifies its runtime type with the declared one.
   * A failure becomes a `TraceException` naming the child, so the message shows which child was
   * wrong. Only after all three pass is the fixed `RelNames_c` type returned.
   */
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t" ), common.Reflection.getType(this.getChild_name()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0'", e);
    }

    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Colon_t" ), common.Reflection.getType(this.getChild__G_1()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0'", e);
    }

    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Ty_c" ), common.Reflection.getType(this.getChild_ty()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'ty' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0'", e);
    }

    return new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c" );
  }
  static void initProductionAttributeDefinitions() {
    // The `ast` attribute is `cons(thunk, nil)`, a list of exactly one element. That element is
    // built lazily as a pair of child 0's raw lexeme (read as-is, because a token needs no
    // decoration) and child 2's decorated `ast`, itself still lazy. For example, a name token with
    // lexeme L and a `ty` whose `ast` is T gives `[(L, T)]`.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_RelNames_c] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // The origin context is built from the undecorated node, so the new list records this
        // production as its source.
        return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            return new silver.core.Ppair(((TQname_colon_t) context.childAsIs(0)).lexeme, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c));
          } }), common.ConsCell.nil);
      } };
    
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0> {
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0 reify(final silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; it guards the annotation arrays
      // being walked in parallel.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c" );
      // Unification can bind type variables in `resultType`, so a generic request such as a plain
      // variable is accepted and fixed to `RelNames_c`.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0 AST.");
      }
      // The count is checked before indexing `childASTs`, so indices 0 to 2 below cannot go out of
      // bounds.
      if(childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so passing any annotation name at all fails the check.
      String[] expectedAnnotationNames = new String[] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_name = null, c__G_1 = null, c_ty = null;
      try {
        // The children are reified in order. A failure is rethrown with the child's name, the
        // total of 3 and its index, and no node is built.
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t" ), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0", "name", 3, 0, e);
      }      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Colon_t" ), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0", "_G_1", 3, 1, e);
      }      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Ty_c" ), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0", "ty", 3, 2, e);
      }      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0(c_name, c__G_1, c_ty);
    }
    /**
     * `annos` is ignored, and `children` must hold at least three entries, taken in the order
     * name, colon, ty.
     */
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_name = children[counter];
      counter++;
      Object c__G_1 = children[counter];
      counter++;
      Object c_ty = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0(c_name, c__G_1, c_ty);
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0";
    }
    public RTTIManager.Nonterminalton<NRelNames_c> getNonterminalton() {
      return NRelNames_c.nonterminalton;
    }
    /**
     * This is the production's signature in source form, used when describing or unparsing the
     * type.
     */
    public String getTypeUnparse() { return " => top::RelNames_c ::= name::Qname_colon_t ':' ty::Ty_c "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    /**
     * `occurs_inh` is not declared here and resolves through the superclass.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0> getProdleton() {
    return prodleton;
  }
  /**
   * This single shared `Prodleton`, returned by `getProdleton`, serves reflection for every
   * instance of this production.
   */
  public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0> prodleton = new Prodleton();
  public static final common.NodeFactory<NRelNames_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NRelNames_c> {
    /**
     * Both `originCtx` and `annotations` are ignored; the three-argument constructor leaves the
     * origin null.
     */
    public final NRelNames_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0(children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // The curried type is a three-argument function type applied in turn to `Qname_colon_t`,
      // `Colon_t`, `Ty_c` and the result `RelNames_c`, matching the child order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t" )), new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Colon_t" )), new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Ty_c" )), new common.BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c" ));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_66_0";
    }
  }
}
