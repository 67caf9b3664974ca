/*
 * Represents a BindingVars_c node whose one child is an Id_t token, the one-element form of a
 * binding-variable list. The child is held in field i as a value that may still be deferred;
 * getChild_i forces it on first use and stores the result back. The single attribute rule, which
 * initProductionAttributeDefinitions places in the shared static synthesizedAttributes table,
 * makes ast a one-element list holding the token's lexeme. Nodes come from the constructors, from
 * Factory.invoke, or from Prodleton's reify and constructDirect.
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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0 extends NBindingVars_c {
	/**
	 * Index of the token child, shared by getChild, getChildLazy and the ast rule's childAsIs call
	 * so they all address the same slot.
	 */
	public static final int i_i = 0;
	public static final String[] childTypes = 
		{null};
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but no row is assigned in this class, so getChildInheritedAttributes(i_i)
	 * returns null.
	 */
	public static final Lazy[][] childInheritedAttributes
		= new Lazy[1][];
	/**
	 * Static, so every instance shares these tables; the ast slot of synthesizedAttributes stays
	 * null until initProductionAttributeDefinitions has run.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either a deferred value or, once getChild_i has run, the forced TId_t, which is why it
	 * is typed Object.
	 */
	private Object i;
	
	/**
	 * The origin argument is not stored; only the child is kept.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0(final NOriginInfo origin, final Object i) {
		this.i = i;
	}
	
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0(final Object i) {
		this(null, i);
	}
	

	/**
	 * Util.demand forces i if it is still deferred. Writing the result back means later calls
	 * reuse the token instead of forcing again. The cast throws ClassCastException if the child is
	 * not a TId_t.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.TId_t getChild_i() {
		final silver.compiler.extension.abella_compilation.parsing_thms.TId_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TId_t) Util.demand(i);
		i = result;
		return result;
	}
	/**
	 * Any index other than i_i gives null instead of an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_i: return this.getChild_i();
		}
		return null;
	}
	/**
	 * Returns the field as stored, without forcing, so the result is deferred or already evaluated
	 * depending on whether getChild_i has run.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_i: return i;
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 1;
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
	/**
	 * Because this returns false, evalForward should not be reached; if it is, it fails with an
	 * internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0"; }
	/**
	 * Forces the child through getChild_i and checks that it unifies with Id_t before reporting
	 * BindingVars_c. A failed unification, or any SilverException raised while getting the child's
	 * type, is rethrown wrapped in a TraceException that names child 'i'.
	 */
	public final TypeRep getType() {
		TypeRep resultType;
		
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_i())))
				throw new common.exceptions.SilverInternalError("Unification failed.");} catch(final common.exceptions.SilverException e) {
			throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0'", e);}
		resultType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c");
		return resultType;
	}
	
	static void initProductionAttributeDefinitions() {
		// Defines ast: it reads the token child without decorating it (childAsIs), takes its
		// lexeme and conses it onto ConsCell.nil. For example, a token with lexeme x gives the
		// list [x].
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pcons.invoke(new OriginContext(context.undecorate(), null), ((silver.compiler.extension.abella_compilation.parsing_thms.TId_t) context.childAsIs(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0.i_i)).lexeme, ConsCell.nil);
			}
		};
	}
	
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0> prodleton = new Prodleton();
	
	/**
	 * Run-time handle for this production, used to rebuild a node from an AST description or from
	 * a plain child array.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0> {
		public  Prodleton() { super(); }
		/**
		 * Checks run in a fixed order: resultType must unify with BindingVars_c, there must be
		 * exactly 1 child AST, and the annotation names must be empty. Only then is the child
		 * reified as Id_t. For example, two child ASTs fail with "expected 1 child(ren), but got
		 * 2."
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0 AST.");
			
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0 expected 1 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			final Object i;
			try {
				// A reify failure is wrapped in ChildReifyTraceException, which records child name
				// i, child count 1 and index 0.
				i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0.i_i]);} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0", "i", 1, 0, e);}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0((Object) i);
		}
		
		/**
		 * Takes the child by position with no type check; annos is not read, since the production
		 * has no annotations.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object i = children[counter];
			counter += 1;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0((Object) i);
		}
		
		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0"; }
		public RTTIManager.Nonterminalton<NBindingVars_c> getNonterminalton() { return NBindingVars_c.nonterminalton; }
		public String getTypeUnparse() {return " => top::BindingVars_c ::= i::Id_t ";}
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NBindingVars_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NBindingVars_c> {
		public Factory() {}
		/**
		 * Uses only children[0]; originCtx and annotations are not passed on to the constructor.
		 */
		public final NBindingVars_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0(children[0]);
		}
		/**
		 * Describes the constructor as a curried one-argument function: FunctionTypeRep(1) applied
		 * to Id_t, then to the result type BindingVars_c.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_253_0";
		}
	}
}
