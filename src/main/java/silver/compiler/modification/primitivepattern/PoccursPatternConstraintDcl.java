/*
 * Defines one kind of OccursDclInfo node with six children: a String attribute name, two Type
 * values, a Context, a list of TyVar and a String used in generated Java. It also carries
 * sourceGrammar and sourceLocation annotations. Children are stored as given, possibly lazy, and
 * demanded on first access. Attribute equations live in static tables that
 * initProductionAttributeDefinitions fills, and they read children only through the DecoratedNode
 * passed to each Lazy. The nested Prodleton builds nodes from reflected ASTs or raw arrays, and
 * Factory builds them from argument arrays.
 */
package silver.compiler.modification.primitivepattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_TyVar;
import silver.compiler.definition.type.Isilver_core_Eq_silver_compiler_definition_type_Type;
import silver.compiler.definition.type.NContext;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenericShow;
import silver.core.Ploc;
import silver.core.Pnew;

/**
 * Per-production data lives in static arrays shared by every instance; each instance holds only
 * its six child slots plus the annotations kept by the superclass.
 */
public final class PoccursPatternConstraintDcl extends NOccursDclInfo {
    /**
     * Child indices. They must match the constructor parameter order, childNames, childTypes and
     * every switch below. i_oc also picks the context child's inherited-attribute table.
     */
    public static final int i_fnat = 0;
    public static final int i_ntty = 1;
    public static final int i_atty = 2;
    public static final int i_oc = 3;
    public static final int i_tvs = 4;
    public static final int i_scrutineeTrans = 5;
  /**
   * childTypes is null exactly for the children that are not nonterminals (fnat, tvs,
   * scrutineeTrans), which are also the ones isChildDecorable reports as not decorable.
   */
  public static final String[] childNames = {"fnat","ntty","atty","oc","tvs","scrutineeTrans"};
  public static final String[] childTypes = {null,"silver:compiler:definition:type:Type","silver:compiler:definition:type:Type","silver:compiler:definition:type:Context",null,null};
  /**
   * Every local-attribute array below is sized by this count, so local keys must lie in 0 up to
   * this count minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_primitivepattern_occursPatternConstraintDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by OccursDclInfo synthesized-attribute keys; initProductionAttributeDefinitions stores
   * this production's equations into it by key.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One slot per child. Only the decorable children 1 to 3 get an array, sized by the
   * inherited-attribute count of Type or Context. Slots 0, 4 and 5 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each slot first holds whatever the constructor received, possibly an unevaluated thunk, and is
   * overwritten by its getter with the demanded value.
   */
  private Object child_fnat; 
  private Object child_ntty; 
  private Object child_atty; 
  private Object child_oc; 
  private Object child_tvs; 
  private Object child_scrutineeTrans; 
  static {
    // These arrays must exist before initProductionAttributeDefinitions runs, because it stores
    // into childInheritedAttributes[i_oc][...] directly. Without this allocation that store would
    // throw NullPointerException.
    childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NType.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NContext.num_inh_attrs];
  }

  /**
   * The single shared Prodleton that getProdleton returns for reflective construction.
   */
  public static final RTTIManager.Prodleton<PoccursPatternConstraintDcl> prodleton = new Prodleton();

  /**
   * Every other constructor ends here. The uniqueness flag and both annotations go to the
   * superclass, and the six children are stored without being demanded.
   */
  public PoccursPatternConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
    this.child_fnat = c_fnat; 
    this.child_ntty = c_ntty; 
    this.child_atty = c_atty; 
    this.child_oc = c_oc; 
    this.child_tvs = c_tvs; 
    this.child_scrutineeTrans = c_scrutineeTrans; 
  }
  /**
   * Convenience overloads that default isUniqueInvocation to false, origin to null, or both.
   */
  public PoccursPatternConstraintDcl(final NOriginInfo origin, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(origin, false, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PoccursPatternConstraintDcl(final boolean isUniqueInvocation, final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, isUniqueInvocation, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }
  public PoccursPatternConstraintDcl(final Object c_fnat, final Object c_ntty, final Object c_atty, final Object c_oc, final Object c_tvs, final Object c_scrutineeTrans, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
    this(null, c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
  }

  /**
   * Util.demand forces the stored value, and the result is written back into the slot. Later calls
   * and getChildLazy therefore see the evaluated value instead of the original thunk. A value that
   * is not a StringCatter fails here with ClassCastException.
   */
  public final StringCatter getChild_fnat() {
    final StringCatter result = (StringCatter) Util.demand(child_fnat);;
    child_fnat = result;
    return result;
  }

  /**
   * Same demand-and-store pattern, cast to NType. This child's typeName becomes the fullName
   * equation below.
   */
  public final NType getChild_ntty() {
    final NType result = (NType) Util.demand(child_ntty);;
    child_ntty = result;
    return result;
  }

  /**
   * Same pattern for the second Type child, which feeds the typeScheme equation.
   */
  public final NType getChild_atty() {
    final NType result = (NType) Util.demand(child_atty);;
    child_atty = result;
    return result;
  }

  /**
   * Same pattern for the Context child, the only child that receives compareTo and boundVariables
   * from this production's equations.
   */
  public final NContext getChild_oc() {
    final NContext result = (NContext) Util.demand(child_oc);;
    child_oc = result;
    return result;
  }

  /**
   * Same pattern for the TyVar list, which becomes the context child's boundVariables.
   */
  public final ConsCell getChild_tvs() {
    final ConsCell result = (ConsCell) Util.demand(child_tvs);;
    child_tvs = result;
    return result;
  }

  /**
   * Same pattern for the second String child, which prefixes attrOccursIndex.
   */
  public final StringCatter getChild_scrutineeTrans() {
    final StringCatter result = (StringCatter) Util.demand(child_scrutineeTrans);;
    child_scrutineeTrans = result;
    return result;
  }
  /**
   * Returns a copy with replaced annotations; a null entry keeps the current value. For example,
   * annos = {null, loc} keeps sourceGrammar and takes loc as sourceLocation. The copy has a null
   * origin and isUniqueInvocation false, and it receives the raw child slots, so unevaluated
   * children stay unevaluated. It asserts the node is not unique and that exactly two annotations
   * are passed; a null array returns this unchanged.
   */
  @Override
  public final PoccursPatternConstraintDcl updateAnnos(final Object[] annos) {
    assert !isUnique;
    if(annos == null) return this;
    assert annos.length == 2;
    return new PoccursPatternConstraintDcl(child_fnat, child_ntty, child_atty, child_oc, child_tvs, child_scrutineeTrans, (annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar), (annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation));
  }


  /**
   * Names agree with childNames; any index outside 0 to 5 yields null.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case 0:
      return "fnat";
    case 1:
      return "ntty";
    case 2:
      return "atty";
    case 3:
      return "oc";
    case 4:
      return "tvs";
    case 5:
      return "scrutineeTrans";
    default:
      return null;
    }
  }

  /**
   * Only ntty, atty and oc are decorable. This must stay consistent with childTypes and with which
   * childInheritedAttributes slots are allocated in the static block.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case 0:
      return false /*fnat*/;
    case 1:
      return true /*ntty*/;
    case 2:
      return true /*atty*/;
    case 3:
      return true /*oc*/;
    case 4:
      return false /*tvs*/;
    case 5:
      return false /*scrutineeTrans*/;
    default:
      return false;
    }
  }

  /**
   * Goes through the getters, so the child is forced and stored back. getChildLazy below returns
   * the slot without forcing it.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case 0:
      return getChild_fnat();
    case 1:
      return getChild_ntty();
    case 2:
      return getChild_atty();
    case 3:
      return getChild_oc();
    case 4:
      return getChild_tvs();
    case 5:
      return getChild_scrutineeTrans();
    default:
      return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return child_fnat;
    case 1:
      return child_ntty;
    case 2:
      return child_atty;
    case 3:
      return child_oc;
    case 4:
      return child_tvs;
    case 5:
      return child_scrutineeTrans;
    }
    return null;
  }

  /**
   * No child has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }

    /**
     * Must equal the length of childNames and the count that Prodleton reports and checks in
     * reify.
     */
    @Override
  public final int getNumberOfChildren() {
    return 6;
  }

  /**
   * These lookups index production-wide static tables rather than per-node state, with no range
   * check beyond Java's own array check.
   */
  @Override
  public Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds an undecorated copy. The decorable children 1 to 3 are taken from the decorated context
   * as lazy undecorated values, while fnat, tvs, scrutineeTrans and both annotations are reused
   * from this node's own slots.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new silver.compiler.modification.primitivepattern.PoccursPatternConstraintDcl(child_fnat, context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), child_tvs, child_scrutineeTrans, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
  /**
   * Reports no forward, so code that checks this first never reaches evalForward, which only
   * throws.
   */
  @Override
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
  }
  /**
   * Local lookups use key directly as an index into the static local tables sized by
   * num_local_attrs.
   */
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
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
   * Full production name; the same string appears in Prodleton.getName, Factory.toString and the
   * error messages built below.
   */
  @Override
  public String getName() {
    return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
  }


  /**
   * Reports only the nonterminal type OccursDclInfo, with no type arguments.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
  }
  /**
   * Installs this production's equations into the static tables. Each Lazy receives the
   * DecoratedNode being evaluated and reads children through it, so one equation object serves
   * every instance.
   */
  static void initProductionAttributeDefinitions() {
    // fullName has no child of its own. It is the typeName synthesized on the decorated ntty
    // child, so demanding it decorates child 1 with the inherited attributes from its table.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      final OriginContext originCtx = context.originCtx;return ( context.childDecorated(1)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 397, 2, 397, 31, 13507, 13536);}
        };
    // Supplies the compareTo inherited by the oc child. The OccursDclInfo this node is compared
    // against is matched as another declaration of this production, and that declaration's
    // decorated oc child becomes oc's comparison partner. This is what lets isEqual below delegate
    // the context comparison to oc's own isEqual.
    childInheritedAttributes[i_oc][silver.compiler.definition.type.Init.silver_core_compareTo__ON__silver_compiler_definition_type_Context] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      // The outer Thunk is built and evaluated at once, so the match runs each
                      // time the equation is demanded. The match expression is thunked so the
                      // matching loop and the error path can both use it.
                      final OriginContext originCtx = context.originCtx;return new common.Thunk<DecoratedNode>(() ->
                       {
                  final common.Thunk<DecoratedNode> matchExpr3921 = new common.Thunk<DecoratedNode>(() ->
                        (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo)
        );

                  // Raised when the compared declaration is not an occursPatternConstraintDcl
                  final common.Thunk<DecoratedNode> matchFail3944 = new common.Thunk<DecoratedNode>(() -> {
                      new common.Thunk<DecoratedNode>(() ->
                          (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:398:2\n"))));
                      // The scrutinee is wrapped again so genericShow runs only if the error
                      // message is actually built.
                      final common.Thunk<DecoratedNode> a3928 = new common.Thunk<DecoratedNode>(() -> matchExpr3921.eval());
                      // The message is built from right-nested String appends and reads "Destruct
                      // attribute compareTo demanded on child oc of production <full name> when
                      // given value <shown value> does not match.". It is then passed to Perror,
                      // whose result is cast to DecoratedNode.
                      return (DecoratedNode) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.Thunk<Object>(() ->
                          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Destruct attribute "), new common.Thunk<Object>(() ->
                          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("compareTo"), new common.Thunk<Object>(() ->
                          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" demanded on child "), new common.Thunk<Object>(() ->
                          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("oc"), new common.Thunk<Object>(() ->
                          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" of production "), new common.Thunk<Object>(() ->
                          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl"), new common.Thunk<Object>(() ->
                          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter(" when given value "), new common.Thunk<Object>(() ->
                          new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new common.Thunk<Object>(() ->
                              PgenericShow.invoke(new OriginContext(context.getNode(), null), a3928)), new StringCatter(" does not match.")}, null)
                          )}, null)
                          )}, null)
                          )}, null)
                          )}, null)
                          )}, null)
                          )}, null)
                          )}, null)
                      )));
                  });

                  // Checks the scrutinee and then, while it is not this production, its forward
                  // chain. For example, a node that forwards to an occursPatternConstraintDcl
                  // matches on the second pass. A node of another production with no forward ends
                  // in matchFail3944.
                  return new PatternLazy<DecoratedNode, DecoratedNode>() {
                        @Override
                        public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            // Only index 3, the oc child of the matched declaration, is needed for
                            // this equation.
                            if (scrutineeNode instanceof silver.compiler.modification.primitivepattern.PoccursPatternConstraintDcl) {
                              final common.Thunk<DecoratedNode> a3952 =
                                      new common.Thunk<DecoratedNode>(() -> scrutinee.childDecorated(3));
                              return a3952.eval();
                            }
                            // A node of another production that does not forward ends the loop
                            // with the error built above.
                            if (!scrutineeIter.getNode().hasForward()) {
                              return matchFail3944.eval();
                            }
                            // Moves to the forwarded node and retries the instanceof test.
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                    }.eval(context, matchExpr3921.eval());
                       }).eval();}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 398, 2, 398, 31, 13539, 13568);}
        };
    // isEqual holds only when all six children match those of the declaration supplied as
    // compareTo. fnat and scrutineeTrans are compared as Strings, and ntty and atty by Type
    // equality on fresh undecorated copies made with new. oc uses its own isEqual, fed by the
    // compareTo equation above, and tvs is compared element-wise as a list of TyVar. The two
    // annotations take no part in the comparison.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      final OriginContext originCtx = context.originCtx;return new common.Thunk<Boolean>(() ->
                       {
                  // Uses the same scrutinee as the compareTo equation: the compareTo inherited by
                  // this OccursDclInfo.
                  final common.Thunk<DecoratedNode> matchExpr3971 = new common.Thunk<DecoratedNode>(() ->
                        (DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_OccursDclInfo)
        );

                  // A declaration of a different production is never equal
                  final common.Thunk<Boolean> matchFail3975 = new common.Thunk<Boolean>(() -> {
                      new common.Thunk<Boolean>(() ->
                          (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:modification:primitivepattern:Types.sv:398:2\n"))));
                      return false;
                  });

                  return new PatternLazy<DecoratedNode, Boolean>() {
                        @Override
                        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          // Same forward-walking loop as in the compareTo equation, except that
                          // running out of forwards produces a Boolean result rather than an
                          // error.
                          while (true) {
                            final DecoratedNode scrutinee = scrutineeIter;
                            final Node scrutineeNode = scrutinee.getNode();
                            if (scrutineeNode instanceof silver.compiler.modification.primitivepattern.PoccursPatternConstraintDcl) {
                              // Each child of the other declaration is wrapped in a Thunk, so only
                              // the children that the && chain reaches are ever fetched or
                              // decorated.
                              final common.Thunk<StringCatter> fnat2 =
                                      new common.Thunk<StringCatter>(() -> (StringCatter) scrutinee.childAsIs(0));
                              final common.Thunk<DecoratedNode> ntty2 =
                                      new common.Thunk<DecoratedNode>(() -> scrutinee.childDecorated(1));
                              final common.Thunk<DecoratedNode> atty2 =
                                      new common.Thunk<DecoratedNode>(() -> scrutinee.childDecorated(2));
                              final common.Thunk<DecoratedNode> oc2 =
                                      new common.Thunk<DecoratedNode>(() -> scrutinee.childDecorated(3));
                              final common.Thunk<ConsCell> tvs2 =
                                      new common.Thunk<ConsCell>(() -> (ConsCell) scrutinee.childAsIs(4));
                              final common.Thunk<StringCatter> scrutineeTrans2 =
                                      new common.Thunk<StringCatter>(() -> (StringCatter) scrutinee.childAsIs(5));
                              // && short-circuits from left to right. For example, if the
                              // attribute-name Strings differ, the types, context, variable lists
                              // and scrutineeTrans are never compared and nothing further is
                              // decorated.
                              return ((Boolean)
                                        new Isilver_core_Eq_String()
                                    .getMember_eq().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childAsIsLazy(0), fnat2}, null))
                && ((Boolean)
                                        new Isilver_core_Eq_silver_compiler_definition_type_Type()
                                    .getMember_eq().invoke(new OriginContext(context.getNode(), null),new Object[]{new common.Thunk<Object>(() ->Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))),  new common.Thunk<Object>(() ->Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), ntty2)))}, null))
                && ((Boolean)
                                        new Isilver_core_Eq_silver_compiler_definition_type_Type()
                                    .getMember_eq().invoke(new OriginContext(context.getNode(), null),new Object[]{new common.Thunk<Object>(() ->Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))),  new common.Thunk<Object>(() ->Util.<Object>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), atty2)))}, null))
                && ((Boolean) (context.childDecorated(3)).synthesized(silver.compiler.definition.type.Init.silver_core_isEqual__ON__silver_compiler_definition_type_Context))
                && ((Boolean)
                                        ((NodeFactory<Boolean>)Util.uncheckedCast(
                                        new Isilver_core_Eq_List_a0(
                                        new Isilver_core_Eq_silver_compiler_definition_type_TyVar())
                                    .getMember_eq()))
                                .invoke(new OriginContext(context.getNode(), null),new Object[]{context.childAsIsLazy(4), tvs2}, null))
                && ((Boolean)
                                        new Isilver_core_Eq_String()
                                    .getMember_eq().invoke(new OriginContext(context.getNode(), null),new Object[]{context.childAsIsLazy(5), scrutineeTrans2}, null));
                            }
                            // With no forward left, the other declaration is of a different
                            // production.
                            if (!scrutineeIter.getNode().hasForward()) {
                              return matchFail3975.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                        }
                    }.eval(context, matchExpr3971.eval());
                       }).eval();}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 398, 2, 398, 31, 13539, 13568);}
        };
    // attrOccurring is the raw fnat child, returned as stored without decoration.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      final OriginContext originCtx = context.originCtx;return context.childAsIs(0);}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 399, 2, 399, 27, 13571, 13596);}
        };
    // typeScheme is a new monoType node built with a fresh construction origin. Its argument is
    // the atty child, passed through Thunk.transformUndecorate from its decorated lazy form.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      final OriginContext originCtx = context.originCtx;return new silver.compiler.definition.type.PmonoType((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, common.Thunk.transformUndecorate(context.childDecoratedLazy(2), new OriginContext(context.getNode(), null)));}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 400, 2, 400, 35, 13599, 13632);}
        };
    // The context child's boundVariables is simply the tvs list child, so oc sees exactly the
    // variables this declaration was built with.
    childInheritedAttributes[i_oc][silver.compiler.definition.type.Init.silver_compiler_definition_type_boundVariables__ON__silver_compiler_definition_type_Context] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      final OriginContext originCtx = context.originCtx;return context.childAsIs(4);}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 402, 2, 402, 26, 13638, 13662);}
        };
    // attrOccursIndex joins scrutineeTrans, a dot, and the context's transContextMemberName. For
    // example, scrutineeTrans "x" and member name "y" give "x.y". Demanding it decorates oc.
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      final OriginContext originCtx = context.originCtx;return new StringCatter(((StringCatter)context.childAsIs(5)), new StringCatter(new StringCatter("."), ((StringCatter) (context.childDecorated(3)).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transContextMemberName__ON__silver_compiler_definition_type_Context))));}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 403, 2, 403, 74, 13665, 13737);}
        };
    // For this production, demanding attrOccursIndexName goes to Perror with the message "Not
    // needed" instead of producing a name.
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursIndexName__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      final OriginContext originCtx = context.originCtx;return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not needed")));}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 406, 2, 406, 48, 13808, 13854);}
        };
    // attrOccursInitIndex behaves the same way: demanding it goes to Perror with "Not needed".
    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_attrOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = new Lazy()
        {
                  @Override
                  public final Object eval(final DecoratedNode context)
                  {
                      final OriginContext originCtx = context.originCtx;return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Not needed")));}

            @Override
                  public final NLocation getSourceLocation(){return new Ploc(new StringCatter("../grammars/silver/compiler/modification/primitivepattern/Types.sv"), 407, 2, 407, 48, 13857, 13903);}
        };
  }
    /**
     * Reflection hooks for this production: building a node from an AST or from raw arrays, and
     * reporting names, counts and types.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PoccursPatternConstraintDcl> {
        @Override
        public PoccursPatternConstraintDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            assert(annotationNames.length == annotationASTs.length);

            // Positions of the two annotations in annotationASTs, fixed by the name order checked
            // below.
            final int ia_silver_compiler_definition_env_sourceGrammar =0;
            final int ia_silver_compiler_definition_env_sourceLocation =1;


	          TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo");
            if(!TypeRep.unify(resultType, givenType))
              throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
                                    givenType.toString() + " production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl AST.");

            if(childASTs.length != 6)
              throw new SilverError("Production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl expected 6 child(ren), but got " + childASTs.length + ".");
            String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
              throw new SilverError("Production silver:compiler:modification:primitivepattern:occursPatternConstraintDcl expected " +
                Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
          // Children are reified one at a time, in declaration order, each against its declared
          // type.
          Object c_fnat = null;
          Object c_ntty;
          Object c_atty;
          Object c_oc;
          Object c_tvs;
          Object c_scrutineeTrans;
          Object a_silver_compiler_definition_env_sourceGrammar;
          Object a_silver_compiler_definition_env_sourceLocation;

         try {
         // A failure is rethrown as ChildReifyTraceException with the production name, the child
         // name, the child count 6 and the child index, so the trace shows which child could not
         // be rebuilt.
         c_fnat = Reflection.reify (rules, new BaseTypeRep( "String" ), childASTs[ 0 ]);;
          c_ntty = null;
          } catch (SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "fnat", 6, 0, e);
          }


         try {
         c_ntty = Reflection.reify (rules, new BaseTypeRep( "silver:compiler:definition:type:Type" ), childASTs[ 1 ]);;
          c_atty = null;
          } catch (SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "ntty", 6, 1, e);
          }


         try {
         c_atty = Reflection.reify (rules, new BaseTypeRep( "silver:compiler:definition:type:Type" ), childASTs[ 2 ]);;
          c_oc = null;
          } catch (SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "atty", 6, 2, e);
          }


         try {
         c_oc = Reflection.reify (rules, new BaseTypeRep( "silver:compiler:definition:type:Context" ), childASTs[ 3 ]);;
          c_tvs = null;
          } catch (SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "oc", 6, 3, e);
          }


         try {
         // tvs is reified against a list type, built as the type constructor [] applied to TyVar.
         c_tvs = Reflection.reify (rules, new AppTypeRep( new BaseTypeRep("[]"), new BaseTypeRep( "silver:compiler:definition:type:TyVar" ) ), childASTs[ 4 ]);;
          c_scrutineeTrans = null;
          } catch (SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "tvs", 6, 4, e);
          }


         try {
         c_scrutineeTrans = Reflection.reify (rules, new BaseTypeRep( "String" ), childASTs[ 5 ]);;
          a_silver_compiler_definition_env_sourceGrammar = null;
          } catch (SilverException e) {
            throw new ChildReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "scrutineeTrans", 6, 5, e);
          }



         // Annotation failures use AnnotationReifyTraceException with the annotation's full name
         // instead of a child index.
         try {
         a_silver_compiler_definition_env_sourceGrammar = Reflection.reify (rules, new BaseTypeRep( "String" ), annotationASTs[0]);
          a_silver_compiler_definition_env_sourceLocation = null;
          } catch (SilverException e) {
            throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
          }
         try {
         a_silver_compiler_definition_env_sourceLocation = Reflection.reify (rules, new BaseTypeRep( "silver:core:Location" ), annotationASTs[1]);
          } catch (SilverException e) {
            throw new AnnotationReifyTraceException("silver:compiler:modification:primitivepattern:occursPatternConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
          }

        // Built with the plain constructor, so the result has a null origin and is not unique.
        return new PoccursPatternConstraintDcl(c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);

        }
        /**
         * Takes children and annotations by position with no length check. The arrays must hold at
         * least six and two entries, or ArrayIndexOutOfBoundsException is thrown; any extra
         * entries are ignored.
         */
        @Override
        public PoccursPatternConstraintDcl constructDirect(final Object children[], final Object annotations[]) {
            int counterforthecaseofguys = 0;
            final Object c_fnat = children[counterforthecaseofguys];
	    counterforthecaseofguys++;
            final Object c_ntty = children[counterforthecaseofguys];
	    counterforthecaseofguys++;
            final Object c_atty = children[counterforthecaseofguys];
	    counterforthecaseofguys++;
            final Object c_oc = children[counterforthecaseofguys];
	    counterforthecaseofguys++;
            final Object c_tvs = children[counterforthecaseofguys];
	    counterforthecaseofguys++;
            final Object c_scrutineeTrans = children[counterforthecaseofguys];
	    counterforthecaseofguys++;
        // The counter is reset so that annotations are read from index 0 of their own array.
        counterforthecaseofguys = 0;
        final Object a_silver_compiler_definition_env_sourceGrammar = annotations[counterforthecaseofguys];
	    counterforthecaseofguys++;
        final Object a_silver_compiler_definition_env_sourceLocation = annotations[counterforthecaseofguys];
	    counterforthecaseofguys++;
	    return new PoccursPatternConstraintDcl(c_fnat, c_ntty, c_atty, c_oc, c_tvs, c_scrutineeTrans, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
        @Override
        public String getName() {
                return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
        }

        @Override
        public RTTIManager.Nonterminalton<NOccursDclInfo> getNonterminalton() {
                return NOccursDclInfo.nonterminalton;
        }

        @Override
        public String getTypeUnparse() {
            return "(silver:compiler:definition:env:OccursDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:type:Type silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar] String; sourceGrammar::String sourceLocation::silver:core:Location)";
        }

        /**
         * Must agree with getNumberOfChildren and with the child-count check in reify.
         */
        @Override
        public int getChildCount() {
            return 6;
        }

        @Override
        public int getAnnoCount() {
          return 2;
        }
        public String[] getOccursInh() { return occurs_inh; }
        public String[] getChildNames() { return childNames; }
        public String[] getChildTypes() { return childTypes; }

      /**
       * Exposes the same static table, so entries installed by initProductionAttributeDefinitions
       * are visible through the Prodleton.
       */
      public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

    }
    @Override
    public RTTIManager.Prodleton<PoccursPatternConstraintDcl> getProdleton()
    {
        return prodleton;
    }
    /**
     * Shared factory that builds nodes of this production from argument arrays.
     */
    public static final NodeFactory<NOccursDclInfo> factory = new Factory();

    public static final class Factory extends NodeFactory<NOccursDclInfo> {
        @Override
        public final NOccursDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
           return new PoccursPatternConstraintDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], annotations[0], annotations[1]);
        }
  
        /**
         * A curried function type: FunctionTypeRep, with six children and the two annotation
         * names, is applied nine times. The arguments are the six child types, then String and
         * Location for the annotations, and finally OccursDclInfo as the result.
         */
        @Override
        public final AppTypeRep getType() {
           return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {"sourceGrammar", "sourceLocation"}),new BaseTypeRep("String")),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:type:Type")),new BaseTypeRep("silver:compiler:definition:type:Context")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:compiler:definition:type:TyVar"))),new BaseTypeRep("String")),new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo"));
        }
        @Override
        public final String toString() {
            return "silver:compiler:modification:primitivepattern:occursPatternConstraintDcl";
        }
    }
}
