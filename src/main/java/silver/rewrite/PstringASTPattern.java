/*
 * Represents a pattern that matches an AST against one literal string. It holds that string as its
 * only child and has no forward. The static tables are filled by
 * initProductionAttributeDefinitions with two synthesized attributes. One is the pretty-printed
 * pattern. The other is a substitution result: the decorated matchWith AST and its forwards are
 * walked until a stringAST node appears, and its string is compared with this pattern's string.
 * Prodleton rebuilds the node from a reified AST or from raw child arrays, and Factory builds it
 * from an origin context.
 */
package silver.rewrite;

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
import common.OriginsUtil;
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PescapeString;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Ptext;

public final class PstringASTPattern extends NASTPattern {
    

  /**
   * Index of the only child, used by every child switch below; no other index is valid.
   */
  public static final int i_s = 0;

  public static final String[] childNames = new String[]
       { "s" };
  /**
   * The single entry is null, so no type name is recorded for the string child here.
   */
  public static final String[] childTypes = new String[]
       { null };
   
  /**
   * Every per-local table below is sized by this count, so all local keys must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_stringASTPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  
  /**
   * Indexed by synthesized attribute id; only the slots assigned in
   * initProductionAttributeDefinitions are non-null, and getSynthesized returns null for the rest.
   */
  public static final common.Lazy[] synthesizedAttributes   = new common.Lazy[num_syn_attrs];

  /**
   * One row for the one child; the row is never assigned here, which fits a child that is never
   * decorated.
   */
  public static final common.Lazy[][] childInheritedAttributes  = new common.Lazy[1][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]
                               {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the unevaluated child value or, after getChild_s runs, the demanded StringCatter
   * itself.
   */
  private Object child_s;

  /**
   * Stores the child as given, without forcing it; forcing waits until getChild_s or an attribute
   * reads it.
   */
  public PstringASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
    super(origin, isUniqueInvocation);
    
    child_s = c_s;
  }
  
  public PstringASTPattern(final NOriginInfo origin, final Object c_s) {
    this(origin, false, c_s);
  }

  public PstringASTPattern(final boolean isUniqueInvocation, final Object c_s) {
    this(null, isUniqueInvocation, c_s);
  }
  
  public PstringASTPattern(final Object c_s) {
    this(null, c_s);
  }

  /**
   * Forces the child once and writes the result back over child_s, so later calls return the
   * cached value without re-evaluating; a non-StringCatter value fails the cast.
   */
  public final StringCatter getChild_s() {
    final StringCatter result = (StringCatter) Util.demand(child_s);
    child_s = result;
    return result;
  }

  
  /**
   * Both branches return false: a string child is never decorated, whatever the index.
   */
  public boolean isChildDecorable(int i)
  {
    switch(i) {
      case i_s: return false;
      default: return false;
    }
  }
  
  /**
   * Unlike getChildLazy, this forces the value; any index other than 0 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_s: return getChild_s();
      default: return null;
    }
  }

  /**
   * Returns child_s as stored, which may already be the forced StringCatter if getChild_s ran
   * earlier.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_s: return child_s;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating gives back this same node, since it keeps no decorated state of its own.
   */
  public Node evalUndecorate(final DecoratedNode context){
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reached only if a caller ignores hasForward returning false; it fails loudly instead of
   * returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + "silver:rewrite:stringASTPattern" + " erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  
  public boolean isLocalDecorable(int i) {
    return localDecorable[i];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }



  public String getName() { return "silver:rewrite:stringASTPattern"; }

  /**
   * Makes a copy whose origin points back at this node, adding the redex when one is given. The
   * copy shares child_s, so an already-forced string is reused rather than evaluated again.
   */
  public NASTPattern duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, (Node) redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PstringASTPattern(oi, isUnique, child_s);
  }
  /**
   * Same child and uniqueness flag; only the origin info changes.
   */
  public NASTPattern updateOriginInfo(NOriginInfo oi) {
    return new PstringASTPattern(oi, isUnique, child_s);
  }

  public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:ASTPattern"); }

