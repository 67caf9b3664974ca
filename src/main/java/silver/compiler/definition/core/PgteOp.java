/*
 * Represents a greater-than-or-equal expression node with two operand expressions and an operator
 * token. The node computes no result itself: evalForward rebuilds it as an application of the
 * qualified name silver:core:gte to e1 and e2. getChildDecSite tells the runtime where each
 * operand sits inside that forwarded tree, so operands decorated here are the ones used there.
 * initProductionAttributeDefinitions installs the unparse attribute, which joins the operands'
 * text around " >= ". Static tables indexed by child or attribute slot are shared by every
 * instance; the Prodleton rebuilds a node from an AST with shape checks, and the Factory builds
 * one from a child array.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.SilverError;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Child slots are fixed by the i_ constants below: e1 is 0, op is 1 and e2 is 2. Every switch,
 * array and reify step in this class uses that order.
 */
public final class PgteOp extends NExpr  {
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  public static final String[] childNames = new String[] { "e1", "op", "e2" };
  /**
   * The op slot has a null type because it holds a terminal token, not an Expr nonterminal.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
  // Synthesized attributes
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_gteOp;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the Expr nonterminal's synthesized-attribute count, so any Expr attribute index can
   * be looked up here. Slots this production does not define stay null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  // Inherited attributes
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];

  // Local attributes
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  /**
   * Parallel to localAttributes. For each local slot it marks whether that local is a forward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  // Inherited attribute context types
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  /**
   * A -1 in each child entry of the array above marks that child as having no inherited-attribute
   * context type variable.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {

    // Only the two Expr children get inherited-attribute tables. Slot 1, the terminal op, stays
    // null because terminals receive no inherited attributes.
    childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
























    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];

  }


  /**
   * Each child field may first hold a lazy thunk. The matching getter replaces it with the
   * demanded value the first time it is read.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;

  /**
   * Primary constructor; the other three fill in defaults. A missing origin becomes null and a
   * missing isUniqueInvocation becomes false.
   */
  public PgteOp(final NOriginInfo origin, final boolean isUniqueInvocation , Object a0, Object a1, Object a2) {
    super(origin, isUniqueInvocation);
    this.child_e1 = a0;
    this.child_op = a1;
    this.child_e2 = a2;
  }

  public PgteOp(final NOriginInfo origin, Object a0, Object a1, Object a2) {
    this(origin, false, a0, a1, a2);
  }

  public PgteOp(final boolean isUniqueInvocation , Object a0, Object a1, Object a2) {
    this(null, isUniqueInvocation, a0, a1, a2);
  }

  public PgteOp(Object a0, Object a1, Object a2) {
    this(null, a0, a1, a2);
  }

  /**
   * Forces the stored e1 value and casts it to NExpr. A value of another type fails the cast with
   * ClassCastException.
   */
  public final NExpr getChild_e1() {
    // If this child is lazy, we create the final type and store that instead
    // to avoid re-wrapping overhead every time this child is accessed
    NExpr result = (NExpr)common.Util.demand(child_e1);
    child_e1 = result;
    return result;
  }
  /**
   * The operator child is a terminal token of type TGTEQ_t. It is demanded and cached the same way
   * as the expression children.
   */
  public final TGTEQ_t getChild_op() {
    // If this child is lazy, we create the final type and store that instead
    // to avoid re-wrapping overhead every time this child is accessed
    TGTEQ_t result = (TGTEQ_t)common.Util.demand(child_op);
    child_op = result;
    return result;
  }
  public final NExpr getChild_e2() {
    // If this child is lazy, we create the final type and store that instead
    // to avoid re-wrapping overhead every time this child is accessed
    NExpr result = (NExpr)common.Util.demand(child_e2);
    child_e2 = result;
    return result;
  }

  /**
   * Only the Expr children can be decorated. The op token and any index outside 0..2 report false.
   */
  public boolean isChildDecorable(int i) {
    switch(i) {
      case 0:
        return true;
      case 1:
        return false;
      case 2:
        return true;
      default:
        return false;
    }
  }

