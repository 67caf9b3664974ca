/*
 * Represents the ignoreVarBinder production of VarBinder as a tree node with one lazily evaluated
 * child of type UnderScore_t. Every instance shares static per-production tables.
 * initProductionAttributeDefinitions fills synthesizedAttributes so that unparse yields "_",
 * flowProjections yields an empty list and translation yields an empty string, and the getters
 * below read those tables by index. Nodes come from the constructors, from Factory using an origin
 * context, or from Prodleton when rebuilding from an AST. duplicate and updateOriginInfo copy a
 * node with a new origin but keep the same child object and isUnique flag.
 */
package silver.compiler.modification.primitivepattern;

import silver.core.Ploc;

@SuppressWarnings("unused")
public final class PignoreVarBinder extends silver.compiler.modification.primitivepattern.NVarBinder {

	/**
	 * Main constructor. The other three delegate here, defaulting isUnique to false and the origin
	 * to null. The child is stored as given, so it may still be an unevaluated thunk.
	 */
	public PignoreVarBinder(final silver.core.NOriginInfo _origin, final boolean isUnique, final java.lang.Object _childUnderScore) {
		super(_origin, isUnique);
		this.childUnderScore = _childUnderScore;
	}
	public PignoreVarBinder(final silver.core.NOriginInfo _origin, final java.lang.Object _childUnderScore) {
		this(_origin, false, _childUnderScore);
	}
	public PignoreVarBinder(final boolean isUnique, final java.lang.Object _childUnderScore) {
		this((silver.core.NOriginInfo)null, isUnique, _childUnderScore);
	}
	public PignoreVarBinder(final java.lang.Object _childUnderScore) {
		this((silver.core.NOriginInfo)null, _childUnderScore);
	}

	public static final int i__G_0 = 0;
	private java.lang.Object childUnderScore;
	/**
	 * Forces the stored child with common.Util.demand and writes the forced value back into the
	 * field. Later calls and getChildLazy then see the evaluated terminal and don't evaluate the
	 * thunk again.
	 */
	public final silver.compiler.definition.core.TUnderScore_t getChild__G_0() {
		final silver.compiler.definition.core.TUnderScore_t tmp = (silver.compiler.definition.core.TUnderScore_t)common.Util.demand(childUnderScore);
		childUnderScore = tmp; // update
		return tmp;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final PignoreVarBinder updateAnnos(final java.lang.Object[] annos) {
		assert(!isUnique);
		if (annos != null) {
			assert(annos.length == 0);
			return new PignoreVarBinder(origin, childUnderScore);
		} else { return this; }
	}

	@Override
	public java.lang.String getNameOfChild(final int i) {
		switch(i) {
		case 0: return "_G_0";
		default: return null;
		}
	}

	/**
	 * Every index, including the single child 0, reports false, so this child is never treated as
	 * decorable.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0: return false;
		default: return false;
		}
	}

	/**
	 * Index 0 forces the child through getChild__G_0 and any other index yields null, which
	 * matches the count of 1 from getNumberOfChildren.
	 */
	@Override
	public java.lang.Object getChild(final int i) {
		switch(i) {
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it. Before the first getChild call this is the
	 * original thunk; afterwards it is the forced terminal.
	 */
	@Override
	public java.lang.Object getChildLazy(final int i) {
		switch(i) {
		case i__G_0: return childUnderScore;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * These accessors read static tables that every instance shares, so one set of Lazy objects
	 * serves all ignoreVarBinder nodes. Each Lazy gets the specific node through the context
	 * passed to its eval.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int prod) {
		return localInheritedAttributes[prod];
	}
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Undecorating yields this same node object.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	// We do NOT have forwards
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so this is reached only if a caller ignores that flag. It then
	 * fails with an internal error instead of returning a node.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:primitivepattern:ignoreVarBinder erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int prod) {return localIsForward[prod]; }

	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public java.lang.String getName() {
		return "silver:compiler:modification:primitivepattern:ignoreVarBinder";
	}

	@Override
	public silver.compiler.modification.primitivepattern.NVarBinder duplicate(common.Node redexInput, common.ConsCell redexNotes) {
		silver.core.NOriginInfo oi;
		if (redexInput != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redexInput, redexNotes, true, redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, redexNotes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PignoreVarBinder(oi, isUnique, childUnderScore);
	}

	@Override
	public silver.compiler.modification.primitivepattern.NVarBinder updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps the child and isUnique but swaps in the given origin, so origin tracking can be
		// changed without touching the tree.
		return new PignoreVarBinder(oi, isUnique, childUnderScore);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder");
	}
	/**
	 * Until this runs, the synthesizedAttributes slots are null and getSynthesized returns null
	 * for them. Each slot is addressed by an Init constant for one attribute on VarBinder. None of
	 * the three results depends on the node's child.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparsing an ignored binder prints a lone underscore.
		synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("_");
			}

			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 198, 2, 198, 20, 8207, 8225);
			}
		};
		// This binder contributes no flow projections, so the result is the empty list.
		synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_flowProjections__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}

			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 199, 2, 199, 27, 8228, 8253);
			}
		};
		// Translation of this binder is the empty string.
		synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_VarBinder] = new common.Lazy() {
			public final java.lang.Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter("");
			}

			public final silver.core.NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/primitivepattern/VarBinders.sv"), 200, 2, 200, 23, 8256, 8277);
			}
		};
	}

	/**
	 * Every per-local table below is sized from this one count kept in Init, so all of them have
	 * the same length.
	 */
	public static final int num_local_attrs = silver.compiler.modification.primitivepattern.Init.count_local__ON__silver_compiler_modification_primitivepattern_ignoreVarBinder;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];

	/**
	 * Sized by the number of synthesized attributes on the VarBinder nonterminal, so the Init
	 * indices used in initProductionAttributeDefinitions address slots here.
	 */
	public static final common.Lazy[] synthesizedAttributes       = new common.Lazy[silver.compiler.modification.primitivepattern.NVarBinder.num_syn_attrs];
	/**
	 * One row for the single child; the row starts as null.
	 */
	public static final common.Lazy[][] childInheritedAttributes  = new common.Lazy[1][];
	public static final boolean[]        localDecorable           = new boolean[num_local_attrs];
	public static final common.Lazy[]    localAttributes          = new common.Lazy[num_local_attrs];
	public static final common.Lazy[]    localDecSites            = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][]  localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[]    forwardInheritedAttributes = new common.Lazy[silver.compiler.modification.primitivepattern.NVarBinder.num_inh_attrs];
	public static final boolean[]        localIsForward             = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * childTypes holds a single null entry. childNames gives the name _G_0, which getNameOfChild
	 * also returns for index 0.
	 */
	public static final java.lang.String[] childTypes = new java.lang.String[] {
		null
	};

	public static final java.lang.String[] childNames = new java.lang.String[] {
		"_G_0"
	};

	public static final common.RTTIManager.Prodleton<PignoreVarBinder> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PignoreVarBinder> {
		public Prodleton() {}

		@SuppressWarnings("unchecked")
		public final PignoreVarBinder reify(final silver.core.NAST origAST, final common.ConsCell rules, common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:ignoreVarBinder AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:ignoreVarBinder expected 1 child(ren), but got " + childASTs.length + ".");
			}
			java.lang.String[] expectedAnnotationNames = new java.lang.String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:primitivepattern:ignoreVarBinder expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			java.lang.Object _G_0 = null;
			try {
				_G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[0]);
			} catch (common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:primitivepattern:ignoreVarBinder", "_G_0", 1, 0, ex);
			}
			return new PignoreVarBinder(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _G_0);
		}

