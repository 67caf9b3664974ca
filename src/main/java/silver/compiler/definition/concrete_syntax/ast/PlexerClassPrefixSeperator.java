/*
 * Models one syntax node for a lexer-class modifier that holds a single string child, `sep`, plus
 * the two annotations `sourceGrammar` and `location`. Attribute tables are static arrays shared by
 * every instance, and the per-node accessors simply index into them.
 * `initProductionAttributeDefinitions` fills two synthesized entries: `cstErrors`, whose base is
 * always an empty list, and `prefixSeperator`, whose base wraps the child in `just`. Nodes are
 * built by four paths: the constructors directly, `updateAnnos`, the `Prodleton` (which validates
 * an AST before reifying it, or takes positional arrays in `constructDirect`) and the `Factory`.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.ConsCell;
import common.Lazy;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * Instances hold only the child and the inherited annotations, while attribute behaviour lives in
 * the static tables below. Any change to the child list must keep the index constants, the name
 * and type arrays and the switch methods in agreement.
 */
public final class PlexerClassPrefixSeperator extends NSyntaxLexerClassModifier {
  /**
   * Index of the only child, used as the key in the switch methods and in `childAsIsLazy(0)`.
   */
  public static final int i_sep = 0;
  public static final String[] childNames =
      new String[] { "sep" };
  /**
   * The single null entry gives the child's type slot an entry but no name.
   */
  public static final String[] childTypes = new String[] { null };
  /**
   * The local attribute arrays below are all sized from this count, so every local key must be
   * below it.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassPrefixSeperator;
  public static final String[] occurs_local = new String[PlexerClassPrefixSeperator.num_local_attrs];
  public static final Lazy[] synthesizedAttributes =
      new Lazy[NSyntaxLexerClassModifier.num_syn_attrs];
  /**
   * One slot because there is one child, indexed by child number in `getChildInheritedAttributes`.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final boolean[] localDecorable = new boolean[PlexerClassPrefixSeperator.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PlexerClassPrefixSeperator.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PlexerClassPrefixSeperator.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlexerClassPrefixSeperator.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes =
      new Lazy[NSyntaxLexerClassModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PlexerClassPrefixSeperator.num_local_attrs];
  /**
   * -1 is stored for the one child, in the same slot order as `childNames`.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars =
      new int[PlexerClassPrefixSeperator.num_local_attrs];

  /**
   * Holds either the child value or something `common.Util.demand` resolves to it; `getChild_sep`
   * overwrites it with the resolved value.
   */
  private Object sep;

  /**
   * The `origin` parameter is accepted but not stored, and the other constructors pass null or
   * false for the values they omit.
   */
  public PlexerClassPrefixSeperator(final NOriginInfo origin,
      final boolean isUniqueInvocation, final Object sep, final Object sourceGrammar,
      final Object location) {
    super(isUniqueInvocation, sourceGrammar, location);
    this.sep = sep;

  }

  /**
   * Marks the node as non-unique, which is the state `updateAnnos` asserts.
   */
  public PlexerClassPrefixSeperator(final NOriginInfo origin, final Object sep,
      final Object sourceGrammar, final Object location) {
     this(origin, false, sep, sourceGrammar, location);
  }

  /**
   * Passes a null origin, for callers that only decide uniqueness.
   */
  public PlexerClassPrefixSeperator(final boolean isUniqueInvocation, final Object sep,
      final Object sourceGrammar, final Object location) {
     this(null, isUniqueInvocation, sep, sourceGrammar, location);
  }

  /**
   * Used by `updateAnnos`, `reify` and `constructDirect`, so every node they build is non-unique
   * and has a null origin.
   */
  public PlexerClassPrefixSeperator(final Object sep, final Object sourceGrammar,
      final Object location) {
     this(null, sep, sourceGrammar, location);
  }

  public final common.StringCatter getChild_sep() {
    // The result must be a `StringCatter`, or the cast throws `ClassCastException`.
    final common.StringCatter result = (common.StringCatter) common.Util.demand(this.sep);
    // Caching the demanded value means later calls and `getChildLazy` see the resolved string
    // rather than the original deferred form.
    this.sep = result;
    return result;
  }

