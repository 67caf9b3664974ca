/*
 * Represents one kind of BlockContext node that holds a single ProductionGraph child g and a
 * sourceGrammar annotation, and supplies the child-access, attribute-table and construction hooks
 * the runtime calls generically. Nodes are built in three ways: directly through the constructors,
 * from positional children and annotations through Factory or Prodleton.constructDirect, or from
 * an AST through Prodleton.reify, which checks the AST's shape before building. The child is held
 * unevaluated until first requested, then cached. Attribute tables are static arrays shared by
 * every instance and indexed by child position or local key, and this production never forwards.
 */
package silver.compiler.modification.copper;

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
 * Production disambiguationContext of BlockContext.
 */
public final class PdisambiguationContext extends silver.compiler.definition.core.NBlockContext {
	/**
	 * Position of child g in the child arrays; the switch statements below hard-code the same
	 * index 0.
	 */
	public static final int i_g = 0;
	public static final String[] childNames = {"g"};
	public static final String[] childTypes = {"silver:compiler:definition:flow:driver:ProductionGraph"};

	/**
	 * Every per-local array below is sized from this count taken from Init, so a key passed to
	 * getLocal and its sibling methods must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_disambiguationContext;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so all nodes of this production share one table of synthesized-attribute
	 * definitions; this class fills no entries itself, since initProductionAttributeDefinitions is
	 * empty.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// One slot for each inherited attribute of ProductionGraph, holding the definitions this
		// production supplies when g is decorated.
		childInheritedAttributes[i_g] = new Lazy[silver.compiler.definition.flow.driver.NProductionGraph.num_inh_attrs];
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
	 * c_g may be an unevaluated value; it is forced only when getChild_g runs.
	 */
	public PdisambiguationContext(final NOriginInfo origin, final boolean isUnique, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		super(isUnique, a_silver_compiler_definition_env_sourceGrammar);
		this.child_g = c_g;
	}

	public PdisambiguationContext(final NOriginInfo origin, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(origin, false, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	public PdisambiguationContext(final boolean isUnique, final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, isUnique, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	public PdisambiguationContext(final Object c_g, final Object a_silver_compiler_definition_env_sourceGrammar) {
		this(null, false, c_g, a_silver_compiler_definition_env_sourceGrammar);
	}

	private Object child_g;
	/**
	 * Forces the stored child and writes the result back into child_g, so later calls skip
	 * evaluation; the cast throws ClassCastException if the value is not a ProductionGraph.
	 */
	public final silver.compiler.definition.flow.driver.NProductionGraph getChild_g() {
		final silver.compiler.definition.flow.driver.NProductionGraph result = (silver.compiler.definition.flow.driver.NProductionGraph) Util.demand(child_g);
		child_g = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "g";
			default: return null;
		}
	}

	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_g();
			default: return null;
		}
	}

	/**
	 * Returns the stored value as is, without forcing it, so before any getChild_g call this may
	 * still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_g;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so this returns null for every index.
	 */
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

	/**
	 * Rebuilds an undecorated node from the decorated context: child 0 is taken in undecorated,
	 * still lazy form, the annotation is copied from this node, the origin is null and uniqueness
	 * is false.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PdisambiguationContext(null, false, context.childUndecoratedLazy(0), getAnno_silver_compiler_definition_env_sourceGrammar());
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if a caller ignores hasForward returning false; it always throws.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:disambiguationContext erroneously claimed to forward");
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
		return "silver:compiler:modification:copper:disambiguationContext";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PdisambiguationContext> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdisambiguationContext> {
		/**
		 * Checks in order that the requested type unifies with BlockContext, that there is exactly
		 * one child AST, and that the annotation names are exactly the single sourceGrammar name;
		 * any mismatch throws SilverError before anything is reified. For example, two child ASTs
		 * give the message "expected 1 child(ren), but got 2".
		 */
		@Override
		public PdisambiguationContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:disambiguationContext AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:modification:copper:disambiguationContext expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:disambiguationContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_g = null;
			// A failure while reifying g is rewrapped with the production name, the child name,
			// arity 1 and index 0, so the error points at this child.
			try {
				c_g = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:disambiguationContext", "g", 1, 0, ex);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:disambiguationContext", "silver:compiler:definition:env:sourceGrammar", ex);
			}
			// The new node records the AST it came from as its origin.
			return new PdisambiguationContext(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_g, a_silver_compiler_definition_env_sourceGrammar);
		}

		/**
		 * Assumes children[0] is g and annos[0] is sourceGrammar; no lengths are checked.
		 */
		@Override
		public PdisambiguationContext constructDirect(final Object[] children, final Object[] annos) {
			return new PdisambiguationContext(false, children[0], annos[0]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper:disambiguationContext";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NBlockContext> getNonterminalton() {
			return silver.compiler.definition.core.NBlockContext.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:flow:driver:ProductionGraph)";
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

	public RTTIManager.Prodleton<PdisambiguationContext> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NBlockContext> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NBlockContext> {
		@Override
		public final silver.compiler.definition.core.NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdisambiguationContext(originCtx.makeNewConstructionOrigin(true), false, children[0], annotations[0]);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"silver:compiler:definition:env:sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:disambiguationContext";
		}
	}
}
