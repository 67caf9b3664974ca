/*
 * Defines a production-statement node with one Name child. The node has no equations of its own
 * and forwards to a produceDecoratedScope node. The forward gets the child as an undecorated term
 * and a local attribute holding a built expression tree, equivalent to let undecs :: [Scope] =
 * <name>_undec in case undecs of | [s_undec] -> s_undec | _ -> error("Scope is built more than
 * once in this tree.") end end. initProductionAttributeDefinitions installs that local into the
 * static slot that evalForward reads by the same Init index. The nested Factory and Prodleton
 * expose the production to generic construction and to reflection-based reification.
 */
package silver.compiler.extension.scopegraphs;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PstringConst;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.extension.patternmatching.PcaseExpr_c;
import silver.compiler.extension.patternmatching.PlistPattern;
import silver.compiler.extension.patternmatching.PmRuleList_cons;
import silver.compiler.extension.patternmatching.PmRuleList_one;
import silver.compiler.extension.patternmatching.PmatchRule_c;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.compiler.extension.patternmatching.TCase_kwd;
import silver.compiler.extension.patternmatching.TOf_kwd;
import silver.compiler.extension.patternmatching.TOpt_Vbar_t;
import silver.compiler.extension.patternmatching.TVbar_kwd;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.compiler.modification.list.PlistTypeExpr;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node for the scopeExists production of ProductionStmt, with one Name child and no annotations.
 * Every attribute table below is static and shared by all instances; only the child value is
 * stored per instance.
 */
public final class PscopeExists extends NProductionStmt {
	/**
	 * Position of the only child; the same index is used into childNames, childTypes,
	 * childInheritedAttributes and the children arrays passed to Factory and Prodleton.
	 */
	public static final int i_a = 0;  
	public static final String[] childNames = {"a"};
	/**
	 * Fully qualified nonterminal name of child a, kept parallel to childNames by index.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Name"};
	/**
	 * The per-production local count comes from Init and sizes every local table below, so each
	 * Init local index used by this class must be smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_scopeExists;
	/**
	 * getNameOfLocalAttr reads local attribute names from this array by local index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by ProductionStmt's synthesized attribute numbering; getSynthesized hands out
	 * entries directly, and a slot that no equation fills stays null by Java array default.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * One row per child; the single row, for child a, is sized to Name's inherited attribute count
	 * in the static block that follows.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
	}
	/**
	 * The local tables share the local index space sized by num_local_attrs, so an Init local
	 * index selects the same attribute in each array.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited attribute equations supplied to the forward tree, indexed by ProductionStmt's
	 * inherited attribute numbering and shared by all instances.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, in child order; child a has -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or an already evaluated NName; getChild_a overwrites it
	 * with the evaluated value.
	 */
	private Object child_a;
	/**
	 * Forces the stored child with Util.demand and writes the result back into child_a, so later
	 * calls skip evaluation; the cast throws ClassCastException if the value is neither null nor
	 * an NName.
	 */
	public final NName getChild_a() {
		NName undecorated = (NName) Util.demand(child_a);
		child_a = undecorated;
		return undecorated;
	} 
	
