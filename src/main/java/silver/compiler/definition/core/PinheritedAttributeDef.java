/*
 * Holds one node of a statement production that unparses as a tab, the left-hand side, a dot, the
 * attribute, " = ", the expression and a semicolon. Its three children start as unevaluated
 * objects and are forced and cached by their getters. The attribute equations live in static
 * tables shared by every instance. initProductionAttributeDefinitions fills the unparse equation
 * and the isRoot equation for child e, so it must run before those slots are read. Prodleton
 * rebuilds nodes from an AST for reflection and pattern matching, and Factory builds them from an
 * origin context and a child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// ----- Node:
/**
 * Node class for production: silver:compiler:definition:core:inheritedAttributeDef<br>
 * Implements the interfaces: <code>silver.compiler.definition.core.NProductionStmt</code>.<br>
 * Or more simply:
 * <pre>
 * top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr 
 * {
 *   top.unparse = "\t" ++ dl.unparse ++ "." ++ attr.unparse ++ " = " ++ e.unparse ++ ";";
 *   e.isRoot = true;
 * }
 * </pre>
 * 
 */
public final class PinheritedAttributeDef extends NProductionStmt {

  // ----- Prodleton boilerplate:
  public static final int i_dl = 0;
  /**
   * Child indexes used by getChild, getChildLazy, the per-child inherited tables and the reify
   * error traces; dl is 0, attr is 1 and e is 2.
   */
  public static final int i_attr = 1;
  public static final int i_e = 2;
  public static final String[] childNames = new String[] {"dl","attr","e"};
  /**
   * Only e has a type name here; dl and attr are null, and reify and Factory.getType treat both as
   * decorated DefLHS and QNameAttrOccur references.
   */
  public static final String[] childTypes = new String[] {null,null,"silver:compiler:definition:core:Expr"};
  /**
   * The local count comes from Init, so every local table below has that same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inheritedAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the ProductionStmt synthesized attribute keys. Only the unparse slot is assigned in
   * this class, and any other slot stays null until something else sets it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child in index order. The row lengths are set in the static block from each child
   * nonterminal's inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each child gets -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Row sizes must match the Init keys of the child nonterminals, because equations are stored
    // at those keys.
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  
  // ----- Instance and duplication boilerplate:
  public PinheritedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    // The children are stored as given, possibly as thunks, and nothing is forced until a getter
    // runs.
    super(origin, isUniqueInvocation);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
  }
  /**
   * The shorter constructors chain down to the full one, filling in a false uniqueness flag and,
   * where it is omitted, a null origin.
   */
  public PinheritedAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }
  public PinheritedAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_e);
  }
  public PinheritedAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, c_dl, c_attr, c_e);
  }

  private Object child_dl;
  public final DecoratedNode getChild_dl() {
    // demand forces a possibly lazy child. Writing the result back into the field means later
    // calls and getChildLazy see the forced value rather than evaluating again.
    final DecoratedNode undecchild = (DecoratedNode)common.Util.demand(child_dl);
    child_dl = undecchild;
    return undecchild;  
  }
  private Object child_attr;
  public final DecoratedNode getChild_attr() {
    final DecoratedNode undecchild = (DecoratedNode)common.Util.demand(child_attr);
    child_attr = undecchild;
    return undecchild;  
  }
  private Object child_e;
  /**
   * Unlike dl and attr, e is cast to NExpr, an undecorated node, which matches its plain Expr type
   * in reify and Factory.getType.
   */
  public final NExpr getChild_e() {
    final NExpr undecchild = (NExpr)common.Util.demand(child_e);
    child_e = undecchild;
    return undecchild;  
  }
  // Decoration of children and manipulation of decoration sites.
  
  
  public boolean isChildDecorable(final int childIndex) {
    // All three children count as decorable, and any other index reports false.
    switch(childIndex) {
      case i_dl: return true;
      case i_attr: return true;
      case i_e: return true;
      default: return false;
    }
  }

  public Object getChild(final int childIndex) {
    switch(childIndex) {
      case i_dl: return this.getChild_dl();
      case i_attr: return this.getChild_attr();
      case i_e: return this.getChild_e();
      default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it. This may be a thunk or an already forced value,
   * depending on whether the matching getter has run.
   */
  public Object getChildLazy(final int childIndex) {
    switch(childIndex) {
      case i_dl: return this.child_dl;
      case i_attr: return this.child_attr;
      case i_e: return this.child_e;
      default: return null;
    }
  }

  /**
   * No child has a decoration site in this production, so every index yields null.
   */
  public Lazy getChildDecSite(final int childIndex) {
    switch(childIndex) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  // Inherited attribute access and production attribute definitions.
  public Lazy getSynthesized(final int key) {
    // May return null for a key whose equation was never assigned.
    return synthesizedAttributes[key];
  }
  public Lazy[] getLocalInheritedAttributes(final int localKey) {
    return localInheritedAttributes[localKey];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }
  /**
   * Undecoration goes through the forward parent of the given context rather than rebuilding from
   * this node's own children.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * Because this reports false, evalForward is never expected to run, and it throws if it does.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:inheritedAttributeDef erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int localIndex) {
    return localIsForward[localIndex];
  }
  public boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }
  public Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }
  public Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int localIndex) {
    return occurs_local[localIndex];
  }

  public String getName() {
    return "silver:compiler:definition:core:inheritedAttributeDef";
  }
  /**
   * The new origin records this node as the source, plus the redex when one is supplied. dl and
   * attr are passed on as stored references, while e is forced and duplicated with a null redex
   * and the same conses.
   */
  public NProductionStmt duplicate(final Node redex, final ConsCell conses) {
    final NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, conses, Boolean.valueOf(true), conses, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), conses, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PinheritedAttributeDef(oi, this.isUnique, child_dl, child_attr, this.getChild_e().duplicate(null, conses));
  }
  /**
   * Makes a copy that differs only in origin and shares all three stored child objects unforced.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PinheritedAttributeDef(oi, this.isUnique, child_dl, child_attr, child_e);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Fills the shared equation tables and must run before any node's unparse or e.isRoot is
   * demanded, since those slots are null until then. Equations read children only through the
   * DecoratedNode context passed to eval.
   */
  static void initProductionAttributeDefinitions() {
    
    // Definition of attribute: silver:langutil:unparse from silver:compiler:definition:core:ProductionStmt
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return new Isilver_core_Semigroup_String().getMember_append().invoke(/*top.unparse = */
        new OriginContext(context.getNode(), null), new Object[] { /*"\t" ++ dl.unparse ++ "." ++ attr.unparse ++ " = " ++ e.unparse ++ ";"*/
        new StringCatter("\t"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(/*top.unparse = */
            new OriginContext(context.getNode(), null), new Object[] { /*dl.unparse ++ "." ++ attr.unparse ++ " = " ++ e.unparse ++ ";"*/
            context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(/*top.unparse = */
                new OriginContext(context.getNode(), null), new Object[] { /*"." ++ attr.unparse ++ " = " ++ e.unparse ++ ";"*/
                new StringCatter("."), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(/*top.unparse = */
                    new OriginContext(context.getNode(), null), new Object[] { /*attr.unparse ++ " = " ++ e.unparse ++ ";"*/
                    context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(/*top.unparse = */
                        new OriginContext(context.getNode(), null), new Object[] { /*" = " ++ e.unparse ++ ";"*/
                        new StringCatter(" = "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(/*top.unparse = */
                            new OriginContext(context.getNode(), null), new Object[] { /*e.unparse ++ ";"*/
                            context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
                          }
                        })}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }
      // Reports a fixed grammar source span for this equation, which is used when attribute
      // evaluation needs to point back to the grammar.
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(397), Integer.valueOf(16), Integer.valueOf(397), Integer.valueOf(86), Integer.valueOf(14266), Integer.valueOf(14336)); }
    };
    
    // Definition of attribute: silver:compiler:definition:core:isRoot from silver:compiler:definition:core:Expr occuring on child e of silver:compiler:definition:core:inheritedAttributeDef
    childInheritedAttributes[i_e][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        
        return Boolean.valueOf(true);
      }
      public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(399), Integer.valueOf(13), Integer.valueOf(399), Integer.valueOf(17), Integer.valueOf(14352), Integer.valueOf(14356)); }
    };
    
  }

  // ----- RTTI boilerplate for pattern matching:
  public static final RTTIManager.Prodleton<PinheritedAttributeDef> prodleton = new Prodleton();
  /**
   * Reflection support: it rebuilds this production from AST values and exposes fixed metadata
   * about its children and annotations.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinheritedAttributeDef> {
    public Prodleton() {}  
    /**
     * Checks, in order, that the result type unifies, that there are exactly 3 children and that
     * there are no annotations, then reifies each child. dl and attr are reified as decorated
     * types and e as a plain Expr.
     */
    public final PinheritedAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // A requested result type that cannot unify with ProductionStmt fails before any child is
      // touched.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inheritedAttributeDef AST.");
      }
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:inheritedAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected annotation list is empty, so any supplied annotation name makes the arrays
      // differ and throws.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:inheritedAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_dl = null, c_attr = null, c_e = null;
      // Each child is reified separately, so a failure is wrapped with the production name, the
      // child name, the child count 3 and that child's index, which tells the caller which child
      // failed.
      try {
        c_dl = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "dl", 3, 0, e);
      }
      try {
        c_attr = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "attr", 3, 1, e);
      }
      try {
        c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:inheritedAttributeDef", "e", 3, 2, e);
      }
      // The origin marks the node as set from reification and records the source AST and rules.
      return new PinheritedAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }
    public final PinheritedAttributeDef constructDirect(final Object[] children, final Object[] annotations) {
      // Takes the first three entries in dl, attr, e order and ignores annotations. The node gets
      // a null origin and a false uniqueness flag.
      int counter = 0;
      final Object c_dl = children[counter++];
      final Object c_attr = children[counter++];
      final Object c_e = children[counter++];
      counter = 0;
      return new PinheritedAttributeDef(c_dl, c_attr, c_e);
    }
    public String getName() {
      return "silver:compiler:definition:core:inheritedAttributeDef";
    }
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // Keeps the @ markers on dl and attr, the same distinction as the decorated child types in
      // reify.
      return "top::ProductionStmt ::= @dl::DefLHS @attr::QNameAttrOccur e::Expr ";
    }
    public int getChildCount() {
      return 3;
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PinheritedAttributeDef> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {}  
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context with a true flag. Children are read positionally
      // at 0, 1 and 2, and annotations are ignored.
      return new PinheritedAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // A curried function type taking a decorated DefLHS, a decorated QNameAttrOccur and an Expr,
      // and returning ProductionStmt. FunctionTypeRep(3, no names) records three positional
      // parameters and no named ones.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
        new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))),
        new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
        new BaseTypeRep("silver:compiler:definition:core:Expr")),
        new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:inheritedAttributeDef";
    }
  }

}
