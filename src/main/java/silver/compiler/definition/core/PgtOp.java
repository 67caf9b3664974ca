/*
 * Represents a greater-than expression with two operand expressions and an operator token, and
 * gives it meaning by forwarding to a call of the function silver:core:gt with both operands as
 * arguments. The forward tree is built lazily in evalForward, and getChildDecSite points each
 * operand's decoration at its place inside that forwarded call, so each operand is decorated as an
 * argument of the call. Only the unparse attribute gets an equation here, joining the operands'
 * unparse strings around " > ". Static tables hold attribute equations by slot numbers taken from
 * Init, the Prodleton rebuilds nodes from reflected ASTs, and the Factory builds them from child
 * arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for the comparison; children are stored as given, possibly unforced, and
 * replaced by their forced value on first access through the typed getters.
 */
public final class PgtOp extends NExpr {
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  /**
   * Parallel to i_e1, i_op and i_e2: entry n names and types child n, and the operator slot has a
   * null type entry, matching isChildDecorable returning false for it.
   */
  public static final String[] childNames = new String[]{ "e1", "op", "e2" }; 
  public static final String[] childTypes = new String[]{ "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" }; 
  /**
   * The local attribute count comes from Init, and every local table below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_gtOp;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Per-child inherited attribute tables; only the two Expr children get a table in the static
   * block, so entry 1 for the operator stays null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1 }; 
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field holds either a thunk or an already forced value; the getters overwrite it
   * with the forced result so later calls skip evaluation, while getChildLazy returns whatever is
   * currently stored.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;
  /**
   * Primary constructor; the other three fill in a null origin, false for isUnique, or both, and
   * delegate here.
   */
  public PgtOp(final NOriginInfo origin, final boolean isUnique, final Object c_e1, final Object c_op, final Object c_e2) {
    super(origin, isUnique);
    this.child_e1 = c_e1;
    this.child_op = c_op;
    this.child_e2 = c_e2;
  }
  public PgtOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
    this(origin, false, c_e1, c_op, c_e2);
  }
  public PgtOp(final boolean isUnique, final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, isUnique, c_e1, c_op, c_e2);
  }
  public PgtOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }
  /**
   * Forces the first operand through Util.demand and caches it in the field; the cast throws
   * ClassCastException if the stored value is not an NExpr.
   */
  public final NExpr getChild_e1() {
    final NExpr result = (NExpr) Util.demand(this.child_e1);
    this.child_e1 = result;
    return result;
  }
  /**
   * The operator is forced and cached the same way, but as a token of type TGT_t rather than an
   * expression.
   */
  public final TGT_t getChild_op() {
    final TGT_t result = (TGT_t) Util.demand(this.child_op);
    this.child_op = result;
    return result;
  }
  public final NExpr getChild_e2() {
    final NExpr result = (NExpr) Util.demand(this.child_e2);
    this.child_e2 = result;
    return result;
  }
  /**
   * Only non-unique nodes may be copied with new annotations; a null array means no change and
   * returns this same node.
   */
  @Override
  public final PgtOp updateAnnos(final Object[] _annotations) {
    assert(!isUnique);
    if (_annotations == null) { return this; }
    // The production declares no annotations, so any non-null array must be empty; the copy keeps
    // origin and children but is built non-unique by the four-argument constructor.
    assert(_annotations.length == 0);
    return new PgtOp(origin, child_e1, child_op, child_e2);
  }
  @Override
  public String getNameOfChild(final int i) {
    switch (i) {
      case 0: {
        return "e1";
      }
      case 1: {
        return "op";
      }
      case 2: {
        return "e2";
      }
      default: {
        return null;
      }
    }
  }
  /**
   * Both operand slots are decorable Expr children; the operator token and any index outside 0 to
   * 2 are not.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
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
  /**
   * Unlike getChildLazy, this forces the child and caches it; indices outside 0 to 2 yield null.
   */
  @Override
  public Object getChild(final int i) {
    switch (i) {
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
  public Object getChildLazy(final int i) {
    switch (i) {
      case 0: {
        return child_e1;
      }
      case 1: {
        return child_op;
      }
      case 2: {
        return child_e2;
      }
      default: {
        return null;
      }
    }
  }
  /**
   * Decoration sites tie each operand to its place in the forward built by evalForward: the
   * forward's child 2 is the argument list, whose child 0 is the one-argument list, whose child 0
   * is the first present argument, whose child 0 is the wrapped e1. Child 2 of the argument list
   * is the second present argument, whose child 0 is e2. These paths must change together with the
   * shape of the forward tree, or an operand would be looked up at the wrong node.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
      case 0: {
        return new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
          }
        };
      }
      // The operator token is never decorated, so it has no decoration site.
      case 1: {
        return null;
      }
      case 2: {
        return new Lazy() {
          @Override public final Object eval(final DecoratedNode context) {
            return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
          }
        };
      }
      default: {
        return null;
      }
    }
  }
  /**
   * Fixed at three, matching childNames, childTypes and the index switches above.
   */
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Tables are looked up by the given index directly; for the operator slot, index 1,
   * getChildInheritedAttributes returns null.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int prodleton) {
    return localInheritedAttributes[prodleton];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int prodleton) {
    return childInheritedAttributes[prodleton];
  }
  /**
   * Rebuilds an undecorated copy from the children's undecorated forms, still lazy, while the
   * operator token is reused as stored and the origin is kept.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PgtOp(origin, context.childUndecoratedLazy(0), child_op, context.childUndecoratedLazy(2));
  }
  /**
   * Always true, so attributes without an equation here are answered by the forward built in
   * evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  /**
   * Builds the forward as an application of the qualified name silver:core:gt, nested qNameCons
   * nodes over "silver" and "core" ending in qNameId "gt", to the argument list (e1, e2) with its
   * own parenthesis and comma tokens. Each token's location comes from fromMaybe: the parsed
   * location of the ambient origin when one exists, otherwise the fixed Ploc in Expr.sv. The
   * finished tree is passed to duplicateForForwarding with this node and a fixed label.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    return (Node) new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // The token is built inside a Thunk, so neither its location nor the ambient origin lookup
        // is computed until the name token itself is demanded.
        return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(844), Integer.valueOf(28), Integer.valueOf(844), Integer.valueOf(34), Integer.valueOf(27284), Integer.valueOf(27290)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(844), Integer.valueOf(34), Integer.valueOf(844), Integer.valueOf(35), Integer.valueOf(27290), Integer.valueOf(27291)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return new TIdLower_t(new StringCatter("core"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(844), Integer.valueOf(35), Integer.valueOf(844), Integer.valueOf(39), Integer.valueOf(27291), Integer.valueOf(27295)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return new TColon_t(new StringCatter(":"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(844), Integer.valueOf(39), Integer.valueOf(844), Integer.valueOf(40), Integer.valueOf(27295), Integer.valueOf(27296)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return new TIdLower_t(new StringCatter("gt"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(844), Integer.valueOf(40), Integer.valueOf(844), Integer.valueOf(42), Integer.valueOf(27296), Integer.valueOf(27298)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new Thunk(new Thunk.Evaluable() {
      // Opening parenthesis of the call's argument list, built lazily with the same location
      // fallback as the name tokens.
      @Override
      public final Object eval() {
        return new TLParen_t(new StringCatter("("), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(844), Integer.valueOf(42), Integer.valueOf(844), Integer.valueOf(43), Integer.valueOf(27298), Integer.valueOf(27299)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // Wraps the already decorated first operand so the argument list reuses that decoration
        // instead of decorating e1 again; index 0 here must stay in step with the path in
        // getChildDecSite.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
      }
    }))), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // The comma separating the two arguments, with the same location fallback as the other
        // tokens.
        return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(844), Integer.valueOf(53), Integer.valueOf(844), Integer.valueOf(54), Integer.valueOf(27309), Integer.valueOf(27310)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // Same wrapping for the second operand, child index 2, which getChildDecSite reaches
        // through the argument list's child 2.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(2));
      }
    }))), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return new TRParen_t(new StringCatter(")"), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(844), Integer.valueOf(65), Integer.valueOf(844), Integer.valueOf(66), Integer.valueOf(27321), Integer.valueOf(27322)), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })).duplicateForForwarding(context.getNode(), "Expr.sv:844:14");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Local tables are indexed by local attribute number, from 0 up to num_local_attrs minus one;
   * other indices throw ArrayIndexOutOfBoundsException.
   */
  @Override
  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }
  @Override
  public boolean isLocalDecorable(final int attr) {
    return localDecorable[attr];
  }
  @Override
  public Lazy getLocal(final int attr) {
    return localAttributes[attr];
  }
  @Override
  public Lazy getLocalDecSite(final int attr) {
    return localDecSites[attr];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  @Override
  public String getName() {
    return "silver:compiler:definition:core:gtOp";
  }
  /**
   * Deep copy: the new origin records this node and the transforms, plus the redex when one is
   * given; operands are duplicated recursively with no redex, while the operator token is shared
   * and isUnique is kept.
   */
  @Override
  public NExpr duplicate(final Node _redex, final ConsCell _redexTransforms) {
    return new PgtOp((NOriginInfo)((_redex == null) ? new PoriginOriginInfo(this, true, _redexTransforms, OriginsUtil.SET_AT_NEW_OIT) : new PoriginAndRedexOriginInfo(this, _redex, _redexTransforms, true, _redexTransforms, OriginsUtil.SET_AT_NEW_OIT)), isUnique, getChild_e1().duplicate((Node)null, _redexTransforms), child_op, getChild_e2().duplicate((Node)null, _redexTransforms));
  }
  /**
   * Copies the node with a new origin only; children are passed as stored, so unforced thunks stay
   * unforced.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PgtOp(oi, isUnique, child_e1, child_op, child_e2);
  }
  /**
   * The node's type is the plain Expr nonterminal whatever its children are.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }
  static void initProductionAttributeDefinitions() {
    // Fills the unparse slot with e1's unparse appended to the result of appending " > " and e2's
    // unparse, through the String semigroup append, so operands unparsing to "a" and "b" give "a >
    // b". The inner append is wrapped in a Thunk, so e2's unparse is requested only when the outer
    // append evaluates that argument.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" > "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
          }
        })}, null);
      }
      @Override
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(842), Integer.valueOf(2), Integer.valueOf(842), Integer.valueOf(50), Integer.valueOf(27206), Integer.valueOf(27254));
      }
    };
  }
  /**
   * Runtime type information for this production: its name, signature, child names and types, and
   * reification from a reflected AST.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PgtOp> {
    /**
     * Checks that the requested type unifies with Expr, that exactly three children and no
     * annotations were given, then reifies each child against its declared type: Expr, GT_t, Expr.
     * A failure in child n is rethrown as ChildReifyTraceException naming the production, the
     * child, the count 3 and index n. For example, a two-child AST fails the count check before
     * any child is reified.
     */
    @Override
    public PgtOp reify(final NAST origAST, final ConsCell _rules, final TypeRep resultType, final NAST[] _children, final String[] _annoNames, final NAST[] _annoASTs) {
      assert(_annoNames.length == _annoASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:gtOp AST.");
      }
      if (_children.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:gtOp expected 3 child(ren), but got " + _children.length + ".");
      }
      final String[] expectedAnnotationNames = new String[0];
      // Arrays.equals against an empty array passes only when no annotation name is given, so any
      // annotation at all is rejected here.
      if (!Arrays.equals(_annoNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:gtOp expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(_annoNames, "none") + ".");
      }
      Object c_e1 = null;
      try {
        c_e1 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), _children[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:gtOp", "e1", 3, 0, e);
      }
      Object c_op = null;
      try {
        c_op = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:GT_t"), _children[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:gtOp", "op", 3, 1, e);
      }
      Object c_e2 = null;
      try {
        c_e2 = Reflection.reify(_rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), _children[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:gtOp", "e2", 3, 2, e);
      }
      // The new node's origin records the source AST and the rules, marked as set by reification.
      return new PgtOp(new PoriginOriginInfo(origAST, true, _rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
    }
    /**
     * Takes children in order 0, 1, 2 without type checks and ignores the annotations; the node
     * gets a null origin and is not unique. An array shorter than three throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public PgtOp constructDirect(final Object[] _children, final Object[] _annos) {
      int i = 0;
      final Object c_e1 = _children[i++];
      final Object c_op = _children[i++];
      final Object c_e2 = _children[i++];
      i = 0;
      return new PgtOp(c_e1, c_op, c_e2);
    }
    @Override
    public String getName() {
      return "silver:compiler:definition:core:gtOp";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return nonterminalton;
    }
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:GT_t silver:compiler:definition:core:Expr)";
    }
    @Override
    public int getChildCount() {
      return 3;
    }
    @Override
    public int getAnnoCount() {
      return 0;
    }
    /**
     * Returns the occurs_inh table that PgtOp sees through its class hierarchy.
     */
    @Override
    public String[] getOccursInh() {
      return PgtOp.occurs_inh;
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
      return childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PgtOp> getProdleton() {
    return prodleton;
  }
  /**
   * Single prodleton instance, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PgtOp> prodleton = new PgtOp.Prodleton();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Builds the node with an origin made from the caller's context, as non-unique, from children
     * 0 to 2; annotations are ignored.
     */
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PgtOp(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    /**
     * Curried function type: a three-parameter function constructor applied in turn to Expr, GT_t
     * and Expr and finally to the Expr result, matching the signature in getTypeUnparse.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:GT_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:definition:core:gtOp";
    }
  }
  /**
   * Shared factory instance for building this production from child arrays.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
