/*
 * Represents a non-empty, comma-separated list of lexer class modifiers: a head modifier, a comma
 * token and the rest of the list. Children are stored as possibly-lazy objects, and the typed
 * getters force them once and cache the result in place. Attribute tables are static, so every
 * instance shares them; initProductionAttributeDefinitions puts the unparse equation into the
 * synthesized table, and that equation joins the head's and tail's text. The nested Prodleton and
 * Factory build instances reflectively or as a curried function, and reify rebuilds a node from an
 * AST after checking its type, child count and annotations.
 */
package silver.compiler.modification.copper;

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

public final class PlexerClassModifiersCons extends silver.compiler.modification.copper.NLexerClassModifiers {

	/**
	 * Child positions used by getChild, evalUndecorate and the unparse equation; the head is 0,
	 * the comma 1 and the tail 2.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;

	/**
	 * Same names and order as getNameOfChild; the comma child appears under the name "_G_1".
	 */
	public static final String[] childNames = new String[] {"h", "_G_1", "t"};

	/**
	 * The comma slot is null, which matches isChildDecorable returning false for index 1.
	 */
	public static final String[] childTypes = new String[] {"silver:compiler:modification:copper:LexerClassModifier", null, "silver:compiler:modification:copper:LexerClassModifiers"};

	/**
	 * The local attribute count comes from Init, and it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifiersCons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only slots 0 and 2 are allocated, sized by the inherited-attribute counts of the head's and
	 * the tail's nonterminals; slot 1 stays null because the comma is never decorated.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[0] = new Lazy[silver.compiler.modification.copper.NLexerClassModifier.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the value itself or a thunk until a getter forces it.
	 */
	private Object child_h;
	private Object child_comma;
	private Object child_t;
	/**
	 * Main constructor; the other three pass in a null origin, a false isUnique, or both.
	 */
	public PlexerClassModifiersCons(final NOriginInfo origin, final boolean isUnique, Object c_h, Object c_comma, Object c_t) {
		super(origin, isUnique);
		this.child_h = c_h;
		this.child_comma = c_comma;
		this.child_t = c_t;
	}
	public PlexerClassModifiersCons(final NOriginInfo origin, Object c_h, Object c_comma, Object c_t) {
		this(origin, false, c_h, c_comma, c_t);
	}
	public PlexerClassModifiersCons(final boolean isUnique, Object c_h, Object c_comma, Object c_t) {
		this(null, isUnique, c_h, c_comma, c_t);
	}
	public PlexerClassModifiersCons(Object c_h, Object c_comma, Object c_t) {
		this(null, c_h, c_comma, c_t);
	}
	/**
	 * Util.demand forces a lazy child, and writing the result back means later calls and
	 * getChildLazy see the forced value.
	 */
	public final silver.compiler.modification.copper.NLexerClassModifier getChild_h() {
		silver.compiler.modification.copper.NLexerClassModifier result = (silver.compiler.modification.copper.NLexerClassModifier)Util.demand(child_h);
		child_h = result;
		return result;
	}
	public final silver.compiler.definition.core.TComma_t getChild__G_1() {
		silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t)Util.demand(child_comma);
		child_comma = result;
		return result;
	}
	public final silver.compiler.modification.copper.NLexerClassModifiers getChild_t() {
		silver.compiler.modification.copper.NLexerClassModifiers result = (silver.compiler.modification.copper.NLexerClassModifiers)Util.demand(child_t);
		child_t = result;
		return result;
	}
	@Override
	public final PlexerClassModifiersCons updateAnnos(Object[] annos) {
		// The production has no annotations, so only a null or empty array is accepted. A non-null
		// array yields a copy that keeps the origin and children but is built with isUnique false.
		assert(!isUnique);
		if (annos == null) {
			return this;
		} else {
			assert(annos.length == 0);
			return new PlexerClassModifiersCons(this.origin, this.child_h, this.child_comma, this.child_t);
		}
	}
	@Override
	public String getNameOfChild(int index) {
		switch(index) {
			case 0: return "h";
			case 1: return "_G_1";
			case 2: return "t";
			default: return null;
		}
	}
	@Override
	public boolean isChildDecorable(int index) {
		switch(index) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return this.getChild_h();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_t();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return this.child_h;
			case 1: return this.child_comma;
			case 2: return this.child_t;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The head and tail come from the decorated context's undecorated lazies, while the comma is
	 * reused as stored because it is never decorated.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PlexerClassModifiersCons(this.origin,
			context.childUndecoratedLazy(i_h),
			this.child_comma,
			context.childUndecoratedLazy(i_t));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable when hasForward is misreported, since this production returns false there.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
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
		return "silver:compiler:modification:copper:lexerClassModifiersCons";
	}
	/**
	 * The new origin names this node as its source, and the redex too when one is given. Head and
	 * tail are forced and duplicated recursively with no redex, while the comma object is shared
	 * with the copy.
	 */
	@Override
	public NLexerClassModifiers duplicate(final Node redex, final ConsCell notes) {

		final Object originInfo;
		if(redex != null)
			originInfo = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			originInfo = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		return new silver.compiler.modification.copper.PlexerClassModifiersCons((NOriginInfo)originInfo, isUnique,
			this.getChild_h().duplicate(null, notes),
			this.child_comma
,
			this.getChild_t().duplicate(null, notes)
			);
	}
	@Override
	public NLexerClassModifiers updateOriginInfo(NOriginInfo oi) {
		// Copies the child fields as stored, lazy or forced, without demanding them.
		return new silver.compiler.modification.copper.PlexerClassModifiersCons(oi, isUnique, this.child_h,this.child_comma,this.child_t
			);
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers");
	}
	/**
	 * Runtime type information for this production, giving reflection its name, signature, child
	 * metadata and constructors.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<silver.compiler.modification.copper.PlexerClassModifiersCons> {
		@Override
		public String getName() {
			return "silver:compiler:modification:copper:lexerClassModifiersCons";
		}
		@Override
		public String getTypeUnparse() {
			return "(silver:compiler:modification:copper:LexerClassModifiers ::= silver:compiler:modification:copper:LexerClassModifier silver:compiler:definition:core:Comma_t silver:compiler:modification:copper:LexerClassModifiers)";
		}
		@Override
		public int getChildCount() {
			return 3;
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
		public RTTIManager.Nonterminalton<NLexerClassModifiers> getNonterminalton() {
			return NLexerClassModifiers.nonterminalton;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		@Override
		public PlexerClassModifiersCons constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_h = children[counter]; ++counter;
			Object c_comma = children[counter]; ++counter;
			Object c_t = children[counter]; ++counter;

			counter = 0;
			return new PlexerClassModifiersCons(c_h, c_comma, c_t);
		}
		@Override
		public PlexerClassModifiersCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifiersCons AST.");
			}

			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifiersCons expected 3 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifiersCons expected "
					+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
				}
			Object c_h = null;
			try {
				 c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifiersCons", "h", 3, 0, e);
			}
			Object c_comma = null;
			try {
				 c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifiersCons", "_G_1", 3, 1, e);
			}
			Object c_t = null;
			try {
				 c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifiersCons", "t", 3, 2, e);
			}

			// The origin records the source AST and rules and is marked as coming from
			// reification.
			return new PlexerClassModifiersCons(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_comma, c_t);
		}
	}
	@Override
	public RTTIManager.Prodleton<PlexerClassModifiersCons> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PlexerClassModifiersCons> prodleton = new Prodleton();
	public static final NodeFactory<NLexerClassModifiers> factory = new Factory();
	public static final class Factory extends NodeFactory<NLexerClassModifiers> {
		/**
		 * The origin comes from the calling context and isUnique is false. Children are taken by
		 * position and annotations are ignored.
		 */
		public final NLexerClassModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlexerClassModifiersCons(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Builds the curried type LexerClassModifier -> Comma_t -> LexerClassModifiers ->
			// LexerClassModifiers by applying a 3-argument function type to each child type and
			// then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers")), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers"));
		}
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassModifiersCons";
		}
	}
	static void initProductionAttributeDefinitions() {
		// Fills the unparse slot at the index Init assigns to that attribute on
		// LexerClassModifiers; the equation reads the unparse of children i_h and i_t.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// unparse is the head's unparse followed by ", " and the tail's unparse. The comma
				// is printed as the separator, so for the modifiers a, b the output is "a, b" plus
				// whatever the tail adds. The tail part sits in a Thunk so it is only built when
				// append demands it.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier), new Thunk(new Thunk.Evaluable() {
					@Override
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(", "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers) }, null);
					}
				})}, null);
			}
			@Override
			public final NLocation getSourceLocation() {
				// Reports the span in the grammar source where this unparse equation is written.
				return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), 64, 2, 64, 46, 2439, 2483);
			}
		};
	}
}
