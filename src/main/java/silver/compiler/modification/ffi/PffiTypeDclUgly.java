/*
 * Represents an AGDcl tree node for a foreign type declaration with seven children. The id and tl
 * children are nonterminals that this node decorates, and the other five are tokens. Children are
 * kept in whatever form they were given and are replaced by their demanded values on first access.
 * The attribute tables are static, so every instance shares them. The node never forwards and has
 * no annotations. The Prodleton rebuilds nodes from ASTs, checking the type, the child count and
 * the annotations before reifying each child. The Factory builds nodes from an array of children.
 */
package silver.compiler.modification.ffi;

public final class PffiTypeDclUgly extends silver.compiler.definition.core.NAGDcl {
	/**
	 * The _G_ children hold tokens, as their getters show: Type_t at 0, FFI_kwd at 3, Equal_t at 4
	 * and Semi_t at 6.
	 */
	public static final int i__G_0 = 0;
	public static final int i_id = 1;
	public static final int i_tl = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_4 = 4;
	public static final int i_obj = 5;
	public static final int i__G_6 = 6;
	/**
	 * Order must match the i_ indices above and the child order expected by the constructors,
	 * constructDirect and reify.
	 */
	public static final String[] childNames = {"_G_0", "id", "tl", "_G_3", "_G_4", "obj", "_G_6"};
	/**
	 * Only id and tl name a nonterminal type, matching the two children that isChildDecorable
	 * marks true.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_ffi_ffiTypeDclUgly;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but only the rows for id and tl are filled, in the static block
	 * below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each filled row is sized by the inherited attribute count of that child's nonterminal.
		// Rows for token children stay null.
		childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	}

	/**
	 * Each field holds either an unevaluated value or, after its getter runs, the demanded result.
	 */
	private Object child__G_0;
	private Object child_id;
	private Object child_tl;
	private Object child__G_3;
	private Object child__G_4;
	private Object child_obj;
	private Object child__G_6;

