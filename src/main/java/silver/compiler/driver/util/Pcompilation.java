/*
 * Builds a Compilation node with four children: two Grammars trees g and r, a list of Strings
 * buildGrammars, and a BuildEnv benv. The children are stored as given and resolved through
 * common.Util.demand the first time a getter reads them. The attribute definitions read the
 * grammarList synthesized by g and r, so evaluating them decorates those Grammars children.
 * Prodleton rebuilds the node from a reflected AST by reifying each child against its type, and
 * Factory builds it from a child array in the same g, r, buildGrammars, benv order. buildGrammars
 * is the one child that is not decorable, which shapes both the inheritance table and
 * evalUndecorate.
 */
package silver.compiler.driver.util;

/**
 * A compilation: the grammars built from source or interface (g), the grammars read back to be checked (r), the grammars asked for, and the build environment.
 */
public final class Pcompilation extends NCompilation {
	/**
	 * These child indices are used by the attribute definitions below, and they must match the
	 * order of childNames, childTypes, the constructor parameters and the switch cases in
	 * getChild, getChildLazy and isChildDecorable.
	 */
	public static final int i_g = 0;
	public static final int i_r = 1;
	public static final int i_buildGrammars = 2;
	public static final int i_benv = 3;
	public static final String[] childNames = new String[] {"g", "r", "buildGrammars", "benv"};
	/**
	 * buildGrammars has no nonterminal type, so its entry is null.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:driver:util:Grammars", "silver:compiler:driver:util:Grammars", null, "silver:compiler:driver:util:BuildEnv"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_compilation;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal. Row 2
		// stays null because isChildDecorable(2) is false, so buildGrammars takes no inherited
		// attributes.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.driver.util.NBuildEnv.num_inh_attrs];
	}
	/**
	 * Each slot holds whatever the constructor received until its getter replaces it with the
	 * demanded value.
	 */
	private Object child_g;
	private Object child_r;
	private Object child_buildGrammars;
	private Object child_benv;

	public Pcompilation(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_g, final Object c_r, final Object c_buildGrammars, final Object c_benv) {
		super(isUniqueInvocation);
		this.child_g = c_g;
		this.child_r = c_r;
		this.child_buildGrammars = c_buildGrammars;
		this.child_benv = c_benv;
	}
	public Pcompilation(final boolean isUniqueInvocation, final Object c_g, final Object c_r, final Object c_buildGrammars, final Object c_benv) {
		this(null, isUniqueInvocation, c_g, c_r, c_buildGrammars, c_benv);
	}
	public Pcompilation(final Object c_g, final Object c_r, final Object c_buildGrammars, final Object c_benv) {
		this(null, false, c_g, c_r, c_buildGrammars, c_benv);
	}

