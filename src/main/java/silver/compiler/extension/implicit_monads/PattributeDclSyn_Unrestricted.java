/*
 * Models an unrestricted synthesized attribute declaration as an AGDcl tree node with eight
 * children: three keyword tokens, a name, a bracketed type list, a double-colon token, a type
 * expression and a semicolon. Its meaning comes from forwarding. evalForward builds a
 * PattributeDclSyn without the leading keyword, creates new tokens with locations taken from the
 * origin, and passes this node's own decorated name, type list and type through decoration-site
 * wrappers, which getChildDecSite mirrors so both sides share one decoration. The one synthesized
 * equation defined here is unparse. Prodleton and Factory let the runtime rebuild the node from an
 * AST or construct it generically, and every instance shares the static tables filled by
 * initProductionAttributeDefinitions.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PattributeDclSyn;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TSynthesized_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Children live in untyped fields that may stay unevaluated thunks until first read. The static
 * tables are indexed by the i_ constants, so their order must match childNames, childTypes and
 * every switch below.
 */
public final class PattributeDclSyn_Unrestricted extends NAGDcl {

/**
 * Child positions in source order. getChild, getChildLazy, isChildDecorable, getNameOfChild and
 * reify all use this same numbering.
 */
public static final int i__G_7 = 0;
public static final int i__G_6 = 1;
public static final int i__G_5 = 2;
public static final int i_a = 3;
public static final int i_tl = 4;
public static final int i__G_2 = 5;
public static final int i_te = 6;
public static final int i__G_0 = 7;
/**
 * Underscore names are the four token children, and their childTypes entries are null.
 */
public static final String[] childNames = {"_G_7", "_G_6", "_G_5", "a", "tl", "_G_2", "te", "_G_0"};
public static final String[] childTypes = {null, null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null};
/**
 * The four local tables below are all sized by this count, so a local key is valid only below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_attributeDclSyn_Unrestricted;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the AGDcl synthesized-attribute index. A slot stays null unless
 * initProductionAttributeDefinitions sets it, and the shown code sets only unparse.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot per child, but only the decorable children 3, 4 and 6 get an array, sized by their own
 * nonterminal's inherited-attribute count. The token slots stay null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
static {
	childInheritedAttributes[3] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[4] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[6] = new Lazy[NTypeExpr.num_inh_attrs];
}
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized by the AGDcl inherited-attribute count. No entry is set in the shown code.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each field holds either a forced value or a thunk. Its getter replaces the thunk with the value
 * on first use.
 */
private Object child_unrestricted;
private Object child_synthesized;
private Object child_attribute;
private Object child_a;
private Object child_tl;
private Object child_colonColon;
private Object child_te;
private Object child_semi;

/**
 * The children are stored unforced, so constructing the node evaluates none of them.
 */
public PattributeDclSyn_Unrestricted(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_unrestricted, final Object c_synthesized, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
	super(origin, isUniqueInvocation);
	this.child_unrestricted = c_unrestricted;
	this.child_synthesized = c_synthesized;
	this.child_attribute = c_attribute;
	this.child_a = c_a;
	this.child_tl = c_tl;
	this.child_colonColon = c_colonColon;
	this.child_te = c_te;
	this.child_semi = c_semi;
}
/**
 * Defaults isUniqueInvocation to false.
 */
public PattributeDclSyn_Unrestricted(final NOriginInfo origin, final Object c_unrestricted, final Object c_synthesized, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
	this(origin, false, c_unrestricted, c_synthesized, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
}
/**
 * Defaults the origin to null.
 */
public PattributeDclSyn_Unrestricted(final boolean isUniqueInvocation, final Object c_unrestricted, final Object c_synthesized, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
	this(null, isUniqueInvocation, c_unrestricted, c_synthesized, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
}
/**
 * Defaults the origin to null and isUniqueInvocation to false.
 */
public PattributeDclSyn_Unrestricted(final Object c_unrestricted, final Object c_synthesized, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_semi) {
	this(null, c_unrestricted, c_synthesized, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
}
/**
 * Util.demand forces the field if it is still a thunk, and the result is written back so later
 * calls skip evaluation. Every getChild_ accessor below follows this pattern.
 */
public final TUnrestricted_kwd getChild__G_7() {
	TUnrestricted_kwd result = Util.<TUnrestricted_kwd>demand(this.child_unrestricted);
	this.child_unrestricted = result;
	return result;
}
public final TSynthesized_kwd getChild__G_6() {
	TSynthesized_kwd result = Util.<TSynthesized_kwd>demand(this.child_synthesized);
	this.child_synthesized = result;
	return result;
}
public final TAttribute_kwd getChild__G_5() {
	TAttribute_kwd result = Util.<TAttribute_kwd>demand(this.child_attribute);
	this.child_attribute = result;
	return result;
}
public final NName getChild_a() {
	NName result = Util.<NName>demand(this.child_a);
	this.child_a = result;
	return result;
}
public final NBracketedOptTypeExprs getChild_tl() {
	NBracketedOptTypeExprs result = Util.<NBracketedOptTypeExprs>demand(this.child_tl);
	this.child_tl = result;
	return result;
}
public final TColonColon_t getChild__G_2() {
	TColonColon_t result = Util.<TColonColon_t>demand(this.child_colonColon);
	this.child_colonColon = result;
	return result;
}
public final NTypeExpr getChild_te() {
	NTypeExpr result = Util.<NTypeExpr>demand(this.child_te);
	this.child_te = result;
	return result;
}
public final TSemi_t getChild__G_0() {
	TSemi_t result = Util.<TSemi_t>demand(this.child_semi);
	this.child_semi = result;
	return result;
}
/**
 * A null array means no change and returns this node. The production has no annotations, so any
 * non-null array must be empty. In that case the result is a fresh copy with the same origin and
 * still-lazy children, and it is not marked unique.
 */
@Override
public final PattributeDclSyn_Unrestricted updateAnnos(final Object[] annos) {
	assert !this.isUnique;
	if (annos == null) {
		return this;
	}
	assert annos.length == 0;
	return new PattributeDclSyn_Unrestricted(this.origin, this.child_unrestricted, this.child_synthesized, this.child_attribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_semi);
}
/**
 * Any index outside 0 to 7 gets null.
 */
@Override
public String getNameOfChild(final int index) {
	return switch(index) {
	case 0 -> "_G_7";
	case 1 -> "_G_6";
	case 2 -> "_G_5";
	case 3 -> "a";
	case 4 -> "tl";
	case 5 -> "_G_2";
	case 6 -> "te";
	case 7 -> "_G_0";
	default -> null;
	};
}
/**
 * True only for the name, type list and type expression, which are the only children with
 * inherited-attribute tables and dec sites.
 */
@Override
public boolean isChildDecorable(final int index) {
	return switch(index) {
	case 0 -> false;
	case 1 -> false;
	case 2 -> false;
	case 3 -> true;
	case 4 -> true;
	case 5 -> false;
	case 6 -> true;
	case 7 -> false;
	default -> false;
	};
}
/**
 * Forces the child through its accessor, so the field is cached afterwards. Out-of-range indexes
 * give null.
 */
@Override
public Object getChild(final int index) {
	return switch(index) {
	case 0 -> this.getChild__G_7();
	case 1 -> this.getChild__G_6();
	case 2 -> this.getChild__G_5();
	case 3 -> this.getChild_a();
	case 4 -> this.getChild_tl();
	case 5 -> this.getChild__G_2();
	case 6 -> this.getChild_te();
	case 7 -> this.getChild__G_0();
	default -> null;
	};
}
/**
 * Returns the field as stored, which may still be a thunk. Nothing is forced or cached.
 */
@Override
public Object getChildLazy(final int index) {
	return switch(index) {
	case 0 -> this.child_unrestricted;
	case 1 -> this.child_synthesized;
	case 2 -> this.child_attribute;
	case 3 -> this.child_a;
	case 4 -> this.child_tl;
	case 5 -> this.child_colonColon;
	case 6 -> this.child_te;
	case 7 -> this.child_semi;
	default -> null;
	};
}
// Decorable children are decorated as the matching children of the forward
public Lazy getChildDecSite(final int index) {
	// The forward has no leading keyword, so each index moves down by one: the name at 3 is
	// forward child 2, tl at 4 is forward child 3, and te at 6 is forward child 5. Tokens get
	// null. If the forward's child order changes, these indexes must change with it.
	return switch(index) {
	case 3 -> new Lazy(){ public Object eval(final DecoratedNode context) {
		return context.forward().childDecorated(2);
	}
};
	case 4 -> new Lazy(){ public Object eval(final DecoratedNode context) {
		return context.forward().childDecorated(3);
	}
};
	case 6 -> new Lazy(){ public Object eval(final DecoratedNode context) {
		return context.forward().childDecorated(5);
	}
};
	default -> null;
	};
}
/**
 * Must match the length of childNames and the child count checked in reify.
 */
@Override
public final int getNumberOfChildren() {
	return 8;
}
/**
 * Returns null for any attribute that has no equation in this production.
 */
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
 * Builds an undecorated copy. Decorable children come from the context's undecorated versions,
 * tokens are reused as stored, and the origin is kept.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PattributeDclSyn_Unrestricted(this.origin, this.child_unrestricted, this.child_synthesized, this.child_attribute, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_tl), this.child_colonColon, context.childUndecoratedLazy(i_te), this.child_semi);
}

/**
 * One shared reflection descriptor for this production.
 */
public final static RTTIManager.Prodleton<PattributeDclSyn_Unrestricted> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclSyn_Unrestricted> {
	Prodleton() { }
	@Override
	public PattributeDclSyn_Unrestricted reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// The two annotation arrays are parallel, so their lengths must agree before the names are
		// compared.
		assert(annotationNames.length == annotationASTs.length);
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted AST.");
		}
		if (childASTs.length != 8) {
			throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted expected 8 child(ren), but got " + childASTs.length + ".");
		}
		// Empty, so any annotation name at all causes a failure.
		final String[] expectedAnnotationNames = {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// Each child is reified against its declared type in position order. A SilverException is
		// rethrown as a ChildReifyTraceException with the production name, the child's name, the
		// child count and its index, so the trace shows which child failed.
		Object c_unrestricted = null;
		try {
			 c_unrestricted = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd"), childASTs[0]);
		} catch (final SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_7", 8, 0, e);
		}
		Object c_synthesized = null;
		try {
			 c_synthesized = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd"), childASTs[1]);
		} catch (final SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_6", 8, 1, e);
		}
		Object c_attribute = null;
		try {
			 c_attribute = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[2]);
		} catch (final SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_5", 8, 2, e);
		}
		Object c_a = null;
		try {
			 c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[3]);
		} catch (final SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "a", 8, 3, e);
		}
		Object c_tl = null;
		try {
			 c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[4]);
		} catch (final SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "tl", 8, 4, e);
		}
		Object c_colonColon = null;
		try {
			 c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[5]);
		} catch (final SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_2", 8, 5, e);
		}
		Object c_te = null;
		try {
			 c_te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[6]);
		} catch (final SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "te", 8, 6, e);
		}
		Object c_semi = null;
		try {
			 c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
		} catch (final SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted", "_G_0", 8, 7, e);
		}
		// The origin records the source AST and marks itself as set by reification.
		return new PattributeDclSyn_Unrestricted(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_unrestricted, c_synthesized, c_attribute, c_a, c_tl, c_colonColon, c_te, c_semi);
	}
	@Override
	public PattributeDclSyn_Unrestricted constructDirect(final Object[] children, final Object[] annos) {
		final Object childOrigin0 = children[0];
		final Object childOrigin1 = children[1];
		final Object childOrigin2 = children[2];
		final Object childOrigin3 = children[3];
		final Object childOrigin4 = children[4];
		final Object childOrigin5 = children[5];
		final Object childOrigin6 = children[6];
		final Object childOrigin7 = children[7];
		return new PattributeDclSyn_Unrestricted(childOrigin0, childOrigin1, childOrigin2, childOrigin3, childOrigin4, childOrigin5, childOrigin6, childOrigin7);
	}
	public String getName() {
		return "silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted";
	}
	public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
		return NAGDcl.nonterminalton;
	}
	/**
	 * Must describe the same signature that Factory.getType builds.
	 */
	public String getTypeUnparse() {
		return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:implicit_monads:Unrestricted_kwd silver:compiler:definition:core:Synthesized_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Semi_t)";
	}
	public int getChildCount() {
		return 8;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return occurs_inh;
	}
	public String[] getChildNames() {
		return childNames;
	}
	public String[] getChildTypes() {
		return childTypes;
	}
	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PattributeDclSyn_Unrestricted> getProdleton() {
	return prodleton;
}

