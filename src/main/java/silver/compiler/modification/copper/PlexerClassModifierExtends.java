/*
 * Represents one lexer-class modifier node with two children, an extends keyword token and a
 * LexerClasses list, and registers its attribute equations in static tables that every instance
 * shares. Children are stored as plain objects that may still be unevaluated, and the typed
 * getters force them on first use. initProductionAttributeDefinitions installs three equations:
 * the unparse text, a one-element lexerClassModifiers list, and a superClasses value, all read
 * from the cls child. The nested Prodleton rebuilds nodes from ASTs or raw child arrays, and
 * Factory builds them from a call site. The node never forwards.
 */
package silver.compiler.modification.copper;

import common.Lazy;
import common.Node;

@SuppressWarnings("unused")
public final class PlexerClassModifierExtends extends silver.compiler.modification.copper.NLexerClassModifier {
  /**
   * Child indices; getChild, getChildLazy and the attribute equations (through i_cls) address the
   * two children by these positions.
   */
  public static final int i__G_1 = 0;
  public static final int i_cls = 1;
  /**
   * Parallel to the child indices; the keyword child has a null type entry and is also reported as
   * not decorable.
   */
  public static final String[] childNames = { "_G_1", "cls" };
  public static final String[] childTypes = { null, "silver:compiler:modification:copper:LexerClasses" };
  /**
   * Every local-attribute table below is sized by this count, so they all share the same index
   * range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifierExtends;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One table per production rather than per node, indexed by the synthesized-attribute ids of
   * NLexerClassModifier and filled by initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.modification.copper.NLexerClassModifier.num_syn_attrs];
  /**
   * One row per child; only row 1 (cls) is allocated in the static block, so row 0 stays null for
   * the undecorated keyword child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final boolean [] localDecorable = new boolean [num_local_attrs];
  public static final Lazy [] localAttributes = new Lazy [num_local_attrs];
  public static final Lazy [] localDecSites = new Lazy [num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.modification.copper.NLexerClassModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Held as Object so a child can be either a value or an unevaluated thunk; the typed getters
   * overwrite it with the forced value.
   */
  private Object child__G_1;
  private Object child_cls;


  static {
    childInheritedAttributes[1] = new Lazy[silver.compiler.modification.copper.NLexerClasses.num_inh_attrs];
  }

  /**
   * isUniqueInvocation goes to the superclass and is read back as isUnique by duplicate and
   * updateOriginInfo.
   */
  public PlexerClassModifierExtends(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_cls) {
    super(origin, isUniqueInvocation);
    this.child__G_1 = c__G_1;
    this.child_cls = c_cls;
  }

  /**
   * Defaults isUniqueInvocation to false; the two constructors below also default origin to null.
   */
  public PlexerClassModifierExtends(final silver.core.NOriginInfo origin, final Object c__G_1, final Object c_cls) {
    this(origin, false, c__G_1, c_cls);
      
  }

  public PlexerClassModifierExtends(final boolean isUniqueInvocation, final Object c__G_1, final Object c_cls) {
    this(null, isUniqueInvocation, c__G_1, c_cls);
  }

  public PlexerClassModifierExtends(final Object c__G_1, final Object c_cls) {
    this(null, c__G_1, c_cls);
  }

  public final silver.compiler.modification.copper.TExtends_kwd getChild__G_1() {
    // demand forces the stored child; writing the result back means later getChild and
    // getChildLazy calls see the forced value instead of the thunk. The cast fails if the child is
    // not the keyword token type.
    silver.compiler.modification.copper.TExtends_kwd result = (silver.compiler.modification.copper.TExtends_kwd) common.Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

    
  public final silver.compiler.modification.copper.NLexerClasses getChild_cls() {
    // Same force-and-cache step as the keyword getter, cast to LexerClasses.
    silver.compiler.modification.copper.NLexerClasses result = (silver.compiler.modification.copper.NLexerClasses) common.Util.demand(child_cls);
    child_cls = result;
    return result;
  }

  /**
   * This production has no annotations, so a null array returns the same node and only an empty
   * array passes the assertion. The copy keeps origin and the unforced children, and the
   * three-argument constructor resets isUnique to false.
   */
  public final PlexerClassModifierExtends updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if(annos == null) return this;
    assert(annos.length == 0);
    return new PlexerClassModifierExtends(this.origin, child__G_1, child_cls);
  }

    public String getNameOfChild(int index)   {
      switch(index)  {
      case 0:return "_G_1";
      case 1:return "cls";
      default: return null;
      }
    }

    /**
     * Only cls (index 1) can be decorated; the keyword token and any out-of-range index give
     * false.
     */
    public boolean isChildDecorable(int index)   {
      switch(index)  {
      case 0:return false;
      case 1:return true;
      default: return false;
      }
    }

