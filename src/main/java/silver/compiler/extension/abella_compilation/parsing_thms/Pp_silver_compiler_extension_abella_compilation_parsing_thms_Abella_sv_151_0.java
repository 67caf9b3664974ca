/*
 * Represents a bracketed list expression node, made of a left-bracket token, a list body and a
 * right-bracket token, whose only defined attribute turns the body into a list term. Each child is
 * held either as an unevaluated value or as its result; the typed getters force it with
 * common.Util.demand and store the result back, so later reads reuse it. The static attribute
 * tables are shared by every instance; initProductionAttributeDefinitions must fill
 * synthesizedAttributes before any node is decorated. Nodes come from the two constructors,
 * Prodleton.reify (rebuilding from a reflective AST), Prodleton.constructDirect or Factory.invoke,
 * and none of them forwards.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NExp_c {
/**
 * Child positions: the getChild switch maps index 0 to the left bracket (_G_2), 1 to the body and
 * 2 to the right bracket (_G_0), so the digit in a name does not match its index.
 */
public static final int i__G_2 = 0;
public static final int i_listBody = 1;
public static final int i__G_0 = 2;
/**
 * Only position 1 has a nonterminal type name; the two token positions are null.
 */
public static final String[] childTypes = {null,"silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c",null};
/**
 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars, so
 * they always agree in length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NExp_c.num_inh_attrs];
/**
 * Static, so one table serves all instances; a slot stays null until
 * initProductionAttributeDefinitions assigns it.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NExp_c.num_syn_attrs];
/**
 * One row per child, but the static block allocates only row 1, so getChildInheritedAttributes(0)
 * and (2) return null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

static {
	// Row 1 is sized by the list body's inherited-attribute count, not by this node's.
	childInheritedAttributes[1] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NListBody_c.num_inh_attrs];
}
/**
 * Holds -1 for each of the three children.
 */
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each of these three fields holds either a lazy value or, after its getter has run once, the
 * forced result.
 */
private Object childLBracket;
private Object child_listBody;
private Object childRBracket;
/**
 * The NOriginInfo argument is not stored, so this builds the same node as the three-argument
 * constructor.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0(final NOriginInfo context, final Object c1, final Object c2, final Object c3) {
	super();
	this.childLBracket = c1;
	this.child_listBody = c2;
	this.childRBracket = c3;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0(final Object c1, final Object c2, final Object c3) {
	super();
	this.childLBracket = c1;
	this.child_listBody = c2;
	this.childRBracket = c3;

}
public final silver.compiler.extension.abella_compilation.parsing_thms.TLBracket_t getChild__G_2() {
	// Forces the stored value and casts it; a child of another type fails here with a
	// ClassCastException.
	silver.compiler.extension.abella_compilation.parsing_thms.TLBracket_t undecChildLBracket = (silver.compiler.extension.abella_compilation.parsing_thms.TLBracket_t) common.Util.demand(this.childLBracket);
	// Writing the forced result back means demand is not repeated on the next call.
	this.childLBracket = undecChildLBracket;
	return undecChildLBracket;
}

public final silver.compiler.extension.abella_compilation.parsing_thms.NListBody_c getChild_listBody() {
	silver.compiler.extension.abella_compilation.parsing_thms.NListBody_c undecChild_listBody = (silver.compiler.extension.abella_compilation.parsing_thms.NListBody_c) common.Util.demand(this.child_listBody);
	this.child_listBody = undecChild_listBody;
	return undecChild_listBody;
}

public final silver.compiler.extension.abella_compilation.parsing_thms.TRBracket_t getChild__G_0() {
	silver.compiler.extension.abella_compilation.parsing_thms.TRBracket_t undecChildRBracket = (silver.compiler.extension.abella_compilation.parsing_thms.TRBracket_t) common.Util.demand(this.childRBracket);
	this.childRBracket = undecChildRBracket;
	return undecChildRBracket;
}

/**
 * Forces the requested child; any index outside 0 to 2 gives null rather than an exception.
 */
public Object getChild(final int index) {
	switch (index) {
		case 0:
	return this.getChild__G_2();
		case 1:
	return this.getChild_listBody();
		case 2:
	return this.getChild__G_0();
		default: return null;
	}
}
/**
 * Returns whatever is stored without forcing it, so the caller may get either a lazy value or a
 * result.
 */
