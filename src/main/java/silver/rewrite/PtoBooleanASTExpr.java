/*
 * Converts whatever primitive value its single ASTExpr child denotes into a boolean AST value, and
 * gives that conversion a pretty-printed form. The static tables hold this production's attribute
 * equations: initProductionAttributeDefinitions fills synthesizedAttributes with the pp and value
 * equations, and decorated nodes read them through getSynthesized. The value equation decorates
 * the child's value and matches it against booleanAST, floatAST, integerAST and stringAST,
 * following forwards until one matches. It then wraps the converted result in a new booleanAST.
 * Prodleton rebuilds nodes from reflective ASTs, and Factory builds them from an origin context
 * and a child array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;
import silver.core.PfloatAST;
import silver.core.PintegerAST;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.PstringAST;

/**
 * Production: silver:rewrite:toBooleanASTExpr
 */
public final class PtoBooleanASTExpr extends NASTExpr {
  
   /** Child index for 'a' */
   public static final int i_a = 0;
   
  /** The names of each child. */
  public static final String[] childNames = {
      "a"
  };
  
  /** The names of each child's type. */
  public static final String[] childTypes = {
      "silver:rewrite:ASTExpr"
  };
  
  /** The number of local attributes on this production. */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_toBooleanASTExpr;
  
  /** The names of the local attributes on this production. */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Indexed by the Init attribute index for ASTExpr. Slots stay null until
   * initProductionAttributeDefinitions runs, and only pp and value are ever set here, so
   * getSynthesized returns null for every other index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
  
  /**
   * One row per child. Row 0 is sized in the static block to hold every ASTExpr inherited
   * attribute, and every entry is left null in this file.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  /**
   * All local-attribute tables are sized by num_local_attrs from Init, so every accessor that
   * indexes them must stay below that count. None of their entries are assigned in this file.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * Sized for every ASTExpr inherited attribute, but hasForward returns false, so there is no
   * forward these entries would apply to.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Holds one entry per child and is assigned {-1} in the static block, after the array fields
   * above are created.
   */
  public static final int[] childInhContextTypeVars;
  
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Child inherited attributes initialization
    childInheritedAttributes[0] = new Lazy[NASTExpr.num_inh_attrs];
    
    // declare context (decorated) type-vars that are exposed to inh attrs
    childInhContextTypeVars = new int[]{-1};
  }
  
  /**
   * Holds either a value that has not yet been demanded or, once getChild_a has run, the demanded
   * NASTExpr. getChildLazy returns whichever form is stored at that moment.
   */
  private Object child_a;
  
  public static final RTTIManager.Prodleton<PtoBooleanASTExpr> prodleton = new Prodleton();
  
  public static final NodeFactory<NASTExpr> factory = new Factory();
  
  /**
   * Primary constructor. The other three supply a null origin, isUniqueInvocation false, or both,
   * and then delegate here.
   */
  public PtoBooleanASTExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_a) {
    super(origin, isUniqueInvocation);
    this.child_a = c_a;
  }
  
  public PtoBooleanASTExpr(final NOriginInfo origin, final Object c_a) {
    this(origin, false, c_a);
  }
  
  public PtoBooleanASTExpr(boolean isUniqueInvocation, final Object c_a) {
    this(null, isUniqueInvocation, c_a);
  }
  
  public PtoBooleanASTExpr(final Object c_a) {
    this(null, c_a);
  }
  
  /**
   * Writes the demanded result back into child_a, so later calls reuse it instead of demanding
   * again. The cast throws ClassCastException if the child is not an NASTExpr.
   */
  public final NASTExpr getChild_a() {
    final NASTExpr result = (NASTExpr)common.Util.demand(child_a);
    child_a = result;
    return result;
  }
  
  @Override
  public boolean isChildDecorable(int i) {
    // Only index 0 exists, and it is decorable. Any other index reports false rather than
    // throwing.
    switch (i) {
      case 0: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_a();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int i) {
    // Returns the raw field, which may still be undemanded. getChild, by contrast, forces and
    // caches the child.
    switch (i) {
    case 0: return child_a;
    default: return null;
    }
  }
  
  @Override
   public Lazy getChildDecSite(final int i) {
    // No child has a decoration site, so every index yields null.
    switch (i) {
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int inhs) {
    return localInheritedAttributes[inhs];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  @Override
  public Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy from the context's undecorated view of child 0 and keeps this
    // node's origin. The two-argument constructor leaves isUniqueInvocation false.
    return new PtoBooleanASTExpr(origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production silver:rewrite:toBooleanASTExpr erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  @Override
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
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
    return "silver:rewrite:toBooleanASTExpr";
  }
  
  @Override
  public NASTExpr duplicate(final Node redex, final ConsCell notes) {
    // With a redex, the new origin records both this node and the redex. Without one, it records
    // only this node. In both cases the notes are attached and the origin is tagged
    // SET_AT_NEW_OIT.
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The child is duplicated recursively with a null redex, so only this top node carries the
    // redex link. isUnique is carried over unchanged.
    return new PtoBooleanASTExpr(oi, isUnique, getChild_a().duplicate(null, notes));
  }
  
  @Override
  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Passes child_a through as stored, demanded or not, so nothing is evaluated and only the
    // origin changes.
    return new PtoBooleanASTExpr(oi, isUnique, this.child_a);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:rewrite:ASTExpr");
  }
  
  /**
   * Must run before any decorated instance asks for pp or value, because both slots are null until
   * then.
   */
  static void initProductionAttributeDefinitions() {
    // Define synthesized attributes on this node
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
// Builds cat(cat(text("toBoolean("), pp of child 0), text(")")). For a child that prints as x, the
// document reads toBoolean(x). The child's pp sits inside a Thunk, so it is computed only when
// that part of the document is demanded.
return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("toBoolean(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
  context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr)
}, null);
}
})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")")));
}
// Returns a fixed Ploc giving this equation's position in the grammar source.
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(386), Integer.valueOf(11), Integer.valueOf(386), Integer.valueOf(33), Integer.valueOf(10487), Integer.valueOf(10509));
}
    };
    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