    public Object getChild(int index)  {
      switch(index)  {
      case 0:return getChild__G_1();
      case 1:return getChild_cls();
      default: return null;
      }
    }

    /**
     * Unlike getChild, returns the stored field as-is, which may still be an unforced thunk.
     */
    public Object getChildLazy(int index)   {
      switch(index)  {
      case 0:return child__G_1;
      case 1:return child_cls;
      default: return null;
      }
    }

    /**
     * No child has a decoration site, so every index gives null.
     */
    public Lazy getChildDecSite(int index)   {
      switch(index)  {
      default: return null;
      }
    }

    public final int getNumberOfChildren()  {
      return 2;
    }

    public Lazy getSynthesized(int index) {
      return synthesizedAttributes[index];
    }
    public Lazy [] getLocalInheritedAttributes(int key) { 
      return localInheritedAttributes[key];
    }
    public Lazy [] getChildInheritedAttributes(int key) { 
      return childInheritedAttributes[key];
    }

    public Node evalUndecorate(final common.DecoratedNode context) {
      // Keeps origin and the keyword child as stored, but takes cls from the decorated context's
      // undecorated child 1; isUnique falls back to false.
      return new silver.compiler.modification.copper.PlexerClassModifierExtends(origin, child__G_1, context.childUndecoratedLazy(1));
    }

