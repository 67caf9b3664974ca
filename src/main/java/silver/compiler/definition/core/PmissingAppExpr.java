/*
 * Represents an application argument that is a single underscore token, a placeholder that leaves
 * the call partial. Each node holds one child, either a thunk or the token itself, and forces and
 * caches it on first typed access. The static attribute tables are shared by all instances and are
 * filled by initProductionAttributeDefinitions, which makes unparse "_", sets isPartial to true
 * and reports the inherited argument type in missingTypereps. Prodleton rebuilds a node from an
 * AST after checking type, arity and annotations. Factory builds one from a children array with a
 * fresh construction origin.
 */
package silver.compiler.definition.core;

/**
 * Production: silver:compiler:definition:core:missingAppExpr
 */
public final class PmissingAppExpr extends silver.compiler.definition.core.NAppExpr {
	/**
	 * Slot of the only child; every per-child switch below handles just case 0.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[] { "_G_0" };
	public static final String[] childTypes = new String[] { null };
	/**
	 * Comes from Init and sizes every local table below, so a key passed to the local getters must
	 * be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_missingAppExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute slots of NAppExpr, not by local keys; slots left unset by
	 * initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAppExpr.num_syn_attrs];
	/**
	 * One row per child; the row for child 0 is never assigned here, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAppExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 is the value given for the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the forced token; getChild__G_0 swaps the first for the
	 * second.
	 */
	private Object child;

