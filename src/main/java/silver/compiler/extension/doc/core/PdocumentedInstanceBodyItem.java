/*
 * Wraps an instance body item with the doc comment written before it, so the comment can be
 * parsed, checked and attached to the item's documentation while the node otherwise behaves as the
 * item itself. The node forwards to its decorated item child, and the static attribute tables are
 * filled by initProductionAttributeDefinitions. Those tables make the comment token into a local
 * parsed DclComment, pass the DclComment its settings, and add entries to the docs, docErrors and
 * upDocConfig collections. If the forwarded item already reports non-stub doc items of its own,
 * this comment is listed as a standalone comment next to them and a warning is raised. Prodleton
 * rebuilds the node from an AST, and Factory builds it from a function call.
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

import silver.compiler.definition.core.NInstanceBodyItem;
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
 * Production node with two children: a doc comment token (index 0) and the InstanceBodyItem it
 * documents (index 1). Attribute behaviour lives in static tables shared by all instances and
 * indexed by Init constants.
 */
public final class PdocumentedInstanceBodyItem extends NInstanceBodyItem {
	/**
	 * Child positions used by getChild, getChildLazy, the decoration-site switch and the reify
	 * child order.
	 */
	public static final int i_comment = 0;
	public static final int i_item = 1;
	/**
	 * childTypes gives no nonterminal name for the comment because it is a token and not a tree;
	 * only item is listed as InstanceBodyItem.
	 */
	public static final String[] childNames = {"comment", "item",  };
	public static final String[] childTypes = {null, "silver:compiler:definition:core:InstanceBodyItem", };
	/**
	 * Size of every per-local table below, so each local index from Init must be less than this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only the item row is allocated, in the static block, and the comment row
	 * stays null because that child is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for both children, so neither child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either a thunk or a value; the getters force it and store the result
	 * back, so later reads skip evaluation.
	 */
	private Object child_comment;
	private Object child_item;

	/**
	 * Main constructor that all the others call; origin may be null and isUnique defaults to false
	 * in the shorter forms.
	 */
	public PdocumentedInstanceBodyItem(final NOriginInfo origin, final boolean isUnique, final Object c_comment, final Object c_item) {
		super(origin, isUnique);

		this.child_comment = c_comment;
		this.child_item = c_item;
	}

	public PdocumentedInstanceBodyItem(final NOriginInfo origin, final Object c_comment, final Object c_item) {
		this(origin, false, c_comment, c_item);
	}

	public PdocumentedInstanceBodyItem(final boolean isUnique, final Object c_comment, final Object c_item) {
		this(null, isUnique, c_comment, c_item);
	}

	public PdocumentedInstanceBodyItem(final Object c_comment, final Object c_item) {
		this(null, c_comment, c_item);
	}

	/**
	 * Forces the comment child and caches it in place. It fails with a cast error if the thunk
	 * yields something other than a DocComment_t.
	 */
	public final TDocComment_t getChild_comment() {
		TDocComment_t result = (TDocComment_t) Util.demand(this.child_comment);
		this.child_comment = result;
		return result;
	}

	public final NInstanceBodyItem getChild_item() {
		NInstanceBodyItem result = (NInstanceBodyItem) Util.demand(this.child_item);
		this.child_item = result;
		return result;
	}

