/*
 * Defines one production of the Definitions_List_c nonterminal, shaped as relation names, an '&'
 * token, clauses, a '.' token, a '$Def' token and the rest of the list, as its type unparse string
 * records. Instances hold the six children lazily and force them only when a getter is called,
 * storing the forced value back in the field. Attribute equations live in static arrays shared by
 * every instance; initProductionAttributeDefinitions fills the synthesized ast slot, which conses
 * an element built from the rels and clauses asts onto the ast of rest. Factory and Prodleton let
 * the runtime build instances from a plain argument array or by reifying six child ASTs.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

/**
 * Only synthesizedAttributes and the child-count methods carry production-specific behaviour;
 * forwarding is not supported, so hasForward stays false.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 extends NDefinitions_List_c {

/**
 * Child positions used by the attribute equations and getChild; the three token children are named
 * _G_4, _G_2 and _G_1 here, while their fields are named separate, period and defInterf.
 */
public static final int i_rels = 0;
public static final int i__G_4 = 1;
public static final int i_clauses = 2;
public static final int i__G_2 = 3;
public static final int i__G_1 = 4;
public static final int i_rest = 5;
/**
 * Entry i names the nonterminal type of child i; the token positions 1, 3 and 4 are null.
 */
public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c",null,"silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c",null,null,"silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c"};
/**
 * Local attribute count comes from Init, so the arrays sized by it are only as large as Init
 * declares.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by inherited attribute number of Definitions_List_c; every slot stays unset here because
 * the production does not forward.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefinitions_List_c.num_inh_attrs];
/**
 * Shared by every instance and indexed by synthesized attribute number; getSynthesized returns
 * null for any slot that no equation fills.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NDefinitions_List_c.num_syn_attrs];
/**
 * One row per child, six in all; only the static block below allocates rows, so rows for token
 * children stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[6][];

/**
 * Sized by the same Init count as occurs_local, so getLocal and getNameOfLocalAttr accept the same
 * key range.
 */
public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.num_local_attrs];

/**
 * One row per local attribute, for inherited equations supplied to locals; nothing in this class
 * fills the rows.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Singleton descriptors created once in the static block; getProdleton hands out the same
 * prodleton to every caller.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0> prodleton;
public static final NodeFactory<NDefinitions_List_c> factory;

static {
	// Rows are allocated only for the nonterminal children rels, clauses and rest, each sized by
	// its own nonterminal's inherited attribute count.
	childInheritedAttributes[0] = new Lazy[NRelNames_c.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NClauses_c.num_inh_attrs];
	childInheritedAttributes[5] = new Lazy[NDefinitions_List_c.num_inh_attrs];
	// prodleton and factory are created after the child rows so both refer to a fully set up
	// production.
	prodleton = new Prodleton();
	factory = new Factory();
}
/**
 * -1 in all six positions: no child's inherited context depends on a type variable.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1
 };
/**
 * Every entry starts at 0 because Java zero-fills new int arrays.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds either a lazy value or, after its getter runs once, the demanded result.
 */
private Object child_rels;
private Object child_separate;
private Object child_clauses;
private Object child_period;
private Object child_defInterf;
private Object child_rest;
/**
 * Stores the six children unevaluated; the origin argument is accepted but not stored by this
 * class.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0(final NOriginInfo origin, final Object child_rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0) {
	super();
	this.child_rels = child_rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0;
	this.child_separate = child_separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0;
	this.child_clauses = child_clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0;
	this.child_period = child_period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0;
	this.child_defInterf = child_defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0;
	this.child_rest = child_rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0;
	
}public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0(final Object child_rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, final Object child_rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0) {
	// Delegates with a null origin, so both constructors leave the same six fields set.
	this(null, child_rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, child_separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, child_clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, child_period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, child_defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, child_rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0);
}
/**
 * Demands the child and writes the result back, so a second call passes Util.demand the already
 * evaluated value rather than the original lazy one.
 */
