/*
 * Builds a block of relation type declarations, one "Type ... -> prop." line for each (local
 * attribute, production) entry, by recursive pattern matching over two lists. The first list pairs
 * each local attribute name with its own list of (production name, attribute type) pairs. The
 * second list pairs production names with their types and is passed unchanged to every recursive
 * call. For each entry, findAssociated looks up the production's type, and that type's result type
 * supplies the relation name, the unparsed source type and the node type. After each line, the
 * attribute is requeued with the rest of its productions, so all entries are emitted in order and
 * an empty list ends with "". A shape mismatch or a failed lookup ends in a Perror call, which
 * invoke wraps in a TraceException.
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ppair;

/**
 * Function node for generateLocalAccessRelations. It holds its two arguments as possibly
 * unevaluated children. All of the real work is done by the static invoke, which decorates a fresh
 * instance so the body can read the children through a DecoratedNode context.
 */
public final class PgenerateLocalAccessRelations extends FunctionNode {

/**
 * Index of the attribute-to-productions list in the child accessors; getChild, getChildLazy and
 * the body's childAsIs(i_localAttrs) all rely on this being 0.
 */
public static final int i_localAttrs = 0;
/**
 * Index of the production-type list. The body reads it only lazily through childAsIsLazy(i_prods)
 * and hands it on to findAssociated and to each recursive invoke without changing it.
 */
public static final int i_prods = 1;
/**
 * Runtime classes of the two children, in index order. Both are ConsCell lists, so the getters
 * below can cast a demanded child straight to ConsCell.
 */
public static final Class<?>[] childTypes = {common.ConsCell.class,common.ConsCell.class};

/**
 * Local attribute count taken from Init. It sizes occurs_local, localAttributes and
 * localInheritedAttributes, so those three arrays always share this length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateLocalAccessRelations;
/**
 * Names of the local attributes, looked up by index through getNameOfLocalAttr. The entries start
 * as null until something fills them in.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child (two in all) for inherited-attribute equations, returned by
 * getChildInheritedAttributes; keys outside 0..1 throw ArrayIndexOutOfBoundsException.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
/**
 * Equations for the local attributes, indexed like occurs_local and returned by getLocal.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
/**
 * Inherited-attribute equations for each local attribute, indexed like localAttributes; the inner
 * arrays are not allocated here.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Holds either the raw argument (possibly a thunk) or, after the first getter call, the demanded
 * value that replaced it.
 */
private Object child_localAttrs;
public final ConsCell getChild_localAttrs() {
  // Util.demand forces the stored object, and the assignment caches the result, so later calls
  // skip re-evaluation; the cast fails if the child is not a ConsCell.
  return (ConsCell) (child_localAttrs = Util.demand(child_localAttrs));
}private Object child_prods;
/**
 * Same demand-and-cache pattern as getChild_localAttrs, for the production-type list.
 */
public final ConsCell getChild_prods() {
  return (ConsCell) (child_prods = Util.demand(child_prods));
}

/**
 * Stores both arguments as given, without forcing them, so building the node costs nothing until a
 * child is read.
 */
public PgenerateLocalAccessRelations(final Object c_localAttrs, final Object c_prods) {
  super();
  this.child_localAttrs = c_localAttrs;
  this.child_prods = c_prods;

}

/**
 * Returns the demanded (forced) child for index 0 or 1 and null for any other index, instead of
 * throwing.
 */
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_localAttrs();
  case 1: return getChild_prods();
  default: return null;
  }
}
/**
 * Like getChild, but returns the stored object without forcing it. This lets callers pass a child
 * on lazily, as the body does with i_prods.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return this.child_localAttrs;
  case 1: return this.child_prods;
  default: return null;
  }
}

/**
 * Fixed at two, matching childTypes and the two cases in getChild.
 */
public final int getNumberOfChildren() {
  return 2;
}

