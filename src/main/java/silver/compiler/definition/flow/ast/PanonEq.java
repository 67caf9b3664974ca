/*
 * Implements the anonEq FlowDef production. It holds six children: the production name, the site
 * name, the type name, a nonterminal flag, a location and a list of dependency vertices. Each
 * child is kept as an Object that a getter demands and then caches in place. The Prodleton
 * rebuilds a node from an AST by checking its type, child count and annotations, then reifying
 * each child against its declared type. The Factory builds a node from a positional array, and
 * both paths pass children in the order fixed by the i_ constants.
 */
package silver.compiler.definition.flow.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * An anonymous decoration site fName of type typeName in production prod, with the dependencies of its expression.
 */
public final class PanonEq extends NFlowDef {
	/**
	 * The i_ constants are child positions, and childNames, getChild, getChildLazy, the reify
	 * checks and the factories all index by them. Reordering one without the others would mix up
	 * children, for example handing the Boolean at position 3 to getChild_loc.
	 */
	public static final int i_prod = 0;
	public static final int i_fName = 1;
	public static final int i_typeName = 2;
	public static final int i_isNT = 3;
	public static final int i_loc = 4;
	public static final int i_deps = 5;
	public static final String[] childNames = new String[]{"prod", "fName", "typeName", "isNT", "loc", "deps"};
	/**
	 * Every entry is null, so no child type name is recorded for any of the six children.
	 */
	public static final String[] childTypes = new String[]{null, null, null, null, null, null};
	/**
	 * Init supplies the local-attribute count, and the local tables below are sized from it. Their
	 * entries stay null or false until set, so getLocal and getLocalDecSite return null for an
	 * unset slot.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_anonEq;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
	/**
	 * Six rows, one per child, and each row is null until assigned. getChildInheritedAttributes
	 * therefore returns null for an unset child and throws for an index of 6 or more.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Each of the six children gets -1 here, one entry per position.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either the value passed to the constructor or, after the first getter call,
	 * the demanded result written back in its place.
	 */
	private Object child_prod;
	private Object child_fName;
	private Object child_typeName;
	private Object child_isNT;
	private Object child_loc;
	private Object child_deps;

