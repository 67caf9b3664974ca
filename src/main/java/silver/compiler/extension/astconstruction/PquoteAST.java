/*
 * Builds and evaluates the Silver expression node for `AST { ... }`, which holds four children: an
 * `AST_t` token, a left curly, a concrete-syntax `AST_c` and a right curly. Each child is stored
 * as passed, possibly as a thunk, and is forced on first access. The node forwards: `evalForward`
 * reflects the decorated `ast` child's `ast` attribute, hands that to `Ptranslate`, and duplicates
 * the result as the forward tree. Its one own equation, `unparse`, is written into the shared
 * static `synthesizedAttributes` table by `initProductionAttributeDefinitions`, which must run
 * before any instance reads that slot. `Factory` and `Prodleton` create instances from child
 * arrays or reified ASTs, and reification checks the type, child count and annotations first.
 */
package silver.compiler.extension.astconstruction;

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
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.metatranslation.Ptranslate;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.reflect.concretesyntax.NAST_c;
import silver.reflect.util.Preflect;

public final class PquoteAST extends NExpr {
  /**
   * Child positions; this order is shared by the constructors, the
   * `getChild`/`getNameOfChild`/`getChildLazy` switches and `reify`, so reordering one without the
   * others would misplace children.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_ast = 2;
  public static final int i__G_0 = 3;
  public static final String[] childNames = {
    "_G_3",
    "_G_2",
    "ast",
    "_G_0"
  };
  /**
   * Only position 2 has a nonterminal type name; the three token positions hold null.
   */
  public static final String[] childTypes = {
    null,
    null,
    "silver:reflect:concretesyntax:AST_c",
    null
  };
  /**
   * Every per-local table below is sized by this count from `Init`, so a key is valid only in the
   * range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_quoteAST;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One slot per child, but only slot 2 gets an array (in the static block), because `ast` is the
   * only decorable child; the other slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[2] = new Lazy[NAST_c.num_inh_attrs];
  }
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each field first holds whatever the constructor got, possibly an unevaluated thunk; the
   * matching getter overwrites it with the forced value.
   */
  private Object child_astType;
  private Object child_lcurly;
  private Object child_ast;
  private Object child_rcurly;

  /**
   * Main constructor; the others pass a null origin and/or false for isUniqueInvocation.
   */
  public PquoteAST(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_astType, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    super(origin, isUniqueInvocation);
    this.child_astType = c_astType;
    this.child_lcurly = c_lcurly;
    this.child_ast = c_ast;
    this.child_rcurly = c_rcurly;
  }
  public PquoteAST(final NOriginInfo origin, final Object c_astType, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(origin, false, c_astType, c_lcurly, c_ast, c_rcurly);
  }
  public PquoteAST(final boolean isUniqueInvocation, final Object c_astType, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(null, isUniqueInvocation, c_astType, c_lcurly, c_ast, c_rcurly);
  }
  public PquoteAST(final Object c_astType, final Object c_lcurly, final Object c_ast, final Object c_rcurly) {
    this(null, c_astType, c_lcurly, c_ast, c_rcurly);
  }
  
