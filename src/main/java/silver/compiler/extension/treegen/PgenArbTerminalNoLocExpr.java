/*
 * Implements the Expr production written genArbTerminal(te, _); nearly all of its meaning comes
 * from its forward. The forward is an error expression when the environment has no declaration for
 * silver:regex:genArbMatch. Otherwise it is a let expression whose body maps generated lexemes
 * into terminals of the type named by te. Two local attributes feed that let: the terminal's regex
 * and a repeat probability. Both look te's type name up in env, walk the declaration they find,
 * and fall back to a default when no terminal declaration turns up. All equations live in static
 * tables shared by every instance, and those tables are filled by
 * initProductionAttributeDefinitions. The Prodleton and the Factory build instances from reflected
 * ASTs or plain child arrays.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PdecorateExprWith;
import silver.compiler.definition.core.PerrorExpr;
import silver.compiler.definition.core.PexprInh;
import silver.compiler.definition.core.PexprInhsCons;
import silver.compiler.definition.core.PexprInhsOne;
import silver.compiler.definition.core.PexprLhsExpr;
import silver.compiler.definition.core.PfloatConst;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.PterminalConstructor;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDecorate_kwd;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEnd_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFloat_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TTerminal_kwd;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.env.NTypeDclInfo;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.env.PtermDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PstringTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.definition.type.syntax.TString_tkwd;
import silver.compiler.metatranslation.Ptranslate;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.let_fix.PassignExpr;
import silver.compiler.modification.let_fix.PassignListSingle;
import silver.compiler.modification.let_fix.Pletp_c;
import silver.compiler.modification.let_fix.TIn_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Isilver_core_ConvertiblePrim_Float;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Perror;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;
import silver.reflect.util.Preflect;
import silver.regex.NRegex;
import silver.regex.Pempty;
import silver.util.treeset.Isilver_core_Monoid_silver_util_treeset_Set_a0;

/**
 * Expr node with six children held as Objects that may still be thunks; each typed getter forces
 * its child and writes the forced value back. Attribute equations are not per instance: they sit
 * in static arrays indexed by attribute numbers defined in the Init classes, so every node of this
 * production evaluates the same equations against its own decoration context.
 */
public final class PgenArbTerminalNoLocExpr extends NExpr  {

	/**
	 * Child slot constants. The underscore suffixes count down while the indices count up, so
	 * i__G_5 is the keyword token in slot 0 and i__G_0 is the closing parenthesis in slot 5. i_te
	 * names the TypeExpr child in slot 2, and the getters, switches, childNames and the Factory
	 * type all follow this one order.
	 */
	public static final int i__G_5 = 0; 
	public static final int i__G_4 = 1; 
	public static final int i_te = 2; 
	public static final int i__G_2 = 3; 
	public static final int i__G_1 = 4; 
	public static final int i__G_0 = 5; 
	/**
	 * Printable slot names in index order; reify passes the same strings to
	 * ChildReifyTraceException when a child fails.
	 */
	public static final String[] childNames = new String[] {"_G_5", "_G_4", "te", "_G_2", "_G_1", "_G_0"};
	/**
	 * Nonterminal type names per slot. The five token slots hold null and only slot 2 carries a
	 * name, which agrees with isChildDecorable returning true only for that slot.
	 */
	public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:type:syntax:TypeExpr", null, null, null};
	/**
	 * Local attribute count, taken from a counter kept in Init. The regex and genRepeatProb locals
	 * used by the forward are stored at indices that Init defines, and every per-local table below
	 * uses this count as its length.
	 */
	public static final int num_local_attrs = 0
	 + Init.count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr
	;
/**
 * Names of the locals by index, returned by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized equations indexed by Expr attribute numbers. unparse and the freeVars base are
 * installed by initProductionAttributeDefinitions, and getSynthesized returns null for any slot
 * that has no equation.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only the te row is allocated, sized by the TypeExpr
	 * inherited-attribute count, because token children take no inherited attributes; reading any
	 * other row yields null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		// Done in a static initializer so the row exists before initProductionAttributeDefinitions
		// stores the grammarName, env and flowEnv equations into it.
		childInheritedAttributes[i_te] = new Lazy[NTypeExpr.num_inh_attrs];
	}
	/**
	 * Per-local flags, equations and decoration sites all share num_local_attrs as their length.
	 * The regex and genRepeatProb equations go into localAttributes during
	 * initProductionAttributeDefinitions.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
    /**
     * Both accessors return a whole inherited-attribute row by key. A key outside the array throws
     * ArrayIndexOutOfBoundsException, and a child key other than te returns the unallocated null
     * row.
     */
    public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
    public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations that would be supplied to the forward tree, sized by the Expr inherited
	 * count; no slot of it is written in this file.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Primary constructor. It stores the six children exactly as given, without forcing them, so any
 * of them may be a Thunk that its getter evaluates on first use. origin and isUniqueInvocation go
 * to the NExpr constructor unchanged.
 */
public PgenArbTerminalNoLocExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_genArbTerminal, final Object c_lParen, final Object c__te, final Object c_comma, final Object c_underScore, final Object c_rParen) {
		super(origin, isUniqueInvocation);
		
		this.childGenArbTerminal = c_genArbTerminal;
			this.childLParen = c_lParen;
			this.child_te = c__te;
			this.childComma = c_comma;
			this.childUnderScore = c_underScore;
			this.childRParen = c_rParen;
	}

