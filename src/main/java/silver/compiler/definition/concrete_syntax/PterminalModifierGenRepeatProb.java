/*
 * Models a terminal modifier of the form 'genRepeatProb' '=' followed by a float token, as a node
 * with three children held lazily. The children are forced only when a getter or getType reads
 * them. Attribute equations sit in static tables that all instances share, and
 * initProductionAttributeDefinitions fills those tables. They provide the unparse text, an empty
 * terminalModifiers contribution, the parsed float as genRepeatProb, and an error when the float
 * is at least 1.0. Prodleton rebuilds the node from an AST, checking its shape first, while
 * Factory builds it straight from positional arrays; the node never forwards.
 */
package silver.compiler.definition.concrete_syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TFloat_t;
import silver.core.Isilver_core_ConvertiblePrim_String;
import silver.core.Isilver_core_Ord_Float;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pjust;
import silver.langutil.CAerrors;
import silver.langutil.Perr;

public final class PterminalModifierGenRepeatProb extends NTerminalModifier {


  /**
   * Child slot indices; this order (keyword, '=', float) matches the getChild switches, reify's
   * childASTs order and the constructor argument order.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_f = 2;
  public static final String[] childTypes =  { null,null,null } ;
  /**
   * The tables below are static, so every instance of this production reads the same equation
   * arrays, sized from the counts kept in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_terminalModifierGenRepeatProb;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  @SuppressWarnings("unchecked")
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int [] childInhContextTypeVars = { -1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either an unevaluated value or the forced result; the typed getters overwrite
   * the field with the forced result.
   */
  private Object child__G_2;
  private Object child__G_1;
  private Object child_f;


  /**
   * The origin argument is not kept here; only the location annotation is passed to the
   * superclass.
   */
  public PterminalModifierGenRepeatProb(final NOriginInfo origin, Object c__G_2, Object c__G_1, Object c_f, Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child__G_2 = c__G_2;
    this.child__G_1 = c__G_1;
    this.child_f = c_f;
  }

  /**
   * Same as the constructor above, with a null origin.
   */
  public PterminalModifierGenRepeatProb(Object c__G_2, Object c__G_1, Object c_f, Object a_silver_core_location) {
    this(null, c__G_2, c__G_1, c_f, a_silver_core_location);
  }

  public final TGenRepeatProb_kwd getChild__G_2() {
    // Util.demand forces the stored child, and writing the result back means later calls skip
    // evaluation; the cast throws if the forced child has another type.
    return (TGenRepeatProb_kwd) (this.child__G_2 = Util.demand(this.child__G_2));
  }

  public final TEqual_t getChild__G_1() {
    return (TEqual_t) (this.child__G_1 = Util.demand(this.child__G_1));
  }

