/*
 * A Silver tree node for one attribute declaration of the monoid translation kind. It has five
 * positional children: `fn` and `append` strings, a `bound` list of type variables, a `ty` type
 * and an `empty` expression. It also carries the `sourceGrammar` and `sourceLocation` annotations.
 * Children are stored unevaluated and forced on first access by the typed getters. Attribute
 * values are not held per instance: they come from static per-production tables that
 * `initProductionAttributeDefinitions` fills and the runtime reads by index. `Prodleton` rebuilds
 * nodes from reflected ASTs and `Factory` builds them from child and annotation arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.core.PtransDecoratedAccessHandler;
import silver.compiler.definition.core.PtransUndecoratedAccessErrorHandler;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PpolyType;
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Only `ty` and `empty` are decorated children. Every attribute equation reads them through a
 * `DecoratedNode` context, while the other three children are read as plain values.
 */
public final class PmonoidTransDcl extends NAttributeDclInfo {

/**
 * Child positions, shared by `getChild`, `getChildLazy`, `isChildDecorable` and the
 * `childAsIs`/`childDecorated` calls in the equations; reordering them would desynchronize all of
 * those switches.
 */
public static final int i_fn = 0;
public static final int i_bound = 1;
public static final int i_ty = 2;
public static final int i_empty = 3;
public static final int i_append = 4;
/**
 * Child names in index order, so `childNames[i_ty]` is "ty".
 */
public static final String[] childNames = {
"fn",
"bound",
"ty",
"empty",
"append"
};
/**
 * Only the two decorable children, `ty` and `empty`, have a nonterminal type name here; the
 * `String` and list children carry null.
 */
public static final String[] childTypes = {
null,
null,
"silver:compiler:definition:type:Type",
"silver:compiler:definition:core:Expr",
null
};

/**
 * The local attribute count comes from the grammar's `Init` class; every per-local array below is
 * sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_monoidTransDcl;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * A single static table, indexed by the attribute indices defined in the `Init` classes, that is
 * shared by every instance. Entries stay null until `initProductionAttributeDefinitions` runs.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot per child. Only slots 2 and 3 get arrays, sized by the inherited-attribute counts of
 * `Type` and `Expr`, because only those children are decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
static {
childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * The production never forwards, yet `getForwardInheritedAttributes` still returns this array.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either a thunk or an already computed value. The matching getter replaces the
 * thunk with its result the first time it is demanded.
 */
private Object fn;
private Object bound;
private Object ty;
private Object empty;
private Object append;
/**
 * The other three constructors all funnel into this one. When `origin` or uniqueness is not given
 * they pass null and false.
 */
public PmonoidTransDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
super(isUniqueInvocation, sourceGrammar, sourceLocation);

this.fn = fn;
this.bound = bound;
this.ty = ty;
this.empty = empty;
this.append = append;

}
public PmonoidTransDcl(final NOriginInfo origin, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
this(origin, false, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);

}
public PmonoidTransDcl(final boolean isUniqueInvocation, final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
this(null, isUniqueInvocation, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);

}
public PmonoidTransDcl(final Object fn, final Object bound, final Object ty, final Object empty, final Object append, final Object sourceGrammar, final Object sourceLocation) {
this(null, fn, bound, ty, empty, append, sourceGrammar, sourceLocation);

}
/**
 * `Util.demand` forces a pending thunk, and storing the result back means later calls skip the
 * evaluation. A child of the wrong runtime type fails here with a `ClassCastException`.
 */
public final StringCatter getChild_fn() {
StringCatter result = (StringCatter) Util.demand(fn);
fn = result;
return result;
}
public final ConsCell getChild_bound() {
ConsCell result = (ConsCell) Util.demand(bound);
bound = result;
return result;
}
public final NType getChild_ty() {
NType result = (NType) Util.demand(ty);
ty = result;
return result;
}
public final NExpr getChild_empty() {
NExpr result = (NExpr) Util.demand(empty);
empty = result;
return result;
}
public final StringCatter getChild_append() {
StringCatter result = (StringCatter) Util.demand(append);
append = result;
return result;
}
/**
 * Each null entry in `annos` keeps the current annotation value. For example, `{null, loc}` keeps
 * the grammar and replaces only the location. The children are handed to the new node in whatever
 * state they are in, so unforced thunks stay unforced. A null array returns this node unchanged.
 */
