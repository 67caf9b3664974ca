/*
 * Builds the Ty_c node for a type written inside parentheses, per the production shape " =>
 * top::Ty_c ::= '(' t::Ty_c ')' ". The node holds three children: the left-paren token, the inner
 * Ty_c and the right-paren token. Each child is stored unevaluated and is forced on first access,
 * and the forced value replaces the stored one. Static Lazy tables hold the attribute equations
 * that every instance shares, and initProductionAttributeDefinitions sets the synthesized ast slot
 * to pass the inner type's ast straight through. Prodleton rebuilds a node from an AST after
 * checking its type, child count and annotations, while Factory and constructDirect build one from
 * a plain child array.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 extends NTy_c {

  /**
   * Child positions: 0 is the left paren, 1 is t and 2 is the right paren; reify uses these to
   * pick entries of childASTs.
   */
  public static final int i__G_2 = 0;
  public static final int i_t = 1;
  public static final int i__G_0 = 2;

  
  
  /**
   * Only index 1 gets a nonterminal type name; the two token children at 0 and 2 are left null.
   */
  public static final String[] childTypes = new String[]{null, "silver:compiler:extension:abella_compilation:parsing_thms:Ty_c", null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  
  
  /**
   * These tables are static, so every instance of this production shares the same attribute
   * equations rather than holding its own.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * There is one outer slot per child, but only child 1 (t) gets an inner array, so
   * getChildInheritedAttributes(0) and (2) return null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static { childInheritedAttributes[1] = new Lazy[num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Each of the three children has the entry -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field first holds whatever the constructor was given, possibly an unevaluated thunk, and
   * the getters below overwrite it with the forced value.
   */
  private Object child_lParen;
  private Object child_t;
  private Object child_rParen;
  
  
  
  /**
   * The origin argument is accepted but never stored, so both constructors build identical nodes.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0(final NOriginInfo origin, Object c_lParen, Object c_t, Object c_rParen) {
    super();
    this.child_lParen = c_lParen;
    this.child_t = c_t;
    this.child_rParen = c_rParen;
  }
  
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0(Object c_lParen, Object c_t, Object c_rParen) {
    this(null, c_lParen, c_t, c_rParen);
  }
  
    /**
     * Util.demand forces the stored child and the result is written back to the field, so later
     * calls skip re-evaluation; a value of the wrong type fails the cast with ClassCastException.
     */
    public final TLParen_t getChild__G_2() {
    TLParen_t result = (TLParen_t) Util.demand(child_lParen);
    child_lParen = result;
    return result;
  }
  
    public final NTy_c getChild_t() {
    NTy_c result = (NTy_c) Util.demand(child_t);
    child_t = result;
    return result;
  }
  
    public final TRParen_t getChild__G_0() {
    TRParen_t result = (TRParen_t) Util.demand(child_rParen);
    child_rParen = result;
    return result;
  }
  

  /**
   * Forces the requested child through its getter; any index other than 0, 1 or 2 returns null
   * instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild__G_2();
    case 1:
      return this.getChild_t();
    case 2:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Returns the raw field without forcing it, which yields either the original thunk or the cached
   * value if a getter has already run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_lParen;
    case 1:
      return this.child_t;
    case 2:
      return this.child_rParen;
    default:
      return null;
    }
  }


  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Reads the shared static table; a slot with no equation assigned returns null, and an index
   * outside the table throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
 
  @Override
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  /**
   * Because this returns false, callers should never reach evalForward, which throws if it is
   * called anyway.
   */
  @Override
  public boolean hasForward() {
    
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    
    
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 erroneously claimed to forward");
  }
  
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  
  
  @Override
  public Lazy getLocal(final int index) {
    return localAttributes[index];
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
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0";
  }
  
  /**
   * Forces all three children and unifies each one's runtime type with its declared type, in
   * order; the result is Ty_c only after all three checks pass.
   */
  @Override
  public final TypeRep getType() {
    
    
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(getChild__G_2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException context) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0'", context);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(getChild_t()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException context) {
      throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0'", context);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException context) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0'", context);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");
  }
  

  /**
   * This must run before any node of this production has its ast attribute demanded; until then
   * the slot is null.
   */
  static void initProductionAttributeDefinitions() {
    
  
    
      
      synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          
          OriginContext originCtx = context.originCtx;
          
          // Decorates child 1 (t) and returns its ast unchanged, so the parentheses add nothing:
          // "(T)" gives the same ast as "T".
          return context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c);
        }
      };
      
    
      
      
    
      
  
  }
  
  
  
      public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0> {
    public Prodleton() {
      super();
    }
    
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 reify
          (final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
          final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; otherwise mismatched annotation
      // arrays pass through to the name comparison below.
      assert (annotationNames.length == annotationASTs.length);
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c");
      // Unification can bind type variables in resultType, and a mismatch fails with SilverError
      // before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 AST.");
      }
      
      // Exactly three child ASTs are accepted; for example, two or four children fail here.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      
      // The production takes no annotations, so any non-empty annotationNames fails the
      // Arrays.equals check.
      String[] expectedAnnotationNames = (String[]) new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Children are reified in order 0, 1, 2. The first one that fails throws
      // ChildReifyTraceException with the production name, the child name, the count 3 and the
      // child's index. The null assignments inside the try blocks leave each later variable
      // definitely assigned, since every catch branch throws.
      Object c_lParen = null;
      Object c_t;
      try {
        c_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[i__G_2]);
        c_t = null;
      } catch (SilverException context) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0", "_G_2", 3, 0, context);
      }
      Object c_rParen;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[i_t]);
        c_rParen = null;
      } catch (SilverException context) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0", "t", 3, 1, context);
      }
      try {
        c_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[i__G_0]);
      } catch (SilverException context) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0", "_G_0", 3, 2, context);
      }
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0(c_lParen, c_t, c_rParen);
    }
    
    
    /**
     * Takes children 0 to 2 positionally and ignores annos; an array shorter than three throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lParen = children[counter];
      counter ++;
      Object c_t = children[counter];
      counter ++;
      Object c_rParen = children[counter];
      counter ++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0(c_lParen, c_t, c_rParen);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NTy_c> getNonterminalton() {
      return NTy_c.nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      // Gives the production's signature in source form, with the two tokens shown as literals
      // around t.
      return " => top::Ty_c ::= '(' t::Ty_c ')' ";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
   
  }
  
  public  RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0> getProdleton() {
    return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0.prodleton;
  }
  
  /**
   * Every instance returns this one shared Prodleton from getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0> prodleton = new Prodleton();
  
  public static final class Factory extends NodeFactory<NTy_c> {
    public Factory() {
      super();
      
    }
    /**
     * Ignores originCtx and annotations and uses the first three array elements as lParen, t and
     * rParen.
     */
    @Override
    public final NTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0 prod =
          new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0(children[0], children[1], children[2]);
      return prod;
    }
    @Override
    public final AppTypeRep getType() {
      // Builds a curried type: a three-parameter function type is applied in turn to LParen_t,
      // Ty_c and RParen_t, then to the result type Ty_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t")),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c")),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t")),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_218_0";
    }
  }
  
  /**
   * One shared factory instance, typed as producing NTy_c rather than this concrete class.
   */
  public static final NodeFactory<NTy_c> factory = new Factory();
}