	/**
	 * origin and isUniqueInvocation are accepted but not stored, so every constructor yields the
	 * same node for the same six children. Nothing is demanded here, so the children can be
	 * unevaluated until a getter asks for them.
	 */
	public PanonEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_loc, final Object c_deps) {
		super();
		this.child_prod = c_prod;
		this.child_fName = c_fName;
		this.child_typeName = c_typeName;
		this.child_isNT = c_isNT;
		this.child_loc = c_loc;
		this.child_deps = c_deps;
	}
	/**
	 * The remaining constructors all funnel into the one above, defaulting isUniqueInvocation to
	 * false and origin to null.
	 */
	public PanonEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_loc, final Object c_deps) {
		this(origin, false, c_prod, c_fName, c_typeName, c_isNT, c_loc, c_deps);
	}
	public PanonEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_loc, final Object c_deps) {
		this(null, isUniqueInvocation, c_prod, c_fName, c_typeName, c_isNT, c_loc, c_deps);
	}
	/**
	 * The cast to NOriginInfo selects the origin-taking overload, since a bare null would also
	 * match the boolean-free signatures.
	 */
	public PanonEq(final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_loc, final Object c_deps) {
		this((NOriginInfo) null, c_prod, c_fName, c_typeName, c_isNT, c_loc, c_deps);
	}
	/**
	 * The child is demanded and then stored back into the field, so later calls demand the
	 * already-computed value rather than the original input. A value that is not a StringCatter
	 * fails the cast with ClassCastException.
	 */
	public final common.StringCatter getChild_prod() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}
	public final common.StringCatter getChild_fName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_fName);
		this.child_fName = result;
		return result;
	}
	public final common.StringCatter getChild_typeName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_typeName);
		this.child_typeName = result;
		return result;
	}
	/**
	 * Same demand-and-cache pattern, returning the flag as a boxed Boolean.
	 */
	public final Boolean getChild_isNT() {
		final Boolean result = (Boolean) Util.demand(this.child_isNT);
		this.child_isNT = result;
		return result;
	}
	public final silver.core.NLocation getChild_loc() {
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(this.child_loc);
		this.child_loc = result;
		return result;
	}
	/**
	 * Yields the demanded dependency list as a ConsCell, cached into child_deps after the first
	 * call.
	 */
	public final common.ConsCell getChild_deps() {
		final common.ConsCell result = (common.ConsCell) Util.demand(this.child_deps);
		this.child_deps = result;
		return result;
	}
	/**
	 * No child of this production is decorable, and an out-of-range index also gives false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_prod: return false;
			case i_fName: return false;
			case i_typeName: return false;
			case i_isNT: return false;
			case i_loc: return false;
			case i_deps: return false;
			default: return false;
		}
	}
	/**
	 * Goes through the getters, so reading a child here forces and caches it. Any index outside 0
	 * to 5 returns null instead of throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_prod: return getChild_prod();
			case i_fName: return getChild_fName();
			case i_typeName: return getChild_typeName();
			case i_isNT: return getChild_isNT();
			case i_loc: return getChild_loc();
			case i_deps: return getChild_deps();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without demanding it, so the result can still be unevaluated on the
	 * first access. An unknown index gives null.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_prod: return child_prod;
			case i_fName: return child_fName;
			case i_typeName: return child_typeName;
			case i_isNT: return child_isNT;
			case i_loc: return child_loc;
			case i_deps: return child_deps;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 6; }
	/**
	 * All the lookups below read the class-wide static tables, so every anonEq node shares the
	 * same attribute definitions.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:flow:ast:anonEq"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
	/**
	 * Empty, so this production adds no equations to the static attribute tables.
	 */
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PanonEq> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PanonEq> {
		/**
		 * Rebuilds an anonEq node from an AST after three checks. resultType must unify with
		 * FlowDef, exactly six child ASTs must be given, and no annotations may be present. For
		 * example, five child ASTs raise SilverError ending "expected 6 child(ren), but got 5.".
		 * Each child is then reified in index order against its own type, and the first failure
		 * stops the work.
		 */
		public PanonEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so their lengths must match.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:anonEq AST.");
			if (childASTs.length != 6) throw new SilverError("Production silver:compiler:definition:flow:ast:anonEq expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name at all makes Arrays.equals false
			// and the call throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:flow:ast:anonEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_prod = null;
			// A failure while reifying a child is rethrown as ChildReifyTraceException, carrying
			// the production name, child name, child count and index. The caller can then tell
			// which child broke.
			try {
				c_prod = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_prod]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonEq", "prod", 6, i_prod, e);
			}
			Object c_fName = null;
			try {
				c_fName = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_fName]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonEq", "fName", 6, i_fName, e);
			}
			Object c_typeName = null;
			try {
				c_typeName = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_typeName]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonEq", "typeName", 6, i_typeName, e);
			}
			Object c_isNT = null;
			try {
				c_isNT = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[i_isNT]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonEq", "isNT", 6, i_isNT, e);
			}
			Object c_loc = null;
			try {
				c_loc = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[i_loc]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonEq", "loc", 6, i_loc, e);
			}
			Object c_deps = null;
			try {
				// The dependency child is reified as a list of FlowVertex, built as the list
				// constructor applied to the FlowVertex type.
				c_deps = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[i_deps]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:anonEq", "deps", 6, i_deps, e);
			}
			// The new node has no origin, and its children stay as the reified objects until the
			// getters demand them.
			return new PanonEq((NOriginInfo) null, c_prod, c_fName, c_typeName, c_isNT, c_loc, c_deps);
		}
		/**
		 * Children are taken by position from 0 to 5, and annos is ignored because the production
		 * has no annotations.
		 */
		public PanonEq constructDirect(final Object[] children, final Object[] annos) {
			return new PanonEq(children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public String getName() { return "silver:compiler:definition:flow:ast:anonEq"; }
		public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:flow:ast:FlowDef ::= String String String Boolean silver:core:Location [silver:compiler:definition:flow:ast:FlowVertex])"; }
		public int getChildCount() { return 6; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PanonEq> getProdleton() { return prodleton; }
	public static final NodeFactory<NFlowDef> factory = new Factory();
	public static final class Factory extends NodeFactory<NFlowDef> {
		public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the node is built with a null origin and
			// isUniqueInvocation false.
			return new PanonEq((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		/**
		 * Describes the constructor as a curried function type. FunctionTypeRep for six arguments
		 * is applied in turn to String, String, String, Boolean, Location and a list of
		 * FlowVertex, and finally to the FlowDef result. The nesting must follow the child order.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")); }
		public final String toString() { return "silver:compiler:definition:flow:ast:anonEq"; }
	}
}
