/*
 * Defines the node for the Silver production documentedConstructor, which pairs a doc-comment
 * token with a data constructor, forwards to that constructor and adds documentation attributes on
 * top of it. The constructors, child getters and duplication methods hold the two children lazily.
 * Factory and Prodleton let the runtime build the node from a call or rebuild it from an AST.
 * initProductionAttributeDefinitions fills the shared static tables: it parses the comment into
 * the local parsed, gives parsed six inherited attributes, and contributes to the docs, docErrors
 * and upDocConfig collections. The forward's own docs decide the outcome: any non-stub item there
 * turns the comment into a standalone item with a warning, otherwise one dclCommentItem describes
 * the constructor.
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

import silver.compiler.extension.data.NDataConstructor;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Length_List_a0;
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
 * Extends NDataConstructor so it can stand wherever a DataConstructor is expected. The attribute
 * tables below are static and shared by every instance; per-node values come from the
 * DecoratedNode context handed to each Lazy.
 */
public final class PdocumentedConstructor extends NDataConstructor {

	/**
	 * Child indices; getChild, getChildLazy, isChildDecorable, the Factory's children array and
	 * reify all assume comment is 0 and item is 1.
	 */
	public static final int i_comment = 0;
	public static final int i_item = 1;
	public static final String[] childNames = {"comment" ,"item" };
	/**
	 * The comment entry is null, matching the comment child being a non-decorable token rather
	 * than a nonterminal.
	 */
	public static final String[] childTypes = {null, "silver:compiler:extension:data:DataConstructor" };
	/**
	 * The local attribute count comes from the grammar's Init class, and it sizes every per-local
	 * table below, so Init's local indices must fall within it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_doc_core_documentedConstructor;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by DataConstructor's synthesized attribute numbers; a slot stays null unless
	 * initProductionAttributeDefinitions installs an equation there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only the item row is allocated, in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * No equation is placed in this array by this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// context type variables for currently-untyped inherited attributes on children
	public static final int[] childInhContextTypeVars = new int[] {-1,-1, };
	// context type variables for currently-untyped inherited attributes on local attributes
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a thunk or the value it produced; the typed getters replace
	 * the thunk with its result once it is forced.
	 */
	private Object child_comment;
	private Object child_item;

