/*
 * Represents one cons cell of a list of doc-comment blocks, with a head block child and a
 * rest-of-list child. Children are stored as possibly-lazy objects, forced on first access and
 * then cached in place. All instances share static attribute tables, which
 * initProductionAttributeDefinitions must fill before decorated nodes ask for attributes. Three
 * synthesized list attributes are each built by appending the head block's list to the rest's
 * list. Prodleton rebuilds nodes from ASTs after checking type, arity and annotations, and Factory
 * builds them from child arrays.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsCommentBlocks extends NDclCommentStrictBlocks {
	// Constants
	public static final int i_block = 0;
	/**
	 * Child indexes must stay aligned with the positions in childNames, childTypes,
	 * childInheritedAttributes and the childASTs order read by reify.
	 */
	public static final int i_rest = 1;
	public static final String[] childNames = { "block", "rest" };
	public static final String[] childTypes = { "silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks" };
	/**
	 * Every per-local array below is sized from this count, so they all have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_consCommentBlocks;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by attribute ids from Init, and shared by every instance; slots not filled in
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, and each row's width is set in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The rows differ in width because block and rest belong to different nonterminals, and
		// each has its own inherited-attribute count.
		childInheritedAttributes[i_block] = new Lazy[NDclCommentBlock.num_inh_attrs];
		childInheritedAttributes[i_rest] = new Lazy[NDclCommentStrictBlocks.num_inh_attrs];
	}

	// Constructors
	public PconsCommentBlocks(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_block, final Object c_rest) {
		// Origin may be null when one of the shorter constructors is used.
		super(origin, isUniqueInvocation);
		this.child_block = c_block;
		this.child_rest = c_rest;
	}
	/**
	 * The shorter constructors chain down to this one, defaulting isUniqueInvocation to false and
	 * origin to null.
	 */
	public PconsCommentBlocks(final NOriginInfo origin, final Object c_block, final Object c_rest) { this(origin, false, c_block, c_rest); }
	public PconsCommentBlocks(final boolean isUniqueInvocation, final Object c_block, final Object c_rest) { this(null, isUniqueInvocation, c_block, c_rest); }
	public PconsCommentBlocks(final Object c_block, final Object c_rest) { this(null, c_block, c_rest); }

	// Child attrs
	private Object child_block;
	/**
	 * Util.demand forces a thunk if one is stored, and the result is written back so later calls
	 * skip the forcing; the cast fails if the stored value is not a DclCommentBlock.
	 */
	public final NDclCommentBlock getChild_block() { final NDclCommentBlock result = (NDclCommentBlock)Util.demand(child_block); child_block = result; return result; }
	private Object child_rest;
	public final NDclCommentStrictBlocks getChild_rest() { final NDclCommentStrictBlocks result = (NDclCommentStrictBlocks)Util.demand(child_rest); child_rest = result; return result; }

	@Override
	public final PconsCommentBlocks updateAnnos(final Object[] annos) {
		// The production declares no annotations, so a null array returns this node unchanged and
		// any other array must be empty; the copy passes the raw child fields so unforced children
		// stay lazy, and it gets isUniqueInvocation false.
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new PconsCommentBlocks(origin, child_block, child_rest);
	}

	// Accessing children
	@Override
	public String getNameOfChild(int index) {
		// Only indexes 0 and 1 are valid; any other index yields null rather than throwing.
		switch (index) {
		case i_block: return "block";
		case i_rest: return "rest";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case i_block: return true;
		case i_rest: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch (index) {
		// Unlike getChildLazy, this forces the child and caches the forced value.
		case i_block: return getChild_block();
		case i_rest: return getChild_rest();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		// Returns the raw field, which may still be an unforced thunk or may already be the forced
		// node.
		case i_block: return child_block;
		case i_rest: return child_rest;
		default: return null;
		}
	}

	public Lazy getChildDecSite(int index){
		// No child has a decoration site here, so every index gives null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(int index) {
		// Returns null for any attribute id whose slot was not filled during initialization.
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	// Attribute evaluation
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated child lazies and keeps this
		// node's origin.
		return new PconsCommentBlocks(origin, context.childUndecoratedLazy(i_block), context.childUndecoratedLazy(i_rest));
	}

	@Override
	public boolean hasForward() { return false; }

	public Node evalForward(DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:consCommentBlocks erroneously claimed to forward");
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

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	// Miscellaneous metadata
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:consCommentBlocks";
	}

	@Override
	public NDclCommentStrictBlocks duplicate(final Node redex, final ConsCell notes) { // Recursively duplicate the parse tree from this node to the leaves.
		final Object info;
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node.
		if (redex != null) {
			info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Children are forced through the getters and duplicated with a null redex, so only the
		// top copy records the redex while the whole subtree is copied.
		return new PconsCommentBlocks((NOriginInfo)info, isUnique, this.getChild_block().duplicate(null, notes), this.getChild_rest().duplicate(null, notes));
	}

	@Override
	public NDclCommentStrictBlocks updateOriginInfo(final NOriginInfo oi) {
		// Keeps the raw child fields, so swapping origin info does not force the children.
		return new PconsCommentBlocks(oi, isUnique, child_block, child_rest);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks");
	}

	public static final RTTIManager.Prodleton<PconsCommentBlocks> prodleton;
	static { prodleton = new Prodleton(); }
	public static final class Prodleton extends RTTIManager.Prodleton<PconsCommentBlocks> {
		@Override
		public PconsCommentBlocks reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: result type, then child count, then annotations, and only
			// then are the children reified.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:consCommentBlocks AST.");
			}
			// For example, three child ASTs fail here with "expected 2 child(ren), but got 3."
			// before either child is touched.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:consCommentBlocks expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {  };
			// Because the expected array is empty, Arrays.equals passes only when annotationNames
			// has length zero.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:consCommentBlocks expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_block;
			Object c_rest;
			c_block = null; // Initialized only to avoid javac "might not be initialized" errors when reifying partially-abstract children.
			c_rest = null; // Initialized only to avoid javac "might not be initialized" errors when reifying partially-abstract children.
			try {
				// Each child is reified against its own declared type, and a failure is rewrapped
				// with the child's name and index so the error shows which child broke.
				c_block = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentBlocks", "block", 2, i_block, e);
			}
			try {
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentBlocks", "rest", 2, i_rest, e);
			}

			// The origin records the source AST and the rules, marked as coming from reification.
			return new PconsCommentBlocks(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_block, c_rest);
		}
		@Override
		public PconsCommentBlocks constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			// Children are read by position, with block at 0 and rest at 1; annos is not read.
			final Object c_block = children[counter];
			counter++;
			final Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PconsCommentBlocks(c_block, c_rest);
		}
		public String getName() { return "silver:compiler:extension:doc:core:doclang:consCommentBlocks"; }
		public RTTIManager.Nonterminalton<NDclCommentStrictBlocks> getNonterminalton() { return NDclCommentStrictBlocks.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks ::= silver:compiler:extension:doc:core:doclang:DclCommentBlock silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PconsCommentBlocks> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDclCommentStrictBlocks> factory;
	static { factory = new Factory(); }
	public static final class Factory extends NodeFactory<NDclCommentStrictBlocks> {
		public final NDclCommentStrictBlocks invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, while the annotations argument is not
			// read.
			return new PconsCommentBlocks(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Nests applications of a two-argument function type to describe DclCommentBlock, then
			// DclCommentStrictBlocks, to DclCommentStrictBlocks.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"));
		}
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:consCommentBlocks";
		}
	}

	/**
	 * Must run before any decorated node of this production demands these attributes, or
	 * getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// Initialize synthesized attributes
		PconsCommentBlocks.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Invokes the List semigroup's append on two lazies, the head block's paramBlocks
				// and the rest's paramBlocks, so head entries come first; for example, [a] from
				// the block and [b, c] from the rest give [a, b, c], and recursing down the rest
				// keeps block order.
				return ((NodeFactory<?>)Util.uncheckedCast((NodeFactory<?>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_block, Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks)}, null);
			}
			public final NLocation getSourceLocation() {
				// Points at the grammar source where this equation is defined, for use in
				// diagnostics.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 244, 4, 244, 60, 10477, 10533);
			}
		};
		PconsCommentBlocks.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same append pattern as paramBlocks, applied to otherBlocks: head block first,
				// then the rest.
				return ((NodeFactory<?>)Util.uncheckedCast((NodeFactory<?>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_block, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks)}, null);
			}
			public final NLocation getSourceLocation() {
				// Source location of the otherBlocks equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 245, 4, 245, 60, 10538, 10594);
			}
		};
		PconsCommentBlocks.synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Same append pattern for configArgs, so argument entries keep the order of the
				// blocks in the list.
				return ((NodeFactory<?>)Util.uncheckedCast((NodeFactory<?>)new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_block, Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks)}, null);
			}
			public final NLocation getSourceLocation() {
				// Source location of the configArgs equation.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 246, 4, 246, 57, 10599, 10652);
			}
		};
	}
}
