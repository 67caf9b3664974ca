/*
 * Builds and inspects tree nodes for the AGDcl form with nine children: four nonterminals (a, tl,
 * te, q) and five tokens. Each instance stores its children as given and forces each one on first
 * access through the typed getters, which the index-based accessors reuse. The static tables
 * describe attribute slots shared by every instance of this production. evalUndecorate rebuilds a
 * node from a decorated context, while duplicate and updateOriginInfo rebuild it with new origin
 * data. The nested Prodleton rebuilds a node from an AST after checking its shape, and Factory
 * builds one from a plain child array with a construction origin.
 */
package silver.compiler.modification.collection;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production collectionAttributeDclSyn of AGDcl.
 */
public final class PcollectionAttributeDclSyn extends silver.compiler.definition.core.NAGDcl {
	/**
	 * Child positions in constructor order. These indices must agree with childNames, childTypes,
	 * getChild and the child arrays passed to Prodleton and Factory. For example, i_te is 5, so
	 * childTypes[5] is the TypeExpr name.
	 */
	public static final int i_kwd = 0;
	public static final int i_attr = 1;
	public static final int i_a = 2;
	public static final int i_tl = 3;
	public static final int i_cc = 4;
	public static final int i_te = 5;
	public static final int i_w = 6;
	public static final int i_q = 7;
	public static final int i_s = 8;
	public static final String[] childNames = {"kwd", "attr", "a", "tl", "cc", "te", "w", "q", "s"};
	/**
	 * Only nonterminal children have a type name here. The token children (kwd, attr, cc, w, s)
	 * are null, which matches the indices for which isChildDecorable returns false.
	 */
	public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:modification:collection:NameOrBOperator", null};

	/**
	 * Every per-local table below is sized by this count, so an index that is valid for
	 * occurs_local is valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_collection_collectionAttributeDclSyn;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every node of this production shares them rather than holding
	 * its own copy.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child. Only the four decorable children get an inner array, sized by the
	 * inherited-attribute count of their own nonterminal; the token slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[9][];
	static {
		childInheritedAttributes[i_a] = new Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_te] = new Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_q] = new Lazy[silver.compiler.modification.collection.NNameOrBOperator.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the nine child indices.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Primary constructor; the other three pass a null origin, false for isUnique, or both.
	 * Children are stored as given without being forced, so any of them may stay unevaluated until
	 * its getter is called.
	 */
	public PcollectionAttributeDclSyn(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_attr, final Object c_a, final Object c_tl, final Object c_cc, final Object c_te, final Object c_w, final Object c_q, final Object c_s) {
		super(origin, isUnique);
		this.child_kwd = c_kwd;
		this.child_attr = c_attr;
		this.child_a = c_a;
		this.child_tl = c_tl;
		this.child_cc = c_cc;
		this.child_te = c_te;
		this.child_w = c_w;
		this.child_q = c_q;
		this.child_s = c_s;
	}

	public PcollectionAttributeDclSyn(final NOriginInfo origin, final Object c_kwd, final Object c_attr, final Object c_a, final Object c_tl, final Object c_cc, final Object c_te, final Object c_w, final Object c_q, final Object c_s) {
		this(origin, false, c_kwd, c_attr, c_a, c_tl, c_cc, c_te, c_w, c_q, c_s);
	}

	public PcollectionAttributeDclSyn(final boolean isUnique, final Object c_kwd, final Object c_attr, final Object c_a, final Object c_tl, final Object c_cc, final Object c_te, final Object c_w, final Object c_q, final Object c_s) {
		this(null, isUnique, c_kwd, c_attr, c_a, c_tl, c_cc, c_te, c_w, c_q, c_s);
	}

	public PcollectionAttributeDclSyn(final Object c_kwd, final Object c_attr, final Object c_a, final Object c_tl, final Object c_cc, final Object c_te, final Object c_w, final Object c_q, final Object c_s) {
		this(null, false, c_kwd, c_attr, c_a, c_tl, c_cc, c_te, c_w, c_q, c_s);
	}

