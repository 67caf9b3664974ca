/*
 * Represents one node of the Def nonterminal with four children: a String, a Location, a
 * NamedSignature and a list of Defs, as the reification types below show. Children are stored as
 * given and forced on first access by the typed getters, which write the forced value back into
 * the field. Only the Location and NamedSignature children are decorable, so only they get
 * inherited-attribute arrays, and undecorating rebuilds the node from the undecorated forms of
 * those two. The production never forwards. Nodes are built by the constructors, by Factory and
 * the static invoke, or by the Prodleton when a node is rebuilt from an AST.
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
 * Production silver:compiler:definition:env:prodOccursDef: the production attributes that an aspect declares for a production.
 */
public final class PprodOccursDef extends NDef {
	/**
	 * Child indices; they must stay in step with childNames, the switch cases below and the order
	 * of the constructor parameters.
	 */
	public static final int i_sg = 0;
	public static final int i_sl = 1;
	public static final int i_ns = 2;
	public static final int i_dcls = 3;
	public static final String[] childNames = new String[] {"sg", "sl", "ns", "dcls"};
	/**
	 * Holds null for the String and list children, which are not decorable, and holds the type
	 * name for the two decorable children.
	 */
	public static final String[] childTypes = new String[] {null, "silver:core:Location", "silver:compiler:definition:env:NamedSignature", null};
	/**
	 * Every per-local array below is sized by this count, so a local index must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_prodOccursDef;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances of this production; getSynthesized indexes it directly, so an index
	 * of num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the rows for the decorable children are filled in the static
	 * block, so rows 0 and 3 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal, so any
		// child attribute index must fall in that range.
		childInheritedAttributes[i_sl] = new Lazy[silver.core.NLocation.num_inh_attrs];
		childInheritedAttributes[i_ns] = new Lazy[silver.compiler.definition.env.NNamedSignature.num_inh_attrs];
	}

	/**
	 * Each field holds either an unforced value or, after its getter has run, the forced result.
	 */
	private Object child_sg;
	private Object child_sl;
	private Object child_ns;
	private Object child_dcls;

