/*
 * Represents a QNameLookup node with three children: kindOfLookup and name as strings, and dcls as
 * a list. It also holds two ints and one object value, fixed at construction. None of the children
 * is decorable, so the node needs no child inherited-attribute arrays and undecorating returns it
 * unchanged. Children are demanded and cached on first access through the typed getters, which
 * getChild calls. The Prodleton only describes the production and refuses both reification and
 * direct construction, so nodes come only from the constructors; there is no Factory.
 */
package silver.compiler.definition.core;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:customLookup: the lookup of a name among the declarations found for it.
 */
public final class PcustomLookup extends NQNameLookup {
	/**
	 * Child indices. getNameOfChild, getChild and getChildLazy all use the same order: 0, 1, 2.
	 */
	public static final int i_kindOfLookup = 0;
	public static final int i_dcls = 1;
	public static final int i_name = 2;
	public static final String[] childNames = new String[] {"kindOfLookup", "dcls", "name"};
	/**
	 * No child has a recorded type name, so every entry is null.
	 */
	public static final String[] childTypes = new String[] {null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_customLookup;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. Nothing here fills them, consistent with no child being decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Set once by the constructor. The Prodleton has no way to supply these values, which is why
	 * its reify and constructDirect throw.
	 */
	private final int d_fullName;
	private final int d_typeScheme;
	private final Object o_dict;
	private Object child_kindOfLookup;
	private Object child_dcls;
	private Object child_name;

	/**
	 * Main constructor. The two ints and o_dict are stored as given, while the children may still
	 * be undemanded.
	 */
	public PcustomLookup(final NOriginInfo origin, final boolean isUniqueInvocation, final int d_fullName, final int d_typeScheme, final Object o_dict, final Object c_kindOfLookup, final Object c_dcls, final Object c_name) {
		super(origin, isUniqueInvocation);
		this.d_fullName = d_fullName;
		this.d_typeScheme = d_typeScheme;
		this.o_dict = o_dict;
		this.child_kindOfLookup = c_kindOfLookup;
		this.child_dcls = c_dcls;
		this.child_name = c_name;
	}

	public PcustomLookup(final NOriginInfo origin, final int d_fullName, final int d_typeScheme, final Object o_dict, final Object c_kindOfLookup, final Object c_dcls, final Object c_name) {
		this(origin, false, d_fullName, d_typeScheme, o_dict, c_kindOfLookup, c_dcls, c_name);
	}

	/**
	 * Defaults origin to null; the last constructor also defaults isUniqueInvocation to false.
	 */
	public PcustomLookup(final boolean isUniqueInvocation, final int d_fullName, final int d_typeScheme, final Object o_dict, final Object c_kindOfLookup, final Object c_dcls, final Object c_name) {
		this(null, isUniqueInvocation, d_fullName, d_typeScheme, o_dict, c_kindOfLookup, c_dcls, c_name);
	}

	public PcustomLookup(final int d_fullName, final int d_typeScheme, final Object o_dict, final Object c_kindOfLookup, final Object c_dcls, final Object c_name) {
		this((NOriginInfo) null, d_fullName, d_typeScheme, o_dict, c_kindOfLookup, c_dcls, c_name);
	}

	public final common.StringCatter getChild_kindOfLookup() {
		// Demands the stored value, casts it to StringCatter and caches it, so later calls skip
		// the demand. A value of another type fails the cast with ClassCastException.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_kindOfLookup);
		child_kindOfLookup = result;
		return result;
	}

	public final common.ConsCell getChild_dcls() {
		// Uses the same demand-and-cache step, with a cast to ConsCell.
		final common.ConsCell result = (common.ConsCell) Util.demand(child_dcls);
		child_dcls = result;
		return result;
	}

	public final common.StringCatter getChild_name() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_name);
		child_name = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "kindOfLookup";
		case 1: return "dcls";
		case 2: return "name";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Every index, including 0 to 2, gives false.
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Goes through the typed getters, so asking for a child here also caches its demanded
		// value.
		case 0: return getChild_kindOfLookup();
		case 1: return getChild_dcls();
		case 2: return getChild_name();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_kindOfLookup;
		case 1: return child_dcls;
		case 2: return child_name;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so this is null for every index.
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// With no decorable child there is nothing to strip, so the node itself serves as its
		// undecorated form.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which is false.
		throw new SilverInternalError("Production silver:compiler:definition:core:customLookup erroneously claimed to forward");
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
		return "silver:compiler:definition:core:customLookup";
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:QNameLookup");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PcustomLookup> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PcustomLookup> {
		@Override
		public PcustomLookup reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Always throws: an AST carries only the three children, not the two ints and o_dict
			// that the constructor needs.
			throw new SilverError("Production silver:compiler:definition:core:customLookup cannot be reified: it needs the indices of its attribute constraints.");
		}

		@Override
		public PcustomLookup constructDirect(final Object[] children, final Object[] annos) {
			// Has the same limit as reify, so callers must build this node through a constructor.
			throw new SilverError("Production silver:compiler:definition:core:customLookup cannot be constructed without the indices of its attribute constraints.");
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:customLookup";
		}

		@Override
		public RTTIManager.Nonterminalton<NQNameLookup> getNonterminalton() {
			return NQNameLookup.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The type text lists the three children in index order, with dcls as a list over a
			// type variable.
			return "(silver:compiler:definition:core:QNameLookup ::= String [a] String)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			// Zero annotations; none of the constructors takes one.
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

	@Override
	public RTTIManager.Prodleton<PcustomLookup> getProdleton() {
		return prodleton;
	}

}
