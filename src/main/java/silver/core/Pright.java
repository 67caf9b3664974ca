/*
 * Represents the right case of a two-case type, holding a single child named value. The static
 * arrays, sized from Init and NEither counts, are shared by every instance; the instance methods
 * only index into them. initProductionAttributeDefinitions fills the slots for the fromRight and
 * isRight attributes, and must run before those attributes are read, because unfilled slots stay
 * null. Prodleton rebuilds instances from an AST or from raw children, and Factory builds them
 * from a child array.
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
 * The right alternative.
 */
public final class Pright extends NEither {
	/**
	 * i_value is the index of the only child in getChild, getChildLazy and the attribute
	 * definitions.
	 */
	public static final int i_value = 0;
	public static final String[] childTypes = new String[] {null};
	/**
	 * This array is indexed like the children, so index 0 names the value child.
	 */
	public static final String[] childNames = new String[] {"value"};

	/**
	 * The number of local attributes comes from Init and sizes every local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_right;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These arrays belong to the production, not to an instance, so a change made in one place is
	 * seen by every Pright.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NEither.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NEither.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * This field holds either the unevaluated child or, once getChild_value has run, its forced
	 * value.
	 */
	private Object child_value;

	/**
	 * Only isUnique reaches the superclass; the child is stored exactly as given, without being
	 * forced.
	 */
	public Pright(final NOriginInfo origin, final boolean isUnique, final Object c_value) {
		super(isUnique);
		this.child_value = c_value;
	}

	public Pright(final NOriginInfo origin, final Object c_value) {
		this(origin, false, c_value);
	}

	public Pright(final boolean isUnique, final Object c_value) {
		this((NOriginInfo)null, isUnique, c_value);
	}

	public Pright(final Object c_value) {
		this((NOriginInfo)null, false, c_value);
	}

	public final Object getChild_value() {
		// The forced value is written back into the field, so later getChildLazy calls return the
		// value instead of the thunk.
		return child_value = Util.demand(child_value);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_value();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_value;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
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
		// Slots that initProductionAttributeDefinitions did not fill return null.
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
		// This production never forwards, so evalForward is only reached through a caller error.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:right erroneously claimed to forward");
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
		return "silver:core:right";
	}

	@Override
	public final TypeRep getType() {
		// a is left unconstrained, while b is unified with the runtime type of the child, which
		// forces the child.
		final TypeRep tv_a = new VarTypeRep();
		final TypeRep tv_b = new VarTypeRep();
		try {
			if (!TypeRep.unify(tv_b, Reflection.getType(getChild_value()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			// A SilverException raised while typing the child is wrapped with the child's and the
			// production's names.
			throw new TraceException("While constructing type of child 'value' of production 'silver:core:right'", e);
		}
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b);
	}

	static void initProductionAttributeDefinitions() {
		// fromRight evaluates to the child exactly as it is stored in the node.
		synthesizedAttributes[Init.silver_core_fromRight__ON__silver_core_Either] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_value);
			}
		};
		// isRight is a constant true for this production.
		synthesizedAttributes[Init.silver_core_isRight__ON__silver_core_Either] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return Boolean.TRUE;
			}
		};
	}

	public static final RTTIManager.Prodleton<Pright> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pright> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pright> {
		public Pright reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the expected type, then exactly one child, then no annotations,
			// and only then is the child rebuilt.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:right AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:right expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:right expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_value;
			try {
				// The child is rebuilt against tv_b as left by the unification above, so a result
				// type of Either<Integer String> makes it reify as a String.
				c_value = Reflection.reify(rules, tv_b, childASTs[0]);
			} catch (SilverException e) {
				// A failure inside the child is rethrown naming this production and the value
				// child.
				throw new ChildReifyTraceException("silver:core:right", "value", 1, 0, e);
			}
			return new Pright(c_value);
		}

		public Pright constructDirect(final Object[] children, final Object[] annos) {
			// The child count is not checked here, and the annotations are ignored.
			final Object c_value = children[0];
			return new Pright(c_value);
		}

		public String getName() {
			return "silver:core:right";
		}

		public RTTIManager.Nonterminalton<NEither> getNonterminalton() {
			return NEither.nonterminalton;
		}

		public String getTypeUnparse() {
			// A readable signature string: a result of type Either with type variables a and b,
			// built from one child of type b.
			return "top::Either<a b> ::= value::b ";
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

	public static final NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends NodeFactory<NEither> {
		@Override
		public final NEither invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored, and the child is kept unforced.
			return new Pright(children[0]);
		}

		@Override
		public final TypeRep getType() {
		final TypeRep tv_a = new VarTypeRep();
		final TypeRep tv_b = new VarTypeRep();
			// The type is b to Either<a b>, where a is free.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), tv_b), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_a), tv_b));
		}

		@Override
		public final String toString() {
			return "silver:core:right";
		}
	}
}
