/*
 * Represents one parse-tree node for the RelNames_c rule that reads a name with a colon, a ':', a
 * Ty_c, a ',' and a further RelNames_c, and gives it an ast attribute. Its five children are held
 * as possibly unevaluated objects; a typed getter forces each one and stores the result back in
 * place of the original. Attribute storage is held in static arrays that every instance shares,
 * and initProductionAttributeDefinitions fills the ast slot. The nested Prodleton and Factory
 * build instances from an AST or a plain child array, check child counts and types, and report
 * this rule's type.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0 extends NRelNames_c
{


	/**
	 * Child indices follow the order of the rule's right-hand side, and getChild, getChildLazy and
	 * the attribute code use them for lookups, so they must stay in step with the constructor's
	 * parameter order.
	 */
	public static final int i_name = 0;
	public static final int i__G_3 = 1;
	public static final int i_ty = 2;
	public static final int i__G_1 = 3;
	public static final int i_rest = 4;
private Object name;
private Object colon;
private Object ty;
private Object comma;
private Object rest;
/**
 * Each child is stored as given, which can be a value or something Util.demand still has to force.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0(final NOriginInfo origin, final Object p_name, final Object p__G_3, final Object p_ty, final Object p__G_1, final Object p_rest)
{
	super();
	
	this.name = p_name;
	this.colon = p__G_3;
	this.ty = p_ty;
	this.comma = p__G_1;
	this.rest = p_rest;
	
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0(final Object p_name, final Object p__G_3, final Object p_ty, final Object p__G_1, final Object p_rest)
{
	this (null, p_name, p__G_3, p_ty, p__G_1, p_rest); 
}
/**
 * Forces the stored name child, casts it to the terminal type and writes it back into the field.
 * Later calls and getChildLazy then see the forced value. A child of another type fails here with
 * ClassCastException.
 */
public final TQname_colon_t getChild_name() {
	final TQname_colon_t undecorating_i_name =
		(TQname_colon_t) Util.demand(name);
	name = undecorating_i_name;
	return undecorating_i_name;
}
public final TColon_t getChild__G_3() {
	final TColon_t undecorating_i__G_3 =
		(TColon_t) Util.demand(colon);
	colon = undecorating_i__G_3;
	return undecorating_i__G_3;
}
public final NTy_c getChild_ty() {
	final NTy_c undecorating_i_ty =
		(NTy_c) Util.demand(ty);
	ty = undecorating_i_ty;
	return undecorating_i_ty;
}
public final TComma_t getChild__G_1() {
	final TComma_t undecorating_i__G_1 =
		(TComma_t) Util.demand(comma);
	comma = undecorating_i__G_1;
	return undecorating_i__G_1;
}
public final NRelNames_c getChild_rest() {
	final NRelNames_c undecorating_i_rest =
		(NRelNames_c) Util.demand(rest);
	rest = undecorating_i_rest;
	return undecorating_i_rest;
}
/**
 * Returns each child in forced, typed form through its getter, or null for any index outside 0 to
 * 4.
 */
public Object getChild(final int i) {
	switch (i) {
		case 0: return getChild_name(); 
		case 1: return getChild__G_3(); 
		case 2: return getChild_ty(); 
		case 3: return getChild__G_1(); 
		case 4: return getChild_rest(); 
		default: return null;
	}
} 
/**
 * Returns the raw field without forcing it. This is the original object until the matching
 * getChild_ method has run once, and the forced value afterwards.
 */
public Object getChildLazy(final int i) {
	switch (i) {
		case 0: return name; 
		case 1: return colon; 
		case 2: return ty; 
		case 3: return comma; 
		case 4: return rest; 
		default: return null;
	}
} 
/*/**************************************************
 * Production data 
 **************************************************/

public final int getNumberOfChildren()
{
	return 5;
}

/**
 * The count comes from Init and sizes occurs_local, localAttributes, localInheritedAttributes and
 * localInhContextTypeVars below.
 */
