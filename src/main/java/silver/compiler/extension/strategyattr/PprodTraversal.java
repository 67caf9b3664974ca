/*
 * Represents a strategy expression that applies strategies to the children of one named
 * production, written like prod(s1, s2), and defines its attributes as lazy equations evaluated
 * per decorated node. The static tables are filled once by initProductionAttributeDefinitions and
 * shared by every instance; an instance holds only its two children and the genName annotation.
 * Error checking compares the number of strategies with the parameter count of the looked-up
 * production. The translation emits a case expression only when the named production is the
 * enclosing one, and silver:core:nothing() otherwise. The local childAccesses list drives the
 * scrutinees, the patterns and the rebuilt call arguments together, while Prodleton and Factory
 * construct nodes with the same child and annotation layout.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.PflatMap;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pzip3;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Each instance keeps its children as possibly unevaluated objects and forces them on first use.
 * Child 0 is prod, the production name, and child 1 is s, the strategy list. The same order
 * appears in childNames, childTypes, i_prod, i_s and every switch below, so a change to one must
 * be mirrored in all of them.
 */
public final class PprodTraversal extends NStrategyExpr {
  /**
   * The attribute equations use these slot indices through childDecorated,
   * childDecoratedSynthesizedLazy and the childInheritedAttributes rows. They must equal the case
   * labels in getChild, getChildLazy and isChildDecorable.
   */
  public static final int i_prod = 0;
  public static final int i_s = 1;
  public static final String[] childNames = {"prod","s",};
  public static final String[] childTypes = {"silver:compiler:definition:core:QName","silver:compiler:extension:strategyattr:StrategyExprs",};
  /**
   * The per-production local tables below are all sized by this count. They are indexed by the
   * Init constants for the three locals defined in initProductionAttributeDefinitions: numParams,
   * numArgs and childAccesses.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_prodTraversal;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one equation per synthesized attribute index of NStrategyExpr and is shared by all
   * instances. getSynthesized reads it directly, so a slot that initProductionAttributeDefinitions
   * leaves unset returns null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * Holds one row per child, and the static block gives each row the inherited-attribute count of
   * that child's nonterminal. Row 1 receives the givenInputElements equation for s. No equation is
   * installed in row 0 here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * localAttributes is indexed by the same Init constants as occurs_local and localDecorable. Only
   * the numParams, numArgs and childAccesses slots are assigned in this class.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
  // Each row must be sized for the child's own nonterminal rather than for StrategyExpr, because
  // inherited indices are numbered per nonterminal.
  childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NStrategyExprs.num_inh_attrs];
}

  public static final int[] childInhContextTypeVars = {-1,-1,};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Until getChild_prod runs, this field may hold a thunk. After that it holds the forced NQName,
   * which getChildLazy then returns as well.
   */
  private Object prod;
  private Object s;

