/*
 * Models the `e1 <= e2` expression node of the `Expr` tree: it holds the left operand, the `'<='`
 * terminal and the right operand, each stored lazily and cached once a getter forces it. Its
 * meaning comes from forwarding to an application `silver:core:lte(e1, e2)` built in
 * `evalForward`, whose arguments wrap this node's own decorated children. Its only synthesized
 * attribute of its own is `unparse`, installed into the shared static table by
 * `initProductionAttributeDefinitions`. Until that method runs, `getSynthesized` returns null for
 * it. The `Factory` and `Prodleton` nested classes let the runtime build instances from a child
 * array or reify one from an AST.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * One instance per `<=` comparison. The static tables below are shared by every instance and are
 * indexed by attribute or child number, while the three child fields are per node.
 */
public final class PlteOp extends NExpr {
  /**
   * Child indices used by the switches below. They match the order of `childNames`, `childTypes`
   * and the constructor parameters. `evalForward` and `getChildDecSite` also reuse `i_e1` (0) and
   * `i_e2` (2) as plain child positions inside other productions.
   */
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  public static final  String childNames[] = {"e1", "op", "e2"};
  /**
   * The `op` entry is null because that child is the `'<='` terminal rather than an `Expr`. It is
   * also the one child reported as non-decorable.
   */
  public static final  String childTypes[] = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
  /**
   * Every per-local array below is sized by this count, so all of them share one index space keyed
   * by local attribute number.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_lteOp ;
  public  static final  String occurs_local[] = new String [PlteOp.num_local_attrs];
  /**
   * Sized by the number of synthesized attributes on `Expr`. Only the `unparse` slot is filled in
   * this class, and every other slot stays null here.
   */
  public  static final  Lazy synthesizedAttributes[] = new Lazy[NExpr.num_syn_attrs];
  /**
   * Has one row per child. The static block allocates rows only for `e1` and `e2`, so
   * `childInheritedAttributes[i_op]` remains null.
   */
  public  static final Lazy childInheritedAttributes[][] = new Lazy[3][];
  public static final boolean localDecorable[] = new boolean[PlteOp.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[PlteOp.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PlteOp.num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[PlteOp.num_local_attrs][];
  /**
   * Holds inherited-attribute definitions for the forwarded tree, sized like `Expr`'s inherited
   * attributes. It is exposed through `getForwardInheritedAttributes`.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[PlteOp.num_local_attrs];
  // Context type var IDs for the context of each child.
  public static final int childInhContextTypeVars[] = {-1, -1, -1};
  // Context type var IDs for the context of each local.
  public static final int localInhContextTypeVars[] = new int[PlteOp.num_local_attrs];

  static {
    // The rows are sized by `Expr`'s inherited-attribute count, since both operand children have
    // type `Expr`.
    childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Each field starts as whatever the constructor got, which may be an unevaluated thunk or a
   * value. The matching getter replaces it with the forced value.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;

  /**
   * Full constructor. The other three constructors default `isUniqueInvocation` to false and/or
   * the origin to null before delegating here.
   */
  public PlteOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    super(origin, isUniqueInvocation);
    this.child_e1 = c_e1;
    this.child_op = c_op;
    this.child_e2 = c_e2;
  }

  public PlteOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
    this(origin, false, c_e1, c_op, c_e2);
  }

