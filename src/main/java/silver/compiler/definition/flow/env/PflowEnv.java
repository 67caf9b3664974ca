/*
 * Defines one node kind whose four children are three contribution lists and a FlowDefs value, and
 * whose synthesized attributes are each the result of PdirectBuildTree.invoke on a single input.
 * Child values are stored as given and forced only on first access through the getChild_
 * accessors, which then overwrite the stored slot with the forced result. Of the eighteen
 * attributes defined in initProductionAttributeDefinitions, fifteen read a synthesized attribute
 * of the FlowDefs child, and the spec, ref and sharedRef trees read the first three children
 * directly. The static tables are shared by every instance and are plain array lookups, so that
 * method must fill them before any node's attributes are demanded. Nodes are created by the
 * constructors, by Factory.invoke, or by the Prodleton's reify and constructDirect paths, and each
 * path passes the children in the same fixed order.
 */
package silver.compiler.definition.flow.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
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

import silver.compiler.definition.env.PdirectBuildTree;
import silver.compiler.definition.flow.ast.NFlowDefs;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

/**
 * All attribute tables and metadata below are static and shared by every instance; the only
 * per-node state is the four child slots.
 */
public final class PflowEnv extends NFlowEnv {
  /**
   * These positions must stay in step with childNames, the switch cases in getChild and
   * getChildLazy, the childAsIs calls in the attribute definitions, and the child order checked in
   * reify.
   */
  public static final int i_specContribs = 0;
  public static final int i_refContribs = 1;
  public static final int i_sharedRefContribs = 2;
  public static final int i_d = 3;

