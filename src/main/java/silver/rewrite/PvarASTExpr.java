/*
 * Models a pattern variable inside an ASTExpr tree, holding the variable's name as a String child.
 * The pretty-print attribute prints the name bare, with no quoting. The value attribute looks the
 * name up in the substitutionEnv inherited from the parent and returns whatever that lookup finds,
 * or fails if the name is unbound. Evaluation goes through static tables indexed by Init
 * constants, which initProductionAttributeDefinitions fills. The Prodleton rebuilds a node from a
 * reflected AST, the Factory builds one from a call, and duplicate and updateOriginInfo share the
 * name child.
 */
package silver.rewrite;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * The AST bound to a pattern variable.
 */
public final class PvarASTExpr extends NASTExpr {
	/**
	 * Position of the name child in every per-child array and switch below.
	 */
	public static final int i_n = 0;
	public static final String[] childNames = new String[]{"n"};
	/**
	 * Holds null because the only child is a plain String, not a nonterminal.
	 */
	public static final String[] childTypes = new String[]{null};
	/**
	 * Count of locals comes from Init and sizes every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_varASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only the pretty-print and value slots are filled, by initProductionAttributeDefinitions; the
	 * rest stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NASTExpr.num_syn_attrs];
	/**
	 * The inner array for the name child is never allocated, because a String child is not
	 * decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a thunk or the forced StringCatter name; getChild_n caches the forced value
	 * here.
	 */
	private Object child_n;

	public PvarASTExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
		super(origin, isUniqueInvocation);
		this.child_n = c_n;
	}
	public PvarASTExpr(final NOriginInfo origin, final Object c_n) {
		this(origin, false, c_n);
	}
	public PvarASTExpr(final boolean isUniqueInvocation, final Object c_n) {
		this(null, isUniqueInvocation, c_n);
	}
	public PvarASTExpr(final Object c_n) {
		this((NOriginInfo) null, c_n);
	}

	/**
	 * Forces the name once and stores it back, so later reads return the cached StringCatter; the
	 * cast fails for any other value.
	 */
	public final StringCatter getChild_n() {
		final StringCatter result = (StringCatter) Util.demand(child_n);
		child_n = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "n";
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			// The name child is never decorated, so both branches return false.
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_n();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored field without forcing it.
			case 0: return child_n;
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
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
		// The name is not decorable, so the raw field is reused with the same origin and
		// uniqueness.
		return new PvarASTExpr(this.origin, isUnique, child_n);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:rewrite:varASTExpr erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:rewrite:varASTExpr";
	}

	@Override
	public NASTExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PvarASTExpr(oi, isUnique, this.child_n);
	}
	@Override
	public NASTExpr updateOriginInfo(final NOriginInfo oi) {
		// Swaps in the given origin info and keeps the same, possibly unforced, name.
		return new PvarASTExpr(oi, isUnique, this.child_n);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	/**
	 * Must run before this production's attributes are demanded; until then getSynthesized returns
	 * null for these slots.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Prints the variable name exactly as stored, with no quotes or escaping, unlike
				// the string literal production.
				return new Ptext(false, context.childAsIsLazy(0));
			}
		};
		synthesizedAttributes[Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The parent must supply substitutionEnv; it is cast to ConsCell and searched by
				// the name's string form through PrewriteWith.lookup.
				final Object value = PrewriteWith.lookup((ConsCell) context.inherited(Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr), context.childAsIs(0).toString());
				// A null result means the name was not bound: a variable x with no entry raises
				// "Unbound variable x in a rewrite rule".
				if (value == null) {
					throw new common.exceptions.SilverError("Unbound variable " + context.childAsIs(0) + " in a rewrite rule");
				}
				// Whatever the environment holds for the name is returned unchanged, with no check
				// of its type.
				return value;
			}
		};
	}

	public static final RTTIManager.Prodleton<PvarASTExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PvarASTExpr> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PvarASTExpr> {
		@Override
		public PvarASTExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:varASTExpr AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:rewrite:varASTExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:rewrite:varASTExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_n = null;
			try {
				r_n = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				// Rethrows child failures tagged with production varASTExpr, child n, a child
				// count of 1 and index 0.
				throw new ChildReifyTraceException("silver:rewrite:varASTExpr", "n", 1, 0, e);
			}
			// Nodes rebuilt by reflection carry no origin info.
			return new PvarASTExpr((NOriginInfo) null, r_n);
		}
		@Override
		public PvarASTExpr constructDirect(final Object[] children, final Object[] annos) {
			// Performs no checks: it takes children[0] as given and ignores any annotations.
			return new PvarASTExpr((NOriginInfo) null, children[0]);
		}
		@Override
		public String getName() {
			return "silver:rewrite:varASTExpr";
		}
		@Override
		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::ASTExpr ::= n::String";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NASTExpr.occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public static final NodeFactory<NASTExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NASTExpr> {
		@Override
		public final NASTExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the call's context, and the node is never marked as a unique
			// invocation.
			return new PvarASTExpr(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		@Override
		public final TypeRep getType() {
			// Encodes String -> ASTExpr as a one-argument function type applied to its argument
			// and result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}
		@Override
		public final String toString() {
			return "silver:rewrite:varASTExpr";
		}
	}
}
