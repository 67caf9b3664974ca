/*
 * Models an expression that refers to a parameter of a concise function through a single decorated
 * name child, q. The node holds q lazily and serves generic child and attribute access from static
 * tables that all instances share. initProductionAttributeDefinitions fills those tables: unparse
 * and freeVars come from q, errors starts empty, typerep is the monomorphic type of q's looked-up
 * scheme, and both upSubst attributes pass their incoming substitution through unchanged. The node
 * never forwards. Prodleton and Factory let reflection, reification and generic invocation build
 * instances. Attribute slots stay null until initProductionAttributeDefinitions has run.
 */
package silver.compiler.modification.concisefunctions;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

/**
 * An Expr production with exactly one child, q, of type Decorated QName and no annotations; its
 * attribute behaviour lives entirely in the static tables below rather than in per-instance state.
 */
public final class PshortFunParamReference extends NExpr {
public static final int i_q = 0;
public static final String[] childNames = {"q"};
public static final String[] childTypes = {null};
/**
 * The local-attribute count comes from the grammar's Init class, and every local table below is
 * sized from it, so the two must agree.
 */
public static final int num_local_attrs = silver.compiler.modification.concisefunctions.Init.count_local__ON__silver_compiler_modification_concisefunctions_shortFunParamReference;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by NExpr's synthesized-attribute indices and shared by every instance; an entry stays
 * null until initProductionAttributeDefinitions installs its Lazy.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * One row per child; row 0 is sized in the static block below so it can be indexed by QName's
 * inherited-attribute indices.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
  ((Object[]) childInheritedAttributes)[0] = new Lazy[NQName.num_inh_attrs];
}

/**
 * Holds either an unevaluated thunk or, once getChild_q has run, the DecoratedNode it produced.
 */
private Object child_q;

public PshortFunParamReference(final NOriginInfo origin, final boolean isUnique, final Object $child_q) {
  super(origin, isUnique);
  this.child_q = $child_q;
}

public PshortFunParamReference(final NOriginInfo origin, final Object $child_q) {
  this(origin, false, $child_q);
}

public PshortFunParamReference(final boolean isUnique, final Object $child_q) {
  this(null, isUnique, $child_q);
}

public PshortFunParamReference(final Object $child_q) {
  this(null, $child_q);
}

/**
 * Util.demand forces the stored value, and the result is written back so later calls skip
 * re-evaluation; after this, getChildLazy returns the forced node instead of the thunk.
 */
public final DecoratedNode getChild_q() {
  final DecoratedNode result = (DecoratedNode) Util.demand(child_q);
  this.child_q = result;
  return result;
}

/**
 * The production has no annotations, so a null array returns this unchanged and any other array
 * must be empty. The copy keeps the origin and the current child value but uses the constructor
 * that sets isUnique to false.
 */
public final PshortFunParamReference updateAnnos(final Object[] annotationValues) {
  assert !isUnique;
  if (annotationValues == null) {
    return this;
  }
  assert annotationValues.length == 0;
  return new PshortFunParamReference(this.origin, this.child_q);
}

public final int getNumberOfChildren() {
  return 1;
}

public String getNameOfChild(final int i) {
  switch (i) {
  case 0: return "q";
  default: return null;
  }
}

public boolean isChildDecorable(final int i) {
  switch (i) {
  case 0: return true;
  default: return false;
  }
}

public Object getChild(final int i) {
  switch (i) {
  case 0: return getChild_q();
  default: return null;
  }
}

public Object getChildLazy(final int i) {
  switch (i) {
  case 0: return child_q;
  default: return null;
  }
}

/**
 * No child has a decoration site here, so every index yields null.
 */
public Lazy getChildDecSite(final int i) {
  switch (i) {
  default: return null;
  }
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
  return occurs_local[i];
}

public Lazy getSynthesized(final int attrIndex) {
  return synthesizedAttributes[attrIndex];
}

public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
  return localInheritedAttributes[attrIndex];
}

public Lazy[] getChildInheritedAttributes(final int childIndex) {
  return childInheritedAttributes[childIndex];
}

/**
 * Undecorating defers to the forward parent's undecorate, whose result is returned instead of this
 * node.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return context.getForwardParent().undecorate();
}

public boolean hasForward() {
  return false;
}

/**
 * Because hasForward returns false, reaching this method means the caller broke that contract, so
 * it throws instead of building a forward tree.
 */
