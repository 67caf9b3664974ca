/*
 * Models one case of a primitive-value match whose pattern is a float literal token, followed by
 * an arrow token and a result expression. Children are held lazily and forced on first access,
 * while attribute definitions live in static tables indexed by attribute number, shared by every
 * instance and filled by initProductionAttributeDefinitions. Two local type checks drive the
 * semantics: errCheck1 unifies the float type with the inherited scrutinee type, and errCheck2
 * unifies the expression's type with the inherited return type. The type substitution is threaded
 * in a fixed chain: inherited downSubst, then errCheck1, then child e, then errCheck2, then out as
 * upSubst. Failed checks add pieces to the errors collection, and translation emits a Java
 * if-statement that compares the scrutinee to the literal's lexeme.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TFloat_t;
import silver.compiler.definition.type.PfloatType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Has three children (float token, arrow token, expression) and never forwards, so every attribute
 * it supplies is defined directly in the static tables below.
 */
public final class PfloatPattern extends NPrimPattern {
  /**
   * Child positions; these match the order of childNames, the constructor arguments and the switch
   * cases in getChild and getChildLazy.
   */
  public static final int i_f = 0;
  public static final int i__G_1 = 1;
  public static final int i_e = 2;
  public static final String[] childNames = { "f", "_G_1", "e" };

  /**
   * Only the expression child has a nonterminal type name; the two token children get null here.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };

  /**
   * Local count comes from the shared Init table, so the local arrays below are sized to match the
   * indices used for errCheck1 and errCheck2.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_floatPattern;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized attribute number of the nonterminal; entries stay null until
   * initProductionAttributeDefinitions stores a definition.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Outer index is the child position; only position 2 gets an inner array, so lookups for the
   * token children at 0 and 1 return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Per-local flags and tables, all indexed by the same local attribute numbers that Init assigns
   * to errCheck1 and errCheck2.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * Inner arrays for each local are not allocated here; the stores into localInheritedAttributes
   * in initProductionAttributeDefinitions rely on those rows being present when they run.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Allocated but never written in this class, because the production has no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * -1 for each of the three children, meaning no child's inherited context is tied to a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated value or the already forced result; the getters
   * overwrite the field with the forced value.
   */
  private Object child_f;
  private Object child__G_1;
  private Object child_e;

