/*
 * Performs one step of unifying two terms and returns a nested pair: a success flag, an optional
 * binding of a variable (its name and number) to a term, and a list of term pairs that still need
 * unifying. invoke decorates a node that holds the two terms. It then asks, in order, whether the
 * first term is a variable, whether the second is, and whether both have the same constructor
 * among application, cons, name and nil. Each match looks through forwarding, stepping to a node's
 * forward until a constructor matches or no forward is left. The result is built from thunks, so
 * its parts are computed only when they are read.
 */
package silver.compiler.extension.abella_compilation;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;

import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.PlistLength;
import silver.core.Pnew;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.PzipWith;

/**
 * Function node whose two children are the terms being unified. It exists so that invoke can
 * decorate both terms and read their children and synthesized attributes inside the pattern
 * matches.
 */
public final class PunifyTerms extends common.FunctionNode {
/**
 * Child index of the first term. getChild and getChildLazy use it, and the matches reach this term
 * through childDecorated(0).
 */
public static final int i_tm1 = 0;
/**
 * Child index of the second term. Every match on the right-hand term reads it through
 * context.childDecorated(1).
 */
public static final int i_tm2 = 1;
/**
 * Both children are declared as Term, which agrees with the NTerm casts in getChild_tm1 and
 * getChild_tm2.
 */
public static final Class<?>[] childTypes = {NTerm.class,NTerm.class};
/**
 * Count of local attributes, taken from Init. It sets the size of occurs_local, localAttributes
 * and localInheritedAttributes.
 */
public static final int num_local_attrs = 
	silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_unifyTerms;
/**
 * Local attribute names by index, as getNameOfLocalAttr returns them. This code fills none of
 * them, so each slot starts as null.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Holds one array per child. The static block below gives each child an array sized for Term's
 * inherited attributes.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
/**
 * Static, so every PunifyTerms instance shares the same local attribute table through getLocal.
 */
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
static {
	// Both children get room for all of Term's inherited attributes. Nothing here assigns them, so
	// every entry starts as null.
	childInheritedAttributes[0] = new common.Lazy[NTerm.num_inh_attrs];
	childInheritedAttributes[1] = new common.Lazy[NTerm.num_inh_attrs];
}

/**
 * Holds the first term, or a value not yet evaluated. getChild_tm1 replaces it with the demanded
 * result.
 */
private Object child_tm1;
private Object child_tm2;

/**
 * Children are stored exactly as passed, possibly unevaluated. They are forced only when first
 * accessed.
 */
public PunifyTerms(final Object c_tm1, final Object c_tm2) {
  super();
  this.child_tm1 = c_tm1;
  this.child_tm2 = c_tm2;
}

public final NTerm getChild_tm1() {
  // Util.demand forces the stored value, and the field is overwritten with the result so later
  // calls skip the forcing. The cast throws ClassCastException if the forced value is not an
  // NTerm.
  return (NTerm) (this.child_tm1 = common.Util.demand(this.child_tm1));
}

/**
 * The same demand-and-cache step as getChild_tm1, applied to the second term.
 */
public final NTerm getChild_tm2() {
  return (NTerm) (this.child_tm2 = common.Util.demand(this.child_tm2));
}

/**
 * Forces the requested child. Any index other than 0 or 1 returns null rather than throwing.
 */
public Object getChild(final int index) {
  switch(index) {
    case i_tm1: return this.getChild_tm1();
    case i_tm2: return this.getChild_tm2();
    default: return null;
  }
}

/**
 * Returns the stored child without forcing it, so the caller may receive an unevaluated value.
 */
public Object getChildLazy(final int index) {
  switch(index) {
    case i_tm1: return this.child_tm1;
    case i_tm2: return this.child_tm2;
    default: return null;
  }
}

/**
 * Fixed at two, agreeing with childTypes and the two child indices.
 */
public final int getNumberOfChildren() {
  return 2;
}

/**
 * The key indexes the static table directly. A key outside 0 to num_local_attrs - 1 throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

/**
 * Only keys 0 and 1 are valid here, one per child.
 */
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * Fully qualified function name. Factory.toString and the trace message thrown from invoke repeat
 * the same string.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:unifyTerms";
}

