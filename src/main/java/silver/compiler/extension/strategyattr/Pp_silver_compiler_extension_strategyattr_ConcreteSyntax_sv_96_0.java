/*
 * A syntax-tree node for a strategy expression built from four children: a Rec_t token, a Name, an
 * Arrow_t token and a nested StrategyExpr_c body. Children are held as lazy Objects and forced on
 * first access through the getChild accessors, which write the forced value back into the field.
 * Static tables indexed by attribute number hold the attribute equations, and
 * initProductionAttributeDefinitions fills them with unparse, ast and the givenGenName copy-down
 * to the body. Instances come from the constructors, the Factory, or the Prodleton's reify and
 * constructDirect paths, and the node never forwards.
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

import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 extends NStrategyExpr_c {
  /**
   * Child indices; their order matches childNames, childTypes, the constructor arguments and the
   * positional children arrays used by the Factory and constructDirect.
   */
  public static final int i__G_3 = 0;public static final int i_n = 1;public static final int i__G_1 = 2;public static final int i_s = 3;
  public static final String[] childNames = {"_G_3","n","_G_1","s"};
  /**
   * The two token children carry null type names; they are also the two that isChildDecorable
   * reports as not decorable.
   */
  public static final String[] childTypes = {null,"silver:compiler:definition:core:Name",null,"silver:compiler:extension:strategyattr:StrategyExpr_c"};
  /**
   * Every per-local array below is sized by this count, so a local attribute key must be below it.
   */
  public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, but the static block allocates only slots 1 and 3, the decorable children;
   * slots 0 and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child is marked -1 here, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either an unforced thunk or, after its getter runs, the forced value
   * itself.
   */
  private Object child_rec;
  private Object child_n;
  private Object child_arrow;
  private Object child_s;
  
  
  static {
    // Sized by Name's inherited-attribute count, so equations stored here must be indexed by
    // inherited-attribute numbers of Name, not of StrategyExpr_c.
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NStrategyExpr_c.num_inh_attrs];

    // Both singletons are static final, so they must be assigned inside this static initializer.
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Main constructor; every other constructor delegates here, defaulting isUniqueInvocation to
   * false and the origin to null when omitted.
   */
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(final NOriginInfo origin_NOriginInfo, final boolean isUniqueInvocation, final Object c_rec, final Object c_n, final Object c_arrow, final Object c_s) {
    super(origin_NOriginInfo, isUniqueInvocation);
    this.child_rec = c_rec;
    this.child_n = c_n;
    this.child_arrow = c_arrow;
    this.child_s = c_s;

  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(final NOriginInfo origin_NOriginInfo, final Object c_rec, final Object c_n, final Object c_arrow, final Object c_s) {
    this(origin_NOriginInfo, false, c_rec, c_n, c_arrow, c_s);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(final boolean isUniqueInvocation, final Object c_rec, final Object c_n, final Object c_arrow, final Object c_s) {
    this(null, isUniqueInvocation, c_rec, c_n, c_arrow, c_s);
  }
  public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(final Object c_rec, final Object c_n, final Object c_arrow, final Object c_s) {
    this(null, c_rec, c_n, c_arrow, c_s);
  }
/**
 * Util.demand forces a thunk; storing the result back means later calls return the cached value
 * without re-evaluating, and the cast fails if the child has the wrong type.
 */
public final TRec_t getChild__G_3() {
    final TRec_t result = (TRec_t) Util.demand(child_rec);
    child_rec = result;
    return result;
  }public final silver.compiler.definition.core.NName getChild_n() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_n);
    child_n = result;
    return result;
  }public final TArrow_t getChild__G_1() {
    final TArrow_t result = (TArrow_t) Util.demand(child_arrow);
    child_arrow = result;
    return result;
  }public final NStrategyExpr_c getChild_s() {
    final NStrategyExpr_c result = (NStrategyExpr_c) Util.demand(child_s);
    child_s = result;
    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 updateAnnos(final Object[] annoargs) {
    // The production declares no annotations, so a non-null array must be empty; the copy goes
    // through the constructor that sets isUniqueInvocation to false and keeps the same origin.
    assert(!isUnique);
    if (annoargs == null) return this;
    assert(annoargs.length == 0);
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(origin, this.child_rec, this.child_n, this.child_arrow, this.child_s);
  }

  @Override
  public String getNameOfChild(int index) {
    switch(index) {
      case i__G_3: return "_G_3";
      case i_n: return "n";
      case i__G_1: return "_G_1";
      case i_s: return "s";
      default: return null;
    }
  }
  
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      case i__G_3: return false;
      case i_n: return true;
      case i__G_1: return false;
      case i_s: return true;
      default: return false;
    }
  }
  
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case i__G_3: return getChild__G_3();
      case i_n: return getChild_n();
      case i__G_1: return getChild__G_1();
      case i_s: return getChild_s();
      default: return null;
    }
  }

  /**
   * Returns the stored field without forcing it, unlike getChild, so the result may still be a
   * thunk.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_3: return child_rec;
      case i_n: return child_n;
      case i__G_1: return child_arrow;
      case i_s: return child_s;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  /**
   * The index must be a synthesized-attribute number below num_syn_attrs; an attribute with no
   * equation here yields null.
   */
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

  /**
   * Token children are reused as they are, while the two decorable children are replaced by the
   * context's lazily undecorated versions so the rebuilt node carries no decoration.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(this.origin, this.child_rec, context.childUndecoratedLazy(i_n), this.child_arrow, context.childUndecoratedLazy(i_s));
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Unreachable in normal use because hasForward returns false; reaching it signals an internal
   * inconsistency.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 erroneously claimed to forward");
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  
  @Override
  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0";
  }

  /**
   * Builds a new origin naming this node, adding the redex when one is given.
   */
  @Override
  public NStrategyExpr_c duplicate(final Node redex, final ConsCell anno) {
    final NOriginInfo o;
    if(redex != null) o = new PoriginAndRedexOriginInfo(this, redex, anno, true, anno, OriginsUtil.SET_AT_NEW_OIT);
    else o = new PoriginOriginInfo(this, true, anno, OriginsUtil.SET_AT_NEW_OIT);
    // The decorable children are forced and duplicated recursively with a null redex and the same
    // annotation list, while the token children are shared with the original.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(o, isUnique, this.child_rec, this.getChild_n().duplicate(null, anno), this.child_arrow, this.getChild_s().duplicate(null, anno));
  }

  @Override
  public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; all four child fields, forced or not, are passed to the new node
    // unchanged.
    return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(oi, isUnique, this.child_rec, this.child_n, this.child_arrow, this.child_s);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
  }

  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0> prodleton;
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0> {
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annoNames, final NAST[] anno_asts) {
      assert(annoNames.length == anno_asts.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
                              givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 AST.");
      
      if (children.length != 4)
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 expected 4 child(ren), but got " +
                              children.length + ".");
      // The expected list is empty, so any supplied annotation name makes the comparison fail and
      // raises the error.
      final String[] expected_annoNames = new String[] { };
      if (!Arrays.equals(annoNames, expected_annoNames))
        throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 expected " +
                              Util.namesToString(expected_annoNames, "no") + " annotation(s), but got " +
                              Util.namesToString(annoNames, "none") + ".");
      
      // Each child is reified against its declared type; a failure is rethrown with the child's
      // name, the child count 4 and its index, so the trace points at the failing position.
      Object c_rec = null;
      try {
        c_rec = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Rec_t"), children[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", "_G_3", 4, 0, e);
      }
      Object c_n = null;
      try {
        c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), children[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", "n", 4, 1, e);
      }
      Object c_arrow = null;
      try {
        c_arrow = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t"), children[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", "_G_1", 4, 2, e);
      }
      Object c_s = null;
      try {
        c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), children[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0", "s", 4, 3, e);
      }
      // The origin records the source AST and the rules passed in, tagged as coming from
      // reification.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_rec, c_n, c_arrow, c_s);
    }
    
    @Override
    public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0 constructDirect(final Object[] children, final Object[] annos) {
      // Children are read positionally, 0 through 3, in the same order as the constructor
      // parameters; the annos array is not read.
      int counter = 0;
      final Object c_rec = children[counter];
      counter++;
      final Object c_n = children[counter];
      counter++;
      final Object c_arrow = children[counter];
      counter++;
      final Object c_s = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(c_rec, c_n, c_arrow, c_s);
    }
    
    public String getName() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0";
    }
    
    public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
      return NStrategyExpr_c.nonterminalton;
    }
    
    /**
     * The signature lists the result type first, then the four child types in index order.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rec_t silver:compiler:definition:core:Name silver:compiler:modification:lambda_fn:Arrow_t silver:compiler:extension:strategyattr:StrategyExpr_c)";
    }
    
    public int getChildCount() {
      return 4;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
    	return Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0.occurs_inh;
    }
    
    public String[] getChildNames() {
      return childNames;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0> getProdleton() {
    return prodleton;
  }

  /**
   * Until this runs, the synthesized slots and the body's inherited slot read as null, so
   * attribute evaluation depends on it having been called.
   */
  static void initProductionAttributeDefinitions() {
    // unparse attribute definition for silver:compiler:extension:strategyattr:StrategyExpr_c
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Concatenates "rec ", the name's name attribute, " -> (", the body's unparse and ")"; for
        // a name foo and a body unparsing to id this yields "rec foo -> (id)".
        return new StringCatter(new StringCatter("rec "), new StringCatter(((StringCatter)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter(" -> ("), new StringCatter(((StringCatter)context.childDecorated(i_s).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")))));
      }
      public final silver.core.NLocation getSourceLocation() {
        // The location points at the equation in the grammar source file, given as start and end
        // line and column plus character offsets.
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 98, 2, 98, 51, 3384, 3433);
      }

    };
    
    // ast attribute definition for silver:compiler:extension:strategyattr:StrategyExpr_c
    synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The result node gets a fresh construction origin tied to this node; the name child is
        // passed lazily undecorated, the body's ast and this node's inherited givenGenName are
        // passed as lazies, so none of them is evaluated here.
        return new PrecComb((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_n), new OriginContext(context.getNode(), null)), context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 99, 2, 99, 57, 3436, 3491);
      }

    };
    
    // inherited attribute givenGenName for silver:compiler:extension:strategyattr:StrategyExpr_c
    childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Copy-down: the body's givenGenName is whatever this node inherits, so both share one
        // value.
        return context.inherited(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 100, 2, 100, 36, 3494, 3528);
      }

    };
    
  }
  public static final NodeFactory<NStrategyExpr_c> factory;
  public static final class Factory extends NodeFactory<NStrategyExpr_c> {
    public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, isUniqueInvocation is false, children are
      // taken positionally and annotations are not read.
      return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // The curried form applies a four-argument function type to the child types in index order,
      // Rec_t, Name, Arrow_t and StrategyExpr_c, and then to the StrategyExpr_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:strategyattr:Rec_t")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:modification:lambda_fn:Arrow_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
    }
    public final String toString() {
      return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_96_0";
    }
  }

}
