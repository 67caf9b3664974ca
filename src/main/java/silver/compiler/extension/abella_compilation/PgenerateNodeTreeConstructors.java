/*
 * Builds one text declaration per name in a list of nonterminal names, concatenated in list order.
 * invoke wraps the list in a node, decorates it, then matches on it. A non-empty list yields a
 * "Type" line from the head followed by a recursive invoke on the tail. An empty list yields "".
 * Factory lets the runtime call the same function from a children array, and getType reports its
 * type as a list of String to String.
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

public final class PgenerateNodeTreeConstructors extends common.FunctionNode {

/**
 * Position of the list argument, matching case 0 in getChild and getChildLazy and children[0] in
 * Factory.
 */
public static final int i_nonterminals = 0;
public static final Class<?> [] childTypes = { ConsCell.class };
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateNodeTreeConstructors;
public static final String [] occurs_local = new String [num_local_attrs];
/**
 * One slot for the single list child (0+1); the local attribute arrays are sized from the Init
 * count instead.
 */
public static final Lazy [][] childInheritedAttributes = new Lazy[0+1][];
public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
private Object child_nonterminals;
public final ConsCell getChild_nonterminals() {
  // Util.demand forces the stored argument and the result is written back to the field, so later
  // calls return the demanded value instead of forcing the original again.
  return (ConsCell)(child_nonterminals = common.Util.demand(child_nonterminals));}
public PgenerateNodeTreeConstructors(final Object c_nonterminals) {
child_nonterminals=c_nonterminals;



}
public Object getChild(final int index) {
  switch(index) {
  case 0: return this.getChild_nonterminals();
  default: return null;
  }
}
/**
 * Returns the field as stored, which may still be unevaluated; any index other than 0 gives null,
 * as getChild does.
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
return "silver:compiler:extension:abella_compilation:generateNodeTreeConstructors";}
 public static StringCatter invoke(final OriginContext originCtx, final Object c_nonterminals) {

 // A fresh node is built and decorated so the match below can read the list back as child 0; every
 // recursive step repeats this for its own tail.
 try {final common.DecoratedNode context = new PgenerateNodeTreeConstructors(c_nonterminals).decorate(originCtx);
  // The trailing eval runs this outer thunk at once, so invoke hands back a StringCatter and not a
  // deferred value.
  return new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {final common.Thunk<ConsCell> currMatch = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return (ConsCell)context.childAsIs(0);
 }});
{ return new common.PatternLazy<ConsCell, StringCatter>() {
      public final StringCatter eval(final common.DecoratedNode context, ConsCell scrutineeIter) {
        ConsCell scrutinee = scrutineeIter;
        // Cons case: head and tail are reached only through thunks, so neither is read until the
        // appended text needs it.
        if(!((boolean)scrutineeIter.nil())) {
  final common.Thunk<StringCatter> headNt = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)scrutinee.head();
 }});
  final common.Thunk<ConsCell> headRest = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return scrutinee.tail();
 }});
  // rest and nt only forward to headRest and headNt; nt feeds both name lookups in the text below.
  final common.Thunk rest = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() {public final ConsCell eval() {
return (ConsCell)headRest.eval();
 }});
  final common.Thunk nt = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)headNt.eval();
 }});
  return new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
// The line for one name is built by right-nested appends: "Type ", constructor name, three spaces,
// node type, the fixed arrow suffix, then the text for the tail. For a two-name list, the first
// call emits the first line and recurses on the one-name tail. That call emits the second line and
// recurses on the empty list, which adds "".
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter("Type "), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return PnodeTreeConstructorName.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {
return PnameToNonterminalType.invoke(originCtx, nt);
 }}));
 }}), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter("   "), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return PnameToNodeType.invoke(originCtx, nt);
 }}), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{
            new StringCatter(" -> list $node_tree -> $node_tree.\n"), 
    new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() {public final StringCatter eval() {
// The recursive call sits inside a thunk, so the tail is processed only when append asks for its
// second argument.
return PgenerateNodeTreeConstructors.invoke(originCtx, rest);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }})}, null);
 }}).eval();
 }
        // The empty list ends the recursion with empty text, so an empty input gives "".
        if(scrutinee.nil()) {
 return new StringCatter("");

        }
        // Match-failure path, reached only if neither list test above returns; Perror reports the
        // source location of the match.
        return (StringCatter)Perror.invoke(originCtx, 
  new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:47:5\n"));
      }
    }.eval(context, (ConsCell)currMatch.eval());}
 }}).eval();
 }
    catch (Throwable t) {throw new common.exceptions.TraceException("Error while evaluating function " + "silver:compiler:extension:abella_compilation:generateNodeTreeConstructors", t);}}
public static final NodeFactory<? extends StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
  public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // children[0] is passed as the list; the annotations array is ignored.
    return PgenerateNodeTreeConstructors.invoke(originCtx, children[0]);
  }
  public final AppTypeRep getType() {
    // Encodes a one-argument function type whose argument is a list of String and whose result is
    // String.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:generateNodeTreeConstructors";
  }
}
}