public final PmonoidTransDcl updateAnnos(final Object[] annos) {
	assert (!isUnique);
	if (annos == null) return this;
	// Exactly two annotations are expected, in `sourceGrammar`, `sourceLocation` order.
	assert (annos.length == 2);
	return new PmonoidTransDcl(fn,bound,ty,empty,append,(annos[0] != null) ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar,(annos[1] != null) ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
}
public String getNameOfChild(final int index) {
switch(index) {
case 0: return "fn";
case 1: return "bound";
case 2: return "ty";
case 3: return "empty";
case 4: return "append";
default: return null;
}
}
/**
 * Matches the non-null entries of `childTypes`: only indices 2 and 3 are decorated.
 */
public boolean isChildDecorable(final int index) {
switch(index) {
case 0: return false;
case 1: return false;
case 2: return true;
case 3: return true;
case 4: return false;
default: return false;
}
}
/**
 * Forces the child through its typed getter, whereas `getChildLazy` below returns the stored
 * object without forcing it.
 */
public Object getChild(final int index) {
switch(index) {
case 0: return this.getChild_fn();
case 1: return this.getChild_bound();
case 2: return this.getChild_ty();
case 3: return this.getChild_empty();
case 4: return this.getChild_append();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch(index) {
case 0: return fn;
case 1: return bound;
case 2: return ty;
case 3: return empty;
case 4: return append;
default: return null;
}
}

/**
 * No child has a decoration site; every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 5;
}
/**
 * Returns the shared static entry for the given attribute index, so the result is null when that
 * attribute has no equation in `initProductionAttributeDefinitions`.
 */
public Lazy getSynthesized(final int cachedIndex) {
return synthesizedAttributes[cachedIndex];
}
public Lazy[] getLocalInheritedAttributes(final int cachedIndex) {
return localInheritedAttributes[cachedIndex];
}
public Lazy[] getChildInheritedAttributes(final int cachedIndex) {
return childInheritedAttributes[cachedIndex];
}
/**
 * Builds a copy in which the two decorated children are replaced by the context's undecorated
 * forms and the three plain children are reused as stored. Uniqueness is not carried over, so the
 * copy gets the default false.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PmonoidTransDcl(fn,bound,context.childUndecoratedLazy(2),context.childUndecoratedLazy(3),append,anno_silver_compiler_definition_env_sourceGrammar,anno_silver_compiler_definition_env_sourceLocation);
}
/**
 * With `hasForward` false, the runtime should never call `evalForward`; if it does, `evalForward`
 * throws an internal error.
 */
public boolean hasForward() { return false; }
public Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError(("Production silver:compiler:extension:autoattr:monoidTransDcl erroneously claimed to forward"));
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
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
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "silver:compiler:extension:autoattr:monoidTransDcl";
}
public final TypeRep getType() {
return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
}
/**
 * Fills the shared synthesized-attribute table with one `Lazy` per equation. Each `Lazy` receives
 * the decorated node as `context` and reads children by index. `getSourceLocation` reports where
 * the equation sits in the grammar source.
 */
static void initProductionAttributeDefinitions() {

// The full name is the `fn` child taken as is.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childAsIs(0);
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(74), Integer.valueOf(2), Integer.valueOf(74), Integer.valueOf(20), Integer.valueOf((int)2645), Integer.valueOf((int)2663));
}

}; 

// Every instance of this production yields the same key, its production name.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new StringCatter("silver:compiler:extension:autoattr:monoidTransDcl");
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(75), Integer.valueOf(2), Integer.valueOf(75), Integer.valueOf(34), Integer.valueOf((int)2666), Integer.valueOf((int)2698));
}

}; 

