/*
 * Represents one Silver production node that builds a PolyType from a list of bound type variables
 * and a Type. Each child is held as an object that may still be unevaluated, and its getter forces
 * it and stores the result back. Static tables shared by all instances hold the attribute
 * equations, indexed by Init constants. initProductionAttributeDefinitions fills in the equations
 * for boundVars, contexts, typerep and monoType, and typerep reads this node's own boundVars. The
 * Factory and Prodleton let the runtime build instances from a children array or by reifying an
 * AST.
 */
package silver.compiler.definition.type;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PpolyType extends NPolyType {
	/**
	 * Child positions used by getChild, getChildLazy, getNameOfChild and the decorated context's
	 * child accessors; bound is 0 and ty is 1.
	 */
	public final static int i_bound = 0;
	public final static int i_ty = 1;
	public static final String childNames [] = { "bound", "ty" };
	/**
	 * The entry for bound is null while ty names its nonterminal, matching isChildDecorable, which
	 * answers true only for index 1.
	 */
	public static final String childTypes [] = {
			null,
			"silver:compiler:definition:type:Type"
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_polyType;
	public static final String [] occurs_local = new String [num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPolyType.num_syn_attrs];
	/**
	 * Only slot 1 gets an array, in the static block below; slot 0 stays null, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPolyType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children carry -1 here.
	 */
	public static final int [] childInhContextTypeVars = {-1, -1};
	public static final int [] localInhContextTypeVars = new int [num_local_attrs];
	/**
	 * Holds either the value or an unevaluated thunk until getChild_bound replaces it with the
	 * forced result.
	 */
	private Object child_bound;
	private Object child_ty;
	
	static {
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
	}
	
	public PpolyType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_bound, final Object c_ty) {
		super(origin, isUniqueInvocation);
		this.child_bound = c_bound;
		this.child_ty = c_ty;
	}
	public PpolyType(final NOriginInfo origin, final Object c_bound, final Object c_ty) {
		this(origin, false, c_bound, c_ty);
	}
	public PpolyType(final boolean isUniqueInvocation, final Object c_bound, final Object c_ty) {
		this(null, isUniqueInvocation, c_bound, c_ty);
	}
	public PpolyType(final Object c_bound, final Object c_ty) {
		this(null, c_bound, c_ty);
	}
	/** Access the child 'bound'. */
	@SuppressWarnings("unchecked")
	public final ConsCell getChild_bound() {
		ConsCell result;
		// Util.demand forces the stored object, and writing it back means later calls skip
		// re-evaluation; getChildLazy then returns the forced value.
		result = (ConsCell) Util.demand(this.child_bound);
		this.child_bound = result;
		
		return result;
	}
	/** Access the child 'ty'. */
	@SuppressWarnings("unchecked")
	public final NType getChild_ty() {
		NType result;
		result = (NType) Util.demand(this.child_ty);
		this.child_ty = result;
		
		return result;
	}
	/**
	 * The production has no annotations: a null array returns this node unchanged, and otherwise a
	 * non-unique copy shares the same origin and still-unforced children.
	 */
	@Override public final PpolyType updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) return this;
		assert annos.length == 0;
		return new PpolyType(this.origin, this.child_bound, this.child_ty);
	}
	@Override
	public String getNameOfChild(int index) {
		switch (index) {
		case 0: return "bound";
		case 1: return "ty";
		default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0: return false;
		case 1: return true;
		default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch (index) {
		case 0: return this.getChild_bound();
		case 1: return this.getChild_ty();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		case 0: return child_bound;
		case 1: return child_ty;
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
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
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
	 * Keeps bound exactly as stored and origin as is, but takes ty as the undecorated form
	 * supplied by the decorated context for child 1; the new node is non-unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpolyType(this.origin, this.child_bound, context.childUndecoratedLazy(1));
	}
	@Override public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so reaching this method signals an internal inconsistency rather
	 * than a user error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:type:polyType erroneously claimed to forward");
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
	@Override public String getName() {
		return "silver:compiler:definition:type:polyType";
	}
	@Override
	public NPolyType duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PpolyType(o, isUnique, this.child_bound, this.getChild_ty().duplicate(null, notes));
	}
	@Override
	public NPolyType updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; both children are passed through without being forced.
		return new PpolyType(oi, isUnique, this.child_bound, this.child_ty);
	}
	@Override public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:PolyType");
	}
	static void initProductionAttributeDefinitions() {
		// boundVars gives fresh type variables for the bound list, passed as-is without
		// decoration.
		synthesizedAttributes[Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PfreshTyVars.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0));
			}
			public final NLocation getSourceLocation() {
				// Fixed source span reported for this equation, used when errors are traced to the
				// grammar.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(34), Integer.valueOf(2), Integer.valueOf(34), Integer.valueOf(37), Integer.valueOf(978), Integer.valueOf(1013));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// A polyType never contributes type-class contexts, so contexts is always the
				// empty list.
				return ConsCell.nil;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(20), Integer.valueOf(1016), Integer.valueOf(1034));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// typerep undecorates ty and substitutes the bound variables with this node's own
				// boundVars attribute. The fresh variables therefore come from the equation above,
				// not from a second call.
				return PfreshenTypeWith.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)), context.childAsIsLazy(0), context.contextSynthesizedLazy(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(36), Integer.valueOf(2), Integer.valueOf(36), Integer.valueOf(59), Integer.valueOf(1037), Integer.valueOf(1094));
			}
		};
		synthesizedAttributes[Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Demanding monoType on a polyType raises an error with this message instead of
				// returning a type.
				return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Expected a mono type but found a poly type!")));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/Type.sv"), Integer.valueOf(37), Integer.valueOf(2), Integer.valueOf(37), Integer.valueOf(70), Integer.valueOf(1097), Integer.valueOf(1165));
			}
		};
	}
	
	@Override
	public RTTIManager.Prodleton<PpolyType> getProdleton() {
		return prodleton;
	}
	
	public static final class Factory extends NodeFactory<NPolyType> {
		@Override public final NPolyType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes bound and children[1] becomes ty; the origin is built from the
			// caller's context, the node is non-unique, and annotations are ignored.
			return new PpolyType(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a two-argument function from a list of TyVar and a Type to PolyType.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar"))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:PolyType"));
		}
		@Override public final String toString() {
			return "silver:compiler:definition:type:polyType";
		}
	}
	public static final NodeFactory<NPolyType> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PpolyType> {
		public String getName() {
			return "silver:compiler:definition:type:polyType";
		}
		public RTTIManager.Nonterminalton<NPolyType> getNonterminalton() {
			return NPolyType.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:type:PolyType ::= [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type)";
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
		@Override
		public PpolyType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{
				final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:PolyType");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:polyType AST.");
				}
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:definition:type:polyType expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected list is empty, so any supplied annotation name causes a failure that
			// lists the names received.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:polyType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_bound;
			try {
				c_bound = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[0]);
			} catch(SilverException e) {
				// The failure is rewrapped with the production, child name, child count and
				// position, so the error shows which child failed.
				throw new ChildReifyTraceException("silver:compiler:definition:type:polyType", "bound", 2, 0, e);
			}
			final Object c_ty;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:polyType", "ty", 2, 1, e);
			}
			{
				// The origin records the AST and rules the node was reified from.
				final NOriginInfo originInfo = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
				return new PpolyType(originInfo, c_bound, c_ty);
			}
		}
		@Override
		public PpolyType constructDirect(final Object[] children, final Object[] annotations) {
			int _i_count = 0;
			// Children are read by position, bound then ty, matching i_bound and i_ty.
			final Object _cv_bound = children[_i_count];
			_i_count++;
			final Object _cv_ty = children[_i_count];
			_i_count++;
			_i_count = 0;
			// Built with a null origin and as non-unique; the annotations array is not read.
			return new PpolyType(_cv_bound, _cv_ty);
		}
	}
	public static final RTTIManager.Prodleton<PpolyType> prodleton = new Prodleton();
	
}
