/*
 * Defines a one-child node of type NPAId_c whose child is a TId_t token, and whose one defined
 * synthesized attribute turns that token's lexeme into a PnameTerm. The child is held as a plain
 * Object, which may be unevaluated; getChild_l forces it on first use and caches the forced value
 * back in the field. Attribute lookups index static arrays shared by every instance; these are
 * sized from Init counts and filled by initProductionAttributeDefinitions. The nested Prodleton
 * rebuilds a node from a generic AST after checking its type, child count and annotations, while
 * Factory builds one straight from an argument array. The node never forwards.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.DecoratedNode;
import common.Lazy;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0 extends NPAId_c {
	/**
	 * Index of the single child, shared by getChild, getChildLazy and the ast equation; with one
	 * child it must stay 0.
	 */
	public static final int i_l = 0;
	public static final String[] childTypes = {null};
	/**
	 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars,
	 * which keeps all four in step with the count in Init.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These static tables are shared by all instances and hold null until filled; only the ast
	 * slot of synthesizedAttributes is set in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, matching getNumberOfChildren; no row is filled here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs  ];
	private Object child_l;
	/**
	 * The origin argument is accepted but not kept, and the child is stored as given, either as a
	 * value or as something still to be forced.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0(final NOriginInfo origin, final Object l) {
		super( );
		this.child_l = l;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0(final Object l) {
		this(null, l);
	}
	/**
	 * common.Util.demand forces the stored child, and the result overwrites the field so later
	 * calls skip the forcing; a child that is not a TId_t fails the cast with ClassCastException.
	 */
	public final TId_t getChild_l() {
		final TId_t result = (TId_t) common.Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_l: return this.getChild_l();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Unlike getChild, this returns the stored value without forcing it; after getChild_l has
		// run, that is the cached token.
		case i_l: return this.child_l;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// Unset slots give null, and an index outside num_syn_attrs throws
		// ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never run, and it throws if it is called.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0";
	}
	@Override
	public final common.TypeRep getType() {
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), common.Reflection.getType(this.getChild_l()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'l' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c");
	}
	/**
	 * Puts the ast equation into the shared synthesized table; until this runs, that slot is null
	 * for every instance.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PAId_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// childAsIs reads the child without decorating it, and only its lexeme is used: a
			// token whose lexeme is "x" yields PnameTerm("x").
			return new silver.compiler.extension.abella_compilation.abella.PnameTerm(((TId_t) context.childAsIs(i_l)).lexeme);
		}
		};
	}
	/**
	 * The single shared runtime-type descriptor, which getProdleton returns for every instance.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0> {
		public Prodleton() {}
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// The expected list is empty, so any annotation name at all makes Arrays.equals false
			// and raises the error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object l = null;
			try {
				// The child is rebuilt as an Id_t; a failure is rewrapped with the production
				// name, child name "l", child count 1 and index 0.
				l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0", "l", 1, 0, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0(l);
		}
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read, and annos is ignored; an empty array throws
			// ArrayIndexOutOfBoundsException.
			final Object l = children[counter++];
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0(l);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NPAId_c> getNonterminalton() {
			return NPAId_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Text form of the signature: one child l of Id_t producing PAId_c.
			return " => top::PAId_c ::= l::Id_t ";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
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
	@Override
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NPAId_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NPAId_c> {
		public Factory() {}
		@Override
		public final NPAId_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are ignored; only the first child is used.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Builds the type "function of one Id_t argument returning PAId_c" by applying a
			// one-parameter FunctionTypeRep, with no named parameters, to the argument type and
			// then the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_179_0";
		}
	}
}
