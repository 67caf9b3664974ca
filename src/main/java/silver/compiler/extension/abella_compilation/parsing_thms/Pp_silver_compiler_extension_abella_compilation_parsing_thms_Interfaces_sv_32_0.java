/*
 * Builds the childless production node of Imports_c, whose only attribute equation sets the
 * synthesized ast attribute to the empty list ConsCell.nil. Nodes come from the no-argument
 * constructor, called directly, through the Prodleton (reify from an AST or constructDirect) or
 * through the Factory. Every instance reads attribute equations from static arrays shared across
 * the class, so initProductionAttributeDefinitions has to run before any context asks for ast. The
 * production never forwards, and it has no children, annotations or inherited-attribute slots for
 * children.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0 extends NImports_c  {
	            
	/**
	 * The local attribute count comes from Init and sizes every per-local array here, including
	 * occurs_local.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0;
	/**
	 * These tables are static, so one set of Lazy equations serves every node of this production,
	 * indexed by the attribute numbers of Imports_c.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NImports_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NImports_c.num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Constructors
	
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0(final  NOriginInfo origin )		  { 
		
		
	}
	/**
	 * Delegates with a null origin, and is the constructor used by reify, constructDirect and the
	 * Factory.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0( )		  { 
		this( null );
		
	}




	// Accessors for children
	
	@SuppressWarnings("unused")
	public Object getChild(final  int index ) {
		// With no children, every index reaches the default case and yields null.
		switch(index) {
		
			default:
				return null;
		}
	}
	@SuppressWarnings("unused")
	public Object getChildLazy(final  int index ) {
		// Behaves the same as getChild, because there is no stored child to hand back unevaluated.
		switch(index) {
		
			default:
				return null;
		}
	}
	
	/**
	 * Zero, in line with getChildCount in the Prodleton and the empty childTypes array.
	 */
	public final int getNumberOfChildren() {
		return 0;
	}
	
	/**
	 * Returns the shared equation for the index; an index at or beyond NImports_c.num_syn_attrs
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final  int index ) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final  int key ) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final  int key ) {
		// childInheritedAttributes has length 0, so any key throws ArrayIndexOutOfBoundsException.
		return childInheritedAttributes[key];
	}
	
	// Forward accessor
	

	@Override
	public boolean hasForward() {
		// Because this is false, evalForward below should never be reached, and it throws
		// SilverInternalError if it is.
		return false;
	}
	

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0 erroneously claimed to forward");
	}
	
	
	
	
	@Override
	public Lazy getForwardInheritedAttributes(final  int key ) {
		
			return forwardInheritedAttributes[key];
	}
	
	public Lazy getLocal(final  int key ) {
		return localAttributes[key];
	}

	// Occurs-on declarations
	public static final String[] occurs_local = new String[num_local_attrs];
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final  int key ) {
		return occurs_local[key];
	}
	
	// Decorable accessor
	

	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0";
	}
	/**
	 * No child type needs to be unified, so the result is always the plain Imports_c base type.
	 */
	public final TypeRep getType() {  return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c");  }
	static void initProductionAttributeDefinitions() { 
		 // Fills the ast slot of the static table, which makes the equation visible to every
		 // existing and future instance.
		 synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_c] =  new Lazy(){ 
		 	public final Object eval(final DecoratedNode context){ 
		 		OriginContext originCtx = context.originCtx;
						// The ast of this production is the empty list whatever the context.
						return ConsCell.nil;
					
				} 	
		 }; 
 	}
	
	
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0> {

		// Reifiable
@Override public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0 reify(final NAST origAST, final  ConsCell rules, final  TypeRep resultType, final  NAST[] childASTs, final  String[] annotationNames , final  NAST[] annotationASTs) {
// Only checked when assertions are enabled; the name and AST arrays are expected to pair up.
assert (annotationNames.length == annotationASTs.length);
// The requested type must unify with Imports_c, otherwise a SilverError names both types.
TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c");if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0 AST.");
}
// Any child AST is rejected; for example, one child gives "expected 0 child(ren), but got 1".
if(childASTs.length != 0) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0 expected " + 0 + " child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[]{};
// Arrays.equals against an empty array passes only when no annotation names are given.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}


	return 	new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0();
}

//Direct constructs
	
	@Override public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0 constructDirect(final  Object[] children, final  Object[] annotations) {
		int counter = 0;

	
		
		
		 counter = 0;
		

	
	
	// There are no children or annotations to read, so a new node is returned directly.
	return 		new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0();}

	
		@SuppressWarnings("unused")
		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0"; }
		@SuppressWarnings("unused")
		public RTTIManager.Nonterminalton<NImports_c> getNonterminalton() { return NImports_c.nonterminalton; }
		@SuppressWarnings("unused")
		public String getTypeUnparse() { return " => top::Imports_c ::= "; }
		@SuppressWarnings("unused")
		public int getChildCount() { return 0; }
		@SuppressWarnings("unused")
		public int getAnnoCount() { return 0; }
		@SuppressWarnings("unused")
		public String[] getOccursInh() { return occurs_inh; }
		@SuppressWarnings("unused")
		public String[] getChildTypes() { return childTypes; }
		@SuppressWarnings("unused")
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public static final NodeFactory<NImports_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NImports_c> {
		@Override
		public final NImports_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context, children and annotations are not read; each call returns a new
			// childless node.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0();
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a zero-argument function type whose result is Imports_c.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_32_0";
		}
	}

	public final static String[] childTypes = new String[]{
		
	};
	
	/**
	 * Empty because the production has no children, which is why getChildInheritedAttributes fails
	 * for every key.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[0][];
	

	public final static int[] childInhContextTypeVars = new int[0];


}
