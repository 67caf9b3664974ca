/*
 * Defines the tree node for the '$AppExpr' '{' e '}' form as an AppExpr, holding its four children
 * lazily and forcing and caching them on first access. Only the expression child e is decorable
 * and gets inherited-attribute slots; the three tokens are kept as plain values. When decorated
 * outside a quoted literal, the node forwards to a present-argument wrapper around an error
 * expression whose message is computed lazily from this node's origin. The unparse attribute is
 * installed into the shared static table by initProductionAttributeDefinitions. The nested
 * Prodleton rebuilds the node from a generic AST, and Factory builds it from a child array.
 */
package silver.compiler.extension.silverconstruction;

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
import common.Thunk;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAppExpr;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Extends NAppExpr so it can stand wherever an AppExpr node is expected; every attribute table
 * below is static and shared by all instances, so per-node state lives only in the four child
 * fields and the inherited origin and uniqueness flag.
 */
public final class PantiquoteAppExpr extends NAppExpr {
  // Child indices
  public static final int i__G_3 = 0;
  /**
   * Index 1 is the left curly, 2 the expression and 3 the right curly; this order matches
   * childNames, the constructor parameters and the positions Factory reads from its children
   * array.
   */
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;

  public static final String[] childNames = new String[] { "_G_3", "_G_2", "e", "_G_0" };
  /**
   * Only e carries a nonterminal type name; token children have null entries.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Expr", null };

  // Attr occurs
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteAppExpr;
  /**
   * Sized from the shared Init count; these arrays start empty and are filled elsewhere, so a read
   * before that returns null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * num_syn_attrs comes from NAppExpr; the only slot this file fills is unparse.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; only the row for e is allocated, so rows for the three tokens stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

  // Local attributes
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /**
   * -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by the inherited-attribute count of Expr so each Expr inherited attribute has its own
    // slot for child e.
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated value,
   * and is overwritten with the forced value by its accessor.
   */
  private Object childAntiquote;

  private Object childLcurly;

  private Object childE;

  private Object childRcurly;

  

