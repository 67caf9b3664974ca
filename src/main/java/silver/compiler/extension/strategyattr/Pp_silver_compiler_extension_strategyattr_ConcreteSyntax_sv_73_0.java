/*
 * Represents one parsed `rec n -> s` strategy expression as a Silver production node with four
 * children: the `rec` token, a `Name`, the arrow token and a nested `StrategyExpr_c`. Each child
 * is held as a possibly unevaluated object, forced on first access and cached. Attribute equations
 * live in static tables shared by every instance and filled by
 * `initProductionAttributeDefinitions`. They unparse the expression, build a `PrecComb` AST, and
 * pass `givenGenName` down to the body. The nested `Prodleton` rebuilds nodes from reflected ASTs
 * or raw child arrays, and `Factory` builds them from an `OriginContext`.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// top::StrategyExpr_c ::= Rec_t n::Name Arrow_t s::StrategyExpr_c
//    Production
//
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0 extends NStrategyExpr_c {
  /**
   * Child indices in constructor order, matching the positions in `childNames` and `childTypes`;
   * the equations below look children up by these constants.
   */
  public static final int i__G_3 = 0;
  public static final int i_n = 1;
  public static final int i__G_1 = 2;
  public static final int i_s = 3;
  public static final String[] childNames = { "_G_3", "n", "_G_1", "s" };
  /**
   * Slots 0 and 2 are null because those children are the `Rec_t` and `Arrow_t` tokens, not
   * nonterminals.
   */
  public static final String[] childTypes  = { null, "silver:compiler:definition:core:Name", null, "silver:compiler:extension:strategyattr:StrategyExpr_c" };
  /**
   * Every per-local array below is sized by this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by this nonterminal's synthesized-attribute indices; slots stay null until
   * `initProductionAttributeDefinitions` fills them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One outer slot per child. Only the decorable children 1 and 3 get an inner table in the static
   * block, so slots 0 and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
// The `Name` child's table is sized by `Name`'s inherited-attribute count, while the body child at
// index 3 uses this nonterminal's own count.
childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[num_inh_attrs];
}
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for this nonterminal's inherited attributes but never given equations here, since the
   * production does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
  /**
   * Each field starts as whatever the caller passed, possibly a thunk, and is overwritten with the
   * demanded value by its getter.
   */
  private Object childRec;
  private Object childName;
  private Object childArrow;
  private Object childS;

  /**
   * Full constructor; the three shorter overloads delegate here, defaulting `origin` to null and
   * `isUnique` to false.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(final NOriginInfo origin, final boolean isUnique, final Object __child0, final Object __child1, final Object __child2, final Object __child3) {
    super(origin, isUnique);
    this.childRec = __child0;
    this.childName = __child1;
    this.childArrow = __child2;
    this.childS = __child3;
  }

public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(final NOriginInfo origin, final Object __child0, final Object __child1, final Object __child2, final Object __child3) { this(origin, false, __child0, __child1, __child2, __child3); }
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(final boolean isUnique, final Object __child0, final Object __child1, final Object __child2, final Object __child3) { this(null, isUnique, __child0, __child1, __child2, __child3); }
public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(final Object __child0, final Object __child1, final Object __child2, final Object __child3) { this(null, __child0, __child1, __child2, __child3); }


  /**
   * `Util.demand` evaluates the stored child if needed. Writing the result back means later calls
   * skip evaluation, and `getChildLazy` then returns the value itself.
   */
  public final TRec_t getChild__G_3() {
    TRec_t result = (TRec_t) Util.demand(childRec);
    childRec = result;
    return result;
  }
  

  public final silver.compiler.definition.core.NName getChild_n() {
    NName result = (NName) Util.demand(childName);
    childName = result;
    return result;
  }
  

  public final TArrow_t getChild__G_1() {
    TArrow_t result = (TArrow_t) Util.demand(childArrow);
    childArrow = result;
    return result;
  }
  

  public final NStrategyExpr_c getChild_s() {
    NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(childS);
    childS = result;
    return result;
  }
  

  /**
   * Only the `Name` and the nested strategy expression are decorable, which matches the children
   * that have inherited-attribute tables; any other index answers false.
   */
  public boolean isChildDecorable(final int index) {
	  switch (index) {
	    case 0: return false;
    	    case 1: return true;
    	    case 2: return false;
    	    case 3: return true;
    default: return false;
  
  }
  }

  /**
   * Forces the child through its getter, unlike `getChildLazy`, which hands back the stored object
   * as is. Unknown indices yield null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild__G_3();
    case 1: return getChild_n();
    case 2: return getChild__G_1();
    case 3: return getChild_s();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return childRec;
    case 1: return childName;
    case 2: return childArrow;
    case 3: return childS;
    default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }


  /**
   * No bounds check: an index outside `synthesizedAttributes` throws
   * `ArrayIndexOutOfBoundsException`.
   */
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
   * Builds a new node with the same origin, reusing the token children as stored and taking the
   * decorable children back from the context in undecorated form. The five-argument constructor
   * sets `isUnique` to false.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(origin, (Object)childRec, context.childUndecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0.i_n), (Object)childArrow, context.childUndecoratedLazy(Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0.i_s));
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Unreachable through normal dispatch because `hasForward` returns false; reaching it signals an
   * internal inconsistency.
   */
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0 erroneously claimed to forward");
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

  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0";
  }

  /**
   * The copy's origin names this node, plus the redex when one is given, and carries `notes`. Name
   * and body are duplicated recursively with a null redex, which forces both, while the tokens are
   * shared as stored.
   */
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo dOI;
    
    if(redex != null) {
      dOI = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      dOI = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(dOI, isUnique, (Object)childRec, getChild_n().duplicate(null, notes), (Object)childArrow, getChild_s().duplicate(null, notes));
  }

  /**
   * Shallow copy that differs only in origin info; children are passed on without being forced,
   * and `isUnique` is kept.
   */
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(oi, isUnique, (Object)childRec, (Object)childName, (Object)childArrow, (Object)childS);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0> {

    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0";
    }

    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rec_t silver:compiler:definition:core:Name silver:compiler:modification:lambda_fn:Arrow_t silver:compiler:extension:strategyattr:StrategyExpr_c)";
    }

    /**
     * Checks run in order: result type unification, then exactly four child ASTs, then an empty
     * annotation list, before any child is reified. Each child is then reified against its
     * declared type. A failure on, say, the arrow child is rethrown naming `_G_1` at index 2 of 4.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0 AST.");
      }
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0 expected 4 child(ren), but got " + childASTs.length + ".");
      // The production declares no annotations, so any non-empty `annotationNames` fails this
      // comparison.
      final String[] expectedAnnotationNames = new String[] { };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      }
      Object __p0 = null;
      try {
        __p0 = (Object) Reflection.reify((ConsCell)rules,(TypeRep)new BaseTypeRep("silver:compiler:extension:strategyattr:Rec_t"),(NAST)childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0", "_G_3", 4, i__G_3, e);
      }

      Object __p1 = null;
      try {
        __p1 = (Object) Reflection.reify((ConsCell)rules,(TypeRep)new BaseTypeRep("silver:compiler:definition:core:Name"),(NAST)childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0", "n", 4, i_n, e);
      }

      Object __p2 = null;
      try {
        __p2 = (Object) Reflection.reify((ConsCell)rules,(TypeRep)new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t"),(NAST)childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0", "_G_1", 4, i__G_1, e);
      }

      Object __p3 = null;
      try {
        __p3 = (Object) Reflection.reify((ConsCell)rules,(TypeRep)new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"),(NAST)childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0", "s", 4, i_s, e);
      }
      // Origin info records `origAST` and the rules, and marks the node as produced by
      // reification.
      final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(oi, __p0, __p1, __p2, __p3);
    }

    /**
     * Reads the four children in order from `children` and ignores `annotations`. The
     * four-argument constructor gives a null origin and `isUnique` false.
     */
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0 constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object __p0 = children[counter];
      counter += 1;
      Object __p1 = children[counter];
      counter += 1;
      Object __p2 = children[counter];
      counter += 1;
      Object __p3 = children[counter];
      counter += 1;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(__p0, __p1, __p2, __p3);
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

  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the static equation tables shared by all instances; until it runs, the synthesized slots
   * and the body's `givenGenName` slot stay null.
   */
  static void initProductionAttributeDefinitions() {
    // Production occurs-equations for  top.silver_langutil_unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Concatenates `"rec "`, the name child's `name`, `" -> ("`, the body's unparse and
          // `")"`. For a name `x` and a body unparsing to `fail`, the result is `rec x -> (fail)`,
          // with the body always in parentheses.
          return new StringCatter(new StringCatter("rec "), new StringCatter((StringCatter)context.childDecorated(silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0.i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter(" -> ("), new StringCatter((StringCatter)context.childDecorated(silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0.i_s).synthesized(silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter(")")))));
        }
      
        // Points at the equation's span in the grammar source, as file, line and column bounds and
        // character offsets.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(75), Integer.valueOf(16), Integer.valueOf(75), Integer.valueOf(50), Integer.valueOf(2364), Integer.valueOf(2398));
        }
      };
    // Production occurs-equations for  top.silver_langutil_ast
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Builds a `PrecComb` with a fresh construction origin. Its arguments are the name child
          // undecorated lazily, the body's `ast` attribute as a lazy value, and this node's
          // inherited `givenGenName` as a lazy value, so none of them is evaluated until
          // `PrecComb` demands it.
          return new PrecComb(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0.i_n), new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0.i_s, silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
        }
      
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(76), Integer.valueOf(12), Integer.valueOf(76), Integer.valueOf(56), Integer.valueOf(2412), Integer.valueOf(2456));
        }
      };
    // Child inheritance equations for top.givenGenName
    childInheritedAttributes[silver.compiler.extension.strategyattr.Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0.i_s][silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Copy equation: the body `s` receives exactly the `givenGenName` this node inherited,
          // while the name child gets no equation for it here.
          return context.inherited(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
        }
      
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(77), Integer.valueOf(19), Integer.valueOf(77), Integer.valueOf(35), Integer.valueOf(2477), Integer.valueOf(2493));
        }
      };
  }

public static final class Factory extends NodeFactory<NStrategyExpr_c> {
  public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Origin comes from `originCtx`. Only the first four entries of `children` are used,
    // `annotations` is ignored and `isUnique` is false.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
  }
    public final AppTypeRep getType ()
    {
      // Curried production type, a four-argument function applied in turn to `Rec_t`, `Name`,
      // `Arrow_t` and `StrategyExpr_c`, with the outermost application giving the `StrategyExpr_c`
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:extension:strategyattr:Rec_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
public final String toString() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0";
  }
}
  /**
   * Single shared instances: `getProdleton` returns this `prodleton`, and `factory` is the static
   * `NodeFactory` for this production.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_73_0> prodleton = new Prodleton();
  public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
  
}
