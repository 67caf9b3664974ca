/*
 * Builds, for each element of the node's filledLocals local, an Abella Definition for one local of
 * a production. invoke decorates a node holding the seven arguments, then maps a lambda over
 * filledLocals, giving one Definition per element in list order. Each Definition declares a
 * relation named from the local and the production, typed treeTy -> treeTy -> nodeTreeType ->
 * prop. Its clauses are a fallback clause, built from the production name and the child count,
 * followed by one clause per metaterm in the element's inner list. Children are held lazily and
 * forced on first access through the decorated node.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.NAbellaType;
import silver.compiler.extension.abella_compilation.abella.NDefClause;
import silver.compiler.extension.abella_compilation.abella.NDefinition;
import silver.compiler.extension.abella_compilation.abella.NDefs;
import silver.compiler.extension.abella_compilation.abella.NTerm;
import silver.compiler.extension.abella_compilation.abella.PandMetaterm;
import silver.compiler.extension.abella_compilation.abella.ParrowAbellaType;
import silver.compiler.extension.abella_compilation.abella.PbindingMetaterm;
import silver.compiler.extension.abella_compilation.abella.PbuildApplication;
import silver.compiler.extension.abella_compilation.abella.PconsAbellaDefs;
import silver.compiler.extension.abella_compilation.abella.Pdefinition;
import silver.compiler.extension.abella_compilation.abella.PeqMetaterm;
import silver.compiler.extension.abella_compilation.abella.PexistsBinder;
import silver.compiler.extension.abella_compilation.abella.PfalseMetaterm;
import silver.compiler.extension.abella_compilation.PgenerateNames_n;
import silver.compiler.extension.abella_compilation.abella.PimpliesMetaterm;
import silver.compiler.extension.abella_compilation.abella.PlocalAccessRelationName;
import silver.compiler.extension.abella_compilation.abella.PlocalEquationName;
import silver.compiler.extension.abella_compilation.abella.PnameAbellaType;
import silver.compiler.extension.abella_compilation.abella.PnameTerm;
import silver.compiler.extension.abella_compilation.abella.PnameToProd;
import silver.compiler.extension.abella_compilation.abella.PnodeTreeConstructorName;
import silver.compiler.extension.abella_compilation.abella.PruleClause;
import silver.compiler.extension.abella_compilation.abella.PsingleAbellaDefs;
import silver.compiler.extension.abella_compilation.abella.PtermMetaterm;
import silver.core.Pcons;
import silver.core.Pfoldr;
import silver.core.Phead;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.core.Ppair;
import silver.core.Preverse;
import silver.core.Ptail;

/**
 * Function node whose seven children are the arguments of invoke. The decorated instance serves as
 * the context that the per-local lambda reads children from and decorates each pair argument
 * against.
 */
