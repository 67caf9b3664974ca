/*
 * Represents the "disambiguate" lexer-class modifier as a tree node with two children: a
 * Disambiguation_kwd terminal at index 0 and an ActionCode_c at index 1. Attribute equations sit
 * in static tables shared by every instance, indexed by slot numbers from Init, and the tables
 * hold null until initProductionAttributeDefinitions fills them. The unparse attribute prefixes
 * the action code's unparse, and the lexerClassModifiers collection contributes a single
 * PlexerClassDisambiguate built from the action code. Three locals look up the grammar's flow data
 * and build an anonymous flow graph, which becomes the action code's frame; the action code also
 * gets a scoped env. Prodleton rebuilds nodes from reflected ASTs and Factory builds them from
 * child arrays.
 */
package silver.compiler.modification.copper;

import common.OriginsUtil;

import silver.compiler.definition.concrete_syntax.ast.PlexerClassDisambiguate;
import silver.compiler.definition.env.PsearchEnvTree;
import silver.compiler.definition.flow.driver.PconstructAnonymousGraph;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

public final class PlexerClassModifierDisambiguate extends NLexerClassModifier {
  /**
   * Child indices follow the order of childNames, and getNameOfChild, getChild and getChildLazy
   * switch on the same numbers.
   */
  public static final int i__G_1 = 0;
  public static final int i_acode = 1;
  public static final String[] childNames = {"_G_1","acode"};
  /**
   * The entry for index 0 is null because that child is a terminal; only the action code child has
   * a nonterminal type name here.
   */
  public static final String[] childTypes = {null,"silver:compiler:modification:copper:ActionCode_c"};

