/*
 * Defines the IdList_c production made of an Id_t token, a Comma_t token and a rest IdList_c.
 * Under the Init ast index it synthesizes a list whose head is the token's lexeme and whose tail
 * is rest's own ast value. Chaining through rest until it reaches a list production such as the
 * single-identifier one yields the identifiers in source order. Construction goes through the
 * constructor, the Factory or reify, and reify checks the result type, the count of three children
 * and the absence of annotations before it reifies each child in order. Shared static tables hold
 * the attribute definitions, and initProductionAttributeDefinitions fills them.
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
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0 extends NIdList_c {

  public static final int i_name = 0;
  /**
   * Holds the token child either unevaluated or already forced; the accessor stores the demanded
   * value back here.
   */
  private Object child_name;
  public final TId_t getChild_name() {
    return (TId_t)(
      child_name = Util.demand(child_name)
    );
  }
  public static final int i__G_1 = 1;
  /**
   * The field is named comma, while its index constant and accessor use _G_1; both refer to child
   * 1.
   */
  private Object child_comma;
  public final TComma_t getChild__G_1() {
    return (TComma_t)(
      child_comma = Util.demand(child_comma)
    );
  }
  public static final int i_rest = 2;
  /**
   * A nested IdList_c, which may be this production again or any other IdList_c production.
   */
  private Object child_rest;
  public final NIdList_c getChild_rest() {
    return (NIdList_c)(
      child_rest = Util.demand(child_rest)
    );
  }
  /**
   * The order must match the index constants 0, 1 and 2 and the constructor's argument order.
   */
  public static final Class<?>[] childTypes = new Class<?>[] {TId_t.class, TComma_t.class, NIdList_c.class};
  
  
  // Constructor
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0(final NOriginInfo origin, final Object c_name, final Object c_comma, final Object c_rest) {
    // Children are stored as given, possibly unevaluated, and the origin argument is not kept.
    this.child_name = c_name;
    this.child_comma = c_comma;
    this.child_rest = c_rest;
    
  }
  // Convenience constructor
  @SuppressWarnings("unused")
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0(final Object c_name, final Object c_comma, final Object c_rest) {
    this(null, c_name, c_comma, c_rest);
  }
  
  // Access child by index.
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_name();
      case 1: return getChild__G_1();
      case 2: return getChild_rest();
      // Indexes outside 0..2 yield null.
      default: return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_name;
      // Returns the stored values without forcing them, unlike getChild.
      case 1: return child_comma;
      case 2: return child_rest;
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
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int inh) {
    return forwardInheritedAttributes[inh];
  }
  public Lazy getLocal(final int prodAttr) {
    return localAttributes[prodAttr];
  }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0"; }
  public final int getNumberOfChildren() { return 3; }
  
  public boolean hasForward() { return false; }
  
  public final TypeRep getType() {
    try {
      // Children are forced and checked one at a time; the first mismatch throws a TraceException
      // naming that child, so later children are not checked.
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(getChild_name()))) throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(getChild__G_1()))) throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0'", e);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c"), Reflection.getType(getChild_rest()))) throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c");
  }
  
  static void initProductionAttributeDefinitions() {
    // Example: for "a, b" parsed as this production over the single-identifier one, eval gives
    // cons("a", rest.ast), and rest.ast is ["b"], so the result is ["a", "b"]; the comma
    // contributes nothing to the list.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        return Pcons.invoke(
          new OriginContext(context.undecorate(), null),
          ((TId_t)context.childAsIs(i_name)).lexeme,
          context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_IdList_c)
        )
        ;
      }
    };
    
  }
  
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NIdList_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NIdList_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static{
    // Only rest, the nonterminal child, gets an inherited attribute array sized to IdList_c's
    // inherited attributes; the slots for the two tokens stay null.
    childInheritedAttributes[i_rest] = new Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NIdList_c.num_inh_attrs];
    
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  // Reify an abstract syntax tree using productions from a loaded grammar.
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c");
    // The requested type must unify with IdList_c, or the AST describes a different nonterminal.
    if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0 AST.");
    // Exactly three child ASTs are required: name, comma and rest.
    if (childASTs.length != 3) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0 expected 3 child(ren), but got " + childASTs.length + ".");
    
    final String[] expectedAnnotationNames = {};
    // This production takes no annotations, so any non-empty name array fails here.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); 
    
    Object c_name = null;
    Object c_comma;
    try {
      // Children are reified in order 0, 1, 2; a failure at any one is rethrown with the
      // production name, the child name, count 3 and that index, and it stops the later ones.
      c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
      c_comma = null;
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0", "name", 3, 0, e);
    }
    Object c_rest;
    
    try {
      c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[1]);
      c_rest = null;
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0", "_G_1", 3, 1, e);
    }
    
    try {
      // rest must reify to an IdList_c, so it can hold another comma-separated tail or a single
      // identifier.
      c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c"), childASTs[2]);
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0", "rest", 3, 2, e);
    }
    
    // Built through the convenience constructor, so the node has no origin.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0(c_name, c_comma, c_rest);
  }
  
  
  
  public static final NodeFactory<NIdList_c> factory = new Factory();
  
  
  // Factory that knows how to construct instances.
  public static final class Factory extends NodeFactory<NIdList_c> {
    public final NIdList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Needs at least three children in name, comma, rest order; originCtx and annotations are
      // ignored.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0(children[0], children[1], children[2]);
    }
    
    /**
     * Encodes Id_t -> Comma_t -> IdList_c -> IdList_c by applying a three-argument function type
     * to each argument type in turn and then to the result type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:IdList_c")); }
    public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_89_0"; }
  }
  
  
}
