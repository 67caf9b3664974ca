/*
 * Defines the DefClause production with a single Metaterm child hd; its unparse is three spaces
 * followed by the child's unparse. The child is held in child_hd, possibly unevaluated.
 * getChild_hd demands it and stores the result back, while getChildLazy hands out the raw field.
 * Static tables describe the child's type and inherited-attribute slots, and
 * initProductionAttributeDefinitions installs the unparse rule into the shared synthesized table
 * read by getSynthesized. The Prodleton rebuilds a node from an AST after checking type, arity and
 * annotations and reifying the child as a Metaterm. constructDirect and the Factory take the child
 * straight from the first array element.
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
import common.StringCatter;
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

public final class PfactClause extends NDefClause {

/**
 * Index of hd in getChild, getChildLazy, childTypes and childInheritedAttributes, and the only
 * child index these accept.
 */
public static final int i_hd = 0;
private Object child_hd;
/**
 * Demands child_hd through Util.demand and writes the result back into the field, so later calls
 * work on the demanded value. The cast throws ClassCastException when that value is not an
 * NMetaterm.
 */
public final NMetaterm getChild_hd() {
  final NMetaterm undecorated = (NMetaterm) Util.demand(child_hd);
  child_hd = undecorated;
  return undecorated;
}

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_factClause;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy [num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public final Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
public static final String[] childTypes = {
  "silver:compiler:extension:abella_compilation:abella:Metaterm",
};
/**
 * One slot array for hd, sized by the number of inherited attributes on Metaterm.
 */
public static final Lazy[][] childInheritedAttributes = {
  new Lazy[NMetaterm.num_inh_attrs],
};
public final Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds -1 for hd; the array has one entry per child, in child order.
 */
public static final int[] childInhContextTypeVars = {
  -1,
};
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
/**
 * Stores c_hd as given, whether evaluated or not; the origin is dropped.
 */
public PfactClause(final NOriginInfo origin,Object c_hd) { 
  
  this.child_hd = c_hd; 
}
public PfactClause(Object c_hd) { 
  this(null, c_hd);
}
public Object getChild(final int index) { 
  switch(index) { 
    
    // getChild demands hd, while getChildLazy below returns the stored field as it stands. Any
    // other index falls through and returns null.
    case i_hd: return getChild_hd();
    
  }
  return null;
}
public Object getChildLazy(final int index) { 
  switch(index) { 
    
    case i_hd: return child_hd;
    
  }
  return null;
}

public final int getNumberOfChildren() { return 1; }
  
    
  @Override
  public final boolean hasForward() { return false; }
  @Override
  public final Node evalForward(final DecoratedNode context) {
    // Should never be called
    throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:factClause erroneously claimed to forward");
  }

  public final String getName() { return "silver:compiler:extension:abella_compilation:abella:factClause"; }
  @Override
  public final TypeRep getType() { 
    // Checks the demanded child's type against Metaterm before answering DefClause. A failed
    // unification, or any SilverException raised inside this block, is rethrown as a
    // TraceException naming child 'hd'.
    try {
      if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm" ), Reflection.getType(getChild_hd()))) throw new SilverInternalError("Unification failed."); 
    } catch(SilverException e) { 
      throw new TraceException("While constructing type of child 'hd' of production 'silver:compiler:extension:abella_compilation:abella:factClause'", e); 
    }
    return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause" );
  }
  
static final void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_DefClause] = new Lazy() {
        @Override
        public final Object eval(final common.DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          {
            // Calls the String semigroup's append with a literal of three spaces and hd's unparse,
            // the latter passed as the lazy value from childDecoratedSynthesizedLazy. For example,
            // a child that unparses to "p x" gives "   p x".
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.undecorate(), null), new Object[] {new StringCatter("   "),
              context.childDecoratedSynthesizedLazy(i_hd, Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm)}, null);
          }

        }
      };
}

public static final RTTIManager.Prodleton<PfactClause> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PfactClause> {
  @Override
  public final PfactClause reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
                                 final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);

    { // type unification
      final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause" );
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:factClause AST.");
      }
    }
    // check for correct length
    if (childASTs.length != 1) {
      // An AST with zero or two children, for example, fails here before any child is reified.
      throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:factClause expected 1 child(ren), but got " + childASTs.length + ".");
    }
    // check for correct name
    final String[] expectedAnnotationNames = {
};
    if (! Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:factClause expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    // Reifies childASTs[0] at type Metaterm with the same rules. A failure is wrapped in
    // ChildReifyTraceException naming the production and child 'hd', with the original exception
    // as its cause.
    Object child0 = null;
    try {
      child0 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm" ), childASTs[0]);
    } catch(SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:abella:factClause", "hd", 1, 0, e);
    }
    
    return new PfactClause(
      child0
    );
  }
  @Override
  public final PfactClause constructDirect(final Object children[], final Object annos[]) {
    int counter = 0;
    int counter2 = 0;

    // Takes children[0] as hd through the counter, exactly as stored and with no type check, so a
    // wrong element surfaces only when getChild_hd casts it; annos is ignored.
    return new PfactClause(
      children[counter++]
    );

  }
  
  @Override public final String getName() { return "silver:compiler:extension:abella_compilation:abella:factClause"; }
  @Override
  @SuppressWarnings("unchecked")
  public final RTTIManager.Nonterminalton<NDefClause> getNonterminalton() { return NDefClause.nonterminalton; }
  @Override
  public final String getTypeUnparse() { return "top::DefClause ::= hd::Metaterm ";}
  @Override 
  public final int getChildCount() { return 1; }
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
public final RTTIManager.Prodleton<PfactClause> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NDefClause> factory = new Factory();

public static final class Factory extends NodeFactory<NDefClause> {
  @Override
  public final NDefClause invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Like constructDirect: children[0] becomes hd, origin and annotations are ignored, and an
    // empty children array throws ArrayIndexOutOfBoundsException.
    return new PfactClause(
      children[0]
    );
  }
  @Override
  public final AppTypeRep getType() {
    // Builds the production type from arity 1 with no named parameters, applied first to Metaterm
    // for the argument and then to DefClause for the result.
    final FunctionTypeRep t = new FunctionTypeRep(1, new String[0]);
    final AppTypeRep t2 = new AppTypeRep(t, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm" ));
    return new AppTypeRep(t2, new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:DefClause" ));
  }
  @Override
  public final String toString() {
    return "silver:compiler:extension:abella_compilation:abella:factClause";
  }
}

} // end class PfactClause