	public PffiTypeDclUgly(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_id, final Object c_tl, final Object c__G_3, final Object c__G_4, final Object c_obj, final Object c__G_6) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_id = c_id;
		this.child_tl = c_tl;
		this.child__G_3 = c__G_3;
		this.child__G_4 = c__G_4;
		this.child_obj = c_obj;
		this.child__G_6 = c__G_6;
	}
	public PffiTypeDclUgly(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_id, final Object c_tl, final Object c__G_3, final Object c__G_4, final Object c_obj, final Object c__G_6) {
		this(origin, false, c__G_0, c_id, c_tl, c__G_3, c__G_4, c_obj, c__G_6);
	}
	public PffiTypeDclUgly(final boolean isUniqueInvocation, final Object c__G_0, final Object c_id, final Object c_tl, final Object c__G_3, final Object c__G_4, final Object c_obj, final Object c__G_6) {
		this(null, isUniqueInvocation, c__G_0, c_id, c_tl, c__G_3, c__G_4, c_obj, c__G_6);
	}
	public PffiTypeDclUgly(final Object c__G_0, final Object c_id, final Object c_tl, final Object c__G_3, final Object c__G_4, final Object c_obj, final Object c__G_6) {
		this((silver.core.NOriginInfo)null, c__G_0, c_id, c_tl, c__G_3, c__G_4, c_obj, c__G_6);
	}

	public final silver.compiler.definition.core.TType_t getChild__G_0() {
		// The getter forces the child, casts it to its token or nonterminal class, and writes the
		// result back so later calls skip evaluation. A wrong kind of value fails at the cast.
		final silver.compiler.definition.core.TType_t result = (silver.compiler.definition.core.TType_t)common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}
	public final silver.compiler.definition.core.NName getChild_id() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName)common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)common.Util.demand(child_tl);
		child_tl = result;
		return result;
	}
	public final silver.compiler.modification.ffi.TFFI_kwd getChild__G_3() {
		final silver.compiler.modification.ffi.TFFI_kwd result = (silver.compiler.modification.ffi.TFFI_kwd)common.Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}
	public final silver.compiler.definition.core.TEqual_t getChild__G_4() {
		final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t)common.Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}
	public final silver.compiler.definition.core.TString_t getChild_obj() {
		final silver.compiler.definition.core.TString_t result = (silver.compiler.definition.core.TString_t)common.Util.demand(child_obj);
		child_obj = result;
		return result;
	}
	public final silver.compiler.definition.core.TSemi_t getChild__G_6() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t)common.Util.demand(child__G_6);
		child__G_6 = result;
		return result;
	}

	@Override
	public final PffiTypeDclUgly updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		// With no annotations, null returns this node and only an empty array is allowed. The copy
		// loses origin info and uniqueness.
		return new PffiTypeDclUgly(child__G_0, child_id, child_tl, child__G_3, child__G_4, child_obj, child__G_6);
	}

	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final common.ConsCell notes) {
		// The origin records the redex only when one is given. Otherwise it records just this node
		// and the notes.
		final silver.core.NOriginInfo oi = redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		return updateOriginInfo(oi);
	}
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final silver.core.NOriginInfo oi) {
		// Keeps isUnique and the stored children, some of which may already be demanded.
		return new PffiTypeDclUgly(oi, isUnique, child__G_0, child_id, child_tl, child__G_3, child__G_4, child_obj, child__G_6);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "_G_0";
			case 1: return "id";
			case 2: return "tl";
			case 3: return "_G_3";
			case 4: return "_G_4";
			case 5: return "obj";
			case 6: return "_G_6";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// Only id and tl are decorated by this node, and the token children are not.
			case 1: return true;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
			// Forces the child through its getter, whereas getChildLazy below returns the stored
			// form unforced.
			case 0: return getChild__G_0();
			case 1: return getChild_id();
			case 2: return getChild_tl();
			case 3: return getChild__G_3();
			case 4: return getChild__G_4();
			case 5: return getChild_obj();
			case 6: return getChild__G_6();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child__G_0;
			case 1: return child_id;
			case 2: return child_tl;
			case 3: return child__G_3;
			case 4: return child__G_4;
			case 5: return child_obj;
			case 6: return child__G_6;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site here.
		return null;
	}
	@Override
	public final int getNumberOfChildren() {
		// Must stay equal to the length of childNames and to the child count checked in reify.
		return 7;
	}
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// id and tl are decorated by this node, so their undecorated forms come from context. The
		// token children are reused as stored.
		return new PffiTypeDclUgly(child__G_0, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_tl), child__G_3, child__G_4, child_obj, child__G_6);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:ffi:ffiTypeDclUgly erroneously claimed to forward");
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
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
		return "silver:compiler:modification:ffi:ffiTypeDclUgly";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PffiTypeDclUgly> {
		@Override
		public final String getName() {
			return "silver:compiler:modification:ffi:ffiTypeDclUgly";
		}
		@Override
		public final common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}
		@Override
		public final String getTypeUnparse() {
			// Quoted parts are the token children and named parts are the nonterminal or String_t
			// children, in child order.
			return "top::AGDcl ::= 'type' id::Name tl::BracketedOptTypeExprs 'foreign' '=' obj::String_t ';'";
		}
		@Override
		public final int getChildCount() {
			return 7;
		}
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		@Override
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public final String[] getChildNames() {
			return childNames;
		}
		@Override
		public final String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		@Override
		public PffiTypeDclUgly reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// resultType must unify with AGDcl, or reify was asked to build a different
			// nonterminal from this AST.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:ffi:ffiTypeDclUgly AST.");
			}
			// Exactly seven child ASTs are needed, one per i_ index.
			if(childASTs.length != 7) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:ffi:ffiTypeDclUgly expected 7 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Only an exactly empty annotation list matches.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:ffi:ffiTypeDclUgly expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c__G_0 = null;
			try {
				// Children are reified in index order against their declared types. The first
				// failure throws a ChildReifyTraceException naming the child, the count of 7 and
				// its index, and later children are not attempted.
				c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Type_t"), childASTs[i__G_0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "_G_0", 7, i__G_0, e);
			}
			Object c_id = null;
			try {
				// id and tl are reified as plain, undecorated nonterminals, because this node
				// decorates them itself.
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "id", 7, i_id, e);
			}
			Object c_tl = null;
			try {
				c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_tl]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "tl", 7, i_tl, e);
			}
			Object c__G_3 = null;
			try {
				c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:ffi:FFI_kwd"), childASTs[i__G_3]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "_G_3", 7, i__G_3, e);
			}
			Object c__G_4 = null;
			try {
				c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_4]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "_G_4", 7, i__G_4, e);
			}
			Object c_obj = null;
			try {
				c_obj = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[i_obj]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "obj", 7, i_obj, e);
			}
			Object c__G_6 = null;
			try {
				c__G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_6]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:ffi:ffiTypeDclUgly", "_G_6", 7, i__G_6, e);
			}
			// Uses the constructor without origin, so the rebuilt node has null origin info and is
			// not unique.
			return new PffiTypeDclUgly(c__G_0, c_id, c_tl, c__G_3, c__G_4, c_obj, c__G_6);
		}
		@Override
		public PffiTypeDclUgly constructDirect(final Object[] children, final Object[] annos) {
			// Annotations are ignored because the production has none.
			return new PffiTypeDclUgly(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PffiTypeDclUgly> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<PffiTypeDclUgly> prodleton = new Prodleton();

	public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
		@Override
		public final common.AppTypeRep getType() {
			// Curried type with seven parameters in child order, from Type_t through Semi_t,
			// yielding AGDcl.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Type_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:modification:ffi:FFI_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:String_t")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Always builds a non-unique node. The origin context and annotations are not used.
			return new PffiTypeDclUgly(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}
		@Override
		public final String toString() {
			return "silver:compiler:modification:ffi:ffiTypeDclUgly";
		}
	}
	/**
	 * Shared factory instance used to build this production from an array of children.
	 */
	public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	/**
	 * No production attribute definitions are registered for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}
}
