/*
 * Models the value-carrying Maybe node: one child of any type a, no forward, and two synthesized
 * attributes. fromJust returns the child as stored, and isJust is always true. getType recovers a
 * from the child's runtime type. Prodleton.reify first binds a from the expected result type and
 * then rebuilds the child at that type. The static attribute tables are shared by all instances
 * and filled by initProductionAttributeDefinitions.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

/**
 * Maybe with a value.
 */
public final class Pjust extends NMaybe {
	/**
	 * Index of the single child, used by childAsIs and by getChild.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"_G_0"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_just;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are indexed by Init attribute ids and shared across instances. Null slots mean
	 * no definition here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMaybe.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybe.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Starts as the value passed in, possibly a thunk, and is replaced by its forced value on
	 * first access.
	 */
	private Object child__G_0;

	/**
	 * The delegating constructors all end here. origin is not stored.
	 */
	public Pjust(final NOriginInfo origin, final boolean isUnique, final Object c__G_0) {
		super(isUnique);
		this.child__G_0 = c__G_0;
	}

	public Pjust(final NOriginInfo origin, final Object c__G_0) {
		this(origin, false, c__G_0);
	}

	public Pjust(final boolean isUnique, final Object c__G_0) {
		this((NOriginInfo)null, isUnique, c__G_0);
	}

	public Pjust(final Object c__G_0) {
		this((NOriginInfo)null, false, c__G_0);
	}

	public final Object getChild__G_0() {
		// Forces the child and overwrites the field with the result, so the thunk runs at most
		// once through this getter.
		return child__G_0 = Util.demand(child__G_0);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field without forcing, so a caller can pass the child on lazily.
			case 0: return child__G_0;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// No child index is decorable.
		switch (index) {
			default: return false;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:just erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:core:just";
	}

	@Override
	public final TypeRep getType() {
		// A fresh type variable is unified with the child's runtime type. For example, if the
		// child evaluates to an Integer, tv_a becomes Integer and the result reads
		// silver:core:Maybe applied to Integer.
		final TypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild__G_0()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:core:just'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Returns the child as stored, without forcing or decorating it, so fromJust stays
				// lazy.
				return context.childAsIs(i__G_0);
			}
		};
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Every node built by this production reports isJust as true.
				return Boolean.TRUE;
			}
		};
	}

	public static final RTTIManager.Prodleton<Pjust> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pjust> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pjust> {
		public Pjust reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// tv_a is shared by the expected type and the child's rebuild. Unifying resultType
			// with Maybe<a> binds tv_a first, so a requested Maybe<String> makes the child reify
			// as String.
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a);
			// A result type that cannot unify with a Maybe shape is rejected before the child is
			// looked at.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:just AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:just expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:just expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0;
			try {
				// Uses the tv_a bound above; if resultType left it open, the child's own AST
				// decides its type.
				c__G_0 = Reflection.reify(rules, tv_a, childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:just", "_G_0", 1, 0, e);
			}
			return new Pjust(c__G_0);
		}

		public Pjust constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] unchecked and ignores annos.
			final Object c__G_0 = children[0];
			return new Pjust(c__G_0);
		}

		public String getName() {
			return "silver:core:just";
		}

		public RTTIManager.Nonterminalton<NMaybe> getNonterminalton() {
			return NMaybe.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Maybe<a> ::= _G_0::a ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pjust(children[0]);
		}

		@Override
		public final TypeRep getType() {
		// One tv_a appears both as the argument and inside Maybe, tying the element type to what
		// is passed in.
		final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:just";
		}
	}
}
