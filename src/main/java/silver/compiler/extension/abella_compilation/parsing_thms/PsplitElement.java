/*
 * Represents a parsed element built from a string child toSplit and a list-of-strings child
 * newNames, and defines how it encodes to text. Children are stored unevaluated and forced on
 * first access through the typed getters, which store the forced value back into the field.
 * Attribute definitions live in static tables shared by every instance and indexed by Init
 * constants. initProductionAttributeDefinitions fills those tables and must run before any
 * attribute is read. The nested Factory and Prodleton build instances from a child array or from
 * reflected ASTs, and the reflective path checks the result type, the child count and the
 * annotations.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pimplode;

public final class PsplitElement extends NParsedElement {

public static final int i_toSplit = 0;
public static final int i_newNames = 1;

/**
 * Forces the toSplit child and caches the result in the field, so later calls skip the demand. The
 * cast throws ClassCastException if the child does not evaluate to a StringCatter.
 */
public final StringCatter getChild_toSplit() {
  final StringCatter decorated = (StringCatter) Util.demand(child_toSplit);
  child_toSplit = decorated;
  return decorated;
}

/**
 * Uses the same force-and-cache pattern for newNames, which must evaluate to a ConsCell list.
 */
public final ConsCell getChild_newNames() {
  final ConsCell decorated = (ConsCell) Util.demand(child_newNames);
  child_newNames = decorated;
  return decorated;
}
/**
 * Each field holds either an unevaluated value or, once its getter has run, the forced result.
 */
private Object child_toSplit;
private Object child_newNames;

/**
 * Stores both children as given, without evaluating either; evaluation waits until a getter is
 * called.
 */
public PsplitElement(final NOriginInfo origin, Object c_toSplit, Object c_newNames) {
  super();
  this.child_toSplit = c_toSplit;
  this.child_newNames = c_newNames;
}

public PsplitElement(Object c_toSplit, Object c_newNames) {
  this(null, c_toSplit, c_newNames);
}

/**
 * Index 0 or 1 forces that child, following i_toSplit and i_newNames. Any other index returns null
 * instead of throwing.
 */
@Override
public Object getChild(final int i) {
  switch (i) {
  case 0: return getChild_toSplit();
  case 1: return getChild_newNames();
  default: return null;
  }
}

/**
 * Returns the field as it currently stands, which stays the unevaluated value until getChild or a
 * typed getter has forced it.
 */
@Override
public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return child_toSplit;
  case 1: return child_newNames;
  default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 2;
}

public static final String[] childTypes = {null, null};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_splitElement;

public static final String[] occurs_local = new String[num_local_attrs];

@Override
public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
}
/**
 * This table is static and shared by all instances. The only slot filled here is encode, set by
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

@Override
public Lazy[] getLocalInheritedAttributes(final int i) {
  return localInheritedAttributes[i];
}
@Override
public Lazy[] getChildInheritedAttributes(final int i) {
  return childInheritedAttributes[i];
}
/**
 * These per-child and per-local inherited-attribute tables are allocated with null rows, and the
 * code here assigns none of them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * The production has no forward, so evalForward throws SilverInternalError if it is ever called.
 */
@Override
public boolean hasForward() {
  return false;
}

@Override
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:splitElement erroneously claimed to forward");
}

@Override
public Lazy getForwardInheritedAttributes(final int i) {
  return forwardInheritedAttributes[i];
}
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

@Override
public Lazy getLocal(final int i) {
  return localAttributes[i];
}

@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

public String getName() {
  return "silver:compiler:extension:abella_compilation:parsing_thms:splitElement";
}

/**
 * Checks that toSplit unifies with String and newNames with [String], which forces both children
 * to read their runtime types, then reports ParsedElement. A failed unification raises
 * SilverInternalError, which is wrapped in a TraceException naming the child.
 */
public final TypeRep getType() {
  try {
    if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_toSplit()))) { throw new SilverInternalError("Unification failed."); }
  } catch(SilverException e) { throw new TraceException("While constructing type of child 'toSplit' of production 'silver:compiler:extension:abella_compilation:parsing_thms:splitElement'", e); }
  try {
    if(!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), Reflection.getType(getChild_newNames()))) { throw new SilverInternalError("Unification failed."); }
  } catch(SilverException e) { throw new TraceException("While constructing type of child 'newNames' of production 'silver:compiler:extension:abella_compilation:parsing_thms:splitElement'", e); }
  return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement");
}

