/*
 * Defines one form of TypeExpr with four children (a Decorated_tkwd token, a type expression t, a
 * With_kwd token and a type expression i) together with the attribute equations that give it
 * meaning. Static tables hold one Lazy per attribute slot, and every instance reads those same
 * tables through its getters. initProductionAttributeDefinitions must have run before any node is
 * decorated, because until then the slots are null. The equations build the node's type from t's
 * typerep and i's inherited-set typerep, pass t's typerep down to i as onNt, and produce the
 * unparse text. They also add pieces to the shared errors and lexicalTyVarKinds collections.
 * Prodleton builds instances from a reified AST after validating its shape, and Factory builds
 * them from an origin context plus positional children.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.NKind;
import silver.compiler.definition.type.NTyVar;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PdecoratedType;
import silver.compiler.definition.type.PinhSetKind;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PprettyKind;
import silver.compiler.definition.type.PskolemType;
import silver.compiler.definition.type.PvarType;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Eq_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * hasForward returns false, so every attribute this node answers must come from the equations
 * stored in the static tables below, not from a forward.
 */
public final class PrefTypeExpr extends NTypeExpr {
  /**
   * Child positions 0 to 3 are shared by getChild, getChildLazy, isChildDecorable, the
   * context.childDecorated calls in the equations, and the argument order of reify and
   * constructDirect, so all of them must change together.
   */
  public static final int i__G_3 = 0;
  public static final int i_t = 1;
  public static final int i__G_1 = 2;
  public static final int i_i = 3;
  /**
   * childNames and childTypes are parallel arrays indexed by child position; the token children at
   * 0 and 2 have a null type entry, while positions 1 and 3 name the TypeExpr nonterminal.
   */
  public static final String[] childNames = new String[]{"_G_3", "t", "_G_1", "i"};
  public static final String[] childTypes = new String[]{null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * The local-attribute count is taken from Init, and every per-local array below is sized from it
   * and indexed by the same local slot numbers.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_refTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one slot per synthesized attribute of TypeExpr, indexed by the Init constants; a slot
   * with no equation in initProductionAttributeDefinitions stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  /**
   * The outer index is the child position; the static block allocates rows 1 and 3 only, so rows 0
   * and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for TypeExpr's inherited attributes but never filled here, because this production has
   * no forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one -1 entry for each of the four child positions.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and is replaced by the demanded value the first time its getter runs.
   */
  private Object childDecoratedKw;
  private Object childType;
  private Object childWithKw;
  private Object childInhSet;
  /**
   * Both singletons are assigned in the static block, so they exist as soon as the class is
   * initialized.
   */
  public static final RTTIManager.Prodleton<PrefTypeExpr> prodleton;
  public static final NodeFactory<NTypeExpr> factory;

  static {
    // Only the decorable children (t and i) receive inherited attributes.
    childInheritedAttributes[1] = new Lazy[NTypeExpr.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NTypeExpr.num_inh_attrs];
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * Primary constructor, to which the other three delegate. Children are stored exactly as given,
   * without being forced.
   */
  public PrefTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object decoratedKw, final Object type, final Object withKw, final Object inhSet) {
    super(origin, isUniqueInvocation);
    this.childDecoratedKw = decoratedKw;
    this.childType = type;
    this.childWithKw = withKw;
    this.childInhSet = inhSet;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PrefTypeExpr(final NOriginInfo origin, final Object decoratedKw, final Object type, final Object withKw, final Object inhSet) {
    this(origin, false, decoratedKw, type, withKw, inhSet);
  }

  /**
   * Leaves the origin null and passes the uniqueness flag through.
   */
  public PrefTypeExpr(final boolean isUniqueInvocation, final Object decoratedKw, final Object type, final Object withKw, final Object inhSet) {
    this((NOriginInfo)null, isUniqueInvocation, decoratedKw, type, withKw, inhSet);
  }

  /**
   * Sets no origin and is not a unique invocation; constructDirect uses this form.
   */
  public PrefTypeExpr(final Object decoratedKw, final Object type, final Object withKw, final Object inhSet) {
    this((NOriginInfo)null, decoratedKw, type, withKw, inhSet);
  }

  /**
   * Demands the stored child and writes the result back into the field, so later calls see the
   * forced value instead of the thunk. The cast throws ClassCastException if the child is not a
   * TDecorated_tkwd.
   */
  public final TDecorated_tkwd getChild__G_3() {
    final TDecorated_tkwd result = (TDecorated_tkwd)Util.demand(this.childDecoratedKw);
    this.childDecoratedKw = result;
    return result;
  }

  /**
   * Uses the same demand-and-store steps for the first TypeExpr child.
   */
  public final NTypeExpr getChild_t() {
    final NTypeExpr result = (NTypeExpr)Util.demand(this.childType);
    this.childType = result;
    return result;
  }

  /**
   * Uses the same demand-and-store steps for the With_kwd token child.
   */
  public final TWith_kwd getChild__G_1() {
    final TWith_kwd result = (TWith_kwd)Util.demand(this.childWithKw);
    this.childWithKw = result;
    return result;
  }

  /**
   * Uses the same demand-and-store steps for the second TypeExpr child.
   */
  public final NTypeExpr getChild_i() {
    final NTypeExpr result = (NTypeExpr)Util.demand(this.childInhSet);
    this.childInhSet = result;
    return result;
  }

  /**
   * This production carries no annotations. A null array returns this node unchanged, and any
   * other array is asserted to be empty before a copy is built with the same origin and the
   * children as stored.
   */
  public final PrefTypeExpr updateAnnos(final Object[] newAnnos) {
    assert !this.isUnique;
    if (newAnnos == null) return this;
    assert newAnnos.length == 0;
    return new PrefTypeExpr(this.origin, this.childDecoratedKw, this.childType, this.childWithKw, this.childInhSet);
  }

  /**
   * Returns the names stored in childNames for indexes 0 to 3 and null for any other index.
   */
  public String getNameOfChild(final int childIndex) {
    switch (childIndex) {
      case 0: return "_G_3";
      case 1: return "t";
      case 2: return "_G_1";
      case 3: return "i";
    }
    return null;
  }

  /**
   * Only the TypeExpr children at 1 and 3 are decorable; the two tokens and any out-of-range index
   * report false.
   */
  public boolean isChildDecorable(final int childIndex) {
    switch (childIndex) {
      case 0: return false;
      case 1: return true;
      case 2: return false;
      case 3: return true;
    }
    return false;
  }

  /**
   * Goes through the getters, so a call here also caches the forced value in the field. An
   * out-of-range index returns null.
   */
  public Object getChild(final int childIndex) {
    switch (childIndex) {
      case 0: return this.getChild__G_3();
      case 1: return this.getChild_t();
      case 2: return this.getChild__G_1();
      case 3: return this.getChild_i();
    }
    return null;
  }

  /**
   * Returns the raw field without forcing it. The result may be a thunk or an evaluated value,
   * depending on whether the matching getter has already run.
   */
  public Object getChildLazy(final int childIndex) {
    switch (childIndex) {
      case 0: return this.childDecoratedKw;
      case 1: return this.childType;
      case 2: return this.childWithKw;
      case 3: return this.childInhSet;
    }
    return null;
  }

  /**
   * The switch has no cases, so every index yields null.
   */
  public Lazy getChildDecSite(final int childIndex) {
    switch (childIndex) {
    }
    return null;
  }

  /**
   * Must agree with childNames and the four-child check in reify.
   */
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Performs no bounds check, so an index outside TypeExpr's synthesized range throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int prodOccursIndex) {
    return localInheritedAttributes[prodOccursIndex];
  }

  /**
   * Returns null for the token positions 0 and 2, whose rows are never allocated.
   */
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * Rebuilds an undecorated node while keeping the origin. The two tokens are reused as stored,
   * and children 1 and 3 are taken lazily in undecorated form from the decorated context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PrefTypeExpr(this.origin, this.childDecoratedKw, context.childUndecoratedLazy(1), this.childWithKw, context.childUndecoratedLazy(3));
  }

