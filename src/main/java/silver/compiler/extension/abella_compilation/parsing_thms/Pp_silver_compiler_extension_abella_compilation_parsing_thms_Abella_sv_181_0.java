/*
 * Defines a one-child node of type NPAId_c whose child is a TQname_colon_t token, and whose one
 * defined synthesized attribute turns that token's lexeme into a PnameTerm. The child starts as a
 * plain Object that may still need forcing; getChild_l forces it once and stores the result back
 * in place. Attribute lookups read static arrays shared by all instances, sized from Init counts
 * and filled by initProductionAttributeDefinitions. The nested Prodleton checks a generic AST and
 * rebuilds the node from it, and Factory builds one directly from an argument array. The node
 * never forwards.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.DecoratedNode;
import common.Lazy;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0 extends NPAId_c {
	/**
	 * Position of the only child, used by getChild, getChildLazy and the ast equation alike; with
	 * one child it has to stay 0.
	 */
	public static final int i_l = 0;
	public static final String[] childTypes = {null};
	/**
	 * Sizes all four local-attribute arrays below, so they always match the count held in Init.
	 */
	public static final int num_local_attrs =
		Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared static tables, null per slot until filled; this class fills only the ast slot of
	 * synthesizedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row for the single child, and no row is filled in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs  ];
	private Object child_l;
	/**
	 * The origin argument is not kept, and the child is stored as passed, whether already a value
	 * or still to be forced.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0(final NOriginInfo origin, final Object l) {
		super( );
		this.child_l = l;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0(final Object l) {
		this(null, l);
	}
	/**
	 * Forcing happens here through common.Util.demand, and writing the result back means it
	 * happens once; a child of another type throws ClassCastException at the cast.
	 */
	public final TQname_colon_t getChild_l() {
		final TQname_colon_t result = (TQname_colon_t) common.Util.demand(this.child_l);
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
		// Slots never set give null; an index outside num_syn_attrs throws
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
		// Reports no forward, so callers should not reach evalForward, which throws if they do.
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0";
	}
	@Override
	public final common.TypeRep getType() {
		try {
			if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), common.Reflection.getType(this.getChild_l()))) {
			throw new common.exceptions.SilverInternalError("Unification failed.");
		}
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.TraceException("While constructing type of child 'l' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c");
	}
	/**
	 * Installs the ast equation in the shared table; before this runs, that slot is null for all
	 * instances.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PAId_c] = new Lazy() {
		@Override
		public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The child is read as is, without decoration, and only its lexeme is used: lexeme
			// "m:x" gives PnameTerm("m:x").
			return new silver.compiler.extension.abella_compilation.abella.PnameTerm(((TQname_colon_t) context.childAsIs(i_l)).lexeme);
		}
		};
	}
	/**
	 * One descriptor shared by every instance, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0> {
		public Prodleton() {}
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// Since no annotations are expected, any annotation name makes the comparison fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object l = null;
			try {
				// The child AST is rebuilt as a Qname_colon_t; a failure is rewrapped with the
				// production name, child name "l", count 1 and index 0.
				l = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0", "l", 1, 0, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0(l);
		}
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only the first child is taken, and annos is not read; an empty children array throws
			// ArrayIndexOutOfBoundsException.
			final Object l = children[counter++];
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0(l);
		}
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0";
		}
		@Override
		public common.RTTIManager.Nonterminalton<NPAId_c> getNonterminalton() {
			return NPAId_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text: one child l of Qname_colon_t producing PAId_c.
			return " => top::PAId_c ::= l::Qname_colon_t ";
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
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NPAId_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NPAId_c> {
		public Factory() {}
		@Override
		public final NPAId_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses children[0] only, ignoring the origin context and the annotations.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from Qname_colon_t to PAId_c, built as a
			// FunctionTypeRep with no named parameters applied first to the argument type and then
			// to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_181_0";
		}
	}
}
