/*
 * Defines one parse-tree production for a sub-metaterm written as a term, '&&', a term, '=' and a
 * term, giving five children of which three are terms and two are tokens. Children are held
 * unevaluated and forced on first access through typed getters that cache the forced value.
 * Per-production attribute tables are static and shared by every instance;
 * initProductionAttributeDefinitions fills the ast entry, which builds a PandBoolMetaterm from the
 * ast of the three term children only. The nested Prodleton rebuilds instances from reified ASTs
 * or raw child arrays, and the nested Factory builds them from an Object array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PandBoolMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0 extends NSubMetaterm_c
 {
	
	/**
	 * Child indices follow the written order of the production: terms at 0, 2 and 4, the '&&'
	 * token at 1 and the '=' token at 3.
	 */
	public static final int i_t1 = 0;
	public static final int i__G_3 = 1;
	public static final int i_t2 = 2;
	public static final int i__G_1 = 3;
	public static final int i_t3 = 4;
	/**
	 * Indexed like the children; the token positions 1 and 3 hold null, so only the three term
	 * slots carry a nonterminal type name.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
	/**
	 * Sizes every local-attribute table below, so they all stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0;
	
	/**
	 * Maps a local-attribute index to its name for getNameOfLocalAttr; its entries are never set
	 * in this class.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	
	/**
	 * These tables are static, so one set of attribute equations serves every node of this
	 * production, and each is read by index through the getters below.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; the static block fills only the term slots, so slots 1 and 3 stay null
	 * because tokens take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the constructor got, possibly a thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object child_t1;
	private Object child__G_3;
	private Object child_t2;
	private Object child__G_1;
	private Object child_t3;
	static
	 
	{
		// Sized by the term nonterminal's inherited-attribute count, as each of these children is
		// a Term_c.
		childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
	}
	
	/**
	 * Stores the five children as given without forcing them; the origin argument is not kept in
	 * any field.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0(final NOriginInfo origin, final Object c_t1, final Object c__G_3, final Object c_t2, final Object c__G_1, final Object c_t3)
	 
	{
		this.child_t1 = c_t1;
		this.child__G_3 = c__G_3;
		this.child_t2 = c_t2;
		this.child__G_1 = c__G_1;
		this.child_t3 = c_t3;
	}
	
	/**
	 * Same as the full constructor with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0(final Object c_t1, final Object c__G_3, final Object c_t2, final Object c__G_1, final Object c_t3)
	 
	{
		this(null, c_t1, c__G_3, c_t2, c__G_1, c_t3);
	}
	
	public final NTerm_c getChild_t1()
	 
	{
		// Util.demand forces a pending child, and writing the result back means later calls skip
		// evaluation; a value of the wrong class fails at the cast with ClassCastException.
		final NTerm_c result = (NTerm_c) Util.demand(child_t1);
		child_t1 = result;
		return result;
	}
	
	public final TSilverAnd_t getChild__G_3()
	 
	{
		// Token child at index 1, forced and cached the same way as the term getters.
		final TSilverAnd_t result = (TSilverAnd_t) Util.demand(child__G_3);
		child__G_3 = result;
		return result;
	}
	
	public final NTerm_c getChild_t2()
	 
	{
		final NTerm_c result = (NTerm_c) Util.demand(child_t2);
		child_t2 = result;
		return result;
	}
	
	public final TEq_t getChild__G_1()
	 
	{
		// Token child at index 3, forced and cached like the others.
		final TEq_t result = (TEq_t) Util.demand(child__G_1);
		child__G_1 = result;
		return result;
	}
	
	public final NTerm_c getChild_t3()
	 
	{
		final NTerm_c result = (NTerm_c) Util.demand(child_t3);
		child_t3 = result;
		return result;
	}
	
	/**
	 * Forces and returns the child at index i using the index layout above; any index outside 0 to
	 * 4 yields null rather than an exception.
	 */
	public final Object getChild(final int i)
	 
	{
		switch (i)
		{
			case 0:  return this.getChild_t1();
			case 1:  return this.getChild__G_3();
			case 2:  return this.getChild_t2();
			case 3:  return this.getChild__G_1();
			case 4:  return this.getChild_t3();
		}
		return null;
	}
	
	/**
	 * Returns the stored child unforced, which may still be a thunk, so callers can pass it on
	 * without triggering evaluation; indices outside 0 to 4 yield null.
	 */
	public final Object getChildLazy(final int i)
	 
	{
		switch (i)
		{
			case 0:  return this.child_t1;
			case 1:  return this.child__G_3;
			case 2:  return this.child_t2;
			case 3:  return this.child__G_1;
			case 4:  return this.child_t3;
		}
		return null;
	}
	
	public final int getNumberOfChildren()
	 
	{ return 5; }
	
	
	/**
	 * Looks up the shared static table; an index whose equation was never installed gives null.
	 */
	public final Lazy getSynthesized(final int i)
	 
	{ return synthesizedAttributes[i]; }
	
	
	public final Lazy[] getLocalInheritedAttributes(final int i)
	 
	{ return localInheritedAttributes[i]; }
	
	
	public final Lazy[] getChildInheritedAttributes(final int i)
	 
	{ return childInheritedAttributes[i]; }
	
	
	/**
	 * No forward exists, so evalForward below must never be reached.
	 */
	public final boolean hasForward()
	 
	{ return false; }
	
	
	/**
	 * Reaching this means some caller ignored hasForward returning false, so it fails with an
	 * internal error instead of returning a node.
	 */
	public final Node evalForward(final DecoratedNode context)
	 
	{ throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0 erroneously claimed to forward"); }
	
	
	public final Lazy getForwardInheritedAttributes(final int i)
	 
	{ return forwardInheritedAttributes[i]; }
	
	
	public final Lazy getLocal(final int i)
	 
	{ return localAttributes[i]; }
	
	
	public final int getNumberOfLocalAttrs()
	 
	{ return num_local_attrs; }
	
	
	public final String getNameOfLocalAttr(final int i)
	 
	{ return occurs_local[i]; }
	
	
	
	public final String getName()
	 
	{ return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0"; }
	
	
	/**
	 * Forces all five children in index order and unifies each runtime type with its declared
	 * type; a failed unification, or any SilverException on the way, is rethrown as a
	 * TraceException naming that child. On success the result is the fixed SubMetaterm_c type,
	 * whatever the children were.
	 */
	public final TypeRep getType()
	 
	{
		try
		 
		{ if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {throw new SilverInternalError("Unification failed.");}
		}
		catch (final SilverException e)
		 
		{ throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0'", e);}
		
		try
		 
		{ if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverAnd_t"), Reflection.getType(this.getChild__G_3()))) {throw new SilverInternalError("Unification failed.");}
		}
		catch (final SilverException e)
		 
		{ throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0'", e);}
		
		try
		 
		{ if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {throw new SilverInternalError("Unification failed.");}
		}
		catch (final SilverException e)
		 
		{ throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0'", e);}
		
		try
		 
		{ if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_1()))) {throw new SilverInternalError("Unification failed.");}
		}
		catch (final SilverException e)
		 
		{ throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0'", e);}
		
		try
		 
		{ if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3()))) {throw new SilverInternalError("Unification failed.");}
		}
		catch (final SilverException e)
		 
		{ throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0'", e);}
		
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");}
	
	
	/**
	 * Installs the ast equation into the shared synthesized table; it has to run before any node
	 * of this production has ast demanded, or getSynthesized returns null for that slot.
	 */
	static void initProductionAttributeDefinitions()
	 
	{
		synthesizedAttributes[(silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c)] = new Lazy()
		 
		{
			public final Object eval(final DecoratedNode context)
			 
			{
				final common.OriginContext originCtx = context.originCtx;
				 
				// Passes the lazily demanded ast of children 0, 2 and 4, so each term's ast is
				// computed only if PandBoolMetaterm needs it; the two token children are left out.
				return new PandBoolMetaterm(context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(2, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(4, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));}
		};
		
	}
	
	
	 
	/**
	 * Single shared Prodleton instance, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0>
	 
	{
		/**
		 * Checks in order that the requested type unifies with SubMetaterm_c, that exactly five
		 * child ASTs are given and that no annotations are given, then reifies the children one by
		 * one. For example, four child ASTs raise SilverError with the message "expected 5
		 * child(ren), but got 4."
		 */
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		 
		{
			// Enforced only when Java assertions are enabled; otherwise mismatched lengths reach
			// the annotation check unchecked.
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			if (!TypeRep.unify(resultType, givenType))
			 
			{ throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0 AST.");}
			
			if (childASTs.length != 5)
			 
			{ throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0 expected 5 child(ren), but got " + childASTs.length + ".");}
			
			// The expected list is empty, so any annotation name at all makes Arrays.equals false
			// and raises SilverError.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			 
			{ throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
			
			Object c_t1 = null;
			Object c__G_3 = null;
			Object c_t2 = null;
			Object c__G_1 = null;
			Object c_t3 = null;
			
			// Each child is reified with its declared type, and a failure is wrapped with the
			// production name, child name, child count 5 and that child's index, so the error
			// points at the exact position.
			try
			 
			{ c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);}
			catch (final SilverException e)
			 
			{ throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0", "t1", 5, 0, e);}
			
			try
			 
			{ c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverAnd_t"), childASTs[1]);}
			catch (final SilverException e)
			 
			{ throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0", "_G_3", 5, 1, e);}
			
			try
			 
			{ c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);}
			catch (final SilverException e)
			 
			{ throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0", "t2", 5, 2, e);}
			
			try
			 
			{ c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);}
			catch (final SilverException e)
			 
			{ throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0", "_G_1", 5, 3, e);}
			
			try
			 
			{ c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);}
			catch (final SilverException e)
			 
			{ throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0", "t3", 5, 4, e);}
			
			
			// Built through the constructor without an origin, so the new node carries a null
			// origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0(c_t1, c__G_3, c_t2, c__G_1, c_t3);
		}
		
		/**
		 * Reads the children positionally, 0 to 4, in the same order as the constructor; annos is
		 * not read, and an array shorter than five throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0 constructDirect(final Object[] children, final Object[] annos)
		 
		{
			int counter = 0;
			Object c_t1 = children[counter];
			++counter;
			Object c__G_3 = children[counter];
			++counter;
			Object c_t2 = children[counter];
			++counter;
			Object c__G_1 = children[counter];
			++counter;
			Object c_t3 = children[counter];
			++counter;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0(c_t1, c__G_3, c_t2, c__G_1, c_t3);
		}
		
		@Override
		public final String getName()
		 
		{ return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0"; }
		
		
		/**
		 * Links the production to the nonterminal it builds, SubMetaterm_c.
		 */
		@Override
		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton()
		 
		{ return NSubMetaterm_c.nonterminalton; }
		
		
		/**
		 * Human-readable signature of the production, with the two token children written as their
		 * literal text.
		 */
		@Override
		public String getTypeUnparse()
		 
		{ return " => top::SubMetaterm_c ::= t1::Term_c '&&' t2::Term_c '=' t3::Term_c "; }
		
		/**
		 * Must agree with the five-child check in reify and the five reads in constructDirect.
		 */
		@Override
		public int getChildCount()
		 
		{ return 5; }
		
		/**
		 * Zero, matching the empty annotation list that reify requires.
		 */
		@Override
		public int getAnnoCount()
		 
		{ return 0; }
		
		@Override
		public String[] getOccursInh()
		 
		{ return occurs_inh; }
		
		@Override
		public String[] getChildTypes()
		 
		{ return childTypes; }
		
		/**
		 * Returns the same static table that the instance method getChildInheritedAttributes
		 * reads, so both see the same arrays.
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes()
		 
		{ return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0.childInheritedAttributes; }
	}
	
	
	 
	/**
	 * Instance access to the static singleton, so callers holding a node can reach its production
	 * metadata.
	 */
	public final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0> getProdleton()
	 { return prodleton; }
	
	
	 
	/**
	 * Shared factory for building nodes of this production from child arrays.
	 */
	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NSubMetaterm_c>
	 
	{
		/**
		 * Takes children 0 to 4 in production order; originCtx and annotations are not used, so
		 * the node gets a null origin.
		 */
		@Override
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		 
		{ return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0(children[0], children[1], children[2], children[3], children[4]); }
		
		
		/**
		 * Builds the curried constructor type: a five-argument function type applied in turn to
		 * Term_c, SilverAnd_t, Term_c, Eq_t and Term_c, then to the result type SubMetaterm_c,
		 * matching the child index order.
		 */
		@Override
		public final AppTypeRep getType()
		 
		{ return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverAnd_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));}
		
		/**
		 * Prints the full production name, the same string getName returns.
		 */
		@Override
		public final String toString()
		 
		{ return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_67_0"; }
		
	}
	
	
}
