/*
 * Rewrites a list of clause tuples so that each tuple keeps its attribute name, type, production
 * name and head term, but its list of body lists is replaced by the result of PunifyBodies. The
 * static invoke decorates a fresh node around the argument and walks the list with nested pattern
 * matchers, one per pair level, each of which follows forwarding until it reaches a Ppair. A
 * non-empty list yields a Pcons whose head is the rebuilt tuple and whose tail is a thunk that
 * calls invoke again on the remaining clauses. An empty list yields nil, and any shape mismatch
 * yields Perror. The Factory exposes the same call and its type to generic callers.
 */
package silver.compiler.extension.abella_compilation;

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
import common.Util;
import common.exceptions.TraceException;

import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.compiler.extension.abella_compilation.encoding.PunifyBodies;
import silver.core.Ppair;

/**
 * Function node with one child, the clause list; its instances serve only as the decoration
 * context for invoke.
 */
public final class PcleanClauses extends FunctionNode {
  /**
   * Index of the eqs child, used with childAsIs to read the raw argument back from the decorated
   * node.
   */
  public static final int i_eqs = 0;

  /**
   * One entry per child, matching getNumberOfChildren; the child is a list.
   */
  public static final Class<?>[] childTypes = new Class<?>[] {ConsCell.class};

  /**
   * Holds the argument either still lazy or already demanded; getChild_eqs overwrites it with the
   * demanded value.
   */
  private Object child_eqs;

  /**
   * The argument is stored as given, so a thunk is not forced on construction.
   */
  public PcleanClauses(final Object c_eqs) {
    super();
    child_eqs = c_eqs;
  }

  /**
   * Demands the stored value and writes the result back into the field, so later calls read the
   * demanded list rather than demanding again.
   */
  public final ConsCell getChild_eqs() { return (ConsCell) (child_eqs = Util.demand(child_eqs)); }

  /**
   * Index 0 is the only child; any other index gives null rather than an exception.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_eqs();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_eqs;
    default: return null;
    }
  }
  /**
   * Must agree with childTypes and with the switch cases above, which both cover only index 0.
   */
  public final int getNumberOfChildren() { return 1; }

  /**
   * Size of the local attribute tables below, taken from the shared Init counter for this
   * function.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_cleanClauses;
  /**
   * Local attribute names by index, read by getNameOfLocalAttr; static, so shared by every
   * instance.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot for the single child; getChildInheritedAttributes indexes it by child number, so only
   * 0 is valid.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  /**
   * Lazy local attribute definitions by index, returned by getLocal; static and shared across
   * instances.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local inherited attribute arrays, indexed the same way as localAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  @Override
  public Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

  @Override
  public Lazy getLocal(final int index) { return localAttributes[index]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  /**
   * Throws ArrayIndexOutOfBoundsException for any index outside 0 to num_local_attrs minus one.
   */
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  /**
   * Full qualified name of the function; the same string appears in the trace message of invoke
   * and in Factory.toString.
   */
  public String getName() { return "silver:compiler:extension:abella_compilation:cleanClauses"; }

