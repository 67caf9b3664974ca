/*
 * Defines a production statement with two children: a Boolean flag and a decorated attribute name.
 * It resolves that name to an attribute declaration, decorates the declaration's strategy
 * expression as local e, and optimizes e into local e2. It then forwards to propagateImpl, handing
 * it a body built here. That body is one propagateOneAttr statement per lifted strategy name,
 * followed by an equation that sets the attribute on the output to e2's total or partial
 * translation. The errors attribute passes on the forward's errors only when the declarations
 * involved report none and a check on total references holds; otherwise it is empty. The equations
 * shown are stored once in static tables that every instance shares, and each one reads node data
 * through its DecoratedNode context.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.DispatchNodeFactory;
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
import common.Thunk.Evaluable;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PelemNotShared;
import silver.compiler.definition.core.PelemShared;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDecSite_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.autoattr.PpropagateImpl;
import silver.compiler.extension.autoattr.PpropagateOneAttr;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Pany;
import silver.core.PbogusLoc;
import silver.core.PflatMap;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Production node that keeps its two children as raw values or thunks until they are first
 * demanded. All attribute evaluation happens through a DecoratedNode context, so an instance
 * carries only its children and the origin data held by the superclass.
 */
public final class PpropagateStrategy extends NProductionStmt {
/**
 * Child index of the Boolean flag, used by childAsIs and getChild to select the first child.
 */
public static final int i_includeShared = 0;
/**
 * Child index of the decorated QName that names the attribute to propagate. Every declaration
 * lookup in the equations below starts from this child.
 */
public static final int i_attr = 1;
/**
 * Child names in index order: position 0 matches i_includeShared and position 1 matches i_attr.
 * The same names appear in the error traces built by reify.
 */
public static final String[] childNames = { "includeShared", "attr" };
public static final String[] childTypes = { null, null };
/**
 * Number of local attributes, taken from the shared Init counter. It sizes every per-local table
 * below, so the Init indices used for isTotal, e, e2 and the forward-body local must each lie
 * below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_propagateStrategy;
/**
 * Indexed by local attribute index and read back by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[PpropagateStrategy.num_local_attrs];
/**
 * One equation slot per synthesized attribute of ProductionStmt.
 * initProductionAttributeDefinitions fills the unparse and errors slots, and getSynthesized
 * returns any slot as it stands, including null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
/**
 * Per-child tables of inherited equations. Only slot 1 receives an array, because the Boolean
 * child at slot 0 is not decorable and its slot stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
/**
 * This and the following per-local tables are indexed by the Init local indices and are read only
 * through the getters below, so every instance sees the same entries.
 */
public static final boolean[] localDecorable = new boolean[PpropagateStrategy.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PpropagateStrategy.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PpropagateStrategy.num_local_attrs];
/**
 * The outer index is the local and the inner index is an inherited attribute of the local's
 * nonterminal. initProductionAttributeDefinitions stores into the e and e2 rows, so those rows
 * must already exist as arrays when it runs, or the store fails.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[PpropagateStrategy.num_local_attrs][];
/**
 * Inherited equations for the forward tree, one slot per ProductionStmt inherited attribute,
 * returned unchanged by getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PpropagateStrategy.num_local_attrs];
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[PpropagateStrategy.num_local_attrs];
static {
// Allocates the inherited-equation row for the QName child, sized by QName's inherited attribute
// count. This runs at class load, before anything can store into that row.
childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
}
/**
 * Holds either the unevaluated child or, after getChild_includeShared has run, the demanded
 * Boolean.
 */
private Object child_includeShared;
/**
 * Cached in the same way as child_includeShared, but ends up holding a DecoratedNode.
 */
private Object child_attr;
/**
 * Primary constructor. The other three delegate here, filling in a null origin and/or false for
 * isUniqueInvocation. The children are stored without being evaluated.
 */
public PpropagateStrategy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
super(origin, isUniqueInvocation);
this.child_includeShared = c_includeShared;
this.child_attr = c_attr;
}
public PpropagateStrategy(final NOriginInfo origin, final Object c_includeShared, final Object c_attr) {
this(origin, false, c_includeShared, c_attr);
}
public PpropagateStrategy(final boolean isUniqueInvocation, final Object c_includeShared, final Object c_attr) {
this(null, isUniqueInvocation, c_includeShared, c_attr);
}
/**
 * Shortest form, used by constructDirect: no origin and not a unique invocation.
 */
