/*
 * Builds the QName tree node that stands in for an erroneous name. It holds one child, a list of
 * Message values that is demanded lazily, and a location annotation. Its attribute equations live
 * in static tables that every instance shares, and initProductionAttributeDefinitions fills them.
 * The equations give the fixed texts "err" and "<err>" and an "Err" type identifier, and they
 * answer all three lookups with a decorated PerrorLookup over the unevaluated msg child. Nodes
 * come from the constructors, from Factory.invoke, or from Prodleton.reify, which first checks the
 * AST's type, child count and annotation names.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;

public final class PqNameError extends NQName {
  
  public static final int i_msg = 0;
  /**
   * Holds either the message list or something still to be evaluated. getChild_msg stores the
   * result of Util.demand back into this field, so later reads reuse the evaluated value.
   */
  private Object child_msg;
  public final ConsCell getChild_msg() {
    child_msg = Util.demand(child_msg);
    return (ConsCell)child_msg;
  }
  
  /**
   * The origin argument is not stored; only the message child and the location reach the node.
   */
  public PqNameError(final NOriginInfo origin, final Object c_msg, final Object anno_silver_core_location) {
    super(anno_silver_core_location);
    this.child_msg = c_msg;
    
  }
  public PqNameError(final Object c_msg, final Object anno_silver_core_location) {
    this(null, c_msg, anno_silver_core_location);
  }
  
  /**
   * Forces the msg child through getChild_msg; any index other than 0 yields null.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_msg();
    default: return null;
    }
  }
  
  /**
   * Returns the stored child exactly as held, possibly still unevaluated, so callers can pass it
   * on without forcing it.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_msg;
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  
  public static final String[] childTypes = {null};
  
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  /**
   * The local-attribute count comes from Init, and both occurs_local and the local tables below
   * are sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qNameError;
  public static final String[] occurs_local = new String[num_local_attrs];
  
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  
  
  /**
   * This production declares no forward, so evalForward throws if it is ever reached.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode dn) {
    throw new SilverInternalError("Production silver:compiler:definition:core:qNameError erroneously claimed to forward");
  }
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NQName.num_inh_attrs];
  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }
  
  /**
   * These tables are static and sized by NQName's attribute counts, so every qNameError node sees
   * the same equations by index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NQName.num_syn_attrs];
  /**
   * Has one row because the production has exactly one child, msg.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() { return "silver:compiler:definition:core:qNameError"; }
  
  /**
   * Checks that the msg child's runtime type unifies with a list of silver:langutil:Message. A
   * failed unification, or any SilverException, is rethrown as a TraceException naming the child;
   * otherwise the result is always QName.
   */
  public final TypeRep getType() {
    try {
      if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), Reflection.getType(getChild_msg()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 'msg' of production 'silver:compiler:definition:core:qNameError'", e);
    }
    
    return new BaseTypeRep("silver:compiler:definition:core:QName");
  }
  
  
  
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("err");
      }
    };
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter("<err>");
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_core_qNameType__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The TIdUpper_t token is wrapped in a Thunk, so building it and reading the location from
        // Pnew.invoke's result on this context happen only when the identifier is demanded.
        return new PqNameTypeId(new Thunk(new Thunk.Evaluable() { 
          public final Object eval() {
            return new TIdUpper_t(new StringCatter("Err"), ((NQName)Pnew.invoke(new OriginContext(context.undecorate(), null), context)).getAnno_silver_core_location());
          }
        }));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // childAsIsLazy(0) hands the msg child over unevaluated, so the messages are forced only
        // if the error lookup needs them. Each evaluation builds and decorates a fresh
        // PerrorLookup.
        return ((Decorable)new PerrorLookup(context.childAsIsLazy(0)))
          .decorate(context, (Lazy[])null);
      }
    };
    // Same construction as lookupValue, so type lookups on an erroneous name report the same
    // messages.
    synthesizedAttributes[Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Decorable)new PerrorLookup(context.childAsIsLazy(0)))
          .decorate(context, (Lazy[])null);
      }
    };
    // Attribute lookups likewise reuse the PerrorLookup built from the unevaluated msg child.
    synthesizedAttributes[Init.silver_compiler_definition_core_lookupAttribute__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Decorable)new PerrorLookup(context.childAsIsLazy(0)))
          .decorate(context, (Lazy[])null);
      }
    };
    
    
    
  }
  
  
  public static final RTTIManager.Prodleton<PqNameError> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PqNameError> {
    public Prodleton() {}
    public PqNameError reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      assert annoNames.length == annoASTs.length;
      // Index 0 is correct because the annotation check below accepts exactly one name,
      // silver:core:location.
      int locationIdx = 0;
      
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:QName");
      // Fails when the requested result type cannot unify with QName, for example when the caller
      // asks for an Expr built from this production.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:qNameError AST.");
      }
      if(childASTs.length != 1) throw new SilverError("Production silver:compiler:definition:core:qNameError expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnoNames = {"silver:core:location"};
      // Arrays.equals demands the same names in the same order and number; an empty annoNames
      // array therefore fails here before any reification.
      if(!Arrays.equals(annoNames, expectedAnnoNames)) throw new SilverError("Production silver:compiler:definition:core:qNameError expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
      
      Object c_msg = null;
      Object anno_silver_core_location = null;
      try {
        // The child AST must reify as a list of Message values; the rules argument is passed
        // through to Reflection.reify unchanged.
        c_msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
      } catch(SilverException e) {
        // The numbers tell the trace exception that the production has 1 child and that child 0
        // failed.
        throw new ChildReifyTraceException("silver:compiler:definition:core:qNameError", "msg", 1, 0, e);
      }
      
      try { anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[locationIdx]); } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:definition:core:qNameError", "silver:core:location", e); };
      
      return new PqNameError(c_msg, anno_silver_core_location);
    }
    /**
     * Reads children[0] and annotations[0] without checking array lengths. The counter is reset so
     * that each array is indexed from its own start.
     */
    public PqNameError constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_msg = children[counter];
      counter++;
      
      counter = 0;
      final Object anno_silver_core_location = annotations[counter];
      counter++;
      
      return new PqNameError(c_msg, anno_silver_core_location);
    }
    public String getName() { return "silver:compiler:definition:core:qNameError"; }
    public RTTIManager.Nonterminalton<NQName> getNonterminalton() { return NQName.nonterminalton; }
    public String getTypeUnparse() { return "top::QName ::= msg::[Message] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return PqNameError.occurs_inh; }
    public String[] getChildTypes() { return PqNameError.childTypes; }
    /**
     * Hands out the shared static table itself, so anything written into it affects every
     * qNameError node.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PqNameError.childInheritedAttributes;
    }
    
  }
  public RTTIManager.Prodleton<PqNameError> getProdleton() { return prodleton; }
  
  public static final NodeFactory<NQName> factory = new Factory();

  public static final class Factory extends NodeFactory<NQName> {
    public Factory() {}
    
    /**
     * The origin context is not used; the node is built from the first child and the first
     * annotation only.
     */
    public final NQName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PqNameError(children[0], annotations[0]);
    }
      
    public final AppTypeRep getType() {
      // Encodes a function with one positional [Message] argument and a named "location" argument
      // of type Location, returning QName.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:QName"));
    }
    public final String toString() { return "silver:compiler:definition:core:qNameError"; }
  }
  
  
}