	/**
	 * Primary constructor; the other three only fill in a null origin and/or isUniqueInvocation
	 * false before delegating here.
	 */
	public PdocumentedConstructor(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		super(origin, isUniqueInvocation);
		this.child_comment = c_comment;
		this.child_item = c_item;
	}
	public PdocumentedConstructor(final NOriginInfo origin, final Object c_comment, final Object c_item) {
		this(origin, false, c_comment, c_item);
	}
	public PdocumentedConstructor(final boolean isUniqueInvocation, final Object c_comment, final Object c_item) {
		this(null, isUniqueInvocation, c_comment, c_item);
	}
	public PdocumentedConstructor(final Object c_comment, final Object c_item) {
		this(null, c_comment, c_item);
	}
	static {
		// Only the item child receives inherited attributes; the comment row stays null because
		// that child is never decorated.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	/**
	 * Forces the lazy comment and writes the result back, so later calls return the cached token
	 * without evaluating again.
	 */
	public final TDocComment_t getChild_comment() {
		final TDocComment_t result = (TDocComment_t) Util.demand(child_comment);
		child_comment = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern as getChild_comment, cast to the DataConstructor node type.
	 */
	public final NDataConstructor getChild_item() {
		final NDataConstructor result = (NDataConstructor) Util.demand(child_item);
		child_item = result;
		return result;
	}
	/**
	 * The comment is a token and cannot be decorated; only item is, and any unknown index answers
	 * false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_comment: return false;
			case i_item: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through the typed getter, unlike getChildLazy, which returns the stored
	 * thunk or value untouched.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_comment: return getChild_comment();
			case i_item: return getChild_item();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_comment: return child_comment;
			case i_item: return child_item;
			default: return null;
		}
	}
	// item is decorated through the forward
	public Lazy getChildDecSite(final int index) {
		// Any other index, including the comment, has no decoration site and gets null.
		switch (index) {
			case i_item: return (context -> {
				return context.forward();
			});
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds the undecorated form: the comment is reused as stored, the item is taken lazily
	 * from the decorated context, and the origin is kept.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdocumentedConstructor(origin, child_comment, context.childUndecoratedLazy(1));
	}
	/**
	 * Always true, so the runtime asks evalForward for the tree to which attribute lookups not
	 * defined here fall through.
	 */
	public boolean hasForward() {
		return true;
	}
	public Node evalForward(final DecoratedNode context) {
		// The forward wraps the decorated item child with a fresh construction origin and
		// duplicates it for forwarding with this node as redex; the string labels the source
		// position of the forward.
		return (Node) new NDataConstructor.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1)).duplicateForForwarding(context.getNode(), "DataDcl.sv:75:14");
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
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:extension:doc:core:documentedConstructor";
	}
	/**
	 * With a redex the new origin records both this node and the redex, otherwise only this node.
	 * The comment is shared as is, while the item is duplicated recursively with a null redex and
	 * the same notes.
	 */
	public NDataConstructor duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PdocumentedConstructor(oi, isUnique, child_comment, getChild_item().duplicate((Node)null, notes));
	}
	/**
	 * Keeps both children exactly as stored, so nothing is forced; only the origin info changes.
	 */
	public NDataConstructor updateOriginInfo(final NOriginInfo oi) {
		return new PdocumentedConstructor(oi, isUnique, child_comment, child_item);
	}
	public static final class Factory extends NodeFactory<NDataConstructor> {

		/**
		 * Reads children positionally, comment at 0 and item at 1; annotations are ignored because
		 * the production declares none.
		 */
		public final NDataConstructor invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdocumentedConstructor(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		public final String toString() { return "silver:compiler:extension:doc:core:documentedConstructor"; }
		public final AppTypeRep getType() {
			// Curried function type of two arguments: DocComment_t, then DataConstructor, yielding
			// DataConstructor.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor")), new BaseTypeRep("silver:compiler:extension:data:DataConstructor"));
		}
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
	}
	public static final NodeFactory<NDataConstructor> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PdocumentedConstructor> {

		/**
		 * Rebuilds the node from an AST after three checks: the requested type must unify with
		 * DataConstructor, there must be exactly two children, and the annotation list must be
		 * empty.
		 */
		public PdocumentedConstructor reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:data:DataConstructor");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:documentedConstructor AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String [] { };
			// With no expected annotations, any non-empty name list fails here; for example one
			// name gives a mismatch and a "none" versus named message.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:doc:core:documentedConstructor expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_comment = null;
			try {
				// Each child is reified against its declared type; a failure is rethrown with the
				// production name, child name, child count and index so the caller can see which
				// child broke.
				c_comment = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:doc:core:DocComment_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "comment", 2, 0, e);
			}
			Object c_item = null;
			try {
				c_item = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructor"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:doc:core:documentedConstructor", "item", 2, 1, e);
			}
			// Origin records the source AST and the rules, marked as set by reification.
			return new PdocumentedConstructor(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_comment, c_item);
		}
		/**
		 * Takes the children in declaration order and builds the node with no origin; annotations
		 * are not read.
		 */
		public PdocumentedConstructor constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			Object c_comment = children[i];
			i++;
			Object c_item = children[i];
			i++;
			i = 0;
			return new PdocumentedConstructor(c_comment, c_item);
		}
		public String getName() { return "silver:compiler:extension:doc:core:documentedConstructor"; }
		public RTTIManager.Nonterminalton<NDataConstructor> getNonterminalton() { return nonterminalton;}
		/**
		 * Human-readable signature of the production, matching childNames and childTypes.
		 */
		public String getTypeUnparse() { return "top::DataConstructor ::= comment::DocComment_t item::DataConstructor "; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return PdocumentedConstructor.childNames; }
		public String[] getChildTypes() { return PdocumentedConstructor.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PdocumentedConstructor.childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PdocumentedConstructor> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PdocumentedConstructor> prodleton = new Prodleton();
	/**
	 * Installs every equation of the production into the static tables; it has to run before any
	 * node is decorated, otherwise lookups find null slots.
	 */
	static void initProductionAttributeDefinitions() {
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// parsed = parseComment(config, comment)
		localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//parsed = parseComment(config, comment)
				final common.OriginContext originCtx = context.originCtx;
				// parsed is produced by parseComment from the config and the raw comment token;
				// both are passed lazily, so neither is evaluated until parseComment needs it.
				return PparseComment.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						// config is not inherited by this node directly; it is read as the
						// inherited config of the ctorDcls translation attribute of this
						// DataConstructor.
						return context.translation(silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
					}
				}), context.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(51), Integer.valueOf(29), Integer.valueOf(51), Integer.valueOf(71), Integer.valueOf(1898), Integer.valueOf(1940)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// parsed.paramNames = nothing()
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//parsed.paramNames = nothing()
				final common.OriginContext originCtx = context.originCtx;
				// No parameter names are supplied, so the parser gets the empty Maybe for this
				// constructor comment.
				return new Pnothing(false);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(53), Integer.valueOf(22), Integer.valueOf(53), Integer.valueOf(31), Integer.valueOf(1965), Integer.valueOf(1974)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// parsed.isForWhat = "abstract production"
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//parsed.isForWhat = "abstract production"
				final common.OriginContext originCtx = context.originCtx;
				// Tells the parsed comment which kind of declaration it documents.
				return new StringCatter("abstract production");
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(54), Integer.valueOf(21), Integer.valueOf(54), Integer.valueOf(42), Integer.valueOf(1997), Integer.valueOf(2018)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// parsed.downDocConfig = top.downDocConfig
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//parsed.downDocConfig = top.downDocConfig
				final common.OriginContext originCtx = context.originCtx;
				// downDocConfig and docEnv are copied unchanged from this node's own inherited
				// attributes to parsed.
				return context.inherited(Init.silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(55), Integer.valueOf(25), Integer.valueOf(55), Integer.valueOf(42), Integer.valueOf(2045), Integer.valueOf(2062)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// parsed.docEnv = top.docEnv
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//parsed.docEnv = top.docEnv
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(56), Integer.valueOf(18), Integer.valueOf(56), Integer.valueOf(28), Integer.valueOf(2082), Integer.valueOf(2092)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// parsed.offsetLocation = comment.location
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//parsed.offsetLocation = comment.location
				final common.OriginContext originCtx = context.originCtx;
				// Uses the comment token's own location, so positions inside the parsed comment
				// can be placed relative to where the token sits.
				return ((TDocComment_t)context.childAsIs(0)).location;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(57), Integer.valueOf(26), Integer.valueOf(57), Integer.valueOf(42), Integer.valueOf(2120), Integer.valueOf(2136)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// parsed.indentBy = ">"
		localInheritedAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor][silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//parsed.indentBy = ">"
				final common.OriginContext originCtx = context.originCtx;
				// Indentation prefix given to the parsed comment.
				return new StringCatter(">");
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(58), Integer.valueOf(20), Integer.valueOf(58), Integer.valueOf(23), Integer.valueOf(2158), Integer.valueOf(2161)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// top.upDocConfig := parsed.upDocConfig
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = new CAupDocConfig(Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//top.upDocConfig := parsed.upDocConfig
				final common.OriginContext originCtx = context.originCtx;
				// Contributes the upDocConfig synthesized by the decorated parsed local as one
				// piece of this node's upDocConfig.
				return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(60), Integer.valueOf(21), Integer.valueOf(60), Integer.valueOf(39), Integer.valueOf(2185), Integer.valueOf(2203)); }
		});
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// top.docErrors := parsed.errors
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) {
			// This first docErrors piece carries the parser's errors; a second piece further down
			// adds the ambiguity warning to the same collection.
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//top.docErrors := parsed.errors
				final common.OriginContext originCtx = context.originCtx;
				return context.localDecorated(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor).synthesized(silver.compiler.extension.doc.core.doclang.Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(61), Integer.valueOf(19), Integer.valueOf(61), Integer.valueOf(32), Integer.valueOf(2224), Integer.valueOf(2237)); }
		});
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// realDclDocs = filter(\ x::CommentItem -> !x.stub, forward.docs)
		localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//realDclDocs = filter(\ x::CommentItem -> !x.stub, forward.docs)
				final common.OriginContext originCtx = context.originCtx;
				// realDclDocs keeps the forward's docs whose stub flag is false; the forward's
				// docs are thunked so they are computed only when filter needs them.
				return Pfilter.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<Boolean>() {

					public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
						// Each CommentItem is decorated with this node as parent and no inherited
						// attributes, then its stub flag is negated; for example stub true yields
						// false and drops the item.
						return !((Boolean)((common.Decorable)common.Util.demandIndex(children, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(Init.silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem)).booleanValue();
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:doc:core:CommentItem")), new BaseTypeRep("Boolean"));
					}
					public final String toString() { return "lambda at silver:compiler:extension:doc:core:DataDcl.sv:63:45"; }
				}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						// Reads docs from the forward, which is the wrapped item, not from this
						// node, so this node's own docs equation is not reentered.
						return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
					}
				}));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(63), Integer.valueOf(37), Integer.valueOf(63), Integer.valueOf(85), Integer.valueOf(2277), Integer.valueOf(2325)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// isDoubleComment = !null(realDclDocs)
		localAttributes[Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//isDoubleComment = !null(realDclDocs)
				final common.OriginContext originCtx = context.originCtx;
				// True exactly when realDclDocs has a non-zero length; for example three forward
				// items of which two are stubs leave length 1, so the flag is true.
				return ((Integer)((common.NodeFactory<Integer>)common.Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor)}, null)).intValue() != 0;
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(64), Integer.valueOf(35), Integer.valueOf(64), Integer.valueOf(59), Integer.valueOf(2362), Integer.valueOf(2386)); }
		};
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// top.docs := if isDoubleComment then [standaloneDclCommentItem(parsed)] ++ realDclDocs else [dclCommentItem(top.docForName, forward.docUnparse, grammarName, parsed)]
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = new CAdocs(Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor]).setBase(new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//top.docs := if isDoubleComment then [standaloneDclCommentItem(parsed)] ++ realDclDocs else [dclCommentItem(top.docForName, forward.docUnparse, grammarName, parsed)]
				final common.OriginContext originCtx = context.originCtx;
				// With isDoubleComment true, the result is a standalone item built from parsed
				// followed by realDclDocs; with one real item that gives two entries. Otherwise it
				// is a one-element list holding a dclCommentItem whose origin carries a
				// logical-location note taken from the item child.
				return (((Boolean)context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor)).booleanValue() ? ((common.NodeFactory<ConsCell>)common.Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new ConsCell(new PstandaloneDclCommentItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), ConsCell.nil), context.localAsIsLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_63_8_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor)}, null) : new ConsCell(new PdclCommentItem(new OriginContext(context.getNode(), new NOriginNote[] {PlogicalLocationFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1))}).makeNewConstructionOrigin(true), false, context.contextSynthesizedLazy(Init.silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						// The unparsed text of the constructor comes from the forward, not from
						// this node.
						return context.forward().synthesized(Init.silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor);
					}
				}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						// grammarName, like config, is read as an inherited attribute of the
						// ctorDcls translation attribute.
						return context.translation(silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_inhs, silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor_dec_site).inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
					}
				}), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor)), ConsCell.nil));
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(65), Integer.valueOf(14), Integer.valueOf(69), Integer.valueOf(26), Integer.valueOf(2402), Integer.valueOf(2695)); }
		});
		// silver:compiler:extension:doc:core:documentedConstructor ::= 'comment::DocComment_t' 'item::DataConstructor'
		// top.docErrors := if isDoubleComment then [wrnFromOrigin(parsed, "Doc comment not immediately preceding constructor, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning.")] else []
		if (synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = new CAdocErrors(Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor]).addPiece(new Lazy() {

			public final Object eval(final DecoratedNode context) {
				//top.docErrors := if isDoubleComment then [wrnFromOrigin(parsed, "Doc comment not immediately preceding constructor, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning.")] else []
				final common.OriginContext originCtx = context.originCtx;
				// Adds one warning only when isDoubleComment is true, otherwise an empty list; the
				// warning is built lazily inside a thunk, so it is created only when the list
				// element is demanded.
				return (((Boolean)context.localAsIs(Init.silver_compiler_extension_doc_core_DataDcl_sv_64_8_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor)).booleanValue() ? new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {

					public final Object eval() {
						// The warning's origin is the decorated parsed comment, so it points at
						// the comment and not at the constructor.
						return PwrnFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.silver_compiler_extension_doc_core_DataDcl_sv_51_8_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor), new StringCatter("Doc comment not immediately preceding constructor, so association is ambiguous. Treating as standalone comment. Mark with @@{- instead of @{- to silence this warning."));
					}
				}), ConsCell.nil) : ConsCell.nil);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/doc/core/DataDcl.sv"), Integer.valueOf(71), Integer.valueOf(4), Integer.valueOf(73), Integer.valueOf(11), Integer.valueOf(2720), Integer.valueOf(2953)); }
		});
	}
}
