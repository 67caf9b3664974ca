/*
 * Represents the `false` literal pattern as an AST node whose only child is the false keyword
 * token. The node holds that child in one field that starts as whatever object was passed in and
 * is replaced by the forced token on first access. Static tables shared by every instance hold the
 * attribute equations; initProductionAttributeDefinitions fills the synthesized slots with
 * constants, and until it runs those slots are null. The nested Prodleton rebuilds a node from a
 * reflected AST or a plain child array, and the nested Factory builds one from an origin context.
 */
package silver.compiler.extension.patternmatching;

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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TFalse_kwd;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Has no forward and no decorable child, so each instance carries only the keyword field plus the
 * origin and uniqueness state passed to the superclass.
 */
public final class PfalsePattern extends NPattern {

/**
 * Index of the single child, used as the case label in every child switch below.
 */
public static final int i__G_0 = 0;










/**
 * One entry per child, in the same position as i__G_0.
 */
public static final String childNames[] = { "_G_0" };
public static final String childTypes[] = { null };
/**
 * Every per-local array below is sized by this count, so all of them share one index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_falsePattern;
public static final String occurs_local[] = new String[num_local_attrs];
/**
 * Indexed by the Init attribute indices and shared by all instances, so it is written once in
 * initProductionAttributeDefinitions and never per node.
 */
public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
/**
 * One row for the single child; the row itself starts as null because only the outer dimension is
 * allocated.
 */
public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
public static final boolean localDecorable[] = new boolean[num_local_attrs];
public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs];
public static final int childInhContextTypeVars[] = new int[] {-1};
public static final int localInhContextTypeVars[] = new int[num_local_attrs];
   /**
    * Holds either a not-yet-evaluated value or the forced TFalse_kwd; getChild__G_0 overwrites it
    * with the forced result.
    */
   private Object falseKwd;
/**
 * Every other constructor delegates here, passing a null origin and/or false for uniqueness when
 * those are omitted.
 */
public PfalsePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object falseKwd) {
super(origin, isUniqueInvocation);
this.falseKwd = falseKwd;

}
public PfalsePattern(final NOriginInfo origin, final Object falseKwd) {
this(origin, false, falseKwd);
}
public PfalsePattern(final boolean isUniqueInvocation, final Object falseKwd) {
this(null, isUniqueInvocation, falseKwd);
}
public PfalsePattern(final Object falseKwd) {
this(null,falseKwd);
}
/**
 * Util.demand forces the stored value and the write-back means later calls reuse it; the cast
 * throws ClassCastException if the forced value is not a TFalse_kwd.
 */
public final TFalse_kwd getChild__G_0() {
final TFalse_kwd result = (TFalse_kwd) Util.demand(this.falseKwd);
this.falseKwd = result;
return result;
}
/**
 * The child is a terminal token, so both the known index and any other index report false.
 */
public boolean isChildDecorable(final int index) {
   switch(index) {
   
   
   
   case i__G_0 : return false;
default: return false;
   }
}
/**
 * An index other than 0 yields null instead of throwing.
 */
public Object getChild(final int index) {
   switch(index) {
   
   
   
   case i__G_0 : return this.getChild__G_0();
default: return null;
   }
}
/**
 * Unlike getChild, returns the field as it stands, which is the forced token only if getChild__G_0
 * already ran.
 */
public Object getChildLazy(final int index) {
   switch(index) {
   
   
   
   case i__G_0 : return this.falseKwd;
default: return null;
   }
}
/**
 * No child has a decoration site, so every index falls to the null default.
 */
@Override
public Lazy getChildDecSite(final int index) {
   switch(index) {
   
   
   
default: return null;
   }
}
public final int getNumberOfChildren() {
return 1;
}
public Lazy getSynthesized(int index) {
return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
return childInheritedAttributes[key];
}
/**
 * With no forward, undecorating gives back this same node.
 */
