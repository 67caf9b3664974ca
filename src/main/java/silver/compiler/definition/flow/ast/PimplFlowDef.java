/*
 * Defines one kind of flow-definition node with three children: two strings, dispatchSig and prod,
 * and a list of strings, sigNames. Children are kept as raw Objects, which may still be
 * unevaluated. Typed getters force a child on first access and store the forced value back in its
 * field. Attribute tables are static, so every instance shares them;
 * initProductionAttributeDefinitions fills the synthesized slots, and getSynthesized and the local
 * getters index into those tables. Prodleton rebuilds a node from an AST by reifying each child
 * against its declared type, while Factory builds one straight from an argument array.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Each child here is a plain value (String or list of String), so no child is decorable, none has
 * a decoration site, and none has an inherited-attribute context.
 */
public final class PimplFlowDef extends silver.compiler.definition.flow.ast.NFlowDef

{
  /**
   * Child indices shared by getChild, getChildLazy, childNames and the exception indices in reify;
   * all of them assume this same 0..2 order.
   */
  public static final int i_dispatchSig = 0;
  public static final int i_prod = 1;
  public static final int i_sigNames = 2;

  /**
   * Child names in index order, handed out as-is by Prodleton.getChildNames.
   */
  public static final String[] childNames = {"dispatchSig", "prod", "sigNames"};
  /**
   * A child field holds either a pending thunk or an already-forced value; after its getter runs,
   * it holds the forced value.
   */
  private Object child_dispatchSig;
  private Object child_prod;
  private Object child_sigNames;

  /**
   * Stores the three children exactly as given without forcing them; origin and isUniqueInvocation
   * are accepted but not kept by this constructor.
   */
  public PimplFlowDef(final NOriginInfo origin, final boolean isUniqueInvocation,
       final Object c_dispatchSig, final Object c_prod, final Object c_sigNames) {
    super();

    this.child_dispatchSig = c_dispatchSig;
    this.child_prod = c_prod;
    this.child_sigNames = c_sigNames;
  
  }
  /**
   * These overloads fill defaults and delegate: a null origin, and false for isUniqueInvocation.
   */
  public PimplFlowDef(final NOriginInfo origin, final Object c_dispatchSig,
       final Object c_prod, final Object c_sigNames) {
    this(origin, false, c_dispatchSig, c_prod, c_sigNames);
  }
  public PimplFlowDef(final boolean isUniqueInvocation, final Object c_dispatchSig,
       final Object c_prod, final Object c_sigNames) {
    this(null, isUniqueInvocation, c_dispatchSig, c_prod, c_sigNames);
  }
  public PimplFlowDef(final Object c_dispatchSig, final Object c_prod, final Object c_sigNames) {
    this(null, c_dispatchSig, c_prod, c_sigNames);
  }

  public final common.StringCatter getChild_dispatchSig() {
    // common.Util.demand forces a possibly lazy value; the cast throws ClassCastException if the
    // child is not a StringCatter. Writing the result back means later calls skip evaluation.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_dispatchSig);
    this.child_dispatchSig = result;
    return result;
  }
  public final common.StringCatter getChild_prod() {
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }
  public final common.ConsCell getChild_sigNames() {
    // sigNames is a list, held as a ConsCell.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_sigNames);
    this.child_sigNames = result;
    return result;
  }

  
  
