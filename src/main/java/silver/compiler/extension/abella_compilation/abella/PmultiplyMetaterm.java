/*
 * Represents a Metaterm node with three Term children (t1, t2, result) and supplies its attribute
 * equations and its runtime reflection and construction hooks. Children may arrive unevaluated;
 * the typed getters force them on first access and store the forced node back in the field.
 * Attribute equations sit in static Lazy tables shared by every instance, filled by
 * initProductionAttributeDefinitions and looked up by Init indices. The unparse equation builds
 * "t1 * t2 = result" from the children's own unparse values, and isAtomic is set to true.
 * Prodleton rebuilds nodes from ASTs or raw child arrays, and Factory builds them from a child
 * array.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PmultiplyMetaterm extends NMetaterm {
  /**
   * Child positions 0, 1 and 2: getChild, getChildLazy, the childInheritedAttributes rows, the
   * unparse equation and the reify child order all rely on this numbering.
   */
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  public static final int i_result = 2;
  public static final String[] childTypes = new String[]{"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term"};

  /**
   * The local-attribute count comes from Init, and the local tables below are sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_multiplyMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the inherited-attribute count num_inh_attrs that this class sees, so
   * getForwardInheritedAttributes accepts any inherited-attribute index of a Metaterm.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, each sized for Term's inherited attributes by the static blocks below, so
   * getChildInheritedAttributes(i_t2) returns the Term-sized row for the second child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static { childInheritedAttributes[i_t1] = new Lazy[NTerm.num_inh_attrs]; }
  static { childInheritedAttributes[i_t2] = new Lazy[NTerm.num_inh_attrs]; }
  static { childInheritedAttributes[i_result] = new Lazy[NTerm.num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  
  /**
   * Not final because each getter replaces the stored object with the forced NTerm.
   */
  private Object child_t1;
  private Object child_t2;
  private Object child_result;
  /**
   * The origin argument is accepted but not stored, so both constructors build the same node.
   */
  public PmultiplyMetaterm(final NOriginInfo origin, Object c_t1, Object c_t2, Object c_result) {
    super();
    this.child_t1 = c_t1;
    this.child_t2 = c_t2;
    this.child_result = c_result;
  }
  public PmultiplyMetaterm(Object c_t1, Object c_t2, Object c_result) {
    this(null, c_t1, c_t2, c_result);
  }
  public final NTerm getChild_t1() {
    // Storing the demanded node back means later calls hand demand the NTerm itself rather than
    // the original, possibly unevaluated, object.
    NTerm result = (NTerm)Util.demand(child_t1);
    child_t1 = result;
    return result;
  }
  
  public final NTerm getChild_t2() {
    NTerm result = (NTerm)Util.demand(child_t2);
    child_t2 = result;
    return result;
  }
  
  public final NTerm getChild_result() {
    NTerm result = (NTerm)Util.demand(child_result);
    child_result = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    // Forces the requested child through its getter; any index other than 0, 1 or 2 yields null
    // instead of throwing.
    switch (index) {
    case 0: 
      return getChild_t1();
    case 1: 
      return getChild_t2();
    case 2: 
      return getChild_result();
    default: return null;
    }
  }
  
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it, so the caller may get either an unevaluated
    // value or an NTerm that a getter has already stored.
    switch (index) {
    case 0: 
      return child_t1;
    case 1: 
      return child_t2;
    case 2: 
      return child_result;
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  
  @Override
  public Lazy getSynthesized(final int index) {
    // Reads the shared static table, so the entry is null for any synthesized attribute that
    // initProductionAttributeDefinitions did not set.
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
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:multiplyMetaterm " +
      "erroneously claimed to forward");
  }
  
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  
  @Override
  public Lazy getLocal(final int key) {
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
    return "silver:compiler:extension:abella_compilation:abella:multiplyMetaterm";
  }
  
  @Override
  public final TypeRep getType() {
    // Forces each child in turn and checks that its reflected type unifies with Term; any
    // SilverException raised while forcing or unifying is rethrown as a TraceException naming the
    // failing child, so t1 is checked before t2 and result.
    try {
      // [silver:compiler:extension:abella_compilation:abella:Term]
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t1()))) { throw new SilverInternalError("Unification failed."); }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:multiplyMetaterm'", e);
    }
    try {
      // [silver:compiler:extension:abella_compilation:abella:Term]
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t2()))) { throw new SilverInternalError("Unification failed."); }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:multiplyMetaterm'", e);
    }
    try {
      // [silver:compiler:extension:abella_compilation:abella:Term]
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_result()))) { throw new SilverInternalError("Unification failed."); }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:multiplyMetaterm'", e);
    }
    // [silver:compiler:extension:abella_compilation:abella:Metaterm]
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }
  
  /**
   * Must run before any node of this production is decorated, since getSynthesized returns
   * whatever this method has stored, and null until then.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Appends nest to the right as t1 ++ (" * " ++ (t2 ++ (" = " ++ result))), with each
            // inner part in a Thunk so it is evaluated only when append demands it; children
            // unparsing to "x", "y" and "z" give "x * y = z".
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" * "),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_t2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" = "),context.childDecoratedSynthesizedLazy(i_result, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);}})}, null);}})}, null);}})}, null);
          }};
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Constant for every multiplyMetaterm node, whatever its children are.
            return true;
          }};
  }
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PmultiplyMetaterm> {
    @Override
    public PmultiplyMetaterm reify(final NAST origAST, common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when assertions are enabled; otherwise mismatched lengths reach the
      // annotation comparison unchecked.
      assert annotationNames.length == annotationASTs.length;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production silver:compiler:extension:abella_compilation:abella:multiplyMetaterm AST.");
      if(childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:multiplyMetaterm expected 3 child(ren), but got " + childASTs.length+".");
      final String[] expectedAnnotationNames = new String[]{};
      // Compared against an empty array, so any annotation name at all makes the production reject
      // the AST.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:multiplyMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_t1;
      try {
        c_t1 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The wrapper records the production name, the child name, the child count 3 and index 0,
        // so a failure deep inside t1 can be traced back to this position.
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:multiplyMetaterm", "t1", 3, 0, e);
      }
      Object c_t2;
      try {
        c_t2 = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:multiplyMetaterm", "t2", 3, 1, e);
      }
      Object c_result;
      try {
        c_result = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:multiplyMetaterm", "result", 3, 2, e);
      }
      
      return new PmultiplyMetaterm(c_t1, c_t2, c_result);
    }
    @Override
    public PmultiplyMetaterm constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_t1 = children[counter];
      counter++;
      final Object c_t2 = children[counter];
      counter++;
      final Object c_result = children[counter];
      counter++;
      counter = 0;
      return new PmultiplyMetaterm(c_t1, c_t2, c_result);
    }
    
    @Override
    public String getName() { return "silver:compiler:extension:abella_compilation:abella:multiplyMetaterm"; }
    
    @Override
    public common.RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() { return NMetaterm.nonterminalton; }
    
    /**
     * Human-readable signature listing the result nonterminal and the three Term children in index
     * order.
     */
    @Override
    public String getTypeUnparse() { return "top::Metaterm ::= t1::Term t2::Term result::Term "; }
    
    @Override
    public int getChildCount() { return 3; }
    
    @Override
    public int getAnnoCount()  { return 0; }
    
    /**
     * occurs_inh is the inherited-attribute name list visible from the superclass, not a table of
     * this production.
     */
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    
    @Override
    public String[] getChildTypes() { return childTypes; }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }
  
  /**
   * One shared instance per production, returned by getProdleton for every node.
   */
  public static final common.RTTIManager.Prodleton<PmultiplyMetaterm> prodleton = new Prodleton();
  
  public common.RTTIManager.Prodleton<PmultiplyMetaterm> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NMetaterm> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NMetaterm> {
    @Override
    public final NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores originCtx and annotations and passes the three children on unforced, in index
      // order.
      return new PmultiplyMetaterm(children[0], children[1], children[2]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Describes Metaterm ::= Term Term Term by applying a three-parameter function type with an
      // empty name list to each child type in order and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:multiplyMetaterm";
    }
    
  }
  
}