		@SuppressWarnings("unchecked")
		public final PignoreVarBinder constructDirect(final java.lang.Object[] children, final java.lang.Object[] annotations) {
			int cI = 0;
			java.lang.Object _G_0 = children[cI++];
			cI = 0;
			return new PignoreVarBinder(_G_0);
		}

		public java.lang.String getName() {
			return "silver:compiler:modification:primitivepattern:ignoreVarBinder";
		}
		public common.RTTIManager.Nonterminalton<silver.compiler.modification.primitivepattern.NVarBinder> getNonterminalton() { return silver.compiler.modification.primitivepattern.NVarBinder.nonterminalton; }
		public java.lang.String getTypeUnparse() { return "(silver:compiler:modification:primitivepattern:VarBinder ::= silver:compiler:definition:core:UnderScore_t)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public java.lang.String[] getOccursInh() { return occurs_inh; }
		public java.lang.String[] getChildNames() { return childNames; }
		public java.lang.String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PignoreVarBinder> getProdleton() { return prodleton; }

	public static final common.NodeFactory<silver.compiler.modification.primitivepattern.NVarBinder> factory = new Factory();

	public static final class Factory extends common.NodeFactory<silver.compiler.modification.primitivepattern.NVarBinder> {
		public Factory() {}
		@SuppressWarnings("unchecked")
		public final silver.compiler.modification.primitivepattern.NVarBinder invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			return new silver.compiler.modification.primitivepattern.PignoreVarBinder(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes the constructor's type as taking an UnderScore_t and returning a
			// VarBinder.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), new common.BaseTypeRep("silver:compiler:modification:primitivepattern:VarBinder"));
		}
		public final java.lang.String toString() {
			return "silver:compiler:modification:primitivepattern:ignoreVarBinder";
		}
	}

}
