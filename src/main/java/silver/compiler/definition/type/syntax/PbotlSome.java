/*
 * Represents the case where a bracketed list of type expressions is present: the node wraps
 * exactly one BracketedTypeExprs child and passes attributes straight through it. Static tables
 * are indexed by attribute ids taken from Init and hold lazy evaluators. They are shared by every
 * instance, and their slots stay null until initProductionAttributeDefinitions fills them. Each of
 * the five synthesized attributes reads the same-named attribute from decorated child 0, while the
 * child's initialEnv and appArgKinds are copied from this node's inherited values. Prodleton
 * rebuilds a node from an AST during reification, Factory builds one from a children array, and
 * duplicate and updateOriginInfo make copies that carry new origin info.
 */
package silver.compiler.definition.type.syntax;

import common.TypeRep;

import silver.core.NAST;

public final class PbotlSome extends NBracketedOptTypeExprs {
  /**
   * Index of the only child; getChild, getChildLazy and isChildDecorable switch on it, and every
   * other index falls to the default case.
   */
  public static final int i_btl = 0;

  /**
   * Parallel to childTypes, with one entry per child in child order; Prodleton hands both arrays
   * out for reflection.
   */
  public static final String[] childNames = {
        "btl"
  };

  public static final String[] childTypes = {
        "silver:compiler:definition:type:syntax:BracketedTypeExprs"
  };

  /**
   * Sizes every local-attribute table below. If Init reports zero, those arrays are empty and any
   * key passed to the local getters throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_botlSome;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the synthesized-attribute ids of BracketedOptTypeExprs. Only the five slots
   * assigned in initProductionAttributeDefinitions get evaluators; the rest stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NBracketedOptTypeExprs.num_syn_attrs];

  /**
   * One row per child. Row 0 is allocated in the static block, sized for the child's nonterminal,
   * so that initProductionAttributeDefinitions can write into it.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NBracketedTypeExprs.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * Sized for this nonterminal's inherited attributes but never filled here, since the production
   * does not forward.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NBracketedOptTypeExprs.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds one entry for the single child, set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Installs the evaluators into the shared static tables. It must run before any instance's
   * attributes are demanded, or getSynthesized and getChildInheritedAttributes return null slots.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is not computed here; it is whatever the decorated child produces for its own
    // unparse.
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      // Points back to the fixed span in TypeExpr.sv that defines this equation, so errors can be
      // reported against the grammar source.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(458), Integer.valueOf(16), Integer.valueOf(458), Integer.valueOf(27), Integer.valueOf(16809), Integer.valueOf(16820));
      }
    };
    // types, missingCount, freeVariables and envBindingTyVars all follow the same pattern:
    // decorate child 0 and return its attribute of the same name.
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_types__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(459), Integer.valueOf(14), Integer.valueOf(459), Integer.valueOf(23), Integer.valueOf(16836), Integer.valueOf(16845));
      }
    };
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_missingCount__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(460), Integer.valueOf(21), Integer.valueOf(460), Integer.valueOf(37), Integer.valueOf(16868), Integer.valueOf(16884));
      }
    };
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(461), Integer.valueOf(22), Integer.valueOf(461), Integer.valueOf(39), Integer.valueOf(16908), Integer.valueOf(16925));
      }
    };
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_envBindingTyVars__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(462), Integer.valueOf(25), Integer.valueOf(462), Integer.valueOf(45), Integer.valueOf(16952), Integer.valueOf(16972));
      }
    };
    // Inherited equation for child 0: the child's initialEnv is this node's own initialEnv, read
    // from the context that decorated this node.
    childInheritedAttributes[0][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_initialEnv__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(464), Integer.valueOf(19), Integer.valueOf(464), Integer.valueOf(33), Integer.valueOf(16996), Integer.valueOf(17010));
      }
    };
    // Likewise, appArgKinds flows down unchanged from this node to the child.
    childInheritedAttributes[0][silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.type.syntax.Init.silver_compiler_definition_type_syntax_appArgKinds__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs);
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), Integer.valueOf(465), Integer.valueOf(20), Integer.valueOf(465), Integer.valueOf(35), Integer.valueOf(17032), Integer.valueOf(17047));
      }
    };
  }

  /**
   * c_btl may be an unevaluated thunk or a ready node. It is kept as given and forced only when
   * getChild_btl is first called.
   */
  public PbotlSome(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_btl) {
    super(origin, isUniqueInvocation);
    this.child_btl = c_btl;
  }

  /**
   * Convenience constructors default isUniqueInvocation to false and origin to null, so a node
   * made with just a child carries no origin info.
   */
  public PbotlSome(final silver.core.NOriginInfo origin, final Object c_btl) {
    this(origin, false, c_btl);
  }

  public PbotlSome(final boolean isUniqueInvocation, final Object c_btl) {
    this(null, isUniqueInvocation, c_btl);
  }