public static final int num_local_attrs = Init.
    count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0
;

/**************************************************
 * Attribute access internals 
 **************************************************/
 
public Lazy getSynthesized(final int i)
{
	return synthesizedAttributes[i];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i]; 
}

public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i]; 
}

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Sized by the parent nonterminal's inherited-attribute count. It is never filled here, and with
 * hasForward returning false nothing is forwarded.
 */
public final static Lazy[] forwardInheritedAttributes = new Lazy[NRelNames_c.num_inh_attrs];
public Lazy getForwardInheritedAttributes(final int i){
	return forwardInheritedAttributes[i];
}
@Override
public boolean hasForward() {
	return false;
}
/**
 * Reached only if a caller ignores hasForward, so it always throws instead of producing a node.
 */
public common.Node evalForward(final common.DecoratedNode dn)
{
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0 erroneously claimed to forward");
}


/* All attributes that occur on NRelNames_c, with locations for storing decorated instances.
 */
public final static Lazy[] synthesizedAttributes = new Lazy[NRelNames_c.num_syn_attrs];
/**
 * Has one row per child, but only ty and rest, the two nonterminal children, get arrays in the
 * static block below. The terminal rows at 0, 1 and 3 stay null because terminals take no
 * inherited attributes.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[5][];
static {
	childInheritedAttributes[i_ty] = new Lazy[NTy_c.num_inh_attrs];
	childInheritedAttributes[i_rest] = new Lazy[NRelNames_c.num_inh_attrs];
}
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Holds -1 for each of the five children, meaning no child takes its inherited context from a type
 * variable.
 */
public final static int[] childInhContextTypeVars = {
	-1,
	-1,
	-1,
	-1,
	-1
};public final static int[] localInhContextTypeVars = new int[num_local_attrs];
public Lazy getLocal(final int i){
	return localAttributes[i];
}
public final int getNumberOfLocalAttrs()
{
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i)
{
	return occurs_local[i];
}

public String getName() {
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0"; 
}

/**
 * Checks each child in index order by forcing it and unifying its runtime type with the declared
 * one. For example, if rest held a Ty_c node, unifying with RelNames_c fails, and the error is
 * wrapped in a TraceException naming child 'rest'. The whole production always has type
 * RelNames_c.
 */
