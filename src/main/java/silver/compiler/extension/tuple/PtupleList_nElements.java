/*
 * Defines the tuple-list node for one element followed by a comma and the rest of the list, shape
 * `TupleList ::= fst::Expr ',' snd::TupleList`. The class keeps its three children in untyped
 * fields and resolves them on demand. Static lazy tables hold the attribute rules, and every
 * instance reaches them through index lookups. `initProductionAttributeDefinitions` fills the
 * table with two rules: `unparse`, which joins the element text with the rest using ", ", and
 * `translation`, which builds a nested `silver:core:pair` call expression. The nested `Prodleton`
 * class rebuilds nodes from reflected ASTs after checking them, and `Factory` builds nodes from
 * positional argument arrays.
 */
package silver.compiler.extension.tuple;

import common.NodeFactory;

public final class PtupleList_nElements extends silver.compiler.extension.tuple.NTupleList {

/**
 * Child positions are 0 for fst, 1 for the comma token and 2 for snd; the attribute rules,
 * getChild, getChildLazy and reify all index by these constants.
 */
public static final int i_fst = 0;
public static final int i__G_1 = 1;
public static final int i_snd = 2;
/**
 * The middle entry is null because the comma child has no nonterminal type here. This matches the
 * null slot left in childInheritedAttributes[1] by the static block.
 */
public static final String[] childTypes = new String[]{"silver:compiler:definition:core:Expr", null, "silver:compiler:extension:tuple:TupleList"};

/**
 * The local-attribute arrays below are all sized from this shared count. They are never filled in
 * this class, so their entries stay null or false.
 */
public static final int num_local_attrs = silver.compiler.extension.tuple.Init.count_local__ON__silver_compiler_extension_tuple_tupleList_nElements;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.tuple.NTupleList.num_syn_attrs];
/**
 * Outer length 3 gives one entry per child; the static block fills only the entries for the two
 * nonterminal children.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.tuple.NTupleList.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds one -1 per child, in the same order as the i_ constants.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
	// Sized by the child's own inherited-attribute count, so an attribute index valid for Expr or
	// TupleList can be stored directly. Slot 1 stays null, and getChildInheritedAttributes(1)
	// returns null.
	childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.tuple.NTupleList.num_inh_attrs];
	
}

/**
 * Each child may be a value or something still to be evaluated; it is kept as given and only
 * resolved by the getChild_ methods. The origin argument is accepted but not stored or passed on
 * by this constructor.
 */
public PtupleList_nElements(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fst, final Object c__G_1, final Object c_snd, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	this.child_fst = c_fst;
	this.child__G_1 = c__G_1;
	this.child_snd = c_snd;
}
/**
 * The shorter constructors all route here with origin null and/or isUniqueInvocation false.
 */
public PtupleList_nElements(final silver.core.NOriginInfo origin, final Object c_fst, final Object c__G_1, final Object c_snd, final Object a_silver_core_location) { this(origin, false, c_fst, c__G_1, c_snd, a_silver_core_location);}
public PtupleList_nElements(final boolean isUniqueInvocation, final Object c_fst, final Object c__G_1, final Object c_snd, final Object a_silver_core_location) {this(null, isUniqueInvocation, c_fst, c__G_1, c_snd, a_silver_core_location);}
public PtupleList_nElements(final Object c_fst, final Object c__G_1, final Object c_snd, final Object a_silver_core_location) {this(null, c_fst, c__G_1, c_snd, a_silver_core_location);}
/**
 * Writes into the static synthesizedAttributes table shared by every instance. Until this runs,
 * getSynthesized returns null for both entries.
 */
