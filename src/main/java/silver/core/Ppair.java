/*
 * Represents a pair of two values as a tree node with children fst and snd, which also serve as
 * the pair's fst and snd annotations and synthesized attributes. Children may be held unevaluated;
 * getChild_fst and getChild_snd force them on first access and store the forced value back.
 * Attribute definitions sit in static Lazy tables indexed by Init constants and filled by
 * initProductionAttributeDefinitions. Instances come from the constructors, from Factory (whose
 * arguments may arrive as children or as annotations), or from Prodleton.reify, which rebuilds the
 * children from ASTs at the types given by the requested Pair type.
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
 * Two values, the first and the second.
 */
public final class Ppair extends NPair {
	/**
	 * Child positions, used by the attribute definitions and by getChild to pick fst or snd.
	 */
	public static final int i_fst = 0;
	public static final int i_snd = 1;
	/**
	 * Both type entries are null; the children's types are the variables a and b, as
	 * getTypeUnparse shows. The names follow the same order as the indices above.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final String[] childNames = new String[] {"fst", "snd"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_pair;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPair.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPair.num_syn_attrs];
	/**
	 * One row per child; the rows are left null here, and neither child is decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each field may hold a thunk until first forced; getChildLazy returns whatever the field
	 * holds at that moment.
	 */
	private Object child_fst;
	private Object child_snd;

	public Ppair(final NOriginInfo origin, final boolean isUnique, final Object c_fst, final Object c_snd) {
		super(isUnique);
		this.child_fst = c_fst;
		this.child_snd = c_snd;
	}

	public Ppair(final NOriginInfo origin, final Object c_fst, final Object c_snd) {
		this(origin, false, c_fst, c_snd);
	}

	public Ppair(final boolean isUnique, final Object c_fst, final Object c_snd) {
		this((NOriginInfo)null, isUnique, c_fst, c_snd);
	}

	public Ppair(final Object c_fst, final Object c_snd) {
		this((NOriginInfo)null, false, c_fst, c_snd);
	}

	public final Object getChild_fst() {
		// Assigning the demanded value back means later reads, including getChildLazy, see the
		// forced value instead of the thunk.
		return child_fst = Util.demand(child_fst);
	}

	public final Object getChild_snd() {
		return child_snd = Util.demand(child_snd);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fst();
			case 1: return getChild_snd();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored value without forcing it, so inspecting a child here does not
			// start its evaluation.
			case 0: return child_fst;
			case 1: return child_snd;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// No case marks a child as decorable, so both children are used as plain values.
		switch (index) {
			default: return false;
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
		throw new SilverInternalError("Production silver:core:pair erroneously claimed to forward");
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
		return "silver:core:pair";
	}

	@Override
	public final TypeRep getType() {
		final TypeRep tv_a = new VarTypeRep();
		final TypeRep tv_b = new VarTypeRep();
		try {
			// Forces fst and unifies its runtime type with a; if fst has type T and snd has type
			// U, the result is Pair<T U>. A failed unification throws SilverInternalError, and any
			// SilverException from this step is wrapped in a TraceException naming the child.
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_fst()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'fst' of production 'silver:core:pair'", e);
		}
		try {
			if (!TypeRep.unify(tv_b, Reflection.getType(getChild_snd()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'snd' of production 'silver:core:pair'", e);
		}
		return new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b);
	}

	static void initProductionAttributeDefinitions() {
		// fst and snd return the children as they are, taken through the decoration context
		// without decorating them.
		synthesizedAttributes[Init.silver_core_fst__ON__silver_core_Pair] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_fst);
			}
		};
		synthesizedAttributes[Init.silver_core_snd__ON__silver_core_Pair] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_snd);
			}
		};
	}

	@Override
	public Object getAnno_silver_core_fst() {
		// The annotation accessors and the children share storage, so reading an annotation also
		// forces and caches the child.
		return getChild_fst();
	}

	@Override
	public Object getAnno_silver_core_snd() {
		return getChild_snd();
	}

	public static final RTTIManager.Prodleton<Ppair> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Ppair> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Ppair> {
		/**
		 * Checks, in order, that the requested type unifies with Pair<a b>, that exactly two child
		 * ASTs are given, and that no annotations are named, throwing SilverError at the first
		 * check that fails.
		 */
		public Ppair reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep tv_b = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b);
			// Unifying first binds a and b to the requested element types, so the reify calls
			// below rebuild each child at the type the caller asked for. For Pair<T U>, child 0 is
			// reified at T and child 1 at U.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:pair AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:pair expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:pair expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_fst;
			try {
				c_fst = Reflection.reify(rules, tv_a, childASTs[0]);
			} catch (SilverException e) {
				// The trace records the production, the child name, the child count and the
				// failing index, here index 0 of 2.
				throw new ChildReifyTraceException("silver:core:pair", "fst", 2, 0, e);
			}
			Object c_snd;
			try {
				c_snd = Reflection.reify(rules, tv_b, childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:pair", "snd", 2, 1, e);
			}
			// The new pair is built with no origin and isUnique false.
			return new Ppair(c_fst, c_snd);
		}

		public Ppair constructDirect(final Object[] children, final Object[] annos) {
			// There are no checks here: children must hold at least two entries, in fst then snd
			// order, and any extra entries and annos are ignored.
			final Object c_fst = children[0];
			final Object c_snd = children[1];
			return new Ppair(c_fst, c_snd);
		}

		public String getName() {
			return "silver:core:pair";
		}

		public RTTIManager.Nonterminalton<NPair> getNonterminalton() {
			return NPair.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Pair<a b> ::= fst::a snd::b ";
		}

		public int getChildCount() {
			return 2;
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

	public static final NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends NodeFactory<NPair> {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Called as pair(a, b), or through its fst and snd annotations as pair(fst=a, snd=b).
			if (children.length < 2) {
				// annotations[0] is taken as fst and annotations[1] as snd, so the annotation
				// order must match.
				return new Ppair(annotations[0], annotations[1]);
			}
			return new Ppair(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
		final TypeRep tv_a = new VarTypeRep();
		final TypeRep tv_b = new VarTypeRep();
			// A two-argument function from a and b to Pair<a b>. The same variables are shared
			// between the arguments and the result, so they stay linked during unification.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), tv_a), tv_b), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), tv_a), tv_b));
		}

		@Override
		public final String toString() {
			return "silver:core:pair";
		}
	}
}
