/*
 * Represents an edge-assertion statement made of a QName source, a label string, a target
 * expression and a list flag, and gives it meaning only by forwarding. The forward is an
 * edgeAssertionBoth node. It receives a one-argument lambda, the local srcTy, the label, the
 * undecorated target and the flag. The lambda turns an Expr e into the statement src.lab <- e; and
 * wraps e in a one-element list when the flag is false. srcTy is the typerep of a local reference
 * to src. Both decorable children get env from the enclosing statement, and tgt also gets sgEnv.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PexprsSingle;
import silver.compiler.definition.core.PlocalReference;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.NType;
import silver.compiler.modification.collection.PattrContainsAppend;
import silver.compiler.modification.collection.TContains_t;
import silver.compiler.modification.list.PfullList;
import silver.compiler.modification.list.TLSqr_t;
import silver.compiler.modification.list.TRSqr_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production silver:compiler:extension:scopegraphs:edgeAssertionLocal
 * 
 * Signature:
 * 	top::ProductionStmt ::= src::QName lab::String tgt::Expr lst::Boolean
 * 
 */
public final class PedgeAssertionLocal extends NProductionStmt {
  /**
   * Child positions used by every switch, accessor and table row below; they must stay in
   * signature order src, lab, tgt, lst.
   */
  public static final int i_src = 0;
  public static final int i_lab = 1;
  public static final int i_tgt = 2;
  public static final int i_lst = 3;

  /**
   * Indexed by the child positions above and handed out by the Prodleton for runtime type
   * information.
   */
  public static final String[] childNames = {"src", "lab", "tgt", "lst"};
  /**
   * Only the nonterminal children carry a type name here; the String and Boolean children have
   * null entries.
   */
  public static final String[] childTypes = {"silver:compiler:definition:core:QName", null, "silver:compiler:definition:core:Expr", null};

  /**
   * The local count is taken from the grammar's Init class, so every local table below is sized by
   * it.
   */
  public static final int num_local_attrs = silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_edgeAssertionLocal;
  /**
   * Local attribute names, indexed by local index and read back by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of ProductionStmt; getSynthesized reads from it by index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child; only the rows for decorable children get arrays, so indexing the lab or lst
   * row yields null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  /**
   * Per-local flags read by isLocalDecorable, all false unless set outside this class.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Equations for inherited attributes given to the forward; sized by the inherited count of
   * ProductionStmt.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Each of the four children has -1, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Inherited attribute slots for the decorable children
  static {
    // Rows are sized by each child nonterminal's inherited-attribute count, so the equations in
    // initProductionAttributeDefinitions can index them by attribute id.
    childInheritedAttributes[i_src] = new Lazy[NQName.num_inh_attrs];
    childInheritedAttributes[i_tgt] = new Lazy[NExpr.num_inh_attrs];
  }


  // Child Values
  private Object child_src;
  /**
   * Each child field first holds whatever the constructor got, possibly a thunk, and is
   * overwritten with the demanded value by its accessor.
   */
  private Object child_lab;
  private Object child_tgt;
  private Object child_lst;

