/*
 * Represents one BlockContext node with one decorable child, g, of type ProductionGraph, and one
 * sourceGrammar annotation. The child is held lazily until a getter demands it. Static tables
 * shared by every instance hold the attribute definitions, which the runtime reaches through the
 * index-based accessors. Nodes are built by the constructors, by the Factory (which takes its
 * origin from an OriginContext), or by the Prodleton, which rebuilds a node from an AST after
 * checking its type, child count and annotation names. The production never forwards, so
 * evalForward only raises an error.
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
import common.exceptions.AnnotationReifyTraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:definition:core:bogusContext: the context of an expression outside any body.
 */
public final class PbogusContext extends NBlockContext {
	/**
	 * Index of child g. It selects the child's inherited-attribute table and, in evalUndecorate,
	 * the undecorated child.
	 */
	public static final int i_g = 0;
	public static final String[] childNames = new String[] {"g"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:flow:driver:ProductionGraph"};
	/**
	 * The local attribute count comes from Init and sizes every local table below, so a key passed
	 * to the local accessors must be below this count or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_bogusContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so all nodes of this production share one set of attribute
	 * definitions. Per-node state lives only in the child and annotation fields.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only a decorable child gets an inherited-attribute slot array, sized by the number of
		// inherited attributes on ProductionGraph.
		childInheritedAttributes[i_g] = new Lazy[silver.compiler.definition.flow.driver.NProductionGraph.num_inh_attrs];
	}

	/**
	 * Holds either an undemanded value or, once getChild_g has run, the demanded ProductionGraph.
	 * It is not final because the getter overwrites it.
	 */
	private Object child_g;

	/**
	 * Main constructor. The other three fill in false for isUniqueInvocation and null for origin
	 * as needed.
	 */
	public PbogusContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar);
		this.child_g = c_g;
	}

	public PbogusContext(final NOriginInfo origin, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	public PbogusContext(final boolean isUniqueInvocation, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUniqueInvocation, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	public PbogusContext(final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this((NOriginInfo) null, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	public final silver.compiler.definition.flow.driver.NProductionGraph getChild_g() {
		// Because the demanded result is stored back, later calls skip the demand and only repeat
		// the cast. The cast throws ClassCastException if the demanded value is not a
		// ProductionGraph.
		final silver.compiler.definition.flow.driver.NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph) Util.demand(child_g);
		child_g = result;
		return result;
	}

	@Override
	public PbogusContext updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated; this check runs only when assertions are
		// enabled.
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		// A null entry keeps the current value, so annos {null} yields a copy with the same
		// sourceGrammar, while a non-null annos[0] replaces it. The child is passed on in its
		// current, possibly undemanded, form.
		return new PbogusContext(this.origin, this.child_g, annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "g";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		// Index 0 is decorable, which matches the inherited-attribute array allocated in the
		// static block. Any other index gives false.
		case 0: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_g();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the raw field, which may still be undemanded, unlike getChild.
		case 0: return child_g;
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
		return 1;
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
		// Because g is decorable, the rebuilt node takes the child's undecorated form from the
		// decorated context rather than from the stored field. Origin and sourceGrammar are
		// carried over.
		return new PbogusContext(this.origin, context.childUndecoratedLazy(i_g), this.anno_silver_compiler_definition_env_sourceGrammar);
	}

	@Override
	public boolean hasForward() {
		// Callers must check this before calling evalForward, which always throws for this
		// production.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:bogusContext erroneously claimed to forward");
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
		return "silver:compiler:definition:core:bogusContext";
	}

	@Override
	public final TypeRep getType() {
		// A new type object is built on every call.
		return new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PbogusContext> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbogusContext> {
		@Override
		public PbogusContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays, matched by position.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:BlockContext");
			// Fails when the requested result type cannot unify with BlockContext, before any
			// child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:bogusContext AST.");
			}
			// Example: two child ASTs give the error expected 1 child(ren), but got 2.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:bogusContext expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar"};
			// Arrays.equals compares length and order, so exactly one annotation named
			// sourceGrammar must be given. An empty array or an extra name is an error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:bogusContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_g;
			try {
				c_g = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[0]);
			} catch (final SilverException e) {
				// The wrapper records the production, the child name g, the count 1 and the
				// failing index 0, with the original error kept as the cause.
				throw new ChildReifyTraceException("silver:compiler:definition:core:bogusContext", "g", 1, 0, e);
			}
			final Object a_silver_compiler_definition_env_sourceGrammar;
			try {
				// The annotation is reified as a String from the AST at the same position as its
				// name.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:core:bogusContext", "silver:compiler:definition:env:sourceGrammar", e);
			}
			// The rebuilt node gets an origin that points at the source AST and the reification
			// rules and is marked as set from reification.
			return new PbogusContext(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_g, a_silver_compiler_definition_env_sourceGrammar);
		}

		@Override
		public PbogusContext constructDirect(final Object[] children, final Object[] annos) {
			// Skips every check: children[0] and annos[0] are taken as they are, and the origin is
			// null.
			return new PbogusContext((NOriginInfo) null, false, children[0], annos[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:bogusContext";
		}

		@Override
		public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
			return NBlockContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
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
	public RTTIManager.Prodleton<PbogusContext> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NBlockContext> factory = new Factory();

	public static final class Factory extends NodeFactory<NBlockContext> {
		@Override
		public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this gives the node a construction origin from the calling
			// context, and the node is never unique.
			return new PbogusContext(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}

		@Override
		public final TypeRep getType() {
			// Builds the curried type: a function with one positional parameter and the named
			// annotation sourceGrammar, applied to ProductionGraph and then String, giving
			// BlockContext.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"sourceGrammar"}), new common.BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:bogusContext";
		}
	}
}
