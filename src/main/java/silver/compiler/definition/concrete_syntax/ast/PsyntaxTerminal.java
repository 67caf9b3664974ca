/*
 * Represents a terminal declaration node with a String name, a Regex child and a
 * SyntaxTerminalModifiers child, plus the SyntaxDcl annotations sourceGrammar and location. The
 * name is plain data, while the regex and modifiers are decorable nonterminals whose
 * inherited-attribute tables are allocated in the static block. That split decides which children
 * evalUndecorate takes from the decoration context and which it reuses. Children stay lazy until a
 * typed getter forces them and caches them in place. Prodleton rebuilds a node from a reflective
 * AST with type, arity and annotation checks, and Factory builds one from positional arrays.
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
 * The terminal n, matched by regex.
 */
public final class PsyntaxTerminal extends NSyntaxDcl {
	/**
	 * n is at 0, regex at 1 and modifiers at 2; every index-based method, reify and the positional
	 * constructors rely on this order.
	 */
	public static final int i_n = 0;
	public static final int i_regex = 1;
	public static final int i_modifiers = 2;
	public static final String[] childNames = new String[]{"n", "regex", "modifiers"};
	/**
	 * The name entry is null because a String child has no nonterminal type; the other two entries
	 * name their nonterminals.
	 */
	public static final String[] childTypes = new String[]{null, "silver:regex:Regex", "silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_syntaxTerminal;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxDcl.num_syn_attrs];
	/**
	 * Three slots; index 0 stays null because the name is not decorable, and the static block
	 * fills indexes 1 and 2.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Each slot is sized by that child's own nonterminal inherited-attribute count, since it
		// holds equations for the child's inherited attributes.
		childInheritedAttributes[i_regex] = new Lazy[silver.regex.NRegex.num_inh_attrs];
		childInheritedAttributes[i_modifiers] = new Lazy[NSyntaxTerminalModifiers.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either a thunk or a forced value; the getters replace a thunk with its
	 * result, while getChildLazy returns the field as stored.
	 */
	private Object child_n;
	private Object child_regex;
	private Object child_modifiers;

	/**
	 * Primary constructor; the shorter overloads default origin to null and isUniqueInvocation to
	 * false. Children are stored unevaluated.
	 */
	public PsyntaxTerminal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_regex, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		this.child_n = c_n;
		this.child_regex = c_regex;
		this.child_modifiers = c_modifiers;
	}
	public PsyntaxTerminal(final NOriginInfo origin, final Object c_n, final Object c_regex, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(origin, false, c_n, c_regex, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PsyntaxTerminal(final boolean isUniqueInvocation, final Object c_n, final Object c_regex, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_n, c_regex, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PsyntaxTerminal(final Object c_n, final Object c_regex, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this((NOriginInfo) null, c_n, c_regex, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	/**
	 * Forces the name, casts it to StringCatter and stores it back, so this getter evaluates the
	 * thunk at most once.
	 */
	public final common.StringCatter getChild_n() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the regex, yielding the undecorated NRegex node.
	 */
	public final silver.regex.NRegex getChild_regex() {
		final silver.regex.NRegex result = (silver.regex.NRegex) Util.demand(this.child_regex);
		this.child_regex = result;
		return result;
	}
	/**
	 * Forces and caches the modifiers child as NSyntaxTerminalModifiers; a value of another type
	 * fails here with a ClassCastException.
	 */
	public final NSyntaxTerminalModifiers getChild_modifiers() {
		final NSyntaxTerminalModifiers result = (NSyntaxTerminalModifiers) Util.demand(this.child_modifiers);
		this.child_modifiers = result;
		return result;
	}
	/**
	 * Returns a copy with the new annotations and the current child objects. A null array means no
	 * change; otherwise exactly two entries are expected, sourceGrammar then location.
	 */
	public final PsyntaxTerminal updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 2);
		return new PsyntaxTerminal((NOriginInfo) null, child_n, child_regex, child_modifiers, annos[0], annos[1]);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_n: return "n";
			case i_regex: return "regex";
			case i_modifiers: return "modifiers";
			default: return null;
		}
	}
	/**
	 * Only the name is not decorable; this matches the null slot at index 0 in
	 * childInheritedAttributes and the direct reuse of child_n in evalUndecorate.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_n: return false;
			case i_regex: return true;
			case i_modifiers: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through the caching getters; an out-of-range index returns null.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_n: return getChild_n();
			case i_regex: return getChild_regex();
			case i_modifiers: return getChild_modifiers();
			default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so a child that has never been demanded comes
	 * back as its thunk.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_n: return child_n;
			case i_regex: return child_regex;
			case i_modifiers: return child_modifiers;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so null is returned for every index.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 3; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * The name child is reused as stored, forced or not, because it is never decorated. Regex and
	 * modifiers come from context.childUndecoratedLazy for indexes 1 and 2, and the annotations
	 * are copied from this node.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PsyntaxTerminal((NOriginInfo) null, child_n, context.childUndecoratedLazy(i_regex), context.childUndecoratedLazy(i_modifiers), getAnno_silver_compiler_definition_env_sourceGrammar(), getAnno_silver_core_location()); }
	public boolean hasForward() { return false; }
	/**
	 * Only reachable if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:syntaxTerminal erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxTerminal"; }
	/**
	 * Builds a new type object each call, naming SyntaxDcl rather than this production.
	 */
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PsyntaxTerminal> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxTerminal> {
		/**
		 * Checks run in order: resultType must unify with SyntaxDcl, there must be exactly three
		 * child ASTs, and the annotation names must match the expected array element by element.
		 * For example, names given as location then sourceGrammar fail the Arrays.equals test even
		 * though both are present.
		 */
		public PsyntaxTerminal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:syntaxTerminal AST.");
			if (childASTs.length != 3) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxTerminal expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxTerminal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_n = null;
			try {
				// The name is reified as a String, the regex as silver:regex:Regex and the
				// modifiers as SyntaxTerminalModifiers. Each failure is rewrapped with the child's
				// name, the count 3 and its index, and stops reification of the later children.
				c_n = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_n]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "n", 3, i_n, e);
			}
			Object c_regex = null;
			try {
				c_regex = Reflection.reify(rules, new common.BaseTypeRep("silver:regex:Regex"), childASTs[i_regex]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "regex", 3, i_regex, e);
			}
			Object c_modifiers = null;
			try {
				c_modifiers = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers"), childASTs[i_modifiers]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "modifiers", 3, i_modifiers, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Slot 0 is sourceGrammar as a String and slot 1 is the Location; this relies on
				// the name check above for that order.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxTerminal", "silver:core:location", e);
			}
			// The reified node has a null origin and is not a unique invocation.
			return new PsyntaxTerminal((NOriginInfo) null, c_n, c_regex, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		public PsyntaxTerminal constructDirect(final Object[] children, final Object[] annos) {
			// Entries are passed through unforced and unchecked, in the order n, regex, modifiers,
			// then sourceGrammar and location.
			return new PsyntaxTerminal(children[0], children[1], children[2], annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxTerminal"; }
		public RTTIManager.Nonterminalton<NSyntaxDcl> getNonterminalton() { return NSyntaxDcl.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxDcl ::= String silver:regex:Regex silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers)"; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PsyntaxTerminal> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntaxDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxDcl> {
		public final NSyntaxDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children stay lazy, while both annotations are forced through Util.demandIndex
			// before the node is built.
			return new PsyntaxTerminal((NOriginInfo) null, false, children[0], children[1], children[2], Util.demandIndex(annotations, 0), Util.demandIndex(annotations, 1));
		}
		/**
		 * The curried type is a three-child function with the two named annotations, applied to
		 * String, Regex and SyntaxTerminalModifiers, then to String and Location, giving
		 * SyntaxDcl.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:regex:Regex")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifiers")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:syntaxTerminal"; }
	}
}