public static final NodeFactory<NParsedElement> factory = new Factory();

public static final class Factory extends NodeFactory<NParsedElement> {
  public Factory() {}
  /**
   * Builds the node from children[0] and children[1] in declaration order. The origin context and
   * the annotations are not used.
   */
  @Override
  public final NParsedElement invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PsplitElement(children[0], children[1]);
  }
  /**
   * Gives the curried type String -> [String] -> ParsedElement: a two-argument FunctionTypeRep
   * applied to each argument type in turn and then to the result type.
   */
  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement"));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:splitElement";
  }
}

public RTTIManager.Prodleton<PsplitElement> getProdleton() { return prodleton; }
public static final RTTIManager.Prodleton<PsplitElement> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PsplitElement> {
  public Prodleton() { super(); }

  @Override
  public PsplitElement reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:ParsedElement");
    // The requested result type must unify with ParsedElement before any child is touched, so a
    // mismatch fails without reifying the children.
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:splitElement AST.");
    // Exactly two child ASTs and an empty annotation list are required. For example, three
    // children raise a SilverError whose message reports 3.
    if(childASTs.length != 2) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:splitElement expected 2 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[0];
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:splitElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object c_toSplit = null;
    Object c_newNames;
    // Each child is reified against its declared type, toSplit as String and newNames as [String].
    // A failure is rethrown as ChildReifyTraceException, carrying the child's name, the total of 2
    // and the child's index.
    try {
      c_toSplit = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:splitElement", "toSplit", 2, 0, e);
    }
    c_newNames = null;
    try {
      c_newNames = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:splitElement", "newNames", 2, 1, e);
    }
    return new PsplitElement(c_toSplit, c_newNames);
  }
  /**
   * Takes the children from the array in declaration order and ignores the annotations. counter
   * only steps through the indices and is reset after use.
   */
  @Override
  public PsplitElement constructDirect(final Object[] children, final Object[] annotations) {
    int counter = 0;
    final Object c_toSplit = children[counter] ;
    counter++;
    final Object c_newNames = children[counter] ;
    counter++;
    counter = 0;
    return new PsplitElement(c_toSplit, c_newNames);
  }
  @Override
  public String getName() {
    return "silver:compiler:extension:abella_compilation:parsing_thms:splitElement";
  }
  @Override
  public RTTIManager.Nonterminalton<NParsedElement> getNonterminalton() {
    return NParsedElement.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    return "top::ParsedElement ::= toSplit::String newNames::[String] ";
  }
  @Override
  public int getChildCount() {
    return 2;
  }
  @Override
  public int getAnnoCount() {
    return 0;
  }
  @Override
  public String[] getOccursInh() {
    return occurs_inh;
  }
  @Override
  public String[] getChildTypes() {
    return childTypes;
  }
  @Override
  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

/**
 * Installs the encode definition into the shared synthesized table. getSynthesized reads that
 * table directly, so this must run before any instance's encode is demanded.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_ParsedElement] = new Lazy() { public final Object eval(final DecoratedNode context) {
  final OriginContext originCtx = context.originCtx;
    // Builds the text as right-nested String appends, with each tail wrapped in a Thunk so later
    // parts are computed only when an append needs them. With toSplit "H" and newNames ["A", "B"],
    // the result is "$Spl H A,B. ".
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new StringCatter("$Spl ")), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (context.childAsIsLazy(0)), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new StringCatter(" ")), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { (new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // implode joins the list with commas and no spaces. An empty newNames list
                    // contributes nothing, giving "$Spl H . " for toSplit "H".
                    return Pimplode.invoke(new OriginContext(context.undecorate(), null), (new StringCatter(",")), (context.childAsIsLazy(1)));
                  }
                })), (new StringCatter(". ")) }, null);
              }
            }) }, null);
          }
        }) }, null);
      }
    }) }, null);
  }
};
}

}
