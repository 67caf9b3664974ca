/*
 * Builds the root node for a scope-graph label ordering. The node has one SGOrder child named o
 * and a location annotation, and static tables hold the lazy equations for its attributes.
 * initProductionAttributeDefinitions fills those tables: it passes possibleLabs down to o, seeds
 * gt, leftEqTo and labsUsed with empty lists, and lifts o's errors. When o reports no errors,
 * toExpr and toExpr2 yield a case expression over l and r whose rules come from folding over o's
 * ords pairs; otherwise they yield a call to error. The nested Prodleton and Factory build
 * instances from reflected ASTs or from raw child and annotation arrays.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Decoration reads every equation through the static arrays below, which all instances share.
 * Per-instance state is only the child value in child_o and the location annotation passed to the
 * superclass. Changing an equation therefore changes it for every orderRoot node at once.
 */
public final class PorderRoot extends NSGOrderRoot {

  /**
   * Index of the only child. It serves both as the switch case in the child accessors and as the
   * row index into childInheritedAttributes, so it has to stay in step with the single entry in
   * childNames and childTypes.
   */
  public static final int i_o = 0;

  /**
   * Parallel to childTypes and read by position through i_o. The Prodleton hands this array out
   * unchanged through getChildNames, so its order defines the child order that reflection sees.
   */
  public static final String[] childNames = new String[]{
    "o"
  };

  /**
   * The fully qualified nonterminal name of child o. It matches the type that Prodleton.reify asks
   * common.Reflection to build for childASTs[0].
   */
  public static final String[] childTypes = new String[]{
    "silver:compiler:extension:scopegraphs:SGOrder"
  };

