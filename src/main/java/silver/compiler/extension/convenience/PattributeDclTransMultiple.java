/*
 * Implements a declaration node that pairs a translation attribute with an occurs-on list, as one
 * production of the AGDcl nonterminal. Its ten children are stored possibly unevaluated; the
 * getters force them and cache the result, and only the nonterminal children a, tl, te and qs get
 * inherited-attribute slots, decoration sites and undecoration. Apart from its unparse equation,
 * its meaning comes from evalForward, which appends a plain translation-attribute declaration
 * built from a, tl, te and the tokens to occurs declarations made by PmakeOccursDclsHelp from a
 * qualified name and the qnames of qs. Prodleton and Factory are the reflection path and the
 * function-call path for building the node from ASTs or argument arrays.
 */
package silver.compiler.extension.convenience;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PattributeDclTrans;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTranslation_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child positions follow the concrete syntax order, and the index constants, childNames,
 * childTypes, the getters, the Prodleton and the Factory all rely on that same order, so they must
 * change together.
 */
public final class PattributeDclTransMultiple extends NAGDcl {
	
	// Child indices
	public static final int i__G_9 = 0;
	/**
	 * Indices 0, 1, 4, 6, 7 and 9 are tokens; only 2, 3, 5 and 8 hold nonterminals, which is why
	 * only those get inherited-attribute rows and decoration support below.
	 */
	public static final int i__G_8 = 1;
	public static final int i_a = 2;
	public static final int i_tl = 3;
	public static final int i__G_5 = 4;
	public static final int i_te = 5;
	public static final int i__G_3 = 6;
	public static final int i__G_2 = 7;
	public static final int i_qs = 8;
	public static final int i__G_0 = 9;
	