  @Override
  public final PlexerClassPrefixSeperator updateAnnos(final Object[] annos) {
    // Builds a copy instead of changing this node, so it must not be called on a node created as
    // unique.
    assert !this.isUnique;
    // Null means no annotation changes, so the same instance is returned without copying.
    if (annos == null) {
      return this;
    }

    // Slot 0 is `sourceGrammar` and slot 1 is `location`, matching the order in `reify`'s expected
    // names and in `constructDirect`.
    assert annos.length == 2;
    // Each null slot keeps the current annotation, so `{null, loc}` replaces only the location.
    // The child is passed on in whatever form it is currently stored.
    return new PlexerClassPrefixSeperator(this.sep, (annos[0] != null
        ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar),
        (annos[1] != null ? annos[1] : this.anno_silver_core_location));
  }

  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
      case 0: return "sep";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
      case 0: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_sep();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.sep;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
     return PlexerClassPrefixSeperator.synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
     return PlexerClassPrefixSeperator.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
     return PlexerClassPrefixSeperator.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PlexerClassPrefixSeperator.forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return PlexerClassPrefixSeperator.localIsForward[key];
  }

  @Override
  public boolean isLocalDecorable(final int key) {
    return PlexerClassPrefixSeperator.localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return PlexerClassPrefixSeperator.localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PlexerClassPrefixSeperator.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PlexerClassPrefixSeperator.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
  }

  static void initProductionAttributeDefinitions() {
    // Each slot is created only when still empty, so a table entry made before this call is kept.
    // `setBase` still runs on every call and replaces the base each time.
    if (PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
      PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAcstErrors(Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
    }
    ((common.CollectionAttribute) PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        // Declared but not read; the base value is the empty list whatever the context.
        final common.OriginContext originCtx = context.originCtx;
        return common.ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(5835), java.lang.Integer.valueOf(5855));
      }

    });
    // The same fill-then-set-base pattern as for `cstErrors`, here for the `prefixSeperator`
    // collection.
    if (PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] == null) {
      PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = new CAprefixSeperator(Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
    }
    ((common.CollectionAttribute) PlexerClassPrefixSeperator.synthesizedAttributes[Init.silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier]).setBase(new common.Lazy() {
      @Override
      public final java.lang.Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // Wraps child 0 in `just` without evaluating it, so the separator string is demanded only
        // when the `Maybe` contents are read.
        return new silver.core.Pjust(false, context.childAsIsLazy(0));
      }

      // Gives the grammar source position of the equation, used when reporting on this attribute.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/concrete_syntax/ast/LexerClassModifiers.sv"), java.lang.Integer.valueOf(151), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(151), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(5858), java.lang.Integer.valueOf(5891));
      }

    });
  }

  /**
   * Singleton metadata object returned by `getProdleton` for every instance.
   */
  public static final common.RTTIManager.Prodleton<PlexerClassPrefixSeperator> prodleton = new PlexerClassPrefixSeperator.Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlexerClassPrefixSeperator> {
    @Override
    public PlexerClassPrefixSeperator reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and AST arrays are paired by position, so their lengths must be equal.
      assert annotationNames.length == annotationASTs.length;
      final int sourceGrammarIndex;

      final int locationIndex;

      
      // The indices are fixed because the annotation names are checked for this exact order below.
      sourceGrammarIndex = 0;
      locationIndex = 1;
      
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier");
      // Fails when the requested type cannot unify with `SyntaxLexerClassModifier`, for example
      // when a String is requested.
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator AST.");

      // Exactly one child AST is accepted; zero or two raise a `SilverError` naming the count.
      if (childASTs.length != 1)
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator expected 1 child(ren), but got " + childASTs.length + ".");

      final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:core:location" };
      // The comparison is order-sensitive, so `location` listed before `sourceGrammar` is rejected
      // as a mismatch.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      java.lang.Object sep = null;
      java.lang.Object sourceGrammar;
      try {
        // Any reify failure is rethrown with the production name, child name `sep`, a count of 1
        // and position 0, giving a trace to the failing child.
        sep = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
        sourceGrammar = null;
      } catch (final common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "sep", 1, 0, e);
      }

      java.lang.Object location;
      try {
        // The annotation ASTs are reified by position, so slot 0 is read as a String and slot 1 as
        // a `Location`.
        sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
        location = null;
      } catch (final common.exceptions.SilverException e) {throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (final common.exceptions.SilverException e) {throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator", "silver:core:location", e);
      }

      // The result is non-unique and has a null origin, through the three-argument constructor.
      return new PlexerClassPrefixSeperator(sep, sourceGrammar, location);
    }

    @Override
    public PlexerClassPrefixSeperator constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
      // Children and annotations each come from their own array, so the counter restarts at 0
      // before the annotations are read.
      int counter = 0;
      final Object sep = children[counter];
      counter++;

      counter = 0;
      // Expects `annos` in the order `sourceGrammar`, `location`; the arrays are not
      // length-checked, so a short array throws `ArrayIndexOutOfBoundsException`.
      final java.lang.Object sourceGrammar = annos[counter];
      counter++;

      final java.lang.Object location = annos[counter];
      counter++;

      return new PlexerClassPrefixSeperator(sep, sourceGrammar, location);
    }

    public String getName() {
      return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
    }

    public common.RTTIManager.Nonterminalton<NSyntaxLexerClassModifier> getNonterminalton() {
      return NSyntaxLexerClassModifier.nonterminalton;
    }

    public String getTypeUnparse() {
      // Text form of the signature: one String child, followed by the two named annotations.
      return "(silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier ::= String; sourceGrammar::String location::silver:core:Location)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 2;
    }

    public String[] getOccursInh() {
      return PlexerClassPrefixSeperator.occurs_inh;
    }

    public String[] getChildNames() {
      return PlexerClassPrefixSeperator.childNames;
    }

    public String[] getChildTypes() {
      return PlexerClassPrefixSeperator.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PlexerClassPrefixSeperator.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PlexerClassPrefixSeperator> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NSyntaxLexerClassModifier> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NSyntaxLexerClassModifier> {
    @Override
    public final NSyntaxLexerClassModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // `originCtx` is not used here. `children[0]` is the separator, and `annotations` holds
      // `sourceGrammar` then `location`.
      return new PlexerClassPrefixSeperator(false, children[0], annotations[0], annotations[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Applies a one-child function type, with the two annotation names, in turn to String,
      // String, `Location` and `SyntaxLexerClassModifier`, matching the order in `getTypeUnparse`.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"sourceGrammar", "location" }), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:concrete_syntax:ast:lexerClassPrefixSeperator";
    }
  }

}
