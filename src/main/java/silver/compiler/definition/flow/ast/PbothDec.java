/*
 * Defines a decoration-site tree node that joins two DecSiteTree subtrees, d1 and d2, and gives
 * the rules for three synthesized attributes and one inherited attribute on that node. Each child
 * is stored as a possibly pending value and forced on first access; the getters then write the
 * forced node back into the field. The static attribute tables are shared by all instances and are
 * indexed with attribute numbers from Init; initProductionAttributeDefinitions fills them, and the
 * runtime reads them through getSynthesized, getChildInheritedAttributes and the local accessors.
 * decSiteReqs joins the two children's lists, decSitePP prints that list in braces, and dbgPP
 * prints the two subtrees down to a depth limit that shrinks by one at each child. The nested
 * Prodleton builds instances from a reflected AST, and the Factory builds them from an array of
 * arguments.
 */
package silver.compiler.definition.flow.ast;

public final class PbothDec extends silver.compiler.definition.flow.ast.NDecSiteTree {
/**
 * Child positions 0 and 1 match the order in childNames and childTypes and the switch cases in
 * getChild, getChildLazy and isChildDecorable.
 */
public static final int i_d1 = 0;
public static final int i_d2 = 1;
public static final String[] childNames = { "d1","d2" };
public static final String[] childTypes = { "silver:compiler:definition:flow:ast:DecSiteTree","silver:compiler:definition:flow:ast:DecSiteTree" };
/**
 * Every per-local array below is sized by this count, so if the count is zero each of those arrays
 * has length zero.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_bothDec;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of DecSiteTree, indexed by Init constants; slots this
 * production gives no rule for stay null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_syn_attrs];
/**
 * One row per child; both rows are created in the static block below with one slot per inherited
 * attribute.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Nothing in this class writes this array, which fits hasForward returning false.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_inh_attrs];
static {
	// This block runs after the array field above has been initialized, because Java runs static
	// initializers in textual order, so the rows exist before any maxDepth rule is stored in them.
	childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_inh_attrs];
	childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.flow.ast.NDecSiteTree.num_inh_attrs];
}
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = { -1,-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
 /**
  * Holds either a pending value or, once getChild_d1 has run, the forced DecSiteTree node.
  */
 private Object child_d1;
 private Object child_d2;
/**
 * The origin argument is accepted but not stored; only isUniqueInvocation is passed to the
 * superclass.
 */
public PbothDec(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
	super(isUniqueInvocation);

		this.child_d1 = c_d1;
		this.child_d2 = c_d2;

}
/**
 * The shorter constructors default isUniqueInvocation to false and origin to null.
 */
public PbothDec(final silver.core.NOriginInfo origin, final Object c_d1, final Object c_d2) {
	this(origin, false, c_d1, c_d2);
}
public PbothDec(boolean isUniqueInvocation, Object c_d1, Object c_d2) {
	this(null, isUniqueInvocation, c_d1, c_d2);
}
public PbothDec(final Object c_d1, final Object c_d2) {
	this(null, c_d1, c_d2);
}
/**
 * Forces the stored child with Util.demand, casts it to DecSiteTree and caches it in the field, so
 * later calls pass the already-forced node to demand.
 */
public final silver.compiler.definition.flow.ast.NDecSiteTree getChild_d1() {
	final silver.compiler.definition.flow.ast.NDecSiteTree result = (silver.compiler.definition.flow.ast.NDecSiteTree) common.Util.demand(child_d1);
	this.child_d1 = result;
	return result;
}
public final silver.compiler.definition.flow.ast.NDecSiteTree getChild_d2() {
	final silver.compiler.definition.flow.ast.NDecSiteTree result = (silver.compiler.definition.flow.ast.NDecSiteTree) common.Util.demand(child_d2);
	this.child_d2 = result;
	return result;
}
/**
 * Both children are decorable; any index other than 0 or 1 yields false.
 */
public boolean isChildDecorable(final int index) {
	switch (index) {
case 0: return true;
case 1: return true;
	default: return false;
	}
}
/**
 * Forces the child. Indexes outside 0 and 1 return null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
case 0: return getChild_d1();
case 1: return getChild_d2();
	default: return null;
	}
}
/**
 * Returns the field as it stands without forcing it, so the result is a pending value or a node,
 * depending on whether a getter has already run.
 */
public Object getChildLazy(final int index) {
	switch (index) {
case 0: return child_d1;
case 1: return child_d2;
	default: return null;
	}
}
/**
 * No child has its own decoration site, so every index returns null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 2;
}
/**
 * No bounds check is made; an index at or beyond num_syn_attrs throws
 * ArrayIndexOutOfBoundsException, and an index with no rule returns null.
 */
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
 * Rebuilds a fresh node from the context's undecorated child values without forcing them; no
 * origin is carried over.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return new silver.compiler.definition.flow.ast.PbothDec(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
public boolean hasForward() {
	return false;
}
/**
 * Reached only if a caller ignores hasForward, because this production gives no forward.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:ast:bothDec erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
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
public String getName() { return "silver:compiler:definition:flow:ast:bothDec"; }
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
}

public final static class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PbothDec> {
	/**
	 * Checks in this order that the requested type unifies with DecSiteTree, that there are
	 * exactly 2 child ASTs and that there are no annotations; it then reifies each child as a
	 * DecSiteTree. For example, 3 child ASTs give the error "expected 2 child(ren), but got 3.".
	 */
	public silver.compiler.definition.flow.ast.PbothDec reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// The assert runs only when assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:bothDec AST.");
		}
		Object c_d1 = null;
		Object c_d2 = null;
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:bothDec expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {  };
		// The expected list is empty, so any annotation name at all causes the error.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:bothDec expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		try {
			c_d1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[0]);
		} catch (final common.exceptions.SilverException e) {
			// The failure is wrapped with the production name, the child name, the child count 2
			// and the position 0, so the trace shows which child failed.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:bothDec", "d1", 2, 0, e);
		}
		try {
			c_d2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[1]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:bothDec", "d2", 2, 1, e);
		}
		return new silver.compiler.definition.flow.ast.PbothDec(c_d1, c_d2);
	}
	/**
	 * Takes children[0] and children[1] by position and does not read annos; the array must hold
	 * at least two entries.
	 */
	public silver.compiler.definition.flow.ast.PbothDec constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_d1 = children[counter];
		counter++;
		final Object c_d2 = children[counter];
		counter++;
		counter = 0;
		return new silver.compiler.definition.flow.ast.PbothDec(c_d1, c_d2);
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:flow:ast:bothDec";
	}
	@Override
	public common.RTTIManager.Nonterminalton<silver.compiler.definition.flow.ast.NDecSiteTree> getNonterminalton() {
		return silver.compiler.definition.flow.ast.NDecSiteTree.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// The text form of the signature: a DecSiteTree built from two DecSiteTree children.
		return "top::DecSiteTree ::= d1::DecSiteTree d2::DecSiteTree ";
	}
	@Override
	public int getChildCount() {
		return 2;
	}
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
 * One shared Prodleton instance, returned by getProdleton for every node.
 */