	/**
	 * Both arrays are indexed by the child constants above; a null type marks a token child.
	 */
	public static final String[] childNames = new String[] { "_G_9", "_G_8", "a", "tl", "_G_5", "te", "_G_3", "_G_2", "qs", "_G_0" };
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, "silver:compiler:extension:convenience:QNames", null };
	
	/**
	 * The local-attribute arrays below all have this length and are indexed by local attribute
	 * number.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_attributeDclTransMultiple;
	public static final String[] occurs_local = new String[num_local_attrs];
	
    /**
     * Indexed by the synthesized attribute numbers of NAGDcl; this class fills only the unparse
     * slot, in initProductionAttributeDefinitions.
     */
    public static final Lazy[] synthesizedAttributes;
    /**
     * The outer index is the child number; rows are created only for the decorable children, so
     * the token rows stay null.
     */
    public static final Lazy[][] childInheritedAttributes;
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited attribute count of NAGDcl and handed out as is by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
	
	
		// Initialize all occurs-on slots for all attributes at this node
		synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
		// Ten rows, one for each child index.
		childInheritedAttributes = new Lazy[10][];
		
		// Each row is sized to the inherited attribute count of that child's own nonterminal, so
		// equations can be stored by that nonterminal's attribute index.
		childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
		childInheritedAttributes[i_qs] = new Lazy[NQNames.num_inh_attrs];
	
	}
	
	/**
	 * Each child field holds either a deferred value or an evaluated one; the getters below
	 * replace the deferred form with its forced result.
	 */
	private Object childTranslation;
	private Object childAttribute;
	private Object childA;
	private Object childTl;
	private Object childColonColon;
	private Object childTe;
	private Object childOccurs;
	private Object childOn;
	private Object childQs;
	private Object childSemi;
	
	/**
	 * Primary constructor: children are stored as given and nothing is evaluated; the other
	 * constructors fill in a null origin, isUnique false, or both.
	 */
	public PattributeDclTransMultiple(final NOriginInfo origin, final boolean isUnique, final Object c_translation, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		super(origin, isUnique);
		this.childTranslation = c_translation;
		this.childAttribute = c_attribute;
		this.childA = c_a;
		this.childTl = c_tl;
		this.childColonColon = c_colonColon;
		this.childTe = c_te;
		this.childOccurs = c_occurs;
		this.childOn = c_on;
		this.childQs = c_qs;
		this.childSemi = c_semi;
	}
	
	public PattributeDclTransMultiple(final NOriginInfo origin, final Object c_translation, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(origin, false, c_translation, c_attribute, c_a, c_tl, c_colonColon, c_te, c_occurs, c_on, c_qs, c_semi);
	}
	
	public PattributeDclTransMultiple(final boolean isUnique, final Object c_translation, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, isUnique, c_translation, c_attribute, c_a, c_tl, c_colonColon, c_te, c_occurs, c_on, c_qs, c_semi);
	}
	
	public PattributeDclTransMultiple(final Object c_translation, final Object c_attribute, final Object c_a, final Object c_tl, final Object c_colonColon, final Object c_te, final Object c_occurs, final Object c_on, final Object c_qs, final Object c_semi) {
		this(null, c_translation, c_attribute, c_a, c_tl, c_colonColon, c_te, c_occurs, c_on, c_qs, c_semi);
	}
	
	/**
	 * Util.demand forces the stored child, and writing the result back means later getter calls
	 * and getChildLazy see the evaluated value instead of the deferred one.
	 */
	public final TTranslation_kwd getChild__G_9() {
		final TTranslation_kwd result;
		result = (TTranslation_kwd) Util.demand(childTranslation);
		childTranslation = result;
		return result;
	}
	
	public final TAttribute_kwd getChild__G_8() {
		final TAttribute_kwd result;
		result = (TAttribute_kwd) Util.demand(childAttribute);
		childAttribute = result;
		return result;
	}
	
	public final NName getChild_a() {
		final NName result;
		result = (NName) Util.demand(childA);
		childA = result;
		return result;
	}
	
	public final NBracketedOptTypeExprs getChild_tl() {
		final NBracketedOptTypeExprs result;
		result = (NBracketedOptTypeExprs) Util.demand(childTl);
		childTl = result;
		return result;
	}
	
	public final TColonColon_t getChild__G_5() {
		final TColonColon_t result;
		result = (TColonColon_t) Util.demand(childColonColon);
		childColonColon = result;
		return result;
	}
	
	public final NTypeExpr getChild_te() {
		final NTypeExpr result;
		result = (NTypeExpr) Util.demand(childTe);
		childTe = result;
		return result;
	}
	
	public final TOccurs_kwd getChild__G_3() {
		final TOccurs_kwd result;
		result = (TOccurs_kwd) Util.demand(childOccurs);
		childOccurs = result;
		return result;
	}
	
	public final TOn_kwd getChild__G_2() {
		final TOn_kwd result;
		result = (TOn_kwd) Util.demand(childOn);
		childOn = result;
		return result;
	}
	
	public final NQNames getChild_qs() {
		final NQNames result;
		result = (NQNames) Util.demand(childQs);
		childQs = result;
		return result;
	}
	
	public final TSemi_t getChild__G_0() {
		final TSemi_t result;
		result = (TSemi_t) Util.demand(childSemi);
		childSemi = result;
		return result;
	}
	
	/**
	 * Only allowed on non-unique nodes, which is asserted. A null rule array returns this node
	 * itself; otherwise the array must be empty, and a copy with the same origin and stored
	 * children is returned, built through the constructor that sets isUnique to false.
	 */
	@Override
	public final PattributeDclTransMultiple updateAnnos(final Object[] originRules) {
		assert (!isUnique);
		if (originRules == null) return this;
		assert (originRules.length == 0);
		return new PattributeDclTransMultiple(this.origin, this.childTranslation, this.childAttribute, this.childA, this.childTl, this.childColonColon, this.childTe, this.childOccurs, this.childOn, this.childQs, this.childSemi);
	}
	
	/**
	 * Maps a child index to the same name as in childNames; any index outside 0 to 9 gives null.
	 */
	@Override
	public String getNameOfChild(final int i) {
		switch (i) {
		case i__G_9: return "_G_9";
		case i__G_8: return "_G_8";
		case i_a: return "a";
		case i_tl: return "tl";
		case i__G_5: return "_G_5";
		case i_te: return "te";
		case i__G_3: return "_G_3";
		case i__G_2: return "_G_2";
		case i_qs: return "qs";
		case i__G_0: return "_G_0";
		default: return null;
		}
	}
	
	/**
	 * True exactly for a, tl, te and qs; token children and out-of-range indices give false.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
		case i__G_9: return false;
		case i__G_8: return false;
		case i_a: return true;
		case i_tl: return true;
		case i__G_5: return false;
		case i_te: return true;
		case i__G_3: return false;
		case i__G_2: return false;
		case i_qs: return true;
		case i__G_0: return false;
		default: return false;
		}
	}
	
	/**
	 * Forcing access by index: it calls the matching getter, so the field is replaced by its
	 * evaluated value; an out-of-range index gives null.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i__G_9: return getChild__G_9();
		case i__G_8: return getChild__G_8();
		case i_a: return getChild_a();
		case i_tl: return getChild_tl();
		case i__G_5: return getChild__G_5();
		case i_te: return getChild_te();
		case i__G_3: return getChild__G_3();
		case i__G_2: return getChild__G_2();
		case i_qs: return getChild_qs();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	
	/**
	 * Returns the stored field without forcing it, so the value may be deferred or already
	 * evaluated, depending on which getters ran before.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i__G_9: return childTranslation;
		case i__G_8: return childAttribute;
		case i_a: return childA;
		case i_tl: return childTl;
		case i__G_5: return childColonColon;
		case i_te: return childTe;
		case i__G_3: return childOccurs;
		case i__G_2: return childOn;
		case i_qs: return childQs;
		case i__G_0: return childSemi;
		default: return null;
		}
	}
	
	/**
	 * For a, tl and te the child is decorated inside the forward: forward child 0 is the built
	 * translation-attribute declaration, and its children 2, 3 and 5 wrap this node's decorated a,
	 * tl and te. qs is not passed into that declaration, so qs, like the tokens, gets null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		// The path must match where evalForward puts the NName wrapper, at argument position 2 of
		// PattributeDclTrans.
		case i_a: return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(2);
				}
		};
		// Must match the position of the BracketedOptTypeExprs wrapper, argument 3, in
		// evalForward.
		case i_tl: return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(3);
				}
		};
		// Must match the position of the TypeExpr wrapper, argument 5, in evalForward; these three
		// paths change together with that argument order.
		case i_te: return new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					return context.forward().childDecorated(0).childDecorated(5);
				}
		};
		default: return null;
		}
	}
	
	/**
	 * Fixed at 10, matching the index constants and childNames.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 10;
	}
	
	/**
	 * Indexed by NAGDcl synthesized attribute number; slots other than unparse are not set by this
	 * class.
	 */
	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * Builds an undecorated copy: the token children come from this node's fields, while the four
	 * nonterminal children (2, 3, 5 and 8) are taken from the decorated context in undecorated
	 * form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PattributeDclTransMultiple(this.origin, this.childTranslation, this.childAttribute, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.childColonColon, context.childUndecoratedLazy(5), this.childOccurs, this.childOn, context.childUndecoratedLazy(8), this.childSemi);
	}
	
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * The forward is an append of two declarations. The first reuses tokens 0, 1, 4 and 9 as they
	 * are, and wraps the already decorated a, tl and te, which is the decoration site that
	 * getChildDecSite points back to. The second is deferred in a thunk. Tokens 6 and 7 are not
	 * used. The whole tree goes through duplicateForForwarding with this node and a source
	 * position string.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node)new PappendAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PattributeDclTrans(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childAsIsLazy(0), context.childAsIsLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Each wrapper gets its own construction origin that points at this node.
					return new NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
				}
		}), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new NBracketedOptTypeExprs.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(3));
				}
		}), context.childAsIsLazy(4), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(5));
				}
		}), context.childAsIsLazy(9)), new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// a and tl are read decorated and turned back into undecorated trees, because
					// they become children of the freshly built qNameId and qNameWithTL nodes. For
					// an attribute named N with type list L, this forms qNameWithTL(qNameId(N), L)
					// and passes it to PmakeOccursDclsHelp together with the qnames attribute of
					// qs.
					return PmakeOccursDclsHelp.invoke(new OriginContext(context.getNode(), null), new PqNameWithTL(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))), Thunk.transformUndecorate(context.childDecoratedLazy(3), new OriginContext(context.getNode(), null))), context.childDecoratedSynthesizedLazy(8, Init.silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames));
				}
		})).duplicateForForwarding(context.getNode(), "Convenience.sv:85:14");
	}
	
	/**
	 * Returns the shared static array, which this class never fills.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	/**
	 * The local-attribute accessors below read the static arrays by local number; this class
	 * stores nothing in them, so they return default false or null values.
	 */
	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	/**
	 * The full production name; Prodleton and Factory return the same string.
	 */
	@Override
	public String getName() {
		return "silver:compiler:extension:convenience:attributeDclTransMultiple";
	}
	
	/**
	 * Copy used for origin tracking. The new origin records this node as the origin and, when
	 * redex is non-null, the redex as well. The four nonterminal children are forced and
	 * duplicated with a null redex, token children are shared as stored, and isUnique is carried
	 * over.
	 */
	@Override
	public NAGDcl duplicate(final Node redex, final common.ConsCell consCell) {
		final NOriginInfo newOI;
		if (redex != null) {
			newOI = new PoriginAndRedexOriginInfo(this, redex, consCell, true, consCell, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			newOI = new PoriginOriginInfo(this, true, consCell, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PattributeDclTransMultiple(newOI, isUnique, this.childTranslation, this.childAttribute, this.getChild_a().duplicate(null, consCell), this.getChild_tl().duplicate(null, consCell), this.childColonColon, this.getChild_te().duplicate(null, consCell), this.childOccurs, this.childOn, this.getChild_qs().duplicate(null, consCell), this.childSemi);
	}
	
	/**
	 * Shallow copy that swaps only the origin; children are passed in their stored, possibly
	 * unforced form, and isUnique is kept.
	 */
	@Override
	public NAGDcl updateOriginInfo(final NOriginInfo newOI) {
		return new PattributeDclTransMultiple(newOI, isUnique, this.childTranslation, this.childAttribute, this.childA, this.childTl, this.childColonColon, this.childTe, this.childOccurs, this.childOn, this.childQs, this.childSemi);
	}
	
	/**
	 * Always the base type AGDcl, the nonterminal this production builds.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	
	/**
	 * Runtime type information for reflection: rebuilding this node from an AST and building it
	 * directly from argument arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PattributeDclTransMultiple> {
		
		/**
		 * The checks run in order: result type, then child count, then annotations. After that the
		 * children are reified left to right, so the first child that fails stops the rest.
		 */
		@Override
		public PattributeDclTransMultiple reify(final NAST originAST, final ConsCell originRules, final TypeRep expectedResultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep resultType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			// For example, an expected type naming any other nonterminal fails to unify with AGDcl
			// and raises this error before any child is looked at.
			if (!TypeRep.unify(expectedResultType, resultType)) {
				throw new SilverError("reify is constructing " + expectedResultType.toString() + ", but found " + resultType.toString() + " production silver:compiler:extension:convenience:attributeDclTransMultiple AST.");
			}
			
			if (children.length != 10) {
				throw new SilverError("Production silver:compiler:extension:convenience:attributeDclTransMultiple expected 10 child(ren), but got " + children.length + ".");
			}
			// Empty because this production declares no annotations, so any annotation name passed
			// in fails the comparison below.
			final String[] expectedAnnotations= new String[] {
				
			};
			if (!Arrays.equals(annotationNames, expectedAnnotations)) {
				throw new SilverError("Production silver:compiler:extension:convenience:attributeDclTransMultiple expected " + Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object cTranslation;
			Object cAttribute;
			Object cA;
			Object cTl;
			Object cColonColon;
			Object cTe;
			Object cOccurs;
			Object cOn;
			Object cQs;
			Object cSemi;
			
			// A reify failure in a child is rethrown with the production name, the child name, the
			// child count and the child index, so the trace shows which position was wrong.
			try {
				cTranslation = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:core:Translation_kwd"), children[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_9", children.length, 0, e);
			}
			try {
				cAttribute = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), children[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_8", children.length, 1, e);
			}
			try {
				cA = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:core:Name"), children[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "a", children.length, 2, e);
			}
			try {
				cTl = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), children[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "tl", children.length, 3, e);
			}
			try {
				cColonColon = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), children[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_5", children.length, 4, e);
			}
			try {
				cTe = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), children[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "te", children.length, 5, e);
			}
			try {
				cOccurs = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), children[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_3", children.length, 6, e);
			}
			try {
				cOn = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), children[7]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_2", children.length, 7, e);
			}
			try {
				cQs = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), children[8]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "qs", children.length, 8, e);
			}
			try {
				cSemi = Reflection.reify(originRules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), children[9]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:convenience:attributeDclTransMultiple", "_G_0", children.length, 9, e);
			}
			
			// The origin records the source AST and rules, marked as set from reification.
			return new PattributeDclTransMultiple(new PoriginOriginInfo(originAST, true, originRules, OriginsUtil.SET_FROM_REIFICATION_OIT), cTranslation, cAttribute, cA, cTl, cColonColon, cTe, cOccurs, cOn, cQs, cSemi);
		}
		
		/**
		 * Takes the ten children from args by position, in index order; namedArgs is not read, and
		 * an args array shorter than ten throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PattributeDclTransMultiple constructDirect(final Object [] args, final Object [] namedArgs) {
			int index = 0;
			final Object cTranslation = args[index++];
			final Object cAttribute = args[index++];
			final Object cA = args[index++];
			final Object cTl = args[index++];
			final Object cColonColon = args[index++];
			final Object cTe = args[index++];
			final Object cOccurs = args[index++];
			final Object cOn = args[index++];
			final Object cQs = args[index++];
			final Object cSemi = args[index++];
			index = 0;
			// Uses the constructor that sets a null origin and isUnique false.
			return new PattributeDclTransMultiple(cTranslation, cAttribute, cA, cTl, cColonColon, cTe, cOccurs, cOn, cQs, cSemi);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:convenience:attributeDclTransMultiple";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		
		/**
		 * Function type text: the AGDcl result comes first, then the ten child types in index
		 * order.
		 */
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:definition:core:Translation_kwd silver:compiler:definition:core:Attribute_kwd silver:compiler:definition:core:Name silver:compiler:definition:type:syntax:BracketedOptTypeExprs silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:Occurs_kwd silver:compiler:definition:core:On_kwd silver:compiler:extension:convenience:QNames silver:compiler:definition:core:Semi_t)";
		}
		
		/**
		 * Ten children and no annotations, the same counts that reify checks.
		 */
		@Override
		public int getChildCount() {
			return 10;
		}
		
		@Override
		public int getAnnoCount() {
			return 0;
		}
		
		@Override
		public String [] getOccursInh() {
			return PattributeDclTransMultiple.occurs_inh;
		}
		
		@Override
		public String [] getChildNames() {
			return childNames;
		}
		
		/**
		 * Null entries mark token children.
		 */
		@Override
		public String [] getChildTypes() {
			return childTypes;
		}
		
		/**
		 * Returns the same static array the node instances use, so changes through either path are
		 * shared.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	@Override
	public RTTIManager.Prodleton<PattributeDclTransMultiple> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Installs the unparse equation into the shared synthesizedAttributes array; until this runs,
	 * that slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Unparse is a right-nested chain of string appends, and each tail is wrapped
					// in a thunk, so it is built only when the append needs it. With name N, tl
					// unparse L, te unparse T and qs unparse Q the result is "translation
					// attribute NL :: T occurs on Q;"; no space is added between the name and the
					// tl text.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("translation attribute "), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The name text comes from the name attribute of child a, not from
								// its unparse.
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs), new Thunk(new Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" :: "), new Thunk(new Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(5, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(" occurs on "), new Thunk(new Thunk.Evaluable<Object>() {
																							@Override
																							public final Object eval() {
																								// The last append ends the chain: the qs unparse
																								// followed by the closing semicolon, with no thunk
																								// needed.
																								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(8, Init.silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames), new StringCatter(";") }, null);
																							}
																					}) }, null);
																			}
																	}) }, null);
																}
														}) }, null);
													}
											}) }, null);
										}
								}) }, null);
							}
					}) }, null);
				}
				
				// The source span reported for this equation, passed to Ploc as given.
				@Override
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenience/Convenience.sv"), 84, 2, 84, 128, 3634, 3760);
				}
		};
		
	}
	
	/**
	 * Shared instances; getProdleton returns prodleton.
	 */
	public static final RTTIManager.Prodleton<PattributeDclTransMultiple> prodleton = new Prodleton();
	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	/**
	 * Function-call path: builds the node from a positional children array with a fresh
	 * construction origin and isUnique false; the annotations array is not read.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {
		@Override
		public final NAGDcl invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
			// The children array must hold at least ten entries, in index order.
			return new PattributeDclTransMultiple(context.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], children[8], children[9]);
		}
		
		/**
		 * Curried type: a 10-argument function type applied to each child type in index order, and
		 * finally to the AGDcl result type.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(10, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Translation_kwd")), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:extension:convenience:QNames")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:convenience:attributeDclTransMultiple";
		}
		
	}
	
}
