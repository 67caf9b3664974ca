/*
 * Implements a function that builds a lambda expression for a monadic application from seven
 * arguments: a list of types, a list of type/integer pairs, a list pairing types with name/flag
 * pairs, two types and two Boolean flags. invoke wraps the arguments in a node, decorates it with
 * the caller's origin context, and returns a new lambda node whose parameters and body are two
 * local attributes of that decorated node. Those locals are handed over lazily, so nothing about
 * them is computed during invoke itself. The Factory lets the runtime call the function from an
 * array of children and reports its curried type.
 */
package silver.compiler.extension.implicit_monads;

public final class PbuildMonadApplicationLambda extends common.FunctionNode {
  /**
   * Child indices in constructor order; the getters, getChildLazy, isChildDecorable and the
   * Factory's children array all depend on these positions.
   */
  public static final int i_realtys = 0;
  public static final int i_monadTysLocs = 1;
  public static final int i_monadAnns = 2;
  public static final int i_expectedMonad = 3;
  public static final int i_funType = 4;
  public static final int i_bindFun = 5;
  public static final int i_wrapReturn = 6;

  /**
   * Sizes every per-local static array below; local keys must lie in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda;

  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Only slots 3 and 4, the two Type children, get arrays in the static block; the three lists and
   * two flags keep null slots, so getChildInheritedAttributes returns null for them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Both arrays have the inherited-attribute count of Type, since children 3 and 4 share that
    // nonterminal.
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  // Node Factory
  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

  // Constructor
  public PbuildMonadApplicationLambda(final Object a_realtys, final Object a_monad_tys_locs, final Object a_monad_anns, final Object a_expected_monad, final Object a_fun_type, final Object a_bind_fun, final Object a_wrap_return) {
    // Arguments are kept as given, possibly unevaluated thunks; none is demanded by construction.
    super();

    this.realtys = a_realtys;
    this.monad_tys_locs = a_monad_tys_locs;
    this.monad_anns = a_monad_anns;
    this.expected_monad = a_expected_monad;
    this.fun_type = a_fun_type;
    this.bind_fun = a_bind_fun;
    this.wrap_return = a_wrap_return;
  }

  // Child access; demanded values replace the stored thunks
  private Object realtys;
  /**
   * Demanding a child overwrites its field with the result, so later getChildLazy calls see the
   * evaluated value; a value of another type makes the cast throw ClassCastException.
   */
  public final common.ConsCell getChild_realtys() { final common.ConsCell result = (common.ConsCell) common.Util.demand(realtys); realtys = result; return result; }
  private Object monad_tys_locs;
  public final common.ConsCell getChild_monadTysLocs() { final common.ConsCell result = (common.ConsCell) common.Util.demand(monad_tys_locs); monad_tys_locs = result; return result; }
  private Object monad_anns;
  public final common.ConsCell getChild_monadAnns() { final common.ConsCell result = (common.ConsCell) common.Util.demand(monad_anns); monad_anns = result; return result; }
  private Object expected_monad;
  public final silver.compiler.definition.type.NType getChild_expectedMonad() { final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(expected_monad); expected_monad = result; return result; }
  private Object fun_type;
  public final silver.compiler.definition.type.NType getChild_funType() { final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(fun_type); fun_type = result; return result; }
  private Object bind_fun;
  public final Boolean getChild_bindFun() { final Boolean result = (Boolean) common.Util.demand(bind_fun); bind_fun = result; return result; }
  private Object wrap_return;
  public final Boolean getChild_wrapReturn() { final Boolean result = (Boolean) common.Util.demand(wrap_return); wrap_return = result; return result; }

  // Child count
  public final int getNumberOfChildren() { return 7; }

  // Access by child index
  public common.Lazy getChildDecSite(final int index) {
    // With only a default case, every index gives null.
    switch(index) {
      default: return null;
    }
   }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      // The three lists and both flags are plain values; only the two Types at indices 3 and 4 are
      // decorated.
      case i_realtys: return false;
      case i_monadTysLocs: return false;
      case i_monadAnns: return false;
      case i_expectedMonad: return true;
      case i_funType: return true;
      case i_bindFun: return false;
      case i_wrapReturn: return false;
      default: return false;
    }
  }
  /**
   * An index outside 0 to 6 gives null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_realtys: return this.getChild_realtys();
      case i_monadTysLocs: return this.getChild_monadTysLocs();
      case i_monadAnns: return this.getChild_monadAnns();
      case i_expectedMonad: return this.getChild_expectedMonad();
      case i_funType: return this.getChild_funType();
      case i_bindFun: return this.getChild_bindFun();
      case i_wrapReturn: return this.getChild_wrapReturn();
      default: return null;
    }
  }
  /**
   * Returns a thunk for any child not yet read through its getter, otherwise the stored demanded
   * value.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_realtys: return this.realtys;
      case i_monadTysLocs: return this.monad_tys_locs;
      case i_monadAnns: return this.monad_anns;
      case i_expectedMonad: return this.expected_monad;
      case i_funType: return this.fun_type;
      case i_bindFun: return this.bind_fun;
      case i_wrapReturn: return this.wrap_return;
      default: return null;
    }
  }

  // Inherited attributes of children
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  // Local attribute info
  public final String getNameOfLocalAttr(final int index) {
    // Indexes a static array, so an index at or above num_local_attrs throws; the other local
    // accessors below behave the same way.
    return occurs_local[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext context, final Object a_realtys, final Object a_monad_tys_locs, final Object a_monad_anns, final Object a_expected_monad, final Object a_fun_type, final Object a_bind_fun, final Object a_wrap_return) { try {
    // The decorated node exists only to supply the two locals read next; it is not returned.
    final common.DecoratedNode the_decorated_pbuildMonadApplicationLambda = new PbuildMonadApplicationLambda(a_realtys, a_monad_tys_locs, a_monad_anns, a_expected_monad, a_fun_type, a_bind_fun, a_wrap_return).decorate(context);

    // localAsIsLazy passes the params and body locals unevaluated, so they are computed only if
    // the lambda node demands them. The lambda gets a fresh construction origin derived from the
    // caller's context, and the false flag is passed unchanged.
    return new silver.compiler.modification.lambda_fn.Plambdap(context.makeNewConstructionOrigin(true), false, the_decorated_pbuildMonadApplicationLambda.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Expr_sv_332_21_params__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda), the_decorated_pbuildMonadApplicationLambda.localAsIsLazy(Init.silver_compiler_extension_implicit_monads_Expr_sv_341_21_body__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda));
  }catch(final Throwable t) {
    // Failures, including those while building the lambda, are rethrown as a TraceException naming
    // this function, with the original as cause.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationLambda", t);
  }
  }

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public Factory() { super(); }

    @Override
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
      // Maps the children array positionally to the seven parameters; annotations are ignored.
      return PbuildMonadApplicationLambda.invoke(context, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried type: a seven-argument function constructor applied in turn to [Type], [Pair<Type,
      // Integer>], [Pair<Type, Pair<QName, Boolean>>], Type, Type, Boolean and Boolean, then to
      // the result type Expr. The order must match the child indices.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[ ] {
          }), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Integer")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("Boolean"))))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:buildMonadApplicationLambda";
    }
  }

  public String getName() {
    // Same full name as the Factory's toString and the TraceException message.
    return "silver:compiler:extension:implicit_monads:buildMonadApplicationLambda";
  }
}
