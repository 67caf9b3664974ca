/*
 * A Silver production node for a ProductionStmt with nine children: a DefLHS, a dot token, an
 * attribute occurrence, an edge-left token, a backtick-regex token, a lowercase identifier label,
 * an edge-right token, a target Expr and a semicolon. Children are stored as plain Objects that
 * may still be unevaluated, and the getChild_ accessors force them on first use and cache the
 * result. All meaning comes from forwarding: evalForward builds a PedgeAssertionInh from the dl,
 * attr and tgt subtrees plus the label's lexeme. Static tables hold equations keyed by child and
 * local slot. The Prodleton (reflection) and Factory (generic calls) are two construction paths,
 * and both end in the constructors here.
 */
package silver.compiler.extension.scopegraphs;

import common.NodeFactory;
import common.OriginsUtil;

import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PedgeAssertionInh_c extends silver.compiler.definition.core.NProductionStmt {


/**
 * Primary constructor: stores every child as given without forcing it, so a child may be a thunk
 * until its getter runs; isUniqueInvocation goes to the superclass and is later read back as
 * isUnique.
 */
public PedgeAssertionInh_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_edgeLeft, final Object c_regex, final Object c_lab, final Object c_edgeRight, final Object c_tgt, final Object c_semi) {
	super(origin, isUniqueInvocation);
	this.child_dl = c_dl;
	this.child_dot = c_dot;
	this.child_attr = c_attr;
	this.child_edgeLeft = c_edgeLeft;
	this.child_regex = c_regex;
	this.child_lab = c_lab;
	this.child_edgeRight = c_edgeRight;
	this.child_tgt = c_tgt;
	this.child_semi = c_semi;
}

/**
 * Defaults isUniqueInvocation to false.
 */
