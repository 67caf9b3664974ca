/*
 * A node records that an attribute occurs on a nonterminal. It holds two name strings, a
 * nonterminal type and an attribute type, plus sourceGrammar and sourceLocation annotations.
 * Children are stored unevaluated and forced on first access by their getters. All attribute
 * equation tables are static and shared by every instance, so a node carries only its children and
 * annotations. Nodes come from the constructors, from Factory for positional calls, or from
 * Prodleton, which rebuilds one from an AST. The production never forwards.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.AnnotationReifyTraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:env:occursDcl: a declaration that an attribute occurs on a nonterminal.
 */
public final class PoccursDcl extends NOccursDclInfo {
	/**
	 * The child index constants match the positions used by getChild, getChildLazy,
	 * constructDirect, the factory's children array and the order of childASTs in reify.
	 */
	public static final int i_fnnt = 0;
	public static final int i_fnat = 1;
	public static final int i_ntty = 2;
	public static final int i_atty = 3;
	public static final String[] childNames = new String[] {"fnnt", "fnat", "ntty", "atty"};
	/**
	 * Only the two Type children carry a nonterminal type name; the String children have null
	 * here.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:Type", "silver:compiler:definition:type:Type"};
	/**
	 * Every per-local table below is sized by this count. A key passed to getLocal,
	 * isLocalDecorable, getLocalDecSite and similar methods must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_occursDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static and shared across all instances. The accessor methods below index
	 * straight into them, so a change here affects every PoccursDcl.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * There is one entry per child, in child-index order, and each is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the decorable children, ntty and atty, get an inherited-attribute slot array sized
		// by NType's inherited count. The String children's entries stay null, so
		// getChildInheritedAttributes returns null for keys 0 and 1.
		childInheritedAttributes[i_ntty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
		childInheritedAttributes[i_atty] = new Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
	}

	/**
	 * Each field starts as whatever the constructor received, possibly an unevaluated value. Its
	 * getter replaces it with the forced value the first time it runs.
	 */
	private Object child_fnnt;
	private Object child_fnat;
	private Object child_ntty;
	private Object child_atty;