public final class PbuildLocalEqRelations extends FunctionNode {
  /**
   * Child positions used by getChild, getChildLazy and the childAsIsLazy and childDecoratedLazy
   * lookups inside invoke. They must match the constructor's argument order and the indices the
   * Factory reads from its children array.
   */
  public static final int i_treeTy = 0;
  public static final int i_prod = 1;
  public static final int i_numChildren = 2;
  public static final int i_tree = 3;
  public static final int i_treeTerm = 4;
  public static final int i_nodetreeTerm = 5;
  public static final int i_eqs = 6;
  /**
   * The local count from Init sizes the three local tables below, so getLocal, getNameOfLocalAttr
   * and getLocalInheritedAttributes accept only indices below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_buildLocalEqRelations;
  public static final String[] occurs_local = new String[PbuildLocalEqRelations.num_local_attrs];
  /**
   * One slot per child. The static block fills only the node-typed children, treeTy and the three
   * Terms; the String, Integer and list children keep null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PbuildLocalEqRelations.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PbuildLocalEqRelations.num_local_attrs][];
  /**
   * One entry per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PbuildLocalEqRelations.num_local_attrs];
  static {
    // Each array is sized by the inherited-attribute count of that child's nonterminal, and being
    // static it is shared by every instance of this function.
    PbuildLocalEqRelations.childInheritedAttributes[0] = new common.Lazy[NAbellaType.num_inh_attrs];
    PbuildLocalEqRelations.childInheritedAttributes[3] = new common.Lazy[NTerm.num_inh_attrs];
    PbuildLocalEqRelations.childInheritedAttributes[4] = new common.Lazy[NTerm.num_inh_attrs];
    PbuildLocalEqRelations.childInheritedAttributes[5] = new common.Lazy[NTerm.num_inh_attrs];
  }
  /**
   * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and its
   * getter overwrites it with the forced value.
   */
  private Object child_treeTy;
  private Object child_prod;
  private Object child_numChildren;
  private Object child_tree;
  private Object child_treeTerm;
  private Object child_nodetreeTerm;
  private Object child_eqs;
  public PbuildLocalEqRelations(final Object c_treeTy, final Object c_prod, final Object c_numChildren, final Object c_tree, final Object c_treeTerm, final Object c_nodetreeTerm, final Object c_eqs) {
    super();
    this.child_treeTy = c_treeTy;
    this.child_prod = c_prod;
    this.child_numChildren = c_numChildren;
    this.child_tree = c_tree;
    this.child_treeTerm = c_treeTerm;
    this.child_nodetreeTerm = c_nodetreeTerm;
    this.child_eqs = c_eqs;
    
  }
  @SuppressWarnings("unchecked")
  public final NAbellaType getChild_treeTy() {
    // demand forces the stored value if it is lazy, and writing it back means the thunk is
    // evaluated at most once per node. The getters below follow the same pattern for their own
    // child and cast type.
    NAbellaType tmp_c_treeTy = (NAbellaType) common.Util.demand(this.child_treeTy);
    this.child_treeTy = tmp_c_treeTy;
    return tmp_c_treeTy;
  }
  @SuppressWarnings("unchecked")
  public final StringCatter getChild_prod() {
    StringCatter tmp_c_prod = (StringCatter) common.Util.demand(this.child_prod);
    this.child_prod = tmp_c_prod;
    return tmp_c_prod;
  }
  @SuppressWarnings("unchecked")
  public final Integer getChild_numChildren() {
    Integer tmp_c_numChildren = (Integer) common.Util.demand(this.child_numChildren);
    this.child_numChildren = tmp_c_numChildren;
    return tmp_c_numChildren;
  }
  @SuppressWarnings("unchecked")
  public final NTerm getChild_tree() {
    NTerm tmp_c_tree = (NTerm) common.Util.demand(this.child_tree);
    this.child_tree = tmp_c_tree;
    return tmp_c_tree;
  }
  @SuppressWarnings("unchecked")
  public final NTerm getChild_treeTerm() {
    NTerm tmp_c_treeTerm = (NTerm) common.Util.demand(this.child_treeTerm);
    this.child_treeTerm = tmp_c_treeTerm;
    return tmp_c_treeTerm;
  }
  @SuppressWarnings("unchecked")
  public final NTerm getChild_nodetreeTerm() {
    NTerm tmp_c_nodetreeTerm = (NTerm) common.Util.demand(this.child_nodetreeTerm);
    this.child_nodetreeTerm = tmp_c_nodetreeTerm;
    return tmp_c_nodetreeTerm;
  }
  @SuppressWarnings("unchecked")
  public final ConsCell getChild_eqs() {
    ConsCell tmp_c_eqs = (ConsCell) common.Util.demand(this.child_eqs);
    this.child_eqs = tmp_c_eqs;
    return tmp_c_eqs;
  }
  /**
   * Returns the forced child for a valid index and null for any other index rather than throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case i_treeTy: return this.getChild_treeTy();
    case i_prod: return this.getChild_prod();
    case i_numChildren: return this.getChild_numChildren();
    case i_tree: return this.getChild_tree();
    case i_treeTerm: return this.getChild_treeTerm();
    case i_nodetreeTerm: return this.getChild_nodetreeTerm();
    case i_eqs: return this.getChild_eqs();
    default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored reference without forcing, so a child not yet
   * demanded comes back as its thunk.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_treeTy: return this.child_treeTy;
    case i_prod: return this.child_prod;
    case i_numChildren: return this.child_numChildren;
    case i_tree: return this.child_tree;
    case i_treeTerm: return this.child_treeTerm;
    case i_nodetreeTerm: return this.child_nodetreeTerm;
    case i_eqs: return this.child_eqs;
    default: return null;
    }
  }
  /**
   * Fixed at seven, matching the constructor and the i_ constants.
   */
  public final int getNumberOfChildren() {
    return 7;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int i) {
      return PbuildLocalEqRelations.localInheritedAttributes[i];
  }

