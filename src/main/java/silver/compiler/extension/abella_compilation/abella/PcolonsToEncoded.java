/*
 * Replaces every colon in a name with the three-character sequence "$*$", so "a:b:c" becomes
 * "a$*$b$*$c". The name is wrapped in a node and decorated, and the body reads it back from the
 * decorated context as child 0. The Factory exposes the same function for calls with an argument
 * array.
 */
package silver.compiler.extension.abella_compilation.abella;

/**
 * Function silver:compiler:extension:abella_compilation:abella:colonsToEncoded
 * Signature: (String ::= String)
 */
public final class PcolonsToEncoded extends common.FunctionNode {
public static final int i_name = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_colonsToEncoded;
public static final String[] occurs_local = new String[PcolonsToEncoded.num_local_attrs];

public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[PcolonsToEncoded.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PcolonsToEncoded.num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[PcolonsToEncoded.num_local_attrs];
/**
 * Holds the raw argument until getChild_name forces it and stores the StringCatter back.
 */
private Object nameChild;
public PcolonsToEncoded(final Object name) {
  this.nameChild = name;
}
public final common.StringCatter getChild_name() {
  // Caching the forced value avoids demanding the same thunk twice and makes getChildLazy return
  // the forced string afterwards.
  final common.StringCatter result = (common.StringCatter) common.Util.demand(this.nameChild);
  this.nameChild = result;
  return result;
}
public Object getChild(final int index) {
  switch (index) {
    case PcolonsToEncoded.i_name : return getChild_name();
    default : return null;
  }
}
public Object getChildLazy(final int index) {
  switch (index) {
    case PcolonsToEncoded.i_name : return this.nameChild;
    default : return null;
  }
}
public final int getNumberOfChildren() { return 1; }
public common.Lazy[] getLocalInheritedAttributes(final int key) { return PcolonsToEncoded.localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return PcolonsToEncoded.childInheritedAttributes[key]; }
public common.Lazy getLocal(final int key) {
  return PcolonsToEncoded.localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
  return PcolonsToEncoded.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return PcolonsToEncoded.occurs_local[index];
}
public String getName() { return "silver:compiler:extension:abella_compilation:abella:colonsToEncoded"; }
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object name) {
  try {
    // Decoration makes the name reachable as child 0 through the context, which is what the
    // substitution reads.
    final common.DecoratedNode context = (new PcolonsToEncoded(name)).decorate(originCtx);
  
    // Arguments go as the text to find, its replacement, then the string to search; a name without
    // colons comes back with the same text.
    return silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("$*$"), context.childAsIsLazy(0));
  } catch (Throwable t) {
    // Any Throwable is rethrown inside a TraceException naming this function, with the original
    // kept as the cause.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:colonsToEncoded", t);
  }
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();

public static final class Factory extends common.NodeFactory<common.StringCatter> {
  public Factory() {}
  public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Only children[0] is passed on; the annotations array is not read.
    return PcolonsToEncoded.invoke(originCtx, children[0]);
  }

  public final common.AppTypeRep getType() {
    // Encodes String ::= String as a one-parameter function type applied to the String parameter
    // and the String result.
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
  }

  public final String toString() { return "silver:compiler:extension:abella_compilation:abella:colonsToEncoded"; }

}
}
