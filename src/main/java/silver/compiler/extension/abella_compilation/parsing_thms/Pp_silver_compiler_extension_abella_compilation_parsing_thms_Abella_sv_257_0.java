/*
 * Represents the production top::BindingList_c ::= b::BindingOne_c rest::BindingList_c as a tree
 * node. Its two children may be stored unevaluated and are forced the first time a typed getter
 * reads them. Attribute tables are static arrays indexed by attribute numbers from Init, and the
 * ast slot stays null until initProductionAttributeDefinitions runs. That slot evaluates to the
 * ast list of b followed by the ast list of rest, so a chain of these nodes flattens into one
 * list. Nodes come from the constructors, the shared factory, or reify, which rebuilds one from an
 * AST after checking type, child count and annotations.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Constructor class for building nodes of kind:
 * `silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0`.
 * <p>
 * <b>Production signature</b>:
 * <pre>
 * abstract production p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0
 * top::BindingList_c ::= b::BindingOne_c rest::BindingList_c
 * </pre>
 */
public  final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c {
  /**
   * Child positions. i_b and i_rest index the lazy child fields through getChild and getChildLazy,
   * and they also index the rows of childInheritedAttributes.
   */
  public static final int i_b = 0;
public static final int i_rest = 1;
/**
 * Declared Java classes of the children, in the same order as i_b and i_rest.
 */
public static final Class<?>[] childTypes =
      {silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c.class, silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c.class };
/**
 * The local attribute count from Init sizes occurs_local, localAttributes and
 * localInheritedAttributes, so all three share one index space.
 */
public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the counts of BindingList_c itself, so an attribute index from Init for that
 * nonterminal is used directly. Entries stay null until an equation is installed.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c.num_inh_attrs];
            public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c.num_syn_attrs];
/**
 * One row per child. The static block below gives each row the length of that child's inherited
 * attribute count.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
static {
// The row lengths differ: b uses the count for BindingOne_c and rest uses the count for
// BindingList_c, because each child is decorated as its own nonterminal.
childInheritedAttributes[i_b] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c.num_inh_attrs];
childInheritedAttributes[i_rest] = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c.num_inh_attrs];
}

  
  /**
   * Holds either a ready value or a deferred one. The typed getter replaces it with the demanded
   * result, so the child is evaluated only once.
   */
  private Object child_b; // initialized in constructor
  private Object child_rest; // initialized in constructor
  
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0(final NOriginInfo origin,final Object c_b,final Object c_rest) {
    this.child_b = c_b;
    this.child_rest = c_rest;
  }
  /**
   * Convenience constructor that passes a null origin to the main constructor.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0(final Object c_b,final Object c_rest) {
    this(null,c_b,c_rest);
  }
  /**
   * Forces the child through Util.demand and writes the result back into the field, so later calls
   * and getChildLazy see the evaluated value. The cast fails if the demanded value is not a
   * BindingOne_c.
   */
  public final silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c getChild_b() {
    return (silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c)(child_b = common.Util.demand(child_b));
  }
  public final silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c getChild_rest() {
    return (silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c)(child_rest = common.Util.demand(child_rest));
  }
  /**
   * Indexed access that forces the child. Any index other than 0 or 1 yields null rather than
   * throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_b: return this.getChild_b();
    case i_rest: return this.getChild_rest();
    default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it. The result is still a deferred value unless a
   * typed getter has already run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_b: return this.child_b;
    case i_rest: return this.child_rest;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Looks up by an attribute index from Init and returns null for any attribute whose equation has
   * not been installed.
   */
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * This production defines its own attributes instead of forwarding, so evalForward below throws
   * if it is ever reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0 erroneously claimed to forward");
  }
  @Override
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0";
  }
  
  /**
   * Calling this forces both children. It unifies each child's runtime type with its declared
   * type, b first and then rest, and names the failing child in a TraceException. On success the
   * result is BindingList_c.
   */
  @SuppressWarnings("unused") // in case no children are used in constructing the type
  @Override
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"), common.Reflection.getType(this.getChild_b())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'b' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0'", e);
    }
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"), common.Reflection.getType(this.getChild_rest())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c");
  }


	/**
	 * Installs the lazy equation for the ast attribute into the static synthesized table, so it
	 * applies to every instance of this production.
	 */
	static void initProductionAttributeDefinitions() {
	
synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// Appends using the List instance of Alt wrapped as a Semigroup, with b's ast first and rest's ast
// second. For example, if b gives [x] and rest gives [y, z], the result is [x, y, z]. Both
// operands are passed as lazy references to the children's decorated attributes, not as values
// computed here.
return (common.ConsCell) new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_b, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c), context.childDecoratedSynthesizedLazy(i_rest, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingList_c)}, null); }};

}



  /**
   * Rebuilds a node from an AST. The requested type must unify with BindingList_c, exactly two
   * child ASTs must be given and there must be no annotations. Each child is then reified against
   * its declared type.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0 reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c");
    {
      // Rejects a request for a type other than BindingList_c before any child AST is touched.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError(("reify is constructing " + resultType.toString()) + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0 AST.");
    }
    if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0 expected 2 child(ren), but got " + childASTs.length + ".");
    }
    // The production declares no annotations, so only an empty name array passes Arrays.equals.
    final String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    
    Object c_b = null;
    Object c_rest = null;
    
    // Children are reified in order, b first and then rest. A failure is rewrapped with the
    // child's name, the child count 2 and the child's position, so the trace shows which child
    // failed.
    try {
      c_b = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0", "b", 2, 0, e);
    }
    try {
      c_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"), childASTs[1]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0", "rest", 2, 1, e);
    }
    
    return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0(c_b, c_rest);
  }
  
  
  
  /**
   * Generic factory. invoke takes the children by position from c, with c[0] as b and c[1] as
   * rest, and does not read originCtx or the annotation array a.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c> {
    @Override
    public final silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0(c[0], c[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Curried constructor type: a two-argument function with no named parameters, applied first
      // to BindingOne_c and then to BindingList_c, that returns BindingList_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingList_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_257_0";
    }
  }
  /**
   * Shared factory instance for building this production generically.
   */
  public static final common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NBindingList_c> factory = new Factory();
}
