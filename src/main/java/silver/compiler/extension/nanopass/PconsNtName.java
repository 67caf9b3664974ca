/*
 * Represents one cell of a comma-separated list of nonterminal names: a QNameType name, a comma
 * token, and the rest of the list as another NtNames. Static tables for child names and types,
 * per-child inherited-attribute slots and synthesized-attribute slots are shared by all instances,
 * and each instance holds only its three children. Nodes are built through the constructors, the
 * Factory, or the Prodleton's reify and constructDirect. initProductionAttributeDefinitions fills
 * the shared synthesized table, and each Lazy entry reads the children through the DecoratedNode
 * it is evaluated in. The production never forwards.
 */
package silver.compiler.extension.nanopass;

public final class PconsNtName extends silver.compiler.extension.nanopass.NNtNames {
	/**
	 * Child positions used with context.childDecorated and the children arrays; 0, 1 and 2 must
	 * stay in the same order as childNames, childTypes and every switch below.
	 */
	public static final int i_n = 0;
	public static final int i__G_1 = 1;
	public static final int i_ns = 2;
	public static final String[] childNames = { "n", "_G_1", "ns" };
	/**
	 * The null at index 1 lines up with the comma token, which isChildDecorable reports as not
	 * decorable; the other two entries are the nonterminal types of the decorable children.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:QNameType", null, "silver:compiler:extension:nanopass:NtNames" };

	/**
	 * Sizes every local table below; if it is zero those arrays are empty and any key passed to
	 * getLocal, isLocalDecorable or getNameOfLocalAttr throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_consNtName;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute of NtNames, indexed by Init constants; slots that
	 * initProductionAttributeDefinitions never fills stay null, and getSynthesized hands that null
	 * back.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.nanopass.NNtNames.num_syn_attrs];

	/**
	 * One row per child; only rows 0 and 2 are allocated, sized to the inherited-attribute counts
	 * of QNameType and NtNames, while row 1 for the comma token stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	static {
	childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NQNameType.num_inh_attrs];
	childInheritedAttributes[2] = new common.Lazy[silver.compiler.extension.nanopass.NNtNames.num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

	   public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.nanopass.NNtNames.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child in child-index order, all three set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1, 
		-1, 
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Builds nodes of this production from a plain children array; invoke ignores originCtx and
	 * annotations, always passes isUniqueInvocation as false, and needs at least three children.
	 */
	static public final class Factory extends common.NodeFactory<silver.compiler.extension.nanopass.NNtNames> {
		public Factory() {}
		public final silver.compiler.extension.nanopass.NNtNames invoke(final common.OriginContext originCtx,final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.nanopass.PconsNtName(false, children[0], children[1], children[2]);
		}
		public final common.AppTypeRep getType() {
			// The arity-3 function type is applied in turn to QNameType, Comma_t and NtNames, the
			// three child types, and finally to the result type NtNames, the same signature
			// getTypeUnparse spells out.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep((3),new String[0]),
					new common.BaseTypeRep("silver:compiler:definition:core:QNameType")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames")), new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames"));
		}
		public final String toString() {
			return "silver:compiler:extension:nanopass:consNtName";
		}
	}
	/**
	 * Single shared factory instance for this production.
	 */
	public static final common.NodeFactory<silver.compiler.extension.nanopass.NNtNames> factory = new Factory();

	/**
	 * Holds whatever the constructor was given until the getter runs; after that it holds the
	 * demanded node.
	 */
	private Object child_n;
	public final silver.compiler.definition.core.NQNameType getChild_n() {
		// The demanded value is written back into the field, so later calls return the same object
		// without demanding again; a value of another type fails here with ClassCastException.
		final silver.compiler.definition.core.NQNameType result = (silver.compiler.definition.core.NQNameType) common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	private Object child__G_1;
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	private Object child_ns;
	public final silver.compiler.extension.nanopass.NNtNames getChild_ns() {
		final silver.compiler.extension.nanopass.NNtNames result = (silver.compiler.extension.nanopass.NNtNames) common.Util.demand(child_ns);
		child_ns = result;
		return result;
	}

	/**
	 * Children are stored exactly as given, without demanding them, so building a node never
	 * evaluates its child values; only isUniqueInvocation is passed on to the superclass.
	 */
	public PconsNtName(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_ns) {
		super(isUniqueInvocation);
		this.child_n = c_n;
		this.child__G_1 = c__G_1;
		this.child_ns = c_ns;
	}
	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null.
	 */
	public PconsNtName(final silver.core.NOriginInfo origin, final Object c_n, final Object c__G_1, final Object c_ns) { this(origin, false, c_n, c__G_1, c_ns); }
	public PconsNtName(final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_ns) { this(null, isUniqueInvocation, c_n, c__G_1, c_ns); }
	public PconsNtName(final Object c_n, final Object c__G_1, final Object c_ns) { this(null, c_n, c__G_1, c_ns); }

	
	/**
	 * With null annotations the node itself is returned; otherwise a fresh node is built from the
	 * current child fields, which may be raw or already demanded, since this production takes no
	 * annotations.
	 */
	public final PconsNtName updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PconsNtName(child_n, child__G_1, child_ns);
	}

	/**
	 * Mirrors childNames; an index outside 0..2 yields null instead of throwing.
	 */
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0 : return "n";
			case 1 : return "_G_1";
			case 2 : return "ns";
			default : return null;
		}
	}

	/**
	 * Only the two nonterminal children are decorable; the comma token and any out-of-range index
	 * give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0 : return true;
			case 1 : return false;
			case 2 : return true;
			default : return false;
		}
	}

	/**
	 * Demands the child through its getter, so the field is replaced by the evaluated node as a
	 * side effect.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0 : return getChild_n();
			case 1 : return getChild__G_1();
			case 2 : return getChild_ns();
			default : return null;
		}
	}

	/**
	 * Returns the raw field, which is still unevaluated unless the matching getter has already
	 * run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0 : return child_n;
			case 1 : return child__G_1;
			case 2 : return child_ns;
			default : return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default : return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	/**
	 * No bounds check: an index at or above NtNames.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	   public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	/**
	 * Row 1 is null, so asking for the comma token's inherited attributes returns null.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Children 0 and 2 are rebuilt from the context's undecorated lazy values, while the comma
	 * token field is reused as is because it is never decorated.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsNtName(context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
	}



	/**
	 * Because this returns false, evalForward should never be reached; if it is, it throws
	 * SilverInternalError.
	 */
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:consNtName erroneously claimed to forward");
	}
	
	/**
	 * Returns the shared array sized to the inherited-attribute count of NtNames.
	 */
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }


	/**
	 * The local accessors below index the shared local tables directly, so keys must lie in
	 * 0..num_local_attrs-1.
	 */
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	/**
	 * Same qualified name used by Factory.toString and the Prodleton.
	 */
	public String getName() { return "silver:compiler:extension:nanopass:consNtName"; }
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames");
	}

	/**
	 * Must run before any node of this kind has these attributes demanded, or getSynthesized
	 * returns null for them. For the collection attributes errors, closeErrors and openErrors, the
	 * holder object is created only when the slot is still empty and then this production's piece
	 * is added, so other contributors can add pieces to the same slot in either order.
	 */
	static void initProductionAttributeDefinitions() {
		{ synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames] = 
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
 final common.OriginContext originCtx = context.originCtx;
					// unparse is n's unparse appended to ", " plus ns's unparse, using the String
					// semigroup append; the inner append sits in a Thunk, so the tail text is
					// built only when the outer append demands it. Example: n unparses to "A" and
					// ns to "B" gives "A, B".
					return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[] {
context.childDecoratedSynthesizedLazy(PconsNtName.i_n,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
					return
new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null),new Object[] {
new common.StringCatter(", "),
context.childDecoratedSynthesizedLazy(PconsNtName.i_ns,Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_NtNames)}, null)
;
				}})}, null)
