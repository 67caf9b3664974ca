/*
 * Defines a binary-plus expression node with two expression children on either side of a plus
 * token. The children are stored as plain objects that may not be evaluated yet; each getter
 * resolves its child once and caches the result in the field. The node's meaning comes mainly from
 * forwarding: evalForward builds a call to the qualified name silver:core:add with the two
 * decorated children as arguments, and getChildDecSite finds those children again inside that
 * tree. The one synthesized attribute this class sets itself is the unparse string, written into
 * the shared static tables by initProductionAttributeDefinitions. Prodleton rebuilds nodes from
 * AST form after checking type, arity and annotations, and Factory builds them from a child array.
 */
package silver.compiler.definition.core;

public final class Pplus extends silver.compiler.definition.core.NExpr {

/**
 * Child positions used throughout: they match the order of childNames, childTypes, the constructor
 * parameters and every switch over a child index below.
 */
public static final int i_e1 = 0;
public static final int i__G_1 = 1;
public static final int i_e2 = 2;
public static final String[] childNames = new String[] {"e1", "_G_1", "e2"};
/**
 * Entry 1 is null for the token child, which has no nonterminal type; entries 0 and 2 name the
 * Expr nonterminal.
 */
public static final String[] childTypes = new String[] {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};

/**
 * The count of local attributes comes from Init, and every per-local array below is sized by it,
 * so a local's number indexes all of them in parallel.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_plus;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per synthesized attribute of NExpr, shared by all instances; a slot stays null until
 * something fills it, and getSynthesized then returns that null.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_syn_attrs];
/**
 * One entry per child; only entries 0 and 2 get tables in the static block, so entry 1, the
 * non-decorable token child, stays null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

static {

	// Each expression child gets a table of inherited-attribute definitions sized to the inherited
	// attributes NExpr declares.
	childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

	childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

}
public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];



/**
 * Children are held as Object because they may arrive unevaluated; the getters overwrite each
 * field with the resolved value.
 */
private Object child_e1;
private Object child__G_1;
private Object child_e2;
/**
 * Main constructor; the other three fill in a null origin and/or unique = false.
 */
public Pplus(final silver.core.NOriginInfo origin, final boolean unique, final Object c_e1, final Object c__G_1, final Object c_e2) {
	super(origin, unique);
	this.child_e1 = c_e1;
	this.child__G_1 = c__G_1;
	this.child_e2 = c_e2;

}
public Pplus(final silver.core.NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(origin, false, c_e1, c__G_1, c_e2);
}
public Pplus(final boolean unique, final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(null, unique, c_e1, c__G_1, c_e2);
}
public Pplus(final Object c_e1, final Object c__G_1, final Object c_e2) {
	this(null, false, c_e1, c__G_1, c_e2);
}
/**
 * Passes the stored value through Util.demand, casts it to NExpr and stores the result back, so
 * every later call works on the resolved node; a value of the wrong type fails the cast with
 * ClassCastException.
 */
public final silver.compiler.definition.core.NExpr getChild_e1() {
	final silver.compiler.definition.core.NExpr undec = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e1);
	child_e1 = undec;
	return undec;
}
/**
 * Same pattern as getChild_e1, but the cast is to the plus token type instead of a nonterminal.
 */
public final silver.compiler.definition.core.TPlus_t getChild__G_1() {
	final silver.compiler.definition.core.TPlus_t undec = (silver.compiler.definition.core.TPlus_t)common.Util.demand(child__G_1);
	child__G_1 = undec;
	return undec;
}
public final silver.compiler.definition.core.NExpr getChild_e2() {
	final silver.compiler.definition.core.NExpr undec = (silver.compiler.definition.core.NExpr)common.Util.demand(child_e2);
	child_e2 = undec;
	return undec;
}
/**
 * Requires a non-unique node. A null array returns this node unchanged; an empty array returns a
 * copy with the same origin and children, built by the four-argument constructor, so the copy is
 * also non-unique. A non-empty array is caught only when assertions are enabled.
 */
public final Pplus updateAnnos(final Object[] annotations) {
	assert !this.isUnique;
	if (annotations == null) { return this; }
	assert(annotations.length == 0);
	// Copies the raw child fields, so children that are not yet evaluated are shared rather than
	// forced.
	return new Pplus(this.origin
	, this.child_e1
	, this.child__G_1
	, this.child_e2
	);
}
/**
 * Single shared instances that carry this node kind's runtime type information and construction
 * entry point.
 */
public static final common.RTTIManager.Prodleton<Pplus> prodleton = new Prodleton();
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();

public static final class Prodleton extends common.RTTIManager.Prodleton<Pplus> {