public PpropagateStrategy(final Object c_includeShared, final Object c_attr) {
this(null, c_includeShared, c_attr);
}
/**
 * Demands the stored value, then writes the result back into the field, so later calls read the
 * Boolean instead of the thunk. The cast throws if the child is not a Boolean.
 */
public final Boolean getChild_includeShared() {
final Boolean result = (Boolean)Util.demand(this.child_includeShared);
this.child_includeShared = result;
return result;
}
/**
 * Demands the stored value and writes the result back, as getChild_includeShared does. The cast
 * requires the attr child to be a DecoratedNode.
 */
public final DecoratedNode getChild_attr() {
final DecoratedNode result = (DecoratedNode)Util.demand(this.child_attr);
this.child_attr = result;
return result;
}
/**
 * Only the QName child is decorable. The Boolean child and any out-of-range index answer false.
 */
public boolean isChildDecorable(final int index) {
switch (index) {
case 0: return false;
case 1: return true;
default: return false;
}
}
/**
 * Forces the child through the caching getters. Indices other than 0 and 1 return null.
 */
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_includeShared();
case 1: return this.getChild_attr();
default: return null;
}
}
/**
 * Returns the field as stored, thunk or value, without demanding it. Indices other than 0 and 1
 * return null.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_includeShared;
case 1: return this.child_attr;
default: return null;
}
}
/**
 * The attr child is decorated at position 1 of this node's forward, so asking for its decoration
 * site forces the forward. Other indices have no site and return null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
	case 1: return context -> context.forward().childDecorated(1);
	default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
/**
 * Reads the shared equation table. The index must be below NProductionStmt.num_syn_attrs, or the
 * array access throws.
 */
public Lazy getSynthesized(final int index) {
return PpropagateStrategy.synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return PpropagateStrategy.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return PpropagateStrategy.childInheritedAttributes[key];
}
/**
 * Undecorating this node yields the undecorated form of its forward parent rather than a new
 * PpropagateStrategy.
 */
public Node evalUndecorate(final DecoratedNode context) {
return context.getForwardParent().undecorate();
}
/**
 * Declares that this production forwards; evalForward supplies the tree it forwards to.
 */
public boolean hasForward() {
return true;
}
/**
 * Builds the forward in two applications. First, the dispatch factory over propagateImpl is
 * invoked with the forward-body local, which holds the folded statement list. The factory that
 * returns is then invoked with the raw flag and the lazily decorated attr child. The result is
 * duplicated for forwarding, with this node as redex and a fixed Strategy.sv position as its note.
 */
public Node evalForward(final DecoratedNode context) {
return (Node)((NProductionStmt)((common.NodeFactory) new DispatchNodeFactory(/*silver:compiler:extension:autoattr*/PpropagateImpl.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_Strategy_sv_156_21_fwrd__ON__silver_compiler_extension_strategyattr_propagateStrategy) }, null)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(i_includeShared), context.childDecoratedLazy(i_attr) }, null)).duplicateForForwarding(context.getNode(), "Strategy.sv:172:14");
}
public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
/**
 * The accessors in this block index the static arrays with the caller's key, so a key at or above
 * num_local_attrs throws.
 */
public boolean getLocalIsForward(final int key) {return PpropagateStrategy.localIsForward[key];}
public boolean isLocalDecorable(final int key) {
return PpropagateStrategy.localDecorable[key];
}
public Lazy getLocal(final int key) {
return PpropagateStrategy.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return PpropagateStrategy.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return PpropagateStrategy.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return PpropagateStrategy.occurs_local[index];
}
/**
 * Full production name; it matches Prodleton.getName and Factory.toString.
 */
