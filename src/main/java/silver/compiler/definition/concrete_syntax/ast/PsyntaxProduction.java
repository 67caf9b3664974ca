/*
 * Represents a concrete-production declaration node built from a NamedSignature child and a
 * SyntaxProductionModifiers child, plus the sourceGrammar and location annotations held by the
 * SyntaxDcl base. Both children are decorable nonterminals, so their inherited-attribute tables
 * are allocated when the class loads. For the same reason, evalUndecorate rebuilds the node from
 * the undecorated forms that the decoration context supplies. Children stay lazy until a typed
 * getter forces and caches them. The Prodleton reifies a node from an AST after validating type,
 * arity and annotation names, and Factory builds one from positional arrays and reports its
 * curried type.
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
 * The concrete production with signature ns.
 */
public final class PsyntaxProduction extends NSyntaxDcl {
	/**
	 * ns is child 0 and modifiers is child 1; getChild, the reify code, constructDirect and
	 * Factory.invoke all depend on this ordering.
	 */
	public static final int i_ns = 0;
	public static final int i_modifiers = 1;
	public static final String[] childNames = new String[]{"ns", "modifiers"};
	/**
	 * Both children have nonterminal types, so neither entry is null, unlike the String-typed
	 * children of the other SyntaxDcl productions.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_syntaxProduction;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxDcl.num_syn_attrs];
	/**
	 * Two slots, one per child; the static block below fills both because both children are
	 * decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxDcl.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Each child's table is sized by the inherited-attribute count of that child's own
		// nonterminal, not of SyntaxDcl, since these slots hold equations for the child's
		// inherited attributes.
		childInheritedAttributes[i_ns] = new Lazy[silver.compiler.definition.env.NNamedSignature.num_inh_attrs];
		childInheritedAttributes[i_modifiers] = new Lazy[NSyntaxProductionModifiers.num_inh_attrs];
	}
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each field holds either a thunk or an already forced value; the getters swap a thunk for its
	 * value on first access.
	 */
	private Object child_ns;
	private Object child_modifiers;

	/**
	 * Primary constructor that the three shorter overloads delegate to, with a null origin or
	 * isUniqueInvocation false. Nothing is evaluated at construction.
	 */
	public PsyntaxProduction(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ns, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		this.child_ns = c_ns;
		this.child_modifiers = c_modifiers;
	}
	public PsyntaxProduction(final NOriginInfo origin, final Object c_ns, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(origin, false, c_ns, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PsyntaxProduction(final boolean isUniqueInvocation, final Object c_ns, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_ns, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	public PsyntaxProduction(final Object c_ns, final Object c_modifiers, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_core_location) {
		this((NOriginInfo) null, c_ns, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
	}
	/**
	 * Forces the signature, casts it to NNamedSignature and caches it in the field, so later calls
	 * skip evaluation; the node returned is the undecorated child.
	 */
	public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
		final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) Util.demand(this.child_ns);
		this.child_ns = result;
		return result;
	}
	public final NSyntaxProductionModifiers getChild_modifiers() {
		final NSyntaxProductionModifiers result = (NSyntaxProductionModifiers) Util.demand(this.child_modifiers);
		this.child_modifiers = result;
		return result;
	}
	/**
	 * Returns a copy carrying the two new annotations and the same child objects, which are still
	 * lazy if never forced. A null array leaves the node unchanged, and the assertion rejects
	 * unique-invocation nodes.
	 */
	public final PsyntaxProduction updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (annos == null) return this;
		assert(annos.length == 2);
		return new PsyntaxProduction((NOriginInfo) null, child_ns, child_modifiers, annos[0], annos[1]);
	}
	public String getNameOfChild(final int i) {
		switch(i) {
			case i_ns: return "ns";
			case i_modifiers: return "modifiers";
			default: return null;
		}
	}
	/**
	 * Both children are decorable, which is why getChildInheritedAttributes returns real arrays
	 * for indexes 0 and 1 and why evalUndecorate goes through the context.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_ns: return true;
			case i_modifiers: return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_ns: return getChild_ns();
			case i_modifiers: return getChild_modifiers();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it; getChild instead forces and caches.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_ns: return child_ns;
			case i_modifiers: return child_modifiers;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	/**
	 * Static tables shared by all instances, so equations are per production rather than per node.
	 */
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	/**
	 * Rather than returning itself, builds a fresh node whose two children come from
	 * context.childUndecoratedLazy, keeping them lazy. Its annotations are read from this node and
	 * its origin is null.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PsyntaxProduction((NOriginInfo) null, context.childUndecoratedLazy(i_ns), context.childUndecoratedLazy(i_modifiers), getAnno_silver_compiler_definition_env_sourceGrammar(), getAnno_silver_core_location()); }
	public boolean hasForward() { return false; }
	/**
	 * Only reachable when a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:syntaxProduction erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxProduction"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PsyntaxProduction> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsyntaxProduction> {
		/**
		 * Validates before building: the requested type must unify with SyntaxDcl, exactly two
		 * child ASTs are required, and the annotation names must match in order. For example, a
		 * three-element childASTs array fails with "expected 2 child(ren), but got 3." before any
		 * child is reified.
		 */
		public PsyntaxProduction reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:syntaxProduction AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxProduction expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:syntaxProduction expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_ns = null;
			try {
				// The signature is reified as a NamedSignature value; any error is rewrapped with
				// the child name "ns", the count 2 and index 0.
				c_ns = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[i_ns]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxProduction", "ns", 2, i_ns, e);
			}
			Object c_modifiers = null;
			try {
				// Modifiers are reified second, at index 1; because children are handled in order,
				// a bad signature is the one reported when both children are broken.
				c_modifiers = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers"), childASTs[i_modifiers]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxProduction", "modifiers", 2, i_modifiers, e);
			}
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Annotations are taken by position; the name check above guarantees that slot 0
				// is sourceGrammar, a String, and slot 1 is location.
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxProduction", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch (SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:syntaxProduction", "silver:core:location", e);
			}
			// The reified node has a null origin and is not a unique invocation.
			return new PsyntaxProduction((NOriginInfo) null, c_ns, c_modifiers, a_silver_compiler_definition_env_sourceGrammar, a_silver_core_location);
		}
		public PsyntaxProduction constructDirect(final Object[] children, final Object[] annos) {
			// Passes the array entries through without forcing or checking them; children must be
			// in the order ns, modifiers and annotations in the order sourceGrammar, location.
			return new PsyntaxProduction(children[0], children[1], annos[0], annos[1]);
		}
		public String getName() { return "silver:compiler:definition:concrete_syntax:ast:syntaxProduction"; }
		public RTTIManager.Nonterminalton<NSyntaxDcl> getNonterminalton() { return NSyntaxDcl.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:concrete_syntax:ast:SyntaxDcl ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers)"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 2; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PsyntaxProduction> getProdleton() { return prodleton; }
	public static final NodeFactory<NSyntaxDcl> factory = new Factory();
	public static final class Factory extends NodeFactory<NSyntaxDcl> {
		public final NSyntaxDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with lazy children, but forces both annotations through
			// Util.demandIndex first.
			return new PsyntaxProduction((NOriginInfo) null, false, children[0], children[1], Util.demandIndex(annotations, 0), Util.demandIndex(annotations, 1));
		}
		/**
		 * The curried type is a two-child function with the two named annotations, applied to
		 * NamedSignature and SyntaxProductionModifiers, then to String and Location, resulting in
		 * SyntaxDcl.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:core:location"}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxProductionModifiers")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl")); }
		public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:syntaxProduction"; }
	}
}
