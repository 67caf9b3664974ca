/*
 * Models an expression node with one child, q, which holds a decorated QName. It defines three
 * synthesized attributes over that child: unparse, a freeVars contribution, and typerep. Static
 * tables indexed by Init constants are shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized table, and the per-node accessors only
 * read those tables, so that initialisation must run before any attribute is demanded. The node
 * never forwards. Prodleton rebuilds nodes from ASTs through reification or from a raw children
 * array, and Factory builds them from an origin context during evaluation.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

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

public final class PnondecLocalReference extends NExpr  {
	public static final int i_q = 0;
	public static final String[] childNames = { "q"};
	public static final String[] childTypes = { null};
	/**
	 * The local-attribute count comes from Init and sizes every local table below, so the local
	 * accessors are valid only for keys from 0 up to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nondecLocalReference;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Static, so one table is shared by all nodes of this production; slots stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one row per child; the static block sizes row 0 by NQName's inherited-attribute
	 * count, because the only child is a QName.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Holds -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
	/**
	 * Holds whatever was passed in (possibly an unevaluated thunk) until getChild_q first demands
	 * it, after which it holds the resulting DecoratedNode.
	 */
	private Object child_q;
	

	
	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	
	public static final RTTIManager.Prodleton<PnondecLocalReference> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();

	public PnondecLocalReference(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.child_q = c_q;
		
	}
	
	public PnondecLocalReference(final NOriginInfo origin, final Object c_q) { this(origin, false, c_q); }
	public PnondecLocalReference(final boolean isUniqueInvocation, final Object c_q) { this(null, isUniqueInvocation, c_q); }
	public PnondecLocalReference(final Object c_q) { this(null, c_q); }
	
	
// Accessing children:
	@SuppressWarnings("fallthrough")
	public final DecoratedNode getChild_q() { 
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// re-evaluation; the cast fails if the child is not decorated.
		final DecoratedNode result = (DecoratedNode)Util.demand(child_q);
		child_q = result;
		return result;
	}
	
// Construction with annotations:
	@SuppressWarnings("fallthrough")
	public final PnondecLocalReference updateAnnos(final Object[] annos) {
		// Asserts that the node is not flagged unique.
		assert !this.isUnique;
		
		// A null array means no annotation update, so the same node is returned.
		if (annos == null) return this;
		
		// The production declares no annotations, so only an empty array is expected.
		assert annos.length == 0;
		
		// The copy keeps the origin and child but goes through the constructor that sets
		// isUniqueInvocation to false.
		return new PnondecLocalReference(this.origin, child_q);
	}
