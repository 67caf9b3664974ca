/*
 * Defines the `&&` expression node, with children e1, the `&&` token and e2, along with its
 * runtime metadata. Its main behaviour is forwarding: evalForward builds a call expression
 * `silver:core:conj(e1, e2)`. The two operands go into that call as decoration-site wrappers
 * around this node's own decorated children. getChildDecSite walks back down that forward tree to
 * the same spots, so the operands are reached through the forward rather than decorated a second
 * time. Static attribute tables are shared by all instances and filled by
 * initProductionAttributeDefinitions, which defines the unparse attribute. The Prodleton and
 * Factory classes rebuild nodes from reflected ASTs or plain child arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * One instance is one parsed `e1 && e2`. Per-node state is only the three child slots; all
 * attribute tables are static.
 */
public final class Pand extends NExpr {
  /**
   * Child indices used by getChild, isChildDecorable and the attribute tables: 0 and 2 are the
   * operands, 1 is the token.
   */
  public static final int i_e1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;

  public static final String[] childNames = new String[] {
    "e1",
    "_G_1",
    "e2",
  };

  /**
   * The token child has no nonterminal type, so its entry is null.
   */
  public static final String[] childTypes = new String[] {
    "silver:compiler:definition:core:Expr",
    null,
    "silver:compiler:definition:core:Expr",
  };

  /**
   * The count of local attributes comes from Init and sizes every local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_and;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by synthesized attribute number and shared by every Pand; it stays empty until
   * initProductionAttributeDefinitions stores the unparse equation.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];

  /**
   * One row per child index. Only the operand rows 0 and 2 are allocated, and row 1 stays null
   * because the token child is never decorated.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

  static {
    childInheritedAttributes[0] = new common.Lazy [num_inh_attrs];
    childInheritedAttributes[2] = new common.Lazy [num_inh_attrs];
  }

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * A value of -1 for each of the three children means no inherited-context type variable is
   * attached to that child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child slot may hold an unevaluated thunk or an evaluated value until its getter forces
   * it.
   */
  private Object child_e1;
  private Object childAnd;
  private Object child_e2;

