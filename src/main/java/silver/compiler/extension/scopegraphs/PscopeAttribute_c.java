/*
 * Represents an AGDcl node built from six tokens: a Scope_t token, an attribute keyword, a
 * lowercase identifier, a double colon, an uppercase identifier and a semicolon. The node gets its
 * meaning by forwarding. Children are stored as plain Objects that may still be unevaluated, and
 * each typed getter forces its child and caches the result back into the field. The attribute
 * tables are static, so every instance shares them, and the index-based accessors read them
 * directly. evalForward builds a PscopeAttribute from the lowercase identifier's lexeme, the
 * uppercase identifier's lexeme and the identifier's location. The nested Prodleton rebuilds nodes
 * from AST values after checking type, child count and annotations, and Factory builds them from a
 * plain child array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PscopeAttribute_c extends silver.compiler.definition.core.NAGDcl {

/**
 * Child indices follow the constructor's parameter order, 0 through 5. The names recorded here and
 * in childNames are the _G_ forms, not the field names, so getNameOfChild and reification errors
 * report "_G_5" rather than "scope".
 */
public static final int i__G_5 = 0;
public static final int i__G_4 = 1;
public static final int i_ident = 2;
public static final int i__G_2 = 3;
public static final int i_sg = 4;
public static final int i__G_0 = 5;
public static final String[] childNames = new String[] {"_G_5", "_G_4", "ident", "_G_2", "sg", "_G_0"};
/**
 * No child type strings are recorded; getChildTypes hands out this all-null array.
 */
public static final String[] childTypes = new String[] {null, null, null, null, null, null};
/**
 * Every local-attribute table below is sized by this count from Init, so any key passed to
 * getLocal and the related accessors must be below it, or the array access throws.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeAttribute_c;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * getSynthesized indexes this array without a bounds check, so an index outside num_syn_attrs
 * throws ArrayIndexOutOfBoundsException.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Holds one row per child, indexed by the constants above. The rows start null, and
 * getChildInheritedAttributes returns the row for a child index as stored.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * The body is empty, so this production adds no equations to the static tables.
 */
static void initProductionAttributeDefinitions() {
}

/**
 * Each child field starts as whatever the constructor received, either a value or something
 * common.Util.demand can force. The matching typed getter replaces it with the forced value on
 * first use.
 */
private Object child_scope;
private Object child_attributeKwd;
private Object child_ident;
private Object child_colonColons;
private Object child_sg;
private Object child_semi;
/**
 * This is the only constructor that assigns fields. The other three delegate to it and default the
 * origin to null and/or isUniqueInvocation to false.
 */
public PscopeAttribute_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_scope, final Object c_attributeKwd, final Object c_ident, final Object c_colonColons, final Object c_sg, final Object c_semi) {
super(origin, isUniqueInvocation);this.child_scope = c_scope;this.child_attributeKwd = c_attributeKwd;this.child_ident = c_ident;this.child_colonColons = c_colonColons;this.child_sg = c_sg;this.child_semi = c_semi;}
public PscopeAttribute_c(final NOriginInfo origin, final Object c_scope, final Object c_attributeKwd, final Object c_ident, final Object c_colonColons, final Object c_sg, final Object c_semi) { this(origin, false, c_scope, c_attributeKwd, c_ident, c_colonColons, c_sg, c_semi);}
public PscopeAttribute_c(final boolean isUniqueInvocation, final Object c_scope, final Object c_attributeKwd, final Object c_ident, final Object c_colonColons, final Object c_sg, final Object c_semi) {this(null, isUniqueInvocation, c_scope, c_attributeKwd, c_ident, c_colonColons, c_sg, c_semi);}
public PscopeAttribute_c(final Object c_scope, final Object c_attributeKwd, final Object c_ident, final Object c_colonColons, final Object c_sg, final Object c_semi) {this(null, c_scope, c_attributeKwd, c_ident, c_colonColons, c_sg, c_semi);}
/**
 * demand forces the stored child, and writing the result back means later calls skip forcing. If
 * the forced value is not a TScope_t, the cast throws ClassCastException. The five getters below
 * follow the same pattern for their own child.
 */