public final NRelNames_c getChild_rels() {
	// The cast below fails with ClassCastException if the demanded value is not an NRelNames_c.
	final Object undecorated = Util.demand(this.child_rels);
	this.child_rels = undecorated;
	return (NRelNames_c)undecorated;
}
/**
 * Index 1 in getChild maps here; the field read is child_separate despite the _G_4 name.
 */
public final TSeparate_t getChild__G_4() {
	final Object undecorated = Util.demand(this.child_separate);
	this.child_separate = undecorated;
	return (TSeparate_t)undecorated;
}
public final NClauses_c getChild_clauses() {
	final Object undecorated = Util.demand(this.child_clauses);
	this.child_clauses = undecorated;
	return (NClauses_c)undecorated;
}
public final TPeriod_t getChild__G_2() {
	final Object undecorated = Util.demand(this.child_period);
	this.child_period = undecorated;
	return (TPeriod_t)undecorated;
}
public final TDefInterf_t getChild__G_1() {
	final Object undecorated = Util.demand(this.child_defInterf);
	this.child_defInterf = undecorated;
	return (TDefInterf_t)undecorated;
}
public final NDefinitions_List_c getChild_rest() {
	final Object undecorated = Util.demand(this.child_rest);
	this.child_rest = undecorated;
	return (NDefinitions_List_c)undecorated;
}
/**
 * Forces the chosen child through its getter; any index outside 0 to 5 yields null rather than an
 * exception.
 */
@Override
public Object getChild(final int index) {
	// Case order must match the i_ constants, since attribute equations pass those constants as
	// child indices.
	switch(index) {
	case 0: return this.getChild_rels();
	case 1: return this.getChild__G_4();
	case 2: return this.getChild_clauses();
	case 3: return this.getChild__G_2();
	case 4: return this.getChild__G_1();
	case 5: return this.getChild_rest();
	default: return null;
	}
}
/**
 * Returns the field as stored, without demanding it, so the result may be a lazy value or an
 * already evaluated one depending on earlier getter calls.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return this.child_rels;
	case 1: return this.child_separate;
	case 2: return this.child_clauses;
	case 3: return this.child_period;
	case 4: return this.child_defInterf;
	case 5: return this.child_rest;
	default: return null;
	}
}
/**
 * Must agree with childTypes, childInheritedAttributes and the six-child checks in Prodleton.
 */
@Override
public final int getNumberOfChildren() { return 6; }
/**
 * A plain array lookup, so an index beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
 */
@Override
public Lazy getSynthesized(final int index) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.synthesizedAttributes[index];
}
/**
 * Returns the shared row for a local attribute key; rows never assigned here are null.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.localInheritedAttributes[key];
}
/**
 * For keys 1, 3 and 4, the token children, the row is null because the static block never
 * allocates one.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.childInheritedAttributes[key];
}
/**
 * Paired with evalForward: callers are expected to check this first, since evalForward always
 * throws.
 */
public boolean hasForward() {
	return false;
}
/**
 * Reached only if a caller ignores hasForward returning false; it throws instead of producing a
 * node.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 erroneously claimed to forward");
}
/**
 * All entries are null because nothing in this class assigns forward inherited equations.
 */
@Override
public Lazy getForwardInheritedAttributes(final int index) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.forwardInheritedAttributes[index];
}
/**
 * Key must be below num_local_attrs, the length of localAttributes.
 */
public Lazy getLocal(final int key) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.localAttributes[key];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
/**
 * Reads the shared name table; entries are whatever the runtime stores into occurs_local, which
 * this class does not fill.
 */
public final String getNameOfLocalAttr(final int i) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.occurs_local[i];
}
/**
 * Fully qualified production name, the same string that Prodleton.getName and Factory.toString
 * return.
 */
