/*
 * Flattens a list of orders, where each order is a list of parsed elements, into one list of
 * parsed elements, working by recursion on the outer list. For a non-empty input, the result is a
 * cons cell. Its head is the undecorated first local, and its tail is a lazy recursive call on the
 * newOrders local. An empty input gives the empty list. The orders child is forced once, as a
 * list, and any failure is rethrown with the function's name attached.
 */
package silver.compiler.extension.abella_compilation;

public final class PcombineAllOrders extends common.FunctionNode {
  /**
   * The only child index; getChild, getChildLazy and the factory all read the orders list at
   * position 0.
   */
  public static final int i_orders = 0;
  /**
   * Local count from Init; it sizes the static local tables that every instance shares.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_combineAllOrders;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars =
    new int[] {-1};
  public static final int[] localInhContextTypeVars =
    new int[num_local_attrs];
  /**
   * Holds the argument as given, possibly a thunk, until getChild_orders forces it and stores the
   * list back.
   */
  private Object orders;
  public PcombineAllOrders(final Object c_orders) {
    super();
    this.orders = c_orders;
  }

  public final common.ConsCell getChild_orders() {
    // Storing the forced list back lets later calls reuse it; a value that is not a ConsCell fails
    // the cast.
    common.ConsCell result = (common.ConsCell) common.Util.demand(this.orders);
    this.orders = result;
    return result;
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      // Index 0 forces and caches the list; any other index returns null.
      case 0: return this.getChild_orders();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.orders;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int k) {
    return PcombineAllOrders.localInheritedAttributes[k];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int k) {
    return PcombineAllOrders.childInheritedAttributes[k];
  }

  @SuppressWarnings("unchecked")
  @Override
  public common.Lazy getLocal(final int index) {
    return PcombineAllOrders.localAttributes[index];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return PcombineAllOrders.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return PcombineAllOrders.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:combineAllOrders";
  }

  public static common.ConsCell invoke(final common.OriginContext originCtx, Object orders) {
    try {
      // Decorates a fresh node so the first and newOrders locals can be read from it; the wrapping
      // thunks are evaluated at once, so only the recursive tail stays lazy.
      final common.DecoratedNode context = (new PcombineAllOrders(orders)).decorate(originCtx);
      return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
        @Override
        public final common.ConsCell eval() {
          final common.Thunk<common.ConsCell> matchExpr = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            @Override
            public final common.ConsCell eval() {
              // The scrutinee is the orders child as a plain list, forced before either case is
              // tested.
              return ((common.ConsCell)(context.childAsIs(0)));
            }
          }));
          return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            @Override
            public final common.ConsCell eval() {
              final common.Thunk<common.ConsCell> matchFail = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                @Override
                public final common.ConsCell eval() {
                  // Failure branch that calls Perror with a message giving the source position of
                  // this match.
                  return ((common.ConsCell)(common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:436:5\n")))));
                }
              }));
              return (new common.PatternLazy<common.ConsCell, common.ConsCell>() {
                @Override
                public final common.ConsCell eval(common.DecoratedNode context, common.ConsCell scrutineeIter) {
                  common.ConsCell scrutinee = scrutineeIter;

                  // Non-empty case: the result is built from the node's first and newOrders
                  // locals, not directly from the list's head and tail.
                  if (!scrutineeIter.nil()) {
                    new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        return ((common.ConsCell)(scrutinee.head()));
                      }
                    });
                    new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        return scrutinee.tail();
                      }
                    });
                    return ((new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        final common.Thunk<common.ConsCell> innerMatchFail = (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            return ((common.ConsCell)(matchFail.eval()));
                          }
                        }));
                        return ((new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              @Override
                              public final common.ConsCell eval() {
                                return ((common.ConsCell)(innerMatchFail.eval()));
                              }
                            });
                            // prepend the combined first order to the combination of the remaining orders
                            return silver.core.Pcons.invoke(originCtx, common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_433_2_first__ON__silver_compiler_extension_abella_compilation_combineAllOrders)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // The recursive call gets newOrders lazily and runs only when this
                                // cons cell's tail is demanded, so a consumer that stops early
                                // never evaluates the remaining steps.
                                return PcombineAllOrders.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_RootSpec_sv_434_2_newOrders__ON__silver_compiler_extension_abella_compilation_combineAllOrders));
                              }
                            }));
                          }
                        })).eval());
                      }
                    })).eval());
                  }
                  // An empty list returns the empty list, which is where the recursion stops.
                  if (scrutinee.nil()) {
                    return common.ConsCell.nil;
                  }
                  return (common.ConsCell)matchFail.eval();
                }
              }).eval(context, (common.ConsCell)(matchExpr.eval()));
            }
          })).eval();
        }
      })).eval();
    } catch (Throwable t)  {
      // Errors are wrapped with this function's name; because the tail is lazy, an error from a
      // later step appears when that tail is forced, under that step's own wrapper.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:combineAllOrders", t);
    }
  }

  /**
   * Single shared factory for applying the function through the generic NodeFactory interface.
   */
  public static final common.NodeFactory<common.ConsCell> factory = (new Factory());

  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public Factory() {
      super();
    }

    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read, and annotations are ignored.
      return PcombineAllOrders.invoke(originCtx, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the type as a list of lists of ParsedElement mapped to a single list of
      // ParsedElement.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement")));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:combineAllOrders";
    }
  }
}