/**
 * Convenience overloads. This one defaults isUniqueInvocation to false, the next defaults origin
 * to null, and the last defaults both; every path ends in the primary constructor with the
 * children in the same slot order.
 */
public PgenArbTerminalNoLocExpr(final NOriginInfo origin, final Object c_genArbTerminal, final Object c_lParen, final Object c__te, final Object c_comma, final Object c_underScore, final Object c_rParen) {
	this(origin, false, c_genArbTerminal, c_lParen, c__te, c_comma, c_underScore, c_rParen);
}
public PgenArbTerminalNoLocExpr(boolean isUniqueInvocation, final Object c_genArbTerminal, final Object c_lParen, final Object c__te, final Object c_comma, final Object c_underScore, final Object c_rParen) {
	this(null, isUniqueInvocation, c_genArbTerminal, c_lParen, c__te, c_comma, c_underScore, c_rParen);
}
public PgenArbTerminalNoLocExpr(final Object c_genArbTerminal, final Object c_lParen, final Object c__te, final Object c_comma, final Object c_underScore, final Object c_rParen) {
	this(null, c_genArbTerminal, c_lParen, c__te, c_comma, c_underScore, c_rParen);
}
/**
 * Single shared runtime-type entry for this production, returned by getProdleton; it reifies ASTs
 * and reports child names, types and counts.
 */
public static final RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> prodleton = new Prodleton();

/**
 * Reflective builder. reify validates an AST against the production's shape before building a
 * node, and constructDirect builds a node from a plain child array. The metadata getters restate
 * the six-child, no-annotation signature shown by getTypeUnparse.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> {
	/**
	 * Builds a node from reflected child ASTs. The checks run in a fixed order, and each failing
	 * one throws SilverError. First, the requested result type must unify with Expr. Second, there
	 * must be exactly six children. Third, there must be no annotations. For example, an AST with
	 * five children fails with a message saying six were expected but five were got, before any
	 * child is reified.
	 */
	@Override
	public PgenArbTerminalNoLocExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		// The production always yields Expr, so unification fails only when resultType is some
		// incompatible type; a type variable would unify with it.
		TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:treegen:genArbTerminalNoLocExpr AST.");
		}
		if (childASTs.length != 6) {
			throw new SilverError("Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr expected 6 child(ren), but got " + childASTs.length + ".");
		}
		// The production declares no annotations, so only an empty annotationNames array passes;
		// any name at all is reported in the error message.
		final String[] expectedAnnotationNames = new String[] {};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:treegen:genArbTerminalNoLocExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_genArbTerminal;
		// Children are reified in slot order, each against its declared type. A SilverException
		// from one child is wrapped in ChildReifyTraceException carrying the production name,
		// child name, child count and child index, so the error points at the failing slot. The
		// first failure stops the whole reify, so later children are never touched.
		try {
			c_genArbTerminal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t"), childASTs[0]);
		} catch (SilverException sx) {
			throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_5", 6, 0, sx);
		}
		Object c_lParen;
		try {
			c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
		} catch (SilverException sx) {
			throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_4", 6, 1, sx);
		}
		Object c__te;
		try {
			// te is the one slot reified as a nonterminal; the other five are reified as terminal
			// token types.
			c__te = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
		} catch (SilverException sx) {
			throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "te", 6, 2, sx);
		}
		Object c_comma;
		try {
			c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[3]);
		} catch (SilverException sx) {
			throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_2", 6, 3, sx);
		}
		Object c_underScore;
		try {
			c_underScore = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:UnderScore_t"), childASTs[4]);
		} catch (SilverException sx) {
			throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_1", 6, 4, sx);
		}
		Object c_rParen;
		try {
			c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[5]);
		} catch (SilverException sx) {
			throw new ChildReifyTraceException("silver:compiler:extension:treegen:genArbTerminalNoLocExpr", "_G_0", 6, 5, sx);
		}
		// The origin marks the node as produced by reification and keeps the source AST and the
		// rules that were used.
		final NOriginInfo origin = new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT);
		return new PgenArbTerminalNoLocExpr(origin, c_genArbTerminal, c_lParen, c__te, c_comma, c_underScore, c_rParen);
	}
	
	/**
	 * Builds a node straight from a child array in slot order, recording no origin. Annotations
	 * are ignored because the production has none. The array needs at least six entries or
	 * indexing throws ArrayIndexOutOfBoundsException; any entries beyond six are ignored.
	 */
	@Override
	public PgenArbTerminalNoLocExpr constructDirect(final Object[] children, final Object[] annotations) {
		int cI = 0;
		final Object c_genArbTerminal = children[cI++];
		final Object c_lParen = children[cI++];
		final Object c__te = children[cI++];
		final Object c_comma = children[cI++];
		final Object c_underScore = children[cI++];
		final Object c_rParen = children[cI++];
		cI = 0;
		return new PgenArbTerminalNoLocExpr(c_genArbTerminal, c_lParen, c__te, c_comma, c_underScore, c_rParen);
	}
	
	public String getName() {
		return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr";
	}
	
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	
	/**
	 * Signature text of the production: the keyword, an opening parenthesis, the TypeExpr child
	 * named te, a comma, an underscore and a closing parenthesis.
	 */
	public String getTypeUnparse() {
		return "top::Expr ::= 'genArbTerminal' '(' te::TypeExpr ',' '_' ')' ";
	}
	
	public int getChildCount() {
		return 6;
	}
	
	public int getAnnoCount() {
		return 0;
	}
	
	/**
	 * These getters expose the static tables of the enclosing class, so a change to a table
	 * appears here without further edits.
	 */
	public String[] getOccursInh() {
		return PgenArbTerminalNoLocExpr.occurs_inh;
	}
	
	public String[] getChildNames() {
		return PgenArbTerminalNoLocExpr.childNames;
	}
	
	public String[] getChildTypes() {
		return PgenArbTerminalNoLocExpr.childTypes;
	}
	
	public Lazy[][] getChildInheritedAttributes() {
		return PgenArbTerminalNoLocExpr.childInheritedAttributes;
	}
	
}
	/**
	 * Every instance returns the one shared Prodleton.
	 */
	@Override
	public RTTIManager.Prodleton<PgenArbTerminalNoLocExpr> getProdleton() {
		return prodleton;
	}
	
