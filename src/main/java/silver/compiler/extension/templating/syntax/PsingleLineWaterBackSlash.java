/*
 * Represents a single-line water item made of one literal backslash token, as a tree node that the
 * Silver runtime decorates. Its single child holds the token, stored as a possibly unevaluated
 * value until getChild__G_0 forces and caches it. Attribute equations sit in static tables that
 * initProductionAttributeDefinitions fills; until it runs those entries are null, and the instance
 * getters merely index the tables. The nested Prodleton rebuilds nodes from AST values after
 * checking type, arity and annotations, while the Factory builds them from argument arrays with a
 * fresh construction origin.
 */
package silver.compiler.extension.templating.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Node;
import common.OriginsUtil;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.pp.Ptext;

public final class PsingleLineWaterBackSlash extends NSingleLineWaterItem {
  /**
   * Child attribute index constants
   */
  public static final int i__G_0 = 0;
  public static final String[] childNames = new String[]{"_G_0"};
  public static final String[] childTypes = new String[]{null};
  /**
   * Number of local attributes.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterBackSlash;
  /**
   * All local-attribute arrays share the length num_local_attrs and are indexed by the same local
   * key.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSingleLineWaterItem.num_syn_attrs];
  /**
   * One row per child; this class never fills the row for its only child.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSingleLineWaterItem.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Child values.
  private Object child__G_0;

  /**
   * Primary constructor; the other three delegate here, defaulting the origin to null and
   * uniqueness to false.
   */
  public PsingleLineWaterBackSlash(final NOriginInfo _origin, final boolean _unique,
                                   final Object c__G_0) {
    super(_origin, _unique);

    this.child__G_0 = c__G_0;
  }

  public PsingleLineWaterBackSlash(final NOriginInfo _origin,
                                   final Object c__G_0) {
    this(_origin, false, c__G_0);
  }

  public PsingleLineWaterBackSlash(final boolean _unique,
                                   final Object c__G_0) {
    this(null, _unique, c__G_0);
  }

  public PsingleLineWaterBackSlash(final Object c__G_0) {
    this(null, c__G_0);
  }

  public final TLiteralBackslash getChild__G_0() {
    // Util.demand forces the stored value, and writing the result back replaces the thunk so later
    // calls skip evaluation; the cast throws ClassCastException if the value is not a
    // TLiteralBackslash.
    final TLiteralBackslash result = (TLiteralBackslash) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }

  public final PsingleLineWaterBackSlash updateAnnos(final Object[] o) {
    assert !this.isUnique;
    // A null array means no annotation changes, so the same node is returned.
    if (o == null) {
      return this;
    }
    // The production has no annotations, so a non-null array must be empty; the copy keeps the
    // origin and the unforced child, and through the two-argument constructor its uniqueness
    // becomes false.
    assert o.length == 0;

    return new PsingleLineWaterBackSlash(origin, this.child__G_0);
  }

  public String getNameOfChild(int index) {
    switch (index) {
      case i__G_0:
        return "_G_0";
      default:
        return null;
    }
  }

  /**
   * Both branches give false, so no index is treated as decorable.
   */
  public boolean isChildDecorable(int index) {
    switch (index) {
      case i__G_0:
        return false;
      default:
        return false;
    }
  }

