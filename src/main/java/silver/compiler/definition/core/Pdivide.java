/*
 * Represents a division expression node with a left operand, an operator token and a right
 * operand. Operands are held lazily and are forced and cached on first access. The node gives
 * itself meaning by forwarding to a call of the qualified function silver:core:div, applied to its
 * two already-decorated operands. It defines only one synthesized attribute itself, an unparse
 * string, in a static table shared by every instance. The nested Prodleton rebuilds nodes from
 * reflected ASTs, and Factory builds them from plain child arrays.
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

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child slot 1 holds the operator token. Every other attribute table is static, so all Pdivide
 * instances share one set of attribute definitions.
 */
public final class Pdivide extends NExpr {
	public static final int i_e1 = 0;
	/**
	 * Slot 1 is the operator token; the switch statements below match it with the literal 1
	 * instead of this constant.
	 */
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	public static final String[] childNames = {"e1", "_G_1", "e2"};
	/**
	 * The token child has no nonterminal type name, so its entry is null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_divide;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by synthesized-attribute number; initProductionAttributeDefinitions fills the
	 * unparse entry.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only rows 0 and 2 are allocated, so row 1 (the token) stays null and
	 * getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_e1] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_e2] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/** The inherited context var defined on the child at index. -1 means no context var. */
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	/** The inherited context var defined on the local attr. -1 means no context var. */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either an unevaluated thunk or the value itself; the getters overwrite the
	 * thunk with its result.
	 */
	private Object child_e1;
	private Object child_op;
	private Object child_e2;
	
	/**
	 * Every other constructor delegates here, passing a null origin, false uniqueness, or both
	 * when those arguments are omitted.
	 */
	public Pdivide(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
		super(origin, isUniqueInvocation);
		child_e1 = c_e1;
		child_op = c_op;
		child_e2 = c_e2;
	}
	
	public Pdivide(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
		this(origin, false, c_e1, c_op, c_e2);
	}
	
	public Pdivide(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
		this(null, isUniqueInvocation, c_e1, c_op, c_e2);
	}
	
	public Pdivide(final Object c_e1, final Object c_op, final Object c_e2) {
		this(null, c_e1, c_op, c_e2);
	}
	
	/**
	 * Util.demand forces the stored object, and writing the result back means later calls skip the
	 * evaluation.
	 */
	public final NExpr getChild_e1() {
		final NExpr result = (NExpr) Util.demand(child_e1);
		child_e1 = result;
		return result;
	}
	
	public final TDivide_t getChild__G_1() {
		final TDivide_t result = (TDivide_t) Util.demand(child_op);
		child_op = result;
		return result;
	}
	
	public final NExpr getChild_e2() {
		final NExpr result = (NExpr) Util.demand(child_e2);
		child_e2 = result;
		return result;
	}

	/**
	 * Must not be called on a unique node. A null array returns this node unchanged. Any other
	 * array must be empty, because the production has no annotations, and yields a copy that
	 * shares the same child objects and is built as non-unique.
	 */
	public final Pdivide updateAnnos(final Object[] annos) {
		assert !isUnique;
		if(annos == null) {
			return this;
		} else {
			assert annos.length == 0;
			return new Pdivide(origin, child_e1, child_op, child_e2);
		}
	}

	public String getNameOfChild(final int index) {
		switch(index) {
		case i_e1:
			return "e1";
		case 1:
			return "_G_1";
		case i_e2:
			return "e2";
		default:
			return null;
		}
	}

