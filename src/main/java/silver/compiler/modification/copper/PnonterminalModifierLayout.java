/*
 * Represents a `layout { ... }` modifier as a tree node with four children: the layout keyword
 * token, a left curly token, a TermList and a right curly token. Children arrive as plain objects
 * or unevaluated thunks. Each getter forces its child once and caches the result back into the
 * same field. Instances hold no attribute equations of their own: they read shared static tables
 * that initProductionAttributeDefinitions fills, and those tables must be filled before any
 * attribute is read. The nested Prodleton and Factory rebuild the node from reflected ASTs or from
 * positional argument arrays.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;

/**
 * A production with no annotations and no forward; only the terms child takes part in attribute
 * evaluation, so every equation below reads from or writes to index i_terms.
 */
public final class PnonterminalModifierLayout extends silver.compiler.definition.core.NNonterminalModifier {

	/**
	 * Full constructor; the other three constructors fill in a null origin and/or a false
	 * duplication flag and end here, so any new field must be set in this one.
	 */
	public PnonterminalModifierLayout(final silver.core.NOriginInfo __origin, boolean duplication, final Object c_layoutKwd, final Object c_lCurly, final Object c_terms, final Object c_rCurly) {
		super(__origin, duplication);
		this.child_layoutKwd = c_layoutKwd;
		this.child_lCurly = c_lCurly;
		this.child_terms = c_terms;
		this.child_rCurly = c_rCurly;
	}
	public PnonterminalModifierLayout(final silver.core.NOriginInfo __origin, final Object c_layoutKwd, final Object c_lCurly, final Object c_terms, final Object c_rCurly) {
		this(__origin, false, c_layoutKwd, c_lCurly, c_terms, c_rCurly);
	}
	public PnonterminalModifierLayout(boolean duplication, final Object c_layoutKwd, final Object c_lCurly, final Object c_terms, final Object c_rCurly) {
		this(null, duplication, c_layoutKwd, c_lCurly, c_terms, c_rCurly);
	}
	public PnonterminalModifierLayout(final Object c_layoutKwd, final Object c_lCurly, final Object c_terms, final Object c_rCurly) {
		this(null, c_layoutKwd, c_lCurly, c_terms, c_rCurly);
	}

