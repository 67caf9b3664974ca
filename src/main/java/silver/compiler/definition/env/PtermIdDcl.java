/*
 * Models one kind of value declaration whose single child `fn` is a string, with `sourceGrammar`
 * and `sourceLocation` annotations held by the superclass. Attribute equations live in static
 * tables of `common.Lazy` shared by every instance. `initProductionAttributeDefinitions` fills the
 * synthesized entries: `fullName` yields the child, and `typeScheme` yields a mono type over a
 * terminal-id type. The nested `Prodleton` rebuilds a node from AST form after checking its type,
 * child count and annotation names. `Factory` and `constructDirect` build nodes straight from
 * positional arrays.
 */
package silver.compiler.definition.env;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PtermIdDcl extends NValueDclInfo {
	/**
	 * Index of the only child; the index-based accessors below answer index 0 and give null or
	 * false for any other index.
	 */
	public static final int i_fn = 0;
	public static final String[] childNames = { "fn" };
	public static final String[] childTypes = { null };
	/**
	 * Every local-attribute table below is sized by this count, so any key passed to `getLocal`,
	 * `isLocalDecorable` or the other local lookups must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_termIdDcl;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Shared by all instances; only the two slots set in `initProductionAttributeDefinitions` get
	 * a value, so `getSynthesized` returns null for every other index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the one child; the row itself is never assigned here, so
	 * `getChildInheritedAttributes(0)` returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single entry, -1, belongs to the `fn` child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child as passed in, possibly unevaluated, until `getChild_fn` replaces it with the
	 * demanded string.
	 */
	private Object child_fn;

/**
 * The superclass receives the uniqueness flag and both annotations, while the child is kept
 * lazily; `origin` is not read here.
 */
public PtermIdDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

	this.child_fn = c_fn;
}
/**
 * The overloads fill in defaults for the main constructor: `isUniqueInvocation` becomes false and
 * `origin` becomes null.
 */
public PtermIdDcl(final NOriginInfo origin, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(origin, false, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

public PtermIdDcl(final boolean isUniqueInvocation, final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, isUniqueInvocation, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}
public PtermIdDcl(final Object c_fn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
	this(null, c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
}

/**
 * `Util.demand` forces the value and the result is written back, so later calls skip the demand; a
 * non-`StringCatter` result makes the cast throw `ClassCastException`.
 */
public final common.StringCatter getChild_fn() {
	common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
	child_fn = result;
	return result;
}

/**
 * A null array gives back this same node. Otherwise each null slot keeps the current value: with
 * `annos` of `{null, loc}` the grammar is kept and the location becomes `loc`. The child is passed
 * on unforced.
 */
public final PtermIdDcl updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if (annos == null) { return this; }
	assert(annos.length == 2);
	return new PtermIdDcl(child_fn, (annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar), (annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation));
}
public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "fn";
		default: return null;
	}
}
/**
 * Both branches return false, so no index is ever decorable.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
		case 0: return false;
		default: return false;
	}
}

public Object getChild(final int index) {
	switch(index) {
		case 0: return this.getChild_fn();
		default: return null;
	}
}
/**
 * Unlike `getChild`, this returns the raw field, which is a thunk before `getChild_fn` has run and
 * the cached string after.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0: return child_fn;
		default: return null;
	}
}
/**
 * There are no decoration sites for children, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];

}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * No forward exists, so undecorating simply returns this node.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return this;
}

public boolean hasForward() {
	return false;
}

/**
 * `hasForward` is false, so reaching this method is an internal error; it throws an error that
 * names the production.
 */
