/*
 * Defines an Expr tree node with one child, e, which is an already-decorated Expr; the node's
 * unparse, freeVars and typerep are read straight from that child. The attribute equations live in
 * static tables that initProductionAttributeDefinitions fills once and every instance shares;
 * instance methods look them up by index. The child is stored lazily and forced and cached on
 * first access. Prodleton rebuilds a node from an AST after checking its shape, and Factory builds
 * one directly from argument arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PexprRef extends silver.compiler.definition.core.NExpr {
/**
 * Position of child e in every child-indexed table and in getChild/getChildLazy.
 */
public static final int i_e = 0;
public static final String[] childTypes = new String[] {
null
};
/**
 * Size of all local-attribute tables below, taken from the Init registry.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_exprRef;
public static final String[] occurs_local = new String[PexprRef.num_local_attrs];
/**
 * These tables are static, so every PexprRef shares them; they are indexed by the attribute
 * numbers in Init and sized by the NExpr counts.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
/**
 * Slots stay null until initProductionAttributeDefinitions runs, and that method fills only
 * unparse, freeVars and typerep.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PexprRef.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PexprRef.num_local_attrs][];

static {
	// Gives child e a table sized for all Expr inherited attributes; no equations are placed in it
	// here.
	childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];

}

/**
 * One entry per child in declaration order, here -1 for e.
 */
public static final int[] childInhContextTypeVars = new int[] {
-1 // e
};

public static final int[] localInhContextTypeVars = new int[PexprRef.num_local_attrs];

/**
 * Holds the value given at construction until getChild_e forces it, then holds the resulting
 * DecoratedNode.
 */
private Object e;

public PexprRef(final NOriginInfo origin, Object e, final Object location) {
// The location annotation is passed to the NExpr constructor.
super(location);



this.e = e;
}
public PexprRef(Object e, final Object location) {
	this(null, e, location);
}
/**
 * Util.demand forces e, and writing the result back means later calls skip re-evaluation; a
 * non-DecoratedNode value fails with ClassCastException.
 */
public final DecoratedNode getChild_e() {
DecoratedNode result = (DecoratedNode)Util.demand(e);
e = result;
return result;
}
@Override
public Object getChild(final int index) {
// Only index 0 exists; any other index yields null instead of throwing.
switch(index) {
case 0: return getChild_e();
default: return null;
}
}


@Override
public Object getChildLazy(final int index) {
switch(index) {
// Returns e without forcing it, so callers may receive either the unforced value or the cached
// node.
case 0: return e;
default: return null;
}
}

@Override
public final int getNumberOfChildren() {
return 1;
}

@Override
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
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
public boolean hasForward() {
return false;
}
@Override
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production silver:compiler:definition:core:exprRef erroneously claimed to forward");
}
@Override
public Lazy getForwardInheritedAttributes(final int index) {
 return forwardInheritedAttributes[index];
}
@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}

public static final RTTIManager.Prodleton<PexprRef> prodleton = new Prodleton();
@Override
public final int getNumberOfLocalAttrs() {
    return PexprRef.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
    return PexprRef.occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:definition:core:exprRef";
}
@Override
public final TypeRep getType() {
try {
// Checks that the child's runtime type unifies with Decorated Expr; a failed unification or any
// SilverException is rethrown as a TraceException naming child e, otherwise the result is plain
// Expr.
if(!TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), common.Reflection.getType((DecoratedNode) this.getChild_e())))
throw new SilverInternalError("Unification failed.");
} catch (SilverException e) {
	throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:core:exprRef'", e);
}
return new BaseTypeRep("silver:compiler:definition:core:Expr");
}
/**
 * Must run before any unparse, freeVars or typerep is demanded on an exprRef node, or
 * getSynthesized returns null. Each equation decorates child 0 and reads the same attribute from
 * it, so this node adds nothing of its own.
 */
