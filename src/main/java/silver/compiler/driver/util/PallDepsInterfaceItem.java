/*
 * Defines a syntax-tree node type with exactly one child, a list of strings, and no forward. Its
 * attribute equations sit in static tables shared by every instance and are filled once by
 * initProductionAttributeDefinitions. The isEqual equation takes the node supplied as the
 * inherited compareTo, follows its forward chain until it finds this same node type, and compares
 * the two string lists element by element. The node adds its list as a piece of the
 * allGrammarDependencies collection and adds true to hasAllGrammarDependencies. Prodleton rebuilds
 * the node from an AST with type and arity checks, and Factory builds it straight from a children
 * array.
 */
package silver.compiler.driver.util;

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
import common.PatternLazy;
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
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.env.CAallGrammarDependencies;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PallDepsInterfaceItem extends NInterfaceItem {
/**
 * Index of the only child; getChild, getChildLazy and childAsIs(0) all use this slot.
 */
public static final int i_val = 0;
public static final String[] childTypes = 
	{ null };

/**
 * Every per-local table below is sized from this count in Init, so the arrays and the count must
 * agree.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_allDepsInterfaceItem;
public static final String[] occurs_local = new String[PallDepsInterfaceItem.num_local_attrs];
/**
 * These tables are static, so all instances share one set of equations; the only per-instance
 * state is val.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PallDepsInterfaceItem.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PallDepsInterfaceItem.num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[PallDepsInterfaceItem.num_local_attrs];
/**
 * Holds either an unevaluated value or, after getChild_val has run, the forced ConsCell.
 */
private Object val;
/**
 * The origin argument is accepted but not stored; the other three constructors all funnel into
 * this one.
 */
public PallDepsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_val) {
super(isUniqueInvocation);
this.val = c_val;

}
public PallDepsInterfaceItem(final NOriginInfo origin , final Object c_val) {
this(origin, false, c_val);
}
public PallDepsInterfaceItem(final boolean isUniqueInvocation , final Object c_val) {
this(null, isUniqueInvocation, c_val);
}
public PallDepsInterfaceItem(final Object c_val) {
this(null, c_val);
}
public final ConsCell getChild_val() {
// Util.demand forces the child, and writing the result back means later calls, and getChildLazy,
// get the evaluated list without evaluating it again.
ConsCell result = (ConsCell) Util.demand(val);
val = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case 0: return getChild_val();
// Any index other than 0 returns null rather than throwing.
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case 0: return val;
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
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
 * The node keeps no decoration state of its own, so undecorating gives back the same instance.
 */
public Node evalUndecorate(final DecoratedNode context) {
return this;
}
public boolean hasForward() { return false; }
/**
 * Reached only if a caller skips the hasForward check, which returns false for this node type.
 */
public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:driver:util:allDepsInterfaceItem erroneously claimed to forward"); }
public Lazy getForwardInheritedAttributes(final int index) {
return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return PallDepsInterfaceItem.num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() { return "silver:compiler:driver:util:allDepsInterfaceItem"; }
public final TypeRep getType() {
try {
// Building the type forces the child and unifies its runtime type with [String]. A failure, either
// a false result or a thrown SilverException, is rethrown as a TraceException that names the
// child.
if (!(TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getChild_val())))) {
throw new SilverInternalError("Unification failed.");
}
} catch (SilverException e) {
throw new TraceException("While constructing type of child 'val' of production 'silver:compiler:driver:util:allDepsInterfaceItem'", e);
}
return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
}
static void initProductionAttributeDefinitions() {
// decoration == silver:core:isEqual
PallDepsInterfaceItem.synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
public final Object eval(final DecoratedNode context) {


final OriginContext originCtx = context.originCtx;
return new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {

final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
 
// The other side of the comparison is the decorated node given as the inherited compareTo
// attribute.
return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {

// Fallback used when the compared node, after following every forward, is not this node type; the
// value it returns is false.
final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:driver:util Equality.sv:40:8\n")));
}});
return false; }}).eval();
}});
return new PatternLazy<DecoratedNode, Boolean>() {
// Loops over the compared node and its forwards. For example, if compareTo is a node that forwards
// once to an allDepsInterfaceItem, the first pass fails the instanceof test and moves to the
// forward, and the second pass matches. A node with no forward ends the loop through matchFail.
public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) { for(;;) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof PallDepsInterfaceItem) {
final Thunk<ConsCell> pvVal = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
 
// The other node's list is taken without decorating it, and only when the comparison needs it.
return (ConsCell) scrutinee.childAsIs(0);
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
return (Boolean) matchFail.eval();
}});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<ConsCell> innerVal = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
 