public common.Node evalForward(final common.DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() { return "silver:compiler:definition:env:termIdDcl"; }
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

/**
 * The two synthesized slots stay null until this runs, so it must be called before any node's
 * `fullName` or `typeScheme` is demanded.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {

		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// `fullName` is the child exactly as stored, with no demand or copy made here.
			return context.childAsIs(0);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 189, 2, 189, 20, 6132, 6150);
		}
	};
	synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {

		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// The result is `monoType(terminalIdType())`, the same shape for every node; each
			// constructor call gets its own construction origin built from the current node.
			return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.type.PterminalIdType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), 191, 2, 191, 46, 6154, 6198);
		}
	};
}
public static final common.RTTIManager.Prodleton<PtermIdDcl> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PtermIdDcl> {
	public Prodleton() { }

	/**
	 * The checks run in a fixed order: unify the requested type with `ValueDclInfo`, require
	 * exactly one child, require the exact annotation names, then reify the child and each
	 * annotation. Each reify failure is rethrown as a trace exception that names the failing
	 * piece.
	 */
	public PtermIdDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert (annotationNames.length == annotationASTs.length);
		final int ia_silver_compiler_definition_env_sourceGrammar = 0;
		final int ia_silver_compiler_definition_env_sourceLocation = 1;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:termIdDcl AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:env:termIdDcl expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
		// `Arrays.equals` requires the same length and order, so the two expected names given in
		// reverse order are rejected.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:env:termIdDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_fn = null;
		Object a_silver_compiler_definition_env_sourceGrammar;
		try {
			// The child is reified as a String; the trace arguments identify it as child 0 of 1.
			c_fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			a_silver_compiler_definition_env_sourceGrammar = null;
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:termIdDcl", "fn", 1, 0, e);
		}
		Object a_silver_compiler_definition_env_sourceLocation;
		try {
			// The grammar annotation is looked up through its fixed index 0 in `annotationASTs`.
			a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[ia_silver_compiler_definition_env_sourceGrammar]);
			a_silver_compiler_definition_env_sourceLocation = null;
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termIdDcl", "silver:compiler:definition:env:sourceGrammar", e);
		}
		try {
			// The location annotation, at index 1, is reified as `silver:core:Location`.
			a_silver_compiler_definition_env_sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_compiler_definition_env_sourceLocation]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:termIdDcl", "silver:compiler:definition:env:sourceLocation", e);
		}
		return new PtermIdDcl(c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	/**
	 * Children and annotations are read by position: `children[0]` is `fn`, `annos[0]` is the
	 * grammar and `annos[1]` is the location. The counter is reset to 0 between the two arrays.
	 */
	public PtermIdDcl constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_fn = children[counter];
		counter++;
		counter = 0;
		final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
		counter++;
		final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
		counter++;
		return new PtermIdDcl(c_fn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public String getName() { return "silver:compiler:definition:env:termIdDcl"; }
	public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }
	public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= String; sourceGrammar::String sourceLocation::silver:core:Location)"; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 2; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public final common.RTTIManager.Prodleton<PtermIdDcl> getProdleton() { return prodleton; }
public static final common.NodeFactory<NValueDclInfo> factory = new Factory();

public static final class Factory extends common.NodeFactory<NValueDclInfo> {
	public Factory() {}

	/**
	 * `originCtx` is not used; the node is built as non-unique from `children[0]`,
	 * `annotations[0]` and `annotations[1]`.
	 */
	public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PtermIdDcl(false, children[0], annotations[0], annotations[1]);
	}
	public final common.AppTypeRep
	getType() {
		// The nested applications list the argument types in order, matching `getTypeUnparse`: the
		// String child, the `sourceGrammar` String, the `sourceLocation` Location, and last the
		// `ValueDclInfo` result.
		return
		new common.AppTypeRep(
		new common.AppTypeRep(
		new common.AppTypeRep(
		new common.AppTypeRep(
		new common.FunctionTypeRep(1, new String[] {"sourceGrammar", "sourceLocation"}),
		new common.BaseTypeRep("String")),
		new common.BaseTypeRep("String")),
		new common.BaseTypeRep("silver:core:Location")),
		new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
	}
	public final String toString() { return "silver:compiler:definition:env:termIdDcl"; }
}
}