;
				} public final silver.core.NLocation getSourceLocation() {
					// Points evaluation errors in this equation back to its span in Include.sv.
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), (118), (2), (118), (48), (4209), (4255));
				} }
;
		}
		{ synthesizedAttributes[Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames] = 
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
 final common.OriginContext originCtx = context.originCtx;
					// names is a cons list whose head is the fullName from n's type lookup and
					// whose tail is ns's names, so names keep their written order; the head sits
					// in a Thunk, so the lookup runs only when the head is read.
					return
new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
					return
((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(
context.childDecorated(PconsNtName.i_n).<silver.compiler.definition.core.NQNameLookup>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup)
;
				}}), context.childDecoratedSynthesizedLazy(PconsNtName.i_ns,Init.silver_compiler_definition_core_names__ON__silver_compiler_extension_nanopass_NtNames))
;
				} public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), (119), (2), (119), (48), (4258), (4304));
				} }
;
		}
		{ if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames);}((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
 final common.OriginContext originCtx = context.originCtx;
					// Contributes the errors list reported by the type lookup of n to the errors
					// collection, whether or not the lookup found anything.
					return
((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(context.childDecorated(PconsNtName.i_n).<silver.compiler.definition.core.NQNameLookup>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).<common.ConsCell>synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup)
;
				} public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), (120), (2), (120), (36), (4307), (4341));
				} }
)
;
		}
		{ if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] == null) { synthesizedAttributes[Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.compiler.extension.nanopass.CAcloseErrors(Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames);}((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_closeErrors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
 final common.OriginContext originCtx = context.originCtx;
					// closeErrors gets one error only when the lookup of n found a declaration and
					// that declaration, decorated here with no inherited attributes, reports
					// isClosed true. When found is false the && stops before dcl is decorated and
					// the piece is the empty list. Example: n names a closed nonterminal Expr,
					// giving the single message "Nonterminal Expr is already closed" at n's
					// origin.
					return
(((java.lang.Boolean)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(context.childDecorated(PconsNtName.i_n).<silver.compiler.definition.core.NQNameLookup>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && ((java.lang.Boolean)((common.Decorable)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(context.childDecorated(PconsNtName.i_n).<silver.compiler.definition.core.NQNameLookup>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue()) ?
					new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
					return
silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),context.childDecoratedLazy(PconsNtName.i_n), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
					return
new common.StringCatter(new common.StringCatter("Nonterminal "), new common.StringCatter(context.childDecorated(PconsNtName.i_n).<common.StringCatter>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new common.StringCatter(" is already closed")))
;
				}}))
;
				}}), common.ConsCell.nil)
					:
					common.ConsCell.nil
