/*
 * Represents the cstRoot production of SyntaxRoot: a parser name, a start nonterminal name, the
 * Syntax list s, an optional custom layout list, a list of terminal prefix pairs and a list of
 * marking terminal pairs, plus the sourceGrammar and location annotations held by NSyntaxRoot.
 * Only s is a nonterminal child, so it alone is decorable, has inherited attribute slots and is
 * swapped for its undecorated form in evalUndecorate. Prodleton rebuilds a node from reflected
 * ASTs after type, arity and annotation checks, and Factory builds one from positional arrays.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The concrete syntax s of the parser parserName, which starts at startNT, with its layout and the prefixes and marking terminals it is given.
 */
public final class PcstRoot extends NSyntaxRoot {
	/**
	 * Positions of the six children in constructor, switch, reify and factory order;
	 * constructDirect and Factory read children[0] through children[5] by these same positions.
	 */
	public static final int i_parserName = 0;
	public static final int i_startNT = 1;
	public static final int i_s = 2;
	public static final int i_customLayout = 3;
	public static final int i_terminalPrefixes = 4;
	public static final int i_componentGrammarMarkingTerminals = 5;
	public static final String[] childNames = new String[]{"parserName", "startNT", "s", "customLayout", "terminalPrefixes", "componentGrammarMarkingTerminals"};
	/**
	 * Only s carries a nonterminal type name here; the string, Maybe and list children are
	 * recorded as null.
	 */
	public static final String[] childTypes = new String[]{null, null, "silver:compiler:definition:concrete_syntax:ast:Syntax", null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_cstRoot;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxRoot.num_syn_attrs];
	/**
	 * Six slots, but the static block fills only s, so getChildInheritedAttributes returns null
	 * for the other five indices.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxRoot.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Sized from NSyntax because s is a Syntax node.
		childInheritedAttributes[i_s] = new Lazy[NSyntax.num_inh_attrs];
	}
	/**
	 * One -1 per child, six in all.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_parserName;
	private Object child_startNT;
	private Object child_s;
	private Object child_customLayout;
	private Object child_terminalPrefixes;
	private Object child_componentGrammarMarkingTerminals;

	/**
	 * Annotations go to NSyntaxRoot in sourceGrammar, location order; the six children are stored
	 * unevaluated as received, and the origin argument is not kept.
	 */
	public PcstRoot(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_parserName, final Object c_startNT, final Object c_s, final Object c_customLayout, final Object c_terminalPrefixes, final Object c_componentGrammarMarkingTerminals, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		this.child_parserName = c_parserName;
		this.child_startNT = c_startNT;
		this.child_s = c_s;
		this.child_customLayout = c_customLayout;
		this.child_terminalPrefixes = c_terminalPrefixes;
		this.child_componentGrammarMarkingTerminals = c_componentGrammarMarkingTerminals;
	}
	public PcstRoot(final NOriginInfo origin, final Object c_parserName, final Object c_startNT, final Object c_s, final Object c_customLayout, final Object c_terminalPrefixes, final Object c_componentGrammarMarkingTerminals, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(origin, false, c_parserName, c_startNT, c_s, c_customLayout, c_terminalPrefixes, c_componentGrammarMarkingTerminals, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PcstRoot(final boolean isUniqueInvocation, final Object c_parserName, final Object c_startNT, final Object c_s, final Object c_customLayout, final Object c_terminalPrefixes, final Object c_componentGrammarMarkingTerminals, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_parserName, c_startNT, c_s, c_customLayout, c_terminalPrefixes, c_componentGrammarMarkingTerminals, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PcstRoot(final Object c_parserName, final Object c_startNT, final Object c_s, final Object c_customLayout, final Object c_terminalPrefixes, final Object c_componentGrammarMarkingTerminals, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this((NOriginInfo) null, c_parserName, c_startNT, c_s, c_customLayout, c_terminalPrefixes, c_componentGrammarMarkingTerminals, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	/**
	 * Each getter demands its field, casts it to the declared type and writes the value back, so a
	 * child of the wrong type fails here with ClassCastException and later calls reuse the value.
	 */
	public final common.StringCatter getChild_parserName() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_parserName);
		this.child_parserName = result;
		return result;
	}
	public final common.StringCatter getChild_startNT() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_startNT);
		this.child_startNT = result;
		return result;
	}
	public final NSyntax getChild_s() {
		final NSyntax result = (NSyntax) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}
	/**
	 * customLayout is a Maybe of a string list, returned as NMaybe without looking inside.
	 */
	public final silver.core.NMaybe getChild_customLayout() {
		final silver.core.NMaybe result = (silver.core.NMaybe) Util.demand(this.child_customLayout);
		this.child_customLayout = result;
		return result;
	}
	/**
	 * terminalPrefixes is a list of String pairs, returned as a ConsCell; the cast checks only the
	 * outer list type, not its elements.
	 */
	public final common.ConsCell getChild_terminalPrefixes() {
		final common.ConsCell result = (common.ConsCell) Util.demand(this.child_terminalPrefixes);
		this.child_terminalPrefixes = result;
		return result;
	}
	/**
	 * componentGrammarMarkingTerminals pairs a String with a list of Strings; as with
	 * terminalPrefixes, only the outer ConsCell type is checked by the cast.
	 */
	public final common.ConsCell getChild_componentGrammarMarkingTerminals() {
		final common.ConsCell result = (common.ConsCell) Util.demand(this.child_componentGrammarMarkingTerminals);
		this.child_componentGrammarMarkingTerminals = result;
		return result;
	}
	/**
	 * Only for non-unique nodes; null keeps this node, otherwise exactly two values are expected,
	 * annos[0] as sourceGrammar and annos[1] as location, and the children are copied without
	 * being demanded.
	 */
	public final PcstRoot updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 2);
		return new PcstRoot((NOriginInfo) null, child_parserName, child_startNT, child_s, child_customLayout, child_terminalPrefixes, child_componentGrammarMarkingTerminals, annos[0], annos[1]);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_parserName: return "parserName";
			case i_startNT: return "startNT";
			case i_s: return "s";
			case i_customLayout: return "customLayout";
			case i_terminalPrefixes: return "terminalPrefixes";
			case i_componentGrammarMarkingTerminals: return "componentGrammarMarkingTerminals";
			default: return null;
		}
	}
	/**
	 * Only s is decorable; the strings, Maybe and lists are plain values, and unknown indices also
	 * give false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_parserName: return false;
			case i_startNT: return false;
			case i_s: return true;
			case i_customLayout: return false;
			case i_terminalPrefixes: return false;
			case i_componentGrammarMarkingTerminals: return false;
			default: return false;
		}
	}
	/**
	 * Demanding variant: returns evaluated children through the getters, and null for an index
	 * outside 0 to 5.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_parserName: return getChild_parserName();
			case i_startNT: return getChild_startNT();
			case i_s: return getChild_s();
			case i_customLayout: return getChild_customLayout();
			case i_terminalPrefixes: return getChild_terminalPrefixes();
			case i_componentGrammarMarkingTerminals: return getChild_componentGrammarMarkingTerminals();
			default: return null;
		}
	}
	/**
	 * Raw stored fields, possibly still unevaluated unless the matching getter has already run.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_parserName: return child_parserName;
			case i_startNT: return child_startNT;
			case i_s: return child_s;
			case i_customLayout: return child_customLayout;
			case i_terminalPrefixes: return child_terminalPrefixes;
			case i_componentGrammarMarkingTerminals: return child_componentGrammarMarkingTerminals;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 6; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Only s is taken undecorated from context; the other five children are copied as stored, and
	 * both annotations are demanded through their getters before the new node is built.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PcstRoot((NOriginInfo) null, child_parserName, child_startNT, context.childUndecoratedLazy(i_s), child_customLayout, child_terminalPrefixes, child_componentGrammarMarkingTerminals, getAnno_silver_compiler_definition_env_sourceGrammar(), getAnno_silver_core_location()); }
	public boolean hasForward() { return false; }
	/**
	 * hasForward is false, so this throws SilverInternalError if it is ever called.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:cstRoot erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:cstRoot"; }
	/**
	 * Builds a fresh BaseTypeRep for SyntaxRoot on every call.
	 */
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxRoot"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PcstRoot> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PcstRoot> {
		/**
		 * Validates before building anything: resultType must unify with SyntaxRoot, there must be
		 * exactly 6 child ASTs, and annotationNames must equal sourceGrammar then location;
		 * Arrays.equals is order sensitive, so names given as location, sourceGrammar fail with
		 * SilverError even though both are present.
		 */
		public PcstRoot reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxRoot");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:cstRoot AST.");
			if (childASTs.length != 6) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:cstRoot expected 6 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:cstRoot expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_parserName = null;
			try {
				// Children are reified in index order, each against the type its getter later
				// casts to; parserName and startNT are plain Strings.
				c_parserName = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_parserName]);
			} catch (SilverException e) {
				// A failing child is rethrown with its name, the total of 6 and its index, so an
				// error in startNT reports index 1.
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:cstRoot", "parserName", 6, i_parserName, e);
			}
			Object c_startNT = null;
			try {
				c_startNT = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_startNT]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:cstRoot", "startNT", 6, i_startNT, e);
			}
			Object c_s = null;
			try {
				c_s = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax"), childASTs[i_s]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:cstRoot", "s", 6, i_s, e);
			}
			Object c_customLayout = null;
			try {
				// customLayout is checked as a Maybe of a String list.
				c_customLayout = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), childASTs[i_customLayout]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:cstRoot", "customLayout", 6, i_customLayout, e);
			}
			Object c_terminalPrefixes = null;
			try {
				// terminalPrefixes is checked as a list of Pair of String and String.
				c_terminalPrefixes = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))), childASTs[i_terminalPrefixes]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:cstRoot", "terminalPrefixes", 6, i_terminalPrefixes, e);
			}
			Object c_componentGrammarMarkingTerminals = null;
			try {
				// componentGrammarMarkingTerminals is checked as a list of Pair of String and a
				// String list.
				c_componentGrammarMarkingTerminals = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), childASTs[i_componentGrammarMarkingTerminals]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:cstRoot", "componentGrammarMarkingTerminals", 6, i_componentGrammarMarkingTerminals, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotation ASTs are taken by position, which the earlier name check ties to
				// sourceGrammar at 0 and location at 1; this one must reify as a String.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				// Annotation failures carry the annotation name but no index, unlike child
				// failures.
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:cstRoot", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_core_location = null;
			try {
				// location must reify as a Location value.
				a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:cstRoot", "silver:core:location", e);
			}
			// Built non-unique with no origin, with arguments in the same order as constructDirect
			// uses.
			return new PcstRoot((NOriginInfo) null, c_parserName, c_startNT, c_s, c_customLayout, c_terminalPrefixes, c_componentGrammarMarkingTerminals, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		public PcstRoot constructDirect(final Object[] children, final Object[] annos) {
			// Purely positional: children[0] to children[5] follow the i_ constants, and annos
			// must hold sourceGrammar then location; no type or length check is made here, so a
			// short array throws ArrayIndexOutOfBoundsException.
			return new PcstRoot(children[0], children[1], children[2], children[3], children[4], children[5], annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:cstRoot"; }
		public RTTIManager.Nonterminalton<NSyntaxRoot> getNonterminalton() { return NSyntaxRoot.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxRoot ::= String String silver:compiler:definition:concrete_syntax:ast:Syntax silver:core:Maybe<[String]> [silver:core:Pair<String String>] [silver:core:Pair<String [String]>])"; }
		public int getChildCount() { return 6; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PcstRoot> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntaxRoot> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxRoot> {
		public final NSyntaxRoot invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is ignored; children pass through unchanged, while each annotation goes
			// through Util.demandIndex at its position, 0 for sourceGrammar and 1 for location.
			return new PcstRoot((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5], Util.demandIndex(annotations, 0), Util.demandIndex(annotations, 1));
		}
		/**
		 * Curried constructor type: a FunctionTypeRep of arity 6 with the two annotation names is
		 * applied in turn to String, String, Syntax, Maybe of a String list and the two pair
		 * lists, then to String and Location for the annotations, and finally to SyntaxRoot as the
		 * result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:Syntax")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxRoot")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:cstRoot"; }
	}
}
