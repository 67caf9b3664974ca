/*
 * Represents the empty Definitions_c node, a production with no children whose ast attribute is
 * always the empty list. Its child accessors return null for every index. Prodleton rebuilds it
 * from an AST only when the target type unifies with Definitions_c and no child ASTs or
 * annotations are given. initProductionAttributeDefinitions has to run before the ast attribute is
 * read, because the synthesized slot is null until then.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0 extends NDefinitions_c {
  
/**
 * Both child tables are empty, so getChildInheritedAttributes(int) throws
 * ArrayIndexOutOfBoundsException for any index.
 */
public static final String[] childTypes= {
};public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0;
public static final String[] occurs_local = new String[num_local_attrs];public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = {
};
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];public static final int[] childInhContextTypeVars = {
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * There are no children to store and the origin info is not kept, so instances carry no per-node
 * state.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0(final NOriginInfo info) {
	super();
	
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0() {
	this(null);
}

/**
 * With no children, every index, including 0, falls to the default and returns null. getChildLazy
 * behaves the same way.
 */
public Object getChild(final int index){
  switch(index){
    
    default: return null;
  }
}

public Object getChildLazy(final int index){
  switch(index){
    
    default: return null;
  }
}

/**
 * Zero children, which agrees with the empty childTypes array and the child count check in reify.
 */
public final int getNumberOfChildren(){
  return 0;
}

public common.Lazy getSynthesized(int i){
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.synthesizedAttributes[i];
}

public common.Lazy[] getLocalInheritedAttributes(int prod){
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.localInheritedAttributes[prod];
}

public common.Lazy[] getChildInheritedAttributes(int child){
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.childInheritedAttributes[child];
}

/**
 * No forwarding, so evalForward below is reached only if a caller ignores this result, and it
 * always throws.
 */
@Override
public boolean hasForward(){
  return false;
}

public common.Node evalForward(final common.DecoratedNode c) {
  throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
}

public common.Lazy getForwardInheritedAttributes(int inhAttr) {
  return forwardInheritedAttributes[inhAttr];
}

public common.Lazy getLocal(int index){
  return localAttributes[index];
}

@Override
public final int getNumberOfLocalAttrs(){
	return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(int index){
	return occurs_local[index];
}

public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0";
}

/**
 * Builds a fresh node without reading children, annotations or originCtx, so any entries passed in
 * have no effect.
 */
public static final class Factory extends common.NodeFactory<NDefinitions_c> {
  public Factory() { super(); }
  @Override
  public final NDefinitions_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0();
  }

  /**
   * The production type is a zero-argument function type applied directly to the Definitions_c
   * result.
   */
  @Override
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0";
  }

}

/**
 * No unification is needed, since there are no children to check.
 */
public final common.TypeRep getType() {
  return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c");
}

/**
 * prodleton is initialized here at its declaration and factory near the end of the class, both
 * during class initialization.
 */
public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0> {
  public Prodleton() { }

  /**
   * The requested type must first unify with Definitions_c. After that, a non-empty child array or
   * any annotation name causes a SilverError. For example, passing one child AST gives "expected 0
   * child(ren), but got 1".
   */
  @Override
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Definitions_c");
    boolean success = common.TypeRep.unify(resultType, givenType);
    if (!success) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
    }
    if (childASTs.length != 0) { 
      throw new common.exceptions.SilverError("Production " + getName() + " expected 0 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = {};
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0();
  }

  /**
   * Reads nothing from either array and returns a new node.
   */
  @Override
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0 constructDirect(Object[] children, Object[] annos) {
    int counter = 0;
    counter = 0;
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0();
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0";
  }

  @Override
  public common.RTTIManager.Nonterminalton<NDefinitions_c> getNonterminalton() {
    return NDefinitions_c.nonterminalton;
  }

  /**
   * Signature with an empty right-hand side, matching the zero child count.
   */
  @Override
  public String getTypeUnparse() {
    return " => top::Definitions_c ::= ";
  }

  @Override
  public int getChildCount() {
    return 0;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  @Override
  public String[] getOccursInh() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.occurs_inh;
  }

  @Override
  public String[] getChildTypes() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.childTypes;
  }

  @Override
  public common.Lazy[][] getChildInheritedAttributes() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.childInheritedAttributes;
  }

}

@Override
public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0> getProdleton() {
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_52_0.prodleton;
}

public static final common.NodeFactory<NDefinitions_c> factory = new Factory();

/**
 * Fills the ast slot for this production in the shared synthesizedAttributes table. Until this
 * runs, that slot is null and getSynthesized returns null for it.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Definitions_c] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // Returns the shared empty list ConsCell.nil regardless of context, so the attribute never
      // depends on inherited values.
      return common.ConsCell.nil;
    }
  };
}
}
