/*
 * Defines an expression node that accesses an attribute on a child expression without decorating
 * it again. The node has two children, e (an expression) and q (an attribute-occurrence name).
 * Each child is held lazily and replaced by its decorated node the first time it is read. The node
 * always forwards: evalForward reads q's found attribute and either builds an unknown-declaration
 * handler or asks q's attribute declaration for a handler factory and applies it to the same two
 * children. The attribute tables are static and shared by every instance, and the nested Prodleton
 * and Factory classes let generic runtime code build instances from an AST or an argument array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PundecoratedAccessHandler extends NExpr {
	/**
	 * Child indices used by getChild, getChildLazy, childInheritedAttributes and the forward
	 * construction: e is 0 and q is 1.
	 */
	public static final int i_e = 0;
	public static final int i_q = 1;
	public static final String[] childNames = new String[] { "e", "q" };
	public static final String[] childTypes = new String[] { null, null };
	/**
	 * Every per-local array below is sized by this count, so they all share one index space for
	 * local attributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_undecoratedAccessHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NExpr synthesized-attribute ids; initProductionAttributeDefinitions fills only
	 * the unparse slot, and other slots stay null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Each child gets an inherited table sized for its own nonterminal: e uses NExpr's
		// attribute count and q uses NQNameAttrOccur's.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds whatever the constructor received, possibly an unevaluated thunk, until getChild_e
	 * overwrites it with the demanded DecoratedNode.
	 */
	private Object child_e;
	private Object child_q;

	/**
	 * Every other constructor delegates here, defaulting isUniqueInvocation to false and the
	 * origin to null.
	 */
	public PundecoratedAccessHandler(final NOriginInfo origin, boolean isUniqueInvocation, Object c_e, Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_e = c_e;
		this.child_q = c_q;
	}
	public PundecoratedAccessHandler(final NOriginInfo origin, Object c_e, Object c_q) {
		this(origin, false, c_e, c_q);
	}
	public PundecoratedAccessHandler(boolean isUniqueInvocation, Object c_e, Object c_q) {
		this(null, isUniqueInvocation, c_e, c_q);
	}
	public PundecoratedAccessHandler(Object c_e, Object c_q) {
		this(null, c_e, c_q);
	}

	public final DecoratedNode getChild_e() {
		// Writing the demanded result back into the field means later reads skip Util.demand and
		// return the same DecoratedNode.
		DecoratedNode result = (DecoratedNode) Util.demand(child_e);
		child_e = result;
		return result;
	}
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_q);
		child_q = result;
		return result;
	}
	/**
	 * Both children report as decorable; any index other than 0 or 1 yields false.
	 */
	public final boolean isChildDecorable(int i) {
		switch(i) {
		case i_e: return true;
		case i_q: return true;
		default: return false;
		}
	}

	public final Object getChild(int i) {
		switch(i) {
		case i_e: return getChild_e();
		case i_q: return getChild_q();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this does not force the child, so it returns a thunk or a DecoratedNode
	 * depending on whether the getter has already run.
	 */
	public final Object getChildLazy(int i) {
		switch(i) {
		case i_e: return child_e;
		case i_q: return child_q;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * i is an NExpr synthesized-attribute id; an attribute with no equation in this production
	 * comes back as null.
	 */
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}public Node evalUndecorate(final DecoratedNode context) {


	// Undecorating this node yields the undecorated form of the node that forwards to it, not a
	// rebuild from its own children.
	return 	context.getForwardParent()
			.undecorate()
	;


	}
	/**
	 * Always true, so any attribute without an equation in the static tables is answered by the
	 * tree that evalForward builds.
	 */
	public boolean hasForward() {
		return true;
	}
	public Node evalForward(final DecoratedNode context) {


	// If q's found attribute is false, an unknown-declaration handler is built from the same lazy
	// decorated children. Otherwise q's attrDcl is decorated with this context as parent and no
	// extra inherited attributes, and its undecoratedAccessHandler factory is invoked on e and q.
	// Either result is then duplicated with this node as the redex. For example, a failed name
	// lookup gives found = false, so the declaration is never decorated.
	return 	(( 		(
				!(
					(Boolean)						(context.childDecorated(i_q))
						.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameAttrOccur)).booleanValue() 
				) ?
				new PunknownDclAccessHandler(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q)) :
				( 				((NodeFactory<NExpr>)					((Decorable) 			(context.childDecorated(i_q))
						.synthesized(Init.silver_compiler_definition_core_attrDcl__ON__silver_compiler_definition_core_QNameAttrOccur))
					.decorate(context, null, null)
						.synthesized(Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo))
					.invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedLazy(i_e), context.childDecoratedLazy(i_q) }, null)
			)
			)
		).duplicateForForwarding(context.getNode(), "Expr.sv:517:14");


	}
	/**
	 * A single static table is shared by every instance and supplies the inherited attributes
	 * given to the forward tree.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:definition:core:undecoratedAccessHandler";
	}
	/**
	 * When a redex is given, the new origin records this node, the redex and forwardsTo; otherwise
	 * it records only this node and forwardsTo. The copy reuses the same child references.
	 */
	public NExpr duplicate(Node redex, ConsCell forwardsTo) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this,redex,forwardsTo,true,forwardsTo,OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this,true,forwardsTo,OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PundecoratedAccessHandler(oi,this.isUnique,child_e, child_q);
	}
	/**
	 * Keeps the same children and uniqueness flag and swaps only the origin information.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PundecoratedAccessHandler(oi,this.isUnique,child_e, child_q);
	}
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
	/**
	 * Fills the shared static tables once for all instances; this production defines only the
	 * unparse equation.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		/*alias to allow getting of originCtx out of the fn as well*/
		common.OriginContext originCtx = context.originCtx;
		final Object anonFnParam1;
		final Object anonFnParam2;
		// The unparse is e's unparse followed by "." and q's unparse, with the second part
		// deferred in a thunk. For example, an e unparsing to "x" and a q unparsing to "a" give
		// "x.a".
		anonFnParam1 =context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
		anonFnParam2 =new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { /*closure thunk*/
			final Object anonFnParam3;
			final Object anonFnParam4;
			anonFnParam3 =new StringCatter(".");
			anonFnParam4 =context.childDecoratedSynthesizedLazy(i_q, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur);
			return 				new Isilver_core_Semigroup_String().getMember_append().invoke
				( new OriginContext(context.getNode(), null), new Object[]
				{ anonFnParam3
				, anonFnParam4
				}
				, null);
		}});
		// Both appends use the String semigroup with a fresh origin context built from the current
		// node.
		return 		new Isilver_core_Semigroup_String().getMember_append().invoke
			( new OriginContext(context.getNode(), null), new Object[]
			{ anonFnParam1
			, anonFnParam2
			}
			, null);
	}
	// Returns a fixed source span for this equation, the same for every node it is evaluated on.
	public final NLocation getSourceLocation() {
		return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv")
				, Integer.valueOf(514)
				, Integer.valueOf(16)
				, Integer.valueOf(514)
				, Integer.valueOf(45)
				, Integer.valueOf(18099)
				, Integer.valueOf(18128)
			);
	}
};

	}

	/**
	 * One shared Prodleton instance serves every node of this production for runtime type
	 * information and reification.
	 */
	public static final RTTIManager.Prodleton<PundecoratedAccessHandler> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PundecoratedAccessHandler> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PundecoratedAccessHandler> {
		@Override
		public PundecoratedAccessHandler reify(NAST origAST, ConsCell _resForward, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// This assert runs only when assertions are enabled; the checks below always run.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, or reification stops with a
			// SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:undecoratedAccessHandler AST.");
			// The AST must have exactly two children and no annotations; any other shape raises a
			// SilverError.
			if(childASTs.length!=2) throw new SilverError("Production silver:compiler:definition:core:undecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[] {  };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:undecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				// Each child is rebuilt as a decorated value of its type, and any failure is
				// rewrapped with the production name, child name, child count and index so the
				// error points to the failing child.
				c_e = Reflection.reify(_resForward, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
			} catch(SilverException f) { throw new ChildReifyTraceException("silver:compiler:definition:core:undecoratedAccessHandler", "e", 2, 0, f); }
			Object c_q = null;
			try {
				c_q = Reflection.reify(_resForward, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
			} catch(SilverException f) { throw new ChildReifyTraceException("silver:compiler:definition:core:undecoratedAccessHandler", "q", 2, 1, f); }
			// The origin is marked as coming from reification and links back to the source AST.
			NOriginInfo newOI = new PoriginOriginInfo(origAST, true, _resForward, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PundecoratedAccessHandler(newOI, c_e, c_q);
		}
		@Override
		public PundecoratedAccessHandler constructDirect(Object[] children, Object[] annotations) {
			// Children are read by position, e then q; annotations are ignored and no origin is
			// attached.
			int counter = 0;
			Object c_e = children[counter];
			counter++;
			Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PundecoratedAccessHandler(c_e, c_q);
		}
		public String getName() {
			return "silver:compiler:definition:core:undecoratedAccessHandler";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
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
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Annotations are ignored; the origin comes from the calling context and is marked as a
		 * new construction.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PundecoratedAccessHandler(originCtx.makeNewConstructionOrigin(true), children[i_e], children[i_q]);
		}
		public final AppTypeRep getType() {
			// The innermost type applies a two-argument function type to a decorated Expr, the
			// next layer adds a decorated QNameAttrOccur, and the outermost gives the undecorated
			// Expr result.
			return
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
				new FunctionTypeRep(2, new String[] { 
					})
				, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")))
				, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")))
				, new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:undecoratedAccessHandler";
		}
	}
}
