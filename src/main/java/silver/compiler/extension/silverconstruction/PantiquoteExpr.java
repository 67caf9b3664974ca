/*
 * Models an antiquoted expression written as `$Expr{ e }`, made of an antiquote token, a left
 * curly, an inner expression and a right curly, of which only the inner expression is decorated.
 * Children are held as possibly lazy objects: each typed getter forces its child on first use and
 * caches the result back into the field. The one attribute defined here is unparse, which
 * initProductionAttributeDefinitions installs in the shared synthesizedAttributes table. For any
 * other attribute the node forwards to an error expression saying the antiquote appeared outside a
 * quoted literal. Prodleton rebuilds the node from a reflected AST with checks, and Factory builds
 * it from a plain children array.
 */
package silver.compiler.extension.silverconstruction;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PantiquoteExpr extends NExpr
{
/**
 * Child indices follow constructor argument order and line up with childNames, childTypes and the
 * index switches below; only index 2 holds a nonterminal.
 */
public static final int i__G_3 = 0;
public static final int i__G_2 = 1;
public static final int i_e = 2;
public static final int i__G_0 = 3;

public static final String[] childNames = {"_G_3", "_G_2", "e", "_G_0"};

/**
 * Only child e has a nonterminal type name; the three terminal children carry null here.
 */
public static final String[] childTypes =  {null, null, "silver:compiler:definition:core:Expr", null};

/**
 * Every per-local table below is sized by this count, so a key outside 0..num_local_attrs-1 throws
 * on lookup.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteExpr;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances of the production; slots stay null until
 * initProductionAttributeDefinitions fills them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static
{
	// Only slot 2 gets an inherited-attribute array because only child e is decorable; slots 0, 1
	// and 3 stay null.
	childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * No child's inherited context depends on a type variable, so every entry is -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either an unforced value or the value already forced by its getter, so code
 * reading the fields directly may see either form.
 */
private Object childAntiquote;
private Object childLCurly;
private Object childE;
private Object childRCurly;

/**
 * Util.demand forces a lazy child; storing the result back means later calls skip re-evaluation,
 * and a wrong runtime type fails here at the cast.
 */
public final TAntiquoteExpr_t getChild__G_3() {
TAntiquoteExpr_t result = (TAntiquoteExpr_t)Util.demand(childAntiquote);
this.childAntiquote = result;
return result; }

public final TLCurly_t getChild__G_2() {
TLCurly_t result = (TLCurly_t)Util.demand(childLCurly);
this.childLCurly = result;
return result; }

public final NExpr getChild_e() {
NExpr result = (NExpr)Util.demand(childE);
this.childE = result;
return result; }

public final TRCurly_t getChild__G_0() {
TRCurly_t result = (TRCurly_t)Util.demand(childRCurly);
this.childRCurly = result;
return result; }

/**
 * All other constructors funnel into this one; omitted origins become null and omitted uniqueness
 * becomes false.
 */
public PantiquoteExpr(final NOriginInfo origin, final boolean isUnique, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
super(origin, isUnique);
this.childAntiquote = cAntiquote;
this.childLCurly = cLCurly;
this.childE = cE;
this.childRCurly = cRCurly;
}

public PantiquoteExpr(final NOriginInfo origin, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
this(origin, false, cAntiquote, cLCurly, cE, cRCurly);
}

public PantiquoteExpr(final boolean isUnique, final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
this(null, isUnique, cAntiquote, cLCurly, cE, cRCurly);
}

public PantiquoteExpr(final Object cAntiquote, final Object cLCurly, final Object cE, final Object cRCurly) {
this(null, cAntiquote, cLCurly, cE, cRCurly);
}

/**
 * The production declares no annotations, so a non-null array must be empty; the copy keeps origin
 * and unforced children but goes through the constructor that sets isUnique to false.
 */
public final PantiquoteExpr updateAnnos(final Object[] annos) {
assert(!isUnique);
if (annos == null) { return this; }
assert(annos.length == 0);
return new PantiquoteExpr(origin, childAntiquote, childLCurly, childE, childRCurly);
}

public String getNameOfChild(final int index) {
switch (index) {
case 0: return "_G_3";
case 1: return "_G_2";
case 2: return "e";
case 3: return "_G_0";
default: return null;
}
}

/**
 * Only the inner expression is decorable, matching the single non-null childInheritedAttributes
 * slot.
 */
public boolean isChildDecorable(final int index) {
switch (index) {
case 0: return false;
case 1: return false;
case 2: return true;
case 3: return false;
default: return false;
}
}

public Object getChild(final int index) {
switch (index) {
case 0: return getChild__G_3();
case 1: return getChild__G_2();
case 2: return getChild_e();
case 3: return getChild__G_0();
default: return null;
}
}

/**
 * Returns the stored object without forcing it, unlike getChild.
 */
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.childAntiquote;
case 1: return this.childLCurly;
case 2: return this.childE;
case 3: return this.childRCurly;
default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}

