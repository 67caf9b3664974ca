/*
 * Represents a Pattern node built from a Pattern child, a ColonColon_t terminal and a second
 * Pattern child, each stored lazily and forced only when read. The per-production tables
 * (attribute slots, locals, inherited-attribute rows for the two Pattern children) are static and
 * shared by every instance, and the runtime reaches them through the indexed accessors. The nested
 * Prodleton rebuilds the node from a reflected AST after checking its type, child count and
 * annotations. The Factory builds the node from a positional argument array with an origin taken
 * from the caller's context. The production never forwards.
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
 * Production consListPattern of Pattern.
 */
public final class PconsListPattern extends silver.compiler.extension.patternmatching.NPattern {
	/**
	 * Child positions used by the switch methods, childInheritedAttributes and reify alike, so hp
	 * is always 0, cc is 1 and tp is 2.
	 */
	public static final int i_hp = 0;
	public static final int i_cc = 1;
	public static final int i_tp = 2;
	public static final String[] childNames = {"hp", "cc", "tp"};
	/**
	 * The terminal child has a null type entry; only the two Pattern children carry a nonterminal
	 * name.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern", null, "silver:compiler:extension:patternmatching:Pattern"};

	/**
	 * Every per-local array below is sized by this count, so any local key must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_consListPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// Only the Pattern children get an inherited-attribute row; the cc row stays null because
		// a terminal takes no inherited attributes.
		childInheritedAttributes[i_hp] = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
		childInheritedAttributes[i_tp] = new Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Primary constructor that the others delegate to. Children may be thunks or values and stay
	 * unevaluated until a getter demands them.
	 */
	public PconsListPattern(final NOriginInfo origin, final boolean isUnique, final Object c_hp, final Object c_cc, final Object c_tp) {
		super(origin, isUnique);
		this.child_hp = c_hp;
		this.child_cc = c_cc;
		this.child_tp = c_tp;
	}

	public PconsListPattern(final NOriginInfo origin, final Object c_hp, final Object c_cc, final Object c_tp) {
		this(origin, false, c_hp, c_cc, c_tp);
	}

	public PconsListPattern(final boolean isUnique, final Object c_hp, final Object c_cc, final Object c_tp) {
		this(null, isUnique, c_hp, c_cc, c_tp);
	}

	public PconsListPattern(final Object c_hp, final Object c_cc, final Object c_tp) {
		this(null, false, c_hp, c_cc, c_tp);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not
	 * kept.
	 */
	public PconsListPattern(final Object c_hp, final Object c_cc, final Object c_tp, final Object location) {
		this((NOriginInfo) null, false, c_hp, c_cc, c_tp);
	}

	private Object child_hp;
	public final silver.compiler.extension.patternmatching.NPattern getChild_hp() {
		// Demands the stored child and writes the result back, so later calls and getChildLazy see
		// the evaluated value instead of the thunk.
		final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern) Util.demand(child_hp);
		child_hp = result;
		return result;
	}

	private Object child_cc;
	public final silver.compiler.definition.core.TColonColon_t getChild_cc() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) Util.demand(child_cc);
		child_cc = result;
		return result;
	}

	private Object child_tp;
	public final silver.compiler.extension.patternmatching.NPattern getChild_tp() {
		final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern) Util.demand(child_tp);
		child_tp = result;
		return result;
	}

	/**
	 * Any index outside 0 to 2 gives null, as it does in getChild and getChildLazy.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "hp";
			case 1: return "cc";
			case 2: return "tp";
			default: return null;
		}
	}

	/**
	 * Only the two Pattern children are decorable; the terminal at index 1 is not.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 2: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_hp();
			case 1: return getChild_cc();
			case 2: return getChild_tp();
			default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it: the thunk passed in, or the value an earlier
	 * getter call cached.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_hp;
			case 1: return child_cc;
			case 2: return child_tp;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * These indexed lookups read the static tables shared by all instances; an index past a
	 * table's size throws ArrayIndexOutOfBoundsException.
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
	 * Builds an undecorated copy. The Pattern children are recovered from the decorated context by
	 * position. The terminal is reused as stored, since it was never decorated. The copy is not
	 * unique.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PconsListPattern(origin, false, context.childUndecoratedLazy(0), child_cc, context.childUndecoratedLazy(2));
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws, because hasForward returns false; reaching this means the node was wrongly
	 * treated as forwarding.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:patternmatching:consListPattern erroneously claimed to forward");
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
		return "silver:compiler:extension:patternmatching:consListPattern";
	}

	/**
	 * The copy's origin points at this node, and also at the redex when one is given. Both Pattern
	 * children are demanded and duplicated recursively with no redex but the same notes. The
	 * terminal is shared, not copied. The copy keeps this node's isUnique flag.
	 */
	public silver.compiler.extension.patternmatching.NPattern duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PconsListPattern(oi, isUnique, ((common.Tracked) getChild_hp()).duplicate(null, notes), child_cc, ((common.Tracked) getChild_tp()).duplicate(null, notes));
	}

	/**
	 * Keeps the same children, still unforced, under the new origin info.
	 */
	public silver.compiler.extension.patternmatching.NPattern updateOriginInfo(final NOriginInfo oi) {
		return new PconsListPattern(oi, isUnique, child_hp, child_cc, child_tp);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PconsListPattern> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsListPattern> {
		@Override
		public PconsListPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:consListPattern AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:consListPattern expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:consListPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_hp = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the child count and the index; a bad second child,
			// for example, reports "cc", 3, 1.
			try {
				c_hp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:consListPattern", "hp", 3, 0, ex);
			}
			Object c_cc = null;
			try {
				c_cc = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:consListPattern", "cc", 3, 1, ex);
			}
			Object c_tp = null;
			try {
				c_tp = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:consListPattern", "tp", 3, 2, ex);
			}
			// The origin records the source AST and the rules, marked as set by reification.
			return new PconsListPattern(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_hp, c_cc, c_tp);
		}

		@Override
		public PconsListPattern constructDirect(final Object[] children, final Object[] annos) {
			// Builds from the children with no origin and not unique; annos is ignored because the
			// production has none.
			return new PconsListPattern(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:consListPattern";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.patternmatching.NPattern> getNonterminalton() {
			return silver.compiler.extension.patternmatching.NPattern.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:extension:patternmatching:Pattern ::= silver:compiler:extension:patternmatching:Pattern silver:compiler:definition:core:ColonColon_t silver:compiler:extension:patternmatching:Pattern)";
		}

		@Override
		public int getChildCount() {
			return 3;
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

	public RTTIManager.Prodleton<PconsListPattern> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.patternmatching.NPattern> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.patternmatching.NPattern> {
		@Override
		public final silver.compiler.extension.patternmatching.NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children arrive positionally as hp, cc, tp, and annotations is ignored.
			return new PconsListPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried function type: the Pattern, ColonColon_t and Pattern arguments are applied
			// in order to a three-argument function constructor, then the Pattern result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:consListPattern";
		}
	}
}
