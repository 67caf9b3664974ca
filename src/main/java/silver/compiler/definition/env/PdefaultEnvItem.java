/*
 * Wraps one declaration as an environment item whose contribution is a single pair of the
 * declaration's full name and the declaration itself. The declaration child has no fixed
 * nonterminal type, so the attribute that yields its name is supplied at construction as the index
 * d_fullName. The two equations live in shared static tables filled by
 * initProductionAttributeDefinitions, and they reach an instance's index by casting the context's
 * node. Because that index cannot come from an AST or a plain child array, reification and direct
 * construction through the Prodleton always throw.
 */
package silver.compiler.definition.env;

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
 * Production silver:compiler:definition:env:defaultEnvItem: a declaration found under its full name.
 */
public final class PdefaultEnvItem extends NEnvItem {
	public static final int i_dcl = 0;
	public static final String[] childNames = new String[] {"dcl"};
	/**
	 * The child's type is a type variable, so no nonterminal type name is recorded.
	 */
	public static final String[] childTypes = new String[] {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_defaultEnvItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The single row is never filled in this class, so the child receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Index into the dcl child's synthesized attributes that gives its full name; it is fixed per
	 * node because the child's type is open here.
	 */
	private final int d_fullName;
	private Object child_dcl;

	/**
	 * Main constructor; the other overloads supply false for isUniqueInvocation or null for origin
	 * and delegate here.
	 */
	public PdefaultEnvItem(final NOriginInfo origin, final boolean isUniqueInvocation, final int d_fullName, final Object c_dcl) {
		super(isUniqueInvocation);
		this.d_fullName = d_fullName;
		this.child_dcl = c_dcl;
	}

	public PdefaultEnvItem(final NOriginInfo origin, final int d_fullName, final Object c_dcl) {
		this(origin, false, d_fullName, c_dcl);
	}

	public PdefaultEnvItem(final boolean isUniqueInvocation, final int d_fullName, final Object c_dcl) {
		this(null, isUniqueInvocation, d_fullName, c_dcl);
	}

	public PdefaultEnvItem(final int d_fullName, final Object c_dcl) {
		this((NOriginInfo) null, d_fullName, c_dcl);
	}

	/**
	 * Demands the child and caches it in the field; no cast applies since its type is open.
	 */
	public final Object getChild_dcl() {
		final Object result = (Object) Util.demand(child_dcl);
		child_dcl = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "dcl";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// No child is decorable, so the default case covers every index.
		switch (index) {
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_dcl();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_dcl;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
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
		// With no decorable child there is nothing to undecorate, so the node returns itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:defaultEnvItem erroneously claimed to forward");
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
		return "silver:compiler:definition:env:defaultEnvItem";
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:EnvItem");
	}

	static void initProductionAttributeDefinitions() {
		// The dcl attribute hands back the child exactly as stored, without decorating it.
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.childAsIs(i_dcl);
			}
		};
		// The declaration is found under its full name.
		synthesizedAttributes[Init.silver_compiler_definition_env_envContribs__ON__silver_compiler_definition_env_EnvItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final Object dcl = context.childAsIs(i_dcl);
				// Decorates the child as a root with no inherited attributes and reads the
				// synthesized attribute at this node's d_fullName; the index comes from the node
				// because the equation object is shared by all instances.
				final Object name = ((common.Decorable) dcl).decorate(common.TopNode.singleton, (Lazy[]) null).synthesized(((PdefaultEnvItem) context.getNode()).d_fullName);
				// Yields a one-element list: for example a dcl whose full name is 'a:foo'
				// contributes just the pair ('a:foo', dcl).
				return new ConsCell(new silver.core.Ppair(false, name, dcl), ConsCell.nil);
			}
		};
	}

	public static final RTTIManager.Prodleton<PdefaultEnvItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdefaultEnvItem> {
		@Override
		public PdefaultEnvItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Fails for any AST, because an AST cannot carry the d_fullName index.
			throw new SilverError("Production silver:compiler:definition:env:defaultEnvItem cannot be reified: it needs the indices of its attribute constraints.");
		}

		@Override
		public PdefaultEnvItem constructDirect(final Object[] children, final Object[] annos) {
			throw new SilverError("Production silver:compiler:definition:env:defaultEnvItem cannot be constructed without the indices of its attribute constraints.");
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:defaultEnvItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NEnvItem> getNonterminalton() {
			return NEnvItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:EnvItem ::= a)";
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

	@Override
	public RTTIManager.Prodleton<PdefaultEnvItem> getProdleton() {
		return prodleton;
	}


	/**
	 * Builds a non-unique node with a construction origin taken from originCtx.
	 */
	public static NEnvItem invoke(final OriginContext originCtx, final int d_fullName, final Object c_dcl) {
		return new PdefaultEnvItem(originCtx.makeNewConstructionOrigin(true), false, d_fullName, c_dcl);
	}

	public static NEnvItem invoke(final OriginContext originCtx, final int d_fullName, final int d_compareTo, final int d_isEqual, final Object c_dcl) {
		return invoke(originCtx, d_fullName, c_dcl);
	}
}
