/*
 * Represents one statement form of six children: a new-scope token, a left-hand QName, a dot
 * token, an attribute QName, an SGDatum and a semicolon token. It does no attribute work of its
 * own and forwards to PmkScopeInherited. The forward receives both QNames undecorated,
 * Pnothing.singleton, and the datumExpr attribute of the datum child. Children are stored as plain
 * Objects and forced lazily through the getChild_ accessors, which cache what they force.
 * Prodleton rebuilds the node from ASTs or raw child arrays, and Factory builds it from positional
 * children.
 */
package silver.compiler.extension.scopegraphs;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PmkScopeInheritedDefault_c extends NProductionStmt  {
	/**
	 * Child index constants follow the constructor's argument order; the same numbers key
	 * childNames, childTypes, childInheritedAttributes and every switch on an index below.
	 */
	public static final int i__G_5 = 0;
	public static final int i_lhsqn = 1;
	public static final int i__G_3 = 2;
	public static final int i_attrqn = 3;
	public static final int i_d = 4;
	public static final int i__G_0 = 5;
	public static final String[] childNames = {"_G_5", "lhsqn", "_G_3", "attrqn", "d", "_G_0"};
	/**
	 * Null entries mark the three token children (indices 0, 2 and 5), which carry no nonterminal
	 * type; only the two QNames and the SGDatum are given type names.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:QName", "silver:compiler:extension:scopegraphs:SGDatum", null};
	/**
	 * The count comes from Init, so occurs_local and every per-local table below is sized by that
	 * one value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_mkScopeInheritedDefault_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one row per child, but the static block fills only rows 1, 3 and 4, each sized by
	 * that child's nonterminal inherited-attribute count; the token rows stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	static {
		childInheritedAttributes[1] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[NSGDatum.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the six children, in the same index order as childNames.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field may hold an already built child or a value still to be demanded; the matching
	 * getChild_ method overwrites it with the demanded result.
	 */
	private Object newScope;
	private Object lhsqn;
	private Object dot;
	private Object attrqn;
	private Object d;
	private Object semi;
	/**
	 * This is the full constructor; the three shorter overloads fill in a null origin, isUnique
	 * false, or both, and then delegate here.
	 */
	public PmkScopeInheritedDefault_c(final NOriginInfo origin, final boolean isUnique, final Object newScope, final Object lhsqn, final Object dot, final Object attrqn, final Object d, final Object semi) {
		super(origin, isUnique);
		this.newScope = newScope;
		this.lhsqn = lhsqn;
		this.dot = dot;
		this.attrqn = attrqn;
		this.d = d;
		this.semi = semi;
	}
	public PmkScopeInheritedDefault_c(final NOriginInfo origin, final Object newScope, final Object lhsqn, final Object dot, final Object attrqn, final Object d, final Object semi) {
		this(origin, false, newScope, lhsqn, dot, attrqn, d, semi);
	}
	public PmkScopeInheritedDefault_c(final boolean isUnique, final Object newScope, final Object lhsqn, final Object dot, final Object attrqn, final Object d, final Object semi) {
		this(null, isUnique, newScope, lhsqn, dot, attrqn, d, semi);
	}
	public PmkScopeInheritedDefault_c(final Object newScope, final Object lhsqn, final Object dot, final Object attrqn, final Object d, final Object semi) {
		this(null, newScope, lhsqn, dot, attrqn, d, semi);
	}

	public static final common.RTTIManager.Prodleton<PmkScopeInheritedDefault_c> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PmkScopeInheritedDefault_c> {
		public Prodleton() {
		}
		@Override
		public PmkScopeInheritedDefault_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c AST."); }
			if (childASTs.length != 6) { throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c expected 6 child(ren), but got " + childASTs.length + "."); }
			final Object newScope;
			final Object lhsqn;
			final Object dot;
			final Object attrqn;
			final Object d;
			final Object semi;
			final String[] expectedAnnotationNames = new String[] {};
			// expectedAnnotationNames is empty, so any non-empty annotationNames fails
			// Arrays.equals and raises the error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			// Children are reified in order against their declared types. A failure is rethrown as
			// a ChildReifyTraceException carrying the child name, the total count 6 and the index,
			// so the error points at the child that failed.
			try {
				newScope = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c", "_G_5", 6, 0, e);
			}
			try {
				lhsqn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c", "lhsqn", 6, 1, e);
			}
			try {
				dot = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c", "_G_3", 6, 2, e);
			}
			try {
				attrqn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c", "attrqn", 6, 3, e);
			}
			try {
				d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c", "d", 6, 4, e);
			}
			try {
				semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c", "_G_0", 6, 5, e);
			}
			// The origin records the source AST and the rules and is marked as coming from
			// reification.
			final PmkScopeInheritedDefault_c result = new PmkScopeInheritedDefault_c(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), newScope, lhsqn, dot, attrqn, d, semi);
			return result;
		}
		@Override
		public PmkScopeInheritedDefault_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object newScope = children[counter];
			counter++;
			final Object lhsqn = children[counter];
			counter++;
			final Object dot = children[counter];
			counter++;
			final Object attrqn = children[counter];
			counter++;
			final Object d = children[counter];
			counter++;
			final Object semi = children[counter];
			counter++;
			counter = 0;
			final PmkScopeInheritedDefault_c result = new PmkScopeInheritedDefault_c(newScope, lhsqn, dot, attrqn, d, semi);
			return result;
		}
		@Override
		public String getName() { return "silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c"; }
		@Override
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:extension:scopegraphs:NewScope_t silver:compiler:definition:core:QName silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QName silver:compiler:extension:scopegraphs:SGDatum silver:compiler:definition:core:Semi_t)"; }
		@Override
		public int getChildCount() { return 6; }
		@Override
		public int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is not declared in this class, so the name resolves to a member inherited
		 * from a supertype.
		 */
		@Override
		public String[] getOccursInh() { return PmkScopeInheritedDefault_c.occurs_inh; }
		@Override
		public String[] getChildNames() { return PmkScopeInheritedDefault_c.childNames; }
		@Override
		public String[] getChildTypes() { return PmkScopeInheritedDefault_c.childTypes; }
		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return PmkScopeInheritedDefault_c.childInheritedAttributes; }
	}

	/**
	 * The demanded value is written back into the field, so later calls return the forced child
	 * without demanding it again. Each of the six getters follows this pattern.
	 */
	public final TNewScope_t getChild__G_5() {
		final TNewScope_t result = (TNewScope_t) common.Util.demand(newScope);
		newScope = result;
		return result;
	}
	public final NQName getChild_lhsqn() {
		final NQName result = (NQName) common.Util.demand(lhsqn);
		lhsqn = result;
		return result;
	}
	public final TDot_t getChild__G_3() {
		final TDot_t result = (TDot_t) common.Util.demand(dot);
		dot = result;
		return result;
	}
	public final NQName getChild_attrqn() {
		final NQName result = (NQName) common.Util.demand(attrqn);
		attrqn = result;
		return result;
	}
	public final NSGDatum getChild_d() {
		final NSGDatum result = (NSGDatum) common.Util.demand(d);
		d = result;
		return result;
	}
	public final TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t) common.Util.demand(semi);
		semi = result;
		return result;
	}

	@Override
	public final PmkScopeInheritedDefault_c updateAnnos(final Object[] annos) {
		// This must not run on a unique node. A null array returns this node unchanged; otherwise
		// the array must be empty, and the result is a non-unique copy sharing the same stored
		// children.
		assert(!isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PmkScopeInheritedDefault_c(origin, newScope, lhsqn, dot, attrqn, d, semi);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0:
			return "_G_5";
		case 1:
			return "lhsqn";
		case 2:
			return "_G_3";
		case 3:
			return "attrqn";
		case 4:
			return "d";
		case 5:
			return "_G_0";
		default:
			return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 0:
			return false;
		case 1:
			return true;
		case 2:
			return false;
		case 3:
			return true;
		case 4:
			return true;
		case 5:
			return false;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_5();
		case 1:
			return this.getChild_lhsqn();
		case 2:
			return this.getChild__G_3();
		case 3:
			return this.getChild_attrqn();
		case 4:
			return this.getChild_d();
		case 5:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return newScope;
		case 1:
			return lhsqn;
		case 2:
			return dot;
		case 3:
			return attrqn;
		case 4:
			return d;
		case 5:
			return semi;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 6; }

	@Override
	public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) { return new PmkScopeInheritedDefault_c(origin, newScope, context.childUndecoratedLazy(1), dot, context.childUndecoratedLazy(3), context.childUndecoratedLazy(4), semi); }

	@Override
	public boolean hasForward() { return true; }

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.extension.scopegraphs.PmkScopeInherited(
				(new common.OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
				false,
				common.Thunk.transformUndecorate(context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null)),
				common.Thunk.transformUndecorate(context.childDecoratedLazy(3), new common.OriginContext(context.getNode(), null)),
				silver.core.Pnothing.singleton,
				context.childDecoratedSynthesizedLazy(4, Init.silver_compiler_extension_scopegraphs_datumExpr__ON__silver_compiler_extension_scopegraphs_SGDatum)
			)
			.duplicateForForwarding(context.getNode(), "Concrete.sv:106:14");
	}

	/**
	 * The table is sized by num_inh_attrs; this node keeps no other forward state.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	@Override
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c";
	}
	@Override
	public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PmkScopeInheritedDefault_c(oi, isUnique, newScope, getChild_lhsqn().duplicate(null, notes), this.dot, getChild_attrqn().duplicate(null, notes), this.d, this.semi);
	}
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		// Keeps every child value and the isUnique flag and replaces only the origin.
		return new PmkScopeInheritedDefault_c(oi, isUnique, newScope, lhsqn, dot, attrqn, d, semi);
	}
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }
	/**
	 * The body is empty, so this registers no attribute definitions.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NProductionStmt> {
		public Factory() {}
		@Override
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmkScopeInheritedDefault_c(
				originCtx.makeNewConstructionOrigin(true),
				false, children[0], children[1], children[2], children[3], children[4], children[5]
			);
		}
		@Override
		public final common.AppTypeRep getType() {
			// The type is curried: a six-argument FunctionTypeRep with no named parameters is
			// applied in turn to NewScope_t, QName, Dot_t, QName, SGDatum and Semi_t, then to the
			// ProductionStmt result, matching getTypeUnparse.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:NewScope_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Dot_t")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:mkScopeInheritedDefault_c";
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PmkScopeInheritedDefault_c> getProdleton() { return prodleton; }
}
