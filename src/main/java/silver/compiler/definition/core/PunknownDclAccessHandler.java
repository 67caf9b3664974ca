/*
 * Models an attribute access `e.q` whose declaration could not be resolved, as a node with two
 * decorated children: an Expr `e` and a QNameAttrOccur `q`. It never forwards, and it defines only
 * two synthesized attributes: unparse, which joins the children's unparses with a dot, and
 * typerep, which is always an error type. Static tables indexed by attribute numbers from Init are
 * shared by every instance and are filled by initProductionAttributeDefinitions. The instance
 * accessors only read those tables. Nodes come from the constructors, from Factory, or from
 * Prodleton.reify, which first validates an AST's type, child count and annotations.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.PerrorType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PunknownDclAccessHandler extends NExpr {

	 
	/**
	 * Child positions, used by every child switch below and as the row index of
	 * childInheritedAttributes.
	 */
	public static final int i_e = 0; 
	public static final int i_q = 1; 
	public static final String[] childNames = { "e","q" };
	public static final String[] childTypes = { null,null };
	/**
	 * All per-local tables below are sized by this count from Init; getNameOfLocalAttr indexes
	 * occurs_local with the same numbers.
	 */
	public static final int num_local_attrs =Init.count_local__ON__silver_compiler_definition_core_unknownDclAccessHandler;public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Sized by NExpr's synthesized-attribute count; slots not assigned in
	 * initProductionAttributeDefinitions stay null, and getSynthesized returns them unchanged.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static  {
		// Each child's inherited table is sized by its own nonterminal's count: `e` by NExpr's
		// (inherited here as num_inh_attrs), `q` by NQNameAttrOccur's.
		childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_q] = new Lazy[NQNameAttrOccur.num_inh_attrs];
	}
	 public static final boolean[] localDecorable = new boolean[ num_local_attrs];public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[PunknownDclAccessHandler.num_local_attrs];
	 public static final boolean[] localIsForward = new boolean[ num_local_attrs];
	/**
	 * Holds the raw child value until the first getChild call, after which it holds the demanded
	 * DecoratedNode.
	 */
	private Object child_e;
	private Object child_q;
	public PunknownDclAccessHandler(final NOriginInfo origin, final boolean  isUniqueInvocation,final Object  c_e,final Object  c_q) {
		super(origin,isUniqueInvocation);
		child_e = c_e;
		child_q = c_q;
	}
	public PunknownDclAccessHandler(final NOriginInfo origin, final Object  c_e,final Object  c_q) {
		this(origin,false,c_e,c_q);
	}
	public PunknownDclAccessHandler(final boolean  isUniqueInvocation,final Object  c_e,final Object  c_q) {
		this(null,isUniqueInvocation,c_e,c_q);
	}
	public PunknownDclAccessHandler(final Object  c_e,final Object  c_q) {
		this(null,c_e,c_q);
	}
	/**
	 * Writing the demanded result back means later calls return the cached DecoratedNode instead
	 * of demanding again.
	 */
	public final DecoratedNode getChild_e() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_e); child_e  = result; return result;
	}
	public final DecoratedNode getChild_q() {
		DecoratedNode result = (DecoratedNode)Util.demand(child_q); child_q  = result; return result;
	}
	
	/**
	 * Both children are decorable; any index other than 0 or 1 answers false.
	 */
	public boolean isChildDecorable(final int i) {
		
		switch(i)  {
		case i_e:
			return true;
		case i_q:
			return true;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		
		switch(i) {
		case i_e:
			return getChild_e();
		case i_q:
			return getChild_q();
		default: return null;}
	}
	/**
	 * Returns the stored value without forcing it, so the result is the raw child before the first
	 * getChild call and the cached DecoratedNode after it.
	 */
	public Object getChildLazy(final int i) {
		
		switch(i) {
		case i_e:
			return child_e;
		case i_q:
			return child_q;
		default: return null;}
	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		
		switch(i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren(){
		return 2;
	}
	public Lazy getSynthesized(final int i){
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i){
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i){
		return childInheritedAttributes[i];
	}
	/**
	 * The undecorated form is taken from the context's forward parent, not built from this node's
	 * children.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return (common.Node)context.getForwardParent().undecorate();
	}
	/**
	 * Because this answers false, evalForward is not expected to be reached; it throws
	 * SilverInternalError if it is.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:unknownDclAccessHandler" + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes(){
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {

		return localDecorable[i];
	}
	public Lazy getLocal(final int i){
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i){
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs(){
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i){
		return occurs_local[i];
	}
	public String getName(){
		return "silver:compiler:definition:core:unknownDclAccessHandler";
	}
	/**
	 * The new origin names this node as its origin, and also the redex when one is given; `notes`
	 * is passed into either origin. The child references and the uniqueness flag are reused as
	 * they are.
	 */
	public NExpr duplicate(final common.Node redex, final common.ConsCell notes){	
		 final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PunknownDclAccessHandler(oi,isUnique, child_e, child_q);
	}
	/**
	 * Same children and uniqueness flag; only the origin info is replaced.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi){	
		return new PunknownDclAccessHandler(oi, isUnique, child_e, child_q);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Assigns two slots in the shared synthesizedAttributes table; until this runs, getSynthesized
	 * returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// Appends `e`'s unparse to "." plus `q`'s unparse: if `e` unparses as "x" and `q` as
		// "len", the result is "x.len". The inner append sits in a Thunk, so it is computed only
		// when that argument is demanded.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy()/* syn unparse on silver:compiler:definition:core:Expr :: top::Expr  ::= e::Expr q::QNameAttrOccur  */ {
			 public final Object eval(final common.DecoratedNode context) {
				
return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext( context.getNode(),null), new Object[]{
					context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
,
					new Thunk(new Thunk.Evaluable<Object>()
							{
							public final Object	eval()	
							{ return  new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext( context.getNode(),null), new Object[]{
								new StringCatter(".")
,
								context.childDecoratedSynthesizedLazy(1,Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)
}, null)
;}}
)
}, null
			)
;
			}
			// Source location attached to the unparse equation.
			public final NLocation getSourceLocation() { 
				return new Ploc (new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),651, 16, 651, 45, 22424, 22453);
			}
		};
		// Returns a fresh error type for every node, whatever the children are; neither child is
		// consulted.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy()/* syn typerep on silver:compiler:definition:core:Expr */ {
			 public final Object eval(final common.DecoratedNode context) {
				
return new PerrorType (new OriginContext( context.getNode(),null).makeNewConstructionOrigin(true), false)
;
			}
			public final NLocation getSourceLocation() { 
				return new Ploc (new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),653, 16, 653, 27, 22472, 22483);
			}
		};
	}
	public final static class Prodleton extends common.RTTIManager.Prodleton<PunknownDclAccessHandler> {
		public Prodleton() { }
		/**
		 * Checks run in a fixed order: the requested type must unify with Expr, there must be
		 * exactly two child ASTs, and there must be no annotations. Each child is then reified as
		 * a decorated type. A child failure is rethrown as ChildReifyTraceException carrying the
		 * child's name, the child count and its index. The result records the AST and rules as a
		 * reification origin.
		 */
		public PunknownDclAccessHandler reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Enforced only when JVM assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:unknownDclAccessHandler AST.");

			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:core:unknownDclAccessHandler expected " + "2 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name causes the SilverError below.
			String[] expectedAnnotationNames = {};
			 if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:unknownDclAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			 }
			 Object c_e = null;
			try {
				 c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr") ), childASTs[i_e]);
			 } catch(SilverException s) {
				 throw new ChildReifyTraceException("silver:compiler:definition:core:unknownDclAccessHandler", "e", 2, 0,s);
			 }
			 Object c_q = null;
			try {
				 c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur") ), childASTs[i_q]);
			 } catch(SilverException s) {
				 throw new ChildReifyTraceException("silver:compiler:definition:core:unknownDclAccessHandler", "q", 2, 1,s);
			 }
			return new PunknownDclAccessHandler (new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),c_e, c_q 
		);}
		public PunknownDclAccessHandler constructDirect( final Object[] children, final Object[]  annotations) {
				// Children are read positionally, `e` first and then `q`; the array needs at least
				// two entries, and annotations are ignored.
				int counter = 0;Object c_e = children[counter];
				counter++;Object c_q = children[counter];
				counter++;counter = 0;
// Uses the origin-less constructor, so the node gets a null origin.
return new PunknownDclAccessHandler (c_e, c_q 
);}
		public String	getName()	{ return  "silver:compiler:definition:core:unknownDclAccessHandler";}
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return  NExpr.nonterminalton;}
		public String getTypeUnparse() { return "top::Expr ::= @e::Expr @q::QNameAttrOccur ";
}
		public  int getChildCount() { return 2;}
		public  int getAnnoCount() { return 0;}
		public final String[] getOccursInh() { return occurs_inh;}
		public final String[] getChildNames() { return PunknownDclAccessHandler.childNames;}
		final public String[] getChildTypes()  { return childTypes;}
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes;}
	};
	public final RTTIManager.Prodleton<PunknownDclAccessHandler> getProdleton() { return prodleton;}
	/**
	 * One shared Prodleton instance is returned by getProdleton for every node.
	 */
	public final static RTTIManager.Prodleton<PunknownDclAccessHandler> prodleton = new Prodleton();
	public final static class Factory extends NodeFactory<NExpr> {
		public Factory() {}
		/**
		 * children[0] becomes `e` and children[1] becomes `q`; annotations are ignored, and the
		 * origin is made from originCtx.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PunknownDclAccessHandler(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
		}
		/**
		 * A curried function type, taking a decorated Expr and then a decorated QNameAttrOccur,
		 * and yielding an Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]),
				new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))),
				new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))),
				new BaseTypeRep("silver:compiler:definition:core:Expr"));
		} 
		
		public final String toString() { return "silver:compiler:definition:core:unknownDclAccessHandler"; }
	}
	/**
	 * Shared factory instance for building this production from an OriginContext and a child
	 * array.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
}
