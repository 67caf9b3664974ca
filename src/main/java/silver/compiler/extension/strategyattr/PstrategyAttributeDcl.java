/*
 * Represents a strategy attribute declaration as a node with five children: a totality flag, the
 * attribute name `a`, two recursion-variable environments held as lists of pairs, and the strategy
 * expression `e`. Behaviour comes from static tables of Lazy equations, shared by every instance
 * and filled by initProductionAttributeDefinitions. They define synthesized attributes such as
 * unparse, errors and the empty def lists, inherited attributes passed to `a` and `e`, and two
 * locals: the full name and the forward tree. Children are stored unevaluated, then forced and
 * cached on first access. The node always forwards. Its forward tree defines one environment item
 * for this attribute, then appends a further strategyAttributeDcl for each strategy that `e` lifts
 * out, so lifted strategies are handled by this same production. Prodleton and Factory let
 * reflection and runtime callers build instances from ASTs or positional argument arrays.
 */
package silver.compiler.extension.strategyattr;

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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdefsAGDcl;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.env.CAmoduleNames;
import silver.compiler.definition.env.CAoccursDefs;
import silver.compiler.definition.env.PattrDef;
import silver.compiler.definition.env.PdefaultEnvItem;
import silver.compiler.definition.env.PgetAttrDclAll;
import silver.compiler.definition.flow.env.CArefDefs;
import silver.compiler.definition.flow.env.CAspecDefs;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;
import silver.langutil.PwrnFromOrigin;

/**
 * A declaration node under NAGDcl. Per-instance state is only the five child slots plus what the
 * superclass keeps. Every attribute table below is static, so an equation installed once serves
 * every decorated instance.
 */
public final class PstrategyAttributeDcl extends NAGDcl {
  /**
   * Child positions. They must agree with the order of childNames, childTypes and the constructor
   * parameters, and with the switch cases in getChild, getChildLazy and isChildDecorable. For
   * example, i_e = 4 selects child_e and row 4 of childInheritedAttributes.
   */
  public static final int i_isTotal = 0;
  public static final int i_a = 1;
  public static final int i_recVarNameEnv = 2;
  public static final int i_recVarTotalEnv = 3;
  public static final int i_e = 4;
  
  /**
   * Reflection exposes these through Prodleton.getChildNames. Entries follow the i_ index order.
   */
  public static final String[] childNames = {
    "isTotal",
    "a",
    "recVarNameEnv",
    "recVarTotalEnv",
    "e"
  };
  
  /**
   * Only the two nonterminal children carry a type name here. The Boolean and list children have
   * null entries, which matches isChildDecorable returning true only for indices 1 and 4.
   */
  public static final String[] childTypes = {
    null, /* Boolean */
    "silver:compiler:definition:core:Name",
    null, /* [(String, String)] */
    null, /* [(String, Boolean)] */
    "silver:compiler:extension:strategyattr:StrategyExpr"
  };
  
  
  /**
   * Number of local attribute slots for this production, taken from Init. It sizes every local
   * table below. The locals written in this file are fName and the forward tree.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl;
  
  /**
   * Local slot names, indexed like localAttributes. getNameOfLocalAttr reads from this array.
   */
  public static final String[] occurs_local = new String[PstrategyAttributeDcl.num_local_attrs];
  /**
   * Sized by NAGDcl's synthesized count because the keys are AGDcl attribute indices. Slots not
   * set in initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  
  
  /**
   * One row per child. Only rows i_a and i_e get arrays, sized by the inherited counts of Name and
   * StrategyExpr. The rows for isTotal and the two environment lists stay null because those
   * children are never decorated.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    // silver:compiler:extension:strategyattr:strategyAttributeDcl.a
    childInheritedAttributes[i_a] = new Lazy[NName.num_inh_attrs];
    // silver:compiler:extension:strategyattr:strategyAttributeDcl.e
    childInheritedAttributes[i_e] = new Lazy[NStrategyExpr.num_inh_attrs];
  }
  
  /**
   * Per-local flag answered by isLocalDecorable.
   */
  public static final boolean[] localDecorable = new boolean[PstrategyAttributeDcl.num_local_attrs];
  /**
   * Equations for local attributes, keyed by Init's local indices. getLocal returns entries from
   * here.
   */
  public static final Lazy[] localAttributes = new Lazy[PstrategyAttributeDcl.num_local_attrs];
  
