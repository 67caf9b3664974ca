/*
 * Represents one file of a grammar as a tree node with four children: a grammar declaration,
 * module statements, import statements and the remaining declarations. The attribute-evaluation
 * runtime reaches these children by index. Children are stored as plain objects that may still
 * need demanding. The typed getters demand a child once and write it back, while getChildLazy
 * returns whatever is currently stored. The attribute tables are static arrays shared by every
 * instance, sized from counts on the parent nonterminal and on Init. Nodes come from the
 * constructors, from the nested Factory with an origin taken from an OriginContext, or from the
 * Prodleton when reifying an AST.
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
 * Production silver:compiler:definition:core:fileRoot: one file of a grammar.
 */
public final class PfileRoot extends NFile {
	/**
	 * Child indices. They must agree with the order of childNames and childTypes, the constructor
	 * parameters, and the cases in getNameOfChild, getChild and getChildLazy, because all of these
	 * are looked up by the same integer.
	 */
	public static final int i_gdcl = 0;
	public static final int i_ms = 1;
	public static final int i_ims = 2;
	public static final int i_ags = 3;
	public static final String[] childNames = new String[] {"gdcl", "ms", "ims", "ags"};
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:GrammarDcl", "silver:compiler:definition:core:ModuleStmts", "silver:compiler:definition:core:ImportStmts", "silver:compiler:definition:core:AGDcls"};
	/**
	 * The local count comes from Init, so every per-local array below has this length and is
	 * indexed by the same local key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_fileRoot;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances. getSynthesized reads a slot directly, so an index at or beyond
	 * num_syn_attrs throws ArrayIndexOutOfBoundsException, and a slot that was never filled yields
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, four in all. Each row is allocated in the static block below and sized by
	 * that child's inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// All four children are decorable, so every row is allocated. Each row is sized by the
		// inherited-attribute count of that child's own nonterminal, for example
		// NImportStmts.num_inh_attrs for row 2.
		childInheritedAttributes[i_gdcl] = new Lazy[silver.compiler.definition.core.NGrammarDcl.num_inh_attrs];
		childInheritedAttributes[i_ms] = new Lazy[silver.compiler.definition.core.NModuleStmts.num_inh_attrs];
		childInheritedAttributes[i_ims] = new Lazy[silver.compiler.definition.core.NImportStmts.num_inh_attrs];
		childInheritedAttributes[i_ags] = new Lazy[silver.compiler.definition.core.NAGDcls.num_inh_attrs];
	}

	/**
	 * Holds the child as passed in. After the matching getter runs, it holds the demanded value
	 * instead.
	 */
	private Object child_gdcl;
	private Object child_ms;
	private Object child_ims;
	private Object child_ags;

	/**
	 * Stores the four children as given without demanding them, so building the node forces none
	 * of its subtrees.
	 */
	public PfileRoot(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_gdcl, final Object c_ms, final Object c_ims, final Object c_ags) {
		super(isUniqueInvocation);
		this.child_gdcl = c_gdcl;
		this.child_ms = c_ms;
		this.child_ims = c_ims;
		this.child_ags = c_ags;
	}

	/**
	 * The shorter constructors supply the missing arguments, false for isUniqueInvocation and null
	 * for the origin, and all of them end in the full constructor.
	 */
	public PfileRoot(final NOriginInfo origin, final Object c_gdcl, final Object c_ms, final Object c_ims, final Object c_ags) {
		this(origin, false, c_gdcl, c_ms, c_ims, c_ags);
	}

	public PfileRoot(final boolean isUniqueInvocation, final Object c_gdcl, final Object c_ms, final Object c_ims, final Object c_ags) {
		this(null, isUniqueInvocation, c_gdcl, c_ms, c_ims, c_ags);
	}

	public PfileRoot(final Object c_gdcl, final Object c_ms, final Object c_ims, final Object c_ags) {
		this((NOriginInfo) null, c_gdcl, c_ms, c_ims, c_ags);
	}

	public final silver.compiler.definition.core.NGrammarDcl getChild_gdcl() {
		// Demands the stored child and casts it to the expected nonterminal. Writing the result
		// back means later calls find the demanded object already in place. A stored value of
		// another type fails here with ClassCastException.
		final silver.compiler.definition.core.NGrammarDcl result = (silver.compiler.definition.core.NGrammarDcl) Util.demand(child_gdcl);
		child_gdcl = result;
		return result;
	}

	public final silver.compiler.definition.core.NModuleStmts getChild_ms() {
		final silver.compiler.definition.core.NModuleStmts result = (silver.compiler.definition.core.NModuleStmts) Util.demand(child_ms);
		child_ms = result;
		return result;
	}

