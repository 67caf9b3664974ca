/*
 * Implements a tree node that wraps one serialized byte-array child as an InterfaceItem. The
 * attribute tables are static and shared by every instance, and initProductionAttributeDefinitions
 * fills them. The instance accessors then just index into those tables. The child is stored lazily
 * and forced on first access through getChild_ser, which caches the forced array. Two synthesized
 * equations are installed: isEqual, which yields true, and a base value for the unpackGrammarAst
 * collection attribute that wraps the still-lazy child in a just. Prodleton rebuilds the node from
 * an AST after checking the type, child count and annotations. Factory and constructDirect build
 * it straight from a children array.
 */
package silver.compiler.extension.nanopass;

public final class PgrammarAstInterfaceItem extends silver.compiler.driver.util.NInterfaceItem {
  public static final int i_ser = 0;
  public static final String[] childNames = new String[] {"ser"};
  public static final String[] childTypes = new String[] {null};
  /**
   * Every local-indexed array below is sized by this count from Init, so the arrays stay parallel
   * and share one key space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_grammarAstInterfaceItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  // Synthesized attribute
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.driver.util.NInterfaceItem.num_syn_attrs];
  /**
   * One slot per child, with the single ser child at index 0; its inner array is not assigned
   * here.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  // Whether expected-to-be-decorated objects declare a new "decoration site"
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  // Initialization methods for each of the local attributes
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  // The raw inherited attributes for each local site
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  // The raw inherited attributes
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.driver.util.NInterfaceItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unevaluated child as passed in or, after getChild_ser has run, the forced
   * byte array itself.
   */
  private Object ser;

  /**
   * origin is not stored, and isUniqueInvocation goes to the superclass. The other overloads all
   * end here, supplying null for origin and false for the flag where they omit them.
   */
  public PgrammarAstInterfaceItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object ser) {
    super(isUniqueInvocation);
    this.ser = ser;
  }

  public PgrammarAstInterfaceItem(final silver.core.NOriginInfo origin, final Object ser) {
    this(origin, false, ser);
  }

  public PgrammarAstInterfaceItem(final boolean isUniqueInvocation, final Object ser) {
    this(null, isUniqueInvocation, ser);
  }

  public PgrammarAstInterfaceItem(final Object ser) {
    this(null, ser);
  }

  public final byte[] getChild_ser() {
    // demand forces a possibly lazy value. Writing the result back means later calls skip
    // re-evaluation and getChildLazy sees the forced array.
    final byte[] result = (byte[]) common.Util.demand(ser);
    ser = result;
    return result;
  }

  @Override
  public final PgrammarAstInterfaceItem updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be re-annotated. A null array returns this node unchanged, and
    // since the production has no annotations a non-null array must be empty. The copy shares the
    // same child value.
    assert(!isUnique);
    if(annos == null) return this;
    assert(annos.length == 0);
    return new PgrammarAstInterfaceItem(ser);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_ser:
      return "ser";
    default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_ser:
      return false;
    // The byte-array child is never decorable, so every index answers false.
    default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_ser:
      return getChild_ser();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ser:
      // Returns the stored value without forcing it; it is the raw thunk until getChild_ser has
      // replaced it.
      return ser;
    default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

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

  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward reports false, so reaching this means a caller ignored that answer; it throws an
   * internal error rather than returning a node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:nanopass:grammarAstInterfaceItem erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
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

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() {
    return "silver:compiler:extension:nanopass:grammarAstInterfaceItem";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
  }

  static void initProductionAttributeDefinitions() {
    // The isEqual equation reads neither the context nor the child, so any two nodes of this
    // production compare as equal.
    synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {final common.OriginContext originCtx = context.originCtx;
        
        return true;
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), 94, 2, 94, 21, 3376, 3395);
      }
    };
    // The collection attribute object is created only while the slot is still null. An object
    // already in that slot is reused, and setBase then gives it this production's base value.
    if (synthesizedAttributes[Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem] =
        new silver.compiler.extension.nanopass.CAunpackGrammarAst(Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_extension_nanopass_unpackGrammarAst__ON__silver_compiler_driver_util_InterfaceItem]).setBase(new common.Lazy() { @Override
      public final Object eval(final common.DecoratedNode context) {final common.OriginContext originCtx = context.originCtx;
        // childAsIsLazy passes child 0 unforced, so building the just does not deserialize or
        // evaluate the byte array; false is the unique-invocation flag.
        return new silver.core.Pjust(false, context.childAsIsLazy(0));
      }
      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/nanopass/RootSpec.sv"), 96, 2, 96, 36, 3463, 3497);
      }
    });
  }

  public static final common.RTTIManager.Prodleton<PgrammarAstInterfaceItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PgrammarAstInterfaceItem> {

    @Override
    public PgrammarAstInterfaceItem reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // The annotation names and annotation ASTs must be parallel arrays of the same length.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
      // resultType must unify with InterfaceItem; on a mismatch the error names both types.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:grammarAstInterfaceItem AST.");
      }

      // The production takes exactly one child, so any other length is rejected before
      // reification.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:grammarAstInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[] {};
        // The expected list is empty, so any annotation name at all makes Arrays.equals fail and
        // raises the error.
        if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production silver:compiler:extension:nanopass:grammarAstInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }

      Object ser = null;
      try {
        // The single child AST is reified as a ByteArray under the supplied rules. Any
        // SilverException is rewrapped with the production and child name so the trace shows which
        // child failed.
        ser = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:ByteArray"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:nanopass:grammarAstInterfaceItem", "ser", 1, 0, e);
      }

      return new PgrammarAstInterfaceItem(ser);
    }


    @Override
    public PgrammarAstInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks children in order. It is reset to 0 with no annotation reads after it,
      // so annos is ignored.
      int counter = 0;
      final Object ser = children[counter];
      ++counter;

      counter = 0;

      return new PgrammarAstInterfaceItem(ser);
    }

    public String getName() {
      return "silver:compiler:extension:nanopass:grammarAstInterfaceItem";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.driver.util.NInterfaceItem> getNonterminalton() {
      return silver.compiler.driver.util.NInterfaceItem.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:driver:util:InterfaceItem ::= silver:core:ByteArray)";
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return PgrammarAstInterfaceItem.occurs_inh;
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

  @Override
  public common.RTTIManager.Prodleton<PgrammarAstInterfaceItem> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<silver.compiler.driver.util.NInterfaceItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<silver.compiler.driver.util.NInterfaceItem> {

    @Override
    public final silver.compiler.driver.util.NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anns) {
      // originCtx and anns are ignored; the node is always built non-unique from the first child,
      // still lazy.
      return new PgrammarAstInterfaceItem(false, children[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function from ByteArray to InterfaceItem, the same shape as
      // getTypeUnparse.
      return
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.FunctionTypeRep(1, new String[]{}),
            new common.BaseTypeRep("silver:core:ByteArray")),
          new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:nanopass:grammarAstInterfaceItem";
    }
  }

}