public final silver.compiler.extension.scopegraphs.TScope_t getChild__G_5() {
	{ final silver.compiler.extension.scopegraphs.TScope_t result = (silver.compiler.extension.scopegraphs.TScope_t) common.Util.demand(this.child_scope);
	this.child_scope = result;
	return result; }
}
public final silver.compiler.definition.core.TAttribute_kwd getChild__G_4() {
	{ final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.child_attributeKwd);
	this.child_attributeKwd = result;
	return result; }
}
public final silver.compiler.definition.core.TIdLower_t getChild_ident() {
	{ final silver.compiler.definition.core.TIdLower_t result = (silver.compiler.definition.core.TIdLower_t) common.Util.demand(this.child_ident);
	this.child_ident = result;
	return result; }
}
public final silver.compiler.definition.core.TColonColon_t getChild__G_2() {
	{ final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) common.Util.demand(this.child_colonColons);
	this.child_colonColons = result;
	return result; }
}
public final silver.compiler.definition.core.TIdUpper_t getChild_sg() {
	{ final silver.compiler.definition.core.TIdUpper_t result = (silver.compiler.definition.core.TIdUpper_t) common.Util.demand(this.child_sg);
	this.child_sg = result;
	return result; }
}
public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
	{ final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child_semi);
	this.child_semi = result;
	return result; }
}
/**
 * This production declares no annotations. A null array returns this unchanged, and an empty array
 * yields a copy with the same origin and the same unforced children.
 */
public final PscopeAttribute_c updateAnnos(final Object[] annos) {
	assert(!this.isUnique);
	if (annos == null) return this;
	assert(annos.length == 0);
	PscopeAttribute_c result;
	// This calls the constructor that passes false for uniqueness, so the copy is never marked
	// unique even if this node was.
	result = new PscopeAttribute_c(this.origin, this.child_scope, this.child_attributeKwd, this.child_ident, this.child_colonColons, this.child_sg, this.child_semi);
	return result;
}
/**
 * Any index outside 0 to 5 returns null instead of throwing.
 */
public final String getNameOfChild(final int index) {
	switch(index) {
	case 0: return "_G_5";
	case 1: return "_G_4";
	case 2: return "ident";
	case 3: return "_G_2";
	case 4: return "sg";
	case 5: return "_G_0";
	default: return null;
	}
}
/**
 * Every index, including out-of-range ones, reports false, so the runtime never decorates any of
 * the six token children.
 */
public final boolean isChildDecorable(final int index) {
	switch(index) {
	case 0:
	return false;
	case 1:
	return false;
	case 2:
	return false;
	case 3:
	return false;
	case 4:
	return false;
	case 5:
	return false;
	default: return false;
	}
}
/**
 * Goes through the typed getters, so children are forced and cached. getChildLazy below returns
 * the fields exactly as stored, which may still be unevaluated.
 */
public final Object getChild(final int index) {
	switch(index) {
	case 0:
	return this.getChild__G_5();
	case 1:
	return this.getChild__G_4();
	case 2:
	return this.getChild_ident();
	case 3:
	return this.getChild__G_2();
	case 4:
	return this.getChild_sg();
	case 5:
	return this.getChild__G_0();
	default: return null;
	}
}
public final Object getChildLazy(final int index) {
	switch(index) {
	case 0:
	return this.child_scope;
	case 1:
	return this.child_attributeKwd;
	case 2:
	return this.child_ident;
	case 3:
	return this.child_colonColons;
	case 4:
	return this.child_sg;
	case 5:
	return this.child_semi;
	default: return null;
	}
	}
/**
 * This production has no decoration sites, so every index yields null.
 */
