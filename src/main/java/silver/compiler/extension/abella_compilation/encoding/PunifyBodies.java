/*
 * Filters and rewrites a list of bodies, each a list of Metaterm according to the factory's type,
 * by checking the unification outcome for each element in turn. invoke decorates a new
 * PunifyBodies around the list and reads a Maybe-valued local from that decorated node. On just,
 * the element's substituted local is kept at the head of the result; on nothing, the element is
 * dropped. Either way, the tail is handled by a fresh invoke on the remaining list. Every step is
 * wrapped in a Thunk, so values are computed only when forced.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;

public final class PunifyBodies extends FunctionNode {
public static final int i_bodies = 0;
/**
 * The three local tables below are sized by this count and are static, so they are shared by every
 * instance; getLocal and getNameOfLocalAttr index them rather than any per-call state.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_unifyBodies;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PunifyBodies.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PunifyBodies.num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[PunifyBodies.num_local_attrs];
/**
 * Holds the unforced argument until getChild_bodies first runs, then the demanded ConsCell.
 */
private  Object child_bodies;
public PunifyBodies(final Object bodies) {
super();
this.child_bodies = bodies;
}
public final ConsCell getChild_bodies() {
  // Forcing once and writing the result back means later calls reuse the list; getChildLazy
  // returns whatever is stored, forced or not.
  ConsCell result = (ConsCell)common.Util.<ConsCell>demand(this.child_bodies);
            this.child_bodies = result;
  return result;
}
public final Object getChild(final int i) {
switch (i) {
case 0: return this.getChild_bodies();
// Only child index 0 exists; any other index yields null rather than an exception.
default: return null;
}
}
public final Object getChildLazy(final int l) {
switch (l) {
case 0: return this.child_bodies;
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public final Lazy[] getLocalInheritedAttributes(final int i) {
return PunifyBodies.localInheritedAttributes[i];
}
public final Lazy[] getChildInheritedAttributes(final int j) {
return PunifyBodies.childInheritedAttributes[j];
}
public final Lazy getLocal(final int k) {
return PunifyBodies.localAttributes[k];
}
public final int getNumberOfLocalAttrs() {
return PunifyBodies.num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return PunifyBodies.occurs_local[i];
}
public final String getName() {
return "silver:compiler:extension:abella_compilation:encoding:unifyBodies";
}
public static ConsCell invoke(final OriginContext originCtx, final Object bodies) {
try {
// The decorated node is the context from which both the child list and the unified and substituted
// locals are read.
final DecoratedNode context =
	new PunifyBodies(bodies).decorate(originCtx)
;
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> bodiesExpr =
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(context.childAsIs(PunifyBodies.i_bodies)));
}
});
;
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Raises the Unification.sv:145 error through Perror only when forced, which happens only if the
// list is neither cons nor nil.
final Thunk<ConsCell> matchFail =
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(common.Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Unification.sv:145:5\n")))));
}
});
;
return (ConsCell)((new PatternLazy<ConsCell, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, final ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;
// Cons case: the head and tail are wrapped lazily, so the tail is not touched until the recursive
// call needs it.
if (!scrutineeIter.nil()) {
final Thunk<ConsCell> firstBody =
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(scrutinee.head()));
}
});
;
final Thunk<ConsCell> restBodies =
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)scrutinee.tail();
}
});
;
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> innerMatchFail =
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)(matchFail.eval());
}
});
;
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(innerMatchFail.eval()));
}
});
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> rest =
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)(restBodies.eval());
}
});
;
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<DecoratedNode> unifiedExpr =
	new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
// The unified local is read from the function's decorated context and then matched as just or
// nothing below.
return (DecoratedNode)(context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Unification_sv_130_2_unified__ON__silver_compiler_extension_abella_compilation_encoding_unifyBodies));
}
});
;
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> unifiedMatchFail =
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(common.Util.<ConsCell>uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Unification.sv:148:7\n")))));
}
});
;
return (ConsCell)((new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// follow forwards until just or nothing matches
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
if (scrutineeIter.undecorate() instanceof silver.core.Pjust) {
final Thunk<ConsCell> justValue =
	new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(scrutinee.childAsIs(0)));
}
});
;
return (ConsCell)(new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return ((ConsCell)(unifiedMatchFail.eval()));
}
});
// The substituted local becomes the head, and the tail is a thunk, so the recursive call on the
// remaining bodies runs only when the tail is demanded. For example, with bodies [a, b] where a
// unifies, the result is substituted :: unifyBodies([b]).
return (ConsCell)(silver.core.Pcons.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Unification_sv_132_2_substituted__ON__silver_compiler_extension_abella_compilation_encoding_unifyBodies), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PunifyBodies.invoke(originCtx, rest);
}
})));
}
}).eval());
}
if (scrutineeIter.undecorate() instanceof silver.core.Pnothing) {
// On nothing the current body is dropped, and the recursion on the rest runs at once because its
// result is the whole return value.
return (ConsCell)(PunifyBodies.invoke(originCtx, rest));
}
if (!scrutineeIter.undecorate().hasForward()) {
// Reached when the value is neither just nor nothing and has no forward to follow.
return (ConsCell)(unifiedMatchFail.eval());
}
// Each pass replaces the scrutinee with its forward, so the loop stops only on just, nothing, or a
// node without a forward.
scrutineeIter = (DecoratedNode)scrutineeIter.forward();
continue;
}
}
}).eval(context, unifiedExpr.eval()));
}
}).eval());
}
}).eval());
}
}).eval());
}
}).eval());
}
}).eval());
}
// Empty input gives empty output, which ends the recursion.
if (scrutinee.nil()) {
return ConsCell.nil;
}
return (ConsCell)(matchFail.eval());
}
}).eval(context, bodiesExpr.eval()));
}
}).eval());
}
}).eval());
} catch (Throwable t) {
// Any throwable, including the Perror pattern-match errors, is wrapped with this function's name,
// so nested recursive calls each add a trace frame.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:unifyBodies", t);
}

}

/**
 * Single shared factory through which callers can apply this function generically.
 */
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
public Factory() { super(); }
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only the first child is passed on; annotations are ignored.
return PunifyBodies.invoke(originCtx, children[0]);
}
public final AppTypeRep getType() {
// Builds a one-parameter function type applied first to the argument type and then to the result
// type, both a list of lists of Metaterm.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))));
}
public final String toString() {
return "silver:compiler:extension:abella_compilation:encoding:unifyBodies";
}
}
}
