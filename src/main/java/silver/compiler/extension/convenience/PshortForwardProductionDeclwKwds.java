/*
 * Represents the statement form "forward production attribute a = v;" as a seven-child tree node,
 * where only the Name child (index 3) and the Expr child (index 5) are decorable. Children are
 * kept as untyped Objects that may still be unevaluated, and typed getters force them on first use
 * and cache the result. The node forwards: evalForward rewrites it into two appended statements, a
 * forward production attribute declaration for the name and a value equation setting that name to
 * v. getChildDecSite points the Name and Expr children at their places inside that forward tree,
 * so they are decorated there. Prodleton rebuilds a node from AST children with type and arity
 * checks, and Factory builds one from a plain array of children.
 */
package silver.compiler.extension.convenience;

import common.NodeFactory;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.PforwardProductionAttributeDcl;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PvalueEq;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

// Short decl _with_ keywords:
// forward production attribute a = v;
public final class PshortForwardProductionDeclwKwds extends NProductionStmt {
	/**
	 * Child positions follow the order of childNames and childTypes, and they are the indices used
	 * by getChild, getChildLazy, isChildDecorable and the context lookups in evalForward.
	 */
	public static final int i_fk = 0;
	public static final int i_pk = 1;
	public static final int i_ak = 2;
	public static final int i_a = 3;
	public static final int i_eq = 4;
	public static final int i_v = 5;
	public static final int i_sm = 6;
	public static final String[] childNames = { "fk", "pk", "ak", "a", "eq", "v", "sm" };
	/**
	 * Only the decorable Name and Expr children have a type string here; the five terminal
	 * children are null.
	 */
	public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Expr", null };
	/**
	 * The count of local attributes comes from Init and sizes every per-local table below, so all
	 * of them share one indexing.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDeclwKwds;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance of this production shares them; lookups such as
	 * getSynthesized and getLocal just index into them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * There is one slot per child. Only the decorable children 3 and 5 get an array in the static
	 * block, and the other slots stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 is stored for each of the seven children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Each array is sized by the inherited-attribute count of that child's nonterminal, Name
		// for slot 3 and Expr for slot 5.
		childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
	}
	
	/**
	 * Each field holds either an unevaluated value or a forced one. The getChild_ getters
	 * overwrite the field with the forced value, so evaluation happens at most once per getter
	 * path.
	 */
	private Object child_fk;
	private Object child_pk;
	private Object child_ak;
	private Object child_a;
	private Object child_eq;
	private Object child_v;
	private Object child_sm;
	/**
	 * This is the full constructor that the other three delegate to; origin and the unique flag go
	 * to the superclass.
	 */
	public PshortForwardProductionDeclwKwds(final NOriginInfo __origin, final boolean unique, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		super(__origin, unique);
		this.child_fk = c_fk;
		this.child_pk = c_pk;
		this.child_ak = c_ak;
		this.child_a = c_a;
		this.child_eq = c_eq;
		this.child_v = c_v;
		this.child_sm = c_sm;
	}
	
