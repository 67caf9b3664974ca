/*
 * Defines one tree node kind for strategy expressions, with nine children in the order of the
 * token sequence "rule on", a name, "::", a type, "of", an optional bar, a match-rule list and
 * "end". Children are stored as possibly unevaluated objects, and each getter forces its child and
 * caches the result. All attribute equations live in static arrays shared by every instance.
 * initProductionAttributeDefinitions fills two of them: an unparse string and an ast value built
 * from the name, type and rule-list children. The nested Prodleton rebuilds nodes from reflected
 * ASTs and Factory builds them from plain argument arrays.
 */
package silver.compiler.extension.strategyattr;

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
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.extension.patternmatching.NMRuleList;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node kind with no forward; every attribute this production defines is read from the static
 * tables below rather than stored per instance.
 */
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 extends NStrategyExpr_c {
	/**
	 * Child positions, in the same order as childNames, getChild, getChildLazy and the constructor
	 * parameters; the id, ty and ml positions (2, 4 and 7) are the ones used to look up attributes
	 * on decorated children.
	 */
	public static final int i__G_8 = 0;
	public static final int i__G_7 = 1;
	public static final int i_id = 2;
	public static final int i__G_5 = 3;
	public static final int i_ty = 4;
	public static final int i__G_3 = 5;
	public static final int i__G_2 = 6;
	public static final int i_ml = 7;
	public static final int i__G_0 = 8;
	public static final String[] childNames = {"_G_8","_G_7","id","_G_5","ty","_G_3","_G_2","ml","_G_0"};
	/**
	 * A null entry marks a terminal child, and a type name marks a nonterminal child; the non-null
	 * positions 2, 4 and 7 are exactly the ones isChildDecorable reports as true.
	 */
	public static final String[] childTypes = {null,null,"silver:compiler:definition:core:Name",null,"silver:compiler:definition:type:syntax:TypeExpr",null,null,"silver:compiler:extension:patternmatching:MRuleList",null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0;
	public static final String [] occurs_local = new String[num_local_attrs];
	/**
	 * Stays all null until initProductionAttributeDefinitions runs, so getSynthesized returns null
	 * for every index before then, and afterwards for any index this production does not define.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but the static block below allocates rows only for the decorable children
	 * 2, 4 and 7; the rows of terminal children stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
	public static final boolean [] localDecorable = new boolean[num_local_attrs];
	public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy [] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the nine children, one value per child position.
	 */
	public static final int [] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1,-1,-1,-1};
	public static final int [] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and
	 * its getter overwrites it with the forced value, so the field's runtime type can change after
	 * the first access.
	 */
	private Object child_rule; 
			private Object child_on; 
			private Object child_id; 
			private Object child_colonColon; 
			private Object child_ty; 
			private Object child_of; 
			private Object child_optVbar; 
			private Object child_ml; 
			private Object child_end; 
			
	static {
		
		
					// Each row is sized by the inherited-attribute count of that child's own
					// nonterminal type, so index constants from that type's Init can be used
					// directly as slots.
					childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		
				
					childInheritedAttributes[4] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[7] = new Lazy[silver.compiler.extension.patternmatching.NMRuleList.num_inh_attrs];
	}
	
	/**
	 * Stores the children exactly as given, without forcing or checking them; type errors show up
	 * only later, as a ClassCastException in the matching getter.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		super(origin, isUniqueInvocation);
		
			child_rule = c_rule;
			child_on = c_on;
			child_id = c_id;
			child_colonColon = c_colonColon;
			child_ty = c_ty;
			child_of = c_of;
			child_optVbar = c_optVbar;
			child_ml = c_ml;
			child_end = c_end;
	}
	
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(final NOriginInfo origin, final Object c_rule, final Object c_on, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(origin, false, c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	/**
	 * Defaults the origin to null.
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(final boolean isUniqueInvocation, final Object c_rule, final Object c_on, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(null, isUniqueInvocation, c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	/**
	 * Defaults both the origin (null) and isUniqueInvocation (false).
	 */
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(final Object c_rule, final Object c_on, final Object c_id, final Object c_colonColon, final Object c_ty, final Object c_of, final Object c_optVbar, final Object c_ml, final Object c_end) {
		this(null, c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
	}
	
	/**
	 * Util.demand yields the child's value, forcing it if it is still a thunk; writing it back
	 * into the field makes later calls return the same object without evaluating again.
	 */
	public final TRule_t getChild__G_8() {
		TRule_t result = (TRule_t)common.Util.demand(child_rule);
		child_rule = result;
		return result;
	}
	
	public final TOn_kwd getChild__G_7() {
		TOn_kwd result = (TOn_kwd)common.Util.demand(child_on);
		child_on = result;
		return result;
	}
	
	public final NName getChild_id() {
		NName result = (NName)common.Util.demand(child_id);
		child_id = result;
		return result;
	}
	
	public final TColonColon_t getChild__G_5() {
		TColonColon_t result = (TColonColon_t)common.Util.demand(child_colonColon);
		child_colonColon = result;
		return result;
	}
	
	public final NTypeExpr getChild_ty() {
		NTypeExpr result = (NTypeExpr)common.Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	
	public final TOf_kwd getChild__G_3() {
		TOf_kwd result = (TOf_kwd)common.Util.demand(child_of);
		child_of = result;
		return result;
	}
	
	public final TOpt_Vbar_t getChild__G_2() {
		TOpt_Vbar_t result = (TOpt_Vbar_t)common.Util.demand(child_optVbar);
		child_optVbar = result;
		return result;
	}
	
	public final NMRuleList getChild_ml() {
		NMRuleList result = (NMRuleList)common.Util.demand(child_ml);
		child_ml = result;
		return result;
	}
	
	public final TEnd_kwd getChild__G_0() {
		TEnd_kwd result = (TEnd_kwd)common.Util.demand(child_end);
		child_end = result;
		return result;
	}
	
	
	@Override
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 updateAnnos(final Object[] annos) {
		// Must not be called on a unique node. A null array returns this node unchanged. Because
		// the production declares no annotations, any non-null array must be empty, and the copy
		// keeps the origin and raw children but takes the non-unique default.
		assert(!isUnique);
		
		if (annos == null)
			return this;
		assert (annos.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(this.origin, this.child_rule, this.child_on, this.child_id, this.child_colonColon, this.child_ty, this.child_of, this.child_optVbar, this.child_ml, this.child_end);
	}
	
	
	@Override
	public String getNameOfChild(final int i) {
		// Mirrors childNames by index; any index outside 0 to 8 yields null instead of throwing.
		switch (i) {
			case 0: return "_G_8";
			case 1: return "_G_7";
			case 2: return "id";
			case 3: return "_G_5";
			case 4: return "ty";
			case 5: return "_G_3";
			case 6: return "_G_2";
			case 7: return "ml";
			case 8: return "_G_0";
			default: return null;
		}
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		// Only the three nonterminal children (id, ty and ml) can be decorated; the six terminal
		// tokens and any out-of-range index report false.
		switch (i) {
			case 0: return false;
			case 1: return false;
			case 2: return true;
			case 3: return false;
			case 4: return true;
			case 5: return false;
			case 6: return false;
			case 7: return true;
			case 8: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		// Forces the requested child through its typed getter, so the call may trigger evaluation
		// and caching; compare getChildLazy, which returns the stored object as it is.
		switch (i) {
			case 0: return getChild__G_8();
			case 1: return getChild__G_7();
			case 2: return getChild_id();
			case 3: return getChild__G_5();
			case 4: return getChild_ty();
			case 5: return getChild__G_3();
			case 6: return getChild__G_2();
			case 7: return getChild_ml();
			case 8: return getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field, which may still be an unevaluated thunk if the matching getter
		// has not been called yet.
		switch (i) {
			case 0: return this.child_rule;
			case 1: return this.child_on;
			case 2: return this.child_id;
			case 3: return this.child_colonColon;
			case 4: return this.child_ty;
			case 5: return this.child_of;
			case 6: return this.child_optVbar;
			case 7: return this.child_ml;
			case 8: return this.child_end;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(int i) {
		// No child has a decoration site here, so every index yields null.
		switch (i) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 9;
	}

	
	@Override
	public Lazy getSynthesized(final int attrIndex) {
		// Plain array lookup; a null result means this production gives no equation for that
		// attribute or the definitions have not been installed yet.
		return synthesizedAttributes[attrIndex];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return localInheritedAttributes[prodIndex];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy. The three decorable children are taken in undecorated form
		// from the decorated context at positions 2, 4 and 7, while the six terminal fields are
		// reused as stored.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(this.origin, this.child_rule, this.child_on, context.childUndecoratedLazy(2), this.child_colonColon, context.childUndecoratedLazy(4), this.child_of, this.child_optVbar, context.childUndecoratedLazy(7), this.child_end);
	}
	
	@Override
	public boolean hasForward() {
		// Paired with evalForward below: since this returns false, evalForward should never be
		// reached, and it throws an internal error if it is.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	
	@Override
	public Lazy getLocal(final int attrIndex) {
		return localAttributes[attrIndex];
	}
	
	@Override
	public Lazy getLocalDecSite(final int attrIndex) {
		return localDecSites[attrIndex];
	}
	
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	
	public String getName() {
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0";
	}
	
	@Override
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one it
		// records only this node. In both cases the notes are attached and the SET_AT_NEW_OIT
		// marker is used.
		NOriginInfo newOrigin;
		if (redex != null)
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// Only the decorable children are duplicated; terminals are shared
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(newOrigin, this.isUnique, this.child_rule, this.child_on, getChild_id().duplicate(null, notes), this.child_colonColon, getChild_ty().duplicate(null, notes), this.child_of, this.child_optVbar, getChild_ml().duplicate(null, notes), this.child_end);
	}
	
	@Override
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi) {
		// Keeps the isUnique flag and all nine raw children, replacing only the origin; unlike
		// duplicate, no child is forced or copied.
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(oi, this.isUnique, this.child_rule, this.child_on, this.child_id, this.child_colonColon, this.child_ty, this.child_of, this.child_optVbar, this.child_ml, this.child_end);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	/**
	 * Single shared descriptor that runtime reflection uses to reify or directly construct this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0> {
	
		
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run in order before any child is touched: the result type, then exactly nine
			// child ASTs, then an empty annotation list; each failure throws SilverError with a
			// message naming this production.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// Fails when the requested resultType cannot be unified with StrategyExpr_c, for
			// example when a caller asks for a different nonterminal type.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
					" production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 AST.");
			
			if (childASTs.length != 9)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 expected 9 child(ren), but got " + childASTs.length + ".");
			// Expected names are empty, so Arrays.equals passes only for a zero-length
			// annotationNames array.
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			Object c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end;
			
			
			{
				// Each child is reified against its declared type, in order 0 to 8. The first
				// failure is rethrown as ChildReifyTraceException carrying the production name,
				// child name, child count 9 and index, so a failure at the type child reports "ty"
				// and index 4, and later children are never tried.
				c_rule = null;
				try {
					c_rule = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t"), childASTs[0]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_8", 9, 0, e);
				}
				c_on = null;
				try {
					c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[1]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_7", 9, 1, e);
				}
				c_id = null;
				try {
					c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "id", 9, 2, e);
				}
				c_colonColon = null;
				try {
					c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[3]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_5", 9, 3, e);
				}
				c_ty = null;
				try {
					c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[4]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "ty", 9, 4, e);
				}
				c_of = null;
				try {
					c_of = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd"), childASTs[5]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_3", 9, 5, e);
				}
				c_optVbar = null;
				try {
					c_optVbar = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t"), childASTs[6]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_2", 9, 6, e);
				}
				c_ml = null;
				try {
					c_ml = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"), childASTs[7]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "ml", 9, 7, e);
				}
				c_end = null;
				try {
					c_end = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:End_kwd"), childASTs[8]);
				} catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0", "_G_0", 9, 8, e);
				}
			}
		
			// The origin records the source AST and the rules and is marked as coming from
			// reification, which separates these nodes from those built by Factory or
			// constructDirect.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
		}
		
		@Override
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0 constructDirect(final Object[] children, final Object[] annos) {
			 // Reads the children positionally from index 0 to 8, so the array must hold at least
			 // nine entries in constructor order; annos is never read, and the node gets a null
			 // origin and is not unique.
			 int counter = 0;
			Object c_rule = children[counter++];
					Object c_on = children[counter++];
					Object c_id = children[counter++];
					Object c_colonColon = children[counter++];
					Object c_ty = children[counter++];
					Object c_of = children[counter++];
					Object c_optVbar = children[counter++];
					Object c_ml = children[counter++];
					Object c_end = children[counter++];
			
			 counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(c_rule, c_on, c_id, c_colonColon, c_ty, c_of, c_optVbar, c_ml, c_end);
		}

		
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return NStrategyExpr_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Lists the result type first, then the nine child types in child-index order,
			// matching childNames and the Factory type.
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:Rule_t silver:compiler:definition:core:On_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:extension:patternmatching:Of_kwd silver:compiler:extension:patternmatching:Opt_Vbar_t silver:compiler:extension:patternmatching:MRuleList silver:compiler:definition:core:End_kwd)";
		}
		
		@Override
		public int getChildCount() {
			return 9;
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
		public String[] getChildNames() {
			return childNames;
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
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NStrategyExpr_c> {
		@Override
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the origin from the construction context and passes children 0 to 8 straight
			// through; annotations are ignored, since the production declares none.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Built as a curried application: the innermost FunctionTypeRep of arity 9 is applied
			// first to Rule_t and last to the result StrategyExpr_c, so the nesting order must
			// follow the child order exactly.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[]{}), new BaseTypeRep("silver:compiler:extension:strategyattr:Rule_t")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:patternmatching:Of_kwd")), new BaseTypeRep("silver:compiler:extension:patternmatching:Opt_Vbar_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new BaseTypeRep("silver:compiler:definition:core:End_kwd")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_102_0";
		}
	}
	
	/**
	 * Installs the equations into synthesizedAttributes; it must run before any node of this kind
	 * is asked for unparse or ast, otherwise getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		
		
		
					// Builds the text by right-nested appends, in effect "rule on " ++ (id ++
					// ("::" ++ (ty ++ (" of " ++ (ml ++ " end"))))), each tail a thunk forced only
					// when append needs it. For example, with id "s", ty "Expr" and rules "a -> b"
					// the result is "rule on s::Expr of a -> b end"; the optional bar child is not
					// part of the output.
					synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
					new Lazy() {
						@Override
						public final Object eval(final DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;
							
							return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
								new StringCatter("rule on "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
									public final Object eval() {
										// The name's unparse is fetched lazily from the decorated
										// child at i_id using the unparse index of Name's own
										// nonterminal, not this node's index.
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
											context.childDecoratedSynthesizedLazy(i_id, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new common.Thunk(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
														new StringCatter("::"), new common.Thunk(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																	context.childDecoratedSynthesizedLazy(i_ty, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																				new StringCatter(" of "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// The innermost append joins the rule list's unparse
																						// with the literal " end", which ends the nesting
																						// without another thunk.
																						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
																							context.childDecoratedSynthesizedLazy(i_ml, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_MRuleList), new StringCatter(" end")
																						}, null);
																					}
																				})
																			}, null);
																		}
																	})
																}, null);
															}
														})
													}, null);
												}
											})
										}, null);
									}
								})
							}, null);
						}
						
						
						// Points at the grammar source of this equation, so evaluation errors can
						// be reported against it.
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 104, 2, 104, 97, 3612, 3707);
						}
					};
		
				
					// Builds a PrewriteRule from lazily undecorated copies of the id, ty and ml
					// children plus the inherited givenGenName value read lazily from this node's
					// context; nothing is evaluated until the fields of the PrewriteRule are
					// demanded.
					synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] =
					new Lazy() {
						@Override
						public final Object eval(final DecoratedNode context) {
							final common.OriginContext originCtx = context.originCtx;
							
							// transformUndecorate wraps each decorated child so that it becomes
							// undecorated only when forced, and each wrapper gets a fresh
							// OriginContext for this node.
							return new PrewriteRule(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_id), new OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new OriginContext(context.getNode(), null)), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ml), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
						}
						
						
						// Points at the grammar source of the ast equation, used when reporting
						// errors raised while evaluating it.
						public final NLocation getSourceLocation() {
							return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), 105, 2, 105, 65, 3710, 3773);
						}
					};
		
				
		
		
	}
	
}
