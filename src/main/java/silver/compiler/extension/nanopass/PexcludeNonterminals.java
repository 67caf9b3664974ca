/*
 * Defines the tree node for a transform statement of the form "exclude nonterminals <names> ;",
 * with four children: two keyword tokens, a name list ns, and a semicolon. Children are held
 * lazily and each getter forces its child once and caches it back in the field. Attribute
 * equations live in static tables that all instances share, indexed by attribute numbers from
 * Init. initProductionAttributeDefinitions fills the synthesized table with an unparse string and
 * a piece of the excludedTypes collection, built from the names in ns. Prodleton rebuilds a node
 * from an AST with type and arity checks, and Factory builds one straight from a child array.
 */
package silver.compiler.extension.nanopass;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PexcludeNonterminals extends NTransformStmt {
	/**
	 * Child index constants. Their order (exclude keyword 0, nonterminals keyword 1, ns 2,
	 * semicolon 3) must match childNames, childTypes, the switch statements below and the
	 * positional constructor arguments.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ns = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {"_G_3","_G_2","ns","_G_0"};
	/**
	 * Only index 2 carries a nonterminal type name; the null entries sit at the positions of the
	 * token-typed children.
	 */
	public static final String[] childTypes = {null, null,"silver:compiler:extension:nanopass:NtNames", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_excludeNonterminals;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production and indexed by Init attribute numbers;
	 * getSynthesized hands these entries out directly.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. Only row 2 is allocated, in the static block, so the rows for the three
	 * token children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Every child gets -1, one entry for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	static {
		// Only ns is decorable, so only its row needs an array, sized to the inherited attributes
		// of NNtNames.
		childInheritedAttributes[2] = new Lazy[NNtNames.num_inh_attrs];
	}

	/**
	 * Each child field holds either an unevaluated thunk or the value it was forced to; the
	 * getters overwrite the thunk with the result.
	 */
	private Object child_exclude;
	private Object child_nonterminals;
	private Object child_ns;
	private Object child_semi;
	/**
	 * isUniqueInvocation goes to the superclass, which sets the isUnique flag checked in
	 * updateAnnos; origin is not stored.
	 */
	public PexcludeNonterminals(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_exclude, final Object c_nonterminals, final Object c_ns, final Object c_semi) {
		super(isUniqueInvocation);
		this.child_exclude = c_exclude;
		this.child_nonterminals = c_nonterminals;
		this.child_ns = c_ns;
		this.child_semi = c_semi;
	}
	public PexcludeNonterminals(final NOriginInfo origin, final Object c_exclude, final Object c_nonterminals, final Object c_ns, final Object c_semi) {
		this(origin, false, c_exclude, c_nonterminals, c_ns, c_semi);
	}
	public PexcludeNonterminals(final boolean isUniqueInvocation, final Object c_exclude, final Object c_nonterminals, final Object c_ns, final Object c_semi) {
		this((NOriginInfo) null, isUniqueInvocation, c_exclude, c_nonterminals, c_ns, c_semi);
	}
	public PexcludeNonterminals(final Object c_exclude, final Object c_nonterminals, final Object c_ns, final Object c_semi) {
		this((NOriginInfo) null, c_exclude, c_nonterminals, c_ns, c_semi);
	}
	/**
	 * Forces the child with Util.demand, casts it, and writes it back so later calls skip the
	 * forcing. The other three getters follow the same pattern.
	 */
	public final TExclude_t getChild__G_3() {
		final TExclude_t result = (TExclude_t) common.Util.demand(child_exclude);
		child_exclude = result;
		return result;
	}
	public final TNonterminals_t getChild__G_2() {
		final TNonterminals_t result = (TNonterminals_t) common.Util.demand(child_nonterminals);
		child_nonterminals = result;
		return result;
	}
	public final NNtNames getChild_ns() {
		final NNtNames result = (NNtNames) common.Util.demand(child_ns);
		child_ns = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(child_semi);
		child_semi = result;
		return result;
	}		
	/**
	 * The production declares no annotations, so a null array returns this node unchanged. An
	 * empty array yields a fresh node that shares the same child objects, including any
	 * still-unforced thunks.
	 */
	public final PexcludeNonterminals updateAnnos(final Object[] annos) {
		assert !this.isUnique;
		if (annos == null) return this;
		assert annos.length == 0;

		return new PexcludeNonterminals(this.child_exclude, this.child_nonterminals, this.child_ns, this.child_semi);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_ns: return "ns";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	
	/**
	 * Agrees with childInheritedAttributes: only ns (index 2) receives inherited attributes, and
	 * the tokens do not.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case i__G_3: return false;
		case i__G_2: return false;
		case i_ns: return true;
		case i__G_0: return false;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_ns: return getChild_ns();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so the caller may get a thunk or an already
	 * evaluated value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_3: return child_exclude;
		case i__G_2: return child_nonterminals;
		case i_ns: return child_ns;
		case i__G_0: return child_semi;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so the result is null for every index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		return PexcludeNonterminals.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PexcludeNonterminals.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PexcludeNonterminals.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node for undecoration. Only ns (child 2) is replaced by the context's
	 * undecorated version; the three token children are reused as they are.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PexcludeNonterminals(this.child_exclude, this.child_nonterminals, context.childUndecoratedLazy(2), this.child_semi);
	}

	/**
	 * The production has no forward, so evalForward below reports an internal error if it is ever
	 * called.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:nanopass:excludeNonterminals erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PexcludeNonterminals.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PexcludeNonterminals.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PexcludeNonterminals.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PexcludeNonterminals.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PexcludeNonterminals.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
		
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PexcludeNonterminals.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:excludeNonterminals";
	}
	/**
	 * Builds a new BaseTypeRep on each call, naming the nonterminal this production constructs.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");

	}
	
	/**
	 * Installs this production's synthesized-attribute equations in the shared static table;
	 * getSynthesized later returns the Lazy objects placed here.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse appends "exclude nonterminals " to the string formed by ns's unparse plus ";".
		// For example, if ns unparses as "Expr", the result is "exclude nonterminals Expr;". The
		// inner append is wrapped in a Thunk, so ns's unparse is computed only when the string is
		// demanded.
		PexcludeNonterminals.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] =
			new Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
								
					return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("exclude nonterminals "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
						return ((new silver.core.Isilver_core_Semigroup_String()).getMember_append()).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PexcludeNonterminals.i_ns, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames), new common.StringCatter(";")}, null);
						}
					})}, null);
				}
				
				@Override
				public final silver.core.NLocation getSourceLocation() {
					// Records the grammar source position of this equation: file, start line and
					// column, end line and column, and character offsets.
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(74), java.lang.Integer.valueOf(61), java.lang.Integer.valueOf(2651), java.lang.Integer.valueOf(2710));
				}
			};
		// The null check keeps a collection attribute already installed in this slot, and any
		// pieces it holds, instead of replacing it with an empty one.
		if(PexcludeNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			PexcludeNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt] =
				new CAexcludedTypes(Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		// Contribute the listed nonterminal names to the excludedTypes collection
		((common.CollectionAttribute) PexcludeNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_excludedTypes__ON__silver_compiler_extension_nanopass_TransformStmt]).
			addPiece(new Lazy(){
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
								
					// The contributed piece is a tree set made from ns's names list and ordered by
					// the String Ord instance, so the names are compared as plain strings.
					return silver.util.treeset.PfromList.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Ord_String() , context.childDecoratedSynthesizedLazy(PexcludeNonterminals.i_ns, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames)  );
				}
				public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(75), java.lang.Integer.valueOf(45), java.lang.Integer.valueOf(2713), java.lang.Integer.valueOf(2756));
				}
			});
	}

	
	

	/**
	 * Single shared reflection handle for this production, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PexcludeNonterminals> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PexcludeNonterminals> {
		@Override
		public PexcludeNonterminals reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order: the requested result type must unify with TransformStmt, there
			// must be exactly 4 child ASTs, and there must be no annotations. Each child is then
			// reified against its expected type.
			assert annotationNames.length == annotationASTs.length;

			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:excludeNonterminals AST.");
			}

			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:excludeNonterminals expected " + (4) + " child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:excludeNonterminals expected " +
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + ".");
			}


			Object c_exclude = null, c_nonterminals = null, c_ns = null, c_semi = null;

			try {
				// A failure in any child reify is rethrown with the production name, child name,
				// child count 4 and the child's index, so the error points at the child that
				// failed.
				c_exclude = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeNonterminals", "_G_3", 4, 0, e);
			}

			try {
				c_nonterminals = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeNonterminals", "_G_2", 4, 1, e);
			}

			try {
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames"), childASTs[2]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeNonterminals", "ns", 4, 2, e);
			}

			try {
				c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:excludeNonterminals", "_G_0", 4, 3, e);
			}

			// The node is built with the plain constructor, so isUniqueInvocation is false.
			return new PexcludeNonterminals(c_exclude, c_nonterminals, c_ns, c_semi);
		}
		@Override
		public PexcludeNonterminals constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_exclude = children[counter];
			counter++;
			final Object c_nonterminals = children[counter];
			counter++;
			final Object c_ns = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;

			counter = 0;

			return new PexcludeNonterminals(c_exclude, c_nonterminals, c_ns, c_semi);
		}

		@Override
		public String getName() { return "silver:compiler:extension:nanopass:excludeNonterminals"; }
		@Override
		public RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() { return nonterminalton; }
		/**
		 * The signature lists the children in the same order as the index constants and the
		 * constructor.
		 */
		@Override
		public String getTypeUnparse() { return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Exclude_t silver:compiler:extension:nanopass:Nonterminals_t silver:compiler:extension:nanopass:NtNames silver:compiler:definition:core:Semi_t)"; }
		@Override
		public int getChildCount() { return 4; }
		@Override
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is not declared in this class; it is resolved from the enclosing class's
		 * supertype.
		 */
		@Override
		public String[] getOccursInh() { return PexcludeNonterminals.occurs_inh; }
		@Override
		public String[] getChildNames() { return PexcludeNonterminals.childNames; }
		@Override
		public String[] getChildTypes() { return PexcludeNonterminals.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PexcludeNonterminals.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PexcludeNonterminals> getProdleton() { return prodleton; }

	/**
	 * Factory used to call this production as a function value over an array of children.
	 */
	public static final NodeFactory<NTransformStmt> factory = new Factory();
	public static final class Factory extends NodeFactory<NTransformStmt> {
		@Override
		public final NTransformStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always passes false for isUniqueInvocation, and the origin context and annotations
			// are not used. The children must arrive in index order 0 to 3.
			return new PexcludeNonterminals(false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a curried function type: a four-argument function type is applied in turn
			// to the types of exclude, nonterminals, ns and semi, and returns TransformStmt.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4,new String[]{}), new BaseTypeRep("silver:compiler:extension:nanopass:Exclude_t")), new BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t")), new BaseTypeRep("silver:compiler:extension:nanopass:NtNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:nanopass:excludeNonterminals";
		}
	}

}
