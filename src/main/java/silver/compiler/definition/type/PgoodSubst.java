/*
 * Represents a substitution that succeeded, as a Substitution node with one child: a list of pairs
 * from TyVar to Type, kept possibly unevaluated until first read. It records no origin, because
 * the constructor hands nothing to super and both the Factory and the Prodleton pass null.
 * PemptySubst creates one with an empty list. The Prodleton rebuilds one from an AST after
 * checking its shape, and the static tables hold the attribute entries shared by all instances.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * A substitution that met no errors.
 */
public final class PgoodSubst extends NSubstitution {
	/**
	 * Index of the only child, used by getChild, getChildLazy and the Prodleton.
	 */
	public static final int i_sublst = 0;
	public static final String[] childNames = new String[]{"sublst"};
	public static final String[] childTypes = new String[]{null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_goodSubst;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared across all goodSubst nodes and read by index through getSynthesized, getLocal and the
	 * related accessors.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubstitution.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the list itself or a value Util.demand can force; getChild_sublst writes back
	 * the forced list.
	 */
	private Object child_sublst;

	/**
	 * Only c_sublst is kept. origin and isUniqueInvocation are not passed on, since super() takes
	 * no arguments, so the shorter constructors that supply them change nothing beyond the child.
	 */
	public PgoodSubst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sublst) {
		super();
		this.child_sublst = c_sublst;
	}
	public PgoodSubst(final NOriginInfo origin, final Object c_sublst) {
		this(origin, false, c_sublst);
	}
	public PgoodSubst(final boolean isUniqueInvocation, final Object c_sublst) {
		this(null, isUniqueInvocation, c_sublst);
	}
	public PgoodSubst(final Object c_sublst) {
		this((NOriginInfo) null, c_sublst);
	}
	public final ConsCell getChild_sublst() {
		// Forces the child and stores the result, so later reads see the evaluated list; the cast
		// fails if the value is not a ConsCell. An empty binding list, as PemptySubst passes, is
		// ConsCell.nil.
		final ConsCell result = (ConsCell) Util.demand(this.child_sublst);
		this.child_sublst = result;
		return result;
	}
	/**
	 * The binding list is never decorable, whatever the index.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_sublst: return false;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_sublst: return getChild_sublst();
			default: return null;
		}
	}
	/**
	 * Returns the field without forcing it, unlike getChild.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_sublst: return child_sublst;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:goodSubst"; }
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Substitution"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PgoodSubst> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PgoodSubst> {
		/**
		 * Rebuilds a goodSubst from an AST. The requested type must unify with Substitution, and
		 * there must be exactly 1 child AST and no annotations; each failure throws SilverError.
		 * The child is then reified as [Pair<TyVar, Type>].
		 */
		public PgoodSubst reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Substitution");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:goodSubst AST.");
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:type:goodSubst expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:goodSubst expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// A reification failure in sublst is rewrapped as a ChildReifyTraceException naming
			// the production, the child, the child count 1 and index 0.
			Object c_sublst = null;
			try {
				c_sublst = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), childASTs[i_sublst]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:goodSubst", "sublst", 1, i_sublst, e);
			}
			// Unlike PfunctionType, no reification origin is recorded; the node is built with a
			// null origin.
			return new PgoodSubst((NOriginInfo) null, c_sublst);
		}
		/**
		 * Takes the list from children[0] and ignores annos.
		 */
		public PgoodSubst constructDirect(final Object[] children, final Object[] annos) {
			return new PgoodSubst(children[0]);
		}
		public String getName() { return "silver:compiler:definition:type:goodSubst"; }
		public RTTIManager.Nonterminalton<NSubstitution> getNonterminalton() { return NSubstitution.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Substitution ::= [silver:core:Pair<silver:compiler:definition:type:TyVar silver:compiler:definition:type:Type>])"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PgoodSubst> getProdleton() { return prodleton; }
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// annotations and originCtx are not read; the result always has a null origin and is
			// marked non-unique.
			return new PgoodSubst((NOriginInfo) null, false, children[0]);
		}
		/**
		 * Encodes Substitution ::= [Pair<TyVar, Type>] as a one-argument function rep applied to
		 * the list-of-pairs type and then to the result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Type")))), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:goodSubst"; }
	}
}
