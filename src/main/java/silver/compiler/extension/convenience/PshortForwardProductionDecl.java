/*
 * Implements a production statement with five children (forward keyword, name, equals sign,
 * expression, semicolon) that takes its meaning by forwarding. hasForward returns true, and
 * evalForward builds a productionStmtAppend that joins a forward production attribute declaration
 * for the name with a value equation assigning the expression to that name. Children are stored as
 * possibly unevaluated objects; the getChild_ accessors force them on first use and cache the
 * result in the same field. Static tables are shared by all instances, and only the decorable
 * children a (index 1) and v (index 3) get inherited-attribute slots. The nested Prodleton
 * rebuilds instances from AST values after checking type, arity and annotations, and Factory
 * builds them from a plain child array.
 */
package silver.compiler.extension.convenience;

import common.Lazy;
import common.Reflection;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.NProductionStmt;
import silver.core.NOriginInfo;

/**
 * Instances hold the children and origin; attribute tables live in the static arrays below, so
 * adding an attribute changes the shared arrays rather than per-node state.
 */
public final class PshortForwardProductionDecl extends NProductionStmt {
  /**
   * These indices follow the order of childNames and are the same numbers used by getChild,
   * getChildLazy, isChildDecorable and the ChildReifyTraceException calls.
   */
  public static final int i_fk = 0;
  public static final int i_a = 1;
  public static final int i_eq = 2;
  public static final int i_v = 3;
  public static final int i_sm = 4;
  public static final String[] childNames = new String[]{"fk", "a", "eq", "v", "sm"};
  /**
   * Entries are null for the three terminal children and hold a nonterminal name only for the
   * decorable children a and v.
   */
  public static final String[] childTypes =
      new String[]{null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Expr", null};
  /**
   * The local attribute count comes from Init, and every per-local array below is sized by it, so
   * keys passed to the local accessors must be below this count.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Has one slot per child, but only slots 1 and 3 are allocated in the static block; the terminal
   * slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the five children gets -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the caller passed, possibly a thunk, and is overwritten
   * with the forced value once its getter runs.
   */
  private Object child_fk;
  private Object child_a;
  private Object child_eq;
  private Object child_v;
  private Object child_sm;

  static {
    // Only the decorable children (a and v) receive inherited attributes
    childInheritedAttributes[1] = new Lazy[NName.num_inh_attrs];
    // Each array is sized by the nonterminal's own inherited-attribute count, so indices into it
    // follow that nonterminal's numbering.
    childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Every other constructor ends here; the shorter ones default origin to null and
   * isUniqueInvocation to false.
   */
  public PshortForwardProductionDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fk,
      final Object c_a, final Object c_eq, final Object c_v, final Object c_sm) {
    super(origin, isUniqueInvocation);
    this.child_fk = c_fk;
    this.child_a = c_a;
    this.child_eq = c_eq;
    this.child_v = c_v;
    this.child_sm = c_sm;
  }

  public PshortForwardProductionDecl(final NOriginInfo origin, final Object c_fk, final Object c_a, final Object c_eq,
      final Object c_v, final Object c_sm) {
    this(origin, false, c_fk, c_a, c_eq, c_v, c_sm);
  }

  public PshortForwardProductionDecl(final boolean isUniqueInvocation, final Object c_fk, final Object c_a,
      final Object c_eq, final Object c_v, final Object c_sm) {
    this(null, isUniqueInvocation, c_fk, c_a, c_eq, c_v, c_sm);
  }

  public PshortForwardProductionDecl(final Object c_fk, final Object c_a, final Object c_eq, final Object c_v,
      final Object c_sm) {
    this(null, c_fk, c_a, c_eq, c_v, c_sm);
  }

  /**
   * Forces the stored child with Util.demand, casts it to the terminal type and writes it back, so
   * later calls skip evaluation; a wrong stored type fails here with ClassCastException.
   */
  public final silver.compiler.definition.core.TForward_kwd getChild_fk() {
    final silver.compiler.definition.core.TForward_kwd result =
        (silver.compiler.definition.core.TForward_kwd) common.Util.demand(this.child_fk);
    this.child_fk = result;
    return result;
  }

  public final silver.compiler.definition.core.NName getChild_a() {
    final silver.compiler.definition.core.NName result =
        (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }

  public final silver.compiler.definition.core.TEqual_t getChild_eq() {
    final silver.compiler.definition.core.TEqual_t result =
        (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.child_eq);
    this.child_eq = result;
    return result;
  }

  public final silver.compiler.definition.core.NExpr getChild_v() {
    final silver.compiler.definition.core.NExpr result =
        (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_v);
    this.child_v = result;
    return result;
  }

  public final silver.compiler.definition.core.TSemi_t getChild_sm() {
    final silver.compiler.definition.core.TSemi_t result =
        (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child_sm);
    this.child_sm = result;
    return result;
  }

  /**
   * Returns true only for 1 and 3, matching the children that received inherited-attribute arrays
   * in the static block; any other index, including out-of-range ones, gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    case 3:
      return true;
    case 4:
      return false;
    default:
      return false;
    }
  }

  /**
   * Unlike getChildLazy, this forces and caches the child; an unknown index yields null rather
   * than an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return this.getChild_fk();
    case 1:
      return this.getChild_a();
    case 2:
      return this.getChild_eq();
    case 3:
      return this.getChild_v();
    case 4:
      return this.getChild_sm();
    default:
      return null;
    }
  }

  /**
   * Returns the stored field unforced, which may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.child_fk;
    case 1:
      return this.child_a;
    case 2:
      return this.child_eq;
    case 3:
      return this.child_v;
    case 4:
      return this.child_sm;
    default:
      return null;
    }
  }

  /**
   * Points each decorable child at the spot where the forward tree decorates it, so it is
   * decorated once. Child a is child 3 of the forward's child 0, the Name wrapper in the attribute
   * declaration; child v is child 2 of the forward's child 1, the Expr wrapper in the value
   * equation.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    case 1:
      return new common.Lazy() {
        public Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(0).childDecorated(3);
        }
      };
    case 3:
      return new common.Lazy() {
        public Object eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(1).childDecorated(2);
        }
      };
    default:
      return null;
    }
  }

  /**
   * Fixed at 5, agreeing with childNames and the Prodleton's getChildCount.
   */
  public final int getNumberOfChildren() {
    return 5;
  }

  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the undecorated forms of children 1 and 3 and reuses the terminal
   * children as stored; the new node has no isUniqueInvocation flag, so it defaults to false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PshortForwardProductionDecl(origin, this.child_fk, context.childUndecoratedLazy(1), this.child_eq,
        context.childUndecoratedLazy(3), this.child_sm);
  }

  public boolean hasForward() {
    return true;
  }

  /**
   * The forward tree is productionStmtAppend(forwardProductionAttributeDcl(fk, "production",
   * "attribute", name, sm), valueEq(qNameId(name), eq, expr, sm)). The semicolon child is used in
   * both statements, and qNameId receives the undecorated name while the declaration gets a
   * wrapper around the decorated one. The whole tree is passed through duplicateForForwarding with
   * this node as its origin.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    return new silver.compiler.definition.core.PproductionStmtAppend(
        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
        new silver.compiler.definition.core.PforwardProductionAttributeDcl(
            new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
            context.childAsIsLazy(0),
            new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TProduction_kwd>() {
              // Builds a production keyword token with lexeme "production". Its location comes
              // from fromMaybe: the parsed origin location when one exists, otherwise bogusLoc.
              public silver.compiler.definition.core.TProduction_kwd eval() {
                return new silver.compiler.definition.core.TProduction_kwd(
                    new common.StringCatter("production"), (silver.core.NLocation) common.Util.uncheckedCast(
                        silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                            new common.Thunk(
                                new common.Thunk.Evaluable<Object>() {
                                  public Object eval() {
                                    // Default location, used only when no parsed origin location
                                    // exists.
                                    return silver.core.PbogusLoc
                                        .invoke(new common.OriginContext(context.getNode(), null));
                                  }
                                }),
                            new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              public Object eval() {
                                // Looks for a parsed location through the ambient origin of the
                                // forwarding node.
                                return silver.core.PgetParsedOriginLocation.invoke(
                                    new common.OriginContext(context.getNode(), null),
                                    new silver.core.PambientOrigin(
                                        new common.OriginContext(context.getNode(), null)
                                            .makeNewConstructionOrigin(true),
                                        false));
                              }
                            }))));
              }
            }),
            new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TAttribute_kwd>() {
              // Same location scheme as the production keyword, but with lexeme "attribute".
              public silver.compiler.definition.core.TAttribute_kwd eval() {
                return new silver.compiler.definition.core.TAttribute_kwd(
                    new common.StringCatter("attribute"), (silver.core.NLocation) common.Util.uncheckedCast(
                        silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null),
                            new common.Thunk(
                                new common.Thunk.Evaluable<Object>() {
                                  public Object eval() {
                                    return silver.core.PbogusLoc
                                        .invoke(new common.OriginContext(context.getNode(), null));
                                  }
                                }),
                            new common.Thunk(new common.Thunk.Evaluable<Object>() {
                              public Object eval() {
                                return silver.core.PgetParsedOriginLocation.invoke(
                                    new common.OriginContext(context.getNode(), null),
                                    new silver.core.PambientOrigin(
                                        new common.OriginContext(context.getNode(), null)
                                            .makeNewConstructionOrigin(true),
                                        false));
                              }
                            }))));
              }
            }),
            new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NName.DecorationSiteWrapper>() {
              // Wraps the already decorated name child so the declaration reuses that decoration;
              // this pairs with the index-1 case of getChildDecSite.
              public silver.compiler.definition.core.NName.DecorationSiteWrapper eval() {
                return new silver.compiler.definition.core.NName.DecorationSiteWrapper(
                    new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    context.childDecorated(1));
              }
            }),
            context.childAsIsLazy(4)), new silver.compiler.definition.core.PvalueEq(
                new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true,
                new silver.compiler.definition.core.PqNameId(
                    new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
                    common.Thunk.transformUndecorate(
                        context.childDecoratedLazy(1), new common.OriginContext(context.getNode(), null))),
                context.childAsIsLazy(2),
                new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.NExpr.DecorationSiteWrapper>() {
                  // Wraps the decorated expression child so the equation reuses it, pairing with
                  // the index-3 case of getChildDecSite.
                  public silver.compiler.definition.core.NExpr.DecorationSiteWrapper eval() {
                    return new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(
                        new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        context.childDecorated(3));
                  }
                }),
                context.childAsIsLazy(4))).duplicateForForwarding(context.getNode(),
                    "ShortLocalProdAttrDeclDef.sv:98:4");
  }

  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * This lookup and the other key-based local accessors index the static arrays directly, so a key
   * outside 0 to num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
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

  /**
   * Names come from occurs_local, which this file only allocates; entries read as null until
   * something fills them.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:convenience:shortForwardProductionDecl";
  }

  /**
   * Copies the node with new origin info. When a redex is given, the origin records both this node
   * and the redex; otherwise it records only this node.
   */
  public silver.compiler.definition.core.NProductionStmt duplicate(final common.Node redex,
      final common.ConsCell notes) {
    NOriginInfo o;
    if (redex != null) {
      o = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      o = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Forces and duplicates only the nonterminal children a and v; the three terminal children are
    // shared as stored.
    return new PshortForwardProductionDecl(o, isUnique, this.child_fk, this.getChild_a().duplicate(null, notes),
        this.child_eq, this.getChild_v().duplicate(null, notes), this.child_sm);
  }

  /**
   * Keeps every child exactly as stored, unforced, and changes only the origin.
   */
  public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
    return new PshortForwardProductionDecl(oi, isUnique, child_fk, child_a, child_eq, child_v, child_sm);
  }

  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Contains no statements, so calling it does nothing for this production.
   */
  static void initProductionAttributeDefinitions() {
  }

  @SuppressWarnings("all")
  public static final class Prodleton extends common.RTTIManager.Prodleton<PshortForwardProductionDecl> {
    @Override
    public String getName() {
      return "silver:compiler:extension:convenience:shortForwardProductionDecl";
    }

    @Override
    public common.RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }

    /**
     * Checks run in this order: result type, child count, annotations, then each child in index
     * order. The first failure throws, so later children are not reified.
     */
    @Override
    public PshortForwardProductionDecl reify(
        final silver.core.NAST origAST,
        final common.ConsCell rules,
        final common.TypeRep resultType,
        final silver.core.NAST[] childASTs,
        final String[] annotationNames,
        final silver.core.NAST[] annotationASTs) {
      // Only checked when assertions are enabled; the annotation comparison below still rejects
      // mismatches without them.
      assert annotationNames.length == annotationASTs.length;

      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Unification can bind type variables in resultType; if it fails, the error names both the
      // requested and the actual type.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " +
                resultType.toString() +
                ", but found " +
                givenType.toString() +
                " production silver:compiler:extension:convenience:shortForwardProductionDecl AST.");
      }