public Node evalForward(final DecoratedNode context) {
  
  //Method called evalForward on production which does not forward:
  throw new SilverInternalError("Production silver:compiler:modification:concisefunctions:shortFunParamReference erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int attrIndex) {
  return localIsForward[attrIndex];
}

public boolean isLocalDecorable(final int attrIndex) {
  return localDecorable[attrIndex];
}

public Lazy getLocal(final int attrIndex) {
  return localAttributes[attrIndex];
}

public Lazy getLocalDecSite(final int attrIndex) {
  return localDecSites[attrIndex];
}

public String getName() {
  return "silver:compiler:modification:concisefunctions:shortFunParamReference";
}

/**
 * A non-null redex produces origin info that records both this node and the redex; otherwise only
 * this node is recorded. Either way the copy keeps isUnique and shares child_q, forced or not.
 */
public NExpr duplicate(final Node redex, final ConsCell denv) {
  final NOriginInfo newOrigin;
  if (redex != null) {
    newOrigin = new PoriginAndRedexOriginInfo(this, redex, denv, true, denv, OriginsUtil.SET_AT_NEW_OIT);
  } else {
    newOrigin = new PoriginOriginInfo(this, true, denv, OriginsUtil.SET_AT_NEW_OIT);
  }
  return new PshortFunParamReference(newOrigin, this.isUnique, this.child_q);
}

/**
 * Replaces only the origin; uniqueness and the child value carry over as they are.
 */
public NExpr updateOriginInfo(final NOriginInfo newOrigin) {
  return new PshortFunParamReference(newOrigin, this.isUnique, this.child_q);
}

public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:Expr");
}

