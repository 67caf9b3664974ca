/*
 * Represents a cons term made of a head Term and a tail Term, and prints it as head "::" tail.
 * Children are stored as passed and replaced on first typed access by the value of Util.demand.
 * initProductionAttributeDefinitions installs two shared definitions: unparse, which wraps either
 * child in parentheses when that child's isAtomic is false, and isAtomic, which is false for this
 * production. Because of that, a cons placed inside another cons is always printed in parentheses.
 * reify rebuilds a node from an AST after checking type, child count and annotations, and Factory
 * builds one from an argument array.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsTerm extends NTerm {
public static final int i_t1 = 0;
public static final int i_t2 = 1;
  /**
   * Both children are Terms; index 0 is the head t1 and index 1 the tail t2.
   */
  public static final Class<?> [] childTypes = {NTerm.class,NTerm.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_consTerm;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy [][] childInheritedAttributes = new Lazy[2][];
static {
// Both rows use NTerm's inherited-attribute count because both children have the same nonterminal
// type.
childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NTerm.num_inh_attrs];
  };
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  private Object child_t1;
  private Object child_t2;
/**
 * The origin argument is not kept; the two-argument constructor supplies null.
 */
public PconsTerm(final NOriginInfo origin, Object c_t1, Object c_t2) {
    this.child_t1 = c_t1;
    this.child_t2 = c_t2;
}
  public PconsTerm(final Object c_t1, final Object c_t2) {
  this(null,c_t1,c_t2);
}
  public final NTerm getChild_t1() {
    // The demanded value replaces the stored object, so repeated calls return the same cached
    // child.
    return (NTerm) (this.child_t1 = Util.demand(this.child_t1));
}
  public final NTerm getChild_t2() {
    return (NTerm) (this.child_t2 = Util.demand(this.child_t2));
}
  /**
   * Goes through the getters and so demands the child; getChildLazy instead returns the stored
   * object as is. Indices other than 0 and 1 give null.
   */
  public Object getChild(final int index) {
switch(index) {
case 0: return this.getChild_t1();
case 1: return this.getChild_t2();
default: return null;
}
}
  public Object getChildLazy(final int index) {
switch(index) {
case 0: return this.child_t1;
case 1: return this.child_t2;
default: return null;
}
}
  public final int getNumberOfChildren()
  {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return PconsTerm.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PconsTerm.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PconsTerm.childInheritedAttributes[key];
  }
  
  /**
   * No forwarding for this production, so evalForward only throws if reached.
   */
  @Override public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:consTerm erroneously claimed to forward");}
  public Lazy getForwardInheritedAttributes(final int index) {
    return PconsTerm.forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return PconsTerm.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
public String getName() {
  return "silver:compiler:extension:abella_compilation:consTerm";
}
/**
 * Demands both children and unifies each one's type with Term, checking t1 before t2; a failure is
 * wrapped in a TraceException naming the child.
 */
public final TypeRep getType() {
  try {
  if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"),Reflection.getType(this.getChild_t1()))){throw new common.exceptions.SilverInternalError("Unification failed.");}
} catch (SilverException e) { throw new common.exceptions.TraceException("While constructing type of child 't1' of production 'silver:compiler:extension:abella_compilation:consTerm'", e);}
  try {
  if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"),Reflection.getType(this.getChild_t2()))){throw new common.exceptions.SilverInternalError("Unification failed.");}
} catch (SilverException e) { throw new common.exceptions.TraceException("While constructing type of child 't2' of production 'silver:compiler:extension:abella_compilation:consTerm'", e);}
  return new BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
}
  static void initProductionAttributeDefinitions() {
    // Unparse is built as left-part ++ ("::" ++ right-part), where each part is a thunk, so
    // neither child's text is computed until that thunk is evaluated.
    PconsTerm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    final StringCatter h__0__pp =
    ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(
    new OriginContext(context.undecorate(), null),
    new Object[]{new Thunk(new Thunk.Evaluable() {
      // Reads child 0's isAtomic. When it is true, the child's unparse is used as is; otherwise
      // the child's text is wrapped as "(" + text + ")".
      public final Object eval()
      {
        // Non-atomic terms are wrapped in parentheses
        final StringCatter h__1__pp =
        ((Boolean)(context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term))).booleanValue() ? ((StringCatter)(context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term))) : ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(
        new OriginContext(context.undecorate(), null),
        new Object[]{new StringCatter("("),
        new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            // The closing parenthesis is appended after the child's text, so "(" ++ (text ++ ")")
            // gives "(text)".
            final StringCatter h__2__pp =
            ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(
            new OriginContext(context.undecorate(), null),
            new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term),
            new StringCatter(")")},
            null)));
            return h__2__pp;
          }})},
        null)));
        return h__1__pp;
      }}),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval()
      {
        // Puts "::" before the right part, which applies the same isAtomic test to child 1. With
        // t1 atomic "x" and t2 a cons printed "y::z", the result is "x::(y::z)".
        final StringCatter h__3__pp =
        ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(
        new OriginContext(context.undecorate(), null),
        new Object[]{new StringCatter("::"),
        new Thunk(new Thunk.Evaluable() {
          public final Object eval()
          {
            final StringCatter h__4__pp =
            ((Boolean)(context.childDecorated(1).synthesized(Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term))).booleanValue() ? ((StringCatter)(context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term))) : ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(
            new OriginContext(context.undecorate(), null),
            new Object[]{new StringCatter("("),
            new Thunk(new Thunk.Evaluable() {
              public final Object eval()
              {
                final StringCatter h__5__pp =
                ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(
                new OriginContext(context.undecorate(), null),
                new Object[]{context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term),
                new StringCatter(")")},
                null)));
                return h__5__pp;
              }})},
            null)));
            return h__4__pp;
          }})},
        null)));
        return h__3__pp;
      }})},
    null)));
    return h__0__pp;
  }};
    // A cons term reports itself as not atomic, so any cons that encloses it as a child wraps its
    // text in parentheses.
    PconsTerm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return false;
  }};
}
/**
 * Rebuilds a cons term from an AST: first checks that the requested type unifies with Term, then
 * that there are 2 children, then that there are no annotations, and only then reifies the
 * children.
 */
