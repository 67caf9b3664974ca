/*
 * Represents a ProductionStmt built from seven children: a Name, an EdgeLeft_t token, a
 * SGRegexBacktick_t token, an IdLower_t label, an EdgeRight_t token, an Expr target and a Semi_t.
 * It gets its meaning only by forwarding to a PedgeAssertionLocal node. Children arrive as
 * possibly unevaluated objects, and each typed getter forces its child with common.Util.demand and
 * stores the result back, so later reads skip that work. The attribute tables are static, so every
 * instance shares them, and only children 0 and 5 get inherited-attribute slots and count as
 * decorable. The nested Factory and Prodleton create instances either from a plain child array or,
 * for reification, from ASTs checked against the production's type.
 */
package silver.compiler.extension.scopegraphs;

public final class PedgeAssertionLocal_c extends silver.compiler.definition.core.NProductionStmt  {

/**
 * Child indexes used by the attribute tables and the child-access switches. childNames and
 * getNameOfChild list the same names in the same order, but the fields below use other names:
 * index 1 (_G_5) is held in childEdgeLeft and index 6 (_G_0) in childSemi.
 */
public static final int i_a = 0;
public static final int i__G_5 = 1;
public static final int i__G_4 = 2;
public static final int i_lab = 3;
public static final int i__G_2 = 4;
public static final int i_tgt = 5;
public static final int i__G_0 = 6;
public static final String[] childNames =  new String[]{ "a","_G_5","_G_4","lab","_G_2","tgt","_G_0"};
/**
 * Null entries mark the five terminal children; only the Name and Expr children carry a
 * nonterminal type name here.
 */
public static final String[] childTypes =  new String[]{ "silver:compiler:definition:core:Name",null,null,null,null,"silver:compiler:definition:core:Expr",null};
/**
 * Count taken from Init; it sizes every local-attribute table below, so all of them share one
 * length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionLocal_c;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_syn_attrs];
/**
 * One slot per child, but the static block fills only indexes i_a and i_tgt, sized to the
 * inherited-attribute counts of NName and NExpr; the terminal slots stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
static {
	childInheritedAttributes[i_a] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	childInheritedAttributes[i_tgt] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the constructor received, possibly a thunk, and is
 * overwritten with the forced value the first time its getter runs.
 */
private Object child_a;
private Object childEdgeLeft;
private Object childRegex;
private Object child_lab;
private Object childEdgeRight;
private Object child_tgt;
private Object childSemi;


/**
 * Convenience constructor that fixes isUnique to false.
 */
public PedgeAssertionLocal_c(final silver.core.NOriginInfo origin, final Object c_a, final Object c_edgeLeft, final Object c_regex, final Object c_lab, final Object c_edgeRight, final Object c_tgt, final Object c_semi) {
	this(origin, false, c_a, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
}

/**
 * Convenience constructor that leaves the origin null.
 */
public PedgeAssertionLocal_c(final boolean isUnique, final Object c_a, final Object c_edgeLeft, final Object c_regex, final Object c_lab, final Object c_edgeRight, final Object c_tgt, final Object c_semi) {
	this(null, isUnique, c_a, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
}

/**
 * Sets both a null origin and isUnique false, by way of the origin-taking constructor.
 */
public PedgeAssertionLocal_c(final Object c_a, final Object c_edgeLeft, final Object c_regex, final Object c_lab, final Object c_edgeRight, final Object c_tgt, final Object c_semi) {
	this(null, c_a, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
}

/**
 * Every other constructor delegates here; children are stored exactly as given, with no forcing or
 * type checks.
 */
public PedgeAssertionLocal_c(final silver.core.NOriginInfo origin, final boolean isUnique, final Object c_a, final Object c_edgeLeft, final Object c_regex, final Object c_lab, final Object c_edgeRight, final Object c_tgt, final Object c_semi) {
	super(origin, isUnique);
	this.child_a = c_a;
	this.childEdgeLeft = c_edgeLeft;
	this.childRegex = c_regex;
	this.child_lab = c_lab;
	this.childEdgeRight = c_edgeRight;
	this.child_tgt = c_tgt;
	this.childSemi = c_semi;
}

/**
 * The production has no annotations, so a null array returns this node unchanged and any other
 * array must be empty. The copy keeps the origin and children but goes through the constructor
 * that sets isUnique to false. The assertion forbids calling this on a unique node.
 */
@Override
public final PedgeAssertionLocal_c updateAnnos(final Object[] annos) {
	assert(!isUnique);
	if (annos == null) { return this; }
	
	assert(annos.length == 0);
	return new PedgeAssertionLocal_c(origin, this.child_a, this.childEdgeLeft, this.childRegex, this.child_lab, this.childEdgeRight, this.child_tgt, this.childSemi);
}


/**
 * Maps an index to the child name in the same order as childNames; any index outside 0..6 gives
 * null.
 */
@Override
public String getNameOfChild(final int i) {
	switch(i) {
		case 0:
			return "a";
		case 1:
			return "_G_5";
		case 2:
			return "_G_4";
		case 3:
			return "lab";
		case 4:
			return "_G_2";
		case 5:
			return "tgt";
		case 6:
			return "_G_0";
		default:
			return null;
	}
}

/**
 * Forces the Name child, casts it and caches it in child_a; a value of another type fails here
 * with ClassCastException.
 */
public final silver.compiler.definition.core.NName getChild_a() {
	silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
	this.child_a = result;
	return result;
}

/**
 * Only the Name (0) and Expr (5) children are decorable. The five terminals and any out-of-range
 * index give false, matching childInheritedAttributes, which has arrays only at those two indexes.
 */
@Override
public boolean isChildDecorable(final int i) {
	switch(i) {
		case 0:
			return true;
		case 1:
			return false;
		case 2:
			return false;
		case 3:
			return false;
		case 4:
			return false;
		case 5:
			return true;
		case 6:
			return false;
		default:
			return false;
	}
}

/**
 * The token getters follow the same force, cast and cache pattern as getChild_a.
 */
public final silver.compiler.extension.scopegraphs.TEdgeLeft_t getChild__G_5() {
	silver.compiler.extension.scopegraphs.TEdgeLeft_t result = (silver.compiler.extension.scopegraphs.TEdgeLeft_t) common.Util.demand(this.childEdgeLeft);
	this.childEdgeLeft = result;
	return result;
}

public final silver.compiler.extension.scopegraphs.TSGRegexBacktick_t getChild__G_4() {
	silver.compiler.extension.scopegraphs.TSGRegexBacktick_t result = (silver.compiler.extension.scopegraphs.TSGRegexBacktick_t) common.Util.demand(this.childRegex);
	this.childRegex = result;
	return result;
}

public final silver.compiler.definition.core.TIdLower_t getChild_lab() {
	silver.compiler.definition.core.TIdLower_t result = (silver.compiler.definition.core.TIdLower_t) common.Util.demand(this.child_lab);
	this.child_lab = result;
	return result;
}

public final silver.compiler.extension.scopegraphs.TEdgeRight_t getChild__G_2() {
	silver.compiler.extension.scopegraphs.TEdgeRight_t result = (silver.compiler.extension.scopegraphs.TEdgeRight_t) common.Util.demand(this.childEdgeRight);
	this.childEdgeRight = result;
	return result;
}

public final silver.compiler.definition.core.NExpr getChild_tgt() {
	silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_tgt);
	this.child_tgt = result;
	return result;
}

public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
	silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.childSemi);
	this.childSemi = result;
	return result;
}

/**
 * Returns the forced child, so calling it also replaces the stored thunk with its value; an
 * out-of-range index gives null.
 */
@Override
public Object getChild(final int i) {
	switch(i) {
		case 0:
			return getChild_a();
		case 1:
			return getChild__G_5();
		case 2:
			return getChild__G_4();
		case 3:
			return getChild_lab();
		case 4:
			return getChild__G_2();
		case 5:
			return getChild_tgt();
		case 6:
			return getChild__G_0();
		default:
			return null;
	}
}

/**
 * Unlike getChild, returns the stored value without forcing it, so the result may be a thunk or an
 * already evaluated child.
 */
@Override
public Object getChildLazy(final int i) {
	switch(i) {
		case 0:
			return this.child_a;
		case 1:
			return this.childEdgeLeft;
		case 2:
			return this.childRegex;
		case 3:
			return this.child_lab;
		case 4:
			return this.childEdgeRight;
		case 5:
			return this.child_tgt;
		case 6:
			return this.childSemi;
		default:
			return null;
	}
}

/**
 * No child has a decoration site here, so every index gives null.
 */
public common.Lazy getChildDecSite(final int i) {
	switch(i) {
		default:
			return null;
	}
}

@Override
public final int getNumberOfChildren() {return 7;}

/**
 * Reads the static table, so the result is the same for all instances; an index outside the array
 * throws ArrayIndexOutOfBoundsException.
 */
public common.Lazy getSynthesized(final int i) {
	return this.synthesizedAttributes[i];
}

public common.Lazy[] getLocalInheritedAttributes(final int i) {
	return this.localInheritedAttributes[i];
}

public common.Lazy[] getChildInheritedAttributes(final int i) {
	return this.childInheritedAttributes[i];
}

/**
 * Rebuilds an undecorated copy. The Name and Expr children come from the decorated context through
 * childUndecoratedLazy, while the token children are reused from this node as they are.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new PedgeAssertionLocal_c(origin, context.childUndecoratedLazy(i_a), this.childEdgeLeft, this.childRegex, this.child_lab, this.childEdgeRight, context.childUndecoratedLazy(i_tgt), this.childSemi);
}

/**
 * Always true, so attributes not defined here are looked up on the tree that evalForward builds.
 */
@Override
public boolean hasForward() {
	return true;
}

/**
 * Builds the forward tree, a PedgeAssertionLocal whose children are, in order: a PqNameId around
 * the undecorated Name, the label token's lexeme as a plain string, the undecorated Expr, and
 * false. The EdgeLeft, regex, EdgeRight and Semi tokens are dropped. Each origin context points
 * back at this node, and duplicateForForwarding tags the result with this node and a
 * source-location string.
 */
@Override
public common.Node evalForward(final common.DecoratedNode context) {
	return new silver.compiler.extension.scopegraphs.PedgeAssertionLocal(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_a), new common.OriginContext(context.getNode(),null))), (((silver.compiler.definition.core.TIdLower_t)context.childAsIs(3)).lexeme), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_tgt), new common.OriginContext(context.getNode(),null)), java.lang.Boolean.valueOf(false)).duplicateForForwarding(context.getNode(), "Concrete.sv:126:14");
}

