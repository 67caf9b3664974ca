/*
 * A node for a list of documentation-comment lines: it holds one parsed line's parts, the newline
 * token after it, and the remaining lines. Its body attribute joins the line's body text, a "\n"
 * and the rest's body text. Children are kept as lazy values and are forced and cached the first
 * time a typed getter asks for them. The static tables indexed by attribute id are shared by every
 * instance. initProductionAttributeDefinitions fills the body slot, and until it runs
 * getSynthesized returns null for that slot. Prodleton rebuilds nodes from reflected ASTs or plain
 * arrays, and Factory builds them from a child array with a fresh construction origin.
 */
package silver.compiler.extension.doc.core.doclang;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginsUtil;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production: silver:compiler:extension:doc:core:doclang:consCommentLines
 */
public final class PconsCommentLines extends NDclCommentLines {
	/**
	 * Child indices shared by the switch methods, childInheritedAttributes and the attribute
	 * equation, so they must match the constructor's argument order.
	 */
	public static final int i_body = 0;
	public static final int i__G_1 = 1;
	public static final int i_rest = 2;
	public static final String[] childNames = {"body", "_G_1", "rest"};
	/**
	 * The middle entry is null because the newline child is a terminal token rather than a
	 * nonterminal.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:doc:core:doclang:DclCommentParts", null, "silver:compiler:extension:doc:core:doclang:DclCommentLines"};
	/**
	 * All local-attribute tables below are sized from this count, so they stay empty if it is
	 * zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_consCommentLines;
	public static final String[] occurs_local =new String[PconsCommentLines.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentLines.num_syn_attrs];
	/**
	 * One row per child, but only the body and rest rows get arrays in the static block; the
	 * token's row stays null because it receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PconsCommentLines.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PconsCommentLines.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PconsCommentLines.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PconsCommentLines.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentLines.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PconsCommentLines.num_local_attrs];
	/**
	 * -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PconsCommentLines.num_local_attrs];
	/**
	 * Each child field holds either an unevaluated lazy value or the already forced node; the
	 * typed getters overwrite it with the forced form.
	 */
	private Object child_body;
	private Object child__G_1;
	private Object child_rest;
	static {
		// Row sizes come from each child's nonterminal, so an inherited-attribute id for
		// DclCommentParts indexes the body row.
		PconsCommentLines.childInheritedAttributes[i_body] = new Lazy[NDclCommentParts.num_inh_attrs];
		PconsCommentLines.childInheritedAttributes[i_rest] = new Lazy[NDclCommentLines.num_inh_attrs];
	}
	/**
	 * Primary constructor; the other three constructors delegate here, defaulting origin to null
	 * and isUniqueInvocation to false.
	 */
	public PconsCommentLines(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_body, final Object c__G_1, final Object c_rest) {
		super(origin, isUniqueInvocation); 
		this.child_body = c_body;
		this.child__G_1 = c__G_1;
		this.child_rest = c_rest;
	}
	public PconsCommentLines(final NOriginInfo origin, final Object c_body, final Object c__G_1, final Object c_rest) {
		this(origin, false, c_body, c__G_1, c_rest);
	}
	public PconsCommentLines(final boolean isUniqueInvocation, final Object c_body, final Object c__G_1, final Object c_rest) {
		this(null, isUniqueInvocation, c_body, c__G_1, c_rest);
	}
	public PconsCommentLines(final Object c_body, final Object c__G_1, final Object c_rest) {
		this(null, c_body, c__G_1, c_rest);
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsCommentLines> {
		public Prodleton() {}
		/**
		 * Rebuilds a node from a reflected AST: it checks the requested type, the child count
		 * (exactly 3) and the annotation names (none) before reifying any child.
		 */
		@Override public PconsCommentLines reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType,
						final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines");
			// Unification fails when the caller asked for a type other than DclCommentLines, and
			// the error names both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:consCommentLines AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:consCommentLines expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Since the expected array is empty, any annotation name at all makes the arrays
			// unequal and raises an error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:consCommentLines expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_body;
			Object c__G_1;
			Object c_rest;
			c_body = null;
			// Children are reified in order; a failure is rethrown with the child's name, the
			// child count 3 and its index, so the trace shows which child could not be rebuilt.
			try {
				c_body = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts"), childASTs[0]);
				c__G_1 = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentLines", "body", 3, 0, e);
			}
			try {
				c__G_1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Newline_t"), childASTs[1]);
				c_rest = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentLines", "_G_1", 3, 1, e);
			}
			try {
				c_rest = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:consCommentLines", "rest", 3, 2, e);
			}
			// The origin records the source AST and the rules and is marked as set by reification.
			return new PconsCommentLines(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_body, c__G_1, c_rest);
		}
		/**
		 * Takes children positionally as body, newline, rest; annos is not read and the node gets
		 * no origin.
		 */
		@Override public PconsCommentLines constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_body = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_rest = children[counter];
			counter++;
			counter = 0;
			return new PconsCommentLines(c_body, c__G_1, c_rest);
		}
		public String getName() { return "silver:compiler:extension:doc:core:doclang:consCommentLines"; }
		public common.RTTIManager.Nonterminalton<NDclCommentLines> getNonterminalton() { return NDclCommentLines.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentLines ::= silver:compiler:extension:doc:core:doclang:DclCommentParts silver:compiler:extension:doc:core:doclang:Newline_t silver:compiler:extension:doc:core:doclang:DclCommentLines)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PconsCommentLines.occurs_inh; }
		public String[] getChildNames() { return PconsCommentLines.childNames; }
		public String[] getChildTypes() { return PconsCommentLines.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PconsCommentLines.childInheritedAttributes; }
	}
	public static final common.RTTIManager.Prodleton<PconsCommentLines> prodleton = new Prodleton();
	@Override public common.RTTIManager.Prodleton<PconsCommentLines> getProdleton() { return prodleton; }
	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * evaluation; the cast fails if the stored value is not a DclCommentParts.
	 */
	public final NDclCommentParts getChild_body() {
		final NDclCommentParts result = (NDclCommentParts) Util.demand(this.child_body);
		this.child_body = result;
		return result;
	}
	public final TNewline_t getChild__G_1() {
		final TNewline_t result = (TNewline_t) Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}
	public final NDclCommentLines getChild_rest() {
		final NDclCommentLines result = (NDclCommentLines) Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}
	/**
	 * A unique node must not be rebuilt here. A null annos means nothing changes, so the same node
	 * is returned; otherwise the production has no annotations and a copy with the same origin and
	 * unforced children is made.
	 */
	@Override public final PconsCommentLines updateAnnos(final Object[] annos) {
		assert (!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert (annos.length == 0);
		return new PconsCommentLines(this.origin, this.child_body, this.child__G_1, this.child_rest);
	}
	public String getNameOfChild(final int index) {
		switch (index) {
		case i_body:
			return "body";
		case i__G_1:
			return "_G_1";
		case i_rest:
			return "rest";
		}
		return null;
	}
	/**
	 * The newline token cannot be decorated, and indices outside 0 to 2 also give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i_body:
			return true;
		case i__G_1:
			return false;
		case i_rest:
			return true;
		}
		return false;
	}
	/**
	 * Forces the child through its getter; an unknown index gives null.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_body:
			return this.getChild_body();
		case i__G_1:
			return this.getChild__G_1();
		case i_rest:
			return this.getChild_rest();
		}
		return null;
	}
	/**
	 * Returns the stored field as it is, which may still be unevaluated; an unknown index gives
	 * null.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_body:
			return this.child_body;
		case i__G_1:
			return this.child__G_1;
		case i_rest:
			return this.child_rest;
		}
		return null;
	}
	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Looks up the shared table; ids for attributes this production does not define stay null.
	 */
	public Lazy getSynthesized(final int index) {
		return PconsCommentLines.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PconsCommentLines.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PconsCommentLines.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with the undecorated forms of the two nonterminal children taken from the
	 * decorated context, while the token is reused unchanged.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PconsCommentLines(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
	}
	/**
	 * The production never forwards, so evalForward always throws.
	 */
	@Override public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:doclang:consCommentLines erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return PconsCommentLines.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PconsCommentLines.localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return PconsCommentLines.localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return PconsCommentLines.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PconsCommentLines.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PconsCommentLines.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PconsCommentLines.occurs_local[index];
	}
	@Override public String getName() {
		return "silver:compiler:extension:doc:core:doclang:consCommentLines";
	}
	/**
	 * With a redex the new origin records both this node and the redex, and without one it records
	 * only this node. Both nonterminal children are forced and duplicated recursively with the
	 * same notes, while the token is shared.
	 */
	@Override public NDclCommentLines duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo originInfo;
		if (redex != null) {
			originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconsCommentLines(originInfo, this.isUnique,
			this.getChild_body().duplicate(null, notes),
			this.child__G_1,
			this.getChild_rest().duplicate(null, notes));
	}
	/**
	 * Shares the existing children unforced and replaces only the origin info.
	 */
	@Override public NDclCommentLines updateOriginInfo(final NOriginInfo oi) {
		return new PconsCommentLines(oi, this.isUnique, this.child_body, this.child__G_1, this.child_rest);
	}
	@Override public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines");
	}
	public static final common.NodeFactory<NDclCommentLines> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDclCommentLines> {
		public Factory() {}
		/**
		 * Expects children in the order body, newline, rest, and marks the construction origin
		 * from the caller's origin context; annotations are not read.
		 */
		@Override public final NDclCommentLines invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsCommentLines(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Describes the production as a three-argument function from DclCommentParts, Newline_t
		 * and DclCommentLines to DclCommentLines, built by applying the function type to each
		 * argument type in turn.
		 */
		@Override public final common.AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentParts")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Newline_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"));
		}
		@Override public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:consCommentLines";
		}
	}
	/**
	 * Fills the shared equation table once for all instances.
	 */
	static void initProductionAttributeDefinitions() {
		PconsCommentLines.synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Computes body as the body's text appended to ("\n" appended to rest's body). The
				// inner append is wrapped in a Thunk, so rest is only evaluated when the outer
				// append needs it. For example, if the line's body is "a" and rest's body is "b",
				// the result is "a\nb".
				return
						(new Isilver_core_Semigroup_String()).getMember_append().
							invoke(new common.OriginContext(context.getNode(), null), new Object[] {
									context.childDecoratedSynthesizedLazy(PconsCommentLines.i_body, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentParts),
									new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return
									(new Isilver_core_Semigroup_String()).getMember_append().
										invoke(new common.OriginContext(context.getNode(), null), new Object[] {
											new StringCatter("\n"),
											context.childDecoratedSynthesizedLazy(PconsCommentLines.i_rest, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines),
											}, null);
								}})}, null);
			}
			// Points at the span of this equation in the grammar source, for error reports.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 367, 4, 367, 46, 14391, 14433);
			}
		};
	}
}
