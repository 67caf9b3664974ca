/*
 * Builds Abella theorem text. For each entry of a list of (name, (type, type)) pairs, it emits one
 * "Theorem ... skip." block, and it joins the blocks in list order. invoke decorates a node
 * holding the four children, reads three list-valued locals from that decorated context, appends
 * them, and folds right over the result starting from the empty string. The folding lambda checks
 * whether an entry's first type is a "$pair" functor applied to a nonterminal type. That check
 * decides the quantified variables and the final premise of the theorem. A pattern that fails on a
 * node retries on that node's forward before giving up.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.PfunctorAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnodeTreeConstructorName;
import silver.compiler.extension.abella_compilation.abella.PtyIsNonterminal;
import silver.compiler.extension.abella_compilation.abella.PwpdTypeName;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.Perror;
import silver.core.Pfoldr;

/**
 * A function node whose four children are stored unevaluated. invoke creates and decorates one per
 * call, so the local attributes can be read through the decorated context.
 */
public final class PgenerateAccessIsAxioms extends FunctionNode {

/**
 * Child indices. getChild, getChildLazy and the switch cases use them, and they must stay in step
 * with the constructor argument order.
 */
public static final int i_attrOccurrences = 0;
public static final int i_localAttrs = 1;
public static final int i_new_nonterminals = 2;
public static final int i_env = 3;
/**
 * The local attribute count comes from the shared Init table, and it sizes the three local arrays
 * below. Those arrays are indexed by the same local indices that Init assigns.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessIsAxioms;
public static final String[] occurs_local = new String[PgenerateAccessIsAxioms.num_local_attrs];
/**
 * One slot per child. This matches the four children reported by getNumberOfChildren, and the
 * entries are filled elsewhere or left null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final Lazy[] localAttributes = new Lazy[PgenerateAccessIsAxioms.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateAccessIsAxioms.num_local_attrs][];
/**
 * One entry per child, each -1, so no child carries an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[PgenerateAccessIsAxioms.num_local_attrs];
/**
 * Each child field first holds whatever the caller passed, possibly a thunk. The matching getter
 * overwrites it with the forced value, so later reads skip evaluation.
 */
private Object child_attrOccurrences;
private Object child_localAttrs;
private Object child_new_nonterminals;
private Object child_env;
/**
 * Nothing is evaluated here. Each argument is kept as given, and forcing happens only when a
 * getter or getChild is first called.
 */
public PgenerateAccessIsAxioms(final Object c_attrOccurrences, final Object c_localAttrs, final Object c_new_nonterminals, final Object c_env) {
  super();
  this.child_attrOccurrences = c_attrOccurrences;
  this.child_localAttrs = c_localAttrs;
  this.child_new_nonterminals = c_new_nonterminals;
  this.child_env = c_env;
}




/**
 * Util.demand forces the stored value, the result is cast to a list cell, and it is written back
 * so repeated calls return the same object without re-forcing. A value of another type fails the
 * cast here.
 */
public final ConsCell getChild_attrOccurrences() {
  ConsCell undecChild = (ConsCell) Util.demand(child_attrOccurrences);
  child_attrOccurrences = undecChild;
  return undecChild;
}
/**
 * The local attribute list is forced and cached the same way as the attribute occurrence list.
 */
public final ConsCell getChild_localAttrs() {
  ConsCell undecChild = (ConsCell) Util.demand(child_localAttrs);
  child_localAttrs = undecChild;
  return undecChild;
}
/**
 * The new-nonterminal list is forced and cached the same way. The result string is not built from
 * it.
 */
public final ConsCell getChild_new_nonterminals() {
  ConsCell undecChild = (ConsCell) Util.demand(child_new_nonterminals);
  child_new_nonterminals = undecChild;
  return undecChild;
}
/**
 * Unlike the three list children, env is expected to arrive already decorated. The forced value is
 * cast to DecoratedNode and cached.
 */
public final DecoratedNode getChild_env() {
  DecoratedNode decChild = (DecoratedNode) Util.demand(child_env);
  child_env = decChild;
  return decChild;
}
/**
 * Returns the forced child for a known index, using the caching getters. Any other index yields
 * null rather than an exception.
 */
public Object getChild(final int index) {
switch(index) {
  case i_attrOccurrences: return getChild_attrOccurrences();
  case i_localAttrs: return getChild_localAttrs();
  case i_new_nonterminals: return getChild_new_nonterminals();
  case i_env: return getChild_env();
  default: return null;
}}
/**
 * Returns the raw stored child without forcing it. Before the getter runs this may be a thunk, and
 * afterwards it is the cached value.
 */
public Object getChildLazy(final int index) {
switch(index) {
  case i_attrOccurrences: return child_attrOccurrences;
  case i_localAttrs: return child_localAttrs;
  case i_new_nonterminals: return child_new_nonterminals;
  case i_env: return child_env;
  default: return null;
}}
public final int getNumberOfChildren() {
  return 4;
}

/**
 * The index selects a row of the shared static table. These rows are shared by all instances, not
 * per-node state.
 */
public Lazy[] getLocalInheritedAttributes(final int forwardInheritAttrIndex) {
return localInheritedAttributes[forwardInheritAttrIndex];
}
public Lazy[] getChildInheritedAttributes(final int childIndex) {
return childInheritedAttributes[childIndex];
}
/**
 * Looks up the shared definition of a local by its index. The decorated context uses it to compute
 * locals such as the three lists read in invoke.
 */
public Lazy getLocal(final int index) {
return localAttributes[index];
}
public final int getNumberOfLocalAttrs() {
  return PgenerateAccessIsAxioms.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return PgenerateAccessIsAxioms.occurs_local[index];
}
public String getName() {
  return "silver:compiler:extension:abella_compilation:encoding:generateAccessIsAxioms";
}


/**
 * Returns the concatenated theorem text for every entry in attrInfos, then locals, then fwds. An
 * empty combined list returns the empty string passed as the fold seed.
 */
public static StringCatter invoke(final OriginContext originCtx, final Object c_attrOccurrences, final Object c_localAttrs, final Object c_new_nonterminals, final Object c_env) {
  // Any throwable raised while building or folding is wrapped in a TraceException naming this
  // function, so the failure keeps a trace of where it happened.
  try {
    final PgenerateAccessIsAxioms c = new PgenerateAccessIsAxioms(
      c_attrOccurrences,
      c_localAttrs,
      c_new_nonterminals,
      c_env
    );
    // Decoration must happen before the fold, because the lambda and the list argument both read
    // locals and decorate values through this context.
    final DecoratedNode context = c.decorate(originCtx);
    // foldr calls the lambda with args[0] as the current element and args[1] as the fold of the
    // rest. Each element's block therefore comes before the text of all later elements.
    return (StringCatter) Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<StringCatter>() {

  // The lambda's result is a thunk, so an element's text is built only when the string is
  // demanded.
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return (StringCatter)new Thunk (new Thunk.Evaluable<StringCatter>() {

  public final StringCatter eval() {
    // isTree becomes true only when the element's tree type has the shape functor(functor(name
    // "$pair", nt), x) and tyIsNonterminal holds for nt. Any other shape yields false instead of
    // an error. It is memoized, and the text below reads it three times.
    final Thunk<Boolean> isTree = new Thunk(new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    final Thunk<NAbellaType> treeTypeExpr = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    // Reads snd and then fst of the element pair, which is the first AbellaType of the inner pair.
    // Each level is decorated with the shared context before its synthesized attribute is read.
    return (NAbellaType)((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
  }  });
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    // The final fallback returns false. The fail thunks form a chain in which each deeper one
    // delegates to the one before, so every failed stage ends here.
    final Thunk<Boolean> fail1 = new Thunk(new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    new Thunk(new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:784:17\n")));
  }  });
  return false;
  }  }).eval();
  }  });
    // A pattern loop on a decorated node. The constructor is tested on the undecorated node, and
    // when it does not match, the loop moves to the node's forward until none remains.
    return new PatternLazy<DecoratedNode, Boolean>() {

  public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.undecorate();
  // The outer node must be a functor application. Child 0 is the applied part, which is matched
  // further, and child 1 is its argument.
  if (scrutineeNode instanceof PfunctorAbellaType) {
    final Thunk<DecoratedNode> functorChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
  }  });
    final Thunk<DecoratedNode> functorNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }  });
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    final Thunk<Boolean> fail2 = new Thunk(new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    return (Boolean)fail1.eval();
  }  });
    // The second level requires the functor's head to be a functor application too. Its child 1 is
    // the candidate nonterminal type.
    return new PatternLazy<DecoratedNode, Boolean>() {

  public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.undecorate();
  if (scrutineeNode instanceof PfunctorAbellaType) {
    final Thunk<DecoratedNode> innerFunctorChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
  }  });
    final Thunk<DecoratedNode> innerNt = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }  });
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    final Thunk<Boolean> fail3 = new Thunk(new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    return (Boolean)fail2.eval();
  }  });
    // The third level requires the innermost head to be a plain name node. Its child 0 is read as
    // a raw string rather than a decorated node.
    return new PatternLazy<DecoratedNode, Boolean>() {

  public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.undecorate();
  if (scrutineeNode instanceof PnameAbellaType) {
    final Thunk<StringCatter> pairName = new Thunk(new Thunk.Evaluable<StringCatter>() {

  public final StringCatter eval() {
    return (StringCatter)scrutinee.childAsIs(0);
  }  });
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    final Thunk<Boolean> fail4 = new Thunk(new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    return (Boolean)fail3.eval();
  }  });
    // A string has no forward, so this match is tested once with no loop. A mismatch goes straight
    // to fail4.
    return new PatternLazy<StringCatter, Boolean>() {

  public final Boolean eval(DecoratedNode context, StringCatter scrutineeIter) {
    final StringCatter scrutinee = scrutineeIter;
  // Only the exact name "$pair" continues. For example, name "$list" fails here and the whole test
  // falls back to false.
  if (scrutinee.equals("$pair")) {
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    final Thunk<Boolean> fail5 = new Thunk(new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    return (Boolean)fail4.eval();
  }  });
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    final Thunk<Boolean> fail6 = new Thunk(new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    return (Boolean)fail5.eval();
  }  });
    // The guard runs after the structure matched. When tyIsNonterminal rejects the inner argument,
    // the result is fail6, which chains back to false.
    return ((Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return (DecoratedNode)functorNode.eval();
  }  });
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    final Thunk<DecoratedNode> ntCopy = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return (DecoratedNode)innerNt.eval();
  }  });
    // tyIsNonterminal is given the undecorated form of the inner argument through
    // transformUndecorate.
    return PtyIsNonterminal.invoke(originCtx, Thunk.transformUndecorate(ntCopy));
  }  }).eval();
  }  }).eval()).booleanValue() ?
    (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return (DecoratedNode)functorNode.eval();
  }  });
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return (DecoratedNode)innerNt.eval();
  }  });
    return true;
  }  }).eval();
  }  }).eval() :
    (Boolean)fail6.eval();
  }  }).eval();
  }  }).eval();
  }
    // Reached when the scrutinee is not a name node and is skipped over the string stage, so it
    // falls back through fail4 to false.
    return (Boolean)fail4.eval();
  }
    }.eval(context, (StringCatter)pairName.eval());
  }  }).eval();
  }
    // When a node has no forward the match fails here. Otherwise the loop retries the same
    // constructor test on the forwarded node, so an extension that forwards to a functor type
    // still matches.
    if (!scrutineeIter.undecorate().hasForward()) {
      return (Boolean)fail3.eval();
    }
    scrutineeIter = scrutineeIter.forward();
    }
  }
    }.eval(context, (DecoratedNode)innerFunctorChild.eval());
  }  }).eval();
  }
    if (!scrutineeIter.undecorate().hasForward()) {
      return (Boolean)fail2.eval();
    }
    scrutineeIter = scrutineeIter.forward();
    }
  }
    }.eval(context, (DecoratedNode)functorChild.eval());
  }  }).eval();
  }
    // The outermost loop's last resort is fail1, so a tree type that never reaches a functor
    // application gives false.
    if (!scrutineeIter.undecorate().hasForward()) {
      return (Boolean)fail1.eval();
    }
    scrutineeIter = scrutineeIter.forward();
    }
  }
    }.eval(context, ((NAbellaType)treeTypeExpr.eval()).decorate(context, (Lazy[])null));
  }  }).eval();
  }  }).eval();
  }  });
    // Builds one theorem block for the current element and appends the accumulated text for later
    // elements after it.
    return (StringCatter)new Thunk (new Thunk.Evaluable<StringCatter>() {

  public final StringCatter eval() {
    // treeTy repeats the isTree pattern but returns the inner nonterminal type. Its fallback
    // raises an error through Perror, so it may be forced only where isTree is already true, and
    // the single use below keeps to that.
    final Thunk<NAbellaType> treeTy = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    final Thunk<NAbellaType> typeExpr = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    // Reads the same snd.fst type that isTree tests, so both matches see one value.
    return (NAbellaType)((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
  }  });
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    // Unlike the boolean test, this fallback evaluates Perror with "Should not access this".
    // Demanding treeTy for a non-pair type therefore aborts evaluation.
    final Thunk<NAbellaType> fail7 = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    return (NAbellaType)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:791:17\n")));
  }  });
  return (NAbellaType)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Should not access this")));
  }  }).eval();
  }  });
    // The same three-level forward-following match as isTree. On success it yields a type instead
    // of true.
    return new PatternLazy<DecoratedNode, NAbellaType>() {

  public final NAbellaType eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.undecorate();
  if (scrutineeNode instanceof PfunctorAbellaType) {
    final Thunk<DecoratedNode> functorChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
  }  });
    final Thunk<DecoratedNode> functorNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }  });
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    final Thunk<NAbellaType> fail8 = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    return (NAbellaType)fail7.eval();
  }  });
    return new PatternLazy<DecoratedNode, NAbellaType>() {

  public final NAbellaType eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.undecorate();
  if (scrutineeNode instanceof PfunctorAbellaType) {
    final Thunk<DecoratedNode> innerFunctorChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
  }  });
    final Thunk<DecoratedNode> innerNt = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
  }  });
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    final Thunk<NAbellaType> fail9 = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    return (NAbellaType)fail8.eval();
  }  });
    return new PatternLazy<DecoratedNode, NAbellaType>() {

  public final NAbellaType eval(DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.undecorate();
  if (scrutineeNode instanceof PnameAbellaType) {
    final Thunk<StringCatter> pairName = new Thunk(new Thunk.Evaluable<StringCatter>() {

  public final StringCatter eval() {
    return (StringCatter)scrutinee.childAsIs(0);
  }  });
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    final Thunk<NAbellaType> fail10 = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    return (NAbellaType)fail9.eval();
  }  });
    return new PatternLazy<StringCatter, NAbellaType>() {

  public final NAbellaType eval(DecoratedNode context, StringCatter scrutineeIter) {
    final StringCatter scrutinee = scrutineeIter;
  // Only the "$pair" name reaches the nonterminal guard. Any other name chains back to the error
  // fallback fail7.
  if (scrutinee.equals("$pair")) {
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    final Thunk<NAbellaType> fail11 = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    return (NAbellaType)fail10.eval();
  }  });
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    final Thunk<NAbellaType> fail12 = new Thunk(new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    return (NAbellaType)fail11.eval();
  }  });
    return ((Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return (DecoratedNode)functorNode.eval();
  }  });
    return (Boolean)new Thunk (new Thunk.Evaluable<Boolean>() {

  public final Boolean eval() {
    final Thunk<DecoratedNode> ntCopy = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return (DecoratedNode)innerNt.eval();
  }  });
    // The guard matches the one in isTree, so treeTy succeeds exactly when isTree is true for the
    // same element.
    return PtyIsNonterminal.invoke(originCtx, Thunk.transformUndecorate(ntCopy));
  }  }).eval();
  }  }).eval()).booleanValue() ?
    (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return (DecoratedNode)functorNode.eval();
  }  });
    return (NAbellaType)new Thunk (new Thunk.Evaluable<NAbellaType>() {

  public final NAbellaType eval() {
    final Thunk<DecoratedNode> ntCopy = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

  public final DecoratedNode eval() {
    return (DecoratedNode)innerNt.eval();
  }  });
    // The matched argument is returned undecorated, as a plain AbellaType, ready to be passed to
    // wpdTypeName.
    return (NAbellaType)((DecoratedNode)ntCopy.eval()).undecorate();
  }  }).eval();
  }  }).eval() :
    (NAbellaType)fail12.eval();
  }  }).eval();
  }  }).eval();
  }
    // A name other than "$pair" lands here and chains back through the fail thunks to the error
    // fallback.
    return (NAbellaType)fail10.eval();
  }
    }.eval(context, (StringCatter)pairName.eval());
  }  }).eval();
  }
    if (!scrutineeIter.undecorate().hasForward()) {
      return (NAbellaType)fail9.eval();
    }
    scrutineeIter = scrutineeIter.forward();
    }
  }
    }.eval(context, (DecoratedNode)innerFunctorChild.eval());
  }  }).eval();
  }
    if (!scrutineeIter.undecorate().hasForward()) {
      return (NAbellaType)fail8.eval();
    }
    scrutineeIter = scrutineeIter.forward();
    }
  }
    }.eval(context, (DecoratedNode)functorChild.eval());
  }  }).eval();
  }
    // With no functor match and no forward left, treeTy raises its error.
    if (!scrutineeIter.undecorate().hasForward()) {
      return (NAbellaType)fail7.eval();
    }
    scrutineeIter = scrutineeIter.forward();
    }
  }
    }.eval(context, ((NAbellaType)typeExpr.eval()).decorate(context, (Lazy[])null));
  }  }).eval();
  }  }).eval();
  }  });
    // The block is built as right-nested appends of literal and computed pieces. Each computed
    // piece is a thunk, forced only when the string is appended.
    return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Theorem "), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // The element's fst is its name string. It becomes both the theorem name prefix and the
    // relation applied in the second premise.
    return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
  }  }), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // The global separator from the Abella package goes between the element name and "is". The
    // theorem name is therefore the element name, the separator and "is".
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{silver.compiler.extension.abella_compilation.abella.Init.global_name_sep, new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("is : forall Tree Node CL "), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // A tree element quantifies two variables, VTr and VNode, for the pair's components. Any other
    // element quantifies the single variable V.
    return ((Boolean)isTree.eval()).booleanValue() ? new StringCatter("VTr VNode") : new StringCatter("V");
  }  }), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(",\n"), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // The first premise applies wpdTypeName of the pair's second AbellaType to Tree. Its value is
    // built below with the node tree constructor named after the same type.
    return PwpdTypeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return ((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
  }  }));
  }  }), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" Tree ("), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // The constructor name is derived from snd.snd, the same type used for the wpd premise. Both
    // premises therefore describe one tree type.
    return PnodeTreeConstructorName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return ((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
  }  }));
  }  }), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" Node CL) ->\n"), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // Reads the element's name again for the attribute-access premise. It is the same string used
    // in the theorem name, not a second value.
    return ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
  }  }), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // The accessed value is wrapped in $attr_ex, so the premise states that the attribute exists
    // with the given value.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" Tree Node ($attr_ex "), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // For a tree element the existing value is the pair ($pair_c VTr VNode), and otherwise it is
    // V. The variable names match those quantified earlier.
    return ((Boolean)isTree.eval()).booleanValue() ? new StringCatter("($pair_c VTr VNode)") : new StringCatter("V");
  }  }), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(") ->\n"), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   "), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // The conclusion differs by case. A tree element states the wpd relation of the nonterminal
    // found by treeTy over VTr and VNode, and any other element applies its type's isRelation to
    // V.
    return ((Boolean)isTree.eval()).booleanValue() ? new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // This is the only place that demands treeTy. Because it sits inside the isTree branch, the
    // error fallback of treeTy is not reached from here.
    return PwpdTypeName.invoke(originCtx, treeTy);
  }  }), new StringCatter(" VTr VNode")}, null) : (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // Reads snd.fst, the same type isTree tested, and takes its synthesized isRelation text. That
    // text names the relation applied to V.
    return ((Decorable)((Decorable)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)).decorate(context, (Lazy[])null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_isRelation__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
  }  }), new StringCatter(" V")}, null);
  }  }), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(".\n"), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // Every block ends with "skip.\n", an unproved theorem, followed by args[1], the fold result
    // for the remaining elements.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("skip.\n"), Util.demandIndex(args, 1)}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  })}, null);
  }  }).eval();
  }  }).eval();
  }

  // Describes the lambda as a two-argument function from Pair<String, Pair<AbellaType,
  // AbellaType>> and String to String. This is the shape foldr expects for an element and an
  // accumulator.
  public final TypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
  }

  // The lambda's printable name is a fixed source-location label, which helps identify it in
  // traces.
  public final String toString() {
    return "lambda at silver:compiler:extension:abella_compilation:encoding:Generate.sv:782:11";
  }
  }, new StringCatter(""), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // Builds the folded list as attrInfos ++ (locals ++ fwds) using the list semigroup's append.
    // The order of these locals fixes the order of the theorems in the output.
    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_754_2_attrInfos__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessIsAxioms), new Thunk(new Thunk.Evaluable<Object>() {

  public final Object eval() {
    // The inner append joins locals and fwds. All three lists are read lazily from the context, so
    // they are computed only when foldr walks into them.
    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_762_2_locals__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessIsAxioms), context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_770_2_fwds__ON__silver_compiler_extension_abella_compilation_encoding_generateAccessIsAxioms)}, null);
  }  })}, null);
  }  })));
  } catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateAccessIsAxioms", t);}
}

/**
 * A shared factory that lets other code call this function as a first-class value.
 */
public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
  /**
   * Forwards the four positional arguments unchanged to invoke. Named arguments are not used, and
   * fewer than four arguments would fail on the array access.
   */
  public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedNotApplicable) {
    return PgenerateAccessIsAxioms.invoke(originCtx, args[0], args[1], args[2], args[3]);
  }

  /**
   * Reports the function's type as two lists of (String, list of (String, AbellaType)) pairs, a
   * list of String and a decorated Env, returning String.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,new String[0]),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String"))),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))),new BaseTypeRep("String"));
  }

  public final String toString() {
    return "silver:compiler:extension:abella_compilation:encoding:generateAccessIsAxioms";
  }
}

}