// Reflection and other annotation-neutral child access:
	@SuppressWarnings("fallthrough")
	public String getNameOfChild(final int index) {
		switch(index) {
		case 0: return "q";
		default: return null;
		}
	}
	@SuppressWarnings("fallthrough")
	public boolean isChildDecorable(final int index) {
		switch(index) {
		// Child 0 is the only decorable index; any other index reports false.
		case 0: return true;
		default: return false;
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public Object getChild(final int index) {
		switch(index) {
		// Unlike getChildLazy, this forces the child and caches it via getChild_q.
		case 0: return getChild_q();
		default: return null;
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_q;
		default: return null;
		}
	}
	@SuppressWarnings("fallthrough")
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		// No child has a decoration site, so every index yields null.
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() { return 1; }
	
// Attribute evaluation:
	
	@Override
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
	 * Undecoration goes through the forward parent of the supplied context rather than rebuilding
	 * from this node's own children.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return (Node)context.getForwardParent().undecorate(); }
	
	/**
	 * Because hasForward is false, evalForward is reachable only by a caller that ignored that
	 * answer, and it then throws an internal error.
	 */
	public boolean hasForward(){return false;}	public Node evalForward (final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nondecLocalReference erroneously claimed to forward");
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
// Miscellaneous methods
	public String getName() {
		return "silver:compiler:definition:core:nondecLocalReference";
	}
	
	/**
	 * With a redex, the copy's origin records both this node and the redex; without one, it
	 * records only this node. In both cases the child reference and uniqueness flag carry over
	 * unchanged.
	 */
	public final NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo originInfo =
				redex != null? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) :
				new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PnondecLocalReference(originInfo, this.isUnique, child_q);
	}

	/**
	 * Only the origin changes; the child and uniqueness flag are reused as-is.
	 */
	public NExpr updateOriginInfo(final NOriginInfo originInfo) {
		return new PnondecLocalReference(originInfo, this.isUnique, child_q);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	// Synthesized
		
	static void initProductionAttributeDefinitions() { {
			// unparse is taken directly from the decorated child's own unparse.
			synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
				}
			
				public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 152, 2, 152, 26, 5510, 5534); }
			}
			;
		}
		// The collection attribute is created only when the slot is empty, so repeated
		// initialisation or contributions made elsewhere reuse one collector, and addPiece appends
		// to it.
		if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
			synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).addPiece(new Lazy() { 
		
 						
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The contributed piece is a one-element list holding the child's name (left
				// lazy), turned into a set ordered by String comparison; for a child named x this
				// piece adds the set {x}.
				return silver.util.treeset.PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
			}
		
			public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 153, 2, 153, 40, 5537, 5575); }
		}
		)
		;
		{
			// typerep is derived in four steps: the child's lookupValue, then that lookup's
			// typeScheme (a PolyType), which is decorated with no inherited attributes, then its
			// monoType; attrAccessCopy is applied at each access.
			synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { 
			
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NPolyType)((NQNameLookup)new OriginContext(context.getNode(), null).attrAccessCopy((NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))).synthesized(Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType));
				}
			
				// Records the grammar position this equation was generated from, for error
				// reporting.
				public final NLocation getSourceLocation() { return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 155, 2, 155, 50, 5581, 5629); }
			}
			;
		}
	}
	
	
	/**
	 * Gives runtime reflection this production's name, signature, child metadata and
	 * reconstruction from an AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnondecLocalReference> {
		
		public String getName() {
			return "silver:compiler:definition:core:nondecLocalReference";
		}
		
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildNames() {
			return PnondecLocalReference.childNames;
		}
		public String[] getChildTypes() {
			return PnondecLocalReference.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PnondecLocalReference.childInheritedAttributes;
		}
		
		public PnondecLocalReference reify( final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs must pair up one to one.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The requested result type must unify with Expr, otherwise reification fails with
			// both types in the message.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nondecLocalReference AST.");
		
			// Exactly one child AST is required, matching q.
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:core:nondecLocalReference expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {
			};
			// The expected-name array is empty, so any supplied annotation name raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:definition:core:nondecLocalReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_q = null;
			try {
				// The child is reified as a decorated QName; a failure is rethrown with the
				// production name, child name, child count 1 and index 0 for tracing.
				c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nondecLocalReference", "q", 1, 0, e);
			}
			
			// The origin is marked as coming from reification of origAST under the given rules.
			return new PnondecLocalReference(
				new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				c_q);
		}

		
		@SuppressWarnings("unchecked")
		public PnondecLocalReference constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read, and the annotation array is not consulted.
			final Object c_q = children[counter];
			counter++;
			counter = 0;
			// Built with a null origin and not marked unique.
			return new PnondecLocalReference(c_q);
		}
		
	}
	
	@Override
	public RTTIManager.Prodleton<PnondecLocalReference> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NExpr> {
		public final AppTypeRep getType() {
			// Describes a one-argument function, taking a decorated QName and returning Expr, with
			// no named parameters (the empty name array).
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{
				}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:nondecLocalReference";
		}
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Nodes made here take their origin from the calling context and are always flagged as
			// unique invocations.
			return new PnondecLocalReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
			
		}
	}
	
}
