/*
 * Renders a list of names as text, one "Kind " entry per name, by recursion over the list. invoke
 * wraps the list as the single child of a new function node, decorates it, and pattern-matches
 * that child. An empty list yields the empty string. A cons cell yields "Kind ", then the head
 * passed through nameToNodeType, then "   type.\n", then the result of invoking this function
 * again on the tail. Each piece is built inside thunks, so a name is converted only when the
 * appended string demands it, and Factory exposes the same call through NodeFactory.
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
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.PnameToNodeType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PgenerateNodeTypes extends FunctionNode {
  /**
   * Index of the only child; getChild and getChildLazy answer only for this index and return null
   * for any other.
   */
  public static final int i_nonterminals = 0;

  /**
   * Taken from the generated count of locals on this function; the arrays below sized by
   * num_local_attrs all share this length and are indexed by local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateNodeTypes;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * One slot, for the single child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, with -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the child as passed, possibly unevaluated, until getChild_nonterminals replaces it with
   * the forced ConsCell.
   */
  private Object nonterminals;

  public PgenerateNodeTypes(final Object nonterminals) {
    super();
    this.nonterminals = nonterminals;
  }

  public final ConsCell getChild_nonterminals() {
        // Forces the child and writes the result back, so later calls return the stored cell
        // without evaluating it again; the cast fails if the child is not a ConsCell.
        ConsCell result = (ConsCell) Util.demand(nonterminals);
        nonterminals = result;
        return result;
    }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_nonterminals: return getChild_nonterminals();
      default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the field as it stands: the original possibly lazy value before
      // getChild_nonterminals has run, the forced cell after.
      case i_nonterminals: return nonterminals;
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateNodeTypes";
  }


  public static StringCatter invoke(final OriginContext originCtx,  final Object nonterminals) {
    try {
      // A new node is decorated on every call, so forcing the whole result for a list of n names
      // decorates n + 1 nodes, the last one for the empty list.
      final DecoratedNode context = (new PgenerateNodeTypes(nonterminals)).decorate(originCtx);
      return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
final Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
    public final ConsCell eval() {
// Reads child 0 of the decorated node, which is the list passed to invoke.
return (ConsCell) context.childAsIs(0);
}
}
);
return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
// Fallback for a failed match, raised through Perror with the source position; it runs only if
// neither list case returns.
final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
return (StringCatter) Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:encoding Generate.sv:39:5\n")));
}
}
);
return new PatternLazy<ConsCell, StringCatter>(){
      @Override
      public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
final ConsCell scrutinee = scrutineeIter;
// cons case: head is the nonterminal name, tail the remaining list
if (!scrutineeIter.nil()) {
// Head and tail are read lazily, and the head is cast to StringCatter only when nt is demanded.
final Thunk<StringCatter> headName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
return (StringCatter) scrutinee.head();
}
}
);
final Thunk<ConsCell> tailList = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
    public final ConsCell eval() {
return scrutinee.tail();
}
}
);
return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
final Thunk<StringCatter> consMatchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
return matchFail.eval();
}
}
);
return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
return consMatchFail.eval();
}
}
);
return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
final Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){
    public final ConsCell eval() {
return tailList.eval();
}
}
);
return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
final Thunk<StringCatter> nt = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
    public final StringCatter eval() {
return headName.eval();
}
}
);
// "Kind " ++ nameToNodeType(nt) ++ "   type.\n" ++ generateNodeTypes(rest)
return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("Kind "), new Thunk<Object>(new Thunk.Evaluable<Object>(){
    public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>(){
    public final Object eval() {
return PnameToNodeType.invoke(originCtx, nt);
}
}
), new Thunk<Object>(new Thunk.Evaluable<Object>(){
    public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter("   type.\n"), new Thunk<Object>(new Thunk.Evaluable<Object>(){
    public final Object eval() {
// Recurses on the tail. For ["a", "b"] the text is "Kind " + nameToNodeType("a") + "   type.\n" +
// "Kind " + nameToNodeType("b") + "   type.\n" + "".
return PgenerateNodeTypes.invoke(originCtx, rest);
}
}
)}, null);
}
}
)}, null);
}
}
)}, null);
}
}
).eval();
}
}
).eval();
}
}
).eval();
}
}
).eval();
}
// The empty list ends the recursion with "", so the output ends right after the last "   type.\n",
// and an empty input gives the empty string.
if (scrutinee.nil()) {
return new StringCatter("");
}
return matchFail.eval();
}
}
.eval(context, matchExpr.eval());
}
}
).eval();
}
}
).eval();
    } catch (Throwable t) {
      // Any throwable raised while this call runs, including a failed cast or the Perror for a
      // failed match, is rethrown wrapped with this function's full name.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateNodeTypes", t);
    }
  }
  
  
public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Only children[0] is passed on; named arguments are ignored.
    return PgenerateNodeTypes.invoke(originCtx, children[0]);
  }
  public final common.AppTypeRep getType() {
    // Builds the function type by applying a one-argument function type to the list-of-String type
    // and then to the String result.
    return new common.AppTypeRep(
             new common.AppTypeRep(
               new common.FunctionTypeRep(1, new String[0]),
                 new common.AppTypeRep(
                   new common.BaseTypeRep("[]"),
                   new common.BaseTypeRep("String")
                 )
               ),
               new common.BaseTypeRep("String")
           );
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:encoding:generateNodeTypes";
  }}


}
