/*
 * Represents a production statement made of an exists token, a name and a semicolon, and forwards
 * to a PscopeExists node built from the name alone. Children are stored as possibly unevaluated
 * objects and replaced by their forced values the first time a typed getter reads them; the
 * index-based accessors map 0, 1 and 2 onto those getters and fields. Nodes come from three
 * sources: Factory, called with an origin context and a child array; Prodleton, which checks
 * reified ASTs for type, arity and annotations first; and copying methods such as duplicate and
 * updateOriginInfo. Static attribute tables are shared by every instance, and the static
 * initializer gives an inherited-attribute slot only to the name child.
 */
package silver.compiler.extension.scopegraphs;

import common.Lazy;
import common.Node;
import common.RTTIManager;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PexistsScopeDefault_c extends silver.compiler.definition.core.NProductionStmt {
/**
 * Child indices follow the constructor argument order and childNames, so the token is 0, the name
 * is 1 and the semicolon is 2.
 */
public final static int i__G_2 = 0;
public final static int i_ident = 1;
public final static int i__G_0 = 2;

/**
 * Every local-attribute table below is sized by this count, so an index passed to getLocal and its
 * siblings must be below it.
 */
public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_existsScopeDefault_c;
public final static String[] occurs_local = new String[num_local_attrs];

public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The outer array has one slot per child, but only index 1 gets an inner array, in the static
 * block, so getChildInheritedAttributes(0) and (2) return null.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[3][];




public final static boolean[] localDecorable = new boolean[num_local_attrs];	
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];	
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public final static boolean[] localIsForward = new boolean[num_local_attrs];
public final static int[] childInhContextTypeVars = new int[]{-1,-1,-1};	
public final static int[] localInhContextTypeVars = new int[num_local_attrs];


// Builds this production from an origin context and its child values
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
@Override
public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
	// Children are taken by position from the array, and annotations are not read because the
	// production declares none; the new node is never unique.
	return new silver.compiler.extension.scopegraphs.PexistsScopeDefault_c(originCtx.makeNewConstructionOrigin(true),false, children[0], children[1], children[2]);
}@Override
public final common.AppTypeRep getType() {
	// Builds the type as a three-argument function type applied in turn to Exists_t, Name and
	// Semi_t, and lastly to the result type ProductionStmt.
	return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Exists_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
}
@Override
public final String toString() {
	return "silver:compiler:extension:scopegraphs:existsScopeDefault_c";
}
}
// Runtime type information and reflection support for this production
public static final class Prodleton extends common.RTTIManager.Prodleton<PexistsScopeDefault_c> {
	@Override
	public PexistsScopeDefault_c reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		// A mismatch between the requested and produced types throws before any child is reified,
		// so no child work is wasted on a wrong AST.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:existsScopeDefault_c AST.");
		}
		if (childASTs.length != 3) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:existsScopeDefault_c expected 3 child(ren), but got " + childASTs.length + ".");
		}
		// The list of allowed annotations is empty, so any annotation at all makes the arrays
		// differ and raises an error.
		String[] expectedAnnotationNames = new String[] {
		};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:existsScopeDefault_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object childExists = null;
		// Each child is reified against its declared type, and a failure is rewrapped with the
		// production name, child name, child count and index so the trace points at the failing
		// child.
		try {
			childExists = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:Exists_t"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:existsScopeDefault_c", "_G_2", 3, 0, e);
		}
		Object childIdent = null;
		try {
			childIdent = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:existsScopeDefault_c", "ident", 3, 1, e);
		}
		Object childSemi = null;
		try {
			childSemi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:existsScopeDefault_c", "_G_0", 3, 2, e);
		}
		// The origin records the source AST and rules, and marks the node as set from reification.
		return new PexistsScopeDefault_c(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childExists, childIdent, childSemi);
	}
	@Override
	public PexistsScopeDefault_c constructDirect(Object[] children, Object[] annos) {
		// Children are read in declaration order, and annos is ignored since getAnnoCount is 0.
		int counter = 0;
		Object childExists = children[counter];
		counter += 1;
		Object childIdent = children[counter];
		counter += 1;
		Object childSemi = children[counter];
		counter += 1;
		{
			counter = 0;
		}
		return new PexistsScopeDefault_c(childExists, childIdent, childSemi);
	}
	public String getName() {
		return "silver:compiler:extension:scopegraphs:existsScopeDefault_c";
	}
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return silver.compiler.definition.core.NProductionStmt.nonterminalton;
	}
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:Exists_t silver:compiler:definition:core:Name silver:compiler:definition:core:Semi_t)";
	}
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public static final RTTIManager.Prodleton<PexistsScopeDefault_c> prodleton = new Prodleton();
/**
 * Every other constructor delegates here, passing a null origin and/or false for uniqueness when
 * those are omitted.
 */
