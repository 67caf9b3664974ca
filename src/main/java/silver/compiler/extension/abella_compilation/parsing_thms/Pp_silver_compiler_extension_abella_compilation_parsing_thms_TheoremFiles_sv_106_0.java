/*
 * Represents one parse-tree node made of an identifier token, a colon token and a type, and turns
 * it into a pair of the identifier's text and the type's ast attribute. Each instance holds its
 * three children, which may still be unevaluated, and forces them on first access. All attribute
 * tables are static and shared by every instance; initProductionAttributeDefinitions fills them
 * once. reify rebuilds a node from a generic AST after checking its shape, while the nested
 * Factory builds one from children that already exist. getType rechecks the signature Id_t,
 * Colon_t, Ty_c to IdTy_c.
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
import silver.core.Ppair;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0 extends NIdTy_c {
	/**
	 * Child positions used by getChild, getChildLazy and the attribute tables; index 1, named
	 * _G_1, is the colon token held in child_colon.
	 */
	public static final int i_i = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Java classes of the three children, in the same order as the index constants above.
	 */
	public static final Class<?> [] childTypes = {TId_t.class,TColon_t.class,NTy_c.class};
	/**
	 * Taken from Init; the three local-attribute arrays below are sized by it, so any key passed
	 * to getLocal or getNameOfLocalAttr must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0;
	public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0.num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIdTy_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NIdTy_c.num_syn_attrs];
	/**
	 * One slot per child. Only slot 2 gets an array in the static block, because t is the only
	 * nonterminal child that takes inherited attributes; slots 0 and 1 stay null for the two
	 * tokens.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0.num_local_attrs][];
	static {
		childInheritedAttributes[2] = new Lazy[NTy_c.num_inh_attrs]; 

	}
	/**
	 * Each field holds either a value or a deferred one; the typed getters overwrite it with the
	 * forced value, so later reads skip evaluation.
	 */
	private Object child_i;
	private Object child_colon;
	private Object child_t;
	
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0(final NOriginInfo origin, final Object i, final Object colon, final Object t) {
		this.child_i = (Object) i;
		this.child_colon = (Object) colon;
		this.child_t = (Object) t;
	}
	
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0(final Object i, final Object colon, final Object t) {
		this(null,
		     (Object) i,
		     (Object) colon,
		     (Object) t);
	}
	
	public final TId_t getChild_i() {
		// The forced value is stored back before the cast, so a child of the wrong class surfaces
		// here as a ClassCastException.
		return (TId_t)(this.child_i = Util.demand(this.child_i));
	}
	
	public final TColon_t getChild__G_1() {
		return (TColon_t)(this.child_colon = Util.demand(this.child_colon));
	}
	
	public final NTy_c getChild_t() {
		return (NTy_c)(this.child_t = Util.demand(this.child_t));
	}
	
	/**
	 * Forces the child, unlike getChildLazy, which returns the stored field as is; both return
	 * null for any index outside 0 to 2.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_t: return this.getChild_t();
			case i_i: return this.getChild_i();
			case i__G_1: return this.getChild__G_1();
			default: return null;
		}
	}
	
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_t: return this.child_t;
			case i_i: return this.child_i;
			case i__G_1: return this.child_colon;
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0";
	}
	
	/**
	 * Forces each child in the order i, colon, t and unifies its runtime type with the expected
	 * base type. The first failure is wrapped in a TraceException that names that child. When all
	 * three pass, the result is always IdTy_c.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_i()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), Reflection.getType(this.getChild__G_1()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0'", e);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(this.getChild_t()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c");
	}
	
	/**
	 * Must run before any decorated node of this production asks for ast; until then that slot in
	 * synthesizedAttributes is null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdTy_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Child 0 is read undecorated as a token for its lexeme, and child 2 supplies its
				// ast through the decorated child. For input x : T the result is the pair ("x",
				// ast of T).
				return new Ppair(((TId_t)context.childAsIs(0)).lexeme,context.<NTy_c>childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c));
			}
		};
	}
	
	/**
	 * Checks that the requested result type unifies with IdTy_c, that there are exactly 3 child
	 * ASTs and that there are no annotations. Any mismatch throws SilverError before a child is
	 * reified.
	 */
	public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		{
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0 AST.");
			}
		}
		
		if(childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0 expected 3 child(ren), but got " + childASTs.length + ".");
		}
		// The production declares no annotations, so only an empty annotationNames array passes
		// Arrays.equals.
		String [] expectedAnnotationNames = new String[0];
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object i;
		{
			 i = null;
			// A failure here is rethrown as a ChildReifyTraceException carrying the production
			// name, the child name "i", the child count 3 and position 0, so the error points at
			// the child that failed.
			try {
				i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0", "i", 3, 0, se);
			}
		}
		
		Object colon;
		{
			 colon = null;
			try {
				colon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), childASTs[1]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0", "_G_1", 3, 1, se);
			}
		}
		
		Object t;
		{
			 t = null;
			try {
				t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[2]);
			} catch (SilverException se) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0", "t", 3, 2, se);
			}
		}
		
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0(i, colon, t);
	}
	
	public static final NodeFactory<NIdTy_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NIdTy_c> {
		@Override
		public final NIdTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0(children[0], children[1], children[2]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type Id_t to Colon_t to Ty_c to IdTy_c, built by applying a three-argument
			// function type to each argument type in turn and then to the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdTy_c"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_106_0";
		}
	}
}
