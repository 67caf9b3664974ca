/*
 * Concatenates one text fragment per level of recursion over the first list argument, while the
 * second list and the component string are passed along unchanged. invoke wraps its three
 * arguments in a node and decorates it, so that the node's local attribute can be read as the text
 * for the current list. A non-empty list yields that local appended to the recursive result for
 * the tail. An empty list yields the empty string. Children are held lazily and are forced only
 * when a getter or the pattern match asks for them.
 */
package silver.compiler.extension.abella_compilation.encoding;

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

public final class PgeneratePrimaryComponentTheoremBodies extends FunctionNode {
  /**
   * These child indices are the keys that getChild, getChildLazy and the decorated context's
   * childAsIs calls use, so they must match the constructor's argument order.
   */
  public static final int i_attrGroups = 0;
  public static final int i_prodGroups = 1;
  public static final int i_component = 2;

  /**
   * The local-attribute tables are static and sized from Init, so every instance of this node
   * shares one set of attribute definitions, and keys must stay below num_local_attrs.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generatePrimaryComponentTheoremBodies;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * There is one inherited-attribute slot per child, so this length must equal
   * getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated thunk or, once a getter has run, the forced value
   * itself.
   */
  private Object child_attrGroups;
  private Object child_prodGroups;
  private Object child_component;
  public PgeneratePrimaryComponentTheoremBodies(final Object c_attrGroups, final Object c_prodGroups, final Object c_component) {
    super();
    child_attrGroups = c_attrGroups;
    child_prodGroups = c_prodGroups;
    child_component = c_component;
  }

  /**
   * Forces the stored child and writes the result back into the field, so later calls reuse the
   * ConsCell instead of demanding the thunk again; the cast fails if the argument was not a list.
   */
  public final ConsCell getChild_attrGroups() {
    ConsCell tmp_child_attrGroups = (ConsCell) Util.demand(child_attrGroups);
    child_attrGroups = tmp_child_attrGroups;
    return tmp_child_attrGroups;
  }

  public final ConsCell getChild_prodGroups() {
    ConsCell tmp_child_prodGroups = (ConsCell) Util.demand(child_prodGroups);
    child_prodGroups = tmp_child_prodGroups;
    return tmp_child_prodGroups;
  }

  public final StringCatter getChild_component() {
    StringCatter tmp_child_component = (StringCatter) Util.demand(child_component);
    child_component = tmp_child_component;
    return tmp_child_component;
  }

  /**
   * Forces the requested child through its typed getter; an index outside 0 to 2 returns null
   * instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_attrGroups:
        return getChild_attrGroups();
      case i_prodGroups:
        return getChild_prodGroups();
      case i_component:
        return getChild_component();
      default:
        return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored object as is, which may still be an unevaluated
   * thunk, so callers can pass it on without forcing it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_attrGroups:
        return child_attrGroups;
      case i_prodGroups:
        return child_prodGroups;
      case i_component:
        return child_component;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheoremBodies";
  }
  

  /**
   * The nested thunks are each evaluated immediately, so a call computes the whole string before
   * returning; only the tail's recursive call is deferred until append demands it.
   */
  public static StringCatter invoke(final OriginContext originCtx, final Object c_attrGroups, final Object c_prodGroups, final Object c_component) {
    try {
                final DecoratedNode context = new PgeneratePrimaryComponentTheoremBodies(c_attrGroups, c_prodGroups, c_component).decorate(originCtx);
                return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                    // The match target is child 0, the attribute-group list, fetched from the
                    // decorated context rather than from the raw argument.
                    final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell) context.childAsIs(0);
                      }
                    });
                    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        // Pattern match failure
                        final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx,
                              new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:932:5\n")));
                          }
                        });
                        // The list is forced once here and tested for being non-empty first and
                        // empty second; matchFail raises an error only if neither test returns.
                        return new PatternLazy<ConsCell, StringCatter>() {
                          public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
                            final ConsCell scrutinee = scrutineeIter;

                            // Non-empty list: this group's text followed by the rest
                            if (!scrutineeIter.nil()) {
                              new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
                                public final NPair eval() {
                                  return (NPair) scrutinee.head();
                                }
                              });
                              // The tail is kept as a thunk, so it is evaluated only when the
                              // recursive call needs its first cell.
                              final Thunk<ConsCell> tl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return scrutinee.tail();
                                }
                              });

                              // For example, with a two-element list the result is the local for
                              // [a, b], appended to the local for [b], appended to the empty
                              // string. The local is read from this level's context, whose child 0
                              // is the current list, so each level gets its own fragment.
                              return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,
                                new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_905_2_here__ON__silver_compiler_extension_abella_compilation_encoding_generatePrimaryComponentTheoremBodies),
                                  new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                    public final Object eval() {
                                      // Children 1 and 2 are passed unforced, so each recursive
                                      // level shares the same production groups and component
                                      // without evaluating them.
                                      return PgeneratePrimaryComponentTheoremBodies.invoke(originCtx, tl, context.childAsIsLazy(1), context.childAsIsLazy(2));
                                    }
                                  })}, null);
                            }

                            // Empty list
                            if (scrutinee.nil()) {
                              // The empty list ends the recursion, which is what terminates the
                              // chain of appends.
                              return new StringCatter("");
                            }

                            // No more patterns
                            return (StringCatter) matchFail.eval();
                          }
                        }.eval(context, (ConsCell) matchExpr.eval());
                      }
                    }).eval();
                  }
                }).eval();
    
    } catch (Throwable t) {
      // Any failure, including the pattern-match error, is rethrown wrapped with this function's
      // name, so stack traces show which function failed.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheoremBodies", t);
    }
  }
  public static final NodeFactory<StringCatter> factory = new Factory();

  /**
   * The factory lets generic callers apply this function to an argument array, mapping positions 0
   * to 2 onto the three children in order.
   */
  public static final class Factory extends NodeFactory<StringCatter> {
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PgeneratePrimaryComponentTheoremBodies.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Describes a three-argument function taking a list of String paired with a String list, a
     * list of String paired with a list of String and AbellaType pairs, and a String, and
     * returning String.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }

    public String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheoremBodies";
    }
  }
}
