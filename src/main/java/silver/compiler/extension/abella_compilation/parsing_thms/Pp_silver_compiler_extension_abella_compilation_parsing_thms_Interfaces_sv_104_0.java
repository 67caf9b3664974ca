/*
 * Defines a production of the InterfaceElement_c nonterminal with one child, thms, of type
 * ExtensibleTheorems_c. Its one synthesized attribute, ast, wraps the child's own ast in a
 * PextensibleMutualTheoremGroup together with an empty list. The child is held as a possibly
 * unevaluated value and is forced on first access. Attribute tables are static, so every instance
 * shares them, and initProductionAttributeDefinitions fills them. The nested Prodleton rebuilds
 * instances from reflected ASTs, and Factory builds them from a child array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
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
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0 extends NInterfaceElement_c {
	/**
	 * Index of the single child, used to look it up in childInheritedAttributes, in
	 * childDecoratedSynthesizedLazy and in childASTs.
	 */
	public static final int i_thms = 0;
	public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c" };
	/**
	 * The number of local attributes comes from Init, and it sizes the local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so all instances share the same entries, and unset entries stay
	 * null; the getters below only index into them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Has one entry per child, in the same order as childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The child's slot gets one Lazy per inherited attribute of ExtensibleTheorems_c, so its
		// length follows that nonterminal's count.
		childInheritedAttributes[i_thms] = new Lazy[NExtensibleTheorems_c.num_inh_attrs];
	}
	/**
	 * Holds either the unevaluated child as passed in or, after getChild_thms has run, the
	 * demanded NExtensibleTheorems_c.
	 */
	private Object thms;
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0(final NOriginInfo origin, final Object thms) {
		super();
		// Stores the child as given, without forcing it.
		this.thms = thms;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0(final Object thms) {
		this(null, thms);
	}
	public final NExtensibleTheorems_c getChild_thms() {
		// Util.demand forces the value, and the cast fails if it is not an NExtensibleTheorems_c.
		final NExtensibleTheorems_c result = (NExtensibleTheorems_c) Util.demand(this.thms);
		// Writing the forced node back means later calls return it without evaluating it again.
		this.thms = result;
		return result;
	}
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_thms();
		// Any index other than 0 gives null instead of throwing.
		default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the raw field, which may still be unevaluated or may already be the forced node,
		// depending on whether getChild_thms has run.
		case 0: return this.thms;
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public boolean hasForward() {
		// Returns false, so callers that check this first never reach evalForward, which only
		// throws.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0";
	}
	public final TypeRep getType() {
		try {
			// Forces the child and checks that its runtime type unifies with ExtensibleTheorems_c.
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c"), Reflection.getType(this.getChild_thms()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (final SilverException e) {
			throw new TraceException("While constructing type of child 'thms' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0'", e);
		}
		// The result type has no type variables, so it is the same fixed base type every time.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c");
	}
	static void initProductionAttributeDefinitions() {
		// Defines ast for this production, and it is the only table entry this method sets.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceElement_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child's ast is passed lazily through childDecoratedSynthesizedLazy, so it is
				// evaluated only when the new group node demands it; ConsCell.nil supplies an
				// empty list as the second argument.
				return new PextensibleMutualTheoremGroup(context.childDecoratedSynthesizedLazy(i_thms, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtensibleTheorems_c), ConsCell.nil);
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0> {
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c");
			// The requested result type must unify with InterfaceElement_c, or reify fails before
			// it looks at any child.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0 AST.");
			}
			// Exactly one child AST is accepted. For example, two children give "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// This production takes no annotations, so any non-empty name array fails this
			// comparison.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object thms = null;
			try {
				// Reifies the child against ExtensibleTheorems_c. A failure is wrapped with the
				// production name, child name, child count 1 and index 0.
				thms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c"), childASTs[i_thms]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0", "thms", 1, 0, e);
			}
			// Built through the one-argument constructor, so the origin is null.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0(thms);
		}
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads the single child from position 0, and annos is not read.
			final Object thms = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0(thms);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0";
		}
		public RTTIManager.Nonterminalton<NInterfaceElement_c> getNonterminalton() {
			return NInterfaceElement_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for the production: the result on the left of ::= and the named child
			// on the right.
			return " => top::InterfaceElement_c ::= thms::ExtensibleTheorems_c ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NInterfaceElement_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NInterfaceElement_c> {
		/**
		 * Only children[0] is used, and originCtx and annotations are not passed to the node.
		 */
		public final NInterfaceElement_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0(children[0]);
		}
		public final AppTypeRep getType() {
			// A function type from ExtensibleTheorems_c to InterfaceElement_c, built by applying
			// the function type first to the argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_104_0";
		}
	}
}
