/*
 * Defines a SyntaxTerminalModifier production that picks one prefix separator for a set of
 * terminals and reports errors about that choice. The terminals come from the terms child, plus
 * names found through the grams child in the inherited componentGrammarMarkingTerminals
 * environment. Those names are resolved against the inherited cstEnv into a local termRefs list,
 * and every other equation reads termRefs: the separator to apply is taken from the first resolved
 * terminal, and three contributions to the cstErrors collection check the rest.
 * initProductionAttributeDefinitions registers all equations once into static tables shared by
 * every instance, and those slots stay null until it runs. The Prodleton and Factory build
 * instances from reflected ASTs or from argument arrays.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Thunk;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Pnothing;

/**
 * Has no forward and no annotations. Every attribute value comes from the static equation tables
 * below, which all instances share and which are indexed by slot numbers held in Init.
 */
public final class PtermUsePrefixSeperatorFor extends NSyntaxTerminalModifier {
  /**
   * Child positions used by getChild and context.childAsIsLazy. Slot 0 holds the terms list and
   * slot 1 the grams list, and both are [String].
   */
  public static final int i_terms = 0;
  public static final int i_grams = 1;
  /**
   * One entry per child, both left null, matching the two children reported by getChildCount.
   */
  public static final String[] childTypes = {null,null,};
  /**
   * Size of the local attribute tables. The local slots used below, such as allTerms, termRefs and
   * the distinct separator list, are indexes below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's inherited attribute count. With no forward here,
   * getForwardInheritedAttributes only returns it as it is.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Holds one Lazy per synthesized slot. initProductionAttributeDefinitions puts
   * CollectionAttribute objects in the prefixSeperatorToApply and cstErrors slots, and a slot left
   * null makes getSynthesized return null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one row per child. Each row starts null and, once set, gives the inherited
   * attribute equations for that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Equations for the local attributes, indexed like occurs_local. allTerms, termRefs and the
   * distinct separator list are installed here.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, both -1, kept alongside childTypes for the runtime.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child is stored as given, which may be an unevaluated thunk. The getters replace it with
   * the demanded value on first access.
   */
  private Object child_terms;
  private Object child_grams;
  /**
   * Stores both children without forcing them, so building a node does no work on the lists even
   * when they are still pending.
   */
  public PtermUsePrefixSeperatorFor(final NOriginInfo origin, final Object c_terms, final Object c_grams) {
    super();
    this.child_terms = c_terms;
    this.child_grams = c_grams;
  }
  /**
   * Convenience form that passes a null origin to the main constructor.
   */
  public PtermUsePrefixSeperatorFor(final Object c_terms, final Object c_grams) {
    this(null, c_terms, c_grams);
  }
  /**
   * Also delegates with a null origin, so the isUnique flag does not change the node that is
   * built.
   */
  public PtermUsePrefixSeperatorFor(final boolean isUnique, final Object c_terms, final Object c_grams) {
    this(null, c_terms, c_grams);
  }
  /**
   * Forces the terms child through Util.demand and writes the result back into the field, so later
   * calls and getChildLazy see the evaluated list instead of the thunk.
   */
  public final common.ConsCell getChild_terms() {
    
    return (common.ConsCell)(this.child_terms = common.Util.demand(this.child_terms));
  }
  public final common.ConsCell getChild_grams() {
    
    return (common.ConsCell)(this.child_grams = common.Util.demand(this.child_grams));
  }
  /**
   * Strict access by position. Index 0 gives the demanded terms list and index 1 the grams list;
   * any other index, negatives included, gives null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    
            case 0: return getChild_terms();
    case 1: return getChild_grams();
    
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it. The caller may get a thunk or an already demanded
   * list, depending on whether getChild ran first.
   */
  @Override public Object getChildLazy(final int index) {
    switch(index) {
    
            case 0: return this.child_terms;
    case 1: return this.child_grams;
    
      default: return null;
    }
  }
  /**
   * Fixed at two, matching both switches above and getChildCount in Prodleton.
   */
  @Override public final int getNumberOfChildren() { return 2; }
  /**
   * Reads straight from the shared static table. The key must be a valid synthesized slot, and a
   * slot with no equation gives null.
   */
  @Override
  public common.Lazy getSynthesized(int key) {
    
    return synthesizedAttributes[key];
  }
  @Override public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * The production defines all its attributes itself, so decoration never asks evalForward for a
   * node.
   */
  @Override
  public boolean hasForward() { return false;
  }
  /**
   * Reaching this means a caller asked for a forward even though hasForward is false, and that is
   * reported as an internal error naming the production.
   */
  @Override public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor erroneously claimed to forward");
  }
  @Override public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Local equations are shared by all instances. The context passed to eval supplies the
   * node-specific values they read.
   */
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final java.lang.String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  @Override public final String getName() { return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor"; }
  /**
   * Computes the node's type by checking each child against [String]. A unification failure raises
   * SilverInternalError, and any SilverException is wrapped in a TraceException naming the child.
   * Both children are demanded along the way, so calling this forces pending thunks.
   */
  @Override
  public final common.TypeRep getType() {
    
    {
      try {
        // A child whose reflected type is not a list of String, such as a list of Integer, fails
        // to unify and is reported under the child's name.
        if(!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), common.Reflection.getType(this.getChild_terms()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.TraceException("While constructing type of child 'terms' of production 'silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor'", e); }
      try {
        if(!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), common.Reflection.getType(this.getChild_grams()))) {
          throw new common.exceptions.SilverInternalError("Unification failed.");
        }
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.TraceException("While constructing type of child 'grams' of production 'silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor'", e); }
    }
    // The result does not depend on the children, since the production has no type variables. The
    // checks above only guard against malformed children.
    return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
  }
  
  /**
   * Registers this production's equations into the static tables. The cstErrors slot gets three
   * contributions here, one base and two pieces, and the prefixSeperatorToApply slot gets one
   * base.
   */
  static void initProductionAttributeDefinitions() {
    // allTerms is the terms child followed by the names found from the grams child. lookupStrings
    // takes the grams list and the inherited componentGrammarMarkingTerminals, and its result is
    // flattened by two nested concat calls before being appended. For example, terms ["a"] and
    // grams that yield ["b","c"] give ["a","b","c"], with the terms always first.
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_allTerms__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (ConsCell)new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return (ConsCell)new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat().invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {
                return (ConsCell)new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_concat().invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    // The grams child is passed lazily through childAsIsLazy, so it is not forced
                    // here but only when lookupStrings reads it.
                    return silver.compiler.definition.concrete_syntax.ast.PlookupStrings.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(1), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_componentGrammarMarkingTerminals__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
        
      }
    };
    // termRefs resolves every name in allTerms against cstEnv, giving one list of declarations per
    // name in the same order. The separator equation and all three error contributions read this
    // one local, so they all work from the same lookup result.
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // allTerms is passed through localAsIsLazy without forcing it, and cstEnv is read as an
        // inherited attribute through the node's context.
        return silver.compiler.definition.concrete_syntax.ast.PlookupStrings.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allTerms__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
        
      }
    };
    // The CollectionAttribute is created only if the slot is still empty, so one object receives
    // the base set just below. setBase then supplies this production's value for the attribute.
    if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperatorToApply__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      ((Object[])synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperatorToApply__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAprefixSeperatorToApply(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperatorToApply__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperatorToApply__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
      // prefixSeperatorToApply matches on termRefs. An empty termRefs gives nothing. A first entry
      // holding exactly one declaration gives that declaration's prefixSeperator, whatever the
      // later entries hold. Any other shape, such as a first name with no match or with two
      // matches, evaluates fail and raises an error. For termRefs [[d1],[d2]] the result is d1's
      // separator.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable() {
          
          public final NMaybe eval() {
            // fail is built once and shared by every nested match level, so each mismatch ends in
            // the same error. It is forced only when a match actually fails.
            final Thunk fail = new common.Thunk(new common.Thunk.Evaluable() {
              public final NMaybe eval() {
                return (NMaybe)new common.Thunk(new common.Thunk.Evaluable() {
                  public final NMaybe eval() {
                    new common.Thunk(new common.Thunk.Evaluable() {
                      public final NMaybe eval() {
                        return (NMaybe)Perror.invoke(new OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:ast TerminalModifiers.sv:190:4\n"));
                      }
                    });
                    // Perror is invoked with this message, so evaluation stops here instead of
                    // producing a Maybe.
                    return (NMaybe)Perror.invoke(new OriginContext(context.undecorate(), null), new common.StringCatter("Lookup failure not caught during error checking"));
                  }
                }).eval();
              }
            });
            return (NMaybe)new common.Thunk(new common.Thunk.Evaluable() {
              public final NMaybe eval() {
                // currMatch defers reading the termRefs local until the pattern function below
                // receives it as its scrutinee.
                final common.Thunk currMatch = new common.Thunk(new common.Thunk.Evaluable() {
                  public final ConsCell eval() {
                    return (ConsCell)context.localAsIs(Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor);
                  }
                });
                return new PatternLazy<ConsCell,NMaybe>() {
                  public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                    final ConsCell scrutinee = scrutineeIter;
                    // In the non-empty case, the head of termRefs, the declaration list for the
                    // first name, becomes the next scrutinee. The tail of termRefs is never
                    // matched, so only the first name decides the separator.
                    if(!scrutineeIter.nil()) {
                      final Thunk svTmpPv = new Thunk(new Thunk.Evaluable() {
                        public final ConsCell eval() {
                          return (ConsCell)scrutinee.head();
                        }
                      });
                      new Thunk(new Thunk.Evaluable() {
                        public final ConsCell eval() {
                          return (ConsCell)scrutinee.tail();
                        }
                      });
                      return (NMaybe)new Thunk(new Thunk.Evaluable() {
                        public final NMaybe eval() {
                          // currMatch2 forces svTmpPv, the first name's list of declarations, as
                          // the scrutinee for the next level.
                          final common.Thunk currMatch2 = new Thunk(new Thunk.Evaluable() {
                            public final ConsCell eval() {
                              return (ConsCell)svTmpPv.eval();
                            }
                          });
                          return new PatternLazy<ConsCell,NMaybe>() {
                            public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                              final ConsCell scrutinee = scrutineeIter;
                              // The first name's declaration list must be non-empty. Its head is
                              // bound as the candidate declaration, and its tail is checked next.
                              if(!scrutineeIter.nil()) {
                                final Thunk svPvRef = new Thunk(new Thunk.Evaluable() {
                                  public final DecoratedNode eval() {
                                    return (DecoratedNode)scrutinee.head();
                                  }
                                });
                                final Thunk svTmpPv2 = new Thunk(new Thunk.Evaluable() {
                                  public final ConsCell eval() {
                                    return (ConsCell)scrutinee.tail();
                                  }
                                });
                                return (NMaybe)new Thunk(new Thunk.Evaluable() {
                                  public final NMaybe eval() {
                                    final common.Thunk currMatch3 = new Thunk(new Thunk.Evaluable() {
                                      public final ConsCell eval() {
                                        return (ConsCell)svTmpPv2.eval();
                                      }
                                    });
                                    return new PatternLazy<ConsCell,NMaybe>() {
                                      public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                        final ConsCell scrutinee = scrutineeIter;
                                        // Only an empty tail succeeds, meaning the first name
                                        // matched exactly one declaration. A second declaration
                                        // sends control to fail.
                                        if(scrutinee.nil()) {
                                          return (NMaybe)new Thunk(new Thunk.Evaluable() {
                                            public final NMaybe eval() {
                                              final common.Thunk svPvRef2 = new common.Thunk(new common.Thunk.Evaluable() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode)svPvRef.eval();
                                                }
                                              });
                                              // The candidate is forced, and its prefixSeperator
                                              // attribute, a Maybe, is returned unchanged as this
                                              // node's base value.
                                              return (NMaybe)((DecoratedNode)svPvRef2.eval()).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
                                            }
                                          }).eval();
                                        }
                                        return (NMaybe)fail.eval();
                                      }
                                    }.eval(context, (ConsCell)currMatch3.eval());
                                  }
                                }).eval();
                              }
                              return (NMaybe)fail.eval();
                            }
                          }.eval(context, (ConsCell)currMatch2.eval());
                        }
                      }).eval();
                    }
                    // Reached only when termRefs is empty, because the non-empty branch above
                    // always returns. An empty list gives nothing instead of an error.
                    if(scrutinee.nil()) {
                      return new Pnothing();
                    }
                    return (NMaybe)fail.eval();
                  }
                }.eval(context, (ConsCell)currMatch.eval());
              }
            }).eval();
          }
        }).eval();
      }
    });
    // Base contribution to cstErrors: one message for each entry of terms that resolved to no
    // declaration.
    if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      ((Object[])synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // flatMap with the list Monoid joins the zero- or one-element lists the lambda returns for
        // each pair, keeping the order of terms.
        return (ConsCell)silver.core.PflatMap.invoke(new OriginContext(context.undecorate(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
          public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
            final Object pair = args[0];
            // The test is negated. A non-empty snd gives nil, while an empty snd gives one message
            // naming fst, the terminal name as written in terms.
            return (ConsCell)(!silver.core.Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The pair is decorated in this node's context so that its snd, the declarations
                // found for the name, can be read.
                return (common.ConsCell)((NPair)common.Util.demand(pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
              }
            })).booleanValue() ? ConsCell.nil : silver.core.Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("Terminal "), new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
                      public final Object eval() {
                        return (common.StringCatter)((NPair)common.Util.demand(pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
                      }
                    }), new common.Thunk(new common.Thunk.Evaluable() {
                      public final Object eval() {
                        // The finished message reads "Terminal", then the name, then a note that
                        // its grammar was not included in this parser.
                        return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter(" was referenced but "), new common.StringCatter("this grammar was not included in this parser. (Referenced from use prefix seperator for clause for terminal)")}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            }), ConsCell.nil));
          }
          @Override
          public final common.TypeRep getType() {
            // Reflective type of the lambda: a one-argument function from Pair String [Decorated
            // SyntaxDcl] to [String].
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
          }
          
          @Override public final String toString() { return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:196:27"; }
        }, new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // zipWith pairs each element of the terms child, not allTerms, with the matching entry
            // of termRefs. Because allTerms begins with terms and zipWith stops at the shorter
            // list, only the directly named terminals are checked here. With terms ["a"] and
            // termRefs [[], [d]], only ("a", []) is produced, giving one error.
            return silver.core.PzipWith.invoke(new OriginContext(context.undecorate(), null), silver.core.Ppair.factory, context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor));
          }
        }));
        
      }
    });
    // Repeats the empty-slot guard so this piece reaches the same collection object. addPiece adds
    // to the base instead of replacing it.
    if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      ((Object[])synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Adds one message for each name whose first declaration has no prefix separator.
        return (ConsCell)silver.core.PflatMap.invoke(new OriginContext(context.undecorate(), null), new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
          public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
            final Object sd = args[0];
            // The declaration's prefixSeperator Maybe is decorated in this context to read its
            // isJust attribute. False gives a message with the declaration's fullName, and true
            // gives nil.
            return (ConsCell)(!((Boolean)((NMaybe)((common.DecoratedNode)common.Util.demand(sd)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? silver.core.Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.StringCatter("Terminal "), new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
                      public final Object eval() {
                        // fullName, not the name as written, identifies the terminal in this
                        // message.
                        return (common.StringCatter)((common.DecoratedNode)common.Util.demand(sd)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
                      }
                    }), new common.StringCatter(" does not define a prefix separator, and must use an explicit terminal to define a prefix.")}, null);
                  }
                })}, null);
              }
            }), ConsCell.nil) : ConsCell.nil);
          }
          @Override
          public final common.TypeRep getType() {
            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
          }
          
          @Override public final String toString() { return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:204:6"; }
        }, new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // Applies head to each termRefs entry, so each name in allTerms contributes its first
            // declaration, in allTerms order.
            return (ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {silver.core.Phead.factory, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)}, null);
          }
        }));
        
      }
    });
    // Local list of first declarations with repeated separators removed. nubBy keeps, in order,
    // the first of each group that the lambda treats as equal.
    localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_217_2_distinctSepTermRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The lambda returns true only when both declarations have a just separator and the two
        // strings are equal; if either is nothing, fail gives false. So two terminals without
        // separators are never merged, and both stay in the list.
        return silver.core.PnubBy.invoke(new OriginContext(context.undecorate(), null), new NodeFactory<Boolean>() {
          public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
            final Object s1 = args[0];
            final Object s2 = args[1];
            return (Boolean)new Thunk(new Thunk.Evaluable() {
              
              public final Boolean eval() {
                // Unlike the fail used for the separator attribute, this one returns false, so a
                // missing separator counts as unequal instead of raising an error.
                final Thunk fail = new common.Thunk(new common.Thunk.Evaluable() {
                  public final Boolean eval() {
                    return (Boolean)new common.Thunk(new common.Thunk.Evaluable() {
                      public final Boolean eval() {
                        new common.Thunk(new common.Thunk.Evaluable() {
                          public final Boolean eval() {
                            return (Boolean)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:ast TerminalModifiers.sv:220:8\n"));
                          }
                        });
                        return false;
                      }
                    }).eval();
                  }
                });
                return (Boolean)new Thunk(new Thunk.Evaluable() {
                  public final Boolean eval() {
                    final common.Thunk currMatch = new Thunk(new Thunk.Evaluable() {
                      public final NMaybe eval() {
                        // The first declaration's separator is read lazily and decorated before
                        // matching, so forwarding can be followed.
                        return (NMaybe)((common.DecoratedNode)common.Util.demand(s1)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
                      }
                    });
                    return new PatternLazy<common.DecoratedNode,Boolean>() {
                      public final Boolean eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
                        // The loop follows forwards. If the decorated Maybe is not itself a Pjust
                        // but has a forward, matching retries on the forward; with no forward
                        // left, fail answers false.
                        while(true) {
                          final common.DecoratedNode scrutinee = scrutineeIter;
                          final common.Node scrutineeNode = scrutinee.undecorate();
                          // A just case binds its string payload from child 0 without forcing it,
                          // and only then is the second declaration's separator examined.
                          if(scrutineeNode instanceof silver.core.Pjust) {
                            final common.Thunk pv1 = new common.Thunk(new common.Thunk.Evaluable() {
                              public final common.StringCatter eval() {
                                return (common.StringCatter)scrutinee.childAsIs(0);
                              }
                            });
                            return (Boolean)new Thunk(new Thunk.Evaluable() {
                              public final Boolean eval() {
                                final common.Thunk currMatch2 = new Thunk(new Thunk.Evaluable() {
                                  public final NMaybe eval() {
                                    return (NMaybe)((common.DecoratedNode)common.Util.demand(s2)).synthesized(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
                                  }
                                });
                                return new PatternLazy<common.DecoratedNode,Boolean>() {
                                  public final Boolean eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
                                    while(true) {
                                      final common.DecoratedNode scrutinee = scrutineeIter;
                                      final common.Node scrutineeNode = scrutinee.undecorate();
                                      if(scrutineeNode instanceof silver.core.Pjust) {
                                        final common.Thunk pv2 = new common.Thunk(new common.Thunk.Evaluable() {
                                          public final common.StringCatter eval() {
                                            return (common.StringCatter)scrutinee.childAsIs(0);
                                          }
                                        });
                                        return (Boolean)new Thunk(new Thunk.Evaluable() {
                                          public final Boolean eval() {
                                            final common.Thunk ps2 = new Thunk(new Thunk.Evaluable() {
                                              public final common.StringCatter eval() {
                                                return (common.StringCatter)pv2.eval();
                                              }
                                            });
                                            return (Boolean)new Thunk(new Thunk.Evaluable() {
                                              public final Boolean eval() {
                                                final common.Thunk ps1 = new Thunk(new Thunk.Evaluable() {
                                                  public final common.StringCatter eval() {
                                                    return (common.StringCatter)pv1.eval();
                                                  }
                                                });
                                                // Equality uses the String Eq instance on the two
                                                // payloads. For separators "::" and "::" the result
                                                // is true, and nubBy drops the later declaration.
                                                return (Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {ps1, ps2}, null);
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                      if(!scrutineeIter.undecorate().hasForward()) {
                                        return (Boolean)fail.eval();
                                      }
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }
                                }.eval(context, ((NMaybe)currMatch2.eval()).decorate(context, (common.Lazy[])null));
                              }
                            }).eval();
                          }
                          if(!scrutineeIter.undecorate().hasForward()) {
                            return (Boolean)fail.eval();
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }.eval(context, ((NMaybe)currMatch.eval()).decorate(context, (common.Lazy[])null));
                  }
                }).eval();
              }
            }).eval();
          }
          @Override
          public final common.TypeRep getType() {
            // Reflective type of the equality lambda: two decorated SyntaxDcl arguments to
            // Boolean, matching what nubBy passes.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.BaseTypeRep("Boolean"));
          }
          
          @Override public final String toString() { return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:219:6"; }
        }, new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The input is the same head-of-each-entry list used by the missing-separator check,
            // so both checks see the same declarations.
            return (ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {silver.core.Phead.factory, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)}, null);
          }
        }));
        
      }
    };
    // Third contribution to cstErrors, guarded the same way so it joins the same collection.
    if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      ((Object[])synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Emits one message, and only when more than one separator group survives. Separators ":"
        // and "::" leave two entries, so one error lists both fullNames, while two "::" leave one
        // entry and add nothing. Two terminals with no separator also leave two entries, so they
        // trigger this message as well as the missing-separator one.
        return ((Boolean)new silver.core.Isilver_core_Ord_Integer().getMember_gt().invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
          public final Object eval() {
            return (Integer)new silver.core.Isilver_core_Length_List_a0().getMember_length().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_217_2_distinctSepTermRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)}, null);
          }
        }), 1}, null)).booleanValue() ? silver.core.Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.StringCatter("Terminals "), new common.Thunk(new common.Thunk.Evaluable() {
              public final Object eval() {
                return (common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() {
                  public final Object eval() {
                    // implode joins the fullName of each surviving declaration with ", " in list
                    // order, so declarations named A and B give "A, B".
                    return silver.core.Pimplode.invoke(new OriginContext(context.undecorate(), null), new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable() {
                      public final Object eval() {
                        return (ConsCell)new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<common.StringCatter>() {
                          public final common.StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
                            final Object x = args[0];
                            // Each entry of the distinct list is a decorated SyntaxDcl whose
                            // fullName is read for display.
                            return (common.StringCatter)((common.DecoratedNode)common.Util.demand(x)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxDcl);
                          }
                          @Override
                          public final common.TypeRep getType() {
                            return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))), new common.BaseTypeRep("String"));
                          }
                          
                          @Override public final String toString() { return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:227:44"; }
                        }, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_TerminalModifiers_sv_217_2_distinctSepTermRefs__ON__silver_compiler_definition_concrete_syntax_ast_termUsePrefixSeperatorFor)}, null);
                      }
                    }));
                  }
                }), new common.StringCatter(" have different prefix separators, so their prefixes must be specified seperately")}, null);
              }
            })}, null);
          }
        }), ConsCell.nil) : ConsCell.nil;
        
      }
    });
  }
  
  /**
   * Shared runtime descriptor for reflection. It rebuilds nodes from ASTs and reports the
   * production's name, signature and child tables.
   */
  public final static RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> prodleton = new Prodleton();
  public final static class Prodleton extends common.RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> {
    public Prodleton() {}
    @Override
    public PtermUsePrefixSeperatorFor reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation name and AST arrays must be parallel. The production declares no
      // annotations, as checked below.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
      // The requested type must unify with SyntaxTerminalModifier; otherwise a SilverError names
      // both types before any child is touched.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor AST.");
      }
      // Exactly two child ASTs are required, in the order terms then grams.
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // Any annotation at all is rejected, since the expected list is empty, and the message lists
      // the names that were received.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_terms=null;
      Object c_grams;
  try {
    // Each child is reified as [String] on its own. A failure is wrapped in
    // ChildReifyTraceException with the child's name, the child count and its index, so the report
    // shows which list was malformed.
    c_terms = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
    c_grams=null;
  } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor", "terms", 2, 0, e); }
  try {
    c_grams = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
    
  } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor", "grams", 2, 1, e); }
  
      // Built without an origin, from the two reified lists.
      return new PtermUsePrefixSeperatorFor(c_terms, c_grams);
    }
    @Override
    public PtermUsePrefixSeperatorFor constructDirect(final Object[] children, final Object[] annotations) {
      // Reads children by position, terms at 0 and grams at 1. The annotations array is not read,
      // matching the annotation count of zero.
      int i = 0;
      final Object c_terms = children[i];
      i++;
      final Object c_grams = children[i];
      i++;
      // Resets the counter once both children are read; with no annotations, nothing more is
      // consumed.
      i = 0;
      return new PtermUsePrefixSeperatorFor(c_terms, c_grams);
    }
    @Override public final String getName() { return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor"; }
    /**
     * Ties this production to the SyntaxTerminalModifier nonterminal descriptor.
     */
    @Override public final RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
    /**
     * Signature text: two [String] children producing a SyntaxTerminalModifier.
     */
    public String getTypeUnparse() { return "top::SyntaxTerminalModifier ::= terms::[String] grams::[String] "; }
    @Override public int getChildCount() { return 2; }
    @Override public int getAnnoCount() { return 0; }
    /**
     * occurs_inh is not declared in this class, so the name resolves to the field inherited from
     * NSyntaxTerminalModifier.
     */
    @Override public String[] getOccursInh() { return occurs_inh; }
    @Override public final String[] getChildTypes() { return childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public final RTTIManager.Prodleton<PtermUsePrefixSeperatorFor> getProdleton() { return prodleton; }
  /**
   * Function-value form of the production, for places where it is passed as a function.
   */
  public final static NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
  public final static class Factory extends NodeFactory<NSyntaxTerminalModifier> {
    public Factory() {}
    @Override public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] args, final Object[] namedargs) {
      // args[0] is taken as terms and args[1] as grams. The origin and named arguments are not
      // used, and both arguments stay lazy.
      return new PtermUsePrefixSeperatorFor(args[0], args[1]);
    }
    /**
     * Reports the curried type [String] -> [String] -> SyntaxTerminalModifier, built from a
     * FunctionTypeRep of arity 2 applied to each argument type and then the result.
     */
    @Override public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
    }
    
    @Override public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termUsePrefixSeperatorFor"; }
  }
  
}
