/*
 * Turns a list of production-name/type pairs into Abella theorem text, with one theorem block per
 * pair, for a given component name. invoke decorates a node that holds the two children and then
 * matches the list. An empty list gives the empty string. A non-empty list has its head matched as
 * a pair, following forwards if needed. From the pair's type it derives a result type and fresh
 * argument names, then builds the theorem through nested string appends that end in a recursive
 * call on the tail. Each piece is wrapped in a Thunk, so a part of the text is computed only when
 * the append that consumes it is evaluated.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.Pimplode;
import silver.core.Ppair;

/**
 * Function node with exactly two children. The static arrays are shared by every instance and hold
 * per-function attribute metadata, sized by the local-attribute count kept in Init.
 */
public final class PgenerateStructureEqPrimaryComponentTheorems extends FunctionNode {
  /**
   * Position of the pair list among the children. invoke uses it with childAsIs to read the list
   * for matching.
   */
  public static final int i_prods = 0;
  /**
   * Position of the component name. invoke reads it with childAsIsLazy both to splice it after
   * "__" and to pass it unevaluated to each recursive call.
   */
  public static final int i_component = 1;
  /**
   * Declared classes of the two children, in the same order as the two indices above.
   */
  public static final Class<?>[] childTypes = { ConsCell.class, StringCatter.class };
  /**
   * Number of locals of this function as recorded in Init. The three local arrays below are all
   * sized by it, so the indices given to getLocal, getNameOfLocalAttr and
   * getLocalInheritedAttributes must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateStructureEqPrimaryComponentTheorems;
  public static final String[] occurs_local = new String[PgenerateStructureEqPrimaryComponentTheorems.num_local_attrs];
  /**
   * One row per child, handed out by getChildInheritedAttributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PgenerateStructureEqPrimaryComponentTheorems.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateStructureEqPrimaryComponentTheorems.num_local_attrs][];
  /**
   * Holds either a pending thunk or an already computed value. getChild_prods replaces a thunk
   * with its result on first use.
   */
  private Object child_prods;
  private Object child_component;
  /**
   * Stores both children exactly as given, without forcing them, so a lazily passed argument stays
   * unevaluated until something reads it.
   */
  public PgenerateStructureEqPrimaryComponentTheorems(final Object child_prods, final Object child_component) {
    super();
    this.child_prods = child_prods;
    this.child_component = child_component;
  }
  /**
   * Util.demand forces a pending thunk, and the result is written back into the field so later
   * calls skip the evaluation. If the value is not a ConsCell, the Java cast throws
   * ClassCastException.
   */
  public final ConsCell getChild_prods() {
    return (common.ConsCell)(this.child_prods = Util.demand(this.child_prods));
  }
  /**
   * Same demand-and-store pattern as getChild_prods, here for the component string.
   */
  public final StringCatter getChild_component() {
    return (common.StringCatter)(this.child_component = Util.demand(this.child_component));
  }
  /**
   * Evaluated access by position. Any index other than 0 or 1 returns null instead of throwing.
   */
  @Override public Object getChild(final int i) {
    switch(i) {
      case 0: return this.getChild_prods();
      case 1: return this.getChild_component();
      default: return null;
    }
  }
  /**
   * Returns the field as it is stored, without forcing it, so a caller can pass the child on
   * lazily. Once getChild has been called for the same index, this returns the already forced
   * value.
   */
  @Override public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return this.child_prods;
      case 1: return this.child_component;
      default: return null;
    }
  }
  /**
   * Agrees with the two indices i_prods and i_component.
   */
  @Override public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Reads the shared static row for local i. An index at or above num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public Lazy[] getLocalInheritedAttributes(final int i) {
    return PgenerateStructureEqPrimaryComponentTheorems.localInheritedAttributes[i];
  }
  /**
   * Reads the shared static row for child i. Only 0 and 1 are valid, because the array has two
   * rows.
   */
  @Override public Lazy[] getChildInheritedAttributes(final int i) {
    return PgenerateStructureEqPrimaryComponentTheorems.childInheritedAttributes[i];
  }
  /**
   * The local slot for index i comes from the shared static array, not from per-instance state.
   */
  @Override public Lazy getLocal(final int i) {
    return PgenerateStructureEqPrimaryComponentTheorems.localAttributes[i];
  }
  @Override public final int getNumberOfLocalAttrs() {
    return PgenerateStructureEqPrimaryComponentTheorems.num_local_attrs;
  }
  /**
   * Names come from occurs_local, which has the same length as localAttributes.
   */
  @Override public final String getNameOfLocalAttr(final int i) {
    return PgenerateStructureEqPrimaryComponentTheorems.occurs_local[i];
  }
  /**
   * Fully qualified function name. It matches the name used in the TraceException message of
   * invoke and in Factory.toString.
   */
  @Override public String getName() {
    return "silver:compiler:extension:abella_compilation:generateStructureEqPrimaryComponentTheorems";
  }
  /**
   * Entry point. It builds a node from the two children, decorates it, and evaluates the outer
   * thunk at once, so the return value is the full text for the whole list. Any Throwable raised
   * while building, including the pattern-match errors below, is wrapped in a TraceException that
   * names this function. Because each recursive level wraps again, a failure deep in the list
   * carries one wrapper per level above it.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object child_prods, final Object child_component) {
    try {
      // The decorated node is the context for everything below. It supplies childAsIs and
      // childAsIsLazy for both children and serves as the decoration parent for the pair and the
      // AbellaType values.
      final DecoratedNode context = new PgenerateStructureEqPrimaryComponentTheorems(child_prods, child_component).decorate(originCtx);
      return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
      public final StringCatter eval() {
          // Delays reading the list child until the match below asks for its scrutinee.
          final common.Thunk<ConsCell> currMatch = new Thunk(new Thunk.Evaluable() {
            @Override
            public final ConsCell eval() {
              return (ConsCell) context.childAsIs(i_prods);
            }
          });
          // Matches the list in two cases. The non-empty case comes first, then the empty case.
          return new PatternLazy<ConsCell, StringCatter>() {
            public final StringCatter eval(final DecoratedNode context, final ConsCell scrutinee) {
              // Non-empty list: head and tail get separate thunks, so the tail is read only when
              // the recursive call at the end of the text is forced.
              if(!scrutinee.nil()) {
                final common.Thunk<NPair> head = new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final NPair eval() {
                    // The head is cast to NPair, the nonterminal type of pairs, before it is
                    // decorated for the inner match.
                    return (NPair) scrutinee.head();
                  }
                });
                final common.Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final ConsCell eval() {
                    return scrutinee.tail();
                  }
                });
                // Wrapping thunk evaluated immediately. It binds the head for the inner match on
                // the pair.
                return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
                public final StringCatter eval() {
                    final common.Thunk<NPair> headMatch = new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final NPair eval() {
                        return (NPair) head.eval();
                      }
                    });
                    // Inner match on the decorated head. It receives the function's context, and
                    // scrutineeIter starts at the decorated pair and may move forward through
                    // forwarding nodes.
                    return new PatternLazy<DecoratedNode, StringCatter>() {
                      public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        // follow forwards until a pair production is found
                        while(true) {
                        // Copies the current node into a final local, because scrutineeIter is
                        // reassigned at the end of the loop and the anonymous thunk classes below
                        // may only capture effectively final variables.
                        final DecoratedNode scrutinee = scrutineeIter;
                        // Checks the undecorated node against the pair production. Only when this
                        // holds are its two children read, child 0 as the name and child 1 as the
                        // type.
                        if(scrutinee.undecorate() instanceof Ppair) {
                          final common.Thunk<StringCatter> prodField = new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final StringCatter eval() {
                              // Child 0 of the pair is the production name, kept as a thunk until
                              // prod is demanded.
                              return (StringCatter) scrutinee.childAsIs(0);
                            }
                          });
                          final common.Thunk<NAbellaType> tyField = new Thunk(new Thunk.Evaluable() {
                            @Override
                            public final NAbellaType eval() {
                              // Child 1 of the pair is the production's type, used for both the
                              // result type and the argument types.
                              return (NAbellaType) scrutinee.childAsIs(1);
                            }
                          });
                          // This and the following immediately evaluated thunks bind rest, ty,
                          // prod and nt in turn. Each binding only delays a read of the value
                          // bound before it, so none of the pattern's fields is computed until the
                          // text needs it.
                          return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
                          public final StringCatter eval() {
                              // The tail of the list, read only by the recursive call that
                              // produces the text for the remaining pairs.
                              final common.Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable() {
                                @Override
                                public final ConsCell eval() {
                                  return (ConsCell) tail.eval();
                                }
                              });
                              return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
                              public final StringCatter eval() {
                                  final common.Thunk<NAbellaType> ty = new Thunk(new Thunk.Evaluable() {
                                    @Override
                                    public final NAbellaType eval() {
                                      return (NAbellaType) tyField.eval();
                                    }
                                  });
                                  return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
                                  public final StringCatter eval() {
                                      final common.Thunk<StringCatter> prod = new Thunk(new Thunk.Evaluable() {
                                        @Override
                                        public final StringCatter eval() {
                                          return (StringCatter) prodField.eval();
                                        }
                                      });
                                      return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
                                      public final StringCatter eval() {
                                          // The result type comes from decorating ty against the
                                          // function context, with no inherited attributes, and
                                          // reading its resultType synthesized attribute. It is
                                          // used twice, to name the relation in the premise and in
                                          // the conclusion.
                                          final common.Thunk<NAbellaType> nt = new Thunk(new Thunk.Evaluable() {
                                            @Override
                                            public final NAbellaType eval() {
                                              return (NAbellaType) ((NAbellaType) ty.eval()).decorate(context, (Lazy[]) null).
                                              synthesized(Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType);
                                            }
                                          });
                                          return (StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
                                          public final StringCatter eval() {
                                              // one unique name per argument type, never clashing with "T"
                                              final common.Thunk<ConsCell> children = new Thunk(new Thunk.Evaluable() {
                                                @Override
                                                public final ConsCell eval() {
                                                  // foldr starts from nil and works from the last
                                                  // argument type back to the first. At each step it
                                                  // names the current type while avoiding "T" and the
                                                  // names already chosen for later arguments, then
                                                  // conses that name onto them. Example: for argument
                                                  // types [A, B], B is named first against ["T"], then
                                                  // A against ["T", nameB], which gives [nameA, nameB]
                                                  // in the original order. With no argument types the
                                                  // result is nil.
                                                  return (ConsCell)
                                                  Pfoldr.invoke(originCtx, new NodeFactory<ConsCell>() {
                                                    @Override
                                                    public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                                                      // The fold passes the current argument type first
                                                      // and the already folded list of later names second.
                                                      final Object lambdaTy = args[0];
                                                      final Object lambdaRest = args[1];
                                                      return Pcons.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {
                                                        public final Object eval() {
                                                          // The new name is derived from the argument type
                                                          // together with the list it must not repeat.
                                                          return PmakeUniqueNameFromTy.invoke(originCtx,
                                                          (NAbellaType) common.Util.demand(lambdaTy),
                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                            public final Object eval() {
                                                              // The avoid list is rebuilt for each element as "T"
                                                              // put in front of the names produced so far. That is
                                                              // what keeps every name distinct from the quantified
                                                              // T and from the other names.
                                                              return Pcons.invoke(originCtx, new StringCatter("T"),
                                                              (common.ConsCell) common.Util.demand(lambdaRest));
                                                            }
                                                          }));
                                                        }
                                                      }),
                                                      (common.ConsCell) common.Util.demand(lambdaRest));
                                                    }
                                                    // Type reported by the lambda: a two-argument
                                                    // function from an AbellaType and a list of strings
                                                    // to a list of strings, matching how foldr calls it.
                                                    @Override
                                                    public final TypeRep getType() {
                                                      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
                                                    }
                                                    @Override
                                                    public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:780:17"; }
                                                  }, ConsCell.nil,
                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                    // The folded list is the argumentTypes synthesized
                                                    // attribute of the same pair type ty, decorated
                                                    // against the function context.
                                                    public final Object eval() {
                                                      return (ConsCell) ((NAbellaType) ty.eval()).decorate(context, (Lazy[]) null).
                                                      synthesized(Init.silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType);
                                                    }
                                                  }));
                                                }
                                              });
                                              // The theorem text is a right-nested chain of String
                                              // appends in which each right operand is a thunk
                                              // holding the rest of the chain. For production name
                                              // p, component c and argument names x y, the text
                                              // reads "Theorem $structure_eq__P : forall T x y,\n
                                              // E T (P x y) -> \n   E__c T (P x y).\nskip.\n",
                                              // followed by the text for the tail. Here P is
                                              // nameToProd of p and E is typeToStructureEqName of
                                              // nt.
                                              return (StringCatter)
                                              new Isilver_core_Semigroup_String().getMember_append().
                                              invoke(originCtx, new Object[]{new StringCatter("Theorem $structure_eq__"),
                                              new common.Thunk(new common.Thunk.Evaluable() {
                                                public final Object eval() {
                                                  return (StringCatter)
                                                  new Isilver_core_Semigroup_String().getMember_append().
                                                  invoke(originCtx, new Object[]{
                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                    public final Object eval() {
                                                      // The production name is converted by PnameToProd
                                                      // for the theorem name. The same conversion of prod
                                                      // is repeated wherever the production is written
                                                      // inside the statement.
                                                      return PnameToProd.invoke(originCtx, prod);
                                                    }
                                                  }),
                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                    public final Object eval() {
                                                      // " : forall T " opens the binder list, so T is
                                                      // always bound first, ahead of the generated names.
                                                      return (StringCatter)
                                                      new Isilver_core_Semigroup_String().getMember_append().
                                                      invoke(originCtx, new Object[]{new StringCatter(" : forall T "),
                                                      new common.Thunk(new common.Thunk.Evaluable() {
                                                        public final Object eval() {
                                                          return (StringCatter)
                                                          new Isilver_core_Semigroup_String().getMember_append().
                                                          invoke(originCtx, new Object[]{
                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                            public final Object eval() {
                                                              // The generated argument names follow T as binders,
                                                              // separated by single spaces.
                                                              return Pimplode.invoke(originCtx, new StringCatter(" "), children);
                                                            }
                                                          }),
                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                            public final Object eval() {
                                                              // A comma and a line break end the binders. The
                                                              // premise follows on an indented line.
                                                              return (StringCatter)
                                                              new Isilver_core_Semigroup_String().getMember_append().
                                                              invoke(originCtx, new Object[]{new StringCatter(",\n   "),
                                                              new common.Thunk(new common.Thunk.Evaluable() {
                                                                public final Object eval() {
                                                                  return (StringCatter)
                                                                  new Isilver_core_Semigroup_String().getMember_append().
                                                                  invoke(originCtx, new Object[]{
                                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                                    public final Object eval() {
                                                                      // The premise relation is named from the result
                                                                      // type, so the relation matches the type the
                                                                      // production builds.
                                                                      return PtypeToStructureEqName.invoke(originCtx, nt);
                                                                    }
                                                                  }),
                                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                                    public final Object eval() {
                                                                      // In both premise and conclusion, T is the first
                                                                      // argument of the relation and the parenthesized
                                                                      // constructed term is the second.
                                                                      return (StringCatter)
                                                                      new Isilver_core_Semigroup_String().getMember_append().
                                                                      invoke(originCtx, new Object[]{new StringCatter(" T ("),
                                                                      new common.Thunk(new common.Thunk.Evaluable() {
                                                                        public final Object eval() {
                                                                          return (StringCatter)
                                                                          new Isilver_core_Semigroup_String().getMember_append().
                                                                          invoke(originCtx, new Object[]{
                                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                                            public final Object eval() {
                                                                              // The constructed term applies the converted
                                                                              // production name to the argument names.
                                                                              return PnameToProd.invoke(originCtx, prod);
                                                                            }
                                                                          }),
                                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                                            public final Object eval() {
                                                                              return (StringCatter)
                                                                              new Isilver_core_Semigroup_String().getMember_append().
                                                                              invoke(originCtx, new Object[]{new StringCatter(" "),
                                                                              new common.Thunk(new common.Thunk.Evaluable() {
                                                                                public final Object eval() {
                                                                                  return (StringCatter)
                                                                                  new Isilver_core_Semigroup_String().getMember_append().
                                                                                  invoke(originCtx, new Object[]{
                                                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                                                    public final Object eval() {
                                                                                      // The same argument names as in the binder list, so
                                                                                      // the term mentions exactly the quantified
                                                                                      // variables.
                                                                                      return Pimplode.invoke(originCtx, new StringCatter(" "), children);
                                                                                    }
                                                                                  }),
                                                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                                                    public final Object eval() {
                                                                                      // Closes the premise term, adds the implication
                                                                                      // arrow and moves the conclusion to its own indented
                                                                                      // line.
                                                                                      return (StringCatter)
                                                                                      new Isilver_core_Semigroup_String().getMember_append().
                                                                                      invoke(originCtx, new Object[]{new StringCatter(") -> \n   "),
                                                                                      new common.Thunk(new common.Thunk.Evaluable() {
                                                                                        public final Object eval() {
                                                                                          return (StringCatter)
                                                                                          new Isilver_core_Semigroup_String().getMember_append().
                                                                                          invoke(originCtx, new Object[]{
                                                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                                                            public final Object eval() {
                                                                                              // The conclusion relation starts with the same name
                                                                                              // as the premise, before "__" and the component are
                                                                                              // added to it.
                                                                                              return PtypeToStructureEqName.invoke(originCtx, nt);
                                                                                            }
                                                                                          }),
                                                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                                                            public final Object eval() {
                                                                                              return (StringCatter)
                                                                                              new Isilver_core_Semigroup_String().getMember_append().
                                                                                              invoke(originCtx, new Object[]{new StringCatter("__"),
                                                                                              new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                public final Object eval() {
                                                                                                  // The component is taken lazily from the function's
                                                                                                  // own child and appended directly after "__". Every
                                                                                                  // theorem in the list therefore uses the same
                                                                                                  // component suffix.
                                                                                                  return (StringCatter)
                                                                                                  new Isilver_core_Semigroup_String().getMember_append().
                                                                                                  invoke(originCtx, new Object[]{
                                                                                                  context.
                                                                                                  childAsIsLazy(i_component),
                                                                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                    public final Object eval() {
                                                                                                      return (StringCatter)
                                                                                                      new Isilver_core_Semigroup_String().getMember_append().
                                                                                                      invoke(originCtx, new Object[]{new StringCatter(" T ("),
                                                                                                      new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                        public final Object eval() {
                                                                                                          // The conclusion repeats the premise term exactly,
                                                                                                          // so it relates T to the same constructed value.
                                                                                                          return (StringCatter)
                                                                                                          new Isilver_core_Semigroup_String().getMember_append().
                                                                                                          invoke(originCtx, new Object[]{
                                                                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                            public final Object eval() {
                                                                                                              return PnameToProd.invoke(originCtx, prod);
                                                                                                            }
                                                                                                          }),
                                                                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                            public final Object eval() {
                                                                                                              return (StringCatter)
                                                                                                              new Isilver_core_Semigroup_String().getMember_append().
                                                                                                              invoke(originCtx, new Object[]{new StringCatter(" "),
                                                                                                              new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                                public final Object eval() {
                                                                                                                  return (StringCatter)
                                                                                                                  new Isilver_core_Semigroup_String().getMember_append().
                                                                                                                  invoke(originCtx, new Object[]{
                                                                                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                                    public final Object eval() {
                                                                                                                      return Pimplode.invoke(originCtx, new StringCatter(" "), children);
                                                                                                                    }
                                                                                                                  }),
                                                                                                                  new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                                    public final Object eval() {
                                                                                                                      // Closes the conclusion term and ends the theorem
                                                                                                                      // statement with a period and a newline.
                                                                                                                      return (StringCatter)
                                                                                                                      new Isilver_core_Semigroup_String().getMember_append().
                                                                                                                      invoke(originCtx, new Object[]{new StringCatter(").\n"),
                                                                                                                      new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                                        public final Object eval() {
                                                                                                                          // Each theorem is followed by Abella's skip, so the
                                                                                                                          // statement is given without proof steps.
                                                                                                                          return (StringCatter)
                                                                                                                          new Isilver_core_Semigroup_String().getMember_append().
                                                                                                                          invoke(originCtx, new Object[]{new StringCatter("skip.\n"),
                                                                                                                          new common.Thunk(new common.Thunk.Evaluable() {
                                                                                                                            public final Object eval() {
                                                                                                                              // Recursion on the tail with the same lazily passed
                                                                                                                              // component. Because this is the innermost thunk,
                                                                                                                              // the tail's text is produced only when the append
                                                                                                                              // chain reaches it. An empty tail returns the empty
                                                                                                                              // string, which ends the text.
                                                                                                                              return PgenerateStructureEqPrimaryComponentTheorems.invoke(originCtx,
                                                                                                                              rest,
                                                                                                                              context.
                                                                                                                              childAsIsLazy(i_component));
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
                                                  })}, null);
                                                }
                                              })}, null);
                                            }
                                          }).
                                          eval();
                                        }
                                      }).
                                      eval();
                                    }
                                  }).
                                  eval();
                                }
                              }).
                              eval();
                            }
                          }).
                          eval();
                        }
                        // The node is not a pair and has nothing to forward to, so the match fails
                        // and Perror raises an error carrying the pattern's source location.
                        if(!scrutineeIter.undecorate().hasForward()) {
                          return (StringCatter)
                          Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:774:5\n"));
                        }
                        // Moves to the forwarded tree and repeats the pair check on it.
                        scrutineeIter = scrutineeIter.forward();
                        }
                      }
                  }.
                  eval(context, ((NPair) headMatch.
                  eval()).decorate(context, (Lazy[]) null));
                }
              }).
              eval();
            }
            // Empty list: returns the empty string, the base case that ends the recursion.
            if(scrutinee.nil()) {
              return new StringCatter("");
            }
            return (StringCatter)
            Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:774:5\n"));
          }
        }.
        eval(context, (common.ConsCell) currMatch.eval());
      }
    }).
    eval();
    }catch(final Throwable t){ throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateStructureEqPrimaryComponentTheorems", t); }
  }
  /**
   * Shared factory instance, so callers can apply the function through the generic NodeFactory
   * interface.
   */
  public static final NodeFactory<? extends StringCatter> factory = new Factory();
  public static final class Factory extends NodeFactory<StringCatter> {
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return PgenerateStructureEqPrimaryComponentTheorems.invoke(originCtx, children[0], children[1]);
    }
    @Override
    public final AppTypeRep getType() {
      // Reports the function type: from a list of String/AbellaType pairs and a String to a
      // String.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    /**
     * The fully qualified function name, the same one returned by getName.
     */
    @Override
    public final String toString() { return "silver:compiler:extension:abella_compilation:generateStructureEqPrimaryComponentTheorems"; }
  }
}
