/*
 * Defines an Expr production with five children (a Traverse_t token, a QName, a left parenthesis,
 * an AnnoAppExprs and a right parenthesis) whose meaning comes from forwarding to a
 * PtraverseProdExprAnno node. evalForward builds that node from this node's children, inserting an
 * empty AppExprs and a comma token, and reuses the already decorated QName and AnnoAppExprs
 * through decoration-site wrappers. getChildDecSite mirrors this by pointing children 1 and 3 at
 * the forward's children 1 and 5. Children are stored as possibly unevaluated values and are
 * forced on first access by the typed getters. The nested Prodleton rebuilds nodes from ASTs or
 * raw child arrays, and Factory builds them from an origin context and a child array.
 */
package silver.compiler.extension.rewriting;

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

import silver.compiler.definition.core.NAnnoAppExprs;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PemptyAppExprs;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child positions run in source order: 0 traverse keyword, 1 name, 2 left paren, 3 annotation
 * arguments, 4 right paren; every index-based method below relies on this order.
 */
@SuppressWarnings("unused")
public final class PtraverseProdAnno extends NExpr {

	/**
	 * Index constants for each child's position, named after the entries in childNames.
	 */
	public static final int i__G_4 = 0;
	public static final int i_n = 1;
	public static final int i__G_2 = 2;
	public static final int i_anns = 3;
	public static final int i__G_0 = 4;

	public static final String[] childNames = {"_G_4","n","_G_2","anns","_G_0"};

	/**
	 * Only the two nonterminal children carry a type name here; the three terminal positions are
	 * null.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:core:QName",null,"silver:compiler:definition:core:AnnoAppExprs",null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_rewriting_traverseProdAnno;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Inherited-attribute tables exist only for children 1 and 3, the decorable ones, each sized
	 * by that child's inherited-attribute count; entries 0, 2 and 4 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][]; static {
		childInheritedAttributes[1] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NAnnoAppExprs.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * All five entries are -1, so no child takes its inherited context from a type variable.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child values
	private Object child_traverse;
	private Object child_n;
	private Object child_lparen;
	private Object child_anns;
	private Object child_rparen;

	public static final RTTIManager.Prodleton<PtraverseProdAnno> prodleton = new PtraverseProdAnno.Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();

	// Constructor
	public PtraverseProdAnno(final NOriginInfo origin, final boolean isUniqueInvocation,
			final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_anns, final Object c_rparen) {
		// Children are stored exactly as given, so any of them may be a thunk that is evaluated
		// only when a getter demands it.
		super(origin, isUniqueInvocation);

		this.child_traverse = c_traverse;
		this.child_n = c_n;
		this.child_lparen = c_lparen;
		this.child_anns = c_anns;
		this.child_rparen = c_rparen;

	}

	// Constructor
	public PtraverseProdAnno(final NOriginInfo origin,
			final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_anns, final Object c_rparen) {
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, c_traverse, c_n, c_lparen, c_anns, c_rparen);
	}

	// Constructor
	public PtraverseProdAnno(final boolean isUniqueInvocation,
			final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_anns, final Object c_rparen) {
		// Delegates with no origin information.
		this(null, isUniqueInvocation, c_traverse, c_n, c_lparen, c_anns, c_rparen);
	}

	// Constructor
	public PtraverseProdAnno(final Object c_traverse, final Object c_n, final Object c_lparen, final Object c_anns, final Object c_rparen) {
		this(null, c_traverse, c_n, c_lparen, c_anns, c_rparen);
	}
	/**
	 * Forces the stored value and writes the result back into the field, so later calls skip
	 * re-evaluation; the same pattern repeats in the four getters below.
	 */
	public final TTraverse_t getChild__G_4() {
		final TTraverse_t result = (TTraverse_t)Util.demand(this.child_traverse);
		child_traverse = result;
		return result;
	}

