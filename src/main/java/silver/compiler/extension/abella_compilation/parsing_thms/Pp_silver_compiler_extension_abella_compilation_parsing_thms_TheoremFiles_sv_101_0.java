/*
 * Defines one kind of ThmFileDef_c node, which holds six children in order: a Define_t token, an
 * IdTys_c, a By_t token, an OptSemi_t, a Defs_c and a Period_t. Children are stored as given and
 * are forced only through the typed getters, which write the forced value back. The attribute
 * tables are static, so every instance shares them; initProductionAttributeDefinitions fills only
 * the defs slot, which builds a one-element list from the ast attributes of children x and d.
 * reify rebuilds a node from an AST after checking its type, child count and annotations, and
 * getType re-checks each child by unification.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.DecoratedNode;
import common.Node;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

// ThmFileDef_c ::= Define_t x::IdTys_c By_t o::OptSemi_t d::Defs_c Period_t
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0 extends NThmFileDef_c {

/**
 * These child indices follow the constructor's argument order and the cases in getChild and
 * getChildLazy. childInheritedAttributes and the context lookups in
 * initProductionAttributeDefinitions are indexed by them, so reordering children means changing
 * all of these together.
 */
public static final int i__G_5 = 0;
public static final int i_x = 1;
public static final int i__G_3 = 2;
public static final int i_o = 3;
public static final int i_d = 4;
public static final int i__G_0 = 5;
/**
 * Listed in index order 0 to 5, so childTypes[i_d] is NDefs_c.class.
 */
public static final Class<?>[] childTypes = {TDefine_t.class,NIdTys_c.class,TBy_t.class,TOptSemi_t.class,NDefs_c.class,TPeriod_t.class};
/**
 * Sizes occurs_local, localAttributes and localInheritedAttributes alike; the count comes from
 * Init, so all three arrays have the same length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Forwarding is switched off by hasForward, and this array stays unfilled here, so
 * getForwardInheritedAttributes returns null for any index in range.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NThmFileDef_c.num_inh_attrs];
/**
 * Shared by every instance: the one Lazy stored per attribute index is evaluated against each
 * node's own DecoratedNode context.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NThmFileDef_c.num_syn_attrs];
/**
 * One slot per child. The static block gives inner arrays only to the nonterminal children x and
 * d, so the slots for the four token children stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
static {
	// Each inner array is sized by that child's inherited-attribute count, so it can hold one
	// equation per inherited attribute the child declares.
	childInheritedAttributes[i_x] = new common.Lazy[NIdTys_c.num_inh_attrs];
	childInheritedAttributes[i_d] = new common.Lazy[NDefs_c.num_inh_attrs];
}

/**
 * Shared factory whose invoke builds this node from a six-element children array.
 */
public static final common.NodeFactory<NThmFileDef_c> factory = new Factory();

/**
 * The origin argument is not stored by this constructor; each child is stored exactly as passed,
 * so a child may still be an unevaluated value until its getter demands it.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0(final NOriginInfo origin, final Object c_define, final Object c_x, final Object c_by, final Object c_o, final Object c_d, final Object c_period) {
	super();
	this.child_define = c_define;
	this.child_x = c_x;
	this.child_by = c_by;
	this.child_o = c_o;
	this.child_d = c_d;
	this.child_period = c_period;
}

// constructor without origin info
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0(final Object c_define, final Object c_x, final Object c_by, final Object c_o, final Object c_d, final Object c_period) {
	// Delegates with a null origin, which the main constructor does not store anyway.
	this(null, c_define, c_x, c_by, c_o, c_d, c_period);
}

private Object child_define;
public final TDefine_t getChild__G_5() {
	// The result of Util.demand replaces the stored field, so later calls, and getChildLazy, see
	// the forced value rather than the original.
	child_define = Util.demand(child_define);
	return (TDefine_t)child_define;
}
private Object child_x;
public final NIdTys_c getChild_x() {
	child_x = Util.demand(child_x);
	return (NIdTys_c)child_x;
}
private Object child_by;
public final TBy_t getChild__G_3() {
	child_by = Util.demand(child_by);
	return (TBy_t)child_by;
}
private Object child_o;
public final TOptSemi_t getChild_o() {
	child_o = Util.demand(child_o);
	return (TOptSemi_t)child_o;
}
private Object child_d;
public final NDefs_c getChild_d() {
	child_d = Util.demand(child_d);
	return (NDefs_c)child_d;
}
private Object child_period;
public final TPeriod_t getChild__G_0() {
	child_period = Util.demand(child_period);
	return (TPeriod_t)child_period;
}
/**
 * Maps indices 0 to 5 to the typed getters, forcing the child. Any other index, negative or too
 * large, yields null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0: return getChild__G_5();
	case 1: return getChild_x();
	case 2: return getChild__G_3();
	case 3: return getChild_o();
	case 4: return getChild_d();
	case 5: return getChild__G_0();
	default: return null;
	}
}
/**
 * Returns the stored field without demanding it, so the result is the raw value passed in, or the
 * forced one once a getter has run for that child.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return child_define;
	case 1: return child_x;
	case 2: return child_by;
	case 3: return child_o;
	case 4: return child_d;
	case 5: return child_period;
	default: return null;
	}
}
/**
 * Must agree with the six index constants and with childInheritedAttributes' length of 6.
 */
