/*
 * Represents an IO action that runs a shell command and yields its exit status as an Integer. The
 * command is child s. The equations take the incoming IO token from the inherited stateIn, pass it
 * and the child to run, and keep the outcome in the local res, which both synthesized results, the
 * new state and the value, read from. run starts the command through sh -c, sharing this process's
 * standard streams, and blocks until the command ends. Nothing runs when the node is built; the
 * process starts only when res is evaluated.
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
 * Runs a shell command, with this program's input and output; its exit status.
 */
public final class Psystem extends NIO {
	/**
	 * Index of the command child.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = new String[] {null};
	public static final String[] childNames = new String[] {"s"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_system;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIO.num_inh_attrs];
	/**
	 * Shared by all system nodes; initProductionAttributeDefinitions fills the stateOut and
	 * stateVal slots.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NIO.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * Indexed by local attribute number; res is the slot this production defines.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	private Object child_s;

	public Psystem(final NOriginInfo origin, final boolean isUnique, final Object c_s) {
		super(isUnique);
		this.child_s = c_s;
	}

	public Psystem(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public Psystem(final boolean isUnique, final Object c_s) {
		this((NOriginInfo)null, isUnique, c_s);
	}

	public Psystem(final Object c_s) {
		this((NOriginInfo)null, false, c_s);
	}

	/**
	 * Demands the command and stores it back. getType uses this getter, while the res equation
	 * reads the child through childAsIs.
	 */
	public final common.StringCatter getChild_s() {
		final common.StringCatter result = (common.StringCatter)Util.demand(child_s);
		child_s = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_s;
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
		throw new SilverInternalError("Production silver:core:system erroneously claimed to forward");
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
		return "silver:core:system";
	}

	/**
	 * Checks that the command child unifies with String before returning IO applied to Integer.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_s()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 's' of production 'silver:core:system'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer"));
	}

	/**
	 * Assigns the three slots this production defines: two synthesized attributes and the local
	 * res they both read from.
	 */
	static void initProductionAttributeDefinitions() {
		// The new IO state is the io attribute of the decorated res.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_core_res__ON__silver_core_system).synthesized(Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		// The action's value is the iovalue attribute of the same res.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.localDecorated(Init.silver_core_res__ON__silver_core_system).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
		// The command is started only here, inside this Lazy's eval. The token is the inherited
		// stateIn, and the command is the child as stored, passed straight to run.
		localAttributes[Init.silver_core_res__ON__silver_core_system] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return run(context.inherited(Init.silver_core_stateIn__ON__silver_core_IO), context.childAsIs(i_s));
			}
		};
	}

	/**
	 * Passes the command through sh -c, so the shell parses the string and it may use pipes or
	 * redirections. inheritIO connects the command's stdin, stdout and stderr to this process.
	 * waitFor blocks until the command ends, and its exit status, for example 0 on success,
	 * becomes the value paired with the given token.
	 */
	static NIOVal run(final Object token, final Object command) {
		try {
			final Process p = new ProcessBuilder("sh", "-c", command.toString()).inheritIO().start();
			return new Pioval(false, token, Integer.valueOf(p.waitFor()));
		} catch (java.io.IOException | InterruptedException e) {
			throw new common.exceptions.SilverError("Could not run " + command + ": " + e.getMessage());
		}
	}

	public static final RTTIManager.Prodleton<Psystem> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Psystem> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Psystem> {
		/**
		 * Checks that the result type unifies with IO applied to Integer, that there is exactly
		 * one child and that there are no annotations, then reifies the child as a String. The
		 * node is built without origin info.
		 */
		public Psystem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer"));
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:system AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:system expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:system expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_s;
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:system", "s", 1, 0, e);
			}
			return new Psystem(c_s);
		}

		/**
		 * Takes children[0] as is, with no type check.
		 */
		public Psystem constructDirect(final Object[] children, final Object[] annos) {
			final Object c_s = children[0];
			return new Psystem(c_s);
		}

		public String getName() {
			return "silver:core:system";
		}

		public RTTIManager.Nonterminalton<NIO> getNonterminalton() {
			return NIO.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::IO<Integer> ::= s::String ";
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
			return new Psystem(children[0]);
		}

		@Override
		public final TypeRep getType() {
			// A one-argument function type taking String and returning IO applied to Integer.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("Integer")));
		}

		@Override
		public final String toString() {
			return "silver:core:system";
		}
	}
}