// Equality against the node supplied through the `compareTo` inherited attribute. It
// pattern-matches that node against this production, following its forwards if it is of another
// kind.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// The comparison target is fetched lazily and only read when the match below starts.
Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
}});
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// Fallback for when neither the target nor any of its forwards is this production; the value it
// yields is false.
Thunk<Boolean> matchFail0 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean) Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:77:4\n"))); 
}
});
return false; 
}}).eval();
}});
return new PatternLazy<DecoratedNode, Boolean>() {
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Each pass tests the current node; a non-matching node is replaced by its forward until a match
// or a node without a forward is reached.
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
// On a match, the other node's children are bound lazily: the strings as values, `ty` and `empty`
// as decorated nodes, so only the children the comparison actually reads get evaluated.
if (scrutineeNode instanceof PmonoidTransDcl) {
Thunk<StringCatter> fnVar = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(0);
} } );

Thunk<ConsCell> boundVar = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) scrutinee.childAsIs(1);
} } );

Thunk<DecoratedNode> tyVar = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(2);
} } );

Thunk<DecoratedNode> emptyVar = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(3);
} } );

Thunk<StringCatter> appendVar = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(4);
} } );

return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { 
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
Thunk<StringCatter> appendLocal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter) appendVar.eval();
}}); 
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
Thunk<DecoratedNode> emptyLocal = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return (DecoratedNode) emptyVar.eval();
}}); 
return (Boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
Thunk<StringCatter> fnLocal = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter) fnVar.eval();
}}); 
// Four conditions joined by short-circuit `&&`: equal `fn` text, equal type schemes under the
// `PolyType` `Eq` instance, equal unparsed text of the `empty` expressions, and equal `append`
// text. For example, two declarations with `fn` "f" and `append` "g" whose `empty` unparses to "0"
// and "1" give false at the third test, and the `append` check is never evaluated.
return (((StringCatter)context.childAsIs(0)).toString().equals(((StringCatter)fnLocal.eval()).toString()) && (boolean) Util.<Boolean>uncheckedCast(((common.NodeFactory)Util.<common.NodeFactory>uncheckedCast((new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_PolyType, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_PolyType)).getMember_eq()))
.invoke(new OriginContext(context.getNode(), null),new Object[]{context.contextSynthesizedLazy(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo),
new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// The other side's type scheme is read from the `compareTo` node's own synthesized `typeScheme`,
// so both sides are built by the same kind of equation when they share a production.
return new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)(((DecoratedNode)context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo)));

}})},null)) && ((StringCatter)(context.childDecorated(3).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))).toString().equals(((StringCatter)(emptyLocal.eval().synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))).toString()) && ((StringCatter)context.childAsIs(4)).toString().equals(((StringCatter)appendLocal.eval()).toString()));

}}).eval(); // Thunk
}}).eval(); // Thunk
}}).eval(); // Thunk
}}).eval(); // Thunk
}}).eval(); // Thunk
}}).eval(); // Thunk
}}).eval(); // Thunk
}}).eval(); // Thunk
} // if
// Not this production: fail when nothing forwards, otherwise retry on the forward
if(!scrutineeIter.getNode().hasForward()) { return (Boolean)matchFail0.eval(); }
// Move to the forward and test again on the next loop pass.
scrutineeIter = scrutineeIter.forward();
} // while
} }.eval(context,(DecoratedNode)matchExpr.eval());

}}).eval();
}});
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(8), Integer.valueOf((int)2701), Integer.valueOf((int)2936));
}

}; 

// The type scheme is a `PpolyType` that quantifies over the `bound` list, with the `ty` child
// undecorated as its body. Both children are passed lazily.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(83), Integer.valueOf(2), Integer.valueOf(83), Integer.valueOf(40), Integer.valueOf((int)2942), Integer.valueOf((int)2980));
}

}; 