static void initProductionAttributeDefinitions() {
PexprRef.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] 
= new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (Object)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
	}
};
// freeVars is a collection attribute: the container is created only if no other code has created
// it yet, which keeps earlier pieces, and this production then adds the child's freeVars as one
// more piece.
if(PexprRef.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
	PexprRef.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
}
((CollectionAttribute)(PexprRef.synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr])).addPiece(new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (Object)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
});
PexprRef.synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] 
= new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (Object)context.childDecorated(0).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr);
	}
};
}
/**
 * Reflection hooks that let the runtime rebuild, describe and construct exprRef nodes by name.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PexprRef> {
public Prodleton() { }
@Override
public PexprRef reify(final NAST origAST, ConsCell rules,
                            final TypeRep resultType,
                            final NAST[] childASTs,
                            final String[] namedNTAs,
                            final NAST[] namedNTAASTs) {
// Validation runs in order: the result type must unify with Expr, there must be exactly one child
// AST, and the annotation names must equal exactly the single location name. For example, two
// child ASTs fail with "expected 1 child(ren), but got 2." before anything is reified.
assert namedNTAs.length == namedNTAASTs.length;
int locationIndex = 0;
TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
if(!TypeRep.unify(resultType, givenType))
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:exprRef AST.");
if(childASTs.length != 1)
    throw new SilverError("Production silver:compiler:definition:core:exprRef expected 1 child(ren), but got " + childASTs.length + ".");
String[] expectedNamedNTAs = new String[]{"silver:core:location", };
if(!Arrays.equals(namedNTAs, expectedNamedNTAs))
    throw new SilverError("Production silver:compiler:definition:core:exprRef expected " + Util.namesToString(expectedNamedNTAs, "no") + " annotation(s), but got " + Util.namesToString(namedNTAs, "none") + ".");
Object e;
Object location = null;
try {
// The child is reified as Decorated Expr; a failure is reported as child "e" at position 0 of 1.
e = (Object)common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
} catch(SilverException ex) {
	throw new ChildReifyTraceException("silver:compiler:definition:core:exprRef", "e", 1, 0, ex);
}
try {
// Index 0 is safe because the check above fixed the annotation list to exactly one entry, the
// location.
location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), namedNTAASTs[0]);
} catch(SilverException ex) {
	throw new AnnotationReifyTraceException("silver:compiler:definition:core:exprRef", "silver:core:location",  ex);
}
return new PexprRef(e, location);
}

/**
 * Takes children[0] and annotations[0]; counter restarts at 0 because each array is indexed from
 * its own start, and array lengths are not checked.
 */
@Override
public PexprRef constructDirect(final Object[] children, final Object[] annotations) {
int counter = 0;
Object e = children[counter];
counter++;
counter = 0;
Object location = annotations[counter];
counter++;
return new PexprRef(e, location);
}

    @Override
    public String getName() {
        return "silver:compiler:definition:core:exprRef";
    }

    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
        return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
        // Signature text shown to users, in Silver syntax.
        return "top::Expr ::= e::PartiallyDecorated Expr ";
    }

    @Override
    public int getChildCount() {
        return 1;
    }

    @Override
    public int getAnnoCount() {
        return 1;
    }

    /**
     * Returns occurs_inh as PexprRef.occurs_inh resolves it; PexprRef declares no such field
     * itself.
     */
    @Override
    public String[] getOccursInh() {
        return PexprRef.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
        return PexprRef.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
        return PexprRef.childInheritedAttributes;
    }
}
@Override
public RTTIManager.Prodleton<PexprRef> getProdleton() {return prodleton;}

public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
@Override
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Positional form of construction: first child is e, first annotation is location.
return new PexprRef(children[0], annotations[0]);
}
@Override
public final AppTypeRep getType() {
// The nested AppTypeRep applies a two-slot function type (one positional Decorated Expr argument
// and the named location of type Location) to each argument type in turn, ending in Expr.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));	}

@Override
public final String toString() { return "silver:compiler:definition:core:exprRef"; }
}
}
