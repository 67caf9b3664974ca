/*
 * Represents one entry of an extensible-theorems list. The entry holds a name token, a separator,
 * a metaterm, a second separator, an identifier token and a comma, followed by the rest of the
 * list. Children are stored as possibly lazy objects and forced by the typed getters, which write
 * the forced value back into the field. The one synthesized attribute defined here builds a cons
 * cell. Its head pairs the name's lexeme with a pair of the metaterm's ast and the identifier's
 * lexeme, and its tail is the ast of the rest. The nested Prodleton rebuilds nodes from reflective
 * ASTs after checking them, and Factory builds them from a plain child array.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Ppair;

/**
 * Production node whose result nonterminal is ExtensibleTheorems_c; it never forwards, so every
 * attribute comes from the static tables below.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0 extends NExtensibleTheorems_c
{
  /**
   * Child positions as used by getChild, getChildLazy and the Prodleton; child_separator1 sits at
   * i__G_5, child_separator2 at i__G_3 and child_comma at i__G_1.
   */
  public final static int i_name = 0;
  public final static int i__G_5 = 1;
  public final static int i_stmt = 2;
  public final static int i__G_3 = 3;
  public final static int i_tree = 4;
  public final static int i__G_1 = 5;
  public final static int i_rest = 6;
  /**
   * Only the two nonterminal children, stmt at 2 and rest at 6, have a type name here; the token
   * children are null because they are not decorated.
   */
  public final static String[] childTypes = {null,null,"silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c",null,null,null,"silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c"};
  /**
   * The local attribute count comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0;
  public final static String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static and shared by every instance of this production, so attribute
   * definitions are filled in once, not per node.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child, seven in all; only slots 2 and 6 get arrays in the static block, so the
   * other slots stay null.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[7][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Every child entry is -1.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1,-1,-1,-1};
  public final static int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each array is sized by the inherited-attribute count of that child's nonterminal, so it can
    // hold one definition per inherited attribute.
    childInheritedAttributes[2] = new Lazy[NMetaterm_c.num_inh_attrs];
    childInheritedAttributes[6] = new Lazy[NExtensibleTheorems_c.num_inh_attrs];
}
/**
 * Each field starts as whatever the caller passed, possibly unevaluated, and is replaced by its
 * forced value the first time its typed getter runs.
 */
private Object child_name;
private Object child_separator1;
private Object child_stmt;
private Object child_separator2;
private Object child_tree;
private Object child_comma;
private Object child_rest;
/**
 * Stores the seven children unchanged in the order name, separator1, stmt, separator2, tree,
 * comma, rest; nothing is forced or checked at construction.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0(final NOriginInfo origin, Object c_name,Object c_separator1,Object c_stmt,Object c_separator2,Object c_tree,Object c_comma,Object c_rest)
{
  super();
  this.child_name = c_name;
  this.child_separator1 = c_separator1;
  this.child_stmt = c_stmt;
  this.child_separator2 = c_separator2;
  this.child_tree = c_tree;
  this.child_comma = c_comma;
  this.child_rest = c_rest;
}
/**
 * Delegates to the main constructor with a null origin; the Prodleton and Factory both build nodes
 * through this form.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0(Object c_name,Object c_separator1,Object c_stmt,Object c_separator2,Object c_tree,Object c_comma,Object c_rest)
{
  this(null, c_name,c_separator1,c_stmt,c_separator2,c_tree,c_comma,c_rest);
}
/**
 * Forces the name child through Util.demand, casts it to the token type and stores it back, so
 * later calls pass the stored token. A wrong child type shows up here as a ClassCastException. The
 * other six getters follow the same pattern.
 */
public final TQname_colon_t getChild_name()
{
  TQname_colon_t result = (TQname_colon_t) Util.demand(child_name);
  child_name = result;
  return result;
}
public final TSeparate_t getChild__G_5()
{
  TSeparate_t result = (TSeparate_t) Util.demand(child_separator1);
  child_separator1 = result;
  return result;
}
public final NMetaterm_c getChild_stmt()
{
  NMetaterm_c result = (NMetaterm_c) Util.demand(child_stmt);
  child_stmt = result;
  return result;
}
public final TSeparate_t getChild__G_3()
{
  TSeparate_t result = (TSeparate_t) Util.demand(child_separator2);
  child_separator2 = result;
  return result;
}
public final TId_t getChild_tree()
{
  TId_t result = (TId_t) Util.demand(child_tree);
  child_tree = result;
  return result;
}
public final TComma_t getChild__G_1()
{
  TComma_t result = (TComma_t) Util.demand(child_comma);
  child_comma = result;
  return result;
}
public final NExtensibleTheorems_c getChild_rest()
{
  NExtensibleTheorems_c result = (NExtensibleTheorems_c) Util.demand(child_rest);
  child_rest = result;
  return result;
}
/**
 * Index 0 to 6 goes to the matching typed getter, so this call forces the child. For example,
 * getChild(2) returns the metaterm and getChild(7) returns null.
 */