	private Object child_kwd;
	/**
	 * Forces the stored child with Util.demand, casts it to the token type and writes the result
	 * back. Later calls, and getChildLazy, then see the forced value instead of the original
	 * object. A child of the wrong type fails here with ClassCastException.
	 */
	public final silver.compiler.definition.core.TSynthesized_kwd getChild_kwd() {
		final silver.compiler.definition.core.TSynthesized_kwd result = (silver.compiler.definition.core.TSynthesized_kwd) Util.demand(child_kwd);
		child_kwd = result;
		return result;
	}

	private Object child_attr;
	public final silver.compiler.definition.core.TAttribute_kwd getChild_attr() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child_attr);
		child_attr = result;
		return result;
	}

	private Object child_a;
	/**
	 * Uses the same force-and-cache steps as the token getters, here for the Name child, which is
	 * one of the decorable children.
	 */
	public final silver.compiler.definition.core.NName getChild_a() {
		final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) Util.demand(child_a);
		child_a = result;
		return result;
	}

	private Object child_tl;
	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_tl);
		child_tl = result;
		return result;
	}

	private Object child_cc;
	public final silver.compiler.definition.core.TColonColon_t getChild_cc() {
		final silver.compiler.definition.core.TColonColon_t result = (silver.compiler.definition.core.TColonColon_t) Util.demand(child_cc);
		child_cc = result;
		return result;
	}

	private Object child_te;
	public final silver.compiler.definition.type.syntax.NTypeExpr getChild_te() {
		final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) Util.demand(child_te);
		child_te = result;
		return result;
	}

	private Object child_w;
	public final silver.compiler.definition.core.TWith_kwd getChild_w() {
		final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) Util.demand(child_w);
		child_w = result;
		return result;
	}

	private Object child_q;
	public final silver.compiler.modification.collection.NNameOrBOperator getChild_q() {
		final silver.compiler.modification.collection.NNameOrBOperator result = (silver.compiler.modification.collection.NNameOrBOperator) Util.demand(child_q);
		child_q = result;
		return result;
	}

	private Object child_s;
	public final silver.compiler.definition.core.TSemi_t getChild_s() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_s);
		child_s = result;
		return result;
	}

	/**
	 * Maps an index to its name in the same order as childNames. Any index outside 0..8 returns
	 * null rather than throwing.
	 */
	public String getNameOfChild(final int index) {
		switch (index) {
			case 0: return "kwd";
			case 1: return "attr";
			case 2: return "a";
			case 3: return "tl";
			case 4: return "cc";
			case 5: return "te";
			case 6: return "w";
			case 7: return "q";
			case 8: return "s";
			default: return null;
		}
	}

	/**
	 * Returns true exactly for the nonterminal children (a, tl, te, q), whose childTypes entries
	 * are non-null. Tokens and out-of-range indices give false.
	 */
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 2: return true;
			case 3: return true;
			case 5: return true;
			case 7: return true;
			default: return false;
		}
	}

	/**
	 * Forces the child through its typed getter, so calling this also caches the evaluated value
	 * in the field. Any index of 9 or more returns null.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_kwd();
			case 1: return getChild_attr();
			case 2: return getChild_a();
			case 3: return getChild_tl();
			case 4: return getChild_cc();
			case 5: return getChild_te();
			case 6: return getChild_w();
			case 7: return getChild_q();
			case 8: return getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing it. The result is whatever a getter last cached, or
	 * otherwise the object passed to the constructor.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_kwd;
			case 1: return child_attr;
			case 2: return child_a;
			case 3: return child_tl;
			case 4: return child_cc;
			case 5: return child_te;
			case 6: return child_w;
			case 7: return child_q;
			case 8: return child_s;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, whatever the index.
	 */
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	public final int getNumberOfChildren() {
		return 9;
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
	 * Rebuilds the node, taking the decorable children back from the decorated context by index
	 * (2, 3, 5, 7). Token children pass through unchanged, and the copy is never marked unique.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PcollectionAttributeDclSyn(origin, false, child_kwd, child_attr, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_cc, context.childUndecoratedLazy(5), child_w, context.childUndecoratedLazy(7), child_s);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reaching this means a caller ignored hasForward returning false; it always throws.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:collection:collectionAttributeDclSyn erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:modification:collection:collectionAttributeDclSyn";
	}

	/**
	 * With a redex, the new origin records both this node and the redex; without one, it records
	 * only this node. Notes are attached in both cases. The four nonterminal children are forced
	 * and duplicated without a redex, while the tokens are shared with the original.
	 */
	public silver.compiler.definition.core.NAGDcl duplicate(final common.Node redex, final ConsCell notes) {
		final NOriginInfo oi = redex != null
			? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new PcollectionAttributeDclSyn(oi, isUnique, child_kwd, child_attr, ((common.Tracked) getChild_a()).duplicate(null, notes), ((common.Tracked) getChild_tl()).duplicate(null, notes), child_cc, ((common.Tracked) getChild_te()).duplicate(null, notes), child_w, ((common.Tracked) getChild_q()).duplicate(null, notes), child_s);
	}

	/**
	 * Keeps the stored children as they are, forced or not, and only swaps the origin; isUnique
	 * carries over.
	 */
	public silver.compiler.definition.core.NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PcollectionAttributeDclSyn(oi, isUnique, child_kwd, child_attr, child_a, child_tl, child_cc, child_te, child_w, child_q, child_s);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	/**
	 * The body is empty, so calling it changes none of the static tables above.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PcollectionAttributeDclSyn> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PcollectionAttributeDclSyn> {
		/**
		 * Checks run before any child is touched: the requested type must unify with AGDcl, there
		 * must be exactly nine child ASTs, and the annotation names must equal an empty array.
		 * Each failure raises SilverError. For example, a request for Expr fails the unify step,
		 * and the message names both types.
		 */
		@Override
		public PcollectionAttributeDclSyn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:collection:collectionAttributeDclSyn AST.");
			}
			if (childASTs.length != 9) {
				throw new SilverError("Production silver:compiler:modification:collection:collectionAttributeDclSyn expected 9 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// Arrays.equals against an empty array means that supplying any annotation name at all
			// is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:collection:collectionAttributeDclSyn expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_kwd = null;
			// Each child is reified against its declared type, in order. A SilverException is
			// wrapped with the production name, child name, child count and index, so the trace
			// shows which child failed. Later children are never tried after a failure.
			try {
				c_kwd = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), childASTs[0]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "kwd", 9, 0, ex);
			}
			Object c_attr = null;
			try {
				c_attr = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[1]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "attr", 9, 1, ex);
			}
			Object c_a = null;
			try {
				c_a = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[2]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "a", 9, 2, ex);
			}
			Object c_tl = null;
			try {
				c_tl = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[3]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "tl", 9, 3, ex);
			}
			Object c_cc = null;
			try {
				c_cc = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[4]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "cc", 9, 4, ex);
			}
			Object c_te = null;
			try {
				c_te = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[5]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "te", 9, 5, ex);
			}
			Object c_w = null;
			try {
				c_w = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[6]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "w", 9, 6, ex);
			}
			Object c_q = null;
			try {
				c_q = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator"), childASTs[7]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "q", 9, 7, ex);
			}
			Object c_s = null;
			try {
				c_s = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[8]);
			} catch (final common.exceptions.SilverException ex) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:collection:collectionAttributeDclSyn", "s", 9, 8, ex);
			}
			// The origin marks the node as built by reifying origAST under the given rules.
			return new PcollectionAttributeDclSyn(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_attr, c_a, c_tl, c_cc, c_te, c_w, c_q, c_s);
		}

		/**
		 * Ignores annotations and gives the node no origin and isUnique false. The children must
		 * already be in constructor order.
		 */
		@Override
		public PcollectionAttributeDclSyn constructDirect(final Object[] children, final Object[] annos) {
			return new PcollectionAttributeDclSyn(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:collection:collectionAttributeDclSyn";
		}

		@Override
		public RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:modification:collection:NameOrBOperator silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			return 9;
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
			return childNames;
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

	public RTTIManager.Prodleton<PcollectionAttributeDclSyn> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<silver.compiler.definition.core.NAGDcl> {
		/**
		 * Takes the origin from the context and never marks the node unique; annotations are
		 * ignored.
		 */
		@Override
		public final silver.compiler.definition.core.NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcollectionAttributeDclSyn(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8]);
		}

		/**
		 * Gives the production type as a curried application: a nine-argument function type is
		 * applied in turn to each child type in order, then to AGDcl as the result.
		 */
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(9, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:modification:collection:NameOrBOperator")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:modification:collection:collectionAttributeDclSyn";
		}
	}
}
