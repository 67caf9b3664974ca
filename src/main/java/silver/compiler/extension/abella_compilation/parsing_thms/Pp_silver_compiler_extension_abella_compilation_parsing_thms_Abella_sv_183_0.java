/*
 * Represents one parse-tree node of the PAId_c nonterminal for the form '(' l::Id_t ':' t::Ty_c
 * ')', holding five children that may stay unevaluated until first requested. The child getters
 * force and cache each child, and getType checks every child against its declared type. Attribute
 * evaluation goes through static tables shared by every instance;
 * initProductionAttributeDefinitions must run before a decorated node asks for the ast attribute,
 * because that slot stays null until then. The nested Prodleton rebuilds a node from a generic AST
 * with reify, and Factory builds one from a plain array of children.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.PnameTerm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The index constants give each child's position in the five-child list; the punctuation children
 * count down, so _G_4 is position 0 and _G_0 is position 4.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0 extends NPAId_c {public static final int i__G_4 = 0;
public static final int i_l = 1;
public static final int i__G_2 = 2;
public static final int i_t = 3;
public static final int i__G_0 = 4;
/**
 * Only position 3 carries a type name, the Ty_c nonterminal; the four terminal children have null
 * entries.
 */
public static final String[] childTypes = {null, null, null, "silver:compiler:extension:abella_compilation:parsing_thms:Ty_c", null};
/**
 * The local-attribute count comes from a counter kept in Init, and occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars are all sized from it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are static, so every node of this production reads the same attribute definitions
 * rather than holding its own copies.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPAId_c.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPAId_c.num_syn_attrs];
/**
 * The outer array has one slot per child, but only slot 3, for t, gets an inner array in the
 * static block below; the other four slots stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * There is one entry per child, and each is -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as whatever the constructor received, which may be a thunk, and is
 * overwritten with the evaluated value the first time its getter runs.
 */
private Object child_lParen;
private Object child_l;
private Object child_colon;
private Object child_t;
private Object child_rParen;

static {
  childInheritedAttributes[3] = new common.Lazy[NTy_c.num_inh_attrs];
}
/**
 * Stores the five children exactly as passed, without demanding any of them.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0(final NOriginInfo origin, final Object c_lParen, final Object c_l, final Object c_colon, final Object c_t, final Object c_rParen)  {
  this.child_lParen = c_lParen;
  this.child_l = c_l;
  this.child_colon = c_colon;
  this.child_t = c_t;
  this.child_rParen = c_rParen;
}

/**
 * Delegates with a null origin, so nodes built through this constructor carry no origin
 * information.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0(final Object c_lParen, final Object c_l, final Object c_colon, final Object c_t, final Object c_rParen)  {
  this(null, c_lParen, c_l, c_colon, c_t, c_rParen);
}

/**
 * Util.demand evaluates the stored object and the result replaces the field, so later calls return
 * the cached value without evaluating again; the cast throws ClassCastException if the child has
 * another type.
 */
public final TLParen_t getChild__G_4()  {
  final TLParen_t result = (TLParen_t) Util.demand(this.child_lParen);
  this.child_lParen = result;
  return result;
}
public final TId_t getChild_l()  {
  final TId_t result = (TId_t) Util.demand(this.child_l);
  this.child_l = result;
  return result;
}
public final TColon_t getChild__G_2()  {
  final TColon_t result = (TColon_t) Util.demand(this.child_colon);
  this.child_colon = result;
  return result;
}
public final NTy_c getChild_t()  {
  final NTy_c result = (NTy_c) Util.demand(this.child_t);
  this.child_t = result;
  return result;
}
public final TRParen_t getChild__G_0()  {
  final TRParen_t result = (TRParen_t) Util.demand(this.child_rParen);
  this.child_rParen = result;
  return result;
}
/**
 * Forces the requested child through its typed getter; any index outside 0 to 4 returns null
 * instead of throwing.
 */
public Object getChild(final int index)  {
  switch (index) {
    case i__G_4:
      return this.getChild__G_4();
    case i_l:
      return this.getChild_l();
    case i__G_2:
      return this.getChild__G_2();
    case i_t:
      return this.getChild_t();
    case i__G_0:
      return this.getChild__G_0();
  default: return null;
  }
}
/**
 * Unlike getChild, returns the stored object without forcing it, so callers may receive an
 * unevaluated thunk.
 */
public Object getChildLazy(final int index)  {
  switch (index) {
    case i__G_4:
      return this.child_lParen;
    case i_l:
      return this.child_l;
    case i__G_2:
      return this.child_colon;
    case i_t:
      return this.child_t;
    case i__G_0:
      return this.child_rParen;
  default: return null;
  }
}
public final int getNumberOfChildren()  {
  return 5;
}
/**
 * Reads the shared table directly; a slot this production never fills, or one read before
 * initProductionAttributeDefinitions runs, yields null.
 */
public common.Lazy getSynthesized(final int index)  {
  return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key)  {
  return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key)  {
  return childInheritedAttributes[key];
}
@Override
public boolean hasForward()  {
  return false;
}
public common.Node evalForward(final common.DecoratedNode context)  {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0 erroneously claimed to forward");
}
public common.Lazy getForwardInheritedAttributes(final int index)  {
  return forwardInheritedAttributes[index];
}
public common.Lazy getLocal(final int key)  {
  return localAttributes[key];
}
public final int getNumberOfLocalAttrs()  {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index)  {
  return occurs_local[index];
}
public String getName()  {
  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0";
}
/**
 * Forces all five children in order and unifies each one's runtime type with its declared base
 * type. The first mismatch or SilverException is rethrown as a TraceException naming that child,
 * so later children are not checked. Only after all five pass is the fixed PAId_c type returned.
 */