public Object getChild(final int index)
{
  switch(index)  {
    case 0: return getChild_name();
    case 1: return getChild__G_5();
    case 2: return getChild_stmt();
    case 3: return getChild__G_3();
    case 4: return getChild_tree();
    case 5: return getChild__G_1();
    case 6: return getChild_rest();
    default: return null;
  }
}
/**
 * Returns the stored object without forcing it. The result may be unevaluated, or already the
 * value if a getter has run.
 */
public Object getChildLazy(final int index)
{
  switch(index)  {
    case 0: return child_name;
    case 1: return child_separator1;
    case 2: return child_stmt;
    case 3: return child_separator2;
    case 4: return child_tree;
    case 5: return child_comma;
    case 6: return child_rest;
    default: return null;
  }
}
/**
 * Must agree with the seven fields, the getChild cases and childTypes.
 */
public final int getNumberOfChildren()
{
  return 7;
}
/**
 * Looks up the shared table by attribute index; an index outside num_syn_attrs throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(final int index)
{
  return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key)
{
  return localInheritedAttributes[key];
}
/**
 * For a token child index such as 0 or 4 this returns null, because only slots 2 and 6 were
 * allocated.
 */
public Lazy[] getChildInheritedAttributes(final int key)
{
  return childInheritedAttributes[key];
}
/**
 * Returning false keeps callers from calling evalForward, which only throws.
 */
public boolean hasForward()
{
  return false;
}
public Node evalForward(final DecoratedNode context)
{
  throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0 erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index)
{
  return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key)
{
  return localAttributes[key];
}
public final int getNumberOfLocalAttrs()
{
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index)
{
  return occurs_local[index];
}
public String getName()
{
  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0";
}
/**
 * Forces all seven children and unifies each runtime type with the expected base type, in child
 * order. A SilverException from any step is rethrown as a TraceException that names the failing
 * child.
 */
public final TypeRep getType()
{
  try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(getChild_name()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException __e) {
    throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0'", __e);
  }
  try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), Reflection.getType(getChild__G_5()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException __e) {
    throw new TraceException("While constructing type of child '_G_5' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0'", __e);
  }
  try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(getChild_stmt()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException __e) {
    throw new TraceException("While constructing type of child 'stmt' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0'", __e);
  }
  try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), Reflection.getType(getChild__G_3()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException __e) {
    throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0'", __e);
  }
  try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(getChild_tree()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException __e) {
    throw new TraceException("While constructing type of child 'tree' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0'", __e);
  }
  try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), Reflection.getType(getChild__G_1()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException __e) {
    throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0'", __e);
  }
  try {
    if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c"), Reflection.getType(getChild_rest()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException __e) {
    throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0'", __e);
  }
  // After the checks the type is a fixed base type, as this production has no type variables.
  return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c");
}
/**
 * Fills the shared synthesized table once for the whole class. It writes only the entry for
 * ExtensibleTheorems_c's ast attribute; the other entries stay null.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtensibleTheorems_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The head is wrapped in a Thunk, so nothing in it is computed until the cons head is
      // demanded. The tail is the rest child's ast, taken lazily.
      return Pcons.invoke(new OriginContext(context.undecorate(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
        public final Object eval() {
          // Token children are read with childAsIs because tokens are not decorated, and only
          // their lexeme is used. The separators and the comma contribute nothing.
          return new Ppair(((TQname_colon_t) context.childAsIs(0)).lexeme, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Built in a second Thunk, so stmt's ast is fetched only when the inner pair is
              // demanded. With name lexeme "a" and tree lexeme "t", the value becomes
              // cons(pair("a", pair(stmtAst, "t")), restAst).
              return new Ppair(context.childDecoratedSynthesizedLazy(2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c), ((TId_t) context.childAsIs(4)).lexeme);
            }
          }));
        }
      }), context.childDecoratedSynthesizedLazy(6, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtensibleTheorems_c));
    }
  };
}
/**
 * Runtime metadata singleton for this production, used for reflective rebuilding and for
 * describing the signature.
 */
