/*
 * Extracts a term from a nested term shape. The argument is decorated and matched as an
 * application term whose second child must be a cons term list, and the head of that list is
 * returned undecorated. Each level of the match follows forwarding until a constructor matches or
 * no forward remains. Any mismatch, at either level, falls back through a chain of failure thunks
 * to one Perror call whose message includes the unparsed argument. The static Factory offers the
 * same call through the generic NodeFactory interface and passes only the first child.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PnodetreeToNode extends FunctionNode {


/**
 * Position of the only child, used both to index childInheritedAttributes and in the getChild
 * switches.
 */
public static final int i_ntr = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nodetreeToNode;
public static final String occurs_local[] = new String[num_local_attrs];
public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[1][];
public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// The child's row gets one slot per NTerm inherited attribute, because the child is decorated
// below for matching and unparsing.
childInheritedAttributes[i_ntr] = new common.Lazy[NTerm.num_inh_attrs];
}

private Object child_ntr;
public final NTerm getChild_ntr() {
// The result of demand overwrites the field, so later calls and getChildLazy see the demanded
// value instead of the original argument.
child_ntr = common.Util.demand(child_ntr);
return (NTerm) child_ntr;
}



  public PnodetreeToNode( final Object ntr  ) {
    super();
    child_ntr = ntr;
  }


public Object getChild(final int index) {
switch(index) {
case i_ntr: return getChild_ntr();
// Any index other than i_ntr yields null rather than throwing.
default: return null;
}
}

public Object getChildLazy(final int index) {
switch(index) {
// Returns the stored argument without calling demand.
case i_ntr: return child_ntr;
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
public common.Lazy getLocal(final int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

public String getName() {
return "silver:compiler:extension:abella_compilation:abella:nodetreeToNode";
}
/**
 * The result is built inside nested thunks that are evaluated at once, so the match runs on each
 * call; the failure thunks are only forced when a pattern does not match.
 */
public static NTerm invoke(final OriginContext originCtx, final Object ntr){
try {
// Decorating a fresh node gives a DecoratedNode context, through which the child is decorated for
// matching and unparsed for the error.
final DecoratedNode context = (new PnodetreeToNode( ntr  )).decorate(originCtx);
return (NTerm)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
// The scrutinee is the decorated child 0 rather than the raw argument, so the match can follow its
// forwards.
final Thunk matchExpr = new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return context.childDecorated(0);
}
});
return (NTerm)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
final Thunk matchFail = new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (NTerm)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (NTerm)common.Util.uncheckedCast(Perror.invoke( originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:121:5\n") ));
}
});
// The message is the fixed prefix followed by the unparse attribute of the decorated child; for
// example, an argument that is not an application yields the prefix plus its unparsed text.
return (NTerm)common.Util.uncheckedCast(Perror.invoke(originCtx,new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() { 
return new Isilver_core_Semigroup_String().getMember_append().invoke( originCtx, new Object[] {new StringCatter("Impossible nodetree structure:  "), 
context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)
}, null);
}
})));
}
}).eval();
}
});
return new PatternLazy<DecoratedNode, NTerm>() {
public final NTerm eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
for(;;) {
final DecoratedNode scrutinee = scrutineeIter;
// Compares the undecorated production class; on a mismatch the loop's last step moves to the
// forward and retries.
final common.Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PapplicationTerm) {
new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return scrutinee.childDecorated(0);
}
});
// Only the second child of the application is inspected; the first never influences the result.
final Thunk pv1 = new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return scrutinee.childDecorated(1);
}
});
return (NTerm)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
// matchFail3 defers to matchFail2 and that to matchFail, so a failed inner or outer match ends in
// the same error.
final Thunk matchFail2 = new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (NTerm)matchFail.eval();
}
});
return (NTerm)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
final Thunk matchFail3 = new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (NTerm)matchFail2.eval();
}
});
return new PatternLazy<DecoratedNode, NTerm>() {
public final NTerm eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
for(;;) {
final DecoratedNode scrutinee = scrutineeIter;
final common.Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PconsTermList) {
// Head of the cons list; the tail is never examined, so any list with at least one element is
// accepted.
final common.Thunk pvNode= new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return scrutinee.childDecorated(0);
}
});
new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return scrutinee.childDecorated(1);
}
});
return (NTerm)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
final Thunk matchFail4 = new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (NTerm)matchFail3.eval();
}
});
return (NTerm)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (NTerm)matchFail4.eval();
}
});
return (NTerm)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
final common.Thunk node= new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (common.DecoratedNode)pvNode.eval();
}
});
// Undecorating returns a plain NTerm, so application(f, cons(h, t)) yields h itself, without its
// attributes.
return (NTerm)((DecoratedNode)node.eval()).undecorate();
}
}).eval();
}
}).eval();
}
}).eval();
}
// Stops when the current node has no forward; otherwise its forward is matched again, so a
// production that forwards to a cons list still matches.
if( !(scrutineeIter.undecorate().hasForward()) ) break;
scrutineeIter = scrutineeIter.forward();
}
// Reached when the application's second child and every forward of it are not cons lists.
return (NTerm)matchFail3.eval();
}
}.eval(context, (common.DecoratedNode)pv1.eval());
}
}).eval();
}
}).eval();
}
if( !(scrutineeIter.undecorate().hasForward()) ) break;
scrutineeIter = scrutineeIter.forward();
}
// Reached when the argument and all its forwards are not applications.
return (NTerm)matchFail.eval();
}
}.eval(context, (common.DecoratedNode)matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (Throwable t) {
// Any failure, including the Perror call, is rethrown with the function name attached for the
// trace.
throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nodetreeToNode", t);
}
}

public static final NodeFactory<NTerm> factory = new Factory();

public static final class Factory extends NodeFactory<NTerm> {
public Factory() {}

/**
 * Only children[0] is used; annotations are ignored.
 */
public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PnodetreeToNode.invoke(originCtx, children[0]);
}

public final AppTypeRep getType() {
// Describes a one-argument function from Term to Term.
return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] { })), (new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")))), (new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")));
}

public final String toString() {
return "silver:compiler:extension:abella_compilation:abella:nodetreeToNode";
}
}
}
