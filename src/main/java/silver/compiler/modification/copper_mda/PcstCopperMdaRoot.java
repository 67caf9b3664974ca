/*
 * Represents a SyntaxRoot node built from a parser name, a start nonterminal name and two Syntax
 * subtrees, host and ext. The node never forwards and initProductionAttributeDefinitions defines
 * nothing. Children are stored as given, possibly unevaluated, and the typed getters force them on
 * first use and cache the result in the same field. Attribute tables are static arrays sized from
 * Init counts and shared by every instance. Prodleton rebuilds a node from a reflected AST after
 * checking type, child count and annotations, while Factory builds one from an argument array with
 * a fresh construction origin.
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
 * Production cstCopperMdaRoot of SyntaxRoot.
 */
public final class PcstCopperMdaRoot extends silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot {
	/**
	 * Child indices; they match the order of childNames, the constructor arguments and the cases
	 * in getChild, getChildLazy and getNameOfChild.
	 */
	public static final int i_parsername = 0;
	public static final int i_startnt = 1;
	public static final int i_host = 2;
	public static final int i_ext = 3;
	public static final String[] childNames = {"parsername", "startnt", "host", "ext"};
	/**
	 * The two String children have null here; only the Syntax children name a nonterminal type.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:concrete_syntax:ast:Syntax", "silver:compiler:definition:concrete_syntax:ast:Syntax"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_mda_cstCopperMdaRoot;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Indexed by child index. Only host and ext get an inner array, sized to NSyntax's inherited
	 * attribute count, so slots 0 and 1 stay null for the undecorated String children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[i_host] = new Lazy[silver.compiler.definition.concrete_syntax.ast.NSyntax.num_inh_attrs];
		childInheritedAttributes[i_ext] = new Lazy[silver.compiler.definition.concrete_syntax.ast.NSyntax.num_inh_attrs];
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
	 * Main constructor, to which the other three delegate with a null origin and/or isUnique
	 * false. No child is evaluated here.
	 */
	public PcstCopperMdaRoot(final NOriginInfo origin, final boolean isUnique, final Object c_parsername, final Object c_startnt, final Object c_host, final Object c_ext) {
		super(origin, isUnique);
		this.child_parsername = c_parsername;
		this.child_startnt = c_startnt;
		this.child_host = c_host;
		this.child_ext = c_ext;
	}

	public PcstCopperMdaRoot(final NOriginInfo origin, final Object c_parsername, final Object c_startnt, final Object c_host, final Object c_ext) {
		this(origin, false, c_parsername, c_startnt, c_host, c_ext);
	}

	public PcstCopperMdaRoot(final boolean isUnique, final Object c_parsername, final Object c_startnt, final Object c_host, final Object c_ext) {
		this(null, isUnique, c_parsername, c_startnt, c_host, c_ext);
	}

	public PcstCopperMdaRoot(final Object c_parsername, final Object c_startnt, final Object c_host, final Object c_ext) {
		this(null, false, c_parsername, c_startnt, c_host, c_ext);
	}

	private Object child_parsername;
	public final common.StringCatter getChild_parsername() {
		// The forced value is written back over the stored object, so later calls return the same
		// StringCatter without demanding it again.
		final common.StringCatter result = (common.StringCatter) Util.demand(child_parsername);
		child_parsername = result;
		return result;
	}

