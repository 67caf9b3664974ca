/*
 * Builds a Silver expression node from five children: two slash terminals around an SGRegex child
 * `r`, then a double-colon terminal and an upper-case identifier. The node has no equations of its
 * own. `evalForward` decorates `r`, reads its `regexApp` attribute as an `Expr` and forwards to a
 * copy of that tree, so the forward supplies the node's meaning. Children are stored as given,
 * possibly unevaluated, and each accessor replaces its field with the demanded value. The nested
 * `Prodleton` rebuilds nodes from an AST or a child array, and `Factory` builds them with
 * construction origins; `duplicate`, `updateOriginInfo` and `updateAnnos` all share the existing
 * child objects.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PsgRegex_c extends NExpr {

/**
 * Child positions match the constructor's ch0..ch4 order and `childNames`; `reify` uses them to
 * index `childASTs` and to label failures.
 */
public static final int i__G_4 = 0;
public static final int i_r = 1;
public static final int i__G_2 = 2;
public static final int i__G_1 = 3;
public static final int i_sg = 4;
public static final String[] childNames = new String[] { "_G_4", "r", "_G_2", "_G_1", "sg" };
/**
 * Only index 1 (`r`) carries a nonterminal type name; the four terminal children have null here.
 */
public static final String[] childTypes = new String[] { null, "silver:compiler:extension:scopegraphs:SGRegex", null, null, null };
/**
 * Every per-local array below is sized by this count, so all of them share the same index space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgRegex_c;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * Only child 1 gets an inherited-attribute array, sized to `NSGRegex`'s inherited count, which
 * matches `isChildDecorable` returning true only for index 1; the other entries stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
static { childInheritedAttributes[1] = new Lazy[NSGRegex.num_inh_attrs]; }
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Each of the five children has -1, one entry per child index.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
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
 * Registers nothing, so the node adds no equations of its own and relies on its forward.
 */
static void initProductionAttributeDefinitions() {
}

// Constructor and child accessor & initialization

private Object childSlashLeft;

/**
 * Each child field first holds whatever the caller passed, possibly a thunk, and its accessor
 * overwrites it with the demanded value so later reads skip evaluation.
 */
private Object childR;

private Object childSlashRight;

private Object childColons;

private Object childSg;

/**
 * All other constructors funnel here; `isUnique` goes to the superclass and is checked by
 * `updateAnnos`.
 */
public PsgRegex_c(final NOriginInfo origin, final boolean isUnique, final Object ch0, final Object ch1, final Object ch2, final Object ch3, final Object ch4) {
	super(origin, isUnique);
	this.childSlashLeft = ch0;
	this.childR = ch1;
	this.childSlashRight = ch2;
	this.childColons = ch3;
	this.childSg = ch4;
}

public PsgRegex_c(final NOriginInfo origin, final Object ch0, final Object ch1, final Object ch2, final Object ch3, final Object ch4) {
	this(origin, false, ch0, ch1, ch2, ch3, ch4);
}

/**
 * Builds a node with a null origin, for callers that have no origin information.
 */
public PsgRegex_c(final boolean isUnique, final Object ch0, final Object ch1, final Object ch2, final Object ch3, final Object ch4) {
	this(null, isUnique, ch0, ch1, ch2, ch3, ch4);
}

public PsgRegex_c(final Object ch0, final Object ch1, final Object ch2, final Object ch3, final Object ch4) {
	this(null, ch0, ch1, ch2, ch3, ch4);
}

/**
 * `Util.demand` forces the stored value; a child of the wrong kind fails at the cast before the
 * field is overwritten.
 */
public final TRegexSlash_t getChild__G_4() {
	final TRegexSlash_t o = (TRegexSlash_t) common.Util.demand(childSlashLeft);
	childSlashLeft = o;
	return o;
}

public final NSGRegex getChild_r() {
	final NSGRegex o = (NSGRegex) common.Util.demand(childR);
	childR = o;
	return o;
}