public PedgeAssertionInh_c(final NOriginInfo origin, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_edgeLeft, final Object c_regex, final Object c_lab, final Object c_edgeRight, final Object c_tgt, final Object c_semi) {
	this(origin, false, c_dl, c_dot, c_attr, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
}

/**
 * Uses a null origin.
 */
public PedgeAssertionInh_c(final boolean isUniqueInvocation, final Object c_dl, final Object c_dot, final Object c_attr, final Object c_edgeLeft, final Object c_regex, final Object c_lab, final Object c_edgeRight, final Object c_tgt, final Object c_semi) {
	this(null, isUniqueInvocation, c_dl, c_dot, c_attr, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
}

/**
 * Uses both defaults (null origin, not unique); constructDirect and updateAnnos build through this
 * path.
 */
public PedgeAssertionInh_c(final Object c_dl, final Object c_dot, final Object c_attr, final Object c_edgeLeft, final Object c_regex, final Object c_lab, final Object c_edgeRight, final Object c_tgt, final Object c_semi) {
	this(null, c_dl, c_dot, c_attr, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
}

// Child index constants and name lists
public static final int i_dl = 0;
/**
 * Index constants follow constructor order; the _G_ entries are the token children, as their
 * getters show: _G_7 dot, _G_5 edge-left, _G_4 regex, _G_2 edge-right, _G_0 semicolon.
 */
public static final int i__G_7 = 1;
public static final int i_attr = 2;
public static final int i__G_5 = 3;
public static final int i__G_4 = 4;
public static final int i_lab = 5;
public static final int i__G_2 = 6;
public static final int i_tgt = 7;
public static final int i__G_0 = 8;
/**
 * Same order and spelling as the getNameOfChild switch, so both must change together.
 */
public static final String[] childNames = {"dl", "_G_7", "attr", "_G_5", "_G_4", "lab", "_G_2", "tgt", "_G_0"};
/**
 * A type name appears only for the three nonterminal children (0 dl, 2 attr, 7 tgt), which are the
 * ones isChildDecorable marks true; token slots are null.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, null, null, null, "silver:compiler:definition:core:Expr", null};

// Occurs lists
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionInh_c;
public static final java.lang.String[] occurs_local = new java.lang.String[PedgeAssertionInh_c.num_local_attrs];
/**
 * Sized by the ProductionStmt synthesized-attribute count; initProductionAttributeDefinitions is
 * empty, so no code in this class fills these slots and getSynthesized returns whatever they hold.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
/**
 * One row per child (nine); the static block allocates only rows 0, 2 and 7, so
 * getChildInheritedAttributes returns null for any token child.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[9][];

public static final boolean[] localDecorable = new boolean[PedgeAssertionInh_c.num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[PedgeAssertionInh_c.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PedgeAssertionInh_c.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PedgeAssertionInh_c.num_local_attrs][];

/**
 * Equations for inherited attributes given to the forward tree, sized by the ProductionStmt
 * inherited count.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[PedgeAssertionInh_c.num_local_attrs];

/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[PedgeAssertionInh_c.num_local_attrs];

static {
	// Each decorable child gets a row sized by its own nonterminal's inherited-attribute count,
	// e.g. row 7 uses NExpr.num_inh_attrs.
	childInheritedAttributes[0] = new common.Lazy[NDefLHS.num_inh_attrs];
	childInheritedAttributes[2] = new common.Lazy[NQNameAttrOccur.num_inh_attrs];
	childInheritedAttributes[7] = new common.Lazy[NExpr.num_inh_attrs];
}

// Child access by name
private Object child_dl;
/**
 * Util.demand forces a thunk (or returns a ready value) and the result is written back into the
 * field, so later calls skip forcing; every getter below repeats this pattern with its own cast.
 */
public final NDefLHS getChild_dl() {
	NDefLHS result = (NDefLHS)common.Util.demand(child_dl);
	child_dl = result;
	return result;
}
private Object child_dot;
/**
 * The cast fixes the expected type: a child of another type fails here with ClassCastException on
 * first access, not at construction.
 */
public final TDot_t getChild__G_7() {
	TDot_t result = (TDot_t)common.Util.demand(child_dot);
	child_dot = result;
	return result;
}
private Object child_attr;
public final NQNameAttrOccur getChild_attr() {
	NQNameAttrOccur result = (NQNameAttrOccur)common.Util.demand(child_attr);
	child_attr = result;
	return result;
}
private Object child_edgeLeft;
public final TEdgeLeft_t getChild__G_5() {
	TEdgeLeft_t result = (TEdgeLeft_t)common.Util.demand(child_edgeLeft);
	child_edgeLeft = result;
	return result;
}
private Object child_regex;
public final TSGRegexBacktick_t getChild__G_4() {
	TSGRegexBacktick_t result = (TSGRegexBacktick_t)common.Util.demand(child_regex);
	child_regex = result;
	return result;
}
private Object child_lab;
public final TIdLower_t getChild_lab() {
	TIdLower_t result = (TIdLower_t)common.Util.demand(child_lab);
	child_lab = result;
	return result;
}
private Object child_edgeRight;
public final TEdgeRight_t getChild__G_2() {
	TEdgeRight_t result = (TEdgeRight_t)common.Util.demand(child_edgeRight);
	child_edgeRight = result;
	return result;
}
private Object child_tgt;
public final NExpr getChild_tgt() {
	NExpr result = (NExpr)common.Util.demand(child_tgt);
	child_tgt = result;
	return result;
}
private Object child_semi;
public final TSemi_t getChild__G_0() {
	TSemi_t result = (TSemi_t)common.Util.demand(child_semi);
	child_semi = result;
	return result;
}

// Prodleton
public static final class Prodleton extends common.RTTIManager.Prodleton<PedgeAssertionInh_c> {
	@Override public final String getName() { return "silver:compiler:extension:scopegraphs:edgeAssertionInh_c"; }
	@Override public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() { return silver.compiler.definition.core.NProductionStmt.nonterminalton; }
	/**
	 * Lists the nine child types in constructor order, then the result type; it must agree with
	 * the type built in Factory.getType.
	 */
	@Override public final String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:extension:scopegraphs:EdgeLeft_t silver:compiler:extension:scopegraphs:SGRegexBacktick_t silver:compiler:definition:core:IdLower_t silver:compiler:extension:scopegraphs:EdgeRight_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }
	@Override public final int getChildCount() { return 9; }
	@Override public final int getAnnoCount() { return 0; }
	@Override public final java.lang.String[] getOccursInh() { return PedgeAssertionInh_c.occurs_inh; }
	@Override public final java.lang.String[] getChildNames() { return PedgeAssertionInh_c.childNames; }
	@Override public final java.lang.String[] getChildTypes() { return PedgeAssertionInh_c.childTypes; }
	@Override public final common.Lazy[][] getChildInheritedAttributes() { return PedgeAssertionInh_c.childInheritedAttributes; }
	@Override
	public final PedgeAssertionInh_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
		// Every annotation name needs a matching AST; checked only when assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		// Unification guards against reifying into an incompatible target, e.g. asking for an Expr
		// from an AST of this production throws at once.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:edgeAssertionInh_c AST.");
		}
		// Exactly nine child ASTs are required; a shorter array would otherwise fail with an index
		// error in the steps below.
		if(childASTs.length != 9) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionInh_c expected 9 child(ren), but got " + childASTs.length + ".");
		}
		// The production takes no annotations, so any non-empty annotationNames array is rejected.
		final java.lang.String[] expectedAnnotationNames = {};
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionInh_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		// Initialized to null so each can be assigned inside its own try block.
		Object c_dl = null;
		Object c_dot = null;
		Object c_attr = null;
		Object c_edgeLeft = null;
		Object c_regex = null;
		Object c_lab = null;
		Object c_edgeRight = null;
		Object c_tgt = null;
		Object c_semi = null;

		// Each child is reified against its declared type in order; a failure is rethrown with the
		// production name, child name, child count 9 and index, so the trace names the child that
		// failed.
		try {
			c_dl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "dl", 9, 0, e);
		}
		try {
			c_dot = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "_G_7", 9, 1, e);
		}
		try {
			c_attr = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "attr", 9, 2, e);
		}
		try {
			c_edgeLeft = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeft_t"), childASTs[3]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "_G_5", 9, 3, e);
		}
		try {
			c_regex = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"), childASTs[4]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "_G_4", 9, 4, e);
		}
		try {
			c_lab = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[5]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "lab", 9, 5, e);
		}
		try {
			c_edgeRight = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRight_t"), childASTs[6]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "_G_2", 9, 6, e);
		}
		try {
			c_tgt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[7]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "tgt", 9, 7, e);
		}
		try {
			c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionInh_c", "_G_0", 9, 8, e);
		}

		final NOriginInfo oi;
		// Marks the new node as coming from reification of origAST under the given rules.
		oi = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);

		return new PedgeAssertionInh_c(oi,
			c_dl,
			c_dot,
			c_attr,
			c_edgeLeft,
			c_regex,
			c_lab,
			c_edgeRight,
			c_tgt,
			c_semi);
	}
	@Override
	public final PedgeAssertionInh_c constructDirect(final Object[] children, final Object[] annos) {
		// Reads the nine children positionally from index 0; an array shorter than nine throws
		// ArrayIndexOutOfBoundsException, and annos is not read.
		int counter = 0;
		final Object c_dl = children[counter];
		counter++;
		final Object c_dot = children[counter];
		counter++;
		final Object c_attr = children[counter];
		counter++;
		final Object c_edgeLeft = children[counter];
		counter++;
		final Object c_regex = children[counter];
		counter++;
		final Object c_lab = children[counter];
		counter++;
		final Object c_edgeRight = children[counter];
		counter++;
		final Object c_tgt = children[counter];
		counter++;
		final Object c_semi = children[counter];
		counter++;
		counter = 0;
		// The no-origin constructor leaves origin null and isUnique false.
		return new PedgeAssertionInh_c(c_dl, c_dot, c_attr, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
	}
}