  @SuppressWarnings("unchecked")
  public final TAST_t getChild__G_3() {
    // The forced value is written back so later calls return it directly instead of demanding the
    // thunk again; the other three getters use the same pattern.
    TAST_t result = (TAST_t) Util.demand(this.child_astType);
    this.child_astType = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(this.child_lcurly);
    this.child_lcurly = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final NAST_c getChild_ast() {
    NAST_c result = (NAST_c) Util.demand(this.child_ast);
    this.child_ast = result;
    return result;
  }
  @SuppressWarnings("unchecked")
  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(this.child_rcurly);
    this.child_rcurly = result;
    return result;
  }
  /**
   * Make a copy of this node, with different annotations.
   */
  @Override
  public final PquoteAST updateAnnos(final Object[] newAnnos) {
    // Copying with new annotations is only allowed on non-unique nodes.
    assert !this.isUnique;
    // Null means the annotations are unchanged, so the same instance is returned without copying.
    if (newAnnos == null) {
      return this;
    }
    // The production declares no annotations, so any non-null array must be empty; the copy keeps
    // the origin and the stored, possibly unforced, children.
    assert newAnnos.length == 0;
    return new PquoteAST(origin, this.child_astType, this.child_lcurly, this.child_ast, this.child_rcurly);
  }
  
  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "_G_3";
    case 1:
      return "_G_2";
    case 2:
      return "ast";
    case 3:
      return "_G_0";
    default:
      return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return false;
    case 2:
      return true;
    case 3:
      return false;
    default:
      return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild__G_3();
    case 1:
      return this.getChild__G_2();
    case 2:
      return this.getChild_ast();
    case 3:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_astType;
    case 1:
      return this.child_lcurly;
    case 2:
      return this.child_ast;
    case 3:
      return this.child_rcurly;
    default:
      return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node with the `ast` child replaced by its undecorated form from the context,
    // and keeps the token children as stored.
    return new PquoteAST(this.origin, this.child_astType, this.child_lcurly, context.childUndecoratedLazy(2), this.child_rcurly);
  }
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // The inner thunk postpones reflecting the `ast` child's synthesized `ast` attribute until
    // `Ptranslate` demands it; the returned node is then duplicated for forwarding with this node
    // as the redex and the grammar position string as its label.
    return (Node) Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return Preflect.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PquoteAST.i_ast, silver.reflect.concretesyntax.Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c));
      }
    })).duplicateForForwarding(context.getNode(), "Syntax.sv:18:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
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
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:astconstruction:quoteAST";
  }
  @Override
  public NExpr duplicate(final Node forwardNode, final ConsCell currentOrigin) {
    NOriginInfo dupOrigin;
    if (forwardNode != null) {
      dupOrigin = new PoriginAndRedexOriginInfo(this, forwardNode, currentOrigin, true, currentOrigin, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      dupOrigin = new PoriginOriginInfo(this, true, currentOrigin, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only the `ast` child is forced and deep-duplicated with the current origin; the token
    // children are shared as stored.
    return new PquoteAST(dupOrigin, this.isUnique, this.child_astType, this.child_lcurly, this.getChild_ast().duplicate(null, currentOrigin), this.child_rcurly);
  }
  @Override
  public NExpr updateOriginInfo(final NOriginInfo newOrigin) {
    // Replaces only the origin; the children are passed through unforced and uniqueness is kept.
    return new PquoteAST(newOrigin, this.isUnique, this.child_astType, this.child_lcurly, this.child_ast, this.child_rcurly);
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  static void initProductionAttributeDefinitions() {
    
    
    // Installs the `unparse` equation: it concatenates "AST {", the decorated `ast` child's own
    // `unparse`, then "}". For example, a child that unparses to `foo(x)` gives `AST {foo(x)}`.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
        return new StringCatter(new StringCatter("AST {"), new StringCatter((StringCatter) context.childDecorated(i_ast).synthesized(silver.reflect.concretesyntax.Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c), new StringCatter("}")));
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/astconstruction/Syntax.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(17), Integer.valueOf(40), Integer.valueOf(485), Integer.valueOf(523)); }
    };
  }
  
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext oc, final Object[] children, final Object[] annotations) {
      // Children are taken by position 0 to 3 and the node is built as non-unique; the annotations
      // array is not read.
      return new PquoteAST(oc.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried function type: the four child types are applied in child order to a four-argument
      // function, giving `Expr` as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:astconstruction:AST_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:astconstruction:quoteAST";
    }
  }
  public static final RTTIManager.Prodleton<PquoteAST> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PquoteAST> {
    public Prodleton() {}
    
    /**
     * Checks run in this order: the result type must unify with `Expr`, there must be exactly four
     * child ASTs, and there must be no annotation names; only then is each child reified against
     * its declared type.
     */
    @Override
    public PquoteAST reify(final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        // A mismatch stops reification before any child is looked at.
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:quoteAST AST.");
      }
      
      if (childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:astconstruction:quoteAST expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
         throw new SilverError("Production silver:compiler:extension:astconstruction:quoteAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c__G_3 = null;
      try {
        c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:astconstruction:AST_t"), childASTs[0]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteAST", "_G_3", 4, 0, s);
      }
      Object c__G_2 = null;
      try {
        c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteAST", "_G_2", 4, 1, s);
      }
      Object cast = null;
      try {
        cast = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:AST_c"), childASTs[2]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteAST", "ast", 4, 2, s);
      }
      Object c__G_0 = null;
      try {
        c__G_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:astconstruction:quoteAST", "_G_0", 4, 3, s);
      }
      
      // The origin points at the source AST, uses the reification rules, and is marked as set from
      // reification.
      final PquoteAST result = new PquoteAST(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_3, c__G_2, cast, c__G_0);
      return result;
    }
    
    
    public PquoteAST constructDirect(final Object[] children, final Object[] annotations) {
      // Reads the children positionally from 0 to 3 with no length check, so an array shorter than
      // four throws ArrayIndexOutOfBoundsException; the annotations are not read, and the node
      // gets a null origin.
      int counter = 0;
      final Object c__G_3 = children[counter];
      counter++;
      final Object c__G_2 = children[counter];
      counter++;
      final Object cast = children[counter];
      counter++;
      final Object c__G_0 = children[counter];
      counter++;
      counter = 0;
      
      return new PquoteAST(c__G_3, c__G_2, cast, c__G_0);
    }
    
    
    public String getName() {
      return "silver:compiler:extension:astconstruction:quoteAST";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * The same signature that `Factory.getType` builds, written as a string.
     */
    public String getTypeUnparse() {
        return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:astconstruction:AST_t silver:compiler:definition:core:LCurly_t silver:reflect:concretesyntax:AST_c silver:compiler:definition:core:RCurly_t)";
        }
        
    public int getChildCount() {
      return 4;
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
  @Override
  public RTTIManager.Prodleton<PquoteAST> getProdleton() {
    return prodleton;
  }
  /**
   * Shared factory; like the prodleton it is stateless, so one instance serves every construction.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
