/*
 * Models a module expression made of a qualified name, an `only` keyword and a name list, and
 * supplies its attribute behaviour to the attribute-evaluation runtime. Its three children are
 * held as possibly unevaluated objects and are forced and cached on first access. Static tables
 * hold the synthesized, local and inherited attribute slots; all instances share them, and
 * `initProductionAttributeDefinitions` fills them. Local `m` builds a `Pmodule` from the qualified
 * name, three inherited attributes and the name list, and the `errors`, `defs` and `occursDefs`
 * results are read back from that decorated local. `Prodleton` rebuilds the node from an AST, and
 * `Factory` builds it from a positional child array.
 */
package silver.compiler.definition.core;

import common.NodeFactory;

/**
 * Extends `NModuleExpr`, so every instance answers the attribute and child queries that the
 * runtime makes of a `ModuleExpr` node.
 */
public final class PmoduleOnly extends silver.compiler.definition.core.NModuleExpr {

	/**
	 * Child positions 0, 1 and 2 are used by the `switch` methods, by `evalUndecorate` and by
	 * `Prodleton.reify`; all of them must stay consistent with one another.
	 */
	public static final int i_pkg = 0;
	public static final int i__G_1 = 1;
	public static final int i_ns = 2;
	/**
	 * Names are listed in index order, so `childNames[i_ns]` is "ns".
	 */
	public static final String[] childNames = new String[] { "pkg", "_G_1", "ns" };
	/**
	 * The keyword child at index 1 has a null type entry, unlike the two nonterminal children
	 * beside it.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:NameList" };
	/**
	 * The local count comes from `Init`, and it sizes every per-local table below, including
	 * `occurs_local`, `localAttributes` and `localDecorable`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_moduleOnly;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NModuleExpr.num_syn_attrs];
	/**
	 * There is one row per child; the static block sizes rows 0 and 2 by their nonterminal's
	 * inherited count, and row 1 stays null because the keyword child is not decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NNameList.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NModuleExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each child gets -1, one entry per child position.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child access
	private java.lang.Object child_pkg;
	/**
	 * `common.Util.demand` forces the stored value. Writing the result back into the field means
	 * later calls return the cached node instead of forcing again.
	 */
	public final silver.compiler.definition.core.NQName getChild_pkg() {
		silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_pkg);
		this.child_pkg = result;
		return result;
	}
	private java.lang.Object child_kwd;
	/**
	 * Although the index constant is `i__G_1`, this getter reads the `child_kwd` field.
	 */
	public final silver.compiler.definition.core.TOnly_kwd getChild__G_1() {
		silver.compiler.definition.core.TOnly_kwd result = (silver.compiler.definition.core.TOnly_kwd) common.Util.demand(child_kwd);
		this.child_kwd = result;
		return result;
	}
	private java.lang.Object child_ns;
	public final silver.compiler.definition.core.NNameList getChild_ns() {
		silver.compiler.definition.core.NNameList result = (silver.compiler.definition.core.NNameList) common.Util.demand(child_ns);
		this.child_ns = result;
		return result;
	}

	// Constructors
	public PmoduleOnly(final silver.core.NOriginInfo origin, boolean isUniqueInvocation, final java.lang.Object c_pkg, final java.lang.Object c_kwd, final java.lang.Object c_ns) {
		// The children are stored exactly as passed and may still be unevaluated; nothing is
		// forced here.
		super(origin, isUniqueInvocation);
		this.child_pkg = c_pkg;
		this.child_kwd = c_kwd;
		this.child_ns = c_ns;
	}
	/**
	 * Without an `isUniqueInvocation` argument the node is treated as not unique.
	 */
	public PmoduleOnly(final silver.core.NOriginInfo origin, final java.lang.Object c_pkg, final java.lang.Object c_kwd, final java.lang.Object c_ns) { this(origin, false, c_pkg, c_kwd, c_ns); }
	/**
	 * These constructors pass a null origin.
	 */
	public PmoduleOnly(boolean isUniqueInvocation, final java.lang.Object c_pkg, final java.lang.Object c_kwd, final java.lang.Object c_ns) { this(null, isUniqueInvocation, c_pkg, c_kwd, c_ns); }
	public PmoduleOnly(final java.lang.Object c_pkg, final java.lang.Object c_kwd, final java.lang.Object c_ns) { this(null, c_pkg, c_kwd, c_ns); }

	// Copying of annotations
	public final silver.compiler.definition.core.PmoduleOnly updateAnnos(java.lang.Object[] annotations) {
		// Copying through this method is only valid on a node that is not unique.
		assert(!isUnique);
		// A null array means there are no annotation updates, so the same instance is returned
		// rather than a copy.
		if (annotations == null) {
			return this;
		}
		// The production has no annotations, so only an empty array is accepted. The copy keeps
		// the origin and the unforced children, and its unique flag is reset to false.
		assert(annotations.length == 0);
		return new silver.compiler.definition.core.PmoduleOnly(origin, child_pkg, child_kwd, child_ns);
	}

	// Child/annotation name/type mapping
	public String getNameOfChild(int i) {
		// An index outside 0 to 2 yields null.
		switch(i) {
		case i_pkg: return "pkg";
		case i__G_1: return "_G_1";
		case i_ns: return "ns";
		default: return null;
		}
	}
	/**
	 * The keyword child is the only one reported as not decorable; indices out of range are also
	 * reported as not decorable.
	 */
	public boolean isChildDecorable(int i) {
		switch(i) {
		case i_pkg: return true;
		case i__G_1: return false;
		case i_ns: return true;
		default: return false;
		}
	}
	/**
	 * Each call forces the child through its getter, so after the first call the field holds the
	 * evaluated node.
	 */
	public java.lang.Object getChild(int i) {
		switch(i) {
		case i_pkg: return this.getChild_pkg();
		case i__G_1: return this.getChild__G_1();
		case i_ns: return this.getChild_ns();
		default : return null;
		}
	}
	/**
	 * Returns the raw field, which may still be unevaluated; nothing is forced or cached here.
	 */
	public java.lang.Object getChildLazy(int i) {
		switch(i) {
		case i_pkg: return this.child_pkg;
		case i__G_1: return this.child_kwd;
		case i_ns: return this.child_ns;
		default : return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null; }
	}
	public final int getNumberOfChildren() {
		return 3;
	}

	// Access tables
	public common.Lazy getSynthesized(final int att) {
		// Reads the shared static table. A slot stays null until
		// `initProductionAttributeDefinitions` has stored an entry for that attribute.
		return synthesizedAttributes[att];
	}
	/**
	 * The parameter is used as a local-attribute index, not as a production number.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int prod) {
		return this.localInheritedAttributes[prod];
	}
	/**
	 * Index 1 returns null because the keyword child's row was never allocated.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int prod) {
		return this.childInheritedAttributes[prod];
	}
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Children 0 and 2 are taken undecorated from the decoration context; the keyword is
		// reused as stored. The origin is kept, and the unique flag falls back to false.
		return new silver.compiler.definition.core.PmoduleOnly(origin, context.childUndecoratedLazy(0), this.child_kwd, context.childUndecoratedLazy(2));
	}

	/**
	 * The production defines its attributes directly, so the runtime never asks it for a forward.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * This can only be reached if a caller skips `hasForward`, so it throws instead of returning a
	 * node.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:moduleOnly erroneously claimed to forward");
	}

	/**
	 * This array is never filled here, matching the fact that the production has no forward.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int n) {
		return this.localIsForward[n];
	}
	public boolean isLocalDecorable(final int n) {
		return this.localDecorable[n];
	}
	public common.Lazy getLocal(final int n) {
		return this.localAttributes[n];
	}
	public common.Lazy getLocalDecSite(final int n) {
		return this.localDecSites[n];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	// Name of the production
	public String getName() {
		return "silver:compiler:definition:core:moduleOnly";
	}

	// Duplication of terms with new origin information
	public silver.compiler.definition.core.NModuleExpr duplicate(final common.Node redex, final common.ConsCell substitutions) {
		silver.core.NOriginInfo o;
		if(redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, substitutions, true, substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new silver.compiler.definition.core.PmoduleOnly(o, isUnique, this.getChild_pkg().duplicate(null, substitutions), this.child_kwd, this.getChild_ns().duplicate(null, substitutions));
	}

	/**
	 * Only the origin changes; the unique flag and the unforced children carry over unchanged.
	 */
	public silver.compiler.definition.core.NModuleExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new silver.compiler.definition.core.PmoduleOnly(oi, isUnique, this.child_pkg, this.child_kwd, this.child_ns);
	}

	/**
	 * A new type object is built on each call, naming the `ModuleExpr` nonterminal.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
	}

	// Prodleton
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.core.PmoduleOnly> {
		/**
		 * The checks run in this order: result type, then child count, then annotations. Only
		 * after all three pass are the children reified, one by one, in index order.
		 */
		public silver.compiler.definition.core.PmoduleOnly reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ModuleExpr");
			// The error is raised when the requested result type cannot unify with `ModuleExpr`.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:moduleOnly AST.");
			}
			// Any AST whose child count differs from 3 is rejected before any child is reified.
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:moduleOnly expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes the arrays unequal
			// and triggers the error.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:moduleOnly expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			java.lang.Object c_pkg = null;
			try {
				// A failure in this step is rethrown with the production name, the child name, the
				// child count and index 0, so the error points at the exact position.
				c_pkg = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:moduleOnly", "pkg", 3, 0, e);
			}
			java.lang.Object c_kwd = null;
			try {
				// The keyword child is reified against type `Only_kwd`; any failure is reported at
				// index 1.
				c_kwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Only_kwd"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:moduleOnly", "_G_1", 3, 1, e);
			}
			java.lang.Object c_ns = null;
			try {
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NameList"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:moduleOnly", "ns", 3, 2, e);
			}
			// The origin records the source AST and the rules, marked as set during reification.
			return new silver.compiler.definition.core.PmoduleOnly(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_pkg, c_kwd, c_ns);
		}
		/**
		 * Children are read positionally in the order pkg, kwd, ns. The annotations argument is
		 * ignored, and the node gets a null origin.
		 */
		public silver.compiler.definition.core.PmoduleOnly constructDirect(final java.lang.Object[] children, final java.lang.Object[] annotations) {
			int counter = 0;
			final java.lang.Object c_pkg = children[counter++];
			final java.lang.Object c_kwd = children[counter++];
			final java.lang.Object c_ns = children[counter++];
			counter = 0;
			return new silver.compiler.definition.core.PmoduleOnly(c_pkg, c_kwd, c_ns);
		}
		public String getName() { return "silver:compiler:definition:core:moduleOnly"; }
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NModuleExpr> getNonterminalton() { return silver.compiler.definition.core.NModuleExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ModuleExpr ::= silver:compiler:definition:core:QName silver:compiler:definition:core:Only_kwd silver:compiler:definition:core:NameList)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final common.RTTIManager.Prodleton<silver.compiler.definition.core.PmoduleOnly> getProdleton() { return prodleton; }
	/**
	 * This single shared instance is what `getProdleton` returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.definition.core.PmoduleOnly> prodleton = new Prodleton();

	// Factory
	public static final NodeFactory<silver.compiler.definition.core.NModuleExpr> factory = new Factory();

	/**
	 * Produces nodes typed only as `NModuleExpr`, taking the children positionally.
	 */
	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NModuleExpr> {
		public final silver.compiler.definition.core.NModuleExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context. Annotations are ignored, and children 0
			// to 2 map to pkg, kwd and ns.
			return new silver.compiler.definition.core.PmoduleOnly(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// This is a curried type: a function of three arguments, applied in turn to `QName`,
			// `Only_kwd` and `NameList`, that yields `ModuleExpr`.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String []  {
			}), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Only_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:NameList")), new common.BaseTypeRep("silver:compiler:definition:core:ModuleExpr"));
		}
		public final String toString() { return "silver:compiler:definition:core:moduleOnly"; }
	}


	// Synthesized and local attributes
	static void initProductionAttributeDefinitions() {
		// The `unparse` entry is assigned directly and overwrites any earlier value in its slot.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ModuleExpr] = new PmoduleOnly.silver_langutil_unparse_Lazy() {
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 290, 2, 290, 54, 9998, 10050); }
		};
		// Collection attributes share a single holder object: one is created only if the slot is
		// empty. `setBase` then installs this production's base value on whichever holder is in
		// the slot.
		if(synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr] = new silver.compiler.definition.env.CAmoduleNames(Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new PmoduleOnly.defaultImpl_silver_compiler_definition_env_moduleNames_Lazy() {
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 291, 2, 291, 32, 10053, 10083); }
		});
		// Installs the local `m`. The `errors`, `defs` and `occursDefs` bases below all read from
		// the decorated form of this local.
		localAttributes[Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly] = new PmoduleOnly.silver_compiler_definition_core_m_Lazy() {
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 294, 2, 294, 119, 10123, 10240); }
		};
		// The same create-if-absent step is used for `errors`, then `defs`, then `occursDefs`.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new PmoduleOnly.defaultImpl_silver_langutil_errors_Lazy() {
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 296, 2, 296, 25, 10246, 10269); }
		});
		if(synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr] = new silver.compiler.definition.env.CAdefs(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new PmoduleOnly.defaultImpl_silver_compiler_definition_env_defs_Lazy() {
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 297, 2, 297, 21, 10272, 10291); }
		});
		if(synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr] = new silver.compiler.definition.env.CAoccursDefs(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_ModuleExpr]).setBase(new PmoduleOnly.defaultImpl_silver_compiler_definition_env_occursDefs_Lazy() {
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 298, 2, 298, 33, 10294, 10325); }
		});
	}
	/**
	 * The text is built as pkg's unparse appended to (" only " appended to ns's unparse). The
	 * inner append is wrapped in a thunk, so it is evaluated only when demanded. For example, if
	 * pkg unparses to "g" and ns to "n", the result is "g only n".
	 */
	private static class silver_langutil_unparse_Lazy implements common.Lazy {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new common.Thunk(new common.Thunk.Evaluable<java.lang.Object>() { public final java.lang.Object eval() { return (new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new java.lang.Object[] { new common.StringCatter(" only "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NameList) }, null); } }) }, null);
		}
	}
	/**
	 * The result is a one-element list holding the qualified name's `name` attribute, left
	 * unforced.
	 */
	private static class defaultImpl_silver_compiler_definition_env_moduleNames_Lazy implements common.Lazy {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil);
		}
	}
	/**
	 * The `Pmodule` is given a one-element list of the pkg name, and a one-element list of the
	 * inherited `grammarName`. It also receives the inherited `compiledGrammars` and
	 * `grammarDependencies`, an empty string, `just` of the name list's `names`, and two empty
	 * lists. Its origin is newly constructed from this node.
	 */
	private static class silver_compiler_definition_core_m_Lazy implements common.Lazy {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return new silver.compiler.definition.core.Pmodule((new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil), new common.ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ModuleExpr), common.ConsCell.nil), context.contextInheritedLazy(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ModuleExpr), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_ModuleExpr), new common.StringCatter(""), new silver.core.Pjust(false, context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_definition_core_NameList)), common.ConsCell.nil, common.ConsCell.nil);
		}
	}
	/**
	 * The `errors` base value is whatever the decorated local `m` synthesizes for `errors` on
	 * `Module`.
	 */
	private static class defaultImpl_silver_langutil_errors_Lazy implements common.Lazy {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly).synthesized(Init.silver_langutil_errors__ON__silver_compiler_definition_core_Module);
		}
	}
	/**
	 * The `defs` value is taken from `m` in the same way, so it depends on the same inherited
	 * attributes that `m` reads.
	 */
	private static class defaultImpl_silver_compiler_definition_env_defs_Lazy implements common.Lazy {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly).synthesized(Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_Module);
		}
	}
	/**
	 * The `occursDefs` value is also delegated to the decorated local `m`, using the `Module`
	 * attribute index.
	 */
	private static class defaultImpl_silver_compiler_definition_env_occursDefs_Lazy implements common.Lazy {
		public final java.lang.Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.localDecorated(Init.silver_compiler_definition_core_m__ON__silver_compiler_definition_core_moduleOnly).synthesized(Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_Module);
		}
	}
}
