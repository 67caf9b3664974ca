/*
 * Represents a statement of the form dl.attr = e; that also carries impl, a factory for the
 * statement this node forwards to. The three ordinary children are decorated here and receive
 * grammarName, config, env and similar context attributes copied from the statement. evalForward
 * hands those same decorated children to impl, so the forward works on the children decorated
 * here. Static tables filled once by initProductionAttributeDefinitions hold the equations shared
 * by every instance, and the typed child getters force lazy children and cache them. The nested
 * Prodleton rebuilds instances from AST values, and Factory builds them from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.env.CAdefs;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PdispatchAttributeDef extends NProductionStmt  {
  /**
   * Child positions used to index childInheritedAttributes, the child accessors and the decoration
   * tables. They match the order of childNames and of the constructor arguments.
   */
  public static final int i_dl = 0;
  public static final int i_attr = 1;
  public static final int i_e = 2;
  public static final int i_impl = 3;
  public static final String[] childNames = { "dl", "attr", "e", "impl" };
  /**
   * The impl entry has no type name and is null, consistent with impl never being decorated as a
   * child.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:DefLHS", "silver:compiler:definition:core:QNameAttrOccur", "silver:compiler:definition:core:Expr", null };
  /**
   * The local count comes from Init. Every local-attribute array below is sized by it, so one key
   * indexes all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_dispatchAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute numbers from Init. Slots that
   * initProductionAttributeDefinitions does not fill stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds one row per child. Rows for dl, attr and e are allocated in the static block; the row
   * for impl at index 3 stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Each row is sized by its child nonterminal's own inherited-attribute count. Rows are
    // therefore indexed by that nonterminal's Init numbers, not by the statement's.
    childInheritedAttributes[i_dl] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[i_attr] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each slot first holds whatever the constructor received, possibly an unforced thunk. The typed
   * getters overwrite it with the forced value.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;
  private Object child_impl;
  /**
   * Main constructor. The other three delegate here, filling in a null origin and/or isUnique
   * false.
   */
  public PdispatchAttributeDef(final NOriginInfo origin, final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e, final Object c_impl) { super(origin, isUnique);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
    this.child_impl = c_impl;
  }
  public PdispatchAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e, final Object c_impl) {
    this(origin, false, c_dl, c_attr, c_e, c_impl);
  }
  public PdispatchAttributeDef(final boolean isUnique, final Object c_dl, final Object c_attr, final Object c_e, final Object c_impl) {
    this(null, isUnique, c_dl, c_attr, c_e, c_impl);
  }
  public PdispatchAttributeDef(final Object c_dl, final Object c_attr, final Object c_e, final Object c_impl) {
    this(null, c_dl, c_attr, c_e, c_impl);
  }
  public final NDefLHS getChild_dl() {
    // Util.demand forces a possibly lazy child, and storing the result back lets later calls skip
    // the evaluation. The cast throws ClassCastException if the value is not a DefLHS.
    NDefLHS result = (NDefLHS) Util.demand(child_dl);
    child_dl = result;
    return result;
  }
  public final NQNameAttrOccur getChild_attr() {
    NQNameAttrOccur result = (NQNameAttrOccur) Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  public final NExpr getChild_e() {
    NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * impl is kept as a factory, not a node. It is never decorated; evalForward invokes it.
   */
  public final NodeFactory<NProductionStmt> getChild_impl() {
    NodeFactory<NProductionStmt> result = (NodeFactory<NProductionStmt>) Util.demand(child_impl);
    child_impl = result;
    return result;
  }
  @Override
public final PdispatchAttributeDef updateAnnos(final Object[] annos) {
    // Asserts the node is not unique before copying. A null array means there is nothing to
    // update, so the same object is returned.
    assert !isUnique;
    if (annos == null)
      return this;
    // The production declares no annotations, so only an empty array passes the assertion. The
    // copy keeps the origin and shares the child slots as they are, forced or not.
    assert annos.length == 0;
    return new PdispatchAttributeDef(origin, child_dl, child_attr, child_e, child_impl);
  }
  @Override
public String getNameOfChild(final int index) {
    // Names follow childNames. Any index outside 0 to 3 gives null.
    switch (index) {
    case 0: return "dl";
    case 1: return "attr";
    case 2: return "e";
    case 3: return "impl";
    default: return null; }
  }
  @Override
public boolean isChildDecorable(final int index) {
    // dl, attr and e are decorated with the equations in childInheritedAttributes. impl at index
    // 3, and any out-of-range index, is treated as a plain value.
    switch (index) {
    case 0: return true;
    case 1: return true;
    case 2: return true;
    case 3: return false;
    default: return false; }
  }
  @Override
public Object getChild(final int index) {
    // Goes through the typed getters, so reading a child here also forces and caches it.
    switch (index) {
    case 0: return getChild_dl();
    case 1: return getChild_attr();
    case 2: return getChild_e();
    case 3: return getChild_impl();
    default: return null; }
  }
  @Override
public Object getChildLazy(final int index) {
    switch (index) {
    // Returns the raw slot, which may still be an unforced thunk. Nothing is cached.
    case 0: return child_dl;
    case 1: return child_attr;
    case 2: return child_e;
    case 3: return child_impl;
    default: return null; }
  }
  @Override
public Lazy getChildDecSite(final int index) {
    // For dl, attr and e, the decoration site is the forward's decorated child at the same index,
    // matching evalForward, which passes these children decorated into impl. impl and out-of-range
    // indexes yield null.
    switch (index) {
    case 0: return new Lazy() { public Object eval(final DecoratedNode context) {
               return context.forward().childDecorated(0); }};
    case 1: return new Lazy() { public Object eval(final DecoratedNode context) {
               return context.forward().childDecorated(1); }};
    case 2: return new Lazy() { public Object eval(final DecoratedNode context) {
               return context.forward().childDecorated(2); }};
    default: return null; }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
public Lazy getSynthesized(final int index) {
    // Plain table lookup by synthesized-attribute number. A null result means this production
    // defines no equation for that attribute.
    return synthesizedAttributes[index];
  }
  @Override
public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
public Lazy[] getChildInheritedAttributes(final int key) {
    // The key is a child index. Index 3 yields the never-allocated impl row, which is null.
    return childInheritedAttributes[key];
  }
  @Override
public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated forms of the three decorable children and reuses the
    // impl value unchanged. isUnique becomes false through the delegating constructor.
    return new PdispatchAttributeDef(origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), child_impl);
  }
  public boolean hasForward() {
    // Always true: every instance forwards to the statement produced by impl.
    return true;
  }
  @Override
public Node evalForward(final DecoratedNode context) {
    // Calls the impl factory with decorated dl, decorated attr, and a thunk that wraps decorated e
    // in a decoration-site wrapper with a new construction origin. The three children are thus
    // decorated once, on this node, and reused by the forward. The forward is evaluated only when
    // demanded. duplicateForForwarding then copies the result, tying it to this node together with
    // a source position string.
    return (Node) ((NProductionStmt) ((NodeFactory<NProductionStmt>) context.childAsIs(3)).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedLazy(0), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }})}, null)).duplicateForForwarding(context.getNode(), "ProductionBody.sv:389:14");
  }
  @Override
