/*
 * Represents the empty regular expression: a node of the parameterised Regex nonterminal with no
 * children and no annotations. Every child query returns null, false or zero. The static tables
 * are shared by all instances, and initProductionAttributeDefinitions fills five synthesized
 * attributes. hasEps, deriv and first give back empty results. nullable is false, and simplify
 * returns the node unchanged. Factory.invoke hands out the shared singleton, while reify and
 * constructDirect allocate new instances.
 */
package silver.compiler.extension.scopegraphs;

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
import common.VarTypeRep;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PregexEmpty extends NRegex {
  
public static final String[] childNames = new String[]{};
public static final String[] childTypes = new String[]{};
/**
 * Local-attribute count from Init, sizing each local table below.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_regexEmpty;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for every key.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Empty because the production has no children.
 */
public static final int[] childInhContextTypeVars = new int[0];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * The origin argument is accepted but not stored.
 */
public PregexEmpty(final NOriginInfo origin, final boolean isUnique) {
super(isUnique);


}

public PregexEmpty(final NOriginInfo origin) {
this(origin, false);
}

public PregexEmpty(final boolean isUnique) {
this(null, isUnique);
}

public PregexEmpty() {
this(null);
}

/**
 * Shared instance built through the no-argument constructor, so it is not unique. The factory and
 * the hasEps and deriv equations all return this object.
 */
public static final PregexEmpty singleton = new PregexEmpty();


/**
 * With no annotations declared, a non-null array must be empty. Any such call yields a fresh node.
 */
public final PregexEmpty updateAnnos(final Object[] annos) {
  assert(!this.isUnique);
  if (annos == null)
    return this;
  assert(annos.length == 0);
  return new PregexEmpty();
}

/**
 * Every switch below has only a default case, since no index names a child.
 */
public String getNameOfChild(final int index) {
  switch (index) {
    default: return null;
  }
}
public boolean isChildDecorable(final int index) {
  switch (index) {
    default: return false;
  }
}
public Object getChild(final int index) {
  switch (index) {
    default: return null;
  }
}
public Object getChildLazy(final int index) {
  switch (index) {
    default: return null;
  }
}
public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 0;
}
public Lazy getSynthesized(final int index) {
  return PregexEmpty.synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(int key) {
  return PregexEmpty.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(int key) {
  return PregexEmpty.childInheritedAttributes[key];
} 

/**
 * Having no children to undecorate, the node can stand for its own undecorated form.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return this;
}
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return PregexEmpty.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
  return PregexEmpty.localIsForward[key];
}
public boolean isLocalDecorable(final int key) {
  return PregexEmpty.localDecorable[key];
}
public Lazy getLocal(final int key) {
  return PregexEmpty.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
  return PregexEmpty.localDecSites[key];
}


public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "silver:compiler:extension:scopegraphs:regexEmpty";
}

public final TypeRep getType() {
  // A new type variable on each call makes the result Regex of an unconstrained parameter, so
  // separate uses never force their parameters to agree.
  final VarTypeRep freshTypeVar = new VarTypeRep();
  return new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar);
}


public static final RTTIManager.Prodleton<PregexEmpty> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PregexEmpty> {
public Prodleton() { super(); }
public PregexEmpty reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  // Sanity check...
  assert annotationNames.length == annotationASTs.length;

  // Type check...
  final VarTypeRep freshTypeVar = new VarTypeRep();
  // The fresh variable lets any Regex application in resultType unify, whatever its argument. A
  // resultType headed by another nonterminal fails and raises the error below.
  TypeRep givenType = new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar);
  if (!TypeRep.unify(resultType, givenType))throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:regexEmpty AST.");

  // Arity check...
  if (childASTs.length != 0)
    throw new SilverError("Production silver:compiler:extension:scopegraphs:regexEmpty expected 0 child(ren), but got " + childASTs.length + ".");
  
  // Annotation check!
  final String[] expectedAnnotationNames = new String[] {
  };
  if (!Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new SilverError("Production silver:compiler:extension:scopegraphs:regexEmpty expected " + Util.namesToString(expectedAnnotationNames, "no")+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


  // Builds a new node here rather than returning the singleton.
  return new PregexEmpty();
}
public PregexEmpty constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
  // constructDirect reads neither children nor annos, because the production has none.
  counter = 0;
  return new PregexEmpty();
}
public String getName() { return "silver:compiler:extension:scopegraphs:regexEmpty"; }
public RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:Regex<i> ::= )"; }
public int getChildCount() { return 0; }
public String[] getOccursInh() { return occurs_inh; }
public int getAnnoCount() { return 0; }
public String[] getChildNames() { return childNames; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<PregexEmpty> getProdleton() { return prodleton; }
public static final NodeFactory<NRegex> factory = new Factory();

public static final class Factory extends NodeFactory<NRegex> {
  public final NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Every factory call returns the same shared instance, so callers must not rely on getting
    // distinct objects.
    return PregexEmpty.singleton;
  }

public final AppTypeRep getType() {
    final VarTypeRep freshTypeVar = new VarTypeRep();
    // Function type of arity zero whose result is Regex of a fresh variable.
    return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), freshTypeVar));

}
public final String toString() { return "silver:compiler:extension:scopegraphs:regexEmpty"; }}

/**
 * Installs the five equations for this production. They must be set before any of these attributes
 * is demanded on an instance.
 */
static void initProductionAttributeDefinitions() {
  PregexEmpty.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_hasEps__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // hasEps of the empty expression is the empty expression itself, returned as the shared
      // singleton.
      return PregexEmpty.singleton;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 83, 2, 83, 28, 1980, 2006);
    }
  };
  PregexEmpty.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_deriv__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // deriv yields a function value rather than a regex. Its invoke ignores every argument and
      // returns the singleton, so deriving the empty expression by any label stays empty.
      return new NodeFactory<NRegex>() {
        public final NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
          return PregexEmpty.singleton;
        }
        public final AppTypeRep getType() {
          new VarTypeRep();
          // Declares the function's type as taking one Label and returning a Regex, both applied
          // to the same type argument.
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Label"), new BaseTypeRep("b40647"))), new AppTypeRep(new BaseTypeRep("silver:compiler:extension:scopegraphs:Regex"), new BaseTypeRep("b40647")));
        }
        // The name printed for the function value, pointing at the equation it came from.
        public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:Scope.sv:84:14"; }
      };
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 84, 2, 84, 33, 2009, 2040);
    }
  };
  PregexEmpty.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_simplify__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // simplify returns the node's undecorated form unchanged, since nothing smaller exists to
      // rewrite it to.
      return ((silver.compiler.extension.scopegraphs.NRegex)(context.undecorate()));
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 85, 2, 85, 22, 2043, 2063);
    }
  };
  PregexEmpty.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_nullable__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // The empty expression matches nothing, not even the empty sequence, so nullable is false.
      return false;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 86, 2, 86, 23, 2066, 2087);
    }
  };
  PregexEmpty.synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_first__ON__silver_compiler_extension_scopegraphs_Regex] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      // first is the empty list, because no label can begin a match.
      return (ConsCell) ConsCell.nil;
    }
    public final NLocation getSourceLocation() {
      return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Scope.sv"), 87, 2, 87, 17, 2090, 2105);
    }
  };
}
}
