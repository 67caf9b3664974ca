/*
 * Represents one parse-tree node for a SubMetaterm_c that is written as t1 '||' t2 '=' t3, where
 * the middle and fourth children are the '||' and '=' terminals. The five children arrive as raw
 * objects and are forced and cached on first access through their getters. Attribute equations are
 * held in static tables that every instance shares. The only equation defined here is ast, which
 * builds a PorBoolMetaterm from the ast attributes of the three Term_c children, so
 * initProductionAttributeDefinitions must run before any node's ast is demanded. The nested
 * Prodleton and Factory classes build nodes reflectively, from an AST or from plain child arrays.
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

import silver.compiler.extension.abella_compilation.abella.PorBoolMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Per-node state is only the five child slots; the synthesized, inherited and local tables below
 * are static, so a change to them affects every instance of this production.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0 extends NSubMetaterm_c {

/**
 * Index constants such as i_t1 fix each child's position, 0 to 4, which must agree with the
 * constructor argument order, getChild, getChildLazy, childTypes and the index used by the ast
 * equation.
 */
public static final int i_t1 = 0;
/**
 * The demanded value is written back into the slot, so later calls return it directly instead of
 * demanding again; the cast throws ClassCastException if the forced value is not an NTerm_c.
 */
public final NTerm_c getChild_t1() {
  NTerm_c result = (NTerm_c) Util.demand(child__T1);
  child__T1 = result;
  return result;
}
/**
 * Child slots are typed Object because they hold whatever the constructor received until a getter
 * stores the demanded, correctly typed value in its place.
 */
private Object child__T1;
public static final int i__G_3 = 1;
/**
 * Terminal child for the '||' token; it carries no attributes, which is why its childTypes entry
 * and its childInheritedAttributes slot are null.
 */
public final TSilverOr_t getChild__G_3() {
  TSilverOr_t result = (TSilverOr_t) Util.demand(child__G_3);
  child__G_3 = result;
  return result;
}
private Object child__G_3;
public static final int i_t2 = 2;
public final NTerm_c getChild_t2() {
  NTerm_c result = (NTerm_c) Util.demand(child_t2);
  child_t2 = result;
  return result;
}
private Object child_t2;
public static final int i__G_1 = 3;
public final TEq_t getChild__G_1() {
  TEq_t result = (TEq_t) Util.demand(child__G_1);
  child__G_1 = result;
  return result;
}
private Object child__G_1;
public static final int i_t3 = 4;
public final NTerm_c getChild_t3() {
  NTerm_c result = (NTerm_c) Util.demand(child_t3);
  child_t3 = result;
  return result;
}
private Object child_t3;
/**
 * Null marks a terminal child; only the three Term_c positions, 0, 2 and 4, carry a nonterminal
 * type name.
 */
public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};
/**
 * Forces the requested child; an index outside 0..4 returns null rather than throwing, for example
 * getChild(5) gives null.
 */
public Object getChild(final int index) {
  switch (index) {
  case 0: return getChild_t1();
  case 1: return getChild__G_3();
  case 2: return getChild_t2();
  case 3: return getChild__G_1();
  case 4: return getChild_t3();
  default: return null;
  }
}
/**
 * Returns the slot without forcing it, so before the matching getter has run this may be the
 * unevaluated value, and afterwards it is the cached result.
 */
public Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child__T1;
  case 1: return child__G_3;
  case 2: return child_t2;
  case 3: return child__G_1;
  case 4: return child_t3;
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 5;
}

/**
 * Looks up the shared equation for the attribute index; a slot that
 * initProductionAttributeDefinitions did not fill gives null, and an index at or past
 * NSubMetaterm_c.num_syn_attrs throws ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
/**
 * The local attribute count is taken from Init, and occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars are all sized from it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
/**
 * One outer slot per child, but only slots 0, 2 and 4 receive inner arrays sized for Term_c's
 * inherited attributes; slots 1 and 3 stay null for the two terminals.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
static { childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs]; }
static { childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs]; }
static { childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs]; }

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public Lazy[] getLocalInheritedAttributes(int key) {
  return localInheritedAttributes[key];
}
/**
 * One -1 entry per child, five in all, matching getNumberOfChildren.
 */
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * The origin argument is not stored; the children are kept exactly as passed, and nothing is
 * evaluated until a getter or getChild asks for it.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0(final NOriginInfo origin, final Object c_t1, final Object c__G_3, final Object c_t2, final Object c__G_1, final Object c_t3) {
  super();
  this.child__T1 = c_t1;
  this.child__G_3 = c__G_3;
  this.child_t2 = c_t2;
  this.child__G_1 = c__G_1;
  this.child_t3 = c_t3;
}

