/*
 * Represents a grammar whose files failed to parse as a RootSpec node with five children: the list
 * of parse errors, the grammar's name, its source directory, an integer time value and a location
 * setting. Children are stored as passed in, possibly unevaluated, and each getter forces its
 * child on first access and caches the result in place. Attributes are evaluated through static
 * tables indexed by attribute number. initProductionAttributeDefinitions fills the synthesized
 * table and must run before any attribute of such a node is demanded. Prodleton rebuilds a node
 * from an AST after checking its type, child count and annotations, while Factory and
 * constructDirect build one straight from a children array.
 */
package silver.compiler.driver.util;

/**
 * A grammar whose source files failed to parse.
 */
public final class PerrorRootSpec extends NRootSpec {
	/**
	 * Child positions in constructor order; childNames, getChild, getChildLazy and the attribute
	 * lambdas (through childAsIs) all rely on these indices.
	 */
	public static final int i_e = 0;
	public static final int i_grammarName = 1;
	public static final int i_grammarSource = 2;
	public static final int i_grammarTime = 3;
	public static final int i_generateLocation = 4;
	/**
	 * Names in index order, so childNames[i_grammarSource] is "grammarSource"; getNameOfChild
	 * reads this array after a bounds check.
	 */
	public static final String[] childNames = new String[] {"e", "grammarName", "grammarSource", "grammarTime", "generateLocation"};
	/**
	 * No type name is recorded for any of the five children.
	 */
	public static final String[] childTypes = new String[] {null, null, null, null, null};
	/**
	 * Every local-attribute table below is sized by this count, and nothing in this class writes
	 * to any of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_errorRootSpec;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number and filled by initProductionAttributeDefinitions;
	 * any slot it leaves unset stays null, and getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, but the static block below is empty, so every row stays null and
	 * getChildInheritedAttributes returns null for each child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	}
	/**
	 * Each child field first holds whatever the constructor received; the matching getter
	 * overwrites it with the demanded value, so later calls demand the already-forced value
	 * instead of evaluating it again.
	 */
	private Object child_e;
	private Object child_grammarName;
	private Object child_grammarSource;
	private Object child_grammarTime;
	private Object child_generateLocation;

