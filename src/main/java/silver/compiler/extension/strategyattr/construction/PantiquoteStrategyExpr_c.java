/*
 * Defines one syntax-tree production: a strategy expression made of an antiquote token, a left
 * curly, an expression `e` and a right curly. Static tables are shared by every instance and
 * indexed by attribute number; `initProductionAttributeDefinitions` fills two synthesized slots,
 * unparse and ast, and only `e` has an inherited-attribute array. Each instance holds just its
 * four children, which may be unevaluated thunks until a getter demands and caches them. Nodes
 * come from `Prodleton.reify` (an AST, checked for type, child count and annotations), from
 * `constructDirect` or `Factory.invoke` (a positional child array), or from copies made by
 * `duplicate`, `updateOriginInfo`, `updateAnnos` and `evalUndecorate`.
 */
package silver.compiler.extension.strategyattr.construction;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.extension.strategyattr.NStrategyExpr_c;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PantiquoteStrategyExpr_c extends NStrategyExpr_c {
	/**
	 * The name of a local attribute.
	 * @param index the index into occurs_local
	 * @return the name of that local attribute
	 */
	public final String getNameOfLocalAttr(final int index) {
		// Indexes `occurs_local` directly, so `index` must lie in 0 to `num_local_attrs` - 1, or
		// an `ArrayIndexOutOfBoundsException` is thrown.
		return occurs_local[index];
	}
	
	/**
	 * The number of local attributes of this production.
	 * @return the number of local attributes.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * @return the definition of the local attribute with the given key.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	/**
	 * @return the inherited attributes supplied to the local attribute with the given key.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	/**
	 * @return the decoration site of the local attribute with the given key.
	 */
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	/**
	 * @return whether the local attribute with the given key is decorable.
	 */
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	
	/**
	 * @return whether the local attribute with the given key is a forward.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	/**
	 * @return the inherited attributes supplied to the forward.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		 return forwardInheritedAttributes;
	}
	
	
	/**
	 * Child indexes
	 */
	public static final int i__G_3 = 0;
	/**
	 * Positions match the constructor argument order: antiquote token, left curly, `e`, right
	 * curly.
	 */
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;

	/**
	 * Parallel to the child indexes above; `getNameOfChild` returns the same strings for 0 through
	 * 3.
	 */
	public static final String[] childNames = new String[] {
		"_G_3",
		"_G_2",
		"e",
		"_G_0"
	};
	
	/**
	 * Only `e` carries a nonterminal type name; the three token children have null here.
	 */
	public static final String[] childTypes = new String[] {
		null,
		null,
		"silver:compiler:definition:core:Expr",
		null
	};
	
	/**
	 * Local attributes
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_construction_antiquoteStrategyExpr_c;
	/**
	 * Sized from a count defined elsewhere, so all local-attribute arrays below share one length
	 * and are indexed by the same key.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * 1) Synthesized attributes we provide.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr_c.num_syn_attrs];
	
	/**
	 * 2) Inherited attributes we demand on our children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	
	/**
	 * 3) Locally scoped decorable attributes. These are 1to1 with occurs_local.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * 5) Forward inherited attributes we demand compute our forward tree decoration with.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr_c.num_inh_attrs];
	
	/**
	 * 6) Not only do we need to figure out what attrs we have but some of them may be forwards.
	 */
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * 7) The type variable indexes we go with. These describe which things of the context we need to bind correctly.
	 * NOTE: if the type var has < 0 then it is a fixed type not a variable
	 */
	
	public final static int childInhContextTypeVars[] = new int[] {-1,-1,-1,-1};
	
	/**
	 * One entry per local attribute, sized like the other local arrays.
	 */
	public final static int localInhContextTypeVars[] = new int[num_local_attrs];
	
	
	/**
	 * Inherited attribute slots for the decorable child
	 */
	static {
		// Only child 2 gets a slot array, sized by `Expr`'s inherited-attribute count, so
		// `getChildInheritedAttributes` returns null for keys 0, 1 and 3.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
		//no inh's for _G_3, _G_2, _G_0
	}
	
	/**
	 * The prodleton
	 */
	public static final RTTIManager.Prodleton<PantiquoteStrategyExpr_c> prodleton = new Prodleton();
	/**
	 * Runtime description of this production, used to name it, describe its signature and rebuild
	 * nodes from ASTs or plain child arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteStrategyExpr_c> {
	
		public String getName() {
			return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton() {
			return nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
		}
		
		public int getChildCount() {
			return 4;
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
	
		@Override
		public PantiquoteStrategyExpr_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs must pair up one to one before the name list is compared
			// below.
			assert annotationNames.length == annotationASTs.length;
	
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			// The requested result type must unify with `StrategyExpr_c`; asking this production
			// for, say, an `Expr` fails here with a `SilverError` before any child is touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c AST.");
	
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c expected 4 child(ren), but got "+ childASTs.length + ".");
			
			// This production has no annotations, so `Arrays.equals` against the empty array
			// accepts only a zero-length `annotationNames`.
			final String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_antiquote = null;
			Object c_lcurly = null;
			Object c_e = null;
			Object c_rcurly = null;
			
			// Children are reified in order 0 to 3, each against its declared type; a failure is
			// rethrown with the production name, child name, child count 4 and the failing index,
			// so a bad token in position 1 reports `_G_2`.
			try {
				c_antiquote = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t"), childASTs[(0- 0)]);
			} catch(final common.exceptions.SilverException e) {	
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c", "_G_3", 4, 0, e);
			}
			try {
				c_lcurly = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[(1- 0)]);
			} catch(final common.exceptions.SilverException e) {	
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c", "_G_2", 4, 1, e);
			}
			try {
				c_e = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[(2- 0)]);
			} catch(final common.exceptions.SilverException e) {	
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c", "e", 4, 2, e);
			}
			try {
				c_rcurly = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[(3- 0)]);
			} catch(final common.exceptions.SilverException e) {	
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c", "_G_0", 4, 3, e);
			}
			
			// The origin records the source AST and marks the node as produced by reification.
			return new PantiquoteStrategyExpr_c(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_antiquote, c_lcurly, c_e, c_rcurly);
		}
		
		public PantiquoteStrategyExpr_c constructDirect(final Object[] children, final Object[] annos) {
			// Reads the children purely by position, so `children` needs at least four entries in
			// constructor order; `annos` is not consulted.
			int counter = 0;
			final Object c_antiquote = children[counter++];
			final Object c_lcurly = children[counter++];
			final Object c_e = children[counter++];
			final Object c_rcurly = children[counter++];
			counter = 0;
			
			return new PantiquoteStrategyExpr_c(c_antiquote, c_lcurly, c_e, c_rcurly);
		}
	}
	public RTTIManager.Prodleton<PantiquoteStrategyExpr_c> getProdleton() { return prodleton; }
	
	/**
	 * Factory for nodes like this
	 */
	public final static NodeFactory<NStrategyExpr_c> factory = new Factory();
	public final static class Factory extends NodeFactory<NStrategyExpr_c> {
		public Factory() {}
		@Override
		public final NStrategyExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a fresh construction origin from the caller's context and passes the four
			// children through unevaluated.
			return new PantiquoteStrategyExpr_c(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final common.AppTypeRep getType() {
			// Encodes the curried signature: a four-argument function applied in turn to the
			// antiquote, left curly, `Expr` and right curly types, yielding `StrategyExpr_c`.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:compiler:extension:strategyattr:construction:AntiquoteStrategyExpr_t")), new common.BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c";
		}
	}
	
	
	
	
	/**
	 * Access my children.
	 */
	public final TAntiquoteStrategyExpr_t getChild__G_3() {
		// `Util.demand` forces a thunk if the field still holds one; writing the result back means
		// later calls skip evaluation and return the same object.
		final TAntiquoteStrategyExpr_t result = (TAntiquoteStrategyExpr_t) Util.demand(child_antiquote);
		child_antiquote = result;
		return result;
	}
	private Object child_antiquote;
	
	public final TLCurly_t getChild__G_2() {
		final TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
		child_lcurly = result;
		return result;
	}
	private Object child_lcurly;
	
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(child_e);
		child_e = result;
		return result;
	}
	private Object child_e;
	
	public final TRCurly_t getChild__G_0() {
		final TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
		child_rcurly = result;
		return result;
	}
	private Object child_rcurly;
	
	public final PantiquoteStrategyExpr_c updateAnnos(final Object[] annos) {
		// Asserts that the node is not a unique invocation. A null `annos` returns this node
		// unchanged; otherwise a copy with the same origin and children is made, since there are
		// no annotation values to change.
		assert(!this.isUnique);
		if (annos == null) {
			return this;
		}
		assert(annos.length == 0);
		return new PantiquoteStrategyExpr_c(this.origin, this.child_antiquote, this.child_lcurly, this.child_e, this.child_rcurly);
	}

	public String getNameOfChild(final int index) {
		switch(index) {
			case 0:
				return "_G_3";
			case 1:
				return "_G_2";
			case 2:
				return "e";
			case 3:
				return "_G_0";
			default:
				return null;
		}
	}
	/**
	 * Agrees with `childTypes`: only the `Expr` child at index 2 can be decorated; the tokens
	 * cannot.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 2:
				return true;
			default:
				return false;
		}
	}
	
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild__G_3();
			case 1:
				return this.getChild__G_2();
			case 2:
				return this.getChild_e();
			case 3:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	/**
	 * Unlike `getChild`, returns whatever is stored, possibly an unevaluated thunk, and caches
	 * nothing.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_antiquote;
			case 1:
				return this.child_lcurly;
			case 2:
				return this.child_e;
			case 3:
				return this.child_rcurly;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index, valid or not, yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 4;
	}
	
	/**
	 * Every other constructor funnels into this one; the children are stored as given, evaluated
	 * or not.
	 */
	public PantiquoteStrategyExpr_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		super(origin, isUniqueInvocation);
		this.child_antiquote = c_antiquote;
		this.child_lcurly = c_lcurly;
		this.child_e = c_e;
		this.child_rcurly = c_rcurly;
	}
	// Three convenience constructors for the three possible invocations of the above constructor
	public PantiquoteStrategyExpr_c(final NOriginInfo origin, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		// Uses a non-unique invocation for the given origin.
		this(origin, false, c_antiquote, c_lcurly, c_e, c_rcurly);
	}
	public PantiquoteStrategyExpr_c(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		// Leaves the origin null.
		this(null, isUniqueInvocation, c_antiquote, c_lcurly, c_e, c_rcurly);
	}
	public PantiquoteStrategyExpr_c(final Object c_antiquote, final Object c_lcurly, final Object c_e, final Object c_rcurly) {
		// Null origin and non-unique invocation; `constructDirect` uses this form.
		this(null, c_antiquote, c_lcurly, c_e, c_rcurly);
	}
	
	
	
	
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public Node evalUndecorate(final DecoratedNode context) {
		// Keeps the origin and the token children but takes `e` from the decorated context's
		// undecorated child 2, so any rewriting of that child during decoration is reflected in
		// the result.
		return new PantiquoteStrategyExpr_c(this.origin, this.child_antiquote, this.child_lcurly, context.childUndecoratedLazy(2), this.child_rcurly);
	}
	
	
	// This production does not forward
	@Override
	public boolean hasForward() {
		// Returning false tells the runtime not to call `evalForward`, which only throws.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c erroneously claimed to forward");
	}
	
	
	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:construction:antiquoteStrategyExpr_c";
	}
	
	public NStrategyExpr_c duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the new origin records both this node and the redex; without one, only
		// this node. Both use the same notes and the set-at-new marker.
		final NOriginInfo info =
			(redex != null) ?
				new PoriginAndRedexOriginInfo(this, redex, notes, true,
					notes,
					OriginsUtil.SET_AT_NEW_OIT) :
				new PoriginOriginInfo(this, true,
					notes,
					OriginsUtil.SET_AT_NEW_OIT
				);
		
		// Only `e` is copied recursively, with a null redex and the same notes; the token children
		// are shared with this node, and the uniqueness flag is carried over.
		return new PantiquoteStrategyExpr_c(info, this.isUnique, this.child_antiquote, this.child_lcurly, this.getChild_e().duplicate(null, notes), this.child_rcurly);
	}
	
	public NStrategyExpr_c updateOriginInfo(NOriginInfo oi) {
		// Same children and uniqueness flag; only the origin information is replaced.
		return new PantiquoteStrategyExpr_c(oi, this.isUnique, this.child_antiquote, this.child_lcurly, this.child_e, this.child_rcurly);
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	
	static void initProductionAttributeDefinitions() {
		{
			// Slot number for unparse on `StrategyExpr_c`, the shared index used by
			// `getSynthesized`.
			final int index = silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c;
			synthesizedAttributes[index] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Decorates child 2, reads its unparse string and wraps it; if `e` unparses to
					// `x + 1`, the result is `$StrategyExpr{x + 1}`.
					return new StringCatter(new StringCatter("$StrategyExpr{"), new StringCatter((StringCatter)context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter("}")));
				}
				public final NLocation getSourceLocation() {
					// Points to where this equation is defined in the grammar source, for error
					// reports.
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), Integer.valueOf(42), Integer.valueOf(2), Integer.valueOf(42), Integer.valueOf(48), Integer.valueOf(1787), Integer.valueOf(1833));
				}
			};
		}
		{
			// Slot number for the ast attribute on `StrategyExpr_c`.
			final int index = silver.compiler.extension.strategyattr.Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c;
			synthesizedAttributes[index] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					// Builds the abstract `PantiquoteStrategyExpr` with an origin tied to this
					// node. The undecorated `e` is passed lazily, and the `givenGenName` inherited
					// value is read from this node's own context, not computed here.
					return new PantiquoteStrategyExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
				}
				public final NLocation getSourceLocation() {
					// Source location of the ast equation in the same grammar file.
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/construction/Construction.sv"), Integer.valueOf(43), Integer.valueOf(2), Integer.valueOf(43), Integer.valueOf(64), Integer.valueOf(1836), Integer.valueOf(1898));
				}
			};
		}
	}
	
	
	
}
