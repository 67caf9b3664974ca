/*
 * Defines the node class for one production of the Expr nonterminal, with two children (a
 * decorated Expr and a decorated QNameAttrOccur) and a location annotation. Each child is held as
 * an unevaluated value until first requested, then cached as a DecoratedNode. The attribute
 * equations live in static tables shared by every instance, and initProductionAttributeDefinitions
 * fills them: unparse joins the two children's unparses with ".", freeVars takes child 0's free
 * variables, and typerep is a PerrorType. The nested Prodleton rebuilds instances from an AST,
 * checking the result type, child count and annotation names first, while Factory builds them
 * straight from argument arrays.
 */
package silver.compiler.definition.core;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.type.PerrorType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PerrorDecoratedAccessHandler extends silver.compiler.definition.core.NExpr {

  /**
   * Child positions used by getChild, getChildLazy and the childInheritedAttributes slots: e sits
   * at 0 and q at 1.
   */
  public static final int i_e = 0;
  public static final int i_q = 1;
  /**
   * Both entries are null; the array is only handed out through Prodleton.getChildTypes.
   */
  public static final String[] childTypes = new String[] {null, null};
  /**
   * The count comes from Init and sizes occurs_local, localAttributes, localInheritedAttributes
   * and localInhContextTypeVars alike.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorDecoratedAccessHandler;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance of this production reads the same equations;
   * num_inh_attrs and num_syn_attrs come from NExpr.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Size each child's inherited-attribute table by its nonterminal
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
    // Slot 1 is sized by QNameAttrOccur's inherited-attribute count rather than Expr's, because
    // child q is of that nonterminal.
    childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NQNameAttrOccur.num_inh_attrs];
    
  }

  /**
   * Each field holds either the value passed to the constructor or, once the matching getChild
   * method has run, the DecoratedNode it forced to.
   */
  private Object child_e;
  private Object child_q;
  /**
   * The origin argument is accepted but not stored; only the location goes to the superclass.
   */
  public PerrorDecoratedAccessHandler(final NOriginInfo origin, final Object c_e, final Object c_q, final Object a_silver_core_location) {
    super(a_silver_core_location);
    this.child_e = c_e;
    this.child_q = c_q;
  }
  public PerrorDecoratedAccessHandler(final Object c_e, final Object c_q, final Object a_silver_core_location) {
    this(null, c_e, c_q,a_silver_core_location);
  }
  public final DecoratedNode getChild_e() {
    // Util.demand forces the stored value, and writing the result back means later calls skip that
    // work; the cast requires the child to evaluate to a DecoratedNode.
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final DecoratedNode getChild_q() {
    final DecoratedNode result = (DecoratedNode) Util.demand(this.child_q);
    this.child_q = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_e();
      case 1: return this.getChild_q();
      // Any index other than 0 or 1 gives null rather than an exception.
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Unlike getChild, this returns the field without forcing it, so the result may be the
      // unevaluated value or the cached DecoratedNode, depending on whether getChild ran first.
      case 0: return this.child_e;
      case 1: return this.child_q;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  @Override
  public Lazy getSynthesized(final int index) {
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
  public boolean hasForward() {
    // Because this is false, evalForward is not expected to be called; it throws if it is.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:errorDecoratedAccessHandler erroneously claimed to forward");
  }
  @Override
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    // The count is the static value shared by all instances, read through this.
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:core:errorDecoratedAccessHandler";
  }
  public final TypeRep getType() {
    // Child e is checked before child q, and each check forces the child through its getter; a
    // SilverException raised inside either block is rewrapped in a TraceException naming that
    // child.
    try {
      // Check type of child e
    if(!(TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), Reflection.getType(this.getChild_e())))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch(SilverException ex) {
    // wrap any exceptions that arise in trying to construct the type of the child
    throw new TraceException("While constructing type of child 'e' of production 'silver:compiler:definition:core:errorDecoratedAccessHandler'", ex);
  }
  try {
    // Check type of child q
    if(!(TypeRep.unify(new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), Reflection.getType(this.getChild_q())))) {
      throw new SilverInternalError("Unification failed.");
    }
  } catch(SilverException ex) {
    // wrap any exceptions that arise in trying to construct the type of the child
    throw new TraceException("While constructing type of child 'q' of production 'silver:compiler:definition:core:errorDecoratedAccessHandler'", ex);
  }
    // After both children pass, the result type is plain Expr.
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  public static final class Prodleton extends RTTIManager.Prodleton<PerrorDecoratedAccessHandler> {
    public Prodleton() {}
    public PerrorDecoratedAccessHandler reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; otherwise mismatched arrays are not
      // caught here.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // The requested type is unified with Expr before any child is touched, so reifying for the
      // wrong target fails without reifying the children.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + (givenType).toString() + " production silver:compiler:definition:core:errorDecoratedAccessHandler AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:core:errorDecoratedAccessHandler expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals needs the same names in the same order: exactly {"silver:core:location"}
      // passes, while an empty array fails and is reported as "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:errorDecoratedAccessHandler expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e = null ;
      try {
        // Each child is reified against its decorated type; a failure is rewrapped with the
        // production name, the child name, the child count 2 and the child's position.
        c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr")), childASTs[0]);
      } catch(SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:errorDecoratedAccessHandler", "e", 2, 0, ex);
      }
      Object c_q = null ;
      try {
        c_q = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[1]);
      } catch(SilverException ex) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:errorDecoratedAccessHandler", "q", 2, 1, ex);
      }
      Object a_silver_core_location = null ;
      try {
        // Index 0 lines up with the single annotation name checked above.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException ex) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:errorDecoratedAccessHandler", "silver:core:location", ex);
      }
      // The three-argument constructor is used, so the origin passed on is null.
      return new PerrorDecoratedAccessHandler(c_e, c_q, a_silver_core_location);
    }
    public PerrorDecoratedAccessHandler constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks the children array and then restarts at 0 for annos, so children needs
      // at least two entries and annos at least one.
      int counter = 0 ;
      final Object c_e = children[counter];
      counter++;
      final Object c_q = children[counter];
      counter++;
      counter = 0 ;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PerrorDecoratedAccessHandler(c_e, c_q, a_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:definition:core:errorDecoratedAccessHandler";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= e::PartiallyDecorated Expr q::PartiallyDecorated QNameAttrOccur ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PerrorDecoratedAccessHandler> getProdleton() {
    return PerrorDecoratedAccessHandler.prodleton;
  }
  /**
   * One Prodleton and one Factory are shared by all uses of this production.
   */
  public static final RTTIManager.Prodleton<PerrorDecoratedAccessHandler> prodleton = new PerrorDecoratedAccessHandler.Prodleton();
  public static final NodeFactory<NExpr> factory = new PerrorDecoratedAccessHandler.Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {}
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored; children and annotations are taken by position.
      return new PerrorDecoratedAccessHandler(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type is built as a chain of applications: a two-argument function with a "location"
      // annotation, applied to Decorated Expr, Decorated QNameAttrOccur, Location and the Expr
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {"location"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:Expr"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:errorDecoratedAccessHandler";
    }
  }
  /**
   * Until this runs, the static attribute slots it writes stay null, so it has to run before these
   * attributes are demanded on any instance.
   */
  static void initProductionAttributeDefinitions() {
    // Concatenates child e's unparse, ".", and child q's unparse: if e unparses to "a" and q to
    // "b", the result is "a.b"; the inner append is wrapped in a Thunk, so it is evaluated only
    // when needed.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter((java.lang.String)"."), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur)}, null);}})}, null);
      }
    };
    // The collection attribute is created only when the slot is empty, so a collection already
    // placed there keeps the pieces added to it; this production then adds its own piece.
    if(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    };
    ((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr])).addPiece(
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    // The piece is child e's freeVars; child q adds nothing to this collection.
    return context.childDecorated(0).synthesized(Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
        }
      });
    ;
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
  // Each demand of typerep builds a new PerrorType.
  return new PerrorType();
      }
    };
    ;
  }
}
