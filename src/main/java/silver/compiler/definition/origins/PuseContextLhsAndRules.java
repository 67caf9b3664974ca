/*
 * A Silver production node of ContextOriginInfoSource with no children, annotations or forward, so
 * a node carries nothing of its own beyond the uniqueness flag handed to the superclass. Nodes
 * come from the constructors, from Factory.invoke for ordinary calls, or from Prodleton.reify and
 * constructDirect when rebuilt from an AST or a child array. The attribute tables are static
 * arrays sized from Init's local count and the nonterminal's counts and shared by every instance.
 * The accessors just index into them.
 */
package silver.compiler.definition.origins;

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
 * Origin information taken from the lhs and the rules of the enclosing production context.
 */
public final class PuseContextLhsAndRules extends NContextOriginInfoSource {
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_origins_useContextLhsAndRules;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NContextOriginInfoSource.num_syn_attrs];
	/**
	 * Zero-length because the production has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for every index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NContextOriginInfoSource.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PuseContextLhsAndRules(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PuseContextLhsAndRules(final NOriginInfo origin) {
		this(origin, false);
	}
	public PuseContextLhsAndRules(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PuseContextLhsAndRules() {
		this((NOriginInfo) null);
	}
	/**
	 * Must not be called on a unique node. A null array returns this node. Otherwise the array
	 * must be empty, as no annotations are declared, and a new non-unique node is returned since
	 * there is no state to carry over.
	 */
	public final PuseContextLhsAndRules updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PuseContextLhsAndRules((NOriginInfo) null);
	}
	/**
	 * With no children every index falls to the default, so this and the following child lookups
	 * answer null or false for any i, 0 included.
	 */
	public String getNameOfChild(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public boolean isChildDecorable(final int i) {
		switch(i) {
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	/**
	 * Reports 0, which matches the empty childNames, childTypes and childInheritedAttributes
	 * arrays.
	 */
	public final int getNumberOfChildren() { return 0; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * The node holds no decoration, so it serves as its own undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller skips the hasForward check, which returns false here.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:origins:useContextLhsAndRules erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:origins:useContextLhsAndRules"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PuseContextLhsAndRules> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PuseContextLhsAndRules> {
		/**
		 * Validates in order that resultType unifies with ContextOriginInfoSource, that childASTs
		 * is empty and that annotationNames is empty. Each failure throws SilverError, so one
		 * child AST gives "expected 0 child(ren), but got 1.". There is nothing to reify, so rules
		 * and origAST play no part and a fresh node is returned.
		 */
		public PuseContextLhsAndRules reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:origins:useContextLhsAndRules AST.");
			if (childASTs.length != 0) throw new SilverError("Production silver:compiler:definition:origins:useContextLhsAndRules expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:origins:useContextLhsAndRules expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PuseContextLhsAndRules((NOriginInfo) null);
		}
		/**
		 * Both arrays are ignored because the production takes neither children nor annotations.
		 */
		public PuseContextLhsAndRules constructDirect(final Object[] children, final Object[] annos) {
			return new PuseContextLhsAndRules((NOriginInfo) null);
		}
		public String getName() { return "silver:compiler:definition:origins:useContextLhsAndRules"; }
		public RTTIManager.Nonterminalton<NContextOriginInfoSource> getNonterminalton() { return NContextOriginInfoSource.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:origins:ContextOriginInfoSource ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PuseContextLhsAndRules> getProdleton() { return prodleton; }
	public static final NodeFactory<NContextOriginInfoSource> factory = new Factory();
	public static final class Factory extends NodeFactory<NContextOriginInfoSource> {
		public final NContextOriginInfoSource invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx, children and annotations are all ignored, and the node is always built as
			// not unique.
			return new PuseContextLhsAndRules((NOriginInfo) null, false);
		}
		/**
		 * A zero-parameter FunctionTypeRep applied straight to ContextOriginInfoSource, so the
		 * function type takes no String argument before its result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource")); }
		public final String toString() { return "silver:compiler:definition:origins:useContextLhsAndRules"; }
	}
}