public Node evalUndecorate(DecoratedNode context) {
return this;
}
public boolean hasForward() {
  return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
// hasForward returns false, so reaching this is an internal inconsistency and it always throws.
throw new SilverInternalError("Production silver:compiler:extension:patternmatching:falsePattern erroneously claimed to forward");
}
@Override
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
return localDecorable[key];
}
@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
   return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
   return occurs_local[i];
}
@Override
public String getName() {
  return "silver:compiler:extension:patternmatching:falsePattern";
}
@Override
public NPattern duplicate(final Node redex, final ConsCell notes) {
// Uses redex-aware origin info when a redex is given and plain origin info otherwise; uniqueness
// and the same falseKwd reference carry over to the copy.
return new PfalsePattern((redex != null) ? (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)) : (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.falseKwd);
}
@Override
public NPattern updateOriginInfo(final NOriginInfo oi) {
// Builds a new node instead of changing this one's origin.
return new PfalsePattern(oi, this.isUnique, this.falseKwd);
}
public final TypeRep getType() {
   return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
}

	/**
	 * Each Lazy returns a constant and does not read any attribute of the context; originCtx is
	 * fetched but unused. Unparse and sort key are both the text "false", the variable and
	 * sub-pattern lists are empty, and the pattern reports itself primitive and Boolean but not a
	 * list pattern.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new StringCatter("false");
	}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 273, 16, 273, 23, 8071, 8078);
}
};
		// A literal binds no pattern variables, so the list is empty.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 275, 20, 275, 22, 8103, 8105);
}
};
		// A literal has no nested patterns to match further.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 276, 30, 276, 32, 8137, 8139);
}
};
		// Uses the same text as the unparse, so all `false` patterns share one sort key.
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new StringCatter("false");
	}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 277, 23, 277, 30, 8164, 8171);
}
};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return true;
	}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 279, 27, 279, 31, 8201, 8205);
}
};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return true;
	}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 280, 22, 280, 26, 8229, 8233);
}
};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return false;
	}
public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/PatternTypes.sv"), 281, 22, 281, 27, 8257, 8262);
}
};
	}

  /**
   * One shared instance serves reflection for every node of this production.
   */
  public static final RTTIManager.Prodleton<PfalsePattern> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PfalsePattern> {

    @Override
    public PfalsePattern reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert (annotationNames.length == annotationASTs.length);

      // Check the resulting type
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:falsePattern AST.");
      }

      // Check the number of children in the AST
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:falsePattern expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }

      // Check the number of annotations in the AST
      final String[] expectedAnnotationNames = new String[0];
      // Comparing with an empty array means any annotation name at all causes the error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:patternmatching:falsePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object falseKwd = null;

      // A child failure is rethrown wrapped with the production and child name "_G_0", so the
      // error says where in the tree reification broke.
      try {
        falseKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:False_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:falsePattern", "_G_0", 1, 0, e);
      }

      // Origin records the source AST and marks the node as coming from reification.
      return new PfalsePattern((new PoriginOriginInfo(origAST, (true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)), falseKwd);
    }

    @Override
    public PfalsePattern constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      final Object falseKwd = children[counter];
      counter++;

      return new PfalsePattern(falseKwd);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:patternmatching:falsePattern";
    }

    @Override
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Must agree with the type built in Factory.getType: one False_kwd argument producing a
      // Pattern.
      return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:False_kwd)";
    }

    @Override
    public int getChildCount() {
      // Matches getNumberOfChildren and the single entry in childNames.
      return 1;
    }

    @Override
    public int getAnnoCount() {
      // Agrees with the empty expected-annotation array used in reify.
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PfalsePattern> getProdleton() { return prodleton; }

  /**
   * Shared factory used to build this production without knowing its class.
   */
  public static final NodeFactory<NPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NPattern> {

    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the caller's context, uniqueness is always false, annotations are
      // ignored, and children[0] is stored unforced.
      return new PfalsePattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // A function type of arity 1 with an empty name array, applied first to the False_kwd
      // argument type and then to the Pattern result type.
      return new AppTypeRep(
          new AppTypeRep(
        
        new FunctionTypeRep(1,
          new String[0]
        ),
        new BaseTypeRep("silver:compiler:definition:core:False_kwd")
        ),
      new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")
          );
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:patternmatching:falsePattern";
    }

  }

}