public final int getNumberOfChildren() {
	return 6;
}
/**
 * Indexes the shared table directly. A slot is null unless initProductionAttributeDefinitions set
 * it, and only the defs slot is set here; an index outside the table throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
/**
 * For key i_x or i_d this returns the child's equation array; for the token children's indices it
 * returns null.
 */
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * Because this returns false, evalForward should not be reached for this node; if it is, it throws
 * instead of producing a tree.
 */
public boolean hasForward() {
	return false;
}
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0 erroneously claimed to forward");
}
public common.Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}
/**
 * Looks up the shared local-attribute table; a slot stays null unless some code fills it.
 */
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() {
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0";
}
/**
 * invoke ignores originCtx and annotations and passes children 0 to 5 positionally to the
 * constructor without origin, so the array must follow the i_ index order.
 */
public static final class Factory extends common.NodeFactory<NThmFileDef_c> {
	public Factory() { super(); }
	public final NThmFileDef_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0(children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	public final common.AppTypeRep getType() {
		// Curried type: a six-argument function type applied in turn to the six child types in
		// index order, ending in ThmFileDef_c as the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6,new String[]{}),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Define_t")),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c")),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:By_t")),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:OptSemi_t")),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c")),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")),new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileDef_c"));
	}
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0";
	}
}
/**
 * Checks the children in index order, forcing each one through its getter, and unifies its runtime
 * type with the expected base type. A SilverException raised during a child's check is wrapped in
 * a TraceException naming that child, so the trace shows which of the six failed.
 */
public final common.TypeRep getType() {
	try {
		if(!common.TypeRep.unify((new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Define_t")), (common.Reflection.getType(getChild__G_5())))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0'", e);
	}
	try {
		if(!common.TypeRep.unify((new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c")), (common.Reflection.getType(getChild_x())))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'x' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0'", e);
	}
	try {
		if(!common.TypeRep.unify((new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:By_t")), (common.Reflection.getType(getChild__G_3())))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0'", e);
	}
	try {
		if(!common.TypeRep.unify((new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:OptSemi_t")), (common.Reflection.getType(getChild_o())))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'o' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0'", e);
	}
	try {
		if(!common.TypeRep.unify((new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c")), (common.Reflection.getType(getChild_d())))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'd' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0'", e);
	}
	try {
		if(!common.TypeRep.unify((new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), (common.Reflection.getType(getChild__G_0())))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0'", e);
	}
	// The result is always the fixed ThmFileDef_c type, since no child type can change it.
	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileDef_c");
}
/**
 * Sets the defs equation: a cons list whose tail is nil, so defs always has exactly one element.
 * Its head is a thunk, so the defineElement is built only when the list head is demanded.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_defs__ON__silver_compiler_extension_abella_compilation_parsing_thms_ThmFileDef_c] = new common.Lazy() {
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The cons cell gets a new origin context made from context.undecorate() with a null
			// second argument.
			return Pcons.invoke(new common.OriginContext(context.undecorate(), null), (new common.Thunk(new common.Thunk.Evaluable() {
				public final Object eval() {
					// Passes the ast attributes of children x and d as lazy lookups through the
					// decorated context, so neither child's ast is computed until the
					// defineElement needs it.
					return new PdefineElement(
										context.childDecoratedSynthesizedLazy(i_x, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTys_c), 
										context.childDecoratedSynthesizedLazy(i_d, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Defs_c)
									);
				}
			})), common.ConsCell.nil);
		}
	};
}
/**
 * Rebuilds the node from childASTs. Checks run in order: result type, then child count, then
 * annotations, then each child from index 0 to 5. The first failure throws, and no node is built.
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, final String[] annotationNames, NAST[] annotationASTs) {
	// Checked only when the JVM runs with assertions enabled; otherwise mismatched arrays reach
	// the annotation check.
	assert (annotationNames.length == annotationASTs.length);
	common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ThmFileDef_c");
	// Unification lets a resultType that is still a type variable be bound to ThmFileDef_c; a
	// different concrete type fails with a message naming both types.
	if(!common.TypeRep.unify(resultType, givenType))
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0" + " AST.");
	// Example: an AST with 5 children fails here with "expected 6 child(ren), but got 5."
	if(childASTs.length != 6)
		throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0" + " expected 6 child(ren), but got " + childASTs.length + ".");
	final String[] expectedAnnotationNames = new String[]{};
	// The expected list is empty, so any annotation name at all makes Arrays.equals false; the
	// message reports "no" expected and "none" only when nothing was given.
	if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
		throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	// Each child is reified against its own expected base type. A failure is wrapped in a
	// ChildReifyTraceException that carries the production name, the child's name, the count 6 and
	// the failing index.
	Object c_define = null, c_x = null, c_by = null, c_o = null, c_d = null, c_period = null;
	try {
		c_define = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Define_t"), childASTs[0]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0", "_G_5", 6, 0, e);
	}
	try {
		c_x = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c"), childASTs[1]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0", "x", 6, 1, e);
	}
	try {
		c_by = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:By_t"), childASTs[2]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0", "_G_3", 6, 2, e);
	}
	try {
		c_o = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:OptSemi_t"), childASTs[3]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0", "o", 6, 3, e);
	}
	try {
		c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Defs_c"), childASTs[4]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0", "d", 6, 4, e);
	}
	try {
		c_period = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[5]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0", "_G_0", 6, 5, e);
	}
	// Uses the constructor without origin, so the rebuilt node's children are the reified values
	// in index order.
	return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_101_0(c_define, c_x, c_by, c_o, c_d, c_period);
}
}
