/*
 * Walks a lazily supplied list of type variables and builds a list of the names of the entries
 * that are PtyVarNamed nodes, keeping their input order. invoke forces the list argument and
 * matches empty against cons. For a cons it then matches the head on its node class. A named head
 * yields a cons cell whose tail is a deferred recursive call, while any other head makes invoke
 * recurse on the tail straight away. Factory exposes the same function to generic callers that
 * pass the argument in an array and ask for a runtime type.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.PtyVarNamed;
import silver.core.Perror;

public final class PgetFreeTypeNames {
  // Collects the names of the named type variables in the list, skipping all others.
  public static ConsCell invoke(final OriginContext originCtx, final Object list) {
    // Matching runs at the top level with no enclosing decoration, so the singleton top node is
    // the context handed to each pattern matcher below.
    final DecoratedNode context = TopNode.singleton;
    try {
    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
        Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The argument may arrive unevaluated; demanding it here gives the cell that the outer
            // match inspects.
            return (ConsCell)Util.demand(list);
          }}
        );
        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Reached only from the last else below, when the list is neither a cons nor empty;
            // the message carries the function's source location for tracing.
            Thunk<ConsCell> failOuter  = new Thunk(new Thunk.Evaluable<ConsCell>(){ public final ConsCell eval() { return
                      (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocumentedAGDcl.sv:27:2\n")));
            }} );
            return new PatternLazy<ConsCell,ConsCell>(){ public final ConsCell eval(DecoratedNode context, final ConsCell scrutineeIter) {
              final ConsCell scrutinee = scrutineeIter;
              // Non-empty list: head and tail stay wrapped in thunks, so neither is read until a
              // branch needs it.
              if( !scrutineeIter.nil() ) {
                final Thunk<NTyVar> head = new Thunk(new Thunk.Evaluable<NTyVar>() { public final NTyVar eval() { return (NTyVar)scrutinee.head();}} );
                final Thunk<ConsCell> tailList = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail();}} );
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Path taken when the head is not a named variable: it evaluates the recursive
                    // call on the tail at once, so the skipped entry contributes nothing and the
                    // result is whatever the rest of the list yields.
                    Thunk<ConsCell> failInner  = new Thunk(new Thunk.Evaluable<ConsCell>(){ public final ConsCell eval() { return
                              (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  Thunk<ConsCell> failInner2  = new Thunk(new Thunk.Evaluable<ConsCell>(){ public final ConsCell eval() { return failOuter.eval();}} );
                                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          return failInner2.eval();
                                        }
                                      });
                                      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          final Thunk<ConsCell> xs = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return tailList.eval();}} );
                                          // Eager recursion: a run of k unnamed entries puts k
                                          // nested invoke calls on the Java stack before a cell or
                                          // nil comes back.
                                          return
          PgetFreeTypeNames.
          invoke
        (originCtx,
        xs)
        ;
        }
        }
        ).eval();
        }
        }
        ).eval();
        }
        }
        ).eval();}} );
              // The head is forced here because its class decides the branch; the name inside it
              // is still read lazily.
              return new PatternLazy<NTyVar,ConsCell>(){ public final ConsCell eval(DecoratedNode context, final NTyVar scrutineeIter) {
                final NTyVar scrutineeNode = scrutineeIter;
                if( scrutineeNode instanceof PtyVarNamed )
                {
                  // Reading the n child is deferred until the head of the resulting cell is
                  // demanded.
                  final Thunk<StringCatter> name = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PtyVarNamed)scrutineeNode).getChild_n();}} );
                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    Thunk<ConsCell> failNamed  = new Thunk(new Thunk.Evaluable<ConsCell>(){ public final ConsCell eval() { return failInner.eval();}} );
                    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return failNamed.eval();
                          }
                        });
                        return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            final Thunk<ConsCell> xs2 = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return tailList.eval();}} );
                            return
        (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
        final Thunk<StringCatter> s = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return name.eval();}} );
        return
        new ConsCell(s,
        new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return PgetFreeTypeNames.
        invoke
        (originCtx,
        xs2)
        ;}}));}}
        ).eval();
        }
        }
        ).eval();}
        }
        ).eval();}
        }
        ).eval();}
        else
        {
        // Unnamed head: take the skip path defined above.
        return (ConsCell)failInner.eval();
        }}}.eval(context,(NTyVar)(head.eval()))
        ;}
        }
        ).eval();} else {
        if( scrutinee.nil() ) {
        // Empty input yields the shared empty list, which also ends every recursion.
        return ConsCell.nil;
        } else {
        return (ConsCell)failOuter.eval();
      }
      }}}.eval(context,(ConsCell)(matchExpr.eval()));
        }
      }).eval();}
    }).eval();
      } catch (Throwable t) {
        // Any failure, including the Perror above, is rethrown wrapped with the function's
        // qualified name; a failure in a tail forced later is wrapped by that later invoke call
        // instead.
        throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getFreeTypeNames", t);
      }
    }

  /**
   * Shared instance for callers that reach this function through the generic node factory
   * interface.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only the first child is used, as the list; named arguments are ignored.
      return PgetFreeTypeNames.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Describes the function type from a list of TyVar to a list of String, with one positional
      // parameter and no named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
    }
    public final String toString() { return "silver:compiler:extension:doc:core:getFreeTypeNames"; }
  }
}
