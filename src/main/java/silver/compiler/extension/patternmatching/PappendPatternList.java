/*
 * Appends two pattern lists by walking the first one. invoke decorates a fresh node that holds
 * both arguments, then matches child 0 against the more, nil and one constructors, following
 * forwards until one of them matches. A more node is rebuilt with its head, a new comma token and
 * a recursive append of its tail onto the second list. A one node becomes a more node whose tail
 * is the second list, and nil yields the second list unchanged. The static tables and accessors
 * expose the two children and the local attribute slots to the runtime, and Factory lets the
 * function be called from a generic array of children.
 */
package silver.compiler.extension.patternmatching;

// Function appending two pattern lists.
public final class PappendPatternList extends common.FunctionNode {

  /**
   * Child indices that key childInheritedAttributes; they match the cases in getChild and
   * getChildLazy.
   */
  public static final int i_p1 = 0;
  public static final int i_p2 = 1;

  /**
   * Length shared by occurs_local, localAttributes, localInheritedAttributes and
   * localInhContextTypeVars, so an index valid in one is valid in all four.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_appendPatternList;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * The outer length of 2 matches the child count; the inner arrays are sized in the static block
   * below.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  public static final common.Lazy[] localAttributes = new common.Lazy[PappendPatternList.num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PappendPatternList.num_local_attrs][];

  /**
   * Holds one entry per child, in the same order as i_p1 and i_p2.
   */
  public static final int[] childInhContextTypeVars =  { -1, -1, };

  public static final int[] localInhContextTypeVars = new int[PappendPatternList.num_local_attrs];

  static {
    // Both children are PatternLists, so each slot array is sized by the PatternList inherited
    // attribute count.
    PappendPatternList.childInheritedAttributes[i_p1] = new common.Lazy[NPatternList.num_inh_attrs];
    PappendPatternList.childInheritedAttributes[i_p2] = new common.Lazy[NPatternList.num_inh_attrs];
  }

  /**
   * Arguments may be thunks or plain values; they are stored as given and only forced by the typed
   * getters.
   */
  public PappendPatternList(final Object c_p1, final Object c_p2) {
    super();
    this.child_p1 = c_p1;
    this.child_p2 = c_p2;
  }

  private Object child_p1;
  public final silver.compiler.extension.patternmatching.NPatternList getChild_p1() {
    // Forces the child through Util.demand and writes the result back, so later calls reuse the
    // evaluated value instead of demanding it again.
    return (silver.compiler.extension.patternmatching.NPatternList) (child_p1 = common.Util.demand(child_p1));
  }
  private Object child_p2;
  public final silver.compiler.extension.patternmatching.NPatternList getChild_p2() {
    return (silver.compiler.extension.patternmatching.NPatternList) (child_p2 = common.Util.demand(child_p2));
  }

