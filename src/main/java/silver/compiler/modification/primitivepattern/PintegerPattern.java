/*
 * Models one case of a primitive pattern match: an integer literal, an arrow token and a result
 * expression, held as a tree node with three children. Static tables hold lazy attribute
 * equations, filled by initProductionAttributeDefinitions and shared by every instance. Those
 * equations unparse the case, run two type checks, pass a type substitution through those checks
 * and the expression, and build the Java source text for the case. Child getters force stored
 * thunks with Util.demand and cache the result. The nested Prodleton rebuilds the node from an AST
 * by reifying each child in turn, and Factory builds it from a positional argument array.
 */
package silver.compiler.modification.primitivepattern;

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

import silver.compiler.analysis.typechecking.core.Pcheck;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PperformSubstitution;
import silver.compiler.extension.patternmatching.TArrow_kwd;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Node for the integer-literal case. It never forwards and accepts no annotations, and e is its
 * only decorable child.
 */
public final class PintegerPattern extends NPrimPattern  {
/**
 * Child positions: i is the literal terminal, _G_1 the arrow terminal, and e the expression. Every
 * table and switch below is indexed by these numbers.
 */
public static final int i_i = 0;
public static final int i__G_1 = 1;
public static final int i_e = 2;
/**
 * Same order as getNameOfChild, so a name can be found from an index through either one.
 */
public static final String[] childNames = { "i", "_G_1", "e" };
/**
 * The two terminal children have no nonterminal type name, so their entries are null; only e names
 * a type.
 */
public static final String[] childTypes = { null, null, "silver:compiler:definition:core:Expr" };
/**
 * The local tables below are indexed by keys from Init. initProductionAttributeDefinitions fills
 * the entries for the two local type checks, errCheck1 and errCheck2.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_integerPattern;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the PrimPattern synthesized-attribute index. These arrays are static, so one set of
 * equations serves every node built from this class.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NPrimPattern.num_syn_attrs];
/**
 * Only slot i_e is given an array, in the static block below, because the terminal children take
 * no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimPattern.num_inh_attrs];
/**
 * The static block sizes e's array to NExpr's inherited-attribute count, so the equations for
 * downSubst and isRoot can be stored at their Expr indices.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];static { childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs]; }
/**
 * -1 for all three children.
 */
public static final int[] childInhContextTypeVars = { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are held as Object so each can be a thunk until it is first read. The typed getters
   * replace the thunk with its forced value.
   */
  private Object child_i;
  private Object child__G_1;
  private Object child_e;
  /**
   * Stores the children unforced. Forcing waits until a getter or an attribute reads them.
   */
  public PintegerPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i, final Object c__G_1, final Object c_e) {
    super(origin, isUniqueInvocation);
    
    
    
    this.child_i = c_i;
    this.child__G_1 = c__G_1;
    this.child_e = c_e;
  }
  /**
   * Non-unique invocation with an explicit origin.
   */
  public PintegerPattern(final NOriginInfo origin, final Object c_i, final Object c__G_1, final Object c_e) {
    this(origin, false, c_i, c__G_1, c_e);
  }
  /**
   * No origin info is recorded.
   */
  public PintegerPattern(final boolean isUniqueInvocation, final Object c_i, final Object c__G_1, final Object c_e) {
    this(null, isUniqueInvocation, c_i, c__G_1, c_e);
  }
  /**
   * No origin and not unique. Prodleton.constructDirect builds through this constructor.
   */
  public PintegerPattern(final Object c_i, final Object c__G_1, final Object c_e) {
    this(null, c_i, c__G_1, c_e);
  }
  /**
   * Util.demand forces a thunk, or returns a plain value. The result is written back so later
   * calls skip evaluation. The cast fails if the value is not a TInt_t.
   */
  public final TInt_t getChild_i() {
    final TInt_t result = (TInt_t) Util.demand(child_i);
    child_i = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern for the arrow terminal.
   */
  public final TArrow_kwd getChild__G_1() {
    final TArrow_kwd result = (TArrow_kwd) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  /**
   * Same pattern for e. duplicate calls this, so duplicating a node forces its expression.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * The production has no annotations, so only null or an empty array is accepted. Null returns
   * this node itself. An empty array returns a fresh non-unique copy that shares the same,
   * possibly still unforced, children and origin. The assertion rejects calls on a unique node.
   */
  public final PintegerPattern updateAnnos(final Object[] annos) {
    assert(!this.isUnique);
    if (annos == null) return this;
    
    assert(annos.length == 0);
    
    return new PintegerPattern(this.origin, this.child_i, this.child__G_1, this.child_e);
  }
  /**
   * Any index outside 0 to 2 yields null. The same holds for the switches below, except
   * isChildDecorable, which yields false.
   */
  @Override public String getNameOfChild(final int index) { switch(index) {case 0: return "i";case 1: return "_G_1";case 2: return "e";default: return null; } }
  /**
   * Only e is decorable. The two terminals are used as-is through childAsIs in the equations
   * below.
   */
  @Override public boolean isChildDecorable(final int index) { switch(index) {case 0: return false;case 1: return false;case 2: return true;default: return false; } }
  @Override public Object getChild(final int index) { switch(index) {case 0: return getChild_i();case 1: return getChild__G_1();case 2: return getChild_e();default: return null; } }
  /**
   * Returns the stored object without forcing it, so a thunk comes back as a thunk.
   */
  @Override public Object getChildLazy(final int index) { switch(index) {case 0: return child_i;case 1: return child__G_1;case 2: return child_e;default: return null; } }
  /**
   * None of the children has a decoration site.
   */
  @Override public Lazy getChildDecSite(final int index) { switch(index) {default: return null; } }
  @Override public final int getNumberOfChildren() { return 3; }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * Keeps both terminals as stored and takes e back from the decorated context in undecorated
   * form, so the result carries no attribute values from this decoration.
   */
  public Node evalUndecorate(final DecoratedNode context) { return new PintegerPattern(this.origin, this.child_i, this.child__G_1, context.childUndecoratedLazy(i_e)); }
  @Override public boolean hasForward() { return false; }
  /**
   * hasForward returns false, so this is reached only if the forwarding flag and the caller
   * disagree. It fails at once with an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:integerPattern erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:primitivepattern:integerPattern"; }
  /**
   * Builds origin info that links the new node to this one, and also to redex when one is given,
   * with notes attached. The terminals are copied by reference, while e is forced and duplicated
   * recursively with no redex.
   */
  @Override
  public NPrimPattern duplicate(final Node redex, final ConsCell notes) {
    final Object o;
    if (redex != null) o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    return new PintegerPattern((NOriginInfo)o, this.isUnique, this.child_i, this.child__G_1, this.getChild_e().duplicate(null, notes));
  }
/**
 * Replaces only the origin info. Children, including unforced thunks, and the unique flag are
 * carried over unchanged.
 */
@Override
public NPrimPattern updateOriginInfo(final NOriginInfo oi) {
  return new PintegerPattern(oi, this.isUnique, this.child_i, this.child__G_1, this.child_e);
}

  /**
   * Always the PrimPattern nonterminal type; this production has no type parameters.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
  }
  /**
   * Fills the static equation tables. Until it runs, the entries it sets stay null. Each equation
   * reads other attributes only through context, so values are computed on demand and in whatever
   * order they are requested, not in the order written here.
   */
  static void initProductionAttributeDefinitions() {
    {synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_unparse__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TInt_t)context.childAsIs(PintegerPattern.i_i)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" -> "), context.childDecoratedSynthesizedLazy(PintegerPattern.i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
            }
          })}, null);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(403), Integer.valueOf(2), Integer.valueOf(403), Integer.valueOf(48), Integer.valueOf(18183), Integer.valueOf(18229));
        }
      };localInheritedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_405_18_errCheck1__ON__silver_compiler_modification_primitivepattern_integerPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(405), Integer.valueOf(42), Integer.valueOf(405), Integer.valueOf(80), Integer.valueOf(18275), Integer.valueOf(18313));
        }
      };localInheritedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_406_18_errCheck2__ON__silver_compiler_modification_primitivepattern_integerPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(406), Integer.valueOf(42), Integer.valueOf(406), Integer.valueOf(80), Integer.valueOf(18356), Integer.valueOf(18394));
        }
      };localAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_405_18_errCheck1__ON__silver_compiler_modification_primitivepattern_integerPattern] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Pcheck(false, new PintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_scrutineeType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(408), Integer.valueOf(2), Integer.valueOf(408), Integer.valueOf(50), Integer.valueOf(18400), Integer.valueOf(18448));
        }
      };if (synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
        synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
      }
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The message is built from lexeme + " is an " + leftpp + " but we're trying to match
          // against " + rightpp. For literal 5, it reads "5 is an <left type> but we're trying to
          // match against <right type>". The message is built lazily, so the pretty-prints are
          // computed only if the error is shown.
          return ((Boolean)context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_405_18_errCheck1__ON__silver_compiler_modification_primitivepattern_integerPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TInt_t)context.childAsIs(PintegerPattern.i_i)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" is an "), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_405_18_errCheck1__ON__silver_compiler_modification_primitivepattern_integerPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                            }
                          }), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" but we\'re trying to match against "), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_405_18_errCheck1__ON__silver_compiler_modification_primitivepattern_integerPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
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
          }), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(409), Integer.valueOf(2), Integer.valueOf(411), Integer.valueOf(24), Integer.valueOf(18451), Integer.valueOf(18659));
        }
      });localAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_406_18_errCheck2__ON__silver_compiler_modification_primitivepattern_integerPattern] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Pcheck(false, context.childDecoratedSynthesizedLazy(PintegerPattern.i_e, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern));
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(413), Integer.valueOf(2), Integer.valueOf(413), Integer.valueOf(47), Integer.valueOf(18665), Integer.valueOf(18710));
        }
      };if (synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] == null) {
        synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new CAerrors(silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern);
      }
      ((CollectionAttribute)synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_langutil_errors__ON__silver_compiler_modification_primitivepattern_PrimPattern]).addPiece(new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // This error is placed at e instead of at the pattern. The message names the expected
          // type, rightpp, before the actual type, leftpp, which is the reverse of the first
          // message's order.
          return ((Boolean)context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_406_18_errCheck2__ON__silver_compiler_modification_primitivepattern_integerPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_typeerror__ON__silver_compiler_analysis_typechecking_core_TypeCheck)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PintegerPattern.i_e), new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("pattern expression should have type "), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_406_18_errCheck2__ON__silver_compiler_modification_primitivepattern_integerPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_rightpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" instead it has type "), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_406_18_errCheck2__ON__silver_compiler_modification_primitivepattern_integerPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_leftpp__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
                            }
                          })}, null);
                        }
                      })}, null);
                    }
                  })}, null);
                }
              }));
            }
          }), ConsCell.nil) : ConsCell.nil;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(414), Integer.valueOf(2), Integer.valueOf(416), Integer.valueOf(24), Integer.valueOf(18713), Integer.valueOf(18922));
        }
      });localInheritedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_405_18_errCheck1__ON__silver_compiler_modification_primitivepattern_integerPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(418), Integer.valueOf(2), Integer.valueOf(418), Integer.valueOf(65), Integer.valueOf(18926), Integer.valueOf(18989));
        }
      };childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_405_18_errCheck1__ON__silver_compiler_modification_primitivepattern_integerPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(418), Integer.valueOf(2), Integer.valueOf(418), Integer.valueOf(65), Integer.valueOf(18926), Integer.valueOf(18989));
        }
      };localInheritedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_406_18_errCheck2__ON__silver_compiler_modification_primitivepattern_integerPattern][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_e).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(418), Integer.valueOf(2), Integer.valueOf(418), Integer.valueOf(65), Integer.valueOf(18926), Integer.valueOf(18989));
        }
      };synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.localDecorated(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_PrimitiveMatch_sv_406_18_errCheck2__ON__silver_compiler_modification_primitivepattern_integerPattern).synthesized(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_analysis_typechecking_core_TypeCheck);
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(418), Integer.valueOf(2), Integer.valueOf(418), Integer.valueOf(65), Integer.valueOf(18926), Integer.valueOf(18989));
        }
      };childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return false;
        }
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(420), Integer.valueOf(2), Integer.valueOf(420), Integer.valueOf(19), Integer.valueOf(18993), Integer.valueOf(19010));
        }
      };synthesizedAttributes[silver.compiler.modification.primitivepattern.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_modification_primitivepattern_PrimPattern] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("if(scrutinee == "), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{((TInt_t)context.childAsIs(PintegerPattern.i_i)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(") { return ("), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          // The inherited returnType has finalSubst applied so that no unresolved
                          // type variables remain. The result is then decorated with no inherited
                          // attributes, and its transType gives the Java cast text.
                          return ((Decorable)PperformSubstitution.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_modification_primitivepattern_returnType__ON__silver_compiler_modification_primitivepattern_PrimPattern), context.contextInheritedLazy(silver.compiler.modification.primitivepattern.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_modification_primitivepattern_PrimPattern))).decorate(context, (Lazy[]) null, (Lazy)null).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
                        }
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(")"), new Thunk(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PintegerPattern.i_e, silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr), new StringCatter("; }")}, null);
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
        @Override
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/PrimitiveMatch.sv"), Integer.valueOf(422), Integer.valueOf(2), Integer.valueOf(423), Integer.valueOf(48), Integer.valueOf(19014), Integer.valueOf(19204));
        }
      };}
}
  /**
   * Rebuilds an integerPattern node from a reflected AST, checking the type, the child count and
   * the annotations before reifying each child.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PintegerPattern> {
    @Override public PintegerPattern reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The name and AST arrays for annotations must be the same length.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern");
      // Unification fails when the requested result type cannot be PrimPattern, and the node is
      // rejected before any child is read.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:primitivepattern:integerPattern AST.");
      }
      // Exactly three child ASTs are required, one for each of i, _G_1 and e, in that order.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:modification:primitivepattern:integerPattern expected 3 child(ren), but got " + childASTs.length + ".");
      }
      
      // No annotations are expected, so any non-empty name array fails this equality test.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:modification:primitivepattern:integerPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Each child is reified in its own try block, so a failure is reported with that child's
      // name and its position out of 3.
      Object c_i = null;
      Object c__G_1;
      try {
        c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Int_t"),  childASTs[0]);
        c__G_1 = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:integerPattern", "i", 3, 0, e);
      }
      Object c_e;
      try {
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd"),  childASTs[1]);
        c_e = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:integerPattern", "_G_1", 3, 1, e);
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"),  childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:integerPattern", "e", 3, 2, e);
      }
      // The new node's origin records the source AST and rules and is marked as coming from
      // reification.
      return new PintegerPattern(new PoriginOriginInfo(origAST, Boolean.valueOf(true),  rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_i, c__G_1, c_e);
    }
    /**
     * Takes the three children by position with no origin info and ignores annos. The array must
     * hold at least three entries, or indexing throws.
     */
    @Override public PintegerPattern constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_i = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      counter = 0;
      return new PintegerPattern(c_i, c__G_1, c_e);
    }
    public String getName() { return "silver:compiler:modification:primitivepattern:integerPattern"; }
    public RTTIManager.Nonterminalton<NPrimPattern> getNonterminalton() { return NPrimPattern.nonterminalton; }
    /**
     * Signature text in the same child order as childNames.
     */
    public String getTypeUnparse() { return "(silver:compiler:modification:primitivepattern:PrimPattern ::= silver:compiler:definition:core:Int_t silver:compiler:extension:patternmatching:Arrow_kwd silver:compiler:definition:core:Expr)"; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return PintegerPattern.occurs_inh; }
    public String[] getChildNames() { return PintegerPattern.childNames; }
    public String[] getChildTypes() { return PintegerPattern.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PintegerPattern.childInheritedAttributes; }
  }
  /**
   * One shared Prodleton instance serves every node of this production.
   */
  public static final RTTIManager.Prodleton<PintegerPattern> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PintegerPattern> getProdleton() { return prodleton; }
  /**
   * Shared factory for building integerPattern nodes from argument arrays.
   */
  public static final NodeFactory<NPrimPattern> factory = new Factory();
  public static final class Factory extends NodeFactory<NPrimPattern> {
    /**
     * The origin is taken from the calling context, the node is never unique, and the annotations
     * argument is ignored. Children are read by position 0 to 2 and stored without forcing.
     */
    public final NPrimPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PintegerPattern(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    /**
     * Curried function type taking Int_t, then Arrow_kwd, then Expr, and returning PrimPattern.
     * The 3 gives the parameter count and the empty array means no named parameters.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String [] {}), new BaseTypeRep("silver:compiler:definition:core:Int_t")), new BaseTypeRep("silver:compiler:extension:patternmatching:Arrow_kwd")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:modification:primitivepattern:PrimPattern"));
    }
    public final String toString() { return "silver:compiler:modification:primitivepattern:integerPattern"; }
  }
}
