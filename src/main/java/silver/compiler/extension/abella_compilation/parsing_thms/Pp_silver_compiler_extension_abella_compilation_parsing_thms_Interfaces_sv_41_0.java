/*
 * Represents one node of an Imports_List_c list whose children are a Qname_colon_t terminal, a
 * Comma_t terminal and a nested Imports_List_c, and defines how its synthesized ast attribute is
 * built. Children are held as objects that may not yet be evaluated, and the typed getters force
 * them on first access and then cache the forced value. New nodes come from the constructors, from
 * Factory.invoke, or from Prodleton, which can rebuild one from an AST after checking its type,
 * child count and annotations. initProductionAttributeDefinitions must run before attributes are
 * evaluated, because until then the synthesized slot it fills holds null.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.Reflection;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0 extends NImports_List_c {
  /**
   * Child positions used by getChild, getChildLazy, reify and the attribute definition. They must
   * match the order of the constructor arguments and of the children array read by Factory and
   * constructDirect.
   */
  public static final int i_g = 0;
  public static final int i__G_1 = 1;
  public static final int i_rest = 2;
/**
 * Declared type names per child. The two terminal positions carry null, and only the rest child
 * names a nonterminal.
 */
public static final String[] childTypes= {
null,
null,
"silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c"};public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0;
public static final String[] occurs_local = new String[num_local_attrs];public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * Per-child inherited attribute tables, indexed like i_g through i_rest. Only the rest position
 * gets an array, sized num_inh_attrs, and the two terminal positions are null.
 */
public static final common.Lazy[][] childInheritedAttributes = {
null,
null,
new common.Lazy[num_inh_attrs]};
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];public static final int[] childInhContextTypeVars = {-1, -1, -1};
/**
 * The child fields start as whatever the caller passed, which may be a thunk. A typed getter
 * replaces each one with its forced value once it runs.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];private Object child_g;
private Object child__G_1;
private Object child_rest;

/**
 * The origin info argument is not stored. Only the three children are kept, in the order g, comma,
 * rest.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0(final NOriginInfo info, final Object c_g, final Object c__G_1, final Object c_rest) {
	super();
	this.child_g = c_g;
	this.child__G_1 = c__G_1;
	this.child_rest = c_rest;
}
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0(final Object c_g, final Object c__G_1, final Object c_rest) {
	this(null, c_g, c__G_1, c_rest);
}

/**
 * Forces the stored child through common.Util.demand, casts it, and writes it back to the field so
 * later calls return the cached value without forcing again. A wrong runtime type shows up here as
 * a ClassCastException. The two getters below follow the same pattern.
 */
public final TQname_colon_t getChild_g() {
  TQname_colon_t result = (TQname_colon_t)common.Util.demand(this.child_g);
  child_g = result;
  return result;
}

public final TComma_t getChild__G_1() {
  TComma_t result = (TComma_t)common.Util.demand(this.child__G_1);
  child__G_1 = result;
  return result;
}

public final NImports_List_c getChild_rest() {
  NImports_List_c result = (NImports_List_c)common.Util.demand(this.child_rest);
  child_rest = result;
  return result;
}

/**
 * Returns the forced child at the given position. Any index other than 0, 1 or 2 yields null
 * instead of throwing.
 */
public Object getChild(final int index){
  switch(index){
    
    case i_g: {

      return getChild_g();
    }
    
    case i__G_1: {

      return getChild__G_1();
    }
    
    case i_rest: {

      return getChild_rest();
    }
    
    default: return null;
  }
}

/**
 * Unlike getChild, this returns the field as stored. The result may still be an unforced thunk
 * unless a typed getter has already run.
 */
public Object getChildLazy(final int index){
  switch(index){
    
    case i_g: {

      return this.child_g;
    }
    
    case i__G_1: {

      return this.child__G_1;
    }
    
    case i_rest: {

      return this.child_rest;
    }
    
    default: return null;
  }
}

public final int getNumberOfChildren(){
  return 3;
}

/**
 * Reads from the static table shared by every instance of this production. An index with no
 * installed definition returns null.
 */
public common.Lazy getSynthesized(int i){
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.synthesizedAttributes[i];
}

public common.Lazy[] getLocalInheritedAttributes(int prod){
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.localInheritedAttributes[prod];
}

public common.Lazy[] getChildInheritedAttributes(int child){
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.childInheritedAttributes[child];
}

@Override
public boolean hasForward(){
  return false;
}

/**
 * hasForward returns false, so this is reached only if a caller ignores that answer, and it always
 * throws.
 */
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
  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0";
}

/**
 * Creates nodes from a positional children array. originCtx and annotations are not used, so
 * callers must supply children[0] through children[2] in constructor order.
 */
public static final class Factory extends common.NodeFactory<NImports_List_c> {
  public Factory() { super(); }
  @Override
  public final NImports_List_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0(children[0], children[1], children[2]);
  }

  /**
   * Builds the curried production type. A three-argument function type is applied in turn to
   * Qname_colon_t, Comma_t and Imports_List_c, with Imports_List_c as the final result.
   */
  @Override
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0";
  }

}

/**
 * Checks each child's runtime type by unifying it with the declared one, forcing the children in
 * the order g, _G_1, rest. A failed unification, or any Silver exception, is rethrown as a
 * TraceException naming the child. On success the node's type is the base Imports_List_c.
 */
