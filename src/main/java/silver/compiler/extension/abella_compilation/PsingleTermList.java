/*
 * Defines the term-list node that holds exactly one Term child. It can be built through its
 * factory or reified from an AST. Its unparse and argList attributes are defined in
 * initProductionAttributeDefinitions and stored in static tables shared by every instance. unparse
 * prints the child, wrapping it in parentheses unless the child reports itself atomic. argList
 * yields a one-element list holding the undecorated child. The node never forwards. getType and
 * reify both check that the child has type Term and that the result is a TermList.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class PsingleTermList extends NTermList {
	/**
	 * Index 0 is the only child slot; the attribute definitions below reach the child through
	 * childDecorated(0) with the same index.
	 */
	public static final int i_t = 0;
	public static final Class<?>[] childTypes = new Class<?>[] {NTerm.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_singleTermList;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared by all instances, so the only per-node state is child_t.
	 * Slots are indexed by the attribute numbers held in Init and stay null until something
	 * assigns them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermList.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTermList.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	static {
		// The single child's inherited-equation slot is sized by Term's inherited-attribute count,
		// since the child is a Term.
		childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
	}
	/**
	 * Holds either a built Term or a deferred value; getChild_t forces it on first use.
	 */
	private Object child_t;
	public PsingleTermList(final NOriginInfo origin, final Object c_t) {
		
		this.child_t = c_t;
	}
	public PsingleTermList(final Object c_t) {
		this(null, c_t);
	}
	/**
	 * Util.demand evaluates a deferred child and the assignment stores the result back, so later
	 * calls return the forced value without evaluating it again.
	 */
	public final NTerm getChild_t() { return (NTerm) (child_t = Util.demand(this.child_t)); }
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_t : return this.getChild_t();
		// Any index other than 0 returns null rather than throwing.
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored value without forcing it, so callers can pass the child along still
		// unevaluated.
		case i_t : return this.child_t;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:singleTermList erroneously claimed to forward");
	}
	@Override
	public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:singleTermList"; }
	public final static NodeFactory<NTermList> factory = new Factory();
	public final static class Factory extends NodeFactory<NTermList> {
		public final NTermList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] is used; the origin context and annotations are ignored, and the
			// new node gets a null origin through the one-argument constructor.
			return new PsingleTermList(children[0]);
		}
		public final AppTypeRep getType() {
			// Builds the function type Term -> TermList, with one parameter and no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:TermList"));
		}
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:singleTermList"; }
	}
	public final TypeRep getType() {
		try {
			// Calling getChild_t forces the child. A failed unification becomes an internal error,
			// and that error, or any other Silver exception, is rethrown as a TraceException
			// naming child 't'.
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), Reflection.getType(this.getChild_t()))) { throw new SilverInternalError("Unification failed."); }
		} catch(final SilverException se) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:singleTermList'", se);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:TermList");
	}
	static void initProductionAttributeDefinitions() {
		// If the child's isAtomic is true, its unparse is used as is. Otherwise the result is "("
		// appended to a thunk of unparse + ")". For example, a non-atomic child unparsing to "f x"
		// gives "(f x)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_TermList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term)).booleanValue()) ? ((StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term)) : ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("("),new Thunk(new Thunk.Evaluable() {
					// This inner append runs only when the outer append forces the thunk.
					public final Object eval() { return ((StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term),new StringCatter(")")}, null)); }
				})}, null)));
			}
		};
		// Builds a one-element list, cons(child, nil). The child is undecorated by
		// Thunk.transformUndecorate, so the list holds plain Term nodes.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pcons.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.childDecoratedLazy(0)),ConsCell.nil);
			}
		};
	}
	public static PsingleTermList reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The checks run in order: the result type must unify with TermList, there must be exactly
		// one child AST, and there must be no annotations. Each failure throws a SilverError
		// before the child is touched.
		assert(annotationNames.length == annotationASTs.length);
		final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:TermList");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:singleTermList AST.");
		}
		if (childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:singleTermList expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[0];
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:singleTermList expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_t = null;
		try {
			// The child AST is reified against the Term type. A failure is wrapped with the
			// production name, the child name 't', the child count 1 and the index 0.
			c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:singleTermList", "t", 1, 0, e);
		}
		return new PsingleTermList(c_t);
	}
}
