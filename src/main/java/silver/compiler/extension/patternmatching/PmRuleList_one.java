/*
 * Builds and describes a match-rule list node that holds exactly one MatchRule child and passes
 * that child's unparse and matchRuleList values straight up as its own synthesized attributes. The
 * child is stored as a possibly lazy Object and is forced only when asked for, through getChild_m.
 * New nodes come from the constructors, from the Factory (which builds a construction origin), or
 * from the Prodleton's reify and constructDirect used by reflection. The two attribute equations
 * exist only after initProductionAttributeDefinitions fills the static synthesizedAttributes
 * table. The node never forwards.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * <pre>
 * production mRuleList_one
 * top::MRuleList ::= m::MatchRule 
 * {
 *   top.unparse = m.unparse;
 *   top.matchRuleList = m.matchRuleList;
 * }
 * </pre>
 * 
 * Occurs on: MRuleList 
 */
public final class PmRuleList_one extends NMRuleList {
	/**
	 * Index of the only child; child accessors and the equations' childDecorated calls use it, and
	 * getNumberOfChildren reports 1.
	 */
	public static final int i_m = 0;
	public static final String[] childNames = {"m"};
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:MatchRule"};
	
	

	


	// Default constructors
	public PmRuleList_one(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_m) {
		// The child is stored unforced, so a thunk passed here is evaluated only when getChild_m
		// or the decorated child demands it.
		super(origin, isUniqueInvocation);
		child_m = c_m;
	}
	
	public PmRuleList_one(final NOriginInfo origin, final Object c_m) {
		this(origin, false, c_m);
	}
	public PmRuleList_one(final boolean isUniqueInvocation, final Object c_m) {
		this(null, isUniqueInvocation, c_m);
	}
	public PmRuleList_one(final Object c_m) {
		this(null, c_m);
	}

	/**
	 * As the productions that still give a location annotation build it; the location is not kept.
	 */
	public PmRuleList_one(final Object c_m, final Object location) {
		this((NOriginInfo) null, false, c_m);
	}
	

	/**
	 * Every per-local table below is sized from this count; if the count is zero the arrays are
	 * empty and any index into getLocal or its siblings throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_mRuleList_one;
	public static final String[] occurs_local = new String[num_local_attrs];

	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	static void initProductionAttributeDefinitions() {
		// Both equations read the child decorated at i_m and ask it for the matching attribute, so
		// this node's value is exactly the child's.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			@Override 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)(context.childDecorated(i_m))).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MatchRule);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1019), Integer.valueOf(2), Integer.valueOf(1019), Integer.valueOf(26), Integer.valueOf(42984), Integer.valueOf(43008));}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MRuleList] = new Lazy() {
			@Override 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)(context.childDecorated(i_m))).synthesized(Init.silver_compiler_extension_patternmatching_matchRuleList__ON__silver_compiler_extension_patternmatching_MatchRule);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/patternmatching/Case.sv"), Integer.valueOf(1021), Integer.valueOf(2), Integer.valueOf(1021), Integer.valueOf(38), Integer.valueOf(43012), Integer.valueOf(43048));}
		};
	}

/* Child access. */
	
	private Object child_m;
	public final NMatchRule getChild_m() {
		// Util.demand forces the stored value, and writing it back caches it; later calls, and
		// getChildLazy, then see the forced node without evaluating again.
		final NMatchRule undecorated = (NMatchRule) Util.demand(child_m);
		child_m = undecorated;
		return undecorated;
	}
	
	@Override
	public final PmRuleList_one updateAnnos(Object[] newAnnos) {
		// Annotations may only be updated on a node that is not unique.
		assert !isUnique;
		
		// Null means no annotation change, so the same instance is returned; otherwise the array
		// must be empty because the production has zero annotations.
		if (newAnnos == null) {
			return this;
		} else {
			assert newAnnos.length == 0;
			
			
			
			// The copy keeps the origin and the unforced child, but is built non-unique through
			// the two-argument constructor.
			return new PmRuleList_one(origin, child_m);
		}
	}

