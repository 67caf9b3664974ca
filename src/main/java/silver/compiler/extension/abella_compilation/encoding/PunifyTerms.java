/*
 * Performs one step of unifying two Abella terms. It decides whether the pair can match at the top
 * level and, if so, returns an optional variable binding plus a list of subterm pairs still to be
 * unified. The result has the shape (ok, (binding, pending)), where binding is an optional ((name,
 * index), term) and pending is a list of (term, term) pairs. invoke decorates a PunifyTerms node
 * so both arguments become decorated children. It then tests a left variable, a right variable and
 * four constructor shapes, each test falling through a chain of failN thunks to the next. Every
 * test follows forwards on its scrutinee before giving up, and the last fallback yields (false,
 * (nothing, [])).
 */
package silver.compiler.extension.abella_compilation.encoding;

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

import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.compiler.extension.abella_compilation.abella.PapplicationTerm;
import silver.compiler.extension.abella_compilation.abella.PconsTerm;
import silver.compiler.extension.abella_compilation.abella.PnameTerm;
import silver.compiler.extension.abella_compilation.abella.PnilTerm;
import silver.compiler.extension.abella_compilation.abella.PvarTerm;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnew;
import silver.core.Pnothing;
import silver.core.Ppair;
import silver.core.PzipWith;

/**
 * Function node whose only job is to hold the two Term arguments so the runtime can decorate them
 * as children; the unification itself is done in the static invoke.
 */