public PexistsScopeDefault_c(final NOriginInfo origin, boolean givenIsUnique, Object childExists, Object childIdent, Object childSemi) {
	super(origin, givenIsUnique);
	this.childExists = childExists;
	this.childIdent = childIdent;
	this.childSemi = childSemi;
}
public PexistsScopeDefault_c(final NOriginInfo origin, Object childExists, Object childIdent, Object childSemi) {
	this(origin, false, childExists, childIdent, childSemi);
}
public PexistsScopeDefault_c(boolean givenIsUnique, Object childExists, Object childIdent, Object childSemi) {
	this(null, givenIsUnique, childExists, childIdent, childSemi);
}
public PexistsScopeDefault_c(Object childExists, Object childIdent, Object childSemi) {
	this(null, childExists, childIdent, childSemi);
}
private Object childExists;
public final silver.compiler.extension.scopegraphs.TExists_t getChild__G_2() {
	// Forcing the stored object and writing the result back means later calls skip evaluation; a
	// value of the wrong type fails at the cast.
	silver.compiler.extension.scopegraphs.TExists_t result = (silver.compiler.extension.scopegraphs.TExists_t) common.Util.demand(childExists);
	childExists = result;
	return result;
}
private Object childIdent;
public final silver.compiler.definition.core.NName getChild_ident() {
	silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(childIdent);
	childIdent = result;
	return result;
}
private Object childSemi;
public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
	silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(childSemi);
	childSemi = result;
	return result;
}
@Override
public final silver.compiler.extension.scopegraphs.PexistsScopeDefault_c updateAnnos(Object[] newAnnotations) {
	// Copying must not happen on a unique node; a null array returns this node, and any other
	// array must be empty and yields a non-unique copy with the same origin and children.
	assert !isUnique;
	if (newAnnotations == null) return this;
	assert newAnnotations.length == 0;
	return new PexistsScopeDefault_c(origin, childExists, childIdent, childSemi);
}@Override
public String getNameOfChild(int i) {
	switch(i) {
		case 0: return "_G_2";
		case 1: return "ident";
		case 2: return "_G_0";
		default: return null;
	}
}
@Override
public boolean isChildDecorable(int i) {
	switch(i) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		default: return false;
	}
}
@Override
public Object getChild(int i) {
	switch(i) {
		case 0: return getChild__G_2();
		case 1: return getChild_ident();
		case 2: return getChild__G_0();
		default: return null;
	}
}
@Override
public Object getChildLazy(int i) {
	// Returns the raw stored objects, which stay unevaluated until the matching typed getter has
	// run once.
	switch(i) {
		case 0: return childExists;
		case 1: return childIdent;
		case 2: return childSemi;
		default: return null;
	}
}
@Override public Lazy getChildDecSite(int i) {
	// No child has a decoration site, so every index yields null.
	switch(i) {
		default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}
@Override public Lazy getSynthesized(int i) {
	return synthesizedAttributes[i];
}
@Override@SuppressWarnings("unchecked")
public Lazy[] getLocalInheritedAttributes(int i) {
	return localInheritedAttributes[i];
}
@Override@SuppressWarnings("unchecked")
public Lazy[] getChildInheritedAttributes(int i) {
	return childInheritedAttributes[i];
}
@Override
public common.Node evalUndecorate(common.DecoratedNode context) {
	// Only the name is rebuilt, from the context's undecorated child 1; the token and semicolon
	// are reused as they are.
	return new PexistsScopeDefault_c(origin, childExists, context.childUndecoratedLazy(1), childSemi);
}
@Override
public boolean hasForward() {
	return true;
}
@Override
public Node evalForward(final common.DecoratedNode context) {
	// The forward drops both tokens and passes only the name, turned from its decorated form back
	// into an undecorated node with origins tied to this node; duplicateForForwarding then stamps
	// the result with this node and a source location label.
	return (common.Node) new silver.compiler.extension.scopegraphs.PscopeExists(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null))).duplicateForForwarding(context.getNode(), "Concrete.sv:87:14");
}@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}@Override
public boolean getLocalIsForward(int localSyntheticAttributeNumber) {
	return localIsForward[localSyntheticAttributeNumber];
}@Override
public boolean isLocalDecorable(int localSyntheticAttributeNumber) {
	return localDecorable[localSyntheticAttributeNumber];
}@Override
public Lazy getLocal(int localSyntheticAttributeNumber) {
	return localAttributes[localSyntheticAttributeNumber];
}@Override
public Lazy getLocalDecSite(int localSyntheticAttributeNumber) {
	return localDecSites[localSyntheticAttributeNumber];
}public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}public final String getNameOfLocalAttr(int i) {
	return occurs_local[i];
}@Override
public String getName() {
	return "silver:compiler:extension:scopegraphs:existsScopeDefault_c";
}
@Override
public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, common.ConsCell rules) {
	final NOriginInfo o;
	if(redex != null) {
		// With a redex the new origin records both this node and the redex; without one it records
		// this node alone.
		o = new silver.core.PoriginAndRedexOriginInfo(this, redex, rules, true, rules, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		o = new silver.core.PoriginOriginInfo(this, true, rules, common.OriginsUtil.SET_AT_NEW_OIT);
	}
	// Only the name child is copied deeply with the same rules; the token and semicolon objects
	// are shared with the original.
	return new silver.compiler.extension.scopegraphs.PexistsScopeDefault_c(o, isUnique, childExists, getChild_ident().duplicate(null, rules), childSemi);
}@Override
public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	// Unlike updateAnnos, this keeps the current uniqueness flag and changes only the origin.
	return new silver.compiler.extension.scopegraphs.PexistsScopeDefault_c(oi, isUnique, childExists, childIdent, childSemi);
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}public final static String[] childNames = new String[] {"_G_2", "ident", "_G_0"};
/**
 * Terminal children have null here, and only the name child lists a nonterminal type.
 */
public final static String[] childTypes = new String[] {null, "silver:compiler:definition:core:Name", null};
static {
	// Sized by Name's inherited-attribute count, so attribute indices for the name child must come
	// from Name's numbering.
	childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
}
@Override public RTTIManager.Prodleton<PexistsScopeDefault_c> getProdleton() { return prodleton; }
public final static common.NodeFactory<NProductionStmt> factory = new Factory();
static void initProductionAttributeDefinitions() {
}
}
