/*
 * Builds a qualified name by joining a scope name and a label with an underscore, so "lex" and
 * "var" become the QName text "lex_var". The underscore is appended to the label first, then that
 * result is appended to the scope name, both through the String semigroup. Each append sits in a
 * Thunk, so it runs only when the value is demanded. Any throwable raised during the call is
 * rethrown as a TraceException naming qnScopeAttr.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PqName;

public final class PqnScopeAttr {
public PqnScopeAttr() {
  super();
}
public static NQName invoke(final OriginContext originCtx, final Object scopeName, final Object label) {
final common.DecoratedNode context = common.TopNode.singleton;
try {
    return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){
      @Override
      public final Object eval() {
        // Outer append: scopeName followed by the deferred "_" + label.
        return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).
        invoke(originCtx, new Object[] {scopeName, new Thunk(new Thunk.Evaluable<Object>(){
          @Override
          public final Object eval() {
            return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).
            invoke(originCtx, new Object[] {new StringCatter("_"), label}, null);
          }
          }
          )}, null);
      }
      }
      ));
} catch (Throwable __t) {
  throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:scopegraphs:qnScopeAttr", __t);
}
}
public static final class Factory extends NodeFactory<NQName>  {
  /**
   * children[0] is the scope name and children[1] is the label, matching the String, String ->
   * QName type below.
   */
  public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return silver.compiler.extension.scopegraphs.PqnScopeAttr.invoke(
        originCtx,
      children[0], children[1]);
  }
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:QName"));
  }
  @Override
  public final String toString() { return "silver:compiler:extension:scopegraphs:qnScopeAttr"; }
}
public static final NodeFactory<NQName> factory = new Factory();
}
