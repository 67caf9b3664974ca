/*
 * Represents the production top::BindingOne_c ::= i::Id_t, a node that wraps one identifier
 * terminal. Its ast attribute is a one-element list holding a pair of the identifier's lexeme and
 * nothing. The list-building production in this package appends that list with the ones from later
 * bindings. The static attribute tables are shared by all instances and are filled by
 * initProductionAttributeDefinitions. Nodes come from the constructors, the shared factory, or
 * reify from an AST.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Constructor class for building nodes of kind:
 * `silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0`.
 * <p>
 * <b>Production signature</b>:
 * <pre>
 * abstract production p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0
 * top::BindingOne_c ::= i::Id_t
 * </pre>
 */
public  final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c {
  /**
   * Sole child position. It indexes the child field and the single row of
   * childInheritedAttributes.
   */
  public static final int i_i = 0;
public static final Class<?>[] childTypes =
      {silver.compiler.extension.abella_compilation.parsing_thms.TId_t.class };
/**
 * The local attribute count from Init sizes the three local tables alike.
 */
public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c.num_inh_attrs];
            public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c.num_syn_attrs];
/**
 * One row, for the terminal child. No static block fills it here, so that row stays null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  
  /**
   * Holds the terminal, possibly deferred, until getChild_i demands it and stores the result back.
   */
  private Object child_i; // initialized in constructor
  
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0(final NOriginInfo origin,final Object c_i) {
    this.child_i = c_i;
  }
  /**
   * Passes a null origin to the main constructor.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0(final Object c_i) {
    this(null,c_i);
  }
  /**
   * Forces the child and caches the result in the field. The cast requires the demanded value to
   * be a TId_t.
   */
  public final silver.compiler.extension.abella_compilation.parsing_thms.TId_t getChild_i() {
    return (silver.compiler.extension.abella_compilation.parsing_thms.TId_t)(child_i = common.Util.demand(child_i));
  }
  /**
   * Index 0 returns the forced terminal. Any other index gives null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_i: return this.getChild_i();
    default: return null;
    }
  }
  /**
   * Returns the child as stored, without forcing it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_i: return this.child_i;
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Looks up by an attribute index from Init and returns null for an attribute with no installed
   * equation.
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
   * No forwarding: this production's attributes come only from its own tables, and evalForward
   * throws if reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0 erroneously claimed to forward");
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0";
  }
  
  /**
   * Forces the child and unifies its type with Id_t. A failure is wrapped in a TraceException
   * naming child 'i'; otherwise BindingOne_c is returned.
   */
  @SuppressWarnings("unused") // in case no children are used in constructing the type
  @Override
  public final common.TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), common.Reflection.getType(this.getChild_i())))
        throw new common.exceptions.SilverInternalError("Unification failed.");
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c");
  }


	/**
	 * Installs the ast equation into the static synthesized table, which all instances share.
	 */
	static void initProductionAttributeDefinitions() {
	
synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingOne_c] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
common.OriginContext originCtx = context.originCtx;
// Builds cons(head, nil) with the head deferred in a Thunk. For example, an identifier with lexeme
// "x" yields the one-element list [pair("x", nothing)]. The terminal is read undecorated through
// childAsIs, and its lexeme becomes the first part of the pair.
return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return
new silver.core.Ppair(((silver.compiler.extension.abella_compilation.parsing_thms.TId_t) context.childAsIs(i_i)).lexeme, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() { return new silver.core.Pnothing(); }}));
}}), common.ConsCell.nil); }};

}



  /**
   * Rebuilds the node from an AST after three checks: the requested type must unify with
   * BindingOne_c, exactly one child AST must be given and there must be no annotations.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0 reify(final NAST origAST, final common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c");
    {
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError(("reify is constructing " + resultType.toString()) + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0 AST.");
    }
    if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0 expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[0];
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    
    Object c_i = null;
    
    // Reifies the single child as Id_t. A failure is rewrapped with the child name 'i', the count
    // 1 and the position 0.
    try {
      c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[0]);
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0", "i", 1, 0, e);
    }
    
    return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0(c_i);
  }
  
  
  
  /**
   * Factory whose invoke takes the terminal from c[0] and does not read originCtx or a.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c> {
    @Override
    public final silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c invoke(final common.OriginContext originCtx, final Object[] c, final Object[] a) {
      return new silver.compiler.extension.abella_compilation.parsing_thms.Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0(c[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Constructor type: a one-argument function from Id_t to BindingOne_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingOne_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_262_0";
    }
  }
  /**
   * Shared factory instance for building this production generically.
   */
  public static final common.NodeFactory<silver.compiler.extension.abella_compilation.parsing_thms.NBindingOne_c> factory = new Factory();
}
