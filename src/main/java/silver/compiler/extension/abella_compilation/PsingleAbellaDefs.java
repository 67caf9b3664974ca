/*
 * Represents a Defs node made of a single DefClause child, and renders it as the clause's unparse
 * text followed by a period and a newline. The child is stored as passed and forced by
 * getChild_clause, which keeps the forced value. The attribute tables are static and shared by all
 * instances, and initProductionAttributeDefinitions must run before unparse is asked for. Nodes
 * come from the constructors, from Factory with a one-element children array, or from reify after
 * the AST's type, child count and annotations are checked.
 */
package silver.compiler.extension.abella_compilation;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsingleAbellaDefs extends NDefs {
	/**
	 * The only child position; getChild, getChildLazy and childInheritedAttributes all use index 0
	 * for the clause.
	 */
	public static final int i_clause = 0;
	public static final Class<?>[] childTypes = new Class<?>[]{NDefClause.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_singleAbellaDefs;
	@SuppressWarnings("unchecked")
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefs.num_inh_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefs.num_syn_attrs];
	public static final String[] occurs_local = new String[PsingleAbellaDefs.num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[PsingleAbellaDefs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsingleAbellaDefs.num_local_attrs][];
	static {
		// The single row is sized for DefClause's inherited attributes, since that is the child's
		// type.
		childInheritedAttributes[0] = new Lazy[NDefClause.num_inh_attrs];
	}
	@SuppressWarnings("unchecked")
	private Object child_clause;
	@SuppressWarnings("unchecked")
	public final NDefClause getChild_clause() {
		// The assignment stores the forced result, so later calls see the evaluated clause instead
		// of the original argument.
		return (NDefClause) (child_clause = Util.demand(child_clause));
	}
	/**
	 * originInfo is not stored, and the clause is kept unforced until first accessed.
	 */
	public PsingleAbellaDefs(final NOriginInfo originInfo, final Object child_clause) {
		super();
		this.child_clause = child_clause;
	}
	public PsingleAbellaDefs(final Object child_clause) {
		this(null, child_clause);
	}
	/**
	 * Forces the clause for index 0; any other index yields null.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild_clause();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored object as is, without forcing it.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return child_clause;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Always throws, matching hasForward returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:singleAbellaDefs" + " erroneously claimed to forward");
	}
	public common.Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() {
		return PsingleAbellaDefs.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PsingleAbellaDefs.occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:singleAbellaDefs";
	}
	/**
	 * Forces the clause and checks that it unifies with DefClause, wrapping any failure with the
	 * child's name. On success the result is always Defs.
	 */
	public final common.TypeRep getType() {
		try {
				if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"), common.Reflection.getType(this.getChild_clause()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'clause' of production 'silver:compiler:extension:abella_compilation:singleAbellaDefs'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Defs");
	}
	/**
	 * Fills the unparse slot with the clause's unparse text plus ".\n". For example, a ruleClause
	 * whose text is "   p x :=\n      q x" gives "   p x :=\n      q x.\n".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Defs] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The clause's text is requested lazily from child 0 and placed before the
				// terminator, so the period closes the clause's last line.
				return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_DefClause), new StringCatter(".\n")}, null);
			}
		};
	}
	/**
	 * Rebuilds the node from a generic AST. It checks the result type, then the child count, then
	 * the annotations, and reifies the one child last. The first failing check throws.
	 */
	public static PsingleAbellaDefs reify(final NAST originalTree, final common.ConsCell registry, final common.TypeRep resultType, final NAST[] children, final String[] annNames, final NAST[] anns) {
		assert annNames.length == anns.length;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Defs");
		// Fails when the expected type does not unify with Defs, for example a request for a
		// DefClause.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:singleAbellaDefs AST.");
		}
		// Any count but one fails; two children, for example, give "expected 1 child(ren), but got
		// 2."
		if(children.length != 1) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:singleAbellaDefs expected 1 child(ren), but got " + children.length + ".");
		}
		final String[] octestangle = new String[] {};
		// No annotations are allowed, so any non-empty annNames fails equality with the empty
		// array.
		if(!java.util.Arrays.equals(annNames, octestangle)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:singleAbellaDefs expected " + common.Util.namesToString(octestangle, "no") + " annotation(s), but got " + common.Util.namesToString(annNames, "none") + ".");
		}
		Object child_clause;
		try {
			// The child is reified as a DefClause. A failure is rethrown with the name clause, the
			// arity 1 and the position 0.
			child_clause = common.Reflection.reify(registry, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"), children[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:singleAbellaDefs", "clause", 1, 0, e);
		}
		// Built without origin info, through the one-argument constructor.
		return new PsingleAbellaDefs(child_clause);
	}
	public static final NodeFactory<NDefs> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefs> {
		public Factory() { super(); }
		@Override
		public final NDefs invoke(final common.OriginContext originCtxt, final Object[] children, final Object[] annotations) {
			// Uses children[0] without checking; an empty array throws
			// ArrayIndexOutOfBoundsException. The origin context and annotations are ignored.
			return new PsingleAbellaDefs(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes the type DefClause -> Defs as a one-argument function type applied to
			// DefClause, giving Defs.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Defs"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:singleAbellaDefs";
		}
	}
}
