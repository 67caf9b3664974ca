/*
 * Runtime node for a ConvAspectLHS production whose only child, ty, is a TypeExpr; the child is
 * held lazily and cached once demanded. Static tables shared by every instance describe the child,
 * the locals and the attribute equations; initProductionAttributeDefinitions fills in three
 * synthesized equations: aspectType, aspectName and unparse. The production never forwards. Nodes
 * come from the constructors, from the Factory (with a construction origin), or from the
 * Prodleton, which can rebuild one from an AST or directly from a children array.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.Pname;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Every array below is static, so each instance reads the same tables, and the NConvAspectLHS
 * accessor overrides index into them.
 */
@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 extends NConvAspectLHS {
  /**
   * Index of the single child, matching case 0 in the switch-based accessors.
   */
  public static final int i_ty = 0;
  /**
   * childNames and childTypes are parallel by child index and are what the Prodleton returns as
   * this production's child metadata.
   */
  public static final String[] childNames = {"ty"};
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * The local count comes from Init and sizes each per-local array below, so those arrays all
   * share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Slots are indexed by NConvAspectLHS attribute numbers from Init; a slot stays null unless
   * initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NConvAspectLHS.num_syn_attrs];
  /**
   * One row per child; the static block allocates row 0 at TypeExpr's inherited-attribute count,
   * and since nothing here assigns entries, every slot in it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Stays empty here, because hasForward reports false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConvAspectLHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; the single child gets -1.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    
    
    
    // Row 0 is sized by TypeExpr's attribute count, not ConvAspectLHS's, because these slots
    // supply attributes to the child.
    childInheritedAttributes[0] = new Lazy[NTypeExpr.num_inh_attrs];
  }
  
  /**
   * Single shared Prodleton, returned by getProdleton for runtime type and reification lookups.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0> prodleton = new Prodleton();
  /**
   * Holds whatever was passed in, possibly an unevaluated value, until getChild_ty replaces it
   * with the demanded TypeExpr.
   */
  @SuppressWarnings("unused")
  private Object ty;
  /**
   * Shared factory for building this production through the generic NodeFactory interface.
   */
  public static final NodeFactory<NConvAspectLHS> factory = new Factory();
  
  /**
   * Full constructor; the shorter ones delegate here, defaulting origin to null and uniqueness to
   * false.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a0) {
    super(origin, isUniqueInvocation);
    this.ty = a0;
    
  }
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final Object a0) {
    this(origin, false, a0);
  }
  
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final boolean isUniqueInvocation, final Object a0) {
    this(null, isUniqueInvocation, a0);
  }
  
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final Object a0) {
    this(null, a0);
  }
  
  /**
   * Demands the stored value and writes the result back into ty, so the first call does the
   * evaluation and later calls reuse it; getChildLazy returns ty as it currently stands, forced or
   * not.
   */
  public final NTypeExpr getChild_ty() {
    NTypeExpr result = (NTypeExpr) Util.demand(ty);
    ty = result;
    return result;
  }
  
  @Override
  public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 updateAnnos(final Object[] newAnnos) {
    // Must not be called on a unique node; a null array returns this node unchanged.
    assert(!isUnique);
    if (newAnnos == null) return this;
  
    // The production has no annotations, so only an empty array is expected; the copy keeps origin
    // and child but is built as non-unique.
    assert(newAnnos.length == 0);
    
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(this.origin, ty);
  }
  
  @Override
  public String getNameOfChild(int index) {
    // Any index other than 0 yields null here and in the other child accessors.
    switch (index) {
      case 0: return "ty";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_ty();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return ty;
      default: return null;
    }
  }
  
  /**
   * The child has no decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy getSynthesized(int i) {
    // Returns the shared equation for attribute i, or null if none was assigned.
    return synthesizedAttributes[i];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(int i) {
    return localInheritedAttributes[i];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(int i) {
    return childInheritedAttributes[i];
  }
  
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds an undecorated node with the same origin, taking the child's undecorated lazy value
    // from the decorated context.
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(origin, context.childUndecoratedLazy(0));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  
  @Override
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  
  @Override
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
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
    return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0";
  }
  
  /**
   * Copies the node with new origin info naming this node as origin, and also the redex when one
   * is given.
   */
  @Override
  public NConvAspectLHS duplicate(final Node redex, final ConsCell forwardRedexes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardRedexes, true, forwardRedexes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, forwardRedexes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces the child and duplicates it with a null redex, so only this top node records the
    // redex; forwardRedexes passes down to the child.
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(oi, this.isUnique, this.getChild_ty().duplicate(null, forwardRedexes));
  }
  
  @Override
  public NConvAspectLHS updateOriginInfo(final NOriginInfo oi) {
    // Unlike duplicate, this keeps the stored child as is without forcing it and changes only the
    // origin info.
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(oi, this.isUnique, this.ty);
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
  }
  
  /**
   * Fills three synthesized slots; until it runs, getSynthesized returns null for them.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // aspectType is a fresh copy of the child type: the decorated child is undecorated and
        // then duplicated with an origin context pointing at this node.
        return (NTypeExpr)((Tracked)context.childDecorated(0).undecorate()).duplicate(new OriginContext(context.getNode(), null));
      }
      
      public final NLocation getSourceLocation() {
        // Reports where this equation is defined in the grammar source, for error messages.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),Integer.valueOf(60),Integer.valueOf(2),Integer.valueOf(60),Integer.valueOf(23),Integer.valueOf(1555),Integer.valueOf(1576));
      }
    };
    // aspectName wraps a generated string in Pname; the nested thunks defer the genInt call until
    // the name text is demanded.
    synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pname.invoke(new OriginContext(context.getNode(), null), 
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The text is "__generatedTop_" followed by genInt's result as a string; for
              // example, a result of 7 gives "__generatedTop_7".
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("__generatedTop_"), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { 
                    new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PgenInt.invoke(new OriginContext(context.getNode(), null));
                      }
                    }) }, null);
                }
              }) }, null);
            }
          }));
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),Integer.valueOf(61),Integer.valueOf(2),Integer.valueOf(61),Integer.valueOf(65),Integer.valueOf(1579),Integer.valueOf(1642));
      }
    };
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // unparse is passed straight through from the child's TypeExpr unparse.
        return context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"),Integer.valueOf(62),Integer.valueOf(2),Integer.valueOf(62),Integer.valueOf(27),Integer.valueOf(1645),Integer.valueOf(1670));
      }
    };
  }
  
  
  
  /**
   * Runtime metadata and construction entry points for this production, used for reification and
   * direct construction.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0> {
    public Prodleton () { }
    
    @Override
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 reify(final NAST origAST, final ConsCell forwardRedexes, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // Each check throws SilverError on mismatch: the requested type must unify with
      // ConvAspectLHS, there must be exactly one child AST, and the annotation list must be empty.
      assert(annoNames.length == annoASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 AST.");
      
      
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 expected 1 child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnoNames = new String[] {  };
      if (!Arrays.equals(annoNames, expectedAnnoNames))
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      
      
      Object a0 = null;
      // Reifies the child as a TypeExpr; a SilverException from that is rewrapped so the trace
      // names this production and child "ty".
      try {
        a0 = Reflection.reify(forwardRedexes, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0", "ty", 1, 0, e);
      }
      
      
      // The origin records the source AST and is marked as set by reification.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), forwardRedexes, OriginsUtil.SET_FROM_REIFICATION_OIT), a0);
    }
    
    @Override
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Only children[0] is used; the counter is reset for annotation reading, but with no
      // annotations the annotations array is never read.
      int i = 0;
      Object a0 = children[i];
      ++i;
      i = 0;
      
      
      // Uses the one-argument constructor, so the node has a null origin and is non-unique.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(a0);
    }
    
    
    public String getName() { return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0"; }
    
    public RTTIManager.Nonterminalton<NConvAspectLHS> getNonterminalton() { return NConvAspectLHS.nonterminalton; }
    
    /**
     * Shows the production's signature: one TypeExpr child producing ConvAspectLHS.
     */
    public String getTypeUnparse() { return "(silver:compiler:extension:convenienceaspects:ConvAspectLHS ::= silver:compiler:definition:type:syntax:TypeExpr)"; }
    
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return occurs_inh; }
    
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }
  
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0> getProdleton() { return prodleton; }
  
  
  /**
   * Builds nodes when the production is applied as a function value.
   */
  public static final class Factory extends NodeFactory<NConvAspectLHS> {
    public Factory () { }
    
    public final NConvAspectLHS invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
      // Takes c[0] as the child, ignores the annotation array a, and gives the node a fresh
      // construction origin from the caller's context.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(originCtx.makeNewConstructionOrigin(true), false, c[0]);
    }
    public final AppTypeRep getType() {
      // Models the production as a one-argument function from TypeExpr to ConvAspectLHS; the empty
      // name array means it has no named parameters.
      return new AppTypeRep(
        new AppTypeRep(
          new FunctionTypeRep(1, new String[] {  }),
          new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")
        ),
        new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS")
      );
    }
    
    
    
    public final String toString() { return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0"; }
  }}