	/**
	 * Only the item is decorable; the comment token is used as-is, so any other index also answers
	 * false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		  case 0: return false;
		  case 1: return true;
		}
		return false;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		  case 0: return this.getChild_comment();
		  case 1: return this.getChild_item();
		}
		return null;
	}

	/**
	 * Returns the stored field without forcing it, which may be an unevaluated thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		  case 0: return this.child_comment;
		  case 1: return this.child_item;
		}
		return null;
	}

	/**
	 * The item's decoration site is this node's forward, which in evalForward is the decorated
	 * item itself, so the item is decorated once and shared rather than decorated a second time as
	 * a plain child. The comment has no site.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		  case 1: return (final DecoratedNode context) -> context.forward();
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with the same origin and comment but with the item's undecorated form
	 * taken from the decoration context.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PdocumentedInstanceBodyItem(this.origin, this.child_comment, context.childUndecoratedLazy(i_item));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is the already decorated item child, wrapped so that it keeps its decoration
	 * site, given a fresh construction origin and then duplicated with this node as redex.
	 * Attributes that this production does not define are therefore answered by the item.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		final Node result = (Node) new NInstanceBodyItem.DecorationSiteWrapper(new OriginContext(context.getNode(), null).
							makeNewConstructionOrigin(true),
							context.childDecorated(i_item)).
							duplicateForForwarding(context.getNode(),
								"TypeClassDcls.sv:168:14");
		return result;
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() { return "silver:compiler:extension:doc:core:documentedInstanceBodyItem"; }

	/**
	 * When a redex is given, the copy's origin records both this node and the redex; otherwise it
	 * records only this node. The comment is shared and the item is copied recursively with no
	 * redex.
	 */
	@Override
	public NInstanceBodyItem duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PdocumentedInstanceBodyItem(oi, this.isUnique,  this.child_comment, this.getChild_item().duplicate(null, notes));
	}

	/**
	 * Same children, including unforced thunks, under a new origin.
	 */
	@Override
	public NInstanceBodyItem updateOriginInfo(final NOriginInfo oi) {
		return new PdocumentedInstanceBodyItem(oi, this.isUnique,  this.child_comment,  this.child_item);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
	}

	/**
	 * Fills the static attribute tables. It must run before any instance is decorated, since until
	 * then the tables hold nulls. For collection attributes the slot is created only when still
	 * null, so later calls, here or from other productions, add pieces to the one shared
	 * collection.
	 */
	static void initProductionAttributeDefinitions() {
		// Local "parsed": the comment child run through parseComment with the inherited config,
		// giving a DclComment whose inherited attributes are set by the entries that follow.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PparseComment.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_InstanceBodyItem), context.childAsIsLazy(i_comment));

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)144), Integer.valueOf((int)29), Integer.valueOf((int)144), Integer.valueOf((int)62), Integer.valueOf((int)5358), Integer.valueOf((int)5391));
			}
		};
		// parsed gets no parameter names, because an instance body item has no parameter list to
		// check @param tags against.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Pnothing(false);

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)146), Integer.valueOf((int)22), Integer.valueOf((int)146), Integer.valueOf((int)31), Integer.valueOf((int)5416), Integer.valueOf((int)5425));
			}
		};
		// Tells the doc parser what kind of declaration the comment belongs to.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter("instanceBodyItem");

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)147), Integer.valueOf((int)21), Integer.valueOf((int)147), Integer.valueOf((int)39), Integer.valueOf((int)5448), Integer.valueOf((int)5466));
			}
		};
		// downDocConfig is passed unchanged from this node's inherited value to the parsed
		// comment.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)148), Integer.valueOf((int)25), Integer.valueOf((int)148), Integer.valueOf((int)42), Integer.valueOf((int)5493), Integer.valueOf((int)5510));
			}
		};
		// The doc environment is passed down to parsed the same way.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_definition_core_InstanceBodyItem);

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)149), Integer.valueOf((int)18), Integer.valueOf((int)149), Integer.valueOf((int)28), Integer.valueOf((int)5530), Integer.valueOf((int)5540));
			}
		};
		// Positions inside the parsed comment are offset by the token's own location, so messages
		// point into the source file.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((TDocComment_t)context.childAsIs(i_comment)).location;

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)150), Integer.valueOf((int)26), Integer.valueOf((int)150), Integer.valueOf((int)42), Integer.valueOf((int)5568), Integer.valueOf((int)5584));
			}
		};
		// Prefix given to parsed as its indent string.
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new StringCatter(">");

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)151), Integer.valueOf((int)20), Integer.valueOf((int)151), Integer.valueOf((int)23), Integer.valueOf((int)5606), Integer.valueOf((int)5609));
			}
		};
		// Creates the shared upDocConfig collection on first use, then adds the config produced by
		// parsed as one piece.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)153), Integer.valueOf((int)21), Integer.valueOf((int)153), Integer.valueOf((int)39), Integer.valueOf((int)5633), Integer.valueOf((int)5651));
			}
		});
		// First of two docErrors pieces: the errors reported by parsed. The second piece, the
		// ambiguity warning, is added further down to the same collection.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)154), Integer.valueOf((int)19), Integer.valueOf((int)154), Integer.valueOf((int)32), Integer.valueOf((int)5672), Integer.valueOf((int)5685));
			}
		});
		// Local "realDclDocs": the docs that the forwarded item reports, minus entries whose stub
		// flag is set. Each CommentItem is decorated with no inherited attributes just to read
		// stub. Example: forward docs [stubItem, realItem] give [realItem].
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return Pfilter.invoke(new OriginContext(context.getNode(), null), new NodeFactory<Boolean>() {@Override public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			  return !((Boolean)((Decorable)Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem)).booleanValue();}@Override public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("Boolean"));}@Override public final String toString() {return "lambda at silver:compiler:extension:doc:core:TypeClassDcls.sv:156:45";}},  new Thunk(new Thunk.Evaluable<Object>() { 
			  @Override
			  public final Object eval() {
			    return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem);
			  }
			}));

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)156), Integer.valueOf((int)37), Integer.valueOf((int)156), Integer.valueOf((int)85), Integer.valueOf((int)5725), Integer.valueOf((int)5773));
			}
		};
		// Local "isDoubleComment": true when realDclDocs is non-empty, meaning the item already
		// carries its own doc comment. Example: realDclDocs of length 1 gives 1 != 0, which is
		// true.
		localAttributes[Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return ((Integer)((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)}, null)).intValue() != 0;

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)157), Integer.valueOf((int)35), Integer.valueOf((int)157), Integer.valueOf((int)59), Integer.valueOf((int)5810), Integer.valueOf((int)5834));
			}
		};
		// Sets the base value of the docs collection for this production, not a piece; the value
		// depends on isDoubleComment.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_definition_core_InstanceBodyItem]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// If isDoubleComment is true, the result is a standalone item holding parsed, followed
			// by realDclDocs, so both comments are kept. Otherwise the result is a one-element
			// list with a dclCommentItem for the item, whose origin carries the item's logical
			// location as a note.
			return (Boolean.valueOf(((Boolean)context.localAsIs(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)).booleanValue())?(((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)), ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_156_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)}, null)):(new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[]{PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}).makeNewConstructionOrigin(true), false, new Thunk( new Thunk.Evaluable<Object>() {
			  @Override
			  public final Object eval() {
			    // Doc name is scopeName, then ".", then the forward's docForName; for example
			    // scopeName "Eq" and docForName "eq" give "Eq.eq". Each append is lazy, so
			    // docForName is asked for only when the name is read.
			    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[]{PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_doc_core_scopeName__ON__silver_compiler_definition_core_InstanceBodyItem), new Thunk( 
			  new Thunk.Evaluable<Object>() {
			    @Override
			    public final Object eval() {
			      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), new NOriginNote[]{PlogicalLocationFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}), new Object[]{new StringCatter("."), new Thunk( 
			    new Thunk.Evaluable<Object>() {
			      @Override
			      public final Object eval() {
			        return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_definition_core_InstanceBodyItem);
			      }
			    })}, null);
			    }
			  })}, null);
			  }
			}), new Thunk( 
			  new Thunk.Evaluable<Object>() {
			    @Override
			    public final Object eval() {
			      // The unparsed form of the documented item, taken from the forward.
			      return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_definition_core_InstanceBodyItem);
			    }
			  }), new Thunk( 
			    new Thunk.Evaluable<Object>() {
			      @Override
			      public final Object eval() {
			        // grammarName is read as an inherited value on the forward, the same decorated
			        // item, instead of on this node.
			        return context.forward().inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_InstanceBodyItem);
			      }
			    }), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)), ConsCell.nil)));

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)158), Integer.valueOf((int)14), Integer.valueOf((int)162), Integer.valueOf((int)26), Integer.valueOf((int)5850), Integer.valueOf((int)6166));
			}
		});
		// Finds the docErrors slot already created above and adds a second piece to the same
		// collection.
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_definition_core_InstanceBodyItem]).addPiece(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// When isDoubleComment is true, one lazy warning placed at parsed's origin is given;
			// otherwise nothing. The text tells the user how to mark the comment so the warning
			// goes away.
			return (Boolean.valueOf(((Boolean)context.localAsIs(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_157_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem)).booleanValue())?(new ConsCell(new Thunk( new Thunk.Evaluable<Object>() {@Override public final Object eval() {return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_TypeClassDcls_sv_144_8_parsed__ON__silver_compiler_extension_doc_core_documentedInstanceBodyItem), new StringCatter("Doc comment not immediately preceding InstanceBodyItem, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));}}), ConsCell.nil)):(ConsCell.nil));

			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/TypeClassDcls.sv"), Integer.valueOf((int)164), Integer.valueOf((int)4), Integer.valueOf((int)166), Integer.valueOf((int)11), Integer.valueOf((int)6191), Integer.valueOf((int)6429));
			}
		});
	}

	/**
	 * Single shared Prodleton, returned by getProdleton for reflection and reification.
	 */
	public static final Prodleton prodleton = new Prodleton();

	/**
	 * Reflection hooks: rebuilds this production from an AST and reports its name, signature,
	 * child names and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedInstanceBodyItem> {
		@Override
		public PdocumentedInstanceBodyItem reify(NAST origAST, ConsCell rules, final TypeRep resultType,
				NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {

			
			// Verify that annotation names and ASTs match up
			assert(annotationNames.length == annotationASTs.length);

			// first, we need to make sure we get the return type of this
			// production right.  I.e it's a "top level" type.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem");
			// The requested result type must unify with InstanceBodyItem; for example a request
			// for a String result fails here before any child is read.
			if ( !TypeRep.unify( resultType, givenType ) )
			   throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:doc:core:documentedInstanceBodyItem AST.");
			

			// Ensure we have the correct numer of children.
			if (childASTs.length != 2) {
				// Any count other than 2 is rejected before either child is reified, so
				// childASTs[0] and childASTs[1] below are always in range.
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedInstanceBodyItem expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Check annotations
			final String[] expectedAnnotationNames = new String[]{};
			// This production takes no annotations, so only an empty annotationNames array passes
			// the check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			   throw new SilverError("Production silver:compiler:extension:doc:core:documentedInstanceBodyItem expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			

			// Lazy children init
			Object c_comment = null;
			Object c_item = null;

			// Each child is reified against its declared type; a failure is wrapped with the
			// production name, the child name, the child count 2 and the child index.
			try { c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedInstanceBodyItem", "comment", 2, 0, e); }
			try { c_item = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedInstanceBodyItem", "item", 2, 1, e); }

			// The origin records the source AST and the rules, marked as set by reification.
			return new PdocumentedInstanceBodyItem( new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item );
		}

		@Override
		public PdocumentedInstanceBodyItem constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position, comment first; the annotation array is not read.
			int counter = 0;
			Object c_comment = children[counter];
			counter++;
			Object c_item = children[counter];
			counter++;

			counter = 0;

			return new PdocumentedInstanceBodyItem(c_comment, c_item);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:documentedInstanceBodyItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NInstanceBodyItem> getNonterminalton() {
			return NInstanceBodyItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text used in messages: two children, producing an InstanceBodyItem.
			return "top::InstanceBodyItem ::= comment::DocComment_t item::InstanceBodyItem " ;
		}

		@Override
		public int getChildCount() {
			return 2;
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

	@Override
	public RTTIManager.Prodleton<PdocumentedInstanceBodyItem> getProdleton() {
		return prodleton;
	}

	static {
		// Allocates the inherited-attribute row for item only, sized for all InstanceBodyItem
		// inherited attributes.
		childInheritedAttributes[i_item] = new Lazy[num_inh_attrs];
	}

	/**
	 * Function-value form of the production, so it can be passed and applied like any other
	 * function.
	 */
	public static final NodeFactory<NInstanceBodyItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NInstanceBodyItem> {
		@Override
		public final NInstanceBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; annotations are ignored and the children
			// are kept as given, thunks included.
			return new PdocumentedInstanceBodyItem(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: DocComment_t, then InstanceBodyItem, giving InstanceBodyItem, with 2
			// as the arity and no named parameters.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem")), new BaseTypeRep("silver:compiler:definition:core:InstanceBodyItem"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:doc:core:documentedInstanceBodyItem"; }
	}

}
