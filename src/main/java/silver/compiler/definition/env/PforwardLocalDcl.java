/*
 * Defines a declaration-info node built from a name string and a type, which carries sourceGrammar
 * and sourceLocation annotations. Each child is stored as a possibly unevaluated object, forced on
 * first access, and the forced value is cached in place. The static tables indexed by Init
 * constants stay empty until initProductionAttributeDefinitions fills in four synthesized
 * equations: fullName, typeScheme, hasForward and substitutedDclInfo. The nested Prodleton
 * rebuilds nodes from AST form after checking their shape, and Factory builds them from plain
 * argument arrays.
 */
package silver.compiler.definition.env;

import silver.compiler.definition.type.NType;

public final class PforwardLocalDcl extends NValueDclInfo {
  /**
   * Child indexes used by every switch below and by childInheritedAttributes; childNames and
   * childTypes are parallel arrays ordered the same way.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;
  public static final String[] childNames = new String[] { "fn", "ty" };
  /**
   * The fn entry is null, while ty names the Type nonterminal; Prodleton.getChildTypes hands this
   * array out as is.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:type:Type" };
  /**
   * Every local-attribute array below is sized by this count from Init, so all of them share one
   * index space keyed by local attribute.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_forwardLocalDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * The outer array has one slot per child, but the static block below gives an inner table only
   * to ty (index 1), sized by NType's inherited-attribute count; the fn slot stays null, matching
   * isChildDecorable returning false for fn.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[1] = new common.Lazy[NType.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Both children are marked -1 in this per-child table.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a deferred value or, after the first getChild_fn call, the forced StringCatter
   * itself.
   */
  private Object child_fn;
  private Object child_ty;
  /**
   * The constructor that does the work; the other three delegate to it, filling in a null origin
   * and/or false for isUniqueInvocation.
   */
  public PforwardLocalDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    child_fn = c_fn;
    child_ty = c_ty;
  }
  public PforwardLocalDcl(final silver.core.NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PforwardLocalDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PforwardLocalDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public final common.StringCatter getChild_fn() {
    // demand forces the stored object, and the cast throws ClassCastException if the result is not
    // a StringCatter; the write-back on the next line lets later calls skip re-evaluation.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(child_fn);
    child_fn = result;
    return result;
  }
  public final NType getChild_ty() {
    // Same force-and-cache pattern as getChild_fn, here for the NType child.
    final NType result = (NType) common.Util.demand(child_ty);
    child_ty = result;
    return result;
  }
  /**
   * Returns this unchanged when annos is null; otherwise builds a copy in which a null entry keeps
   * the current annotation. For example, {null, loc} keeps sourceGrammar and replaces
   * sourceLocation with loc. The copy receives the child objects as currently stored, forced or
   * not.
   */
  public final PforwardLocalDcl updateAnnos(final Object[] annos) {
    // Requires a non-unique node; this is checked only when assertions are enabled.
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 2);
    return new PforwardLocalDcl(child_fn, child_ty, annos[0] != null ? annos[0] : anno_silver_compiler_definition_env_sourceGrammar, annos[1] != null ? annos[1] : anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Any index other than i_fn or i_ty yields null; the sibling switch methods behave the same for
   * unknown indexes.
   */
  public String getNameOfChild(final int index) {
    switch(index) {
      case i_fn: return "fn";
      case i_ty: return "ty";
      default: return null;
    }
  }
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case i_fn: return false;
      // Only the Type child is decorable; the String child fn is not.
      case i_ty: return true;
      default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_fn: return getChild_fn();
      case i_ty: return getChild_ty();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns whatever is stored without forcing it, so the caller may receive
   * an unevaluated thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_fn: return child_fn;
      case i_ty: return child_ty;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * index is one of the Init constants for this nonterminal's synthesized attributes; the slot is
   * null until initProductionAttributeDefinitions has run.
   */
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
   * Rebuilds a plain node that keeps fn as stored but takes ty from the context's undecorated view
   * of that child, copying both annotations.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PforwardLocalDcl(child_fn, context.childUndecoratedLazy(i_ty), anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * The node reports no forward, so evalForward is not expected to be called; if it is, it throws
   * SilverInternalError. The hasForward synthesized attribute below is a separate value.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:env:forwardLocalDcl erroneously claimed to forward");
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
  public String getName() {
    return "silver:compiler:definition:env:forwardLocalDcl";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  }
  /**
   * Populates four slots of synthesizedAttributes; until this runs, getSynthesized returns null
   * for them.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // fullName is the fn child returned as is, with no decoration or copying.
        return context.childAsIs(i_fn);
      }
      // Each equation's getSourceLocation returns a fixed location record for that equation.
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(113), Integer.valueOf(2), Integer.valueOf(113), Integer.valueOf(20), Integer.valueOf(3771), Integer.valueOf(3789));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // typeScheme undecorates the decorated ty child and wraps it in a monoType node, building
        // both origins from the current node.
        return new silver.compiler.definition.type.PmonoType(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new common.OriginContext(context.getNode(), null)));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(115), Integer.valueOf(2), Integer.valueOf(115), Integer.valueOf(33), Integer.valueOf(3795), Integer.valueOf(3826));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_hasForward__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // This attribute is true for every node of this production, whatever its children.
        return true;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(117), Integer.valueOf(2), Integer.valueOf(117), Integer.valueOf(24), Integer.valueOf(3832), Integer.valueOf(3854));
      }
    };
    synthesizedAttributes[Init.silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // substitutedDclInfo builds a new non-unique node that reuses fn lazily. The type and both
        // annotations are thunks, so no renaming or annotation lookup happens until the new node's
        // children are demanded.
        return new PforwardLocalDcl(false, context.childAsIsLazy(i_fn), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Renames the undecorated ty using the givenSubstitution inherited attribute supplied
            // by the context.
            return silver.compiler.definition.type.PperformRenaming.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(context.childDecoratedLazy(i_ty), new common.OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Reads sourceGrammar from the term that was decorated, not from this object's own
            // fields, through an unchecked cast to AsourceGrammar.
            return ((silver.compiler.definition.env.AsourceGrammar)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.compiler.definition.env.AsourceLocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceLocation();
          }
        }));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(118), Integer.valueOf(2), Integer.valueOf(118), Integer.valueOf(161), Integer.valueOf(3857), Integer.valueOf(4016));
      }
    };
  }
  public static final class Prodleton extends common.RTTIManager.Prodleton<PforwardLocalDcl> {
    /**
     * Validates the AST before building anything. The result type must unify with ValueDclInfo,
     * there must be exactly two children, and the annotation names must match in order. Each part
     * is then reified in turn, and a failure is wrapped in a trace exception naming that part. For
     * example, three child ASTs raise "expected 2 child(ren), but got 3."
     */
    public PforwardLocalDcl reify (final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_compiler_definition_env_sourceGrammar = 0;
      int ia_silver_compiler_definition_env_sourceLocation = 1;
      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:forwardLocalDcl AST.");
      }
      if((childASTs.length != 2)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:forwardLocalDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals compares position by position, so the two annotation names listed in the
      // opposite order are rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:env:forwardLocalDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_fn = null;
      Object c_ty;
      try {
        // Child 0 is reified as a String; a failure is reported as child fn at index 0 of 2.
        c_fn = common.Reflection.<common.StringCatter>reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
        c_ty = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:forwardLocalDcl", "fn", 2, 0, e);
      }
      Object a_silver_compiler_definition_env_sourceGrammar;
      try {
        // Child 1 is reified as a Type; a failure is reported as child ty at index 1 of 2.
        c_ty = common.Reflection.<NType>reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
        a_silver_compiler_definition_env_sourceGrammar = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:env:forwardLocalDcl", "ty", 2, 1, e);
      }
      Object a_silver_compiler_definition_env_sourceLocation;
      try {
        // The annotation ASTs are taken by position: index 0 is sourceGrammar, read as a String,
        // and index 1 is sourceLocation, read as a Location.
        a_silver_compiler_definition_env_sourceGrammar = common.Reflection.<common.StringCatter>reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
        a_silver_compiler_definition_env_sourceLocation = null;
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:forwardLocalDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_silver_compiler_definition_env_sourceLocation = common.Reflection.<silver.core.NLocation>reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:env:forwardLocalDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PforwardLocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    /**
     * Reads children in the order fn, ty, then resets counter to read annotations in the order
     * sourceGrammar, sourceLocation. There is no length check, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PforwardLocalDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_fn = children[counter];
      counter++;
      Object c_ty = children[counter];
      counter++;
      counter = 0;
      Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;
      return new PforwardLocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() {
      return "silver:compiler:definition:env:forwardLocalDcl";
    }
    public common.RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() {
      return NValueDclInfo.nonterminalton;
    }
    public String getTypeUnparse() {
      // Gives the production's signature as text: two children, then two named annotations,
      // producing ValueDclInfo.
      return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 2;
    }
    public String[] getOccursInh() {
      return NValueDclInfo.occurs_inh;
    }
    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * A single shared instance, returned by every node's getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PforwardLocalDcl> prodleton = new Prodleton();
  public common.RTTIManager.Prodleton<PforwardLocalDcl> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NValueDclInfo> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NValueDclInfo> {
    public final NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node, reading children by i_fn and i_ty and annotations by position 0
      // and 1.
      return new PforwardLocalDcl(false, children[i_fn], children[i_ty], annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // Applies a two-annotation function type in turn to String, Type, String and Location, then
      // to the ValueDclInfo result, in the same order as the signature string in getTypeUnparse.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }
    public final String toString() {
      return "silver:compiler:definition:env:forwardLocalDcl";
    }
  }
}
