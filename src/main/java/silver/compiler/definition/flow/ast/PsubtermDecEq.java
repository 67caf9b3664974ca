/*
 * Represents one flow-definition node of the subtermDecEq production: five children (prod, parent,
 * termProd, nt, sigName) that are stored unevaluated and forced on first access. Static tables
 * indexed by attribute number hold the production's attribute equations, and
 * initProductionAttributeDefinitions fills the two that this production defines. Prodleton
 * rebuilds a node from an AST after checking its type, its child count and its annotations.
 * Factory builds a node from a positional child array.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PsubtermDecEq extends NFlowDef {

  // Children
  public static final int i_prod = 0;
  public static final int i_parent = 1;
  public static final int i_termProd = 2;
  public static final int i_nt = 3;
  public static final int i_sigName = 4;

  public static final String[] childNames = {"prod", "parent", "termProd", "nt", "sigName"};
  /**
   * Only index 1 (parent) carries a nonterminal type name; the four String children have null
   * here.
   */
  public static final String[] childTypes = {null, "silver:compiler:definition:flow:ast:VertexType", null, null, null};

  // Occurs-on and production attribute definition support
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_subtermDecEq;
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child; each inner array stays null until something else assigns it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Every child has -1, the same value for all five children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_prod;
  private Object child_parent;
  private Object child_termProd;
  private Object child_nt;
  private Object child_sigName;

  // Constructors; the origin and uniqueness flag are not stored
  public PsubtermDecEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
    this.child_prod = c_prod;
    this.child_parent = c_parent;
    this.child_termProd = c_termProd;
    this.child_nt = c_nt;
    this.child_sigName = c_sigName;
  }
  public PsubtermDecEq(final NOriginInfo origin, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
    this(origin, false, c_prod, c_parent, c_termProd, c_nt, c_sigName);
  }
  public PsubtermDecEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
    this(null, isUniqueInvocation, c_prod, c_parent, c_termProd, c_nt, c_sigName);
  }
  public PsubtermDecEq(final Object c_prod, final Object c_parent, final Object c_termProd, final Object c_nt, final Object c_sigName) {
    this(null, c_prod, c_parent, c_termProd, c_nt, c_sigName);
  }

  public final StringCatter getChild_prod() {
    // Util.demand forces the stored value if it is still lazy; writing the result back means later
    // calls skip the forcing, and the cast fails with ClassCastException if the child is not a
    // StringCatter.
    final StringCatter result = (StringCatter)Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  public final NVertexType getChild_parent() {
    // Same force-then-cache pattern as getChild_prod, with NVertexType as the cast target.
    final NVertexType result = (NVertexType)Util.demand(child_parent);
    child_parent = result;
    return result;
  }
  public final StringCatter getChild_termProd() {
    final StringCatter result = (StringCatter)Util.demand(child_termProd);
    child_termProd = result;
    return result;
  }
  public final StringCatter getChild_nt() {
    final StringCatter result = (StringCatter)Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  public final StringCatter getChild_sigName() {
    final StringCatter result = (StringCatter)Util.demand(child_sigName);
    child_sigName = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int i) {
    // Every index, including out-of-range ones, yields false, so no child of this production is
    // ever treated as decorable.
    switch(i) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return false;
    case 4: return false;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    // Forces the child through its getter, so the field is cached as a side effect; an index
    // outside 0 to 4 gives null rather than an exception.
    switch(i) {
    case 0: return getChild_prod();
    case 1: return getChild_parent();
    case 2: return getChild_termProd();
    case 3: return getChild_nt();
    case 4: return getChild_sigName();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    // Returns the field as stored, which may still be an unevaluated thunk if the matching getter
    // has not run yet; unknown indexes give null.
    switch(i) {
    case 0: return child_prod;
    case 1: return child_parent;
    case 2: return child_termProd;
    case 3: return child_nt;
    case 4: return child_sigName;
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int i) {
    // There is no case label, so every index returns null.
    switch(i) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  public Lazy getSynthesized(final int i) {
    // This and the accessors below index the static tables directly, so an index outside the table
    // length throws ArrayIndexOutOfBoundsException rather than returning null.
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:flow:ast:subtermDecEq";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
  }

  static void initProductionAttributeDefinitions() {
    // prodGraphContribs is a collection attribute; create it on first use, then set its base value
    if(synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef] = new CAprodGraphContribs(Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDef]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds a one-element list holding a pair of false, child 0 (prod) taken as-is without
        // forcing, and this node undecorated back to its plain FlowDef.
        return new ConsCell(new Ppair(false, context.childAsIsLazy(0), (NFlowDef)context.undecorate()), ConsCell.nil);
      }

      // Reports the source position attached to this equation for error messages.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/" + "mn_silver_feature_explicit-undec" + "/grammars/silver/compiler/definition/flow/ast/Flow.sv"), 444, 27, 444, 40, 18102, 18115);
      }
    });
    synthesizedAttributes[Init.silver_compiler_definition_flow_ast_flowEdges__ON__silver_compiler_definition_flow_ast_FlowDef] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // This production adds no flow edges, so the attribute is the empty list.
        return ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/" + "mn_silver_feature_explicit-undec" + "/grammars/silver/compiler/definition/flow/ast/Flow.sv"), 445, 18, 445, 20, 18135, 18137);
      }
    };
  }

  public static final RTTIManager.Prodleton<PsubtermDecEq> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PsubtermDecEq> {
    @Override
    public PsubtermDecEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // The requested result type must unify with FlowDef before any child is touched, so a
      // mismatch fails without reifying any children.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:subtermDecEq AST.");
      }
      // Checked before indexing childASTs so that a short array gives a descriptive error, not an
      // index exception.
      if(childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected 5 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // With an empty expected array, this passes only when annotationNames is also empty; any
      // annotation at all is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:flow:ast:subtermDecEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c_prod;
      try {
        // Each child is reified against its declared type, String here and VertexType for index 1;
        // a failure is rethrown with the production name, the child's name, the child count 5 and
        // the child's index, so the trace points at the failing child.
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "prod", 5, 0, e);
      }
      Object c_parent;
      try {
        c_parent = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "parent", 5, 1, e);
      }
      Object c_termProd;
      try {
        c_termProd = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "termProd", 5, 2, e);
      }
      Object c_nt;
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "nt", 5, 3, e);
      }
      Object c_sigName;
      try {
        c_sigName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:subtermDecEq", "sigName", 5, 4, e);
      }
      // Children built here go through the four-argument constructor, so origin is null and the
      // uniqueness flag is false.
      return new PsubtermDecEq(c_prod, c_parent, c_termProd, c_nt, c_sigName);
    }

    @Override
    public PsubtermDecEq constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Reads children[0] through children[4] in declaration order; an array shorter than five
      // throws ArrayIndexOutOfBoundsException, and annos is not read.
      final Object c_prod = children[counter];
      counter++;
      final Object c_parent = children[counter];
      counter++;
      final Object c_termProd = children[counter];
      counter++;
      final Object c_nt = children[counter];
      counter++;
      final Object c_sigName = children[counter];
      counter++;
      counter = 0;
      return new PsubtermDecEq(c_prod, c_parent, c_termProd, c_nt, c_sigName);
    }

    public String getName() {
      return "silver:compiler:definition:flow:ast:subtermDecEq";
    }

    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() {
      return NFlowDef.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text listing the result type and each child's name and type, in the same order
      // as the child indexes.
      return "top::FlowDef ::= prod::String parent::VertexType termProd::String nt::String sigName::String ";
    }

    public int getChildCount() {
      return 5;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // Refers to occurs_inh, which this class does not declare itself.
      return PsubtermDecEq.occurs_inh;
    }

    public String[] getChildNames() {
      return PsubtermDecEq.childNames;
    }

    public String[] getChildTypes() {
      return PsubtermDecEq.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PsubtermDecEq.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PsubtermDecEq> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NFlowDef> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowDef> {
    @Override
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are ignored; children must be in the order prod,
      // parent, termProd, nt, sigName.
      return new PsubtermDecEq(children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // A curried type: a five-argument function type applied in turn to String, VertexType,
      // String, String and String, then to the FlowDef result, matching the child order of invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }

    @Override
    public final String toString() {
      // Gives the full production name, the same string getName returns.
      return "silver:compiler:definition:flow:ast:subtermDecEq";
    }
  }
}
