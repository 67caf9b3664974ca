/*
 * Models one production of the NameList_c nonterminal whose single child is an Id_t token. Its ast
 * synthesized attribute turns that token into a one-element list holding the token's lexeme. The
 * child is stored possibly unevaluated and is forced and cached on first access through
 * getChild_name. Attribute tables are static, so every instance shares the evaluators that
 * initProductionAttributeDefinitions installs. Instances are built through the constructors, the
 * Factory from a child array, or the Prodleton, which first checks an AST's type, child count and
 * annotations.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NNameList_c
 {

  /**
   * hasForward returns false, so this only runs if a caller ignores that; it then fails with an
   * internal error instead of returning a node.
   */
  public Node evalForward(DecoratedNode contextTree){ throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0 erroneously claimed to forward"); }
/**
 * Index of the only child; getChild, getChildLazy, the ast evaluator's childAsIs call and the
 * single row of childInheritedAttributes all use it.
 */
public static final int i_name = 0;
public static final String[] childTypes = { null };
public Object getChild(int index) { switch(index) {
 case i_name: return getChild_name();
default: return null;
} }

 /**
  * Holds either an unevaluated thunk or the demanded value; after the first getChild_name call it
  * holds the TId_t itself.
  */
 private Object childName;
 public final TId_t getChild_name() {
  // Util.demand forces a thunk if there is one; the cast throws ClassCastException if the value is
  // not a TId_t.
  TId_t result = (TId_t)Util.demand(childName);
  // Keep the demanded value so later accesses skip evaluation
  childName = result;
  return result;
 }
/**
 * Returns the stored object without forcing it, so callers may receive a thunk.
 */
public Object getChildLazy(int index) { switch(index) {
 case i_name: return childName;
default: return null;
} }
/**
 * Only the child is stored, and it is not evaluated here; the origin argument is not kept in this
 * constructor.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0(final NOriginInfo origin, Object c_name) {
 super();
 childName = c_name;
}

public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0(Object c_name) {
 this(null, c_name);
}
/**
 * Must agree with childTypes, childInheritedAttributes and the Prodleton's getChildCount, which
 * all assume one child.
 */
public final int getNumberOfChildren()
 { return 1; }

 /**
  * Reads the shared static table, so an index whose evaluator was never installed yields null.
  */
 public Lazy getSynthesized(int index)   {
  return synthesizedAttributes[index];
 }
 public Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
 }
 public Lazy[] getChildInheritedAttributes(int key) {
  return childInheritedAttributes[key];
 }

@Override
public boolean hasForward() {
 return false;
}

/**
 * Taken from a counter in Init; it sets the size of every local-attribute table below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0;
public static final String[] occurs_local = new String[num_local_attrs]; 
public Lazy getForwardInheritedAttributes(int index) {
 return forwardInheritedAttributes[index];
}

public Lazy getLocal(int key) {
 return localAttributes[key];
}

public final int getNumberOfLocalAttrs() {
 return num_local_attrs;
}

public final String getNameOfLocalAttr(int i) {
 return occurs_local[i];
}


/**
 * Sized by the nonterminal's attribute count, so slots are addressed by Init's global indices
 * rather than by a production-local index.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NNameList_c.num_syn_attrs];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NNameList_c.num_inh_attrs];
/**
 * One row per child, indexed by i_name.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int localInhContextTypeVars[] = new int[num_local_attrs];
/**
 * The single -1 entry corresponds to the one child.
 */
public static final int childInhContextTypeVars[] = { -1 };

public String getName()
   { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0"; }
/**
 * Demands the child and checks that its runtime type unifies with Id_t before reporting
 * NameList_c. Any SilverException from that check is wrapped with the child and production name.
 */
public final TypeRep getType() {
 try {
  if(!TypeRep.unify( new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType( getChild_name() )) ) {
   // This should be impossible.
   throw new SilverInternalError("Unification failed.");
  }
 } catch (SilverException e) {
  throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0'", e);
 }
 return new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:NameList_c" );
}
 
/**
 * Installs the ast evaluator into the shared table; until this runs, getSynthesized returns null
 * for that slot on every instance.
 */
static void initProductionAttributeDefinitions() {
	
	  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_NameList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			 	
				// The new list is built with this node, undecorated, as its origin, so the result
				// can be traced back here.
				OriginContext originCtx = new OriginContext(context.undecorate(), null);
				// Builds cons(lexeme, nil): a token with lexeme "foo" gives the one-element list
				// ["foo"].
				return Pcons.invoke(originCtx,
				  (((TId_t)context.childAsIs(i_name))).lexeme
				,
				  (ConsCell.nil)
				);

			}};
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0> {
	public Prodleton() {}
	/**
	 * Rebuilds an instance from an AST after checking, in order, the result type, the child count
	 * and the annotation names; each failed check raises SilverError.
	 */
	public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
	     final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		
		TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c");
		// If resultType does not unify with NameList_c, the request is for some other nonterminal
		// and reification stops.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError( "reify is constructing " + resultType.toString() + ", " +
		        "but found " + givenType.toString() + " production " + getName() + " AST.");
		}
		
		if(childASTs.length != 1) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0 expected 1 child(ren), but "
				+ "got " + childASTs.length + ".");
		}
		
		// No annotations are expected, so any non-empty annotationNames, such as ["x"], fails
		// Arrays.equals against the empty array.
		final String[] expectedAnnotationNames = new String[]{  };
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but "
				+ "got " + Util.namesToString(annotationNames, "none") + ".");
		}
		
		Object name = null;
		try {
			// Reifies the only child AST as Id_t. A failure is rethrown with the production name,
			// child name "name", child count 1 and index 0.
			name = Reflection.<Object>reify(rules, (TypeRep)(new BaseTypeRep( "silver:compiler:extension:abella_compilation:parsing_thms:Id_t" )), 
				 childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0", "name", 1, 0, e);
		}
		
		// Built through the one-argument constructor, so no origin information comes from the AST.
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0(name);
	}
	
	/**
	 * Takes children[0] as the child and does not read annos.
	 */
	public final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object name = children[counter]; counter++;
		counter = 0;
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0(name);
	}

	public final String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0";
	}
	
	public final RTTIManager.Nonterminalton<NNameList_c> getNonterminalton() {
		return silver.compiler.extension.abella_compilation.parsing_thms.NNameList_c.nonterminalton;
	}

	public final String getTypeUnparse() {
		// Readable signature: the production yields NameList_c from one Id_t child named name.
		return " => top::NameList_c ::= name::Id_t " ;
	}
	
	public final int getChildCount() {
		return 1;
	}
	
	public final int getAnnoCount() {
		return 0;
	}
	
	public final String[] getOccursInh() {
		return occurs_inh;
	}
	
	public final String[] getChildTypes() {
		return childTypes;
	}
	
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
	
}
public final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0> getProdleton() {
 return prodleton;
}

/**
 * One Prodleton shared by every instance and returned by getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0> prodleton = new Prodleton();

public static final NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NNameList_c> factory = new Factory();

public static final class Factory extends NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NNameList_c> {
	public Factory() {}
	/**
	 * Uses only children[0]; the origin and annotation arguments are not read, and an empty
	 * children array throws ArrayIndexOutOfBoundsException.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.NNameList_c invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
		return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0(children[0]);
	}
	public final AppTypeRep getType() {
		// Describes a one-argument function type with no named parameters, applied first to Id_t
		// and then to the NameList_c result.
		return new AppTypeRep( new AppTypeRep( new FunctionTypeRep( 1,  new String[]{} ), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c"));
	}
	public final String toString() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_129_0";
	}

}
}
