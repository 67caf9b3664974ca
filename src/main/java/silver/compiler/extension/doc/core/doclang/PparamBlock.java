/*
 * Defines the paramBlock production of DclCommentBlock, which has five children: a Param_t
 * terminal, whitespace, an Id_t, whitespace, and DclCommentLines content. Only content, at index
 * 4, is decorable. It is therefore the only child with an inherited-attribute row, the only one
 * evalUndecorate takes from the decorated context, and the only one duplicate copies deeply.
 * Static tables hold per-production attribute data shared by every instance. Prodleton rebuilds
 * the node from an AST, and Factory builds it from an argument array with a fresh construction
 * origin.
 */
package silver.compiler.extension.doc.core.doclang;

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
 * Production paramBlock of DclCommentBlock.
 */
public final class PparamBlock extends silver.compiler.extension.doc.core.doclang.NDclCommentBlock {
	/**
	 * These child indices fix one order that the constructors, childNames, the switches, reify's
	 * childASTs and getTypeUnparse all share; changing one means changing all of them.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i_id = 2;
	public static final int i__G_1 = 3;
	public static final int i_content = 4;
	public static final String[] childNames = {"_G_4", "_G_3", "id", "_G_1", "content"};
	/**
	 * Only the content child, at index 4, is a nonterminal and so has a type name; the four
	 * terminal children are null.
	 */
	public static final String[] childTypes = {null, null, null, null, "silver:compiler:extension:doc:core:doclang:DclCommentLines"};

	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_paramBlock;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child, and only the content row is filled below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		// The content row is sized by the DclCommentLines inherited-attribute count; the rows for
		// indices 0 to 3 stay null because those children are never decorated.
		childInheritedAttributes[i_content] = new Lazy[silver.compiler.extension.doc.core.doclang.NDclCommentLines.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * This has one entry per child, five in all, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin and uniqueness flag go to the base class. The children are stored unforced and
	 * resolved by their getters.
	 */
	public PparamBlock(final NOriginInfo origin, final boolean isUnique, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c__G_1, final Object c_content) {
		super(origin, isUnique);
		this.child__G_4 = c__G_4;
		this.child__G_3 = c__G_3;
		this.child_id = c_id;
		this.child__G_1 = c__G_1;
		this.child_content = c_content;
	}

	public PparamBlock(final NOriginInfo origin, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c__G_1, final Object c_content) {
		this(origin, false, c__G_4, c__G_3, c_id, c__G_1, c_content);
	}

	public PparamBlock(final boolean isUnique, final Object c__G_4, final Object c__G_3, final Object c_id, final Object c__G_1, final Object c_content) {
		this(null, isUnique, c__G_4, c__G_3, c_id, c__G_1, c_content);
	}

	public PparamBlock(final Object c__G_4, final Object c__G_3, final Object c_id, final Object c__G_1, final Object c_content) {
		this(null, false, c__G_4, c__G_3, c_id, c__G_1, c_content);
	}

	private Object child__G_4;
	/**
	 * Each child getter demands its value, casts it to the expected terminal or nonterminal type,
	 * and caches the result, so a child of the wrong type fails with ClassCastException on first
	 * access.
	 */
	public final silver.compiler.extension.doc.core.doclang.TParam_t getChild__G_4() {
		final silver.compiler.extension.doc.core.doclang.TParam_t result = (silver.compiler.extension.doc.core.doclang.TParam_t) Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	private Object child__G_3;
	public final silver.compiler.extension.doc.core.doclang.TWhitespace_t getChild__G_3() {
		final silver.compiler.extension.doc.core.doclang.TWhitespace_t result = (silver.compiler.extension.doc.core.doclang.TWhitespace_t) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	private Object child_id;
	public final silver.compiler.extension.doc.core.doclang.TId_t getChild_id() {
		final silver.compiler.extension.doc.core.doclang.TId_t result = (silver.compiler.extension.doc.core.doclang.TId_t) Util.demand(child_id);
		child_id = result;
		return result;
	}

	private Object child__G_1;
	public final silver.compiler.extension.doc.core.doclang.TWhitespace_t getChild__G_1() {
		final silver.compiler.extension.doc.core.doclang.TWhitespace_t result = (silver.compiler.extension.doc.core.doclang.TWhitespace_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	private Object child_content;
	/**
	 * This returns the undecorated content tree. Its decorated form is reached through the
	 * decorated parent, since index 4 is decorable.
	 */
	public final silver.compiler.extension.doc.core.doclang.NDclCommentLines getChild_content() {
		final silver.compiler.extension.doc.core.doclang.NDclCommentLines result = (silver.compiler.extension.doc.core.doclang.NDclCommentLines) Util.demand(child_content);
		child_content = result;
		return result;
	}

	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_4";
			case 1: return "_G_3";
			case 2: return "id";
			case 3: return "_G_1";
			case 4: return "content";
			default: return null;
		}
	}

	/**
	 * This must agree with childInheritedAttributes, which has a row only at index 4.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 4: return true;
			default: return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_4();
			case 1: return getChild__G_3();
			case 2: return getChild_id();
			case 3: return getChild__G_1();
			case 4: return getChild_content();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored objects unforced, so a child may still be
	 * unevaluated here.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child__G_4;
			case 1: return child__G_3;
			case 2: return child_id;
			case 3: return child__G_1;
			case 4: return child_content;
			default: return null;
		}
	}

	/**
	 * This production has no decoration sites for any child.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 5;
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

	public common.Node evalUndecorate(final DecoratedNode context) {
		// The origin and the four terminal children are kept, while content is taken from the
		// context's undecorated child 4, so its undecorated form comes from the decorated tree.
		// The result has isUnique set to false.
		return new PparamBlock(origin, false, child__G_4, child__G_3, child_id, child__G_1, context.childUndecoratedLazy(4));
	}

	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:paramBlock erroneously claimed to forward");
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
		return "silver:compiler:extension:doc:core:doclang:paramBlock";
	}

	/**
	 * With a redex, the new origin records both this node and the redex, and notes is passed to it
	 * twice; without one, it records only this node. The terminals are shared, the content is
	 * deep-duplicated with no redex, and isUnique is kept.
	 */
	public silver.compiler.extension.doc.core.doclang.NDclCommentBlock duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// If content is not a common.Tracked, this cast throws.
		return new PparamBlock(oi, isUnique, child__G_4, child__G_3, child_id, child__G_1, ((common.Tracked) getChild_content()).duplicate(null, notes));
	}

	/**
	 * This is a shallow copy: every child object, forced or not, is shared with the new node, and
	 * only the origin changes.
	 */
	public silver.compiler.extension.doc.core.doclang.NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
		return new PparamBlock(oi, isUnique, child__G_4, child__G_3, child_id, child__G_1, child_content);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PparamBlock> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PparamBlock> {
		@Override
		public PparamBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:paramBlock AST.");
			}
			if (childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:paramBlock expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:paramBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The children are reified one at a time in index order. The first one that fails is
			// reported with its name, a total of 5 and its index, and the children after it are
			// never reified.
			Object c__G_4 = null;
			try {
				// Each childASTs entry is reified against its own expected type, here Param_t for
				// index 0.
				c__G_4 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Param_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock", "_G_4", 5, 0, ex);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock", "_G_3", 5, 1, ex);
			}
			Object c_id = null;
			try {
				c_id = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock", "id", 5, 2, ex);
			}
			Object c__G_1 = null;
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock", "_G_1", 5, 3, ex);
			}
			Object c_content = null;
			try {
				c_content = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:paramBlock", "content", 5, 4, ex);
			}
			// The origin records the source AST and rules, and is marked as set from reification.
			return new PparamBlock(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_4, c__G_3, c_id, c__G_1, c_content);
		}

		@Override
		public PparamBlock constructDirect(final Object[] children, final Object[] annos) {
			// Children are taken by position, 0 to 4; there is no origin, and annos is ignored.
			return new PparamBlock(false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:paramBlock";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.extension.doc.core.doclang.NDclCommentBlock> getNonterminalton() {
			return silver.compiler.extension.doc.core.doclang.NDclCommentBlock.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The child types are listed in index order, which must match childNames and the
			// constructor.
			return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Param_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)";
		}

		@Override
		public int getChildCount() {
			return 5;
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

	public RTTIManager.Prodleton<PparamBlock> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.extension.doc.core.doclang.NDclCommentBlock> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.extension.doc.core.doclang.NDclCommentBlock> {
		@Override
		public final silver.compiler.extension.doc.core.doclang.NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The node gets a new construction origin from the calling context, and the children
			// are taken by position; the annotations are not read.
			return new PparamBlock(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final TypeRep getType() {
			// FunctionTypeRep(5) is applied to each child type in index order, and then to the
			// result type DclCommentBlock.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Param_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:paramBlock";
		}
	}
}
