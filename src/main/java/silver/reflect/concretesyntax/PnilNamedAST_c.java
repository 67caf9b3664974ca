/*
 * Represents the empty list of name=value annotations in the concrete-syntax tree. It has no
 * children, converts to a silver.core.PnilNamedAST, unparses to the empty string, and has an empty
 * base error list. Like its sibling productions, it keeps per-production attribute tables in
 * static arrays indexed by Init's attribute numbers. initProductionAttributeDefinitions has to
 * fill those tables before any decorated instance is queried, and instances are created directly,
 * through factory.invoke, or through prodleton during reflection.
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
import common.StringCatter;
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
 * No annotations.
 */
public final class PnilNamedAST_c extends NNamedASTs_c {
	/**
	 * No children, so both child arrays are empty, and childInheritedAttributes below has zero
	 * rows.
	 */
	public static final String[] childNames = new String[]{};
	public static final String[] childTypes = new String[]{};
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_nilNamedAST_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by NNamedASTs_c's synthesized attribute count and filled only by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedASTs_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNamedASTs_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Main constructor; the shorter overloads supply a null origin and/or false uniqueness.
	 */
	public PnilNamedAST_c(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	public PnilNamedAST_c(final NOriginInfo origin) {
		this(origin, false);
	}
	public PnilNamedAST_c(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnilNamedAST_c() {
		this((NOriginInfo) null);
	}

	@Override
	public String getNameOfChild(final int index) {
		// Every index takes the default branch, since the production has no children; the same is
		// true of the following three switches.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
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
		// The array is empty, so any key is out of bounds and throws.
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnilNamedAST_c(this.origin, isUnique);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:reflect:concretesyntax:nilNamedAST_c erroneously claimed to forward");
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
		return "silver:reflect:concretesyntax:nilNamedAST_c";
	}

	@Override
	public NNamedASTs_c duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnilNamedAST_c(oi, isUnique);
	}
	@Override
	public NNamedASTs_c updateOriginInfo(final NOriginInfo oi) {
		return new PnilNamedAST_c(oi, isUnique);
	}
	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c");
	}

	/**
	 * Registers ast, unparse and the errors base; it must run before decorated instances are asked
	 * for these, since getSynthesized only reads the table.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The core node's origin is derived from the node currently being decorated.
				return new silver.core.PnilNamedAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
			}
		};
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// An empty string, so PnonterminalAST_c prints no separator or annotation text
				// when there are no annotations.
				return new StringCatter("");
			}
		};
		// The errors slot may already hold a collection, so a new CAerrors is made only if it is
		// still null, before its base is set.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c);
		((common.CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// With no annotations there are no errors, so the base is the empty list.
				return ConsCell.nil;
			}
		});
	}

	public static final RTTIManager.Prodleton<PnilNamedAST_c> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PnilNamedAST_c> getProdleton() {
		return prodleton;
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PnilNamedAST_c> {
		@Override
		public PnilNamedAST_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:nilNamedAST_c AST.");
			}
			if(childASTs.length != 0) {
				throw new SilverError("Production silver:reflect:concretesyntax:nilNamedAST_c expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:reflect:concretesyntax:nilNamedAST_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Nodes rebuilt by reflection have no origin and are not unique.
			return new PnilNamedAST_c((NOriginInfo) null, false);
		}
		@Override
		public PnilNamedAST_c constructDirect(final Object[] children, final Object[] annos) {
			return new PnilNamedAST_c((NOriginInfo) null, false);
		}
		@Override
		public String getName() {
			return "silver:reflect:concretesyntax:nilNamedAST_c";
		}
		@Override
		public RTTIManager.Nonterminalton<NNamedASTs_c> getNonterminalton() {
			return NNamedASTs_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::NamedASTs_c ::= ";
		}
		@Override
		public int getChildCount() {
			return 0;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return NNamedASTs_c.occurs_inh;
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

	public static final NodeFactory<NNamedASTs_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NNamedASTs_c> {
		@Override
		public final NNamedASTs_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses only the context's origin; the node is not marked unique.
			return new PnilNamedAST_c(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final TypeRep getType() {
			// Type of a zero-argument constructor function returning NamedASTs_c.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:reflect:concretesyntax:NamedASTs_c"));
		}
		@Override
		public final String toString() {
			return "silver:reflect:concretesyntax:nilNamedAST_c";
		}
	}
}
