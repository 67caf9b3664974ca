/*
 * Represents one link of a comma-separated tuple pattern list: a leading pattern, a comma token
 * and the rest of the list. The three children are stored lazily and forced on first access.
 * Attribute equations live in static tables that are shared by every instance, keyed by indices
 * from Init, and they stay null until initProductionAttributeDefinitions fills them. Two equations
 * are defined: unparse, which joins the children's text with ", ", and asTuplePattern, which
 * rewrites the link into a named-argument pair pattern whose first slot is child 0 and whose
 * second slot is child 2's own translation. Prodleton and Factory are the reflective and
 * origin-aware ways to build nodes.
 */
package silver.compiler.extension.tuple;

import common.DecoratedNode;
import common.Node;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PnamedPattern;
import silver.compiler.extension.patternmatching.PnamedPatternList_more;
import silver.compiler.extension.patternmatching.PnamedPatternList_one;
import silver.compiler.extension.patternmatching.PpropAppPattern_onlyNamed;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production attribute definitions for
 * {@code patternTuple_more}
 *  with type {@code (TuplePatternList ::= Pattern Comma_t TuplePatternList )}
 *
 * From grammar silver:compiler:extension:tuple
 */
public final class PpatternTuple_more extends NTuplePatternList {
/**
 * Child positions used by the switches and tables below; childNames and childTypes are indexed the
 * same way.
 */
public static final int i_fst = 0;
public static final int i__G_1 = 1;
public static final int i_snd = 2;
/**
 * Index 1 is the comma token, which is exposed under the name "_G_1" rather than "comma", the name
 * of its field.
 */
public static final String[] childNames = {"fst","_G_1","snd"};

/**
 * The comma slot has a null type string, while the two decorable children name their nonterminals.
 */
public static final String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern",null,"silver:compiler:extension:tuple:TuplePatternList"};

/**
 * The number of local attributes comes from Init, so every local-indexed array below is sized from
 * this one value.
 */
public static final int num_local_attrs =
	Init.count_local__ON__silver_compiler_extension_tuple_patternTuple_more;

public static final String[] occurs_local =
		new String[PpatternTuple_more.num_local_attrs];

/**
 * One slot per synthesized attribute of the nonterminal. Because the array is static, assigning an
 * equation here defines it for every node of this production.
 */
public static final common.Lazy[] synthesizedAttributes =
		new common.Lazy[NTuplePatternList.num_syn_attrs];
/**
 * One row per child. Row 1 stays null because the comma child is never decorated (see
 * isChildDecorable), so it has no inherited attributes to supply.
 */
public static final common.Lazy[][] childInheritedAttributes =
		new common.Lazy[3][];

public static final boolean[] localDecorable =
		new boolean[PpatternTuple_more.num_local_attrs];
public static final common.Lazy[] localAttributes =
		new common.Lazy[PpatternTuple_more.num_local_attrs];
public static final common.Lazy[] localDecSites =
		new common.Lazy[PpatternTuple_more.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes =
		new common.Lazy[PpatternTuple_more.num_local_attrs][];

public static final common.Lazy[] forwardInheritedAttributes =
		new common.Lazy[NTuplePatternList.num_inh_attrs];

public static final boolean[] localIsForward =
		new boolean[PpatternTuple_more.num_local_attrs];

static {
	PpatternTuple_more.childInheritedAttributes[0] = new common.Lazy[NPattern.num_inh_attrs];
	PpatternTuple_more.childInheritedAttributes[2] = new common.Lazy[NTuplePatternList.num_inh_attrs];
}

public static final int[] childInhContextTypeVars = {-1, -1, -1};

public static final int[] localInhContextTypeVars =
		new int[PpatternTuple_more.num_local_attrs];

/**
 * Each child field holds either an unevaluated value or the forced result; the getters below
 * overwrite it with the forced result.
 */
private Object child_fst;
private Object child_comma;
private Object child_snd;

/**
 * Main constructor; the other three delegate here with isUnique false and/or a null origin.
 */
public PpatternTuple_more(final NOriginInfo origin,  final boolean isUnique, Object c_fst,Object c_comma,Object c_snd) {
	super(origin,  isUnique);
	this.child_fst = c_fst;
	this.child_comma = c_comma;
	this.child_snd = c_snd;
}

public PpatternTuple_more(final NOriginInfo origin, Object c_fst,Object c_comma,Object c_snd) {
	this(origin, false, c_fst, c_comma, c_snd);
}

public PpatternTuple_more(boolean isUnique, Object c_fst,Object c_comma,Object c_snd) {
	this(null, isUnique, c_fst, c_comma, c_snd);
}

public PpatternTuple_more(Object c_fst,Object c_comma,Object c_snd) {
	this(null, c_fst, c_comma, c_snd);
}

/**
 * Forces the stored child through common.Util.demand and writes the result back, so the thunk runs
 * at most once and getChildLazy later returns the forced value.
 */
public final NPattern getChild_fst() {
	NPattern result = (NPattern) common.Util.demand(this.child_fst);
	this.child_fst = result;
	return result;
}

public final TComma_t getChild__G_1() {
	TComma_t result = (TComma_t) common.Util.demand(this.child_comma);
	this.child_comma = result;
	return result;
}

public final NTuplePatternList getChild_snd() {
	NTuplePatternList result = (NTuplePatternList) common.Util.demand(this.child_snd);
	this.child_snd = result;
	return result;
}

/**
 * The production has no annotations, so a null array returns this node unchanged and any other
 * array must be empty. The copy shares the same child fields and is built with isUnique false.
 */
@Override
public final PpatternTuple_more updateAnnos(Object[] newAnnos) {
	assert !this.isUnique;
	if (newAnnos == null)
		return this;
	assert newAnnos.length == 0;
	return new PpatternTuple_more(origin, this.child_fst,this.child_comma,this.child_snd);
}

@Override
public String getNameOfChild(int childIndex) {
	switch(childIndex) {
	case 0: return "fst";
	case 1: return "_G_1";
	case 2: return "snd";
	default: return null;
	}
}

@Override
public boolean isChildDecorable(int childIndex) {
	switch(childIndex) {
	case 0: return true;
	case 1: return false;
	case 2: return true;
	default: return false;
	}
}

/**
 * Forces the child through the typed getter; index 1 yields the comma token and unknown indices
 * yield null.
 */
@Override
public Object getChild(int childIndex) {
	switch(childIndex) {
	case 0: return this.getChild_fst();
	case 1: return this.getChild__G_1();
	case 2: return this.getChild_snd();
	default: return null;
	}
}

/**
 * Returns the stored field without forcing it, so the caller may get either a thunk or an already
 * computed child.
 */
@Override
public Object getChildLazy(int childIndex) {
	switch(childIndex) {
	case 0: return this.child_fst;
	case 1: return this.child_comma;
	case 2: return this.child_snd;
	default: return null;
	}
}

public common.Lazy getChildDecSite(int i) {
	switch(i) {
	case 0: return new common.Lazy() { public Object eval(final DecoratedNode context) { return context.translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site).childDecorated(2).childDecorated(0).childDecorated(2); }};
	default: return null;
	}
}

/**
 * Must agree with childNames, the switches above and Prodleton.getChildCount.
 */
public final int getNumberOfChildren() {
	return 3;
}

public common.Lazy getSynthesized(final int index) {
	return this.synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int index) {
	return this.localInheritedAttributes[index];
}

public common.Lazy[] getChildInheritedAttributes(final int index) {
	return this.childInheritedAttributes[index];
}

/**
 * Rebuilds an undecorated copy from the context's undecorated children 0 and 2. The comma token is
 * reused as stored, because it is never decorated.
 */
@SuppressWarnings("unchecked")
public common.Node evalUndecorate(final DecoratedNode context) {
	return new PpatternTuple_more(origin, context.childUndecoratedLazy(0),this.child_comma,context.childUndecoratedLazy(2));
}

/**
 * Never forwards, so evalForward only raises an internal error if it is reached.
 */
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production "+getName()+" erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return this.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int index) {
	return this.localIsForward[index];
}

