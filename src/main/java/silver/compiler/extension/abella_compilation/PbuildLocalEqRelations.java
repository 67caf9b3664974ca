/*
 * Builds a list of Abella relation definitions for one production, one for each element of the
 * local attribute named by
 * Init.filledLocals__ON__silver_compiler_extension_abella_compilation_buildLocalEqRelations. It
 * does this by decorating itself as a function node and mapping a lambda over that local. Each
 * definition declares a relation named by localEquationName from the element's string and the
 * production name, typed treeTy -> treeTy -> global_nodeTreeType -> prop. Its clauses are a
 * fallback clause built from prod and numChildren, placed first, then one clause per metaterm in
 * the element. Every value is wrapped in a Thunk, so children and intermediate terms are evaluated
 * only when demanded; the static tables and index accessors let the runtime read children and
 * locals by position.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.StringCatter;
import common.TypeRep;

public final class PbuildLocalEqRelations extends FunctionNode  {
		/**
		 * Positions of the seven children; they must agree with the constructor argument order,
		 * childTypes, getChild and getChildLazy, so all of these change together.
		 */
		public static final int i_treeTy = 0;
		public static final int i_prod = 1;
		public static final int i_numChildren = 2;
		public static final int i_tree = 3;
		public static final int i_treeTerm = 4;
		public static final int i_nodetreeTerm = 5;
		public static final int i_eqs = 6;
	/**
	 * Expected runtime class of each child by position: nonterminals AbellaType and Term, a
	 * StringCatter production name, an Integer child count and a ConsCell list.
	 */
	public static final Class<?> [] childTypes = new Class<?> [] {NAbellaType.class ,StringCatter.class ,Integer.class ,NTerm.class ,NTerm.class ,NTerm.class ,ConsCell.class};
	/**
	 * Size of the local attribute tables, taken from Init so every instance uses one shared slot
	 * numbering.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_buildLocalEqRelations;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One inherited-attribute array per child position, shared by all instances; only positions 0,
	 * 3, 4 and 5, the nonterminal children, are given arrays below, so the entries for prod,
	 * numChildren and eqs stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
	static {
		childInheritedAttributes[0] = new common.Lazy[NAbellaType.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[4] = new common.Lazy[NTerm.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[NTerm.num_inh_attrs];
	}
	/**
	 * Static, so these per-local tables are shared by every call rather than held per instance.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Each child field holds either a Thunk or an already evaluated value; the typed getters below
	 * overwrite a Thunk with its result on first demand.
	 */
	private Object treeTy;
	private Object prod;
	private Object numChildren;
	private Object tree;
	private Object treeTerm;
	private Object nodetreeTerm;
	private Object eqs;

  /**
   * Stores the arguments without evaluating them; no child is forced here, so building the node
   * costs nothing until the lambda in invoke reads a child.
   */
  public PbuildLocalEqRelations(final Object c_treeTy, final Object c_prod, final Object c_numChildren, final Object c_tree, final Object c_treeTerm, final Object c_nodetreeTerm, final Object c_eqs) {
    super();
    this.treeTy = c_treeTy;
    this.prod = c_prod;
    this.numChildren = c_numChildren;
    this.tree = c_tree;
    this.treeTerm = c_treeTerm;
    this.nodetreeTerm = c_nodetreeTerm;
    this.eqs = c_eqs;

  }

/**
 * Forces the child through Util.demand and writes the result back to the field, so later calls,
 * and getChildLazy, see the evaluated value instead of running the Thunk again.
 */
public final NAbellaType getChild_treeTy () {
    return (NAbellaType ) (treeTy = common.Util.demand(treeTy));
  }
public final StringCatter getChild_prod () {
    return (StringCatter ) (prod = common.Util.demand(prod));
  }
public final Integer getChild_numChildren () {
    return (Integer ) (numChildren = common.Util.demand(numChildren));
  }
public final NTerm getChild_tree () {
    return (NTerm ) (tree = common.Util.demand(tree));
  }
public final NTerm getChild_treeTerm () {
    return (NTerm ) (treeTerm = common.Util.demand(treeTerm));
  }
public final NTerm getChild_nodetreeTerm () {
    return (NTerm ) (nodetreeTerm = common.Util.demand(nodetreeTerm));
  }
public final ConsCell getChild_eqs () {
    return (ConsCell ) (eqs = common.Util.demand(eqs));
  }
/**
 * Forces and returns the child at the given position; any index outside 0 to 6 yields null rather
 * than throwing.
 */
public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_treeTy();
      case 1: return getChild_prod();
      case 2: return getChild_numChildren();
      case 3: return getChild_tree();
      case 4: return getChild_treeTerm();
      case 5: return getChild_nodetreeTerm();
      case 6: return getChild_eqs();
      default: return null;
    }
  }
/**
 * Returns the stored child without forcing it; this is a Thunk or a value already cached by a
 * typed getter, and out-of-range indices give null.
 */
public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return treeTy;
      case 1: return prod;
      case 2: return numChildren;
      case 3: return tree;
      case 4: return treeTerm;
      case 5: return nodetreeTerm;
      case 6: return eqs;
      default: return null;
    }
  }
