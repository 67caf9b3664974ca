/*
 * Represents one node of the scope-graph regex syntax: a regex label `r` followed by a star
 * terminal `_G_0`, as a production of the SGRegexRepetition_c nonterminal. Each child is stored as
 * a lazy value, and its getter forces it and caches the result. Attribute equations live in static
 * tables shared by every instance. In the shown code, initProductionAttributeDefinitions fills one
 * slot, `toExpr`, which turns the node into the Silver expression `regexStar(<r's toExpr>)`. The
 * nested Prodleton rebuilds a node from an AST with type, arity and annotation checks, and Factory
 * builds one from a plain child array.
 */
package silver.compiler.extension.scopegraphs;

import common.NodeFactory;
import common.RTTIManager;
import common.StringCatter;

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

/**
 * Concrete production class; the counts and tables it reads without declaring them, such as
 * num_syn_attrs, num_inh_attrs and occurs_inh, come from NSGRegexRepetition_c.
 */
public final class PregexStar_c extends NSGRegexRepetition_c {

	/**
	 * Child indices; they match the case labels in getChild, getChildLazy and isChildDecorable,
	 * and they index childInheritedAttributes.
	 */
	public static final int i_r = 0;
	public static final int i__G_0 = 1;

	public static final String[] childNames = { "r", "_G_0" };
	
	/**
	 * Parallel to childNames; the terminal child `_G_0` has a null entry where the label child has
	 * its nonterminal name.
	 */
	public static final String[] childTypes = { "silver:compiler:extension:scopegraphs:SGRegexLabel_c", null };
	

	/**
	 * Local attribute count comes from Init, and every per-local table below is sized by it.
	 */
	public static final int num_local_attrs = silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_regexStar_c;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Static tables shared by all instances and filled when definitions are registered; per-node
	 * state lives in the decorated node, not here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Only the `r` row gets an array, in the static block below; the `_G_0` row stays null because
	 * a terminal child is not decorated.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int childInhContextTypeVars[] = new int[] { -1, -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	/**
	 * Each field holds either an unevaluated lazy value or, once its getter has run, the forced
	 * child itself.
	 */
	private Object child_r;
	private Object child__G_0;

	static {
		childInheritedAttributes[i_r] = new common.Lazy[NSGRegexLabel_c.num_inh_attrs];
	}
	public static final RTTIManager.Prodleton<PregexStar_c> prodleton = new Prodleton();
	public static final NodeFactory<NSGRegexRepetition_c> factory = new Factory();

	
	/**
	 * isUniqueInvocation goes to the superclass, and updateAnnos asserts on it; the other
	 * constructors default it to false.
	 */
	public PregexStar_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r, final Object c__G_0) {
		super(isUniqueInvocation);
		child_r = c_r;
		child__G_0 = c__G_0;
	}

	public PregexStar_c(final NOriginInfo origin, final Object c_r, final Object c__G_0) {
		this(origin, false, c_r, c__G_0);
	}

	// For convenience:
	public PregexStar_c(final boolean isUniqueInvocation, final Object c_r, final Object c__G_0) {
		this(null, isUniqueInvocation, c_r, c__G_0);
	}

	public PregexStar_c(final Object c_r, final Object c__G_0) {
		this(null, c_r, c__G_0);
	}

	/**
	 * common.Util.demand forces the stored value, and writing it back means later calls return the
	 * cached child without evaluating it again.
	 */
	public final NSGRegexLabel_c getChild_r() {
		final NSGRegexLabel_c result;
			result = (NSGRegexLabel_c) common.Util.demand(child_r);
		child_r = result;
		return result;
	}

	public final silver.compiler.extension.scopegraphs.TSGRegexStar_t getChild__G_0() {
		final silver.compiler.extension.scopegraphs.TSGRegexStar_t result;
			result = (silver.compiler.extension.scopegraphs.TSGRegexStar_t) common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public final PregexStar_c updateAnnos(Object[] annos) {
		assert !isUnique;
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PregexStar_c(child_r, child__G_0);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0:
				return "r";
			case 1:
				return "_G_0";
			default:
				return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0:
				return true;
			case 1:
				return false;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild_r();
			case 1:
				return getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_r;
			case 1:
				return child__G_0;
			default:
				return null;
		}
	}