  public Object getChild(int index) {
    switch (index) {
      case i__G_0:
        return this.getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, hands back the stored value without forcing it, and null for any index other
   * than 0.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case i__G_0:
        return this.child__G_0;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(int index) {
    switch (index) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public common.Lazy getSynthesized(final int index) {
    // The index is an attribute slot number; the result is null for slots this production defines
    // no equation for, or before initialization.
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node holds no decorated children, so undecorating yields the node itself.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward is not expected to be called and throws if it is.
    return false;
  }

  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:templating:syntax:singleLineWaterBackSlash erroneously claimed to forward");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  /**
   * The number of local attributes this production has
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int key) {
    return occurs_local[key];
  }

  public String getName() {
    return "silver:compiler:extension:templating:syntax:singleLineWaterBackSlash";
  }

  // Copies this node with new origin information.
  public NSingleLineWaterItem duplicate(final Node redex, final ConsCell notes) {
    // A non-null redex selects origin-and-redex info, otherwise origin-only info; both record this
    // node as the origin along with the notes.
    final Object o;
    if (redex != null) {
      o = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }

    // The copy keeps this node's uniqueness and shares the child value without forcing it.
    return new PsingleLineWaterBackSlash((silver.core.NOriginInfo) o, this.isUnique, this.child__G_0);
  }

  public NSingleLineWaterItem updateOriginInfo(NOriginInfo o) {
    // Same as duplicate but with caller-supplied origin info instead of building one.
    return new PsingleLineWaterBackSlash(o, this.isUnique, this.child__G_0);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
  }

  static void initProductionAttributeDefinitions() {
    // The Java literal "\\\\" is two backslash characters, so waterString yields two backslashes
    // for one input backslash, while the waterDoc equation below yields text of a single
    // backslash.
    synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new common.StringCatter("\\\\");
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), 223, 2, 223, 27, 6087, 6112);
      }
    };

    synthesizedAttributes[Init.silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = new common.Lazy() {
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return new Ptext(false, new common.StringCatter("\\"));
      }

      public final silver.core.NLocation getSourceLocation() {
        return new silver.core.Ploc(new common.StringCatter("../grammars/silver/compiler/extension/templating/syntax/Templating.sv"), 224, 2, 224, 28, 6115, 6141);
      }
    };

  }

  public static final common.RTTIManager.Prodleton<PsingleLineWaterBackSlash> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PsingleLineWaterBackSlash> {
    @Override
    public PsingleLineWaterBackSlash reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType,
                                           NAST[] childASTs, String[] annotationNames,
                                           NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem");
      // The requested result type must unify with SingleLineWaterItem; a mismatch reports both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:templating:syntax:singleLineWaterBackSlash AST.");
      }
      // Exactly one child AST is accepted; zero or two children raise a SilverError naming the
      // count.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterBackSlash expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      // The expected list is empty, so any supplied annotation name makes the arrays differ and
      // raises an error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:templating:syntax:singleLineWaterBackSlash expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object c__G_0 = null;
      // A failure while reifying the child is rethrown as ChildReifyTraceException naming this
      // production and the child, so the error trace points at the child that failed.
      try {
        // The child is reified against the LiteralBackslash type using the given rules.
        c__G_0 = (Object) common.Reflection.reify((common.ConsCell) rules, new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslash"), childASTs[0]);
      } catch (SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:templating:syntax:singleLineWaterBackSlash", "_G_0", 1, 0, e);
      }

      // The new node's origin records the source AST and rules and is marked as coming from
      // reification.
      return new PsingleLineWaterBackSlash(new silver.core.PoriginOriginInfo(origAST, (java.lang.Boolean) true, (common.ConsCell) rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c__G_0);
    }

    @Override
    public PsingleLineWaterBackSlash constructDirect(final Object[] args,
                                                     final Object[] annotations) {
      // The counter walks args in child order; with one child only args[0] is read, and
      // annotations are ignored since the production declares none.
      int i = 0;
      final Object c__G_0 = args[i];
      i++;
      i = 0;

      // Built through the one-argument constructor, so the node has a null origin and is not
      // unique.
      return new PsingleLineWaterBackSlash(c__G_0);
    }

    public String getName() {
      return "silver:compiler:extension:templating:syntax:singleLineWaterBackSlash";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NSingleLineWaterItem> getNonterminalton() {
      return NSingleLineWaterItem.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:extension:templating:syntax:SingleLineWaterItem ::= silver:compiler:extension:templating:syntax:LiteralBackslash)";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return NSingleLineWaterItem.occurs_inh;
    }

    public String[] getChildNames() {
      return PsingleLineWaterBackSlash.childNames;
    }

    public String[] getChildTypes() {
      return PsingleLineWaterBackSlash.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PsingleLineWaterBackSlash.childInheritedAttributes;
    }
  }

  public common.RTTIManager.Prodleton<PsingleLineWaterBackSlash> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NSingleLineWaterItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NSingleLineWaterItem> {
    @Override
    public final NSingleLineWaterItem invoke(final common.OriginContext originCtx,
                                             final Object[] c, final Object[] a) {
      // Origin comes from the caller's origin context; the annotation array is not read, and only
      // c[0] is used.
      return new PsingleLineWaterBackSlash(originCtx.makeNewConstructionOrigin(true), false, c[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes the type LiteralBackslash to SingleLineWaterItem by applying a one-argument
      // function type first to the argument type, then to the result type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:templating:syntax:LiteralBackslash")), new BaseTypeRep("silver:compiler:extension:templating:syntax:SingleLineWaterItem"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:templating:syntax:singleLineWaterBackSlash";
    }
  }
}
