/*
 * Builds a Metaterm_c tree node with a single SubMetaterm_c child, and gives the node the child's
 * ast attribute unchanged. The attribute tables are static arrays shared by every instance. They
 * are sized from Init counts and filled by initProductionAttributeDefinitions. Nodes are created
 * by the constructors, by Factory.invoke, or by the Prodleton's reify and constructDirect. The
 * child is stored lazily and forced on first access through getChild_s. The production never
 * forwards and accepts no annotations.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0 extends NMetaterm_c {

	/**
	 * Position of child s, which is 0. It matches case 0 in getChild and getChildLazy and row 0 of
	 * childInheritedAttributes.
	 */
	public static final int i_s = 0;
	public static final String childTypes[] =
	new String[]{"silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"};

	/**
	 * The count comes from Init, and occurs_local, localAttributes, localInheritedAttributes and
	 * localInhContextTypeVars are all sized from it, so every local key indexes each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0;
	public static final String occurs_local[] = new String[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm_c.num_inh_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm_c.num_syn_attrs];

	/**
	 * One row per child. Row 0 is sized by SubMetaterm_c's inherited attribute count, so an
	 * inherited attribute index for the child can be used directly as a slot.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
	childInheritedAttributes[0] = new Lazy[NSubMetaterm_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, once getChild_s has run, the demanded NSubMetaterm_c
	 * itself.
	 */
	private Object child_s;

	/**
	 * The origin argument is accepted but not stored, and super() is called without it.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0(final NOriginInfo origin, final Object s) {
		super();
		this.child_s = s;
	}

	/**
	 * Same as the two-argument constructor with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0(final Object s) {
		this(null, s);
	}

	public final NSubMetaterm_c getChild_s() {
		// Demanding and then writing the result back caches it, so later calls skip re-evaluation.
		// If the value is not an NSubMetaterm_c, the cast throws ClassCastException.
		final NSubMetaterm_c tmp = (NSubMetaterm_c) Util.demand(this.child_s);
		this.child_s = tmp;
		return tmp;
	}

	/**
	 * Only index 0 exists; any other index yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_s();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored value without forcing it, so the caller may receive an
	 * unevaluated value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_s;
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Because this returns false, evalForward below should never be called, and it throws an
	 * internal error if it is.
	 */
	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0 erroneously claimed to forward");
	}

	public Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return this.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0";
	}

	/**
	 * Forces the child and checks that its runtime type unifies with SubMetaterm_c. Any
	 * SilverException is rewrapped as a TraceException naming child 's'. The returned type is
	 * always the base type Metaterm_c.
	 */
	public final TypeRep getType() {
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"), Reflection.getType(this.getChild_s()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException ex) {
			throw new TraceException("While constructing type of child 's' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0'", ex);
		}

		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c");
	}

	/**
	 * Must run before any instance is decorated, because synthesizedAttributes starts as all
	 * nulls. Only the ast slot is filled here.
	 */
	static void initProductionAttributeDefinitions() {

		// top.ast is taken from the ast of child s
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c] = new Lazy() {public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// childDecorated(0) yields the decorated child s. Its ast attribute, looked up by the
			// SubMetaterm_c index, becomes this node's ast, so for a bare SubMetaterm_c the two
			// trees are identical.
			return ((DecoratedNode)context.childDecorated(0)).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c);}};

	}

	/**
	 * Runtime type information for the production, used to rebuild nodes from generic ASTs and
	 * from plain child arrays.
	 */
	public static final class Prodleton
	extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0 reify(final NAST origAST, final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in this order: the requested type must unify with Metaterm_c, there
			// must be exactly one child AST, and there must be no annotations. Only then is the
			// child reified. For example, two child ASTs fail with "expected 1 child(ren), but got
			// 2."
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0 AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = {
			};
			// The expected list is empty, so any annotation name at all causes rejection.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
			}

			Object s = null;

			try {
			s =
			Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"), childASTs[0]);
			} catch (SilverException e) {
			// The child failure is wrapped with the production name, child name "s", child count 1
			// and child index 0, so the trace shows which child could not be rebuilt.
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0", "s", 1, 0, e);
			}

			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0(s);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads only children[0] and ignores annos. The counter is advanced and then reset,
			// with no effect on the result.
			int counter = 0;
			Object s = children[counter];
			++counter;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0(s);
		}

		@Override
		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0"; }

		@Override
		public RTTIManager.Nonterminalton<NMetaterm_c> getNonterminalton() {
			return NMetaterm_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text for the production: one child s of type SubMetaterm_c, with result
			// top of type Metaterm_c.
			return " => top::Metaterm_c ::= s::SubMetaterm_c ";
		}

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 0; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		/**
		 * Returns the same static table that instances use, so changes made through either path
		 * are seen by both.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NMetaterm_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NMetaterm_c> {
		/**
		 * Builds the node from children[0] alone. The origin context and annotations are ignored,
		 * and an empty array throws ArrayIndexOutOfBoundsException.
		 */
		public final NMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0(children[0]);
		}

		public final AppTypeRep getType() {
			// A one-argument function type, SubMetaterm_c to Metaterm_c, built by applying the
			// function constructor first to the parameter type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_19_0"; }
	}

}
