/*
 * Defines one production of the TheoremProof_c nonterminal, with five children: a Theorem_t token,
 * an Id_t name, a Colon_t token, a Metaterm_c statement and a Period_t token. Children are held as
 * plain Objects that may still be thunks, and each getter forces its child through Util.demand and
 * caches the result in the field. All attribute tables are static and shared by every instance.
 * initProductionAttributeDefinitions installs the synthesized thms equation, which yields a
 * one-element list holding a PnonextensibleTheorem built from the name's lexeme and the
 * statement's ast. reify and the nested Factory are the two other ways, besides the constructors,
 * to build a node.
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
import common.Thunk;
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

// Component declarations
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0 extends NTheoremProof_c {

// Child index declarations
public static final int i__G_4 = 0;
/**
 * Indices follow the constructor's argument order and match the cases in getChild and
 * getChildLazy, so i_stmt (3) selects the Metaterm_c child in both.
 */
public static final int i_name = 1;
public static final int i__G_2 = 2;
public static final int i_stmt = 3;
public static final int i__G_0 = 4;

// Init for lists
public static final Class<?>[] childTypes = {TTheorem_t.class, TId_t.class, TColon_t.class, NMetaterm_c.class, TPeriod_t.class};

// Attribute offset constants
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0; public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Each slot holds the Lazy for one attribute, indexed by the nonterminal's attribute numbers; a
 * slot holding null has no equation from this production.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NTheoremProof_c.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NTheoremProof_c.num_syn_attrs];
/**
 * One entry per child, five in all; the static block below allocates only the entry for stmt,
 * sized by Metaterm_c's inherited-attribute count.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
/**
 * Indexed by local attribute number; with num_local_attrs from Init, both local tables have
 * exactly that many slots.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

static {
  // Only the nonterminal child 'stmt' takes inherited attributes.
  childInheritedAttributes[i_stmt] = new Lazy[NMetaterm_c.num_inh_attrs];
}

// Constructor with origin information.
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0(final NOriginInfo origin, Object c_theorem, Object c_name, Object c_colon, Object c_stmt, Object c_period) {
  // The origin argument is accepted but not stored; each child may be an already computed value or
  // something Util.demand must force later.
  this.child_theorem = c_theorem;
  this.child_name = c_name;
  this.child_colon = c_colon;
  this.child_stmt = c_stmt;
  this.child_period = c_period;
}

// Constructor without origin information.
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0(Object c_theorem, Object c_name, Object c_colon, Object c_stmt, Object c_period) {
  // Passes a null origin, which the constructor above does not keep anyway.
  this(null, c_theorem, c_name, c_colon, c_stmt, c_period);
}

// Child reference and access
private Object child_theorem;
public final TTheorem_t getChild__G_4() {
  // Writing the demanded value back into the field means the thunk is forced at most once, and
  // later reads, including getChildLazy, see the forced value.
  return (TTheorem_t) (this.child_theorem = Util.demand(this.child_theorem));
}
private Object child_name;
public final TId_t getChild_name() {
  return (TId_t) (this.child_name = Util.demand(this.child_name));
}
private Object child_colon;
public final TColon_t getChild__G_2() {
  return (TColon_t) (this.child_colon = Util.demand(this.child_colon));
}
private Object child_stmt;
public final NMetaterm_c getChild_stmt() {
  return (NMetaterm_c) (this.child_stmt = Util.demand(this.child_stmt));
}
private Object child_period;
public final TPeriod_t getChild__G_0() {
  return (TPeriod_t) (this.child_period = Util.demand(this.child_period));
}
/**
 * Forces the requested child; any index outside 0 to 4 yields null rather than an exception.
 */
public Object getChild(final int index) {
  switch (index) {
    case 0: return this.getChild__G_4();
    case 1: return this.getChild_name();
    case 2: return this.getChild__G_2();
    case 3: return this.getChild_stmt();
    case 4: return this.getChild__G_0();
    default: return null;
  }
}
/**
 * Returns the stored child without forcing it, so the result may be an unevaluated thunk unless a
 * getter already ran.
 */
