/*
 * Represents one attribute-name-list node with two children, a MaybeShared and a QName, which may
 * be held as unevaluated values and are forced and cached on first access. Attribute equations
 * live in static tables shared by every instance, indexed by child, local or attribute number;
 * initProductionAttributeDefinitions fills the unparse and errors entries, and the instance
 * accessors only index into those tables. Nodes come from the constructors, from the Factory
 * (which supplies a construction origin) or from the Prodleton, which rebuilds a node from an AST
 * after checking its type, child count and annotations. duplicate, updateOriginInfo and
 * evalUndecorate always build a new node rather than changing this one.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;

import silver.compiler.definition.core.NMaybeShared;
import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PattrNameListOne extends NAttrNameList {
	/**
	 * Child positions, used in the getChild switches, as rows of childInheritedAttributes and as
	 * the index passed to the DecoratedNode child lookups below.
	 */
	public static final int i_ms = 0;
	public static final int i_n = 1;
	public static final String[] childNames = new String[] { "ms", "n" };
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:core:QName" };
	/**
	 * The local count comes from Init, and every per-local array below is sized by it, so all of
	 * them share one key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_attrNameListOne;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAttrNameList.num_syn_attrs];
	/**
	 * One row per child; the static block sizes each row to the inherited-attribute count of that
	 * child's own nonterminal.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		childInheritedAttributes[i_ms] = new common.Lazy[NMaybeShared.num_inh_attrs];
		childInheritedAttributes[i_n] = new common.Lazy[NQName.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAttrNameList.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Starts as whatever the caller passed, possibly unevaluated, and is replaced by the forced
	 * NMaybeShared the first time getChild_ms runs.
	 */
	private Object child_ms;
	private Object child_n;
	public static final RTTIManager.Prodleton<PattrNameListOne> prodleton = new Prodleton();
	public static final common.NodeFactory<NAttrNameList> factory = new Factory();
	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public PattrNameListOne(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ms, final Object c_n) {
		super(origin, isUniqueInvocation);
		child_ms = c_ms;
		child_n = c_n;
	}
	public PattrNameListOne(final NOriginInfo origin, final Object c_ms, final Object c_n) {
		this(origin, false, c_ms, c_n);
	}
	public PattrNameListOne(final boolean isUniqueInvocation, final Object c_ms, final Object c_n) {
		this(null, isUniqueInvocation, c_ms, c_n);
	}
	public PattrNameListOne(final Object c_ms, final Object c_n) {
		this((NOriginInfo)null, c_ms, c_n);
	}
	public final NMaybeShared getChild_ms() {
		// Writing the demanded value back means later calls skip evaluation, and getChildLazy from
		// then on returns the forced value instead of the original.
		final NMaybeShared result = (NMaybeShared) common.Util.demand(child_ms);
		child_ms = result;
		return result;
	}
	public final NQName getChild_n() {
		final NQName result = (NQName) common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	@Override
	public final PattrNameListOne updateAnnos(final Object[] annos) {
		assert !isUnique;
		// A null array returns this very instance; otherwise the array must be empty because the
		// production has no annotations, and a fresh node with the same origin and children is
		// built, with isUniqueInvocation back at false.
		if (annos == null) {
			return this;
		}
		assert annos.length == 0;
		return new PattrNameListOne(origin, child_ms, child_n);
	}
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
			case i_ms: return "ms";
			case i_n: return "n";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case i_ms: return true;
			case i_n: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_ms: return getChild_ms();
			case i_n: return getChild_n();
			default: return null;
		}
	}
	@Override
		public Object getChildLazy(final int index) {
		switch (index) {
			case i_ms: return child_ms;
			case i_n: return child_n;
			default: return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy getSynthesized(final int key) {
		// The entry is null for any attribute with no equation here; a key outside the table
		// throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[key];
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
	
		// Rebuilds the node from the context's undecorated children, keeping this origin; the
		// four-argument constructor leaves isUniqueInvocation false.
		return new PattrNameListOne(origin, context.childUndecoratedLazy(i_ms), context.childUndecoratedLazy(i_n));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:attrNameListOne erroneously claimed to forward");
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
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:attrNameListOne";
	}
	@Override
	public NAttrNameList duplicate(final common.Node redex, final common.ConsCell notes) {
	
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node.
		NOriginInfo newOrigin;
		if(redex != null) { newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); } else {
		newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		
		// Children are forced and copied with a null redex, so only the top node's origin carries
		// the redex.
		return new PattrNameListOne((NOriginInfo)newOrigin, isUnique, getChild_ms().duplicate(null, notes), getChild_n().duplicate(null, notes));
	}
	@Override
	public NAttrNameList updateOriginInfo(final NOriginInfo oi) {
		// Unlike duplicate, children stay unforced and shared, and isUnique is kept.
		return new PattrNameListOne(oi, isUnique, child_ms, child_n);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList");
	}
	static void initProductionAttributeDefinitions() {
		// The unparse is the String semigroup append of the two children's unparses, ms first and
		// then n, with nothing added between them.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList] = 
		new common.Lazy() { public final Object eval(final common.DecoratedNode context ) {
			final common.OriginContext originCtx = context.originCtx;
			
			
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(
			new common.OriginContext(context.getNode(), null), new Object[] { 
				context.childDecoratedSynthesizedLazy(i_ms, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared
				),
				
				context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName
				) }, null);
		}
			public final NLocation getSourceLocation() {
				// Source position reported for this equation when evaluation fails or is traced.
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), java.lang.Integer.valueOf(168), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(168), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(5545), java.lang.Integer.valueOf(5583));
			} };
		// errors is a collection attribute, so the collector is created only when absent and
		// pieces already added are kept; this production then appends its own piece.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context ) {
			final common.OriginContext originCtx = context.originCtx;
			
			
			// The piece is the errors of the QName's lookupAttribute result, read after
			// attrAccessCopy is applied to that lookup node.
			return ((silver.compiler.definition.core.NQNameLookup)(new common.OriginContext(context.getNode(), null).attrAccessCopy(((silver.compiler.definition.core.NQNameLookup)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName
			))))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup
			);
		}
			public final NLocation getSourceLocation() {
				return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), java.lang.Integer.valueOf(169), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(169), java.lang.Integer.valueOf(41), java.lang.Integer.valueOf(5586), java.lang.Integer.valueOf(5625));
			} });
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PattrNameListOne> {
		@Override
		public PattrNameListOne reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList");
			// The requested result type must unify with AttrNameList; otherwise reification stops
			// with an error naming both types.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:attrNameListOne AST.");
			}
			
			// Exactly two child ASTs are accepted, matching ms and n by position.
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:attrNameListOne expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
	
			// This production declares no annotations, so any supplied annotation name fails the
			// comparison.
			final String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:attrNameListOne expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_ms = null, c_n = null;
			
			// Each child is reified on its own so a failure is wrapped with the child's name, the
			// child count of 2 and its index, here 0 for ms and 1 for n.
			try {
				c_ms = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:MaybeShared"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListOne", "ms", 2, 0, e);
			}
			
			try {
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListOne", "n", 2, 1, e);
			}
			
			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PattrNameListOne(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT),  c_ms, c_n);
		}
	
		@Override
		public PattrNameListOne constructDirect(final Object children[], final Object[] annos) {
			// Children are read by position in the order ms, then n; annos is not read.
			int counter = 0;
			final Object c_ms = children[counter];
			counter++;
			final Object c_n = children[counter];
			counter++;
	
			counter = 0;
			// Built with no origin and isUniqueInvocation false.
			return new PattrNameListOne(c_ms, c_n);
		}
	
		public String getName() {
			return "silver:compiler:extension:autoattr:attrNameListOne";
		}
	
		public RTTIManager.Nonterminalton<NAttrNameList> getNonterminalton() {
			return NAttrNameList.nonterminalton;
		}
	
		/**
		 * Signature text matching the type checked in reify and built by Factory.getType.
		 */
		public String getTypeUnparse() { return "(silver:compiler:extension:autoattr:AttrNameList ::= silver:compiler:definition:core:MaybeShared silver:compiler:definition:core:QName)"; }
	
		public int getChildCount() { return 2; }
	
		public int getAnnoCount() { return 0; }
	
		public String[] getOccursInh() {
			return occurs_inh;
		}
	
		public String[] getChildNames() {
			return childNames;
		}
	
		public String[] getChildTypes() {
			return childTypes;
		}
	
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PattrNameListOne> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends common.NodeFactory<NAttrNameList> {
		@Override
		public final NAttrNameList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context, isUniqueInvocation is false, and the
			// annotations array is not read.
			return new PattrNameListOne(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried shape: an arity-2 function applied to MaybeShared, then to QName, yielding
			// AttrNameList.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:MaybeShared")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:autoattr:attrNameListOne";
		}
	}
}
