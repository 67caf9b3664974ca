/*
 * Represents the boolean literal true as an expression node whose one child is the true keyword
 * token. Nodes are built by the constructors, by the Factory from an OriginContext, or by the
 * Prodleton from a reified AST or a raw child array. The child may be stored unevaluated;
 * getChild__G_0 forces it and caches the result. The unparse and typerep equations live in static
 * arrays that every instance shares, filled by initProductionAttributeDefinitions; until that
 * runs, those slots hold null and the instance getters return null.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.SilverInternalError;

import silver.compiler.definition.type.PboolType;
import silver.core.NOriginInfo;

public final class PtrueConst extends NExpr  {


	/**
	 * Index of the only child, matching case 0 in the per-index switches below.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childNames = new String[] {"_G_0"};
	public static final String[] childTypes = new String[] {null};
	
	/**
	 * Every local-attribute array below is sized by this count, so any index given to the local
	 * getters must be below it or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_trueConst;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by NExpr synthesized-attribute numbers; only the slots assigned in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child; this class never fills the row, so it stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	

	/**
	 * Holds either the keyword token or a value not yet demanded; getChild__G_0 overwrites it with
	 * the forced token.
	 */
	private Object child;


	/**
	 * Primary constructor; the other three delegate here, using a null origin and/or isUnique
	 * false when those arguments are omitted.
	 */
	public PtrueConst(final NOriginInfo origin, boolean isUnique, final Object child) {
		super(origin, isUnique);
		this.child = child;
	}
	public PtrueConst(final NOriginInfo origin, final Object child) {
		this(origin, false, child);
	}
	public PtrueConst(boolean isUnique, final Object child) {
		this(null, isUnique, child);
	}
	public PtrueConst(final Object child) {
		this(null, child);
	}

	
	/**
	 * Writing the forced value back means later calls skip evaluation; the cast throws
	 * ClassCastException if the demanded value is not a TTrue_kwd.
	 */
	public final TTrue_kwd getChild__G_0() {
		final TTrue_kwd result = (TTrue_kwd) Util.demand(child);
		child = result;
		return result;
	}
	
	@Override
	public final PtrueConst updateAnnos(final Object[] e) {
		assert !isUnique;
		
		// A null array means there is nothing to update, so the same node is returned; otherwise
		// the array must be empty, and the copy keeps origin and child but is built with isUnique
		// false.
		if (e == null) { return this; }
		assert e.length == 0;
		return new PtrueConst(origin, child);
	}


	public String getNameOfChild(int index) {
		switch(index) {
			case 0:  return "_G_0";
			default: return null;
		}
	}

	/**
	 * Both branches return false, so the keyword child is never decorated.
	 */
	public boolean isChildDecorable(final int e) {
		switch (e) {
			case 0: return false;
			default: return false;
		}
	}


	public Object getChild(int index) {
		switch(index) {
			case 0:  return getChild__G_0();
			default: return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored value without forcing it.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0:  return child;
			default: return null;
		}
	}
	
	/**
	 * There are no decoration sites, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int e) {
		return synthesizedAttributes[e];
	}

	public Lazy[] getLocalInheritedAttributes(final int e) {
		return localInheritedAttributes[e];
	}

	public Lazy[] getChildInheritedAttributes(final int e) {
		return childInheritedAttributes[e];
	}

	
	/**
	 * The node keeps no decoration state, so undecorating returns it unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() { return false; }
	
	/**
	 * Reached only if a caller ignores hasForward, which returns false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int e) {
		return localIsForward[e];
	}

	public boolean isLocalDecorable(final int e) {
		return localDecorable[e];
	}
	
	public Lazy getLocal(final int e) {
		return localAttributes[e];
	}
		
	public Lazy getLocalDecSite(final int e) {
		return localDecSites[e];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:definition:core:trueConst";
	}

	@Override 
	public NExpr duplicate(final Node redex, final common.ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, it
		// records only this node. isUnique and the child, possibly still unforced, are carried
		// over.
		final NOriginInfo newOrigin;
		if (redex != null) {
			newOrigin = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOrigin = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtrueConst(newOrigin, isUnique, child);
	}

	@Override 
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Copies the node with only its origin replaced.
		return new PtrueConst(oi, isUnique, child);
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }

	static void initProductionAttributeDefinitions() {

		// The unparse equation always yields the literal text true.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new StringCatter("true");
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (int)802, (int)2, (int)802, (int)23, (int)26435, (int)26456); }
		};
	
		// The typerep equation builds a fresh boolean type whose origin is taken from the node
		// being decorated.
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
			public final silver.core.NLocation getSourceLocation() { return new silver.core.Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), (int)804, (int)2, (int)804, (int)27, (int)26462, (int)26487); }
		};
	
	}
	
	public static final RTTIManager.Prodleton<PtrueConst> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PtrueConst> {

		@Override
		public PtrueConst reify(silver.core.NAST origAST, common.ConsCell rules, TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Names and annotation ASTs are paired by position, so the two arrays must be the same
			// length.
			assert(annotationNames.length == annotationASTs.length);
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// Fails when the type the caller expects cannot be unified with Expr.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +
						resultType.toString() + ", but found " +
						givenType.toString() + " production silver:compiler:definition:core:trueConst AST.");
			}
			// The production has exactly one child, so any other AST child count throws.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:trueConst expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so any non-empty name array fails the equality check
			// and throws.
			String[] expectedAnnotationNames = { };
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:trueConst expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child = null;
			// The child is reified as True_kwd; a failure is rethrown with the production name,
			// the child name, the child count 1 and the index 0.
			try {
				child = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:True_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:trueConst", childNames[0], 1, 0, e);
			}
			// The origin records the source AST and the rules passed in.
			return new PtrueConst(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child);
		}
		@Override
		public PtrueConst constructDirect(Object[] children, Object[] annos) {
			// Takes children[0]; annos are ignored because the production has none, and the node
			// gets a null origin and isUnique false.
			int counter = 0;
			final Object child = (Object) children[counter];
			counter++;

			counter = 0;
			return new PtrueConst(child);
		}

		public String getName() {
			return "silver:compiler:definition:core:trueConst";
		}
		/**
		 * Links this production to the Expr nonterminal it builds.
		 */
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:True_kwd)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	};

	@Override
	public RTTIManager.Prodleton<PtrueConst> getProdleton() { return prodleton; }

	public static final NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Only children[0] is used and the annotations are ignored; the origin comes from the
		 * calling context and isUnique is false.
		 */
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtrueConst(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is curried: a one-argument function applied to True_kwd, with Expr as the
			// result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:True_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		@Override
		public final String toString() { return "silver:compiler:definition:core:trueConst"; }
	}
	
}
