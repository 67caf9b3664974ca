/*
 * Represents one node of the SubMetaterm_c nonterminal, built from three Term_c children separated
 * by a Less_t token and an Eq_t token, in the shape t1 '<' t2 '=' t3. Children are held in fields
 * as passed in, and each typed getter demands the value and caches it in its field. getChild and
 * getChildLazy map the five index constants onto those fields. The attribute equation, installed
 * once into the shared static synthesizedAttributes table by initProductionAttributeDefinitions,
 * builds a PlessMetaterm from the ast of the three term children and leaves the tokens out. The
 * nested Prodleton rebuilds nodes from AST values for runtime reflection, and Factory builds them
 * from a plain children array; the production never forwards.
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

import silver.compiler.extension.abella_compilation.abella.PlessMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production: silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 extends silver.compiler.extension.abella_compilation.parsing_thms.NSubMetaterm_c {


/**
 * Children.
 */
public static final int i_t1 = 0;
/**
 * Index constants follow declaration order (t1, less token, t2, eq token, t3), and getChild,
 * getChildLazy, reify, constructDirect and Factory.invoke all rely on positions 0 to 4 meaning the
 * same child.
 */
public static final int i__G_3 = 1;
public static final int i_t2 = 2;
public static final int i__G_1 = 3;
public static final int i_t3 = 4;

/**
 * Child types; terminal children have none.
 */
public static final String[] childTypes = new String[] {
  "silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
  null,
  "silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
  null,
  "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"
};
  /**
   * This count sizes every per-production local table below (occurs_local, localAttributes,
   * localInheritedAttributes, localInhContextTypeVars), so all four share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by SubMetaterm_c inherited-attribute number and read through
   * getForwardInheritedAttributes; it is static, so every instance of this production shares one
   * table.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];

  /**
   * One slot per SubMetaterm_c synthesized attribute, shared by all instances;
   * initProductionAttributeDefinitions fills the ast slot, and getSynthesized returns null for any
   * slot that holds no equation.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];

  // 2D array, #children X #inh attrs, each element is default eq for child-inh attr
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    // Only the term children at indices 0, 2 and 4 get a row; rows 1 and 3 stay null because the
    // token children have no inherited attributes, so getChildInheritedAttributes(1) returns null.
    childInheritedAttributes[0] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[4] = new Lazy[NTerm_c.num_inh_attrs];
  }

  /**
   * Local attribute equations indexed by local number; read by getLocal with no bounds check.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  /**
   * Each row stays null until assigned, so getLocalInheritedAttributes returns null for a local
   * with no inherited equations.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  // 1D array, one entry per child
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1};

  /**
   * All entries start at zero because Java initialises int arrays that way.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // children, stored undemanded until first access
private Object child_t1;
/**
 * The field is named lessToken, but its index constant is i__G_3 and its getter is getChild__G_3;
 * the eq token pairs likewise with i__G_1 and getChild__G_1.
 */
private Object child_lessToken;
private Object child_t2;
private Object child_eqToken;
private Object child_t3;

/**
 * Main constructor. Enforces initialization of all children and annotations, if any.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0(final NOriginInfo origin, final Object c_t1, final Object c_lessToken, final Object c_t2, final Object c_eqToken, final Object c_t3) {
// No origin is kept in this constructor; only the five children are stored.
super();
// Children are stored exactly as given, with no demand or type check, so a wrongly typed argument
// shows up only when its getter casts it.
this.child_t1 = c_t1;
this.child_lessToken = c_lessToken;
this.child_t2 = c_t2;
this.child_eqToken = c_eqToken;
this.child_t3 = c_t3;
}

/**
 * Constructor without origin information.
 */
public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0(final Object c_t1, final Object c_lessToken, final Object c_t2, final Object c_eqToken, final Object c_t3) {
// Delegates with a null origin; reify, constructDirect and Factory.invoke all build nodes through
// this form.
this(null, c_t1, c_lessToken, c_t2, c_eqToken, c_t3);
}

public final NTerm_c getChild_t1() {
// The demanded value is cast to NTerm_c and written back into the field, so later calls demand an
// object that is already a Term_c node; a value of another type fails the cast here with
// ClassCastException.
Object undecorated = Util.demand(child_t1);
silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c)undecorated;
child_t1 = result;
return result;
}
public final silver.compiler.extension.abella_compilation.parsing_thms.TLess_t getChild__G_3() {
// Same demand, cast and cache step as the term getters, but the cast is to the terminal class, so
// the cached field holds a TLess_t token.
Object undecorated = Util.demand(child_lessToken);
silver.compiler.extension.abella_compilation.parsing_thms.TLess_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TLess_t)undecorated;
child_lessToken = result;
return result;
}
public final NTerm_c getChild_t2() {
// Demands, casts and caches the middle term exactly as getChild_t1 does for the first.
Object undecorated = Util.demand(child_t2);
silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c)undecorated;
child_t2 = result;
return result;
}
public final silver.compiler.extension.abella_compilation.parsing_thms.TEq_t getChild__G_1() {
// Caches the equals token the same way; a child of any other class fails the TEq_t cast.
Object undecorated = Util.demand(child_eqToken);
silver.compiler.extension.abella_compilation.parsing_thms.TEq_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TEq_t)undecorated;
child_eqToken = result;
return result;
}
public final NTerm_c getChild_t3() {
// Demands, casts and caches the last term child.
Object undecorated = Util.demand(child_t3);
silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NTerm_c)undecorated;
child_t3 = result;
return result;
}