    /**
     * Always false, which is why evalForward only throws.
     */
    public boolean hasForward() {
      return 
        false;
    }
    public Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:lexerClassModifierExtends erroneously claimed to forward");
    }
    public Lazy[] getForwardInheritedAttributes() {
      return forwardInheritedAttributes;
    }

    public boolean getLocalIsForward(int key)   {
      return localIsForward[key];
    }
    public boolean isLocalDecorable(int key)   {
      return localDecorable[key];
    }
    public Lazy getLocal(int key)  {
      return localAttributes[key];
    }
    public Lazy getLocalDecSite(int key)  {
      return localDecSites[key];
    }
    public final int getNumberOfLocalAttrs() {
      return num_local_attrs;
    }
    public final String getNameOfLocalAttr(int index) {
      return occurs_local[index];
    }
    public String getName() {
      return "silver:compiler:modification:copper:lexerClassModifierExtends";
    }
    public silver.compiler.modification.copper.NLexerClassModifier duplicate(common.Node redex, common.ConsCell notes)  {
      // The new origin records this node, plus redex and notes when a redex is given. The keyword
      // child is reused unchanged, while cls is forced and duplicated recursively with a null
      // redex, so only the top node carries redex origin info.
      return new silver.compiler.modification.copper.PlexerClassModifierExtends(redex != null ? new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), isUnique, child__G_1, getChild_cls().duplicate(null, notes));
    }
    public silver.compiler.modification.copper.NLexerClassModifier updateOriginInfo(silver.core.NOriginInfo oi) {
      // Swaps only the origin; both children stay unforced and isUnique is kept.
      return new silver.compiler.modification.copper.PlexerClassModifierExtends(oi, isUnique, child__G_1, child_cls);
    }

    public final common.TypeRep getType()  {
      return new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
    }

  /**
   * Writes into the static tables shared by all instances, so it has to run before any attribute
   * is evaluated. The unparse slot is assigned outright. The two collection slots are created only
   * when still null, which keeps any contributions already registered, and setBase then adds this
   * production's base value.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] =
    new common.Lazy()  {
      public final Object eval(final common.DecoratedNode context)  {
        final common.OriginContext originCtx = context.originCtx;
        // Appends through the String semigroup instance: the literal "extends " plus cls's
        // unparse, which is passed lazily. If cls unparses to "A, B", the result is "extends A,
        // B".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter("extends "), context.childDecoratedSynthesizedLazy(silver.compiler.modification.copper.PlexerClassModifierExtends.i_cls, silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses)}, null);
      }public final silver.core.NLocation getSourceLocation() {
        // Source span of this equation, used when reporting where an attribute value was defined.
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(76), Integer.valueOf(2), Integer.valueOf(76), Integer.valueOf(42), Integer.valueOf(2678), Integer.valueOf(2718));
    }
    };
    // Create the collection attribute once; the setBase call below depends on the slot being a
    // CollectionAttribute.
    if(synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] == null) {
        synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = new silver.compiler.modification.copper.CAlexerClassModifiers(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier])).setBase(
    new common.Lazy()  {
      public final Object eval(final common.DecoratedNode context)  {
        final common.OriginContext originCtx = context.originCtx;
        // Produces a one-element list holding a lexer-class-extends AST. Its arguments are false,
        // the cls child's lexerClasses (lazy), the inherited grammarName from the context (lazy),
        // and a thunk that computes the parsed origin location or its fallback only when forced.
        return new common.ConsCell(new silver.compiler.definition.concrete_syntax.ast.PlexerClassExtends(false, context.childDecoratedSynthesizedLazy(silver.compiler.modification.copper.PlexerClassModifierExtends.i_cls, silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), new common.Thunk(new common.Thunk.Evaluable<Object>() {public final Object eval() {return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), context);
      }
    })), common.ConsCell.nil);
      }public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(78), Integer.valueOf(2), Integer.valueOf(81), Integer.valueOf(6), Integer.valueOf(2722), Integer.valueOf(2885));
    }
    });
    // Same create-once guard as above, for the superClasses collection.
    if(synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier] == null) {
        synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier] = new silver.compiler.modification.copper.CAsuperClasses(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier);
    }
    ((common.CollectionAttribute)(synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier])).setBase(
    new common.Lazy()  {
      public final Object eval(final common.DecoratedNode context)  {
        final common.OriginContext originCtx = context.originCtx;
        // The superClasses base is exactly the cls child's lexerClasses, read through the
        // decorated child when this equation is evaluated.
        return context.childDecorated(silver.compiler.modification.copper.PlexerClassModifierExtends.i_cls).synthesized(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses);
      }public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(82), Integer.valueOf(2), Integer.valueOf(82), Integer.valueOf(39), Integer.valueOf(2888), Integer.valueOf(2925));
    }
    });
  }

  /**
   * Runtime type information for this production, used for reflection, reification and direct
   * construction.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PlexerClassModifierExtends> {

    public String getName() {
      return "silver:compiler:modification:copper:lexerClassModifierExtends";
    }

    public common.RTTIManager.Nonterminalton<NLexerClassModifier> getNonterminalton() {
      return NLexerClassModifier.nonterminalton;
    }
    
    public String getTypeUnparse()  {
      return "(silver:compiler:modification:copper:LexerClassModifier ::= silver:compiler:modification:copper:Extends_kwd silver:compiler:modification:copper:LexerClasses)";
    }
    
    public int getChildCount()  {
      return 2;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared here; it comes from the superclass.
      return PlexerClassModifierExtends.occurs_inh;
    }

    public String[] getChildNames() {
      return PlexerClassModifierExtends.childNames;
    }

    public String[] getChildTypes() {
      return PlexerClassModifierExtends.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PlexerClassModifierExtends.childInheritedAttributes;
    }

    public PlexerClassModifierExtends reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST [] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs)  {
      // Only checks that the annotation name and AST arrays have the same length; the names are
      // validated below.
      assert annotationNames.length == annotationASTs.length;

      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
      // Any result type that does not unify with LexerClassModifier is rejected before any child
      // is reified.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifierExtends AST.");
      }

      // Exactly two child ASTs are required; three, for example, throws "expected 2 child(ren),
      // but got 3.".
      if(childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierExtends expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {  };
      // The expected name list is empty, so any annotation name at all makes Arrays.equals false
      // and throws.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierExtends expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c__G_1 = null;
      try {
        // Each child is reified against its declared type. A failure is rewrapped with the child's
        // name, the child count and its index, so the error points at the failing position.
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Extends_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierExtends", "_G_1", 2, 0, e);
      }
      Object c_cls = null;
      try {
        c_cls = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierExtends", "cls", 2, 1, e);
      }

      // The origin records the source AST and rules and is marked as coming from reification.
      return new PlexerClassModifierExtends(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_1, c_cls);
    }

    public PlexerClassModifierExtends constructDirect(final Object[] children, final Object[] annos) {
      // Reads children in positional order; annos is ignored, and the node gets a null origin with
      // isUnique false.
      int counter = 0;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_cls = children[counter];
      counter++;
      counter = 0;
      return new PlexerClassModifierExtends(c__G_1, c_cls);
    }
  }

  public common.RTTIManager.Prodleton<PlexerClassModifierExtends> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instances, returned by getProdleton and used wherever a factory for this
   * production is needed.
   */
  public static final common.RTTIManager.Prodleton<PlexerClassModifierExtends> prodleton = new Prodleton();
  public static final common.NodeFactory<NLexerClassModifier> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NLexerClassModifier> {
    public final NLexerClassModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin is made from the caller's context. isUnique is false and the annotations array
      // is ignored, since the production has none.
      return new PlexerClassModifierExtends(originCtx.makeNewConstructionOrigin(true), false, /* Skip updateAnnos for this construction */ children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      // Nested applications spell out a two-argument function type from Extends_kwd and
      // LexerClasses to LexerClassModifier.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:modification:copper:Extends_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses")), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"));
    }

    public final String toString() { return "silver:compiler:modification:copper:lexerClassModifierExtends"; }
  }

}
