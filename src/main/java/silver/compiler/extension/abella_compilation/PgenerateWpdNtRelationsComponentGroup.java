/*
 * Builds a "Define" block for one nonterminal and component from a list of (production name,
 * AbellaType) pairs. invoke decorates a node holding the list and the component, then concatenates
 * "Define ", the wpdTypeName of the local nt, "__", the component, " : ", the unparse of nt, " ->
 * $node_tree -> prop by\n" and the clauses. Each pair becomes one clause through
 * PgenerateWpdNtRelationsComponentBodies, given the same nt and component, and the clauses are
 * joined with ";\n". nt is computed by an equation kept in Init. Every piece is wrapped in a
 * thunk, so nothing is built before append demands it.
 */
package silver.compiler.extension.abella_compilation;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

import silver.core.NPair;

/**
 * Generate the "Define .." string for the wpd nonterminals
 */
public final class PgenerateWpdNtRelationsComponentGroup extends FunctionNode {
  public static final int i_group = 0;
/**
 * Forcing with Util.demand and caching the forced list in the field keeps the thunk from being
 * evaluated twice.
 */
public final common.ConsCell getChild_group() { return (common.ConsCell)(this.group = common.Util.demand(this.group)); }private  Object group;
  public static final int i_component = 1;
/**
 * component is read through childAsIsLazy(1) in invoke, both for the header and unchanged for
 * every clause.
 */
public final common.StringCatter getChild_component() { return (common.StringCatter)(this.component = common.Util.demand(this.component)); }private  Object component;


  /**
   * Both arguments are stored unforced; group must be a list of Pair values for the clause mapping
   * to work.
   */
  public PgenerateWpdNtRelationsComponentGroup(final Object a0, final Object a1) {
    super();
    this.group = a0;
    this.component = a1;
  }

  @Override
  public Object getChild(final int index) {
    // Indices other than 0 and 1 give null.
    switch (index) {
      case 0: return this.getChild_group();
      case 1: return this.getChild_component();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the raw field, which may still be an unevaluated thunk.
    switch (index) {
      case 0: return this.group;
      case 1: return this.component;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  public static final Class<?>[] childTypes= new Class<?>[] {common.ConsCell.class, common.StringCatter.class};

  /**
   * Shared static tables indexed by attribute key and sized from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup;
  public static final String[] occurs_local =  new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PgenerateWpdNtRelationsComponentGroup.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PgenerateWpdNtRelationsComponentGroup.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentGroup";
  }

  public static common.StringCatter invoke(final common.OriginContext context, final Object a0, final Object a1) {
    try {
      // Decoration makes the local nt available to both the header and every clause, and gives
      // each Pair a parent to be decorated under.
      final DecoratedNode dc = new PgenerateWpdNtRelationsComponentGroup(a0, a1).decorate(context);
      // Example: if wpdTypeName gives "W", component is "c", nt unparses to "T" and group holds
      // two pairs whose clauses come out as A and B, the result is "Define W__c : T -> $node_tree
      // -> prop by\nA;\nB". An empty group maps to an empty clause list, so only what implode
      // returns for it follows the header.
      return 
        (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.StringCatter("Define "), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return PwpdTypeName.invoke(context, common.Thunk.transformUndecorate(dc.localDecoratedLazy(silver.compiler.extension.abella_compilation.Init.nt__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup)));}}), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.StringCatter("__"), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {dc.childAsIsLazy(1), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.StringCatter(" : "), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(dc.localDecorated(silver.compiler.extension.abella_compilation.Init.nt__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType);}}), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.StringCatter(" -> $node_tree -> prop by\n"), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return silver.core.Pimplode.invoke(context, new common.StringCatter(";\n"), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map().invoke(context, new Object[] {
                new common.NodeFactory<common.StringCatter>() { 
                      @Override
                      public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                        // Each list element is demanded as a Pair and decorated with dc as parent
                        // and no inherited attributes, once for fst and once for snd; both reads
                        // stay deferred inside thunks.
                        final Object lambda_fun_app = args[0];
                        // nt is passed through transformUndecorate because the clause function
                        // takes a plain AbellaType; component is handed on still lazy.
                        return PgenerateWpdNtRelationsComponentBodies.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(((NPair) common.Util.demand(lambda_fun_app)).decorate(dc, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}}), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (NAbellaType)(((NPair) common.Util.demand(lambda_fun_app)).decorate(dc, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair));}}), common.Thunk.transformUndecorate(dc.localDecoratedLazy(silver.compiler.extension.abella_compilation.Init.nt__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentGroup)), dc.childAsIsLazy(1));
                      }
                      @Override
                      public final common.TypeRep getType() {
                        // Type of the mapped function: Pair<String, AbellaType> -> String.
                        return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))), new common.BaseTypeRep("String"));
                      }
                      @Override
                      public final String toString() {
                        // Label used when this function value is printed.
                        return "lambda at silver:compiler:extension:abella_compilation:Generate.sv:392:13";
                      }
                    }, dc.childAsIsLazy(0)}, null));}}));}})}, null));}})}, null));}})}, null));}})}, null));}})}, null));}})}, null));}})}, null));
    } catch (Throwable t) {
      // Any Throwable is wrapped so the trace names this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentGroup", t);
    }
  }

  

  public static final NodeFactory<? extends common.StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<common.StringCatter> {
  public Factory() { super(); } 
    @Override
    public final common.StringCatter invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
      // Forwards group then component positionally; annotations are ignored.
      return PgenerateWpdNtRelationsComponentGroup.invoke(context, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Encodes ([Pair<String, AbellaType>], String) -> String, the same shape as the wrapper that
      // adds the trailing ".\n".
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentGroup";
    }
  }
}
