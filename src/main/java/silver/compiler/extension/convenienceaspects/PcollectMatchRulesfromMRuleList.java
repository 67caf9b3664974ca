/*
 * Flattens a pattern-matching rule list into a core list of match rules by pushing each rule onto
 * the front of an accumulator list. invoke decorates a node holding both arguments, then matches
 * the first one. A cons node recurses on its tail with its head consed onto the accumulator. A
 * single-rule node conses its rule onto the accumulator and ends the recursion. Any other node is
 * followed through its forwards until one of these two matches, or an error is raised. Because
 * each rule is prepended, the rules come out in reverse list order after anything already in the
 * accumulator.
 */
package silver.compiler.extension.convenienceaspects;

import common.DecoratedNode;

import silver.compiler.extension.patternmatching.TVbar_kwd;

public final class PcollectMatchRulesfromMRuleList extends common.FunctionNode {

  /**
   * Child indexes shared by getChild, getChildLazy and the childInheritedAttributes table.
   */
  public static final int i_l = 0;
  public static final int i_accum = 1;

  /**
   * Taken from Init; it sizes occurs_local, both local attribute tables and
   * localInhContextTypeVars.
   */
  public static final int num_local_attrs = silver.compiler.extension.convenienceaspects.Init.count_local__ON__silver_compiler_extension_convenienceaspects_collectMatchRulesfromMRuleList;
  public static final String[] occurs_local = new String[PcollectMatchRulesfromMRuleList.num_local_attrs];

  /**
   * One slot per child. The static block fills only slot 0, for the rule list; the accumulator's
   * slot stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[]   localAttributes          = new common.Lazy[PcollectMatchRulesfromMRuleList.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PcollectMatchRulesfromMRuleList.num_local_attrs][];

  /**
   * Both children hold -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[PcollectMatchRulesfromMRuleList.num_local_attrs];

  static {
    // Sized by NMRuleList's inherited attribute count, so every NMRuleList inherited attribute
    // index has a slot here.
    PcollectMatchRulesfromMRuleList.childInheritedAttributes[0] = new common.Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
    
  }

  /* Children */
  private Object child_l;
  private Object child_accum;

  /**
   * Stores the arguments as given, which may be unevaluated thunks; nothing is forced until a
   * getter runs.
   */
  public PcollectMatchRulesfromMRuleList(final Object c_l, final Object c_accum) {
    
    this.child_l = c_l;
    this.child_accum = c_accum;
    
  }

  /* Access to the children */
  public final silver.compiler.extension.patternmatching.NMRuleList getChild_l() {
    // Util.demand forces a possible thunk, and the result is written back to the field, so later
    // calls return the cached value without evaluating again.
    return (silver.compiler.extension.patternmatching.NMRuleList) (this.child_l = common.Util.demand(this.child_l));
  }
  public final common.ConsCell getChild_accum() {
    return (common.ConsCell) (this.child_accum = common.Util.demand(this.child_accum));
  }

  /* Access of children by syntax index. */
  public Object getChild(final int i) {
    // An index other than i_l or i_accum gives null rather than an exception.
    switch(i) {
    case i_l: {
      return this.getChild_l();
    }
    case i_accum: {
      return this.getChild_accum();
    }
    default:
      return null;
    }
  }

  /**
   * Returns the field without forcing it, so the result is the thunk or, once the getter has run,
   * the cached value.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case i_l: {
      return this.child_l;
    }
    case i_accum: {
      return this.child_accum;
    }
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return PcollectMatchRulesfromMRuleList.localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return PcollectMatchRulesfromMRuleList.childInheritedAttributes[i];
  }

  public common.Lazy getLocal(final int i) {
    return PcollectMatchRulesfromMRuleList.localAttributes[i];
  }

  public final int getNumberOfLocalAttrs() {
    return PcollectMatchRulesfromMRuleList.num_local_attrs;
  }

  public final String getNameOfLocalAttr(int i) {
    return PcollectMatchRulesfromMRuleList.occurs_local[i];
  }

  
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PcollectMatchRulesfromMRuleList.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Read inside out, this is a two-argument function from MRuleList and a list of MatchRule to
      // a list of MatchRule.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")));
    }
    public final String toString() {
      return "silver:compiler:extension:convenienceaspects:collectMatchRulesfromMRuleList";
    }
  }

  /**
   * One shared Factory, so the function can be passed around as a value.
   */
  public static final common.NodeFactory<? extends common.ConsCell> factory = new Factory();

