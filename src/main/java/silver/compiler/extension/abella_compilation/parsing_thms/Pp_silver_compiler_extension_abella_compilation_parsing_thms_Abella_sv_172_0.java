/*
 * Builds a ListBody_c tree node with one Exp_c child, t, whose ast attribute is a one-element
 * list: addListContents of the child's ast followed by emptyListContents. The static arrays are
 * sized from Init counts and hold attribute definitions shared by every instance. Until
 * initProductionAttributeDefinitions fills the ast slot, getSynthesized returns null for it. The
 * child is held lazily and forced and cached the first time getChild_t runs. Prodleton rebuilds
 * nodes from reflected ASTs after checking type, child count and annotations, while Factory builds
 * them straight from an argument array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.Lazy;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0 extends NListBody_c {
	/**
	 * Index of child t, used both by getChild/getChildLazy and by the ast definition to reach the
	 * child's decorated attributes.
	 */
	public static final int i_t = 0;
	public static final String[] childTypes = {
		"silver:compiler:extension:abella_compilation:parsing_thms:Exp_c",
	};
	/**
	 * The local count comes from Init, so this and the local arrays below may be zero-length.
	 */
	public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_inh_attrs and num_syn_attrs are not declared here, so they resolve from NListBody_c;
	 * slots with no definition stay null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0 for the inherited attributes of Exp_c, not
	 * of ListBody_c.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// Unknown type variables on children: [-1]
	public static final int[] childInhContextTypeVars = {(-1)};
	// Unknown type variables on locals: []
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NExp_c.num_inh_attrs];
	}
	/**
	 * Holds either the unforced value passed to the constructor or, once getChild_t has run, the
	 * NExp_c itself.
	 */
	private Object child_t;
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0(final NOriginInfo origin, final Object c_t) {
		super();
		this.child_t = c_t;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0(final Object c_t) {
		this(null, c_t);
	}
	
	public final NExp_c getChild_t() {
		// Forcing here and writing the result back means later calls and getChildLazy see the
		// evaluated node and skip re-evaluation.
		NExp_c result = (NExp_c) common.Util.demand(child_t);
		child_t = result;
		return result;
	}
	
	
	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index yields null rather than an exception.
		switch(index) {
		case 0:
			return this.getChild_t();
		default:
			return null;
		}
	}
	
	
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_t;
		default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy getSynthesized(final int index) {
		// Returns null for a synthesized attribute this production does not define; an index
		// beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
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
		// Because this is false, evalForward is not expected to be called; reaching it throws an
		// internal error.
		return false;
	}
	
	
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0";
	}
	
	
	@Override
	public final common.TypeRep getType() { 
		// Computing the type forces child t, because its runtime type must unify with Exp_c.
		try {
		boolean unifyResult;
		unifyResult = common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), common.Reflection.getType(this.getChild_t()));
		if (!unifyResult) throw new common.exceptions.SilverInternalError("Unification failed.");
		} catch(common.exceptions.SilverException e) {
		// A failed unification or any Silver error is wrapped so the trace names child t and this
		// production.
		throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0'", e);
		}
		return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c");
	}
	
	
	static void initProductionAttributeDefinitions() {
		// ast on ListBody_c: for a child whose ast is e, the result is addListContents(e,
		// emptyListContents), i.e. the list holding just e. The child's ast is passed lazily and
		// the empty tail is a thunk, so neither is computed until used.
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ListBody_c] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new silver.compiler.extension.abella_compilation.abella.PaddListContents(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Exp_c), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new silver.compiler.extension.abella_compilation.abella.PemptyListContents();
				}}));
			}
		};
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0> {
	
	
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0 reify(
			final NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			// This check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c");
			// Unifying may bind type variables in resultType; a mismatch means the caller asked
			// for a type other than ListBody_c.
			if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0" + " AST.");
			final int numChildren = 1;
			// Exactly one child AST is accepted; zero or two both fail here.
			if (childASTs.length != numChildren)
			throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0" + " expected " + numChildren + " child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { };
			// The expected list is empty, so any annotation name at all makes this check fail.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_t = null;
			try {
			// The child is reified against Exp_c using the same rules; failures are rethrown
			// naming child t, one child in total, at position 0.
			c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0", "t", 1, 0, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0(c_t);
		}
	
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0 constructDirect(
			final Object[] children,
			final Object[] annos
		) {
			// Only children[0] is read; annos is not consulted since this production has no
			// annotations.
			int counter = 0;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0(c_t);
		}
	
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0";
		}
		
		public common.RTTIManager.Nonterminalton<NListBody_c> getNonterminalton() {
			return NListBody_c.nonterminalton; 
		}
		
		@Override
		public String getTypeUnparse() {
			return " => top::ListBody_c ::= t::Exp_c ";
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
			// occurs_inh is not declared in this class, so it resolves from the superclass.
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0.childInheritedAttributes;
		}
	
	}
	
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0> getProdleton() {
		return prodleton;
	}
	
	/**
	 * The single Prodleton instance, returned by getProdleton for every node of this production.
	 */
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0> prodleton = new Prodleton();
	
	public static final common.NodeFactory<NListBody_c> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NListBody_c> {
		@Override
		public final NListBody_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not used; children[0] becomes child t, left unforced.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0(children[0]);
		}
	
		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-parameter function from Exp_c to ListBody_c with no named
			// parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Exp_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ListBody_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_172_0";
		}
	}
}