  /**
   * Every other constructor delegates here; the children are stored as given without being
   * evaluated.
   */
  public PfloatPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_f, final Object c__G_1, final Object c_e) {
    super(origin, isUniqueInvocation);

    child_f = c_f;
    child__G_1 = c__G_1;
    child_e = c_e;
  }

  /**
   * Convenience overloads: these default isUniqueInvocation to false and/or the origin to null.
   */
  public PfloatPattern(final NOriginInfo origin, final Object c_f, final Object c__G_1, final Object c_e) {
    this(origin, false, c_f, c__G_1, c_e);
  }

  public PfloatPattern(final boolean isUniqueInvocation, final Object c_f, final Object c__G_1, final Object c_e) {
    this((NOriginInfo) null, isUniqueInvocation, c_f, c__G_1, c_e);
  }

  public PfloatPattern(final Object c_f, final Object c__G_1, final Object c_e) {
    this((NOriginInfo) null, c_f, c__G_1, c_e);
  }

  /**
   * Util.demand forces the stored value, and writing it back means later calls skip re-evaluation;
   * a value of the wrong type fails at the cast with ClassCastException.
   */
  public final TFloat_t getChild_f() {
    final TFloat_t result = (TFloat_t)Util.demand(child_f);
    child_f = result;
    return result;
  }

  public final TArrow_kwd getChild__G_1() {
    final TArrow_kwd result = (TArrow_kwd)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Only the expression child is decorated with inherited attributes; the tokens are plain values,
   * and any other index also returns false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0: return false;
    case 1: return false;
    case 2: return true;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, whereas getChildLazy returns the stored field as it is;
   * indices outside 0 to 2 give null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_f();
    case 1: return getChild__G_1();
    case 2: return getChild_e();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_f;
    case 1: return child__G_1;
    case 2: return child_e;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * The index is not bounds-checked here; a number beyond the array size throws
   * ArrayIndexOutOfBoundsException.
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
   * Rebuilds the node with the token children as stored, but takes child e's undecorated form from
   * the decorated context so no decoration of e is carried into the copy.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PfloatPattern(origin, child_f, child__G_1, context.childUndecoratedLazy(i_e));
  }

  /**
   * Returning false means the runtime must not call evalForward, which only throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:floatPattern erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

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
    return "silver:compiler:modification:primitivepattern:floatPattern";
  }

  /**
   * Builds origin info that records this node as the origin, adding the redex and notes when a
   * redex is given. Only child e is duplicated deeply, with a null redex; the token children are
   * shared. Calling getChild_e forces e.
   */
  @Override
  public NPrimPattern duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // isUnique is carried over from this node rather than reset, so a duplicate keeps the
    // uniqueness flag of its source.
    return new PfloatPattern(oi, isUnique, child_f, child__G_1, getChild_e().duplicate(null, notes));
  }

  /**
   * Same children, still unevaluated, under a new origin; nothing is forced or copied.
   */
  @Override
  public NPrimPattern updateOriginInfo(final NOriginInfo oi) {
    return new PfloatPattern(oi, isUnique, child_f, child__G_1, child_e);
  }

  /**
   * A fresh BaseTypeRep on each call; callers compare by unification, not identity.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
  }

  /**
   * Single shared instance that the runtime type information uses to reify or construct this
   * production by name.
   */
  public static final RTTIManager.Prodleton<PfloatPattern> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PfloatPattern> {
    @Override
    public PfloatPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {
      // Java assertions run only when enabled, so without them mismatched annotation arrays reach
      // the name comparison below instead.
      assert(annotationNames.length == annotationASTs.length);
      {
        final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
        if (!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:floatPattern AST.");
      }
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:modification:primitivepattern:floatPattern expected 3 child(ren), but got " + childASTs.length + ".");
      {
        // An empty expected list means any annotation name at all makes Arrays.equals fail and
        // raises the error.
        final String[] expectedAnnotationNames = {};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production silver:compiler:modification:primitivepattern:floatPattern expected "
            + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
            + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_f;Object c__G_1;Object c_e;

      try {
        c_f = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Float_t"), childASTs[0]);
        c__G_1 = null;
      } catch (final SilverException e) {
        // Each child has its own try block so the trace exception can name the failing child and
        // its position out of 3.
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:floatPattern", "f", 3, 0, e);
      }
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"), childASTs[1]);
        c_e = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:floatPattern", "_G_1", 3, 1, e);
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:floatPattern", "e", 3, 2, e);
      }
      // Marks the node as coming from reification, keeping the source AST and the rules list as
      // its origin data.
      final NOriginInfo $oi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
      return new PfloatPattern($oi, c_f, c__G_1, c_e);
    }
    @Override
    public PfloatPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_f = children[counter]; ++counter;
      final Object c__G_1 = children[counter]; ++counter;
      final Object c_e = children[counter]; ++counter;
      counter = 0;
      return new PfloatPattern(c_f, c__G_1, c_e);
    }
    @Override
    public String getName() {
      return "silver:compiler:modification:primitivepattern:floatPattern";
    }
    @Override
    public RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() {
      return NPrimPattern.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, with the arrow child shown as its literal
      // token.
      return "top::PrimPattern ::= f::Float_t '->' e::Expr ";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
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
  public RTTIManager.Prodleton<PfloatPattern> getProdleton() { return prodleton; }

  public static final NodeFactory<NPrimPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NPrimPattern> {
    @Override
    public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfloatPattern(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried function type taking three arguments with no named parameters, applied in order to
      // Float_t, Arrow_kwd and Expr, and yielding PrimPattern.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Float_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
    }
    
  	@Override
    public final String toString() { return "silver:compiler:modification:primitivepattern:floatPattern"; }
  }

  /**
   * Fills the static attribute tables shared by every instance; it has to run before any node of
   * this class is decorated, or lookups in those tables find null. The stores do not depend on
   * each other's order, but together they wire the substitution chain described in the comments
   * below.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is the float lexeme joined to " -> " and e's unparse. The nested appends are wrapped
    // in thunks, so e's unparse is only computed when the string is demanded. For example, lexeme
    // "2.5" with e unparsing to "y" yields "2.5 -> y".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {((TFloat_t)context.childAsIs(0)).lexeme,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" -> "),context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)} , null);}})} , null);}
                  
                  // Points into the grammar source where this equation is written, for use in
                  // error reports about the attribute.
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(427), Integer.valueOf(16), Integer.valueOf(427), Integer.valueOf(47), Integer.valueOf(19276), Integer.valueOf(19307));                  }

                };




    // Both checks receive this node's own inherited finalSubst unchanged, so their pretty-printed
    // types reflect the fully solved substitution.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_429_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(429), Integer.valueOf(65), Integer.valueOf(429), Integer.valueOf(79), Integer.valueOf(19377), Integer.valueOf(19391));                  }

                };




    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_430_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return context.inherited(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(430), Integer.valueOf(65), Integer.valueOf(430), Integer.valueOf(79), Integer.valueOf(19458), Integer.valueOf(19472));                  }

                };




    // errCheck1 compares a newly built float type against the scrutinee type inherited from the
    // enclosing match. Its typeerror, leftpp and rightpp outputs feed the first error piece.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_429_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return new Pcheck(false, new PfloatType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(432), Integer.valueOf(14), Integer.valueOf(432), Integer.valueOf(51), Integer.valueOf(19491), Integer.valueOf(19528));                  }

                };




    // Both error pieces share a single errors collection; whichever registration comes first
    // creates it, and the null check stops the second from replacing the first piece.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    // Yields an empty list when errCheck1 has no type error. Otherwise it yields
                    // one error located at this node, with the text lexeme + " is a " + leftpp + "
                    // but we're trying to match against " + rightpp, built through nested lazy
                    // appends.
                    return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_429_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()
           ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {((TFloat_t)context.childAsIs(0)).lexeme,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" is a "),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_429_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" but we're trying to match against "),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_429_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}})} , null);}})} , null);}})} , null);}})} , null); }})); }})
           , ConsCell.nil) : ConsCell.nil;}

                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(433), Integer.valueOf(16), Integer.valueOf(435), Integer.valueOf(23), Integer.valueOf(19546), Integer.valueOf(19738));                  }

                });




    // errCheck2 compares the type synthesized by child e against the inherited return type, so
    // every case arm must produce the same result type.
    localAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_430_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(437), Integer.valueOf(14), Integer.valueOf(437), Integer.valueOf(46), Integer.valueOf(19757), Integer.valueOf(19789));                  }

                };




    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null)
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    // Unlike the first check, this error is attached to child e rather than to
                    // this node. Its text is "pattern expression should have type " + rightpp + "
                    // instead it has type " + leftpp, and the list is empty when there is no type
                    // error.
                    return ((Boolean)context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_430_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue()
           ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("pattern expression should have type "),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_430_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" instead it has type "),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_430_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}})} , null);}})} , null);}})} , null);}})); }})
           , ConsCell.nil) : ConsCell.nil;}

                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(438), Integer.valueOf(16), Integer.valueOf(440), Integer.valueOf(23), Integer.valueOf(19807), Integer.valueOf(20001));                  }

                });




    // Start of the substitution chain: errCheck1 begins from the substitution passed down to this
    // node.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_429_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return context.inherited(Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(65), Integer.valueOf(20006), Integer.valueOf(20069));                  }

                };




    // Child e starts from errCheck1's output, so the unification of float with the scrutinee type
    // is visible while e is type-checked.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_429_18_errCheck1__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(65), Integer.valueOf(20006), Integer.valueOf(20069));                  }

                };




    // errCheck2 continues from e's output substitution, so its unification of e's type with the
    // return type builds on everything e inferred.
    localInheritedAttributes[Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_430_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(65), Integer.valueOf(20006), Integer.valueOf(20069));                  }

                };




    // End of the chain: this node's upSubst is errCheck2's output. Reordering any link would drop
    // constraints found earlier in the chain.
    synthesizedAttributes[Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return context.localDecorated(Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_430_18_errCheck2__ON__silver_compiler_modification_primitivepattern_floatPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(442), Integer.valueOf(2), Integer.valueOf(442), Integer.valueOf(65), Integer.valueOf(20006), Integer.valueOf(20069));                  }

                };




    // The expression inside a case arm is never the root expression, so it always receives false
    // here.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return false;}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(444), Integer.valueOf(13), Integer.valueOf(444), Integer.valueOf(18), Integer.valueOf(20084), Integer.valueOf(20089));                  }

                };




    // Translates to the Java text "if(scrutinee == " + lexeme + ") { return (" + javaType + ")" +
    // e's translation + "; }". For example, lexeme 2.5, Java type T and translation X give
    // "if(scrutinee == 2.5) { return (T)X; }".
    synthesizedAttributes[Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] =
                new Lazy() {
                  @Override
                  public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
                    return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("if(scrutinee == "),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {((TFloat_t)context.childAsIs(0)).lexeme,new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(") { return ("),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
// Applies finalSubst to the inherited return type and decorates the result with this node's
// context so its Java type name (transType) can be read for the cast.
public final Object eval() {return ((Decorable)PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern))).decorate(context, null, null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);}}),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(")"),new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().
invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr),new StringCatter("; }")} , null);}})} , null);}})} , null);}})} , null);}})} , null);}})} , null);}
                  
                  public final NLocation getSourceLocation() {
                    return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(446), Integer.valueOf(20), Integer.valueOf(447), Integer.valueOf(47), Integer.valueOf(20112), Integer.valueOf(20283));                  }

                };

  }

}
