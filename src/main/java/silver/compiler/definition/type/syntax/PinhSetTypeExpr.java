/*
 * Builds and evaluates the type-expression tree node for an inherited-attribute set written
 * between curly braces: an opening-brace terminal, a FlowSpecInhs list and a closing-brace
 * terminal. Children are held lazily and forced on first access. The static Lazy tables hold this
 * production's attribute equations, keyed by attribute indices from Init, and
 * initProductionAttributeDefinitions must fill them before any node is evaluated. The equations
 * rebuild the braced text, turn the child's attribute names into a sorted set type, and decorate a
 * copy of the child, the local ntInhs, with the enclosing TypeExpr's context to report its errors
 * and set type. Prodleton rebuilds nodes from ASTs, and Factory builds them from argument arrays.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.flow.syntax.NFlowSpecInhs;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PinhSetType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Ord_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnub;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Psort;

/**
 * Implements the inherited-set type-expression production, with three children and no forward.
 */
public final class PinhSetTypeExpr extends NTypeExpr {
  /**
   * Child slot indices: 0 is the opening brace, 1 the FlowSpecInhs list, 2 the closing brace; the
   * switches below and every childDecorated(1) call depend on this order.
   */
  public static final int i__G_2 = 0;
  public static final int i_inhs = 1;
  public static final int i__G_0 = 2;
  /**
   * Child names in slot order; childTypes gives a nonterminal type only for slot 1, leaving the
   * terminal slots null.
   */
  public static final String[] childNames = { "_G_2","inhs","_G_0"};
  public static final String[] childTypes = {null,"silver:compiler:definition:flow:syntax:FlowSpecInhs",null};
  /**
   * Sizes every per-local table below; this production defines one local, ntInhs, and its
   * equations are stored at that local's index.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized equations indexed by TypeExpr attribute number; slots this production does not
   * define stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static { childInheritedAttributes[1] = new Lazy[silver.compiler.definition.flow.syntax.NFlowSpecInhs.num_inh_attrs]; }
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Child fields hold either an unforced value or, after a getter runs, the forced one.
   */
  private Object child_lcurly;
  private Object child_inhs;
  private Object child_rcurly;

