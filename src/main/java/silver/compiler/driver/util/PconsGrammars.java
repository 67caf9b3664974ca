/*
 * Builds the cons node of a Grammars list: a RootSpec head h followed by a Grammars tail t. Its
 * grammarList attribute puts the decorated head in front of the tail's grammarList, so a chain of
 * these nodes yields the heads in chain order. The compiledGrammars value received from the parent
 * is passed unchanged to both children, so every head along the chain gets the same value.
 * Prodleton and Factory build the node from a reflected AST or from a child array in h, t order.
 */
package silver.compiler.driver.util;

/**
 * A grammar followed by the others; both get the compiled grammars they are checked against.
 */
public final class PconsGrammars extends NGrammars {
	/**
	 * These child indices must match childNames, childTypes, the constructor order and the switch
	 * cases below.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames = new String[] {"h", "t"};
	public static final String[] childTypes = new String[] {"silver:compiler:driver:util:RootSpec", "silver:compiler:driver:util:Grammars"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_consGrammars;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The head row is sized for RootSpec's inherited attributes and the tail row for
		// Grammars', because each row is indexed by its own child's attribute numbers; both
		// children are decorable, so both rows exist.
		childInheritedAttributes[0] = new common.Lazy[silver.compiler.driver.util.NRootSpec.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.driver.util.NGrammars.num_inh_attrs];
	}
	/**
	 * Each slot holds the object given to the constructor until the getters below demand it and
	 * replace it.
	 */
	private Object child_h;
	private Object child_t;

	public PconsGrammars(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	public PconsGrammars(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsGrammars(final Object c_h, final Object c_t) {
		this(null, false, c_h, c_t);
	}

	/**
	 * The stored head is passed through common.Util.demand, cast to RootSpec and stored back, so
	 * later calls and getChildLazy see the demanded value; the tail getter below does the same
	 * with Grammars.
	 */
	public final silver.compiler.driver.util.NRootSpec getChild_h() {
		final silver.compiler.driver.util.NRootSpec result = (silver.compiler.driver.util.NRootSpec) common.Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	public final silver.compiler.driver.util.NGrammars getChild_t() {
		final silver.compiler.driver.util.NGrammars result = (silver.compiler.driver.util.NGrammars) common.Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	/**
	 * It returns this for null annos; otherwise annos must be empty, and the result is a new
	 * non-unique node that shares this node's child objects.
	 */
	public final PconsGrammars updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PconsGrammars(this.child_h, this.child_t);
	}
	public String getNameOfChild(final int index) {
		// Indices 0 and 1 name h and t, and any other index gives null.
		return index >= 0 && index < 2 ? childNames[index] : null;
	}
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}
	/**
	 * The slots are returned without being demanded, so a caller may receive the object given to
	 * the constructor rather than a RootSpec or a Grammars.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) { return null; }
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Both children are decorable, so both undecorated forms come from the decoration context.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsGrammars(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:consGrammars erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:driver:util:consGrammars"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:driver:util:Grammars"); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The head enters the list in its decorated form, not as the bare RootSpec node,
				// and the tail's list is linked through its lazy accessor. For h = a and a tail
				// whose grammarList is [b, c], the result is [decorated a, b, c].
				return new common.ConsCell(context.childDecoratedLazy(i_h), context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars));
			}
		};
		// The head's compiledGrammars is the value this node inherited. Per their Init names, the
		// slot written is RootSpec's attribute and the value read is Grammars' attribute, so the
		// two indices differ.
		childInheritedAttributes[i_h][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_RootSpec] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars);
			}
		};
		// The tail gets the same inherited value, so it flows unchanged down the whole chain and
		// reaches every head.
		childInheritedAttributes[i_t][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_driver_util_Grammars);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PconsGrammars> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PconsGrammars> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsGrammars> {
		public PconsGrammars reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// This checks the result type, a child count of two and an empty annotation list,
			// throwing SilverError on the first mismatch before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:Grammars");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:consGrammars AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:consGrammars expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:driver:util:consGrammars expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// The head is reified as a RootSpec and the tail as a Grammars, and a failure is
			// rewrapped with the child's name, the count 2 and its index; the tail is not reified
			// if the head fails.
			Object c_h = null;
			try {
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:RootSpec"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:consGrammars", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:driver:util:Grammars"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:consGrammars", "t", 2, 1, e);
			}
			return new PconsGrammars(c_h, c_t);
		}
		/**
		 * h and t are read from positions 0 and 1 and annos is ignored, so children needs at least
		 * two entries.
		 */
		public PconsGrammars constructDirect(final Object[] children, final Object[] annos) {
			final Object c_h = children[0];
			final Object c_t = children[1];
			return new PconsGrammars(c_h, c_t);
		}
		public String getName() { return "silver:compiler:driver:util:consGrammars"; }
		public common.RTTIManager.Nonterminalton<NGrammars> getNonterminalton() { return NGrammars.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:driver:util:Grammars ::= silver:compiler:driver:util:RootSpec silver:compiler:driver:util:Grammars)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public static final common.NodeFactory<NGrammars> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NGrammars> {
		public final NGrammars invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// This passes false for uniqueness and reads neither originCtx nor annotations.
			return new PconsGrammars(false, children[0], children[1]);
		}
		public final common.TypeRep getType() {
			// This is a curried type: the two-argument function type is applied to RootSpec, then
			// to Grammars, and then to the Grammars result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")), new common.BaseTypeRep("silver:compiler:driver:util:Grammars")), new common.BaseTypeRep("silver:compiler:driver:util:Grammars"));
		}
		public final String toString() { return "silver:compiler:driver:util:consGrammars"; }
	}
}
