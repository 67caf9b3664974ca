/*
 * Defines a non-forwarding IO node with no children whose result comes from one call to
 * PreadLineStdinT.invoke. initProductionAttributeDefinitions fills shared static tables. A local
 * attribute makes the call with only the inherited stateIn, and the stateOut and stateVal
 * synthesized attributes read the io and iovalue attributes of that decorated local. The Prodleton
 * rebuilds the node from a reflected AST after checking that the requested type unifies with
 * IO<Maybe<String>> and that no children or annotations are given. The Factory builds it directly,
 * and getType reports the same fixed type.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

public final class PreadLineStdin extends silver.core.NIO {

	/**
	 * Empty because the node takes no children; Prodleton.getChildTypes returns it as is.
	 */
	public static final String[] childTypes = new String[] {
	};

	/**
	 * Bounds every key given to getLocal, getNameOfLocalAttr and getLocalInheritedAttributes; the
	 * value is fixed by silver.core.Init.
	 */
	public static final int num_local_attrs = silver.core.Init.count_local__ON__silver_core_readLineStdin;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance, and nothing in this class fills it, so
	 * getForwardInheritedAttributes yields null entries; the node never forwards in any case.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.core.NIO.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.core.NIO.num_syn_attrs];
	/**
	 * Zero-length, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every
	 * key, including 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] {
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PreadLineStdin(final NOriginInfo origin) {
	}

	public PreadLineStdin() {
		this(null);
	}

	/**
	 * Has no case for any index, so every call returns null, in line with getNumberOfChildren
	 * returning 0.
	 */
	public Object getChild(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	/**
	 * Like getChild, there is no child to hand out, forced or lazy, so this always returns null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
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
	 * Reachable only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:readLineStdin erroneously claimed to forward");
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
		return "silver:core:readLineStdin";
	}

	/**
	 * Needs no unification step, since the node has no child that could affect its type; the
	 * result is always IO<Maybe<String>>.
	 */
	public final TypeRep getType() {
		return new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
	}

	/**
	 * Must run before any node of this production is decorated. Both synthesized attributes are
	 * projections, through io and iovalue, of the same local, so stateOut and stateVal come from
	 * one delegate result.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[silver.core.Init.silver_core_IO_sv_103_2_res__ON__silver_core_readLineStdin] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// With no children, only the lazily passed stateIn reaches the delegate; the
				// origin context wraps the undecorated node.
				return PreadLineStdinT.invoke(new OriginContext(context.undecorate(), null), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
			}
		};
		synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(silver.core.Init.silver_core_IO_sv_103_2_res__ON__silver_core_readLineStdin).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.localDecorated(silver.core.Init.silver_core_IO_sv_103_2_res__ON__silver_core_readLineStdin).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}

	public static final RTTIManager.Prodleton<PreadLineStdin> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PreadLineStdin> {

		public PreadLineStdin reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);

			// Unify reified type with production type
			{
				// Unification comes first, so a request for, say, IO<String> fails with a type
				// message before the child count is looked at.
				TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")));
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:readLineStdin AST.");
			}

			// Check number of children
			if (childASTs.length != 0)
				throw new SilverError("Production silver:core:readLineStdin expected 0 child(ren), but got " + childASTs.length + ".");

			// Check annotation names
			String[] expectedAnnotationNames = new String[] {};
			// Against the empty expected list, any single annotation name makes the arrays unequal
			// and the AST is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:core:readLineStdin expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			return new PreadLineStdin();
		}

		/**
		 * Ignores both arrays, so children or annotations passed here are dropped, whereas reify
		 * rejects them.
		 */
		public PreadLineStdin constructDirect(Object[] children, Object[] annos) {
			int _i = 0;
			_i = 0;
			return new PreadLineStdin();
		}

		public String getName() {
			return "silver:core:readLineStdin";
		}

		public RTTIManager.Nonterminalton<silver.core.NIO> getNonterminalton() {
			return silver.core.NIO.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::IO<Maybe<String>> ::= ";
		}

		public int getChildCount() {
			return 0;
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

	public RTTIManager.Prodleton<PreadLineStdin> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.core.NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.core.NIO> {
		public Factory() {
		}

		/**
		 * Ignores all three arguments and returns a fresh node on each call.
		 */
		public final silver.core.NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PreadLineStdin();
		}

		@SuppressWarnings("unchecked")
		public final AppTypeRep getType() {
			// Applies a zero-parameter function type straight to the result type, giving a
			// function of no arguments that returns IO<Maybe<String>>.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))));
		}

		public final String toString() {
			return "silver:core:readLineStdin";
		}
	}

}
