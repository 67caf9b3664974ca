/*
 * PltOp is the tree node for a less-than expression `e1 < e2` over Expr values. It holds two Expr
 * operands and the `<` token as children, which are stored lazily and forced on first access. Its
 * only equation of its own is unparse, which joins the operand unparses around " < ". Every other
 * attribute comes from its forward, an application of silver:core:lt to the two operands.
 * Attribute equations live in static arrays indexed by Init constants and are shared by all
 * instances. Prodleton rebuilds nodes from reflected ASTs or raw child arrays, and Factory builds
 * them from an origin context.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Instances carry only origin, uniqueness and the three children. Each attribute equation is
 * looked up by index in the static tables below, so every PltOp shares the same equations.
 */
public final class PltOp extends NExpr {

/**
 * Children may be thunks or ready values and are stored exactly as given. Nothing is evaluated
 * here; the getChild_ getters force them later. The origin and uniqueness flag go to NExpr.
 */
public PltOp(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_e1, Object c_op, Object c_e2) {
	super(origin, isUniqueInvocation);
	this.child_e1 = c_e1;
	this.child_op = c_op;
	this.child_e2 = c_e2;
}
/**
 * Defaults isUniqueInvocation to false. The next two constructors default the origin to null
 * instead.
 */
public PltOp(final NOriginInfo origin, Object c_e1, Object c_op, Object c_e2) {
	this(origin, false, c_e1, c_op, c_e2);
}
public PltOp(final boolean isUniqueInvocation, Object c_e1, Object c_op, Object c_e2) {
	this(null, isUniqueInvocation, c_e1, c_op, c_e2);
}
public PltOp(Object c_e1, Object c_op, Object c_e2) {
	this(null, c_e1, c_op, c_e2);
}
/**
 * Child positions are used by getChild, getChildLazy, isChildDecorable, getChildDecSite and the
 * Prodleton. They must stay in step with childNames and childTypes.
 */
public static final int i_e1 = 0;
public static final int i_op = 1;
public static final int i_e2 = 2;

public static final String[] childNames = {"e1", "op", "e2"};
/**
 * The op slot has a null type entry. This matches childInheritedAttributes having no array at
 * index 1 and isChildDecorable returning false for it.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};

/**
 * Each field holds either an unevaluated thunk or the value it produced. Which one it is depends
 * on whether the matching getter has run yet.
 */
private Object child_e1;
private Object child_op;
private Object child_e2;
/**
 * The first call forces the child with Util.demand and writes the result back. Later calls, and
 * getChildLazy, then see the value instead of re-running the thunk.
 */
public final NExpr getChild_e1() {
	NExpr undecorated = (NExpr) Util.demand(child_e1);
	child_e1 = undecorated;
	return undecorated;
}
public final TLT_t getChild_op() {
	TLT_t undecorated = (TLT_t) Util.demand(child_op);
	child_op = undecorated;
	return undecorated;
}
public final NExpr getChild_e2() {
	NExpr undecorated = (NExpr) Util.demand(child_e2);
	child_e2 = undecorated;
	return undecorated;
}



/**
 * The local-attribute count comes from Init and sizes every local table below. If it is zero,
 * those arrays are empty and any key passed to the local getters is out of range.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_ltOp;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Slots are indexed by NExpr's synthesized-attribute indices. They stay null unless
 * initProductionAttributeDefinitions fills them, and only unparse is filled here.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * There is one row per child. Only the operands at 0 and 2 get rows sized to NExpr's inherited
 * attributes, while row 1 for the token stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
}

public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * There is one entry per child, all -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

@Override
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * The rebuilt node takes children 0 and 2 from the context's undecorated lazies. It reuses op and
 * the current origin unchanged.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PltOp(origin, context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2));
}

@Override
public boolean hasForward() {
	return true;
}

// Forwards to the application silver:core:lt(e1, e2).
@Override
public Node evalForward(final DecoratedNode context) {
	// The forward's callee is PbaseExpr over the qualified name silver:core:lt, built as nested
	// PqNameCons/PqNameId with colon tokens. Its arguments sit between paren tokens as
	// PsnocAppExprs(PoneAppExprs(e1), comma, e2). Every token's location comes from PfromMaybe:
	// the ambient origin's parsed location if one exists, otherwise the fixed Ploc given beside
	// it. The whole tree is then passed through duplicateForForwarding with this node.
	return (Node)new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		// The token and its location are built only when this thunk is forced. The inner thunk
		// asks for the parsed origin location, and the Ploc is the fallback when that is absent.
		return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 798, 28, 798, 34, 25791, 25797), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		
		}))));
	}

})), new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 798, 34, 798, 35, 25797, 25798), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		
		}))));
	}

}), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 798, 35, 798, 39, 25798, 25802), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		
		}))));
	}

})), new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 798, 39, 798, 40, 25802, 25803), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		
		}))));
	}

}), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("lt"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 798, 40, 798, 42, 25803, 25805), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		
		}))));
	}

})))))), new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 798, 42, 798, 43, 25805, 25806), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		
		}))));
	}

}), new silver.compiler.definition.core.PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		// The first argument reuses this node's child 0 through context.childDecorated(0), wrapped
		// in a DecorationSiteWrapper, instead of building a new tree from e1.
		return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
	}

}))), new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		// The comma token is the PsnocAppExprs separator. Its index, 1, is skipped by the paths in
		// getChildDecSite.
		return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 798, 53, 798, 54, 25816, 25817), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		
		}))));
	}

}), new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		// The second argument wraps this node's decorated child 2 in the same way. It becomes
		// child 2 of PsnocAppExprs.
		return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
	}

}))), new common.Thunk(new common.Thunk.Evaluable() {

	@Override()
	public final Object eval() {
		return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 798, 65, 798, 66, 25828, 25829), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
			}
		
		}))));
	}

})).duplicateForForwarding(context.getNode(), "Expr.sv:798:14");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int index) {
	return localIsForward[index];
}

@Override
public boolean isLocalDecorable(final int key) {
	return localDecorable[key];
}

@Override
public Lazy getLocal(final int key) {
	return localAttributes[key];
}

@Override
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int key) {
	return occurs_local[key];
}

@Override
public boolean isChildDecorable(final int index) {
	// Only the two Expr operands are decorable. The token and any out-of-range index give false.
	switch(index) {
	case 0: return true;
	case 1: return false;
	case 2: return true;
	default: return false;
	}
}

@Override
public Object getChild(final int index) {
	// Goes through the getters, so asking for a child forces and caches it. Unknown indices give
	// null.
	switch(index) {
	case 0: return getChild_e1();
	case 1: return getChild_op();
	case 2: return getChild_e2();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	// Returns the stored object without forcing, so it may still be a thunk. This is unlike
	// getChild.
	switch(index) {
	case 0: return child_e1;
	case 1: return child_op;
	case 2: return child_e2;
	default: return null;
	}
}

// The operands are decorated inside the forward's argument list.
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	// Trace for child 0: the forward's child 2 is PsnocAppExprs, its child 0 is PoneAppExprs, then
	// PpresentAppExpr, then the e1 wrapper. For child 2: PsnocAppExprs child 2 is the second
	// PpresentAppExpr, and its child 0 is the e2 wrapper. These paths must change whenever the
	// forward's shape in evalForward changes.
	case 0: return context -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
	case 2: return context -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 3;
}

@Override
public String getName() {
	return "silver:compiler:definition:core:ltOp";
}

@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
	// A non-null redex records both this node and the redex in the new origin. Otherwise only this
	// node is recorded, with the same notes.
	Object new_oi =
		redex != null
		? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
		: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	// Both operands are forced and duplicated with a null redex and the same notes. The op token
	// is shared as is.
	return new PltOp((NOriginInfo)new_oi, this.isUnique, getChild_e1().duplicate(null, notes), child_op, getChild_e2().duplicate(null, notes));
}

@Override
public NExpr updateOriginInfo(final NOriginInfo origin) {
	// Builds a copy with a new origin. It passes the raw child fields through, so unforced thunks
	// stay unforced.
	return new PltOp(origin, isUnique, child_e1, child_op, child_e2);
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}

/**
 * Fills the shared unparse slot. Until this runs, getSynthesized returns null for that index on
 * every PltOp.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// Computes append(e1.unparse, append(" < ", e2.unparse)) with the String semigroup. For
		// example, operands unparsing to "x" and "1" give "x < 1". The right-hand append is
		// wrapped in a thunk and is only built when demanded.
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk(new common.Thunk.Evaluable() {

			@Override()
			public final Object eval() {
				return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" < "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
			}
		
		})}, null);
	}
	
	@Override
	public final silver.core.NLocation getSourceLocation() {
		// The location reported for this equation is a fixed Ploc, not the node's own origin.
		return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), 796, 16, 796, 49, 25727, 25760);
	}
};
}

/**
 * Runtime description of the ltOp production, used to reify it from an AST and build it from child
 * arrays.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PltOp> {

	@Override()
	public PltOp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled.
		assert (annotationNames.length == annotationASTs.length);
	
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:ltOp AST.");
	
		if (childASTs.length != 3)
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:ltOp expected 3 child(ren), but got " + childASTs.length + ".");
	
		final String[] expectedAnnotationNames = new String[]{};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:definition:core:ltOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	
		Object c_e1 = null;
		try {
			// A failure while reifying a child is rethrown as ChildReifyTraceException. It names
			// the child and its position out of 3, so the error points at the failing child.
			c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "e1", 3, 0, e);
		}
		
		Object c_op = null;
		try {
			// The token child is reified against LT_t rather than Expr.
			c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "op", 3, 1, e);
		}
		
		Object c_e2 = null;
		try {
			c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:ltOp", "e2", 3, 2, e);
		}
		
		// The origin is marked as coming from reification and records the original AST and the
		// rules. The new node is not unique.
		return new PltOp(
			new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
			c_e1,
			c_op,
			c_e2
		);
	}

	@Override()
	public PltOp constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
	
		final Object c_e1 = children[counter];
		counter++;
	
		final Object c_op = children[counter];
		counter++;
	
		final Object c_e2 = children[counter];
		counter++;
	
		counter = 0;
	
		// Uses the constructor with a null origin and a non-unique node.
		return new PltOp(c_e1, c_op, c_e2);
	}

	public String getName() {
		return "silver:compiler:definition:core:ltOp";
	}

	@Override()
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	@Override()
	public String getTypeUnparse() {
		// The production's signature as text, with op written as the '<' terminal.
		return "top::Expr ::= e1::Expr op::'<' e2::Expr ";
	}

	@Override()
	public int getChildCount() {
		return 3;
	}

	@Override()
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

	@Override()
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

}
/**
 * A single shared Prodleton is returned by every instance's getProdleton.
 */
public static final RTTIManager.Prodleton<PltOp> prodleton = new Prodleton();

@Override
public RTTIManager.Prodleton<PltOp> getProdleton() {
	return prodleton;
}

/**
 * Builds PltOp nodes from positional child arrays.
 */
public static final class Factory extends NodeFactory<NExpr> {



	@Override()
	public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes children 0 to 2 as e1, op, e2 and ignores annotations. The origin comes from
		// originCtx, and the node is not unique.
		return new PltOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
	}

	@Override()
	public final common.AppTypeRep getType() {
		// The function type takes 3 arguments with no named annotations: Expr, LT_t and Expr,
		// returning Expr. The arguments are applied one AppTypeRep layer at a time, innermost
		// first.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:LT_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	@Override()
	public final String toString() {
		return "silver:compiler:definition:core:ltOp";
	}

}
public static final NodeFactory<NExpr> factory = new Factory();

}
