/*
 * Represents one attribute-declaration record whose three children are a String name, a list of
 * TyVar and a Type, with sourceGrammar and sourceLocation annotations. Children may arrive as
 * unevaluated thunks; the getters force them on first use and cache the result in the field.
 * Attribute answers come from static per-production tables shared by every instance:
 * initProductionAttributeDefinitions must run before getSynthesized returns these equations. The
 * equations report synthesized (not inherited) status, expose the name child as fullName, and
 * build the type scheme from the bound list and the type. The nested Prodleton rebuilds instances
 * reflectively from an AST after checking result type, child count and annotation names, while
 * Factory and constructDirect build them from plain arrays.
 */
package silver.compiler.extension.implicit_monads;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Instances keep only their three children and the inherited annotation values; all attribute
 * equations and tables below are static and shared.
 */
public final class PrestrictedSynDcl extends NAttributeDclInfo {
  /**
   * Child slot indices; getChild, getChildLazy and isChildDecorable switch on these same values 0,
   * 1 and 2.
   */
  public static final int i_fn = 0;
  public static final int i_bound = 1;
  public static final int i_ty = 2;
  public static final String[] childNames = { "fn", "bound", "ty" };
  /**
   * Only 'ty' carries a nonterminal type name here, matching isChildDecorable, which treats only
   * index 2 as decorable.
   */
  public static final String[] childTypes = { null, null, "silver:compiler:definition:type:Type" };
  /**
   * Local-attribute count is taken from the grammar's Init class, and it sizes every local table
   * below.
   */
  public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_restrictedSynDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the superclass's synthesized-attribute count; slots not filled by
   * initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but only row 2 is given an array in the static block; rows 0 and 1 stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy [3] [];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy [num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child gets -1 in this table.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Row 2 is sized to NType's inherited-attribute count because 'ty' is the only decorable
    // child.
    childInheritedAttributes[2] = new Lazy [NType.num_inh_attrs];
  }

  /**
   * Each child field holds either a pending thunk or, once its getter has run, the demanded value
   * itself.
   */
  private Object fn;
  private Object bound;
  private Object ty;