  /**
   * Sizes every local table below; the myFlow, myProds and myFlowGraph locals set in
   * initProductionAttributeDefinitions sit at Init-assigned indices within this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by Init's synthesized-attribute slot numbers for LexerClassModifier; the slots filled
   * here are unparse and lexerClassModifiers.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NLexerClassModifier.num_syn_attrs];
  /**
   * One row per child. Only row 1 is allocated, in the static block, because the terminal child is
   * not decorated and takes no inherited attributes, so row 0 stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  static {
    // Sized by the action code's inherited-attribute count so the env and frame slots filled later
    // fit in this row.
    childInheritedAttributes[1] = new common.Lazy[NActionCode_c.num_inh_attrs];

  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  /**
   * hasForward returns false, so this production builds no forward to which these entries would be
   * supplied.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NLexerClassModifier.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * -1 for both children: neither child's inherited set depends on a context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and the getters overwrite it with the demanded value so it is forced only once.
   */
  private Object child_G_1;
  private Object child_acode;
  public final TDisambiguation_kwd getChild__G_1() {
    // common.Util.demand forces the stored value; writing the result back means later calls skip
    // the evaluation.
    TDisambiguation_kwd result = (TDisambiguation_kwd) common.Util.demand(child_G_1);
    child_G_1 = result;
    return result;
  }
  public final NActionCode_c getChild_acode() {
    NActionCode_c result = (NActionCode_c) common.Util.demand(child_acode);
    child_acode = result;
    return result;
  }
  /**
   * Main constructor; the other three delegate to it, using a null origin and/or
   * isUniqueInvocation false when those arguments are omitted.
   */
  public PlexerClassModifierDisambiguate(final NOriginInfo origin , final boolean isUniqueInvocation , final Object c_G_1 , final Object c_acode) {
    super(origin, isUniqueInvocation);
    this.child_G_1 = c_G_1;
    this.child_acode = c_acode;
  }
  public PlexerClassModifierDisambiguate(final NOriginInfo origin , final Object c_G_1 , final Object c_acode) {
    this(origin, false, c_G_1, c_acode);
  }
  public PlexerClassModifierDisambiguate(final boolean isUniqueInvocation , final Object c_G_1 , final Object c_acode) {
    this(null, isUniqueInvocation, c_G_1, c_acode);
  }
  public PlexerClassModifierDisambiguate(final Object c_G_1 , final Object c_acode) {
    this(null, c_G_1, c_acode);
  }
  /**
   * This production declares no annotations, so only null or an empty array is valid. Null returns
   * this node unchanged. An empty array builds a copy with the same origin and children, and the
   * copy uses the non-unique constructor.
   */
  public final PlexerClassModifierDisambiguate updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null)
      return this;
    assert annos.length == 0;
    return new PlexerClassModifierDisambiguate(origin, child_G_1, child_acode);
  }
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0: return "_G_1";
    case 1: return "acode";
    default: return null;
    }
  }
  /**
   * The terminal child cannot be decorated; only the action code child is decorated and given
   * inherited attributes.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0: return false;
    case 1: return true;
    default: return false;
    }
  }
  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild__G_1();
    case 1: return getChild_acode();
    default: return null;
    }
  }
  /**
   * Unlike getChild, returns the raw field, which may still be a thunk, and does not cache
   * anything.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_G_1;
    case 1: return child_acode;
    default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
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
   * Rebuilds the node from the decorated context: the terminal is reused as stored, and child 1 is
   * replaced with the context's undecorated form of the action code, which keeps it lazy.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return new PlexerClassModifierDisambiguate(origin, child_G_1, context.childUndecoratedLazy(1));
  }
  public boolean hasForward() { return false; }
  /**
   * Reached only if something calls this despite hasForward returning false, which is an internal
   * error.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:lexerClassModifierDisambiguate erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  public common.Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() { return this.num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  public String getName() {
    return "silver:compiler:modification:copper:lexerClassModifierDisambiguate";
  }
  /**
   * Records this node as the origin of the copy, together with the redex when one is given and the
   * notes. Only the action code child is deep-copied, with a null redex; the terminal is shared,
   * and isUnique carries over.
   */
  public NLexerClassModifier duplicate(common.Node redex, common.ConsCell notes) {


    java.lang.Object o;
    // A non-null redex selects origin info that also records the redex; otherwise only this node
    // is recorded as the origin.
    if(redex != null) { o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
    else { o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT); }
    return new PlexerClassModifierDisambiguate(((NOriginInfo) o), isUnique, child_G_1, this.getChild_acode().duplicate(null, notes));
  }
  public NLexerClassModifier updateOriginInfo(NOriginInfo oi) {
    // Swaps only the origin info; both children are passed through unforced.
    return new PlexerClassModifierDisambiguate(oi, isUnique, child_G_1, child_acode);
  }
  public common.RTTIManager.Prodleton<PlexerClassModifierDisambiguate> getProdleton() { return prodleton; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"); }
  /**
   * Fills the static equation tables. Until it runs, every slot it sets is null and decoration
   * cannot find these equations.
   */
  static void initProductionAttributeDefinitions() {

    // unparse joins the literal "disambiguate " with the action code's own unparse through the
    // String semigroup append; for example, if the child unparses as X, the result is
    // "disambiguate X".
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx=context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new common.StringCatter("disambiguate ")), context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.copper.Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_ActionCode_c)}, null);
      }
      public final NLocation getSourceLocation() {
        // Source position reported for errors raised while evaluating this equation.
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), 110, 2, 110, 49, 3705, 3752);
      }
    };

    // The collection attribute object is created only when the slot is still empty, so one already
    // registered there is kept and only its base is set below.
    if(synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] == null) synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = new CAlexerClassModifiers(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier);

    ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier]).setBase(new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx=context.originCtx;
        // The PlexerClassDisambiguate takes the child's actionCode, the inherited grammarName, and
        // a location thunk. The thunk calls getParsedOriginLocationOrFallback only when the
        // location is demanded.
        return new common.ConsCell(new PlexerClassDisambiguate(false, context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.copper.Init.silver_compiler_modification_copper_actionCode__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), context);
          }
        })), (common.ConsCell) common.ConsCell.nil);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), 112, 2, 115, 6, 3756, 3924);
      }
    });
    // myFlow searches the env tree for the current grammarName among compiledGrammars, takes the
    // head of the results as a RootSpec, and reads its grammarFlowTypes attribute.
    localAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_LexerClass_sv_118_8_myFlow__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx=context.originCtx;
        return ((common.DecoratedNode) common.Util.<common.DecoratedNode>uncheckedCast(Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_LexerClassModifier));
          }
        })))).<common.DecoratedNode>inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_grammarFlowTypes__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), 118, 2, 118, 114, 3948, 4060);
      }
    };
    // myProds makes the same grammar lookup as myFlow but reads productionFlowGraphs instead. The
    // two locals each run their own search rather than sharing one result.
    localAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_LexerClass_sv_119_8_myProds__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx=context.originCtx;
        return ((common.DecoratedNode) common.Util.<common.DecoratedNode>uncheckedCast(Phead.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PsearchEnvTree.invoke(new common.OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_modification_copper_LexerClassModifier));
          }
        })))).<common.DecoratedNode>inherited(silver.compiler.driver.util.Init.silver_compiler_definition_env_productionFlowGraphs__ON__silver_compiler_driver_util_RootSpec);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), 119, 2, 119, 126, 4063, 4187);
      }
    };
    // myFlowGraph builds an anonymous flow graph from the action code's flowDefs, the inherited
    // env, myProds and myFlow. It refers to the two locals through localAsIsLazy, so their lookups
    // run only when the graph is demanded.
    localAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_LexerClass_sv_121_8_myFlowGraph__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx=context.originCtx;
        return PconstructAnonymousGraph.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.copper.Init.silver_compiler_definition_flow_env_flowDefs__ON__silver_compiler_modification_copper_ActionCode_c), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_LexerClassModifier), context.localAsIsLazy(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_LexerClass_sv_119_8_myProds__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate), context.localAsIsLazy(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_LexerClass_sv_118_8_myFlow__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), 121, 2, 122, 70, 4191, 4301);
      }
    };
    // The action code's env is a new scope over the inherited env. The scope lists the global
    // disambiguationClassActionVars first, then the action code's own defs. Those defs are a
    // synthesized attribute of the same child, so the scope is built lazily inside a thunk.
    childInheritedAttributes[1][silver.compiler.modification.copper.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx=context.originCtx;
        return new silver.compiler.definition.env.PnewScopeEnv(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((common.NodeFactory<common.ConsCell>) common.Util.<common.NodeFactory<common.ConsCell>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {silver.compiler.modification.copper.Init.global_disambiguationClassActionVars, context.childDecoratedSynthesizedLazy(1, silver.compiler.modification.copper.Init.silver_compiler_definition_env_defs__ON__silver_compiler_modification_copper_ActionCode_c)}, null);
          }
        }), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_env_env__ON__silver_compiler_modification_copper_LexerClassModifier));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), 124, 2, 124, 80, 4305, 4383);
      }
    };
    // The action code's frame is a disambiguationContext carrying the myFlowGraph local and the
    // grammarName; that is how the anonymous flow graph reaches the child.
    childInheritedAttributes[1][silver.compiler.modification.copper.Init.silver_compiler_definition_core_frame__ON__silver_compiler_modification_copper_ActionCode_c] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx=context.originCtx;
        return new PdisambiguationContext(false, context.localAsIsLazy(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_LexerClass_sv_121_8_myFlowGraph__ON__silver_compiler_modification_copper_lexerClassModifierDisambiguate), context.contextInheritedLazy(silver.compiler.modification.copper.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), 125, 2, 125, 82, 4386, 4466);
      }
    };

  }
  /**
   * Shared singletons: getProdleton returns prodleton, and factory gives the NodeFactory form used
   * to construct this production as a function value.
   */
  public static final common.RTTIManager.Prodleton<PlexerClassModifierDisambiguate> prodleton = new Prodleton();
  public static final common.NodeFactory<NLexerClassModifier> factory = new Factory();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PlexerClassModifierDisambiguate> {
    /**
     * Checks, in order, that the requested type unifies with LexerClassModifier, that there are
     * exactly 2 child ASTs and that no annotations are given. It then reifies each child against
     * its expected type and records the AST as the origin, marked as set from reification.
     */
    public PlexerClassModifierDisambiguate reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {

      assert(annotationNames.length == annotationASTs.length);

      common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifierDisambiguate AST.");
      // For example, a 3-child AST fails here with "expected 2 child(ren), but got 3." before any
      // child is reified.
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierDisambiguate expected 2 child(ren), but got " + childASTs.length + ".");

      // The expected name list is empty, so any annotation name at all makes the array comparison
      // fail.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierDisambiguate expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
Object reified_G_1 = null;Object reified_acode = null;
      // A failure reifying a child is rethrown with the production name, child name, child count
      // and child index, so the error points at the child that failed.
      try {reified_G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Disambiguation_kwd"), childASTs[0]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierDisambiguate", "_G_1", 2, 0, s);
      }
      try {reified_acode = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:ActionCode_c"), childASTs[1]);
      } catch (common.exceptions.SilverException s) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierDisambiguate", "acode", 2, 1, s);
      }

      PlexerClassModifierDisambiguate result = new PlexerClassModifierDisambiguate(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), reified_G_1, reified_acode);
