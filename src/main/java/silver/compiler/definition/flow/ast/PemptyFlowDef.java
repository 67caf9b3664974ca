/*
 * Defines the emptyFlowDef production of FlowDef: a node with no children and no annotations,
 * whose flow contributions are all empty. Its attribute equations live in static tables shared by
 * every instance, with local-attribute tables sized by a count kept in Init.
 * initProductionAttributeDefinitions fills those tables, setting both the base of
 * prodGraphContribs and the flowEdges equation to the empty list. The nested Prodleton rebuilds
 * the production from an AST after checking result type, child count and annotations. Factory
 * builds it from function application. Both simply return a fresh instance because there is
 * nothing to store.
 */
package silver.compiler.definition.flow.ast;

import common.Lazy;
import common.RTTIManager;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PemptyFlowDef extends silver.compiler.definition.flow.ast.NFlowDef {

  /**
   * Neither origin nor isUniqueInvocation is stored; the other three constructors all funnel into
   * this one.
   */
  public PemptyFlowDef(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super();

  }

  public PemptyFlowDef(final NOriginInfo origin) {
    this(origin, false);
  }

public PemptyFlowDef(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }

public PemptyFlowDef() {
    this(null);
  }

  //=== Child storage ===
  public boolean isChildDecorable(final int index) {
    // With zero children every index falls to the default, so no index is decorable; the child
    // getters below likewise return null for any index.
    switch (index) {
    default: return false;
    }
  }

  public Object getChild(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() { return 0; }

  //=== Attribute storage ===
  //Synthesized Attribute access
  public Lazy getSynthesized(final int i) {
    // Indexes the shared static table with a slot number assigned in Init. A slot that no equation
    // sets stays null, and an index outside the table throws.
    return synthesizedAttributes[i];
  }

  //=== Local attributes ===
  //Inherited Attribute access
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  //Local decorability access
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  /**
   * The count comes from Init, and every local-attribute array below is sized from it when the
   * class is initialized.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_emptyFlowDef;

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public static final String[] occurs_local = new String[num_local_attrs];

  //inh contexts (type vars)
  public static final int[] childInhContextTypeVars = new int[0];
  /**
   * Holds one slot per local attribute, while the child version is empty because there are no
   * children.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  //=== Attributes ===
  //syn decorated
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  //inh decorated
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  //local decoration sites
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  //local attributes
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  /**
   * Like the other tables here, this one is static, so all instances share the same equations and
   * writing a slot affects every node.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  /**
   * Only the outer array is allocated here; each inner array starts as null.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public String getName() { return "silver:compiler:definition:flow:ast:emptyFlowDef"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }
  public static final RTTIManager.Prodleton<PemptyFlowDef> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PemptyFlowDef> getProdleton() { return prodleton; }


  static void initProductionAttributeDefinitions() {
    // The null check means a collection attribute already in the slot is kept, so contributions
    // added to it elsewhere survive. Only a null slot gets a new CAprodGraphContribs before its
    // base is set.
    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).
      setBase(new common.Lazy() {
      // The base value is the empty list, so with no further contributions prodGraphContribs on
      // this production evaluates to nil.
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(455), Integer.valueOf(27), Integer.valueOf(455), Integer.valueOf(29), Integer.valueOf(18306), Integer.valueOf(18308)); }

    });

    // flowEdges is an ordinary synthesized equation, assigned without a null check, and also
    // yields nil: an empty flow definition adds no edges.
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }
        public final NLocation getSourceLocation() { return new Ploc("/melt/jenkins/jenkins-home/workspace/_umn_silver_feature_use-dispatch/grammars/silver/compiler/definition/flow/ast/Flow.sv", Integer.valueOf(456), Integer.valueOf(18), Integer.valueOf(456), Integer.valueOf(20), Integer.valueOf(18328), Integer.valueOf(18330)); }

    };

  }


  public static final class Prodleton extends RTTIManager.Prodleton<PemptyFlowDef> {
    public Prodleton() {
      super();
    }

    public PemptyFlowDef reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      //annotation checks
      assert(annotationNames.length == annotationASTs.length);
      //check result type
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // unify checks that the requested result type can be FlowDef. For example, asking for a
      // String here raises a SilverError naming both types.
      if(! common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:emptyFlowDef AST.");
      }
      //child check
      if(childASTs.length != 0) {
        // Any non-empty childASTs array is rejected; for example, one child gives "expected 0
        // child(ren), but got 1".
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:emptyFlowDef expected " + 0 + " child(ren), but got " + childASTs.length + ".");
      }
      //annotations check
      final String[] expectedAnnotationNames = {};
      // The expected list is empty, so any annotation name at all fails this comparison, and only
      // an empty annotationNames array passes.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:ast:emptyFlowDef expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // rules and origAST play no part in the result; a fresh node is built with no origin.
      final PemptyFlowDef result = new PemptyFlowDef();
      return result;
    }

    public PemptyFlowDef constructDirect(final Object[] children, final Object[] annos) {
      final PemptyFlowDef result;
      // children and annos are not read, and counter stays at 0 since there are no child slots to
      // advance over.
      int counter = 0;
      {
        counter = counter + 0;
        result = new PemptyFlowDef();
      }
      return result;
    }

    public String getName() {
      return "silver:compiler:definition:flow:ast:emptyFlowDef";
    }

    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return silver.compiler.definition.flow.ast.NFlowDef.nonterminalton;
    }

    public String getTypeUnparse() {
      // The unparse shows only the left-hand side, since the right-hand side has no children.
      return "top::FlowDef ::= ";
    }

    public int getChildCount() {
      return 0;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() { return PemptyFlowDef.occurs_inh; }

    @Override
    public String[] getChildNames() { return PemptyFlowDef.childNames; }

    @Override
    public String[] getChildTypes() { return PemptyFlowDef.childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return PemptyFlowDef.childInheritedAttributes;}

  }
  public static final String[] childNames = new String[]{};
  public static final String[] childTypes = new String[]{};

public static final common.NodeFactory<NFlowDef> factory = new Factory();
public static final class Factory extends common.NodeFactory<NFlowDef> {
public Factory() {super();}
  /**
   * Ignores children, annotations and originCtx, returning a new node on each call.
   */
  public final NFlowDef invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PemptyFlowDef();
  }

  public final common.AppTypeRep getType() {
    // The type is a zero-argument function yielding FlowDef.
    return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
  }

  public final String toString() {
    return "silver:compiler:definition:flow:ast:emptyFlowDef";
  }}

}