	/**
	 * The other three constructors delegate here, with a null origin and a uniqueness flag of
	 * false when not given.
	 */
	public PmissingAppExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child) {
		super(origin, isUniqueInvocation);
		this.child = child;
	}

	public PmissingAppExpr(final silver.core.NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}

	public PmissingAppExpr(final boolean isUniqueInvocation, final Object child) {
		this(null, isUniqueInvocation, child);
	}

	public PmissingAppExpr(final Object child) {
		this(null, child);
	}

	public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
		// demand forces a thunk; the cast throws ClassCastException if the value is not an
		// underscore terminal.
		final silver.compiler.definition.core.TUnderScore_t result = (silver.compiler.definition.core.TUnderScore_t) common.Util.demand(child);
		// Storing the forced value means later calls skip demand, and getChildLazy then returns
		// the token instead of the thunk.
		child = result;
		return result;
	}

	/**
	 * A null array returns this node unchanged; otherwise the array must be empty because the
	 * production has no annotations, and the copy keeps origin and child but takes isUnique as
	 * false through the two-argument constructor.
	 */
	public final PmissingAppExpr updateAnnos(final Object[] annos) {
		assert (!isUnique);
		if (annos == null) {
			return this;
		} else {
			assert (annos.length == 0);
			return new PmissingAppExpr(origin, child);
		}
	}

	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_0";
		default:
			return null;
		}
	}

	/**
	 * Both branches return false, so the child is never treated as decorable.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		default:
			return false;
		}
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the field as stored, without forcing it; this is the thunk until getChild__G_0 has
	 * run once.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return child;
		default:
			return null;
		}
	}

	/**
	 * With no cases every index, including 0, yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Direct array read: a slot not set during initialization returns null, and an index outside
	 * the NAppExpr slot count throws.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node is already its own undecorated form, so no rebuild is needed.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	/**
	 * Because this returns false, callers must not reach evalForward, which throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:missingAppExpr erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:missingAppExpr";
	}

	/**
	 * The copy's origin points back at this node and, when redex is non-null, also records redex;
	 * both branches pass notes and true. The child is shared as is and not forced.
	 */
	public silver.compiler.definition.core.NAppExpr duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo o;
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		final PmissingAppExpr t = new PmissingAppExpr(o, isUnique, child);
		return t;
	}

	/**
	 * Only the origin is replaced; uniqueness and the child, forced or not, carry over.
	 */
	public silver.compiler.definition.core.NAppExpr updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PmissingAppExpr(oi, isUnique, child);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AppExpr");
	}

	/**
	 * Must run before any attribute of this production is evaluated, or getSynthesized returns
	 * null for these slots.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The unparse is the constant "_", matching the underscore child.
				return new common.StringCatter("_");
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
						1090, 2, 1090, 20, 33919, 33937);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_isPartial__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// An underscore argument always marks the enclosing application as partial.
				return true;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
						1092, 2, 1092, 23, 33943, 33964);
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_core_missingTypereps__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Builds a one-element list whose element is the inherited appExprTyperep, left
				// lazy, so the argument's type is only computed when the list is read.
				return new common.ConsCell(context.contextInheritedLazy(Init.silver_compiler_definition_core_appExprTyperep__ON__silver_compiler_definition_core_AppExpr), common.ConsCell.nil);
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
						1093, 2, 1093, 45, 33967, 34010);
			}
		};
		// A collection attribute slot may already hold an object, and contributions may already be
		// attached, so one is created only when the slot is null; setBase below then gives it an
		// empty base list.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr] = new CArawExprs(Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_rawExprs__ON__silver_compiler_definition_core_AppExpr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
						1095, 2, 1095, 21, 34016, 34035);
			}
		});
		// Same pattern as rawExprs: create the collection only if absent, then make its base the
		// empty list.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr] = new CAexprs(Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr);
		}
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_core_exprs__ON__silver_compiler_definition_core_AppExpr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
						1096, 2, 1096, 18, 34038, 34054);
			}
		});
		// No argument indices are contributed by a placeholder, so the list is empty.
		synthesizedAttributes[Init.silver_compiler_definition_core_appExprIndicies__ON__silver_compiler_definition_core_AppExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"),
						1097, 2, 1097, 27, 34057, 34082);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PmissingAppExpr> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmissingAppExpr> {
		/**
		 * Checks run in order: type unification, then exactly one child, then no annotations. Only
		 * then is the child reified, so a bad shape fails before any child work.
		 */
		public PmissingAppExpr reify(final silver.core.NAST origAST,
				final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			// check the type
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AppExpr");
			// For example, a resultType naming another nonterminal fails to unify with AppExpr and
			// raises a SilverError.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString()
						+ ", but found " + givenType.toString() + " production silver:compiler:definition:core:missingAppExpr AST.");
			// check number of children
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:missingAppExpr expected 1 child(ren), but got " + childASTs.length + ".");
			// check annotations
			{
				String[] expectedAnnotationNames = new String[] { };
				// Comparing against an empty array means any annotation name at all, such as a
				// single "location", is rejected.
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:compiler:definition:core:missingAppExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			// reify the children nodes
			try {
				child = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the child failure with the production name, child name "_G_0", child count
				// 1 and index 0, so the error trace points at this child.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:missingAppExpr", "_G_0", 1, 0, e);
			}
			// The origin records the source AST and rules and is tagged as set from reification.
			return new PmissingAppExpr(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}

		/**
		 * Reads children[0] only and ignores annos; the node gets a null origin and a uniqueness
		 * flag of false.
		 */
		public PmissingAppExpr constructDirect(final Object[] children, final Object[] annos) {
			// Note: these constructDirect methods are generated so we know the child names.. but we
			// just don't put that information into the AST to be canonical. So we need to take trust
			// the order is consistent!
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			return new PmissingAppExpr(child);
		}

		public String getName() {
			return "silver:compiler:definition:core:missingAppExpr";
		}

		public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAppExpr> getNonterminalton() {
			return silver.compiler.definition.core.NAppExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AppExpr ::= silver:compiler:definition:core:UnderScore_t)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getChildNames() {
			return childNames;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	public common.RTTIManager.Prodleton<PmissingAppExpr> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<silver.compiler.definition.core.NAppExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAppExpr> {
		public final silver.compiler.definition.core.NAppExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context; annotations are ignored and uniqueness
			// is false.
			return new PmissingAppExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes a one-parameter function from UnderScore_t to AppExpr; the empty name
			// array means it has no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {
			}), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep(
					"silver:compiler:definition:core:AppExpr"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:missingAppExpr";
		}
	}
}
