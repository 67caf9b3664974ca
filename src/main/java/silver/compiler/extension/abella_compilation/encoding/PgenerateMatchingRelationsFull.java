/*
 * Turns a list of nonterminal names into text with one line per name, each line pairing a match
 * name with the unparsed match-relation type of that nonterminal. invoke decorates a node holding
 * the list, reads the list back as child 0, and pattern-matches on it. For a cons cell it builds
 * the line from the head using PnameToNonterminal, PtypeNameToMatchName and PmatchRelationType,
 * then appends the result of calling invoke again on the tail. This means one invoke runs per cons
 * cell plus one for the final empty list, and each decorates its own node. Almost every
 * intermediate value is a Thunk, so the head, the tail and each piece of a line are computed only
 * when the concatenation demands them.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.compiler.extension.abella_compilation.abella.PmatchRelationType;
import silver.compiler.extension.abella_compilation.abella.PnameToNonterminal;
import silver.compiler.extension.abella_compilation.abella.PtypeNameToMatchName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PgenerateMatchingRelationsFull extends FunctionNode {

  /**
   * This is the only child index, and getChild and getChildLazy switch on it.
   */
  public static final int i_nonterminals = 0;
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateMatchingRelationsFull;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * There is one slot for the single child, and no inner array is ever assigned to it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [1][];
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	/**
	 * The single child has a -1 entry.
	 */
	public static final int[] childInhContextTypeVars = new int [] {-1};
	public static final int[] localInhContextTypeVars = new int [num_local_attrs];
  private Object child_nonterminals;

  public PgenerateMatchingRelationsFull(final Object c_nonterminals) {
    super();
    this.child_nonterminals = c_nonterminals;
    
  }



	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i_inhs) {
		return localInheritedAttributes[i_inhs];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i_inhs) {
		return childInheritedAttributes[i_inhs];
	}

	@Override
	public Lazy getLocal(final int i_local) {
		return localAttributes[i_local];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i_local) {
		return occurs_local[i_local];
	}

  @Override
  public Object getChild(final int i_index) {
    switch (i_index) {
      // The child is demanded here; any other index returns null.
      case i_nonterminals: return getChild_nonterminals();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i_index) {
    switch (i_index) {
      // The list is returned as stored, so it may still be unforced.
      case i_nonterminals: return child_nonterminals;
      default: return null;
    }
  }

  public final ConsCell getChild_nonterminals() {
    // The demanded value is cached back into the field; the cast requires the argument to be a
    // ConsCell, the list representation that the match below inspects.
    final ConsCell undecorated_child_nonterminals = (ConsCell) Util.demand(child_nonterminals);
    this.child_nonterminals = undecorated_child_nonterminals;
    return undecorated_child_nonterminals;
  }



  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsFull";
  }

  public static StringCatter invoke(final common.OriginContext originCtx, final Object c_nonterminals) {
    try {
      // The node is decorated so that childAsIs(0) can read the list back from the context.
      final DecoratedNode context = new PgenerateMatchingRelationsFull(c_nonterminals).decorate(originCtx);
      
      return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
        
        public final StringCatter eval() {
          final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  // Child 0 is read as stored and cast to ConsCell, and this value becomes the
                  // scrutinee of the pattern match.
                  return (ConsCell) context.childAsIs(0);
                }
              });
          return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
            
            public final StringCatter eval() {
              // This is wrapped in a Thunk so that Perror runs only if some path forces it; the
              // message names the location of the match.
              final Thunk<StringCatter> matchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
                    public final StringCatter eval() {
                      return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:525:5\n")));
                    }
                  });
              // Cons emits one "Type" line for the head and recurses on the tail; nil yields the empty string.
              return new PatternLazy<ConsCell, StringCatter>() {
                @Override
                public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                  final ConsCell scrutinee = scrutineeIter;
                  // A non-nil cell is the cons case. This branch always returns, so the nil test
                  // after it is only reached for an empty list.
                  if (!scrutineeIter.nil()) {
                    // Reading the head and tail is deferred, so nt and rest are forced only when
                    // the line text or the recursive call needs them.
                    final Thunk<StringCatter> nt = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.head();
                          }
                        });
                    final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return scrutinee.tail();
                          }
                        });
                    return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        // consFail only delegates to matchFail, so a failure in the cons case
                        // reports the same error.
                        final Thunk<StringCatter> consFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter) matchFail.eval();
                              }
                            });
                        return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            new Thunk(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return (StringCatter) consFail.eval();
                              }
                            });
                            return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                // restBinding and ntBinding rebind rest and nt as the pattern
                                // variables, and the line-building code below reads only these.
                                final Thunk<ConsCell> restBinding = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell) rest.eval();
                                      }
                                    });
                                return (StringCatter)(new Thunk(new Thunk.Evaluable<StringCatter>() {
                                  public final StringCatter eval() {
                                    final Thunk<StringCatter> ntBinding = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                          public final StringCatter eval() {
                                            return (StringCatter) nt.eval();
                                          }
                                        });
                                    // Each line has the shape "Type " + match name + three spaces
                                    // + unparsed type + ".\n", followed by the output for the
                                    // tail. For the list ["a", "b"], the result is the line for
                                    // "a", then the line for "b", then "" from the call on the
                                    // empty list.
                                    return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter("Type ")), (new Thunk(new Thunk.Evaluable<Object>() {
                                      public final Object eval() {
                                        return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            // PnameToNonterminal turns the head string into a
                                            // nonterminal value, and PtypeNameToMatchName maps
                                            // that value to the name printed after "Type ".
                                            return PtypeNameToMatchName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PnameToNonterminal.invoke(originCtx, ntBinding);
                                              }
                                            }));
                                          }
                                        })), (new Thunk(new Thunk.Evaluable<Object>() {
                                          public final Object eval() {
                                            return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter("   ")), (new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    // PmatchRelationType returns a Decorable AbellaType,
                                                    // which must be decorated before its unparse
                                                    // synthesized attribute can be read. Here it is
                                                    // decorated with this context and no inherited
                                                    // attributes.
                                                    return ((Decorable) PmatchRelationType.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        // The same ntBinding thunk is passed here as in the
                                                        // match-name call, so both calls work from one
                                                        // deferred head rather than reading the list again.
                                                        return PnameToNonterminal.invoke(originCtx, ntBinding);
                                                      }
                                                    }))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
                                                  }
                                                })), (new Thunk(new Thunk.Evaluable<Object>() {
                                                  public final Object eval() {
                                                    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {(new StringCatter(".\n")), (new Thunk(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        // This is the recursive call on the tail. It sits
                                                        // inside a Thunk, so the tail's lines are built only
                                                        // when this final append forces its second operand.
                                                        return PgenerateMatchingRelationsFull.invoke(originCtx, restBinding);
                                                      }
                                                    }))}, null);
                                                  }
                                                }))}, null);
                                              }
                                            }))}, null);
                                          }
                                        }))}, null);
                                      }
                                    }))}, null);
                                  }
                                })).eval();
                              }
                            })).eval();
                          }
                        })).eval();
                      }
                    })).eval();
                  }
                  if (scrutinee.nil()) {
                    // The empty list ends the recursion with an empty string, which leaves the
                    // lines built by the callers unchanged.
                    return new StringCatter("");
                  }
                  return (StringCatter) matchFail.eval();
                }
              }.eval(context, (ConsCell) matchExpr.eval());
            }
          })).eval();
        }
      })).eval();
    } catch (final Throwable t) {
      // Any failure at this level or in a deeper recursive call is rethrown wrapped with this
      // function's name, so nested calls produce nested traces.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsFull", t);
    }
  }

  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory() {}

    public final StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the list of names, and named arguments are ignored.
      return PgenerateMatchingRelationsFull.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is a one-argument function from a list of String ("[]" applied to String) to
      // String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generateMatchingRelationsFull";
    }
  }

}