/**
 * Lets the runtime call unifyTerms as a value with an array of children. The annotations argument
 * is not used.
 */
public static final class Factory extends common.NodeFactory<silver.core.NPair> {
  public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Reads only the first two entries of the array. A shorter array throws
    // ArrayIndexOutOfBoundsException.
    return silver.compiler.extension.abella_compilation.PunifyTerms.invoke(originCtx, children[0], children[1]);
  }
  public final common.AppTypeRep getType() {
    // Builds, from the inside out, the type Term -> Term -> Pair<Boolean,
    // Pair<Maybe<Pair<Pair<String, Integer>, Term>>, [Pair<Term, Term>]>>. The function part takes
    // two Terms. The result nests the success flag, the optional binding and the list of
    // equations.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")),
        new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("Boolean")),
        new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),
        new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"),
        new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),
        new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")),
        new common.BaseTypeRep("Integer"))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")))),
        new common.AppTypeRep(new common.BaseTypeRep("[]"),
        new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"),
        new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")),
        new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term"))))));
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:unifyTerms";
  }
}

/**
 * Shared Factory instance, so callers need no new factory for each use.
 */
public static final NodeFactory<? extends silver.core.NPair> factory = new Factory();

/**
 * Decorates a fresh node before any matching, so every match can reach both terms as decorated
 * children of one context. The outer pair is forced before returning, but its fields stay lazy.
 */