public final TypeRep getType() {
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(getChild_name()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), Reflection.getType(getChild__G_3()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(getChild_ty()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'ty' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(getChild__G_1()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0'", e);
	}
	try {
		if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c"), Reflection.getType(getChild_rest()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (SilverException e) {
		throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0'", e);
	}
	return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c");
}

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0> {
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0"; }
	public RTTIManager.Nonterminalton<NRelNames_c> getNonterminalton() {
		return NRelNames_c.nonterminalton;	}
	/**
	 * Rebuilds a node from an AST. The order is: check the requested result type, then the child
	 * count of exactly 5, then that there are no annotations, then reify each child against its
	 * declared type.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0 reify(
			final NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs) {
		// Checked with assert, so the length match is only enforced when assertions are enabled.
		assert(annotationNames.length     == annotationASTs.length);
		final common.TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0 AST.");
		}
		if (childASTs.length != 5) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0 expected 5 child(ren), but got "+ Integer.toString(childASTs.length) + ".");
		}
		final String[] expectedAnnotationNames = new String[0];
		// This rule declares no annotations, so any non-empty annotationNames array is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// Each child's variable is declared before the try of the child ahead of it and set to
		// null inside that try, so Java sees it as definitely assigned. The real value comes from
		// the next try. A failed reify throws, so a null placeholder never reaches the
		// constructor.
		Object p_name = null;
		Object p__G_3;
		try {
		p_name = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
		 p__G_3 = null;
		} catch (common.exceptions.SilverException e) {
			// Wraps the failure with the production name, child name, total child count and the
			// failing child's index, here 0 of 5.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0", "name", 5, 0, e);
		}
		Object p_ty;
		try {
		p__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), childASTs[1]);
		 p_ty = null;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0", "_G_3", 5, 1, e);
		}
		Object p__G_1;
		try {
		p_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[2]);
		 p__G_1 = null;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0", "ty", 5, 2, e);
		}
		Object p_rest;
		try {
		p__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[3]);
		 p_rest = null;
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0", "_G_1", 5, 3, e);
		}
		try {
		p_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c"), childASTs[4]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0", "rest", 5, 4, e);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0(p_name, p__G_3, p_ty, p__G_1, p_rest);
	}
	/**
	 * Takes children positionally, so the array must be in rule order: name, colon, ty, comma,
	 * rest. The annos argument is not read, which matches the zero annotation count.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0 constructDirect(final Object[] children, final Object[] annos) {
		int c = 0;
		final Object p_name = children[c];
		++c;
		final Object p__G_3 = children[c];
		++c;
		final Object p_ty = children[c];
		++c;
		final Object p__G_1 = children[c];
		++c;
		final Object p_rest = children[c];
		++c;
		c = 0;
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0(p_name, p__G_3, p_ty, p__G_1, p_rest);
	}
	@Override public int getAnnoCount() {
		return 0;
	}
	@Override public int getChildCount() {
		return 5;
	}
	@Override public String[] getChildTypes() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.childTypes;
	}
	@Override public String[] getOccursInh() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.occurs_inh;
	}
	@Override public Lazy[][] getChildInheritedAttributes() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.childInheritedAttributes;
	}
	@Override public String getTypeUnparse() {
		return " => top::RelNames_c ::= name::Qname_colon_t ':' ty::Ty_c ',' rest::RelNames_c "; 
	}
}
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0> prodleton = new Prodleton();
/**
 * Nonterminal children carry their type name and terminal children are null. This matches the
 * childInheritedAttributes rows that get arrays.
 */
public static final String[] childTypes = {
	null,
	null,
	"silver:compiler:extension:abella_compilation:parsing_thms:Ty_c",
	null,
	"silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c"
	};

public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0> getProdleton()
{
	return prodleton;
}
public static final NodeFactory<NRelNames_c> factory = new Factory();

/**
 * Makes nodes from a child array and exposes this rule's type as a curried function type.
 */
public static final class Factory extends NodeFactory<NRelNames_c> {
	public Factory() {}
	/**
	 * Uses the five-argument constructor, which passes a null origin. Both originCtx and
	 * annotations are ignored, and children must have at least five entries in rule order.
	 */
	public final NRelNames_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0(children[0], children[1], children[2], children[3], children[4]);
	}
	/**
	 * Applies a five-argument function type to the child types one at a time, innermost first:
	 * Qname_colon_t, Colon_t, Ty_c, Comma_t, RelNames_c. The outermost application supplies
	 * RelNames_c as the result, giving the shape (Qname_colon_t, Colon_t, Ty_c, Comma_t,
	 * RelNames_c) -> RelNames_c.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c"));
	}
	@Override public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0";
	}
}
/**
 * Must run before any ast of this node is demanded; otherwise getSynthesized returns null for that
 * slot. It writes into the shared static array, so it sets the definition for every instance at
 * once.
 */
static void initProductionAttributeDefinitions() {
	// ast is (name, ty.ast) consed onto rest.ast
	synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_RelNames_c] = new Lazy() {
 		// Builds the list lazily. The head is a Thunk, so the pair is made only when the head is
 		// demanded, and the ty and rest ast values are fetched as lazy decorated-child lookups.
 		// For a name lexeme "r" and a rest ast of L, the result is ("r", ty.ast) consed onto L.
 		// The name child is read undecorated because only its lexeme is needed.
 		public final Object eval(final DecoratedNode context) {
	common.OriginContext originCtx = context.originCtx;	return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null),
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Ppair(((TQname_colon_t)context.childAsIs(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.i_name)).lexeme
			, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.i_ty, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c));}}), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_68_0.i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_RelNames_c));}};
}}
