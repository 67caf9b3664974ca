/*
 * Holds one parse-tree node for a grammar production that builds an InterfaceElement_c from three
 * children: a SplitInterf_t terminal, a Qname_colon_t terminal and a NameList_c. Each child is
 * stored as given, possibly unevaluated, and is forced and cached the first time a typed getter
 * reads it. Attribute tables are static and shared by every instance;
 * initProductionAttributeDefinitions fills the ast slot, which builds a PsplitElement from the
 * toSplit lexeme and the names child's ast. Nodes come from the constructors, from Factory.invoke
 * with a child array, or from Prodleton.reify, which rebuilds one from AST values after checking
 * type, child count and annotations.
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

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0 extends NInterfaceElement_c {
  /**
   * Child indexes used by getChild, getChildLazy and context.childAsIs; they follow the
   * constructor's argument order and the childASTs positions 0, 1 and 2 in reify.
   */
  public static final int i__G_2 = 0;
  public static final int i_toSplit = 1;
  public static final int i_names = 2;
  /**
   * occurs_local, localAttributes and localInheritedAttributes all have this length, so one local
   * key indexes all three tables alike.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every node of this production shares the same attribute
   * definitions; a slot stays null unless some initializer assigns it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceElement_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceElement_c.num_syn_attrs];
  /**
   * One entry per child, but the static block below gives only index 2 (names) an array; entries 0
   * and 1 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds -1 for each of the three children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {  childInheritedAttributes[2] = new Lazy[NNameList_c.num_inh_attrs];
  }
  /**
   * Each field holds either the child value or an unevaluated thunk; the typed getters overwrite
   * it with the forced value.
   */
  private Object child_splitInterf;
  private Object child_toSplit;
  private Object child_names;

  /**
   * The origin argument is not stored or passed on, so both constructors give the same node for
   * the same children.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0(final NOriginInfo origin, Object c_splitInterf, Object c_toSplit, Object c_names) {
    super();
    this.child_splitInterf = c_splitInterf;
    this.child_toSplit = c_toSplit;
    this.child_names = c_names;

  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0(Object c_splitInterf, Object c_toSplit, Object c_names) {
    this(null, c_splitInterf, c_toSplit, c_names);
  }

  public final TSplitInterf_t getChild__G_2() {
    // Util.demand forces a thunk; writing the result back means later calls skip evaluation, and a
    // value of another type fails the cast with ClassCastException.
    TSplitInterf_t result = (TSplitInterf_t)Util.demand(child_splitInterf);
    child_splitInterf = result;
    return result;
  }

  public final TQname_colon_t getChild_toSplit() {
    TQname_colon_t result = (TQname_colon_t)Util.demand(child_toSplit);
    child_toSplit = result;
    return result;
  }

  public final NNameList_c getChild_names() {
    NNameList_c result = (NNameList_c)Util.demand(child_names);
    child_names = result;
    return result;
  }

  @Override
  public Object getChild(int n) {
      // Returns the forced child for indexes 0 to 2 and null for any other index, such as 3 or -1.
      switch(n) {
      case i__G_2:
        return this.getChild__G_2();
      case i_toSplit:
        return this.getChild_toSplit();
      case i_names:
        return this.getChild_names();
      default: return null;
      }
  }
  @Override
  public Object getChildLazy(int n) {
      // Returns the stored object without forcing it, so the caller may get a thunk, or the value
      // if a typed getter already ran.
      switch(n) {
      case i__G_2:
        return this.child_splitInterf;
      case i_toSplit:
        return this.child_toSplit;
      case i_names:
        return this.child_names;
      default: return null;
      }
  }
  /**
   * Must agree with the three child fields, the childASTs length check in reify and getChildCount.
   */
  public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(int index) {
    // Reads the shared static table; an index beyond num_syn_attrs throws
    // ArrayIndexOutOfBoundsException, and an unassigned slot returns null.
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
      throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0 erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(int index) {
    return forwardInheritedAttributes[index];
  }
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) {return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0"; }
  @Override
  public final TypeRep getType() {
  try {

    // Forcing the child here can itself throw a SilverException, which the catch wraps with the
    // child's name the same way as a failed unification.
    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SplitInterf_t"), Reflection.getType(getChild__G_2()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0'", e);
  }
  // Children are checked in order 0, 1, 2, and the first failure stops the method before the later
  // children are forced.
  try {

    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t"), Reflection.getType(getChild_toSplit()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child 'toSplit' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0'", e);
  }
  try {

    if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c"), Reflection.getType(getChild_names()))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch (SilverException e) {
    throw new TraceException("While constructing type of child 'names' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0'", e);
  }

  // The result type is fixed because the production always yields InterfaceElement_c, whatever the
  // children are.
  return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c");
  }
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checks run before any child is reified: result type, then child count, then annotations;
      // for example, four child ASTs fail with "expected 3 child(ren), but got 4."
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c");
      if (!(TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0 AST.");
      }
      if (!(childASTs.length == 3)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0 expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all makes Arrays.equals false and
      // the reify fails.
      if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_splitInterf = null;
      try {
        // Each child is reified against its expected type; a failure is rethrown with the
        // production name, child name, the count 3 and the child's index, so a bad third child
        // reports index 2.
        c_splitInterf = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SplitInterf_t") , childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0", "_G_2", 3, 0, e);
      }
      Object c_toSplit = null;
      try {
        c_toSplit = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t") , childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0", "toSplit", 3, 1, e);
      }
      Object c_names = null;
      try {
        c_names = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c") , childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0", "names", 3, 2, e);
      }

      // Goes through the three-argument constructor, so the origin is null.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0(c_splitInterf, c_toSplit, c_names);
    }
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0 constructDirect(Object[] children, Object[] annos) {
      // Takes children by position: index 0 is the split terminal, 1 is toSplit and 2 is names; an
      // array shorter than three throws ArrayIndexOutOfBoundsException, and annos is not read.
      int counter = 0;
      Object c_splitInterf = children[counter];
      counter++;
      Object c_toSplit = children[counter];
      counter++;
      Object c_names = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0(c_splitInterf, c_toSplit, c_names);
    }
    public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0"; }
    public RTTIManager.Nonterminalton<NInterfaceElement_c> getNonterminalton() { return NInterfaceElement_c.nonterminalton; }
    /**
     * Text form of the production signature, showing the '$Spl' keyword followed by the toSplit
     * and names children.
     */
    public String getTypeUnparse() { return " => top::InterfaceElement_c ::= '$Spl' toSplit::Qname_colon_t names::NameList_c "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  /**
   * Only the names child has a recorded type name here; the two terminal entries are null.
   */
  public static final String[] childTypes = new String[]{null, null, "silver:compiler:extension:abella_compilation:parsing_thms:NameList_c"};
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0> getProdleton() { return prodleton; }

  public final static NodeFactory<NInterfaceElement_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NInterfaceElement_c> {
    @Override
    public final NInterfaceElement_c invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
      // Origin and annotations are not read; children map by position exactly as in
      // constructDirect.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0(children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type applied in turn to the three child types and
      // then the result type InterfaceElement_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(
          3, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SplitInterf_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Qname_colon_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:NameList_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:InterfaceElement_c"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Interfaces_sv_110_0"; }
  }

  /**
   * Must run before any node's ast attribute is demanded, because getSynthesized otherwise returns
   * the null slot.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_InterfaceElement_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The toSplit terminal is read undecorated and only its lexeme is used; the names child's
        // ast is requested through childDecoratedSynthesizedLazy rather than being computed at
        // this point.
        return new silver.compiler.extension.abella_compilation.parsing_thms.PsplitElement(
                ((TQname_colon_t)context.childAsIs(i_toSplit)).lexeme,
                context.childDecoratedSynthesizedLazy(i_names, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_NameList_c)
              );
      }
    };
  }
}
