/*
 * Represents one `datalog!` declaration as an AGDcl tree node with seventeen children: keyword and
 * punctuation tokens, the analysis name, the list of occurring nodes, input and output attribute
 * lists, and the datalog content. Children are kept as possibly unevaluated objects and are forced
 * on first access through typed getters, which then cache the value. The node forwards to a
 * declaration assembled from a chain of local attributes: inputName feeds attributeDef and
 * occursOnList, AGDclList conses attributeDef onto occursOnList, combinedAGDcls folds that list
 * into an AGDcls, and fwrd wraps it as a single AGDcl. The static equation tables start empty and
 * are filled by initProductionAttributeDefinitions and the static block. Factory and Prodleton
 * build instances from child arrays or from reflected ASTs.
 */
package silver.compiler.extension.datalog;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NOriginInfo;

/**
 * Extends NAGDcl, so an instance can stand wherever an AGDcl is expected. The inherited and
 * synthesized attribute arrays below are static and shared by every instance, while each instance
 * holds only its own children.
 */
public final class PdatalogDefAnalysis extends NAGDcl {

	/**
	 * Child index constants, in the same order as the constructor parameters, the getChild switch
	 * and childTypes. For example, i_analysisName is 1, which is the case that getChild and
	 * getChildLazy map to the analysisName child and the index inputName passes to
	 * childDecoratedSynthesizedLazy.
	 */
	public static final int i__G_16 = 0;
	public static final int i_analysisName = 1;
	public static final int i__G_14 = 2;
	public static final int i__G_13 = 3;
	/**
	 * Index 4 is the occurring-nodes list, which occursOnList and aspectDatalogRules both read
	 * through childDecoratedSynthesizedLazy.
	 */
	public static final int i_occurringNodes = 4;
	public static final int i__G_11 = 5;
	public static final int i__G_10 = 6;
	public static final int i__G_9 = 7;
	public static final int i__G_8 = 8;
	public static final int i_inAttrs = 9;
	public static final int i__G_6 = 10;
	public static final int i__G_5 = 11;
	public static final int i__G_4 = 12;
	public static final int i_outAttrs = 13;
	public static final int i__G_2 = 14;
	public static final int i_dlogContent = 15;
	public static final int i__G_0 = 16;
	/**
	 * Non-null entries mark the nonterminal children at indices 1, 4, 9, 13 and 15, and null
	 * entries mark the terminal tokens. The static block allocates childInheritedAttributes rows
	 * for exactly these same five positions.
	 */
	public static final String[] childTypes = new String[]{null, "silver:compiler:definition:core:QName", null, null, "silver:compiler:extension:convenience:QNames", null, null, null, null, "silver:compiler:extension:datalog:QNameAttrsOccur", null, null, null, "silver:compiler:extension:datalog:QNameAttrsOccur", null, "silver:compiler:extension:datalog:DatalogContent", null};
	/**
	 * Number of local attributes on this production. It sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars, so every local key must be below this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_datalogDefAnalysis;
	/**
	 * Names of the local attributes, indexed by local key and returned by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_inh_attrs, the inherited-attribute count this class takes from NAGDcl.
	 * getForwardInheritedAttributes reads slots from it by index.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * One equation slot per synthesized attribute of AGDcl. Slots with no equation stay null, and
	 * getSynthesized returns them without any check.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, seventeen in all to match getNumberOfChildren. The rows for terminal
	 * children are never allocated and stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[17][];
	/**
	 * Equations for the local attributes, keyed by the Init local indices.
	 * initProductionAttributeDefinitions fills them, and getLocal returns null for any key it has
	 * not set.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Per-local tables of inherited-attribute equations, read by getLocalInheritedAttributes.
	 * Every row starts out null.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Seventeen entries, one per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	/**
	 * One entry per local attribute. Java zero-fills the array when it is created.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field first holds whatever the constructor received, which may be a thunk. The
	 * matching getter demands it and writes the result back, so later reads skip evaluation and
	 * getChildLazy then sees the forced value.
	 */
	private Object child_datalogKw;
	private Object child_analysisName;
	private Object child_lCurly;
	private Object child_onKw;
	private Object child_occurringNodes;
	private Object child_semiNodes;
	private Object child_withKw;
	private Object child_inputsKw;
	private Object child_inColon;
	private Object child_inAttrs;
	private Object child_semiIn;
	private Object child_outputsKw;
	private Object child_outColon;
	private Object child_outAttrs;
	private Object child_semiOut;
	private Object child_dlogContent;
	private Object child_rCurly;
	/**
	 * Shared runtime-type descriptor returned by getProdleton. It is used for reflection-based
	 * construction through reify and constructDirect.
	 */
	public static final RTTIManager.Prodleton<PdatalogDefAnalysis> prodleton = new Prodleton();
	/**
	 * Shared factory that builds this production from an array of seventeen children and one
	 * annotation.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Passes location to the NAGDcl constructor and stores each child exactly as given, without
	 * forcing it. Any child value or thunk that fails is therefore only seen later, when its
	 * getter or getType first touches it.
	 */
	public PdatalogDefAnalysis(final NOriginInfo origin, final Object c_datalogKw, final Object c_analysisName, final Object c_lCurly, final Object c_onKw, final Object c_occurringNodes, final Object c_semiNodes, final Object c_withKw, final Object c_inputsKw, final Object c_inColon, final Object c_inAttrs, final Object c_semiIn, final Object c_outputsKw, final Object c_outColon, final Object c_outAttrs, final Object c_semiOut, final Object c_dlogContent, final Object c_rCurly, final Object location) {
		super(location);
		child_datalogKw = c_datalogKw;
		child_analysisName = c_analysisName;
		child_lCurly = c_lCurly;
		child_onKw = c_onKw;
		child_occurringNodes = c_occurringNodes;
		child_semiNodes = c_semiNodes;
		child_withKw = c_withKw;
		child_inputsKw = c_inputsKw;
		child_inColon = c_inColon;
		child_inAttrs = c_inAttrs;
		child_semiIn = c_semiIn;
		child_outputsKw = c_outputsKw;
		child_outColon = c_outColon;
		child_outAttrs = c_outAttrs;
		child_semiOut = c_semiOut;
		child_dlogContent = c_dlogContent;
		child_rCurly = c_rCurly;
	}