@Override
public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
return new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
      // Lazily takes the child's own value attribute through attrAccessCopy, with this node as the
      // origin context. Further down, it is decorated with no inherited attributes before the
      // match loop sees it.
      final common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
return (silver.core.NAST)new common.OriginContext(context.getNode(), null).attrAccessCopy((silver.core.NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr));
}
      });
return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
      // Shared fallback for a value that matches no case. Evaluating it calls Perror with the
      // message "Invalid values".
      final common.Thunk matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:388:4\n")));
}
});
return (silver.core.NAST)common.Util.<silver.core.NAST>uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Invalid values")));
}
}).eval();
}
});
// Runs on the decorated child value. Each pass of the loop tests the four constructors in order
// against the node currently reached.
return new common.PatternLazy<common.DecoratedNode, silver.core.NAST>() {
public final silver.core.NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
              while(true) {
                final common.DecoratedNode scrutinee = scrutineeIter;

                final common.Node scrutineeNode = scrutinee.getNode();

                // booleanAST case. Child 0 is read as-is as a Boolean, without decoration, and
                // passed through ConvertiblePrim_Boolean's toBoolean before being wrapped again.
                if(scrutineeNode instanceof PbooleanAST) {
final common.Thunk pvB = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)scrutinee.childAsIs(0);
}
});

return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
return (silver.core.NAST)matchFail.eval();
}
});

return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
final common.Thunk b = new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean)pvB.eval();
}
});
// The new booleanAST gets a fresh construction origin from this node and a payload in a Thunk, so
// the conversion runs only when the payload is demanded.
return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.core.Isilver_core_ConvertiblePrim_Boolean().getMember_toBoolean().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
  b
}, null);
}
}));

}
}).eval();

}
}).eval();

}
// floatAST case, shaped like the boolean case but converting with ConvertiblePrim_Float. For
// example, a value floatAST(2.5) yields a booleanAST holding that instance's toBoolean of 2.5.
if(scrutineeNode instanceof PfloatAST) {
final common.Thunk pvF = new common.Thunk(new common.Thunk.Evaluable<Float>() {
public final Float eval() {
return (Float)scrutinee.childAsIs(0);
}
});

return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
return (silver.core.NAST)matchFail.eval();
}
});

return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
final common.Thunk f = new common.Thunk(new common.Thunk.Evaluable<Float>() {
public final Float eval() {
return (Float)pvF.eval();
}
});
return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.core.Isilver_core_ConvertiblePrim_Float().getMember_toBoolean().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
  f
}, null);
}
}));

}
}).eval();

}
}).eval();

}
// integerAST case, converting the Integer payload with ConvertiblePrim_Integer. For example,
// integerAST(3) becomes a booleanAST whose payload is toBoolean applied to 3.
if(scrutineeNode instanceof PintegerAST) {
final common.Thunk pvI = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)scrutinee.childAsIs(0);
}
});