	/**
	 * Only the two expression children are decorable; the token child and any out-of-range index
	 * report false.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_e1:
			return true;
		case 1:
			return false;
		case i_e2:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Unlike getChildLazy, this forces the child and caches it in its field.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_e1:
			return getChild_e1();
		case 1:
			return getChild__G_1();
		case i_e2:
			return getChild_e2();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored child as is, which may still be an unevaluated thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_e1:
			return child_e1;
		case 1:
			return child_op;
		case i_e2:
			return child_e2;
		default:
			return null;
		}
	}

	/**
	 * The operands are decorated inside the forward tree, not here. For e1 the path is forward,
	 * then child 2 (the snoc argument list), child 0 (the one-argument list), child 0 (the present
	 * argument), child 0 (the wrapper). For e2 it is forward, then child 2, child 2 (the second
	 * present argument), child 0. If evalForward changes shape, these paths must change with it.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		case i_e1:
			return (final DecoratedNode context) -> { return
			((DecoratedNode)context).forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0)
			;};
		case i_e2:
			return (final DecoratedNode context) -> { return
			((DecoratedNode)context).forward().childDecorated(2).childDecorated(2).childDecorated(0)
			;};
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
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
	 * Rebuilds the node from the lazily undecorated operands. The token is reused as is, because
	 * it is never decorated.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pdivide(origin, context.childUndecoratedLazy(i_e1), child_op, context.childUndecoratedLazy(i_e2));
	}
	
	/**
	 * Returning true makes the runtime use evalForward for any attribute this production does not
	 * define itself.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the tree for silver:core:div(e1, e2): an application whose function is a base
	 * expression naming silver, core and div through two qualified-name cons cells and a final
	 * name id. Each token gets its location from PfromMaybe, which uses the ambient origin's
	 * parsed location when there is one and otherwise falls back to the fixed Ploc. The finished
	 * tree is passed through duplicateForForwarding with this node and a location label, so its
	 * origins record that it was forwarded from here.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node)(new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	// First segment of the qualified name; the thunk defers building the token and its location
	// until the name node needs it.
	return new TIdLower_t(new StringCatter("silver"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
	
	new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(945), Integer.valueOf(28), Integer.valueOf(945), Integer.valueOf(34), Integer.valueOf(29536), Integer.valueOf(29542)), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	// Supplies the optional parsed location of the ambient origin; PfromMaybe falls back to the
	// Ploc above when this is absent.
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
})))));}
})), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return new TColon_t(new StringCatter(":"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
	
	new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(945), Integer.valueOf(34), Integer.valueOf(945), Integer.valueOf(35), Integer.valueOf(29542), Integer.valueOf(29543)), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
})))));}
}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return new TIdLower_t(new StringCatter("core"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
	
	new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(945), Integer.valueOf(35), Integer.valueOf(945), Integer.valueOf(39), Integer.valueOf(29543), Integer.valueOf(29547)), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
})))));}
})), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return new TColon_t(new StringCatter(":"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
	
	new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(945), Integer.valueOf(39), Integer.valueOf(945), Integer.valueOf(40), Integer.valueOf(29547), Integer.valueOf(29548)), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
})))));}
}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return new TIdLower_t(new StringCatter("div"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
	
	new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(945), Integer.valueOf(40), Integer.valueOf(945), Integer.valueOf(43), Integer.valueOf(29548), Integer.valueOf(29551)), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
})))));}
})))))), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	// Opening parenthesis of the argument list.
	return new TLParen_t(new StringCatter("("), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
	
	new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(945), Integer.valueOf(43), Integer.valueOf(945), Integer.valueOf(44), Integer.valueOf(29551), Integer.valueOf(29552)), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
})))));}
}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	// Wraps the decorated e1 from this node's context, so the operand keeps the attributes it was
	// decorated with instead of being decorated again inside the call.
	return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));}
}))), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	// Comma token between the two arguments.
	return new TComma_t(new StringCatter(","), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
	
	new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(945), Integer.valueOf(54), Integer.valueOf(945), Integer.valueOf(55), Integer.valueOf(29562), Integer.valueOf(29563)), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
})))));}
}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	// Same wrapping for the decorated e2, child index 2.
	return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));}
}))), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	// Closing parenthesis, child 3 of the application.
	return new TRParen_t(new StringCatter(")"), (NLocation)(Util.<NLocation>uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), 
	
	new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(945), Integer.valueOf(66), Integer.valueOf(945), Integer.valueOf(67), Integer.valueOf(29574), Integer.valueOf(29575)), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
})))));}
}))).duplicateForForwarding(context.getNode(), "Expr.sv:945:14");
	}

	/**
	 * The returned table is shared by all instances and indexed by inherited-attribute number.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	/**
	 * All local-attribute lookups index static tables sized by num_local_attrs, so a key at or
	 * past that size throws.
	 */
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

