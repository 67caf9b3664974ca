/*
 * Represents one parse-tree node for the concrete form '!' t1 '=' t2: a SilverNot_t token, a
 * Term_c, an Eq_t token and a second Term_c, in that child order. The node stores its four
 * children as possibly unevaluated objects and forces each one on first access. Attribute tables
 * are static and shared by every instance, and no forwarding is done. The only attribute it
 * defines is the synthesized ast, which builds a PnotBoolMetaterm from the two terms' ast values,
 * so the two tokens never reach the result. The Prodleton and Factory build instances from
 * reflected ASTs or plain child arrays, checking child types and counts where they can.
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

import silver.compiler.extension.abella_compilation.abella.PnotBoolMetaterm;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Per-instance state is limited to the four child slots; every attribute table below is static, so
 * writing an entry affects all nodes of this production.
 */
public final  class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0 extends NSubMetaterm_c {
  /**
   * Child positions, which must agree with the switch cases in getChild and getChildLazy and with
   * the childASTs indices used in reify.
   */
  public static final int i__G_3 = 0;
  public static final int i_t1 = 1;
  public static final int i__G_1 = 2;
  public static final int i_t2 = 3;
  /**
   * Only the two Term_c children carry a nonterminal type name; the token slots 0 and 2 are null
   * because tokens have no attributes to decorate.
   */
  public static final String[] childTypes = {
    null,
    "silver:compiler:extension:abella_compilation:parsing_thms:Term_c",
    null,
    "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"
  };
  /**
   * Local attribute count comes from Init, and the three local tables below are sized from it, so
   * they stay empty arrays when the count is zero.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0;
  public static final String[] occurs_local = new String[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
  /**
   * One slot per child; only slots 1 and 3 are filled by the static block, and slots 0 and 2 stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.num_local_attrs][];
  /**
   * Every child is marked -1, which gives none of the four children an inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1,
    -1
  };
  public static final int[] localInhContextTypeVars = new int[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.num_local_attrs];
  static  {
    // Slots are sized by Term_c's inherited-attribute count, giving each term child its own table
    // of inherited-attribute equations.
    childInheritedAttributes[1] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NTerm_c.num_inh_attrs];
  }
  /**
   * Each child field may hold a value or a deferred computation until its getter first forces it.
   */
  private Object childBang;
  private Object child_t1;
  private Object childEq;
  private Object child_t2;
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0> prodleton = new Prodleton();
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
  /**
   * The origin argument is accepted but not assigned to any field; only the four children are
   * kept.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0(final NOriginInfo origin, final Object cBang, final Object c_t1, final Object cEq, final Object c_t2) {
    super();
    this.childBang = cBang;
    this.child_t1 = c_t1;
    this.childEq = cEq;
    this.child_t2 = c_t2;
  }
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0(final Object cBang, final Object c_t1, final Object cEq, final Object c_t2) {
    this(null,cBang,c_t1,cEq,c_t2);
  }
  public final TSilverNot_t getChild__G_3() {
    // Util.demand forces the stored object, and writing the result back into the field means later
    // calls return the already forced child without demanding again.
    final Object undecorated = Util.demand(this.childBang);
    this.childBang = undecorated;
    return (TSilverNot_t)undecorated;
  }
  public final NTerm_c getChild_t1() {
    final Object undecorated = Util.demand(this.child_t1);
    this.child_t1 = undecorated;
    return (NTerm_c)undecorated;
  }
  public final TEq_t getChild__G_1() {
    final Object undecorated = Util.demand(this.childEq);
    this.childEq = undecorated;
    return (TEq_t)undecorated;
  }
  public final NTerm_c getChild_t2() {
    final Object undecorated = Util.demand(this.child_t2);
    this.child_t2 = undecorated;
    return (NTerm_c)undecorated;
  }
  @Override
  public Object getChild(final int index) {
    // Indices outside 0 to 3 match no case, so the method returns null instead of throwing.
    Object result = null;
    switch (index){
      case 0:
      result = this.getChild__G_3();
      break;
      case 1:
      result = this.getChild_t1();
      break;
      case 2:
      result = this.getChild__G_1();
      break;
      case 3:
      result = this.getChild_t2();
      break;
    }
    return result;
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this hands back the stored object as is, so a child that has not yet been
    // forced is returned still unevaluated.
    Object result = null;
    switch (index){
      case 0:
      result = this.childBang;
      break;
      case 1:
      result = this.child_t1;
      break;
      case 2:
      result = this.childEq;
      break;
      case 3:
      result = this.child_t2;
      break;
    }
    return result;
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // The slot stays null until initProductionAttributeDefinitions has filled it, so lookups
    // before that return null.
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() {
    // With no forward, every synthesized attribute must come from this production's own table.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0 erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.localAttributes[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0";
  }
  /**
   * Each child's runtime type is unified with its declared type in index order, so the first
   * mismatching child is the one named in the TraceException. When all four checks pass, the
   * node's own type is SubMetaterm_c.
   */
  public final TypeRep getType() {
    try  {
      final BaseTypeRep typerep = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverNot_t");
      final TypeRep reflect = Reflection.getType(this.getChild__G_3());
      if (!TypeRep.unify(typerep, reflect))
        throw new SilverInternalError("Unification failed.");
      
    }
    catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0'",e);
    }
    try  {
      final BaseTypeRep typerep = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
      final TypeRep reflect = Reflection.getType(this.getChild_t1());
      if (!TypeRep.unify(typerep, reflect))
        throw new SilverInternalError("Unification failed.");
      
    }
    catch (final SilverException e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0'",e);
    }
    try  {
      final BaseTypeRep typerep = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t");
      final TypeRep reflect = Reflection.getType(this.getChild__G_1());
      if (!TypeRep.unify(typerep, reflect))
        throw new SilverInternalError("Unification failed.");
      
    }
    catch (final SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0'",e);
    }
    try  {
      final BaseTypeRep typerep = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c");
      final TypeRep reflect = Reflection.getType(this.getChild_t2());
      if (!TypeRep.unify(typerep, reflect))
        throw new SilverInternalError("Unification failed.");
      
    }
    catch (final SilverException e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0'",e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }
  
  /**
   * Fills the shared synthesized table, so this must run before any node of this production is
   * asked for ast.
   */
  static void initProductionAttributeDefinitions(){
    // The slot index is the Init number for ast on SubMetaterm_c.
    Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Both arguments are the ast attribute of the decorated t1 (child 1) and t2 (child 3),
        // passed lazily so neither term is evaluated until PnotBoolMetaterm needs it.
        return new PnotBoolMetaterm(context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
      }
    };
  }
  
