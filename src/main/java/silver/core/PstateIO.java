/*
 * Models an IO action as a tree node whose single child f maps an incoming IO token to an IOVal
 * holding the result value and the outgoing token. Decoration supplies the incoming token as the
 * stateIn inherited attribute. The local res applies f to it, and the synthesized stateOut and
 * stateVal read the token and value out of res. The helper of wraps a Java function as such an
 * action, and run decorates any IO value with a token and returns both outputs as thunks, so f
 * does no work until one of them is demanded.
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
 * An action given as a function from the IO token to a value and the token after.
 */
public final class PstateIO extends NIO {
	/**
	 * Position of f in the child arrays, and the index res passes to childAsIs.
	 */
	public static final int i_f = 0;
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"f"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_stateIO;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	/**
	 * One row for f; initProductionAttributeDefinitions never fills it, as f is a function rather
	 * than a decorated tree.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds f either unevaluated or, once getChild_f has run, as the demanded NodeFactory.
	 */
	private Object child_f;

	public PstateIO(final NOriginInfo origin, final boolean isUnique, final Object c_f) {
		super(isUnique);
		this.child_f = c_f;
	}

	public PstateIO(final NOriginInfo origin, final Object c_f) {
		this(origin, false, c_f);
	}

	public PstateIO(final boolean isUnique, final Object c_f) {
		this((NOriginInfo)null, isUnique, c_f);
	}

	public PstateIO(final Object c_f) {
		this((NOriginInfo)null, false, c_f);
	}

	/**
	 * Demands f and writes the result back over the lazy value, so later calls and getChildLazy
	 * see the forced factory. A value that is not a NodeFactory fails the cast.
	 */
	public final NodeFactory getChild_f() {
		final NodeFactory result = (NodeFactory)Util.demand(child_f);
		child_f = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_f();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_f;
			default: return null;
		}
	}

	/**
	 * f is a function, not a tree, so no index is decorable.
	 */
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
		throw new SilverInternalError("Production silver:core:stateIO erroneously claimed to forward");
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
		return "silver:core:stateIO";
	}

	/**
	 * Each call makes a fresh type variable a and unifies the expected child type, IOToken to
	 * IOVal<a>, with f's actual type to bind it. This forces f. The result is IO<a>, and a
	 * mismatch or unification error is rethrown with the child and production names.
	 */
	@Override
	public final TypeRep getType() {
		final TypeRep tv_a = new VarTypeRep();
		try {
			if (!TypeRep.unify(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a)), Reflection.getType(getChild_f()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'f' of production 'silver:core:stateIO'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// stateOut is the token field of res, read through the decorated local, so it needs
		// stateIn to have been supplied.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_core_res__ON__silver_core_stateIO).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		// stateVal is the value field of the same local res that stateOut reads.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_core_res__ON__silver_core_stateIO).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
		localAttributes[Init.silver_core_res__ON__silver_core_stateIO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Calls f with one argument, the still-lazy stateIn, so f decides whether and when
				// to demand the incoming token. The origin context records this node in
				// undecorated form.
				return ((NodeFactory<?>)context.childAsIs(i_f)).invoke(new OriginContext(context.undecorate(), null), new Object[] {context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO)}, null);
			}
		};
	}

	/**
	 * The action that runs body on the IO token before it; body gives the value and the token after.
	 */
	static PstateIO of(final String name, final java.util.function.Function<Object, NIOVal> body) {
		// body gets only the first positional argument, which under res is the lazy stateIn; body
		// must demand it to run after earlier actions.
		return new PstateIO(false, new NodeFactory<NIOVal>() {
			@Override
			public final NIOVal invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return body.apply(args[0]);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new VarTypeRep()));
			}

			@Override
			public final String toString() {
				return name;
			}
		});
	}

	/**
	 * Runs an action on an IO token: its value, and the token after its effects, both as needed.
	 */
	static Pioval run(final Object io, final Object token) {
		// Only stateIn is set; every other inherited slot stays null.
		final Lazy[] inhs = new Lazy[NIO.num_inh_attrs];
		// The token is demanded only when some attribute reads stateIn.
		inhs[Init.silver_core_stateIn__ON__silver_core_IO] = context -> Util.demand(token);
		// TopNode.singleton acts as the parent, so the action is decorated as a root.
		final DecoratedNode d = ((NIO)Util.demand(io)).decorate(common.TopNode.singleton, inhs);
		// Both thunks read the same decorated node d, so demanding either one runs the action
		// through res. Pioval takes the token second and the value third, the same order as the
		// Pioval built in setTreeIsInMainFile.
		return new Pioval(false, new common.Thunk<Object>(() -> d.synthesized(Init.silver_core_stateOut__ON__silver_core_IO)), new common.Thunk<Object>(() -> d.synthesized(Init.silver_core_stateVal__ON__silver_core_IO)));
	}

	public static final RTTIManager.Prodleton<PstateIO> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PstateIO> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PstateIO> {
		/**
		 * Checks run in order: the requested type must unify with IO<a>, there must be exactly one
		 * child AST, and there must be no annotations. f is then reified against IOToken to
		 * IOVal<a> with the same a, so a type already fixed by resultType constrains f. A
		 * reification failure for f is rethrown tagged with the production and child name.
		 */
		public PstateIO reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_a = new VarTypeRep();
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:stateIO AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:stateIO expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:stateIO expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_f;
			try {
				c_f = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a)), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:stateIO", "f", 1, 0, e);
			}
			return new PstateIO(c_f);
		}

		public PstateIO constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as f without demanding it.
			final Object c_f = children[0];
			return new PstateIO(c_f);
		}

		public String getName() {
			return "silver:core:stateIO";
		}

		public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::IO<a> ::= f::(IOVal<a> ::= IOToken) ";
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

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same as constructDirect: the first child becomes f and stays lazy.
			return new PstateIO(children[0]);
		}

		@Override
		public final TypeRep getType() {
		// One variable a links the argument's IOVal<a> to the resulting IO<a>.
		final TypeRep tv_a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:stateIO";
		}
	}
}
