/*
 * Represents a successfully parsed grammar as a RootSpec node with six children: the Grammar tree,
 * an optional earlier interface, the grammar's name, its source directory, an integer time value
 * and a location setting. The first two are decorable nonterminals. Only they get
 * inherited-attribute rows, and only they are taken undecorated from the context when the node is
 * undecorated. The other four are stored as given and forced on first access.
 * initProductionAttributeDefinitions defines nothing, and Prodleton and Factory build nodes from
 * an AST or a positional array in the same child order.
 */
package silver.compiler.driver.util;

/**
 * A grammar compiled from its source files, with the interface it had before, if any.
 */
public final class PgrammarRootSpec extends NRootSpec {
	/**
	 * g and oldInterface must stay at positions 0 and 1, because the static block,
	 * isChildDecorable and evalUndecorate all hard-code those indices.
	 */
	public static final int i_g = 0;
	public static final int i_oldInterface = 1;
	public static final int i_grammarName = 2;
	public static final int i_grammarSource = 3;
	public static final int i_grammarTime = 4;
	public static final int i_generateLocation = 5;
	public static final String[] childNames = new String[] {"g", "oldInterface", "grammarName", "grammarSource", "grammarTime", "generateLocation"};
	/**
	 * Only the Grammar child records a type name; oldInterface is also decorable but records null
	 * here.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Grammar", null, null, null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_grammarRootSpec;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Six rows, one per child. The static block allocates only rows 0 and 1, so
	 * getChildInheritedAttributes returns null for the four scalar children.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by that child's own inherited-attribute count and starts empty;
		// nothing in this class fills them.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NGrammar.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.core.NMaybe.num_inh_attrs];
	}
	/**
	 * Each field holds the constructor's value until its getter forces the value and stores the
	 * result back.
	 */
	private Object child_g;
	private Object child_oldInterface;
	private Object child_grammarName;
	private Object child_grammarSource;
	private Object child_grammarTime;
	private Object child_generateLocation;

