/*
 * Builds and describes one production node, in which a Term_c child, a comma token and a
 * PairBody_c child combine into a PairBody_c. Children are held as objects that may be unevaluated
 * and are forced on first access. Attribute equations live in static tables that every instance
 * shares. The ast slot of those tables is filled by initProductionAttributeDefinitions and stays
 * null until that runs. Prodleton rebuilds nodes from AST values, checking type, arity and
 * annotations first, while Factory builds them straight from a child array.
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

import silver.compiler.extension.abella_compilation.abella.PaddPairContents;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0 extends NPairBody_c
{
	/**
	 * Child indices used by getChild, getChildLazy, getType and the reify error reports; index 1
	 * is the comma token, which is stored in child_comma.
	 */
	public static final int i_t = 0;
	public static final int i__G_1 = 1;
	public static final int i_rest = 2;
	/**
	 * Declared child types by index; the comma slot is null, so only the two nonterminal children
	 * carry a type name here.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0;
	/**
	 * Names of local attributes, read by getNameOfLocalAttr and sized by the shared local count.
	 */
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPairBody_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPairBody_c.num_syn_attrs];
	/**
	 * One row per child, but the static block fills only rows 0 and 2; row 1, for the comma token,
	 * stays null, so getChildInheritedAttributes(1) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.num_local_attrs][];
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.num_local_attrs];
	static {childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NPairBody_c.num_inh_attrs];
	}
	/**
	 * Each child field holds either a pending value or its forced result; the getters overwrite it
	 * with the forced result.
	 */
	private Object child_t;
	private Object child_comma;
	private Object child_rest;
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0(final NOriginInfo origin, final Object c_t, final Object c__G_1, final Object c_rest) {
		super();
		
		this.child_t = c_t;
		
		this.child_comma = c__G_1;
		
		this.child_rest = c_rest;
	}
	/**
	 * Same as the full constructor, with a null origin.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0(final Object c_t, final Object c__G_1, final Object c_rest) {
		this(null, c_t, c__G_1, c_rest);
	}
	/**
	 * Util.demand forces the stored child and the result is written back, so later calls skip
	 * evaluation; a value of the wrong type fails the cast with a ClassCastException.
	 */
	public final NTerm_c getChild_t() {
		final NTerm_c result = (NTerm_c)Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t)Util.demand(this.child_comma);
		this.child_comma = result;
		return result;
	}
	public final NPairBody_c getChild_rest() {
		final NPairBody_c result = (NPairBody_c)Util.demand(this.child_rest);
		this.child_rest = result;
		return result;
	}
	
	/**
	 * Forces the requested child; an index outside 0 to 2 yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_t: return this.getChild_t();
			case i__G_1: return this.getChild__G_1();
			case i_rest: return this.getChild_rest();
			default: return null;
		}
	}
	
	/**
	 * Returns the stored child without forcing it, so the caller may receive an unevaluated value.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_t: return this.child_t;
			case i__G_1: return this.child_comma;
			case i_rest: return this.child_rest;
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	
	/**
	 * Reads the shared table by index; only the ast slot is assigned in this class, so other
	 * indices give null unless set elsewhere.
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
	 * With no forward, evalForward is never expected to run and throws if it does.
	 */
	@Override
	public boolean hasForward() {
		
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		
		throw new SilverInternalError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0" + " erroneously claimed to forward");
	}
	
	@Override
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0";
	}
	
	/**
	 * Forces all three children and unifies each with its declared type, in the order t, comma,
	 * rest. The first mismatch is wrapped in a TraceException that names that child. If every
	 * check passes, the result is always PairBody_c.
	 */
	@Override
	public final TypeRep getType() {
		try {
			
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0'", e);
		}
		try {
			
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0'", e);
		}
		try {
			
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c"), Reflection.getType(this.getChild_rest()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(final SilverException e) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c");
	}
	/**
	 * Installs the ast equation in the shared synthesized table, so it must run before any node of
	 * this production is asked for ast.
	 */
	static void initProductionAttributeDefinitions() {
		
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PairBody_c] = new Lazy() {
				
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					
					// Pairs the ast of child t with the ast of child rest in a PaddPairContents.
					// Both are fetched through childDecoratedSynthesizedLazy, so neither child's
					// ast is computed until the pair's contents are demanded. The comma child
					// contributes nothing.
					return new PaddPairContents(context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PairBody_c));
				}
			};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0>
	{
		/**
		 * Checks run in a fixed order: annotation array lengths match, the requested result type
		 * unifies with PairBody_c, there are exactly three child ASTs, and there are no
		 * annotations. Only then are the children reified. For example, a two-child AST fails with
		 * "expected 3 child(ren), but got 2." before any child is touched.
		 */
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType + ", but found " + givenType + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0" + " AST.");
			}
			
			if(childASTs.length != 3)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0 expected 3 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Children are reified in order 0, 1, 2 against their declared types. The first
			// failure stops the process and is reported with the production name, the child name,
			// the count 3 and that child's index.
			Object c_t = null, c_comma = null, c_rest = null;
			
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0", "t", 3, 0, e);
			}
			
			try {
				c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0", "_G_1", 3, 1, e);
			}
			
			try {
				c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0", "rest", 3, 2, e);
			}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0(c_t, c_comma, c_rest);
		}
		
		@Override
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads exactly the first three elements positionally and ignores annos; an array
			// shorter than three throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_t = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_rest = children[counter];
			counter++;
			
			counter = 0;
			
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0(c_t, c_comma, c_rest);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NPairBody_c> getNonterminalton() {
			return NPairBody_c.nonterminalton;
		}
		
		@Override
		public String getTypeUnparse() {
			// Signature text shown to users: a PairBody_c built from a Term_c, a comma and a
			// PairBody_c.
			return " => top::PairBody_c ::= t::Term_c ',' rest::PairBody_c ";
		}
		
		/**
		 * Matches the three children checked in reify and read in constructDirect.
		 */
		@Override
		public int getChildCount() {
			return 3;
		}
		
		@Override
		public int getAnnoCount() {
			// Zero, in line with the empty expectedAnnotationNames check in reify.
			return 0;
		}
		
		@Override
		public String[] getOccursInh() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.occurs_inh;
		}
		
		@Override
		public String[] getChildTypes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.childTypes;
		}
		
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0> getProdleton() {
		return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.prodleton;
	}
	/**
	 * Single shared Prodleton instance that getProdleton returns for every node of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0> prodleton = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0.Prodleton();
	
	/**
	 * Shared factory that builds these nodes as NPairBody_c values from positional children.
	 */
	public static final NodeFactory<NPairBody_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NPairBody_c>
	{
		@Override
		public final NPairBody_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and annotations and passes children 0, 1 and 2 to the
			// three-argument constructor, so the node gets a null origin.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0(children[0], children[1], children[2]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a three-argument function applied in turn to Term_c, Comma_t
			// and PairBody_c, with PairBody_c applied last as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PairBody_c"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_167_0";
		}
	}
}
