/*
 * Builds a grammar dependency graph by adding an edge from a grammar to each module it names, then
 * recursing into those modules. The recursion looks up each module's compiled specs in the map.
 * `invoke` decorates a throwaway node only so the lambdas can read its four children lazily
 * through `childAsIsLazy`. An outer `foldr` over `modules` starts from `initialGraph` plus the new
 * edges. Each module other than `silver:core` runs an inner `foldr` over its specs, and each spec
 * calls `invoke` again with that module as the current grammar. For example, with current grammar
 * "a" and modules ["b", "silver:core"], the seed gains a->b and a->silver:core. The `silver:core`
 * step returns the graph unchanged, and the "b" step recurses once for each spec found for "b".
 */
package silver.compiler.extension.abella_compilation;

public final class PbuildDependencyGraph extends common.FunctionNode {
  /**
   * Child positions used by `Factory` to pull arguments out of a children array.
   */
  public static final int i_initialGraph = 0;
  public static final int i_compiledGrammars = 1;
  public static final int i_currentGrammar = 2;
  public static final int i_modules = 3;
  public static final int num_local_attrs = 0 + Init.count_local__ON__silver_compiler_extension_abella_compilation_buildDependencyGraph;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Four child slots, one per argument, but no attribute array is created for any of them here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds an unforced value until its `getChild_` accessor demands it and stores
   * the forced result back.
   */
  private Object initialGraph;
  private Object compiledGrammars;
  private Object currentGrammar;
  private Object modules;
  public PbuildDependencyGraph(final Object initialGraph, final Object compiledGrammars, final Object currentGrammar, final Object modules) {
    super();
    this.initialGraph = initialGraph;
    this.compiledGrammars = compiledGrammars;
    this.currentGrammar = currentGrammar;
    this.modules = modules;
  }
  @SuppressWarnings("unchecked")
  public final java.util.TreeMap<Object, java.util.TreeSet<Object>> getChild_initialGraph() {
    // Forcing and caching means the cast and any evaluation happen only once per node.
    final java.util.TreeMap<Object, java.util.TreeSet<Object>> result = (java.util.TreeMap<Object, java.util.TreeSet<Object>>) common.Util.demand(initialGraph);
    initialGraph = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final java.util.TreeMap<Object, common.ConsCell> getChild_compiledGrammars() {
    final java.util.TreeMap<Object, common.ConsCell> result = (java.util.TreeMap<Object, common.ConsCell>) common.Util.demand(compiledGrammars);
    compiledGrammars = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final common.StringCatter getChild_currentGrammar() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(currentGrammar);
    currentGrammar = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final common.ConsCell getChild_modules() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(modules);
    modules = result;
    return result;
  }
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_initialGraph();
      case 1: return getChild_compiledGrammars();
      case 2: return getChild_currentGrammar();
      case 3: return getChild_modules();
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return initialGraph;
      case 1: return compiledGrammars;
      case 2: return currentGrammar;
      case 3: return modules;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final java.lang.String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:buildDependencyGraph";
  }
  public static java.util.TreeMap<Object, java.util.TreeSet<Object>> invoke(final common.OriginContext originCtx, final Object initialGraph, final Object compiledGrammars, final Object currentGrammar, final Object modules) {
    try {
      // Decorating exposes the children to the lambdas below as lazy values, so `compiledGrammars`
      // is read only when some module actually needs a lookup.
      final common.DecoratedNode context = new PbuildDependencyGraph(initialGraph, compiledGrammars, currentGrammar, modules).decorate(originCtx);
      // In this `foldr`, the lambda receives a module name as `args[0]` and the graph built from
      // the modules to its right as `args[1]`.
      final java.util.TreeMap<Object, java.util.TreeSet<Object>> foldResult =     (java.util.TreeMap<Object, java.util.TreeSet<Object>>) common.Util.uncheckedCast(silver.core.Pfoldr.invoke(originCtx,
          new common.NodeFactory<java.util.TreeMap<Object, java.util.TreeSet<Object>>>() {
            public final java.util.TreeMap<java.lang.Object,java.util.TreeSet<java.lang.Object>> invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
              return new common.Thunk<java.util.TreeMap<Object, java.util.TreeSet<Object>>>(new common.Thunk.Evaluable<java.util.TreeMap<java.lang.Object,java.util.TreeSet<java.lang.Object>>>() {
                public java.util.TreeMap<java.lang.Object,java.util.TreeSet<java.lang.Object>> eval() {
                  // This lookup of the module's specs in the compiled-grammar map is lazy, so it
                  // never runs for `silver:core`.
                  final common.Thunk<common.ConsCell> rs = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    public common.ConsCell eval() {
                      return silver.compiler.definition.env.PsearchEnvTree.invoke(originCtx, common.Util.demandIndex(args, 0), context.childAsIsLazy(1));
                    }
                  });
                  // A module equal to `silver:core` returns the accumulator unchanged, so nothing
                  // beyond the edge already in the seed is added for it. Any other module folds
                  // over its specs, threading the same graph through each recursive call.
                  return (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{common.Util.demandIndex(args, 0), new common.StringCatter("silver:core")}, null) ? (java.util.TreeMap<java.lang.Object,java.util.TreeSet<java.lang.Object>>)common.Util.demandIndex(args, 1) : (java.util.TreeMap<java.lang.Object,java.util.TreeSet<java.lang.Object>>)common.Util.uncheckedCast(silver.core.Pfoldr.invoke(originCtx,
                    new common.NodeFactory<java.util.TreeMap<Object, java.util.TreeSet<Object>>>() {
                      public final java.util.TreeMap<java.lang.Object,java.util.TreeSet<java.lang.Object>> invoke(final common.OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
                        // The recursive call uses the current graph (`innerArgs[1]`) as its
                        // initial graph. The module becomes the current grammar, and the spec's
                        // `moduleNames` become the new module list, so that spec's imports get
                        // edges from this module.
                        return PbuildDependencyGraph.invoke(originCtx, common.Util.demandIndex(innerArgs, 1), context.childAsIsLazy(1), common.Util.demandIndex(args, 0), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
                          public final Object eval() {
                            return ((common.DecoratedNode)common.Util.demandIndex(innerArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec);
                          }
                        }));
                      }
                      public final common.AppTypeRep getType() {
                        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, 
                          new String[]{
                            
                          }), 
                          new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), 
                          new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), 
                          new common.BaseTypeRep("String"))), 
                          new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), 
                          new common.BaseTypeRep("String")));
                      }
                      public final String toString() {
                        // This name shows up in traces to identify the inner lambda.
                        return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:172:24";
                      }
                    }, common.Util.demandIndex(args, 1), rs));
                }
              }).eval();
            }
            public final common.AppTypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, 
                new String[]{
                  
                }), 
                new common.BaseTypeRep("String")), 
                new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), 
                new common.BaseTypeRep("String"))), 
                new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), 
                new common.BaseTypeRep("String")));
            }
            public final String toString() {
              return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:161:11";
            }
          },
          new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
            public final Object eval() {
              return silver.util.graph.Padd.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
                public final Object eval() {
                  return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() {
                    public final Object eval() {
                      // Partially applies `pair` with the first argument fixed to
                      // `currentGrammar`, giving a function that maps a module m to the pair
                      // (currentGrammar, m).
                      return silver.core.Ppair.factory.invokePartial(new int[]{0}, new Object[]{context.childAsIsLazy(2)});
                    }
                  }), context.childAsIsLazy(3)}, null);
                }
              }), context.childAsIsLazy(0));
            }
          }),
          context.childAsIsLazy(3)));
      return foldResult;
    } catch(final Throwable t) {
      // Any failure in the fold or in a recursive call is wrapped with this function's name, so
      // nested calls produce a chain of traces.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:buildDependencyGraph", t);
    }
  }
  public static final class Factory extends common.NodeFactory<java.util.TreeMap<Object, java.util.TreeSet<Object>>> {
    public final java.util.TreeMap<java.lang.Object,java.util.TreeSet<java.lang.Object>> invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are passed by index in declaration order and are not forced here.
      return PbuildDependencyGraph.invoke(originCtx, children[i_initialGraph], children[i_compiledGrammars], children[i_currentGrammar], children[i_modules]);
    }
    public final common.AppTypeRep getType() {
      // Encodes a function from a `String` graph, a map from `String` to decorated `RootSpec`, a
      // `String` and a `String` list to a `String` graph.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, 
        new String[]{
          
        }), 
        new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), 
        new common.BaseTypeRep("String"))), 
        new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), 
        new common.BaseTypeRep("String")), 
        new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), 
        new common.BaseTypeRep("String")), 
        new common.AppTypeRep(new common.BaseTypeRep("[]"), 
        new common.BaseTypeRep("String"))), 
        new common.AppTypeRep(new common.BaseTypeRep("silver:util:graph:Graph"), 
        new common.BaseTypeRep("String")));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:buildDependencyGraph";
    }
  };
  public static final common.NodeFactory<java.util.TreeMap<Object, java.util.TreeSet<Object>>> factory = new Factory();
}
