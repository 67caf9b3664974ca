/*
 * Defines the expression node for a reference to a child from inside a parser action. The node
 * holds one child, q, which is a decorated QName, and it answers attribute requests from static
 * tables. `initProductionAttributeDefinitions` fills those tables, and it must run before any
 * decorated instance reads them, because unfilled slots are null. The pretty-print text and free
 * variables come from q. The type is the monotype of q's looked-up type scheme. The Java
 * translation is a cast around a `getChild` call, built from that type, the enclosing frame's
 * class name and the lookup's full name. Both substitution pairs pass through unchanged.
 * `Prodleton` rebuilds nodes from ASTs or plain child arrays, and `Factory` builds them with a
 * fresh construction origin.
 */
package silver.compiler.modification.copper;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.CAfreeVars;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.type.NPolyType;
import silver.compiler.definition.type.NType;
import silver.core.Isilver_core_Ord_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.util.treeset.PfromList;

/**
 * Every instance shares the same static equation tables, so two instances differ only in their
 * origin, their uniqueness flag and child_q.
 */
public final class PactionChildReference extends NExpr {

  /** Child index constant for .getChild_q. */
  public static final int i_q = 0;

  /** Array of production child names. */
  public static final String[] childNames = { "q" };

  /** Array of production child Silver types. */
  public static final String[] childTypes =
      {null};

  /** Count of local equations with explicit definitions. */
  public final static int num_local_attrs =
        silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_actionChildReference;

  /** Array of locally defined attribute names (includes both explicit and forward definitions). */
  public final static String[] occurs_local = new String[num_local_attrs];

