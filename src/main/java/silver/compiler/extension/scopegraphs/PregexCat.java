/*
 * Defines a Regex tree node with two Regex children, left and right, together with the static
 * tables and attribute equations the Silver runtime uses to decorate it. Children are stored
 * unevaluated and forced on first access by the getters. initProductionAttributeDefinitions
 * installs the equations into the shared static synthesizedAttributes array, getSynthesized reads
 * them back by index, and a DecoratedNode context supplies the decorated children they need. The
 * equations combine the children's own hasEps, deriv, simplify, nullable and first values, and
 * simplify picks its result through pattern matches on the simplified children that follow
 * forwarding. The nested Prodleton rebuilds the node from an AST after checking its type, child
 * count and annotations, and Factory builds it from a plain argument array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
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
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.Punion;

public final class PregexCat extends NRegex {

  // Children
  public static final int i_left = 0;
  /**
   * Child index of the right operand, one past i_left; the node has exactly these two children,
   * matching getNumberOfChildren and Prodleton.getChildCount.
   */
  public static final int i_right = 1;

  // Children Occurs
  public static final String[] childNames = {"left",
    "right"};
  /**
   * One entry per child; both are left null here rather than holding a type string.
   */
  public static final String[] childTypes = {null,
    null};

  // Local Attrs
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexCat;
  /**
   * Local attribute names indexed by local key; getNameOfLocalAttr reads from it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  // Attrs
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer array has one row per child (two); the rows themselves are allocated in the static block
   * below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  // Attrs
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Per-local equations by key, returned unchanged by getLocal.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for all inherited attributes and handed out by getForwardInheritedAttributes, although
   * hasForward reports that this node does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Per-local flags read by getLocalIsForward; Java initialises them all to false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, both -1.
   */
  public static final int[] childInhContextTypeVars = {-1,
    -1};
  /**
   * One entry per local attribute; Java zero-initialises it, and nothing in this class writes to
   * it.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Init
  static {
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  // Children
  private Object child_left;
  private Object child_right;
  /**
   * Forces the stored child with Util.demand and writes the result back into the field, so the
   * next call gets the stored value without forcing again; the cast assumes the forced value is an
   * NRegex.
   */
  public final NRegex getChild_left() { return (NRegex) (child_left = Util.<Object>demand(child_left)); }
  public final NRegex getChild_right() { return (NRegex) (child_right = Util.<Object>demand(child_right)); }

  /**
   * Main constructor: both children are stored as given, possibly unevaluated, and nothing is
   * forced here; the origin argument is not kept in any field of this class.
   */
  public PregexCat(NOriginInfo origin, boolean isUniqueInvocation, final Object c_left, final Object c_right) {
    super(isUniqueInvocation);
    child_left = c_left;
    child_right = c_right;
  }
  /**
   * Convenience overload that passes isUniqueInvocation as false.
   */
  public PregexCat(NOriginInfo origin, final Object c_left, final Object c_right) {
    this(origin, false, c_left, c_right);
  }
  /**
   * Convenience overload that passes a null origin.
   */
  public PregexCat(boolean isUniqueInvocation, final Object c_left, final Object c_right) {
    this(null, isUniqueInvocation, c_left, c_right);
  }
  /**
   * Shortest form: null origin and isUniqueInvocation false, by chaining through the overloads
   * above.
   */
  public PregexCat(final Object c_left, final Object c_right) {
    this(null, c_left, c_right);
  }

  /**
   * Rebuilds the node with new annotations: a null array returns this same node, otherwise the
   * array must be empty because this node takes no annotations, and a fresh copy is built that
   * shares the current, possibly still lazy, child fields.
   */
  @Override
  public final PregexCat updateAnnos(Object[] annos) {
    assert !isUnique;
    if(annos == null)
      return this;
    assert annos.length == 0;
    return new PregexCat(child_left, child_right);
  }

  /**
   * Maps a child index to its name; any index other than 0 or 1 yields null.
   */
  @Override
  public String getNameOfChild(int index) {
    switch (index) {
    case 0: return "left";
    case 1: return "right";
    }
    return null;
  }

  /**
   * Both children are decorable; any other index reports false.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0: return true;
    case 1: return true;
    }
    return false;
  }

  /**
   * Returns the forced child through the getters, so asking for a child evaluates it; out-of-range
   * indices yield null.
   */
  @Override
  public Object getChild(int index) {
    switch (index) {
    case 0: return getChild_left();
    case 1: return getChild_right();
    }
    return null;
  }

  /**
   * Unlike getChild, returns the raw field, which may still be an unevaluated lazy value; nothing
   * is forced.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return child_left;
    case 1: return child_right;
    }
    return null;
  }

  /**
   * The switch has no cases, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks the equation up in the shared static table; the index must be a valid Regex
   * synthesized-attribute index, and an attribute with no equation here gives null.
   */
  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  /**
   * Row lookup by local key; the row may be null if no inherited equations were set for that
   * local.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns the per-child row built in the static block; key 0 is left, key 1 is right.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  // Functions specific to productions
  @Override
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's undecorated children, taken lazily so
    // neither child is forced here.
    return new PregexCat(context.childUndecoratedLazy(i_left), context.childUndecoratedLazy(i_right));
  }

  @Override
  public boolean hasForward() {
    // Reporting no forward makes the pattern-matching loops in simplify stop at this node instead
    // of calling forward() on it.
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Only reached if a caller ignores hasForward returning false; it fails with an internal error
    // instead of returning a node.
    throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:regexCat erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static table; this node never forwards, so the table is only handed out.
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    // Reads the static per-local flag by key; the key must lie in 0..num_local_attrs-1.
    return localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  @Override
  public Lazy getLocal(int key) {
    // Returns the static local equation for the key; the key must lie in 0..num_local_attrs-1.
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    // Same count that sizes every local-attribute array above.
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    // Index into occurs_local; out-of-range indices throw.
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:regexCat";
  }

  @Override
  public final TypeRep getType() {
    // Works out the node's type by unifying one fresh variable a with both children: Regex<a> is
    // unified with the left child's type, then with the right child's, so both must agree. If left
    // is Regex<X>, a becomes X and the right child must also be Regex<X>, giving Regex<X>. Both
    // children are forced, and a failure is wrapped in a TraceException naming the child.
    final VarTypeRep freshTypeVar = new VarTypeRep();
    {
      try {
        final NRegex tmpChild_left = getChild_left();
        if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar),
      Reflection.getType(tmpChild_left))) {
          // A unify result of false is turned into an exception here so that the catch below can
          // attach the child name.
          throw new SilverInternalError("Unification failed.");
        }
      } catch (SilverException e) {
        throw new TraceException("While constructing type of child '"+"left"+"' of production '"+"silver:compiler:extension:scopegraphs:regexCat"+"'", e);
      }
    }
    {
      // The same check for the right child; by now the variable may already be bound by the left
      // child, so a type clash between the two children shows up in this block.
      try {
        final NRegex tmpChild_right = getChild_right();
        if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar),
      Reflection.getType(tmpChild_right))) {
          throw new SilverInternalError("Unification failed.");
        }
      } catch (SilverException e) {
        throw new TraceException("While constructing type of child '"+"right"+"' of production '"+"silver:compiler:extension:scopegraphs:regexCat"+"'", e);
      }
    }
    // Returns Regex of the now-unified variable, so the result carries whatever the children bound
    // it to.
    return new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar);
  }

  // Attr Init
  static void initProductionAttributeDefinitions() {
    // hasEps is built as a PregexAnd node over both children's hasEps values; the children's
    // values are passed lazily, so building the node forces neither child.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return
        
        new silver.compiler.extension.scopegraphs.PregexAnd(
        false, 
        context.childDecoratedSynthesizedLazy(i_left, Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex),
        context.childDecoratedSynthesizedLazy(i_right, Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex)
      );}
      // Points at the source span the equation came from, given as start line and column, end line
      // and column, and start and end offsets; it is used for error reporting.
      public final NLocation getSourceLocation() {
        return 
        
        new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 
        Integer.valueOf(93),
        Integer.valueOf(2),
        Integer.valueOf(93),
        Integer.valueOf(51),
        Integer.valueOf(2192),
        Integer.valueOf(2241));
}
    };
    // deriv is a one-argument function value, not a plain Regex; calling it with an argument
    // returns a new Regex built from the children's own deriv functions.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The anonymous NodeFactory is the function value; invoke receives the argument in
        // lambdaArgs[0].
        return (new NodeFactory<NRegex>() {

        @Override
        public final NRegex invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
          // Result shape: Or(Cat(left.deriv(x), right), Cat(left.hasEps, right.deriv(x))), where x
          // is the argument. Each part is wrapped in a Thunk, so a child's deriv is only called
          // when that part of the result is demanded.
          return 
        new silver.compiler.extension.scopegraphs.PregexOr(
        false, 
        
        new silver.compiler.extension.scopegraphs.PregexCat(
        false, 
        new Thunk(new Evaluable<Object>() {

          @Override
          public final Object eval() {
          return 
        ((NodeFactory)context.childDecorated(i_left).synthesized(Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex)).invoke(originCtx, new Object[]{new Thunk(new Evaluable<Object>() {

          @Override
          public final Object eval() {
          // Reads the function's first argument lazily; it is evaluated only when the inner
          // function demands it.
          return 
        Util.demandIndex(lambdaArgs, 0);
          }
        })}, null);
          }
        }),
        Thunk.transformUndecorate(context.childDecoratedLazy(i_right))
      ),
        
        new silver.compiler.extension.scopegraphs.PregexCat(
        false, 
        context.childDecoratedSynthesizedLazy(i_left, Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex),
        new Thunk(new Evaluable<Object>() {

          @Override
          public final Object eval() {
          // Mirrors the left branch: the right child's deriv function is applied to the same
          // argument.
          return 
        ((NodeFactory)context.childDecorated(i_right).synthesized(Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex)).invoke(originCtx, new Object[]{new Thunk(new Evaluable<Object>() {

          @Override
          public final Object eval() {
          return 
        Util.demandIndex(lambdaArgs, 0);
          }
        })}, null);
          }
        })
      )
      );}
        @Override
        public final TypeRep getType() {
          // Reports the function type Label<T> -> Regex<T> with one parameter, built from fixed
          // base type names; it uses no fresh variable.
          final VarTypeRep freshTypeVar = new VarTypeRep();
          {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), new BaseTypeRep("b40663"))), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), new BaseTypeRep("b40663")));
          }
        }
        @Override
        public final String toString() {
          // Display name for the function value, giving the position of the lambda it came from.
          return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:94:14";
        }
      });
}
      // Source span of the whole deriv equation, which covers two lines.
      public final NLocation getSourceLocation() {
        return 
        
        new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 
        Integer.valueOf(94),
        Integer.valueOf(2),
        Integer.valueOf(95),
        Integer.valueOf(67),
        Integer.valueOf(2244),
        Integer.valueOf(2370));
}
    };
    // simplify picks its result in this order: left empty, then right empty, then left epsilon,
    // then right epsilon, then the default. Example: (epsilon, empty) yields empty, because the
    // right-empty case is tried before the left-epsilon case. (epsilon, x) with x not epsilon
    // yields x.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Matches on (simpR1, simpR2): an empty side gives empty, an epsilon side
        // gives the other side, anything else gives the concatenation of both.
        return new Thunk(new Evaluable<NRegex>() {
          @Override
          public final NRegex eval() {
            // Left child's simplified Regex, taken lazily so that it is computed only if a case
            // inspects it or returns it.
            final Thunk<NRegex> simpR1 = new Thunk(new Evaluable<NRegex>() {
              @Override
              public final NRegex eval() {
                return (NRegex) context.childDecorated(i_left).synthesized(Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex);
              }
            });
            return (NRegex) new Thunk(new Evaluable<NRegex>() {
              @Override
              public final NRegex eval() {
                // Right child's simplified Regex, also lazy; for example, when the left side is
                // empty, the result comes from the first case before this value is needed.
                final Thunk<NRegex> simpR2 = new Thunk(new Evaluable<NRegex>() {
                  @Override
                  public final NRegex eval() {
                    return (NRegex) context.childDecorated(i_right).synthesized(Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex);
                  }
                });
                return (NRegex) new Thunk(new Evaluable<NRegex>() {
                  @Override
                  public final NRegex eval() {
                    // The scrutinee is a pair of the two lazy simplified children; each case takes
                    // its fst or snd and decorates it to inspect it.
                    final Thunk<NPair> matchExpr = new Thunk(new Evaluable<NPair>() {
                      @Override
                      public final NPair eval() {
                        return new Ppair(false, simpR1, simpR2);
                      }
                    });
                    return (NRegex) new Thunk(new Evaluable<NRegex>() {
                      @Override
                      public final NRegex eval() {
                        // Final fallback, which raises a pattern-match error; the only path to it
                        // here is a scrutinee that is not a Ppair, and matchExpr always builds
                        // one.
                        final Thunk<NRegex> matchFail0 = new Thunk(new Evaluable<NRegex>() {
                          @Override
                          public final NRegex eval() {
                            return (NRegex) Util.<NRegex>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:scopegraphs:Scope.sv:99:6\n")));
                          }
                        });
                        // Each case is a PatternLazy whose failure continuation is the next
                        // matchFail thunk, so cases are tried in a fixed order with no
                        // backtracking into earlier cases.
                        return new PatternLazy<NPair, NRegex>() {
                          @Override
                          public final NRegex eval(final DecoratedNode context, NPair scrutineeIter) {
                            NPair scrutineeNode = scrutineeIter;
                            // Only the pair shape is accepted; all the nested cases below depend
                            // on it.
                            if (scrutineeNode instanceof Ppair) {
                              return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                @Override
                                public final NRegex eval() {
                                  // Second case: tried when the left side is not empty; it returns
                                  // empty if the right side is empty.
                                  final Thunk<NRegex> matchFail1 = new Thunk(new Evaluable<NRegex>() {
                                    @Override
                                    public final NRegex eval() {
                                      return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                        @Override
                                        public final NRegex eval() {
                                          // Third and later cases: tried when neither side is
                                          // empty; these check for epsilon.
                                          final Thunk<NRegex> matchFail2 = new Thunk(new Evaluable<NRegex>() {
                                            @Override
                                            public final NRegex eval() {
                                              return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                                @Override
                                                public final NRegex eval() {
                                                  // Fourth case: tried when the left side is not
                                                  // epsilon; it returns simpR1 if the right side is
                                                  // epsilon.
                                                  final Thunk<NRegex> matchFail3 = new Thunk(new Evaluable<NRegex>() {
                                                    @Override
                                                    public final NRegex eval() {
                                                      return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                                        @Override
                                                        public final NRegex eval() {
                                                          final Thunk<NRegex> matchFail4 = new Thunk(new Evaluable<NRegex>() {
                                                            @Override
                                                            public final NRegex eval() {
                                                              return (NRegex) matchFail0.eval();
                                                            }
                                                          });
                                                          return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                                            @Override
                                                            public final NRegex eval() {
                                                              // Last case: no side is empty or epsilon, so the two
                                                              // simplified sides are concatenated again.
                                                              final Thunk<NRegex> matchFail5 = new Thunk(new Evaluable<NRegex>() {
                                                                @Override
                                                                public final NRegex eval() {
                                                                  return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                                                    @Override
                                                                    public final NRegex eval() {
                                                                      new Thunk(new Evaluable<NRegex>() {
                                                                        @Override
                                                                        public final NRegex eval() {
                                                                          return (NRegex) matchFail4.eval();
                                                                        }
                                                                      });
                                                                      // Builds a new concatenation over the lazy
                                                                      // simplified children instead of reusing this node,
                                                                      // so the result holds simplified operands.
                                                                      return new PregexCat(false, simpR1, simpR2);
                                                                    }
                                                                  }).eval();
                                                                }
                                                              });
                                                              // Fourth case: tests whether the right side is
                                                              // epsilon.
                                                              return new PatternLazy<DecoratedNode, NRegex>() {
                                                                @Override
                                                                public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                  // If the node is not epsilon but forwards, the loop
                                                                  // retries on its forward, so an epsilon reached only
                                                                  // through forwarding still matches; a node with no
                                                                  // forward ends the loop by falling through to the
                                                                  // next case.
                                                                  while (true) {
                                                                    DecoratedNode scrutinee = scrutineeIter;
                                                                    Node scrutineeNode = scrutinee.getNode();
                                                                    if (scrutineeNode instanceof PregexEpsilon) {
                                                                      // Right side is epsilon, so the result is just the
                                                                      // simplified left side.
                                                                      return (NRegex) simpR1.eval();
                                                                    }
                                                                    if (!scrutineeIter.getNode().hasForward()) {
                                                                      return (NRegex) matchFail5.eval();
                                                                    }
                                                                    scrutineeIter = scrutineeIter.forward();
                                                                  }
                                                                }
                                                              }.eval(context,
                                                                ((Decorable) Util.<Decorable>uncheckedCast(((Asnd) matchExpr.eval()).getAnno_silver_core_snd()))
                                                                .decorate(context, (Lazy[]) null, (Lazy) null));
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }
                                                  });
                                                  // Third case: tests whether the left side is
                                                  // epsilon; it follows forwards the same way.
                                                  return new PatternLazy<DecoratedNode, NRegex>() {
                                                    @Override
                                                    public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                      while (true) {
                                                        DecoratedNode scrutinee = scrutineeIter;
                                                        Node scrutineeNode = scrutinee.getNode();
                                                        if (scrutineeNode instanceof PregexEpsilon) {
                                                          return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                                            @Override
                                                            public final NRegex eval() {
                                                              // Used when the left side is epsilon but the right
                                                              // side is not; it yields the simplified right side.
                                                              final Thunk<NRegex> matchFail6 = new Thunk(new Evaluable<NRegex>() {
                                                                @Override
                                                                public final NRegex eval() {
                                                                  return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                                                    @Override
                                                                    public final NRegex eval() {
                                                                      new Thunk(new Evaluable<NRegex>() {
                                                                        @Override
                                                                        public final NRegex eval() {
                                                                          return (NRegex) matchFail3.eval();
                                                                        }
                                                                      });
                                                                      // Left side is epsilon and right side is not, so the
                                                                      // result is simpR2; for example, (epsilon, L) gives
                                                                      // L.
                                                                      return (NRegex) simpR2.eval();
                                                                    }
                                                                  }).eval();
                                                                }
                                                              });
                                                              // Nested check inside the left-epsilon case: is the
                                                              // right side epsilon as well?
                                                              return new PatternLazy<DecoratedNode, NRegex>() {
                                                                @Override
                                                                public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                                  while (true) {
                                                                    DecoratedNode scrutinee = scrutineeIter;
                                                                    Node scrutineeNode = scrutinee.getNode();
                                                                    if (scrutineeNode instanceof PregexEpsilon) {
                                                                      // Both sides are epsilon, so the result is the
                                                                      // shared epsilon singleton.
                                                                      return PregexEpsilon.singleton;
                                                                    }
                                                                    if (!scrutineeIter.getNode().hasForward()) {
                                                                      return (NRegex) matchFail6.eval();
                                                                    }
                                                                    scrutineeIter = scrutineeIter.forward();
                                                                  }
                                                                }
                                                              }.eval(context,
                                                                ((Decorable) Util.<Decorable>uncheckedCast(((Asnd) matchExpr.eval()).getAnno_silver_core_snd()))
                                                                .decorate(context, (Lazy[]) null, (Lazy) null));
                                                            }
                                                          }).eval();
                                                        }
                                                        // Left side is not epsilon after following every
                                                        // forward, so the right-epsilon case is tried next.
                                                        if (!scrutineeIter.getNode().hasForward()) {
                                                          return (NRegex) matchFail3.eval();
                                                        }
                                                        scrutineeIter = scrutineeIter.forward();
                                                      }
                                                    }
                                                  }.eval(context,
                                                    ((Decorable) Util.<Decorable>uncheckedCast(((Afst) matchExpr.eval()).getAnno_silver_core_fst()))
                                                    .decorate(context, (Lazy[]) null, (Lazy) null));
                                                }
                                              }).eval();
                                            }
                                          });
                                          return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                            @Override
                                            public final NRegex eval() {
                                              // Leads on to the epsilon cases when the right side
                                              // is not empty.
                                              final Thunk<NRegex> matchFail7 = new Thunk(new Evaluable<NRegex>() {
                                                @Override
                                                public final NRegex eval() {
                                                  return (NRegex) matchFail2.eval();
                                                }
                                              });
                                              // Second case: tests whether the right side is
                                              // empty.
                                              return new PatternLazy<DecoratedNode, NRegex>() {
                                                @Override
                                                public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                                  while (true) {
                                                    DecoratedNode scrutinee = scrutineeIter;
                                                    Node scrutineeNode = scrutinee.getNode();
                                                    if (scrutineeNode instanceof PregexEmpty) {
                                                      // Right side is empty, so the result is the shared
                                                      // empty singleton, whatever the left side is.
                                                      return PregexEmpty.singleton;
                                                    }
                                                    if (!scrutineeIter.getNode().hasForward()) {
                                                      return (NRegex) matchFail7.eval();
                                                    }
                                                    scrutineeIter = scrutineeIter.forward();
                                                  }
                                                }
                                              }.eval(context,
                                                ((Decorable) Util.<Decorable>uncheckedCast(((Asnd) matchExpr.eval()).getAnno_silver_core_snd()))
                                                .decorate(context, (Lazy[]) null, (Lazy) null));
                                            }
                                          }).eval();
                                        }
                                      }).eval();
                                    }
                                  });
                                  // First case: tests whether the left side is empty.
                                  return new PatternLazy<DecoratedNode, NRegex>() {
                                    @Override
                                    public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                      while (true) {
                                        DecoratedNode scrutinee = scrutineeIter;
                                        Node scrutineeNode = scrutinee.getNode();
                                        if (scrutineeNode instanceof PregexEmpty) {
                                          return (NRegex) new Thunk(new Evaluable<NRegex>() {
                                            @Override
                                            public final NRegex eval() {
                                              new Thunk(new Evaluable<NRegex>() {
                                                @Override
                                                public final NRegex eval() {
                                                  return (NRegex) matchFail1.eval();
                                                }
                                              });
                                              // Left side is empty, so the result is the empty
                                              // singleton and the right side is never inspected.
                                              return PregexEmpty.singleton;
                                            }
                                          }).eval();
                                        }
                                        if (!scrutineeIter.getNode().hasForward()) {
                                          return (NRegex) matchFail1.eval();
                                        }
                                        scrutineeIter = scrutineeIter.forward();
                                      }
                                    }
                                  }.eval(context,
                                    ((Decorable) Util.<Decorable>uncheckedCast(((Afst) matchExpr.eval()).getAnno_silver_core_fst()))
                                    .decorate(context, (Lazy[]) null, (Lazy) null));
                                }
                              }).eval();
                            }
                            // Scrutinee is not a pair; falls to the error thunk.
                            return (NRegex) matchFail0.eval();
                          }
                        }.eval(context, (NPair) matchExpr.eval());
                      }
                    }).eval();
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return 
        
        new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 
        Integer.valueOf(96),
        Integer.valueOf(2),
        Integer.valueOf(107),
        Integer.valueOf(12),
        Integer.valueOf(2373),
        Integer.valueOf(2793));
}
    };
    // nullable is the logical AND of both children's nullable values; Java's && skips the right
    // child when the left gives false, so the right child's attribute is not demanded in that
    // case.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both synthesized values are cast to Boolean and unboxed; a null value here would throw.
        return 
        
        (Boolean) context.childDecorated(i_left).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex) &&
        
        (Boolean) context.childDecorated(i_right).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex);}
      public final NLocation getSourceLocation() {
        return 
        
        new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 
        Integer.valueOf(108),
        Integer.valueOf(2),
        Integer.valueOf(108),
        Integer.valueOf(49),
        Integer.valueOf(2796),
        Integer.valueOf(2843));
}
    };
    // first depends on left.nullable: when it is false the result is left.first alone; when it is
    // true the result is the union of left.first and right.first. For example, left not nullable
    // gives just left.first.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 
        
        !((Boolean) context.childDecorated(i_left).synthesized(Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex)) ?
        
        context.childDecorated(i_left).synthesized(Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex) :
        
        
        
        Punion.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_silver_compiler_extension_scopegraphs_Label_a0(),
        context.childDecoratedSynthesizedLazy(i_left, Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex),
        context.childDecoratedSynthesizedLazy(i_right, Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex)
      );}
      public final NLocation getSourceLocation() {
        return 
        
        new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 
        Integer.valueOf(109),
        Integer.valueOf(2),
        Integer.valueOf(110),
        Integer.valueOf(68),
        Integer.valueOf(2846),
        Integer.valueOf(2960));
}
    };
  }

  @Override
  public RTTIManager.Prodleton<PregexCat> getProdleton() {
    return prodleton;
  }

  /**
   * Shared runtime type-information object for this node kind, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PregexCat> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PregexCat> {

    /**
     * Rebuilds the node from an AST. It unifies the requested result type with Regex<a>, then
     * requires exactly two children and no annotations, then rebuilds each child at Regex of the
     * same variable a, so both children must share a type. A failure while rebuilding a child is
     * wrapped with that child's name and index.
     */
    @Override
    public PregexCat reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final VarTypeRep freshTypeVar = new VarTypeRep();
      TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar);
      // A result type other than some Regex<...> fails here, before any child is looked at.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexCat AST.");
      // Child count is checked before the children are indexed, so a short array raises a
      // SilverError here rather than an index error.
      if(childASTs.length != 2)
        throw new SilverError("Production silver:compiler:extension:scopegraphs:regexCat expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[]
        {
        };
      // An empty expected list means that any annotation name at all is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:scopegraphs:regexCat expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_left = null;
      try {
        // Rebuilds the left child with the shared variable; if it binds a, the right child below
        // is checked against that binding.
        c_left = Reflection.<Object>reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexCat", "left", 2, 0, e);
      }
      Object c_right = null;
      try {
        // Rebuilds the right child; a type that disagrees with the left child's binding of a fails
        // here.
        c_right = Reflection.<Object>reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexCat", "right", 2, 1, e);
      }
      // Builds the node with the two rebuilt children and the default origin and uniqueness.
      return new PregexCat(c_left, c_right);
    }

    @Override
    public PregexCat constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_left = children[counter];
      counter++;
      Object c_right = children[counter];
      counter++;
      counter = 0;
      return new PregexCat(c_left, c_right);
    }

    public String getName() {
      return "silver:compiler:extension:scopegraphs:regexCat";
    }

    @Override
    public RTTIManager.Nonterminalton<NRegex> getNonterminalton() {
      return nonterminalton;
    }

    /**
     * Readable signature: two Regex<i> arguments that share one type variable i and give Regex<i>.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:scopegraphs:Regex<i> ::= silver:compiler:extension:scopegraphs:Regex<i> silver:compiler:extension:scopegraphs:Regex<i>)";
    }

    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns occurs_inh, which is not declared in this class.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Shared factory instance for building this node as a function value.
   */
  public static final NodeFactory<NRegex> factory = new Factory();

  public static final class Factory extends NodeFactory<NRegex> {
    public Factory() {}

    @Override
    public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return 
      new silver.compiler.extension.scopegraphs.PregexCat(
      false, 
      children[0], 
      children[1]
    )
      ;
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type Regex<a> -> Regex<a> -> Regex<a> with a single fresh variable shared by both
      // parameters and the result, matching the unification done in getType and reify.
      final VarTypeRep freshTypeVar = new VarTypeRep();
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar)), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar)), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar));    }
    @Override
    public final String toString() {
      // Display name of the factory, equal to the name returned by getName.
      return "silver:compiler:extension:scopegraphs:regexCat";
    }
  }

}
