/*
 * Walks a list of nested pair entries and rebuilds it so that the innermost list of bodies in each
 * entry is passed through PunifyBodies, while every other field stays as it was. The static invoke
 * wraps its argument in a PcleanClauses node and decorates it. It then pattern-matches the list as
 * nil or cons, and unpacks each head through four nested Ppair levels. Each level follows
 * forwarding when the node is not a Ppair, and falls back through a chain of failure thunks that
 * ends in a Perror report. The tail is handled by a recursive invoke, so a list of n entries
 * yields n nested calls once it is fully demanded. The Factory exposes the same function with its
 * type.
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

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Ppair;

@SuppressWarnings("unused")
public final class PcleanClauses extends FunctionNode  {


/**
 * Index of the single child, the list argument; invoke reads it back through
 * context.childAsIs(i_eqs).
 */
public static final int i_eqs = 0;

/**
 * Sized from a shared Init counter, so the local-attribute arrays below all have the same length
 * as this count.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_cleanClauses;

  /**
   * Names for local attributes, indexed in step with localAttributes; getNameOfLocalAttr reads it
   * directly.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per child; with a single child only index 0 is meaningful, and any other key passed
   * to getChildInheritedAttributes throws ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * One entry per child; -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = { -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated argument or, after getChild_eqs has run once, the demanded
   * ConsCell.
   */
  private Object child_eqs;

  /**
   * Stores the argument as given, without forcing it, so construction never evaluates the list.
   */
  public PcleanClauses(final Object c_eqs) {
    super();
    this.child_eqs = c_eqs;
  }

  public final ConsCell getChild_eqs() {
    // Forces the child and writes the result back into the field, so later calls and getChildLazy
    // see the evaluated list instead of the original lazy value.
    ConsCell undecChild = (ConsCell) common.Util.demand(child_eqs);
    this.child_eqs = undecChild;
    return undecChild;
  }
  @Override
  public Object getChild(final int index) {
    // Only index 0 exists; any other index yields null rather than an exception.
    switch (index) {
    case 0: return getChild_eqs();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored value as-is, which is the lazy argument until getChild_eqs has replaced
    // it.
    switch (index) {
    case 0: return child_eqs;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // No bounds check: a key outside 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    // Indexes localAttributes directly, with the same bounds rule as getLocalInheritedAttributes.
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PcleanClauses.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PcleanClauses.occurs_local[index];
  }

  @Override
  public String getName() { return "silver:compiler:extension:abella_compilation:encoding:cleanClauses"; }

  /**
   * Rebuilds each (attr, (ty, (prod, (hd, bodies)))) entry of the list with its bodies unified.
   *
   * @param originCtx The origin context for the created nodes.
   * @param c_eqs The list of clause entries.
   *
   * @return The cleaned list.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_eqs) {
    // Any Throwable raised while matching or building the result is caught below and rethrown as a
    // TraceException that names this function.
    try {
    // Decorating gives the pattern code a DecoratedNode whose child 0 is the argument list; no
    // inherited attributes are supplied.
    final DecoratedNode context = new PcleanClauses(c_eqs).decorate(originCtx);
    return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {
    // Reads the list argument without decorating it, because the match below works on the raw
    // ConsCell.
    final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) context.childAsIs(i_eqs);
    }
  }
  );
    return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
    // The last stop of the failure chain: every inner failure thunk delegates outward until it
    // reaches this one, which reports the pattern-match error through Perror.
    final Thunk<ConsCell> failTop = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Unification.sv:11:5\n")));
    }
  }
  );
    // Splits the list into a non-empty case, which rebuilds one entry, and an empty case, which
    // returns nil.
    return new PatternLazy<ConsCell, ConsCell>() {
      @Override
      public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        // For a cons cell, the head and tail are bound lazily, so neither is forced until the
        // rebuilt entry or the recursive call needs it.
        if (!scrutineeIter.nil()) {
          // The head is expected to be a pair of the form (attr, (ty, (prod, (hd, bodies)))).
          final Thunk<NPair> headPair = (new Thunk<NPair>(
  new Thunk.Evaluable<NPair>()  {
    @Override
    public final NPair eval() {
      return (NPair) scrutinee.head();
    }
  }
  ));
          // Bound here and consumed only by the recursive invoke on the tail.
          final Thunk<ConsCell> restEqs = (new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return scrutinee.tail();
    }
  }
  ));
          return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      // Failure handler for the head level; it delegates to failTop, so a head that is not a pair
      // ends in the same error as any other mismatch.
      final Thunk<ConsCell> failEqs = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failTop.eval();
    }
  }
  );
      // First of four nested matchers, one per Ppair level of the head; each binds its first child
      // and matches its second child at the next level.
      return new PatternLazy<DecoratedNode, ConsCell>() {
        @Override
        public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
          // Loops so that a node which is not itself a Ppair but forwards to one is matched
          // through its forward.
          while (true) {
            DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.undecorate();
            // At this level the first child is the attribute name (a String) and the second is the
            // remaining nested pair.
            if (scrutineeNode instanceof Ppair) {
              final Thunk<StringCatter> attr = (new Thunk<StringCatter>(
  new Thunk.Evaluable<StringCatter>()  {
    @Override
    public final StringCatter eval() {
      return (StringCatter) scrutinee.childAsIs(0);
    }
  }
  ));
              final Thunk<NPair> attrTail = (new Thunk<NPair>(
  new Thunk.Evaluable<NPair>()  {
    @Override
    public final NPair eval() {
      return (NPair) scrutinee.childAsIs(1);
    }
  }
  ));
              return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      // Each level gets its own pair of failure thunks chained to the level outside it, so a
      // mismatch at any depth unwinds to failTop.
      final Thunk<ConsCell> failAttr = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failEqs.eval();
    }
  }
  );
      return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final Thunk<ConsCell> failAttrTail = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failAttr.eval();
    }
  }
  );
      // Second level: expects (ty, rest), where ty is an AbellaType.
      return new PatternLazy<DecoratedNode, ConsCell>() {
        @Override
        public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) {
            DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.undecorate();
            if (scrutineeNode instanceof Ppair) {
              // Bound lazily, like every field here; it is only read when the rebuilt pair's first
              // child is demanded.
              final Thunk<NAbellaType> ty = (new Thunk<NAbellaType>(
  new Thunk.Evaluable<NAbellaType>()  {
    @Override
    public final NAbellaType eval() {
      return (NAbellaType) scrutinee.childAsIs(0);
    }
  }
  ));
              final Thunk<NPair> tyTail = (new Thunk<NPair>(
  new Thunk.Evaluable<NPair>()  {
    @Override
    public final NPair eval() {
      return (NPair) scrutinee.childAsIs(1);
    }
  }
  ));
              return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final Thunk<ConsCell> failTy = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failAttrTail.eval();
    }
  }
  );
      return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final Thunk<ConsCell> failTyTail = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failTy.eval();
    }
  }
  );
      // Third level: expects (prod, rest), where prod is a String.
      return new PatternLazy<DecoratedNode, ConsCell>() {
        @Override
        public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) {
            DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.undecorate();
            if (scrutineeNode instanceof Ppair) {
              final Thunk<StringCatter> prod = (new Thunk<StringCatter>(
  new Thunk.Evaluable<StringCatter>()  {
    @Override
    public final StringCatter eval() {
      return (StringCatter) scrutinee.childAsIs(0);
    }
  }
  ));
              final Thunk<NPair> prodTail = (new Thunk<NPair>(
  new Thunk.Evaluable<NPair>()  {
    @Override
    public final NPair eval() {
      return (NPair) scrutinee.childAsIs(1);
    }
  }
  ));
              return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final Thunk<ConsCell> failProd = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failTyTail.eval();
    }
  }
  );
      return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final Thunk<ConsCell> failProdTail = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failProd.eval();
    }
  }
  );
      // Innermost level: expects (hd, bodies), where hd is a Term and bodies is a list of lists of
      // Metaterm.
      return new PatternLazy<DecoratedNode, ConsCell>() {
        @Override
        public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
          while (true) {
            DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.undecorate();
            if (scrutineeNode instanceof Ppair) {
              final Thunk<NTerm> hd = (new Thunk<NTerm>(
  new Thunk.Evaluable<NTerm>()  {
    @Override
    public final NTerm eval() {
      return (NTerm) scrutinee.childAsIs(0);
    }
  }
  ));
              // The only field that is changed: it is passed to PunifyBodies when the rebuilt
              // entry is built.
              final Thunk<ConsCell> bodies = (new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) scrutinee.childAsIs(1);
    }
  }
  ));
              return (ConsCell) new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      // Innermost failure handler; like the others, it forwards to the handler of the enclosing
      // level.
      final Thunk<ConsCell> failHd = new Thunk<ConsCell>(
  new Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failProdTail.eval();
    }
  }
  );
      return (ConsCell) new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final common.Thunk<ConsCell> failBody = new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failHd.eval();
    }
  }
  );
      return (ConsCell) new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) failBody.eval();
    }
  }
  );
      return (ConsCell) new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      // Each of these wrappers only re-evaluates a thunk bound above, so the rebuilt entry reads
      // the same values as the matched one.
      final common.Thunk<ConsCell> restCopy = new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) restEqs.eval();
    }
  }
  );
      return (ConsCell) new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final common.Thunk<ConsCell> bodiesCopy = new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      return (ConsCell) bodies.eval();
    }
  }
  );
      return (ConsCell) new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final common.Thunk<NTerm> hdCopy = new common.Thunk<NTerm>(
  new common.Thunk.Evaluable<NTerm>()  {
    @Override
    public final NTerm eval() {
      return (NTerm) hd.eval();
    }
  }
  );
      return (ConsCell) new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final common.Thunk<StringCatter> prodCopy = new common.Thunk<StringCatter>(
  new common.Thunk.Evaluable<StringCatter>()  {
    @Override
    public final StringCatter eval() {
      return (StringCatter) prod.eval();
    }
  }
  );
      return (ConsCell) new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final common.Thunk<NAbellaType> tyCopy = new common.Thunk<NAbellaType>(
  new common.Thunk.Evaluable<NAbellaType>()  {
    @Override
    public final NAbellaType eval() {
      return (NAbellaType) ty.eval();
    }
  }
  );
      return (ConsCell) new common.Thunk<ConsCell>(
  new common.Thunk.Evaluable<ConsCell>()  {
    @Override
    public final ConsCell eval() {
      final common.Thunk<StringCatter> attrCopy = new common.Thunk<StringCatter>(
  new common.Thunk.Evaluable<StringCatter>()  {
    @Override
    public final StringCatter eval() {
      return (StringCatter) attr.eval();
    }
  }
  );
      // Builds the result cell. The head is the rebuilt entry, and the tail is a thunk that cleans
      // the rest of the list. For example, [("a",(t,("p",(h,bs))))] becomes
      // cons(("a",(t,("p",(h,unifyBodies(bs))))), cleanClauses([])), and the inner call returns
      // nil.
      return Pcons.invoke(originCtx, new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>()  {
    @Override
    public final Object eval() {
      // Rebuilds the same four nested Ppair levels in the same order as they were matched, keeping
      // attr, ty, prod and hd unchanged.
      return new  Ppair(attrCopy,
          new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>()  {
    @Override
    public final Object eval() {
      return new  Ppair(tyCopy,
          new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>()  {
    @Override
    public final Object eval() {
      return new  Ppair(prodCopy,
          new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>()  {
    @Override
    public final Object eval() {
      return new  Ppair(hdCopy,
          new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>()  {
    @Override
    public final Object eval() {
      // The only call that does real work on an entry, and it runs only when this innermost second
      // component is demanded.
      return PunifyBodies.invoke(originCtx, bodiesCopy);
    }
  }));
    }
  }));
    }
  }));
    }
  }));
    }
  }), new common.Thunk<Object>(
  new common.Thunk.Evaluable<Object>()  {
    @Override
    public final Object eval() {
      // Recursion over the tail. It terminates on the nil case, so a finite list of n entries
      // leads to n+1 calls in total.
      return PcleanClauses.invoke(originCtx, restCopy);
    }
  }));
      }}).eval();
    }}).eval();
      }}).eval();
    }}).eval();
      }}).eval();
    }}).eval();
      }}).eval();
    }}).eval();
  }}).eval();
            }
            // Innermost-level forwarding. If the node is not a Ppair and does not forward,
            // matching fails at this depth and the failure unwinds outward.
            if (scrutineeIter.undecorate().hasForward()) {
              scrutineeIter = scrutineeIter.forward();
            } else {
              return (ConsCell) failProdTail.eval();
            }
          }
        }
      }.eval(
        context, prodTail.eval().decorate(context, (Lazy[]) null));
    }}).eval();
    }}).eval();
            }
            // Same forwarding rule for the third level (prod, rest).
            if (scrutineeIter.undecorate().hasForward()) {
              scrutineeIter = scrutineeIter.forward();
            } else {
              return (ConsCell) failTyTail.eval();
            }
          }
        }
      }.eval(
        context, tyTail.eval().decorate(context, (Lazy[]) null));
    }}).eval();
    }}).eval();
            }
            // Same forwarding rule for the second level (ty, rest).
            if (scrutineeIter.undecorate().hasForward()) {
              scrutineeIter = scrutineeIter.forward();
            } else {
              return (ConsCell) failAttrTail.eval();
            }
          }
        }
      }.eval(
        context, attrTail.eval().decorate(context, (Lazy[]) null));
    }}).eval();
    }}).eval();
            }
            // Same forwarding rule for the head pair; with no forward, it goes straight to failEqs
            // and then failTop.
            if (scrutineeIter.undecorate().hasForward()) {
              scrutineeIter = scrutineeIter.forward();
            } else {
              return (ConsCell) failEqs.eval();
            }
          }
        }
      }.eval(
        context, headPair.eval().decorate(context, (Lazy[]) null));
    }}).eval();
        }
        // Empty list: the result is the shared nil cell, which ends the recursion started by the
        // cons case.
        if (scrutinee.nil()) {
          return ConsCell.nil;
        }
        return (ConsCell) failTop.eval();
      }
    }.eval(context, (ConsCell) matchExpr.eval());
    }}).eval();
  }}).eval();
    } catch (Throwable t) {
      // Wraps the original throwable as the cause, so the error trace shows this function name
      // above the underlying failure.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:cleanClauses", t);
    }
  }

  /**
   * A shared factory instance that lets callers apply this function through the generic
   * NodeFactory interface.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();

  /**
   * Adapts the static invoke to NodeFactory. It takes its single positional argument from the
   * children array and ignores named arguments.
   */
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() { super(); }
    @Override
    public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is read; an empty array would throw ArrayIndexOutOfBoundsException.
      return PcleanClauses.invoke(originCtx, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds the function type: one positional parameter and no named parameters, mapping
      // [Pair<String, Pair<AbellaType, Pair<String, Pair<Term, [[Metaterm]]>>>>] to a list of the
      // same type, since only the bodies are rewritten.
      return new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1, new String[] {}), 
            new AppTypeRep(
              new BaseTypeRep("[]"), 
              new AppTypeRep(
                new AppTypeRep(
                  new BaseTypeRep("silver:core:Pair"), 
                  new BaseTypeRep("String")), 
                new AppTypeRep(
                  new AppTypeRep(
                    new BaseTypeRep("silver:core:Pair"), 
                    new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), 
                  new AppTypeRep(
                    new AppTypeRep(
                      new BaseTypeRep("silver:core:Pair"), 
                      new BaseTypeRep("String")), 
                    new AppTypeRep(
                      new AppTypeRep(
                        new BaseTypeRep("silver:core:Pair"), 
                        new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), 
                      new AppTypeRep(
                        new BaseTypeRep("[]"), 
                        new AppTypeRep(
                          new BaseTypeRep("[]"), 
                          new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))))))), 
          new AppTypeRep(
            new BaseTypeRep("[]"), 
            new AppTypeRep(
              new AppTypeRep(
                new BaseTypeRep("silver:core:Pair"), 
                new BaseTypeRep("String")), 
              new AppTypeRep(
                new AppTypeRep(
                  new BaseTypeRep("silver:core:Pair"), 
                  new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), 
                new AppTypeRep(
                  new AppTypeRep(
                    new BaseTypeRep("silver:core:Pair"), 
                    new BaseTypeRep("String")), 
                  new AppTypeRep(
                    new AppTypeRep(
                      new BaseTypeRep("silver:core:Pair"), 
                      new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), 
                    new AppTypeRep(
                      new BaseTypeRep("[]"), 
                      new AppTypeRep(
                        new BaseTypeRep("[]"), 
                        new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))))))));
    }
    @Override
    public final String toString() {
      // Returns the same qualified name that getName reports on the node.
      return "silver:compiler:extension:abella_compilation:encoding:cleanClauses";
    }
  }
}
