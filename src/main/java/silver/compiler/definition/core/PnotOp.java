/*
 * Represents a prefix boolean negation expression with two children: a Not_t token and an operand
 * Expr. Children are held as possibly-lazy values, and each getter forces and caches them.
 * evalForward rewrites the node into the call silver:core:not(e), and that call receives this
 * node's decorated operand. Static tables indexed by attribute number hold the per-production
 * attribute definitions, and initProductionAttributeDefinitions fills only the unparse slot.
 * Prodleton and Factory rebuild the node from an AST or from a plain argument array.
 */
package silver.compiler.definition.core;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PnotOp extends NExpr  {

  /**
   * Child index constants: 0 is the Not_t token and 1 the operand. getChild, getChildLazy,
   * getChildDecSite and childInheritedAttributes all use this numbering.
   */
  public static final int i__G_1 = 0;
  public static final int i_e = 1;

  /**
   * Child names in index order, returned by the Prodleton for reflection.
   */
  public final static String[] childNames = { "_G_1", "e" };

  /**
   * The token child has a null type name and only the Expr child has one, which matches
   * isChildDecorable returning true only for index 1.
   */
  public final static String[] childTypes = { null, "silver:compiler:definition:core:Expr" };

/**
 * Length of every per-local table below (occurs_local, localAttributes, localDecSites,
 * localIsForward, localDecorable, localInhContextTypeVars), so any local key must be below it.
 */
public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_notOp;

public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Holds a thunk or, after the first getChild__G_1 call, the demanded token; it is not final so
   * the forced value can replace the thunk.
   */
  private Object childG1;

  private Object childE;

  /**
   * Every other constructor delegates here, passing a null origin and false uniqueness when those
   * are omitted.
   */
  public PnotOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childG1, final Object childE) {
    super(origin, isUniqueInvocation);


    this.childG1 = childG1;
    this.childE = childE;
  }

  public PnotOp(final NOriginInfo _origin, final Object childG1, final Object childE) {
    this(_origin, false, childG1, childE);
  }

  public PnotOp(final boolean isUniqueInvocation, final Object childG1, final Object childE) {
    this(null, isUniqueInvocation, childG1, childE);
  }

  public PnotOp(final Object childG1, final Object childE) {
    this(null, childG1, childE);
  }

  /**
   * The result of Util.demand is written back to the field, so later calls and getChildLazy see
   * the evaluated token instead of forcing the thunk again.
   */
  public final TNot_t getChild__G_1()	{
    final TNot_t result = (TNot_t) Util.demand(childG1);
    childG1 = result;
    return result;
  }

  /**
   * Caches the operand the same way; the cast throws ClassCastException if the stored value does
   * not demand to an NExpr.
   */
  public final NExpr getChild_e()	{
    final NExpr result = (NExpr) Util.demand(childE);
    childE = result;
    return result;
  }

  /**
   * Returns a copy carrying the given annotations, or this node itself if annos is null.
   * Must not be called on a unique node.
   */
  @Override
  public final PnotOp updateAnnos(final Object[] annos) {
    assert !isUnique; // Assumptions made to call this method

    if(annos == null) {
      return this;
    } else {
      // Only an empty array is accepted, because the production declares no annotations
      // (getAnnoCount returns 0). The copy keeps the children unforced and is built as non-unique.
      assert annos.length == 0;
      return new PnotOp(origin, childG1, childE);
    }
  }



  @Override
  public String getNameOfChild(final int index) {
    // An index outside 0..1 yields null rather than an exception.
    switch(index) {
      case 0:
        return "_G_1";
      case 1:
        return "e";
      default:
        return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the operand is decorable; the token and any out-of-range index report false.
    switch(index) {
      case 0:
        return false;
      case 1:
        return true;
      default:
        return false;
    }
  }

  /**
   * Forces the child, unlike getChildLazy, which returns the stored value as it is, possibly an
   * unevaluated thunk.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild__G_1();
      case 1:
        return getChild_e();
      default:
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return childG1;
      case 1:
        return childE;
      default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index){
    // The indices 2, 0, 0 follow the tree built in evalForward: the application's child 2 is
    // PoneAppExprs, its child 0 is PpresentAppExpr, and that node's child 0 wraps this node's
    // child 1. Changing the shape of the forward tree means changing this path. The token has no
    // decoration site.
    switch(index) {
      case 1:
        // The child is decorated inside the forward tree: application args -> first arg -> its expression
        return context -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0);
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }


  /**
   * Indexed by NExpr synthesized-attribute number; entries stay null unless initialization code
   * fills them, and this file sets only unparse.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * The outer index is the local attribute key; no inner arrays are allocated here.
   */
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * One slot per child, and only slot 1 gets an array sized by NExpr's inherited attributes, so
   * getChildInheritedAttributes(0) returns null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
  static { childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs]; }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Keeps the origin and the token child, and replaces the operand with the context's lazily
   * undecorated child 1.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PnotOp(origin, childG1, context.childUndecoratedLazy(1));
  }

  /**
   * Always true, so evalForward supplies the tree this node forwards to.
   */
  @Override
  public boolean hasForward() {
    return true;
  }


  // Forwards to an application of silver:core:not to the operand
  @Override
  public Node evalForward(final DecoratedNode context) {

    // Builds silver:core:not(e) as a base expression over the qualified name silver : core : not,
    // with colon and parenthesis tokens and one present argument. Each token's location is
    // fromMaybe of a fixed Ploc default and the ambient origin's parsed location, so the parsed
    // location is used when one exists. Each token is built inside a thunk, so its location is
    // computed only when demanded. duplicateForForwarding then ties the result to this node.
    return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return new TIdLower_t(new common.StringCatter("silver"), (NLocation) Util.uncheckedCast(
silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null),
new Ploc(false, new common.StringCatter("Expr.sv"), 836, 28, 836, 34, 27104, 27110),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return new TColon_t(new common.StringCatter(":"), (NLocation) Util.uncheckedCast(
silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null),
new Ploc(false, new common.StringCatter("Expr.sv"), 836, 34, 836, 35, 27110, 27111),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}),
new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return new TIdLower_t(new common.StringCatter("core"), (NLocation) Util.uncheckedCast(
silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null),
new Ploc(false, new common.StringCatter("Expr.sv"), 836, 35, 836, 39, 27111, 27115),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return new TColon_t(new common.StringCatter(":"), (NLocation) Util.uncheckedCast(
silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null),
new Ploc(false, new common.StringCatter("Expr.sv"), 836, 39, 836, 40, 27115, 27116),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}),
new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return new TIdLower_t(new common.StringCatter("not"), (NLocation) Util.uncheckedCast(
silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null),
new Ploc(false, new common.StringCatter("Expr.sv"), 836, 40, 836, 43, 27116, 27119),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})))))),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return new TLParen_t(new common.StringCatter("("), (NLocation) Util.uncheckedCast(
silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null),
new Ploc(false, new common.StringCatter("Expr.sv"), 836, 43, 836, 44, 27119, 27120),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}}),
new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
// The operand is not rebuilt: the argument wraps context.childDecorated(1), so the forward uses
// the operand decoration from this node's context.
return new NExpr.DecorationSiteWrapper(
new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
context.childDecorated(1));
}}))),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return new TRParen_t(new common.StringCatter(")"), (NLocation) Util.uncheckedCast(
silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null),
new Ploc(false, new common.StringCatter("Expr.sv"), 836, 53, 836, 54, 27129, 27130),
new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}}))));
}})).duplicateForForwarding(context.getNode(), "Expr.sv:836:14");
  }



  /**
   * Shared by all PnotOp instances; entries are null until initialization code fills them.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * All entries start false because Java zero-fills boolean arrays; the same holds for
   * localDecorable below.
   */
  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }


  public final static boolean[] localDecorable = new boolean[num_local_attrs];

  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }


/**
 * Indexed by local key; an entry is null unless initialization code defines that local.
 */
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

  @Override
  public Lazy getLocalDecSite(final int key){
    return localDecSites[key];
  }


  /**
   * -1 for each of the two children, while the local entries are zero-filled.
   */
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() { return "silver:compiler:definition:core:notOp"; };

  @Override
  public final TypeRep getType() {
    // Returns a fresh BaseTypeRep on each call; the type is fixed and does not depend on the
    // children.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  @Override
  public NExpr duplicate(Node redex, ConsCell notes) {
    // With a redex, the origin records both this node and the redex; otherwise it records only
    // this node. The token child is shared, while the operand is forced and duplicated with a null
    // redex, so only the top node records the redex.
    Object oi;
    if (redex != null)
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PnotOp((NOriginInfo) oi, isUnique, childG1, getChild_e().duplicate(null, notes));
}
  @Override
  public NExpr updateOriginInfo(NOriginInfo oi) {
    // Only the origin changes; the children and uniqueness are kept, and nothing is forced.
    return new PnotOp(oi, isUnique, childG1, childE);
}
  /**
   * Runtime type information used to rebuild this production from an AST; its counts match
   * getNumberOfChildren and the empty annotation list.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PnotOp> {
    public Prodleton() {
      super();
    }
    @Override public String getName() {
      return "silver:compiler:definition:core:notOp";
    }
    @Override public int getChildCount() {
      return 2;
    }
    @Override public int getAnnoCount() {
      return 0;
    }
    @Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Not_t silver:compiler:definition:core:Expr)";
    }
    @Override public String[] getChildNames() {
      return childNames;
    }
    @Override public String[] getChildTypes() {
      return childTypes;
    }
    @Override public String[] getOccursInh() {
      return PnotOp.occurs_inh;
    }
    @Override public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    /**
     * Checks in order that the requested type unifies with Expr, that exactly two child ASTs were
     * given and that no annotations are named; each failure throws SilverError. For example, three
     * child ASTs produce "expected 2 child(ren), but got 3."
     */
    @Override public PnotOp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      { // Check return type
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
        if (!common.TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:notOp AST.");
        }
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:notOp expected 2 child(ren), but got " + childASTs.length + ".");
      }
      { // Check annotations
        final String[] expectedAnnotationNames = {};
        // Passes only when annotationNames is empty.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production silver:compiler:definition:core:notOp expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      Object _child_childG1 = null;
      Object _child_childE;

      try {
        // Children are reified in order, token first. A SilverException is wrapped in
        // ChildReifyTraceException with the child's name and position, so the failing child can be
        // identified.
        _child_childG1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Not_t"), childASTs[0]);
        _child_childE = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:notOp", "_G_1", 2, 0, e);
      }

      try {
        _child_childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:notOp", "e", 2, 1, e);
      }
      // The origin marks the node as reified from origAST under the given rules.
      return new PnotOp(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _child_childG1, _child_childE);
    }
    /**
     * Reads the children by position, 0 then 1, and ignores annos; the node gets no origin and is
     * non-unique.
     */
    @Override public PnotOp constructDirect(final Object[] children, final Object[] annos) {
      int _count = 0;
      final Object _child_childG1 = children[_count];
      _count++;
      final Object _child_childE = children[_count];
      _count++;
      _count = 0;
      return new PnotOp(_child_childG1, _child_childE);
    }
  }
  @Override public RTTIManager.Prodleton<PnotOp> getProdleton() {
    return prodleton;
  }
  /**
   * One shared instance, returned by every getProdleton call.
   */
  public final static RTTIManager.Prodleton<PnotOp> prodleton = new Prodleton();

  public final static NodeFactory<NExpr> factory = new Factory();
  public final static class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context and uniqueness is false; children needs at
      // least two entries, extra entries and annotations are ignored.
      return new PnotOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried two-argument function type, applied to Not_t and then Expr, yielding Expr; it
      // matches the Prodleton's type unparse string.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }),new BaseTypeRep("silver:compiler:definition:core:Not_t")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:notOp";
    }
  }
  /**
   * Puts this production's own equations into the static tables; it must run before unparse is
   * demanded on a notOp node, or that slot is still null.
   */
  static void initProductionAttributeDefinitions() {
    { // Definition for attribute: silver:langutil:unparse at silver:compiler:definition:core:notOp.

      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
            // Prepends "! " to the operand's unparse through the String semigroup's append,
            // passing the operand's attribute lazily from decorated child 1. Example: an operand
            // that unparses as "x" gives "! x".
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("! "),context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);


        }
        // Reports the source location of this equation.
        public final NLocation getSourceLocation() {
          return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 834, 2, 834, 34, 27042, 27074);
        }
      };
    }
  }
}
