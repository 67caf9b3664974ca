/*
 * Defines a Metaterm production with two Term children, t and result, together with its attribute
 * equations. initProductionAttributeDefinitions installs two synthesized equations in the shared
 * static table. The first is unparse, which prints "- ", t's unparse, " = " and result's unparse.
 * The second is isAtomic, which is always true. The production never forwards, and getType checks
 * each child's type against Term by unification. The nested Prodleton rebuilds a node from an AST
 * after validating its type, child count and annotations, while Factory and constructDirect build
 * nodes directly from an array of children.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.NodeFactory;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnegateMetaterm extends NMetaterm {
  public static final int i_t = 0;
  public static final int i_result = 1;
  /**
   * Declared child types in child order, returned by the Prodleton's getChildTypes; both children
   * are Term.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_negateMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized to Metaterm's inherited attributes and exposed through getForwardInheritedAttributes,
   * although this production reports that it does not forward.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMetaterm.num_inh_attrs];
  /**
   * Static and shared by every instance: one Lazy equation per Metaterm synthesized attribute,
   * indexed by the Init constants and filled by initProductionAttributeDefinitions. Slots it does
   * not set stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMetaterm.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_t;
  private Object child_result;
  static {
    // Each child gets an inherited-attribute row sized to Term's inherited attributes. This gives
    // equations a place to register values passed down to t and result.
    childInheritedAttributes[0] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NTerm.num_inh_attrs];
  }
  /**
   * Children are stored as given, possibly as unevaluated thunks, and are demanded only through
   * getChild_t and getChild_result.
   */
  public PnegateMetaterm(final NOriginInfo origin, final Object c_t, final Object c_result) {
    child_t = c_t;
    child_result = c_result;
  }
  public PnegateMetaterm(final Object c_t, final Object c_result) {
    this(null, c_t, c_result);
  }
  /**
   * Demands the child, casts it to NTerm and caches it in the field, so a thunk is evaluated at
   * most once here. A value that is not an NTerm fails with a ClassCastException.
   */
  public final NTerm getChild_t() {
    NTerm result = (NTerm) common.Util.demand(child_t);
    child_t = result;
    return result;
  }
  public final NTerm getChild_result() {
    NTerm result = (NTerm) common.Util.demand(child_result);
    child_result = result;
    return result;
  }
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_t();
    case 1:
      return getChild_result();
    default:
      return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_t;
    case 1:
      return child_result;
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Paired with evalForward below: callers must check this first, since evalForward always throws
   * for this production.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:negateMetaterm erroneously claimed to forward");
  }
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:negateMetaterm";
  }
  /**
   * Checks each child in turn by unifying Term with its runtime type, which demands the child. A
   * failed unification is rethrown as a TraceException naming the child; on success the result
   * type is always Metaterm.
   */
  public final common.TypeRep getType() {
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_t()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:abella:negateMetaterm'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), common.Reflection.getType(getChild_result()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:negateMetaterm'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }
  static void initProductionAttributeDefinitions() {
    // The unparse equation builds a right-nested append: "- " ++ (t.unparse ++ (" = " ++
    // result.unparse)). If t unparses to "x" and result to "f y", it yields "- x = f y". Each
    // inner append is a thunk and child attributes are fetched lazily, so nothing is unparsed
    // until the outer append needs it.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        // Each append in this equation receives a fresh OriginContext built from
        // context.undecorate() rather than this value.
        final common.OriginContext originCtx = context.originCtx;
        // "- " ++ t.unparse ++ " = " ++ result.unparse
        ;return 
        new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
        new common.StringCatter("- "),
        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){ public final Object eval()
        { return 
        new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
        // t.unparse
        context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term),
        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){ public final Object eval()
        { return 
        new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {
        new common.StringCatter(" = "), 
        // result.unparse
        context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
        }
      })}, null);
        }
      })}, null);
      }};
    // isAtomic is the constant true, so no child is inspected to compute it.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { public Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return true;
      }};
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnegateMetaterm> {
    public PnegateMetaterm reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled. Otherwise, mismatched arrays pass on to the
      // name comparison below.
      assert(annotationNames.length == annotationASTs.length);
      // unify given type
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      // The requested type must unify with Metaterm; otherwise the error reports both types and
      // the production name.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:negateMetaterm AST.");
      } 
      // check number of children are correct
      if (childASTs.length != 2) {
        // Exactly two child ASTs are required, matching t and result.
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:negateMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
      } 
      // check number of annotations are correct
      String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all causes an error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:negateMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      } 

      // reify children
      Object c_t = null;
      Object c_result = null;
      // Children are reified in order against Term. A failure is rethrown with the production
      // name, the child's name, the child count 2 and its index, which is 0 for t and 1 for
      // result.
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]); 
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:negateMetaterm", "t", 2, 0, e);
      }
      try {
        c_result = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]); 
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:negateMetaterm", "result", 2, 1, e);
      }
      // create node
      return new PnegateMetaterm(c_t, c_result);
    }
    /**
     * Reads children[0] as t and children[1] as result without type or length checks. annos is
     * ignored because the production declares no annotations.
     */
    public PnegateMetaterm constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_t = children[counter];
      counter++;
      final Object c_result = children[counter];
      counter++;
      counter = 0;
      return new PnegateMetaterm(c_t, c_result);
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:negateMetaterm";
    }
    public common.RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text as written in Silver, with the left-hand side named top.
      return "top::Metaterm ::= t::Term result::Term ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public static final common.RTTIManager.Prodleton<PnegateMetaterm> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PnegateMetaterm> getProdleton() { return prodleton; }
  public static final NodeFactory<NMetaterm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NMetaterm> {
    /**
     * Builds the node directly from children[0] and children[1], ignoring the origin context and
     * the annotations.
     */
    public final NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PnegateMetaterm(children[0], children[1]); }
    /**
     * Type rep of a curried function that takes two Terms and returns a Metaterm.
     */
    public final common.AppTypeRep getType(){ return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")); }

    public final String toString() { return "silver:compiler:extension:abella_compilation:abella:negateMetaterm"; }
  }

}
