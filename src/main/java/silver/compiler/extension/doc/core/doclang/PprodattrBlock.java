/*
 * Defines the tree node for a declaration-comment block made of a production-attribute keyword
 * token, whitespace, an identifier token, more whitespace and a body of comment lines. Children
 * are stored lazily and are forced and cached on first access through the typed getters, which
 * back the index-based accessors used by the runtime. The static tables are shared by every
 * instance, and initProductionAttributeDefinitions must fill synthesizedAttributes before any node
 * is decorated. That code renders the block as a warning hint whose heading names the identifier,
 * and reports it as one "prodAttr" entry. The nested Prodleton and Factory build nodes from
 * reflected ASTs or from raw child arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * Has no forward and no local attributes of its own, so every attribute this node supplies comes
 * from the static tables below.
 */
public final class PprodattrBlock extends NDclCommentBlock {
	/**
	 * Child positions; every index table, switch and the reify order below follow this order:
	 * keyword, whitespace, identifier, whitespace, content.
	 */
	public static final int i__G_4= 0;
	public static final int i__G_3= 1;
	public static final int i_id= 2;
	public static final int i__G_1= 3;
	public static final int i_content= 4;
	public static final String[] childNames = {"_G_4", "_G_3", "id", "_G_1", "content"};
	/**
	 * Terminal children have no nonterminal type name, so only the content slot (index 4) carries
	 * one.
	 */
	public static final String[] childTypes = {null, null, null, null, "silver:compiler:extension:doc:core:doclang:DclCommentLines"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_prodattrBlock;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 4 is allocated, because content is the only child that is
	 * decorated and so the only one that receives inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		childInheritedAttributes[4] = new Lazy[NDclCommentLines.num_inh_attrs];
	}
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	public static final Lazy[] localAttributes  = new Lazy [num_local_attrs];
	
