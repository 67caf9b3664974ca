/*
 * Defines the IdList_c production with a single Id_t token child. It synthesizes, under the Init
 * ast index, a one-element list holding that token's lexeme. Instances come from the constructor,
 * the Factory or reify, and reify first checks the result type, the child count and that no
 * annotations are given. Static attribute tables are shared by every instance.
 * initProductionAttributeDefinitions must run before the synthesized slot is read, otherwise that
 * slot is still null.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

// Production
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0 extends NIdList_c {

  public static final int i_name = 0;
  /**
   * Holds the child either unevaluated or already forced; getChild_name stores the demanded value
   * back here, so later reads skip re-evaluation.
   */
  private Object child_name;
  public final TId_t getChild_name() {
    return (TId_t)(
      child_name = Util.demand(child_name)
    );
  }
  /**
   * Runtime class of each child by index; its single entry matches getNumberOfChildren.
   */
  public static final Class<?>[] childTypes = new Class<?>[] {TId_t.class};
  
  
  // Constructor
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0(final NOriginInfo origin, final Object c_name) {
    // The origin argument is not kept by this constructor.
    this.child_name = c_name;
    
  }
  // Convenience constructor
  @SuppressWarnings("unused")
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0(final Object c_name) {
    this(null, c_name);
  }
  
  // Access child by index.
  public Object getChild(final int i) {
    switch(i) {
      // Index 0 is the only child, so any other index yields null instead of throwing.
      case 0: return getChild_name();
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      // Returns the stored value as is, without forcing it as getChild does.
      case 0: return child_name;
      default: return null;
    }
  }
  // Access syn attr by index.
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  // Access inh attr by index.
  public Lazy[] getLocalInheritedAttributes(final int prodAttr) {
    return localInheritedAttributes[prodAttr];
  }
  public Lazy[] getChildInheritedAttributes(final int prodAttr) {
    return childInheritedAttributes[prodAttr];
  }
  
  public Node evalForward(final DecoratedNode context) {
    // hasForward returns false, so this method always throws when called.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int inh) {
    return forwardInheritedAttributes[inh];
  }
  public Lazy getLocal(final int prodAttr) {
    return localAttributes[prodAttr];
  }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0"; }
  public final int getNumberOfChildren() { return 1; }
  
  public boolean hasForward() { return false; }
  
  public final TypeRep getType() {
    try {
      // Forces the child and checks that its runtime type unifies with Id_t; a failure is wrapped
      // in a TraceException that names the child and production.
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(getChild_name()))) throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c");
  }
  
  static void initProductionAttributeDefinitions() {
    // Example: for a token whose lexeme is "x", eval returns cons("x", nil), the list ["x"]; the
    // three-child list production can use such a list as its tail.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        return Pcons.invoke(
          new OriginContext(context.undecorate(), null),
          ((TId_t)context.childAsIs(i_name)).lexeme,
          ConsCell.nil
        )
        ;
      }
    };
    
  }
  
  /**
   * The local attribute count comes from Init, so every table below is sized when the class loads.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NIdList_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NIdList_c.num_syn_attrs];
  /**
   * One slot per child; the token child gets no inherited attribute array, so its entry stays
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  // Reify an abstract syntax tree using productions from a loaded grammar.
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c");
    // The requested type must unify with IdList_c, or the AST describes a different nonterminal.
    if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0 AST.");
    if (childASTs.length != 1) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0 expected 1 child(ren), but got " + childASTs.length + ".");
    
    final String[] expectedAnnotationNames = {};
    // This production takes no annotations, so any non-empty name array fails here.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); 
    
    Object c_name = null;
    try {
      // A failure is rethrown with the production name, the child name, child count 1 and index 0,
      // for tracing.
      c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0", "name", 1, 0, e);
    }
    
    // Built through the convenience constructor, so the node has no origin.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0(c_name);
  }
  
  
  
  public static final NodeFactory<NIdList_c> factory = new Factory();
  
  
  // Factory that knows how to construct instances.
  public static final class Factory extends NodeFactory<NIdList_c> {
    public final NIdList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored; only children[0] is read, so the array needs at
      // least one element.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0(children[0]);
    }
    
    /**
     * Encodes Id_t -> IdList_c by applying a one-argument function type to the argument type and
     * then to the result type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c")); }
    public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_87_0"; }
  }
  
  
}
