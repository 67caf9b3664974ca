/*
 * Represents one parsed grammar production of type TheoremProof_c with five children in order: an
 * ExtTheorem_t token, an ExtTheoremList_c, a With_t token, a QnameList_c and a Period_t token.
 * Children may be held unevaluated and are forced on first typed access, which caches the result
 * in the field. The one attribute defined here, thms, yields a one-element list whose item is a
 * PextensibleMutualTheoremGroup built lazily from the ast attributes of the two list children at
 * indexes 1 and 3. Nodes come from the constructors, from Factory, or from reify, which rebuilds
 * one from an AST after checking its type, child count and annotations. getSynthesized reads a
 * static table that initProductionAttributeDefinitions fills, so that method has to run before
 * thms is demanded.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0 extends NTheoremProof_c {
  /**
   * Child positions: these match the constructor argument order and childTypes, and getChild and
   * getChildLazy switch on them.
   */
  public static final int i__G_4 = 0;
  public static final int i_newthms = 1;
  public static final int i__G_2 = 2;
  public static final int i_oldthms = 3;
  public static final int i__G_0 = 4;
  /**
   * Declared Java class of each child, indexed by the positions above.
   */
  public static final Class<?>[] childTypes = {TExtTheorem_t.class, NExtTheoremList_c.class, TWith_t.class, NQnameList_c.class, TPeriod_t.class};
  /**
   * Sizes the static local-attribute tables below; the count itself is taken from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0;
  /**
   * Name of each local attribute by index; getNameOfLocalAttr reads from this array.
   */
  public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0.num_local_attrs];
  /**
   * These attribute tables are static, so every instance of this production shares the same Lazy
   * definitions.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTheoremProof_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTheoremProof_c.num_syn_attrs];
  /**
   * One slot per child, but only the nonterminal children at 1 and 3 get inherited-attribute
   * arrays; the token children at 0, 2 and 4 keep null entries.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[1] = new Lazy[NExtTheoremList_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NQnameList_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0.num_local_attrs][];
  /**
   * Each child is either its value or a not-yet-demanded thunk until a getter forces it.
   */
  private Object child_theorem;