public boolean isLocalDecorable(final int index) {
	return this.localDecorable[index];
}

public common.Lazy getLocal(final int index) {
	return this.localAttributes[index];
}

public common.Lazy getLocalDecSite(final int index) {
	return this.localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
	return PpatternTuple_more.num_local_attrs;
}

public final String getNameOfLocalAttr(int attr) {
	return this.occurs_local[attr];
}

@Override
public String getName() {
	return "silver:compiler:extension:tuple:patternTuple_more";
}

/**
 * Deep-copies the subtree with fresh origin info. A non-null redex records both this node and the
 * redex; otherwise only this node is recorded. Children 0 and 2 are duplicated with a null redex,
 * so only the root carries it, and the comma token is shared.
 */
@Override
public NTuplePatternList duplicate(Node redex, common.ConsCell sub) {
	Object o;
	if (redex != null) {
		o = new PoriginAndRedexOriginInfo(this, redex, sub, true, sub, common.OriginsUtil.SET_AT_NEW_OIT);
	} else {
		o = new PoriginOriginInfo(this, true, sub, common.OriginsUtil.SET_AT_NEW_OIT);
	}
// Both child getters force their thunks here, unlike updateOriginInfo, which keeps them lazy.
return new PpatternTuple_more((NOriginInfo)o, this.isUnique, this.getChild_fst().duplicate(null, sub),this.child_comma,this.getChild_snd().duplicate(null, sub));
}