public final static common.RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PbothDec> prodleton = new Prodleton();
public common.RTTIManager.Prodleton<silver.compiler.definition.flow.ast.PbothDec> getProdleton() {
	return prodleton;
}
public final static class Factory extends common.NodeFactory<silver.compiler.definition.flow.ast.NDecSiteTree> {
	@Override
	public final silver.compiler.definition.flow.ast.NDecSiteTree invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new silver.compiler.definition.flow.ast.PbothDec(children[0], children[1]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Encodes a two-argument function type from DecSiteTree and DecSiteTree to DecSiteTree.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { }),new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")),new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
	}
	public final String toString() { return "silver:compiler:definition:flow:ast:bothDec"; }
}
public final static common.NodeFactory<silver.compiler.definition.flow.ast.NDecSiteTree> factory = new Factory();
/**
 * Stores the rules for this production in the shared static tables; until this runs, those slots
 * hold null and lookups return null.
 */
@SuppressWarnings("unchecked")
static void initProductionAttributeDefinitions() {
	// decSitePP is "{" followed by the decSitePP of each element of this node's own decSiteReqs
	// list, joined with ", ", followed by "}". For example, elements printing "a" and "b" give
	// "{a, b}".
	synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = (new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// The list is mapped inside a Thunk, so decSiteReqs is only read when implode demands its
		// argument.
		return new common.StringCatter(new common.StringCatter("{"), new common.StringCatter(silver.core.Pimplode.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
	return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new common.OriginContext(context.getNode(), null), new Object[] { (new common.NodeFactory<common.StringCatter>() {
@Override
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] lambda_args, final Object[] namedNotationArgs) {
	// Decorates each list element with this node as its parent and with no inherited attributes
	// before reading its decSitePP.
	return ((common.StringCatter)((common.Decorable)common.Util.demandIndex(lambda_args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree));
}
@Override
public final common.TypeRep getType() {
	return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new common.BaseTypeRep("String"));
}
@Override
public final String toString() {
	return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:66:41";
}
}), context.contextSynthesizedLazy(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree) }, null);
}
})), new common.StringCatter("}")));
	}
	// Gives the source position of this equation for error reports; the numbers are line, column
	// and offset bounds.
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(66), Integer.valueOf(18), Integer.valueOf(66), Integer.valueOf(75), Integer.valueOf(1740), Integer.valueOf(1797));
	}
    });
	// decSiteReqs is d1's list followed by d2's list, joined by the list append from Semigroup.
	// Both arguments are passed as lazy child values, so neither child's list is computed until
	// append needs it.
	synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree] = (new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_decSiteReqs__ON__silver_compiler_definition_flow_ast_DecSiteTree) }, null);
	}
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(67), Integer.valueOf(20), Integer.valueOf(67), Integer.valueOf(52), Integer.valueOf(1819), Integer.valueOf(1851));
	}
    });
	// dbgPP prints "(" + d1.dbgPP + " & " + d2.dbgPP + ")" while the inherited maxDepth is above
	// zero, and "..." otherwise. At zero the children are never decorated, which is what ends the
	// recursion. For example, maxDepth 1 over two bothDec children gives each child 0, so the
	// result is "(... & ...)".
	synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = (new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// maxDepth must be supplied by the parent as an Integer; if it is missing or of another
		// type, the lookup or the cast fails here.
		return ((Integer)context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > 0 ? new common.StringCatter(new common.StringCatter("("), new common.StringCatter((common.StringCatter)context.childDecorated(0).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree), new common.StringCatter(new common.StringCatter(" & "), new common.StringCatter((common.StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree), new common.StringCatter(")"))))) : new common.StringCatter("...");
	}
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(68), Integer.valueOf(14), Integer.valueOf(68), Integer.valueOf(80), Integer.valueOf(1867), Integer.valueOf(1933));
	}
    });
	(childInheritedAttributes[0])[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = (new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// d1 gets the parent's maxDepth minus one, for example 3 becomes 2. A parent value of 0
		// would give -1, but dbgPP does not visit the children at 0, so that value is not read
		// there.
		return Integer.valueOf(((Integer)context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1);
	}
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(69), Integer.valueOf(16), Integer.valueOf(69), Integer.valueOf(32), Integer.valueOf(1951), Integer.valueOf(1967));
	}
    });
	(childInheritedAttributes[1])[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = (new common.Lazy() {
	@Override
	public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		// d2 is decremented in the same way as d1, so both subtrees are printed to the same depth.
		return Integer.valueOf(((Integer)context.inherited(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - 1);
	}
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(70), Integer.valueOf(16), Integer.valueOf(70), Integer.valueOf(32), Integer.valueOf(1985), Integer.valueOf(2001));
	}
    });
}
}
