/*
 * Turns a list of AG declarations into a single nested declaration. A cons cell becomes an append
 * of its head with the converted tail, and a nil cell becomes an empty declaration. The function
 * forces its argument and decorates it under the shared top context. It then matches on the node's
 * production, following forwards until a cons or nil production appears. The recursive call for
 * the tail sits inside a thunk, so the rest of the list is converted only when that child is
 * demanded.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Perror;

public final class PmakeAppendAGDclOfAGDcls {
  /**
   * dcls may be a thunk or a node, and it is forced only when the match runs. Any failure inside,
   * including a failed match, surfaces as a TraceException that names this function.
   */
  public static  NAGDcl  invoke(final OriginContext originCtx, final Object dcls) {
    // The singleton top node is the decoration parent, so the scrutinee receives no inherited
    // attributes from a caller.
    final DecoratedNode context = TopNode.singleton;
    try {
      return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
      
      final Thunk<NAGDcls> matchExpr = new Thunk(new Thunk.Evaluable<NAGDcls>() {
        public final NAGDcls eval() { return (NAGDcls) Util.demand(dcls); }
      });
      return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
      final Thunk<NAGDcl> matchFail = new Thunk(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
          // Reached only when the scrutinee is neither a cons nor a nil list and has no further
          // forward to follow. The error message carries the source position of the match.
          return (NAGDcl)Util.<NAGDcl>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:core:AGDcl.sv:76:2\n")));
        }

      });
      // The loop re-examines SCRUTINEE after each forward step, so a production that forwards to
      // cons or nil is handled like that production.
      return new PatternLazy<DecoratedNode, NAGDcl>() { public final NAGDcl eval(DecoratedNode CONTEXT, DecoratedNode SCRUTINEE) {
        for (;;) {
          final DecoratedNode scrutinee = SCRUTINEE;
          final Node scrutineeNode = scrutinee.getNode();
          if (scrutineeNode instanceof PconsAGDcls) {
            final Thunk<DecoratedNode> dcl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() { return scrutinee.childDecorated(0); }
            });
            final Thunk<DecoratedNode> rest = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() { return scrutinee.childDecorated(1); }
            });
      return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
      final Thunk<NAGDcl> matchFailInner = new Thunk(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
          return (NAGDcl) matchFail.eval();
        }

      });
      return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
      new Thunk(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
          return (NAGDcl) matchFailInner.eval();
        }

      });
      return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
        public final NAGDcl eval() {
          final Thunk<DecoratedNode> tail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() { return (DecoratedNode) rest.eval(); }
          });
          return (NAGDcl) new Thunk(new Thunk.Evaluable<NAGDcl>() {
            public final NAGDcl eval() {
              final Thunk<DecoratedNode> decl = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() { return (DecoratedNode) dcl.eval(); }
              });
              // Worked example: cons(a, cons(b, nil)) yields append(a, append(b, empty)). Head and
              // tail are undecorated before they become children, so the new tree holds
              // undecorated nodes.
              return new PappendAGDcl(originCtx.makeNewConstructionOrigin(true), false, Thunk.<silver.compiler.definition.core.NAGDcl>transformUndecorate(decl, originCtx), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() { return PmakeAppendAGDclOfAGDcls.invoke(originCtx, Thunk.<Object>transformUndecorate(tail, originCtx)); }

              }));
            }

          }).eval();
        }

      }).eval();
        }

      }).eval();
        }

      }).eval();
          }
          // An empty list maps to an empty declaration, which ends the chain of nested appends.
          if (scrutineeNode instanceof PnilAGDcls) {
            return new PemptyAGDcl(originCtx.makeNewConstructionOrigin(true), false);
          }
          // No production matched: follow the forward, if any.
          if (!SCRUTINEE.getNode().hasForward()) {
            return (NAGDcl) matchFail.eval();
          }
          // Replaces the scrutinee with its forward and retries the match from the top of the
          // loop.
          SCRUTINEE = SCRUTINEE.forward();
        }
      } }.eval(context, ((Decorable)matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy) null)); 
        }

      }).eval();
        }

      }).eval();
    } catch (final Throwable t) {
      // Every throwable is wrapped, so callers see this function's name in the trace together with
      // the original cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:core:makeAppendAGDclOfAGDcls", t);
    }
  }

  public static final NodeFactory<NAGDcl> factory = new Factory();

  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() {}
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only the first child is passed on, and the named-argument array is not read.
      return PmakeAppendAGDclOfAGDcls.invoke(originCtx, children[0]);
    }
    /**
     * The type is a one-argument function application taking AGDcls and returning AGDcl, matching
     * the single child that invoke reads.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:AGDcls")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:makeAppendAGDclOfAGDcls";
    }
  }
}