/**
 * Abstract accessor for children.
 * @param index  The index of the child to access. Order is declaration order.
 */
public Object getChild(final int index) {
// Dispatches on the index constants and demands the child; an index outside 0 to 4 returns null
// instead of throwing, so getChild(5) yields null.
switch(index) {
case i_t1: return getChild_t1();
case i__G_3: return getChild__G_3();
case i_t2: return getChild_t2();
case i__G_1: return getChild__G_1();
case i_t3: return getChild_t3();
default: return null;
}
}

/**
 * Demand-undecorated accessor for children.
 * @param index  The index of the child to access. Order is declaration order.
 */
public Object getChildLazy(final int index) {
// Returns the raw field without demanding it, so the caller may get either the original argument
// or the cached value, depending on whether the typed getter has already run.
switch(index) {
case i_t1: return child_t1;
case i__G_3: return child_lessToken;
case i_t2: return child_t2;
case i__G_1: return child_eqToken;
case i_t3: return child_t3;
default: return null;
}
}

/**
 * Number of children.
 */
public final int getNumberOfChildren() {
// Must stay equal to the length of childTypes, the row count of childInheritedAttributes and the
// Prodleton's getChildCount.
return 5;
}

public Lazy getSynthesized(final int i) {
// No bounds check: an index past the synthesized table throws ArrayIndexOutOfBoundsException, and
// a slot without an equation returns null.
return synthesizedAttributes[i];
}
public Lazy[] getLocalInheritedAttributes(int key) {
return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int i) {
return childInheritedAttributes[i];
}
@Override
public boolean hasForward() {
// Because this returns false, callers should never reach evalForward; that method only throws.
return false;
}
public Node evalForward(final DecoratedNode context) {
// Reaching this means hasForward and the caller disagree, which is reported as an internal error,
// not a user error.
throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 erroneously claimed to forward");
}
public Lazy getForwardInheritedAttributes(int i) {
return forwardInheritedAttributes[i];
}
public Lazy getLocal(int key) {
return localAttributes[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(int i) {
return occurs_local[i];
}

/**
 * @return The fully-qualified name of this production, i.e. {@code "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0"}
 */
public String getName() {
return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0";
}

/**
 * Calculates the type of this expression by building the type based on the types of the children.
 * 
 * @return The concrete, complete type of this decorated expression as would be computed by {@code .typerep}.
 */
public final TypeRep getType() {
// Construct this type from children.
try {
  // Each child is demanded through its getter and its runtime type is unified with the declared
  // type, in order t1, '<', t2, '=', t3; the first failure, whether unify returns false or
  // demanding throws a SilverException, stops the method with a TraceException that names the
  // child.
  if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1()))) {
    throw new SilverInternalError("Unification failed.");
  }
} catch (SilverException e) {
  throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0'", e);
}
try {
  if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t"), Reflection.getType(this.getChild__G_3()))) {
    throw new SilverInternalError("Unification failed.");
  }
} catch (SilverException e) {
  throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0'", e);
}
try {
  if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2()))) {
    throw new SilverInternalError("Unification failed.");
  }
} catch (SilverException e) {
  throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0'", e);
}
try {
  if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_1()))) {
    throw new SilverInternalError("Unification failed.");
  }
} catch (SilverException e) {
  throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0'", e);
}
try {
  // If all five children unify, the result is always the fixed SubMetaterm_c base type, since the
  // production has no type parameters.
  if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t3()))) {
    throw new SilverInternalError("Unification failed.");
  }
} catch (SilverException e) {
  throw new TraceException("While constructing type of child 't3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0'", e);
}

// The production's result type.
return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");}

