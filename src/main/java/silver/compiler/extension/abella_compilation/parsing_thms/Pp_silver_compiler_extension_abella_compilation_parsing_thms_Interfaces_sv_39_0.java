/*
 * Implements a Silver production for the Imports_List_c nonterminal with one child g of terminal
 * type Qname_colon_t. Its one synthesized attribute, ast, is a one-element list holding g's lexeme
 * as a string. The child is stored unevaluated and forced on first access, after which the forced
 * value replaces the stored object. Static Lazy tables indexed by attribute numbers from Init are
 * shared by all nodes of this production, and initProductionAttributeDefinitions must fill the ast
 * slot before any node's ast is demanded. Prodleton rebuilds a node from reflected ASTs after
 * checking type, arity and annotations, while Factory builds one straight from a children array.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 extends NImports_List_c {
	/**
	 * Position of child g, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_g = 0;

/**
 * One entry per child, so exactly one here, and it is left null.
 */
public static final String[] childTypes = { null };
/**
 * All local-attribute tables below are sized by this count from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static, so every node of this production reads the same Lazy definitions; slots never assigned
 * stay null.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * A single null row for child g, meaning no inherited attribute definitions are supplied to it
 * here.
 */
public static final Lazy[][]    childInheritedAttributes = { null };
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry per child; -1 for g.
 */
public static final int[]        childInhContextTypeVars = {-1};
public static final int[]        localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either a not-yet-evaluated value or, once getChild_g has run, the TQname_colon_t it
 * produced.
 */
private Object child_g;

/**
 * The origin argument is neither passed to super nor stored, and the one-argument constructor
 * passes null for it.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0(final NOriginInfo origin, final Object c_g) {
	super();
	this.child_g = c_g;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0(final Object c_g) {
	this(null, c_g);
}
/**
 * Util.demand forces the stored value, and writing it back means later calls skip evaluation; the
 * cast throws ClassCastException if the value is not a TQname_colon_t.
 */
public final TQname_colon_t getChild_g() {
	final TQname_colon_t result = (TQname_colon_t)Util.demand(this.child_g);
	this.child_g = result;
	return result;
}


// Child--accessor-list
public final Object getChild(final int index) {
	// Only index 0 exists; any other index yields null instead of throwing.
	switch(index) {
	case 0: return this.getChild_g();
	default: return null;
	}
}






// Child--accessor-list-lazy
public final Object getChildLazy(final int index) {
	// Returns the stored object without forcing it, so callers may receive an unevaluated value.
	switch(index) {
	case 0: return this.child_g;
	default: return null;
	}
}


public final int getNumberOfChildren() {
	return 1;
}
/**
 * The index is an attribute number from Init; an unset slot gives null and an index past the table
 * throws ArrayIndexOutOfBoundsException.
 */
public final Lazy getSynthesized(final int index) {
	return this.synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.childInheritedAttributes[key];
}






/**
 * Because this returns false, evalForward is not expected to be called and throws if it is.
 */
public final boolean hasForward() {
	return false;
}
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 erroneously claimed to forward");
}

public final Lazy getForwardInheritedAttributes(final int index) {
	return this.forwardInheritedAttributes[index];
}

public final Lazy getLocal(final int key) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.occurs_local[index];
}
public final String getName() {
	return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0";
}

// type should be:
// silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t ; silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c
public final TypeRep getType() {
	{
		// Unifying the expected child type with the child's runtime type forces g and fails if g
		// is not a Qname_colon_t.
		final TypeRep res = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t");
		try {
			if(!TypeRep.unify(res, Reflection.getType(this.getChild_g()))) {
				throw new common.exceptions.SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			// Wraps the failure so the trace names child g and this production.
			throw new common.exceptions.TraceException("While constructing type of child '" + "g" + "' of production '" + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0" + "'", e);
		}
	}
	return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c");
}




/**
 * Stores the ast definition into the shared table; nothing is computed until a decorated node
 * demands ast.
 */
static void initProductionAttributeDefinitions() {
		
	// --- p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 ---
		// Synthesized attribute definitions.
	
		// (top::Imports_List_c ::= g::Qname_colon_t )
		//     top.ast = [(g.lexeme)]
		Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_List_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
				// The result conses one thunk onto nil, so a child whose lexeme is foo yields the
				// list [foo]. childAsIs(0) reads g without decorating it, and the string
				// conversion runs only when the list head is demanded.
				final common.OriginContext originCtx = context.originCtx;
				
				
				// g.lexeme
				// [(g.lexeme)]
				return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_ConvertiblePrim_String().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[] {((TQname_colon_t)context.childAsIs(0)).lexeme}, null);}}), common.ConsCell.nil);
			}
		};
	}

public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0> prodleton;
static {
	// One shared instance describes this production to the runtime type system.
	prodleton = new Prodleton();
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0> {
	@Override @SuppressWarnings("unchecked")
	public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 reify(final NAST origAST, final common.ConsCell rules,
		final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Annotation names and their ASTs are parallel arrays and must have equal length.
		assert(annotationNames.length == annotationASTs.length);
		// check that the type is pulled out fully
		{
			// Unifying resultType with Imports_List_c rejects a request for any other result type
			// before any child is reified.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 AST.");
			}
		}
		// The production has exactly one child, so any other AST count is rejected.
		if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// check that the annotation list lines up
		{
			// No annotations are expected, so any non-empty annotationNames array fails this
			// check.
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
		}
		Object c_g = null;
		try {
			// The child AST is reified at type Qname_colon_t under the same rules.
			c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"),
				childASTs[0]);
		} catch(common.exceptions.SilverException s) {
			// Reports the production, child name g, child count 1 and failing index 0 along with
			// the cause.
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0",
				"g", 1, 0, s);
		}
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0(c_g);
	}
	
	@Override @SuppressWarnings("unchecked")
	public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0 constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] as g and never reads annos, since the production declares no
		// annotations.
		int counter = 0;
		final Object c_g = children[counter];
		counter++;counter = 0;
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0(c_g);
	}
	
	@Override
	public String getName()                                              { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0"; }
	/**
	 * Links this production to the descriptor of its nonterminal, Imports_List_c.
	 */
	public common.RTTIManager.Nonterminalton<NImports_List_c> getNonterminalton()             { return NImports_List_c.nonterminalton; }
	public String getTypeUnparse()                                       { return " => top::Imports_List_c ::= g::Qname_colon_t "; }
	public int getChildCount()                                           { return 1; }
	public int getAnnoCount()                                            { return 0; }
	/**
	 * occurs_inh is not declared in this class and is resolved through NImports_List_c.
	 */
	public String[] getOccursInh()                            { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.occurs_inh; }
	public String[] getChildTypes()                                      { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0.childInheritedAttributes; }
}
public final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0> getProdleton() { return prodleton; }


public static final NodeFactory<NImports_List_c> factory;
static {
	factory = new Factory();
}
public static final class Factory extends NodeFactory<NImports_List_c> {
	@Override @SuppressWarnings("unchecked")
	public final NImports_List_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// originCtx and annotations are ignored; children[0] is stored as given and forced later
		// by getChild_g.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0(children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Builds a function type taking one Qname_colon_t and no named arguments and returning
		// Imports_List_c.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_39_0";
	}
}
}