	/**
	 * The origin argument is accepted but not stored.
	 */
	public PgrammarRootSpec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_g, final Object c_oldInterface, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		super(isUniqueInvocation);
		this.child_g = c_g;
		this.child_oldInterface = c_oldInterface;
		this.child_grammarName = c_grammarName;
		this.child_grammarSource = c_grammarSource;
		this.child_grammarTime = c_grammarTime;
		this.child_generateLocation = c_generateLocation;
	}
	public PgrammarRootSpec(final boolean isUniqueInvocation, final Object c_g, final Object c_oldInterface, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		this(null, isUniqueInvocation, c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}
	public PgrammarRootSpec(final Object c_g, final Object c_oldInterface, final Object c_grammarName, final Object c_grammarSource, final Object c_grammarTime, final Object c_generateLocation) {
		this(null, false, c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
	}

	/**
	 * Forces the Grammar child and caches it; a value that is not an NGrammar fails the cast here.
	 */
	public final silver.compiler.definition.core.NGrammar getChild_g() {
		final silver.compiler.definition.core.NGrammar result = (silver.compiler.definition.core.NGrammar) common.Util.demand(this.child_g);
		this.child_g = result;
		return result;
	}
	/**
	 * Returns the Maybe node itself, not its contents; callers must check whether an interface is
	 * present.
	 */
	public final silver.core.NMaybe getChild_oldInterface() {
		final silver.core.NMaybe result = (silver.core.NMaybe) common.Util.demand(this.child_oldInterface);
		this.child_oldInterface = result;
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
	 * Allowed only on a non-unique node. A null array returns this node, and otherwise the array
	 * must be empty and the copy shares the same stored children.
	 */
	public final PgrammarRootSpec updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PgrammarRootSpec(this.child_g, this.child_oldInterface, this.child_grammarName, this.child_grammarSource, this.child_grammarTime, this.child_generateLocation);
	}
	public String getNameOfChild(final int index) {
		// An index outside 0..5 gives null.
		return index >= 0 && index < 6 ? childNames[index] : null;
	}
	/**
	 * Only the Grammar and the Maybe are decorable; the string and integer children stay
	 * undecorated.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		case 2: return false;
		case 3: return false;
		case 4: return false;
		case 5: return false;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_g();
		case 1: return getChild_oldInterface();
		case 2: return getChild_grammarName();
		case 3: return getChild_grammarSource();
		case 4: return getChild_grammarTime();
		case 5: return getChild_generateLocation();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so the caller may get an unevaluated value or
	 * the cached one.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_g;
		case 1: return child_oldInterface;
		case 2: return child_grammarName;
		case 3: return child_grammarSource;
		case 4: return child_grammarTime;
		case 5: return child_generateLocation;
		default: return null;
		}
	}
	/**
	 * Always null: no child has its own decoration site.
	 */
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 6; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * The two decorable children are taken undecorated from the context, so the copy holds plain
	 * trees rather than decorated ones. The four scalar children are copied as stored.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PgrammarRootSpec(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.child_grammarName, this.child_grammarSource, this.child_grammarTime, this.child_generateLocation);
	}
	/**
	 * Never forwards; evalForward throws if it is called anyway.
	 */
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:grammarRootSpec erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:util:grammarRootSpec"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"); }

	/**
	 * Defines no equations, so this class leaves every synthesized slot null.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PgrammarRootSpec> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PgrammarRootSpec> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PgrammarRootSpec> {
		/**
		 * Checks the result type against RootSpec, then requires exactly six children and no
		 * annotations. It then reifies each child at its declared type, and a failure is wrapped
		 * with the child's name and its index out of 6.
		 */
		public PgrammarRootSpec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:RootSpec");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:grammarRootSpec AST.");
			}
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarRootSpec expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:grammarRootSpec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_g = null;
			try {
				c_g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Grammar"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "g", 6, 0, e);
			}
			Object c_oldInterface = null;
			try {
				// Reified as Maybe<InterfaceItems>, which is the type getChild_oldInterface casts
				// to NMaybe.
				c_oldInterface = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems")), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "oldInterface", 6, 1, e);
			}
			Object c_grammarName = null;
			try {
				c_grammarName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarName", 6, 2, e);
			}
			Object c_grammarSource = null;
			try {
				c_grammarSource = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarSource", 6, 3, e);
			}
			Object c_grammarTime = null;
			try {
				c_grammarTime = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "grammarTime", 6, 4, e);
			}
			Object c_generateLocation = null;
			try {
				c_generateLocation = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:grammarRootSpec", "generateLocation", 6, 5, e);
			}
			// Built through the six-argument constructor, so the node is non-unique.
			return new PgrammarRootSpec(c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}
		/**
		 * No type or length checks, and annos is ignored; an array shorter than six throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PgrammarRootSpec constructDirect(final Object[] children, final Object[] annos) {
			final Object c_g = children[0];
			final Object c_oldInterface = children[1];
			final Object c_grammarName = children[2];
			final Object c_grammarSource = children[3];
			final Object c_grammarTime = children[4];
			final Object c_generateLocation = children[5];
			return new PgrammarRootSpec(c_g, c_oldInterface, c_grammarName, c_grammarSource, c_grammarTime, c_generateLocation);
		}
		public String getName() { return "silver:compiler:driver:util:grammarRootSpec"; }
		public common.RTTIManager.Nonterminalton<NRootSpec> getNonterminalton() { return NRootSpec.nonterminalton; }
		/**
		 * Must list the children in the order of the index constants and the types used in reify.
		 */
		public String getTypeUnparse() { return "(silver:compiler:driver:util:RootSpec ::= silver:compiler:definition:core:Grammar silver:core:Maybe<silver:compiler:driver:util:InterfaceItems> String String Integer String)"; }
		public int getChildCount() { return 6; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<NRootSpec> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NRootSpec> {
		public final NRootSpec invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and builds a non-unique node from the first six
			// children.
			return new PgrammarRootSpec(false, children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		public final common.TypeRep getType() {
			// The type in curried form: a six-argument function applied to Grammar,
			// Maybe<InterfaceItems>, String, String, Integer and String, giving RootSpec.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Grammar")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItems"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"));
		}
		public final String toString() { return "silver:compiler:driver:util:grammarRootSpec"; }
	}
}
