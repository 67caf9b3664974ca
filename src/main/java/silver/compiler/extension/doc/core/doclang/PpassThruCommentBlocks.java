/*
 * A tree node for one production of the DclCommentBlocks nonterminal, which wraps a single
 * DclCommentStrictBlocks child and passes three synthesized attributes (otherBlocks, paramBlocks,
 * configArgs) up from that child unchanged. Static tables keyed by attribute indexes from Init
 * hold the Lazy evaluators. initProductionAttributeDefinitions fills the synthesized table that
 * getSynthesized reads, so it must run before any of those attributes is demanded. The child is
 * stored lazily and forced on first access, and that result is cached. Prodleton rebuilds nodes
 * from a reified AST or a children array, while Factory builds them from an origin context.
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

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpassThruCommentBlocks extends NDclCommentBlocks {
/**
 * Index of the only child, used both for the childInheritedAttributes row and for childDecorated
 * lookups in the attribute evaluators.
 */
public static final int i_blocks = 0;
public static final String[] childNames = { "blocks" };
public static final String[] childTypes = { "silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks" };
/**
 * Every local-attribute table below is sized by this count from Init, so their indexes share one
 * key space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_passThruCommentBlocks;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the static block sizes row 0 by the inherited-attribute count of
 * DclCommentStrictBlocks, the child's nonterminal.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	childInheritedAttributes[i_blocks] = new Lazy[NDclCommentStrictBlocks.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];


/**
 * Holds either an unevaluated thunk or the already demanded node, since getChild_blocks overwrites
 * it with the forced value.
 */
private Object child_blocks;
public PpassThruCommentBlocks(final NOriginInfo origin, final boolean isUnique, final Object c_blocks) {
	super(origin, isUnique);
	this.child_blocks = c_blocks;
}
public PpassThruCommentBlocks(final NOriginInfo origin, final Object c_blocks) { this(origin, false, c_blocks); }
public PpassThruCommentBlocks(final boolean isUnique, final Object c_blocks) { this(null, isUnique, c_blocks); }
public PpassThruCommentBlocks(final Object c_blocks) { this(null, c_blocks); }

public final NDclCommentStrictBlocks getChild_blocks() {
	// Util.demand forces the thunk if needed; writing the result back on the next line means later
	// calls skip evaluation.
	NDclCommentStrictBlocks result = (NDclCommentStrictBlocks) Util.demand(child_blocks);
	child_blocks = result;
	return result;
}
/**
 * Returns this unchanged when annos is null; otherwise the array must be empty because the
 * production has no annotations, and the copy keeps origin and the unforced child but is built
 * non-unique through the two-argument constructor.
 */
public final PpassThruCommentBlocks updateAnnos(final Object[] annos) {
	assert !isUnique;
	if (annos == null) { return this; }
	assert annos.length == 0;
	return new PpassThruCommentBlocks(this.origin, this.child_blocks);
}

@Override
public String getNameOfChild(final int index) {
	switch (index) {
	case 0:
		return "blocks";
	default:
		return null;
	}
}
@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
	case 0:
		return true;
	default:
		return false;
	}
}
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0:
		return getChild_blocks();
	default:
		return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0:
		// Unlike getChild, this returns the raw field without forcing it, so callers may receive a
		// thunk.
		return child_blocks;
	default:
		return null;
	}
}
/**
 * No child has a decoration site here, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default:
		return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
public Lazy getSynthesized(final int key) {
	return synthesizedAttributes[key];
}
public Lazy[] getLocalInheritedAttributes(final int prod) {
	return localInheritedAttributes[prod];
}
public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}
/**
 * Rebuilds the node with the same origin but with the child taken back out of the decorated
 * context in undecorated, lazy form.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PpassThruCommentBlocks(this.origin, context.childUndecoratedLazy(PpassThruCommentBlocks.i_blocks));
}
public boolean hasForward() {
	return false;
}
/**
 * Only reachable if a caller ignores hasForward, which always reports false, so this throws
 * instead of producing a forward.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:passThruCommentBlocks erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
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
public final String getName() {
	return "silver:compiler:extension:doc:core:doclang:passThruCommentBlocks";
}

/**
 * The new origin records this node, plus the redex when one is given; the child is duplicated with
 * a null redex, so only the top node carries the redex. Duplicating forces the child through
 * getChild_blocks.
 */
