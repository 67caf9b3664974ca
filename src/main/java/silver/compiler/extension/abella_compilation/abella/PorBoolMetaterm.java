/*
 * Represents a Metaterm node with three Term children (t1, t2 and result) that unparses as "t1 ||
 * t2 = result" and is always atomic. Children are stored as given, possibly unevaluated. Each
 * typed getter forces its child once and caches the result back in the field. The attribute tables
 * are static and shared by every instance, sized from Init counts when the class initializes and
 * filled by initProductionAttributeDefinitions. The Prodleton rebuilds a node from AST values
 * after validating type, child count and annotations, while the Factory builds one straight from a
 * child array.
 */
package silver.compiler.extension.abella_compilation.abella;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings({"unused", "unchecked"})
public final class PorBoolMetaterm extends NMetaterm
{
  // Child positions shared by getChild, getChildLazy, the rows of childInheritedAttributes,
  // reify's childASTs and constructDirect's children array; all of these must keep the same order.
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  public static final int i_result = 2;
  // Declared nonterminal of each child, in index order; reify uses the same Term type for every
  // child and Prodleton.getChildTypes hands this array out directly.
  public static final String[] childTypes = { "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term" };
  // Read from Init when this class initializes; the local tables below take this size, so a count
  // of zero leaves them empty and any getLocal call would fail.
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_orBoolMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];
  // These tables are static, so equations stored here apply to every PorBoolMetaterm;
  // getSynthesized, getForwardInheritedAttributes, getLocal and the inherited-attribute getters
  // index into them.
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  // One row per child; the static block gives each row room for all of Term's inherited
  // attributes, with every entry null until assigned.
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    
    childInheritedAttributes[0] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy[NTerm.num_inh_attrs];
  }
  
  // Held as Object because a child may arrive as an unevaluated value or as an NTerm; the matching
  // getter overwrites the field with the forced node.
  private Object child_t1;
  private Object child_t2;
  private Object child_result;
  
  // The origin argument is accepted but not stored here; only the three children are kept.
  public PorBoolMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2, final Object c_result) {
    super();
    // Initializing children
    
    this.child_t1 = c_t1;
    this.child_t2 = c_t2;
    this.child_result = c_result;
  }
  
  // constructor with no origin info
  public PorBoolMetaterm(final Object c_t1, final Object c_t2, final Object c_result) {
    // Used by reify, constructDirect and the Factory, so nodes they build pass a null origin.
    this(null, c_t1, c_t2, c_result);
  }
  
  
  public final NTerm getChild_t1() { 
    // Writing the demanded value back means later calls skip re-evaluation and getChildLazy then
    // returns the forced node instead of the original value.
    final NTerm result = (NTerm) common.Util.demand(child_t1);
    child_t1 = result;
    return result;
  }  
  
  public final NTerm getChild_t2() { 
    final NTerm result = (NTerm) common.Util.demand(child_t2);
    child_t2 = result;
    return result;
  }  
  
  public final NTerm getChild_result() { 
    final NTerm result = (NTerm) common.Util.demand(child_result);
    child_result = result;
    return result;
  }  
  
  // Forces the child; an index outside 0 to 2 returns null instead of throwing.
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_t1();
    case 1: return getChild_t2();
    case 2: return getChild_result();
    default: return null;
    }
  }
  // Returns the stored field without forcing it, so before the getter runs this may still be the
  // unevaluated value.
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_t1;
    case 1: return child_t2;
    case 2: return child_result;
    default: return null;
    }
  }  
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  // No bounds check is made: an index at or past the table length throws, and a slot with no
  // equation returns null.
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public boolean hasForward() {
    return false;
  }
  
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  // Because hasForward returns false, reaching this method means a caller tried to forward anyway,
  // so it fails with an internal error.
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:orBoolMetaterm erroneously claimed to forward");
  }
  
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return PorBoolMetaterm.num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  
  
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:orBoolMetaterm";
  }
  
  // Forces t1, t2 and result in that order and unifies each with Term. The first failing child is
  // reported in a TraceException that names it. Only when all three pass is Metaterm returned.
  public final common.TypeRep getType() {
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term" ), common.Reflection.getType(getChild_t1())))
      {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:orBoolMetaterm'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term" ), common.Reflection.getType(getChild_t2())))
      {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:orBoolMetaterm'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term" ), common.Reflection.getType(getChild_result())))
      {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'result' of production 'silver:compiler:extension:abella_compilation:abella:orBoolMetaterm'", e);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm" );
  }
  
  // Assigns equations into the shared static table, so it must run before any node's unparse or
  // isAtomic is demanded; slots it leaves alone stay null.
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Builds the text as nested appends t1 ++ (" || " ++ (t2 ++ (" = " ++ result))), each
          // inner part wrapped in a Thunk that is evaluated only when its append needs it.
          // Example: children unparsing to "x", "y" and "z" give "x || y = z".
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(),null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(),null), new Object[]{new common.StringCatter(" || "), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(),null), new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new common.Thunk(new common.Thunk.Evaluable<Object>(){ public final Object eval() {return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(),null), new Object[]{new common.StringCatter(" = "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);}})}, null);}})}, null);}})}, null);
        }};
      synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new common.Lazy() { 
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Constant true, whatever the children are, so callers never parenthesize this metaterm.
          return true;
        }};
  }
  
  // Single shared descriptor; getProdleton returns this same object for every instance.
  public static final common.RTTIManager.Prodleton<PorBoolMetaterm> prodleton = new Prodleton();
  
  public common.RTTIManager.Prodleton<PorBoolMetaterm> getProdleton() {
    return prodleton;
  }
  
  public static final class Prodleton extends common.RTTIManager.Prodleton<PorBoolMetaterm>
  {
    /**
     * Validation runs before any child is reified: first the requested type must unify with
     * Metaterm, then exactly three children and no annotations are required. Each child is then
     * reified as a Term, in order.
     */
    @Override public PorBoolMetaterm reify(final NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // ensure we have a matching type
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm" );
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:orBoolMetaterm AST.");
      }
      
    
      // ensure we are given the right number of children and annotations
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:orBoolMetaterm expected " + "3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The expected list is empty, so any annotation name at all makes the arrays unequal and
      // raises the error.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:orBoolMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // reify children
      Object c_t1 = null;
      try {
        c_t1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term" ), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Wraps the failure with the child's name, the total child count 3 and its position 0, so
        // the trace shows which child failed to reify.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:orBoolMetaterm", "t1", 3, 0,e);
      } Object c_t2 = null;
      try {
        c_t2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term" ), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:orBoolMetaterm", "t2", 3, 1,e);
      } Object c_result = null;
      try {
        c_result = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term" ), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:orBoolMetaterm", "result", 3, 2,e);
      }
      
      // origAST is not used; the node gets no origin information.
      return new PorBoolMetaterm(c_t1, c_t2, c_result);
    }
      
    @Override
    public PorBoolMetaterm constructDirect(final Object[] children, final Object[] annos) {
      // Reads children strictly in the order t1, t2, result; the annos array is not read, matching
      // the production's zero annotations.
      int counter = 0;
      final Object c_t1 = children[counter];
      counter++;
      final Object c_t2 = children[counter];
      counter++;
      final Object c_result = children[counter];
      counter++;
      
      counter = 0;
    
      return new PorBoolMetaterm(c_t1, c_t2, c_result);
    }
    
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:orBoolMetaterm";
    }
    
    @Override
    public common.RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }
  
    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, listing the result nonterminal and then each
      // child with its type.
      return "top::Metaterm ::= t1::Term t2::Term result::Term ";
    }
  
    public int getChildCount() {
      return 3;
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
  
  public static final common.NodeFactory<NMetaterm> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<NMetaterm> {
    @Override
    public final NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The originCtx and annotations are not read; elements past index 2 are ignored, and an
      // array shorter than three throws.
      return new PorBoolMetaterm(children[0], children[1], children[2]);
    }
  
    @Override
    public final common.AppTypeRep getType() {
      // Curried function type built by nested applications: a three-argument function applied to
      // Term three times, then to the result type Metaterm, so the outermost application carries
      // the return type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:orBoolMetaterm";
    }
  }
}