	/**
	 * Only stores the children; nothing is evaluated here, so a failing child surfaces later, in
	 * its getter.
	 */
	public PprodOccursDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sg, final Object c_sl, final Object c_ns, final Object c_dcls) {
		super(isUniqueInvocation);
		this.child_sg = c_sg;
		this.child_sl = c_sl;
		this.child_ns = c_ns;
		this.child_dcls = c_dcls;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PprodOccursDef(final NOriginInfo origin, final Object c_sg, final Object c_sl, final Object c_ns, final Object c_dcls) {
		this(origin, false, c_sg, c_sl, c_ns, c_dcls);
	}

	/**
	 * Delegates with no origin.
	 */
	public PprodOccursDef(final boolean isUniqueInvocation, final Object c_sg, final Object c_sl, final Object c_ns, final Object c_dcls) {
		this(null, isUniqueInvocation, c_sg, c_sl, c_ns, c_dcls);
	}

	/**
	 * Delegates with no origin and isUniqueInvocation false.
	 */
	public PprodOccursDef(final Object c_sg, final Object c_sl, final Object c_ns, final Object c_dcls) {
		this((NOriginInfo) null, c_sg, c_sl, c_ns, c_dcls);
	}

	/**
	 * Forces the child through Util.demand, casts the result and stores it back, so later calls
	 * and getChildLazy see the forced value. A value of another type throws ClassCastException.
	 */
	public final common.StringCatter getChild_sg() {
		final common.StringCatter result = (common.StringCatter) Util.demand(child_sg);
		child_sg = result;
		return result;
	}

	public final silver.core.NLocation getChild_sl() {
		final silver.core.NLocation result = (silver.core.NLocation) Util.demand(child_sl);
		child_sl = result;
		return result;
	}

	public final silver.compiler.definition.env.NNamedSignature getChild_ns() {
		final silver.compiler.definition.env.NNamedSignature result = (silver.compiler.definition.env.NNamedSignature) Util.demand(child_ns);
		child_ns = result;
		return result;
	}

	public final common.ConsCell getChild_dcls() {
		final common.ConsCell result = (common.ConsCell) Util.demand(child_dcls);
		child_dcls = result;
		return result;
	}

	/**
	 * Any index outside 0 to 3 gives null rather than an exception.
	 */
	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "sg";
		case 1: return "sl";
		case 2: return "ns";
		case 3: return "dcls";
		default: return null;
		}
	}

	/**
	 * True only for the Location (1) and the NamedSignature (2), which matches the rows allocated
	 * in childInheritedAttributes.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 1: return true;
		case 2: return true;
		default: return false;
		}
	}

	/**
	 * Forces the child and caches it, unlike getChildLazy, which returns the field as stored.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_sg();
		case 1: return getChild_sl();
		case 2: return getChild_ns();
		case 3: return getChild_dcls();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_sg;
		case 1: return child_sl;
		case 2: return child_ns;
		case 3: return child_dcls;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, whatever the index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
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
	 * Keeps the String and list children as stored, but takes the Location and NamedSignature from
	 * the context, because those are the children the context decorates.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PprodOccursDef(this.origin, this.child_sg, context.childUndecoratedLazy(i_sl), context.childUndecoratedLazy(i_ns), this.child_dcls);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reachable if a caller ignores hasForward, which always returns false here.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:prodOccursDef erroneously claimed to forward");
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
		return "silver:compiler:definition:env:prodOccursDef";
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:env:Def");
	}

	/**
	 * Registers nothing; the attribute arrays keep whatever entries other code puts into them.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final RTTIManager.Prodleton<PprodOccursDef> prodleton = new Prodleton();

	/**
	 * Runtime type information that lets the production be rebuilt from an AST or built directly
	 * from arrays of children.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PprodOccursDef> {
		@Override
		public PprodOccursDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are paired by position, so the two arrays must have the
			// same length.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:Def");
			// Fails early when the caller asked for a type that does not unify with Def, before
			// any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:prodOccursDef AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:env:prodOccursDef expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// No annotations are expected, so any annotation name at all makes Arrays.equals fail
			// and throws.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:prodOccursDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified in order 0 to 3, and the first failure stops the rest. It is
			// wrapped with the production name, child name, child count 4 and child index.
			final Object c_sg;
			try {
				c_sg = Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:prodOccursDef", "sg", 4, 0, e);
			}
			final Object c_sl;
			try {
				c_sl = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:prodOccursDef", "sl", 4, 1, e);
			}
			final Object c_ns;
			try {
				c_ns = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:prodOccursDef", "ns", 4, 2, e);
			}
			final Object c_dcls;
			try {
				// The list child is reified as the list type applied to Def.
				c_dcls = Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def")), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:prodOccursDef", "dcls", 4, 3, e);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			return new PprodOccursDef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_sg, c_sl, c_ns, c_dcls);
		}

		@Override
		public PprodOccursDef constructDirect(final Object[] children, final Object[] annos) {
			// Takes the children by position and ignores annos, since this production has none.
			return new PprodOccursDef((NOriginInfo) null, false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:env:prodOccursDef";
		}

		@Override
		public RTTIManager.Nonterminalton<NDef> getNonterminalton() {
			return NDef.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Def ::= String silver:core:Location silver:compiler:definition:env:NamedSignature [silver:compiler:definition:env:Def])";
		}

		@Override
		public int getChildCount() {
			return 4;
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
	public RTTIManager.Prodleton<PprodOccursDef> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NDef> factory = new Factory();

	public static final class Factory extends NodeFactory<NDef> {
		@Override
		public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each construction gets a new origin from the calling context and is never marked
			// unique.
			return new PprodOccursDef(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}

		@Override
		public final TypeRep getType() {
			// A curried function type of four positional arguments and no named ones, applied in
			// turn to String, Location, NamedSignature and a list of Def, with Def as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def"))), new common.BaseTypeRep("silver:compiler:definition:env:Def"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:env:prodOccursDef";
		}
	}

	/**
	 * Same construction as Factory.invoke, for callers that pass the children directly.
	 */
	public static NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_ns, final Object c_dcls) {
		return new PprodOccursDef(originCtx.makeNewConstructionOrigin(true), false, c_sg, c_sl, c_ns, c_dcls);
	}
}
