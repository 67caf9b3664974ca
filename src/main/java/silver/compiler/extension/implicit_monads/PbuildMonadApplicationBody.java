/*
 * Implements a function that builds an expression for a monadic application from seven arguments:
 * a list of type/integer pairs, positional and annotated argument lists, two types and two Boolean
 * flags. invoke wraps the arguments in a node, decorates it with the caller's origin context, and
 * returns one of two local attributes of that decorated node, chosen by whether the pair list is
 * empty. The nested Factory lets the runtime call the same function from an array of children, and
 * reports the function's curried type. The static arrays describe child and local attributes and
 * are shared by every instance of the class.
 */
package silver.compiler.extension.implicit_monads;

public final class PbuildMonadApplicationBody extends common.FunctionNode {
  /**
   * Child indices in constructor order; getChild, getChildLazy, isChildDecorable and the Factory's
   * children array all rely on these same positions.
   */
  public static final int i_monadTysLocs = 0;
  public static final int i_funargs = 1;
  public static final int i_annargs = 2;
  public static final int i_monadType = 3;
  public static final int i_funTy = 4;
  public static final int i_bindFun = 5;
  public static final int i_wrapReturn = 6;

  /**
   * Taken from Init, this count sizes every per-local static array below, so any key given to the
   * local accessors must lie in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody;

  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * One slot per child. The static block fills only slots 1 to 4, the children isChildDecorable
   * reports true for, so slots 0, 5 and 6 stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each array is sized to the inherited-attribute count of that child's nonterminal, so
    // children 3 and 4, both Types, get arrays of the same length.
    childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  // Node Factory
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

  // Constructor
  public PbuildMonadApplicationBody(final Object a_monad_tys_locs, final Object a_funargs, final Object a_annargs, final Object a_monad_type, final Object a_fun_ty, final Object a_bind_fun, final Object a_wrap_return) {
    // Arguments are stored as given, possibly as unevaluated thunks; nothing is demanded here, so
    // building the node does no evaluation until a child is read.
    super();

    this.monad_tys_locs = a_monad_tys_locs;
    this.funargs = a_funargs;
    this.annargs = a_annargs;
    this.monad_type = a_monad_type;
    this.fun_ty = a_fun_ty;
    this.bind_fun = a_bind_fun;
    this.wrap_return = a_wrap_return;
  }

  // Child access; demanded values replace the stored thunks
  private Object monad_tys_locs;
  /**
   * Each getter demands the stored value, casts it and writes the result back into the field, so
   * getChildLazy then returns the evaluated value instead of the thunk. A thunk yielding another
   * type makes the cast throw ClassCastException.
   */
  public final common.ConsCell getChild_monadTysLocs() { final common.ConsCell result = (common.ConsCell) common.Util.demand(monad_tys_locs); monad_tys_locs = result; return result; }
  private Object funargs;
  public final silver.compiler.definition.core.NAppExprs getChild_funargs() { final silver.compiler.definition.core.NAppExprs result = (silver.compiler.definition.core.NAppExprs) common.Util.demand(funargs); funargs = result; return result; }
  private Object annargs;
  public final silver.compiler.definition.core.NAnnoAppExprs getChild_annargs() { final silver.compiler.definition.core.NAnnoAppExprs result = (silver.compiler.definition.core.NAnnoAppExprs) common.Util.demand(annargs); annargs = result; return result; }
  private Object monad_type;
  public final silver.compiler.definition.type.NType getChild_monadType() { final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(monad_type); monad_type = result; return result; }
  private Object fun_ty;
  public final silver.compiler.definition.type.NType getChild_funTy() { final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(fun_ty); fun_ty = result; return result; }
  private Object bind_fun;
  public final Boolean getChild_bindFun() { final Boolean result = (Boolean) common.Util.demand(bind_fun); bind_fun = result; return result; }
  private Object wrap_return;
  public final Boolean getChild_wrapReturn() { final Boolean result = (Boolean) common.Util.demand(wrap_return); wrap_return = result; return result; }

  // Child count
  public final int getNumberOfChildren() { return 7; }

