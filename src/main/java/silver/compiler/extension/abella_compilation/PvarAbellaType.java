/*
 * Represents a type variable in the AbellaType tree as a node with one TyVar child, and supplies
 * its attribute equations. Nodes are built either by the Factory or by reify, which first checks
 * an AST's shape; the child is held as a possibly unevaluated value and forced on first access.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table that
 * getSynthesized reads, so it must run before any instance is decorated and queried. The node
 * never forwards, so the forward path ends in an internal error.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.PtyVar;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;

public final class PvarAbellaType extends NAbellaType {
/**
 * Position of the single child, matching the order used by getChild, getChildLazy and childTypes.
 */
public static final int i_var = 0;
public static final Class<?>[] childTypes = new Class<?>[] {silver.compiler.definition.type.NTyVar.class };

// Attributes
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_varAbellaType;
/**
 * Names of local attributes, indexed the same way as localAttributes and sized from a count kept
 * in Init.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are indexed by attribute numbers assigned in Init and are shared by every instance
 * of this class; a null entry means this production gives no equation for that attribute.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the static block sizes row 0 by the number of inherited attributes a TyVar
 * carries.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static { childInheritedAttributes[0] = new Lazy[silver.compiler.definition.type.NTyVar.num_inh_attrs]; }
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Holds either the child value or a deferred computation of it; getChild_var replaces it with the
 * forced value.
 */
private Object var;
public PvarAbellaType(final NOriginInfo origin, final Object var) {
	super();
	this.var = var;
}

/**
 * Builds a node with a null origin.
 */
public PvarAbellaType(final Object var) {
	this(null, var);
}


/**
 * Forces the child with Util.demand and stores the result back, so later calls skip the
 * evaluation; the cast fails if the forced value is not an NTyVar.
 */
public final silver.compiler.definition.type.NTyVar getChild_var() {
	this.var = Util.demand(this.var);
	return (silver.compiler.definition.type.NTyVar) this.var;
}


/**
 * Index 0 yields the forced child; any other index yields null rather than throwing.
 */
public Object getChild(final int i) {
	switch (i) {
	case 0: return getChild_var();
	default: return null;
	}
}

/**
 * Like getChild, but returns the stored field as is, which may still be unevaluated.
 */
public Object getChildLazy(final int i) {
	switch (i) {
	case 0: return this.var;
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

/**
 * Looks up the shared equation for the given attribute index; a null result means this production
 * defines none.
 */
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

/**
 * Reached only if a caller ignores hasForward returning false.
 */
@Override
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:varAbellaType erroneously claimed to forward");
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
	return "silver:compiler:extension:abella_compilation:varAbellaType";
}

/**
 * Checks that the forced child's runtime type unifies with TyVar before reporting AbellaType; a
 * mismatch throws, and any SilverException is wrapped in a trace naming the child.
 */
@Override
public final TypeRep getType() {
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:type:TyVar"),Reflection.getType(getChild_var())))
			throw new SilverInternalError("Unification failed.");
	} catch (SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'var' of production 'silver:compiler:extension:abella_compilation:varAbellaType'", e);
	}
	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType");
}

/**
 * Installs each equation into synthesizedAttributes; each Lazy receives the decorated node as its
 * context when the attribute is demanded.
 */
