/*
 * Defines the production node for a statement with eight children: a left-hand side, a dot, two
 * attribute occurrences joined by another dot, an equals sign, an expression and a semicolon.
 * Static tables of Lazy equations are shared by every instance and indexed by attribute id.
 * initProductionAttributeDefinitions fills them with the unparse equation and with the env,
 * grammarName and config values that the left-hand side inherits. evalForward rewrites the
 * statement into a PattributeDef whose left side is a PtransAttrDefLHS. The name for that left
 * side is pulled out of a concrete DefLHS. getChildDecSite tells the runtime where children 2, 4
 * and 6 are decorated inside that forward tree.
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
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PtransInhAttributeDef extends NProductionStmt {
	/**
	 * Child slot indices; names beginning with _G_ are the token children at odd positions, and
	 * these constants match the order of childNames, childTypes and every switch below.
	 */
	public static final int i_dl = 0;
	public static final int i__G_6 = 1;
	public static final int i_transAttr = 2;
	public static final int i__G_4 = 3;
	public static final int i_attr = 4;
	public static final int i__G_2 = 5;
	public static final int i_e = 6;
	public static final int i__G_0 = 7;
	public static final String[] childNames = new String[] { "dl", "_G_6", "transAttr", "_G_4", "attr", "_G_2", "e", "_G_0" };
	/**
	 * A null entry marks a token child, which is not decorated and gets no inherited attributes.
	 */
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:DefLHS", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:QNameAttrOccur", null, "silver:compiler:definition:core:Expr", null };
	/**
	 * Size of every per-local table below, so each local id from 0 to num_local_attrs - 1 is a
	 * valid index into all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_transInhAttributeDef;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized attribute equations shared by all instances, indexed by the attribute ids of
	 * ProductionStmt; slots with no equation here stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
	/**
	 * Outer index is the child slot (0 to 7); only the decorable slots get an inner array in the
	 * static block, so the token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy [8][];
	public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
	/**
	 * Equations for inherited attributes given to the forward tree; nothing in this class fills
	 * it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy [NProductionStmt.num_inh_attrs];
	
	public static final Lazy[] localAttributes = new Lazy [num_local_attrs];

	/**
	 * One entry per child, all -1, so no child takes its inherited set from a type-variable
	 * context.
	 */
	public static final int[] childInhContextTypeVars = new int [] { -1,-1,-1,-1,-1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int [num_local_attrs];
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	static {
		// Each inner array is sized to the number of inherited attributes of that child's
		// nonterminal, so equations can be stored by that nonterminal's attribute ids.
		childInheritedAttributes[0] = new Lazy [NDefLHS.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy [NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy [NQNameAttrOccur.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy [NExpr.num_inh_attrs];
		
	}

	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Singleton used for reflection: it rebuilds a node from an AST or from a plain array of children.
 */
public static final RTTIManager.Prodleton<PtransInhAttributeDef> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PtransInhAttributeDef> {
	public Prodleton() {}
	@Override
	public PtransInhAttributeDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final TypeRep resultType2 = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		if(!TypeRep.unify(resultType, resultType2)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + resultType2.toString() + " production silver:compiler:definition:core:transInhAttributeDef AST.");
		if( childASTs.length != 8) throw new SilverError("Production silver:compiler:definition:core:transInhAttributeDef expected 8 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = new String[] {  };
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:core:transInhAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		// Each child is reified against its expected type in slot order, and a failure is rethrown
		// with the child's name, the count 8 and the slot index so the failing position can be
		// traced.
		Object tmp_c_dl = null;
		try {
			tmp_c_dl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:DefLHS"), childASTs[0]);
		} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "dl", 8, 0, e); }
		final Object c_dl = tmp_c_dl;
		Object tmp_c_dot1 = null;
		try {
			tmp_c_dot1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[1]);
		} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_6", 8, 1, e); }
		final Object c_dot1 = tmp_c_dot1;
		Object tmp_c_transAttr = null;
		try {
			tmp_c_transAttr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[2]);
		} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "transAttr", 8, 2, e); }
		final Object c_transAttr = tmp_c_transAttr;
		Object tmp_c_dot2 = null;
		try {
			tmp_c_dot2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Dot_t"), childASTs[3]);
		} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_4", 8, 3, e); }
		final Object c_dot2 = tmp_c_dot2;
		Object tmp_c_attr = null;
		try {
			tmp_c_attr = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"), childASTs[4]);
		} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "attr", 8, 4, e); }
		final Object c_attr = tmp_c_attr;
		Object tmp_c_equal = null;
		try {
			tmp_c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[5]);
		} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_2", 8, 5, e); }
		final Object c_equal = tmp_c_equal;
		Object tmp_c_e = null;
		try {
			tmp_c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[6]);
		} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "e", 8, 6, e); }
		final Object c_e = tmp_c_e;
		Object tmp_c_semi = null;
		try {
			tmp_c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
		} catch (final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:transInhAttributeDef", "_G_0", 8, 7, e); }
		final Object c_semi = tmp_c_semi;
		// The origin records that this node came from reification of origAST.
		final PoriginOriginInfo reified_origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PtransInhAttributeDef(reified_origin, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
	}

	@Override
	public PtransInhAttributeDef constructDirect(final Object[] children, final Object[] annos) {
		int index = 0;
		final Object c_dl = children[index];
		index++;
		final Object c_dot1 = children[index];
		index++;
		final Object c_transAttr = children[index];
		index++;
		final Object c_dot2 = children[index];
		index++;
		final Object c_attr = children[index];
		index++;
		final Object c_equal = children[index];
		index++;
		final Object c_e = children[index];
		index++;
		final Object c_semi = children[index];
		index++;
		index = 0;
		return new PtransInhAttributeDef( c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
	}

	public String getName() {
		return "silver:compiler:definition:core:transInhAttributeDef";
	}

	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}

	/**
	 * Lists the child types left to right in the same order as childTypes and the constructor
	 * parameters.
	 */
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:DefLHS silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Dot_t silver:compiler:definition:core:QNameAttrOccur silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
	}

	public int getChildCount() { return 8; }
	
	public int getAnnoCount() { return 0; }

	public String[] getOccursInh() { return occurs_inh; }

	public String[] getChildNames() { return childNames; }

	public String[] getChildTypes() { return childTypes; }
	
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

