/*
 * Builds a flow-definition node from four children: a production name string, a vertex type, an
 * attribute name string and a list of dependency name strings. Children are kept as given,
 * possibly unevaluated, and the typed getters force them on first use and cache the result.
 * initProductionAttributeDefinitions fills the static attribute tables that every instance shares:
 * prodGraphContribs adds one pair keyed by the prod child, and flowEdges builds pairs from the
 * attr vertex and each dependency's vertex. Instances come from the constructors, the Factory, or
 * the Prodleton's reify and constructDirect.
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

public final class PsynOccursContextEq extends NFlowDef {
  public static final int i_prod = 0;
  public static final int i_vt = 1;
  public static final int i_attr = 2;
  public static final int i_deps = 3;
  /**
   * Index positions match the i_ constants above, so childNames[i_vt] is "vt".
   */
  public static final String[] childNames = { "prod", "vt", "attr", "deps" };
  /**
   * Only the vt child has a nonterminal type name here; the two String children and the list child
   * are null.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:flow:ast:VertexType", null, null};
  /**
   * The count comes from Init and sizes every local-attribute array below, so all of them have the
   * same length.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.ast.Init.count_local__ON__silver_compiler_definition_flow_ast_synOccursContextEq;
  public static final String[] occurs_local = new String[PsynOccursContextEq.num_local_attrs];
  /**
   * This table is static and shared by every instance; its entries are set in
   * initProductionAttributeDefinitions and read through getSynthesized.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one row per child, and each row is left null here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[PsynOccursContextEq.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PsynOccursContextEq.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PsynOccursContextEq.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PsynOccursContextEq.num_local_attrs][];
  /**
   * Each of the four children gets -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PsynOccursContextEq.num_local_attrs];
  /**
   * Each child field holds either an unevaluated value or its forced result; the getters overwrite
   * it with the forced form.
   */
  private Object child_prod;
  private Object child_vt;
  private Object child_attr;
  private Object child_deps;
  
  /**
   * Stores the four children exactly as passed and forces none of them.
   */
  public PsynOccursContextEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_vt, final Object c_attr, final Object c_deps) {
    super();
    this.child_prod = c_prod;
    this.child_vt = c_vt;
    this.child_attr = c_attr;
    this.child_deps = c_deps;
  }
  
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PsynOccursContextEq(final NOriginInfo origin, final Object c_prod, final Object c_vt, final Object c_attr, final Object c_deps) {
    this(origin, false, c_prod, c_vt, c_attr, c_deps);
  }
  
  /**
   * Delegates with a null origin.
   */
  public PsynOccursContextEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_vt, final Object c_attr, final Object c_deps) {
    this(null, isUniqueInvocation, c_prod, c_vt, c_attr, c_deps);
  }
  
  public PsynOccursContextEq(final Object c_prod, final Object c_vt, final Object c_attr, final Object c_deps) {
    this(null, c_prod, c_vt, c_attr, c_deps);
  }
  
  /**
   * Util.demand forces the stored value, and writing it back means a second call skips the
   * evaluation; a value that is not a StringCatter fails the cast.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter) Util.demand(this.child_prod);
    this.child_prod = result;
    return result;
  }
  
  /**
   * Same force-and-cache pattern as getChild_prod, with the result cast to NVertexType.
   */
  public final NVertexType getChild_vt() {
    final NVertexType result = (NVertexType) Util.demand(this.child_vt);
    this.child_vt = result;
    return result;
  }
  
  public final StringCatter getChild_attr() {
    final StringCatter result = (StringCatter) Util.demand(this.child_attr);
    this.child_attr = result;
    return result;
  }
  
  /**
   * Forces the deps child and expects a ConsCell, which holds the list of dependency names.
   */
  public final ConsCell getChild_deps() {
    final ConsCell result = (ConsCell) Util.demand(this.child_deps);
    this.child_deps = result;
    return result;
  }
  
  /**
   * Returns false for every index, including indexes outside 0 to 3, so no child is decorated.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case i_prod: return false;
      case i_vt: return false;
      case i_attr: return false;
      case i_deps: return false;
    }
    return false;
  }
  
  /**
   * Forces the child through its typed getter; an index outside 0 to 3 yields null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_prod: return this.getChild_prod();
      case i_vt: return this.getChild_vt();
      case i_attr: return this.getChild_attr();
      case i_deps: return this.getChild_deps();
    }
    return null;
  }
  
  /**
   * Returns the stored field without forcing it, so the caller may get an unevaluated value.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_prod: return this.child_prod;
      case i_vt: return this.child_vt;
      case i_attr: return this.child_attr;
      case i_deps: return this.child_deps;
    }
    return null;
  }
  
  /**
   * This production has no child decoration sites, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  /**
   * Reads the shared static table; an out-of-range index throws ArrayIndexOutOfBoundsException.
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
  
  public boolean isLocalDecorable(final int key) {
    return this.localDecorable[key];
  }
  
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }
  
  public String getName() {
    return "silver:compiler:definition:flow:ast:synOccursContextEq";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }
  
  /**
   * Must run before these attributes are demanded, since until then their table entries stay null.
   * The collection entry is created only if it is absent, while flowEdges is reassigned on every
   * call.
   */
  static void initProductionAttributeDefinitions() {
    {
      if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
        synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
      }
      {
        ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            // Yields a one-element list holding a pair with false, the unforced prod child and
            // this node undecorated.
            return new ConsCell(new Ppair(false, context.childAsIsLazy(i_prod), ((NFlowDef)context.undecorate())), ConsCell.nil);
          }
          public final NLocation getSourceLocation() {
            // Reports the source span of this equation as file, start line and column, end line
            // and column, and character offsets.
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(413), Integer.valueOf(27), Integer.valueOf(413), Integer.valueOf(40), Integer.valueOf(16863), Integer.valueOf(16876));
          }
        });
      }
    }
    // flowEdges maps a pair builder over a list of vertices, so it yields one pair per element of
    // deps, and an empty deps gives an empty list.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The first argument to map is Ppair partially applied with one argument supplied, and the
        // second is the list to map over.
        return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return Ppair.factory.invokeNamedPartial(new int[] { 1 }, new int[] { 0 }, new Object[] { new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The vertex type's synVertex attribute is a NodeFactory; applying it to the
                // unforced attr child gives the vertex that becomes the supplied pair component.
                return ((NodeFactory) ((NVertexType)context.childAsIs(i_vt)).synthesized(Init.silver_compiler_definition_flow_ast_synVertex__ON__silver_compiler_definition_flow_ast_VertexType)).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(i_attr) }, null);
              }
            }) });
          }
        }), new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // Each dependency name is turned into a vertex by the vertex type's inhVertex
                // attribute before being paired.
                return ((NVertexType)context.childAsIs(i_vt)).synthesized(Init.silver_compiler_definition_flow_ast_inhVertex__ON__silver_compiler_definition_flow_ast_VertexType);
              }
            }), context.childAsIsLazy(i_deps) }, null);
          }
        }) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/ast/Flow.sv"), Integer.valueOf(414), Integer.valueOf(18), Integer.valueOf(414), Integer.valueOf(83), Integer.valueOf(16896), Integer.valueOf(16961));
      }
    };
  }
  
  public static final RTTIManager.Prodleton<PsynOccursContextEq> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PsynOccursContextEq> {
    /**
     * Checks, in order, the result type, the child count and the annotations, then reifies each
     * child against its declared type. Any failure in a child is rethrown with the production
     * name, the child name and its index.
     */
    public PsynOccursContextEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // If the requested type does not unify with FlowDef, reify stops before looking at any
      // child.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:synOccursContextEq AST.");
      // For example, three child ASTs give the error "expected 4 child(ren), but got 3.".
      if(childASTs.length != 4)
        throw new SilverError("Production silver:compiler:definition:flow:ast:synOccursContextEq expected 4 child(ren), but got " + childASTs.length + ".");
      // The list is empty because this production takes no annotations, so any annotation name at
      // all makes the arrays differ and causes an error.
      final String[] expectedAnnotationNames = {
        };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:synOccursContextEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      final Object c_prod;
      Object c_vt = null;
      try {
        // The prod child must reify as a String; a failure is reported as child index 0 of 4.
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        c_vt = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "prod", 4, 0, e);
      }
      Object c_attr = null;
      try {
        // The vt child is reified as a VertexType node.
        c_vt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
        c_attr = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "vt", 4, 1, e);
      }
      Object c_deps = null;
      try {
        c_attr = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
        c_deps = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "attr", 4, 2, e);
      }
      try {
        // The deps child is reified as a list of String.
        c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:synOccursContextEq", "deps", 4, 3, e);
      }
      return new PsynOccursContextEq(c_prod, c_vt, c_attr, c_deps);
    }
    /**
     * Reads the four children in positional order, so the array must hold at least four entries;
     * annos is not read.
     */
    public PsynOccursContextEq constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_prod = children[counter];
      counter++;
      final Object c_vt = children[counter];
      counter++;
      final Object c_attr = children[counter];
      counter++;
      final Object c_deps = children[counter];
      counter++;
      counter = 0;
      return new PsynOccursContextEq(c_prod, c_vt, c_attr, c_deps);
    }
    public String getName() {
      return "silver:compiler:definition:flow:ast:synOccursContextEq";
    }
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::FlowDef ::= prod::String vt::VertexType attr::String deps::[String] ";
    }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() {
      return PsynOccursContextEq.occurs_inh;
    }
    public String[] getChildNames() {
      return PsynOccursContextEq.childNames;
    }
    public String[] getChildTypes() {
      return PsynOccursContextEq.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PsynOccursContextEq.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PsynOccursContextEq> getProdleton() {
    return prodleton;
  }
  
  /**
   * A single shared factory used when this production is invoked as a function value.
   */
  public static final NodeFactory<NFlowDef> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NFlowDef> {
    /**
     * Takes the children by position and does not use the origin context or the annotations.
     */
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsynOccursContextEq(children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // Describes a four-argument function type, String, VertexType, String and list of String,
      // whose result is FlowDef.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {
        }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    /**
     * Returns the same full production name as getName.
     */
    public final String toString() {
      return "silver:compiler:definition:flow:ast:synOccursContextEq";
    }
  }
  
}
