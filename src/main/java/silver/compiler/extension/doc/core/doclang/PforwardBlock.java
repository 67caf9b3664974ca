/*
 * Node class for one DclCommentBlock production whose three children are a Forward_t token, a
 * Whitespace_t token and a DclCommentLines node; only the third child is decorable and receives
 * inherited attributes. Children are held as possibly unforced values, and the typed getters force
 * them on first access and write the forced value back into the field. Attribute equations live in
 * static tables shared by every instance, indexed by ids from Init, and
 * initProductionAttributeDefinitions must run before decoration reads them. The body equation
 * wraps the content's body in a warning hint block, otherBlocks exposes that body under the key
 * "forward", and paramBlocks and configArgs are empty. Prodleton rebuilds a node from an AST, and
 * Factory builds one from a children array.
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

public final class PforwardBlock extends NDclCommentBlock {
	/**
	 * The token children are named _G_2 and _G_1 here, while their fields are child_forward and
	 * child_whitespace; every index switch below and both array-based builders rely on the order
	 * 0, 1, 2 matching the constructor arguments.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i_content = 2;
	public static final String[] childNames = new String[]{ "_G_2", "_G_1", "content" };
	/**
	 * Only slot 2, the content child, gets a type name; the two token slots stay null.
	 */
	public static final String[] childTypes = new String[3];
	static {
		childTypes[2] = "silver:compiler:extension:doc:core:doclang:DclCommentLines";
	}
	/**
	 * Every per-local array below is sized by this count from Init, so they all share one key
	 * range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_forwardBlock;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by DclCommentBlock's synthesized attribute ids and left empty until
	 * initProductionAttributeDefinitions assigns the four equations this production defines.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlock.num_syn_attrs];
	/**
	 * One row per child index; rows 0 and 1 stay null because the token children are not
	 * decorable, matching isChildDecorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		// only the decorable child carries inherited attributes
		childInheritedAttributes[2] = new Lazy[NDclCommentLines.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlock.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unforced value or the result of forcing it; the getters
	 * replace the former with the latter so forcing happens at most once per getter use.
	 */
	private  Object child_forward;
	private  Object child_whitespace;
	private  Object child_content;
	/**
	 * Main constructor; the other three fill in a null origin and/or a non-unique flag and
	 * delegate here.
	 */
	public PforwardBlock(final NOriginInfo origin, final boolean isUnique__, final Object c_forward, final Object c_whitespace, final Object c_content) {
		super(origin, isUnique__ );
		this.child_forward = c_forward;
		this.child_whitespace = c_whitespace;
		this.child_content = c_content;
	}
	public PforwardBlock(final NOriginInfo origin, final Object c_forward, final Object c_whitespace, final Object c_content) {
		// default not unique
		this(origin, false, c_forward, c_whitespace, c_content);
	}
	public PforwardBlock(final boolean isUnique__, final Object c_forward, final Object c_whitespace, final Object c_content) {
		// convenient no-origin
		this(null, isUnique__, c_forward, c_whitespace, c_content);
	}
	public PforwardBlock(final Object c_forward, final Object c_whitespace, final Object c_content) {
		// convenient: no origin, not unique
		this(null, c_forward, c_whitespace, c_content);
	}
	public final TForward_t getChild__G_2() {
		// Util.demand forces the stored value, and writing it back means later getChildLazy calls
		// return the forced token instead of the original thunk.
		final TForward_t result = (TForward_t) Util.demand(child_forward);
		child_forward = result;
		return result;
	}
	public final TWhitespace_t getChild__G_1() {
		final TWhitespace_t result = (TWhitespace_t) Util.demand(child_whitespace);
		child_whitespace = result;
		return result;
	}
	public final NDclCommentLines getChild_content() {
		final NDclCommentLines result = (NDclCommentLines) Util.demand(child_content);
		child_content = result;
		return result;
	}
	/**
	 * Must not be called on a unique node. A null array returns this node unchanged; otherwise the
	 * array must be empty, and the result is a non-unique copy that keeps the origin and shares
	 * the same child objects.
	 */
	public final PforwardBlock updateAnnos(final Object[] new_annos) {
		assert(!isUnique);
		if (new_annos == null) {
			return this;
		}
		assert(new_annos.length == 0);
		// no annotations, return a copy
		return new PforwardBlock(origin, child_forward, child_whitespace, child_content);
	}
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_2:
			return "_G_2";
		case i__G_1:
			return "_G_1";
		case i_content:
			return "content";
		default:
			return null;
		}
	}
	/**
	 * Only content is decorable, so only it has an inherited-attribute row; an index outside 0 to
	 * 2 reports false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_2:
			return false;
		case i__G_1:
			return false;
		case i_content:
			return true;
		default:
			return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
		case i__G_2:
			return getChild__G_2();
		case i__G_1:
			return getChild__G_1();
		case i_content:
			return getChild_content();
		default:
			return null;
		}
	}
	/**
	 * Returns the raw stored field without forcing it, so the caller may get either an unforced
	 * value or an already forced child.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_2:
			return child_forward;
		case i__G_1:
			return child_whitespace;
		case i_content:
			return child_content;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
		  return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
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
	public Node evalUndecorate(DecoratedNode context) {
		// Token children are reused as stored; only child 2 is replaced by its undecorated form
		// taken from the decorated context.
		return new PforwardBlock(origin, child_forward, child_whitespace, context.childUndecoratedLazy(2));
	}
	/**
	 * Because this reports no forward, evalForward below is reached only through a caller's error
	 * and then throws.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:forwardBlock erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() { return "silver:compiler:extension:doc:core:doclang:forwardBlock"; }
	/**
	 * The new origin records this node as the source, and also the redex when one is given. The
	 * content child is forced and duplicated recursively with a null redex, while the token
	 * children are shared; the unique flag is carried over.
	 */
	public NDclCommentBlock duplicate(final Node redexTree, final ConsCell forwardStack) {
		final NOriginInfo o;
		if (redexTree != null) {
			o = new PoriginAndRedexOriginInfo(this, redexTree, forwardStack, true, forwardStack, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, forwardStack, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PforwardBlock(o, this.isUnique, child_forward, child_whitespace, getChild_content().duplicate(null, forwardStack));
	}
	public NDclCommentBlock updateOriginInfo(final NOriginInfo newInfo) {
		// Copy with only the origin replaced; all three children are shared without being forced.
		return new PforwardBlock(newInfo, this.isUnique, child_forward, child_whitespace, child_content);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
	}
	public static final RTTIManager.Prodleton<PforwardBlock> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PforwardBlock> {
		@Override
		public PforwardBlock reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:forwardBlock AST.");
			}
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:forwardBlock expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any annotation name at all makes the array comparison
			// fail.
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:doclang:forwardBlock expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_forward;
			try {
				 c_forward = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Forward_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:forwardBlock", "_G_2", 3, 0, e);
			}
			final Object c_whitespace;
			try {
				 c_whitespace = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:forwardBlock", "_G_1", 3, 1, e);
			}
			final Object c_content;
			try {
				 c_content = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:forwardBlock", "content", 3, 2, e);
			}
			return new PforwardBlock(
			new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT)
			, c_forward
			, c_whitespace
			, c_content
			);
		}
		/**
		 * Takes the first three entries in constructor order and ignores annotations; the node has
		 * no origin and is not unique.
		 */
		public PforwardBlock constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_forward = children[counter++];
			final Object c_whitespace = children[counter++];
			final Object c_content = children[counter++];
			counter = 0;
			return new PforwardBlock(c_forward, c_whitespace, c_content);
		}
		public String getName() { return "silver:compiler:extension:doc:core:doclang:forwardBlock"; }
		public RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() { return NDclCommentBlock.nonterminalton; }
		public String getTypeUnparse() {
			return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Forward_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)";
		}
		public int getChildCount() {
			return 3;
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
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PforwardBlock> getProdleton() { return prodleton; }
	static void initProductionAttributeDefinitions() {
		// Concatenates the opening hint marker and "**Forward**" line, then the content child's
		// body, then the closing marker. The second half is a thunk, so the content's body is
		// computed only when the outer append needs it. For example, a content body of "x" gives
		// the opening text, then "x", then "\n{{< /hint >}}".
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// In the Java literal, "\\\n" is a backslash followed by a newline, which Markdown
				// reads as a hard line break after the bold word.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode() , null) , new Object[]{new StringCatter("{{< hint warning >}}\n**Forward**\\\n "), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode() , null) , new Object[]{context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines), new StringCatter("\n{{< /hint >}}")},null);
				}}

				)},null);
			}
			public final NLocation getSourceLocation() {
				// Fixed location in the grammar file, reported when evaluating this equation
				// fails.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(291), Integer.valueOf(4), Integer.valueOf(291), Integer.valueOf(93), Integer.valueOf(11991), Integer.valueOf(12080));
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// A one-element list pairing the key "forward" with this node's own body
				// attribute, passed lazily. A lookup such as getBlocksNamed(list, "forward")
				// therefore yields this block's rendered body.
				return new ConsCell(new Ppair(false,new StringCatter("forward"), context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), ConsCell.nil
				);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(292), Integer.valueOf(4), Integer.valueOf(292), Integer.valueOf(46), Integer.valueOf(12085), Integer.valueOf(12127));
			}
		};
		// Forward blocks contribute no parameter blocks, so this equation is always the empty
		// list.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(293), Integer.valueOf(4), Integer.valueOf(293), Integer.valueOf(25), Integer.valueOf(12132), Integer.valueOf(12153));
			}
		};
		// Likewise contributes no configuration arguments; always empty.
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), Integer.valueOf(294), Integer.valueOf(4), Integer.valueOf(294), Integer.valueOf(24), Integer.valueOf(12158), Integer.valueOf(12178));
			}
		};
	}
	public static final NodeFactory<NDclCommentBlock> factory = new Factory();
	public static final class Factory extends NodeFactory<NDclCommentBlock> {
		public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node whose origin is a fresh construction origin from the
			// caller's context; the children must be in Forward_t, Whitespace_t, content order.
			return new PforwardBlock(originCtx.makeNewConstructionOrigin( true) , false , children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Curried signature Forward_t -> Whitespace_t -> DclCommentLines -> DclCommentBlock,
			// expressed as a three-argument function type applied to each argument type and then
			// to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Forward_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
		}
		public final String toString() { return "silver:compiler:extension:doc:core:doclang:forwardBlock"; }
	}
}
