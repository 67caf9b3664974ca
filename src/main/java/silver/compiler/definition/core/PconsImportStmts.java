/*
 * Represents one cons cell of an import-statement list at runtime: a node with an ImportStmt head
 * and an ImportStmts tail, each kept as a value or an unevaluated thunk until first forced. Static
 * tables shared by every instance describe the production's attributes and are indexed by
 * constants from Init; the instance getters just index into them. Factory and Prodleton build
 * nodes from positional children or from a reified AST, and the Prodleton checks result type,
 * child count and annotation names first. The unparse equation is stored by
 * initProductionAttributeDefinitions, so getSynthesized returns null for it until that method has
 * run.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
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

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PconsImportStmts extends NImportStmts {
  /**
   * Child indices used by every switch below and by childNames and childInheritedAttributes; their
   * order matches childTypes and the constructor's argument order.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  public static final String[] childNames = new String[] { "h","t" };

  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:ImportStmt", "silver:compiler:definition:core:ImportStmts" };

  /**
   * Every local-attribute table below is sized by this count from Init, so any local key passed to
   * the getters must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_consImportStmts;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by the inherited static num_syn_attrs; the slots stay null until
   * initProductionAttributeDefinitions stores the equations.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Each child gets its own inherited-attribute table, sized by the attribute count of that
   * child's nonterminal rather than this one.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_h] = new Lazy[NImportStmt.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[NImportStmts.num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] { -1,-1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either a ready node or a lazy value; the typed getters overwrite it with the
   * forced result so later calls skip the demand.
   */
  private Object child_h;
  private Object child_t;
  /**
   * The full constructor; the shorter overloads default origin to null and isUniqueInvocation to
   * false.
   */
  public PconsImportStmts(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object t) {
    super(origin, isUniqueInvocation);
    this.child_h = h;
    this.child_t = t;
  }
  public PconsImportStmts(final NOriginInfo origin, final Object h, final Object t) {
    this(origin, false, h, t);
  }
  public PconsImportStmts(final boolean isUniqueInvocation, final Object h, final Object t) {
    this(null, isUniqueInvocation, h, t);
  }
  public PconsImportStmts(final Object h, final Object t) {
    this(null, h, t);
  }
  public final NImportStmt getChild_h() {
    // Util.demand forces a thunk if there is one, and the cast throws ClassCastException if the
    // stored child is not an NImportStmt.
    final NImportStmt undecorated = (NImportStmt)(Util.demand(this.child_h));
    this.child_h = undecorated;
    return undecorated;
  }
  public final NImportStmts getChild_t() {
    final NImportStmts undecorated = (NImportStmts)(Util.demand(this.child_t));
    this.child_t = undecorated;
    return undecorated;
  }
  /**
   * The production declares no annotations, so only null or an empty array is accepted: null
   * returns this node unchanged, while an empty array yields a copy with the same origin and
   * children and isUnique reset to false.
   */
  public final PconsImportStmts updateAnnos(final Object[] annos) {
    assert !isUnique;
    if (annos == null) {
      return this;
    }
    assert annos.length == 0;
    return new PconsImportStmts(origin, child_h, child_t);
  }
  public String getNameOfChild(final int index) {
    return switch (index) {
      case i_h -> "h";
      case i_t -> "t";
      default -> null;
    };
  }
  public boolean isChildDecorable(final int index) {
    return switch (index) {
      case i_h -> true;
      case i_t -> true;
      default -> false;
    };
  }
  public Object getChild(final int index) {
    return switch (index) {
      case i_h -> this.getChild_h();
      case i_t -> this.getChild_t();
      default -> null;
    };
  }
  public Object getChildLazy(final int index) {
    return switch (index) {
      case i_h -> this.child_h;
      case i_t -> this.child_t;
      default -> null;
    };
  }
  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    return switch (index) {
      default -> null;
    };
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int index) {
    return childInheritedAttributes[index];
  }
  /**
   * Builds a fresh node from the context's undecorated child lazies, so the result carries no
   * decoration from the context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsImportStmts(origin, context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t));
  }
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward, which is always false here.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:core:consImportStmts erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) { return localIsForward[index]; }
  public boolean isLocalDecorable(final int index) { return localDecorable[index]; }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int attrRef) {
    return occurs_local[attrRef];
  }
  public String getName() {
    return "silver:compiler:definition:core:consImportStmts";
  }
  /**
   * The new origin points at this node and also at redex when one is given; the children are
   * duplicated with a null redex, so only the top node records it. Both children are forced here.
   */
  public NImportStmts duplicate(final Node redex, final ConsCell notes) {
    return new PconsImportStmts(((redex != null)?((NOriginInfo)(new PoriginAndRedexOriginInfo( this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT))):((NOriginInfo)(new PoriginOriginInfo( this, true, notes, OriginsUtil.SET_AT_NEW_OIT)))),this.isUnique,getChild_h().duplicate(null, notes),getChild_t().duplicate(null, notes));
  }
  /**
   * Reuses the stored children as they are, without forcing them, and keeps the isUnique flag.
   */
  public NImportStmts updateOriginInfo(final NOriginInfo origin) {
    return new PconsImportStmts(origin, this.isUnique, this.child_h, this.child_t);
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ImportStmts");
  }

  public static final class Factory extends NodeFactory<NImportStmts> {
    public Factory() {}
    public final NImportStmts invoke(final OriginContext originCtx, final Object[] child, final Object[] annotations) {
      // Positional children are head first, then tail; annotations are ignored and the node is
      // never marked unique.
      return new PconsImportStmts(originCtx.makeNewConstructionOrigin(true), false, child[0], child[1]);
    }
    public final AppTypeRep getType() {
      // The curried function type ImportStmt -> ImportStmts -> ImportStmts, built as nested
      // applications of a two-argument function type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(2, new String[] {
      }), new BaseTypeRep("silver:compiler:definition:core:ImportStmt")), new BaseTypeRep("silver:compiler:definition:core:ImportStmts")), new BaseTypeRep("silver:compiler:definition:core:ImportStmts"));
    }
    public final String toString() {
      return "silver:compiler:definition:core:consImportStmts";
    }
  }
  public static final RTTIManager.Prodleton<PconsImportStmts> prodleton = new Prodleton();
  public static final NodeFactory<NImportStmts> factory = new Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<PconsImportStmts> {
    public Prodleton() {}
    /**
     * Rebuilds a node from an AST: checks the requested type, the child count and the annotation
     * names, then reifies each child against its declared type.
     */
    public PconsImportStmts reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ImportStmts");
      // If resultType cannot be unified with ImportStmts, for example when a caller asks for an
      // ImportStmt, reification fails with a SilverError.
      final boolean unified = TypeRep.unify(resultType, givenType );
      if (!unified) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:consImportStmts AST." );
      }
      if (childASTs.length != 2) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consImportStmts expected 2 child(ren), but got " + childASTs.length + ".");
      }
      // The empty list means any annotation in the AST fails the check below.
      String[] expectedAnnotationNames = new String[] {
      };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:consImportStmts expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "." );
      }
      Object child_h = null;
      Object child_t = null;
      // Each child is reified in its own try, so a failure is rethrown with the child's name and
      // position, "h" at 0 or "t" at 1.
      try {
        child_h = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ImportStmt"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consImportStmts", "h", childASTs.length, 0, e);
      }
      try {
        child_t = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ImportStmts"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:consImportStmts", "t", childASTs.length, 1, e);
      }
      // The origin marks the node as coming from reification of origAST under the given rules.
      return new PconsImportStmts(new PoriginOriginInfo(origAST, (Boolean) true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_h, child_t);
    }
    /**
     * Takes only the first two array slots, head then tail; annotations are ignored and origin is
     * left null.
     */
    public PconsImportStmts constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object child_h = children[counter]; counter++;
      Object child_t = children[counter]; counter++;
      counter = 0;
      return new PconsImportStmts(child_h, child_t);
    }
    public String getName() {
      return "silver:compiler:definition:core:consImportStmts";
    }
    public RTTIManager.Nonterminalton<NImportStmts> getNonterminalton() {
      return NImportStmts.nonterminalton;
    }
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ImportStmts ::= silver:compiler:definition:core:ImportStmt silver:compiler:definition:core:ImportStmts)";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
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
  public RTTIManager.Prodleton<PconsImportStmts> getProdleton() {
    return prodleton;
  }
  /**
   * Must run before any decorated node asks for unparse, since getSynthesized reads the slot this
   * fills.
   */
  static void initProductionAttributeDefinitions() {
    // unparse: the head's unparse, a newline, then the tail's unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        // The tail part is wrapped in a Thunk, so the tail's unparse is computed only when append
        // demands it; with head unparse "import a" and tail unparse "import b" the result is
        // "import a\nimport b".
        return new Isilver_core_Semigroup_String().getMember_append()
        .invoke(new common.OriginContext(context.getNode(), null),
          new Object[] {
          (Object)context.childDecoratedSynthesizedLazy(0, (int)Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmt)
            ,(Object) new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append()
              .invoke(new common.OriginContext(context.getNode(), null),new Object[] {(Object) new common.StringCatter("\n")
                ,(Object) (Object)context.childDecoratedSynthesizedLazy(1, (int)Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ImportStmts)}, null);
            }}) }, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new common.StringCatter("../grammars/silver/compiler/definition/core/ModuleStmts.sv"), 152, 2, 152, 47, 6434, 6479);
      }
    }
    ;
  }
}
