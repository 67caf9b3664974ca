/*
 * Builds the terminal-modifier node made of a keyword, an equals token and a float literal, and
 * defines what that node computes. The three children are stored as possibly unevaluated objects;
 * the typed getters force them on first use and cache the forced value back into the field.
 * initProductionAttributeDefinitions fills class-wide tables with four attributes: an unparse
 * string, an empty base for terminalModifiers, a deferred float parse for genRepeatProb, and an
 * error when the value is 1.0 or more. Prodleton rebuilds a node from AST children after checking
 * type, arity and annotations, while Factory builds one from a plain array of three children.
 * Attribute slots in the static tables stay null until the init method has run.
 */
package silver.compiler.definition.concrete_syntax;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Thunk;

import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFloat_t;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PterminalModifierRepeatProb extends NTerminalModifier {
	/**
	 * Child indices; the order here must match childNames, getNameOfChild, getChild and the child
	 * order in both constructors and the factory.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i_f = 2;
	public static final String[] childNames = {"_G_2", "_G_1", "f"};
	/**
	 * No type string is recorded for any of the three children.
	 */
	public static final String[] childTypes = {null, null, null};
	/**
	 * Local-attribute count comes from the shared Init class; every per-local array below is sized
	 * by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierRepeatProb;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal, shared by every instance of this
	 * class rather than held per node.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTerminalModifier.num_syn_attrs];
	/**
	 * Three rows, one per child, each left null here.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerminalModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Marks every child with -1 in its inherited-context entry.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Kept as Object so a child can be an unevaluated thunk until a getter forces it.
	 */
	private Object child_kwd;
	private Object child_equal;
	private Object child_f;

	/**
	 * The uniqueness flag goes to the superclass, where updateAnnos and duplicate later read it as
	 * isUnique.
	 */
	public PterminalModifierRepeatProb(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_kwd, final Object c_equal, final Object c_f) {
		super(origin, isUniqueInvocation);
		this.child_kwd = c_kwd;
		this.child_equal = c_equal;
		this.child_f = c_f;
	}
	/**
	 * Defaults the node to non-unique.
	 */
	public PterminalModifierRepeatProb(final NOriginInfo origin, final Object c_kwd, final Object c_equal, final Object c_f) {
		this(origin, false, c_kwd, c_equal, c_f);
	}
	/**
	 * Leaves the origin null, so the node carries no origin record.
	 */
	public PterminalModifierRepeatProb(final boolean isUniqueInvocation, final Object c_kwd, final Object c_equal, final Object c_f) {
		this(null, isUniqueInvocation, c_kwd, c_equal, c_f);
	}
	public PterminalModifierRepeatProb(final Object c_kwd, final Object c_equal, final Object c_f) {
		this(null, c_kwd, c_equal, c_f);
	}
	/**
	 * Forces the stored child, then overwrites the field with the result so later calls skip the
	 * demand; the cast fails with ClassCastException if the forced value is not the expected
	 * terminal.
	 */
	public final TRepeatProb_kwd getChild__G_2() {
		final TRepeatProb_kwd result = (TRepeatProb_kwd) common.Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}
	public final TEqual_t getChild__G_1() {
		final TEqual_t result = (TEqual_t) common.Util.demand(child_equal);
		child_equal = result;
		return result;
	}
	public final TFloat_t getChild_f() {
		final TFloat_t result = (TFloat_t) common.Util.demand(child_f);
		child_f = result;
		return result;
	}

	/**
	 * Asserts the node is not unique; with null annotations it returns the same node, otherwise it
	 * asserts the array is empty and returns a non-unique copy that keeps the origin and the
	 * children exactly as stored.
	 */
	@Override
	public final PterminalModifierRepeatProb updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PterminalModifierRepeatProb(origin, child_kwd, child_equal, child_f);
	}

	/**
	 * Returns the same names as childNames by index, and null for any index outside 0 to 2.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "_G_2";
			case 1: return "_G_1";
			case 2: return "f";
			default: return null;
		}
	}
	/**
	 * Every index, including ones out of range, reports the child as not decorable.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			default: return false;
		}
	}
	/**
	 * Goes through the typed getters, so asking for a child forces and caches it.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_2();
			case 1: return getChild__G_1();
			case 2: return getChild_f();
			default: return null;
		}
	}
	/**
	 * Returns the field as stored without forcing it, which may be a thunk or an already forced
	 * value depending on earlier getChild calls.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_equal;
			case 2: return child_f;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index){
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}


	/**
	 * Reads the class-wide table; a slot is null when no definition was installed for that
	 * attribute.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating gives back this same node object.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * The node never forwards, so evalForward is not expected to be reached.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Throws unconditionally, since hasForward reports no forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb";
	}

	/**
	 * With a redex the new origin records both this node and the redex, otherwise only this node;
	 * the copy keeps the uniqueness flag and the stored children unforced.
	 */
	public NTerminalModifier duplicate(final Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo o;
		if (redex != null) {
			o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PterminalModifierRepeatProb(o, isUnique, child_kwd, child_equal, child_f);
	}
	/**
	 * Copies the node with the given origin, keeping the uniqueness flag and the children as
	 * stored.
	 */
	public NTerminalModifier updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PterminalModifierRepeatProb(oi, isUnique, child_kwd, child_equal, child_f);
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
	}

	/**
	 * Installs the attribute definitions into synthesizedAttributes; until it runs, the slots it
	 * fills are null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse appends the float child's lexeme to a fixed prefix, so a lexeme of "0.25" yields
		// "repeatProb = 0.25".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
			public final Object eval(final DecoratedNode context) {common.OriginContext originCtx = context.originCtx;

return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("repeatProb = "),((silver.compiler.definition.core.TFloat_t) context.childAsIs(2)).lexeme}, null);
			}
			// Points diagnostics at the grammar source that defines this equation.
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), Integer.valueOf(194), Integer.valueOf(2), Integer.valueOf(194), Integer.valueOf(44), Integer.valueOf(6172), Integer.valueOf(6214));
			}
		};
		// The collection object is created only when the slot is still empty, so an existing
		// object is kept and this code only sets its base value.
		if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) {
			((Lazy[]) synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {common.OriginContext originCtx = context.originCtx;

// This node adds no terminal modifiers of its own, so the base is the empty list.
return common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), Integer.valueOf(196), Integer.valueOf(2), Integer.valueOf(196), Integer.valueOf(30), Integer.valueOf(6218), Integer.valueOf(6246));
			}
		});
		// Same create-if-empty step as above, here for the genRepeatProb collection.
		if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) {
			((Lazy[]) synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAgenRepeatProb(Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {common.OriginContext originCtx = context.originCtx;

// Wraps the parse in a thunk inside just, so the lexeme is converted only when the value is
// forced; "0.25" becomes just(0.25).
return new silver.core.Pjust(false, new common.Thunk(
					new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TFloat_t) context.childAsIs(2)).lexeme}, null);
						}
					}
				));
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), Integer.valueOf(197), Integer.valueOf(2), Integer.valueOf(197), Integer.valueOf(47), Integer.valueOf(6249), Integer.valueOf(6294));
			}
		});
		// Same create-if-empty step, here for the errors collection.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null) {
			((Lazy[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(
			new Lazy() {
				// Unlike genRepeatProb, this parses the lexeme right away to choose the result:
				// "0.999" gives the empty list, while "1.0" or "2.5" gives a one-element list.
				public final Object eval(final DecoratedNode context) {common.OriginContext originCtx = context.originCtx;

// a repeat probability of 1.0 or more is reported as an error
return (Float) new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TFloat_t) context.childAsIs(2)).lexeme}, null) >= 1.0f 
				? new common.ConsCell(
					new common.Thunk(
						new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The error is tied to the float child's origin through the lazy
								// child, so it points at the literal rather than at the whole
								// modifier.
								return PerrFromOrigin.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(2), new common.StringCatter("Repeat probability must be < 1.0"));
							}
						}
					), 
					common.ConsCell.nil)
				: common.ConsCell.nil;
			}
			public final silver.core.NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), Integer.valueOf(198), Integer.valueOf(2), Integer.valueOf(201), Integer.valueOf(12), Integer.valueOf(6297), Integer.valueOf(6419));
			}
		});

	}
	/**
	 * Single shared runtime-type descriptor for this node kind, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PterminalModifierRepeatProb> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierRepeatProb> {
		public Prodleton() {}

		/**
		 * Checks in order that the requested type unifies with TerminalModifier, that there are
		 * exactly three children and that no annotations are given, then reifies each child
		 * against its expected type.
		 */
		public PterminalModifierRepeatProb reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			try {
				// A failure is rethrown with the child name, the child count and the index, so the
				// trace shows which child could not be rebuilt.
				c_kwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RepeatProb_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb", "_G_2", 3, 0, e);
			}
			Object c_equal = null;
			try {
				c_equal = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb", "_G_1", 3, 1, e);
			}
			Object c_f = null;
			try {
				c_f = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Float_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb", "f", 3, 2, e);
			}
			// The origin is marked as coming from reification and refers to the source AST.
			return new PterminalModifierRepeatProb(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_equal, c_f);
		}

		/**
		 * Reads the first three entries in child order and ignores annos; the node gets no origin
		 * and is non-unique.
		 */
		public PterminalModifierRepeatProb constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_kwd = children[counter];
			counter++;
			final Object c_equal = children[counter];
			counter++;
			final Object c_f = children[counter];
			counter++;
			counter = 0;
			return new PterminalModifierRepeatProb(c_kwd, c_equal, c_f);
		}

		public String getName() {
			return "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb";
		}

		/**
		 * Links this node kind to the shared TerminalModifier descriptor.
		 */
		public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
			return NTerminalModifier.nonterminalton;
		}

		/**
		 * Signature text listing the result type first, then the three child types in child order.
		 */
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:TerminalModifier ::= silver:compiler:definition:concrete_syntax:RepeatProb_kwd silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Float_t)";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		/**
		 * Returns the occurs_inh array; this class defines nothing about it.
		 */
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}



	}
	public RTTIManager.Prodleton<PterminalModifierRepeatProb> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory used to build the node from an origin context and a child array.
	 */
	public static final NodeFactory<NTerminalModifier> factory = new Factory();

	public static final class Factory extends NodeFactory<NTerminalModifier> {
		public Factory() {}

		/**
		 * The origin comes from the calling context, annotations are ignored, and the array must
		 * have at least three entries or indexing fails.
		 */
		public final NTerminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PterminalModifierRepeatProb(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}

		public final common.AppTypeRep getType() {
			// Describes a function type taking the keyword, equals and float terminals in that
			// order and returning TerminalModifier.
			return new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.AppTypeRep((new common.FunctionTypeRep(3, new String[] {})), (new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:RepeatProb_kwd")))), (new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")))), (new common.BaseTypeRep("silver:compiler:definition:core:Float_t")))), (new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier")));
		}

		/**
		 * Prints the full node-kind name, the same one getName returns.
		 */
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:terminalModifierRepeatProb";
		}
	}

}