@SuppressWarnings("unchecked")
static void initProductionAttributeDefinitions() {

		// unparse matches the decorated child against the tyVar production and renders only its
		// integer index, so a tyVar with index 7 unparses as "7".
		synthesizedAttributes[/* silver:langutil:unparse@silver:compiler:extension:abella_compilation:AbellaType */ Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;
 
return new common.Thunk(
 new common.Thunk.Evaluable() {

 public final StringCatter eval() {
 // The scrutinee is the decorated child at position 0, computed only when the match starts.
 final Thunk <common.DecoratedNode> currMatch = new common.Thunk (
new common.Thunk.Evaluable() {
 public final common.DecoratedNode eval() {
return context.childDecorated(0);
}}
);
return new common.PatternLazy <common.DecoratedNode, StringCatter> () {

public final StringCatter eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
// Loops so that a child built by a production that forwards can still match: each round tests the
// current node, then moves on to its forward.
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
	Node scrutineeNode=scrutinee.undecorate();
// On a match, children 0 and 1 of the tyVar are bound lazily; the result is built from the second,
// read as an Integer.
if(scrutineeNode instanceof PtyVar) {
final Thunk<common.DecoratedNode> k = new common.Thunk (
new common.Thunk.Evaluable() {
 public final common.DecoratedNode eval() {
return scrutinee.childDecorated(0);
}}
);
final Thunk<Integer> index = new common.Thunk (
new common.Thunk.Evaluable() {
 public final Integer eval() {
return (Integer)scrutinee.childAsIs(1);
}}
);
return (StringCatter)new common.Thunk (
new common.Thunk.Evaluable() {
 public final StringCatter eval() {
final Thunk<Integer>  indexCopy = new common.Thunk (
new common.Thunk.Evaluable() {
 public final Integer eval() {
return index.eval();

}}
);
return (StringCatter)new common.Thunk (
new common.Thunk.Evaluable() {
 public final StringCatter eval() {
final Thunk<common.DecoratedNode>  kCopy = new common.Thunk (
new common.Thunk.Evaluable() {
 public final common.DecoratedNode eval() {
return k.eval();

}}
);
// String.valueOf turns the Integer into its decimal text, e.g. 12 becomes "12".
return new StringCatter(String.valueOf(indexCopy.eval()))
;
 }})
.eval();
 }})
.eval();
}
// When the node neither matches nor forwards, the loop ends by raising an error through Perror, so
// the attribute never yields a partial string.
if(!scrutineeIter.undecorate().hasForward())
return (StringCatter)Perror.invoke(new common.OriginContext(context.undecorate(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation AbellaTypes.sv:104:6\n"));
scrutineeIter=scrutineeIter.forward();
}
}
}.eval(context, (common.DecoratedNode)currMatch.eval());}})
.eval();
}
}
;
// isAtomic is always true for this production.
synthesizedAttributes[/* silver:compiler:extension:abella_compilation:isAtomic@silver:compiler:extension:abella_compilation:AbellaType */ Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;
final 
Boolean localBooleanLiteral = true;
 return Boolean.valueOf(localBooleanLiteral);
}
}
;
// resultType is this node itself, undecorated.
synthesizedAttributes[/* silver:compiler:extension:abella_compilation:resultType@silver:compiler:extension:abella_compilation:AbellaType */ Init.silver_compiler_extension_abella_compilation_resultType__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;return (NAbellaType) context.undecorate()

;
}
}
;
// headTypeName wraps this same node's unparse attribute in Pjust without forcing it, so for index
// 7 it is a Pjust holding "7".
synthesizedAttributes[/* silver:compiler:extension:abella_compilation:headTypeName@silver:compiler:extension:abella_compilation:AbellaType */ Init.silver_compiler_extension_abella_compilation_headTypeName__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;
final 
Pjust localmaybe = new Pjust(context.contextSynthesizedLazy(/* silver:langutil:unparse@silver:compiler:extension:abella_compilation:AbellaType */Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType));
 return localmaybe;
}
}
;
// argumentTypes is the empty list.
synthesizedAttributes[/* silver:compiler:extension:abella_compilation:argumentTypes@silver:compiler:extension:abella_compilation:AbellaType */ Init.silver_compiler_extension_abella_compilation_argumentTypes__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;return (ConsCell) ConsCell.nil
;
}
}
;
// isRelation has no value here: demanding it raises an error through Perror.
synthesizedAttributes[/* silver:compiler:extension:abella_compilation:isRelation@silver:compiler:extension:abella_compilation:AbellaType */ Init.silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;return (StringCatter)Perror.invoke(new common.OriginContext(context.undecorate(), null), new StringCatter("Cannot generate is relation for var type"))

;
}
}
;
// replacedTy substitutes: when the child equals the inherited replaceVar under the TyVar Eq
// instance, the result is the inherited replaceTy, otherwise the node is returned unchanged.
// replaceVar is demanded on every evaluation, replaceTy only on a match.
synthesizedAttributes[/* silver:compiler:extension:abella_compilation:replacedTy@silver:compiler:extension:abella_compilation:AbellaType */ Init.silver_compiler_extension_abella_compilation_replacedTy__ON__silver_compiler_extension_abella_compilation_AbellaType] = new Lazy() {
 public final Object eval(final DecoratedNode context
) {
 final OriginContext originCtx = context.originCtx;
final 
Thunk<Boolean> condition = new common.Thunk (
new common.Thunk.Evaluable() {

 public final Boolean eval() {
// The child is passed undecorated, so the equality compares plain TyVar values against replaceVar.
return (Boolean)new Isilver_core_Eq_silver_compiler_definition_type_TyVar().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { common.Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.contextInheritedLazy(/* silver:compiler:extension:abella_compilation:replaceVar@silver:compiler:extension:abella_compilation:AbellaType */Init.silver_compiler_extension_abella_compilation_replaceVar__ON__silver_compiler_extension_abella_compilation_AbellaType)}, null);

}}
);
 boolean localCondLiteral = (Boolean)condition.eval();
 if (localCondLiteral) {
final 
Thunk<NAbellaType> ifTrue = new common.Thunk (
new common.Thunk.Evaluable() {

 public final NAbellaType eval() {
return (NAbellaType) context.inherited(/* silver:compiler:extension:abella_compilation:replaceTy@silver:compiler:extension:abella_compilation:AbellaType */Init.silver_compiler_extension_abella_compilation_replaceTy__ON__silver_compiler_extension_abella_compilation_AbellaType)

;
}}
);
 return ifTrue.eval();
} else {
final 
Thunk<NAbellaType> ifFalse = new common.Thunk (
new common.Thunk.Evaluable() {

 public final NAbellaType eval() {
return (NAbellaType) context.undecorate()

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
 * Rebuilds the node from an AST: the requested resultType must unify with AbellaType, there must
 * be exactly one child AST and no annotations, and the child is reified against TyVar.
 */
public static PvarAbellaType reify(NAST origAST,
      ConsCell rules, TypeRep resultType,
      NAST[] childASTs,
      String[] annotationNames, NAST[] annotationASTs) {
  // Java asserts run only when enabled, so this length check may be skipped.
  assert(annotationNames.length == annotationASTs.length);
  // Compute expected type.
  TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType");
  
  if (!common.TypeRep.unify(
        resultType,
        givenType
      )) {
    throw new SilverError(
        "reify is constructing " + resultType.toString() + 
        ", but found " + givenType.toString() + 
        " production silver:compiler:extension:abella_compilation:varAbellaType AST.");
  }
  
  // Any count other than 1, including 0, raises a SilverError naming the count received.
  if (childASTs.length != 1) {
    throw new SilverError("Production silver:compiler:extension:abella_compilation:varAbellaType expected 1 child(ren), but got " + childASTs.length + ".");
  }
  String[] expectedAnnotationNames = {  };
  // The expected name array is empty, so any annotation at all fails this check.
  if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:extension:abella_compilation:varAbellaType expected " + 
        common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + 
        common.Util.namesToString(annotationNames, "none") + ".");
  }
  

  Object var;
  try {
    var = Reflection.reify(
        rules,
        new common.BaseTypeRep("silver:compiler:definition:type:TyVar"),

        childASTs[0]
      );
  } catch (SilverException e) {
    // Wraps the child's failure with the production name, child name, child count 1 and position
    // 0, so the trace shows which child failed.
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:varAbellaType", "var", 1, 0, e);
  }

  return new PvarAbellaType(
    var    );
}

public static final NodeFactory<silver.compiler.extension.abella_compilation.NAbellaType> factory = new Factory();

public static final class Factory extends NodeFactory<silver.compiler.extension.abella_compilation.NAbellaType> {
  public Factory() {}

  @Override
  public final silver.compiler.extension.abella_compilation.NAbellaType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new silver.compiler.extension.abella_compilation.PvarAbellaType(children[0]);
  }

  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(
         new AppTypeRep(
        new FunctionTypeRep(1, new String[0]),
        new BaseTypeRep("silver:compiler:definition:type:TyVar")),
      new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:varAbellaType";
  }
}
}
