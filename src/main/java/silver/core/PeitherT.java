/*
 * A tree node holding one child, run, a monadic computation whose result is an Either, and
 * exposing that child unchanged as the synthesized attribute run of EitherT. Static tables hold
 * the attribute equations for this production; initProductionAttributeDefinitions fills them and
 * the getters look them up by index. Prodleton rebuilds a node from AST children after checking
 * the result type, the child count and that no annotations are given. Factory builds a node from
 * an argument array. getType recovers the e, m and a variables by unifying the child's actual type
 * with m<Either<e a>>.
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
 * The computation of an EitherT, in its monad.
 */
public final class PeitherT extends NEitherT {
	/**
	 * Index of run in the child arrays. The run equation reads the child at this index.
	 */
	public static final int i_run = 0;
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"run"};

	/**
	 * Sizes the local tables below. The count comes from Init so that its indexes agree with the
	 * rest of the program.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_eitherT;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These equation tables are shared by every PeitherT instance and indexed by EitherT attribute
	 * numbers. Only the run entry of synthesizedAttributes is set in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NEitherT.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NEitherT.num_syn_attrs];
	/**
	 * One slot, for the single child. Nothing in this class fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds whatever the constructor received until getChild_run first runs. That call replaces it
	 * with its demanded value, so later reads skip the demand.
	 */
	private Object child_run;

	/**
	 * origin is not stored; only isUnique reaches the superclass.
	 */
	public PeitherT(final NOriginInfo origin, final boolean isUnique, final Object c_run) {
		super(isUnique);
		this.child_run = c_run;
	}

	public PeitherT(final NOriginInfo origin, final Object c_run) {
		this(origin, false, c_run);
	}

	public PeitherT(final boolean isUnique, final Object c_run) {
		this((NOriginInfo)null, isUnique, c_run);
	}

	public PeitherT(final Object c_run) {
		this((NOriginInfo)null, false, c_run);
	}

	public final Object getChild_run() {
		// Assigning back makes the demanded value replace the stored one, so getChildLazy also
		// returns it afterwards.
		return child_run = Util.demand(child_run);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_run();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as stored, without demanding it. This may be the original argument
			// or the cached value.
			case 0: return child_run;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// No child is decorable, so every index gives false.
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
		// eitherT never forwards; evalForward throws if it is reached anyway.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:eitherT erroneously claimed to forward");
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
		return "silver:core:eitherT";
	}

	@Override
	public final TypeRep getType() {
		final TypeRep tv_e = new VarTypeRep();
		final TypeRep tv_m = new VarTypeRep();
		final TypeRep tv_a = new VarTypeRep();
		try {
			// This demands the child, and unifying binds the fresh variables. Example: a child of
			// type IO<Either<String Integer>> sets m to IO, e to String and a to Integer, and the
			// return below then uses them. A mismatch throws SilverInternalError, which is wrapped
			// with the child name.
			if (!TypeRep.unify(new AppTypeRep(tv_m, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_a)), Reflection.getType(getChild_run()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'run' of production 'silver:core:eitherT'", e);
		}
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// run evaluates to the child at i_run, read through childAsIs.
		synthesizedAttributes[Init.silver_core_run__ON__silver_core_EitherT] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_run);
			}
		};
	}

	public static final RTTIManager.Prodleton<PeitherT> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PeitherT> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PeitherT> {
		/**
		 * Checks run in this order: the result type, a child count of exactly one, then an empty
		 * annotation list. Each failure raises a SilverError before any child is reified.
		 */
		public PeitherT reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_e = new VarTypeRep();
			final TypeRep tv_m = new VarTypeRep();
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:eitherT AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:eitherT expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:eitherT expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_run;
			try {
				// The child is reified at m<Either<e a>>, using the variables already bound by the
				// result-type unification. Example: a result type of EitherT<String IO Integer>
				// requires an IO<Either<String Integer>> child.
				c_run = Reflection.reify(rules, new AppTypeRep(tv_m, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_a)), childASTs[0]);
			} catch (SilverException e) {
				// The failure is wrapped with the production name, child name run, child count 1
				// and index 0.
				throw new ChildReifyTraceException("silver:core:eitherT", "run", 1, 0, e);
			}
			return new PeitherT(c_run);
		}

		public PeitherT constructDirect(final Object[] children, final Object[] annos) {
			// No type or count checks happen here; children must hold at least one element.
			final Object c_run = children[0];
			return new PeitherT(c_run);
		}

		public String getName() {
			return "silver:core:eitherT";
		}

		public RTTIManager.Nonterminalton<NEitherT> getNonterminalton() {
			return NEitherT.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::EitherT<e m a> ::= run::m<Either<e a>> ";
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

	public static final NodeFactory<NEitherT> factory = new Factory();

	public static final class Factory extends NodeFactory<NEitherT> {
		@Override
		public final NEitherT invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// annotations is ignored, since the production takes none.
			return new PeitherT(children[0]);
		}

		@Override
		public final TypeRep getType() {
		final TypeRep tv_e = new VarTypeRep();
		final TypeRep tv_m = new VarTypeRep();
		final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(tv_m, new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), tv_e), tv_a))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), tv_e), tv_m), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:eitherT";
		}
	}
}