/**
 * Fixed at seven, matching childTypes and the cases of both switches above.
 */
public final int getNumberOfChildren() {
    return 7;
  }
public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
/**
 * Reads occurs_local, which is allocated with num_local_attrs entries; an index outside that range
 * makes the array access throw.
 */
public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
/**
 * Fully qualified function name; the same text appears in the TraceException message and in
 * Factory.toString.
 */
public String getName() {
    return "silver:compiler:extension:abella_compilation:buildLocalEqRelations";
  }
/**
 * Wraps the seven arguments in a node and decorates it so children and locals can be read through
 * its context. It then maps a lambda over the filledLocals local, giving one Definition per
 * element in the same order.
 */
public static ConsCell  invoke(final common.OriginContext originCtx, final Object c_treeTy, final Object c_prod, final Object c_numChildren, final Object c_tree, final Object c_treeTerm, final Object c_nodetreeTerm, final Object c_eqs) {
    try {
      // Decorating with originCtx yields the context that every thunk below reads from: children 0
      // treeTy, 1 prod and 2 numChildren, plus the filledLocals local.
      final common.DecoratedNode context = new PbuildLocalEqRelations(c_treeTy, c_prod, c_numChildren, c_tree, c_treeTerm, c_nodetreeTerm, c_eqs).decorate(originCtx);
      // This NodeFactory is the mapped lambda; p is one element, a Pair of a String and a Pair of
      // a Term and a list of Metaterms, as its getType states.
      return (ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.NodeFactory<NDefinition> () { public final NDefinition  invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { Object p = args[0];
return (NDefinition)new common.Thunk<NDefinition>(new common.Thunk.Evaluable<NDefinition> () { public final NDefinition eval() {
        // The declaration and the fallback clause's head share rel, so both use one relation name;
        // the pair is decorated with no inherited attributes only to read its fst.
        common.Thunk<StringCatter> rel = new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter> () { public final StringCatter eval() {
        return PlocalEquationName.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return (StringCatter)((silver.core.NPair)(common.Util.demand(p))).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);}}), context.childAsIsLazy(1));}});
        // The definition's declaration is a one-element list pairing rel with its type.
        return new Pdefinition(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new silver.core.Ppair(rel, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        // The arrow types nest to the right, treeTy -> (treeTy -> (nodeTreeType -> prop)), so the
        // relation takes three arguments, matching the three terms in each clause head.
        return new ParrowAbellaType(common.Thunk.<NAbellaType>transformUndecorate(context.childDecoratedLazy(0)), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new ParrowAbellaType(common.Thunk.<NAbellaType>transformUndecorate(context.childDecoratedLazy(0)), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new ParrowAbellaType(Init.global_nodeTreeType, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameAbellaType(new StringCatter("prop"));}}));}}));}}));}}));}}), ConsCell.nil);}}), new common.Thunk<NDefs>(new common.Thunk.Evaluable<NDefs> () { public final NDefs eval() {
        // Names built from the prefix "C" and the numChildren child; the same list feeds both the
        // exists binder and the arguments of the production term, so the bound names and the
        // applied names always agree.
        common.Thunk<ConsCell> childNames = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell> () { public final ConsCell eval() {
        return PgenerateNames_n.invoke(originCtx, new StringCatter("C"), context.childAsIsLazy(2));}});
        return (NDefs)new common.Thunk<NDefs>(new common.Thunk.Evaluable<NDefs> () { public final NDefs eval() {
        // Fallback clause: its head applies rel to TreeName, Term and the node-tree constructor,
        // named from treeTy, applied to Node and CL.
        common.Thunk<NDefClause> otherClause = new common.Thunk<NDefClause>(new common.Thunk.Evaluable<NDefClause> () { public final NDefClause eval() {
        return new PruleClause(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PtermMetaterm(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return PbuildApplication.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(rel);}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new StringCatter("TreeName"));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new StringCatter("Term"));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return PbuildApplication.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter> () { public final StringCatter eval() {
        return PnodeTreeConstructorName.invoke(originCtx, common.Thunk.<NAbellaType>transformUndecorate(context.childDecoratedLazy(0)));}}));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new StringCatter("Node"));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new StringCatter("CL"));}}), ConsCell.nil);}}));}}));}}), ConsCell.nil);}}));}}));}}));}}));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        // The body is a conjunction; its first part says Term is not built by this production,
        // written as an implication from an existential equality to false.
        return new PandMetaterm(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PimpliesMetaterm(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PbindingMetaterm(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PexistsBinder();}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return (ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        // Partial application fixes Pair's second argument (index 1) to nothing, so mapping it
        // over childNames pairs each name with no type for the exists binder.
        return silver.core.Ppair.factory.invokePartial(new int[]{1}, new Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new silver.core.Pnothing();}})});}}), childNames}, null);}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        // Term is equated with the constructor named by nameToProd(prod), applied to one nameTerm
        // per child name in childNames order.
        return new PeqMetaterm(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new StringCatter("Term"));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return PbuildApplication.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter> () { public final StringCatter eval() {
        return PnameToProd.invoke(originCtx, context.childAsIsLazy(1));}}));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return (ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return PnameTerm.factory;}}), childNames}, null);}}));}}));}}));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PfalseMetaterm();}}));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        // Second conjunct: the local access relation for treeTy, the element's string and prod
        // holds of TreeName, Node and attributeNotExistsName.
        return new PtermMetaterm(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return PbuildApplication.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new common.Thunk<StringCatter>(new common.Thunk.Evaluable<StringCatter> () { public final StringCatter eval() {
        return PlocalAccessRelationName.invoke(originCtx, common.Thunk.<NAbellaType>transformUndecorate(context.childDecoratedLazy(0)), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return (StringCatter)((silver.core.NPair)(common.Util.demand(p))).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);}}), context.childAsIsLazy(1));}}));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new StringCatter("TreeName"));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(new StringCatter("Node"));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PnameTerm(Init.global_attributeNotExistsName);}}), ConsCell.nil);}}));}}));}}));}}));}}));}}));}});
        // When the element's metaterm list (snd of snd p) is empty, the definition holds only the
        // fallback clause; this branch also keeps head and tail below from ever being applied to
        // an empty list.
        return (silver.core.Pnull.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return (ConsCell)((silver.core.NPair)((silver.core.NPair)(common.Util.demand(p))).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);}}))).booleanValue() ? new PsingleAbellaDefs(otherClause) : ((NDefs)new common.Thunk<NDefs>(new common.Thunk.Evaluable<NDefs> () { public final NDefs eval() {
        // One rule clause per metaterm: ruleClause is partially applied at index 0 with a head
        // built from the element's Term (fst of snd p), and each metaterm becomes the body of one
        // clause.
        common.Thunk<ConsCell> clauses = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell> () { public final ConsCell eval() {
        return (ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(originCtx, new Object[] {new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return PruleClause.factory.invokePartial(new int[]{0}, new Object[]{new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PtermMetaterm(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return ((NTerm)((silver.core.NPair)((silver.core.NPair)(common.Util.demand(p))).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}}));}})});}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return (ConsCell)((silver.core.NPair)((silver.core.NPair)(common.Util.demand(p))).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (common.Lazy[])null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);}})}, null);}});
        return ((NDefs)new common.Thunk<NDefs>(new common.Thunk.Evaluable<NDefs> () { public final NDefs eval() {
        // Reversing lets the last clause be taken with head and used as the singleAbellaDefs seed
        // of the fold, since the definition list must end in a single element.
        common.Thunk<ConsCell> rev = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell> () { public final ConsCell eval() {
        return silver.core.Preverse.invoke(originCtx, clauses);}});
        // Folds consAbellaDefs over otherClause followed by the remaining clauses in their
        // original order. For clauses [a, b, c], rev is [c, b, a], head gives c, tail reversed is
        // [a, b], and the fold yields cons(other, cons(a, cons(b, single(c)))). The fallback thus
        // stays first and the element's clauses keep their order.
        return (NDefs)silver.core.Pfoldr.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return PconsAbellaDefs.factory;}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return new PsingleAbellaDefs(new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return (NDefClause)silver.core.Phead.invoke(originCtx, rev);}}));}}), new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Pcons.invoke(originCtx, otherClause, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Preverse.invoke(originCtx, new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object> () { public final java.lang.Object eval() {
        return silver.core.Ptail.invoke(originCtx, rev);}}));}}));}}));}}).eval());}}).eval());}}).eval();}}));}}).eval();
      }
    // Runtime type of the lambda: a one-argument function from Pair(String, Pair(Term,
    // [Metaterm])) to Definition.
    public final TypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"))))), new BaseTypeRep("silver:compiler:extension:abella_compilation:Definition"));
    }
    // Fixed label naming this lambda by its source position; it does not depend on the captured
    // values.
    public final String toString() {
      return "lambda at silver:compiler:extension:abella_compilation:Production.sv:91:10";
    }
  }, context.localAsIsLazy(Init.filledLocals__ON__silver_compiler_extension_abella_compilation_buildLocalEqRelations)}, null);
    } catch (final Throwable t) {
      // Any Throwable raised during this call is wrapped in a TraceException that names the
      // function and keeps the cause.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:buildLocalEqRelations", t);
    }
  }
/**
 * Lets the function be passed as a value and called with a positional argument array.
 */
public static final class Factory extends NodeFactory<ConsCell> {
    /**
     * children must hold the seven arguments in child order; the named-argument array is ignored.
     */
    public final ConsCell  invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PbuildLocalEqRelations.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
    }
    /**
     * Curried type: seven arguments in child order (AbellaType, String, Integer, three Terms, and
     * a list of pairs of String and nested Metaterm lists), returning a list of Definitions.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[0])
, new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new BaseTypeRep("String")), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")))))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:Definition")));
    }
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:buildLocalEqRelations";
    }
  }
/**
 * Shared factory instance; Factory holds no fields, so one copy serves every caller.
 */
public static final NodeFactory<? extends ConsCell> factory = new Factory();
}
