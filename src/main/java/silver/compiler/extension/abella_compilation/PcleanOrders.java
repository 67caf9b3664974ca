/*
 * Removes a chosen parsed element from the front of each ordering in a list of orderings.
 * cleanOrders(chosen, orders) walks the outer list recursively. When an ordering's first element
 * matches chosen, that element is dropped, and if nothing is left the ordering is dropped too;
 * every other ordering, including an empty one, is kept unchanged. Two elements match when both
 * are extensible mutual theorem groups whose theorem lists intersect (checked with
 * PintersectThms), both are non-extensible theorems with equal names, or both are split elements
 * with equal names and equal name lists. The static invoke does all the work through nested
 * Thunks, and the node class and its Factory only hold the two arguments and describe the
 * function's type.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement;
import silver.compiler.extension.abella_compilation.parsing_thms.PextensibleMutualTheoremGroup;
import silver.compiler.extension.abella_compilation.parsing_thms.PnonextensibleTheorem;
import silver.compiler.extension.abella_compilation.parsing_thms.PsplitElement;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Pnull;

/**
 * Function node with two children: the element to remove at slot 0 and the list of orderings at
 * slot 1. invoke creates one instance per call and decorates it, so that the pattern code can read
 * both children through the resulting DecoratedNode.
 */
public final class PcleanOrders extends FunctionNode {
public static final int i_chosen = 0;
/**
 * Child slot indices passed to childDecorated and childDecoratedLazy. i_orders is derived from
 * i_chosen, so the values are 0 and 1, matching the cases in getChild and the order of the
 * Factory's children array.
 */
public static final int i_orders = i_chosen + 1;
/**
 * The local-attribute count comes from Init, and the occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars tables below are all sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_cleanOrders;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child. Only row 0 is allocated, in the static block, because only chosen is a
 * ParsedElement nonterminal. Row 1 stays null because orders is a list.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[]	localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

// Init that sets up childInheritedAttributes
	static {
		// The row is sized by ParsedElement's inherited-attribute count, giving each inherited
		// attribute of the chosen child a slot.
		childInheritedAttributes[0] = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement.num_inh_attrs];
	}

// factory for new instances of this node
	public static final NodeFactory<ConsCell> factory = new Factory();

// constructor
	public PcleanOrders(final Object c_chosen, final Object c_orders) {
		// The arguments are stored as given, possibly as unevaluated thunks. Nothing is forced
		// until a getter or the decorated node asks for a child.
		super();
		this.child_chosen = c_chosen;
		this.child_orders = c_orders;
	}

// child values, each is either:  original Object value, child Lazy, or decorated child (Node)
private Object child_chosen;
private Object child_orders;

/**
 * Forces the stored value with Util.demand and writes the result back into the field, so later
 * calls skip the thunk. Both branches store and return the same object. A value that is not a
 * ParsedElement fails the cast with a ClassCastException.
 */
public final silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement getChild_chosen() {
final Object undecorated = Util.demand(this.child_chosen);

if (undecorated instanceof silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement) {
	this.child_chosen = undecorated;
	return (silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement) undecorated;
}

return (silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement) (this.child_chosen = (silver.compiler.extension.abella_compilation.parsing_thms.NParsedElement) undecorated);
}
/**
 * Forces and caches the orderings list in the same way as getChild_chosen, replacing a thunk in
 * the field with the ConsCell it produced.
 */
public final ConsCell getChild_orders() {
final Object undecorated = Util.demand(this.child_orders);

if (undecorated instanceof ConsCell) {
	this.child_orders = undecorated;
	return (ConsCell) undecorated;
}

return (ConsCell) (this.child_orders = (ConsCell) undecorated);
}

// accessor for DecoratedNode child-as-nonterminal
public Object getChild(final int i) {
	// Indices 0 and 1 return the forced, cached child values; any other index yields null instead
	// of throwing.
	switch(i) {
		case 0: return getChild_chosen();
		case 1: return getChild_orders();
		default: return null;
	}
}

// accessor for DecoratedNode child-as-nonterminal
public Object getChildLazy(final int i) {
	// Returns the stored value without forcing it. This may still be a thunk, or the already
	// forced value if a getter ran first.
	switch(i) {
		case 0: return this.child_chosen;
		case 1: return this.child_orders;
		default: return null;
	}
}