public String getName() {
return "silver:compiler:extension:strategyattr:propagateStrategy";
}
/**
 * Copies the node with new origin info. When a redex is given, the info records both this node and
 * the redex; otherwise it records only this node. The children are passed as stored, so an
 * unforced thunk is shared with the copy and is not evaluated here.
 */
public NProductionStmt duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
return new PpropagateStrategy(oi, this.isUnique, this.child_includeShared, this.child_attr);
}
/**
 * Keeps the same children and uniqueness flag and replaces only the origin info.
 */
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
return new PpropagateStrategy(oi, this.isUnique, this.child_includeShared, this.child_attr);
}
/**
 * Every instance has the nonterminal type ProductionStmt, with no type arguments.
 */
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}
/**
 * Stores each equation of this production into the static tables. Until this runs, those slots
 * read as null through getSynthesized, getLocal and getLocalInheritedAttributes.
 */
static void initProductionAttributeDefinitions() {
// Unparses as the word propagate, then an @ when includeShared is true, then the name's own
// unparse. With includeShared true and a name that unparses to foo, the result is "propagate
// @foo"; with false, it is "propagate foo".
PpropagateStrategy.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new StringCatter(new StringCatter("propagate "), new StringCatter(((Boolean)context.childAsIs(i_includeShared)).booleanValue() ? new StringCatter("@") : new StringCatter(""), (StringCatter)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)));
}
// Fixed Strategy.sv position reported for this equation. Each equation below carries its own
// position.
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(117), Integer.valueOf(16), Integer.valueOf(117), Integer.valueOf(80), Integer.valueOf(4360), Integer.valueOf(4424));
}
};
// isTotal resolves the attr name to its attribute declaration, decorates that declaration with
// this node as parent and no inherited equations, and reads its isTotal flag. The forward body
// uses this flag to choose between the total and the partial translation.
PpropagateStrategy.localAttributes[Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_propagateStrategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_definition_env_AttributeDclInfo);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(119), Integer.valueOf(32), Integer.valueOf(119), Integer.valueOf(64), Integer.valueOf(4461), Integer.valueOf(4493));
}
};
// e is the strategy expression stored on the same declaration, reached by the same lookup chain.
// It is copied through attrAccessCopy before being decorated as this local with the inherited
// equations that follow.
PpropagateStrategy.localAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new OriginContext(context.getNode(), null).attrAccessCopy((NStrategyExpr)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_strategyExpr__ON__silver_compiler_definition_env_AttributeDclInfo));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(120), Integer.valueOf(31), Integer.valueOf(120), Integer.valueOf(68), Integer.valueOf(4526), Integer.valueOf(4563));
}
};
// e's grammarName, config, frame and env (this one and the next three equations) are taken
// directly from the same inherited attributes of this statement.
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(121), Integer.valueOf(18), Integer.valueOf(121), Integer.valueOf(33), Integer.valueOf(4583), Integer.valueOf(4598));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(122), Integer.valueOf(13), Integer.valueOf(122), Integer.valueOf(23), Integer.valueOf(4613), Integer.valueOf(4623));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(123), Integer.valueOf(12), Integer.valueOf(123), Integer.valueOf(21), Integer.valueOf(4637), Integer.valueOf(4646));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(124), Integer.valueOf(10), Integer.valueOf(124), Integer.valueOf(17), Integer.valueOf(4658), Integer.valueOf(4665));
}
};
// e's recVarNameEnv comes from the declaration's givenRecVarNameEnv, found through the same lookup
// and decoration as isTotal.
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_givenRecVarNameEnv__ON__silver_compiler_definition_env_AttributeDclInfo);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(125), Integer.valueOf(20), Integer.valueOf(125), Integer.valueOf(63), Integer.valueOf(4687), Integer.valueOf(4730));
}
};
// e's recVarTotalEnv comes from the declaration's givenRecVarTotalEnv, using the same lookup
// chain.
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_givenRecVarTotalEnv__ON__silver_compiler_definition_env_AttributeDclInfo);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(126), Integer.valueOf(21), Integer.valueOf(126), Integer.valueOf(65), Integer.valueOf(4753), Integer.valueOf(4797));
}
};
// outerAttr is the fullName the lookup resolves to, not the name as written in the attr child.
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(127), Integer.valueOf(16), Integer.valueOf(127), Integer.valueOf(45), Integer.valueOf(4815), Integer.valueOf(4844));
}
};
// e is always decorated with isOutermost set to true.
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return true;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(128), Integer.valueOf(18), Integer.valueOf(128), Integer.valueOf(22), Integer.valueOf(4864), Integer.valueOf(4868));
}
};
// inlinedStrategies starts as a one-element list holding the resolved full name. The element is a
// thunk, so the lookup runs only when that element is read.
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new ConsCell(new Thunk(new Evaluable() {
public final Object eval() {
return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}
}), ConsCell.nil);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(129), Integer.valueOf(24), Integer.valueOf(129), Integer.valueOf(55), Integer.valueOf(4894), Integer.valueOf(4925));
}
};
// e2 is the optimize result of the decorated local e, copied through attrAccessCopy before being
// decorated as its own local. The forward body reads e2's translations.
PpropagateStrategy.localAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new OriginContext(context.getNode(), null).attrAccessCopy((NStrategyExpr)context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).synthesized(Init.silver_compiler_extension_strategyattr_optimize__ON__silver_compiler_extension_strategyattr_StrategyExpr));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(131), Integer.valueOf(32), Integer.valueOf(131), Integer.valueOf(42), Integer.valueOf(5015), Integer.valueOf(5025));
}
};
// e2's inherited values here and below are read back from e's inherited values rather than
// recomputed. Both locals therefore see the same grammarName, config, frame, env,
// recursive-variable environments, outerAttr, isOutermost and inlinedStrategies, and changing an
// equation for e also changes it for e2.
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(132), Integer.valueOf(19), Integer.valueOf(132), Integer.valueOf(32), Integer.valueOf(5046), Integer.valueOf(5059));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(133), Integer.valueOf(14), Integer.valueOf(133), Integer.valueOf(22), Integer.valueOf(5075), Integer.valueOf(5083));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(134), Integer.valueOf(13), Integer.valueOf(134), Integer.valueOf(20), Integer.valueOf(5098), Integer.valueOf(5105));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(135), Integer.valueOf(11), Integer.valueOf(135), Integer.valueOf(16), Integer.valueOf(5118), Integer.valueOf(5123));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(136), Integer.valueOf(21), Integer.valueOf(136), Integer.valueOf(36), Integer.valueOf(5146), Integer.valueOf(5161));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(137), Integer.valueOf(22), Integer.valueOf(137), Integer.valueOf(38), Integer.valueOf(5185), Integer.valueOf(5201));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(138), Integer.valueOf(17), Integer.valueOf(138), Integer.valueOf(28), Integer.valueOf(5220), Integer.valueOf(5231));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(139), Integer.valueOf(19), Integer.valueOf(139), Integer.valueOf(32), Integer.valueOf(5252), Integer.valueOf(5265));
}
};
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.localDecorated(Init.silver_compiler_extension_strategyattr_e__ON__silver_compiler_extension_strategyattr_propagateStrategy).inherited(Init.silver_compiler_extension_strategyattr_inlinedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(140), Integer.valueOf(25), Integer.valueOf(140), Integer.valueOf(44), Integer.valueOf(5292), Integer.valueOf(5311));
}
};
// flowEnv is given to e2 alone, taken from this statement's own flowEnv; e has no flowEnv equation
// in this class.
PpropagateStrategy.localInheritedAttributes[Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(141), Integer.valueOf(15), Integer.valueOf(141), Integer.valueOf(26), Integer.valueOf(5328), Integer.valueOf(5339));
}
};
// The errors slot holds a collection attribute. The null check reuses a collection already placed
// in that slot instead of replacing it, and setBase then installs the base value defined below.
if (PpropagateStrategy.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) PpropagateStrategy.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
((CollectionAttribute)PpropagateStrategy.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
// The base errors are the forward's errors when three checks pass, and the empty list otherwise.
// First, the attr's declaration reports no errors. Second, no declaration reached from its
// partialRefs reports errors. Third, either the attr does not occur on the production's output
// type or every totalRefs entry does. For example, if the attr occurs on that type and one of two
// totalRefs does not, the result is the empty list.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The && operators short-circuit from left to right, so the partialRefs scan and the occurs checks
// run only when the declaration itself reports no errors.
return !((Boolean)((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_containsErrors__ON__silver_compiler_definition_env_AttributeDclInfo)).booleanValue() && !Pany.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
public final Object eval() {
// Maps each declaration to its containsErrors flag after decorating it with this node as parent.
// Pany is true when any flag is true, which fails the second check.
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<Boolean>() {
public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
return (Boolean)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_containsErrors__ON__silver_compiler_definition_env_AttributeDclInfo);
}
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo")), new BaseTypeRep("Boolean"));
}
public final String toString() {
return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:149:14";
}
}, new Thunk(new Evaluable() {
public final Object eval() {
// flatMap over partialRefs looks up each name with getAttrDcl in this statement's env and
// concatenates all the declarations found. A name with no declaration adds nothing, and a name
// with several declarations adds each of them.
return Util.uncheckedCast(/*silver:core*/PflatMap.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new Thunk(new Evaluable() {
public final Object eval() {
// Fills position 1 of getAttrDcl with env and leaves position 0 open for each partial reference
// name.
return /*silver:compiler:definition:env*/PgetAttrDcl.factory.invokePartial(new int[] { 1 }, new Object[] { context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt) });
}
}), new Thunk(new Evaluable() {
public final Object eval() {
return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_definition_env_AttributeDclInfo);
}
})));
}
}) }, null);
}
})).booleanValue() && (/*silver:core*/Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
// Computes null of getOccursDcl(fullName, output type name, env). It is true when the attr has no
// occurs-on declaration for that type, and that alone satisfies the third check.
public final Object eval() {
return /*silver:compiler:definition:env*/PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
public final Object eval() {
return ((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
}
}), new Thunk(new Evaluable() {
public final Object eval() {
// Finds the output type name: the frame is decorated to reach its signature, then the output
// element's typerep is copied, decorated and asked for its typeName.
return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
}
}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
}
})).booleanValue() || !Pany.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
// Second branch of the third check. For each totalRefs name, null of its occurs-on lookup marks a
// missing occurrence. The branch holds only when no name is marked.
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { /*silver:core*/Pnull.factory, new Thunk(new Evaluable() {
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Evaluable() {
public final Object eval() {
// Fills positions 1 and 2 with the output type name and env, leaving position 0 for each total
// reference name.
return /*silver:compiler:definition:env*/PgetOccursDcl.factory.invokePartial(new int[] { 1, 2 }, new Object[] { new Thunk(new Evaluable() {
public final Object eval() {
return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
}
}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt) });
}
}), new Thunk(new Evaluable() {
public final Object eval() {
// totalRefs comes from the same decorated declaration that supplies isTotal and partialRefs.
return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_definition_env_AttributeDclInfo);
}
}) }, null);
}
}) }, null);
}
})).booleanValue()) ? (ConsCell)context.forward().synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt) : ConsCell.nil;
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(146), Integer.valueOf(4), Integer.valueOf(154), Integer.valueOf(23), Integer.valueOf(5501), Integer.valueOf(6177));
}
});
// Forward body: folds productionStmtAppend from the right over one propagateOneAttr statement per
// lifted strategy name. The innermost element is the equation that defines the attr, given
// undecorated, on the output. For lifted names a and b, the result is append(propagate a,
// append(propagate b, definition)); with no lifted names, it is the definition alone.
PpropagateStrategy.localAttributes[Init.silver_compiler_extension_strategyattr_Strategy_sv_156_21_fwrd__ON__silver_compiler_extension_strategyattr_propagateStrategy] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return Util.uncheckedCast(/*silver:core*/Pfoldr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:compiler:definition:core*/PproductionStmtAppend.factory;
}
}), new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Evaluable() {
// The left-hand side names the output element of the frame's signature, so the definition targets
// this production's result.
public final Object eval() {
return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
public final Object eval() {
return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
}
}));
}
})), new Thunk(new Evaluable() {
// Each token built here (dot, equals, semicolon and @) is located at the ambient parsed origin
// when getParsedOriginLocation finds one, and at bogusLoc otherwise.
public final Object eval() {
return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(/*silver:core*/PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:core*/PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:core*/PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_attr), new OriginContext(context.getNode(), null))), new Thunk(new Evaluable() {
public final Object eval() {
return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(/*silver:core*/PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:core*/PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:core*/PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Evaluable() {
// The right-hand side is e2's totalTranslation when isTotal holds, and its partialTranslation
// otherwise. Only the chosen translation is demanded.
public final Object eval() {
return (((Boolean)context.localAsIs(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_propagateStrategy)).booleanValue()) ? new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.localDecorated(Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy).synthesized(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)) : (NExpr)new OriginContext(context.getNode(), null).attrAccessCopy((NExpr)context.localDecorated(Init.silver_compiler_extension_strategyattr_e2__ON__silver_compiler_extension_strategyattr_propagateStrategy).synthesized(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr));
}
}), new Thunk(new Evaluable() {
// The semicolon closes the definition and uses the same location fallback as the dot and equals
// tokens.
public final Object eval() {
return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(/*silver:core*/PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:core*/PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:core*/PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Evaluable() {
// Maps liftedStrategyNames, in list order, to statements. Each statement is a propagateOneAttr
// whose name is wrapped in a QName.
public final Object eval() {
return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NProductionStmt>() {
public final NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
// originCtx here is the context that map passes to this lambda, so these nodes take their
// construction origin from it rather than from this node.
return new PpropagateOneAttr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Evaluable() {
public final Object eval() {
// When includeShared is true, the statement gets a shared element marked with @; when false, it
// gets a plain non-shared element, matching the optional @ in the unparse.
return (((Boolean)context.childAsIs(i_includeShared)).booleanValue()) ? new PelemShared(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Evaluable() {
public final Object eval() {
return new TDecSite_t(new StringCatter("@"), (NLocation)Util.uncheckedCast(/*silver:core*/PfromMaybe.invoke(originCtx, new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:core*/PbogusLoc.invoke(originCtx);
}
}), new Thunk(new Evaluable() {
public final Object eval() {
return /*silver:core*/PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})) : new PelemNotShared(originCtx.makeNewConstructionOrigin(true), false);
}
}), new Thunk(new Evaluable() {
// args[0] holds the lifted name, which is demanded only when the QName is built.
public final Object eval() {
return PqName.invoke(originCtx, new Thunk(new Evaluable() {
public final Object eval() {
return Util.demandIndex(args, 0);
}
}));
}
}));
}
// Type of this lambda: String to ProductionStmt.
public final TypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
public final String toString() {
return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:167:8";
}
}, new Thunk(new Evaluable() {
// liftedStrategyNames comes from the same declaration lookup. An empty list leaves the definition
// as the whole forward body.
public final Object eval() {
return ((Decorable)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategyNames__ON__silver_compiler_definition_env_AttributeDclInfo);
}
}) }, null);
}
})));
}
public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(157), Integer.valueOf(4), Integer.valueOf(168), Integer.valueOf(54), Integer.valueOf(6230), Integer.valueOf(6688));
}
};
}
/**
 * Runtime reflection entry that rebuilds this production either from an AST or from raw child
 * arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PpropagateStrategy> {
/**
 * Checks, in order, that ProductionStmt unifies with the requested type, that exactly two child
 * ASTs are given, and that no annotations are given; each mismatch raises a SilverError. It then
 * reifies both children and builds the node with reification origin info.
 */
