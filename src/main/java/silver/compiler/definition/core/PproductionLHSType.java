/*
 * Defines the production that builds a production left-hand side from a single type expression
 * child. It forwards to a named left-hand-side production built from the name "_G_lhs", a "::"
 * token and this node's own decorated child. Static arrays describe the child and the attribute
 * slots, and initProductionAttributeDefinitions fills the unparse slot from the child's unparse.
 * The Prodleton rebuilds nodes from an AST or from an array of children, and the Factory builds
 * them from an origin context. The child is stored lazily and is only forced, then cached, when
 * getChild_t is called.
 */
package silver.compiler.definition.core;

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

import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * <p>The production silver:compiler:definition:core:productionLHSType.</p>
 * 
 * @see NProductionLHS
 */
public final class PproductionLHSType extends NProductionLHS {
	/**
	 * Index of the only child; the child arrays and every switch on a child index below use it.
	 */
	public static final int i_t = 0;
	public static final String[] childNames = {
		"t",
	};
	public static final String[] childTypes = {
		"silver:compiler:definition:type:syntax:TypeExpr",
	};

/**
 * Comes from Init and sets the length of every per-local array that follows.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionLHSType;
	public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized attribute number of ProductionLHS; initProductionAttributeDefinitions
 * puts the unparse equation in its slot.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NProductionLHS.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {

		// The single row, for child t, has one slot per inherited attribute of TypeExpr.
		childInheritedAttributes[i_t] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable     = new boolean[num_local_attrs];
	public static final Lazy[]    localAttributes    = new Lazy[num_local_attrs];
	public static final Lazy[]    localDecSites      = new Lazy[num_local_attrs];
	public static final Lazy[][]  localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[]    forwardInheritedAttributes = new Lazy[NProductionLHS.num_inh_attrs];
	public static final boolean[] localIsForward     = new boolean[num_local_attrs];
	public static final int[]     childInhContextTypeVars = { -1 };
	public static final int[]     localInhContextTypeVars = new int[num_local_attrs];

	/** Child: t */
	private Object t;