public final int getNumberOfChildren() {
return 4;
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

public Node evalUndecorate(final DecoratedNode context) {
// Only child 2 is replaced by its undecorated form from the context; the terminal children are
// reused as stored.
return new PantiquoteExpr(origin, childAntiquote, childLCurly, context.childUndecoratedLazy(2), childRCurly);
}

public boolean hasForward() { return true; }

/**
 * The forward is an error expression holding a one-element list whose single message is built
 * lazily from this node's origin, then duplicated for forwarding under a fixed source-position
 * label.
 */
public Node evalForward(final DecoratedNode context) {
return (Node)new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("$Expr should not occur outside of quoted Silver literal"));
}}), ConsCell.nil)).duplicateForForwarding(context.getNode(), "Syntax.sv:58:4");
}

public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
return this.localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
return this.localDecorable[key];
}

public Lazy getLocal(final int key) {
return this.localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
return this.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

public String getName() { return "silver:compiler:extension:silverconstruction:antiquoteExpr"; }

/**
 * When a redex is given the new origin records both this node and the redex, otherwise just this
 * node. Child e is forced and recursively duplicated, while terminals are shared.
 */
public NExpr duplicate(final Node redex, final ConsCell notes) {
final NOriginInfo oi;
if(redex != null) {
oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
} else {
oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
}
return new PantiquoteExpr(oi, isUnique, childAntiquote, childLCurly, getChild_e().duplicate(null, notes), childRCurly);
}

public NExpr updateOriginInfo(final NOriginInfo oi) {
// Keeps uniqueness and all children exactly as stored, forced or not; only the origin changes.
return new PantiquoteExpr(oi, isUnique, childAntiquote, childLCurly, childE, childRCurly);
}

public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

static void initProductionAttributeDefinitions() {
// Unparse wraps the inner expression's unparse in the antiquote syntax, so an inner unparse of "x
// + 1" yields "$Expr{x + 1}"; decorating child 2 through the context supplies its inherited
// attributes.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new StringCatter(new StringCatter("$Expr{"), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
	}
	public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(40), Integer.valueOf(1543), Integer.valueOf(1581)); }
};
}

public static final RTTIManager.Prodleton<PantiquoteExpr> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteExpr> {
	/**
	 * Checks run in order: the requested type must unify with Expr, there must be exactly 4 child
	 * ASTs, and there must be no annotations; only then is each child reified against its expected
	 * type.
	 */
	public PantiquoteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteExpr AST.");
		}
		if (childASTs.length != 4) {
			throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteExpr expected " + 4 + " child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// index advances after each child so a failure reports its position, with the child's name
		// and the total count of 4, through ChildReifyTraceException.
		int index = 0;
		Object cAntiquote = null;
		try {
			cAntiquote = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteExpr_t"), childASTs[index]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExpr", "_G_3", 4, index, e);
		}
		index++;
		Object cLCurly = null;
		try {
			cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[index]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExpr", "_G_2", 4, index, e);
		}
		index++;
		Object cE = null;
		try {
			cE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[index]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExpr", "e", 4, index, e);
		}
		index++;
		Object cRCurly = null;
		try {
			cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[index]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteExpr", "_G_0", 4, index, e);
		}
		// The origin records the source AST and the rewrite rules and is marked as coming from
		// reification.
		return new PantiquoteExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAntiquote, cLCurly, cE, cRCurly);
	}
	/**
	 * Children are read positionally in constructor order; annos is not read because the
	 * production has none, and the result has a null origin.
	 */
	public PantiquoteExpr constructDirect(final Object[] children, final Object[] annos) {
		int childCounter = 0; Object cAntiquote = children[childCounter];
		childCounter++; Object cLCurly = children[childCounter];
		childCounter++; Object cE = children[childCounter];
		childCounter++; Object cRCurly = children[childCounter];
		childCounter++;
		childCounter = 0;
		return new PantiquoteExpr(cAntiquote, cLCurly, cE, cRCurly);
	}
	public String getName() { return "silver:compiler:extension:silverconstruction:antiquoteExpr"; }
	public int getChildCount() { return 4; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
	public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:silverconstruction:AntiquoteExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)"; }
}
public RTTIManager.Prodleton<PantiquoteExpr> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	/**
	 * Children are passed through unforced and annotations are ignored; the node is never unique.
	 */
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PantiquoteExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
	}
	/**
	 * Builds the curried type AntiquoteExpr_t -> LCurly_t -> Expr -> RCurly_t -> Expr by applying
	 * a four-parameter function type to each parameter type in turn and finally the result type.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {
		}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	public final String toString() { return "silver:compiler:extension:silverconstruction:antiquoteExpr"; }
}

}