	/**
	 * This is the full constructor; the other three supply false for isUniqueInvocation and/or
	 * null for origin, then delegate here. Annotations go to the superclass; children are stored
	 * without forcing.
	 */
	public PoccursDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnnt, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		this.child_fnnt = c_fnnt;
		this.child_fnat = c_fnat;
		this.child_ntty = c_ntty;
		this.child_atty = c_atty;
	}

	public PoccursDcl(final NOriginInfo origin, final Object c_fnnt, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fnnt, c_fnat, c_ntty, c_atty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public PoccursDcl(final boolean isUniqueInvocation, final Object c_fnnt, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fnnt, c_fnat, c_ntty, c_atty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	public PoccursDcl(final Object c_fnnt, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this((NOriginInfo) null, c_fnnt, c_fnat, c_ntty, c_atty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * The getter forces the stored value with Util.demand, casts it and writes it back to the
	 * field. Later calls, and getChildLazy, then see the evaluated value instead of re-evaluating.
	 * A value of the wrong type fails at the cast.
	 */
	public final common.StringCatter getChild_fnnt() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fnnt);
		child_fnnt = result;
		return result;
	}

	public final common.StringCatter getChild_fnat() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fnat);
		child_fnat = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_ntty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_ntty);
		child_ntty = result;
		return result;
	}

	public final silver.compiler.definition.type.NType getChild_atty() {
		final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) Util.demand(child_atty);
		child_atty = result;
		return result;
	}

	/**
	 * Returns a copy with new annotations. A null array returns this same node, and a null entry
	 * inside the array keeps the current value. Example: annos {null, loc} keeps sourceGrammar and
	 * sets sourceLocation to loc. Children are copied as stored, without forcing. The assert
	 * requires a non-unique node when assertions are enabled.
	 */
	@Override
	public PoccursDcl updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		return new PoccursDcl(this.origin, this.child_fnnt, this.child_fnat, this.child_ntty, this.child_atty, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "fnnt";
		case 1: return "fnat";
		case 2: return "ntty";
		case 3: return "atty";
		default: return null;
		}
	}

	/**
	 * This agrees with the static block: only indices 2 and 3, the Type children, are decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 2: return true;
		case 3: return true;
		default: return false;
		}
	}

	/**
	 * getChild goes through the getters, so it forces and caches the child. getChildLazy below
	 * returns the stored value untouched. Both return null for an index outside 0..3.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_fnnt();
		case 1: return getChild_fnat();
		case 2: return getChild_ntty();
		case 3: return getChild_atty();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_fnnt;
		case 1: return child_fnat;
		case 2: return child_ntty;
		case 3: return child_atty;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with the two String children as stored. The two Type children are replaced
	 * by their undecorated forms, fetched from the decoration context by index.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PoccursDcl(this.origin, this.child_fnnt, this.child_fnat, context.childUndecoratedLazy(i_ntty), context.childUndecoratedLazy(i_atty), this.anno_silver_compiler_definition_env_sourceGrammar, this.anno_silver_compiler_definition_env_sourceLocation);
	}

	/**
	 * hasForward returns false, so evalForward is not expected to be reached; if it is called
	 * anyway, it throws SilverInternalError.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:occursDcl erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:definition:env:occursDcl";
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PoccursDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PoccursDcl> {
		/**
		 * Rebuilds a node from an AST. In order, it checks that the requested type unifies with
		 * OccursDclInfo, that there are exactly 4 children and that the annotation names match. It
		 * then reifies each child and annotation against its declared type. Any failure throws
		 * before a node is built.
		 */
		@Override
		public PoccursDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:occursDcl AST.");
			}
			// Example: an AST with 3 children fails with the message "expected 4 child(ren), but
			// got 3.".
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:env:occursDcl expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
			// Arrays.equals is order-sensitive, so the names must be sourceGrammar then
			// sourceLocation. Passing this check also guarantees that annotationASTs[0] and [1]
			// exist for the reads below.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:occursDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_fnnt;
			try {
				c_fnnt = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				// The failure is wrapped with the production name, the child name, the child count
				// and the index (here child 0 of 4), so the error points at the exact child.
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursDcl", "fnnt", 4, 0, e);
			}
			final Object c_fnat;
			try {
				c_fnat = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursDcl", "fnat", 4, 1, e);
			}
			final Object c_ntty;
			try {
				c_ntty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursDcl", "ntty", 4, 2, e);
			}
			final Object c_atty;
			try {
				c_atty = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:occursDcl", "atty", 4, 3, e);
			}
			final Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			final Object a_silver_compiler_definition_env_sourceLocation;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:occursDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			// The new node's origin records the source AST and the rules, tagged as set by
			// reification.
			return new PoccursDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fnnt, c_fnat, c_ntty, c_atty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}

		@Override
		public PoccursDcl constructDirect(final Object[] children, final Object[] annos) {
			// Builds a node from already-evaluated arrays, with no origin and isUniqueInvocation
			// false. children needs at least 4 entries and annos at least 2, in constructor order.
			return new PoccursDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], annos[0], annos[1]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:occursDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
			return NOccursDclInfo.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:OccursDclInfo ::= String String silver:compiler:definition:type:Type silver:compiler:definition:type:Type; sourceGrammar::String  sourceLocation::silver:core:Location)";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 2;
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

	@Override
	public RTTIManager.Prodleton<PoccursDcl> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NOccursDclInfo> factory = new Factory();

	public static final class Factory extends NodeFactory<NOccursDclInfo> {
		@Override
		public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children holds fnnt, fnat, ntty and atty in that order; annotations holds
			// sourceGrammar then sourceLocation. The origin comes from the caller's OriginContext.
			return new PoccursDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], annotations[0], annotations[1]);
		}

		@Override
		public final TypeRep getType() {
			// The type is built inside out: a 4-argument function with named parameters
			// sourceGrammar and sourceLocation, applied in turn to String, String, Type, Type,
			// then String and Location for the annotations, yielding OccursDclInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:occursDcl";
		}
	}
}
