/*
 * Computes the inner type of a monadic type. Given a type that is, or forwards to, an appType
 * application, it returns the argument child; otherwise it raises an error naming the type and a
 * source location. The class is also a one-child function node, so invoke can decorate an instance
 * over mty and read its loc local when it builds the error text. invoke drops the child's
 * decoration, decorates the result under that node, then walks its forwarding chain looking for
 * appType. Factory exposes the same call to generic code that passes children as an array.
 */
package silver.compiler.extension.implicit_monads;

import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.Thunk;

import silver.compiler.definition.type.PprettyType;
import silver.core.Perror;

public final class PmonadInnerType extends common.FunctionNode {
  /**
   * Index of the only child, mty. childDecoratedLazy in invoke and the index switches below all
   * key on this value.
   */
  public static final int i_mty = 0; 
  
  /**
   * Local attribute count comes from Init and sizes every per-local array here. Any key passed to
   * the local getters must lie between 0 and num_local_attrs minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_monadInnerType;
  public static final String[] occurs_local = new String[num_local_attrs];
  

  /**
   * One row per child. Row 0 is filled in the static block below, with one slot per inherited
   * attribute of NType.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  

  /**
   * These arrays are static, so every instance and every getLocal or getLocalDecSite call shares
   * the same Lazy entries per key.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    
    
  }
  /**
   * Forces the child on first access and stores the forced NType back into child_mty, so later
   * calls skip Util.demand. getChild delegates here for index 0.
   */
  public final silver.compiler.definition.type.NType getChild_mty() {
    silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(child_mty);
    child_mty = result;
    return result;
    }
  private Object child_mty;

  
  /**
   * Stores the child as given, possibly an unevaluated thunk. Nothing is forced until getChild_mty
   * or decoration asks for it.
   */
  public PmonadInnerType(Object c_mty) {
    super();
    this.child_mty = c_mty;
  }

  

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return true;
    default: break;
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_mty();
    default: break;
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_mty;
    default: break;
    }
    return null;
  }
  
  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: break;
    }
    return null;
  }
  
  @Override public final int getNumberOfChildren() { return 1; }

  
  
