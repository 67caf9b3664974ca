/*
 * Defines the childless Binder production whose unparse is the fixed text "exists". Instances
 * carry no state: the constructor drops its origin, and getChild and getChildLazy return null for
 * every index. The per-production tables are static and shared by all instances.
 * initProductionAttributeDefinitions fills the unparse slot of the static synthesized table, which
 * getSynthesized returns by index. Nodes come from three places: the Prodleton's reify, after its
 * type, arity and annotation checks; constructDirect; and the Factory. Each returns a fresh
 * instance and ignores any children or annotations passed.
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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PexistsBinder extends NBinder {

/**
 * Sized by a count kept in Init. occurs_local, localAttributes, localInheritedAttributes and
 * localInhContextTypeVars all use this length, so an index valid in one is valid in all.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_existsBinder;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public final Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
/**
 * Empty because the production has no children, so getChildInheritedAttributes(i) throws
 * ArrayIndexOutOfBoundsException for any i.
 */
public static final String[] childTypes = {
};
public static final Lazy[][] childInheritedAttributes = {
};
public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final int[] childInhContextTypeVars = {
};
  /**
   * Indexed by Init's synthesized-attribute numbers for Binder. Every slot is null until
   * initProductionAttributeDefinitions runs, and that method sets only the unparse slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
/**
 * The origin argument is dropped, so a node built with or without one is the same.
 */
public PexistsBinder(final NOriginInfo origin) { 
  
}
public PexistsBinder() { 
  this(null);
}
/**
 * With no children, both child accessors fall through the empty switch and return null.
 */
public Object getChild(final int index) { 
  switch(index) { 
    
  }
  return null;
}
public Object getChildLazy(final int index) { 
  switch(index) { 
    
  }
  return null;
}

public final int getNumberOfChildren() { return 0; }
  
    
  /**
   * hasForward answers false, so evalForward throws SilverInternalError if it is ever called.
   */
  @Override
  public final boolean hasForward() { return false; }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    // Should never be called
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:existsBinder erroneously claimed to forward");
  }

  public final String getName() { return "silver:compiler:extension:abella_compilation:abella:existsBinder"; }
  @Override
  public final TypeRep getType() { 
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder" );
  }
  
static final void initProductionAttributeDefinitions() {
// Unparse yields the constant "exists", whatever the decorated context holds.
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Binder] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            return new StringCatter("exists");
          }

        }
      };
}

public static final RTTIManager.Prodleton<PexistsBinder> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PexistsBinder> {
  @Override
  public final PexistsBinder reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                   final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Runs only when assertions are enabled.
    assert(annotationNames.length == annotationASTs.length);

    { // type unification
      // Fails with SilverError when the requested result type cannot unify with Binder, for
      // example when reify is asked for a Metaterm from this AST.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder" );
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:existsBinder AST.");
      }
    }
    // check for correct length
    if (childASTs.length != 0) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:existsBinder expected 0 child(ren), but got " + childASTs.length + ".");
    }
    // check for correct name
    final String[] expectedAnnotationNames = {
};
    // Arrays.equals against the empty array accepts only a zero-length name list, so any
    // annotation name, for example {"location"}, is rejected.
    if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:existsBinder expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    
    // All checks passed and there are no children to reify, so a fresh node is returned.
    return new PexistsBinder();
  }
  /**
   * Both arrays are ignored, since a childless production takes nothing from them.
   */
  @Override
  public final PexistsBinder constructDirect(final Object children[], final Object annos[]) {
    int counter = 0;
    int counter2 = 0;

    return new PexistsBinder(
    );

  }
  
  @Override public final String getName() { return "silver:compiler:extension:abella_compilation:abella:existsBinder"; }
  @Override
  @SuppressWarnings("unchecked")
  public final RTTIManager.Nonterminalton<NBinder> getNonterminalton() { return NBinder.nonterminalton; }
  @Override
  public final String getTypeUnparse() { return "top::Binder ::= ";}
  @Override 
  public final int getChildCount() { return 0; }
  @Override 
  public final int getAnnoCount() { return 0; }
  @Override
  public final String[] getOccursInh() { return occurs_inh; }
  @Override
  public final String[] getChildTypes() { return childTypes; }
  @Override
  public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
@Override
public final RTTIManager.Prodleton<PexistsBinder> getProdleton() {
  return prodleton;
}

/**
 * Shared factory whose invoke ignores origin, children and annotations and returns a new node.
 */
public static final NodeFactory<NBinder> factory = new Factory();

public static final class Factory extends NodeFactory<NBinder> {
  @Override
  public final NBinder invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PexistsBinder();
  }
  @Override
  public final AppTypeRep getType() {
    // Arity 0 with no named parameters, applied to Binder, gives the production's type as a
    // function of no arguments returning Binder.
    final FunctionTypeRep t = new FunctionTypeRep(0, new String[0]);
    return new AppTypeRep(t, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Binder" ));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:abella:existsBinder";
  }
}

} // end class PexistsBinder