	@Override
	public String getNameOfChild(int index) {
		// Any index other than i_m yields null here and in the other child lookups rather than
		// throwing.
		switch (index) {
			case i_m: return "m";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
			case i_m: return true;
			default: return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch (index) {
			case i_m: return getChild_m();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			// Returns the raw stored value, which may still be unevaluated, unlike getChild which
			// forces and caches it.
			case i_m: return child_m;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}

	public static final int[] childInhContextTypeVars = {-1};
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, filled in the static block with a table sized to MatchRule's inherited
	 * attributes; its entries start null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];


	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Indexes the per-local table; its rows are never assigned in this class, so they start null.
	 */
	public Lazy[] getLocalInheritedAttributes(int prod) {
		return localInheritedAttributes[prod];
	}

	public Lazy[] getChildInheritedAttributes(int prod) {
		return childInheritedAttributes[prod];
	}
	


	static {
		childInheritedAttributes[0] = new Lazy[NMatchRule.num_inh_attrs];
	}
	


	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds the node with the same origin, taking the child's undecorated lazy form from
		// the decorated context.
		return new PmRuleList_one(origin, context.childUndecoratedLazy(i_m));
	}
	@Override
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(DecoratedNode context)  {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:mRuleList_one erroneously claimed to forward");
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmRuleList_one> {
		public String getName() {
			return "silver:compiler:extension:patternmatching:mRuleList_one";
		}
		public RTTIManager.Nonterminalton<NMRuleList> getNonterminalton() {
			return nonterminalton;
		}
		public String getTypeUnparse() { return "(silver:compiler:extension:patternmatching:MRuleList ::= silver:compiler:extension:patternmatching:MatchRule)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }

		@Override
		public PmRuleList_one reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The annotation name and value arrays must line up pairwise.
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
			// The requested result type must unify with MRuleList; a mismatch fails before any
			// child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:mRuleList_one AST.");
			}
			
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:mRuleList_one expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// The expected list is empty, so any supplied annotation name fails the comparison.
			String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:mRuleList_one expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_m;
			try {
				// A failure reifying the child is rethrown with the production name, child name
				// and its 1-based position, i_m + 1.
				c_m = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:mRuleList_one", "m", i_m + 1, 0, e);
			}
			
			
			
			// The origin records the source AST and rules, marked as set by reification.
			return new PmRuleList_one(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_m);
		}
		
		@Override
		public PmRuleList_one constructDirect(final Object[] children, final Object[] annotationValues) {
			// Only children[0] is read; annotationValues goes unread, and the node gets a null
			// origin and is non-unique.
			int counter = 0;
			Object c_m = children[counter];
			counter++;
			counter = 0;
			
			
			return new PmRuleList_one(c_m);
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return childNames;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<PmRuleList_one> prodleton = new Prodleton();
	public static final NodeFactory<NMRuleList> factory = new Factory();
	public final static class Factory extends NodeFactory<NMRuleList> {
		@Override
		public final NMRuleList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's origin context; uniqueness is false and the
			// annotations argument is unread.
			return new PmRuleList_one(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function type from MatchRule to MRuleList, with an empty
			// list of names.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("silver:compiler:extension:patternmatching:MatchRule")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:patternmatching:mRuleList_one";
		}
	}

	@Override
	public RTTIManager.Prodleton<PmRuleList_one> getProdleton() {
		return prodleton;
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:patternmatching:mRuleList_one";
	}
	
	@Override
	public NMRuleList duplicate(final Node redex, final ConsCell notes) {
		// With a redex the new origin records both this node and the redex; without one it records
		// only this node.
		final NOriginInfo originInfo = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The child is forced and duplicated with a null redex, so only the top node's origin
		// refers to the redex; uniqueness is kept.
		return new PmRuleList_one(originInfo, isUnique, getChild_m().duplicate(null, notes));
	}
	
	@Override
	public NMRuleList updateOriginInfo(final NOriginInfo originInfo) {
		// Only the origin changes; the child stays in its stored, possibly unforced form and
		// uniqueness is kept.
		return new PmRuleList_one(originInfo, isUnique, this.child_m);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList");
	}

	
}