  /** Array of synthesized attribute definitions. */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /** Array of child inherited attribute definitions. */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // q's inherited slots are sized by QName's own count of inherited attributes, so they are
    // indexed by QName attribute numbers, not Expr ones.
    childInheritedAttributes[i_q] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }

  /** Boolean indicating local site is decorable. */
  public static final boolean[] localDecorable = new boolean[num_local_attrs];

  /** Array of local attribute definitions (only explicit definitions). */
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];

  /** Array of site decoration Lazy objects. */
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

  /** Array of local inherited attribute definitions. */
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /** Array of forward inherited attribute definitions. */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];

  /** Boolean indicating if the local is forward */
  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  /** The positions of the child inherited attributes that are elements of a context */
  public static final int[] childInhContextTypeVars = {-1};

  /** The positions of the local inherited attributes that are elements of a context */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**  Accessor for child member .child_q which handles demand semantics and caching. */
  private Object child_q;
  /**
   * Demands the stored value and writes the result back into child_q, so later calls skip the
   * demand. The cast throws if the demanded value is not a DecoratedNode.
   */
  public final DecoratedNode getChild_q() {
    DecoratedNode result = (DecoratedNode)Util.demand(child_q);
    child_q = result;
    return result;
  }


  /**
   * The origin may be null and c_q may still be lazy; nothing is evaluated here.
   */
  public PactionChildReference(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_q) {
    super(origin, isUniqueInvocation);
    child_q = c_q;
  }
  /**
   * The three shorter constructors all chain into the full one, defaulting isUnique to false
   * and/or the origin to null.
   */
  public PactionChildReference(final NOriginInfo origin,  Object c_q) { this(origin, false, c_q); } // version with isUnique = false.
  public PactionChildReference(final boolean isUniqueInvocation, Object c_q) { this(null, isUniqueInvocation, c_q); } // version with null origin.
  public PactionChildReference(Object c_q) { this(null,  c_q); } // version with null origin and isUnique = false.

  @Override
  public final PactionChildReference updateAnnos(Object[] annos) {
    // Only non-unique nodes with no annotations reach the copy. A null array returns this node
    // itself, and an empty one returns a new node with the same origin that shares child_q.
    assert !isUnique;
    if (annos == null)
      return this;
    assert annos.length == 0;
    return new PactionChildReference(origin,  child_q);
  }

  /**
   * Index 0 (i_q) is the only valid child. Any other index gives null rather than throwing.
   */
  @Override
  public String getNameOfChild(final int index) {
    switch(index) {
    case i_q: return "q";
    default: return null;
    }
  }

  
  /**
   * q is the only child that can be decorated; any other index reports false.
   */
  @Override
  public boolean isChildDecorable(final int index) {
    switch(index) {
    case i_q: return true;
    default: return false;
    }
  }

  
  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i_q: return getChild_q();
    default: return null;
    }
  }

  
  /**
   * Unlike `getChild`, this returns child_q without demanding it. It can therefore yield either
   * the lazy value or, after `getChild_q` has run, the decorated node.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_q: return child_q;
    default: return null;
    }
  }

  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Reads the shared table directly; a slot that `initProductionAttributeDefinitions` did not fill
   * returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating goes through the context's forward parent rather than this node's own fields.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return context.getForwardParent().undecorate();
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reaching this means a caller ignored `hasForward` returning false, so it fails with an
   * internal error instead of returning a node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:modification:copper:actionChildReference erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  
  public boolean isLocalDecorable(int key) {
    return localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:modification:copper:actionChildReference";
  }

  
  /**
   * The copy records this node as its origin, and also the redex when one is given. It keeps
   * isUnique and shares the same child_q, so an already-demanded child is not recomputed.
   */
  @Override
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    return new PactionChildReference(
      redex != null ?  new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT) : new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT),
       isUnique,
       child_q
    );
  }

  /**
   * Only the origin changes; the child value and the uniqueness flag carry over.
   */
  @Override
  public NExpr updateOriginInfo(NOriginInfo oi) {
     return new PactionChildReference(oi, isUnique,  child_q);
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Fills the static equation tables for this production. It must be called before decoration
   * reads `synthesizedAttributes`, or lookups see null.
   */
  static void initProductionAttributeDefinitions() {
    // The unparse text is simply q's unparse, so the node prints as the name it wraps.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
      new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(25), Integer.valueOf(2), Integer.valueOf(25), Integer.valueOf(26), Integer.valueOf(639), Integer.valueOf(663));
  }
};

    // freeVars is a collection attribute. The slot is created only if still empty, so an existing
    // object is reused rather than replaced, and this production then sets its base value.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = new CAfreeVars(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
    }

    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The base free-variable set is built from a one-element list holding q's name, still lazy,
    // ordered by the String ordering. For a child named x the base set is {x}.
    return PfromList.invoke(new OriginContext(context.getNode(), null), new Isilver_core_Ord_String(), new ConsCell(context.childDecoratedSynthesizedLazy(i_q, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), ConsCell.nil));
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(26), Integer.valueOf(2), Integer.valueOf(26), Integer.valueOf(40), Integer.valueOf(666), Integer.valueOf(704));
  }
});
    // errors is also a collection attribute, created here only when the slot is still empty.
    if(synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] == null) {
      synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr] = new CAerrors(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr);
    }

    ((CollectionAttribute)synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_Expr]).setBase(new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The base is the empty list, so this production contributes no errors of its own.
    return ConsCell.nil;
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(28), Integer.valueOf(2), Integer.valueOf(28), Integer.valueOf(19), Integer.valueOf(708), Integer.valueOf(725));
  }
});
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr] =
      new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Demands q's lookupValue and takes its typeScheme, a PolyType. It decorates that PolyType
    // with no inherited attributes and returns its monoType. The attrAccessCopy calls wrap each
    // intermediate value before its attribute is read.
    return (new OriginContext(context.getNode(), null)).attrAccessCopy((NType)(((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NPolyType)(((NQNameLookup)(new OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)(context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup)))).decorate(context, ((Lazy[])(null)), ((Lazy)(null))).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType)));
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(30), Integer.valueOf(2), Integer.valueOf(30), Integer.valueOf(50), Integer.valueOf(772), Integer.valueOf(820));
  }
};

    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr] =
      new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Builds the Java text "((" + transType + ")((common.Node)RESULTfinal).getChild(" + className
    // + ".i_" + fullName + "))". For example, transType T, className C and fullName n give
    // "((T)((common.Node)RESULTfinal).getChild(C.i_n))". Each piece sits in a Thunk, so it is
    // computed only when the String append demands it.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("(("), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // The cast type comes from this node's own typerep, decorated with no inherited attributes and
    // read for its transType.
    return ((Decorable)(new OriginContext(context.getNode(), null)).attrAccessCopy((NType)(context.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr)))).decorate(context, ((Lazy[])(null)), ((Lazy)(null))).synthesized(silver.compiler.translation.java.type.Init.silver_compiler_translation_java_type_transType__ON__silver_compiler_definition_type_Type);
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(")((common.Node)RESULTfinal).getChild("), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // The class name comes from the inherited frame, decorated with no inherited attributes of its
    // own.
    return ((Decorable)(context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_Expr))).decorate(context, ((Lazy[])(null)), ((Lazy)(null))).synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_className__ON__silver_compiler_definition_core_BlockContext);
  }
}), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter(".i_"), new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
  @Override
  public final Object eval() {
    // The child index constant is named after the full name that q resolved to, which is why the
    // same lookup feeds both typerep and translation.
    return ((NQNameLookup)(new OriginContext(context.getNode(), null)).attrAccessCopy((NQNameLookup)(context.childDecorated(i_q).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName)))).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
  }
}), new StringCatter("))") }, null);
  }
}) }, null);
  }
}) }, null);
  }
}) }, null);
  }
}) }, null);
  }
}) }, null);
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(32), Integer.valueOf(2), Integer.valueOf(32), Integer.valueOf(159), Integer.valueOf(824), Integer.valueOf(981));
  }
};

    synthesizedAttributes[silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_lazyTranslation__ON__silver_compiler_definition_core_Expr] =
      new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The lazy translation is the strict translation, demanded through the same context.
    return context.synthesized(silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_translation__ON__silver_compiler_definition_core_Expr);
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(33), Integer.valueOf(2), Integer.valueOf(33), Integer.valueOf(40), Integer.valueOf(984), Integer.valueOf(1022));
  }
};

    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst__ON__silver_compiler_definition_core_Expr] =
      new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // No type unification happens here, so the substitution handed down is passed back up
    // unchanged.
    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst__ON__silver_compiler_definition_core_Expr);
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(30), Integer.valueOf(1046), Integer.valueOf(1074));
  }
};

    synthesizedAttributes[silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_upSubst2__ON__silver_compiler_definition_core_Expr] =
      new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The second substitution pass likewise returns its inherited value unchanged.
    return context.inherited(silver.compiler.analysis.typechecking.core.Init.silver_compiler_analysis_typechecking_core_downSubst2__ON__silver_compiler_definition_core_Expr);
  }
  public final NLocation getSourceLocation() {
    return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/Expr.sv"), Integer.valueOf(35), Integer.valueOf(2), Integer.valueOf(35), Integer.valueOf(30), Integer.valueOf(1046), Integer.valueOf(1074));
  }
};

  }

  /**
   * Gives reflection a way to rebuild this production from an AST and to report its child names,
   * types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PactionChildReference> {
    @Override
    public PactionChildReference reify(final NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The result type must unify with Expr, there must be exactly one child AST, and there must
      // be no annotations. Each failed check throws a SilverError that names the production.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +  givenType.toString() + " production silver:compiler:modification:copper:actionChildReference AST." );
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:modification:copper:actionChildReference expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[] {};
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError( "Production silver:compiler:modification:copper:actionChildReference expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_q = null;
      try {
        // The child AST is reified as a Decorated QName. A failure there is rethrown as a
        // ChildReifyTraceException naming the production and child q, with the failing exception
        // attached.
        c_q = (Object)Reflection.reify(rules,  new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:modification:copper:actionChildReference", "q", 1, 0, e);
      }
      // The new node's origin records the source AST and the rule list, marked as set from
      // reification.
      return new PactionChildReference(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),  c_q);
    }

    @Override
    public PactionChildReference constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_q = children[counter++];
      counter=0;
      return new PactionChildReference(
         c_q);
    }

    public String getName() { return "silver:compiler:modification:copper:actionChildReference"; }

    /**
     * Reports the Expr nonterminal as the one this production builds.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "(silver:compiler:definition:core:Expr ::= Decorated silver:compiler:definition:core:QName with {})";
    }

    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }

    /**
     * occurs_inh is not declared here; it comes from the inherited Expr scope.
     */
    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildNames() { return childNames; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public static final RTTIManager.Prodleton<PactionChildReference> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PactionChildReference> getProdleton() {
    return prodleton;
  }

  /**
   * Used where the production is called like a function from other code.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the caller's context, and isUnique is always true here. Annotations
      // are ignored, matching the production's empty annotation list.
      return new PactionChildReference(originCtx.makeNewConstructionOrigin(true), true, children[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function, with no named parameters, from Decorated QName to Expr.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:core:QName"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }

    @Override
    public final String toString() {
      return "silver:compiler:modification:copper:actionChildReference";
    }
  }

  /**
   * A single shared factory instance serves every caller.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
