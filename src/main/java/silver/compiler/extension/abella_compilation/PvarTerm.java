/*
 * Represents an Abella term variable as a node with a String base name and an Integer index, and
 * supplies its attribute equations. Nodes come from the Factory or from reify, which validates a
 * two-child AST before building one; each child is held possibly unevaluated and forced on first
 * access. initProductionAttributeDefinitions fills the shared static synthesizedAttributes table
 * that getSynthesized reads, including this production's base value for the freeVars collection
 * attribute, so it must run before instances are queried. The node never forwards.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Ppair;

public final class PvarTerm extends NTerm {
/**
 * Child positions used by getChild, getChildLazy and childTypes: base at 0, index at 1.
 */
public static final int i_base = 0;
public static final int i_index = 1;
public static final Class<?>[] childTypes = new Class<?>[] {common.StringCatter.class, Integer.class };

// Attributes
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_varTerm;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are indexed by attribute numbers from Init and shared by every instance; a null
 * entry means no equation here.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; neither row is allocated in this class.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Each field holds the child value or a deferred computation of it; the getters replace it with
 * the forced value.
 */
private Object base;
private Object index;
public PvarTerm(final NOriginInfo origin, final Object base, final Object index) {
	super();
	this.base = base;
	this.index = index;
}

/**
 * Builds a node with a null origin.
 */
public PvarTerm(final Object base, final Object index) {
	this(null, base, index);
}


/**
 * Forces base with Util.demand and caches it; the cast fails if the forced value is not a
 * StringCatter.
 */
public final common.StringCatter getChild_base() {
	this.base = Util.demand(this.base);
	return (common.StringCatter) this.base;
}

/**
 * Same for index; the field is an Object so it can hold an unevaluated value until forced.
 */
public final Integer getChild_index() {
	this.index = Util.demand(this.index);
	return (Integer) this.index;
}


/**
 * Index 0 yields base, 1 yields index, anything else null.
 */
public Object getChild(final int i) {
	switch (i) {
	case 0: return getChild_base();
	case 1: return getChild_index();
	default: return null;
	}
}

/**
 * Returns the raw fields, which may still be unevaluated.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.base;
	case 1: return this.index;
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 2;
}

public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

@Override
public boolean hasForward() {
	return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
	// Reached only if a caller ignores hasForward returning false.
	throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:varTerm erroneously claimed to forward");
}

@Override
public Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index){
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:extension:abella_compilation:varTerm";
}

/**
 * Checks base against String, then index against Integer, so a bad base is reported first; each
 * failure is wrapped with a trace naming the child.
 */
@Override
public final TypeRep getType() {
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("String"),Reflection.getType(getChild_base())))
			throw new SilverInternalError("Unification failed.");
	} catch (SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'base' of production 'silver:compiler:extension:abella_compilation:varTerm'", e);
	}
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("Integer"),Reflection.getType(getChild_index())))
			throw new SilverInternalError("Unification failed.");
	} catch (SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'index' of production 'silver:compiler:extension:abella_compilation:varTerm'", e);
	}
	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
}