	/**
	 * Same as the full constructor, with unique set to false.
	 */
	public PshortForwardProductionDeclwKwds(final NOriginInfo __origin, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(__origin, false, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
	}
	
	/**
	 * Same as the full constructor, with a null origin.
	 */
	public PshortForwardProductionDeclwKwds(final boolean unique, final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, unique, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
	}
	
	/**
	 * Chains to the origin-only constructor with a null origin, so it ends with a null origin and
	 * unique false.
	 */
	public PshortForwardProductionDeclwKwds(final Object c_fk, final Object c_pk, final Object c_ak, final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
		this(null, c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
	}

	/**
	 * common.Util.demand forces the stored child, and the cast fails with a ClassCastException if
	 * it is not the keyword token. The forced value is written back so later calls skip
	 * evaluation. The six getters below follow the same pattern.
	 */
	public final silver.compiler.definition.core.TForward_kwd getChild_fk() {
		silver.compiler.definition.core.TForward_kwd o = (silver.compiler.definition.core.TForward_kwd) common.Util.demand(child_fk);
		child_fk = o;
		return o;
	}

	public final silver.compiler.definition.core.TProduction_kwd getChild_pk() {
		silver.compiler.definition.core.TProduction_kwd o = (silver.compiler.definition.core.TProduction_kwd) common.Util.demand(child_pk);
		child_pk = o;
		return o;
	}

	public final silver.compiler.definition.core.TAttribute_kwd getChild_ak() {
		silver.compiler.definition.core.TAttribute_kwd o = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(child_ak);
		child_ak = o;
		return o;
	}

	public final silver.compiler.definition.core.NName getChild_a() {
		silver.compiler.definition.core.NName o = (silver.compiler.definition.core.NName) common.Util.demand(child_a);
		child_a = o;
		return o;
	}

	public final silver.compiler.definition.core.TEqual_t getChild_eq() {
		silver.compiler.definition.core.TEqual_t o = (silver.compiler.definition.core.TEqual_t) common.Util.demand(child_eq);
		child_eq = o;
		return o;
	}

	public final silver.compiler.definition.core.NExpr getChild_v() {
		silver.compiler.definition.core.NExpr o = (silver.compiler.definition.core.NExpr) common.Util.demand(child_v);
		child_v = o;
		return o;
	}

	public final silver.compiler.definition.core.TSemi_t getChild_sm() {
		silver.compiler.definition.core.TSemi_t o = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_sm);
		child_sm = o;
		return o;
	}

	/**
	 * Returns true exactly for the indices whose childTypes entry is non-null (3 and 5).
	 * Out-of-range indices return false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			case 1: return false;
			case 2: return false;
			case 3: return true;
			case 4: return false;
			case 5: return true;
			case 6: return false;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter, which caches it; an unknown index yields null.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_fk();
			case 1: return getChild_pk();
			case 2: return getChild_ak();
			case 3: return getChild_a();
			case 4: return getChild_eq();
			case 5: return getChild_v();
			case 6: return getChild_sm();
			default: return null;
		}
	}

	/**
	 * Returns the child as stored, without forcing it, so it may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_fk;
			case 1: return child_pk;
			case 2: return child_ak;
			case 3: return child_a;
			case 4: return child_eq;
			case 5: return child_v;
			case 6: return child_sm;
			default: return null;
		}
	}

	/**
	 * The forward tree is an append of (declaration, value equation). In the declaration, child 3
	 * is the name wrapper, after the fk, pk and ak tokens. In the value equation, child 2 is the
	 * expression wrapper, after the qualified name and the eq token. Both indices must change if
	 * evalForward reorders its arguments.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			case 3: return new common.Lazy() { public final common.DecoratedNode eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(0).childDecorated(3);
			}};
			case 5: return new common.Lazy() { public final common.DecoratedNode eval(final common.DecoratedNode context) {
				return context.forward().childDecorated(1).childDecorated(2);
			}};
			// Terminal children have no decoration site.
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds this node with undecorated forms of the two decorable children, while the terminal
	 * children are passed as stored.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PshortForwardProductionDeclwKwds(origin, child_fk, child_pk, child_ak, context.childUndecoratedLazy(i_a), child_eq, context.childUndecoratedLazy(i_v), child_sm);
	}

	public boolean hasForward() {
		return true;
	}

	/**
	 * The name child is used twice. It is wrapped from its decorated form as the declaration's
	 * Name, and it is undecorated through transformUndecorate into a PqNameId on the left side of
	 * the equation. The same semicolon token ends both statements. Every new node gets a fresh
	 * construction origin from the current node. The whole result is then passed through
	 * duplicateForForwarding with this node and a label.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new PproductionStmtAppend(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PforwardProductionAttributeDcl(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(i_fk), context.childAsIsLazy(i_pk), context.childAsIsLazy(i_ak), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Wraps the decorated Name child so that the declaration's name child refers to it.
			// Inside the thunk it is only evaluated when demanded.
			return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_a));
		}}), context.childAsIsLazy(i_sm)), new PvalueEq(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new common.OriginContext(context.getNode(), null))), context.childAsIsLazy(i_eq), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// Wraps the decorated Expr child in the same way as the value equation's right-hand
			// side, again deferred by the thunk.
			return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_v));
		}}), context.childAsIsLazy(i_sm))).duplicateForForwarding(context.getNode(), "ShortLocalProdAttrDeclDef.sv:108:4");
	}

	/**
	 * The shared static table of inherited attributes supplied to the forward tree.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; otherwise it records only
	 * this node. Only the Name and Expr children are deep-duplicated, with a null redex, and the
	 * terminal children are reused as stored.
	 */
	public final NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) { oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); } else { oi = new PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT); }
		return new PshortForwardProductionDeclwKwds(oi, isUnique, child_fk, child_pk, child_ak, getChild_a().duplicate(null, notes), child_eq, getChild_v().duplicate(null, notes), child_sm);
	}

	/**
	 * Copies the node with a new origin, keeping every child exactly as stored and forcing none of
	 * them.
	 */
	public final NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PshortForwardProductionDeclwKwds(oi, isUnique, child_fk, child_pk, child_ak, child_a, child_eq, child_v, child_sm);
	}

	/**
	 * Every instance reports the ProductionStmt nonterminal type.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}

	/**
	 * Empty, so this production installs no attribute equations of its own into the static tables.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends common.RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> {
		public Prodleton() {
		}
		/**
		 * Validates the request before building children. The result type must unify with
		 * ProductionStmt, there must be exactly 7 child ASTs, and no annotations may be given. For
		 * example, 6 children fail with "expected 7 child(ren), but got 6." Children are then
		 * reified in order against their expected types.
		 */
		public PshortForwardProductionDeclwKwds reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length==annotationASTs.length;
			// ProductionStmt ::= Forward_kwd Production_kwd Attribute_kwd Name Equal_t Expr Semi_t
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
			// unify may bind type variables in resultType, so a request for a variable type is
			// accepted here.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds AST.");
			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds expected 7 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// The expected list is empty, so any supplied annotation name makes the arrays unequal
			// and fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:shortForwardProductionDeclwKwds expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_fk = null, c_pk = null, c_ak = null, c_a = null, c_eq = null, c_v = null, c_sm = null;
			try {
				// Any reification failure is rethrown as a ChildReifyTraceException carrying the
				// production name, child name, arity and index, so the failing child can be
				// located. The next six blocks repeat this for each child.
				c_fk = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[i_fk]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "fk", 7, i_fk, s);
			}
			try {
				c_pk = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd"), childASTs[i_pk]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "pk", 7, i_pk, s);
			}
			try {
				c_ak = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i_ak]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "ak", 7, i_ak, s);
			}
			try {
				c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_a]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "a", 7, i_a, s);
			}
			try {
				c_eq = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i_eq]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "eq", 7, i_eq, s);
			}
			try {
				c_v = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_v]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "v", 7, i_v, s);
			}
			try {
				c_sm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i_sm]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:shortForwardProductionDeclwKwds", "sm", 7, i_sm, s);
			}
			// The origin records the source AST and rules and is marked as set from reification.
			return new PshortForwardProductionDeclwKwds(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
		}
		/**
		 * Reads children 0 through 6 in order and ignores annotations. An array shorter than 7
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public PshortForwardProductionDeclwKwds constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_fk = children[counter];
			counter = counter + 1;
			final Object c_pk = children[counter];
			counter = counter + 1;
			final Object c_ak = children[counter];
			counter = counter + 1;
			final Object c_a = children[counter];
			counter = counter + 1;
			final Object c_eq = children[counter];
			counter = counter + 1;
			final Object c_v = children[counter];
			counter = counter + 1;
			final Object c_sm = children[counter];
			counter = counter + 1;
			counter = 0;
			// Uses the shortest constructor, so the node gets a null origin and unique false.
			return new PshortForwardProductionDeclwKwds(c_fk, c_pk, c_ak, c_a, c_eq, c_v, c_sm);
		}
		public String getName() { return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds"; }
		public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Forward_kwd silver:compiler:definition:core:Production_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)"; }
		public int getChildCount() { return 7; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Returns the shared static Prodleton, the same object for every instance.
	 */
	public final common.RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PshortForwardProductionDeclwKwds> prodleton = new Prodleton();
	public static final NodeFactory<NProductionStmt> factory = new Factory();

	public static final class Factory extends NodeFactory<NProductionStmt> {
		public Factory() {}

		/**
		 * Takes children 0 to 6 positionally with unique false and an origin built from originCtx.
		 * Annotations are ignored, and an array shorter than 7 throws.
		 */
		public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PshortForwardProductionDeclwKwds(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		/**
		 * The type is curried. A 7-argument function type with no named annotations is applied to
		 * the seven child types in order, Forward_kwd through Semi_t, and then to the
		 * ProductionStmt result type.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {  }), new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Production_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
		}

		public final String toString() {
			return "silver:compiler:extension:convenience:shortForwardProductionDeclwKwds";
		}
	}
}
