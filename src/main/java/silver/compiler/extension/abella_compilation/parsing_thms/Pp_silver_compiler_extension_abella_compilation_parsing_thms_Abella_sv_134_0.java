/*
 * Defines a tree node of nonterminal Exp_c with a single child p of type PAId_c, whose ast
 * attribute is simply the ast attribute of that child. The child is held as a possibly lazy Object
 * and forced on first demand. Attribute equations live in static arrays shared by every instance,
 * so initProductionAttributeDefinitions must fill them before any node is evaluated. Nodes are
 * built by the constructors, by the Factory when the production is applied as a function, or by
 * the Prodleton, which rebuilds one from a reflective AST after checking result type, child count
 * and annotations. The node never forwards.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0 extends NExp_c {


	/**
	 * Index of child p in every per-child array and switch below; it is 0 because the production
	 * has exactly one child.
	 */
	public static final int i_p = 0;
	/**
	 * Type name of each child by position, handed to reflection through the Prodleton.
	 */
	public static final String[] childTypes = new String[]{"silver:compiler:extension:abella_compilation:parsing_thms:PAId_c"};

	/**
	 * Read from Init so that every array sized by it agrees with Init's numbering of this
	 * production's locals.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0;

	/**
	 * Names of local attributes by index, served by getNameOfLocalAttr; every entry starts out
	 * null here.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized to Exp_c's inherited attribute count and indexed by Init's attribute numbers.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExp_c.num_inh_attrs];

	/**
	 * Synthesized equations indexed by Init attribute numbers; a slot left null has no equation in
	 * this production, and the ast slot is set by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExp_c.num_syn_attrs];

	/**
	 * One row per child holding the equations for the inherited attributes that child receives;
	 * the static block sizes row i_p to PAId_c's inherited attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_p] = new Lazy[NPAId_c.num_inh_attrs];
	}

	/**
	 * Local attribute equations by Init index, shared by all instances.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated child or, once getChild_p has run, the demanded NPAId_c itself.
	 */
	private Object child_p;

	/**
	 * Reflection entry point, one per production and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0> prodleton = new Prodleton();
	public static final NodeFactory<NExp_c> factory = new Factory();

	/**
	 * The origin argument is accepted but not kept; the child is stored unevaluated.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0(final NOriginInfo origin, final Object c_p) {
		super();
		this.child_p = c_p;
	}

	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0(final Object c_p) {
		this(null, c_p);
	}

	/**
	 * Forces the child with Util.demand and writes the result back into child_p, so later calls
	 * reuse it without evaluating again; the cast throws ClassCastException if the demanded value
	 * is not an NPAId_c.
	 */
	public final NPAId_c getChild_p() {
		final NPAId_c u = (NPAId_c) Util.demand(this.child_p);
		this.child_p = u;
		return u;
	}

	/**
	 * Index 0 yields the forced child and any other index yields null; getChildLazy below returns
	 * the stored value without forcing it.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_p: return this.getChild_p();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_p: return this.child_p;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared static table, so the index must be below NExp_c.num_syn_attrs or an
	 * ArrayIndexOutOfBoundsException follows.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0.childInheritedAttributes[key];
	}

	/**
	 * No forward exists, so evalForward is not meant to be reached and throws if it is.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0";
	}

	/**
	 * Forces the child and checks that its runtime type unifies with PAId_c before reporting
	 * Exp_c; a failed unification, or any SilverException while computing the child's type, is
	 * rethrown as a TraceException naming child p.
	 */
	@Override
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c"),
				Reflection.getType(this.getChild_p()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'p' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
	}

	/**
	 * Installs the ast equation: it decorates child p and returns that child's ast, so the value
	 * passes up unchanged. Until this runs the ast slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_p).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PAId_c);
			}
		};
	}

	/**
	 * Rebuilds nodes of this production from reflective ASTs and describes its signature to the
	 * runtime type manager.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0> {
		/**
		 * Checks in order that resultType unifies with Exp_c, that exactly one child AST was given
		 * and that no annotations were given, throwing SilverError at the first mismatch; it then
		 * reifies the child as PAId_c and wraps a failure in a ChildReifyTraceException for child
		 * p at position 0 of 1. For example, two child ASTs fail with "expected 1 child(ren), but
		 * got 2."
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Empty, so Arrays.equals passes only when annotationNames is empty as well.
			final String[] expectedAnnotationNames = new String[0];
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_p = null;
			try {
				c_p = Reflection.reify(rules,
				new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c"), childASTs[i_p]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0", "p", 1, i_p, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0(c_p);
		}

		/**
		 * Takes the child from position 0 of children; annos is not read, as the production has no
		 * annotations.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0 constructDirect(final Object[] children, final Object[] annos) { 
			int counter=0;
			final Object c_p = children[counter]; counter++;
			counter=0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0(c_p);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0";
		}

		public RTTIManager.Nonterminalton<NExp_c> getNonterminalton() {
			return NExp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::Exp_c ::= p::PAId_c ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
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

	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0> getProdleton() { return prodleton; }

	/**
	 * Builds a node from children[0] when the production is applied as a function; originCtx and
	 * annotations are not used.
	 */
	public static final class Factory extends NodeFactory<NExp_c> {
		@Override
		public final NExp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Type PAId_c -> Exp_c, written as a one-argument function type applied first to the
			// argument type and then to the result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_134_0";
		}
	}
}
