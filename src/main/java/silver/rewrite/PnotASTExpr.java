/*
 * Models a logical "not" over one child expression as a node in a lazily evaluated attribute tree.
 * Attribute definitions live in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills two of them. The pretty-print attribute puts "!" in
 * front of the child's document. The value attribute turns a boolean AST from the child into a
 * boolean AST holding the negation, and raises an error for anything else. The nested Prodleton
 * rebuilds a node from a generic AST or a raw child array, and Factory builds one from an origin
 * context.
 */
package silver.rewrite;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbooleanAST;
import silver.core.Perror;

/**
 * One child and no annotations. All per-attribute behaviour is looked up by index in the static
 * arrays below, so instances carry only their child and origin data.
 */
public final class PnotASTExpr extends NASTExpr {
  /**
   * Index of the only child, used by every child switch and by the value attribute's
   * childDecorated(0) call.
   */
  public static final int i_a = 0;
  public static final String[] childNames = { "a" };
  public static final String[] childTypes = { "silver:rewrite:ASTExpr" };
  /**
   * The local attribute count comes from Init, and every local-attribute array here is sized by
   * it, so the local getters accept only indices below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_notASTExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute numbers from Init. Only the pp and value slots are set, in
   * initProductionAttributeDefinitions, and the other slots stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NASTExpr.num_syn_attrs];
  /**
   * A single row, because there is a single child, and that row is allocated in the static block
   * that follows.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static { childInheritedAttributes[0] = new common.Lazy[NASTExpr.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NASTExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a suspended computation or an already built node until getChild_a forces it and
   * stores the result.
   */
  private Object child_a;
  public PnotASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a) {
    super(origin, isUniqueInvocation);
    this.child_a = a;
  }
  /**
   * The shorter constructors pass a null origin and/or false for isUniqueInvocation.
   */
  public PnotASTExpr(final NOriginInfo origin, final Object a) { this(origin, false, a); }
  public PnotASTExpr(final boolean isUniqueInvocation, final Object a) { this(null, isUniqueInvocation, a); }
  public PnotASTExpr(final Object a) { this(null, a); }

  /**
   * Forces the child on first access with common.Util.demand and casts the result to NASTExpr, so
   * later calls skip the demand.
   */
  public final NASTExpr getChild_a() {
    final NASTExpr undecorated = (NASTExpr) common.Util.demand(child_a);
    child_a = undecorated;  // Replace the suspension with an undecorated node
    return undecorated;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i_a: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
      case i_a: return getChild_a();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case i_a: return child_a;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so this always returns null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * These lookups index the static tables directly, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Rebuilds an undecorated copy that keeps this origin and takes the child lazily from the
    // decorated context.
    return new PnotASTExpr(this.origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() { return false; }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:rewrite:notASTExpr erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
  public common.Lazy getLocal(final int i) { return localAttributes[i]; }
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:rewrite:notASTExpr"; }

  @Override
  public NASTExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    // The child is forced and duplicated with a null redex, so only the top node carries the redex
    // in its origin.
    return new PnotASTExpr(oi, this.isUnique, this.getChild_a().duplicate (null, notes));
  }

  @Override
  public NASTExpr updateOriginInfo(final NOriginInfo oi) {
    // Keeps the child exactly as stored, without forcing it, and swaps only the origin info.
    return new PnotASTExpr(oi, this.isUnique, child_a);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep ("silver:rewrite:ASTExpr");
  }

/**
 * Runtime type information for this production, used to rebuild nodes from generic AST values.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PnotASTExpr> {
  @Override
  public PnotASTExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This assertion runs only when the JVM has assertions enabled, so a length mismatch may
    // otherwise go unnoticed here.
    assert annotationNames.length == annotationASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
    if (!common.TypeRep.unify(resultType, givenType))
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:notASTExpr AST.");
    if (childASTs.length != 1)
      throw new common.exceptions.SilverError("Production silver:rewrite:notASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:rewrite:notASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    Object a = null;
    // Any reification failure in the child is wrapped with the production name, the child name "a"
    // and its position, so the error trace shows where it happened.
    try {
      a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:ASTExpr"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:rewrite:notASTExpr", "a", 1, i_a, e);
    }
    return new PnotASTExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), a);
  }

  @Override
  public PnotASTExpr constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object a = children[counter];
    counter++;
    counter = 0;
    return new PnotASTExpr(a);
  }

  public String getName() {
    return "silver:rewrite:notASTExpr";
  }

  public common.RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
    return NASTExpr.nonterminalton;
  }

  public String getTypeUnparse() {
    return "top::ASTExpr ::= a::ASTExpr ";
  }

  public int getChildCount() {
    return 1;
  }

  public int getAnnoCount() {
    return 0;
  }

  public String[] getOccursInh() {
    return PnotASTExpr.occurs_inh;
  }

  public String[] getChildNames() {
    return PnotASTExpr.childNames;
  }

  public String[] getChildTypes() {
    return PnotASTExpr.childTypes;
  }

  public common.Lazy[][] getChildInheritedAttributes() {
    return PnotASTExpr.childInheritedAttributes;
  }
}

  @Override
  public common.RTTIManager.Prodleton<PnotASTExpr> getProdleton() {
    return prodleton;
  }

  public static final common.RTTIManager.Prodleton<PnotASTExpr> prodleton = new Prodleton();

/**
 * Builds nodes from an argument array, with the origin taken from the caller's origin context.
 */
public static final class Factory extends common.NodeFactory<NASTExpr> {
  @Override
  public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Only children[0] is used, and annotations are ignored.
    return new PnotASTExpr(originCtx.makeNewConstructionOrigin(true), children[0]);
  }
  @Override
  public final common.AppTypeRep getType() {
    // Describes a function type taking one ASTExpr and producing an ASTExpr.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:rewrite:ASTExpr")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
  }
  @Override
  public final String toString() {
    return "silver:rewrite:notASTExpr";
  }
}

