/*
 * Defines a strategy-expression node whose four children are a When_kwd terminal, an LParen_t, a
 * nested StrategyExpr_c `s` and an RParen_t. Children are held as possibly-unevaluated objects and
 * forced on first access by the typed getters, which cache the forced value back into the field.
 * Attribute lookups go through static Lazy tables indexed by numbers from Init; these entries stay
 * null until initProductionAttributeDefinitions fills them. Once filled, they define unparse, ast
 * and the givenGenName passed down to `s`. The nested Prodleton rebuilds nodes from reflected ASTs
 * with arity, type and annotation checks, and Factory builds them from plain child arrays.
 */
package silver.compiler.extension.strategyattr;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.patternmatching.TWhen_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings({ "unused", "unchecked", "cast" })
public final class Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 extends NStrategyExpr_c
{
	// Child index constants; their order matches childNames, childTypes and every index switch
	// below, so reordering one requires reordering all of them.
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_s = 2;
	public static final int i__G_0 = 3;
	public static final String[] childNames = new String[] { "_G_3", "_G_2", "s", "_G_0" };
	// Only `s` carries a nonterminal type name; the three terminal positions are null.
	public static final String[] childTypes = new String[] { null, null, "silver:compiler:extension:strategyattr:StrategyExpr_c", null };
	// The local-attribute count comes from Init and sizes every per-local table below, so those
	// tables are created empty when the count is zero.
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	// One row per child. Only row 2 (child `s`) gets an inner array in the static block, because
	// it is the only decorable child; rows 0, 1 and 3 stay null.
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static { childInheritedAttributes[2] = new Lazy[num_inh_attrs]; }
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	// Each of the four children has -1 here.
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	// Each child field holds either the child value or a thunk that produces it; the getters
	// overwrite it with the forced value.
	private Object whenKwd;
	private Object lParen;
	private Object s;
	private Object rParen;
	// Primary constructor. The other three constructors delegate here, defaulting the origin to
	// null and __unique to false.
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(final NOriginInfo __origin__, final boolean __unique, final Object whenKwd, final Object lParen, final Object s, final Object rParen)
	{
		super(__origin__, __unique);
		this.whenKwd = whenKwd;
		this.lParen = lParen;
		this.s = s;
		this.rParen = rParen;
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(final NOriginInfo __origin__, final Object whenKwd, final Object lParen, final Object s, final Object rParen)
	{
		this(__origin__, false, whenKwd, lParen, s, rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(final boolean __unique, final Object whenKwd, final Object lParen, final Object s, final Object rParen)
	{
		this(null, __unique, whenKwd, lParen, s, rParen);
	}
	public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(final Object whenKwd, final Object lParen, final Object s, final Object rParen)
	{
		this(null, whenKwd, lParen, s, rParen);
	}
	// Util.demand forces the stored object. The result is written back, so later calls skip
	// evaluation and getChildLazy then returns the plain value rather than the thunk.
	public final TWhen_kwd getChild__G_3()
	{
		TWhen_kwd result = (TWhen_kwd)Util.demand(whenKwd);
		whenKwd = result;
		return result;
	}
	public final TLParen_t getChild__G_2()
	{
		TLParen_t result = (TLParen_t)Util.demand(lParen);
		lParen = result;
		return result;
	}
	public final NStrategyExpr_c getChild_s()
	{
		NStrategyExpr_c result = (NStrategyExpr_c)Util.demand(s);
		s = result;
		return result;
	}
	public final TRParen_t getChild__G_0()
	{
		TRParen_t result = (TRParen_t)Util.demand(rParen);
		rParen = result;
		return result;
	}
	// The node must not be unique. A null array returns this node unchanged. The production
	// declares no annotations, so a non-null array must be empty, and the copy keeps the origin
	// and the children exactly as stored, without forcing them.
	public final Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 updateAnnos(final Object[] annos)
	{
		assert (!isUnique);
		if (annos == null)
			return this;
		assert (annos.length == 0);
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(origin, whenKwd, lParen, s, rParen);
	}
	@Override
	public String getNameOfChild(final int index)
	{
		switch (index)
		{
		case 0:  return "_G_3";
		case 1:  return "_G_2";
		case 2:  return "s";
		case 3:  return "_G_0";
		default:  return null;
		}
	}
	// Only child 2 (`s`) is decorable; the terminals and out-of-range indices report false.
	@Override
	public boolean isChildDecorable(final int index)
	{
		switch (index)
		{
		case 0:  return false;
		case 1:  return false;
		case 2:  return true;
		case 3:  return false;
		default:  return false;
		}
	}
	// Forces the requested child through its getter; indices outside 0..3 yield null.
	@Override
	public Object getChild(final int index)
	{
		switch (index)
		{
		case 0:  return getChild__G_3();
		case 1:  return getChild__G_2();
		case 2:  return getChild_s();
		case 3:  return getChild__G_0();
		default:  return null;
		}
	}
	// Unlike getChild, this returns the stored object without forcing it, so it may be a thunk.
	@Override
	public Object getChildLazy(final int index)
	{
		switch (index)
		{
		case 0:  return whenKwd;
		case 1:  return lParen;
		case 2:  return s;
		case 3:  return rParen;
		default:  return null;
		}
	}
	// No child has a decoration site, so every index gives null.
	public Lazy getChildDecSite(final int index)
	{
		switch (index)
		{
		default:  return null;
		}
	}
	public final int getNumberOfChildren()
	{
		return 4;
	}
	// Returns null for any attribute this production did not install in
	// initProductionAttributeDefinitions.
	public Lazy getSynthesized(final int index)
	{
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}
	// Rebuilds an undecorated node from the decorated context. The terminals are reused as stored,
	// while `s` is replaced by the context's lazily undecorated child at i_s.
	public Node evalUndecorate(final DecoratedNode context)
	{
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(origin, whenKwd, lParen, context.childUndecoratedLazy(i_s), rParen);
	}
	// The production does not forward. Callers are expected to check this before calling
	// evalForward, which always throws.
	public boolean hasForward()
	{
		return false;
	}
	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key];
	}
	public boolean isLocalDecorable(final int key)
	{
		return localDecorable[key];
	}
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}
	public String getName()
	{
		return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0";
	}
	// Builds origin info pointing at this node, adding the redex when one is given, and tags both
	// notes fields with the same list. Only `s` is duplicated recursively, with no redex; the
	// terminal children are shared with the new node and isUnique is preserved.
	public NStrategyExpr_c duplicate(final common.Node redex, final ConsCell notes)
	{
		Object newOriginsWithIT;
		if (redex != null)
		{
			newOriginsWithIT = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		else
		{
			newOriginsWithIT = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0((NOriginInfo)newOriginsWithIT, isUnique, whenKwd, lParen, getChild_s().duplicate(null, notes), rParen);
	}
	// Keeps the children unforced and the uniqueness flag; only the origin changes.
	public NStrategyExpr_c updateOriginInfo(final NOriginInfo oi)
	{
		return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(oi, isUnique, whenKwd, lParen, s, rParen);
	}
	public final TypeRep getType()
	{
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0>
	{
		/**
		 * Checks, in order, that resultType unifies with StrategyExpr_c, that exactly four child
		 * ASTs are given, and that no annotation names are given, since the expected list is
		 * empty. For example, three child ASTs fail with "expected 4 child(ren), but got 3."
		 * before any child is reified.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			assert (annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 AST.");
			if (childASTs.length != 4)
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 expected 4 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child0 = null;
			Object child1 = null;
			Object child2 = null;
			Object child3 = null;
			try
			{
				// Each child is reified against its declared type. A failure is wrapped with the
				// child's name, the child count 4 and its index, so a bad `s` AST reports "s" at
				// index 2.
				child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd"), childASTs[0]);
			}
			catch (SilverException e)
			{
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", "_G_3", 4, 0, e);
			}
			try
			{
				child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LParen_t"), childASTs[1]);
			}
			catch (SilverException e)
			{
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", "_G_2", 4, 1, e);
			}
			try
			{
				child2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"), childASTs[2]);
			}
			catch (SilverException e)
			{
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", "s", 4, 2, e);
			}
			try
			{
				child3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RParen_t"), childASTs[3]);
			}
			catch (SilverException e)
			{
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0", "_G_0", 4, 3, e);
			}
			// The origin records the source AST and the rules and is marked as coming from
			// reification.
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child0, child1, child2, child3);
		}
		/**
		 * Reads four children positionally from the array; annos is never consulted, and an array
		 * shorter than four throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0 constructDirect(final Object[] children, final Object[] annos)
		{
			int counter = 0;
			Object child0 = children[counter];
			counter++;
			Object child1 = children[counter];
			counter++;
			Object child2 = children[counter];
			counter++;
			Object child3 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(child0, child1, child2, child3);
		}
		public String getName()
		{
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0";
		}
		public RTTIManager.Nonterminalton<NStrategyExpr_c> getNonterminalton()
		{
			return NStrategyExpr_c.nonterminalton;
		}
		public String getTypeUnparse()
		{
			return "(silver:compiler:extension:strategyattr:StrategyExpr_c ::= silver:compiler:extension:patternmatching:When_kwd silver:compiler:definition:core:LParen_t silver:compiler:extension:strategyattr:StrategyExpr_c silver:compiler:definition:core:RParen_t)";
		}
		public int getChildCount()
		{
			return 4;
		}
		public int getAnnoCount()
		{
			return 0;
		}
		public String[] getOccursInh()
		{
			return occurs_inh;
		}
		public String[] getChildNames()
		{
			return childNames;
		}
		public String[] getChildTypes()
		{
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes()
		{
			return childInheritedAttributes;
		}
	}
	// A single shared Prodleton instance; getProdleton returns it for every node of this class.
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0> getProdleton()
	{
		return this.prodleton;
	}
	public static final NodeFactory<NStrategyExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NStrategyExpr_c>
	{
		/**
		 * The origin comes from the caller's context. The node is never unique, and the
		 * annotations array is ignored.
		 */
		public final NStrategyExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			return new Pp_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType()
		{
			// Curried function type: a four-argument function applied in turn to the When_kwd,
			// LParen_t, StrategyExpr_c and RParen_t types, with StrategyExpr_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:patternmatching:When_kwd")), new BaseTypeRep("silver:compiler:definition:core:LParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c")), new BaseTypeRep("silver:compiler:definition:core:RParen_t")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr_c"));
		}
		public final String toString()
		{
			return "silver:compiler:extension:strategyattr:p_silver_compiler_extension_strategyattr_ConcreteSyntax_sv_128_0";
		}
	}
	// Must run before any node of this class is queried for these attributes. Until then the
	// matching table entries are null.
	static void initProductionAttributeDefinitions()
	{
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				// Concatenates the literal text around the decorated child's unparse. For example,
				// a child unparsing to "id" yields "when(id)".
				return new StringCatter(new StringCatter("when("), new StringCatter(((StringCatter)context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr_c)), new StringCatter(")")));
			}
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(130), Integer.valueOf(2), Integer.valueOf(130), Integer.valueOf(38), Integer.valueOf(4363), Integer.valueOf(4399));
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				// Builds a PwhenS from the child's ast and this node's inherited givenGenName.
				// Both are passed lazily, so neither is evaluated here, and the new node's origin
				// points at this node.
				return new PwhenS(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c));
			}
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(131), Integer.valueOf(2), Integer.valueOf(131), Integer.valueOf(51), Integer.valueOf(4402), Integer.valueOf(4451));
			}
		};
		childInheritedAttributes[2][Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c] = new Lazy()
		{
			public final Object eval(final DecoratedNode context)
			{
				OriginContext originCtx = context.originCtx;
				// Child `s` inherits this node's givenGenName with "_when_arg" appended through
				// the String semigroup. For example, "foo" becomes "foo_when_arg", and a when
				// nested inside it would see "foo_when_arg_when_arg".
				return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.contextInheritedLazy(Init.silver_compiler_extension_strategyattr_givenGenName__ON__silver_compiler_extension_strategyattr_StrategyExpr_c), new StringCatter("_when_arg")}, null);
			}
			public final NLocation getSourceLocation()
			{
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/strategyattr/ConcreteSyntax.sv"), Integer.valueOf(132), Integer.valueOf(2), Integer.valueOf(132), Integer.valueOf(51), Integer.valueOf(4454), Integer.valueOf(4503));
			}
		};
	}
}
