/*
 * Returns its string argument with the first four characters removed, by calling Psubstring from
 * index 4 up to the string's length. The argument stays lazy: both the length computation and the
 * substring source read it through childAsIsLazy on the decorated context. The Factory wraps the
 * same call for generic invocation with one child.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Length_String;
import silver.core.Psubstring;

public final class PnonterminalToName extends FunctionNode {


public static final int i_nt = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_nonterminalToName;
public static final String occurs_local[] = new String[num_local_attrs];
/**
 * No row is allocated for this string child, unlike the nonterminal children of the other
 * functions, so its entry stays null.
 */
public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[1][];
public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

private Object child_nt;
public final StringCatter getChild_nt() {
// The demanded value replaces the stored argument, so later calls and getChildLazy see it.
child_nt = common.Util.demand(child_nt);
return (StringCatter) child_nt;
}



  public PnonterminalToName( final Object nt  ) {
    super();
    child_nt = nt;
  }


public Object getChild(final int index) {
switch(index) {
case i_nt: return getChild_nt();
default: return null;
}
}

public Object getChildLazy(final int index) {
switch(index) {
case i_nt: return child_nt;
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
return "silver:compiler:extension:abella_compilation:abella:nonterminalToName";
}
public static StringCatter invoke(final OriginContext originCtx, final Object nt){
try {
final DecoratedNode context = (new PnonterminalToName( nt  )).decorate(originCtx);
// The substring bounds are 4 and the string's length; for example, a 10-character string gives the
// characters at indices 4 through 9, six in all.
return Psubstring.invoke( originCtx, 4, new Thunk(new Thunk.Evaluable() { public final Object eval() { 
// The length comes from the String Length instance and is wrapped in a thunk rather than computed
// here.
return new Isilver_core_Length_String().getMember_length().invoke( originCtx, new Object[] {context.childAsIsLazy(0)
}, null);
}
}), context.childAsIsLazy(0)
);
} catch (Throwable t) {
// Errors, such as a failing substring call, are rethrown with this function's name attached.
throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:nonterminalToName", t);
}
}

public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
public Factory() {}

public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PnonterminalToName.invoke(originCtx, children[0]);
}

public final AppTypeRep getType() {
// Describes a function from String to String.
return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] { })), (new BaseTypeRep("String")))), (new BaseTypeRep("String")));
}

public final String toString() {
return "silver:compiler:extension:abella_compilation:abella:nonterminalToName";
}
}
}