return result;
    }
    /**
     * Takes the children positionally, index 0 then 1, and builds the node with a null origin; the
     * annos argument is not read.
     */
    public PlexerClassModifierDisambiguate constructDirect(final Object[] children, final Object[] annos) {

      int counter = 0;
      Object c_G_1 = children[counter];
      counter++;
      Object c_acode = children[counter];
      counter++;
      counter = 0;

      return new PlexerClassModifierDisambiguate(c_G_1, c_acode);
    }
    public String getName() { return "silver:compiler:modification:copper:lexerClassModifierDisambiguate"; }
    public common.RTTIManager.Nonterminalton<NLexerClassModifier> getNonterminalton() { return NLexerClassModifier.nonterminalton; }
    public String getTypeUnparse() { return "(silver:compiler:modification:copper:LexerClassModifier ::= silver:compiler:modification:copper:Disambiguation_kwd silver:compiler:modification:copper:ActionCode_c)"; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh()   { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final class Factory extends common.NodeFactory<NLexerClassModifier> {
    /**
     * The origin comes from the calling context's new construction origin; annotations are not
     * read because the production has none.
     */
    public final NLexerClassModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlexerClassModifierDisambiguate(originCtx.makeNewConstructionOrigin(true), children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried function type: a 2-argument function with no named parameters, applied to the
      // keyword type, then the action code type, yielding LexerClassModifier.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:compiler:modification:copper:Disambiguation_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:ActionCode_c")), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"));
    }
    public final String toString() { return "silver:compiler:modification:copper:lexerClassModifierDisambiguate"; }
  }
}