public static PconsTerm reify(final NAST __ast, final ConsCell rules, final TypeRep tRep, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationNASTs) {
    assert (annotationNames.length == annotationNASTs.length);

    // Unify to determine calling-context type variable assignments
    final TypeRep ntRep = new BaseTypeRep("silver:compiler:extension:abella_compilation:Term");
    if (!TypeRep.unify(tRep, ntRep)) {
      throw new SilverError("reify is constructing " + tRep.toString() + ", but found " + ntRep.toString() + " production silver:compiler:extension:abella_compilation:consTerm AST.");
    }

    // Anything other than exactly two child ASTs is rejected before childASTs[0] or childASTs[1]
    // is read.
    if (childASTs.length != 2) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:consTerm expected 2 child(ren), but got " + childASTs.length + ".");
    }
    // No annotations are declared here, so a non-empty annotationNames array is an error.
    String[] expectedAnnoNames = new String[0];
    if (!Arrays.equals(annotationNames, expectedAnnoNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:consTerm expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    // Children
    Object child0;
    Object child1;

    // t1 is reified against Term; a failure is reported as child "t1", index 0 of 2.
    try {
      child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), childASTs[0]);
      child1 = null;
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:consTerm", "t1", 2, 0, e);
    }
    // t2 is reified separately, so its failure names "t2" and index 1 rather than being mixed with
    // t1's errors.
    try {
      child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), childASTs[1]);
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:consTerm", "t2", 2, 1, e);
    }
    return new PconsTerm(child0, child1);
}
/**
 * Takes children in order t1, t2 and ignores originCtx and annotations.
 */
public static final class Factory extends NodeFactory<NTerm> {
public final NTerm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PconsTerm(children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Curried function type of two arguments: Term, then Term, giving Term.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Term"));}
public final String toString() { return "silver:compiler:extension:abella_compilation:consTerm"; }
}
  /**
   * Shared Factory instance for building this production from argument arrays.
   */
  public static final NodeFactory<NTerm> factory = new Factory();
}
