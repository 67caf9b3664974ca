/*
 * Represents a result paired with the IO token produced after the effects that made it, as a
 * production of the IOVal nonterminal. Both children are stored lazily and cached once forced. The
 * io and iovalue synthesized attributes return the children as stored, and
 * initProductionAttributeDefinitions must fill their slots in the shared static tables before a
 * decorated node asks for them. The Prodleton rebuilds a node from an AST through reflection, and
 * Factory builds one from a children array.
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
 * A value and the IO token after the effects that made it.
 */
public final class Pioval extends NIOVal {
	/**
	 * Indexes of the token child and the value child.
	 */
	public static final int i_io = 0;
	public static final int i_iovalue = 1;
	/**
	 * One entry per child, aligned with childNames.
	 */
	public static final String[] childTypes = new String[] {null, null};
	public static final String[] childNames = new String[] {"io", "iovalue"};

	/**
	 * Sizes every per-local array below; the count comes from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_ioval;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static tables shared by all Pioval nodes and indexed by attribute number.
	 * childInheritedAttributes has one slot per child.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIOVal.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIOVal.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each child field holds an unforced value until its getter stores the forced result back.
	 */
	private Object child_io;
	private Object child_iovalue;

	/**
	 * The shorter constructors delegate here, defaulting uniqueness to false and origin to null.
	 */
	public Pioval(final NOriginInfo origin, final boolean isUnique, final Object c_io, final Object c_iovalue) {
		super(isUnique);
		this.child_io = c_io;
		this.child_iovalue = c_iovalue;
	}

	public Pioval(final NOriginInfo origin, final Object c_io, final Object c_iovalue) {
		this(origin, false, c_io, c_iovalue);
	}

	public Pioval(final boolean isUnique, final Object c_io, final Object c_iovalue) {
		this((NOriginInfo)null, isUnique, c_io, c_iovalue);
	}

	public Pioval(final Object c_io, final Object c_iovalue) {
		this((NOriginInfo)null, false, c_io, c_iovalue);
	}

	public final common.IOToken getChild_io() {
		// Forces the token once and caches it. A value that is not an IOToken throws
		// ClassCastException.
		final common.IOToken result = (common.IOToken)Util.demand(child_io);
		child_io = result;
		return result;
	}

	public final Object getChild_iovalue() {
		// Forces and caches the value. Unlike io, it is not cast, since its type is the parameter
		// a.
		return child_iovalue = Util.demand(child_iovalue);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_io();
			case 1: return getChild_iovalue();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Lazy access returns the stored form, which may still be unforced.
			case 0: return child_io;
			case 1: return child_iovalue;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// Neither child is decorable.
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
		throw new SilverInternalError("Production silver:core:ioval erroneously claimed to forward");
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
		return "silver:core:ioval";
	}

	@Override
	public final TypeRep getType() {
		// One type variable stands for the value's type. Once it is unified with the runtime type
		// of iovalue, the result is IOVal applied to that type.
		final TypeRep tv_a = new VarTypeRep();
		try {
			// Forces the io child; its type must unify with IOToken.
			if (!TypeRep.unify(new BaseTypeRep("IOToken"), Reflection.getType(getChild_io()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'io' of production 'silver:core:ioval'", e);
		}
		try {
			// Forces the value child; this unification binds tv_a.
			if (!TypeRep.unify(tv_a, Reflection.getType(getChild_iovalue()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'iovalue' of production 'silver:core:ioval'", e);
		}
		return new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a);
	}

	static void initProductionAttributeDefinitions() {
		// The io attribute returns child io as stored, without forcing or decorating it.
		synthesizedAttributes[Init.silver_core_io__ON__silver_core_IOVal] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_io);
			}
		};
		// The iovalue attribute likewise returns the value child as stored.
		synthesizedAttributes[Init.silver_core_iovalue__ON__silver_core_IOVal] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_iovalue);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pioval> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pioval> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pioval> {
		public Pioval reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and annotation ASTs come in matching pairs.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep tv_a = new VarTypeRep();
			// tv_a is unified with the wanted result type first. Its binding, such as String when
			// IOVal<String> is wanted, then guides reification of the value child.
			final TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a);
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:ioval AST.");
			// Exactly two child ASTs are accepted.
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:ioval expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// No annotations are allowed, so any name given fails the comparison with the empty
			// array.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:ioval expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_io;
			try {
				// The token child is reified as IOToken; errors name child io, index 0 of 2.
				c_io = Reflection.reify(rules, new BaseTypeRep("IOToken"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:ioval", "io", 2, 0, e);
			}
			Object c_iovalue;
			try {
				// The value child is reified at tv_a, as bound by the result type unification;
				// errors name index 1 of 2.
				c_iovalue = Reflection.reify(rules, tv_a, childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:ioval", "iovalue", 2, 1, e);
			}
			return new Pioval(c_io, c_iovalue);
		}

		public Pioval constructDirect(final Object[] children, final Object[] annos) {
			// Children are stored as given, without checks.
			final Object c_io = children[0];
			final Object c_iovalue = children[1];
			return new Pioval(c_io, c_iovalue);
		}

		public String getName() {
			return "silver:core:ioval";
		}

		public RTTIManager.Nonterminalton<NIOVal> getNonterminalton() {
			return NIOVal.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::IOVal<a> ::= io::IOToken iovalue::a ";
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

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {
		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Annotations are ignored and no origin is set.
			return new Pioval(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
		final TypeRep tv_a = new VarTypeRep();
			// Declared type (IOToken, a) -> IOVal<a>, with one shared a.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("IOToken")), tv_a), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), tv_a));
		}

		@Override
		public final String toString() {
			return "silver:core:ioval";
		}
	}
}