;
				} public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), (121), (2), (124), (12), (4344), (4502));
				} }
);
		}
		{ if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] == null) { synthesizedAttributes[Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames] = new silver.compiler.extension.nanopass.CAopenErrors(Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames);}((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_openErrors__ON__silver_compiler_extension_nanopass_NtNames]).addPiece(
			new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
 final common.OriginContext originCtx = context.originCtx;
					// Mirror of the closeErrors piece with isClosed negated: a found, open
					// nonterminal yields "Nonterminal X is already open". An unknown name gives
					// neither message, leaving its report to the errors piece.
					return
(((java.lang.Boolean)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(context.childDecorated(PconsNtName.i_n).<silver.compiler.definition.core.NQNameLookup>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() && !((java.lang.Boolean)((common.Decorable)((silver.compiler.definition.core.NQNameLookup)new common.OriginContext(context.getNode(), null).attrAccessCopy(context.childDecorated(PconsNtName.i_n).<silver.compiler.definition.core.NQNameLookup>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isClosed__ON__silver_compiler_definition_env_TypeDclInfo)).booleanValue()) ?
					new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
					return
silver.langutil.PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null),context.childDecoratedLazy(PconsNtName.i_n), new common.Thunk(new common.Thunk.Evaluable() { public final Object eval() {
					return
new common.StringCatter(new common.StringCatter("Nonterminal "), new common.StringCatter(context.childDecorated(PconsNtName.i_n).<common.StringCatter>synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QNameType), new common.StringCatter(" is already open")))
;
				}}))
;
				}}), common.ConsCell.nil)
					:
					common.ConsCell.nil
;
				} public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), (125), (2), (128), (12), (4505), (4661));
				} }
);
		}
	}

	/**
	 * Rebuilds this production from an AST at run time after checking that the requested result
	 * type unifies with NtNames, that exactly three child ASTs are given and that no annotations
	 * are present.
	 */
	static public final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.nanopass.PconsNtName> {
		public Prodleton() {}
		public silver.compiler.extension.nanopass.PconsNtName reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, java.lang.String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames");
			if (!common.TypeRep.unify(resultType, givenType)) {
				// Raised before any child is reified, so a mismatched result type never touches
				// the child ASTs.
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:consNtName AST.");
			}
			if (childASTs.length != 3) { 
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:consNtName expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = { };
			// The expected list is empty, so any annotation name at all makes Arrays.equals fail
			// and the call throw.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:consNtName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_n;
			try {
				// Children are reified in order against their declared types; a failure in an
				// earlier child stops before later children are tried.
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the child's failure with the production name, child name, child count and
				// index so the error shows which child failed.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consNtName", "n", 3, 0, e);
			}
			Object c__G_1;
			try {
				c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consNtName", "_G_1", 3, 1, e);
			}
			Object c_ns;
			try {
				c_ns = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:nanopass:NtNames"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:consNtName", "ns", 3, 2, e);
			}
			// Built with isUniqueInvocation false and no origin, like the plain three-argument
			// constructor.
			return new PconsNtName(c_n, c__G_1, c_ns);
		}

	/**
	 * Takes children 0, 1 and 2 in order from the array without reifying them and ignores annos;
	 * the array must hold at least three entries.
	 */
	public silver.compiler.extension.nanopass.PconsNtName constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_n = children[counter];
		counter++;
		final Object c__G_1 = children[counter];
		counter++;
		final Object c_ns = children[counter];
		counter++;
		counter = 0;
		return new PconsNtName(c_n, c__G_1, c_ns);
	}
	public String getName() { return "silver:compiler:extension:nanopass:consNtName"; }
	public common.RTTIManager.Nonterminalton<silver.compiler.extension.nanopass.NNtNames> getNonterminalton() { return silver.compiler.extension.nanopass.NNtNames.nonterminalton; }
	/**
	 * Same signature the Factory's getType builds: three child types, then NtNames as the result.
	 */
	public String getTypeUnparse() { return "(silver:compiler:extension:nanopass:NtNames ::= silver:compiler:definition:core:QNameType silver:compiler:definition:core:Comma_t silver:compiler:extension:nanopass:NtNames)"; }
	public int getChildCount() { return 3; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public common.RTTIManager.Prodleton<silver.compiler.extension.nanopass.PconsNtName> getProdleton() { return prodleton; }

	/**
	 * Single shared Prodleton, returned by getProdleton for every instance.
	 */
	public final static common.RTTIManager.Prodleton<silver.compiler.extension.nanopass.PconsNtName> prodleton = new silver.compiler.extension.nanopass.PconsNtName.Prodleton();

}
