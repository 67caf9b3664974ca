/*
 * Represents a nonempty list of AST values as a cons node that holds a head AST and a tail list.
 * Children are stored unevaluated and forced on first access through their getters, after which
 * the forced value replaces the thunk in the field. The attribute tables are static and shared by
 * every instance, and this production adds no equations of its own. Prodleton rebuilds the node
 * from a reflected AST during reification, checking type, arity and annotations first. Factory
 * builds the node from a positional array of children.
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
 * A term before a list of terms.
 */
public final class PconsAST extends NASTs {
	/**
	 * Indices of the head and tail into the per-child arrays. They must agree with the order of
	 * childTypes, childNames and the constructor arguments.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childTypes = new String[] {"silver:core:AST", "silver:core:ASTs"};
	public static final String[] childNames = new String[] {"h", "t"};

	/**
	 * The local attribute tables are sized from a count held in Init, so they follow whatever
	 * locals the grammar gives this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_consAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These Lazy tables are static and indexed by attribute number, so they describe the
	 * production rather than one node. An entry left null means no equation is given for that
	 * attribute here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTs.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTs.num_syn_attrs];
	/**
	 * Each child gets its own inherited-attribute table, sized by the inherited attribute count of
	 * that child's nonterminal: AST for the head and ASTs for the tail.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[i_h] = new Lazy[NAST.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NASTs.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Each child field holds either a thunk or its already forced value.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * This is the primary constructor; the other constructors supply a null origin or false for
	 * isUnique.
	 */
	public PconsAST(final NOriginInfo origin, final boolean isUnique, final Object c_h, final Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public PconsAST(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}

	public PconsAST(final boolean isUnique, final Object c_h, final Object c_t) {
		this((NOriginInfo)null, isUnique, c_h, c_t);
	}

	public PconsAST(final Object c_h, final Object c_t) {
		this((NOriginInfo)null, false, c_h, c_t);
	}

	public final NAST getChild_h() {
		// Forcing the thunk and storing the result back means it is evaluated at most once through
		// this getter. The cast fails if the value is not an AST.
		final NAST result = (NAST)Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final NASTs getChild_t() {
		final NASTs result = (NASTs)Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_h();
			case 1: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_h;
			case 1: return child_t;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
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
		// The node never forwards, so evalForward below should never be reached and throws if it
		// is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:core:consAST erroneously claimed to forward");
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
		return "silver:core:consAST";
	}

	@Override
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:AST"), Reflection.getType(getChild_h()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'h' of production 'silver:core:consAST'", e);
		}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:core:ASTs"), Reflection.getType(getChild_t()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:core:consAST'", e);
		}
		return new BaseTypeRep("silver:core:ASTs");
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public PconsAST duplicate(final Node redex, final ConsCell notes) {
		return new PconsAST(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_h().duplicate(null, notes), getChild_t().duplicate(null, notes));
	}

	@Override
	public PconsAST updateOriginInfo(final NOriginInfo oi) {
		return new PconsAST(oi, isUnique, child_h, child_t);
	}

	public static final RTTIManager.Prodleton<PconsAST> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PconsAST> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PconsAST> {
		/**
		 * Rejects the reflected term unless its expected type unifies with ASTs, it has exactly 2
		 * children and it carries no annotations. Each child is then reified against its own
		 * declared type.
		 */
		public PconsAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:ASTs");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:consAST AST.");
			if (childASTs.length != 2)
				throw new SilverError("Production silver:core:consAST expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:consAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_h;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:core:AST"), childASTs[0]);
			} catch (SilverException e) {
				// The error is wrapped with the production name, child name, arity and position,
				// so a failure deep in a long list shows where it arose.
				throw new ChildReifyTraceException("silver:core:consAST", "h", 2, 0, e);
			}
			Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:core:ASTs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:consAST", "t", 2, 1, e);
			}
			return new PconsAST(c_h, c_t);
		}

		public PconsAST constructDirect(final Object[] children, final Object[] annos) {
			// Takes the children as given, with no type, count or annotation check.
			final Object c_h = children[0];
			final Object c_t = children[1];
			return new PconsAST(c_h, c_t);
		}

		public String getName() {
			return "silver:core:consAST";
		}

		public RTTIManager.Nonterminalton<NASTs> getNonterminalton() {
			return NASTs.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ASTs ::= h::AST t::ASTs ";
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

	public static final NodeFactory<NASTs> factory = new Factory();

	public static final class Factory extends NodeFactory<NASTs> {
		@Override
		public final NASTs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node with no origin; the origin context and the annotations array are
			// ignored.
			return new PconsAST(children[0], children[1]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type AST to ASTs to ASTs.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:core:ASTs")), new BaseTypeRep("silver:core:ASTs"));
		}

		@Override
		public final String toString() {
			return "silver:core:consAST";
		}
	}
}
