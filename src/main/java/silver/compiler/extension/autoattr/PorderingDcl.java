/*
 * Represents the declaration record for an ordering attribute: a node with three string children
 * (inh, keySyn, syn) and two annotations (source grammar and source location). Equations for its
 * synthesized attributes live in static Lazy tables shared by every instance.
 * initProductionAttributeDefinitions fills those tables once, and decorated nodes then look them
 * up by attribute slot. Child getters force and cache the stored values. Instances come from the
 * constructors, from Factory, or from Prodleton, which rebuilds a node from an AST after checking
 * its type, child count and annotation names. The equations compute the name, equality, an Int
 * type, access handlers and a propagation dispatcher.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DispatchNodeFactory;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PaccessBounceDecorate;
import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PintType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

/**
 * Node with no forward, no decorable children and no locals of its own; all behaviour beyond child
 * storage comes from the static tables indexed by slot numbers from the Init classes.
 */
public final class PorderingDcl extends NAttributeDclInfo {
  /**
   * Child positions are used by getChild, getChildLazy and every childAsIs call in the equations,
   * so they must match the constructor's argument order and childNames.
   */
  public static final int i_inh = 0;
  public static final int i_keySyn = 1;
  public static final int i_syn = 2;
  public static final String[] childNames = new String[]{"inh", "keySyn", "syn"};
  public static final String[] childTypes = new String[]{null, null, null};
  /**
   * Every local-attribute table below is sized by this count, so getLocal and the related lookups
   * take indices from 0 up to this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_orderingDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute slot numbers from the Init classes and shared by every
   * instance; a slot that initProductionAttributeDefinitions leaves unset stays null, and
   * getSynthesized returns that null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];
  /**
   * Has one row per child position, indexed like i_inh, i_keySyn and i_syn;
   * getChildInheritedAttributes returns a row as it stands.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttributeDclInfo.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * The -1 entries mark all three children as having no inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, possibly an unevaluated thunk; its
   * getter replaces it with the forced value.
   */
  private Object child_inh;
  private Object child_keySyn;
  private Object child_syn;

  /**
   * Full constructor; the annotations go to the superclass, and the children are stored without
   * forcing, so a bad child value only fails when its getter first runs. The origin argument is
   * not used in this body.
   */
  public PorderingDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

