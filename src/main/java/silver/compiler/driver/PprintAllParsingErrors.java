/*
 * Defines a driver action over a list of decorated root specs. Its run attribute builds an IO that
 * reports parse errors and yields an exit status. The single child is stored as a possibly
 * unevaluated value and forced on first access. The static tables are sized from Init counts and
 * filled by initProductionAttributeDefinitions. The run value walks every spec, renders the
 * messages of each spec with parsing errors through PrenderMessages, and chains one eprintln per
 * such spec ahead of a final pure status, while the Prodleton and Factory build the same node from
 * reflected ASTs or from plain argument arrays.
 */
package silver.compiler.driver;

/**
 * Prints the parse errors of every grammar.
 */
public final class PprintAllParsingErrors extends silver.compiler.driver.util.NDriverAction {
	public static final int i_specs = 0;
	public static final String[] childNames = new String[] {"specs"};
	public static final String[] childTypes = new String[] {null};
	/**
	 * Every per-local table below is sized by this count, so one local key indexes all of them in
	 * step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_printAllParsingErrors;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the run and order slots are set in this class, both in
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row for the only child, specs; the row itself is left null here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	}
	/**
	 * Holds either an unevaluated value or, once getChild_specs has run, the forced list.
	 */
	private Object child_specs;

	/**
	 * The origin argument is not stored; only the uniqueness flag goes to the superclass.
	 */
	public PprintAllParsingErrors(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specs) {
		super(isUniqueInvocation);
		this.child_specs = c_specs;
	}
	public PprintAllParsingErrors(final boolean isUniqueInvocation, final Object c_specs) {
		this(null, isUniqueInvocation, c_specs);
	}
	public PprintAllParsingErrors(final Object c_specs) {
		this(null, false, c_specs);
	}

	public final common.ConsCell getChild_specs() {
		// Forcing and then writing the result back means later calls skip the demand, and
		// getChildLazy afterwards returns the forced list rather than the thunk.
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_specs);
		this.child_specs = result;
		return result;
	}
	/**
	 * The production takes no annotations, so a non-null array must be empty; the copy shares the
	 * same child value and is built as non-unique.
	 */
	public final PprintAllParsingErrors updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PprintAllParsingErrors(this.child_specs);
	}
	public String getNameOfChild(final int index) {
		// Only index 0 has a name; any other index, negatives included, gives null instead of an
		// array error.
		return index >= 0 && index < 1 ? childNames[index] : null;
	}
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_specs();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_specs;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 1; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds a plain node around the same child value, whether that is still a thunk or already
	 * forced.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PprintAllParsingErrors(this.child_specs);
	}
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so this is reached only if a caller ignores that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:printAllParsingErrors erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:printAllParsingErrors"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	/**
	 * Prints the parse errors of each grammar that has some, and gives status 1 if any did; it
	 * runs first, before the other actions.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Collects one eprintln action per spec that has errors, in spec order, so the
				// output follows the order of the list.
				final java.util.ArrayList<Object> prints = new java.util.ArrayList<Object>();
				// childAsIs gives the list as stored; each element is cast to DecoratedNode
				// because the child is a list of decorated RootSpecs.
				for (final Object spec : context.<common.ConsCell>childAsIs(i_specs)) {
					final common.DecoratedNode d = (common.DecoratedNode) spec;
					final common.ConsCell errs = d.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec);
					// A spec without parse errors adds nothing, neither output nor effect on the
					// status.
					if (!errs.nil()) {
						final StringBuilder msg = new StringBuilder("Parse errors for ").append(d.<Object>synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec)).append("\n");
						for (final Object entry : errs) {
							// Each entry becomes its own block, with the spec's grammarSource
							// passed along to prefix the file name; all blocks of one spec go out
							// in a single eprintln.
							msg.append(PrenderMessages.invoke(originCtx, d.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec), entry));
						}
						prints.add(silver.core.Peprintln.invoke(originCtx, new common.StringCatter(msg.toString())));
					}
				}
				// The status is 0 when no spec had errors and 1 otherwise; for example, three
				// specs of which one failed give 1.
				Object io = new silver.core.Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] {prints.isEmpty() ? 0 : 1}, null);
				// Folding from the last print backwards wraps each one as applySecond(print,
				// rest), so prints p0 and p1 give p0, then p1, then pure(status); the prints run
				// in list order and the status is the result.
				for (int i = prints.size() - 1; i >= 0; i--) {
					io = silver.core.PapplySecond.invoke(originCtx, new silver.core.Isilver_core_Apply_silver_core_IO(), prints.get(i), io);
				}
				return io;
			}
		};
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// The order value is a fixed 0, whatever the specs are.
				return 0;
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PprintAllParsingErrors> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PprintAllParsingErrors> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PprintAllParsingErrors> {
		public PprintAllParsingErrors reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Reify rejects a mismatched result type, any child count other than one, and any
			// annotation at all, all before touching the child AST.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:printAllParsingErrors AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:printAllParsingErrors expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:printAllParsingErrors expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_specs = null;
			try {
				// The child is reified as a list of decorated RootSpec, the same type that
				// getTypeUnparse and the Factory type describe.
				c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// A failure is rethrown naming the child specs, the child count 1 and its index 0,
				// so the trace shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:printAllParsingErrors", "specs", 1, 0, e);
			}
			return new PprintAllParsingErrors(c_specs);
		}
		public PprintAllParsingErrors constructDirect(final Object[] children, final Object[] annos) {
			// The annos array is ignored because the production declares no annotations.
			final Object c_specs = children[0];
			return new PprintAllParsingErrors(c_specs);
		}
		public String getName() { return "silver:compiler:driver:printAllParsingErrors"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() { return silver.compiler.driver.util.NDriverAction.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:DriverAction ::= [Decorated silver:compiler:driver:util:RootSpec])"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NDriverAction> {
		public final silver.compiler.driver.util.NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes from the factory are always non-unique, and the annotations array is ignored.
			return new PprintAllParsingErrors(false, children[0]);
		}
		public final common.TypeRep getType() {
			// Encodes a function of one positional parameter, a list of decorated RootSpec,
			// returning DriverAction.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"));
		}
		public final String toString() { return "silver:compiler:driver:printAllParsingErrors"; }
	}
}
