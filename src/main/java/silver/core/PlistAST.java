/*
 * Represents an AST node with one child, a list of ASTs, which is stored lazily and forced the
 * first time it is read. All instances share static attribute tables sized from Init counts, and
 * the accessor overrides only index into those tables. getType forces the child and unifies its
 * runtime type with ASTs before it reports AST. The nested Prodleton rebuilds a node from
 * reflected ASTs after it checks the result type, the child count and that there are no
 * annotations, while Factory builds a node straight from a children array.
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
 * A list of terms.
 */
public final class PlistAST extends NAST {
	/**
	 * Index of the vals child, shared by getChild, getChildLazy and the childInheritedAttributes
	 * row filled in the static block.
	 */
	public static final int i_vals = 0;
	public static final String[] childTypes = new String[] {"silver:core:ASTs"};
	public static final String[] childNames = new String[] {"vals"};

	/**
	 * The local count comes from Init, so every table sized by it below has exactly that many
	 * slots, possibly none.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_listAST;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * One row per child; the static block fills only row i_vals, with one slot per inherited
	 * attribute of NASTs.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_vals] = new Lazy[NASTs.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the forced NASTs value; getChild_vals overwrites the
	 * thunk with its result.
	 */
	private Object child_vals;

	public PlistAST(final NOriginInfo origin, final boolean isUnique, final Object c_vals) {
		super(origin, isUnique);
		this.child_vals = c_vals;
	}

	public PlistAST(final NOriginInfo origin, final Object c_vals) {
		this(origin, false, c_vals);
	}

	public PlistAST(final boolean isUnique, final Object c_vals) {
		this((NOriginInfo)null, isUnique, c_vals);
	}

	public PlistAST(final Object c_vals) {
		this((NOriginInfo)null, false, c_vals);
	}

	/**
	 * Forces the child with Util.demand and writes the result back so later calls skip evaluation;
	 * the cast throws ClassCastException if the forced value is not an NASTs.
	 */
	public final NASTs getChild_vals() {
		final NASTs result = (NASTs)Util.demand(child_vals);
		child_vals = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_vals();
			// Any index other than 0 yields null rather than an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored object without forcing it, so the caller may receive a thunk.
			case 0: return child_vals;
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			// The vals child is a nonterminal list, so it can be decorated; every other index
			// reports false.
			case 0: return true;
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
		// hasForward always returns false, so callers should not reach this; if they do, it throws
		// instead of producing a forward.
		throw new SilverInternalError("Production silver:core:listAST erroneously claimed to forward");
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
		return "silver:core:listAST";
	}

	@Override
	public final TypeRep getType() {
		try {
			// Reading the child through its getter forces vals; a failed unification becomes
			// SilverInternalError, and that error is wrapped with the child and production names.
			if (!TypeRep.unify(new BaseTypeRep("silver:core:ASTs"), Reflection.getType(getChild_vals()))) throw new SilverInternalError("Unification failed.");
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'vals' of production 'silver:core:listAST'", e);
		}
		return new BaseTypeRep("silver:core:AST");
	}

	static void initProductionAttributeDefinitions() {
	}

	@Override
	public PlistAST duplicate(final Node redex, final ConsCell notes) {
		// When a redex is given, the copy's origin records both this node and the redex; otherwise
		// it records only this node. The child is forced and duplicated with no redex, so the
		// whole subtree is copied under the same notes.
		return new PlistAST(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_vals().duplicate(null, notes));
	}

	@Override
	public PlistAST updateOriginInfo(final NOriginInfo oi) {
		// Passes the child on exactly as stored, forced or not, so replacing origin info never
		// triggers evaluation.
		return new PlistAST(oi, isUnique, child_vals);
	}

	public static final RTTIManager.Prodleton<PlistAST> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PlistAST> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlistAST> {
		public PlistAST reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:core:AST");
			// The type the caller expects must unify with AST, otherwise reification stops before
			// any child is touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:listAST AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production silver:core:listAST expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {};
			// The expected annotation list is empty, so any supplied annotation name fails this
			// check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:core:listAST expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_vals;
			try {
				// The single child AST is reified against ASTs; a failure is rethrown with the
				// production name, the child name, the child count 1 and the position 0.
				c_vals = Reflection.reify(rules, new BaseTypeRep("silver:core:ASTs"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:core:listAST", "vals", 1, 0, e);
			}
			// The rebuilt node carries no origin info and is not unique.
			return new PlistAST(c_vals);
		}

		public PlistAST constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] as is, with no forcing and no type check; annos is ignored.
			final Object c_vals = children[0];
			return new PlistAST(c_vals);
		}

		public String getName() {
			return "silver:core:listAST";
		}

		public RTTIManager.Nonterminalton<NAST> getNonterminalton() {
			return NAST.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::AST ::= vals::ASTs ";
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

	public static final NodeFactory<NAST> factory = new Factory();

	public static final class Factory extends NodeFactory<NAST> {
		@Override
		public final NAST invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node the same way as constructDirect; the origin context and the
			// annotations are not used.
			return new PlistAST(children[0]);
		}

		@Override
		public final TypeRep getType() {
			// Encodes ASTs -> AST as a one-parameter function type with no named parameters,
			// applied first to the parameter type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:ASTs")), new BaseTypeRep("silver:core:AST"));
		}

		@Override
		public final String toString() {
			return "silver:core:listAST";
		}
	}
}