/**
 * Generic constructor used when the production is called as a function value.
 */
public final static NodeFactory<NAGDcl> factory = new Factory();
public final static class Factory extends NodeFactory<NAGDcl> {
	public Factory() { }
	@Override
	public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PattributeDclSyn_Unrestricted(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
	}

	@Override
	public final AppTypeRep getType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] { }),new BaseTypeRep("silver:compiler:extension:implicit_monads:Unrestricted_kwd")),new BaseTypeRep("silver:compiler:definition:core:Synthesized_kwd")),new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")),new BaseTypeRep("silver:compiler:definition:core:Name")),new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")),new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),new BaseTypeRep("silver:compiler:definition:core:Semi_t")),new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted";
	}
}
@Override
public String getName() {
	return "silver:compiler:extension:implicit_monads:attributeDclSyn_Unrestricted";
}
/**
 * Records the redex in the new origin when one is given. The name, type list and type expression
 * are forced and duplicated with no redex, while token children are shared as stored and may still
 * be lazy.
 */
@Override
public NAGDcl duplicate(final Node redex, final ConsCell notes) {
	final NOriginInfo o = redex != null ? new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
	return new PattributeDclSyn_Unrestricted(o, this.isUnique, this.child_unrestricted, this.child_synthesized, this.child_attribute, this.getChild_a().duplicate(null, notes), this.getChild_tl().duplicate(null, notes), this.child_colonColon, this.getChild_te().duplicate(null, notes), this.child_semi);
}
/**
 * Keeps the same children, unforced, and the same uniqueness. Only the origin changes.
 */
