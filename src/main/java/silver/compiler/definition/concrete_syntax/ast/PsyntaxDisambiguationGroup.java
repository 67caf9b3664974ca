/*
 * Represents one disambiguation-group declaration node in the concrete-syntax tree. It holds a
 * name string, a list of terminal-name strings, a Boolean flag and an action-code string, plus the
 * sourceGrammar and location annotations kept by the SyntaxDcl base. Each child is stored as
 * either a value or an unevaluated thunk, and is forced on first access through a typed getter
 * that caches the result back into its field. The nested Prodleton rebuilds a node from a
 * reflective AST after checking type, arity and annotation names, while Factory builds one from
 * positional arrays and reports the constructor's curried type. Attribute equation tables are
 * static, so every instance of the production shares them.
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
 * The disambiguation function n for the terminals terms, with the action code acode that chooses among them.
 */
public final class PsyntaxDisambiguationGroup extends NSyntaxDcl {
	/**
	 * Child indexes 0 to 3 are the positions used by getChild, getChildLazy, getNameOfChild, the
	 * reify checks and the positional arrays given to constructDirect and Factory.invoke, so all
	 * of them depend on this order.
	 */
	public static final int i_n = 0;
	public static final int i_terms = 1;
	public static final int i_applicableToSubsets = 2;
	public static final int i_acode = 3;
	/**
	 * Parallel to the indexes above, so childNames[i_terms] is "terms". childTypes is null for all
	 * four because none of the children has a nonterminal type; in PsyntaxTerminal only the String
	 * child is null.
	 */
	public static final String[] childNames = new String[]{"n", "terms", "applicableToSubsets", "acode"};
	public static final String[] childTypes = new String[]{null, null, null, null};
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it,
	 * so a change to that count resizes all of them together.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_syntaxDisambiguationGroup;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the SyntaxDcl synthesized-attribute numbering rather than by anything local to
	 * this production; getSynthesized reads from it directly.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxDcl.num_syn_attrs];
	/**
	 * One slot per child; nothing fills them, so all four stay null, which matches every child
	 * being non-decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a forced value or a thunk still to be demanded; the typed
	 * getters replace a thunk with its value, while getChildLazy hands out whatever is currently
	 * stored.
	 */
	private Object child_n;
	private Object child_terms;
	private Object child_applicableToSubsets;
	private Object child_acode;

	/**
	 * Primary constructor that the other three overloads delegate to, defaulting origin to null
	 * and isUniqueInvocation to false. Children are stored without evaluation, so a failing child
	 * expression surfaces only when it is first demanded.
	 */
	public PsyntaxDisambiguationGroup(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_terms, final Object c_applicableToSubsets, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		this.child_n = c_n;
		this.child_terms = c_terms;
		this.child_applicableToSubsets = c_applicableToSubsets;
		this.child_acode = c_acode;
	}
	public PsyntaxDisambiguationGroup(final NOriginInfo origin, final Object c_n, final Object c_terms, final Object c_applicableToSubsets, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(origin, false, c_n, c_terms, c_applicableToSubsets, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PsyntaxDisambiguationGroup(final boolean isUniqueInvocation, final Object c_n, final Object c_terms, final Object c_applicableToSubsets, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_n, c_terms, c_applicableToSubsets, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PsyntaxDisambiguationGroup(final Object c_n, final Object c_terms, final Object c_applicableToSubsets, final Object c_acode, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this((NOriginInfo) null, c_n, c_terms, c_applicableToSubsets, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	/**
	 * Forces the name through Util.demand, casts it to StringCatter and writes it back, so a later
	 * call returns the cached value without re-evaluating; a value of another type fails here with
	 * a ClassCastException.
	 */
	public final common.StringCatter getChild_n() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}
	/**
	 * Same force-and-cache step; the terms list comes back as a ConsCell, and its elements are not
	 * forced by this getter.
	 */
	public final common.ConsCell getChild_terms() {
		final common.ConsCell result = (common.ConsCell) Util.demand(this.child_terms);
		this.child_terms = result;
		return result;
	}
	public final Boolean getChild_applicableToSubsets() {
		final Boolean result = (Boolean) Util.demand(this.child_applicableToSubsets);
		this.child_applicableToSubsets = result;
		return result;
	}
	public final common.StringCatter getChild_acode() {
		final common.StringCatter result = (common.StringCatter) Util.demand(this.child_acode);
		this.child_acode = result;
		return result;
	}
	/**
	 * Produces a copy with new sourceGrammar and location annotations that reuses the four child
	 * objects as they currently stand, forced or not. The assertion rejects nodes built as unique
	 * invocations. A null array returns this node unchanged; otherwise exactly two entries are
	 * expected, in the order sourceGrammar then location.
	 */
	public final PsyntaxDisambiguationGroup updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 2);
		return new PsyntaxDisambiguationGroup((NOriginInfo) null, child_n, child_terms, child_applicableToSubsets, child_acode, annos[0], annos[1]);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_n: return "n";
			case i_terms: return "terms";
			case i_applicableToSubsets: return "applicableToSubsets";
			case i_acode: return "acode";
			default: return null;
		}
	}
	/**
	 * Every child is plain data, so none gets its own decoration; this is why
	 * childInheritedAttributes holds no arrays and evalUndecorate can return the node itself.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_n: return false;
			case i_terms: return false;
			case i_applicableToSubsets: return false;
			case i_acode: return false;
			default: return false;
		}
	}
	/**
	 * Index-based access through the caching getters, so calling it forces that child; an index
	 * outside 0 to 3 yields null rather than an exception.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_n: return getChild_n();
			case i_terms: return getChild_terms();
			case i_applicableToSubsets: return getChild_applicableToSubsets();
			case i_acode: return getChild_acode();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the raw field without forcing it, which lets a caller pass a child
	 * along while it is still lazy.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_n: return child_n;
			case i_terms: return child_terms;
			case i_applicableToSubsets: return child_applicableToSubsets;
			case i_acode: return child_acode;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index, valid or not, gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 4; }
	/**
	 * These accessors index static tables shared by every instance, so an equation stored there
	 * applies to all nodes of this production.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Since no child is decorated, the undecorated form is this same node and the context is not
	 * consulted.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false; it then fails with an internal
	 * error instead of producing a forward tree.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup"; }
	/**
	 * Builds a new type object on each call; it names the SyntaxDcl nonterminal, not this
	 * production.
	 */
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PsyntaxDisambiguationGroup> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxDisambiguationGroup> {
		/**
		 * Builds a node from a reflective AST, with checks run in a fixed order before any child
		 * is touched. The requested result type must unify with SyntaxDcl, there must be exactly
		 * four child ASTs, and the annotation names must equal the expected array element by
		 * element. For example, three child ASTs fail with "expected 4 child(ren), but got 3.".
		 */
		public PsyntaxDisambiguationGroup reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup AST.");
			if (childASTs.length != 4) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_n = null;
			try {
				// Each child is reified against its declared type: String here, a list of String
				// for terms, Boolean for applicableToSubsets and String for acode.
				c_n = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_n]);
			} catch (SilverException e) {
				// A failure is rewrapped with the production name, the child's name, the child
				// count 4 and its index, so the report points at the exact position that could not
				// be rebuilt; later children are not attempted.
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "n", 4, i_n, e);
			}
			Object c_terms = null;
			try {
				c_terms = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[i_terms]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "terms", 4, i_terms, e);
			}
			Object c_applicableToSubsets = null;
			try {
				c_applicableToSubsets = Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[i_applicableToSubsets]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "applicableToSubsets", 4, i_applicableToSubsets, e);
			}
			Object c_acode = null;
			try {
				c_acode = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[i_acode]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "acode", 4, i_acode, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotation ASTs are read by position, relying on the name check above to
				// guarantee that slot 0 is sourceGrammar and slot 1 is location.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup", "silver:core:location", e);
			}
			// The reified node always gets a null origin and is not a unique invocation.
			return new PsyntaxDisambiguationGroup((NOriginInfo) null, c_n, c_terms, c_applicableToSubsets, c_acode, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		public PsyntaxDisambiguationGroup constructDirect(final Object[] children, final Object[] annos) {
			// Passes children and annotations through unforced and unchecked; the arrays must hold
			// at least four and two entries, in index order.
			return new PsyntaxDisambiguationGroup(children[0], children[1], children[2], children[3], annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup"; }
		public RTTIManager.Nonterminalton<NSyntaxDcl> getNonterminalton() { return NSyntaxDcl.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxDcl ::= String [String] Boolean String)"; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PsyntaxDisambiguationGroup> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntaxDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxDcl> {
		/**
		 * Children stay lazy, but both annotations are forced through Util.demandIndex before the
		 * node is constructed.
		 */
		public final NSyntaxDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsyntaxDisambiguationGroup((NOriginInfo) null, false, children[0], children[1], children[2], children[3], Util.demandIndex(annotations, 0), Util.demandIndex(annotations, 1));
		}
		/**
		 * The curried type is built inside out: a function of four children with the two named
		 * annotations, applied in turn to String, [String], Boolean and String, then to the
		 * annotation types String and Location, ending in SyntaxDcl.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:syntaxDisambiguationGroup"; }
	}
}
