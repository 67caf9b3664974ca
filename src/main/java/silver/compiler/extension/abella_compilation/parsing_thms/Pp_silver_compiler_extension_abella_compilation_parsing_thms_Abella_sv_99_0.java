/*
 * Defines the parse-tree production for a SubMetaterm_c written as a term, an '=' token, a '!'
 * token and a second term, and turns it into an abstract node. Children are stored as possibly
 * unevaluated values, and the typed getters demand each one on first access and cache the result
 * back into its field. The only attribute equation, for the ast synthesized attribute, builds a
 * PnotBoolMetaterm from the two terms' own ast attributes once initProductionAttributeDefinitions
 * has filled its slot. Instances come from the constructors, the Factory, or the Prodleton's
 * constructDirect and reify paths, and every instance shares the static attribute tables.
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

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0 extends NSubMetaterm_c {
  /**
   * Child indexes follow source order: t2 is the left term at 0, the '=' token at 1, the '!' token
   * at 2 and t1 the right term at 3. Every per-child array and switch below relies on this order.
   */
  public static final int i_t2 = 0;
  public static final int i__G_2 = 1;
  public static final int i__G_1 = 2;
  public static final int i_t1 = 3;
  
  /**
   * Type names per child index; the two token slots hold null, and only the term slots name a
   * nonterminal.
   */
  public static final String[] childTypes = {"silver:compiler:extension:abella_compilation:parsing_thms:Term_c", null, null, "silver:compiler:extension:abella_compilation:parsing_thms:Term_c"};                   
  
  /**
   * The local attribute count comes from Init and sizes occurs_local, localAttributes,
   * localInheritedAttributes and localInhContextTypeVars alike.
   */
  public static final int num_local_attrs = 
    Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Nothing fills this because hasForward is false, but it is sized to the nonterminal's
   * inherited-attribute count so getForwardInheritedAttributes stays within bounds.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSubMetaterm_c.num_inh_attrs];
  
  public static final Lazy[] synthesizedAttributes = new Lazy[NSubMetaterm_c.num_syn_attrs];
  /**
   * The outer array has one slot per child, but only the two Term_c children get inner arrays.
   * Slots 1 and 2 stay null, so getChildInheritedAttributes returns null for the tokens.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    childInheritedAttributes[i_t2] = new Lazy[NTerm_c.num_inh_attrs];
    childInheritedAttributes[i_t1] = new Lazy[NTerm_c.num_inh_attrs];
  }
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Fills the shared synthesizedAttributes table. Until this runs, the ast slot is null and
   * getSynthesized returns null for it.
   */
  static final void initProductionAttributeDefinitions() {
    
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_SubMetaterm_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
    
        // Arguments go in t1, t2 order, the reverse of the child indexes. With input a = !b, t2 is
        // a at index 0 and t1 is b at index 3, so the ast of b is passed first. Each one is
        // obtained through childDecoratedSynthesizedLazy rather than being computed in place here.
        return new PnotBoolMetaterm(
        context.childDecoratedSynthesizedLazy(i_t1, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c),
        context.childDecoratedSynthesizedLazy(i_t2, Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_Term_c));
        
      }
    };
    
  }
  
  /**
   * One -1 entry for each of the four children, the token children included.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Children may arrive as thunks or as ready values; they are stored as given and only demanded
   * through the getters below.
   */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0(final NOriginInfo origin, Object childT2, Object childEq, Object childNot, Object childT1) {
    super();
    this.childT2 = childT2;
    this.childEq = childEq;
    this.childNot = childNot;
    this.childT1 = childT1;
    
  }
  
  /* Constructor without origin information. */
  public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0(Object childT2, Object childEq, Object childNot, Object childT1) {
    // Delegates with a null origin.
    this(null, childT2, childEq, childNot, childT1);
  }
  
  private Object childT2;
  public final NTerm_c getChild_t2() {
    // Util.demand forces a thunk or passes a ready value through. Writing it back into the field
    // means later calls, getChildLazy included, see the evaluated node instead of the thunk. A
    // value of another type fails at the cast with ClassCastException.
    NTerm_c undecChildT2 = (NTerm_c)Util.demand(childT2);
    childT2 = undecChildT2;
    return undecChildT2;
  }
  
  private Object childEq;
  public final TEq_t getChild__G_2() {
    // Same demand-and-cache pattern as getChild_t2, for the '=' token.
    TEq_t undecChildEq = (TEq_t)Util.demand(childEq);
    childEq = undecChildEq;
    return undecChildEq;
  }
  
  private Object childNot;
  public final TSilverNot_t getChild__G_1() {
    // Same demand-and-cache pattern, for the '!' token.
    TSilverNot_t undecChildNot = (TSilverNot_t)Util.demand(childNot);
    childNot = undecChildNot;
    return undecChildNot;
  }
  
  private Object childT1;
  public final NTerm_c getChild_t1() {
    // Same demand-and-cache pattern, for the right-hand term.
    NTerm_c undecChildT1 = (NTerm_c)Util.demand(childT1);
    childT1 = undecChildT1;
    return undecChildT1;
  }
  
  /**
   * Maps indexes 0 to 3 onto the demanding getters. Any other index, negative ones included,
   * yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_t2();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild__G_1();
      case 3: return this.getChild_t1();
    default: return null;
     }
  }
  
  /**
   * Returns the field without demanding it, so the result stays a thunk until the matching getter
   * has run once.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.childT2;
      case 1: return this.childEq;
      case 2: return this.childNot;
      case 3: return this.childT1;
    default: return null;
     }
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
  
  public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
  
  /**
   * No forwarding: every attribute comes from this production's own equations, and evalForward
   * only raises an internal error if it is ever reached.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " +
      "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0" + " erroneously claimed to forward");
  }
  
  public Lazy getForwardInheritedAttributes(final int i) { return forwardInheritedAttributes[i]; }
  
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
  
  public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0"; }
  
  /**
   * Demands each child in index order and unifies its runtime type with the declared one. The
   * first mismatch or failure is wrapped in a TraceException naming that child, so the later
   * children are not checked. On success the result is always SubMetaterm_c.
   */
  public final TypeRep getType() {
    try {
      
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t2())))
         throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0'", e);
    }
    try {
      
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), Reflection.getType(this.getChild__G_2())))
         throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0'", e);
    }
    try {
      
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverNot_t"), Reflection.getType(this.getChild__G_1())))
         throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0'", e);
    }
    try {
      
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), Reflection.getType(this.getChild_t1())))
         throw new SilverInternalError("Unification failed.");
    } catch (SilverException e) {
      throw new TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0'", e);
    }
    
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
  }
  
  /**
   * A single factory instance is shared by every caller.
   */
  public static final NodeFactory<NSubMetaterm_c> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NSubMetaterm_c> {
    @Override
    public final NSubMetaterm_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0(c[0], c[1], c[2], c[3]);
    }
    @Override
    public final AppTypeRep getType() {
      // A curried type: a four-argument function type with no annotation names, applied in turn to
      // Term_c, Eq_t, SilverNot_t and Term_c, with SubMetaterm_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverNot_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0";
    }
  }
  
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0> prodleton = new Prodleton();
  
  /**
   * Runtime type information for this production, used for generic construction and reification.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0> {
    public RTTIManager.Nonterminalton<NSubMetaterm_c> getNonterminalton() {
      return NSubMetaterm_c.nonterminalton;
    }
    
    public String getName() {
      return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0";
    }
    
    public String getTypeUnparse() {
      // The signature text shows the concrete order t2 '=' '!' t1 that the child indexes follow.
      return " => top::SubMetaterm_c ::= t2::Term_c '=' '!' t1::Term_c ";
    }
    
    public int getChildCount() {
      return 4;
    }
    
    public int getAnnoCount() {
      return 0;
    }
    
    public String[] getOccursInh() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0.childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() { return Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0.childInheritedAttributes; }
    
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0 constructDirect(final Object[] c, final Object[] a) {
      // Reads c sequentially from index 0, so the caller's array must be in child-index order and
      // hold at least four entries. The annotation array a is not read.
      int counter = 0;
      Object childT2 = c[counter];
      counter++;
      Object childEq = c[counter];
      counter++;
      Object childNot = c[counter];
      counter++;
      Object childT1 = c[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0(childT2, childEq, childNot, childT1);
    }
    
    @Override
    public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] c, final String[] an_names, final NAST[] an_values) {
      // Names and values pair up by position, so their lengths must match; the check only runs
      // when assertions are enabled.
      assert an_names.length == an_values.length;
      
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SubMetaterm_c");
      // The requested result type is checked first, so a wrong target fails before any child is
      // reified.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0" + " AST.");
      // The arity must be exactly 4; for example, a three-child AST fails here with the count in
      // the message.
      if(c.length != 4) throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0" + " expected 4 child(ren), but got " + c.length + ".");
      String[] anno_names = new String[0];
      // The expected annotation list is empty, so any non-empty an_names fails. The message prints
      // empty lists as "no" and "none".
      if (!Arrays.equals(an_names, anno_names)) throw new SilverError("Production " + "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0" + " expected " + Util.namesToString(anno_names, "no") + " annotation(s), but got " + Util.namesToString(an_names, "none") + ".");
      Object childT2 = null;
      // Each child is reified against its declared type in index order. A failure is wrapped in a
      // ChildReifyTraceException carrying the child name, the arity 4 and the index, and the
      // remaining children are not reified.
      try {
        childT2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), c[i_t2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0", "t2", 4, i_t2, e);
      }
      Object childEq = null;
      try {
        childEq = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Eq_t"), c[i__G_2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0", "_G_2", 4, i__G_2, e);
      }
      Object childNot = null;
      try {
        childNot = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:SilverNot_t"), c[i__G_1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0", "_G_1", 4, i__G_1, e);
      }
      Object childT1 = null;
      try {
        childT1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Term_c"), c[i_t1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0", "t1", 4, i_t1, e);
      }
      // Uses the constructor without origin information, so no origin is attached to the reified
      // node.
      return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0(childT2, childEq, childNot, childT1);
    }
  }
  
  /**
   * Returns the shared static prodleton, so every instance reports the same runtime type
   * information.
   */
  public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_99_0> getProdleton() {
    return prodleton;
  }
  
}
