/*
 * Represents one production statement of the form 'unrestricted' dl '.' attr '=' e ';' as a
 * ProductionStmt node with seven children and one location annotation. The node does not define
 * its meaning itself. evalForward looks up the declaration that attr resolves to. An implicit or
 * restricted declaration makes it forward to an error statement carrying one of two local error
 * lists. Any other declaration, or an attr that is not found, makes it forward to the default
 * attribute-definition factory. initProductionAttributeDefinitions fills the shared static Lazy
 * tables, which the node reads by attribute index, and the nested Prodleton and Factory classes
 * rebuild nodes from reflected ASTs or plain argument arrays.
 */
package silver.compiler.extension.implicit_monads;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PunrestrictedAttributeDef extends NProductionStmt {
	/**
	 * Child positions follow the order of the source syntax, so index 0 is the keyword terminal
	 * and 6 is the semicolon. Only the nonterminal positions 1, 3 and 5 (dl, attr and e) are
	 * passed to context.childDecorated, childUndecoratedLazy and childDecoratedSynthesizedLazy in
	 * this class.
	 */
	public static final int i__G_6 = 0;
	public static final int i_dl = 1;
	public static final int i__G_4 = 2;
	public static final int i_attr = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;
	/**
	 * Expected nonterminal type for each child position, with null at the four terminal positions
	 * 0, 2, 4 and 6, in the same order as the index constants.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null };
	/**
	 * Count of production-local attributes. It sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars. The restrictedErr and implicitErr
	 * lists set in initProductionAttributeDefinitions are stored at indices below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The equation tables are static, so all instances share them. The synthesized table and the
	 * child rows are written by initProductionAttributeDefinitions, keyed by the attribute numbers
	 * in the Init classes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
	/**
	 * One row per child, seven in all. The static block allocates only rows 1, 3 and 5, sized by
	 * the inherited-attribute counts of DefLHS, QNameAttrOccur and Expr, so the rows for the
	 * terminal children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Holds -1 for every one of the seven child positions.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Runs at class initialization, before initProductionAttributeDefinitions can store
		// equations into these rows. Storing into a row that was never allocated would throw
		// NullPointerException.
		childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NDefLHS.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}

	/**
	 * Children are stored exactly as given, possibly as unevaluated thunks, and the getChild
	 * accessors force them on first use. The location annotation and the uniqueness flag go to the
	 * NProductionStmt superclass.
	 */
	public PunrestrictedAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_unrestricted,final Object child_dl,final Object child_dot,final Object child_attr,final Object child_equal,final Object child_e,final Object child_semi,final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_unrestricted=child_unrestricted;
		this.child_dl=child_dl;
		this.child_dot=child_dot;
		this.child_attr=child_attr;
		this.child_equal=child_equal;
		this.child_e=child_e;
		this.child_semi=child_semi;
	}

	/**
	 * Same as the full constructor with isUniqueInvocation set to false.
	 */
	public PunrestrictedAttributeDef(final NOriginInfo origin, final Object child_unrestricted,final Object child_dl,final Object child_dot,final Object child_attr,final Object child_equal,final Object child_e,final Object child_semi,final Object anno_silver_core_location) {
		this(origin, false, child_unrestricted,child_dl,child_dot,child_attr,child_equal,child_e,child_semi,anno_silver_core_location);
	}

	/**
	 * Same as the full constructor with origin set to null.
	 */
	public PunrestrictedAttributeDef(final boolean isUniqueInvocation, final Object child_unrestricted,final Object child_dl,final Object child_dot,final Object child_attr,final Object child_equal,final Object child_e,final Object child_semi,final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_unrestricted,child_dl,child_dot,child_attr,child_equal,child_e,child_semi,anno_silver_core_location);
	}

	/**
	 * Shortest form. It reaches the full constructor through the origin-taking overload, so origin
	 * ends up null and isUniqueInvocation false. evalUndecorate, reify, constructDirect and
	 * Factory all use this form.
	 */
	public PunrestrictedAttributeDef(final Object child_unrestricted,final Object child_dl,final Object child_dot,final Object child_attr,final Object child_equal,final Object child_e,final Object child_semi,final Object anno_silver_core_location) {
		this(null, child_unrestricted,child_dl,child_dot,child_attr,child_equal,child_e,child_semi,anno_silver_core_location);
	}

	// Child accessors
	private Object child_unrestricted;
	/**
	 * Forces the stored value with Util.demand, casts it to the child's type and writes the result
	 * back into the field. A thunk is therefore replaced by its value, and later calls and
	 * getChildLazy see the plain object. A value of the wrong type fails here with
	 * ClassCastException.
	 */
	public final silver.compiler.extension.implicit_monads.TUnrestricted_kwd getChild__G_6()  {
		silver.compiler.extension.implicit_monads.TUnrestricted_kwd result = (silver.compiler.extension.implicit_monads.TUnrestricted_kwd) common.Util.<Object>demand(child_unrestricted);
	
		child_unrestricted = result;
		return result;
	}

	private Object child_dl;
	/**
	 * Same force, cast and cache pattern. It yields the plain DefLHS node, and evalForward and the
	 * equations reach the decorated form through the context instead.
	 */
	public final silver.compiler.definition.core.NDefLHS getChild_dl()  {
		silver.compiler.definition.core.NDefLHS result = (silver.compiler.definition.core.NDefLHS) common.Util.<Object>demand(child_dl);
	
		child_dl = result;
		return result;
	}

	private Object child_dot;
	public final silver.compiler.definition.core.TDot_t getChild__G_4()  {
		silver.compiler.definition.core.TDot_t result = (silver.compiler.definition.core.TDot_t) common.Util.<Object>demand(child_dot);
	
		child_dot = result;
		return result;
	}

	private Object child_attr;
	public final silver.compiler.definition.core.NQNameAttrOccur getChild_attr()  {
		silver.compiler.definition.core.NQNameAttrOccur result = (silver.compiler.definition.core.NQNameAttrOccur) common.Util.<Object>demand(child_attr);
	
		child_attr = result;
		return result;
	}

	private Object child_equal;
	public final silver.compiler.definition.core.TEqual_t getChild__G_2()  {
		silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.<Object>demand(child_equal);
	
		child_equal = result;
		return result;
	}

	private Object child_e;
	public final silver.compiler.definition.core.NExpr getChild_e()  {
		silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.<Object>demand(child_e);
	
		child_e = result;
		return result;
	}

	private Object child_semi;
	public final silver.compiler.definition.core.TSemi_t getChild__G_0()  {
		silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.<Object>demand(child_semi);
	
		child_semi = result;
		return result;
	}

	/**
	 * Maps positions 0 through 6 to the accessors, forcing and caching each child on the way. Any
	 * other index, including a negative one, returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index)  {
		switch (index) {
		case 0: return getChild__G_6();
		case 1: return getChild_dl();
		case 2: return getChild__G_4();
		case 3: return getChild_attr();
		case 4: return getChild__G_2();
		case 5: return getChild_e();
		case 6: return getChild__G_0();
		default: return null;
		}
	}


	/**
	 * Unlike getChild, returns the field without forcing it. Before the matching accessor has run,
	 * the result is whatever the constructor received, which may still be a thunk.
	 */
	@Override
	public Object getChildLazy(final int index)  {
		switch (index) {
		case 0: return child_unrestricted;
		case 1: return child_dl;
		case 2: return child_dot;
		case 3: return child_attr;
		case 4: return child_equal;
		case 5: return child_e;
		case 6: return child_semi;
		default: return null;
		}
	}


	/**
	 * Fixed at seven, in agreement with the index constants, childTypes, childInheritedAttributes
	 * and the Prodleton checks.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Reads the shared static table. Index is an attribute number for ProductionStmt, and a value
	 * at or above num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	/**
	 * Returns the shared row for a local attribute key. This class allocates none of these rows.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	/**
	 * Returns null for the terminal positions 0, 2, 4 and 6, whose rows are never allocated in the
	 * static block.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Builds an undecorated copy. The three nonterminal children are taken lazily from the
	 * decorated context, while the four terminals and the location are reused from this node.
	 * Origin and uniqueness take the defaults of the short constructor.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PunrestrictedAttributeDef(child_unrestricted, context.childUndecoratedLazy(i_dl),child_dot, context.childUndecoratedLazy(i_attr),child_equal, context.childUndecoratedLazy(i_e),child_semi,
			anno_silver_core_location);
	}

	/**
	 * Always true, since this statement's meaning is the node built by evalForward.
	 */
	@Override
	public boolean hasForward() { return true; }

	public Node evalForward(final common.DecoratedNode context) {
		// Picks a factory, then applies it to the same four arguments whatever the choice:
		// decorated dl, decorated attr, e turned back into its undecorated form, and a lazy
		// location. When attr's found attribute is false, the factory is
		// global_partialDefaultAttributeDef directly. When it is true, the pattern match below
		// inspects the declaration and may pick a partially applied errorAttributeDef instead. For
		// example, an attr resolving to a restricted synthesized declaration yields
		// errorAttributeDef with the restrictedErr list fixed.
		return (Node) ((boolean) (boolean) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)?
		(NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
// Lazy fetch of attr's attrDcl. It is forced only in the found branch, at the final
// patternMatching call, so an unfound attribute never reaches this lookup.
final common.Thunk matchExpr = new common.Thunk(new common.Thunk.Evaluable<NAttributeDclInfo>() {
	@Override
	public final NAttributeDclInfo eval() {
		return (NAttributeDclInfo) context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur);
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
// Fallback shared by all four match branches and by the end of the forward chain. It resolves to
// the same default attribute-definition factory that the not-found branch uses.
final common.Thunk matchFail =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
return (NodeFactory) common.Util.<Object> uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads ProductionBody.sv:164:18\n"))
		)

		;
	}
});
// matchFail's result is this default factory. A declaration that is neither implicit nor
// restricted therefore forwards the same way as an attribute that was not found.
return (NodeFactory) common.Util.<Object> uncheckedCast(
silver.compiler.extension.implicit_monads.Init.global_partialDefaultAttributeDef.eval(
)
);
	}
}).eval();
	}
});
// Tests the decorated declaration against four productions in a fixed order: implicit inherited,
// implicit synthesized, restricted inherited, restricted synthesized. Matching is by the Java
// class of the node, and the loop below follows forwards. A declaration that forwards to one of
// these four is therefore still caught.
final common.PatternLazy<common.DecoratedNode, NodeFactory> patternMatching = new common.PatternLazy<common.DecoratedNode, NodeFactory>() {
	@Override
	public final NodeFactory eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter){
// Each pass inspects one node of the declaration's forward chain. The loop ends only by returning,
// either on a match or at a node that has no forward.
while(true) {
final common.DecoratedNode scrutinee = scrutineeIter;
final common.Node scrutineeNode = scrutinee.getNode();

// An implicit inherited declaration makes the forward target errorAttributeDef carrying the
// implicitErr list, whose message ends with ' is implicit'.
if (scrutineeNode instanceof silver.compiler.extension.implicit_monads.PimplicitInhDcl) {
final common.Thunk p0 =new common.Thunk( new common.Thunk.Evaluable<StringCatter>(){
	@Override
	public final StringCatter eval(){
return (StringCatter)scrutinee.childAsIs(0);
	}
});
final common.Thunk p1 =new common.Thunk( new common.Thunk.Evaluable<ConsCell>(){
	@Override
	public final ConsCell eval(){
return (ConsCell)scrutinee.childAsIs(1);
	}
});
final common.Thunk p2 =new common.Thunk( new common.Thunk.Evaluable<DecoratedNode>(){
	@Override
	public final DecoratedNode eval(){
return scrutinee.childDecorated(2);
	}
});
// The nested thunks are evaluated immediately with eval, so the branch returns its NodeFactory in
// the same pass through the loop.
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
final common.Thunk matchFail2 =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)matchFail.eval();
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
final common.Thunk matchFail3 =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)matchFail2.eval();
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
return (NodeFactory)matchFail3.eval();
	}
});
// Partially applies errorAttributeDef, fixing position 0 to this node's implicitErr local. The
// local is read with localAsIsLazy, so the error list is built only when the resulting statement
// demands it. The shared invoke call at the end of evalForward supplies the remaining arguments.
return (NodeFactory) silver.compiler.definition.core.PerrorAttributeDef.factory.invokePartial(new int[] {0}, new Object[] {

	context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_158_2_implicitErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef)}).invokeNamedPartial(new int[] {0}, null, null)
		

		;
	}
}).eval();
	}
}).eval();
	}
}).eval();

}
// Implicit synthesized declarations get the same implicitErr forward as implicit inherited ones,
// so both kinds of implicit attribute produce the identical message.
if (scrutineeNode instanceof silver.compiler.extension.implicit_monads.PimplicitSynDcl) {
final common.Thunk p0 =new common.Thunk( new common.Thunk.Evaluable<StringCatter>(){
	@Override
	public final StringCatter eval(){
return (StringCatter)scrutinee.childAsIs(0);
	}
});
final common.Thunk p1 =new common.Thunk( new common.Thunk.Evaluable<ConsCell>(){
	@Override
	public final ConsCell eval(){
return (ConsCell)scrutinee.childAsIs(1);
	}
});
final common.Thunk p2 =new common.Thunk( new common.Thunk.Evaluable<DecoratedNode>(){
	@Override
	public final DecoratedNode eval(){
return scrutinee.childDecorated(2);
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
final common.Thunk matchFail4 =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)matchFail.eval();
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
final common.Thunk matchFail5 =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)matchFail4.eval();
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
return (NodeFactory)matchFail5.eval();
	}
});
// Same partial application as in the implicit inherited branch, with the same local.
return (NodeFactory) silver.compiler.definition.core.PerrorAttributeDef.factory.invokePartial(new int[] {0}, new Object[] {

	context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_158_2_implicitErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef)}).invokeNamedPartial(new int[] {0}, null, null)
		

		;
	}
}).eval();
	}
}).eval();
	}
}).eval();

}
// Restricted inherited declarations forward to errorAttributeDef with the restrictedErr list,
// whose message ends with ' is restricted'.
if (scrutineeNode instanceof silver.compiler.extension.implicit_monads.PrestrictedInhDcl) {
final common.Thunk p0 =new common.Thunk( new common.Thunk.Evaluable<StringCatter>(){
	@Override
	public final StringCatter eval(){
return (StringCatter)scrutinee.childAsIs(0);
	}
});
final common.Thunk p1 =new common.Thunk( new common.Thunk.Evaluable<ConsCell>(){
	@Override
	public final ConsCell eval(){
return (ConsCell)scrutinee.childAsIs(1);
	}
});
final common.Thunk p2 =new common.Thunk( new common.Thunk.Evaluable<DecoratedNode>(){
	@Override
	public final DecoratedNode eval(){
return scrutinee.childDecorated(2);
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
final common.Thunk matchFail6 =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)matchFail.eval();
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
final common.Thunk matchFail7 =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)matchFail6.eval();
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
return (NodeFactory)matchFail7.eval();
	}
});
// Differs from the implicit branches only in which local is read: restrictedErr instead of
// implicitErr.
return (NodeFactory) silver.compiler.definition.core.PerrorAttributeDef.factory.invokePartial(new int[] {0}, new Object[] {

	context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_154_2_restrictedErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef)}).invokeNamedPartial(new int[] {0}, null, null)
		

		;
	}
}).eval();
	}
}).eval();
	}
}).eval();

}
// Restricted synthesized declarations receive the same restrictedErr forward as restricted
// inherited ones. This is the last of the four shapes tested on each pass.
if (scrutineeNode instanceof silver.compiler.extension.implicit_monads.PrestrictedSynDcl) {
final common.Thunk p0 =new common.Thunk( new common.Thunk.Evaluable<StringCatter>(){
	@Override
	public final StringCatter eval(){
return (StringCatter)scrutinee.childAsIs(0);
	}
});
final common.Thunk p1 =new common.Thunk( new common.Thunk.Evaluable<ConsCell>(){
	@Override
	public final ConsCell eval(){
return (ConsCell)scrutinee.childAsIs(1);
	}
});
final common.Thunk p2 =new common.Thunk( new common.Thunk.Evaluable<DecoratedNode>(){
	@Override
	public final DecoratedNode eval(){
return scrutinee.childDecorated(2);
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
final common.Thunk matchFail8 =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)matchFail.eval();
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
final common.Thunk matchFail9 =new common.Thunk( new common.Thunk.Evaluable<NodeFactory>(){
	@Override
	public final NodeFactory eval(){
return (NodeFactory)matchFail8.eval();
	}
});
return (NodeFactory)new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
new common.Thunk(new common.Thunk.Evaluable<NodeFactory>() {
	@Override
	public final NodeFactory eval() {
return (NodeFactory)matchFail9.eval();
	}
});
return (NodeFactory) silver.compiler.definition.core.PerrorAttributeDef.factory.invokePartial(new int[] {0}, new Object[] {

	context.localAsIsLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_154_2_restrictedErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef)}).invokeNamedPartial(new int[] {0}, null, null)
		

		;
	}
}).eval();
	}
}).eval();
	}
}).eval();

}
// At the end of the forward chain without a match, the result is the default factory rather than
// an error.
if (!scrutineeIter.getNode().hasForward())
return (NodeFactory)matchFail.eval();

