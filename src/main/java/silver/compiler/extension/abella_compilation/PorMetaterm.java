/*
 * Models a Metaterm node that joins two Metaterm children as a disjunction, and defines how that
 * node prints. Both children are stored as given, possibly unevaluated, and are forced on first
 * typed access. The class-wide static tables, indexed by attribute number, hold the attribute
 * rules that every instance shares; initProductionAttributeDefinitions fills the entries for
 * unparse and isAtomic. reify rebuilds a node from an AST after checking its type, child count and
 * annotations, and Factory builds one from a plain children array. The printed form puts " \/ "
 * between the two sides and wraps any side that is not atomic in parentheses.
 */
package silver.compiler.extension.abella_compilation;

import common.BaseTypeRep;
import common.ConsCell;
import common.StringCatter;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PorMetaterm extends NMetaterm {
  public static final int i_t1 = 0;
  public static final int i_t2 = 1;
  /**
   * Sized to the full inherited-attribute count of Metaterm so it can be indexed by the same
   * attribute numbers; hasForward returns false, so evalForward is never meant to be reached.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMetaterm.num_inh_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMetaterm.num_syn_attrs];
  /**
   * One row per child, indexed by child position (0 for t1, 1 for t2); the static block below
   * gives each row one slot per Metaterm inherited attribute.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

  static {
    childInheritedAttributes[0] = new common.Lazy[NMetaterm.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NMetaterm.num_inh_attrs];
  }

  public static final Class<?>[] childTypes = new Class<?>[] {NMetaterm.class, NMetaterm.class};
  /**
   * The local-attribute count comes from Init, so the three local tables below are sized to match
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_orMetaterm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds either a thunk or a value already forced; getChild_t1 replaces the thunk with its
   * result, so it is evaluated at most once.
   */
  private Object child_t1;
  private Object child_t2;

  public PorMetaterm(final NOriginInfo origin, final Object c_t1, final Object c_t2) {
    super();

    child_t1 = c_t1;
    child_t2 = c_t2;

  }

  public PorMetaterm(final Object c_t1, final Object c_t2) {
    this(null, c_t1, c_t2);
  }
  public final NMetaterm getChild_t1() {
    // common.Util.demand forces the stored value, and the assignment caches the forced result in
    // the field so later calls skip that work.
    return (NMetaterm) (child_t1 = common.Util.demand(child_t1));
  }

  public final NMetaterm getChild_t2() {
    return (NMetaterm) (child_t2 = common.Util.demand(child_t2));
  }

  @Override
  public Object getChild(final int index) {
    // Positions 0 and 1 match i_t1 and i_t2. Any other index returns null rather than throwing.
    switch (index) {
    case 0: return this.getChild_t1();
    case 1: return this.getChild_t2();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns the field as it stands, which may still be an unforced thunk.
    switch (index) {
    case 0: return this.child_t1;
    case 1: return this.child_t2;
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    // Every instance reads the same static table, so a rule stored here applies to all or-terms.
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override public boolean hasForward() {
    return false;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    // hasForward returns false, so reaching this method means a caller ignored that answer.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:orMetaterm erroneously claimed to forward");
  }

  @Override
  public common.Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:orMetaterm";
  }

  @Override
  public final common.TypeRep getType() {
    
    try {
      {
      // Each child is checked against the Metaterm type. Calling getChild_t1 forces the child
      // before its runtime type is read.
      common.TypeRep var_reify1_1 = (common.TypeRep)(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
      common.TypeRep var_reify2_2 = common.Reflection.getType(this.getChild_t1());
      if (!common.TypeRep.unify(var_reify1_1, var_reify2_2)) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    }
    } catch (common.exceptions.SilverException e_reify) {
      // Wraps the failure with the child's name, so a type error points at t1 or t2 instead of at
      // the node as a whole.
      throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:orMetaterm'", e_reify);
    }
    try {
      {
      common.TypeRep var_reify1_1 = (common.TypeRep)(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
      common.TypeRep var_reify2_2 = common.Reflection.getType(this.getChild_t2());
      if (!common.TypeRep.unify(var_reify1_1, var_reify2_2)) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    }
    } catch (common.exceptions.SilverException e_reify) {
      throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:orMetaterm'", e_reify);
    }
    // The result type does not depend on the children. The two checks above only run so that a
    // mismatch is raised.
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
  }

  static void initProductionAttributeDefinitions() {
      // unparse result: unparse(t1) wrapped if needed, then " \/ ", then unparse(t2) wrapped if
      // needed. For example, an atomic left side "a" and a right side that is another or-term
      // printing "b \/ c" give "a \/ (b \/ c)".
      synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // The outer append takes two thunks: the left one prints child 0, and the right one
          // prints the separator followed by child 1. Neither side is built until the append needs
          // it.
          return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // If child 0 reports isAtomic true, its unparse string is used unchanged. Otherwise
              // it is rendered as "(" followed by a thunk that appends ")" to its unparse.
              return ((Boolean) context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm)).booleanValue() ? (StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm) : new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter("("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm), new StringCatter(")")}, null);
                  }
                })}, null);
            }
          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The separator is the two characters backslash and slash with a space on each side.
              // The doubled backslash is Java string escaping.
              return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter(" \\/ "), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return ((Boolean) context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm)).booleanValue() ? (StringCatter)context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm) : new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter("("), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                  @Override
                  public final Object eval() {
                    return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm), new StringCatter(")")}, null);
                  }
                })}, null);
            }
          })}, null);
        }
      })}, null);
        }
      };
      synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] = new common.Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // A disjunction always reports itself as not atomic. A parent that checks isAtomic, as
          // this production does for its own children, will therefore put it in parentheses.
          return false;
        }
      };
  }

  public static PorMetaterm reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checked only when JVM assertions are enabled. Names and ASTs are paired by position.
    assert annotationNames.length == annotationASTs.length;

    TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
    // resultType may still contain type variables. unify binds them to Metaterm, and if the types
    // cannot match it throws a SilverError naming both types.
    if (!common.TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:orMetaterm AST.");
    }

    // The arity must be exactly 2. Any other count is rejected before either child is read.
    if (childASTs.length != 2) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:orMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
    }

    String[] expectedAnnotationNames = new String[] {};
    // Comparing against an empty array means any annotation at all is rejected, because this
    // production declares none.
    if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:orMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
    }

    final Object c_t1;
    {
      // Each child is reified with the same rules list that was passed in.
      ConsCell r_t1 = rules;
      try {
        c_t1 = common.Reflection.reify(r_t1, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), childASTs[0]);
      } catch (SilverException e) {
        // Records the production, the child name, the total child count and this child's index (0)
        // before rethrowing, so nested failures show a path.
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:orMetaterm", "t1", 2, 0, e);
      }
    }

    final Object c_t2;
    {
      ConsCell r_t2 = rules;
      try {
        c_t2 = common.Reflection.reify(r_t2, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:orMetaterm", "t2", 2, 1, e);
      }
    }

    // The reified node is built without origin information.
    return new PorMetaterm(null, c_t1, c_t2);
  }

  public static final common.NodeFactory<NMetaterm> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NMetaterm> {
    public Factory() {}

    @Override
    public final NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only the first two entries of children are used. originCtx and annotations are ignored,
      // and no origin is attached.
      return new PorMetaterm(null, children[0], children[1]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Describes the curried type Metaterm -> Metaterm -> Metaterm. The function constructor of
      // arity 2 is applied first to the two argument types, and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:extension:abella_compilation:orMetaterm";
    }
  }
}
