/*
 * Defines one node kind of the concrete-syntax AST: a `terminal ( name , lexeme , location )` form
 * with eight children, of which only the location child is a decorable AST_c subtree. Per-instance
 * state is limited to the eight children, which are forced lazily and cached on first access.
 * Attribute behaviour lives in static tables shared by every instance, and those tables are empty
 * until initProductionAttributeDefinitions fills them. That method defines unparse, ast and
 * errors, and all three depend on a local that reifies the location child's ast into a Location.
 * The Factory and Prodleton build instances from argument arrays or, after type and arity checks,
 * from reflected ASTs.
 */
package silver.reflect.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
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

import silver.core.Isilver_core_Length_String;
import silver.core.NAST;
import silver.core.NEither;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromRight;
import silver.core.Pleft;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pright;
import silver.core.Psubstring;
import silver.core.PterminalAST;
import silver.core.PunescapeString;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.reflect.util.Preify;

/**
 * Each instance holds only its eight children, which may be unevaluated thunks. All attribute
 * equations are reached through the static tables below.
 */
public final class Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 extends NAST_c {

	/**
	 * Child indices, in the order the constructors take the children; every switch, childNames and
	 * childTypes follow this numbering.
	 */
	public static final int i__G_7 = 0;

	public static final int i__G_6 = 1;

	public static final int i_terminalName = 2;

	public static final int i__G_4 = 3;

	public static final int i_lexeme = 4;

	public static final int i__G_2 = 5;

	public static final int i_location = 6;

	public static final int i__G_0 = 7;

	/**
	 * Names reported for each child index, for example by reify's error traces. The entry at index
	 * i must match the constant whose value is i.
	 */
	public static final String[] childNames = {
		"_G_7",
		"_G_6",
		"terminalName",
		"_G_4",
		"lexeme",
		"_G_2",
		"location",
		"_G_0"
	};

	/**
	 * Only index 6, the location child, has a nonterminal type; the terminal children are marked
	 * null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		null,
		null,
		null,
		null,
		"silver:reflect:concretesyntax:AST_c",
		null
	};

	/**
	 * The local-attribute count comes from Init and sizes every per-local table below, so those
	 * tables all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0;

	/**
	 * Names are looked up by getNameOfLocalAttr and must be filled elsewhere before that call
	 * returns a useful value.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by Init synthesized-attribute ids; entries stay null until assigned, and
	 * initProductionAttributeDefinitions fills the ids this production defines.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One slot per child, but only the decorable location child gets an array of
	 * inherited-attribute equations; the other slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		childInheritedAttributes[6] = new Lazy[num_inh_attrs];
	}

	public static final boolean[] localDecorable = new boolean[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	/**
	 * Per-local inherited equation arrays, null unless assigned; returned as is by
	 * getLocalInheritedAttributes.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * All entries are -1 for the eight children.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1,
		-1
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
	 * with its forced value by the matching getter.
	 */
	private Object childKeyword;

	private Object childOpenParen;

	private Object child_terminalName;

	private Object childFirstComma;

	private Object child_lexeme;

	private Object childSecondComma;

	private Object child_location;

	private Object childCloseParen;

