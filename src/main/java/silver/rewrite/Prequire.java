/*
 * Defines the rewrite strategy production that succeeds only when a pattern matches the current
 * term and a condition, evaluated under the bindings from that match, yields a true boolean AST. A
 * node holds two children, a pattern and a condition expression, which may arrive unevaluated and
 * are demanded and cached on first typed access. Static attribute tables hold the production's
 * equations, and initProductionAttributeDefinitions fills them with the pretty-printing, the
 * inherited values passed to each child, and the result. The nested Prodleton rebuilds nodes from
 * ASTs or child arrays, while Factory builds them from positional arguments.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Apply_silver_core_Maybe;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Punit;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class Prequire extends NStrategy {
  /**
   * Child positions used by getChild, getChildLazy, evalUndecorate and as row indices into
   * childInheritedAttributes.
   */
  public static final int i_pattern = 0;
  public static final int i_cond = 1;
  public static final String[] childTypes = { "silver:rewrite:ASTPattern", "silver:rewrite:ASTExpr" };
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_require;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by i_pattern and i_cond, so that equations for a child's inherited
   * attributes can be stored by attribute index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
   static  {
    // Each row is sized to the inherited-attribute count of that child's nonterminal. The static
    // block creates the rows at class initialization, before initProductionAttributeDefinitions
    // stores equations into them.
    childInheritedAttributes[i_pattern] = new Lazy[NASTPattern.num_inh_attrs];
    childInheritedAttributes[i_cond] = new Lazy[NASTExpr.num_inh_attrs];
  }
   public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][] ;
  public  static final int[] childInhContextTypeVars = new int[] { -1,  -1 } ; public static final int[] localInhContextTypeVars = new int[num_local_attrs] ;

  
  /**
   * Each child field first holds whatever the caller passed, possibly an unevaluated value, and is
   * replaced by the demanded node after the first typed getter call.
   */
  private Object child_pattern;
  private Object child_cond;
  
  /**
   * The shorter constructors all delegate here, defaulting isUniqueInvocation to false and origin
   * to null.
   */
  public Prequire(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pattern, final Object c_cond) {
    super(isUniqueInvocation);
    child_pattern = c_pattern;
    child_cond = c_cond;
  }
  public Prequire(final NOriginInfo origin, final Object c_pattern, final Object c_cond) {
    this(origin, false, c_pattern, c_cond);
  }
  public Prequire(final boolean isUniqueInvocation, final Object  c_pattern, final Object c_cond) {
    this(null, isUniqueInvocation, c_pattern, c_cond);
  }
  public Prequire(final Object  c_pattern, final Object c_cond) {
    this(null, c_pattern, c_cond);
  }
  
  
  
  /**
   * Demands the stored child through Util.demand and writes the result back into the field, so
   * later calls and getChildLazy return the evaluated node instead of forcing it again.
   */
  public final NASTPattern getChild_pattern() {
    NASTPattern result = (NASTPattern) Util.demand(child_pattern);
    child_pattern = result;
    return result;
  }
  

  
  public final NASTExpr getChild_cond() {
    NASTExpr result = (NASTExpr) Util.demand(child_cond);
    child_cond = result;
    return result;
  }
  

  
  /**
   * Maps index 0 to pattern and 1 to cond, forcing the child; any other index returns null rather
   * than throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_pattern();
    case 1: return getChild_cond();
    default: return null;
    }
  }
  
  
  /**
   * Unlike getChild, this returns the field as stored, which stays unevaluated until a typed
   * getter has cached the demanded node.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_pattern;
    case 1: return child_cond;
    default: return null;
    }
  }
  
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  
  /**
   * Every node of this production shares the same static equation tables, so these lookups index
   * straight into them by attribute key.
   */
  @Override public Lazy   getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  
  @Override public Lazy  [] getLocalInheritedAttributes( int key ) { return localInheritedAttributes[key]; }
  
  @Override public Lazy [] getChildInheritedAttributes( int key ) { return childInheritedAttributes[key]; }
   /**
    * Rebuilds an undecorated node from the decorated node's children in the same order, using the
    * short constructor, so the copy has no origin and isUniqueInvocation is false.
    */
   public  Node evalUndecorate (  final DecoratedNode context) { 
   return new Prequire(  context.childUndecoratedLazy(i_pattern), context.childUndecoratedLazy(i_cond));
  }
  
  @Override public boolean hasForward() { return false; }
  
  /**
   * The production defines its attributes directly and hasForward is false, so decoration should
   * never request a forward; reaching this method fails with an internal error.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() +
      " erroneously claimed to forward");
  }
  
  
  @Override public Lazy   getForwardInheritedAttributes (int index) { return forwardInheritedAttributes[index]; }
  
  
  @Override public Lazy   getLocal(final int key) { return localAttributes[key]; }
  
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  
  @Override
  public String getName() {
    return "silver:rewrite:require";
  }
  
  @Override
  public final TypeRep getType() {
    final TypeRep child_silver_rewrite_pattern = new BaseTypeRep("silver:rewrite:ASTPattern");
    try {
      final TypeRep child_silver_rewrite_pattern_actual = Reflection.getType(getChild_pattern());
      if (!TypeRep.unify(child_silver_rewrite_pattern, child_silver_rewrite_pattern_actual)) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
        throw new TraceException("While constructing type of child 'pattern' of production 'silver:rewrite:require'", e);
    }
    final TypeRep child_silver_rewrite_cond = new BaseTypeRep("silver:rewrite:ASTExpr");
    try {
      final TypeRep child_silver_rewrite_cond_actual = Reflection.getType(getChild_cond());
      if (!TypeRep.unify(child_silver_rewrite_cond, child_silver_rewrite_cond_actual)) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException e) {
        throw new TraceException("While constructing type of child 'cond' of production 'silver:rewrite:require'", e);
    }
    return new BaseTypeRep("silver:rewrite:Strategy");
  }

  /**
   * Fills the attribute tables with this production's equations; until it runs, the slots it
   * writes stay null. Each equation is a Lazy evaluated against the decorated node passed in as
   * context.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-print nests cats as cat(cat("require(", pp pattern), cat(cat(" -> when ", pp cond),
    // ")")). A pattern printing as p and a condition printing as c therefore give require(p ->
    // when c). Each part is a thunk, so a child is printed only when that part of the document is
    // consumed.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Thunk(new Evaluable<Object>() {
          
          @Override
          public final Object eval() { return new Pcat(false, new Thunk(new Evaluable<Object>() {
            
            @Override
            public final Object eval() { return new Ptext(false, new StringCatter("require(")); }
          }), new Thunk(new Evaluable<Object>() {
            
            @Override
            public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
                .getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_pattern, Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern) }, null); }
          })); }
        }), new Thunk(new Evaluable<Object>() {
          
          @Override
          public final Object eval() { return new Pcat(false, new Thunk(new Evaluable<Object>() {
            
            @Override
            public final Object eval() { return new Pcat(false, new Thunk(new Evaluable<Object>() {
              
              @Override
              public final Object eval() { return new Ptext(false, new StringCatter(" -> when ")); }
            }), new Thunk(new Evaluable<Object>() {
              
              @Override
              public final Object eval() { return new Isilver_langutil_pp_Show_silver_langutil_pp_Document()
                  .getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_cond, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null); }
            })); }
          }), new Thunk(new Evaluable<Object>() {
            
            @Override
            public final Object eval() { return new Ptext(false, new StringCatter(")")); }
          })); }
        })); }
    };
;
    // The pattern is matched against the same term this strategy received, copied through
    // attrAccessCopy so the origin is tracked.
    childInheritedAttributes[i_pattern][Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((Tracked)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)); }
    };
;
    // The condition is evaluated in the bindings produced by the pattern. The pattern's Maybe
    // substitution is decorated and its fromJust taken, so this value is usable only when the
    // match produced a just value.
    childInheritedAttributes[i_cond][Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Decorable)(context.childDecorated(i_pattern).synthesized(Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern))).decorate(context, (Lazy [])null).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe); }
    };
;
    // The result combines two Maybe values with ap: the first maps the pattern's substitution to a
    // function returning the input term, and the second is just(unit) when the condition holds.
    // For example, substitution just([("x", t)]) with condition value booleanAST(true) gives
    // just(f) ap just(unit) = just(term). A false condition gives nothing in the second position.
    synthesizedAttributes[Init.silver_rewrite_result__ON__silver_rewrite_Strategy] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Apply_silver_core_Maybe()
                .getMember_ap().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Evaluable<Object>() {
          
          @Override
          public final Object eval() { return new Isilver_core_Functor_silver_core_Maybe()
                .getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NodeFactory<NAST>>() {
              
              @Override
              public final NodeFactory<NAST> invoke(final OriginContext originCtx, final Object[] L_args, final Object[] O_args) {
                return new NodeFactory<NAST>() {
                  
                  // The inner function ignores the unit from the condition result and returns a
                  // copy of the strategy's input term; its getType reports Unit -> AST.
                  @Override
                  public final NAST invoke(final OriginContext originCtx, final Object[] l_args, final Object[] o_args) {
                    return (NAST) originCtx.attrAccessCopy((Tracked)context.inherited(Init.silver_rewrite_term__ON__silver_rewrite_Strategy)); }
                  @Override
                  public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:AST")); }
                  
                  @Override
                  public final String toString() { return "lambda at silver:rewrite:Strategy.sv:132:6"; }
                }; }
              
              // Type of the outer function: a list of String/AST pairs mapped to a Unit -> AST
              // function.
              @Override
              public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:core:AST"))); }
              
              @Override
              public final String toString() { return "lambda at silver:rewrite:Strategy.sv:132:6"; }
            }, context.childDecoratedSynthesizedLazy(i_pattern, Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern) }, null); }
        }), new Thunk(new Evaluable<NMaybe>() {
          
          @Override
          public final NMaybe eval() {
            // The condition's value attribute, copied for origin tracking; it is decorated below
            // and becomes the scrutinee of the boolean case.
            final Thunk<NAST> matchExpr = new Thunk(new Evaluable<NAST>() {
              
              @Override
              public final NAST eval() { return (NAST) new OriginContext(context.getNode(), null).attrAccessCopy((Tracked)context.childDecorated(i_cond).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)); }
            });
            return (NMaybe) new Thunk(new Evaluable<NMaybe>() {
              
              @Override
              public final NMaybe eval() {
                // Fallback for when the scrutinee never reaches a boolean AST: raises an error
                // saying the require condition should return a boolean.
                final Thunk<NMaybe> matchFail = new Thunk(new Evaluable<NMaybe>() {
                  
                  @Override
                  public final NMaybe eval() { return (NMaybe) new Thunk(new Evaluable<NMaybe>() {
                    
                    @Override
                    public final NMaybe eval() { new Thunk(new Evaluable<NMaybe>() {
                      
                      @Override
                      public final NMaybe eval() { return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:rewrite Strategy.sv:133:6\n"))); }
                    });
                    return (NMaybe) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("require condition should return a boolean"))); }
                  }).eval(); }
                });
                // Case analysis over the decorated value. A booleanAST node yields its Boolean
                // child. Any other node makes the loop follow forwards one step at a time, until
                // it reaches a boolean node or a node with no forward, where matchFail is called.
                return (NMaybe) new PatternLazy<DecoratedNode, NMaybe>() {
                  
                  @Override
                  public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      final Node scrutineeNode = scrutinee.getNode();
                      if (scrutineeNode instanceof PbooleanAST) {
                        // Child 0 of booleanAST is read as-is as a Boolean; true yields just(unit)
                        // and false yields nothing.
                        final Thunk<Boolean> scrutineeBool = new Thunk(new Evaluable<Boolean>() {
                          
                          @Override
                          public final Boolean eval() { return (Boolean) scrutinee.childAsIs(0); }
                        });
                        return (NMaybe) new Thunk(new Evaluable<NMaybe>() {
                          
                          @Override
                          public final NMaybe eval() {
                            new Thunk(new Evaluable<NMaybe>() {
                              
                              @Override
                              public final NMaybe eval() { return (NMaybe) matchFail.eval(); }
                            });
                            return (NMaybe) new Thunk(new Evaluable<NMaybe>() {
                              
                              @Override
                              public final NMaybe eval() {
                                final Thunk<Boolean> b = new Thunk(new Evaluable<Boolean>() {
                                  
                                  @Override
                                  public final Boolean eval() { return (Boolean) scrutineeBool.eval(); }
                                });
                                return (((Boolean)(b.eval())).booleanValue()) ? new Pjust(false, new Thunk(new Evaluable<Object>() {
                                  
                                  @Override
                                  public final Object eval() { return new Punit(false); }
                                })) : new Pnothing(false); }
                            }).eval(); }
                        }).eval(); }
                      // Stepping to the forwarded tree lets a value that forwards to a booleanAST
                      // still match; only a node with no forward ends in matchFail.
                      if (!scrutineeIter.getNode().hasForward()) { return (NMaybe) matchFail.eval(); } else { scrutineeIter = scrutineeIter.forward(); } }
                  }
                }.eval(context, ((NAST)matchExpr.eval()).decorate(context, (Lazy [])null)); }
            }).eval(); }
        })},  null); }
    };
;
  }
  
  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to construct
   * them from child arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Prequire> {
    
    /**
     * Checks, in order, that the requested type unifies with Strategy, that exactly two child ASTs
     * were given and that no annotations were given, raising SilverError on the first failure. It
     * then reifies each child against its declared nonterminal type.
     */
    @Override
    public Prequire reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs,
                                 String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Construct the expected type
      final TypeRep givenType = new BaseTypeRep("silver:rewrite:Strategy");
      // Check it
      if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:require AST.");
      }
      // check child count
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:rewrite:require expected 2 child(ren), but got " + childASTs.length + ".");
      }
    
      // Check annotations
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected annotation list is empty, so any annotation name at all makes Arrays.equals
      // fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:rewrite:require expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_pattern = null;
      try {
        c_pattern = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTPattern"), childASTs[i_pattern]);
      } catch (SilverException e) {
        // The failure is wrapped with the production name, child name, child count 2 and position
        // 0, so the trace shows which child could not be reified.
        throw new ChildReifyTraceException("silver:rewrite:require", "pattern", 2, 0, e);
      }
    
      Object c_cond = null;
      try {
        c_cond = Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[i_cond]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:rewrite:require", "cond", 2, 1, e);
      }
    
      return new Prequire(c_pattern, c_cond);
    }
    
    /**
     * Takes the children positionally, pattern then cond; annos is not read because the production
     * has no annotations.
     */
    @Override
    public Prequire constructDirect(final Object[] children, final Object[] annos) {
        int counter = 0;
        final Object c_pattern = children[counter];
        counter++;
        final Object c_cond = children[counter];
        counter++;
        
        counter = 0;
        
        return new Prequire(c_pattern, c_cond);
    }
    
    public String getName() { return "silver:rewrite:require"; }
    public RTTIManager.Nonterminalton<NStrategy> getNonterminalton() { return NStrategy.nonterminalton; }
    
    /**
     * Signature text that matches childTypes and the child count of 2.
     */
    public String getTypeUnparse() { return  "top::Strategy ::= pattern::ASTPattern cond::ASTExpr "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    
    
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  
  /**
   * A single shared instance, returned by every node's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Prequire> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<Prequire> getProdleton() { return prodleton; } 
  public static final NodeFactory<NStrategy> factory = new Factory();
  
  /**
   * Builds a node from two positional arguments, pattern first. Annotation arguments and originCtx
   * are not read, so nodes built here have no origin.
   */
  public static final class Factory extends NodeFactory<NStrategy>  {
    
    @Override
    public final NStrategy  invoke(final OriginContext originCtx, final Object[] c_args, final Object[] a_args) {
      return new Prequire(c_args[0], c_args[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
        // Curried type ASTPattern -> ASTExpr -> Strategy, built by applying an arity-2 function
        // type to each child type and then to the result type.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:rewrite:ASTPattern")), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:Strategy"));
    }
    
    @Override
    public final String toString() { return "silver:rewrite:require"; }
  }
  
}
