/*
 * Models one module statement made of a keyword token, a qualified name and a semicolon token as a
 * tree node, and defines how its attributes are computed. The three children are kept lazily and
 * forced on first access. Static tables indexed by numbers from Init hold the attribute equations,
 * and getSynthesized returns null for each slot until initProductionAttributeDefinitions fills it.
 * Those equations give four results: the unparse text "option <name>;", an error when the name is
 * not among the compiled grammars, a one-element optional-grammars list holding the name, and
 * empty bases for exported grammars and condBuild. Prodleton rebuilds the node from ASTs or plain
 * arrays at runtime, and Factory builds it from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import silver.compiler.definition.env.CAcondBuild;
import silver.compiler.definition.env.CAexportedGrammars;
import silver.compiler.definition.env.CAoptionalGrammars;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production optionalStmt: ModuleStmt ::= 'option' m::QName ';'
 * Reports an error if the named grammar cannot be found, and records it as an optional grammar.
 */
public final class PoptionalStmt extends NModuleStmt {
	/**
	 * Child positions shared by getChild, getChildLazy, getNameOfChild and isChildDecorable.
	 * Position 1, the qualified name, is the only child that is decorated; the names _G_2 and _G_0
	 * are used exactly as they stand.
	 */
	public static final int i__G_2 = 0;
	public static final int i_m = 1;
	public static final int i__G_0 = 2;

