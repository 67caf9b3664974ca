/*
 * Represents an expression that is applied to parenthesised annotation arguments, such as
 * `e(anns)`, as a lazily built node with four children: `e`, the two paren tokens and `anns`.
 * Instances store their children unevaluated and force them on first access. Static tables shared
 * by every instance hold the attribute equations. Evaluation works by forwarding: `evalForward`
 * rebuilds the node as a general `Papplication` with an empty positional list and a synthesized
 * comma token, and it reuses the already decorated `e` and `anns` through decoration-site
 * wrappers. The nested `Prodleton` checks and reifies the node from an AST or builds it directly,
 * and `Factory` exposes it as a curried function value.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PapplicationAnno extends NExpr {
	/**
	 * Child indices 0 to 3 fix the order used by `childNames`, `childTypes` and every switch
	 * below; `_G_2` is the left paren token and `_G_0` the right one.
	 */
	public static final int i_e = 0;
	public static final int i__G_2 = 1;
	public static final int i_anns = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = {
		"e",
		"_G_2",
		"anns",
		"_G_0",
	};
	/**
	 * Token children have no nonterminal type name, so their entries are null.
	 */
	public static final String[] childTypes = {
		"silver:compiler:definition:core:Expr",
		null,
		"silver:compiler:definition:core:AnnoAppExprs",
		null,
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_applicationAnno;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child, but the static block fills only slots 0 and 2, so
	 * the token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Child 0 is an `Expr`, so its array is sized by this nonterminal's inherited-attribute
		// count.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		// Child 2 is an `AnnoAppExprs`, so its array is sized by that nonterminal's own inherited
		// count instead.
		childInheritedAttributes[2] = new Lazy[silver.compiler.definition.core.NAnnoAppExprs.num_inh_attrs];
	}

	/** Constructor with origin information. */
	public PapplicationAnno(final NOriginInfo _origin, final boolean _unique, final Object _e, final Object _lParen, final Object _anns, final Object _rParen) {
		// Children are stored exactly as given, possibly as unevaluated thunks; the getters force
		// them later.
		super(_origin, _unique);
		this.child_e = _e;
		this.child_lParen = _lParen;
		this.child_anns = _anns;
		this.child_rParen = _rParen;
	}
	public PapplicationAnno(final NOriginInfo _origin, final Object _e, final Object _lParen, final Object _anns, final Object _rParen) {
		// Without an explicit flag the node is built as not unique.
		this(_origin, false, _e, _lParen, _anns, _rParen);
	}
	/** Constructor without origin information. */
	public PapplicationAnno(final boolean _unique, final Object _e, final Object _lParen, final Object _anns, final Object _rParen) {
		this(null, _unique, _e, _lParen, _anns, _rParen);
	}
	public PapplicationAnno(final Object _e, final Object _lParen, final Object _anns, final Object _rParen) {
		this(null, _e, _lParen, _anns, _rParen);
	}

	// Child storage, as given to constructor
	private Object child_e;
	public final NExpr getChild_e() {
		// Forces the stored value and writes it back, so later calls skip evaluation; the cast
		// throws if the forced value is not an `NExpr`.
		NExpr tmp = (NExpr) Util.demand(this.child_e);
		this.child_e = tmp;
		return tmp;
	}
	private Object child_lParen;
	public final TLParen_t getChild__G_2() {
		TLParen_t tmp = (TLParen_t) Util.demand(this.child_lParen);
		this.child_lParen = tmp;
		return tmp;
	}
	private Object child_anns;
	public final NAnnoAppExprs getChild_anns() {
		NAnnoAppExprs tmp = (NAnnoAppExprs) Util.demand(this.child_anns);
		this.child_anns = tmp;
		return tmp;
	}
	private Object child_rParen;
	public final TRParen_t getChild__G_0() {
		TRParen_t tmp = (TRParen_t) Util.demand(this.child_rParen);
		this.child_rParen = tmp;
		return tmp;
	}

	@Override
	public final boolean isChildDecorable(final int i) {
		// Only the two nonterminal children can be decorated; tokens and out-of-range indices
		// report false.
		switch(i) {
		case 0: // e
			return true;
		case 1: // _G_2
			return false;
		case 2: // anns
			return true;
		case 3: // _G_0
			return false;
		default:
			return false;
		}
	}

	@Override
	public final Object getChild(final int i) {
		switch(i) {
		case 0: // e
			return getChild_e();
		case 1: // _G_2
			return getChild__G_2();
		case 2: // anns
			return getChild_anns();
		case 3: // _G_0
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public final Object getChildLazy(final int i) {
		// Returns the raw stored values without forcing them, so callers may receive thunks.
		switch(i) {
		case 0: // e
			return this.child_e;
		case 1: // _G_2
			return this.child_lParen;
		case 2: // anns
			return this.child_anns;
		case 3: // _G_0
			return this.child_rParen;
		default:
			return null;
		}
	}

	/**
	 * Children are decorated inside the forward rather than here. In the forwarded `Papplication`,
	 * `e` sits at index 0 and `anns` at index 4, after the paren token, the empty positional list
	 * and the comma. Tokens have no decoration site and return null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch(i) {
		case 0: // e
			return context -> context.forward().childDecorated(0);
		case 2: // anns, child 4 of the forward
			return context -> context.forward().childDecorated(4);
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy, taking `e` and `anns` back from the decorated context and
	 * reusing the stored tokens; the copy is built as not unique.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PapplicationAnno(this.origin,
			context.childUndecoratedLazy(0),
			this.child_lParen,
			context.childUndecoratedLazy(2),
			this.child_rParen);
	}

	@Override
	public final boolean hasForward() {
		return true;
	}

	@SuppressWarnings("unchecked")
	public final Node evalForward(final DecoratedNode context) {
			// The forward's six children are: the decorated `e`, the left paren, an empty
			// positional list, a synthesized comma, the decorated `anns` and the right paren.
			// Every child except the empty list and the tokens is wrapped in a thunk, so nothing
			// is evaluated until the forward demands it.
			return new Papplication(
				new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Wrapping `childDecorated(0)` hands the forward the same decorated `e`
					// instead of decorating it a second time, which matches the decoration site
					// declared for child 0.
					return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
				}}),
				context.childAsIsLazy(1),
				new PemptyAppExprs(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false
				),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// The comma has no source text, so its location comes from the ambient
					// origin's parsed location; `PfromMaybe` falls back to `PbogusLoc` when no
					// location is available.
					return new TComma_t(
						new common.StringCatter(","),
						(NLocation)
						Util.<NLocation>uncheckedCast(
							PfromMaybe.invoke(
								new common.OriginContext(context.getNode(), null),
								new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
									return PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
								}}),
								new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
									return PgetParsedOriginLocation.invoke(
									new common.OriginContext(context.getNode(), null),
									new PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)
								);
								}})))
					);
				}}),
				new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Same as for `e`: the already decorated `anns` is passed through, matching
					// decoration site 4.
					return new silver.compiler.definition.core.NAnnoAppExprs.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
				}}),
				context.childAsIsLazy(3)
			).duplicateForForwarding(context.getNode(), "Expr.sv:322:14");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	public final boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	public final Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public final Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	static void initProductionAttributeDefinitions() {
		
	}
	/** @return <code>silver:compiler:definition:core:applicationAnno</code> */
	@Override
	public final String getName() {
		return "silver:compiler:definition:core:applicationAnno";
	}

	@Override
	public final NExpr duplicate(final Node origin, final ConsCell notes) {
		Object oi;
		// With a redex, record it alongside this node.
		if (origin != null) {
			// `notes` is passed both as the origin notes and as the redex notes.
			oi = new PoriginAndRedexOriginInfo(this, origin, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PapplicationAnno(
			(NOriginInfo) oi,
			this.isUnique,
			this.getChild_e().duplicate(null, notes),
			this.child_lParen,
			this.getChild_anns().duplicate(null, notes),
			this.child_rParen);
	}

	@Override
	public final NExpr updateOriginInfo(final NOriginInfo oi) {
		// Swaps only the origin information; the stored children are passed on without being
		// forced.
		return new PapplicationAnno(
			oi,
			this.isUnique,
			this.child_e,
			this.child_lParen,
			this.child_anns,
			this.child_rParen);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PapplicationAnno> {
		
		public Prodleton() { }
		
		/** {@inheritDoc}
		 *
		 *  <p>Can and will throw SilverErrors if names or arg types don't line up.
		 */
		@Override
		public PapplicationAnno reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// The assert runs only when assertions are enabled, so mismatched arrays can otherwise
			// reach the checks below.
			assert(annotationNames.length == annotationASTs.length);
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// `unify` can also bind type variables inside `resultType`; a failure means the caller
			// wanted a type other than `Expr`.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString()
					+ ", but found " + givenType.toString()
					+ " production silver:compiler:definition:core:applicationAnno AST.");
			}
			
			// Length check of children
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:core:applicationAnno"
					+ " expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}
			
			// Names check: must check that annotation names match
			String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:applicationAnno"
					+ " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
					+ Util.namesToString(annotationNames, "none") + ".");
			}
			
			// We now know that expected names == actual names.
			Object c_e = null, c_lParen = null, c_anns = null, c_rParen = null;
			
			try {
				// Each child is reified against its declared type, and a failure is rethrown with
				// the child's name, the arity 4 and the child's index, so nested errors trace back
				// through this production.
				c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "e", 4, 0, e);
			}
			try {
				c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "_G_2", 4, 1, e);
			}
			try {
				c_anns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "anns", 4, 2, e);
			}
			try {
				c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:applicationAnno", "_G_0", 4, 3, e);
			}
			
			// The origin marks the node as produced by reification and keeps the source AST and
			// rules.
			NOriginInfo forwardOrigin = new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
			return new PapplicationAnno(forwardOrigin, c_e, c_lParen, c_anns, c_rParen);
		}
		
		@Override
		public PapplicationAnno constructDirect(Object[] children, Object[] annos) {
			// Reads the four children positionally; fewer than four elements throws an index
			// exception. The `annos` argument is ignored and no origin is attached.
			int counter = 0;
			Object c_e = children[counter++];
			Object c_lParen = children[counter++];
			Object c_anns = children[counter++];
			Object c_rParen = children[counter++];
			
			counter = 0;
			return new PapplicationAnno(c_e, c_lParen, c_anns, c_rParen);
		}
		
		public String getName() {
			return "silver:compiler:definition:core:applicationAnno";
		}
		
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// The signature lists the result type first, followed by the four child types in index
			// order.
			return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:LParen_t silver:compiler:definition:core:AnnoAppExprs silver:compiler:definition:core:RParen_t)";
		}
		
		public int getChildCount() {
			return 4;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PapplicationAnno.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PapplicationAnno.childNames;
		}
		
		public String[] getChildTypes() {
			return PapplicationAnno.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PapplicationAnno.childInheritedAttributes;
		}
	}
	
	@Override
	public final RTTIManager.Prodleton<PapplicationAnno> getProdleton() {
		return prodleton;
	}
	
	/**
	 * One shared instance that serves runtime type queries for every node of this production.
	 */
	public static final RTTIManager.Prodleton<PapplicationAnno> prodleton = new PapplicationAnno.Prodleton();
	
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { }
		
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds a non-unique node with a fresh construction origin; `annotations` is unused
			// because the production declares none.
			return new PapplicationAnno(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// A curried type: a four-argument function with no named annotations, applied in turn
			// to `Expr`, `LParen_t`, `AnnoAppExprs` and `RParen_t`, then to the result type
			// `Expr`.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:definition:core:AnnoAppExprs")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:core:applicationAnno";
		}
	}
	
	public static final NodeFactory<NExpr> factory = new Factory();
}
