/*
 * Represents one link in a list of definitions, holding a DefClause child and a Defs tail, and
 * prints that list as text. Each child is stored in whatever form the caller passed and is
 * replaced by the value of Util.demand the first time its typed getter runs. Static tables of
 * attribute definitions are shared by every instance and indexed by attribute or child number.
 * initProductionAttributeDefinitions fills the unparse slot, which joins the clause's text, ";\n"
 * and the tail's text. reify and Factory are the two other ways to build a node: from an AST after
 * checks, or from a plain argument array.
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

public final class PconsAbellaDefs extends NDefs {
public static final int i_clause = 0;
public static final int i_rest = 1;
  /**
   * Positions here match i_clause and i_rest and the indices used by getChild, getChildLazy and
   * childInheritedAttributes.
   */
  public static final Class<?> [] childTypes = {NDefClause.class,NDefs.class};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_consAbellaDefs;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy [][] childInheritedAttributes = new Lazy[2][];
static {
// Each row is sized by the inherited-attribute count of that child's own nonterminal: row 0 is the
// clause, row 1 the rest.
childInheritedAttributes[0] = new Lazy[NDefClause.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NDefs.num_inh_attrs];
  };
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  private Object child_clause;
  private Object child_rest;
/**
 * The origin argument is accepted but not stored; the two-argument constructor passes null for it.
 */
public PconsAbellaDefs(final NOriginInfo origin, Object c_clause, Object c_rest) {
    this.child_clause = c_clause;
    this.child_rest = c_rest;
}
  public PconsAbellaDefs(final Object c_clause, final Object c_rest) {
  this(null,c_clause,c_rest);
}
  public final NDefClause getChild_clause() {
    // The result of Util.demand is written back into the field, so later calls reuse it instead of
    // demanding the original value again.
    return (NDefClause) (this.child_clause = Util.demand(this.child_clause));
}
  public final NDefs getChild_rest() {
    return (NDefs) (this.child_rest = Util.demand(this.child_rest));
}
  /**
   * Unlike getChildLazy, this goes through the typed getters, so the child is demanded and cached;
   * any index other than 0 or 1 yields null.
   */
  public Object getChild(final int index) {
switch(index) {
case 0: return this.getChild_clause();
case 1: return this.getChild_rest();
default: return null;
}
}
  public Object getChildLazy(final int index) {
switch(index) {
case 0: return this.child_clause;
case 1: return this.child_rest;
default: return null;
}
}
  public final int getNumberOfChildren()
  {
    return 2;
  }
  public Lazy getSynthesized(final int index) {
    return PconsAbellaDefs.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PconsAbellaDefs.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PconsAbellaDefs.childInheritedAttributes[key];
  }
  
  /**
   * Since this returns false, evalForward is not expected to run and only throws.
   */
  @Override public boolean hasForward() { return false; }
  public Node evalForward(final DecoratedNode context) {
throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:consAbellaDefs erroneously claimed to forward");}
  public Lazy getForwardInheritedAttributes(final int index) {
    return PconsAbellaDefs.forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return PconsAbellaDefs.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
public String getName() {
  return "silver:compiler:extension:abella_compilation:consAbellaDefs";
}
/**
 * Demands both children and unifies each one's runtime type with its declared type; a failed
 * unification is rethrown as a TraceException naming the child, so 'clause' is checked before
 * 'rest'.
 */
public final TypeRep getType() {
  try {
  if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"),Reflection.getType(this.getChild_clause()))){throw new common.exceptions.SilverInternalError("Unification failed.");}
} catch (SilverException e) { throw new common.exceptions.TraceException("While constructing type of child 'clause' of production 'silver:compiler:extension:abella_compilation:consAbellaDefs'", e);}
  try {
  if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:Defs"),Reflection.getType(this.getChild_rest()))){throw new common.exceptions.SilverInternalError("Unification failed.");}
} catch (SilverException e) { throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:consAbellaDefs'", e);}
  return new BaseTypeRep("silver:compiler:extension:abella_compilation:Defs");
}
  static void initProductionAttributeDefinitions() {
    // Unparse is the clause's unparse appended to a thunk that builds ";\n" plus the rest's
    // unparse; the rest's text is computed only when that thunk is evaluated. With clause text "a"
    // and rest text "b" the result is "a;\nb".
    PconsAbellaDefs.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Defs] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    final StringCatter h__0__pp =
    ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(
    new OriginContext(context.undecorate(), null),
    new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_DefClause),
    new Thunk(new Thunk.Evaluable() {
      public final Object eval()
      {
        final StringCatter h__1__pp =
        ((StringCatter)(new Isilver_core_Semigroup_String().getMember_append().invoke(
        new OriginContext(context.undecorate(), null),
        new Object[]{new StringCatter(";\n"),
        context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Defs)},
        null)));
        return h__1__pp;
      }})},
    null)));
    return h__0__pp;
  }};
}
/**
 * Rebuilds a node from an AST: checks the requested type, the child count and the annotation names
 * in that order, then reifies each child against its declared type.
 */
public static PconsAbellaDefs reify(final NAST __ast, final ConsCell rules, final TypeRep tRep, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationNASTs) {
    assert (annotationNames.length == annotationNASTs.length);

    // Unify to determine calling-context type variable assignments
    final TypeRep ntRep = new BaseTypeRep("silver:compiler:extension:abella_compilation:Defs");
    // Unification can bind type variables in tRep; if tRep cannot be a Defs, reify stops here.
    if (!TypeRep.unify(tRep, ntRep)) {
      throw new SilverError("reify is constructing " + tRep.toString() + ", but found " + ntRep.toString() + " production silver:compiler:extension:abella_compilation:consAbellaDefs AST.");
    }

    if (childASTs.length != 2) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:consAbellaDefs expected 2 child(ren), but got " + childASTs.length + ".");
    }
    // The production has no annotations, so any non-empty annotationNames array fails this
    // comparison.
    String[] expectedAnnoNames = new String[0];
    if (!Arrays.equals(annotationNames, expectedAnnoNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:consAbellaDefs expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    // Children
    Object child0;
    Object child1;

    // Each child is reified in its own try so that a failure reports the child's name and its
    // index out of 2: 0 for clause, 1 for rest.
    try {
      child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause"), childASTs[0]);
      child1 = null;
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:consAbellaDefs", "clause", 2, 0, e);
    }
    try {
      child1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:Defs"), childASTs[1]);
    } catch (SilverException e) {
      throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:consAbellaDefs", "rest", 2, 1, e);
    }
    return new PconsAbellaDefs(child0, child1);
}
/**
 * Builds nodes from an argument array ordered as clause, then rest; originCtx and annotations are
 * ignored.
 */
public static final class Factory extends NodeFactory<NDefs> {
public final NDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PconsAbellaDefs(children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Curried function type of two arguments: DefClause, then Defs, giving Defs.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:DefClause")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Defs")), new BaseTypeRep("silver:compiler:extension:abella_compilation:Defs"));}
public final String toString() { return "silver:compiler:extension:abella_compilation:consAbellaDefs"; }
}
  /**
   * Single shared Factory instance exposed for callers that construct this production by
   * reference.
   */
  public static final NodeFactory<NDefs> factory = new Factory();
}