    this.child_inh = c_inh;
    this.child_keySyn = c_keySyn;
    this.child_syn = c_syn;

  }

  /**
   * Constructor without origin information.
   */
  public PorderingDcl(final Object c_inh, final Object c_keySyn, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // The null matches only the NOriginInfo overload, because a boolean cannot be null, so this
    // ends up with no origin and isUniqueInvocation false.
    this(null, c_inh, c_keySyn, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Constructor that takes a boolean indicating this node has a unique invocation.
   */
  public PorderingDcl(final boolean isUniqueInvocation, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // Leaves the origin null but keeps the caller's invocation flag.
    this(null, isUniqueInvocation, c_inh, c_keySyn, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Constructor that takes an origin.
   */
  public PorderingDcl(final NOriginInfo origin, final Object c_inh, final Object c_keySyn, final Object c_syn, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    // Sets isUniqueInvocation to false.
    this(origin, false, c_inh, c_keySyn, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * evaluation; a child that is not a StringCatter fails here with a ClassCastException.
   */
  public final StringCatter getChild_inh() {
    final StringCatter result = (StringCatter) Util.demand(child_inh);
    child_inh = result;
    return result;
  }

  public final StringCatter getChild_keySyn() {
    final StringCatter result = (StringCatter) Util.demand(child_keySyn);
    child_keySyn = result;
    return result;
  }

  public final StringCatter getChild_syn() {
    final StringCatter result = (StringCatter) Util.demand(child_syn);
    child_syn = result;
    return result;
  }

  /**
   * Each child is a plain string, so no index is decorable, including indices outside 0..2.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
      case 0:{
        return false;
      }
      case 1:{
        return false;
      }
      case 2:{
        return false;
      }
      default: return false;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object getChild(final int i) {
    switch (i) {
      case 0:{
        return this.getChild_inh();
      }
      case 1:{
        return this.getChild_keySyn();
      }
      case 2:{
        return this.getChild_syn();
      }
      default: return null;
    }
  }

  /**
   * Returns the raw field without forcing it: a thunk before the matching getter has run, the
   * forced StringCatter afterwards.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0:{
        return this.child_inh;
      }
      case 1:{
        return this.child_keySyn;
      }
      case 2:{
        return this.child_syn;
      }
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so this is null for every index.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * Direct array lookup: an index outside the table throws ArrayIndexOutOfBoundsException, and an
   * unset slot gives null.
   */
  public Lazy getSynthesized(final int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  public Lazy[] getLocalInheritedAttributes(final int prodLocIndex) {
    return localInheritedAttributes[prodLocIndex];
  }

  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * Nothing in this node is decorated, so undecorating gives back the same instance.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Because hasForward is false, callers that check it first never reach this throw.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:orderingDcl erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int prodLocIndex) {
    return localIsForward[prodLocIndex];
  }

  public boolean isLocalDecorable(final int localIndex) {
    return localDecorable[localIndex];
  }

  /**
   * Plain lookups into the local tables; an index must be below num_local_attrs.
   */
  public Lazy getLocal(final int localIndex) {
    return localAttributes[localIndex];
  }

  public Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attrIndex) {
    return occurs_local[attrIndex];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:autoattr:orderingDcl";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }

  /**
   * Must run before any decorated instance asks for these attributes, or the lookups through
   * getSynthesized find null. Each entry is an anonymous Lazy whose eval receives the decorated
   * node as context.
   */
  static void initProductionAttributeDefinitions() {
    {
      {
        // fullName is the syn child returned as is; for children ("a:inh", "a:key", "a:syn") it is
        // "a:syn".
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childAsIs(i_syn);
          }
          // Gives a fixed source location for this equation, used to report where it came from.
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(121), Integer.valueOf(17), Integer.valueOf(121), Integer.valueOf(20), Integer.valueOf(4179), Integer.valueOf(4182));
          }

        };
        // Every record of this production gets the same constant key, so the key alone cannot tell
        // two of them apart; isEqual compares their children.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new StringCatter("silver:compiler:extension:autoattr:orderingDcl");
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(122), Integer.valueOf(2), Integer.valueOf(122), Integer.valueOf(32), Integer.valueOf(4186), Integer.valueOf(4216));
          }

        };
        // isEqual matches the compareTo record against this production and then compares the three
        // children pairwise. Anything that does not match, after all of its forwards are tried,
        // gives false.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new Thunk(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
            // Reads the other record lazily from the compareTo inherited attribute, so it has to
            // be supplied on this decorated node before isEqual is demanded.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
            return (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo);
            }
            });
            
            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
            // Fallback for a failed match. The thunk that would call Perror is built but never
            // evaluated, so a mismatch yields false rather than raising an error.
            Thunk<Boolean> matchFailure = new Thunk(new Thunk.Evaluable<Boolean>() {
            @Override
            public final Boolean eval() {
            return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
            new Thunk(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
            return (Boolean) Util.< Boolean > uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:122:2\n")));
            }
            });
            return false;
            }
            }).eval();
            }
            });
            return new PatternLazy<DecoratedNode, Boolean>() {
              @Override
              public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
              // Try the node itself, then each of its forwards in turn
              while (true) {
                DecoratedNode scrutinee = scrutineeIter;
                Node scrutineeNode = scrutinee.getNode();

                // Only a node of this same production can match. The other node's three children
                // are bound as thunks, so none is read unless the comparison below needs it.
                if (scrutineeNode instanceof PorderingDcl) {
                  final Thunk<StringCatter> scrutineeinh = new Thunk(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                  return (StringCatter) scrutinee.childAsIs(i_inh);
                  }
                  });
                  
                  final Thunk<StringCatter> scrutineekeySyn = new Thunk(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                  return (StringCatter) scrutinee.childAsIs(i_keySyn);
                  }
                  });
                  
                  final Thunk<StringCatter> scrutineesyn = new Thunk(new Thunk.Evaluable<StringCatter>() {
                  public final StringCatter eval() {
                  return (StringCatter) scrutinee.childAsIs(i_syn);
                  }
                  });
                  
                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                  // matchFailure2 and matchFailure3 only relay to matchFailure and are never
                  // forced on the path that reaches the comparison.
                  Thunk<Boolean> matchFailure2 = new Thunk(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                  return (Boolean) matchFailure.eval();
                  }
                  });
                  
                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                  Thunk<Boolean> matchFailure3 = new Thunk(new Thunk.Evaluable<Boolean>() {
                  @Override
                  public final Boolean eval() {
                  return (Boolean) matchFailure2.eval();
                  }
                  });
                  
                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                  new Thunk(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                  return (Boolean) matchFailure3.eval();
                  }
                  });
                  
                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                  // These aliases rename the other node's child thunks without forcing them.
                  final Thunk<StringCatter> syn2 = scrutineesyn;
                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                  final Thunk<StringCatter> keySyn2 = scrutineekeySyn;
                  return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
                  public final Boolean eval() {
                  final Thunk<StringCatter> inh2 = scrutineeinh;
                  // Compares children position by position with String equality, this node's child
                  // first. The && chain stops at the first mismatch: for ("i","k","s") against
                  // ("i","x","s") the keySyn test fails and the syn children are never compared,
                  // giving false.
                  return (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), inh2, }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(1), keySyn2, }, null) && (Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(2), syn2, }, null);
                  }
                  }).eval();
                  
                  }
                  }).eval();
                  
                  }
                  }).eval();
                  
                  }
                  }).eval();
                  
                  }
                  }).eval();
                  
                  }
                  }).eval();
                  
                }
                // Reached only when the current node is not this production. With no forward left
                // the match has failed and the fallback gives false; once a node matches, the loop
                // has already returned and no further forward is examined.
                if (!scrutineeIter.getNode().hasForward()) {
                  return matchFailure.eval();
                }
                // Moves to the forwarded node and retries, so a record that forwards to an
                // orderingDcl can still compare equal.
                scrutineeIter = scrutineeIter.forward();
              }
              }
            }.eval(context, (DecoratedNode) matchExpr.eval());
            }
            }).eval();
            }
            }).eval();
            
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(122), Integer.valueOf(2), Integer.valueOf(122), Integer.valueOf(32), Integer.valueOf(4186), Integer.valueOf(4216));
          }

        };
        // The type scheme is a monomorphic Int, whatever the children are.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PintType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(124), Integer.valueOf(19), Integer.valueOf(124), Integer.valueOf(38), Integer.valueOf(4237), Integer.valueOf(4256));
          }

        };
        // Marks the declared attribute as synthesized, which the handler choices below follow.
        synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return true;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(125), Integer.valueOf(22), Integer.valueOf(125), Integer.valueOf(26), Integer.valueOf(4280), Integer.valueOf(4284));
          }

        };
        // Access on a decorated value goes straight to the synthesized-attribute handler.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PsynDecoratedAccessHandler.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(127), Integer.valueOf(31), Integer.valueOf(127), Integer.valueOf(56), Integer.valueOf(4320), Integer.valueOf(4345));
          }

        };
        // Access on an undecorated value goes through PaccessBounceDecorate, with
        // PsynDecoratedAccessHandler.factory supplied as its argument, so it ends in the same
        // handler as the decorated case.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new DispatchNodeFactory(PaccessBounceDecorate.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] { PsynDecoratedAccessHandler.factory, }, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(128), Integer.valueOf(33), Integer.valueOf(128), Integer.valueOf(80), Integer.valueOf(4380), Integer.valueOf(4427));
          }

        };
        // Access on a data value also uses the synthesized handler.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PsynDataAccessHandler.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(129), Integer.valueOf(26), Integer.valueOf(129), Integer.valueOf(46), Integer.valueOf(4455), Integer.valueOf(4475));
          }

        };
        // Equations that define this attribute are built with the synthesized-attribute definition
        // production.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PsynthesizedAttributeDef.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(130), Integer.valueOf(26), Integer.valueOf(130), Integer.valueOf(49), Integer.valueOf(4503), Integer.valueOf(4526));
          }

        };
        // Occurs-on declarations for this attribute use the default attribution production.
        synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return PdefaultAttributionDcl.factory;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(131), Integer.valueOf(30), Integer.valueOf(131), Integer.valueOf(51), Integer.valueOf(4588), Integer.valueOf(4609));
          }

        };
        // Propagation is dispatched to PpropagateOrdering, given the inh and keySyn children
        // lazily; the syn child is not passed.
        synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
          @Override
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new DispatchNodeFactory(PpropagateOrdering.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(i_inh), context.childAsIsLazy(i_keySyn), }, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv"), Integer.valueOf(132), Integer.valueOf(28), Integer.valueOf(132), Integer.valueOf(58), Integer.valueOf(4639), Integer.valueOf(4669));
          }

        };

      }
    }
  }

  /**
   * One shared instance rebuilds this production from ASTs and reports its shape.
   */
  public static final RTTIManager.Prodleton<PorderingDcl> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PorderingDcl> {

    @Override
    public PorderingDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      final int ia_silver_compiler_definition_env_sourceGrammar = 0;

      final int ia_silver_compiler_definition_env_sourceLocation = 1;

      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // Unification lets a caller that asked for a type variable or for AttributeDclInfo get this
      // node; any other requested type is rejected.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:orderingDcl AST.");
      }

      // With two child ASTs, for example, this fails with "expected 3 child(ren), but got 2."
      // before anything is reified.
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:autoattr:orderingDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
      // Arrays.equals is order-sensitive, so the annotations must come as sourceGrammar then
      // sourceLocation; the same two names in reverse order are rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:orderingDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      final Object c_inh;
      final Object c_keySyn;
      final Object c_syn;
      final Object a_silver_compiler_definition_env_sourceGrammar;
      final Object a_silver_compiler_definition_env_sourceLocation;

      // Reify children
      try {
        // Each child is reified as a String. A failure is rewrapped with the child's name and
        // position so the trace shows which of the three broke.
        c_inh = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "inh", 3, 0, e);
      }
      try {
        c_keySyn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "keySyn", 3, 1, e);
      }
      try {
        c_syn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "syn", 3, 2, e);
      }

      // Reify annotations
      try {
        // sourceGrammar is reified as a String and sourceLocation as a Location, matching the two
        // annotation positions checked above.
        a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:orderingDcl", "silver:compiler:definition:env:sourceLocation", e);
      }

      // Uses the constructor without an origin, so a reified node has a null origin and
      // isUniqueInvocation false.
      return new PorderingDcl(c_inh, c_keySyn, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    @Override
    public PorderingDcl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      // Accept children
      final Object c_inh = children[counter];
      counter++;
      final Object c_keySyn = children[counter];
      counter++;
      final Object c_syn = children[counter];
      counter++;

      // The counter restarts because annotations are read from their own array starting at
      // position 0.
      counter = 0;

      // Accept annotations
      final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
      counter++;
      final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
      counter++;

      return new PorderingDcl(c_inh, c_keySyn, c_syn, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    }

    public String getName() {
      return "silver:compiler:extension:autoattr:orderingDcl";
    }

    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() {
      return NAttributeDclInfo.nonterminalton;
    }

    /**
     * Describes the signature: three String children producing an AttributeDclInfo.
     */
    public String getTypeUnparse() {
      return "top::AttributeDclInfo ::= inh::String keySyn::String syn::String ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 2;
    }

    /**
     * occurs_inh is not declared in this class, so this resolves to an inherited static table.
     */
    public String[] getOccursInh() {
      return PorderingDcl.occurs_inh;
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

  @Override
  public RTTIManager.Prodleton<PorderingDcl> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this production from positional arrays.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  // Factory for silver:compiler:extension:autoattr:orderingDcl
  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    @Override
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorderingDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of three String children plus the String sourceGrammar and Location
      // sourceLocation annotations, returning AttributeDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"sourceGrammar","sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:autoattr:orderingDcl";
    }

  }

}
