/*
 * Builds one indented clause from a production name, its AbellaType, a nonterminal type and a
 * component string. invoke keeps the four arguments unevaluated in a new node, decorates it and
 * reads two locals, clauseHead and clauseBody, whose equations are kept in Init. When the body is
 * empty the result is the head alone with two leading spaces. Otherwise the head is followed by "
 * :=", a newline and the body indented by five spaces. The nested Factory exposes the same call
 * through a generic argument array, and failures are rethrown as a TraceException naming the
 * function.
 */
package silver.compiler.extension.abella_compilation;

import common.DecoratedNode;
import common.FunctionNode;
import common.Lazy;
import common.NodeFactory;

public final class PgenerateWpdNtRelationsComponentBodies extends FunctionNode {
  public static final int i_prod = 0;
/**
 * Forcing with Util.demand and storing the result back means each argument thunk runs at most
 * once.
 */
public final common.StringCatter getChild_prod() { return (common.StringCatter)(this.prod = common.Util.demand(this.prod)); }private  Object prod;
  public static final int i_prodTy = 1;
/**
 * prodTy and nt are nonterminal values, which is why only they, and not the string children, get
 * inherited-attribute slots in the static block below.
 */
public final NAbellaType getChild_prodTy() { return (NAbellaType)(this.prodTy = common.Util.demand(this.prodTy)); }private  Object prodTy;
  public static final int i_nt = 2;
public final NAbellaType getChild_nt() { return (NAbellaType)(this.nt = common.Util.demand(this.nt)); }private  Object nt;
  public static final int i_component = 3;
public final common.StringCatter getChild_component() { return (common.StringCatter)(this.component = common.Util.demand(this.component)); }private  Object component;


  /**
   * Argument order matches the i_ constants and childTypes: prod, prodTy, nt, component.
   */
  public PgenerateWpdNtRelationsComponentBodies(final Object a0, final Object a1, final Object a2, final Object a3) {
    super();
    this.prod = a0;
    this.prodTy = a1;
    this.nt = a2;
    this.component = a3;
  }

  @Override
  public Object getChild(final int index) {
    // Any index outside 0 to 3 gives null.
    switch (index) {
      case 0: return this.getChild_prod();
      case 1: return this.getChild_prodTy();
      case 2: return this.getChild_nt();
      case 3: return this.getChild_component();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object without demanding it, so callers can pass it on still lazy.
    switch (index) {
      case 0: return this.prod;
      case 1: return this.prodTy;
      case 2: return this.nt;
      case 3: return this.component;
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  public static final Class<?>[] childTypes= new Class<?>[] {common.StringCatter.class, NAbellaType.class, NAbellaType.class, common.StringCatter.class};

  /**
   * Shared static tables indexed by attribute key; their size comes from Init, not from this
   * class.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies;
  public static final String[] occurs_local =  new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static {
    // Only children 1 and 2 are AbellaType nodes, so only they get arrays sized to that type's
    // inherited-attribute count; slots 0 and 3 stay null.
    childInheritedAttributes[1] = new Lazy[NAbellaType.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NAbellaType.num_inh_attrs];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PgenerateWpdNtRelationsComponentBodies.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PgenerateWpdNtRelationsComponentBodies.childInheritedAttributes[key];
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
    return "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentBodies";
  }

  public static common.StringCatter invoke(final common.OriginContext context, final Object a0, final Object a1, final Object a2, final Object a3) {
    try {
      // Decoration lets clauseHead and clauseBody be evaluated lazily against the four children.
      final DecoratedNode dc = new PgenerateWpdNtRelationsComponentBodies(a0, a1, a2, a3).decorate(context);
      // Example: a head of "h x" with body "p x" gives "  h x :=\n     p x", and a head of "h x"
      // with body "" gives "  h x". The nested thunks defer building the tail until append demands
      // it.
      return 
            ((boolean)((Boolean)(new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(context, new Object[] {dc.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.clauseBody__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies), new common.StringCatter("")}, null)))) ? (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.StringCatter("  "), dc.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.clauseHead__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies)}, null)) : (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.StringCatter("  "), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {dc.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.clauseHead__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies), new common.Thunk(new common.Thunk.Evaluable() {public final Object eval() {return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(context, new Object[] {new common.StringCatter(" :=\n     "), dc.localAsIsLazy(silver.compiler.extension.abella_compilation.Init.clauseBody__ON__silver_compiler_extension_abella_compilation_generateWpdNtRelationsComponentBodies)}, null));}})}, null));}})}, null));
    } catch (Throwable t) {
      // Any Throwable is wrapped so the trace shows which function failed.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentBodies", t);
    }
  }

  

  public static final NodeFactory<? extends common.StringCatter> factory = new Factory();

  public static final class Factory extends NodeFactory<common.StringCatter> {
  public Factory() { super(); } 
    @Override
    public final common.StringCatter invoke(final common.OriginContext context, final Object[] children, final Object[] annotations) {
      // Forwards children 0 to 3 in positional order; annotations are ignored and the array must
      // hold at least four entries.
      return PgenerateWpdNtRelationsComponentBodies.invoke(context, children[0], children[1], children[2], children[3]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Encodes String -> AbellaType -> AbellaType -> String -> String as a four-argument function
      // type applied to each argument type in turn and then to the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:generateWpdNtRelationsComponentBodies";
    }
  }
}
