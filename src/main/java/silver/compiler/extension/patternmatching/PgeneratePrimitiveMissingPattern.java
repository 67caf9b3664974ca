/*
 * Picks which primitive literal kind, if any, should get a missing-pattern suggestion from a list
 * of decorated Pattern values, and returns a Maybe of Pattern. invoke wraps the argument in a node
 * of this class and decorates it. It then reads three locals named ints, flts and strs off that
 * decorated node and matches on whether each is empty, always in that order. If exactly one of
 * them is non-empty, that list goes lazily to the integer, float or string generator and the
 * result is wrapped in Pjust; every other combination ends in the shared fail thunk. The static
 * arrays and Factory let the runtime treat the function as a node with one child.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;

@SuppressWarnings({"unchecked", "unused"})
public final class PgeneratePrimitiveMissingPattern extends FunctionNode {
  // Children
  public static final int i_patts = 0;

  // Holds the argument exactly as passed, which may still be unevaluated; getChild_patts forces it
  // through Util.demand and stores the result back here, so later calls reuse the forced value
  // instead of forcing again.
  private Object child_patts;

  public final ConsCell getChild_patts() {
    return (ConsCell)(child_patts = Util.demand(child_patts));
  }

  // Locals
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern;

  // One name per local slot, indexed like localAttributes and returned by getNameOfLocalAttr; the
  // array is static, so every instance shares it.
  public static final String[] occurs_local = new String[num_local_attrs];

  // Inherited occurs
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  // Local attribute equations by local index, read by getLocal; being static, they describe the
  // function itself rather than any single call.
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  // Per-local arrays of inherited equations, looked up by local index in
  // getLocalInheritedAttributes.
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // One entry for the single child slot, matching the length of childInheritedAttributes and
  // getNumberOfChildren.
  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Stores the argument without forcing it, so building the node costs nothing until a child or
  // local is demanded.
  public PgeneratePrimitiveMissingPattern(final Object c_patts) {
    super();
    this.child_patts = c_patts;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      // Index 0 is the only child and is returned forced; any other index gets null rather than an
      // exception.
      case 0: return getChild_patts();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      // Returns the stored object as it stands, which is still unforced unless getChild or
      // getChild_patts ran earlier on this instance.
      case 0: return child_patts;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at one because the function takes only the patts argument.
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:patternmatching:generatePrimitiveMissingPattern";
  }

  // Builds a fresh node for each call, so locals computed on one call's decorated node are never
  // shared with another call; any Throwable raised while matching is rethrown as a TraceException
  // carrying the function name.
  public static NMaybe invoke(final OriginContext originCtx, final Object c_patts) {
    try {
      // The ints, flts and strs locals read below all come from this decorated context, so
      // decoration must happen before any match.
      final DecoratedNode context = (new PgeneratePrimitiveMissingPattern(c_patts)).decorate(originCtx);
      // Exactly one of the integer, float and string pattern lists is expected to be non-empty; otherwise the result is nothing.
      return ((NMaybe)((new Thunk(new Thunk.Evaluable() {
        public final Object eval() {
          // Each Thunk that is created and then evaluated at once adds no laziness; the value is
          // computed on the spot.
          return ((NMaybe)((new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              // Shared fallback for every failing branch. It is not forced when created, only when
              // a branch calls fail.eval(), and that call evaluates to Pnothing.
              final Thunk fail = (new Thunk(new Thunk.Evaluable() {
                public final Object eval() {
                  return ((NMaybe)((new Thunk(new Thunk.Evaluable() {
                    public final Object eval() {
                      new Thunk(new Thunk.Evaluable() {
                        public final Object eval() {
                          return ((NMaybe)(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching Case.sv:430:9\n"))));
                        }
                      });
                      // This Pnothing is what every failing combination returns, for example ints
                      // [1] together with flts [2.0].
                      return new Pnothing();
                    }
                  })).eval()));
                }
              }));
              return ((NMaybe)((new Thunk<NMaybe>(new Thunk.Evaluable() {
                public final NMaybe eval() {
                  // The ints local is forced only when it is handed to the pattern below, so it is
                  // always computed first, and flts and strs are computed only on the paths that
                  // inspect them.
                  final Thunk matchInts = (new Thunk<ConsCell>(new Thunk.Evaluable() {
                    public final ConsCell eval() {
                      return ((ConsCell)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_412_2_ints__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern)));
                    }
                  }));
                  // The anonymous PatternLazy receives the decorated node and the forced list; its
                  // context parameter shadows the outer one but is given the same object.
                  return (new PatternLazy<ConsCell, NMaybe>() {
                    public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                      ConsCell scrutinee = scrutineeIter;
                      // A non-empty ints list selects the integer path, but only if the other two
                      // lists turn out to be empty.
                      if (!(scrutineeIter.nil())) {
                        final Thunk h = (new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((Integer)(scrutinee.head()));
                          }
                        }));
                        final Thunk t = (new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((ConsCell)(scrutinee.tail()));
                          }
                        }));
                        return ((NMaybe)((new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((NMaybe)((new Thunk<NMaybe>(new Thunk.Evaluable() {
                              public final NMaybe eval() {
                                final Thunk matchFlts = (new Thunk<ConsCell>(new Thunk.Evaluable() {
                                  public final ConsCell eval() {
                                    return ((ConsCell)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_418_2_flts__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern)));
                                  }
                                }));
                                return (new PatternLazy<ConsCell, NMaybe>() {
                                  public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    ConsCell scrutinee = scrutineeIter;
                                    // On the integer path, any float pattern makes the kinds
                                    // mixed, so a non-empty flts sends the match to fail without
                                    // ever forcing strs.
                                    if (scrutinee.nil()) {
                                      return ((NMaybe)((new Thunk(new Thunk.Evaluable() {
                                        public final Object eval() {
                                          return ((NMaybe)((new Thunk<NMaybe>(new Thunk.Evaluable() {
                                            public final NMaybe eval() {
                                              final Thunk matchStrs = (new Thunk<ConsCell>(new Thunk.Evaluable() {
                                                public final ConsCell eval() {
                                                  return ((ConsCell)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_424_2_strs__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern)));
                                                }
                                              }));
                                              return (new PatternLazy<ConsCell, NMaybe>() {
                                                public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                  ConsCell scrutinee = scrutineeIter;
                                                  // Integers together with strings also count as mixed
                                                  // and produce nothing.
                                                  if (!(scrutinee.nil())) {
                                                    return (NMaybe)fail.eval();
                                                  } else {
                                                    // The integer case: for ints [1, 2] with flts and
                                                    // strs both empty, the result is Pjust of a thunk,
                                                    // and the generator runs only when that thunk is
                                                    // forced.
                                                    return new Pjust(new Thunk(new Thunk.Evaluable() {
                                                      public final Object eval() {
                                                        // localAsIsLazy passes the ints local without
                                                        // forcing it again, together with the starting
                                                        // argument 0 that the integer generator expects.
                                                        return PgenerateMissingIntegerPattern.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_412_2_ints__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern), 0);
                                                      }
                                                    }));
                                                  }
                                                }
                                              }.eval(context, (ConsCell)(matchStrs.eval())));
                                            }
                                          })).eval()));
                                        }
                                      })).eval()));
                                    } else {
                                      // Reached when ints and flts are both non-empty.
                                      return ((NMaybe)(fail.eval()));
                                    }
                                  }
                                }.eval(context, (ConsCell)(matchFlts.eval())));
                              }
                            })).eval()));
                          }
                        })).eval()));
                      } else {
                        // No integer patterns, so the float list decides the next step.
                        return ((NMaybe)((new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((NMaybe)((new Thunk<NMaybe>(new Thunk.Evaluable() {
                              public final NMaybe eval() {
                                final Thunk matchFlts = (new Thunk<ConsCell>(new Thunk.Evaluable() {
                                  public final ConsCell eval() {
                                    return ((ConsCell)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_418_2_flts__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern)));
                                  }
                                }));
                                return (new PatternLazy<ConsCell, NMaybe>() {
                                  public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                    ConsCell scrutinee = scrutineeIter;
                                    // A non-empty flts list selects the float path, provided strs
                                    // is empty as well.
                                    if (!(scrutineeIter.nil())) {
                                      final Thunk h = (new Thunk(new Thunk.Evaluable() {
                                        public final Object eval() {
                                          return ((Float)(scrutinee.head()));
                                        }
                                      }));
                                      final Thunk t = (new Thunk(new Thunk.Evaluable() {
                                        public final Object eval() {
                                          return ((ConsCell)(scrutinee.tail()));
                                        }
                                      }));
                                      return ((NMaybe)((new Thunk(new Thunk.Evaluable() {
                                        public final Object eval() {
                                          return ((NMaybe)((new Thunk<NMaybe>(new Thunk.Evaluable() {
                                            public final NMaybe eval() {
                                              final Thunk matchStrs = (new Thunk<ConsCell>(new Thunk.Evaluable() {
                                                public final ConsCell eval() {
                                                  return ((ConsCell)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_424_2_strs__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern)));
                                                }
                                              }));
                                              return (new PatternLazy<ConsCell, NMaybe>() {
                                                public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                  ConsCell scrutinee = scrutineeIter;
                                                  if (!(scrutinee.nil())) {
                                                    // Floats together with strings give nothing.
                                                    return (NMaybe)fail.eval();
                                                  } else {
                                                    return new Pjust(new Thunk(new Thunk.Evaluable() {
                                                      public final Object eval() {
                                                        // The float case mirrors the integer case: the flts
                                                        // local is passed lazily with 0.0F as the starting
                                                        // argument.
                                                        return PgenerateMissingFloatPattern.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_418_2_flts__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern), 0.0F);
                                                      }
                                                    }));
                                                  }
                                                }
                                              }.eval(context, (ConsCell)(matchStrs.eval())));
                                            }
                                          })).eval()));
                                        }
                                      })).eval()));
                                    } else {
                                      // Neither integers nor floats are present, so only the strs
                                      // list is left to decide the result.
                                      return ((NMaybe)((new Thunk(new Thunk.Evaluable() {
                                        public final Object eval() {
                                          return ((NMaybe)((new Thunk<NMaybe>(new Thunk.Evaluable() {
                                            public final NMaybe eval() {
                                              final Thunk matchStrs = (new Thunk<ConsCell>(new Thunk.Evaluable() {
                                                public final ConsCell eval() {
                                                  return ((ConsCell)(context.localAsIs(Init.silver_compiler_extension_patternmatching_Case_sv_424_2_strs__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern)));
                                                }
                                              }));
                                              return (new PatternLazy<ConsCell, NMaybe>() {
                                                public final NMaybe eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                                  ConsCell scrutinee = scrutineeIter;
                                                  // Strings alone select the string generator.
                                                  if (!(scrutineeIter.nil())) {
                                                    final Thunk h = (new Thunk(new Thunk.Evaluable() {
                                                      public final Object eval() {
                                                        return ((StringCatter)(scrutinee.head()));
                                                      }
                                                    }));
                                                    final Thunk t = (new Thunk(new Thunk.Evaluable() {
                                                      public final Object eval() {
                                                        return ((ConsCell)(scrutinee.tail()));
                                                      }
                                                    }));
                                                    return new Pjust(new Thunk(new Thunk.Evaluable() {
                                                      public final Object eval() {
                                                        // The strs local is passed lazily with an empty
                                                        // StringCatter as the starting argument.
                                                        return PgenerateMissingStringPattern.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_patternmatching_Case_sv_424_2_strs__ON__silver_compiler_extension_patternmatching_generatePrimitiveMissingPattern), new StringCatter(""));
                                                      }
                                                    }));
                                                  } else {
                                                    // Reached when all three lists are empty, so a list
                                                    // with no primitive literal patterns yields nothing.
                                                    return ((NMaybe)(fail.eval()));
                                                  }
                                                }
                                              }.eval(context, (ConsCell)(matchStrs.eval())));
                                            }
                                          })).eval()));
                                        }
                                      })).eval()));
                                    }
                                  }
                                }.eval(context, (ConsCell)(matchFlts.eval())));
                              }
                            })).eval()));
                          }
                        })).eval()));
                      }
                    }
                  }.eval(context, (ConsCell)(matchInts.eval())));
                }
              })).eval()));
            }
          })).eval()));
        }
      })).eval()));
    } catch (final Throwable t) {
      // Wrapping the failure with the function name adds a frame to the trace, so errors raised
      // deep inside a local or a generator can be traced back to this call.
      throw new TraceException("Error while evaluating function silver:compiler:extension:patternmatching:generatePrimitiveMissingPattern", t);
    }
  }

  // Lets generic runtime code call this function from an array of children and report its type
  // without naming the class directly.
  public static final class Factory extends NodeFactory<NMaybe> {
    public Factory() { super(); }
    public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only the first child and ignores the annotations, since the function takes exactly
      // one argument.
      return PgeneratePrimitiveMissingPattern.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // Describes a one-argument function from a list of decorated Pattern to Maybe of Pattern,
      // matching what invoke accepts and returns.
      return (AppTypeRep)(new AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
    }

    public final String toString() {
      return "silver:compiler:extension:patternmatching:generatePrimitiveMissingPattern";
    }
  }

  // A single shared factory instance; callers use it instead of constructing a new Factory each
  // time.
  public static final NodeFactory<? extends NMaybe> factory = new Factory();
}
