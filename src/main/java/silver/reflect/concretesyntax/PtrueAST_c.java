/*
 * Represents one concrete-syntax AST node for the keyword true, holding a single True_kwd terminal
 * child that may be stored unevaluated until demanded. Its static arrays are per-production tables
 * shared by every instance; initProductionAttributeDefinitions must fill synthesizedAttributes
 * before decoration, because the instance getters only index into them. The ast equation ignores
 * the keyword and always builds a core boolean AST with the value true, unparse returns the
 * keyword's lexeme, and errors starts from an empty list. Prodleton reifies nodes from reflected
 * ASTs after checks, and Factory builds them from an origin context.
 */
package silver.reflect.concretesyntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The literal true.
 */
public final class PtrueAST_c extends NAST_c {
	public static final int i_t = 0;
	public static final String[] childNames = new String[]{"t"};
	public static final String[] childTypes = new String[]{null};
	/**
	 * Init supplies the number of locals, and each per-local array below is sized to it, so local
	 * keys must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_trueAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the AST_c synthesized-attribute slots from Init; slots this production leaves
	 * undefined remain null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAST_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the keyword terminal or a value not yet evaluated; getChild_t overwrites it with the
	 * forced terminal.
	 */
	private Object child_t;

	public PtrueAST_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.child_t = c_t;
	}
	public PtrueAST_c(final NOriginInfo origin, final Object c_t) {
		this(origin, false, c_t);
	}
	public PtrueAST_c(final boolean isUniqueInvocation, final Object c_t) {
		this(null, isUniqueInvocation, c_t);
	}
	public PtrueAST_c(final Object c_t) {
		this((NOriginInfo) null, c_t);
	}

	/**
	 * Forces the stored child once and caches the result in the field, so repeated calls reuse it;
	 * the cast needs the forced value to be a True_kwd terminal.
	 */
	public final TTrue_kwd getChild_t() {
		final TTrue_kwd result = (TTrue_kwd) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
			case 0: return "t";
			default: return null;
		}
	}

	/**
	 * A terminal child is never decorated, so every index answers false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			case 0: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns the child as stored, without forcing it, so the value may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_t;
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
	/**
	 * Produces an undecorated node with the same origin, uniqueness flag and stored child.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtrueAST_c(this.origin, isUnique, child_t);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:reflect:concretesyntax:trueAST_c erroneously claimed to forward");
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
		return "silver:reflect:concretesyntax:trueAST_c";
	}

	/**
	 * Builds a copy whose origin info names this node as its origin, including the redex only when
	 * it is non-null; notes are recorded either way and the child is shared.
	 */
	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PtrueAST_c(oi, isUnique, this.child_t);
	}
	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		return new PtrueAST_c(oi, isUnique, this.child_t);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
	}

	/**
	 * Writes this production's equations into the shared synthesizedAttributes table, each
	 * evaluated against the decorated node passed in as context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The value does not depend on the child: every trueAST_c node maps to a boolean
				// AST holding true, with an origin built from this node.
				return new silver.core.PbooleanAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Boolean.TRUE);
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// Unparsing returns the keyword's lexeme exactly as scanned.
				return ((common.Terminal) context.childAsIs(0)).lexeme;
			}
		};
		// Keeps any errors collection already in the slot and creates one only when the slot is
		// null; either way its base is then set, which needs the slot to hold a
		// CollectionAttribute.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				return ConsCell.nil;
			}
		});
	}

	public static final RTTIManager.Prodleton<PtrueAST_c> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PtrueAST_c> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PtrueAST_c> {
		/**
		 * Checks come first: the requested type must unify with AST_c, exactly one child AST is
		 * allowed, and the annotation name array must be empty, otherwise a SilverError naming the
		 * production is raised.
		 */
		@Override
		public PtrueAST_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:trueAST_c AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:reflect:concretesyntax:trueAST_c expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:reflect:concretesyntax:trueAST_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object r_t = null;
			// Wraps any failure in reifying the keyword child so the trace records the production
			// and the child name t.
			try {
				r_t = Reflection.reify(rules, new common.BaseTypeRep("silver:reflect:concretesyntax:True_kwd"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:trueAST_c", "t", 1, 0, e);
			}
			// A reified node is built with no origin information.
			return new PtrueAST_c((NOriginInfo) null, r_t);
		}
		/**
		 * Takes children[0] unchanged and ignores annos, as the production has no annotations.
		 */
		@Override
		public PtrueAST_c constructDirect(final Object[] children, final Object[] annos) {
			return new PtrueAST_c((NOriginInfo) null, children[0]);
		}
		@Override
		public String getName() {
			return "silver:reflect:concretesyntax:trueAST_c";
		}
		@Override
		public RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::AST_c ::= t::silver:reflect:concretesyntax:True_kwd";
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
			return NAST_c.occurs_inh;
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

	public static final NodeFactory<NAST_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAST_c> {
		/**
		 * Origin comes from the caller's origin context, and the node is always created as not
		 * unique.
		 */
		@Override
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtrueAST_c(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}
		/**
		 * Function type from True_kwd to AST_c, used to describe this production.
		 */
		@Override
		public final TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:True_kwd")), new common.BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
		}
		@Override
		public final String toString() {
			return "silver:reflect:concretesyntax:trueAST_c";
		}
	}
}
