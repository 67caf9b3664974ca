/*
 * Represents one definition block: a list of (name, AbellaType) relation pairs (child 0) and a
 * Defs node holding the clauses (child 1). The local relString renders each pair as "name : type"
 * and joins the pairs with a comma, a newline and indentation. The synthesized unparse combines
 * "Define ", relString, " by" plus a newline, and the clauses' unparse. As in other productions,
 * children are stored lazily and forced on demand. Attribute equations sit in static arrays filled
 * by initProductionAttributeDefinitions, and reify and Factory are the two routes that build
 * instances.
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
import silver.core.NPair;

/**
 * Child 0 is a plain list value, not a nonterminal, so only child 1 takes part in decoration with
 * inherited attributes.
 */
public final class Pdefinition extends NDefinition {
  public static final int i_relations = 0;
// Child index constants
  public static final int i_clauses = 1+i_relations;
// Child type array
  public static final Class<?>[] childTypes = {ConsCell.class, NDefs.class};
// Count of the local attributes on productions of this type
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_definition;
// Names of all local attributes (debugging)
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefinition.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NDefinition.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Only slot 1 is filled. Slot 0 stays null because the relations child is a ConsCell list with
    // no inherited attributes of its own.
    childInheritedAttributes[1] = new Lazy[NDefs.num_inh_attrs];
  }

  /**
   * Holds the relString equation at index Init.relString__ON__..._definition. getLocal reads from
   * this array.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  private Object child_relations;
  private Object child_clauses;


  public Pdefinition(final NOriginInfo origin, final Object c_relations, final Object c_clauses) {
    super();
    this.child_relations = c_relations;
    this.child_clauses = c_clauses;
  }

  public Pdefinition(final Object c_relations, final Object c_clauses) {
    this(null, c_relations, c_clauses);
  }




  /**
   * Forces the list and caches it in the field. The cast throws if the forced value is not a
   * ConsCell.
   */
  public final ConsCell getChild_relations() {
    return (ConsCell) (child_relations = common.Util.demand(child_relations));
  }
  public final NDefs getChild_clauses() {
    return (NDefs) (child_clauses = common.Util.demand(child_clauses));
  }

  /**
   * Indices other than 0 and 1 give null.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_relations();
      case 1: return this.getChild_clauses();
      default:
        return null;
    }
  }

  /**
   * Returns the stored objects unforced.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_relations;
      case 1: return this.child_clauses;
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
   * No forwarding takes place. evalForward just throws.
   */
  public boolean hasForward() { return false;}
  public Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:abella_compilation:definition erroneously claimed to forward");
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
    return "silver:compiler:extension:abella_compilation:definition";
  }

  /**
   * Forces both children and checks that relations unifies with a list of Pair of String and
   * AbellaType, and that clauses unifies with Defs. A failure is rethrown as a TraceException that
   * names the child.
   */
  public final common.TypeRep getType() {
      try {
    if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))), common.Reflection.getType(getChild_relations()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
    } catch (common.exceptions.SilverException tracedException) {
      throw new common.exceptions.TraceException("While constructing type of child 'relations' of production 'silver:compiler:extension:abella_compilation:definition'", tracedException);
    }
      try {
    if (!common.TypeRep.unify(new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Defs"), common.Reflection.getType(getChild_clauses()))) {
      throw new common.exceptions.SilverInternalError("Unification failed.");
    }
    } catch (common.exceptions.SilverException tracedException) {
      throw new common.exceptions.TraceException("While constructing type of child 'clauses' of production 'silver:compiler:extension:abella_compilation:definition'", tracedException);
    }
    return new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Definition");
  }

  // Initialize "localAttributes" and "synthesizedAttributes" for this node
  static void initProductionAttributeDefinitions() {
    // Maps each pair to fst, " : ", and the unparse of snd, then implodes the strings with a
    // comma, a newline and seven spaces. Example: pairs (a, T1) and (b, T2), whose types unparse
    // to "ty1" and "ty2", give "a : ty1," then a new line "       b : ty2".
    localAttributes[Init.relString__ON__silver_compiler_extension_abella_compilation_definition] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  return silver.core.Pimplode.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter(",\n       "), new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return ((ConsCell)(new silver.core.Isilver_core_Functor_List().getMember_map()).invoke(new common.OriginContext(context.undecorate(), null), 
new Object[] { 
(new common.NodeFactory<common.StringCatter>() {
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedApplicationNodeArgs) { 
  // The pair may still be a thunk. It is demanded separately inside each thunk below, so each part
  // is forced only when the string is needed.
  final Object pair = args[0];
  return ((common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, 
new Object[] { 
new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
// Decorates the pair with this node as its parent and no inherited attributes, only to read its
// fst string.
return ((common.StringCatter)((NPair)common.Util.demand(pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair));}
}) , new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(originCtx, 
new Object[] { 
new common.StringCatter(" : ") , new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
// Two decorations happen here: the pair is decorated to get snd, and that AbellaType is then
// decorated to get its unparse.
return ((common.StringCatter)((NAbellaType)((NPair)common.Util.demand(pair)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_AbellaType));}
})}
, null);}
})}
, null));}
// The lambda's runtime type is a one-argument function from Pair of String and AbellaType to
// String.
public final common.TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))), new common.BaseTypeRep("String")); }
public final String toString() { return "lambda at silver:compiler:extension:abella_compilation:AbellaDefs.sv:44:20"; }
}), context.childAsIsLazy(0)}
, null));}
}));
}
};
    // Produces "Define ", then relString, then " by" and a newline, then the clauses' unparse.
    // Example: with relString "a : ty1", the output begins "Define a : ty1 by" followed by the
    // Defs text on the next line.
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Definition] = new Lazy() {
public final Object eval(final DecoratedNode context) {
  final common.OriginContext originCtx = context.originCtx;
  return ((common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), 
new Object[] { 
new common.StringCatter("Define ") , new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), 
new Object[] { 
context.localAsIsLazy(Init.relString__ON__silver_compiler_extension_abella_compilation_definition) , new common.Thunk(new common.Thunk.Evaluable() {
public final Object eval() {
return (common.StringCatter)(new silver.core.Isilver_core_Semigroup_String().getMember_append()).invoke(new common.OriginContext(context.undecorate(), null), 
new Object[] { 
new common.StringCatter(" by\n") , context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_Defs)}
, null);}
})}
, null);}
})}
, null));
}
};
  }