public final Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 6;
}
public final Lazy getSynthesized(final int index) {
	return PscopeAttribute_c.synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
	return PscopeAttribute_c.localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
	return PscopeAttribute_c.childInheritedAttributes[key];
}
/**
 * The node is its own undecorated form.
 */
public final Node evalUndecorate(final DecoratedNode context) {
	return this;
}
/**
 * Returning true makes the runtime obtain this node's behaviour from evalForward.
 */
public final boolean hasForward() {
	return true;
}
// Forwards to the abstract scopeAttribute production built from the concrete tokens.
public final Node evalForward(final DecoratedNode context) {
	// The new origin is derived from the decorated context's node. The qName argument is wrapped
	// in a Thunk, so it is built only when the abstract node demands it. The just of the uppercase
	// lexeme and the identifier's location are computed immediately. duplicateForForwarding then
	// ties the result's origin to this node.
	return ((Node)(new PscopeAttribute(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable(){
	public final Object eval() {
		{
			// The identifier child is read through childAsIs twice: once here for its lexeme, and
			// once outside the thunk for its location.
			return PqName.invoke(new OriginContext(context.getNode(), null), ((TIdLower_t)(context.childAsIs(i_ident))).lexeme);
		}
	}
}), new Pjust(false, ((TIdUpper_t)(context.childAsIs(i_sg))).lexeme), ((TIdLower_t)(context.childAsIs(i_ident))).location).duplicateForForwarding(context.getNode(), "Concrete.sv:49:14")));
}
/**
 * The remaining accessors return the shared static tables or their entries by key, with no bounds
 * checks beyond Java's own.
 */
public final Lazy[] getForwardInheritedAttributes() {
	return PscopeAttribute_c.forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
	return PscopeAttribute_c.localIsForward[key];
}
public final boolean isLocalDecorable(final int key) {
	return PscopeAttribute_c.localDecorable[key];
}
public final Lazy getLocal(final int key) {
	return PscopeAttribute_c.localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
	return PscopeAttribute_c.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return PscopeAttribute_c.occurs_local[index];}
/**
 * This string matches Prodleton.getName and the production name used in reify's error messages.
 */
public String getName() {
	return "silver:compiler:extension:scopegraphs:scopeAttribute_c";
}
/**
 * When a redex is given, the new origin records both this node and the redex along with the notes.
 * Otherwise it records only this node. Children are passed on as stored, without being forced.
 */
public final NAGDcl duplicate(final Node redex, final ConsCell notes) {
	return new PscopeAttribute_c((redex != null) ? (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)) : (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.child_scope, this.child_attributeKwd, this.child_ident, this.child_colonColons, this.child_sg, this.child_semi);
}
/**
 * Keeps the children and the isUnique flag and replaces only the origin.
 */
public final NAGDcl updateOriginInfo(final NOriginInfo oi) {
	return new PscopeAttribute_c(oi, this.isUnique, this.child_scope, this.child_attributeKwd, this.child_ident, this.child_colonColons, this.child_sg, this.child_semi);
}
/**
 * Every instance has the base type AGDcl, with no type variables.
 */
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}

public static final common.RTTIManager.Prodleton<PscopeAttribute_c> prodleton = new Prodleton();

public final common.RTTIManager.Prodleton<PscopeAttribute_c> getProdleton() {
	return PscopeAttribute_c.prodleton;}
