/*
 * Builds one Abella theorem text for each (production name, Abella type) pair in a list, using one
 * shared component name, and joins the texts into a single string. invoke wraps both arguments in
 * a node of this class and decorates it. It then matches the list taken as-is. An empty list gives
 * the empty string. For a cons cell, the head pair is decorated, following forwards until it is a
 * pair, and split into a production name and a type. From that type come a result type and one
 * generated variable name per argument type; the theorem text built from these is followed by a
 * recursive call on the tail.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.PmakeUniqueNameFromTy;
import silver.compiler.extension.abella_compilation.abella.PnameToProd;
import silver.compiler.extension.abella_compilation.abella.PtypeToStructureEqName;
import silver.compiler.extension.abella_compilation.abella.PwpdTypeName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ppair;

/**
 * Function node whose two children are the pair list and the component name; the static tables
 * below are indexed by child or local number and are read by the runtime through the overrides
 * that follow.
 */
public final class PgenerateWPDPrimaryComponentTheorems extends FunctionNode {
  /**
   * Child index of the list of (production name, AbellaType) pairs; getChild, getChildLazy and
   * context.childAsIs(0) rely on it being 0.
   */
  public static final int i_prods = 0;
  /**
   * Child index of the component name; the theorem text reads it through context.childAsIsLazy(1),
   * so this must stay 1.
   */
  public static final int i_component = 1;
  /**
   * Count of local attributes, taken from the generated Init class so that every per-local array
   * below is sized to match.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWPDPrimaryComponentTheorems;
  /**
   * Names of the local attributes, indexed by local number and returned by getNameOfLocalAttr;
   * sized by num_local_attrs.
   */
  public static final String[] occurs_local = new String[PgenerateWPDPrimaryComponentTheorems.num_local_attrs];
  /**
   * One slot per child (two in all), holding the inherited-attribute thunks that
   * getChildInheritedAttributes hands out for a child index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Local attribute thunks indexed by local number; getLocal returns an entry directly, so a key
   * must be below num_local_attrs.
   */
  public static final Lazy[] localAttributes = new Lazy[PgenerateWPDPrimaryComponentTheorems.num_local_attrs];
  /**
   * Per-local arrays of inherited-attribute thunks, returned by getLocalInheritedAttributes for a
   * local number.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateWPDPrimaryComponentTheorems.num_local_attrs][];
  /**
   * One entry per child; both children carry -1 here.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  /**
   * Per-local counterpart of childInhContextTypeVars, sized by num_local_attrs.
   */
  public static final int[] localInhContextTypeVars = new int[PgenerateWPDPrimaryComponentTheorems.num_local_attrs];
  /**
   * Holds either the raw argument or, after the first getChild_prods call, the demanded ConsCell
   * that replaces it.
   */
  private Object child_prods;
  /**
   * Like child_prods, this starts as whatever invoke received and is swapped for the demanded
   * StringCatter on first access.
   */
  private Object child_component;
  /**
   * Stores both arguments without forcing them, so a thunk passed in is only evaluated when a
   * getter or the decorated context asks for it.
   */
  public PgenerateWPDPrimaryComponentTheorems(final Object c_prods, final Object c_component) {
    super();
    this.child_prods = c_prods;
    this.child_component = c_component;
  
  }
  /**
   * Forces the stored prods value with Util.demand, casts it to ConsCell and writes it back into
   * the field, so later calls skip the demand; a value that is not a ConsCell fails the cast here.
   */
  public final ConsCell getChild_prods() {
    ConsCell undecorating_child_prods = (ConsCell)Util.demand(child_prods);
    child_prods = undecorating_child_prods;
    return undecorating_child_prods;
  }
  /**
   * Same demand-and-cache step as getChild_prods, but for the component name, cast to
   * StringCatter.
   */
  public final StringCatter getChild_component() {
    StringCatter undecorating_child_component = (StringCatter)Util.demand(child_component);
    child_component = undecorating_child_component;
    return undecorating_child_component;
  }
  /**
   * Returns the forced value of a child by index, going through the caching getters; any index
   * other than 0 or 1 gives null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_prods:
        return this.getChild_prods();
      case i_component:
        return this.getChild_component();
      default:
        return null;
    }
  }
  /**
   * Returns a child exactly as stored, with no forcing, so before the getters run this may be an
   * unevaluated thunk; unknown indices give null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_prods:
        return this.child_prods;
      case i_component:
        return this.child_component;
      default:
        return null;
    }
  }
  /**
   * Fixed at two, matching i_prods and i_component and the two slots of childInheritedAttributes
   * and childInhContextTypeVars.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Looks up the inherited-attribute array for a local number in the shared static table; an
   * out-of-range key throws from the array access.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Looks up the inherited-attribute array for a child index in the two-slot static table.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Returns the local attribute thunk stored at key in the static localAttributes table.
   */
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  /**
   * Reports the size shared by all the per-local tables.
   */
  @Override
  public final int getNumberOfLocalAttrs() {
    return PgenerateWPDPrimaryComponentTheorems.num_local_attrs;
  }
  /**
   * Maps a local number to its name through occurs_local.
   */
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PgenerateWPDPrimaryComponentTheorems.occurs_local[index];
  }
  /**
   * Fully qualified function name; the same string appears in the TraceException message and in
   * the factory's toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateWPDPrimaryComponentTheorems";
  }
  /**
   * Entry point: returns the concatenated theorem text for every pair in c_prods, or the empty
   * string for an empty list. Both arguments may be thunks, because the node constructor does not
   * force them.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_prods, final Object c_component) {
    // The whole evaluation runs inside this try, so a failure in any nested step, including the
    // recursive call for the tail, is caught and rewrapped.
    try {
      // A decorated node is built so that the children can be read through context.childAsIs and
      // context.childAsIsLazy, and so that AbellaType values can be decorated against it further
      // down.
      final DecoratedNode context = new PgenerateWPDPrimaryComponentTheorems(c_prods, c_component).decorate(originCtx);
      // Every Thunk built in this method is evaluated at once by the trailing eval(); the nesting
      // only scopes the named values that later steps read.
      return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
        @Override
        @SuppressWarnings({ "unused", "unchecked" })
        public final StringCatter eval() {
          // The scrutinee is the prods child as stored, cast to ConsCell, without decoration.
          final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
            @Override
            public final ConsCell eval() {
              // Child 0 is the pair list, as fixed by i_prods.
              return (ConsCell)context.childAsIs(0);
            }
          });
          return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
            @Override
            public final StringCatter eval() {
              // Fallback shared by every nested match: it is only evaluated if no pattern applies,
              // and then it raises an error through Perror.
              final Thunk<StringCatter> matchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
                @Override
                public final StringCatter eval() {
                  // The message carries a source location string; Perror is only reached through a
                  // chain of matchFail thunks, never on the normal path.
                  return (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1002:5\n")));
                }
              });
              // Matches the list against two shapes in order: a non-empty cons cell is handled
              // first, the empty list after it.
              return new PatternLazy<ConsCell, StringCatter>(){
                @Override
                public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  // Kept as a separate final variable so that the head and tail thunks below can
                  // capture it.
                  ConsCell scrutinee = scrutineeIter;
                  // Cons case: the head must be a pair of production name and type, and the tail
                  // becomes the input of the recursive call.
                  if (!scrutineeIter.nil()) {
                    // The head is read lazily and cast to NPair, so a non-pair head fails here
                    // with a ClassCastException that the outer catch wraps.
                    final Thunk<NPair> tmpPair = new Thunk(new Thunk.Evaluable<NPair>() {
                      @Override
                      public final NPair eval() {
                        return (NPair)scrutinee.head();
                      }
                    });
                    // The tail is only demanded when the rest thunk is evaluated, just before the
                    // recursive call on it.
                    final Thunk<ConsCell> restOfList = new Thunk(new Thunk.Evaluable<ConsCell>() {
                      @Override
                      public final ConsCell eval() {
                        return (ConsCell)scrutinee.tail();
                      }
                    });
                    // Runs the inner match on the head pair at once via eval(); its result is the
                    // whole output for this cons cell.
                    return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                      @Override
                      public final StringCatter eval() {
                        // Second-level fallback that passes straight to matchFail, used when the
                        // head never reaches a Ppair.
                        final Thunk<StringCatter> matchFail2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          @Override
                          public final StringCatter eval() {
                            return (StringCatter)matchFail.eval();
                          }
                        });
                        // Inner match on the decorated head pair; it loops through forwards until
                        // the undecorated node is a Ppair or no forward is left.
                        return new PatternLazy<DecoratedNode, StringCatter>(){
                          @Override
                          public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                            // Follow forwards until the head decorates to a pair
                            while (true) {
                              // Snapshot of the node for the current pass of the loop; the thunks
                              // below capture this fixed value rather than the loop variable,
                              // which changes on each forward step.
                              DecoratedNode scrutinee = scrutineeIter;
                              // The test is on the undecorated node, so only a node built directly
                              // by Ppair matches; any other production must forward to one.
                              Node scrutineeNode = scrutinee.undecorate();
                              // Pair case: child 0 is the production name and child 1 is its
                              // AbellaType, both taken as-is with no further decoration.
                              if (scrutineeNode instanceof Ppair) {
                                // Production name half of the pair, read from child 0 as a
                                // StringCatter.
                                final Thunk<StringCatter> prodNameArg = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                  @Override
                                  public final StringCatter eval() {
                                    return (StringCatter)scrutinee.childAsIs(0);
                                  }
                                });
                                // Type half of the pair; it is decorated below to obtain its
                                // result type and its argument types.
                                final Thunk<NAbellaType> tyArg = new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                  @Override
                                  public final NAbellaType eval() {
                                    return (NAbellaType)scrutinee.childAsIs(1);
                                  }
                                });
                                return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                  @Override
                                  public final StringCatter eval() {
                                    // matchFail3 and matchFail4 only chain back to matchFail2; no
                                    // pattern below can fail, so they are never evaluated on a
                                    // normal run.
                                    final Thunk<StringCatter> matchFail3 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        return (StringCatter)matchFail2.eval();
                                      }
                                    });
                                    return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                      @Override
                                      public final StringCatter eval() {
                                        final Thunk<StringCatter> matchFail4 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                          @Override
                                          public final StringCatter eval() {
                                            return (StringCatter)matchFail3.eval();
                                          }
                                        });
                                        return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                          @Override
                                          public final StringCatter eval() {
                                            new Thunk(new Thunk.Evaluable<StringCatter>() {
                                              @Override
                                              public final StringCatter eval() {
                                                return (StringCatter)matchFail4.eval();
                                              }
                                            });
                                            return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                              @Override
                                              public final StringCatter eval() {
                                                // Tail of the current list, passed on to the
                                                // recursive call that builds the text for the
                                                // remaining pairs.
                                                final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                  @Override
                                                  public final ConsCell eval() {
                                                    return (ConsCell)restOfList.eval();
                                                  }
                                                });
                                                return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                  @Override
                                                  public final StringCatter eval() {
                                                    // ty, prodName and resultType are the names that the
                                                    // text-building code below refers to.
                                                    final Thunk<NAbellaType> ty = new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                                      @Override
                                                      public final NAbellaType eval() {
                                                        return (NAbellaType)tyArg.eval();
                                                      }
                                                    });
                                                    return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                      @Override
                                                      public final StringCatter eval() {
                                                        // Production name used three times below, each time
                                                        // passed through PnameToProd.
                                                        final Thunk<StringCatter> prodName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            return (StringCatter)prodNameArg.eval();
                                                          }
                                                        });
                                                        return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                          @Override
                                                          public final StringCatter eval() {
                                                            // Result type of the production's AbellaType. It is
                                                            // passed lazily to PwpdTypeName three times and once
                                                            // to PtypeToStructureEqName.
                                                            final Thunk<NAbellaType> resultType = new Thunk(new Thunk.Evaluable<NAbellaType>() {
                                                              @Override
                                                              public final NAbellaType eval() {
                                                                // Decorates the type against this function's context
                                                                // with no inherited attributes and reads the
                                                                // synthesized resultType attribute.
                                                                return (NAbellaType)((NAbellaType)ty.eval()).decorate(context, (Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_resultType__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                              }
                                                            });
                                                            return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                              @Override
                                                              public final StringCatter eval() {
                                                                // One unique variable name per argument type
                                                                final Thunk<ConsCell> children = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                                  @Override
                                                                  public final ConsCell eval() {
                                                                    // Right fold over the argument types, starting from
                                                                    // the empty list. For types [a, b], b is handled
                                                                    // first with acc = [] and receives the list T,
                                                                    // NodeTree. Then a is handled with acc = [nb] and
                                                                    // receives T, NodeTree, nb. The result is [na, nb],
                                                                    // in argument order.
                                                                    return (ConsCell)Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<ConsCell>() {
                                                                      @Override
                                                                      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                                                        // Each step conses the new name onto the
                                                                        // accumulator, so the accumulator always holds the
                                                                        // names made for the later argument types.
                                                                        return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            // args[0] is the current argument type and args[1]
                                                                            // the names built so far; both are demanded by index
                                                                            // here.
                                                                            return PmakeUniqueNameFromTy.invoke(originCtx, Util.demandIndex(args, 0), new Thunk(new Thunk.Evaluable<Object>() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                // T and NodeTree are put ahead of the accumulated
                                                                                // names; those two words are also written as bound
                                                                                // variables in the theorem text.
                                                                                return Pcons.invoke(originCtx, new StringCatter("T"), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  @Override
                                                                                  public final Object eval() {
                                                                                    // The tail of this list is the accumulator itself,
                                                                                    // so the names passed on grow by one with each
                                                                                    // folded type.
                                                                                    return Pcons.invoke(originCtx, new StringCatter("NodeTree"), Util.demandIndex(args, 1));
                                                                                  }
                                                                                }));
                                                                              }
                                                                            }));
                                                                          }
                                                                        }), Util.demandIndex(args, 1));
                                                                      }
                                                                      
                                                                      
                                                                      
                                                                      // Function type of the fold step: an AbellaType and
                                                                      // a list of strings to a list of strings.
                                                                      @Override
                                                                      public final TypeRep getType() {
                                                                        // Built from AppTypeRep over a two-argument
                                                                        // FunctionTypeRep, in the same form as the factory's
                                                                        // getType below.
                                                                        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep((int)2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
                                                                      }
                                                                      
                                                                      
                                                                      
                                                                      // Label naming the source location of the lambda,
                                                                      // used when the step function is printed.
                                                                      @Override
                                                                      public final String toString() {
                                                                        return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:1008:17";
                                                                      }
                                                                    }, ConsCell.nil, new Thunk(new Thunk.Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        // Argument types come from decorating the same type
                                                                        // against the context and reading its argumentTypes
                                                                        // attribute, so the names line up one-to-one with
                                                                        // those types.
                                                                        return ((NAbellaType)ty.eval()).decorate(context, (Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argumentTypes__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                                      }
                                                                    })));
                                                                  }
                                                                });
                                                                // String concatenation through the String
                                                                // semigroup's append, nested to the right; each
                                                                // thunk supplies the remainder of the text. In
                                                                // outline it gives: "Theorem " W SEP P " : forall T
                                                                // " C " NodeTree," then a newline and S " T (" P " "
                                                                // C ") ->", then a newline and W " T NodeTree ->",
                                                                // then a newline and W SEP component " (" P " " C ")
                                                                // NodeTree." newline "skip." newline, then the rest.
                                                                return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Theorem "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                  @Override
                                                                  public final Object eval() {
                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        // W in the outline: the name PwpdTypeName gives for
                                                                        // the result type, which opens the theorem name.
                                                                        return PwpdTypeName.invoke(originCtx, resultType);
                                                                      }
                                                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                      @Override
                                                                      public final Object eval() {
                                                                        // The separator comes from the abella package's Init
                                                                        // globals; it joins the type-based prefix to the
                                                                        // production name.
                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
                                                                          @Override
                                                                          public final Object eval() {
                                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                // P in the outline: the production name as
                                                                                // PnameToProd renders it, giving the theorem name
                                                                                // its second part.
                                                                                return PnameToProd.invoke(originCtx, prodName);
                                                                              }
                                                                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                              @Override
                                                                              public final Object eval() {
                                                                                // Binds T, every generated child name and NodeTree
                                                                                // as universally quantified variables of the
                                                                                // theorem.
                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" : forall T "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                  @Override
                                                                                  public final Object eval() {
                                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // C in the outline: the child names joined with
                                                                                        // single spaces; an empty list of argument types
                                                                                        // gives an empty string here, leaving two spaces in
                                                                                        // a row.
                                                                                        return Pimplode.invoke(originCtx, new StringCatter(" "), children);
                                                                                      }
                                                                                    }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // NodeTree is bound after the child names, and the
                                                                                        // comma ends the quantifier list.
                                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" NodeTree,"), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                          @Override
                                                                                          public final Object eval() {
                                                                                            // Each hypothesis and the goal start on a new line
                                                                                            // indented by three spaces.
                                                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("\n   "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                              @Override
                                                                                              public final Object eval() {
                                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  @Override
                                                                                                  public final Object eval() {
                                                                                                    // S in the outline: the name PtypeToStructureEqName
                                                                                                    // gives for the result type, applied to T and the
                                                                                                    // constructed term in the first hypothesis.
                                                                                                    return PtypeToStructureEqName.invoke(originCtx, resultType);
                                                                                                  }
                                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                  @Override
                                                                                                  public final Object eval() {
                                                                                                    // The parenthesised term is the production applied
                                                                                                    // to the child variables.
                                                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" T ("), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                      @Override
                                                                                                      public final Object eval() {
                                                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          @Override
                                                                                                          public final Object eval() {
                                                                                                            // Same PnameToProd rendering as in the theorem name,
                                                                                                            // now used as the head of the applied term.
                                                                                                            return PnameToProd.invoke(originCtx, prodName);
                                                                                                          }
                                                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                          @Override
                                                                                                          public final Object eval() {
                                                                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                              @Override
                                                                                                              public final Object eval() {
                                                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                  @Override
                                                                                                                  public final Object eval() {
                                                                                                                    // Same joined child names as in the quantifier, so
                                                                                                                    // the variables bound there are the ones used in the
                                                                                                                    // term.
                                                                                                                    return Pimplode.invoke(originCtx, new StringCatter(" "), children);
                                                                                                                  }
                                                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                  @Override
                                                                                                                  public final Object eval() {
                                                                                                                    // Closes the term and the first hypothesis; the
                                                                                                                    // arrow leads into the second hypothesis.
                                                                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(") ->\n   "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                      @Override
                                                                                                                      public final Object eval() {
                                                                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          @Override
                                                                                                                          public final Object eval() {
                                                                                                                            // Second hypothesis: the W relation applied to T and
                                                                                                                            // NodeTree.
                                                                                                                            return PwpdTypeName.invoke(originCtx, resultType);
                                                                                                                          }
                                                                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                          @Override
                                                                                                                          public final Object eval() {
                                                                                                                            // Ends the second hypothesis; the conclusion follows
                                                                                                                            // on the next indented line.
                                                                                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" T NodeTree ->\n   "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                              @Override
                                                                                                                              public final Object eval() {
                                                                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                  @Override
                                                                                                                                  public final Object eval() {
                                                                                                                                    // The conclusion starts with the same W name, then
                                                                                                                                    // the separator and the component name.
                                                                                                                                    return PwpdTypeName.invoke(originCtx, resultType);
                                                                                                                                  }
                                                                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                  @Override
                                                                                                                                  public final Object eval() {
                                                                                                                                    // The same separator global as in the theorem name,
                                                                                                                                    // placed between W and the component.
                                                                                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                      @Override
                                                                                                                                      public final Object eval() {
                                                                                                                                        // The component is child 1 taken lazily, so it is
                                                                                                                                        // the caller's string for every theorem in the list.
                                                                                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                          @Override
                                                                                                                                          public final Object eval() {
                                                                                                                                            // The conclusion applies the component relation to
                                                                                                                                            // the same production term as the first hypothesis.
                                                                                                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" ("), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                              @Override
                                                                                                                                              public final Object eval() {
                                                                                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                  @Override
                                                                                                                                                  public final Object eval() {
                                                                                                                                                    // Third use of the rendered production name, which
                                                                                                                                                    // keeps the term identical to the hypothesis.
                                                                                                                                                    return PnameToProd.invoke(originCtx, prodName);
                                                                                                                                                  }
                                                                                                                                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                  @Override
                                                                                                                                                  public final Object eval() {
                                                                                                                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                      @Override
                                                                                                                                                      public final Object eval() {
                                                                                                                                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                          @Override
                                                                                                                                                          public final Object eval() {
                                                                                                                                                            // Third use of the joined child names; all three
                                                                                                                                                            // uses read the same children value.
                                                                                                                                                            return Pimplode.invoke(originCtx, new StringCatter(" "), children);
                                                                                                                                                          }
                                                                                                                                                        }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                          @Override
                                                                                                                                                          public final Object eval() {
                                                                                                                                                            // Closes the term, passes NodeTree, and ends the
                                                                                                                                                            // theorem statement with a period and newline.
                                                                                                                                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(") NodeTree.\n"), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                              @Override
                                                                                                                                                              public final Object eval() {
                                                                                                                                                                // Each theorem is followed by the proof command
                                                                                                                                                                // skip. on its own line, so no proof script is
                                                                                                                                                                // produced.
                                                                                                                                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("skip.\n"), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                                                                                                  @Override
                                                                                                                                                                  public final Object eval() {
                                                                                                                                                                    // Recursion on the tail with the same component,
                                                                                                                                                                    // taken lazily again; the empty-list branch ends it,
                                                                                                                                                                    // so a list of n pairs gives n theorems in list
                                                                                                                                                                    // order.
                                                                                                                                                                    return PgenerateWPDPrimaryComponentTheorems.invoke(originCtx, rest, context.childAsIsLazy(1));
                                                                                                                                                                  }
                                                                                                                                                                })}, null);
                                                                                                                                                              }
                                                                                                                                                            })}, null);
                                                                                                                                                          }
                                                                                                                                                        })}, null);
                                                                                                                                                      }
                                                                                                                                                    })}, null);
                                                                                                                                                  }
                                                                                                                                                })}, null);
                                                                                                                                              }
                                                                                                                                            })}, null);
                                                                                                                                          }
                                                                                                                                        })}, null);
                                                                                                                                      }
                                                                                                                                    })}, null);
                                                                                                                                  }
                                                                                                                                })}, null);
                                                                                                                              }
                                                                                                                            })}, null);
                                                                                                                          }
                                                                                                                        })}, null);
                                                                                                                      }
                                                                                                                    })}, null);
                                                                                                                  }
                                                                                                                })}, null);
                                                                                                              }
                                                                                                            })}, null);
                                                                                                          }
                                                                                                        })}, null);
                                                                                                      }
                                                                                                    })}, null);
                                                                                                  }
                                                                                                })}, null);
                                                                                              }
                                                                                            })}, null);
                                                                                          }
                                                                                        })}, null);
                                                                                      }
                                                                                    })}, null);
                                                                                  }
                                                                                })}, null);
                                                                              }
                                                                            })}, null);
                                                                          }
                                                                        })}, null);
                                                                      }
                                                                    })}, null);
                                                                  }
                                                                })}, null);
                                                              }
                                                            }).eval();
                                                          }
                                                        }).eval();
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                              // If the head is not a Ppair and has no forward, matching fails
                              // through matchFail2 and ends in the Perror message.
                              if (!scrutineeIter.undecorate().hasForward())
                                return (StringCatter)matchFail2.eval();
                              // Moves to the forwarded node and tries the Ppair test again on the
                              // next pass.
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }.eval(context, ((NPair)tmpPair.eval()).decorate(context, (Lazy[])null));
                      }
                    }).eval();
                  }
                  // Empty list: returns the empty string, which ends the recursion and the
                  // concatenation.
                  if (scrutinee.nil())
                    return (new StringCatter(""));
                  // Reached only if neither shape matched; the failure is reported through the
                  // shared matchFail thunk.
                  return (StringCatter)matchFail.eval();
                }
              }.eval(context, (ConsCell)matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Wraps any throwable, including Perror failures and cast errors, with the function name;
      // each recursive call adds its own layer.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWPDPrimaryComponentTheorems", t);
    }
  }
  /**
   * Shared factory instance, used when the function is passed around as a value instead of called
   * directly.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();
  /**
   * Factory that turns a positional argument array into a call to invoke; named arguments are not
   * used.
   */
  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] must be the pair list and children[1] the component name, matching invoke's
      // parameter order.
      return PgenerateWPDPrimaryComponentTheorems.invoke(originCtx, children[0], children[1]);
    }
    
    /**
     * Declared function type: a list of Pair of String and AbellaType, then a String, giving a
     * String.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep((int)2, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    
    
    
    /**
     * Prints as the function's fully qualified name, the same string that getName returns.
     */
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generateWPDPrimaryComponentTheorems";
    }
  }
}
