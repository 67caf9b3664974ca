/*
 * Models a declaration that wraps a block of AG declarations and expects that block to raise an
 * error containing a given string literal. When the expected message is found, the block's errors
 * are dropped. When it is not found, a new error is reported ahead of the block's own errors. Each
 * node holds five children lazily and forces them through getters that cache the result.
 * initProductionAttributeDefinitions fills static tables of Lazy equations for unparse, errors and
 * the attributes passed to the block, and any other attribute is answered by forwarding to an
 * empty declaration. The nested Prodleton and Factory let the runtime rebuild a node from an AST
 * or build one from an argument array.
 */
package silver.compiler.extension.testing;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NAGDcls;
import silver.compiler.definition.core.PemptyAGDcl;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TString_t;
import silver.compiler.definition.env.PnewScopeEnv;
import silver.compiler.definition.env.PoccursEnv;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Length_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psubstring;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Only ags, at index 3, is a nonterminal that gets decorated. The other four children are
 * terminals, which the equations read directly through context.childAsIs.
 */
public final class PwrongDecl extends NAGDcl {

  /**
   * Child indices. This order must match the constructor parameters, getChild, getChildLazy and
   * the childASTs positions that reify checks.
   */
  public static final int i__G_4 = 0;
  public static final int i_s = 1;
  public static final int i__G_2 = 2;
  public static final int i_ags = 3;
  public static final int i__G_0 = 4;
  public static final String[] childNames = new String[]{"_G_4", "s", "_G_2", "ags", "_G_0"};
  /**
   * Only ags carries a type name here; the four terminal children have null entries.
   */
  public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:definition:core:AGDcls", null};

  /**
   * The local tables below are all sized by this count from Init, so their valid keys run from 0
   * to this count minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_testing_wrongDecl;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One shared table of synthesized equations for every node of this production, indexed by the
   * AGDcl attribute numbers from Init.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * One row per child. Only row 3 is allocated, in the static block below; the other rows stay
   * null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[PwrongDecl.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PwrongDecl.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PwrongDecl.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PwrongDecl.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PwrongDecl.num_local_attrs];
  /**
   * Every child has -1 here, one entry per child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PwrongDecl.num_local_attrs];

  // inherited attributes
  static {
    // This must run before initProductionAttributeDefinitions stores equations into row 3, or
    // those stores would hit a null row. A static initializer runs when the class is initialized,
    // which happens before its static method executes.
    childInheritedAttributes[3] = new Lazy[NAGDcls.num_inh_attrs];
  }

  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk. Its
   * getter replaces it with the forced value the first time it runs.
   */
  private Object child_kwd;
  private Object child_s;
  private Object child_lcurly;
  private Object child_ags;
  private Object child_rcurly;

  public PwrongDecl(final NOriginInfo origin, final boolean isUnique, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
    super(origin, isUnique);

    this.child_kwd = c_kwd;
    this.child_s = c_s;
    this.child_lcurly = c_lcurly;
    this.child_ags = c_ags;
    this.child_rcurly = c_rcurly;
  }

