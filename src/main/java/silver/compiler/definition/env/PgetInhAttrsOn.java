/*
 * Returns the names of the attributes occurring on a type whose first declaration found in the
 * environment is inherited. getAttrOccursOn supplies the occurrences; flatMap runs a lambda on
 * each that looks up the attribute's declaration with getAttrDcl. If the first declaration is
 * inherited, the lambda returns a one-name list, and otherwise an empty list, and flatMap
 * concatenates the results in occurrence order.
 */
package silver.compiler.definition.env;

public final class PgetInhAttrsOn {
/**
 * fnnt is the type name String and env the Env, per the factory's type; both are passed unchanged
 * to the lookups.
 */
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object fnnt, final Object env)
     {
    // All decorations below use this top-level context with no inherited attributes supplied.
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
    // The list monoid joins the per-occurrence results, so occurrences a (inherited), s
    // (synthesized), b (inherited) give [a] ++ [] ++ [b] = [a, b].
    return (common.ConsCell)
             common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
@Override
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
  return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
      public final common.ConsCell eval() {
              // Looks up declarations by the occurrence's attribute name; forced once, at the
              // pattern match.
              final common.Thunk<common.ConsCell> attrDclMatch = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return (common.ConsCell)silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);}}), env);}}); 
              return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Fallback for an empty lookup or a non-inherited declaration: it evaluates to
                    // nil, so that occurrence is dropped.
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:244:6\n")));
                                    }
                                  });
                                return common.ConsCell.nil;
                              }
                            })).eval();
                        }
                      });
                    // Distinguishes nil from cons on the lookup result; only the head declaration
                    // is tested.
                    return new common.PatternLazy<common.ConsCell, common.ConsCell>() { @Override public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                        final common.ConsCell scrutinee = scrutineeIter;
                        if (!scrutineeIter.nil()) {
                          // Caches the head declaration for the guard below.
                          final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> attrDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
                              public final silver.compiler.definition.env.NAttributeDclInfo eval() {
                                return (silver.compiler.definition.env.NAttributeDclInfo)scrutinee.head();}}); 
                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return scrutinee.tail();}}); 
                          return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                // consFail and guardFail chain to matchFail, so a failed guard and
                                // a missing declaration give the same empty result.
                                final common.Thunk<common.ConsCell> consFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      return (common.ConsCell)matchFail.eval();}}); 
                                return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      final common.Thunk<common.ConsCell> guardFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            return (common.ConsCell)consFail.eval();}}); 
                                      // Only the isInherited flag of the head declaration decides
                                      // inclusion; a duplicate declaration later in the list has
                                      // no effect.
                                      return ((java.lang.Boolean)(new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                                              public final java.lang.Boolean eval() {
                                                final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> inhCheckDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
                                                    public final silver.compiler.definition.env.NAttributeDclInfo eval() {
                                                      return (silver.compiler.definition.env.NAttributeDclInfo)attrDcl.eval();}}); 
                                                return (java.lang.Boolean)((common.Decorable)inhCheckDcl.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);}})).eval()).booleanValue() ? (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
                                                public final silver.compiler.definition.env.NAttributeDclInfo eval() {
                                                  return (silver.compiler.definition.env.NAttributeDclInfo)attrDcl.eval();}}); 
                                            // Emits the name taken from the occurrence itself as a
                                            // singleton list.
                                            return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);}}), common.ConsCell.nil);}})).eval() : (common.ConsCell)guardFail.eval();}})).eval();}})).eval();}
        else {
          // A non-empty lookup is matched against the guard; an empty one falls back directly.
          return (common.ConsCell)matchFail.eval();}}}.eval(context, (common.ConsCell)attrDclMatch.eval());
                  }
                })).eval();
      }
    })).eval();
}

@Override
public final common.TypeRep getType() {
  // Runtime type of the per-occurrence lambda: OccursDclInfo to a list of Strings.
  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));}

@Override
public final java.lang.String toString() {
  return "lambda at silver:compiler:definition:env:Env.sv:243:4";}
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
      // Occurrences on fnnt in env, passed as a thunk to flatMap.
      return silver.compiler.definition.env.PgetAttrOccursOn.invoke(originCtx, fnnt, env);}})));}
  catch (final java.lang.Throwable t) {
  // Wraps any failure with this function's name for the trace.
  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getInhAttrsOn", t);}
  }
  /**
   * Shared factory instance for passing the function as a value.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() {}

    /**
     * children[0] is the type name and children[1] the environment; named arguments are not used.
     */
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.definition.env.PgetInhAttrsOn.invoke(originCtx, children[0], children[1]); }
    /**
     * Function type String, Env to a list of Strings.
     */
    @Override
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))); }
    @Override
    public final java.lang.String toString() { return "silver:compiler:definition:env:getInhAttrsOn"; }
  }
}
