/*
 * Decides whether two Context values are built by the same one of four constructors and, for three
 * of them, carry the same child 0 text. invoke decorates a new node holding the two arguments,
 * then pattern-matches the first argument, and each matching case pattern-matches the second
 * argument against the same constructor. Pairs of inhOccursContext, instContext or
 * synOccursContext compare the string text of child 0 on each side, while a pair of
 * typeableContext returns true without looking further. Any other pairing, including mismatched
 * constructors, falls through a chain of fail thunks that ends in false. Factory exposes the same
 * call through the NodeFactory interface with a Context to Context to Boolean type.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.Node;
import common.NodeFactory;
import common.PatternLazy;
import common.Thunk;
import common.exceptions.TraceException;

import silver.compiler.definition.type.PinhOccursContext;
import silver.compiler.definition.type.PinstContext;
import silver.compiler.definition.type.PsynOccursContext;
import silver.compiler.definition.type.PtypeableContext;

/**
 * Function node whose two children are the Context arguments; the node exists so that invoke's
 * pattern match can decorate the arguments and demand their children.
 */
public final class PsameSuperContext extends FunctionNode {
/**
 * Child indices used by getChild, getChildLazy and childDecorated; c1 is the first argument
 * matched and c2 the second.
 */
public static final int i_c1 = 0;
public static final int i_c2 = 1;
/**
 * The local-attribute count comes from the Init registry, and every per-local array below is sized
 * from it, so indices passed to getLocal, isLocalDecorable and the like must stay below this
 * value.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_sameSuperContext;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One inherited-attribute slot array per child; the static block sizes each to NContext's
 * inherited-attribute count, and all instances share these static arrays.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child index, both set to -1.
 */
public static final int[] childInhContextTypeVars ={-1, -1}
;
public static final int[] localInhContextTypeVars =new int[num_local_attrs];
static {
childInheritedAttributes[i_c1] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
childInheritedAttributes[i_c2] = new common.Lazy[silver.compiler.definition.type.NContext.num_inh_attrs];
}
/**
 * Holds either the raw constructor argument, which may be a lazy value, or the demanded NContext
 * once getChild_c1 has run.
 */
private Object child_c1;
public final silver.compiler.definition.type.NContext getChild_c1() {
  // demand forces the stored value; writing it back means later calls skip the demand, and
  // getChildLazy then returns the forced value too.
  silver.compiler.definition.type.NContext tmp_child_c1 = (silver.compiler.definition.type.NContext) common.Util.demand(child_c1);
  child_c1 = tmp_child_c1;
  return tmp_child_c1;
  }
private Object child_c2;
public final silver.compiler.definition.type.NContext getChild_c2() {
  silver.compiler.definition.type.NContext tmp_child_c2 = (silver.compiler.definition.type.NContext) common.Util.demand(child_c2);
  child_c2 = tmp_child_c2;
  return tmp_child_c2;
  }
/**
 * Both children are Context nonterminals, so both may be decorated; any other index reports false.
 */
@Override public final boolean isChildDecorable(int i) {
switch(i) {
case 0: {
return true;
}
case 1: {
return true;
}
default: {
return false;
}}
}
/**
 * Unknown indices give null rather than throwing, in both getChild and getChildLazy.
 */
@Override public final Object getChild(final int i) {
switch(i) {
case i_c1: {
return getChild_c1();
}
case i_c2: {
return getChild_c2();
}
default: {
return null;
}}
}
/**
 * Returns the stored object without forcing it, so before getChild runs this may still be an
 * unevaluated lazy value.
 */
@Override public final Object getChildLazy(final int i) {
switch(i) {
case i_c1: {
return child_c1;
}
case i_c2: {
return child_c2;
}
default: {
return null;
}}
}
/**
 * No child has a decoration site, so every index yields null.
 */
public final common.Lazy getChildDecSite(int i){
switch(i) {
default: {
return null;
}}
}
/**
 * Always two, matching i_c1 and i_c2.
 */
@Override public final int getNumberOfChildren() {
  return 2;
  }
/**
 * These accessors index the shared static tables directly, so an index outside the table's range
 * throws ArrayIndexOutOfBoundsException instead of returning null.
 */
@Override public final common.Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
@Override public final common.Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
@Override public final boolean isLocalDecorable(final int i) {
return localDecorable[i];
}
@Override public final common.Lazy getLocal(final int i) {
return localAttributes[i];
}
@Override public final common.Lazy getLocalDecSite(final int i){
return localDecSites[i];
}
@Override public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
/**
 * Fully qualified name reported to the runtime; the same string appears in the TraceException
 * message and in Factory.toString, so the three must change together.
 */
@Override public String getName() {
return "silver:compiler:definition:type:syntax:sameSuperContext";
}
/**
 * Stores the arguments as given, without forcing them; forcing happens in getChild or when
 * decoration demands a child.
 */
public PsameSuperContext(Object c_c1, Object c_c2) {
super();
this.child_c1 = c_c1;
this.child_c2 = c_c2;
}
/**
 * Returns true when both contexts share one of the four matched constructors and, except for
 * typeableContext, the same child 0 text, and false otherwise. For example, instContext with child
 * 0 "A" against instContext with "A" gives true, against "B" gives false, and inhOccursContext
 * against synOccursContext gives false. Any Throwable raised while evaluating is wrapped in a
 * TraceException naming this function.
 */
public static Boolean invoke(final common.OriginContext originCtx, Object c_c1, Object c_c2) {
try {
// Decorating the new node with the caller's origin context is what lets childDecorated below
// supply decorated views of both arguments.
final DecoratedNode context = new PsameSuperContext(c_c1, c_c2).decorate(originCtx);
// Each nested Thunk is built and immediately evaluated, so the body runs eagerly inside invoke;
// the nesting only scopes the match thunks and the fail continuations.
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
// Lazily fetches the decorated first argument; it is forced only when the outer match starts at
// the end of this chain.
final Thunk<DecoratedNode> matchExpr0 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(context.childDecorated(i_c1));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
// Decorated second argument, forced separately by each inner match, so it is fetched only after
// the first argument has matched a case.
final Thunk<DecoratedNode> matchExpr1 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(context.childDecorated(i_c2));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
// fail0 is the shared fallback for every failed match in this function; evaluating it yields
// false.
final Thunk<Boolean> fail0 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail1 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:type:syntax:Constraint.sv:402:4\n"))));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail1.eval());
return result;
}});
return false;
}}).eval();
}}).eval();
}});
// Outer match over the first argument: the loop tests the four patterns in order, and if none
// applies it follows the node's forward and retries the same patterns on the forwarded node. When
// a node with no forward is reached, fail0 gives false.
return new PatternLazy<DecoratedNode, Boolean>() {
 public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) {
// scrutinee is re-bound as a final local on each pass so the pattern thunks below capture the node
// current at that pass, not a later forward assigned to scrutineeIter.
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// pattern 0
if (scrutineeNode instanceof PinhOccursContext) {
// variable(s)
final Thunk<common.StringCatter> pvA1= new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
// pvA1 keeps child 0 of the first argument undecorated; it is demanded only when the final
// comparison runs.
result = (common.StringCatter)(scrutinee.childAsIs(0));
return result;
}});
new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
final common.ConsCell result;
result = (common.ConsCell)(scrutinee.childAsIs(1));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(2));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(3));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
// fail2 through fail6 each delegate one step further down the chain, so every failure in this case
// ends at fail0 and yields false.
final Thunk<Boolean> fail2 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail0.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail3 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail2.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail4 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail3.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail5 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail4.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail6 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail5.eval());
return result;
}});
// Inner match over the second argument, using the same forward-following loop; only another
// inhOccursContext matches, and running out of forwards returns fail6, hence false.
return new PatternLazy<DecoratedNode, Boolean>() {
 public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// pattern 0
if (scrutineeNode instanceof PinhOccursContext) {
// variable(s)
final Thunk<common.StringCatter> pvA2b= new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
// Child 0 of the second argument, compared against pvA1 below.
result = (common.StringCatter)(scrutinee.childAsIs(0));
return result;
}});
new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
final common.ConsCell result;
result = (common.ConsCell)(scrutinee.childAsIs(1));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(2));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(3));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail7 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail6.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail8 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail7.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail9 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail8.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail9.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<common.StringCatter> a2 = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
result = (common.StringCatter)(pvA2b.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<common.StringCatter> a1 = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
result = (common.StringCatter)(pvA1.eval());
return result;
}});
// Compares the string text of both child 0 values with equals, so distinct StringCatter objects
// holding the same text count as equal; the other children, the list and the decorated subterms,
// play no part in the result.
return a1.eval().toString().equals(a2.eval().toString());
          }}).eval();
        }}).eval();
      }}).eval();
    }}).eval();
  }}).eval();
}}).eval();
}
// end pattern match
if (!scrutineeIter.getNode().hasForward()) return fail6.eval();
// Moving to the forward lets a second argument that forwards to an inhOccursContext still match.
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, matchExpr1.eval());
        }}).eval();
      }}).eval();
    }}).eval();
  }}).eval();
}}).eval();
}
// end pattern match
// pattern 1
if (scrutineeNode instanceof PinstContext) {
// variable(s)
final Thunk<common.StringCatter> pvC1= new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
// instContext case: child 0 of the first argument is captured lazily for comparison with the
// second argument's child 0; child 1 plays no part in the result.
result = (common.StringCatter)(scrutinee.childAsIs(0));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(1));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail11 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail0.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail12 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail11.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail13 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail12.eval());
return result;
}});
// Inner match for instContext; a second argument of any other constructor, after following its
// forwards, ends at fail13, which chains to fail0 and false.
return new PatternLazy<DecoratedNode, Boolean>() {
 public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// pattern 0
if (scrutineeNode instanceof PinstContext) {
// variable(s)
final Thunk<common.StringCatter> pvC2b= new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
result = (common.StringCatter)(scrutinee.childAsIs(0));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(1));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail14 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail13.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail14.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<common.StringCatter> c2 = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
result = (common.StringCatter)(pvC2b.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<common.StringCatter> c1 = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
result = (common.StringCatter)(pvC1.eval());
return result;
}});
// For example, child 0 "A" on both sides gives true even when child 1 differs between the two
// instContext values.
return c1.eval().toString().equals(c2.eval().toString());
      }}).eval();
    }}).eval();
  }}).eval();
}}).eval();
}
// end pattern match
if (!scrutineeIter.getNode().hasForward()) return fail13.eval();
// Follows the forward so a second argument that forwards to an instContext is still compared.
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, matchExpr1.eval());
    }}).eval();
  }}).eval();
}}).eval();
}
// end pattern match
// pattern 2
if (scrutineeNode instanceof PsynOccursContext) {
// variable(s)
final Thunk<common.StringCatter> pvA1b= new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
// synOccursContext case: only child 0 is kept for the comparison; the four other children are not
// used in the result.
result = (common.StringCatter)(scrutinee.childAsIs(0));
return result;
}});
new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
final common.ConsCell result;
result = (common.ConsCell)(scrutinee.childAsIs(1));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(2));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(3));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(4));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail15 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail0.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail16 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail15.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail17 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail16.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail18 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail17.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail19 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail18.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail20 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail19.eval());
return result;
}});
// Inner match for synOccursContext, ending at fail20 and thus false when the second argument,
// after following forwards, is not a synOccursContext.
return new PatternLazy<DecoratedNode, Boolean>() {
 public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// pattern 0
if (scrutineeNode instanceof PsynOccursContext) {
// variable(s)
final Thunk<common.StringCatter> pvA2b= new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
result = (common.StringCatter)(scrutinee.childAsIs(0));
return result;
}});
new Thunk<common.ConsCell>(new Thunk.Evaluable<common.ConsCell>() {public final common.ConsCell eval() {
final common.ConsCell result;
result = (common.ConsCell)(scrutinee.childAsIs(1));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(2));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(3));
return result;
}});
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(4));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail21 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail20.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail22 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail21.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail23 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail22.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail24 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail23.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail24.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<common.StringCatter> a2b = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
result = (common.StringCatter)(pvA2b.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<common.StringCatter> a1b = new Thunk<common.StringCatter>(new Thunk.Evaluable<common.StringCatter>() {public final common.StringCatter eval() {
final common.StringCatter result;
result = (common.StringCatter)(pvA1b.eval());
return result;
}});
// The same text comparison as the other two named cases, applied to child 0 of each
// synOccursContext.
return a1b.eval().toString().equals(a2b.eval().toString());
            }}).eval();
          }}).eval();
        }}).eval();
      }}).eval();
    }}).eval();
  }}).eval();
}}).eval();
}
// end pattern match
if (!scrutineeIter.getNode().hasForward()) return fail20.eval();
// Follows the forward so a second argument that forwards to a synOccursContext is still compared.
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, matchExpr1.eval());
          }}).eval();
        }}).eval();
      }}).eval();
    }}).eval();
  }}).eval();
}}).eval();
}
// end pattern match
// pattern 3
if (scrutineeNode instanceof PtypeableContext) {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
// typeableContext case: its child is fetched lazily but never inspected, so only the constructor
// decides the match.
result = (DecoratedNode)(scrutinee.childDecorated(0));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail25 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail0.eval());
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Thunk<Boolean> fail26 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail25.eval());
return result;
}});
// Inner match for typeableContext; any second argument that is, or forwards to, a typeableContext
// makes the result true, and anything else ends at fail26 and false.
return new PatternLazy<DecoratedNode, Boolean>() {
 public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
// pattern 0
if (scrutineeNode instanceof PtypeableContext) {
new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {
final DecoratedNode result;
result = (DecoratedNode)(scrutinee.childDecorated(0));
return result;
}});
return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {public final Boolean eval() {
final Boolean result;
result = (Boolean)(fail26.eval());
return result;
}});
// No field comparison here: two typeableContext values always count as the same, whatever their
// children hold.
return true;
}}).eval();
}
// end pattern match
if (!scrutineeIter.getNode().hasForward()) return fail26.eval();
// Follows the forward so a second argument that forwards to a typeableContext still yields true.
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, matchExpr1.eval());
  }}).eval();
}}).eval();
}
// end pattern match
if (!scrutineeIter.getNode().hasForward()) return fail0.eval();
// Reached only when the first argument matched none of the four patterns; the loop retries on its
// forward, and once no forward remains the preceding check returns fail0, which is false.
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, matchExpr0.eval());
    }}).eval();
  }}).eval();
}}).eval();
} catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:type:syntax:sameSuperContext", t); }
}
/**
 * Adapts invoke to the generic NodeFactory call, taking the two arguments by position from
 * children; the named-argument array is not read.
 */
public static final class Factory extends NodeFactory<Boolean> {
@Override
public final Boolean invoke(final common.OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
// children must hold at least two entries: index 0 becomes the first Context and index 1 the
// second.
return PsameSuperContext.invoke(originCtx, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
 // Curried type: a two-argument function with no named parameters, applied to Context and then
 // Context, yielding Boolean.
 return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[] { }), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("silver:compiler:definition:type:Context")), new BaseTypeRep("Boolean"));
}
@Override
public final String toString() {
return "silver:compiler:definition:type:syntax:sameSuperContext";
}
}
/**
 * Single shared instance through which the runtime can call this function by reference; it holds
 * no state of its own.
 */
public static final NodeFactory<Boolean> factory = new Factory();
}