  /**
   * Count of local attributes on this production, taken from Init. It sizes occurs_local and the
   * local tables below. The local slots written in initProductionAttributeDefinitions (labMatcher,
   * labMatcher2, allCases, allCases2, defaultCase) use Init indices that must fall below this
   * count, or the stores throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_orderRoot;
  /**
   * Names of the locals, indexed like localAttributes. Nothing in this class writes to it, so
   * getNameOfLocalAttr returns whatever another initializer has stored, or null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of SGOrderRoot, indexed by Init constants. Slots stay null
   * until initProductionAttributeDefinitions fills errors, toExpr and toExpr2, so getSynthesized
   * returns null for them before that call.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NSGOrderRoot.num_syn_attrs];
  /**
   * One row per child. The only row is allocated in the static block below, because its length
   * depends on the child's nonterminal and not on this production.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  static {
    // The row for o is sized by SGOrder's inherited-attribute count because it holds the equations
    // o receives from this node. initProductionAttributeDefinitions fills the possibleLabs, gt,
    // leftEqTo and labsUsed slots; any other slot stays null.
    childInheritedAttributes[i_o] = new Lazy[NSGOrder.num_inh_attrs];
  }

  /**
   * These local tables share the size num_local_attrs and are indexed by the same Init local
   * constants. In this class only localAttributes receives entries; the boolean arrays keep Java's
   * default false and the Lazy arrays keep null.
   */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the root nonterminal's inherited-attribute count. Nothing in this class writes to it,
   * which fits hasForward returning false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NSGOrderRoot.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, in child order, so it holds exactly one value, for o.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1, // silver:compiler:extension:scopegraphs:SGOrder: o
  };

  /**
   * Sized by the same local count as num_local_attrs. No entry is written in this class, so each
   * keeps the default 0.
   */
  public static final int[] localInhContextTypeVars =
        new int[Init.count_local__ON__silver_compiler_extension_scopegraphs_orderRoot];

  /**
   * Forces the stored child through Util.demand. When the forced result is a different object from
   * the one stored, it is written back to child_o, so later calls skip the forcing and return the
   * same node. The cast assumes the forced value is an NSGOrder; anything else raises
   * ClassCastException here.
   */
  public final NSGOrder getChild_o() {
    Object forceVal = Util.demand(child_o);
    if (forceVal != child_o) child_o = (NSGOrder) forceVal;
    return (NSGOrder) forceVal;
  }

  /**
   * Holds o either forced or still to be forced. getChildLazy returns it as stored, while
   * getChild_o forces it and may replace it.
   */
  private Object child_o;

  /**
   * Returns this when newAnnos is null. Otherwise it builds a new node that shares the unforced
   * child and takes newAnnos[0] as its location, or keeps the current location when that entry is
   * null. For example, newAnnos = {null} gives a copy with the old location. The assertions forbid
   * this on unique nodes and require exactly one annotation.
   */
  @Override
  public final PorderRoot updateAnnos(final Object[] newAnnos) {
    assert(!isUnique);
    if (newAnnos == null) return this;
    assert(newAnnos.length == 1);
    return new PorderRoot(child_o, newAnnos[0] != null ? newAnnos[0] : anno_silver_core_location);
  }

  /**
   * The constructor the others delegate to. isUnique and the location go to the superclass, and
   * the child is stored without forcing, so constructing never evaluates o.
   */
  public PorderRoot(final NOriginInfo originNotes, final boolean isUnique, final Object child_o, final Object anno_silver_core_location) {
    super(isUnique, anno_silver_core_location);
    this.child_o = child_o;
  }

  /**
   * Same as the main constructor with isUnique set to false.
   */
  public PorderRoot(final NOriginInfo originNotes, final Object child_o, final Object anno_silver_core_location) {
    this(originNotes, false, child_o, anno_silver_core_location);
  }

  /**
   * The shortest form: no origin notes and isUnique false. updateAnnos, evalUndecorate, reify and
   * constructDirect all build through it.
   */
  public PorderRoot(final Object child_o, final Object anno_silver_core_location) {
    this(null, child_o, anno_silver_core_location);
  }

  /**
   * Lets Factory choose isUnique while passing null origin notes.
   */
  public PorderRoot(final boolean isUnique, final Object child_o, final Object anno_silver_core_location) {
    this(null, isUnique, child_o, anno_silver_core_location);
  }

  /**
   * Returns "o" for index 0 and null for any other index, matching childNames.
   */
  @Override
  public String getNameOfChild(final int i) {
    switch(i) {
      case i_o: return "o"; 
      default: return null;
    }
  }

  /**
   * o is the only decorable child. Any other index returns false and is not an error.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case i_o: return true; 
      default: return false;
    }
  }

  /**
   * Fixed at 1, consistent with childNames, Prodleton.getChildCount and the single row of
   * childInheritedAttributes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Unlike getChildLazy, this forces o through getChild_o and so may store the forced value back
   * into child_o.
   */
  @Override
  public Object getChild(final int i) {
    switch(i) {
      case i_o: return getChild_o(); 
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it. Callers that must not trigger evaluation use this
   * instead of getChild.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
      case i_o: return child_o; 
      default: return null;
    }
  }

  /**
   * A plain array read. The index must come from the Init synthesized constants for SGOrderRoot;
   * an index past the array throws, and an unfilled slot returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  /**
   * Returns the equation row for child i. Only index 0 exists; any other index throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * The switch has only a default branch, so every index, including i_o, gets null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }

  /**
   * Rebuilds a plain node from the decorated one. cxt.childUndecoratedLazy supplies o's
   * undecorated value, and the current location is carried over.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode cxt) {
    return new PorderRoot(cxt.childUndecoratedLazy(i_o), anno_silver_core_location);
  }

  /**
   * Returns false, so evalForward below is not expected to run. If it does, it throws instead of
   * returning a node.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  @Override
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:scopegraphs:orderRoot erroneously claimed to forward");
  }
  /**
   * Returns the shared array, which nothing in this class fills. See forwardInheritedAttributes.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Reads localIsForward, which this class leaves all false.
   */
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  /**
   * Returns the equation stored by initProductionAttributeDefinitions for that local index, or
   * null for a slot it does not fill.
   */
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  /**
   * Returns num_local_attrs from Init, so it can exceed the five locals this class defines.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  /**
   * Returns the same qualified production name used in error messages, in Prodleton.getName and in
   * Factory.toString.
   */
  @Override
  public String getName() {
    return "silver:compiler:extension:scopegraphs:orderRoot";
  }

  /**
   * Builds a fresh type each call; the production always has the fixed base type SGOrderRoot.
   */
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderRoot");
  }

  /**
   * Writes all of this production's equations into the shared static tables. Each equation is a
   * Lazy whose eval reads the DecoratedNode passed in, so nothing runs until an attribute is
   * demanded. Until this method runs, the tables hold nulls. A second call overwrites each slot
   * with an equivalent Lazy and sets the errors base again on the existing collection object.
   */
  static void initProductionAttributeDefinitions() {
    // errors is a collection attribute. The slot is filled with a new CAerrors only when it is
    // empty, so a collection object already placed there is kept, and only its base is set below.
    // The object must exist before setBase is called on it.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderRoot] == null) {
      ((Object[]) synthesizedAttributes)[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderRoot] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderRoot);
    }
    ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrderRoot]).setBase(
      new Lazy() {
        // The base contribution to this node's errors is o's errors. Reading childDecorated(i_o)
        // decorates o with the inherited equations given further down, such as possibleLabs.
        @Override public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_o).synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrder);
        } 

        // Reports the fixed span in Order.sv that this equation is tied to. The possibleLabs
        // equation below returns the same span.
        public final silver.core.NLocation getSourceLocation()    {
          return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 11, 2, 11, 33, 205, 236);
        }

      }
    );
    // Copies possibleLabs down unchanged: whatever this node inherits becomes what o inherits.
    childInheritedAttributes[i_o][Init.silver_compiler_extension_scopegraphs_possibleLabs__ON__silver_compiler_extension_scopegraphs_SGOrder] =
        new Lazy() {
          // Reads this node's own inherited possibleLabs through the context. If the parent
          // supplies none, demanding it from o fails here and not in o.
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            return context.inherited(Init.silver_compiler_extension_scopegraphs_possibleLabs__ON__silver_compiler_extension_scopegraphs_SGOrderRoot);
          }

          public final silver.core.NLocation getSourceLocation()   {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 11, 2, 11, 33, 205, 236);
          }

      };

    // toExpr chooses between two expressions. When o's errors list is empty, it returns the local
    // labMatcher case expression. Otherwise it returns the expression error("Should never be
    // demanded!"), built node by node from application, name, parenthesis and string-constant
    // productions. For example, if o reports one error, toExpr is that error call and labMatcher
    // is never built.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr__ON__silver_compiler_extension_scopegraphs_SGOrderRoot] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Pnull receives o's errors lazily, and booleanValue unboxes the result. Only the
            // chosen branch is evaluated, so on a non-empty error list the labMatcher local is
            // never demanded, and the error call's tokens are also built through thunks.
            return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_o, Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrder)).booleanValue() ? context.localAsIs(Init.silver_compiler_extension_scopegraphs_Order_sv_23_21_labMatcher__ON__silver_compiler_extension_scopegraphs_orderRoot) : new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
                new common.Thunk.Evaluable<Object>() { public final Object eval() {
                  // Each token's location is found the same way: PfromMaybe uses the parsed
                  // location of the ambient origin when PgetParsedOriginLocation gives one, and
                  // otherwise the fixed Ploc passed as the default. The token text here is the
                  // callee name error.
                  return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("error"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 16, 23, 16, 28, 319, 324), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              })))), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The open-parenthesis token of the error call, located the same way as the callee
                // name.
                return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 16, 28, 16, 29, 324, 325), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PstringConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
                new common.Thunk.Evaluable<Object>() { public final Object eval() {
                  // The string token text includes its own double quotes, because TString_t holds
                  // the literal as written, quotes and all.
                  return new silver.compiler.definition.core.TString_t(new common.StringCatter("\"Should never be demanded!\""), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 16, 29, 16, 56, 325, 352), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              })))), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The closing parenthesis completes the one-argument application built with
                // PoneAppExprs.
                return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 16, 56, 16, 57, 352, 353), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }));
          }

          // Covers the whole toExpr equation, which spans several lines of Order.sv, unlike the
          // single-line spans above.
          public final silver.core.NLocation getSourceLocation()   {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 13, 2, 16, 60, 240, 356);
          }

        };
    // Mirrors toExpr step for step. The only differences are that the error-free branch returns
    // labMatcher2, whose rules match string patterns, and that the fixed token locations point at
    // the toExpr2 equation.
    synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_toExpr2__ON__silver_compiler_extension_scopegraphs_SGOrderRoot] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Same guard as in toExpr: o's errors must be empty for labMatcher2 to be used. Each
            // construction builds its own OriginContext from context.getNode().
            return silver.core.Pnull.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_o, Init.silver_langutil_errors__ON__silver_compiler_extension_scopegraphs_SGOrder)).booleanValue() ? context.localAsIs(Init.silver_compiler_extension_scopegraphs_Order_sv_32_21_labMatcher2__ON__silver_compiler_extension_scopegraphs_orderRoot) : new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
                new common.Thunk.Evaluable<Object>() { public final Object eval() {
                  return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("error"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 21, 23, 21, 28, 440, 445), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              })))), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 21, 28, 21, 29, 445, 446), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PstringConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
                new common.Thunk.Evaluable<Object>() { public final Object eval() {
                  return new silver.compiler.definition.core.TString_t(new common.StringCatter("\"Should never be demanded!\""), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 21, 29, 21, 56, 446, 473), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                    }
                  }))));
                }
              })))), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 21, 56, 21, 57, 473, 474), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }));
          }

          // The span of the toExpr2 equation in Order.sv.
          public final silver.core.NLocation getSourceLocation()   {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 18, 2, 21, 60, 360, 477);
          }

      };
    // labMatcher builds the expression case l, r of allCases end. l and r are plain qualified
    // names that nothing here binds, so they refer to whatever l and r mean where the expression
    // is placed. The rule list is the allCases local, passed lazily.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_23_21_labMatcher__ON__silver_compiler_extension_scopegraphs_orderRoot] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // In this local the tokens fall back to PbogusLoc, not to a fixed Ploc, when the
            // ambient origin has no parsed location.
            return new silver.compiler.extension.patternmatching.PcaseExpr_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.extension.patternmatching.TCase_kwd(new common.StringCatter("case"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new silver.compiler.definition.core.PexprsCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The first scrutinee is the bare name l, built with PqName.
                return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("l"));
              }
            })), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new silver.compiler.definition.core.PexprsSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The second scrutinee is the bare name r. With the comma above, this gives the
                // two-expression list that each rule's two-pattern list is matched against.
                return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("r"));
              }
            })))), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.extension.patternmatching.TOf_kwd(new common.StringCatter("of"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The optional leading bar is present as a token with empty text and a bogus
                // location, so the rules are written with no leading bar. The argument right after
                // it passes allCases lazily as the rule list.
                return new silver.compiler.extension.patternmatching.TOpt_Vbar_t(new common.StringCatter(""), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
              }
            }), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Order_sv_41_21_allCases__ON__silver_compiler_extension_scopegraphs_orderRoot), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The end keyword closes the case expression. Its location is found the same way
                // as case and of.
                return new silver.compiler.definition.core.TEnd_kwd(new common.StringCatter("end"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }));
          }

          // The span of the labMatcher local in Order.sv.
          public final silver.core.NLocation getSourceLocation()   {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 23, 2, 30, 4, 481, 699);
          }

        };
    // Identical in shape to labMatcher except that its rule list is allCases2, so it matches
    // string literals instead of constructor patterns.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_32_21_labMatcher2__ON__silver_compiler_extension_scopegraphs_orderRoot] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            return new silver.compiler.extension.patternmatching.PcaseExpr_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.extension.patternmatching.TCase_kwd(new common.StringCatter("case"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new silver.compiler.definition.core.PexprsCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("l"));
              }
            })), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new silver.compiler.definition.core.PexprsSingle(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // As in labMatcher, the scrutinees are the names l and r in that order. The
                // patterns in allCases2 follow this order.
                return silver.compiler.definition.core.PqName.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("r"));
              }
            })))), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.extension.patternmatching.TOf_kwd(new common.StringCatter("of"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // Again an empty leading bar. The next argument supplies allCases2 lazily.
                return new silver.compiler.extension.patternmatching.TOpt_Vbar_t(new common.StringCatter(""), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
              }
            }), context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Order_sv_76_21_allCases2__ON__silver_compiler_extension_scopegraphs_orderRoot), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.definition.core.TEnd_kwd(new common.StringCatter("end"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }));
          }

          public final silver.core.NLocation getSourceLocation()   {
            // The span of the labMatcher2 local in Order.sv.
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 32, 2, 39, 4, 703, 923);
          }

        };
    // allCases folds over o's ords list of string pairs with foldr, starting from a one-rule list
    // holding defaultCase. Each pair (a, b) adds two rules: label_a(), label_b() -> 1 and
    // label_b(), label_a() -> -1. For ords = [(a,b),(b,c)] the result is label_a(),label_b()->1 |
    // label_b(),label_a()->-1 | label_b(),label_c()->1 | label_c(),label_b()->-1 | _,_->0. An
    // empty ords leaves only the default rule.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_41_21_allCases__ON__silver_compiler_extension_scopegraphs_orderRoot] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // The three foldr arguments are the combining lambda, the base list
            // PmRuleList_one(defaultCase), and o's ords taken lazily from the decorated child.
            return common.Util.<silver.compiler.extension.patternmatching.NMRuleList>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<silver.compiler.extension.patternmatching.NMRuleList>() {
                // children[0] is the current pair and children[1] is the rule list already folded
                // from the rest of ords. annotations is not read.
                @Override public final silver.compiler.extension.patternmatching.NMRuleList invoke(common.OriginContext originCtx, Object[] children, Object[] annotations)    {
                  // The first rule for a pair matches the pair in its given order. Its patterns
                  // are two constructor applications, each with an empty argument list, and its
                  // result is the integer 1.
                  return new silver.compiler.extension.patternmatching.PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          // The constructor name comes from appending the pair's fst to the prefix
                          // label_ through the String Semigroup. For fst = "a" this gives label_a.
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("label_"), new common.Thunk(
                              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                // Forcing children[0] and casting it to Afst reads the fst
                                // annotation. A pair lacking it fails with ClassCastException only
                                // when the name is demanded.
                                return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(children, 0)).getAnno_silver_core_fst());
                              }
                            })
                          }, null);
                        }
                      }));
                    }
                  }), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.extension.patternmatching.PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // The comma between the two patterns of one rule. PpatternList_more joins
                      // the first pattern to the single remaining one.
                      return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("label_"), new common.Thunk(
                              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                // The second pattern of the first rule uses the pair's snd, for
                                // example label_b for the pair (a, b).
                                return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(children, 0)).getAnno_silver_core_snd());
                              }
                            })
                          }, null);
                        }
                      }));
                    }
                  }), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.extension.patternmatching.PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })))), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // Arrow and bar tokens are built straight from PbogusLoc and never consult
                      // the ambient origin.
                      return new silver.compiler.extension.patternmatching.TArrow_kwd(new common.StringCatter("->"), silver.core.PbogusLoc.invoke(originCtx));
                    }
                  }), new silver.compiler.definition.core.PintConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // The first rule's result is the literal 1. Its location falls back to a
                      // fixed Ploc in Order.sv, not to PbogusLoc.
                      return new silver.compiler.definition.core.TInt_t(new common.StringCatter("1"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 53, 23, 53, 24, 1403, 1404), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }))), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // This bar separates the pair's first rule from its second.
                      return new silver.compiler.extension.patternmatching.TVbar_kwd(new common.StringCatter("|"), silver.core.PbogusLoc.invoke(originCtx));
                    }
                  }), new silver.compiler.extension.patternmatching.PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // The second rule reverses the pair: its first pattern uses snd, so
                      // label_b(), label_a() for the pair (a, b).
                      return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("label_"), new common.Thunk(
                              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(children, 0)).getAnno_silver_core_snd());
                              }
                            })
                          }, null);
                        }
                      }));
                    }
                  }), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.extension.patternmatching.PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PprodAppPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return silver.compiler.definition.core.PqName.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("label_"), new common.Thunk(
                              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                // The second pattern of the reversed rule uses fst, completing the
                                // swap.
                                return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(children, 0)).getAnno_silver_core_fst());
                              }
                            })
                          }, null);
                        }
                      }));
                    }
                  }), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.extension.patternmatching.PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })))), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.extension.patternmatching.TArrow_kwd(new common.StringCatter("->"), silver.core.PbogusLoc.invoke(originCtx));
                    }
                  }), new silver.compiler.definition.core.PintConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // The reversed rule yields -1, so for the pair (a, b) l = label_b() and r =
                      // label_a() give -1, while the original order gives 1.
                      return new silver.compiler.definition.core.TInt_t(new common.StringCatter("-1"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 66, 25, 66, 27, 1868, 1870), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }))), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.extension.patternmatching.TVbar_kwd(new common.StringCatter("|"), silver.core.PbogusLoc.invoke(originCtx));
                    }
                  }), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // The tail is the list folded from the later pairs. Rules for earlier ords
                      // entries therefore come first, and defaultCase ends the list. If two pairs
                      // produce the same patterns, the earlier rule appears first.
                      return common.Util.demandIndex(children, 1);
                    }
                  })));
                }
                // The lambda's runtime type is a two-argument function from a Pair of Strings and
                // an MRuleList to an MRuleList.
                @Override public final common.TypeRep getType() {
                  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
                }
                // Labels the lambda by its position in Order.sv when it is printed.
                @Override public final String toString()    {
                  return "lambda at silver:compiler:extension:scopegraphs:Order.sv:42:4";
                }
              }, new silver.compiler.extension.patternmatching.PmRuleList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Order_sv_112_21_defaultCase__ON__silver_compiler_extension_scopegraphs_orderRoot)), context.childDecoratedSynthesizedLazy(i_o, Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder)));
          }

          public final silver.core.NLocation getSourceLocation()   {
            // The span of the allCases local in Order.sv.
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 41, 2, 74, 4, 927, 2017);
          }

        };
    // allCases2 folds over ords exactly like allCases, but each pattern is a string literal of the
    // label name instead of a constructor application. For ords = [(a,b)] the rules are "a","b" ->
    // 1 | "b","a" -> -1 | _,_ -> 0.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_76_21_allCases2__ON__silver_compiler_extension_scopegraphs_orderRoot] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            return common.Util.<silver.compiler.extension.patternmatching.NMRuleList>uncheckedCast(silver.core.Pfoldr.invoke(new common.OriginContext(context.getNode(), null), new common.NodeFactory<silver.compiler.extension.patternmatching.NMRuleList>() {
                @Override public final silver.compiler.extension.patternmatching.NMRuleList invoke(common.OriginContext originCtx, Object[] children, Object[] annotations)    {
                  // PstrPattern matches a string literal, so this rule applies when l and r equal
                  // the pair's names as strings.
                  return new silver.compiler.extension.patternmatching.PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PstrPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // The token text is built as a quote, then fst, then a quote, using two
                      // nested String appends; fst = "a" gives the six-character-free text "a"
                      // wrapped in double quotes. Its location falls back to PbogusLoc.
                      return new silver.compiler.definition.core.TString_t((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk(
                          new common.Thunk.Evaluable<Object>() { public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(
                                new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                  return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(children, 0)).getAnno_silver_core_fst());
                                }
                              }), new common.StringCatter("\"")}, null);
                          }
                        })}, null), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PstrPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TString_t((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk(
                          new common.Thunk.Evaluable<Object>() { public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(
                                new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                  // The second string pattern uses the pair's snd, quoted the same
                                  // way.
                                  return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(children, 0)).getAnno_silver_core_snd());
                                }
                              }), new common.StringCatter("\"")}, null);
                          }
                        })}, null), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })))), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.extension.patternmatching.TArrow_kwd(new common.StringCatter("->"), silver.core.PbogusLoc.invoke(originCtx));
                    }
                  }), new silver.compiler.definition.core.PintConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // The forward-order rule returns 1, as in allCases.
                      return new silver.compiler.definition.core.TInt_t(new common.StringCatter("1"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 88, 23, 88, 24, 2466, 2467), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }))), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.extension.patternmatching.TVbar_kwd(new common.StringCatter("|"), silver.core.PbogusLoc.invoke(originCtx));
                    }
                  }), new silver.compiler.extension.patternmatching.PmRuleList_cons(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PmatchRule_c(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PstrPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TString_t((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk(
                          new common.Thunk.Evaluable<Object>() { public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(
                                new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                  // In the reversed rule the first string pattern is snd, so the
                                  // pair (a, b) gives "b", "a".
                                  return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(children, 0)).getAnno_silver_core_snd());
                                }
                              }), new common.StringCatter("\"")}, null);
                          }
                        })}, null), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }), new silver.compiler.extension.patternmatching.PpatternList_one(originCtx.makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PstrPattern(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.definition.core.TString_t((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.StringCatter("\""), new common.Thunk(
                          new common.Thunk.Evaluable<Object>() { public final Object eval() {
                            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new common.Thunk(
                                new common.Thunk.Evaluable<Object>() { public final Object eval() {
                                  return common.Util.<common.StringCatter>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(children, 0)).getAnno_silver_core_fst());
                                }
                              }), new common.StringCatter("\"")}, null);
                          }
                        })}, null), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PbogusLoc.invoke(originCtx);
                        }
                      }), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  })))), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.extension.patternmatching.TArrow_kwd(new common.StringCatter("->"), silver.core.PbogusLoc.invoke(originCtx));
                    }
                  }), new silver.compiler.definition.core.PintConst(originCtx.makeNewConstructionOrigin(true), false, new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // The reversed rule returns -1.
                      return new silver.compiler.definition.core.TInt_t(new common.StringCatter("-1"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(originCtx, new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 101, 25, 101, 27, 2899, 2901), new common.Thunk(
                        new common.Thunk.Evaluable<Object>() { public final Object eval() {
                          return silver.core.PgetParsedOriginLocation.invoke(originCtx, new silver.core.PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
                        }
                      }))));
                    }
                  }))), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      return new silver.compiler.extension.patternmatching.TVbar_kwd(new common.StringCatter("|"), silver.core.PbogusLoc.invoke(originCtx));
                    }
                  }), new common.Thunk(
                    new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // As in allCases, the tail is the list already folded from the later pairs.
                      return common.Util.demandIndex(children, 1);
                    }
                  })));
                }
                // Same function type as the allCases lambda: a Pair of Strings and an MRuleList to
                // an MRuleList.
                @Override public final common.TypeRep getType() {
                  return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList")), new common.BaseTypeRep("silver:compiler:extension:patternmatching:MRuleList"));
                }
                @Override public final String toString()    {
                  return "lambda at silver:compiler:extension:scopegraphs:Order.sv:77:4";
                }
              }, new silver.compiler.extension.patternmatching.PmRuleList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.localAsIsLazy(Init.silver_compiler_extension_scopegraphs_Order_sv_112_21_defaultCase__ON__silver_compiler_extension_scopegraphs_orderRoot)), context.childDecoratedSynthesizedLazy(i_o, Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder)));
          }

          public final silver.core.NLocation getSourceLocation()   {
            // The span of the allCases2 local in Order.sv.
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 76, 2, 109, 4, 2021, 3048);
          }

        };
    // defaultCase is the final rule for both allCases and allCases2: two wildcards yielding 0. Any
    // l, r combination not listed in ords, including two equal labels, reaches this rule and gives
    // 0.
    localAttributes[Init.silver_compiler_extension_scopegraphs_Order_sv_112_21_defaultCase__ON__silver_compiler_extension_scopegraphs_orderRoot] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            // Two wildcard patterns joined by a comma, matching any two scrutinee values.
            return new silver.compiler.extension.patternmatching.PmatchRule_c(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PpatternList_more(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PwildcPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            }), new silver.compiler.extension.patternmatching.PpatternList_one(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.extension.patternmatching.PwildcPattern(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.definition.core.TUnderScore_t(new common.StringCatter("_"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null));
                  }
                }), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })))), new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                return new silver.compiler.extension.patternmatching.TArrow_kwd(new common.StringCatter("->"), silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
              }
            }), new silver.compiler.definition.core.PintConst(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(
              new common.Thunk.Evaluable<Object>() { public final Object eval() {
                // The fallback result is the literal 0. Its location defaults to a fixed Ploc in
                // Order.sv when no parsed origin location exists.
                return new silver.compiler.definition.core.TInt_t(new common.StringCatter("0"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Order.sv"), 116, 20, 116, 21, 3279, 3280), new common.Thunk(
                  new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
                  }
                }))));
              }
            })));
          }

          public final silver.core.NLocation getSourceLocation()   {
            // The span of the defaultCase local in Order.sv.
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 112, 2, 116, 24, 3067, 3283);
          }

        };
    // At the root, o's gt starts as the empty list (ConsCell.nil). Nothing from this node's own
    // inherited attributes flows into it.
    childInheritedAttributes[i_o][Init.silver_compiler_extension_scopegraphs_gt__ON__silver_compiler_extension_scopegraphs_SGOrder] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
          }

          public final silver.core.NLocation getSourceLocation()   {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 118, 2, 118, 12, 3287, 3297);
          }

      };
    // leftEqTo also starts empty for o, whatever this node inherits.
    childInheritedAttributes[i_o][Init.silver_compiler_extension_scopegraphs_leftEqTo__ON__silver_compiler_extension_scopegraphs_SGOrder] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
          }

          public final silver.core.NLocation getSourceLocation()   {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 119, 2, 119, 18, 3300, 3316);
          }

      };
    // labsUsed starts empty for o as well. Of o's inherited attributes, only possibleLabs comes
    // from outside this node.
    childInheritedAttributes[i_o][Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrder] =
        new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            common.OriginContext originCtx = context.originCtx;
            return common.ConsCell.nil;
          }

          public final silver.core.NLocation getSourceLocation()   {
            return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 120, 2, 120, 18, 3319, 3335);
          }

      };
  }

  /**
   * A shared singleton that reflection uses to rebuild this production from ASTs; getProdleton
   * returns it.
   */
  public static final RTTIManager.Prodleton<PorderRoot> prodleton = new Prodleton();

  /**
   * A shared factory that builds nodes from child and annotation arrays; its type is declared as
   * the general SGOrderRoot.
   */
  public static final NodeFactory<NSGOrderRoot> factory = new Factory();

  /**
   * Runtime type information for orderRoot: name, child and annotation counts and types, and
   * reconstruction from reflected ASTs.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PorderRoot> {

    /**
     * Rebuilds a node from a reflected AST. The checks run in order (result type, child count,
     * annotation names), each failing with a SilverError before any child is reified. Then the
     * child and the location are reified; a failure in either is wrapped in a trace exception
     * naming this production.
     */
    @Override
    public PorderRoot reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationValues) {
      // Annotation names and values must line up. annoIndex starts at 0 and is the only annotation
      // position read below.
      assert annotationNames.length == annotationValues.length;
      int annoIndex = 0;
      {
        final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderRoot");
        // The requested resultType has to unify with SGOrderRoot. A mismatch, for example asking
        // for SGOrder, raises an error naming both types.
        if (! common.TypeRep.unify(resultType, givenType)) {
          throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", " +
            "but found " + givenType.toString() + " " +
            "production silver:compiler:extension:scopegraphs:orderRoot AST.");
        }
      }
      // Exactly one child AST is accepted. Zero or two children fail here with the count found.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:scopegraphs:orderRoot" + " " + 
          "expected " + 1 + " " + "child(ren)" + ", but got " + childASTs.length + ".");
      }
      {
        final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
        // Arrays.equals needs the names in the same order and the same number, so the list must be
        // exactly silver:core:location. Missing or extra annotations fail.
        if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new common.exceptions.SilverError("Production " + "silver:compiler:extension:scopegraphs:orderRoot" + " " + 
            "expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
        }
      }
      Object child_o;
      try {
        // The single child AST is reified as an SGOrder under the given rules. A SilverException
        // is rethrown as a ChildReifyTraceException naming the child o.
        child_o = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:scopegraphs:orderRoot", "o", 1, 0, e);
      }
      Object anno_silver_core_location;
      try {
        // The location is reified as silver:core:Location from the value at annoIndex, which is 0.
        anno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationValues[annoIndex]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:orderRoot", "silver:core:location", e);
      }
      // Builds the node with the reified child and location, through the constructor that sets
      // isUnique to false.
      return new PorderRoot(child_o, anno_silver_core_location);
    }

    /**
     * Takes children[0] and annotations[0] without checking the lengths, so an empty array throws
     * ArrayIndexOutOfBoundsException. The counter is reset to 0 between the two arrays because
     * each is read from its own start.
     */
    public PorderRoot constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object child_o;
      child_o = children[counter];
      counter++;
      counter = 0;
      Object anno_silver_core_location;
      anno_silver_core_location = annotations[counter];
      counter++;
      PorderRoot newNode = new PorderRoot(child_o, anno_silver_core_location);
      return newNode;
    }

    public String getName() {
      return "silver:compiler:extension:scopegraphs:orderRoot";
    }

    /**
     * Links the production to its nonterminal's runtime descriptor.
     */
    public RTTIManager.Nonterminalton<NSGOrderRoot> getNonterminalton() {
      return NSGOrderRoot.nonterminalton;
    }

    public String getTypeUnparse() {
      // The printed type lists one SGOrder child and one location annotation, matching
      // getChildCount and getAnnoCount.
      return "(silver:compiler:extension:scopegraphs:SGOrderRoot ::= silver:compiler:extension:scopegraphs:SGOrder; location::silver:core:Location)";
    }

    /**
     * Both counts are fixed at 1 and must match the checks in reify and the reads in
     * constructDirect.
     */
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildNames() {
      return childNames;
    }
    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Returns the shared equation table itself, so any write through the returned array changes
     * every orderRoot node.
     */
    public common.Lazy[][] getChildInheritedAttributes() {
      return PorderRoot.childInheritedAttributes;
    }

  }

  /**
   * Every instance returns the same shared Prodleton.
   */
  @Override
  public RTTIManager.Prodleton<PorderRoot> getProdleton() { return prodleton; }

  /**
   * Builds nodes for callers that work with the factory type instead of the concrete class.
   */
  public static final class Factory extends common.NodeFactory<NSGOrderRoot> {

    /**
     * originCtx is not used. The node is built with isUnique false, child children[0] and location
     * annotations[0], with no length checks.
     */
    @Override
    public final NSGOrderRoot invoke(common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PorderRoot(false, children[0], annotations[0]);
    }

    @Override
    public final String toString() { return "silver:compiler:extension:scopegraphs:orderRoot"; }

    /**
     * Describes the constructor as a function with one positional SGOrder argument and a named
     * location annotation, returning SGOrderRoot.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderRoot"));
    }

  };

}