  // Constructor
  public PantiquoteAppExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquote, final Object cLcurly, final Object cE, final Object cRcurly) {
    // The superclass keeps origin and isUniqueInvocation; the children are stored without forcing.
    super(origin, isUniqueInvocation);

    this.childAntiquote = cAntiquote;
    this.childLcurly = cLcurly;
    this.childE = cE;
    this.childRcurly = cRcurly;
    
  }

  /**
   * Convenience overloads delegate downward: a missing origin becomes null and a missing flag
   * becomes false.
   */
  public PantiquoteAppExpr(final NOriginInfo origin, final Object cAntiquote, final Object cLcurly, final Object cE, final Object cRcurly) {
    this(origin, false, cAntiquote,cLcurly,cE,cRcurly);
  }

  public PantiquoteAppExpr(final boolean isUniqueInvocation, final Object cAntiquote, final Object cLcurly, final Object cE, final Object cRcurly) {
    this(null, isUniqueInvocation, cAntiquote,cLcurly,cE,cRcurly);
  }
  public PantiquoteAppExpr(final Object cAntiquote, final Object cLcurly, final Object cE, final Object cRcurly) {
    this(null, cAntiquote,cLcurly,cE,cRcurly);
  }

  // Child accessors; each forces and caches the child
  public final TAntiquoteAppExpr_t getChild__G_3() {
    // The cast throws ClassCastException if the forced value is not this terminal type; writing
    // the result back means later calls skip the forcing step.
    TAntiquoteAppExpr_t result = (TAntiquoteAppExpr_t) common.Util.demand(childAntiquote);
        childAntiquote = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) common.Util.demand(childLcurly);
        childLcurly = result;
    return result;
  }

  public final NExpr getChild_e() {
    NExpr result = (NExpr) common.Util.demand(childE);
        childE = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) common.Util.demand(childRcurly);
        childRcurly = result;
    return result;
  }

  

  /**
   * Only e is decorable, matching the single allocated row in childInheritedAttributes; any
   * out-of-range index gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i__G_3 : return false;
      case i__G_2 : return false;
      case i_e : return true;
      case i__G_0 : return false;
      default: return false;
    }
  }

  /**
   * Forces the child through its accessor, unlike getChildLazy below, which returns the stored
   * field and may hand back an unforced value.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i__G_3 : return getChild__G_3();
      case i__G_2 : return getChild__G_2();
      case i_e : return getChild_e();
      case i__G_0 : return getChild__G_0();
      default : return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_3 : return childAntiquote;
      case i__G_2 : return childLcurly;
      case i_e : return childE;
      case i__G_0 : return childRcurly;
      default : return null;
    }
  }

  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Index comes from the shared Init constants; a slot that was never filled yields null.
   */
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  // Undecorate implemenation
  public Node evalUndecorate(final DecoratedNode context) {
    // Keeps the tokens and origin as stored but takes e's undecorated form from the decorated
    // context; the five-argument constructor resets isUnique to false.
    return new PantiquoteAppExpr(this.origin, this.childAntiquote, this.childLcurly, context.childUndecoratedLazy(PantiquoteAppExpr.i_e), this.childRcurly);
  }

  // Forwarding
  public boolean hasForward() { return true; }

  /**
   * Builds a present-argument node wrapping an error expression whose message list has one
   * element; both constructors get fresh origins derived from this decorated node, and the whole
   * tree is passed through duplicateForForwarding with this node and a grammar location tag.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) new PpresentAppExpr(new OriginContext((common.Node) context.getNode(), null).makeNewConstructionOrigin(true), false, (common.Node) new PerrorExpr(new OriginContext((common.Node) context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk((Thunk.Evaluable<Object>)new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Runs only when the message thunk is demanded; the error is attached to this node's
              // origin through errFromOrigin.
              return PerrFromOrigin.invoke(new OriginContext((common.Node)context.getNode(), null), context, new StringCatter("$AppExpr should not occur outside of quoted Silver literal"));
            }
          }), ConsCell.nil))).duplicateForForwarding((common.Node)context.getNode(), "Syntax.sv:67:4");
  }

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

  public final int getNumberOfLocalAttrs(){
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:silverconstruction:antiquoteAppExpr";
  }
  /**
   * Chooses a redex-aware origin when redex is non-null and a plain origin otherwise; e is forced
   * and duplicated with a null redex, while the token children are shared as stored.
   */
  public NAppExpr duplicate(final Node redex, final ConsCell notes) {
    return new PantiquoteAppExpr(redex != null? 
      (NOriginInfo) new PoriginAndRedexOriginInfo(this, (Node) redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : 
      (NOriginInfo) new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), 
      this.isUnique, this.childAntiquote, this.childLcurly, this.getChild_e().duplicate(null, notes), this.childRcurly);
  }

  /**
   * Copies every child field as stored, so an unforced e stays unforced in the new node.
   */
  public NAppExpr updateOriginInfo(final NOriginInfo oi) {
    return new PantiquoteAppExpr(oi, this.isUnique, this.childAntiquote, this.childLcurly, this.childE, this.childRcurly);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:AppExpr");
  }

  // Prodleton

  public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteAppExpr> {
    
    /**
     * Rejects a result type that will not unify with AppExpr, a child count other than 4 and any
     * annotations, then reifies each child against its declared type; for example, three child
     * ASTs fail with "expected 4 child(ren), but got 3."
     */
    public PantiquoteAppExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType_0 = new BaseTypeRep("silver:compiler:definition:core:AppExpr");
      // unify may bind type variables inside resultType as a side effect.
      if (!TypeRep.unify(resultType, givenType_0)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType_0.toString() + " production silver:compiler:extension:silverconstruction:antiquoteAppExpr AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteAppExpr expected 4 child(ren), but got " + childASTs.length + ".");
      }
      
      // Empty expected list, so any supplied annotation name makes the comparison fail.
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteAppExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object childAntiquote_0 = null;
      try {
        childAntiquote_0 =
          (Object)Reflection.reify(rules,
                                   new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteAppExpr_t"),
                                   childASTs[i__G_3]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, child name, child count and index so the
        // error shows which child failed.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteAppExpr", "_G_3", 4, i__G_3, e);
      }

      Object childLcurly_0 = null;
      try {
        childLcurly_0 =
          (Object)Reflection.reify(rules,
                                   new BaseTypeRep("silver:compiler:definition:core:LCurly_t"),
                                   childASTs[i__G_2]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteAppExpr", "_G_2", 4, i__G_2, e);
      }

      Object childE_0 = null;
      try {
        childE_0 =
          (Object)Reflection.reify(rules,
                                   new BaseTypeRep("silver:compiler:definition:core:Expr"),
                                   childASTs[i_e]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteAppExpr", "e", 4, i_e, e);
      }

      Object childRcurly_0 = null;
      try {
        childRcurly_0 =
          (Object)Reflection.reify(rules,
                                   new BaseTypeRep("silver:compiler:definition:core:RCurly_t"),
                                   childASTs[i__G_0]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteAppExpr", "_G_0", 4, i__G_0, e);
      }

      // The origin records the source AST and the rules, marked as coming from reification.
      return new PantiquoteAppExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childAntiquote_0, childLcurly_0, childE_0, childRcurly_0);
    }

    /**
     * Reads four children in index order and ignores annos; an array shorter than four throws
     * ArrayIndexOutOfBoundsException, and the node gets a null origin and isUnique false.
     */
    public PantiquoteAppExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object childAntiquote_0 = children[counter];
      counter++;
      Object childLcurly_0 = children[counter];
      counter++;
      Object childE_0 = children[counter];
      counter++;
      Object childRcurly_0 = children[counter];
      counter++;
      counter = 0;
      return new PantiquoteAppExpr(childAntiquote_0, childLcurly_0, childE_0, childRcurly_0);
    }

    public String getName() {
      return "silver:compiler:extension:silverconstruction:antiquoteAppExpr";
    }

    public RTTIManager.Nonterminalton<NAppExpr> getNonterminalton() {
      return NAppExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::AppExpr ::= '$AppExpr' '{' e::Expr '}' ";
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PantiquoteAppExpr.occurs_inh;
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

  public RTTIManager.Prodleton<PantiquoteAppExpr> getProdleton() {
    return PantiquoteAppExpr.prodleton;
  }

  /**
   * One shared Prodleton instance serves all nodes through getProdleton.
   */
  public static final RTTIManager.Prodleton<PantiquoteAppExpr> prodleton = new PantiquoteAppExpr.Prodleton();

  public static final NodeFactory<NAppExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NAppExpr> {
    public final NAppExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context; children are picked by the index constants and
      // annotations are ignored.
      return new PantiquoteAppExpr(originCtx.makeNewConstructionOrigin(true), false, children[i__G_3], children[i__G_2], children[i_e], children[i__G_0]);
    }

    public final AppTypeRep getType() {
      // Curried type: a four-parameter function type applied in turn to the three token types and
      // Expr, then to the AppExpr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteAppExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr"));
    }

    public final String toString() {
      return "silver:compiler:extension:silverconstruction:antiquoteAppExpr";
    }
  }

  /**
   * Must run before any decorated node asks for unparse, or the table lookup in getSynthesized
   * finds a null slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Decorates e through the context and wraps its unparse; for example, if e unparses to
        // "f(x)", the result is "$AppExpr{f(x)}".
        return new StringCatter(new StringCatter("$AppExpr{"), new StringCatter((StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
      }
      public final NLocation getSourceLocation() {
        // Source location reported for this attribute's equation, pointing into the grammar file.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 65, 16, 65, 42, 1801, 1827);
      }
    };
    
  }

}
