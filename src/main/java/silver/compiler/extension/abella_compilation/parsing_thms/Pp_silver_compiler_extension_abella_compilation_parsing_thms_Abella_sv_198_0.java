/*
 * Defines a tree node of kind PTy_c whose single child is a Qname_colon_t token; its ast attribute
 * wraps that token's lexeme in a PnameAbellaType. All nodes of this production share static
 * attribute tables, and initProductionAttributeDefinitions must store the ast Lazy before the
 * evaluator reads it through getSynthesized. The child stays unforced until getChild_i demands and
 * caches it. Nodes come from the constructors, from Prodleton.reify when rebuilding from a
 * reflected AST, and from Factory.invoke or Prodleton.constructDirect given a child array.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0 extends NPTy_c {
	/**
	 * Slot of child i, the same index that case 0 in getChild and getChildLazy serves.
	 */
	public static final int i_i = 0;
	public static final String childTypes[] = {null};
	
	/**
	 * Number of locals given by Init; when it is zero the local tables below have no slots.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0;
	
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Shared across every instance; slots not filled by an initializer remain null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPTy_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NPTy_c.num_syn_attrs];
	/**
	 * Holds one row for the single child, yet that row is left unallocated here, so lookups for
	 * key 0 return null unless it is filled elsewhere.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes   = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Either the thunk passed in or, once getChild_i has run, the forced Qname_colon_t.
	 */
	private Object child_i;
	/**
	 * The origin value is dropped; only the child is kept.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0(final NOriginInfo origin, final Object  c_i) {
		super();
		this.child_i = c_i;
	}
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0(final Object  c_i) {
		this(null, c_i);
	}
	/**
	 * Util.demand forces the stored value, which is cast to Qname_colon_t and cached back into
	 * child_i; a mismatched value throws ClassCastException at the cast.
	 */
	public final TQname_colon_t getChild_i() {
		final TQname_colon_t result = (TQname_colon_t) Util.demand(child_i);
		child_i = result;
		return result;
	}
	/**
	 * Only index 0 is a child; every other index returns null.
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
	 * Returns the raw stored value, forced or not, without triggering evaluation.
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
	 * Index is an Init constant for PTy_c; values at or beyond num_syn_attrs throw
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
	 * Reaching this means a caller ignored hasForward returning false; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0";
	}
	/**
	 * Forcing the child and unifying its runtime type with Qname_colon_t guards the result; a
	 * SilverException becomes a TraceException naming child i, otherwise PTy_c is returned.
	 */
	public final TypeRep getType() {
		try {
		if(!(TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(this.getChild_i()))))
			throw new SilverInternalError("Unification failed.");
	} catch (final SilverException e) {
		throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0'", e);
	}
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
	}

	/**
	 * Stores the ast definition; before this runs, that synthesized slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		
				synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c] = new Lazy() { 
						public final Object eval(final DecoratedNode context) {
							final OriginContext originCtx = context.originCtx;
							// Child 0 is read as stored and its lexeme copied into the new
							// PnameAbellaType, so a token whose text is a:b gives a
							// PnameAbellaType built from a:b.
							return new PnameAbellaType(((TQname_colon_t)context.childAsIs(0)).lexeme);
						}

								};

	}
	
	/**
	 * The one descriptor for this production, also handed out by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0> {

		public Prodleton() {
			super();
		}

		/**
		 * Before reifying the child, it requires the requested type to unify with PTy_c, exactly
		 * one child AST, and an empty list of annotation names, failing with SilverError at the
		 * first mismatch.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0 reify(final NAST origAST, final ConsCell rules,
			final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs
		) {
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +  " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0 AST.");

			// Zero child ASTs, for instance, fail here with "but got 0.".
			if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// Since the expected list is empty, any supplied annotation name makes the arrays
			// differ and raises the error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


			Object c_i = null;
			// Reifies the single child AST as Qname_colon_t and rethrows a failure as
			// ChildReifyTraceException tagged with this production and child i.
			try {
				c_i = (Object )Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0", "i", 1, 0, e);
			}

			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0(c_i);
		}

		/**
		 * Uses the first entry of children and ignores annos; children must have at least one
		 * element.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_i = children[counter++];

			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0(c_i);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0";
		}
		public RTTIManager.Nonterminalton<NPTy_c> getNonterminalton()	{
			return NPTy_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text: child i of type Qname_colon_t, result PTy_c.
			return " => top::PTy_c ::= i::Qname_colon_t ";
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
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPTy_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPTy_c> {
		public Factory() { super(); }
		/**
		 * The node is built from children[0] alone; originCtx and the annotations array play no
		 * part.
		 */
		public final NPTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0(children[0]);
		}
		public final AppTypeRep getType() {
			// Builds Qname_colon_t -> PTy_c by applying a one-argument function type without
			// annotation names to Qname_colon_t and then to PTy_c.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_198_0";
		}
	}
}
