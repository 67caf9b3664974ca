/*
 * Defines the childless Metaterm production for the constant false: its unparse is the text
 * "false" and its isAtomic attribute is true. Nodes hold no state, since the constructor drops its
 * origin and both child accessors return null for every index. initProductionAttributeDefinitions
 * installs the two rules into the static synthesized table, which all instances share and
 * getSynthesized reads. The Prodleton's reify checks that the requested type unifies with Metaterm
 * and that the AST has no children and no annotations. constructDirect and the Factory return a
 * new node without inspecting their arguments.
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

public final class PfalseMetaterm extends NMetaterm {

/**
 * Shared length for occurs_local, localAttributes, localInheritedAttributes and
 * localInhContextTypeVars, taken from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_falseMetaterm;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
/**
 * Sized by the inherited num_inh_attrs count; getForwardInheritedAttributes reads it by index.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public final Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
public static final String[] childTypes = {
};
/**
 * Empty because there are no children, so getChildInheritedAttributes(i) throws
 * ArrayIndexOutOfBoundsException for every i.
 */
public static final Lazy[][] childInheritedAttributes = {
};
public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
public static final int[] childInhContextTypeVars = {
};
  /**
   * Null in every slot until initProductionAttributeDefinitions sets the unparse and isAtomic
   * entries; other indices stay null here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
/**
 * The origin is dropped, so nodes built with or without one are the same.
 */
public PfalseMetaterm(final NOriginInfo origin) { 
  
}
public PfalseMetaterm() { 
  this(null);
}
/**
 * Both child accessors return null for any index, as the switch has no cases.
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
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:falseMetaterm erroneously claimed to forward");
  }

  public final String getName() { return "silver:compiler:extension:abella_compilation:abella:falseMetaterm"; }
  @Override
  public final TypeRep getType() { 
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm" );
  }
  
/**
 * Must run before getSynthesized is used for these two indices, or it returns null for them.
 */
static final void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // The unparse is the constant "false", whatever the decorated context holds.
            return new StringCatter("false");
          }

        }
      };
// isAtomic is true in every context; the boolean is autoboxed to Boolean.TRUE.
synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_abella_isAtomic__ON__silver_compiler_extension_abella_compilation_abella_Metaterm] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            return true;
          }

        }
      };
}

public static final RTTIManager.Prodleton<PfalseMetaterm> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfalseMetaterm> {
  @Override
  public final PfalseMetaterm reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                    final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Runs only when assertions are enabled.
    assert(annotationNames.length == annotationASTs.length);

    { // type unification
      // For example, a resultType of Binder fails to unify with Metaterm and raises SilverError
      // naming both types.
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm" );
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:falseMetaterm AST.");
      }
    }
    // check for correct length
    if (childASTs.length != 0) {
      // Any AST carrying children, for example one child, is rejected here.
      throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:falseMetaterm expected 0 child(ren), but got " + childASTs.length + ".");
    }
    // check for correct name
    final String[] expectedAnnotationNames = {
};
    // Only an empty annotation list equals the empty expected array; any name fails.
    if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:falseMetaterm expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    
    return new PfalseMetaterm();
  }
  /**
   * Both arrays are ignored, and the node built is the same as from reify and the Factory.
   */
  @Override
  public final PfalseMetaterm constructDirect(final Object children[], final Object annos[]) {
    int counter = 0;
    int counter2 = 0;

    return new PfalseMetaterm(
    );

  }
  
  @Override public final String getName() { return "silver:compiler:extension:abella_compilation:abella:falseMetaterm"; }
  @Override
  @SuppressWarnings("unchecked")
  public final RTTIManager.Nonterminalton<NMetaterm> getNonterminalton() { return NMetaterm.nonterminalton; }
  @Override
  public final String getTypeUnparse() { return "top::Metaterm ::= ";}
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
public final RTTIManager.Prodleton<PfalseMetaterm> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NMetaterm> factory = new Factory();

/**
 * Factory shared through the static field; invoke discards its origin context, children and
 * annotations.
 */
public static final class Factory extends NodeFactory<NMetaterm> {
  @Override
  public final NMetaterm invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PfalseMetaterm();
  }
  @Override
  public final AppTypeRep getType() {
    // Arity 0 with no named parameters and a Metaterm result: the type of a production that takes
    // no arguments.
    final FunctionTypeRep t = new FunctionTypeRep(0, new String[0]);
    return new AppTypeRep(t, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm" ));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:abella:falseMetaterm";
  }
}

} // end class PfalseMetaterm
