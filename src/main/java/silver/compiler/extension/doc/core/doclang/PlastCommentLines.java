/*
 * Represents the final segment of a documentation comment's lines, holding one decorable
 * DclCommentParts child named body. Its only equation passes the body attribute up unchanged from
 * the decorated child, so decoration demands the child first and then reads its synthesized body.
 * The Prodleton reifies it from an AST after checking type, child count and annotations, and the
 * Factory builds it from a children array. Duplication copies the child deeply, while undecoration
 * rebuilds the node around the child's undecorated form.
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

public final class PlastCommentLines extends silver.compiler.extension.doc.core.doclang.NDclCommentLines  {

	public static final int i_body = 0;

	public static final String[] childNames = new String[] {
		"body",
	};

	// Child type names
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:doc:core:doclang:DclCommentParts",
	};

	// Attribute dispatch vectors
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_lastCommentLines;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Filled by initProductionAttributeDefinitions; until that runs, every slot is null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentLines.num_syn_attrs];
	/**
	 * Unlike kwdValue's terminal child, body gets a full row sized to the inherited attributes of
	 * DclCommentParts, which getChildInheritedAttributes hands out.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][NDclCommentParts.num_inh_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; // Only for remote decoration sites of local attribute values
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentLines.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Pre-computed type variable dispatch vector indices for inherited attributes for children and local attributes.
	public static final int[] childInhContextTypeVars = new int[] { // *** PRECISE ARITY ***
		-1, // body
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs]; // *** PRECISE ARITY ***

	// Child value field declarations and defaults
	private Object body;

	// Main constructors, one for each way we might be invoked, all of which bottom out to the "core" constructor
	public PlastCommentLines(final NOriginInfo origin,final boolean isUniqueInvocation,final Object body) {
		super(origin, isUniqueInvocation);
		// body may be an unforced thunk; it is evaluated only when getChild_body or decoration
		// demands it.
		this.body = body;
	}
	public PlastCommentLines(final NOriginInfo origin,final Object body) {
		this(origin, false,body);
	}
	public PlastCommentLines(final boolean isUniqueInvocation,final Object body) {
		this(null, isUniqueInvocation,body);
	}
	public PlastCommentLines(final Object body) {
		this((NOriginInfo) null,body);
	}
	// Child demand accessors and name-based access.
	public final NDclCommentParts getChild_body() {
		// Forces body if it is still lazy and caches it back into the field, so the thunk runs at
		// most once through this accessor. A value of the wrong type throws ClassCastException
		// here.
		NDclCommentParts result = (NDclCommentParts) Util.demand(body);
		body = result;
		return result;
	}

	// Duplication and annotation modification
	@Override
	public final PlastCommentLines updateAnnos(final Object[] annos) {
		// Only non-unique nodes may be re-annotated. Null returns this, and any other array must
		// be empty because the production declares no annotations.
		assert !this.isUnique;
		if (annos == null)
			return this;
		assert annos.length == 0;
		return new PlastCommentLines(this.origin,this.body);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_body:
			return "body";
		default:
			return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_body:
			// body is a nonterminal that gets decorated; any other index has no child.
			return true;
		default:
			return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_body:
			return getChild_body();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_body:
			// Returns the stored field without forcing it, unlike getChild.
			return body;
		default:
			return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
	public Lazy[] getLocalInheritedAttributes(final int prodleton) { return localInheritedAttributes[prodleton]; }
	public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	// Low-level stuff that isn't seen by the user.
	@Override public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds the node around the context's undecorated form of body, obtained lazily, and
		// keeps the current origin. This is needed because body is decorable, whereas kwdValue can
		// return itself.
		return new PlastCommentLines(origin, context.childUndecoratedLazy(i_body));
	}
	@Override public boolean hasForward() {
		return false;
	}
	@Override public Node evalForward(final DecoratedNode context) {
		// Never reached when callers check hasForward first, since it returns false.
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:lastCommentLines erroneously claimed to forward");
	}
	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override public boolean getLocalIsForward(int index) {
		return localIsForward[index];
	}
	@Override public boolean isLocalDecorable(int index) {
		return localDecorable[index];
	}
	@Override public Lazy getLocal(int index) {
		return localAttributes[index];
	}
	@Override public Lazy getLocalDecSite(int index) { return localDecSites[index]; }
	@Override public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:lastCommentLines";
	}
	@Override
	public NDclCommentLines duplicate(final Node redex, final ConsCell notes) {
		// Besides recording this node and any redex in the new origin, the body child is forced
		// and duplicated with no redex but the same notes, so the whole subtree gets fresh
		// origins. By contrast, kwdValue shares its token.
		return new PlastCommentLines(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT),this.isUnique,this.getChild_body().duplicate(null, notes));
	}
	@Override
	public NDclCommentLines updateOriginInfo(final NOriginInfo oi) {
		// Only the origin is replaced; body is passed as stored, neither forced nor copied.
		return new PlastCommentLines(oi,this.isUnique,this.body);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines");
	}

	// Attribute equations of this production
	static void initProductionAttributeDefinitions() {
		// The DclCommentLines body attribute equals the DclCommentParts body attribute of the
		// child; no other synthesized attribute is defined here.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// childDecorated yields the child as a DecoratedNode. Its body is then read by the
			// DclCommentParts index, not the DclCommentLines index that selects this slot.
			return ((DecoratedNode)context.childDecorated(silver.compiler.extension.doc.core.doclang.PlastCommentLines.i_body)).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts);
			}
			// Reports the grammar source span of this equation.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(361), Integer.valueOf(4), Integer.valueOf(361), Integer.valueOf(25), Integer.valueOf(14244), Integer.valueOf(14265));
	}
};
	}

	// Support for reification, reflection, and RTTI.
	public static final RTTIManager.Prodleton<PlastCommentLines> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PlastCommentLines> {
		public Prodleton() {}
		@Override
		public PlastCommentLines reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;  // Sanity check. Something is horribly wrong if this isn't true.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines");
			// The requested type must unify with DclCommentLines, or reification fails naming both
			// types.
			if(!TypeRep.unify(resultType,givenType)) {
				throw new SilverError("reify is constructing " +  resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:lastCommentLines AST.");
			}
			// Exactly one child AST is accepted, matching getChildCount.
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:lastCommentLines expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			// Any annotation present in the AST is rejected because the expected list is empty.
			if(!Arrays.equals(annotationNames,expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:lastCommentLines expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object body = null;
			try {
				// The child is reified as DclCommentParts with the same rules. Failures are
				// wrapped so the trace names this production and the body child.
				body = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"), childASTs[0]);
			} catch(SilverException ex) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:lastCommentLines", "body", 1, 0, ex);
			}
			// The origin points at the source AST and the rules, tagged SET_FROM_REIFICATION_OIT.
			return new PlastCommentLines(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),body);
		}
		@Override
		public PlastCommentLines constructDirect(final Object[] children, final Object[] annos) {
			int count = 0;
			// Children are taken by position; annos is not read because there are no annotations.
			final Object body = children[count];
			count++;
			count = 0;
			return new PlastCommentLines(body);
		}
		public String getName() { return "silver:compiler:extension:doc:core:doclang:lastCommentLines"; }
		public RTTIManager.Nonterminalton<NDclCommentLines> getNonterminalton() { return NDclCommentLines.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentLines ::= silver:compiler:extension:doc:core:doclang:DclCommentParts)"; }
		
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PlastCommentLines> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDclCommentLines> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclCommentLines> {
		public Factory() {}
		@Override
		public final NDclCommentLines invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node with a fresh construction origin from the context; only children[0]
			// is read.
			return new PlastCommentLines(originCtx.makeNewConstructionOrigin(true),children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// One-parameter curried function type from DclCommentParts to DclCommentLines,
			// matching getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:lastCommentLines";
		}
	}
}
