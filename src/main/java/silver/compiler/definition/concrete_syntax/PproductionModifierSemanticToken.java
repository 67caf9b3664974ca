/*
 * Represents one `'semanticToken' '=' n::QNameType` production modifier node. It holds three
 * children, which may not be evaluated yet, returns them by index and checks their runtime types
 * against that fixed signature. Attribute behaviour lives in static tables shared by every
 * instance: initProductionAttributeDefinitions fills the synthesized slots for unparse,
 * productionModifiers and errors, and each node only indexes into them. The Prodleton rebuilds a
 * node from an AST after checking the expected type, the child count and the annotation names. The
 * Factory and constructDirect build a node straight from positional arrays without those checks.
 */
package silver.compiler.definition.concrete_syntax;

import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.TEqual_t;
import silver.core.NOriginInfo;

public final class PproductionModifierSemanticToken extends silver.compiler.definition.concrete_syntax.NProductionModifier {
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i_n = 2;
	/**
	 * Holds one entry per child position. Only position 2 (child n) names a nonterminal type; the
	 * two terminal positions hold null.
	 */
	public static final String[] childTypes = new String[]{null,null,"silver:compiler:definition:core:QNameType"};

	/**
	 * The count comes from Init and sizes occurs_local, localInheritedAttributes, localAttributes
	 * and localInhContextTypeVars, so all four arrays have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_productionModifierSemanticToken;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables belong to the class, not to a node, so every instance sees the same entries.
	 * They stay null until initProductionAttributeDefinitions or the static block at the end fills
	 * them.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionModifier.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionModifier.num_syn_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Has one row per child, three in all. Only row i_n is allocated, by the static block. The
	 * rows for the keyword and '=' children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};

	/**
	 * Children are typed Object because a child may still be unevaluated. Each getter below writes
	 * the demanded value back into its field.
	 */
	private Object child_kwd;
	private Object child_equal;
	private Object child_n;

	/**
	 * Constructs a new productionModifierSemanticToken node.
	 *
	 * @param _origin The origin information (unused)
	 * @param child_kwd The 'semanticToken' keyword child
	 * @param child_equal The '=' child
	 * @param child_n The QNameType child
	 * @param a_silver_core_location The location annotation
	 */
	public PproductionModifierSemanticToken(final NOriginInfo _origin, final Object child_kwd, final Object child_equal, final Object child_n, final Object a_silver_core_location) {
		// The location annotation goes to the superclass. The three children are kept exactly as
		// passed in, with no evaluation yet.
		super(a_silver_core_location);
		this.child_kwd = child_kwd;
		this.child_equal = child_equal;
		this.child_n = child_n;
	}

	/**
	 * Constructs a new productionModifierSemanticToken node without origin information.
	 *
	 * @param child_kwd The 'semanticToken' keyword child
	 * @param child_equal The '=' child
	 * @param child_n The QNameType child
	 * @param a_silver_core_location The location annotation
	 */
	public PproductionModifierSemanticToken(final Object child_kwd, final Object child_equal, final Object child_n, final Object a_silver_core_location) {
		// Delegates with a null origin, so both constructors set up the same fields.
		this(null, child_kwd, child_equal, child_n, a_silver_core_location);
	}

	/**
	 * Retrieves the 'semanticToken' keyword child.
	 */
	public final TSemanticToken_kwd getChild__G_2() {
		// Storing the demanded result back means later reads of child_kwd, including getChildLazy,
		// get the evaluated terminal rather than the original argument.
		TSemanticToken_kwd result = (TSemanticToken_kwd)common.Util.demand(this.child_kwd);
		this.child_kwd = result;
		return result;
	}

	/**
	 * Retrieves the '=' child.
	 */
	public final TEqual_t getChild__G_1() {
		TEqual_t result = (TEqual_t)common.Util.demand(this.child_equal);
		this.child_equal = result;
		return result;
	}

