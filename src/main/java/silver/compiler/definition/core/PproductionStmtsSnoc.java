/*
 * Builds a statement sequence by placing one statement (t) after an existing sequence (h), so
 * longer sequences nest to the left. Children may arrive as unevaluated thunks and are forced on
 * first access by getters that cache the result. Attribute equations live in static tables indexed
 * by ids from Init, filled by initProductionAttributeDefinitions and read through getSynthesized
 * and the other accessors. unparse joins the texts of h and t with a newline, and originRuleDefs
 * concatenates their lists. Prodleton rebuilds nodes from reflected ASTs, and Factory builds them
 * when the production is invoked as a function.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PproductionStmtsSnoc extends NProductionStmts  {

	/**
	 * These indices match the constructor's argument order, childNames, childTypes and the switch
	 * cases in getChild and getChildLazy, so all of them must change together.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final String[] childNames =
	{ "h", "t" };
	public static final String[] childTypes =
	{ "silver:compiler:definition:core:ProductionStmts", "silver:compiler:definition:core:ProductionStmt" };
	/**
	 * This count from Init sizes every per-local array below, and each of those arrays is indexed
	 * by sourceGraphId.
	 */
	public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_productionStmtsSnoc;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Entries stay null until initProductionAttributeDefinitions runs, and only the unparse and
	 * originRuleDefs slots are filled here, so getSynthesized returns null for any other attribute
	 * id.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmts.num_syn_attrs];
	/**
	 * Each child gets a table sized by its own nonterminal's inherited-attribute count: h uses
	 * ProductionStmts and t uses ProductionStmt, as the static block sets up.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmts.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	 static {
		childInheritedAttributes[0] = new common.Lazy[NProductionStmts.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NProductionStmt.num_inh_attrs];
	}
	public static final RTTIManager.Prodleton<PproductionStmtsSnoc> prodleton = new Prodleton();
	public static final NodeFactory<NProductionStmts> factory = new Factory();

	// Constructor
	public PproductionStmtsSnoc(final NOriginInfo origin, final boolean isUnique , Object c_h, Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	// Convenience constructors
	public PproductionStmtsSnoc(final NOriginInfo origin, Object c_h, Object c_t) {
		this(origin, false , c_h, c_t);
	}
	public PproductionStmtsSnoc(final boolean isUnique, Object c_h, Object c_t) {
		this(null, isUnique , c_h, c_t);
	}
	public PproductionStmtsSnoc(Object c_h, Object c_t) {
		this(null, false , c_h, c_t);
	}

	// Children
	private Object child_h;
	public final NProductionStmts getChild_h() {
		NProductionStmts $res_child_h;
		// Util.demand forces a thunk, and writing the result back into child_h means later calls
		// skip the evaluation and return the same object.
		$res_child_h = (NProductionStmts)common.Util.demand(child_h);
		child_h = $res_child_h;
		return $res_child_h;
	}
	private Object child_t;
	public final NProductionStmt getChild_t() {
		NProductionStmt $res_child_t;
		// This uses the same force-and-cache step as getChild_h, here casting to the
		// single-statement type.
		$res_child_t = (NProductionStmt)common.Util.demand(child_t);
		child_t = $res_child_t;
		return $res_child_t;
	}

	// Annotations

	@Override
	// Returns this when no annotations are given
	public final PproductionStmtsSnoc updateAnnos(/*@ nullable @*/Object[] e) {
		// This production declares no annotations, so a non-null array must be empty. The copy
		// keeps the origin and the current children, which may still be unforced.
		assert !isUnique;
		if (e == null) { return this; }
		assert e.length == 0;
		return new PproductionStmtsSnoc(origin, child_h, child_t);
	}

	// Attribute access
	@Override
	public String getNameOfChild(int i) {
		switch(i) {
		case 0: return "h";
		case 1: return "t";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(int i) {
		switch(i) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(int i) {
		switch(i) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		switch(i) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index falls to the default case and returns null.
	 */
	public Lazy getChildDecSite(int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public common.Lazy getSynthesized(final int attr) {
		return synthesizedAttributes[attr];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int sourceGraphId) {
		return localInheritedAttributes[sourceGraphId];
	}

	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated node from the context's undecorated children, keeping this node's
	 * origin.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PproductionStmtsSnoc(
			origin,
			context.childUndecoratedLazy(0),
			context.childUndecoratedLazy(1));
	}

	/**
	 * With no forward, evalForward is never meant to be reached, which is why it throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:productionStmtsSnoc erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public boolean isLocalDecorable(final int sourceGraphId) {
		return localDecorable[sourceGraphId];
	}

	public Lazy getLocal(final int sourceGraphId) {
		return localAttributes[sourceGraphId];
	}

	public Lazy getLocalDecSite(final int sourceGraphId) {
		return localDecSites[sourceGraphId];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int sourceGraphId) {
		return occurs_local[sourceGraphId];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:productionStmtsSnoc";
	}

	@Override
	public NProductionStmts duplicate(final Node forwardingNode, final ConsCell constructionSite) {
		// A non-null forwardingNode adds redex information to the new origin; otherwise only this
		// node is recorded as the origin.
		final NOriginInfo originInfo =
			(forwardingNode!=null) ?
			(new PoriginAndRedexOriginInfo(this, forwardingNode, constructionSite, true, constructionSite, OriginsUtil.SET_AT_NEW_OIT)):
			(new PoriginOriginInfo(this, true, constructionSite, OriginsUtil.SET_AT_NEW_OIT));
		// Both children are forced and deep-copied with a null forwarding node, so only the top
		// copy carries redex information.
		return new PproductionStmtsSnoc(originInfo, isUnique , getChild_h().duplicate(null, constructionSite), getChild_t().duplicate(null, constructionSite));
	}

	@Override
	public NProductionStmts updateOriginInfo(final NOriginInfo originInfo) {
		// Unlike duplicate, this passes the children through unforced and uncopied.
		return new PproductionStmtsSnoc(originInfo, isUnique , child_h, child_t);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmts");
	}

	// Attribute definitions
	static final void initProductionAttributeDefinitions() {

		/* unparse */
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;

				// Appends h's unparse to a thunk that prepends "\n" to t's unparse. For example, h
				// unparsing to "a" and t to "b" gives "a\nb". The thunk delays the right side
				// until the append demands it.
				return (java.lang.Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(PproductionStmtsSnoc.i_h,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmts)
				, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (java.lang.Object)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] {(new common.StringCatter("\n")),context.childDecoratedSynthesizedLazy(PproductionStmtsSnoc.i_t,silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt)}, null);
					}
				})}, null);
			}

			// Location info
			public final NLocation getSourceLocation() {
				// Points to the grammar equation that defines unparse, for error reporting.
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(91), Integer.valueOf(2), Integer.valueOf(91), Integer.valueOf(47), Integer.valueOf(3678), Integer.valueOf(3723));
			}
		};

		/* originRuleDefs */
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmts] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;

				// List append comes from a Semigroup instance built over the Alt instance for
				// List. It puts h's rule definitions before t's, so the result follows statement
				// order.
				return ((NodeFactory)(common.Util.<NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(),null), new Object[] {context.childDecoratedSynthesizedLazy(PproductionStmtsSnoc.i_h,silver.compiler.definition.core.Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmts)
				, context.childDecoratedSynthesizedLazy(PproductionStmtsSnoc.i_t,silver.compiler.definition.core.Init.silver_compiler_definition_core_originRuleDefs__ON__silver_compiler_definition_core_ProductionStmt)}, null);
			}

			// Location info
			public final NLocation getSourceLocation() {
				return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ProductionBody.sv"), Integer.valueOf(93), Integer.valueOf(2), Integer.valueOf(93), Integer.valueOf(60), Integer.valueOf(3727), Integer.valueOf(3785));
			}
		};
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<PproductionStmtsSnoc> {
		// Reification

		public PproductionStmtsSnoc reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// The two annotation arrays are parallel, so they must have the same length.
			assert(annotationNames.length == annotationASTs.length);

			// Check to make sure the ASTs we're given are actually the type we expect.
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmts");
			// Reification fails unless the requested result type unifies with ProductionStmts.
			if(!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionStmtsSnoc AST.");

			// Arity checks
			if (childASTs.length != prodleton.getChildCount())
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionStmtsSnoc" + " expected " + prodleton.getChildCount() + " child(ren), but got " + childASTs.length + ".");
			// No annotations are expected, so any supplied annotation name fails the check.
			String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:definition:core:productionStmtsSnoc" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Reify children
			Object c_h = null;
			try {
				// The first AST is reified as the sequence type for h, and a failure is rethrown
				// with the production name, child name "h", arity 2 and index 0 so the trace
				// points at the child.
				c_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmts"), childASTs[0]);
			}
			catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionStmtsSnoc", "h", 2, 0, e);
			}
			Object c_t = null;
			try {
				// The second AST is reified as a single statement for t, and failures report child
				// "t" at index 1.
				c_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[1]);
			}
			catch (SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:productionStmtsSnoc", "t", 2, 1, e);
			}return new PproductionStmtsSnoc(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  c_h, c_t);
		}
		public PproductionStmtsSnoc constructDirect(final Object[] children, final Object[] annotations) {
			// argcount walks the children in declared order, h then t. Annotations are ignored
			// because none exist.
			int argcount = 0;
			Object c_h = children[argcount];
			argcount++;
			Object c_t = children[argcount];
			argcount++;

			argcount = 0;
			// The node is built with no origin info and is not unique.
			return new PproductionStmtsSnoc(c_h, c_t);
		}
		public String getName() {
			return "silver:compiler:definition:core:productionStmtsSnoc";
		}
		public RTTIManager.Nonterminalton<NProductionStmts> getNonterminalton() {
			return NProductionStmts.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:ProductionStmts ::= silver:compiler:definition:core:ProductionStmts silver:compiler:definition:core:ProductionStmt)";
		}
		/**
		 * These counts must agree with getNumberOfChildren and the empty annotation list checked
		 * in reify.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PproductionStmtsSnoc.occurs_inh; }
		public String[] getChildNames() { return PproductionStmtsSnoc.childNames; }
		public String[] getChildTypes() { return PproductionStmtsSnoc.childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() { return PproductionStmtsSnoc.childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PproductionStmtsSnoc> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NProductionStmts> {
		public final NProductionStmts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Origin comes from the caller's context, uniqueness is always false, and children
			// pass through unforced.
			return new PproductionStmtsSnoc(originCtx.makeNewConstructionOrigin(true), false,children[0], children[1]);
		}
		/**
		 * The function type is built by applying a two-argument function type to the child types
		 * and then the result type, matching the signature in getTypeUnparse.
		 */
		public final AppTypeRep getType(){ return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:ProductionStmts")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmts")); }
		public final String toString() { return "silver:compiler:definition:core:productionStmtsSnoc"; }
	}
}
