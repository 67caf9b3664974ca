/*
 * Produces one theorem statement per name in a list of nonterminal names, each followed by a line
 * "skip.", concatenated in list order. invoke wraps the list in a node, decorates it and
 * pattern-matches on it. A non-empty list renders the head through four name helpers and then
 * recurses on the tail inside a thunk. An empty list returns "". Factory exposes the same function
 * to the runtime from a children array, typed as a list of String to String.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

public final class PgenerateNodeTreeFormTheorems extends common.FunctionNode {

/**
 * Position of the list argument, used by case 0 in getChild and getChildLazy and by children[0] in
 * Factory.
 */
public static final int i_nonterminals = 0;
public static final Class<?> [] childTypes = { ConsCell.class };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateNodeTreeFormTheorems;
public static final String [] occurs_local = new String [num_local_attrs];
/**
 * Sized for the one list child (0+1); the local attribute arrays take their length from the Init
 * count.
 */
public static final Lazy [][] childInheritedAttributes = new Lazy[0+1][];
public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
private Object child_nonterminals;
public final ConsCell getChild_nonterminals() {
  // Util.demand forces the stored argument, and the forced value replaces it in the field, so
  // repeated calls see the same demanded list.
  return (ConsCell)(child_nonterminals = common.Util.demand(child_nonterminals));}
public PgenerateNodeTreeFormTheorems(final Object c_nonterminals) {
child_nonterminals=c_nonterminals;



}
public Object getChild(final int index) {
  switch(index) {
  case 0: return this.getChild_nonterminals();
  default: return null;
  }
}
/**
 * Returns whatever the field holds, possibly still lazy; indexes other than 0 give null, like
 * getChild.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return this.child_nonterminals;
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 1;
}
public Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}
public Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}
public Lazy getLocal(final int index) {
  return localAttributes[index];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
public String getName() {
return "silver:compiler:extension:abella_compilation:generateNodeTreeFormTheorems";}
 public static StringCatter invoke(final OriginContext originCtx, final Object c_nonterminals) {

 // Each call, recursive ones included, builds and decorates its own node so the list can be read
 // back as child 0 inside the match.
 try {final common.DecoratedNode context = new PgenerateNodeTreeFormTheorems(c_nonterminals).decorate(originCtx);
  // The outer thunk is evaluated immediately by the trailing eval, so invoke returns finished
  // StringCatter rather than a pending thunk.
  return new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {final common.Thunk<ConsCell> currMatch = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return (ConsCell)context.childAsIs(0);
 }});
{ return new common.PatternLazy<ConsCell, StringCatter>() {
      public final StringCatter eval(final common.DecoratedNode context, ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        // Cons case: head and tail are bound lazily, so the list cell is only read when the text
        // that uses them is demanded.
        if(!((boolean)scrutineeIter.nil())) {
  final common.Thunk<StringCatter> headNt = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)scrutinee.head();
 }});
  final common.Thunk<ConsCell> headRest = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return scrutinee.tail();
 }});
  // rest and nt just forward to headRest and headNt; nt is passed to four separate helper calls
  // below.
  final common.Thunk rest = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return (ConsCell)headRest.eval();
 }});
  final common.Thunk nt = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)headNt.eval();
 }});
  return new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
// The theorem is built from right-nested appends. With W from wpdTypeName, N from
// nameToNonterminal and C from nodeTreeConstructorName, one name gives "Theorem W__ntr_N : forall
// Tree NodeTree,\n   W Tree NodeTree ->\n   exists Node ChildList, NodeTree = C Node
// ChildList.\nskip.\n", followed by the tail's text.
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter("Theorem "), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
// W is computed twice, once for the theorem name and again for the hypothesis, each time from
// nameToNonterminalType of the same nt.
return PwpdTypeName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return PnameToNonterminalType.invoke(originCtx, nt);
 }}));
 }}), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter("__ntr_"), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
// Unlike the other three lookups, the name suffix after "__ntr_" uses nameToNonterminal directly
// and not the nonterminal type.
return PnameToNonterminal.invoke(originCtx, nt);
 }}), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter(" : forall Tree NodeTree,\n   "), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return PwpdTypeName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return PnameToNonterminalType.invoke(originCtx, nt);
 }}));
 }}), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter(" Tree NodeTree ->\n   "), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter("exists Node ChildList, NodeTree = "), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
// The constructor name is derived from the same nonterminal type as W, so the conclusion names the
// constructor for the same nonterminal as the hypothesis.
return PnodeTreeConstructorName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return PnameToNonterminalType.invoke(originCtx, nt);
 }}));
 }}), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter(" Node ChildList.\n"), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
// Every theorem is followed by its own "skip." line before the next theorem starts.
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter("skip.\n"), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
// Recursion on the tail is wrapped in a thunk, so later names are rendered only when append
// demands its last argument; a list of k names yields k theorem blocks.
return PgenerateNodeTreeFormTheorems.invoke(originCtx, rest);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }}).eval();
 }
        // The empty list ends the recursion with "", which is also the whole result for an empty
        // input.
        if(scrutinee.nil()) {
 return new StringCatter("");

        }
        // Match-failure path, reached only if neither list test above returns; Perror is raised
        // with the location of the match in the source grammar.
        return (StringCatter)Perror.invoke(originCtx, 
  new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:670:5\n"));
      }
    }.eval(context, (ConsCell)currMatch.eval());}
 }}).eval();
 }
    catch (Throwable t) {throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:generateNodeTreeFormTheorems", t);}}
public static final NodeFactory<? extends StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // children[0] becomes the list argument; annotations are not used.
    return PgenerateNodeTreeFormTheorems.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType() {
    // Describes a one-argument function from a list of String to String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:generateNodeTreeFormTheorems";
  }
}
}
