/*
 * Represents a DecSiteTree node made from a production name and an optional forward production
 * attribute name. Both are held as possibly unevaluated children, which are forced on first access
 * and then cached. initProductionAttributeDefinitions installs the decSitePP equation into the
 * static synthesizedAttributes table that all instances share. That equation matches the optional
 * name: a just value gives "via forward production attribute X of production P", and anything else
 * gives "via forward of production P". The Prodleton rebuilds the node from an AST after checking
 * its type, child count and annotations, while Factory and constructDirect build it straight from
 * child arrays.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;

public final class PforwardDec extends NDecSiteTree {
  /**
   * Positions of the two children, matching the order in childNames and in every constructor.
   */
  public static final int i_prodName = 0;
  public static final int i_prodAttrName = 1;
  public static final String[] childNames = { "prodName","prodAttrName" };
  public static final String[] childTypes = { null,null };

  /**
   * The number of locals comes from the shared Init counter, and it sizes every per-local table
   * below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_forwardDec;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static and indexed by the attribute indices in Init, so the equations are shared by all
   * PforwardDec instances rather than stored per node.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDecSiteTree.num_syn_attrs];
  /**
   * One row per child; the two rows match getNumberOfChildren.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecSiteTree.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_prodName;
  private Object child_prodAttrName;
  /**
   * The other three constructors all chain to this one; isUniqueInvocation is passed on to the
   * superclass.
   */
  public PforwardDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prodName, final Object c_prodAttrName) {
    super(isUniqueInvocation);
    this.child_prodName = c_prodName;
    this.child_prodAttrName = c_prodAttrName;
  }
  public PforwardDec(final NOriginInfo origin, final Object c_prodName, final Object c_prodAttrName) {
    this(origin, false, c_prodName, c_prodAttrName);
  }
  public PforwardDec(final boolean isUniqueInvocation, final Object c_prodName, final Object c_prodAttrName) {
    this(null, isUniqueInvocation, c_prodName, c_prodAttrName);
  }
  public PforwardDec(final Object c_prodName, final Object c_prodAttrName) {
    this(null, c_prodName, c_prodAttrName);
  }

  /**
   * Util.demand forces a lazy child, and the result is written back so later calls skip
   * evaluation; the cast throws if the forced value is not a StringCatter.
   */
  public final StringCatter getChild_prodName() {
    StringCatter result = (StringCatter)((Util.demand(child_prodName)));
    child_prodName = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as getChild_prodName, here for the Maybe child.
   */
  public final NMaybe getChild_prodAttrName() {
    NMaybe result = (NMaybe)((Util.demand(child_prodAttrName)));
    child_prodAttrName = result;
    return result;
  }

  /**
   * Neither child is a decorable nonterminal, so every index, including one out of range, gives
   * false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return false;
    default: return false;
    }
  }

  /**
   * Forces and caches the child through its getter; an index other than 0 or 1 gives null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_prodName();
    case 1: return getChild_prodAttrName();
    default: return null;
    }
  }

  /**
   * Unlike getChild, returns the stored value as is, possibly still an unevaluated thunk, and
   * caches nothing.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_prodName;
    case 1: return child_prodAttrName;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The index must lie below NDecSiteTree.num_syn_attrs, or the array access throws; slots without
   * an equation hold null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The children are plain values rather than decorated nodes, so the node undecorates to itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Because this is false, evalForward is not expected to be reached; if it is, it throws an
   * internal error.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:definition:flow:ast:forwardDec erroneously claimed to forward"); }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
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

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:flow:ast:forwardDec";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
  }

  /**
   * Must run before decSitePP is demanded on any forwardDec node, because until then the table
   * slot is null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
            // the scrutinee: the optional forward production attribute name
            final Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // childAsIs reads the Maybe child directly from the decorated context without
                // further decoration.
                return (NMaybe) context.childAsIs(1);
              }
            });
            return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
              public final StringCatter eval() {
                // used when the scrutinee is not 'just': a plain forward
                final Thunk<StringCatter> matchFail = new Thunk(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                    return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                      public final StringCatter eval() {
                        new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:ast:DecSiteTree.sv:93:4\n")));
                          }
                        });
                        // For example, with prodName "foo" this gives "via forward of production
                        // foo".
                        return new StringCatter(new StringCatter("via forward of production "), (StringCatter) context.childAsIs(0));
                      }
                    }).eval();
                  }
                });
                return new PatternLazy<NMaybe, StringCatter>() {
                  public final StringCatter eval(final DecoratedNode context, final NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = scrutineeIter;
                    // Only a just value binds a name; any other Maybe value falls through to
                    // matchFail below.
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<StringCatter> boundAttrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          // The first child of just is the attribute name string, read lazily when
                          // attrName is forced.
                          return (StringCatter) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
                        }
                      });
                      return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          new Thunk(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              return (StringCatter) matchFail.eval();
                            }
                          });
                          return (StringCatter) new Thunk(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              final Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  return (StringCatter) boundAttrName.eval();
                                }
                              });
                              // For example, just("fwdAttr") with prodName "foo" gives "via
                              // forward production attribute fwdAttr of production foo".
                              return new StringCatter(new StringCatter("via forward production attribute "), new StringCatter((StringCatter) attrName.eval(), new StringCatter(new StringCatter(" of production "), (StringCatter) context.childAsIs(0))));
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                    // Reached for any non-just scrutinee, so this gives the plain forward
                    // description.
                    return (StringCatter) matchFail.eval();
                  }
                }.eval(context, (NMaybe) matchExpr.eval());
              }
            }).eval();
          }
        }).eval();
      }
      // Gives the start line and column, end line and column, and character offsets of this
      // equation within the grammar source file, for error reporting.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(93), Integer.valueOf(4), Integer.valueOf(96), Integer.valueOf(7), Integer.valueOf(2645), Integer.valueOf(2823)); }
    };
  }
  /**
   * Shared singleton through which reflection finds this production's reify and metadata methods.
   */
  public static final RTTIManager.Prodleton<PforwardDec> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PforwardDec> {
    public PforwardDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must be paired with exactly one AST.
      assert annotationNames.length == annotationASTs.length;
      // Verify that the constructed type is compatible with the expected construction type
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
      // The requested result type must unify with DecSiteTree; otherwise reify fails before any
      // child is processed.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:forwardDec AST.");
      // Verify that exactly the correct number of children were provided
      if(childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:flow:ast:forwardDec expected 2 child(ren), but got " + childASTs.length + ".");
      // Verify that exactly the correct annotations were provided
      String[] expectedAnnotationNames = new String[]{};
      // No annotations are expected, so any supplied annotation name makes this array comparison
      // fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:ast:forwardDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_prodName;
      try {
        // Child 0 is rebuilt as a String; a failure is rewrapped with the production name, child
        // name, child count 2 and index 0 so the error can be traced to this child.
        c_prodName = (java.lang.Object)Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardDec", "prodName", 2, 0, e);
      }
      Object c_prodAttrName;
      try {
        // Child 1 is rebuilt as Maybe<String>, with the same error wrapping at index 1.
        c_prodAttrName = (java.lang.Object)Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:forwardDec", "prodAttrName", 2, 1, e);
      }

      // Builds through the two-argument constructor, so there is no origin and isUniqueInvocation
      // is false.
      return new PforwardDec(c_prodName, c_prodAttrName);
    }
    /**
     * Reads children[0] and children[1] in that order, so the array needs at least two entries;
     * annos is not read.
     */
    public PforwardDec constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_prodName = children[counter];
      counter++;
      Object c_prodAttrName = children[counter];
      counter++;
      counter = 0;
      return new PforwardDec(c_prodName, c_prodAttrName);
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:forwardDec";
    }
    public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() {
      return nonterminalton;
    }
    /**
     * Text form of the production signature, listing the result and both typed children.
     */
    public String getTypeUnparse() {
      return
      "top::DecSiteTree ::= prodName::String prodAttrName::Maybe<String> ";
    }
    /**
     * Matches childNames and the length checked in reify.
     */
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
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
  public RTTIManager.Prodleton<PforwardDec> getProdleton() {
    return prodleton;
  }

  /**
   * Static factory that builds this production from an array of already supplied child values.
   */
  public static final NodeFactory<NDecSiteTree> factory = new Factory();
  public static final class Factory extends NodeFactory<NDecSiteTree> {
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the first two array entries as prodName and prodAttrName; the origin context and
      // annotations are not passed on.
      return new PforwardDec(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type String, then Maybe<String>, giving DecSiteTree; the 2 counts the
      // parameters, and the empty array means there are no named ones.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
    }
    /**
     * Prints the full production name, the same text that getName returns.
     */
    public final String toString() {
      return "silver:compiler:definition:flow:ast:forwardDec";
    }
  }
}
