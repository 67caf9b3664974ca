/*
 * Turns a list of attribute-equation entries into one string by concatenating one local attribute
 * value per cons cell, with the same component string passed down at every step. invoke wraps its
 * two arguments in a fresh node and decorates it, then pattern-matches child 0. A nil list yields
 * the empty string. A cons cell yields that node's local string followed by a deferred recursive
 * invoke on the tail. Because the recursive call builds a new node for the tail, each level reads
 * its own local, so a two-element list gives local(level 1) ++ (local(level 2) ++ "").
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

@SuppressWarnings({"unused", "unchecked"})
public final class PgeneratePrimaryComponentTheorems_help extends FunctionNode {

  // Child indices used by getChild and getChildLazy: 0 holds the list and 1 holds the component
  // string.
  public static final int i_attrEqInfo = 0;
  public static final int i_component = 1;
  // Number of locals declared on this function; it sizes occurs_local, localAttributes,
  // localInheritedAttributes and localInhContextTypeVars, which are all indexed by the same local
  // key.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generatePrimaryComponentTheorems_help;
  public static final String[] occurs_local = new String[num_local_attrs];
  // One slot per child, matching getNumberOfChildren; getChildInheritedAttributes does no range
  // check, so a key of 2 or more throws ArrayIndexOutOfBoundsException.
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final common.Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // One entry per child, in child order.
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Holds either the argument as the caller passed it or, after the first getter call, the
  // demanded value that replaced it.
  private Object child_attrEqInfo;
  private Object child_component;

  public PgeneratePrimaryComponentTheorems_help(final Object c_attrEqInfo, final Object c_component) {
    super();
    this.child_attrEqInfo = c_attrEqInfo;
    this.child_component = c_component;
  }

  // leave unsynchronized for now
  public final ConsCell getChild_attrEqInfo() {
    // Forces the stored value and writes the result back into the field, so later calls get the
    // ConsCell directly; a value that is not a ConsCell fails here with ClassCastException.
    ConsCell tmp = (ConsCell) Util.demand(child_attrEqInfo);
    child_attrEqInfo = tmp;
    return tmp;
  }

  // leave unsynchronized for now
  public final StringCatter getChild_component() {
    StringCatter tmp = (StringCatter) Util.demand(child_component);
    child_component = tmp;
    return tmp;
  }

  // Forces the child before returning it; any index other than 0 or 1 gives null rather than an
  // exception.
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_attrEqInfo();
      case 1:
        return this.getChild_component();
      default:
        return null;
    }
  }

  // Returns the child as it is stored, without forcing it, so callers that need to keep laziness
  // must use this instead of getChild.
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_attrEqInfo;
      case 1:
        return child_component;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheorems_help";
  }

  // Entry point for every call, including the recursive one below. Any failure inside,
  // pattern-match errors included, is rethrown as a TraceException naming this function.
  public static StringCatter invoke(final OriginContext originCtx, final Object c_attrEqInfo, final Object c_component) {
    try {
    // The node must be decorated before the body runs, since the scrutinee, the component child
    // and the local attribute are all read through this context.
    final DecoratedNode context = (new PgeneratePrimaryComponentTheorems_help(c_attrEqInfo, c_component)).decorate(originCtx);
    return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter> () {
      public final StringCatter eval() {
        // the case value
        final Thunk<ConsCell> matchExpr = new Thunk(
          new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval(){
              // Reads the list child without demanding its elements; the cast makes a non-list
              // child fail with ClassCastException.
              return (ConsCell) context.childAsIs(0);
            }
          }
        );
        // start the checking for next rule (if not, forward error)
        final Thunk<StringCatter> matchFail1 = new Thunk(new Thunk.Evaluable<StringCatter> () {
          public final StringCatter eval() {
            // Reached when neither the cons branch nor the nil branch returns; it raises an error
            // whose message names the source position of the match.
            return (StringCatter)Util.<Object>uncheckedCast(Perror.invoke(
              originCtx,
              (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:885:5\n"))));
          }
        });
        return (StringCatter)(new PatternLazy<ConsCell, StringCatter>() {
          public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
            ConsCell scrutinee = scrutineeIter;
            // Cons branch: head and tail are bound lazily, so the tail is only walked once the
            // appended string reaches the recursive part.
            if (!scrutineeIter.nil()) {
              // access the children of the matched pattern
              final Thunk<NPair> pair = new Thunk(
                new Thunk.Evaluable<NPair>() {
                  public final NPair eval() {
                    return (NPair) scrutinee.head();
                  }
                }
              );
              final Thunk<ConsCell> tl = new Thunk(
                new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return scrutinee.tail();
                  }
                }
              );
              // start the checking for next rule (if not, forward error)
              final Thunk<StringCatter> matchFail2 = new Thunk(new Thunk.Evaluable<StringCatter> () {
                public final StringCatter eval() {
                  return (StringCatter)matchFail1.eval();
                }
              });
              return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                public final StringCatter eval() {
                    new Thunk(
                      new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          return (StringCatter) matchFail2.eval();
                        }
                      }
                    );
                    return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        final Thunk<ConsCell> tl1 = new Thunk(
                          new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell)tl.eval();
                            }
                          }
                        );
                        // Builds local ++ rest. The local's lazy value comes from this level's
                        // context, and rest is a deferred recursive call on the tail with the
                        // component child passed on unchanged. A list of length n therefore
                        // recurses n levels before reaching the nil branch.
                        return (StringCatter) (new Isilver_core_Semigroup_String()).getMember_append().invoke(
                          originCtx, 
                          new Object[] {
                            context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_873_2_here__ON__silver_compiler_extension_abella_compilation_encoding_generatePrimaryComponentTheorems_help),
                            new Thunk(
                              new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return PgeneratePrimaryComponentTheorems_help.
                                    invoke(
                                    originCtx,
                                    tl1,
                                    context.childAsIsLazy(1));
                                }
                              })}, 
                            (Object[])null);
                      }
                    }).eval();
                }
              }).eval();
            }
            // nil case
            if (scrutinee.nil()) {
              // The empty list ends the recursion. The empty string is the identity for the append
              // above, so the result is just the per-level locals joined in list order.
              return new StringCatter("");
            }
            // failure
            return (StringCatter) matchFail1.eval();
          }
        }).eval(context, (ConsCell) matchExpr.eval());
      }
    }).eval();
    } catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheorems_help", t); }
    }

// Lets the function be called through the generic NodeFactory interface, for example when it is
// passed around as a value.
public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter>
{
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
  {
    // Expects exactly two children in declaration order; annotations are ignored.
    return PgeneratePrimaryComponentTheorems_help.invoke(originCtx, children[0], children[1]);
  }
  public final AppTypeRep getType()
  {
    // Encodes the signature: a list of Pair<String, Pair<AbellaType, Pair<String, Term>>> and a
    // String, giving a String.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
  }

  public final String toString()
  {
    // Same fully qualified name that getName returns.
    return "silver:compiler:extension:abella_compilation:encoding:generatePrimaryComponentTheorems_help";
  }
}
}