/**
 * Keyword token child. The getter forces it with Util.demand, casts it to TGenArbTerminal_t and
 * stores the forced value back in the field. As a result, later calls and getChildLazy see the
 * token rather than the thunk. A child of the wrong type fails with ClassCastException on its
 * first access, not at construction.
 */
private Object childGenArbTerminal;
public final TGenArbTerminal_t getChild__G_5() {
	TGenArbTerminal_t child = (TGenArbTerminal_t)Util.demand(childGenArbTerminal);
	childGenArbTerminal = child;
	return child;}

/**
 * The remaining token getters repeat the same force, cast and cache pattern, each for its own slot
 * and token type.
 */
private Object childLParen;
public final TLParen_t getChild__G_4() {
	TLParen_t child = (TLParen_t)Util.demand(childLParen);
	childLParen = child;
	return child;}

/**
 * The TypeExpr child, forced and cached like the tokens. getChild_te is also what duplicate calls,
 * so duplicating a node forces this child.
 */
private Object child_te;
public final NTypeExpr getChild_te() {
	NTypeExpr child = (NTypeExpr)Util.demand(child_te);
	child_te = child;
	return child;}

private Object childComma;
public final TComma_t getChild__G_2() {
	TComma_t child = (TComma_t)Util.demand(childComma);
	childComma = child;
	return child;}

private Object childUnderScore;
public final TUnderScore_t getChild__G_1() {
	TUnderScore_t child = (TUnderScore_t)Util.demand(childUnderScore);
	childUnderScore = child;
	return child;}

private Object childRParen;
public final TRParen_t getChild__G_0() {
	TRParen_t child = (TRParen_t)Util.demand(childRParen);
	childRParen = child;
	return child;}



	/**
	 * Only slot 2, the TypeExpr, is decorable. The five token slots and any out-of-range index
	 * report false, so the runtime never tries to decorate a token.
	 */
	@Override
	public boolean isChildDecorable(final int i) {
		switch(i) {
				case 0:
				return false;
				case 1:
				return false;
				case 2:
				return true;
				case 3:
				return false;
				case 4:
				return false;
				case 5:
				return false;
		}
		return false;
	}

	/**
	 * Returns forced children by slot through the typed getters, which also cache them. An index
	 * outside 0 to 5 returns null instead of throwing.
	 */
	@Override
public Object getChild(final int i) {
		switch(i) {
				case 0:
				return this.getChild__G_5();
				case 1:
				return this.getChild__G_4();
				case 2:
				return this.getChild_te();
				case 3:
				return this.getChild__G_2();
				case 4:
				return this.getChild__G_1();
				case 5:
				return this.getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns children exactly as stored, without forcing, so a slot whose getter has not run yet
	 * may come back as a Thunk. Indexes outside 0 to 5 give null.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
				case 0:
				return this.childGenArbTerminal;
				case 1:
				return this.childLParen;
				case 2:
				return this.child_te;
				case 3:
				return this.childComma;
				case 4:
				return this.childUnderScore;
				case 5:
				return this.childRParen;
		}
		return null;
	}

	/**
	 * No child has a decoration site, so every index, in range or not, yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
				default:
				return null;
		}
	}

	@Override
public final int getNumberOfChildren() {
		return 6;
	}

/**
 * Reads the shared equation table. A slot with no installed equation returns null, and an index
 * past num_syn_attrs throws.
 */
public Lazy getSynthesized(final int i) {
	return synthesizedAttributes[i];}

/**
 * Rebuilds an undecorated copy. te comes from the decoration context as its undecorated lazy
 * value, while the five tokens are reused as stored because tokens are never decorated. The
 * existing origin is kept unchanged.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PgenArbTerminalNoLocExpr(origin, this.childGenArbTerminal, this.childLParen, context.childUndecoratedLazy(i_te), this.childComma, this.childUnderScore, this.childRParen);
}
	/**
	 * Forwarding is unconditional: every instance forwards, and evalForward supplies the forward
	 * tree.
	 */
	@Override
public  boolean hasForward() {
		return true;
}