  /* Evaluates the function */
  public static common.ConsCell invoke(final common.OriginContext originCtx, Object c_l, Object c_accum) {
    try {
    
    // In context2, child 0 decorates to the rule list being matched and child 1, read as-is, is
    // the accumulator used by both branches below.
    final common.DecoratedNode context2 = new PcollectMatchRulesfromMRuleList(c_l, c_accum).decorate(originCtx); 
    return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
      public final common.ConsCell eval() {
        // Decorating the rule list is deferred until the matcher is entered on the last line of
        // this expression.
        common.Thunk<DecoratedNode> currMatch = new common.Thunk(new common.Thunk.Evaluable() {
          public final common.DecoratedNode eval() { return (common.DecoratedNode)context2.childDecorated(0); }
        });
        
        return new common.PatternLazy<DecoratedNode, common.ConsCell>() {
          public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
            // Each pass tests the current node against both constructors; if neither matches, the
            // loop moves to the node's forward and tries again.
            while (true) {
              final common.DecoratedNode scrutinee = scrutineeIter;
              final common.Node scrutineeNode = scrutinee.undecorate();
              // The constructor is recognised by the class of the undecorated node, not by any
              // attribute.
              if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PmRuleList_cons) {
                
                // Child 0 is the head rule and child 2 the remaining list; each is wrapped in a
                // thunk, so neither is decorated unless the recursion reaches it.
                final common.Thunk<common.DecoratedNode> headThunk = new common.Thunk(new common.Thunk.Evaluable() {
                  public final common.DecoratedNode eval() { return (common.DecoratedNode)scrutinee.childDecorated(0); }
                });
                // separator child, unused
                new common.Thunk(new common.Thunk.Evaluable() {
                  public final TVbar_kwd eval() { return (TVbar_kwd)scrutinee.childAsIs(1); }
                });
                final common.Thunk<common.DecoratedNode> tailThunk = new common.Thunk(new common.Thunk.Evaluable() {
                  public final common.DecoratedNode eval() { return (common.DecoratedNode)scrutinee.childDecorated(2); }
                });
                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.DecoratedNode> tail = new common.Thunk(new common.Thunk.Evaluable() {
                      public final common.DecoratedNode eval() { return (common.DecoratedNode)tailThunk.eval(); }
                    });
                    return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable() {
                      public final common.ConsCell eval() {
                        final common.Thunk<common.DecoratedNode> head = new common.Thunk(new common.Thunk.Evaluable() {
                          public final common.DecoratedNode eval() { return (common.DecoratedNode)headThunk.eval(); }
                        });
                        // Example: list r1 | r2 | r3 with accumulator [] recurses on r2 | r3 with
                        // [r1], then on r3 with [r2, r1], where the single-rule branch gives [r3,
                        // r2, r1].
                        return silver.compiler.extension.convenienceaspects.PcollectMatchRulesfromMRuleList.invoke(originCtx, common.Thunk.transformUndecorate(tail), 
                            new common.Thunk(new common.Thunk.Evaluable() {
                              public final Object eval() {
                                // The new accumulator is the head consed onto this call's own
                                // accumulator, which comes from context2, not from the scrutinee,
                                // so a forwarded match still uses the original argument.
                                return silver.core.Pcons.invoke(originCtx, common.Thunk.transformUndecorate(head), context2.childAsIsLazy(1));
                              }
                        }));
                      }
                    }).eval();
                  }
                }).eval();
            
              } 
              if (scrutineeNode instanceof silver.compiler.extension.patternmatching.PmRuleList_one) {
                
                final common.Thunk<common.DecoratedNode> elemThunk = new common.Thunk(new common.Thunk.Evaluable() {
                  public final common.DecoratedNode eval() { return (common.DecoratedNode)scrutinee.childDecorated(0); }
                });
                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable() {
                  public final common.ConsCell eval() {
                    final common.Thunk<common.DecoratedNode> elem = new common.Thunk(new common.Thunk.Evaluable() {
                      public final common.DecoratedNode eval() { return (common.DecoratedNode)elemThunk.eval(); }
                    });
                    // Base case: the lone rule is consed onto the accumulator and no further call
                    // is made.
                    return silver.core.Pcons.invoke(originCtx, common.Thunk.transformUndecorate(elem), context2.childAsIsLazy(1));
                  }
                }).eval();
            
              } 
              // A node with no forward cannot match either branch, so the loop ends and the error
              // below is returned.
              if (!scrutineeIter.undecorate().hasForward()) {
                break;
              } else {
                // Follows the forward of the node that just failed to match. A forward that is
                // itself a cons or single-rule node is then matched normally.
                scrutineeIter = (common.DecoratedNode)scrutineeIter.forward();
              }
            }
            // Reached only after the forward chain runs out without a match; Perror raises the
            // failure with the source position in its message.
            return (common.ConsCell)silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:convenienceaspects AbstractSyntax.sv:108:9\n"));
            
          }
        }.eval(context2, (common.DecoratedNode)currMatch.eval());
      }
    }).eval();
    
    } catch (final Throwable __t) {
      // Any Throwable raised while evaluating inside this try is wrapped in a TraceException
      // naming this function, with the original kept as the cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:collectMatchRulesfromMRuleList", __t);
    }
  }

  /**
   * Same qualified name that Factory.toString returns.
   */
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:collectMatchRulesfromMRuleList";
  }

}