static void initProductionAttributeDefinitions() {
	// For "a" followed by a rest that unparses to "b, c", this yields "a, b, c". The rest is
	// wrapped in a Thunk, so snd is only unparsed when the appended string is demanded.
	synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList] =  new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// Here originCtx is read but unused; both append calls build a fresh OriginContext
			// from the current node instead.
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_fst, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter(", "), context.childDecoratedSynthesizedLazy(i_snd, silver.compiler.extension.tuple.Init.silver_langutil_unparse__ON__silver_compiler_extension_tuple_TupleList)}, null);}})}, null);
		}
	};
	// Turns the list into nested pairs: for (a, b, c) the head node yields silver:core:pair(fst=a,
	// snd=T), where T is the translation of the rest "b, c".
	synthesizedAttributes[silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList] =  new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// The qualified name silver:core:pair, the parentheses, "=" signs and the comma are
			// built as tokens with fixed locations in "Tuple.sv". fst is passed undecorated
			// through transformUndecorate, while snd contributes its own translation attribute, so
			// the recursion follows the list.
			return new silver.compiler.definition.core.PapplicationAnno(false, new silver.compiler.definition.core.PbaseExpr(false, new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 34, 97, 40, 3197, 3203));}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 40, 97, 41, 3203, 3204));}}), new silver.compiler.definition.core.PqNameCons(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 41, 97, 45, 3204, 3208));}})), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 45, 97, 46, 3208, 3209));}}), new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("pair"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 46, 97, 50, 3209, 3213));}})))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 50, 97, 51, 3213, 3214));}}), new silver.compiler.definition.core.PsnocAnnoAppExprs(false, new silver.compiler.definition.core.PoneAnnoAppExprs(false, new silver.compiler.definition.core.PannoExpr(false, new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("fst"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 51, 97, 54, 3214, 3217));}}))), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 54, 97, 55, 3217, 3218));}}), new silver.compiler.definition.core.PpresentAppExpr(false, common.Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_fst))))), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 65, 97, 66, 3228, 3229));}}), new silver.compiler.definition.core.PannoExpr(false, new silver.compiler.definition.core.PqNameId(false, new silver.compiler.definition.core.PnameIdLower(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("snd"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 67, 97, 70, 3230, 3233));}}))), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TEqual_t(new common.StringCatter("="), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 70, 97, 71, 3233, 3234));}}), new silver.compiler.definition.core.PpresentAppExpr(false, context.childDecoratedSynthesizedLazy(i_snd, silver.compiler.extension.tuple.Init.silver_compiler_extension_tuple_translation__ON__silver_compiler_extension_tuple_TupleList)))), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), new silver.core.Ploc(false, new common.StringCatter("Tuple.sv"), 97, 93, 97, 94, 3256, 3257));}}));
		}
	};
	
	
}
/**
 * Holds either the resolved Expr or an unevaluated value until getChild_fst is first called.
 */
private Object child_fst;
public final silver.compiler.definition.core.NExpr getChild_fst() {
	// Demands the value and writes the result back into the field, so later calls and getChildLazy
	// see the resolved node. The cast fails with ClassCastException if the value is not an NExpr.
	final silver.compiler.definition.core.NExpr undecChild = (silver.compiler.definition.core.NExpr)common.Util.<silver.compiler.definition.core.NExpr>demand(child_fst);
	child_fst = undecChild;
	return undecChild;
}

private Object child__G_1;
/**
 * Follows the same demand-and-cache pattern as getChild_fst, for the comma token.
 */
public final silver.compiler.definition.core.TComma_t getChild__G_1() {
	final silver.compiler.definition.core.TComma_t undecChild = (silver.compiler.definition.core.TComma_t)common.Util.<silver.compiler.definition.core.TComma_t>demand(child__G_1);
	child__G_1 = undecChild;
	return undecChild;
}

private Object child_snd;
/**
 * Follows the same demand-and-cache pattern, for the rest of the list.
 */
public final silver.compiler.extension.tuple.NTupleList getChild_snd() {
	final silver.compiler.extension.tuple.NTupleList undecChild = (silver.compiler.extension.tuple.NTupleList)common.Util.<silver.compiler.extension.tuple.NTupleList>demand(child_snd);
	child_snd = undecChild;
	return undecChild;
}
/**
 * Forces the child through its getter; an index outside 0 to 2 yields null rather than an
 * exception.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case i_fst: return getChild_fst();
	case i__G_1: return getChild__G_1();
	case i_snd: return getChild_snd();
	default: return null;
	}
}
/**
 * Returns the raw field without forcing it. After a getter has run, this is the cached resolved
 * value.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case i_fst: return child_fst;
	case i__G_1: return child__G_1;
	case i_snd: return child_snd;
	default: return null;
	}
}
/**
 * Has no cases, so every index yields null.
 */
@Override
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 3;
}

/**
 * The index must be a TupleList synthesized-attribute index. Only the unparse and translation
 * slots are filled, so other valid indices give null.
 */
@Override
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

/**
 * The key is a local-attribute index into an array that is never filled, so any in-range key gives
 * null.
 */
@Override
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
@Override
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Rebuilds the node from the undecorated forms of both nonterminal children. The comma field and
 * location annotation are reused as they are.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new PtupleList_nElements(context.childUndecoratedLazy(i_fst), child__G_1, context.childUndecoratedLazy(i_snd), anno_silver_core_location);
}
/**
 * Returning false here is what makes evalForward unreachable in normal evaluation; it throws if
 * called anyway.
 */
@Override
public boolean hasForward() {
	return false;
}
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:tuple:tupleList_nElements erroneously claimed to forward");
}

@Override
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
/**
 * Reads a table that is never written, so every key gives false.
 */