	/**
	 * Full constructor; every shorter overload delegates here, filling in a false unique flag
	 * and/or a null origin.
	 */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_keyword, final Object child_openParen, final Object child_terminalName, final Object child_firstComma, final Object child_lexeme, final Object child_secondComma, final Object child_location, final Object child_closeParen) {
		super(origin, isUniqueInvocation);
		this.childKeyword = child_keyword;
		this.childOpenParen = child_openParen;
		this.child_terminalName = child_terminalName;
		this.childFirstComma = child_firstComma;
		this.child_lexeme = child_lexeme;
		this.childSecondComma = child_secondComma;
		this.child_location = child_location;
		this.childCloseParen = child_closeParen;
	}

	/**
	 * Defaults the unique-invocation flag to false.
	 */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(final NOriginInfo origin, final Object child_keyword, final Object child_openParen, final Object child_terminalName, final Object child_firstComma, final Object child_lexeme, final Object child_secondComma, final Object child_location, final Object child_closeParen) {
		this(origin, false, child_keyword, child_openParen, child_terminalName, child_firstComma, child_lexeme, child_secondComma, child_location, child_closeParen);
	}

	/**
	 * Passes a null origin along.
	 */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(final boolean isUniqueInvocation, final Object child_keyword, final Object child_openParen, final Object child_terminalName, final Object child_firstComma, final Object child_lexeme, final Object child_secondComma, final Object child_location, final Object child_closeParen) {
		this(null, isUniqueInvocation, child_keyword, child_openParen, child_terminalName, child_firstComma, child_lexeme, child_secondComma, child_location, child_closeParen);
	}

	/**
	 * Uses both defaults, null origin and false flag; constructDirect builds nodes this way.
	 */
	public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(final Object child_keyword, final Object child_openParen, final Object child_terminalName, final Object child_firstComma, final Object child_lexeme, final Object child_secondComma, final Object child_location, final Object child_closeParen) {
		this(null, child_keyword, child_openParen, child_terminalName, child_firstComma, child_lexeme, child_secondComma, child_location, child_closeParen);
	}

	/**
	 * Util.demand forces a possible thunk, and the result is written back so later calls skip the
	 * evaluation. The cast fails with ClassCastException if the child is not a TTerminal_kwd. The
	 * other seven getters follow the same pattern.
	 */
	public final TTerminal_kwd getChild__G_7() {
		final TTerminal_kwd result = (TTerminal_kwd)Util.demand(childKeyword);
		childKeyword = result;
		return result;
	}

	public final TLParen_t getChild__G_6() {
		final TLParen_t result = (TLParen_t)Util.demand(childOpenParen);
		childOpenParen = result;
		return result;
	}

	public final TQName_t getChild_terminalName() {
		final TQName_t result = (TQName_t)Util.demand(child_terminalName);
		child_terminalName = result;
		return result;
	}

	public final TComma_t getChild__G_4() {
		final TComma_t result = (TComma_t)Util.demand(childFirstComma);
		childFirstComma = result;
		return result;
	}

	public final TString_t getChild_lexeme() {
		final TString_t result = (TString_t)Util.demand(child_lexeme);
		child_lexeme = result;
		return result;
	}

	public final TComma_t getChild__G_2() {
		final TComma_t result = (TComma_t)Util.demand(childSecondComma);
		childSecondComma = result;
		return result;
	}

	public final NAST_c getChild_location() {
		final NAST_c result = (NAST_c)Util.demand(child_location);
		child_location = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)Util.demand(childCloseParen);
		childCloseParen = result;
		return result;
	}

	/**
	 * Only the location child is decorable, so only it receives inherited attributes and a
	 * decorated view; unknown indices also answer false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case i__G_7:
		case i__G_6:
		case i_terminalName:
		case i__G_4:
		case i_lexeme:
		case i__G_2:
		case i__G_0:
			return false;
		case i_location:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns forced children through the caching getters; out-of-range indices give null rather
	 * than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_7:
			return getChild__G_7();
		case i__G_6:
			return getChild__G_6();
		case i_terminalName:
			return getChild_terminalName();
		case i__G_4:
			return getChild__G_4();
		case i_lexeme:
			return getChild_lexeme();
		case i__G_2:
			return getChild__G_2();
		case i_location:
			return getChild_location();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the raw stored value without forcing it, so a caller may get either a thunk or a
	 * value depending on earlier getter calls.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_7:
			return childKeyword;
		case i__G_6:
			return childOpenParen;
		case i_terminalName:
			return child_terminalName;
		case i__G_4:
			return childFirstComma;
		case i_lexeme:
			return child_lexeme;
		case i__G_2:
			return childSecondComma;
		case i_location:
			return child_location;
		case i__G_0:
			return childCloseParen;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index, valid or not, yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 8;
	}

	/**
	 * The index is an Init synthesized-attribute id, not a child index; an id outside the table
	 * throws ArrayIndexOutOfBoundsException.
	 */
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
	 * Rebuilds an undecorated copy that reuses the seven terminal children as stored and takes the
	 * location child's undecorated form from the decorated context. The origin is kept, and the
	 * unique flag reverts to false through the shorter constructor.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(origin, childKeyword, childOpenParen, child_terminalName, childFirstComma, child_lexeme, childSecondComma, context.childUndecoratedLazy(6), childCloseParen);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this is reached only if a caller ignores that answer.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 erroneously claimed to forward");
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
		return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0";
	}

	/**
	 * A redex gives origin info that records both this node and the redex, with notes passed in
	 * two argument positions; otherwise only this node is recorded. Either way the origin flag is
	 * true and the set-at-new marker is used.
	 */
	@Override
	public NAST_c duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if(redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		// Only the location subtree is duplicated recursively, with a null redex and the same
		// notes; terminal children are shared, and getChild_location forces that child first.
		return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(oi, isUnique, childKeyword, childOpenParen, child_terminalName, childFirstComma, child_lexeme, childSecondComma, getChild_location().duplicate(null, notes), childCloseParen);
	}

	/**
	 * Copies the node with the same children, stored values included, and the unique flag,
	 * changing only the origin info.
	 */
	@Override
	public NAST_c updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(oi, isUnique, childKeyword, childOpenParen, child_terminalName, childFirstComma, child_lexeme, childSecondComma, child_location, childCloseParen);
	}

	/**
	 * Creates instances from an eight-element children array with a fresh construction origin, and
	 * describes the production's curried type.
	 */
	public static final class Factory extends NodeFactory<NAST_c> {

		/**
		 * Reads children positionally from indices 0 to 7 and ignores annotations; a shorter array
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public final NAST_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7]);
		}

		/**
		 * Builds the curried function type from the inside out: an 8-argument function applied in
		 * turn to Terminal_kwd, LParen_t, QName_t, Comma_t, String_t, Comma_t, AST_c and RParen_t,
		 * with AST_c outermost.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[0]), new BaseTypeRep("silver:reflect:concretesyntax:Terminal_kwd")), new BaseTypeRep("silver:reflect:concretesyntax:LParen_t")), new BaseTypeRep("silver:reflect:concretesyntax:QName_t")), new BaseTypeRep("silver:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:reflect:concretesyntax:String_t")), new BaseTypeRep("silver:reflect:concretesyntax:Comma_t")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c")), new BaseTypeRep("silver:reflect:concretesyntax:RParen_t")), new BaseTypeRep("silver:reflect:concretesyntax:AST_c"));
		}

		public final String toString() {
			return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0";
		}
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
	}

	/**
	 * Fills the shared tables for unparse, the location-reification local, ast, and the base of
	 * the errors collection. Each equation is a Lazy evaluated against a DecoratedNode, so nothing
	 * is computed here. Nodes must not be evaluated before this runs, or they will find null table
	 * entries.
	 */
	static void initProductionAttributeDefinitions() {
		// silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.unparse
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = new common.Lazy() {
			// Concatenates "terminal(", the name terminal's lexeme, ", ", the string terminal's
			// lexeme as written, ", ", the location child's own unparse, and ")". For example,
			// name a:B, lexeme "x" and location unparse L give terminal(a:B, "x", L).
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				new StringCatter(new StringCatter("terminal("), new StringCatter(((TQName_t)context.childAsIs(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_terminalName)).lexeme, new StringCatter(new StringCatter(", "), new StringCatter(((TString_t)context.childAsIs(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_lexeme)).lexeme, new StringCatter(new StringCatter(", "), new StringCatter((StringCatter)context.childDecorated(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_location).synthesized(Init.silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c), new StringCatter(")")))))))
				;
			}
			// Source position attached to this equation for diagnostics.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(57), Integer.valueOf(18), Integer.valueOf(57), Integer.valueOf(92), Integer.valueOf(2020), Integer.valueOf(2094));
			}
		}
		;
		// silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.silver:reflect:concretesyntax:ConcreteSyntax.sv:58:10:locReifyRes
		localAttributes[Init.silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0] = new common.Lazy() {
			// Reifies the location child's ast attribute into a silver:core:Location. The result
			// is used as an NEither by both ast and errors, which read it through the local table
			// so it is evaluated once per decorated node.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				Preify.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("silver:core:Location"), context.childDecoratedSynthesizedLazy(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_location, Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c))
				;
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(58), Integer.valueOf(49), Integer.valueOf(58), Integer.valueOf(68), Integer.valueOf(2145), Integer.valueOf(2164));
			}
		}
		;
		// silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = new common.Lazy() {
			// Builds a terminalAST from the name terminal's lexeme, the decoded string lexeme, and
			// the reified location. The last two are passed as thunks, so a bad lexeme or location
			// costs nothing unless it is used.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				new PterminalAST(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TQName_t)context.childAsIs(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_terminalName)).lexeme, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				// Strips the first and last characters of the string lexeme and unescapes the
				// rest. For example, a lexeme of "ab" with its quotes has length 4, so
				// substring(1, 3) yields ab before unescaping.
				return PunescapeString.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The end index is computed through the String length instance, minus one, so the
				// closing character is dropped.
				return ((Integer)new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object [] {((TString_t)context.childAsIs(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_lexeme)).lexeme}, null)).intValue() - 1;
			}

			}
			), ((TString_t)context.childAsIs(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_lexeme)).lexeme);
			}

			}
			));
			}

			}
			), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Takes the Right value of locReifyRes as the location. If reification produced a
			// Left, the bogusLoc thunk is used instead, so ast still yields a node while errors
			// reports the failure.
			return Util.<Object>uncheckedCast(PfromRight.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
		}

		}
		)));
		}

		}
		));
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(60), Integer.valueOf(6), Integer.valueOf(63), Integer.valueOf(43), Integer.valueOf(2186), Integer.valueOf(2351));
			}
		}
		;
		// silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.errors
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = new CAerrors(Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c]).setBase(new common.Lazy() {
			// Base contribution to the errors collection attribute. CAerrors is installed only
			// when no entry exists yet, so contributions set elsewhere on the same id are not
			// replaced.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return 
				new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				// The scrutinee is the same locReifyRes local that ast uses.
				final Thunk<NEither> matchExpr = new Thunk(new Thunk.Evaluable<NEither>() { public final NEither eval() {
				return ((NEither)context.localAsIs(Init.silver_reflect_concretesyntax_ConcreteSyntax_sv_58_10_locReifyRes__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0));
			}

			}
			);
			return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			// Raises a runtime error, through Perror, when the scrutinee is neither Left nor
			// Right.
			final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:reflect:concretesyntax:ConcreteSyntax.sv:65:6\n")));
		}

		}
		);
			// Dispatches on the constructor of the reification result: Left gives one error, Right
			// gives an empty list, and anything else falls to matchFail.
			return new PatternLazy<NEither, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final NEither scrutineeIter) {
			final NEither scrutineeNode = scrutineeIter;
			// A failed reification of the location is reported as an error on the location child
			if(scrutineeNode instanceof Pleft) {
			// The Left payload is the reification message, read lazily as a string.
			final Thunk<StringCatter> patternMsg = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			return (StringCatter)Util.uncheckedCast(((Pleft)scrutineeNode).getChild_value());
		}

		}
		);
			return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return (ConsCell)matchFail.eval();
		}

		}
		);
			return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			final Thunk<StringCatter> msg = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
			return (StringCatter)patternMsg.eval();
		}

		}
		);
			// Produces a one-element list holding an error built from the location child's
			// decorated origin and the message, so the error points at where the location was
			// written.
			return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0.i_location), msg);
		}

		}
		), ConsCell.nil);
		}

		}
		).eval();
		}

		}
		).eval();
			}
			// A successful reification contributes no errors.
			if(scrutineeNode instanceof Pright) {
			new Thunk(new Thunk.Evaluable<NLocation>() { public final NLocation eval() {
			return (NLocation)Util.uncheckedCast(((Pright)scrutineeNode).getChild_value());
		}

		}
		);
			return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
			return (ConsCell)matchFail.eval();
		}

		}
		);
			return ConsCell.nil;
		}

		}
		).eval();
			}
			// Reached only when the scrutinee is neither Pleft nor Pright.
			return (ConsCell)matchFail.eval();
		}

		}.eval(context, (NEither)matchExpr.eval());
		}

		}
		).eval();
		}

		}
		).eval();
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/reflect/concretesyntax/ConcreteSyntax.sv"), Integer.valueOf(65), Integer.valueOf(6), Integer.valueOf(68), Integer.valueOf(9), Integer.valueOf(2377), Integer.valueOf(2481));
			}
		}
		);
	}

	/**
	 * Runtime type information for this production, used for reflection: name, signature, child
	 * metadata and construction from ASTs or raw arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0> {

		public final String getName() {
			return "silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0";
		}

		/**
		 * Signature text shown for this production, matching the eight-child order used
		 * throughout.
		 */
		public final String getTypeUnparse() {
			return " => top::AST_c ::= 'terminal' '(' terminalName::QName_t ',' lexeme::String_t ',' location::AST_c ')' ";
		}

		public final int getChildCount() {
			return 8;
		}

		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildNames() {
			return childNames;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		public final RTTIManager.Nonterminalton<NAST_c> getNonterminalton() {
			return NAST_c.nonterminalton;
		}

		/**
		 * Rebuilds a node from a reflected AST. It first checks that the requested result type
		 * unifies with AST_c, that there are exactly eight child ASTs, and that there are no
		 * annotations, and throws SilverError if any check fails.
		 */
		public Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:reflect:concretesyntax:AST_c");
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 AST.");
			if(childASTs.length != 8) throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 expected 8 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// The expected annotation list is empty, so any annotation name makes the array
			// comparison fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object keyword;
			Object openParen;
			Object terminalName;
			Object firstComma;
			Object lexeme;
			Object secondComma;
			Object location;
			Object closeParen;
			// Children are reified strictly in index order, each against its declared type. The
			// first failure is wrapped with the child's name, the child count 8 and its index, so
			// a failure at index 3 reports _G_4 and stops before later children are attempted.
			try {
				keyword = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:Terminal_kwd"), childASTs[0]);
				openParen = null;
				terminalName = null;
				firstComma = null;
				lexeme = null;
				secondComma = null;
				location = null;
				closeParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_7", 8, 0, e);
			}
			try {
				openParen = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:LParen_t"), childASTs[1]);
				terminalName = null;
				firstComma = null;
				lexeme = null;
				secondComma = null;
				location = null;
				closeParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_6", 8, 1, e);
			}
			try {
				terminalName = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:QName_t"), childASTs[2]);
				firstComma = null;
				lexeme = null;
				secondComma = null;
				location = null;
				closeParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "terminalName", 8, 2, e);
			}
			try {
				firstComma = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:Comma_t"), childASTs[3]);
				lexeme = null;
				secondComma = null;
				location = null;
				closeParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_4", 8, 3, e);
			}
			try {
				lexeme = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:String_t"), childASTs[4]);
				secondComma = null;
				location = null;
				closeParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "lexeme", 8, 4, e);
			}
			try {
				secondComma = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:Comma_t"), childASTs[5]);
				location = null;
				closeParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_2", 8, 5, e);
			}
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:AST_c"), childASTs[6]);
				closeParen = null;
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "location", 8, 6, e);
			}
			try {
				closeParen = Reflection.reify(rules, new BaseTypeRep("silver:reflect:concretesyntax:RParen_t"), childASTs[7]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:reflect:concretesyntax:p_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0", "_G_0", 8, 7, e);
			}
			// The origin records the source AST and the rules under the from-reification marker;
			// children are stored already evaluated.
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), keyword, openParen, terminalName, firstComma, lexeme, secondComma, location, closeParen);
		}

		/**
		 * Takes the eight children positionally and ignores annos. The node is built with a null
		 * origin and a false unique flag, and an array shorter than eight throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public final Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object keyword = children[counter];
			counter++;
			final Object openParen = children[counter];
			counter++;
			final Object terminalName = children[counter];
			counter++;
			final Object firstComma = children[counter];
			counter++;
			final Object lexeme = children[counter];
			counter++;
			final Object secondComma = children[counter];
			counter++;
			final Object location = children[counter];
			counter++;
			final Object closeParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0(keyword, openParen, terminalName, firstComma, lexeme, secondComma, location, closeParen);
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared Prodleton; getProdleton returns this one instance for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_55_0> prodleton = new Prodleton();

	/**
	 * Shared factory instance used to construct this production from children arrays.
	 */
	public static final NodeFactory<NAST_c> factory = new Factory();
}
