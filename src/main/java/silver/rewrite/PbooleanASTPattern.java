/*
 * Defines a Silver production node for an ASTPattern that holds one Boolean child, b. Its pp
 * attribute renders b as a text document. Its substitution attribute decorates the inherited
 * matchWith AST and follows forwards until it reaches a booleanAST node, yielding just an empty
 * list when both booleans are equal and nothing otherwise. The nested Prodleton rebuilds the node
 * from a reflected AST after checking the result type, child count and annotations, while Factory
 * builds it straight from a child array. The attribute tables are static, shared by all instances,
 * and filled in by initProductionAttributeDefinitions.
 */
package silver.rewrite;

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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.Isilver_core_Eq_Boolean;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Ptext;

public final class PbooleanASTPattern extends NASTPattern {
public static final int i_b = 0;
/**
 * Holds either an unforced thunk or the forced Boolean; getChild_b overwrites it with the forced
 * value.
 */
private Object child_b;
public PbooleanASTPattern(final NOriginInfo origin, Object c_b) {
super();
this.child_b = c_b;
}
public PbooleanASTPattern(Object c_b) {this(null, c_b);}

  /**
   * Util.demand forces the stored value and the result is written back, so later calls skip
   * re-evaluation; the cast throws if the demanded value is not a Boolean.
   */
  public final Boolean getChild_b() {
    return (Boolean)((this.child_b = Util.demand(this.child_b)));
  }

  

  @Override
  public Object getChild(final int index) {
    // Only index 0 exists, so any other index yields null rather than an exception.
    switch(index) {
    case 0: return this.getChild_b();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the raw field, which may still be a thunk, so callers can defer evaluation.
    case 0: return this.child_b;
    default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * One entry per child; the single null slot belongs to child b.
   */
  public static final String[] childTypes = { null };
  
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  
  @Override
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }


  @Override
  public boolean hasForward() { return false; }
  

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:rewrite:booleanASTPattern erroneously claimed to forward");
  }
  
  @Override
  public Lazy getForwardInheritedAttributes(int index) { return forwardInheritedAttributes[index]; }
  
  /**
   * The local attribute count comes from Init, so the local arrays below are sized to it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_booleanASTPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTPattern.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTPattern.num_syn_attrs];
  /**
   * The one null slot means child b, a Boolean, has no inherited-attribute equations.
   */
  public static final Lazy[][] childInheritedAttributes = { null };
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * The -1 for child b marks that it uses no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public Lazy getLocal(int key) { return localAttributes[key]; }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() { return "silver:rewrite:booleanASTPattern"; }
  