@SuppressWarnings("unchecked")
static void initProductionAttributeDefinitions() {

		// unparse joins "var(", base, ", ", the decimal index and ")" through the String Semigroup
		// append, nesting each tail in a Thunk; base "x" with index 3 gives "var(x, 3)".
		synthesizedAttributes[/* silver:langutil:unparse@silver:compiler:extension:abella_compilation:Term */ Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;
 return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new StringCatter("var("), new common.Thunk (
new common.Thunk.Evaluable() {

 public final Object eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childAsIsLazy(0), new common.Thunk (
new common.Thunk.Evaluable() {

 public final Object eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new StringCatter(", "), new common.Thunk (
new common.Thunk.Evaluable() {

 public final Object eval() {
return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.Thunk (
new common.Thunk.Evaluable() {

 public final Object eval() {
// String.valueOf renders the raw Integer child in decimal, e.g. -1 as "-1".
return new StringCatter(String.valueOf((Object) context.childAsIs(1)));

}}
), new StringCatter(")")}, null);

}}
)}, null);

}}
)}, null);

}}
)}, null);}
}
;
// isAtomic is always true for this production.
synthesizedAttributes[/* silver:compiler:extension:abella_compilation:isAtomic@silver:compiler:extension:abella_compilation:Term */ Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;
final 
Boolean localBooleanLiteral = true;
 return Boolean.valueOf(localBooleanLiteral);
}
}
;
// freeVars is a collection attribute: its CAfreeVars holder is created only if the slot is still
// empty, so running this again keeps the existing holder, and this production's base value is then
// set on it.
if (synthesizedAttributes[/* silver:compiler:extension:abella_compilation:freeVars@silver:compiler:extension:abella_compilation:Term */ Init.silver_compiler_extension_abella_compilation_freeVars__ON__silver_compiler_extension_abella_compilation_Term] == null) {
 synthesizedAttributes[/* silver:compiler:extension:abella_compilation:freeVars@silver:compiler:extension:abella_compilation:Term */ Init.silver_compiler_extension_abella_compilation_freeVars__ON__silver_compiler_extension_abella_compilation_Term] = new CAfreeVars(/* silver:compiler:extension:abella_compilation:freeVars@silver:compiler:extension:abella_compilation:Term */Init.silver_compiler_extension_abella_compilation_freeVars__ON__silver_compiler_extension_abella_compilation_Term);
}
((CollectionAttribute)synthesizedAttributes[/* silver:compiler:extension:abella_compilation:freeVars@silver:compiler:extension:abella_compilation:Term */Init.silver_compiler_extension_abella_compilation_freeVars__ON__silver_compiler_extension_abella_compilation_Term]).setBase(
new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;
// The base value is a one-element list holding the pair (base, index), e.g. [("x", 3)] for var(x,
// 3); both parts of the pair stay lazy.
final 
Thunk<NPair> localppair = new common.Thunk (
new common.Thunk.Evaluable() {

 public final NPair eval() {
return (NPair)new Ppair(context.childAsIsLazy(0), context.childAsIsLazy(1));

}}
);
 return Pcons.invoke(new common.OriginContext(context.undecorate(), null), localppair, (ConsCell)ConsCell.nil);
}
}
);
// replaced substitutes: when the inherited replaceTermVar pair equals (base, index), the result is
// the inherited replaceTerm, otherwise the node itself. With replaceTermVar ("x", 3), var(x, 3)
// becomes replaceTerm, while var(x, 4) and var(y, 3) stay unchanged.
synthesizedAttributes[/* silver:compiler:extension:abella_compilation:replaced@silver:compiler:extension:abella_compilation:Term */ Init.silver_compiler_extension_abella_compilation_replaced__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;
final 
Thunk<Boolean> condition = new common.Thunk (
new common.Thunk.Evaluable() {

 public final Boolean eval() {
// Names are compared first; Java's && skips the index comparison when names differ, so the pair's
// snd is then never demanded.
return (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.Thunk (
new common.Thunk.Evaluable() {

 public final common.StringCatter eval() {
// The inherited pair is decorated with this context so that fst can be read as a synthesized
// attribute; snd is read the same way below.
return (common.StringCatter)((NPair)context.inherited(/* silver:compiler:extension:abella_compilation:replaceTermVar@silver:compiler:extension:abella_compilation:Term */Init.silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Term)).decorate(context, (Lazy[])null).synthesized(/* silver:core:fst@silver:core:Pair */silver.core.Init.silver_core_fst__ON__silver_core_Pair);

}}
), context.childAsIsLazy(0)}, null)&&(Boolean)new Isilver_core_Eq_Integer().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { new common.Thunk (
new common.Thunk.Evaluable() {

 public final Integer eval() {
return (Integer)((NPair)context.inherited(/* silver:compiler:extension:abella_compilation:replaceTermVar@silver:compiler:extension:abella_compilation:Term */Init.silver_compiler_extension_abella_compilation_replaceTermVar__ON__silver_compiler_extension_abella_compilation_Term)).decorate(context, (Lazy[])null).synthesized(/* silver:core:snd@silver:core:Pair */silver.core.Init.silver_core_snd__ON__silver_core_Pair);

}}
), context.childAsIsLazy(1)}, null);

}}
);
 // Forcing the condition demands replaceTermVar on every evaluation, while replaceTerm is demanded
 // only on a match.
 boolean localCondLiteral = (Boolean)condition.eval();
 if (localCondLiteral) {
final 
Thunk<NTerm> ifTrue = new common.Thunk (
new common.Thunk.Evaluable() {

 public final NTerm eval() {
return (NTerm) context.inherited(/* silver:compiler:extension:abella_compilation:replaceTerm@silver:compiler:extension:abella_compilation:Term */Init.silver_compiler_extension_abella_compilation_replaceTerm__ON__silver_compiler_extension_abella_compilation_Term)

;
}}
);
 return ifTrue.eval();
} else {
final 
Thunk<NTerm> ifFalse = new common.Thunk (
new common.Thunk.Evaluable() {

 public final NTerm eval() {
return (NTerm) context.undecorate()

;
}}
);
 return ifFalse.eval();
}
}
}
;
}