  /**
   * Must run before any attribute of this production is demanded; until then getSynthesized
   * returns null for these slots.
   */
  static void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The pretty-print is a text Document of the escaped child string. The child is passed
        // through childAsIsLazy inside a Thunk, so escaping runs only when the text is actually
        // demanded.
        return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp()
        .invoke(new OriginContext(context.getNode(), null), new Object[] { 
          new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PescapeString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(((Integer)0).intValue()));
            }
          }))
        }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(69), Integer.valueOf(11), Integer.valueOf(69), Integer.valueOf(39), Integer.valueOf(2264), Integer.valueOf(2292));
      }
    };
    
    // Yields a Maybe of bindings: just an empty list when the matched AST is a string equal to
    // this pattern's, nothing otherwise.
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<NMaybe>() {
          public final NMaybe eval() {
            // Lazily reads the inherited matchWith AST; it is only forced when the scrutinee is
            // decorated just below.
            final Thunk<NAST> matchExpr = new Thunk(new Thunk.Evaluable<NAST>() {
              public final NAST eval() {
                return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((NAST) context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
              }
            });
        
            return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
              public final NMaybe eval() {
                // Shared failure result used both when no stringAST is found and when the strings
                // differ; it evaluates to nothing.
                final Thunk<NMaybe> outerMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        new Thunk(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite:ASTPattern.sv:71:4\n")));
                          }
                        });
                        return new Pnothing(false);
                      }
                    }).eval();
                  }
                });

                // Walk the scrutinee and its forwards until a stringAST is found
                return new PatternLazy<DecoratedNode, NMaybe>() {
                  // Starts from the matchWith AST decorated with no inherited attributes. Each
                  // pass tests the current node and, if needed, moves to its forward, so a node
                  // that forwards to a stringAST still matches.
                  public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PstringAST) {
                      
                        // The scrutinee's string is read lazily and only after the instanceof test
                        // has confirmed that child 0 is a string.
                        final Thunk<StringCatter> scrutineeS1 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter) scrutinee.childAsIs(0);
                          }
                        });
              
                        
                        return (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                          public final NMaybe eval() {
                            final Thunk<NMaybe> innerMatchFail = new Thunk(new Thunk.Evaluable<NMaybe>() {
                              public final NMaybe eval() {
                                return (NMaybe) outerMatchFail.eval();
                              }
                            });
                  
                            return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
                              final Thunk<StringCatter> s1 = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  return (StringCatter) scrutineeS1.eval();
                                }
                              });
                              // Compares by content through toString. For example, a pattern "x"
                              // against stringAST("x") takes the true branch and gives just(nil),
                              // while against stringAST("y") it falls to innerMatchFail and gives
                              // nothing.
                              return ((StringCatter) context.childAsIs(0)).toString().equals(((StringCatter) s1.eval()).toString());
                            }}).eval()).booleanValue() ?
                          (NMaybe) new Thunk(new Thunk.Evaluable<NMaybe>() {
                            public final NMaybe eval() {
                              new Thunk(new Thunk.Evaluable<StringCatter>() {
                                public final StringCatter eval() {
                                  return (StringCatter) scrutineeS1.eval();
                                }
                              });
                              // A string pattern binds no variables, so a successful match carries
                              // an empty binding list.
                              return new Pjust(false, ConsCell.nil);
                            }
                          }).eval()
                          :
                          (NMaybe) innerMatchFail.eval();}
                        }).eval();
                      }
                      // A non-string node with no forward ends the walk with failure; this check
                      // keeps the loop from running past the last forward.
                      if(!scrutineeIter.getNode().hasForward()) {
                        return (NMaybe) outerMatchFail.eval();
                      }
                      // The forward replaces the iterator, and the next pass tests it the same
                      // way.
                      scrutineeIter = (DecoratedNode) scrutineeIter.forward();
                    }
                  }
                }.eval(context, ((Decorable) matchExpr.eval()).decorate(context, (Lazy[])null, (Lazy) null));
        
              }
            }).eval();
          }
        }).eval();
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTPattern.sv"), Integer.valueOf(71), Integer.valueOf(4), Integer.valueOf(74), Integer.valueOf(7), Integer.valueOf(2319), Integer.valueOf(2414));
      }
    };
  }

  /**
   * Single shared instance; getProdleton returns it for every node of this production.
   */
  public static final RTTIManager.Prodleton<PstringASTPattern> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PstringASTPattern> {

    /**
     * Rebuilds the node from a reified AST. It checks that the requested type unifies with
     * ASTPattern, that there is exactly one child AST, and that there are no annotations, and it
     * throws SilverError on any mismatch before reifying anything.
     */
    public PstringASTPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      // check the type
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:stringASTPattern AST.");

      // check the children asts & annotations match correctly
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:rewrite:stringASTPattern expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[0];
      // Comparing against an empty array means that any supplied annotation name, even a single
      // one, is rejected.
      if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:stringASTPattern expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      }

      // reify children ASTs & annotations.
      Object c_s = null;
      try {
        // The child AST must reify as a String; a failure is rethrown with the production name,
        // the child name "s", the child count 1 and the index 0, so the trace points at this
        // child.
        c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:stringASTPattern", "s", 1, 0, e);
      }

      // The origin records the source AST and the rules, marked as set from reification.
      return new PstringASTPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_s);
    }


    /**
     * Takes children[0] as the string and ignores annotations; the counter reset has no effect on
     * the result.
     */
    public PstringASTPattern constructDirect(Object[] children, Object[] annotations) {
      int counter = 0;
      final Object c_s = children[counter];
      ++counter;

      counter = 0;

      return new PstringASTPattern(c_s);
    }

    public String getName() { return "silver:rewrite:stringASTPattern"; }
    public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() { return NASTPattern.nonterminalton; }

    /**
     * Signature text: one String child named s, producing top of type ASTPattern.
     */
    public String getTypeUnparse() { return "top::ASTPattern ::= s::String "; }

    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PstringASTPattern> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NASTPattern> factory = new Factory();
  public static final class Factory extends NodeFactory<NASTPattern> {
    @Override
    public final NASTPattern invoke(OriginContext originCtx, Object[] children, Object[] annotations) {
      // The origin comes from the caller's context, and the child is stored unforced.
      return new PstringASTPattern(originCtx.makeNewConstructionOrigin(true),
        children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Reports the constructor type: a one-argument function type applied to String, then to
      // ASTPattern as the result.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTPattern"));
    }
    @Override
    public final String toString() { return "silver:rewrite:stringASTPattern"; }
  }

}