// Forwards to an error when silver:regex is not in scope, otherwise to a let expression that maps a random lexeme to a terminal.
public  Node evalForward(final DecoratedNode context) {
		// Pnull tests whether looking up silver:regex:genArbMatch in the inherited env finds
		// nothing. Otherwise the let binds genLexeme::RandomGen<String> to the genArbMatch of the
		// regex local, which goes through Preflect and Ptranslate and is decorated with starProb
		// set to genRepeatProb and altCountIn set to 0. The body is a lambda over
		// loc::silver:core:Location that maps terminal(te, lexeme, loc) over genLexeme. Each
		// token's location prefers the ambient parsed origin and otherwise uses a fixed Ploc. te
		// is passed through a DecorationSiteWrapper, so the forward reuses the decorated child.
		return (Node)(Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetAttrDcl.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:regex:genArbMatch"), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));}
})).booleanValue() ? new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Generation of arbitrary terminal values requires import of silver:regex"));}
}), ConsCell.nil)) : new Pletp_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLet_kwd(new StringCatter("let"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(36), Integer.valueOf(6), Integer.valueOf(36), Integer.valueOf(9), Integer.valueOf(1241), Integer.valueOf(1244)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PassignListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PassignExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("genLexeme"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(36), Integer.valueOf(10), Integer.valueOf(36), Integer.valueOf(19), Integer.valueOf(1245), Integer.valueOf(1254)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(36), Integer.valueOf(19), Integer.valueOf(36), Integer.valueOf(21), Integer.valueOf(1254), Integer.valueOf(1256)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PappTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdUpper_t(new StringCatter("RandomGen"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(36), Integer.valueOf(21), Integer.valueOf(36), Integer.valueOf(30), Integer.valueOf(1256), Integer.valueOf(1265)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))), new PbTypeList(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLT_t(new StringCatter("<"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(36), Integer.valueOf(30), Integer.valueOf(36), Integer.valueOf(31), Integer.valueOf(1265), Integer.valueOf(1266)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PtypeListSingle(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PstringTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TString_tkwd(new StringCatter("String"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(36), Integer.valueOf(31), Integer.valueOf(36), Integer.valueOf(37), Integer.valueOf(1266), Integer.valueOf(1272)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TGT_t(new StringCatter(">"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(36), Integer.valueOf(37), Integer.valueOf(36), Integer.valueOf(38), Integer.valueOf(1272), Integer.valueOf(1273)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(36), Integer.valueOf(39), Integer.valueOf(36), Integer.valueOf(40), Integer.valueOf(1274), Integer.valueOf(1275)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new Paccess(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PdecorateExprWith(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TDecorate_kwd(new StringCatter("decorate"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(37), Integer.valueOf(8), Integer.valueOf(37), Integer.valueOf(16), Integer.valueOf(1284), Integer.valueOf(1292)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return Ptranslate.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return Preflect.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr));}
}));}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TWith_kwd(new StringCatter("with"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(37), Integer.valueOf(50), Integer.valueOf(37), Integer.valueOf(54), Integer.valueOf(1326), Integer.valueOf(1330)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLCurly_t(new StringCatter("{"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(37), Integer.valueOf(55), Integer.valueOf(37), Integer.valueOf(56), Integer.valueOf(1331), Integer.valueOf(1332)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PexprInhsCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprLhsExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("starProb"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(38), Integer.valueOf(10), Integer.valueOf(38), Integer.valueOf(18), Integer.valueOf(1343), Integer.valueOf(1351)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(38), Integer.valueOf(19), Integer.valueOf(38), Integer.valueOf(20), Integer.valueOf(1352), Integer.valueOf(1353)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PfloatConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TFloat_t((StringCatter)new Isilver_core_ConvertiblePrim_Float().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr)}, null), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(38), Integer.valueOf(82), Integer.valueOf(38), Integer.valueOf(83), Integer.valueOf(1415), Integer.valueOf(1416)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new PexprInhsOne(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprInh(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PexprLhsExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("altCountIn"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(39), Integer.valueOf(10), Integer.valueOf(39), Integer.valueOf(20), Integer.valueOf(1427), Integer.valueOf(1437)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TEqual_t(new StringCatter("="), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(39), Integer.valueOf(21), Integer.valueOf(39), Integer.valueOf(22), Integer.valueOf(1438), Integer.valueOf(1439)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PintConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TInt_t(new StringCatter("0"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(39), Integer.valueOf(23), Integer.valueOf(39), Integer.valueOf(24), Integer.valueOf(1440), Integer.valueOf(1441)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TSemi_t(new StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(39), Integer.valueOf(24), Integer.valueOf(39), Integer.valueOf(25), Integer.valueOf(1441), Integer.valueOf(1442)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TRCurly_t(new StringCatter("}"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(40), Integer.valueOf(8), Integer.valueOf(40), Integer.valueOf(9), Integer.valueOf(1451), Integer.valueOf(1452)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TDot_t(new StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(40), Integer.valueOf(9), Integer.valueOf(40), Integer.valueOf(10), Integer.valueOf(1452), Integer.valueOf(1453)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PqNameAttrOccur(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("genArbMatch"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(40), Integer.valueOf(10), Integer.valueOf(40), Integer.valueOf(21), Integer.valueOf(1453), Integer.valueOf(1464)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIn_kwd(new StringCatter("in"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(6), Integer.valueOf(41), Integer.valueOf(8), Integer.valueOf(1471), Integer.valueOf(1473)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new Plambda_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLambda_kwd(new StringCatter("\\"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(9), Integer.valueOf(41), Integer.valueOf(10), Integer.valueOf(1474), Integer.valueOf(1475)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("loc"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(11), Integer.valueOf(41), Integer.valueOf(14), Integer.valueOf(1476), Integer.valueOf(1479)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(14), Integer.valueOf(41), Integer.valueOf(16), Integer.valueOf(1479), Integer.valueOf(1481)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PnominalTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(16), Integer.valueOf(41), Integer.valueOf(22), Integer.valueOf(1481), Integer.valueOf(1487)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(22), Integer.valueOf(41), Integer.valueOf(23), Integer.valueOf(1487), Integer.valueOf(1488)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PqNameTypeCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(23), Integer.valueOf(41), Integer.valueOf(27), Integer.valueOf(1488), Integer.valueOf(1492)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(27), Integer.valueOf(41), Integer.valueOf(28), Integer.valueOf(1492), Integer.valueOf(1493)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PqNameTypeId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdUpper_t(new StringCatter("Location"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(28), Integer.valueOf(41), Integer.valueOf(36), Integer.valueOf(1493), Integer.valueOf(1501)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})))))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TArrow_t(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(37), Integer.valueOf(41), Integer.valueOf(39), Integer.valueOf(1502), Integer.valueOf(1504)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("silver"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(40), Integer.valueOf(41), Integer.valueOf(46), Integer.valueOf(1505), Integer.valueOf(1511)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(46), Integer.valueOf(41), Integer.valueOf(47), Integer.valueOf(1511), Integer.valueOf(1512)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("core"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(47), Integer.valueOf(41), Integer.valueOf(51), Integer.valueOf(1512), Integer.valueOf(1516)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColon_t(new StringCatter(":"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(51), Integer.valueOf(41), Integer.valueOf(52), Integer.valueOf(1516), Integer.valueOf(1517)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("map"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(52), Integer.valueOf(41), Integer.valueOf(55), Integer.valueOf(1517), Integer.valueOf(1520)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(55), Integer.valueOf(41), Integer.valueOf(56), Integer.valueOf(1520), Integer.valueOf(1521)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Plambda_c(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLambda_kwd(new StringCatter("\\"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(56), Integer.valueOf(41), Integer.valueOf(57), Integer.valueOf(1521), Integer.valueOf(1522)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PlambdaRHSCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("lexeme"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(58), Integer.valueOf(41), Integer.valueOf(64), Integer.valueOf(1523), Integer.valueOf(1529)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TColonColon_t(new StringCatter("::"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(64), Integer.valueOf(41), Integer.valueOf(66), Integer.valueOf(1529), Integer.valueOf(1531)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PstringTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TString_tkwd(new StringCatter("String"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(66), Integer.valueOf(41), Integer.valueOf(72), Integer.valueOf(1531), Integer.valueOf(1537)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))), new PlambdaRHSNil(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TArrow_t(new StringCatter("->"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(73), Integer.valueOf(41), Integer.valueOf(75), Integer.valueOf(1538), Integer.valueOf(1540)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PterminalConstructor(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TTerminal_kwd(new StringCatter("terminal"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(76), Integer.valueOf(41), Integer.valueOf(84), Integer.valueOf(1541), Integer.valueOf(1549)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(84), Integer.valueOf(41), Integer.valueOf(85), Integer.valueOf(1549), Integer.valueOf(1550)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new NTypeExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(i_te));}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(99), Integer.valueOf(41), Integer.valueOf(100), Integer.valueOf(1564), Integer.valueOf(1565)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("lexeme"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(101), Integer.valueOf(41), Integer.valueOf(107), Integer.valueOf(1566), Integer.valueOf(1572)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(107), Integer.valueOf(41), Integer.valueOf(108), Integer.valueOf(1572), Integer.valueOf(1573)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("loc"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(109), Integer.valueOf(41), Integer.valueOf(112), Integer.valueOf(1574), Integer.valueOf(1577)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(112), Integer.valueOf(41), Integer.valueOf(113), Integer.valueOf(1577), Integer.valueOf(1578)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TComma_t(new StringCatter(","), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(113), Integer.valueOf(41), Integer.valueOf(114), Integer.valueOf(1578), Integer.valueOf(1579)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TIdLower_t(new StringCatter("genLexeme"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(115), Integer.valueOf(41), Integer.valueOf(124), Integer.valueOf(1580), Integer.valueOf(1589)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(41), Integer.valueOf(124), Integer.valueOf(41), Integer.valueOf(125), Integer.valueOf(1589), Integer.valueOf(1590)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new TEnd_kwd(new StringCatter("end"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("TerminalGen.sv"), Integer.valueOf(42), Integer.valueOf(6), Integer.valueOf(42), Integer.valueOf(9), Integer.valueOf(1597), Integer.valueOf(1600)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}
}))));}
}))).duplicateForForwarding(context.getNode(), "TerminalGen.sv:33:4");
}
/**
 * Returns the shared forward inherited table; no slot of it is written in this file.
 */
public  Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
}
/**
 * Reports whether a local is a forward. The index must be below num_local_attrs or the array
 * access throws.
 */
public  boolean getLocalIsForward(final int index) {
		return localIsForward[index];
}

/**
 * Local accessors read the shared per-local tables by the indices that Init defines. getLocal
 * yields the regex or genRepeatProb equation only after initProductionAttributeDefinitions has
 * stored them; before that it returns null.
 */
public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
public Lazy getLocal(final int i) { return localAttributes[i]; }
public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	/**
	 * Full production name; it is the same string the Prodleton and the Factory report.
	 */
	@Override
public String getName() { return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr"; }


	/**
	 * Copies the node for origin tracking. With a redex, the new origin records both this node and
	 * the redex; without one, it records only this node. The notes are passed in either case. te
	 * is forced and duplicated with a null redex, while the token children are passed on as
	 * stored. The copy therefore shares its token references but gets its own TypeExpr.
	 */
	@Override
public NExpr duplicate(final Node redex, final ConsCell notes) {
		NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} 
		return new PgenArbTerminalNoLocExpr(oi, this.isUnique, this.childGenArbTerminal, this.childLParen, this.getChild_te().duplicate(null, notes), this.childComma, this.childUnderScore, this.childRParen);
	}

	/**
	 * Returns a new node with the given origin and the very same child references, thunks
	 * included; no child is forced or duplicated.
	 */
	@Override
public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PgenArbTerminalNoLocExpr(oi, this.isUnique, this.childGenArbTerminal, this.childLParen, this.child_te, this.childComma, this.childUnderScore, this.childRParen);
	}
		/**
		 * Always Expr, the production's left-hand side and the same type reify unifies against.
		 */
		@Override
public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}
	
	
	/**
	 * Installs this production's equations into the static tables. Until it runs, the unparse
	 * slot, the te inherited slots and both local slots are null, so it must run before any node
	 * of this production is decorated.
	 */
	static void initProductionAttributeDefinitions() {
// unparse wraps te's own unparse in fixed text. If te unparses as Foo_t, the result is
// genArbTerminal(Foo_t, _), with a comma and a space before the underscore.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
		return new StringCatter(new StringCatter("genArbTerminal(") , new StringCatter((StringCatter)context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr) , new StringCatter(", _)")));
	}}

// Each equation object also reports a fixed Ploc as its source location; the equation's eval does
// not read it.
public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/treegen/TerminalGen.sv"), 
			Integer.valueOf(18), 
			Integer.valueOf(16), 
			Integer.valueOf(18), 
			Integer.valueOf(51), 
			Integer.valueOf(622), 
			Integer.valueOf(657));
};
};
// te inherits grammarName unchanged from the enclosing Expr. The env and flowEnv equations that
// follow copy their attributes the same way, so the type expression is resolved in the same
// setting as the surrounding expression.
childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr);
	}}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/treegen/TerminalGen.sv"), 
			Integer.valueOf(19), 
			Integer.valueOf(2), 
			Integer.valueOf(19), 
			Integer.valueOf(48), 
			Integer.valueOf(661), 
			Integer.valueOf(707));
};
};
// The same inherited env is what evalForward queries for genArbMatch and what both locals pass to
// getTypeDcl. te's typerep and those lookups therefore read one environment.
childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
		return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr);
	}}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/treegen/TerminalGen.sv"), 
			Integer.valueOf(19), 
			Integer.valueOf(2), 
			Integer.valueOf(19), 
			Integer.valueOf(48), 
			Integer.valueOf(661), 
			Integer.valueOf(707));
};
};
// flowEnv passes through unchanged, like grammarName and env.
childInheritedAttributes[i_te][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
		return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
	}}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/treegen/TerminalGen.sv"), 
			Integer.valueOf(19), 
			Integer.valueOf(2), 
			Integer.valueOf(19), 
			Integer.valueOf(48), 
			Integer.valueOf(661), 
			Integer.valueOf(707));
};
};
// The CAfreeVars holder is created only when the slot is still null, so a holder already placed
// there is kept. setBase then installs this production's base value on whichever holder is
// present.
if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
		    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		}
((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
	// The base is mempty of the Set monoid over Ord String, an empty string set. This production
	// therefore names no free variables of its own, even though te is a child.
	return Util.uncheckedCast(new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty());
}}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/treegen/Expr.sv"), 
			Integer.valueOf(61), 
			Integer.valueOf(0), 
			Integer.valueOf(61), 
			Integer.valueOf(44), 
			Integer.valueOf(3092), 
			Integer.valueOf(3136));
};
});
// Finds the regex of the terminal named by te. A copy of te's typerep is decorated and asked for
// its typeName, and getTypeDcl looks that name up in env to get a list of declarations. Only the
// head of the list is examined. If the head, or a node it forwards to, is a termDcl, that node's
// child 1 is undecorated and duplicated as the result. An empty list, or a head that never reaches
// a termDcl, gives Pempty.
localAttributes[Init.silver_compiler_extension_treegen_TerminalGen_sv_21_21_regex__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
		// The result is a chain of thunks that are each evaluated as soon as they are built, so
		// the work happens when the local is demanded, not when the equation is installed.
		return new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
			// matchExpr holds the declaration lookup lazily; it is forced only when the pattern
			// match begins, as the argument of the PatternLazy below.
			final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);}
}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));}
});
			return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
				// matchFail0 is the one failure outcome that every failed case reaches in the end;
				// its value is an empty regex built with a fresh construction origin.
				final Thunk<NRegex> matchFail0 = new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
					return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
						new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {return (NRegex)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:TerminalGen.sv:22:4\n")));}
});
						return new Pempty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
					}}).eval();
				}});
				// Matches on the declaration list. A non-empty list continues with its head, and
				// nil goes straight to matchFail0. For example, if getTypeDcl returns an empty
				// list for te's typeName, the local's value is Pempty.
				return new PatternLazy<ConsCell, NRegex>() { public final NRegex eval(final DecoratedNode context, final ConsCell scrutineeIter) {
					final ConsCell scrutinee = scrutineeIter;
					if (!scrutineeIter.nil()) {
						// The head is decorated with no inherited attributes before it is matched,
						// so the match only inspects its node and children.
						final Thunk<NTypeDclInfo> scrutineeTmp = new Thunk(new Thunk.Evaluable<NTypeDclInfo>() { public final NTypeDclInfo eval() {return (NTypeDclInfo)scrutinee.head();}
});
						new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return scrutinee.tail();}
});
						return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
							final Thunk<NRegex> matchFail1 = new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {return (NRegex)matchFail0.eval();}
});
							// Walks the decorated head through its forwards until a termDcl
							// appears. A node without a forward ends the walk in matchFail1, which
							// simply delegates to matchFail0.
							return new PatternLazy<DecoratedNode, NRegex>() { public final NRegex eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									final DecoratedNode scrutinee2 = scrutineeIter;
									final Node scrutineeNode = scrutinee2.getNode();
									// For a termDcl, child 1 is bound lazily as pvR, and that is
									// the only child the result reads.
									if (scrutineeNode instanceof PtermDcl) {
										new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {return (StringCatter)scrutinee2.childAsIs(0);}
});
										final Thunk<DecoratedNode> pvR = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return scrutinee2.childDecorated(1);}
});
										new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)scrutinee2.childAsIs(2);}
});
										new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)scrutinee2.childAsIs(3);}
});
										return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
											final Thunk<NRegex> matchFail2 = new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {return (NRegex)matchFail1.eval();}
});
											return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
												// Each matchFail level here only delegates to the
												// level before it, so any failure inside this branch
												// still ends at matchFail0 and the empty regex.
												final Thunk<NRegex> matchFail3 = new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {return (NRegex)matchFail2.eval();}
});
												return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
													final Thunk<NRegex> matchFail4 = new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {return (NRegex)matchFail3.eval();}
});
													return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
														final Thunk<NRegex> matchFail5 = new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {return (NRegex)matchFail4.eval();}
});
														return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
															new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {return (NRegex)matchFail5.eval();}
});
															return (NRegex)new Thunk(new Thunk.Evaluable<NRegex>() { public final NRegex eval() {
																final Thunk<DecoratedNode> r = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return (DecoratedNode)pvR.eval();}
});
																// The regex child is undecorated and then duplicated
																// with this node's origin context. The local thus
																// returns a fresh undecorated tree rather than the
																// node held inside the declaration.
																return (NRegex)((Tracked)((DecoratedNode)r.eval()).undecorate()).duplicate(new OriginContext(context.getNode(), null));
															}}).eval();
														}}).eval();
													}}).eval();
												}}).eval();
											}}).eval();
										}}).eval();
									}
									// The loop ends only on a termDcl or on a node that cannot
									// forward; otherwise the walk moves to the forward and tests
									// again.
									if (!scrutineeIter.getNode().hasForward()) {
										return (NRegex)matchFail1.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}}.eval(context, ((Decorable)scrutineeTmp.eval()).decorate(context, (Lazy[])null, (Lazy)null));
						}}).eval();
					}
					// Reached only when the declaration list is empty.
					return (NRegex)matchFail0.eval();
				}}.eval(context, (ConsCell)matchExpr.eval());
			}}).eval();
		}}).eval();
	}}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/treegen/TerminalGen.sv"), 
			Integer.valueOf(22), 
			Integer.valueOf(4), 
			Integer.valueOf(25), 
			Integer.valueOf(7), 
			Integer.valueOf(751), 
			Integer.valueOf(863));
};
};
// Finds the repeat probability of the terminal named by te, using the same typeName lookup and
// forward walk as the regex local. When the termDcl's child 3 is just(p), the result is p. When it
// is any other Maybe, when the list is empty, or when no termDcl is reached, the result is 0.75.
// For example, just(0.5) gives 0.5, which evalForward prints with the Float toString member and
// uses as the starProb literal.
localAttributes[Init.silver_compiler_extension_treegen_TerminalGen_sv_26_8_genRepeatProb__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr] = new Lazy() {
@Override
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{
		return new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
			// The lookup is built again here rather than shared with the regex local, so typeName
			// and getTypeDcl are evaluated once for each local.
			final Thunk<ConsCell> matchExpr = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return PgetTypeDcl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.childDecorated(i_te).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);}
}), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr));}
});
			return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
				// Shared failure outcome for this match; it supplies the default value.
				final Thunk<Float> matchFail0 = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
					return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
						new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:treegen:TerminalGen.sv:27:4\n")));}
});
						// Default probability. Because it is a Float, the forward can still render
						// a float literal for starProb when no declaration supplies one.
						return 0.75F;
					}}).eval();
				}});
				return new PatternLazy<ConsCell, Float>() { public final Float eval(final DecoratedNode context, final ConsCell scrutineeIter) {
					final ConsCell scrutinee0 = scrutineeIter;
					// A non-empty list examines only its head; an empty list falls to matchFail0
					// and the default.
					if (!scrutineeIter.nil()) {
						final Thunk<NTypeDclInfo> scrutineeTmp = new Thunk(new Thunk.Evaluable<NTypeDclInfo>() { public final NTypeDclInfo eval() {return (NTypeDclInfo)scrutinee0.head();}
});
						new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {return scrutinee0.tail();}
});
						return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
							final Thunk<Float> matchFail1 = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)matchFail0.eval();}
});
							return new PatternLazy<DecoratedNode, Float>() { public final Float eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while (true) {
									final DecoratedNode scrutinee2 = scrutineeIter;
									final Node scrutineeNode = scrutinee2.getNode();
									// Of the termDcl's children, only child 3 is kept, as
									// scrutineeTmp6, and it is matched as a Maybe.
									if (scrutineeNode instanceof PtermDcl) {
										new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {return (StringCatter)scrutinee2.childAsIs(0);}
});
										new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {return scrutinee2.childDecorated(1);}
});
										new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)scrutinee2.childAsIs(2);}
});
										final Thunk<NMaybe> scrutineeTmp6 = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {return (NMaybe)scrutinee2.childAsIs(3);}
});
										return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
											final Thunk<Float> matchFail2 = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)matchFail1.eval();}
});
											return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
												final Thunk<Float> matchFail3 = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)matchFail2.eval();}
});
												return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
													final Thunk<Float> matchFail4 = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)matchFail3.eval();}
});
													return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
														final Thunk<Float> matchFail5 = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)matchFail4.eval();}
});
														// Matches the Maybe: a Pjust yields its payload, and
														// any other constructor goes to matchFail5, which
														// leads through the chain to the default 0.75.
														return new PatternLazy<NMaybe, Float>() { public final Float eval(final DecoratedNode context, final NMaybe scrutineeIter) {
															final NMaybe maybeNode = scrutineeIter;
															if (maybeNode instanceof Pjust) {
																final Thunk<Float> pvGrp = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)Util.uncheckedCast(((Pjust)maybeNode).getChild__G_0());}
});
																return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
																	final Thunk<Float> matchFail6 = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)matchFail5.eval();}
});
																	return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
																		new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)matchFail6.eval();}
});
																		return (Float)new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {
																			// The payload reaches the result through the pvGrp
																			// and grp thunks without any change to its value.
																			final Thunk<Float> grp = new Thunk(new Thunk.Evaluable<Float>() { public final Float eval() {return (Float)pvGrp.eval();}
});
																			return (Float)grp.eval();
																		}}).eval();
																	}}).eval();
																}}).eval();
															}
															return (Float)matchFail5.eval();
														}}.eval(context, (NMaybe)scrutineeTmp6.eval());
													}}).eval();
												}}).eval();
											}}).eval();
										}}).eval();
									}
									// Same walk as in the regex local: stop at a node with no
									// forward, otherwise follow the forward and test again.
									if (!scrutineeIter.getNode().hasForward()) {
										return (Float)matchFail1.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}}.eval(context, ((Decorable)scrutineeTmp.eval()).decorate(context, (Lazy[])null, (Lazy)null));
						}}).eval();
					}
					// Empty declaration list: the default probability is returned.
					return (Float)matchFail0.eval();
				}}.eval(context, (ConsCell)matchExpr.eval());
			}}).eval();
		}}).eval();
	}}