  // Constructor
  public PedgeAssertionLocal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_src, final Object c_lab, final Object c_tgt, final Object c_lst) {
    // Children are stored unevaluated; nothing is demanded until an accessor or the forward needs
    // it.
    super(origin, isUniqueInvocation);
    this.child_src = c_src;
    this.child_lab = c_lab;
    this.child_tgt = c_tgt;
    this.child_lst = c_lst;
  }
  /**
   * Shorthand that marks the node as not unique.
   */
  public PedgeAssertionLocal(final NOriginInfo origin, final Object c_src, final Object c_lab, final Object c_tgt, final Object c_lst) {
    this(origin, false, c_src, c_lab, c_tgt, c_lst);
  }
  /**
   * Shorthand with no origin information.
   */
  public PedgeAssertionLocal(final boolean isUniqueInvocation, final Object c_src, final Object c_lab, final Object c_tgt, final Object c_lst) {
    this(null, isUniqueInvocation, c_src, c_lab, c_tgt, c_lst);
  }
  /**
   * Shorthand with neither origin nor uniqueness; used by constructDirect.
   */
  public PedgeAssertionLocal(final Object c_src, final Object c_lab, final Object c_tgt, final Object c_lst) {
    this(null, c_src, c_lab, c_tgt, c_lst);
  }

  // Child accessors
  public final NQName getChild_src() {
    // Demands the child, casts it to its declared type and caches it in the field, so repeated
    // calls skip the demand; a wrong runtime type fails here with a ClassCastException.
    NQName result = (NQName) Util.demand(child_src);
    child_src = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern; the label is held as a StringCatter.
   */
  public final common.StringCatter getChild_lab() {
    common.StringCatter result = (common.StringCatter) Util.demand(child_lab);
    child_lab = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern for the target expression.
   */
  public final NExpr getChild_tgt() {
    NExpr result = (NExpr) Util.demand(child_tgt);
    child_tgt = result;
    return result;
  }
  /**
   * Same demand-and-cache pattern; the flag is later read as a raw Boolean by the forward.
   */
  public final java.lang.Boolean getChild_lst() {
    java.lang.Boolean result = (java.lang.Boolean) Util.demand(child_lst);
    child_lst = result;
    return result;
  }


  // Annotations. Unused. Unique'd productions always have none.
  @Override
  public final PedgeAssertionLocal updateAnnos(final Object[] annotations) {
    // Unique nodes must never reach here, since they carry no annotations.
    assert !isUnique;
    // A null array means no change, so the same node is returned rather than a copy.
    if (annotations == null) {
      return this;
    }
    // The production declares no annotations, so any non-null array must be empty and the result
    // is a plain copy with the same origin and children.
    assert annotations.length == 0;
    return new PedgeAssertionLocal(this.origin, this.child_src, this.child_lab, this.child_tgt, this.child_lst);
  }

  // Child access
  public String getNameOfChild(int index) {
    // Maps a position to its name; an unknown position yields null rather than throwing.
    switch (index) {
      case i_src: return "src";
      case i_lab: return "lab";
      case i_tgt: return "tgt";
      case i_lst: return "lst";
      default: return null;
    }
  }

  /**
   * Only src (0) and tgt (2) are nonterminals that get decorated; the String and Boolean children
   * and any out-of-range index report false.
   */
  public boolean isChildDecorable(int cI) {
    switch (cI) {
    default: return false;
    case 0: return true;
    case 1: return false;
    case 2: return true;
    case 3: return false;
    }
  }
  /**
   * Forces the child through its typed accessor; compare getChildLazy, which hands back the stored
   * field as is.
   */
  public Object getChild(int index) {
    switch (index) {
    case 0: return getChild_src();
    case 1: return getChild_lab();
    case 2: return getChild_tgt();
    case 3: return getChild_lst();
      default: return null;
    }
  }
  /**
   * Returns the stored child without demanding it, so a thunk stays a thunk.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return child_src;
    case 1: return child_lab;
    case 2: return child_tgt;
    case 3: return child_lst;
    default: return null;
    }
  }

/**
 * No child has a decoration site here, so every index yields null.
 */
public Lazy getChildDecSite(int cI) {
  switch (cI) {
    default: return null;
  }
}

  // Number of children
  public final int getNumberOfChildren() {
    return 4;
  }

  // Get synthesized

  public Lazy  getSynthesized(int index) {
    // Direct table lookup; an index past num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }

  /**
   * Indexed by local index; rows for locals without inherited equations are null.
   */
  public Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }
  /**
   * Rows for lab and lst are null because those children are never decorated.
   */
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }

  // Eval A Undecorate
  public Node evalUndecorate(DecoratedNode context) {
    // Rebuilds the undecorated node: the decorable children come back through the decorated
    // context, while lab and lst are reused from this node's fields.
    return new PedgeAssertionLocal(this.origin, context.childUndecoratedLazy(i_src), this.child_lab, context.childUndecoratedLazy(i_tgt), this.child_lst);
  }

  // Forward
  public boolean hasForward() { return true; }

  /**
   * Builds the forward tree on demand. Its children include a factory lambda for building the
   * assertion statement, plus the srcTy local, the label, the undecorated tgt and the lst flag,
   * all passed lazily.
   */
  public Node evalForward(final DecoratedNode context) {
    // The new node's origin is built from this node, and the result is duplicated for forwarding
    // with this node as its source, so the forward's origins point back here.
    return (Node)new PedgeAssertionBoth(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new NodeFactory<NProductionStmt>() {

    @Override
    public final TypeRep getType() {
// Declares the lambda as a one-argument function from Expr to ProductionStmt, which is what
// edgeAssertionBoth receives.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedArgs) {
      // The lambda's result is a contains-append statement whose left side is src taken
      // undecorated from the enclosing context, so each call rebuilds src.lab <- ... around the
      // given expression.
      return new PattrContainsAppend(originCtx.makeNewConstructionOrigin(true), false, new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(0), originCtx)), new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // Each token gets its location from fromMaybe: the ambient origin's parsed location when
          // there is one, else the fixed loc written here.
          return new TDot_t(new common.StringCatter("."), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(java.lang.Boolean.valueOf(false), new common.StringCatter("EdgeAssert.sv"), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(347), java.lang.Integer.valueOf(348)), new Thunk(new Thunk.Evaluable<Object>() {

                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
            })
          )));
        }
      }), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // The attribute being appended to is named by the label child, turned into a QName at
          // evaluation time.
          return PqName.invoke(originCtx, context.childAsIsLazy(i_lab));
        }
      })), new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // The contains token for the append, located the same way as the dot token.
          return new TContains_t(new common.StringCatter("<-"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(java.lang.Boolean.valueOf(false), new common.StringCatter("EdgeAssert.sv"), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(70), java.lang.Integer.valueOf(14), java.lang.Integer.valueOf(72), java.lang.Integer.valueOf(367), java.lang.Integer.valueOf(369)), new Thunk(new Thunk.Evaluable<Object>() {

                public final Object eval() {
                  return PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                }
            })
          )));
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // Chooses the right-hand side by the lst flag: with lst true the argument is used as is,
          // as when e is already a list; with lst false it is wrapped as [e], so the append always
          // receives a list.
          return ((java.lang.Boolean)context.childAsIs(i_lst)).booleanValue()?(NExpr)Util.demandIndex(lambdaArgs, 0):new PfullList(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

                public final Object eval() {
                  // Opening bracket of the one-element list, located by the same fromMaybe
                  // fallback.
                  return new TLSqr_t(new common.StringCatter("["), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(java.lang.Boolean.valueOf(false), new common.StringCatter("EdgeAssert.sv"), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(38), java.lang.Integer.valueOf(408), java.lang.Integer.valueOf(409)), new Thunk(new Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                    })
                  )));
                }
          }), new PexprsSingle(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {

                public final Object eval() {
                  // The single list element is the lambda's first argument, demanded only when the
                  // list is built.
                  return Util.demandIndex(lambdaArgs, 0);
                }
            })
          ), new Thunk(new Thunk.Evaluable<Object>() {

                public final Object eval() {
                  // Closing bracket of the one-element list.
                  return new TRSqr_t(new common.StringCatter("]"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(java.lang.Boolean.valueOf(false), new common.StringCatter("EdgeAssert.sv"), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(47), java.lang.Integer.valueOf(417), java.lang.Integer.valueOf(418)), new Thunk(new Thunk.Evaluable<Object>() {

                        public final Object eval() {
                          return PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                    })
                  )));
                }
            })
          );
        }
      }), new Thunk(new Thunk.Evaluable<Object>() {

        public final Object eval() {
          // Terminating semicolon of the built statement.
          return new TSemi_t(new common.StringCatter(";"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(java.lang.Boolean.valueOf(false), new common.StringCatter("EdgeAssert.sv"), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(427), java.lang.Integer.valueOf(428)), new Thunk(new Thunk.Evaluable<Object>() {

                  public final Object eval() {
                    return PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                  }
              })
            )));
          }
        })
      );
    }

    public final String toString() {
      // Names the lambda for debugging output only; it has no effect on evaluation.
      return "lambda at silver:compiler:extension:scopegraphs:EdgeAssert.sv:14:4";
    }
  }, context.localAsIsLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_11_21_srcTy__ON__silver_compiler_extension_scopegraphs_edgeAssertionLocal), context.childAsIsLazy(i_lab), Thunk.transformUndecorate(context.childDecoratedLazy(i_tgt), new OriginContext(context.getNode(), null)), context.childAsIsLazy(i_lst)).duplicateForForwarding(context.getNode(), "EdgeAssert.sv:13:14");
  }

  /**
   * Shared static table, so every instance of this production uses the same forward equations.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Per-local flag telling the runtime whether that local is the forward.
   */
  public boolean getLocalIsForward(int index) {
    return localIsForward[index];
  }

  /**
   * Direct lookup by local index; no bounds check beyond Java's own.
   */
  public boolean isLocalDecorable(int index) {
    return localDecorable[index];
  }
  /**
   * Returns the equation for a local, such as srcTy, which initProductionAttributeDefinitions
   * installs.
   */
  public Lazy getLocal(int index) {
    return localAttributes[index];
  }
  
  /**
   * Local decoration sites, indexed like the other local tables.
   */
  public Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }

  // Get number of locals
  public final int getNumberOfLocalAttrs() {
    // Matches the size of every local table, so callers can loop over locals safely.
    return num_local_attrs;
  }
  // Get name of a local
  public final String getNameOfLocalAttr(int index) {
    // Returns null for a local whose name was never stored.
    return occurs_local[index];
  }


  /**
   * Full production name, also used in reify error messages and toString.
   */
  public String getName() {
    return "silver:compiler:extension:scopegraphs:edgeAssertionLocal";
  }
  @Override
  public NProductionStmt duplicate(Node originToCarry, ConsCell actionsForDuplication) {
    // The new origin records this node as its source, plus the redex node when one is given.
    NOriginInfo oi;
    if (originToCarry != null) {
      oi = new PoriginAndRedexOriginInfo(this, originToCarry, actionsForDuplication, true, actionsForDuplication, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, actionsForDuplication, OriginsUtil.SET_AT_NEW_OIT);
    }
    // The decorable children are deep-duplicated without a redex, while the label and flag are
    // shared as they stand, since they are plain values.
    return new PedgeAssertionLocal(oi, this.isUnique, this.getChild_src().duplicate(null, actionsForDuplication), this.child_lab, this.getChild_tgt().duplicate(null, actionsForDuplication), this.child_lst);
  }
  @Override
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    // Shallow copy that only swaps origin info; the children are shared, not duplicated.
    return new PedgeAssertionLocal(oi, this.isUnique, this.child_src, this.child_lab, this.child_tgt, this.child_lst);
  }
  
  public final TypeRep getType() {
    // Every instance has the fixed nonterminal type ProductionStmt.
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  // Init child inherited attribute and local attribute defs
  static void initProductionAttributeDefinitions() {
    // src gets env straight from the enclosing statement's env.
    childInheritedAttributes[0][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(176), java.lang.Integer.valueOf(197));
      }
    };
    // tgt gets the same env as src, so the target expression resolves names in the statement's
    // scope.
    childInheritedAttributes[2][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(176), java.lang.Integer.valueOf(197));
      }
    };
    // tgt also gets the scope-graph environment sgEnv from the statement; src does not.
    childInheritedAttributes[2][silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_sgEnv__ON__silver_compiler_definition_core_ProductionStmt);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(9), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(176), java.lang.Integer.valueOf(197));
      }
    };
    // srcTy: the type of the src reference
    localAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_EdgeAssert_sv_11_21_srcTy__ON__silver_compiler_extension_scopegraphs_edgeAssertionLocal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // srcTy is computed by wrapping src in a local reference, decorating it in this context
        // and reading its typerep, then copying the result for attribute access; the reference is
        // built with its unique flag set to true.
        return new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)new PlocalReference(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.childDecoratedLazy(i_src))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/EdgeAssert.sv"), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(11), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(201), java.lang.Integer.valueOf(262));
      }
    };
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to report
   * arity, names and types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PedgeAssertionLocal> {

    @Override
    public final String getName() {
      return "silver:compiler:extension:scopegraphs:edgeAssertionLocal";
    }
    @Override
    public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    @Override
    public final PedgeAssertionLocal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The annotation name and value arrays must be parallel.
      assert(annotationNames.length == annotationASTs.length);
      // Start up by checking the provided return type!
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // The requested result type must unify with ProductionStmt, or reification fails before any
      // child is touched.
      if (!TypeRep.unify(resultType, givenType))
      {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:edgeAssertionLocal AST.");
      }
      // Then, check the right number of children.
      if (childASTs.length != 4) {
        // Exactly four child ASTs are required; any other count is rejected with the actual count
        // in the message.
        throw new SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionLocal expected 4 child(ren), but got " + childASTs.length + ".");
      }
      // Then, check the right annotations.
      final String[] expectedAnnotationNames = {};
      // No annotations are expected, so any non-empty name list is an error.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:scopegraphs:edgeAssertionLocal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_src = null;
      Object c_lab = null;
      Object c_tgt = null;
      Object c_lst = null;
      // Then reify the children.
      try {
        // Each child is reified against its declared type in order, and a failure is rethrown with
        // the child's name and position for tracing.
        c_src = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "src", 4, 0, e);
      }
      try {
        // The label is reified as a plain String.
        c_lab = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "lab", 4, 1, e);
      }
      try {
        // Same pattern for the target, against Expr.
        c_tgt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "tgt", 4, 2, e);
      }
      try {
        // The flag is reified as a plain Boolean.
        c_lst = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:edgeAssertionLocal", "lst", 4, 3, e);
      }
      // The rebuilt node records the source AST and rules as its origin, marked as set by
      // reification.
      return new PedgeAssertionLocal(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_src, c_lab, c_tgt, c_lst);
    }

    
    @Override
    public final PedgeAssertionLocal constructDirect(final Object[] childContainers, final Object[] annotationContainers) {
      // Reads the four children in signature order; annotationContainers is not read because the
      // production has no annotations.
      int index = 0;
      Object c_src = childContainers[index];
      index++;
      Object c_lab = childContainers[index];
      index++;
      Object c_tgt = childContainers[index];
      index++;
      Object c_lst = childContainers[index];
      index++;
      index = 0;
      return new PedgeAssertionLocal(c_src, c_lab, c_tgt, c_lst);
    }

    
    @Override
    public final int getChildCount() {
      // Must agree with getNumberOfChildren and the reify check.
      return 4;
    }

    @Override
    public final int getAnnoCount() {
      // The production declares no annotations.
      return 0;
    }

    @Override
    public final String[] getOccursInh() {
      // occurs_inh comes from the ProductionStmt parent class.
      return occurs_inh;
    }

    @Override
    public final String[] getChildNames() {
      return childNames;
    }

    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    

    @Override
    public final String getTypeUnparse() {
      // Human-readable signature, matching the order and types in childNames and childTypes.
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:QName String silver:compiler:definition:core:Expr Boolean)";
    }
  }

  @Override
  public final RTTIManager.Prodleton<PedgeAssertionLocal> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared Prodleton returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PedgeAssertionLocal> prodleton = new Prodleton();
  /**
   * Shared factory for building this production from child values.
   */
  public static final NodeFactory<NProductionStmt> factory = new Factory();


  /**
   * Builds the production from a four-element child array, taking the origin from the calling
   * context.
   */
  public static final class Factory extends NodeFactory<NProductionStmt> {

    @Override
    public final AppTypeRep getType() {
// A curried four-argument function type: QName, String, Expr and Boolean to ProductionStmt.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] childrenAndAnnotations, final Object[] namedNotes) {
      // Children are passed through unevaluated, and the node is created as not unique.
      return new PedgeAssertionLocal(originCtx.makeNewConstructionOrigin(true), false, childrenAndAnnotations[0], childrenAndAnnotations[1], childrenAndAnnotations[2], childrenAndAnnotations[3]);
    }
    public final String toString() {
      // Reports the production name for debugging.
      return "silver:compiler:extension:scopegraphs:edgeAssertionLocal";
    }
  }
}