@Override public final common.RTTIManager.Prodleton<PedgeAssertionInh_c> getProdleton() { return prodleton; }
/**
 * One shared Prodleton instance, returned by getProdleton for every node of this production.
 */
public static final PedgeAssertionInh_c.Prodleton prodleton = new PedgeAssertionInh_c.Prodleton();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {
	public Factory() {}
	@Override
	public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Origin comes from the caller's OriginContext, uniqueness is always false, and children
		// are taken by position 0..8; annotations are not read.
		return new PedgeAssertionInh_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Curried type: a 9-argument FunctionTypeRep applied to each child type in constructor
		// order, with ProductionStmt applied last as the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(9, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeft_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRight_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final java.lang.String toString() {
		return "silver:compiler:extension:scopegraphs:edgeAssertionInh_c";
	}
}
public static final NodeFactory<NProductionStmt> factory = new Factory();

/**
 * Registers nothing, which leaves the static equation tables empty apart from their allocated
 * rows.
 */
public static void initProductionAttributeDefinitions() { }

public common.Node evalUndecorate(final common.DecoratedNode context) {
	// Rebuilds the node with the decorable children (0, 2, 7) swapped for lazy undecorated views
	// taken from the context; token children and the origin are reused as stored.
	return new PedgeAssertionInh_c(origin, context.childUndecoratedLazy(0), child_dot, context.childUndecoratedLazy(2), child_edgeLeft, child_regex, child_lab, child_edgeRight, context.childUndecoratedLazy(7), child_semi);
}

