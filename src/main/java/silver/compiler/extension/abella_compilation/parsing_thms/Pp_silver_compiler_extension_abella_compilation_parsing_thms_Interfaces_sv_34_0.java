/*
 * Builds the one-child production node of Imports_c, whose ast attribute passes through unchanged
 * the ast of its lst child, an Imports_List_c. The child is held as an unevaluated Object and is
 * forced and cached the first time getChild_lst runs, which getChild and getType both call. The
 * Prodleton builds nodes by reifying the single child AST against Imports_List_c or by taking
 * children[0] in constructDirect, and the Factory also takes children[0]. Equations and child
 * inherited-attribute slots sit in static arrays shared by all instances, and
 * initProductionAttributeDefinitions has to run before ast is demanded.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0 extends NImports_c  {
	
// Child index constants
	public final static int i_lst = 0;
	            
	/**
	 * The local attribute count comes from Init and sizes every per-local array here.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0;
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NImports_c.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NImports_c.num_syn_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
// Constructor parameters
	private Object child_lst;
	
	// Constructors
	
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0(final  NOriginInfo origin , final  Object c_lst )		  { 
		
		
		// Stored as given, possibly unevaluated; getChild_lst replaces it with the forced value.
		this.child_lst = c_lst;
	}
	/**
	 * Delegates with a null origin, and is the constructor used by reify, constructDirect and the
	 * Factory.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0( final  Object c_lst )		  { 
		this( null , c_lst );
		
	}


	
	public final NImports_List_c getChild_lst() {
		// Util.demand forces the stored value, and the cast throws ClassCastException if the
		// result is not an NImports_List_c.
		NImports_List_c tmpVal = (NImports_List_c)Util.demand(child_lst);
		// Caching the forced value means later calls skip the demand and return the same object.
		child_lst = tmpVal;
		return tmpVal;
	}

	// Accessors for children
	
	@SuppressWarnings("unused")
	public Object getChild(final  int index ) {
		switch(index) {
		case 0:
			// Index 0 forces the child; any other index returns null.
			return getChild_lst();
		
		
			default:
				return null;
		}
	}
	@SuppressWarnings("unused")
	public Object getChildLazy(final  int index ) {
		switch(index) {
		case 0:
			// Returns whatever is stored right now: the raw value before getChild_lst has run, the
			// cached node after.
			return child_lst;
		
		
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy getSynthesized(final  int index ) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final  int key ) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final  int key ) {
		// Only key 0 (i_lst) is valid; its array is sized to Imports_List_c's inherited-attribute
		// count in the static block below.
		return childInheritedAttributes[key];
	}
	
	// Forward accessor
	

	@Override
	public boolean hasForward() {
		// Because this is false, evalForward should never be reached, and it throws
		// SilverInternalError if it is.
		return false;
	}
	

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0 erroneously claimed to forward");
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
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0";
	}
	/**
	 * Forces the child and checks that its runtime type unifies with Imports_List_c; a
	 * SilverException raised during the check is rethrown as a TraceException naming child lst. On
	 * success the result is Imports_c.
	 */
	public final TypeRep getType() {  try { if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c"), Reflection.getType(getChild_lst()))) {  throw new SilverInternalError("Unification failed."); }} catch(SilverException sx) { throw new TraceException("While constructing type of child 'lst' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0'", sx); } return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c");  }
	static void initProductionAttributeDefinitions() { 
		 // Writes into the static table, so this one equation serves every instance of the
		 // production.
		 synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_c] =  new Lazy(){ 
		 	public final Object eval(final DecoratedNode context){ 
		 		OriginContext originCtx = context.originCtx;
						// Decorates child 0 and returns its ast attribute unchanged; if the
						// child's ast evaluates to a two-element list, this node's ast is that
						// same list.
						return context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_List_c);
					
				} 	
		 }; 
 	}
	
	
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0> {

		// Reifiable
@Override public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0 reify(final NAST origAST, final  ConsCell rules, final  TypeRep resultType, final  NAST[] childASTs, final  String[] annotationNames , final  NAST[] annotationASTs) {
// Only checked when assertions are enabled; the name and AST arrays are expected to pair up.
assert (annotationNames.length == annotationASTs.length);
// The requested type must unify with Imports_c, otherwise a SilverError names both types.
TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c");if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0 AST.");
}
// Exactly one child AST is accepted; for example, zero gives "expected 1 child(ren), but got 0".
if(childASTs.length != 1) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = new String[]{};
// Arrays.equals against an empty array passes only when no annotation names are given.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}

Object c_lst;

try {
// The child is reified against Imports_List_c using the same rules, and any SilverException is
// wrapped so the trace names this production and child lst.
c_lst = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c"), childASTs[0]);
} catch(SilverException sx) {
 throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0", "lst", 1, 0, sx);
}

	// The reified child is stored without further checks; its type is checked again only if
	// getType runs.
	return 	new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0(c_lst);
}

//Direct constructs
	
	@Override public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0 constructDirect(final  Object[] children, final  Object[] annotations) {
		int counter = 0;

		// Reads the one child from position 0; the array must hold at least one element.
		Object c_lst = children[counter];
		counter++;

	
		
		
		 counter = 0;
		

	
	
	return 		new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0(c_lst );}

	
		@SuppressWarnings("unused")
		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0"; }
		@SuppressWarnings("unused")
		public RTTIManager.Nonterminalton<NImports_c> getNonterminalton() { return NImports_c.nonterminalton; }
		@SuppressWarnings("unused")
		public String getTypeUnparse() { return " => top::Imports_c ::= lst::Imports_List_c "; }
		@SuppressWarnings("unused")
		public int getChildCount() { return 1; }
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
			// Only children[0] is used; an empty array throws ArrayIndexOutOfBoundsException, and
			// origin and annotations are not read.
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0(children[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Builds a one-argument function type: FunctionTypeRep(1) is applied to Imports_List_c
			// and then to the result type Imports_c.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_c"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_34_0";
		}
	}

	/**
	 * One entry, at position i_lst, which matches getChildCount and the reify check of a single
	 * child.
	 */
	public final static String[] childTypes = new String[]{
		"silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c",
	};
	
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Gives child lst one slot for each inherited attribute of Imports_List_c; this must run
		// before getChildInheritedAttributes(i_lst) is used.
		childInheritedAttributes[i_lst] = new Lazy[NImports_List_c.num_inh_attrs];
	}

	public final static int[] childInhContextTypeVars = new int[]{
-1		
	};


}