  /**
   * The full constructor. The genName annotation goes to the superclass, and the two children are
   * stored without being evaluated.
   */
  public PprodTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object prod, final Object s, final Object a_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
    this.prod = prod;
    this.s = s;
  }
  /**
   * Defaults isUniqueInvocation to false. Reflection-built nodes and evalUndecorate reach the main
   * constructor through this overload.
   */
  public PprodTraversal(final NOriginInfo origin, final Object prod, final Object s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, prod, s, a_silver_compiler_extension_strategyattr_genName);
  }
  /**
   * Builds a node with a null origin. The other two-argument-plus-annotation overload below chains
   * through this path as well.
   */
  public PprodTraversal(final boolean isUniqueInvocation, final Object prod, final Object s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, prod, s, a_silver_compiler_extension_strategyattr_genName);
  }
  public PprodTraversal(final Object prod, final Object s, final Object a_silver_compiler_extension_strategyattr_genName) {
    this(null, prod, s, a_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Forces the stored child and writes the result back, so the child is evaluated at most once
   * through this accessor. A value that is not an NQName fails the cast here.
   */
  public final NQName getChild_prod() {
    final NQName result = (NQName) Util.demand(this.prod);
    this.prod = result;
    return result;
  }

  /**
   * Same caching pattern as getChild_prod, applied to the strategy list child.
   */
  public final NStrategyExprs getChild_s() {
    final NStrategyExprs result = (NStrategyExprs) Util.demand(this.s);
    this.s = result;
    return result;
  }

  /**
   * Both children are nonterminal trees, so both can be decorated. Any index other than 0 or 1
   * reports false and is never treated as a child.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }

  /**
   * Returns the forced child, which also caches it in its field. An index outside 0 and 1 returns
   * null instead of throwing, so callers must check the result.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return this.getChild_prod();
      case 1:
        return this.getChild_s();
      default:
        return null;
    }
  }

  /**
   * Returns the child without forcing it. The result is a thunk or a node depending on whether
   * getChild has already run for that index.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return this.prod;
      case 1:
        return this.s;
      default:
        return null;
    }
  }

  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }
  

  /**
   * The count is 2, which must agree with childNames, getChildCount and the child count that reify
   * checks.
   */
  @Override public final int getNumberOfChildren() { return 2; }


  
  /**
   * The lookup shares the static table across every instance of this production.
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
   * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
   * origin and genName annotation. Because it calls the four-argument constructor, the copy's
   * isUnique flag is false whatever this node carried.
   */
  @Override public Node evalUndecorate(final DecoratedNode context) {
    return new PprodTraversal(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_compiler_extension_strategyattr_genName);
  }
  
  

  /**
   * This production defines its own equations and never forwards. Any caller must check this
   * before calling evalForward.
   */
  @Override public boolean hasForward() {
    return false;
  }


  /**
   * Reached only if a caller ignores hasForward. It throws instead of returning a node.
   */
  @Override public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:prodTraversal erroneously claimed to forward");
  }
   

  /**
   * Returns the shared table. No equation in this class assigns into it.
   */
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
   

  
  /**
   * Returns the shared equation for a local slot. The three slots filled in
   * initProductionAttributeDefinitions are the ones with equations here.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
   

  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  

  @Override public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * The index must be below num_local_attrs, or the array access throws.
   */
  @Override public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
   

  @Override public String getName() {
    return "silver:compiler:extension:strategyattr:prodTraversal";
  }

  /**
   * Records this node as the origin of the copy. When a redex is given, the redex is recorded too
   * and the notes are passed for both positions. Both children are forced and duplicated with a
   * null redex, so only the top node carries the redex link. The isUnique flag and genName are
   * carried over unchanged.
   */
  @Override
  public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PprodTraversal(o, this.isUnique, this.getChild_prod().duplicate(null, notes), this.getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Unlike duplicate, this keeps the children exactly as stored, forced or not, and shares them
   * with the new node. Only the origin information changes.
   */
  @Override
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    return new PprodTraversal(oi, this.isUnique, this.prod, this.s, this.anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Returns a plain base type, because StrategyExpr takes no type parameters.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }
  /**
   * These are shared singletons. getProdleton returns the prodleton, and the factory lets this
   * production be invoked like a function value.
   */
  public static final RTTIManager.Prodleton<PprodTraversal> prodleton  = new Prodleton();
  public static final NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

  public static final class Prodleton extends RTTIManager.Prodleton<PprodTraversal> {
    @Override
    public PprodTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This holds only when Java assertions are enabled. Without them, mismatched arrays are
      // caught later only if the names check fails or annotationASTs[0] is out of range.
      assert(annotationNames.length == annotationASTs.length);
      final String[] expectedAnnotationNames;
      Object prod = null;
      Object s = null;
      Object a_silver_compiler_extension_strategyattr_genName = null;
      
      TypeRep givenType;

      givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // A node of this production can stand only where a StrategyExpr is expected. A mismatch
      // throws before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:prodTraversal AST.");
      }

      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected 2 child(ren), but got " + childASTs.length + ".");
      }


      expectedAnnotationNames = new String[]{"silver:compiler:extension:strategyattr:genName"};
      // Arrays.equals compares both length and order. So the list must be exactly the single
      // genName entry: an empty array fails, and so does an extra annotation.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected " +
          Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
          Util.namesToString(annotationNames, "none") + ".");
      }

      

      // The wrapper records the production, the child name, the child count and the index. That
      // way a failure deep inside the QName tree reports that child 0 caused it.
      try {
        prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "prod", 2, 0, e);
      }

      // Reifies s as StrategyExprs and wraps any failure as child index 1, named s.
      try {
        s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "s", 2, 1, e);
      }

      // The genName annotation is reified as a String from the first and only annotation AST,
      // which the names check above has already confirmed.
      try {
        a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "silver:compiler:extension:strategyattr:genName", e);
      }

      

      // The origin marks the node as produced by reification and keeps the rules passed in. The
      // children are stored already reified, not as thunks.
      return new PprodTraversal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), prod, s, a_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public PprodTraversal constructDirect(final Object[] children, final Object[] annotations) {
      // The children and annotations arrive in separate arrays, so the counter is reset to 0
      // before reading annotations. Children are read positionally as prod and then s, and genName
      // is the first annotation.
      int counter = 0;
      final Object prod = children[counter++];
      final Object s = children[counter++];
      counter = 0;
      final Object a_silver_compiler_extension_strategyattr_genName = annotations[counter++];
      return new PprodTraversal(prod, s, a_silver_compiler_extension_strategyattr_genName);
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:strategyattr:prodTraversal";
    }
    @Override
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // This is a readable signature of the production, with the left-hand side top and the two
      // named children in slot order.
      return "top::StrategyExpr ::= prod::QName s::StrategyExprs ";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      return 1;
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
  public RTTIManager.Prodleton<PprodTraversal> getProdleton() {
    return prodleton;
  }

  

  /**
   * Builds nodes when the production is applied as a function. Positional arguments fill the
   * children and the named argument fills genName.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    @Override
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's OriginContext. The isUniqueInvocation flag is fixed at
      // false.
      return new PprodTraversal(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // The type is curried: FunctionTypeRep(2, {genName}) is applied to the two positional types,
      // QName and StrategyExprs, then to the named argument type String, and finally to the result
      // StrategyExpr.
      return new AppTypeRep(
             new AppTypeRep(
             new AppTypeRep(
             new AppTypeRep(
             new FunctionTypeRep(2, new String[]{"genName"}),
             new BaseTypeRep("silver:compiler:definition:core:QName")),
             new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")),
             new BaseTypeRep("String")),
             new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:prodTraversal";
    }
  }

  /**
   * Installs every attribute equation into the shared static tables, so it must run before any
   * node is decorated. Collection attributes such as errors are created on first use and then
   * extended with addPiece. Because of this, the two errors pieces below accumulate into one
   * CAerrors rather than replacing each other.
   */
  static void initProductionAttributeDefinitions() {
  // Concatenates the unparse of prod, an opening parenthesis, the unparse of s and a closing
  // parenthesis. For example, if prod unparses as foo and s as a, b, the result is foo(a, b).
  PprodTraversal.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return new StringCatter((StringCatter)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter("("), new StringCatter((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs), new StringCatter(")"))));
}
// Names the span of the grammar source that defines this equation.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(687), Integer.valueOf(16), Integer.valueOf(687), Integer.valueOf(48), Integer.valueOf(28697), Integer.valueOf(28729));
}
};
// Creates the errors collection only if no earlier initializer installed it. Without this check, a
// second creation would discard pieces that were already added.
if (PprodTraversal.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
PprodTraversal.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);

}
((CollectionAttribute)PprodTraversal.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// Contributes the errors of the name lookup for prod, such as an undeclared name. The lookup
	// result is copied with attrAccessCopy before its errors attribute is read.
	return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(689), Integer.valueOf(16), Integer.valueOf(689), Integer.valueOf(39), Integer.valueOf(28750), Integer.valueOf(28773));
}
});
  // numParams counts the entries of givenInputElements, which this production supplies to s itself
  // through the row 1 equation below. It is therefore 0 when the lookup of prod finds nothing. The
  // list is passed to the length function as a thunk, so it is evaluated only when counted.
  PprodTraversal.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_691_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return context.childDecorated(i_s).inherited(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs);
}
})}, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(691), Integer.valueOf(29), Integer.valueOf(691), Integer.valueOf(57), Integer.valueOf(28807), Integer.valueOf(28835));
}
};
  // numArgs counts the entries of the attrRefNames list that s synthesizes. The list is passed
  // lazily through childDecoratedSynthesizedLazy.
  PprodTraversal.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_692_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs)}, null);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(692), Integer.valueOf(27), Integer.valueOf(692), Integer.valueOf(49), Integer.valueOf(28864), Integer.valueOf(28886));
}
};
// Same create-if-absent guard as before. By this point the collection exists, so this branch is
// skipped and the count check is added as a second piece.
if (PprodTraversal.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
PprodTraversal.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);

}
((CollectionAttribute)PprodTraversal.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// The count is checked only after a successful lookup, so an unknown name produces only the
	// lookup error and no second error about counts. For example, if the production has 3
	// parameters and s yields 2 entries, the message reads "Wrong number of arguments to foo:
	// expected 3, got 2". Equal counts, or a failed lookup, yield the empty list.
	return ((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() &&
		((Integer)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_692_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal)).intValue() !=
		 ((Integer)context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_691_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal)).intValue() ?
	new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new StringCatter(new StringCatter("Wrong number of arguments to "), new StringCatter((StringCatter)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter(new StringCatter(": expected "), new StringCatter((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_691_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal)}, null), new StringCatter(new StringCatter(", got "), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_692_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal)}, null))))));
}
}));
}
}), ConsCell.nil) : ConsCell.nil;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(694), Integer.valueOf(4), Integer.valueOf(696), Integer.valueOf(11), Integer.valueOf(28908), Integer.valueOf(29106));
}
});
// The strategies lifted out of this expression start from those of s. The base is set here, and
// the collection machinery handles anything added elsewhere.
if (PprodTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
PprodTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);

}
((CollectionAttribute)PprodTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(698), Integer.valueOf(2), Integer.valueOf(698), Integer.valueOf(29), Integer.valueOf(29113), Integer.valueOf(29140));
}
});
  // This is true only when two conditions hold. First, the full name of the looked-up production
  // must equal the full name of the enclosing block, as string equality of the two StringCatter
  // values. Second, every strategy in s must be total. A traversal naming some other production is
  // never total in this position.
  PprodTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_isTotalInProd__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return ((StringCatter)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)).toString().equals(((StringCatter)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext)).toString())
	&& ((Boolean)context.childDecorated(i_s).synthesized(Init.silver_compiler_extension_strategyattr_allTotal__ON__silver_compiler_extension_strategyattr_StrategyExprs)).booleanValue();
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(700), Integer.valueOf(22), Integer.valueOf(700), Integer.valueOf(83), Integer.valueOf(29164), Integer.valueOf(29225));
}
};
  // Hands s the input elements of the named production's signature, reached through the lookup's
  // dcl and its namedSignature. If the lookup fails, s gets the empty list, which makes numParams
  // 0.
  PprodTraversal.childInheritedAttributes[1][Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return ((Boolean)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? ((NNamedSignature)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature) : ConsCell.nil;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(703), Integer.valueOf(4), Integer.valueOf(705), Integer.valueOf(11), Integer.valueOf(29259), Integer.valueOf(29355));
}
};
// Any prodTraversal reports that it contains a traversal. The piece is the constant true, with no
// dependence on the children.
if (PprodTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
PprodTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);

}
((CollectionAttribute)PprodTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return Boolean.valueOf(true);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(707), Integer.valueOf(27), Integer.valueOf(707), Integer.valueOf(31), Integer.valueOf(29387), Integer.valueOf(29391));
}
});
  // Zips three lists into triples of the form (name, (decorable, maybe attribute name)). The first
  // list is the input names of the enclosing signature, the second marks whether each input type
  // is decorable, and the third is the attrRefNames of s. The three lambdas in the translation
  // read the Pair fields in exactly this nesting, so reordering the zip breaks them all.
  PprodTraversal.localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_710_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return Pzip3.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// invokePartial fixes argument index 1 of isDecorable to the env inherited by this node. The
	// map then supplies each input type as argument 0 and yields one Boolean per input.
	return PisDecorable.factory.invokePartial(new int[]{1}, new Object[]{context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr)});
}
}), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_env_NamedSignature);
}
})}, null);
}
}), context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(710), Integer.valueOf(60), Integer.valueOf(713), Integer.valueOf(19), Integer.valueOf(29552), Integer.valueOf(29679));
}
};
  // Builds the translation as Silver syntax trees. The result is a case expression with one rule
  // when the strategy names the enclosing production, and silver:core:nothing() otherwise.
  PprodTraversal.synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// The same full-name comparison as isTotalInProd. When the names differ, the conditional falls
	// through to the nothing() expression at the end of this equation.
	return ((StringCatter)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_prod).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)).toString().equals(((StringCatter)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext)).toString()) ?
	new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// Scrutinee expressions: one attribute access per child whose attribute is not total
	return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	// Reads snd of snd of the triple, which is the Maybe attribute name that s gave for this
	// child.
	Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
      @Override
      public final NMaybe eval() {
	return (NMaybe)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
}
});
	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	// Children with no attribute, or with a total one, contribute no scrutinee, because this
	// fallback evaluates to the empty list.
	Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:727:12\n")));
}
});
	return ConsCell.nil;
}
}).eval();
}
});
	return new PatternLazy<NMaybe, ConsCell>() {
  @Override
  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
    NMaybe scrutineeNode = scrutineeIter;
    // Only a present attribute name can produce a scrutinee. The name is bound lazily as attr.
    if (scrutineeNode instanceof Pjust) {
      Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
}
});
      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	return (ConsCell) matchFail.eval();
}
});
	return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
	Thunk<StringCatter> totalAttr = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter) attr.eval();
}
});
	// The result is negated, so only non-total attributes are matched. Total attributes are read
	// directly in the rebuilt call instead, which is why the third lambda tests the same condition
	// without negation.
	return !PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), totalAttr);
}
}).eval()).booleanValue() ?
	(ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter) attr.eval();
}
});
	// Builds the expression name.attr as a single-element list. The name is fst of the triple, the
	// input name of the child, and the attribute name is used as written.
	return new ConsCell(new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
}
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(727), Integer.valueOf(12), Integer.valueOf(730), Integer.valueOf(15), Integer.valueOf(30275), Integer.valueOf(30426)));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// Each synthesized token takes its location from the ambient origin when one is available.
	// Otherwise it falls back to the fixed Ploc given here.
	return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(728), Integer.valueOf(86), Integer.valueOf(728), Integer.valueOf(87), Integer.valueOf(30373), Integer.valueOf(30374)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PmakeName.invoke(originCtx, attrName, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(727), Integer.valueOf(12), Integer.valueOf(730), Integer.valueOf(15), Integer.valueOf(30275), Integer.valueOf(30426)));
}
})))), ConsCell.nil);
}
}).eval()
:
	(ConsCell) innerMatchFail.eval();
}
}).eval();
    }
    // A nothing scrutinee takes the same empty-list fallback, so children without a strategy add
    // no scrutinee.
    return (ConsCell) matchFail.eval();
  }
}.eval(context, (NMaybe)matchExpr.eval());
}
}).eval();
}
}).eval();
}

      // States the lambda's type as a function from the triple type Pair<String, Pair<Boolean,
      // Maybe<String>>> to a list of Expr. Values passed in must have that nesting.
      @Override
      public final TypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Expr")));
}

      @Override
      public final String toString() {
	return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:726:10";
}
}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_710_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)));
}
}), new ConsCell(new PmatchRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// Patterns: a silver:core:just(...) pattern per child whose attribute is not total
	return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() {
      @Override
      public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
      @Override
      public final NMaybe eval() {
	// Applies the same filter as the scrutinee lambda, element by element over the same
	// childAccesses. This keeps the pattern list the same length and order as the scrutinee list,
	// which the case expression pairs up by position.
	return (NMaybe)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
}
});
	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	// Children that are filtered out yield the empty list here, exactly as they do for the
	// scrutinees.
	Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:735:15\n")));
}
});
	return ConsCell.nil;
}
}).eval();
}
});
	return new PatternLazy<NMaybe, ConsCell>() {
  @Override
  public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
    NMaybe scrutineeNode = scrutineeIter;
    if (scrutineeNode instanceof Pjust) {
      Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
}
});
      return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	return (ConsCell) matchFail.eval();
}
});
	return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
	Thunk<StringCatter> totalAttr = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter) attr.eval();
}
});
	// Uses the same negated totality test as the scrutinee builder. If the two tests diverged,
	// patterns and scrutinees would no longer line up.
	return !PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), totalAttr);
}
}).eval()).booleanValue() ?
	(ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
	Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter) attr.eval();
}
});
	// Builds the pattern silver:core:just(v). The constructor is written as a qualified name from
	// the segments silver, core and just, each with its own tokens.
	return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return ((Decorable)new PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(737), Integer.valueOf(44), Integer.valueOf(737), Integer.valueOf(50), Integer.valueOf(30684), Integer.valueOf(30690)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(737), Integer.valueOf(50), Integer.valueOf(737), Integer.valueOf(51), Integer.valueOf(30690), Integer.valueOf(30691)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(737), Integer.valueOf(51), Integer.valueOf(737), Integer.valueOf(55), Integer.valueOf(30691), Integer.valueOf(30695)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(737), Integer.valueOf(55), Integer.valueOf(737), Integer.valueOf(56), Integer.valueOf(30695), Integer.valueOf(30696)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("just"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(737), Integer.valueOf(56), Integer.valueOf(737), Integer.valueOf(60), Integer.valueOf(30696), Integer.valueOf(30700)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(737), Integer.valueOf(60), Integer.valueOf(737), Integer.valueOf(61), Integer.valueOf(30700), Integer.valueOf(30701)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new PvarPattern(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// The pattern variable is the input name, then an underscore, then the last colon-separated
	// segment of the attribute name. For example, input e with attribute foo:bar gives
	// explode(":") ["foo","bar"], last "bar", and so the variable e_bar. The third lambda rebuilds
	// the same name to read the value, so the two constructions must stay identical.
	return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
}
}), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Util.uncheckedCast(Plast.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Pexplode.invoke(originCtx, new StringCatter(":"), attrName);
}
})));
}
})}, null);
}
})}, null);
}
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(735), Integer.valueOf(15), Integer.valueOf(740), Integer.valueOf(18), Integer.valueOf(30563), Integer.valueOf(30927)));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(737), Integer.valueOf(106), Integer.valueOf(737), Integer.valueOf(107), Integer.valueOf(30746), Integer.valueOf(30747)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}))).decorate(context, Util.populateInh(NPattern.num_inh_attrs, new int[]{silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_patternmatching_Pattern, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern, silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern, silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern}, new Lazy[]{new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// Passes this StrategyExpr's grammarName through to the pattern.
	return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(735), Integer.valueOf(15), Integer.valueOf(740), Integer.valueOf(18), Integer.valueOf(30563), Integer.valueOf(30927));
    }
  }, new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(735), Integer.valueOf(15), Integer.valueOf(740), Integer.valueOf(18), Integer.valueOf(30563), Integer.valueOf(30927));
    }
  }, new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// The pattern sees the same env as this node, so the name resolution for silver:core:just
	// matches the surrounding scope.
	return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(735), Integer.valueOf(15), Integer.valueOf(740), Integer.valueOf(18), Integer.valueOf(30563), Integer.valueOf(30927));
    }
  }, new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// The frame of the enclosing block is passed through, so the pattern resolves against the same
	// production signature.
	return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(735), Integer.valueOf(15), Integer.valueOf(740), Integer.valueOf(18), Integer.valueOf(30563), Integer.valueOf(30927));
    }
  }, new Lazy() {
    @Override
    public final Object eval(final DecoratedNode context) {
	OriginContext originCtx = context.originCtx;
	// The pattern starts with an empty pattern variable environment.
	return ConsCell.nil;
	}
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(735), Integer.valueOf(15), Integer.valueOf(740), Integer.valueOf(18), Integer.valueOf(30563), Integer.valueOf(30927));
    }
  }}), (Lazy) null);
}
}), ConsCell.nil);
}
}).eval()
:
	(ConsCell) innerMatchFail.eval();
}
}).eval();
    }
    // Maybe values without a just fall back to the empty list, as in the scrutinee builder.
    return (ConsCell) matchFail.eval();
  }
}.eval(context, (NMaybe)matchExpr.eval());
}
}).eval();
}
}).eval();
}

      // The element type here is decorated Pattern, which matches the decorate call on each
      // pattern above.
      @Override
      public final TypeRep getType() {
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
}

      @Override
      public final String toString() {
	return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:734:13";
}
}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_710_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)));
}
}), new Pnothing(false), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      // The single match rule has no guard, because Pnothing is passed before its body. The body
      // is silver:core:just(...) applied to the rebuilt production call, and this thunk builds the
      // silver segment of that qualified name.
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(744), Integer.valueOf(13), Integer.valueOf(744), Integer.valueOf(19), Integer.valueOf(31018), Integer.valueOf(31024)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(744), Integer.valueOf(19), Integer.valueOf(744), Integer.valueOf(20), Integer.valueOf(31024), Integer.valueOf(31025)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(744), Integer.valueOf(20), Integer.valueOf(744), Integer.valueOf(24), Integer.valueOf(31025), Integer.valueOf(31029)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(744), Integer.valueOf(24), Integer.valueOf(744), Integer.valueOf(25), Integer.valueOf(31029), Integer.valueOf(31030)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("just"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(744), Integer.valueOf(25), Integer.valueOf(744), Integer.valueOf(29), Integer.valueOf(31030), Integer.valueOf(31034)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(744), Integer.valueOf(29), Integer.valueOf(744), Integer.valueOf(30), Integer.valueOf(31034), Integer.valueOf(31035)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// Re-invoke the enclosing production with the rewritten children
	return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// The call target is the enclosing block's full name, turned into a QName. The rewritten node
	// is therefore always an application of the production currently being defined.
	return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return ((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
}
}));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// Maps each childAccesses triple to one argument Expr in signature order. This yields exactly
	// as many positional arguments as the enclosing production has inputs.
	return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<NExpr>() {
      @Override
      public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
	return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
      @Override
      public final NExpr eval() {
	Thunk<NMaybe> matchExpr = new Thunk(new Thunk.Evaluable<NMaybe>() {
      @Override
      public final NMaybe eval() {
	return (NMaybe)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd());
}
});
	return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
      @Override
      public final NExpr eval() {
	// This error is raised only if the scrutinee is neither just nor nothing. It aborts with a
	// pattern-match-failed message instead of returning an expression.
	Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>() {
      @Override
      public final NExpr eval() {
	return (NExpr)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:745:15\n")));
}
});
	return new PatternLazy<NMaybe, NExpr>() {
  @Override
  public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
    NMaybe scrutineeNode = scrutineeIter;
    if (scrutineeNode instanceof Pjust) {
      Thunk<StringCatter> attr = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
}
});
      return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
      @Override
      public final NExpr eval() {
	new Thunk(new Thunk.Evaluable<NExpr>() {
      @Override
      public final NExpr eval() {
	return (NExpr) matchFail.eval();
}
});
	return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
      @Override
      public final Boolean eval() {
	Thunk<StringCatter> totalAttr = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter) attr.eval();
}
});
	// This test is not negated, which makes it the complement of the filter in the scrutinee and
	// pattern builders.
	return PattrIsTotal.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), totalAttr);
}
}).eval()).booleanValue() ?
	(NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
      @Override
      public final NExpr eval() {
	Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter) attr.eval();
}
});
	// A total attribute is not matched, so its value is read directly as name.attr on the original
	// child.
	return new Paccess(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
}
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(745), Integer.valueOf(15), Integer.valueOf(761), Integer.valueOf(62), Integer.valueOf(31051), Integer.valueOf(31928)));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(751), Integer.valueOf(95), Integer.valueOf(751), Integer.valueOf(96), Integer.valueOf(31373), Integer.valueOf(31374)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PmakeName.invoke(originCtx, attrName, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(745), Integer.valueOf(15), Integer.valueOf(761), Integer.valueOf(62), Integer.valueOf(31051), Integer.valueOf(31928)));
}
}))));
}
}).eval()
:
	(NExpr) new Thunk(new Thunk.Evaluable<NExpr>() {
      @Override
      public final NExpr eval() {
	Thunk<StringCatter> attrName = new Thunk(new Thunk.Evaluable<StringCatter>() {
      @Override
      public final StringCatter eval() {
	return (StringCatter) attr.eval();
}
});
	// A non-total attribute was matched by silver:core:just(v), so the argument is the bound
	// variable v. v is built as input name plus underscore plus the last segment of the attribute.
	// For example, e with foo:bar becomes e_bar.
	return new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
}
}), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("_"), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Util.uncheckedCast(Plast.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Pexplode.invoke(originCtx, new StringCatter(":"), attrName);
}
})));
}
})}, null);
}
})}, null);
}
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(745), Integer.valueOf(15), Integer.valueOf(761), Integer.valueOf(62), Integer.valueOf(31051), Integer.valueOf(31928)));
}
})));
}
}).eval();
}
}).eval();
    }
    // A child with no strategy passes through unchanged. When the decorable flag, fst of snd of
    // the triple, is true, the child is wrapped as silver:core:new(name). Otherwise it is passed
    // as the plain name. For example, a nonterminal child t becomes new(t), while a String child n
    // stays n.
    if (scrutineeNode instanceof Pnothing) {
      return ((Boolean)Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.demandIndex(args, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst())).booleanValue()
	?
	new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(755), Integer.valueOf(45), Integer.valueOf(755), Integer.valueOf(51), Integer.valueOf(31605), Integer.valueOf(31611)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(755), Integer.valueOf(51), Integer.valueOf(755), Integer.valueOf(52), Integer.valueOf(31611), Integer.valueOf(31612)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(755), Integer.valueOf(52), Integer.valueOf(755), Integer.valueOf(56), Integer.valueOf(31612), Integer.valueOf(31616)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(755), Integer.valueOf(56), Integer.valueOf(755), Integer.valueOf(57), Integer.valueOf(31616), Integer.valueOf(31617)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("new"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(755), Integer.valueOf(57), Integer.valueOf(755), Integer.valueOf(60), Integer.valueOf(31617), Integer.valueOf(31620)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(755), Integer.valueOf(60), Integer.valueOf(755), Integer.valueOf(61), Integer.valueOf(31620), Integer.valueOf(31621)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
}
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(745), Integer.valueOf(15), Integer.valueOf(761), Integer.valueOf(62), Integer.valueOf(31051), Integer.valueOf(31928)));
}
}))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(755), Integer.valueOf(71), Integer.valueOf(755), Integer.valueOf(72), Integer.valueOf(31631), Integer.valueOf(31632)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})) :
	new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
}
}), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(745), Integer.valueOf(15), Integer.valueOf(761), Integer.valueOf(62), Integer.valueOf(31051), Integer.valueOf(31928)));
}
})));
    }
    // This fallback raises the pattern-match error from matchFail rather than returning an
    // expression.
    return (NExpr) matchFail.eval();
  }
}.eval(context, (NMaybe)matchExpr.eval());
}
}).eval();
}
}).eval();
}

      @Override
      public final TypeRep getType() {
	// The result type is a single Expr, one per child, unlike the list-valued scrutinee and
	// pattern builders.
	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
}

      @Override
      public final String toString() {
	return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:745:15";
}
}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_710_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)}, null);
}
}), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// Supplies annotations to the rebuilt call with one makeAnnoArg per named input element of the
	// enclosing signature. Argument index 0 is fixed to the element name of the signature's output
	// element.
	return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PmakeAnnoArg.factory.invokePartial(new int[]{0}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return ((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
})});
}
}), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return ((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
}
})}, null);
}
}));
}
}))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// The closing parenthesis of the just(...) application around the rebuilt call.
	return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(761), Integer.valueOf(62), Integer.valueOf(761), Integer.valueOf(63), Integer.valueOf(31928), Integer.valueOf(31929)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}))), ConsCell.nil), Boolean.valueOf(false), new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	// The case expression also takes a false flag, a silver:core:nothing() expression built here,
	// and an explicit result type. Those three arguments follow the single match rule.
	return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(764), Integer.valueOf(22), Integer.valueOf(764), Integer.valueOf(28), Integer.valueOf(31983), Integer.valueOf(31989)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(764), Integer.valueOf(28), Integer.valueOf(764), Integer.valueOf(29), Integer.valueOf(31989), Integer.valueOf(31990)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(764), Integer.valueOf(29), Integer.valueOf(764), Integer.valueOf(33), Integer.valueOf(31990), Integer.valueOf(31994)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(764), Integer.valueOf(33), Integer.valueOf(764), Integer.valueOf(34), Integer.valueOf(31994), Integer.valueOf(31995)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("nothing"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(764), Integer.valueOf(34), Integer.valueOf(764), Integer.valueOf(41), Integer.valueOf(31995), Integer.valueOf(32002)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(764), Integer.valueOf(41), Integer.valueOf(764), Integer.valueOf(42), Integer.valueOf(32002), Integer.valueOf(32003)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(764), Integer.valueOf(42), Integer.valueOf(764), Integer.valueOf(43), Integer.valueOf(32003), Integer.valueOf(32004)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Maybe"), new ConsCell(new PstarKind(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true), Boolean.valueOf(false)), new Thunk(new Thunk.Evaluable<Object>() {
      // The explicit result type is Maybe applied to a copy of the typerep of the output element
      // of the frame signature. The case is therefore typed as Maybe of the enclosing production's
      // nonterminal.
      @Override
      public final Object eval() {
	return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
}
}))) :
	new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      // This is the else branch of the full-name test. When the strategy names a production other
      // than the enclosing one, the entire translation is silver:core:nothing() with no case
      // expression.
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(766), Integer.valueOf(23), Integer.valueOf(766), Integer.valueOf(29), Integer.valueOf(32156), Integer.valueOf(32162)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(766), Integer.valueOf(29), Integer.valueOf(766), Integer.valueOf(30), Integer.valueOf(32162), Integer.valueOf(32163)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(766), Integer.valueOf(30), Integer.valueOf(766), Integer.valueOf(34), Integer.valueOf(32163), Integer.valueOf(32167)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(766), Integer.valueOf(34), Integer.valueOf(766), Integer.valueOf(35), Integer.valueOf(32167), Integer.valueOf(32168)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TIdLower_t(new StringCatter("nothing"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(766), Integer.valueOf(35), Integer.valueOf(766), Integer.valueOf(42), Integer.valueOf(32168), Integer.valueOf(32175)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(766), Integer.valueOf(42), Integer.valueOf(766), Integer.valueOf(43), Integer.valueOf(32175), Integer.valueOf(32176)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(766), Integer.valueOf(43), Integer.valueOf(766), Integer.valueOf(44), Integer.valueOf(32176), Integer.valueOf(32177)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}));
}
// Names the grammar source span covering the whole partialTranslation equation.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), Integer.valueOf(715), Integer.valueOf(4), Integer.valueOf(766), Integer.valueOf(46), Integer.valueOf(29735), Integer.valueOf(32179));
}
};
  }
}