public Object getChildLazy(final int index) {
  switch (index) {
    case 0: return this.child_theorem;
    case 1: return this.child_name;
    case 2: return this.child_colon;
    case 3: return this.child_stmt;
    case 4: return this.child_period;
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 5;
}

// Production attribute values
public Lazy getSynthesized(final int index) {
  // Returns the shared static entry, which is null for any attribute this production gives no
  // equation.
  return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
@Override
public boolean hasForward() {
  // With no forward, evalForward should never be reached; it throws to report that a forward was
  // claimed.
  return false;
}
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0 erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(final int index) {
  return forwardInheritedAttributes[index];
}
public Lazy getLocal(final int key) {
  return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0";
}

/**
 * Checks that each forced child's runtime type unifies with its declared type, in child order,
 * before returning the fixed result type. Calling it forces all five children. A failed
 * unification, or any SilverException while finding a child's type, becomes a TraceException
 * naming that child.
 */
public final TypeRep getType() {
  {
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Theorem_t"), Reflection.getType(this.getChild__G_4()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0'", s);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_name()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child 'name' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0'", s);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), Reflection.getType(this.getChild__G_2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0'", s);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), Reflection.getType(this.getChild_stmt()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child 'stmt' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0'", s);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), Reflection.getType(this.getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException s) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0'", s);
    }
  }
  // The result type does not depend on the children, since every child type is a base type.
  return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c");
}

static void initProductionAttributeDefinitions() {
  // The thms equation calls Pcons with a head thunk and ConsCell.nil, giving a single-element
  // list. The PnonextensibleTheorem is built only when that head is demanded: it takes the lexeme
  // of child 1 (the name token, read undecorated via childAsIs) and the lazily computed ast
  // attribute of child 3 (the statement). The OriginContext passed to Pcons wraps the undecorated
  // node.
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Pcons.invoke(new OriginContext(context.undecorate(), null)
, new Thunk(new Thunk.Evaluable() { public final Object eval() { return new PnonextensibleTheorem(((TId_t) context.childAsIs(1)).lexeme, context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Metaterm_c));}}), ConsCell.nil);
}};
}

/**
 * Rebuilds this production from its AST form. The checks run in order: result type, then child
 * count, then annotations, then each child. The first failure stops the process with a SilverError
 * or a ChildReifyTraceException.
 */
public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Names and AST values are matched by position, so the two arrays must have equal length; the
  // assert only runs when assertions are enabled.
  assert annotationNames.length == annotationASTs.length;
  TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c");
  // resultType may hold type variables; unifying it with TheoremProof_c fixes them, and a mismatch
  // such as a request for another nonterminal fails here.
  if(!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0 AST.");
  }
  // Exactly five child ASTs are required, so an AST with four or six children is rejected before
  // any child is reified.
  if(childASTs.length != 5) {
    throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0 expected 5 child(ren), but got " + childASTs.length + ".");
  }
  // This production takes no annotations, so any non-empty annotationNames array fails the
  // comparison.
  String[] expectedAnnotationNames = new String[] {};
  if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  }
  // Each child is reified against its declared type in order 0 to 4. A failure is rethrown with
  // the child's name, the child count 5 and its index, so a bad Id_t at position 1 reports "name",
  // 5, 1.
  Object child_theorem = null;
  try {
    child_theorem = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Theorem_t"), childASTs[0]);
  } catch (SilverException eR) {
    throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0", "_G_4", 5, 0, eR);
  }
  Object child_name = null;
  try {
    child_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[1]);
  } catch (SilverException eR) {
    throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0", "name", 5, 1, eR);
  }
  Object child_colon = null;
  try {
    child_colon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t"), childASTs[2]);
  } catch (SilverException eR) {
    throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0", "_G_2", 5, 2, eR);
  }
  Object child_stmt = null;
  try {
    child_stmt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c"), childASTs[3]);
  } catch (SilverException eR) {
    throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0", "stmt", 5, 3, eR);
  }
  Object child_period = null;
  try {
    child_period = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[4]);
  } catch (SilverException eR) {
    throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0", "_G_0", 5, 4, eR);
  }
  // Children are passed already reified, so the getters' demand calls find values rather than
  // thunks.
  return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0(child_theorem, child_name, child_colon, child_stmt, child_period);
}

public static final class Factory extends NodeFactory<NTheoremProof_c> {
  /**
   * Only children[0] to children[4] are read, so the array needs at least five entries; originCtx
   * and annotations are not passed on.
   */
  public final NTheoremProof_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0(children[0], children[1], children[2], children[3], children[4]);
  }
  public final AppTypeRep getType() {
    // The type is curried: a five-argument function type applied in turn to the five child types
    // in constructor order and then to the TheoremProof_c result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Theorem_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Metaterm_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c"));
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_58_0";
  }
}
/**
 * A single shared Factory instance, since the class has no per-instance state.
 */
public static final NodeFactory<NTheoremProof_c> factory = new Factory();
}