public static final class Prodleton extends common.RTTIManager.Prodleton<PscopeAttribute_c> {
	/**
	 * Checks the requested type, then the child count, then the annotations, and only after that
	 * reifies the six children in order. The first failure aborts construction with a SilverError
	 * or a ChildReifyTraceException.
	 */
	public final PscopeAttribute_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		// Validate ProductionType
		{
			final TypeRep validateType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// A requested type that cannot unify with AGDcl, for example a different nonterminal,
			// is rejected before any child is read. Because of the check that follows, any
			// childASTs length other than 6 is also rejected.
			if (!TypeRep.unify(resultType, validateType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + validateType.toString() + " production silver:compiler:extension:scopegraphs:scopeAttribute_c AST.");
		}
		// Validate Child Count
		if (childASTs.length != 6)
			throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAttribute_c expected 6 child(ren), but got " + childASTs.length + ".");
		// Validate Annotation Names
		{
			// With an empty expected list, any supplied annotation name fails; for example,
			// ["foo"] compared with [] throws.
			final String[] validateAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, validateAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeAttribute_c expected " + common.Util.namesToString(validateAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		final Object c_scope;
		final Object c_attributeKwd;
		final Object c_ident;
		final Object c_colonColons;
		final Object c_sg;
		final Object c_semi;
		// Reify Child Nodes
		{
			try {
			// Each child is reified against its declared token type. A failure is rethrown with
			// the production name, the child's name, the count 6 and the child's index, so a bad
			// fourth AST reports "_G_2" at index 3.
			c_scope = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t"), childASTs[0]);
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute_c", "_G_5", 6, 0, e);
			}
		}
		{
			try {
			c_attributeKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute_c", "_G_4", 6, 1, e);
			}
		}
		{
			try {
			c_ident = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[2]);
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute_c", "ident", 6, 2, e);
			}
		}
		{
			try {
			c_colonColons = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute_c", "_G_2", 6, 3, e);
			}
		}
		{
			try {
			c_sg = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[4]);
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute_c", "sg", 6, 4, e);
			}
		}
		{
			try {
			c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeAttribute_c", "_G_0", 6, 5, e);
			}
		}
		// Build
		return new PscopeAttribute_c(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_scope, c_attributeKwd, c_ident, c_colonColons, c_sg, c_semi);
	}
	/**
	 * Takes children 0 to 5 in order and ignores annos. An array shorter than six throws
	 * ArrayIndexOutOfBoundsException, and any extra entries are ignored.
	 */
	public final PscopeAttribute_c constructDirect(final Object[] children, final Object[] annos) {
		// Unpack Children
		{ int counter = 0;
		final Object c_scope = children[counter];
		counter++;
		final Object c_attributeKwd = children[counter];
		counter++;
		final Object c_ident = children[counter];
		counter++;
		final Object c_colonColons = children[counter];
		counter++;
		final Object c_sg = children[counter];
		counter++;
		final Object c_semi = children[counter];
		counter++;
		counter = 0;
		return new PscopeAttribute_c(c_scope, c_attributeKwd, c_ident, c_colonColons, c_sg, c_semi);
		}
	}
	public final String getName() {
		return "silver:compiler:extension:scopegraphs:scopeAttribute_c";
	}
	public final common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}
	/**
	 * Describes the same signature that Factory.getType builds as a type value.
	 */
	public final String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:scopegraphs:Scope_t silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:IdUpper_t silver:compiler:definition:core:Semi_t)";
	}

	public final int getChildCount() {
		return 6;
	}
	public final int getAnnoCount() {
		return 0;
	}

	public final String[] getOccursInh() {
		return occurs_inh;
	}

	public final String[] getChildNames() {
		return childNames;
	}
	public final String[] getChildTypes() {
		return childTypes;
	}
	public final Lazy[][] getChildInheritedAttributes() {
		return PscopeAttribute_c.childInheritedAttributes;
	}
}
public static final NodeFactory<NAGDcl> factory = new Factory();

public static final class Factory extends NodeFactory<NAGDcl> {
	/**
	 * Annotations are ignored, and children must hold at least six entries. The origin comes from
	 * the given context, and the node is never marked unique.
	 */
	public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PscopeAttribute_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	public final AppTypeRep getType() {
		// Starts from a six-argument function type with no named annotations, then applies the six
		// child types in order and finally the result type AGDcl.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {}), new BaseTypeRep("silver:compiler:extension:scopegraphs:Scope_t")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}

	public final String toString() {
		return "silver:compiler:extension:scopegraphs:scopeAttribute_c";
	}
}

}
