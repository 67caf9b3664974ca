/*
 * Defines an inherited attribute on a decorated left-hand side, where the defining expression may
 * use implicit monads. The expression child e is decorated with values copied from the enclosing
 * statement, and it gets two more: its expected monad, taken from the attribute's type, and a
 * final substitution, taken from its own mUpSubst. The node has no semantics of its own and works
 * only by forwarding. evalForward reads e's merrors, mtyperep, mUpSubst and monadRewritten, then
 * builds either an inherited attribute definition or an error definition. evalUndecorate rebuilds
 * the statement as a plain attributeDef. The attribute tables are static and shared by every
 * instance, and initProductionAttributeDefinitions fills their entries.
 */
package silver.compiler.extension.implicit_monads;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.CAforwardExpr;
import silver.compiler.definition.core.CAreturnExpr;
import silver.compiler.definition.core.CAundecorateExpr;
import silver.compiler.definition.core.NDefLHS;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.NQNameAttrOccur;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PerrorAttributeDef;
import silver.compiler.definition.core.PinheritedAttributeDef;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TSemi_t;
import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Pfst;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;

public final class PimplicitInhAttributeDef extends NProductionStmt {

  /**
   * Each child field starts as whatever the caller passed, which may be a thunk. The typed
   * getChild_ accessors replace it with the demanded value.
   */
  private Object child_dl;
  private Object child_attr;
  private Object child_e;