	/**
	 * Stores the children exactly as given, whether thunks or values, without forcing them;
	 * isUniqueInvocation is passed up to the superclass.
	 */
	public PoptionalStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_optionalKwd, final Object c_qName, final Object c_semi) {
		super(origin, isUniqueInvocation);

		this.optionalKwd = c_optionalKwd;
		this.qName = c_qName;
		this.semi = c_semi;
	}
	public PoptionalStmt(final NOriginInfo origin, final Object c_optionalKwd, final Object c_qName, final Object c_semi) {
		this(origin, false, c_optionalKwd, c_qName, c_semi);
	}
	public PoptionalStmt(final boolean isUniqueInvocation, final Object c_optionalKwd, final Object c_qName, final Object c_semi) {
		this(null, isUniqueInvocation, c_optionalKwd, c_qName, c_semi);
	}
	/**
	 * Shortest form: passes a null origin down the chain, and the chain in turn passes false for
	 * uniqueness.
	 */
	public PoptionalStmt(final Object c_optionalKwd, final Object c_qName, final Object c_semi) {
		this(null, c_optionalKwd, c_qName, c_semi);
	}

	/**
	 * Holds either the unforced keyword child or, after the first getChild__G_2, the forced token,
	 * because the getter writes the demanded value back into this field.
	 */
	private Object optionalKwd;
	public final TOptional_kwd getChild__G_2() {
		TOptional_kwd o = (TOptional_kwd)Util.demand(this.optionalKwd);
		this.optionalKwd = o;
		return o;
	}
	/**
	 * Same write-back caching as the keyword field; getChild_m casts the forced value to NQName,
	 * so a child of any other type fails with a ClassCastException here.
	 */
	private Object qName;
	public final NQName getChild_m() {
		NQName o = (NQName)Util.demand(this.qName);
		this.qName = o;
		return o;
	}
	/**
	 * Semicolon child, cached the same way after its first demand.
	 */
	private Object semi;
	public final TSemi_t getChild__G_0() {
		TSemi_t o = (TSemi_t)Util.demand(this.semi);
		this.semi = o;
		return o;
	}

	/**
	 * The production declares no annotations, so a null array leaves nothing to change and returns
	 * this node itself. Any non-null array must be empty, and a fresh copy that shares the same
	 * lazy children is returned. The copy is built through the four-argument constructor, so it is
	 * never marked unique, and the assertion requires this node not to be unique either.
	 */
	public final PoptionalStmt updateAnnos(final Object[] moreAnnos) {
		assert(!this.isUnique);

		if (moreAnnos == null)
			return this;
		assert(moreAnnos.length == 0);
		return new PoptionalStmt(this.origin, this.optionalKwd, this.qName, this.semi);
	}

	/**
	 * Returns the same strings as childNames; an index outside 0..2 yields null rather than an
	 * exception.
	 */
	public final String getNameOfChild(final int i) {
		switch (i) {
		case 0:
			return "_G_2";
		case 1:
			return "m";
		case 2:
			return "_G_0";
		default:
			return null;
		}
	}

	/**
	 * Only the name child takes inherited attributes; the tokens are plain values. Out-of-range
	 * indices answer false.
	 */
	public final boolean isChildDecorable(final int i) {
		switch (i) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		default:
			return false;
		}
	}

	/**
	 * Forces the child through its getter, so the cached field is updated as a side effect.
	 */
	public final Object getChild(final int i) {
		switch (i) {
		case 0:
			return this.getChild__G_2();
		case 1:
			return this.getChild_m();
		case 2:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, which may be a thunk or an already forced value
	 * depending on earlier getter calls.
	 */
	public final Object getChildLazy(final int i) {
		switch (i) {
		case 0:
			return this.optionalKwd;
		case 1:
			return this.qName;
		case 2:
			return this.semi;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Must stay in the same order as the i_ constants and getNameOfChild.
	 */
	public static final String[] childNames = {"_G_2", "m", "_G_0"};

	/**
	 * Terminal children carry no nonterminal type name and are listed as null.
	 */
	public static final String[] childTypes = {
		null,
		"silver:compiler:definition:core:QName",
		null
	};

	/**
	 * Local attribute count supplied by Init; every per-local table below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_optionalStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NModuleStmt.num_syn_attrs];
	/**
	 * One row per child. Only row 1 is allocated, in the static block below, and it is sized by
	 * the QName inherited-attribute count; rows 0 and 2 stay null because tokens take no inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NModuleStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final RTTIManager.Prodleton<PoptionalStmt> prodleton;
	/**
	 * One entry per child; every entry is -1.
	 */
	public static final int[] childInhContextTypeVars = {
		-1, -1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
	}

	public final Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public final Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds the node with the undecorated form of the name child taken from the decorated
	 * context, while the two tokens are reused as stored.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PoptionalStmt(this.origin, this.optionalKwd, context.childUndecoratedLazy(1), this.semi);
	}

	/**
	 * hasForward answers false, so the runtime should not call evalForward; if it is called
	 * anyway, it throws an internal error.
	 */
	public final boolean hasForward() {
		return false;
	}

	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:optionalStmt erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public final boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}

	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public final String getName() {
		return "silver:compiler:definition:core:optionalStmt";
	}

	/**
	 * With a forward tree, the copy's origin records both this node and the redex; without one,
	 * only this node. The name child is duplicated recursively with no forward tree and the same
	 * newRefs, while the tokens are shared. Uniqueness is carried over.
	 */
	public final NModuleStmt duplicate(final Node forwardTree, final ConsCell newRefs) {
		final Object originInfo;
		if (forwardTree != null) {
			originInfo = new PoriginAndRedexOriginInfo(this, forwardTree, newRefs, true, newRefs, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			originInfo = new PoriginOriginInfo(this, true, newRefs, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PoptionalStmt((NOriginInfo)originInfo, this.isUnique, this.optionalKwd, this.getChild_m().duplicate(null, newRefs), this.semi);
	}

	/**
	 * Only the origin changes: children are passed on unforced and uniqueness is kept.
	 */
	public final NModuleStmt updateOriginInfo(final NOriginInfo newOriginInfo) {
		return new PoptionalStmt(newOriginInfo, this.isUnique, this.optionalKwd, this.qName, this.semi);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ModuleStmt");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PoptionalStmt> {
		/**
		 * The checks run in order: type unification, then a child count of exactly 3, then the
		 * annotation names, whose expected list is empty so any supplied annotation fails. For
		 * example, two child ASTs give "expected 3 child(ren), but got 2." Each child is then
		 * reified against its expected type, and a failure is wrapped with the production name,
		 * child name, child count 3 and child index.
		 */
		public final PoptionalStmt reify(final NAST forwardTree, final ConsCell refs, final TypeRep expectedType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ModuleStmt");
			if (!TypeRep.unify(expectedType, givenType))
				throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:optionalStmt AST.");
			if (childASTs.length != 3)
				throw new SilverError("Production silver:compiler:definition:core:optionalStmt expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:optionalStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object child_optionalKwd;
			try { child_optionalKwd = Reflection.reify(refs, new BaseTypeRep("silver:compiler:definition:core:Optional_kwd"), childASTs[0]); }
			catch (final SilverException se) { throw new ChildReifyTraceException("silver:compiler:definition:core:optionalStmt", "_G_2", 3, 0, se); }
			final Object child_qName;
			try { child_qName = Reflection.reify(refs, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]); }
			catch (final SilverException se) { throw new ChildReifyTraceException("silver:compiler:definition:core:optionalStmt", "m", 3, 1, se); }
			final Object child_semi;
			try { child_semi = Reflection.reify(refs, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[2]); }
			catch (final SilverException se) { throw new ChildReifyTraceException("silver:compiler:definition:core:optionalStmt", "_G_0", 3, 2, se); }
			// The origin marks the node as built by reification and links it to forwardTree and
			// refs.
			return new PoptionalStmt(new PoriginOriginInfo(forwardTree, true, refs, OriginsUtil.SET_FROM_REIFICATION_OIT), child_optionalKwd, child_qName, child_semi);
		}

		/**
		 * Takes children in positions 0, 1 and 2 and ignores the annotations array, which fits a
		 * production with no annotations; the node gets no origin.
		 */
		public final PoptionalStmt constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object child_optionalKwd = children[i++];
			final Object child_qName = children[i++];
			final Object child_semi = children[i++];
			i = 0;
			return new PoptionalStmt(child_optionalKwd, child_qName, child_semi);
		}

		public final String getName() {
			return "silver:compiler:definition:core:optionalStmt";
		}

		public final RTTIManager.Nonterminalton<NModuleStmt> getNonterminalton() {
			return NModuleStmt.nonterminalton;
		}

		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:ModuleStmt ::= silver:compiler:definition:core:Optional_kwd silver:compiler:definition:core:QName silver:compiler:definition:core:Semi_t)";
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

	public final RTTIManager.Prodleton<PoptionalStmt> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NModuleStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NModuleStmt> {
		public Factory() {}

		/**
		 * The origin comes from the caller's context, and the node is always built as not unique.
		 */
		public final NModuleStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PoptionalStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		public final AppTypeRep getType() {
			// Curried function type: a three-argument function applied in turn to the keyword,
			// name and semicolon types, then to the result type ModuleStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Optional_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ModuleStmt"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:optionalStmt";
		}
	}

	static {
		// Runs after the Prodleton class is declared, so the static prodleton field holds an
		// instance before getProdleton is first called.
		prodleton = new Prodleton();
	}

	/**
	 * Fills this production's synthesized-attribute slots and must run before any of these
	 * attributes is demanded. A collection attribute object is created only when its slot is still
	 * null, so if another definition created it first, that object is kept and this method adds
	 * its piece or base to it.
	 */
	static void initProductionAttributeDefinitions() {
		final int index = Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleStmt;
		// Unparse appends "option " to a thunk that itself appends the name's unparse to ";". For
		// a name that unparses as a:b, the result is "option a:b;". The inner append is evaluated
		// only when the outer string is forced.
		synthesizedAttributes[index] =
new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("option "), new Thunk(
			new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new StringCatter(";") }, null);
				}
			}
		) }, null);
	}
	// Gives the grammar-source location of this equation, which the runtime can report with
	// evaluation failures.
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(219), Integer.valueOf(2), Integer.valueOf(219), Integer.valueOf(46), Integer.valueOf(8113), Integer.valueOf(8157));
	}
};
		// Create the collection attribute if there is not one already present
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt);
		}
		// Add a piece to the collection attribute
		((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleStmt])).addPiece(
new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Looks up the name in the inherited compiledGrammars tree. If null reports that the
		// lookup result is empty, the piece is a one-element list holding an error attached to the
		// name child. For a name x:y that is not found, the message reads "Grammar 'x:y' cannot be
		// found."; otherwise the piece is the empty list.
		return (!((Boolean)((Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(
			new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PsearchEnvTree.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleStmt));
				}
			}
		))))).booleanValue()) ? ConsCell.nil : new ConsCell(new Thunk(
			new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), new Thunk(
						new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Grammar '"), new Thunk(
									new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), new StringCatter("' cannot be found.") }, null);
										}
									}
								) }, null);
							}
						}
					));
				}
			}
		), ConsCell.nil);
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(221), Integer.valueOf(2), Integer.valueOf(223), Integer.valueOf(75), Integer.valueOf(8161), Integer.valueOf(8316));
	}
}
		);
		// Create the collection attribute if there is not one already present
		if (synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt] = new CAexportedGrammars(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt);
		}
		// Set the base value for this collection attribute
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_definition_core_ModuleStmt])).setBase(
new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(225), Integer.valueOf(2), Integer.valueOf(225), Integer.valueOf(29), Integer.valueOf(8320), Integer.valueOf(8347));
	}
}
		);
		// Create the collection attribute if there is not one already present
		if (synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt] = new CAoptionalGrammars(Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt);
		}
		// Set the base value for this collection attribute
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_env_optionalGrammars__ON__silver_compiler_definition_core_ModuleStmt])).setBase(
new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil);
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(226), Integer.valueOf(2), Integer.valueOf(226), Integer.valueOf(35), Integer.valueOf(8350), Integer.valueOf(8383));
	}
}
		);
		// Create the collection attribute if there is not one already present
		if (synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt] = new CAcondBuild(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt);
		}
		// Set the base value for this collection attribute
		((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_definition_core_ModuleStmt])).setBase(
new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return ConsCell.nil;
	}
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), Integer.valueOf(227), Integer.valueOf(2), Integer.valueOf(227), Integer.valueOf(22), Integer.valueOf(8386), Integer.valueOf(8406));
	}
}
		);
	}
}
