/*
 * Implements a production statement with three children (an abstract keyword, a name v and a
 * semicolon) that builds the `silver:langutil:ast` equation for the enclosing production from a
 * named constructor. The static Lazy tables hold the equations and are filled only by
 * initProductionAttributeDefinitions, so they are empty until that runs. Decoration derives
 * several locals: the constructor's type (vty), whether that type takes a leading 'location'
 * parameter (hasLoc), the inputs that carry an ast (elems) and the type the signature expects
 * (inferredType). It then adds three kinds of error to the errors collection. evalForward turns
 * the statement into a plain attribute definition that calls v on each input's ast. Prodleton and
 * Factory build instances from a reflected AST or from an argument array.
 */
package silver.compiler.extension.auto_ast;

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

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TAbstract_kwd;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PfunctionType;
import silver.compiler.definition.type.PnonterminalType;
import silver.core.Afst;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PautoAstDcl extends NProductionStmt  {

	// Child indices
	public static final int i__G_2 = 0;
	/**
	 * Index of the name child, the only child that is decorated and the only row of
	 * childInheritedAttributes that gets an inner array.
	 */
	public static final int i_v = 1;
	public static final int i__G_0 = 2;

	/**
	 * Entries follow the child indices, so childNames[i] matches getNameOfChild(i) for i in 0..2.
	 */
	public final static String[] childNames = { "_G_2", "v", "_G_0" };
	/**
	 * Only the name slot carries a nonterminal type name; the two terminal slots are null.
	 */
	public final static String[] childTypes = { null, "silver:compiler:definition:core:QName", null };

	/**
	 * Slot count shared by every per-local table below; each local index in Init must be below
	 * this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_auto_ast_autoAstDcl;
	/**
	 * Indexed by local slot and read back by getNameOfLocalAttr; no entry is written in this
	 * class.
	 */
	public final static String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the ProductionStmt synthesized-attribute numbering. Only the unparse and errors
	 * slots are set here; every other slot stays null.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child. Only row i_v is allocated in the static block, so rows 0 and 2 (the
	 * terminals) stay null.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[3][];
	/**
	 * Java defaults every entry to false, and nothing in this class sets one.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Equations for the locals (vty, hasLoc, elems, inferredType, errCheck1, lhsQName, astQName),
	 * set in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Allocated with the other local tables but never assigned in this class.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local inherited equations. Only the errCheck1 row is indexed into, with finalSubst and
	 * downSubst entries.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	// Inherited Attributes on Forwards
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];

	/**
	 * Every entry defaults to false, so no local is treated as a forward.
	 */
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	// How Children map to Occurrence contexts (as the context-sensitive parts of finalSubst)
	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1,
		-1
	};
	// How Locals map to Occurrence contexts (as the context-sensitive parts of finalSubst)
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unforced value or the forced value; the getters below
	 * replace the first with the second.
	 */
	private Object child_abstract;
	private Object child_v;
	private Object child_semi;

	/**
	 * Shared reflection handle returned by getProdleton, for reify and direct construction.
	 */
	public final static RTTIManager.Prodleton<PautoAstDcl> prodleton;
	/**
	 * Shared factory, used when the production is applied as a function value.
	 */
	public final static NodeFactory<NProductionStmt> factory;

	static {
		// The name child needs room for every QName inherited attribute, because env is supplied
		// to it below; the terminals get no row.
		childInheritedAttributes[i_v] = new Lazy[NQName.num_inh_attrs];
		// Built here, before any instance can ask for it through getProdleton.
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * Full constructor that the other three delegate to; children are stored as given and forced
	 * only when first read.
	 */
	public PautoAstDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_abstract, final Object c_v, final Object c_semi) {
		super(origin, isUniqueInvocation);
		this.child_abstract = c_abstract;
		this.child_v = c_v;
		this.child_semi = c_semi;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PautoAstDcl(final NOriginInfo origin, final Object c_abstract, final Object c_v, final Object c_semi) {
		this(origin, false, c_abstract, c_v, c_semi);
	}

	/**
	 * Leaves the origin null, so the node carries no origin information.
	 */
	public PautoAstDcl(final boolean isUniqueInvocation, final Object c_abstract, final Object c_v, final Object c_semi) {
		this(null, isUniqueInvocation, c_abstract, c_v, c_semi);
	}

	/**
	 * Null origin and not unique, as used by constructDirect.
	 */
	public PautoAstDcl(final Object c_abstract, final Object c_v, final Object c_semi) {
		this(null, c_abstract, c_v, c_semi);
	}

	/**
	 * Forces the stored keyword through Util.demand and writes it back, so later calls find the
	 * value already forced.
	 */
	public final TAbstract_kwd getChild__G_2() {
		final TAbstract_kwd undecorated = (TAbstract_kwd)Util.demand(this.child_abstract);
		this.child_abstract = undecorated;
		return undecorated;
	}

	/**
	 * Same force-and-cache step for the name; the cast fails if the forced value is not a QName.
	 */
	public final NQName getChild_v() {
		final NQName undecorated = (NQName)Util.demand(this.child_v);
		this.child_v = undecorated;
		return undecorated;
	}

	/**
	 * Same force-and-cache step for the semicolon terminal.
	 */
	public final TSemi_t getChild__G_0() {
		final TSemi_t undecorated = (TSemi_t)Util.demand(this.child_semi);
		this.child_semi = undecorated;
		return undecorated;
	}

	@Override
	public final PautoAstDcl updateAnnos(final Object[] newAnnos) {
		// Only valid on non-unique nodes. A null array means nothing to update and returns this
		// same node.
		assert(!this.isUnique);
		if (newAnnos == null) return this;
		// The production declares no annotations, so any replacement array must be empty. The copy
		// gets the 4-argument constructor and so is never unique.
		assert(newAnnos.length == 0);
		PautoAstDcl result = new PautoAstDcl(this.origin, this.child_abstract, this.child_v, this.child_semi);
		return result;
	}

	@Override
	public final String getNameOfChild(final int i) {
		// Indices outside 0..2 return null rather than throwing.
		switch (i) {
			case 0: return "_G_2";
			case 1: return "v";
			case 2: return "_G_0";
			default: return null;
		}
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		// Only the name (index 1) is decorated; the keyword, the semicolon and any out-of-range
		// index report false.
		switch (i) {
			case 0: return false;
			case 1: return true;
			case 2: return false;
			default: return false;
		}
	}

	@Override
	public final Object getChild(final int i) {
		// Forces the child through its getter; unknown indices yield null.
		switch (i) {
			case 0: return this.getChild__G_2();
			case 1: return this.getChild_v();
			case 2: return this.getChild__G_0();
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int i) {
		// Returns the raw field without forcing, so the result may be a thunk; unknown indices
		// yield null.
		switch (i) {
			case 0: return this.child_abstract;
			case 1: return this.child_v;
			case 2: return this.child_semi;
			default: return null;
		}
	}

	/**
	 * Every index falls to the default, so no child has a decoration site.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at three, matching childNames and Prodleton.getChildCount.
		return 3;
	}

	public final Lazy getSynthesized(final int i) {
		// No bounds check; an index outside the ProductionStmt synthesized range throws
		// ArrayIndexOutOfBoundsException.
		return PautoAstDcl.synthesizedAttributes[i];
	}

	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return PautoAstDcl.localInheritedAttributes[i];
	}

	public final Lazy[] getChildInheritedAttributes(final int i) {
		return PautoAstDcl.childInheritedAttributes[i];
	}

	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the name taken undecorated from the context. The two terminals
		// are reused because they were never decorated.
		PautoAstDcl result = new PautoAstDcl(this.origin, this.child_abstract, context.childUndecoratedLazy(1), this.child_semi);
		return result;
	}

	@Override
	public final boolean hasForward() {
		// Always true, so the runtime uses evalForward for whatever this production does not
		// define itself.
		return true;
	}

	// Forwards to: lhsQName.ast = v(map(accessAst, elems), [location = lhsQName.location if hasLoc]);
	public final Node evalForward(final DecoratedNode context) {
		// Builds attribute definition lhsQName . astQName = call ; from the locals. Each token
		// gets the location of the ambient parsed origin through PfromMaybe, and falls back to
		// PbogusLoc when there is none. The result passes through duplicateForForwarding with the
		// context node.
		return (Node) new PattributeDef(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PconcreteDefLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_auto_ast_AutoAst_sv_50_21_lhsQName__ON__silver_compiler_extension_auto_ast_autoAstDcl)), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The dot token; fromMaybe returns the parsed-origin location when present and the
				// bogus location otherwise.
				return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), context.localAsIsLazy(Init.silver_compiler_extension_auto_ast_AutoAst_sv_51_21_astQName__ON__silver_compiler_extension_auto_ast_autoAstDcl), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The equals token, with the same location fallback as the dot.
				return new TEqual_t(new StringCatter("="), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The right-hand side: the undecorated name v as the function, the mapped elems as
				// positional arguments and the optional location pair as named arguments.
				return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null))), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Maps accessAst over elems in order. With elems [a, b] the positional arguments
				// are [accessAst(a), accessAst(b)]; empty elems give a call with no positional
				// arguments.
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {PaccessAst.factory, context.localAsIsLazy(Init.silver_compiler_extension_auto_ast_AutoAst_sv_20_8_elems__ON__silver_compiler_extension_auto_ast_autoAstDcl)}, null);
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// When hasLoc is true, passes the single named argument location =
				// lhsQName.location. Otherwise the list is nil and v gets no named arguments,
				// which matches the named list used in inferredType.
				return ((Boolean)context.localAsIs(Init.silver_compiler_extension_auto_ast_AutoAst_sv_17_8_hasLoc__ON__silver_compiler_extension_auto_ast_autoAstDcl)).booleanValue() ? new ConsCell(new Ppair(false, new StringCatter("location"), new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_auto_ast_AutoAst_sv_50_21_lhsQName__ON__silver_compiler_extension_auto_ast_autoAstDcl)), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new TDot_t(new StringCatter("."), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("location"));
			}})))), ConsCell.nil) : ConsCell.nil;
			}}));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The trailing semicolon token, with the same location fallback as the dot.
				return new TSemi_t(new StringCatter(";"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}}))));
			}})).duplicateForForwarding(context.getNode(), "AutoAst.sv:55:4");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		// One shared table for every instance; only the downSubst slot is filled, in
		// initProductionAttributeDefinitions.
		return PautoAstDcl.forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int i) {
		// Reads a slot of the all-false localIsForward table.
		return PautoAstDcl.localIsForward[i];
	}

	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public final Lazy getLocal(final int i) {
		// Returns the shared equation for local slot i; the slot is null until
		// initProductionAttributeDefinitions has set it.
		return PautoAstDcl.localAttributes[i];
	}

	public final Lazy getLocalDecSite(final int i) {
		return PautoAstDcl.localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public final String getName() {
		return "silver:compiler:extension:auto_ast:autoAstDcl";
	}

	@Override
	public final NProductionStmt duplicate(final Node redex, final ConsCell annos) {
		NOriginInfo oi;
		// With a redex, the new origin records both this node and the redex; without one it
		// records only this node. Both forms carry annos.
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, annos, true, annos, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, annos, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the name child is duplicated, recursively and with the same annos; the terminal
		// fields are shared unforced.
		return new PautoAstDcl(oi, this.isUnique, this.child_abstract, this.getChild_v().duplicate(null, annos), this.child_semi);
	}

	@Override
	public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Unlike updateAnnos, this keeps the current isUnique flag and changes only the origin.
		PautoAstDcl result = new PautoAstDcl(oi, this.isUnique, this.child_abstract, this.child_v, this.child_semi);
		return result;
	}

	@Override
	public final TypeRep getType() {
		// A fresh base type for the ProductionStmt nonterminal, the same name that reify unifies
		// against.
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills the static equation tables. The unparse, child env and local equations are plain
	 * assignments, so calling this again just replaces them. The errors collection is created at
	 * most once and then receives three pieces, so each extra call adds those pieces again.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse: "abstract " ++ v.unparse ++ ";"
		PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Joins "abstract " with (v.unparse ++ ";"); for a name that unparses to foo this
			// gives "abstract foo;".
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("abstract "), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";")}, null);
			}})}, null);
		}

		public final NLocation getSourceLocation() {
			// The position reported for this equation; the integers are fixed constants and
			// nothing computes them.
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(12), Integer.valueOf(2), Integer.valueOf(12), Integer.valueOf(48), Integer.valueOf(300), Integer.valueOf(346));
		}
	};

		// The name child gets the same env as the statement, so its lookupValue resolves in the
		// enclosing scope.
		PautoAstDcl.childInheritedAttributes[i_v][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(13), Integer.valueOf(2), Integer.valueOf(13), Integer.valueOf(16), Integer.valueOf(349), Integer.valueOf(363));
		}
	};

		// vty: the type of the looked-up ast constructor
		PautoAstDcl.localAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_15_8_vty__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Reads v.lookupValue, then its typeScheme, decorates that PolyType with no inherited
			// attributes and takes its typerep. Each access is wrapped by attrAccessCopy under
			// this node's origin context.
			return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(1).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(15), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(55), Integer.valueOf(367), Integer.valueOf(420));
		}
	};

		// hasLoc: the first named parameter of the constructor is 'location'
		PautoAstDcl.localAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_17_8_hasLoc__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// True only when vty's namedTypes list is non-empty and the name of its first entry is
			// "location". The && short-circuits, so head is never applied to an empty list.
			// [("location", T)] gives true, [] gives false and [("x", A), ("location", T)] gives
			// false, because only the head is checked.
			return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return context.localDecorated(Init.silver_compiler_extension_auto_ast_AutoAst_sv_15_8_vty__ON__silver_compiler_extension_auto_ast_autoAstDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
			}})) && ((StringCatter)Util.uncheckedCast(((Afst)Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return context.localDecorated(Init.silver_compiler_extension_auto_ast_AutoAst_sv_15_8_vty__ON__silver_compiler_extension_auto_ast_autoAstDcl).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_namedTypes__ON__silver_compiler_definition_type_Type);
			}})))).getAnno_silver_core_fst())).toString().equals(new StringCatter("location").toString());
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(17), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(68), Integer.valueOf(426), Integer.valueOf(520));
		}
	};

		// elems: the input elements that have an ast
		PautoAstDcl.localAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_20_8_elems__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Filters the signature's input elements with hasAst, partly applied with env fixed at
			// argument position 1, so each element fills the remaining first argument. Order is
			// kept. With inputs a (has an ast) and b (has none) the result is [a].
			return Pfilter.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// invokePartial with index array {1} binds only the second parameter; the
				// predicate stays open in its first.
				return PhasAst.factory.invokePartial(new int[]{1}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)});
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Decorates the inherited frame with no inherited attributes, reads its signature,
				// then the signature's inputElements.
				return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
			}}));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(21), Integer.valueOf(66), Integer.valueOf(526), Integer.valueOf(633));
		}
	};

		// inferredType: the constructor type expected from the signature
		PautoAstDcl.localAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_23_21_inferredType__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// appTypes(functionType(length elems, named), args). named is ["location"] when
			// hasLoc, else []. args is the astType of each elem, then Location when hasLoc, then
			// the astType of the output. With two elems and hasLoc it builds a 2-ary function type
			// with named parameter "location" and arguments [astType a, astType b, Location,
			// astType lhs].
			return ((NodeFactory)Util.uncheckedCast(silver.compiler.definition.type.Init.global_appTypes.eval())).invoke(new OriginContext(context.getNode(), null), new Object[] {new PfunctionType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Counts elems, which gives the positional arity of the expected constructor type.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_auto_ast_AutoAst_sv_20_8_elems__ON__silver_compiler_extension_auto_ast_autoAstDcl)}, null);
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The named-parameter list must agree with the Location entry added below, so both
				// depend on the same hasLoc value.
				return ((Boolean)context.localAsIs(Init.silver_compiler_extension_auto_ast_AutoAst_sv_17_8_hasLoc__ON__silver_compiler_extension_auto_ast_autoAstDcl)).booleanValue() ? new ConsCell(new StringCatter("location"), ConsCell.nil) : ConsCell.nil;
			}})), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// First append: the mapped element ast types followed by the rest of the list.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// astType partly applied with env at position 1, so map supplies each element as
				// the first argument.
				return PastType.factory.invokePartial(new int[]{1}, new Object[] {context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)});
			}}), context.localAsIsLazy(Init.silver_compiler_extension_auto_ast_AutoAst_sv_20_8_elems__ON__silver_compiler_extension_auto_ast_autoAstDcl)}, null);
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Second append: the optional Location type followed by the output element's ast
				// type, which always comes last.
				return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The Location nonterminal type with an empty type-argument list; the two boolean
				// flags are passed as given.
				return ((Boolean)context.localAsIs(Init.silver_compiler_extension_auto_ast_AutoAst_sv_17_8_hasLoc__ON__silver_compiler_extension_auto_ast_autoAstDcl)).booleanValue() ? new ConsCell(new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Location"), ConsCell.nil, Boolean.valueOf(true), Boolean.valueOf(false)), ConsCell.nil) : ConsCell.nil;
			}}), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PastType.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The output element's ast type is the result type of the expected constructor.
				return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
			}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
			}}), ConsCell.nil)}, null);
			}})}, null);
			}})}, null);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(61), Integer.valueOf(641), Integer.valueOf(976));
		}
	};

		// The lhs must have the ast attribute
		if (PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			// Creates the shared errors collection only if no earlier piece has done so; the two
			// later pieces repeat this guard and then add to the same collection.
			PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// hasAst on the output element under env. True adds no error; false adds one error
			// located at this statement, e.g. "This lhs 'x' does not have the
			// 'silver:langutil:ast' attribute." for an output named x.
			return PhasAst.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature);
			}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("This lhs '"), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The output element's name, read from the decorated signature through
				// outputElement and elementName.
				return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}}), new StringCatter("' does not have the 'silver:langutil:ast' attribute.")}, null);
			}})}, null);
			}}));
			}}), ConsCell.nil);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(151), Integer.valueOf(982), Integer.valueOf(1213));
		}
	});

		// errCheck1 sees the statement's own finalSubst, so its pretty-printed types show the
		// final substitution.
		PautoAstDcl.localInheritedAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Reads the finalSubst inherited by the statement itself.
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(36), Integer.valueOf(42), Integer.valueOf(36), Integer.valueOf(80), Integer.valueOf(1259), Integer.valueOf(1297));
		}
	};

		// errCheck1 starts from the substitution that flows into the statement.
		PautoAstDcl.localInheritedAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(55), Integer.valueOf(1303), Integer.valueOf(1356));
		}
	};

		// The forward's downSubst is errCheck1's upSubst, so the unification done by the check
		// carries into the generated attribute definition.
		PautoAstDcl.forwardInheritedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Decorates the local errCheck1 through localDecorated before reading upSubst, so
			// errCheck1 is decorated whenever the forward needs its substitution.
			return context.localDecorated(Init.silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(38), Integer.valueOf(2), Integer.valueOf(38), Integer.valueOf(55), Integer.valueOf(1303), Integer.valueOf(1356));
		}
	};

		// errCheck1: checks vty against inferredType
		PautoAstDcl.localAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Compares the undecorated vty (first, left) with inferredType (second, right).
			return new Pcheck(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_auto_ast_AutoAst_sv_15_8_vty__ON__silver_compiler_extension_auto_ast_autoAstDcl), new OriginContext(context.getNode(), null)), context.localAsIsLazy(Init.silver_compiler_extension_auto_ast_AutoAst_sv_23_21_inferredType__ON__silver_compiler_extension_auto_ast_autoAstDcl));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(40), Integer.valueOf(2), Integer.valueOf(40), Integer.valueOf(40), Integer.valueOf(1360), Integer.valueOf(1398));
		}
	};

		if (PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			// Second piece, gated by the same null guard; by now the collection usually exists and
			// is reused.
			PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// No error when errCheck1 reports no typeerror. Otherwise the error is attached to the
			// decorated name child rather than the whole statement, so it points at v.
			return !((Boolean)context.localDecorated(Init.silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? ConsCell.nil : new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The message puts rightpp (the signature-derived type) first and leftpp (the
				// constructor's type) second, following the argument order given to Pcheck.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Signature yields ast type "), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return context.localDecorated(Init.silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(", but the supplied ast constructor has type "), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return context.localDecorated(Init.silver_compiler_extension_auto_ast_AutoAst_sv_36_18_errCheck1__ON__silver_compiler_extension_auto_ast_autoAstDcl).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
			}})}, null);
			}})}, null);
			}})}, null);
			}}));
			}}), ConsCell.nil);
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(41), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(149), Integer.valueOf(1401), Integer.valueOf(1600));
		}
	});

		// The nonterminal must have a location if the constructor wants one
		if (PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			// Third piece, same guard, same shared collection.
			PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((CollectionAttribute)PautoAstDcl.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Reports an error only when hasLoc is true and no occurs declaration of
			// silver:core:location exists on the lhs nonterminal. The && short-circuits, so the
			// lookup is skipped when hasLoc is false.
			return ((Boolean)context.localAsIs(Init.silver_compiler_extension_auto_ast_AutoAst_sv_17_8_hasLoc__ON__silver_compiler_extension_auto_ast_autoAstDcl)).booleanValue() && Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PgetOccursDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:location"), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The lhs nonterminal's name comes from the frame's lhsNtName, decorated with no
				// inherited attributes.
				return ((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext);
			}}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt));
			}})).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Fixed message, located at this statement through PerrFromOrigin with the
				// statement's context.
				return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Ast constructor wants 'location' but this nonterminal does not have a location"));
			}}), ConsCell.nil) : ConsCell.nil;
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(45), Integer.valueOf(2), Integer.valueOf(48), Integer.valueOf(12), Integer.valueOf(1606), Integer.valueOf(1834));
		}
	});

		// A QName built from the output element's name. The forward uses it twice: as the
		// definition's left-hand side and, when hasLoc, as the base of the location access.
		PautoAstDcl.localAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_50_21_lhsQName__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// PqName receives the name string lazily, so the frame is decorated only when this
			// local is demanded.
			return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((Decorable)((NNamedSignature)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}}));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(50), Integer.valueOf(2), Integer.valueOf(50), Integer.valueOf(92), Integer.valueOf(1840), Integer.valueOf(1930));
		}
	};

		// A fixed attribute occurrence for silver:langutil:ast, the attribute the forward defines
		// on the lhs.
		PautoAstDcl.localAttributes[Init.silver_compiler_extension_auto_ast_AutoAst_sv_51_21_astQName__ON__silver_compiler_extension_auto_ast_autoAstDcl] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PqName.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:langutil:ast"));
			}}));
		}

		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/extension/auto_ast/AutoAst.sv"), Integer.valueOf(51), Integer.valueOf(2), Integer.valueOf(51), Integer.valueOf(93), Integer.valueOf(1933), Integer.valueOf(2024));
		}
	};
	}

	@Override
	public final RTTIManager.Prodleton<PautoAstDcl> getProdleton() { return prodleton; }

	/**
	 * Reflective operations for this production: rebuilding it from an AST and constructing it
	 * from raw argument arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PautoAstDcl> {
		@Override
		public final PautoAstDcl reify(final NAST origAST, final ConsCell rules, final TypeRep _resultType, final NAST[] _childASTs, final String[] _annotationNames, final NAST[] _annotationASTs) {
			// Names and ASTs of annotations are paired by position, so the two arrays must have
			// the same length.
			assert (_annotationNames.length == _annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// Fails when the requested result type does not unify with ProductionStmt, naming both
			// types in the message.
			if (!TypeRep.unify(_resultType, givenType)) {
				throw new SilverError("reify is constructing " + _resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:auto_ast:autoAstDcl AST.");
			}

			// The child count must be exactly three; any other count throws before any child is
			// reified.
			if (_childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:extension:auto_ast:autoAstDcl expected 3 child(ren), but got " + _childASTs.length + ".");
			}

			String[] _expectedAnnotationNames = new String[0];
			// Compared against an empty array, so only an empty annotation list passes.
			if (!Arrays.equals(_annotationNames, _expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:auto_ast:autoAstDcl expected " + Util.namesToString(_expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(_annotationNames, "none") + ".");
			}

			Object c_abstract = null;
			try {
				// Reifies each child against its expected type. A SilverException is rethrown
				// wrapped with the production name, child name, child count and child index, so
				// the trace shows which child failed.
				c_abstract = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Abstract_kwd"), _childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:auto_ast:autoAstDcl", "_G_2", 3, 0, s);
			}

			Object c_v = null;
			try {
				// The name child is reified as QName, at index 1 of 3.
				c_v = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), _childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:auto_ast:autoAstDcl", "v", 3, 1, s);
			}

			Object c_semi = null;
			try {
				// The semicolon terminal, at index 2 of 3.
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), _childASTs[2]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("silver:compiler:extension:auto_ast:autoAstDcl", "_G_0", 3, 2, s);
			}

			// The origin records the source AST and the rules with the reification marker; the
			// node is not unique.
			return new PautoAstDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_abstract, c_v, c_semi);
		}

		@Override
		public final PautoAstDcl constructDirect(final Object[] _c, final Object[] _a) {
			// Takes the three children in order from _c; _a is not read because the production has
			// no annotations.
			int _c_index = 0;
			final Object _c_abstract = _c[_c_index];
			_c_index++;
			final Object _c_v = _c[_c_index];
			_c_index++;
			final Object _c_semi = _c[_c_index];
			_c_index++;

			int _a_index = 0;

			// Uses the 3-argument constructor, so the node has a null origin and is not unique.
			return new PautoAstDcl(_c_abstract, _c_v, _c_semi);
		}

		public final String getName() {
			return "silver:compiler:extension:auto_ast:autoAstDcl";
		}

		public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			// Links the production to the ProductionStmt nonterminal's reflection handle.
			return NProductionStmt.nonterminalton;
		}

		public final String getTypeUnparse() {
			// Signature text: ProductionStmt built from Abstract_kwd, QName and Semi_t, in child
			// order.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Abstract_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
		}

		public final int getChildCount() {
			return 3;
		}

		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			// occurs_inh is not declared in this class, so it resolves to the field inherited from
			// NProductionStmt.
			return PautoAstDcl.occurs_inh;
		}

		public final String[] getChildNames() {
			return PautoAstDcl.childNames;
		}

		public final String[] getChildTypes() {
			return PautoAstDcl.childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return PautoAstDcl.childInheritedAttributes;
		}

	}

	/**
	 * Function-value form of the production, used when it is invoked with an origin context.
	 */
	public final static class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}

		@Override
		public final NProductionStmt invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context and the node is not unique. Children are
			// passed unforced and annotations are ignored.
			return new PautoAstDcl(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried application: a 3-ary function type with no named parameters, applied in
			// turn to Abstract_kwd, QName and Semi_t, then to the ProductionStmt result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Abstract_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:auto_ast:autoAstDcl"; }
	}

}