	/**
	 * Retrieves the QNameType child.
	 */
	public final NQNameType getChild_n() {
		NQNameType result = (NQNameType)common.Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Positions match the constants i__G_2 = 0, i__G_1 = 1 and i_n = 2. Any other index
		// returns null instead of throwing.
		switch (index) {
			case 0:
				return this.getChild__G_2();
			case 1:
				return this.getChild__G_1();
			case 2:
				return this.getChild_n();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, this returns the field as it currently stands: either the constructor
		// argument or, once the matching getter has run, the demanded value.
		switch (i) {
			case 0:
				return this.child_kwd;
			case 1:
				return this.child_equal;
			case 2:
				return this.child_n;
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Reads the shared static table. A slot is null if initProductionAttributeDefinitions has not
	 * run or if this production defines no value for that attribute.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return PproductionModifierSemanticToken.synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PproductionModifierSemanticToken.localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PproductionModifierSemanticToken.childInheritedAttributes[key];
	}

	/**
	 * hasForward returns false, so evalForward is reached only when that contract is broken, and
	 * it then throws.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:productionModifierSemanticToken erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return PproductionModifierSemanticToken.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PproductionModifierSemanticToken.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PproductionModifierSemanticToken.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:productionModifierSemanticToken";
	}

	@Override
	public final common.TypeRep getType() {
		// Checks the children in order 0, 1, 2. Every call demands all three children, and the
		// getters replace the stored fields. Any SilverException raised while checking a child is
		// rewrapped in a TraceException naming that child and this production, so the first
		// failing child ends the check.
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:SemanticToken_kwd"), common.Reflection.getType(this.getChild__G_2())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException _se) {
			throw new common.exceptions.TraceException("While constructing type of child '" + "_G_2" + "' of production '" + "silver:compiler:definition:concrete_syntax:productionModifierSemanticToken" + "'", _se);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), common.Reflection.getType(this.getChild__G_1())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException _se) {
			throw new common.exceptions.TraceException("While constructing type of child '" + "_G_1" + "' of production '" + "silver:compiler:definition:concrete_syntax:productionModifierSemanticToken" + "'", _se);
		}
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:QNameType"), common.Reflection.getType(this.getChild_n())))
				throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch (common.exceptions.SilverException _se) {
			throw new common.exceptions.TraceException("While constructing type of child '" + "n" + "' of production '" + "silver:compiler:definition:concrete_syntax:productionModifierSemanticToken" + "'", _se);
		}
		// Once all three children unify, the node's own type is always ProductionModifier.
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier");
	}

	/**
	 * Must run before any synthesized attribute of these nodes is read, because it is what fills
	 * the shared static slots. Every node of this production then uses the same Lazy objects, each
	 * evaluated against the DecoratedNode it is given.
	 */
	static void initProductionAttributeDefinitions() {
		// Appends child n's unparse to a fixed prefix. For example, if n unparses as "foo:Bar",
		// the result is "semanticToken = foo:Bar".
		PproductionModifierSemanticToken.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode _context) {
				final common.OriginContext _oc = _context.originCtx;
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(_context.undecorate(), null), new Object[] {new common.StringCatter("semanticToken = "),_context.childDecoratedSynthesizedLazy(2,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType)}, null);
			}
		};
		// The collection is created only if the slot is still empty; a collection already there is
		// kept. setBase then gives this production's base value for productionModifiers.
		if(PproductionModifierSemanticToken.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] == null) {
			((Object[])PproductionModifierSemanticToken.synthesizedAttributes)[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new CAproductionModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		}
		((common.CollectionAttribute)PproductionModifierSemanticToken.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_productionModifiers__ON__silver_compiler_definition_concrete_syntax_ProductionModifier]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode _context) {
				final common.OriginContext _oc = _context.originCtx;
				// Builds a one-element list, ending in nil, whose element is a PprodSemanticToken.
				// Its argument is the fullName of child n's lookupType, wrapped in a thunk so the
				// lookup runs only when that argument is needed.
				return silver.core.Pcons.invoke(new common.OriginContext(_context.undecorate(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return new silver.compiler.definition.concrete_syntax.ast.PprodSemanticToken(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((common.DecoratedNode)_context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);}}));}}),
					common.ConsCell.nil);
}
		});
		// Uses the same null check as productionModifiers. addPiece adds this production's errors
		// to the collection rather than replacing its base.
		if(PproductionModifierSemanticToken.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] == null) {
			((Object[])PproductionModifierSemanticToken.synthesizedAttributes)[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier] = new silver.langutil.CAerrors(silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier);
		}
		((common.CollectionAttribute)PproductionModifierSemanticToken.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_ProductionModifier]).addPiece(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode _context) {
				final common.OriginContext _oc = _context.originCtx;
				// Concatenates two lists in order: first the errors from child n's type lookup,
				// then the result of the terminal check below.
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(_context.undecorate(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				return ((common.DecoratedNode)_context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);}}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
				// Decorates the looked-up typeScheme with this node's context and reads
				// isTerminal. If it is false, the result is a single err; otherwise the result is
				// nil.
				return (
					!((Boolean)((common.Decorable)((common.DecoratedNode)_context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)).decorate(_context, (common.Lazy[])null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_isTerminal__ON__silver_compiler_definition_type_PolyType)).booleanValue()
					? silver.core.Pcons.invoke(new common.OriginContext(_context.undecorate(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return new silver.langutil.Perr(new common.OriginContext(_context.undecorate(), null).makeNewConstructionOrigin(true), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						// The error's location is read from the location annotation of child n's
						// node, so the message points at the name rather than at the whole
						// modifier.
						return ((silver.core.Alocation)common.Util.<silver.core.Alocation>uncheckedCast(silver.core.Pnew.invoke(new common.OriginContext(_context.undecorate(), null),
							_context.childDecoratedLazy(2))))
							.getAnno_silver_core_location();}}),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
							// If n unparses as "foo:Bar", the message is "foo:Bar is not a
							// terminal."
							return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(_context.undecorate(), null), new Object[] {_context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType),new common.StringCatter(" is not a terminal.")}, null);
}}));}}), common.ConsCell.nil)
					: common.ConsCell.nil);
}})}, null);
}
		});
	}


	/**
	 * Lets the runtime rebuild this production from an AST and describe its shape: three children,
	 * one annotation and the type string below.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PproductionModifierSemanticToken> {

		@Override
		public PproductionModifierSemanticToken reify(silver.core.NAST origAST,common.ConsCell ruleNames, 
				common.TypeRep expectedType,silver.core.NAST[] children, String[] names, 
				silver.core.NAST[] annotations
				) {
			// The assert runs only when assertions are enabled. With them off, a length mismatch
			// first shows up at the names comparison or the annotation read.
			assert (names.length == annotations.length);
			final common.ConsCell rules = ruleNames;

			int ia_silver_core_location = 0;
		final common.TypeRep _resType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier");

		// Rejects the AST at once if the requested type cannot unify with ProductionModifier,
		// before any child is touched.
		if(!common.TypeRep.unify(expectedType, _resType))
			throw new common.exceptions.SilverError("reify is constructing " + expectedType.toString() + ", but found " + _resType.toString() + " production silver:compiler:definition:concrete_syntax:productionModifierSemanticToken AST.");
			// Exactly three children are needed. Any other count throws before any child is
			// reified.
			if(children.length != 3)
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:productionModifierSemanticToken expected 3 child(ren), but got " + children.length + ".");
			final String[] expected_annotations = new String[]{"silver:core:location"};
			// The names must match exactly, element for element. An empty names array fails with a
			// message reporting "none".
			if(!java.util.Arrays.equals(names, expected_annotations))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:productionModifierSemanticToken expected " + common.Util.namesToString(expected_annotations, "no") + " annotation(s), but got " + common.Util.namesToString(names, "none") + ".");
			final Object c_kwd;
			// Each child is reified against its declared type. On failure, the exception records
			// the child's name, the total of 3 and the failing index, so a bad '=' child reports
			// index 1.
			try {
			c_kwd=common.Reflection.reify(rules,new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:SemanticToken_kwd"),children[0]);
			} catch(common.exceptions.SilverException _se) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierSemanticToken", "_G_2", 3, 0, _se);
			}

			final Object c_equal;
			try {
			c_equal=common.Reflection.reify(rules,new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"),children[1]);
			} catch(common.exceptions.SilverException _se) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierSemanticToken", "_G_1", 3, 1, _se);
			}

			final Object c_n;
			try {
			c_n=common.Reflection.reify(rules,new common.BaseTypeRep("silver:compiler:definition:core:QNameType"),children[2]);
			} catch(common.exceptions.SilverException _se) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierSemanticToken", "n", 3, 2, _se);
			}

			final Object a_silver_core_location;
			try {
			a_silver_core_location=common.Reflection.reify(rules,new common.BaseTypeRep("silver:core:Location"),annotations[0]);
			} catch(common.exceptions.SilverException _se) {
			throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:productionModifierSemanticToken", "silver:core:location", _se);
			}

			// Uses the constructor without an origin, so the rebuilt node gets a null origin.
			return new PproductionModifierSemanticToken(c_kwd,c_equal,c_n,a_silver_core_location);
		}

		/**
		 * Reads children 0 to 2 and then resets counter to read annotation 0. No length or type
		 * checks are made, so arrays shorter than three children or one annotation throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PproductionModifierSemanticToken constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object child_kwd=children[counter];
			counter++;
			final Object child_equal=children[counter];
			counter++;
			final Object child_n=children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location=annotations[counter];
			counter++;
			return new PproductionModifierSemanticToken(child_kwd,child_equal,child_n,a_silver_core_location);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:productionModifierSemanticToken";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NProductionModifier> getNonterminalton() {
			return NProductionModifier.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Gives the production's signature as text, with the two terminals written as quoted
			// literals and only n named.
			return "top::ProductionModifier ::= 'semanticToken' '=' n::QNameType ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	@Override
	public common.RTTIManager.Prodleton<PproductionModifierSemanticToken> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared Prodleton and Factory serve every node of this production, and getProdleton
	 * returns that one instance.
	 */
	public static final common.RTTIManager.Prodleton<PproductionModifierSemanticToken> prodleton = new Prodleton();

	public static final common.NodeFactory<NProductionModifier> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NProductionModifier> {
		public Factory() {}

		@Override
		public final NProductionModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same positional layout as constructDirect and likewise makes no checks on
			// array lengths or element types.
			return new PproductionModifierSemanticToken(children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds a curried function type: a FunctionTypeRep with 3 positional parameters and
			// the named "location" parameter, applied in turn to SemanticToken_kwd, Equal_t,
			// QNameType and Location, with ProductionModifier as the result.
			return new common.AppTypeRep (
					new common.AppTypeRep (
					new common.AppTypeRep (
					new common.AppTypeRep (
					new common.AppTypeRep (
					new common.FunctionTypeRep (
						3 , new String[] {"location"} ),
				new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:SemanticToken_kwd") ),
				new common.BaseTypeRep("silver:compiler:definition:core:Equal_t") ),
				new common.BaseTypeRep("silver:compiler:definition:core:QNameType") ),
				new common.BaseTypeRep("silver:core:Location") ),
				new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ProductionModifier") );
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:productionModifierSemanticToken";
		}
	}

	static {
		// Only child n gets a row, sized by NQNameType.num_inh_attrs.
		PproductionModifierSemanticToken.childInheritedAttributes[i_n] = new common.Lazy[NQNameType.num_inh_attrs];
	}
}