// This production marks the attribute as synthesized and, in the next equation, as a translation
// attribute; both are constant true.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Boolean.valueOf(true);
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(84), Integer.valueOf(2), Integer.valueOf(84), Integer.valueOf(27), Integer.valueOf((int)2983), Integer.valueOf((int)3008));
}

}; 

synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return Boolean.valueOf(true);
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(27), Integer.valueOf((int)3011), Integer.valueOf((int)3036));
}

}; 

// Undecorates the `empty` child and passes it through `Tracked.duplicate` with an origin context
// built from this node.
synthesizedAttributes[Init.silver_compiler_extension_autoattr_emptyVal__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return (NExpr)((Tracked)(context.childDecorated(3).undecorate())).duplicate(new OriginContext(context.getNode(), null));
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(24), Integer.valueOf((int)3039), Integer.valueOf((int)3061));
}

}; 

// The `append` child is returned unchanged, as a string.
synthesizedAttributes[Init.silver_compiler_extension_autoattr_appendProdName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return context.childAsIs(4);
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(30), Integer.valueOf((int)3064), Integer.valueOf((int)3092));
}

}; 

// Decorated accesses go to the translation handler, while the undecorated and data access handlers
// below both use the undecorated-access error handler.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PtransDecoratedAccessHandler.factory;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(89), Integer.valueOf(2), Integer.valueOf(89), Integer.valueOf(59), Integer.valueOf((int)3096), Integer.valueOf((int)3153));
}

}; 

synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PtransUndecoratedAccessErrorHandler.factory;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(90), Integer.valueOf(2), Integer.valueOf(90), Integer.valueOf(68), Integer.valueOf((int)3156), Integer.valueOf((int)3222));
}

}; 

synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PtransUndecoratedAccessErrorHandler.factory;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(61), Integer.valueOf((int)3225), Integer.valueOf((int)3284));
}

}; 

// Definitions use the ordinary synthesized-attribute handler and occurrence declarations use the
// default attribution handler.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PsynthesizedAttributeDef.factory;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(92), Integer.valueOf(2), Integer.valueOf(92), Integer.valueOf(50), Integer.valueOf((int)3287), Integer.valueOf((int)3335));
}

}; 

synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PdefaultAttributionDcl.factory;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(52), Integer.valueOf((int)3368), Integer.valueOf((int)3418));
}

}; 

// Propagation is the one dispatcher specific to this production, handled by
// `PpropagateMonoidTrans`.
synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {

public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return PpropagateMonoidTrans.factory;
}

public final NLocation getSourceLocation() {
return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(49), Integer.valueOf((int)3421), Integer.valueOf((int)3468));
}

}; 

}

/**
 * Runtime type information for this production, used when nodes are rebuilt from reflected ASTs or
 * constructed generically.
 */
public static final RTTIManager.Prodleton<PmonoidTransDcl> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PmonoidTransDcl> {

/**
 * Checks happen before any child is built: the requested result type must unify with
 * `AttributeDclInfo`, there must be five child ASTs, and the annotation names must match. Each
 * child and annotation is then reified against its declared type, and a failure is rethrown with
 * the production name, the child name, the count 5 and the child index.
 */
public PmonoidTransDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert(annotationNames.length == annotationASTs.length);
final int sourceGrammarIdx = 0;
final int sourceLocationIdx = 1;

final TypeRep sv$givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
if (!TypeRep.unify(resultType, sv$givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + sv$givenType.toString() + " production silver:compiler:extension:autoattr:monoidTransDcl AST.");
}

if (childASTs.length != 5) {
	throw new SilverError("Production silver:compiler:extension:autoattr:monoidTransDcl expected 5 child(ren), but got " + childASTs.length + ".");
}

final String[] expectedAnnotationNames = {
  "silver:compiler:definition:env:sourceGrammar",
  "silver:compiler:definition:env:sourceLocation"
};
// `Arrays.equals` compares in order, so the same two names in reverse order are rejected.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production silver:compiler:extension:autoattr:monoidTransDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}

Object fn = null;
try {
fn = common.Reflection.<StringCatter>reify(rules, new BaseTypeRep("String"), childASTs[0]);
} catch (common.exceptions.SilverException silver_exception) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "fn", 5, 0, silver_exception);
}Object bound = null;
try {
// The expected type for `bound` is a list type applied to `TyVar`, matching the `[TyVar]` child in
// `getTypeUnparse`.
bound = common.Reflection.<ConsCell>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
} catch (common.exceptions.SilverException silver_exception) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "bound", 5, 1, silver_exception);
}Object ty = null;
try {
ty = common.Reflection.<NType>reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
} catch (common.exceptions.SilverException silver_exception) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "ty", 5, 2, silver_exception);
}Object empty = null;
try {
empty = common.Reflection.<NExpr>reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[3]);
} catch (common.exceptions.SilverException silver_exception) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "empty", 5, 3, silver_exception);
}Object append = null;
try {
append = common.Reflection.<StringCatter>reify(rules, new BaseTypeRep("String"), childASTs[4]);
} catch (common.exceptions.SilverException silver_exception) {
	throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "append", 5, 4, silver_exception);
}

