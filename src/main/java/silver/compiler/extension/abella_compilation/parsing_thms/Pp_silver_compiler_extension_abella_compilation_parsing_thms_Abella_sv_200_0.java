/*
 * Represents one parse-tree node for the rule `top::PTy_c ::= '(' t::Ty_c ')'`, keeping its three
 * children lazily and forcing each one only when it is first read. Its only defined synthesized
 * attribute passes the `ast` of the middle `Ty_c` child up unchanged, so the parentheses add
 * nothing to the result. Attribute tables are static arrays shared by every instance and are
 * filled once by `initProductionAttributeDefinitions`. Nodes are built in three ways: directly, by
 * `Factory` from a child array, or by `Prodleton.reify`, which rebuilds the node from a generic
 * AST after checking its type, arity and annotations.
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

/**
 * Instances are `NPTy_c` nodes; the three child slots hold either a value or a thunk until a
 * getter first demands them.
 */
public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0 extends NPTy_c {
  
  // class constants
  public static final int i__G_2 = 0;
  /**
   * Index of the `Ty_c` child, which is the only child that is a nonterminal.
   */
  public static final int i_t = 1;
  /**
   * Index of the closing-parenthesis terminal, the last of the three children.
   */
  public static final int i__G_0 = 2;
  /**
   * Only index 1 names a nonterminal type; the two terminal children have no entry and stay null.
   */
  public static final String [] childTypes = {null,"silver:compiler:extension:abella_compilation:parsing_thms:Ty_c",null};
  /**
   * The local-attribute count comes from `Init`, and both `occurs_local` and the two local tables
   * are sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0;
  public static final String [] occurs_local = new String [num_local_attrs];
  /**
   * These static tables are indexed by attribute numbers from `Init` and shared across all
   * instances, so one definition serves every node of this production.
   */
  public static final Lazy [] forwardInheritedAttributes = new Lazy [NPTy_c.num_inh_attrs];
  public static final Lazy [] synthesizedAttributes = new Lazy [NPTy_c.num_syn_attrs];
  /**
   * There is one outer slot per child, but only slot 1 gets an inner table, because terminals take
   * no inherited attributes; slots 0 and 2 remain null.
   */
  public static final Lazy [][] childInheritedAttributes = new Lazy [3][];
  static {
    childInheritedAttributes[1] = new Lazy [NTy_c.num_inh_attrs]; 
  }
  public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy [][] localInheritedAttributes = new Lazy [num_local_attrs][];
  /**
   * Holds -1 for each of the three children.
   */
  public static final int [] childInhContextTypeVars = {-1,-1,-1};
  public static final int [] localInhContextTypeVars = new int [num_local_attrs];
  
  // constructor
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0(final NOriginInfo origin, Object child_lParen, Object child_t, Object child_rParen) {
    // The `origin` argument is not kept by this constructor.
    super();
    this.child_lParen = child_lParen;
    this.child_t = child_t;
    this.child_rParen = child_rParen;
  }
  
  // direct constructor
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0(Object child_lParen, Object child_t, Object child_rParen) {
    // Passes a null origin and forwards the three children unchanged.
    this(null,
        child_lParen
        ,child_t
        ,child_rParen
      );
  }
  
  // child body accessors
  private Object child_lParen;
  public final TLParen_t getChild__G_2() {
    // The demanded value is written back into the field, so later calls read the stored result
    // instead of the original thunk.
    child_lParen = Util.demand(child_lParen);
    // The cast throws `ClassCastException` if the demanded child is not an `LParen_t` token.
    return (TLParen_t)child_lParen;
  }
  private Object child_t;
  public final NTy_c getChild_t() {
    child_t = Util.demand(child_t);
    return (NTy_c)child_t;
  }
  private Object child_rParen;
  public final TRParen_t getChild__G_0() {
    child_rParen = Util.demand(child_rParen);
    return (TRParen_t)child_rParen;
  }
  
  /**
   * Maps indexes 0 to 2 onto the forcing getters; any other index yields null rather than
   * throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
      case 0: return this.getChild__G_2();
      case 1: return this.getChild_t();
      case 2: return this.getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the raw field without demanding it, so the result may still be an unevaluated thunk.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_lParen;
      case 1: return this.child_t;
      case 2: return this.child_rParen;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  
  // synthesized attribute body accessor
  public Lazy getSynthesized(final int i) {
    // A slot is null unless `initProductionAttributeDefinitions` filled it; only the `ast` slot is
    // set by this class.
    return synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    // For child index 0 or 2 this returns null, since no table was allocated for the terminals.
    return childInheritedAttributes[childIndex];  
  }
  
  // forwarding
  @Override
  public boolean hasForward() {
    // The node never forwards, so `evalForward` below only signals an internal inconsistency if it
    // is called.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0 erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int i) {
    return forwardInheritedAttributes[i];
  }
  
  // locals body accessor
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0";
  }
  /**
   * Forces all three children and unifies each child's runtime type with its expected type, in the
   * order 0, 1, 2. The first mismatch throws `SilverInternalError`, which is then wrapped in a
   * `TraceException` naming that child.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), Reflection.getType(this.getChild__G_2()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException ex) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0'", ex);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), Reflection.getType(this.getChild_t()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException ex) {
      throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0'", ex);
    }
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), Reflection.getType(this.getChild__G_0()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch (SilverException ex) {
      throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0'", ex);
    }
    // The result type is fixed at `PTy_c`, because the production has no type variables to solve.
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
  }
  
  /**
   * Must run before any node's `ast` is requested, or `getSynthesized` returns null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_PTy_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        
        // Decorates child 1, the `Ty_c`, and returns its `ast`. For input `( t )`, the result is
        // exactly the `ast` of `t`.
        return context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Ty_c);
      }
    };
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0> {
    
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST [] childASTs, final String[] annotationNames, final NAST [] annotationASTs) {
      // This check runs only when assertions are enabled; the explicit checks below always run.
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c");
      // Unifying `resultType` with `PTy_c` both rejects a mismatched request and binds any type
      // variables in `resultType`.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0 AST.");
      }
      // Exactly three child ASTs are required, one per symbol of the rule.
      if(childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so any non-empty `annotationNames` fails this
      // check.
      String[] expectedAnnotationNames = {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object rec_child_lParen;
      try {
        // Each child is reified against its expected type, and a failure is rethrown with the
        // child's name, the child count 3 and its index, here 0.
        rec_child_lParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"), childASTs[0]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0", "_G_2", 3, 0, ex);
      }
      Object rec_child_t;
      try {
        // The `Ty_c` child is reified recursively through the same rule list, using index 1 in its
        // error trace.
        rec_child_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"), childASTs[1]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0", "t", 3, 1, ex);
      }
      Object rec_child_rParen;
      try {
        rec_child_rParen = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"), childASTs[2]);
      } catch (SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0", "_G_0", 3, 2, ex);
      }
      // Uses the direct constructor, so the rebuilt node has no origin information.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0(rec_child_lParen, rec_child_t, rec_child_rParen);
    }
    
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads `children` positionally from index 0 to 2, so the array needs at least three
      // elements; `annos` is not read.
      int childCounter = 0;
      Object child_lParen = children[childCounter];
      childCounter++;
      

      Object child_t = children[childCounter];
      childCounter++;
      

      Object child_rParen = children[childCounter];
      childCounter++;
      

      childCounter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0(child_lParen, child_t, child_rParen);
    }
    
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0";
    }
    public RTTIManager.Nonterminalton<NPTy_c> getNonterminalton() {
      return NPTy_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Describes the production's signature as human-readable text, showing the two parentheses
      // around the `Ty_c` child.
      return " => top::PTy_c ::= '(' t::Ty_c ')' ";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // `occurs_inh` is not declared in this class, so this resolves to the static field inherited
      // from `NPTy_c`.
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0.childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * A single `Prodleton` is shared by all instances and returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0> prodleton = new Prodleton();
  public static final NodeFactory<NPTy_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NPTy_c> {
    @Override
    public final NPTy_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored; only the first three entries of `children`
      // are used.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0(children[0], children[1], children[2]);
    }
    @Override
    public final AppTypeRep getType() {
      // Builds a curried type: a three-argument function applied in turn to `LParen_t`, `Ty_c` and
      // `RParen_t`, then to the result type `PTy_c`. This gives the shape `(LParen_t, Ty_c,
      // RParen_t) -> PTy_c`.
      AppTypeRep a_type = new AppTypeRep(new FunctionTypeRep(3, new String[]{}),new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:LParen_t"));
        a_type = new AppTypeRep(a_type, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Ty_c"));
        a_type = new AppTypeRep(a_type, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:RParen_t"));
        a_type = new AppTypeRep(a_type, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:PTy_c"));
      return a_type;
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_200_0";
    }
  }
  
}
