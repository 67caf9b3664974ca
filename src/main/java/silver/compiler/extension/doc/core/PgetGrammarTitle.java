/*
 * Scans a list of documentation configuration settings for the first grammar title entry and
 * returns its value, or the caller's fallback string when the list has no such entry. invoke
 * forces the list and matches empty against cons. For a cons it then matches the head on its node
 * class. A PgrammarTitleConfig head ends the search, while any other head makes invoke recurse on
 * the tail with the same fallback. Factory lets generic callers supply both arguments through a
 * children array and read the function's runtime type.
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

import silver.core.Perror;

public final class PgetGrammarTitle {
  // Returns the value of the first grammar title setting, or the fallback if there is none.
  public static StringCatter invoke(final OriginContext originCtx, final Object args, final Object fallback) {
    // No enclosing decoration exists, so the singleton top node serves as the context for both
    // pattern matchers below.
    final DecoratedNode context = TopNode.singleton;
    try {
    return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
      public final StringCatter eval() {
        Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The settings list may arrive unevaluated; demanding it gives the cell the outer
            // match inspects.
            return (ConsCell)Util.demand(args);
          }}
        );
        return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
            // Perror call reached only from the last else below, when the list reports neither
            // cons nor nil; the message names the source location of the match.
            Thunk<StringCatter> failOuter  = new Thunk(new Thunk.Evaluable<StringCatter>(){ public final StringCatter eval() { return
                      (StringCatter)Util.uncheckedCast(Perror.invoke(originCtx,new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:core:DocConfig.sv:55:2\n")));
            }} );
            return new PatternLazy<ConsCell,StringCatter>(){ public final StringCatter eval(DecoratedNode context, final ConsCell scrutineeIter) {
              final ConsCell scrutinee = scrutineeIter;
              // Non-empty list: head and tail stay in thunks until a branch reads them.
              if( !scrutineeIter.nil() ) {
                final Thunk<NDocConfigSetting> head = new Thunk(new Thunk.Evaluable<NDocConfigSetting>() { public final NDocConfigSetting eval() { return (NDocConfigSetting)scrutinee.head();}} );
                final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return scrutinee.tail();}} );
                return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                    // Used when the head is some other setting: the search continues on the tail
                    // at once, so non-title settings are passed over in order.
                    Thunk<StringCatter> failInner  = new Thunk(new Thunk.Evaluable<StringCatter>(){ public final StringCatter eval() { return
                              (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  Thunk<StringCatter> failInner2  = new Thunk(new Thunk.Evaluable<StringCatter>(){ public final StringCatter eval() { return failOuter.eval();}} );
                                  return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      new Thunk(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          return failInner2.eval();
                                        }
                                      });
                                      return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                                        public final StringCatter eval() {
                                          final Thunk<ConsCell> r = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return tail.eval();}} );
                                          // Each skipped setting adds one nested invoke call; the
                                          // fallback is passed along unforced, so it is never
                                          // evaluated if a title turns up later.
                                          return
          PgetGrammarTitle.
          invoke
        (originCtx,
        r,
        fallback)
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
              return new PatternLazy<NDocConfigSetting,StringCatter>(){ public final StringCatter eval(DecoratedNode context, final NDocConfigSetting scrutineeIter) {
                final NDocConfigSetting scrutineeNode = scrutineeIter;
                // The head is forced to test its class, and only a title setting ends the search;
                // with [other, title "X", title "Y"] the result is "X" and the third element is
                // never read.
                if( scrutineeNode instanceof PgrammarTitleConfig )
                {
                  // The v child is read only when x is demanded, which happens as this branch
                  // returns.
                  final Thunk<StringCatter> x = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return ((PgrammarTitleConfig)scrutineeNode).getChild_v();}} );
                return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                    Thunk<StringCatter> failTitle  = new Thunk(new Thunk.Evaluable<StringCatter>(){ public final StringCatter eval() { return failInner.eval();}} );
                    return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return failTitle.eval();
                          }
                        });
                        return (StringCatter)new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            final Thunk<StringCatter> x2 = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return x.eval();}} );
                            return
        x2.eval();}}
        ).eval();}}
        ).eval();}
        }
        ).eval();}
        else
        {
        // Any other setting falls back to the skip path above.
        return (StringCatter)failInner.eval();
        }}}.eval(context,(NDocConfigSetting)(head.eval()))
        ;}
        }
        ).eval();} else {
        if( scrutinee.nil() ) {
        // End of list with no title: the fallback is demanded only here, so an empty list returns
        // it directly.
        return (StringCatter)Util.demand(fallback);
        } else {
        return (StringCatter)failOuter.eval();
      }
      }}}.eval(context,(ConsCell)(matchExpr.eval()));
        }
      }).eval();}
    }).eval();
      } catch (Throwable t) {
        // Any Throwable is rethrown wrapped with the function's qualified name, so a failure in a
        // nested call shows which function it passed through.
        throw new TraceException("Error while evaluating function silver:compiler:extension:doc:core:getGrammarTitle", t);
      }
    }

  /**
   * Shared instance for callers that reach this function through the generic node factory
   * interface.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The settings list is children[0] and the fallback children[1], matching the parameter
      // order of invoke; named arguments are ignored.
      return PgetGrammarTitle.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Type of a function from a list of DocConfigSetting and a String to a String, with two
      // positional parameters and no named ones.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    public final String toString() { return "silver:compiler:extension:doc:core:getGrammarTitle"; }
  }
}
