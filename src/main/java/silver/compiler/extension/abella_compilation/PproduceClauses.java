/*
 * Implements the Silver function produceClauses, which turns a list of nested pairs into (name,
 * (AbellaType, [DefClause])) triples. invoke decorates a node holding the info list and the
 * inhAttrs string list. It then maps a lambda over that node's local "noVars" list, not over info
 * directly. For each entry of shape (String, (AbellaType, (String, (Term, [Metaterm])))), the
 * lambda keeps the first String and the AbellaType. It makes one rule clause per Metaterm, each
 * headed by the entry's Term wrapped as a term metaterm; the inner String is never read. For
 * example, ("n", (ty, ("s", (t, [m1, m2])))) becomes ("n", (ty, [ruleClause(termMetaterm(t), m1),
 * ruleClause(termMetaterm(t), m2)])). Every component is built lazily in a thunk.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.NDefClause;
import silver.compiler.extension.abella_compilation.abella.NMetaterm;
import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.compiler.extension.abella_compilation.abella.PruleClause;
import silver.compiler.extension.abella_compilation.abella.PtermMetaterm;
import silver.core.Isilver_core_Functor_List;
import silver.core.NPair;
import silver.core.Ppair;

public final class PproduceClauses extends FunctionNode {
  /**
   * Child indices: 0 is the list of nested info pairs and 1 is the list of strings.
   */
  public static final int i_info = 0;
  public static final int i_inhAttrs = 1;
  public static final Class<?> [] childTypes = {ConsCell.class, ConsCell.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_produceClauses;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  private Object child_info;
  /**
   * Forces the stored value and caches the result in the field, so the thunk runs at most once
   * through this getter.
   */
  public final ConsCell getChild_info() {
    return (ConsCell) (child_info = Util.demand(child_info));
  }
  
  private Object child_inhAttrs;
  public final ConsCell getChild_inhAttrs() {
    return (ConsCell) (child_inhAttrs = Util.demand(child_inhAttrs));
  }
  
  /**
   * Returns the forced child for index 0 or 1 and null for any other index.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_info();
      case 1: return getChild_inhAttrs();
      default: return null;
    }
  }
  
  /**
   * Hands back the child as stored, forced or not.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_info;
      case 1: return child_inhAttrs;
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  /**
   * Children are stored unforced; nothing is evaluated until a getter or a local attribute needs
   * it.
   */
  public PproduceClauses(final Object c_info, final Object c_inhAttrs) {
    super();
    this.child_info = c_info;
    this.child_inhAttrs = c_inhAttrs;
  
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:produceClauses";
  }
  
  public static ConsCell invoke(OriginContext c_originCtx, Object c_info, Object c_inhAttrs) {
    try {
      // Decoration comes first because every nested lambda and thunk below decorates entry pairs
      // against this context and reads its noVars local.
      final DecoratedNode context = new PproduceClauses(c_info, c_inhAttrs).decorate(c_originCtx);
      // Calls the List Functor's map with the lambda factory and the lazy noVars list; the result
      // is the mapped list of triples, in the same order.
      return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(c_originCtx, new Object[] {new NodeFactory<NPair>() {
        public final NPair invoke(final OriginContext c_originCtx, final Object[] args, final Object[] namedNotApplicable) {
          // entry is kept lazy; each thunk below demands it and decorates it again on its own, so
          // forcing one component does not force the others.
          final Object entry = args[0];
          return new Ppair(new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // fst of the entry: the String name, copied unchanged into the output triple.
              return (StringCatter)((NPair)Util.demand(entry)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
            }
          }), new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return new Ppair(new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  // fst of the entry's snd: the AbellaType, placed as fst of the output's second
                  // pair.
                  return (NAbellaType)((NPair)((NPair)Util.demand(entry)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                }
              }), new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  // Inner map: one DefClause per Metaterm in the entry's innermost list, so an
                  // empty list yields an empty clause list.
                  return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(c_originCtx, new Object[] {new NodeFactory<NDefClause>() {
                    public final NDefClause invoke(final OriginContext c_originCtx, final Object[] args, final Object[] namedNotApplicable) {
                      final Object metaterm = args[0];
                      // First argument is the head thunk and second is the body; the body metaterm
                      // is forced as soon as this lambda runs, while the head stays lazy.
                      return new PruleClause(new Thunk(new Thunk.Evaluable() {
                        public final Object eval() {
                          return new PtermMetaterm(new Thunk(new Thunk.Evaluable() {
                            public final Object eval() {
                              // Path snd.snd.snd.fst reaches the Term; it is recomputed per
                              // clause, so every clause of one entry gets the same head term.
                              return (NTerm)((NPair)((NPair)((NPair)((NPair)Util.demand(entry)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                            }
                          }));
                        }
                      }), (NMetaterm)Util.demand(metaterm));
                    }
                    
                    // Type of the inner lambda: Metaterm -> DefClause.
                    public final TypeRep getType() {
                      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"));
                    }
                    
                    public final String toString() {
                      // Label naming the lambda by its source location, used when the function
                      // value is printed.
                      return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:309:17";
                    }
                  }, new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      // Path snd.snd.snd.snd reaches the list of Metaterm that the inner map walks
                      // over.
                      return (ConsCell)((NPair)((NPair)((NPair)((NPair)Util.demand(entry)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
                    }
                  })}, null);
                }
              }));
            }
          }));
        }
        
        public final TypeRep getType() {
          // Type of the outer lambda: Pair<String, Pair<AbellaType, Pair<String, Pair<Term,
          // [Metaterm]>>>> -> Pair<String, Pair<AbellaType, [DefClause]>>.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause")))));
        }
        
        public final String toString() {
          return "lambda at silver:compiler:extension:abella_compilation:RootSpec.sv:307:9";
        }
      }, context.localAsIsLazy(Init.noVars__ON__silver_compiler_extension_abella_compilation_produceClauses)}, null);
    } catch (final Throwable t) {
      // Only errors raised while setting up the map are wrapped here; errors inside the thunks
      // appear when the result's elements are forced.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:produceClauses", t);
    }
  }
  public static final NodeFactory<? extends ConsCell> factory = new Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext c_originCtx, final Object[] args, final Object[] namedNotApplicable) {
      // args[0] is the info list and args[1] the string list; named arguments are not used.
      return PproduceClauses.invoke(c_originCtx, args[0], args[1]);
    }
    
    public final AppTypeRep getType() {
      // Encodes [Pair<String, Pair<AbellaType, Pair<String, Pair<Term, [[Metaterm]]>>>>] ->
      // [String] -> [Pair<String, Pair<AbellaType, [DefClause]>>]; note the info element holds
      // [[Metaterm]] while the mapped noVars element holds [Metaterm].
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause"))))));
    }
    
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:produceClauses";
    }
  }
}
