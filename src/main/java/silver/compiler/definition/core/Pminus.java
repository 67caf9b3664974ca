/*
 * Represents a subtraction expression with a left operand e1, the minus token _G_1 and a right
 * operand e2, and gives it meaning mostly by forwarding. evalForward rewrites the node into an
 * application of the qualified name silver:core:sub to the two operands, in source order.
 * getChildDecSite points each operand at its slot inside that forwarded tree, so the operands are
 * decorated there rather than here. The only attribute defined here is unparse, which
 * initProductionAttributeDefinitions installs into the static synthesizedAttributes table.
 * Children are held lazily and forced on first access, and the Factory and Prodleton build nodes
 * from child arrays or reflected ASTs.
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
import common.Thunk.Evaluable;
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

public final class Pminus extends NExpr {

  /**
   * Child indices shared by getChild, getChildLazy, getChildDecSite and the inherited-attribute
   * rows: the operands sit at 0 and 2, and the token sits at 1 between them.
   */
  public static final int i_e1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;

  public static final String[] childNames = { "e1", "_G_1", "e2" };

  /**
   * The token slot holds null here, although reify and getTypeUnparse give its type as Minus_t;
   * only the two operand slots carry a nonterminal type name.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };

  /**
   * The local attribute count comes from Init and sizes every per-local table below, so all of
   * them share one index space.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_minus;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Static, so every Pminus instance shares these definitions; it is indexed by synthesized
   * attribute number, and slots stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child index, but only rows 0 and 2 are allocated below; row 1 stays null because
   * the token child is not decorable and receives no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static { {
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  } {
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  } }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized to Expr's inherited attributes and handed out by getForwardInheritedAttributes for the
   * forwarded tree built in evalForward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unevaluated value or, once a getter has run, the forced
   * result that replaced it.
   */
  private Object child_e1;
  private Object child__G_1;
  private Object child_e2;
  /**
   * A single shared Prodleton serves reflection for every instance and is returned by
   * getProdleton.
   */
  public static final RTTIManager.Prodleton<Pminus> prodleton = new Prodleton();
  /**
   * The main constructor; the three shorter ones delegate here with a null origin and/or isUnique
   * set to false.
   */
  public Pminus(final NOriginInfo origin, final boolean isUnique, final Object c_e1, final Object c__G_1, final Object c_e2) {
    super(origin, isUnique);
    this.child_e1 = c_e1;
    this.child__G_1 = c__G_1;
    this.child_e2 = c_e2;
  }

  public Pminus(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) { this(origin, false, c_e1, c__G_1, c_e2); }
  public Pminus(final boolean isUnique, final Object c_e1, final Object c__G_1, final Object c_e2) { this(null, isUnique, c_e1, c__G_1, c_e2); }
  public Pminus(final Object c_e1, final Object c__G_1, final Object c_e2) { this(null, c_e1, c__G_1, c_e2); }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls, and
   * getChildLazy, see the evaluated node instead of forcing it again; the cast throws if the value
   * is not an NExpr.
   */
  public final NExpr getChild_e1() {
    NExpr result = (NExpr) Util.demand(child_e1);
    child_e1 = result;
    return result;
  }

  /**
   * Forces and caches the token child the same way, cast to TMinus_t.
   */
  public final TMinus_t getChild__G_1() {
    TMinus_t result = (TMinus_t) Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }

  public final NExpr getChild_e2() {
    NExpr result = (NExpr) Util.demand(child_e2);
    child_e2 = result;
    return result;
  }

  /**
   * The production takes no annotations, so a null array returns this same instance unchanged and
   * any other array must be empty; the copy is built with the four-argument constructor, so it is
   * never unique and shares the children as they stand.
   */
  @Override
  public final Pminus updateAnnos(final Object[] annotations) {
    assert(!this.isUnique);
  
    if (annotations == null) {
      return this;
    }
    assert(annotations.length == 0);
    return new Pminus(this.origin, this.child_e1, this.child__G_1, this.child_e2);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "e1";
      case 1: return "_G_1";
      case 2: return "e2";
      default: return null;
    }
  }

  /**
   * Only the two operands are decorable; the token at index 1 and any out-of-range index report
   * false, matching the null row 1 in childInheritedAttributes.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      case 0: return true;
      case 1: return false;
      case 2: return true;
      default: return false;
    }
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_e1();
      case 1: return getChild__G_1();
      case 2: return getChild_e2();
      default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the raw field without forcing it, so the caller may receive an
   * unevaluated value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_e1;
      case 1: return this.child__G_1;
      case 2: return this.child_e2;
      default: return null;
    }
  }

  /**
   * Each operand is decorated inside the forwarded tree, so its site is found by walking child
   * indices through context.forward(), following the constructor argument order used in
   * evalForward; changing the shape of that tree requires changing these paths.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0: return new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // Traced through evalForward: the forward's child 2 is PsnocAppExprs (after the base
          // expression and the left paren), its child 0 is PoneAppExprs, that one's child 0 is the
          // first PpresentAppExpr, and its child 0 is the wrapper holding e1.
          return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
        }
      };
      case 2: return new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          // For e2 the walk is shorter: PsnocAppExprs' child 2 is the second PpresentAppExpr
          // (after the comma), and its child 0 is the wrapper holding e2.
          return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
        }
      };
      // The token at index 1 has no decoration site, so it and any unknown index yield null.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  /**
   * These accessors index the static tables directly, so an index outside a table's size throws
   * rather than returning null.
   */
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds the node from the undecorated forms of the two operands taken from the decorated
   * context, reusing the token field as it stands; the result is never unique.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pminus(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() { return true; }

  /**
   * Builds the tree silver:core:sub(e1, e2): a PapplicationExpr whose children are, in order, the
   * base name expression, the left paren, the argument list and the right paren. The result is
   * passed to duplicateForForwarding with this node and a location string.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Every constructed node gets a fresh construction origin from an OriginContext on this node,
    // so origin tracking links each piece of the forward back to this subtraction.
    return new PapplicationExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true,
      new PbaseExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
        new PqNameCons(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
          new PnameIdLower(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
            new Thunk(new Evaluable<Object>() {
              @Override
              public final Object eval() {
                return
                  new TIdLower_t(
                    new StringCatter("silver"),
                    (NLocation)Util.<Object>uncheckedCast(
                    
                      PfromMaybe.invoke(new OriginContext(context.getNode(),null),
                        new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(929), Integer.valueOf(28), Integer.valueOf(929), Integer.valueOf(34), Integer.valueOf(29152), Integer.valueOf(29158)),
                        new Thunk(new Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return
                              PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),
                                new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)
                              );
                          }
                        })
                      )
                    )
                  );
              }
            })
          ), new Thunk(new Evaluable<Object>() {
            @Override
            public final Object eval() {
              return
                new TColon_t(
                  new StringCatter(":"),
                  (NLocation)Util.<Object>uncheckedCast(
                  
                    PfromMaybe.invoke(new OriginContext(context.getNode(),null),
                      new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(929), Integer.valueOf(34), Integer.valueOf(929), Integer.valueOf(35), Integer.valueOf(29158), Integer.valueOf(29159)),
                      new Thunk(new Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return
                            PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),
                              new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)
                            );
                        }
                      })
                    )
                  )
                );
            }
          }), new PqNameCons(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
            new PnameIdLower(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
              new Thunk(new Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return
                    new TIdLower_t(
                      new StringCatter("core"),
                      (NLocation)Util.<Object>uncheckedCast(
                      
                        PfromMaybe.invoke(new OriginContext(context.getNode(),null),
                          new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(929), Integer.valueOf(35), Integer.valueOf(929), Integer.valueOf(39), Integer.valueOf(29159), Integer.valueOf(29163)),
                          new Thunk(new Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return
                                PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),
                                  new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)
                                );
                            }
                          })
                        )
                      )
                    );
                }
              })
            ), new Thunk(new Evaluable<Object>() {
              @Override
              public final Object eval() {
                return
                  new TColon_t(
                    new StringCatter(":"),
                    (NLocation)Util.<Object>uncheckedCast(
                    
                      PfromMaybe.invoke(new OriginContext(context.getNode(),null),
                        new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(929), Integer.valueOf(39), Integer.valueOf(929), Integer.valueOf(40), Integer.valueOf(29163), Integer.valueOf(29164)),
                        new Thunk(new Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            return
                              PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),
                                new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)
                              );
                          }
                        })
                      )
                    )
                  );
              }
            }), new PqNameId(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
              new PnameIdLower(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false,
                new Thunk(new Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return
                      new TIdLower_t(
                        new StringCatter("sub"),
                        (NLocation)Util.<Object>uncheckedCast(
                        
                          PfromMaybe.invoke(new OriginContext(context.getNode(),null),
                            new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(929), Integer.valueOf(40), Integer.valueOf(929), Integer.valueOf(43), Integer.valueOf(29164), Integer.valueOf(29167)),
                            new Thunk(new Evaluable<Object>() {
                              @Override
                              public final Object eval() {
                                return
                                  PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),
                                    new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)
                                  );
                              }
                            })
                          )
                        )
                      );
                  }
                })
              )
            )
          )
        )
      ), new Thunk(new Evaluable<Object>() {
        // The left paren token opens the argument list and fills child 1 of the application, which
        // is why the operand paths in getChildDecSite start at child 2.
        @Override
        public final Object eval() {
          return
            new TLParen_t(
              new StringCatter("("),
              (NLocation)Util.<Object>uncheckedCast(
              
                PfromMaybe.invoke(new OriginContext(context.getNode(),null),
                  new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(929), Integer.valueOf(43), Integer.valueOf(929), Integer.valueOf(44), Integer.valueOf(29167), Integer.valueOf(29168)),
                  new Thunk(new Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return
                        PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),
                          new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)
                        );
                    }
                  })
                )
              )
            );
        }
      }), new PsnocAppExprs(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true,
        new PoneAppExprs(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true,
          new PpresentAppExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true,
            new Thunk(new Evaluable<Object>() {
              @Override
              public final Object eval() {
                return
                  new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(0));
              }
            })
          )
        ), new Thunk(new Evaluable<Object>() {
          @Override
          public final Object eval() {
            return
              new TComma_t(
                new StringCatter(","),
                (NLocation)Util.<Object>uncheckedCast(
                
                  PfromMaybe.invoke(new OriginContext(context.getNode(),null),
                    new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(929), Integer.valueOf(54), Integer.valueOf(929), Integer.valueOf(55), Integer.valueOf(29178), Integer.valueOf(29179)),
                    new Thunk(new Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return
                          PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),
                            new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)
                          );
                      }
                    })
                  )
                )
              );
          }
        }), new PpresentAppExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), true,
          new Thunk(new Evaluable<Object>() {
            @Override
            public final Object eval() {
              return
                new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), context.childDecorated(2));
            }
          })
        )
      ), new Thunk(new Evaluable<Object>() {
        // The right paren closes the application and fills its child 3.
        @Override
        public final Object eval() {
          return
            new TRParen_t(
              new StringCatter(")"),
              (NLocation)Util.<Object>uncheckedCast(
              
                PfromMaybe.invoke(new OriginContext(context.getNode(),null),
                  new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(929), Integer.valueOf(66), Integer.valueOf(929), Integer.valueOf(67), Integer.valueOf(29190), Integer.valueOf(29191)),
                  new Thunk(new Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return
                        PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null),
                          new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)
                        );
                    }
                  })
                )
              )
            );
        }
      })).duplicateForForwarding(context.getNode(), "Expr.sv:929:14");
  }

  /**
   * Returns the shared static array, so entries set in it apply to the forward of every Pminus.
   */
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  /**
   * Index into localIsForward; it must lie below num_local_attrs, as for the other local accessors
   * here.
   */
  public boolean getLocalIsForward(final int index) { return localIsForward[index]; }

  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }

  /**
   * Both local lookups read static tables, so every instance shares the same local definitions.
   */
  public Lazy getLocal(final int index) { return localAttributes[index]; }
  public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * occurs_local is allocated here with num_local_attrs entries, and its names are filled from
   * outside this class.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() { return "silver:compiler:definition:core:minus"; }

  /**
   * A redex produces origin info recording both this node and the redex; without one only this
   * node is recorded. Both operands are forced and duplicated with a null redex, while the token
   * field is shared unchanged.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell forwardTypeIdentity) { 
    final Object newOrigin;
    if(redex != null) {
      newOrigin = new PoriginAndRedexOriginInfo(this, redex, forwardTypeIdentity, true, forwardTypeIdentity, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      newOrigin = new PoriginOriginInfo(this, true, forwardTypeIdentity, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new Pminus((NOriginInfo) newOrigin, this.isUnique, this.getChild_e1().duplicate(null, forwardTypeIdentity), this.child__G_1, this.getChild_e2().duplicate(null, forwardTypeIdentity));
  }

  /**
   * Copies the node with new origin info only, keeping the children exactly as stored (forced or
   * not) and the same uniqueness flag.
   */
  @Override
  public NExpr updateOriginInfo(final NOriginInfo newOrigin) {
    return new Pminus(newOrigin, this.isUnique, this.child_e1, this.child__G_1, this.child_e2);
  }

  /**
   * The node's type is always the plain Expr base type, with no type variables.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Lets generic code build a minus node from an origin context and a child array.
   */
  public final static class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
      return new Pminus(origin.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
  
    /**
     * Encodes the same signature as getTypeUnparse, built as nested applications of a
     * three-argument function type to Expr, Minus_t and Expr type reps.
     */
    @Override
    public final AppTypeRep getType() { return
      new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(3, new String[] {}),
              new BaseTypeRep("silver:compiler:definition:core:Expr")
            ),
            new BaseTypeRep("silver:compiler:definition:core:Minus_t")
          ),
          new BaseTypeRep("silver:compiler:definition:core:Expr")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Expr")
      ); }
    @Override
    public final String toString() { return "silver:compiler:definition:core:minus"; }
  }
  public final static NodeFactory<NExpr> factory = new Factory();


  /**
   * Runtime reflection support: rebuilds nodes from ASTs or raw child arrays and reports the
   * production's name, signature and child metadata.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pminus> {
    @Override
    public Pminus reify(final NAST origAST, final ConsCell forwardTypeIdentity, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType =
        new BaseTypeRep("silver:compiler:definition:core:Expr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:minus AST.");
      }
      
      if(childASTs.length != 3) { throw new SilverError("Production silver:compiler:definition:core:minus expected 3 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:minus expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      Object c_e1 = null;
      // A failure while reifying a child is rethrown with the production name, the child name, the
      // child count and the child index, so a bad left operand is reported as e1 at index 0.
      try {
        c_e1 = Reflection.reify(forwardTypeIdentity, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "e1", 3, 0, e);
      }
      
      Object c__G_1 = null;
      try {
        c__G_1 = Reflection.reify(forwardTypeIdentity, new BaseTypeRep("silver:compiler:definition:core:Minus_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "_G_1", 3, 1, e);
      }
      
      Object c_e2 = null;
      try {
        c_e2 = Reflection.reify(forwardTypeIdentity, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "e2", 3, 2, e);
      }
      
      // The node's origin points at the original AST and is marked as coming from reification,
      // unlike the construction origins used in evalForward.
      return new Pminus(new PoriginOriginInfo(origAST, true, forwardTypeIdentity, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
    }
    
    @Override
    public Pminus constructDirect(final Object[] childs, final Object[] annos) {
      int counter = 0;
      final Object c_e1 = childs[counter];
      counter = counter + 1;
      final Object c__G_1 = childs[counter];
      counter = counter + 1;
      final Object c_e2 = childs[counter];
      counter = counter + 1;
      counter = 0;
      return new Pminus(c_e1, c__G_1, c_e2);
    }
    
    public String getName() {
      return "silver:compiler:definition:core:minus";
    }
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= silver:compiler:definition:core:Expr silver:compiler:definition:core:Minus_t silver:compiler:definition:core:Expr)";
    }
    
    /**
     * These counts must agree with childNames, childTypes and the empty annotation check in reify.
     */
    public int getChildCount() { return 3; }
    
    public int getAnnoCount() { return 0; }
    
    public String[] getOccursInh() { return Pminus.occurs_inh; }
    public String[] getChildNames() { return Pminus.childNames; }
    public String[] getChildTypes() { return Pminus.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return Pminus.childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<Pminus> getProdleton() { return prodleton; }
  
  /**
   * Installs the production's own attribute definitions into the static tables; until it runs, the
   * unparse slot of synthesizedAttributes stays null.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse is the left operand's unparse, then " - ", then the right operand's unparse:
    // operands unparsing to x and 1 give "x - 1".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The outer append joins e1's unparse with the result of the inner append; the inner
        // append of " - " and e2's unparse sits in a Thunk rather than being computed here.
        return
          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] {
            context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
            new Thunk(new Evaluable<Object>() {
              @Override
              public final Object eval() {
                return
                  new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null), new Object[] {
                    new StringCatter(" - "),
                    context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
                  }, null);
              }
            })
          }, null);
      }
      // Reports a fixed source location for this definition, with a longer file path than the Ploc
      // values used in evalForward.
      public final NLocation getSourceLocation() {
        return
          new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/Expr.sv"), Integer.valueOf(927), Integer.valueOf(2), Integer.valueOf(927), Integer.valueOf(50), Integer.valueOf(29074), Integer.valueOf(29122));
      }
    };
  }
}
