/*
 * Returns, for a type name and an environment, the names of every attribute occurring on that type
 * that is either inherited or reachable as an inherited attribute through a synthesized
 * translation attribute. Occurrences come from getAttrOccursOn, and a lambda applied by flatMap
 * turns each one into a small list of names. The lambda looks up the attribute's declaration with
 * getAttrDcl and checks the first one found: is it inherited, or is it both synthesized and a
 * translation attribute? A translation attribute contributes the inherited names of its own type,
 * found through getInhAttrsOn and each prefixed with the attribute name and a dot.
 */
package silver.compiler.definition.env;

public final class PgetInhAndInhOnTransAttrsOn {
/**
 * Per the factory's type, fnnt is a String type name and env is an Env. The result is a list of
 * Strings, and the environment is passed unchanged to every lookup below.
 */
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object fnnt, final Object env)
     {
    // Every decorate call in this method uses this top-level context and supplies no inherited
    // attributes.
    final common.DecoratedNode context = common.TopNode.singleton;
    try {
    // The list monoid concatenates the per-occurrence lists in occurrence order, so [[x], [],
    // [t.a, t.b]] becomes [x, t.a, t.b].
    return (common.ConsCell)
             common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
@Override
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
  return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
      public final common.ConsCell eval() {
              // Declarations are looked up by the name of the attribute in this occurrence; the
              // thunk is forced once, when it is handed to the pattern match.
              final common.Thunk<common.ConsCell> attrDclMatch = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    return (common.ConsCell)silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);}}), env);}}); 
              return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    // Shared fallback for an empty lookup and for a declaration that passes
                    // neither check below; it yields nil, so that occurrence adds no names.
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        public final common.ConsCell eval() {
                          return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      return (common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:258:6\n")));
                                    }
                                  });
                                return common.ConsCell.nil;
                              }
                            })).eval();
                        }
                      });
                    // Matches nil versus cons on the lookup result: only the head is examined, and
                    // any further declarations with the same name are ignored.
                    return new common.PatternLazy<common.ConsCell, common.ConsCell>() { @Override public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                        final common.ConsCell scrutinee = scrutineeIter;
                        if (!scrutineeIter.nil()) {
                          // Caches the first matching declaration so the checks below decorate the
                          // same value.
                          final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> attrDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
                              public final silver.compiler.definition.env.NAttributeDclInfo eval() {
                                return (silver.compiler.definition.env.NAttributeDclInfo)scrutinee.head();}}); 
                          new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                return scrutinee.tail();}}); 
                          return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              public final common.ConsCell eval() {
                                // consFail and guardFail both defer to matchFail, so a declaration
                                // that fails every guard gets the same empty result as a missing
                                // one.
                                final common.Thunk<common.ConsCell> consFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      return (common.ConsCell)matchFail.eval();}}); 
                                return (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      final common.Thunk<common.ConsCell> guardFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            return (common.ConsCell)consFail.eval();}}); 
                                      // The inherited test comes first; an inherited attribute
                                      // yields only its own name, and the translation test never
                                      // runs for it.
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
                                            // Singleton list holding the occurring attribute's
                                            // name, read again from the occurrence rather than
                                            // from the declaration.
                                            return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);}}), common.ConsCell.nil);}})).eval() : ((java.lang.Boolean)(new common.Thunk<java.lang.Boolean>(new common.Thunk.Evaluable<java.lang.Boolean>() {
                                              public final java.lang.Boolean eval() {
                                                final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> transCheckDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
                                                    public final silver.compiler.definition.env.NAttributeDclInfo eval() {
                                                      return (silver.compiler.definition.env.NAttributeDclInfo)attrDcl.eval();}}); 
                                                // Both flags must hold; because of short-circuiting,
                                                // isTranslation is only read when isSynthesized is
                                                // true.
                                                return (java.lang.Boolean)(((java.lang.Boolean)((common.Decorable)transCheckDcl.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() && ((java.lang.Boolean)((common.Decorable)transCheckDcl.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue());}})).eval()).booleanValue() ? (common.ConsCell)(new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                          public final common.ConsCell eval() {
                                            // Same cached declaration as attrDcl, used to reach
                                            // the translation attribute's type scheme.
                                            final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> transDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
                                                public final silver.compiler.definition.env.NAttributeDclInfo eval() {
                                                  return (silver.compiler.definition.env.NAttributeDclInfo)attrDcl.eval();}}); 
                                            // Inherited attributes on the translation attribute's type, prefixed with "<translation attr>."
                                            return (common.ConsCell)(new silver.core.Isilver_core_Functor_List()).getMember_map().invoke(originCtx, new Object[] {new common.NodeFactory<common.StringCatter>() {
                                                    @Override
                                                    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
                                                      // Joins the outer occurrence's attribute name, a dot
                                                      // and the inner name, so translation attribute "t"
                                                      // with inherited "a" gives "t.a".
                                                      return new common.StringCatter((common.StringCatter)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo), new common.StringCatter(new common.StringCatter("."), (common.StringCatter)common.Util.demandIndex(innerArgs, 0)));}

                                                    @Override
                                                    public final common.TypeRep getType() {
                                                      // Runtime type of the prefixing lambda: String to
                                                      // String.
                                                      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));}

                                                    @Override
                                                    public final java.lang.String toString() {
                                                      return "lambda at silver:compiler:definition:env:Env.sv:258:6";}
                                                  }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        // getInhAttrsOn returns only inherited names on the
                                                        // given type, so translation attributes of that type
                                                        // are not expanded further; the result is one level
                                                        // deep.
                                                        return silver.compiler.definition.env.PgetInhAttrsOn.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                            public final Object eval() {
                                                              // The type name comes from the declaration's type
                                                              // scheme, copied through originCtx.attrAccessCopy
                                                              // and decorated for its typeName attribute.
                                                              return ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NPolyType)((common.Decorable)transDcl.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo))).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType);}}), env);}})}, null);}})).eval() : (common.ConsCell)guardFail.eval();}})).eval();}})).eval();}
        else {
          // A non-nil lookup takes the guarded path above; an empty one goes straight to
          // matchFail.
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
  return "lambda at silver:compiler:definition:env:Env.sv:257:4";}
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
    public final Object eval() {
      // The list being flat-mapped: occurrences on fnnt in env, supplied as a thunk.
      return silver.compiler.definition.env.PgetAttrOccursOn.invoke(originCtx, fnnt, env);}})));}
  catch (final java.lang.Throwable t) {
  // Any failure during evaluation is rethrown wrapped with this function's name, so the trace
  // shows where it happened.
  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getInhAndInhOnTransAttrsOn", t);}
  }
  /**
   * Shared factory, so the function can be passed around as a value.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();

  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() {}

    /**
     * Positional children map to fnnt and env in that order; named arguments are ignored.
     */
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.definition.env.PgetInhAndInhOnTransAttrsOn.invoke(originCtx, children[0], children[1]); }
    /**
     * Function type String, Env to a list of Strings, matching the two children read in invoke.
     */
    @Override
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))); }
    @Override
    public final java.lang.String toString() { return "silver:compiler:definition:env:getInhAndInhOnTransAttrsOn"; }
  }
}