public final TRegexSlash_t getChild__G_2() {
	final TRegexSlash_t o = (TRegexSlash_t) common.Util.demand(childSlashRight);
	childSlashRight = o;
	return o;
}

public final TColonColon_t getChild__G_1() {
	final TColonColon_t o = (TColonColon_t) common.Util.demand(childColons);
	childColons = o;
	return o;
}

public final TIdUpper_t getChild_sg() {
	final TIdUpper_t o = (TIdUpper_t) common.Util.demand(childSg);
	childSg = o;
	return o;
}

@Override
public final PsgRegex_c updateAnnos(final Object[] args) {
	// The production declares no annotations, so `args` must be null (the same node is returned)
	// or empty (a fresh non-unique copy with the same origin and children).
	assert !isUnique;
	if (args == null) return this;
	assert args.length == 0;
	return new PsgRegex_c(origin, childSlashLeft, childR, childSlashRight, childColons, childSg);
}

@Override
public String getNameOfChild(final int i) {
	switch(i) {
		case 0: return "_G_4";
		case 1: return "r";
		case 2: return "_G_2";
		case 3: return "_G_1";
		case 4: return "sg";
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int i) {
	// Only `r` can be decorated; the terminal children are plain values.
	switch(i) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		default: return false;
	}
}

@Override
public Object getChild(final int i) {
	switch(i) {
		case 0: return this.getChild__G_4();
		case 1: return this.getChild_r();
		case 2: return this.getChild__G_2();
		case 3: return this.getChild__G_1();
		case 4: return this.getChild_sg();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int i) {
	switch(i) {
		case 0: return childSlashLeft;
		case 1: return childR;
		case 2: return childSlashRight;
		case 3: return childColons;
		case 4: return childSg;
		default: return null;
	}
}

@Override
public Lazy getChildDecSite(final int i) {
	// No child has a decoration site, so every index yields null.
	switch(i) {
		
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 5;
}

@Override
public Lazy getSynthesized(final int attrIndex) {
	return synthesizedAttributes[attrIndex];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int localIndex) {
	return localInheritedAttributes[localIndex];
}

@Override
public Lazy[] getChildInheritedAttributes(final int childIndex) {
	return childInheritedAttributes[childIndex];
}

@Override
public Node evalUndecorate(final DecoratedNode origContext) {
	// Rebuilds the node with `r` replaced by the context's undecorated version of that child,
	// while the terminal children are reused as stored.
	return new PsgRegex_c(origin, childSlashLeft, origContext.childUndecoratedLazy(i_r), childSlashRight, childColons, childSg);
}

@Override
public boolean hasForward() {
	return true;
}

@Override
public Node evalForward(final DecoratedNode origContext) {
	// Steps: decorate child `r`, read its `regexApp` attribute as an `NExpr`, copy it under an
	// origin context for this node with null notes, then duplicate that copy for forwarding,
	// tagged with this node and a source-location label.
	return
		(Node)
			((NExpr)
				new OriginContext(
						origContext.getNode(),
						null).
					attrAccessCopy(
						(NExpr)origContext.childDecorated(i_r).synthesized(
							Init.silver_compiler_extension_scopegraphs_regexApp__ON__silver_compiler_extension_scopegraphs_SGRegex))).
			duplicateForForwarding(origContext.getNode(), "Regex.sv:14:14");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public RTTIManager.Prodleton<PsgRegex_c> getProdleton() { return prodleton; }

/**
 * One shared instance supplies runtime type information for every node of this production.
 */
public static final RTTIManager.Prodleton<PsgRegex_c> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PsgRegex_c> {
	public Prodleton() {}

	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:sgRegex_c";
	}

	@Override
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:scopegraphs:RegexSlash_t silver:compiler:extension:scopegraphs:SGRegex silver:compiler:extension:scopegraphs:RegexSlash_t silver:compiler:definition:core:ColonColon_t silver:compiler:definition:core:IdUpper_t)";
	}

	@Override
	public int getChildCount() {
	return 5;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() { return occurs_inh; }

	@Override
	public String[] getChildNames() { return childNames; }

	@Override
	public String[] getChildTypes() { return childTypes; }

	@Override
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	/**
	 * Rejects the AST unless the expected type unifies with `Expr`, there are exactly 5 children
	 * and there are no annotations. It then reifies each child against its declared type in order,
	 * and the first failure is wrapped with the child's name and index. For example, 4 child ASTs
	 * fail with "expected 5 child(ren), but got 4."
	 */
	@Override
	public PsgRegex_c reify(final NAST astNode, final ConsCell rules, final TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep actualType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(expectedType, actualType)) {
			throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + actualType.toString() + " production silver:compiler:extension:scopegraphs:sgRegex_c AST.");
		}
		if (childASTs.length != 5) {
			throw new SilverError("Production silver:compiler:extension:scopegraphs:sgRegex_c expected 5 child(ren), but got " + childASTs.length + ".");
		}
		// An empty expected list means any annotation name supplied makes `Arrays.equals` fail.
		final String[] expectedAnnotationNames = new String[] {  };
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:scopegraphs:sgRegex_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object i0 = null;
		try {
			i0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:RegexSlash_t"), childASTs[i__G_4]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgRegex_c", "_G_4", 5, i__G_4, e);
		}
		Object i1 = null;
		try {
			i1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex"), childASTs[i_r]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgRegex_c", "r", 5, i_r, e);
		}
		Object i2 = null;
		try {
			i2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:RegexSlash_t"), childASTs[i__G_2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgRegex_c", "_G_2", 5, i__G_2, e);
		}
		Object i3 = null;
		try {
			i3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[i__G_1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgRegex_c", "_G_1", 5, i__G_1, e);
		}
		Object i4 = null;
		try {
			i4 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdUpper_t"), childASTs[i_sg]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgRegex_c", "sg", 5, i_sg, e);
		}
		// The origin records the source AST and marks the node as set from reification.
		return new PsgRegex_c(new PoriginOriginInfo(astNode, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), i0,  i1,  i2,  i3,  i4);
	}

	@Override
	public PsgRegex_c constructDirect(final Object[] children, final Object[] annotations) {
		// Reads the five children positionally; `annotations` is never read, and the node gets a
		// null origin.
		int k = 0;
		final Object i0 = children[k++];
		final Object i1 = children[k++];
		final Object i2 = children[k++];
		final Object i3 = children[k++];
		final Object i4 = children[k++];
		k = 0;
		return new PsgRegex_c(i0, i1, i2, i3, i4);
	}

}