	// Child access
	private Object child_layoutKwd;
	public final silver.compiler.modification.copper.TLayout_kwd getChild__G_3() {
		// Util.demand forces a possible thunk, and overwriting the field with the forced value
		// means later calls skip the forcing step; the cast throws ClassCastException if the child
		// is of another type.
		silver.compiler.modification.copper.TLayout_kwd result = (silver.compiler.modification.copper.TLayout_kwd)common.Util.demand(child_layoutKwd);
		child_layoutKwd = result;
		return result;
	}
	private Object child_lCurly;
	public final silver.compiler.definition.core.TLCurly_t getChild__G_2() {
		silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t)common.Util.demand(child_lCurly);
		child_lCurly = result;
		return result;
	}
	private Object child_terms;
	public final silver.compiler.modification.copper.NTermList getChild_terms() {
		silver.compiler.modification.copper.NTermList result = (silver.compiler.modification.copper.NTermList)common.Util.demand(child_terms);
		child_terms = result;
		return result;
	}
	private Object child_rCurly;
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t)common.Util.demand(child_rCurly);
		child_rCurly = result;
		return result;
	}

	@Override
	public final PnonterminalModifierLayout updateAnnos(final Object[] annos) {
		// A null array returns this same instance unchanged; otherwise the array must be empty
		// because the production declares no annotations, and a fresh copy is built with the
		// children as stored and a false duplication flag.
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 0);
		return new PnonterminalModifierLayout(origin, child_layoutKwd, child_lCurly, child_terms, child_rCurly);
	}

	@Override
	public String getNameOfChild(int i) {
		// Indices 0 to 3 match the i__G_3, i__G_2, i_terms and i__G_0 constants and the childNames
		// array; any other index yields null instead of throwing.
		switch(i) {
		case 0: return "_G_3";
		case 1: return "_G_2";
		case 2: return "terms";
		case 3: return "_G_0";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int i) {
		// Only index 2, the terms child, is decorable, which matches childTypes, where terms is
		// the only entry with a non-null type name.
		switch(i) {
		case 0: return false;
		case 1: return false;
		case 2: return true;
		case 3: return false;
		default: return false;
		}
	}
	@Override
	public Object getChild(int i) {
		// Forces and caches the child through its getter, unlike getChildLazy, which returns the
		// stored field as is: either an unevaluated thunk or a value cached by an earlier getter
		// call.
		switch(i) {
		case 0: return getChild__G_3();
		case 1: return getChild__G_2();
		case 2: return getChild_terms();
		case 3: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case 0: return child_layoutKwd;
		case 1: return child_lCurly;
		case 2: return child_terms;
		case 3: return child_rCurly;
		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int i) {
		// No child has a decoration site, so every index, including 0 to 3, returns null.
		switch(i) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 4; }
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_terms = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[]{"_G_3", "_G_2", "terms", "_G_0"};
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:modification:copper:TermList", null};
	/**
	 * Sized to the nonterminal's full synthesized attribute count; slots this production defines
	 * no equation for stay null, and getSynthesized returns that null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NNonterminalModifier.num_syn_attrs];
	/**
	 * The outer array has one slot per child, but the static block fills only the terms slot, so
	 * getChildInheritedAttributes returns null for indices 0, 1 and 3.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	// Only the terms child is decorated with inherited attributes
	static {
		childInheritedAttributes[i_terms] = new common.Lazy[silver.compiler.modification.copper.NTermList.num_inh_attrs];
	}
	/**
	 * The local attribute count comes from Init, and the seven local tables below are sized by it,
	 * so they stay consistent even when the count is zero.
	 */
	public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_nonterminalModifierLayout;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NNonterminalModifier.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the four children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = { -1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public common.Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
	public common.Lazy[] getLocalInheritedAttributes(final int prodIndex) { return localInheritedAttributes[prodIndex]; }
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
	// Undecorates when self is decorated.
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// The token children are reused as stored, but the terms child is replaced by the
		// undecorated form that context.childUndecoratedLazy gives for index 2, the terms index.
		return new PnonterminalModifierLayout(origin, child_layoutKwd, child_lCurly, context.childUndecoratedLazy(2), child_rCurly);
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward below is not meant to be reached; if it is, it
		// throws an internal error rather than producing a node.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:nonterminalModifierLayout erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int attrIndex) { return localIsForward[attrIndex]; }
	public boolean isLocalDecorable(final int attrIndex) { return localDecorable[attrIndex]; }
	public common.Lazy getLocal(final int attrIndex) { return localAttributes[attrIndex]; }
	public common.Lazy getLocalDecSite(final int attrIndex) { return localDecSites[attrIndex]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "silver:compiler:modification:copper:nonterminalModifierLayout"; }
	@Override
	public silver.compiler.definition.core.NNonterminalModifier duplicate(common.Node redex, common.ConsCell notes) {
		// When a redex is given, the new origin records both this node and the redex; otherwise it
		// records only this node. The terms child is forced and duplicated recursively with a null
		// redex, the token children are shared as stored, and isUnique becomes the copy's
		// duplication flag.
		return new silver.compiler.modification.copper.PnonterminalModifierLayout((redex != null)? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, child_layoutKwd, child_lCurly, getChild_terms().duplicate(null, notes), child_rCurly);
	}
	@Override
	public silver.compiler.definition.core.NNonterminalModifier updateOriginInfo(silver.core.NOriginInfo oi) {
		// Only the origin changes; all four children are passed in their stored, possibly unforced
		// form, so nothing is evaluated.
		return new silver.compiler.modification.copper.PnonterminalModifierLayout(oi, isUnique, child_layoutKwd, child_lCurly, child_terms, child_rCurly);
	}
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"); }
	@Override
	public RTTIManager.Prodleton<PnonterminalModifierLayout> getProdleton() { return prodleton; }
	/**
	 * Runtime type information for reflection: it reports 4 children and 0 annotations and shares
	 * the static childNames, childTypes and childInheritedAttributes arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifierLayout> {
		public String getName() { return "silver:compiler:modification:copper:nonterminalModifierLayout"; }
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NNonterminalModifier> getNonterminalton() { return silver.compiler.definition.core.NNonterminalModifier.nonterminalton; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:NonterminalModifier ::= silver:compiler:modification:copper:Layout_kwd silver:compiler:definition:core:LCurly_t silver:compiler:modification:copper:TermList silver:compiler:definition:core:RCurly_t)"; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override
		public PnonterminalModifierLayout reify(final NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validates before building: the requested result type must unify with
			// NonterminalModifier, there must be exactly 4 child ASTs and no annotation names; for
			// example, 3 child ASTs fail with "expected 4 child(ren), but got 3."
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifier");
			if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:nonterminalModifierLayout AST.");
			if (childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:nonterminalModifierLayout expected 4 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotations = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotations)) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:nonterminalModifierLayout expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_layoutKwd = null;
			try {
				// Each child is reified against its own expected type, and a failure is rethrown
				// as a ChildReifyTraceException carrying the child's name, the child count 4 and
				// that child's index, here 0.
				c_layoutKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Layout_kwd"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayout", "_G_3", 4, 0, e);
			}
			Object c_lCurly = null;
			try {
				c_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayout", "_G_2", 4, 1, e);
			}
			Object c_terms = null;
			try {
				c_terms = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:TermList"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayout", "terms", 4, 2, e);
			}
			Object c_rCurly = null;
			try {
				c_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:nonterminalModifierLayout", "_G_0", 4, 3, e);
			}
			// The origin points back to origAST and is marked as coming from reification.
			return new PnonterminalModifierLayout(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_layoutKwd, c_lCurly, c_terms, c_rCurly);
		}
		@Override
		public PnonterminalModifierLayout constructDirect(Object[] children, Object[] annotations) {
			// Reads the four children positionally from index 0 to 3; the annotations array is not
			// read, and the node gets a null origin through the four-argument constructor.
			int i = 0;
			final Object c_layoutKwd = children[i++];
			final Object c_lCurly = children[i++];
			final Object c_terms = children[i++];
			final Object c_rCurly = children[i++];
			i = 0;
			return new PnonterminalModifierLayout(c_layoutKwd, c_lCurly, c_terms, c_rCurly);
		}
	}
	public static final RTTIManager.Prodleton<PnonterminalModifierLayout> prodleton = new Prodleton();
	public static final NodeFactory<silver.compiler.definition.core.NNonterminalModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NNonterminalModifier> {
		@Override
		public final silver.compiler.definition.core.NNonterminalModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, the Factory takes its origin from originCtx, with a false
			// duplication flag; the children array must hold at least 4 entries in child order.
			return new silver.compiler.modification.copper.PnonterminalModifierLayout(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is a four-argument function type applied in turn to the four child types
			// and then to the NonterminalModifier result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}),new BaseTypeRep("silver:compiler:modification:copper:Layout_kwd")),new BaseTypeRep("silver:compiler:definition:core:LCurly_t")),new BaseTypeRep("silver:compiler:modification:copper:TermList")),new BaseTypeRep("silver:compiler:definition:core:RCurly_t")),new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:copper:nonterminalModifierLayout";
		}
	}

	/**
	 * Fills the shared static tables with this production's equations; until it has run, the
	 * unparse, env, nonterminalModifiers and errors slots it sets stay null.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse equation: "layout {" is appended to a thunk that joins the terms child's unparse
		// with "}", so if terms unparses to X the result is "layout {X}", and the terms unparse is
		// evaluated only when the string is demanded.
		PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("layout {"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PnonterminalModifierLayout.i_terms, silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_TermList), new common.StringCatter("}")}, null);
					}
				})}, null);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), 28, 2, 28, 51, 742, 791);
			}
		};
		// The env inherited attribute on the terms child is passed down unchanged from this node's
		// own env.
		PnonterminalModifierLayout.childInheritedAttributes[PnonterminalModifierLayout.i_terms][silver.compiler.modification.copper.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_TermList] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_NonterminalModifier);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), 29, 2, 29, 16, 794, 808);
			}
		};
		// The collection object is created only when the slot is still null, so a collection
		// created earlier is kept, and setBase then installs this production's base contribution
		// into it.
		if(PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] == null) {
			PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier] = new silver.compiler.definition.concrete_syntax.CAnonterminalModifiers(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier);
		}
		((common.CollectionAttribute)PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_nonterminalModifiers__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base value is a one-element list holding a PntLayout built from a lazy
				// reference to the terms child's termList attribute, so the term list is not
				// computed while the list is built.
				return new common.ConsCell(new silver.compiler.definition.concrete_syntax.ast.PntLayout(false, context.childDecoratedSynthesizedLazy(PnonterminalModifierLayout.i_terms, silver.compiler.modification.copper.Init.silver_compiler_modification_copper_termList__ON__silver_compiler_modification_copper_TermList)), common.ConsCell.nil);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), 31, 2, 31, 57, 814, 869);
			}
		});
		// Same create-if-null-then-setBase pattern as above, here for the errors collection, using
		// a CAerrors instance.
		if(PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] == null) {
			PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier] = new silver.langutil.CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier);
		}
		((common.CollectionAttribute)PnonterminalModifierLayout.synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_NonterminalModifier]).setBase(new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The base errors are exactly those of the decorated terms child; this production
				// adds none of its own.
				return context.childDecorated(PnonterminalModifierLayout.i_terms).synthesized(silver.compiler.modification.copper.Init.silver_langutil_errors__ON__silver_compiler_modification_copper_TermList);
			}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/CustomLayout.sv"), 32, 2, 32, 29, 872, 899);
			}
		});
	}
}
