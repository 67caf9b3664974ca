/*
 * Represents the dominates modifier on a terminal as a node with one child, a list of terminal or
 * lexer class names. The attribute equations live in static tables indexed by attribute numbers
 * from Init. Every instance shares these tables, and they hold nulls until
 * initProductionAttributeDefinitions fills them. The allDoms local expands the listed names with
 * their subclasses, and domRefs looks each name up in the concrete syntax environment. Both locals
 * feed the cstErrors and dominatesXML collection attributes, while Prodleton and Factory build
 * nodes from reflected ASTs or raw child arrays.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.PflatMap;
import silver.core.Phead;
import silver.core.Pimplode;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Punions;
import silver.core.PzipWith;

public final class PtermDominates extends NSyntaxTerminalModifier {
  /**
   * Index of the only child; the methods below use the literal 0 for the same slot.
   */
  public static final int i_dom = 0;
  public static final String[] childTypes = {null};
  /**
   * Count of locals on this production, fixed by Init; it sizes occurs_local, localAttributes and
   * the two local arrays below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_termDominates;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Returned by getForwardInheritedAttributes; since hasForward is false, nothing in this class
   * fills it.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSyntaxTerminalModifier.num_inh_attrs];
  
  /**
   * Equations shared by every instance, indexed by the nonterminal's synthesized attribute
   * numbers; slots stay null until initProductionAttributeDefinitions stores the cstErrors and
   * dominatesXML collection attributes.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSyntaxTerminalModifier.num_syn_attrs];
  /**
   * One row per child; the single row is never assigned here, so it stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either the pending child value or, once getChild_dom has run, the forced list written
   * back over it.
   */
  private Object child_dom;
  /**
   * The origin argument is not stored; only the child is kept.
   */
  public PtermDominates(final NOriginInfo origin, final Object c_dom) {
    super();
    this.child_dom = c_dom;
    
  }
  public PtermDominates(final Object c_dom) {
    this(null, c_dom);
  }
  /**
   * isUnique is accepted but ignored, so this behaves like the one-argument constructor.
   */
  public PtermDominates(final boolean isUnique, final Object c_dom) {
    this(null, c_dom);
  }
  
  public final ConsCell getChild_dom() {
    // Util.demand forces a pending value and the result replaces the field, so later calls skip
    // re-evaluation; the cast expects a list.
    return (ConsCell)(this.child_dom = Util.demand(this.child_dom));		}
  /**
   * Forced access: index 0 yields the dom list, any other index yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return getChild_dom();
    default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored value unforced, which may still be pending.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return child_dom;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public Lazy getSynthesized(final int index) {
    return PtermDominates.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return PtermDominates.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key) {
    return PtermDominates.childInheritedAttributes[key];
  }
  
  /**
   * With no forward, every attribute must come from the static tables filled by
   * initProductionAttributeDefinitions.
   */
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Only reachable if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:termDominates erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return PtermDominates.forwardInheritedAttributes;
  }
  
  public Lazy getLocal(int key) {
    return PtermDominates.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PtermDominates.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:termDominates";
  }
  /**
   * Forces the child and checks that it unifies with a list of strings before reporting the
   * nonterminal type. A mismatch throws SilverInternalError, and any SilverException from the
   * check is rethrown as a TraceException naming the child dom.
   */
  public final TypeRep getType() {
    try { if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("String")),Reflection.getType(this.getChild_dom()))) { throw new SilverInternalError("Unification failed."); } } catch(SilverException __ex) { throw new TraceException("While constructing type of child 'dom' of production 'silver:compiler:definition:concrete_syntax:ast:termDominates'", __ex); }
    return new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
  }
  
  /**
   * Installs the two locals and this production's base values for the two collection attributes
   * into the static tables once, for all instances.
   */
  static void initProductionAttributeDefinitions() {
    // allDoms conses the dom list onto the result of lookupStrings, which returns one list per
    // name found in the inherited subClasses. The lists are then unioned with string equality.
    // Example: dom [A] where subClasses gives A the subclass B yields a list holding A and B once
    // each, even if B were also listed directly.
    PtermDominates.localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_allDoms__ON__silver_compiler_definition_concrete_syntax_ast_termDominates] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return Punions.invoke(new OriginContext(context.undecorate(), null), new Isilver_core_Eq_String(), new Thunk(new Thunk.Evaluable() { public final Object eval() { return Pcons.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable() { public final Object eval() { return PlookupStrings.invoke(new OriginContext(context.undecorate(), null), context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_subClasses__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier)); } })); } }));
    }
    
    };
    // domRefs looks up every name of allDoms in the inherited cstEnv, giving one list of
    // declarations per name; cstErrors zips the two lists positionally, so their lengths and order
    // must line up.
    PtermDominates.localAttributes[Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return PlookupStrings.invoke(new OriginContext(context.undecorate(), null), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allDoms__ON__silver_compiler_definition_concrete_syntax_ast_termDominates), context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier));
    }
    
    };
    // The collection object is created only when the slot is empty, so an existing object and
    // anything already attached to it are kept; this production then sets its base contribution.
    if (PtermDominates.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      ((Object[])PtermDominates.synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)PtermDominates.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // Each name is paired with its lookup result, and a pair whose declaration list is non-empty
    // contributes nothing. A pair with an empty list contributes one message naming the class and
    // the inherited terminalName. Example: allDoms [A, B] with domRefs [[d], []] yields a single
    // error, for B.
    return (ConsCell)PflatMap.invoke(new OriginContext(context.undecorate(), null), new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), new NodeFactory<ConsCell>() { public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { final Object pair = args[0];
    return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() { return (ConsCell)((NPair)Util.demand(pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair); } })).booleanValue()?ConsCell.nil:Pcons.invoke(originCtx, new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Terminal / Lexer Class "),new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)((NPair)Util.demand(pair)).decorate(context, (Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair); } }),new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" was referenced but "),new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("this grammar was not included in this parser. (Referenced from dominates clause on terminal "),new Thunk(new Thunk.Evaluable() { public final Object eval() { return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {context.contextInheritedLazy(Init.silver_compiler_definition_concrete_syntax_ast_terminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier),new StringCatter(")")}, null); } })}, null); } })}, null); } })}, null); } })}, null); } }),ConsCell.nil); }
    // Reflected type of the lambda: from a pair of name and declaration list to a list of error
    // strings.
    @Override public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxDcl"))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); }
    @Override public final String toString() { return "lambda at silver:compiler:definition:concrete_syntax:ast:TerminalModifiers.sv:156:27"; }
    }, new Thunk(new Thunk.Evaluable() { public final Object eval() { return PzipWith.invoke(new OriginContext(context.undecorate(), null), Ppair.factory, context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_allDoms__ON__silver_compiler_definition_concrete_syntax_ast_termDominates), context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates)); } })); } });
    // Same create-if-empty step as for cstErrors, applied to the dominatesXML slot.
    if (PtermDominates.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominatesXML__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] == null) {
      ((Object[])PtermDominates.synthesizedAttributes)[Init.silver_compiler_definition_concrete_syntax_ast_dominatesXML__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = new CAdominatesXML(Init.silver_compiler_definition_concrete_syntax_ast_dominatesXML__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
    }
    ((CollectionAttribute)PtermDominates.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_dominatesXML__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // Takes the first declaration of each name with head, renders it through xmlCopperRef, and
    // joins the pieces with an empty separator, following the order of domRefs.
    return Pimplode.invoke(new OriginContext(context.undecorate(), null), new StringCatter(""), new Thunk(new Thunk.Evaluable() { public final Object eval() { return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {PxmlCopperRef.factory,new Thunk(new Thunk.Evaluable() { public final Object eval() { return (ConsCell)new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {Phead.factory,context.localAsIsLazy(Init.silver_compiler_definition_concrete_syntax_ast_domRefs__ON__silver_compiler_definition_concrete_syntax_ast_termDominates)}, null); } })}, null); } })); }
    
    });
  }
  /**
   * Single shared reflection descriptor, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PtermDominates> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtermDominates> {
    public Prodleton() { super(); }
    /**
     * Rebuilds a node from a reflected AST. The expected type must unify with
     * SyntaxTerminalModifier, exactly one child and no annotations are accepted, and the child is
     * reified as a list of strings. Each failed check throws SilverError before any node is built.
     */
    public PtermDominates reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    TypeRep givenType = new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier");
    if(!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:termDominates AST.");
    }
    if (childASTs.length != 1) {
    throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termDominates expected 1 child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[] {};
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:definition:concrete_syntax:ast:termDominates expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_dom = null;
    try {
    
    c_dom = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")),childASTs[0]);
    } catch (SilverException __ex) {
    throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:termDominates", "dom", 1, 0, __ex);
    }
    
    return new PtermDominates(
        c_dom);
    }
    /**
     * Takes children[0] unforced as the child; the counter ends back at 0 and annos is never read.
     */
    public final PtermDominates constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_dom = children[counter];
      ++counter;
      counter = 0;
      return new PtermDominates(
        c_dom);
    }
    public String getName() { return "silver:compiler:definition:concrete_syntax:ast:termDominates"; }
    public RTTIManager.Nonterminalton<NSyntaxTerminalModifier> getNonterminalton() { return NSyntaxTerminalModifier.nonterminalton; }
    public String getTypeUnparse() { return "top::SyntaxTerminalModifier ::= dom::[String] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PtermDominates.occurs_inh; }
    public String[] getChildTypes() { return PtermDominates.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PtermDominates.childInheritedAttributes;}
    }
    
  public RTTIManager.Prodleton<PtermDominates> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NSyntaxTerminalModifier> factory = new Factory();
  
  /**
   * Builds a node straight from children[0]; originCtx and annotations are not used.
   */
  public static final class Factory extends NodeFactory<NSyntaxTerminalModifier> {
    public Factory() { super(); }
    @Override
    public final NSyntaxTerminalModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtermDominates(
          children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type taking one list of strings and returning SyntaxTerminalModifier, matching
      // the single dom child.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:concrete_syntax:ast:termDominates"; }
  }
}
