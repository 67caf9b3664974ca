/*
 * Pairs up two term lists position by position and rewrites each pair of elements with
 * PmakeConsistentNames_help, threading two bodies (lists of lists of Metaterm) through the calls
 * from left to right. invoke first matches hd1, then matches hd2 against the same constructor:
 * cons/cons, nil/nil or single/single. Each matched pair of heads goes to the helper together with
 * the current bodies. The bodies the helper returns feed the call for the rest of the lists, and
 * the final bodies come back with the rebuilt list. Heads whose shapes differ end in a Perror.
 * Results are built from thunks, so recursion on tails runs only when a part of the returned pair
 * is demanded.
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
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NTermList;
import silver.compiler.extension.abella_compilation.abella.PconsTermList;
import silver.compiler.extension.abella_compilation.abella.PnilTermList;
import silver.compiler.extension.abella_compilation.abella.PsingleTermList;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ppair;

/**
 * Function node for makeConsistentNames_help_list; an instance exists only so invoke can decorate
 * it and read its four children through the DecoratedNode context.
 */
public final class PmakeConsistentNames_help_list extends FunctionNode {
  /**
   * Child slot indexes, in the order the Factory and invoke receive arguments: hd1, body1, hd2,
   * body2.
   */
  public static final int i_hd1 = 0;
  public static final int i_body1 = 1;
  public static final int i_hd2 = 2;
  public static final int i_body2 = 3;
  /**
   * Count of local attributes, taken from Init; occurs_local, localAttributes and
   * localInheritedAttributes are all sized by it, so a key at or beyond it throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_makeConsistentNames_help_list;
  public static final String[] occurs_local = new String[PmakeConsistentNames_help_list.num_local_attrs];
  /**
   * One slot per child; only the two TermList children (0 and 2) get inherited-attribute arrays in
   * the static block, while the list-typed body children keep null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[PmakeConsistentNames_help_list.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PmakeConsistentNames_help_list.num_local_attrs][];
  /**
   * -1 for all four children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[PmakeConsistentNames_help_list.num_local_attrs];
  public static final NodeFactory<NPair> factory;
  static {
    // Sized by NTermList.num_inh_attrs because children 0 and 2 are TermList values.
    childInheritedAttributes[0] = new Lazy[NTermList.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTermList.num_inh_attrs];
    factory = new Factory();
  }

  /**
   * Each child starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * replaced by its forced value on first access through its getter.
   */
  private Object child_hd1;
  private Object child_body1;
  private Object child_hd2;
  private Object child_body2;
  public PmakeConsistentNames_help_list(final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
    super();
    this.child_hd1 = c_hd1;
    this.child_body1 = c_body1;
    this.child_hd2 = c_hd2;
    this.child_body2 = c_body2;
  }
  /**
   * Forces the stored hd1 value and writes the result back, so later calls return it without
   * evaluating again; the cast fails if the value is not a TermList.
   */
  public final NTermList getChild_hd1() {
    final NTermList result = (NTermList) Util.demand(this.child_hd1);
    this.child_hd1 = result;
    return result;
  }
  /**
   * Same force-and-cache step as getChild_hd1, cast to ConsCell because body1 is a Silver list.
   */
  public final ConsCell getChild_body1() {
    final ConsCell result = (ConsCell) Util.demand(this.child_body1);
    this.child_body1 = result;
    return result;
  }
  /**
   * Force-and-cache for hd2, mirroring getChild_hd1.
   */
  public final NTermList getChild_hd2() {
    final NTermList result = (NTermList) Util.demand(this.child_hd2);
    this.child_hd2 = result;
    return result;
  }
  /**
   * Force-and-cache for body2, mirroring getChild_body1.
   */
  public final ConsCell getChild_body2() {
    final ConsCell result = (ConsCell) Util.demand(this.child_body2);
    this.child_body2 = result;
    return result;
  }
  /**
   * Index-based access used by the runtime; forces the child through its getter, and returns null
   * for any index other than 0 to 3.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case PmakeConsistentNames_help_list.i_hd1:
        return this.getChild_hd1();
      case PmakeConsistentNames_help_list.i_body1:
        return this.getChild_body1();
      case PmakeConsistentNames_help_list.i_hd2:
        return this.getChild_hd2();
      case PmakeConsistentNames_help_list.i_body2:
        return this.getChild_body2();
      default:
        return null;
    }
  }
  /**
   * Returns the child exactly as stored, without forcing it, so a thunk that was never demanded
   * stays unevaluated; null for unknown indexes.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case PmakeConsistentNames_help_list.i_hd1:
        return this.child_hd1;
      case PmakeConsistentNames_help_list.i_body1:
        return this.child_body1;
      case PmakeConsistentNames_help_list.i_hd2:
        return this.child_hd2;
      case PmakeConsistentNames_help_list.i_body2:
        return this.child_body2;
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PmakeConsistentNames_help_list.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PmakeConsistentNames_help_list.childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
     return PmakeConsistentNames_help_list.localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PmakeConsistentNames_help_list.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PmakeConsistentNames_help_list.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:makeConsistentNames_help_list";
  }
  /**
   * Decorates a fresh node so the case expression can reach the children, then forces the nested
   * thunks down to the dispatch on hd1. Only the match itself runs inside the try. The pair
   * components are thunks that run after invoke returns, outside it. Worked example: hd1 = cons(a,
   * single(b)), hd2 = cons(c, single(d)); help(a, body1, c, body2) gives (a2, (B1, B2)), and
   * help(b, B1, d, B2) gives (b2, (C1, C2)). The result is (cons(a2, single(b2)), (C1, C2)).
   */
  public static NPair invoke(final OriginContext originCtx, final Object c_hd1, final Object c_body1, final Object c_hd2, final Object c_body2) {
      try {
        final DecoratedNode context = new PmakeConsistentNames_help_list(c_hd1, c_body1, c_hd2, c_body2).decorate(originCtx);
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        //case hd1, hd2 of ...
        final Thunk<DecoratedNode> matchExpr1 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        // hd1 is decorated only when the outer dispatch at the bottom forces this thunk.
        final DecoratedNode result = context.childDecorated(PmakeConsistentNames_help_list.i_hd1);
        return result;
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<DecoratedNode> matchExpr2 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        // hd2 is decorated only once an hd1 constructor has matched and the inner dispatch forces
        // this thunk.
        final DecoratedNode result = context.childDecorated(PmakeConsistentNames_help_list.i_hd2);
        return result;
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        //no constructor rule matched: continue with the catch-all rule
        final Thunk<NPair> matchFail1 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<NPair> matchFail2 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        // Failure value of the outermost match; the catch-all below never forces it.
        final Object errValue = Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:1249:5\n"));
        return (NPair) errValue;
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        //the catch-all rule always matches, so this fallback is never forced
        new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail2.eval();
          }
        });
        // Reached whenever both heads are not matched as the same constructor, after any
        // forwarding has been unwrapped; Perror produces the result of this branch.
        final Object errValue = Perror.invoke(originCtx, new StringCatter("Unexpected case in makeConsistentNames_help_list"));
        return (NPair) errValue;
          }
        }).eval();
          }
        }).eval();
          }
        });
        // Outer dispatch on hd1: tries cons, nil and single in that order on the undecorated node.
        // If none fits, it follows the node's forward and tries again until a constructor matches
        // or no forward remains.
        return new PatternLazy<DecoratedNode, NPair>() {
          public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            //Below the core code performing dispatch
            while (true) {
              // A fresh scrutinee per iteration, so the child thunks created for this pass refer
              // to the node being tested now rather than to a later forward.
              DecoratedNode scrutinee = scrutineeIter;
              Node scrutineeNode= scrutinee.undecorate();
              // Test uses the undecorated node, so a forwarding production is matched only after
              // it has been replaced by its forward.
              if(scrutineeNode instanceof PconsTermList) {
              //case is a constructor
              final Thunk<DecoratedNode> pvT1 = new Thunk(new Thunk.Evaluable() {
                public final DecoratedNode eval() {
        // Decorated head of hd1, bound lazily as the t1 of this rule.
        final DecoratedNode result = scrutinee.childDecorated(0);
        return result;
          }
        });
        final Thunk<DecoratedNode>  pvRest1 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        // Decorated tail of hd1, later passed on as rest1.
        final DecoratedNode result = scrutinee.childDecorated(1);
        return result;
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        // Failures inside the cons branch climb matchFail6, 5, 4, 3 and then reach matchFail1, so
        // they still end in the shared error.
        final Thunk<NPair> matchFail3 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail1.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<NPair> matchFail4 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail3.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<NPair> matchFail5 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail4.eval();
          }
        });
        // Inner dispatch on hd2, entered only after hd1 matched cons; only cons is accepted here,
        // so any other hd2 falls through to matchFail5.
        return new PatternLazy<DecoratedNode, NPair>() {
          public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            //Below the core code performing dispatch
            while (true) {
              DecoratedNode scrutinee = scrutineeIter;
              Node scrutineeNode= scrutinee.undecorate();
              // Both heads are cons here: the rule pairs their first elements and recurses on
              // their tails.
              if(scrutineeNode instanceof PconsTermList) {
              //case is a constructor
              final Thunk<DecoratedNode> pvT2 = new Thunk(new Thunk.Evaluable() {
                public final DecoratedNode eval() {
        // Decorated head of hd2, bound as t2.
        final DecoratedNode result = scrutinee.childDecorated(0);
        return result;
          }
        });
        final Thunk<DecoratedNode>  pvRest2 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        // Decorated tail of hd2, bound as rest2.
        final DecoratedNode result = scrutinee.childDecorated(1);
        return result;
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<NPair> matchFail6 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail5.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        //this rule has no further conditions, so its failure branch is never forced
        new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail6.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        // Pattern variables are re-wrapped under their source names: rest2, t2, rest1, t1.
        final Thunk<DecoratedNode> rest2 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        return pvRest2.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<DecoratedNode> t2 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        return pvT2.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<DecoratedNode> rest1 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        return pvRest1.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<DecoratedNode> t1 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        return pvT1.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        // Rewrites the first element pair using the original bodies; this call's output supplies
        // both the new first element and the bodies for the tail.
        final Thunk<NPair> sub = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        // Heads are passed undecorated via Thunk.transformUndecorate, and bodies are passed as
        // stored via childAsIsLazy, without forcing them.
        final Object result = PmakeConsistentNames_help.invoke(
          originCtx,
          Thunk.transformUndecorate(t1),
          context.childAsIsLazy(PmakeConsistentNames_help_list.i_body1),
          Thunk.transformUndecorate(t2),
          context.childAsIsLazy(PmakeConsistentNames_help_list.i_body2)
        );
        return (NPair) result;
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        //the rest is processed with the bodies renamed by the head
        final Thunk<NPair> restSub = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        // Recursive call on the tails; its body arguments come from sub, so the tail is processed
        // with whatever bodies the head step returned, never with the originals.
        final Object result = PmakeConsistentNames_help_list.invoke(
          originCtx,
          Thunk.transformUndecorate(rest1),
          new Thunk(new Thunk.Evaluable() {public final Object eval() {
        // Reads sub.snd.fst: the outer pair is decorated to get snd, and since snd is itself a
        // Pair, it is decorated again to get fst, the new body1.
        final Object result = ((Decorable) ((NPair) sub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
          .decorate(context, (Lazy[])null)
          .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
        return result;
          }
          }),
          Thunk.transformUndecorate(rest2),
          new Thunk(new Thunk.Evaluable() {public final Object eval() {
        // Same two-step read for sub.snd.snd, the new body2.
        final Object result = ((Decorable) ((NPair) sub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
          .decorate(context, (Lazy[])null)
          .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
        return result;
          }
          })
        );
        return (NPair) result;
          }
        });
        // First component of the result: a cons of the rewritten head sub.fst and the rewritten
        // tail restSub.fst, so element order is kept.
        final Object eq1 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = new PconsTermList( new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = ((NPair)sub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
        return result;
          } }) , new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = ((NPair)restSub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
        return result;
          } })
        );
        return result;
          }
          });
        // Second component: the bodies after the last element, read from restSub.snd, split into
        // fst and snd and repacked in a new Ppair.
        final Object eq2 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = new Ppair( new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = ((Decorable) ((NPair) restSub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
          .decorate(context, (Lazy[])null)
          .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
        return result;
          } }) , new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = ((Decorable) ((NPair) restSub.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
          .decorate(context, (Lazy[])null)
          .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
        return result;
          } })
        );
        return result;
          }
          });
        // Both components are still thunks here, so neither sub nor restSub has run yet; a caller
        // that reads only part of the result triggers only the calls that part depends on.
        return new Ppair(
          eq1,
          eq2
        );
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
        }).eval();
              }
              // No cons found for hd2: if it cannot forward, the cons rule fails through
              // matchFail5 to the shared error; otherwise its forward is tried.
              if (!scrutineeIter.undecorate().hasForward()) {
                //no more forwarding to unwrap!
                return (NPair) matchFail5.eval();
              } else {
                //unwrap forwarding once, before repeating pattern match.
                scrutineeIter = scrutineeIter.forward();
                // Repeats the cons test on the forwarded hd2.
                continue;
              }
            }
          }
        }.eval(context, matchExpr2.eval());
          }
        }).eval();
          }
        }).eval();
          }
        }).eval();
              }
              else if(scrutineeNode instanceof PnilTermList) {
              //case is a constructor
              return (NPair) new Thunk(new Thunk.Evaluable() {
          // hd1 is nil here; hd2 must also be nil, or the match fails through matchFail7 to
          // matchFail1.
          public final NPair eval() {
        final Thunk<NPair> matchFail7 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail1.eval();
          }
        });
        // Inner dispatch on hd2 for the nil case, with the same forward-unwrapping loop.
        return new PatternLazy<DecoratedNode, NPair>() {
          public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            //Below the core code performing dispatch
            while (true) {
              DecoratedNode scrutinee = scrutineeIter;
              Node scrutineeNode= scrutinee.undecorate();
              if(scrutineeNode instanceof PnilTermList) {
              //case is a constructor
        final Object eq3 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
        // Both lists are empty: the result list is empty, which ends the recursion from the cons
        // case.
        final Object result = new PnilTermList();
        return result;
          }
          });
        final Object eq4 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
        // Bodies are returned unchanged and unforced through childAsIsLazy. For example, nil/nil
        // with bodies X and Y yields (nil, (X, Y)).
        final Object result = new Ppair(context.childAsIsLazy(PmakeConsistentNames_help_list.i_body1), context.childAsIsLazy(PmakeConsistentNames_help_list.i_body2));
        return result;
          }
          });
        return new Ppair(
          eq3,
          eq4
        );
              }
              // hd2 is not nil and cannot forward: nil/other shapes fall through to the shared
              // error.
              if (!scrutineeIter.undecorate().hasForward()) {
                //no more forwarding to unwrap!
                return (NPair) matchFail7.eval();
              } else {
                //unwrap forwarding once, before repeating pattern match.
                scrutineeIter = scrutineeIter.forward();
                // Retries the nil test on the forwarded hd2.
                continue;
              }
            }
          }
        }.eval(context, matchExpr2.eval());
          }
        }).eval();
              }
              else if(scrutineeNode instanceof PsingleTermList) {
              //case is a constructor
              final Thunk<DecoratedNode> pvT3 = new Thunk(new Thunk.Evaluable() {
                // Lone element of hd1, bound lazily as t1.
                public final DecoratedNode eval() {
        final DecoratedNode result = scrutinee.childDecorated(0);
        return result;
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        // Failures in the single branch go through matchFail9 and matchFail8 to matchFail1.
        final Thunk<NPair> matchFail8 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail1.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<NPair> matchFail9 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail8.eval();
          }
        });
        // Inner dispatch on hd2 for the single case; only single matches.
        return new PatternLazy<DecoratedNode, NPair>() {
          public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            //Below the core code performing dispatch
            while (true) {
              DecoratedNode scrutinee = scrutineeIter;
              Node scrutineeNode= scrutinee.undecorate();
              // Both heads are one-element lists: one helper call and no recursion.
              if(scrutineeNode instanceof PsingleTermList) {
              //case is a constructor
              final Thunk<DecoratedNode> pvT4 = new Thunk(new Thunk.Evaluable() {
                public final DecoratedNode eval() {
        // Lone element of hd2, bound as t2.
        final DecoratedNode result = scrutinee.childDecorated(0);
        return result;
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        //this rule has no further conditions, so its failure branch is never forced
        new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        return (NPair) matchFail9.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<DecoratedNode> t2 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        return pvT4.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Thunk<DecoratedNode> t1 = new Thunk(new Thunk.Evaluable() {
          public final DecoratedNode eval() {
        return pvT3.eval();
          }
        });
        return (NPair) new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        // Same helper call as in the cons case, applied to the only element pair with the current
        // bodies.
        final Thunk<NPair> sub2 = new Thunk(new Thunk.Evaluable() {
          public final NPair eval() {
        final Object result = PmakeConsistentNames_help.invoke(
          originCtx,
          Thunk.transformUndecorate(t1),
          context.childAsIsLazy(PmakeConsistentNames_help_list.i_body1),
          Thunk.transformUndecorate(t2),
          context.childAsIsLazy(PmakeConsistentNames_help_list.i_body2)
        );
        return (NPair) result;
          }
        });
        // Rebuilds a one-element list from the rewritten term sub2.fst.
        final Object eq5 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = new PsingleTermList( new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = ((NPair)sub2.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
        return result;
          } }) );
        return result;
          }
          });
        // Returns the helper's output bodies, sub2.snd split and repacked, as the final bodies.
        final Object eq6 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = new Ppair( new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = ((Decorable) ((NPair) sub2.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
          .decorate(context, (Lazy[])null)
          .synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
        return result;
          } }) , new Thunk(new Thunk.Evaluable() {public final Object eval() {
        final Object result = ((Decorable) ((NPair) sub2.eval()).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))
          .decorate(context, (Lazy[])null)
          .synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
        return result;
          } })
        );
        return result;
          }
          });
        return new Ppair(
          eq5,
          eq6
        );
          }
        }).eval();
          }
        }).eval();
          }
        }).eval();
          }
        }).eval();
              }
              // hd2 is not single and cannot forward: the single rule fails to the shared error.
              if (!scrutineeIter.undecorate().hasForward()) {
                //no more forwarding to unwrap!
                return (NPair) matchFail9.eval();
              } else {
                //unwrap forwarding once, before repeating pattern match.
                scrutineeIter = scrutineeIter.forward();
                // Retries the single test on the forwarded hd2.
                continue;
              }
            }
          }
        }.eval(context, matchExpr2.eval());
          }
        }).eval();
          }
        }).eval();
              }
              // hd1 matched no constructor and cannot forward, so the whole match fails with the
              // shared error.
              if (!scrutineeIter.undecorate().hasForward()) {
                //no more forwarding to unwrap!
                return (NPair) matchFail1.eval();
              } else {
                //unwrap forwarding once, before repeating pattern match.
                scrutineeIter = scrutineeIter.forward();
                // Retries the three hd1 tests on the forwarded node.
                continue;
              }
            }
          }
        }.eval(context, matchExpr1.eval());
          }
        }).eval();
          }
        }).eval();
          }
        }).eval();
    } catch (Throwable t) {
      // Wraps any failure raised while the match runs with this function's qualified name; errors
      // thrown later by thunks in the returned pair are not wrapped here.
      throw new TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:encoding:makeConsistentNames_help_list", t);
    }
  }
  /**
   * Lets the runtime call this function from an array of children; the annotations array is
   * ignored.
   */
  public static final class Factory extends NodeFactory<NPair> {
    @Override
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children must hold at least four entries, in the order hd1, body1, hd2, body2; none are
      // forced here.
      return PmakeConsistentNames_help_list.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type over four arguments: TermList, list of lists of Metaterm, TermList, list of
      // lists of Metaterm. It returns Pair of TermList and a Pair of two such list-of-lists; the
      // empty String array means there are no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:TermList")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))));
    }
    @Override
    public final String toString() {
      // Same qualified name that getName returns and that the TraceException message uses.
      return "silver:compiler:extension:abella_compilation:encoding:makeConsistentNames_help_list";
    }
  }

}
