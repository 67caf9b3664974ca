/*
 * Defines one kind of production statement node with three children: a keyword token, a note
 * expression and a semicolon token. It also sets up the attribute equations for that node.
 * Children are held as possibly-unevaluated objects, and each typed getter forces and caches its
 * child on first use. Static tables indexed by attribute number hold the equations;
 * initProductionAttributeDefinitions fills them, and the decoration machinery reads them through
 * getSynthesized and getChildInheritedAttributes. Prodleton rebuilds a node from AST values after
 * checking type, arity and annotations, while Factory builds one from a child array with a fresh
 * construction origin.
 */
package silver.compiler.definition.core;

import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PattachNoteStmt extends NProductionStmt
{
/**
 * Child indices used by every switch below; their order must match childNames, childTypes and the
 * constructor argument order.
 */
public static final int i__G_2 = 0;
public static final int i_note = 1;
public static final int i__G_0 = 2;
public static final String[] childNames = {"_G_2", "note", "_G_0"};
/**
 * Only the note child has a nonterminal type name; the two token children are null, which matches
 * isChildDecorable returning true only for index 1.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:Expr", null};
/**
 * Every local-attribute table below is sized by this count, so an index from Init stays in range
 * for all of them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attachNoteStmt;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of the statement nonterminal; a slot this class never assigns
 * stays null, meaning no equation is defined here.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One entry per child, but only index 1 gets an inner array in the static block; entries 0 and 2
 * stay null, so the token children carry no inherited equations.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static
{
// Sized by the Expr inherited-attribute count so Init's Expr indices fit; this runs at class
// initialization, before initProductionAttributeDefinitions can write into it.
childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
}

/**
 * Primary constructor; the other three delegate here, defaulting origin to null and isUnique to
 * false.
 */
public PattachNoteStmt(final NOriginInfo origin, final boolean isUnique__, final Object c_kwd, final Object c_note, final Object c_semi)
{
	super(origin, isUnique__);
	// Children are stored exactly as passed, possibly unevaluated; nothing is forced at
	// construction.
	this.childKwd = c_kwd;
	this.childNote = c_note;
	this.childSemi = c_semi;
}

public PattachNoteStmt(final NOriginInfo origin, final Object c_kwd, final Object c_note, final Object c_semi)
{
	this(origin, false, c_kwd, c_note, c_semi);
}

public PattachNoteStmt(final boolean isUnique__, final Object c_kwd, final Object c_note, final Object c_semi)
{
	this(null, isUnique__, c_kwd, c_note, c_semi);
}

public PattachNoteStmt(final Object c_kwd, final Object c_note, final Object c_semi)
{
	this(null, c_kwd, c_note, c_semi);
}

private Object childKwd;
public final TAttachNote_kwd getChild__G_2() {
 // The value from demand is written back to the field, so later calls and getChildLazy see the
 // stored result rather than the original object.
 final Object tmp = common.Util.demand(this.childKwd);
 childKwd = tmp;
 return (TAttachNote_kwd)tmp;
}

private Object childNote;
public final NExpr getChild_note() {
 final Object tmp = common.Util.demand(this.childNote);
 childNote = tmp;
 return (NExpr)tmp;
}

private Object childSemi;
public final TSemi_t getChild__G_0() {
 final Object tmp = common.Util.demand(this.childSemi);
 childSemi = tmp;
 return (TSemi_t)tmp;
}

@Override
public final PattachNoteStmt updateAnnos(final Object[] newAnnos)
{
	// Checked only when assertions are enabled.
	assert(!isUnique);
	// A null array means no annotation change, so the same node is returned.
	if (newAnnos == null) return this;
	
	// This production has no annotations, so only an empty array is expected; the copy keeps
	// origin and raw children but goes through the constructor that sets isUnique to false.
	assert(newAnnos.length == 0);
	return new PattachNoteStmt(this.origin, childKwd, childNote, childSemi);
}

@Override
public String getNameOfChild(final int i) {
	switch(i) {
		case 0: return "_G_2";
		case 1: return "note";
		case 2: return "_G_0";
	 default: return null;
	}
}

@Override
public boolean isChildDecorable(final int i) {
	// Only the note expression is decorable; the tokens are plain values.
	switch(i) {
		case 0: return false;
		case 1: return true;
		case 2: return false;
	 default: return false;
	}
}

@Override
public Object getChild(final int i) {
	switch(i) {
		// Unlike getChildLazy, this forces the child through its getter.
		case 0: return getChild__G_2();
		case 1: return getChild_note();
		case 2: return getChild__G_0();
	 default: return null;
	}
}

@Override
public Object getChildLazy(final int i) {
	switch(i) {
		// Returns the field as stored: unevaluated if no getter has run yet, otherwise the cached
		// result.
		case 0: return this.childKwd;
		case 1: return this.childNote;
		case 2: return this.childSemi;
	 default: return null;
	}
}

/**
 * No child has a decoration site here, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
	switch(i) {
	 default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
}

/**
 * Yields null for attributes without an equation here; an index outside the table throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];
}

public common.Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}

public common.Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

public common.Node evalUndecorate(final common.DecoratedNode context)
{
	// Only the note child is replaced by its undecorated form taken from the context; token
	// children and origin are reused, and isUnique becomes false.
	return new PattachNoteStmt(this.origin, this.childKwd, context.childUndecoratedLazy(1), this.childSemi);
}

@Override
public boolean hasForward()
{
	// No forward is defined, so callers must not reach evalForward, which only throws.
	return false;
}

public common.Node evalForward(final common.DecoratedNode context)
{
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:attachNoteStmt erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes()
{
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int i)
{
	return localIsForward[i];
}

public boolean isLocalDecorable(final int i)
{
	return localDecorable[i];
}

public common.Lazy getLocal(final int i)
{
	return localAttributes[i];
}

public common.Lazy getLocalDecSite(final int i)
{
	return localDecSites[i];
}

public final int getNumberOfLocalAttrs()
{
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i)
{
	return occurs_local[i];
}

@Override
public String getName()
{
	return "silver:compiler:definition:core:attachNoteStmt";
}

@Override
public NProductionStmt duplicate(final common.Node redex, final common.ConsCell ruleList)
{
	Object copyInfo;
	// With a redex, the new origin records both this node and the redex; with null, only this node
	// is recorded.
	if (redex != null)
		copyInfo = new PoriginAndRedexOriginInfo(this, redex, ruleList, true, ruleList, OriginsUtil.SET_AT_NEW_OIT);
	else 
		copyInfo = new PoriginOriginInfo(this, true, ruleList, OriginsUtil.SET_AT_NEW_OIT);
	// The note child is duplicated recursively with no redex, while the token children are shared
	// with the copy.
	return new PattachNoteStmt((NOriginInfo)copyInfo, isUnique, childKwd, getChild_note().duplicate(null, ruleList), childSemi);
}

@Override
public NProductionStmt updateOriginInfo(final NOriginInfo info)
{
	// Same children and uniqueness; only the origin information changes.
	return new PattachNoteStmt(info, isUnique, childKwd, childNote, childSemi);
}

@Override
public final common.TypeRep getType()
{
	return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

public static final RTTIManager.Prodleton<PattachNoteStmt> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PattachNoteStmt>
{
	public PattachNoteStmt reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, String[] annotationNames, final NAST[] annotationASTs)
	{
		assert annotationNames.length == annotationASTs.length;
		
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		// Unification fails when the requested result type is not ProductionStmt, and reification
		// stops before touching any child.
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attachNoteStmt AST.");
	
		// For example, two child ASTs produce "expected 3 child(ren), but got 2."
		if (childASTs.length != 3)
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:attachNoteStmt expected 3 child(ren), but got " + childASTs.length + ".");
		
		String[] expectedAnnotationNames = new String[]{};
		// Only an empty annotation name array passes, because the expected list is empty.
		if (!java.util.Arrays.equals(annotationNames,expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:attachNoteStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
				common.Util.namesToString(annotationNames, "none") + ".");
		
		Object childKwd = null;
		// Each child is reified against its declared type; a failure is rewrapped with the
		// production name, child name, child count and index so the trace shows which child broke.
		try {
			childKwd = common.Reflection.reify(rules,
					new common.BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd"), 
					childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attachNoteStmt", "_G_2", 3, 0, e);
		}
	
		Object childNote = null;
		try {
			childNote = common.Reflection.reify(rules,
					new common.BaseTypeRep("silver:compiler:definition:core:Expr"), 
					childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attachNoteStmt", "note", 3, 1, e);
		}
	
		Object childSemi = null;
		try {
			childSemi = common.Reflection.reify(rules,
					new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), 
					childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:attachNoteStmt", "_G_0", 3, 2, e);
		}
		
		// The origin marks the node as built from reification and keeps the source AST and rules.
		return new PattachNoteStmt(
			new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
			childKwd,
			childNote,
			childSemi);
	}

	public PattachNoteStmt constructDirect(final Object[] children, final Object[] annotations)
	{
		int i = 0;
			// Children are read by position, so the array needs at least three elements and any
			// extras are ignored; annotations are ignored and the origin is null.
			final Object c_kwd = children[i++];
			final Object c_note = children[i++];
			final Object c_semi = children[i++];
			i = 0;
		return new PattachNoteStmt(c_kwd, c_note, c_semi);
	}

	public String getName()
	{
		return "silver:compiler:definition:core:attachNoteStmt";
	}

	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton()
	{
		return NProductionStmt.nonterminalton;
	}

	public String getTypeUnparse()
	{
		return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:AttachNote_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}

	public int getChildCount()
	{
		return 3;
	}

	public int getAnnoCount()
	{
		return 0;
	}

	public String[] getOccursInh()
	{
		return occurs_inh;
	}

	public String[] getChildNames()
	{
		return childNames;
	}

	public String[] getChildTypes()
	{
		return childTypes;
	}

	public common.Lazy[][] getChildInheritedAttributes()
	{
		return childInheritedAttributes;
	}
}

@Override
public RTTIManager.Prodleton<PattachNoteStmt> getProdleton()
{
	return prodleton;
}

public static final NodeFactory<NProductionStmt> factory = new Factory();
public static final class Factory extends NodeFactory<NProductionStmt>
{
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The origin comes from the calling context, the node is never unique, and children[0..2]
		// map to keyword, note and semicolon.
		return new PattachNoteStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}
	public final common.AppTypeRep getType() {
		// A curried function type: the three child types are applied in constructor order, and the
		// last type is the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}),
				new common.BaseTypeRep("silver:compiler:definition:core:AttachNote_kwd")),
				new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
				new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
				new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	public final String toString() { return "silver:compiler:definition:core:attachNoteStmt"; }
}

static void initProductionAttributeDefinitions()
{
	// Unparse prefixes the note's own unparse with "attachNote "; for a note that unparses as "x"
	// the result is "attachNote x".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return (Object)(new silver.core.Isilver_core_Semigroup_String().getMember_append())
				.invoke(new OriginContext(context.getNode(), null),
					new Object[] { (Object)(new common.StringCatter("attachNote ")),
						context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
					}, null);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(148), Integer.valueOf(2), Integer.valueOf(148), Integer.valueOf(46), Integer.valueOf(5006), Integer.valueOf(5050)); }
	};
	
	// The note expression is told it is not a root.
	childInheritedAttributes[1][Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return (Object)((Boolean)false);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(149), Integer.valueOf(2), Integer.valueOf(149), Integer.valueOf(22), Integer.valueOf(5053), Integer.valueOf(5073)); }
	};
	
	// The note expression receives an empty rule list.
	childInheritedAttributes[1][Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return (Object)(common.ConsCell.nil);
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(150), Integer.valueOf(2), Integer.valueOf(150), Integer.valueOf(24), Integer.valueOf(5125), Integer.valueOf(5147)); }
	};
	
	// Yields a one-element list holding the decorated note child.
	synthesizedAttributes[Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return (Object)(new common.ConsCell(context.childDecoratedLazy(1), common.ConsCell.nil));
		}
		public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(151), Integer.valueOf(2), Integer.valueOf(151), Integer.valueOf(30), Integer.valueOf(5198), Integer.valueOf(5226)); }
	};
}

}