	/**
	 * Checks run in this order: the expected type must unify with Expr, there must be exactly 3
	 * children, and there must be no annotations. Each child is then reified against its own
	 * declared type, and the result is a node whose origin points back to the source AST.
	 */
	public Pplus reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep expected,
	silver.core.NAST[] children,
	String[] annoNames, silver.core.NAST[] annoASTs) {
		assert(annoNames.length == annoASTs.length);

		common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
		if( !common.TypeRep.unify(expected, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + expected.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:plus AST.");
		}
		if (children.length != 3) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:plus expected 3 child(ren), but got " + children.length + ".");
		}
		// The expected name list is empty, so any annotation name at all makes Arrays.equals fail
		// and raises the error.
		String[] expectedAnnoNames = new String[]{};
		if(!java.util.Arrays.equals(annoNames, expectedAnnoNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:plus expected " + common.Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
		}
		
		Object recons_e1;
		// A failure in a child is wrapped with the production name, child name, arity and index;
		// for example, a bad token child reports "_G_1", 3, 1.
		try {
			 recons_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), children[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plus", "e1", 3, 0, e);
		}
		Object recons__G_1;
		try {
			 recons__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Plus_t"), children[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plus", "_G_1", 3, 1, e);
		}
		Object recons_e2;
		try {
			 recons_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), children[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:plus", "e2", 3, 2, e);
		}

		// The origin records the source AST and the rules, marked with the reification origin
		// type.
		return new Pplus(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), recons_e1, recons__G_1, recons_e2);
	}
	/**
	 * Reads the three children in order with the cursor c and ignores annotations. There is no
	 * length check, so an array shorter than 3 throws ArrayIndexOutOfBoundsException. The
	 * three-argument constructor gives a null origin and unique = false.
	 */
	public Pplus constructDirect(Object[] children, Object[] annotations) {
	int c = 0;
	Object child_e1 = children[c];
	c++;
	Object child__G_1 = children[c];
	c++;
	Object child_e2 = children[c];
	c++;

	c = 0;
	return new Pplus(child_e1, child__G_1, child_e2);
	}
	public String getName() { return "silver:compiler:definition:core:plus"; }
	public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; };
	/**
	 * Lists the result type first, then the child types in child order.
	 */
	public String getTypeUnparse() { return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Plus_t silver:compiler:definition:core:Expr)"; }
	public int getChildCount() { return 3; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public common.RTTIManager.Prodleton<Pplus> getProdleton() { return prodleton; }
/**
 * Forces and caches the child through its getter; an index outside 0 to 2 returns null instead of
 * throwing.
 */
public Object getChild(final int index) {
	switch(index) {
		case 0: return getChild_e1();
		case 1: return getChild__G_1();
		case 2: return getChild_e2();
		default: return null;
	}
}
/**
 * Returns the stored field without forcing it; once a getter has run, this is the resolved node
 * rather than the original thunk.
 */
public Object getChildLazy(final int index) {
	switch(index) {
		case 0: return child_e1;
		case 1: return child__G_1;
		case 2: return child_e2;
		default: return null;
	}
}
public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "e1";
		case 1: return "_G_1";
		case 2: return "e2";
		default: return null;
	}
}
/**
 * Only the two Expr children are decorable; the token and any out-of-range index give false.
 */
public boolean isChildDecorable(final int index) {
	switch(index) {
		case 0: return true;
		case 1: return false;
		case 2: return true;
		default: return false;
	}
}
/**
 * Finds each decorated child inside the forward tree built by evalForward. For e1 the path is
 * application child 2 (the argument list, snoc), then its child 0 (the one-element list), then
 * child 0 (the present argument), then child 0 (the wrapper around e1). For e2 the path is snoc
 * child 2 (the present argument), then child 0. If the shape of evalForward changes, these paths
 * must change with it. Index 1 and any other index give null.
 */
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
		case 0: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
		}};
		case 2: return new common.Lazy() { public Object eval(final common.DecoratedNode context) {
			return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
		}};
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 3;
}
/**
 * Looks up the shared table directly; an index past NExpr.num_syn_attrs throws, and an unfilled
 * slot gives null.
 */
public common.Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(int i) { return localInheritedAttributes[i]; }
public common.Lazy[] getChildInheritedAttributes(int i) { return childInheritedAttributes[i]; }
/**
 * Rebuilds the node with the undecorated forms of both expression children taken from the context,
 * keeps the token and origin as they are, and is non-unique through the four-argument constructor.
 */