public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_tm1, final Object c_tm2) {
  try {
    // Decoration happens once, here. Every childDecorated call below reads from this context.
    final common.DecoratedNode context = new PunifyTerms(c_tm1, c_tm2).decorate(originCtx);
    // The outermost thunk is evaluated at once at the end of the method, so invoke returns a Ppair
    // and not a thunk.
    return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
      // The first term is not a variable
      final Thunk<NPair> leftNotVar = new Thunk(new Thunk.Evaluable() { public final NPair eval() {
        // Runs only when the first term, after following all its forwards, is not a variable. It
        // then tests the second term for a variable.
        return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
          // Neither term is a variable
          final Thunk<NPair> neitherVar = new Thunk(new Thunk.Evaluable() { public final NPair eval() {
            // Runs only when neither term is a variable. It compares the constructors of the two
            // terms.
            return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
              // The terms have different shapes and cannot be unified
              final Thunk<NPair> mismatch = new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                // The mismatch result has flag false, no binding and an empty equation list. For
                // example, a name term against a nil term ends here.
                return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                  new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                    return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Unification.sv:185:5\n"));
                  }});
                  // The flag is a plain Boolean. The rest of the pair is a thunk that yields
                  // nothing and the empty list.
                  return new Ppair(Boolean.valueOf(false), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                    return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Pnothing(); }}), ConsCell.nil);
                  }}));
                }}).eval();
              }});
              // Matches the left term against the four non-variable shapes. Each branch then
              // accepts only the same shape on the right, and any other right-hand term goes to
              // mismatch.
              return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                final Thunk<DecoratedNode> leftScrutinee = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(0); }});
                // The context parameter receives the decorated unifyTerms node passed in at the
                // end of this block, so childDecorated(1) inside still reaches the second term.
                // Each loop turn tests the undecorated node's class, and if nothing matches it
                // moves to the node's forward.
                return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                  while (true) {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.undecorate();
                    // Application case: child 0 is the head term and child 1 is the argument list,
                    // both reached as decorated children.
                    if (scrutineeNode instanceof PapplicationTerm) {
                      final Thunk<DecoratedNode> pvF1 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
                      final Thunk<DecoratedNode> pvArgs1 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
                      return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                        // The right child is decorated only now, once the left term is known to be
                        // an application.
                        final Thunk<DecoratedNode> rightScrutinee = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(1); }});
                        return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.undecorate();
                            if (scrutineeNode instanceof PapplicationTerm) {
                              final Thunk<DecoratedNode> pvF2 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
                              final Thunk<DecoratedNode> pvArgs2 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
                              // These nested thunks only give names to the pattern variables. None
                              // of them is forced until a field of the result pair is read.
                              return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                final Thunk<DecoratedNode> args2 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) pvArgs2.eval(); }});
                                return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                  final Thunk<DecoratedNode> f2 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) pvF2.eval(); }});
                                  return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                    final Thunk<DecoratedNode> args1 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) pvArgs1.eval(); }});
                                    return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                      final Thunk<DecoratedNode> f1 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) pvF1.eval(); }});
                                      // Succeeds when the argument counts agree; heads and arguments are paired up as new equations
                                      return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                        // The success flag compares the lengths of the argList
                                        // attribute synthesized on each argument list. For
                                        // example, arguments (a, b) against (c) give lengths 2 and
                                        // 1, so the flag is false.
                                        return (Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                          return PlistLength.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                            return (ConsCell) ((DecoratedNode) args1.eval()).synthesized(Init.silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList);
                                          }}));
                                        }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                          return PlistLength.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                            return (ConsCell) ((DecoratedNode) args2.eval()).synthesized(Init.silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList);
                                          }}));
                                        }})}, null);
                                      }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                        // The equation list is built whether or not the lengths
                                        // agree: the pair of heads comes first, then the argument
                                        // pairs. For example, f(a, b) against g(c, d) gives [(f,
                                        // g), (a, c), (b, d)].
                                        return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Pnothing(); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                          return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                            // Pnew turns each decorated head back into a plain
                                            // Term, so the equations hold undecorated terms.
                                            return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return (NTerm) Pnew.invoke(originCtx, f1); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (NTerm) Pnew.invoke(originCtx, f2); }}));
                                          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                            // zipWith with Ppair.factory pairs the two argument
                                            // lists element by element.
                                            return PzipWith.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() { return Ppair.factory; }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                              return (ConsCell) ((DecoratedNode) args1.eval()).synthesized(Init.silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList);
                                            }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                              return (ConsCell) ((DecoratedNode) args2.eval()).synthesized(Init.silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList);
                                            }}));
                                          }}));
                                        }}));
                                      }}));
                                    }}).eval();
                                  }}).eval();
                                }}).eval();
                              }}).eval();
                            }
                            // The right term has no forward left and was never an application, so
                            // the result is the mismatch pair.
                            if (!scrutineeIter.undecorate().hasForward()) {
                              return (NPair) mismatch.eval();
                            }
                            // Retries the same test on the node that the right term forwards to.
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }}.eval(context, (DecoratedNode) rightScrutinee.eval());
                      }}).eval();
                    }
                    // Cons case: child 0 is the head and child 1 is the tail.
                    if (scrutineeNode instanceof PconsTerm) {
                      final Thunk<DecoratedNode> pvT11 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
                      final Thunk<DecoratedNode> pvT12 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
                      return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                        // The right child is decorated only after the left term is known to be a
                        // cons term.
                        final Thunk<DecoratedNode> rightScrutinee = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(1); }});
                        return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.undecorate();
                            if (scrutineeNode instanceof PconsTerm) {
                              final Thunk<DecoratedNode> pvT21 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); }});
                              final Thunk<DecoratedNode> pvT22 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); }});
                              // As in the application case, these thunks only name the four
                              // pattern variables and stay unforced until read.
                              return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                final Thunk<DecoratedNode> t22 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) pvT22.eval(); }});
                                return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                  final Thunk<DecoratedNode> t21 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) pvT21.eval(); }});
                                  return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                    final Thunk<DecoratedNode> t12 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) pvT12.eval(); }});
                                    return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                      final Thunk<DecoratedNode> t11 = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return (DecoratedNode) pvT11.eval(); }});
                                      // Heads and tails are unified pairwise
                                      return new Ppair(Boolean.valueOf(true), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                        return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Pnothing(); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                          return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                            // The head equation comes first and the tail equation
                                            // second. For example, cons(x, nil) against cons(y, z)
                                            // gives (true, (nothing, [(x, y), (nil, z)])).
                                            return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return (NTerm) Pnew.invoke(originCtx, t11); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (NTerm) Pnew.invoke(originCtx, t21); }}));
                                          }}), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                            return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                              return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return (NTerm) Pnew.invoke(originCtx, t12); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (NTerm) Pnew.invoke(originCtx, t22); }}));
                                            }}), ConsCell.nil);
                                          }}));
                                        }}));
                                      }}));
                                    }}).eval();
                                  }}).eval();
                                }}).eval();
                              }}).eval();
                            }
                            // A right term that never becomes a cons term falls back to mismatch.
                            if (!scrutineeIter.undecorate().hasForward()) {
                              return (NPair) mismatch.eval();
                            }
                            // Follows the right term's forward and tests it again.
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }}.eval(context, (DecoratedNode) rightScrutinee.eval());
                      }}).eval();
                    }
                    // Name case: childAsIs(0) reads the raw string child, which is not decorated.
                    if (scrutineeNode instanceof PnameTerm) {
                      final Thunk<StringCatter> pvS1 = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }});
                      return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                        // The right term is examined only after the left term is known to be a
                        // name.
                        final Thunk<DecoratedNode> rightScrutinee = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(1); }});
                        return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.undecorate();
                            if (scrutineeNode instanceof PnameTerm) {
                              final Thunk<StringCatter> pvS2 = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }});
                              return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                final Thunk<StringCatter> s2 = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) pvS2.eval(); }});
                                return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                  final Thunk<StringCatter> s1 = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) pvS1.eval(); }});
                                  // Names unify only when they are equal
                                  return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{s1, s2}, null)).booleanValue()
                                      ? new Ppair(Boolean.valueOf(true), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                          return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Pnothing(); }}), ConsCell.nil);
                                        }}))
                                      : new Ppair(Boolean.valueOf(false), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                          return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Pnothing(); }}), ConsCell.nil);
                                        }}));
                                }}).eval();
                              }}).eval();
                            }
                            // A right term that is not a name, even after forwarding, gives the
                            // mismatch pair.
                            if (!scrutineeIter.undecorate().hasForward()) {
                              return (NPair) mismatch.eval();
                            }
                            // Moves on to the right term's forward for another try.
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }}.eval(context, (DecoratedNode) rightScrutinee.eval());
                      }}).eval();
                    }
                    // Nil case: the term has no children, so the only test needed is whether the
                    // right term is also nil.
                    if (scrutineeNode instanceof PnilTerm) {
                      return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                        final Thunk<DecoratedNode> rightScrutinee = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(1); }});
                        return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.undecorate();
                            if (scrutineeNode instanceof PnilTerm) {
                              // Two nil terms unify trivially: flag true, no binding, no
                              // equations.
                              return new Ppair(Boolean.valueOf(true), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Pnothing(); }}), ConsCell.nil);
                              }}));
                            }
                            // The right term is not nil, even after forwarding, so the result is
                            // the mismatch pair.
                            if (!scrutineeIter.undecorate().hasForward()) {
                              return (NPair) mismatch.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }}.eval(context, (DecoratedNode) rightScrutinee.eval());
                      }}).eval();
                    }
                    // The left term matches none of the four shapes, even after all its forwards,
                    // so the result is the mismatch pair.
                    if (!scrutineeIter.undecorate().hasForward()) {
                      return (NPair) mismatch.eval();
                    }
                    // Steps the left term to its forward before testing the four shapes again.
                    scrutineeIter = scrutineeIter.forward();
                  }
                }}.eval(context, (DecoratedNode) leftScrutinee.eval());
              }}).eval();
            }}).eval();
          }});
          // Tests the right term for a variable before any shape comparison, so a variable on the
          // right takes priority over a shape mismatch.
          return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
            final Thunk<DecoratedNode> rightScrutinee = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(1); }});
            return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
              while (true) {
                final DecoratedNode scrutinee = scrutineeIter;
                final Node scrutineeNode = scrutinee.undecorate();
                // A variable node has a string child 0 and an Integer child 1. Together they form
                // the key of the binding.
                if (scrutineeNode instanceof PvarTerm) {
                  final Thunk<StringCatter> pvS = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }});
                  final Thunk<Integer> pvI = new Thunk(new Thunk.Evaluable() { public final Integer eval() { return (Integer) scrutinee.childAsIs(1); }});
                  return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                    final Thunk<Integer> i = new Thunk(new Thunk.Evaluable() { public final Integer eval() { return (Integer) pvI.eval(); }});
                    return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                      final Thunk<StringCatter> s = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) pvS.eval(); }});
                      return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                        // tm is the left term, which is not a variable on this path. It becomes
                        // the value bound to the right-hand variable.
                        final Thunk<DecoratedNode> tm = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(0); }});
                        // Bind the variable on the right to the term on the left
                        return new Ppair(Boolean.valueOf(true), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                          return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                            return new Pjust(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                              // Example: a name term against a variable with name x and number 3
                              // gives (true, (just(((x, 3), the name term)), [])), with no
                              // equations left.
                              return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Ppair(s, i); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (NTerm) Pnew.invoke(originCtx, tm); }}));
                            }}));
                          }}), ConsCell.nil);
                        }}));
                      }}).eval();
                    }}).eval();
                  }}).eval();
                }
                // The right term is not a variable either, after forwarding, so control passes to
                // the shape comparison.
                if (!scrutineeIter.undecorate().hasForward()) {
                  return (NPair) neitherVar.eval();
                }
                // Follows the right term's forward before testing for a variable again.
                scrutineeIter = scrutineeIter.forward();
              }
            }}.eval(context, (DecoratedNode) rightScrutinee.eval());
          }}).eval();
        }}).eval();
      }});
      // Top-level match, which tests whether the first term is a variable. The left term is
      // checked first, so when both terms are variables the left one is the one bound.
      return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
        final Thunk<DecoratedNode> leftScrutinee = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(0); }});
        return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) {
            final DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.undecorate();
            // The name and number of the left variable are captured here for use by both inner
            // branches.
            if (scrutineeNode instanceof PvarTerm) {
              final Thunk<StringCatter> pvS1 = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }});
              final Thunk<Integer> pvI1 = new Thunk(new Thunk.Evaluable() { public final Integer eval() { return (Integer) scrutinee.childAsIs(1); }});
              return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                // Only the first term is a variable: bind it to the second term
                final Thunk<NPair> leftVarOnly = new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                  // Used when the left term is a variable and the right term, after forwarding, is
                  // not.
                  return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                    new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                      return (NPair) leftNotVar.eval();
                    }});
                    return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                      // tm is the right term, which becomes the value bound to the left-hand
                      // variable.
                      final Thunk<DecoratedNode> tm = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(1); }});
                      return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                        final Thunk<Integer> i = new Thunk(new Thunk.Evaluable() { public final Integer eval() { return (Integer) pvI1.eval(); }});
                        return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                          final Thunk<StringCatter> s = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) pvS1.eval(); }});
                          // Example: a variable with name y and number 1 against cons(a, b) gives
                          // (true, (just(((y, 1), cons(a, b))), [])).
                          return new Ppair(Boolean.valueOf(true), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                            return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                              return new Pjust(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Ppair(s, i); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (NTerm) Pnew.invoke(originCtx, tm); }}));
                              }}));
                            }}), ConsCell.nil);
                          }}));
                        }}).eval();
                      }}).eval();
                    }}).eval();
                  }}).eval();
                }});
                // The left term is a variable, so this checks whether the right term is one too.
                return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                  final Thunk<DecoratedNode> rightScrutinee = new Thunk(new Thunk.Evaluable() { public final DecoratedNode eval() { return context.childDecorated(1); }});
                  return new PatternLazy<DecoratedNode, NPair>() { public final NPair eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.undecorate();
                      if (scrutineeNode instanceof PvarTerm) {
                        final Thunk<StringCatter> pvS2 = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0); }});
                        final Thunk<Integer> pvI2 = new Thunk(new Thunk.Evaluable() { public final Integer eval() { return (Integer) scrutinee.childAsIs(1); }});
                        return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                          final Thunk<Integer> i2 = new Thunk(new Thunk.Evaluable() { public final Integer eval() { return (Integer) pvI2.eval(); }});
                          return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                            final Thunk<StringCatter> s2 = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) pvS2.eval(); }});
                            return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                              final Thunk<Integer> i1 = new Thunk(new Thunk.Evaluable() { public final Integer eval() { return (Integer) pvI1.eval(); }});
                              return (NPair) new Thunk(new Thunk.Evaluable() { public final NPair eval() {
                                final Thunk<StringCatter> s1 = new Thunk(new Thunk.Evaluable() { public final StringCatter eval() { return (StringCatter) pvS1.eval(); }});
                                // Identical variables need no binding; otherwise the first is bound to the second
                                return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{s1, s2}, null)).booleanValue()
                                    && ((Boolean) new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{i1, i2}, null)).booleanValue()
                                    ? new Ppair(Boolean.valueOf(true), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                        return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Pnothing(); }}), ConsCell.nil);
                                      }}))
                                    : new Ppair(Boolean.valueOf(true), new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                        return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                          return new Pjust(new Thunk(new Thunk.Evaluable() { public final Object eval() {
                                            // The bound value is a new PvarTerm built from the
                                            // right variable's name and number, not a Pnew copy of
                                            // the child. For example, (x, 1) against (x, 2) binds
                                            // (x, 1) to the variable (x, 2).
                                            return new Ppair(new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Ppair(s1, i1); }}), new Thunk(new Thunk.Evaluable() { public final Object eval() { return new PvarTerm(s2, i2); }}));
                                          }}));
                                        }}), ConsCell.nil);
                                      }}));
                              }}).eval();
                            }}).eval();
                          }}).eval();
                        }}).eval();
                      }
                      // The right term never becomes a variable, so the left variable is bound to
                      // the whole right term.
                      if (!scrutineeIter.undecorate().hasForward()) {
                        return (NPair) leftVarOnly.eval();
                      }
                      // Steps the right term to its forward and tests it for a variable again.
                      scrutineeIter = scrutineeIter.forward();
                    }
                  }}.eval(context, (DecoratedNode) rightScrutinee.eval());
                }}).eval();
              }}).eval();
            }
            // The left term has no forward left and is not a variable, so the path continues with
            // the test on the right term.
            if (!scrutineeIter.undecorate().hasForward()) {
              return (NPair) leftNotVar.eval();
            }
            // Follows the left term's forward before testing for a variable again.
            scrutineeIter = scrutineeIter.forward();
          }
        }}.eval(context, (DecoratedNode) leftScrutinee.eval());
      }}).eval();
    }}).eval();
  }
  catch (final Throwable t) {
    // Any Throwable raised while building the result is wrapped with the function name, and the
    // original is kept as the cause, so a failure deep in the nested thunks can be traced to
    // unifyTerms.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:unifyTerms", t);
  }
}

}