  public final TFloat_t getChild_f() {
    return (TFloat_t) (this.child_f = Util.demand(this.child_f));
  }

  
  /**
   * Forces the child through its typed getter; an index outside 0..2 returns null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild__G_2();
    case 1:
      return this.getChild__G_1();
    case 2:
      return this.getChild_f();
    }
    return null;
  }
  
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child__G_2;
    case 1:
      return child__G_1;
    case 2:
      return child_f;
    }
    return null;
  }
  
  public final int getNumberOfChildren() { return 3; }
  
  /**
   * Reads the shared static table, so a slot gives null if initProductionAttributeDefinitions set
   * no equation for it.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * With hasForward false, callers should never reach evalForward, which throws if they do.
   */
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  
  public String getName() { return "silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb"; }

  
  /**
   * Forces all three children and unifies each runtime type with its expected base type; a failed
   * unification, or any SilverException, is rethrown as a TraceException naming the child, and the
   * result is always TerminalModifier.
   */
  public final TypeRep getType() {
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:concrete_syntax:GenRepeatProb_kwd"), Reflection.getType(getChild__G_2()))) {throw new SilverInternalError("Unification failed.");}
    } catch  (SilverException e) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Equal_t"), Reflection.getType(getChild__G_1()))) {throw new SilverInternalError("Unification failed.");}
    } catch  (SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb'", e);
    }
    try {
      if (!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Float_t"), Reflection.getType(getChild_f()))) {throw new SilverInternalError("Unification failed.");}
    } catch  (SilverException e) {
      throw new TraceException("While constructing type of child 'f' of production 'silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb'", e);
    }
    TypeRep t = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
  
    return t;
  }

  /**
   * Must run before any attribute on these nodes is demanded. Collection attributes are created
   * only if their slot is still empty, so an existing collection is kept, and setBase installs
   * this production's base contribution.
   */
  static void initProductionAttributeDefinitions() {
    /** silver:langutil:unparse */
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
  
          return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("genRepeatProb = "), ((TFloat_t)context.childAsIs(2)).lexeme }, null);
        }};
    /** silver:compiler:definition:concrete_syntax:terminalModifiers */
      if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null)
        synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAterminalModifiers(Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_terminalModifiers__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
  
          return ConsCell.nil;
        }});
    /** silver:compiler:definition:concrete_syntax:genRepeatProb */
      if (synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null)
        synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAgenRepeatProb(Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_genRepeatProb__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
  
          return new Pjust(new Thunk(new Thunk.Evaluable() { public final Object eval() { return (Float)new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.undecorate(), null), new Object[] {  ((TFloat_t)context.childAsIs(2)).lexeme }, null); }}));
  
        }});
    /** silver:langutil:errors */
      if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] == null)
        synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier);
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_concrete_syntax_TerminalModifier]).setBase(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
  
          return (((Boolean)new Isilver_core_Ord_Float().getMember_gte().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk(new Thunk.Evaluable() { public final Object eval() { return (Float)new Isilver_core_ConvertiblePrim_String().getMember_toFloat().invoke(new OriginContext(context.undecorate(), null), new Object[] {  ((TFloat_t)context.childAsIs(2)).lexeme }, null); }}), (Float.valueOf((float)1.0)) }, null)).booleanValue() ? Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable() { public final Object eval() { return new Perr(new OriginContext(context.undecorate(), null).makeNewConstructionOrigin(true), ((TFloat_t)context.childAsIs(2)).location, new StringCatter("Repeat probability must be < 1.0")); }}), (ConsCell.nil)) : (ConsCell.nil));
        }});

  }
  


  /**
   * Singleton that runtime reflection uses to rebuild or describe this production.
   */
  public static final RTTIManager.Prodleton<PterminalModifierGenRepeatProb> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PterminalModifierGenRepeatProb> {
    /**
     * Checks in order that the requested type unifies with TerminalModifier, that there are
     * exactly 3 child ASTs, and that the annotation names equal exactly ["silver:core:location"].
     * Each child is then reified in slot order against its expected type, and the location
     * annotation last.
     */
    public  PterminalModifierGenRepeatProb reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
  
      final int ia_silver_core_location = 0;
  
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb AST.");
      }
  
      if (childASTs.length != 3) { throw new SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb expected 3 child(ren), but got " + childASTs.length + "."); } 
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c__G_2 = null;
      Object c__G_1;
      try {
        // A failure is rethrown naming the child, the child count (3) and the child index, here 0;
        // the next two blocks use indices 1 and 2.
        c__G_2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:concrete_syntax:GenRepeatProb_kwd"), childASTs[0]);
        c__G_1 = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb", "_G_2", 3, 0, e);
      }
      Object c_f;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[1]);
        c_f = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb", "_G_1", 3, 1, e);
      }
      Object a_silver_core_location;
      try {
        c_f = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Float_t"), childASTs[2]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb", "f", 3, 2, e);
      }
      try {
        // The location annotation is reified from position 0, the only annotation accepted above.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException(
            "silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb", "silver:core:location", e);
      }
  
      return new PterminalModifierGenRepeatProb(c__G_2, c__G_1, c_f, a_silver_core_location);
    
    }
    /**
     * Takes children positionally as keyword, '=', float, and the location as annos[0], with no
     * type or length checks; arrays that are too short throw ArrayIndexOutOfBoundsException.
     */
    public PterminalModifierGenRepeatProb constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c__G_2 = children[counter];
      counter++;
      Object c__G_1 = children[counter];
      counter++;
      Object c_f = children[counter];
      counter++;
  
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
  
      return new PterminalModifierGenRepeatProb(c__G_2, c__G_1, c_f, a_silver_core_location);
    }
  
  
    public String getName() { return "silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb"; }
    /**
     * Links this production to its nonterminal's reflection singleton.
     */
    public RTTIManager.Nonterminalton<NTerminalModifier> getNonterminalton() {
      return NTerminalModifier.nonterminalton;
    }
    /**
     * Human-readable signature of the production, with the keyword and '=' as literal tokens.
     */
    public String getTypeUnparse() { return "top::TerminalModifier ::= \'genRepeatProb\' \'=\' f::Float_t "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
  
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  
  public RTTIManager.Prodleton<PterminalModifierGenRepeatProb> getProdleton() {
    return prodleton;
  }
  

  
  /**
   * Shared factory that builds this production from positional children and annotations.
   */
  public static final NodeFactory<NTerminalModifier> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NTerminalModifier> {
    /**
     * originCtx is not used; children[0..2] and annotations[0] go straight to the constructor.
     */
    public final NTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PterminalModifierGenRepeatProb(children[0], children[1], children[2], annotations[0]);
    }
  
    public final AppTypeRep getType() {
      // Builds the type as a function of 3 positional arguments plus a named location, applied in
      // turn to the keyword, '=', float and Location types, and returning TerminalModifier.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:concrete_syntax:GenRepeatProb_kwd")), new BaseTypeRep("silver:compiler:definition:core:Equal_t")), new BaseTypeRep("silver:compiler:definition:core:Float_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:concrete_syntax:TerminalModifier"));
    }
  
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:terminalModifierGenRepeatProb";
    }
  }
}