/**
 * Shallow: only the origin changes, and the child fields, forced or not, are shared with this
 * node.
 */
@Override
public NTuplePatternList updateOriginInfo(NOriginInfo newOriginInfo) {
	return new PpatternTuple_more(newOriginInfo, this.isUnique, this.child_fst,this.child_comma,this.child_snd);
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
}

/**
 * Runtime type information for the production, used for reflection and reification. Its names,
 * child count and child tables all point back at the static fields above.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PpatternTuple_more> {
	@Override
	public String getName() {
		return "silver:compiler:extension:tuple:patternTuple_more";
	}

	@Override
	public common.RTTIManager.Nonterminalton<NTuplePatternList> getNonterminalton() {
		return NTuplePatternList.nonterminalton;
	}

	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:extension:tuple:TuplePatternList ::= silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:Comma_t silver:compiler:extension:tuple:TuplePatternList)";
	}

	@Override
	public int getChildCount() {
		return 3;
	}

	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() {
		return PpatternTuple_more.occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return PpatternTuple_more.childNames;
	}

	@Override
	public String[] getChildTypes() {
		return PpatternTuple_more.childTypes;
	}

	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return PpatternTuple_more.childInheritedAttributes;
	}

	@Override
	public PpatternTuple_more reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annoNames, NAST[] annoASTs) {
		assert annoNames.length == annoASTs.length;
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList");
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:patternTuple_more AST.");
		if (childASTs.length != 3)
			throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:patternTuple_more expected 3 child(ren), but got " + childASTs.length + ".");
String[] expectedAnnos = new String[]{};
		if (!java.util.Arrays.equals(annoNames, expectedAnnos))
			throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:patternTuple_more expected " + common.Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
Object c_fst = null;
Object c_comma;
try {
    // A failure while reifying a child is rethrown with the production name, the child's name, the
    // child count and the index, so the error trace shows which position failed; for example, a
    // bad second child is reported as "_G_1" at index 1.
    c_fst = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "fst", 3, 0, e);
}
Object c_snd;
try {
    c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
    c_snd = null;
} catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "_G_1", 3, 1, e);
}
try {
    c_snd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"), childASTs[2]);
} catch (common.exceptions.SilverException e) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:patternTuple_more", "snd", 3, 2, e);
}
		// The origin marks the node as coming from reification of origAST under the given rules.
		return new PpatternTuple_more(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_fst,c_comma,c_snd);
	}
	/**
	 * Children are taken positionally in fst, comma, snd order; the anno array is not read because
	 * the production has no annotations.
	 */
	public PpatternTuple_more constructDirect(Object[] children, Object[] anno) {
		int off = 0;
		Object c_fst = children[off++];
		Object c_comma = children[off++];
		Object c_snd = children[off++];
		off = 0;
		return new PpatternTuple_more(c_fst,c_comma,c_snd);
	}
}

public common.RTTIManager.Prodleton<PpatternTuple_more> getProdleton() {
	return PpatternTuple_more.prodleton;
}

public static final common.RTTIManager.Prodleton<PpatternTuple_more> prodleton = new Prodleton();

/**
 * Installs every attribute equation into the static tables. Until it runs, getSynthesized and
 * getChildInheritedAttributes return null for these slots.
 */
static final void initProductionAttributeDefinitions() {

// unparse appends child 0's text to ", " plus child 2's text. For example, children printing "a"
// and "b, c" give "a, b, c". The inner append is wrapped in a Thunk, so child 2 is unparsed only
// when the outer append needs it.
PpatternTuple_more.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;
	return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
			context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern),
			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {
				new common.StringCatter(", "),
				context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TuplePatternList)
			}, null);
	}})
}, null);
}
// Reports where this equation is defined in the grammar source.
public final NLocation getSourceLocation() {
	return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), (Integer)32, (Integer)2, (Integer)32, (Integer)51, (Integer)915, (Integer)964);
}
};