/**
 * Always true, so attributes with no equation here are answered by the tree evalForward builds.
 */
@Override
public boolean hasForward() { return true; }

@Override
public common.Node evalForward(final common.DecoratedNode context) {
// Each forward child gets an OriginContext from the decorated node, with undecorating deferred
// through transformUndecorate. Child 5 is read as-is and only its lexeme (the label text) is
// passed. The dot, edge, regex and semicolon tokens are not passed. The tree is then duplicated
// for forwarding with the decorated node and a source-location string.
return (common.Node)new PedgeAssertionInh(new common.OriginContext(
		context.getNode(),
		null
		).makeNewConstructionOrigin(true),
	false,
	common.Thunk.transformUndecorate(context.childDecoratedLazy(0), new common.OriginContext(
		context.getNode(),
		null
		)),
	common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new common.OriginContext(
		context.getNode(),
		null
		)),
	((TIdLower_t)context.childAsIs(5)).lexeme,
	common.Thunk.transformUndecorate(context.childDecoratedLazy(7), new common.OriginContext(
		context.getNode(),
		null
		)),
	Boolean.valueOf(false)).duplicateForForwarding(context.getNode(), "Concrete.sv:130:14");
}

@Override
public common.Lazy[] getForwardInheritedAttributes() { return PedgeAssertionInh_c.forwardInheritedAttributes; }

@Override
public boolean getLocalIsForward(final int index) {
	// Index must be inside the local space (0 to num_local_attrs - 1), otherwise an
	// ArrayIndexOutOfBoundsException is thrown; the same holds for the other local lookups below.
	return PedgeAssertionInh_c.localIsForward[index];
}

@Override
public boolean isLocalDecorable(final int index) {
	return PedgeAssertionInh_c.localDecorable[index];
}

@Override
public common.Lazy getLocal(final int index) {
	return PedgeAssertionInh_c.localAttributes[index];
}

@Override
public common.Lazy getLocalDecSite(final int index) {
	return PedgeAssertionInh_c.localDecSites[index];
}

@Override
public common.Lazy getSynthesized(final int key) {
	return PedgeAssertionInh_c.synthesizedAttributes[key];
}

@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return PedgeAssertionInh_c.localInheritedAttributes[key];
}

@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return PedgeAssertionInh_c.childInheritedAttributes[key];
}

@Override
public final int getNumberOfLocalAttrs() { return PedgeAssertionInh_c.num_local_attrs; }

@Override
public final java.lang.String getNameOfLocalAttr(final int index) { return PedgeAssertionInh_c.occurs_local[index]; }

