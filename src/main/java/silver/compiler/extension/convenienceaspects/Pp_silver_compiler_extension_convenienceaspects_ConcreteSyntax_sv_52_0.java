/*
 * Defines one runtime production node of the ConvAspectLHS nonterminal, with three children: a
 * Name, a ColonColon_t terminal and a TypeExpr. Children are stored as given, which may be
 * unevaluated, and each typed getter forces its child once and caches the result. The attribute
 * tables are static and shared by every instance, and initProductionAttributeDefinitions fills the
 * three synthesized equations: aspectType, aspectName and unparse. Nodes come from the
 * constructors, from Factory.invoke, or from Prodleton, which rebuilds a node from an AST in reify
 * or from a plain child array in constructDirect. duplicate, updateAnnos, updateOriginInfo and
 * evalUndecorate each return a new node rather than changing this one.
 */
package silver.compiler.extension.convenienceaspects;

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
import common.Tracked;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Node for the shape name :: type. Almost all behaviour is table lookup into the static arrays
 * below, indexed by attribute numbers from Init.
 */
public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 extends NConvAspectLHS {

  public static final int i_name = 0;

  /**
   * The terminal child is listed under the name _G_1, while its field and constructor parameter
   * are called colonColon.
   */
  public static final int i__G_1 = 1;

  public static final int i_ty = 2;

  public static final String[] childNames = { "name", "_G_1", "ty" };

  /**
   * Index 1 is null, unlike the two nonterminal children, which carry their full type names.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr" };

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0;

  /**
   * Sized from Init's count, and no entries are assigned anywhere in this class.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NConvAspectLHS.num_syn_attrs];

  /**
   * One slot per child, but the static block fills only slots 0 and 2. Slot 1 stays null, which
   * agrees with isChildDecorable returning false for the terminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NConvAspectLHS.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NTypeExpr.num_inh_attrs];
  }

  /**
   * Each child field holds either a finished value or something Util.demand must evaluate first.
   * The getters overwrite the field with the demanded result.
   */
  private Object child_name;

  private Object child_colonColon;

  private Object child_ty;

  /**
   * Only stores the arguments without evaluating any child. origin and isUniqueInvocation go to
   * the supertype constructor.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name, final Object c_colonColon, final Object c_ty) {
    super(origin, isUniqueInvocation);

    this.child_name = c_name;
    this.child_colonColon = c_colonColon;
    this.child_ty = c_ty;

  }

  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(final NOriginInfo origin, final Object c_name, final Object c_colonColon, final Object c_ty) {
    this(origin, false, c_name, c_colonColon, c_ty);
  }

  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(final boolean isUniqueInvocation, final Object c_name, final Object c_colonColon, final Object c_ty) {
    this(null, isUniqueInvocation, c_name, c_colonColon, c_ty);
  }

  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(final Object c_name, final Object c_colonColon, final Object c_ty) {
    this(null, c_name, c_colonColon, c_ty);
  }

  public final NName getChild_name() {
    // The cast fails with ClassCastException if the demanded value is not a Name. Writing the
    // result back into the field means the next call reuses the value instead of demanding it
    // again.
    final NName result = (NName) Util.demand(child_name);
    child_name = result;
    return result;
  }

  public final TColonColon_t getChild__G_1() {
    final TColonColon_t result = (TColonColon_t) Util.demand(child_colonColon);
    child_colonColon = result;
    return result;
  }

  public final NTypeExpr getChild_ty() {
    final NTypeExpr result = (NTypeExpr) Util.demand(child_ty);
    child_ty = result;
    return result;
  }

  @Override
  public final Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 updateAnnos(final Object[] annos) {
    assert(!isUnique);
    if (annos == null) {
      return this;
    }
    assert(annos.length == 0);

    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(origin, child_name, child_colonColon, child_ty);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
    case 0:
      return "name";
    case 1:
      return "_G_1";
    case 2:
      return "ty";
    default:
      return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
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

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild_name();
    case 1:
      return getChild__G_1();
    case 2:
      return getChild_ty();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return child_name;
    case 1:
      return child_colonColon;
    case 2:
      return child_ty;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site here, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    // Reads the static table. An entry stays null until initProductionAttributeDefinitions has
    // run, and for attributes this production never defines.
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the context's undecorated forms of children 0 and 2, reusing the
    // terminal as it is stored because the terminal is never decorated.
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(origin, context.childUndecoratedLazy(0), child_colonColon, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0";
  }

  @Override
  public NConvAspectLHS duplicate(final Node redex, final ConsCell notes) {
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(
        redex != null ?
          new PoriginAndRedexOriginInfo(this, redex, notes, true,
            notes, OriginsUtil.SET_AT_NEW_OIT) :
          new PoriginOriginInfo(this, true, notes,
            OriginsUtil.SET_AT_NEW_OIT),
        isUnique,
        getChild_name().duplicate(null, notes),
        child_colonColon,
        getChild_ty().duplicate(null, notes));
  }

  @Override
  public NConvAspectLHS updateOriginInfo(final NOriginInfo oi) {
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(oi, isUnique, child_name, child_colonColon, child_ty);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
  }

  /**
   * -1 for each of the three children, one entry per child index.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1
  };

  /**
   * Must run before any synthesized attribute of this production is demanded, because
   * getSynthesized reads the slots written here.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // aspectType is a fresh copy of the TypeExpr child. The decorated child is undecorated and
        // then duplicated under an origin context that names this node, so the result is separate
        // from the child tree.
        return (NTypeExpr) ((Tracked)context.childDecorated(2).undecorate()).duplicate(new OriginContext(context.getNode(), null));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(23), Integer.valueOf(1434), Integer.valueOf(1455));
      }
    };
    synthesizedAttributes[Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // aspectName uses the same undecorate-then-duplicate steps as aspectType, but on the Name
        // child at index 0.
        return (NName) ((Tracked)context.childDecorated(0).undecorate()).duplicate(new OriginContext(context.getNode(), null));
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(55), Integer.valueOf(2), Integer.valueOf(55), Integer.valueOf(25), Integer.valueOf(1458), Integer.valueOf(1481));
      }
    };
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // unparse joins the Name's unparse with "::" and the TypeExpr's unparse, using the String
        // semigroup append. For a name that unparses to x and a type that unparses to Integer, the
        // result is x::Integer.
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The right-hand append sits inside a Thunk, so the "::" plus type text is
                // computed only when that argument is demanded.
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("::"), context.childDecoratedSynthesizedLazy(2, silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)}, null);
              }
            })}, null);
      }
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/convenienceaspects/ConcreteSyntax.sv"), Integer.valueOf(56), Integer.valueOf(2), Integer.valueOf(56), Integer.valueOf(51), Integer.valueOf(1484), Integer.valueOf(1533));
      }
    };
  }

  /**
   * Runtime type information for this production. It gives reflection-based rebuilding and names,
   * and exposes this class's child and attribute tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0> {

    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Callers must pass matching name and AST arrays. The checks then run in order: result type,
      // exactly three children, no annotations. Each failure throws a SilverError describing what
      // was found.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 AST.");
      }
      if (childASTs.length != 3) {
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 expected 3 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_name = null;
      Object c_colonColon;
      try {
        // Children are reified strictly in index order: name, then _G_1, then ty. Each failure is
        // wrapped with the production name, the child name, the child count of 3 and the failing
        // index, so the error points at the child.
        c_name = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
        c_colonColon = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0", "name", 3, 0, e);
      }
      Object c_ty;
      try {
        // The terminal is reified from childASTs[1] with the ColonColon_t type, just like the
        // nonterminal children.
        c_colonColon = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ColonColon_t"), childASTs[1]);
        c_ty = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0", "_G_1", 3, 1, e);
      }
      try {
        c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0", "ty", 3, 2, e);
      }
      // The origin marks the node as coming from reification of origAST under the given rules.
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(
          new PoriginOriginInfo(origAST, true, rules,
            OriginsUtil.SET_FROM_REIFICATION_OIT),
          c_name, c_colonColon, c_ty);
    }

    /**
     * Takes the first three entries of children in order and ignores annos. The node gets a null
     * origin and is not unique.
     */
    public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_name = children[counter];
      counter++;
      final Object c_colonColon = children[counter];
      counter++;
      final Object c_ty = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(c_name, c_colonColon, c_ty);
    }

    public String getName() {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0";
    }

    public RTTIManager.Nonterminalton<NConvAspectLHS> getNonterminalton() {
      return NConvAspectLHS.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:extension:convenienceaspects:ConvAspectLHS ::= silver:compiler:definition:core:Name silver:compiler:definition:core:ColonColon_t silver:compiler:definition:type:syntax:TypeExpr)";
    }

    public int getChildCount() {
      return 3;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so this resolves to a static field visible from
      // a supertype.
      return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0.occurs_inh;
    }

    public String[] getChildNames() {
      return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0.childNames;
    }

    public String[] getChildTypes() {
      return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0.childInheritedAttributes;
    }

  }

  public RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0> getProdleton() {
    return prodleton;
  }

  /**
   * One shared Prodleton instance, returned by getProdleton for every node.
   */
  public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0> prodleton = new Prodleton();

  public static final NodeFactory<NConvAspectLHS> factory = new Factory();

  public static final class Factory extends NodeFactory<NConvAspectLHS> {

    /**
     * Builds a non-unique node whose origin comes from the caller's context, taking the first
     * three entries of children positionally and ignoring annotations.
     */
    public final NConvAspectLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]); }

    /**
     * The curried function type Name -> ColonColon_t -> TypeExpr -> ConvAspectLHS. It is built by
     * applying a three-argument function type to each child type in order and then to the result
     * type.
     */
    public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:ColonColon_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS")); }

    public final String toString() { return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_52_0"; }

  }
}
