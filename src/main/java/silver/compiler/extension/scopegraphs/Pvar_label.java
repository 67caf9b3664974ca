/*
 * Defines `var_label`, a `Label` production with no children, no annotations and no attribute
 * equations of its own. It keeps the same static table layout as other productions, but the child
 * tables have length zero, and `initProductionAttributeDefinitions` leaves everything unset. With
 * no children there is nothing to undecorate, so a node serves as its own undecorated form.
 * `Prodleton.reify` only validates the type, the child count and the annotations before building a
 * fresh node, while `constructDirect` and `Factory.invoke` build one unconditionally.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pvar_label extends NLabel {

	/**
	 * Empty because the production takes no children.
	 */
	public static final String[] childTypes = new String[0];
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_var_label;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has zero rows, so `getChildInheritedAttributes` with any key throws
	 * `ArrayIndexOutOfBoundsException`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Sized from `Init`'s local count, like the other local tables, so every local key stays
	 * within range across them.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Inherited attribute context types
	public static final int[] childInhContextTypeVars =
		new int[] {};
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];

	/**
	 * The other three constructors all end up here, and none of them takes a child.
	 */
	public Pvar_label(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public Pvar_label(final NOriginInfo origin) {
		this(origin, false);
	}
	public Pvar_label(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public Pvar_label() {
		this(null);
	}

	@Override
	public Object getChild(final int index) {
		// The switch is empty, so every index returns null.
		switch (index) {
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		}
		return null;
	}

	/**
	 * The switch is empty, so no child has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		// Must match the zero-length `childTypes` and the count of 0 that the `Prodleton` reports.
		return 0;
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

	public Node evalUndecorate(final DecoratedNode context) {
		// No children means no parts to rebuild, so the same node is returned.
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Not meant to be reached, because `hasForward` returns false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:var_label erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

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
		return "silver:compiler:extension:scopegraphs:var_label";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:scopegraphs:Label");
	}

	/**
	 * Writes nothing, so every slot in `synthesizedAttributes` keeps the null value it started
	 * with.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<Pvar_label> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pvar_label> {

		public Prodleton() { super(); }

		/**
		 * Checks in order that the result type unifies with `Label`, that there are zero child
		 * ASTs and that there are no annotations. For example, one child AST fails with "expected
		 * 0 child(ren), but got 1."
		 */
		public Pvar_label reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{
				TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:Label");
				if(!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:var_label AST.");
			}
			if(childASTs.length != 0)
				throw new SilverError("Production silver:compiler:extension:scopegraphs:var_label expected 0 child(ren), but got " + childASTs.length + ".");
			{
				String[] expectedAnnotationNames = new String[0];
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:scopegraphs:var_label expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new Pvar_label();
		}
		/**
		 * Ignores both arrays. The counter does nothing here because there are no children.
		 */
		public Pvar_label constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new Pvar_label();
		}
		public String getName() { return "silver:compiler:extension:scopegraphs:var_label"; }
		public RTTIManager.Nonterminalton<NLabel> getNonterminalton() { return NLabel.nonterminalton; }
		public String getTypeUnparse() { return "top::Label ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pvar_label> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NLabel> factory = new Factory();

	public static final class Factory extends NodeFactory<NLabel> {

		/**
		 * Every argument is ignored, and each call returns a new node.
		 */
		public final NLabel invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pvar_label();
		}

		/**
		 * A function with no arguments that yields a `Label`.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new FunctionTypeRep(0, new String[0]),
				new BaseTypeRep("silver:compiler:extension:scopegraphs:Label")
			);
		}

		public final String toString() {
			return "silver:compiler:extension:scopegraphs:var_label";
		}

	}
}