public final static class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0>
{
  /**
   * Validation runs before any child is reified. An AST with six children fails the count check,
   * and one carrying any annotation fails the annotation check.
   */
  @Override public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c");
    // The requested result type must unify with ExtensibleTheorems_c, or a SilverError names both
    // types.
    if(!TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0 AST."); }
    if(childASTs.length != 7) { throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0 expected 7 child(ren), but got " + childASTs.length + "."); }
    String[] expectedAnnotationNames = new String[] {};
    // The expected annotation list is empty, so Arrays.equals accepts only an empty
    // annotationNames array.
    if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
    Object c_name, c_separator1, c_stmt, c_separator2, c_tree, c_comma, c_rest;
    try
    {
      c_name = null;
      // Each child is reified with its declared type, in order 0 to 6. A failure is wrapped in a
      // ChildReifyTraceException carrying the child's name, the count 7 and its index, so the
      // report points at the failing child.
      c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), childASTs[0]);
    }
    catch(common.exceptions.SilverException e)
    {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0", "name", 7, 0, e);
    }
    try
    {
      c_separator1 = null;
      c_separator1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), childASTs[1]);
    }
    catch(common.exceptions.SilverException e)
    {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0", "_G_5", 7, 1, e);
    }
    try
    {
      c_stmt = null;
      c_stmt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[2]);
    }
    catch(common.exceptions.SilverException e)
    {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0", "stmt", 7, 2, e);
    }
    try
    {
      c_separator2 = null;
      c_separator2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t"), childASTs[3]);
    }
    catch(common.exceptions.SilverException e)
    {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0", "_G_3", 7, 3, e);
    }
    try
    {
      c_tree = null;
      c_tree = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[4]);
    }
    catch(common.exceptions.SilverException e)
    {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0", "tree", 7, 4, e);
    }
    try
    {
      c_comma = null;
      c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t"), childASTs[5]);
    }
    catch(common.exceptions.SilverException e)
    {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0", "_G_1", 7, 5, e);
    }
    try
    {
      c_rest = null;
      c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c"), childASTs[6]);
    }
    catch(common.exceptions.SilverException e)
    {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0", "rest", 7, 6, e);
    }
    // Built through the constructor without an origin, with all seven children already reified.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0(c_name, c_separator1, c_stmt, c_separator2, c_tree, c_comma, c_rest);
  }
  /**
   * Reads children[0] to children[6] in order. An array shorter than seven throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object c_name = children[counter];
    counter++;
    Object c_separator1 = children[counter];
    counter++;
    Object c_stmt = children[counter];
    counter++;
    Object c_separator2 = children[counter];
    counter++;
    Object c_tree = children[counter];
    counter++;
    Object c_comma = children[counter];
    counter++;
    Object c_rest = children[counter];
    counter++;
    counter = 0;
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0(c_name, c_separator1, c_stmt, c_separator2, c_tree, c_comma, c_rest);
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0";
  }
  public common.RTTIManager.Nonterminalton<NExtensibleTheorems_c> getNonterminalton() {
    return NExtensibleTheorems_c.nonterminalton;
  }
  /**
   * The signature string lists the children in constructor order, with '&' for the two separators
   * and ',' for the comma.
   */
  public String getTypeUnparse() {
    return " => top::ExtensibleTheorems_c ::= name::Qname_colon_t '&' stmt::Metaterm_c '&' tree::Id_t ',' rest::ExtensibleTheorems_c ";
  }
  public int getChildCount() {
    return 7;
  }
  public int getAnnoCount() {
    return 0;
  }
  /**
   * Returns the occurs_inh array inherited from NExtensibleTheorems_c.
   */
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildTypes() {
    return childTypes;
  }
  /**
   * Exposes the same shared table used by getChildInheritedAttributes.
   */
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0> getProdleton() {
  return prodleton;
}
/**
 * A single static instance, returned by every node's getProdleton.
 */
public final static RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0> prodleton = new Prodleton();
/**
 * Builds nodes from an argument array in the same positional order as the constructor.
 */
public final static class Factory extends common.NodeFactory<NExtensibleTheorems_c>
{
  /**
   * Needs at least seven entries in children, taken as name, separator1, stmt, separator2, tree,
   * comma and rest.
   */
  @Override public final NExtensibleTheorems_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
  {
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
  }
  @Override public final AppTypeRep getType() {
    // Builds a curried function type: a seven-argument FunctionTypeRep with no named parameters,
    // applied in turn to the seven child types in constructor order, then to the result type
    // ExtensibleTheorems_c.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Separate_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Comma_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtensibleTheorems_c"));
  }
  @Override public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_120_0"; }
}
/**
 * The shared factory that other code uses to build this production.
 */
public final static NodeFactory<NExtensibleTheorems_c> factory = new Factory();
}