  /**
   * Main constructor; the other three default the origin to null and the uniqueness flag to false.
   */
  public PinhSetTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lcurly, final Object c_inhs, final Object c_rcurly) {
    super(origin, isUniqueInvocation);
    this.child_lcurly = c_lcurly;
    this.child_inhs = c_inhs;
    this.child_rcurly = c_rcurly;
  }
  public PinhSetTypeExpr(final NOriginInfo origin, final Object c_lcurly, final Object c_inhs, final Object c_rcurly) {
    this(origin, false, c_lcurly, c_inhs, c_rcurly);
  }
  public PinhSetTypeExpr(final boolean isUniqueInvocation, final Object c_lcurly, final Object c_inhs, final Object c_rcurly) {
    this(null, isUniqueInvocation, c_lcurly, c_inhs, c_rcurly);
  }
  public PinhSetTypeExpr(final Object c_lcurly, final Object c_inhs, final Object c_rcurly) {
    this(null, c_lcurly, c_inhs, c_rcurly);
  }
  /**
   * Forces the opening-brace child and writes the result back into the field, so later calls reuse
   * the forced value instead of demanding it again.
   */
  public final TInhSetLCurly_t getChild__G_2() {
    final Object undecorated = Util.demand(this.child_lcurly);
    this.child_lcurly = undecorated;
    return (TInhSetLCurly_t)undecorated;
  }
  /**
   * Forces the attribute list child, caches it in the field, and casts it to NFlowSpecInhs.
   */
  public final NFlowSpecInhs getChild_inhs() {
    final Object undecorated = Util.demand(this.child_inhs);
    this.child_inhs = undecorated;
    return (NFlowSpecInhs)undecorated;
  }
  /**
   * Forces and caches the closing-brace child; the getter name comes from the child name _G_0.
   */
  public final TRCurly_t getChild__G_0() {
    final Object undecorated = Util.demand(this.child_rcurly);
    this.child_rcurly = undecorated;
    return (TRCurly_t)undecorated;
  }
  /**
   * Only slot 1 can be decorated, because slots 0 and 2 are terminals; any out-of-range index also
   * gives false.
   */
  public boolean isChildDecorable(final int index) {
    switch (index) {
    case 0:
      return false;
    case 1:
      return true;
    case 2:
      return false;
    default:
      return false;
    }
  }

  /**
   * Returns the forced child for slots 0 to 2 and null for any other index, without throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild__G_2();
    case 1:
      return this.getChild_inhs();
    case 2:
      return this.getChild__G_0();
    default:
      return null;
    }
  }
  /**
   * Returns the stored child without forcing it, so the caller may get either an unforced value or
   * an already forced one.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.child_lcurly;
    case 1:
      return this.child_inhs;
    case 2:
      return this.child_rcurly;
    default:
      return null;
    }
  }
  /**
   * Has no case labels, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Looks up the shared static table; the result is null for an attribute this production defines
   * no equation for.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated node that keeps this node's origin and the two terminal children as
   * they are, while taking the list child from the decorated context in its undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PinhSetTypeExpr(origin, this.child_lcurly, context.childUndecoratedLazy(1), this.child_rcurly);
  }
  /**
   * This production never forwards, so evalForward below only throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:type:syntax:inhSetTypeExpr erroneously claimed to forward");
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
  public String getName() {
    return "silver:compiler:definition:type:syntax:inhSetTypeExpr";
  }
  /**
   * Chooses the origin by whether a redex is given: with one it records both this node and the
   * redex, otherwise only this node. Only the list child is forced and deep-duplicated with the
   * same notes; the terminal children and the uniqueness flag are shared with the original.
   */
  public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
    final PinhSetTypeExpr dup = new PinhSetTypeExpr((redex != null) ? (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT)) : (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT)), this.isUnique, this.child_lcurly, (this.getChild_inhs()).duplicate(null, notes), this.child_rcurly);
    return dup;
  }
  /**
   * Shallow copy that differs only in origin info: all three children are passed as stored, so
   * nothing is forced.
   */
  public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
    final PinhSetTypeExpr dup = new PinhSetTypeExpr(oi, this.isUnique, this.child_lcurly, this.child_inhs, this.child_rcurly);
    return dup;
  }
  /**
   * Always reports the nonterminal type TypeExpr, whatever the children hold.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
  }
  /**
   * Fills the static equation tables; attribute lookups on this production find nothing until this
   * has run.
   */
  static void initProductionAttributeDefinitions() {
    // Attribute Definition to unparse
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new StringCatter((new StringCatter("{")), (new StringCatter((StringCatter)context.childDecorated(1).synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs), (new StringCatter("}")))));
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(161), Integer.valueOf(16), Integer.valueOf(161), Integer.valueOf(36), Integer.valueOf(6896), Integer.valueOf(6916));
      }
    }
    ;
    // Attribute Definition to typerep
    synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PinhSetType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Psort.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Reads inhList from child 1 as decorated with the onNt equation below, not from
                // the local ntInhs.
                return Pnub.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Eq_String(), context.childDecoratedSynthesizedLazy(1, silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs));
              }
            }
            ));
          }
        }
        ));
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(163), Integer.valueOf(16), Integer.valueOf(163), Integer.valueOf(51), Integer.valueOf(6937), Integer.valueOf(6972));
      }
    }
    ;
    // Attribute Definition to inhs.onNt
    childInheritedAttributes[1][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(164), Integer.valueOf(14), Integer.valueOf(164), Integer.valueOf(25), Integer.valueOf(6988), Integer.valueOf(6999));
      }
    }
    ;
    // Attribute Definition to ntInhs
    localAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (NFlowSpecInhs)((Tracked)context.childDecorated(1).undecorate()).duplicate(new OriginContext(context.getNode(), null));
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(168), Integer.valueOf(36), Integer.valueOf(168), Integer.valueOf(41), Integer.valueOf(7196), Integer.valueOf(7201));
      }
    }
    ;
    // Attribute Definition to ntInhs.config
    localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(169), Integer.valueOf(18), Integer.valueOf(169), Integer.valueOf(28), Integer.valueOf(7221), Integer.valueOf(7231));
      }
    }
    ;
    // Attribute Definition to ntInhs.grammarName
    localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(170), Integer.valueOf(23), Integer.valueOf(170), Integer.valueOf(38), Integer.valueOf(7256), Integer.valueOf(7271));
      }
    }
    ;
    // Attribute Definition to ntInhs.env
    localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(171), Integer.valueOf(15), Integer.valueOf(171), Integer.valueOf(22), Integer.valueOf(7288), Integer.valueOf(7295));
      }
    }
    ;
    // Attribute Definition to ntInhs.flowEnv
    localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr);
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(172), Integer.valueOf(19), Integer.valueOf(172), Integer.valueOf(30), Integer.valueOf(7316), Integer.valueOf(7327));
      }
    }
    ;
    // Attribute Definition to ntInhs.onNt
    localInheritedAttributes[Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr][silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (new OriginContext(context.getNode(), null)).attrAccessCopy((NType)context.inherited(Init.silver_compiler_definition_flow_syntax_onNt__ON__silver_compiler_definition_type_syntax_TypeExpr));
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(173), Integer.valueOf(16), Integer.valueOf(173), Integer.valueOf(24), Integer.valueOf(7345), Integer.valueOf(7353));
      }
    }
    ;
    // Attribute Definition to errorsInhSet
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_errorsInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localDecorated(Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr).synthesized(silver.compiler.definition.flow.syntax.Init.silver_langutil_errors__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(175), Integer.valueOf(21), Integer.valueOf(175), Integer.valueOf(34), Integer.valueOf(7377), Integer.valueOf(7390));
      }
    }
    ;
    // Attribute Definition to typerepInhSet
    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typerepInhSet__ON__silver_compiler_definition_type_syntax_TypeExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PinhSetType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Psort.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return context.localDecorated(Init.silver_compiler_definition_type_syntax_ntInhs__ON__silver_compiler_definition_type_syntax_inhSetTypeExpr).synthesized(silver.compiler.definition.flow.syntax.Init.silver_compiler_definition_flow_syntax_inhList__ON__silver_compiler_definition_flow_syntax_FlowSpecInhs);
              }
            }
            ));
          }
        }
        ));
      }
      public final NLocation getSourceLocation() {
        return new Ploc((new StringCatter("../grammars/silver/compiler/definition/type/syntax/TypeExpr.sv")), Integer.valueOf(176), Integer.valueOf(22), Integer.valueOf(176), Integer.valueOf(54), Integer.valueOf(7414), Integer.valueOf(7446));
      }
    }
    ;
  }
  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to describe
   * the production by name, type and children.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PinhSetTypeExpr> {
    /**
     * Checks, in order, that the requested result type unifies with TypeExpr, that exactly three
     * child ASTs are given and that no annotations are given, throwing SilverError at the first
     * mismatch.
     */
    public PinhSetTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and annotation ASTs are matched by position, so the two arrays must be the same
      // length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:inhSetTypeExpr AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetTypeExpr expected 3 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[]{};
      // Any annotation at all fails here, because the expected list is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:syntax:inhSetTypeExpr expected " + Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_lcurly = null;
      // Each child is reified against its declared type; a failure is rethrown with the production
      // name, the child name, the child count and the child's index, so the trace shows which
      // child failed.
      try {
        c_lcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetTypeExpr", "_G_2", 3, 0, e);
      }
      Object c_inhs = null;
      try {
        c_inhs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetTypeExpr", "inhs", 3, 1, e);
      }
      Object c_rcurly = null;
      try {
        c_rcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:inhSetTypeExpr", "_G_0", 3, 2, e);
      }
      // The new node's origin records the source AST and the rules, marked as coming from
      // reification.
      return new PinhSetTypeExpr((new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT)), c_lcurly, c_inhs, c_rcurly);
    }
    /**
     * Takes the three children positionally from the array and ignores annos; the node gets a null
     * origin and a false uniqueness flag.
     */
    public PinhSetTypeExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter=0;
      final Object c_lcurly = children[counter];
      ++counter;
      final Object c_inhs = children[counter];
      ++counter;
      final Object c_rcurly = children[counter];
      ++counter;
      // Resetting the counter has no effect on the result.
      counter = 0;
      return new PinhSetTypeExpr(c_lcurly, c_inhs, c_rcurly);
    }
    public String getName () { return "silver:compiler:definition:type:syntax:inhSetTypeExpr"; }
    public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton () { return NTypeExpr.nonterminalton; }
    /**
     * Signature text listing the result type and then the three child types in slot order.
     */
    public String getTypeUnparse () { return "(silver:compiler:definition:type:syntax:TypeExpr ::= silver:compiler:definition:type:syntax:InhSetLCurly_t silver:compiler:definition:flow:syntax:FlowSpecInhs silver:compiler:definition:core:RCurly_t)"; }
    /**
     * These counts must agree with getNumberOfChildren and with the empty annotation list that
     * reify checks for.
     */
    public int getChildCount () { return 3; }
    public int getAnnoCount () { return 0; }
    public String[] getOccursInh() { return PinhSetTypeExpr.occurs_inh; }
    public String[] getChildNames() { return PinhSetTypeExpr.childNames; }
    public String[] getChildTypes() { return PinhSetTypeExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PinhSetTypeExpr.childInheritedAttributes; }
  }
  public static final RTTIManager.Prodleton<PinhSetTypeExpr> prodleton = new PinhSetTypeExpr.Prodleton();
  public RTTIManager.Prodleton<PinhSetTypeExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory instance for building this production from argument arrays.
   */
  public static final NodeFactory<NTypeExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NTypeExpr> {
    /**
     * Expects at least three children in slot order; extra entries and annotations are ignored.
     * The origin comes from the given context, and the node is never marked unique.
     */
    public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PinhSetTypeExpr(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], children[2]);
    }
    /**
     * Curried function type of arity three with no named parameters: opening brace, then
     * FlowSpecInhs, then closing brace, giving TypeExpr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:InhSetLCurly_t")), new BaseTypeRep("silver:compiler:definition:flow:syntax:FlowSpecInhs")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
    }
    public final String toString() { return "silver:compiler:definition:type:syntax:inhSetTypeExpr"; }
  }

}