@Override
public NAGDcl updateOriginInfo(final NOriginInfo oi) {
	return new PattributeDclSyn_Unrestricted(oi, this.isUnique, this.child_unrestricted, this.child_synthesized, this.child_attribute, this.child_a, this.child_tl, this.child_colonColon, this.child_te, this.child_semi);
}

@Override
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
}
/**
 * Always true, so decoration of this node can rely on the tree from evalForward.
 */
@Override
public boolean hasForward() {
	return true;
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
/**
 * Builds a unique PattributeDclSyn without the keyword child. Every child is a thunk, so nothing
 * is built until the forward reads it. The result goes through duplicateForForwarding with this
 * node and a fixed source-position tag.
 */
public Node evalForward(final DecoratedNode context) {
	return new PattributeDclSyn(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>(){
		@Override
		public final Object eval(){
			// The synthesized keyword is created new rather than taken from child_synthesized. Its
			// location comes from PfromMaybe: the ambient origin's parsed location when
			// getParsedOriginLocation yields one, otherwise PbogusLoc. The attribute, double-colon
			// and semicolon tokens below repeat this pattern.
			return (TSynthesized_kwd)new TSynthesized_kwd(new StringCatter("synthesized"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval(){
					return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
				}
			}), new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			}))));
		}
	}),new Thunk(new Thunk.Evaluable<Object>(){
		@Override
		public final Object eval(){
			return (TAttribute_kwd)new TAttribute_kwd(new StringCatter("attribute"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval(){
					return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
				}
			}), new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			}))));
		}
	}),new Thunk(new Thunk.Evaluable<Object>(){
		@Override
		public final Object eval(){
			// Wraps this node's own decorated name so the forward uses that decoration instead of
			// decorating a fresh copy. The tl and te thunks below do the same with children i_tl
			// and i_te.
			return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_a));
		}
	}),new Thunk(new Thunk.Evaluable<Object>(){
		@Override
		public final Object eval(){
			return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_tl));
		}
	}),new Thunk(new Thunk.Evaluable<Object>(){
		@Override
		public final Object eval(){
			return (TColonColon_t)new TColonColon_t(new StringCatter("::"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval(){
					return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
				}
			}), new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			}))));
		}
	}),new Thunk(new Thunk.Evaluable<Object>(){
		@Override
		public final Object eval(){
			return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te));
		}
	}),new Thunk(new Thunk.Evaluable<Object>(){
		@Override
		public final Object eval(){
			return (TSemi_t)new TSemi_t(new StringCatter(";"), (silver.core.NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval(){
					return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
				}
			}), new Thunk(new Thunk.Evaluable<Object>(){
				@Override
				public final Object eval(){
					return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
				}
			}))));
		}
	})).duplicateForForwarding(context.getNode(), "AttributeDefs.sv:150:14");
}
/**
 * These local-attribute accessors only index the static tables, so a key must be below
 * num_local_attrs.
 */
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
/**
 * Fills the static equation tables. Until it runs, synthesizedAttributes has no unparse equation
 * for this production.
 */
static void initProductionAttributeDefinitions() {
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy(){
	@Override
	public final Object eval(final DecoratedNode context) {
		common.OriginContext originCtx = context.originCtx;
		// Joins the pieces with right-nested String appends: the fixed prefix, the name's unparse,
		// the type list's unparse with no space before it, " :: ", the type's unparse and ";".
		// Each tail is a thunk and each child's unparse is read lazily. If the children unparse as
		// foo, <a> and Integer, the result is "unrestricted synthesized attribute foo<a> ::
		// Integer;".
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("unrestricted synthesized attribute "),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_tl, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" :: "),new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_te, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr),new StringCatter(";")}, null);
									}
								})}, null);
							}
						})}, null);
					}
				})}, null);
			}
		})}, null);
	}

	// Returns a fixed location in the grammar source file for this unparse equation.
	public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/AttributeDefs.sv"), Integer.valueOf(148), Integer.valueOf(2), Integer.valueOf(148), Integer.valueOf(112), Integer.valueOf(4527), Integer.valueOf(4637));
	}
};
}
}
