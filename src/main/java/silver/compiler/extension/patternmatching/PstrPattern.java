/*
 * Represents a pattern built from a single String_t token child. Because the child is not
 * decorable, undecorating and duplicating reuse it unchanged. The child is stored unforced and
 * forced by its getter. The shared static attribute tables are allocated here and indexed by the
 * instance methods. The Prodleton rebuilds the node from one AST child after checking the type and
 * the annotations, and the Factory builds it with an origin taken from an OriginContext.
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
 * Production strPattern of Pattern.
 */
public final class PstrPattern extends silver.compiler.extension.patternmatching.NPattern {
	public static final int i_str = 0;
	public static final String[] childNames = {"str"};
	/**
	 * The lone child is a token, so it has no type name here.
	 */
	public static final String[] childTypes = {null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_strPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The single slot stays null because the token child has no inherited attributes, which is why
	 * the static block is empty.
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
	/**
	 * Holds one -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Stores the child unforced. The delegating constructors below default origin to null and
	 * isUnique to false.
	 */
	public PstrPattern(final NOriginInfo origin, final boolean isUnique, final Object c_str) {
		super(origin, isUnique);
		this.child_str = c_str;
	}

	public PstrPattern(final NOriginInfo origin, final Object c_str) {
		this(origin, false, c_str);
	}

	public PstrPattern(final boolean isUnique, final Object c_str) {
		this(null, isUnique, c_str);
	}

	public PstrPattern(final Object c_str) {
		this(null, false, c_str);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PstrPattern(final Object c_str, final Object location) {
		// The location argument is ignored. The cast selects the primary constructor.
		this((NOriginInfo) null, false, c_str);
	}

	/**
	 * Holds either the unforced child or its forced value. Util.demand forces it, the value is
	 * cast to TString_t and cached back into the field.
	 */
	private Object child_str;
	public final silver.compiler.definition.core.TString_t getChild_str() {
		final silver.compiler.definition.core.TString_t result = (silver.compiler.definition.core.TString_t) Util.demand(child_str);
		child_str = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "str";
			default: return null;
		}
	}

	/**
	 * No index is decorable, so every input, including out-of-range ones, gives false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_str();
			default: return null;
		}
	}

	/**
	 * Returns the stored field unforced. Only index 0 is valid, and any other index gives null.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_str;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Indexes the shared static array, so a bad index throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * With no decorable child, the context is never consulted; the stored token is reused as is
	 * and isUnique is reset to false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PstrPattern(origin, false, child_str);
	}

	/**
	 * Always false, and evalForward always throws, so callers must check this first.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:strPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:strPattern";
	}

	/**
	 * The origin records this node, plus redex when one is given. The token child is shared
	 * unforced rather than duplicated.
	 */
	public silver.compiler.extension.patternmatching.NPattern duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PstrPattern(oi, isUnique, child_str);
	}

	/**
	 * Copies the child unforced and replaces only the origin.
	 */
	public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PstrPattern(oi, isUnique, child_str);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PstrPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PstrPattern> {
		@Override
		public PstrPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// Fails when resultType cannot unify with Pattern.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:strPattern AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:strPattern expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The annotation names must be an empty array. Any name, for example {"location"},
			// fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:strPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_str = null;
			try {
				// A reification failure is wrapped with the production name, the child name, the
				// count 1 and the index 0.
				c_str = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:strPattern", "str", 1, 0, ex);
			}
			// The origin comes from origAST and rules, and isUnique stays false through the
			// delegating constructor.
			return new PstrPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_str);
		}

		@Override
		public PstrPattern constructDirect(final Object[] children, final Object[] annos) {
			// The annos argument is ignored, and the node gets a null origin.
			return new PstrPattern(false, children[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:strPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:definition:core:String_t)";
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

	public RTTIManager.Prodleton<PstrPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final silver.compiler.extension.patternmatching.NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx, and the annotations are ignored.
			return new PstrPattern(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final TypeRep getType() {
			// This is FunctionTypeRep(1, no named parameters) applied to String_t, with Pattern as
			// the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:strPattern";
		}
	}
}