public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0"; }
/**
 * Demands each of the six children in order and unifies its runtime type with the expected
 * declared type; the first mismatch stops the scan and is rethrown as a TraceException naming that
 * child.
 */
public final TypeRep getType() {
	// SilverInternalError is itself caught by the surrounding handler and wrapped, so the caller
	// sees a TraceException that carries the child name.
	try {	final TypeRep type = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c");
		if(!TypeRep.unify(type, Reflection.getType(this.getChild_rels()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'rels' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0'", e);
	}
	// Token children are checked as well, so a wrong token object in slot 1 fails here even though
	// no attribute equation reads it.
	try {	final TypeRep type = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t");
		if(!TypeRep.unify(type, Reflection.getType(this.getChild__G_4()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0'", e);
	}
	try {	final TypeRep type = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c");
		if(!TypeRep.unify(type, Reflection.getType(this.getChild_clauses()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'clauses' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0'", e);
	}
	try {	final TypeRep type = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t");
		if(!TypeRep.unify(type, Reflection.getType(this.getChild__G_2()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0'", e);
	}
	try {	final TypeRep type = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefInterf_t");
		if(!TypeRep.unify(type, Reflection.getType(this.getChild__G_1()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0'", e);
	}
	// After all six checks pass, the method returns Definitions_List_c whatever the children's
	// types unified to.
	try {	final TypeRep type = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c");
		if(!TypeRep.unify(type, Reflection.getType(this.getChild_rest()))) {
			throw new SilverInternalError("Unification failed.");
		}
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0'", e);
	}return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c");
}
/**
 * Builds instances from a positional children array; the origin context and annotations passed to
 * invoke are ignored.
 */
public static final class Factory extends NodeFactory<NDefinitions_List_c> {
@Override
public final NDefinitions_List_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// children must hold at least six entries in child order; extra entries are ignored and fewer
// cause ArrayIndexOutOfBoundsException.
return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0(children[0], children[1], children[2], children[3], children[4], children[5]);
}
/**
 * Curried function type: a six-argument FunctionTypeRep applied in turn to RelNames_c, Separate_t,
 * Clauses_c, Period_t, DefInterf_t and Definitions_List_c for the parameters, then once more to
 * Definitions_List_c for the result, seven applications in all.
 */
@Override
public final AppTypeRep getType() {
	// Innermost AppTypeRep is the first parameter, so reordering the nesting would change which
	// argument position each type describes.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[0] 
), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefInterf_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c"));
}
@Override public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0"; } }
/**
 * Runtime descriptor used to rebuild an instance from an AST via reify or from a positional array
 * via constructDirect, and to report child and annotation metadata.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0> {
@Override
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Java asserts run only when assertions are enabled, so without them mismatched lengths reach
	// the later checks unnoticed.
	assert(annotationNames.length == annotationASTs.length);
	
	// Unification runs before the child checks, so a request for some other nonterminal fails fast
	// without reifying any child.
	final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c");
	if (!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 AST.");
	}
	// Exactly six child ASTs are required; for example five ASTs produce the message "expected 6
	// child(ren), but got 5."
	if (childASTs.length != 6)
		throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 expected " + "6" + " child(ren), but got " + childASTs.length + ".");
	// The expected list is empty, so Arrays.equals passes only when annotationNames is also empty;
	// any annotation name triggers the error.
	final String[] expectedAnnotationNames = {};
	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	// Each child is reified with its declared type; declarations are interleaved with the try
	// blocks, but every childASTs index is still paired with the type at the same position in
	// childTypes.
	Object rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = null;

	try {
rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RelNames_c"), childASTs[0]);
	} catch (final SilverException e) {
		// Wraps the failure with the production name, child name, child count 6 and index 0, so
		// the error points at the failing child.
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0", "rels", 6, 0, e);
	}
	// Declared early and assigned after separate; the order of these declarations has no effect on
	// which AST each variable receives.
	Object clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = null;

	Object separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = null;

	try {
separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), childASTs[1]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0", "_G_4", 6, 1, e);
	}
	Object period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = null;

	// childASTs[2] goes to clauses, matching i_clauses, even though this block follows the period
	// declaration.
	try {
clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Clauses_c"), childASTs[2]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0", "clauses", 6, 2, e);
	}
	Object defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = null;

	try {
period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[3]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0", "_G_2", 6, 3, e);
	}
	Object rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = null;

	try {
defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefInterf_t"), childASTs[4]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0", "_G_1", 6, 4, e);
	}
	try {
rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_List_c"), childASTs[5]);
	} catch (final SilverException e) {
		throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0", "rest", 6, 5, e);
	}
	// Argument order here matches the constructor's parameter order, rels through rest, not the
	// order the variables were assigned.
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0(rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0);
}
/**
 * Copies the first six entries of children in order without type checks; annos is not read.
 */
@Override
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 constructDirect(final Object[] children, final Object[] annos){
	// counter steps from 0 to 6, reading one child per step in the same order as the constructor
	// parameters.
	int counter = 0;
	Object rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = children[counter];
	counter++;
	Object separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = children[counter];
	counter++;
	Object clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = children[counter];
	counter++;
	Object period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = children[counter];
	counter++;
	Object defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = children[counter];
	counter++;
	Object rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0 = children[counter];
	counter++;
	counter = 0;
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0(rels__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, separate__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, clauses__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, period__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, defInterf__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0, rest__ON__silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0);
}
/**
 * Must equal the instance getName so both report the same production.
 */
@Override public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0"; }
/**
 * Links this production to the shared descriptor of its nonterminal, Definitions_List_c.
 */
@Override public RTTIManager.Nonterminalton<NDefinitions_List_c> getNonterminalton() { return NDefinitions_List_c.nonterminalton; }
/**
 * Signature string for display; the quoted tokens stand for the Separate_t, Period_t and
 * DefInterf_t children in positions 1, 3 and 4.
 */
@Override public String getTypeUnparse() { return " => top::Definitions_List_c ::= rels::RelNames_c '&' clauses::Clauses_c '.' '$Def' rest::Definitions_List_c "; }
/**
 * Child count and annotation count here agree with the six-child and empty-annotation checks in
 * reify.
 */
@Override public int getChildCount() { return 6; }
@Override public int getAnnoCount() { return 0; }
/**
 * occurs_inh is not declared in this class, so the array comes from the enclosing hierarchy.
 */
@Override public String[] getOccursInh() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.occurs_inh; }
/**
 * Returns the shared array itself, so a caller that writes into it changes it for every instance.
 */
@Override
public String[] getChildTypes() {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.childTypes;
}
/**
 * Hands out the shared per-child rows, with null rows for the token children.
 */
@Override
public Lazy[][] getChildInheritedAttributes() {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.childInheritedAttributes;
}
}
/**
 * Every instance returns the same static prodleton built in the static block.
 */
public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0> getProdleton() {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.prodleton;
}
/**
 * Fills the shared synthesizedAttributes table; it has to run before any instance's ast is
 * demanded, or getSynthesized returns null for that slot.
 */
static void initProductionAttributeDefinitions() {

		{
			// ast: this definition's element consed onto the ast of the rest of the list
			final int dcl =Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_List_c;
			// The equation reads only the children's ast attributes; the token children play no
			// part in the result.
			Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.synthesizedAttributes[dcl] = new Lazy() { public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Pcons receives an origin context built from this node's undecorated form; the
				// head is wrapped in a Thunk so the defineElement node is built only when the list
				// head is demanded.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Builds the head from the rels ast and clauses ast; if rest's ast is a
					// two-element list, this node's ast has three elements with this element
					// first.
					return new PdefineElement(context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.i_rels, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_RelNames_c), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.i_clauses, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Clauses_c));
				}}), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_61_0.i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_List_c));

			
			}
			
			};
		}
	}}