/**
 * Returns the static table, which is shared by every instance.
 */
public common.Lazy[] getForwardInheritedAttributes() {
	return this.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int i) {
	return this.localIsForward[i];
}

public boolean isLocalDecorable(final int i) {
	return this.localDecorable[i];
}

public common.Lazy getLocal(final int i) {
	return this.localAttributes[i];
}

public common.Lazy getLocalDecSite(final int i) {
	return this.localDecSites[i];
}

/**
 * Returns the same static count from Init for every instance.
 */
public final int getNumberOfLocalAttrs() {
	return this.num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return this.occurs_local[i];
}

@Override
public String getName() {
	return "silver:compiler:extension:scopegraphs:edgeAssertionLocal_c";
}

/**
 * Deep-copies the node for origin tracking. With a redex, the new origin records both this node
 * and the redex; without one, it records only this node. The Name and Expr children are forced and
 * duplicated recursively, the token children are shared with this node, and isUnique is carried
 * over.
 */
@Override
public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell annoRemovals) {
	return new PedgeAssertionLocal_c(redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, annoRemovals, true, annoRemovals, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, annoRemovals, common.OriginsUtil.SET_AT_NEW_OIT), this.isUnique, this.getChild_a().duplicate(null, annoRemovals), this.childEdgeLeft, this.childRegex, this.child_lab, this.childEdgeRight, this.getChild_tgt().duplicate(null, annoRemovals), this.childSemi);
}