public static final common.NodeFactory<NASTExpr> factory = new Factory();

  /**
   * Must run before any instance's pp or value attribute is demanded, since until then those slots
   * in synthesizedAttributes are null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Builds cat(text("!"), doc), where doc is a thunk applying the Show Document pp member to
        // the child's pp attribute. A child printing as x therefore gives !x.
        return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("!")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), (common.ConsCell)null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr) }, null); } }));
      }
      // Fixed source location reported for errors raised while evaluating this attribute.
      public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(153), Integer.valueOf(11), Integer.valueOf(153), Integer.valueOf(23), Integer.valueOf(3719), Integer.valueOf(3731)); }
    };

    synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The result is built inside a thunk that is evaluated at once, so this attribute does its
        // match when it is demanded.
        return new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
  // Reads the child's value attribute and makes an attribute-access copy of it, which is then
  // matched below.
  final common.Thunk<NAST> matchExpr = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
    return (NAST)new common.OriginContext(context.getNode(), (common.ConsCell)null).attrAccessCopy(((NAST)context.childDecorated(0).synthesized(Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr)));
  }});
  return (NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
    // Fallback when the match fails, which raises an error with the message "Invalid values".
    final common.Thunk<NAST> matchFail = new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
      return (NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
        new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
          return (NAST)common.Util.uncheckedCast(Perror.invoke((new common.OriginContext(context.getNode(), (common.ConsCell)null)), (new common.StringCatter("Error: pattern match failed at silver:rewrite:ASTExpr.sv:155:4\n"))));
        }});
        return (NAST)common.Util.uncheckedCast(Perror.invoke((new common.OriginContext(context.getNode(), (common.ConsCell)null)), (new common.StringCatter("Invalid values"))));
      }})).eval();
    }});
    // Walks the scrutinee and its forwards until a node is a boolean AST or no forward remains.
    return new common.PatternLazy<common.DecoratedNode, NAST>() { @Override public final NAST eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
      while (true) {
        final common.DecoratedNode scrutinee = scrutineeIter;
        final common.Node scrutineeNode = scrutinee.getNode();
        // On a boolean AST, its child 0 is read as a Boolean and a new boolean AST holds the
        // negation. For example, a value of booleanAST(true) yields booleanAST(false).
        if (scrutineeNode instanceof PbooleanAST) {
          final common.Thunk<Boolean> pvX = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return ((Boolean)(scrutinee.childAsIs(0))); }});
          return (NAST)(new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
            new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
              return (NAST)(matchFail.eval());
            }});
            return (new common.Thunk<NAST>(new common.Thunk.Evaluable<NAST>() { public final NAST eval() {
  final common.Thunk<Boolean> x = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() { return ((Boolean)(pvX.eval())); }});
  // The negation stays inside a thunk, so the child Boolean is read only when the new node's child
  // is demanded.
  return (new PbooleanAST(new common.OriginContext(context.getNode(), (common.ConsCell)null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return (!(Boolean)x.eval()); }})));
}})).eval();
          }})).eval();
        } else {
          // A node that does not forward cannot become a boolean AST, so the match fails.
          // Otherwise the loop retries on its forward.
          if (!scrutineeIter.getNode().hasForward()) {
            return (NAST)(matchFail.eval());
          } else { scrutineeIter = scrutineeIter.forward(); continue; }
        }
      }
    } }.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
  }})).eval();
}}).eval();
      }
      // Fixed source location reported for errors raised while evaluating the value attribute.
      public final NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/rewrite/ASTExpr.sv"), Integer.valueOf(155), Integer.valueOf(4), Integer.valueOf(158), Integer.valueOf(7), Integer.valueOf(3751), Integer.valueOf(3847)); }
    };

  }

}