  /**
   * Entries for prod, numChildren and eqs are null, and an index of seven or more throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy[] getChildInheritedAttributes(final int i) {
      return PbuildLocalEqRelations.childInheritedAttributes[i];
  }

  public common.Lazy getLocal(final int i) {
      return PbuildLocalEqRelations.localAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return PbuildLocalEqRelations.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return PbuildLocalEqRelations.occurs_local[i];
  }
  /**
   * Fully qualified function name, the same text used in the TraceException message.
   */
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:buildLocalEqRelations";
  }
  /**
   * context184 is passed on to every call inside the lambda. The seven arguments may be thunks and
   * are evaluated only when the lambda's code demands them.
   */
  public static ConsCell invoke(final common.OriginContext context184, final Object c_treeTy, final Object c_prod, final Object c_numChildren, final Object c_tree, final Object c_treeTerm, final Object c_nodetreeTerm, final Object c_eqs) {
    // Any Throwable raised inside this block while building the node or applying map is rewrapped
    // so the trace names this function.
    try {
    // Decorating with context184 makes the children reachable by index and gives the lambda a
    // parent node for decorating each pair argument.
    final common.DecoratedNode context = new PbuildLocalEqRelations(c_treeTy, c_prod, c_numChildren, c_tree, c_treeTerm, c_nodetreeTerm, c_eqs).decorate(context184);
    
    // Maps over the filledLocals local of this node rather than over the eqs child. The cast
    // assumes map over a list yields a ConsCell.
    return (ConsCell) new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context184, new Object[] { new NodeFactory<NDefinition>() {
      public final NDefinition invoke(final common.OriginContext context184, final Object[] args, final Object[] named) {
        // The body is a Thunk evaluated at once, which gives the rel binding a scope shared by the
        // signature and both clause builders.
        return (NDefinition)(new common.Thunk<NDefinition>(new common.Thunk.Evaluable<NDefinition>() { public final NDefinition eval() {
          // rel is the relation name built from the first component of the element pair and the
          // production name. args[0] must be decorated before its fst can be read.
          final common.Thunk<StringCatter> rel = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return PlocalEquationName.invoke(context184, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair); } }), context.childAsIsLazy(PbuildLocalEqRelations.i_prod)); } });
          // The signature list holds one pair: rel with right-nested arrows treeTy -> treeTy ->
          // nodeTreeType -> prop. The relation therefore takes three arguments, as the clause
          // heads apply it to TreeName, Term and a node tree.
          return new Pdefinition(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new Ppair(rel, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new ParrowAbellaType(common.Thunk.transformUndecorate(context.childDecoratedLazy(PbuildLocalEqRelations.i_treeTy)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new ParrowAbellaType(common.Thunk.transformUndecorate(context.childDecoratedLazy(PbuildLocalEqRelations.i_treeTy)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new ParrowAbellaType(silver.compiler.extension.abella_compilation.abella.Init.global_nodeTreeType, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameAbellaType(new StringCatter("prop")); } })); } })); } })); } })); } }), ConsCell.nil); } }),
            new common.Thunk<NDefs>(new common.Thunk.Evaluable<NDefs>() { public final NDefs eval() {
              // childNames holds numChildren names generated from the string "C". It is reused as
              // the existential binder list and as the arguments applied to the production
              // constructor.
              final common.Thunk<ConsCell> childNames = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return PgenerateNames_n.invoke(context184, new StringCatter("C"), context.childAsIsLazy(PbuildLocalEqRelations.i_numChildren)); } });
              return (NDefs)(new common.Thunk<NDefs>(new common.Thunk.Evaluable<NDefs>() { public final NDefs eval() {
                // otherClause is the fallback clause. Its body is a conjunction whose first part
                // is an implication to false, stating that Term is not built by this production.
                // With no child names the premise is Term equal to the production constant.
                // Otherwise it binds childNames existentially, each paired with nothing, and
                // states Term equals the production applied to those names. With two child names,
                // for example, the premise is exists over both names of Term = prod applied to
                // both.
                final common.Thunk<NDefClause> otherClause = new common.Thunk<NDefClause>(new common.Thunk.Evaluable<NDefClause>() { public final NDefClause eval() { return new PruleClause(
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PtermMetaterm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                    // Clause head: rel applied to TreeName, Term and the node tree built by
                    // treeTy's node-tree constructor from Node and CL.
                    return PbuildApplication.invoke(context184,
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(rel); } }),
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184,
                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new StringCatter("TreeName")); } }),
                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184,
                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new StringCatter("Term")); } }),
                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184,
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PbuildApplication.invoke(context184,
                              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PnodeTreeConstructorName.invoke(context184, common.Thunk.transformUndecorate(context.childDecoratedLazy(PbuildLocalEqRelations.i_treeTy))); } })); } }),
                              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184,
                                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new StringCatter("Node")); } }),
                                new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184,
                                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new StringCatter("CL")); } }),
                                  ConsCell.nil); } })); } })); } }),
                            ConsCell.nil); } })); } })); } }));
                  } })); } }),
                  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PandMetaterm(
                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PimpliesMetaterm(
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pnull.invoke(context184, childNames).booleanValue()
                        ? new PeqMetaterm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new StringCatter("Term")); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PnameToProd.invoke(context184, context.childAsIsLazy(PbuildLocalEqRelations.i_prod)); } })); } }))
                        : new PbindingMetaterm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PexistsBinder(); } }),
                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context184, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Ppair.factory.invokePartial(new int[] { 1 }, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new Pnothing(); } }) }); } }), childNames }, null); } }),
                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PeqMetaterm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new StringCatter("Term")); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PbuildApplication.invoke(context184, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PnameToProd.invoke(context184, context.childAsIsLazy(PbuildLocalEqRelations.i_prod)); } })); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context184, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PnameTerm.factory; } }), childNames }, null); } })); } })); } })); } }),
                      new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PfalseMetaterm(); } })); } }),
                    new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PtermMetaterm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
                      // Second conjunct: the local-access relation for this tree type, local name
                      // and production holds on TreeName, Node and attributeNotExistsName. The
                      // fallback therefore covers only the case where the local is recorded as
                      // absent.
                      return PbuildApplication.invoke(context184,
                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PlocalAccessRelationName.invoke(context184, common.Thunk.transformUndecorate(context.childDecoratedLazy(PbuildLocalEqRelations.i_treeTy)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair); } }), context.childAsIsLazy(PbuildLocalEqRelations.i_prod)); } })); } }),
                        new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184,
                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new StringCatter("TreeName")); } }),
                          new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184,
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(new StringCatter("Node")); } }),
                            new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184,
                              new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PnameTerm(silver.compiler.extension.abella_compilation.abella.Init.global_attributeNotExistsName); } }),
                              ConsCell.nil); } })); } })); } }));
                    } })); } })); } })); } });
                // When the element's inner list (snd of snd) is empty, the definition's only
                // clause is otherClause. Testing this first also keeps head from being applied to
                // an empty reversed list below.
                return Pnull.invoke(context184, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair); } })).booleanValue() ? (NDefs)new PsingleAbellaDefs(otherClause) : (NDefs)(new common.Thunk<NDefs>(new common.Thunk.Evaluable<NDefs>() { public final NDefs eval() {
                  // invokePartial fixes argument 0 of ruleClause as the head, a PtermMetaterm of
                  // the Term in the first slot of the element's second component. Each metaterm of
                  // the inner list then becomes the body of one clause, in list order.
                  final common.Thunk<ConsCell> clauses = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell) new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context184, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PruleClause.factory.invokePartial(new int[] { 0 }, new Object[] { new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PtermMetaterm(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair); } })); } }) }); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((common.Decorable) ((common.Decorable) common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair); } }) }, null); } });
                  return (NDefs)(new common.Thunk<NDefs>(new common.Thunk.Evaluable<NDefs>() { public final NDefs eval() {
                    // rev is computed once and supplies both the last clause and the rest.
                    final common.Thunk<ConsCell> rev = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return Preverse.invoke(context184, clauses); } });
                    // foldr with consAbellaDefs places otherClause first, then every clause but
                    // the last in its original order, and ends with a singleAbellaDefs of the last
                    // clause. With clauses [c1, c2, c3], rev is [c3, c2, c1] and the reverse of
                    // its tail is [c1, c2]. The folded list is then [otherClause, c1, c2], giving
                    // cons(otherClause, cons(c1, cons(c2, single(c3)))).
                    return (NDefs)common.Util.<NDefs>uncheckedCast(Pfoldr.invoke(context184, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PconsAbellaDefs.factory; } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new PsingleAbellaDefs(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return common.Util.<Object>uncheckedCast(Phead.invoke(context184, rev)); } })); } }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Pcons.invoke(context184, otherClause, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Preverse.invoke(context184, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Ptail.invoke(context184, rev); } })); } })); } })));
                  } }).eval());
                } }).eval());
              } }).eval());
            } }));
        } }).eval());
      }
      // Runtime type of the lambda: a one-argument function from Pair<String, Pair<Term,
      // [Metaterm]>> to Definition.
      public final TypeRep getType() {
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Definition"));
      }
      // Label shown when the lambda is printed, giving its source location.
      public final String toString() {
        return "lambda at silver:compiler:extension:abella_compilation:encoding:Production.sv:87:10";
      }
    }, context.localAsIsLazy(silver.compiler.extension.abella_compilation.encoding.Init.silver_compiler_extension_abella_compilation_encoding_Production_sv_68_2_filledLocals__ON__silver_compiler_extension_abella_compilation_encoding_buildLocalEqRelations) }, null);
    } catch (final Throwable t) {
      // The original Throwable is kept as the cause, so the inner stack trace is not lost.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:buildLocalEqRelations", t);
    }
  }
  /**
   * Shared factory for calling this function generically through a children array.
   */
  public static final NodeFactory<ConsCell> factory = new Factory();
  public static final class Factory extends NodeFactory<ConsCell> {
    /**
     * Children are passed by position 0 to 6, the same order as the i_ constants, and named
     * arguments are ignored.
     */
    public final ConsCell invoke(final common.OriginContext context184, final Object[] children, final Object[] namedNotApplicable) {
      return PbuildLocalEqRelations.invoke(context184, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    public final AppTypeRep getType() {
      // Seven-argument function type: AbellaType, String, Integer, three Terms and a list of
      // Pair<String, [[Metaterm]]>, returning a list of Definition.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Definition")));
    }

    /**
     * Prints the fully qualified function name, the same as getName on the node.
     */
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:encoding:buildLocalEqRelations";
    }
  }
}
