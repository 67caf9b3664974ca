/*
 * Builds and prints a per-grammar report of how many named items carry documentation. The lazily
 * computed local attribute "report" walks the specs child: each root spec that is, or forwards to,
 * a grammar root spec with at least one documentable item gives one line, and the lines are joined
 * under a heading. The run attribute wraps printing that text in an IO action whose result is 0,
 * and order is the constant 5. initProductionAttributeDefinitions fills the static attribute
 * tables that the accessor methods read, so it must run before any instance is evaluated.
 * Prodleton rebuilds instances from ASTs and Factory builds them from child arrays.
 */
package silver.compiler.extension.doc.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NDriverAction;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PflatMap;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.Pprintln;

/**
 * A driver-action production with two children: a, the decorated command-line arguments, and
 * specs, a list of decorated root specs. It never forwards, and neither child is decorated by this
 * node.
 */
public final class PprintUndoc extends NDriverAction {
  /**
   * Child index of a; getChild, getChildLazy and isChildDecorable switch on it, and reify reads
   * childASTs[0] for it.
   */
  public static final int i_a = 0;
  /**
   * Child index of specs, matching childASTs[1] in reify and children[1] in the factories.
   */
  public static final int i_specs = 1;
  /**
   * Child names in index order; Prodleton.getChildNames hands this array out, so its order must
   * match i_a and i_specs.
   */
  public static final String[] childNames = { "a", "specs" };
  /**
   * One entry per child, both null.
   */
  public static final String[] childTypes = { null, null };
  /**
   * Taken from Init, and sizes every per-local table below, so all of them share one index space
   * keyed by the Init constants.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_driver_printUndoc;
  /**
   * Names of local attributes by index, read by getNameOfLocalAttr; an index at or past
   * num_local_attrs throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute numbers from the nonterminal's Init; only run and order are
   * set in initProductionAttributeDefinitions, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; Java leaves each inner array null until it is assigned.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Per-local flag read by isLocalDecorable; Java starts every entry false.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Holds the equation of each local; the report local is the one filled in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Per-local decoration sites, read by getLocalDecSite; entries are null unless assigned.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited-attribute equations per local, keyed like localAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the nonterminal's inherited-attribute count and returned by
   * getForwardInheritedAttributes, though hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Per-local flag read by getLocalIsForward; entries start false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 for both children.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  /**
   * One int per local, all zero by Java default unless assigned.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after getChild_a runs, the demanded DecoratedNode
   * itself.
   */
  private Object child_a;
  /**
   * Same lazy-then-cached storage as child_a, but for the list of decorated root specs.
   */
  private Object child_specs;
  /**
   * Stores both children as given without forcing them, so a child that would fail to evaluate
   * only fails when first demanded; the origin argument is not kept in a field.
   */
  public PprintUndoc(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_a, final Object  c_specs) {
    super(isUniqueInvocation);
    this.child_a =  c_a;
    this.child_specs =  c_specs;
    
  }
  /**
   * Passes false for isUniqueInvocation.
   */
  public PprintUndoc(final NOriginInfo origin, final Object c_a, final Object  c_specs) {
    this(origin, false, c_a, c_specs);
  }
  /**
   * Supplies a null origin.
   */
  public PprintUndoc(final boolean isUniqueInvocation, final Object c_a, final Object  c_specs) {
    this(null, isUniqueInvocation, c_a, c_specs);
  }
  /**
   * Null origin and false for isUniqueInvocation; Prodleton and Factory build instances through
   * this constructor.
   */
  public PprintUndoc(final Object c_a, final Object  c_specs) {
    this(null, c_a, c_specs);
  }
  /**
   * Util.demand forces the stored value and the result replaces the field, so later calls return
   * the cached node without evaluating again; the cast throws ClassCastException if the child is
   * not a DecoratedNode.
   */
  public final DecoratedNode getChild_a() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_a);
    child_a = result;
    return result;
  }
  /**
   * Forces and caches the specs list the same way, casting to ConsCell.
   */
  public final ConsCell getChild_specs() {
    final ConsCell result = (ConsCell) Util.demand(child_specs);
    child_specs = result;
    return result;
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i_a:
      return false;
    case i_specs:
      return false;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_a:
      return this.getChild_a();
    case i_specs:
      return this.getChild_specs();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_a:
      return child_a;
    case i_specs:
      return child_specs;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Reads straight from the static table, so an index that was never assigned gives null rather
   * than an error.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Returns null for any local whose inherited equations were never assigned.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Key is a child index; both inner arrays stay null unless assigned.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * The node already is its undecorated form, so it returns itself and ignores the context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if some caller ignores hasForward.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:doc:driver:printUndoc erroneously claimed to forward");
  }
  /**
   * Returns the shared static table, not a copy, so writes through it affect every instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Reads the static per-local flag; an out-of-range key throws ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Reads the static per-local flag with the same bounds rule.
   */
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  /**
   * Returns the shared equation for the local, evaluated later against a DecoratedNode context.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  /**
   * Static per-local lookup, null when unset.
   */
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * Same count that sized the local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Reads occurs_local by index.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * The fully qualified production name, also used in reify error messages and in the Prodleton
   * and Factory.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:doc:driver:printUndoc";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep(
    "silver:compiler:driver:util:DriverAction");
  }
  /**
   * Installs the report local and the run and order synthesized equations into the static tables;
   * getLocal and getSynthesized return null for these slots until this has run.
   */
  static void initProductionAttributeDefinitions() {
    // The report text is the heading followed by one line per grammar that has documentable items,
    // evaluated lazily against the decorated node.
    localAttributes[Init.silver_compiler_extension_doc_driver_BuildProcess_sv_93_8_report__ON__silver_compiler_extension_doc_driver_printUndoc] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // String append puts the fixed heading, which begins and ends with a newline, in front of
        // the joined lines, so an empty specs list prints only the heading.
        return (Object)(new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), (new Object[] {(StringCatter)(new StringCatter("\nUndocumented Items Report:\n")),(Object)(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Joins the per-grammar lines with "\n" as separator, so no newline follows the last
            // line.
            return (Object)(Pimplode.invoke(new OriginContext(context.getNode(), null), (StringCatter)(new StringCatter("\n")), (new Thunk((new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // flatMap with the list monoid concatenates the list that each spec produces, so
                // specs yielding the empty list simply drop out and a qualifying grammar yields
                // exactly one line.
                return (Object)Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), (Isilver_core_Monoid_a0_a1)(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List())), new NodeFactory<ConsCell>() {
                // lambdaArgs[0] is one decorated root spec from the specs child.
                public final ConsCell invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
                  return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      // The scrutinee is demanded only when the pattern loop starts.
                      final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                        public final DecoratedNode eval() {
                          return (DecoratedNode) Util.demandIndex(lambdaArgs, 0);
                        }
                      });
                      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          // Taken when a spec neither is nor forwards to a grammar root spec; the
                          // result it returns is the empty list, so such specs add no line.
                          final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:doc:driver:BuildProcess.sv:94:39\n")));
                                    }
                                  });
                                  return ConsCell.nil;
                                }
                              }).eval();
                            }
                          });
                          // Matches the spec against the grammar root-spec production; the loop
                          // below steps through forwards until a match or a node with no forward.
                          return new PatternLazy<DecoratedNode, ConsCell>() {
                            public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                              while (true) {
                                final DecoratedNode scrutinee = scrutineeIter;
                                final Node scrutineeNode = scrutinee.getNode();
                                // On a direct match, child 0 is the grammar, and the remaining
                                // children are wrapped in thunks that are never forced.
                                if (scrutineeNode instanceof PgrammarRootSpec) {
                                  // Decorates child 0 only when first demanded, so specs whose
                                  // total is never needed pay nothing beyond this thunk.
                                  final Thunk<DecoratedNode> grammarChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                    public final DecoratedNode eval() {
                                      return scrutinee.childDecorated(0);
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<NMaybe>() {
                                    public final NMaybe eval() {
                                      return (NMaybe) scrutinee.childAsIs(1);
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) scrutinee.childAsIs(2);
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) scrutinee.childAsIs(3);
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<Integer>() {
                                    public final Integer eval() {
                                      return (Integer) scrutinee.childAsIs(4);
                                    }
                                  });
                                  new Thunk(new Thunk.Evaluable<StringCatter>() {
                                    public final StringCatter eval() {
                                      return (StringCatter) scrutinee.childAsIs(5);
                                    }
                                  });
                                  return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      final Thunk<ConsCell> patternFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          return (ConsCell) matchFail.eval();
                                        }
                                      });
                                      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          final Thunk<ConsCell> patternFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return (ConsCell) patternFail1.eval();
                                            }
                                          });
                                          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              final Thunk<ConsCell> patternFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return (ConsCell) patternFail2.eval();
                                                }
                                              });
                                              return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  final Thunk<ConsCell> patternFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return (ConsCell) patternFail3.eval();
                                                    }
                                                  });
                                                  return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      final Thunk<ConsCell> patternFail5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return (ConsCell) patternFail4.eval();
                                                        }
                                                      });
                                                      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              return (ConsCell) patternFail5.eval();
                                                            }
                                                          });
                                                          return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              // All the counts and names below read synthesized
                                                              // and inherited attributes off this one decorated
                                                              // grammar.
                                                              final Thunk<DecoratedNode> grammar = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) grammarChild.eval();
                                                                }
                                                              });
                                                              // One report line per grammar that has any documentable items
                                                              return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                }
                                                              })}, null)).intValue()
                                                                  + ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                }
                                                              })}, null)).intValue() != 0
                                                                  ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                                                                public final Object eval() {
                                                                  // The line is built from three appended pieces: the
                                                                  // name and documented count, then the total, then
                                                                  // the percentage and tail.
                                                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      // First piece: " - [" + grammarName + "]: " +
                                                                      // documented count; grammarName is an inherited
                                                                      // attribute on the grammar, e.g. 3 documented items
                                                                      // gives " - [g]: 3".
                                                                      return new StringCatter(new StringCatter(" - ["), new StringCatter((StringCatter) ((DecoratedNode) grammar.eval()).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Grammar), new StringCatter(new StringCatter("]: "), (StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                            }
                                                                          })}, null);
                                                                        }
                                                                      })}, null))));
                                                                    }
                                                                  }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                    public final Object eval() {
                                                                      return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          // Second piece: "/" + total + " ", with total summed
                                                                          // in the same order as the guard, e.g. 1
                                                                          // undocumented and 3 documented gives "/4 ".
                                                                          return new StringCatter(new StringCatter("/"), new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                }
                                                                              })}, null)).intValue()
                                                                                  + ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                }
                                                                              })}, null)).intValue();
                                                                            }
                                                                          })}, null), new StringCatter(" ")));
                                                                        }
                                                                      }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                        public final Object eval() {
                                                                          return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              // Third piece opens with "(" and the Float string of
                                                                              // the percentage, then "%) items documented".
                                                                              return new StringCatter(new StringCatter("("), new StringCatter((StringCatter) new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  // Both counts are converted to Float before
                                                                                  // dividing, so the result is fractional rather than
                                                                                  // integer division.
                                                                                  return (Float) new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                        }
                                                                                      })}, null);
                                                                                    }
                                                                                  })}, null)
                                                                                      / (Float) new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                        }
                                                                                      })}, null)).intValue()
                                                                                          + ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                        public final Object eval() {
                                                                                          return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_documentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                        }
                                                                                      })}, null)).intValue();
                                                                                    }
                                                                                  })}, null)
                                                                                      * (Float) new Isilver_core_ConvertiblePrim_Integer().getMember_toFloat().invoke(originCtx, new Object[] {100}, null);
                                                                                }
                                                                              })}, null), new StringCatter("%) items documented")));
                                                                            }
                                                                          }), new Thunk(new Thunk.Evaluable<Object>() {
                                                                            public final Object eval() {
                                                                              // The missing list is shown only when the printUndoc
                                                                              // flag on child a is true and the grammar has at
                                                                              // least one undocumented item; otherwise the line
                                                                              // ends with ".".
                                                                              return ((Boolean) ((DecoratedNode) context.childAsIs(i_a)).synthesized(Init.silver_compiler_extension_doc_driver_printUndoc__ON__silver_util_cmdargs_CmdArgs)).booleanValue()
                                                                                  && ((Integer) ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                }
                                                                              })}, null)).intValue() != 0
                                                                                  ? new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(", missing: "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                public final Object eval() {
                                                                                  return Pimplode.invoke(originCtx, new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {
                                                                                    public final Object eval() {
                                                                                      return ((DecoratedNode) grammar.eval()).synthesized(silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_undocumentedNamed__ON__silver_compiler_definition_core_Grammar);
                                                                                    }
                                                                                  }));
                                                                                }
                                                                              })}, null) : new StringCatter(".");
                                                                            }
                                                                          })}, null);
                                                                        }
                                                                      })}, null);
                                                                    }
                                                                  })}, null);
                                                                }
                                                              }), ConsCell.nil) : ConsCell.nil;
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
                                  }).eval();
                                }
                                // A node that neither matches nor forwards ends the loop through
                                // matchFail, giving the empty list.
                                if (!scrutineeIter.getNode().hasForward()) {
                                  return (ConsCell) matchFail.eval();
                                }
                                // Moves to the forwarded node and retries the match, so a spec
                                // production that forwards to a grammar root spec is reported as
                                // that grammar.
                                scrutineeIter = scrutineeIter.forward();
                              }
                            }
                          }.eval(context, (DecoratedNode) matchExpr.eval());
                        }
                      }).eval();
                    }
                  }).eval();
                }
                // Function type from one Decorated RootSpec to a list of String, which is what
                // flatMap expects.
                public final TypeRep getType() {
                  return (AppTypeRep)(new AppTypeRep((AppTypeRep)(new AppTypeRep((FunctionTypeRep)(new FunctionTypeRep(1, new String[0])), (DecoratedTypeRep)(new DecoratedTypeRep((BaseTypeRep)(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))))), (AppTypeRep)(new AppTypeRep((BaseTypeRep)(new BaseTypeRep("[]")), (BaseTypeRep)(new BaseTypeRep("String"))))));
                }
                
                // A fixed label naming where the lambda is defined.
                public final String toString() {
                  return "lambda at silver:compiler:extension:doc:driver:BuildProcess.sv:94:13";
                }
              }
            , (context.childAsIsLazy(i_specs))));
              }
            })))));
          }
        }))}), null));
      }
      // Returns the fixed source span recorded for the report definition.
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/driver/BuildProcess.sv")), ((Integer)(Integer.valueOf(93))), ((Integer)(Integer.valueOf(27))), ((Integer)(Integer.valueOf(105))), ((Integer)(Integer.valueOf(19))), ((Integer)(Integer.valueOf(2779))), ((Integer)(Integer.valueOf(3558))));
      }
    };
    // The run action maps over the IO that prints the report, so its result is always 0 once
    // printing completes.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Functor map on IO: the lambda ignores the Unit from println and returns the Integer 0.
        return (Object)(new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(new OriginContext(context.getNode(), null), (new Object[] {(new NodeFactory<Integer>() {
          // lambdaArgs is never read.
          public final Integer invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
            return (Integer)(0);
          }
          // Type of the mapping lambda: Unit to Integer.
          public final TypeRep getType() {
            return (AppTypeRep)(new AppTypeRep((AppTypeRep)(new AppTypeRep((FunctionTypeRep)(new FunctionTypeRep(1, new String[0])), (BaseTypeRep)(new BaseTypeRep("silver:core:Unit")))), (BaseTypeRep)(new BaseTypeRep("Integer"))));
          }
          
          public final String toString() {
            return "lambda at silver:compiler:extension:doc:driver:BuildProcess.sv:107:17";
          }
        }
        ),(Object)(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Passes the report local lazily, so the report is computed only when the IO action
            // runs println.
            return (Object)(Pprintln.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_doc_driver_BuildProcess_sv_93_8_report__ON__silver_compiler_extension_doc_driver_printUndoc)));
          }}))}), null));
      }
      // Returns the fixed source span recorded for the run equation.
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/driver/BuildProcess.sv")), ((Integer)(Integer.valueOf(107))), ((Integer)(Integer.valueOf(12))), ((Integer)(Integer.valueOf(107))), ((Integer)(Integer.valueOf(45))), ((Integer)(Integer.valueOf(3573))), ((Integer)(Integer.valueOf(3606))));
      }
    };
    // order is the constant 5, whatever the children hold.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)(5);
      }
      // Returns the fixed source span recorded for the order equation.
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/driver/BuildProcess.sv")), ((Integer)(Integer.valueOf(108))), ((Integer)(Integer.valueOf(14))), ((Integer)(Integer.valueOf(108))), ((Integer)(Integer.valueOf(15))), ((Integer)(Integer.valueOf(3622))), ((Integer)(Integer.valueOf(3623))));
      }
    };
  }
  /**
   * Single shared runtime-type descriptor for this production, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PprintUndoc> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PprintUndoc> {
    /**
     * Rebuilds an instance from an AST after checking the result type, the child count and that no
     * annotations are given; each child is reified against its declared type.
     */
    public PprintUndoc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs are paired by position, so the two arrays must have equal
      // length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
      // Fails when the requested type cannot unify with DriverAction, e.g. asking for a String
      // from this AST.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:doc:driver:printUndoc AST.");
      }
      // Exactly two child ASTs are accepted, in index order a then specs.
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:doc:driver:printUndoc expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so any annotation name makes Arrays.equals false and raises
      // the error.
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:doc:driver:printUndoc expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object c_a;
      try {
        // Child a must reify as a decorated CmdArgs.
        c_a =  Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs")), childASTs[0]);
      } catch (final SilverException e) {
        // Wraps the failure with the production name, the child name, the child count 2 and the
        // index 0 so the trace shows which child failed.
        throw new ChildReifyTraceException("silver:compiler:extension:doc:driver:printUndoc", "a", 2, 0, e);
      }
      final Object c_specs;
      try {
        // Child specs must reify as a list of decorated RootSpec values.
        c_specs =  Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
      } catch (final SilverException e) {
        // Same wrapping as for a, with child name specs and index 1.
        throw new ChildReifyTraceException("silver:compiler:extension:doc:driver:printUndoc", "specs", 2, 1, e);
      }
      // Goes through the two-argument constructor, so the origin is null and isUniqueInvocation is
      // false.
      return new PprintUndoc(c_a, c_specs);
    }
    /**
     * Reads children in index order, a at 0 and specs at 1, without checking array length or
     * types; annos is not read.
     */
    public PprintUndoc constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_a = (children[counter]);
      counter++;
      final Object c_specs = (children[counter]);
      counter++;
      counter = 0;
      return new PprintUndoc(c_a, c_specs);
    }
    /**
     * Same qualified name as PprintUndoc.getName.
     */
    public String getName() {
      return "silver:compiler:extension:doc:driver:printUndoc";
    }
    /**
     * Ties this production to the DriverAction nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NDriverAction> getNonterminalton() {
      return NDriverAction.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text: a decorated CmdArgs and a list of decorated RootSpec produce a
      // DriverAction.
      return "top::DriverAction ::= a::Decorated CmdArgs specs::[Decorated RootSpec] ";
    }
    /**
     * Matches getNumberOfChildren and the reify check.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * No annotations, consistent with the empty expected list in reify.
     */
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Refers to occurs_inh through PprintUndoc, though this class declares no such field.
     */
    public String[] getOccursInh() {
      return PprintUndoc.occurs_inh;
    }
    /**
     * Returns the shared static array itself.
     */
    public String[] getChildNames() {
      return PprintUndoc.childNames;
    }
    public String[] getChildTypes() {
      return PprintUndoc.childTypes;
    }
    /**
     * The same static table that getChildInheritedAttributes on instances reads.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PprintUndoc.childInheritedAttributes;
    }
  }
  /**
   * Instance access to the shared prodleton.
   */
  public RTTIManager.Prodleton<PprintUndoc> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory that builds the production from an array of children.
   */
  public static final NodeFactory<NDriverAction> factory = new Factory();
  public static final class Factory extends NodeFactory<NDriverAction> {
    /**
     * Uses children[0] as a and children[1] as specs; originCtx and annotations are not read, and
     * a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public final NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return (NDriverAction) new PprintUndoc(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // A two-argument function type: decorated CmdArgs, then a list of decorated RootSpec,
      // returning DriverAction.
      return (AppTypeRep)(new AppTypeRep((AppTypeRep)(new AppTypeRep((AppTypeRep)(new AppTypeRep((FunctionTypeRep)(new FunctionTypeRep(2, new String[0])), (DecoratedTypeRep)(new DecoratedTypeRep((BaseTypeRep)(new BaseTypeRep("silver:util:cmdargs:CmdArgs")))))), (AppTypeRep)(new AppTypeRep((BaseTypeRep)(new BaseTypeRep("[]")), (DecoratedTypeRep)(new DecoratedTypeRep((BaseTypeRep)(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))))))), (BaseTypeRep)(new BaseTypeRep("silver:compiler:driver:util:DriverAction"))));
    }
    /**
     * Prints as the production's qualified name.
     */
    public final String toString() {
      return "silver:compiler:extension:doc:driver:printUndoc";
    }
  }
}
