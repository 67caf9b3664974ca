/*
 * Represents the forward keyword used as the identifier of a flow specification, as a FlowSpecId
 * production with one keyword-token child that is held lazily. All instances share static
 * attribute tables, and initProductionAttributeDefinitions fills synthesizedAttributes with
 * equations that make name and synName "forward", reuse name for unparse, set found to true and
 * derive authorityGrammar from the inherited onNt type. Nodes are built through the constructors,
 * through Factory for function-style calls, or through Prodleton when reifying an AST. duplicate
 * and updateOriginInfo rebuild a node with new origin information, and since the production never
 * forwards, evalForward only throws.
 */
package silver.compiler.definition.flow.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;

import silver.compiler.definition.core.TForward_kwd;
import silver.compiler.definition.flow.env.PhackGramFromFName;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PforwardSpecId extends NFlowSpecId {
  /**
   * Index of the single child, used by the switch-based accessors below; any other index falls to
   * their default branch.
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = new String[] {
    "_G_0"};
  /**
   * Holds null as the recorded type of the only child.
   */
  public static final String[] childTypes = new String[] {
    null};
  /**
   * The local attribute count from Init sizes every per-local array below, so they all share the
   * same local attribute indexes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_syntax_forwardSpecId;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by every instance and filled by initProductionAttributeDefinitions; getSynthesized
   * indexes it directly, so a slot with no equation yields null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot for the single child; the inner array is not allocated here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited attribute count even though the production never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * -1 is the entry for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores the child as given, possibly unevaluated; it is forced only when getChild__G_0 is
   * called. isNew is handed to the superclass.
   */
  public PforwardSpecId(final NOriginInfo origin, final boolean isNew, final Object c_forwardKwd) {
    super(origin, isNew);
    this.childForwardKwd = c_forwardKwd;
  }

  /**
   * Same as the full constructor with isNew set to false.
   */
  public PforwardSpecId(final NOriginInfo origin, final Object c_forwardKwd) {
    super(origin, false);
    this.childForwardKwd = c_forwardKwd;
  }

  /**
   * Same as the full constructor with no origin information.
   */
  public PforwardSpecId(final boolean isNew, final Object c_forwardKwd) {
    super(null, isNew);
    this.childForwardKwd = c_forwardKwd;
  }

  public PforwardSpecId(final Object c_forwardKwd) {
    super(null, false);
    this.childForwardKwd = c_forwardKwd;
  }

  /**
   * Forces the stored child with common.Util.demand and writes the result back into the field, so
   * later calls and getChildLazy see the evaluated token instead of demanding it again; the cast
   * throws ClassCastException if the value is not a TForward_kwd.
   */
  public final TForward_kwd getChild__G_0() {
    TForward_kwd tmpChildForwardKwd = (TForward_kwd) common.Util.demand(this.childForwardKwd);
    this.childForwardKwd = tmpChildForwardKwd;
    return tmpChildForwardKwd;
  }

  /**
   * Either the unevaluated child or, after getChild__G_0 has run, the evaluated token.
   */
  private Object childForwardKwd;

  /**
   * The production has no annotations, so a null array returns this node unchanged, and otherwise
   * the array must be empty and a new node is built with the same origin and the same child, left
   * unforced. The node must not be unique.
   */
  public final PforwardSpecId updateAnnos(final Object[] copyFrom) {
    assert !isUnique;
    if (copyFrom == null) return this;
    assert copyFrom.length == 0;
    return new PforwardSpecId(origin, childForwardKwd);
  }

  /**
   * Returns null for any index other than i__G_0.
   */
  public String getNameOfChild(final int i) {
    switch (i) {
      case i__G_0:
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * Both branches return false, so no child is decorable.
   */
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case i__G_0:
        return false;
      default:
        return false;
    }
  }

  /**
   * Unlike getChildLazy below, this forces the child.
   */
  public Object getChild(final int i) {
    switch (i) {
      case i__G_0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Returns the child as stored, without forcing it.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
      case i__G_0:
        return this.childForwardKwd;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Throws ArrayIndexOutOfBoundsException for an index outside the synthesized attribute range.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Undecorating yields this same node.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Returning false tells callers not to call evalForward, which throws if reached.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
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

  public String getName() {
    return "silver:compiler:definition:flow:syntax:forwardSpecId";
  }

  /**
   * With a redex, the new origin records both this node and the redex; without one it records only
   * this node. In both cases forwardCons and SET_AT_NEW_OIT are passed on. The child and the
   * uniqueness flag are reused as they are.
   */
  public NFlowSpecId duplicate(final Node redex, final common.ConsCell forwardCons) {
    Object newOrigin;
    if (redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, forwardCons, true, forwardCons, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    else {
      newOrigin = new PoriginOriginInfo(this, true, forwardCons, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PforwardSpecId((NOriginInfo)newOrigin, isUnique, childForwardKwd);
  }

  /**
   * Keeps the child and uniqueness flag and swaps only the origin.
   */
  public NFlowSpecId updateOriginInfo(final NOriginInfo oi) {
    return new PforwardSpecId(oi, isUnique, childForwardKwd);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecId");
  }

  /**
   * Single shared instance, returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PforwardSpecId> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PforwardSpecId> {
    /**
     * Checks in order that resultType unifies with FlowSpecId, that exactly one child AST is given
     * and that no annotations are given, throwing SilverError at the first failure. For example,
     * two child ASTs fail at the count check before any child is reified.
     */
    public PforwardSpecId reify(final NAST origAST, final common.ConsCell forwardCons, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep expectedType = new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecId");
      if (!common.TypeRep.unify(resultType, expectedType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + expectedType.toString() + " production silver:compiler:definition:flow:syntax:forwardSpecId AST.");
      }
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:forwardSpecId expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:forwardSpecId expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object _G_0 = null;
      // A reification failure of the child is rethrown wrapped with the production and child
      // names, so the trace shows which child broke.
      try {
        _G_0 = common.Reflection.reify(forwardCons, new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd"), childASTs[0]);
      }
      catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:syntax:forwardSpecId", "_G_0", 1, 0, e);
      }
      // The origin marks the node as rebuilt from origAST by reification.
      return new PforwardSpecId(new PoriginOriginInfo(origAST, true, forwardCons, common.OriginsUtil.SET_FROM_REIFICATION_OIT), _G_0);
    }

    /**
     * Takes the child from position 0 of childArray; annotationArray is not read.
     */
    public PforwardSpecId constructDirect(final Object[] childArray, final Object[] annotationArray) {
      int i = 0;
      final Object _G_0 = childArray[i];
      i += 1;
      i = 0;
      return new PforwardSpecId(_G_0);
    }

    public String getName() {
      return "silver:compiler:definition:flow:syntax:forwardSpecId";
    }

    public common.RTTIManager.Nonterminalton<NFlowSpecId> getNonterminalton() {
      return NFlowSpecId.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:flow:syntax:FlowSpecId ::= silver:compiler:definition:core:Forward_kwd)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<PforwardSpecId> getProdleton() {
    return PforwardSpecId.prodleton;
  }

  public static final NodeFactory<NFlowSpecId> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowSpecId> {
    /**
     * Builds a non-unique node with a fresh construction origin from originCtx, taking children[0]
     * as the keyword; annotations are not read.
     */
    public final NFlowSpecId invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PforwardSpecId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }

    public final common.AppTypeRep getType() {
      // Describes the production as a one-argument function from Forward_kwd to FlowSpecId.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd")), new common.BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecId"));
    }

    public final String toString() {
      return "silver:compiler:definition:flow:syntax:forwardSpecId";
    }
  }

  /**
   * Must run before getSynthesized is used on any instance, or the slots stay null. Each entry
   * computes its value in a decorated context, and getSourceLocation reports the recorded grammar
   * position of that equation.
   */
  static void initProductionAttributeDefinitions() {
    PforwardSpecId.synthesizedAttributes[Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.StringCatter("forward");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(138), Integer.valueOf(2), Integer.valueOf(138), Integer.valueOf(23), Integer.valueOf(4873), Integer.valueOf(4894));
      }
    };
    // Reads the name attribute in the same context, so unparse also yields "forward".
    PforwardSpecId.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.synthesized(Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_flow_syntax_FlowSpecId);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(139), Integer.valueOf(2), Integer.valueOf(139), Integer.valueOf(25), Integer.valueOf(4897), Integer.valueOf(4920));
      }
    };
    PforwardSpecId.synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_synName__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new common.StringCatter("forward");
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(140), Integer.valueOf(2), Integer.valueOf(140), Integer.valueOf(26), Integer.valueOf(4923), Integer.valueOf(4947));
      }
    };
    PforwardSpecId.synthesizedAttributes[Init.silver_compiler_definition_flow_syntax_authorityGrammar__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The grammar is derived from the name of the nonterminal the spec is on
        return PhackGramFromFName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Copies the inherited onNt type, decorates it in this context with no inherited
            // attributes and reads its typeName; this runs only when the thunk is demanded.
            return ((common.Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecId))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
          }
        }));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(141), Integer.valueOf(2), Integer.valueOf(141), Integer.valueOf(62), Integer.valueOf(4950), Integer.valueOf(5010));
      }
    };
    // found is always true for this production.
    PforwardSpecId.synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_flow_syntax_FlowSpecId] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return true;
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), Integer.valueOf(142), Integer.valueOf(2), Integer.valueOf(142), Integer.valueOf(19), Integer.valueOf(5013), Integer.valueOf(5030));
      }
    };
  }

}
