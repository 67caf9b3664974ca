/*
 * Defines the local-declaration case of a value declaration in Silver's environment. It is a tree
 * node with two children, a name string and a Type, and two annotations, source grammar and source
 * location. Static tables shared by every instance hold the attribute equations, and
 * initProductionAttributeDefinitions fills the synthesized ones for fullName, typeScheme and
 * substitutedDclInfo. Each equation is evaluated lazily against the DecoratedNode passed in.
 * Children may be stored unforced and are forced and cached by their getters. The nested Prodleton
 * rebuilds instances from reflected ASTs after checking type, child count and annotation names,
 * while Factory builds them from plain argument arrays.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PperformRenaming;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;

public final class PlocalDcl extends NValueDclInfo {

  /**
   * Child positions used by every index-based accessor below: 0 is the name and 1 is the type,
   * matching the order in childNames and childTypes.
   */
  public static final int i_fn = 0;
  public static final int i_ty = 1;

  public static final String[] childNames = new String[]{ "fn", "ty" };
  /**
   * The name child's entry is null while the type child names its nonterminal, since only the type
   * child is a tree that can be decorated.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:type:Type" };

  /**
   * Every local-attribute array below is sized from this count, so all of them share one index
   * space keyed by local attribute.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_localDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init constants for ValueDclInfo synthesized attributes; entries stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
  /**
   * One row per child; only row 1 is allocated, in the static block, so row 0 stays null for the
   * name child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NValueDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[2];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Only child 1 gets an inherited-attribute table, sized for Type's inherited attributes, which
    // agrees with isChildDecorable returning true only for index 1.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; // Type

    // Both entries are set to -1 explicitly, since a new int array would otherwise leave them at
    // 0.
    childInhContextTypeVars[0] = -1;
    childInhContextTypeVars[1] = -1;

  }

  /**
   * Holds either the finished value or an unforced lazy value; the getters overwrite it with the
   * forced result on first use.
   */
  private Object child_fn;
  private Object child_ty;

  /**
   * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
   * to false when those are omitted; the annotations go to the superclass.
   */
  public PlocalDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fn = c_fn;
    this.child_ty = c_ty;
  }

  public PlocalDcl(final NOriginInfo origin, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public PlocalDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  public PlocalDcl(final Object c_fn, final Object c_ty, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces the stored object, and writing the result back into the field means later
   * calls return it without forcing again.
   */
  public final StringCatter getChild_fn() {
    final StringCatter result = (StringCatter)Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }

  public final NType getChild_ty() {
    final NType result = (NType)Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }

  /**
   * A null array means nothing changes, so the same instance is returned; otherwise each non-null
   * entry replaces its annotation and each null entry keeps the current one. For example {null,
   * loc} keeps the grammar and swaps in loc as the location. Children are passed as stored,
   * without being forced.
   */
  @Override
  public final PlocalDcl updateAnnos(final Object[] newAnnos) {
    // Checked only when assertions are enabled: unique instances must not be rebuilt here, and the
    // array must hold exactly the two annotations.
    assert !this.isUnique;
    if (newAnnos == null) {
      return this;
    }
    assert newAnnos.length == 2;
    return new PlocalDcl(
      this.child_fn,
      this.child_ty,
      newAnnos[0] != null ? newAnnos[0] : this.anno_silver_compiler_definition_env_sourceGrammar,
      newAnnos[1] != null ? newAnnos[1] : this.anno_silver_compiler_definition_env_sourceLocation
    );
  }

  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: return "fn";
      case 1: return "ty";
      default: return null;
    }
  }

  /**
   * Only the type child is decorable; the name and any out-of-range index report false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 1: return true;
      case 0: return false;
      default: return false;
    }
  }

  /**
   * Forces and caches the child through its getter, unlike getChildLazy, which returns the field
   * as stored; both give null outside 0 and 1.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
      case 0: return getChild_fn();
      case 1: return getChild_ty();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: return this.child_fn;
      case 1: return this.child_ty;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index, valid or not, yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }


  @Override
  public Lazy getSynthesized(final int i) { return this.synthesizedAttributes[i]; }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return this.localInheritedAttributes[key]; }
  @Override
  public Lazy[] getChildInheritedAttributes(final int i) { return this.childInheritedAttributes[i]; }

  /**
   * Undecorating keeps the name as stored but takes child 1 back from the context in undecorated,
   * lazy form, because that is the one child that was decorated; annotations are copied unchanged.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PlocalDcl(
      this.child_fn,
      context.childUndecoratedLazy(1),
      this.anno_silver_compiler_definition_env_sourceGrammar,
      this.anno_silver_compiler_definition_env_sourceLocation
    );
  }

  @Override
  public boolean hasForward() { return false; }
  /**
   * Reached only if a caller ignores hasForward returning false, so it throws instead of producing
   * a node.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:env:localDcl erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() { return this.forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return this.localIsForward[key]; }
  @Override
  public boolean isLocalDecorable(final int key) { return this.localDecorable[key]; }
  @Override
  public Lazy getLocal(final int key) { return this.localAttributes[key]; }
  @Override
  public Lazy getLocalDecSite(final int key) { return this.localDecSites[key]; }

  /**
   * Reads the static count through the instance; every instance reports the same number.
   */
  @Override
  public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
  @Override
  public final String getNameOfLocalAttr(final int index) { return this.occurs_local[index]; }


  @Override
  public String getName() { return "silver:compiler:definition:env:localDcl"; }
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"); }

  /**
   * Each equation is an anonymous Lazy whose eval receives the decorated instance being queried,
   * so one shared object serves all instances. getSourceLocation reports a fixed position in
   * DclInfo.sv for error traces.
   */
  static void initProductionAttributeDefinitions() {
    // fullName = fn
    synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The name child is not decorable, so fullName is just that child as the context holds it.
        return context.childAsIs(0);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(94), Integer.valueOf(2), Integer.valueOf(94), Integer.valueOf(20), Integer.valueOf(3147), Integer.valueOf(3165));
      }
    };
    // typeScheme = monoType(ty)
    synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The type child is decorated in this context; transformUndecorate lazily turns that into
        // its undecorated form, which monoType wraps as a type scheme with no bound variables. The
        // new origin is built from the current node.
        return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(96), Integer.valueOf(2), Integer.valueOf(96), Integer.valueOf(33), Integer.valueOf(3171), Integer.valueOf(3202));
      }
    };
    // substitutedDclInfo = localDcl(fn, performRenaming(ty, givenSubstitution), same annotations)
    synthesizedAttributes[Init.silver_compiler_definition_env_substitutedDclInfo__ON__silver_compiler_definition_env_ValueDclInfo] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Builds a fresh non-unique localDcl that reuses the name lazily, while the type and both
        // annotations are wrapped in Thunks. Nothing is computed until a consumer demands a field.
        return new PlocalDcl(false, context.childAsIsLazy(0), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Applies the givenSubstitution inherited by this node to the undecorated type, so a
            // different substitution inherited elsewhere yields a different renamed type.
            return PperformRenaming.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(1), new OriginContext(context.getNode(), null)), context.contextInheritedLazy(Init.silver_compiler_definition_env_givenSubstitution__ON__silver_compiler_definition_env_ValueDclInfo));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Annotations are read from the term that was decorated, recovered through
            // getTermThatWasDecorated and cast to the annotation accessor type, rather than from
            // this class's fields.
            return ((AsourceGrammar)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceGrammar();
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((AsourceLocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_definition_env_sourceLocation();
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"), Integer.valueOf(98), Integer.valueOf(2), Integer.valueOf(98), Integer.valueOf(154), Integer.valueOf(3208), Integer.valueOf(3360));
      }
    };
  }

  /**
   * Supports runtime reflection: reify rebuilds a localDcl from a generic AST, and constructDirect
   * builds one from already-converted parts.
   */
  static public final class Prodleton extends RTTIManager.Prodleton<PlocalDcl> {
    public Prodleton() {}

    @Override
    public PlocalDcl reify(
        final NAST origAST, final ConsCell rules,
        final TypeRep resultType, final NAST[] childASTs,
        final String[] annotationNames, final NAST[] annotationASTs) {

      assert annotationNames.length == annotationASTs.length;

      final int ia_silver_compiler_definition_env_sourceGrammar = 0;
      final int ia_silver_compiler_definition_env_sourceLocation = 1;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
      // The requested result type must unify with ValueDclInfo, and any mismatch is reported as a
      // SilverError naming both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:localDcl AST.");
      }

      if (childASTs.length != 2) {
        throw new SilverError("Production silver:compiler:definition:env:localDcl expected 2 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals demands the exact names in this exact order, so the same two annotations
      // listed in reverse order are rejected too.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:env:localDcl expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
      }

      Object c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation;
      // Each child and annotation is reified in its own try block so a failure is wrapped in an
      // exception naming which part failed; for children that includes the child count 2 and the
      // failing index.
      try {
        c_fn = null;
        c_fn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        c_ty = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:localDcl", "fn", 2, 0, e);
      }
      try {
        // The type child must reify as a Type; the expected type is given explicitly because the
        // AST alone does not fix it.
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
        a_silver_compiler_definition_env_sourceGrammar = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:env:localDcl", "ty", 2, 1, e);
      }
      try {
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
        a_silver_compiler_definition_env_sourceLocation = null;
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:localDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        // The location annotation is reified as a silver:core:Location, while the grammar
        // annotation above is a String.
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:env:localDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      return new PlocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public PlocalDcl constructDirect(final Object[] childAccessRep, final Object[] annoAccessRep) {
      // Parts are read by position, with the counter reset to 0 between the child array and the
      // annotation array, so each array must list its entries in declaration order.
      int counter;
      counter = 0;
      final Object c_fn = childAccessRep[counter];
      counter++;
      final Object c_ty = childAccessRep[counter];
      counter++;
      counter = 0;
      final Object a_silver_compiler_definition_env_sourceGrammar = annoAccessRep[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annoAccessRep[counter];
      counter++;
      return new PlocalDcl(c_fn, c_ty, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }
    public String getName() { return "silver:compiler:definition:env:localDcl"; }
    public RTTIManager.Nonterminalton<NValueDclInfo> getNonterminalton() { return NValueDclInfo.nonterminalton; }
    /**
     * Children come before the semicolon and annotations after it, in the same order reify and
     * constructDirect expect.
     */
    public String getTypeUnparse() { return "(silver:compiler:definition:env:ValueDclInfo ::= String silver:compiler:definition:type:Type; sourceGrammar::String sourceLocation::silver:core:Location)"; }

    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 2; }

    public String[] getOccursInh() { return PlocalDcl.occurs_inh; }

    public String[] getChildNames() { return PlocalDcl.childNames; }
    public String[] getChildTypes() { return PlocalDcl.childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return PlocalDcl.childInheritedAttributes; }
  }

  /**
   * One shared Prodleton instance serves every localDcl, returned by getProdleton below.
   */
  public static final RTTIManager.Prodleton<PlocalDcl> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PlocalDcl> getProdleton() { return this.prodleton; }

  public final static NodeFactory<NValueDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NValueDclInfo> {

    public Factory() {}

    @Override
    public final NValueDclInfo invoke(final OriginContext originCtx, final Object[] originalChildren, final Object[] origNamed) {
      // originCtx is not used; positional children fill fn and ty, and the named arguments fill
      // sourceGrammar then sourceLocation, always giving a non-unique instance.
      return new PlocalDcl(false, originalChildren[0], originalChildren[1], origNamed[0], origNamed[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // The curried type applies a two-argument function type carrying the annotation names to
      // String, Type, String and Location in turn, ending in ValueDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "sourceGrammar","sourceLocation" }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"));
    }

    @Override
    public final String toString() { return "silver:compiler:definition:env:localDcl"; }
  }

}
