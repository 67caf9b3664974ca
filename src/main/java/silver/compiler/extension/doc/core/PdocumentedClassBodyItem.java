/*
 * Wraps a class body item that has a leading doc comment, so that the comment becomes
 * documentation for that item while all other behaviour comes from the wrapped item through
 * forwarding. The comment token is parsed into a local "parsed" tree. Its configuration and errors
 * flow into the upDocConfig and docErrors collections. The forwarded item's own docs are checked
 * for non-stub entries. If there are none, this node emits one documentation entry named after the
 * scope and the item. If there are some, the comment is emitted as a standalone entry ahead of
 * them and a warning is raised. All attribute equations sit in static tables, which
 * initProductionAttributeDefinitions fills once before any instance is evaluated.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import java.util.Arrays;

import silver.compiler.definition.core.NClassBodyItem;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NOriginNote;
import silver.core.Pfilter;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PlogicalLocationFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * Instances hold only the two child thunks and their origin. Every equation is shared through the
 * static tables below and is indexed by slots defined in Init.
 */
public final class PdocumentedClassBodyItem extends NClassBodyItem  {

	public static final int i_comment = 0;

	public static final int i_item = 1;
	/**
	 * Indexed by the i_comment and i_item positions, which getChild, getChildLazy and
	 * isChildDecorable also use.
	 */
	public static final String[] childNames = { "comment", "item" };

