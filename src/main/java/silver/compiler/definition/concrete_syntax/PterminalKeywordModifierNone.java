/*
 * Represents a TerminalKeywordModifier tree node that has no children, no annotations and no
 * forward, and whose attribute equations give an empty unparse string and an empty
 * terminalModifiers list. Nodes are built through the constructors, through the Factory, which
 * ignores its argument arrays, or through the Prodleton's reify and constructDirect. Every node
 * shares the class's static attribute tables. Those tables are sized from counts in Init, and
 * their slots stay null until initProductionAttributeDefinitions fills the synthesized ones. The
 * copying methods duplicate, updateOriginInfo and updateAnnos never change a node; each returns a
 * new node with different origin data.
 */
package silver.compiler.definition.concrete_syntax;

import java.util.Arrays;

public final class PterminalKeywordModifierNone extends NTerminalKeywordModifier {
	public static final String[] childNames = {  };
	public static final String[] childTypes = {  };
	/**
	 * The local-attribute count is read from Init. Every per-local array below is sized by it, and
	 * any key passed to the local getters must be below it.
	 */
	public static final int num_local_attrs = (((Integer)(new Integer(Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalKeywordModifierNone))).intValue());
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers from Init; a slot stays null
	 * unless initProductionAttributeDefinitions sets it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTerminalKeywordModifier.num_syn_attrs];
	/**
	 * Has zero rows because the node has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key, for example 0.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy [] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy [] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTerminalKeywordModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * The superclass keeps the flag as isUnique. updateAnnos asserts that it is false, and
	 * duplicate and updateOriginInfo carry it over to the copy.
	 */
	public PterminalKeywordModifierNone(final silver.core.NOriginInfo origin, boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	/**
	 * Chains to the two-argument constructor with a non-unique node; the no-argument form also
	 * passes a null origin.
	 */
	public PterminalKeywordModifierNone(final silver.core.NOriginInfo origin) {
		this(origin, false);
	}
	public PterminalKeywordModifierNone(boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PterminalKeywordModifierNone() {
		this(null);
	}
	@Override
	public final PterminalKeywordModifierNone updateAnnos(Object[] annos) {
		assert(!isUnique); // unique tree should never be updated.
		// A null array means the annotations are unchanged, so the same node is returned instead
		// of a copy.
		if (annos == null) { return this; }
		// This production declares no annotations, so any non-null array must be empty; the copy
		// keeps the current origin.
		assert(annos.length == 0);
		return new PterminalKeywordModifierNone(origin);
	}
	@Override
	public String getNameOfChild(int index) {
		// With no children, every index falls to the default, so each child accessor answers null
		// or false rather than throwing.
		switch(index) {
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
		default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	@Override
	public common.Lazy getSynthesized(int index) {
		// Returns null for any slot that no equation has filled; an index past the array's end
		// throws.
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Since hasForward answers false, a call here is treated as an internal error.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone";
	}
	@Override
	public NTerminalKeywordModifier duplicate(final common.Node redex, common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		// When a redex is supplied, the new origin records both this node and the redex along with
		// the notes; otherwise only this node is recorded. Either way the copy keeps the
		// uniqueness flag.
		if( redex != null ) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes,true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PterminalKeywordModifierNone(oi, isUnique);
	}

	@Override
	public NTerminalKeywordModifier updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PterminalKeywordModifierNone(oi, isUnique);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier");
	}
	static void initProductionAttributeDefinitions() {
		// The unparse equation yields an empty string, so this modifier prints nothing.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new common.StringCatter("");
					}
				@Override
		public final silver.core.NLocation getSourceLocation() {
					// Reports the source span of the equation whose evaluator is defined just
					// above.
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), (java.lang.Integer)118, (java.lang.Integer)2, (java.lang.Integer)118, (java.lang.Integer)19, (java.lang.Integer)3978, (java.lang.Integer)3995);
		}};
		// A collection object already in the slot is reused, so only its base value is set below
		// and the object is not replaced.
		if(synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier]==null) {
		synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier] = 
	new CAterminalModifiers(Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier);
	}
	((common.CollectionAttribute) synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalKeywordModifier]).setBase(new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The base of the terminalModifiers collection is the empty list.
			return common.ConsCell.nil;
					}
				@Override
		public final silver.core.NLocation getSourceLocation() {
					return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/TerminalDcl.sv"), (java.lang.Integer)120, (java.lang.Integer)2, (java.lang.Integer)120, (java.lang.Integer)30, (java.lang.Integer)3999, (java.lang.Integer)4027);
		}});
	}
	// For use when reifying terms of this production directly, or when matching in Java.
	public static final common.RTTIManager.Prodleton<PterminalKeywordModifierNone> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PterminalKeywordModifierNone> {
		@Override
		public PterminalKeywordModifierNone reify(final silver.core.NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs,
				final String[] annotationNames, final silver.core.NAST[] annotationASTs)
		{
			// The checks run in order: result type, then child count, then annotation names, and
			// the first mismatch throws SilverError. For example, a single child AST gives a
			// message ending "expected 0 child(ren), but got 1."
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected array is empty, so any annotation name at all fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// The origin links the new node to the source AST and the given rules, marked with the
			// reification origin type.
			return new PterminalKeywordModifierNone(new silver.core.PoriginOriginInfo(origAST, (java.lang.Boolean) true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}

		@Override
		public PterminalKeywordModifierNone constructDirect(final Object[] children, final Object[] annos) {
			// Both argument arrays are ignored because the production has no children and no
			// annotations.
			int counter = 0;
			counter = 0;
			return new PterminalKeywordModifierNone();
		}
		@Override
		public String getName() {
		return "silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NTerminalKeywordModifier> getNonterminalton() {
			return NTerminalKeywordModifier.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:concrete_syntax:TerminalKeywordModifier ::= )";
		}

		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return PterminalKeywordModifierNone.occurs_inh;
		}
		@Override
		public String[] getChildNames() {
			return PterminalKeywordModifierNone.childNames;
		}
		@Override
		public String[] getChildTypes() {
			return PterminalKeywordModifierNone.childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return PterminalKeywordModifierNone.childInheritedAttributes;
		}
	}
	@Override
	public common.RTTIManager.Prodleton<PterminalKeywordModifierNone> getProdleton() {
		return this.prodleton;
	}
	public static final common.NodeFactory<NTerminalKeywordModifier> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NTerminalKeywordModifier> {
		@Override
		public final NTerminalKeywordModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored. The origin comes from the caller's context,
			// and the node is never marked unique.
			return new PterminalKeywordModifierNone(originCtx.makeNewConstructionOrigin(true), false);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Typed as a function of zero arguments that yields TerminalKeywordModifier.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalKeywordModifier"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:terminalKeywordModifierNone";
		}
	}

}