public final common.TypeRep getType() {
  try {
    common.BaseTypeRep ty0 = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t");
    final boolean success0 = common.TypeRep.unify(ty0, common.Reflection.getType(this.getChild_g()));
    if (!success0) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
  }
  catch(common.exceptions.SilverException e){
    throw new common.exceptions.TraceException("While constructing type of child 'g' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0'", e);
  }
  try {
    common.BaseTypeRep ty1 = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t");
    final boolean success1 = common.TypeRep.unify(ty1, common.Reflection.getType(this.getChild__G_1()));
    if (!success1) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
  }
  catch(common.exceptions.SilverException e){
    throw new common.exceptions.TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0'", e);
  }
  try {
    common.BaseTypeRep ty2 = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c");
    final boolean success2 = common.TypeRep.unify(ty2, common.Reflection.getType(this.getChild_rest()));
    if (!success2) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
  }
  catch(common.exceptions.SilverException e){
    throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0'", e);
  }
  return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c");
}

/**
 * Both singletons are assigned in the static block below, so they are set once the class is
 * initialized.
 */
public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0> prodleton;
public static final common.NodeFactory<NImports_List_c> factory;
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0> {
  public Prodleton() { }

  /**
   * Rebuilds a node from an AST. The requested result type must unify with Imports_List_c, exactly
   * three child ASTs must be given, and the annotation name array must be empty. If any of these
   * fails, a SilverError is thrown before any child is reified.
   */
  @Override
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    Object c_g = null;
    Object c__G_1 = null;
    Object c_rest = null;
    common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c");
    boolean success = common.TypeRep.unify(resultType, givenType);
    if (!success) {
      throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");
    }
    if (childASTs.length != 3) { 
      throw new common.exceptions.SilverError("Production " + getName() + " expected 3 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = {};
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }
    // Each child is reified against its declared type in order. A failure is wrapped in a
    // ChildReifyTraceException carrying the child's name, the total of 3 and its position, so an
    // error in rest reports position 2.
    try {
      c_g = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[i_g]);
    } catch (common.exceptions.SilverException ex) {
      throw new common.exceptions.ChildReifyTraceException(this.getName(), "g", 3, 0, ex);
    }
    try {
      c__G_1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[i__G_1]);
    } catch (common.exceptions.SilverException ex) {
      throw new common.exceptions.ChildReifyTraceException(this.getName(), "_G_1", 3, 1, ex);
    }
    try {
      c_rest = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Imports_List_c"), childASTs[i_rest]);
    } catch (common.exceptions.SilverException ex) {
      throw new common.exceptions.ChildReifyTraceException(this.getName(), "rest", 3, 2, ex);
    }
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0(c_g, c__G_1, c_rest);
  }

  /**
   * Takes the first three array entries by position, without type checks. An array shorter than
   * three throws ArrayIndexOutOfBoundsException, and annos is not read.
   */
  @Override
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0 constructDirect(Object[] children, Object[] annos) {
    int counter = 0;
    Object c_g = children[counter];counter++;
    Object c__G_1 = children[counter];counter++;
    Object c_rest = children[counter];counter++;
    counter = 0;
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0(c_g, c__G_1, c_rest);
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0";
  }

  @Override
  public common.RTTIManager.Nonterminalton<NImports_List_c> getNonterminalton() {
    return NImports_List_c.nonterminalton;
  }

  /**
   * Textual signature of the production, with the comma appearing as an unnamed literal child.
   */
  @Override
  public String getTypeUnparse() {
    return " => top::Imports_List_c ::= g::Qname_colon_t \',\' rest::Imports_List_c ";
  }

  @Override
  public int getChildCount() {
    return 3;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  @Override
  public String[] getOccursInh() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.occurs_inh;
  }

  @Override
  public String[] getChildTypes() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.childTypes;
  }

  @Override
  public common.Lazy[][] getChildInheritedAttributes() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.childInheritedAttributes;
  }

}

@Override
public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0> getProdleton() {
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.prodleton;
}

static {
  // Runs when the class is initialized, giving prodleton and factory their single instances.
  prodleton = new Prodleton();
  factory = new Factory();
}
/**
 * Installs the definition of the ast attribute in the shared synthesizedAttributes table at its
 * Init index. It must run before any node of this production is asked for that attribute.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_List_c] = new common.Lazy() {
    @Override
    public final Object eval(final common.DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;
      // The result is a cons cell whose head is a thunk and whose tail is the rest child's own ast
      // attribute, taken lazily, so neither is computed until the list is read. For example, if
      // g's lexeme is "x" and rest's ast evaluates to ["y"], the result is ["x", "y"].
      return silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        @Override
        public final Object eval() {
          // childAsIs reads the g child as stored and casts it to the terminal type. Its lexeme is
          // then converted to a String through the ConvertiblePrim String instance.
          return new silver.core.Isilver_core_ConvertiblePrim_String().getMember_toString().invoke(new common.OriginContext(context.undecorate(), null), new Object[] { ((TQname_colon_t)(context.childAsIs(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.i_g))).lexeme }, null);
        }
      }), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_41_0.i_rest, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Imports_List_c));
    }
  };
}
}