/**
 * Checks that the target type unifies with Definition, that there are exactly 2 children and that
 * there are no annotations. It then reifies relations as a list of (String, AbellaType) pairs and
 * clauses as Defs, each failure becoming a ChildReifyTraceException with the child's name and
 * index.
 */
public static Pdefinition reify(NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
  assert(annotationNames.length == annotationASTs.length);

  common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Definition");
  if(!common.TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:definition AST.");
  }
  if(childASTs.length != 2)
    throw new SilverError("Production silver:compiler:extension:abella_compilation:definition expected 2 child(ren), but got " + childASTs.length + ".");
  String [] expectedAnnotationNames = new String[0];
  // Any annotation present makes this comparison fail, because the expected names are empty.
  if(!Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new SilverError("Production silver:compiler:extension:abella_compilation:definition expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

    Object reified_child_relations = null;
  try {
    reified_child_relations = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType"))), childASTs[0]);
  } catch (common.exceptions.SilverException tracedException) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:definition",
          "relations", 2, 0, tracedException);
  }
    Object reified_child_clauses = null;
  try {
    reified_child_clauses = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Defs"), childASTs[1]);
  } catch (common.exceptions.SilverException tracedException) {
    throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:abella_compilation:definition",
          "clauses", 2, 1, tracedException);
  }

    // The origin is left null by the two-argument constructor.
    return new Pdefinition(reified_child_relations, reified_child_clauses);
}

  public static final NodeFactory<NDefinition> factory = new Factory();
  public static final class Factory extends NodeFactory<NDefinition> {
    /**
     * Stores children[0] and children[1] without forcing them. originCtx and annotations are
     * ignored.
     */
    public final NDefinition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pdefinition(children[0], children[1]);
    }

    /**
     * A curried two-argument function from a list of (String, AbellaType) pairs and Defs to
     * Definition.
     */
    public final common.AppTypeRep getType() {
        return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")))), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Defs")), new common.BaseTypeRep("silver:compiler:extension:abella_compilation:Definition"));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:definition";
    }
  }

}
