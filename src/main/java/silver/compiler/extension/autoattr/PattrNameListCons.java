/*
 * Represents one non-empty cell of an attribute-name list as a tree node with four children: a
 * MaybeShared, a QName head, a comma token and the tail list. Children are stored as plain Objects
 * that may still be unevaluated, and each getter forces and caches its child. Attribute equations
 * live in static tables shared by every instance. initProductionAttributeDefinitions fills them
 * with an unparse that joins head and tail with ", ", and an errors contribution taken from
 * looking the head up as an attribute. Prodleton rebuilds nodes from reflected ASTs with type and
 * arity checks, and Factory builds them from a child array.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NMaybeShared;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.TComma_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;

/**
 * Production node whose child order ms, h, _G_1, t is fixed by the index constants below and
 * repeated in every switch, in reify's childASTs positions and in constructDirect's array reads.
 */
public final class PattrNameListCons extends NAttrNameList {
	public static final int i_ms = 0;
	public static final int i_h = 1;
	public static final int i__G_1 = 2;
	public static final int i_t = 3;
	public static final String[] childNames = { "ms", "h", "_G_1", "t" } ;
	/**
	 * Index 2 is null because the comma is a terminal token rather than a nonterminal; the same
	 * index reports false in isChildDecorable and gets no inherited-attribute row.
	 */
	public static final String[] childTypes = { "silver:compiler:definition:core:MaybeShared", "silver:compiler:definition:core:QName", null, "silver:compiler:extension:autoattr:AttrNameList" } ;
	/**
	 * Every per-local array below is sized from this count, so they all share one key space with
	 * getLocal, isLocalDecorable and getNameOfLocalAttr.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_attrNameListCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by attribute ids from Init; entries stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by the i_ constants; the static block allocates rows only for the
	 * three decorable children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 } ;
	
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal type, so
		// a key from the wrong nonterminal can fall out of range.
		childInheritedAttributes[i_ms] = new Lazy[NMaybeShared.num_inh_attrs];
		childInheritedAttributes[i_h] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NAttrNameList.num_inh_attrs];
	}
	
	/**
	 * Each field may hold a thunk or an already computed value; the getters overwrite it with the
	 * forced value.
	 */
	private Object child_ms;
	private Object child_h;
	private Object child__G_1;
	private Object child_t;
	
	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false.
	 */
	public PattrNameListCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ms, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_ms = c_ms;
		this.child_h = c_h;
		this.child__G_1 = c__G_1;
		this.child_t = c_t;
	}
	public PattrNameListCons(final NOriginInfo origin, final Object c_ms, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_ms, c_h, c__G_1, c_t);
	}
	public PattrNameListCons(final boolean isUniqueInvocation, final Object c_ms, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_ms, c_h, c__G_1, c_t);
	}
	public PattrNameListCons(final Object c_ms, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, c_ms, c_h, c__G_1, c_t);
	}
	
	public final NMaybeShared getChild_ms() {
		// Util.demand forces the stored value, and writing it back means later calls and
		// getChildLazy return the value instead of re-evaluating; the cast throws
		// ClassCastException if the child has another type.
		final NMaybeShared undecChild = (NMaybeShared) Util.demand(child_ms);
		child_ms = undecChild;
		return undecChild;
	}
	public final NQName getChild_h() {
		final NQName undecChild = (NQName) Util.demand(child_h);
		child_h = undecChild;
		return undecChild;
	}
	public final TComma_t getChild__G_1() {
		final TComma_t undecChild = (TComma_t) Util.demand(child__G_1);
		child__G_1 = undecChild;
		return undecChild;
	}
	public final NAttrNameList getChild_t() {
		final NAttrNameList undecChild = (NAttrNameList) Util.demand(child_t);
		child_t = undecChild;
		return undecChild;
	}
	
	@Override
	public final PattrNameListCons updateAnnos(final Object[] newAnnos) {
		// Only non-unique nodes may be re-annotated. A null array returns this node unchanged; a
		// non-null array must be empty because the production declares no annotations, and the
		// copy shares the same, possibly unforced, children.
		assert !isUnique;
		
		if (newAnnos == null)
			return this;
		
		assert newAnnos.length == 0;
		
		return new PattrNameListCons(this.origin, child_ms, child_h, child__G_1, child_t);
	}
	
	/**
	 * Indices outside 0 to 3 yield null here and in getChild and getChildLazy instead of throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "ms";
			case 1: return "h";
			case 2: return "_G_1";
			case 3: return "t";
			default: return null;
		}
	}
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			case 2: return false;
			case 3: return true;
			default: return false;
		}
	}
	/**
	 * Forces the child through its getter, unlike getChildLazy, which returns whatever is stored.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_ms();
			case 1: return getChild_h();
			case 2: return getChild__G_1();
			case 3: return getChild_t();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_ms;
			case 1: return child_h;
			case 2: return child__G_1;
			case 3: return child_t;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Returns null for any attribute id this production never defined.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds the node from the decorated context's undecorated children for the three decorable
	 * positions, reusing the stored comma token, since tokens have no undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PattrNameListCons(this.origin, context.childUndecoratedLazy(i_ms), context.childUndecoratedLazy(i_h), child__G_1, context.childUndecoratedLazy(i_t));
	}
	
	/**
	 * Because this is false, evalForward must never be reached; reaching it raises an internal
	 * error naming the production.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:attrNameListCons erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:extension:autoattr:attrNameListCons";
	}
	
	@Override
	public NAttrNameList duplicate(final Node forwardContext, final ConsCell annoList) {
		// With a forwardContext the new origin also records that context as redex; otherwise only
		// this node is recorded as origin. Children are duplicated recursively with a null
		// context, so only the top node gets redex info. The comma token is shared, not copied.
		final NOriginInfo oi = (forwardContext != null ? new PoriginAndRedexOriginInfo(this, forwardContext, annoList, true, annoList, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, annoList, OriginsUtil.SET_AT_NEW_OIT));
		
		// Calling the getters forces the three decorable children before they are duplicated.
		return new PattrNameListCons(oi, this.isUnique, getChild_ms().duplicate(null, annoList), getChild_h().duplicate(null, annoList), this.child__G_1, getChild_t().duplicate(null, annoList));
	}
	
	@Override
	public NAttrNameList updateOriginInfo(final NOriginInfo newOriginInfo) {
		// Unlike duplicate, keeps children unforced and shared and preserves isUnique, replacing
		// only the origin info.
		return new PattrNameListCons(newOriginInfo, this.isUnique, this.child_ms, this.child_h, this.child__G_1, this.child_t);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList");
	}
	
	public static final RTTIManager.Prodleton<PattrNameListCons> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PattrNameListCons> {
		/**
		 * Validates in order: result type unifies with AttrNameList, exactly four child ASTs, and
		 * no annotations. Each child is then reified with its expected type. For example, three
		 * child ASTs fail with "expected 4 child(ren), but got 3.".
		 */
		public PattrNameListCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			{
				assert annotationNames.length == annotationASTs.length;
				final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList");
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:attrNameListCons AST.");
			}
			
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:autoattr:attrNameListCons expected 4 child(ren), but got " + childASTs.length + ".");
			
			{
				final String[] expectedAnnotationNames = new String[0];
				final boolean allEqual = Arrays.equals(annotationNames, expectedAnnotationNames);
				
				if (!allEqual)
					throw new SilverError("Production silver:compiler:extension:autoattr:attrNameListCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_ms = null;
			try {
				c_ms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:MaybeShared"), childASTs[0]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListCons", "ms", 4, 0, e); }
			Object c_h = null;
			try {
				c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListCons", "h", 4, 1, e); }
			Object c__G_1 = null;
			try {
				c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[2]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListCons", "_G_1", 4, 2, e); }
			Object c_t = null;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"), childASTs[3]);
			} catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:autoattr:attrNameListCons", "t", 4, 3, e); }
			
			// The origin records the source AST and rules, marked as coming from reification.
			return new PattrNameListCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ms, c_h, c__G_1, c_t);
		}
		
		/**
		 * Reads ch[0] to ch[3] in child order and ignores anno; an array shorter than four throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public PattrNameListCons constructDirect(final Object[] ch, final Object[] anno) {		
			int counter = 0;

			Object c_ms = ch[counter];
			counter++;
			Object c_h = ch[counter];
			counter++;
			Object c__G_1 = ch[counter];
			counter++;
			Object c_t = ch[counter];
			counter++;
			
			counter = 0;

			return new PattrNameListCons(c_ms, c_h, c__G_1, c_t);
		}
		
		public String getName() {
			return "silver:compiler:extension:autoattr:attrNameListCons";
		}
		public RTTIManager.Nonterminalton<NAttrNameList> getNonterminalton() {
			return NAttrNameList.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:AttrNameList ::= silver:compiler:definition:core:MaybeShared silver:compiler:definition:core:QName silver:compiler:definition:core:Comma_t silver:compiler:extension:autoattr:AttrNameList)";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PattrNameListCons.occurs_inh;
		}
		public String[] getChildNames() {
			return PattrNameListCons.childNames;
		}
		public String[] getChildTypes() {
			return PattrNameListCons.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PattrNameListCons.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PattrNameListCons> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NAttrNameList> factory = new Factory();
	public static final class Factory extends NodeFactory<NAttrNameList> {
		public final NAttrNameList invoke(final OriginContext originCtx, final Object[] ch, final Object[] anno) {
			// Builds a non-unique node whose origin comes from the caller's OriginContext.
			return new PattrNameListCons(originCtx.makeNewConstructionOrigin(true), false, ch[0], ch[1], ch[2], ch[3]);
		}
		public final AppTypeRep getType() {
			// Curried function type: a four-argument function applied in turn to MaybeShared,
			// QName, Comma_t and AttrNameList, and finally to the AttrNameList result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:MaybeShared")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList")), new BaseTypeRep("silver:compiler:extension:autoattr:AttrNameList"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:attrNameListCons";
		}
	}
	
	/**
	 * Fills the shared static tables; it must run before any instance's attributes are demanded,
	 * or lookups find null.
	 */
	static void initProductionAttributeDefinitions() {
		{
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// unparse is append(ms.unparse, append(h.unparse, append(", ", t.unparse))).
					// The inner appends are wrapped in Thunks, so they run only when the outer
					// append forces them. For example, if h unparses to "a" and t to "b", the
					// result is ms's unparse followed by "a, b".
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_ms, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_MaybeShared), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_h, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_AttrNameList) }, null); }}) }, null); }}) }, null);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 175, 2, 175, 61, 5737, 5796);
				}
			};
			// errors is a collection attribute, so its holder is created only if absent; this
			// keeps contributions already added under the same id instead of overwriting them.
			if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] == null)
				synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList);
			((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_autoattr_AttrNameList]).addPiece(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Contributes the errors of the head name's attribute lookup: decorate child
					// h, read its lookupAttribute result, copy it via attrAccessCopy and take that
					// result's errors.
					return ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup) context.childDecorated(i_h).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Propagate.sv"), 176, 2, 176, 41, 5799, 5838);
				}
			});
		}
	}
}