	public static final RTTIManager.Prodleton<PproductionLHSType> prodleton;
	static {
		prodleton = new Prodleton();
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PproductionLHSType> {
		public Prodleton() { }

		/**
		 * Checks, in order, the result type, the child count and the annotation names, then
		 * reifies the child; the first mismatch throws a SilverError.
		 */
		@Override public PproductionLHSType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionLHS");
			// Unification must succeed against ProductionLHS; asking this production for any other
			// nonterminal is an error.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production " + getName() + " expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so only an empty annotationNames array passes the
			// equality check.
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object t = null;
			try {
				// The child AST is reified as a TypeExpr with the same rules; a failure there is
				// rethrown with the child name "t" and index 0 so the trace shows where it failed.
				t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException(this.getName(), "t", 1, i_t, s);
			}

			// The origin records that the node came from reification of origAST.
			return new PproductionLHSType(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), t);
		}
		@Override public PproductionLHSType constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read; annos is ignored because the production has no
			// annotations.
			Object t = children[counter++];
			counter = 0;
			return new PproductionLHSType(t);
		}
		@Override public String getName() {
			return "silver:compiler:definition:core:productionLHSType";
		}
		@Override public RTTIManager.Nonterminalton<NProductionLHS> getNonterminalton() {
			return NProductionLHS.nonterminalton;
		}
		@Override public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionLHS ::= silver:compiler:definition:type:syntax:TypeExpr)";
		}
		@Override public int getChildCount() {
			return 1;
		}
		@Override public int getAnnoCount() {
			return 0;
		}
		@Override public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override public String[] getChildNames() {
			return childNames;
		}
		@Override public String[] getChildTypes() {
			return childTypes;
		}
		@Override public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public PproductionLHSType(final NOriginInfo origin, final boolean isUnique, final Object t) {
		super(origin, isUnique);
		this.t = t;
	}
	public PproductionLHSType(final NOriginInfo origin, final Object t) {
		this(origin, false, t);
	}
	public PproductionLHSType(final boolean isUnique, final Object t) {
		this(null, isUnique, t);
	}
	public PproductionLHSType(final Object t) {
		this(null, t);
	}
	public final NTypeExpr getChild_t() {
		// Util.demand forces a thunk if one is stored; writing the result back means later calls
		// skip evaluation.
		NTypeExpr result = (NTypeExpr) Util.demand(t);
		t = result;
		return result;
	}

	@Override
	public final PproductionLHSType updateAnnos(final Object[] annos) {
		// Asserts the node is not unique; a null array returns this node unchanged, otherwise the
		// node is rebuilt with the same origin and child.
		assert(!isUnique);
		if (annos == null) { return this; }
		assert(annos.length == 0);
		return new PproductionLHSType(origin, this.t);
	}

	@Override
	public String getNameOfChild(int index) {
		switch (index) {
			case i_t: return "t";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case i_t:
				// The only child is a TypeExpr nonterminal, so it is the only index reported as
				// decorable.
				return true;
			default:
				return false;
		}
	}

	@Override
	public Object getChild(int index) {
		switch(index) {
			case i_t: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
            // Returns the stored value as is, possibly an unevaluated thunk, without forcing it as
            // getChild case does.
            case i_t: return t;
			default: return null;
		}
	}

	public Lazy     getChildDecSite(int index) {
		switch(index) {
			case i_t:
				// The child is decorated as the third child of the forward production.
				return (Lazy) (DecoratedNode context) -> {
					return context.forward().childDecorated(2);
				};
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(int index)        { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(int key)   { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

	public Node evalUndecorate(DecoratedNode context) {
		// Keeps the current origin and passes the child's undecorated value lazily, so the child
		// is not re-evaluated here.
		return new PproductionLHSType(origin,
				context.childUndecoratedLazy(i_t)
			);
	}

	// Checks for this production's forward production.
	public boolean hasForward() {
		// Returns true, so the runtime calls evalForward for this node.
		return true;
	}

	// Builds the forward: a productionLHS named "_G_lhs" with the child's type.
	public Node evalForward(final DecoratedNode context) {
		// The forward's children are, in order, the name, the "::" token and the type expression;
		// the last sits at index 2, which getChildDecSite relies on.
		return (Node)new PproductionLHS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Pname.invoke(new OriginContext(context.getNode(), null), new StringCatter("_G_lhs"));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// fromMaybe takes the parsed origin location when there is one and falls back to
				// bogusLoc otherwise; each choice sits in its own thunk.
				return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
					}}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
					}}))));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Passes this node's already decorated child 0 as a decoration site instead of a
				// new copy, so the forward decorates the same child that getChildDecSite reaches
				// through it.
				return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
			}}))
		.duplicateForForwarding(context.getNode(), "ProductionDcl.sv:186:14");}

	public Lazy[] getForwardInheritedAttributes()	{ return forwardInheritedAttributes; }

	public boolean    getLocalIsForward(int key) 					{ return localIsForward[key];     }
	public boolean    isLocalDecorable(int key)    					{ return localDecorable[key];     }
	public Lazy getLocal(int key)          					{ return localAttributes[key];    }
	public Lazy getLocalDecSite(int key)   					{ return localDecSites[key];      }

	public final int    getNumberOfLocalAttrs()    					{ return num_local_attrs;        }
	public final String getNameOfLocalAttr(int index) 				{ return occurs_local[index];     }
	/**
	 * @return the type of this production
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionLHS");
	}

	/**
	 * <p>Returns the full name of the production.</p>
	 */
	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionLHSType";
	}
	/**
	 * <p>Returns a fresh node with duplicated children and an origin pointing at this node.</p>
	 * @param redex the redex recorded in the new origin, or null for none
	 * @return A node of the same runtime type, with duplicated children.
	 */
	@Override
	public NProductionLHS duplicate(Node redex, ConsCell notes) {
		NOriginInfo newOrigin;
		// With a redex the new origin records both this node and the redex; without one it records
		// this node alone, and both forms carry the given notes.
		if(redex != null)
			newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		// The child is forced and duplicated with a null redex, so only this node's origin
		// mentions the redex.
		return new PproductionLHSType(newOrigin, this.isUnique, getChild_t().duplicate(null, notes));
	}

	/**
	 * <p>Returns a copy of this node with the given origin info and the same children.</p>
	 */
	@Override
	public NProductionLHS updateOriginInfo(NOriginInfo oi) {
		// Reuses the stored child without forcing or duplicating it; only the origin changes.
		return new PproductionLHSType(oi, this.isUnique, this.t); 
	}

	static void initProductionAttributeDefinitions() {
		// The unparse of this LHS is the unparse synthesized on the decorated type expression
		// child, with nothing added.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionLHS] = (Lazy) new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				Object new__0__ = context
					.childDecorated(0)
					.synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
				return new__0__;
			}
			public final NLocation getSourceLocation() {
				// Reports where this equation is defined in the grammar source.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionDcl.sv"), 184, 2, 184, 26, 7262, 7286);
			}
		};
	}

	public static final NodeFactory<NProductionLHS> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionLHS> {
		public Factory() {}
		@Override
		public final NProductionLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the type expression; annotations are ignored and the node is built as
			// not unique, with an origin taken from originCtx.
			return new PproductionLHSType(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a function of one TypeExpr argument, with no named parameters, that
			// returns ProductionLHS.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:ProductionLHS"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:productionLHSType";
		}
	}
	@Override
	public RTTIManager.Prodleton<PproductionLHSType> getProdleton() {
		return prodleton;
	}
}