/**
 * Delegates with a null origin; reify, constructDirect and Factory.invoke all build nodes through
 * this form.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0(final Object c_t1, final Object c__G_3, final Object c_t2, final Object c__G_1, final Object c_t3) {
  this(null, c_t1, c__G_3, c_t2, c__G_1, c_t3);
}

/**
 * Because this returns false, evalForward must never be reached; callers are expected to check
 * hasForward first, and evalForward throws a SilverInternalError if they don't.
 */
@Override
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0 erroneously claimed to forward");
}

public Lazy getForwardInheritedAttributes(final int index) {
  return forwardInheritedAttributes[index];
}

public Lazy getLocal(final int key) {
  return localAttributes[key];
}

/**
 * A single shared Prodleton, which getProdleton returns for every instance.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0> {
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0";
  }
  public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
    return NSubMetaterm_c.nonterminalton;
  }
  public String getTypeUnparse() {
    return " => top::SubMetaterm_c ::= t1::Term_c '||' t2::Term_c '=' t3::Term_c ";
  }
  public int getChildCount() {
    return 5;
  }
  public int getAnnoCount() {
    return 0;
  }
  /**
   * Checks run in a fixed order: result type, then child count, then annotations, and only after
   * that are the children reified; for example, four child ASTs fail with "expected 5 child(ren),
   * but got 4." before any child is looked at.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0 AST.");
    }
    if (childASTs.length != 5) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0 expected 5 child(ren), but got "+ childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] {};
    // The expected list is empty, so any annotation name at all makes this check fail and throws a
    // SilverError.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_t1 = null, c__G_3 = null, c_t2 = null, c__G_1 = null, c_t3 = null;
    try {
      // Each child is reified against its declared type in order 0 to 4; the first failure is
      // wrapped in a ChildReifyTraceException carrying the child name, the count 5 and its index,
      // and later children are not attempted.
      c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0", "t1", 5, 0, e);
    }
    try {
      c__G_3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverOr_t"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0", "_G_3", 5, 1, e);
    }
    try {
      c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0", "t2", 5, 2, e);
    }
    try {
      c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[3]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0", "_G_1", 5, 3, e);
    }
    try {
      c_t3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[4]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0", "t3", 5, 4, e);
    }
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0(c_t1, c__G_3, c_t2, c__G_1, c_t3);
  }
  /**
   * Reads children[0] through children[4] by position and ignores annos; an array shorter than
   * five throws ArrayIndexOutOfBoundsException on the first missing slot.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_t1 = children[counter]; counter++;
    final Object c__G_3 = children[counter]; counter++;
    final Object c_t2 = children[counter]; counter++;
    final Object c__G_1 = children[counter]; counter++;
    final Object c_t3 = children[counter]; counter++;
    counter = 0;
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0(c_t1, c__G_3, c_t2, c__G_1, c_t3);
  }
  public String[] getOccursInh() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0.occurs_inh;
  }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0.childInheritedAttributes; }
}

public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NSubMetaterm_c> factory = new Factory();

public static final class Factory extends NodeFactory<NSubMetaterm_c> {
  /**
   * Ignores originCtx and annotations and passes children[0..4] in constructor order.
   */
  public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0(children[0], children[1], children[2], children[3], children[4]);
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0";
  }
  /**
   * Builds a curried type: a 5-argument function type applied in turn to Term_c, SilverOr_t,
   * Term_c, Eq_t and Term_c, with SubMetaterm_c as the result, matching the argument order of
   * reify and constructDirect.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverOr_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
  }
}
/**
 * Forces each child in order 0 to 4 and unifies its runtime type with the declared one; a
 * SilverException raised while typing a child is rethrown as a TraceException naming that child.
 * Once all five checks pass, the result is always SubMetaterm_c.
 */
public final TypeRep getType() {
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t1()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverOr_t"), Reflection.getType(getChild__G_3()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t2()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(getChild__G_1()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0'", e);
  }
  try {
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(getChild_t3()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0'", e);
  }
  return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_65_0";
}

/**
 * Fills the ast slot of the shared synthesizedAttributes table, and must run before any node of
 * this production is asked for ast, because until then getSynthesized returns null for that index.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Passes lazy handles to the three Term_c children's ast attributes, in the order t1, t2,
      // t3, so those subtrees are only evaluated when the PorBoolMetaterm reads them; the '||' and
      // '=' terminals take no part in the result.
      return new PorBoolMetaterm(
        context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
        
        context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
        
        context.childDecoratedSynthesizedLazy(i_t3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
  }
  };
}
}