/**
 * Plain array lookup with no bounds check of its own; a key outside the local attribute range
 * throws ArrayIndexOutOfBoundsException.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

/**
 * Plain lookup into the two-slot childInheritedAttributes array.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Returns the shared static equation for local attribute key; every instance sees the same array.
 */
public Lazy getLocal(final int key) {
  return localAttributes[key];
}

/**
 * Reports the Init-derived count, which is also the length of occurs_local.
 */
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

/**
 * Index must be below num_local_attrs; the result may be null if the name slot was never filled.
 */
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * Fully qualified name, also used in the TraceException message and in Factory.toString.
 */
public String getName() {
  return "silver:compiler:extension:abella_compilation:generateLocalAccessRelations";
}

/**
 * Entry point. It builds and decorates a node for the two arguments, then evaluates the
 * pattern-match body. The result is the concatenated declaration text, or "" for an empty first
 * list. Any Throwable raised while evaluating, including the Perror calls below, is rethrown as a
 * TraceException naming this function.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object c_localAttrs, final Object c_prods) {
  try {
    // Decoration gives the body a context whose childAsIs and childAsIsLazy calls read the two
    // arguments. The same context is captured by every nested closure below.
    final DecoratedNode context = new PgenerateLocalAccessRelations(c_localAttrs, c_prods).decorate(originCtx);
    // The whole body is wrapped in a Thunk and evaluated at once. The thunk only delays
    // construction of the inner closures until eval runs on this line.
    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

      public final StringCatter eval() {
        // Forces the first list only when the outer match starts; it is the scrutinee for the
        // cons/nil test below.
        final Thunk<ConsCell> localAttrsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

          public final ConsCell eval() {
            return (ConsCell) context.childAsIs(i_localAttrs);
            
          }
        });
        // Outer match on the attribute list. Cons is tried first, then nil, and anything else
        // falls through to a pattern-match error. A nil list (no attributes left) is the base case
        // that ends the recursion with "".
        return new PatternLazy<ConsCell, StringCatter>() {

          public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
            ConsCell scrutinee = scrutineeIter;
            // Cons case. Head and tail are bound as thunks, so the head pair is decorated only
            // when matched, and the tail is only evaluated if a later branch uses it.
            if (!(scrutineeIter.nil())) {
              // Head of the attribute list: a pair of attribute name and that attribute's
              // (production name, attribute type) list.
              final Thunk<NPair> localAttrPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {

                public final NPair eval() {
                  return (NPair) scrutinee.head();
                }
              });
              // Remaining attributes after the head. Each branch below either forwards it
              // unchanged into the next recursive call or drops the head attribute by recursing on
              // it directly.
              final Thunk<ConsCell> localAttrRest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                public final ConsCell eval() {
                  return scrutinee.tail();
                }
              });
              return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                public final StringCatter eval() {
                  // Re-wraps the head pair so it can be decorated and handed to the pair pattern
                  // below.
                  final Thunk<NPair> localAttrPairMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {

                    public final NPair eval() {
                      return (NPair) localAttrPair.eval();
                    }
                  });
                  // Matches the decorated head against Ppair. If the node is not a Ppair, the loop
                  // follows its forward chain. When no forward remains, the match fails with the
                  // Generate.sv error.
                  return new PatternLazy<DecoratedNode, StringCatter>() {

                    public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      // The loop body runs once per forward step. It returns from inside on a
                      // match or on a failure, so it never exits normally.
                      while(true) {
                        DecoratedNode scrutinee = scrutineeIter;
                        // undecorate exposes the underlying node so its concrete production class
                        // can be tested with instanceof.
                        Node scrutineeNode = (Node)scrutinee.undecorate();
                        // Pair case: child 0 is the attribute name and child 1 is its production
                        // list, both read as-is without extra decoration.
                        if (scrutineeNode instanceof Ppair) {
                          // Attribute name, reused in every line emitted for this attribute and
                          // carried into the requeued pair built for the next call.
                          final Thunk<StringCatter> attrName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                            public final StringCatter eval() {
                              return (StringCatter) scrutinee.childAsIs(0);
                            }
                          });
                          // This attribute's (production name, attribute type) list. It shrinks by
                          // one element per recursive call until the nil branch drops the
                          // attribute.
                          final Thunk<ConsCell> attrProds = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                            public final ConsCell eval() {
                              return (ConsCell) scrutinee.childAsIs(1);
                            }
                          });
                          return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                            public final StringCatter eval() {
                              // Forces the attribute's production list as the scrutinee for the
                              // inner cons/nil match.
                              final Thunk<ConsCell> attrProdsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                public final ConsCell eval() {
                                  return (ConsCell) attrProds.eval();
                                }
                              });
                              // Inner match over the attribute's production list. On cons it emits
                              // one line and recurses with the tail. On nil it recurses on the
                              // remaining attributes. Any other shape reports a pattern-match
                              // failure.
                              return new PatternLazy<ConsCell, StringCatter>() {

                                public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                                  ConsCell scrutinee = scrutineeIter;
                                  // Cons case: a production entry remains for this attribute, so
                                  // one declaration line will be produced for it.
                                  if (!(scrutineeIter.nil())) {
                                    // Head production entry: a pair of production name and the
                                    // type this attribute has in that production.
                                    final Thunk<NPair> prodPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {

                                      public final NPair eval() {
                                        return (NPair) scrutinee.head();
                                      }
                                    });
                                    // Productions of this attribute not yet handled. They are
                                    // paired with attrName again for the next call, so the same
                                    // attribute is revisited until this list is empty.
                                    final Thunk<ConsCell> prodTail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                      public final ConsCell eval() {
                                        return scrutinee.tail();
                                      }
                                    });
                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                      public final StringCatter eval() {
                                        // Re-wraps the production pair so it can be decorated for
                                        // the Ppair match below.
                                        final Thunk<NPair> prodPairMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {

                                          public final NPair eval() {
                                            return (NPair) prodPair.eval();
                                          }
                                        });
                                        // Matches the production entry against Ppair, following
                                        // forwards as the outer pair match does. If no Ppair is
                                        // reached, it reports the Generate.sv pattern-match
                                        // failure.
                                        return new PatternLazy<DecoratedNode, StringCatter>() {

                                          public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                            // Same forward-following loop shape as the outer pair
                                            // match: each pass either returns or steps to the
                                            // forward node.
                                            while(true) {
                                              DecoratedNode scrutinee = scrutineeIter;
                                              Node scrutineeNode = (Node)scrutinee.undecorate();
                                              // Pair case: child 0 is the production name and
                                              // child 1 is the attribute's type in that
                                              // production.
                                              if (scrutineeNode instanceof Ppair) {
                                                // Production name, used both as the lookup key into
                                                // the production-type list and as an argument to the
                                                // relation name.
                                                final Thunk<StringCatter> prodName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                  public final StringCatter eval() {
                                                    return (StringCatter) scrutinee.childAsIs(0);
                                                  }
                                                });
                                                // Attribute type for this production. It ends up as
                                                // the argument of the functor type in the last arrow
                                                // position of the emitted line.
                                                final Thunk<NAbellaType> attrType = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {

                                                  public final NAbellaType eval() {
                                                    return (NAbellaType) scrutinee.childAsIs(1);
                                                  }
                                                });
                                                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                  public final StringCatter eval() {
                                                    // Fallback run only when the lookup below does not
                                                    // yield a just value. Evaluating it goes through a
                                                    // chain of thunks that ends in a Perror call with
                                                    // the "Impossible for a well-typed grammar" message.
                                                    final Thunk<StringCatter> failNext = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                      public final StringCatter eval() {
                                                        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                          public final StringCatter eval() {
                                                            new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                              public final StringCatter eval() {
                                                                return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Case.sv:1079:8\n"));
                                                              }
                                                            });
                                                            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                              public final StringCatter eval() {
                                                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                                                  public final ConsCell eval() {
                                                                    return (ConsCell) localAttrRest.eval();
                                                                  }
                                                                });
                                                                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                  public final StringCatter eval() {
                                                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                                                      public final ConsCell eval() {
                                                                        return (ConsCell) prodTail.eval();
                                                                      }
                                                                    });
                                                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                      public final StringCatter eval() {
                                                                        new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {

                                                                          public final NAbellaType eval() {
                                                                            return (NAbellaType) attrType.eval();
                                                                          }
                                                                        });
                                                                        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                          public final StringCatter eval() {
                                                                            new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                              public final StringCatter eval() {
                                                                                return (StringCatter) prodName.eval();
                                                                              }
                                                                            });
                                                                            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                              public final StringCatter eval() {
                                                                                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                                  public final StringCatter eval() {
                                                                                    return (StringCatter) attrName.eval();
                                                                                  }
                                                                                });
                                                                                // The value of failNext: a missing production type
                                                                                // counts as a grammar invariant violation, not as a
                                                                                // case to skip, so the whole call fails instead of
                                                                                // emitting partial text.
                                                                                return (StringCatter) Perror.invoke(originCtx, new StringCatter("Impossible for a well-typed grammar"));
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
                                                    });
                                                    // Looks up the production's type and then matches
                                                    // the Maybe result; the just branch produces the
                                                    // declaration line and the recursive rest.
                                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                      public final StringCatter eval() {
                                                        // Lazily holds the lookup result. It is forced only
                                                        // when the Maybe is decorated for the match, and
                                                        // then only through the chain of nested thunks.
                                                        final Thunk<NMaybe> assocMatch = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                          public final NMaybe eval() {
                                                            return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                              public final NMaybe eval() {
                                                                new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                                                  public final ConsCell eval() {
                                                                    return (ConsCell) localAttrRest.eval();
                                                                  }
                                                                });
                                                                return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                                  public final NMaybe eval() {
                                                                    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                                                      public final ConsCell eval() {
                                                                        return (ConsCell) prodTail.eval();
                                                                      }
                                                                    });
                                                                    return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                                      public final NMaybe eval() {
                                                                        new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {

                                                                          public final NAbellaType eval() {
                                                                            return (NAbellaType) attrType.eval();
                                                                          }
                                                                        });
                                                                        return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                                          public final NMaybe eval() {
                                                                            final Thunk<StringCatter> prodNameForAssoc = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                              public final StringCatter eval() {
                                                                                return (StringCatter) prodName.eval();
                                                                              }
                                                                            });
                                                                            return (NMaybe) new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {

                                                                              public final NMaybe eval() {
                                                                                new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                                  public final StringCatter eval() {
                                                                                    return (StringCatter) attrName.eval();
                                                                                  }
                                                                                });
                                                                                // findAssociated searches the production-type list
                                                                                // (passed lazily, unforced) using prodName as the
                                                                                // key, and returns a Maybe. Every production name in
                                                                                // the attribute lists must appear in that list, or
                                                                                // failNext fires.
                                                                                return PfindAssociated.invoke(originCtx, prodNameForAssoc, context.childAsIsLazy(PgenerateLocalAccessRelations.i_prods));
                                                                                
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
                                                        });
                                                        // Matches the Maybe against Pjust, following
                                                        // forwards. If the chain ends without a Pjust (for
                                                        // example, a nothing value), it evaluates failNext
                                                        // instead of reporting a plain pattern-match
                                                        // failure.
                                                        return new PatternLazy<DecoratedNode, StringCatter>() {

                                                          public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                            // Each pass either returns from the just branch or
                                                            // moves one step along the forward chain; failNext
                                                            // ends the loop when no forward remains.
                                                            while(true) {
                                                              DecoratedNode scrutinee = scrutineeIter;
                                                              Node scrutineeNode = (Node)scrutinee.undecorate();
                                                              // Just case: child 0 is the production's full type,
                                                              // from which resultType is taken three times below.
                                                              if (scrutineeNode instanceof Pjust) {
                                                                // Raw type from the just node. It is re-wrapped and
                                                                // decorated separately each time a synthesized
                                                                // attribute is needed.
                                                                final Thunk<NAbellaType> prodTypeRaw = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {

                                                                  public final NAbellaType eval() {
                                                                    return (NAbellaType) scrutinee.childAsIs(0);
                                                                  }
                                                                });
                                                                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                  public final StringCatter eval() {
                                                                    // Production type used for all three resultType
                                                                    // reads. Each read decorates it again with the
                                                                    // body's context and no inherited attributes.
                                                                    final Thunk<NAbellaType> prodType = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {

                                                                      public final NAbellaType eval() {
                                                                        return (NAbellaType) prodTypeRaw.eval();
                                                                      }
                                                                    });
                                                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                      public final StringCatter eval() {
                                                                        // Remaining attributes, carried unchanged into the
                                                                        // recursive call so they are handled after this
                                                                        // attribute's entries are used up.
                                                                        final Thunk<ConsCell> restList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                                                          public final ConsCell eval() {
                                                                            return (ConsCell) localAttrRest.eval();
                                                                          }
                                                                        });
                                                                        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                          public final StringCatter eval() {
                                                                            // Tail of this attribute's production list, paired
                                                                            // with the attribute name to form the new head of
                                                                            // the recursive call's first argument.
                                                                            final Thunk<ConsCell> tailList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                                                              public final ConsCell eval() {
                                                                                return (ConsCell) prodTail.eval();
                                                                              }
                                                                            });
                                                                            return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                              public final StringCatter eval() {
                                                                                // Attribute type passed into the functor type as its
                                                                                // argument.
                                                                                final Thunk<NAbellaType> attrTypeCopy = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {

                                                                                  public final NAbellaType eval() {
                                                                                    return (NAbellaType) attrType.eval();
                                                                                  }
                                                                                });
                                                                                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                                  public final StringCatter eval() {
                                                                                    // Production name, passed as the third argument to
                                                                                    // localAccessRelationName.
                                                                                    final Thunk<StringCatter> prodNameOut = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                                      public final StringCatter eval() {
                                                                                        return (StringCatter) prodName.eval();
                                                                                      }
                                                                                    });
                                                                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                                      public final StringCatter eval() {
                                                                                        // Attribute name, passed both to
                                                                                        // localAccessRelationName and to the requeued pair
                                                                                        // in the recursive call.
                                                                                        final Thunk<StringCatter> attrNameOut = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                                                                          public final StringCatter eval() {
                                                                                            return (StringCatter) attrName.eval();
                                                                                          }
                                                                                        });
                                                                                        // Right-nested string appends give: "Type " +
                                                                                        // relation name + "   " + unparsed result type + "
                                                                                        // -> " + node type + " -> " + unparsed functor type
                                                                                        // + " -> prop.\n" + the output of the recursive
                                                                                        // call. So with entries a/p1, a/p2 and b/p3, the
                                                                                        // result has three lines in that order, followed by
                                                                                        // whatever the final call on the empty list returns,
                                                                                        // which is "".
                                                                                        return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Type "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                          public final Object eval() {
                                                                                            return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                              public final Object eval() {
                                                                                                // Relation name built from the production's result
                                                                                                // type, the attribute name and the production name,
                                                                                                // in that argument order.
                                                                                                return PlocalAccessRelationName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                  public final Object eval() {
                                                                                                    // The result type is decorated with the body's
                                                                                                    // context and no inherited attributes before its
                                                                                                    // resultType is read; the same expression is
                                                                                                    // repeated at each use.
                                                                                                    return (NAbellaType) ((NAbellaType) prodType.eval()).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType);
                                                                                                  }
                                                                                                }), attrNameOut, prodNameOut);
                                                                                              }
                                                                                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                              public final Object eval() {
                                                                                                // Three spaces separate the relation name from its
                                                                                                // type signature in the emitted line.
                                                                                                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                  public final Object eval() {
                                                                                                    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                      public final Object eval() {
                                                                                                        // First argument type of the relation: the unparse
                                                                                                        // text of the production's result type, which needs
                                                                                                        // a second decoration of the result type itself.
                                                                                                        return (StringCatter) ((NAbellaType) ((NAbellaType) prodType.eval()).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType)).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
                                                                                                      }
                                                                                                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                      public final Object eval() {
                                                                                                        // Arrow between the source type and the node type in
                                                                                                        // the relation signature.
                                                                                                        return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                          public final Object eval() {
                                                                                                            return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                              public final Object eval() {
                                                                                                                // Second argument type: typeToNodeType applied to
                                                                                                                // the same result type; its output is appended
                                                                                                                // directly, so it must already be a string.
                                                                                                                return PtypeToNodeType.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                                  public final Object eval() {
                                                                                                                    return (NAbellaType) ((NAbellaType) prodType.eval()).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType);
                                                                                                                  }
                                                                                                                }));
                                                                                                              }
                                                                                                            }), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                              public final Object eval() {
                                                                                                                // Arrow between the node type and the attribute
                                                                                                                // value type.
                                                                                                                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> "), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                                  public final Object eval() {
                                                                                                                    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                                      public final Object eval() {
                                                                                                                        // Third argument type: a functor type applying the
                                                                                                                        // type named attrValTypeName to this entry's
                                                                                                                        // attribute type, decorated only so that its unparse
                                                                                                                        // text can be read.
                                                                                                                        return (StringCatter) ((NAbellaType) new PfunctorAbellaType(new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                                          public final Object eval() {
                                                                                                                            // Type constructor named by the global
                                                                                                                            // attrValTypeName. A new node is built on each
                                                                                                                            // evaluation, so every line wraps the attribute type
                                                                                                                            // in the same name.
                                                                                                                            return new PnameAbellaType(Init.global_attrValTypeName);
                                                                                                                          }
                                                                                                                        }), attrTypeCopy)).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);
                                                                                                                      }
                                                                                                                    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                                      public final Object eval() {
                                                                                                                        // Ends the signature with prop and a newline. Lines
                                                                                                                        // therefore join with no separator, and the
                                                                                                                        // recursive output follows at once.
                                                                                                                        return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" -> prop.\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                                          public final Object eval() {
                                                                                                                            // Recursive call on a list whose head is this
                                                                                                                            // attribute with one fewer production. Each call
                                                                                                                            // consumes exactly one entry, so the recursion depth
                                                                                                                            // equals the total number of production entries plus
                                                                                                                            // the number of attributes, plus one for the final
                                                                                                                            // empty list.
                                                                                                                            return PgenerateLocalAccessRelations.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                                              public final Object eval() {
                                                                                                                                return Pcons.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() {

                                                                                                                                  public final Object eval() {
                                                                                                                                    // New head pair: the same attribute name with the
                                                                                                                                    // unprocessed tail of its production list. When that
                                                                                                                                    // tail is empty, the next call takes the nil branch
                                                                                                                                    // and drops the attribute.
                                                                                                                                    return new Ppair(attrNameOut, tailList);
                                                                                                                                  }
                                                                                                                                }), restList);
                                                                                                                              }
                                                                                                                            }), context.childAsIsLazy(PgenerateLocalAccessRelations.i_prods));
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
                                                              // No forward remains and no just value was found, so
                                                              // the production type is missing; failNext raises
                                                              // the grammar-invariant error.
                                                              if (!(scrutineeIter.undecorate().hasForward())) {
                                                                return (StringCatter) failNext.eval();
                                                              }
                                                              // Steps to the forwarded node so the Pjust test is
                                                              // retried on it.
                                                              scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                                                            }
                                                          }
                                                        }.eval(context, ((NMaybe) assocMatch.eval()).decorate(context, (Lazy[]) null));
                                                      }
                                                    }).eval();
                                                  }
                                                }).eval();
                                              }
                                              // The production entry never resolved to a Ppair, so
                                              // the match fails with the source-location error
                                              // message.
                                              if (!(scrutineeIter.undecorate().hasForward())) {
                                                return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:81:5\n"));
                                              }
                                              scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                                            }
                                          }
                                        }.eval(context, ((NPair) prodPairMatch.eval()).decorate(context, (Lazy[]) null));
                                      }
                                    }).eval();
                                  }
                                  // Nil case for the attribute's production list: this attribute
                                  // contributes no further lines, so it is dropped and the
                                  // remaining attributes are processed.
                                  if ((scrutinee.nil())) {
                                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                      public final StringCatter eval() {
                                        final Thunk<ConsCell> restNext = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {

                                          public final ConsCell eval() {
                                            return (ConsCell) localAttrRest.eval();
                                          }
                                        });
                                        return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                          public final StringCatter eval() {
                                            new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {

                                              public final StringCatter eval() {
                                                return (StringCatter) attrName.eval();
                                              }
                                            });
                                            // Recursion on the remaining attributes with the same
                                            // production-type list. An attribute whose list was
                                            // empty from the start therefore yields no output.
                                            return PgenerateLocalAccessRelations.invoke(originCtx, restNext, context.childAsIsLazy(PgenerateLocalAccessRelations.i_prods));
                                            
                                          }
                                        }).eval();
                                      }
                                    }).eval();
                                  }
                                  // Reached only if the production list is neither cons nor nil;
                                  // reports a pattern-match failure.
                                  return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:81:5\n"));
                                }
                              }.eval(context, (ConsCell) attrProdsMatch.eval());
                            }
                          }).eval();
                        }
                        // The head of the attribute list never resolved to a Ppair, so the match
                        // fails with the same message as the other structural failures.
                        if (!(scrutineeIter.undecorate().hasForward())) {
                          return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:81:5\n"));
                        }
                        // Steps to the forwarded node and retries the Ppair test.
                        scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                      }
                    }
                  }.eval(context, ((NPair) localAttrPairMatch.eval()).decorate(context, (Lazy[]) null));
                }
              }).eval();
            }
            // Base case: an empty attribute list yields the empty string, which ends every
            // recursive chain.
            if ((scrutinee.nil())) {
              return new StringCatter("");
            }
            // Reached only if the attribute list is neither cons nor nil.
            return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:81:5\n"));
          }
        }.eval(context, (ConsCell) localAttrsMatch.eval());
      }
    }).eval();
  } catch (Throwable t) {
    // Wraps any failure, including Perror calls and cast errors from wrong child types, with this
    // function's name so the trace shows where it came from.
    throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateLocalAccessRelations", t);
  }
}

/**
 * Shared factory that lets the function be called through the generic NodeFactory interface.
 */
public static final NodeFactory<? extends StringCatter> factory = new Factory();

/**
 * Adapts the generic children-array call form to invoke and reports the function's type.
 */
public static final class Factory extends NodeFactory<StringCatter> {
  @Override
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Uses only the first two children as the two list arguments and ignores annotations; fewer
    // than two children throws ArrayIndexOutOfBoundsException.
    return PgenerateLocalAccessRelations.invoke(originCtx, children[0], children[1]);
  }
  @Override
  public final AppTypeRep getType() {
    // Type representation of a two-argument function from a list of (String, list of (String,
    // AbellaType)) pairs and a list of (String, AbellaType) pairs to String; the empty array means
    // the function has no named parameters.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String"));
  }

  @Override
  public final String toString() {
    // Same qualified name as getName.
    return "silver:compiler:extension:abella_compilation:generateLocalAccessRelations";
  }
}
}
