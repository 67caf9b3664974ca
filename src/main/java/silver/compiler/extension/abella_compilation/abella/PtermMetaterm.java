/*
 * Defines the Metaterm production that wraps a single Term, so a plain term can appear where a
 * metaterm is expected. Its unparse is the wrapped term's unparse, unchanged, and its isAtomic
 * attribute is always true. Both equations are installed in the static synthesized-attribute table
 * by initProductionAttributeDefinitions, which must run before any node of this production is
 * asked for them. The production never forwards. The nested Prodleton supports reflection: reify
 * rebuilds the node from an AST after checking the result type, child count and annotations, and
 * constructDirect builds it from an array of children.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtermMetaterm extends NMetaterm {
  public static final int i_t = 0;
  public static final String[] childTypes = new String[]{"silver:compiler:extension:abella_compilation:abella:Term"};
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_termMetaterm;
  public static final String[] occurs_local = new String[PtermMetaterm.num_local_attrs];
  /**
   * The forward, synthesized and child-inherited attribute tables are static, so every instance of
   * this production shares them. Their sizes come from Metaterm's attribute counts.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMetaterm.num_inh_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NMetaterm.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PtermMetaterm.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PtermMetaterm.num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[PtermMetaterm.num_local_attrs];
  private Object child_t;

  static {
    // Sizes child 0's inherited-attribute array by Term's inherited attribute count.
    // childDecorated(0) in the unparse equation decorates the child using it.
    PtermMetaterm.childInheritedAttributes[0] = new Lazy[NTerm.num_inh_attrs];
  }
  public final NTerm getChild_t() {
    // Forces the child thunk once and caches the Term in the field.
    NTerm result = (NTerm)Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_t();
      // Index 0 is the only child, and other indexes give null.
      default:
        return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_t;
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return (int)1;
  }
  public Lazy getSynthesized(final int index) {
    // Returns null for any index whose equation initProductionAttributeDefinitions has not
    // installed.
    return PtermMetaterm.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PtermMetaterm.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PtermMetaterm.childInheritedAttributes[key];
  }
  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward is not meant to be reached, and it throws if it is
    // called anyway.
    return false;
  }
  public Node evalForward(final common.DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:termMetaterm erroneously claimed to forward");
  }
  public Lazy getForwardInheritedAttributes(final int index) {
    return PtermMetaterm.forwardInheritedAttributes[index];
  }
  public Lazy getLocal(final int key) {
    return PtermMetaterm.localAttributes[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PtermMetaterm.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PtermMetaterm.occurs_local[index];
  }
  public PtermMetaterm(final NOriginInfo origin, final Object c_t) {
    super();
    this.child_t = c_t;
  }
  public PtermMetaterm(final Object c_t) {
    // Delegates to the two-argument constructor with a null origin.
    this((NOriginInfo)null, c_t);
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:abella:termMetaterm";
  }
  
  public final TypeRep getType() {
    
    try {
      // Checks that the child's runtime type unifies with Term before reporting Metaterm. A
      // mismatch raises a SilverInternalError, which is then wrapped with the child's name and the
      // production name.
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), Reflection.getType(getChild_t()))) {
        throw new SilverInternalError("Unification failed.");
      }
    } catch(SilverException e) {
      throw new TraceException("While constructing type of child 't' of production 'silver:compiler:extension:abella_compilation:abella:termMetaterm'", e);
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  }
  
static void initProductionAttributeDefinitions() {
  PtermMetaterm.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Returns the child's Term unparse unchanged, so a metaterm wrapping the term "x" unparses
      // as "x".
      return context.childDecorated((int)0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Term);
    }
  };
  PtermMetaterm.synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
    public final Object eval(final common.DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // The wrapped term is reported as atomic whatever its own shape.
      return true;
    }
  };
}
public static final class Prodleton extends RTTIManager.Prodleton<PtermMetaterm> {

@Override
public PtermMetaterm reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;
  final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm");
  // Because the check uses unification, a caller may request Metaterm or a type variable that
  // unifies with it. Any other requested type is rejected before the children are examined.
  if(!TypeRep.unify(resultType, givenType)) {
    throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:termMetaterm AST.");
  }
  if(childASTs.length != 1) {
    // Exactly one child AST is required. Passing two, for example, produces the message expected 1
    // child(ren), but got 2.
    throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:termMetaterm expected " + Integer.toString((int)1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
  }
  final java.lang.String[] expectedAnnotationNames = new String[0];
  // No annotations are accepted, so any annotation name fails this check.
  if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:termMetaterm expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  }
  Object c_t = null; 
  try {
    // The child is reified as a Term using the same rules. A failure is rethrown with the child
    // name t and its position given both 1-indexed and 0-indexed.
    c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term"), childASTs[0]);
  } catch (SilverException e) {
    throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:termMetaterm", "t", 1 /* 1-index */, 0 /* 0-index */, e);
  }
  
  return new PtermMetaterm(c_t);
}

@Override
public PtermMetaterm constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
  // Reads the single child by position. annos is ignored because the production has no
  // annotations.
  final Object c_t = children[counter];
  counter += 1;
  counter = 0;
  return new PtermMetaterm(c_t);
}

public java.lang.String getName() {
  return "silver:compiler:extension:abella_compilation:abella:termMetaterm";
}

public RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() {
  return NMetaterm.nonterminalton;
}

public java.lang.String getTypeUnparse() {
  return ("top::Metaterm ::= t::Term ");
}

public int getChildCount() {
  return 1;
}

public int getAnnoCount() {
  return 0;
}

public java.lang.String[] getOccursInh() {
  return PtermMetaterm.occurs_inh;
}

public java.lang.String[] getChildTypes() {
  return PtermMetaterm.childTypes;
}

public common.Lazy[][] getChildInheritedAttributes() {
  return PtermMetaterm.childInheritedAttributes;
}
} // end of class Prodleton

public RTTIManager.Prodleton<PtermMetaterm> getProdleton() {
  return prodleton;
}
public static final RTTIManager.Prodleton<PtermMetaterm> prodleton = new Prodleton();

public static final NodeFactory<NMetaterm> factory = new Factory();
public static final class Factory extends NodeFactory<NMetaterm> {
  public Factory() { super(); }
  public final NMetaterm invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Builds the node directly from children[0]. The origin context and annotations are not used.
    return new PtermMetaterm(children[0]);
  }
  public final AppTypeRep getType() {
    // The type is a one-argument function from Term to Metaterm.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Term")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"));
  }
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:abella:termMetaterm";
  }
}
}
