/*
 * Concatenates one text block per element of the attrs list, each followed by a newline. Each call
 * wraps its three arguments in a node and decorates it. The match body then splits attrs into head
 * and tail. For a non-empty list, it appends the unparse of the local read from this call's
 * decorated node, then "\n", then the result of calling itself on the tail with the same component
 * and inheritedAttrs. An empty list ends the recursion with "", and every argument stays lazy
 * until the match or the local forces it.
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
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Perror;

public final class PgenerateAttrEquationComponentRelations_help extends FunctionNode {

  /**
   * Child slot indices; they must agree with constructor argument order, the getChild/getChildLazy
   * switches and the childAsIs lookups in invoke.
   */
  public static final int i_attrs = 0;

  public static final int i_component = 1;

  public static final int i_inheritedAttrs = 2;

/**
 * Expected runtime classes of the children in slot order: attrs and inheritedAttrs are lists,
 * component is a string.
 */
public static final Class<?>[] childTypes = {ConsCell.class,StringCatter.class,ConsCell.class};

  /**
   * Holds whatever the caller passed, possibly an unevaluated thunk, until the matching getter
   * forces and replaces it.
   */
  private Object child_attrs;

  private Object child_component;

  private Object child_inheritedAttrs;

public PgenerateAttrEquationComponentRelations_help(final Object p0, final Object p1, final Object p2) {
  super();
this.child_attrs = p0;

this.child_component = p1;

this.child_inheritedAttrs = p2;

                }

public final ConsCell getChild_attrs() {
    // Util.demand forces the value and the assignment caches it in the field, so later calls skip
    // evaluation; a forced value of another class fails the cast.
    return (ConsCell) (this.child_attrs = Util.demand(this.child_attrs));
}

public final StringCatter getChild_component() {
    return (StringCatter) (this.child_component = Util.demand(this.child_component));
}

public final ConsCell getChild_inheritedAttrs() {
    return (ConsCell) (this.child_inheritedAttrs = Util.demand(this.child_inheritedAttrs));
}

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_attrs();
      case 1: return this.getChild_component();
      case 2: return this.getChild_inheritedAttrs();
      // Indices outside 0..2 yield null instead of throwing.
      default: return null;
    }
  }

  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field as stored, so it is still a thunk unless the eager getter has already
      // run.
      case 0: return this.child_attrs;
      case 1: return this.child_component;
      case 2: return this.child_inheritedAttrs;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

/**
 * The local count comes from Init; the static arrays below are sized by it and shared by every
 * instance of this node.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations_help;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * One row per child, three in all, looked up by child index in getChildInheritedAttributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

@Override
public final Lazy[] getLocalInheritedAttributes(final int attr) {
  return localInheritedAttributes[attr];
}

  @Override
  public final Lazy[] getChildInheritedAttributes(final int attr) {
    return childInheritedAttributes[attr];
  }

  @Override
  public final Lazy getLocal(final int attr) {
    return localAttributes[attr];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public final String getName() {
    return "silver:compiler:extension:abella_compilation:generateAttrEquationComponentRelations_help";
  }

	public static StringCatter invoke(final OriginContext originCtx, final Object p0, final Object p1, final Object p2) {
    // Decorating the fresh node yields the context from which the match reads children and the
    // local.
    try {final DecoratedNode context = new PgenerateAttrEquationComponentRelations_help(p0, p1, p2).decorate(originCtx);

    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
        public final StringCatter eval() {
          final Thunk<ConsCell> attrsMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              return (ConsCell) context.childAsIs(i_attrs);
            }
          });
          final class MatchClosure0 extends PatternLazy<ConsCell, StringCatter> {

        @Override
        public final StringCatter eval(final DecoratedNode context, final ConsCell list) {
          // Cons case: head and tail are bound as thunks, so list.head() and list.tail() run only
          // when something forces them.
          if (!list.nil()) {final Thunk<NPair> headPair = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
            public final NPair eval() {
              return (NPair) list.head();
            }
          });
          final Thunk<ConsCell> tailList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              return (ConsCell) list.tail();
            }
          });
          return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
                  final Thunk<ConsCell> tail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return (ConsCell) tailList.eval();
                    }
                  });
                  return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                          public final NPair eval() {
                            return (NPair) headPair.eval();
                          }
                        });
                        return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Each recursive call decorates its own node, so this local is computed against
                // that call's children and not the outer call's.
                return (StringCatter) context.localDecorated(Init.defn__ON__silver_compiler_extension_abella_compilation_generateAttrEquationComponentRelations_help).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Definition);
              }
            }),

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {

            (new StringCatter("\n")),

            new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Recursion passes the tail thunk and re-passes component and inheritedAttrs
                // lazily, so they are forced only if a local needs them. Example: attrs of two
                // pairs gives D1 + "\n" + D2 + "\n" + "", where D1 and D2 are the unparsed locals
                // of the outer and inner call.
                return PgenerateAttrEquationComponentRelations_help.invoke(originCtx, tail, context.childAsIsLazy(i_component), context.childAsIsLazy(i_inheritedAttrs));
              }
            })

      }, null);
              }
            })

      }, null);
                      }
                    }).eval();
                }
              }).eval();
          }
          // Nil case is the base of the recursion, so a non-empty result always ends with "\n".
          if (list.nil()) {return new StringCatter("");}
          return (StringCatter) Perror.invoke(
            originCtx,
            new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:854:5\n")
          );
        }
      }
      return (StringCatter) new MatchClosure0().eval(context, (ConsCell) attrsMatch.eval());
    }
  }).eval();
} catch (final Throwable t) {
  // Any Throwable, including one raised while forcing a lazy child deeper in the recursion, is
  // wrapped with this function's qualified name so traces show the chain of calls.
  throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateAttrEquationComponentRelations_help", t);
}}

  public static final NodeFactory<? extends StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		@Override
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Array positions 0, 1 and 2 map to attrs, component and inheritedAttrs, so the array
			// needs at least three entries.
			return PgenerateAttrEquationComponentRelations_help.invoke(originCtx, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes the function type: list of pairs of String and (AbellaType, list of
			// DefClause), then String, then list of String, returning String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String") ), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType") ), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause") ) ) ) ) ), new BaseTypeRep("String") ), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String") ) ), new BaseTypeRep("String") );

		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:generateAttrEquationComponentRelations_help";
		}
	}
}