	/**
	 * With no annotations on this production, a null array returns this node unchanged, and any
	 * other array must be empty.
	 */
	@Override
	public final PscopeExists updateAnnos(final Object[] newAnnos) {
		// These checks run only with assertions enabled: a unique node must not be re-annotated,
		// and a non-null annotation array must have length zero.
		assert !isUnique; if (newAnnos == null) { return this; } assert newAnnos.length == 0;
		// The copy goes through the two-argument constructor, so it is never unique, and it shares
		// the same child reference as this node.
		return new PscopeExists(
			origin,
			child_a); 
	}
	/**
	 * Primary constructor; all others delegate here. The child is stored unevaluated, and origin
	 * may be null.
	 */
	public PscopeExists(final NOriginInfo origin, final boolean unique, final Object a) {
		super(origin, unique);
		child_a = a;
	}
	/**
	 * Defaults uniqueness to false.
	 */
	public PscopeExists(final NOriginInfo origin, final Object a) {
		this(origin, false, a);
	}
	/**
	 * Defaults origin to null.
	 */
	public PscopeExists(final boolean unique, final Object a) {
		this(null, unique, a);
	}
	/**
	 * Defaults to no origin and non-unique.
	 */
	public PscopeExists(final Object a) {
		this(null, a);
	}
	/**
	 * Maps child index 0 to "a"; any other index gives null.
	 */
	@Override public String getNameOfChild(final int index) {
		switch (index) { 
		case i_a: return "a";
		default: return null;
		} } 
	/**
	 * Only child a is reported as decorable; every other index gives false.
	 */
	@Override public boolean isChildDecorable(final int index) {
		switch (index) { 
		case i_a: return true;
		default: return false;
		} } 
	/**
	 * Forces the child through getChild_a, unlike getChildLazy, which returns the stored value
	 * untouched.
	 */
	@Override public Object getChild(final int index) {
		switch (index) { 
		case i_a: return getChild_a();
		default: return null;
		} } 
	/**
	 * Returns the stored value as it is, which may still be an unevaluated thunk.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) { 
		case i_a: return child_a;
		default: return null;
		} } 
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) { 
		default: return null;
		} } 
	@Override public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Returns the shared equation for a synthesized attribute index; an index outside the array
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {     
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {

		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * Rebuilds an undecorated node from a decorated one, keeping this node's origin and taking
	 * child 0 (i_a) lazily from the decorated context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PscopeExists(
			origin,
		    context.childUndecoratedLazy(0)); 
	}
	
	/**
	 * Because this returns true, attributes with no equation here are answered by the tree that
	 * evalForward builds.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward tree as a produceDecoratedScope node. Its first child is the decorated
	 * child a, turned back into an undecorated term with an origin context pointing at this node.
	 * Its second child is the local expression tree, passed lazily as-is.
	 */
	public Node evalForward(final DecoratedNode context) {
		final Node result = 
		 new silver.compiler.extension.scopegraphs.PproduceDecoratedScope(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, 
		 Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new OriginContext(context.getNode(), null)), 
		 context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_MkScope_sv_8_21_e__ON__silver_compiler_extension_scopegraphs_scopeExists)
		 );
	// The forward is duplicated so that its origin refers to this node and carries the given
	// position label, rather than being used as built.
	return result.duplicateForForwarding(context.getNode(), "MkScope.sv:17:14");// forward. MkScope.sv:17:14
	}
	/**
	 * Shared by all instances, like the other static tables.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public Lazy getLocal(final int index) {     
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index){
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override public String getName() { return "silver:compiler:extension:scopegraphs:scopeExists"; }
	/**
	 * Deep copy with fresh origin info. With rhs null, the origin records only this node.
	 * Otherwise it records this node together with rhs as a redex. Duplicating the child forces
	 * child_a through getChild_a.
	 */
	public NProductionStmt duplicate(final Node rhs, final ConsCell consCellForOriginNotes) {
		NOriginInfo oi = rhs == null ? new PoriginOriginInfo(this, true,  consCellForOriginNotes, OriginsUtil.SET_AT_NEW_OIT)
				: new PoriginAndRedexOriginInfo(this, rhs, consCellForOriginNotes, true, consCellForOriginNotes, OriginsUtil.SET_AT_NEW_OIT);
		return new PscopeExists(
			oi,
			isUnique,
			getChild_a().duplicate(null, consCellForOriginNotes) 
			);
	
	}
	/**
	 * Replaces only the origin; uniqueness and the unevaluated child carry over.
	 */
	public NProductionStmt updateOriginInfo(NOriginInfo origin) {
		return new PscopeExists(
			origin,
			isUnique, 
			child_a);
	}
	/**
	 * Every instance reports the plain ProductionStmt type; no type arguments are involved.
	 */
	@Override public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Fills localAttributes at the Init index that evalForward reads through localAsIsLazy; until
	 * this runs, that slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		// Computes, per decorated node, a new expression tree for the let and case shown at the
		// top. Every node gets a construction origin pointing at the current node.
		localAttributes[Init.silver_compiler_extension_scopegraphs_MkScope_sv_8_21_e__ON__silver_compiler_extension_scopegraphs_scopeExists] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;