@Override
public PpropagateStrategy reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Annotation names and annotation ASTs arrive as parallel arrays of equal length.
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
if (!TypeRep.unify(resultType, givenType))
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:propagateStrategy AST.");
if (childASTs.length != 2)
throw new SilverError("Production silver:compiler:extension:strategyattr:propagateStrategy expected " + 2 + " child(ren), but got " + childASTs.length + ".");
final String[] expectedAnnotationNames = new String[] {  };
if (!Arrays.equals(annotationNames, expectedAnnotationNames))
throw new SilverError("Production silver:compiler:extension:strategyattr:propagateStrategy expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
// Production's children
Object c_includeShared = null;
Object c_attr;
try {
// The first child must reify as a Boolean.
c_includeShared = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[0]);
c_attr = null;
} catch (SilverException e) {
// A failure is wrapped with the production name, the child name, the child count (2) and the child
// index (0).
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:propagateStrategy", "includeShared", 2, 0, e);
}
try {
// The second child reifies as a Decorated QName; on failure the trace reports index 1.
c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
} catch (SilverException e) {
throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:propagateStrategy", "attr", 2, 1, e);
}
// The rules passed in are recorded in the origin info together with the source AST.
return new PpropagateStrategy(
new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
c_includeShared, c_attr
);
}
/**
 * Reads the children by position, 0 then 1. annos is ignored because getAnnoCount is 0. The node
 * gets no origin and is not a unique invocation.
 */
