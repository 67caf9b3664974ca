/*
 * Builds an Expr node from two children that arrive already decorated, an expression e and an
 * attribute occurrence q, and does not forward. initProductionAttributeDefinitions installs two
 * equations: unparse joins e's unparse, a dot and q's unparse, and typerep is taken from q alone.
 * Children may be stored unevaluated and are forced by getChild_e and getChild_q. Origin
 * information flows in several ways: reify records the AST it came from, Factory makes a new
 * construction origin, and duplicate and updateOriginInfo build a copy that shares the children
 * but carries new origin info.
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
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PinhDecoratedAccessHandler extends NExpr {
  /**
   * Child indices; the same positions are used for childInheritedAttributes rows, the children
   * arrays and childInhContextTypeVars.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  
  /**
   * {@inheritDoc}
   * @return ["e","q"]
   */
  public static final String[] childNames = new String[] {"e","q"};
  
  /**
   * {@inheritDoc}
   * @return [null,null]
   */
  public static final String[] childTypes = new String[] {null,null};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_inhDecoratedAccessHandler;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Two rows, one per child, filled in the static block.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in child index order.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Each row is sized by its own child's nonterminal: Expr for e and QNameAttrOccur for q.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
  }
  
  /**
   * Both fields may hold values that are not yet evaluated until the matching getter forces them.
   */
  private Object childE;
  private Object childQ;
  
  /**
   * @return The child indicated by {@link #i_e} as a {@link DecoratedNode}.
   */
  public final DecoratedNode getChild_e() {
    // Forces e, casts it to DecoratedNode and caches it, so later calls and getChildLazy return
    // the evaluated node.
    DecoratedNode result = (DecoratedNode) Util.demand(this.childE);
    this.childE = result;
    return result;
  }
  /**
   * @return The child indicated by {@link #i_q} as a {@link DecoratedNode}.
   */
  public final DecoratedNode getChild_q() {
    // Same force, cast and cache step as for e; a value that is not a DecoratedNode throws
    // ClassCastException.
    DecoratedNode result = (DecoratedNode) Util.demand(this.childQ);
    this.childQ = result;
    return result;
  }
  
  /**
   * {@inheritDoc}
   * @return <code>true</code> for {@link #i_e} and {@link #i_q}, <code>false</code> otherwise.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_e: return true;
      case i_q: return true;
      default: return false;
    }
  }
  
  public Object getChild(final int index) {
    switch(index) {
      case i_e: return this.getChild_e();
      case i_q: return this.getChild_q();
      default: return null;
    }
  }
  
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_e: return this.childE;
      case i_q: return this.childQ;
      default: return null;
    }
  }
  
  /**
   * There are no decoration sites because both children are already decorated, so every index,
   * including i_e and i_q, returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  
  /**
   * @return <code>2</code> (the number of children that {@link PinhDecoratedAccessHandler} has).
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * @return The {@code undecorate()} of the {@link common.DecoratedNode#getForwardParent() forward parent} of the specified {@code context}.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    // Requires context to have a forward parent; the result is that parent's undecorated form, not
    // a node rebuilt from e and q.
    return context.getForwardParent().undecorate();
  }
  
  /**
   * @return <code>false</code> (as this production does not forward)
   */
  public boolean hasForward() {
    return false;
  }
  
  /**
   * @return Throws an exception (as this production does not forward).
   */
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this is only reached if a caller ignores that, and then it
    // throws.
    throw new SilverInternalError("Production silver:compiler:definition:core:inhDecoratedAccessHandler erroneously claimed to forward");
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * @return "silver:compiler:definition:core:inhDecoratedAccessHandler"
   */
  public String getName() {
    return "silver:compiler:definition:core:inhDecoratedAccessHandler";
  }
  
  /**
   * Builds a copy whose origin records this node, plus the redex when one is given, and the notes.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if(redex != null) {
      // A non-null redex selects the origin kind that holds both this node and the redex.
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The copy shares the same child objects and keeps the uniqueness flag; only the origin
    // changes.
    return new PinhDecoratedAccessHandler(oi, this.isUnique, this.childE, this.childQ);
  }
  /**
   * @see NExpr#updateOriginInfo updateOriginInfo
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Same as duplicate but with caller-supplied origin info; the children and isUnique are
    // carried over unchanged.
    return new PinhDecoratedAccessHandler(oi, this.isUnique, this.childE, this.childQ);
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  
  static void initProductionAttributeDefinitions() {
    
    // unparse is e's unparse appended to the result of appending "." and q's unparse; for e giving
    // "x" and q giving "a", the result is "x.a".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(
          new OriginContext(context.getNode(), null),
          new Object[] {context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null),
                new Object[] {new StringCatter("."), context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);
            }
          })}, null);
      }

      // Location in the grammar source where this equation is defined.
      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
          Integer.valueOf(596),
          Integer.valueOf(16),
          Integer.valueOf(596),
          Integer.valueOf(45),
          Integer.valueOf(20918),
          Integer.valueOf(20947)
        );
      }
    }; // synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr]

    
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The type of the whole access is q's typerep, copied through attrAccessCopy with an
        // origin context for this node; e's type is not consulted.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(i_q).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur));

      }

      public final NLocation getSourceLocation() {
        return new Ploc(
          new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
          Integer.valueOf(598),
          Integer.valueOf(16),
          Integer.valueOf(598),
          Integer.valueOf(25),
          Integer.valueOf(20968),
          Integer.valueOf(20977)
        );
      }
    }; // synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr]

  }
  public static final RTTIManager.Prodleton<PinhDecoratedAccessHandler> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PinhDecoratedAccessHandler> {
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public final String getName() {
      return "silver:compiler:definition:core:inhDecoratedAccessHandler";
    }

    public final String getTypeUnparse() {
      // Both children are Decorated with an empty inherited set, matching the DecoratedTypeRep
      // wrappers used in reify and Factory.getType.
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:Expr with {} Decorated silver:compiler:definition:core:QNameAttrOccur with {})";
    }

    public final int getChildCount() {
      return 2;
    }

    public final int getAnnoCount() {
      // No annotations, so reify expects an empty annotation name list.
      return 0;
    }

    public final String[] getOccursInh() {
      return PinhDecoratedAccessHandler.occurs_inh;
    }

    public final String[] getChildNames() {
      return PinhDecoratedAccessHandler.childNames;
    }

    public final String[] getChildTypes() {
      return PinhDecoratedAccessHandler.childTypes;
    }

    public final Lazy[][] getChildInheritedAttributes() {
      return PinhDecoratedAccessHandler.childInheritedAttributes;
    }

    public final PinhDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Rejects the call before any child is reified when the requested type cannot unify with
      // Expr.
      if(!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:inhDecoratedAccessHandler AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:inhDecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {

      };
      // The expected list is empty, so any annotation at all is rejected.
      if(!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new SilverError("Production silver:compiler:definition:core:inhDecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object childE = null; // the initial value here does not matter.
      Object childQ;
      try {
        // Children are reified in order as Decorated types, e first; a failure on e stops the
        // process before q is tried.
        childE = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[i_e]);
        childQ = null; // the initial value here does not matter.
      } catch(final SilverException e) {
        // The trace records the production, the child name, the child count 2 and the index of the
        // child that failed.
        throw new ChildReifyTraceException("silver:compiler:definition:core:inhDecoratedAccessHandler", "e", 2, i_e, e);
      }
      try {
        childQ = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[i_q]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:inhDecoratedAccessHandler", "q", 2, i_q, e);
      }
      // Unlike constructDirect, this records origAST and rules as the origin, marked as set during
      // reification.
      return new PinhDecoratedAccessHandler(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childE, childQ);
    }

    /**
     * Takes e and q in index order; annos is never read.
     */
    public final PinhDecoratedAccessHandler constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object childE = children[counter];
      counter++;
      final Object childQ = children[counter];
      counter++;


      // Resets the position for annotations, but none are read because the production has none.
      counter = 0;


      // Built without origin information and not marked unique.
      return new PinhDecoratedAccessHandler(childE, childQ);
    }

  }
  
  public final RTTIManager.Prodleton<PinhDecoratedAccessHandler> getProdleton() {
    return prodleton;
  }
  
  /**
   * Builds a unique {@link PinhDecoratedAccessHandler} with a new construction origin from the
   * child values in {@code children} ({@code children[i_e]}, {@code children[i_q]}).
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a unique node whose origin comes from originCtx; positions 0 and 1 are i_e and i_q.
      return new PinhDecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
    }
  
    public final AppTypeRep getType() {
      // Curried type: a two-argument function constructor with no named annotations, applied to
      // Decorated Expr, then Decorated QNameAttrOccur, then the Expr result.
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(2, new String[0]),
            new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))
          ),
          new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))
        ),
        new BaseTypeRep("silver:compiler:definition:core:Expr")
      );
    }
    
    public final String toString() {
      return "silver:compiler:definition:core:inhDecoratedAccessHandler";
    }
  }
  
  
  /**
   * Constructor for the {@link PinhDecoratedAccessHandler} class without origin information.
   * @param isUniqueInvocation Whether this is a unique invocation.
   * @param childE The {@link #getChild_e() child} at index {@link #i_e}
   *               of this production, as a decorated {@code silver:compiler:definition:core:Expr}.
   * @param childQ The {@link #getChild_q() child} at index {@link #i_q}
   *               of this production, as a decorated {@code silver:compiler:definition:core:QNameAttrOccur}.
   */
  public PinhDecoratedAccessHandler(final boolean isUniqueInvocation, final Object childE, final Object childQ) {
    // Delegates with a null origin.
    this(null, isUniqueInvocation, childE, childQ);
  }
  /**
   * As {@link #PinhDecoratedAccessHandler(NOriginInfo, Object, Object)}, but without origin information.
   * @see #PinhDecoratedAccessHandler(NOriginInfo, Object, Object)
   */
  public PinhDecoratedAccessHandler(final Object childE, final Object childQ) {
    // Delegates with a null origin and a uniqueness flag of false.
    this(null, childE, childQ);
  }
  
  /**
   * Primary constructor for the {@link PinhDecoratedAccessHandler} class, with
   * an explicit {@link NOriginInfo} argument.
   * @param origin The origin information of this node.
   * @param isUniqueInvocation Whether this is a unique invocation.
   * @param childE The {@link #getChild_e() child} at index {@link #i_e}
   *               of this production, as a decorated {@code silver:compiler:definition:core:Expr}.
   * @param childQ The {@link #getChild_q() child} at index {@link #i_q}
   *               of this production, as a decorated {@code silver:compiler:definition:core:QNameAttrOccur}.
   */
  public PinhDecoratedAccessHandler(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childE, final Object childQ) {
    // The origin and the uniqueness flag go to the NExpr superclass; the children are kept here,
    // possibly unevaluated.
    super(origin, isUniqueInvocation);
    this.childE = childE;
    this.childQ = childQ;
  }
  /**
   * As {@link #PinhDecoratedAccessHandler(NOriginInfo, boolean, Object, Object)}, but with {@code isUniqueInvocation = false}.
   * @see #PinhDecoratedAccessHandler(NOriginInfo, boolean, Object, Object)
   */
  public PinhDecoratedAccessHandler(final NOriginInfo origin, final Object childE, final Object childQ) {
    // Same as the primary constructor with isUniqueInvocation set to false.
    this(origin, false, childE, childQ);
  }
}