/**
 * Factory for building nodes from an origin context and a positional child array.
 */
public static final NodeFactory<NProductionStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionStmt> {
	public Factory() {}
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// The new node gets a construction origin from originCtx and is never unique; the array
		// must hold at least 8 children in slot order.
		return new PtransInhAttributeDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// Curried type: the innermost FunctionTypeRep takes 8 arguments, each AppTypeRep applies
		// one child type in slot order, and the last application supplies ProductionStmt as the
		// result.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String [] {  }), new BaseTypeRep("silver:compiler:definition:core:DefLHS")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Dot_t")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}

	@Override
	public final String toString() {
		return "silver:compiler:definition:core:transInhAttributeDef";
	}
}

/**
 * The other three constructors all delegate here; a missing origin becomes null and a missing
 * uniqueness flag becomes false.
 */
public PtransInhAttributeDef(final NOriginInfo origin, final boolean isUnique, Object c_dl, Object c_dot1, Object c_transAttr, Object c_dot2, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
	super(origin, isUnique);
	// Children may be thunks or values; they are forced only when a getter is called.
	this.child_dl = c_dl;
	this.child_dot1 = c_dot1;
	this.child_transAttr = c_transAttr;
	this.child_dot2 = c_dot2;
	this.child_attr = c_attr;
	this.child_equal = c_equal;
	this.child_e = c_e;
	this.child_semi = c_semi;
}