  public PwrongDecl(final NOriginInfo origin, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
    // Defaults isUnique to false.
    this(origin, false, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
  }

  public PwrongDecl(final boolean isUnique, final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
    // Builds the node with a null origin.
    this(null, isUnique, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
  }

  public PwrongDecl(final Object c_kwd, final Object c_s, final Object c_lcurly, final Object c_ags, final Object c_rcurly) {
    // Builds the node with a null origin and isUnique false.
    this(null, c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
  }

  public final TWrongCode_kwd getChild__G_4() {
    // Util.demand forces a pending child. Writing the result back means later getter calls and
    // getChildLazy see the evaluated value instead of forcing again.
    TWrongCode_kwd result = (TWrongCode_kwd) Util.demand(this.child_kwd);
    this.child_kwd = result;
    return result;
  }

  public final TString_t getChild_s() {
    TString_t result = (TString_t) Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    TLCurly_t result = (TLCurly_t) Util.demand(this.child_lcurly);
    this.child_lcurly = result;
    return result;
  }

  public final NAGDcls getChild_ags() {
    NAGDcls result = (NAGDcls) Util.demand(this.child_ags);
    this.child_ags = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    TRCurly_t result = (TRCurly_t) Util.demand(this.child_rcurly);
    this.child_rcurly = result;
    return result;
  }

  @Override
  public final PwrongDecl updateAnnos(final Object[] annos) {
    // Only non-unique nodes may be copied this way. A null array returns this same node, and a
    // non-null array must be empty because the production declares no annotations; the copy keeps
    // the origin and all children as stored.
    assert (!isUnique);
    if (annos == null) return this;

    assert (annos.length == 0);

    return new PwrongDecl(this.origin, this.child_kwd, this.child_s, this.child_lcurly, this.child_ags, this.child_rcurly);
  }

  @Override
  public String getNameOfChild(int index) {
    // Names follow the childNames array, and any index outside 0 to 4 yields null.
    switch (index) {
      case 0:
        return "_G_4";
      case 1:
        return "s";
      case 2:
        return "_G_2";
      case 3:
        return "ags";
      case 4:
        return "_G_0";
    }
    return null;
  }

  @Override
  public boolean isChildDecorable(int index) {
    // Index 3 is the only decorable child, matching the single allocated row of
    // childInheritedAttributes.
    switch (index) {
      case 0:
        return false;
      case 1:
        return false;
      case 2:
        return false;
      case 3:
        return true;
      case 4:
        return false;
    }
    return false;
  }

  @Override
  public Object getChild(int index) {
    // Forces the chosen child through its getter, which also caches it. An index outside 0 to 4
    // returns null without forcing anything.
    switch (index) {
      case 0:
        return this.getChild__G_4();
      case 1:
        return this.getChild_s();
      case 2:
        return this.getChild__G_2();
      case 3:
        return this.getChild_ags();
      case 4:
        return this.getChild__G_0();
    }
    return null;
  }

  @Override
  public Object getChildLazy(int index) {
    // Returns the stored field without forcing it, so a thunk may come back if the child was never
    // demanded.
    switch (index) {
      case 0:
        return this.child_kwd;
      case 1:
        return this.child_s;
      case 2:
        return this.child_lcurly;
      case 3:
        return this.child_ags;
      case 4:
        return this.child_rcurly;
    }
    return null;
  }

  public Lazy getChildDecSite(int index) {
    // No child has a decoration site here; the result is null for every index.
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    // Fixed at five, the length of childNames and the count reify checks.
    return 5;
  }

  public Lazy getSynthesized(int index) {
    // Returns the shared static equation. The entry is null for any index that
    // initProductionAttributeDefinitions never filled.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(DecoratedNode context) {
    // Keeps the terminal children as stored and takes ags from the context in undecorated form, so
    // the rebuilt node holds no decorated subtree.
    return new PwrongDecl(origin, this.child_kwd, this.child_s, this.child_lcurly, context.childUndecoratedLazy(3), this.child_rcurly);
  }

  @Override
  public boolean hasForward() {
    // Always true; evalForward supplies the target.
    return true;
  }

  public Node evalForward(final DecoratedNode context) {
    // The forward is a fresh emptyAGDcl whose origin is built from this node, tied back to this
    // node by duplicateForForwarding together with the location string. Every attribute without an
    // equation in this class is answered by that forward.
    return (Node) new PemptyAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false).duplicateForForwarding(context.getNode(), "WrongCode.sv:30:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PwrongDecl.num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return PwrongDecl.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:testing:wrongDecl";
  }

  @Override
  public NAGDcl duplicate(Node redex, ConsCell substitutions) {
    NOriginInfo oi;
    if (redex != null) {
      // With a redex, the new origin records both this node and the redex; without one, it records
      // only this node. Both branches pass the substitutions and SET_AT_NEW_OIT.
      oi = new PoriginAndRedexOriginInfo(this, redex, substitutions, true, substitutions, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, substitutions, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Only ags is duplicated, recursively and with a null redex. The terminal children are shared
    // with this node as stored.
    return new PwrongDecl(oi, this.isUnique, this.child_kwd, this.child_s, this.child_lcurly, this.getChild_ags().duplicate(null, substitutions), this.child_rcurly);
  }

  @Override
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    // Same children and isUnique flag, with only the origin replaced.
    return new PwrongDecl(oi, this.isUnique, this.child_kwd, this.child_s, this.child_lcurly, this.child_ags, this.child_rcurly);
  }

  @Override
  public final TypeRep getType() {
    // The type is always AGDcl, whatever the children hold.
    return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }

  static void initProductionAttributeDefinitions() {
    // unparse
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("wrongCode"), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // childAsIs(1) reads the string token as stored. Its lexeme is used whole, quote
            // characters included.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t) context.childAsIs(1)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("{"), new Thunk(new Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // The unparse of ags is requested lazily from the decorated child at index 3.
                    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcls), new StringCatter("}")}, null);
                  }
                })}, null);
              }
            })}, null);
          }
        })}, null);
      }

      public final NLocation getSourceLocation() {
        // Source span attributed to this unparse equation.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(19), Integer.valueOf(2), Integer.valueOf(19), Integer.valueOf(69), Integer.valueOf(724), Integer.valueOf(791));
      }
    };
    // inherited attributes passed on to ags
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarDependencies__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));
      }
    };
    childInheritedAttributes[3][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(20), Integer.valueOf(2), Integer.valueOf(20), Integer.valueOf(80), Integer.valueOf(794), Integer.valueOf(872));
      }
    };
    // errors: report when the wrapped declarations raise no error containing the expected message
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    }
    ((CollectionAttribute) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // containsMessage receives the trimmed text, the integer 2 and the errors of ags, the last
        // taken lazily. Its boolean result is negated, so the error branch runs only when the text
        // is not found.
        return !PcontainsMessage.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // the literal without its surrounding quotes
            return Psubstring.invoke(new OriginContext(context.getNode(), null), 1, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The end index is the lexeme length minus one. For the lexeme "abc" with its
                // quotes, of length 5, the range is 1 to 4, which leaves abc.
                return ((Integer) new Isilver_core_Length_String().getMember_length().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t) context.childAsIs(1)).lexeme}, null)).intValue() - 1;
              }
            }), ((TString_t) context.childAsIs(1)).lexeme);
          }
        }), Integer.valueOf(2), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls)).booleanValue()
          ? ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // errFromOrigin receives this decorated node, so the error is attributed to this
              // declaration rather than to anything inside the block.
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Wrong code did not raise an error containing "), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TString_t) context.childAsIs(1)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(". Bubbling up errors from lines "), new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  // Line of the left-brace token (child 2), turned into a string
                                  // through the Integer conversion instance.
                                  return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{((TLCurly_t) context.childAsIs(2)).getLine()}, null);
                                }
                              }), new Thunk(new Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" to "), new Thunk(new Thunk.Evaluable<Object>() {
                                    @Override
                                    public final Object eval() {
                                      // Line of the right-brace token (child 4), converted the
                                      // same way.
                                      return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[]{((TRCurly_t) context.childAsIs(4)).getLine()}, null);
                                    }
                                  })}, null);
                                }
                              })}, null);
                            }
                          })}, null);
                        }
                      })}, null);
                    }
                  })}, null);
                }
              }));
            }
          }), ConsCell.nil), context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcls)}, null)
          : ConsCell.nil;
      }

      public final NLocation getSourceLocation() {
        // Source span attributed to the errors base equation.
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(22), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(12), Integer.valueOf(878), Integer.valueOf(1185));
      }
    });
    // env for ags: its own occurs and defs in a new scope over the enclosing env
    childInheritedAttributes[3][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcls] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PoccursEnv(false, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcls), new PnewScopeEnv(false, context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_compiler_definition_env_defs__ON__silver_compiler_definition_core_AGDcls), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl)));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/testing/WrongCode.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(70), Integer.valueOf(1236), Integer.valueOf(1304));
      }
    };
  }

  // start dispatch class
  public static final class Prodleton extends RTTIManager.Prodleton<PwrongDecl> {

    @Override
    public PwrongDecl reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are paired by position, so both arrays must have the same
      // length.
      assert (annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested type must unify with AGDcl, or reify fails before any child is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:testing:wrongDecl AST.");
      }
      // Rejects an AST with any child count other than five before indexing childASTs.
      if (childASTs.length != 5) {
        throw new SilverError("Production silver:compiler:extension:testing:wrongDecl expected 5 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{};
      // The production declares no annotations, so any name in annotationNames is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:testing:wrongDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_kwd = null;
      try {
        // Each child is reified against its declared type in child order. A failure is rethrown
        // with the production name, child name, child count and index, so the trace points at the
        // failing child.
        c_kwd = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:testing:WrongCode_kwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "_G_4", 5, 0, e);
      }
      Object c_s = null;
      try {
        c_s = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:String_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "s", 5, 1, e);
      }
      Object c_lcurly = null;
      try {
        c_lcurly = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "_G_2", 5, 2, e);
      }
      Object c_ags = null;
      try {
        c_ags = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AGDcls"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "ags", 5, 3, e);
      }
      Object c_rcurly = null;
      try {
        c_rcurly = (Object) Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:testing:wrongDecl", "_G_0", 5, 4, e);
      }
      // The origin records the source AST and rules and is marked as set from reification.
      return new PwrongDecl(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
    }

    @Override
    public PwrongDecl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Children are read by position 0 to 4, and annos is ignored. Resetting counter afterwards
      // has no effect on the result.
      final Object c_kwd = (Object) children[(counter)];
      counter += 1;
      final Object c_s = (Object) children[(counter)];
      counter += 1;
      final Object c_lcurly = (Object) children[(counter)];
      counter += 1;
      final Object c_ags = (Object) children[(counter)];
      counter += 1;
      final Object c_rcurly = (Object) children[(counter)];
      counter += 1;
      counter = 0;
      // Uses the constructor with a null origin and isUnique false.
      return new PwrongDecl(c_kwd, c_s, c_lcurly, c_ags, c_rcurly);
    }

    public String getName() {
      return "silver:compiler:extension:testing:wrongDecl";
    }

    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text listing the five child types in order, then the result type.
      return "(silver:compiler:definition:core:AGDcl ::= silver:compiler:extension:testing:WrongCode_kwd silver:compiler:definition:core:String_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:AGDcls silver:compiler:definition:core:RCurly_t)";
    }

    public int getChildCount() {
      return 5;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh(){
      return PwrongDecl.occurs_inh;
    }

    public String[] getChildNames(){
      return PwrongDecl.childNames;
    }

    public String[] getChildTypes(){
      return PwrongDecl.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes(){
      // Hands the runtime the same static table that initProductionAttributeDefinitions fills;
      // only row 3 is non-null.
      return PwrongDecl.childInheritedAttributes;
    }

  }
  /**
   * One shared instance for the production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PwrongDecl> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PwrongDecl> getProdleton() {
    return PwrongDecl.prodleton;
  }

  // start reflection/dispatch class
  public static final NodeFactory<NAGDcl> factory = new Factory();

  /**
   * Builds nodes from an argument array in child order, with an origin made from the calling
   * context.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {

    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // isUnique is always false, and the children are stored as passed, without forcing.
      return new PwrongDecl(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3], children[4]);
    }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a five-argument function type applied in turn to each child type, and
      // finally to the result type AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{}), new BaseTypeRep("silver:compiler:extension:testing:WrongCode_kwd")), new BaseTypeRep("silver:compiler:definition:core:String_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcls")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:testing:wrongDecl";
    }

  }

}