return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
return (silver.core.NAST)matchFail.eval();
}
});

return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
final common.Thunk i = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
public final Integer eval() {
return (Integer)pvI.eval();
}
});
return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toBoolean().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
  i
}, null);
}
}));

}
}).eval();

}
}).eval();

}
// stringAST case, converting the StringCatter payload with ConvertiblePrim_String's toBoolean.
if(scrutineeNode instanceof PstringAST) {
final common.Thunk pvS = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
return (common.StringCatter)scrutinee.childAsIs(0);
}
});

return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
return (silver.core.NAST)matchFail.eval();
}
});

return (silver.core.NAST)new common.Thunk(new common.Thunk.Evaluable<silver.core.NAST>() {
public final silver.core.NAST eval() {
final common.Thunk s = new common.Thunk(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
return (common.StringCatter)pvS.eval();
}
});
return new silver.core.PbooleanAST(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toBoolean().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
  s
}, null);
}
}));

}
}).eval();

}
}).eval();

}
// No constructor matched. A node that cannot forward falls to the shared failure thunk; otherwise
// the loop retries on the forwarded node. So a forwarding production that eventually reaches
// integerAST(3) still converts 3.
if(!scrutineeIter.getNode().hasForward()) {
return (silver.core.NAST)matchFail.eval();
}
scrutineeIter = scrutineeIter.forward();
              }
            }
          }
          .eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (Lazy[]) null, (Lazy)null));
}
      }).eval();
}
}).eval();
}
public final NLocation getSourceLocation() {
return new Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(388), Integer.valueOf(4), Integer.valueOf(394), Integer.valueOf(7), Integer.valueOf(10529), Integer.valueOf(10776));
}
    };
  }
  
  
  public static final class Prodleton extends RTTIManager.Prodleton<PtoBooleanASTExpr> {
    
    public Prodleton() { }
    
    @Override public String getName() { return "silver:rewrite:toBooleanASTExpr"; }
  
    /**
     * Checks in order that the requested type unifies with ASTExpr, that exactly one child AST was
     * given and that no annotations were given, and throws SilverError on the first mismatch. The
     * length assert only fires when assertions are enabled.
     */
    @Override public PtoBooleanASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTExpr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:toBooleanASTExpr AST.");
      }
      
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:rewrite:toBooleanASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:rewrite:toBooleanASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      // A SilverException raised while reifying the child is rethrown as ChildReifyTraceException,
      // naming this production and child a and keeping the original as cause.
      Object c_a = null;
      try {
        c_a = common.Reflection.reify(rules, new BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:toBooleanASTExpr", "a", 1, 0, e);
      }

      // The origin records the source AST and rules, tagged SET_FROM_REIFICATION_OIT.
      // constructDirect, by contrast, passes no origin.
      return new PtoBooleanASTExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_a);
    }
    
    @Override 
    public PtoBooleanASTExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads only children[0], so the array must hold at least one element. annos is never read,
      // since the production has no annotations.
      int counter = 0;
      final Object c_a = children[counter++];
      
      counter = 0;
      return new PtoBooleanASTExpr(c_a);
    }
    
    @Override public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() { return NASTExpr.nonterminalton; }
    @Override public String getTypeUnparse() { return "top::ASTExpr ::= a::ASTExpr "; }

    @Override public int getChildCount() { return 1; }
    @Override public int getAnnoCount() { return 0; }

    @Override public String[] getOccursInh() { return PtoBooleanASTExpr.occurs_inh; }
    @Override public String[] getChildNames() { return PtoBooleanASTExpr.childNames; }
    @Override public String[] getChildTypes() { return PtoBooleanASTExpr.childTypes; }
    @Override public Lazy[][] getChildInheritedAttributes() { return PtoBooleanASTExpr.childInheritedAttributes; }
  }
  
  @Override public RTTIManager.Prodleton<PtoBooleanASTExpr> getProdleton() { return prodleton; }
  
  public static final class Factory extends NodeFactory<NASTExpr> {

    public Factory() { }

    @Override
    public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node with a new construction origin from the caller's context. children must
      // hold at least one element, and annotations is not read.
      return new PtoBooleanASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from ASTExpr to ASTExpr with no named annotation
      // parameters, matching the type unparse string given by Prodleton.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:rewrite:ASTExpr")), new BaseTypeRep("silver:rewrite:ASTExpr"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:toBooleanASTExpr";
    }

  }
  
}