	public static final String[] childTypes = { null, "silver:compiler:definition:core:ClassBodyItem" };
	/**
	 * Locals such as parsed, realDclDocs and isDoubleComment each get a slot in the local tables
	 * that follow, sized by this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedClassBodyItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized to every synthesized attribute of ClassBodyItem. Slots that no equation here fills
	 * stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NClassBodyItem.num_syn_attrs];
	/**
	 * Only the item child gets an array, in the static block, because the comment child is never
	 * decorated. Its slot stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited attributes for the forward tree. No slot is filled in this code, so the forward
	 * gets only what the decorating machinery supplies itself.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NClassBodyItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds a thunk until first demanded, after which the getter replaces it with the evaluated
	 * value.
	 */
	private Object child_comment;
	private Object child_item;
	static {
		// Sized to ClassBodyItem's inherited-attribute count so that child 1 can have equations
		// indexed by the same attribute numbers.
		childInheritedAttributes[1] = new Lazy[NClassBodyItem.num_inh_attrs];
	}
	/**
	 * The main constructor. The shorter overloads pass false for isUniqueInvocation and/or a null
	 * origin, then delegate here.
	 */
	public PdocumentedClassBodyItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		super(origin, isUniqueInvocation);
		this.child_comment = c_comment;
		this.child_item = c_item;
	}

	public PdocumentedClassBodyItem(final NOriginInfo origin, final Object c_comment, final Object c_item) {
		this(origin, false, c_comment, c_item);
	}

	public PdocumentedClassBodyItem(final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		this(null, isUniqueInvocation, c_comment, c_item);
	}

	public PdocumentedClassBodyItem(final Object c_comment, final Object c_item) {
		this(null, c_comment, c_item);
	}
	/**
	 * Forces the possibly lazy child and stores the result back, so later calls skip
	 * re-evaluation. A value that is not a DocComment_t fails the cast.
	 */
	public final TDocComment_t getChild_comment() {
		final TDocComment_t result;
		result = (TDocComment_t) Util.demand(child_comment);
		child_comment = result;
		return result;
	}
	/**
	 * Same demand-and-cache pattern as the comment getter, cast to the wrapped ClassBodyItem.
	 */
	public final NClassBodyItem getChild_item() {
		final NClassBodyItem result;
		result = (NClassBodyItem) Util.demand(child_item);
		child_item = result;
		return result;
	}
	/**
	 * Only the item child is decorable. The comment is a token, and out-of-range indexes also
	 * report false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return true;
			default: return false;
		}
	}
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_comment();
			case 1: return getChild_item();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it. This may be a thunk, or the value if a getter
	 * has already run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_comment;
			case 1: return child_item;
			default: return null;
		}
	}

	/**
	 * The item child is decorated at the forward: asking for its decoration site yields the
	 * forwarded decorated node. No other child has a site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			case 1: return new Lazy() {

				public Object eval(final DecoratedNode context) {
			return context.forward();
				}
			};
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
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
	 * Rebuilds the node with the comment kept as stored and the item replaced by a lazy
	 * undecorated copy of child 1. The origin is reused.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdocumentedClassBodyItem(origin, child_comment, context.childUndecoratedLazy(1));
	}
	public boolean hasForward() {
		return true;
	}
	/**
	 * Forwards to the already-decorated item child, wrapped so that it keeps its decoration while
	 * getting a fresh construction origin. It is then duplicated with this node as the forwarding
	 * redex.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) new NClassBodyItem.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)).duplicateForForwarding(context.getNode(), "TypeClassDcls.sv:89:14");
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
		return PdocumentedClassBodyItem.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PdocumentedClassBodyItem.occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:doc:core:documentedClassBodyItem";
	}

	/**
	 * Builds new origin info that points back to this node, recording the redex when one is given.
	 * Only the item child is deep-duplicated; the comment thunk is shared.
	 */
	public NClassBodyItem duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PdocumentedClassBodyItem(oi, isUnique, child_comment, getChild_item().duplicate(null, notes));
	}

	/**
	 * Copies the node with the given origin, reusing both children exactly as stored without
	 * forcing them.
	 */
	public NClassBodyItem updateOriginInfo(final NOriginInfo oi) {
		return new PdocumentedClassBodyItem(oi, isUnique, child_comment, child_item);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
	}
	/**
	 * Must run once before any instance is evaluated, because every equation below is installed
	 * into the static tables. The order matters only for the collection attributes, where pieces
	 * are appended in registration order.
	 */
	static void initProductionAttributeDefinitions() {
		// Local parsed: runs parseComment on the raw comment child, using the config inherited by
		// this node, to produce a DclComment tree that the following inherited equations decorate.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ClassBodyItem), context.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(65), Integer.valueOf(29), Integer.valueOf(65), Integer.valueOf(62), Integer.valueOf(2495), Integer.valueOf(2528));
			}
		};

		// The parsed comment gets no parameter-name list, because a class body item carries none
		// for @param checks.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(67), Integer.valueOf(22), Integer.valueOf(67), Integer.valueOf(31), Integer.valueOf(2553), Integer.valueOf(2562));
			}
		};

		// Tells the comment parser which kind of declaration it documents, here the literal
		// "classBodyItem".
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return new StringCatter("classBodyItem");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(68), Integer.valueOf(21), Integer.valueOf(68), Integer.valueOf(36), Integer.valueOf(2585), Integer.valueOf(2600));
			}
		};

		// Passes this node's inherited downDocConfig straight down to the parsed comment.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(69), Integer.valueOf(25), Integer.valueOf(69), Integer.valueOf(42), Integer.valueOf(2627), Integer.valueOf(2644));
			}
		};

		// Passes this node's documentation environment straight down to the parsed comment.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_ClassBodyItem);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(70), Integer.valueOf(18), Integer.valueOf(70), Integer.valueOf(28), Integer.valueOf(2664), Integer.valueOf(2674));
			}
		};

		// Uses the comment token's own location as the offset, so positions inside the parsed
		// comment map back to the source.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return ((TDocComment_t) context.childAsIs(0)).location;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(71), Integer.valueOf(26), Integer.valueOf(71), Integer.valueOf(42), Integer.valueOf(2702), Integer.valueOf(2718));
			}
		};

		// The parsed comment's output lines are indented with ">".
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return new StringCatter(">");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(72), Integer.valueOf(20), Integer.valueOf(72), Integer.valueOf(23), Integer.valueOf(2740), Integer.valueOf(2743));
			}
		};
		// Creates the collection object only if no earlier registration has, so all pieces for
		// this attribute land in one shared collector.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(74), Integer.valueOf(21), Integer.valueOf(74), Integer.valueOf(39), Integer.valueOf(2767), Integer.valueOf(2785));
			}
		});
		// The same guarded creation happens again further down for docErrors. The second check
		// finds this object and appends to it, so both pieces end up together.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(75), Integer.valueOf(19), Integer.valueOf(75), Integer.valueOf(32), Integer.valueOf(2806), Integer.valueOf(2819));
			}
		});

		// Local realDclDocs: the forward's docs with every stub entry removed. For example,
		// forwarded docs [stub, real] become [real], and [stub] becomes an empty list.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				// keep only the forwarded docs that are not stubs
				return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {

		@Override
		public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Decorates each CommentItem under this node with no extra inherited attributes and
			// negates its stub flag, so an item is kept exactly when stub is false.
			return !(Boolean) ((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
		}

		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "lambda at silver:compiler:extension:doc:core:TypeClassDcls.sv:77:45";
		}

			}, new Thunk<Object>(new Thunk.Evaluable<Object>() {

				// Reads the forward's docs lazily, so the forwarded item is only consulted when
				// the filter actually walks the list.
				public final Object eval() {
					return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
				}
			}));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(77), Integer.valueOf(37), Integer.valueOf(77), Integer.valueOf(85), Integer.valueOf(2859), Integer.valueOf(2907));
			}
		};

		// Local isDoubleComment is true when at least one non-stub doc survives the filter.
		// Filtered length 1 gives true, and length 0 gives false.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return ((Integer) ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.localAsIsLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem) }, null)).intValue() != 0;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(78), Integer.valueOf(35), Integer.valueOf(78), Integer.valueOf(59), Integer.valueOf(2944), Integer.valueOf(2968));
			}
		};
		// The docs collection for this production gets its base value here. Any pieces added
		// elsewhere are combined onto this base.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_ClassBodyItem]).setBase(new Lazy() {

			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				// The dclCommentItem's origin, and each string append in its name, carry a note
				// with the logical location of the item child.
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)).booleanValue() ? ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)), ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_77_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedClassBodyItem) }, null) : new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[] { PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[] { PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}), new Object[] { context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_ClassBodyItem), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[] { PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}), new Object[] { new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_ClassBodyItem);
				}
			}) }, null);
				}
			}) }, null);
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_ClassBodyItem);
				}
			}), new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ClassBodyItem);
				}
			}), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)), ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(79), Integer.valueOf(14), Integer.valueOf(83), Integer.valueOf(26), Integer.valueOf(2984), Integer.valueOf(3300));
			}
		});
		// The guard finds the docErrors collector created earlier, so this second piece is
		// appended to the same one.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_ClassBodyItem]).addPiece(new Lazy() {

			// Second docErrors piece: one warning located at the parsed comment when
			// isDoubleComment is true, and an empty list otherwise.
			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
				return ((Boolean) context.localAsIs(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_78_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedClassBodyItem)).booleanValue() ? new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {

				public final Object eval() {
					// The warning is built inside a thunk, so its text and location are only
					// computed if the error list is actually inspected.
					return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_65_8_parsed__ON__silver_compiler_extension_doc_core_documentedClassBodyItem), new StringCatter("Doc comment not immediately preceding ClassBodyItem, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
				}
			}), ConsCell.nil) : ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf(85), Integer.valueOf(4), Integer.valueOf(87), Integer.valueOf(11), Integer.valueOf(3325), Integer.valueOf(3560));
			}
		});
	}

	/**
	 * Runtime type information for this production. It rebuilds instances from AST values or from
	 * raw child arrays, and reports its name, signature, child names and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedClassBodyItem> {
		/**
		 * Checks the requested type, the child count and the annotations in that order before
		 * reifying either child, so a mismatch fails before any child work.
		 */
		public PdocumentedClassBodyItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and values of annotations are parallel arrays and must be the same length.
			assert annotationNames.length == annotationASTs.length;
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem");
				// The requested result type must unify with ClassBodyItem. Otherwise reification
				// throws, naming both types.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedClassBodyItem AST.");
				}
			}
			// Exactly two child ASTs are accepted, for comment and item.
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:extension:doc:core:documentedClassBodyItem expected 2 child(ren), but got " + childASTs.length + ".");
			{
				final String[] exp = new String[0];
				// This production takes no annotations, so any annotation name at all is rejected.
				if (!Arrays.equals(annotationNames, exp)) {
					throw new SilverError("Production silver:compiler:extension:doc:core:documentedClassBodyItem expected " + Util.namesToString(exp, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object c_comment = null;
			// A failure while reifying a child is rethrown with the production name, the child
			// name, the child count and the child's index, so the trace shows where in the tree it
			// broke.
			try {
				c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedClassBodyItem", "comment", 2, 0, e);
			}
			Object c_item = null;
			try {
				c_item = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedClassBodyItem", "item", 2, 1, e);
			}
			// The rebuilt node's origin records the source AST and the rules, and is marked as
			// coming from reification.
			return new PdocumentedClassBodyItem(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item);
		}
		/**
		 * Takes the comment and item from positions 0 and 1. The annotation array is not read, and
		 * the node is built without origin info.
		 */
		public PdocumentedClassBodyItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_comment = children[counter];
			counter++;
			final Object c_item = children[counter];
			counter++;
			counter = 0;
			return new PdocumentedClassBodyItem(c_comment, c_item);
		}
		public String getName() {
			return "silver:compiler:extension:doc:core:documentedClassBodyItem";
		}
		public RTTIManager.Nonterminalton<NClassBodyItem> getNonterminalton() {
			return NClassBodyItem.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ClassBodyItem ::= comment::DocComment_t item::ClassBodyItem ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PdocumentedClassBodyItem.occurs_inh;
		}
		public String[] getChildNames() {
			return PdocumentedClassBodyItem.childNames;
		}
		public String[] getChildTypes() {
			return PdocumentedClassBodyItem.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PdocumentedClassBodyItem.childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<PdocumentedClassBodyItem> prodleton = new PdocumentedClassBodyItem.Prodleton();
	public RTTIManager.Prodleton<PdocumentedClassBodyItem> getProdleton() { return prodleton; }
	/**
	 * Shared factory for building this production from an origin context and a child array.
	 */
	public static final NodeFactory<NClassBodyItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NClassBodyItem> {
		/**
		 * Gets a fresh construction origin from the caller's context, then takes children 0 and 1
		 * as comment and item. Annotations are ignored.
		 */
		public final NClassBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdocumentedClassBodyItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Type of the constructor: a two-argument function from DocComment_t and ClassBodyItem
			// to ClassBodyItem.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem")), new BaseTypeRep("silver:compiler:definition:core:ClassBodyItem"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:doc:core:documentedClassBodyItem";
		}
	}
}