  @Override
  public boolean isChildDecorable(final int index) {
    // Every branch returns false, including indices outside 0..2.
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Forces the child through its getter; getChildLazy below returns the stored value without
      // forcing it. Both return null for any index outside 0..2.
      case 0: return this.getChild_dispatchSig();
      case 1: return this.getChild_prod();
      case 2: return this.getChild_sigNames();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_dispatchSig;
      case 1: return child_prod;
      case 2: return child_sigNames;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // Only a default branch exists, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  
  
  /**
   * Sized by the nonterminal's attribute count and shared by all instances. Slots stay null until
   * initProductionAttributeDefinitions sets them, so getSynthesized returns null for an unset slot
   * and throws ArrayIndexOutOfBoundsException for an out-of-range index.
   */
  public static final common.Lazy[]
    synthesizedAttributes = new common.Lazy[silver.compiler.definition.flow.ast.NFlowDef.num_syn_attrs];
  
  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Every local-attribute table below is sized by this count from Init.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.ast.Init.count_local__ON__silver_compiler_definition_flow_ast_implFlowDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  /**
   * One row per child, three in all; rows are not set in this class.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * -1 marks each of the three children as having no inherited-context type variable.
   */
  public static final int[]
    childInhContextTypeVars = new int[] {-1,-1,-1},
    localInhContextTypeVars = new int[num_local_attrs];
  
  
  public String getName() {
    return "silver:compiler:definition:flow:ast:implFlowDef";
  }
  
  public final TypeRep getType() {
    // Builds a fresh BaseTypeRep on every call.
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }
  

  public static final String[] childTypes = new String[] {null, null, null};

  /* initialization of attribute defs */
  static void initProductionAttributeDefinitions() {
    // A collection attribute is created only if the slot is still empty, so an existing one is
    // reused. setBase then installs this production's base contribution on it.
    if (synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAimplTreeContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).
      setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The base is a one-element list holding Ppair(dispatchSig, Ppair(prod, sigNames)).
          // childAsIsLazy passes the children in lazily instead of forcing them; for example, the
          // children "d", "p", ["a"] give [("d", ("p", ["a"]))].
          return new common.ConsCell( new Ppair( false,
              context.childAsIsLazy(0),
              new Ppair( false,
                  context.childAsIsLazy(1),
                  context.childAsIsLazy(2))), common.ConsCell.nil); }

        public final NLocation getSourceLocation() {
          // Source span in the grammar file, used to report where this equation came from.
          return new Ploc( new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 
              157, 26, 157, 57, 6610, 6641); } });
    if (synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).
      setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // This contribution pairs dispatchSig with the undecorated node itself, giving a
          // one-element list.
          return new common.ConsCell( new Ppair(
              false,
              context.childAsIsLazy(0),
              ((silver.compiler.definition.flow.ast.NFlowDef) context.undecorate())),
              common.ConsCell.nil); }

        public final NLocation getSourceLocation() {
          return new Ploc( new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 
              158, 27, 158, 47, 6670, 6690); } });
    // Assigned unconditionally, so any earlier value in this slot is replaced. Demanding flowEdges
    // on this production raises an error through Perror with the message below.
    synthesizedAttributes[silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] =
      new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          return common.Util.<Object>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Internal compiler error: this sort of def should not be in a context where edges are requested.")));}
      
            public final NLocation getSourceLocation() {
            return  new Ploc( new common.StringCatter("../grammars/silver/compiler/definition/flow/ast/Flow.sv"), 
                159, 18, 159, 122, 6710, 6814); } };
  }
  /**
   * A single shared prodleton instance, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PimplFlowDef> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PimplFlowDef> {
      @Override
      public PimplFlowDef reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
              final String[] annotationNames, final NAST[] annotationASTs) {
        // The length check runs only when Java assertions are enabled.
        assert(annotationNames.length == annotationASTs.length);
  
        final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
        // The requested result type must unify with FlowDef; otherwise reify throws a SilverError
        // that names both types.
        if (!(TypeRep.unify(resultType, givenType))) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:flow:ast:implFlowDef AST.");
        }
  
        // Exactly three child ASTs are required, matching getChildCount.
        if (childASTs.length != 3) {
          throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:flow:ast:implFlowDef" + " expected 3 child(ren), but got " + childASTs.length + ".");
        }
  
        { final String[] expectedAnnotationNames = new String[] {};
          // This production takes no annotations, so any non-empty name array fails against the
          // empty expected array.
          if (!(java.util.Arrays.equals(annotationNames, expectedAnnotationNames))) {
            throw new common.exceptions.SilverError("Production " + "silver:compiler:definition:flow:ast:implFlowDef" + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
          }
        }
          Object c_dispatchSig = null;
          Object c_prod = null;
          Object c_sigNames = null;
          // Each child is reified against its declared type. A failure is wrapped with the
          // production name, the child name, the child count of 3 and the child index, so the
          // error shows which child failed.
          try {
          c_dispatchSig = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
  
          } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "dispatchSig", 3, 0, e);
          }
          try {
          c_prod = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
  
          } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "prod", 3, 1, e);
          }
          try {
          // sigNames is reified as a list of String, [String].
          c_sigNames = common.Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[2]);
  
          } catch (common.exceptions.SilverException e) {
            throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:ast:implFlowDef", "sigNames", 3, 2, e);
          }
        // Built through the three-argument constructor, so origin is null and isUniqueInvocation
        // is false.
        return new PimplFlowDef(c_dispatchSig, c_prod, c_sigNames);
      }
      
      @Override
      public PimplFlowDef constructDirect(final Object[] children, final Object[] annos) {
        // Reads children[0], [1] and [2] in order; the children array must hold at least three
        // entries.
        int counter = 0;
        final Object c_dispatchSig = children[counter];
        counter++;
        final Object c_prod = children[counter];
        counter++;
        final Object c_sigNames = children[counter];
        counter++;
        
        counter = 0;
        
        return new PimplFlowDef(c_dispatchSig, c_prod, c_sigNames);
      }
      
      @Override
      public String getName() {
        return "silver:compiler:definition:flow:ast:implFlowDef";
      }
      
      @Override
      public common.RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
        return silver.compiler.definition.flow.ast.NFlowDef.nonterminalton;
      }
      
      @Override
      public String getTypeUnparse() {
        // Shows the declared signature: a FlowDef built from String, String and [String].
        return "top::FlowDef ::= dispatchSig::String prod::String sigNames::[String] ";
      }
      
      @Override
      public int getChildCount() {
        // Must agree with getNumberOfChildren and with the three-child check in reify.
        return 3;
      }
      
      @Override
      public int getAnnoCount() {
        return 0;
      }
      
      @Override
      public String[] getOccursInh() {
        return occurs_inh;
      }
      
      @Override
      public String[] getChildNames() {
        return childNames;
      }
      
      @Override
      public String[] getChildTypes() {
        return childTypes;
      }
      
      @Override
      public common.Lazy[][] getChildInheritedAttributes() {
        return childInheritedAttributes;
      }
      

    }
  
  
  
  @Override public common.RTTIManager.Prodleton<PimplFlowDef> getProdleton() { return prodleton; }

  public final static NodeFactory<NFlowDef> factory = new Factory();
  public final static class Factory extends NodeFactory<NFlowDef> {
    
    @Override
    public final NFlowDef invoke(
        final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes the children from positions 0..2 and always sets isUniqueInvocation to false.
      return new PimplFlowDef(false, children[0],
              children[1],
              children[2]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried type: a three-argument function type applied in turn to String, String and
      // [String], then to the FlowDef result.
      return new AppTypeRep(
          new AppTypeRep(
          new AppTypeRep(
          new AppTypeRep(
          new FunctionTypeRep(3, new String[0]),
          new BaseTypeRep("String")),
          new BaseTypeRep("String")),
          new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), 
          new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
      
    }
 
    @Override
    public final String toString() {
      return "silver:compiler:definition:flow:ast:implFlowDef";
    }
  }

}