	/**
	 * The origin argument is accepted but not stored; isUniqueInvocation is handed to the
	 * NRootSpec constructor.
	 */
	public PerrorRootSpec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		super(isUniqueInvocation);
		this.child_e = c_e;
		this.child_grammarName = c_grammarName;
		this.child_grammarSource = c_grammarSource;
		this.child_grammarTime = c_grammarTime;
		this.child_generateLocation = c_generateLocation;
	}
	/**
	 * Passes a null origin; the five-argument form below also passes false for isUniqueInvocation.
	 */
	public PerrorRootSpec(final boolean isUniqueInvocation, final Object c_e, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		this(null, isUniqueInvocation, c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}
	public PerrorRootSpec(final Object c_e, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		this(null, false, c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}

	/**
	 * Forces the error list and stores it back; a value that is not a ConsCell fails with a
	 * ClassCastException here, not at construction.
	 */
	public final common.ConsCell getChild_e() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	public final common.StringCatter getChild_grammarName() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_grammarName);
		this.child_grammarName = result;
		return result;
	}
	public final common.StringCatter getChild_grammarSource() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_grammarSource);
		this.child_grammarSource = result;
		return result;
	}
	/**
	 * The time is a boxed Integer, and the cast fails if the demanded value has any other type.
	 */
	public final Integer getChild_grammarTime() {
		final Integer result = (Integer) common.Util.demand(this.child_grammarTime);
		this.child_grammarTime = result;
		return result;
	}
	public final common.StringCatter getChild_generateLocation() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_generateLocation);
		this.child_generateLocation = result;
		return result;
	}
	/**
	 * Allowed only on a non-unique node, as the assertion checks. A null array returns this node
	 * itself. Otherwise the array must be empty, since the production has no annotations, and the
	 * copy shares the same child values, forced or not.
	 */
	public final PerrorRootSpec updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PerrorRootSpec(this.child_e, this.child_grammarName, this.child_grammarSource, this.child_grammarTime, this.child_generateLocation);
	}
	public String getNameOfChild(final int index) {
		// An index outside 0..4 gives null rather than throwing.
		return index >= 0 && index < 5 ? childNames[index] : null;
	}
	/**
	 * No child is decorable, so the attribute machinery never decorates the error list or the
	 * scalar children; the default case covers invalid indices.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		default: return false;
		}
	}
	/**
	 * Goes through the getters, so the child is forced and cached; getChildLazy below returns the
	 * stored value without forcing it.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_e();
		case 1: return getChild_grammarName();
		case 2: return getChild_grammarSource();
		case 3: return getChild_grammarTime();
		case 4: return getChild_generateLocation();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_e;
		case 1: return child_grammarName;
		case 2: return child_grammarSource;
		case 3: return child_grammarTime;
		case 4: return child_generateLocation;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 5; }
	/**
	 * The index is not bounds-checked here; an index at or beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Ignores the context and copies the stored children, since none of them is decorated and
	 * there is nothing to strip off.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PerrorRootSpec(this.child_e, this.child_grammarName, this.child_grammarSource, this.child_grammarTime, this.child_generateLocation);
	}
	/**
	 * This production never forwards, so evalForward throws if it is called anyway.
	 */
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:errorRootSpec erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:util:errorRootSpec"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"); }

	/**
	 * Wraps a function of the decorated node as a Lazy, so each table entry computes its value
	 * from the context passed in at evaluation time.
	 */
	private static common.Lazy eq(final java.util.function.Function<common.DecoratedNode, Object> f) {
		return new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return f.apply(context);
			}
		};
	}

	/**
	 * A grammar that failed to parse declares its name and the errors of its files, and nothing
	 * else: no modules, dependencies, definitions or other errors.
	 */
	static void initProductionAttributeDefinitions() {
		// These four pass children straight through with childAsIs, without forcing them through
		// the getters.
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = eq(c -> c.childAsIs(i_grammarName));
		synthesizedAttributes[Init.silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = eq(c -> c.childAsIs(i_grammarSource));
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarTime__ON__silver_compiler_driver_util_RootSpec] = eq(c -> c.childAsIs(i_grammarTime));
		synthesizedAttributes[Init.silver_compiler_driver_util_generateLocation__ON__silver_compiler_driver_util_RootSpec] = eq(c -> c.childAsIs(i_generateLocation));
		synthesizedAttributes[Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_driver_util_RootSpec] = eq(c -> common.ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_definition_env_allGrammarDependencies__ON__silver_compiler_driver_util_RootSpec] = eq(c -> common.ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = eq(c -> common.ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_definition_core_allFileErrors__ON__silver_compiler_driver_util_RootSpec] = eq(c -> common.ConsCell.nil);
		// Each parse error as the file it stands in and its message at its location.
		synthesizedAttributes[Init.silver_compiler_driver_util_parsingErrors__ON__silver_compiler_driver_util_RootSpec] = eq(c -> {
			// Errors are collected in input order and turned into a list at the end, so the result
			// keeps the order of the parse errors.
			final java.util.ArrayList<Object> errors = new java.util.ArrayList<Object>();
			// The i_e child is the ConsCell of ParseError nodes, iterated as is.
			for (final Object pe : c.<common.ConsCell>childAsIs(i_e)) {
				final silver.core.NLocation loc;
				final Object file;
				// Two kinds of error are handled. A syntax error carries a location, and the file
				// name is read from it. Any other error is cast to PunknownParseError, which
				// carries only a file, so a location is built for that file.
				if (pe instanceof silver.core.PsyntaxError) {
					loc = (silver.core.NLocation) ((silver.core.PsyntaxError) pe).getChild_location();
					file = loc.synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location);
				} else {
					file = ((silver.core.PunknownParseError) pe).getChild_file();
					// All six numeric fields are -1 because the error carries no position within
					// the file.
					loc = new silver.core.Ploc(file, -1, -1, -1, -1, -1, -1);
				}
				// The message is child 0 of either error production.
				final Object message = ((common.Node) pe).getChild(0);
				// Keyed by the file's name within the grammar's directory, as the other specs' errors are.
				final String source = c.childAsIs(i_grammarSource).toString();
				// Example: with grammarSource "/g/foo/" and file "/g/foo/Main.sv", the key becomes
				// "Main.sv"; a file outside that directory keeps its full path as the key.
				final String path = file.toString();
				// Each entry pairs that key with a one-element list holding an err at loc with the
				// message, so a file with two errors gets two separate pairs.
				errors.add(new silver.core.Ppair(new common.StringCatter(path.startsWith(source) ? path.substring(source.length()) : path), new common.ConsCell(new silver.langutil.Perr(loc, message), common.ConsCell.nil)));
			}
			return common.ConsCell.fromIterable(errors);
		});
	}

	/**
	 * One shared Prodleton, used at run time to rebuild and describe this production.
	 */
	public static final common.RTTIManager.Prodleton<PerrorRootSpec> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PerrorRootSpec> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorRootSpec> {
		/**
		 * Checks run in this order: the requested type must unify with RootSpec, there must be
		 * exactly five children, and there must be no annotations. Each child is then reified at
		 * its declared type, and any failure is wrapped in a ChildReifyTraceException that names
		 * the child and its index out of 5.
		 */
		public PerrorRootSpec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:errorRootSpec AST.");
			}
			if (childASTs.length != 5) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:errorRootSpec expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:errorRootSpec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			try {
				// The error list is reified as [ParseError], which is the type getChild_e casts
				// to.
				c_e = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError")), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "e", 5, 0, e);
			}
			Object c_grammarName = null;
			try {
				c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarName", 5, 1, e);
			}
			Object c_grammarSource = null;
			try {
				c_grammarSource = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarSource", 5, 2, e);
			}
			Object c_grammarTime = null;
			try {
				c_grammarTime = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "grammarTime", 5, 3, e);
			}
			Object c_generateLocation = null;
			try {
				c_generateLocation = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:errorRootSpec", "generateLocation", 5, 4, e);
			}
			// Built through the five-argument constructor, so the node is never unique.
			return new PerrorRootSpec(c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}
		/**
		 * Takes children by position with no type or count checks and ignores annos; an array
		 * shorter than five throws ArrayIndexOutOfBoundsException.
		 */
		public PerrorRootSpec constructDirect(final Object[] children, final Object[] annos) {
			final Object c_e = children[0];
			final Object c_grammarName = children[1];
			final Object c_grammarSource = children[2];
			final Object c_grammarTime = children[3];
			final Object c_generateLocation = children[4];
			return new PerrorRootSpec(c_e, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}
		public String getName() { return "silver:compiler:driver:util:errorRootSpec"; }
		public common.RTTIManager.Nonterminalton<NRootSpec> getNonterminalton() { return NRootSpec.nonterminalton; }
		/**
		 * Must agree with the child order and types used in reify and Factory.getType.
		 */
		public String getTypeUnparse() { return "(silver:compiler:driver:util:RootSpec ::= [silver:core:ParseError] String String Integer String)"; }
		public int getChildCount() { return 5; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<NRootSpec> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NRootSpec> {
		/**
		 * Ignores originCtx and annotations and builds a non-unique node from the first five
		 * children.
		 */
		public final NRootSpec invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorRootSpec(false, children[0], children[1], children[2], children[3], children[4]);
		}
		public final common.TypeRep getType() {
			// The type in curried form: a five-argument function applied in turn to [ParseError],
			// String, String, Integer and String, giving RootSpec.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:ParseError"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"));
		}
		public final String toString() { return "silver:compiler:driver:util:errorRootSpec"; }
	}
}