return (ConsCell) pvVal.eval();
}});
// Compares this node's child with the other's through list equality built on string equality. For
// example, ["a","b"] against ["a","b"] gives true, while ["a","b"] against ["a"] gives false.
return ((Boolean) ((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), innerVal }, null)).booleanValue();
}}).eval();
}}).eval(); }
if (!scrutineeIter.getNode().hasForward()) {
return (Boolean) matchFail.eval();
}
scrutineeIter = scrutineeIter.forward();
}}}.eval(context, (DecoratedNode)matchExpr.eval()); }}).eval();
}}).eval();
}
};
// decoration == silver:compiler:definition:env:allGrammarDependencies
if (PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] == null) {
PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] = new CAallGrammarDependencies(Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem);
}
((CollectionAttribute)PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// This node's piece of the collection is its string list, taken as is.
return context.childAsIs(0); // val
} });
// decoration == silver:compiler:driver:util:hasAllGrammarDependencies
if (PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] == null) {
PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasAllGrammarDependencies(Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem);
}
((CollectionAttribute)PallDepsInterfaceItem.synthesizedAttributes[Init.silver_compiler_driver_util_hasAllGrammarDependencies__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Every allDepsInterfaceItem contributes true to this collection.
return true;
} });
}
public static final RTTIManager.Prodleton<PallDepsInterfaceItem> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PallDepsInterfaceItem> {
	public Prodleton() {}

	@Override
	public PallDepsInterfaceItem reify(final NAST origAST, final ConsCell rules,
			final TypeRep resultType, final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
		// The assert only runs when Java assertions are enabled; the checks below run every time.
		assert(annotationNames.length == annotationASTs.length);
		// Child types for type variable instantiation
		// None exist.
		
		{ // Type unification
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// The requested result type must unify with InterfaceItem; otherwise reification stops
			// with a message that names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:driver:util:allDepsInterfaceItem" + " AST.");
			}
		}
		{ // Arity check for children
			// The AST must supply exactly one child, matching val.
			if (childASTs.length != 1) {
				throw new SilverError("Production " + "silver:compiler:driver:util:allDepsInterfaceItem" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
		}
		{ // Arity check for annotations
			final String[] expectedAnnotationNames = new String[] { };
			// This node type takes no annotations, so any non-empty annotationNames array fails
			// this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "silver:compiler:driver:util:allDepsInterfaceItem" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		}
		Object s_val = null;
		try {
			// The child AST is reified as [String]. A failure is wrapped with the node name, the
			// child name "val", the child count 1 and the index 0.
			s_val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[0]);
		} catch(SilverException silver_exception) { // Child reification
			throw new ChildReifyTraceException("silver:compiler:driver:util:allDepsInterfaceItem", "val", 1, 0, silver_exception);
		}
		return new PallDepsInterfaceItem(s_val);
	}

	@Override
	public PallDepsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
		// Only children[0] is read; annos is ignored because the node has no annotations.
		int counter = 0;
		final Object t_0_val = children[counter];
		counter++;
		counter = 0;
		return new PallDepsInterfaceItem(t_0_val);
	}

	@Override
	public String getName() {
		return "silver:compiler:driver:util:allDepsInterfaceItem";
	}

	@Override
	public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
		return NInterfaceItem.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		// Human-readable signature: one child named val of type [String], producing an
		// InterfaceItem.
		return "top::InterfaceItem ::= val::[String] ";
	}

	@Override
	public int getChildCount() {
		return 1;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return PallDepsInterfaceItem.occurs_inh;
	}
	public String[] getChildTypes() {
		return PallDepsInterfaceItem.childTypes;
	}

	@Override
	public Lazy[][] getChildInheritedAttributes() {
		return PallDepsInterfaceItem.childInheritedAttributes;
	}
}

@Override
public RTTIManager.Prodleton<PallDepsInterfaceItem> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NInterfaceItem> factory = new Factory();

public static final class Factory extends NodeFactory<NInterfaceItem> {
	public Factory() {}

	/**
	 * Both originCtx and annotations are ignored, and children[0] is stored without being forced.
	 */
	public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PallDepsInterfaceItem(children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Describes a one-argument function type from [String] to InterfaceItem, matching the
		// single constructor argument.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
	}

	public final String toString() {
		return "silver:compiler:driver:util:allDepsInterfaceItem";
	}
}
}