public final NLocation getSourceLocation() {
	return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/treegen/TerminalGen.sv"), 
			Integer.valueOf(27), 
			Integer.valueOf(4), 
			Integer.valueOf(30), 
			Integer.valueOf(7), 
			Integer.valueOf(900), 
			Integer.valueOf(1018));
};
};
}
	/**
	 * Shared factory instance; it builds nodes of this production from an origin context and a
	 * child array.
	 */
	public final static NodeFactory<NExpr> factory = new Factory();
public final static class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes exactly six children in slot order and records a new construction origin from
		// originCtx. Annotations are ignored because the production declares none.
		return new PgenArbTerminalNoLocExpr(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5]);
	}
	@Override	
	public final AppTypeRep getType() {
		// Curried type of the production: a six-place function type with no named parameters, with
		// the six slot types applied one at a time in order from GenArbTerminal_t to RParen_t, and
		// Expr as the result. The order must match the constructor, reify and childTypes.
		return 
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new AppTypeRep(
			new FunctionTypeRep(
					6,
					new String[] { }), 
			new BaseTypeRep("silver:compiler:extension:treegen:GenArbTerminal_t")), 
			new BaseTypeRep("silver:compiler:definition:core:LParen_t")), 
			new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), 
			new BaseTypeRep("silver:compiler:definition:core:Comma_t")), 
			new BaseTypeRep("silver:compiler:definition:core:UnderScore_t")), 
			new BaseTypeRep("silver:compiler:definition:core:RParen_t")), 
			new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}
	/**
	 * Prints the full production name, the same string as getName.
	 */
	@Override
	public final String toString() {
		return "silver:compiler:extension:treegen:genArbTerminalNoLocExpr";
	}
}
}
