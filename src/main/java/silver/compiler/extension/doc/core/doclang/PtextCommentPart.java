/*
 * Builds a doc-comment part that holds one plain text token, stored as the child `part`. The child
 * stays as a possibly unevaluated object until `getChild_part` forces and caches it. The only
 * attribute this production defines, `body`, is installed by `initProductionAttributeDefinitions`
 * into a static table shared by every instance. It returns the token's lexeme unchanged.
 * `Prodleton` reconstructs the node from an AST after validating type, child count and
 * annotations, and `Factory` creates it from an origin context.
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

public final class PtextCommentPart extends NDclCommentPart {

	public static final int i_part = 0;
	public static final String[] childNames = { "part" };
	public static final String[] childTypes = { null };
	/**
	 * All per-local arrays below use this size, so valid local keys run from 0 to num_local_attrs
	 * - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_textCommentPart;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Starts as whatever the constructor received and is replaced by the forced token on the first
	 * `getChild_part` call.
	 */
	private Object child_part;
	/**
	 * Indexed by `Init` attribute indices and shared by all instances. Only the `body` slot is
	 * filled; every other slot returns null from `getSynthesized`.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * A single slot, since the production has one child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public PtextCommentPart(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_part) {
		super(origin, isUniqueInvocation);
		this.child_part = c_part;
	}

	public PtextCommentPart(final NOriginInfo origin, final Object c_part) {
		this(origin, false, c_part);
	}

	public PtextCommentPart(final boolean isUniqueInvocation, final Object c_part) {
		this(null, isUniqueInvocation, c_part);
	}

	public PtextCommentPart(final Object c_part) {
		this(null, c_part);
	}

	/**
	 * Forces the stored value with `Util.demand` and caches it back into `child_part`. A
	 * non-`TCommentContent_t` value makes the cast throw ClassCastException.
	 */
	public final TCommentContent_t getChild_part() {
		final TCommentContent_t result = ((TCommentContent_t)(Util.demand(this.child_part)));
		this.child_part = result;
		return result;
	}


	@Override
	public final PtextCommentPart updateAnnos(final Object[] annos) {
		// No annotations exist here. Null means no change, so the same node is returned; an empty
		// array yields a new node with the same origin and child. Unique nodes are rejected by the
		// assertion.
		assert(!(this.isUnique));
		if(annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PtextCommentPart(this.origin, this.child_part);
		}
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_part:
			return "part";
		default:
			return null;
		}
	}

	/**
	 * The text token child, like any other index, is never decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_part:
			return false;
		}
		return false;
	}

	/**
	 * Forces and caches the child through `getChild_part`; indexes other than `i_part` give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_part:
			return getChild_part();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw stored child without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_part:
			return this.child_part;
		default:
			return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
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
	 * Nothing wraps this node, so undecorating it yields the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Should be unreachable because `hasForward` reports false; reaching it is an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:textCommentPart erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:textCommentPart";
	}

	@Override
	public NDclCommentPart duplicate(final Node redex, final ConsCell notes) {
		return new PtextCommentPart(redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.child_part);
	}

	@Override
	public NDclCommentPart updateOriginInfo(final NOriginInfo oi) {
		// Only the origin info changes; the child and uniqueness flag carry over.
		return new PtextCommentPart(oi, this.isUnique, this.child_part);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
	}

	/**
	 * Installs only the `body` equation for `DclCommentPart`.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// `body` is the raw lexeme of the text token, taken via `childAsIs`, with no
				// trimming.
				return ((TCommentContent_t)context.childAsIs(PtextCommentPart.i_part)).lexeme;
			}
			public final NLocation getSourceLocation() {
				// Gives the grammar position of the `body` equation for error reporting.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), ((Integer)(390)), ((Integer)(4)), ((Integer)(390)), ((Integer)(27)), ((Integer)(14795)), ((Integer)(14818)));
			}
		};
	}

	/**
	 * Shared descriptor used by reflection to reify or inspect this production.
	 */
	public static final RTTIManager.Prodleton<PtextCommentPart> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PtextCommentPart> {

		@Override
		public PtextCommentPart reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Before building anything, the result type must unify with `DclCommentPart`, exactly
			// one child AST must be given, and no annotation names may appear. Each failed check
			// throws `SilverError`.
			assert(annotationNames.length == annotationASTs.length);

			// Unify the given/desired type with production's type
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:textCommentPart AST.");
			}

			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:textCommentPart expected "
					+ "1" + " child(ren), but got "+ childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:textCommentPart expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify and access each child
			Object c_part = null;
			// Errors from reifying the child are wrapped with the production name and the child
			// name `part`, pinpointing the failing child.
			try {
				c_part = Reflection.reify(rules, (/*BaseTypeRep*/new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CommentContent_t")), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:textCommentPart", "part", 1, i_part, e);
			}

			// Construct the node using the specified origin
			return new PtextCommentPart(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_part);
		}

		@Override
		public PtextCommentPart constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_part = children[counter];
			++counter;

			counter = 0;
			return new PtextCommentPart(c_part);
		}

		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:textCommentPart";
		}

		public RTTIManager.Nonterminalton<NDclCommentPart> getNonterminalton() {
			return NDclCommentPart.nonterminalton;
		}

		public String getTypeUnparse() {
			return new StringBuilder().append("(").append("silver:compiler:extension:doc:core:doclang:DclCommentPart").append(" ::= ").append("silver:compiler:extension:doc:core:doclang:CommentContent_t").append(")").toString();
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PtextCommentPart> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDclCommentPart> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclCommentPart> {
		@Override
		public final NDclCommentPart invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is taken from the context, the node is non-unique, and annotations are
			// not read.
			return new PtextCommentPart(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Represents a one-argument function from `CommentContent_t` to `DclCommentPart` with
			// no annotation parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:CommentContent_t")), (new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentPart")));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:textCommentPart";
		}
	}
}