// Steps to the forwarded declaration and repeats the four tests. A chain with two forwards before
// a match therefore takes three passes.
scrutineeIter = scrutineeIter.forward();
}
}};
// Forces the declaration lookup, decorates the declaration with this statement's context and a
// null inherited-attribute table, and starts the match at that decorated node.
return patternMatching.eval(context, ((NAttributeDclInfo) matchExpr.eval()).decorate(context, (common.Lazy[])null));
	}
}).eval();
	}
}).eval()
: 
		(NodeFactory)silver.compiler.extension.implicit_monads.Init.global_partialDefaultAttributeDef.eval(
)
)
.invoke(new common.OriginContext(context.getNode(), null), new Object[] {
	context.childDecoratedLazy(i_dl),
	context.childDecoratedLazy(i_attr), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_e)),
new common.Thunk(new common.Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
// Location argument for the forward target, read lazily from the location annotation of the term
// this context decorates. The forwarded statement therefore carries this statement's source
// location.
return ((Alocation) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))
		).getAnno_silver_core_location()

		;
	}
})



}, null);
}

	/**
	 * Index is an inherited-attribute number of ProductionStmt. The table is sized by
	 * NProductionStmt.num_inh_attrs.
	 */
	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}


	// Local attributes
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }

	/**
	 * Equals the length of occurs_local, localAttributes and localInheritedAttributes.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Indexed the same way as localAttributes. An index at or above num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}




	/**
	 * Full grammar-qualified production name. Prodleton.getName and Factory.toString return the
	 * same string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:implicit_monads:unrestrictedAttributeDef";
	}

	/**
	 * Checks, in child order, that each child's runtime type unifies with its declared type,
	 * forcing every child through its accessor. Terminal children are checked too, under their
	 * terminal type names. The first failure throws TraceException naming that child; when all
	 * seven pass, the fixed type ProductionStmt is returned.
	 */
	@Override
	public final common.TypeRep getType() {
	try { if(!common.TypeRep.unify((common.TypeRep)new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd"), (common.TypeRep)common.Reflection.getType(this.getChild__G_6()))) { throw new common.exceptions.SilverInternalError("Unification failed."); } } catch(common.exceptions.SilverException __smse) { throw new common.exceptions.TraceException("While constructing type of child '_G_6' of production 'silver:compiler:extension:implicit_monads:unrestrictedAttributeDef'", __smse); }
	try { if(!common.TypeRep.unify((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:DefLHS"), (common.TypeRep)common.Reflection.getType(this.getChild_dl()))) { throw new common.exceptions.SilverInternalError("Unification failed."); } } catch(common.exceptions.SilverException __smse) { throw new common.exceptions.TraceException("While constructing type of child 'dl' of production 'silver:compiler:extension:implicit_monads:unrestrictedAttributeDef'", __smse); }
	try { if(!common.TypeRep.unify((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), (common.TypeRep)common.Reflection.getType(this.getChild__G_4()))) { throw new common.exceptions.SilverInternalError("Unification failed."); } } catch(common.exceptions.SilverException __smse) { throw new common.exceptions.TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:implicit_monads:unrestrictedAttributeDef'", __smse); }
	try { if(!common.TypeRep.unify((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), (common.TypeRep)common.Reflection.getType(this.getChild_attr()))) { throw new common.exceptions.SilverInternalError("Unification failed."); } } catch(common.exceptions.SilverException __smse) { throw new common.exceptions.TraceException("While constructing type of child 'attr' of production 'silver:compiler:extension:implicit_monads:unrestrictedAttributeDef'", __smse); }
	try { if(!common.TypeRep.unify((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), (common.TypeRep)common.Reflection.getType(this.getChild__G_2()))) { throw new common.exceptions.SilverInternalError("Unification failed."); } } catch(common.exceptions.SilverException __smse) { throw new common.exceptions.TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:implicit_monads:unrestrictedAttributeDef'", __smse); }
	try { if(!common.TypeRep.unify((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Expr"), (common.TypeRep)common.Reflection.getType(this.getChild_e()))) { throw new common.exceptions.SilverInternalError("Unification failed."); } } catch(common.exceptions.SilverException __smse) { throw new common.exceptions.TraceException("While constructing type of child 'e' of production 'silver:compiler:extension:implicit_monads:unrestrictedAttributeDef'", __smse); }
	try { if(!common.TypeRep.unify((common.TypeRep)new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), (common.TypeRep)common.Reflection.getType(this.getChild__G_0()))) { throw new common.exceptions.SilverInternalError("Unification failed."); } } catch(common.exceptions.SilverException __smse) { throw new common.exceptions.TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:implicit_monads:unrestrictedAttributeDef'", __smse); }

		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");

	}

	/**
	 * Writes every equation this production contributes into the shared static tables. Until it
	 * has run, no attribute of any instance has a value from this class. It has to come after the
	 * static block, which allocates the child rows it writes into.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds unparse with right-nested Semigroup String appends: a tab with 'unrestricted',
		// then dl's unparse, '.', attr's unparse and ' = ;'. With dl unparsing to top and attr to
		// a, the result is a tab followed by unrestrictedtop.a = ;, and each child's unparse is
		// read lazily.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
						return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							new common.StringCatter("\tunrestricted"),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
									invoke(new common.OriginContext(context.getNode(), null), new Object[]{
									context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS),
								
								new common.Thunk(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().
											invoke(new common.OriginContext(context.getNode(), null), new Object[]{
											new common.StringCatter("."),
										new common.Thunk(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new Isilver_core_Semigroup_String().getMember_append().
													invoke(new common.OriginContext(context.getNode(), null), new Object[]{
													context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
												
												new common.StringCatter(" = ;")}, null);
											}
										})}, null);
									}
								})}, null);
							}
						})}, null);
			}
		};
	
		// The following equations pass the statement's own inherited context unchanged to its
		// nonterminal children. grammarName, config and env go to dl, attr and e.
		// compiledGrammars, frame, flowEnv and originRules go to dl and e only. finalSubst goes to
		// e only. Each is computed by context.inherited on the statement when the child first
		// asks.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		// attr gets grammarName like dl and e, unlike compiledGrammars, which is given to dl and e
		// only.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameAttrOccur] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_DefLHS] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		// compiledGrammars reaches e here and dl above, but has no equation for attr.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		// config is one of the three context values that all of dl, attr and e receive.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameAttrOccur] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		// frame goes only to dl and e; attr gets no frame equation here.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_DefLHS] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		// env reaches attr as well, alongside dl and e.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameAttrOccur] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		// flowEnv uses attribute numbers from the flow environment grammar's Init, but is copied
		// the same way, to dl and e only.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_dl][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_DefLHS] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		// finalSubst is given to e alone. Neither dl nor attr receives an equation for it in this
		// class.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		// originRules, like frame, goes to dl and e and skips attr.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_DefLHS] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
			}
		};

	
		// Collection attributes follow a create-if-absent pattern. The collection object is made
		// only when its slot is still null, so one placed there earlier keeps its object and only
		// has its base replaced. For productionAttributes the base is the empty list.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAproductionAttributes(silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_productionAttributes__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
	
		// defs follows the same pattern with the empty list as its base.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.env.CAdefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
	
		// forwardExpr, returnExpr and undecorateExpr below repeat the same create-if-absent step,
		// each with an empty-list base.
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
	
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
	
		if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
			synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] = new silver.compiler.definition.core.CAundecorateExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt);
		}
		((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
	
		// dl receives attr's decorated node as defLHSattr, not a name or an undecorated copy. dl
		// therefore sees the same decoration of attr that evalForward inspects.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_dl][silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSattr__ON__silver_compiler_definition_core_DefLHS] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_attr);
			}
		};

		// attr receives dl's typerep as attrFor. The two children depend on each other through
		// these two equations, so dl's typerep must not require attr's answer back, or evaluation
		// would cycle.
		childInheritedAttributes[silver.compiler.extension.implicit_monads.PunrestrictedAttributeDef.i_attr][silver.compiler.definition.core.Init.silver_compiler_definition_core_attrFor__ON__silver_compiler_definition_core_QNameAttrOccur] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_dl).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_DefLHS);
			}
		};

	
		// Constant false: this statement contributes no pluck.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return false;
			}
		};

		// restrictedErr builds a one-element list holding an error at this statement's location.
		// The message joins three pieces with attr's unparse. For an attribute unparsing to a, the
		// message is: Unrestricted equations can only be used for attributes not declared to be
		// restricted or implicit; a is restricted. The two restricted branches of evalForward read
		// it lazily.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_154_2_restrictedErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
						return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The error is built lazily inside the list-cell thunk, so neither
								// its location nor its message is computed until the list's head
								// is demanded.
								return new silver.langutil.Perr(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false,
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Location comes from the annotation of the term this
											// context decorates, the same source evalForward uses
											// for the forward's location argument.
											return ((Alocation) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))
								).getAnno_silver_core_location()

								;
										}
									}),
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The literal pieces end in spaces, so concatenation
											// yields single spaces between the phrases and before
											// attr's unparse.
											return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							new common.StringCatter("Unrestricted equations can only be used for attributes "),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							new common.StringCatter("not declared to be restricted or implicit; "),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
						new common.StringCatter(" is restricted")}, null);
										}
									})}, null);
								}
							})}, null);
										}
									}));
						}
					}), ConsCell.nil);

			}
		};

		// implicitErr is built the same way as restrictedErr except for the final words ' is
		// implicit'. The two implicit branches of evalForward read it lazily.
		localAttributes[Init.silver_compiler_extension_implicit_monads_ProductionBody_sv_158_2_implicitErr__ON__silver_compiler_extension_implicit_monads_unrestrictedAttributeDef] =
		new  common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
						return silver.core.Pcons.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.langutil.Perr(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false,
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// Same location lookup as in restrictedErr, so both
											// error lists point at this statement.
											return ((Alocation) common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))
								).getAnno_silver_core_location()

								;
										}
									}),
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							new common.StringCatter("Unrestricted equations can only be used for attributes "),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							new common.StringCatter("not declared to be restricted or implicit; "),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().
							invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur),
						new common.StringCatter(" is implicit")}, null);
										}
									})}, null);
								}
							})}, null);
										}
									}));
						}
					}), ConsCell.nil);

			}
		};

	}

	

	/**
	 * Runtime type information for this production. reify rebuilds a node from reflected ASTs with
	 * type, arity and annotation checks, while constructDirect builds one from raw arrays with no
	 * checks.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PunrestrictedAttributeDef> {
		@Override
		public PunrestrictedAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the checks below run regardless.
			assert annotationNames.length == annotationASTs.length;

			// location is the only annotation, so it sits at index 0 of annotationASTs.
			int locationIndex = 0;
				TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
				// Rejects a request for any type that does not unify with ProductionStmt. Asking
				// for an Expr, for instance, throws with both types named in the message.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:unrestrictedAttributeDef AST.");
				}

				// Exactly seven child ASTs are required. Six or eight throw here, before any child
				// is reified.
				if (childASTs.length != 7) {
					throw new SilverError("Production silver:compiler:extension:implicit_monads:unrestrictedAttributeDef expected 7 child(ren), but got " + childASTs.length + ".");
				}

				String[] expectedAnnotationNames = {
				"silver:core:location"};
				// Annotation names must equal the one-element expected list exactly, so a missing
				// location, a different name or an extra annotation is rejected.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:implicit_monads:unrestrictedAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Children are reified in syntax order against their declared types. A failure is
			// rethrown as ChildReifyTraceException with the production name, child name, child
			// count 7 and child index, so the first bad child stops the rest.
			Object c_unrestricted = null;
			try { c_unrestricted = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd"), childASTs[0]); } catch (SilverException __smse) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "_G_6", 7, 0, __smse); }

			Object c_dl = null;
			try { c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[1]); } catch (SilverException __smse) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "dl", 7, 1, __smse); }

			Object c_dot = null;
			try { c_dot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]); } catch (SilverException __smse) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "_G_4", 7, 2, __smse); }

			Object c_attr = null;
			try { c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[3]); } catch (SilverException __smse) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "attr", 7, 3, __smse); }

			Object c_equal = null;
			try { c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[4]); } catch (SilverException __smse) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "_G_2", 7, 4, __smse); }

			Object c_e = null;
			try { c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]); } catch (SilverException __smse) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "e", 7, 5, __smse); }

			Object c_semi = null;
			try { c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]); } catch (SilverException __smse) { throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "_G_0", 7, 6, __smse); }


			Object location = null;
			// Location is reified last, only after all seven children have succeeded, and wraps
			// failures in AnnotationReifyTraceException.
			try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]); } catch (SilverException __smse) { throw new AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:unrestrictedAttributeDef", "silver:core:location", __smse); }
			return new PunrestrictedAttributeDef(c_unrestricted,c_dl,c_dot,c_attr,c_equal,c_e,c_semi,
			location);
		}

		@Override
		public PunrestrictedAttributeDef constructDirect(final Object[] children, final Object[] annos) {
			// Reads the seven children positionally in syntax order, then resets counter to read
			// the annotations from index 0. Nothing is checked: a short array throws
			// ArrayIndexOutOfBoundsException, and a wrong-typed entry fails only later, in an
			// accessor's cast.
			int counter = 0;
			final Object c_unrestricted = children[counter];
			counter++;
			final Object c_dl = children[counter];
			counter++;
			final Object c_dot = children[counter];
			counter++;
			final Object c_attr = children[counter];
			counter++;
			final Object c_equal = children[counter];
			counter++;
			final Object c_e = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;

			counter = 0;

			final Object location = annos[counter];
			counter++;
			return new PunrestrictedAttributeDef(
			c_unrestricted, c_dl, c_dot, c_attr, c_equal, c_e, c_semi,
			location);
		}

		public String getName() {
			return "silver:compiler:extension:implicit_monads:unrestrictedAttributeDef";
		}

		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
			return NProductionStmt.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature in source syntax. The order of its seven children matches the index
			// constants and the reify order.
			return "top::ProductionStmt ::= 'unrestricted' dl::DefLHS '.' attr::QNameAttrOccur '=' e::Expr ';' ";
		}

		public int getChildCount() {
			// Must agree with getNumberOfChildren and the length check in reify.
			return 7;
		}

		public int getAnnoCount() {
			// One annotation, location.
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		/**
		 * Returns the shared static table itself, so changes made through it affect every
		 * instance.
		 */
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PunrestrictedAttributeDef> getProdleton() { return prodleton; }

	/**
	 * Single shared instance returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PunrestrictedAttributeDef> prodleton = new Prodleton();

	/**
	 * Shared factory for callers that build this statement from argument arrays.
	 */
	public static final common.NodeFactory<NProductionStmt> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		@Override
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps children[0] through children[6] and annotations[0] straight onto the short
			// constructor, with no length or type checks.
			return new PunrestrictedAttributeDef(children[0],children[1],children[2],children[3],children[4],children[5],children[6],
			annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried type: a seven-argument function type with the named annotation location,
			// applied in turn to the seven child types in syntax order and then to Location, with
			// ProductionStmt as the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:DefLHS")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		@Override
		public String toString() {
			// Same grammar-qualified name as getName on the node and on Prodleton.
			return "silver:compiler:extension:implicit_monads:unrestrictedAttributeDef";
		}
	}
}