static void initProductionAttributeDefinitions() {
    // Installs the only equation this production defines, the ast attribute of SubMetaterm_c; the
    // Lazy is evaluated once per decorated node, with that node as context.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each argument asks a child for its ast through childDecoratedSynthesizedLazy, so a
        // term's ast is computed only when PlessMetaterm demands it; for t1 '<' t2 '=' t3 the
        // arguments are the asts of t1, t2 and t3 in that order, and indices 1 and 3 are never
        // read.
        return new PlessMetaterm(context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.i_t3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }

    };
}public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0> {

  /**
   * @return The fully-qualified name of this production, i.e. {@code "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0"}
   */
  public String getName() {
    // Returns the same production name as the instance getName.
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0";
  }

  public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
    // Links this production to its nonterminal's shared singleton.
    return NSubMetaterm_c.nonterminalton;
  }

  public String getTypeUnparse() {
    // Human-readable signature used for display; it lists the children in the same order as the
    // index constants.
    return " => top::SubMetaterm_c ::= t1::Term_c '<' t2::Term_c '=' t3::Term_c ";
  }

  public int getChildCount() {
    // Must agree with getNumberOfChildren and the child-count check in reify.
    return 5;
  }

  public int getAnnoCount() {
    // No annotations, which is why reify expects an empty name list.
    return 0;
  }

  public String[] getOccursInh() {
    // occurs_inh is resolved through the enclosing class's inherited static members.
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.occurs_inh;
  }

  public String[] getChildTypes() {
    // Returns the shared array itself, so a caller that writes into it changes it for every user.
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    // Returns the shared static table, including the null rows for the two tokens.
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.childInheritedAttributes;
  }

  @Override
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Java assertions are off unless enabled at run time, so with them off unequal arrays go on to
    // the annotation-name check below.
    assert(annotationNames.length == annotationASTs.length);

    // Make sure the result type is acceptable to this production
    {
      // The requested result type must unify with SubMetaterm_c; for example, asking this
      // production for a Term_c fails here with a SilverError.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 AST.");
      }
    }

    // Check that the number of children matches
    if (childASTs.length != 5) {
      // Reached for any child array whose length is not 5, for example 4, before any child is
      // reified.
      throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 expected 5 child(ren), but got " + childASTs.length + ".");
    }

    // Check that the set of annotations names matches
    {
      // With no annotations declared, any non-empty name list, such as one name, fails this
      // equality check.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
    }

    // Reify each child
    Object c_t1;
    Object c_lessToken;
    Object c_t2;
    Object c_eqToken;
    Object c_t3;

    {
      // t1::Term_c
      try {
        final TypeRep t = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
        // Each child is reified from its AST against its declared type using the given rules; a
        // failure is wrapped in ChildReifyTraceException carrying the production name, child name,
        // child count 5 and index, and the first failing child stops the rest.
        c_t1 = null; c_t1 = Reflection.reify(rules, t, childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0", "t1", 5, 0, e);
      }
    }
    {
      // '<'::Less_t
      try {
        final TypeRep t = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t");
        // Token children go through the same reify call, checked against their terminal type
        // Less_t rather than a nonterminal.
        c_lessToken = null; c_lessToken = Reflection.reify(rules, t, childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0", "_G_3", 5, 1, e);
      }
    }
    {
      // t2::Term_c
      try {
        final TypeRep t = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
        c_t2 = null; c_t2 = Reflection.reify(rules, t, childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0", "t2", 5, 2, e);
      }
    }
    {
      // '='::Eq_t
      try {
        final TypeRep t = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t");
        // The equals token is reified against Eq_t at index 3, matching i__G_1.
        c_eqToken = null; c_eqToken = Reflection.reify(rules, t, childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0", "_G_1", 5, 3, e);
      }
    }
    {
      // t3::Term_c
      try {
        final TypeRep t = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
        // The last term child is reified from position 4 of the child array.
        c_t3 = null; c_t3 = Reflection.reify(rules, t, childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0", "t3", 5, 4, e);
      }
    }

    // Construct the node

    final Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 result = new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0(c_t1, c_lessToken, c_t2, c_eqToken, c_t3);
    // The node is built without origin information, so reified nodes carry a null origin.
    return result;
  }

  @Override
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0 constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    // Children are taken in declaration order, so the array needs at least five entries or an
    // ArrayIndexOutOfBoundsException is thrown; annotations are not read because the production
    // has none.
    Object c_t1 = children[counter]; counter++;
    Object c_lessToken = children[counter]; counter++;
    Object c_t2 = children[counter]; counter++;
    Object c_eqToken = children[counter]; counter++;
    Object c_t3 = children[counter]; counter++;

    counter = 0;

    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0(c_t1, c_lessToken, c_t2, c_eqToken, c_t3);
  }

}

public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0> getProdleton() {
  // Every instance returns the one static Prodleton below.
  return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0.prodleton;
}

/**
 * Single shared Prodleton instance used by getProdleton.
 */
public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0> prodleton = new Prodleton();

public static final class Factory extends NodeFactory<NSubMetaterm_c> {

  @Override
  public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Array positions 0 to 4 map to t1, less token, t2, eq token and t3; entries past index 4 are
    // not read, and a shorter array throws.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0(children[0], children[1], children[2], children[3], children[4]);
  }

  @Override
  public final AppTypeRep getType() {
      // Describes the production as a curried function: a five-argument function type applied in
      // turn to Term_c, Less_t, Term_c, Eq_t and Term_c, with SubMetaterm_c as the result; the
      // argument order must match the child order.
      return new AppTypeRep(
            new AppTypeRep(
               new AppTypeRep(
                  new AppTypeRep(
                     new AppTypeRep(
                        new AppTypeRep(
                           new FunctionTypeRep(5, new String[]{}),
                           new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
                        ),
                        new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Less_t")
                     ),
                     new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
                  ),
                  new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")
               ),
               new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")
            ),
            new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c")
         );
  }

  @Override
  public final String toString() {
    // Returns the production's full name, the same string as getName.
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_55_0";
  }

}

/**
 * Shared factory instance; invoke builds a new node on every call.
 */
public static final NodeFactory<NSubMetaterm_c> factory = new Factory();}