  public  static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0> {
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must be paired with exactly one annotation AST.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      // The requested result type must unify with SubMetaterm_c, otherwise reify rejects this
      // production as the wrong kind of node.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0 AST.");
      
      // Exactly four child ASTs are needed; for example, a three-entry array fails with the
      // message "expected 4 child(ren), but got 3."
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0 expected 4 child(ren), but got " + childASTs.length + ".");
      
      // The production takes no annotations, so any non-empty name array fails this equality
      // check.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object cBang = null;
      Object c_t1 = null;
      Object cEq = null;
      Object c_t2 = null;
      // Each child is reified against its declared type, and a failure is wrapped with the
      // production name, the child name, the child count 4 and the failing index.
      try  {
        cBang = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverNot_t"), childASTs[0]);
      }
      catch (final SilverException x) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0", "_G_3", 4, 0, x);
      }
      try  {
        c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[1]);
      }
      catch (final SilverException x) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0", "t1", 4, 1, x);
      }
      try  {
        cEq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), childASTs[2]);
      }
      catch (final SilverException x) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0", "_G_1", 4, 2, x);
      }
      try  {
        c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), childASTs[3]);
      }
      catch (final SilverException x) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0", "t2", 4, 3, x);
      }
      // Reify always builds the node through the four-argument constructor, so the result carries
      // no origin.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0(cBang, c_t1, cEq, c_t2);
    }
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object cBang = children[counter++];
      final Object c_t1 = children[counter++];
      final Object cEq = children[counter++];
      final Object c_t2 = children[counter++];
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0(cBang, c_t1, cEq, c_t2);
    }
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, matching the child order used throughout this
      // class.
      return " => top::SubMetaterm_c ::= '!' t1::Term_c '=' t2::Term_c ";
    }
    @Override
    public int getChildCount() {
      // Must equal the four children checked in reify and read in constructDirect.
      return 4;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0> getProdleton() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0.prodleton;
  }
  public  static final class Factory extends NodeFactory<NSubMetaterm_c> {
    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Like constructDirect, this takes children 0 to 3 in order and passes no origin.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0(children[0], children[1], children[2], children[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // Built as a curried application: a four-parameter function type with no named parameters,
      // applied in turn to SilverNot_t, Term_c, Eq_t and Term_c, then to the SubMetaterm_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverNot_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_69_0";
    }
  }
}
