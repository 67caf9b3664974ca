/*
 * Defines the compiler tree node for a statement that appends an expression to a synthesized
 * collection attribute, written `dl.attr <- e;`, and the attribute equations that unparse it,
 * type-check it and report its errors. Each instance holds only its three children and origin
 * data; all equations sit in static tables shared by every instance, and the instance accessors
 * just index into them with a decorated context. `initProductionAttributeDefinitions` fills those
 * tables, so decorating a node before it runs finds empty slots. Type checking threads a
 * substitution from the statement into `e`, then through a local `Pcheck` comparing the
 * attribute's type with the expression's, and back out. `Factory` and `Prodleton` build instances
 * from runtime children or from reified ASTs.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.StringCatter;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Node for one collection-append statement; children are kept lazily per instance, while equations
 * and metadata are class-wide statics read through the overridden accessors.
 */
public final class PsynAppendColAttributeDef extends NProductionStmt  {

  /**
   * Child positions: `dl` is 0, `attr` is 1 and `e` is 2, the same order used by the child
   * switches, the constructors, `childNames` and the `Factory` and `Prodleton` argument arrays.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  /**
   * Names indexed by child position, handed out through `Prodleton.getChildNames`.
   */
  public static final String[] childNames = { "dl", "attr", "e" };
  /**
   * Only `e` gets a nonterminal type name; the first two entries are null, and `getTypeUnparse`
   * marks those children with `@`, meaning they arrive already decorated.
   */
  public static final String[] childTypes = { null , null , "silver:compiler:definition:core:Expr" };

  /**
   * Count of local attributes on this node, taken from the shared `Init` counter; it sizes every
   * per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_synAppendColAttributeDef;
  /**
   * Names of the locals by local index, read by `getNameOfLocalAttr`; nothing here fills them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations, indexed by `ProductionStmt` synthesized-attribute numbers and shared by
   * all instances; a null slot means this node defines no equation for that attribute.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child for the inherited equations this node supplies to it; the static block sizes
   * each row, because each child's nonterminal has its own attribute numbering.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  /**
   * Per-local tables, all of length `num_local_attrs`: whether a local may be decorated, its
   * defining equation, its decoration site, its inherited equations and whether it is a forward;
   * only the equation and the inherited row for `errCheck1` are filled below.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forward; this node never forwards, so nothing fills this table.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child slot may hold an unforced lazy value at first; the typed getters force it and store
   * the result back.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  /**
   * Singletons created once in the static block and returned for every instance.
   */
  public static final common.RTTIManager.Prodleton<PsynAppendColAttributeDef> prodleton;
  public static final common.NodeFactory<NProductionStmt> factory;

  static {
    // Rows are sized by the inherited-attribute count of each child's nonterminal: `DefLHS`,
    // `QNameAttrOccur` and `Expr`.
    childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Main constructor; the others forward to it. Children are stored exactly as given, with no
   * forcing or checking.
   */
  public PsynAppendColAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    super(origin, isUniqueInvocation);
    child_dl = c_dl;
    child_attr = c_attr;
    child_e = c_e;
  }

