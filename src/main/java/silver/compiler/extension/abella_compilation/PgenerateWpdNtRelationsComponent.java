/*
 * Wraps one string-valued function over a list of (String, AbellaType) pairs and a component
 * string. invoke stores both arguments unevaluated in a new node, decorates it under the caller's
 * origin context and reads the local attribute ret, whose equations are kept in Init. An empty ret
 * is returned as is; any other value gets ".\n" appended, so callers get either nothing or a
 * period-terminated block. The nested Factory offers the same call through a generic argument
 * array. Any failure during evaluation comes back as a TraceException naming the function.
 */
package silver.compiler.extension.abella_compilation;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

public final class PgenerateWpdNtRelationsComponent extends FunctionNode {
  public static final int i_prods = 0;
/**
 * Util.demand forces the stored argument and the forced value is written back to the field, so a
 * thunk passed to the constructor is evaluated at most once; i_prods is this child's index in
 * getChild.
 */
public final common.ConsCell getChild_prods() { return (common.ConsCell)(this.prods = common.Util.demand(this.prods)); }private  Object prods;
  public static final int i_component = 1;
public final common.StringCatter getChild_component() { return (common.StringCatter)(this.component = common.Util.demand(this.component)); }private  Object component;


  /**
   * Arguments are kept exactly as passed, possibly still thunks; nothing is evaluated until a
   * getter or attribute asks for it.
   */
  public PgenerateWpdNtRelationsComponent(final Object a0, final Object a1) {
    super();
    this.prods = a0;
    this.component = a1;
  }

  @Override
  public Object getChild(final int index) {
    // Indices follow the i_ constants; any other index yields null rather than throwing.
    switch (index) {
      case 0: return this.getChild_prods();
      case 1: return this.getChild_component();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, the field is returned without forcing it, so a pending thunk stays pending.
    switch (index) {
      case 0: return this.prods;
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
   * The local-attribute tables are static and shared by every instance, indexed by attribute key;
   * their size comes from a count kept in Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponent;
  public static final String[] occurs_local =  new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PgenerateWpdNtRelationsComponent.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PgenerateWpdNtRelationsComponent.childInheritedAttributes[key];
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
    return "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponent";
  }

  public static common.StringCatter invoke(final common.OriginContext context, final Object a0, final Object a1) {
    try {
      // Decoration attaches the context so that locals such as ret can be computed on demand from
      // the two children.
      final DecoratedNode dc = new PgenerateWpdNtRelationsComponent(a0, a1).decorate(context);
      // ret is compared with "" first and only then chosen or appended to; for example "" stays
      // "", while "abc" becomes "abc.\n".
      return 
                ((boolean)((Boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(context, new Object[] {dc.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.ret__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponent), new common.StringCatter("")}, null)))) ? (common.StringCatter)dc.localAsIs(silver.compiler.extension.abella_compilation.Init.ret__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponent) : (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {dc.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.ret__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponent), new common.StringCatter(".\n")}, null));
    } catch (Throwable t) {
      // Every Throwable, errors included, is wrapped so the trace names this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponent", t);
    }
  }

  

  public static final NodeFactory<? extends common.StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<common.StringCatter> {
  public Factory() { super(); } 
    @Override
    public final common.StringCatter invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
      // children must hold prods then component; annotations are ignored.
      return PgenerateWpdNtRelationsComponent.invoke(context, children[0], children[1]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Encodes ([Pair<String, AbellaType>], String) -> String as a two-argument function type
      // applied to each argument type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponent";
    }
  }
}
