/*
 * Represents a FlowDef node with three children: the strings nt and attr and a list deps of
 * FlowVertex values. Each child is stored as passed in, possibly unevaluated, and is forced and
 * cached the first time its getter runs. initProductionAttributeDefinitions fills static tables
 * shared by every instance, so it has to run before getSynthesized is used for defTreeContribs,
 * prodGraphContribs or flowEdges; until then those slots hold null. Prodleton rebuilds a node from
 * an AST by reifying each child against its declared type, and Factory builds one straight from an
 * array of children.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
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

import java.util.Arrays;

import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PdefaultSynEq extends NFlowDef  {


  /**
   * Positions of the children, matching the switch cases in getChild and getChildLazy and the
   * order in childNames.
   */
  public static final int i_nt = 0;
  public static final int i_attr = 1;
  public static final int i_deps = 2;
  public static final String[] childNames = { "nt","attr","deps" };
  /**
   * No child type is recorded here, so every entry is null.
   */
  public static final String[] childTypes = { null,null,null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_defaultSynEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  /**
   * Indexed by child position, one row per child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * -1 for each of the three children, one value per child position.
   */
  public static final int[] childInhContextTypeVars = {-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
    /**
     * Holds either an unevaluated value or, once getChild_nt has run, the forced StringCatter.
     */
    private Object child_nt;
  
  public final StringCatter getChild_nt() {
    // Util.demand forces any pending value, and writing the result back means later calls skip
    // that evaluation.
    StringCatter num = (StringCatter)Util.demand(child_nt);
    child_nt = num;    return num;
  }
  private Object child_attr;
  
  public final StringCatter getChild_attr() {
    StringCatter num = (StringCatter)Util.demand(child_attr);
    child_attr = num;    return num;
  }
  private Object child_deps;
  
  public final ConsCell getChild_deps() {
    ConsCell num = (ConsCell)Util.demand(child_deps);
    child_deps = num;    return num;
  }
  
  
  /**
   * origin and isUniqueInvocation are accepted but not kept; only the three children are stored.
   */
  public  PdefaultSynEq (final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object c_attr, final Object c_deps) {
    child_nt = c_nt;
    child_attr = c_attr;
    child_deps = c_deps;
  }
  /**
   * The overloads below fill in defaults: origin null and isUniqueInvocation false.
   */
  public  PdefaultSynEq (final NOriginInfo origin,
          final Object c_nt, final Object c_attr, final Object c_deps) {
    this(origin, false,
         c_nt, c_attr, c_deps);
  }
  public  PdefaultSynEq (final boolean isUniqueInvocation,
          final Object c_nt, final Object c_attr, final Object c_deps) {
    this(null, isUniqueInvocation,
         c_nt, c_attr, c_deps);
  }
  public  PdefaultSynEq (final Object c_nt, final Object c_attr, final Object c_deps) {
    this(null,
         c_nt, c_attr, c_deps);
  }
  /**
   * Every branch returns false, so no child is decorable, including for out-of-range indices.
   */
  public boolean isChildDecorable(final int index)
  {
  switch(index) {
      case 0:
      return false;
      case 1:
      return false;
      case 2:
      return false;
      default:
      return false;
   }
  }
  /**
   * Forces the requested child through its getter, which caches it; an unknown index gives null
   * rather than an exception.
   */
  public Object getChild(final int index)
  {
    switch(index) {
    case 0:
      return getChild_nt();
    case 1:
      return getChild_attr();
    case 2:
      return getChild_deps();
    default:
      return null;
    }
  }
  /**
   * Returns the stored child without forcing or caching it, so it may still be unevaluated.
   */
  public Object getChildLazy(final int index)
  {
    switch(index) {
    case 0:
      return child_nt;
    case 1:
      return child_attr;
    case 2:
      return child_deps;
    default:
      return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index)
  {
    switch(index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren()
  {
    return 3;
  }
  /**
   * These tables are static, so all instances share them, and a key outside the array's bounds
   * throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:definition:flow:ast:defaultSynEq"; }
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
  
  /**
   * Each collection attribute is created only if its slot is still null, so an already installed
   * collection is reused and only its base is replaced. flowEdges, by contrast, is overwritten on
   * every call.
   */
  static void initProductionAttributeDefinitions() {
    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAdefTreeContribs(Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase
      (
      new Lazy() {
        // Yields a one-element list holding a pair built from false, a deferred crossnames of the
        // nt and attr children, and this node undecorated.
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
            return new ConsCell(new Ppair(false, new Thunk(new common.Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // Children are passed as-is without forcing, and the Thunk
                                    // postpones crossnames until that pair component is demanded.
                                    return Pcrossnames.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.childAsIsLazy(1));
                                  }
                                }), ((NFlowDef)context.undecorate())), ConsCell.nil);
        }
        // Gives the grammar source span of this equation as start and end line and column plus
        // start and end character offsets.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(189), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(189), java.lang.Integer.valueOf(54), java.lang.Integer.valueOf(7877), java.lang.Integer.valueOf(7906));
        }
      }
    )
    ;
    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase
      (
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
            // The base is the empty list, so this production adds no entries of its own to
            // prodGraphContribs.
            return ConsCell.nil;
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(190), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(190), java.lang.Integer.valueOf(29), java.lang.Integer.valueOf(7935), java.lang.Integer.valueOf(7937));
        }
      }
    )
    ;
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
            // Maps over the deps list (child 2), producing one pair per element. For deps [a, b]
            // the result has two pairs, each joining the lhsSynVertex for attr with a or b
            // respectively.
            return (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new common.Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // Supplies the pair function with the lhsSynVertex for the attr child
                        // fixed, leaving the other pair slot for each mapped element.
                        return Ppair.factory.invokeNamedPartial(new int[]{1}, new int[]{0}, new Object[] {new PlhsSynVertex((boolean)false, context.childAsIsLazy(1))});
                      }
                    }), context.childAsIsLazy(2)}, null);
        }
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), java.lang.Integer.valueOf(191), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(191), java.lang.Integer.valueOf(64), java.lang.Integer.valueOf(8003), java.lang.Integer.valueOf(8049));
        }
      };
  }
  
  
  public static final RTTIManager.Prodleton<PdefaultSynEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdefaultSynEq> {
    public  Prodleton()  { }
    /**
     * Checks, in order, that resultType unifies with FlowDef, that exactly 3 child ASTs are given
     * and that there are no annotations, then reifies each child. With 2 child ASTs it throws the
     * message "expected 3 child(ren), but got 2.".
     */
    public PdefaultSynEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      /* Ensure this production can construct something of the given type */
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:defaultSynEq AST.");
      if(childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:flow:ast:defaultSynEq expected 3 child(ren), but got " + childASTs.length + ".");
      // Empty, so any annotation name at all fails the Arrays.equals check.
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:defaultSynEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_nt = null,c_attr = null,c_deps = null;
      
      // Each child is reified separately so that a failure is wrapped with the child's name and
      // position (0, 1 or 2 of 3).
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "nt", 3, 0, e);
      }
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "attr", 3, 1, e);
      }
      try {
        // deps must reify as a list of FlowVertex, i.e. [] applied to FlowVertex.
        c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:defaultSynEq", "deps", 3, 2, e);
      }
      return new PdefaultSynEq(c_nt,c_attr,c_deps);
    }
    
    @Override
    public PdefaultSynEq constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_nt = children[counter];
        counter += 1;
      final Object c_attr = children[counter];
        counter += 1;
      final Object c_deps = children[counter];
        counter += 1;
      counter = 0;
      return new PdefaultSynEq(c_nt,c_attr,c_deps);
    }
    public String getName() { return "silver:compiler:definition:flow:ast:defaultSynEq"; }
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
    /**
     * The signature of this production as text: two String children and a list of FlowVertex,
     * producing a FlowDef.
     */
    public String getTypeUnparse(){ return "top::FlowDef ::= nt::String attr::String deps::[FlowVertex] ";
    }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PdefaultSynEq> getProdleton() { return prodleton; }
  
  
  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    public Factory()  { }
    /**
     * originCtx and annotations are ignored; children must hold at least three entries.
     */
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdefaultSynEq(children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Builds the curried type String -> String -> [FlowVertex] -> FlowDef by applying a
      // three-argument function type to each argument type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), 
        new BaseTypeRep("String")), 
        new BaseTypeRep("String")), 
        new AppTypeRep(new BaseTypeRep("[]"), 
        new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), 
        new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:defaultSynEq"; }
  }
}
