/*
 * Maps an Abella type to a name. When the decorated argument, or a type it forwards to, is a name
 * type, its string child goes to PnonterminalToName, which drops the first four characters. Any
 * other type does not raise an error: it falls back to the text Something_else( followed by the
 * unparsed type and a closing parenthesis. The match runs inside thunks evaluated at once, and the
 * fallback thunk is forced only on a mismatch.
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

public final class PnonterminalTypeToName extends FunctionNode {


public static final int i_ty = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nonterminalTypeToName;
public static final String occurs_local[] = new String[num_local_attrs];
public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[1][];
public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// The child's row gets one slot per NAbellaType inherited attribute, because the child is
// decorated for matching and unparsing.
childInheritedAttributes[i_ty] = new common.Lazy[NAbellaType.num_inh_attrs];
}

private Object child_ty;
public final NAbellaType getChild_ty() {
// The demanded value overwrites the field, so later calls and getChildLazy see it instead of the
// original argument.
child_ty = common.Util.demand(child_ty);
return (NAbellaType) child_ty;
}



  public PnonterminalTypeToName( final Object ty  ) {
    super();
    child_ty = ty;
  }


public Object getChild(final int index) {
switch(index) {
case i_ty: return getChild_ty();
default: return null;
}
}

public Object getChildLazy(final int index) {
switch(index) {
case i_ty: return child_ty;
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
return "silver:compiler:extension:abella_compilation:abella:nonterminalTypeToName";
}
public static StringCatter invoke(final OriginContext originCtx, final Object ty){
try {
// Decorating a fresh node gives the context through which child 0 is decorated for the match and
// unparsed for the fallback.
final DecoratedNode context = (new PnonterminalTypeToName( ty  )).decorate(originCtx);
return (StringCatter)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
final Thunk matchExpr = new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return context.childDecorated(0);
}
});
return (StringCatter)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
// matchFail yields a string rather than an error, and it is forced only when no name type is
// found.
final Thunk matchFail = new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (StringCatter)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (StringCatter)common.Util.uncheckedCast(Perror.invoke( originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella NameTranslation.sv:70:5\n") ));
}
});
// Builds the fallback by appending Something_else( to the unparsed type followed by a closing
// parenthesis; an unparse of T gives Something_else(T).
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke( originCtx, new Object[] {new StringCatter("Something_else("), new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return new Isilver_core_Semigroup_String().getMember_append().invoke( originCtx, new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)
, new StringCatter(")")
}, null);
}
})
}, null);
}
}).eval();
}
});
return new PatternLazy<DecoratedNode, StringCatter>() {
public final StringCatter eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
for(;;) {
final DecoratedNode scrutinee = scrutineeIter;
// Checks the undecorated production class; on a mismatch, control falls through to the forward
// step at the end of the loop.
final common.Node scrutineeNode = scrutinee.undecorate();
if (scrutineeNode instanceof PnameAbellaType) {
final common.Thunk pvNt= new Thunk(new Thunk.Evaluable() { public final Object eval() { 
// childAsIs takes the raw string child without decorating it.
return (StringCatter)scrutinee.childAsIs(0);
}
});
return (StringCatter)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (StringCatter)matchFail.eval();
}
});
return (StringCatter)new Thunk(new Thunk.Evaluable() { public final Object eval() { 
final common.Thunk nt= new Thunk(new Thunk.Evaluable() { public final Object eval() { 
return (StringCatter)pvNt.eval();
}
});
// Passes the thunk rather than the forced string, so the argument stays lazy inside
// PnonterminalToName.
return PnonterminalToName.invoke( originCtx, nt);
}
}).eval();
}
}).eval();
}
// Continues with the forward while one exists, so types that forward to a name type still match.
if( !(scrutineeIter.undecorate().hasForward()) ) break;
scrutineeIter = scrutineeIter.forward();
}
// No node in the forward chain was a name type, so the fallback string is returned.
return (StringCatter)matchFail.eval();
}
}.eval(context, (common.DecoratedNode)matchExpr.eval());
}
}).eval();
}
}).eval();
} catch (Throwable t) {
// Any failure is rethrown with this function's name attached for the trace.
throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nonterminalTypeToName", t);
}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
public Factory() {}

public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PnonterminalTypeToName.invoke(originCtx, children[0]);
}

public final AppTypeRep getType() {
// Describes a function from AbellaType to String.
return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] { })), (new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), (new BaseTypeRep("String")));
}

public final String toString() {
return "silver:compiler:extension:abella_compilation:abella:nonterminalTypeToName";
}
}
}