	public String getName() {
		return "silver:compiler:definition:core:divide";
	}

	/**
	 * With a redex, the copy records both this node and the redex in its origin; without one, only
	 * this node. Both expression children are duplicated deeply with a null redex, while the token
	 * object is shared and uniqueness is kept.
	 */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		return new Pdivide((redex != null) ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_e1().duplicate(null, notes), child_op, getChild_e2().duplicate(null, notes));
	}

	/**
	 * Copies the node with new origin info, sharing every child object, forced or not.
	 */
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new Pdivide(oi, isUnique, child_e1, child_op, child_e2);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Assigned once in the static block below the Prodleton class.
	 */
	public static final RTTIManager.Prodleton<Pdivide> prodleton;

	/**
	 * Defines unparse as e1's unparse, then " / ", then e2's unparse. For operands unparsing to
	 * "a" and "b" the result is "a / b".
	 */
	static void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr]  = new Lazy(){ public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// The outer append takes e1's unparse and a thunk, so the inner append of the separator and
	// e2's unparse runs only when its value is needed.
	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
	
	new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>(){ public final Object eval(){
	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), 
	
	new Object[] {new StringCatter(" / "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);}
})}, null);}


// Returns a fixed location in Expr.sv for this definition, whatever node it is evaluated on.
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(943), Integer.valueOf(2), Integer.valueOf(943), Integer.valueOf(50), Integer.valueOf(29458), Integer.valueOf(29506));
}
};
	}

	/**
	 * Runtime description of this production, used to reify nodes and to report names, types and
	 * arity.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pdivide> {
		/**
		 * Checks, in order, that the requested type unifies with Expr, that exactly three child
		 * ASTs were given and that there are no annotations. Each child is then reified against
		 * its expected type, and a failure is rethrown with the production name, child name, child
		 * count and child index.
		 */
		public Pdivide reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if(!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:core:divide AST.");
			// For example, two child ASTs give the message that three children were expected but 2
			// were given.
			if(childASTs.length != 3) throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:divide expected " + (new Integer(3)).toString() + " child(ren), but got " + (new Integer(childASTs.length)).toString() + ".");
			final String[] expectedAnnotationNames = new String[0];
			// The expected name list is empty, so any annotation name at all fails this check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:core:divide expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_e1 = null;
			try {
				c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:divide", "e1", 3, 0, e);
			}
			Object c_op = null;
			try {
				c_op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Divide_t"), childASTs[1]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:divide", "_G_1", 3, 1, e);
			}
			Object c_e2 = null;
			try {
				c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:divide", "e2", 3, 2, e);
			}
			// The origin records the source AST and rules, marked as coming from reification.
			return new Pdivide(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
		}
	
		/**
		 * Takes children 0, 1 and 2 in order and ignores annos. An array with fewer than three
		 * elements throws ArrayIndexOutOfBoundsException.
		 */
		public Pdivide constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_e1 = children[counter];
			counter++;
			Object c_op = children[counter];
			counter++;
			Object c_e2 = children[counter];
			counter++;
			counter = 0;
			return new Pdivide(c_e1, c_op, c_e2);
		}
		public String getName() {
			return "silver:compiler:definition:core:divide";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Divide_t silver:compiler:definition:core:Expr)";
		}
		public int getChildCount() {
			return 3;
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
	}
	public RTTIManager.Prodleton<Pdivide> getProdleton() { return prodleton; }
	static {
		prodleton = new Prodleton();
	}
	
	/**
	 * Shared factory that builds Pdivide nodes from argument arrays.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Creates a fresh construction origin from originCtx and marks the node non-unique. The
		 * annotations array is not read.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pdivide(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Curried form of a three-argument function type, applied to Expr, Divide_t and Expr in
		 * that order, with Expr as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3
						, new String[] {}
					), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Divide_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:divide";
		}
	}
}