  /**
   * Forces the slot with Util.demand and writes the result back, so later calls return the cached
   * node without demanding again.
   */
  public final silver.compiler.definition.core.NExpr getChild_e1() {
    silver.compiler.definition.core.NExpr undec = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e1);
    child_e1 = undec;
    return undec;
  }

  /**
   * Returns the `&&` terminal. Like the operand getters, it caches the forced value in the slot.
   */
  public final silver.compiler.definition.core.TAnd_t getChild__G_1() {
    silver.compiler.definition.core.TAnd_t undec = (silver.compiler.definition.core.TAnd_t) common.Util.demand(childAnd);
    childAnd = undec;
    return undec;
  }

  public final silver.compiler.definition.core.NExpr getChild_e2() {
    silver.compiler.definition.core.NExpr undec = (silver.compiler.definition.core.NExpr) common.Util.demand(child_e2);
    child_e2 = undec;
    return undec;
  }

  /**
   * Only the two Expr operands can be decorated. The token and any out-of-range index report
   * false.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch(i) {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_e1();
    case 1: return getChild__G_1();
    case 2: return getChild_e2();
    default: return null;
    }
  }

  /**
   * Returns the raw slot, possibly still a thunk, without forcing it. evalUndecorate and duplicate
   * use this path to avoid evaluating the token.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return child_e1;
    case 1: return childAnd;
    case 2: return child_e2;
    default: return null;
    }
  }

  /**
   * Locates each operand inside the forward tree. The forward is an applicationExpr whose child 2
   * is the argument list snocAppExprs(oneAppExprs(presentAppExpr(e1)), ',', presentAppExpr(e2)).
   * For e1 the path runs 2 → 0 (oneAppExprs) → 0 (presentAppExpr) → 0 (the wrapped e1).
   */
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    case 0: return new common.Lazy() {
      @Override
      public Object eval(final common.DecoratedNode context) {
        return context.
               forward().
               childDecorated(2).
               childDecorated(0).
               childDecorated(0).
               childDecorated(0);
              
      }
    };
    // The token has no decoration site.
    case 1: return null;
    // For e2 the path is forward child 2 → child 2 (the second presentAppExpr) → child 0, which is
    // e2.
    case 2: return new common.Lazy() {
      @Override
      public Object eval(final common.DecoratedNode context) {
        return context.
               forward().
               childDecorated(2).
               childDecorated(2).
               childDecorated(0);
              
      }
    };
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  public common.Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public common.Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds an undecorated copy from the undecorated forms of the operands. The token slot is
   * reused as is, since the token is never decorated.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pand(origin, context.childUndecoratedLazy(0), childAnd, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() { return true; }

  // Forwards to the application silver:core:conj(e1, e2)
  @Override
  public Node evalForward(final common.DecoratedNode context) {
    // Builds the forward tree. Its call target is the qualified name silver:core:conj, nested as
    // qNameCons("silver", ":", qNameCons("core", ":", qNameId("conj")))). Every node gets a
    // construction origin pointing at this node. duplicateForForwarding then receives this node
    // and a source label for the forward.
    return
      new silver.compiler.definition.core.PapplicationExpr(
        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
        true,
        new silver.compiler.definition.core.PbaseExpr(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          false,
          new silver.compiler.definition.core.PqNameCons(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new silver.compiler.definition.core.PnameIdLower(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                // Each synthesized token asks fromMaybe for a location. The parsed origin location
                // of the ambient origin is tried first, and the fixed Ploc is the fallback when
                // none is present.
                return
                  new silver.compiler.definition.core.TIdLower_t(
                    new common.StringCatter("silver"),
                    (silver.core.NLocation)
                    common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                      new silver.core.Ploc(
                        false,
                        new common.StringCatter("Expr.sv"),
                        766,
                        28,
                        766,
                        34,
                        25046,
                        25052
                      ),
                      new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                        // Wrapped in a thunk, so the ambient-origin lookup runs only if the
                        // fallback choice is actually demanded.
                        return silver.core.PgetParsedOriginLocation.invoke(
                          new OriginContext(context.getNode(), null),
                          new silver.core.PambientOrigin(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false
                          )
                        );
                        }})
                    ))
                  );
                }})
            )
          ,
          new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
            return
              new silver.compiler.definition.core.TColon_t(
                new common.StringCatter(":"),
                (silver.core.NLocation)
                common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                  new OriginContext(context.getNode(), null),
                  new silver.core.Ploc(
                    false,
                    new common.StringCatter("Expr.sv"),
                    766,
                    34,
                    766,
                    35,
                    25052,
                    25053
                  ),
                  new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(
                      new OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false
                      )
                    );
                    }})
                ))
              );
            }}),
          new silver.compiler.definition.core.PqNameCons(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new silver.compiler.definition.core.PnameIdLower(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                return
                  new silver.compiler.definition.core.TIdLower_t(
                    new common.StringCatter("core"),
                    (silver.core.NLocation)
                    common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                      new silver.core.Ploc(
                        false,
                        new common.StringCatter("Expr.sv"),
                        766,
                        35,
                        766,
                        39,
                        25053,
                        25057
                      ),
                      new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(
                          new OriginContext(context.getNode(), null),
                          new silver.core.PambientOrigin(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false
                          )
                        );
                        }})
                    ))
                  );
                }})
            ),
          new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
            return
              new silver.compiler.definition.core.TColon_t(
                new common.StringCatter(":"),
                (silver.core.NLocation)
                common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                  new OriginContext(context.getNode(), null),
                  new silver.core.Ploc(
                    false,
                    new common.StringCatter("Expr.sv"),
                    766,
                    39,
                    766,
                    40,
                    25057,
                    25058
                  ),
                  new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(
                      new OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false
                      )
                    );
                    }})
                ))
              );
            }}),
          new silver.compiler.definition.core.PqNameId(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            false,
            new silver.compiler.definition.core.PnameIdLower(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              false,
              new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                return
                  new silver.compiler.definition.core.TIdLower_t(
                    new common.StringCatter("conj"),
                    (silver.core.NLocation)
                    common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                      new OriginContext(context.getNode(), null),
                      new silver.core.Ploc(
                        false,
                        new common.StringCatter("Expr.sv"),
                        766,
                        40,
                        766,
                        44,
                        25058,
                        25062
                      ),
                      new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                        return silver.core.PgetParsedOriginLocation.invoke(
                          new OriginContext(context.getNode(), null),
                          new silver.core.PambientOrigin(
                            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                            false
                          )
                        );
                        }})
                    ))
                  );
                }})
            )
          )
          ))
        ),
        new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
          return
            new silver.compiler.definition.core.TLParen_t(
              new common.StringCatter("("),
              (silver.core.NLocation)
              common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                new OriginContext(context.getNode(), null),
                new silver.core.Ploc(
                  false,
                  new common.StringCatter("Expr.sv"),
                  766,
                  44,
                  766,
                  45,
                  25062,
                  25063
                ),
                new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(
                    new OriginContext(context.getNode(), null),
                    new silver.core.PambientOrigin(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false
                    )
                  );
                  }})
              ))
            );
          }}),
        new silver.compiler.definition.core.PsnocAppExprs(
          new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
          true,
          new silver.compiler.definition.core.PoneAppExprs(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            true,
            new silver.compiler.definition.core.PpresentAppExpr(
              new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
              true,
              new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                // Passes this node's decorated child 0 inside a decoration-site wrapper, so the
                // forward reuses the existing decoration of e1 instead of decorating it anew.
                return
                  new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(
                    new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                    context.childDecorated(0)
                  );
                }})
            )
          ),
          new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
            return
              new silver.compiler.definition.core.TComma_t(
                new common.StringCatter(","),
                (silver.core.NLocation)
                common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                  new OriginContext(context.getNode(), null),
                  new silver.core.Ploc(
                    false,
                    new common.StringCatter("Expr.sv"),
                    766,
                    55,
                    766,
                    56,
                    25073,
                    25074
                  ),
                  new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                    return silver.core.PgetParsedOriginLocation.invoke(
                      new OriginContext(context.getNode(), null),
                      new silver.core.PambientOrigin(
                        new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                        false
                      )
                    );
                    }})
                ))
              );
            }}),
          new silver.compiler.definition.core.PpresentAppExpr(
            new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
            true,
            new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
              // Same for e2, using decorated child 2. getChildDecSite's path for child 2 ends
              // here.
              return
                new silver.compiler.definition.core.NExpr.DecorationSiteWrapper(
                  new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                  context.childDecorated(2)
                );
              }})
          )
        ),
        new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
          return
            new silver.compiler.definition.core.TRParen_t(
              new common.StringCatter(")"),
              (silver.core.NLocation)
              common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(
                new OriginContext(context.getNode(), null),
                new silver.core.Ploc(
                  false,
                  new common.StringCatter("Expr.sv"),
                  766,
                  67,
                  766,
                  68,
                  25085,
                  25086
                ),
                new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
                  return silver.core.PgetParsedOriginLocation.invoke(
                    new OriginContext(context.getNode(), null),
                    new silver.core.PambientOrigin(
                      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
                      false
                    )
                  );
                  }})
              ))
            );
          }})
      ).
      duplicateForForwarding(context.getNode(), "Expr.sv:766:14");
  }

  /**
   * The local-attribute accessors below all index the static tables by local attribute number and
   * do no bounds checks beyond Java's.
   */
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  public boolean getLocalIsForward(final int sf) {
    return localIsForward[sf];
  }

  public boolean isLocalDecorable(final int sf) {
    return localDecorable[sf];
  }

  public common.Lazy getLocal(final int sf) {
    return localAttributes[sf];
  }

  public common.Lazy getLocalDecSite(final int sf) {
    return localDecSites[sf];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int sf) {
    return occurs_local[sf];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:and";
  }

  /**
   * Every other constructor funnels into this one. Child arguments are stored unforced.
   */
  public Pand(final NOriginInfo origin, final boolean isUnique, final Object c_e1, final Object c_and, final Object c_e2) {
    super(origin, isUnique);
    child_e1 = c_e1;
    childAnd = c_and;
    child_e2 = c_e2;
  }

  public Pand(final NOriginInfo origin, final Object c_e1, final Object c_and, final Object c_e2) {
    this(origin, false, c_e1, c_and, c_e2);
  }

  /**
   * Constructors without an origin pass null as the origin info.
   */
  public Pand(final boolean isUnique, final Object c_e1, final Object c_and, final Object c_e2) {
    this(null, isUnique, c_e1, c_and, c_e2);
  }

  public Pand(final Object c_e1, final Object c_and, final Object c_e2) {
    this(null, c_e1, c_and, c_e2);
  }

  /**
   * Deep copy. With a redex the origin records both this node and the redex; without one it
   * records only this node. The notes go into the new origin either way.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    if(redex != null) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    // Both operands are duplicated recursively with no redex. The token slot is shared rather than
    // copied.
    return (NExpr) new Pand(oi, isUnique, this.getChild_e1().duplicate(null, notes), childAnd, this.getChild_e2().duplicate(null, notes));
  }

  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    // Shallow copy that changes only the origin. Children are passed through unforced.
    return (NExpr) new Pand(oi, isUnique, child_e1, childAnd, child_e2);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Runtime metadata used for reflection: the name, type, child layout and rebuilding from ASTs.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pand> {
    public String getName() {
      return "silver:compiler:definition:core:and";
    }


    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      // Textual signature of the production, as shown in reflection output.
      return "top::Expr ::= e1::Expr '&&' e2::Expr ";
    }

    public int getChildCount() {
      return 3;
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

    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    /**
     * Rebuilds a Pand from an AST. It checks in order: the result type, the count of three
     * children, and no annotations. Any failure throws SilverError.
     */
    public Pand reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);

      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification fails if the caller expects a type other than Expr. For example, asking for a
      // String from this AST would produce the "reify is constructing" error.
      if (!TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:and AST.");

      // A count of 2 or 4 children is rejected here, before any child is reified.
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:and expected 3 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:and expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // Each child failure is rethrown with the production name, child name, child count and
      // index. A failure on e2 would report index 2 of 3.
      Object c_e1; try {c_e1 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:and", "e1" , 3, 0, e); }
      Object c_and; try {c_and = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:And_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:and", "_G_1" , 3, 1, e); }
      Object c_e2; try {c_e2 = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:and", "e2" , 3, 2, e); }
      // The origin marks the node as built by reification and records the source AST and rules.
      return new Pand(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_and, c_e2);
    }

    /**
     * Reads the three children positionally from index 0. The annos argument is not read, and the
     * node gets no origin info.
     */
    public Pand constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      
      Object c_e1 = children[counter];
      counter++;
      Object c_and = children[counter];
      counter++;
      Object c_e2 = children[counter];
      counter++;
    
      counter = 0;
      return new Pand(c_e1, c_and, c_e2);
    }
  }

  @Override
  public RTTIManager.Prodleton<Pand> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<Pand> prodleton = new Prodleton();

  /**
   * Node factory for the production. Children are taken by fixed position, 0 = e1, 1 = token, 2 =
   * e2.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pand(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried function type of arity 3 with no annotation names: it takes Expr, then And_t, then
      // Expr, and gives Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{ }), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:And_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    public final String toString() {
      return "silver:compiler:definition:core:and";
    }
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Fills the static synthesized table. It must run before any Pand's unparse is demanded, or that
   * slot stays null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      public Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;

        // Builds e1's unparse joined with " && " and then e2's unparse. For operands unparsing to
        // "a" and "b" the result is "a && b".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(
          new OriginContext(context.getNode(), null),
          new Object[]{
            context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
            new common.Thunk<Object>(new Thunk.Evaluable<Object>() {public Object eval() {
              // The right half is a thunk, so e2's unparse is only computed once the outer append
              // demands it.
              return new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.getNode(), null),
                new Object[]{
                  new common.StringCatter(" && "),
                  context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
                },
                null
              );
              }})
          },
          null
        );
      }
      // Reports where this equation is defined in the grammar source, for error and origin
      // reporting.
      public final NLocation getSourceLocation() {
        return
          new silver.core.Ploc(
            new common.StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"),
            764,
            16,
            764,
            50,
            24981,
            25015
          );
        }
    };
  }
}