public final NDclCommentBlocks duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo oi = (redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PpassThruCommentBlocks(oi, this.isUnique, getChild_blocks().duplicate(null, notes));
}
/**
 * Keeps isUnique and passes the child field as is, so an unforced child stays unforced.
 */
public final NDclCommentBlocks updateOriginInfo(final NOriginInfo oi) {
	return new PpassThruCommentBlocks(oi, this.isUnique, this.child_blocks);
}
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks");
}

/**
 * Each evaluator decorates child 0 through the context and reads the attribute of the same name on
 * DclCommentStrictBlocks, so this production adds no logic of its own. getSourceLocation gives the
 * grammar span that defines each equation.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(226), Integer.valueOf(4), Integer.valueOf(226), Integer.valueOf(41), Integer.valueOf(10071), Integer.valueOf(10108));
		}
	};
	synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(227), Integer.valueOf(4), Integer.valueOf(227), Integer.valueOf(41), Integer.valueOf(10113), Integer.valueOf(10150));
		}
	};
	synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_blocks).synthesized(Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(228), Integer.valueOf(4), Integer.valueOf(228), Integer.valueOf(39), Integer.valueOf(10155), Integer.valueOf(10190));
		}
	};
}

public static final class Prodleton extends RTTIManager.Prodleton<PpassThruCommentBlocks> {
	public Prodleton() { }

	@Override
	public PpassThruCommentBlocks reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:passThruCommentBlocks AST.");
		}
		if(childASTs.length !=1) {
			throw new SilverError("Production silver:compiler:extension:doc:core:doclang:passThruCommentBlocks expected 1 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = new String[]{};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:doc:core:doclang:passThruCommentBlocks expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_blocks = null;
		try {
			 // The child is reified against DclCommentStrictBlocks with the same rules; a failure
			 // is wrapped with the 1-based child position, i_blocks + 1 = 1, for the error trace.
			 c_blocks = Reflection.reify(rules, (TypeRep) new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks"), childASTs[PpassThruCommentBlocks.i_blocks]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:passThruCommentBlocks", "blocks", PpassThruCommentBlocks.i_blocks+1, 0, e);
		}
		// The origin marks the node as created by reification from origAST.
		return new PpassThruCommentBlocks(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_blocks);
	}

	@Override
	public PpassThruCommentBlocks constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] as the blocks child and ignores annos, because the production declares
		// none; the counter only walks the children array.
		int counter = 0;
		final Object c_blocks = children[counter];
		counter++;
		counter = 0;
		return new PpassThruCommentBlocks(c_blocks);
	}

	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:passThruCommentBlocks"; }
	@Override public RTTIManager.Nonterminalton<NDclCommentBlocks> getNonterminalton() { return NDclCommentBlocks.nonterminalton; }
	@Override public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentBlocks ::= silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks)"; }
	@Override public int getChildCount() { return 1; }
	@Override public int getAnnoCount() { return 0; }
	@Override public String[] getOccursInh() { return occurs_inh; }
	@Override public String[] getChildNames() { return childNames; }
	@Override public String[] getChildTypes() { return childTypes; }
	@Override public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public static final RTTIManager.Prodleton<PpassThruCommentBlocks> prodleton = new Prodleton();
@Override public RTTIManager.Prodleton<PpassThruCommentBlocks> getProdleton() { return prodleton; }

public static final class Factory extends NodeFactory<NDclCommentBlocks> {
	public Factory() { }
	/**
	 * Builds a non-unique node whose origin comes from the calling context; only children[0] is
	 * read and annotations are ignored.
	 */
	public final NDclCommentBlocks invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PpassThruCommentBlocks(originCtx.makeNewConstructionOrigin(true), false, children[0]);
	}
	/**
	 * Describes the constructor as a one-argument function, with no named parameters, from
	 * DclCommentStrictBlocks to DclCommentBlocks, matching getTypeUnparse in Prodleton.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(
			new AppTypeRep(
				new FunctionTypeRep(1, new String[0]),
				new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks")),
			new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlocks"));
	}
	public final String toString() {
		return "silver:compiler:extension:doc:core:doclang:passThruCommentBlocks";
	}
}
public static final NodeFactory<NDclCommentBlocks> factory = new Factory();
}