  /**
   * childNames and childTypes are positional and use the same order; childTypes holds a type name
   * only for d, and null for the three list children.
   */
  public static final String[] childNames = {"specContribs","refContribs","sharedRefContribs","d"};
  public static final String[] childTypes = {null,null,null,"silver:compiler:definition:flow:ast:FlowDefs"};
  /**
   * Every local-attribute array below is sized by this count, so a local index is valid only below
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_env_flowEnv;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by Init constants rather than by position here; entries remain null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer array has one slot per child, but no inner arrays are allocated here, so each slot
   * stays null unless something else assigns it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Typed Object so that one slot can hold either the value as passed in or, after a getChild_
   * call, its forced result.
   */
  private Object child_specContribs;
  private Object child_refContribs;
  private Object child_sharedRefContribs;
  private Object child_d;
  /**
   * Stores the four children without forcing any of them, so building a node never starts
   * evaluation of its children.
   */
  public PflowEnv(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_specContribs, final Object c_refContribs, final Object c_sharedRefContribs, final Object c_d) {
    super();
    this.child_specContribs = c_specContribs;
    this.child_refContribs = c_refContribs;
    this.child_sharedRefContribs = c_sharedRefContribs;
    this.child_d = c_d;
  }
  /**
   * This overload and the two below all reach the first constructor, passing false for the
   * uniqueness flag and/or null for the origin when those are omitted.
   */
  public PflowEnv(final NOriginInfo origin, final Object c_specContribs, final Object c_refContribs, final Object c_sharedRefContribs, final Object c_d) {
    this(origin, false, c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
  }
  public PflowEnv(final boolean isUniqueInvocation, final Object c_specContribs, final Object c_refContribs, final Object c_sharedRefContribs, final Object c_d) {
    this(null, isUniqueInvocation, c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
  }
  public PflowEnv(final Object c_specContribs, final Object c_refContribs, final Object c_sharedRefContribs, final Object c_d) {
    this(null, c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls and
   * getChildLazy see the forced value; the cast throws ClassCastException if the forced value is
   * not a ConsCell.
   */
  public final ConsCell getChild_specContribs() {
    ConsCell result = (ConsCell)Util.demand(child_specContribs);
    child_specContribs = result;
    return result;
  }
  /**
   * Same force-then-cache step as getChild_specContribs, for the refContribs slot.
   */
  public final ConsCell getChild_refContribs() {
    ConsCell result = (ConsCell)Util.demand(child_refContribs);
    child_refContribs = result;
    return result;
  }
  /**
   * Same force-then-cache step, for the sharedRefContribs slot.
   */
  public final ConsCell getChild_sharedRefContribs() {
    ConsCell result = (ConsCell)Util.demand(child_sharedRefContribs);
    child_sharedRefContribs = result;
    return result;
  }
  /**
   * Forces d and caches it; the cast expects an NFlowDefs, which is also what every d-based
   * attribute casts childAsIs(3) to.
   */
  public final NFlowDefs getChild_d() {
    NFlowDefs result = (NFlowDefs)Util.demand(child_d);
    child_d = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(int i) {
    // Every case, including the default for out-of-range indices, returns false, so no child of
    // this node is reported as decorable.
    switch (i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      case 3: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its cached accessor; an index outside 0..3 yields null rather than
    // an exception.
    switch (index) {
      case 0: return getChild_specContribs();
      case 1: return getChild_refContribs();
      case 2: return getChild_sharedRefContribs();
      case 3: return getChild_d();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the slot without forcing it; once a getChild_ accessor has run, the same slot holds
    // the forced value, so for example getChildLazy(3) after getChild(3) returns the NFlowDefs
    // itself.
    switch (index) {
      case 0: return child_specContribs;
      case 1: return child_refContribs;
      case 2: return child_sharedRefContribs;
      case 3: return child_d;
      default: return null;
    }
  }

  /**
   * The switch has only a default branch, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * Plain lookup in the shared table: null before initProductionAttributeDefinitions runs, and
   * ArrayIndexOutOfBoundsException for an index at or beyond num_syn_attrs.
   */
  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  /**
   * Returns the inner array for the given local index, which is null unless something has assigned
   * it, since only the outer array is allocated here.
   */
  public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
    return localInheritedAttributes[prodIndex];
  }

  /**
   * Returns the shared per-child inner array, null for any child whose slot was never assigned.
   */
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  public boolean isLocalDecorable(final int attrIndex) {
    return localDecorable[attrIndex];
  }

  public Lazy getLocal(final int attrIndex) {
    return localAttributes[attrIndex];
  }

  public Lazy getLocalDecSite(final int attrIndex) {
    return localDecSites[attrIndex];
  }

  /**
   * Gives the static count from Init, the same for every instance.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * occurs_local is allocated but not filled here, so a name is null unless assigned elsewhere.
   */
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  /**
   * getName returns the production's name and getType returns the nonterminal's type, and getType
   * builds a new BaseTypeRep on each call.
   */
  @Override public String getName() { return "silver:compiler:definition:flow:env:flowEnv"; }
  @Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv"); }

  // Initialize the synthesized attribute definitions of this production.
  static void initProductionAttributeDefinitions() {
    // Each entry is a Lazy whose eval receives the decorated node; this one reads child 3, casts
    // it to NFlowDefs, and asks it for its synTreeContribs attribute inside a Thunk, so that list
    // is computed only when PdirectBuildTree demands it.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_synTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The OriginContext handed to PdirectBuildTree is built from this node's undecorated node,
        // with null as its second argument.
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_synTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      // Builds a new Ploc from fixed values on every call; nothing in this class caches it.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(50), Integer.valueOf(16), Integer.valueOf(50), Integer.valueOf(50), Integer.valueOf(2194), Integer.valueOf(2228));
      }

    };

    // Same pattern as synTree, but the Thunk asks d for inhTreeContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_inhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_inhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(51), Integer.valueOf(16), Integer.valueOf(51), Integer.valueOf(50), Integer.valueOf(2246), Integer.valueOf(2280));
      }

    };

    // Same pattern, reading defTreeContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_defTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_defTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(52), Integer.valueOf(16), Integer.valueOf(52), Integer.valueOf(50), Integer.valueOf(2298), Integer.valueOf(2332));
      }

    };

    // Same pattern, reading fwdTreeContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_fwdTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(53), Integer.valueOf(16), Integer.valueOf(53), Integer.valueOf(50), Integer.valueOf(2350), Integer.valueOf(2384));
      }

    };

    // Same pattern, reading fwdInhTreeContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_fwdInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_fwdInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(54), Integer.valueOf(19), Integer.valueOf(54), Integer.valueOf(56), Integer.valueOf(2405), Integer.valueOf(2442));
      }

    };

    // Same pattern, reading prodTreeContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_prodTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(55), Integer.valueOf(17), Integer.valueOf(55), Integer.valueOf(52), Integer.valueOf(2461), Integer.valueOf(2496));
      }

    };

    // Same pattern, reading implTreeContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_implTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_implTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(56), Integer.valueOf(17), Integer.valueOf(56), Integer.valueOf(52), Integer.valueOf(2515), Integer.valueOf(2550));
      }

    };

    // Unlike the d-based entries, this passes the result of childAsIsLazy(1), the refContribs
    // child, straight to PdirectBuildTree with no Thunk wrapper and no NFlowDefs cast.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_refTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), context.childAsIsLazy(1));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(57), Integer.valueOf(16), Integer.valueOf(57), Integer.valueOf(44), Integer.valueOf(2568), Integer.valueOf(2596));
      }

    };

    // Same direct form as refTree, but childAsIsLazy(2) selects the sharedRefContribs child;
    // changing the index constants would silently change which list is used.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_sharedRefTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), context.childAsIsLazy(2));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(58), Integer.valueOf(22), Integer.valueOf(58), Integer.valueOf(56), Integer.valueOf(2620), Integer.valueOf(2654));
      }

    };

    // Back to the d-based pattern, reading refPossibleDecSiteContribs.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_refPossibleDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(59), Integer.valueOf(31), Integer.valueOf(59), Integer.valueOf(76), Integer.valueOf(2687), Integer.valueOf(2732));
      }

    };

    // Reads refDecSiteContribs from d in the same Thunk form.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_refDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_refDecSiteContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(60), Integer.valueOf(23), Integer.valueOf(60), Integer.valueOf(60), Integer.valueOf(2757), Integer.valueOf(2794));
      }

    };

    // Reads sigShareContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_sigShareTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_sigShareContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(61), Integer.valueOf(21), Integer.valueOf(61), Integer.valueOf(56), Integer.valueOf(2817), Integer.valueOf(2852));
      }

    };

    // Reads localInhTreeContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_localInhTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_localInhTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(62), Integer.valueOf(21), Integer.valueOf(62), Integer.valueOf(60), Integer.valueOf(2875), Integer.valueOf(2914));
      }

    };

    // Reads localTreeContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_localTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_localTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(63), Integer.valueOf(18), Integer.valueOf(63), Integer.valueOf(54), Integer.valueOf(2934), Integer.valueOf(2970));
      }

    };

    // Reads nonSuspectContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_nonSuspectTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_nonSuspectContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(64), Integer.valueOf(23), Integer.valueOf(64), Integer.valueOf(60), Integer.valueOf(2995), Integer.valueOf(3032));
      }

    };

    // Reads hostSynTreeContribs from d.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_hostSynTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_hostSynTreeContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(65), Integer.valueOf(20), Integer.valueOf(65), Integer.valueOf(58), Integer.valueOf(3054), Integer.valueOf(3092));
      }

    };

    // Direct form again: childAsIsLazy(0) is the specContribs child, the list of four-part tuples
    // described in reify.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_specTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), context.childAsIsLazy(0));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(66), Integer.valueOf(17), Integer.valueOf(66), Integer.valueOf(46), Integer.valueOf(3111), Integer.valueOf(3140));
      }

    };

    // Last d-based entry, reading prodGraphContribs; it is the only one whose attribute name does
    // not follow the TreeContribs pattern.
    synthesizedAttributes[Init.silver_compiler_definition_flow_env_prodGraphTree__ON__silver_compiler_definition_flow_env_FlowEnv] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PdirectBuildTree.invoke(new OriginContext((context.getNode()), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((NFlowDefs)(context.childAsIs(3))).synthesized(silver.compiler.definition.flow.ast.Init.silver_compiler_definition_flow_ast_prodGraphContribs__ON__silver_compiler_definition_flow_ast_FlowDefs);
          }
        }));
      }

      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/flow/env/FlowEnv.sv"), Integer.valueOf(67), Integer.valueOf(22), Integer.valueOf(67), Integer.valueOf(58), Integer.valueOf(3164), Integer.valueOf(3200));
      }

    };

  }

  /**
   * A single shared Prodleton instance; getProdleton returns this same object for every node.
   */
  public static final RTTIManager.Prodleton<PflowEnv> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PflowEnv> {
    public Prodleton() {}

    /**
     * Checks run in a fixed order (result type, then child count, then annotations, then each
     * child in position order), so the first failing check decides which error is thrown.
     */
    @Override
    public PflowEnv reify(
            final NAST origAST,
            final ConsCell rules,
            final TypeRep resultType,
            final NAST[] childASTs,
            final String[] annotationNames,
            final NAST[] annotationASTs
        ) {
      // Only checked when Java assertions are enabled; without them a length mismatch goes on to
      // the annotation-name comparison.
      assert annotationNames.length == annotationASTs.length;


      // Check that the result type unifies with the type of this production
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv");
      // Fails when the requested result type cannot be unified with FlowEnv, before any child AST
      // is looked at.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
            "reify is constructing " + resultType.toString() + ", " +
            "but found " + givenType.toString() + " production " +
            "silver:compiler:definition:flow:env:flowEnv AST."
        );
      }

      // Check that the correct number of children was given
      if (childASTs.length != 4) {
        // For example, three child ASTs give the message expected 4 child(ren), but got 3.
        throw new SilverError(
            "Production silver:compiler:definition:flow:env:flowEnv expected 4 child(ren), " +
            "but got " + childASTs.length + "."
        );
      }

      // Check that the correct number of annotations was given
      String[] expectedAnnotationNames = new String[0]; 
      // The expected list is empty, so this passes only when annotationNames is empty; any
      // annotation name at all throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
            "Production silver:compiler:definition:flow:env:flowEnv expected " +
            Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
            Util.namesToString(annotationNames, "none") + "."
        );
      }

      // Declared outside the try blocks so they remain in scope for the constructor call; a failed
      // reify always throws, so none reaches the constructor because of a failure.
      Object c_specContribs = null;
      Object c_refContribs = null;
      Object c_sharedRefContribs = null;
      Object c_d = null;

      // Obtain children values by reifying child ASTs
      try {
        // The expected type is a list of right-nested Pairs, Pair String (Pair String (Pair
        // [String] [String])), which is how the (String,String,[String],[String]) element type in
        // getTypeUnparse is spelled out.
        c_specContribs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))))), childASTs[0]);
      } catch (SilverException se) {
        // Wraps the cause with the production name, the child name, the child count 4 and this
        // child's position 0, so the error identifies which child failed.
        throw new ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "specContribs", 4, 0, se);
      }
      try {
        // Each element is Pair String [String], matching the (String,[String]) element type.
        c_refContribs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), childASTs[1]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "refContribs", 4, 1, se);
      }
      try {
        // Each element pairs a String with a SharedRefSite.
        c_sharedRefContribs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), childASTs[2]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "sharedRefContribs", 4, 2, se);
      }
      try {
        // d is reified as a plain FlowDefs, with no list or pair wrapping.
        c_d = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"), childASTs[3]);
      } catch (SilverException se) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:env:flowEnv", "d", 4, 3, se);
      }

      // Uses the four-argument constructor, so a reified node has a null origin and false for the
      // uniqueness flag.
      return new PflowEnv(c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
    }

    @Override
    public PflowEnv constructDirect(
        final Object[] children,
        final Object[] annos
      ) {
      // Reads the children positionally without forcing or type-checking them; the array needs at
      // least four entries, fewer throw ArrayIndexOutOfBoundsException and extra entries are
      // ignored.
      int counter = 0;
      Object c_specContribs = children[counter];
      counter++;
      Object c_refContribs = children[counter];
      counter++;
      Object c_sharedRefContribs = children[counter];
      counter++;
      Object c_d = children[counter];
      counter++;
      counter = 0;

      return new PflowEnv(c_specContribs, c_refContribs, c_sharedRefContribs, c_d);
    }

    /**
     * Returns the same name as PflowEnv.getName and Factory.toString.
     */
    @Override
    public String getName() {
      return "silver:compiler:definition:flow:env:flowEnv";
    }

    @Override
    public RTTIManager.Nonterminalton<NFlowEnv> getNonterminalton() {
      return NFlowEnv.nonterminalton;
    }

    /**
     * The signature lists the children in the same order as childNames and the reify checks.
     */
    @Override
    public String getTypeUnparse() {
      return "top::FlowEnv ::= specContribs::[(String,String,[String],[String])] refContribs::[(String,[String])] sharedRefContribs::[(String,SharedRefSite)] d::FlowDefs ";
    }

    /**
     * Agrees with getNumberOfChildren and with the child-count check in reify.
     */
    @Override
    public int getChildCount() {
      return 4;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class; it comes from the inherited scope.
      return occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return childNames;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Returns the shared static array itself, so any change a caller makes is seen by every node
      // of this kind.
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<PflowEnv> getProdleton() {
    // Returns the one static prodleton instance.
    return prodleton;
  }

  /**
   * One shared factory instance for building nodes from an array of children.
   */
  public static final NodeFactory<NFlowEnv> factory = new Factory();

  public static final class Factory extends NodeFactory<NFlowEnv> {
    public Factory() {}

    @Override
    public final NFlowEnv invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Passes the four children positionally to the constructor without forcing them, so the new
      // node gets a null origin.
      return new PflowEnv(children[0], children[1], children[2], children[3]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds a curried function type: FunctionTypeRep(4, no names) is applied, one AppTypeRep at
      // a time, to the specContribs, refContribs, sharedRefContribs and FlowDefs types, and
      // finally to FlowEnv as the result; reading from the innermost AppTypeRep outward gives the
      // same order as childNames.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv"));
    }

    @Override
    public final String toString() {
      // Returns the production name, the same string as getName on the node and on the Prodleton.
      return "silver:compiler:definition:flow:env:flowEnv";
    }

  }

}
