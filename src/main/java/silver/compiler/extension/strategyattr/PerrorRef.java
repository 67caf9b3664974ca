/*
 * Represents a strategy-expression node that holds a list of messages and an already-decorated
 * qualified name, and reports those messages through its errors attribute. Constructors store both
 * children as possibly-unevaluated objects, and getChild_msg and getChild_id force them on first
 * use and cache the result back in the field. Attribute equations live in static arrays indexed by
 * attribute number; initProductionAttributeDefinitions fills them, and until it runs
 * getSynthesized returns null for every index. Factory and Prodleton build instances from runtime
 * arguments or from reified ASTs, checking the result type, the child count and the annotation
 * names first.
 */
package silver.compiler.extension.strategyattr;

import common.NodeFactory;

import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PerrorRef extends silver.compiler.extension.strategyattr.NStrategyExpr {
  /**
   * Child indices used by getChild, getChildLazy and isChildDecorable: 0 is the message list and 1
   * is the decorated name, matching the order of childNames.
   */
  public static final int i_msg = 0;
  public static final int i_id = 1;

  /**
   * Holds either the value as passed in or, once getChild_msg has run, the forced ConsCell;
   * getChildLazy returns whatever is stored at that moment.
   */
  private Object msg;
  private Object id;

  /**
   * Every other constructor ends here; those that omit an argument pass a null origin and false
   * for isUniqueInvocation.
   */
  public PerrorRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object msg, final Object id, final Object genName) {
    super(origin, isUniqueInvocation, genName);
    this.msg = msg;
    this.id = id;
  }

  public PerrorRef(final NOriginInfo origin, final Object msg, final Object id, final Object genName) {
    this(origin, false, msg, id, genName);
  }

  public PerrorRef(final boolean isUniqueInvocation, final Object msg, final Object id, final Object genName) {
    this(null, isUniqueInvocation, msg, id, genName);
  }

  /**
   * Example chain: PerrorRef(m, q, g) calls (null, m, q, g), which calls (null, false, m, q, g),
   * so the node has no origin and is not a unique invocation.
   */
  public PerrorRef(final Object msg, final Object id, final Object genName) {
    this(null, msg, id, genName);
  }

  /**
   * As the productions that still give a location annotation build it; the location is not kept.
   */
  public PerrorRef(final Object msg, final Object id, final Object genName, final Object location) {
  	this((silver.core.NOriginInfo) null, msg, id, genName);
  }


  public final common.ConsCell getChild_msg() {
    // Util.demand yields the value to use, and the cast fails at runtime if it is not a ConsCell;
    // writing it back means later calls reuse it instead of forcing the original again.
    final common.ConsCell result = (common.ConsCell)common.Util.demand(msg);
    msg = result;
    return result;
  }

  public final common.DecoratedNode getChild_id() {
    // Same caching as getChild_msg; the stored id must yield a DecoratedNode, which matches the
    // Decorated QName type this production declares.
    final common.DecoratedNode result = (common.DecoratedNode)common.Util.demand(id);
    id = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Neither child is decorated by this node, so every index, including an out-of-range one,
    // gives false.
    switch (index) {
      case 0: return false;
      case 1: return false;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, unlike getChildLazy; an index other than 0 or 1 yields
    // null rather than throwing.
    switch (index) {
      case 0: return getChild_msg();
      case 1: return getChild_id();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field without forcing it, so before the first getChild call this may still
    // be the unevaluated object.
    switch (index) {
      case 0: return msg;
      case 1: return id;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The local-attribute arrays below are sized once from this count when the class is initialized,
   * so they do not follow any later change to the counter.
   */
  public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_errorRef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal, indexed by the numbers in Init; only
   * the slots set by initProductionAttributeDefinitions are non-null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
  /**
   * One row per child, in child order; no row is assigned in this class, so both stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Shared by every instance and returned as is by getForwardInheritedAttributes; callers get the
   * array itself, not a copy.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * The node itself is returned as its undecorated form.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so a caller that checks it never reaches this; calling it anyway
   * throws.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:errorRef erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * These lookups index straight into the shared static arrays, so a key outside
   * 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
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

  /**
   * Index must be a synthesized-attribute number from Init; a slot with no equation here returns
   * null.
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

  public static final int[] localInhContextTypeVars = new int[PerrorRef.num_local_attrs];

  /**
   * One entry per child, in the same order as childNames.
   */
  public static final int[] childInhContextTypeVars = {
    -1, // msg
    -1  // id
  };

  @Override
  public String getName() {
    return "silver:compiler:extension:strategyattr:errorRef";
  }

  @Override
  public NStrategyExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PerrorRef(oi, this.isUnique, this.msg, this.id, this.anno_silver_compiler_extension_strategyattr_genName);
  }

  @Override
  public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
    // Only the origin changes; the children, uniqueness flag and genName annotation are passed on
    // unchanged.
    return new PerrorRef(oi, this.isUnique, this.msg, this.id, this.anno_silver_compiler_extension_strategyattr_genName);
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  /**
   * Fills the synthesized table with equations for five attributes. Plain attributes are assigned
   * directly, while the two collection attributes are created only when their slot is still null
   * and then given a base value or an extra piece, so their existing object is kept.
   */
  static void initProductionAttributeDefinitions() {
    {
      // unparse is taken from the name child, so this node prints as its qualified name.
      synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // childAsIs(1) treats the id child as an already-decorated node and reads its unparse
          // without decorating it again.
          return ((common.DecoratedNode)context.childAsIs(1)).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 929, 16, 929, 26, 37833, 37843);
        }
      };
    }
    {
      // liftedStrategies is a collection attribute; the check keeps any collector already in the
      // slot instead of replacing it.
      if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
        synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.compiler.extension.strategyattr.CAliftedStrategies(silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The base is mempty of the list monoid, the empty list, so this node adds no lifted
          // strategies of its own.
          return common.Util.<common.ConsCell>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 19, 0, 19, 86, 921, 1007);
        }
      });
    }
    {
      synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Builds Just of the name's name attribute, passed as a lazy value so the name is
          // computed only when the Maybe's content is demanded.
          return new silver.core.Pjust(false, context.childAsIsSynthesizedLazy(1, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 932, 20, 932, 33, 37898, 37911);
        }
      };
    }
    {
      // errors is a collection attribute; the slot is created only if still empty, and the piece
      // below is appended to it.
      if (synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
        synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new silver.langutil.CAerrors(silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
      }
      ((common.CollectionAttribute)synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // The piece is child 0 as stored, the message list itself, so every message this node
          // was built with becomes one of its errors.
          return context.childAsIs(0);
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 934, 16, 934, 19, 37932, 37935);
        }
      });
    }
    {
      // partialTranslation is an expression calling silver:core:nothing with no arguments. Trace:
      // qNameCons("silver", ":", qNameCons("core", ":", qNameId("nothing"))) is wrapped in
      // baseExpr and applied with "(" and ")".
      synthesizedAttributes[silver.compiler.extension.strategyattr.Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          final common.OriginContext originCtx = context.originCtx;
          // Each new tree node gets a fresh construction origin pointing at this node, so the
          // translation traces back to it.
          return new silver.compiler.definition.core.PapplicationEmpty(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Each token is built inside a thunk, so its text and location are produced only
              // when the token is demanded.
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 935, 41, 935, 47, 37978, 37984), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  // fromMaybe falls back to the fixed Ploc given just before when the ambient
                  // origin yields no parsed location.
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The colon, "core" and "nothing" tokens and the parentheses below repeat this
              // pattern, each with its own fallback location in order along the same source line.
              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 935, 47, 935, 48, 37984, 37985), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 935, 48, 935, 52, 37985, 37989), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 935, 52, 935, 53, 37989, 37990), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("nothing"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 935, 53, 935, 60, 37990, 37997), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          })))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 935, 60, 935, 61, 37997, 37998), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.<NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("StrategyExpr.sv"), 935, 61, 935, 62, 37998, 37999), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                }
              }))));
            }
          }));
        }
        public final NLocation getSourceLocation() {
          return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/strategyattr/StrategyExpr.sv"), 935, 27, 935, 64, 37964, 38001);
        }
      };
    }
  }

  /**
   * Builds a node from positional arguments: children[0] is msg, children[1] is id and
   * annotations[0] is genName, with the origin taken from the calling context.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr> {
    @Override
    public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PerrorRef(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The type reads as msg list, then Decorated QName, then the String for the genName
      // annotation, giving StrategyExpr; the 2 counts the positional children only.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"genName"}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:strategyattr:errorRef"; }
  }

  public static final common.NodeFactory<NStrategyExpr> factory = new Factory();

  /**
   * Single shared runtime-type descriptor, returned by getProdleton for every instance.
   */
  public static final common.RTTIManager.Prodleton<PerrorRef> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorRef> {
    public common.RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton; }

  public String getName()
  { return "silver:compiler:extension:strategyattr:errorRef"; }
  public String getTypeUnparse()
  { return "top::StrategyExpr ::= msg::[Message] id::Decorated QName "; }

    @Override
    public PerrorRef reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled; otherwise mismatched arrays are
      // caught by the name check or the index below.
      assert annotationNames.length == annotationASTs.length;
      final Object anno_genName;
      int index_genName = 0;
      // Checks run in this order: result type, child count, then annotation names. Example: an AST
      // with 3 children raises "expected 2 child(ren), but got 3." before any child is reified.
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:errorRef AST.");
      else if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:errorRef expected 2 child(ren), but got " + childASTs.length + ".");
      else {
        // Arrays.equals demands exactly one annotation, genName, so a missing or extra annotation
        // is rejected, not ignored.
        if (!java.util.Arrays.equals(annotationNames, new String[] {"silver:compiler:extension:strategyattr:genName"}))
          throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:errorRef expected " + common.Util.namesToString(new String[] {"silver:compiler:extension:strategyattr:genName"}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        Object msg = null;
        try {
          // A failure while reifying a child is rethrown with the production, child name, child
          // count and index, so the error shows which child failed.
          msg = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")), childASTs[0]);
        } catch (final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:errorRef", "msg", 2, 0, e);
        }
        Object id = null;
        try {
          id = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[1]);
        } catch (final common.exceptions.SilverException e) {
          throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:errorRef", "id", 2, 1, e);
        }
        int i = 0;
        // index_genName is always 0, so the single annotation is read from annotationASTs[0].
        i = index_genName;
        try {
          anno_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[i]);
        } catch (final common.exceptions.SilverException e) {
          throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:errorRef", "silver:compiler:extension:strategyattr:genName", e);
        }
        // The origin records the AST the node came from and the rules passed in, marked as set by
        // reification.
        return new PerrorRef(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), msg, id, anno_genName);
      }
     }
    @Override
    public PerrorRef constructDirect(final Object[] children, final Object[] annos) {
      int cur_pos;
      cur_pos = 0;
      final Object msg = children[cur_pos]; cur_pos++;
      final Object id = children[cur_pos]; cur_pos++;
      cur_pos = 0;
      final Object anno_genName;
      anno_genName = annos[cur_pos]; cur_pos++;
      return new PerrorRef(msg, id, anno_genName);
    }
    
    /**
     * These counts agree with getNumberOfChildren and the single genName annotation that reify
     * demands.
     */
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildNames() { return childNames; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PerrorRef> getProdleton() { return prodleton; }

  /**
   * Order matches the child indices: "msg" is 0 and "id" is 1.
   */
  public static final String[] childNames = {
    "msg",
    "id"
  };

  public static final String[] childTypes = {
    null,
    null
  };

}