// Root of the tree: a let with exactly one binding, then the in keyword, the case body and a
// closing end.
return new Pletp_c(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false,
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Each token takes its location from PfromMaybe: the parsed origin location of the ambient
		// origin when one exists, otherwise the fixed Ploc given as the default.
		return new TLet_kwd(new StringCatter("let"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(9), Integer.valueOf(4), Integer.valueOf(9), Integer.valueOf(7), Integer.valueOf(158), Integer.valueOf(161)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Wrapped in a Thunk, so the ambient origin is looked up only when the token's location is
		// actually demanded.
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PassignListSingle(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PassignExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Name of the single let binding; the case scrutinee below refers to it by the same text.
		return new TIdLower_t(new StringCatter("undecs"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(9), Integer.valueOf(8), Integer.valueOf(9), Integer.valueOf(14), Integer.valueOf(162), Integer.valueOf(168)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}})), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Separates the binding name from its declared type.
		return new TColonColon_t(new StringCatter("::"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(9), Integer.valueOf(14), Integer.valueOf(9), Integer.valueOf(16), Integer.valueOf(168), Integer.valueOf(170)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PlistTypeExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The declared type [Scope] is a list type built from these brackets around a nominal
		// type.
		return new TLSqr_t(new StringCatter("["), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(9), Integer.valueOf(16), Integer.valueOf(9), Integer.valueOf(17), Integer.valueOf(170), Integer.valueOf(171)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PnominalTypeExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Nominal element type of the list, as an upper-case identifier token.
		return new TIdUpper_t(new StringCatter("Scope"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(9), Integer.valueOf(17), Integer.valueOf(9), Integer.valueOf(22), Integer.valueOf(171), Integer.valueOf(176)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Closes the list type opened above.
		return new TRSqr_t(new StringCatter("]"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(9), Integer.valueOf(22), Integer.valueOf(9), Integer.valueOf(23), Integer.valueOf(176), Integer.valueOf(177)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}})), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Separates the typed binding from its value.
		return new TEqual_t(new StringCatter("="), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(9), Integer.valueOf(24), Integer.valueOf(9), Integer.valueOf(25), Integer.valueOf(178), Integer.valueOf(179)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PbaseExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The bound value is a name reference built from a computed string rather than a token;
		// for example, a child whose name is foo gives a reference to foo_undec.
		return PqName.invoke(
new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Appends via the String semigroup. Both arguments are lazy: the child's name synthesized
		// attribute, which needs child a decorated, and the fixed suffix _undec.
		return (new silver.core.Isilver_core_Semigroup_String()).getMember_append().invoke(
new OriginContext(context.getNode(), null), new Object[]{
context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter("_undec")}, null);

}})
);

}}))
)), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Ends the let bindings; the case expression that follows is the let body.
		return new TIn_kwd(new StringCatter("in"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(9), Integer.valueOf(60), Integer.valueOf(9), Integer.valueOf(62), Integer.valueOf(214), Integer.valueOf(216)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PcaseExpr_c(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The case takes a single scrutinee expression.
		return new TCase_kwd(new StringCatter("case"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(10), Integer.valueOf(6), Integer.valueOf(10), Integer.valueOf(10), Integer.valueOf(223), Integer.valueOf(227)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PexprsSingle(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The scrutinee is a plain reference to the let binding above.
		return new TIdLower_t(new StringCatter("undecs"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(10), Integer.valueOf(11), Integer.valueOf(10), Integer.valueOf(17), Integer.valueOf(228), Integer.valueOf(234)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}))))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return new TOf_kwd(new StringCatter("of"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(10), Integer.valueOf(18), Integer.valueOf(10), Integer.valueOf(20), Integer.valueOf(235), Integer.valueOf(237)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Optional leading bar before the first match rule.
		return new TOpt_Vbar_t(new StringCatter("|"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(11), Integer.valueOf(6), Integer.valueOf(11), Integer.valueOf(7), Integer.valueOf(244), Integer.valueOf(245)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PmRuleList_cons(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PmatchRule_c(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PpatternList_one(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PlistPattern(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The first rule matches a list pattern with exactly one element, so only a one-element
		// list takes this branch.
		return new TLSqr_t(new StringCatter("["), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(11), Integer.valueOf(8), Integer.valueOf(11), Integer.valueOf(9), Integer.valueOf(246), Integer.valueOf(247)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PpatternList_one(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PvarPattern(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The single element is bound to this variable, which the rule body returns.
		return new TIdLower_t(new StringCatter("s_undec"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(11), Integer.valueOf(9), Integer.valueOf(11), Integer.valueOf(16), Integer.valueOf(247), Integer.valueOf(254)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}})))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return new TRSqr_t(new StringCatter("]"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(11), Integer.valueOf(16), Integer.valueOf(11), Integer.valueOf(17), Integer.valueOf(254), Integer.valueOf(255)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return new TArrow_kwd(new StringCatter("->"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(11), Integer.valueOf(18), Integer.valueOf(11), Integer.valueOf(20), Integer.valueOf(256), Integer.valueOf(258)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PbaseExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The body of the first rule is the bound element itself, so the whole case yields the
		// sole Scope in the list.
		return new TIdLower_t(new StringCatter("s_undec"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(11), Integer.valueOf(21), Integer.valueOf(11), Integer.valueOf(28), Integer.valueOf(259), Integer.valueOf(266)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}))))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Separates the first rule from the catch-all rule.
		return new TVbar_kwd(new StringCatter("|"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(12), Integer.valueOf(6), Integer.valueOf(12), Integer.valueOf(7), Integer.valueOf(273), Integer.valueOf(274)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PmRuleList_one(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PmatchRule_c(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PpatternList_one(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PwildcPattern(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The wildcard catches every list the first rule rejects, for example an empty list or a
		// list with two elements.
		return new TUnderScore_t(new StringCatter("_"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(12), Integer.valueOf(8), Integer.valueOf(12), Integer.valueOf(9), Integer.valueOf(275), Integer.valueOf(276)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return new TArrow_kwd(new StringCatter("->"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(12), Integer.valueOf(10), Integer.valueOf(12), Integer.valueOf(12), Integer.valueOf(277), Integer.valueOf(279)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PapplicationExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The catch-all branch calls error, so evaluating it fails with the message below.
		return new TIdLower_t(new StringCatter("error"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(12), Integer.valueOf(13), Integer.valueOf(12), Integer.valueOf(18), Integer.valueOf(280), Integer.valueOf(285)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}})))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return new TLParen_t(new StringCatter("("), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(12), Integer.valueOf(18), Integer.valueOf(12), Integer.valueOf(19), Integer.valueOf(285), Integer.valueOf(286)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}), new PoneAppExprs(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new PstringConst(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// The token text includes the surrounding double quotes, as a string literal token does.
		return new TString_t(new StringCatter("\"Scope is built more than once in this tree.\""), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(12), Integer.valueOf(19), Integer.valueOf(12), Integer.valueOf(64), Integer.valueOf(286), Integer.valueOf(331)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}})))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return new TRParen_t(new StringCatter(")"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(12), Integer.valueOf(64), Integer.valueOf(12), Integer.valueOf(65), Integer.valueOf(331), Integer.valueOf(332)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}))))), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Closes the case expression.
		return new TEnd_kwd(new StringCatter("end"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(13), Integer.valueOf(6), Integer.valueOf(13), Integer.valueOf(9), Integer.valueOf(339), Integer.valueOf(342)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}})), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		// Closes the let expression; it is the last token in the tree.
		return new TEnd_kwd(new StringCatter("end"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(
new OriginContext(context.getNode(), null),new Ploc(false, new StringCatter("MkScope.sv"), Integer.valueOf(14), Integer.valueOf(4), Integer.valueOf(14), Integer.valueOf(7), Integer.valueOf(347), Integer.valueOf(350)),
new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
			
		return PgetParsedOriginLocation.invoke(
new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).<Object> makeNewConstructionOrigin(true), false));

}}))));
}}));
}
			// Source span of the whole local equation, reported as this Lazy's own location.
			public final silver.core.NLocation getSourceLocation() {
				 return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/MkScope.sv"), Integer.valueOf(8), Integer.valueOf(2), Integer.valueOf(15), Integer.valueOf(4), Integer.valueOf(111), Integer.valueOf(355));
			}
		};
	}

	/**
	 * Builds nodes for callers that hold only a NodeFactory. It reads the single child from
	 * children at i_a, ignores annotations, and creates a non-unique node whose construction
	 * origin comes from originCtx.
	 */
	public static final class Factory extends NodeFactory<NProductionStmt> {
		public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PscopeExists(originCtx.<Object> makeNewConstructionOrigin(true), false, children[i_a]);
		}
		/**
		 * A one-parameter function type taking Name and returning ProductionStmt, matching
		 * getTypeUnparse in the Prodleton.
		 */
		@Override public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[0]),
					new BaseTypeRep("silver:compiler:definition:core:Name")),
				new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		/**
		 * Prints the fully qualified production name, the same string as getName.
		 */
		@Override public final String toString() {
			return "silver:compiler:extension:scopegraphs:scopeExists";
		}
	}
	public static final NodeFactory<NProductionStmt> factory =
		new Factory();
	/**
	 * Run-time type information for the production, used for reflection and reification; child
	 * names, child types and inherited attribute tables point at the static arrays above.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PscopeExists> {
		@Override public String getName() {
			return "silver:compiler:extension:scopegraphs:scopeExists";
		}
		@Override public String[] getChildNames() {
			return PscopeExists.childNames;
		}
		@Override public String[] getChildTypes() {
			return PscopeExists.childTypes;
		}
		@Override public String getTypeUnparse() {
			// Written in production-signature form: the result nonterminal, then ::=, then the
			// child types in order.
			return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Name)";
		}
		@Override public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}
		@Override public String[] getOccursInh() {
			return NProductionStmt.occurs_inh;
		}
		@Override public Lazy[][] getChildInheritedAttributes() {
			return PscopeExists.childInheritedAttributes;
		}
		/**
		 * Rebuilds a node from an AST. It checks the result type, the child count and the
		 * annotation names before reifying the single child.
		 */
		@Override public PscopeExists reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// A production always yields ProductionStmt, so any other requested type fails to
			// unify and raises SilverError.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:scopeExists AST.");
			}
			// Exactly one child AST is accepted; zero or two raise SilverError with the count
			// found.
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeExists expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {};
			// Since no annotations are expected, only an empty annotationNames array passes
			// Arrays.equals; the message lists the names found, or none.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:scopegraphs:scopeExists expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object a = null;
			// The child is reified as a Name. A failure is wrapped with the production name, the
			// child name, the child count 1 and the failing position 0.
			try {
				a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:scopeExists", "a", 1, 0, e);
			}
			// The origin marks this node as coming from reification of origAST under the given
			// rules.
			return new PscopeExists(
				new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				a
			);
		}
		/**
		 * Reads children positionally through a counter; only the first entry is used, and
		 * annotations are ignored. The node has no origin and is not unique.
		 */
		@Override public PscopeExists constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object a = children[counter++];
			counter = 0;
			return new PscopeExists(a);
		}
		/**
		 * Matches getNumberOfChildren on instances.
		 */
		@Override public int getChildCount() {
			return 1;
		}

		/**
		 * The production declares no annotations.
		 */
		@Override public int getAnnoCount() {
			return 0;
		}
	}
	/**
	 * Single shared instance, also returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PscopeExists> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<PscopeExists> getProdleton() { return prodleton; }
}