public static final class Prodleton extends RTTIManager.Prodleton<PshortFunParamReference> {
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }
  
  public String getName() {
    return "silver:compiler:modification:concisefunctions:shortFunParamReference";
  }
  
  public String getTypeUnparse() {
    return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
  }
  
  public int getChildCount() {
    return 1;
  }
  
  public int getAnnoCount() {
    return 0;
  }
  
  public String[] getOccursInh() {
    return occurs_inh;
  }
  
  public String[] getChildNames() {
    return childNames;
  }
  
  public String[] getChildTypes() {
    return childTypes;
  }

  /**
   * Takes the single child from childValues[0], so the array must hold at least one element;
   * annotationValues is not read, because the production has none.
   */
  public PshortFunParamReference constructDirect(final Object[] childValues, final Object[] annotationValues) {
    int child_i = 0;
    final Object $child_q = childValues[child_i];
    child_i++;
    int anno_i = 0;
    return new PshortFunParamReference($child_q);
  }

  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

  /**
   * Checks, in this order, that the requested type unifies with Expr, that exactly one child AST
   * was given and that no annotations were given, and throws a SilverError on the first mismatch.
   * Only after that is the child reified.
   */
  public PshortFunParamReference reify(final NAST origTree, ConsCell canReify, final TypeRep reifyingType, final NAST[] reifiedChildren, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    final TypeRep myType = new BaseTypeRep("silver:compiler:definition:core:Expr");
    
    if (!TypeRep.unify(reifyingType, myType)) {
      throw new SilverError("reify is constructing " + reifyingType.toString() + ", but found " + myType.toString() + " production silver:compiler:modification:concisefunctions:shortFunParamReference AST.");
    }
    
    if (reifiedChildren.length != 1) {
      throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamReference expected 1 child(ren), but got " + reifiedChildren.length + ".");
    }
    
    final String[] expectedAnnotations = new String[0];
    if (!Arrays.equals(annotationNames, expectedAnnotations)) {
      throw new SilverError("Production silver:compiler:modification:concisefunctions:shortFunParamReference expected " + Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    
    Object $child_q = null;
    try {
      // The child is reified as Decorated QName; any SilverException is wrapped so the trace names
      // this production and child q.
      $child_q = Reflection.reify(canReify, new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), reifiedChildren[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:modification:concisefunctions:shortFunParamReference", "q", 1, 0, e);
    }
    // The origin records the source AST and marks the node as coming from reification.
    return new PshortFunParamReference(new PoriginOriginInfo(origTree, true, canReify, OriginsUtil.SET_FROM_REIFICATION_OIT), $child_q);
  }
}

public RTTIManager.Prodleton<PshortFunParamReference> getProdleton() {
  return prodleton;
}

public static final Prodleton prodleton = new Prodleton();

public static final class Factory extends NodeFactory<NExpr> {
  public final NExpr invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
    // Nodes built through the factory are always unique, and their origin comes from the caller's
    // OriginContext; only children[0] is used.
    return new PshortFunParamReference(context.makeNewConstructionOrigin(true), true, children[0]);
  }
  
  public final AppTypeRep getType() {
    // Describes the function type (Decorated QName) -> Expr, with one parameter and no named
    // annotation parameters.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  
  public final String toString() {
    return "silver:compiler:modification:concisefunctions:shortFunParamReference";
  }
}

public static final Factory factory = new Factory();

/**
 * Fills the shared synthesized-attribute table; call it before any instance is decorated, since
 * the lookups above return null for unset slots.
 */
static void initProductionAttributeDefinitions() {
  ((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext $originCtx = context.originCtx;
      // The unparse of the reference is exactly the unparse of its name child.
      return context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
    }

    // Reports the grammar source span that this equation is attributed to, for diagnostics.
    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"),
        Integer.valueOf(89),
        Integer.valueOf(2),
        Integer.valueOf(89),
        Integer.valueOf(26),
        Integer.valueOf(3295),
        Integer.valueOf(3319));
    }
  };
  // Errors is a collection attribute: its slot is created only if it is still empty, so
  // contributions registered elsewhere on the same object are kept, and setBase then supplies this
  // production's starting value.
  if (((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
    ((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
  }
  ((CollectionAttribute) ((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext $originCtx = context.originCtx;
      // The base is the empty value of the List monoid, so the reference contributes no errors of
      // its own.
      return Util.<common.ConsCell> uncheckedCast((new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty()));
    }

    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"),
        Integer.valueOf(91),
        Integer.valueOf(2),
        Integer.valueOf(91),
        Integer.valueOf(19),
        Integer.valueOf(3323),
        Integer.valueOf(3340));
    }
  });
  // As with errors, the freeVars collection object is created only when the slot is empty, before
  // its base is set.
  if (((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
    ((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
  }
  ((CollectionAttribute) ((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext $originCtx = context.originCtx;
      // Builds a String-ordered tree set from a one-element list holding q's name. The name is
      // taken lazily, so it is only computed when the set needs it. For a reference to a parameter
      // named x, the set is {x}.
      return PfromList.invoke(new OriginContext(context.getNode(), null), (new Isilver_core_Ord_String()), new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
    }

    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"),
        Integer.valueOf(92),
        Integer.valueOf(2),
        Integer.valueOf(92),
        Integer.valueOf(40),
        Integer.valueOf(3343),
        Integer.valueOf(3381));
    }
  });
  ((Object[]) synthesizedAttributes)[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext $originCtx = context.originCtx;
      // Reads q's lookupValue, takes that lookup's typeScheme (a PolyType), decorates it in this
      // context with no inherited attributes, and returns its monoType. Each attribute access is
      // wrapped by attrAccessCopy in an origin context rooted at this node.
      return new OriginContext(context.getNode(), null).attrAccessCopy(((NType) ((Decorable) new OriginContext(context.getNode(), null).attrAccessCopy(((NPolyType) ((NQNameLookup) new OriginContext(context.getNode(), null).attrAccessCopy(((NQNameLookup) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))).decorate(context, ((Lazy[]) null), ((Lazy) null)).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
    }

    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"),
        Integer.valueOf(94),
        Integer.valueOf(2),
        Integer.valueOf(94),
        Integer.valueOf(50),
        Integer.valueOf(3387),
        Integer.valueOf(3435));
    }
  };
  ((Object[]) synthesizedAttributes)[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext $originCtx = context.originCtx;
      // The reference adds no type constraints, so the outgoing substitution equals the one passed
      // down.
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
    }

    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"),
        Integer.valueOf(96),
        Integer.valueOf(2),
        Integer.valueOf(96),
        Integer.valueOf(53),
        Integer.valueOf(3439),
        Integer.valueOf(3490));
    }
  };
  ((Object[]) synthesizedAttributes)[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext $originCtx = context.originCtx;
      // The second substitution pass is passed through in the same way, and the same source span
      // as upSubst is reported.
      return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
    }

    public final NLocation getSourceLocation() {
      return new Ploc(
        new StringCatter("../grammars/silver/compiler/modification/concisefunctions/ConciseFunctions.sv"),
        Integer.valueOf(96),
        Integer.valueOf(2),
        Integer.valueOf(96),
        Integer.valueOf(53),
        Integer.valueOf(3439),
        Integer.valueOf(3490));
    }
  };
}
}
