/*
 * Represents one node of a comma-separated record field list, made of an earlier list (init), a
 * comma token and one final field (last). Each child is stored as given, forced on first access
 * and then cached in its field. Static tables, indexed by attribute numbers from Init, hold the
 * attribute equations shared by every instance. initProductionAttributeDefinitions fills those
 * tables; until it runs, their lookups return null. Factory builds nodes from positional arrays,
 * and Prodleton rebuilds one from an AST after checking the result type, child count and
 * annotation names.
 */
package silver.compiler.extension.records;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.TComma_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final class PrecordFields1Cons extends NRecordFields1 {
/**
 * Child positions used by getChild, getChildLazy, getType and the childInheritedAttributes table;
 * position 1 is the comma token, which the code calls _G_1.
 */
public static final int i_init = 0;
public static final int i__G_1 = 1;
public static final int i_last = 2;
/**
 * One type name per child position; the comma slot holds null, unlike the two nonterminal
 * children.
 */
public static final String[] childTypes = {"silver:compiler:extension:records:RecordFields1",null,"silver:compiler:extension:records:RecordField"};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_records_recordFields1Cons;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Only rows 0 and 2 get arrays in the static block below; row 1, the comma, stays null, so no
 * inherited equations exist for the token.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	childInheritedAttributes[0] = new Lazy[num_inh_attrs];
	// The last child's row is sized by NRecordField's inherited count because its slots are
	// indexed with RecordField attribute numbers, not RecordFields1 ones.
	childInheritedAttributes[2] = new Lazy[NRecordField.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field first holds whatever the constructor received, and its getter replaces it with
 * the demanded value on the first call.
 */
private Object child_init;
private Object child_comma;
private Object child_last;
public static final RTTIManager.Prodleton<PrecordFields1Cons> prodleton = new PrecordFields1Cons.Prodleton();
/**
 * The origin argument is not kept by this constructor; only the location annotation is passed to
 * the superclass.
 */
public PrecordFields1Cons(final NOriginInfo origin, final Object c_init, final Object c_comma, final Object c_last, final Object annotation_silver_core_location) {
	super(annotation_silver_core_location);
	this.child_init = c_init;
	this.child_comma = c_comma;
	this.child_last = c_last;
}
/**
 * Factory and Prodleton both use this form, which passes a null origin.
 */
public PrecordFields1Cons(final Object c_init, final Object c_comma, final Object c_last, final Object annotation_silver_core_location) {
	this(null, c_init, c_comma, c_last, annotation_silver_core_location);
}
public static final NodeFactory<NRecordFields1> factory = new Factory();
public final NRecordFields1 getChild_init() {
	// The cast throws ClassCastException if the demanded child is not a RecordFields1; storing the
	// result means later calls skip Util.demand.
	final NRecordFields1 result = (NRecordFields1) Util.demand(this.child_init);
	// Cache the demanded child
	this.child_init = result;
	return result;
}
public final TComma_t getChild__G_1() {
	final TComma_t result = (TComma_t) Util.demand(this.child_comma);
	// Cache the demanded child
	this.child_comma = result;
	return result;
}
public final NRecordField getChild_last() {
	final NRecordField result = (NRecordField) Util.demand(this.child_last);
	// Cache the demanded child
	this.child_last = result;
	return result;
}
/**
 * Forces and caches the child at the given position; any index other than 0, 1 or 2 yields null
 * rather than an exception.
 */
public Object getChild(final int index) {
	switch(index) {
	case i_init: return this.getChild_init();
	case i__G_1: return this.getChild__G_1();
	case i_last: return this.getChild_last();
	default: return null;
	}
}
/**
 * Returns the stored object without forcing it, so after a getter has run this yields the cached
 * value instead of the original argument.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case i_init: return this.child_init;
	case i__G_1: return this.child_comma;
	case i_last: return this.child_last;
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 3;
}
/**
 * The index is an Init attribute number; slots with no equation here hold null, and an index of
 * num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
public boolean hasForward() {
	return false;
}
/**
 * Reached only if a caller ignores hasForward returning false.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index) {
	return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:compiler:extension:records:recordFields1Cons";
}
/**
 * Forces all three children in the order init, comma, last and unifies each runtime type with its
 * declared type; a failure is wrapped in a TraceException that names the child. Because no type
 * variables are involved, the returned type does not depend on the children.
 */
public final TypeRep getType() {
	try {
		final TypeRep myInhs_0_silver_compiler_extension_records_recordFields1Cons = new BaseTypeRep("silver:compiler:extension:records:RecordFields1");
		if (!TypeRep.unify(myInhs_0_silver_compiler_extension_records_recordFields1Cons, Reflection.getType(this.getChild_init())))
			throw new SilverInternalError("Unification failed.");
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'init' of production 'silver:compiler:extension:records:recordFields1Cons'", e);
	}
	try {
		final TypeRep myInhs_1_silver_compiler_extension_records_recordFields1Cons = new BaseTypeRep("silver:compiler:definition:core:Comma_t");
		if (!TypeRep.unify(myInhs_1_silver_compiler_extension_records_recordFields1Cons, Reflection.getType(this.getChild__G_1())))
			throw new SilverInternalError("Unification failed.");
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:records:recordFields1Cons'", e);
	}
	try {
		final TypeRep myInhs_2_silver_compiler_extension_records_recordFields1Cons = new BaseTypeRep("silver:compiler:extension:records:RecordField");
		if (!TypeRep.unify(myInhs_2_silver_compiler_extension_records_recordFields1Cons, Reflection.getType(this.getChild_last())))
			throw new SilverInternalError("Unification failed.");
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'last' of production 'silver:compiler:extension:records:recordFields1Cons'", e);
	}
	return new BaseTypeRep("silver:compiler:extension:records:RecordFields1");
}
public static final class Factory extends NodeFactory<NRecordFields1> {
	/**
	 * Children are read by position 0 to 2 and the location from annotations[0]; originCtx is not
	 * used.
	 */
	public final NRecordFields1 invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PrecordFields1Cons(children[0], children[1], children[2], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Curried function type, built from FunctionTypeRep(3, {"location"}) and applied in turn
		// to RecordFields1, Comma_t, RecordField and Location, with RecordFields1 as the final
		// result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}),new BaseTypeRep("silver:compiler:extension:records:RecordFields1")),new BaseTypeRep("silver:compiler:definition:core:Comma_t")),new BaseTypeRep("silver:compiler:extension:records:RecordField")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:extension:records:RecordFields1"));
	}
	public final String toString() {
		return "silver:compiler:extension:records:recordFields1Cons";
	}
}
public static final class Prodleton extends RTTIManager.Prodleton<PrecordFields1Cons> {
	/**
	 * Checks the result type, the child count and the annotation names before reifying anything,
	 * then reifies the children in position order and the location last; the first failure stops
	 * the build.
	 */
	public PrecordFields1Cons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		// Location is the only expected annotation, so once the names have matched it is at index
		// 0.
		final int ia_silver_core_location = 0;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:records:RecordFields1");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() +
				", but found " + givenType.toString() + " " +
				"production silver:compiler:extension:records:recordFields1Cons" + " AST.");
		if (childASTs.length != 3)
			throw new SilverError("Production silver:compiler:extension:records:recordFields1Cons" + " expected " + ("3 child(ren), but got ") + childASTs.length + ".");
		final String[] expectedAnnotationNames = {"silver:core:location"};
		// Arrays.equals needs the same count and order; for example, an empty annotationNames
		// array fails here and is reported as "none".
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:extension:records:recordFields1Cons" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s)" + ", but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_init = null;
		try {
			c_init = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:RecordFields1"), childASTs[0]);
		} catch (final SilverException e) {
			// The arguments 3 and 0 are the child count and the failing child's position; the
			// comma and last handlers below pass positions 1 and 2.
			throw new ChildReifyTraceException("silver:compiler:extension:records:recordFields1Cons", "init", 3, 0, e);
		}
		Object c_comma = null;
		try {
			c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:records:recordFields1Cons", "_G_1", 3, 1, e);
		}
		Object c_last = null;
		try {
			c_last = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:records:RecordField"), childASTs[2]);
		} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:records:recordFields1Cons", "last", 3, 2, e);
		}
		Object a_silver_core_location = null;
		try {
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (final SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:extension:records:recordFields1Cons", "silver:core:location", e);
		}
		return new PrecordFields1Cons(c_init, c_comma, c_last, a_silver_core_location);
	}
	public PrecordFields1Cons constructDirect(final Object[] children, final Object[] annos) {
		// counter walks the children array from 0 to 2, is reset to 0 for the annotations, and
		// only annos[0] is read; extra entries in either array are ignored.
		int counter = 0;
		final Object c_init = children[counter];
		counter++;
		final Object c_comma = children[counter];
		counter++;
		final Object c_last = children[counter];
		counter++;
		counter = 0;
		final Object a_silver_core_location = annos[counter];
		counter++;
		return new PrecordFields1Cons(c_init, c_comma, c_last, a_silver_core_location);
	}
	public String getName() {
		return "silver:compiler:extension:records:recordFields1Cons";
	}
	public RTTIManager.Nonterminalton<NRecordFields1> getNonterminalton() {
		return NRecordFields1.nonterminalton;
	}
	public String getTypeUnparse() {
		return "this::RecordFields1 ::= init::RecordFields1 ',' last::RecordField ";
	}
	public int getChildCount() {
		return 3;
	}
	public int getAnnoCount() {
		return 1;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public RTTIManager.Prodleton<PrecordFields1Cons> getProdleton() {
	return prodleton;
}
static void initProductionAttributeDefinitions() {
	// Each Lazy receives the DecoratedNode of this production; children 0 and 2 are looked up
	// through it, and no child is decorated until an equation asks for it.
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields1] = new Lazy(){ public final Object eval(final DecoratedNode context){
		final OriginContext originCtx = context.originCtx;
		// Joins the children's unparse strings with ", " between them; for example, init unparsing
		// to "x" and last to "y" gives "x, y".
		return new StringCatter((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordFields1),new StringCatter(new StringCatter(", "),(StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_records_RecordField)));
	}};
	synthesizedAttributes[Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields1] = new Lazy(){ public final Object eval(final DecoratedNode context){
		final OriginContext originCtx = context.originCtx;
		// Uses lazy handles on the children's synthesized values, so neither child's declaration
		// is computed until the PappendAGDcl node needs it.
		return new PappendAGDcl(context.childDecoratedSynthesizedLazy(0,Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordFields1),context.childDecoratedSynthesizedLazy(2,Init.silver_compiler_extension_records_recordFieldAGDcl__ON__silver_compiler_extension_records_RecordField));
	}};
	// The qualified name inherited by this node is passed down unchanged to the init list.
	childInheritedAttributes[0][Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields1] = new Lazy(){ public final Object eval(final DecoratedNode context){
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields1);
	}};
	childInheritedAttributes[0][Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields1] = new Lazy(){ public final Object eval(final DecoratedNode context){
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields1);
	}};
	// The slot uses the RecordField attribute number, but the value is read from this node's
	// RecordFields1 attribute, so the two indices can differ.
	childInheritedAttributes[2][Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordField] = new Lazy(){ public final Object eval(final DecoratedNode context){
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_extension_records_recordFieldAGDclQName__ON__silver_compiler_extension_records_RecordFields1);
	}};
	// The last field gets the same withoutDeclaringInh value that the init list receives.
	childInheritedAttributes[2][Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordField] = new Lazy(){ public final Object eval(final DecoratedNode context){
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.silver_compiler_extension_records_withoutDeclaringInh__ON__silver_compiler_extension_records_RecordFields1);
	}};
}
}