@Override
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
@Override
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
@Override
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:extension:tuple:tupleList_nElements";
}
/**
 * Builds a new BaseTypeRep on each call instead of sharing one instance.
 */
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList");
}
	/**
	 * Rebuilds this node from reflected AST data. It checks the result type, child count and
	 * annotation names first, then reifies each child against its declared type.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtupleList_nElements> {
		@Override
		public PtupleList_nElements reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Each annotation name must pair with exactly one AST; the annotation array is indexed
			// by position below.
			assert annotationNames.length == annotationASTs.length;
			// Position 0 is the only annotation slot, since the expected name list checked below
			// has one entry.
			final int ia_silver_core_location = 0; // hardcoded
			// The universal type
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList");
			// The universal type is well-kind with accurate nonterminaltons. We verify that
			// the output type is also accurate with good enough errors:
			if (!common.TypeRep.unify(resultType, givenType)) {throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:tuple:tupleList_nElements AST.");}
			// This check runs before any child is touched, so indexing childASTs[0..2] below is in
			// range.
			if (childASTs.length != 3) {throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleList_nElements expected 3 child(ren), but got " + childASTs.length + ".");}
			// Order and exact names both matter: a missing, extra or renamed annotation fails
			// Arrays.equals and raises a SilverError listing both sides.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Unfortunately, arrays do not override equals().
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {throw new common.exceptions.SilverError("Production silver:compiler:extension:tuple:tupleList_nElements expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");}
			final Object c_fst;
			try {
				// A failure is rethrown as ChildReifyTraceException carrying the child name, child
				// count and index, so the error shows which child broke.
				c_fst = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_nElements", "fst", 3, i_fst, e);
			}
			final Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_nElements", "_G_1", 3, i__G_1, e);
			}
			final Object c_snd;
			try {
				c_snd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:tuple:tupleList_nElements", "snd", 3, i_snd, e);
			}
			final Object a_silver_core_location;
			try {
				// Annotation failures use a separate exception type that names the annotation
				// instead of a child position.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:tuple:tupleList_nElements", "silver:core:location", e);
			}
			// Uses the four-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new PtupleList_nElements(c_fst, c__G_1, c_snd, a_silver_core_location);
		}
		@Override
		public PtupleList_nElements constructDirect(final Object[] wrappedChildren, final Object[] annoExps) {
			// Reads the children strictly in order fst, comma, snd. A shorter array throws
			// ArrayIndexOutOfBoundsException; extra entries are ignored.
			int counter_children = 0;
			final Object c_fst = wrappedChildren[counter_children];
			counter_children++;
			final Object c__G_1 = wrappedChildren[counter_children];
			counter_children++;
			final Object c_snd = wrappedChildren[counter_children];
			counter_children++;
			
			int counter_anno = 0;
			// Takes the single location annotation from position 0 of annoExps.
			final Object a_silver_core_location = annoExps[counter_anno];
			counter_anno++;
			return new PtupleList_nElements(c_fst, c__G_1, c_snd, a_silver_core_location);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:tuple:tupleList_nElements";
		}
		@Override
		public common.RTTIManager.Nonterminalton<silver.compiler.extension.tuple.NTupleList> getNonterminalton() {
			return silver.compiler.extension.tuple.NTupleList.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::TupleList ::= fst::Expr \',\' snd::TupleList ";
		}
		@Override
		public int getChildCount() {
			return 3;
		}
		@Override
		public int getAnnoCount() {
			return 1;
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
	 * A single shared instance; getProdleton returns this same object from every node.
	 */
	public static final common.RTTIManager.Prodleton<PtupleList_nElements> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtupleList_nElements> getProdleton() {
		return PtupleList_nElements.prodleton;
	}
	
	/**
	 * A single shared factory instance for building this node from arrays.
	 */
	public static final NodeFactory<NTupleList> factory = new Factory();
		
	/**
	 * Expects children in the order fst, comma, snd and the location at annotations[0]. The origin
	 * context passed in is not used.
	 */
	public static final class Factory extends NodeFactory<NTupleList> {		@Override
		public final NTupleList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtupleList_nElements(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Spells out the curried constructor type: a three-argument function with a named
			// "location" annotation, applied to Expr, Comma_t, TupleList and Location, with
			// TupleList as the result.
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.FunctionTypeRep(3, new String[]{"location"}),
								new common.BaseTypeRep("silver:compiler:definition:core:Expr")
							),
							new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")
						),
						new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList")
					),
					new common.BaseTypeRep("silver:core:Location")
				),
				new common.BaseTypeRep("silver:compiler:extension:tuple:TupleList")
			);
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:tuple:tupleList_nElements";
		}
	}
}
