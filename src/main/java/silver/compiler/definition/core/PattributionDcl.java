/*
 * Represents one node of the production that declares an attribute as occurring on a nonterminal.
 * Its eight children, in fixed order, are the attribute keyword, the attribute's QName and its
 * bracketed type arguments, the occurs and on keywords, the nonterminal's QName and its bracketed
 * type arguments, and a semicolon. Children stay unforced until a typed getter forces and caches
 * them, while getChildLazy exposes the stored form. All instances share static attribute tables
 * that the accessor overrides read by index. Prodleton reifies a node from an AST child by child,
 * and Factory builds one from an argument array.
 */
package silver.compiler.definition.core;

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
 * Production silver:compiler:definition:core:attributionDcl: a declaration that an attribute occurs on a nonterminal.
 */
public final class PattributionDcl extends NAGDcl {
	/**
	 * Positions 0 to 7. childNames, childTypes, the getChild switches, evalUndecorate and the
	 * arrays indexed by Prodleton and Factory all use this order. Both at and nt are QNames, and
	 * both attl and nttl are BracketedOptTypeExprs, so swapping their indexes would still
	 * type-check and only the position tells them apart.
	 */
	public static final int i__G_0 = 0;
	public static final int i_at = 1;
	public static final int i_attl = 2;
	public static final int i__G_3 = 3;
	public static final int i__G_4 = 4;
	public static final int i_nt = 5;
	public static final int i_nttl = 6;
	public static final int i__G_7 = 7;
	public static final String[] childNames = new String[] {"_G_0", "at", "attl", "_G_3", "_G_4", "nt", "nttl", "_G_7"};
	/**
	 * null marks the four token children at positions 0, 3, 4 and 7.
	 */
	public static final String[] childTypes = new String[] {null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null};
	/**
	 * The shared length of every local-attribute table below, giving them the index range 0 to
	 * num_local_attrs - 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributionDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One static slot array serves every instance. getSynthesized reads entries by index, and an
	 * entry that was never set is null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Eight rows, one per child. The static block allocates rows 1, 2, 5 and 6 only, leaving the
	 * token rows null, so getChildInheritedAttributes returns null for indexes 0, 3, 4 and 7.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// at and nt both get rows sized by NQName's inherited count, and attl and nttl by
		// NBracketedOptTypeExprs's. The two rows of each pair therefore have equal length but are
		// separate arrays.
		childInheritedAttributes[i_at] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_attl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_nt] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
		childInheritedAttributes[i_nttl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	}

	/**
	 * Each field holds its child as passed. The matching getter replaces it with the forced value
	 * on first use.
	 */
	private Object child__G_0;
	private Object child_at;
	private Object child_attl;
	private Object child__G_3;
	private Object child__G_4;
	private Object child_nt;
	private Object child_nttl;
	private Object child__G_7;

