/*
 * A pattern node with a single child, a Float_t token, and no annotations or forward. The child is
 * held unevaluated and is forced on first access through getChild_num, which caches the forced
 * value in the same field. Nodes are built in three ways: directly by the constructors, by Factory
 * from an OriginContext, or by Prodleton when reifying an AST, which checks the type, the child
 * count and the annotations before building. duplicate and updateOriginInfo make copies with new
 * origin info that share the same child reference.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production fltPattern of Pattern.
 */
public final class PfltPattern extends silver.compiler.extension.patternmatching.NPattern {
	/**
	 * Index of the only child; it matches case 0 in getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i_num = 0;
	public static final String[] childNames = {"num"};
	/**
	 * The child's type name is null here, and Prodleton.getChildTypes hands this array out as it
	 * is.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Every local-attribute table below is sized from this count in the grammar's Init, so any key
	 * passed to the local getters must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_fltPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * getSynthesized returns a slot of this array directly, so an index that was never filled
	 * gives null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the one child; the empty static block leaves it null, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Main constructor, to which all the others delegate; a missing origin becomes null and a
	 * missing uniqueness flag becomes false, and c_num may still be an unforced value.
	 */
	public PfltPattern(final NOriginInfo origin, final boolean isUnique, final Object c_num) {
		super(origin, isUnique);
		this.child_num = c_num;
	}

	public PfltPattern(final NOriginInfo origin, final Object c_num) {
		this(origin, false, c_num);
	}

	public PfltPattern(final boolean isUnique, final Object c_num) {
		this(null, isUnique, c_num);
	}

	public PfltPattern(final Object c_num) {
		this(null, false, c_num);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PfltPattern(final Object c_num, final Object location) {
		// The location argument is dropped; the node gets no origin and is not unique.
		this((NOriginInfo) null, false, c_num);
	}

	private Object child_num;
	public final silver.compiler.definition.core.TFloat_t getChild_num() {
		// Util.demand forces the child if it is lazy; writing the result back means later calls,
		// and getChildLazy, see the value rather than the thunk.
		final silver.compiler.definition.core.TFloat_t result = (silver.compiler.definition.core.TFloat_t) Util.demand(child_num);
		child_num = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "num";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			// No index is decorable, not even 0.
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_num();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			// Gives the raw field, which stays the unforced child until getChild_num has run once.
			case 0: return child_num;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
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

	public common.Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds a fresh node that is not unique, with the same origin and child reference; the
		// context is not used.
		return new PfltPattern(origin, false, child_num);
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:fltPattern erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:fltPattern";
	}

	public silver.compiler.extension.patternmatching.NPattern duplicate(final common.Node redex, final ConsCell notes) {
		// With a redex, the origin records both this node and the redex; without one, only this
		// node. The notes are attached either way, and the copy keeps isUnique.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PfltPattern(oi, isUnique, child_num);
	}

	public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PfltPattern(oi, isUnique, child_num);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PfltPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfltPattern> {
		@Override
		public PfltPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation names and their ASTs are parallel arrays, so their lengths must
			// match.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// The requested type must unify with Pattern; asking for any other nonterminal fails
			// here, before any child is looked at.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:fltPattern AST.");
			}
			// Exactly one child AST is accepted; for example, 0 or 2 children raise an error.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:fltPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The comparison is against an empty array, so a single annotation name is already
			// enough to fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:fltPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_num = null;
			try {
				// The child is reified as Float_t; a failure is rethrown with a trace that names
				// this production and the child num.
				c_num = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Float_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:fltPattern", "num", 1, 0, ex);
			}
			// The origin points at the source AST and is marked as set by reification.
			return new PfltPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_num);
		}

		@Override
		public PfltPattern constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored; the node has no origin and is not unique.
			return new PfltPattern(false, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:fltPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:Float_t)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PfltPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final silver.compiler.extension.patternmatching.NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The context supplies the origin, and the node is not unique.
			return new PfltPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// The production's type as a function taking one Float_t and returning Pattern, built
			// as nested type applications.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Float_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:fltPattern";
		}
	}
}
