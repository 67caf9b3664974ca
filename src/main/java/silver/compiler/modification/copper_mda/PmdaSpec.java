/*
 * Represents an MdaSpec node holding a String fn and two string lists, host and ext. None of the
 * children is decorable and the node never forwards. Children are kept as given and forced on
 * demand by the typed getters, which cache the forced value back into the field. The origin
 * argument is accepted by every constructor path but never stored, because only isUnique reaches
 * the superclass. Prodleton rebuilds a node from a reflected AST after validating it, and Factory
 * builds one from an array of three children.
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
 * Production mdaSpec of MdaSpec.
 */
public final class PmdaSpec extends silver.compiler.modification.copper_mda.NMdaSpec {
	public static final int i_fn = 0;
	public static final int i_host = 1;
	public static final int i_ext = 2;
	public static final String[] childNames = {"fn", "host", "ext"};
	/**
	 * All entries are null, because none of the children (one String and two [String]) is a
	 * nonterminal.
	 */
	public static final String[] childTypes = {null, null, null};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_mda_mdaSpec;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Three outer slots with no inner arrays; the static block is empty, so every slot stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, matching the three-child layout.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public PmdaSpec(final NOriginInfo origin, final boolean isUnique, final Object c_fn, final Object c_host, final Object c_ext) {
		// The origin parameter is not passed on; only isUnique reaches the superclass, so the node
		// keeps no origin from this constructor.
		super(isUnique);
		this.child_fn = c_fn;
		this.child_host = c_host;
		this.child_ext = c_ext;
	}

	public PmdaSpec(final NOriginInfo origin, final Object c_fn, final Object c_host, final Object c_ext) {
		this(origin, false, c_fn, c_host, c_ext);
	}

	public PmdaSpec(final boolean isUnique, final Object c_fn, final Object c_host, final Object c_ext) {
		this(null, isUnique, c_fn, c_host, c_ext);
	}

	public PmdaSpec(final Object c_fn, final Object c_host, final Object c_ext) {
		this(null, false, c_fn, c_host, c_ext);
	}

	private Object child_fn;
	public final common.StringCatter getChild_fn() {
		// Forces the stored value and writes it back, so repeated calls return the same object
		// without demanding it again.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_fn);
		child_fn = result;
		return result;
	}

	private Object child_host;
	/**
	 * Holds the list reified as [String]; the forced value must be a ConsCell or the cast throws
	 * ClassCastException.
	 */
	public final common.ConsCell getChild_host() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_host);
		child_host = result;
		return result;
	}

	private Object child_ext;
	public final common.ConsCell getChild_ext() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_ext);
		child_ext = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "fn";
			case 1: return "host";
			case 2: return "ext";
			default: return null;
		}
	}

	/**
	 * Returns false for every index, so no child receives inherited attributes; this matches the
	 * null childInheritedAttributes slots.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			default: return false;
		}
	}

	/**
	 * Forces and caches each child through its getter. getChildLazy below returns the stored
	 * field, which may still be unevaluated.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_fn();
			case 1: return getChild_host();
			case 2: return getChild_ext();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_fn;
			case 1: return child_host;
			case 2: return child_ext;
			default: return null;
		}
	}

	/**
	 * Returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Reads the static table shared by all instances; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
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
		// Ignores context, since no child was decorated, and reuses the stored children as they
		// are. The copy gets a null origin.
		return new PmdaSpec(null, false, child_fn, child_host, child_ext);
	}

	/**
	 * Because this returns false, evalForward should never be called; it throws an internal error
	 * if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper_mda:mdaSpec erroneously claimed to forward");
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
		return "silver:compiler:modification:copper_mda:mdaSpec";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PmdaSpec> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PmdaSpec> {
		@Override
		public PmdaSpec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec");
			// The requested type must unify with MdaSpec before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper_mda:mdaSpec AST.");
			}
			// Exactly three child ASTs are required; for example, four produces "expected 3
			// child(ren), but got 4."
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:mdaSpec expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are allowed, so only an empty annotationNames array passes.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:mdaSpec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_fn = null;
			// Children are reified in order 0 to 2. A failure is wrapped with the production name,
			// child name, count 3 and index, so the first failing child stops the rest.
			try {
				c_fn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:mdaSpec", "fn", 3, 0, ex);
			}
			Object c_host = null;
			try {
				// Host and ext are reified against the list type built as "[]" applied to String,
				// the same type used in the Factory's signature.
				c_host = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:mdaSpec", "host", 3, 1, ex);
			}
			Object c_ext = null;
			try {
				c_ext = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:mdaSpec", "ext", 3, 2, ex);
			}
			// The reification origin is built here, but the constructor discards it.
			return new PmdaSpec(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_fn, c_host, c_ext);
		}

		@Override
		public PmdaSpec constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin and ignores annos; children must hold at least three entries,
			// in the order fn, host, ext.
			return new PmdaSpec(false, children[0], children[1], children[2]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper_mda:mdaSpec";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.modification.copper_mda.NMdaSpec> getNonterminalton() {
			return silver.compiler.modification.copper_mda.NMdaSpec.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper_mda:MdaSpec ::= String [String] [String])";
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

	public RTTIManager.Prodleton<PmdaSpec> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.modification.copper_mda.NMdaSpec> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.modification.copper_mda.NMdaSpec> {
		@Override
		public final silver.compiler.modification.copper_mda.NMdaSpec invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same child order as constructDirect; the construction origin is requested from the
			// context but, as with every constructor path, it is not kept.
			return new PmdaSpec(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final TypeRep getType() {
			// Curried constructor type: a three-argument function applied to String, [String] and
			// [String], giving MdaSpec. The argument order matches getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:modification:copper_mda:MdaSpec"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper_mda:mdaSpec";
		}
	}
}
