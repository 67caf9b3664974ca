/*
 * Represents the nanopass statement that opens a list of nonterminal names, built from an open
 * keyword, a nonterminals keyword, an NtNames child and a semicolon. Children are stored as
 * possibly lazy objects, and the getters force them on first access and cache the forced value
 * back into the field. The static tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions. That method supplies the unparse string and adds pieces to
 * the openedNonterminals and errors collection attributes, all drawn from the decorated ns child
 * at index 2. Prodleton and Factory are the two routes for building instances, from an AST or from
 * a child array.
 */
package silver.compiler.extension.nanopass;

import silver.compiler.definition.core.TSemi_t;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

public final class PopenNonterminals extends NTransformStmt {
	/**
	 * Child indices in childNames order: _G_3 is the open keyword (child_open), _G_2 is the
	 * nonterminals keyword, ns is the names list and _G_0 is the semicolon.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_ns = 2;
	public static final int i__G_0 = 3;
	public static final String childNames[] = {"_G_3", "_G_2", "ns", "_G_0"};
	/**
	 * Only ns has a recorded type name; the three null entries belong to the terminal children.
	 */
	public static final String childTypes[] = {null, null, "silver:compiler:extension:nanopass:NtNames", null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_openNonterminals;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTransformStmt.num_syn_attrs];
	/**
	 * One row per child, indexed by the i_ constants; every row stays null except the ns row,
	 * which the static block below fills.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTransformStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of the four children carries -1 here, one entry per child in child order.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// ns is the only decorable child (see isChildDecorable), so it alone gets a slot array for
		// inherited equations, sized to the NtNames inherited attribute count.
		childInheritedAttributes[2] = new common.Lazy[NNtNames.num_inh_attrs];
	}
	/**
	 * Each child field may hold an unevaluated thunk until its getter forces it; getChildLazy
	 * hands back the raw field without forcing it.
	 */
	private Object child_open;
	private Object child_nonterminals;
	private Object child_ns;
	private Object child_semi;
	/**
	 * The origin argument is accepted but not stored in any field; the three shorter constructors
	 * all end up here.
	 */
	public PopenNonterminals(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_open, final Object child_nonterminals, final Object child_ns, final Object child_semi) {
		super(isUniqueInvocation);
		this.child_open = child_open;
		this.child_nonterminals = child_nonterminals;
		this.child_ns = child_ns;
		this.child_semi = child_semi;
	}
	public PopenNonterminals(final NOriginInfo origin, final Object child_open, final Object child_nonterminals, final Object child_ns, final Object child_semi) {
		this(origin, false, child_open, child_nonterminals, child_ns, child_semi);
	}
	public PopenNonterminals(final boolean isUniqueInvocation, final Object child_open, final Object child_nonterminals, final Object child_ns, final Object child_semi) {
		this(null, isUniqueInvocation, child_open, child_nonterminals, child_ns, child_semi);
	}
	public PopenNonterminals(final Object child_open, final Object child_nonterminals, final Object child_ns, final Object child_semi) {
		this(null, child_open, child_nonterminals, child_ns, child_semi);
	}
	@SuppressWarnings("unchecked")
	public final TOpen_t getChild__G_3() {
		final Object tmp = common.Util.demand(this.child_open);
		this.child_open = tmp;
		return (TOpen_t) tmp;
	}
	@SuppressWarnings("unchecked")
	public final TNonterminals_t getChild__G_2() {
		final Object tmp = common.Util.demand(this.child_nonterminals);
		this.child_nonterminals = tmp;
		return (TNonterminals_t) tmp;
	}
	@SuppressWarnings("unchecked")
	public final NNtNames getChild_ns() {
		final Object tmp = common.Util.demand(this.child_ns);
		this.child_ns = tmp;
		return (NNtNames) tmp;
	}
	@SuppressWarnings("unchecked")
	public final TSemi_t getChild__G_0() {
		final Object tmp = common.Util.demand(this.child_semi);
		this.child_semi = tmp;
		return (TSemi_t) tmp;
	}
	/**
	 * Returns this unchanged when newAnnos is null; otherwise the array must be empty because the
	 * production has no annotations, and a fresh non-unique copy is built from the same child
	 * fields with no origin.
	 */
	@Override public final PopenNonterminals updateAnnos(final Object[] newAnnos) {
		assert(!isUnique);
		if (newAnnos == null) {
			return this;
		}
		assert(newAnnos.length == 0);
		return new PopenNonterminals(this.child_open, this.child_nonterminals, this.child_ns, this.child_semi);
	}
	@Override
	public String getNameOfChild(final int n) {
		switch(n) {
			case 0: return "_G_3";
			case 1: return "_G_2";
			case 2: return "ns";
			case 3: return "_G_0";
		}
		return null;
	}
	@Override
	public boolean isChildDecorable(final int n) {
		switch(n) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
		}
		return false;
	}
	@Override
	public Object getChild(final int n) {
		switch(n) {
			case 0: return this.getChild__G_3();
			case 1: return this.getChild__G_2();
			case 2: return this.getChild_ns();
			case 3: return this.getChild__G_0();
		}
		return null;
	}
	@Override
	public Object getChildLazy(final int n) {
		switch(n) {
			case 0: return this.child_open;
			case 1: return this.child_nonterminals;
			case 2: return this.child_ns;
			case 3: return this.child_semi;
		}
		return null;
	}
	/**
	 * No child has a decoration site, so every index falls through the empty switch and returns
	 * null.
	 */
	public common.Lazy getChildDecSite(final int n) {
		switch(n) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	public common.Lazy getSynthesized(final int attrIndex) {
		return PopenNonterminals.synthesizedAttributes[attrIndex];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int inhSlot) {
		return PopenNonterminals.localInheritedAttributes[inhSlot];
	}
	public common.Lazy[] getChildInheritedAttributes(final int inhSlot) {
		return PopenNonterminals.childInheritedAttributes[inhSlot];
	}
	/**
	 * Rebuilds the node with the terminal children as stored and ns replaced by its undecorated
	 * form taken from the decorated context, since ns is the only child that gets decorated.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PopenNonterminals(this.child_open, this.child_nonterminals, context.childUndecoratedLazy(2), this.child_semi);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return PopenNonterminals.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int localSlot) {
		return PopenNonterminals.localIsForward[localSlot];
	}
	public boolean isLocalDecorable(final int localSlot) {
		return PopenNonterminals.localDecorable[localSlot];
	}
	public common.Lazy getLocal(final int localSlot)  {
		return PopenNonterminals.localAttributes[localSlot];
	}
	public common.Lazy getLocalDecSite(final int localSlot)  {
		return PopenNonterminals.localDecSites[localSlot];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int localSlot) {
		return PopenNonterminals.occurs_local[localSlot];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:nanopass:openNonterminals";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
	}
	/**
	 * Has to run before any instance is decorated, because the static synthesized table starts
	 * empty; it fills the unparse slot and adds one piece to each of two collection attributes.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse appends "open nonterminals " to a thunk that in turn appends ns's unparse and
		// ";", so ns is read only when the outer append demands it. If ns unparses to X, the
		// result is "open nonterminals X;".
		PopenNonterminals.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_TransformStmt] = 
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] { new common.StringCatter("open nonterminals "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new Isilver_core_Semigroup_String().getMember_append().invoke(
								new common.OriginContext(context.getNode(), null),
								new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames), new common.StringCatter(";") },
								null
							);
						}
					}) },
					null
				);
			} 
			// Points diagnostics for this equation at its definition in the nanopass Include.sv
			// grammar source.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(87), Integer.valueOf(2), Integer.valueOf(87), Integer.valueOf(58), Integer.valueOf(3108), Integer.valueOf(3164));
			}
		};
		// The collection attribute object is created only if no earlier contributor has made it,
		// so pieces added for the same slot by other code are kept rather than overwritten.
		if(PopenNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			PopenNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAopenedNonterminals(Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((common.CollectionAttribute)PopenNonterminals.synthesizedAttributes[Init.silver_compiler_extension_nanopass_openedNonterminals__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The piece is a tree set built from ns's names list and ordered with the String
				// Ord instance.
				return PfromList.invoke(
					new common.OriginContext(context.getNode(), null),
					new Isilver_core_Ord_String(),
					context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames)
				);
			} 
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(88), Integer.valueOf(2), Integer.valueOf(88), Integer.valueOf(50), Integer.valueOf(3167), Integer.valueOf(3215));
			}
		}
		);
		// Uses the same create-if-missing step as above, here for the errors collection, so this
		// production's piece joins the pieces added elsewhere.
		if(PopenNonterminals.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] == null) {
			PopenNonterminals.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt);
		}
		((common.CollectionAttribute)PopenNonterminals.synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_TransformStmt]).addPiece(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The errors contributed here are ns's openErrors, read from the decorated child
				// at index 2.
				return context.childDecorated(2).synthesized(Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames);
			} 
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(89), Integer.valueOf(2), Integer.valueOf(89), Integer.valueOf(30), Integer.valueOf(3218), Integer.valueOf(3246));
			}
		}
		);
	}
	/**
	 * Runtime type information for this production, used when a generic AST is turned back into a
	 * node.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PopenNonterminals> {
		public Prodleton() {}
		/**
		 * The checks run in order: the requested result type must unify with TransformStmt, there
		 * must be exactly four child ASTs, and there must be no annotation names. Any mismatch
		 * throws a SilverError before any child is reified.
		 */
		public PopenNonterminals reify(final NAST origAST, common.ConsCell reificationRules, final common.TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:openNonterminals AST.");
			}
			if (childASTs.length != 4) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:openNonterminals expected 4 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:openNonterminals expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type. A failure is rethrown as a
			// ChildReifyTraceException carrying the production name, child name, child count and
			// index, so the message points to the failing position.
			Object child_open;
			try {
				child_open = common.Reflection.reify(reificationRules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Open_t"), childASTs[0]);
			} catch (common.exceptions.SilverException silverExcept) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:openNonterminals", "_G_3", 4, 0, silverExcept);
			}
			Object child_nonterminals;
			try {
				child_nonterminals = common.Reflection.reify(reificationRules, new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t"), childASTs[1]);
			} catch (common.exceptions.SilverException silverExcept) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:openNonterminals", "_G_2", 4, 1, silverExcept);
			}
			Object child_ns;
			try {
				child_ns = common.Reflection.reify(reificationRules, new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames"), childASTs[2]);
			} catch (common.exceptions.SilverException silverExcept) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:openNonterminals", "ns", 4, 2, silverExcept);
			}
			Object child_semi;
			try {
				child_semi = common.Reflection.reify(reificationRules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[3]);
			} catch (common.exceptions.SilverException silverExcept) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:openNonterminals", "_G_0", 4, 3, silverExcept);
			}
			return new PopenNonterminals(child_open, child_nonterminals, child_ns, child_semi);
		}
		/**
		 * Takes the first four entries of children in child order without checking the array
		 * length; annotations are ignored because the production has none.
		 */
		public PopenNonterminals constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object child_open = children[i++];
			final Object child_nonterminals = children[i++];
			final Object child_ns = children[i++];
			final Object child_semi = children[i++];
			i = 0;
			return new PopenNonterminals(child_open, child_nonterminals, child_ns, child_semi);
		}
		public String getName() {
			return "silver:compiler:extension:nanopass:openNonterminals";
		}
		public common.RTTIManager.Nonterminalton<NTransformStmt> getNonterminalton() {
			return NTransformStmt.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:nanopass:TransformStmt ::= silver:compiler:extension:nanopass:Open_t silver:compiler:extension:nanopass:Nonterminals_t silver:compiler:extension:nanopass:NtNames silver:compiler:definition:core:Semi_t)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String [] getOccursInh() {
			return PopenNonterminals.occurs_inh;
		}
		public String[] getChildNames() {
			return PopenNonterminals.childNames;
		}
		public String[] getChildTypes() {
			return PopenNonterminals.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return PopenNonterminals.childInheritedAttributes;
		}
	}
	public static final common.RTTIManager.Prodleton<PopenNonterminals> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PopenNonterminals> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds non-unique instances with no origin from a four-element children array; the originCtx
	 * and annotations arguments are not used.
	 */
	public static final class Factory extends common.NodeFactory<NTransformStmt> {
		public final NTransformStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PopenNonterminals(false, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// The curried type Open_t -> Nonterminals_t -> NtNames -> Semi_t -> TransformStmt,
			// with one AppTypeRep per argument wrapped around a four-argument function type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:nanopass:Open_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:Nonterminals_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:TransformStmt"));
		}
		public final String toString() {
			return "silver:compiler:extension:nanopass:openNonterminals";
		}
	}
	public static final common.NodeFactory<NTransformStmt> factory = new Factory();
}
