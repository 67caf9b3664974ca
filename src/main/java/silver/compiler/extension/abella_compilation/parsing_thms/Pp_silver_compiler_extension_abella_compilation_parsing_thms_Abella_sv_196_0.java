/*
 * Defines a tree node of kind PTy_c with one child, a Id_t token, whose ast attribute turns the
 * token's lexeme into a PnameAbellaType. The attribute tables are static, so every instance shares
 * them; initProductionAttributeDefinitions fills the ast slot, and getSynthesized later hands that
 * Lazy to the evaluator. The child is held as an unforced value until getChild_i demands it.
 * Instances are built three ways: by the constructors, by Prodleton.reify from a reflected AST,
 * and by Factory.invoke or Prodleton.constructDirect from an array of children.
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

import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0 extends NPTy_c {
	/**
	 * Position of child i in the child arrays; it matches case 0 in getChild and getChildLazy.
	 */
	public static final int i_i = 0;
	public static final String childTypes[] = {null};
	
	/**
	 * Count of locals supplied by Init; it sizes the three local tables below, so they are empty
	 * when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0;
	
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * These static tables are shared by all nodes of this production, and a slot stays null unless
	 * some initializer stores a Lazy in it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPTy_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPTy_c.num_syn_attrs];
	/**
	 * One row per child, but the row itself is not allocated here, so
	 * getChildInheritedAttributes(0) yields null unless it is set elsewhere.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes   = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unforced child or, after getChild_i runs once, the forced TId_t.
	 */
	private Object child_i;
	/**
	 * The origin argument is not stored; the node keeps only its child.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0(final NOriginInfo origin, final Object  c_i) {
		super();
		this.child_i = c_i;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0(final Object  c_i) {
		this(null, c_i);
	}
	/**
	 * Forces the child with Util.demand, casts it to TId_t and writes the result back, so later
	 * calls skip the forcing; a value of another type fails with a ClassCastException.
	 */
	public final TId_t getChild_i() {
		final TId_t result = (TId_t) Util.demand(child_i);
		child_i = result;
		return result;
	}
	/**
	 * Index 0 gives the forced child; any other index gives null rather than an exception.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0:
				return this.getChild_i();
			default:
				return null;
			}
	}
	/**
	 * Unlike getChild, this returns the stored value without forcing it.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0:
				return child_i;
			default:
				return null;
			}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Indexes come from Init constants; an index past num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	public boolean hasForward() {return false;}
	/**
	 * Callers must check hasForward first, since this production never forwards and this method
	 * always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0";
	}
	/**
	 * Forces the child and checks that its runtime type unifies with Id_t; any SilverException
	 * from this is rethrown as a TraceException naming child i, and success always yields PTy_c.
	 */
	public final TypeRep getType() {
		try {
		if(!(TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_i()))))
			throw new SilverInternalError("Unification failed.");
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0'", e);
	}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
	}

	/**
	 * Until this runs, the ast slot is null and getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		
				synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c] = new Lazy() { 
						public final Object eval(final DecoratedNode context) {
							final OriginContext originCtx = context.originCtx;
							// Reads child 0 as it is stored in the decorated context and wraps its
							// token text, so an input token with lexeme foo yields a
							// PnameAbellaType built from foo.
							return new PnameAbellaType(((TId_t)context.childAsIs(0)).lexeme);
						}

								};

	}
	
	/**
	 * Single shared descriptor, also returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0> {

		public Prodleton() {
			super();
		}

		/**
		 * Checks run in order: the requested type must unify with PTy_c, exactly one child AST
		 * must be given, and there must be no annotations; only then is the child reified.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0 reify(final NAST origAST, final ConsCell rules,
			final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs
		) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +  " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0 AST.");

			// For example, two child ASTs fail here with the message ending "but got 2.".
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Comparing with an empty array means any non-empty annotationNames fails, e.g. a
			// single name x.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


			Object c_i = null;
			// The child AST is reified as Id_t; a failure is wrapped so the trace names this
			// production and child i.
			try {
				c_i = (Object )Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0", "i", 1, 0, e);
			}

			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0(c_i);
		}

		/**
		 * Takes children[0] as the child and ignores annos; an empty children array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_i = children[counter++];

			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0(c_i);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0";
		}
		public RTTIManager.Nonterminalton<NPTy_c> getNonterminalton()	{
			return NPTy_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature: one child i of type Id_t producing PTy_c.
			return " => top::PTy_c ::= i::Id_t ";
		}
		public int getChildCount(){
			return 1;
		}
		public int getAnnoCount(){
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPTy_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPTy_c> {
		public Factory() { super(); }
		/**
		 * Uses only children[0]; originCtx and annotations are not used to build the node.
		 */
		public final NPTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0(children[0]);
		}
		public final AppTypeRep getType() {
			// The type Id_t -> PTy_c is built by applying a one-argument function type with no
			// annotation names first to Id_t, then to PTy_c.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_196_0";
		}
	}
}