  /**
   * Hands the uniqueness flag and both annotation values to the superclass; the children are
   * stored without being evaluated.
   */
  public PrestrictedSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object bound, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    super(isUniqueInvocation, sourceGrammar, sourceLocation);
    this.fn = fn;
    this.bound = bound;
    this.ty = ty;

  }

  /**
   * Shorthand that sets isUniqueInvocation to false.
   */
  public PrestrictedSynDcl(final NOriginInfo origin, final Object fn, final Object bound, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    this(origin, false, fn, bound, ty, sourceGrammar, sourceLocation);
  }
  /**
   * Shorthand that passes a null origin.
   */
  public PrestrictedSynDcl(final boolean isUniqueInvocation, final Object fn, final Object bound, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    this(null, isUniqueInvocation, fn, bound, ty, sourceGrammar, sourceLocation);
  }
  /**
   * Shorthand that defaults both: null origin and isUniqueInvocation false.
   */
  public PrestrictedSynDcl(final Object fn, final Object bound, final Object ty, final Object sourceGrammar, final Object sourceLocation) {
    this(null, fn, bound, ty, sourceGrammar, sourceLocation);
  }

  /**
   * Access the 'fn' child.
   * @return the first child, a String.
   */
  public final StringCatter getChild_fn() {
    // Util.demand forces a thunk; the cast throws ClassCastException if the child is not a
    // StringCatter.
    StringCatter result = (StringCatter) Util.demand(fn);
    // Keep the demanded value in place of the thunk.
    fn = result;
    return result;
  }

  /**
   * Access the 'bound' child.
   * @return the second child, a [silver:compiler:definition:type:TyVar].
   */
  public final ConsCell getChild_bound() {
    // Forces the bound list; the cast throws ClassCastException if the value is not a ConsCell.
    ConsCell result = (ConsCell) Util.demand(bound);
    // Keep the demanded value in place of the thunk.
    bound = result;
    return result;
  }

  /**
   * Access the 'ty' child.
   * @return the third child, a silver:compiler:definition:type:Type.
   */
  public final NType getChild_ty() {
    // Forces the type child; the cast throws ClassCastException if the value is not an NType.
    NType result = (NType) Util.demand(ty);
    // Keep the demanded value in place of the thunk.
    ty = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Index 2 ('ty') is the only decorable child; out-of-range indices also answer false.
    switch (index) {
      case 0: return false;
      case 1: return false;
      case 2: return true;
      default: return false;
    }

  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, so later getChildLazy calls see the cached value;
    // unknown indices give null.
    switch (index) {
      case 0: return this.getChild_fn();
      case 1: return this.getChild_bound();
      case 2: return this.getChild_ty();
      default: return null;
    }

  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing, so the result is a thunk or a value depending on
    // whether the getter already ran.
    switch (index) {
      case 0: return this.fn;
      case 1: return this.bound;
      case 2: return this.ty;
      default: return null;
    }

  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }

  }

  @Override public final int getNumberOfChildren() { return 3; }

  /**
   * Looks the slot up in the shared static table; it is null for attributes this production
   * defines no equation for.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node with the same fn and bound fields, the undecorated form of child 2 from the
   * decorated context, and the same annotations; the origin is null and isUniqueInvocation is
   * false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.extension.implicit_monads.PrestrictedSynDcl(fn, bound, context.childUndecoratedLazy(2), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }

  public boolean hasForward() {
    // No forward, so evalForward is never expected to be reached.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Reaching this means a caller ignored hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl erroneously claimed to forward");
  }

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

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(int index) {return occurs_local[index];}

  /**
   * @return the full name of this production
   */
  public String getName() { return "silver:compiler:extension:implicit_monads:restrictedSynDcl"; }

  /**
   * @return the type of this instance
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"); }

  /**
   * Reflection hooks: rebuilds instances from ASTs and exposes this production's name, arity and
   * type to RTTIManager.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrestrictedSynDcl> {
    @Override
    public PrestrictedSynDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; each annotation name needs a matching AST.
      assert(annotationNames.length == annotationASTs.length);
      // These fixed positions are valid only because the check at annoExpectedNames forces exactly
      // this name order.
      int sourceGrammarIndex = 0;
      int sourceLocationIndex = 1;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");

      // Unification lets a general requested type match, but any result type that cannot unify
      // with AttributeDclInfo is rejected before any child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:restrictedSynDcl AST.");
      }

      // Exactly three child ASTs are required; passing two, for example, fails here rather than
      // with an index error later.
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }

      String[] annoExpectedNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
      // Arrays.equals compares order too, so sourceLocation listed before sourceGrammar is
      // rejected even though the set of names is right.
      if (!java.util.Arrays.equals(annotationNames, annoExpectedNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:implicit_monads:restrictedSynDcl expected " + common.Util.namesToString(annoExpectedNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      Object fnValue = null;
      try {
        // Each child is reified against its declared type; a failure is rethrown with the
        // production name, child name, arity 3 and child index so the error points to the failing
        // child.
        fnValue = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "fn", 3, 0, e);
      }

      Object boundValue = null;
      try {
        // The expected type is the list constructor applied to TyVar, i.e. [TyVar].
        boundValue = (Object) common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "bound", 3, 1, e);
      }

      Object tyValue = null;
      try {
        tyValue = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "ty", 3, 2, e);
      }

      Object sourceGrammarValue = null;
      try {
        // Annotations are reified the same way; errors are wrapped with the annotation's full name
        // instead of a child index.
        sourceGrammarValue = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }

      Object sourceLocationValue = null;
      try {
        sourceLocationValue = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:restrictedSynDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // The short constructor is used, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new silver.compiler.extension.implicit_monads.PrestrictedSynDcl(
        fnValue,
        boundValue,
        tyValue,
        sourceGrammarValue,
        sourceLocationValue
      );
    }

    @Override
    public PrestrictedSynDcl constructDirect(final Object[] children, final Object[] annos) {
      // One counter walks children 0 to 2 and is then reset to walk annos 0 to 1; shorter arrays
      // throw ArrayIndexOutOfBoundsException.
      int counter = 0;
      Object fnValue = children[counter]; counter++;
      Object boundValue = children[counter]; counter++;
      Object tyValue = children[counter]; counter++;
      counter = 0;
      Object sourceGrammarValue = annos[counter]; counter++;
      Object sourceLocationValue = annos[counter]; counter++;
      return new silver.compiler.extension.implicit_monads.PrestrictedSynDcl(
        fnValue,
        boundValue,
        tyValue,
        sourceGrammarValue,
        sourceLocationValue
      );
    }

    @Override
    public String getName() {
      return "silver:compiler:extension:implicit_monads:restrictedSynDcl";
    }

    @Override
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature: three children, then the two named annotations after the semicolon,
      // with the result type first.
      return "(silver:compiler:definition:env:AttributeDclInfo ::= String [silver:compiler:definition:type:TyVar] silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 2;
    }

    @Override
    public String[] getOccursInh() {
      // Returns the inherited-attribute name list declared on the superclass.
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
    public Lazy[][] getChildInheritedAttributes() {
      // Hands out the shared static table itself, not a copy.
      return childInheritedAttributes;
    }
  }

  /**
   * One Prodleton instance serves every caller.
   */
  public static final RTTIManager.Prodleton<PrestrictedSynDcl> prodleton = new PrestrictedSynDcl.Prodleton();

  @Override
  public RTTIManager.Prodleton<PrestrictedSynDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the shared synthesizedAttributes slots; until it runs, getSynthesized returns null for
   * every one of these attributes.
   */
  static void initProductionAttributeDefinitions() {
    // Create the attrDef definitions for the 'attrDefDispatcher' attribute
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return silver.compiler.extension.implicit_monads.PrestrictedSynAttributeDef.factory; 
      }

      @Override
      public final NLocation getSourceLocation() {
         // Each equation reports the span of its definition in the grammar source, used for error
         // messages.
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(7), Integer.valueOf(26), Integer.valueOf(7), Integer.valueOf(51), Integer.valueOf(179), Integer.valueOf(204)); 
      }
    };

    // Create the attrDef definitions for the 'decoratedAccessHandler' attribute
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // decoratedAccessHandler answers with PsynDecoratedAccessHandler's factory.
        return silver.compiler.definition.core.PsynDecoratedAccessHandler.factory; 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(10), Integer.valueOf(31), Integer.valueOf(10), Integer.valueOf(56), Integer.valueOf(261), Integer.valueOf(286)); 
      }
    };

    // Create the attrDef definitions for the 'undecoratedAccessHandler' attribute
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // undecoratedAccessHandler invokes a DispatchNodeFactory over PaccessBounceDecorate's
        // factory, with PsynDecoratedAccessHandler's factory as the single child and this node as
        // origin; the node that call builds is the attribute's value.
        return new common.DispatchNodeFactory(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {silver.compiler.definition.core.PsynDecoratedAccessHandler.factory}, null); 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(11), Integer.valueOf(33), Integer.valueOf(11), Integer.valueOf(80), Integer.valueOf(321), Integer.valueOf(368)); 
      }
    };

    // Create the attrDef definitions for the 'dataAccessHandler' attribute
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // dataAccessHandler answers with PsynDataAccessHandler's factory.
        return silver.compiler.definition.core.PsynDataAccessHandler.factory; 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(12), Integer.valueOf(26), Integer.valueOf(12), Integer.valueOf(46), Integer.valueOf(396), Integer.valueOf(416)); 
      }
    };

    // Create the attrDef definitions for the 'attributionDispatcher' attribute
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // attributionDispatcher answers with PdefaultAttributionDcl's factory.
        return silver.compiler.definition.core.PdefaultAttributionDcl.factory; 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(13), Integer.valueOf(30), Integer.valueOf(13), Integer.valueOf(51), Integer.valueOf(448), Integer.valueOf(469)); 
      }
    };

    // Create the attrDef definitions for the 'fullName' attribute
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // fullName is child 0 exactly as stored, with no decoration step.
        return context.childAsIs(0); 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(15), Integer.valueOf(17), Integer.valueOf(15), Integer.valueOf(19), Integer.valueOf(489), Integer.valueOf(491)); 
      }
    };

    // Create the attrDef definitions for the 'compareKey' attribute
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // compareKey is the production name, so every restrictedSynDcl instance yields the same
        // key.
        return new StringCatter("silver:compiler:extension:implicit_monads:restrictedSynDcl"); 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(16), Integer.valueOf(2), Integer.valueOf(16), Integer.valueOf(23), Integer.valueOf(495), Integer.valueOf(516)); 
      }
    };

    // Create the attrDef definitions for the 'typeScheme' attribute
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // typeScheme builds a polyType from the bound list, passed lazily, and the undecorated
        // form of the decorated child 2, with a construction origin pointing at this node.
        return new silver.compiler.definition.type.PpolyType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(1), common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null))); 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(18), Integer.valueOf(19), Integer.valueOf(18), Integer.valueOf(39), Integer.valueOf(537), Integer.valueOf(557)); 
      }
    };

    // Create the attrDef definitions for the 'isSynthesized' attribute
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // isSynthesized is constantly true for this production.
        return Boolean.valueOf(true); 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(20), Integer.valueOf(22), Integer.valueOf(20), Integer.valueOf(26), Integer.valueOf(582), Integer.valueOf(586)); 
      }
    };

    // Create the attrDef definitions for the 'isInherited' attribute
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // isInherited is constantly false for this production.
        return Boolean.valueOf(false); 
      }

      @Override
      public final NLocation getSourceLocation() {
         return new Ploc(new StringCatter("../grammars/silver/compiler/extension/implicit_monads/DclInfo.sv"), Integer.valueOf(21), Integer.valueOf(20), Integer.valueOf(21), Integer.valueOf(25), Integer.valueOf(608), Integer.valueOf(613)); 
      }
    };

  }
  /**
   * Shared factory for building this production from positional argument arrays.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positions are fixed: children 0 to 2 are fn, bound, ty and annotations 0 to 1 are
      // sourceGrammar, sourceLocation; the node is never marked as a unique invocation.
      return new PrestrictedSynDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a three-child function with two named annotations, applied in turn to
      // String, [TyVar], Type, String and Location, producing AttributeDclInfo.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    /**
     * Printing the factory gives the production's full name.
     */
    public final String toString() { return "silver:compiler:extension:implicit_monads:restrictedSynDcl"; }
  }
}