public Object getChildLazy(final int index) {
	switch (index) {
		case 0:
	return childLBracket;
		case 1:
	return child_listBody;
		case 2:
	return childRBracket;
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 3;
}
/**
 * Looks up the shared table by index; an index past num_syn_attrs throws
 * ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public boolean hasForward() {
	// Because this returns false, evalForward is never meant to be reached; calling it anyway
	// throws.
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0 erroneously claimed to forward");
}
public common.Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final int getNumberOfLocalAttrs () { return num_local_attrs; }
public final String getNameOfLocalAttr (final int index) { return occurs_local[index]; }
public String getName() {
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0";
}
/**
 * Forces all three children, in order left bracket, body, right bracket, and unifies each with its
 * expected type; the first mismatch stops the check and is rethrown as a TraceException naming
 * that child.
 */
public final common.TypeRep getType() {
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LBracket_t"), common.Reflection.getType(this.getChild__G_2()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0'", e);
	}
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c"), common.Reflection.getType(this.getChild_listBody()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'listBody' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0'", e);
	}
	try {
		if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RBracket_t"), common.Reflection.getType(this.getChild__G_0()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0'", e);
	}
	// Reached only when all three unifications succeed; the node's own type is always Exp_c.
	return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
}
static void initProductionAttributeDefinitions() {
// Defines ast for this production: the brackets contribute nothing, and the body's own ast is read
// lazily from child 1 and wrapped in a PlistTerm.
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {

	// originCtx is fetched but not passed to PlistTerm.
	final common.OriginContext originCtx = context.originCtx;

	return new silver.compiler.extension.abella_compilation.abella.PlistTerm(context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ListBody_c));
}};
}
/**
 * Reflection support: rebuilds this node from a generic AST and reports the production's name,
 * signature and counts.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0> {
	@Override
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled; otherwise a length mismatch is not caught
		// here.
		assert (annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
		// The requested result type must unify with Exp_c, or a SilverError reports both types.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0 AST.");
		}
		// Exactly three child ASTs are accepted; any other count is an error that states the count
		// received.
		if (childASTs.length == 3) {
		} else {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0 expected 3 child(ren), but got " + childASTs.length + ".");
		}
		// The expected list is empty, so any annotation at all makes the equality check fail.
		final String[] expectedAnnotationNames = new String[] {
			
		};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		// Children are reified in order 0, 1, 2, each against its declared type; a failure is
		// wrapped in a ChildReifyTraceException carrying the child's name, the child count 3 and
		// its index.
		Object undecChildLBracket = null;
		try {
			undecChildLBracket = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LBracket_t"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0", "_G_2", 3, 0, e);
		}
		Object undecChild_listBody = null;
		try {
			undecChild_listBody = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0", "listBody", 3, 1, e);
		}
		Object undecChildRBracket = null;
		try {
			undecChildRBracket = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RBracket_t"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0", "_G_0", 3, 2, e);
		}
		// Built with the constructor that takes no origin information.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0(undecChildLBracket, undecChild_listBody, undecChildRBracket);
	}
	@Override
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0 constructDirect(final Object[] children, final Object[] annos) {
		// Reads children 0, 1 and 2 in turn, so the array needs at least three entries; annos is
		// not read.
		int counter = 0;
		final Object tempChild0 = children[counter];
		counter++;
		final Object tempChild1 = children[counter];
		counter++;
		final Object tempChild2 = children[counter];
		counter++;
		counter = 0;
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0(tempChild0, tempChild1, tempChild2);
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0";
	}
	@Override
	public common.RTTIManager.Nonterminalton<silver.compiler.extension.abella_compilation.parsing_thms.NExp_c> getNonterminalton() {
		return silver.compiler.extension.abella_compilation.parsing_thms.NExp_c.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// Signature text shown for this production: an Exp_c built from '[', a ListBody_c and ']'.
		return " => top::Exp_c ::= '[' listBody::ListBody_c ']' ";
	}
	@Override
	public int getChildCount() {
		// Matches the three-child check in reify and getNumberOfChildren.
		return 3;
	}
	@Override
	public int getAnnoCount() {
		// Agrees with the empty annotation list that reify expects.
		return 0;
	}
	@Override
	public String[] getOccursInh() {
		return occurs_inh;
	}
	@Override
	public String[] getChildTypes() {
		return childTypes;
	}
	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
/**
 * Single shared instance, returned by getProdleton for every node.
 */
public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0> prodleton = new Prodleton();

@Override
public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0> getProdleton() { return prodleton; }
public static final common.NodeFactory<NExp_c> factory = new Factory();

public static final class Factory extends common.NodeFactory<NExp_c> {
	@Override
	public final NExp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes the first three entries positionally as left bracket, body and right bracket;
		// originCtx and annotations are ignored.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0(children[0], children[1], children[2]);
	}
	/**
	 * Builds the curried function type: a three-argument function type with no named parameters,
	 * applied to LBracket_t, ListBody_c and RBracket_t, with result Exp_c.
	 */
	@Override
	public final common.AppTypeRep getType() {return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LBracket_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RBracket_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));}
	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_151_0";
	}
}

}
