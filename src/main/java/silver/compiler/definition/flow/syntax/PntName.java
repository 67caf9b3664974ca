/*
 * Defines the tree node for a single name in a flow specification: it holds one child of type
 * QName and defines the unparse, errors and specDefs attributes for its NtName type. Attribute
 * rules live in static Lazy tables shared by every instance, and
 * initProductionAttributeDefinitions fills them; until it runs, getSynthesized and getLocal return
 * null for those slots. During decoration the child's lookupType result decides the path: if the
 * type is found, errors and specDefs come from the local myCopy. myCopy is the inherited
 * flowSpecSpec value, given this node's config, grammarName, env, compiledGrammars and flowEnv
 * plus an onNt taken from the looked-up type. If the type is not found, the lookup's own errors
 * and an empty specDefs are used. The nested Prodleton and Factory build instances from reflected
 * ASTs or from child arrays.
 */
package silver.compiler.definition.flow.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.TypeRep;

/**
 * The counts num_syn_attrs and num_inh_attrs are used unqualified and are not declared here, so
 * they come from the NNtName supertype.
 */
public final class PntName extends silver.compiler.definition.flow.syntax.NNtName {
  /**
   * Position of the only child; getChild, getChildLazy and the Factory all use index 0 for it.
   */
  public static final int i_nt = 0;
  /**
   * childNames and childTypes are parallel arrays indexed by child position, handed out by the
   * Prodleton for runtime reflection.
   */
  public static final String[] childNames = new String[] {
    "nt",
  };
  public static final String[] childTypes = new String[] {
    "silver:compiler:definition:core:QName",
  };
  /**
   * The number of locals comes from Init and sizes every per-local array below, so a local's key
   * from Init is valid in all of them.
   */
  public static final int num_local_attrs = silver.compiler.definition.flow.syntax.Init.count_local__ON__silver_compiler_definition_flow_syntax_ntName;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute index from Init; a slot that
   * initProductionAttributeDefinitions never assigns stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; row 0 is sized in the static block below, and the other arrays are sized
   * from num_local_attrs or num_inh_attrs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Row 0 has one slot per inherited attribute of QName, so QName's attribute indices address it
    // directly; the shown code never fills any of these slots.
    childInheritedAttributes[0] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }
  /**
   * Holds either the child itself or a not-yet-evaluated value until getChild_nt demands it and
   * stores the result back.
   */
  private Object nt;
  public static final common.RTTIManager.Prodleton<PntName> prodleton = new Prodleton();
  public static final common.NodeFactory<NNtName> factory = new Factory();

  /**
   * The other constructors delegate here, defaulting origin to null and isUniqueInvocation to
   * false.
   */
  public PntName(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object nt) {
    super(origin, isUniqueInvocation);
    this.nt = nt;
  }

  public PntName(final silver.core.NOriginInfo origin, final Object nt) {
    this(origin, false, nt);
  }

  public PntName(final boolean isUniqueInvocation, final Object nt) {
    this(null, isUniqueInvocation, nt);
  }

  public PntName(final Object nt) {
    this(null, nt);
  }

  // Accessor for children
  public final silver.compiler.definition.core.NQName getChild_nt() {
    // Writing the forced value back means later calls, and getChildLazy, see the evaluated QName
    // rather than re-demanding it.
    silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(nt);
    nt = result;
    return result;
  }

  @Override
  public final PntName updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) return this;
    // The asserts only run when assertions are enabled; with them off, a non-empty array is
    // ignored the same way.
    assert(annos.length == 0);
    return new PntName(origin, nt);

  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "nt";
      default: return null;
    }
  }
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      default: return false;
    }
  }
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_nt();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.nt;
      default: return null;
    }
  }
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * None of these table getters checks range; an index outside the array throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the decorated context's lazily undecorated child, keeping this origin
   * but not the unique flag.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PntName(origin, context.childUndecoratedLazy(0));
  }

  /**
   * hasForward reports false, so the runtime should not reach evalForward, which only throws.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:flow:syntax:ntName erroneously claimed to forward");
  }

  /**
   * The shown code never fills this array, so every entry stays null.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:definition:flow:syntax:ntName";
  }

  @Override
  public silver.compiler.definition.flow.syntax.NNtName duplicate(final Node redex, final common.ConsCell notes) {
    silver.core.NOriginInfo oi = null;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PntName(oi, this.isUnique, this.getChild_nt().duplicate(null, notes));
  }

  @Override
  public silver.compiler.definition.flow.syntax.NNtName updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Only the origin changes; the child field is reused as-is, forced or not.
    return new PntName(oi, this.isUnique, this.nt);
  }

  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep is built on every call.
    return new BaseTypeRep("silver:compiler:definition:flow:syntax:NtName");
  }

  /**
   * Installs the attribute rules into the static tables; it must run before any node of this
   * production is decorated, since decoration reads these slots.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is copied straight from the child's unparse.
    synthesizedAttributes[silver.compiler.definition.flow.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_NtName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 306, 2, 306, 27, 10801, 10826);
      }
    };
    // errors is a collection attribute whose object may already exist, so it is created only when
    // the slot is empty; setBase then installs this production's base value.
    if (synthesizedAttributes[silver.compiler.definition.flow.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName] = new silver.langutil.CAerrors(silver.compiler.definition.flow.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_NtName]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // If the child's type lookup found the name, errors are read from the decorated local
        // myCopy; otherwise they are the lookup's own errors. For example, an unknown name gives
        // found = false, so myCopy is never demanded and the lookup's error list is returned.
        return ((Boolean)new OriginContext(context.getNode(), null).<silver.compiler.definition.core.NQNameLookup>attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? context.localDecorated(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName).synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpec) : (common.ConsCell)new OriginContext(context.getNode(), null).<silver.compiler.definition.core.NQNameLookup>attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 307, 2, 310, 30, 10829, 10923);
      }
    });
    // specDefs is also a collection attribute, guarded the same way before its base is set.
    if (synthesizedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName] == null) {
      synthesizedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName] = new silver.compiler.definition.flow.env.CAspecDefs(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_NtName]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Same found test as errors: a found type contributes myCopy's specDefs, and an unknown
        // one contributes the empty list nil.
        return ((Boolean)new OriginContext(context.getNode(), null).<silver.compiler.definition.core.NQNameLookup>attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup)).booleanValue() ? context.localDecorated(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName).synthesized(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_flow_syntax_FlowSpec) : common.ConsCell.nil;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 312, 2, 315, 12, 10929, 11009);
      }
    });
    // myCopy is the inherited flowSpecSpec, passed through attrAccessCopy, so this node can
    // decorate it with the inherited values defined below.
    localAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.flow.syntax.NFlowSpec)context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_flowSpecSpec__ON__silver_compiler_definition_flow_syntax_NtName));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 317, 2, 317, 46, 11015, 11059);
      }
    };
    // Passes this node's inherited config to myCopy unchanged; the next four rules do the same for
    // grammarName, env, compiledGrammars and flowEnv.
    localInheritedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_NtName);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 318, 2, 318, 29, 11062, 11089);
      }
    };
    // grammarName flows from this node to myCopy unchanged.
    localInheritedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_NtName);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 319, 2, 319, 39, 11092, 11129);
      }
    };
    // env flows from this node to myCopy unchanged.
    localInheritedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_NtName);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 320, 2, 320, 23, 11132, 11153);
      }
    };
    // compiledGrammars flows from this node to myCopy unchanged.
    localInheritedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_flow_syntax_NtName);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 321, 2, 321, 49, 11156, 11203);
      }
    };
    // flowEnv flows from this node to myCopy unchanged.
    localInheritedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_NtName);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 322, 2, 322, 31, 11206, 11235);
      }
    };
    // onNt is the only value myCopy gets that this node computes rather than inherits.
    localInheritedAttributes[silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_FlowSpec_sv_317_8_myCopy__ON__silver_compiler_definition_flow_syntax_ntName][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpec] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Takes the lookup's typeScheme, decorates it in this context with no inherited
        // attributes, and reads its typerep. In the attribute rules shown, myCopy is only read on
        // the found branch, where the lookup has a type scheme.
        return new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NType)((common.Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((silver.compiler.definition.type.NPolyType)((silver.compiler.definition.core.NQNameLookup)new OriginContext(context.getNode(), null).<silver.compiler.definition.core.NQNameLookup>attrAccessCopy((silver.compiler.definition.core.NQNameLookup)context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QName))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/flow/syntax/FlowSpec.sv"), 324, 2, 324, 49, 11241, 11288);
      }
    };
  }
  /**
   * Runtime description of the production for reflection: name, one child, no annotations, and its
   * signature.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PntName> {
    public String getName() { return "silver:compiler:definition:flow:syntax:ntName"; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String getTypeUnparse() { return "(silver:compiler:definition:flow:syntax:NtName ::= silver:compiler:definition:core:QName)"; }
    /**
     * reify first unifies the requested type with NtName, then checks that there is exactly one
     * child AST and no annotations, and only then reifies the child.
     */
    public silver.compiler.definition.flow.syntax.PntName reify(final silver.core.NAST origAST, common.ConsCell rules, final TypeRep resultType,
        final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:syntax:NtName");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
            " production silver:compiler:definition:flow:syntax:ntName AST.");
      }
      // For example, two child ASTs give the error "expected 1 child(ren), but got 2."
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:ntName expected 1 child(ren)" + ", but got " + childASTs.length + ".");
      }

      String[] expectedAnnotationNames = new String[] {
      };
      // expectedAnnotationNames is empty, so any supplied annotation name fails, while an empty
      // list matches.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:flow:syntax:ntName expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object nt = null;
      try {
    // A failure while reifying the QName child is rethrown wrapped in a ChildReifyTraceException
    // that names the production and the child "nt".
    nt = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:flow:syntax:ntName", "nt", 1, 0, e); }

      // The origin marks the node as built from the given AST by reification.
      return new PntName(new silver.core.PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), nt);
    }
    /**
     * Takes children[0] as the child, possibly unevaluated; annos is not read, and the node gets a
     * null origin.
     */
    public PntName constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object nt = children[counter]; counter++;
      counter = 0;
      return new PntName(nt);
    }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    public common.RTTIManager.Nonterminalton<NNtName> getNonterminalton() { return NNtName.nonterminalton; }
  }
  public common.RTTIManager.Prodleton<PntName> getProdleton() { return prodleton; }
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.flow.syntax.NNtName> {
    /**
     * The type of a constructor function taking a QName and returning an NtName.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1,new String[] {}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:flow:syntax:NtName"));
    }
    public final silver.compiler.definition.flow.syntax.NNtName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is made from the caller's context; the node is not unique, and the child is
      // stored without being forced.
      return new PntName(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final String toString() {
      return "silver:compiler:definition:flow:syntax:ntName";
    }
  }
}
