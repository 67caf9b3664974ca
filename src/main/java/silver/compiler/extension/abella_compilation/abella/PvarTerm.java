/*
 * Represents a Term node built from a String name and an Integer index, and defines its attributes
 * as lazy evaluators stored in static tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables: unparse renders the node as text,
 * isAtomic is true, freeVars starts from a one-element list holding the (base, index) pair, and
 * replaced swaps the node for an inherited replacement term when an inherited target pair matches
 * both children. Children are held lazily and forced on first access. Nodes are built directly,
 * through the Factory, or by reify from an AST, which first checks the result type, the child
 * count, the annotations and the child types.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Ppair;

public final class PvarTerm extends NTerm  {

  /**
   * Positions of the two children; getChild, getChildLazy, constructDirect and Factory.invoke all
   * use this same 0 then 1 order.
   */
  public static final int i_base = 0;
  public static final int i_index = 1;
  public static final String[] childTypes = { null, null };
  /**
   * Sized from a count kept in Init, so occurs_local, localAttributes, localInheritedAttributes
   * and localInhContextTypeVars each get one slot per local attribute of this production.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_varTerm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTerm.num_inh_attrs];
  /**
   * Static and so shared by all instances: initProductionAttributeDefinitions writes the unparse,
   * isAtomic, freeVars and replaced slots, and getSynthesized reads them by index; slots it does
   * not write stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTerm.num_syn_attrs];
  /**
   * One row per child; no row is filled in this class, so getChildInheritedAttributes returns null
   * for key 0 or 1.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the String value or an unevaluated thunk; getChild_base forces it with
   * Util.demand and stores the result back, so later reads skip evaluation.
   */
  private Object child_base;
  public final StringCatter getChild_base() {
    StringCatter undecChild = (StringCatter)Util.demand(this.child_base);
    this.child_base = undecChild;
    return (StringCatter)undecChild;
  }
  /**
   * Same demand-and-cache scheme as child_base, forcing the value to an Integer.
   */
  private Object child_index;
  public final Integer getChild_index() {
    Integer undecChild = (Integer)Util.demand(this.child_index);
    this.child_index = undecChild;
    return (Integer)undecChild;
  }
  /**
   * Forces the child at index 0 or 1; any other index yields null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_base();
      case 1: return this.getChild_index();
      default: return null;
    }
  }
  /**
   * Unlike getChild, returns the stored field as is, which may still be an unforced thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_base;
      case 1: return this.child_index;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the shared static table, so every varTerm node answers with the same evaluator; an index
   * at or beyond NTerm.num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * This production defines its attributes itself and does not forward, so evalForward throws if
   * it is ever reached.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:varTerm erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return this.forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:varTerm";
  }

  /**
   * Forces both children and checks that base unifies with String and index with Integer; a failed
   * check is rethrown as a TraceException naming that child, otherwise the result is the Term
   * type.
   */
  public final TypeRep getType() {
    try {
      if (!common.TypeRep.unify(new BaseTypeRep("String"), common.Reflection.getType(this.getChild_base()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'base' of production 'silver:compiler:extension:abella_compilation:abella:varTerm'", e);
    }
    try {
      if (!common.TypeRep.unify(new BaseTypeRep("Integer"), common.Reflection.getType(this.getChild_index()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch (common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'index' of production 'silver:compiler:extension:abella_compilation:abella:varTerm'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
  }

  /**
   * Only the two children are stored; the origin argument is not kept, and the two-argument
   * constructor passes null for it.
   */
  public PvarTerm(final NOriginInfo origin, final Object c_base, final Object c_index) {
    super();
    this.child_base = c_base;
    this.child_index = c_index;
  }
  public PvarTerm(final Object c_base, final Object c_index) {
    this(null, c_base, c_index);
  }
  /**
   * Must run before any varTerm node is decorated, since it populates the static
   * synthesizedAttributes table that getSynthesized reads; running it again replaces those
   * evaluators and sets the freeVars base anew.
   */
  static void initProductionAttributeDefinitions() {
    Lazy _sv_5;
    
    // unparse is built as right-nested string appends with a thunk for each tail, so later pieces
    // are built only when demanded; for base "x" and index 3 the result is "var(x, 3)", with the
    // index turned into text by the Integer toString member.
    _sv_5 = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
        
        new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new common.StringCatter("var("), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() { return 
          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childAsIsLazy(0), new common.Thunk(new common.Thunk.Evaluable<Object>() {
            public final Object eval() { return 
            new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new common.StringCatter(", "), new common.Thunk(new common.Thunk.Evaluable<Object>() {
              public final Object eval() { return 
              new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
                public final Object eval() { return 
                new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childAsIsLazy(1) }, null);
                }}), new common.StringCatter(")") }, null);
              }}) }, null);
            }}) }, null);
          }}) },
        null);
        
      }
    };
    
  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term] = _sv_5;
  
    Lazy _sv_6;
    
    // isAtomic is the constant true for every varTerm, whatever its children hold.
    _sv_6 = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
        
        (boolean)(true);
        
      }
    };
    
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Term] = _sv_6;
  
    // An existing collection object in the freeVars slot is kept and only its base is set below; a
    // new CAfreeVars is created just when the slot is still empty.
    if (null == synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_freeVars__ON__silver_compiler_extension_abella_compilation_abella_Term]) {
      ((Object[])synthesizedAttributes)[Init.silver_compiler_extension_abella_compilation_abella_freeVars__ON__silver_compiler_extension_abella_compilation_abella_Term] = new CAfreeVars(Init.silver_compiler_extension_abella_compilation_abella_freeVars__ON__silver_compiler_extension_abella_compilation_abella_Term);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_freeVars__ON__silver_compiler_extension_abella_compilation_abella_Term]).setBase(new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
        
        Pcons.invoke(new OriginContext(context.undecorate(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() { return new Ppair(context.childAsIsLazy(0), context.childAsIsLazy(1)); }
        }), common.ConsCell.nil);
        
      }
    });
    
    Lazy _sv_8;
    
    // replaced compares the inherited replaceTermVar pair with this node's children: its first
    // component must equal base and its second must equal index, and with && the index test runs
    // only after the names match. On a match the inherited replaceTerm is returned, otherwise the
    // undecorated node itself, so a target of ("x", 3) replaces varTerm("x", 3) but leaves
    // varTerm("x", 4) and varTerm("y", 3) unchanged.
    _sv_8 = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return
        
        (boolean)((boolean)( (Boolean)new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
          // The inherited pair is decorated in this node's context before its fst is read; the
          // index test below decorates it again to read snd.
          public final Object eval() { return 
          ((common.Decorable)context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceTermVar__ON__silver_compiler_extension_abella_compilation_abella_Term)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
          }}), context.childAsIsLazy(0) }, null) ) && 
        (boolean)( (Boolean)new Isilver_core_Eq_Integer().getMember_eq().invoke(new OriginContext(context.undecorate(), null), new Object[] { new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() { return 
          ((common.Decorable)context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceTermVar__ON__silver_compiler_extension_abella_compilation_abella_Term)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
          }}), context.childAsIsLazy(1) }, null) )
        ) ? context.inherited(Init.silver_compiler_extension_abella_compilation_abella_replaceTerm__ON__silver_compiler_extension_abella_compilation_abella_Term) : ((NTerm)(context.undecorate()));
        
      }
    };
    
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_replaced__ON__silver_compiler_extension_abella_compilation_abella_Term] = _sv_8;
  
  }
  /**
   * Single shared instance that supplies runtime type information and reification for this
   * production.
   */
  public static final common.RTTIManager.Prodleton<PvarTerm> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PvarTerm> {
    /**
     * Checks run in order: the requested type must unify with Term, there must be exactly 2 child
     * ASTs and no annotations, then child 0 is reified as a String and child 1 as an Integer.
     * Failed checks throw SilverError, and a SilverException while reifying a child is wrapped in
     * a ChildReifyTraceException naming that child and its position out of 2.
     */
    public PvarTerm reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when the JVM has assertions enabled; the name comparison below rejects any
      // annotation either way, since none are expected.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:varTerm AST.");
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:varTerm expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {  };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:abella:varTerm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_base = null;
      try {
        c_base = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:varTerm", "base", 2, 0, e);
      }
      Object c_index = null;
      try {
        c_index = common.Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:varTerm", "index", 2, 1, e);
      }
      return new PvarTerm(c_base, c_index);
    }
    /**
     * Takes children[0] as base and children[1] as index and ignores annos; the counter walks the
     * array in child order and is reset after use.
     */
    public PvarTerm constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_base = children[counter];
      counter++;
      final Object c_index = children[counter];
      counter++;
      counter = 0;
      return new PvarTerm(c_base, c_index);
    }
    public String getName() {
      return "silver:compiler:extension:abella_compilation:abella:varTerm";
    }
    public RTTIManager.Nonterminalton<silver.compiler.extension.abella_compilation.abella.NTerm> getNonterminalton() {
      return NTerm.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Term ::= base::String index::Integer ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PvarTerm.occurs_inh;
    }
    public String[] getChildTypes() {
      return PvarTerm.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PvarTerm.childInheritedAttributes;
    }

  }
  public common.RTTIManager.Prodleton<PvarTerm> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NTerm> factory = new Factory();

  public static final class Factory extends NodeFactory<NTerm> {
    public Factory() { super(); }
    /**
     * Builds a varTerm from children[0] and children[1]; the origin context and annotations passed
     * in are not used.
     */
    public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PvarTerm(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type taking a String, then an Integer, and returning a Term, with 2
      // parameters and no named ones.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:abella:varTerm";
    }
  }
}