/**
 * Rebuilds the node from an AST: resultType must unify with Term, there must be exactly two child
 * ASTs and no annotations, and base and index are reified as String and Integer.
 */
public static PvarTerm reify(NAST origAST,
      ConsCell rules, TypeRep resultType,
      NAST[] childASTs,
      String[] annotationNames, NAST[] annotationASTs) {
  assert(annotationNames.length == annotationASTs.length);
  // Compute expected type.
  TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
  
  if (!common.TypeRep.unify(
        resultType,
        givenType
      )) {
    throw new SilverError(
        "reify is constructing " + resultType.toString() + 
        ", but found " + givenType.toString() + 
        " production silver:compiler:extension:abella_compilation:varTerm AST.");
  }
  
  // Any count other than 2 raises a SilverError naming the count received.
  if (childASTs.length != 2) {
    throw new SilverError("Production silver:compiler:extension:abella_compilation:varTerm expected 2 child(ren), but got " + childASTs.length + ".");
  }
  String[] expectedAnnotationNames = {  };
  // The expected name array is empty, so any annotation at all fails this check.
  if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:extension:abella_compilation:varTerm expected " + 
        common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
        common.Util.namesToString(annotationNames, "none") + ".");
  }
  

  Object base;
  try {
    base = Reflection.reify(
        rules,
        new common.BaseTypeRep("String"),

        childASTs[0]
      );
  } catch (SilverException e) {
    // Wraps the failure with child count 2 and position 0; the index child below reports position
    // 1.
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:varTerm", "base", 2, 0, e);
  }
  
  
  Object index;
  try {
    index = Reflection.reify(
        rules,
        new common.BaseTypeRep("Integer"),

        childASTs[1]
      );
  } catch (SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:varTerm", "index", 2, 1, e);
  }

  return new PvarTerm(
    base,     index    );
}

public static final NodeFactory<silver.compiler.extension.abella_compilation.NTerm> factory = new Factory();

public static final class Factory extends NodeFactory<silver.compiler.extension.abella_compilation.NTerm> {
  public Factory() {}

  @Override
  public final silver.compiler.extension.abella_compilation.NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Uses children[0] as base and children[1] as index, with a null origin.
    return new silver.compiler.extension.abella_compilation.PvarTerm(children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(
         new AppTypeRep(
           new AppTypeRep(
        new FunctionTypeRep(2, new String[0]),
        new BaseTypeRep("String")),
      new BaseTypeRep("Integer")),
      new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:varTerm";
  }
}
}
