/*
 * Represents one cell of a comma-separated list of nonterminal modifiers, holding a head modifier,
 * the comma token and the tail list. Children are stored raw and forced on first access through
 * the typed getters. All attribute tables are static arrays that every instance shares, and
 * initProductionAttributeDefinitions fills the unparse slot, which joins the head's text, ", " and
 * the tail's text. Nodes are built by the constructors, by the factory from an origin context, or
 * by the Prodleton when a term is rebuilt from an AST.
 */
package silver.compiler.definition.core;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production: silver:compiler:definition:core:nonterminalModifiersCons
 * 	Childs: [h: NonterminalModifier, _G_1: Comma_t, t: NonterminalModifierList]
 *  		Anno: []
 * 	Forward: false
 * 	unparse = h.unparse ++ ", " ++ t.unparse
 */
public final class PnonterminalModifiersCons extends NNonterminalModifierList  {

	/**
	 * Child slot indices. The switches, childNames, childTypes, childInheritedAttributes and the
	 * order of child reification in reify all assume h is 0, the comma is 1 and t is 2.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;


        // raw c_h should be Object and cast to NNonterminalModifier to be demanded
        private Object child_h;
        // raw c__G_1 should be Object and cast to TComma_t to be demanded
        private Object child__G_1;
        // raw c_t should be Object and cast to NNonterminalModifierList to be demanded
        private Object child_t;

	/**
	 * Both arrays are indexed by the child slot constants. The comma child has no nonterminal type
	 * name, so its childTypes entry is null.
	 */
	public static final String[] childNames;
	public static final String[] childTypes;

	static {
		childNames = new String[] { "h", "_G_1", "t" };
		childTypes = new String[] { "silver:compiler:definition:core:NonterminalModifier", null, "silver:compiler:definition:core:NonterminalModifierList" };
	}

	// number of local attributes, used to size the local attribute arrays
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_nonterminalModifiersCons;

	/**
	 * Each local-attribute table has num_local_attrs entries, so a key must lie in [0,
	 * num_local_attrs) or the getters below throw ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[PnonterminalModifiersCons.num_local_attrs];

	/**
	 * Indexed by NNonterminalModifierList attribute indices from Init. In the shown code only the
	 * unparse slot is assigned, and every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NNonterminalModifierList.num_syn_attrs];
	/**
	 * There is one row per child. Only the rows for h and t are allocated below, and the comma row
	 * stays null because that child is not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final boolean[] localDecorable = new boolean[PnonterminalModifiersCons.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PnonterminalModifiersCons.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PnonterminalModifiersCons.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PnonterminalModifiersCons.num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NNonterminalModifierList.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[PnonterminalModifiersCons.num_local_attrs];

	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars = new int[PnonterminalModifiersCons.num_local_attrs];

	static {
		// There is one entry per child slot, and all three are -1.
		childInhContextTypeVars = new int[] { -1, -1, -1 };

		childInheritedAttributes[i_h] = new Lazy[NNonterminalModifier.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NNonterminalModifierList.num_inh_attrs];
	}

	/**
	 * Children are kept exactly as passed, possibly as unevaluated thunks. Nothing is forced until
	 * a getter or getChild asks for it.
	 */
	public PnonterminalModifiersCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);

		child_h = c_h;
		child__G_1 = c__G_1;
		child_t = c_t;
	}

	/**
	 * The convenience constructors default isUniqueInvocation to false and the origin to null.
	 */
	public PnonterminalModifiersCons(final NOriginInfo origin, final Object c_h, final Object c__G_1, final Object c_t) {
		this(origin, false, c_h, c__G_1, c_t);
	}
	public PnonterminalModifiersCons(final boolean isUniqueInvocation, final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c__G_1, c_t);
	}
	public PnonterminalModifiersCons(final Object c_h, final Object c__G_1, final Object c_t) {
		this(null, c_h, c__G_1, c_t);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip the
	 * evaluation. A forced value of the wrong type fails with ClassCastException at the cast.
	 */
	public final NNonterminalModifier getChild_h() {
		final NNonterminalModifier result = (NNonterminalModifier) Util.demand(child_h);
		child_h = result;
		return result;
	}

	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}

	public final NNonterminalModifierList getChild_t() {
		final NNonterminalModifierList result = (NNonterminalModifierList) Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * There are no annotations. A null array returns this node unchanged, and otherwise a copy
	 * with the same origin and unforced children is built through the four-argument constructor,
	 * so the copy is never unique.
	 */
	@Override
	public final PnonterminalModifiersCons updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) { return this; }
		assert annos.length == 0;
		return new PnonterminalModifiersCons(origin, child_h, child__G_1, child_t);
	}

	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		case i_h:
			return "h";
		case i__G_1:
			return "_G_1";
		case i_t:
			return "t";
		default:
			return null;
		}
	}

	/**
	 * Only the two nonterminal children, h and t, are decorable. The comma and any out-of-range
	 * index give false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i_h:
			return true;
		case i__G_1:
			return false;
		case i_t:
			return true;
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_h:
			return this.getChild_h();
		case i__G_1:
			return this.getChild__G_1();
		case i_t:
			return this.getChild_t();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored value without forcing it, so the caller may get a
	 * thunk or an already forced child.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_h:
			return child_h;
		case i__G_1:
			return child__G_1;
		case i_t:
			return child_t;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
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
	 * Children 0 and 2 are taken undecorated from the context. The comma is reused as stored
	 * because it is never decorated.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnonterminalModifiersCons(origin, context.childUndecoratedLazy(0), child__G_1, context.childUndecoratedLazy(2));
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method means a caller ignored that flag, and it
	 * fails with an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:core:nonterminalModifiersCons erroneously claimed to forward");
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
	@Override
	public String getName() {
		return "silver:compiler:definition:core:nonterminalModifiersCons";
	}

	/**
	 * The new origin records this node as its source, plus the redex when one is given. Head and
	 * tail are duplicated recursively with a null redex, so only the top node records the redex.
	 * The comma object is shared, and the uniqueness flag is carried over.
	 */
	@Override
	public NNonterminalModifierList duplicate(final Node redex, final ConsCell notes) {
		final Object o;
		if (redex != null) {
			o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PnonterminalModifiersCons((NOriginInfo) o, isUnique, getChild_h().duplicate(null, notes), child__G_1, getChild_t().duplicate(null, notes));
	}

	/**
	 * Only the origin changes. Children are passed on unforced and uniqueness is kept.
	 */
	@Override
	public NNonterminalModifierList updateOriginInfo(final NOriginInfo oi) {
		return new PnonterminalModifiersCons(oi, isUnique, child_h, child__G_1, child_t);
	}


	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
	}
	

	/**
	 * Must run before any node asks for unparse, or the slot is still null. The equation computes
	 * append(head.unparse, thunk(append(", ", tail.unparse))), so the tail's text is only
	 * evaluated when the outer append needs it. For example, a head "a" and a tail "b" give "a,
	 * b".
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList] = /* unparse */
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifier), new Thunk<Object>(new Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_NonterminalModifierList)}, null);
	}
})}, null);

				}

				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(47), Integer.valueOf(3827), Integer.valueOf(3872));
				}
			};
	}
	

	/**
	 * Runtime type information for this production, used to reflect on it and to rebuild it from
	 * an AST.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnonterminalModifiersCons> {

		/**
		 * Checks in order that the requested type unifies with NonterminalModifierList, that
		 * exactly three child ASTs were given and that there are no annotations. It then reifies
		 * each child against its expected type. A failure in any child is rethrown as a
		 * ChildReifyTraceException carrying the child's name, the child count 3 and the child's
		 * position.
		 */
		@Override
		public PnonterminalModifiersCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:nonterminalModifiersCons AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:nonterminalModifiersCons expected 3 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = new String[0];
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:nonterminalModifiersCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_h = null;
			Object c__G_1;
			try {
c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier"), childASTs[0]);
c__G_1 = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifiersCons", "h", 3, 0, e);
			}