  /**
   * Forces child b and checks that its runtime type unifies with Boolean; any failure is rethrown
   * with a trace naming child b before the fixed ASTPattern type is returned.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("Boolean"), Reflection.getType(this.getChild_b()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException s) {
      throw new TraceException("While constructing type of child \'b\' of production \'silver:rewrite:booleanASTPattern\'", s);
    }
    return new BaseTypeRep("silver:rewrite:ASTPattern");
  }
  

  
  static void initProductionAttributeDefinitions() {
    
    // The pp equation calls the Show Document pp member on text(toString(b)), with both the text
    // and the toString call wrapped in thunks so b is forced only when the document is demanded.
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return (NDocument)new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.undecorate(), null), new Object[] {
        new Thunk(new Thunk.Evaluable() {
           
           @Override
           public final Object eval() {
           return new Ptext(new Thunk(new Thunk.Evaluable() {
              
              @Override
              public final Object eval() {
              // Reads child 0 lazily, so the boolean is forced only when the string is needed.
              return (StringCatter)new Isilver_core_ConvertiblePrim_Boolean().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[] {
              context.childAsIsLazy(0)
            }, null);
            
            }
            
            }));
           
           }
          
          })
            }, null);
        
        }
          
      };
    
    // The substitution equation returns a thunk that matches this pattern against the inherited
    // matchWith AST.
    synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new Lazy() {
      
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new Thunk(new Thunk.Evaluable() { 
          
          public final NMaybe eval() {
          // The fail thunk is shared by both non-matching outcomes: a scrutinee of another
          // production, and a forward chain that runs out; it always evaluates to nothing.
          final Thunk<NMaybe> fail = new Thunk(new Thunk.Evaluable() {
        
        @Override
        public final NMaybe eval() {
        return /*T:MaybeType*/(NMaybe)/*E:MaybeType*/new Thunk(new Thunk.Evaluable() { 
          
          public final NMaybe eval() {
          new Thunk(new Thunk.Evaluable() {
        
        @Override
        public final NMaybe eval() {
        return (NMaybe)Perror.invoke(new OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:rewrite ASTPattern.sv:104:4\n"));
        }
        
        });
          return new Pnothing(); }
        }).eval();
        }
        
        });
          return /*T:MaybeType*/(NMaybe)/*E:MaybeType*/new Thunk(new Thunk.Evaluable() { 
          
          public final NMaybe eval() {
          final Thunk<NAST> currMatch = new Thunk(new Thunk.Evaluable() {
        
        @Override
        public final NAST eval() {
        // attrAccessCopy takes a copy of the inherited matchWith tree, which is then decorated
        // with no inherited attributes before matching.
        return /*T:ASTType*/(NAST)/*E:ASTType*/new OriginContext(context.undecorate(), null).attrAccessCopy((Tracked)context.inherited(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern));
        }
        
        });
          return new PatternLazy<DecoratedNode,NMaybe>() {
            
            @Override
            public final NMaybe eval(final DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { final DecoratedNode scrutinee = scrutineeIter; 
            Node scrutineeNode = scrutinee.undecorate();
            
            
            
            
            
            // Only a booleanAST scrutinee can match; its child 0 is read lazily through matchB.
            if (scrutineeNode instanceof PbooleanAST) {
            final Thunk<Boolean> matchB = new Thunk(new Thunk.Evaluable() {
        
        @Override
        public final Boolean eval() {
        return (Boolean)scrutinee.childAsIs(0);
        }
        
        });
            return ((Boolean)new Thunk(new Thunk.Evaluable() { 
          
          public final Boolean eval() {
          final Thunk<Boolean> bInner = new Thunk(new Thunk.Evaluable() {
        
        @Override
        public final Boolean eval() {
        return (Boolean)matchB.eval();
        }
        
        });
          // Compares this pattern's own b with the scrutinee's boolean using the Boolean Eq
          // instance; for example a pattern with true against booleanAST(true) gives just an empty
          // list, and against booleanAST(false) gives nothing.
          return (Boolean)new Isilver_core_Eq_Boolean().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[] {
          context.childAsIsLazy(0), 
          bInner
        }, null); }
        }).eval()).booleanValue() ? (NMaybe)new Thunk(new Thunk.Evaluable() { 
          
          public final NMaybe eval() {
          new Thunk(new Thunk.Evaluable() {
        
        @Override
        public final Boolean eval() {
        return (Boolean)matchB.eval();
        }
        
        });
          // A match binds no variables, so the substitution is an empty list.
          return new Pjust(ConsCell.nil); }
        }).eval(): fail.eval();
          }
          // A non-matching scrutinee that forwards is retried as its forward.
          if (scrutineeIter.undecorate().hasForward()) {
          scrutineeIter = scrutineeIter.forward();
          continue;
        }
        // Reached when the scrutinee is not a booleanAST and does not forward.
        return fail.eval();
        } } // end of PatternLazy eval()
      }.eval(context, currMatch.eval().decorate(
              context, (Lazy[])null));
        }
        
        }).eval();
        }
        
        }).eval();
        
        }
          
      };
    
    
    
    
  }


  public static final RTTIManager.Prodleton<PbooleanASTPattern> prodleton = new Prodleton();
    

  /**
   * Runtime type information for this production, used when reflecting an AST back into a node.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PbooleanASTPattern> {
    
    @Override
    public PbooleanASTPattern reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Annotation names and their ASTs must be parallel arrays.
      assert (annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");
      // Unification can fail when the caller expects a type other than ASTPattern, which is
      // reported with both types named.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + 
              ", but found " + givenType.toString() + " production silver:rewrite:booleanASTPattern AST.");
      }
      
      
      // Exactly one child AST is accepted, for b.
      if (childASTs.length != 1) { 
        throw new SilverError ("Production silver:rewrite:booleanASTPattern expected 1 child(ren), but got " 
                               + childASTs.length + ".");
      }
      
      
      String[] expectedAnnotationNames = new String[0];
      // The expected list is empty, so any annotation at all is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
        throw new SilverError("Production silver:rewrite:booleanASTPattern expected " + 
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_b = null;
      // The child is reified at type Boolean; failures are wrapped with the production name, child
      // name b, child count 1 and index 0.
      try {c_b = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);}
      catch(SilverException s) { throw new ChildReifyTraceException("silver:rewrite:booleanASTPattern", "b", 1, 0, s); }
      
      
      
      
      
      return new PbooleanASTPattern(c_b);
    }
    
    @Override
    public final PbooleanASTPattern constructDirect(final Object[] children, final Object[] annos) {
      
      // The children are read positionally and annotations are ignored, since this production
      // declares none.
      int counter = 0;
      Object c_b = children[counter];
      counter++;
      
      counter = 0;
      return new PbooleanASTPattern(c_b);
    }

    @Override
    public String getName() { return "silver:rewrite:booleanASTPattern"; }

    @Override
    public RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() { return NASTPattern.nonterminalton; }

    /**
     * The Silver signature: one Boolean child producing an ASTPattern.
     */
    @Override
    public String getTypeUnparse() { return "top::ASTPattern ::= b::Boolean "; }

    @Override
    public int getChildCount() { return 1; }

    @Override
    public int getAnnoCount() { return 0; }

    
    @Override
    public String[] getOccursInh() { return PbooleanASTPattern.occurs_inh; }

    @Override
    public String[] getChildTypes() { return PbooleanASTPattern.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PbooleanASTPattern.childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PbooleanASTPattern> getProdleton() { return prodleton; }

  public static final NodeFactory<NASTPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NASTPattern> {
    @Override
    public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored, and only children[0] is used as b.
      return new PbooleanASTPattern(children[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Describes the constructor as a one-argument function from Boolean to ASTPattern with no
      // named parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:rewrite:ASTPattern"));
    }
    
    @Override
    public final String toString() { return "silver:rewrite:booleanASTPattern"; }
  }

}
