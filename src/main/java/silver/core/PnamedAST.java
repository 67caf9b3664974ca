/*
 * Represents one named entry, a String name paired with an AST value, as a node of the NamedAST
 * nonterminal, and gives the runtime the tables and hooks it needs to inspect, copy and rebuild
 * it. Each child is stored either as a ready value or in deferred form, and is resolved on first
 * access by a typed getter that writes the result back into the field. The per-production
 * attribute tables are static arrays shared by every instance. Each instance keeps only its two
 * children, its origin and its uniqueness flag. The nested Prodleton rebuilds a node from
 * reflected ASTs after checking type, arity and annotations, while the Factory builds one directly
 * from a positional argument array.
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
 * An annotation: its full name and its value as data.
 */
public final class PnamedAST extends NNamedAST {
	/**
	 * Child positions; they must agree with the order of childTypes, childNames, getChild,
	 * getChildLazy and the childASTs array read by the Prodleton.
	 */
	public static final int i_n = 0;
	public static final int i_v = 1;
	/**
	 * The name slot holds null while the value slot names its nonterminal, matching
	 * isChildDecorable, which returns true only for index 1.
	 */
	public static final String[] childTypes = new String[] {null, "silver:core:AST"};
	public static final String[] childNames = new String[] {"n", "v"};

	public static final int num_local_attrs = Init.count_local__ON__silver_core_namedAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static and shared by every instance; getSynthesized, getLocal and the other
	 * accessors only index into them, so an index beyond the table size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedAST.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedAST.num_syn_attrs];
	/**
	 * Only slot i_v is filled below, so getChildInheritedAttributes(i_n) returns null; the name
	 * child has no inherited-attribute table.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_v] = new Lazy[NAST.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds either the finished value or a deferred one until a getter demands it and stores the
	 * result here.
	 */
	private Object child_n;
	private Object child_v;

	public PnamedAST(final NOriginInfo origin, final boolean isUnique, final Object c_n, final Object c_v) {
		super(origin, isUnique);
		this.child_n = c_n;
		this.child_v = c_v;
	}

	public PnamedAST(final NOriginInfo origin, final Object c_n, final Object c_v) {
		this(origin, false, c_n, c_v);
	}

	public PnamedAST(final boolean isUnique, final Object c_n, final Object c_v) {
		this((NOriginInfo)null, isUnique, c_n, c_v);
	}

	public PnamedAST(final Object c_n, final Object c_v) {
		this((NOriginInfo)null, false, c_n, c_v);
	}

	public final common.StringCatter getChild_n() {
		// Writing the demanded value back means later calls, and getChildLazy, see the resolved
		// StringCatter instead of the deferred object.
		final common.StringCatter result = (common.StringCatter)Util.demand(child_n);
		child_n = result;
		return result;
	}

	public final NAST getChild_v() {
		final NAST result = (NAST)Util.demand(child_v);
		child_v = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_n();
			case 1: return getChild_v();
			// Any other index, negative or above 1, yields null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored object without demanding it, so a child that is still deferred
			// stays deferred.
			case 0: return child_n;
			case 1: return child_v;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 1: return true;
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
		// This production never forwards, so evalForward below can only be reached by a caller
		// that ignores this answer.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:namedAST erroneously claimed to forward");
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
		return "silver:core:namedAST";
	}

	@Override
	public final TypeRep getType() {
		// Demands both children and checks each runtime type against the declared child type, n
		// first and then v. The first mismatch stops the check and is rethrown with that child's
		// name, and the NamedAST type is returned only when both children pass.
		try {
			if (!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_n()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'n' of production 'silver:core:namedAST'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:AST"), Reflection.getType(getChild_v()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'v' of production 'silver:core:namedAST'", e);
		}
		return new BaseTypeRep("silver:core:NamedAST");
	}

	/**
	 * Adds no attribute definitions; the static tables hold only what other code puts into them.
	 */
	static void initProductionAttributeDefinitions() {
	}

	@Override
	public PnamedAST duplicate(final Node redex, final ConsCell notes) {
		// The copy's origin points back at this node and also records the redex and notes when a
		// redex is given. The name is passed on unresolved, while the value is demanded and
		// duplicated with a null redex, so only the top copy carries redex information.
		return new PnamedAST(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_n, getChild_v().duplicate(null, notes));
	}

	@Override
	public PnamedAST updateOriginInfo(final NOriginInfo oi) {
		// Keeps both children exactly as stored, deferred or not, and replaces only the origin.
		return new PnamedAST(oi, isUnique, child_n, child_v);
	}

	public static final RTTIManager.Prodleton<PnamedAST> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PnamedAST> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PnamedAST> {
		public PnamedAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Rejects, in this order, a result type that does not unify with NamedAST, a child
			// count other than 2, and any annotation. For example, three child ASTs fail with
			// "expected 2 child(ren), but got 3." before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:NamedAST");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:namedAST AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:namedAST expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:namedAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_n;
			// Children are reified in order, so a failure on n stops before v is tried; the
			// wrapping exception records the production, the child name, the child count and the
			// index.
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:namedAST", "n", 2, 0, e);
			}
			Object c_v;
			try {
				c_v = Reflection.reify(rules, new BaseTypeRep("silver:core:AST"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:namedAST", "v", 2, 1, e);
			}
			// The rebuilt node has no origin and is not unique.
			return new PnamedAST(c_n, c_v);
		}

		public PnamedAST constructDirect(final Object[] children, final Object[] annos) {
			// Makes no count or type checks: an array shorter than two throws
			// ArrayIndexOutOfBoundsException, and annos is ignored.
			final Object c_n = children[0];
			final Object c_v = children[1];
			return new PnamedAST(c_n, c_v);
		}

		public String getName() {
			return "silver:core:namedAST";
		}

		public RTTIManager.Nonterminalton<NNamedAST> getNonterminalton() {
			return NNamedAST.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::NamedAST ::= n::String v::AST ";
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

	public static final NodeFactory<NNamedAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NNamedAST> {
		@Override
		public final NNamedAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context and the annotations, so the new node has no origin.
			return new PnamedAST(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Curried form of a two-argument function: applied first to String, then to AST,
			// giving NamedAST.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:core:NamedAST"));
		}

		@Override
		public final String toString() {
			return "silver:core:namedAST";
		}
	}
}
