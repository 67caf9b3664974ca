/*
 * Represents a failed substitution: the bindings built so far, as a list of TyVar and Type pairs,
 * and a list of error strings. Both children are plain lists rather than decorable trees. They are
 * held lazily and forced by the getters. reify checks an AST against the Substitution type,
 * requires two children and no annotations, and reifies each child with its list type. The Factory
 * and constructDirect build the node positionally.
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
 * A substitution that met the errors errs.
 */
public final class PbadSubst extends NSubstitution {
	/**
	 * Positions of the bindings list and the error list in the children arrays read by reify,
	 * constructDirect and the Factory.
	 */
	public static final int i_sublst = 0;
	public static final int i_errs = 1;
	public static final String[] childNames = new String[]{"sublst", "errs"};
	public static final String[] childTypes = new String[]{null, null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_badSubst;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NSubstitution.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * These hold unforced values until the getters run. Each getter then replaces its thunk with
	 * the resulting ConsCell.
	 */
	private Object child_sublst;
	private Object child_errs;

	/**
	 * Stores the two children as given. The shorter constructors delegate here.
	 */
	public PbadSubst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sublst, final Object c_errs) {
		super();
		this.child_sublst = c_sublst;
		this.child_errs = c_errs;
	}
	public PbadSubst(final NOriginInfo origin, final Object c_sublst, final Object c_errs) {
		this(origin, false, c_sublst, c_errs);
	}
	public PbadSubst(final boolean isUniqueInvocation, final Object c_sublst, final Object c_errs) {
		this(null, isUniqueInvocation, c_sublst, c_errs);
	}
	public PbadSubst(final Object c_sublst, final Object c_errs) {
		this((NOriginInfo) null, c_sublst, c_errs);
	}
	public final ConsCell getChild_sublst() {
		// Forces the bindings list, which must evaluate to a ConsCell or the cast fails.
		final ConsCell result = (ConsCell) Util.demand(this.child_sublst);
		this.child_sublst = result;
		return result;
	}
	public final ConsCell getChild_errs() {
		final ConsCell result = (ConsCell) Util.demand(this.child_errs);
		this.child_errs = result;
		return result;
	}
	/**
	 * Both children are lists, not nonterminals, so no index is decorable.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case i_sublst: return false;
			case i_errs: return false;
			default: return false;
		}
	}
	public Object getChild(final int i) {
		switch(i) {
			case i_sublst: return getChild_sublst();
			case i_errs: return getChild_errs();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_sublst: return child_sublst;
			case i_errs: return child_errs;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }
	public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public String getName() { return "silver:compiler:definition:type:badSubst"; }
	/**
	 * Every badSubst reports the plain Substitution type, since the type takes no parameters.
	 */
	public final TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:type:Substitution"); }
	static void initProductionAttributeDefinitions() {
	}
	public static final RTTIManager.Prodleton<PbadSubst> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PbadSubst> {
		/**
		 * The checks run in a fixed order: the requested type against Substitution, then the
		 * arity, then the empty annotation list. No child is reified until all three pass.
		 */
		public PbadSubst reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:Substitution");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:badSubst AST.");
			if (childASTs.length != 2) throw new SilverError("Production silver:compiler:definition:type:badSubst expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:definition:type:badSubst expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_sublst = null;
			try {
				// sublst is reified as a list of Pair of TyVar and Type. A mismatching child AST
				// is rethrown naming the child sublst and index 0.
				c_sublst = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Type"))), childASTs[i_sublst]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:badSubst", "sublst", 2, i_sublst, e);
			}
			Object c_errs = null;
			try {
				// errs is reified as a list of String, and a failure is rethrown naming the child
				// errs.
				c_errs = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[i_errs]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:badSubst", "errs", 2, i_errs, e);
			}
			// The reified node is given a null origin.
			return new PbadSubst((NOriginInfo) null, c_sublst, c_errs);
		}
		/**
		 * children[0] becomes the bindings list and children[1] the errors. annos is not read.
		 */
		public PbadSubst constructDirect(final Object[] children, final Object[] annos) {
			return new PbadSubst(children[0], children[1]);
		}
		public String getName() { return "silver:compiler:definition:type:badSubst"; }
		public RTTIManager.Nonterminalton<NSubstitution> getNonterminalton() { return NSubstitution.nonterminalton; }
		/**
		 * The same signature in readable form, matching the child types that reify uses.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:type:Substitution ::= [silver:core:Pair<silver:compiler:definition:type:TyVar silver:compiler:definition:type:Type>] [String])"; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PbadSubst> getProdleton() { return prodleton; }
	public static final NodeFactory<NSubstitution> factory = new Factory();
	public static final class Factory extends NodeFactory<NSubstitution> {
		public final NSubstitution invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are not read. The node has a null origin and is not
			// unique.
			return new PbadSubst((NOriginInfo) null, false, children[0], children[1]);
		}
		/**
		 * Encodes Substitution ::= [Pair<TyVar Type>] [String] as a two-argument function type
		 * applied to each child type and then to the result type.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), new common.BaseTypeRep("silver:compiler:definition:type:Type")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:type:Substitution")); }
		public final String toString() { return "silver:compiler:definition:type:badSubst"; }
	}
}
