/*
 * Represents a division node in an expression tree, with two ASTExpr children a and b, and defines
 * its attributes. Children are stored as possibly lazy objects and are forced on first access
 * through the getters, which cache the forced result. Attribute equations live in static tables
 * shared by every instance and indexed by Init keys, so initProductionAttributeDefinitions must
 * fill them before a decorated node asks for pp or value. The value equation divides two floats or
 * two integers taken from the children's value ASTs and reports an error for any other
 * combination, while pp prints the expression in parentheses. Prodleton and Factory let reflection
 * and generic construction code rebuild or create nodes of this production.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdivideASTExpr extends NASTExpr {


  /**
   * Stores both children unforced; origin may be null, as the shorter constructors pass, and
   * isUniqueInvocation is handed to the superclass.
   */
  public PdivideASTExpr(final NOriginInfo origin,boolean isUniqueInvocation,  final Object c_a,final Object c_b) {
	  super(origin, isUniqueInvocation);

		child_a	= c_a;		child_b	= c_b;	}
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PdivideASTExpr(final NOriginInfo origin,final Object c_a,final Object c_b) {
		this(origin, false, c_a, c_b);
	}
  /**
   * Delegates with a null origin.
   */
  public PdivideASTExpr(final boolean isUniqueInvocation,final Object c_a,final Object c_b) {
		this(null, isUniqueInvocation, c_a, c_b);
	}
  /**
   * Delegates with a null origin and isUniqueInvocation false; constructDirect uses this form.
   */
  public PdivideASTExpr(final Object c_a,final Object c_b) {
		this(null, c_a, c_b);
	}
  /**
   * Positions that getChild, getChildLazy and isChildDecorable switch on; they match the order of
   * childNames and childTypes.
   */
  public static final int i_a = 0; // silver:rewrite:ASTExpr
  public static final int i_b = 1; // silver:rewrite:ASTExpr
  public static final String[] childNames = new String[] {"a", "b"};
  public static final String[] childTypes = new String[] { "silver:rewrite:ASTExpr", "silver:rewrite:ASTExpr" };

  /**
   * Both occurs_local and the local tables are sized by this count, so any local key must be below
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_divideASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of ASTExpr; only pp and value are assigned, in
   * initProductionAttributeDefinitions, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs]; 
  /**
   * One row per child, indexed by i_a and i_b; the rows are created in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes even though this production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];


  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized to the inherited-attribute count of ASTExpr, so
    // getChildInheritedAttributes(0) and (1) are non-null arrays, while key 2 would index past the
    // two rows and throw.
    childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NASTExpr.num_inh_attrs];
  }

  private Object child_a;
  public final NASTExpr getChild_a() {
    // Util.demand forces a thunk if the field still holds one; writing the result back means later
    // calls return the cached node without forcing again.
    NASTExpr result = (NASTExpr) Util.demand(child_a);
    
    this.child_a = result;
    return result;
  }

  private Object child_b;
  public final NASTExpr getChild_b() {
    NASTExpr result = (NASTExpr) Util.demand(child_b);
    
    this.child_b = result;
    return result;
  }

  

  @Override
  public boolean isChildDecorable(int index) {
    // Both children can be decorated; any other index answers false.
    switch (index) {
    	case 0: return true;
    	case 1: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter; an index outside 0 and 1 gives null.
    switch (index) {
      case 0: return this.getChild_a();
      case 1: return this.getChild_b();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field, which is still a thunk unless the matching getter has already run.
    switch (index) {
      case 0: return this.child_a;
      case 1: return this.child_b;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public Lazy getSynthesized(final int key) {
    return this.synthesizedAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the context's undecorated children and keeps this origin; isUnique
    // becomes false because the three-argument constructor is used.
    return new PdivideASTExpr(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }

  @Override
  public boolean hasForward() {
    // Always false, which is why evalForward below treats a call as an internal error.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:divideASTExpr erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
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
  public String getName() {
    return "silver:rewrite:divideASTExpr";
  }

  @Override
  public NASTExpr duplicate(Node redex, ConsCell notes) {
    // Only the root of the copy records the redex; children are duplicated with a null redex, so
    // their origin is a plain origin pointing at their own original.
    NOriginInfo oi;
    if (redex != null)
      oi =  new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // The copy is deep: both children are forced and duplicated recursively, and the same notes
    // are attached at every level.
    return new PdivideASTExpr(oi,this.isUnique, this.getChild_a().duplicate(null, notes), this.getChild_b().duplicate(null, notes));
  }

  @Override
  public NASTExpr updateOriginInfo(NOriginInfo oi){
    // Replaces only the origin; the child fields are passed as they are, so unforced children stay
    // unforced.
    return new PdivideASTExpr(oi,this.isUnique, this.child_a, this.child_b);
  }

  /**
   * One Prodleton instance serves every node of this production and is returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PdivideASTExpr> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PdivideASTExpr> getProdleton() { return prodleton; }
  public final TypeRep getType() { return new BaseTypeRep("silver:rewrite:ASTExpr"); }
  public static final class Prodleton extends RTTIManager.Prodleton<PdivideASTExpr> {
    public String getName() {
      return "silver:rewrite:divideASTExpr";
    }
    /**
     * Turns a generic AST back into a node after checking result type, child count and
     * annotations, in that order.
     */
    public PdivideASTExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Names and AST values are expected to be parallel arrays of equal length.
      assert annotationNames.length == annotationASTs.length;

      TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      // unify must succeed between the requested type and ASTExpr; for example, asking for an
      // Integer result here throws a SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:divideASTExpr AST.");
      if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:rewrite:divideASTExpr expected 2 child(ren), but got "+ childASTs.length+ ".");

      
      
	      // The production takes no annotations, so Arrays.equals fails for any non-empty name
	      // list and the error lists what was found.
	      String[] expectedAnnotationNames = {};
	      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
	        throw new common.exceptions.SilverError("Production silver:rewrite:divideASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none")  + ".");
	      


      Object c_a = null; 
	      Object c_b;
	      try {
		      // A failure reifying child a is rethrown with the production name, child name a,
		      // child count 2 and index 0, so the trace points at the child that failed.
		      c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);     
		      c_b = null;
	      } catch (common.exceptions.SilverException e) {
	      	throw new common.exceptions.ChildReifyTraceException("silver:rewrite:divideASTExpr", "a", 2, 0, e);
	      }
	      try {
		      // Same wrapping for child b, at index 1.
		      c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[1]);     
	      } catch (common.exceptions.SilverException e) {
	      	throw new common.exceptions.ChildReifyTraceException("silver:rewrite:divideASTExpr", "b", 2, 1, e);
	      }

      // The new node's origin records the source AST and the rules used, marked as coming from
      // reification.
      return new PdivideASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_b);
    }

    @Override
    public PdivideASTExpr constructDirect(Object[] children, Object[] annos) {
      // Takes the first two entries in order and ignores annos; the node gets no origin.
      int counter = 0;
      Object c_a = children[counter++];
      Object c_b = children[counter++];
      counter = 0;

      return new PdivideASTExpr(c_a, c_b);
    }

    
    public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
	  /**
	   * Signature text shown to users: two ASTExpr children producing an ASTExpr.
	   */
	  public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr b::ASTExpr "; }

    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return PdivideASTExpr.childInheritedAttributes;
    }
  }

  public static final NodeFactory<NASTExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NASTExpr> {
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node with an origin freshly made from the caller's origin context; annotations
      // are ignored.
      return new PdivideASTExpr(originCtx.makeNewConstructionOrigin(true),children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Describes a two-argument function with no named parameters taking ASTExpr and ASTExpr and
      // returning ASTExpr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr")),
         new BaseTypeRep("silver:rewrite:ASTExpr"));
    }
    public final String toString() {
      return "silver:rewrite:divideASTExpr";
    }
  }

  /**
   * Must run before any decorated instance asks for pp or value, since getSynthesized reads these
   * slots directly.
   */
  static void initProductionAttributeDefinitions() {

      // Pretty-prints as an opening parenthesis, the pp of child a, " / ", the pp of child b and a
      // closing parenthesis; children printing 6 and 3 give "(6 / 3)".
      synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
      
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Each child's pp is wrapped in a Thunk, so the child documents are computed only when
          // the concatenation is forced.
          return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("(")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
          }})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(" / ")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
            return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null);
          }})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))));
        }
        
    
    		  // Supplies the source location attached to this equation for diagnostics.
    		  public final silver.core.NLocation getSourceLocation() {
		    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(302), Integer.valueOf(11), Integer.valueOf(302), Integer.valueOf(34), Integer.valueOf(8331), Integer.valueOf(8354));
		  }
        
      };
    
      // Computes the result AST of the division by pattern matching first on child a's value and
      // then on child b's value.
      synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
      
        @Override
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The outer thunk delays all matching until the value is demanded.
          return new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
            common.Thunk<NAST> lhsMatch  = (common.Thunk<NAST>)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                // Reads child a's value attribute through attrAccessCopy in a fresh origin
                // context; the match below decorates this AST before inspecting it.
                return ((silver.core.NAST)new OriginContext(context.getNode(), null).attrAccessCopy(((silver.core.NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
            }});
            return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
              common.Thunk<NAST> rhsMatch  = (common.Thunk<NAST>)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                  // Same for child b; it is forced only once child a has matched float or integer.
                  return ((silver.core.NAST)new OriginContext(context.getNode(), null).attrAccessCopy(((silver.core.NAST)context.childDecorated(1).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr))));
              }});
              return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                // Shared failure path reached whenever either side fails to match; when forced it
                // calls error with the message "Invalid values".
                common.Thunk<NAST> failOuter  = (common.Thunk<NAST>)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                  return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                    common.Thunk<NAST> failInner  = (common.Thunk<NAST>)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                      return ((NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:304:4\n"))));
                    }});
                    return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                      new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                        return (NAST)failInner.eval();
                      }});
                      return ((NAST)common.Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Invalid values"))));
                    }}).eval();
                  }}).eval();
                }});
                // Matches on the decorated value of child a; its result becomes the value of the
                // attribute.
                return new common.PatternLazy<DecoratedNode,NAST>() {
                  public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    // Loops so that a node which forwards is tested again through its forward; the
                    // loop ends when a node has no forward.
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      // Child a holds a float: its number is read lazily and child b must also be
                      // a float.
                      if ((scrutineeNode instanceof PfloatAST)) {
                        common.Thunk<Float> floatX  = (common.Thunk<Float>)new common.Thunk(new common.Thunk.Evaluable<Float>() { public final Float eval() {
                          return (Float)scrutinee.childAsIs(0);
                        }});
                        return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                          // Failure of the inner float match falls through to failOuter, so mixing
                          // a float with an integer ends in the "Invalid values" error.
                          common.Thunk<NAST> failFloatBranch  = (common.Thunk<NAST>)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                            return ((NAST)failOuter.eval());
                          }});
                          return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                            common.Thunk<NAST> failFloatPattern  = (common.Thunk<NAST>)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                              return ((NAST)failFloatBranch.eval());
                            }});
                            // Matches on the decorated value of child b with the same
                            // forward-following loop.
                            return new common.PatternLazy<DecoratedNode,NAST>() {
                              public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                while (true) {
                                  final DecoratedNode scrutinee = scrutineeIter;
                                  Node scrutineeNode = scrutinee.getNode();
                                  if ((scrutineeNode instanceof PfloatAST)) {
                                    common.Thunk<Float> floatY  = (common.Thunk<Float>)new common.Thunk(new common.Thunk.Evaluable<Float>() { public final Float eval() {
                                      return (Float)scrutinee.childAsIs(0);
                                    }});
                                    return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                                      new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                                        return (NAST)failFloatPattern.eval();
                                      }});
                                      return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                                        common.Thunk<Float> y  = (common.Thunk<Float>)new common.Thunk(new common.Thunk.Evaluable<Float>() { public final Float eval() {
                                          return (Float)floatY.eval();
                                        }});
                                        return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                                          common.Thunk<Float> x  = (common.Thunk<Float>)new common.Thunk(new common.Thunk.Evaluable<Float>() { public final Float eval() {
                                            return (Float)floatX.eval();
                                          }});
                                          // Builds a new float AST with a fresh construction
                                          // origin; its number is itself a thunk, so the division
                                          // runs only when the number is read.
                                          return new PfloatAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                            // Float division follows Java rules: 7.0 / 2.0 gives
                                            // 3.5, and a zero divisor yields infinity or NaN
                                            // instead of an exception.
                                            return ((Float)x.eval())/((Float)y.eval());
                                          }}));
                                        }}).eval();
                                      }}).eval();
                                    }}).eval();
                                  }
                                  // With no forward left to try, the loop exits and the pattern
                                  // fails.
                                  if (!scrutineeIter.getNode().hasForward()) break;
                                  scrutineeIter = scrutineeIter.forward();
                                }
                                // Child b was not a float, so the failure chain leads to
                                // failOuter.
                                return (NAST)failFloatPattern.eval();
                              }
                            }.eval(context, ((common.Decorable)rhsMatch.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                          }}).eval();
                        }}).eval();
                      }
                      // Child a holds an integer: child b must also be an integer for a result.
                      if ((scrutineeNode instanceof PintegerAST)) {
                        common.Thunk<Integer> intX  = (common.Thunk<Integer>)new common.Thunk(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
                          return (Integer)scrutinee.childAsIs(0);
                        }});
                        return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                          common.Thunk<NAST> failIntBranch  = (common.Thunk<NAST>)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                            return ((NAST)failOuter.eval());
                          }});
                          return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                            // As in the float branch, an inner failure leads through failIntBranch
                            // to failOuter.
                            common.Thunk<NAST> failIntPattern  = (common.Thunk<NAST>)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                              return ((NAST)failIntBranch.eval());
                            }});
                            return new common.PatternLazy<DecoratedNode,NAST>() {
                              public final NAST eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                while (true) {
                                  final DecoratedNode scrutinee = scrutineeIter;
                                  Node scrutineeNode = scrutinee.getNode();
                                  if ((scrutineeNode instanceof PintegerAST)) {
                                    common.Thunk<Integer> intY  = (common.Thunk<Integer>)new common.Thunk(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
                                      return (Integer)scrutinee.childAsIs(0);
                                    }});
                                    return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                                      new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                                        return (NAST)failIntPattern.eval();
                                      }});
                                      return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                                        common.Thunk<Integer> y  = (common.Thunk<Integer>)new common.Thunk(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
                                          return (Integer)intY.eval();
                                        }});
                                        return (NAST)new common.Thunk(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
                                          common.Thunk<Integer> x  = (common.Thunk<Integer>)new common.Thunk(new common.Thunk.Evaluable<Integer>() { public final Integer eval() {
                                            return (Integer)intX.eval();
                                          }});
                                          // Builds a new integer AST whose number is computed
                                          // lazily from the two forced integers.
                                          return new PintegerAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                            // Java integer division truncates toward zero: 7 / 2
                                            // gives 3 and -7 / 2 gives -3, and a zero divisor
                                            // throws ArithmeticException once this thunk is
                                            // forced.
                                            return ((Integer)x.eval()).intValue()/((Integer)y.eval()).intValue();
                                          }}));
                                        }}).eval();
                                      }}).eval();
                                    }}).eval();
                                  }
                                  if (!scrutineeIter.getNode().hasForward()) break;
                                  scrutineeIter = scrutineeIter.forward();
                                }
                                // Child b was not an integer, so the failure chain reaches
                                // failOuter.
                                return (NAST)failIntPattern.eval();
                              }
                            }.eval(context, ((common.Decorable)rhsMatch.eval()).decorate(context, (Lazy[])null, (Lazy)null));
                          }}).eval();
                        }}).eval();
                      }
                      // Child a matched neither float nor integer; if it forwards, matching
                      // retries on its forward.
                      if (!scrutineeIter.getNode().hasForward()) break;
                      scrutineeIter = scrutineeIter.forward();
                    }
                    // Child a is neither kind even after following forwards, so the result is the
                    // "Invalid values" error.
                    return (NAST)failOuter.eval();
                  }
                }.eval(context, ((common.Decorable)lhsMatch.eval()).decorate(context, (Lazy[])null, (Lazy)null));
              }}).eval();
            }}).eval();
          }}).eval();
        }
        
    
    		  // Supplies the source location attached to the value equation for diagnostics.
    		  public final silver.core.NLocation getSourceLocation() {
		    return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(304), Integer.valueOf(4), Integer.valueOf(308), Integer.valueOf(7), Integer.valueOf(8374), Integer.valueOf(8550));
		  }
        
      };
    
  }

}