public PtransInhAttributeDef(final NOriginInfo origin, Object c_dl, Object c_dot1, Object c_transAttr, Object c_dot2, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
	this(origin, false, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}

public PtransInhAttributeDef(final boolean isUnique, Object c_dl, Object c_dot1, Object c_transAttr, Object c_dot2, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
	this(null, isUnique, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}

public PtransInhAttributeDef(Object c_dl, Object c_dot1, Object c_transAttr, Object c_dot2, Object c_attr, Object c_equal, Object c_e, Object c_semi) {
	this(null, c_dl, c_dot1, c_transAttr, c_dot2, c_attr, c_equal, c_e, c_semi);
}

/**
 * Holds either an unforced thunk or, once getChild_dl has run, the forced NDefLHS.
 */
private Object child_dl;
public final NDefLHS getChild_dl() {
	// Util.demand forces the stored value and the result is written back, so later calls and
	// getChildLazy return the forced child instead of forcing it again.
	NDefLHS result = (NDefLHS)Util.demand(child_dl);
	child_dl = result;
	return result;
}
private Object child_dot1;
public final TDot_t getChild__G_6() {
	TDot_t result = (TDot_t)Util.demand(child_dot1);
	child_dot1 = result;
	return result;
}
private Object child_transAttr;
public final NQNameAttrOccur getChild_transAttr() {
	NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(child_transAttr);
	child_transAttr = result;
	return result;
}
private Object child_dot2;
public final TDot_t getChild__G_4() {
	TDot_t result = (TDot_t)Util.demand(child_dot2);
	child_dot2 = result;
	return result;
}
private Object child_attr;
public final NQNameAttrOccur getChild_attr() {
	NQNameAttrOccur result = (NQNameAttrOccur)Util.demand(child_attr);
	child_attr = result;
	return result;
}
private Object child_equal;
public final TEqual_t getChild__G_2() {
	TEqual_t result = (TEqual_t)Util.demand(child_equal);
	child_equal = result;
	return result;
}
private Object child_e;
public final NExpr getChild_e() {
	NExpr result = (NExpr)Util.demand(child_e);
	child_e = result;
	return result;
}
private Object child_semi;
public final TSemi_t getChild__G_0() {
	TSemi_t result = (TSemi_t)Util.demand(child_semi);
	child_semi = result;
	return result;
}

@Override
public final PtransInhAttributeDef updateAnnos(final Object [] annos) {
	// Annotation updates are only allowed on non-unique nodes.
	assert !isUnique;
	// A null array means there is nothing to change, so the same node is returned.
	if (annos == null) return this;
	assert annos.length == 0;
	// With no annotations the copy differs only in identity; children are shared as stored, forced
	// or not.
	return new PtransInhAttributeDef(origin, child_dl, child_dot1, child_transAttr, child_dot2, child_attr, child_equal, child_e, child_semi);
}

@Override
public String getNameOfChild(int i) {
	switch (i) {
		case 0:
			return "dl";
		case 1:
			return "_G_6";
		case 2:
			return "transAttr";
		case 3:
			return "_G_4";
		case 4:
			return "attr";
		case 5:
			return "_G_2";
		case 6:
			return "e";
		case 7:
			return "_G_0";
	}
	return null;
}

@Override
public boolean isChildDecorable(final int index) {
	switch (index) {
		case 0:
			return true;
		case 1:
			return false;
		case 2:
			return true;
		case 3:
			return false;
		case 4:
			return true;
		case 5:
			return false;
		case 6:
			return true;
		case 7:
			return false;
	}
	return false;
}

@Override
public Object getChild(final int i) {
	switch (i) {
		case 0:
			return getChild_dl();
		case 1:
			return getChild__G_6();
		case 2:
			return getChild_transAttr();
		case 3:
			return getChild__G_4();
		case 4:
			return getChild_attr();
		case 5:
			return getChild__G_2();
		case 6:
			return getChild_e();
		case 7:
			return getChild__G_0();
	}
	return null;
}

@Override
public Object getChildLazy(final int i) {
	switch (i) {
		case 0:
			return child_dl;
		case 1:
			return child_dot1;
		case 2:
			return child_transAttr;
		case 3:
			return child_dot2;
		case 4:
			return child_attr;
		case 5:
			return child_equal;
		case 6:
			return child_e;
		case 7:
			return child_semi;
	}
	return null;
}

// Decoration sites of the children inside the forward tree
public Lazy getChildDecSite(final int i) {
	// Each path follows how evalForward places the child: transAttr is child 1 of the forward's
	// child 0 (the PtransAttrDefLHS), attr is child 2 and e is child 4 of the forward itself;
	// other slots, including dl, return null.
	switch (i) {
		case 2: 
			return context -> context.forward().childDecorated(0).childDecorated(1);
		case 4: 
			return context -> context.forward().childDecorated(2);
		case 6: 
			return context -> context.forward().childDecorated(4);
	}
	return null;
}

@Override
public final int getNumberOfChildren() {
	return 8;
}

public Lazy getSynthesized(final int index) {
	// Returns null for any attribute with no equation in this production.
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int fnid) {
	return localInheritedAttributes[fnid];
}

public Lazy[] getChildInheritedAttributes(final int fnid) {
	return childInheritedAttributes[fnid];
}

public Node evalUndecorate(final DecoratedNode context) {
	// Decorable children are replaced by their undecorated forms from context, while the four
	// tokens are reused unchanged.
	return new PtransInhAttributeDef(origin,  context.childUndecoratedLazy(0), child_dot1, context.childUndecoratedLazy(2), child_dot2, context.childUndecoratedLazy(4), child_equal, context.childUndecoratedLazy(6), child_semi);
}

@Override
public boolean hasForward() {
	return true;
}

public Node evalForward(final DecoratedNode context) {
	// Builds the forward tree lazily; the whole PattributeDef is then passed through
	// duplicateForForwarding with this node, so the forward carries origin information linking it
	// back to this statement.
	return new PattributeDef(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				new PtransAttrDefLHS(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					true,
					new Thunk<NQName>(new Thunk.Evaluable<NQName>() {
						public final NQName eval() {
							// The scrutinee of the match is the left-hand side as decorated by
							// this node.
							final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
								public final DecoratedNode eval() {
									return context.childDecorated(0);
								}
							});
							return new Thunk<NQName>(new Thunk.Evaluable<NQName>() {
								public final NQName eval() {
									// Fallback used when the left-hand side is not concrete even
									// after following its forwards; it raises an error through
									// Perror.
									final Thunk<NQName> matchFail = new Thunk<NQName>(new Thunk.Evaluable<NQName>() {
										public final NQName eval() {
											return ((NQName)new Thunk(new Thunk.Evaluable<NQName>() {
												public final NQName eval() {
													new Thunk<NQName>(new Thunk.Evaluable<NQName>() {
														public final NQName eval() {
															return (NQName)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:definition:core:ProductionBody.sv:429:8\n")));
														}
													});
													return (NQName)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Unexpected concrete DefLHS")));
												}
											}).eval());
										}
									});
									return new PatternLazy<DecoratedNode, NQName>() {
										public final NQName eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
											// Tries the current scrutinee, and if it is not a
											// PconcreteDefLHS follows its forward and tries again,
											// so a left-hand side that forwards to a concrete one
											// still matches.
											while (true) {
												final DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// For a concrete left-hand side its first child is
												// taken as the name.
												if (scrutineeNode instanceof PconcreteDefLHS) {
													final Thunk<DecoratedNode> concreteChild = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
														public final DecoratedNode eval() {
															return scrutinee.childDecorated(0);
														}
													});
													return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {
														public final NQName eval() {
															new Thunk<NQName>(new Thunk.Evaluable<NQName>() {
																public final NQName eval() {
																	return (NQName)matchFail.eval();
																}
															});
															return (NQName)new Thunk(new Thunk.Evaluable<NQName>() {
																public final NQName eval() {
																	final Thunk<DecoratedNode> decorated = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																		public final DecoratedNode eval() {
																			return (DecoratedNode)concreteChild.eval();
																		}
																	});
																	// The name is undecorated and duplicated under an
																	// origin that points at this node, so the forward
																	// gets its own copy instead of sharing dl's
																	// decorated child.
																	return (NQName)((Tracked)((DecoratedNode)decorated.eval()).undecorate()).duplicate(new OriginContext(context.getNode(), null));
																}
															}).eval();
														}
													}).eval();
												}
												// A node with no forward ends the search with the
												// matchFail error.
												if (scrutineeIter.getNode().hasForward()) {
													scrutineeIter = scrutineeIter.forward();
												} else {
													return (NQName)matchFail.eval();
												}
											}
										}
									}.eval(context, (DecoratedNode)matchExpr.eval());
								}
							}).eval();
						}
					}),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Wraps this node's decorated transAttr, which is the decoration site
							// getChildDecSite reports for slot 2 inside the forward tree.
							return new NQNameAttrOccur.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
						}
					})
				),
				context.childAsIsLazy(3),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Same wrapping for attr, matching the decoration site for slot 4.
						return new NQNameAttrOccur.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(4));
					}
				}),
				context.childAsIsLazy(5),
				new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Same wrapping for e, matching the decoration site for slot 6.
						return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(6));
					}
				}),
				context.childAsIsLazy(7)
			).duplicateForForwarding(context.getNode(), "ProductionBody.sv:427:4");
		}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int fnid) {
	return localIsForward[fnid];
}
public boolean isLocalDecorable(final int fnid) {
	return localDecorable[fnid];
}

