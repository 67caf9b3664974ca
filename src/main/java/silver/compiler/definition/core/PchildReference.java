/*
 * Implements the childReference form of an expression, whose one child q is a decorated QName. The
 * child is stored as given, often unevaluated, and is forced and cached the first time getChild_q
 * reads it. Equations are held in static tables indexed by Init attribute ids and shared by every
 * instance. initProductionAttributeDefinitions fills those tables with equations for unparse, a
 * freeVars piece and typerep, all derived from q. Prodleton rebuilds nodes from an AST or from a
 * raw child array, and Factory builds unique nodes from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.PisDecorable;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.util.treeset.PfromList;

public final class PchildReference extends NExpr {
	public static final int i_q = 0;
	public static final String[] childNames = {"q"};
	public static final String[] childTypes = {null};
	/**
	 * The size of every local-attribute table below; each of them is indexed by keys below this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_childReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static and shared by all instances: an entry stays null until
	 * initProductionAttributeDefinitions stores an equation at that attribute's Init index, so
	 * getSynthesized returns null before then.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, addressed through i_q; the static block sizes the row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// q's row is sized by QName's inherited attribute count so that equations stored at QName
		// attribute indices fit.
		childInheritedAttributes[i_q] = new Lazy[NQName.num_inh_attrs];
	}
	/**
	 * Holds either the value passed to the constructor, possibly a thunk, or the DecoratedNode it
	 * forced to.
	 */
	private Object child_q;
	public static final RTTIManager.Prodleton<PchildReference> prodleton = new Prodleton();
	public final DecoratedNode getChild_q() {
		// demand forces a pending value; the cast requires the forced result to be a
		// DecoratedNode, which matches q's Decorated QName type.
		DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		// Writing the forced node back means later calls skip the evaluation.
		child_q = result;
		return result;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PchildReference> {
		/**
		 * Checks run in order: resultType must unify with Expr, exactly one child AST is allowed,
		 * and annotationNames must be empty. Only then is child 0 reified as Decorated QName. Any
		 * mismatch throws a SilverError naming this production.
		 */
		public final PchildReference reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +", but found " + givenType.toString() + " production silver:compiler:definition:core:childReference AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:childReference expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {};
			if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:childReference expected "+ Util.namesToString(expectedAnnotationNames, "no")+ " annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
			}
			Object c_q = null;
			try {
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch (SilverException e) {
				// A failure inside the child is rethrown with this production's name and the child
				// name "q", so the error traces which child failed.
				throw new ChildReifyTraceException("silver:compiler:definition:core:childReference", "q", 1, 0, e);
			}
			NOriginInfo origin = 
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PchildReference(origin, c_q);
		}
		/**
		 * Reads only children[0] and ignores annos; the node is built without origin info and is
		 * non-unique.
		 */
		public final PchildReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_q = children[counter];
			counter++;
			counter = 0;
			return new PchildReference(c_q);
		}
		public final String getName() {
			return "silver:compiler:definition:core:childReference";
		}
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
		}
		public final int getChildCount() {
			return 1;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildNames() {
			return childNames;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	// Constructor for non-unique children
	public PchildReference(final NOriginInfo origin, Object c_q) {
		this(origin, false, c_q);
	}
	// Constructor without origin info
	public PchildReference(boolean isUnique, Object c_q) {
		this(null, isUnique, c_q);
	}
	// Constructor for non-unique children without origin info
	public PchildReference(Object c_q) {
		this(null, c_q);
	}
	/**
	 * Every other constructor ends here; c_q is stored without being evaluated.
	 */
	public PchildReference(final NOriginInfo origin, boolean isUniqueInvocation, Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
	}
	@SuppressWarnings("unchecked")
	public final PchildReference updateAnnos(final Object[] annos) {
		// This function should NEVER be called on something with annotations!
		assert (!isUnique);
		if(null == annos) {
			return this;
		}
		assert (annos.length == 0);
		return new PchildReference(this.origin, child_q);
	}
	public final RTTIManager.Prodleton<PchildReference> getProdleton() {
		return prodleton;
	}
	public final String getNameOfChild(int index) {
		switch(index) {
		case 0:
			return "q";
		default: // should not happen if production dispatches correctly
			return null;
		}
	}
	/**
	 * Only index 0, the q child, reports as decorable; any other index gives false.
	 */
	public final boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return true;
		default:
			return false;
		}
	}
	/**
	 * Forces q through getChild_q; compare getChildLazy, which returns the stored value without
	 * forcing it.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_q();
		default: // should not happen if production dispatches correctly
			return null;
		}
	}
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_q:
			return child_q;
		default: // should not happen if production dispatches correctly
			return null;
		}
	}
	/**
	 * No index has a decoration site here, so null is returned for every index.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default: // should not happen if production dispatches correctly
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public final Node evalUndecorate(final DecoratedNode context) {
		// Undecorating delegates to the undecorated form of the context's forward parent.
		return context.getForwardParent().undecorate();
	}
	/**
	 * False, so the runtime should not call evalForward, which throws if reached.
	 */
	public final boolean hasForward() {
		return false;
	}
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:childReference erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:compiler:definition:core:childReference";
	}
	/**
	 * The new origin points back at this node; a non-null redex adds redex info to it. Uniqueness
	 * and the unforced child are carried over.
	 */
	public final NExpr duplicate(Node redex, common.ConsCell notes) {
		NOriginInfo newOrigin =
			(redex != null)
			? (NOriginInfo) new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: (NOriginInfo) new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PchildReference(newOrigin, isUnique, child_q);
	}
	public final NExpr updateOriginInfo(NOriginInfo oi) {
		// Same child and uniqueness, with only the origin replaced.
		return new PchildReference(oi, isUnique, child_q);
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	/**
	 * Stores this production's equations into the shared tables; it has to run before any of these
	 * attributes is demanded on a childReference node.
	 */
	static final void initProductionAttributeDefinitions() {
		// unparse is just the unparse of q.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(119), Integer.valueOf(2), Integer.valueOf(119), Integer.valueOf(26), Integer.valueOf(4547), Integer.valueOf(4571));
		}
		}
		;
		// freeVars is a collection attribute: the holder is created only if absent, then this
		// production adds its own piece, so pieces added by other code are kept.
		if (synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(120), Integer.valueOf(40), Integer.valueOf(4574), Integer.valueOf(4612));
		}
		}
		);
		// typerep reads q's lookupValue, takes its typeScheme (a PolyType) and decorates it. If
		// isDecorable holds for the monoType under this node's env, the result is asDecoratedType;
		// otherwise it is the monoType itself. The lookup chain is written out separately in the
		// check and in each branch.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The monoType is wrapped in a Thunk, so it is only computed when isDecorable demands
			// it.
			return PisDecorable.invoke	(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object> (){
				public final Object eval() {
					return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
				}
			})	, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr)).booleanValue()	? new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_asDecoratedType__ON__silver_compiler_definition_type_PolyType))	: (NType)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(122), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(55), Integer.valueOf(4618), Integer.valueOf(4808));
		}
		}
		;
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Factory nodes are always unique, and their origin comes from originCtx; only
			// children[0] is used.
			return new PchildReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function from Decorated QName to Expr, which matches
			// getTypeUnparse.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:childReference";
		}
	}
}
