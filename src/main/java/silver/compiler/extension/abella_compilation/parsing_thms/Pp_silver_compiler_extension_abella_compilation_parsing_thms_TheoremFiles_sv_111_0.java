/*
 * Represents the non-empty case of a comma-separated list: one identifier-type entry, a comma
 * token, and the rest of the list. Its ast attribute prepends the entry's ast to the ast that the
 * rest child supplies, so evaluating ast on the first node pulls in the asts further down the
 * list. Children may stay unevaluated until the typed getters force and cache them. The attribute
 * tables are static, shared by all instances and filled by initProductionAttributeDefinitions.
 * reify rebuilds a node from a generic AST after checking its shape, and Factory builds one from
 * ready children.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0 extends NIdTys_c {
	/**
	 * Index 1, named _G_1, is the comma token held in child_comma.
	 */
	public static final int i_i = 0;
	public static final int i__G_1 = 1;
	public static final int i_rest = 2;
	public static final Class<?> [] childTypes = {NIdTy_c.class,TComma_t.class,NIdTys_c.class};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIdTys_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIdTys_c.num_syn_attrs];
	/**
	 * The static block gives slots 0 and 2 arrays, because i and rest are both nonterminals that
	 * take inherited attributes; slot 1, the comma token, stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0.num_local_attrs][];
	static {
		childInheritedAttributes[0] = new Lazy[NIdTy_c.num_inh_attrs]; 
		childInheritedAttributes[2] = new Lazy[NIdTys_c.num_inh_attrs]; 

	}
	/**
	 * Holds either a child or a deferred child until a typed getter forces the value and writes it
	 * back here.
	 */
	private Object child_i;
	private Object child_comma;
	private Object child_rest;
	
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0(final NOriginInfo origin, final Object i, final Object comma, final Object rest) {
		this.child_i = (Object) i;
		this.child_comma = (Object) comma;
		this.child_rest = (Object) rest;
	}
	
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0(final Object i, final Object comma, final Object rest) {
		this(null,
		     (Object) i,
		     (Object) comma,
		     (Object) rest);
	}
	
	public final NIdTy_c getChild_i() {
		return (NIdTy_c)(this.child_i = Util.demand(this.child_i));
	}
	
	public final TComma_t getChild__G_1() {
		return (TComma_t)(this.child_comma = Util.demand(this.child_comma));
	}
	
	public final NIdTys_c getChild_rest() {
		// rest has the same nonterminal type as this node, so forcing it may yield another node of
		// this production; that recursion is what lets the list grow.
		return (NIdTys_c)(this.child_rest = Util.demand(this.child_rest));
	}
	
	/**
	 * Forces the child, whereas getChildLazy returns the stored field, which may still be
	 * unevaluated; both yield null for any other index.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_rest: return this.getChild_rest();
			case i_i: return this.getChild_i();
			case i__G_1: return this.getChild__G_1();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_rest: return this.child_rest;
			case i_i: return this.child_i;
			case i__G_1: return this.child_comma;
			default: return null;
		}
	}
	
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
	
	@Override
	public boolean hasForward() {
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
	}
	
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0";
	}
	
	/**
	 * Forces each child and unifies i with IdTy_c, the comma with Comma_t and rest with IdTys_c. A
	 * failed unification throws SilverInternalError, which is wrapped in a TraceException naming
	 * the child. The node's own type is IdTys_c.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c"), Reflection.getType(this.getChild_i()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c"), Reflection.getType(this.getChild_rest()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c");
	}
	
	/**
	 * Fills the shared ast slot; until this runs, getSynthesized returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTys_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Conses child 0's ast onto child 2's ast and passes an OriginContext built from
				// this node in undecorated form. For the input a : A, b : B, the head node yields
				// a list whose first element is the ast of the entry a : A and whose tail is
				// whatever list the rest node for b : B yields.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), context.<NIdTy_c>childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTy_c),context.<NIdTys_c>childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTys_c));
			}
		};
	}
	
	/**
	 * Checks, in order, that the result type unifies with IdTys_c, that there are exactly 3 child
	 * ASTs and that there are no annotations; any mismatch throws SilverError before a child is
	 * reified.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		{
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0 AST.");
			}
		}
		
		// For example, an AST with 2 children fails here with the message "expected 3 child(ren),
		// but got 2."
		if(childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0 expected 3 child(ren), but got " + childASTs.length + ".");
		}
		String [] expectedAnnotationNames = new String[0];
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object i;
		{
			 i = null;
			try {
				i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c"), childASTs[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0", "i", 3, 0, se);
			}
		}
		
		Object comma;
		{
			 comma = null;
			try {
				comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[1]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0", "_G_1", 3, 1, se);
			}
		}
		
		Object rest;
		{
			 rest = null;
			try {
				// The rest child is reified at type IdTys_c with the same rules, so the tail of
				// the list is rebuilt through the same process. A failure is reported as child
				// "rest" at position 2 of 3.
				rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c"), childASTs[2]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0", "rest", 3, 2, se);
			}
		}
		
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0(i, comma, rest);
	}
	
	public static final NodeFactory<NIdTys_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NIdTys_c> {
		@Override
		public final NIdTys_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken by position: 0 is the entry, 1 the comma and 2 the rest. Nothing
			// checks them against childTypes until a getter casts them.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0(children[0], children[1], children[2]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type IdTy_c to Comma_t to IdTys_c to IdTys_c; the result type equals the
			// type of the rest argument, which gives the list its recursive shape.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTys_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_111_0";
		}
	}
}