  public PlteOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    this(/* OriginInfo */ null, isUniqueInvocation, c_e1, c_op, c_e2);
  }

  public PlteOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(/* OriginInfo */ null, c_e1, c_op, c_e2);
  }

  /**
   * `Util.demand` forces the stored value, and writing it back means later calls skip the forcing
   * step. The cast throws `ClassCastException` if the forced value is not an `NExpr`.
   */
  public final NExpr getChild_e1() {
    final NExpr result = (NExpr) Util.demand(this.child_e1);
    this.child_e1 = result;
    return result;
  }

  /**
   * Forces the operator child and caches it the same way. The value must be a `TLTEQ_t` terminal.
   */
  public final TLTEQ_t getChild_op() {
    final TLTEQ_t result = (TLTEQ_t) Util.demand(this.child_op);
    this.child_op = result;
    return result;
  }

  public final NExpr getChild_e2() {
    final NExpr result = (NExpr) Util.demand(this.child_e2);
    this.child_e2 = result;
    return result;
  }

  @Override
  public boolean isChildDecorable(final int index) {
    // Only the two `Expr` operands (0 and 2) are decorable. The terminal (1) and any out-of-range
    // index give false.
    switch (index) {
      case 0: {
        return true;
      }
      case 1: {
        return false;
      }
      case 2: {
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public Object getChild(final int index) {
    // Forces the child through its getter, so the field is cached afterwards. An unknown index
    // yields null rather than an exception.
    switch (index) {
      case 0: {
        return getChild_e1();
      }
      case 1: {
        return getChild_op();
      }
      case 2: {
        return getChild_e2();
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored field without forcing it, so the result may still be a thunk.
    switch (index) {
      case 0: {
        return this.child_e1;
      }
      case 1: {
        return this.child_op;
      }
      case 2: {
        return this.child_e2;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Each lambda walks from this node's forward tree to the spot where the child is decorated. For
   * `e1`: forward child 2 is the `snocAppExprs`, its child 0 is the `oneAppExprs`, that node's
   * child 0 is the `presentAppExpr`, and its child 0 is the wrapper. For `e2`: forward child 2 is
   * `snocAppExprs`, its child 2 is the second `presentAppExpr`, and its child 0 is the wrapper.
   * Changing the shape built in `evalForward` means updating these paths.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0: {
        return ((final DecoratedNode context) -> context.forward().childDecorated(i_e2).childDecorated(i_e1).childDecorated(i_e1).childDecorated(i_e1));
      }
      case 2: {
        return ((final DecoratedNode context) -> context.forward().childDecorated(i_e2).childDecorated(i_e2).childDecorated(i_e1));
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.definition.core.PlteOp(this.origin,
        context.childUndecoratedLazy(i_e1),
        this.child_op,
        context.childUndecoratedLazy(i_e2));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Every constructed node receives a fresh construction origin derived from this node, with the
    // flag set to true.
    return (Node) new silver.compiler.definition.core.PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        // forward production reference
        true,
        // silver:compiler:definition:core:baseExpr
        new silver.compiler.definition.core.PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            // forward production reference
            false,
            // silver:compiler:definition:core:qNameCons
            new silver.compiler.definition.core.PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                // forward production reference
                false,
                // silver:compiler:definition:core:nameIdLower
                new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    // forward production reference
                    false,
                    // terminal id
                    new common.Thunk(
                        new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // First name segment. Its location comes from `fromMaybe`, given the
                            // fixed `Ploc` and a thunk that asks for the ambient origin's parsed
                            // location.
                            return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation) common.Util.uncheckedCast(((Object) silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 814, 28, 814, 34, 26164, 26170),
                                // maybe
                                new common.Thunk(
                                    new common.Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return ((Object) silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                            // origin ambientOrigin
                                            new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                false)));
                                      }
                                    })))));
                          }
                        })),
                // ':' terminal
                new common.Thunk(
                    new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Separator between the "silver" and "core" segments, built the same way
                        // as the identifier terminals.
                        return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.uncheckedCast(((Object) silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 814, 34, 814, 35, 26170, 26171),
                                // maybe
                                new common.Thunk(
                                    new common.Thunk.Evaluable<Object>() {
                                      @Override
                                      public final Object eval() {
                                        return ((Object) silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                            // origin ambientOrigin
                                            new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                false)));
                                      }
                                    })))));
                      }
                    }),
                // silver:compiler:definition:core:qNameCons
                new silver.compiler.definition.core.PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    // forward production reference
                    false,
                    // silver:compiler:definition:core:nameIdLower
                    new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        // forward production reference
                        false,
                        // terminal id
                        new common.Thunk(
                            new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                // Second name segment, "core". It uses the same location scheme as
                                // the first segment but a different fixed `Ploc`.
                                return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation) common.Util.uncheckedCast(((Object) silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 814, 35, 814, 39, 26171, 26175),
                                        // maybe
                                        new common.Thunk(
                                            new common.Thunk.Evaluable<Object>() {
                                              @Override
                                              public final Object eval() {
                                                return ((Object) silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                                    // origin ambientOrigin
                                                    new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                        false)));
                                              }
                                            })))));
                              }
                            })),
                    // ':' terminal
                    new common.Thunk(
                        new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), (silver.core.NLocation) common.Util.uncheckedCast(((Object) silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 814, 39, 814, 40, 26175, 26176),
                                    // maybe
                                    new common.Thunk(
                                        new common.Thunk.Evaluable<Object>() {
                                          @Override
                                          public final Object eval() {
                                            return ((Object) silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                                // origin ambientOrigin
                                                new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                    false)));
                                          }
                                        })))));
                          }
                        }),
                    // silver:compiler:definition:core:qNameId
                    new silver.compiler.definition.core.PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        // forward production reference
                        false,
                        // silver:compiler:definition:core:nameIdLower
                        new silver.compiler.definition.core.PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            // forward production reference
                            false,
                            // terminal id
                            new common.Thunk(
                                new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Last segment, held by `qNameId` instead of `qNameCons`,
                                    // which ends the qualified name.
                                    return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("lte"), (silver.core.NLocation) common.Util.uncheckedCast(((Object) silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 814, 40, 814, 43, 26176, 26179),
                                            // maybe
                                            new common.Thunk(
                                                new common.Thunk.Evaluable<Object>() {
                                                  @Override
                                                  public final Object eval() {
                                                    return ((Object) silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                                        // origin ambientOrigin
                                                        new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                                            false)));
                                                  }
                                                })))));
                                  }
                                })))))),
        // '(' terminal
        new common.Thunk(
            new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Opening parenthesis of the argument list. Its location is resolved lazily like
                // the name terminals.
                return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation) common.Util.uncheckedCast(((Object) silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 814, 43, 814, 44, 26179, 26180),
                        // maybe
                        new common.Thunk(
                            new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return ((Object) silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                    // origin ambientOrigin
                                    new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false)));
                              }
                            })))));
              }
            }),
        // silver:compiler:definition:core:snocAppExprs
        new silver.compiler.definition.core.PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            // forward production reference
            true,
            // silver:compiler:definition:core:oneAppExprs
            new silver.compiler.definition.core.PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                // forward production reference
                true,
                // silver:compiler:definition:core:presentAppExpr
                new silver.compiler.definition.core.PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    // forward production reference
                    true,
                    // Expr wrapper
                    new common.Thunk(
                        new common.Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Wraps this node's decorated `e1` rather than the raw child, so the
                            // first argument of the forwarded call refers to that decorated
                            // operand. `getChildDecSite` case 0 walks to this spot.
                            return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                context.childDecorated(i_e1));
                          }
                        }))),
            // ',' terminal
            new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    // Comma between the two arguments. It is child 1 of `snocAppExprs`, which is
                    // why the `e2` path in `getChildDecSite` uses index 2.
                    return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation) common.Util.uncheckedCast(((Object) silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 814, 54, 814, 55, 26190, 26191),
                            // maybe
                            new common.Thunk(
                                new common.Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    return ((Object) silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                        // origin ambientOrigin
                                        new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                            false)));
                                  }
                                })))));
                  }
                }),
            // silver:compiler:definition:core:presentAppExpr
            new silver.compiler.definition.core.PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                // forward production reference
                true,
                // Expr wrapper
                new common.Thunk(
                    new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // Same wrapping for `e2`. This is the target of `getChildDecSite` case 2.
                        return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            context.childDecorated(i_e2));
                      }
                    }))),
        // ')' terminal
        new common.Thunk(
            new common.Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // Closing parenthesis. It is child 3 of the application, so it lies outside the
                // argument paths used by `getChildDecSite`.
                return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation) common.Util.uncheckedCast(((Object) silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 814, 66, 814, 67, 26202, 26203),
                        // maybe
                        new common.Thunk(
                            new common.Thunk.Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return ((Object) silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null),
                                    // origin ambientOrigin
                                    new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                                        false)));
                              }
                            })))));
              }
            })).duplicateForForwarding(context.getNode(), "Expr.sv:814:14");
  }

  /**
   * Returns the shared static array itself, so writes to it affect every instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    // Looks up a flag in the shared array by local-attribute index. An index outside `[0,
    // num_local_attrs)` throws `ArrayIndexOutOfBoundsException`, and the same holds for the
    // lookups below.
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    // Returns null for any local whose slot has not been filled in the shared table.
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PlteOp.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    // Must match the strings in `Factory.toString` and `Prodleton.getName`, since all three name
    // the same production.
    return "silver:compiler:definition:core:lteOp";
  }

  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PlteOp(oi, this.isUnique, this.getChild_e1().duplicate(null, notes), this.child_op, this.getChild_e2().duplicate(null, notes));
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PlteOp(oi, this.isUnique, this.child_e1, this.child_op, this.child_e2);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {
      super();
    }

    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno_nums) {
      return new PlteOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    @Override
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(
          new common.AppTypeRep(
              new common.AppTypeRep(
                  new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]),
                  new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
              new common.BaseTypeRep("silver:compiler:definition:core:LTEQ_t")),
          new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
      new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:definition:core:lteOp";
    }
  }

  public static final RTTIManager.Prodleton<PlteOp> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PlteOp> {
    public Prodleton() {
      super();
    }

    @Override
    public String getName() {
      return "silver:compiler:definition:core:lteOp";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature of the production, matching `childNames` and the Factory's type.
      return "top::Expr ::= e1::Expr op::'<=' e2::Expr ";
    }

    @Override
    public int getChildCount() {
      return 3;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public PlteOp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      if (common.TypeRep.unify(resultType, givenType)) {
        // Good, this type unifies now.
      } else {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:lteOp AST.");
      }
      if (childASTs.length != this.getChildCount()) {
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {};
      // The only accepted annotation list is the empty array. Any name at all leads to the error
      // below.
      if (Arrays.equals(annotationNames, expectedAnnotationNames)) {
        // Good, exactly as expected.
      } else {
        throw new common.exceptions.SilverError("Production " + this.getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e1 = null;
      try {
        // A failure while reifying a child is rethrown as `ChildReifyTraceException`, carrying the
        // child's name and position. The same pattern is used for `op` (1) and `e2` (2).
        c_e1 = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:lteOp", "e1", this.getChildCount(), 0, e);
      }
      Object c_op = null;
      try {
        c_op = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:LTEQ_t"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:lteOp", "op", this.getChildCount(), 1, e);
      }
      Object c_e2 = null;
      try {
        c_e2 = (Object) common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:lteOp", "e2", this.getChildCount(), 2, e);
      }
      // Records the source AST and rules as the origin, tagged with `SET_FROM_REIFICATION_OIT`, so
      // reified nodes can be told apart from ones built by `duplicate`.
      return new PlteOp(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
    }

    @Override
    public PlteOp constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      final Object c_e1 = children[counter++];
      final Object c_op = children[counter++];
      final Object c_e2 = children[counter++];
      counter = 0;
      return new PlteOp(c_e1, c_op, c_e2);
    }

    @Override
    public String[] getOccursInh() {
      return PlteOp.occurs_inh;
    }

    @Override
    public String[] getChildNames() {
      return PlteOp.childNames;
    }

    @Override
    public String[] getChildTypes() {
      return PlteOp.childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      // Exposes the same shared array this class uses, whose `op` row is null.
      return PlteOp.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PlteOp> getProdleton() {
    return prodleton;
  }

  static void initProductionAttributeDefinitions() {
    // Installs `unparse` as `append(e1.unparse, append(" <= ", e2.unparse))` using the `String`
    // semigroup. For instance, operands unparsing to "x" and "1" give "x <= 1". The inner append
    // is wrapped in a thunk, and each child's `unparse` is taken lazily from the decorated child.
    PlteOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr]
 = new Lazy() {
 	@Override
 	public final Object eval(final DecoratedNode context) {
 		final OriginContext originCtx = context.originCtx;
 		return ((Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
 			new Object[] {
 				/* Child occurrence */
 				context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
 				new common.Thunk(
                new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((Object) new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null),
                        new Object[] {
                            /* Constant occurrence */
                            ((Object) new common.StringCatter(" <= ")),
                            /* Child occurrence */
                            context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null));
                  }
                })
             }, null));
 		
 	}
 	// Reports a fixed source location for this attribute definition, independent of the node being
 	// evaluated.
 	public final NLocation getSourceLocation() {
 		return new silver.core.Ploc(new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 812, 16, 812, 50, 26099, 26133);
 	}
 };
    
  }

}
