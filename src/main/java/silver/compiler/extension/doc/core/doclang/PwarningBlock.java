/*
 * Models a warning block in a documentation-comment tree, with three children: a Warning_t value,
 * a Whitespace_t value and a DclCommentLines node, of which only the last is decorable. Children
 * are held as plain Objects, so each may still be unevaluated; the getChild accessors force one
 * and write the result back. Attribute equations live in static tables shared by every instance
 * and are filled by initProductionAttributeDefinitions. The body equation wraps the content's body
 * in a danger hint, and otherBlocks exposes that body under the tag "warning". Instances come from
 * the constructors, the Factory, or the Prodleton's reify and constructDirect, and duplicate,
 * updateOriginInfo and updateAnnos build copies that differ only in origin or content.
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
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

public final class PwarningBlock extends NDclCommentBlock {

	/**
	 * Sizes every per-local static array declared near the end of the class, so those arrays and
	 * getNumberOfLocalAttrs agree.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_doclang_warningBlock;

	/**
	 * Child indices in declaration order: 0 is the warning token, 1 the whitespace, and 2 the
	 * content, which the attribute equations use through i_content.
	 */
	public final static int i__G_2 = 0;
	public final static int i__G_1 = 1;
	public final static int i_content = 2;

	/**
	 * Typed as Object so a child can hold either an unevaluated value or a forced one; the
	 * getChild accessors replace it with the forced result.
	 */
	private Object child_warning;
	private Object child_whitespace;
	private Object child_content;

	
	/**
	 * Full constructor; the other three delegate to it, filling in a null origin and/or isUnique =
	 * false.
	 */
	public PwarningBlock(final NOriginInfo origin, final boolean isUnique, final Object child_warning__ca, final Object child_whitespace__ca, final Object child_content__ca) {
		super(origin, isUnique);
		this.child_warning = child_warning__ca;
		this.child_whitespace = child_whitespace__ca;
		this.child_content = child_content__ca;
		
	}
	public PwarningBlock(final NOriginInfo origin, final Object child_warning__ca, final Object child_whitespace__ca, final Object child_content__ca) {
		this(origin, false, child_warning__ca, child_whitespace__ca, child_content__ca);
	}
	public PwarningBlock(final boolean isUnique, final Object child_warning__ca, final Object child_whitespace__ca, final Object child_content__ca) {
		this(null, isUnique, child_warning__ca, child_whitespace__ca, child_content__ca);
	}
	public PwarningBlock(final Object child_warning__ca, final Object child_whitespace__ca, final Object child_content__ca) {
		this(null, child_warning__ca, child_whitespace__ca, child_content__ca);
	}


	/**
	 * The forced value is written back into the field, so later calls and getChildLazy see that
	 * stored value instead of the original one.
	 */
	public final TWarning_t getChild__G_2() {
		final TWarning_t undecorated = (TWarning_t)common.Util.demand(child_warning);
		child_warning = undecorated;
		return undecorated;
	}

	public final TWhitespace_t getChild__G_1() {
		final TWhitespace_t undecorated = (TWhitespace_t)common.Util.demand(child_whitespace);
		child_whitespace = undecorated;
		return undecorated;
	}

	public final NDclCommentLines getChild_content() {
		// Unlike the two token accessors, this one demands with the Node type, matching the only
		// decorable child.
		final NDclCommentLines undecorated = (NDclCommentLines)common.Util.<common.Node>demand(child_content);
		child_content = undecorated;
		return undecorated;
	}




	@Override
	public final PwarningBlock updateAnnos(final Object[] annos) {
		// Only valid on non-unique nodes. A null array means no change and returns this; otherwise
		// the array must be empty, since the production declares no annotations, and a fresh
		// non-unique copy sharing the same child fields is returned.
		assert(!isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PwarningBlock(origin, child_warning, child_whitespace, child_content);
		}
	}


	@Override
	public String getNameOfChild(final int i) {
		// These names match the static childNames array, so index 0 gives "_G_2" and 2 gives
		// "content".
		switch (i) {
		case 0: return "_G_2";
		case 1: return "_G_1";
		case 2: return "content";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int i) {
		// Only content (index 2) is decorable; this agrees with childInheritedAttributes, where
		// only slot 2 gets an array.
		switch (i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		default: return false;
		}
	}


	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild__G_2();
		case 1: return getChild__G_1();
		case 2: return getChild_content();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_warning;
		case 1: return child_whitespace;
		case 2: return child_content;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}



	/**
	 * These read the static tables, so all instances share the same equations; the keys are
	 * indices taken from Init.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}


  /**
   * Keeps the two token children as they are and takes the undecorated form of the content from
   * the decorated context at i_content.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PwarningBlock(origin, child_warning, child_whitespace, context.childUndecoratedLazy(i_content));
  }


	
	/**
	 * The production does not forward, so evalForward should not be reached; if it is, it throws
	 * SilverInternalError.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:doc:core:doclang:warningBlock erroneously claimed to forward");
	}


	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}


	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:warningBlock";
	}


	@Override
	public NDclCommentBlock duplicate(final Node origin, final ConsCell noteAnnos) {
		final NOriginInfo newOrigin__odb_c;
		if (origin != null) {
			newOrigin__odb_c = new PoriginAndRedexOriginInfo((Object)this, origin, noteAnnos, true, (Object)noteAnnos, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin__odb_c = new PoriginOriginInfo((Object)this, true, (Object)noteAnnos, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PwarningBlock((NOriginInfo)newOrigin__odb_c, isUnique, child_warning, child_whitespace, getChild_content().duplicate(null, noteAnnos));
	}


	@Override
	public NDclCommentBlock updateOriginInfo(final NOriginInfo oi) {
		return new PwarningBlock(oi, isUnique, child_warning, child_whitespace, child_content);

	}


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
	}


	/**
	 * Fills the static synthesizedAttributes table; the entries stay null, and getSynthesized
	 * returns null for them, until this has run.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The body is built from two appends: the opening hint text, which ends its
				// WARNING line with a backslash before the newline, followed by a thunk. The thunk
				// appends the content's body to the closing tag. For content whose body is "Do not
				// reuse." the result is the opening text, then "Do not reuse.", then a newline and
				// "{{< /hint >}}".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("{{< hint danger >}}\n**WARNING!**\\\n "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Evaluating inside the thunk defers demanding the content's body until
						// the outer append needs its second argument.
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_content, Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines), new StringCatter("\n{{< /hint >}}")}, null);
			};
			})}, null);
			};
			public final NLocation getSourceLocation() {
				// Records the span in the grammar source where this equation is defined.
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 300, 4, 300, 93, 12294, 12383);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Yields a one-element list: a pair of the tag "warning" and this node's own body
				// attribute, passed through contextSynthesizedLazy rather than computed here.
				return new ConsCell(new Ppair(false, new StringCatter("warning"), context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock)), ConsCell.nil);
			};
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 301, 4, 301, 46, 12388, 12430);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A warning block contributes no parameter blocks.
				return ConsCell.nil;
			};
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 302, 4, 302, 25, 12435, 12456);
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A warning block contributes no config arguments.
				return ConsCell.nil;
			};
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/doc/core/doclang/DclComment.sv"), 303, 4, 303, 24, 12461, 12481);
			}
		};
	}


	public static final common.RTTIManager.Prodleton<PwarningBlock> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PwarningBlock> {
		@Override
		public final PwarningBlock reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:doclang:warningBlock AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:warningBlock" + " expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:doclang:warningBlock" + " expected " + common.Util.<String>namesToString(expectedNames, "no") + " annotation(s), but got " + common.Util.<String>namesToString(annotationNames, "none") + ".");
			}
			Object child_warning__c = null;
			try {
				child_warning__c = (Object)Reflection.<TWarning_t>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Warning_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:warningBlock", "_G_2", 3, 0, e);
			}
			Object child_whitespace__c = null;
			try {
				child_whitespace__c = (Object)Reflection.<TWhitespace_t>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:warningBlock", "_G_1", 3, 1, e);
			}
			Object child_content__c = null;
			try {
				child_content__c = (Object)Reflection.<NDclCommentLines>reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:doclang:warningBlock", "content", 3, 2, e);
			}
			return new PwarningBlock(new PoriginOriginInfo((Object)origAST, Boolean.valueOf(true), (Object)rules,  common.OriginsUtil.SET_FROM_REIFICATION_OIT), child_warning__c, child_whitespace__c, child_content__c);
		}
		@Override
		public final PwarningBlock constructDirect(final Object[] children, final Object[] annos) {
			// The cursor takes the children positionally in declaration order; annos is not read,
			// because the production has none.
			int top = 0;
			final Object children_warning__ca = children[top];
			top++;
			final Object children_whitespace__ca = children[top];
			top++;
			final Object children_content__ca = children[top];
			top++;
			top = 0;
			return new PwarningBlock(children_warning__ca, children_whitespace__ca, children_content__ca);
		}
		public final String getName() {
			return "silver:compiler:extension:doc:core:doclang:warningBlock";
		}
		public final common.RTTIManager.Nonterminalton<NDclCommentBlock> getNonterminalton() {
			return NDclCommentBlock.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Curried signature text: three argument types in child order, producing
			// DclCommentBlock.
			return "(silver:compiler:extension:doc:core:doclang:DclCommentBlock ::= silver:compiler:extension:doc:core:doclang:Warning_t silver:compiler:extension:doc:core:doclang:Whitespace_t silver:compiler:extension:doc:core:doclang:DclCommentLines)";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public final common.RTTIManager.Prodleton<PwarningBlock> getProdleton() {
		return prodleton;
	}


	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[NDclCommentBlock.num_syn_attrs];
	/**
	 * Only slot 2 (content) gets an array, sized by DclCommentLines' inherited-attribute count;
	 * slots 0 and 1 stay null because those children are not decorable.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[2] = new Lazy[NDclCommentLines.num_inh_attrs];
	}
	public final static boolean[] localDecorable = new boolean[num_local_attrs];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NDclCommentBlock.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	public final static String[] childNames = {"_G_2", "_G_1", "content"};
	/**
	 * Null for the two non-decorable token children; only the content has a recorded nonterminal
	 * type.
	 */
	public final static String[] childTypes = {null, null, "silver:compiler:extension:doc:core:doclang:DclCommentLines"};



	public final static NodeFactory<NDclCommentBlock> factory = new Factory();

	public static final class Factory extends NodeFactory<NDclCommentBlock> {
		@Override
		public final NDclCommentBlock invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds its origin from originCtx.makeNewConstructionOrigin(true) and always creates
			// a non-unique node; the children are taken positionally, and annotations are not
			// read.
			return new PwarningBlock(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// A three-argument function type applied in turn to Warning_t, Whitespace_t and
			// DclCommentLines, with DclCommentBlock as the result; the empty name array means no
			// annotation parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {/*nothing*/}), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Warning_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:Whitespace_t")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentLines")), new BaseTypeRep("silver:compiler:extension:doc:core:doclang:DclCommentBlock"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:doclang:warningBlock";
		}
	}

}
