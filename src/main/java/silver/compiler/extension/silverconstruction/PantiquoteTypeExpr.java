/*
 * Represents a type-expression tree node with four children: an antiquote token, a left curly
 * token, an expression and a right curly token. The node's only own equation computes unparse by
 * wrapping the expression's unparse in "$TypeExpr{...}". The node always forwards to an error type
 * expression that reports it should not occur outside a quoted Silver literal. Children are stored
 * lazily and forced by their getters, which cache the forced value. Prodleton rebuilds nodes from
 * ASTs with shape checks, Factory builds them from plain child arrays, and the static attribute
 * tables are shared by all instances.
 */
package silver.compiler.extension.silverconstruction;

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
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PerrorTypeExpr;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class PantiquoteTypeExpr extends NTypeExpr {
  /**
   * Child index constants; their order matches childNames, getNameOfChild, getChild and
   * constructDirect.
   */
  public static final int i__G_3 = 0;

  public static final int i__G_2 = 1;

  public static final int i_e = 2;

  public static final int i__G_0 = 3;

  public static final String[] childNames = new String[] {"_G_3", "_G_2", "e", "_G_0"};

  /**
   * Only index 2, the expression, records a type name; the three token slots are null, which lines
   * up with isChildDecorable returning true only for index 2.
   */
  public static final String[] childTypes = new String[] {null, null, "silver:compiler:definition:core:Expr", null};

  /**
   * Number of local attributes, which sizes every per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteTypeExpr;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and indexed by NTypeExpr's synthesized attribute indices; the unparse
   * slot stays null until initProductionAttributeDefinitions runs.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTypeExpr.num_syn_attrs];

  /**
   * One slot per child; only slot 2 is given an array, in the static block below, because only the
   * expression child is decorated.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];

  @SuppressWarnings("unchecked")
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  @SuppressWarnings("unchecked")
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  @SuppressWarnings("unchecked")
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

  @SuppressWarnings("unchecked")
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTypeExpr.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds -1 for each of the four children.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Children are kept as Object because each may hold an unforced thunk until its getter demands
   * it.
   */
  private Object childAntiquote;

  private Object childLCurly;

  private Object child_e;

  private Object childRCurly;

  @Override
  public RTTIManager.Prodleton<PantiquoteTypeExpr> getProdleton() {
    return prodleton;
  }

  static {
    // Sized to Expr's inherited attribute count, so the expression child can receive inherited
    // equations by index.
    childInheritedAttributes[2] = new common.Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Must run before unparse is demanded on any instance, since it fills the shared slot that
   * getSynthesized reads.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new common.Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Concatenates "$TypeExpr{", the unparse of decorated child 2 and "}"; for example, an
        // expression that unparses as "t" yields "$TypeExpr{t}".
        return new StringCatter(new StringCatter("$TypeExpr{"), new StringCatter(((StringCatter)(context.childDecorated(2).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))), new StringCatter("}")));
      }
    
      // Source location reported for this equation.
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/extension/silverconstruction/Syntax.sv"), 
          					  73, 2, 73, 44,
          					  2050, 2092);
      }
    };
  }

  /**
   * Primary constructor; the other three delegate here, defaulting origin to null and
   * isUniqueInvocation to false.
   */
  public PantiquoteTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object c_e, final Object cRCurly) {
    super(origin, isUniqueInvocation);
    childAntiquote = cAntiquote;
    childLCurly = cLCurly;
    child_e = c_e;
    childRCurly = cRCurly;
  }

  public PantiquoteTypeExpr(final NOriginInfo origin, final Object cAntiquote, final Object cLCurly, final Object c_e, final Object cRCurly) {
    this(origin, false, cAntiquote, cLCurly, c_e, cRCurly);
  }

  public PantiquoteTypeExpr(final boolean isUniqueInvocation, final Object cAntiquote, final Object cLCurly, final Object c_e, final Object cRCurly) {
    this(null, isUniqueInvocation, cAntiquote, cLCurly, c_e, cRCurly);
  }

  public PantiquoteTypeExpr(final Object cAntiquote, final Object cLCurly, final Object c_e, final Object cRCurly) {
    this(null, cAntiquote, cLCurly, c_e, cRCurly);
  }

  public final TAntiquoteTypeExpr_t getChild__G_3() {
    // demand forces a lazy value; storing the result back means later calls skip the forcing step.
    // The other three getters follow the same pattern.
    final TAntiquoteTypeExpr_t result = (TAntiquoteTypeExpr_t) common.Util.demand(childAntiquote);
    childAntiquote = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) common.Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }

  public final NExpr getChild_e() {
    final NExpr result = (NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) common.Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final PantiquoteTypeExpr updateAnnos(final Object[] annos) {
    // Asserts the node is not unique. A null array returns this node unchanged; since the
    // production has no annotations, only an empty array is accepted, and a copy with the same
    // origin and unforced children is returned.
    assert(!isUnique);
    if (annos == null)
      return this;
    assert(annos.length == 0);
    return new PantiquoteTypeExpr(origin, childAntiquote, childLCurly, child_e, childRCurly);
  }

  @Override
  public String getNameOfChild(final int index) {
    switch (index) {
      case 0: return "_G_3";
      case 1: return "_G_2";
      case 2: return "e";
      case 3: return "_G_0";
      default: return null;
    }
  }

  @Override
  public boolean isChildDecorable(final int index) {
    switch (index) {
      // Only the expression child is decorable; the three tokens are plain values.
      case 2: return true;
    }
    return false;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild__G_3();
      case 1: return this.getChild__G_2();
      case 2: return this.getChild_e();
      case 3: return this.getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.childAntiquote;
      case 1: return this.childLCurly;
      case 2: return this.child_e;
      case 3: return this.childRCurly;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @SuppressWarnings("unchecked")
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node using the decorated expression's lazily undecorated form, while the token
    // children are reused as stored.
    return new PantiquoteTypeExpr(origin, childAntiquote, childLCurly, context.childUndecoratedLazy(i_e), childRCurly);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward is an error type expression holding one message, built lazily through
    // PerrFromOrigin, which says this syntax is only valid inside a quoted literal. Because
    // hasForward returns true, attributes without an equation here can be taken from this error
    // node.
    final NTypeExpr forward = new PerrorTypeExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new StringCatter("$TypeExpr should not occur outside of quoted Silver literal"));
      }
    }), ConsCell.nil));
    // duplicateForForwarding ties the forward to this node and tags it with the given location
    // label.
    return forward.duplicateForForwarding(context.getNode(),"Syntax.sv:75:4");
  }

  @SuppressWarnings("unchecked")
  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }

  @SuppressWarnings("unchecked")
  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @SuppressWarnings("unchecked")
  @Override
  public common.Lazy getLocalDecSite(final int key) {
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
    return "silver:compiler:extension:silverconstruction:antiquoteTypeExpr";
  }

  @Override
  public NTypeExpr duplicate(final common.Node redex, final ConsCell notes) {
    final NOriginInfo info;
    // With a redex, the origin records both this node and the redex; without one, it records only
    // this node. In both cases the notes are carried along.
    if (redex != null)
      info = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    else
      info = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
    // The expression child is forced and duplicated with the same notes and no redex, while the
    // token children are shared as stored.
    return new PantiquoteTypeExpr(info, isUnique, childAntiquote, childLCurly, getChild_e().duplicate(null, notes), childRCurly);
  }

  @SuppressWarnings("unchecked")
  @Override
  public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
    // Returns a new node with the same children and unique flag, but with the given origin info.
    return new PantiquoteTypeExpr(oi, isUnique, childAntiquote, childLCurly, child_e, childRCurly);
  }

  @Override
  public final TypeRep getType() {
    // The type is fixed to TypeExpr whatever the children hold.
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }

  public static final RTTIManager.Prodleton<PantiquoteTypeExpr> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquoteTypeExpr> {
    @Override
    public PantiquoteTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in order: the requested result type must unify with TypeExpr, there must be
      // exactly four child ASTs, and there must be no annotations. Any mismatch throws SilverError
      // before any child is reified.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:silverconstruction:antiquoteTypeExpr AST.");
      if (childASTs.length != 4)
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteTypeExpr expected " + 4 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:extension:silverconstruction:antiquoteTypeExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object cAntiquote;
      try {
        // Each child is reified against its expected type. A failure is rethrown with the
        // production name, child name, child count and child index so the trace points at the
        // failing child.
        cAntiquote = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteTypeExpr", "_G_3", 4, 0, e);
      }
      final Object cLCurly;
      try {
        cLCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteTypeExpr", "_G_2", 4, 1, e);
      }
      final Object c_e;
      try {
        c_e = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteTypeExpr", "e", 4, 2, e);
      }
      final Object cRCurly;
      try {
        cRCurly = common.Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteTypeExpr", "_G_0", 4, 3, e);
      }
      // The origin records the source AST and rules and is marked as set from reification.
      return new PantiquoteTypeExpr(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cAntiquote, cLCurly, c_e, cRCurly);
    }
  
    @Override
    public PantiquoteTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads the children at consecutive indices starting from i__G_3 (0); for example, children
      // {a, b, c, d} give antiquote a, lcurly b, expression c and rcurly d. Annotations are
      // ignored and the origin is left null.
      int counter;
      counter = i__G_3;
      final Object cAntiquote = children[counter];
      counter++;
      final Object cLCurly = children[counter];
      counter++;
      final Object c_e = children[counter];
      counter++;
      final Object cRCurly = children[counter];
      counter++;
      counter = 0;
      return new PantiquoteTypeExpr(cAntiquote, cLCurly, c_e, cRCurly);
    }
  
    @Override
    public String getName() {
      return "silver:compiler:extension:silverconstruction:antiquoteTypeExpr";
    }
  
    @Override
    public String getTypeUnparse() {
      return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t silver:compiler:definition:core:LCurly_t silver:compiler:definition:core:Expr silver:compiler:definition:core:RCurly_t)";
    }
  
    @Override
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
      return NTypeExpr.nonterminalton;
    }
  
    @Override
    public int getChildCount() {
      return 4;
    }
  
    @Override
    public int getAnnoCount() {
      return 0;
    }
  
    @Override
    public String[] getOccursInh() {
      return PantiquoteTypeExpr.occurs_inh;
    }
  
    @Override
    public String[] getChildNames () {
      return PantiquoteTypeExpr.childNames;
    }
  
    @Override
    public String[] getChildTypes () {
      return PantiquoteTypeExpr.childTypes;
    }
  
    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      return PantiquoteTypeExpr.childInheritedAttributes;
    }
  }
  public static final NodeFactory<NTypeExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeExpr> {
    @Override
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the calling context and the node is not unique. children must have
      // at least four entries, and annotations are ignored.
      return new PantiquoteTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2], children[3]);
    }
  
    @Override
    public final AppTypeRep getType() {
      // A curried type: a four-argument function type is applied in turn to the antiquote, LCurly,
      // Expr and RCurly types, and then to the TypeExpr result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteTypeExpr_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
  
    @Override
    public final String toString() {
      return "silver:compiler:extension:silverconstruction:antiquoteTypeExpr";
    }
  }
}