public Lazy[] getForwardInheritedAttributes() {
    // Shared static table of inherited equations supplied to the forward, indexed by
    // ProductionStmt inherited-attribute numbers.
    return forwardInheritedAttributes;
  }
  @Override
public boolean getLocalIsForward(final int key) {
    // Each local lookup indexes a static table sized by num_local_attrs. A key at or beyond that
    // count throws ArrayIndexOutOfBoundsException, and with a count of zero, every key does.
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
    return "silver:compiler:definition:core:dispatchAttributeDef";
  }
  @Override
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
    Object o;
    if (redex != null)
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // The getters force any lazy children before they are duplicated. isUnique is carried over.
    return new PdispatchAttributeDef((NOriginInfo)o, isUnique, getChild_dl().duplicate(null, notes), getChild_attr().duplicate(null, notes), getChild_e().duplicate(null, notes), child_impl);
  }
  @Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Shallow copy: only the origin changes. The children, including unforced thunks, are shared
    // and isUnique is kept.
    return new PdispatchAttributeDef(oi, isUnique, child_dl, child_attr, child_e, child_impl);
  }
  @Override
public final TypeRep getType() {
    // A new BaseTypeRep is built on each call, always naming ProductionStmt.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }
  /**
   * Fills the shared static tables. Until it runs, getSynthesized and the child inherited rows
   * return null for the attributes set below.
   */
  static void initProductionAttributeDefinitions() {
    // unparse chains String semigroup appends over six pieces: a tab, dl's unparse, a dot, attr's
    // unparse, " = ", then e's unparse followed by a semicolon. For example, if dl unparses to
    // top, attr to value and e to 1, the result is a tab followed by top.value = 1;. Each tail is
    // a thunk, so a child's unparse is demanded only as the append reaches it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("\t"), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("."), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" = "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 379, 2, 379, 87, 13512, 13597); }
    };
    // grammarName is passed unchanged from the statement to dl, attr and e. The next equations do
    // the same for config and env.
    childInheritedAttributes[i_dl][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_attr][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_e][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_dl][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_attr][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_e][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_dl][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_attr][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_e][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    // frame, compiledGrammars and originRules are passed only to dl and e; attr gets no equation
    // for them. An attr lookup needing one of these would find no entry in its row.
    childInheritedAttributes[i_dl][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_e][Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_dl][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_e][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_dl][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    childInheritedAttributes[i_e][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.inherited(Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 380, 2, 380, 75, 13600, 13673); }
    };
    // productionAttributes is a collection attribute. The slot is created here only if still null;
    // otherwise the existing collection is reused. setBase then makes the empty list its starting
    // value.
    if(synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new CAproductionAttributes(Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return ConsCell.nil; }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 383, 2, 383, 33, 13755, 13786); }
    });
    // defs follows the same pattern using CAdefs, also starting from the empty list.
    if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return ConsCell.nil; }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 384, 2, 384, 17, 13789, 13804); }
    });
    // dl receives the defined attribute itself, as attr decorated on this node.
    childInheritedAttributes[i_dl][Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_attr); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 386, 2, 386, 23, 13808, 13829); }
    };
    // attr receives, as the type it is accessed on, dl's typerep passed through attrAccessCopy in
    // a new origin context. Since dl's defLHSattr above refers to attr, making dl's typerep depend
    // on defLHSattr would form a cycle between the two children.
    childInheritedAttributes[i_attr][Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] = new Lazy() { public Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
          return new OriginContext(context.getNode(), null).attrAccessCopy((NType) context.childDecorated(i_dl).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS)); }
    public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), 387, 2, 387, 28, 13832, 13858); }
    };
  }
  /**
   * Runtime type information for this production. reify builds an instance from AST values, and
   * constructDirect builds one from ready child values.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PdispatchAttributeDef> {
    @Override
    public PdispatchAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // These checks run before any child is reified. The requested result type must unify with
      // ProductionStmt, there must be exactly four child ASTs, and there must be no annotation
      // names. Each failure throws SilverError with a message stating what was expected and what
      // was found.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:dispatchAttributeDef AST.");

      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:core:dispatchAttributeDef expected 4 child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:dispatchAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Children are reified in order against their declared types. A failure is rethrown as
      // ChildReifyTraceException carrying the production name, the child name, the child count 4
      // and the child index.
      Object c_dl = null;
      try {
        c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]); } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchAttributeDef", "dl", 4, 0, e);
      }
      Object c_attr = null;
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[1]); } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchAttributeDef", "attr", 4, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]); } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchAttributeDef", "e", 4, 2, e);
      }
      Object c_impl = null;
      try {
        // impl is reified against AttributeDef, the same type Factory.getType gives as the fourth
        // argument.
        c_impl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AttributeDef"), childASTs[3]); } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:dispatchAttributeDef", "impl", 4, 3, e);
      }
      // The origin records the AST and the rules and is marked as set during reification. isUnique
      // ends up false through the delegating constructor.
      return new PdispatchAttributeDef(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_dl, c_attr, c_e, c_impl);
    }
    @Override
    public PdispatchAttributeDef constructDirect(final Object[] children, final Object[] annos) {
      // Reads the four children positionally in declaration order. annos is ignored and the origin
      // is left null, because this goes through the four-argument constructor.
      int counter = 0;
      final Object c_dl = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      final Object c_impl = children[counter];
      counter++;
      counter = 0;
      return new PdispatchAttributeDef(c_dl, c_attr, c_e, c_impl);
    }
    public String getName() { return "silver:compiler:definition:core:dispatchAttributeDef"; }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return nonterminalton; }
    /**
     * Written as result ::= children, in the same order Factory.getType applies them.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Expr silver:compiler:definition:core:AttributeDef)"; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  };
  public RTTIManager.Prodleton<PdispatchAttributeDef> getProdleton() { return prodleton; }
  /**
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PdispatchAttributeDef> prodleton = new Prodleton();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PdispatchAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]); }
    @Override
    public final AppTypeRep getType() {
      // A curried type: a four-argument function type with no named parameters, applied in turn to
      // DefLHS, QNameAttrOccur, Expr and AttributeDef, then to the ProductionStmt result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:AttributeDef")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:core:dispatchAttributeDef"; }
  }
  /**
   * Shared factory instance for constructing this production from an origin context.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();
}