	public final silver.compiler.definition.core.NImportStmts getChild_ims() {
		final silver.compiler.definition.core.NImportStmts result = (silver.compiler.definition.core.NImportStmts) Util.demand(child_ims);
		child_ims = result;
		return result;
	}

	public final silver.compiler.definition.core.NAGDcls getChild_ags() {
		final silver.compiler.definition.core.NAGDcls result = (silver.compiler.definition.core.NAGDcls) Util.demand(child_ags);
		child_ags = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		// Any index outside 0 to 3 gives null rather than an exception.
		switch (index) {
		case 0: return "gdcl";
		case 1: return "ms";
		case 2: return "ims";
		case 3: return "ags";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// All four indices report true, matching the four rows allocated in the static block. Any
		// other index reports false.
		switch (index) {
		case 0: return true;
		case 1: return true;
		case 2: return true;
		case 3: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Routes through the typed getters, so reading a child by index demands and caches it.
		// getChildLazy differs by returning the raw stored field.
		switch (index) {
		case 0: return getChild_gdcl();
		case 1: return getChild_ms();
		case 2: return getChild_ims();
		case 3: return getChild_ags();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field untouched, which may still be the undemanded value given at
		// construction.
		switch (index) {
		case 0: return child_gdcl;
		case 1: return child_ms;
		case 2: return child_ims;
		case 3: return child_ags;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// Always null, for every index.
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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node that keeps this node's origin. Its four children are the undecorated
		// forms that the decorated context supplies lazily. Because every child is decorable, none
		// of this node's own fields is reused.
		return new PfileRoot(this.origin, context.childUndecoratedLazy(i_gdcl), context.childUndecoratedLazy(i_ms), context.childUndecoratedLazy(i_ims), context.childUndecoratedLazy(i_ags));
	}

	@Override
	public boolean hasForward() {
		// Always false, so the runtime has no forward to evaluate and evalForward throws if it is
		// reached anyway.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:fileRoot erroneously claimed to forward");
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
		return "silver:compiler:definition:core:fileRoot";
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:File");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PfileRoot> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfileRoot> {
		@Override
		public PfileRoot reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in a fixed order: the asserted equal lengths of annotation names and
			// annotation ASTs, then the result type, then the child count, then the annotation
			// names. Only after all of these pass are the children built, so a wrong type is
			// reported before a wrong arity.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:File");
			// The requested type must unify with File. For example, a caller asking for Expr gets
			// a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:fileRoot AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:fileRoot expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations, so any non-empty annotationNames array fails
			// the equality check.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:fileRoot expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_gdcl;
			// Children are reified one at a time, in index order, against their declared types.
			// For example, a failure on child 2 is rethrown as ChildReifyTraceException carrying
			// the production name, "ims", the count 4 and the index 2, and child 3 is never built.
			try {
				c_gdcl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:GrammarDcl"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:fileRoot", "gdcl", 4, 0, e);
			}
			final Object c_ms;
			try {
				c_ms = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ModuleStmts"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:fileRoot", "ms", 4, 1, e);
			}
			final Object c_ims;
			try {
				c_ims = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:fileRoot", "ims", 4, 2, e);
			}
			final Object c_ags;
			try {
				c_ags = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:fileRoot", "ags", 4, 3, e);
			}
			// The origin records that this node came from reifying origAST under rules.
			return new PfileRoot(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_gdcl, c_ms, c_ims, c_ags);
		}

		@Override
		public PfileRoot constructDirect(final Object[] children, final Object[] annos) {
			// Ignores annotations and attaches no origin. Children are taken by position 0 to 3,
			// so the array needs at least four entries or an ArrayIndexOutOfBoundsException
			// follows.
			return new PfileRoot((NOriginInfo) null, false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:fileRoot";
		}

		@Override
		public RTTIManager.Nonterminalton<NFile> getNonterminalton() {
			return NFile.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:File ::= silver:compiler:definition:core:GrammarDcl silver:compiler:definition:core:ModuleStmts silver:compiler:definition:core:ImportStmts silver:compiler:definition:core:AGDcls)";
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

	@Override
	public RTTIManager.Prodleton<PfileRoot> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NFile> factory = new Factory();

	public static final class Factory extends NodeFactory<NFile> {
		@Override
		public final NFile invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the context, and isUniqueInvocation is always false. The
			// annotations array is not read.
			return new PfileRoot(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// Encodes the curried type File ::= GrammarDcl ModuleStmts ImportStmts AGDcls. A
			// FunctionTypeRep of arity 4 with an empty name list is applied to each child type in
			// order, innermost first, and finally to the result type File.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:GrammarDcl")), new common.BaseTypeRep("silver:compiler:definition:core:ModuleStmts")), new common.BaseTypeRep("silver:compiler:definition:core:ImportStmts")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcls")), new common.BaseTypeRep("silver:compiler:definition:core:File"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:fileRoot";
		}
	}
}