public final TypeRep getType()  {
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(this.getChild__G_4())))
      { throw new common.exceptions.SilverInternalError("Unification failed."); }
  } catch (final SilverException e) {
    throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_l())))
      { throw new common.exceptions.SilverInternalError("Unification failed."); }
  } catch (final SilverException e) {
    throw new TraceException("While constructing type of child 'l' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), Reflection.getType(this.getChild__G_2())))
      { throw new common.exceptions.SilverInternalError("Unification failed."); }
  } catch (final SilverException e) {
    throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(this.getChild_t())))
      { throw new common.exceptions.SilverInternalError("Unification failed."); }
  } catch (final SilverException e) {
    throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(this.getChild__G_0())))
      { throw new common.exceptions.SilverInternalError("Unification failed."); }
  } catch (final SilverException e) {
    throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0'", e);
  }
  return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c");
}
/**
 * Fills the shared synthesized-attribute table, here only the slot Init assigns to the ast
 * attribute on PAId_c.
 */
static void initProductionAttributeDefinitions()  {
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PAId_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Builds the term from the identifier token's lexeme alone; the Ty_c child is never
      // consulted. For an input written as "(x : nat)", the result is a PnameTerm built from "x".
      // childAsIs fetches the child without decorating it.
      return new PnameTerm(((TId_t) context.childAsIs(i_l)).lexeme);
    }
  };
}
/**
 * Carries the production's runtime metadata and rebuilds nodes from their generic AST form.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0>  {
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
    // The assert only runs when the JVM enables assertions; otherwise mismatched array lengths
    // reach the name comparison below.
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c");
    // The caller's expected result type must unify with PAId_c before any child is touched, so a
    // wrong-type request fails early.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0 AST.");
    }
    // Exactly five child ASTs are required; a shorter array would otherwise fail with an index
    // error in the child loop.
    if (childASTs.length != 5) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0 expected 5 child(ren), but got " + childASTs.length + ".");
    }
    
    // The production declares no annotations, so any non-empty annotationNames array is rejected.
    final String[] expectedAnnotationNames = {};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_lParen;
    try {
      c_lParen = null;
      // Each child is reified against its declared type in positional order; a failure is wrapped
      // with the child's name, the total of 5 and its position, such as "l" at position 1.
      c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0", "_G_4", 5, 0, e);
    }
    Object c_l;
    try {
      c_l = null;
      c_l = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[1]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0", "l", 5, 1, e);
    }
    Object c_colon;
    try {
      c_colon = null;
      c_colon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), childASTs[2]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0", "_G_2", 5, 2, e);
    }
    Object c_t;
    try {
      c_t = null;
      c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[3]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0", "t", 5, 3, e);
    }
    Object c_rParen;
    try {
      c_rParen = null;
      c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[4]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0", "_G_0", 5, 4, e);
    }
    // The reified children go to the constructor without an origin, and any of them may still be
    // lazy.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0(c_lParen, c_l, c_colon, c_t, c_rParen);
  }
  /**
   * Reads the children by position 0 to 4, so the array needs at least five entries or an
   * ArrayIndexOutOfBoundsException follows.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0 constructDirect(final Object[] children, final Object[] annos)  {
    int counter = 0;
    final Object c_lParen = children[counter];
    ++counter;
    final Object c_l = children[counter];
    ++counter;
    final Object c_colon = children[counter];
    ++counter;
    final Object c_t = children[counter];
    ++counter;
    final Object c_rParen = children[counter];
    ++counter;
    counter = 0;
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0(c_lParen, c_l, c_colon, c_t, c_rParen);
  }
  public String getName()  {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0";
  }
  public RTTIManager.Nonterminalton<NPAId_c> getNonterminalton()  {
    return NPAId_c.nonterminalton;
  }
  public String getTypeUnparse()  {
    // Gives a readable form of the production signature, listing the result nonterminal and the
    // five children in source order.
    return " => top::PAId_c ::= '(' l::Id_t ':' t::Ty_c ')' ";
  }
  /**
   * These counts must stay in step with childASTs.length in reify, the five constructor parameters
   * and the empty expected annotation list.
   */
  public int getChildCount()  {
    return 5;
  }
  public int getAnnoCount()  {
    return 0;
  }
  public String[] getOccursInh()  {
    return occurs_inh;
  }
  public String[] getChildTypes()  {
    return childTypes;
  }
  public common.Lazy[][] getChildInheritedAttributes()  {
    return childInheritedAttributes;
  }
}
public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0> getProdleton()  {
  return prodleton;
}
public final static common.RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0> prodleton = new Prodleton();
public final static common.NodeFactory<NPAId_c> factory = new Factory();
public final static class Factory extends common.NodeFactory<NPAId_c>  {
  /**
   * Builds the node from the first five array entries in positional order, matching the i_
   * constants.
   */
  public final NPAId_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)  {
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0(children[0], children[1], children[2], children[3], children[4]);
  }
  public final AppTypeRep getType()  {
    // The constructor type is curried: a five-argument function type with no named parameters,
    // applied in turn to LParen_t, Id_t, Colon_t, Ty_c and RParen_t, and finally to the PAId_c
    // result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PAId_c"));
  }
  /**
   * Prints the full production name, the same string getName returns.
   */
  public final String toString()  {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_183_0";
  }
}
}
