/*
 * Builds the text of Abella theorem statements, each ended by "skip.", from two local lists of a
 * decorated function node. invoke wraps its three list arguments in a
 * PgenerateWpdToAttrEquationTheorems node and decorates it. It then folds the locals attrInfos and
 * locals with foldr into one string each, and appends the attrInfos text before the locals text.
 * Each list entry is a nested Pair that is taken apart with fst and snd inside the decoration
 * context. Its final AbellaType is rendered through unparse, PwpdTypeName and, for locals,
 * PtypeToStructureEqName. Factory lets the same function be called with an argument array.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;

/**
 * Function node whose three children are lists; its only real work is the static invoke, and the
 * node exists so that locals can be evaluated against it.
 */
public final class PgenerateWpdToAttrEquationTheorems extends FunctionNode {
/**
 * Child indices used by getChild and getChildLazy; they follow the constructor's argument order:
 * attrOccurrences, localAttrs, prods.
 */
public static final int i_attrOccurrences = 0;
public static final int i_localAttrs = 1;
public static final int i_prods = 2;
/**
 * All three children are cons lists; per Factory's type, the first two hold Pair(String, list of
 * Pair(String, AbellaType)) and the third holds Pair(String, AbellaType).
 */
public static final Class<?>[] childTypes = {ConsCell.class,ConsCell.class,ConsCell.class};
/**
 * Count of locals on this function, taken from Init, which sizes the three per-local arrays below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems;
/**
 * Per-local tables indexed by the local's index; they are allocated here empty, and nothing in
 * this class fills them.
 */
public static final String[] occurs_local = new String[PgenerateWpdToAttrEquationTheorems.num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[PgenerateWpdToAttrEquationTheorems.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PgenerateWpdToAttrEquationTheorems.num_local_attrs][];
/**
 * Each child field starts as whatever was passed in, possibly an unevaluated thunk, and is
 * overwritten with its value the first time its getter runs.
 */
private Object attrOccurrences;
private Object localAttrs;
private Object prods;
/**
 * Stores the arguments without forcing them, so building the node costs nothing until a child is
 * read.
 */
public PgenerateWpdToAttrEquationTheorems(final Object c_attrOccurrences, final Object c_localAttrs, final Object c_prods) {
super();
this.attrOccurrences = c_attrOccurrences;
this.localAttrs = c_localAttrs;
this.prods = c_prods;
}
/**
 * Forces the child and writes the result back into the field, so later calls return the stored
 * value without evaluating it again.
 */
@SuppressWarnings("unchecked")
public final ConsCell getChild_attrOccurrences() {
return (ConsCell)(this.attrOccurrences = common.Util.demand(this.attrOccurrences));
}
@SuppressWarnings("unchecked")
public final ConsCell getChild_localAttrs() {
return (ConsCell)(this.localAttrs = common.Util.demand(this.localAttrs));
}
@SuppressWarnings("unchecked")
public final ConsCell getChild_prods() {
return (ConsCell)(this.prods = common.Util.demand(this.prods));
}
/**
 * Returns the forced child for a valid index; any other index yields null rather than an
 * exception.
 */
public Object getChild(final int i) {
switch (i) {case i_attrOccurrences: return getChild_attrOccurrences();
case i_localAttrs: return getChild_localAttrs();
case i_prods: return getChild_prods();
default: return null;}
}
/**
 * Same lookup as getChild but returns the stored field as is, which may still be an unevaluated
 * thunk.
 */
public Object getChildLazy(final int i) {
switch (i) {case i_attrOccurrences: return this.attrOccurrences;
case i_localAttrs: return this.localAttrs;
case i_prods: return this.prods;
default: return null;}
}
public final int getNumberOfChildren() {
return 3;
}
/**
 * Plain array reads indexed by child or local number; an index outside the array sizes throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
public common.Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
public common.Lazy getLocal(final int i) {
return localAttributes[i];
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
/**
 * Fully qualified name of the function, which matches the name used in the error message and in
 * Factory.toString.
 */
public String getName() { return "silver:compiler:extension:abella_compilation:generateWpdToAttrEquationTheorems"; }

/**
 * Invokes the function with the current origin propagated.
 */
public static StringCatter invoke(final common.OriginContext originCtx, 
		final java.lang.Object c_attrOccurrences, 
		final java.lang.Object c_localAttrs, 
		final java.lang.Object c_prods) {
	// Any Throwable raised while building the result here is wrapped in a TraceException that
	// names this function.
	try {

// The decorated node is the context for everything below: the two locals are read from it, and
// every list entry Pair is decorated under it before fst or snd is read.
final DecoratedNode context = new PgenerateWpdToAttrEquationTheorems(c_attrOccurrences, c_localAttrs, c_prods).decorate(originCtx);
// Result is attrInfos-text appended to locals-text, each produced by foldr with "" as the start
// value, so an empty list adds nothing and entries keep their list order. Every piece is handed to
// append as a thunk, so it is evaluated only when append demands it.
return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)(silver.core.Pfoldr.invoke(originCtx, new common.NodeFactory<StringCatter>() { public final StringCatter invoke(final common.OriginContext originCtx, Object[] args, Object[] namedNotApplicable) {
// foldr gives the current element and the already folded remainder of the list; rest is demanded
// only as the last piece, after this entry's text.
final Object entry = args[0];
final Object rest = args[1];
// With entry = (R, (A, (X, T))), this yields "Theorem $wpd__to__A__" + unparse(T) + " : forall
// Tree NodeTree,\n   " + PwpdTypeName(T) + " Tree NodeTree ->\n   R Tree Tree NodeTree.\nskip.\n"
// followed by rest. Here R is entry.fst, A is entry.snd.fst, and T is entry.snd.snd.snd.
return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("Theorem $wpd__to__"),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)(((NPair)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("__"),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)(((NAbellaType)(((NPair)(((NPair)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter(" : forall Tree NodeTree,\n   "),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return PwpdTypeName.invoke(originCtx, new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (NAbellaType)(((NPair)(((NPair)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));}}
));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter(" Tree NodeTree ->\n   "),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter(" Tree Tree NodeTree.\n"),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("skip.\n"),(StringCatter)(common.Util.demand(rest))}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);
}
// Runtime type of this lambda: a two-argument function from Pair(String, Pair(String,
// Pair(AbellaType, AbellaType))) and a String to a String.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))))), new BaseTypeRep("String")), new BaseTypeRep("String")); }
// Label for this lambda, pointing to its place in the Silver source.
public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:711:11"; }
}, new StringCatter(""), context.localAsIsLazy(Init.attrInfos__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems)));}}
), new Thunk<>( new Thunk.Evaluable() { public final Object eval() {return (StringCatter)(silver.core.Pfoldr.invoke(originCtx, new common.NodeFactory<StringCatter>() { public final StringCatter invoke(final common.OriginContext originCtx, Object[] args, Object[] namedNotApplicable) {
// Same fold shape as the first lambda, applied to the locals list, whose entries have one more
// nested String.
final Object entry = args[0];
final Object rest = args[1];
// With entry = (R, (A, (L, (X, T)))), this yields "Theorem $wpd__to__A_local_L__" + unparse(T) + "
// : forall Tree Tree' NodeTree,\n   " + PtypeToStructureEqName(T) + " Tree Tree' ->\n   " +
// PwpdTypeName(T) + " Tree NodeTree ->\n   R Tree Tree' NodeTree.\nskip.\n" followed by rest.
return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("Theorem $wpd__to__"),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)(((NPair)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("_local_"),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)(((NPair)(((NPair)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("__"),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)(((NAbellaType)(((NPair)(((NPair)(((NPair)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter(" : forall Tree Tree' NodeTree,"),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("\n   "),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return PtypeToStructureEqName.invoke(originCtx, new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (NAbellaType)(((NPair)(((NPair)(((NPair)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));}}
));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter(" Tree Tree' ->\n   "),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return PwpdTypeName.invoke(originCtx, new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (NAbellaType)(((NPair)(((NPair)(((NPair)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));}}
));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter(" Tree NodeTree ->\n   "),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)(((NPair)(common.Util.demand(entry))).decorate(context,(common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}}
), new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter(" Tree Tree' NodeTree.\n"),new common.Thunk<>( new common.Thunk.Evaluable() { public final Object eval(){return (StringCatter)((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{new StringCatter("skip.\n"),(StringCatter)(common.Util.demand(rest))}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);}}
)}, null);
}
// Runtime type of the locals lambda: a two-argument function from Pair(String, Pair(String,
// Pair(String, Pair(AbellaType, AbellaType)))) and a String to a String.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new BaseTypeRep("String")), new BaseTypeRep("String")); }
public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:720:11"; }
}, new StringCatter(""), context.localAsIsLazy(Init.locals__ON__silver_compiler_extension_abella_compilation_generateWpdToAttrEquationTheorems)));}}
)}, null);} catch (java.lang.Throwable __t) {throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWpdToAttrEquationTheorems", __t);}
}
         /**
          * Shared factory instance, so callers can apply this function through the generic
          * NodeFactory interface.
          */
         public static final common.NodeFactory<? extends StringCatter> factory = new Factory();

  /**
   * Adapter from a positional argument array to invoke's three parameters.
   */
  public static final class Factory extends common.NodeFactory<StringCatter> {
    public Factory() {}

    public final StringCatter invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
      // children must hold at least three entries in the constructor's order; extra entries and
      // the annotations array are ignored.
      return PgenerateWpdToAttrEquationTheorems.invoke(originCtx, children[0], children[1], children[2]);
    }
	
	/**
	 * Declared type of the function: three list arguments, as listed for childTypes above,
	 * returning a String.
	 */
	public final common.AppTypeRep getType() {
         return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))))), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new BaseTypeRep("String"));
    }
    
    /**
     * Same qualified name as getName on the node itself.
     */
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:generateWpdToAttrEquationTheorems";
    }
  }
}