/**
 * Keeps the children and isUnique, replacing only the origin.
 */
@Override
public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final silver.core.NOriginInfo origin) {
	return new PedgeAssertionLocal_c(origin, this.isUnique, this.child_a, this.childEdgeLeft, this.childRegex, this.child_lab, this.childEdgeRight, this.child_tgt, this.childSemi);
}

/**
 * Builds a fresh BaseTypeRep on each call, naming ProductionStmt, the nonterminal this production
 * constructs.
 */
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

/**
 * Has no body, so no attribute definitions are registered for this production.
 */
static void initProductionAttributeDefinitions() {
}


/**
 * Shared factory instance for building nodes from a child array.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NProductionStmt> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionStmt> {

	public Factory() {}

	/**
	 * Passes children 0..6 straight to the constructor in order, with no forcing or type checks;
	 * the annotations array is not read, and isUnique is false.
	 */
	@Override
	public final silver.compiler.definition.core.NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PedgeAssertionLocal_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
	}
	
	/**
	 * Builds the curried type by applying FunctionTypeRep(7) in turn to the seven child types,
	 * from Name to Semi_t, and then to ProductionStmt as the result. The order must match the
	 * constructor's parameter order.
	 */
	@Override
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeft_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t")), new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t")), new common.BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRight_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	
	@Override
	public final String toString() {
		return "silver:compiler:extension:scopegraphs:edgeAssertionLocal_c";
	}
}

/**
 * Shared Prodleton instance used for reflection and reification.
 */
