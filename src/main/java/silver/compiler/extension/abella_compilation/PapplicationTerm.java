/*
 * Represents applying a Term to a TermList of arguments as a non-forwarding tree node with two
 * synthesized attributes, unparse and isAtomic (always false). The function and argument children
 * are kept possibly unevaluated and forced once by the typed getters, which store the forced value
 * back. The attribute tables are static and shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slots, and the static block allocates
 * each child's inherited-attribute array. Nodes come from the constructor, from Factory.invoke
 * given a child array, or from reify given AST values after it checks type, child count and
 * annotations.
 */
package silver.compiler.extension.abella_compilation;

public final class PapplicationTerm extends silver.compiler.extension.abella_compilation.NTerm {

/**
 * Child positions: 0 is the applied term f and 1 is the argument list args.
 */
public static final int i_f = 0;
public static final int i_args = 1;
public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[2][];

/**
 * These hold either the value passed in or, once forced by a getter, the evaluated child.
 */
private Object child_f;
private Object child_args;

public PapplicationTerm(final silver.core.NOriginInfo origin, Object c_f, Object c_args) {
  this.child_f = c_f;
  this.child_args = c_args;
}
public PapplicationTerm(final Object c_f, final Object c_args) {
  this(null, c_f, c_args);
}

/**
 * The child classes differ: position 0 is a Term and position 1 a TermList, which also decides the
 * inherited-attribute array sizes in the static block.
 */
public static final Class<?> childTypes[] = new Class<?>[] {silver.compiler.extension.abella_compilation.NTerm.class, silver.compiler.extension.abella_compilation.NTermList.class};

/**
 * Forces child_f once via common.Util.demand and caches the result in the field.
 */
public final silver.compiler.extension.abella_compilation.NTerm getChild_f() {
  return (silver.compiler.extension.abella_compilation.NTerm) (child_f = common.Util.demand(child_f));
}

/**
 * Forces child_args the same way and keeps the evaluated TermList for later calls.
 */
public final silver.compiler.extension.abella_compilation.NTermList getChild_args() {
  return (silver.compiler.extension.abella_compilation.NTermList) (child_args = common.Util.demand(child_args));
}

/**
 * Indices outside 0 and 1 return null.
 */
public Object getChild(final int i) {
  switch (i) {
  case 0: return getChild_f();
  case 1: return getChild_args();
  default: return null;
  }

}
/**
 * Nothing is forced here, so a caller may get a pending value if no getter has run yet.
 */
public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return child_f;
  case 1: return child_args;
  default: return null;
  }

}

public final int getNumberOfChildren() {
  return 2;
}

/**
 * Sized from Init's count for this production; occurs_local, localAttributes and
 * localInheritedAttributes all share this length.
 */
public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_applicationTerm;
public static final java.lang.String occurs_local[] = new String[PapplicationTerm.num_local_attrs];

public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final common.Lazy synthesizedAttributes[] = new common.Lazy[num_syn_attrs];
public static final common.Lazy localAttributes[] = new common.Lazy[PapplicationTerm.num_local_attrs];
public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[PapplicationTerm.num_local_attrs][];


/**
 * Attribute numbers index a table shared by all instances; a number with no definition gives null.
 */
public common.Lazy getSynthesized(final int attr) {
  return synthesizedAttributes[attr];
}
@SuppressWarnings("unchecked")
public common.Lazy[] getLocalInheritedAttributes(final int dcl) {
  return localInheritedAttributes[dcl];
}
@SuppressWarnings("unchecked")
public common.Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}

public boolean hasForward() {
  return false;
}

/**
 * Reachable only if hasForward is ignored, since this production never forwards.
 */
public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:applicationTerm erroneously claimed to forward");
}

public common.Lazy getForwardInheritedAttributes(int i) {
  return forwardInheritedAttributes[i];
}

