/*
 * Represents an Abella term made of only a name, as a tree node with one string child. Nodes come
 * from the constructors, the Factory or reify, and each holds its child unforced until
 * getChild_name demands it. Its only attribute equations, unparse and isAtomic, are stored by
 * initProductionAttributeDefinitions in static tables that every instance shares and reads through
 * getSynthesized.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import silver.core.NOriginInfo;

public final class PnameTerm extends NTerm {
	/**
	 * Position of the name child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_name = 0;
	public static final Class<?>[] childTypes = { StringCatter.class };
	/**
	 * The local count comes from the shared Init registry and sizes the three local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_nameTerm;
	public static final String[] occurs_local     = new String[num_local_attrs];
	/**
	 * Sized by the Term attribute counts; every slot stays null until
	 * initProductionAttributeDefinitions fills it, and only the unparse and isAtomic slots are
	 * filled at all.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One null slot for the single string child, which gets no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = { null };
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds the unforced child at first, and the forced StringCatter after getChild_name runs.
	 */
	private Object name;
	// Constructor
	public PnameTerm(final NOriginInfo origin, final Object c_name) {
		super();
		this.name = c_name;
	}
	public PnameTerm(final Object c_name) {
		this(null, c_name);
	}
	// Accessors for children
	public final StringCatter getChild_name() {
		// Util.demand forces a pending child, and assigning the result back keeps later reads from
		// evaluating it again.
		return (StringCatter) (name = Util.demand(this.name));
	}
	public final Object getChild(final int index) {
		switch (index) {
		case 0:	return getChild_name();
		default: return null;
		}
	}
	
	/**
	 * Returns the stored value without forcing it; any index other than 0 gives null.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case 0:	return name;
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	// Accessors for synthesized attributes
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * This production never forwards, so this always throws if it is reached despite hasForward
	 * returning false.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
				"Production silver:compiler:extension:abella_compilation:nameTerm erroneously claimed to forward");
	}
	// Accessors for forward inherited attributes
	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	// Accessors for local attributes
	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	// Miscellaneous
	public final String getName() { return "silver:compiler:extension:abella_compilation:nameTerm"; }
	public final TypeRep getType() {
		try {
			// Forces the child and checks that its type unifies with String; any failure is
			// rethrown as a TraceException that names the child and the production.
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_name()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:nameTerm'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
	}
	static void initProductionAttributeDefinitions() {
		// A name term unparses to its own name; for example, name x prints as x.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return (StringCatter)(StringCatter)(context.childAsIs(0));  
			}
		};
		// isAtomic is constant true for every name term.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				 return (Boolean)(true);  
			}
		};
	}
	/**
	 * Rebuilds the node from an AST after checking that the result type unifies with Term, that
	 * there is exactly one child and that there are no annotations; each check throws a
	 * SilverError on failure. The child is reified as a String, and a failure there is wrapped in
	 * a ChildReifyTraceException that names the child.
	 */
	public static PnameTerm reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// This takes effect only with JVM assertions enabled; the two annotation arrays must match
		// in length.
		assert annotationNames.length == annotationASTs.length;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:nameTerm AST.");
		}
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:nameTerm expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final java.lang.String[] expectedAnnotationNames = new java.lang.String[] {};
		// With an empty expected list, any supplied annotation name fails this comparison.
		if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:nameTerm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_name = null;
		try {
			c_name = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:nameTerm", "name", 1, 0, e);
		}
		return new PnameTerm(c_name);
	}
	/**
	 * A shared factory so that the production can be applied as a function value.
	 */
	public static final NodeFactory<NTerm> factory = new Factory();
	public static final class Factory extends NodeFactory<NTerm> {
		public Factory() { super(); }
		/**
		 * Builds the node from the first anchor symbol; the origin context and annotations are
		 * unused.
		 */
		public final NTerm invoke(final OriginContext originCtx, final Object[] anchorSymbols, final Object[] anchorAnnotations) {
			return new PnameTerm(anchorSymbols[0]);
		}
		public final AppTypeRep getType() {
			// A curried type: a one-argument function from String to Term.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
		}
		public final String toString() { return "silver:compiler:extension:abella_compilation:nameTerm"; }
	}
}
