/*
 * Builds one cons cell of a term list: a Term head (child 0) and a TermList tail (child 1).
 * Children are stored as given, possibly as unevaluated thunks, and are forced on first access
 * through getChild_t or getChild_rest, which write the forced value back into the field. Attribute
 * equations live in static arrays indexed by Init constants. initProductionAttributeDefinitions
 * fills the unparse and argList entries, and getSynthesized reads them, so it must run before any
 * decorated node asks for either one. reify rebuilds a node from AST children after checking the
 * type, the child count and the annotations, and Factory builds one from an argument array.
 */
package silver.compiler.extension.abella_compilation;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PconsTermList extends NTermList {
  public static final int i_t = 0;
// Child index constants
  public static final int i_rest = 1+i_t;
// Child type array
  public static final Class<?>[] childTypes = {NTerm.class, NTermList.class};
// Count of the local attributes on productions of this type
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_consTermList;
// Names of all local attributes (debugging)
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by NTermList's inherited-attribute count and read through getForwardInheritedAttributes
   * by attribute index.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTermList.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NTermList.num_syn_attrs];
  /**
   * The outer index is the child position (0 for t, 1 for rest). Each inner array holds the
   * inherited-attribute equations given to that child and is sized by that child's own
   * nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Both children are nonterminals, so both slots get an array. A null slot would make
    // getChildInheritedAttributes return null for that child.
    childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NTermList.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Holds either a ready value or a thunk until it is demanded. After the first getChild_t call it
   * holds the forced value, so later reads do no evaluation.
   */
  private Object child_t;
  private Object child_rest;


  public PconsTermList(final NOriginInfo origin, final Object c_t, final Object c_rest) {
    super();
    this.child_t = c_t;
    this.child_rest = c_rest;
  }

  public PconsTermList(final Object c_t, final Object c_rest) {
    this(null, c_t, c_rest);
  }




  public final NTerm getChild_t() {
    // Util.demand forces a possible thunk, and the assignment caches the result. The cast throws
    // ClassCastException if the forced value is not an NTerm.
    return (NTerm) (child_t = common.Util.demand(child_t));
  }
  public final NTermList getChild_rest() {
    return (NTermList) (child_rest = common.Util.demand(child_rest));
  }

  /**
   * Any index other than 0 or 1 returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_t();
      case 1: return this.getChild_rest();
      default:
        return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so a pending thunk stays unevaluated. This
   * differs from getChild, which demands the child.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_t;
      case 1: return this.child_rest;
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; } 

  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; } 

  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; } 


  /**
   * Returns false, so the node supplies its own synthesized equations. evalForward only throws an
   * internal error.
   */
  public boolean hasForward() { return false;}
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:consTermList erroneously claimed to forward");
  }

  public Lazy getForwardInheritedAttributes(final int index) {
    return forwardInheritedAttributes[index];
  }


  public Lazy getLocal(final int key) { return localAttributes[key]; }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:abella_compilation:consTermList";
  }

  /**
   * Forces both children and checks that their runtime types unify with Term and TermList. A
   * failed check, or any SilverException raised while checking, is rethrown as a TraceException
   * that names the child.
   */
  public final common.TypeRep getType() {
      try {
    if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), common.Reflection.getType(getChild_t()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
    } catch (common.exceptions.SilverException tracedException) {
      throw new common.exceptions.TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:consTermList'", tracedException);
    }
      try {
    if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList"), common.Reflection.getType(getChild_rest()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
    } catch (common.exceptions.SilverException tracedException) {
      throw new common.exceptions.TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:consTermList'", tracedException);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList");
  }

  // Initialize "synthesizedAttributes" for this node
  static void initProductionAttributeDefinitions() {
    // The head's unparse is written bare when its isAtomic is true and is wrapped in parentheses
    // otherwise. A space and the tail's unparse follow. Example: atomic head "x" with tail "y"
    // gives "x y", and non-atomic head "f a" gives "(f a) y".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_TermList] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  return ((common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), 
new Object[] { 
new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
// isAtomic is read only here, and it decides whether parentheses are needed.
return (((Boolean)context.childDecorated(0).synthesized(Init.silver_compiler_extension_abella_compilation_isAtomic__ON__silver_compiler_extension_abella_compilation_Term)).booleanValue()) 
? (common.StringCatter)context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term) 
: (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), 
new Object[] { 
new common.StringCatter("(") , new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), 
new Object[] { 
context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Term) , new common.StringCatter(")")}
, null);}
})}
, null);}
})
 , new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
// The separating space is always added before the tail's unparse, whatever the tail contains.
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), 
new Object[] { 
new common.StringCatter(" ") , context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_TermList)}
, null);}
})}
, null));
}
};
    // Conses the undecorated head onto the tail's argList, so the result keeps the term list's
    // order. Both parts are passed lazily and are not evaluated until the list is inspected.
    synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  return (silver.core.Pcons.invoke(new common.OriginContext(context.undecorate(), null), 
common.Thunk.transformUndecorate(context.childDecoratedLazy(0)) , context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_abella_compilation_argList__ON__silver_compiler_extension_abella_compilation_TermList)
));
}
};
  }
/**
 * Rejects an AST whose target type does not unify with TermList, whose child count is not 2, or
 * which carries any annotation. It then reifies each child against its expected type and wraps
 * failures in ChildReifyTraceException, which records the production, the child name, the arity 2
 * and the child index.
 */
public static PconsTermList reify(NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
  assert(annotationNames.length == annotationASTs.length);

  common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList");
  if(!common.TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:consTermList AST.");
  }
  if(childASTs.length != 2)
    throw new SilverError("Production silver:compiler:extension:abella_compilation:consTermList expected 2 child(ren), but got " + childASTs.length + ".");
  // The expected list is empty, so any annotation name at all fails the comparison below.
  String [] expectedAnnotationNames = new String[0];
  if(!Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new SilverError("Production silver:compiler:extension:abella_compilation:consTermList expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

    Object reified_child_t = null;
  try {
    reified_child_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term"), childASTs[0]);
  } catch (common.exceptions.SilverException tracedException) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:consTermList",
          "t", 2, 0, tracedException);
  }
    Object reified_child_rest = null;
  try {
    reified_child_rest = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList"), childASTs[1]);
  } catch (common.exceptions.SilverException tracedException) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:consTermList",
          "rest", 2, 1, tracedException);
  }

    // Uses the two-argument constructor, so the origin passed to the full constructor is null.
    return new PconsTermList(reified_child_t, reified_child_rest);
}

  public static final NodeFactory<NTermList> factory = new Factory();
  public static final class Factory extends NodeFactory<NTermList> {
    /**
     * Ignores originCtx and annotations. children[0] and children[1] are stored as they are, even
     * if they are thunks.
     */
    public final NTermList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PconsTermList(children[0], children[1]);
    }

    /**
     * Describes a curried two-argument function from Term and TermList to TermList.
     */
    public final common.AppTypeRep getType() {
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Term")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:TermList"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:consTermList";
    }
  }

}