	/**
	 * Convenience constructor that supplies null for origin and delegates to the full constructor.
	 * Factory, reify and constructDirect all use this form.
	 */
	public PdatalogDefAnalysis(final Object c_datalogKw, final Object c_analysisName, final Object c_lCurly, final Object c_onKw, final Object c_occurringNodes, final Object c_semiNodes, final Object c_withKw, final Object c_inputsKw, final Object c_inColon, final Object c_inAttrs, final Object c_semiIn, final Object c_outputsKw, final Object c_outColon, final Object c_outAttrs, final Object c_semiOut, final Object c_dlogContent, final Object c_rCurly, final Object location) {
		this(null, c_datalogKw, c_analysisName, c_lCurly, c_onKw, c_occurringNodes, c_semiNodes, c_withKw, c_inputsKw, c_inColon, c_inAttrs, c_semiIn, c_outputsKw, c_outColon, c_outAttrs, c_semiOut, c_dlogContent, c_rCurly, location);
	}

	/**
	 * Forces child 0 with Util.demand, casts it to TDatalogDefStart and caches the result in the
	 * field. A value of another type fails with a ClassCastException at this point, not at
	 * construction.
	 */
	public final silver.compiler.extension.datalog.TDatalogDefStart getChild__G_16() {
		final silver.compiler.extension.datalog.TDatalogDefStart result = (silver.compiler.extension.datalog.TDatalogDefStart) common.Util.demand(child_datalogKw);
		child_datalogKw = result;
		return result;
	}