	/**
	 * Every index yields null, since no child has a decoration site.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public common.Lazy getSynthesized(final int index) {
		// Index is a synthesized-attribute id from Init; the slot is null unless
		// initProductionAttributeDefinitions has filled it.
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with child 0 taken undecorated from the context; the terminal is
		// reused as stored.
		return new PregexStar_c(context.childUndecoratedLazy(0), this.child__G_0);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError(
				"Production silver:compiler:extension:scopegraphs:regexStar_c erroneously claimed to forward");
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

	@Override public String getName() { return "silver:compiler:extension:scopegraphs:regexStar_c"; }
	@Override public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c"); }

	/**
	 * Registers equations into the static synthesized table; until it has run, getSynthesized
	 * returns null for toExpr.
	 */
	static void initProductionAttributeDefinitions() {

		// Builds `regexStar(...)` as an application: a base name expression `regexStar`, a left
		// paren, one present argument, and a right paren. The argument is child 0's toExpr, passed
		// lazily so it is evaluated only when demanded. Each token's location is the parsed origin
		// location of the ambient origin when one exists, and otherwise the fixed span in Regex.sv
		// given by its Ploc, chosen through fromMaybe.
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexRepetition_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PapplicationExpr(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true),
				false, new PbaseExpr(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true),
				false, new PqNameId(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true), false, new PnameIdLower(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new StringCatter("regexStar"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(86), Integer.valueOf(4), Integer.valueOf(86), Integer.valueOf(13), Integer.valueOf(1596), Integer.valueOf(1605)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) null), new PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true), false)); } })))); } })))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(86), Integer.valueOf(13), Integer.valueOf(86), Integer.valueOf(14), Integer.valueOf(1605), Integer.valueOf(1606)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) null), new PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true), false)); } })))); } }), new PoneAppExprs(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true),
				false, new PpresentAppExpr(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true),
				false, context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGRegexLabel_c))), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation) common.Util.uncheckedCast(PfromMaybe.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) null), new Ploc(false, new StringCatter("Regex.sv"), Integer.valueOf(86), Integer.valueOf(29), Integer.valueOf(86), Integer.valueOf(30), Integer.valueOf(1621), Integer.valueOf(1622)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), (common.OriginContext) null), new PambientOrigin(new common.OriginContext(context.getNode(), (common.OriginContext) null).makeNewConstructionOrigin(true), false)); } })))); } }));
			}
			// Span of the defining equation in the grammar source, as opposed to the token spans
			// inside the built expression.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Regex.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(4), Integer.valueOf(1565), Integer.valueOf(1627));
			}
		};
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from AST values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PregexStar_c> {

		public PregexStar_c reify(
			final NAST cOrigAST,
			final common.ConsCell cOrigBlame,
			final common.TypeRep cOrigResultType,
			final NAST[] origChildrenASTs,
			final String[] origKNs,
			final NAST[] origVNs) {

			// Annotation keys and values come as parallel arrays, so their lengths must match.
			assert origKNs.length == origVNs.length;

			final common.TypeRep cExpectedType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c");
			// Unifies the requested result type with SGRegexRepetition_c and raises a SilverError
			// if they cannot match.
			if (!common.TypeRep.unify(cOrigResultType, cExpectedType)) {
				throw new common.exceptions.SilverError(
					"reify is constructing " + cOrigResultType.toString() + ", but found " +
					cExpectedType.toString() + " production silver:compiler:extension:scopegraphs:regexStar_c AST.");
			}

			// Exactly two child ASTs are needed, one for `r` and one for `_G_0`.
			if (origChildrenASTs.length != 2) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:extension:scopegraphs:regexStar_c expected 2 child(ren), but got " +
					origChildrenASTs.length + ".");
			}

			final String[] expectedANs = new String[0];
			// Any annotation name at all fails, since the expected list is empty.
			if (!java.util.Arrays.equals(origKNs, expectedANs)) {
				throw new common.exceptions.SilverError(
					"Production silver:compiler:extension:scopegraphs:regexStar_c expected " +
					common.Util.namesToString(expectedANs, "no") + " annotation(s), but got " +
					common.Util.namesToString(origKNs, "none") + ".");
			}

			final Object c_r;
			final Object c__G_0;

			// Get each child.
			Object reifiedChild_r = null;
			// A failure while reifying `r` as SGRegexLabel_c is rethrown with the production name,
			// child name, child count 2 and index 0, so the error shows which child broke.
			try {
				reifiedChild_r = common.Reflection.reify(
					cOrigBlame,
					new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c"),
					origChildrenASTs[0]
				);

				c_r = reifiedChild_r;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexStar_c", "r", 2, 0, e);
			}


			Object reifiedChild__G_0 = null;
			// Same as for `r`, but reifies as the SGRegexStar_t terminal and reports index 1.
			try {
				reifiedChild__G_0 = common.Reflection.reify(
					cOrigBlame,
					new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexStar_t"),
					origChildrenASTs[1]
				);

				c__G_0 = reifiedChild__G_0;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:regexStar_c", "_G_0", 2, 1, e);
			}


			return new PregexStar_c(c_r, c__G_0);
		}

		/**
		 * Takes children by position, `r` first and then `_G_0`; origAnnos is ignored because
		 * there are no annotations.
		 */
		public PregexStar_c constructDirect(Object[] origChildren, Object[] origAnnos) {
			int i = 0;
			final Object c_r = origChildren[i++];
			final Object c__G_0 = origChildren[i++];

			i = 0;
			return new PregexStar_c(c_r, c__G_0);
		}

		public String getName() { return "silver:compiler:extension:scopegraphs:regexStar_c"; }
		/**
		 * Links this production back to the nonterminal it builds.
		 */
		public RTTIManager.Nonterminalton<NSGRegexRepetition_c> getNonterminalton() { return NSGRegexRepetition_c.nonterminalton; }
		/**
		 * Readable signature: a label and a star terminal produce an SGRegexRepetition_c.
		 */
		public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGRegexRepetition_c ::= silver:compiler:extension:scopegraphs:SGRegexLabel_c silver:compiler:extension:scopegraphs:SGRegexStar_t)"; }
		public int getChildCount() { return 2; } public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override public RTTIManager.Prodleton<PregexStar_c> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NSGRegexRepetition_c> {
		/**
		 * Ignores originCtx and annotations and builds a node that is not a unique invocation from
		 * the first two array elements.
		 */
		public final NSGRegexRepetition_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PregexStar_c(false, children[0], children[1]);
		}

		public final common.AppTypeRep getType() {
			// Curried function type of arity 2 with no named parameters: SGRegexLabel_c, then
			// SGRegexStar_t, to SGRegexRepetition_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexLabel_c")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexStar_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexRepetition_c"));
		}

		@Override public final String toString() { return "silver:compiler:extension:scopegraphs:regexStar_c"; }
	}
}