public common.Lazy getLocal(int i) {
  return localAttributes[i];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(int i) {
  return occurs_local[i];
}

public java.lang.String getName() {
  return "silver:compiler:extension:abella_compilation:applicationTerm";
}

/**
 * f must unify with Term and args with TermList, with f checked first. The first failure is
 * rethrown as a TraceException naming f or args, and only when both pass is Term returned.
 */
public final common.TypeRep getType() {
  try {
    if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term") , common.Reflection.getType(getChild_f()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
  } catch (common.exceptions.SilverException se) {
    throw new common.exceptions.TraceException("While constructing type of child 'f' of production 'silver:compiler:extension:abella_compilation:applicationTerm'", se);
  }
  try {
    if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList") , common.Reflection.getType(getChild_args()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
  } catch (common.exceptions.SilverException se) {
    throw new common.exceptions.TraceException("While constructing type of child 'args' of production 'silver:compiler:extension:abella_compilation:applicationTerm'", se);
  }
  return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
}

static void initProductionAttributeDefinitions() {
  // unparse appends the function part to a single space followed by the args text, each part
  // deferred in a Thunk.
  synthesizedAttributes[silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable() {
      public final Object eval() {
        // Only isAtomic is tested here, so an f that is itself an application is wrapped in
        // parentheses. For example, an atomic f unparsing to g with args unparsing to x gives g x;
        // a non-atomic f unparsing to g x with args y gives (g x) y.
        return ((((java.lang.Boolean)((common.DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term)).booleanValue() )?((common.StringCatter)((common.DecoratedNode) context.childDecorated(0)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term)):((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("("), new common.Thunk<Object>(new common.Thunk.Evaluable() {
      public final Object eval() {
        return ((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term), new common.StringCatter(")")}, null));
      }
    })}, null)));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable() {
      public final Object eval() {
        // The args text follows one space and is never bracketed by this production.
        return ((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" "), context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_TermList)}, null));
      }
    })}, null));
  }
};
  // Always false, so an application used as the f of another application is parenthesised by the
  // rule above.
  synthesizedAttributes[silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(false);
      }
};
}

public static final common.NodeFactory<silver.compiler.extension.abella_compilation.NTerm> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.NTerm> {
  /**
   * children[0] becomes f and children[1] becomes args; the array must hold at least two entries.
   */
  public final silver.compiler.extension.abella_compilation.NTerm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PapplicationTerm(children[0], children[1]);
  }
  /**
   * Function type of arity 2 applied to Term and TermList, then to the result type Term.
   */
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));
  }
  public final java.lang.String toString() {
    return "silver:compiler:extension:abella_compilation:applicationTerm";
  }
}


/**
 * Validates in a fixed order: the result type against Term, exactly 2 children, then no
 * annotations. Child 0 is then reified as a Term and child 1 as a TermList, and a failure is
 * reported with its child name and index.
 */
public static PapplicationTerm reify(silver.core.NAST origAST, common.ConsCell refConstraints, common.TypeRep resultType, silver.core.NAST[] childASTs, java.lang.String[] annotationNames, silver.core.NAST[] annotationASTs) {
   assert(annotationNames.length == annotationASTs.length);
   common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
   if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:extension:abella_compilation:applicationTerm AST.");
   if (childASTs.length != 2)
     throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:applicationTerm expected 2 child(ren), but got " + childASTs.length + ".");
   java.lang.String[] expectedAnnotations = {};
   if (!java.util.Arrays.equals(annotationNames, expectedAnnotations))
     throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:applicationTerm expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
   Object children[] = new Object[2];
   try { children[0] = common.Reflection.reify(refConstraints, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), childASTs[0]); }
   catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:applicationTerm", "f", 2, 0, e); }
   try { children[1] = common.Reflection.reify(refConstraints, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList"), childASTs[1]); }
   catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:applicationTerm", "args", 2, 1, e); }
   return new PapplicationTerm(children[0], children[1]);
}
static {
  // The f array uses NTerm's inherited-attribute count and the args array uses NTermList's, so the
  // two arrays can differ in length.
  childInheritedAttributes[i_f] = new common.Lazy[NTerm.num_inh_attrs];
  childInheritedAttributes[i_args] = new common.Lazy[NTermList.num_inh_attrs];
}

}