      // For example, a four-child AST fails here with "expected 5 child(ren), but got 4" before
      // any child is reified.
      if (childASTs.length != 5) {
        throw new common.exceptions.SilverError(
                "Production silver:compiler:extension:convenience:shortForwardProductionDecl expected 5 child(ren), but got " +
                        childASTs.length +
                        ".");
      }

      // Empty, so the Arrays.equals check below passes only when annotationNames is also empty.
      final String[] expectedAnnotationNames = new String[] {};

      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
            "Production silver:compiler:extension:convenience:shortForwardProductionDecl expected " +
                common.Util.namesToString(expectedAnnotationNames, "no") +
                " annotation(s), but got " +
                common.Util.namesToString(annotationNames, "none") +
                ".");
      }

      // Each child is reified to its declared type, and any Silver failure is rethrown as a
      // ChildReifyTraceException carrying the child name, the total of 5 and the child's index.
      Object c_fk = null;
      try {
        c_fk = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd"),
            childASTs[i_fk]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:convenience:shortForwardProductionDecl", "fk", 5, 0, e);
      }

      Object c_a = null;
      try {
        c_a = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:Name"),
            childASTs[i_a]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:convenience:shortForwardProductionDecl", "a", 5, 1, e);
      }

      Object c_eq = null;
      try {
        c_eq = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"),
            childASTs[i_eq]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:convenience:shortForwardProductionDecl", "eq", 5, 2, e);
      }

      Object c_v = null;
      try {
        c_v = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:Expr"),
            childASTs[i_v]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:convenience:shortForwardProductionDecl", "v", 5, 3, e);
      }

      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules,
            new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"),
            childASTs[i_sm]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException(
            "silver:compiler:extension:convenience:shortForwardProductionDecl", "sm", 5, 4, e);
      }

      // The origin records the source AST and rules, marked as set from reification.
      return new PshortForwardProductionDecl(
          new silver.core.PoriginOriginInfo(origAST, Boolean.TRUE, rules,
              common.OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_fk,
          c_a,
          c_eq,
          c_v,
          c_sm);
    }

    /**
     * Takes the first five entries of children in index order and ignores annos; the result gets a
     * null origin and isUniqueInvocation false, and an array shorter than five throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public PshortForwardProductionDecl constructDirect(
        final Object[] children,
        final Object[] annos) {
      int counter = 0;

      final Object c_fk = children[counter];
      counter = counter + 1;
      final Object c_a = children[counter];
      counter = counter + 1;
      final Object c_eq = children[counter];
      counter = counter + 1;
      final Object c_v = children[counter];
      counter = counter + 1;
      final Object c_sm = children[counter];
      counter = counter + 1;
      counter = 0;

      return new PshortForwardProductionDecl(c_fk, c_a, c_eq, c_v, c_sm);
    }

    @Override
    public int getChildCount() {
      return 5;
    }

    @Override
    public int getAnnoCount() {
      return 0;
    }

    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:ProductionStmt ::= silver:compiler:definition:core:Forward_kwd silver:compiler:definition:core:Name silver:compiler:definition:core:Equal_t silver:compiler:definition:core:Expr silver:compiler:definition:core:Semi_t)";
    }

    @Override
    public String[] getOccursInh() {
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
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Every instance returns the same shared static Prodleton.
   */
  public common.RTTIManager.Prodleton<PshortForwardProductionDecl> getProdleton() {
    return prodleton;
  }

  public static final common.RTTIManager.Prodleton<PshortForwardProductionDecl> prodleton = new Prodleton();

  /**
   * Builds instances from an origin context and a positional child array, as a function value of
   * the type given by getType.
   */
  public static final class Factory extends common.NodeFactory<NProductionStmt> {
    @Override
    public final NProductionStmt invoke(
        final common.OriginContext originCtx,
        final Object[] children,
        final Object[] annotations) {
      // Origin comes from the caller's context and isUniqueInvocation is false; annotations are
      // ignored, and the children are passed in index order without being forced.
      return new PshortForwardProductionDecl(
          originCtx.makeNewConstructionOrigin(true), false,
          children[0],
          children[1],
          children[2],
          children[3],
          children[4]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // A curried application: a five-argument function type with no named parameters, applied in
      // turn to the five child types and finally to ProductionStmt as the result.
      return new common.AppTypeRep(
          new common.AppTypeRep(
              new common.AppTypeRep(
                  new common.AppTypeRep(
                      new common.AppTypeRep(
                          new common.AppTypeRep(
                              new common.FunctionTypeRep(5, new String[] {}),
                              new common.BaseTypeRep("silver:compiler:definition:core:Forward_kwd")),
                          new common.BaseTypeRep("silver:compiler:definition:core:Name")),
                      new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")),
                  new common.BaseTypeRep("silver:compiler:definition:core:Expr")),
              new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")),
          new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:convenience:shortForwardProductionDecl";
    }
  }

  /**
   * Shared factory instance; like prodleton, one instance serves every call.
   */
  public static final common.NodeFactory<NProductionStmt> factory = new Factory();
}