  /**
   * Entry point: decorates a new node around c_eqs and evaluates the match on it, returning the
   * cleaned list, nil, or whatever Perror returns on a failed match.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_eqs) {
    // Any Throwable raised while matching or building the result is wrapped in a TraceException
    // that names this function, so nested failures show the chain of calls.
    try {
        // Decorating gives the matchers below a DecoratedNode context from which the raw child is
        // read with childAsIs.
        final DecoratedNode context = new PcleanClauses(c_eqs).decorate(originCtx);
    // The body is wrapped in a Thunk and evaluated at once, so the work happens inside this call,
    // inside the try block.
    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    // Reads the child without demanding it through getChild; it is forced only when the outer
    // matcher is evaluated.
    final Thunk<ConsCell> eqsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      return (ConsCell) context.childAsIs(i_eqs);
    }});
{
        // pattern unification
        {
          // Outer matcher on the list: a cons cell leads into the tuple match, nil gives nil, and
          // any other value falls through to Perror.
          final PatternLazy<ConsCell, ConsCell> pl$1 = new PatternLazy<ConsCell, ConsCell>() {public final ConsCell eval(final DecoratedNode context, ConsCell scrutineeIter) {
            final ConsCell scrutinee = scrutineeIter;
            // Non-empty case; head and tail are bound lazily so the head is matched first and the
            // tail is not read until the recursive call.
            if (!scrutineeIter.nil()) {

            {
              // Binds the first clause tuple without forcing it yet.
              final Thunk<NPair> headPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
                return (NPair) scrutinee.head();
              }});
              // Binds the remaining clauses; forced only through rest when the tail of the result
              // is built.
              final Thunk<ConsCell> restEqs = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                return scrutinee.tail();
              }});
{
                // Each nested Thunk created and evaluated at once just introduces the next binding
                // scope; none of them delays work past this point.
                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                  final Thunk<NPair> headMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
                    return (NPair) headPair.eval();
                  }});
{
                    // pattern unification
                    {
                      // Matcher for the outer pair (attr, rest). Decorating the head lets the
                      // matcher inspect its production and follow forwarding.
                      final PatternLazy<DecoratedNode, ConsCell> pl$2 = new PatternLazy<DecoratedNode, ConsCell>() {public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        // Loops until the node is a Ppair; each failed test either moves to the
                        // forward or returns the Perror result.
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          // Undecorated node is tested with instanceof, so only a Ppair production
                          // matches directly; other productions need a forward.
                          final Node scrutineeNode = scrutinee.undecorate();
                          if (scrutineeNode instanceof Ppair) {
                            {
                              // First component of the outer pair, the attribute name string.
                              final Thunk<StringCatter> attrPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                return (StringCatter) scrutinee.childAsIs(0);
                              }});
                              // Second component, itself a pair that the next matcher splits.
                              final Thunk<NPair> attrRest = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
                                return (NPair) scrutinee.childAsIs(1);
                              }});
{
                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                  final Thunk<NPair> attrRestMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
                                    return (NPair) attrRest.eval();
                                  }});
{
                                    // pattern unification
                                    {
                                      // Matcher for the second level (ty, rest), with the same
                                      // forwarding loop as the outer matcher.
                                      final PatternLazy<DecoratedNode, ConsCell> pl$3 = new PatternLazy<DecoratedNode, ConsCell>() {public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                        while (true) {
                                          final DecoratedNode scrutinee = scrutineeIter;
                                          final Node scrutineeNode = scrutinee.undecorate();
                                          if (scrutineeNode instanceof Ppair) {
                                            {
                                              // First component at this level, the AbellaType of
                                              // the clause.
                                              final Thunk<NAbellaType> tyPv = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() { public final NAbellaType eval() {
                                                return (NAbellaType) scrutinee.childAsIs(0);
                                              }});
                                              final Thunk<NPair> tyRest = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
                                                return (NPair) scrutinee.childAsIs(1);
                                              }});
{
                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                  final Thunk<NPair> tyRestMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
                                                    return (NPair) tyRest.eval();
                                                  }});
{
                                                    // pattern unification
                                                    {
                                                      // Matcher for the third level (prod, rest), again
                                                      // following forwards until a Ppair appears.
                                                      final PatternLazy<DecoratedNode, ConsCell> pl$4 = new PatternLazy<DecoratedNode, ConsCell>() {public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                        while (true) {
                                                          final DecoratedNode scrutinee = scrutineeIter;
                                                          final Node scrutineeNode = scrutinee.undecorate();
                                                          if (scrutineeNode instanceof Ppair) {
                                                            {
                                                              // Production name string of the clause.
                                                              final Thunk<StringCatter> prodPv = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                                                return (StringCatter) scrutinee.childAsIs(0);
                                                              }});
                                                              final Thunk<NPair> prodRest = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
                                                                return (NPair) scrutinee.childAsIs(1);
                                                              }});
{
                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                  final Thunk<NPair> prodRestMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
                                                                    return (NPair) prodRest.eval();
                                                                  }});
{
                                                                    // pattern unification
                                                                    {
                                                                      // Innermost matcher (hd, bodies). Once it succeeds
                                                                      // all five parts of the tuple are bound.
                                                                      final PatternLazy<DecoratedNode, ConsCell> pl$5 = new PatternLazy<DecoratedNode, ConsCell>() {public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                        while (true) {
                                                                          final DecoratedNode scrutinee = scrutineeIter;
                                                                          final Node scrutineeNode = scrutinee.undecorate();
                                                                          if (scrutineeNode instanceof Ppair) {
                                                                            {
                                                                              // Head term of the clause, kept unchanged in the
                                                                              // output.
                                                                              final Thunk<NTerm> hdPv = new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() { public final NTerm eval() {
                                                                                return (NTerm) scrutinee.childAsIs(0);
                                                                              }});
                                                                              // List of body lists, the only part of the tuple
                                                                              // that is transformed.
                                                                              final Thunk<ConsCell> bodiesPv = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                return (ConsCell) scrutinee.childAsIs(1);
                                                                              }});
{
                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                  // Rebinds the list tail under the name used for the
                                                                                  // recursive call; still lazy.
                                                                                  final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                    return (ConsCell) restEqs.eval();
                                                                                  }});
{
                                                                                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                      // Remaining rebinds (bodies, hd, prod, ty, attr)
                                                                                      // only rename the bound thunks for the construction
                                                                                      // below, forcing nothing.
                                                                                      final Thunk<ConsCell> bodies = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                        return (ConsCell) bodiesPv.eval();
                                                                                      }});
{
                                                                                        return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                          final Thunk<NTerm> hd = new Thunk<NTerm>(new Thunk.Evaluable<NTerm>() { public final NTerm eval() {
                                                                                            return (NTerm) hdPv.eval();
                                                                                          }});
{
                                                                                            return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                              final Thunk<StringCatter> prod = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                                                                                return (StringCatter) prodPv.eval();
                                                                                              }});
{
                                                                                                return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                                  final Thunk<NAbellaType> ty = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() { public final NAbellaType eval() {
                                                                                                    return (NAbellaType) tyPv.eval();
                                                                                                  }});
{
                                                                                                    return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
                                                                                                      final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
                                                                                                        return (StringCatter) attrPv.eval();
                                                                                                      }});
{
                                                                                                        // Rebuild the clause with its bodies unified, then clean the rest
                                                                                                        return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                          // Rebuilds the tuple in the same nesting order it
                                                                                                          // was matched in, so the output type equals the
                                                                                                          // input type. For example pair("a", pair(t,
                                                                                                          // pair("p", pair(h, [[m1],[m2]])))) becomes
                                                                                                          // pair("a", pair(t, pair("p", pair(h,
                                                                                                          // unifyBodies([[m1],[m2]]))))).
                                                                                                          return new Ppair(attr, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                            return new Ppair(ty, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                              return new Ppair(prod, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                return new Ppair(hd, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                                  // Only the bodies pass through PunifyBodies; attr,
                                                                                                                  // ty, prod and hd are reused as the same thunks.
                                                                                                                  return PunifyBodies.invoke(originCtx, bodies);
                                                                                                                }}));
                                                                                                              }}));
                                                                                                            }}));
                                                                                                          }}));
                                                                                                        }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                                                                                                          // Recursive call on the tail, given to Pcons as a
                                                                                                          // thunk, so this level does not force it; each call
                                                                                                          // handles one clause, and the tail of the output
                                                                                                          // mirrors the tail of the input.
                                                                                                          return PcleanClauses.invoke(originCtx, rest);
                                                                                                        }}));
                                                                                                      }
                                                                                                    }}).eval();
                                                                                                  }
                                                                                                }}).eval();
                                                                                              }
                                                                                            }}).eval();
                                                                                          }
                                                                                        }}).eval();
                                                                                      }
                                                                                    }}).eval();
                                                                                  }
                                                                                }}).eval();
                                                                              }
                                                                            }
                                                                          }
                                                                          // No Ppair and no forward at the innermost level:
                                                                          // the result is the Perror value with the fixed
                                                                          // match-failure message, cast to ConsCell.
                                                                          if (!scrutineeIter.undecorate().hasForward()) return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Unification.sv:11:5\n"));
                                                                          // Replaces the scrutinee by its forward and retries
                                                                          // the Ppair test; a forwarding chain of length n
                                                                          // takes n steps before the match or the error.
                                                                          scrutineeIter = scrutineeIter.forward();
                                                                        }
                                                                      }};
                                                                      // Decorates the third-level remainder in the current
                                                                      // context, passing a null Lazy[] argument, and hands
                                                                      // it to the innermost matcher.
                                                                      return pl$5.eval(context, ((NPair) prodRestMatch.eval()).decorate(context, (Lazy[])null));
                                                                    }
                                                                  }

                                                                }}).eval();
                                                              }
                                                            }
                                                          }
                                                          // Same failure rule at the production-name level: no
                                                          // Ppair and nothing to forward to.
                                                          if (!scrutineeIter.undecorate().hasForward()) return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Unification.sv:11:5\n"));
                                                          scrutineeIter = scrutineeIter.forward();
                                                        }
                                                      }};
                                                      // Decorates the second-level remainder and starts
                                                      // the production-name matcher on it.
                                                      return pl$4.eval(context, ((NPair) tyRestMatch.eval()).decorate(context, (Lazy[])null));
                                                    }
                                                  }

                                                }}).eval();
                                              }
                                            }
                                          }
                                          // Same failure rule at the type level.
                                          if (!scrutineeIter.undecorate().hasForward()) return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Unification.sv:11:5\n"));
                                          scrutineeIter = scrutineeIter.forward();
                                        }
                                      }};
                                      // Decorates the first-level remainder and starts the type
                                      // matcher on it.
                                      return pl$3.eval(context, ((NPair) attrRestMatch.eval()).decorate(context, (Lazy[])null));
                                    }
                                  }

                                }}).eval();
                              }
                            }
                          }
                          // Same failure rule at the outer pair of a clause.
                          if (!scrutineeIter.undecorate().hasForward()) return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Unification.sv:11:5\n"));
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }};
                      // Decorates the head clause and starts the outer pair matcher; the match of
                      // the whole tuple begins here.
                      return pl$2.eval(context, ((NPair) headMatch.eval()).decorate(context, (Lazy[])null));
                    }
                  }

                }}).eval();
              }
            }
            }
            // Reached only when the list is empty, because the non-empty branch always returns; an
            // empty input gives an empty output.
            if (scrutinee.nil()) {
              return ConsCell.nil;
            }
            // Fallback after both list cases; it returns the Perror value with the same message
            // the pair matchers use.
            return (ConsCell) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Unification.sv:11:5\n"));
          }};
          // Forces the argument list and runs the outer matcher on it in the decorated context.
          return pl$1.eval(context, (ConsCell) eqsMatch.eval());}
}
  }}).eval(); } catch (final Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:cleanClauses", t); }}

  /**
   * Shared factory instance that lets generic callers invoke this function without naming the
   * class.
   */
  public static final NodeFactory<? extends ConsCell> factory = new Factory();
/**
 * Adapts the generic NodeFactory call shape (child array plus annotations) to invoke.
 */
public static final class Factory extends NodeFactory<ConsCell> {
  /**
   * Passes only the first child and ignores annotations; a shorter children array throws
   * ArrayIndexOutOfBoundsException.
   */
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return PcleanClauses.invoke(originCtx, children[0]); }

  /**
   * Function type from [Pair<String, Pair<AbellaType, Pair<String, Pair<Term, [[Metaterm]]>>>>] to
   * the same list type, built as the function constructor applied first to the argument type and
   * then to the result type.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")))))))));}

  /**
   * Prints the same qualified name that getName returns.
   */
  public final String toString() { return "silver:compiler:extension:abella_compilation:cleanClauses"; }
}
}