	/**
	 * The stored value is passed through common.Util.demand and cast to the child's type, then
	 * stored back, so later calls and getChildLazy see the result instead of the original object.
	 * A value of another type fails here with ClassCastException.
	 */
	public final silver.compiler.driver.util.NGrammars getChild_g() {
		final silver.compiler.driver.util.NGrammars result = (silver.compiler.driver.util.NGrammars) common.Util.demand(this.child_g);
		this.child_g = result;
		return result;
	}
	public final silver.compiler.driver.util.NGrammars getChild_r() {
		final silver.compiler.driver.util.NGrammars result = (silver.compiler.driver.util.NGrammars) common.Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}
	public final common.ConsCell getChild_buildGrammars() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_buildGrammars);
		this.child_buildGrammars = result;
		return result;
	}
	public final silver.compiler.driver.util.NBuildEnv getChild_benv() {
		final silver.compiler.driver.util.NBuildEnv result = (silver.compiler.driver.util.NBuildEnv) common.Util.demand(this.child_benv);
		this.child_benv = result;
		return result;
	}
	/**
	 * It returns this when annos is null. A compilation has no annotations, so annos must be
	 * empty, and the copy shares the current child objects whether or not they have been demanded
	 * yet.
	 */
	public final Pcompilation updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new Pcompilation(this.child_g, this.child_r, this.child_buildGrammars, this.child_benv);
	}
	public String getNameOfChild(final int index) {
		// Names exist only for indices 0 to 3; any other index, negative ones included, gives
		// null.
		return index >= 0 && index < 4 ? childNames[index] : null;
	}
	/**
	 * Of the four children, only buildGrammars at index 2 is not decorable, and indices outside 0
	 * to 3 also report false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		case 2: return false;
		case 3: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_g();
		case 1: return getChild_r();
		case 2: return getChild_buildGrammars();
		case 3: return getChild_benv();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the slots exactly as stored, without demanding them.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_g;
		case 1: return child_r;
		case 2: return child_buildGrammars;
		case 3: return child_benv;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 4; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Children 0, 1 and 3 are decorable, so their undecorated forms come from context;
		// buildGrammars is not decorable and is reused from this node's own slot.
		return new Pcompilation(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.child_buildGrammars, context.childUndecoratedLazy(3));
	}
	public boolean hasForward() { return false; }
	/**
	 * hasForward is false, so a call here means a caller skipped that check, and it fails instead
	 * of producing a forward.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:compilation erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:util:compilation"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:Compilation"); }

	/**
	 * The grammars built in this run are the ones to translate; all grammars are those and the
	 * ones read back from their interfaces.
	 */
	static void initProductionAttributeDefinitions() {
		// grammarsToTranslate is exactly the grammarList of the decorated g, so r's grammars are
		// left out of it.
		localAttributes[Init.silver_compiler_driver_util_grammarsToTranslate__ON__silver_compiler_driver_util_compilation] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_g).synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars);
			}
		};
		synthesizedAttributes[Init.silver_compiler_driver_util_allGrammars__ON__silver_compiler_driver_util_Compilation] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				// Both lists are taken through the lazy accessors rather than demanded here, and
				// g's grammars come first in the result: g giving [A, B] and r giving [C] yields
				// [A, B, C].
				return common.AppendCell.append(context.childDecoratedSynthesizedLazy(i_g, Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars), context.childDecoratedSynthesizedLazy(i_r, Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pcompilation> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<Pcompilation> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pcompilation> {
		public Pcompilation reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:Compilation");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:compilation AST.");
			}
			// Exactly four child ASTs are required and the annotation list must be empty, matching
			// getChildCount and getAnnoCount.
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:compilation expected 4 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:compilation expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order against their declared types, and the first failure
			// aborts with a ChildReifyTraceException naming the child, the total of 4 and its
			// index, so no later child is reified.
			Object c_g = null;
			try {
				c_g = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:Grammars"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "g", 4, 0, e);
			}
			Object c_r = null;
			try {
				c_r = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:Grammars"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "r", 4, 1, e);
			}
			Object c_buildGrammars = null;
			try {
				c_buildGrammars = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "buildGrammars", 4, 2, e);
			}
			Object c_benv = null;
			try {
				c_benv = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:compilation", "benv", 4, 3, e);
			}
			return new Pcompilation(c_g, c_r, c_buildGrammars, c_benv);
		}
		/**
		 * Children are read by position in constructor order and annos is ignored; children needs
		 * at least four entries.
		 */
		public Pcompilation constructDirect(final Object[] children, final Object[] annos) {
			final Object c_g = children[0];
			final Object c_r = children[1];
			final Object c_buildGrammars = children[2];
			final Object c_benv = children[3];
			return new Pcompilation(c_g, c_r, c_buildGrammars, c_benv);
		}
		public String getName() { return "silver:compiler:driver:util:compilation"; }
		public common.RTTIManager.Nonterminalton<NCompilation> getNonterminalton() { return NCompilation.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:Compilation ::= silver:compiler:driver:util:Grammars silver:compiler:driver:util:Grammars [String] silver:compiler:driver:util:BuildEnv)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<NCompilation> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NCompilation> {
		public final NCompilation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// This passes false for uniqueness and reads neither originCtx nor annotations.
			return new Pcompilation(false, children[0], children[1], children[2], children[3]);
		}
		public final common.TypeRep getType() {
			// This is a curried type: the four-argument function type with no parameter names is
			// applied in turn to Grammars, Grammars, [String] and BuildEnv, and then to the
			// Compilation result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:driver:util:Grammars")), new common.BaseTypeRep("silver:compiler:driver:util:Grammars")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new common.BaseTypeRep("silver:compiler:driver:util:Compilation"));
		}
		public final String toString() { return "silver:compiler:driver:util:compilation"; }
	}
}