  /**
   * Decoration-site equations per local, returned by getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[PstrategyAttributeDcl.num_local_attrs];
  
  /**
   * Inherited-attribute equations per local, returned by getLocalInheritedAttributes. A row is
   * null unless some equation allocated it.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PstrategyAttributeDcl.num_local_attrs][];
  
  /**
   * Equations for inherited attributes given to the forward tree, keyed by AGDcl inherited
   * indices. Returned by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  
  /**
   * Per-local flag answered by getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[PstrategyAttributeDcl.num_local_attrs];
  
  /**
   * Every child is marked -1. No child takes an inherited context from a type variable of this
   * production.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1, /* isTotal */
    -1, /* a */
    -1, /* recVarNameEnv */
    -1, /* recVarTotalEnv */
    -1 /* e */
  };
  
  /**
   * Same marker for locals, one entry per local slot.
   */
  public static final int[] localInhContextTypeVars = new int[PstrategyAttributeDcl.num_local_attrs];
  
  /**
   * Each child field holds either a finished value or a thunk until first demanded. The typed
   * getters replace a thunk with its result, so later reads skip re-evaluation.
   */
  private Object child_isTotal;
  private Object child_a;
  private Object child_recVarNameEnv;
  private Object child_recVarTotalEnv;
  private Object child_e;
  
  /**
   * Shared reflection descriptor, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PstrategyAttributeDcl> prodleton = new Prodleton();
  /**
   * Shared constructor object that callers invoke with positional children.
   */
  public static final NodeFactory<NAGDcl> factory = new Factory();
  
  /**
   * Primary constructor. The others delegate here. Children are stored as given, unforced, so
   * passing thunks keeps them lazy until a getter or the decoration runtime asks for them.
   */
  public PstrategyAttributeDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object isTotal, final Object a, final Object recVarNameEnv, final Object recVarTotalEnv, final Object e) {
    super(origin, isUniqueInvocation);
    
    
    this.child_isTotal = isTotal;
    
    this.child_a = a;
    
    this.child_recVarNameEnv = recVarNameEnv;
    
    this.child_recVarTotalEnv = recVarTotalEnv;
    
    this.child_e = e;
    
  }
  
/**
 * Delegates with isUniqueInvocation set to false.
 */
public PstrategyAttributeDcl(final NOriginInfo origin, final Object isTotal, final Object a, final Object recVarNameEnv, final Object recVarTotalEnv, final Object e) {
  this(origin, false, isTotal, a, recVarNameEnv, recVarTotalEnv, e);
}

  /**
   * Delegates with no origin information (null origin).
   */
  public PstrategyAttributeDcl(final boolean isUniqueInvocation, final Object isTotal, final Object a, final Object recVarNameEnv, final Object recVarTotalEnv, final Object e) {
    this(null, isUniqueInvocation, isTotal, a, recVarNameEnv, recVarTotalEnv, e);
  }
  
  
  /**
   * Delegates with both a null origin and isUniqueInvocation false, in that order through the
   * constructor chain.
   */
  public PstrategyAttributeDcl(final Object isTotal, final Object a, final Object recVarNameEnv, final Object recVarTotalEnv, final Object e) {
    this(null, isTotal, a, recVarNameEnv, recVarTotalEnv, e);
  }

  
/**
 * Forces the stored value with Util.demand and writes the result back into the field, so only the
 * first call evaluates. The cast throws ClassCastException if the stored value does not yield a
 * Boolean.
 */
public final Boolean getChild_isTotal() {
  final Boolean result = (Boolean) Util.demand(this.child_isTotal);
  this.child_isTotal = result;
  return result;
}


/**
 * Same force-and-cache pattern, yielding the undecorated Name child.
 */
public final NName getChild_a() {
  final NName result = (NName) Util.demand(this.child_a);
  this.child_a = result;
  return result;
}


/**
 * Same force-and-cache pattern. The list holds name pairs (String, String) per childTypes and the
 * reify type.
 */
public final ConsCell getChild_recVarNameEnv() {
  final ConsCell result = (ConsCell) Util.demand(this.child_recVarNameEnv);
  this.child_recVarNameEnv = result;
  return result;
}


/**
 * Same force-and-cache pattern. The list holds (String, Boolean) pairs.
 */
public final ConsCell getChild_recVarTotalEnv() {
  final ConsCell result = (ConsCell) Util.demand(this.child_recVarTotalEnv);
  this.child_recVarTotalEnv = result;
  return result;
}


/**
 * Same force-and-cache pattern, yielding the undecorated strategy expression.
 */
