/*
 * Represents a DefClause tree node with two Metaterm children, a head and a body, and gives it
 * text through the unparse attribute. Children are stored as they are passed in, possibly
 * unevaluated, and the typed getters force them on first access. Attribute equations live in
 * static tables shared by every instance, and initProductionAttributeDefinitions must run before a
 * decorated node asks for unparse, or the slot is still null. Nodes are built directly, through
 * Factory from a children array, or through reify from a generic AST once its type, child count
 * and annotations are checked.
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

public final class PruleClause extends NDefClause {
	/**
	 * Child positions: getChild, getChildLazy and the rows of childInheritedAttributes all use 0
	 * for hd and 1 for body.
	 */
	public static final int i_hd = 0;
	public static final int i_body = 1;
	public static final Class<?>[] childTypes = new Class<?>[]{NMetaterm.class, NMetaterm.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_ruleClause;
	@SuppressWarnings("unchecked")
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefClause.num_inh_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefClause.num_syn_attrs];
	public static final String[] occurs_local = new String[PruleClause.num_local_attrs];
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PruleClause.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PruleClause.num_local_attrs][];
	static {
		// One row per child, each sized for Metaterm's inherited attributes, so row i holds the
		// equations given to child i.
		childInheritedAttributes[0] = new Lazy[NMetaterm.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NMetaterm.num_inh_attrs];
	}
	@SuppressWarnings("unchecked")
	private Object child_hd;
	@SuppressWarnings("unchecked")
	private Object child_body;
	@SuppressWarnings("unchecked")
	public final NMetaterm getChild_hd() {
		// The assignment writes the forced result back into the field, so later calls start from
		// the forced value instead of the original argument.
		return (NMetaterm) (child_hd = Util.demand(child_hd));
	}
	@SuppressWarnings("unchecked")
	public final NMetaterm getChild_body() {
		return (NMetaterm) (child_body = Util.demand(child_body));
	}
	/**
	 * originInfo is accepted but not stored, and both children are kept unforced until first use.
	 */
	public PruleClause(final NOriginInfo originInfo, final Object child_hd, final Object child_body) {
		super();
		this.child_hd = child_hd;
		this.child_body = child_body;
	}
	public PruleClause(final Object child_hd, final Object child_body) {
		this(null, child_hd, child_body);
	}
	/**
	 * Forces the requested child; any index other than 0 or 1 yields null rather than an
	 * exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild_hd();
		case 1:
			return getChild_body();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so a pending child stays pending.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return child_hd;
		case 1:
			return child_body;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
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
	 * Always throws, in line with hasForward returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:ruleClause" + " erroneously claimed to forward");
	}
	public common.Lazy getForwardInheritedAttributes(final int i) {
		return forwardInheritedAttributes[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public final int getNumberOfLocalAttrs() {
		return PruleClause.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return PruleClause.occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:ruleClause";
	}
	/**
	 * Forces and checks hd first, then body; if either fails to unify with Metaterm, the error is
	 * wrapped in a TraceException naming that child. When both pass, the result is always
	 * DefClause.
	 */
	public final common.TypeRep getType() {
		try {
				if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), common.Reflection.getType(this.getChild_hd()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'hd' of production 'silver:compiler:extension:abella_compilation:ruleClause'", e);
		}
		try {
				if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), common.Reflection.getType(this.getChild_body()))) {
					throw new common.exceptions.SilverInternalError("Unification failed.");
				}
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'body' of production 'silver:compiler:extension:abella_compilation:ruleClause'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause");
	}
	/**
	 * Fills the unparse slot with "   " + hd + " :=\n      " + body. For example, a head that
	 * unparses to "p x" and a body that unparses to "q x" give "   p x :=\n      q x".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_DefClause] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The appends nest to the right, and each right operand is a Thunk. Both
				// children's unparse values are obtained lazily through
				// childDecoratedSynthesizedLazy, with child 0 for the head and child 1 for the
				// body.
				return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter("   "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" :=\n      "), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm)}, null);
					} })}, null);
				} })}, null);
			}
		};
	}
	/**
	 * Rebuilds a node from a generic AST. The checks run in order: result type, child count,
	 * annotations, then each child. Each check throws as soon as it fails.
	 */
	public static PruleClause reify(final NAST originalTree, final common.ConsCell registry, final common.TypeRep resultType, final NAST[] children, final String[] annNames, final NAST[] anns) {
		// Only checked when Java assertions are enabled; otherwise mismatched arrays go on to the
		// name check.
		assert annNames.length == anns.length;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause");
		// Fails when the caller expects a type that does not unify with DefClause, for example a
		// request for a Metaterm.
		if(!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:ruleClause AST.");
		}
		// Three children, for example, give the message "expected 2 child(ren), but got 3."
		if(children.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:ruleClause expected 2 child(ren), but got " + children.length + ".");
		}
		final String[] octestangle = new String[] {};
		// The production takes no annotations, so any non-empty annNames fails equality with the
		// empty array.
		if(!java.util.Arrays.equals(annNames, octestangle)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:ruleClause expected " + common.Util.namesToString(octestangle, "no") + " annotation(s), but got " + common.Util.namesToString(annNames, "none") + ".");
		}
		Object child_hd;
		Object child_body;
		try {
			child_hd = common.Reflection.reify(registry, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), children[0]);
			child_body = null;
		} catch(common.exceptions.SilverException e) {
			// The exception records the child's name, the arity 2 and the position 0, so the
			// failing child can be found.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:ruleClause", "hd", 2, 0, e);
		}
		try {
			// Body is reified only after hd succeeds, so when both are bad only hd's failure is
			// reported.
			child_body = common.Reflection.reify(registry, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), children[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:ruleClause", "body", 2, 1, e);
		}
		// No origin info is passed, so the rebuilt node goes through the constructor that supplies
		// null.
		return new PruleClause(child_hd, child_body);
	}
	public static final NodeFactory<NDefClause> factory = new Factory();

	public static final class Factory extends NodeFactory<NDefClause> {
		public Factory() { super(); }
		@Override
		public final NDefClause invoke(final common.OriginContext originCtxt, final Object[] children, final Object[] annotations) {
			// Uses children[0] and children[1] without checking, so an array shorter than two
			// throws ArrayIndexOutOfBoundsException. The origin context and annotations are
			// ignored.
			return new PruleClause(children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes the curried type Metaterm -> Metaterm -> DefClause as a two-argument
			// function type applied to each argument type in turn, then to the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:ruleClause";
		}
	}
}
