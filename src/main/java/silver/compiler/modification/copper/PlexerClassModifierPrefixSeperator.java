/*
 * Defines one syntax-tree production for a lexer class modifier with three children: a Prefix_t
 * token, a Separator_kwd token and a String_t token. Children are stored as values that may still
 * be unevaluated, and the typed getters force them and cache the result on first access. Attribute
 * equations live in static tables that every instance shares; initProductionAttributeDefinitions
 * fills them, and decorated nodes look them up by index through getSynthesized and the related
 * accessors. The two equations render the modifier back to text and add a one-element list holding
 * a PlexerClassPrefixSeperator, built from the string lexeme with its first and last characters
 * removed. The nested Prodleton builds instances from reflected ASTs, and the Factory builds them
 * from plain child arrays.
 */
package silver.compiler.modification.copper;

import common.CollectionAttribute;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;
import common.Thunk;
import common.Util;

import silver.compiler.definition.concrete_syntax.ast.PlexerClassPrefixSeperator;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginOriginInfo;

public final class PlexerClassModifierPrefixSeperator extends NLexerClassModifier  {


  /**
   * Child slot indices follow the order of childNames, the constructor arguments and every switch
   * below, so a change to one order must be made in all of them.
   */
  public static final int i__G_2 = 0;
  public static final int i__G_1 = 1;
  public static final int i_s = 2;
  public static final String[] childNames = { "_G_2", "_G_1", "s" };
  /**
   * No declared type string is recorded for any of the three children.
   */
  public static final String[] childTypes = { null, null, null };
  /**
   * Count of production-local attributes, taken from the shared Init registry; every local table
   * below is sized by it, so one key indexes all of them.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifierPrefixSeperator;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations are indexed by the nonterminal's attribute numbers; slots stay null
   * until initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NLexerClassModifier.num_syn_attrs];
  /**
   * Holds one entry per child for the inherited equations given to that child; nothing in this
   * class fills the entries.
   */
  public static final Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final boolean localDecorable[] = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NLexerClassModifier.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * Each child has -1 here, meaning no inherited context type variable is tied to it.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a pending thunk or an already forced value; a typed getter
   * replaces the thunk with its result.
   */
  private Object child__G_2;
  private Object child__G_1;
  private Object child_s;
  /**
   * Main constructor; the other three supply a null origin, isUnique = false, or both, and
   * delegate here.
   */
  public PlexerClassModifierPrefixSeperator(final NOriginInfo origin, final boolean isUnique, final Object c__G_2, final Object c__G_1, final Object c_s) {
    super(origin, isUnique);
    this.child__G_2 = c__G_2;
    this.child__G_1 = c__G_1;
    this.child_s = c_s;
  }
  public PlexerClassModifierPrefixSeperator(final NOriginInfo origin, final Object c__G_2, final Object c__G_1, final Object c_s) {
    this(origin, false, c__G_2, c__G_1, c_s);
  }
  public PlexerClassModifierPrefixSeperator(final boolean isUnique, final Object c__G_2, final Object c__G_1, final Object c_s) {
    this(null, isUnique, c__G_2, c__G_1, c_s);
  }
  public PlexerClassModifierPrefixSeperator(final Object c__G_2, final Object c__G_1, final Object c_s) {
    this(null, c__G_2, c__G_1, c_s);
  }
  /**
   * The forced result is written back into the field, so later calls and getChildLazy see the
   * token rather than the thunk; the cast throws ClassCastException if the child is not a
   * TPrefix_t.
   */
  public final silver.compiler.modification.copper.TPrefix_t getChild__G_2() {
    final silver.compiler.modification.copper.TPrefix_t result = (silver.compiler.modification.copper.TPrefix_t) Util.demand(this.child__G_2);
    this.child__G_2 = result;
    return result;
  }
  /**
   * Same force-and-cache step as getChild__G_2, for the Separator_kwd token.
   */
  public final silver.compiler.modification.copper.TSeparator_kwd getChild__G_1() {
    final silver.compiler.modification.copper.TSeparator_kwd result = (silver.compiler.modification.copper.TSeparator_kwd) Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  /**
   * Same force-and-cache step, for the String_t token whose lexeme both equations read.
   */
  public final silver.compiler.definition.core.TString_t getChild_s() {
    final silver.compiler.definition.core.TString_t result = (silver.compiler.definition.core.TString_t) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }
  /**
   * Valid only on non-unique nodes. A null array means no change and returns this node; otherwise
   * the array must be empty, because the production takes no annotations, and a copy with the same
   * origin and children is returned.
   */
  public final PlexerClassModifierPrefixSeperator updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) return this;
    assert(annos.length == 0);
    return new PlexerClassModifierPrefixSeperator(this.origin, this.child__G_2, this.child__G_1, this.child_s);
  }
  public String getNameOfChild(final int index) {
    switch (index) {
    case i__G_2: return "_G_2";
    case i__G_1: return "_G_1";
    case i_s: return "s";
    default: return null;
    }
  }
  /**
   * No child is decorable, so every index, including unknown ones, yields false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i__G_2: return false;
    case i__G_1: return false;
    case i_s: return false;
    default: return false;
    }
  }
  /**
   * Forces the child through its typed getter, while getChildLazy returns the stored value without
   * forcing it; unknown indices give null.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i__G_2: return this.getChild__G_2();
    case i__G_1: return this.getChild__G_1();
    case i_s: return this.getChild_s();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_2: return this.child__G_2;
    case i__G_1: return this.child__G_1;
    case i_s: return this.child_s;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  /**
   * Must stay in step with the three slot indices and with Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Reads from the shared static table; the index must be a valid synthesized attribute number, or
   * an ArrayIndexOutOfBoundsException follows.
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
   * Undecorating returns this node unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }
  /**
   * The production does not forward, so evalForward is never meant to be reached, and it throws a
   * SilverInternalError if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:lexerClassModifierPrefixSeperator erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * The local lookups below all index the static tables sized by num_local_attrs, so a key must be
   * below that count.
   */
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
    return "silver:compiler:modification:copper:lexerClassModifierPrefixSeperator";
  }
  /**
   * Copies the node with origin info that records this node as the origin; when a redex is given,
   * the origin records it as well, with the same notes. Children pass through as stored, so
   * unforced thunks stay unforced in the copy, and isUnique is kept.
   */
  public NLexerClassModifier duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo o = 
           (redex != null) ?
           new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT) : 
           new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    return new silver.compiler.modification.copper.PlexerClassModifierPrefixSeperator(
      o,
      this.isUnique,
      this.child__G_2, this.child__G_1, this.child_s
    );
  }
  /**
   * Keeps the same children and uniqueness and replaces only the origin.
   */
  public NLexerClassModifier updateOriginInfo(final NOriginInfo o) {
    return new silver.compiler.modification.copper.PlexerClassModifierPrefixSeperator(o, this.isUnique, this.child__G_2, this.child__G_1, this.child_s);
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
  }
  /**
   * Fills the static equation tables; until it runs, the unparse and lexerClassModifiers slots are
   * null for every instance.
   */
  static void initProductionAttributeDefinitions() {
    // :: SYN silver:langutil:unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] = new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        return new common.StringCatter(new common.StringCatter("prefix separator "), ((silver.compiler.definition.core.TString_t) context.childAsIs(i_s)).lexeme);
      }
      // Source span of this equation, reported with errors raised while evaluating it.
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 196, 2, 196, 48, 7535, 7581);
      }
    };
    // :: SYN silver:compiler:modification:copper:lexerClassModifiers
    if (synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] == null) {
      synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = new CAlexerClassModifiers(Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier]).setBase(new Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
    
        // The base value is a one-element list holding a PlexerClassPrefixSeperator whose three
        // arguments are all lazy: the trimmed lexeme, the inherited grammarName and a location.
        return new common.ConsCell(new PlexerClassPrefixSeperator(false, new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // substring(1, length - 1, lexeme) drops the first and last character; a 4-character
            // lexeme gives substring(1, 3), keeping the two middle characters, and a 2-character
            // lexeme gives the empty string.
            return silver.core.Psubstring.invoke(new common.OriginContext(context.getNode(), null), 1, new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The length comes from the String Length instance's member, then is unboxed to
                // int before 1 is subtracted to form the end index.
                return ((Integer) new silver.core.Isilver_core_Length_String().getMember_length().invoke(new common.OriginContext(context.getNode(), null), new Object[] {((silver.compiler.definition.core.TString_t) context.childAsIs(i_s)).lexeme}, null)).intValue() - 1;
              }
            }), ((silver.compiler.definition.core.TString_t) context.childAsIs(i_s)).lexeme);
          }
        }), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), new common.Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The location comes from this decorated node through
            // getParsedOriginLocationOrFallback, and is computed only if the built modifier
            // demands it.
            return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), context);
          }
        })), common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/Prefix.sv"), 198, 2, 202, 6, 7585, 7793);
      }
    });
  }
  /**
   * Single shared reflection descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PlexerClassModifierPrefixSeperator> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassModifierPrefixSeperator> {
    /**
     * Rebuilds a node from a reflected AST. The requested type must unify with LexerClassModifier,
     * there must be exactly 3 child ASTs and no annotations, and each failed check throws a
     * SilverError naming the production.
     */
    public PlexerClassModifierPrefixSeperator reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
    
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
    
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifierPrefixSeperator AST.");
    
      if (childASTs.length != 3)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierPrefixSeperator expected 3 child(ren), but got " + childASTs.length + ".");
    
      final String[] expectedAnnotationNames = new String[] {};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierPrefixSeperator expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    
      // Each child is reified against its expected token type; a failure is rethrown as a
      // ChildReifyTraceException carrying the child name, the child count 3 and the child's index,
      // so the error points at the failing position.
      Object c__G_2 = null;
      try {
        c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Prefix_t"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierPrefixSeperator", "_G_2", 3, 0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Separator_kwd"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierPrefixSeperator", "_G_1", 3, 1, e);
      }
      Object c_s = null;
      try {
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierPrefixSeperator", "s", 3, 2, e);
      }
      // The origin records the source AST and the rules, marked as coming from reification.
      return new PlexerClassModifierPrefixSeperator(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_2, c__G_1, c_s);
    }
    /**
     * Takes the first three entries of children in slot order and ignores annos; the node gets a
     * null origin and isUnique false.
     */
    public PlexerClassModifierPrefixSeperator constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c__G_2 = children[counter]; counter++;
      final Object c__G_1 = children[counter]; counter++;
      final Object c_s = children[counter]; counter++;
      counter = 0;
    
      return new PlexerClassModifierPrefixSeperator(c__G_2, c__G_1, c_s);
    }
    public String getName() {
      return "silver:compiler:modification:copper:lexerClassModifierPrefixSeperator";
    }
    public RTTIManager.Nonterminalton<NLexerClassModifier> getNonterminalton() {
      return NLexerClassModifier.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text with the result type before ::= and the child types in slot order.
      return "(silver:compiler:modification:copper:LexerClassModifier ::= silver:compiler:modification:copper:Prefix_t silver:compiler:modification:copper:Separator_kwd silver:compiler:definition:core:String_t)";
    }
    public int getChildCount() {
      return 3;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PlexerClassModifierPrefixSeperator.occurs_inh;
    }
    public String[] getChildNames() {
      return PlexerClassModifierPrefixSeperator.childNames;
    }
    public String[] getChildTypes() {
      return PlexerClassModifierPrefixSeperator.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PlexerClassModifierPrefixSeperator.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PlexerClassModifierPrefixSeperator> getProdleton() {
    return prodleton;
  }
  public final static NodeFactory<NLexerClassModifier> factory = new Factory();
  public static final class Factory extends NodeFactory<NLexerClassModifier> {
    /**
     * Builds a node positionally from the first three entries of children, with an origin made
     * from the calling context and isUnique false; annotations are ignored.
     */
    public final NLexerClassModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlexerClassModifierPrefixSeperator(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a 3-argument function type applied in turn to Prefix_t, Separator_kwd and
      // String_t, then to the LexerClassModifier result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] { }), new common.BaseTypeRep("silver:compiler:modification:copper:Prefix_t")), new common.BaseTypeRep("silver:compiler:modification:copper:Separator_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:String_t")), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"));
    }
    public final String toString() {
      return "silver:compiler:modification:copper:lexerClassModifierPrefixSeperator";
    }
  }
}