public final NStrategyExpr getChild_e() {
  final NStrategyExpr result = (NStrategyExpr) Util.demand(this.child_e);
  this.child_e = result;
  return result;
}

  
  /**
   * Only `a` (1) and `e` (4) are nonterminals, so only they are decorated with the inherited
   * equations in childInheritedAttributes. Any other index, including out-of-range ones, answers
   * false.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch(index) {
      case 0: {
        return false;
      }
      case 1: {
        return true;
      }
      case 2: {
        return false;
      }
      case 3: {
        return false;
      }
      case 4: {
        return true;
      }
      default: return false;
    }
  }
  
  /**
   * Forces the requested child through its caching getter. Indices outside 0 to 4 return null
   * rather than throwing.
   */
  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: {
        return this.getChild_isTotal();
      }
      case 1: {
        return this.getChild_a();
      }
      case 2: {
        return this.getChild_recVarNameEnv();
      }
      case 3: {
        return this.getChild_recVarTotalEnv();
      }
      case 4: {
        return this.getChild_e();
      }
      default: return null;
    }
  }
  
  /**
   * Returns the raw stored object, possibly an unevaluated thunk, without forcing or caching it.
   * Out-of-range indices return null.
   */
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: {
        return this.child_isTotal;
      }
      case 1: {
        return this.child_a;
      }
      case 2: {
        return this.child_recVarNameEnv;
      }
      case 3: {
        return this.child_recVarTotalEnv;
      }
      case 4: {
        return this.child_e;
      }
      default: return null;
    }
    
  }
  
  /**
   * The switch has only a default case, so every index yields null. No child has a decoration-site
   * equation here.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }
  
  
  
  /**
   * Fixed at 5 to match the child index constants.
   */
  public final int getNumberOfChildren() {
    return 5;
  }
  
  
  /**
   * Looks up the static equation by attribute index. The result is null for attributes this
   * production defines nowhere.
   */
  public Lazy getSynthesized(int index) {
    return PstrategyAttributeDcl.synthesizedAttributes[index];
  }
  
  /**
   * Returns the row for the given local. It may be null when no local inherited equations exist
   * for that key.
   */
  public Lazy[] getLocalInheritedAttributes(int key) {
    return PstrategyAttributeDcl.localInheritedAttributes[key];
  }
  

  /**
   * Returns the inherited-equation row for a child. Rows for the non-decorable children 0, 2 and 3
   * are null.
   */
  public Lazy[] getChildInheritedAttributes(int key) {
    return PstrategyAttributeDcl.childInheritedAttributes[key];
  }
  
  
  /**
   * Rebuilds an undecorated copy. The nonterminal children `a` and `e` are replaced by the
   * context's undecorated versions (indices 1 and 4), while the plain-valued children are shared
   * as stored.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    
    
    return new PstrategyAttributeDcl(origin, this.child_isTotal, context.childUndecoratedLazy(1), this.child_recVarNameEnv, this.child_recVarTotalEnv, context.childUndecoratedLazy(4));
  }
  
  /**
   * Always true. Every instance forwards to the tree built in the forward local.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Reads the forward local without decorating it, then duplicates that tree with this node
   * recorded as its forwarding parent. The string argument labels the forwarding site in the
   * resulting origin information.
   */
  public Node evalForward(final DecoratedNode context) {
    
      return (Node) ((NAGDcl) context.localAsIs(Init.silver_compiler_extension_strategyattr_Strategy_sv_36_21_fwrd__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl)).duplicateForForwarding(context.getNode(), "Strategy.sv:55:14");
  }
  
  /**
   * Returns the shared table of inherited equations supplied to the forward tree.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PstrategyAttributeDcl.forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }
  
  public Lazy getLocal(int key) {
    return PstrategyAttributeDcl.localAttributes[key];
  }
  
  
  public Lazy getLocalDecSite(int key) {
    return PstrategyAttributeDcl.localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
  }
  
  /**
   * Deep-copies for origin tracking. The origin info names this node as origin and, when a redex
   * is given, also the redex, with notes attached. `a` and `e` are themselves duplicated with a
   * null redex. The flag and both environment lists are shared rather than copied.
   */
  @Override
  public NAGDcl duplicate(Node redex, ConsCell notes) {
    NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PstrategyAttributeDcl(oi, this.isUnique, this.child_isTotal, (NName)this.getChild_a().duplicate(null, notes), this.child_recVarNameEnv, this.child_recVarTotalEnv, (NStrategyExpr)this.getChild_e().duplicate(null, notes));
  }
  
  
  /**
   * Returns a new node with the same stored children (still possibly unforced) and only the origin
   * information replaced.
   */
  public NAGDcl updateOriginInfo(NOriginInfo oi) {
    return new PstrategyAttributeDcl(oi, this.isUnique, this.child_isTotal, this.child_a, this.child_recVarNameEnv, this.child_recVarTotalEnv, this.child_e);
  }
  
  /**
   * Always the base type AGDcl. The production takes no type parameters.
   */
  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
  }
  
  
  
  
  
  /**
   * Installs every equation of this production into the static tables. The tables are empty until
   * this runs, so decoration of any instance depends on it having run first. Plain slots are
   * assigned directly. Collection attributes (errors, occursDefs, specDefs, refDefs, moduleNames)
   * are created only when their slot is still null. The base value is then set with setBase and
   * further contributions are added with addPiece, so later pieces attach to the same collection
   * object.
   */
  static void initProductionAttributeDefinitions() {
    
    
    
    
    // top.unparse = (if isTotal then "" else "partial ") ++ "strategy attribute " ++ a.unparse ++ "=" ++ e.unparse ++ ";";
    
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
        // Builds the unparse string by right-nested appends, each wrapped in a thunk so inner
        // parts are evaluated only when needed. For example, isTotal false, `a` unparsing as "s"
        // and `e` unparsing as "id" give "partial " + "strategy attribute " + "s" + "=" + "id" +
        // ";" = "partial strategy attribute s=id;".
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Reads the Boolean child without decorating it. True selects the empty prefix and
            // false selects "partial ".
            return ((Boolean) context.childAsIs(PstrategyAttributeDcl.i_isTotal)).booleanValue() ? new StringCatter("") : new StringCatter("partial ");
          }
        }),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new StringCatter("strategy attribute "),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
            context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
            new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
              new StringCatter("="),
              new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
                context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
                new StringCatter(";")
              }, null);
                }
              })
            }, null);
              }
            })
          }, null);
            }
          })
        }, null);
          }
        })
      }, null);
        }
        
        // Source span of the defining equation, used when reporting problems that arise while
        // evaluating it.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(6), Integer.valueOf(16), Integer.valueOf(6), Integer.valueOf(117), Integer.valueOf(240), Integer.valueOf(341));
        }
      };
    
    
    
    
    // a.grammarName = top.grammarName
    
    childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Name] = new Lazy() {
        // Gives child `a` the same grammarName this node inherits, read eagerly from the context.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(46), Integer.valueOf(345), Integer.valueOf(389));
        }
      };
    
    
    
    
    
    
    // e.grammarName = top.grammarName
    
    childInheritedAttributes[i_e][Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Gives `e` this node's grammarName. It is keyed by StrategyExpr's index but reads AGDcl's
        // index on the context.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(46), Integer.valueOf(345), Integer.valueOf(389));
        }
      };
    
    
    
    
    // a.config = top.config
    
    childInheritedAttributes[i_a][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Name] = new Lazy() {
        // Passes this node's config down to `a` unchanged.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(46), Integer.valueOf(345), Integer.valueOf(389));
        }
      };
    
    
    
    
    // e.config = top.config
    
    childInheritedAttributes[i_e][Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Passes this node's config down to `e` unchanged.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_AGDcl);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(46), Integer.valueOf(345), Integer.valueOf(389));
        }
      };
    
    
    
    
    // e.env = top.env
    
    childInheritedAttributes[i_e][Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Passes the environment down to `e`. The duplicate-binding check below also reads this
        // same environment through the context.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(46), Integer.valueOf(345), Integer.valueOf(389));
        }
      };
    
    
    
    
    // e.flowEnv = top.flowEnv
    
    childInheritedAttributes[i_e][Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Passes the flow environment to `e`. Its index comes from the flow env grammar's Init,
        // not the core one.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(7), Integer.valueOf(2), Integer.valueOf(7), Integer.valueOf(46), Integer.valueOf(345), Integer.valueOf(389));
        }
      };
    
    
    
    
    // top.occursDefs := []
    
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl] = new CAoccursDefs(silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_occursDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
        // Base of occursDefs is the empty list, so this production contributes no occurrence
        // definitions of its own.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(9), Integer.valueOf(20), Integer.valueOf(9), Integer.valueOf(22), Integer.valueOf(411), Integer.valueOf(413));
        }
      });
        
    
    
    
    
    
    // top.specDefs := []
    
    
    if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl] = new CAspecDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_specDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
        // Base of specDefs is the empty list.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(10), Integer.valueOf(18), Integer.valueOf(10), Integer.valueOf(20), Integer.valueOf(433), Integer.valueOf(435));
        }
      });
        
    
    
    
    
    
    // top.refDefs := []
    
    
    if (synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl] = new CArefDefs(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_refDefs__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
        // Base of refDefs is the empty list.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(11), Integer.valueOf(17), Integer.valueOf(11), Integer.valueOf(19), Integer.valueOf(454), Integer.valueOf(456));
        }
      });
        
    
    
    
    
    
    // fName = top.grammarName ++ ":" ++ a.name
    
    localAttributes[Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() {
        // Full attribute name built as grammarName + ":" + a.name. For example, grammar "g" and
        // name "s" give "g:s". The duplicate-binding lookup and the strategyDcl environment item
        // both use this value.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
        context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new StringCatter(":"),
          context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name)
        }, null);
          }
        })
      }, null);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(14), Integer.valueOf(10), Integer.valueOf(14), Integer.valueOf(42), Integer.valueOf(509), Integer.valueOf(541));
        }
      };
    
    
    
    
    
    
    // e.compiledGrammars = top.compiledGrammars
    
    childInheritedAttributes[i_e][Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Passes compiledGrammars down to `e`.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_AGDcl);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(50), Integer.valueOf(654), Integer.valueOf(702));
        }
      };
    
    
    
    
    // top.errors := e.errors
    
    
    
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
        // The errors collection starts from e's own errors. The pieces added below append further
        // messages to this base.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(PstrategyAttributeDcl.i_e).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(18), Integer.valueOf(2), Integer.valueOf(18), Integer.valueOf(50), Integer.valueOf(654), Integer.valueOf(702));
        }
      });
    
    
    
    
    
    // top.moduleNames := []
    
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl] = new CAmoduleNames(silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_moduleNames__ON__silver_compiler_definition_core_AGDcl]).setBase(new Lazy() {
        // Base of moduleNames is mempty of the list monoid, which is the empty list.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.Util.uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty()));
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Attributes.sv"), Integer.valueOf(32), Integer.valueOf(0), Integer.valueOf(32), Integer.valueOf(41), Integer.valueOf(1087), Integer.valueOf(1128));
        }
      });
        
    
    
    
    
    // top.errors <- if length(getAttrDclAll(fName, top.env)) > 1 then [errFromOrigin(a, "Attribute '" ++ fName ++ "' is already bound.")] else []
    
    
    
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
        // Adds the duplicate-binding error. It looks up every declaration of fName in this node's
        // environment and takes the list length. A length above 1 yields a one-element list
        // holding an error located at `a`. A length of 0 or 1 yields the empty list. For example,
        // two declarations found for "g:s" give length 2, so the message is "Attribute 'g:s' is
        // already bound."
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((Integer)((NodeFactory<Integer>)((NodeFactory<Integer>) Util.<NodeFactory<Integer>>uncheckedCast((new Isilver_core_Length_List_a0().getMember_length())))).invoke(new OriginContext(context.getNode(), null), new Object[] {
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The lookup sits in a thunk and runs only when the length function forces its
            // argument.
            return PgetAttrDclAll.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_AGDcl));
          }
        })
      }, null)).intValue() > 1 ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        // The error's origin is the decorated `a` child, so the report points at the attribute
        // name rather than at the whole declaration.
        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PstrategyAttributeDcl.i_a), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new StringCatter("Attribute '"),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {
            context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl),
            new StringCatter("' is already bound.")
          }, null);
            }
          })
        }, null);
          }
        }));
      }
    }), ConsCell.nil) : ConsCell.nil;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(21), Integer.valueOf(4), Integer.valueOf(23), Integer.valueOf(11), Integer.valueOf(726), Integer.valueOf(859));
        }
      });
        
    
    
    
    
    
    // top.errors <- if isTotal && !e.isTotal then [wrnFromOrigin(e, "Implementation of total strategy " ++ a.name ++ " is not total")] else []
    
    
    
    
    if (synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] == null) synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl);
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl]).addPiece(new Lazy() {
        // Adds a warning when the declaration is marked total but `e` reports it is not total.
        // Because && short-circuits, e.isTotal is only demanded when isTotal is true. A partial
        // declaration therefore never decorates `e` for this check.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ((Boolean) context.childAsIs(PstrategyAttributeDcl.i_isTotal)).booleanValue() && !((Boolean)context.childDecorated(PstrategyAttributeDcl.i_e).synthesized(Init.silver_compiler_extension_strategyattr_isTotal__ON__silver_compiler_extension_strategyattr_StrategyExpr)).booleanValue() ? new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // A warning rather than an error, located at `e`. It still enters the same errors
            // collection.
            return PwrnFromOrigin.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PstrategyAttributeDcl.i_e), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Joins the text directly with StringCatter instead of the Semigroup append. For
                // example, a.name "s" gives "Implementation of total strategy s is not total".
                return new StringCatter(new StringCatter("Implementation of total strategy "), new StringCatter((StringCatter)context.childDecorated(PstrategyAttributeDcl.i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name), new StringCatter(" is not total")));
              }
        }));
          }
        }), ConsCell.nil) : ConsCell.nil;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(25), Integer.valueOf(4), Integer.valueOf(28), Integer.valueOf(11), Integer.valueOf(881), Integer.valueOf(1125));
        }
      });
        
    
    
    
    
    // e.recVarNameEnv = recVarNameEnv
    
    childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Hands the recVarNameEnv child list to `e` as given, without decorating it.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(PstrategyAttributeDcl.i_recVarNameEnv);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(30), Integer.valueOf(20), Integer.valueOf(30), Integer.valueOf(33), Integer.valueOf(1148), Integer.valueOf(1161));
        }
      };
    
    
    
    
    
    // e.recVarTotalEnv = recVarTotalEnv
    
    childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_recVarTotalEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Hands the recVarTotalEnv child list to `e`.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(PstrategyAttributeDcl.i_recVarTotalEnv);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(31), Integer.valueOf(21), Integer.valueOf(31), Integer.valueOf(35), Integer.valueOf(1184), Integer.valueOf(1198));
        }
      };
    
    
    
    
    
    // e.recVarTotalNoEnvEnv = recVarTotalEnv
    
    childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // The same recVarTotalEnv list also feeds e's recVarTotalNoEnvEnv. Both attributes start
        // from one value at this declaration.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childAsIs(PstrategyAttributeDcl.i_recVarTotalEnv);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(32), Integer.valueOf(26), Integer.valueOf(32), Integer.valueOf(40), Integer.valueOf(1226), Integer.valueOf(1240));
        }
      };
    
    
    
    
    
    // e.outerAttr = a.name
    
    childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_outerAttr__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Gives `e` the short name from `a`, not the grammar-qualified fName.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return context.childDecorated(PstrategyAttributeDcl.i_a).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(33), Integer.valueOf(16), Integer.valueOf(33), Integer.valueOf(22), Integer.valueOf(1258), Integer.valueOf(1264));
        }
      };
    
    
    
    
    
    // e.isOutermost = true
    
    childInheritedAttributes[i_e][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
        // Always true here, marking `e` as the top of this declaration's strategy expression.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return true;
        }
        
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(34), Integer.valueOf(18), Integer.valueOf(34), Integer.valueOf(22), Integer.valueOf(1284), Integer.valueOf(1288));
        }
      };
    
    
    
    
    // forward top = foldr(appendAGDcl, defsAGDcl([attrDef(defaultEnvItem(strategyDcl(fName, isTotal, !null(top.errors), map(fst, e.liftedStrategies), recVarNameEnv, recVarTotalEnv, e.partialRefs, e.totalRefs, e.containsTraversal, new(e), top.grammarName, a.nameLoc)))]), map(\d -> strategyAttributeDcl(d.snd.isTotalNoEnv, name(d.fst), d.snd.recVarNameEnv, d.snd.recVarTotalNoEnvEnv, new(d.snd)), e.liftedStrategies))
    
    localAttributes[Init.silver_compiler_extension_strategyattr_Strategy_sv_36_21_fwrd__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl] = new Lazy() {
        // Builds the forward tree as foldr(appendAGDcl, base, decls). The base is a defsAGDcl with
        // one attrDef for this attribute. The decls are one strategyAttributeDcl per lifted
        // strategy of `e`. Since foldr(f, z, [x1, x2]) = f(x1, f(x2, z)), two lifted strategies
        // give appendAGDcl(d1, appendAGDcl(d2, base)). With none, the forward is just the base.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.Util.<NAGDcl>uncheckedCast((Pfoldr.<NAGDcl>invoke(new OriginContext(context.getNode(), null), PappendAGDcl.factory, new PdefsAGDcl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new PattrDef(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Wraps a strategyDcl in a default environment item, passing the attribute indices for
            // fullName, compareTo and isEqual. Its arguments are, in order: fName, the isTotal
            // child, an error flag, the lifted names, both environments, e's partialRefs,
            // totalRefs and containsTraversal, an undecorated copy of `e`, grammarName and a's
            // nameLoc.
            return PdefaultEnvItem.invoke(new OriginContext(context.getNode(), null), silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo, silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo, new PstrategyDcl(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_fName__ON__silver_compiler_extension_strategyattr_strategyAttributeDcl), context.childAsIsLazy(PstrategyAttributeDcl.i_isTotal), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // True when this node's own errors collection is non-empty, so the environment item
            // records whether this declaration had errors or warnings. It reads top.errors from
            // the same context lazily.
            return !Pnull.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_AGDcl));
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Maps fst over e.liftedStrategies, keeping only the name of each lifted pair.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
          silver.core.Init.global_fst,
          context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)
        }, null);
          }
        }), context.childAsIsLazy(PstrategyAttributeDcl.i_recVarNameEnv), context.childAsIsLazy(PstrategyAttributeDcl.i_recVarTotalEnv), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, Init.silver_compiler_extension_strategyattr_partialRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, Init.silver_compiler_extension_strategyattr_totalRefs__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr), (Thunk.<DecoratedNode>transformUndecorate(context.childDecoratedLazy(PstrategyAttributeDcl.i_e), new OriginContext(context.getNode(), null))), context.contextInheritedLazy(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_AGDcl), context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_a, silver.compiler.definition.core.Init.silver_compiler_definition_core_nameLoc__ON__silver_compiler_definition_core_Name)));
          }
        })), ConsCell.nil)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Maps a lambda over e.liftedStrategies. Each (name, decorated expression) pair
            // becomes a new strategyAttributeDcl node, and each node gets a fresh construction
            // origin from the lambda's OriginContext.
            return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {
          new NodeFactory<NAGDcl>() {
            public final NAGDcl invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
              // The new declaration's totality comes from isTotalNoEnv on the lifted,
              // already-decorated expression, not from this node's isTotal.
              return new PstrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((DecoratedNode) common.Util.<DecoratedNode>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).synthesized(Init.silver_compiler_extension_strategyattr_isTotalNoEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Builds a Name node from the pair's first component, the lifted strategy's name.
              return Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return common.Util.<StringCatter>uncheckedCast(((Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
                }
              }));
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Reuses the recVarNameEnv that the lifted expression was decorated with, read back
              // as an inherited attribute from its decorated node.
              return ((DecoratedNode) common.Util.<DecoratedNode>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).inherited(Init.silver_compiler_extension_strategyattr_recVarNameEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The new declaration's recVarTotalEnv is the lifted expression's inherited
              // recVarTotalNoEnvEnv. For the outermost expression that value is this node's
              // recVarTotalEnv.
              return ((DecoratedNode) common.Util.<DecoratedNode>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd())).inherited(Init.silver_compiler_extension_strategyattr_recVarTotalNoEnvEnv__ON__silver_compiler_extension_strategyattr_StrategyExpr);
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // Applies new() to the decorated lifted expression to get an undecorated copy,
              // because the child `e` of the new declaration must be decorated afresh.
              return common.Util.<DecoratedNode>uncheckedCast((Pnew.<NStrategyExpr>invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
                public final Object eval() {
                  return common.Util.<DecoratedNode>uncheckedCast(((Asnd)common.Util.demandIndex(args, 0)).getAnno_silver_core_snd());
                }
              }))));
            }
          }));
            }
        
            // Reports the lambda as a one-argument function from Pair of String and Decorated
            // StrategyExpr to AGDcl.
            public final TypeRep getType() {
              return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")))), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
            }
        
            // Fixed label used when the lambda is printed.
            public final String toString() {
              return "lambda at silver:compiler:extension:strategyattr:Strategy.sv:47:8";
            }
          },
          context.childDecoratedSynthesizedLazy(PstrategyAttributeDcl.i_e, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)
        }, null);
          }
        }))));
        }
        
        // Source span of the forward equation.
        public final NLocation getSourceLocation() {
          return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/Strategy.sv"), Integer.valueOf(37), Integer.valueOf(4), Integer.valueOf(50), Integer.valueOf(28), Integer.valueOf(1332), Integer.valueOf(1944));
        }
      };
    
    
    
    
  }
  
  /**
   * Reflection descriptor. It builds instances from ASTs and exposes names, types and inherited
   * tables for runtime inspection.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PstrategyAttributeDcl> {
    public Prodleton() {
      
    }
    
    @Override
    public PstrategyAttributeDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when JVM assertions are enabled. Otherwise mismatched arrays reach the later
      // annotation check.
      assert annotationNames.length == annotationASTs.length;
      // sanity check the result type
      final TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Rejects any expected result type that does not unify with AGDcl, before any child is
      // touched.
      if(!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:strategyAttributeDcl AST.");
      }
    
      // Exactly five child ASTs are required. For example, four would throw "expected 5
      // child(ren), but got 4.".
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyAttributeDcl expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // ensure we were given no annotations
      final String[] expectedAnnotationNames = {
        
      };
      // The expected list is empty, so only a zero-length annotationNames passes Arrays.equals.
      // Any annotation name causes an error.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:strategyAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_isTotal;
      Object child_a;
      Object child_recVarNameEnv;
      Object child_recVarTotalEnv;
      Object child_e;
    try {
      // Reifies child 0 as a Boolean.
      child_isTotal = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
      child_a = null;
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "isTotal", 5, 0, ex);
    }
    try {
      // Reifies child 1 as a Name.
      child_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
      child_recVarNameEnv = null;
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "a", 5, 1, ex);
    }
    try {
      // Reifies child 2 as a list of String-to-String pairs.
      child_recVarNameEnv = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))), childASTs[2]);
      child_recVarTotalEnv = null;
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "recVarNameEnv", 5, 2, ex);
    }
    try {
      // Reifies child 3 as a list of String-to-Boolean pairs.
      child_recVarTotalEnv = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean"))), childASTs[3]);
      child_e = null;
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "recVarTotalEnv", 5, 3, ex);
    }
    try {
      // Reifies child 4 as a StrategyExpr.
      child_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[4]);
    } catch(common.exceptions.SilverException ex) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:strategyAttributeDcl", "e", 5, 4, ex);
    }
      // The origin records the source AST and the rules list, marked as set from reification.
      return new PstrategyAttributeDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_isTotal, child_a, child_recVarNameEnv, child_recVarTotalEnv, child_e);
    }
    
    @Override
    public PstrategyAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child_isTotal = children[counter];
      counter++;
      final Object child_a = children[counter];
      counter++;
      final Object child_recVarNameEnv = children[counter];
      counter++;
      final Object child_recVarTotalEnv = children[counter];
      counter++;
      final Object child_e = children[counter];
      counter++;
      counter = 0;
      return new PstrategyAttributeDcl(child_isTotal, child_a, child_recVarNameEnv, child_recVarTotalEnv, child_e);
    }
    
    /**
     * Same full production name that getName on instances returns.
     */
    public String getName() {
      return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
    }
    
    /**
     * Links this production to the AGDcl nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
      return NAGDcl.nonterminalton;
    }
    
    /**
     * Human-readable signature listing the five children and their types in index order.
     */
    public String getTypeUnparse() {
      return "top::AGDcl ::= isTotal::Boolean a::Name recVarNameEnv::[Pair<String String>] recVarTotalEnv::[Pair<String Boolean>] e::StrategyExpr ";
    }
    
    /**
     * Matches getNumberOfChildren and the i_ constants.
     */
    public int getChildCount() {
      return 5;
    }
    
    /**
     * No annotations, consistent with the empty expected list in reify.
     */
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PstrategyAttributeDcl.occurs_inh;
    }
    /**
     * Shares the static arrays directly, so callers see the same objects the instances use.
     */
    public String[] getChildNames() {
      return PstrategyAttributeDcl.childNames;
    }
    public String[] getChildTypes() {
      return PstrategyAttributeDcl.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PstrategyAttributeDcl.childInheritedAttributes;
    }
    
    
    

  }
  
  /**
   * Every instance returns the one shared Prodleton.
   */
  @Override
  public RTTIManager.Prodleton<PstrategyAttributeDcl> getProdleton() {
    return prodleton;
  }
  
  /**
   * Function-value form of the constructor, for callers that pass children as an array.
   */
  public static final class Factory extends NodeFactory<NAGDcl> {
    public Factory() {}
    
    @Override
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PstrategyAttributeDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried type of the constructor: a five-argument function taking Boolean, Name, the two
      // pair lists and StrategyExpr, returning AGDcl.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:core:Name")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")))), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:strategyAttributeDcl";
    }
  }
}