	/**
	 * Must agree with the two cases handled by getChild and getChildLazy.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * These accessors read the static tables, so every PcleanOrders instance shares the same
	 * per-slot attribute arrays.
	 */
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return this.localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return this.childInheritedAttributes[i];
	}

	public Lazy getLocal(final int i) {
		return this.localAttributes[i];
	}

	public final int getNumberOfLocalAttrs() {
		return PcleanOrders.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return PcleanOrders.occurs_local[i];
	}

	/**
	 * The same fully qualified name appears in Factory.toString and in the TraceException message
	 * thrown by invoke.
	 */
	public String getName() {
		return "silver:compiler:extension:abella_compilation:cleanOrders";
	}

/**
 * Decorates a fresh node holding the arguments, then builds the whole pattern match as nested
 * Thunks that are evaluated immediately. Recursion re-invokes this method on the tail, with chosen
 * undecorated from the current node, so each outer list cell gets its own node. Example: with
 * chosen a non-extensible theorem named "t" and orders [[t, x], [y], [t]], where y has another
 * name, the result is [[x], [y]]. The first ordering loses its head, the second is kept, and the
 * third becomes empty and is removed.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object c_chosen, final Object c_orders) {
	try {
		final DecoratedNode context =
			new PcleanOrders(c_chosen, c_orders).decorate(originCtx);
		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// The orderings child, read as is without decoration, is the scrutinee of the outer list match.
final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)context.childAsIs(1);
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Outer fallback: raises a Perror that carries the source position of the match.
final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:483:5\n"))));
}});
// Outer match on the list of orderings. The non-empty branch binds head and tail lazily, and the
// empty branch further down returns nil.
return new PatternLazy<ConsCell, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
ConsCell scrutinee = scrutineeIter;
if (!scrutineeIter.nil()) {
// head is the current ordering and tail the remaining orderings. Both read the scrutinee only when
// forced.
final Thunk<ConsCell> head = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.head();
}
});
final Thunk<ConsCell> tail = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return scrutinee.tail();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail1.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail2.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> tl = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)tail.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> hd = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)head.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// The current ordering becomes the scrutinee of the inner match, which splits it into its first
// element and the rest.
final Thunk<ConsCell> matchExpr2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)hd.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Decorating chosen is deferred until one of the three inner matches needs to inspect its
// production.
final Thunk<DecoratedNode> chosenNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return context.childDecorated(PcleanOrders.i_chosen);
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Fallback that keeps the current ordering untouched: it conses hd onto cleanOrders(chosen, tl).
// It is reached when hd is empty, when its first element is none of the three handled productions,
// when chosen is a different production, or when a guard fails.
final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, (new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation RootSpec.sv:486:7\n"))));
}});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail4.eval();
}
});
// The recursive call is handed to Pcons as a Thunk rather than computed here. chosen is passed
// back in undecorated form through transformUndecorate because invoke decorates its arguments
// itself.
return (ConsCell)Pcons.invoke(originCtx, hd, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PcleanOrders.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PcleanOrders.i_chosen)), tl);
}
}));
}}).eval();
}}).eval();
}});
// Matches the current ordering: a non-empty one binds parsed, its first element, and rest, the
// remaining elements.
return new PatternLazy<ConsCell, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
ConsCell scrutinee = scrutineeIter;
if (!scrutineeIter.nil()) {
final Thunk<NParsedElement> parsed = new Thunk(new Thunk.Evaluable<NParsedElement>() {
public final NParsedElement eval() {
return (NParsedElement)scrutinee.head();
}
});
final Thunk<ConsCell> rest = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return scrutinee.tail();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Every failed inner match chains back to this thunk, which goes on to matchFail3, so any failure
// keeps the ordering as it was.
final Thunk<ConsCell> matchFail5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail3.eval();
}
});
// Matches the decorated first element. Each loop pass tests the three productions; if none applies
// and the node forwards, the loop retries on its forward, and otherwise it falls back.
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PextensibleMutualTheoremGroup) {
// athms is the group's first child, the theorem list compared against chosen. The second child is
// bound but never consulted.
final Thunk<ConsCell> athms = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(0);
}
});
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(1);
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// matchFail6 through matchFail9 only delegate to the previous thunk, so a failure at any depth
// ends at matchFail5.
final Thunk<ConsCell> matchFail6 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail5.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail7 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail6.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail8 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail7.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail9 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail8.eval();
}
});
// Second match, on chosen itself, with the same forwarding loop. The order is trimmed only if
// chosen is also an extensible mutual theorem group.
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PextensibleMutualTheoremGroup) {
final Thunk<ConsCell> bthms = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(0);
}
});
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(1);
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail10 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail9.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail11 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail10.eval();
}
});
// Guard: the two groups match when intersectThms(athms, bthms) is not null, meaning they share at
// least one theorem. Otherwise matchFail11 keeps the ordering.
return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<ConsCell> bthmsRef = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)bthms.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)rest.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<ConsCell> athmsRef = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)athms.eval();
}
});
return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PintersectThms.invoke(originCtx, athmsRef, bthmsRef);
}
}));
}}).eval();
}}).eval();
}}).eval()).booleanValue() ?
(ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)bthms.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> restCopy = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)rest.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)athms.eval();
}
});
// If rest is empty, the ordering vanishes from the result; otherwise rest takes its place.
// Example: an ordering [g1, g2] whose g1 matches chosen becomes [g2], while an ordering [g1]
// produces nothing and only the recursive result on tl remains.
return Pnull.invoke(originCtx, restCopy).booleanValue() ? (ConsCell)PcleanOrders.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PcleanOrders.i_chosen)), tl) : (ConsCell)Pcons.invoke(originCtx, restCopy, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PcleanOrders.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PcleanOrders.i_chosen)), tl);
}
}));
}}).eval();
}}).eval();
}}).eval() : (ConsCell)matchFail11.eval();
}}).eval();
}}).eval();
}
// chosen is not an extensible group and has no forward, so the ordering is kept through
// matchFail9.
if (!scrutineeIter.undecorate().hasForward()) {
return (ConsCell)matchFail9.eval();
}
// Follows forwarding and tests the production again on the forwarded node.
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, (DecoratedNode)chosenNode.eval());
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// Non-extensible theorem case: child 0 is the name and child 1 is a decorated statement.
if (scrutineeNode instanceof PnonextensibleTheorem) {
final Thunk<StringCatter> aname = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
final Thunk<DecoratedNode> astmt = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)scrutinee.childDecorated(1);
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail12 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail5.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail13 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail12.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail14 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail13.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail15 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail14.eval();
}
});
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
// chosen must also be a non-extensible theorem, found directly or through forwarding.
if (scrutineeNode instanceof PnonextensibleTheorem) {
final Thunk<StringCatter> bname = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
final Thunk<DecoratedNode> bstmt = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)scrutinee.childDecorated(1);
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail16 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail15.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail17 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail16.eval();
}
});
// Only the two names decide this guard, compared with the String Eq instance. The statement
// children play no part in the comparison.
return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)bstmt.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> bnameRef = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)bname.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)rest.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)astmt.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> anameRef = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)aname.eval();
}
});
return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {anameRef, bnameRef}, null);
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval()).booleanValue() ?
(ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)bstmt.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)bname.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> restCopy2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)rest.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)astmt.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)aname.eval();
}
});
// Same trimming rule as for theorem groups: an empty rest drops the ordering, and a non-empty rest
// replaces it.
return Pnull.invoke(originCtx, restCopy2).booleanValue() ? (ConsCell)PcleanOrders.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PcleanOrders.i_chosen)), tl) : (ConsCell)Pcons.invoke(originCtx, restCopy2, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PcleanOrders.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PcleanOrders.i_chosen)), tl);
}
}));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval() : (ConsCell)matchFail17.eval();
}}).eval();
}}).eval();
}
// chosen is not a non-extensible theorem and cannot forward, so the ordering is kept through
// matchFail15.
if (!scrutineeIter.undecorate().hasForward()) {
return (ConsCell)matchFail15.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, (DecoratedNode)chosenNode.eval());
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// Split element case: child 0 is a name and child 1 is a list of strings.
if (scrutineeNode instanceof PsplitElement) {
final Thunk<StringCatter> aname2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
final Thunk<ConsCell> alst = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(1);
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail18 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail5.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail19 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail18.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail20 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail19.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail21 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail20.eval();
}
});
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.undecorate();
// chosen must also be a split element for this branch to trim.
if (scrutineeNode instanceof PsplitElement) {
final Thunk<StringCatter> bname2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}
});
final Thunk<ConsCell> blst = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(1);
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail22 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail21.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> matchFail23 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail22.eval();
}
});
return ((Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<ConsCell> blstRef = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)blst.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> bnameRef2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)bname2.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)rest.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<ConsCell> alstRef = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)alst.eval();
}
});
return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final Thunk<StringCatter> anameRef2 = new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)aname2.eval();
}
});
// The names are compared first. Because && short-circuits, the string lists are compared with the
// list Eq instance built over String Eq only when the names agree. Example: split "s" ["a"] and
// split "s" ["a", "b"] do not match, because the lists differ.
return ((Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {anameRef2, bnameRef2}, null)) && ((Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(originCtx, new Object[] {alstRef, blstRef}, null));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval()).booleanValue() ?
(ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)blst.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)bname2.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> restCopy3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)rest.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)alst.eval();
}
});
return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<StringCatter>() {
public final StringCatter eval() {
return (StringCatter)aname2.eval();
}
});
// Same trimming rule again: an empty rest removes the ordering, and otherwise rest is consed onto
// the recursive result.
return Pnull.invoke(originCtx, restCopy3).booleanValue() ? (ConsCell)PcleanOrders.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PcleanOrders.i_chosen)), tl) : (ConsCell)Pcons.invoke(originCtx, restCopy3, new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PcleanOrders.invoke(originCtx, Thunk.transformUndecorate(context.childDecoratedLazy(PcleanOrders.i_chosen)), tl);
}
}));
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval() : (ConsCell)matchFail23.eval();
}}).eval();
}}).eval();
}
// chosen is not a split element and cannot forward, so the ordering is kept through matchFail21.
if (!scrutineeIter.undecorate().hasForward()) {
return (ConsCell)matchFail21.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, (DecoratedNode)chosenNode.eval());
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// The first element is none of the three productions and has no forward, so the ordering is kept
// unchanged.
if (!scrutineeIter.undecorate().hasForward()) {
return (ConsCell)matchFail5.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, ((NParsedElement)parsed.eval()).decorate(context, (Lazy[]) null));
}}).eval();
}
// An empty ordering has no first element to compare, so matchFail3 keeps it as is.
return (ConsCell)matchFail3.eval();
}}.eval(context, (ConsCell)matchExpr2.eval());
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}}).eval();
}
// An empty outer list yields an empty result. This is the base case that ends the recursion over
// tl.
if (scrutinee.nil()) { return ConsCell.nil; }
return (ConsCell)matchFail1.eval();
}}.eval(context, (ConsCell)matchExpr.eval());
}}).eval();
}}).eval();
} catch (final Throwable t) {
// Any failure is wrapped with this function's name. Because each recursive level has its own try
// block, a failure deep in the list is wrapped once per level it passes through.
throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:cleanOrders", t);
}
}

	/**
	 * Lets the runtime call cleanOrders with a children array and query its type: ParsedElement ->
	 * [[ParsedElement]] -> [[ParsedElement]].
	 */
	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is chosen and children[1] is orders; the named-argument array is
			// ignored.
			return PcleanOrders.invoke(originCtx, children[0], children[1]);
		}

		/**
		 * A two-argument function type with no named parameters, applied in turn to ParsedElement,
		 * then to a list of lists of ParsedElement, then to the same list type as the result.
		 */
		public final AppTypeRep getType() {
			return
				(new AppTypeRep(
					(new AppTypeRep(
						(new AppTypeRep(
							(new FunctionTypeRep(
							2,
							(new String[] 
								{
								})
						)), (new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement")))
					), (new AppTypeRep(
							(new BaseTypeRep("[]")), (new AppTypeRep(
								(new BaseTypeRep("[]")), (new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement")))
							))
						))
				), (new AppTypeRep(
							(new BaseTypeRep("[]")), (new AppTypeRep(
								(new BaseTypeRep("[]")), (new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement")))
							))
						))
			);
		}

		/**
		 * Returns the same qualified name as getName on the node.
		 */
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:cleanOrders";
		}
	}

}
