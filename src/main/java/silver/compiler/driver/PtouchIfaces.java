/*
 * Builds a DriverAction node from two children: a list of decorated RootSpec nodes and the
 * silverGen directory string. Its run attribute is an IO action that, for every spec in the list,
 * builds the path silverGen + "src/" + grammarToPath(declaredName) + "Silver.svi" and sets that
 * file's modification time to the current clock. The action returns status 0, and its order
 * attribute is the constant 5. All attribute tables are static and shared by every instance, so
 * initProductionAttributeDefinitions must fill synthesizedAttributes before any node is decorated.
 * Prodleton.reify builds nodes from an AST, and Factory.invoke builds them from an argument array.
 */
package silver.compiler.driver;

/**
 * Refreshes the interface files of the given grammars in the generated directory.
 */
public final class PtouchIfaces extends silver.compiler.driver.util.NDriverAction {
	/**
	 * Child indexes; run reads the two children through childAsIs with these values, so they must
	 * match the constructor's argument order.
	 */
	public static final int i_specs = 0;
	public static final int i_silverGen = 1;
	public static final String[] childNames = new String[] {"specs", "silverGen"};
	public static final String[] childTypes = new String[] {null, null};
	/**
	 * Every local-attribute table below is sized from this count taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_touchIfaces;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init synthesized-attribute indices, using num_syn_attrs from NDriverAction;
	 * only the run and order slots are filled, by initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Two rows, one per child; both stay null because the static block is empty, so
	 * getChildInheritedAttributes returns null for either key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One -1 entry per child, in the same order as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
	}
	/**
	 * Holds either an unevaluated value or, after getChild_specs has run once, the forced list.
	 */
	private Object child_specs;
	private Object child_silverGen;

	/**
	 * Hands only the uniqueness flag to the superclass and stores both children as given, without
	 * forcing them.
	 */
	public PtouchIfaces(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specs, final Object c_silverGen) {
		super(isUniqueInvocation);
		this.child_specs = c_specs;
		this.child_silverGen = c_silverGen;
	}
	public PtouchIfaces(final boolean isUniqueInvocation, final Object c_specs, final Object c_silverGen) {
		this(null, isUniqueInvocation, c_specs, c_silverGen);
	}
	public PtouchIfaces(final Object c_specs, final Object c_silverGen) {
		this(null, false, c_specs, c_silverGen);
	}

