/*
 * Models one driver action built from four children: an MdaSpec, a tree of compiled grammars, a
 * String and a BuildEnv. Each child is kept as a possibly-lazy object and is demanded on first
 * access by a typed getter. The static tables sized from Init counts hold attribute definitions
 * shared by every instance, and the instance accessors only index into them by key. Nodes are
 * created through the public constructors, Factory.invoke, Prodleton.constructDirect, or
 * Prodleton.reify. Prodleton.reify first checks a reflected AST's type, arity and annotations,
 * then reifies each child against its declared type. The production never forwards.
 */
package silver.compiler.modification.copper_mda;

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
 * Production runMdaAction of DriverAction.
 */
public final class PrunMdaAction extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Child slot indices; they must stay aligned with childNames, childTypes and the switch cases
	 * in getNameOfChild, getChild and getChildLazy.
	 */
	public static final int i_spec = 0;
	public static final int i_compiledGrammars = 1;
	public static final int i_silverGen = 2;
	public static final int i_benv = 3;
	public static final String[] childNames = {"spec", "compiledGrammars", "silverGen", "benv"};
	/**
	 * Null for compiledGrammars and silverGen, the two children that isChildDecorable reports as
	 * not decorable; only spec and benv carry a nonterminal type name.
	 */
	public static final String[] childTypes = {"silver:compiler:modification:copper_mda:MdaSpec", null, null, "silver:compiler:driver:util:BuildEnv"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_mda_runMdaAction;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One outer slot per child, but the static block fills only spec and benv, so the slots for
	 * the two undecorable children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		// Sized by the child nonterminal's inherited-attribute count, so each inherited attribute
		// supplied to spec can be stored at its own index.
		childInheritedAttributes[i_spec] = new Lazy[silver.compiler.modification.copper_mda.NMdaSpec.num_inh_attrs];
		childInheritedAttributes[i_benv] = new Lazy[silver.compiler.driver.util.NBuildEnv.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Main constructor; the other three delegate here, filling in a null origin, isUnique false,
	 * or both. Children are stored exactly as given and are only demanded later by the getters.
	 */
	public PrunMdaAction(final NOriginInfo origin, final boolean isUnique, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen, final Object c_benv) {
		super(isUnique);
		this.child_spec = c_spec;
		this.child_compiledGrammars = c_compiledGrammars;
		this.child_silverGen = c_silverGen;
		this.child_benv = c_benv;
	}

	public PrunMdaAction(final NOriginInfo origin, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen, final Object c_benv) {
		this(origin, false, c_spec, c_compiledGrammars, c_silverGen, c_benv);
	}

	public PrunMdaAction(final boolean isUnique, final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen, final Object c_benv) {
		this(null, isUnique, c_spec, c_compiledGrammars, c_silverGen, c_benv);
	}

	public PrunMdaAction(final Object c_spec, final Object c_compiledGrammars, final Object c_silverGen, final Object c_benv) {
		this(null, false, c_spec, c_compiledGrammars, c_silverGen, c_benv);
	}

	private Object child_spec;
	public final silver.compiler.modification.copper_mda.NMdaSpec getChild_spec() {
		// The demanded result is written back into child_spec, so later calls and getChildLazy see
		// the demanded value instead of the object originally passed in.
		final silver.compiler.modification.copper_mda.NMdaSpec result = (silver.compiler.modification.copper_mda.NMdaSpec) Util.demand(child_spec);
		child_spec = result;
		return result;
	}

	private Object child_compiledGrammars;
	public final java.util.TreeMap<Object, common.ConsCell> getChild_compiledGrammars() {
		// The EnvTree child is handled here as a TreeMap from keys to ConsCell lists; the cast is
		// unchecked, so a value of another shape fails with ClassCastException only where an entry
		// is used.
		final java.util.TreeMap<Object, common.ConsCell> result = (java.util.TreeMap<Object, common.ConsCell>) Util.demand(child_compiledGrammars);
		child_compiledGrammars = result;
		return result;
	}

	private Object child_silverGen;
	public final common.StringCatter getChild_silverGen() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_silverGen);
		child_silverGen = result;
		return result;
	}

	private Object child_benv;
	public final silver.compiler.driver.util.NBuildEnv getChild_benv() {
		final silver.compiler.driver.util.NBuildEnv result = (silver.compiler.driver.util.NBuildEnv) Util.demand(child_benv);
		child_benv = result;
		return result;
	}

	/**
	 * Valid indices are 0 to 3; any other index yields null rather than throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "spec";
			case 1: return "compiledGrammars";
			case 2: return "silverGen";
			case 3: return "benv";
			default: return null;
		}
	}

	/**
	 * Only spec (0) and benv (3) are decorable, matching the non-null childTypes entries and the
	 * childInheritedAttributes slots filled in the static block.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 3: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_spec();
			case 1: return getChild_compiledGrammars();
			case 2: return getChild_silverGen();
			case 3: return getChild_benv();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without demanding it: before the matching getter has run this is
	 * the constructor argument, and afterwards it is the cached demanded value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_spec;
			case 1: return child_compiledGrammars;
			case 2: return child_silverGen;
			case 3: return child_benv;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so this is null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Indexes the static table, so every instance shares the same synthesized-attribute
	 * definitions; index must be below num_syn_attrs.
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

	public common.Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated node: the decorable children spec (0) and benv (3) are recovered
		// from the decorated context, while compiledGrammars and silverGen are reused as stored
		// fields.
		return new PrunMdaAction(null, false, context.childUndecoratedLazy(0), child_compiledGrammars, child_silverGen, context.childUndecoratedLazy(3));
	}

	/**
	 * Because this is false, evalForward below can only be reached by a caller that ignores this
	 * answer.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper_mda:runMdaAction erroneously claimed to forward");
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
		return "silver:compiler:modification:copper_mda:runMdaAction";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:DriverAction");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PrunMdaAction> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PrunMdaAction> {
		@Override
		public PrunMdaAction reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays; this check runs only when assertions are
			// enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:DriverAction");
			// Fails fast when the requested type cannot unify with DriverAction, for example when
			// this AST is reified where a String is expected.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper_mda:runMdaAction AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:runMdaAction expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The production takes no annotations, so any non-empty annotationNames array differs
			// from the empty expected array and is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:runMdaAction expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_spec = null;
			try {
				// Children are reified in order 0 to 3 against their declared types; a failure is
				// wrapped with the production name, child name, child count 4 and index, so the
				// failing position can be reported.
				c_spec = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "spec", 4, 0, ex);
			}
			Object c_compiledGrammars = null;
			try {
				// compiledGrammars is reified as EnvTree applied to Decorated RootSpec, the same
				// type spelled out in Factory.getType and getTypeUnparse.
				c_compiledGrammars = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "compiledGrammars", 4, 1, ex);
			}
			Object c_silverGen = null;
			try {
				c_silverGen = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "silverGen", 4, 2, ex);
			}
			Object c_benv = null;
			try {
				c_benv = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:driver:util:BuildEnv"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:runMdaAction", "benv", 4, 3, ex);
			}
			// The origin is built from the source AST and marked as set by reification.
			return new PrunMdaAction(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_spec, c_compiledGrammars, c_silverGen, c_benv);
		}

		@Override
		public PrunMdaAction constructDirect(final Object[] children, final Object[] annos) {
			// Children are positional, from children[0] as spec to children[3] as benv; annos is
			// not read because the production has no annotations.
			return new PrunMdaAction(false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper_mda:runMdaAction";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() {
			return silver.compiler.driver.util.NDriverAction.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:DriverAction ::= silver:compiler:modification:copper_mda:MdaSpec silver:compiler:definition:env:EnvTree String silver:compiler:driver:util:BuildEnv)";
		}

		@Override
		public int getChildCount() {
			return 4;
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

	public RTTIManager.Prodleton<PrunMdaAction> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.driver.util.NDriverAction> {
		@Override
		public final silver.compiler.driver.util.NDriverAction invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext at the moment of construction.
			return new PrunMdaAction(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type, read from the inside out: a four-argument function with no named
			// annotations, applied in turn to MdaSpec, EnvTree of Decorated RootSpec, String and
			// BuildEnv, and yielding DriverAction.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec")), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvTree"), new common.DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new BaseTypeRep("silver:compiler:driver:util:DriverAction"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper_mda:runMdaAction";
		}
	}
}