@Override
public java.lang.String getNameOfChild(final int index) {
	// Out-of-range indices give null instead of throwing.
	switch(index) {
		case 0: return "dl";
		case 1: return "_G_7";
		case 2: return "attr";
		case 3: return "_G_5";
		case 4: return "_G_4";
		case 5: return "lab";
		case 6: return "_G_2";
		case 7: return "tgt";
		case 8: return "_G_0";
		default: return null;
	}
}

@Override
public boolean isChildDecorable(final int index) {
	// Only the nonterminal children can be decorated; tokens and out-of-range indices give false.
	switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		case 6: return false;
		case 7: return true;
		case 8: return false;
		default: return false;
	}
}

@Override
public common.Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index gives null.
	switch(index) {
		default: return null;
	}
}

@Override
public Object getChild(final int index) {
	// Forces and caches through the typed getters; getChildLazy below returns the raw field, which
	// may still be an unforced thunk.
	switch(index) {
		case 0: return getChild_dl();
		case 1: return getChild__G_7();
		case 2: return getChild_attr();
		case 3: return getChild__G_5();
		case 4: return getChild__G_4();
		case 5: return getChild_lab();
		case 6: return getChild__G_2();
		case 7: return getChild_tgt();
		case 8: return getChild__G_0();
		default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch(index) {
		case 0: return child_dl;
		case 1: return child_dot;
		case 2: return child_attr;
		case 3: return child_edgeLeft;
		case 4: return child_regex;
		case 5: return child_lab;
		case 6: return child_edgeRight;
		case 7: return child_tgt;
		case 8: return child_semi;
		default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 9;
}

@Override
public final NProductionStmt duplicate(common.Node redex, common.ConsCell dupNotes) {
	final NOriginInfo oi;
	// With a redex the origin records both this node and the redex; without one it records only
	// this node. Either way dupNotes is attached.
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, dupNotes, true, dupNotes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, dupNotes, OriginsUtil.SET_AT_NEW_OIT);

	}
	// Nonterminal children are forced, then duplicated with a null redex; token children are
	// passed through as stored, so the copy shares them with this node.
	return new PedgeAssertionInh_c(
		oi,
		this.isUnique,
		this.getChild_dl().duplicate(null, dupNotes),
		child_dot,
		this.getChild_attr().duplicate(null, dupNotes),
		child_edgeLeft,
		child_regex,
		child_lab,
		child_edgeRight,
		this.getChild_tgt().duplicate(null, dupNotes),
		child_semi);
}

@Override
public final PedgeAssertionInh_c updateAnnos(final Object[] newAnnos) {
	// Expects a non-unique node and, since the production has no annotations, an empty array; null
	// returns this node unchanged.
	assert !this.isUnique;
	if (newAnnos == null) { return this; }
	assert newAnnos.length == 0;
	// Rebuilds with the same origin and children through the constructor that sets isUnique to
	// false.
	return new PedgeAssertionInh_c(
		this.origin,
		this.child_dl,
		this.child_dot,
		this.child_attr,
		this.child_edgeLeft,
		this.child_regex,
		this.child_lab,
		this.child_edgeRight,
		this.child_tgt,
		this.child_semi);
}

@Override
public final NProductionStmt updateOriginInfo(final NOriginInfo newOriginInfo) {
	// Keeps uniqueness and all children, stored as they are, and swaps only the origin info.
	return new PedgeAssertionInh_c(
		newOriginInfo,
		this.isUnique,
		this.child_dl,
		this.child_dot,
		this.child_attr,
		this.child_edgeLeft,
		this.child_regex,
		this.child_lab,
		this.child_edgeRight,
		this.child_tgt,
		this.child_semi);
}

@Override
public java.lang.String getName() { return "silver:compiler:extension:scopegraphs:edgeAssertionInh_c"; }

/**
 * Builds a new BaseTypeRep on every call, so callers should not compare results by identity.
 */
@Override
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
}