  /**
   * Defaults `isUniqueInvocation` to false.
   */
  public PsynAppendColAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e) {
    this(origin, false, c_dl, c_attr, c_e);
  }

  /**
   * Builds the node with no origin info.
   */
  public PsynAppendColAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_e);
  }

  /**
   * No origin and not unique; the cast sends the null to the origin-taking overload.
   */
  public PsynAppendColAttributeDef(final Object c_dl, final Object c_attr, final Object c_e) {
    this((NOriginInfo)null, c_dl, c_attr, c_e);
  }

  /**
   * `Util.demand` forces the stored value, and the write-back means later calls return the same
   * decorated node without forcing again.
   */
  public final DecoratedNode getChild_dl() {
    final DecoratedNode u = (DecoratedNode)common.Util.demand(child_dl);
    child_dl = u;
    return u;
  }
  /**
   * Same force-and-cache pattern as `getChild_dl`; `attr` is also held as an already decorated
   * node.
   */
  public final DecoratedNode getChild_attr() {
    final DecoratedNode u = (DecoratedNode)common.Util.demand(child_attr);
    child_attr = u;
    return u;
  }
  /**
   * Unlike the other two children, `e` is an undecorated `NExpr`; the runtime decorates it when an
   * equation asks for `childDecorated(2)`.
   */
  public final NExpr getChild_e() {
    final NExpr u = (NExpr)common.Util.demand(child_e);
    child_e = u;
    return u;
  }

  /**
   * All three child positions report decorable; any other index returns false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0: return true;
      case 1: return true;
      case 2: return true;
      default: return false;
    }
  }

  /**
   * Forces the child through its typed getter; an index outside 0..2 gives null instead of
   * throwing.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_dl();
      case 1: return getChild_attr();
      case 2: return getChild_e();
      default: return null;
    }
  }

  /**
   * Returns the stored slot unforced, so the result may be a lazy value or the forced child,
   * depending on whether a getter ran earlier.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return child_dl;
      case 1: return child_attr;
      case 2: return child_e;
      default: return null;
    }
  }

  /**
   * No child has a separate decoration site; every index gives null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Rebuilds the undecorated tree through the context's forward parent rather than from this
   * node's own children.
   */
  @Override
  public common.Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  /**
   * This production defines no forward, so `evalForward` must never be reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  } 

  /**
   * Throws on any call, because `hasForward` reports false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:synAppendColAttributeDef erroneously claimed to forward");
  }

  /**
   * The accessors below index straight into the shared static tables with no bounds check; an
   * index outside the table throws `ArrayIndexOutOfBoundsException`.
   */
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public common.Lazy[] getForwardInheritedAttributes() {
   return forwardInheritedAttributes;
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  public String getName() {
    return "silver:compiler:modification:collection:synAppendColAttributeDef";
  }

  /**
   * Copies the node with fresh origin info: redex-aware when `redex` is non-null, plain otherwise.
   * `dl` and `attr` are reused as stored, unforced, while `e` is forced and duplicated recursively
   * with a null redex and the same notes. `isUnique` carries over.
   */
  public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    return new PsynAppendColAttributeDef(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT): new PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT), isUnique, child_dl, child_attr, ((NExpr)getChild(2)).duplicate(null, notes));
  }

  /**
   * Same children, still unforced, and the same uniqueness flag; only the origin info is swapped.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PsynAppendColAttributeDef(oi, isUnique, child_dl, child_attr, child_e);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Installs every equation in the static tables and must run before any instance is decorated.
   * Each anonymous `Lazy` evaluates against the decorated `context` of the statement, and its
   * `getSourceLocation` returns a fixed location record. Two blocks below touch the shared
   * `errors` collection; each creates the `CAerrors` slot only if it is still null, so whichever
   * runs first creates it and the second adds to it.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse concatenates a tab, the unparse of `dl`, ".", the unparse of `attr`, " <- ", the
    // unparse of `e` and ";", each tail wrapped in a thunk. Example: "top", "errs" and "[]" give
    // "\ttop.errs <- [];".
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("\t"), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" <- "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
              }})}, null);
            }})}, null);
          }})}, null);
        }})}, null);
      }})}, null);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(319), Integer.valueOf(16), Integer.valueOf(319), Integer.valueOf(87), Integer.valueOf(11301), Integer.valueOf(11372));
    }
    };
    // Passes the statement's `config` down to `e` unchanged; the next four equations do the same
    // for `grammarName`, `compiledGrammars`, `frame` and `env`.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    // The second substitution chain runs only through `e`: the statement's `downSubst2` goes into
    // `e`, and `e`'s `upSubst2` becomes the statement's result.
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    // Statement `upSubst2` is whatever `e` produces, so `e`'s inference is the only step on this
    // chain.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    // `e` receives the statement's final substitution for resolving its own types.
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    // Origin rules pass from the statement into `e` unchanged.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(320), Integer.valueOf(2), Integer.valueOf(320), Integer.valueOf(109), Integer.valueOf(11376), Integer.valueOf(11483));
    }
    };
    // The `errors` collection's base value is `e`'s own errors; the type mismatch piece is added
    // further down.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(322), Integer.valueOf(16), Integer.valueOf(322), Integer.valueOf(24), Integer.valueOf(11501), Integer.valueOf(11509));
    }
    });
    // `errCheck1` resolves the types it prints with the statement's final substitution, so the
    // messages show fully solved types.
    localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(324), Integer.valueOf(65), Integer.valueOf(324), Integer.valueOf(79), Integer.valueOf(11577), Integer.valueOf(11591));
    }
    };
    // Main substitution chain, part one: the statement's `downSubst` goes into `e`.
    childInheritedAttributes[2][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(326), Integer.valueOf(2), Integer.valueOf(326), Integer.valueOf(54), Integer.valueOf(11596), Integer.valueOf(11648));
    }
    };
    // Part two: the check starts from `e`'s `upSubst`, so type variables solved while inferring
    // `e` are known when the two types are compared.
    localInheritedAttributes[Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.childDecorated(2).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(326), Integer.valueOf(2), Integer.valueOf(326), Integer.valueOf(54), Integer.valueOf(11596), Integer.valueOf(11648));
    }
    };
    // Part three: the statement's `upSubst` is the check's output. Dropping any of these three
    // steps would cut the chain, and unifications from `e` or from the check would not reach later
    // statements.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(326), Integer.valueOf(2), Integer.valueOf(326), Integer.valueOf(54), Integer.valueOf(11596), Integer.valueOf(11648));
    }
    };
    // `e` is always told it is not a root expression.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return false;
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(328), Integer.valueOf(13), Integer.valueOf(328), Integer.valueOf(18), Integer.valueOf(11663), Integer.valueOf(11668));
    }
    };
    // Defines local `errCheck1` as a `Pcheck` with the attribute's type on the left and the
    // expression's type on the right; the `leftpp` and `rightpp` it produces fill the two sides of
    // the mismatch message.
    localAttributes[Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return new silver.compiler.analysis.typechecking.core.Pcheck(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(330), Integer.valueOf(14), Integer.valueOf(330), Integer.valueOf(44), Integer.valueOf(11685), Integer.valueOf(11715));
    }
    };
    // Same guarded creation as above, because this registration may be the first to reach the
    // `errors` slot.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new common.Lazy() { public final Object eval(final DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx; // unused
      return (((Boolean)context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
        return silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context, new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter("Attribute "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameAttrOccur), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" has type "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                  return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                }}), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                  return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new StringCatter(" but the expression being assigned to it has type "), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
                    return context.localDecorated(Init.silver_compiler_modification_collection_Collection_sv_324_18_errCheck1__ON__silver_compiler_modification_collection_synAppendColAttributeDef).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                  }})}, null);
                }})}, null);
              }})}, null);
            }})}, null);
          }})}, null);
        }}));
      }}), common.ConsCell.nil) : common.ConsCell.nil);
    }
    public final silver.core.NLocation getSourceLocation() {
      return new silver.core.Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/modification/collection/Collection.sv"), Integer.valueOf(332), Integer.valueOf(4), Integer.valueOf(334), Integer.valueOf(11), Integer.valueOf(11737), Integer.valueOf(11941));
    }
    });
  }

  /**
   * Runtime constructor used by generic code: it takes the children positionally, records a new
   * construction origin from the calling context and ignores the annotations array, because this
   * production declares none.
   */
  static public final class Factory extends common.NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsynAppendColAttributeDef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    /**
     * Curried function type of three arguments: a decorated `DefLHS`, a decorated `QNameAttrOccur`
     * and a plain `Expr`, returning `ProductionStmt`.
     */
    public final common.AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() {
      return "silver:compiler:modification:collection:synAppendColAttributeDef";
    }

  }

  /**
   * Rebuilds a node from an AST. It checks, in order, that the requested type unifies with
   * `ProductionStmt`, that there are exactly three child ASTs and that there are no annotations,
   * then reifies each child at its expected type.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PsynAppendColAttributeDef> {
    public PsynAppendColAttributeDef reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // The two annotation arrays are parallel, name and value by position.
      assert annotationNames.length == annotationASTs.length;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:synAppendColAttributeDef AST.");

      // A wrong child count fails before any child is reified, so a short array can't cause an
      // index error below.
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:synAppendColAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");

      // The expected list is empty, so any annotation name at all fails the `Arrays.equals`
      // comparison.
      String[] expectedAnnotationNames = {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:collection:synAppendColAttributeDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      // Each child is reified on its own; a failure is rewrapped with the production name, child
      // name, child count and position, so the error shows which child broke. `dl` and `attr` are
      // reified as decorated types, matching how the node stores them.
      final Object c_dl; 
      try {
        c_dl = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synAppendColAttributeDef", "dl", 3, 0, e);
      }
      final Object c_attr; 
      try {
        c_attr = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synAppendColAttributeDef", "attr", 3, 1, e);
      }
      final Object c_e; 
      try {
        c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:synAppendColAttributeDef", "e", 3, 2, e);
      }
      // Marks the origin as coming from reification and keeps both the source AST and the rules.
      return new PsynAppendColAttributeDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e);
    }

    /**
     * Builds a node straight from positional children with no type checks and no origin; `annos`
     * is ignored and `ia` just walks the positions 0, 1, 2.
     */
    public PsynAppendColAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      int ia = 0;
      final Object c_dl = children[ia];
      ia++;

      final Object c_attr = children[ia];
      ia++;

      final Object c_e = children[ia];
      ia++;

      ia = 0;
      return new PsynAppendColAttributeDef(c_dl, c_attr, c_e);
    }

    public String getName() {
      return "silver:compiler:modification:collection:synAppendColAttributeDef";
    }

    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text; `@` marks the two children that are passed in already decorated.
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

  /**
   * Returns the shared singleton, the same object for every instance.
   */
  public common.RTTIManager.Prodleton<PsynAppendColAttributeDef> getProdleton() {
    return prodleton;
  }
}