Object sourceGrammar = null;
try {
sourceGrammar = common.Reflection.<StringCatter>reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
} catch (common.exceptions.SilverException silver_exception) {
	throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "silver:compiler:definition:env:sourceGrammar", silver_exception);
}Object sourceLocation = null;
try {
sourceLocation = common.Reflection.<NLocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
} catch (common.exceptions.SilverException silver_exception) {
	throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:monoidTransDcl", "silver:compiler:definition:env:sourceLocation", silver_exception);
}
return new PmonoidTransDcl(fn,bound,ty,empty,append,sourceGrammar,sourceLocation);
}
@Override
public PmonoidTransDcl constructDirect(final Object[] children, final Object[] annos) {int counter = 0;
Object fn = children[counter];
counter += 1;
Object bound = children[counter];
counter += 1;
Object ty = children[counter];
counter += 1;
Object empty = children[counter];
counter += 1;
Object append = children[counter];
counter += 1;
counter = 0;
Object sourceGrammar = annos[counter];
counter += 1;
Object sourceLocation = annos[counter];
counter += 1;
return new PmonoidTransDcl(fn, bound, ty, empty, append, sourceGrammar, sourceLocation);
}
@Override
public String getName() {
return "silver:compiler:extension:autoattr:monoidTransDcl";
}
@Override
public final RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
return NAttributeDclInfo.nonterminalton;
}
@Override
public String getTypeUnparse() {
// The production signature in Silver syntax: five children, then the annotations after the
// semicolon.
return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type silver:compiler:definition:core:Expr String; sourceGrammar::String sourceLocation::silver:core:Location)";
}
@Override
public final int getChildCount() {
return 5;
}
@Override
public final int getAnnoCount() {
return 2;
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

public RTTIManager.Prodleton<PmonoidTransDcl> getProdleton() {
return prodleton;
}
/**
 * Builds a non-unique node straight from the arrays: children 0 to 4 and annotations 0 and 1, in
 * declaration order.
 */
public static final NodeFactory<NAttributeDclInfo> factory = new Factory();
public static final class Factory extends NodeFactory<NAttributeDclInfo> {
@Override
public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PmonoidTransDcl(false, children[0], children[1], children[2], children[3], children[4], annotations[0], annotations[1]);
}
@Override
public final AppTypeRep getType() {
// A curried type. The innermost part is a function of five positional parameters with two named
// annotations. It is applied to the argument types in order, `String`, `[TyVar]`, `Type`, `Expr`,
// `String`, then the `String` and `Location` annotation types, and finally the result
// `AttributeDclInfo`.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "sourceGrammar","sourceLocation" }),new BaseTypeRep("String")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:core:Expr")),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
}

@Override
public final String toString() {
return "silver:compiler:extension:autoattr:monoidTransDcl";
}
}
}
