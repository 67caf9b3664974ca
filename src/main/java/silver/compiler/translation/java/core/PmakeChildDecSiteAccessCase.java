/*
 * Builds one line of Java source, a switch case that maps a signature element's index constant to
 * a lambda giving its reference decoration site access. The five arguments are stored unevaluated,
 * and each getter forces its value and caches the result. invoke decorates a fresh node so the
 * pattern-match code can read those children through the decorated context. It then asks the flow
 * environment for the reference decoration sites of the element's right-hand-side vertex. A list
 * of exactly one site yields the case text, and every other list yields the empty string. Factory
 * lets callers run the same function from a generic child array.
 */
package silver.compiler.translation.java.core;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;
import common.Util;

import silver.compiler.definition.env.NNamedSignatureElement;

/**
 * A function node with five children, in the order env, flowEnv, lhsNtName, prodName, n. The child
 * indices below are the positions used by getChild, getChildLazy and childInheritedAttributes.
 */
public final class PmakeChildDecSiteAccessCase extends FunctionNode {
  public static final int i_env = 0;
  public static final int i_flowEnv = 1;
  public static final int i_lhsNtName = 2;
  public static final int i_prodName = 3;
  public static final int i_n = 4;
  /**
   * Every local-attribute table below is sized by this count, so a key passed to the local
   * accessors must lie in 0 to num_local_attrs minus 1, or Java throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeChildDecSiteAccessCase;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Only slot 4 gets an inherited-attribute array, sized for NamedSignatureElement, matching
   * isChildDecorable, where child n is the only decorable one. Slots 0 to 3 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[4] = new Lazy[NNamedSignatureElement.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One -1 entry per child, so the array length matches getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  private Object child_env;
  /**
   * Each child getter follows the same pattern: demand the stored value, then overwrite the field
   * with the result so later calls and getChildLazy see the forced value.
   */
  public final silver.compiler.definition.env.NEnv getChild_env() {
    silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) Util.demand(child_env);
    child_env = result;
    return result;
  }
  
  private Object child_flowEnv;
  public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
    silver.compiler.definition.flow.env.NFlowEnv result = (silver.compiler.definition.flow.env.NFlowEnv) Util.demand(child_flowEnv);
    child_flowEnv = result;
    return result;
  }
  
  private Object child_lhsNtName;
  public final common.StringCatter getChild_lhsNtName() {
    common.StringCatter result = (common.StringCatter) Util.demand(child_lhsNtName);
    child_lhsNtName = result;
    return result;
  }
  
  private Object child_prodName;
  public final common.StringCatter getChild_prodName() {
    common.StringCatter result = (common.StringCatter) Util.demand(child_prodName);
    child_prodName = result;
    return result;
  }
  
  private Object child_n;
  public final silver.compiler.definition.env.NNamedSignatureElement getChild_n() {
    silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement) Util.demand(child_n);
    child_n = result;
    return result;
  }
  
  
  
  /**
   * The arguments are kept as given, possibly as thunks; nothing is evaluated until a getter or
   * the decorated context asks for it.
   */
  public PmakeChildDecSiteAccessCase(final Object env, final Object flowEnv, final Object lhsNtName, final Object prodName, final Object n) {
    this.child_env = env;
    this.child_flowEnv = flowEnv;
    this.child_lhsNtName = lhsNtName;
    this.child_prodName = prodName;
    this.child_n = n;
  }
  
  /**
   * Only index 4, the signature element n, reports as decorable. Any index outside 0 to 4 also
   * returns false.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return false;
      case 3:
        return false;
    case 4:
        return true;
      default:
        return false;
    }
  }
  
  /**
   * Unlike getChildLazy, this forces and caches the child through its getter. Out-of-range indices
   * return null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild_env();
      case 1:
        return getChild_flowEnv();
      case 2:
        return getChild_lhsNtName();
      case 3:
        return getChild_prodName();
    case 4:
        return getChild_n();
      default:
        return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return child_env;
      case 1:
        return child_flowEnv;
      case 2:
        return child_lhsNtName;
      case 3:
        return child_prodName;
    case 4:
        return child_n;
      default:
        return null;
    }
  }
  
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0:
        return null;
      case 1:
        return null;
      case 2:
        return null;
      case 3:
        return null;
    case 4:
        return null;
      default:
        return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 5;
  }
  
  /**
   * Like the other key-based lookups, this reads the static table directly with no bounds check.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:translation:java:core:makeChildDecSiteAccessCase";
  }

  /**
   * Runs the function eagerly: it decorates a node over the five arguments and forces the whole
   * thunk chain before returning the resulting string.
   */
  public static common.StringCatter invoke(common.OriginContext originCtx, final Object env, final Object flowEnv, final Object lhsNtName, final Object prodName, final Object n) {
    try {
      // The decorated context is what the match code below uses to reach children, including the
      // elementName synthesized on child 4.
      final DecoratedNode context = new PmakeChildDecSiteAccessCase(env, flowEnv, lhsNtName, prodName, n).decorate(originCtx);
      return (common.StringCatter) new Thunk(new Thunk.Evaluable() {
        public final common.StringCatter eval() {
          // Looks up reference decoration sites for the production named by child 3, using a
          // right-hand-side vertex built from n's elementName and the flow environment in child 1.
          // The result is matched as a list.
          common.Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
            public final Object eval() {
              return silver.compiler.definition.flow.env.PlookupRefDecSite.invoke(originCtx, context.childAsIsLazy(3), new silver.compiler.definition.flow.ast.PrhsVertexType(false, context.childDecoratedSynthesizedLazy(4, silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)), context.childAsIsLazy(1));
            }
          });
          return (common.StringCatter) new Thunk(new Thunk.Evaluable() {
            public final common.StringCatter eval() {
              // Shared fallback for every failed match. It creates a thunk that would call error
              // but never evaluates it, then returns the empty string.
              common.Thunk matchFail = new Thunk(new Thunk.Evaluable() {
                public final common.StringCatter eval() {
                  return (common.StringCatter) new Thunk(new Thunk.Evaluable() {
                    public final common.StringCatter eval() {
                      new Thunk(new Thunk.Evaluable() {
                        public final common.StringCatter eval() {
                          return (common.StringCatter) Util.uncheckedCast(silver.core.Perror.invoke(originCtx, (new common.StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:328:4\n"))));
                        }
                      });
                      return new common.StringCatter("");
                    }
                  }).eval();
                }
              });
              // Only a list holding exactly one reference decoration site produces a case.
              return new common.PatternLazy(){
                public final common.StringCatter eval(common.DecoratedNode context, final Object scrutineeIter) {
                  final common.ConsCell scrutinee = ((common.ConsCell) scrutineeIter);
                  // A non-empty list binds its head as pv and its tail as tmpPv, and the inner
                  // match then checks the tail.
                  if (!(((common.ConsCell) scrutineeIter)).nil()) {
                    final common.Thunk pv = new Thunk(new Thunk.Evaluable() {
                      public final silver.compiler.definition.flow.ast.NVertexType eval() {
                        return (silver.compiler.definition.flow.ast.NVertexType) scrutinee.head();
                      }
                    });
                    // The tail is kept lazy, so it is only forced when the inner pattern runs.
                    final common.Thunk tmpPv = new Thunk(new Thunk.Evaluable() {
                      public final common.ConsCell eval() {
                        return scrutinee.tail();
                      }
                    });
                    return (common.StringCatter) new Thunk(new Thunk.Evaluable() {
                      public final common.StringCatter eval() {
                        common.Thunk matchFailRest = new Thunk(new Thunk.Evaluable() {
                          public final common.StringCatter eval() {
                            return (common.StringCatter) matchFail.eval();
                          }
                        });
                        return (common.StringCatter) new Thunk(new Thunk.Evaluable() {
                          public final common.StringCatter eval() {
                            common.Thunk matchFailLast = new Thunk(new Thunk.Evaluable() {
                              public final common.StringCatter eval() {
                                return (common.StringCatter) matchFailRest.eval();
                              }
                            });
                            return new common.PatternLazy(){
                              public final common.StringCatter eval(common.DecoratedNode context, final Object scrutineeIter) {
                                final common.ConsCell scrutinee = ((common.ConsCell) scrutineeIter);
                                // An empty tail means the list held exactly one site, which is the
                                // only case that produces output.
                                if (((common.ConsCell) scrutineeIter).nil()) {
                                  return (common.StringCatter) new Thunk(new Thunk.Evaluable() {
                                    public final common.StringCatter eval() {
                                      final common.Thunk v = new Thunk(new Thunk.Evaluable() {
                                        public final silver.compiler.definition.flow.ast.NVertexType eval() {
                                          return (silver.compiler.definition.flow.ast.NVertexType) pv.eval();
                                        }
                                      });
                                      // Example: for an element named x, the result is a
                                      // tab-indented line "case i_x: return (context) -> "
                                      // followed by refAccessTranslation of env, flowEnv,
                                      // lhsNtName and the single site v, then ";" and a newline.
                                      return new common.StringCatter((new common.StringCatter("\t\t\tcase i_")),(new common.StringCatter((common.StringCatter) context.childDecorated(4).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement),(new common.StringCatter((new common.StringCatter(": return (context) -> ")),(new common.StringCatter((silver.compiler.translation.java.core.PrefAccessTranslation.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2), v)),(new common.StringCatter(";\n")))))))));
                                    }
                                  }).eval();
                                  } 
                                // Two or more sites fall through matchFailLast and matchFailRest
                                // to matchFail, giving the empty string.
                                return (common.StringCatter) matchFailLast.eval();
                              }
                            }.eval(context, (common.ConsCell) tmpPv.eval());
                          }
                        }).eval();
                      }
                    }).eval();
                    } 
                  
                  // An empty site list also yields the empty string.
                  return (common.StringCatter) matchFail.eval();
                }
              }.eval(context, (common.ConsCell) matchExpr.eval());
            }
          }).eval();
        }
      }).eval();
    } catch (Throwable t) {
      // Any failure during decoration or evaluation is rethrown wrapped with the function's full
      // name, so traces show which generated function failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildDecSiteAccessCase", t);
    } 
  }
  
  /**
   * Adapts the function to the generic NodeFactory calling shape used to invoke functions from an
   * argument array.
   */
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    @Override
    public final common.StringCatter invoke(common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The children array must hold at least five entries in the constructor's order. Extra
      // entries and namedNotApplicable are ignored.
      return PmakeChildDecSiteAccessCase.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // A curried type built innermost first: a five-argument function type applied in turn to
      // Env, FlowEnv, String, String and NamedSignatureElement, with the final String as the
      // result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:translation:java:core:makeChildDecSiteAccessCase";
    }
  }
  
  /**
   * A single shared Factory instance. It holds no state, so callers can reuse it.
   */
  public static final NodeFactory<common.StringCatter> factory = new Factory();
  
}