/**
 * Entries are null unless an equation for that local was stored; nothing in this class stores one.
 */
public Lazy getLocal(final int fnid) {
	return localAttributes[fnid];
}

public Lazy getLocalDecSite(final int fnid) {
	return localDecSites[fnid];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
}

@Override
public RTTIManager.Prodleton<PtransInhAttributeDef> getProdleton() {
	return PtransInhAttributeDef.prodleton;
}

@Override
public String getName() {
	return "silver:compiler:definition:core:transInhAttributeDef";
}

@Override
public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
	final NOriginInfo oi;
	if (redex != null) {
		oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	} else {
		oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	}
	// Decorable children are forced and duplicated recursively with the same notes, while tokens
	// are shared uncopied.
	final PtransInhAttributeDef duplicate = new PtransInhAttributeDef(oi, this.isUnique, this.getChild_dl().duplicate(null, notes), this.child_dot1, this.getChild_transAttr().duplicate(null, notes), this.child_dot2, this.getChild_attr().duplicate(null, notes), this.child_equal, this.getChild_e().duplicate(null, notes), this.child_semi);
	return duplicate;
}

@Override
public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
	// Keeps the uniqueness flag and the stored children, including unforced thunks; only the
	// origin changes.
	return new PtransInhAttributeDef(oi, this.isUnique, this.child_dl, this.child_dot1, this.child_transAttr, this.child_dot2, this.child_attr, this.child_equal, this.child_e, this.child_semi);
}

