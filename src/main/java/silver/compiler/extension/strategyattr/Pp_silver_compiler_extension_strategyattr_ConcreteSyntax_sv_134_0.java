/*
 * Represents a parsed `try ( s )` strategy expression as a tree node with four children: the try
 * keyword, two parentheses and an inner strategy expression `s`, of which only `s` is decorable.
 * Children are stored as possibly unevaluated values; the typed getters force them on first use
 * and cache the result in the field. Attribute equations live in static `Lazy` tables shared by
 * every instance, and `initProductionAttributeDefinitions` must fill them before decoration reads
 * them. They produce the unparsed text, an abstract `Ptry` node, and the generated name handed
 * down to `s`. `Prodleton` rebuilds the node from an AST for reflection with shape checks, while
 * `Factory` builds it from a plain child array.
 */
package silver.compiler.extension.strategyattr;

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

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 extends NStrategyExpr_c {
  /**
   * Count of local attributes taken from `Init`; every local-attribute table below is sized by it,
   * so all of them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0;
  /**
   * Names of the local attributes, indexed like `localAttributes`, and read by
   * `getNameOfLocalAttr`.
   */
  public static final String[] occurs_local = new String [num_local_attrs];
  // Actually, no need for a special initialization, since "false" is default anyway.
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One slot per synthesized attribute of `StrategyExpr_c`, indexed by the `Init` attribute
   * constants; only the unparse and ast slots are filled in this class, and every other slot stays
   * null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration sites for local attributes, returned by `getLocalDecSite` with the same index as
   * `localAttributes`.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  
  /**
   * Inner arrays are not allocated here, so each row stays null unless assigned elsewhere.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
  /**
   * One row per child, indexed by the child index constants; only the row for `s` is allocated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  // Only the decorable child 's' receives inherited attributes.
  static {
  {
  childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.i_s] = new Lazy[NStrategyExpr_c.num_inh_attrs];
  
  }
  }
  
  /**
   * Order matches the child index constants and `getNameOfChild`.
   */
  public static final String[] childNames = new String[] 
    {"_G_3", "_G_2", "s", "_G_0"}
  ;
  
  /**
   * Terminal children have no nonterminal type name, so their entries are null; only `s` names its
   * type.
   */
  public static final String[] childTypes = new String[] 
    {
      null,
      null,
      "silver:compiler:extension:strategyattr:StrategyExpr_c",
      null
    }
  ;
  
 /** Child index of '_G_3' (the try keyword) */ 
  public static final int i__G_3 = 0;
 /** Child index of '_G_2' (the left parenthesis) */ 
  public static final int i__G_2 = 1;
 /** Child index of 's' */ 
  public static final int i_s = 2;
 /** Child index of '_G_0' (the right parenthesis) */ 
  public static final int i__G_0 = 3;
  
  /**
   * Each child field holds either an unevaluated value or the value already forced by its getter,
   * which overwrites the field.
   */
  private Object child_try;
  
  private Object child_lparen;
  
  private Object child_s;
  
  private Object child_rparen;
  
  /**
   * Primary constructor; the other three only supply a null origin and/or `isUnique` set to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(final NOriginInfo origin, final boolean isUnique, final Object c_try, final Object c_lparen, final Object c_s, final Object c_rparen) {
    super(origin, isUnique);
    this.child_try = c_try;
    this.child_lparen = c_lparen;
    this.child_s = c_s;
    this.child_rparen = c_rparen;
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(final NOriginInfo origin, final Object c_try, final Object c_lparen, final Object c_s, final Object c_rparen) {
    this(origin, false, c_try, c_lparen, c_s, c_rparen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(final boolean isUnique, final Object c_try, final Object c_lparen, final Object c_s, final Object c_rparen) {
    this(null, isUnique, c_try, c_lparen, c_s, c_rparen);
  }
  
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(final Object c_try, final Object c_lparen, final Object c_s, final Object c_rparen) {
    this(null, c_try, c_lparen, c_s, c_rparen);
  }
  
  public final TTry_t getChild__G_3() {
    // Forces the stored child via `Util.demand` and writes the result back, so later calls and
    // `getChildLazy` see the forced value.
    TTry_t result = (TTry_t)Util.demand(this.child_try);
    this.child_try = result;
    return result;
  }
  
  public final TLParen_t getChild__G_2() {
    TLParen_t result = (TLParen_t)Util.demand(this.child_lparen);
    this.child_lparen = result;
    return result;
  }
  
  public final NStrategyExpr_c getChild_s() {
    NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  
  public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t)Util.demand(this.child_rparen);
    this.child_rparen = result;
    return result;
  }
  
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 updateAnnos(Object[] annos) {
    // Annotation update is only allowed on non-unique nodes. A null array returns this same node.
    // This production has no annotations, so a non-null array must be empty, and the copy is built
    // as non-unique.
    assert(! this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(this.origin, this.child_try, this.child_lparen, this.child_s, this.child_rparen);
  }
  
  




  @Override
  public String getNameOfChild(int childIndex)
  {
    // Names match `childNames`; any index outside 0–3 yields null.
    switch (childIndex) {
      case i__G_3: return "_G_3";
      case i__G_2: return "_G_2";
      case i_s: return "s";
      case i__G_0: return "_G_0";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(int childIndex)
  {
    // Only `s` is decorable; terminals and out-of-range indices give false.
    switch (childIndex) {
      case i__G_3: return false;
      case i__G_2: return false;
      case i_s: return true;
      case i__G_0: return false;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(int childIndex)
  {
    // Forces and caches the chosen child through its typed getter.
    switch (childIndex) {
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_s: return getChild_s();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(int childIndex)
  {
    // Returns the raw field without forcing it, so the caller may receive an unevaluated value.
    switch (childIndex) {
      case i__G_3: return child_try;
      case i__G_2: return child_lparen;
      case i_s: return child_s;
      case i__G_0: return child_rparen;
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren()
  {
    return 4;
  }
  
  public Lazy getChildDecSite(int i) {
    // No child has a decoration site, so every index returns null.
    switch(i) {
      default: return null;
    }
  }
  
  public Lazy getSynthesized(int index){
    // Reads the shared static table; an index beyond `num_syn_attrs` throws
    // `ArrayIndexOutOfBoundsException`.
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int prod){
    return localInheritedAttributes[prod];
  }
  
  public Lazy[] getChildInheritedAttributes(int attr){
    // Returns null for the three terminal children, whose rows were never allocated.
    return childInheritedAttributes[attr];
  }
  
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds the node with the same origin and terminals, but takes `s` in its undecorated form
    // from the decoration context.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(this.origin, this.child_try, this.child_lparen, context.childUndecoratedLazy(i_s), this.child_rparen);
  }
  public boolean hasForward(){
    // This production does not forward, so `evalForward` must not be reached.
    return false;
  }
  public Node evalForward(DecoratedNode context) {
    // Reached only if the runtime asks for a forward despite `hasForward` returning false.
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 erroneously claimed to forward");
  }

  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int index) { return localIsForward[index]; }
  
  public boolean isLocalDecorable(int index) { return localDecorable[index]; }
  
  public Lazy getLocal(int index) { return localAttributes[index]; }
  
  public Lazy getLocalDecSite(int index) { return localDecSites[index]; }
  
  public final int getNumberOfLocalAttrs() { return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.num_local_attrs; }
  
  public final String getNameOfLocalAttr(int i) { return occurs_local[i]; }
  
  @Override public String getName() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0"; }
  
  public NStrategyExpr_c duplicate(Node redex, ConsCell forwardAnnotations) {
    // Picks origin info that records the redex when one is given, and otherwise records only this
    // node as the origin.
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, forwardAnnotations, true, forwardAnnotations, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, forwardAnnotations, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only `s` is copied deeply, and it is forced first; its copy gets no redex. The terminal
    // children are shared as they are.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(oi, this.isUnique, this.child_try, this.child_lparen, this.getChild_s().duplicate(null, forwardAnnotations), this.child_rparen);
  }
  
  @Override
  public NStrategyExpr_c updateOriginInfo(NOriginInfo oi) {
    // Same children, unforced, with only the origin info replaced.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(oi, this.isUnique, this.child_try, this.child_lparen, this.child_s, this.child_rparen);
  }
  
  @Override
  public final TypeRep getType()
  {
	// Always the nonterminal type, since this production has no type parameters.
	return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0> {
    /**
     * Reifies a node from a generic AST. It checks the result type, the child count and the
     * annotation names before reifying any child.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep ("silver:compiler:extension:strategyattr:StrategyExpr_c");
      // Unification fails when the requested type is not `StrategyExpr_c`, for example a request
      // for a `String`.
      if(! TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 AST.");
      }
    
      // The AST must supply exactly the four children this production declares.
      if(childASTs.length != 4) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 expected 4 child(ren), but got "  + childASTs.length + "."); 
      }
      String[] expectedAnnotationNames = new String[0];
      // The production declares no annotations, so any annotation name at all is rejected.
      if(! Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") +  ".");
      }
      
      Object c_try = null;
      try {
        // Each child is reified against its declared type in order. A failure is rewrapped with
        // the child's name, the child count 4 and its position (0–3), so the error shows which
        // child broke.
        c_try = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Try_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", "_G_3", 4, 0, e);
      }
      Object c_lparen = null;
      try {
        c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", "_G_2", 4, 1, e);
      }
      Object c_s = null;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", "s", 4, 2, e);
      }
      Object c_rparen = null;
      try {
        c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0", "_G_0", 4, 3, e);
      }
      // The origin of a reified node points at the source AST and the rewrite rules, and is marked
      // as set by reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_try, c_lparen, c_s, c_rparen);
    }
    
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0 constructDirect(Object[] children, Object[] annos) {
      // Children are taken positionally in child-index order; the `annos` array is not read.
      int i=0;
      final Object c_try = children[i];
      i++;
      final Object c_lparen = children[i];
      i++;
      final Object c_s = children[i];
      i++;
      final Object c_rparen = children[i];
      i++;
      i=0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(c_try, c_lparen, c_s, c_rparen);
    }
    
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0";
    }

    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Try_t silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
    }
    
    public int getChildCount() {
      return 4;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.occurs_inh;
    }

    public String[] getChildNames() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.childNames;
    }
    
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.childInheritedAttributes;
    }
  }

  /**
   * Single shared reflection descriptor, returned by `getProdleton` for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0> getProdleton() { return prodleton; }

  static void initProductionAttributeDefinitions() { 
    // Unparse wraps the child's unparse text; for example, a child unparsing to `id` gives
    // `try(id)`.
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        // The child's unparse is cast to `StringCatter`, so its equation must yield one.
        return new StringCatter(new StringCatter("try("), new StringCatter((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")));
      }
      public final NLocation getSourceLocation(){ return new Ploc(
    	new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(136), Integer.valueOf(2), Integer.valueOf(136), Integer.valueOf(37), Integer.valueOf(4544), Integer.valueOf(4579));}
    };
    // The ast attribute builds a `Ptry` abstract node without forcing its arguments.
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        // Passes the child's ast and this node's inherited `givenGenName` lazily, and marks the
        // new construction origin with this node as the context.
        return new Ptry((new OriginContext(context.getNode(),null)).makeNewConstructionOrigin(true), (false), context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final NLocation getSourceLocation(){ return new Ploc(
    	new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(137), Integer.valueOf(2), Integer.valueOf(137), Integer.valueOf(49), Integer.valueOf(4582), Integer.valueOf(4629));}
    };
 
    // Defines the `givenGenName` that `s` inherits from this node.
    Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.childInheritedAttributes[Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0.i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context){
        OriginContext originCtx = context.originCtx;
        
        // Appends `_try_arg` to this node's own `givenGenName` through the String semigroup
        // append; for example, `foo` becomes `foo_try_arg`. Each nested try therefore adds one
        // more suffix.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c),new StringCatter("_try_arg")}, null);
      }
      public final NLocation getSourceLocation(){ return new Ploc(
    	new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(138), Integer.valueOf(2), Integer.valueOf(138), Integer.valueOf(50), Integer.valueOf(4632), Integer.valueOf(4680));}
    };
 
  }

  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node whose origin comes from the calling context; the child array must
      // hold at least four entries in child-index order.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // Curried function type taking four arguments, applied in child order, and returning
      // `StrategyExpr_c`; no named parameters are declared.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:Try_t")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    public final String toString() { return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_134_0"; }
  }
  /**
   * Shared factory instance used to construct this production from a child array.
   */
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
}
