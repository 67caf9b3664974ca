/*
 * Builds the text of one Abella definition for a single component over a nonterminal. It returns
 * it as a String, and it is run as a Silver function node. invoke wraps the three children (group,
 * associatedByGroups, component) in a node and decorates it. It then reads three locals from the
 * decorated context: an AbellaType nt, a Pair bodyCall and a String associatedStr. These are
 * spliced between fixed Abella text fragments. Every piece of the result is appended lazily
 * through thunks, so a local is only evaluated when the concatenation reaches it. Any failure is
 * rethrown tagged with the function's name.
 */
package silver.compiler.extension.abella_compilation.encoding;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.abella_compilation.abella.PnodeTreeConstructorName;
import silver.compiler.extension.abella_compilation.abella.PwpdNodeTypeName;

public final class PgenerateWpdNodeRelationsComponentGroup extends FunctionNode {
	/**
	 * Positional indices of the three children, matching the order of the constructor arguments,
	 * getChild and Factory.invoke's children array.
	 */
	public static final int i_group = 0;
	public static final int i_associatedByGroups = 1;
	public static final int i_component = 2;
	/**
	 * Sizes occurs_local, localAttributes, localInheritedAttributes and localInhContextTypeVars.
	 * These tables are static and shared by every instance, and are indexed by local-attribute
	 * keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup;
	public static final String[] occurs_local = new String [PgenerateWpdNodeRelationsComponentGroup.num_local_attrs];
	/**
	 * One slot per child, so the outer length must stay equal to getNumberOfChildren (3).
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[PgenerateWpdNodeRelationsComponentGroup.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PgenerateWpdNodeRelationsComponentGroup.num_local_attrs][];
	/**
	 * One entry per child, each -1.
	 */
	public static final int [] childInhContextTypeVars = new int[]{-1,-1,-1};
	public static final int [] localInhContextTypeVars = new int[PgenerateWpdNodeRelationsComponentGroup.num_local_attrs];
  /**
   * Each child field holds either the value passed in (possibly an unevaluated thunk) or, after
   * its getter has run once, the forced value.
   */
  private Object child_group;
  private Object child_associatedByGroups;
  private Object child_component;
  public PgenerateWpdNodeRelationsComponentGroup(final Object c_group, final Object c_associatedByGroups, final Object c_component) {
    super();
    this.child_group = c_group;
    this.child_associatedByGroups = c_associatedByGroups;
    this.child_component = c_component;
  }
  /**
   * Util.demand forces the stored value and the result overwrites the field, so later calls return
   * the cached ConsCell without re-demanding. getChild_associatedByGroups and getChild_component
   * follow the same pattern with their own types.
   */
  public final ConsCell getChild_group() {
    ConsCell result = (ConsCell)Util.demand(this.child_group);
    this.child_group = result;
    return result;
  }
  public final ConsCell getChild_associatedByGroups() {
    ConsCell result = (ConsCell)Util.demand(this.child_associatedByGroups);
    this.child_associatedByGroups = result;
    return result;
  }
  public final StringCatter getChild_component() {
    StringCatter result = (StringCatter)Util.demand(this.child_component);
    this.child_component = result;
    return result;
  }
  /**
   * Forces and returns the child at the given index. Any index outside 0..2 returns null rather
   * than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_group();
    case 1: return this.getChild_associatedByGroups();
    case 2: return this.getChild_component();
    default: return null;
    }
  }
  /**
   * Returns the stored child as is, without forcing it. Before the typed getter has run this may
   * still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_group;
    case 1: return this.child_associatedByGroups;
    case 2: return this.child_component;
    default: return null;
    }
  }
  /**
   * Must agree with the three child fields and the length of childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
      return PgenerateWpdNodeRelationsComponentGroup.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
      return PgenerateWpdNodeRelationsComponentGroup.childInheritedAttributes[key];
  }
  public Lazy getLocal(final int key) {
    return PgenerateWpdNodeRelationsComponentGroup.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PgenerateWpdNodeRelationsComponentGroup.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PgenerateWpdNodeRelationsComponentGroup.occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponentGroup";
  }
  /**
   * Static entry point. The children may be thunks, and the result is always a StringCatter built
   * from the decorated node's locals and the component child.
   */
  public static   StringCatter invoke(final OriginContext originCtx, final Object c_group, final Object c_associatedByGroups, final Object c_component) {
    try {

    // Decorating gives access to the locals nt, bodyCall and associatedStr. The closures below
    // capture this context, so they can still read those locals after invoke has returned the
    // outer value.
    final DecoratedNode context = (DecoratedNode)(new PgenerateWpdNodeRelationsComponentGroup(c_group, c_associatedByGroups, c_component)).decorate(originCtx)
;
            // The result is "Define " ++ wpdNodeTypeName(nt) ++ global_name_sep ++ component ++ "
            // : " ++ unparse(nt) ++ " -> $node_tree -> prop by\n   " ++ the same name again ++ "
            // Tree (" ++ nodeTreeConstructorName(nt) ++ " Node CL) :=\n      exists " ++ implode("
            // ", bodyCall.snd) ++ ",\n" ++ bodyCall.fst ++ optional associated part ++ ".\n". For
            // example, with bodyCall.snd = ["A","B"] the exists clause reads "exists A B,". When
            // associatedStr equals "" nothing is added before the final ".\n". Otherwise " /\\\n
            // " followed by associatedStr is inserted, joining it to the body with Abella's
            // conjunction.
            return (StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter)(new StringCatter("Define ")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(PwpdNodeTypeName.invoke(originCtx, (Object)(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_320_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup))))); }})), (Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object)(silver.compiler.extension.abella_compilation.abella.Init.global_name_sep), (Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter)(new StringCatter(" : ")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_320_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType)); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter)(new StringCatter(" -> $node_tree -> prop by\n")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter)(new StringCatter("   ")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(PwpdNodeTypeName.invoke(originCtx, (Object)(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_320_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup))))); }})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object)(silver.compiler.extension.abella_compilation.abella.Init.global_name_sep), (Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{context.childAsIsLazy(2), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter)(new StringCatter(" Tree (")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(PnodeTreeConstructorName.invoke(originCtx, (Object)(Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_320_2_nt__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup))))); }}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter)(new StringCatter(" Node CL) :=\n")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter)(new StringCatter("      exists ")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(silver.core.Pimplode.invoke(originCtx, (StringCatter)(new StringCatter(" ")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_321_2_bodyCall__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)); }}))); }})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(StringCatter)(new StringCatter(",\n")), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(context.localDecorated(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_321_2_bodyCall__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)); }})), (Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{(Object)(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() { return (Object)(((Boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_325_2_associatedStr__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup), (StringCatter)(new StringCatter(""))}, null))).booleanValue() ? (StringCatter)(new StringCatter("")) : (StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[]{new StringCatter(" /\\\n         "), (Object)(context.localAsIsLazy(Init.silver_compiler_extension_abella_compilation_encoding_Generate_sv_325_2_associatedStr__ON__silver_compiler_extension_abella_compilation_encoding_generateWpdNodeRelationsComponentGroup))}, null))); }})), (Object)(new StringCatter(".\n"))}, null); }}))}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }}))}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }})}, null); }}))}, null); }}))}, null); }})}, null));
    } catch(Throwable t) {
      // Any Throwable, including errors from the lazily evaluated locals, is wrapped so the trace
      // names this function.
      throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponentGroup", t);
    }
  }
  /**
   * Shared factory that lets the runtime call this function generically with an array of children.
   */
  public static final NodeFactory<StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<StringCatter> {
    public Factory()
    {
    }
    /**
     * children[0..2] are passed positionally as group, associatedByGroups and component. The
     * annotations array is not used.
     */
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return PgenerateWpdNodeRelationsComponentGroup.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Describes a three-argument function taking a list of nested Pairs (String, String,
     * AbellaType, String, String), a list of Pair String [String] and a String, and returning a
     * String.
     */
    public final AppTypeRep getType()
    {
      return
        new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(
        3, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))), new BaseTypeRep("String")), new BaseTypeRep("String"));
    }
    public final String toString()
    {
      return "silver:compiler:extension:abella_compilation:encoding:generateWpdNodeRelationsComponentGroup";
    }
  }
}