@Override
public PpropagateStrategy constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_includeShared = children[counter];
counter++;
final Object c_attr = children[counter];
counter++;
counter = 0;
return new PpropagateStrategy(c_includeShared, c_attr);
}
public String getName() {
return "silver:compiler:extension:strategyattr:propagateStrategy";
}
/**
 * Returns the nonterminal descriptor of ProductionStmt.
 */
public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
return NProductionStmt.nonterminalton;
}
/**
 * Signature string; its child order, Boolean then Decorated QName, matches i_includeShared and
 * i_attr.
 */
public String getTypeUnparse() {
return "(silver:compiler:definition:core:ProductionStmt ::= Boolean Decorated silver:compiler:definition:core:QName with {})";
}
public int getChildCount() {
return 2;
}
public int getAnnoCount() {
return 0;
}
public String[] getOccursInh() {
return PpropagateStrategy.occurs_inh;
}
public String[] getChildNames() {
return PpropagateStrategy.childNames;
}
public String[] getChildTypes() {
return PpropagateStrategy.childTypes;
}
public Lazy[][] getChildInheritedAttributes () {
return PpropagateStrategy.childInheritedAttributes;
}
}
/**
 * Single shared Prodleton, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PpropagateStrategy> prodleton = new Prodleton();
@Override
public RTTIManager.Prodleton<PpropagateStrategy> getProdleton() {
return prodleton;
}
/**
 * Shared factory that builds a node from a positional child array.
 */
public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt> {
@Override
public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Unlike the plain constructors, nodes built here get a new construction origin from the caller's
// context and are marked as unique invocations. children[0] must be the flag and children[1] the
// decorated name.
return new PpropagateStrategy(originCtx.makeNewConstructionOrigin(true), true, children[0], children[1]);
}
public final AppTypeRep getType() {
// Curried two-argument function type: Boolean, then Decorated QName, to ProductionStmt.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("Boolean")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
public final String toString() {
return "silver:compiler:extension:strategyattr:propagateStrategy";
}
}
}