  // Access by child index
  public common.Lazy getChildDecSite(final int index) {
    // The switch has only a default case, so every index, valid or not, gives null: no child has a
    // decoration site.
    switch(index) {
      default: return null;
    }
   }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // Children 0, 5 and 6 are a list and two Booleans, held as plain values; children 1 to 4 are
      // trees that are decorated, matching the slots given inherited-attribute arrays.
      case i_monadTysLocs: return false;
      case i_funargs: return true;
      case i_annargs: return true;
      case i_monadType: return true;
      case i_funTy: return true;
      case i_bindFun: return false;
      case i_wrapReturn: return false;
      default: return false;
    }
  }
  /**
   * Goes through the getters, so reading a child here also replaces its stored thunk; an index
   * outside 0 to 6 gives null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_monadTysLocs: return this.getChild_monadTysLocs();
      case i_funargs: return this.getChild_funargs();
      case i_annargs: return this.getChild_annargs();
      case i_monadType: return this.getChild_monadType();
      case i_funTy: return this.getChild_funTy();
      case i_bindFun: return this.getChild_bindFun();
      case i_wrapReturn: return this.getChild_wrapReturn();
      default: return null;
    }
  }
  /**
   * Returns the field as stored: still a thunk if that child has not yet been read through its
   * getter, otherwise the value already demanded.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_monadTysLocs: return this.monad_tys_locs;
      case i_funargs: return this.funargs;
      case i_annargs: return this.annargs;
      case i_monadType: return this.monad_type;
      case i_funTy: return this.fun_ty;
      case i_bindFun: return this.bind_fun;
      case i_wrapReturn: return this.wrap_return;
      default: return null;
    }
  }

  // Inherited attributes of children
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  // Local attribute info
  public final String getNameOfLocalAttr(final int index) {
    // Like the other local accessors below, this indexes a static array, so an index at or above
    // num_local_attrs throws instead of returning null.
    return occurs_local[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext context, final Object a_monad_tys_locs, final Object a_funargs, final Object a_annargs, final Object a_monad_type, final Object a_fun_ty, final Object a_bind_fun, final Object a_wrap_return) { try {
    // The node must be decorated before its local attributes can be read; the caller's context is
    // passed through unchanged.
    final common.DecoratedNode the_decorated_pbuildMonadApplicationBody = new PbuildMonadApplicationBody(a_monad_tys_locs, a_funargs, a_annargs, a_monad_type, a_fun_ty, a_bind_fun, a_wrap_return).decorate(context);

    // childAsIsLazy hands the first child to null without demanding it through the getter, so this
    // tests only whether the pair list is empty. An empty list returns the local named fullfun; a
    // list holding one pair returns the local named step.
    if(silver.core.Pnull.invoke(context, the_decorated_pbuildMonadApplicationBody.childAsIsLazy(i_monadTysLocs)).booleanValue()) {
      return (silver.compiler.definition.core.NExpr)(the_decorated_pbuildMonadApplicationBody.localAsIs(Init.silver_compiler_extension_implicit_monads_Expr_sv_417_21_fullfun__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody));
    }
    else
    {
      return (silver.compiler.definition.core.NExpr)(the_decorated_pbuildMonadApplicationBody.localAsIs(Init.silver_compiler_extension_implicit_monads_Expr_sv_397_21_step__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody));
    }
  }catch(final Throwable t) {
    // Any failure, including a failed cast or an error while evaluating the chosen local, is
    // rethrown as a TraceException naming this function, with the original as cause.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationBody", t);
  }
  }

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public Factory() { super(); }

    @Override
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
      // Children are passed positionally in index order; the annotations array is ignored, as this
      // function takes none.
      return PbuildMonadApplicationBody.invoke(context, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Built curried: a seven-argument function constructor applied in turn to [Pair<Type,
      // Integer>], AppExprs, AnnoAppExprs, Type, Type, Boolean and Boolean, then to the result
      // type Expr. The argument order must match the child indices.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[ ] {
          }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Integer")))), new common.BaseTypeRep("silver:compiler:definition:core:AppExprs")), new common.BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:buildMonadApplicationBody";
    }
  }

  public String getName() {
    // Same full name as the Factory's toString and the TraceException message.
    return "silver:compiler:extension:implicit_monads:buildMonadApplicationBody";
  }
}
