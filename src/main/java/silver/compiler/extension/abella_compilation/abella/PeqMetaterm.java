/*
 * Represents an equation between two Term children as a Metaterm node in a lazily evaluated
 * attribute-grammar runtime. Children are stored as thunks or values and are demanded on first
 * access. Attribute equations live in static Lazy tables that every instance shares and that are
 * looked up by index. initProductionAttributeDefinitions fills the unparse and isAtomic entries,
 * which the runtime evaluates against a DecoratedNode context. The nested Prodleton rebuilds nodes
 * from ASTs or raw child arrays for reflection, and Factory builds them from a children array in
 * function-call form.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PeqMetaterm extends NMetaterm {
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  /**
   * Fully qualified nonterminal names of the two children, in child order; Prodleton.getChildTypes
   * returns this array.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:abella:Term", "silver:compiler:extension:abella_compilation:abella:Term"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_eqMetaterm;
  /**
   * occurs_local and the local tables below are sized by the production's local-attribute count
   * from Init, which is read when this class initializes.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
  /**
   * The outer index is the child number (0 for t1, 1 for t2). Each inner array is indexed by an
   * inherited-attribute slot of Term and is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Both children are Terms, so each gets an array sized by Term's inherited-attribute count;
    // its slots start as null.
    childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
  }
  /**
   * Holds either an unevaluated thunk or, once getChild_t1 has run, the demanded NTerm itself.
   */
  private Object child_t1;
  private Object child_t2;
  
  public static final RTTIManager.Prodleton<PeqMetaterm> prodleton = (RTTIManager.Prodleton<PeqMetaterm>)(RTTIManager.Prodleton<?>)new Prodleton();
  
  public static final NodeFactory<NMetaterm> factory = new Factory();
  
  /**
   * Children are kept exactly as passed, lazy or evaluated; nothing is demanded here.
   */
  public PeqMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2) {
    super();
    this.child_t1 = c_t1;
    this.child_t2 = c_t2;
  }
  
  public PeqMetaterm(final Object c_t1, final Object c_t2) {
    this(null, c_t1, c_t2);
  }
  
  /**
   * Demands the stored child, casts it to NTerm and writes the result back into the field, so
   * later calls hand demand the already-forced value instead of the original thunk. A child that
   * is not an NTerm fails here with a ClassCastException.
   */
  public final NTerm getChild_t1() {
    final NTerm result = (NTerm) Util.demand(this.child_t1);
    this.child_t1 = result;
    return result;
  }
  
  public final NTerm getChild_t2() {
    final NTerm result = (NTerm) Util.demand(this.child_t2);
    this.child_t2 = result;
    return result;
  }
  
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_t1();
    case 1: return this.getChild_t2();
    default: return null;
    }
  }
  
  /**
   * Unlike getChild, this returns the stored field without demanding it, so the result may be a
   * thunk. Any index other than 0 or 1 yields null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_t1;
    case 1: return this.child_t2;
    default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren(){
    return 2;
  }
  
  /**
   * The index is a synthesized-attribute slot of Metaterm. Slots this production defines are
   * filled by initProductionAttributeDefinitions; the others stay null.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return PeqMetaterm.synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PeqMetaterm.localInheritedAttributes[key];
  }
  
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PeqMetaterm.childInheritedAttributes[key];
  }
  
  /**
   * Since there is no forward, evalForward is not expected to run, and reaching it throws an
   * internal error.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:eqMetaterm erroneously claimed to forward");
  }
  
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return PeqMetaterm.forwardInheritedAttributes[index];
  }
  
  @Override
  public Lazy getLocal(final int key) {
    return PeqMetaterm.localAttributes[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return PeqMetaterm.num_local_attrs;
  }
  
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PeqMetaterm.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:eqMetaterm";
  }
  
  /**
   * Demands both children, checks that each has type Term, then returns Metaterm. Calling this
   * therefore forces any pending child thunks.
   */
  @Override
  public final TypeRep getType() {
    try {
      {
        // A failed unification and any other SilverException raised while computing the child's
        // type are both rethrown as a TraceException that names child t1.
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t1()))) {
          throw new SilverInternalError("Unification failed.");
        }
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:abella:eqMetaterm'", e);
    }
    
    try {
      {
        if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(this.getChild_t2()))) {
          throw new SilverInternalError("Unification failed.");
        }
      }
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:abella:eqMetaterm'", e);
    }
    
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }
  
  /**
   * Installs the attribute equations into the shared synthesizedAttributes table. Until it runs,
   * those slots are null, so it has to happen before any decorated node asks for unparse or
   * isAtomic.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = (OriginContext) context.originCtx;
        // Builds t1.unparse ++ (" = " ++ t2.unparse) with the String semigroup append. The inner
        // append sits in a Thunk, so the right half is built only when demanded. For children that
        // unparse to "x" and "f y", the result is "x = f y".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" = "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term)}, null);
        }})}, null);
      }
    };
    // An equation always counts as atomic whatever its children are, so this returns true without
    // reading context.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = (OriginContext) context.originCtx;
        return true;
      }
    };
  }
  
  
  public static final class Prodleton extends RTTIManager.Prodleton<PeqMetaterm> {
    public Prodleton() {
      super();
    }
    
    @Override
    public PeqMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:eqMetaterm AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:eqMetaterm expected " + "2" + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:eqMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_t1 = null;
      try {
        c_t1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the child's failure with the production name, the child name, the child count 2
        // and index 0, so the error points at t1.
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:eqMetaterm", "t1", 2, 0, e);
      }
      
      Object c_t2 = null;
      try {
        c_t2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:eqMetaterm", "t2", 2, 1, e);
      }
      
      return new PeqMetaterm(c_t1, c_t2);
    }
    
    @Override
    public PeqMetaterm constructDirect(final Object childLazyOrVal[], final Object[] emptyAnnotations) {
      int counter = 0;
      Object c_t1 = childLazyOrVal[counter];
      counter++;
      Object c_t2 = childLazyOrVal[counter];
      counter++;
      counter = 0;
      
      return new PeqMetaterm(c_t1, c_t2);
    }
    
    @Override
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:eqMetaterm";
    }
    
    @Override
    public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
      return NMetaterm.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      return "top::Metaterm ::= t1::Term t2::Term ";
    }
    
    @Override
    public int getChildCount() {
      return 2;
    }
    
    @Override
    public int getAnnoCount() {
      return 0;
    }
    
    @Override
    public String[] getOccursInh() {
      return PeqMetaterm.occurs_inh;
    }
    
    @Override
    public String[] getChildTypes() {
      return PeqMetaterm.childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PeqMetaterm.childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PeqMetaterm> getProdleton() {
    return PeqMetaterm.prodleton;
  }
  
  
  
  /**
   * Builds nodes from a positional children array, using children[0] as t1 and children[1] as t2.
   * The origin context and named arguments are not used.
   */
  public static final class Factory extends NodeFactory<NMetaterm> {
    public Factory() {
      super();
    }
    
    @Override
    public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return new PeqMetaterm(children[0], children[1]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Gives the curried type Term -> Term -> Metaterm, built by applying a two-argument
      // FunctionTypeRep to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:eqMetaterm";
    }
  }
}