public common.Node evalUndecorate(common.DecoratedNode context) {
return new Pplus(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
}

/**
 * Always true, so the runtime may ask evalForward for the forward tree.
 */
public boolean hasForward() {
return true;
}

// Forwards to silver:core:add(e1, e2)
public common.Node evalForward(final common.DecoratedNode context) {
// Builds application(base(qName silver:core:add), "(", snoc(one(present(e1)), ",", present(e2)),
// ")"). The qualified name is made of three lower-case name tokens joined by colons. Each argument
// wraps the child that is already decorated in this context, so the forward reuses it rather than
// decorating it again. Every token is built lazily in a thunk; its location is the parsed origin
// location of the ambient origin when fromMaybe finds one, and a fixed loc otherwise. The finished
// tree is passed through duplicateForForwarding with this node and a position label.
return new PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
	new PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
		new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
			new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(28962), java.lang.Integer.valueOf(28968)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})),
			new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(34), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(28968), java.lang.Integer.valueOf(28969)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
			new PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
				new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(28969), java.lang.Integer.valueOf(28973)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(28973), java.lang.Integer.valueOf(28974)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
				new PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
					new PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TIdLower_t(new common.StringCatter("add"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(40), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(28974), java.lang.Integer.valueOf(28977)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})))))),
	new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(43), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(44), java.lang.Integer.valueOf(28977), java.lang.Integer.valueOf(28978)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
	new PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
		new PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
			new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0)); }}))),
		new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(55), java.lang.Integer.valueOf(28988), java.lang.Integer.valueOf(28989)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }}),
		new PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2)); }}))),
	new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(66), java.lang.Integer.valueOf(921), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(29000), java.lang.Integer.valueOf(29001)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)); }})))); }})).duplicateForForwarding(context.getNode(), "Expr.sv:921:14");
}

/**
 * Shared table of inherited-attribute definitions that this node supplies to its forward tree.
 */
public common.Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(int i) { return localIsForward[i]; }

public boolean isLocalDecorable(final int index) {
	return localDecorable[index];
}

/**
 * getLocal, getLocalDecSite, isLocalDecorable and getNameOfLocalAttr all index the parallel
 * per-local arrays sized by num_local_attrs; an index at or above that count throws.
 */
public common.Lazy getLocal(final int index) {
return localAttributes[index];
}

public common.Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:definition:core:plus";
}

/**
 * Chooses origin info that includes the redex when one is given, and plain origin info otherwise.
 * It forces both expression children and duplicates each one with a null redex and the same
 * forward-production list, while the token is shared as it is.
 */
public silver.compiler.definition.core.NExpr duplicate(common.Node redex, common.ConsCell forwardProds) {
	silver.core.NOriginInfo newOriginInfo;
	if (null != redex)
		newOriginInfo = new silver.core.PoriginAndRedexOriginInfo(this, redex, forwardProds, true, forwardProds, common.OriginsUtil.SET_AT_NEW_OIT);
	else
		newOriginInfo = new silver.core.PoriginOriginInfo(this, true, forwardProds, common.OriginsUtil.SET_AT_NEW_OIT);
	return new silver.compiler.definition.core.Pplus(newOriginInfo, this.isUnique,  this.getChild_e1().duplicate(null, forwardProds),  this.child__G_1,  this.getChild_e2().duplicate(null, forwardProds));
}
/**
 * Swaps only the origin and keeps uniqueness and the raw child fields, so children that are not
 * yet evaluated stay unevaluated.
 */
public silver.compiler.definition.core.NExpr updateOriginInfo(silver.core.NOriginInfo oi) {
	return new silver.compiler.definition.core.Pplus(oi, this.isUnique, this.child_e1, this.child__G_1, this.child_e2);
}
/**
 * Builds a new Expr type representation on each call.
 */
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:Expr"); }

/**
 * Must run before a node's unparse is requested, or that slot in synthesizedAttributes is still
 * null.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
		final common.OriginContext originCtxMine = context.originCtx;

		// Computes unparse(e1) appended to (" + " appended to unparse(e2)), with the inner append
		// kept in a thunk until it is needed; for example, children that unparse to "x" and "1"
		// give "x + 1".
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
				context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{
							new common.StringCatter(" + "),
							context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
						}, null);
				}})
			}, null);
	}
	// Reports a fixed source location for this attribute definition.
	public final silver.core.NLocation getSourceLocation() {
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), java.lang.Integer.valueOf(919), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(919), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(28884), java.lang.Integer.valueOf(28932));
	}

	};
}

/**
 * Builds nodes from an origin context and a child array: the origin comes from originCtx,
 * uniqueness is false, annotations are ignored, and children must hold at least three entries.
 */
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
	public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pplus(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}

	public final common.AppTypeRep getType() {
		// A curried function type of arity 3 applied in order to Expr, Plus_t and Expr, then to
		// the result type Expr, which matches getTypeUnparse.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Plus_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	public final String toString() {
		return "silver:compiler:definition:core:plus";
	}
}
}
