/*
 * Defines a DecSiteTree node with two DecSiteTree children, d1 and d2, together with the attribute
 * rules evaluated on it. decSiteAlts appends the children's decSiteAlts; decSitePP maps decSitePP
 * over that combined list and joins the results with " | "; dbgPP prints "(d1 | d2)" while the
 * inherited maxDepth is above zero and "..." otherwise, handing each child maxDepth minus one. The
 * rules live in static tables indexed by Init attribute numbers, which all instances share and
 * which initProductionAttributeDefinitions fills. That method has to run before any of these
 * attributes is demanded on a decorated node. Nodes come from the constructors, from the Factory
 * given a children array, or from the Prodleton, which rebuilds one from a reflected AST.
 */
package silver.compiler.definition.flow.ast;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pimplode;
import silver.core.Ploc;

/**
 * The node has no forward and no annotations, and its two children are held lazily until first
 * forced.
 */
public final class PaltDec extends NDecSiteTree {
  public static final int i_d1 = 0;
  public static final int i_d2 = 1;
  /**
   * childNames and childTypes follow the child order fixed by i_d1 and i_d2, and the Prodleton
   * hands both arrays out for reflection.
   */
  public static final String childNames[] = { "d1", "d2" };
  public static final String childTypes[] = { "silver:compiler:definition:flow:ast:DecSiteTree", "silver:compiler:definition:flow:ast:DecSiteTree" };
  /**
   * The local tables are sized by a count from Init and nothing here stores into them, so every
   * local slot keeps its default of null or false.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_altDec;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * There is one slot per synthesized attribute of DecSiteTree; only decSitePP, decSiteAlts and
   * dbgPP receive rules, and every other slot stays null.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[NDecSiteTree.num_syn_attrs];
  /**
   * There is one row per child and one slot per inherited attribute in each row; only maxDepth
   * gets a rule, for both rows.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[2][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  /**
   * No rule is stored here, which matches hasForward returning false.
   */
  public static final Lazy forwardInheritedAttributes[] = new Lazy[NDecSiteTree.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  public static final int childInhContextTypeVars[] = new int[]{ -1, -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
    static {
      // The static initializer runs when the class is initialized, so both rows exist before
      // initProductionAttributeDefinitions writes into them.
      childInheritedAttributes[0] = new Lazy[NDecSiteTree.num_inh_attrs];
      childInheritedAttributes[1] = new Lazy[NDecSiteTree.num_inh_attrs];
    }

  /**
   * Holds either a deferred value or the already demanded DecSiteTree; getChild_d1 overwrites it
   * with the result so later reads skip evaluation.
   */
  private Object child_d1;
  
  
  
  private Object child_d2;
  
  
  
  /**
   * isUniqueInvocation goes to the parent constructor, and both children are stored exactly as
   * given, without being forced.
   */
  public PaltDec(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
    super(isUniqueInvocation);
    this.child_d1 = c_d1;
    this.child_d2 = c_d2;
    
    
    
  }
  /**
   * Each shorter constructor fills in a missing argument, with a null origin or false uniqueness,
   * and ends in the four-argument constructor.
   */
  public PaltDec(final NOriginInfo origin, final Object c_d1, final Object c_d2) {
    this(origin, false, c_d1, c_d2);
  }
  public PaltDec(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
    this(null, isUniqueInvocation, c_d1, c_d2);
  }
  /**
   * In this(null, c_d1, c_d2) Java picks the NOriginInfo overload because null cannot be a
   * boolean, so the node ends up with a null origin and uniqueness false.
   */
  public PaltDec(final Object c_d1, final Object c_d2) {
    this(null, c_d1, c_d2);
  }
  /**
   * Util.demand forces the stored value, and the cast fails if it is not a DecSiteTree; writing
   * the result back means getChildLazy afterwards returns the node rather than the thunk.
   */
  public final NDecSiteTree getChild_d1() {
    final NDecSiteTree result = (NDecSiteTree) Util.demand(this.child_d1);
    this.child_d1 = result;
    return result;
  }

  public final NDecSiteTree getChild_d2() {
    final NDecSiteTree result = (NDecSiteTree) Util.demand(this.child_d2);
    this.child_d2 = result;
    return result;
  }

  /**
   * Indices 0 and 1 match i_d1 and i_d2; any other index reports false instead of throwing.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case 0: return true;
    case 1: return true;
    default:
      return false;
    }
  }
  /**
   * Forces the child through its getter, while getChildLazy returns the raw field, which holds the
   * thunk before first access and the node after it; an index outside 0 to 1 gives null in both.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_d1();
    case 1: return this.getChild_d2();
    default:
      return null;
    }
  }
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.child_d1;
    case 1: return this.child_d2;
    default:
      return null;
    }
  }
  /**
   * The switch has only a default case, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int i) {
    return this.synthesizedAttributes[i];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return this.localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return this.childInheritedAttributes[i];
  }
  /**
   * The copy is rebuilt from the context's undecorated lazy children, not from this node's fields,
   * and through the constructor chain it gets a null origin and uniqueness false.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PaltDec(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * This is reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:altDec erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int i) {
    return this.localIsForward[i];
  }
  public boolean isLocalDecorable(final int i) {
    return this.localDecorable[i];
  }
  public Lazy getLocal(final int i) {
    return this.localAttributes[i];
  }
  public Lazy getLocalDecSite(final int i) {
    return this.localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return PaltDec.num_local_attrs;
  }
  /**
   * The index must be below num_local_attrs, or the array access throws.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PaltDec.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:flow:ast:altDec";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
  }
  static void initProductionAttributeDefinitions() {
    // Reads this node's decSiteAlts lazily and maps over it a lambda that decorates each element
    // with this context as parent and no inherited attributes, then reads its decSitePP; implode
    // joins the strings with " | ". For example, two alternatives printing "a" and "b" give "a |
    // b". The Thunk delays the map until implode demands the list.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pimplode.invoke(
new OriginContext(context.getNode(), null), new StringCatter(" | "), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(
new OriginContext(context.getNode(), null), new Object[]{
new NodeFactory<StringCatter>() { public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return (StringCatter) ((Decorable) Util.demandIndex(children, 0)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_definition_flow_ast_decSitePP__ON__silver_compiler_definition_flow_ast_DecSiteTree); } public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("String")); } public final String toString() { return "lambda at silver:compiler:definition:flow:ast:DecSiteTree.sv:53:37"; } },
context.contextSynthesizedLazy(Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree)
}, null); } }));
      }
      // Returns a fixed location made from a path string and integer positions, the same on every
      // call and independent of context.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(53), Integer.valueOf(18), Integer.valueOf(53), Integer.valueOf(68), Integer.valueOf(1312), Integer.valueOf(1362));
      }
    };
    // Appends d1's decSiteAlts before d2's, so d1's entries come first; both are passed as lazy
    // values and are computed only when append demands them.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(
new OriginContext(context.getNode(), null), new Object[]{
context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree),
context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_flow_ast_decSiteAlts__ON__silver_compiler_definition_flow_ast_DecSiteTree)
}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(54), Integer.valueOf(20), Integer.valueOf(54), Integer.valueOf(52), Integer.valueOf(1384), Integer.valueOf(1416));
      }
    };
    // When maxDepth is 0 or below, the result is "..." and neither child is decorated. For
    // example, with maxDepth 1 and two children that are also altDec nodes, each child sees 0 and
    // prints "...", giving "(... | ...)".
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() > 0 ? new StringCatter(new StringCatter("("), new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree), new StringCatter(new StringCatter(" | "), new StringCatter((StringCatter) context.childDecorated(1).synthesized(Init.silver_compiler_definition_flow_ast_dbgPP__ON__silver_compiler_definition_flow_ast_DecSiteTree), new StringCatter(")"))))) : new StringCatter("...");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(55), Integer.valueOf(14), Integer.valueOf(55), Integer.valueOf(80), Integer.valueOf(1432), Integer.valueOf(1498));
      }
    };

    // Child d1 receives the parent's maxDepth minus one, so 3 becomes 2, and the rule runs only
    // when the child asks for maxDepth. The int subtraction wraps at Integer.MIN_VALUE.
    childInheritedAttributes[0][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Integer.valueOf(((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - (int)1);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(56), Integer.valueOf(16), Integer.valueOf(56), Integer.valueOf(32), Integer.valueOf(1516), Integer.valueOf(1532));
      }
    };
    // This is the same rule for d2, which counts down in step with d1.
    childInheritedAttributes[1][Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Integer.valueOf(((Integer)context.inherited(Init.silver_compiler_definition_flow_ast_maxDepth__ON__silver_compiler_definition_flow_ast_DecSiteTree)).intValue() - (int)1);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/DecSiteTree.sv"), Integer.valueOf(57), Integer.valueOf(16), Integer.valueOf(57), Integer.valueOf(32), Integer.valueOf(1550), Integer.valueOf(1566));
      }
    };
  }
  /**
   * A single Prodleton instance is shared by every PaltDec for reflection.
   */
  public static final RTTIManager.Prodleton<PaltDec> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PaltDec> {
    public Prodleton() { super(); }

    public PaltDec reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assert is checked only when assertions are enabled; the name check below still runs
      // either way.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree");
      // If resultType does not unify with DecSiteTree, reify fails with a SilverError that names
      // both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:altDec AST.");
      }
      if (childASTs.length != 2) { throw new SilverError("Production silver:compiler:definition:flow:ast:altDec expected 2 child(ren), but got " + childASTs.length + "."); }
      final String expectedAnnotationNames[] = {  };
      // Arrays.equals against an empty array means the call succeeds only when no annotation names
      // are given.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:altDec expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_d1 = null;
      Object c_d2 = null;
      // d1 is reified first. A SilverException is wrapped with the production name, the child
      // name, the child count 2 and index 0, so d2 is never attempted after d1 fails.
      try {
        c_d1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:altDec", "d1", 2, 0, e); }
      try {
        c_d2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:altDec", "d2", 2, 1, e); }
      
      // The rebuilt node goes through the two-argument constructor, so it has a null origin and is
      // not unique.
      return new PaltDec(c_d1, c_d2);
    }

    /**
     * children[0] becomes d1 and children[1] becomes d2, while annos is ignored; an array shorter
     * than two throws ArrayIndexOutOfBoundsException.
     */
    public PaltDec constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_d1 = children[counter];
      counter++;
      final Object c_d2 = children[counter];
      counter++;
      counter = 0;
      return new PaltDec(c_d1, c_d2);
    }

    public String getName() { return "silver:compiler:definition:flow:ast:altDec"; }

    public RTTIManager.Nonterminalton<NDecSiteTree> getNonterminalton() { return NDecSiteTree.nonterminalton; }

    /**
     * This is the production's signature as text, with top and the children named as in
     * childNames.
     */
    public String getTypeUnparse() { return "top::DecSiteTree ::= d1::DecSiteTree d2::DecSiteTree "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PaltDec.occurs_inh; }

    public String[] getChildNames() { return PaltDec.childNames; }

    public String[] getChildTypes() { return PaltDec.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return PaltDec.childInheritedAttributes; }
  }

  public RTTIManager.Prodleton<PaltDec> getProdleton() { return prodleton; }

  /**
   * A single factory instance is shared, and the function value in Factory.getType describes it.
   */
  public static final NodeFactory<NDecSiteTree> factory = new Factory();

  public static final class Factory extends NodeFactory<NDecSiteTree> {
    public Factory() {}

    /**
     * Only the first two entries of children are used, in d1, d2 order; the origin context and
     * annotations are not read.
     */
    public final NDecSiteTree invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PaltDec(children[0], children[1]);
    }

    /**
     * The arity-2 function constructor is applied in turn to the first argument type, the second
     * argument type and the result type, all DecSiteTree.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree")), new BaseTypeRep("silver:compiler:definition:flow:ast:DecSiteTree"));
    }

    public final String toString() { return "silver:compiler:definition:flow:ast:altDec"; }
  }

}
