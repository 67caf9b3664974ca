/*
 * Represents a conjunction of two Metaterm children as a tree node that never forwards and defines
 * three synthesized attributes: unparse, isAtomic (false) and isAnd (true). Children are stored
 * possibly unevaluated and forced on first access through the typed getters, which cache the
 * forced value. Attribute definitions live in static arrays shared by every instance.
 * initProductionAttributeDefinitions must fill the synthesized slots before they are asked for,
 * and the static block sizes the per-child inherited-attribute arrays. Factory and reify build
 * instances from a child array or from AST values, checking types and child count along the way.
 */
package silver.compiler.extension.abella_compilation;

public final class PandMetaterm extends silver.compiler.extension.abella_compilation.NMetaterm {

/**
 * Child indices used to key childInheritedAttributes; they match the positions that getChild and
 * getChildLazy accept.
 */
public static final int i_t1 = 0;
public static final int i_t2 = 1;
/**
 * One inherited-attribute array per child, shared by all instances; the inner arrays are allocated
 * in the static block at the end of the class.
 */
public static final common.Lazy[] childInheritedAttributes[] = new common.Lazy[2][];

/**
 * Each child field holds either the value passed to the constructor or, after a typed getter has
 * run, the forced result that replaced it.
 */
private Object child_t1;
private Object child_t2;

public PandMetaterm(final silver.core.NOriginInfo origin, Object c_t1, Object c_t2) {
  this.child_t1 = c_t1;
  this.child_t2 = c_t2;
}
/**
 * Passes a null origin; Factory and reify both build nodes through this form.
 */
public PandMetaterm(final Object c_t1, final Object c_t2) {
  this(null, c_t1, c_t2);
}

/**
 * Declared child classes in child-index order; both children are Metaterm nodes.
 */
public static final Class<?> childTypes[] = new Class<?>[] {silver.compiler.extension.abella_compilation.NMetaterm.class, silver.compiler.extension.abella_compilation.NMetaterm.class};

/**
 * Forces the stored child with common.Util.demand and writes the result back into the field, so
 * later calls, and getChildLazy, see the forced value instead of forcing again.
 */
public final silver.compiler.extension.abella_compilation.NMetaterm getChild_t1() {
  return (silver.compiler.extension.abella_compilation.NMetaterm) (child_t1 = common.Util.demand(child_t1));
}

public final silver.compiler.extension.abella_compilation.NMetaterm getChild_t2() {
  return (silver.compiler.extension.abella_compilation.NMetaterm) (child_t2 = common.Util.demand(child_t2));
}

/**
 * Indices 0 and 1 force and return the matching child; any other index yields null rather than
 * throwing.
 */
public Object getChild(final int i) {
  switch (i) {
  case 0: return getChild_t1();
  case 1: return getChild_t2();
  default: return null;
  }

}
/**
 * Returns the stored child without forcing it, which may be the raw constructor argument or the
 * value cached by an earlier getter call.
 */
public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return child_t1;
  case 1: return child_t2;
  default: return null;
  }

}

public final int getNumberOfChildren() {
  return 2;
}

/**
 * The local-attribute count comes from the Init tables, and the name and Lazy arrays below are
 * sized from it. getLocal and getNameOfLocalAttr therefore accept indices 0 to num_local_attrs -
 * 1.
 */
public static final int num_local_attrs = silver.compiler.extension.abella_compilation.Init.count_local__ON__silver_compiler_extension_abella_compilation_andMetaterm;
public static final java.lang.String occurs_local[] = new String[PandMetaterm.num_local_attrs];

/**
 * These static tables are indexed by attribute numbers from Init; slots never assigned stay null,
 * so lookups for attributes this production does not define return null.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final common.Lazy synthesizedAttributes[] = new common.Lazy[num_syn_attrs];
public static final common.Lazy localAttributes[] = new common.Lazy[PandMetaterm.num_local_attrs];
public static final common.Lazy[] localInheritedAttributes[] = new common.Lazy[PandMetaterm.num_local_attrs][];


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

/**
 * Because no forward exists, evalForward is reached only if a caller ignores this flag, and it
 * throws instead of returning a node.
 */
public boolean hasForward() {
  return false;
}

public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:andMetaterm erroneously claimed to forward");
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
  return "silver:compiler:extension:abella_compilation:andMetaterm";
}

/**
 * Checks that each forced child unifies with Metaterm before reporting Metaterm as the node's
 * type. A failure from either child is rethrown as a TraceException that names the child, t1 or
 * t2.
 */
public final common.TypeRep getType() {
  try {
    if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm") , common.Reflection.getType(getChild_t1()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
  } catch (common.exceptions.SilverException se) {
    throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:andMetaterm'", se);
  }
  try {
    if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm") , common.Reflection.getType(getChild_t2()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
  } catch (common.exceptions.SilverException se) {
    throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:andMetaterm'", se);
  }
  return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
}

/**
 * Fills the shared synthesizedAttributes slots for unparse, isAtomic and isAnd; until this runs,
 * getSynthesized returns null for them.
 */