	/**
	 * Forces the stored value and writes it back to the field, so the next call passes an already
	 * evaluated list to demand; the cast fails if the child is not a list.
	 */
	public final common.ConsCell getChild_specs() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_specs);
		this.child_specs = result;
		return result;
	}
	public final common.StringCatter getChild_silverGen() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_silverGen);
		this.child_silverGen = result;
		return result;
	}
	/**
	 * With null annotations this returns the same node; otherwise, since the production declares
	 * no annotations, the array must be empty and a new non-unique node sharing the same, possibly
	 * unevaluated, children is returned.
	 */
	public final PtouchIfaces updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PtouchIfaces(this.child_specs, this.child_silverGen);
	}
	/**
	 * Indexes outside 0..1 give null instead of throwing.
	 */
	public String getNameOfChild(final int index) {
		return index >= 0 && index < 2 ? childNames[index] : null;
	}
	/**
	 * Neither child is decorated by this production, so every index, known or not, answers false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return false;
		case 1: return false;
		default: return false;
		}
	}
	/**
	 * Forces the child, for example turning silverGen into a StringCatter; getChildLazy below
	 * returns whatever the field currently holds, forced or not.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_specs();
		case 1: return getChild_silverGen();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_specs;
		case 1: return child_silverGen;
		default: return null;
		}
	}
	/**
	 * No child is decorable, so no child has a decoration site.
	 */
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds a non-unique node from the stored child fields and does not use the decorated
	 * context.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PtouchIfaces(this.child_specs, this.child_silverGen);
	}
	public boolean hasForward() { return false; }
	/**
	 * Reached only if some caller ignores hasForward() returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:touchIfaces erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:touchIfaces"; }
	/**
	 * A fresh type object is built on each call; the result type is always DriverAction.
	 */
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"); }

	/**
	 * Sets the time of the interface file of each grammar that was read back rather than built, so
	 * that it stays newer than the grammar's sources; status 0. It runs last.
	 */
	static void initProductionAttributeDefinitions() {
		// The run equation does not touch any file when evaluated; it returns a PstateIO wrapping
		// a function, and the files are changed only when that function is invoked with an
		// IOToken. self is captured so the function can read the children from this decoration.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_run__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				final common.DecoratedNode self = context;
				return new silver.core.PstateIO(new common.NodeFactory<Object>() {
					public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// The incoming token is handed back unchanged in the result.
						final common.IOToken token = common.Util.demandIndex(args, 0);
						// childAsIs reads the list without decorating it; each element is cast to
						// DecoratedNode because the list holds decorated RootSpecs. An empty list
						// changes no files and still yields status 0.
						for (final Object spec : self.<common.ConsCell>childAsIs(i_specs)) {
							// Plain string concatenation: silverGen must end with a separator. If
							// grammarToPath gives "x/" and silverGen is "gen/", the path is
							// "gen/src/x/Silver.svi".
							final String file = self.childAsIs(i_silverGen).toString() + "src/" + silver.compiler.driver.util.PgrammarToPath.invoke(originCtx, ((common.DecoratedNode) spec).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec)) + "Silver.svi";
							// File.setLastModified returns false instead of throwing when the file
							// does not exist, and the result is not checked, so a missing
							// interface file is neither created nor reported. Each file receives
							// its own clock reading.
							new java.io.File(file).setLastModified(System.currentTimeMillis());
						}
						// The status is always 0, whichever files were or were not updated.
						return new silver.core.Pioval(token, 0);
					}
					// Type of the wrapped function: IOToken -> IOVal<Integer>.
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:core:IOToken")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("Integer")));
					}
				});
			}
		};
		// order is the constant 5 and reads nothing from the context.
		synthesizedAttributes[silver.compiler.driver.util.Init.silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				return 5;
			}
		};
	}

	/**
	 * One prodleton per production, returned by every instance's getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PtouchIfaces> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PtouchIfaces> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtouchIfaces> {
		/**
		 * Checks that the requested type unifies with DriverAction, that there are exactly 2 child
		 * ASTs and that there are no annotations, then reifies each child against its declared
		 * type. Each check throws a SilverError that names the production.
		 */
		public PtouchIfaces reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:DriverAction");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:touchIfaces AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:touchIfaces expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any supplied annotation name fails this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:touchIfaces expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_specs = null;
			try {
				// specs must reify as a list of decorated RootSpec; a failure is rethrown with the
				// production name, the child name, the child count 2 and the index 0.
				c_specs = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"))), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:touchIfaces", "specs", 2, 0, e);
			}
			Object c_silverGen = null;
			try {
				c_silverGen = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:touchIfaces", "silverGen", 2, 1, e);
			}
			return new PtouchIfaces(c_specs, c_silverGen);
		}
		/**
		 * Takes the children by position and ignores annos, since the production has none.
		 */
		public PtouchIfaces constructDirect(final Object[] children, final Object[] annos) {
			final Object c_specs = children[0];
			final Object c_silverGen = children[1];
			return new PtouchIfaces(c_specs, c_silverGen);
		}
		public String getName() { return "silver:compiler:driver:touchIfaces"; }
		public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NDriverAction> getNonterminalton() { return silver.compiler.driver.util.NDriverAction.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:DriverAction ::= [Decorated silver:compiler:driver:util:RootSpec] String)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<silver.compiler.driver.util.NDriverAction> factory = new Factory();
	public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NDriverAction> {
		public final silver.compiler.driver.util.NDriverAction invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used; the node is always created as non-unique.
			return new PtouchIfaces(false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// Curried function type ([Decorated RootSpec], String) -> DriverAction, with 2
			// parameters and no named arguments.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:driver:util:DriverAction"));
		}
		public final String toString() { return "silver:compiler:driver:touchIfaces"; }
	}
}