  /**
   * Because this returns false, the match loops in the equations never call forward() on a node of
   * this production.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Always throws, since a node that reports no forward should never be asked for one.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + "silver:compiler:definition:type:syntax:refTypeExpr" + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }

  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  /**
   * Must match the name used in the error messages, in Prodleton.getName and in Factory.toString.
   */
  public String getName() {
    return "silver:compiler:definition:type:syntax:refTypeExpr";
  }

  /**
   * Records where the copy came from. With a duplication site, the site is recorded as a redex
   * through PoriginAndRedexOriginInfo; without one, only this node is recorded through
   * PoriginOriginInfo. The notes are passed on in both cases.
   */
  public NTypeExpr duplicate(final Node dupOriginSite, final ConsCell dupOriginNotes) {
    final NOriginInfo o;
    if (dupOriginSite != null) {
      o = new PoriginAndRedexOriginInfo(this, dupOriginSite, dupOriginNotes, true, dupOriginNotes,
        OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, dupOriginNotes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Duplicates only the two TypeExpr children, each with a null site, so the redex is recorded
    // on this top node alone, and the tokens are shared with the original. Calling both getters
    // forces t and i.
    return new PrefTypeExpr(o, this.isUnique, this.childDecoratedKw, this.getChild_t().duplicate(null, dupOriginNotes), this.childWithKw, this.getChild_i().duplicate(null, dupOriginNotes));
  }

  /**
   * Replaces only the origin and keeps uniqueness. Children are passed as stored, so thunks in the
   * original stay unforced in the copy.
   */
  public NTypeExpr updateOriginInfo(final NOriginInfo origin) {
    return new PrefTypeExpr(origin, this.isUnique, this.childDecoratedKw, this.childType, this.childWithKw, this.childInhSet);
  }

  /**
   * Returns the plain TypeExpr base type, the same one reify checks the requested result type
   * against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }

  /**
   * Fills the static tables with this production's equations and must run before any instance is
   * decorated. Each Lazy also supplies getSourceLocation, which gives the span of its equation in
   * the grammar file.
   */
  static void initProductionAttributeDefinitions() {
    // unparse joins four strings with the String semigroup's append, nesting the calls so each
    // later part stays a thunk. For children that unparse to Foo and {env}, the result is
    // "Decorated Foo with {env}".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext( context.getNode(), null), new Object[] {new StringCatter("Decorated "), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext( context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext( context.getNode(), null), new Object[] {new StringCatter(" with "), context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
              }
            })}, null);
          }
        })}, null);
      }

      // Gives the grammar file span of the unparse equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 317, 2, 317, 67, 12334, 12399);
      }
    };
    // Supplies child i's onNt inherited attribute as a copy of t's typerep, so the inherited-set
    // expression is checked against the type being decorated.
    childInheritedAttributes[3][Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new OriginContext( context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 319, 2, 319, 21, 12405, 12424);
      }
    };
    // Builds typerep as a decoratedType whose parts are t's typerep and i's typerepInhSet, both
    // passed as lazy references, so neither child attribute is computed until the type's fields
    // are demanded.
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PdecoratedType(new OriginContext( context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_type_syntax_typerepInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 321, 2, 321, 58, 12428, 12484);
      }
    };
    // The errors slot holds a collection attribute shared by every production of TypeExpr. Each
    // registration creates the collection only if the slot is still null, so the base and pieces
    // below go into one collection whatever order they run in.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).setBase(new Lazy() {
      // Sets the base value to i's errorsInhSet followed by t's errors, joined with list append
      // through the Alt List semigroup; the pieces added next contribute alongside this base.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext( context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(3, Init.silver_compiler_definition_type_syntax_errorsInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 323, 2, 323, 43, 12490, 12531);
      }
    });
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      // Checks that t names something that may be decorated, by matching on the base type of t's
      // typerep.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Builds the scrutinee by copying t's typerep, decorating it with no inherited
            // attributes, and reading its baseType.
            final Thunk<NType> matchExpr = new Thunk(new Thunk.Evaluable<NType>() {
              public final NType eval() {
                return ((NType)new OriginContext( context.getNode(), null).attrAccessCopy((NType)((Decorable)new OriginContext( context.getNode(), null).attrAccessCopy((NType)context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_baseType__ON__silver_compiler_definition_type_Type)));
              }
            });
            return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // When no pattern applies, the result is a one-element list holding an error at
                // child t.
                final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return ((ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext( context.getNode(), null), new StringCatter( "Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:325:4\n"))));
                          }
                        });
                        // Places the error at child t through PerrFromOrigin. The message is t's
                        // unparse followed by " is not a nonterminal, and cannot be Decorated.",
                        // for example "[a] is not a nonterminal, and cannot be Decorated.".
                        return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return PerrFromOrigin.invoke(new OriginContext( context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext( context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(" is not a nonterminal, and cannot be Decorated.")}, null);
                              }
                            }));
                          }
                        }), ConsCell.nil);
                      }
                    }).eval());
                  }
                });
                // Runs the match loop. Each pass tests the current decorated node against
                // nonterminalType, skolemType and varType. If none of them matches and the node
                // forwards, the loop moves to its forward and tries again; otherwise it returns
                // the matchFail1 error.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      {
                        final Node scrutineeNode = scrutinee.getNode();
                        // For a nonterminal type, child 0 supplies the name and child 2 the flag
                        // tested below. Only a nonterminal whose flag is true produces an error.
                        if (scrutineeNode instanceof PnonterminalType) {
                          final Thunk<StringCatter> ntNameThunk = new Thunk(new Thunk.Evaluable<StringCatter>() {
                            public final StringCatter eval() {
                              return ((StringCatter)scrutinee.childAsIs(0));
                            }
                          });
                          new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return ((ConsCell)scrutinee.childAsIs(1));
                            }
                          });
                          final Thunk<Boolean> isDataNt = new Thunk(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return ((Boolean)scrutinee.childAsIs(2));
                            }
                          });
                          new Thunk(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return ((Boolean)scrutinee.childAsIs(3));
                            }
                          });
                          return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return ((ConsCell)matchFail1.eval());
                                }
                              });
                              return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return ((ConsCell)matchFail2.eval());
                                    }
                                  });
                                  return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      final Thunk<ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                        public final ConsCell eval() {
                                          return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              final Thunk<ConsCell> matchFail5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return ((ConsCell)matchFail3.eval());
                                                }
                                              });
                                              return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return ((ConsCell)matchFail5.eval());
                                                    }
                                                  });
                                                  return ConsCell.nil;
                                                }
                                              }).eval());
                                            }
                                          }).eval());
                                        }
                                      });
                                      // Branches on the flag from child 2. When it is true, the
                                      // result is one error at child t. When it is false, the
                                      // result comes from matchFail4, whose chain ends in the
                                      // empty list, so an ordinary nonterminal is accepted.
                                      return new PatternLazy<Boolean, ConsCell>() {
                                        public final ConsCell eval(final DecoratedNode context, final Boolean scrutineeIter) {
                                          final Boolean scrutinee = scrutineeIter;
                                          if (scrutinee) {
                                            return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    return ((ConsCell)matchFail4.eval());
                                                  }
                                                });
                                                return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                  public final ConsCell eval() {
                                                    final Thunk<StringCatter> ntNameText = new Thunk(new Thunk.Evaluable<StringCatter>() {
                                                      public final StringCatter eval() {
                                                        return ((StringCatter)ntNameThunk.eval());
                                                      }
                                                    });
                                                    return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
                                                      public final Object eval() {
                                                        return PerrFromOrigin.invoke(new OriginContext( context.getNode(), null), context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {
                                                          public final Object eval() {
                                                            // Joins the nonterminal's name with the fixed text,
                                                            // so a nonterminal named Foo gives "Foo is a data
                                                            // nonterminal and cannot be decorated".
                                                            return new StringCatter((StringCatter)ntNameText.eval(), new StringCatter(" is a data nonterminal and cannot be decorated"));
                                                          }
                                                        }));
                                                      }
                                                    }), ConsCell.nil);
                                                  }
                                                }).eval());
                                              }
                                            }).eval());
                                          } else return ((ConsCell)matchFail4.eval());
                                        }
                                      }.eval(context, ((Boolean)isDataNt.eval()));
                                    }
                                  }).eval());
                                }
                              }).eval());
                            }
                          }).eval());
                        } else if (scrutineeNode instanceof PskolemType) {
                          // A skolem type, and likewise a type variable in the next branch, is
                          // accepted: the branch returns the empty list without calling
                          // matchFail1.
                          new Thunk(new Thunk.Evaluable<NTyVar>() {
                            public final NTyVar eval() {
                              return ((NTyVar)scrutinee.childAsIs(0));
                            }
                          });
                          return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return ((ConsCell)matchFail1.eval());
                                }
                              });
                              return ConsCell.nil;
                            }
                          }).eval());
                        } else if (scrutineeNode instanceof PvarType) {
                          new Thunk(new Thunk.Evaluable<NTyVar>() {
                            public final NTyVar eval() {
                              return ((NTyVar)scrutinee.childAsIs(0));
                            }
                          });
                          return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return ((ConsCell)matchFail1.eval());
                                }
                              });
                              return ConsCell.nil;
                            }
                          }).eval());
                        }
                        else if (!scrutineeIter.getNode().hasForward()) return ((ConsCell)matchFail1.eval());
                        else scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }
                }.eval(context, (((Decorable)matchExpr.eval()).decorate(context, (Lazy [])null, (Lazy)null)));
              }
            }).eval());
          }
        }).eval();
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 324, 2, 331, 8, 12534, 12880);
      }
    });
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Compares the kind of i, read as the kindrep of i's decorated typerep, with the InhSet
        // kind using Kind's Eq neq. When they differ, the result is one error at child i; when
        // they are equal, the empty list.
        return (((Boolean)((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Eq_a0(silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Kind, silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Kind).getMember_neq())).invoke(new OriginContext( context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new OriginContext( context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext( context.getNode(), null).attrAccessCopy((NType)context.childDecorated(3).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
          }
        }), new PinhSetKind(new OriginContext( context.getNode(), null).makeNewConstructionOrigin(true), false)}, null)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PerrFromOrigin.invoke(new OriginContext( context.getNode(), null), context.childDecoratedLazy(3), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The message joins i's unparse, " has kind ", the kind printed by PprettyKind,
                // and ", but kind InhSet is expected here". The kind is computed again here rather
                // than reused from the comparison above.
                return new StringCatter((StringCatter)context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter(" has kind "), new StringCatter(PprettyKind.invoke(new OriginContext( context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return new OriginContext( context.getNode(), null).attrAccessCopy((NKind)((Decorable)new OriginContext( context.getNode(), null).attrAccessCopy((NType)context.childDecorated(3).synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type));
                  }
                })), new StringCatter(", but kind InhSet is expected here"))));
              }
            }));
          }
        }), ConsCell.nil) : ConsCell.nil);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 332, 2, 335, 12, 12883, 13071);
      }
    });
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Adds t's errorsKindStar attribute as it is, so those errors appear in this node's errors
        // alongside the base and the other pieces.
        return context.childDecorated(1).synthesized(Init.silver_compiler_definition_type_syntax_errorsKindStar__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 336, 2, 336, 33, 13074, 13105);
      }
    });
    // lexicalTyVarKinds is another shared collection, created on demand in the same way as errors
    // before its piece is added.
    if (synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr] = new CAlexicalTyVarKinds(Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_type_syntax_lexicalTyVarKinds__ON__silver_compiler_definition_type_syntax_TypeExpr]).addPiece(new Lazy() {
      // When i is a typeVariableTypeExpr, directly or through forwards, the piece is a one-element
      // list pairing the variable's lexeme with the InhSet kind; any other i gives the empty list.
      // For i written as the variable a, the piece pairs "a" with InhSet.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // The scrutinee is child i in decorated form.
            final Thunk<DecoratedNode> inhSetNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return ((DecoratedNode)context.childDecorated(3));
              }
            });
            return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                final Thunk<ConsCell> matchFail6 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            // This match only ever results in the empty list: on failure the chain
                            // returns ConsCell.nil.
                            return ((ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext( context.getNode(), null), new StringCatter( "Error: pattern match failed at silver:compiler:definition:type:syntax:TypeExpr.sv:339:4\n"))));
                          }
                        });
                        return ConsCell.nil;
                      }
                    }).eval());
                  }
                });
                // Uses the same forward-following loop as the errors match. A node that is not a
                // type variable but forwards is replaced by its forward and tested again; one with
                // no forward ends the match.
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while (true) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      {
                        final Node scrutineeNode = scrutinee.getNode();
                        if (scrutineeNode instanceof PtypeVariableTypeExpr) {
                          final Thunk<TIdLower_t> tyVarId = new Thunk(new Thunk.Evaluable<TIdLower_t>() {
                            public final TIdLower_t eval() {
                              return ((TIdLower_t)scrutinee.childAsIs(0));
                            }
                          });
                          return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return ((ConsCell)matchFail6.eval());
                                }
                              });
                              return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  final Thunk<TIdLower_t> tyVar = new Thunk(new Thunk.Evaluable<TIdLower_t>() {
                                    public final TIdLower_t eval() {
                                      return ((TIdLower_t)tyVarId.eval());
                                    }
                                  });
                                  // Builds the pair from the token's lexeme and a newly
                                  // constructed InhSet kind whose origin comes from this node.
                                  return new ConsCell(new Ppair(false, ((TIdLower_t)tyVar.eval()).lexeme, new PinhSetKind(new OriginContext( context.getNode(), null).makeNewConstructionOrigin(true), false)), ConsCell.nil);
                                }
                              }).eval());
                            }
                          }).eval());
                        }
                        else if (!scrutineeIter.getNode().hasForward()) return ((ConsCell)matchFail6.eval());
                        else scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }
                }.eval(context, ((DecoratedNode)inhSetNode.eval()));
              }
            }).eval());
          }
        }).eval();
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv"), 338, 2, 342, 8, 13109, 13232);
      }
    });
  }

  /**
   * Lets the runtime type manager rebuild this production from an AST, validating the AST's shape
   * before any child is reified.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrefTypeExpr> {
    public PrefTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the requested result type must unify with TypeExpr, there must be
      // exactly four child ASTs, and there must be no annotation names. Each failure throws a
      // SilverError that names the production.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "silver:compiler:definition:type:syntax:refTypeExpr" + " AST.");
      if (childASTs.length != 4) throw new SilverError("Production " + "silver:compiler:definition:type:syntax:refTypeExpr" + " expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production " + "silver:compiler:definition:type:syntax:refTypeExpr" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c0 = null;
      Object c1 = null;
      Object c2 = null;
      Object c3 = null;
      // Reifies each child against its declared type. A failure is rethrown as
      // ChildReifyTraceException carrying the production name, child name, child count and index,
      // which points the error at the child that failed.
      try {
        c0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:Decorated_tkwd"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:refTypeExpr", "_G_3", 4, 0, e);
      }
      try {
        c1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:refTypeExpr", "t", 4, 1, e);
      }
      try {
        c2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:refTypeExpr", "_G_1", 4, 2, e);
      }
      try {
        c3 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:refTypeExpr", "i", 4, 3, e);
      }
      // Gives the new node an origin that records the source AST, the rules, and the
      // from-reification marker.
      return new PrefTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c0, c1, c2, c3);
    }

    /**
     * Reads the children in positional order and ignores annotations. The array needs at least
     * four entries, otherwise indexing throws.
     */
    @Override
    public PrefTypeExpr constructDirect(final Object[] children, final Object[] annotations) {
      int i = 0;
      final Object c0 = children[i++];
      final Object c1 = children[i++];
      final Object c2 = children[i++];
      final Object c3 = children[i++];
      i = 0;
      // Uses the four-argument constructor, so the node has a null origin and is not a unique
      // invocation.
      return new PrefTypeExpr(c0, c1, c2, c3);
    }

    public String getName() {
      return "silver:compiler:definition:type:syntax:refTypeExpr";
    }

    /**
     * Links this production to TypeExpr's shared nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }

    /**
     * The signature text lists the four child types in order and then the result type. It must
     * agree with childTypes and with Factory.getType.
     */
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:Decorated_tkwd silver:compiler:definition:type:syntax:TypeExpr silver:compiler:definition:core:With_kwd silver:compiler:definition:type:syntax:TypeExpr)";
    }

    /**
     * Must equal getNumberOfChildren and the length check in reify.
     */
    public int getChildCount() {
      return 4;
    }

    /**
     * Zero matches the empty expectedAnnotationNames check in reify.
     */
    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Returns the shared static singleton, the same object for every instance.
   */
  @Override
  public RTTIManager.Prodleton<PrefTypeExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Treats this production as a function value that takes an origin context and four positional
   * children.
   */
  public static final class Factory extends NodeFactory<NTypeExpr> {
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes the children through unforced, takes a fresh construction origin from the caller's
      // context, marks the node non-unique, and ignores annotations.
      return new PrefTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
    public final AppTypeRep getType() {
      // Applies a four-argument function type with an empty name array to Decorated_tkwd,
      // TypeExpr, With_kwd and TypeExpr in turn, producing TypeExpr; this is the same order as
      // getTypeUnparse.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:Decorated_tkwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:core:With_kwd")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    /**
     * Prints the production's full name, matching getName.
     */
    public final String toString() {
      return "silver:compiler:definition:type:syntax:refTypeExpr";
    }
  }
}