	public static final Lazy[] localDecSites  = new Lazy [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * -1 in every slot means no child takes its inherited-attribute context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated thunk, and
	 * is overwritten with the forced value by its getter.
	 */
	private Object childProdattr;
	private Object childWhitespace1;
	private Object childId;
	private Object childWhitespace2;
	private Object childContent;
	
	
	/**
	 * All other constructors funnel here; origin may be null when no origin tracking is wanted.
	 */
	public PprodattrBlock(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childProdattr, final Object childWhitespace1, final Object childId, final Object childWhitespace2, final Object childContent) {
		super(origin, isUniqueInvocation);
		
		
		this.childProdattr = childProdattr;
		this.childWhitespace1 = childWhitespace1;
		this.childId = childId;
		this.childWhitespace2 = childWhitespace2;
		this.childContent = childContent;
	}
	
	// Regular constructor but has additional origin info
	public PprodattrBlock(final NOriginInfo origin, final Object childProdattr, final Object childWhitespace1, final Object childId, final Object childWhitespace2, final Object childContent) {
		this(origin, false, childProdattr, childWhitespace1, childId, childWhitespace2, childContent);
	}
	// Special constructor for Unique Inhabitants i.e. "Unit" but may by used by all productions
	public PprodattrBlock(final boolean isUniqueInvocation, final Object childProdattr, final Object childWhitespace1, final Object childId, final Object childWhitespace2, final Object childContent) {
		this(null, isUniqueInvocation, childProdattr, childWhitespace1, childId, childWhitespace2, childContent);
	}
	// Regular constructor without origin info
	public PprodattrBlock(final Object childProdattr, final Object childWhitespace1, final Object childId, final Object childWhitespace2, final Object childContent) {
		this(null, childProdattr, childWhitespace1, childId, childWhitespace2, childContent);
	}
	
	/**
	 * Util.demand forces a pending value, and writing the result back into the field means later
	 * calls skip the evaluation; the cast fails at that point if the child has the wrong kind.
	 */
	public final TProdattr_t getChild__G_4() {
		final TProdattr_t result = (TProdattr_t) Util.demand(childProdattr);
		childProdattr = result;
		return result;
	}
	
	public final TWhitespace_t getChild__G_3() {
		final TWhitespace_t result = (TWhitespace_t) Util.demand(childWhitespace1);
		childWhitespace1 = result;
		return result;
	}
	
	public final TId_t getChild_id() {
		final TId_t result = (TId_t) Util.demand(childId);
		childId = result;
		return result;
	}
	
	public final TWhitespace_t getChild__G_1() {
		final TWhitespace_t result = (TWhitespace_t) Util.demand(childWhitespace2);
		childWhitespace2 = result;
		return result;
	}
	
	public final NDclCommentLines getChild_content() {
		final NDclCommentLines result = (NDclCommentLines) Util.demand(childContent);
		childContent = result;
		return result;
	}
	
	@Override
	public final PprodattrBlock updateAnnos(Object[] newAnnos) {
		// The production declares no annotations, so a non-null array is expected to be empty and
		// just yields a fresh copy with the same origin and children.
		assert(!isUnique);
		
		if (newAnnos == null) {
			return this;
		}
		
		assert(newAnnos.length == 0);
		
		return new PprodattrBlock(origin, childProdattr, childWhitespace1, childId, childWhitespace2, childContent);
	}
	
	
	
	@Override
	public String getNameOfChild(int childIndex) {
		// Returns null for indices outside 0..4 instead of throwing, matching childNames.
		switch (childIndex) {
			case 0: return "_G_4";
			case 1: return "_G_3";
			case 2: return "id";
			case 3: return "_G_1";
			case 4: return "content";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(int childIndex) {
		// Only index 4 answers true, consistent with childInheritedAttributes having a row only at
		// 4.
		switch (childIndex) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return false;
			case 4: return true;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(int index) {
		// Forces the child through its typed getter, so the field is cached as a side effect;
		// getChildLazy below returns the stored value without forcing.
		switch (index) {
			case 0: return getChild__G_4();
			case 1: return getChild__G_3();
			case 2: return getChild_id();
			case 3: return getChild__G_1();
			case 4: return getChild_content();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return childProdattr;
			case 1: return childWhitespace1;
			case 2: return childId;
			case 3: return childWhitespace2;
			case 4: return childContent;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int childIndex) {
		// No child has a decoration site, so every index yields null.
		switch (childIndex) {			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to childNames.length and to the count checked in reify and read by
		// constructDirect.
		return 5;
	}
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int localIndex) {
		return localInheritedAttributes[localIndex];
	}
	
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	
	/**
	 * Terminal children are reused as stored, while content is replaced by the undecorated form
	 * taken from the decorated context at index 4, since it is the only decorated child.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PprodattrBlock(origin, childProdattr, childWhitespace1, childId, childWhitespace2, context.childUndecoratedLazy(4));
		
	}
	
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		// Unreachable while hasForward returns false; reaching it signals an internal
		// inconsistency rather than a user error.
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:prodattrBlock erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		// The array is allocated but never filled in this class, so its entries stay null.
		return PprodattrBlock.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}
	
	public boolean isLocalDecorable(final int localIndex) {
		return localDecorable[localIndex];
	}
	
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	
	public final int getNumberOfLocalAttrs() {
		return PprodattrBlock.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return PprodattrBlock.occurs_local[index];
	}
	
	@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:prodattrBlock"; }
	
	@Override
	public NDclCommentBlock duplicate(final Node forwardNode, final ConsCell forwardNotes) {
		// With a forward node the copy records both this node and the redex as its origin;
		// otherwise it records only this node, and in both cases the notes are passed on.
		final NOriginInfo oi;
		if (forwardNode != null) {
			oi = new PoriginAndRedexOriginInfo(this, forwardNode, forwardNotes, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, forwardNotes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only content is deep-duplicated, and forcing it through getChild_content; the terminal
		// children and the uniqueness flag are carried over unchanged.
		return new PprodattrBlock(oi, isUnique, childProdattr, childWhitespace1, childId, childWhitespace2, getChild_content().duplicate(null, forwardNotes));
	}
	
	@Override
	public NDclCommentBlock updateOriginInfo(NOriginInfo newOI) {
		// Produces a new node that differs only in origin info, keeping each child in its current
		// lazy or forced state.
		return new PprodattrBlock(newOI, isUnique, childProdattr, childWhitespace1, childId, childWhitespace2, childContent);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
	}
	
	public static final RTTIManager.Prodleton<PprodattrBlock> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<PprodattrBlock> getProdleton() { return prodleton; }
	
	public static final class Prodleton extends RTTIManager.Prodleton<PprodattrBlock> {
		@Override
		public PprodattrBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert (annoNames.length == annoASTs.length);
			// The expected result type must unify with DclCommentBlock, otherwise reflection is
			// asked to build some other type from this production's AST.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:prodattrBlock AST.");
			
			if (childASTs.length != 5)
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:prodattrBlock expected 5 child(ren), but got " + childASTs.length + ".");
			
			// The production takes no annotations, so any annotation name in the AST causes an
			// error.
			final String[] expectedAnnoNames = new String[] { };
			if (!Arrays.equals(annoNames, expectedAnnoNames))
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:prodattrBlock expected " +
						Util.namesToString(expectedAnnoNames,"no") + " annotation(s), but got " +
						Util.namesToString(annoNames,"none") + ".");
			
			final Object childProdattr;
			final Object childWhitespace1;
			final Object childId;
			final Object childWhitespace2;
			final Object childContent;
			
			// index is incremented inside each argument before Reflection.reify runs, so when a
			// child fails, index - 1 is that child's position; if the third child (id) throws,
			// index is 3 and the trace reports position 2.
			int index = 0;
			try {
				childProdattr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Prodattr_t"), childASTs[index++]);
			} catch (SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock","_G_4",5,index - 1,sx);
			}
			try {
				childWhitespace1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[index++]);
			} catch (SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock","_G_3",5,index - 1,sx);
			}
			try {
				childId = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t"), childASTs[index++]);
			} catch (SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock","id",5,index - 1,sx);
			}
			try {
				childWhitespace2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[index++]);
			} catch (SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock","_G_1",5,index - 1,sx);
			}
			try {
				childContent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[index++]);
			} catch (SilverException sx) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:prodattrBlock","content",5,index - 1,sx);
			}
			// Origin info for a reified node points at the source AST and is marked as set by
			// reification rather than by construction.
			final NOriginInfo oi = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PprodattrBlock(oi,childProdattr, childWhitespace1, childId, childWhitespace2, childContent);
		}
		
		@Override
		public PprodattrBlock constructDirect(final Object[] directChildren, final Object[] annotations) {
			// Reads the five children in declaration order; the annotations array is not
			// consulted, and the node is built without origin info.
			int index = 0;
			final Object directChildProdattr = directChildren[index++];
			final Object directChildWhitespace1 = directChildren[index++];
			final Object directChildId = directChildren[index++];
			final Object directChildWhitespace2 = directChildren[index++];
			final Object directChildContent = directChildren[index++];
			index = 0;
			return new PprodattrBlock(directChildProdattr,directChildWhitespace1,directChildId,directChildWhitespace2,directChildContent);
		}
		
		
		
		@Override public String getName() { return "silver:compiler:extension:doc:core:doclang:prodattrBlock"; }
		@Override public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() { return NDclCommentBlock.nonterminalton; }
		
		@Override public String getTypeUnparse() { return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Prodattr_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:Id_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)"; }
		@Override public int getChildCount() { return 5; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getOccursInh() { return PprodattrBlock.occurs_inh; }
		@Override public String[] getChildNames() { return PprodattrBlock.childNames; }
		@Override public String[] getChildTypes() { return PprodattrBlock.childTypes; }
		@Override public Lazy[][] getChildInheritedAttributes() { return PprodattrBlock.childInheritedAttributes; }
		
	}
	
	static void initProductionAttributeDefinitions() {
		// body: concatenates, through the String semigroup append, the opening hint markup, the
		// identifier lexeme, a bold-closing backtick plus escaped line break, the content's own
		// body, and the closing hint. Each tail is wrapped in a Thunk so it is evaluated only when
		// append needs it. With id "foo" and content body "Text" the result is "{{< hint warning
		// >}}\n**Production Attribute `foo`**\\\n Text\n{{< /hint >}}".
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
						new Object[] { new StringCatter("{{< hint warning >}}\n**Production Attribute `"),
									new Thunk(new Thunk.Evaluable<Object>() {
										public Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
												new Object[] { ((TId_t) context.childAsIs(i_id)).lexeme,
															new Thunk(new Thunk.Evaluable<Object>() {
																public Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
																		new Object[] { new StringCatter("`**\\\n "),
																					new Thunk(new Thunk.Evaluable<Object>() {
																						public Object eval() {
																							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
																									new Object[] { context.childDecoratedSynthesizedLazy(i_content, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines),
																												new StringCatter("\n{{< /hint >}}") }, null);
																						}
																					})} , null);
																}
															})} , null);
										}
									})} , null);
			}
			
			@Override public NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(273),Integer.valueOf(4),Integer.valueOf(273),Integer.valueOf(124),Integer.valueOf(11360),Integer.valueOf(11480)); }
		};
		// otherBlocks: a one-element list pairing the tag "prodAttr" with this node's own body
		// attribute, fetched lazily through the context so body is computed at most once per
		// decoration.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ConsCell((new Ppair(false,new StringCatter("prodAttr"),context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock))), ConsCell.nil);
			}
			
			@Override public NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(274),Integer.valueOf(4),Integer.valueOf(274),Integer.valueOf(47),Integer.valueOf(11485),Integer.valueOf(11528)); }
		};
		// paramBlocks: this block contributes no parameter entries, so an empty list.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			
			@Override public NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(275),Integer.valueOf(4),Integer.valueOf(275),Integer.valueOf(25),Integer.valueOf(11533),Integer.valueOf(11554)); }
		};
		// configArgs: no configuration arguments come from this block, so an empty list.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			public Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
			
			@Override public NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"),Integer.valueOf(276),Integer.valueOf(4),Integer.valueOf(276),Integer.valueOf(24),Integer.valueOf(11559),Integer.valueOf(11579)); }
		};
	}
	
	public static final NodeFactory<NDclCommentBlock> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDclCommentBlock> {
		public Factory() {}
		@Override
		public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike the public constructors, this path asks the origin context for a fresh
			// construction origin and always marks the node as not unique; annotations are ignored
			// and children are passed through unforced.
			return new PprodattrBlock(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Builds a curried function type: a five-argument function type applied to each child
			// type in declaration order and finally to the DclCommentBlock result type, matching
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5,new String[] {}),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Prodattr_t")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Id_t")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")),new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
		}
		
		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:doclang:prodattrBlock"; }
		
	}
}
