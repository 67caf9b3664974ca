/*
 * Represents one parse-tree node of SubMetaterm_c built from five children: a Term_c, an Append_t
 * token, a Term_c, an Eq_t token and a Term_c. Children are held unevaluated and are forced and
 * cached on first access through their getters. Attribute tables are static, so all instances
 * share them; initProductionAttributeDefinitions fills the ast slot, which builds a
 * PappendMetaterm from the ast of the three term children and ignores both tokens. The nested
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations.
 * Factory builds a node from a plain argument array.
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

import silver.compiler.extension.abella_compilation.abella.PappendMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The production has no forward (hasForward is false), so every attribute it supplies must come
 * from the static tables below.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0 extends NSubMetaterm_c {

	/**
	 * These child positions match the constructor's argument order, the getChild switch, reify's
	 * childASTs indexing and the indexes passed to childDecoratedSynthesizedLazy. Changing one
	 * means changing all of them.
	 */
	public final static int i_t1 = 0;
	public final static int i__G_3 = 1;
	public final static int i_t2 = 2;
	public final static int i__G_1 = 3;
	public final static int i_t3 = 4;

	/**
	 * Entries 1 and 3 are null because those positions hold the Append_t and Eq_t tokens rather
	 * than nonterminals. The array length of 5 matches getNumberOfChildren.
	 */
	public final static String[] childTypes = new String[]{"silver:compiler:extension:abella_compilation:parsing_thms:Term_c" , null , "silver:compiler:extension:abella_compilation:parsing_thms:Term_c" , null , "silver:compiler:extension:abella_compilation:parsing_thms:Term_c" };

	/**
	 * The count comes from Init and sizes occurs_local, localAttributes, localInheritedAttributes
	 * and localInhContextTypeVars.
	 */
	public final static int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0;

	public final static String[] occurs_local = new String[num_local_attrs];

	/**
	 * These arrays are static, so writing a slot changes the behaviour of every instance of this
	 * production.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
	/**
	 * There is one slot per child. Only the slots for nonterminal children are allocated in the
	 * static block below.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[5][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Each of the five children is given -1.
	 */
	public final static int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];




	static {
		// Only the term children at 0, 2 and 4 get arrays sized by NTerm_c's inherited-attribute
		// count. Slots 1 and 3 stay null, so getChildInheritedAttributes(1) and
		// getChildInheritedAttributes(3) return null.
		childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
	}

	

	/**
	 * The origin argument is accepted but never stored. Each child argument may be an unevaluated
	 * value and is kept as given until its getter forces it.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0(final NOriginInfo origin , Object c_t1, Object cAppend, Object c_t2, Object cEq, Object c_t3) {
		super();
		this.child_t1 = c_t1;
		this.childAppend = cAppend;
		this.child_t2 = c_t2;
		this.childEq = cEq;
		this.child_t3 = c_t3;
	}

	/**
	 * Delegates with a null origin. Both reify and Factory reach the node through this
	 * constructor.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0(final Object c_t1 , final Object cAppend , final Object c_t2 , final Object cEq , final Object c_t3) {
		this(null, c_t1 , cAppend , c_t2 , cEq , c_t3);
	}

	private Object child_t1;
	/**
	 * Util.demand evaluates the stored child, and writing the result back replaces the pending
	 * value, so later calls skip evaluation. The cast fails if the child is not an NTerm_c.
	 */
	public final NTerm_c getChild_t1() {
		NTerm_c result = (NTerm_c) Util.demand(child_t1);
		child_t1 = result;
		return result;
	}

	private Object childAppend;
	/**
	 * Follows the same force-and-cache pattern as getChild_t1, here for the Append_t token at
	 * index 1.
	 */
	public final TAppend_t getChild__G_3() {
		TAppend_t result = (TAppend_t) Util.demand(childAppend);
		childAppend = result;
		return result;
	}

	private Object child_t2;
	/**
	 * Follows the same force-and-cache pattern, for the second term at index 2.
	 */
	public final NTerm_c getChild_t2() {
		NTerm_c result = (NTerm_c) Util.demand(child_t2);
		child_t2 = result;
		return result;
	}

	private Object childEq;
	/**
	 * Follows the same force-and-cache pattern, for the Eq_t token at index 3.
	 */
	public final TEq_t getChild__G_1() {
		TEq_t result = (TEq_t) Util.demand(childEq);
		childEq = result;
		return result;
	}

	private Object child_t3;
	/**
	 * Follows the same force-and-cache pattern, for the third term at index 4.
	 */
	public final NTerm_c getChild_t3() {
		NTerm_c result = (NTerm_c) Util.demand(child_t3);
		child_t3 = result;
		return result;
	}

	/**
	 * Access a child by its index
	 * Useful for writing generic traversals.
	 *
	 * @param index The child number to access (e.g. first child is 0)
	 * @return The child at that index number
	 */
	public Object getChild(final int index) {
		// Each case calls a getter, which forces the child. Any index outside 0..4, such as 5 or
		// -1, returns null instead of throwing.
		switch(index) {
		case 0: return getChild_t1();
		case 1: return getChild__G_3();
		case 2: return getChild_t2();
		case 3: return getChild__G_1();
		case 4: return getChild_t3();
		default: return null;
		}
	}

	
	/**
	 * Returns the stored field without forcing it. Before the matching getter has run this may be
	 * an unevaluated value; afterwards it is the cached result.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_t1;
		case 1: return childAppend;
		case 2: return child_t2;
		case 3: return childEq;
		case 4: return child_t3;
		default: return null;
		}
	}
	
	
	public final int getNumberOfChildren() {
		return 5;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		// The index comes from Init's attribute numbering. A slot that was never defined returns
		// null, and an index beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// The key is a child index. For the token positions 1 and 3 this returns null, as set up
		// in the static block.
		return childInheritedAttributes[key];
	}

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should not be reached. If it is reached, it
		// throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0 erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		// Nothing in the shown code writes to forwardInheritedAttributes, so every slot here reads
		// as null.
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0";
	}

	// Unifies each child's type with its declared type before reporting the production's result type
	public final TypeRep getType() {
		// Each check forces its child through the getter, so a child that has not yet been
		// evaluated is evaluated here. A failure is rewrapped in a TraceException that names the
		// child, so the message shows which of the five positions went wrong.
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Append_t"), Reflection.getType(getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0'", e);
		}
		// The result type does not depend on the children and is always SubMetaterm_c once all
		// five unifications succeed.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
	}

	/**
	 * The Prodleton supplies runtime type information and reflective construction for this
	 * production. The single shared instance is stored in the prodleton field.
	 */
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0> {
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assert is checked only when assertions are enabled. Without them, mismatched
			// arrays fall through to the annotation-name comparison.
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
			
			// The unification fails, and reify throws, when the caller's expected resultType
			// cannot be made equal to SubMetaterm_c.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0 AST.");
			}
			
			// The count is checked before childASTs is indexed. For example, an AST with 4
			// children gives a SilverError here rather than an ArrayIndexOutOfBoundsException at
			// index 4.
			if(childASTs.length != 5) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0 expected " + 5 + " child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[] {};
			// The expected list is empty, so any annotation name at all makes the arrays unequal
			// and raises the error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_t1 = null;
			// The children are reified in index order, so a bad first term is reported before a
			// bad token. Each failure is wrapped with the child's name, the total of 5 and its
			// index.
			try {
				c_t1 = Reflection.<NTerm_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[i_t1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0", "t1", 5, i_t1, e);
			}
			
			Object cAppend = null;
			try {
				// The token children are reified against their terminal types Append_t and Eq_t
				// rather than against Term_c.
				cAppend = Reflection.<TAppend_t>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Append_t"), childASTs[i__G_3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0", "_G_3", 5, i__G_3, e);
			}
			
			Object c_t2 = null;
			try {
				c_t2 = Reflection.<NTerm_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[i_t2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0", "t2", 5, i_t2, e);
			}
			
			Object cEq = null;
			try {
				cEq = Reflection.<TEq_t>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[i__G_1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0", "_G_1", 5, i__G_1, e);
			}
			
			Object c_t3 = null;
			try {
				c_t3 = Reflection.<NTerm_c>reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[i_t3]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0", "t3", 5, i_t3, e);
			}
			
			// The five reified children go to the constructor that takes no origin, so the new
			// node gets a null origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0(c_t1, cAppend, c_t2, cEq, c_t3);
		}

		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter reads the children positionally from 0 to 4, in constructor order. annos
			// is not read, and an array shorter than 5 throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object c_t1 = children[counter];
			counter++;
			Object cAppend = children[counter];
			counter++;
			Object c_t2 = children[counter];
			counter++;
			Object cEq = children[counter];
			counter++;
			Object c_t3 = children[counter];
			counter++;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0(c_t1, cAppend, c_t2, cEq, c_t3);
		}

		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0";
		}

		public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
			return NSubMetaterm_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// This is the production's signature in source form. The quoted tokens '++' and '='
			// are the Append_t and Eq_t children.
			return " => top::SubMetaterm_c ::= t1::Term_c '++' t2::Term_c '=' t3::Term_c ";
		}

		public int getChildCount() {
			return 5;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			// The occurs_inh array is used as it stands; it is not declared in this class.
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * All nodes share this one Prodleton, and getProdleton returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0> getProdleton() {
		return prodleton;
	}

	
	public static final class Factory extends NodeFactory<NSubMetaterm_c> {
		@Override
		public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0(children[0], children[1], children[2], children[3], children[4]);
		}

		@Override
		public final AppTypeRep getType() {
			// This is a curried function type: a five-argument function applied in turn to Term_c,
			// Append_t, Term_c, Eq_t and Term_c, with SubMetaterm_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Append_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_63_0";
		}
	}

	public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

	/**
	 * Installs the ast definition into the shared synthesizedAttributes table. Until this runs,
	 * getSynthesized for that index returns null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Only children t1, t2 and t3 contribute: each one's Term_c ast attribute is
				// passed through childDecoratedSynthesizedLazy. The Append_t and Eq_t tokens add
				// nothing to the result.
				PappendMetaterm subTree = new PappendMetaterm(context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(i_t3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
				return subTree;
			}


		};
	}

}