@Override
public String getName() {
	return "silver:compiler:extension:scopegraphs:sgRegex_c";
}

@Override
public final NExpr duplicate(final Node redex, final common.ConsCell rhsNotes) {
	// With a redex, the new origin records both this node and the redex; without one, it records
	// only this node. In both cases `rhsNotes` is passed along.
	final NOriginInfo oi =
		(redex != null)
			? new PoriginAndRedexOriginInfo(this, redex, rhsNotes, true, rhsNotes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, rhsNotes, OriginsUtil.SET_AT_NEW_OIT);
	return new PsgRegex_c(oi, isUnique, childSlashLeft, childR, childSlashRight, childColons, childSg);
}

@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
	// Keeps the children and uniqueness flag and swaps only the origin.
	return new PsgRegex_c(oi, isUnique, childSlashLeft, childR, childSlashRight, childColons, childSg);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the calling context and the node is always built non-unique;
		// `annotations` is ignored.
		return new PsgRegex_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried form: a 5-argument function type applied to each child type in order, then to
		// the `Expr` result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {  }), new BaseTypeRep("silver:compiler:extension:scopegraphs:RegexSlash_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegex")), new BaseTypeRep("silver:compiler:extension:scopegraphs:RegexSlash_t")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:core:IdUpper_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:sgRegex_c";
	}
}

}