@Override
  public common.Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public common.Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  @Override public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  @Override public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  @Override public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  
  @Override
  public final String getNameOfLocalAttr(final int lcl) {
    return occurs_local[lcl];
  }
  

  /**
   * Same full name that Factory.toString reports.
   */
  @Override public String getName() { return "silver:compiler:extension:implicit_monads:monadInnerType"; }

  public static final common.NodeFactory<silver.compiler.definition.type.NType> factory = new Factory();

  /**
   * Adapts the array-based NodeFactory call to invoke. children[0] becomes mty, so the array must
   * hold at least one element; namedNotApplicable is ignored.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NType> {
    @Override
    public final silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PmonadInnerType.invoke(originCtx, children[0]);
    }
    /**
     * Runtime type of a one-argument function from Type to Type: a FunctionTypeRep of arity 1
     * applied to the argument type, then to the result type.
     */
    @Override
    public final common.AppTypeRep getType() {  return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")); }
    @Override
    public final String toString() { return "silver:compiler:extension:implicit_monads:monadInnerType"; } 
  }
  /**
   * Holds -1 for the single child, so no context type variable is recorded for mty.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  /**
   * Decorates a fresh node, then runs the match through thunks that are evaluated immediately.
   * Only matchExpr and matchFail are deferred, and matchFail runs only when the forwarding chain
   * ends without an appType.
   */
  public static silver.compiler.definition.type.NType invoke(final OriginContext originCtx, final Object c_mty) {
    try {
    // This decorated node is the context for reading the child and for reading the loc local used
    // in the error message.
    final DecoratedNode context = new PmonadInnerType(c_mty).decorate(originCtx);
    ;
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    final Thunk<silver.compiler.definition.type.NType> matchExpr = new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    // Match subject is the child with its decoration removed by dropDecorated. The pattern code
    // below re-decorates it under context with no inherited attributes.
    return PdropDecorated.invoke(originCtx, Thunk.<silver.compiler.definition.type.NType>transformUndecorate(context.childDecoratedLazy(PmonadInnerType.i_mty), originCtx));
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    // Error path: raises an error whose text joins, by String semigroup append, a fixed
    // explanation, prettyType of mty, " at ", the unparsed loc local and a closing ")".
    final Thunk<silver.compiler.definition.type.NType> matchFail = new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return (silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:extension:implicit_monads:Util.sv:101:9\n")));
    }});
    return (silver.compiler.definition.type.NType)common.Util.<silver.compiler.definition.type.NType>uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("The monadInnerType function should only be called "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter("once a type has been verified to be a monad ("), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return PprettyType.invoke(originCtx, Thunk.<silver.compiler.definition.type.NType>transformUndecorate(context.childDecoratedLazy(PmonadInnerType.i_mty), originCtx));
    }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new common.StringCatter(" at "), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
    // Reads the loc local from this node's decoration as is, and uses its unparse synthesized
    // attribute as the location text.
    return ((silver.core.NLocation)context.localAsIs(Init.silver_compiler_extension_implicit_monads_Util_sv_100_8_loc__ON__silver_compiler_extension_implicit_monads_monadInnerType)).synthesized(silver.langutil.Init.silver_langutil_unparse__ON__silver_core_Location);
    }}), new common.StringCatter(")") }, null);
    }})}, null);
    }})}, null);
    }})}, null);
    }})}, null);
    }})));
    }}).eval();
    }});
    // The scrutinee starts as the re-decorated matchExpr. Each loop turn tests the current node
    // and, if it is not appType, moves to its forward.
    return new common.PatternLazy<DecoratedNode, silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    // Follow the forwarding chain until an appType production is found
    while (true) {
    final DecoratedNode scrutinee = scrutineeIter;
    final Node scrutineeNode = scrutinee.getNode();
    // For appType(C, A), child 0 is the constructor C and child 1 is the argument A. Only A is
    // ever forced on this path.
    if (scrutineeNode instanceof silver.compiler.definition.type.PappType) {
    final Thunk<DecoratedNode> pvC = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
    return scrutinee.childDecorated(0);
    }});
    final Thunk<DecoratedNode> pvA = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
    return scrutinee.childDecorated(1);
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    final Thunk<silver.compiler.definition.type.NType> innerMatchFail = new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return (silver.compiler.definition.type.NType)matchFail.eval();
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    return (silver.compiler.definition.type.NType)innerMatchFail.eval();
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    final Thunk<DecoratedNode> a = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
    return pvA.eval();
    }});
    return (silver.compiler.definition.type.NType)new Thunk<silver.compiler.definition.type.NType>(new Thunk.Evaluable<silver.compiler.definition.type.NType>() { public final silver.compiler.definition.type.NType eval() {
    new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
    return pvC.eval();
    }});
    // Example: for appType(C, A) the result is A, undecorated and passed through Tracked.duplicate
    // with originCtx, not returned as the node held inside mty.
    return (silver.compiler.definition.type.NType)((common.Tracked)a.eval().undecorate()).duplicate(originCtx);
    }}).eval();
    }}).eval();
    }}).eval();
    }}).eval();
    }
    // Stops at the first node with no forward, so a type that never forwards to appType fails here
    // after every step of its chain has been checked.
    if (!scrutineeIter.getNode().hasForward()) {
    return (silver.compiler.definition.type.NType)matchFail.eval();
    }
    scrutineeIter = scrutineeIter.forward();
    }
    }}.eval(context, ((common.Decorable)matchExpr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null));
    }}).eval();
    }}).eval();
    } catch (Throwable t) {
      // Any Throwable, including the error raised by matchFail, is rethrown wrapped with the
      // function's full name for tracing.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:monadInnerType", t);
    }
  }

  
}
