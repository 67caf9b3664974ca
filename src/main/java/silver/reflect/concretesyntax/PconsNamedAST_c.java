/*
 * Holds one cell of a list of named concrete-syntax ASTs: a head NamedAST_c and a tail
 * NamedASTs_c, both kept lazily until they are demanded. initProductionAttributeDefinitions writes
 * the static per-production tables that all instances share, and it must run before decoration.
 * Its equations produce a core consNamedAST from the children's ast values, comma-join their
 * unparse text, and append their errors. Prodleton validates a reflected AST and reifies both
 * children, while Factory and constructDirect build nodes directly from a children array.
 * duplicate copies the list spine by recursing on the tail.
 */
package silver.reflect.concretesyntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An annotation followed by the rest.
 */
public final class PconsNamedAST_c extends NNamedASTs_c {
	/**
	 * Child positions. childNames, childTypes, getChild and the children arrays passed to the
	 * factories all use this same ordering.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = new String[]{"h", "t"};
	public static final String[] childTypes = new String[]{"silver:reflect:concretesyntax:NamedAST_c", "silver:reflect:concretesyntax:NamedASTs_c"};
	/**
	 * Taken from Init. Every per-local array below is sized by this count, so all of those arrays
	 * always have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_consNamedAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared static table, indexed by NamedASTs_c synthesized-attribute number. Only the slots
	 * that initProductionAttributeDefinitions assigns are non-null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTs_c.num_syn_attrs];
	/**
	 * Two rows, one per child. The static block assigns their lengths.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedASTs_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The head row is sized by NamedAST_c's inherited-attribute count and the tail row by
		// NamedASTs_c's, because the two children are different nonterminals.
		childInheritedAttributes[0] = new Lazy[NNamedAST_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NNamedASTs_c.num_inh_attrs];
	}

	/**
	 * Holds a thunk or an evaluated node. The typed getter below replaces a thunk with its
	 * evaluated value.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * The remaining constructors all funnel into this one, passing a null origin and/or false
	 * uniqueness.
	 */
	public PconsNamedAST_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsNamedAST_c(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsNamedAST_c(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsNamedAST_c(final Object c_h, final Object c_t) {
		this((NOriginInfo) null, c_h, c_t);
	}

	/**
	 * Forces child_h with Util.demand, casts the result to NNamedAST_c, and caches it back into
	 * the field. A child of another type makes the cast throw.
	 */
	public final NNamedAST_c getChild_h() {
		final NNamedAST_c result = (NNamedAST_c) Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final NNamedASTs_c getChild_t() {
		final NNamedASTs_c result = (NNamedASTs_c) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "h";
			case 1: return "t";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child. Indices other than 0 and 1 return null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Produces an undecorated copy from the children that the context holds undecorated, keeping
	 * this node's origin and isUnique.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PconsNamedAST_c(this.origin, isUnique, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward's false answer, so it throws an internal error.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:reflect:concretesyntax:consNamedAST_c erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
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
		return "silver:reflect:concretesyntax:consNamedAST_c";
	}

	/**
	 * Builds origin info that points at this node and, when redex is non-null, at the redex too.
	 * Then it copies the tail recursively with a null redex while sharing the head as stored. For
	 * example, a two-cell list yields two new cells whose heads are the original head values.
	 */
	@Override
	public NNamedASTs_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Forcing the tail is required here because duplicate is called on the evaluated tail
		// node. The head stays lazy.
		return new PconsNamedAST_c(oi, isUnique, this.child_h, (NNamedASTs_c) this.getChild_t().duplicate(null, notes));
	}
	/**
	 * Changes only the origin. Both children are passed along unforced.
	 */
	@Override
	public NNamedASTs_c updateOriginInfo(final NOriginInfo oi) {
		return new PconsNamedAST_c(oi, isUnique, this.child_h, this.child_t);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c");
	}

	/**
	 * Assigns the shared equations for this production. It must be called before any instance is
	 * decorated, or lookups of these attributes find null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Each child's ast is handed over as a lazy value, so it is evaluated only if the
				// core consNamedAST node needs it.
				return new silver.core.PconsNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c));
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The tail's unparse is evaluated first to test for emptiness. When it is empty,
				// only the head's text is returned; otherwise the result is head + ", " + tail, so
				// a head of "a=1" and a tail of "b=2" give "a=1, b=2".
				return ((StringCatter) context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c).eval()).toString().isEmpty() ? (StringCatter) context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c).eval() : new StringCatter((StringCatter) context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c).eval(), new StringCatter(new StringCatter(", "), (StringCatter) context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c).eval()));
			}
		};
		// Creates the collection attribute only if no other definition has already put one in this
		// slot, so existing contributions survive. The setBase call that follows then sets just
		// its base value.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The base value is the head's errors followed by the tail's errors, keeping them
				// in list order.
				return common.AppendCell.append((ConsCell) context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedAST_c).eval(), (ConsCell) context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c).eval());
			}
		});
	}

	public static final RTTIManager.Prodleton<PconsNamedAST_c> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PconsNamedAST_c> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PconsNamedAST_c> {
		@Override
		public PconsNamedAST_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:consNamedAST_c AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:reflect:concretesyntax:consNamedAST_c expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Because the expected array is empty, the check passes only when annotationNames is
			// also empty.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:reflect:concretesyntax:consNamedAST_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_h = null;
			try {
				r_h = Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:NamedAST_c"), childASTs[0]);
			} catch(SilverException e) {
				// A failure in the head is rethrown with the production name, the child name "h",
				// the count 2 and the index 0, so the error can be traced to this child.
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:consNamedAST_c", "h", 2, 0, e);
			}
			Object r_t = null;
			try {
				r_t = Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c"), childASTs[1]);
			} catch(SilverException e) {
				// The same wrapping applies to the tail, at index 1.
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:consNamedAST_c", "t", 2, 1, e);
			}
			return new PconsNamedAST_c((NOriginInfo) null, r_h, r_t);
		}
		@Override
		public PconsNamedAST_c constructDirect(final Object[] children, final Object[] annos) {
			// Skips every check that reify performs, and assumes children holds at least two
			// entries. annos is not used.
			return new PconsNamedAST_c((NOriginInfo) null, children[0], children[1]);
		}
		@Override
		public String getName() {
			return "silver:reflect:concretesyntax:consNamedAST_c";
		}
		@Override
		public RTTIManager.Nonterminalton<NNamedASTs_c> getNonterminalton() {
			return NNamedASTs_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::NamedASTs_c ::= h::silver:reflect:concretesyntax:NamedAST_c t::silver:reflect:concretesyntax:NamedASTs_c";
		}
		@Override
		public int getChildCount() {
			return 2;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NNamedASTs_c.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NNamedASTs_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NNamedASTs_c> {
		@Override
		public final NNamedASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin info comes from originCtx. The uniqueness flag is always false, and
			// annotations are never read.
			return new PconsNamedAST_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final TypeRep getType() {
			// Encodes a two-parameter function from NamedAST_c and NamedASTs_c to NamedASTs_c. The
			// function type is applied to each parameter and then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:NamedAST_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c")), new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c"));
		}
		@Override
		public final String toString() {
			return "silver:reflect:concretesyntax:consNamedAST_c";
		}
	}
}