PpatternTuple_more.childInheritedAttributes[2][Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site] = new common.Lazy() { public Object eval(final DecoratedNode context) { return context.translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site).childDecorated(2).childDecorated(2).childDecorated(0).childDecorated(2); }};

// asTuplePattern builds the pattern silver:core:pair(fst = child 0, snd = child 2's
// asTuplePattern) as a named-argument application. A longer list therefore nests to the right: the
// snd slot holds whatever the rest of the list translates to.
PpatternTuple_more.synthesizedAttributes[Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;
	// Every token is built inside a Thunk, so it is created only when demanded. The qualified name
	// is assembled as silver, ':', core, ':', pair through nested PqNameCons ending in PqNameId.
	return new PpropAppPattern_onlyNamed(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Each token's location is the parsed location of the ambient origin when one exists, with
		// a fixed location in the grammar file as the fallback through fromMaybe.
		return new TIdLower_t(new common.StringCatter("silver"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)40, (Integer)33, (Integer)46, (Integer)1005, (Integer)1011), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TColon_t(new common.StringCatter(":"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)46, (Integer)33, (Integer)47, (Integer)1011, (Integer)1012), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}), new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TIdLower_t(new common.StringCatter("core"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)47, (Integer)33, (Integer)51, (Integer)1012, (Integer)1016), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TColon_t(new common.StringCatter(":"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)51, (Integer)33, (Integer)52, (Integer)1016, (Integer)1017), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}), new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TIdLower_t(new common.StringCatter("pair"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)52, (Integer)33, (Integer)56, (Integer)1017, (Integer)1021), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TLParen_t(new common.StringCatter("("), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)56, (Integer)33, (Integer)57, (Integer)1021, (Integer)1022), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}), new PnamedPatternList_more(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnamedPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TIdLower_t(new common.StringCatter("fst"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)57, (Integer)33, (Integer)60, (Integer)1022, (Integer)1025), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TEqual_t(new common.StringCatter("="), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)60, (Integer)33, (Integer)61, (Integer)1025, (Integer)1026), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		// Passes child 0 as already decorated in this context, which matches the site that
		// getChildDecSite gives for index 0.
		return new NPattern.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
	}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TComma_t(new common.StringCatter(","), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)75, (Integer)33, (Integer)76, (Integer)1040, (Integer)1041), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}), new PnamedPatternList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PnamedPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TIdLower_t(new common.StringCatter("snd"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)77, (Integer)33, (Integer)80, (Integer)1042, (Integer)1045), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TEqual_t(new common.StringCatter("="), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)80, (Integer)33, (Integer)81, (Integer)1045, (Integer)1046), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new NPattern.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2).translation(Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_inhs, Init.silver_compiler_extension_tuple_asTuplePattern__ON__silver_compiler_extension_tuple_TuplePatternList_dec_site));
	}})))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return new TRParen_t(new common.StringCatter(")"), (NLocation)common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new Ploc(false, new common.StringCatter("PatternMatching.sv"), (Integer)33, (Integer)110, (Integer)33, (Integer)111, (Integer)1075, (Integer)1076), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
		return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
	}}))));
	}}));
}
// Reports where the asTuplePattern equation is defined in the grammar source.
public final NLocation getSourceLocation() {
	return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/tuple/PatternMatching.sv"), (Integer)33, (Integer)2, (Integer)33, (Integer)114, (Integer)967, (Integer)1079);
}
};

}

/**
 * Shared factory that lets generic code build this production from an origin context and a child
 * array.
 */
public static final common.NodeFactory<NTuplePatternList> factory = new Factory();

// Factory for 'patternTuple_more'
public static final class Factory extends common.NodeFactory<NTuplePatternList> {
	public Factory() {}
	/**
	 * Children are read by position as fst, comma, snd, and annotations are ignored. The node gets
	 * a new construction origin from the context and isUnique false.
	 */
	public final NTuplePatternList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PpatternTuple_more(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	/**
	 * Curried function type: Pattern, then Comma_t, then TuplePatternList, producing
	 * TuplePatternList; it must stay in step with getTypeUnparse and childTypes.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList")), new common.BaseTypeRep("silver:compiler:extension:tuple:TuplePatternList"));
	}
	@Override
	public final String toString() { return "silver:compiler:extension:tuple:patternTuple_more"; }
}
}