public static final common.RTTIManager.Prodleton<PedgeAssertionLocal_c> prodleton = new Prodleton();

public final static class Prodleton extends common.RTTIManager.Prodleton<PedgeAssertionLocal_c> {
	
	public Prodleton() {}

	/**
	 * Rebuilds a node from an AST. It first checks that the requested result type unifies with
	 * ProductionStmt, that there are exactly 7 child ASTs and that there are no annotation names;
	 * each failed check throws SilverError. It then reifies the children in order 0 to 6 against
	 * their declared types. The first failure is wrapped in ChildReifyTraceException with the
	 * production name, the child name, the count 7 and the child's index, so later children are
	 * not tried.
	 */
	@Override
	public PedgeAssertionLocal_c reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:edgeAssertionLocal_c AST."); }
		if (childASTs.length != 7) { throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionLocal_c expected 7 child(ren), but got " + childASTs.length + "."); }
		String[] expectedAnnotationNames = new String[]{};
		if (!java.util.Arrays.equals(annotationNames,expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionLocal_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
		Object c_a = null;
		Object c_edgeLeft;
		try {
			c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			c_edgeLeft = null;
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal_c", "a", 7, 0, e);
		}
		Object c_regex;
		try {
			c_edgeLeft = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeLeft_t"), childASTs[1]);
			c_regex = null;
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal_c", "_G_5", 7, 1, e);
		}
		Object c_lab;
		try {
			c_regex = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"), childASTs[2]);
			c_lab = null;
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal_c", "_G_4", 7, 2, e);
		}
		Object c_edgeRight;
		try {
			c_lab = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[3]);
			c_edgeRight = null;
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal_c", "lab", 7, 3, e);
		}
		Object c_tgt;
		try {
			c_edgeRight = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:EdgeRight_t"), childASTs[4]);
			c_tgt = null;
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal_c", "_G_2", 7, 4, e);
		}
		Object c_semi;
		try {
			c_tgt = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
			c_semi = null;
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal_c", "tgt", 7, 5, e);
		}
		try {
			c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal_c", "_G_0", 7, 6, e);
		}
		// if we get here, then all children have reified without error.
		return new PedgeAssertionLocal_c(new silver.core.PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_a, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
	}
	
	/**
	 * Takes the children by position, 0 through 6, and ignores the annotation argument; the array
	 * must hold at least seven entries, or indexing throws. The node is built with a null origin
	 * and isUnique false.
	 */
	@Override
	public PedgeAssertionLocal_c constructDirect(final Object[] children, final Object[] annotationsAreNames) {
		int counter = 0;
		Object c_a = children[counter];
		counter++;
		Object c_edgeLeft = children[counter];
		counter++;
		Object c_regex = children[counter];
		counter++;
		Object c_lab = children[counter];
		counter++;
		Object c_edgeRight = children[counter];
		counter++;
		Object c_tgt = children[counter];
		counter++;
		Object c_semi = children[counter];
		counter++;
		// end children
		
		counter = 0;
		return new PedgeAssertionLocal_c(c_a, c_edgeLeft, c_regex, c_lab, c_edgeRight, c_tgt, c_semi);
	}
	
	public String getName() {
		return "silver:compiler:extension:scopegraphs:edgeAssertionLocal_c";
	}

	@Override
	public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
		return silver.compiler.definition.core.NProductionStmt.nonterminalton;
	}

	/**
	 * Human-readable signature; it lists the same seven child types, in the same order, as
	 * Factory.getType.
	 */
	@Override
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Name silver:compiler:extension:scopegraphs:EdgeLeft_t silver:compiler:extension:scopegraphs:SGRegexBacktick_t silver:compiler:definition:core:IdLower_t silver:compiler:extension:scopegraphs:EdgeRight_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}

	/**
	 * Must agree with the length of childNames and with the 7 checked in reify.
	 */
	@Override
	public int getChildCount() {
		return 7;
	}

	/**
	 * Zero, matching the empty annotation list that reify requires.
	 */
	@Override
	public int getAnnoCount() {
		return 0;
	}

	@Override
	public String[] getOccursInh() {
		return occurs_inh;
	}

	@Override
	public String[] getChildNames() {
		return childNames;
	}

	@Override
	public String[] getChildTypes() {
		return childTypes;
	}

	@Override
	public common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}

/**
 * Returns the shared static Prodleton, the same object for every instance.
 */
@Override
public common.RTTIManager.Prodleton<PedgeAssertionLocal_c> getProdleton() {
	return prodleton;
}

}