  public PbotlSome(final Object c_btl) {
    this(null, c_btl);
  }

  private Object child_btl;
  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls skip
   * the demand step. The cast fails if the forced value is not a BracketedTypeExprs.
   */
  public final silver.compiler.definition.type.syntax.NBracketedTypeExprs getChild_btl() {
    final silver.compiler.definition.type.syntax.NBracketedTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedTypeExprs) common.Util.demand(child_btl);
    child_btl = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the child at index 0 is decorated with the inherited equations above; any other index
    // reports false.
    switch (index) {
      case i_btl: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_btl: return getChild_btl();
      default: return null;
    }
  }

  /**
   * Unlike getChild, returns the field as stored, which may still be a thunk. Nothing is forced
   * and the field is not updated.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_btl: return child_btl;
      default: return null;
    }
  }

  /**
   * This production declares no decoration sites, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a bare node with the same origin and the child's undecorated lazy value, dropping
   * this decoration's attributes.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.definition.type.syntax.PbotlSome(origin, context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Unreachable while hasForward returns false. Any call is treated as an internal error rather
   * than producing a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:type:syntax:botlSome erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:botlSome";
  }

  @Override
  public silver.compiler.definition.type.syntax.NBracketedOptTypeExprs duplicate(final common.Node redex, final common.ConsCell notes) {
    return new silver.compiler.definition.type.syntax.PbotlSome(redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), isUnique, getChild_btl().duplicate(null, notes));
  }

  @Override
  public silver.compiler.definition.type.syntax.NBracketedOptTypeExprs updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Shares child_btl as stored, possibly unevaluated, so only the origin changes and the child
    // is not copied or forced.
    return new silver.compiler.definition.type.syntax.PbotlSome(oi, isUnique, child_btl);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
  }

  /**
   * A single shared runtime type descriptor for the production, returned by getProdleton for every
   * instance.
   */
  public static final common.RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PbotlSome> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PbotlSome> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> factory = new Factory();

  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.definition.type.syntax.PbotlSome> {
    @Override
    public silver.compiler.definition.type.syntax.PbotlSome reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the result type must unify with BracketedOptTypeExprs, exactly one
      // child AST must be given, and the annotation list must be empty. Only then is the child
      // reified, so a bad shape fails before any child work.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs");
      if(TypeRep.unify(resultType, givenType)) {} else
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString() + " production silver:compiler:definition:type:syntax:botlSome AST.");
      if(childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:botlSome expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      if(java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {} else {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:botlSome expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_btl = null;
      try {
        // Reifies the single child AST as a BracketedTypeExprs. A SilverException is rethrown with
        // the production name, child name "btl", the child count 1 and index 0, so nested failures
        // show where they came from.
        c_btl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs"), childASTs[0]);
      } catch (final common.exceptions.SilverException ex) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:botlSome", "btl", 1, 0, ex);
      }
      // The node's origin records the source AST and the rules, marked as set from reification.
      return new PbotlSome(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_btl);
    }
    @Override
    public silver.compiler.definition.type.syntax.PbotlSome constructDirect(final Object[] children, final Object[] annos) {
      // Takes children[0] as the child and ignores annos. The node is built with no origin and
      // with isUniqueInvocation false.
      int counter = 0;
      final Object c_btl = children[counter++];
      counter = 0;
      return new silver.compiler.definition.type.syntax.PbotlSome(c_btl);
    }
    public String getName() {
      return "silver:compiler:definition:type:syntax:botlSome";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // Inherited-attribute names come from the nonterminal, not the production, because every
      // production of BracketedOptTypeExprs shares them.
      return silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.occurs_inh;
    }
    public String[] getChildNames() {
      return silver.compiler.definition.type.syntax.PbotlSome.childNames;
    }
    public String[] getChildTypes() {
      return silver.compiler.definition.type.syntax.PbotlSome.childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return silver.compiler.definition.type.syntax.PbotlSome.childInheritedAttributes;
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> getNonterminalton() {
      return silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.nonterminalton;
    }
    public String getTypeUnparse() {
      // Type signature as text: one BracketedTypeExprs argument producing a BracketedOptTypeExprs.
      return "(silver:compiler:definition:type:syntax:BracketedOptTypeExprs ::= silver:compiler:definition:type:syntax:BracketedTypeExprs)";
    }
  }

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs> {
    @Override
    public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Origin comes from the calling context as a new construction. isUnique is always false, and
      // only children[0] is read, left as given; annotations and any extra children are ignored.
      return new silver.compiler.definition.type.syntax.PbotlSome(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // A one-argument function type applied first to the BracketedTypeExprs parameter and then to
      // the BracketedOptTypeExprs result, matching getTypeUnparse in the Prodleton.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:type:syntax:botlSome";
    }
  }
}
