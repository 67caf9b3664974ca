/*
 * Supplies default ordering members for instances that also expose an Eq instance through
 * getSuper_silver_core_Eq. compare is built from that Eq's eq and this instance's lte. lt, lte, gt
 * and gte each invoke compare and hand its Integer result, with 0, to the matching member of
 * Isilver_core_Ord_Integer, while max and min choose one of the two arguments using lte and gte.
 * The default compare calls lte and the default lte calls compare, so an instance must override at
 * least one of the two, or invoking either recurses without end.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public interface COrd {
  public default COrd currentInstance() { return this; }
  /**
   * Supplies the eq that the default compare tests first; its answer alone decides the 0 case.
   */
  public CEq getSuper_silver_core_Eq();
  // Default: 0 when equal, -1 when lte, otherwise 1.
  public default NodeFactory<Integer> getMember_compare() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Integer>() {
      public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // eq is asked first, so equal values give 0 without lte being invoked, and only unequal
        // values reach lte. Trace: eq false and lte true gives -1, while eq false and lte false
        // gives 1.
        return (boolean)((Boolean)((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getSuper_silver_core_Eq().getMember_eq())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Arguments reach eq and lte through separate thunks over the same args array, so each
            // member demands them only if it reads them.
            return Util.demandIndex(args, 0);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 1);
          }
        })}, null)) ? 0 : Integer.valueOf(((Boolean)((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_lte())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 0);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 1);
          }
        })}, null)) ? -1 : Integer.valueOf(1));
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        // Two parameters of one shared type variable, returning Integer.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), new BaseTypeRep("Integer"));
      }

      public final String toString() {
        return "lambda at silver:core:Ord.sv:30:33";
      }
    };
  }
  public default NodeFactory<Boolean> getMember_lt() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // The result depends only on how compare's result relates to 0, as judged by the Integer
        // instance's lt: if compare yields -1, the call made is lt(-1, 0). The compare result is
        // wrapped in a thunk, while the 0 is passed as a plain Integer.
        return (Boolean)new Isilver_core_Ord_Integer().getMember_lt().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 0);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 1);
              }
            })}, null);
          }
        }), 0}, null);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        // Boolean result over two parameters of one shared type.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), new BaseTypeRep("Boolean"));
      }

      public final String toString() {
        return "lambda at silver:core:Ord.sv:33:28";
      }
    };
  }
  public default NodeFactory<Boolean> getMember_lte() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Calls compare, so an instance relying on this default must override compare, because the
        // default compare calls back into lte. With compare yielding 0, the call made is lte(0,
        // 0).
        return (Boolean)new Isilver_core_Ord_Integer().getMember_lte().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 0);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 1);
              }
            })}, null);
          }
        }), 0}, null);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), new BaseTypeRep("Boolean"));
      }

      public final String toString() {
        return "lambda at silver:core:Ord.sv:34:29";
      }
    };
  }
  public default NodeFactory<Boolean> getMember_gt() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Same shape as lt, forwarding compare's result and 0 to the Integer instance's gt; a
        // compare result of 1 becomes gt(1, 0).
        return (Boolean)new Isilver_core_Ord_Integer().getMember_gt().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The compare call sits inside a thunk, so it runs only once the Integer instance
            // demands its first argument.
            return ((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 0);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 1);
              }
            })}, null);
          }
        }), 0}, null);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), new BaseTypeRep("Boolean"));
      }

      public final String toString() {
        return "lambda at silver:core:Ord.sv:35:28";
      }
    };
  }
  public default NodeFactory<Boolean> getMember_gte() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Boolean>() {
      public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Forwards compare's result and 0 to the Integer instance's gte; for example, a compare
        // result of -1 becomes gte(-1, 0).
        return (Boolean)new Isilver_core_Ord_Integer().getMember_gte().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_compare())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 0);
              }
            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Util.demandIndex(args, 1);
              }
            })}, null);
          }
        }), 0}, null);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), new BaseTypeRep("Boolean"));
      }

      public final String toString() {
        return "lambda at silver:core:Ord.sv:36:29";
      }
    };
  }
  public default NodeFactory<? extends Object> getMember_max() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Object>() {
      public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Returns the second argument when lte(first, second) holds and the first otherwise, so on
        // ties the second wins: max(3, 3) returns args[1]. The chosen value is demanded from args
        // and returned directly, not as a thunk.
        return ((Boolean)((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_lte())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 0);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 1);
          }
        })}, null)) ? Util.demandIndex(args, 1) : Util.demandIndex(args, 0);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        // Both inputs and the result share one type variable.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), typeVar);
      }

      public final String toString() {
        return "lambda at silver:core:Ord.sv:38:23";
      }
    };
  }
  public default NodeFactory<? extends Object> getMember_min() {
    final DecoratedNode context = TopNode.singleton;
    return new NodeFactory<Object>() {
      public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
        // Returns the second argument when gte(first, second) holds, else the first, so ties also
        // return the second argument; for example, min(2, 5) finds gte false and returns 2.
        return ((Boolean)((NodeFactory)Util.<NodeFactory>uncheckedCast(currentInstance().getMember_gte())).invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 0);
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.demandIndex(args, 1);
          }
        })}, null)) ? Util.demandIndex(args, 1) : Util.demandIndex(args, 0);
      }

      public final TypeRep getType() {
        final VarTypeRep typeVar = new VarTypeRep();
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), typeVar), typeVar), typeVar);
      }

      public final String toString() {
        return "lambda at silver:core:Ord.sv:39:23";
      }
    };
  }
}