  /**
   * Construction only stores the children, which may be unevaluated thunks. The origin is not
   * kept by this class; isUniqueInvocation is passed on to the superclass.
   */
  public PimplicitInhAttributeDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_dl = c_dl;
    this.child_attr = c_attr;
    this.child_e = c_e;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PimplicitInhAttributeDef(final NOriginInfo origin, final Object c_dl, final Object c_attr, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_dl, c_attr, c_e, a_silver_core_location);
  }

  /**
   * Delegates with a null origin, which the main constructor ignores anyway.
   */
  public PimplicitInhAttributeDef(final boolean isUniqueInvocation, final Object c_dl, final Object c_attr, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_dl, c_attr, c_e, a_silver_core_location);
  }

  /**
   * The shortest form: null origin and isUniqueInvocation false. Factory.invoke, reify and
   * constructDirect all build nodes this way.
   */
  public PimplicitInhAttributeDef(final Object c_dl, final Object c_attr, final Object c_e, final Object a_silver_core_location) {
    this(null, c_dl, c_attr, c_e, a_silver_core_location);
  }

  /**
   * These positions index getChild, getChildLazy and the childInheritedAttributes table, and the
   * forwarding and attribute code uses them.
   */
  public static final int
    i_dl = 0,
    i_attr = 1,
    i_e = 2;
  /**
   * One entry per child, in child order. Only e carries a nonterminal name; dl and attr are
   * already-decorated children and have null here.
   */
  public static final String[]
    childTypes =
      {
      null,
      null,
      "silver:compiler:definition:core:Expr"
      };
  /**
   * The count of locals comes from Init, and every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_implicitInhAttributeDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One row per child, in i_ order. Each row is sized to the inherited-attribute count of that
   * child's nonterminal, so a row index is an attribute index on DefLHS, QNameAttrOccur or Expr.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[NDefLHS.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NQNameAttrOccur.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One slot per child, and all three hold -1.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Returns the demanded child, so a child still held as a thunk is forced here. Any index outside
   * 0 to 2 gives null instead of throwing.
   */
  @Override
  public final Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_dl();
    case 1:
      return getChild_attr();
    case 2:
      return getChild_e();
    default:
      return null;
    }
  }
  /**
   * Returns the stored field without forcing it. The result may be a thunk, or a value cached by
   * an earlier getChild_ call.
   */
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_dl;
    case 1:
      return child_attr;
    case 2:
      return child_e;
    default:
      return null;
    }
  }
  /**
   * The switch has only a default branch, so every index, including 0 to 2, gives null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Demands the stored child and writes the result back into the field. Later calls and
   * getChildLazy then see the value rather than the thunk. The cast assumes dl is already a
   * DecoratedNode.
   */
  public final DecoratedNode getChild_dl() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_dl);
    child_dl = result;
    return result;
  }
  /**
   * Same caching pattern as getChild_dl, with attr also cast to DecoratedNode.
   */
  public final DecoratedNode getChild_attr() {
    final DecoratedNode result = (DecoratedNode)Util.demand(child_attr);
    child_attr = result;
    return result;
  }
  /**
   * Unlike the other two children, e is cast to NExpr, an undecorated expression that this
   * statement decorates itself.
   */
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Reads the shared static table, so an index whose entry was never set returns null.
   */
  @Override
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds the statement as an ordinary attributeDef in the order dl, '.', attr, '=', e, ';'.
   * Each child is undecorated lazily from this node's decorated children. The three punctuation
   * tokens are built only when demanded, each with a bogus location whose origin is this node.
   */
  @Override
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PattributeDef(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_dl)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TDot_t(new StringCatter("."), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(i_attr)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TEqual_t(new StringCatter("="), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }), Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
      }
    }));
  }

  /**
   * Always true, so every attribute not defined here is taken from the tree that evalForward
   * returns.
   */
  @Override
  public final boolean hasForward() {
    return true;
  }
  /**
   * Picks one of three partially applied factories, then applies the chosen one to the same
   * trailing arguments: decorated dl, decorated attr, and a thunk for this node's location. The
   * first test is Pnull on e's merrors. Example: an empty error list passes, and a non-empty one
   * leads to errorAttributeDef with positions 0 and 3 already filled from merrors and
   * monadRewritten. Each branch calls invokeNamedPartial with {0} before the final invoke, so the
   * location thunk is supplied through that step.
   */
  @Override
  public final Node evalForward(final DecoratedNode context) {
    // Without monad errors, forward to an inherited attribute definition (the rewritten expression is
    // wrapped in a return when the monads do not match); otherwise forward to an error definition.
    return (Node)(((Boolean)Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr))).booleanValue() ? (((Boolean)Util.<Object>uncheckedCast(Pfst.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The second test uses only the first component of monadsMatch's pair result. It compares
        // the attribute's typerep with e's monadic type under e's upward substitution, and a true
        // result forwards e's monadRewritten unchanged as child 2.
        return PmonadsMatch.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur), context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(i_e, Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr));
      }
    })))).booleanValue() ? PinheritedAttributeDef.factory.invokePartial(new int[]{2}, new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr)}).invokeNamedPartial(new int[]{0}, null, null) : PinheritedAttributeDef.factory.invokePartial(new int[]{2}, new Object[]{new PapplicationExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // When the monads do not match, child 2 becomes an application of monadReturn to the
        // rewritten expression. monadReturn is given this node's location, read from the term that
        // was decorated.
        return PmonadReturn.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The parenthesis tokens of the built application carry fixed source locations instead of
        // this node's location.
        return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("ProductionBody.sv"), 310, 54, 310, 55, 11193, 11194));
      }
    }), new PoneAppExprs(false, new PpresentAppExpr(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr))), new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("ProductionBody.sv"), 310, 79, 310, 80, 11218, 11219));
      }
    }))}).invokeNamedPartial(new int[]{0}, null, null)) : PerrorAttributeDef.factory.invokePartial(new int[]{0,3}, new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_merrors__ON__silver_compiler_definition_core_Expr),context.childDecoratedSynthesizedLazy(i_e, silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_monadRewritten__ON__silver_compiler_definition_core_Expr)}).invokeNamedPartial(new int[]{0}, null, null)).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedLazy(i_dl),context.childDecoratedLazy(i_attr),new Thunk(new Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // The location is demanded only if the built definition needs it. It is read from the term
        // that was decorated, through its location annotation.
        return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    })}, null);
  }
  /**
   * Shared static array. Any entries it has were filled elsewhere, not by
   * initProductionAttributeDefinitions.
   */
  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Like the other local lookups below, this indexes a shared array of size num_local_attrs. A key
   * out of that range throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The same full name is returned by Prodleton.getName and Factory.toString, and it appears in
   * every reify error message.
   */
  @Override
  public final String getName() {
    return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
  }

  /**
   * Runtime type description used for reflection. It rebuilds nodes either from AST values (reify)
   * or from raw arrays (constructDirect).
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PimplicitInhAttributeDef> {
    public Prodleton() {
      super();
    }
    @Override
    public final String getName() {
      return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
    }
    @Override
    public final RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
      return NProductionStmt.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      return "top::ProductionStmt ::= dl::Decorated! DefLHS attr::Decorated! QNameAttrOccur e::Expr ";
    }
    @Override
    public final int getChildCount() {
      return 3;
    }
    /**
     * The single annotation is the location. reify requires its name list to be exactly that one
     * name.
     */
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
    /**
     * Validates in a fixed order before reifying children: the result type, then the child count,
     * then the annotation names. Example: three children but annotation names {} fails the
     * Arrays.equals check and reports "none" as the annotations got. Each child is reified against
     * its declared type, and counter records which child failed. A SilverException from child 1
     * (attr) therefore becomes a ChildReifyTraceException naming "attr" at index 1 of 3.
     */
    @Override
    public final PimplicitInhAttributeDef reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int counter;
      Object c_dl;
      Object c_attr;
      Object c_e;
      Object a_silver_core_location;
      counter = 0;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Unification with ProductionStmt lets a caller ask for a more general type. A result type
      // that cannot unify is rejected before any child work is done.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:implicit_monads:implicitInhAttributeDef AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitInhAttributeDef expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:implicit_monads:implicitInhAttributeDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      c_dl = null;
      try {
        // dl and attr are reified as Decorated types, matching the Decorated! children in the type
        // signature. e is reified as a plain Expr.
        c_dl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS")), childASTs[counter]);
        c_attr = null;
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "dl", 3, counter, s);
      }
      counter++;
      try {
        c_attr = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), childASTs[counter]);
        c_e = null;
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "attr", 3, counter, s);
      }
      counter++;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[counter]);
        a_silver_core_location = null;
      } catch (SilverException s) {
        throw new ChildReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "e", 3, counter, s);
      }
      counter++;
      try {
        // annotationASTs[0] is the location, because the name check above has already proved there
        // is exactly one annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException s) {
        throw new AnnotationReifyTraceException("silver:compiler:extension:implicit_monads:implicitInhAttributeDef", "silver:core:location", s);
      }
      return new PimplicitInhAttributeDef(c_dl, c_attr, c_e, a_silver_core_location);
    }
    /**
     * Takes children and annotations by position with no type or count checks. Arrays shorter than
     * three children or one annotation throw ArrayIndexOutOfBoundsException. counter is reset to 0
     * before the annotations are read, because they are indexed separately from the children.
     */
    @Override
    public final PimplicitInhAttributeDef constructDirect(Object[] children, final Object[] annos) {
      int counter;
      Object c_dl;
      Object c_attr;
      Object c_e;
      Object a_silver_core_location;
      counter = 0;
      c_dl = children[counter];
      counter++;
      c_attr = children[counter];
      counter++;
      c_e = children[counter];
      counter++;
      counter = 0;
      a_silver_core_location = annos[counter];
      return new PimplicitInhAttributeDef(c_dl, c_attr, c_e, a_silver_core_location);
    }
  }
  @Override
  public final RTTIManager.Prodleton<PimplicitInhAttributeDef> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<PimplicitInhAttributeDef>
    prodleton = new Prodleton();
  /**
   * getType and the partial application in evalForward of other productions work through this
   * factory, which constructs nodes by position.
   */
  public static final NodeFactory<NProductionStmt>
    factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public Factory() {
      super();
    }
    @Override
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PimplicitInhAttributeDef(children[0], children[1], children[2], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // A function of three positional arguments plus a named location argument, applied to
      // Decorated DefLHS, Decorated QNameAttrOccur, Expr and Location, and producing
      // ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:DefLHS"))), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur"))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:implicit_monads:implicitInhAttributeDef";
    }
  }

  /**
   * Fills the shared attribute tables for this production. It must run before any node of this
   * class is decorated, or lookups of these entries find null.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse is built with right-nested string appends in the form dl "." attr " = " e ";".
    // Example: unparses "top", "env" and "x" give "top.env = x;". Each inner append is a thunk, so
    // the attr and e unparses are demanded only once the outer append needs them.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_dl, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_DefLHS), new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("."), new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur), new Thunk(new Thunk.Evaluable<Object>() {
                    @Override
                    public final Object eval() {
                      return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" = "), new Thunk(new Thunk.Evaluable<Object>() {
                        @Override
                        public final Object eval() {
                          return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")}, null);
                        }
                      })}, null);
                    }
                  })}, null);
                }
              })}, null);
            }
          })}, null);
        }
      };
    // The entries from here down to the downSubst entry copy the statement's own inherited value
    // of the same attribute unchanged into e.
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_compiledGrammars__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_originRules__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    // e's mDownSubst is seeded from the statement's downSubst, not from an mDownSubst of the
    // statement.
    childInheritedAttributes[i_e][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_ProductionStmt);
        }
      };
    // e's finalSubst is e's own mUpSubst. The expression is therefore resolved with the
    // substitution produced by its monad-aware type checking, and the statement's finalSubst plays
    // no part.
    childInheritedAttributes[i_e][silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_finalSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_e).synthesized(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_mUpSubst__ON__silver_compiler_definition_core_Expr);
        }
      };
    // The expression is declared not always decorated and is treated as the root of its expression
    // tree.
    childInheritedAttributes[i_e][silver.compiler.definition.flow.env.Init.silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return false;
        }
      };
    childInheritedAttributes[i_e][silver.compiler.definition.core.Init.silver_compiler_definition_core_isRoot__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return true;
        }
      };
    // The expected monad for e is the full type of the attribute being defined. This is the same
    // typerep that evalForward compares with e's mtyperep.
    childInheritedAttributes[i_e][silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_QNameAttrOccur);
        }
      };
    // This statement contributes no pluck.
    synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_containsPluck__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return false;
        }
      };
    // The null check reuses a collection attribute already in the slot instead of replacing it, so
    // other contributions stored in that object are kept. setBase then makes this production's
    // base value the empty list.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAforwardExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_forwardExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      });
    // Same create-if-absent and empty-base pattern as forwardExpr, here for returnExpr.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAreturnExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_returnExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      });
    // Same pattern again for undecorateExpr, the last of the three collection attributes this
    // statement sets to an empty base.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] == null) {
      ((Object[])synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt] = new CAundecorateExpr(silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt);
    }
    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecorateExpr__ON__silver_compiler_definition_core_ProductionStmt]).setBase(new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      });
  }
}