	/**
	 * Child 1, the analysis name. Besides this getter, inputName reads its name synthesized
	 * attribute through childDecoratedSynthesizedLazy, which decorates the child instead of going
	 * through this cached field.
	 */
	public final silver.compiler.definition.core.NQName getChild_analysisName() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(child_analysisName);
		child_analysisName = result;
		return result;
	}

	/**
	 * Forces and caches child 2, the opening-brace token. It follows the same demand-then-cache
	 * pattern as every other getter here.
	 */
	public final silver.compiler.definition.core.TLCurly_t getChild__G_14() {
		final silver.compiler.definition.core.TLCurly_t result = (silver.compiler.definition.core.TLCurly_t) common.Util.demand(child_lCurly);
		child_lCurly = result;
		return result;
	}

	/**
	 * Forces and caches child 3, the `on` keyword token.
	 */
	public final silver.compiler.definition.core.TOn_kwd getChild__G_13() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) common.Util.demand(child_onKw);
		child_onKw = result;
		return result;
	}

	/**
	 * Child 4, the list of node names. Its qnames synthesized attribute is the list that
	 * occursOnList and aspectDatalogRules map over, so it produces one generated declaration per
	 * name.
	 */
	public final silver.compiler.extension.convenience.NQNames getChild_occurringNodes() {
		final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.demand(child_occurringNodes);
		child_occurringNodes = result;
		return result;
	}

	/**
	 * Forces and caches child 5, the semicolon that ends the node list.
	 */
	public final silver.compiler.definition.core.TSemi_t getChild__G_11() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semiNodes);
		child_semiNodes = result;
		return result;
	}

	/**
	 * Forces and caches child 6, the `with` keyword token.
	 */
	public final silver.compiler.definition.core.TWith_kwd getChild__G_10() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(child_withKw);
		child_withKw = result;
		return result;
	}

	/**
	 * Forces and caches child 7, typed TDatalogDefInputs.
	 */
	public final silver.compiler.extension.datalog.TDatalogDefInputs getChild__G_9() {
		final silver.compiler.extension.datalog.TDatalogDefInputs result = (silver.compiler.extension.datalog.TDatalogDefInputs) common.Util.demand(child_inputsKw);
		child_inputsKw = result;
		return result;
	}

	/**
	 * Forces and caches child 8, the colon after the inputs keyword.
	 */
	public final silver.compiler.definition.core.TColon_t getChild__G_8() {
		final silver.compiler.definition.core.TColon_t result = (silver.compiler.definition.core.TColon_t) common.Util.demand(child_inColon);
		child_inColon = result;
		return result;
	}

	/**
	 * Child 9 and child 13 share the type NQNameAttrsOccur. Their position alone tells the input
	 * list apart from the output list, so the indices must not be swapped.
	 */
	public final silver.compiler.extension.datalog.NQNameAttrsOccur getChild_inAttrs() {
		final silver.compiler.extension.datalog.NQNameAttrsOccur result = (silver.compiler.extension.datalog.NQNameAttrsOccur) common.Util.demand(child_inAttrs);
		child_inAttrs = result;
		return result;
	}

	/**
	 * Forces and caches child 10, the semicolon after the input list.
	 */
	public final silver.compiler.definition.core.TSemi_t getChild__G_6() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semiIn);
		child_semiIn = result;
		return result;
	}

	/**
	 * Forces and caches child 11, typed TDatalogDefOutputs.
	 */
	public final silver.compiler.extension.datalog.TDatalogDefOutputs getChild__G_5() {
		final silver.compiler.extension.datalog.TDatalogDefOutputs result = (silver.compiler.extension.datalog.TDatalogDefOutputs) common.Util.demand(child_outputsKw);
		child_outputsKw = result;
		return result;
	}

	/**
	 * Forces and caches child 12, the colon after the outputs keyword.
	 */
	public final silver.compiler.definition.core.TColon_t getChild__G_4() {
		final silver.compiler.definition.core.TColon_t result = (silver.compiler.definition.core.TColon_t) common.Util.demand(child_outColon);
		child_outColon = result;
		return result;
	}

	/**
	 * Forces and caches child 13, the output attribute list, typed NQNameAttrsOccur like child 9.
	 */
	public final silver.compiler.extension.datalog.NQNameAttrsOccur getChild_outAttrs() {
		final silver.compiler.extension.datalog.NQNameAttrsOccur result = (silver.compiler.extension.datalog.NQNameAttrsOccur) common.Util.demand(child_outAttrs);
		child_outAttrs = result;
		return result;
	}

	/**
	 * Forces and caches child 14, the semicolon after the output list.
	 */
	public final silver.compiler.definition.core.TSemi_t getChild__G_2() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semiOut);
		child_semiOut = result;
		return result;
	}

	/**
	 * Forces and caches child 15, typed NDatalogContent. Its static-block row is sized by
	 * NDatalogContent's inherited count.
	 */
	public final silver.compiler.extension.datalog.NDatalogContent getChild_dlogContent() {
		final silver.compiler.extension.datalog.NDatalogContent result = (silver.compiler.extension.datalog.NDatalogContent) common.Util.demand(child_dlogContent);
		child_dlogContent = result;
		return result;
	}

	/**
	 * Forces and caches child 16, the closing-brace token, which is the last child.
	 */
	public final silver.compiler.definition.core.TRCurly_t getChild__G_0() {
		final silver.compiler.definition.core.TRCurly_t result = (silver.compiler.definition.core.TRCurly_t) common.Util.demand(child_rCurly);
		child_rCurly = result;
		return result;
	}

	/**
	 * Forced access by index, delegating to the typed getters so the cached value is reused. An
	 * index outside 0 to 16 returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return getChild__G_16();
			case 1:
				return getChild_analysisName();
			case 2:
				return getChild__G_14();
			case 3:
				return getChild__G_13();
			case 4:
				return getChild_occurringNodes();
			case 5:
				return getChild__G_11();
			case 6:
				return getChild__G_10();
			case 7:
				return getChild__G_9();
			case 8:
				return getChild__G_8();
			case 9:
				return getChild_inAttrs();
			case 10:
				return getChild__G_6();
			case 11:
				return getChild__G_5();
			case 12:
				return getChild__G_4();
			case 13:
				return getChild_outAttrs();
			case 14:
				return getChild__G_2();
			case 15:
				return getChild_dlogContent();
			case 16:
				return getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Raw access by index with no forcing. It may return an unevaluated thunk, or the value itself
	 * if the matching getter has already run. An index outside 0 to 16 returns null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_datalogKw;
			case 1:
				return child_analysisName;
			case 2:
				return child_lCurly;
			case 3:
				return child_onKw;
			case 4:
				return child_occurringNodes;
			case 5:
				return child_semiNodes;
			case 6:
				return child_withKw;
			case 7:
				return child_inputsKw;
			case 8:
				return child_inColon;
			case 9:
				return child_inAttrs;
			case 10:
				return child_semiIn;
			case 11:
				return child_outputsKw;
			case 12:
				return child_outColon;
			case 13:
				return child_outAttrs;
			case 14:
				return child_semiOut;
			case 15:
				return child_dlogContent;
			case 16:
				return child_rCurly;
			default:
				return null;
		}
	}

	/**
	 * Must stay equal to the length of childTypes, to the rows of childInheritedAttributes, and to
	 * the count that Prodleton checks and Factory reads.
	 */
	public final int getNumberOfChildren() {
		return 17;
	}

	/**
	 * Plain array lookup. It returns null for an attribute with no equation on this production,
	 * and it throws ArrayIndexOutOfBoundsException for an index at or above num_syn_attrs.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Returns the row for the given local key, which stays null because nothing shown allocates
	 * these rows.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Returns null for the keys of terminal children (0, 2, 3, 5–8, 10–12, 14, 16) because the
	 * static block allocates rows only for the nonterminal children.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returning true makes the runtime consult evalForward for attributes this production does not
	 * define itself.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward tree is the fwrd local, undecorated. It is passed to PunsafeTracePrint together
	 * with a lazily built message, and the call's result is cast back to Node.
	 */
	@Override
	public common.Node evalForward(final DecoratedNode context) {
		// Thunk.transformUndecorate wraps the decorated-local thunk so that the undecorated tree
		// is produced only when it is demanded.
		return (common.Node) common.Util.uncheckedCast(silver.core.PunsafeTracePrint.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_226_2_fwrd__ON__silver_compiler_extension_datalog_datalogDefAnalysis)), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Builds the message "begin unparse\n" followed by the forward tree's unparse and
				// a final "\n", with each piece nested in a Thunk. For example, if fwrd unparses
				// to "X", the message is "begin unparse\nX\n".
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("begin unparse\n"), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Decorates fwrd through localDecorated and reads its AGDcl
								// unparse synthesized attribute.
								return context.localDecorated(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_226_2_fwrd__ON__silver_compiler_extension_datalog_datalogDefAnalysis).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl);
							}
						}), new StringCatter("\n")}, null);
					}
				})}, null);
			}
		})));
	}

	/**
	 * Plain lookup into the shared forwardInheritedAttributes table. Unset slots return null.
	 */
	@Override
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	/**
	 * Plain lookup of a local equation by key. Keys that were never set return null.
	 */
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	/**
	 * Reports num_local_attrs, the same count that sizes all the local tables.
	 */
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Looks the name up in occurs_local by the same key used for localAttributes.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Full production name, matching the text returned by Factory.toString and Prodleton.getName.
	 */
	public String getName() {
		return "silver:compiler:extension:datalog:datalogDefAnalysis";
	}

	/**
	 * Forces every child in order 0 to 16 and unifies each child's runtime type with its declared
	 * type. A mismatch throws SilverInternalError, and any SilverException is rewrapped in a
	 * TraceException that names the child. If all seventeen unify, the result is AGDcl.
	 */
	@Override
	public final common.TypeRep getType() {
		try {
			// The first failing child stops the method, so later children are not forced. This
			// matters when a later child's thunk would itself fail.
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefStart"), common.Reflection.getType(getChild__G_16()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_16' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:QName"), common.Reflection.getType(getChild_analysisName()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child 'analysisName' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), common.Reflection.getType(getChild__G_14()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_14' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), common.Reflection.getType(getChild__G_13()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_13' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), common.Reflection.getType(getChild_occurringNodes()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child 'occurringNodes' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), common.Reflection.getType(getChild__G_11()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_11' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), common.Reflection.getType(getChild__G_10()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_10' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefInputs"), common.Reflection.getType(getChild__G_9()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_9' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Colon_t"), common.Reflection.getType(getChild__G_8()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_8' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur"), common.Reflection.getType(getChild_inAttrs()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child 'inAttrs' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), common.Reflection.getType(getChild__G_6()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_6' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefOutputs"), common.Reflection.getType(getChild__G_5()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Colon_t"), common.Reflection.getType(getChild__G_4()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur"), common.Reflection.getType(getChild_outAttrs()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child 'outAttrs' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), common.Reflection.getType(getChild__G_2()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogContent"), common.Reflection.getType(getChild_dlogContent()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child 'dlogContent' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		try {
			if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), common.Reflection.getType(getChild__G_0()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException __ucSex) {
			throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:datalog:datalogDefAnalysis'", __ucSex);
		}
		// The production's result type. Prodleton.reify unifies against the same AGDcl type.
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * Fills the shared equation tables. Until it runs, the unparse slot and every local slot here
	 * are null, so lookups through getSynthesized and getLocal return null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new StringCatter("TODO!");
			}
		};
		// inputName: a Name whose text is "datalog", followed by Pcapitalize applied to the
		// analysis name, followed by "Input". For example, if Pcapitalize turns "reach" into
		// "Reach", the text is "datalogReachInput". attributeDef, inputQName and occursOnList all
		// reuse this one local, so they agree on the attribute name.
		localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_161_2_inputName__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return silver.compiler.definition.core.Pname.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new StringCatter("datalog"), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Reads the name synthesized attribute of child 1 lazily,
										// without going through the getter cache.
										return Pcapitalize.invoke(new OriginContext(context.undecorate(), null), context.childDecoratedSynthesizedLazy(i_analysisName, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
									}
								}), new StringCatter("Input")}, null);
							}
						})}, null);
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Pnew on the decorated context yields this node as an undecorated value,
						// and its location annotation becomes the Name's location.
						return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();
					}
				}));
			}
		};
		// inputQName: wraps the inputName Name in a qNameId so that the same name can be used
		// where a QName is required.
		localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_162_2_inputQName__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new silver.compiler.definition.core.PqNameId(Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_161_2_inputName__ON__silver_compiler_extension_datalog_datalogDefAnalysis)));
			}
		};
		// attributeDef: builds the syntax tree for `monoid attribute <inputName> :: [String] with
		// [] , ++ ;`. The argument order follows the PmonoidAttributeDcl constructor, and moving
		// any argument breaks that correspondence.
		localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_164_2_attributeDef__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new silver.compiler.extension.autoattr.PmonoidAttributeDcl(new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The keyword tokens are built with fixed Ploc records that name
						// ConcreteSyntax.sv, so they carry no position from the user's input. Only
						// the Name inside inputName carries this node's location.
						return new silver.compiler.extension.autoattr.TMonoid_kwd(new StringCatter("monoid"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(44), Integer.valueOf(164), Integer.valueOf(50), Integer.valueOf(6841), Integer.valueOf(6847)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.compiler.definition.core.TAttribute_kwd(new StringCatter("attribute"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(51), Integer.valueOf(164), Integer.valueOf(60), Integer.valueOf(6848), Integer.valueOf(6857)));
					}
				}), Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_161_2_inputName__ON__silver_compiler_extension_datalog_datalogDefAnalysis)), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// A PbotlNone node with no tokens of its own fills the slot between the
						// attribute name and `::`.
						return new silver.compiler.definition.type.syntax.PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(77), Integer.valueOf(164), Integer.valueOf(77), Integer.valueOf(6874), Integer.valueOf(6874));
							}
						}));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.compiler.definition.core.TColonColon_t(new StringCatter("::"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(77), Integer.valueOf(164), Integer.valueOf(79), Integer.valueOf(6874), Integer.valueOf(6876)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The attribute's type expression, a list of String written as `[` String
						// `]`.
						return new silver.compiler.modification.list.PlistTypeExpr(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.modification.list.TLSqr_t(new StringCatter("["), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(79), Integer.valueOf(164), Integer.valueOf(80), Integer.valueOf(6876), Integer.valueOf(6877)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.type.syntax.PstringTypeExpr(new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.definition.type.syntax.TString_tkwd(new StringCatter("String"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(80), Integer.valueOf(164), Integer.valueOf(86), Integer.valueOf(6877), Integer.valueOf(6883)));
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.modification.list.TRSqr_t(new StringCatter("]"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(86), Integer.valueOf(164), Integer.valueOf(87), Integer.valueOf(6883), Integer.valueOf(6884)));
							}
						}));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.compiler.definition.core.TWith_kwd(new StringCatter("with"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(88), Integer.valueOf(164), Integer.valueOf(92), Integer.valueOf(6885), Integer.valueOf(6889)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The value after `with` is an empty list `[]`, and the operator after the
						// comma is `++`. Together these give the monoid's empty value and its
						// combining operation.
						return new silver.compiler.modification.list.PemptyList(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.modification.list.TLSqr_t(new StringCatter("["), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(93), Integer.valueOf(164), Integer.valueOf(94), Integer.valueOf(6890), Integer.valueOf(6891)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.modification.list.TRSqr_t(new StringCatter("]"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(94), Integer.valueOf(164), Integer.valueOf(95), Integer.valueOf(6891), Integer.valueOf(6892)));
							}
						}));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.compiler.definition.core.TComma_t(new StringCatter(","), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(95), Integer.valueOf(164), Integer.valueOf(96), Integer.valueOf(6892), Integer.valueOf(6893)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.compiler.modification.collection.PplusplusOperator(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.TPlusPlus_t(new StringCatter("++"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(96), Integer.valueOf(164), Integer.valueOf(98), Integer.valueOf(6893), Integer.valueOf(6895)));
							}
						}));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(164), Integer.valueOf(98), Integer.valueOf(164), Integer.valueOf(99), Integer.valueOf(6895), Integer.valueOf(6896)));
					}
				}));
			}
		};
		// occursOnList: maps over the qnames of child 4 and turns each QNameWithTL into `attribute
		// <inputName> occurs on <name> ;`. For example, node names Expr and Stmt give two
		// declarations in that order, and an empty name list gives an empty list.
		localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_165_2_occursOnList__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				// The lambda is a NodeFactory with one positional argument. map calls invoke once
				// per list element, with that element in args[0].
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[]{new NodeFactory<NAGDcl>() {
					@Override
					public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return new silver.compiler.definition.core.PattributionDcl(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.TAttribute_kwd(new StringCatter("attribute"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(166), Integer.valueOf(16), Integer.valueOf(166), Integer.valueOf(25), Integer.valueOf(6974), Integer.valueOf(6983)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// A fresh qNameId is built from inputName here, rather than
								// reusing the inputQName local.
								return new silver.compiler.definition.core.PqNameId(Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_161_2_inputName__ON__silver_compiler_extension_datalog_datalogDefAnalysis)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.type.syntax.PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(166), Integer.valueOf(42), Integer.valueOf(166), Integer.valueOf(42), Integer.valueOf(7000), Integer.valueOf(7000));
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.TOccurs_kwd(new StringCatter("occurs"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(166), Integer.valueOf(43), Integer.valueOf(166), Integer.valueOf(49), Integer.valueOf(7001), Integer.valueOf(7007)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.TOn_kwd(new StringCatter("on"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(166), Integer.valueOf(50), Integer.valueOf(166), Integer.valueOf(52), Integer.valueOf(7008), Integer.valueOf(7010)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Decorates the element with this node as its parent and no
								// inherited attributes, then reads qnwtQN to get the QName after
								// `on`.
								return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL);
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.type.syntax.PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(166), Integer.valueOf(72), Integer.valueOf(166), Integer.valueOf(72), Integer.valueOf(7030), Integer.valueOf(7030));
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.TSemi_t(new StringCatter(";"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(166), Integer.valueOf(72), Integer.valueOf(166), Integer.valueOf(73), Integer.valueOf(7030), Integer.valueOf(7031)));
							}
						}));
					}

					// Type of the lambda: a one-argument function from QNameWithTL to AGDcl,
					// matching the element type of the qnames list.
					@Override
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
					}

					@Override
					public final String toString() {
						// Text used when the lambda is printed, naming its place in
						// ConcreteSyntax.sv.
						return "lambda at silver:compiler:extension:datalog:ConcreteSyntax.sv:165:36";
					}
				}, context.childDecoratedSynthesizedLazy(i_occurringNodes, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)}, null);
			}
		};
		// aspectDatalogRules: for each occurring node name, builds `aspect default production
		// top::<Name> ::= { }` with an empty body. For example, names Expr and Stmt give two such
		// aspects. The list is computed lazily and is evaluated only if something demands this
		// local.
		localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_207_2_aspectDatalogRules__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[]{new NodeFactory<NAGDcl>() {
					@Override
					public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						return new silver.compiler.modification.defaultattr.PaspectDefaultProduction(new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.TAspect_kwd(new StringCatter("aspect"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(209), Integer.valueOf(4), Integer.valueOf(209), Integer.valueOf(10), Integer.valueOf(8594), Integer.valueOf(8600)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.modification.defaultattr.TDefault_kwd(new StringCatter("default"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(209), Integer.valueOf(11), Integer.valueOf(209), Integer.valueOf(18), Integer.valueOf(8601), Integer.valueOf(8608)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.TProduction_kwd(new StringCatter("production"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(209), Integer.valueOf(19), Integer.valueOf(209), Integer.valueOf(29), Integer.valueOf(8609), Integer.valueOf(8619)));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.modification.defaultattr.PaspectDefaultProductionSignature(new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.definition.core.PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The left-hand side is always named `top`, since
												// the token text is the fixed string "top".
												return new silver.compiler.definition.core.TIdLower_t(new StringCatter("top"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(210), Integer.valueOf(4), Integer.valueOf(210), Integer.valueOf(7), Integer.valueOf(8624), Integer.valueOf(8627)));
											}
										}));
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.definition.core.TColonColon_t(new StringCatter("::"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(210), Integer.valueOf(7), Integer.valueOf(210), Integer.valueOf(9), Integer.valueOf(8627), Integer.valueOf(8629)));
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.definition.type.syntax.PnominalTypeExpr(new Thunk(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// Inside invoke, originCtx refers to the invoke
												// parameter, which shadows the enclosing eval's
												// variable of the same name. This call and the
												// location thunk below therefore use the origin
												// passed by map.
												return silver.compiler.metatranslation.PmakeQNameType.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Decorates the element to get its qnwtQN, then
														// decorates that QName to read its name string,
														// which PmakeQNameType turns into the nominal type.
														return ((common.Decorable) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnwtQN__ON__silver_compiler_extension_convenience_QNameWithTL)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName);
													}
												}), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.Pnew.invoke(originCtx, context)).getAnno_silver_core_location();
													}
												}));
											}
										}));
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.definition.core.TCCEQ_t(new StringCatter("::="), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(214), Integer.valueOf(4), Integer.valueOf(214), Integer.valueOf(7), Integer.valueOf(8753), Integer.valueOf(8756)));
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// A single Ploc covering the whole signature, from `top`
										// to `::=`, attached as the signature's location.
										return new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(210), Integer.valueOf(4), Integer.valueOf(214), Integer.valueOf(7), Integer.valueOf(8624), Integer.valueOf(8756));
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.PproductionBody(new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.definition.core.TLCurly_t(new StringCatter("{"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(214), Integer.valueOf(8), Integer.valueOf(214), Integer.valueOf(9), Integer.valueOf(8757), Integer.valueOf(8758)));
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// PproductionStmtsNil gives the aspect body no statements.
										return new silver.compiler.definition.core.PproductionStmtsNil();
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.definition.core.TRCurly_t(new StringCatter("}"), new silver.core.Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(216), Integer.valueOf(4), Integer.valueOf(216), Integer.valueOf(5), Integer.valueOf(8764), Integer.valueOf(8765)));
									}
								}));
							}
						}));
					}

					@Override
					public final common.TypeRep getType() {
						return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:convenience:QNameWithTL")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
					}

					@Override
					public final String toString() {
						return "lambda at silver:compiler:extension:datalog:ConcreteSyntax.sv:207:42";
					}
				}, context.childDecoratedSynthesizedLazy(i_occurringNodes, silver.compiler.extension.convenience.Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames)}, null);
			}
		};
		// AGDclList: conses attributeDef onto the front of occursOnList. For example, with two
		// node names the list has three elements: the monoid declaration followed by the two
		// occurs declarations. occursOnList is taken with localAsIsLazy, so the list is passed
		// along undecorated.
		localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_221_2_AGDclList__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return silver.core.Pcons.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_164_2_attributeDef__ON__silver_compiler_extension_datalog_datalogDefAnalysis)), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_165_2_occursOnList__ON__silver_compiler_extension_datalog_datalogDefAnalysis));
			}
		};
		// combinedAGDcls: a right fold of AGDclList with consAGDcls, starting from nilAGDcls. For
		// example, [a, o1, o2] becomes consAGDcls(a, consAGDcls(o1, consAGDcls(o2, nilAGDcls))),
		// which keeps the list order. An empty list yields just nilAGDcls.
		localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_222_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return common.Util.uncheckedCast(silver.core.Pfoldr.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Partially applies the consAGDcls factory by filling named slot 0 with
						// this node's location and leaving the positional children open. foldr can
						// then call it with each element and the accumulator.
						return silver.compiler.definition.core.PconsAGDcls.factory.invokeNamedPartial(null, new int[]{0}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location();
							}
						})});
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.compiler.definition.core.PnilAGDcls();
					}
				}), context.localAsIsLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_221_2_AGDclList__ON__silver_compiler_extension_datalog_datalogDefAnalysis)));
			}
		};
		// fwrd: turns the folded AGDcls into one AGDcl through PmakeAppendAGDclOfAGDcls.
		// evalForward reads this local both as the forward tree and for its unparse.
		localAttributes[silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_226_2_fwrd__ON__silver_compiler_extension_datalog_datalogDefAnalysis] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.localDecoratedLazy(silver.compiler.extension.datalog.Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_222_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogDefAnalysis)));
			}
		};
	}

	/**
	 * Builds an instance from positional arrays. children must hold at least 17 entries, used in
	 * index order, and annotations[0] becomes the location.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdatalogDefAnalysis(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9], children[10], children[11], children[12], children[13], children[14], children[15], children[16], annotations[0]);
		}

		/**
		 * Curried type: FunctionTypeRep(17, {"location"}) applied in turn to the seventeen child
		 * types and the Location annotation type, yielding AGDcl. The order must match childTypes
		 * and the constructor.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(17, new String[]{"location"}), new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefStart")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefInputs")), new common.BaseTypeRep("silver:compiler:definition:core:Colon_t")), new common.BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefOutputs")), new common.BaseTypeRep("silver:compiler:definition:core:Colon_t")), new common.BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogContent")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:datalog:datalogDefAnalysis";
		}
	}

	/**
	 * Runtime descriptor used for reflection. It rebuilds instances from ASTs or raw arrays and
	 * reports this production's signature and shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdatalogDefAnalysis> {
		@Override
		public PdatalogDefAnalysis reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled. Otherwise, mismatched array lengths
			// are not caught here.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// Unification may bind type variables inside resultType. For example, a variable type
			// is bound to AGDcl here, while an unrelated base type fails with a SilverError.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:datalogDefAnalysis AST.");
			}
			// An AST with, say, 16 children is rejected with a message giving both the expected
			// and the actual count.
			if (childASTs.length != 17) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:datalog:datalogDefAnalysis expected 17 child(ren), but got " + childASTs.length + '.');
			}
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares length and order. An extra annotation, a missing one, or a
			// differently named one all fail here.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:datalog:datalogDefAnalysis expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_datalogKw = null;
			Object c_analysisName = null;
			Object c_lCurly = null;
			Object c_onKw = null;
			Object c_occurringNodes = null;
			Object c_semiNodes = null;
			Object c_withKw = null;
			Object c_inputsKw = null;
			Object c_inColon = null;
			Object c_inAttrs = null;
			Object c_semiIn = null;
			Object c_outputsKw = null;
			Object c_outColon = null;
			Object c_outAttrs = null;
			Object c_semiOut = null;
			Object c_dlogContent = null;
			Object c_rCurly = null;
			//datalogKw
			try {
				// Reflection.reify converts the child AST into a value of the expected type, given
				// the rules passed in.
				c_datalogKw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefStart"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// The arguments are the production name, the child name, the child count 17 and
				// this child's index 0.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_16", 17, 0, e);
			}
			//analysisName
			try {
				c_analysisName = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "analysisName", 17, 1, e);
			}
			//lCurly
			try {
				c_lCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_14", 17, 2, e);
			}
			//onKw
			try {
				c_onKw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_13", 17, 3, e);
			}
			//occurringNodes
			try {
				c_occurringNodes = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "occurringNodes", 17, 4, e);
			}
			//semiNodes
			try {
				c_semiNodes = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_11", 17, 5, e);
			}
			//withKw
			try {
				c_withKw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[6]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_10", 17, 6, e);
			}
			//inputsKw
			try {
				c_inputsKw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefInputs"), childASTs[7]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_9", 17, 7, e);
			}
			//inColon
			try {
				c_inColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Colon_t"), childASTs[8]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_8", 17, 8, e);
			}
			//inAttrs
			try {
				c_inAttrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur"), childASTs[9]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "inAttrs", 17, 9, e);
			}
			//semiIn
			try {
				c_semiIn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[10]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_6", 17, 10, e);
			}
			//outputsKw
			try {
				c_outputsKw = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogDefOutputs"), childASTs[11]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_5", 17, 11, e);
			}
			//outColon
			try {
				c_outColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Colon_t"), childASTs[12]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_4", 17, 12, e);
			}
			//outAttrs
			try {
				c_outAttrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:datalog:QNameAttrsOccur"), childASTs[13]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "outAttrs", 17, 13, e);
			}
			//semiOut
			try {
				c_semiOut = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[14]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_2", 17, 14, e);
			}
			//dlogContent
			try {
				c_dlogContent = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:datalog:DatalogContent"), childASTs[15]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "dlogContent", 17, 15, e);
			}
			//rCurly
			try {
				c_rCurly = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[16]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "_G_0", 17, 16, e);
			}
			Object location = null;
			//silver:core:location
			try {
				// annotationASTs[0] is known to be the location, because the names were checked
				// above to be exactly that one entry.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:datalog:datalogDefAnalysis", "silver:core:location", e);
			}
			// Uses the constructor without origin, so the rebuilt node's origin is null.
			return new PdatalogDefAnalysis(c_datalogKw, c_analysisName, c_lCurly, c_onKw, c_occurringNodes, c_semiNodes, c_withKw, c_inputsKw, c_inColon, c_inAttrs, c_semiIn, c_outputsKw, c_outColon, c_outAttrs, c_semiOut, c_dlogContent, c_rCurly, location);
		}

		/**
		 * Builds directly from arrays with no type or count checks. Children are read in order
		 * through counter, and an array shorter than 17 throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PdatalogDefAnalysis constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_datalogKw = children[counter++];
			final Object c_analysisName = children[counter++];
			final Object c_lCurly = children[counter++];
			final Object c_onKw = children[counter++];
			final Object c_occurringNodes = children[counter++];
			final Object c_semiNodes = children[counter++];
			final Object c_withKw = children[counter++];
			final Object c_inputsKw = children[counter++];
			final Object c_inColon = children[counter++];
			final Object c_inAttrs = children[counter++];
			final Object c_semiIn = children[counter++];
			final Object c_outputsKw = children[counter++];
			final Object c_outColon = children[counter++];
			final Object c_outAttrs = children[counter++];
			final Object c_semiOut = children[counter++];
			final Object c_dlogContent = children[counter++];
			final Object c_rCurly = children[counter++];
			// The counter is reset so that the annotation array is read from its own index 0.
			counter = 0;
			final Object location = annos[counter++];
			return new PdatalogDefAnalysis(c_datalogKw, c_analysisName, c_lCurly, c_onKw, c_occurringNodes, c_semiNodes, c_withKw, c_inputsKw, c_inColon, c_inAttrs, c_semiIn, c_outputsKw, c_outColon, c_outAttrs, c_semiOut, c_dlogContent, c_rCurly, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:datalog:datalogDefAnalysis";
		}

		@Override
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			// Links this production to the shared AGDcl nonterminal descriptor.
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The production's signature as surface syntax. Its tokens and named children appear
			// in the same order as the seventeen child indices.
			return "top::AGDcl ::= 'datalog!' analysisName::QName '{' 'on' occurringNodes::QNames ';' 'with' 'inputs' ':' inAttrs::QNameAttrsOccur ';' 'outputs' ':' outAttrs::QNameAttrsOccur ';' dlogContent::DatalogContent '}' ";
		}

		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and with the count check in reify.
			return 17;
		}

		@Override
		public int getAnnoCount() {
			// One annotation, the location, matching expectedAnnotationNames in reify.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			// Returns occurs_inh, which this class takes from NAGDcl.
			return PdatalogDefAnalysis.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PdatalogDefAnalysis.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Hands out the shared static table itself, not a copy.
			return PdatalogDefAnalysis.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PdatalogDefAnalysis> getProdleton() {
		return prodleton;
	}

	static {
		// Allocates inherited-attribute rows only for the nonterminal children 1, 4, 9, 13 and 15,
		// each sized by that child's nonterminal inherited count. Children 9 and 13 share the
		// NQNameAttrsOccur size, and terminal rows remain null.
		childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
		childInheritedAttributes[9] = new Lazy[silver.compiler.extension.datalog.NQNameAttrsOccur.num_inh_attrs];
		childInheritedAttributes[13] = new Lazy[silver.compiler.extension.datalog.NQNameAttrsOccur.num_inh_attrs];
		childInheritedAttributes[15] = new Lazy[silver.compiler.extension.datalog.NDatalogContent.num_inh_attrs];
	}
}