  /**
   * Returns the forced child through the caching getters. An index outside 0..2 yields null rather
   * than an exception.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0:
        return getChild_e1();
      case 1:
        return getChild_op();
      case 2:
        return getChild_e2();
      default:
        return null;
    }
  }

  /**
   * Returns the raw stored value without forcing it. Before the matching getter has run this may
   * still be a thunk; afterwards it is the cached node.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return child_e1;
      case 1:
        return child_op;
      case 2:
        return child_e2;
      default:
        return null;
    }
  }

  /**
   * Paths into the forward tree built by evalForward. The application's child 2 is the argument
   * list; within it, child 0 is the one-argument list holding e1 and child 2 is the second
   * argument holding e2. Each present argument's child 0 is the DecorationSiteWrapper, giving
   * depth four for e1 and three for e2.
   */
  @Override
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
      case 0: return context -> context
                .forward()
                .childDecorated(2)
                .childDecorated(0)
                .childDecorated(0)
                .childDecorated(0);
      // The e2 path is one step shorter than the e1 path because e2 is the appended argument
      // directly under the argument list.
      case 2: return context -> context
                .forward()
                .childDecorated(2)
                .childDecorated(2)
                .childDecorated(0);
      // The op terminal and out-of-range indices have no decoration site.
      default: return null;
    }
  }

  /**
   * Always 3, matching childNames and the getChild switch.
   */
  @Override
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
   * Builds an undecorated copy from the context's undecorated lazy operands. It keeps the same
   * origin and reuses the op token as stored.
   */
  @Override
  public common.Node evalUndecorate(DecoratedNode context) {
    return new PgteOp(this.origin, context.childUndecoratedLazy(0), this.child_op, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public common.Node evalForward(final DecoratedNode context) {
    // Builds the forward as a function application whose base is a chain of qualified-name parts
    // for silver:core:gte. Each token is created in a thunk, so it is only built when demanded.
    return (common.Node) new PapplicationExpr(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), true , new PbaseExpr(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), false , new PqNameCons(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), false , new PnameIdLower(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), false , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Token location: fromMaybe uses the ambient origin's parsed location when one exists, and
        // otherwise falls back to the fixed Ploc given here. The same pattern repeats for every
        // token in this tree.
        return new TIdLower_t(new common.StringCatter("silver"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 806, 28, 806, 34, 25968, 25974), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).
              makeNewConstructionOrigin(true), false ));
            
          }
          }))));
        
      }
      })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 806, 34, 806, 35, 25974, 25975), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).
              makeNewConstructionOrigin(true), false ));
            
          }
          }))));
        
      }
      }), new PqNameCons(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), false , new PnameIdLower(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), false , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TIdLower_t(new common.StringCatter("core"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 806, 35, 806, 39, 25975, 25979), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).
              makeNewConstructionOrigin(true), false ));
            
          }
          }))));
        
      }
      })), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TColon_t(new common.StringCatter(":"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 806, 39, 806, 40, 25979, 25980), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).
              makeNewConstructionOrigin(true), false ));
            
          }
          }))));
        
      }
      }), new PqNameId(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), false , new PnameIdLower(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), false , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TIdLower_t(new common.StringCatter("gte"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 806, 40, 806, 43, 25980, 25983), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).
              makeNewConstructionOrigin(true), false ));
            
          }
          }))));
        
      }
      })))))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TLParen_t(new common.StringCatter("("), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 806, 43, 806, 44, 25983, 25984), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).
              makeNewConstructionOrigin(true), false ));
            
          }
          }))));
        
      }
      }), new PsnocAppExprs(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), true , new PoneAppExprs(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), true , new PpresentAppExpr(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), true , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Passes e1 as decorated under this node, wrapped so it can stand as an argument. Its
        // position must stay in step with the path returned for child 0 in getChildDecSite.
        return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).
        makeNewConstructionOrigin(true), context.childDecorated(0));
        
      }
      }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TComma_t(new common.StringCatter(","), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 806, 54, 806, 55, 25994, 25995), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).
              makeNewConstructionOrigin(true), false ));
            
          }
          }))));
        
      }
      }), new PpresentAppExpr(new OriginContext(context.getNode(), null).
      makeNewConstructionOrigin(true), true , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Same for e2: it is wrapped from this node's decorated child 2, matching the shorter path
        // given for that child.
        return new DecorationSiteWrapper(new OriginContext(context.getNode(), null).
        makeNewConstructionOrigin(true), context.childDecorated(2));
        
      }
      }))), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TRParen_t(new common.StringCatter(")"), (silver.core.NLocation)common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), 806, 66, 806, 67, 26006, 26007), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new OriginContext(context.getNode(), null).
              makeNewConstructionOrigin(true), false ));
            
          }
          }))));
        
      }
      })).duplicateForForwarding(context.getNode(), "Expr.sv:806:14");
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public boolean isLocalDecorable(final int i) {
    return localDecorable[i];
  }

  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "silver:compiler:definition:core:gteOp";
  }

  /**
   * Origin info records the redex and notes only when a redex is given; otherwise it holds just
   * this node and the notes. Both operands are deep-duplicated with a null redex, while the op
   * token is shared as is.
   */
  @Override
  public NExpr duplicate(common.Node redex, ConsCell notes) {
    NOriginInfo oi;
    if ( redex != null ) {
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT) ;
    } else {
      oi = new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT) ;
    }
    return new PgteOp(oi, this.isUnique, getChild_e1().duplicate(null, notes), this.child_op, getChild_e2().duplicate(null, notes));
  }

  /**
   * A shallow copy with new origin info. It shares the stored child values, whether they have been
   * forced or not.
   */
  @Override
  public NExpr updateOriginInfo(NOriginInfo oi) {
    return new PgteOp(oi, this.isUnique, this.child_e1, this.child_op, this.child_e2);
  }

  /**
   * A fresh BaseTypeRep for Expr on each call.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the unparse slot of the shared synthesizedAttributes table. It runs once at class setup,
   * not per node.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { // silver:compiler:definition:core:gteOp.unparse
      public final Object eval(final common.DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Appends e1's unparse to (" >= " appended with e2's unparse) using the String semigroup.
        // For example, operands that unparse as "x" and "1" give "x >= 1". The inner append sits
        // in a thunk, so it runs only when the outer append demands it.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{ context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{ new StringCatter(" >= "), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr) }, null);
          }
        }) }, null);
      }
      // Gives the source location reported for this attribute definition.
      public final silver.core.NLocation getSourceLocation() {
        return (new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/definition/core/Expr.sv"), 804, 16, 804, 50, 25903, 25937));
      }
    };
  }















































































  /**
   * Runtime type information for this production, used by reflection to rebuild or construct
   * nodes.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PgteOp> {
    /**
     * Reification checks shape before building. The result type must unify with Expr, there must
     * be exactly three child ASTs, and the annotation names must equal the empty array, so any
     * annotation fails.
     */
    public PgteOp reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // Unification may bind type variables in resultType. A mismatch is reported with both types
      // in the message.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:gteOp AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:definition:core:gteOp expected " + 3 + " child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] { };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:definition:core:gteOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e1 = null;
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, child name, child count and index, so the error shows which child was bad.
      try {
        c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e1", 3, 0, e);
      }
      Object c_op = null;
      try {
        c_op = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:GTEQ_t"), childASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "op", 3, 1, e);
      }
      Object c_e2 = null;
      try {
        c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e2", 3, 2, e);
      }
      // The rebuilt node's origin records the source AST and the rules, marked as coming from
      // reification.
      NOriginInfo oi = new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT) ;
      return new PgteOp(oi, c_e1, c_op, c_e2);
    }

    /**
     * Takes children strictly by position: e1, op, e2. The caller must supply at least three
     * entries in that order.
     */
    public PgteOp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_e1 = children[counter];
      counter++;
      Object c_op = children[counter];
      counter++;
      Object c_e2 = children[counter];
      counter++;
      counter = 0;
      return new PgteOp(c_e1, c_op, c_e2);
    }

    public String getName() {
      return "silver:compiler:definition:core:gteOp";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::Expr ::= e1::Expr op::'>=' e2::Expr ";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    /**
     * Returns the occurs_inh array visible to this class.
     */
    public String[] getOccursInh() {
      return PgteOp.occurs_inh;
    }

    public String[] getChildNames() {
      return PgteOp.childNames;
    }

    public String[] getChildTypes() {
      return PgteOp.childTypes;
    }

    public common.Lazy[][] getChildInheritedAttributes() {
      return PgteOp.childInheritedAttributes;
    }
  }

  public static final RTTIManager.Prodleton<PgteOp> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PgteOp> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NExpr> factory = new Factory();

  /**
   * Builds nodes from a child array in the fixed order e1, op, e2, taking the origin from the
   * caller's OriginContext.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PgteOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }

    /**
     * The curried constructor type Expr -> GTEQ_t -> Expr -> Expr. The innermost AppTypeRep
     * applies the three-parameter function type to the first argument type, and the outermost
     * supplies the result type.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new AppTypeRep(
              new FunctionTypeRep(3, new String[] {}),
              new BaseTypeRep("silver:compiler:definition:core:Expr")
            ),
            new BaseTypeRep("silver:compiler:definition:core:GTEQ_t")
          ),
          new BaseTypeRep("silver:compiler:definition:core:Expr")
        ),
        new BaseTypeRep("silver:compiler:definition:core:Expr")
      );
    }

    public final String toString() {
      return "silver:compiler:definition:core:gteOp";
    }
  }
}