static void initProductionAttributeDefinitions() {
  // unparse joins the left side with the separator-plus-right side using the String Semigroup
  // append. Each part is wrapped in a Thunk, so it is built only when the append demands it.
  synthesizedAttributes[silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return ((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable() {
      public final Object eval() {
        // A child is printed bare when it reports isAtomic or isAnd, so chains of conjunctions
        // need no parentheses; otherwise its unparse text is wrapped as "(" + text + ")".
        return (((java.lang.Boolean)((common.DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm)).booleanValue() || ((java.lang.Boolean)((common.DecoratedNode)context.childDecorated(0)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAnd__ON__silver_compiler_extension_abella_compilation_Metaterm)).booleanValue())?((common.StringCatter)((common.DecoratedNode) context.childDecorated(0)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm)):((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("("), new common.Thunk<Object>(new common.Thunk.Evaluable() {
      public final Object eval() {
        return ((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm), new common.StringCatter(")")}, null));
      }
    })}, null));
      }
    }), new common.Thunk<Object>(new common.Thunk.Evaluable() {
      public final Object eval() {
        // The separator is a space, a slash followed by a backslash, a newline and six spaces. For
        // example, an atomic t1 that unparses to a and a t2 that is neither atomic nor a
        // conjunction, unparsing to b, give a, the slash-backslash, a line break, six spaces and
        // (b).
        return ((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter(" /\\\n      "), new common.Thunk<Object>(new common.Thunk.Evaluable() {
      public final Object eval() {
        // Applies the same bracketing rule to child 1 that the left side applies to child 0.
        return (((java.lang.Boolean)((common.DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm)).booleanValue() || ((java.lang.Boolean)((common.DecoratedNode)context.childDecorated(1)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAnd__ON__silver_compiler_extension_abella_compilation_Metaterm)).booleanValue())?((common.StringCatter)((common.DecoratedNode) context.childDecorated(1)).synthesized(silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm)):((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{new common.StringCatter("("), new common.Thunk<Object>(new common.Thunk.Evaluable() {
      public final Object eval() {
        return ((common.StringCatter)new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, silver.compiler.extension.abella_compilation.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Metaterm), new common.StringCatter(")")}, null));
      }
    })}, null));
      }
    })}, null));
      }
    })}, null));
  }
};
  // A conjunction is never atomic, so a caller that tests only isAtomic treats it as needing
  // brackets. A caller that also tests isAnd, as this production does, prints it bare.
  synthesizedAttributes[silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Metaterm] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(false);
      }
};
  // isAnd is true here, which is what lets a conjunction nested inside another conjunction print
  // without parentheses.
  synthesizedAttributes[silver.compiler.extension.abella_compilation.Init.silver_compiler_extension_abella_compilation_isAnd__ON__silver_compiler_extension_abella_compilation_Metaterm] = new common.Lazy() {
  public final Object eval(final common.DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(true);
      }
};
}

/**
 * Shared factory that builds this production from a child array.
 */
public static final common.NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm> factory = new Factory();

public static final class Factory extends common.NodeFactory<silver.compiler.extension.abella_compilation.NMetaterm> {
  /**
   * Builds the node from children[0] and children[1], so the array needs at least two entries.
   */
  public final silver.compiler.extension.abella_compilation.NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PandMetaterm(children[0], children[1]);
  }
  /**
   * Curried function type: the two-argument function constructor applied to Metaterm, then
   * Metaterm, then the result type Metaterm.
   */
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new java.lang.String[] {}), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"));
  }
  public final java.lang.String toString() {
    return "silver:compiler:extension:abella_compilation:andMetaterm";
  }
}


/**
 * Rebuilds a node from AST values. The requested result type must unify with Metaterm, there must
 * be exactly 2 child ASTs and no annotation names, and each child is reified against Metaterm. A
 * child failure becomes a ChildReifyTraceException carrying the production name, child name, child
 * count and index.
 */
public static PandMetaterm reify(silver.core.NAST origAST, common.ConsCell refConstraints, common.TypeRep resultType, silver.core.NAST[] childASTs, java.lang.String[] annotationNames, silver.core.NAST[] annotationASTs) {
   // Checked only when assertions are enabled; the annotation name and value arrays must have the
   // same length.
   assert(annotationNames.length == annotationASTs.length);
   common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm");
   if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:extension:abella_compilation:andMetaterm AST.");
   if (childASTs.length != 2)
     throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:andMetaterm expected 2 child(ren), but got " + childASTs.length + ".");
   java.lang.String[] expectedAnnotations = {};
   // The names are compared with an empty array, so any annotation name at all is rejected.
   if (!java.util.Arrays.equals(annotationNames, expectedAnnotations))
     throw new common.exceptions.SilverError("Production silver:compiler:extension:abella_compilation:andMetaterm expected " + common.Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
   Object children[] = new Object[2];
   try { children[0] = common.Reflection.reify(refConstraints, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), childASTs[0]); }
   catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:andMetaterm", "t1", 2, 0, e); }
   try { children[1] = common.Reflection.reify(refConstraints, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Metaterm"), childASTs[1]); }
   catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:andMetaterm", "t2", 2, 1, e); }
   return new PandMetaterm(children[0], children[1]);
}
static {
  // Each child's inherited-attribute array is sized by NMetaterm's inherited-attribute count, and
  // all its slots start as null.
  childInheritedAttributes[i_t1] = new common.Lazy[NMetaterm.num_inh_attrs];
  childInheritedAttributes[i_t2] = new common.Lazy[NMetaterm.num_inh_attrs];
}

}