private Object child_newthms;
private Object child_with;
private Object child_oldthms;
private Object child_period;

  /**
   * Shared factory used to build this production from an array of children.
   */
  public static final NodeFactory<NTheoremProof_c> factory = new Factory();

  /**
   * The origin argument is accepted but not stored; only the five children are kept.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0(final NOriginInfo __origin, Object c_theorem, Object c_newthms, Object c_with, Object c_oldthms, Object c_period) {
    this.child_theorem = c_theorem;
    this.child_newthms = c_newthms;
    this.child_with = c_with;
    this.child_oldthms = c_oldthms;
    this.child_period = c_period;

  }

  /**
   * Same as the other constructor with a null origin.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0(Object c_theorem, Object c_newthms, Object c_with, Object c_oldthms, Object c_period) {
    this(null,c_theorem,c_newthms,c_with,c_oldthms,c_period);
  }

  public final TExtTheorem_t getChild__G_4() {
    // The assignment writes the demanded value back into the field, so later calls and
    // getChildLazy see the value instead of the thunk.
    return (TExtTheorem_t)(child_theorem = Util.demand(child_theorem));
  }

  public final NExtTheoremList_c getChild_newthms() {
    return (NExtTheoremList_c)(child_newthms = Util.demand(child_newthms));
  }

  public final TWith_t getChild__G_2() {
    return (TWith_t)(child_with = Util.demand(child_with));
  }

  public final NQnameList_c getChild_oldthms() {
    return (NQnameList_c)(child_oldthms = Util.demand(child_oldthms));
  }

  public final TPeriod_t getChild__G_0() {
    return (TPeriod_t)(child_period = Util.demand(child_period));
  }

  @Override
  public Object getChild(final int i) {
    // Forces the requested child; an index outside 0 to 4 returns null rather than throwing.
    switch(i) {
    case i__G_4: return getChild__G_4();
case i_newthms: return getChild_newthms();
case i__G_2: return getChild__G_2();
case i_oldthms: return getChild_oldthms();
case i__G_0: return getChild__G_0();
default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the stored child without forcing it, which may still be an unevaluated thunk.
    switch(i) {
    case i__G_4: return child_theorem;
case i_newthms: return child_newthms;
case i__G_2: return child_with;
case i_oldthms: return child_oldthms;
case i__G_0: return child_period;
default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Always five, matching the child constants and the length of childInheritedAttributes.
    return 5;
  }

  @Override
  public Lazy getSynthesized(final int i) {
    // Index is an attribute number from Init; the slot for thms holds the Lazy set in
    // initProductionAttributeDefinitions.
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  @Override
  public boolean hasForward() {
    // Returns false, so callers should read attributes directly rather than through a forward.
    return false;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if something ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0 erroneously claimed to forward");
  }

  @Override
  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }

  @Override
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0.num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int i) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0.occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0";
  }

  @Override
  public final TypeRep getType() {
    // Each child is demanded and its runtime type unified with its declared base type, in child
    // order 0 to 4; the first failure is wrapped in a TraceException naming that child.
    try {
    // Unify child with required type, for decorated access type checking
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheorem_t"), Reflection.getType(getChild__G_4()))) {
          throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException __ie) {
      throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0'", __ie);
    }
    try {
    // Unify child with required type, for decorated access type checking
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c"), Reflection.getType(getChild_newthms()))) {
          throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException __ie) {
      throw new TraceException("While constructing type of child 'newthms' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0'", __ie);
    }
    try {
    // Unify child with required type, for decorated access type checking
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:With_t"), Reflection.getType(getChild__G_2()))) {
          throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException __ie) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0'", __ie);
    }
    try {
    // Unify child with required type, for decorated access type checking
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c"), Reflection.getType(getChild_oldthms()))) {
          throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException __ie) {
      throw new TraceException("While constructing type of child 'oldthms' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0'", __ie);
    }
    try {
    // Unify child with required type, for decorated access type checking
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), Reflection.getType(getChild__G_0()))) {
          throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException __ie) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0'", __ie);
    }
    // No child type can change the result, since every type involved is a base type without
    // variables.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c");
  }

  /**
   * Fills the shared synthesized table; since it writes a static array, it affects every instance
   * of this production.
   */
  static void initProductionAttributeDefinitions() {
    // silver:compiler:extension:abella_compilation:parsing_thms:thms attribute definition
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0.synthesizedAttributes[
        Init.silver_compiler_extension_abella_compilation_parsing_thms_thms__ON__silver_compiler_extension_abella_compilation_parsing_thms_TheoremProof_c
     ] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Builds a list with one element: Pcons gets a thunk for the head and ConsCell.nil for the
        // tail, and the new origin context points at the undecorated node.
        return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() {

          @Override
          public final Object eval() {
            // Both child attributes are passed as lazy references, so the newthms and oldthms ast
            // values are computed only when the group's fields are demanded.
            return new PextensibleMutualTheoremGroup(context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_ExtTheoremList_c), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_QnameList_c));
          }
        }), ConsCell.nil);
      }
    };

  }

  /**
   * Reconstructs a node from an AST: validates result type, child count and annotations, then
   * reifies each child against its declared type.
   */
  public static Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0 reify(
      NAST origAST,
      ConsCell rules,
      TypeRep resultType,
      NAST[] childASTs,
      String[] annotationNames,
      NAST[] annotationASTs
      ) {
    // Name and AST arrays must be parallel; this check runs only with Java assertions enabled.
    assert annotationNames.length == annotationASTs.length;
    
    // Unify result type with expected type, to determine fresh type variables
    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c");
    // Unification fails when the caller expects a different nonterminal, for example a result type
    // of QnameList_c against TheoremProof_c, and a SilverError reports both.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString()
            + ", but found " + givenType.toString() + " production "
            + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0" + " AST.");
    }
    
    // An AST with any count other than five, for example four children, is rejected before any
    // child is reified.
    if (childASTs.length != 5) {
      throw new SilverError("Production "
          + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0" + " expected " + 5
          + " child(ren), but got " + childASTs.length + ".");
    }

    // The production declares no annotations, so this array is empty and any supplied name, such
    // as a single one, makes Arrays.equals false.
    String[] expectedAnnotationNames = {
    };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production "
          + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0" + " expected "
          + Util.namesToString(expectedAnnotationNames, "no")
          + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    
    // Reify children
    Object c_theorem = null;
    try {
        // Failures are rethrown with the production name, the child name, the total of five
        // children and this child's index, so the error points at the exact position.
        c_theorem = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheorem_t"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0", "_G_4", 5, 0, e);
    }
    Object c_newthms = null;
    try {
        c_newthms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0", "newthms", 5, 1, e);
    }
    Object c_with = null;
    try {
        c_with = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:With_t"), childASTs[2]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0", "_G_2", 5, 2, e);
    }
    Object c_oldthms = null;
    try {
        c_oldthms = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c"), childASTs[3]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0", "oldthms", 5, 3, e);
    }
    Object c_period = null;
    try {
        c_period = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t"), childASTs[4]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0", "_G_0", 5, 4, e);
    }
    
    // Uses the constructor without an origin, so the rebuilt node carries none.
    return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0(c_theorem, c_newthms, c_with, c_oldthms, c_period);
  }

  /**
   * Builds nodes from positional child arrays and reports the production's function type.
   */
  public static final class Factory extends NodeFactory<NTheoremProof_c> {

    public Factory() {}

    @Override
    public final NTheoremProof_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored; children are read by position 0 to 4, so
      // the array needs at least five entries.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0(children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried function type of five arguments applied in child order, from ExtTheorem_t
      // through Period_t, with TheoremProof_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheorem_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ExtTheoremList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:With_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:QnameList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Period_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:TheoremProof_c"));
    }

    @Override
    public final String toString() {
      // Returns the same full production name that getName gives.
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_TheoremFiles_sv_64_0";
    }

  }
}
