/*
 * Models one statement form that inserts a semantic token of a named terminal type at a position
 * given by an expression, as a node in the compiler's attribute-grammar tree. Each instance holds
 * its seven children lazily and forces and caches each one on first access; only the type name `n`
 * and the position expression `loc` are decorated. All behaviour lives in static tables shared by
 * every instance. `initProductionAttributeDefinitions` fills them with equations that pass
 * environment and type-substitution context down to the two decorated children, and that compute
 * this statement's unparse text, errors, substitutions and Java translation from those children.
 * `Prodleton` and `Factory` build instances from reflected ASTs or from positional child arrays.
 */
package silver.compiler.modification.copper;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.Thunk;

import java.util.Arrays;

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameType;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.translation.java.core.PmakeTerminalName;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public final class PinsertSemanticTokenStmt extends NProductionStmt {
  /**
   * Child indexes in constructor order: 0 through 2 are the three leading keywords, 3 is `n`, 4 is
   * the keyword before the position, 5 is `loc`, and 6 is the closing semicolon. Every switch and
   * table in this class is keyed by these values, so changing one means changing all of them
   * together.
   */
  public static final int i__G_6 = 0;
  public static final int i__G_5 = 1;
  public static final int i__G_4 = 2;
  public static final int i_n = 3;
  public static final int i__G_2 = 4;
  public static final int i_loc = 5;
  public static final int i__G_0 = 6;
  /**
   * Both arrays follow the index order above. A `childTypes` entry is non-null only for the two
   * nonterminal children; the token children have null there.
   */
  public static final String[] childNames = { "_G_6", "_G_5", "_G_4", "n", "_G_2", "loc", "_G_0" };
  public static final String[] childTypes = { null, null, null, "silver:compiler:definition:core:QNameType", null, "silver:compiler:definition:core:Expr", null };
  /**
   * Every local-attribute table below is sized by this count. Slots are addressed by the `Init`
   * constants, such as the one for the `errCheck1` type check.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_insertSemanticTokenStmt;
  public static final String[] occurs_local = new String[PinsertSemanticTokenStmt.num_local_attrs];
  /**
   * Holds one `Lazy` equation per synthesized attribute of `ProductionStmt`, indexed by the
   * attribute ids in `Init`. A slot no equation fills stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child index. The static block allocates rows only for `n` and `loc`, because the
   * token children take no inherited attributes. The rows for indexes 0, 1, 2, 4 and 6 stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final boolean[] localDecorable = new boolean[PinsertSemanticTokenStmt.num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[PinsertSemanticTokenStmt.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PinsertSemanticTokenStmt.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PinsertSemanticTokenStmt.num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PinsertSemanticTokenStmt.num_local_attrs];
  /**
   * Every child has -1 here, meaning no child's inherited context is tied to a type variable of
   * this production.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PinsertSemanticTokenStmt.num_local_attrs];

  static {
    // Row widths come from the child nonterminals' own inherited-attribute counts. The equations
    // installed later index these rows by those nonterminals' attribute ids.
    childInheritedAttributes[i_n] = new common.Lazy[NQNameType.num_inh_attrs];
    childInheritedAttributes[i_loc] = new common.Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each field first holds whatever the caller passed, which may be an unforced thunk. The
   * matching getter overwrites it with the forced value.
   */
  private Object child_insertKwd;
  private Object child_semanticKwd;
  private Object child_tokenKwd;
  private Object child_n;
  private Object child_atKwd;
  private Object child_loc;
  private Object child_semi;

  /**
   * Full constructor. `origin` may be null, and `isUniqueInvocation` sets the unique flag that
   * `updateAnnos` asserts against. Children are stored exactly as given, without forcing.
   */
  public PinsertSemanticTokenStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_6, final Object c__G_5, final Object c__G_4, final Object c_n, final Object c__G_2, final Object c_loc, final Object c__G_0) {
    super(origin, isUniqueInvocation);

    this.child_insertKwd = c__G_6;
    this.child_semanticKwd = c__G_5;
    this.child_tokenKwd = c__G_4;
    this.child_n = c_n;
    this.child_atKwd = c__G_2;
    this.child_loc = c_loc;
    this.child_semi = c__G_0;
  }

  /**
   * Same as the full constructor with the unique flag false.
   */
  public PinsertSemanticTokenStmt(final NOriginInfo origin, final Object c__G_6, final Object c__G_5, final Object c__G_4, final Object c_n, final Object c__G_2, final Object c_loc, final Object c__G_0) {
    this(origin, false, c__G_6, c__G_5, c__G_4, c_n, c__G_2, c_loc, c__G_0);
  }

  /**
   * Same as the full constructor with no origin information.
   */
  public PinsertSemanticTokenStmt(final boolean isUniqueInvocation, final Object c__G_6, final Object c__G_5, final Object c__G_4, final Object c_n, final Object c__G_2, final Object c_loc, final Object c__G_0) {
    this(null, isUniqueInvocation, c__G_6, c__G_5, c__G_4, c_n, c__G_2, c_loc, c__G_0);
  }

  /**
   * No origin and not unique. `constructDirect` uses this form.
   */
  public PinsertSemanticTokenStmt(final Object c__G_6, final Object c__G_5, final Object c__G_4, final Object c_n, final Object c__G_2, final Object c_loc, final Object c__G_0) {
    this(null, c__G_6, c__G_5, c__G_4, c_n, c__G_2, c_loc, c__G_0);
  }

  /**
   * `demand` resolves the stored child, and the result is written back so later calls skip
   * evaluation. A child of the wrong runtime type fails here with a `ClassCastException`.
   */
  public final TInsert_kwd getChild__G_6() {
    final TInsert_kwd result = (TInsert_kwd)common.Util.demand(this.child_insertKwd);

    this.child_insertKwd = result;
    return result;
  }

  public final TSemantic_kwd getChild__G_5() {
    final TSemantic_kwd result = (TSemantic_kwd)common.Util.demand(this.child_semanticKwd);

    this.child_semanticKwd = result;
    return result;
  }

  public final TToken_kwd getChild__G_4() {
    final TToken_kwd result = (TToken_kwd)common.Util.demand(this.child_tokenKwd);

    this.child_tokenKwd = result;
    return result;
  }

  public final NQNameType getChild_n() {
    final NQNameType result = (NQNameType)common.Util.demand(this.child_n);

    this.child_n = result;
    return result;
  }

  public final TAt_kwd getChild__G_2() {
    final TAt_kwd result = (TAt_kwd)common.Util.demand(this.child_atKwd);

    this.child_atKwd = result;
    return result;
  }

  public final NExpr getChild_loc() {
    final NExpr result = (NExpr)common.Util.demand(this.child_loc);

    this.child_loc = result;
    return result;
  }

  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t)common.Util.demand(this.child_semi);

    this.child_semi = result;
    return result;
  }

  /**
   * A null `annos` returns this same node. Otherwise the production has no annotations, so only an
   * empty array is accepted, and a shallow copy is made. It keeps the origin and child references
   * but drops the unique flag, because it uses the constructor without that flag.
   */
  @Override
  public final PinsertSemanticTokenStmt updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null)
      return this;
    assert(annos.length == 0);
    return new PinsertSemanticTokenStmt(this.origin, this.child_insertKwd, this.child_semanticKwd, this.child_tokenKwd, this.child_n, this.child_atKwd, this.child_loc, this.child_semi);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case i__G_6: return "_G_6";
    case i__G_5: return "_G_5";
    case i__G_4: return "_G_4";
    case i_n: return "n";
    case i__G_2: return "_G_2";
    case i_loc: return "loc";
    case i__G_0: return "_G_0";
    default: return null;
    }
  }

  /**
   * Only `n` and `loc` are nonterminals that get decorated. The five keyword and semicolon tokens,
   * and any out-of-range index, return false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case i__G_6: return false;
    case i__G_5: return false;
    case i__G_4: return false;
    case i_n: return true;
    case i__G_2: return false;
    case i_loc: return true;
    case i__G_0: return false;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, so the field is cached afterwards. Unknown indexes give
   * null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i__G_6: return this.getChild__G_6();
    case i__G_5: return this.getChild__G_5();
    case i__G_4: return this.getChild__G_4();
    case i_n: return this.getChild_n();
    case i__G_2: return this.getChild__G_2();
    case i_loc: return this.getChild_loc();
    case i__G_0: return this.getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the field as stored, which is the raw thunk if the child was never demanded, or the
   * cached value otherwise.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i__G_6: return this.child_insertKwd;
    case i__G_5: return this.child_semanticKwd;
    case i__G_4: return this.child_tokenKwd;
    case i_n: return this.child_n;
    case i__G_2: return this.child_atKwd;
    case i_loc: return this.child_loc;
    case i__G_0: return this.child_semi;
    default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index returns null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 7;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from a decorated context. It takes the undecorated forms of `n` and `loc`
   * from the context and reuses the stored token children unchanged.
   */
  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PinsertSemanticTokenStmt(this.origin, this.child_insertKwd, this.child_semanticKwd, this.child_tokenKwd, context.childUndecoratedLazy(i_n), this.child_atKwd, context.childUndecoratedLazy(i_loc), this.child_semi);
  }

  /**
   * This production defines all its attributes itself and never forwards. `evalForward` therefore
   * throws if the runtime ever asks for a forward.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:insertSemanticTokenStmt erroneously claimed to forward");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return PinsertSemanticTokenStmt.localDecorable[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:copper:insertSemanticTokenStmt";
  }

  /**
   * Copies this node while recording where the copy came from. With a redex, the new origin links
   * both this node and the redex; without one, it links only this node. Both forms carry `notes`.
   */
  @Override
  public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
    final Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only `n` and `loc` are deep-duplicated, with a null redex and the same notes. Forcing them
    // through their getters is required to call `duplicate` on them. The token children are shared
    // by reference.
    return new PinsertSemanticTokenStmt((NOriginInfo)o, this.isUnique, this.child_insertKwd, this.child_semanticKwd, this.child_tokenKwd, ((NQNameType)this.getChild_n()).duplicate(null, notes), this.child_atKwd, ((NExpr)this.getChild_loc()).duplicate(null, notes), this.child_semi);
  }

  /**
   * Same children, same unique flag, and the supplied origin info in place of the current one.
   */
  @Override
  public silver.compiler.definition.core.NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PinsertSemanticTokenStmt(oi, this.isUnique, this.child_insertKwd, this.child_semanticKwd, this.child_tokenKwd, this.child_n, this.child_atKwd, this.child_loc, this.child_semi);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Installs every equation of this production into the static tables that all instances share.
   * Until it runs, the slots it fills are null, and decorating an instance finds no equations for
   * them.
   */
  static void initProductionAttributeDefinitions() {
    // unparse: "\tinsert semantic token <n> at <loc>;"
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // The result is built by right-nested `append` calls, each tail wrapped in a `Thunk` so it
        // is only evaluated when needed. For example, if `n` unparses to `Foo` and `loc` unparses
        // to `l`, the result is a tab followed by `insert semantic token Foo at l;`.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("\t"), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("insert semantic token "), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_n, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" at "), new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_loc, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
                      }
                    })}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      // Each `getSourceLocation` points diagnostics at the grammar source span of the equation it
      // belongs to.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 150, 2, 150, 94, 5184, 5276);
      }
    };
    // `config` is copied unchanged from this statement's inherited value to `n`. The next equation
    // does the same for `loc`.
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    // `grammarName` is passed through unchanged to both children. The `env` equations further down
    // follow the same pattern for both children.
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    // `compiledGrammars` is given only to `loc`, because `n` has no equation for it in this
    // production.
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    childInheritedAttributes[i_n][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QNameType] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    // `frame` goes only to `loc`. The statement itself also reads its own `frame` in the
    // permit-actions check below.
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    // `errors` is a collection attribute, so every equation adding to it must share one `CAerrors`
    // holder. Whichever step runs first creates it, and later steps reuse it instead of replacing
    // it, which would drop earlier contributions. The base value set here is the error list of
    // `loc`; the checks below are appended as pieces.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Demanding this decorates `loc`, so all inherited attributes it needs must already be
        // defined by the equations in this method.
        return context.childDecorated(i_loc).synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    });
    // `finalSubst`, the substitution that holds once type checking is finished, is passed straight
    // through to `loc`.
    childInheritedAttributes[i_loc][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 151, 2, 151, 82, 5279, 5359);
      }
    };
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    // Semantic tokens are only allowed where the enclosing block permits actions
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Decorates the inherited `frame` with no inherited attributes of its own and reads its
        // `permitActions` flag. A frame that lacks that attribute would fail here at runtime.
        final boolean permitActions = ((Boolean)((Decorable)context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext)).booleanValue();
        // When actions are not permitted, this yields a one-element list whose error is attached
        // to this statement's own node. Otherwise it yields the empty list, so this piece adds
        // nothing.
        return !permitActions ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("Semantic tokens may only be inserted in action blocks"));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 153, 2, 156, 12, 5363, 5508);
      }
    });
    // Java translation: insertToken(new <Terminal>(new common.StringCatter(""), <loc>));
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Concatenates the Java call `insertToken(new <class>(new common.StringCatter(""), <loc
        // translation>));`. For example, if `makeTerminalName` gave `TFoo` and `loc` translated to
        // `l`, the result would be `insertToken(new TFoo(new common.StringCatter(""), l));`.
        return new StringCatter(new StringCatter("insertToken(new "), new StringCatter(PmakeTerminalName.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The terminal's full name comes from the `lookupType` result that `n` synthesizes. It
            // is copied through `attrAccessCopy` before `fullName` is read.
            return new OriginContext(context.getNode(), null).<DecoratedNode>attrAccessCopy((DecoratedNode)context.childDecorated(i_n).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupType__ON__silver_compiler_definition_core_QNameType)).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
          }
        })), new StringCatter(new StringCatter("(new common.StringCatter(\"\"), "), new StringCatter((StringCatter)context.childDecorated(i_loc).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new StringCatter("));")))));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 158, 2, 158, 137, 5512, 5647);
      }
    };
    // The local `errCheck1` type check receives the same `finalSubst` as the statement, so its
    // pretty-printed types reflect the final substitution.
    localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 160, 42, 160, 80, 5691, 5729);
      }
    };
    // `loc` gets an empty `originRules` list and `isRoot` false, so values built inside the
    // position expression carry no extra origin rules.
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 162, 2, 162, 23, 5733, 5754);
      }
    };
    childInheritedAttributes[i_loc][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return false;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 163, 2, 163, 21, 5757, 5776);
      }
    };
    // Substitutions are threaded in order: the statement's `downSubst` goes into `loc`, the
    // `upSubst` of `loc` feeds the `errCheck1` check, and that check's `upSubst` becomes the
    // statement's own `upSubst` in the following equations. Reordering this chain would unify the
    // Location constraint against a stale substitution.
    childInheritedAttributes[i_loc][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 165, 2, 165, 56, 5780, 5834);
      }
    };
    // Second link of the chain: the check starts from the substitution that `loc` produced.
    localInheritedAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_loc).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 165, 2, 165, 56, 5780, 5834);
      }
    };
    // Last link: the statement reports the substitution after both `loc` and the Location check.
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 165, 2, 165, 56, 5780, 5834);
      }
    };
    // The second substitution pass bypasses `errCheck1`. `downSubst2` goes straight into `loc`,
    // and the `upSubst2` of `loc` is returned unchanged as this statement's `upSubst2`.
    childInheritedAttributes[i_loc][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_ProductionStmt);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 166, 2, 166, 33, 5837, 5868);
      }
    };
    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        return context.childDecorated(i_loc).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 166, 2, 166, 33, 5837, 5868);
      }
    };
    // The position expression must have type silver:core:Location
    localAttributes[Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // The left side of `Pcheck` is the inferred type of `loc` and the right side is a
        // nonterminal type named `silver:core:Location` with an empty argument list. Because of
        // this order, the check's `leftpp` is the type that was found and its `rightpp` is the
        // type that was expected.
        return new Pcheck(false, context.childDecoratedSynthesizedLazy(i_loc, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new StringCatter("silver:core:Location"), ConsCell.nil, Boolean.valueOf(true), Boolean.valueOf(false)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 168, 2, 168, 91, 5872, 5961);
      }
    };
    // Reuses the shared `errors` holder again before adding the type-mismatch piece, for the same
    // reason as above.
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] == null)
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt);
    ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_ProductionStmt]).addPiece(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // Adds an error only when `errCheck1` reports `typeerror`. A well-typed position
        // contributes the empty list.
        return ((Boolean)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Unlike the action-block error, this one is attached to the `loc` child, so the
            // message points at the position expression rather than at the whole statement.
            return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_loc), new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Reads `rightpp` then `leftpp` from the check. For example, a position of type
                // `Integer` gives "Semantic token position expected a silver:core:Location, but
                // got Integer", with the exact spelling set by the pretty-printer.
                return new StringCatter(new StringCatter("Semantic token position expected a "), new StringCatter((StringCatter)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck), new StringCatter(new StringCatter(", but got "), (StringCatter)context.localDecorated(Init.silver_compiler_modification_copper_ProductionStmt_sv_160_18_errCheck1__ON__silver_compiler_modification_copper_insertSemanticTokenStmt).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck))));
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/ProductionStmt.sv"), 169, 2, 172, 12, 5964, 6136);
      }
    });
  }

  /**
   * Runtime type information used to rebuild this production from a reflected AST, or from raw
   * child arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PinsertSemanticTokenStmt> {
    @Override
    public PinsertSemanticTokenStmt reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the result type must unify with `ProductionStmt`, there must be
      // exactly 7 children, and the annotation names must equal an empty list. Any mismatch throws
      // `SilverError` before any child is reified.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:insertSemanticTokenStmt AST.");
      if (childASTs.length != 7)
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:insertSemanticTokenStmt expected 7 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:insertSemanticTokenStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_insertKwd = null;
      // Each child is reified against its declared type, in index order. A failure is rethrown as
      // `ChildReifyTraceException`, carrying the production name, child name, child count and
      // index so that nested failures can be traced to the exact child.
      try {
        c_insertKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Insert_kwd"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_6", 7, 0, e);
      }
      Object c_semanticKwd = null;
      try {
        c_semanticKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_5", 7, 1, e);
      }
      Object c_tokenKwd = null;
      try {
        c_tokenKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Token_kwd"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_4", 7, 2, e);
      }
      Object c_n = null;
      try {
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QNameType"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "n", 7, 3, e);
      }
      Object c_atKwd = null;
      try {
        c_atKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:At_kwd"), childASTs[4]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_2", 7, 4, e);
      }
      Object c_loc = null;
      try {
        c_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[5]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "loc", 7, 5, e);
      }
      Object c_semi = null;
      try {
        c_semi = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[6]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:insertSemanticTokenStmt", "_G_0", 7, 6, e);
      }
      // The new node's origin records that it came from reification of `origAST` under `rules`.
      return new PinsertSemanticTokenStmt(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_insertKwd, c_semanticKwd, c_tokenKwd, c_n, c_atKwd, c_loc, c_semi);
    }

    /**
     * Takes the children positionally in index order and ignores `annos`. An array shorter than 7
     * throws `ArrayIndexOutOfBoundsException`, and the node has no origin and is not unique.
     */
    @Override
    public PinsertSemanticTokenStmt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_insertKwd = children[counter++];
      final Object c_semanticKwd = children[counter++];
      final Object c_tokenKwd = children[counter++];
      final Object c_n = children[counter++];
      final Object c_atKwd = children[counter++];
      final Object c_loc = children[counter++];
      final Object c_semi = children[counter++];
      counter = 0;
      return new PinsertSemanticTokenStmt(c_insertKwd, c_semanticKwd, c_tokenKwd, c_n, c_atKwd, c_loc, c_semi);
    }

    @Override
    public String getName() {
      return "silver:compiler:modification:copper:insertSemanticTokenStmt";
    }

    @Override
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NProductionStmt> getNonterminalton() {
      return silver.compiler.definition.core.NProductionStmt.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:modification:copper:Insert_kwd silver:compiler:modification:copper:Semantic_kwd silver:compiler:modification:copper:Token_kwd silver:compiler:definition:core:QNameType silver:compiler:modification:copper:At_kwd silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    @Override
    public int getChildCount() {
      return 7;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      return PinsertSemanticTokenStmt.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PinsertSemanticTokenStmt.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PinsertSemanticTokenStmt.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PinsertSemanticTokenStmt.childInheritedAttributes;
    }
  }

  /**
   * A single shared `Prodleton` instance, returned by `getProdleton` for every node.
   */
  public static final common.RTTIManager.Prodleton<PinsertSemanticTokenStmt> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<PinsertSemanticTokenStmt> getProdleton() {
    return prodleton;
  }

  /**
   * A function-value form of this production, shared by all callers.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NProductionStmt> {
    /**
     * The origin is made from the calling context, the node is never unique, and `children` must
     * hold at least 7 entries in index order.
     */
    @Override public final NProductionStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinsertSemanticTokenStmt(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    @Override public final common.AppTypeRep getType() {
      // A curried function type with seven parameters, nested one `AppTypeRep` per argument from
      // the first keyword through the semicolon, applied last to the `ProductionStmt` result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[]{}), new common.BaseTypeRep("silver:compiler:modification:copper:Insert_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:Semantic_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:Token_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QNameType")), new common.BaseTypeRep("silver:compiler:modification:copper:At_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() { return "silver:compiler:modification:copper:insertSemanticTokenStmt"; }
  }
}