	/**
	 * Primary constructor. The origin-based overloads delegate here, and the children are stored
	 * without being forced.
	 */
	public PattributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_at, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child__G_3 = c__G_3;
		this.child__G_4 = c__G_4;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
		this.child__G_7 = c__G_7;
	}

	/**
	 * isUniqueInvocation defaults to false.
	 */
	public PattributionDcl(final NOriginInfo origin, final Object c__G_0, final Object c_at, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7) {
		this(origin, false, c__G_0, c_at, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7);
	}

	/**
	 * The origin is null.
	 */
	public PattributionDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c_at, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7) {
		this(null, isUniqueInvocation, c__G_0, c_at, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7);
	}

	public PattributionDcl(final Object c__G_0, final Object c_at, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7) {
		// The cast is needed because two nine-argument constructors exist, the origin form and the
		// location form, and a bare null would make the call ambiguous.
		this((NOriginInfo) null, c__G_0, c_at, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7);
	}

	/**
	 * Constructors that also take the location annotation of AGDcl.
	 */
	public PattributionDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c_at, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7, final Object a_silver_core_location) {
		// Passes the location annotation to the NAGDcl super constructor instead of an origin.
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_0 = c__G_0;
		this.child_at = c_at;
		this.child_attl = c_attl;
		this.child__G_3 = c__G_3;
		this.child__G_4 = c__G_4;
		this.child_nt = c_nt;
		this.child_nttl = c_nttl;
		this.child__G_7 = c__G_7;
	}

	public PattributionDcl(final Object c__G_0, final Object c_at, final Object c_attl, final Object c__G_3, final Object c__G_4, final Object c_nt, final Object c_nttl, final Object c__G_7, final Object a_silver_core_location) {
		// isUniqueInvocation defaults to false, and the location annotation is kept.
		this(false, c__G_0, c_at, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7, a_silver_core_location);
	}

	/**
	 * Forces child 0 with Util.demand, casts it to TAttribute_kwd and caches it in the field. All
	 * eight getters follow this pattern, and a stored value of the wrong type fails at the cast.
	 */
	public final silver.compiler.definition.core.TAttribute_kwd getChild__G_0() {
		final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	public final silver.compiler.definition.core.NQName getChild_at() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_at);
		child_at = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_attl);
		child_attl = result;
		return result;
	}

	public final silver.compiler.definition.core.TOccurs_kwd getChild__G_3() {
		final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}

	public final silver.compiler.definition.core.TOn_kwd getChild__G_4() {
		final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) Util.demand(child__G_4);
		child__G_4 = result;
		return result;
	}

	/**
	 * Same return type as getChild_at, reading index 5 instead of index 1.
	 */
	public final silver.compiler.definition.core.NQName getChild_nt() {
		final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_nt);
		child_nt = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
		final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_nttl);
		child_nttl = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_7() {
		final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child__G_7);
		child__G_7 = result;
		return result;
	}

	@Override
	public String getNameOfChild(final int index) {
		switch (index) {
		case 0: return "_G_0";
		case 1: return "at";
		case 2: return "attl";
		case 3: return "_G_3";
		case 4: return "_G_4";
		case 5: return "nt";
		case 6: return "nttl";
		case 7: return "_G_7";
		default: return null;
		}
	}

	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
		case 1: return true;
		case 2: return true;
		case 5: return true;
		case 6: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_0();
		case 1: return getChild_at();
		case 2: return getChild_attl();
		case 3: return getChild__G_3();
		case 4: return getChild__G_4();
		case 5: return getChild_nt();
		case 6: return getChild_nttl();
		case 7: return getChild__G_7();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child__G_0;
		case 1: return child_at;
		case 2: return child_attl;
		case 3: return child__G_3;
		case 4: return child__G_4;
		case 5: return child_nt;
		case 6: return child_nttl;
		case 7: return child__G_7;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 8;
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
		return new PattributionDcl(this.origin, this.child__G_0, context.childUndecoratedLazy(i_at), context.childUndecoratedLazy(i_attl), this.child__G_3, this.child__G_4, context.childUndecoratedLazy(i_nt), context.childUndecoratedLazy(i_nttl), this.child__G_7);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:attributionDcl erroneously claimed to forward");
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
		return "silver:compiler:definition:core:attributionDcl";
	}

	@Override
	public NAGDcl duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PattributionDcl(oi, this.isUnique, this.child__G_0, this.child_at, this.child_attl, this.child__G_3, this.child__G_4, this.child_nt, this.child_nttl, this.child__G_7);
	}

	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo oi) {
		return new PattributionDcl(oi, this.isUnique, this.child__G_0, this.child_at, this.child_attl, this.child__G_3, this.child__G_4, this.child_nt, this.child_nttl, this.child__G_7);
	}

	@Override
	public final TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * The singleton returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PattributionDcl> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PattributionDcl> {
		@Override
		public PattributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Enforced only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributionDcl AST.");
			}
			if (childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:definition:core:attributionDcl expected 8 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so this check passes only when annotationNames is empty
			// too.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:attributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c__G_0;
			try {
				c__G_0 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_0", 8, 0, e);
			}
			final Object c_at;
			try {
				c_at = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "at", 8, 1, e);
			}
			final Object c_attl;
			try {
				c_attl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "attl", 8, 2, e);
			}
			final Object c__G_3;
			try {
				c__G_3 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_3", 8, 3, e);
			}
			final Object c__G_4;
			try {
				c__G_4 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_4", 8, 4, e);
			}
			final Object c_nt;
			try {
				// Uses the same QName type as child 1, so only index 5 distinguishes nt from at
				// here.
				c_nt = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "nt", 8, 5, e);
			}
			final Object c_nttl;
			try {
				c_nttl = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "nttl", 8, 6, e);
			}
			final Object c__G_7;
			try {
				c__G_7 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "_G_7", 8, 7, e);
			}
			return new PattributionDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0, c_at, c_attl, c__G_3, c__G_4, c_nt, c_nttl, c__G_7);
		}

		@Override
		public PattributionDcl constructDirect(final Object[] children, final Object[] annos) {
			return new PattributionDcl((NOriginInfo) null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public String getName() {
			return "silver:compiler:definition:core:attributionDcl";
		}

		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The result type comes first, then the eight child types in position order.
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:definition:core:QName silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:Semi_t)";
		}

		@Override
		public int getChildCount() {
			// Must agree with getNumberOfChildren and the eight-child check in reify.
			return 8;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class; it is the static field inherited from the
			// supertype.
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
	public RTTIManager.Prodleton<PattributionDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory for building this production from an argument array.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();

	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from originCtx.makeNewConstructionOrigin(true), annotations are
			// ignored and isUniqueInvocation is false. A children array shorter than eight throws
			// ArrayIndexOutOfBoundsException.
			return new PattributionDcl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		@Override
		public final TypeRep getType() {
			// Curried type built inside out. FunctionTypeRep(8, no names) is applied to
			// Attribute_kwd first and then to each following child type, and the outermost
			// AppTypeRep supplies the AGDcl result, giving nine applications in all.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:On_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:attributionDcl";
		}
	}
}