/**
 * Fills the shared static tables; until it runs, getSynthesized and getChildInheritedAttributes
 * return null entries for these attributes.
 */
static void initProductionAttributeDefinitions() {
	// Unparse is built as nested appends in which each right operand is a thunk, so later pieces
	// are only computed when needed. For example, child unparses "top", "t", "env" and "x" give a
	// tab followed by "top.t.env = x;".
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			// The whole string starts with a tab character.
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("\t"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("."), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(4, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" = "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(6, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
					}
				}) }, null);
					}
				}) }, null);
					}
				}) }, null);
					}
				}) }, null);
					}
				}) }, null);
					}
				}) }, null);
					}
				}) }, null);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(422), Integer.valueOf(2), Integer.valueOf(422), Integer.valueOf(115), Integer.valueOf(15032), Integer.valueOf(15145));
		}
	};
	// The left-hand side inherits env straight from the statement's own inherited env.
	childInheritedAttributes[0][Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(423), Integer.valueOf(2), Integer.valueOf(423), Integer.valueOf(19), Integer.valueOf(15148), Integer.valueOf(15165));
		}
	};
	// grammarName is passed down to the left-hand side unchanged in the same way.
	childInheritedAttributes[0][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(424), Integer.valueOf(2), Integer.valueOf(424), Integer.valueOf(35), Integer.valueOf(15168), Integer.valueOf(15201));
		}
	};
	// config is likewise copied from the statement to the left-hand side; no inherited equations
	// are given here for slots 2, 4 or 6.
	childInheritedAttributes[0][Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_DefLHS] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
		}
		@Override
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(425), Integer.valueOf(2), Integer.valueOf(425), Integer.valueOf(25), Integer.valueOf(15204), Integer.valueOf(15227));
		}
	};
}

}
