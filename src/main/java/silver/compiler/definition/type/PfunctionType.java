/*
 * Represents a function type constructor as a Type node with two plain children, arity and
 * namedParams. Both are stored possibly unevaluated and are forced on first read. The node never
 * forwards, and all of its attribute lookups go through static tables shared by every instance.
 * New nodes come from the constructors, from the Factory with an origin made from originCtx, from
 * duplicate and updateOriginInfo (which copy the children), or from the Prodleton, which rebuilds
 * one from an AST after checking its shape.
 */
package silver.compiler.definition.type;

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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The function type constructor of the given arity and named parameters; it is applied to the input types and then the output type.
 */
public final class PfunctionType extends NType {
	/**
	 * Child indices used by getChild, getChildLazy and the Prodleton: arity is 0 and namedParams
	 * is 1.
	 */
	public static final int i_arity = 0;
	public static final int i_namedParams = 1;
	public static final String[] childNames = new String[]{"arity", "namedParams"};
	public static final String[] childTypes = new String[]{null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_functionType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These static tables are shared by every functionType node; getSynthesized, getLocal and the
	 * related accessors read them by index rather than from per-instance state.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value or something Util.demand can force; the getters
	 * replace it with the forced value.
	 */
	private Object child_arity;
	private Object child_namedParams;

	/**
	 * origin and isUniqueInvocation go to the NType superclass; the shorter constructors fill in
	 * false or null for whichever one they omit.
	 */
	public PfunctionType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_arity, final Object c_namedParams) {
		super(origin, isUniqueInvocation);
		this.child_arity = c_arity;
		this.child_namedParams = c_namedParams;
	}
	public PfunctionType(final NOriginInfo origin, final Object c_arity, final Object c_namedParams) {
		this(origin, false, c_arity, c_namedParams);
	}
	public PfunctionType(final boolean isUniqueInvocation, final Object c_arity, final Object c_namedParams) {
		this(null, isUniqueInvocation, c_arity, c_namedParams);
	}
	public PfunctionType(final Object c_arity, final Object c_namedParams) {
		this((NOriginInfo) null, c_arity, c_namedParams);
	}
	public final Integer getChild_arity() {
		// Forcing the child and writing it back means later reads find the already-forced value;
		// the cast fails if the child is not an Integer.
		final Integer result = (Integer) Util.demand(this.child_arity);
		this.child_arity = result;
		return result;
	}
	public final ConsCell getChild_namedParams() {
		final ConsCell result = (ConsCell) Util.demand(this.child_namedParams);
		this.child_namedParams = result;
		return result;
	}
	/**
	 * Copies this node for a new annotation set. functionType has no annotations, so annos must be
	 * null, which returns this unchanged, or empty. The copy keeps the origin and the unforced
	 * children but drops the unique flag, because the three-argument constructor passes false.
	 */
	public final PfunctionType updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PfunctionType(origin, child_arity, child_namedParams);
	}
	/**
	 * Maps a child index to its name; any index other than 0 or 1 gives null rather than throwing.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_arity: return "arity";
			case i_namedParams: return "namedParams";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_arity: return false;
			case i_namedParams: return false;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_arity: return getChild_arity();
			case i_namedParams: return getChild_namedParams();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored field without forcing it, so the caller may receive
	 * an unevaluated child.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_arity: return child_arity;
			case i_namedParams: return child_namedParams;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * hasForward is false, so reaching evalForward means an internal inconsistency and raises
	 * SilverInternalError.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:functionType erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:functionType"; }
	/**
	 * Makes a copy whose origin points back to this node. With a redex it records both this node
	 * and the redex along with the notes; otherwise it records only this node. The unique flag and
	 * the unforced children carry over.
	 */
	public NType duplicate(final Node redex, final ConsCell notes) {
		return new PfunctionType((redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), isUnique, child_arity, child_namedParams);
	}
	/**
	 * Keeps the same children and unique flag, with the given origin replacing the current one.
	 */
	public NType updateOriginInfo(final NOriginInfo oi) {
		return new PfunctionType(oi, isUnique, child_arity, child_namedParams);
	}
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Type"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PfunctionType> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctionType> {
		/**
		 * Rebuilds a functionType from an AST. It checks, in order, that the requested type
		 * unifies with Type, that there are exactly 2 child ASTs, and that there are no
		 * annotations, throwing SilverError on the first mismatch. It then reifies arity as
		 * Integer and namedParams as [String].
		 */
		public PfunctionType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Type");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:functionType AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:functionType expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:functionType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// A SilverException raised while reifying a child is rewrapped as a
			// ChildReifyTraceException that names the production, the child, the child count 2 and
			// the child's index, so the failing child can be found.
			Object c_arity = null;
			try {
				c_arity = Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[i_arity]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:functionType", "arity", 2, i_arity, e);
			}
			Object c_namedParams = null;
			try {
				c_namedParams = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[i_namedParams]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:functionType", "namedParams", 2, i_namedParams, e);
			}
			// The origin marks the node as made by reification from origAST under rules.
			return new PfunctionType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_arity, c_namedParams);
		}
		/**
		 * Builds from a raw children array with no origin; annos is not read.
		 */
		public PfunctionType constructDirect(final Object[] children, final Object[] annos) {
			return new PfunctionType(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:type:functionType"; }
		public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Type ::= Integer [String])"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PfunctionType> getProdleton() { return prodleton; }
	public static final NodeFactory<NType> factory = new Factory();
	public static final class Factory extends NodeFactory<NType> {
		public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is arity and children[1] is namedParams; annotations are ignored, and
			// the origin is a new construction origin from originCtx.
			return new PfunctionType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		/**
		 * Encodes Type ::= Integer [String] as a two-argument function rep applied to Integer,
		 * then to the list type [String], then to the result; it agrees with getTypeUnparse.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
		public final String toString() { return "silver:compiler:definition:type:functionType"; }
	}
}