public final class PunifyTerms extends FunctionNode {
/**
 * Child indices used by getChild, getChildLazy and childDecorated: 0 is the left term, 1 the right
 * term.
 */
public static final int i_tm1 = 0;
public static final int i_tm2 = 1;
  /**
   * Local-attribute tables are sized from a count kept in Init, so occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars all share this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_unifyTerms;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, so the outer length must stay equal to getNumberOfChildren(), which returns
   * 2.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, -1 for both tm1 and tm2.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
  // Each child row has one slot per inherited attribute of Term, filled elsewhere by attribute
  // index.
  childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];

  }
  /**
   * Holds either an unevaluated thunk or, after a getChild_ call, the demanded Term itself.
   */
  private Object child_tm1;
  private Object child_tm2;
  public PunifyTerms(final Object tm1, final Object tm2) {
    super();
  this.child_tm1 = tm1;
  this.child_tm2 = tm2;

  }
  /**
   * Forces the stored value with Util.demand and writes the result back, so later calls return the
   * already-demanded Term instead of forcing again.
   */
  public final NTerm getChild_tm1() {
    NTerm result = (NTerm) Util.demand(this.child_tm1);
    this.child_tm1 = result;
    return result;
  }
  public final NTerm getChild_tm2() {
    NTerm result = (NTerm) Util.demand(this.child_tm2);
    this.child_tm2 = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Index 0 and 1 map to the two typed getters, which force the child; any other index returns
    // null rather than throwing.
    switch (index) {
      case 0: return this.getChild_tm1();
      case 1: return this.getChild_tm2();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it, so it may still be a thunk if neither getter
    // has run yet.
    switch (index) {
      case 0: return this.child_tm1;
      case 1: return this.child_tm2;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // The key indexes the static table directly; a key at or beyond num_local_attrs throws
    // ArrayIndexOutOfBoundsException.
    return PunifyTerms.localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PunifyTerms.childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return PunifyTerms.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PunifyTerms.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PunifyTerms.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:unifyTerms";
  }
  /**
   * Shared factory used when unifyTerms is passed around as a function value instead of being
   * called directly.
   */
  public static final NodeFactory<NPair> factory = new Factory();
  public static final class Factory extends NodeFactory<NPair> {
    /**
     * Reads exactly two positional children; the annotations array is ignored.
     */
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PunifyTerms.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Type of the function: two Terms to Pair<Boolean, Pair<Maybe<Pair<Pair<String, Integer>,
      // Term>>, [Pair<Term, Term>]>>, matching the tuples built in invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Integer"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"))))));
    }
    @Override
    public String toString() { return "silver:compiler:extension:abella_compilation:encoding:unifyTerms"; }
  }
  // Cases are tried in order: variable on the left, variable on the right,
  // then matching constructors on both sides; anything else fails to unify.
  public static NPair invoke(final OriginContext originCtx, final Object tm1, final Object tm2) {
    // Any throwable raised while decorating or matching is caught below and rethrown wrapped in a
    // TraceException that names this function.
    try {
      // Decorating the node makes both arguments available as decorated children, which the
      // pattern matches below need so that they can inspect constructors and follow forwards.
      final DecoratedNode context = (new PunifyTerms(tm1, tm2)).decorate(originCtx);
      return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// Every branch that looks at the left term reaches it through this thunk, which wraps child 0 of
// the decorated node.
final Thunk<DecoratedNode> tm1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return context.childDecorated(0);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> tm2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return context.childDecorated(1);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// fail1 runs only when the left term is not a variable, even after following its forwards; it goes
// on to check whether the right term is a variable.
final Thunk<NPair> fail1 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// fail2 runs when neither side is a variable; it matches the left term against the four structural
// constructors.
final Thunk<NPair> fail2 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// fail3 is the final fallback, reached when no structural case matches or the right side's shape
// differs from the left's.
final Thunk<NPair> fail3 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail4 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Unification.sv:196:5\n")));
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail4.eval();
}
});
// Failure result: false, no binding and an empty pending list, so the caller gets a well-formed
// pair even on a mismatch.
return new Ppair(false,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pnothing();
}
}),ConsCell.nil);
}
}));
}
}).eval();
}
}).eval();
}
});
// Loops over the left term and its forwards, trying application, cons, name and nil in that order
// before handing off to fail3.
return new PatternLazy<DecoratedNode, NPair>() {
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
// Child 0 is the head term and child 1 the argument list, both taken decorated so that the argList
// attribute can be read later.
if (scrutineeNode instanceof PapplicationTerm) {
final Thunk<DecoratedNode> f1Field = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
});
final Thunk<DecoratedNode> args1Field = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// fail5, fail6 and fail7 each simply evaluate the previous one, so a right term of a different
// shape ends in fail3's (false, ...) result.
final Thunk<NPair> fail5 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail3.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail6 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail5.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail7 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail6.eval();
}
});
// Matches the right term against applicationTerm, following its forwards the same way as the outer
// match.
return new PatternLazy<DecoratedNode, NPair>() {
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PapplicationTerm) {
final Thunk<DecoratedNode> f2Field = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
});
final Thunk<DecoratedNode> args2Field = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail8 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail7.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail8.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> args2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)args2Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> f2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)f2Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> args1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)args1Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> f1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)f1Field.eval();
}
});
// The first component is true exactly when both argument lists have the same length, and it is
// computed lazily. For example, f(a, b) against g(c, d) gives true with pending [(f, g), (a, c),
// (b, d)]. The heads are queued as a pending pair rather than compared here.
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Compares the lengths of the argList synthesized on each decorated TermList, using the Integer
// and List instances from silver.core.
return new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((DecoratedNode)args1.eval()).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList);
}
})},null);
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((DecoratedNode)args2.eval()).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList);
}
})},null);
}
})},null);
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pnothing();
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Pending list: the head pair (f1, f2) comes first, followed by the argument pairs.
return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Pnew turns each decorated child back into a plain Term, because the pending list holds Term
// values.
return Util.uncheckedCast(Pnew.invoke(originCtx, f1));
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.uncheckedCast(Pnew.invoke(originCtx, f2));
}
}));
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Pairs corresponding elements of the two argList values with the pair constructor, giving one
// pending pair per argument position.
return PzipWith.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Ppair.factory;
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((DecoratedNode)args1.eval()).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList);
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((DecoratedNode)args2.eval()).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_compiler_extension_abella_compilation_abella_argList__ON__silver_compiler_extension_abella_compilation_abella_TermList);
}
}));
}
}));
}
}));
}
}));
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
// If the right term is not an application and has no forward, the case falls to fail7; otherwise
// it retries on the forwarded tree.
if (!scrutineeIter.undecorate().hasForward()) return (NPair)fail7.eval();
scrutineeIter = scrutineeIter.forward();
 continue ;
}
}
}.eval(context, (DecoratedNode)tm2.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
// Cons case: child 0 is the head and child 1 the tail, both decorated.
if (scrutineeNode instanceof PconsTerm) {
final Thunk<DecoratedNode> t11Field = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
});
final Thunk<DecoratedNode> t12Field = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail9 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail3.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail10 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail9.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail11 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail10.eval();
}
});
// Matches the right term against consTerm, following its forwards.
return new PatternLazy<DecoratedNode, NPair>() {
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PconsTerm) {
final Thunk<DecoratedNode> t21Field = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}
});
final Thunk<DecoratedNode> t22Field = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail12 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail11.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail12.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> t22 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)t22Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> t21 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)t21Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> t12 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)t12Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<DecoratedNode> t11 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)t11Field.eval();
}
});
// Two cons cells always match at this level; the answer is true with pending [(t11, t21), (t12,
// t22)]. For example, cons(x, nil) against cons(1, y) gives [(x, 1), (nil, y)].
return new Ppair(true,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pnothing();
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.uncheckedCast(Pnew.invoke(originCtx, t11));
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.uncheckedCast(Pnew.invoke(originCtx, t21));
}
}));
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.uncheckedCast(Pnew.invoke(originCtx, t12));
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.uncheckedCast(Pnew.invoke(originCtx, t22));
}
}));
}
}),ConsCell.nil);
}
}));
}
}));
}
}));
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
// A right term that is not a cons and has no forward falls through fail11 to fail3.
if (!scrutineeIter.undecorate().hasForward()) return (NPair)fail11.eval();
scrutineeIter = scrutineeIter.forward();
 continue ;
}
}
}.eval(context, (DecoratedNode)tm2.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
// A name term's child is read with childAsIs because it is a raw string, not a decorated node.
if (scrutineeNode instanceof PnameTerm) {
final Thunk<StringCatter> s1Field = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail13 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail3.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail14 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail13.eval();
}
});
// Matches the right term against nameTerm, following its forwards.
return new PatternLazy<DecoratedNode, NPair>() {
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PnameTerm) {
final Thunk<StringCatter> s2Field = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail14.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<StringCatter> s2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)s2Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<StringCatter> s1 = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)s1Field.eval();
}
});
// Unlike the application case, string equality is forced here with booleanValue. "a" against "a"
// gives (true, (nothing, [])), and "a" against "b" gives (false, (nothing, [])). Neither result
// has pending pairs.
return new Ppair(((Boolean)(new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{s1,s2},null))).booleanValue(),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pnothing();
}
}),ConsCell.nil);
}
}));
}
}).eval();
}
}).eval();
}
}).eval();
}
// A right term that is not a name and has no forward falls through fail14 to fail3.
if (!scrutineeIter.undecorate().hasForward()) return (NPair)fail14.eval();
scrutineeIter = scrutineeIter.forward();
 continue ;
}
}
}.eval(context, (DecoratedNode)tm2.eval());
}
}).eval();
}
}).eval();
}
// Nil has no children, so nothing is bound before matching the right side.
if (scrutineeNode instanceof PnilTerm) {
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail15 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail3.eval();
}
});
return new PatternLazy<DecoratedNode, NPair>() {
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PnilTerm) {
// nil against nil matches, with no binding and nothing left to unify.
return new Ppair(true,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pnothing();
}
}),ConsCell.nil);
}
}));
}
// A right term that is not nil and has no forward goes directly to fail3.
if (!scrutineeIter.undecorate().hasForward()) return (NPair)fail15.eval();
scrutineeIter = scrutineeIter.forward();
 continue ;
}
}
}.eval(context, (DecoratedNode)tm2.eval());
}
}).eval();
}
// Left terms built from any other constructor, after all forwards, get the failure result from
// fail3.
if (!scrutineeIter.undecorate().hasForward()) return (NPair)fail3.eval();
scrutineeIter = scrutineeIter.forward();
 continue ;
}
}
}.eval(context, (DecoratedNode)tm1.eval());
}
}).eval();
}
});
// Body of fail1: set up fail16 to go on to fail2, then test the right term for a variable.
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail16 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail2.eval();
}
});
// The right-hand term is a variable: bind it to the left-hand term.
return new PatternLazy<DecoratedNode, NPair>() {
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
// Right-variable case: child 0 is the variable name and child 1 its integer index, both read as
// raw values.
if (scrutineeNode instanceof PvarTerm) {
final Thunk<StringCatter> sField = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
// The index is kept as an Integer so that the (name, index) pair can be compared and returned
// without unboxing.
final Thunk<Integer> iField = new Thunk(new Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)scrutinee.childAsIs(1);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail17 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail16.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail17.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<Integer> i = new Thunk(new Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)iField.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<StringCatter> s = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)sField.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// The term bound to the right variable is the left term, which is known not to be a variable
// because the left-variable case has already failed.
final Thunk<DecoratedNode> tm = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)tm1.eval();
}
});
// For example, nameTerm "a" against varTerm("X", 0) gives (true, (just((("X", 0), nameTerm "a")),
// [])).
return new Ppair(true,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pjust(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(s,i);
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.uncheckedCast(Pnew.invoke(originCtx, tm));
}
}));
}
}));
}
}),ConsCell.nil);
}
}));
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
// If the right term is not a variable after its forwards, the structural cases in fail2 are tried
// through fail16.
if (!scrutineeIter.undecorate().hasForward()) return (NPair)fail16.eval();
scrutineeIter = scrutineeIter.forward();
 continue ;
}
}
}.eval(context, (DecoratedNode)tm2.eval());
}
}).eval();
}
}).eval();
}
});
// The left-hand term is a variable: bind it to the right-hand term.
return new PatternLazy<DecoratedNode, NPair>() {
// Left-variable match, tried first, so when both sides are variables this branch handles them.
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PvarTerm) {
// The left variable's name and index are kept in thunks shared by both outcomes below: binding to
// the whole right term or comparing against a right variable.
final Thunk<StringCatter> s1Field = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
final Thunk<Integer> i1Field = new Thunk(new Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)scrutinee.childAsIs(1);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail18 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail1.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail19 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail18.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// fail20 handles a right term that is not a variable: the left variable (s1, i1) is bound to the
// whole right term, with no pending pairs.
final Thunk<NPair> fail20 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail19.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// The bound term is the decorated right term, turned into a plain Term by Pnew below.
final Thunk<DecoratedNode> tm = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)tm2.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<Integer> i = new Thunk(new Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)i1Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<StringCatter> s = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)s1Field.eval();
}
});
// For example, varTerm("X", 0) against nilTerm gives (true, (just((("X", 0), nilTerm)), [])).
return new Ppair(true,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pjust(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(s,i);
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.uncheckedCast(Pnew.invoke(originCtx, tm));
}
}));
}
}));
}
}),ConsCell.nil);
}
}));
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
// Checks whether the right term is also a variable, following its forwards.
return new PatternLazy<DecoratedNode, NPair>() {
public final NPair eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PvarTerm) {
final Thunk<StringCatter> s2Field = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
final Thunk<Integer> i2Field = new Thunk(new Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)scrutinee.childAsIs(1);
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<NPair> fail21 = new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail20.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
// The identity check below compares both name and index, so X with index 0 against X with index 1
// counts as two different variables and produces a binding.
new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
return (NPair)fail21.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<Integer> i2 = new Thunk(new Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)i2Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<StringCatter> s2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)s2Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<Integer> i1 = new Thunk(new Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)i1Field.eval();
}
});
return (NPair)new Thunk(new Thunk.Evaluable<NPair>() {
public final NPair eval() {
final Thunk<StringCatter> s1 = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)s1Field.eval();
}
});
// Identical variables need no binding; otherwise bind the left one to the right one.
return ((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{s1,s2},null)).booleanValue() && ((Boolean)new Isilver_core_Eq_Integer().getMember_eq().invoke(originCtx, new Object[]{i1,i2},null)).booleanValue() ? new Ppair(true,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pnothing();
}
}),ConsCell.nil);
}
})) : new Ppair(true,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Pjust(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new Ppair(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// For example, X with index 0 against Y with index 2 binds ("X", 0) to varTerm("Y", 2).
return new Ppair(s1,i1);
}
}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The right variable is rebuilt from its raw name and index instead of going through Pnew.
return new PvarTerm(s2,i2);
}
}));
}
}));
}
}),ConsCell.nil);
}
}));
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
// A right term that is not a variable, even after forwarding, takes the fail20 path and binds the
// left variable to it.
if (!scrutineeIter.undecorate().hasForward()) return (NPair)fail20.eval();
scrutineeIter = scrutineeIter.forward();
 continue ;
}
}
}.eval(context, (DecoratedNode)tm2.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
// A left term that is not a variable, even after forwarding, moves on to fail1 and the
// right-variable check.
if (!scrutineeIter.undecorate().hasForward()) return (NPair)fail1.eval();
scrutineeIter = scrutineeIter.forward();
 continue ;
}
}
}.eval(context, (DecoratedNode)tm1.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}catch (java.lang.Throwable __freshContextExceptions) {
// The wrapped exception keeps the original throwable as its cause and adds the qualified function
// name to the trace.
throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:unifyTerms", __freshContextExceptions);
}
    }
}
