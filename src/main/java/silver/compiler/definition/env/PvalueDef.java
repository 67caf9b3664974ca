/*
 * Defines a Def node holding one child, d, which is an EnvItem of ValueDclInfo, and no
 * annotations. Its only equation makes valueList a one-element list holding the undecorated child,
 * so this node contributes exactly one value entry. The equation lives in a shared static table
 * that initProductionAttributeDefinitions fills. The node never forwards. The nested Prodleton
 * rebuilds nodes from reflected ASTs after checking the result type, the child count and the
 * absence of annotations, while Factory builds them from a child array.
 */
package silver.compiler.definition.env;

public final class PvalueDef extends NDef {
	public static final int i_d = 0;
	public static final String[] childNames = {"d"};
	/**
	 * The single entry is null. The child's parameterized type EnvItem<ValueDclInfo> is spelled
	 * out instead in reify, getTypeUnparse and Factory.getType.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_valueDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDef.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDef.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The row for d is sized by EnvItem's inherited-attribute count, not Def's, because it
		// holds attributes supplied to the child.
		childInheritedAttributes[i_d] = new common.Lazy[NEnvItem.num_inh_attrs];
	}
	
	/**
	 * Master constructor for the chain below. The origin info argument is accepted but not stored,
	 * and d may still be unforced.
	 */
	public PvalueDef(final silver.core.NOriginInfo $originInfo, final boolean $isUnique, final Object e_d) {
		super($isUnique);
		
		this.child_d = e_d;
	}
	public PvalueDef(final silver.core.NOriginInfo $originInfo, final Object e_d) {
		this($originInfo, false, e_d);
	}
	public PvalueDef(final boolean $isUnique, final Object e_d) {
		this(null, $isUnique, e_d);
	}
	public PvalueDef(final Object e_d) {
		this(null, e_d);
	}
	
	private Object child_d;
	/**
	 * Forces d with Util.demand and caches the forced EnvItem in child_d, so it is evaluated at
	 * most once through this path.
	 */
	public final silver.compiler.definition.env.NEnvItem getChild_d() {
		final silver.compiler.definition.env.NEnvItem undecCDec = (silver.compiler.definition.env.NEnvItem) common.Util.demand(child_d);
		child_d = undecCDec;
		return undecCDec;
	}

	@Override
	public final PvalueDef updateAnnos(final Object[] newAnnos) {
		assert !isUnique;
		if (newAnnos == null) return this;
		assert newAnnos.length == 0;
		return new PvalueDef(
			this.child_d
		);
	}
	
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case i_d: return "d";
		default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i_d: return true;
		default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_d: return this.getChild_d();
		default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_d: return child_d;
		default: return null;
		}
	}
	
	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() { return 1; }
	
	@Override
	public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PvalueDef(context.childUndecoratedLazy(i_d));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:valueDef erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int attrIndex) { return occurs_local[attrIndex]; }
	@Override
	public String getName() { return "silver:compiler:definition:env:valueDef"; }
	
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Def");
	}
	/**
	 * Registers the valueList equation in the static table. Until this runs, getSynthesized
	 * returns null for that key.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_valueList__ON__silver_compiler_definition_env_Def] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
//				 "../grammars/silver/compiler/definition/env/Defs.sv":105:2
				final common.OriginContext originCtx = context.originCtx;
				// Takes the decorated child lazily and undecorates it inside a thunk, then wraps
				// it in a one-element list ending in nil. The child is evaluated only when the
				// list element is demanded.
				return new common.ConsCell(common.Thunk.transformUndecorate(context.childDecoratedLazy(i_d)), common.ConsCell.nil);
			}
			@Override
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/Defs.sv"), java.lang.Integer.valueOf(105), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(105), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(3070), java.lang.Integer.valueOf(3091));
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PvalueDef> {
		@Override
		public PvalueDef reify(final silver.core.NAST nast, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] rawNames, final silver.core.NAST[] annoASTs) {
			assert rawNames.length == annoASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:valueDef AST.");
			if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:definition:env:valueDef expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(rawNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:definition:env:valueDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(rawNames, "none") + ".");
			Object e_d = null;
			try {
				// Reifies the child at the applied type EnvItem<ValueDclInfo>. A failure is
				// rethrown as a trace exception naming this production and the child d.
				e_d = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[0]);
			} catch (common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:valueDef", "d", 1, 0, s);
			}
			return new PvalueDef(e_d);
		}
		@Override
		public PvalueDef constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object e_d = children[counter];
			counter++;
			counter = 0;
			return new PvalueDef(
				e_d
			);
		}
		@Override
		public String getName() { return "silver:compiler:definition:env:valueDef"; }
		@Override
		public common.RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:env:Def ::= silver:compiler:definition:env:EnvItem<silver:compiler:definition:env:ValueDclInfo>)"; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 0; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildNames() { return childNames; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public final static common.RTTIManager.Prodleton<PvalueDef> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PvalueDef> getProdleton() { return prodleton; }
	
	public final static common.NodeFactory<NDef> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NDef> {
		@Override
		public final NDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Creates a non-unique node from children[0]. Both the annotations array and the
			// origin context are ignored.
			return new PvalueDef(false, children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Applies the one-child function type, which has no annotation names, to the
			// EnvItem<ValueDclInfo> parameter and then to the Def result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("silver:compiler:definition:env:EnvItem"), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:valueDef";
		}
	}
}