	public final NQName getChild_n() {
		final NQName result = (NQName)Util.demand(this.child_n);
		child_n = result;
		return result;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)Util.demand(this.child_lparen);
		child_lparen = result;
		return result;
	}

	public final NAnnoAppExprs getChild_anns() {
		final NAnnoAppExprs result = (NAnnoAppExprs)Util.demand(this.child_anns);
		child_anns = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(this.child_rparen);
		child_rparen = result;
		return result;
	}


	/**
	 * Only the QName (1) and AnnoAppExprs (3) children are decorated; terminals and any
	 * out-of-range index return false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0:
				return false;
			case 1:
				return true;
			case 2:
				return false;
			case 3:
				return true;
			case 4:
				return false;
		}
		return false;
	}

	/**
	 * Unlike getChildLazy, this forces the child through its typed getter; an index outside 0 to 4
	 * yields null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild__G_4();
			case 1:
				return this.getChild_n();
			case 2:
				return this.getChild__G_2();
			case 3:
				return this.getChild_anns();
			case 4:
				return this.getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the stored field without forcing it, which may be an unevaluated thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_traverse;
			case 1:
				return this.child_n;
			case 2:
				return this.child_lparen;
			case 3:
				return this.child_anns;
			case 4:
				return this.child_rparen;
		}
		return null;
	}
	/**
	 * The forward places the name at position 1 and the annotation list at position 5 (after
	 * traverse, name, lparen, empty AppExprs and comma), so those are the forward's children that
	 * hold the shared decorations; other indices return null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			case 1:
				return new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(1);
					}

				};
			case 3:
				return new Lazy() {
					@Override
					public Object eval(final DecoratedNode context) {
						return context.forward().childDecorated(5);
					}

				};
		}

		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}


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

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the decorated children 1 and 3 replaced by their undecorated
		// forms, while the three terminals are reused as stored.
		return new PtraverseProdAnno(this.origin, this.child_traverse, context.childUndecoratedLazy(1), this.child_lparen, context.childUndecoratedLazy(3), this.child_rparen);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Constructs the forward's seven children in order: traverse token as-is, the decorated
		// name wrapped for its decoration site, lparen as-is, an empty AppExprs, a new comma, the
		// decorated annotation list wrapped likewise, and rparen as-is. The comma's location comes
		// from getParsedOriginLocation on the ambient origin, with bogusLoc as the fromMaybe
		// default. duplicateForForwarding then ties the result to this node with the given source
		// position.
		return (common.Node)new PtraverseProdExprAnno(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() { @Override
public final Object eval() { return
/*Rewriting.sv:82:14*/
new NQName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(1));
}
}), context.childAsIsLazy(2), new PemptyAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), new Thunk(new Thunk.Evaluable<Object>() { @Override
public final Object eval() { return
new TComma_t(new StringCatter(","), (NLocation)Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { @Override
public final Object eval() { return
silver.core.PbogusLoc.invoke(new OriginContext(context.getNode(), null));
}
}), new Thunk(new Thunk.Evaluable<Object>() { @Override
public final Object eval() { return
silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() { @Override
public final Object eval() { return
/*Rewriting.sv:82:14*/
new NAnnoAppExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
}
}), context.childAsIsLazy(4)).duplicateForForwarding(context.getNode(), "Rewriting.sv:82:14");
	}


	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Direct lookups into the shared static tables by key; an unknown key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:rewriting:traverseProdAnno";
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo info;
		if (redex != null) {
			info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the two nonterminal children are duplicated, with the same notes; the terminal
		// children are shared with the copy.
		return new PtraverseProdAnno(info, this.isUnique, this.child_traverse, this.getChild_n().duplicate(null, notes), this.child_lparen, this.getChild_anns().duplicate(null, notes), this.child_rparen);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps every child as stored, unforced, and changes only the origin information.
		return new PtraverseProdAnno(oi, this.isUnique, this.child_traverse, this.child_n, this.child_lparen, this.child_anns, this.child_rparen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Holds no equations, so this production's attributes come through its forward.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PtraverseProdAnno> {

		public Prodleton() {}

		@Override
		public PtraverseProdAnno reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The name and AST arrays are paired by index, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;

			// Type check for unifying type variables
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// resultType may hold type variables; unifying it with Expr binds them or fails with
			// an error naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:rewriting:traverseProdAnno AST.");
			}

			// Correctness checks for AST
			if (childASTs.length != 5)
				throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdAnno expected 5 child(ren), but got " + childASTs.length + ".");

			// This production takes no annotations, so any non-empty annotationNames array is
			// rejected.
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:rewriting:traverseProdAnno expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Reify each child of AST, which is an argument to the constructor
			Object c_traverse = null;
			// Each child is reified against its declared type in turn; a failure is wrapped with
			// the production name, child name, child count 5 and index, so the error shows which
			// child of the AST failed.
			try {
				c_traverse = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "_G_4", 5, 0, e);
			}
			Object c_n = null;
			try {
				c_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "n", 5, 1, e);
			}
			Object c_lparen = null;
			try {
				c_lparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "_G_2", 5, 2, e);
			}
			Object c_anns = null;
			try {
				c_anns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "anns", 5, 3, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[4]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:rewriting:traverseProdAnno", "_G_0", 5, 4, e);
			}
			// The origin records the source AST and the rules, marked as coming from reification.
			return new PtraverseProdAnno(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_traverse, c_n, c_lparen, c_anns, c_rparen);
		}

		@Override
		public PtraverseProdAnno constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in constructor order 0 to 4; annos is ignored, since the
			// production has no annotations.
			int counter = 0;
			final Object c_traverse = children[counter]; counter++;
			final Object c_n = children[counter]; counter++;
			final Object c_lparen = children[counter]; counter++;
			final Object c_anns = children[counter]; counter++;
			final Object c_rparen = children[counter]; counter++;
			counter = 0;
			return new PtraverseProdAnno(c_traverse, c_n, c_lparen, c_anns, c_rparen);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:rewriting:traverseProdAnno";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:extension:rewriting:Traverse_t silver:compiler:definition:core:QName silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:RParen_t)";
		}

		@Override
		public int getChildCount() {
			return 5;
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
			return PtraverseProdAnno.childNames;
		}

		@Override
		public String[] getChildTypes() {
			return PtraverseProdAnno.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PtraverseProdAnno.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PtraverseProdAnno> getProdleton() {
		return prodleton;
	}

	/**
	 * Used when the production is called as a function: children[0] to children[4] map to the
	 * constructor arguments in order and annotations is ignored.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtraverseProdAnno(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds the curried type by applying a five-argument function constructor to the
			// child types in order, then to the Expr result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:rewriting:Traverse_t")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:rewriting:traverseProdAnno";
		}
	}
}
