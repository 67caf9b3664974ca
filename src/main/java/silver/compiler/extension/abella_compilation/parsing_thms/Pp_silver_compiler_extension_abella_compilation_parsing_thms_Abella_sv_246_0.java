/*
 * Builds a single binding from one identifier token. The node's only child is an Id_t terminal,
 * stored possibly unforced and forced and cached by getChild_i. Its synthesized ast attribute is a
 * one-element list whose element pairs the token's lexeme with an empty Maybe. The nested
 * Prodleton reconstructs the node from a generic AST after checking the result type, the single
 * child and the absence of annotations. Factory builds it from a child array, and both go through
 * the one-argument constructor.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0 extends NBindingOne_c {
	/**
	 * Index of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_i = 0;
	/**
	 * The terminal child's entry is null rather than a type name, so users of getChildTypes must
	 * accept null entries.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.num_local_attrs];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NBindingOne_c.num_inh_attrs];
	/**
	 * Shared by all nodes of this production; the ast slot stays null until
	 * initProductionAttributeDefinitions runs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NBindingOne_c.num_syn_attrs];
	/**
	 * Row 0 is never allocated here, so getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.num_local_attrs];
	/**
	 * Holds the constructor argument until getChild_i forces it, then the TId_t terminal itself.
	 */
	private Object child_i;
	/**
	 * Stores the child unforced; the origin argument is not kept.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0(final NOriginInfo origin, final Object c_i) {
		super();
		this.child_i = c_i;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0(final Object c_i) {
		this(null, c_i);
	}
	/**
	 * Forces, casts to TId_t and caches the child; a value of another class fails at the cast.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.TId_t getChild_i() {
		final silver.compiler.extension.abella_compilation.parsing_thms.TId_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TId_t) common.Util.demand(this.child_i);
		this.child_i = result;
		return result;
	}
	/**
	 * Index 0 forces the child; any other index returns null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0 : return this.getChild_i();
			default : return null;
		}
	}
	/**
	 * Returns the stored value without forcing, so it may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0 : return this.child_i;
			default : return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Indexed by BindingOne_c attribute numbers; slots this production never set return null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * No forwarding: evalForward below always throws, so callers must test this first.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0 erroneously claimed to forward");
	}
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.num_local_attrs;
	}
	public final java.lang.String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.occurs_local[index];
	}
	public java.lang.String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0";
	}
	/**
	 * Forces the child and unifies its type with Id_t; any SilverException is rethrown as a
	 * TraceException naming child 'i', and the result is always BindingOne_c.
	 */
	public final common.TypeRep getType() {
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), common.Reflection.getType(this.getChild_i()) )) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c");
	}
	/**
	 * Installs the ast definition in the shared table; it must run before any node's ast is
	 * demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c] = new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Reads the terminal as is via childAsIs, with no decoration, and conses one pair
				// onto nil. The pair is built inside a thunk, so the lexeme is read only when the
				// list head is demanded. A token with lexeme x yields [(x, nothing)].
				return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Ppair(((TId_t)context.childAsIs(0)).lexeme, new common.Thunk(/*core:Maybe<core:String>*/new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Pnothing(); } })); } }), common.ConsCell.nil);
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0> {
		/**
		 * Checks run in order: the requested type must unify with BindingOne_c, then there must be
		 * exactly one child AST, then no annotations; only after that is the child reified as
		 * Id_t.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			// Enforced only with JVM assertions enabled.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c");
			if(!common.TypeRep.unify(resultType, givenType)) 
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0 AST.");
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// An empty expected list means any supplied annotation fails the comparison.
			final java.lang.String[] expectedAnnotationNames = new java.lang.String[]{};
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_i = null;
			try {
				// Reifies the single child as an Id_t; a failure is wrapped with the child name i,
				// the arity 1 and the index 0.
				c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0", "i", 1, 0, e);
			}
			return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0(c_i);
		}
		/**
		 * Takes children[0] without a length check; an empty array throws
		 * ArrayIndexOutOfBoundsException, and annos is not read.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0 constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
			int counter = 0;
			final Object c_i = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0(c_i);
		}
		public java.lang.String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0";
		}
		public common.RTTIManager.Nonterminalton<NBindingOne_c> getNonterminalton() {
			return NBindingOne_c.nonterminalton;
		}
		public java.lang.String getTypeUnparse() {
			// Signature text: the result BindingOne_c built from one Id_t child named i.
			return " => top::BindingOne_c ::= i::Id_t ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public java.lang.String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.occurs_inh;
		}
		public java.lang.String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.childInheritedAttributes;
		}
	}
	/**
	 * One shared Prodleton serves every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0> getProdleton() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0.prodleton;
	}
	public final static common.NodeFactory<NBindingOne_c> factory = new Factory();
	public final static class Factory extends common.NodeFactory<NBindingOne_c> {
		/**
		 * Ignores the origin context and the annotations and builds the node from children[0]
		 * alone.
		 */
		public final NBindingOne_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0(children[0]);
		}
		public final common.AppTypeRep getType() {
			// One-argument function type with an empty name array, applied to Id_t and yielding
			// BindingOne_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"));
		}
		public final java.lang.String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_246_0";
		}
	}
}