  /**
   * Indices other than 0 and 1 return null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_p1();
      case 1:
        return this.getChild_p2();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored child without demanding it, so an unevaluated thunk
   * may come back.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.child_p1;
      case 1:
        return this.child_p2;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2; 
  }

  /**
   * The key must be a local attribute index below num_local_attrs; any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return PappendPatternList.localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PappendPatternList.childInheritedAttributes[key];
  }

  public common.Lazy getLocal(final int key) {
    return PappendPatternList.localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PappendPatternList.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PappendPatternList.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:patternmatching:appendPatternList";
  }

  public static silver.compiler.extension.patternmatching.NPatternList invoke(final common.OriginContext _originCtx, final Object c_p1, final Object c_p2) {
    try { 
    // Decorating a fresh node gives a context from which both arguments can be read as decorated
    // children.
    final common.DecoratedNode context = (new PappendPatternList(c_p1, c_p2)).decorate(_originCtx);
    return (NPatternList)new common.Thunk<silver.compiler.extension.patternmatching.NPatternList>(new common.Thunk.Evaluable() {
      public final silver.compiler.extension.patternmatching.NPatternList eval() {
        // The scrutinee is child 0, the first list, and it is only decorated when the match below
        // starts.
        common.Thunk<common.DecoratedNode> _match_gen_scrutinee_silver_compiler_extension_patternmatching_append_pat1_L46C5 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() {
    public final common.DecoratedNode eval() {
    return context.childDecorated(0);
  }
});
        return new common.PatternLazy<common.DecoratedNode, silver.compiler.extension.patternmatching.NPatternList>() {
          public final silver.compiler.extension.patternmatching.NPatternList eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter ) {
            // Each pass tests the constructor of the current node; if none matches and the node
            // forwards, the loop retries on the forward, so lists defined by forwarding still
            // match.
            while (true) {
            final common.DecoratedNode _match_gen_scrutinee_silver_compiler_extension_patternmatching_append_pat1_L46C5 = scrutineeIter;
            common.Node scrutineeNode = _match_gen_scrutinee_silver_compiler_extension_patternmatching_append_pat1_L46C5.undecorate();
            // Example: appending (a, b) to (c) keeps a, adds a comma and recurses on (b) with (c);
            // that inner call takes the one case and yields (b, c), giving (a, b, c).
            if(scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_more) {
              common.Thunk<common.DecoratedNode> _match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() {
  public final common.DecoratedNode eval() {
    return _match_gen_scrutinee_silver_compiler_extension_patternmatching_append_pat1_L46C5.childDecorated(0);
  }
});
              common.Thunk<silver.compiler.definition.core.TComma_t> _match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_2 = new common.Thunk<silver.compiler.definition.core.TComma_t>(new common.Thunk.Evaluable() {
  public final silver.compiler.definition.core.TComma_t eval() {
    return (silver.compiler.definition.core.TComma_t)_match_gen_scrutinee_silver_compiler_extension_patternmatching_append_pat1_L46C5.childAsIs(1);
  }
});
              common.Thunk<common.DecoratedNode> _match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_3 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() {
  public final common.DecoratedNode eval() {
    return _match_gen_scrutinee_silver_compiler_extension_patternmatching_append_pat1_L46C5.childDecorated(2);
  }
});
              return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk<silver.compiler.extension.patternmatching.NPatternList>(new common.Thunk.Evaluable() {
              public final silver.compiler.extension.patternmatching.NPatternList eval() {
              common.Thunk<common.DecoratedNode> _match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_3_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() {
  public final common.DecoratedNode eval() {
    return (common.DecoratedNode)_match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_3.eval();
  }
});
              return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk<silver.compiler.extension.patternmatching.NPatternList>(new common.Thunk.Evaluable() {
              public final silver.compiler.extension.patternmatching.NPatternList eval() {
              common.Thunk<common.DecoratedNode> copy_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() {
  public final common.DecoratedNode eval() {
    return (common.DecoratedNode)_match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_1.eval();
  }
});
              // The head pattern is passed undecorated, so the new node receives a plain tree
              // rather than the decorated copy.
              return new silver.compiler.extension.patternmatching.PpatternList_more(common.Thunk.<silver.compiler.extension.patternmatching.NPattern>transformUndecorate(copy_1), new common.Thunk<Object>(new common.Thunk.Evaluable() {
  public final Object eval() {
    // The comma token is built fresh, and its location comes from bogusLoc rather than from the
    // input.
    return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), silver.core.PbogusLoc.invoke(_originCtx));
  }
}), new common.Thunk<Object>(new common.Thunk.Evaluable() {
  public final Object eval() {
    // The tail of the first list and the whole second list, both undecorated, go back through
    // invoke, so each level of recursion consumes exactly one head.
    return silver.compiler.extension.patternmatching.PappendPatternList.invoke(_originCtx, common.Thunk.<silver.compiler.extension.patternmatching.NPatternList>transformUndecorate(_match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_3_1), common.Thunk.<silver.compiler.extension.patternmatching.NPatternList>transformUndecorate(context.childDecoratedLazy(1)));
  }
}), new common.Thunk<Object>(new common.Thunk.Evaluable() {
  public final Object eval() {
    // The location annotation of the new node is taken from the first argument, read through new
    // on child 0.
    return ((silver.compiler.extension.patternmatching.NPatternList) silver.core.Pnew.invoke(_originCtx, context.childDecoratedLazy(0))).getAnno_silver_core_location();
  }
}));
            }
          }).eval();
            }
          }).eval();
            } else
          if(scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_nil) {
            // For nil the result is the second list itself, undecorated, and nothing is rebuilt.
            return (silver.compiler.extension.patternmatching.NPatternList) context.childDecorated(1).undecorate();
          } else
          if(scrutineeNode instanceof silver.compiler.extension.patternmatching.PpatternList_one) {
            common.Thunk<common.DecoratedNode> _match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() {
  public final common.DecoratedNode eval() {
    return _match_gen_scrutinee_silver_compiler_extension_patternmatching_append_pat1_L46C5.childDecorated(0);
  }
});
            return (silver.compiler.extension.patternmatching.NPatternList)new common.Thunk<silver.compiler.extension.patternmatching.NPatternList>(new common.Thunk.Evaluable() {
            public final silver.compiler.extension.patternmatching.NPatternList eval() {
            common.Thunk<common.DecoratedNode> copy_1 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable() {
  public final common.DecoratedNode eval() {
    return (common.DecoratedNode)_match_gen_silver_compiler_extension_patternmatching_append_pat1_L46C5_1.eval();
  }
});
            // The single pattern becomes the head of a more node, with the second list as its tail
            // and no further recursion, so (a) appended to (c, d) gives (a, c, d).
            return new silver.compiler.extension.patternmatching.PpatternList_more(common.Thunk.<silver.compiler.extension.patternmatching.NPattern>transformUndecorate(copy_1), new common.Thunk<Object>(new common.Thunk.Evaluable() {
  public final Object eval() {
    return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), silver.core.PbogusLoc.invoke(_originCtx));
  }
}), common.Thunk.<silver.compiler.extension.patternmatching.NPatternList>transformUndecorate(context.childDecoratedLazy(1)), new common.Thunk<Object>(new common.Thunk.Evaluable() {
  public final Object eval() {
    return ((silver.compiler.extension.patternmatching.NPatternList) silver.core.Pnew.invoke(_originCtx, context.childDecoratedLazy(0))).getAnno_silver_core_location();
  }
}));
          }
        }).eval();
          } else
          if(!scrutineeIter.undecorate().hasForward()) {
            return (NPatternList)(silver.core.Perror.invoke(_originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:patternmatching Case.sv:899:4\n")));
          }
          // Moves on to the forwarded tree and tests the constructors again.
          scrutineeIter = scrutineeIter.forward();
        }
      }
    }.eval(context, _match_gen_scrutinee_silver_compiler_extension_patternmatching_append_pat1_L46C5.eval());
      }
    }).eval();
}catch(final Throwable t) {
  // Any failure during evaluation is wrapped with the function name, so traces show which function
  // was being evaluated.
  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:patternmatching:appendPatternList", t);
}
  }

  /**
   * Lets the runtime call this function with an array of children; the annotation array _a is
   * ignored, and _c must hold at least two entries.
   */
  public static final class Factory extends common.NodeFactory<NPatternList> {
    public final NPatternList invoke(final common.OriginContext _origin, final Object[] _c, final Object[] _a) {
      return PappendPatternList.invoke(_origin, _c[0], _c[1]);
    }
    public final common.AppTypeRep getType() {
      // Describes a two-argument function type from two PatternLists to a PatternList, built as
      // nested type applications.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep((new common.FunctionTypeRep(2, new String[] {   })), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
    }
    public final String toString() {
      return "silver:compiler:extension:patternmatching:appendPatternList";
    }
  }

  /**
   * A shared factory instance used for generic invocation of this function.
   */
  public static final common.NodeFactory<? extends silver.compiler.extension.patternmatching.NPatternList> factory = new Factory();

}