	private Object child_startnt;
	public final common.StringCatter getChild_startnt() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_startnt);
		child_startnt = result;
		return result;
	}

	private Object child_host;
	public final silver.compiler.definition.concrete_syntax.ast.NSyntax getChild_host() {
		final silver.compiler.definition.concrete_syntax.ast.NSyntax result = (silver.compiler.definition.concrete_syntax.ast.NSyntax) Util.demand(child_host);
		child_host = result;
		return result;
	}

	private Object child_ext;
	public final silver.compiler.definition.concrete_syntax.ast.NSyntax getChild_ext() {
		final silver.compiler.definition.concrete_syntax.ast.NSyntax result = (silver.compiler.definition.concrete_syntax.ast.NSyntax) Util.demand(child_ext);
		child_ext = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "parsername";
			case 1: return "startnt";
			case 2: return "host";
			case 3: return "ext";
			default: return null;
		}
	}

	/**
	 * Only indices 2 and 3 are decorable, matching the indices that have inner arrays in
	 * childInheritedAttributes.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2: return true;
			case 3: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its getter. getChildLazy below returns the field as stored instead,
	 * which may still be unevaluated or may already hold a value cached by an earlier getter call.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_parsername();
			case 1: return getChild_startnt();
			case 2: return getChild_host();
			case 3: return getChild_ext();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_parsername;
			case 1: return child_startnt;
			case 2: return child_host;
			case 3: return child_ext;
			default: return null;
		}
	}

	/**
	 * Returns null for every index, including out-of-range ones.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	/**
	 * Reads the table shared by all instances; an index outside num_syn_attrs throws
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
		// Keeps the origin and reuses the String children as stored. It takes host and ext from
		// the decorated context's undecorated children at indices 2 and 3, so the copy carries no
		// decoration.
		return new PcstCopperMdaRoot(origin, false, child_parsername, child_startnt, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3));
	}

	/**
	 * Because this returns false, evalForward should never be called; it throws an internal error
	 * if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper_mda:cstCopperMdaRoot erroneously claimed to forward");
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
		return "silver:compiler:modification:copper_mda:cstCopperMdaRoot";
	}

	public silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot duplicate(final common.Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; with a null redex it
		// records only this node. Both forms carry notes and the new-origin marker.
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The String children are shared as stored. Host and ext are forced and duplicated with a
		// null redex and the same notes. Each must be a common.Tracked, or the cast throws
		// ClassCastException.
		return new PcstCopperMdaRoot(oi, isUnique, child_parsername, child_startnt, ((common.Tracked) getChild_host()).duplicate(null, notes), ((common.Tracked) getChild_ext()).duplicate(null, notes));
	}

	public silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot updateOriginInfo(final NOriginInfo oi) {
		// Shares all four stored children unchanged, forced or not; only the origin info differs.
		return new PcstCopperMdaRoot(oi, isUnique, child_parsername, child_startnt, child_host, child_ext);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxRoot");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PcstCopperMdaRoot> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PcstCopperMdaRoot> {
		@Override
		public PcstCopperMdaRoot reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; otherwise mismatched arrays pass on to the
			// annotation check.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxRoot");
			// The requested type must unify with SyntaxRoot before any child is reified, so a type
			// mismatch fails before any child work is done.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper_mda:cstCopperMdaRoot AST.");
			}
			// Exactly four child ASTs are required; for example, three produces "expected 4
			// child(ren), but got 3."
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:cstCopperMdaRoot expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so only an empty annotationNames array passes
			// Arrays.equals.
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper_mda:cstCopperMdaRoot expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_parsername = null;
			// Children are reified in order 0 to 3 against their declared types. A failure is
			// wrapped with the production name, child name, child count and index, so a failure in
			// host is reported as ("host", 4, 2) and later children are not attempted.
			try {
				c_parsername = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:cstCopperMdaRoot", "parsername", 4, 0, ex);
			}
			Object c_startnt = null;
			try {
				c_startnt = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:cstCopperMdaRoot", "startnt", 4, 1, ex);
			}
			Object c_host = null;
			try {
				c_host = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:cstCopperMdaRoot", "host", 4, 2, ex);
			}
			Object c_ext = null;
			try {
				c_ext = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper_mda:cstCopperMdaRoot", "ext", 4, 3, ex);
			}
			// The origin records the source AST and rules, marked as set by reification.
			return new PcstCopperMdaRoot(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_parsername, c_startnt, c_host, c_ext);
		}

		@Override
		public PcstCopperMdaRoot constructDirect(final Object[] children, final Object[] annos) {
			// Builds with no origin and ignores annos; children must hold at least four entries,
			// in child-index order.
			return new PcstCopperMdaRoot(false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:copper_mda:cstCopperMdaRoot";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot> getNonterminalton() {
			return silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:ast:SyntaxRoot ::= String String silver:compiler:definition:concrete_syntax:ast:Syntax silver:compiler:definition:concrete_syntax:ast:Syntax)";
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

	public RTTIManager.Prodleton<PcstCopperMdaRoot> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot> {
		@Override
		public final silver.compiler.definition.concrete_syntax.ast.NSyntaxRoot invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same child order as constructDirect, but the origin comes from the calling context
			// as a new construction.
			return new PcstCopperMdaRoot(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type of the constructor: a four-argument function applied in turn to String,
			// String, Syntax and Syntax, giving SyntaxRoot. The argument order matches childNames
			// and getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxRoot"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:copper_mda:cstCopperMdaRoot";
		}
	}
}
