/*
 * Defines a non-forwarding IO node with one String child whose value comes from a single delegate
 * call. initProductionAttributeDefinitions fills shared static attribute tables. A local attribute
 * calls PreadFileT.invoke with the child s, left lazy, and the inherited stateIn. The stateOut and
 * stateVal synthesized attributes read the io and iovalue attributes of that decorated local. The
 * Prodleton rebuilds the node from a reflected AST after checking the type, the child count and
 * the annotations, the Factory builds it from a child array, and getType checks the child against
 * String before reporting IO<String>.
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
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

public final class PreadFile extends silver.core.NIO {

	/**
	 * Index of child s; getChild and getChildLazy answer only for this index and return null for
	 * any other.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = new String[] {
		null
	};

	/**
	 * Sizes every local attribute table below from silver.core.Init, so each key given to
	 * getLocal, getNameOfLocalAttr or getLocalInheritedAttributes must be below it or the array
	 * access throws.
	 */
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_readFile;
	/**
	 * These tables are static, so every node of this production shares one set of attribute
	 * definitions; a slot stays null until initProductionAttributeDefinitions fills it.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.core.NIO.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.core.NIO.num_syn_attrs];
	/**
	 * One slot for the one child; nothing in this class fills it, so
	 * getChildInheritedAttributes(0) yields null and any other key throws.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the child as passed, possibly an unevaluated thunk, until getChild_s forces it and
	 * stores the StringCatter in its place.
	 */
	private Object s;

	public PreadFile(final NOriginInfo origin, Object s) {
		this.s = s;
	}

	public PreadFile(Object s) {
		this(null, s);
	}

	/**
	 * Unlike the other two constructors, passes the uniqueness flag to the NIO superclass; the
	 * child c is stored unforced.
	 */
	public PreadFile(final boolean isUnique, final Object c) {
		super(isUnique);
		this.s = c;
	}

	/**
	 * Forces the child through Util.demand and then casts it, so a child that is not a
	 * StringCatter fails here with a ClassCastException rather than at construction.
	 */
	public final StringCatter getChild_s() {
		StringCatter result = (StringCatter) Util.demand(s);
		s = result; //update s so that the thunk can be garbage collected
		return result;
	}

	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_s();
		default:
			return null;
		}
	}

	/**
	 * Returns the child as stored, which may still be a thunk, for callers that must not force it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return s;
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:readFile erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:core:readFile";
	}

	/**
	 * Forces the child and unifies its runtime type with String; a failed unification raises
	 * SilverInternalError, and any SilverException from the check is rewrapped in a TraceException
	 * naming child s. The returned IO<String> is fixed and does not depend on the child.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(this.getChild_s()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException _exn) {
			throw new TraceException("While constructing type of child 's' of production 'silver:core:readFile'", _exn);
		}

		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"));
	}

	/**
	 * Must run before any node of this production is decorated, because the getters only read
	 * these static slots. Both synthesized attributes project from the same local, so stateOut and
	 * stateVal come from one delegate result.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[silver.core.Init.silver_core_IO_sv_187_2_res__ON__silver_core_readFile] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The child is passed through childAsIsLazy and stateIn is passed lazily, so
				// neither is forced here; the origin context wraps the undecorated node, with null
				// as its second argument.
				return PreadFileT.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
			}
		};
		synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(silver.core.Init.silver_core_IO_sv_187_2_res__ON__silver_core_readFile).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(silver.core.Init.silver_core_IO_sv_187_2_res__ON__silver_core_readFile).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	public static final RTTIManager.Prodleton<PreadFile> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PreadFile> {

		public PreadFile reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name needs a matching AST; this check runs only when Java assertions
			// are enabled.
			assert(annotationNames.length == annotationASTs.length);

			// Unify reified type with production type
			{
				TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String"));
				// The caller's requested type must unify with IO<String>; for example, a request
				// for IO<Integer> stops here before the child count is checked.
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:readFile AST.");
			}

			// Check number of children
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:readFile expected 1 child(ren), but got " + childASTs.length + ".");

			// Check annotation names
			String[] expectedAnnotationNames = new String[] {};
			// Because the expected array is empty, any annotation at all is rejected, and the
			// message lists the names that were given.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:readFile expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object s = null;
			//Calculate type of child s
			{
				TypeRep childType = new BaseTypeRep("String");
				//Attempt to reify the child
				try {
					// Reifies the single child AST as a String; any SilverException is rethrown as
					// a ChildReifyTraceException naming this production and child s.
					s = Reflection.reify(rules, childType, childASTs[0]);
				} catch (SilverException _exn) {
					throw new ChildReifyTraceException("silver:core:readFile", "s", 1, 0, _exn);
				}
			}
			return new PreadFile(s);
		}

		/**
		 * Takes the child from children[0] and ignores annos, so the array must hold at least one
		 * element.
		 */
		public PreadFile constructDirect(Object[] children, Object[] annos) {
			int _i = 0;
			Object s = children[_i++];
			_i = 0;
			return new PreadFile(s);
		}

		public String getName() {
			return "silver:core:readFile";
		}

		public RTTIManager.Nonterminalton<silver.core.NIO> getNonterminalton() {
			return silver.core.NIO.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::IO<String> ::= s::String ";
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

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<PreadFile> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		public Factory() {
		}

		/**
		 * Uses only children[0]; originCtx and annotations are not passed on to the new node.
		 */
		public final silver.core.NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PreadFile(children[0]);
		}

		@SuppressWarnings("unchecked")
		public final AppTypeRep getType() {
			// Builds String -> IO<String> as a one-parameter function type, applied first to the
			// String argument and then to the IO<String> result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("String")));
		}

		public final String toString() {
			return "silver:core:readFile";
		}
	}

}