Object c_t = null;
			try {
c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
c_t = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifiersCons", "_G_1", 3, 1, e);
			}
try {
c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:nonterminalModifiersCons", "t", 3, 2, e);
			}

			return new PnonterminalModifiersCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c__G_1, c_t);
		}

		/**
		 * Reads children positionally as h, comma, t and ignores annos. The node gets a null
		 * origin and is non-unique, and an array shorter than three throws
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PnonterminalModifiersCons constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c__G_1 = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter = 0;
			return new PnonterminalModifiersCons(c_h, c__G_1, c_t);
		}

		public String getName() {
			return "silver:compiler:definition:core:nonterminalModifiersCons";
		}
		public RTTIManager.Nonterminalton<NNonterminalModifierList> getNonterminalton() {
			return NNonterminalModifierList.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:NonterminalModifierList ::= silver:compiler:definition:core:NonterminalModifier silver:compiler:definition:core:Comma_t silver:compiler:definition:core:NonterminalModifierList)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PnonterminalModifiersCons.occurs_inh;
		}
		public String[] getChildNames() {
			return PnonterminalModifiersCons.childNames;
		}
		public String[] getChildTypes() {
			return PnonterminalModifiersCons.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PnonterminalModifiersCons.childInheritedAttributes;
		}
	}

        // prodleton needs to be defined after other static fields
	public static final RTTIManager.Prodleton<PnonterminalModifiersCons> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PnonterminalModifiersCons> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NNonterminalModifierList> factory = new Factory();

	public static final class Factory extends NodeFactory<NNonterminalModifierList> {
		/**
		 * Takes the origin from the context and the children by position 0 to 2, unforced.
		 * Annotations are ignored and the node is never unique.
		 */
		@Override
		public final NNonterminalModifierList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnonterminalModifiersCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		/**
		 * Curried function type: three parameter types applied in child order to a three-argument
		 * function with no named annotations, then the NonterminalModifierList result type.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifier")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList")), new BaseTypeRep("silver:compiler:definition:core:NonterminalModifierList"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:core:nonterminalModifiersCons";
		}
	}
}
