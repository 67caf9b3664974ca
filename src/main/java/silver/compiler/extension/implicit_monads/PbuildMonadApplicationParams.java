/*
 * Turns a list of types into the parameter list of a lambda right-hand side. Each type becomes a
 * parameter named "a" plus a running counter. After the list is used up, a last parameter "f"
 * typed with the function type is added, followed by an empty tail at the given location. Children
 * are stored lazily and are forced and cached by their getters. The static invoke decorates a
 * fresh node, builds the result from nested thunks and recurses on the tail of the type list with
 * the counter one higher; the Factory offers the same entry point for callers that pass the
 * children as an array.
 */
package silver.compiler.extension.implicit_monads;

public final class PbuildMonadApplicationParams extends common.FunctionNode {
/**
 * Child indices: realtys, currentLoc, funType, loc. They match the getChild switch order and the
 * positions the Factory reads from its children array.
 */
public static final int i_realtys = 0;
public static final int i_currentLoc = 1;
public static final int i_funType = 2;
public static final int i_loc = 3;
/**
 * The local tables below are sized from this count, so any key passed to getLocal, getLocalDecSite
 * or getLocalInheritedAttributes must be below it.
 */
public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationParams;
public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Only the funType child, at index 2, gets an inherited-attribute table, sized for NType's
    // inherited attributes. The other entries stay null, so getChildInheritedAttributes returns
    // null for indices 0, 1 and 3.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }
  private Object child_realtys;
  private Object child_currentLoc;
  private Object child_funType;
  private Object child_loc;
  public PbuildMonadApplicationParams(Object c_realtys , Object c_currentLoc , Object c_funType , Object c_loc) {
    super();
    this.child_realtys = c_realtys;
    this.child_currentLoc = c_currentLoc;
    this.child_funType = c_funType;
    this.child_loc = c_loc;
  }
  /**
   * The demanded value replaces the stored child, so later calls reuse it without demanding again.
   * The cast throws ClassCastException if the child is not a list; the other three getters follow
   * the same pattern.
   */
  public final common.ConsCell getChild_realtys() {
    common.ConsCell tmp = (common.ConsCell) common.Util.demand(child_realtys);
    child_realtys = tmp;
    return tmp;
  }
  public final Integer getChild_currentLoc() {
    Integer tmp = (Integer) common.Util.demand(child_currentLoc);
    child_currentLoc = tmp;
    return tmp;
  }
  public final silver.compiler.definition.type.NType getChild_funType() {
    silver.compiler.definition.type.NType tmp = (silver.compiler.definition.type.NType) common.Util.demand(child_funType);
    child_funType = tmp;
    return tmp;
  }
  public final silver.core.NLocation getChild_loc() {
    silver.core.NLocation tmp = (silver.core.NLocation) common.Util.demand(child_loc);
    child_loc = tmp;
    return tmp;
  }
  /**
   * Forces the child through its getter, while getChildLazy hands back whatever is stored, which
   * may still be unevaluated or may already be cached. Any index outside 0 to 3 gives null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_realtys();
      case 1: return getChild_currentLoc();
      case 2: return getChild_funType();
      case 3: return getChild_loc();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_realtys;
      case 1: return this.child_currentLoc;
      case 2: return this.child_funType;
      case 3: return this.child_loc;
      default: return null;
    }
  }
  /**
   * The switch has only a default branch, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4; 
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs; 
  }
  public final String getNameOfLocalAttr(final int index) {
    return PbuildMonadApplicationParams.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:implicit_monads:buildMonadApplicationParams";
  }
  /**
   * Each call decorates a new node only to get a context. All children are then read lazily
   * through that context, so a child is evaluated only if the branch taken needs it.
   */
  public static silver.compiler.modification.lambda_fn.NLambdaRHS invoke(final common.OriginContext originCtx, final Object c_realtys, final Object c_currentLoc, final Object c_funType, final Object c_loc) {
    try {
      common.DecoratedNode context = (new PbuildMonadApplicationParams(c_realtys, c_currentLoc, c_funType, c_loc)).decorate(originCtx);
      // No types left: a final parameter "f" of the function type; otherwise a parameter "a<n>" per type, then recurse.
      return (silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(PbuildMonadApplicationParams.i_realtys)).booleanValue() ? new silver.compiler.modification.lambda_fn.PlambdaRHSCons(false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The closing parameter is named "f" and placed at loc.
          return silver.compiler.definition.core.Pname.invoke(originCtx, new common.StringCatter("f"), context.childAsIsLazy(PbuildMonadApplicationParams.i_loc));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The "::" token gets a bogus location rather than loc; the same holds in the non-empty
          // branch.
          return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), silver.core.PbogusLoc.invoke(originCtx));
        }
      }), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(PbuildMonadApplicationParams.i_funType)))), new silver.compiler.modification.lambda_fn.PlambdaRHSNil(false, context.childAsIsLazy(PbuildMonadApplicationParams.i_loc))) : new silver.compiler.modification.lambda_fn.PlambdaRHSCons(false, new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The name is "a" joined with the counter turned into a string, so a counter of 3 gives
          // "a3".
          return silver.compiler.definition.core.Pname.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("a"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {context.childAsIsLazy(PbuildMonadApplicationParams.i_currentLoc)}, null);
                }
              })}, null);
            }
          }), context.childAsIsLazy(PbuildMonadApplicationParams.i_loc));
        }
      }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), silver.core.PbogusLoc.invoke(originCtx));
        }
      }), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // The parameter's type is the head of realtys passed through dropDecorated. Head is
          // reached only in this branch, after the null test has ruled out an empty list.
          return silver.compiler.extension.implicit_monads.PdropDecorated.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return common.Util.uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(PbuildMonadApplicationParams.i_realtys)));
            }
          }));
        }
      }))), new common.Thunk(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Recurses on the tail with the counter one higher, passing funType and loc unchanged.
          // For realtys [T1, T2] and currentLoc 1, the result is a1::T1, a2::T2, f::funType, then
          // the empty tail.
          return silver.compiler.extension.implicit_monads.PbuildMonadApplicationParams.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.core.Ptail.invoke(originCtx, context.childAsIsLazy(PbuildMonadApplicationParams.i_realtys));
            }
          }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The counter is forced here and incremented as a Java int, so it would wrap to a
              // negative value past Integer.MAX_VALUE.
              return (((Integer)context.childAsIs(PbuildMonadApplicationParams.i_currentLoc)).intValue() + 1);
            }
          }), common.Thunk.transformUndecorate(context.childDecoratedLazy(PbuildMonadApplicationParams.i_funType)), context.childAsIsLazy(PbuildMonadApplicationParams.i_loc));
        }
      })));
    } catch (Throwable __t) {
      // Any throwable is wrapped with the function's name. Only failures raised while building the
      // result are caught here; thunks forced later, after invoke returns, fall outside this try.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationParams", __t);
    }
  }
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.lambda_fn.NLambdaRHS> {
    public final silver.compiler.modification.lambda_fn.NLambdaRHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The children array must hold at least four entries in child-index order;
      // namedNotApplicable is not used.
      return PbuildMonadApplicationParams.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    public final common.AppTypeRep getType() {
      // Describes a four-argument function taking a list of Type, an Integer, a Type and a
      // Location and returning a LambdaRHS. It is built by applying the function type constructor
      // to each argument type in turn and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHS"));
    }
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:buildMonadApplicationParams";
}
  }
  /**
   * A single shared factory instance for this function.
   */
  public static final common.NodeFactory<silver.compiler.modification.lambda_fn.NLambdaRHS> factory = new Factory();
}
